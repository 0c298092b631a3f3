/*
 * Describes one material item: a sku, a list of MaterialContent entries, an integer type and
 * forward count, and a numeric subject id.
 */
package com.prirara.zixun.bean.war_room;

import java.util.ArrayList;
import java.util.List;

public class Material {

    /**
     * sku defaults to "" rather than null.
     */
    private String sku = "";
    /**
     * Starts as an empty list, and the getter returns it directly, so callers can append to it in
     * place.
     */
    private List<MaterialContent> subjectContent = new ArrayList<>();

    private int contentType;//素材类型
    private int transmitNumber;//转发数量
    /**
     * A primitive long, so an unset id reads as 0.
     */
    private long subjectId;

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getTransmitNumber() {
        return transmitNumber;
    }

    public void setTransmitNumber(int transmitNumber) {
        this.transmitNumber = transmitNumber;
    }

    public List<MaterialContent> getSubjectContent() {
        return subjectContent;
    }

    public void setSubjectContent(List<MaterialContent> subjectContent) {
        this.subjectContent = subjectContent;
    }

    public long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }
}
