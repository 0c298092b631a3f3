/*
 * Groups a Qrcode hint with two Birthday values, one for a birthday and one for an anniversary.
 * All three fields are null until set, and Java serialization of a set field works only if that
 * field's class is itself Serializable.
 */
package com.prirara.zixun.bean.care_hints;

import java.io.Serializable;

public class CareHints implements Serializable{

    private Qrcode qrcode;
    private Birthday birthday;
    private Birthday anniversary;

    public Qrcode getQrcode() {
        return qrcode;
    }

    public void setQrcode(Qrcode qrcode) {
        this.qrcode = qrcode;
    }

    public Birthday getBirthday() {
        return birthday;
    }

    public void setBirthday(Birthday birthday) {
        this.birthday = birthday;
    }

    public Birthday getAnniversary() {
        return anniversary;
    }

    public void setAnniversary(Birthday anniversary) {
        this.anniversary = anniversary;
    }
}
