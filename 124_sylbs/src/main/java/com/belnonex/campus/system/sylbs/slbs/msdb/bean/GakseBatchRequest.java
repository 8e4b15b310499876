package com.belnonex.campus.system.sylbs.slbs.msdb.bean;

/** 学生削除のバッチリクエストです。項目は学生リストエクスポートと同じです。 */
public class GakseBatchRequest extends com.belnonex.campus.system.sylbs.slbs.msdd.bean.GakseBatchRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
}
