/*
 * Lists the three modes of staff address label printing. Each constant carries display text that
 * MessageManager looks up once, when the enum class is initialized. toString returns that text
 * rather than the constant name.
 */
package com.belnonex.campus.system.kyosy.common.bean;

import com.belnonex.campus.framework.util.MessageManager;

/**
 * 教職員住所宛名印刷のモードを表します。<br>
 *
 */
public enum KyosyJyusyAtenaMode {
    /**
     * 未指定。<br>
     */
    SELECT(MessageManager.getMessage("kyosyjyusy.mode.select")),

    /**
     * 教職員宛名。<br>
     */
    KYOSYOKUIN(MessageManager.getMessage("kyosyjyusy.mode.kyosy")),

    /**
     * 連名。<br>
     */
    RENMEI(MessageManager.getMessage("kyosyjyusy.mode.renmei"));

    private final String name;

    KyosyJyusyAtenaMode(String name) {
        this.name = name;
    }

    /**
     * @return name
     */
    public String getName() {
        return name;
    }

    /* (非 Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Returns the looked-up message, so toString and name() differ for every constant.
        return this.getName();
    }

}
