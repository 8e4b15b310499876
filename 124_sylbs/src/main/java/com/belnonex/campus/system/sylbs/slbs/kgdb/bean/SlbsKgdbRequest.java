package com.belnonex.campus.system.sylbs.slbs.kgdb.bean;

/**
 * 授業削除のリクエスト。項目は評価データ取出と同じです。
 */
public class SlbsKgdbRequest extends com.belnonex.campus.system.sylbs.slbs.hykd.bean.SlbsHykdRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
}
