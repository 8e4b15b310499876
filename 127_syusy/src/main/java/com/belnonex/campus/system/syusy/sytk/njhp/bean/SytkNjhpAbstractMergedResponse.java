package com.belnonex.campus.system.syusy.sytk.njhp.bean;

/**
 * 共通 Merged Bean Classes
 */
public abstract class SytkNjhpAbstractMergedResponse extends SytkNjhpCommonResponse {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 22427989710736731L;

    /**
     * 男の集計結果を返します。
     * @return 集計結果
     */
    public abstract Object getManRecord();

    /**
     * 女の集計結果を返します。
     * @return 集計結果
     */
    public abstract Object getWomanRecord();

}
