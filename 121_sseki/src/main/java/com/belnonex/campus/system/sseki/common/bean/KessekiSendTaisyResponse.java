package com.belnonex.campus.system.sseki.common.bean;

import java.io.Serializable;

/**
 * 欠席連絡メッセージの送信対象条件設定情報。
 */
public class KessekiSendTaisyResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
}
