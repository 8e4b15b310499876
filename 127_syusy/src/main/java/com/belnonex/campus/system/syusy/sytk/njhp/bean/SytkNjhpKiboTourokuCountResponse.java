package com.belnonex.campus.system.syusy.sytk.njhp.bean;

/**
 * 就実計画 希望登録数集計クラス
 */
public class SytkNjhpKiboTourokuCountResponse extends SytkNjhpCommonResponse {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

}
