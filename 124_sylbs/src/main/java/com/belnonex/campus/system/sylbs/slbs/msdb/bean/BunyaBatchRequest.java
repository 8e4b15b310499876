package com.belnonex.campus.system.sylbs.slbs.msdb.bean;

/** 分野削除のバッチリクエストです。項目は分野リストエクスポートと同じです。 */
public class BunyaBatchRequest extends com.belnonex.campus.system.sylbs.slbs.msdd.bean.BunyaBatchRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
}
