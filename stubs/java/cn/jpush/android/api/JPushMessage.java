// Stand-in for the JPush SDK's JPushMessage: the result of a tag/alias/mobile-number operation (only alias results are ever sent).
package cn.jpush.android.api;

/**
 * Sequence and alias have no getters here, unlike the SDK class.
 */
public class JPushMessage {

    private int sequence;
    private int errorCode;
    private String alias;

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    @Override
    public String toString() {
        return "JPushMessage{sequence=" + sequence + ", errorCode=" + errorCode + ", alias='" + alias + "'}";
    }
}
