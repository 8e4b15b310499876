package com.belnonex.campus.system.sylbs.slbs.mstd.bean;

/** 分野エクスポートのバッチリクエストです。項目は分野リストエクスポートと同じです。 */
public class BunyaBatchRequest extends com.belnonex.campus.system.sylbs.slbs.msdd.bean.BunyaBatchRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
}
