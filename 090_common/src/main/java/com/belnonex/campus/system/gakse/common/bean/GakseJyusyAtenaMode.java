/*
 * Defines the three address-label output modes. Each mode's display name is read from
 * MessageManager with a fixed key when the enum class is initialized, and toString returns that
 * name.
 */
package com.belnonex.campus.system.gakse.common.bean;

import com.belnonex.campus.framework.util.MessageManager;

/**
 * 住所リスト(GAKSEJYUSY)出力モード。
 * 
 *
 */
public enum GakseJyusyAtenaMode {
    /** 自由設定 */
    SELECT(MessageManager.getMessage("gaksejyusy.mode.select")),
    /** 学生 */
    GAKUSEI(MessageManager.getMessage("gaksejyusy.mode.gakse")),
    /** 連名 */
    RENMEI(MessageManager.getMessage("gaksejyusy.mode.renmei")),
    ;

    private final String name;

    /**
     * The name is captured once per constant at initialization and stored in a final field, so it
     * never changes afterward.
     */
    private GakseJyusyAtenaMode(String name) {
        this.name = name;
    }

    /**
     * 表示名を取得します。
     * 
     * @return {@link #name}
     */
    public String getName() {
        return name;
    }

    /*
     * (非 Javadoc)
     * 
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString() {
        // Returning the display name lets a list or combo box show the label text instead of the
        // constant name.
        return getName();
    }
}
