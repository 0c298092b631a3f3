/*
 * A footer list item describing an empty, no-network or error state, with a message and an
 * optional retry callback; the factories set both the FootItem view type and the status type.
 */
package com.prirara.zixun.base;

public class StatusItem extends FootItem {
    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_NETWORK_ERROR = 1;
    public static final int TYPE_ERROR = 2;

    /**
     * Stays 0, which is TYPE_EMPTY, until setType runs, because the constructor passes its
     * argument only to FootItem.
     */
    private int type;
    private String message = "";
    private ActionListener retryAction;

    public StatusItem(int type) {
        super(type);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ActionListener getRetryAction() {
        return retryAction;
    }

    public void setRetryAction(ActionListener retryAction) {
        this.retryAction = retryAction;
    }

    public static StatusItem create(String message, int type, ActionListener action, int viewType) {
        // `viewType` goes to the FootItem constructor, and `type` goes to the type field.
        StatusItem item = new StatusItem(viewType);
        item.setChecked(true);
        item.setMessage(message);
        item.setRetryAction(action);
        item.setType(type);
        return item;
    }

    /**
     * Like create, but the message is chosen from type.
     */
    public static StatusItem createForType(int type, ActionListener action, int viewType) {
        StatusItem item = new StatusItem(viewType);
        item.setChecked(true);
        // Only TYPE_NETWORK_ERROR changes the text; TYPE_EMPTY, TYPE_ERROR and any other value
        // keep the no-data message.
        String msg = "暂无数据";
        if (type == TYPE_NETWORK_ERROR) {
            msg = "无网络";
        }
        item.setMessage(msg);
        item.setRetryAction(action);
        item.setType(type);
        return item;
    }

}
