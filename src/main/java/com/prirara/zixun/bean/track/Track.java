/*
 * Records a link from a source and key to a target and key, plus a timestamp string, with every
 * field defaulting to an empty string.
 */
package com.prirara.zixun.bean.track;

public class Track {

    /**
     * Null arguments keep the "" default, because field initializers run before the constructor
     * body even though they appear below it. There is no no-argument constructor, so all four
     * values must be passed.
     */
    public Track(String source, String source_key, String target, String target_key) {
        if (source != null) {
            this.source = source;
        }
        if (source_key != null) {
            this.source_key = source_key;
        }
        if (target != null) {
            this.target = target;
        }
        if (target_key != null) {
            this.target_key = target_key;
        }

    }

    private String source = "";
    private String source_key = "";
    private String target = "";
    private String target_key = "";
    /**
     * The constructor takes no timestamp, so it stays "" until setTimestamp is called.
     */
    private String timestamp = "";


    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource_key() {
        return source_key;
    }

    public void setSource_key(String source_key) {
        this.source_key = source_key;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTarget_key() {
        return target_key;
    }

    public void setTarget_key(String target_key) {
        this.target_key = target_key;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
