package com.belnonex.campus.system.syusy.sytk.njhp.bean;

/**
 * 就実計画 卒業見込み数集計クラス
 */
public class SytkNjhpSotugyoCountResponse extends SytkNjhpCommonResponse {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

}
