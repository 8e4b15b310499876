package com.belnonex.campus.system.sylbs.slbs.mstd.bean;

/** 教師エクスポートのバッチリクエストです。項目は教師リストエクスポートと同じです。 */
public class KyosyBatchRequest extends com.belnonex.campus.system.sylbs.slbs.msdd.bean.KyosyBatchRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
}
