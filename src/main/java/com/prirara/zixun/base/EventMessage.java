/*
 * Carries a bus event: a fixed int code plus up to five Object payloads. Receivers branch on the
 * code and cast the payloads; BaseActivity.onEventMainThread handles only the EventCode subtype.
 */
package com.prirara.zixun.base;

public class EventMessage {

    /**
     * Set only in the constructor; there is no setter.
     */
    private int code;

    /**
     * Slots that are never set stay null; setData and setPayload1 overwrite each other.
     */
    private Object payload1;
    private Object payload2;
    private Object payload3;
    private Object payload4;
    private Object payload5;

    public EventMessage(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * data is payload1.
     */
    public Object getData() {
        return payload1;
    }

    public void setData(Object data) {
        this.payload1 = data;
    }

    public Object getPayload1() {
        return payload1;
    }

    public void setPayload1(Object payload1) {
        this.payload1 = payload1;
    }

    public Object getPayload2() {
        return payload2;
    }

    public void setPayload2(Object payload2) {
        this.payload2 = payload2;
    }

    public Object getPayload3() {
        return payload3;
    }

    public void setPayload3(Object payload3) {
        this.payload3 = payload3;
    }

    public Object getPayload4() {
        return payload4;
    }

    public void setPayload4(Object payload4) {
        this.payload4 = payload4;
    }

    public Object getPayload5() {
        return payload5;
    }

    public void setPayload5(Object payload5) {
        this.payload5 = payload5;
    }
}
