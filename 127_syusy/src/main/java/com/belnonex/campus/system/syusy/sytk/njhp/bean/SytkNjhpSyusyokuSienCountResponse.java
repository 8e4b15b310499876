package com.belnonex.campus.system.syusy.sytk.njhp.bean;

/**
 * 就実計画 就職支援対象数集計クラス
 */
public class SytkNjhpSyusyokuSienCountResponse extends SytkNjhpCommonResponse {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

}
