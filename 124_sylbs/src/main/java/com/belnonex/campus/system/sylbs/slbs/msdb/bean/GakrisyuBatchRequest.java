package com.belnonex.campus.system.sylbs.slbs.msdb.bean;

/** 履修削除のバッチリクエストです。項目は履修リストエクスポートと同じです。 */
public class GakrisyuBatchRequest extends com.belnonex.campus.system.sylbs.slbs.msdd.bean.GakrisyuBatchRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
}
