/*
 * Holds one chat bubble as a plain bean: an int type, the text and the sender's name, each set
 * through its setter. equals and hashCode both cover all three fields, so two bubbles that compare
 * equal also hash alike in sets and maps.
 */
package com.peltavan.auction.bean;

/**
 * 聊天气泡实体类
 */

public class ChatBean {
    private int type;
    private String context;
    /**
     * Reached only through getSenderName and setSenderName.
     */
    private String grpSendName;

    public String getSenderName() {
        return grpSendName;
    }

    public void setSenderName(String senderName) {
        this.grpSendName = senderName;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatBean)) return false;

        ChatBean chatBean = (ChatBean) o;

        if (getType() != chatBean.getType()) return false;
        // Two null sender names count as equal; a null name against a non-null one does not.
        if (grpSendName != null ? !grpSendName.equals(chatBean.grpSendName) : chatBean.grpSendName != null)
            return false;
        return getContext() != null ? getContext().equals(chatBean.getContext()) : chatBean.getContext() == null;
    }

    @Override
    public int hashCode() {
        int result = grpSendName != null ? grpSendName.hashCode() : 0;
        result = 31 * result + (getContext() != null ? getContext().hashCode() : 0);
        result = 31 * result + getType();
        return result;
    }
}
