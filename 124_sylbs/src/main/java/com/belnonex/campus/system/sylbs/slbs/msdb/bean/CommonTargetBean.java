package com.belnonex.campus.system.sylbs.slbs.msdb.bean;

/**
 * 汎用テーブル削除の対象行です。項目は汎用テーブルエクスポートの対象行と同じです。
 */
public class CommonTargetBean extends com.belnonex.campus.system.sylbs.slbs.mstd.bean.CommonTargetBean {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
}
