package com.belnonex.campus.domain.menus.bean;

import java.io.Serializable;

/**
 * メニューの運用状況。稼働中か否かと、停止中の場合はその理由を持ちます。
 */
public class MenuUnyouStatus implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    private boolean running;

    private String reason;

    /**
     * ゲッター
     * @return running
     */
    public boolean isRunning() {
        return running;
    }

    /**
     * セッター
     * @param running running
     */
    public void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * ゲッター
     * @return reason
     */
    public String getReason() {
        return reason;
    }

    /**
     * セッター
     * @param reason reason
     */
    public void setReason(String reason) {
        this.reason = reason;
    }
}
