package com.belnonex.campus.system.syusy.sytk.njhp.bean;

/**
 * 就実計画 内定数集計クラス
 */
public class SytkNjhpNaiteiCountResponse extends SytkNjhpCommonResponse {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

}
