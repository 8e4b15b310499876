package com.belnonex.campus.system.sylbs.slbs.mstd.bean;

/** 履修エクスポートのバッチリクエストです。項目は履修リストエクスポートと同じです。 */
public class GakrisyuBatchRequest extends com.belnonex.campus.system.sylbs.slbs.msdd.bean.GakrisyuBatchRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
}
