package com.belnonex.campus.system.syusy.sytk.njhp.bean;

/**
 * 就実計画 進路決定数集計クラス
 */
public class SytkNjhpSinroKetteiCountResponse extends SytkNjhpCommonResponse {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

}
