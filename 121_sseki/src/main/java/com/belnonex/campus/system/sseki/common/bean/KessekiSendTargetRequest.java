package com.belnonex.campus.system.sseki.common.bean;

import java.io.Serializable;

/**
 * 欠席連絡メッセージの対象者一覧検索リクエスト。
 */
public class KessekiSendTargetRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
}
