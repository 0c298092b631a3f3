// Stand-in for the JPush SDK's JPushMessage: the result of a tag/alias/mobile-number operation.
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {

    private int sequence;
    private int errorCode;
    private String alias;
    private Set<String> tags;
    private String checkTag;
    private boolean tagCheckStateResult;
    private String mobileNumber;

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public Set<String> getTags() {
        return tags;
    }

    public void setTags(Set<String> tags) {
        this.tags = tags;
    }

    public String getCheckTag() {
        return checkTag;
    }

    public void setCheckTag(String checkTag) {
        this.checkTag = checkTag;
    }

    public boolean getTagCheckStateResult() {
        return tagCheckStateResult;
    }

    public void setTagCheckStateResult(boolean tagCheckStateResult) {
        this.tagCheckStateResult = tagCheckStateResult;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    @Override
    public String toString() {
        return "JPushMessage{sequence=" + sequence + ", errorCode=" + errorCode + ", alias='" + alias
                + "', tags=" + tags + ", checkTag='" + checkTag + "', tagCheckStateResult=" + tagCheckStateResult
                + ", mobileNumber='" + mobileNumber + "'}";
    }
}
