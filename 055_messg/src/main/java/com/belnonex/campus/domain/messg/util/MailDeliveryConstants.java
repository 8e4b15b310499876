/*
 * Holds shared constants for mail delivery: newline and half-width space text, the timer intervals
 * 30 and 60 in both String and Long form, and the property key names for the delivery execution
 * flag, forwarding time setting, default forwarding hour and minute, and forwarding count limit.
 * Every member is static; the private constructor keeps the class from being instantiated
 * elsewhere.
 */
package com.belnonex.campus.domain.messg.util;

import java.io.Serializable;

/**
 * 定数クラスです。
 *
 */
public final class MailDeliveryConstants implements Serializable {

    // ============================================
    // 共通
    // ============================================
    /** 改行 */
    public static final String NEW_LINE = "\n";
    /** 半角スペース */
    public static final String HALF_SPACE = " ";

    // ============================================
    // メール配信関連
    // ============================================
    /** タイマーインターバル文字列（30） */
    public static final String TIMER_INTERVAL_30_STR = "30";
    /** タイマーインターバル文字列（60） */
    public static final String TIMER_INTERVAL_60_STR = "60";
    /** タイマーインターバル（30） */
    public static final Long TIMER_INTERVAL_30 = 30L;
    /** タイマーインターバル（60） */
    public static final Long TIMER_INTERVAL_60 = 60L;

    // ============================================
    // プロパティ関連
    // ============================================
    /** プロパティ項目 メール配信実行フラグ */
    public static final String UNPRP_MAIL_DELIVERY_EXECFLG = "mailDeliveryExecflg";

    /** プロパティ項目 転送時間設定 */
    public static final String UNPRP_FORWARD_TIME_SET = "forwardTimeSet";

    /** プロパティ項目 転送デフォルト時間（時） */
    public static final String UNPRP_FORWARD_DEFAULT_HOUR = "forwardDefaultHour";

    /** プロパティ項目 転送デフォルト時間（分） */
    public static final String UNPRP_FORWARD_DEFAULT_MIN = "forwardDefaultMin";

    /** プロパティ項目 転送件数制限 */
    public static final String UNPRP_FORWARD_LIMITCOUNT = "forwardLimitCount";

    /** serialVersionUID */
    private static final long serialVersionUID = -19152302023750393L;

    /**
     * インスタンスを生成します。<br>
     * このクラスは、staticフィールドのみを持つ為、インスタンス生成を許可しません。
     */
    private MailDeliveryConstants() {
        // Being private, this constructor can only be called from inside the class, and nothing in
        // the class calls it; super adds nothing beyond Object's constructor.
        super();
    }
}
