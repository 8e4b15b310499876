package com.belnonex.campus.system.sylbs.slbs.ohdd.bean;

/**
 * シラバスダウンロードのリクエスト。項目は調査ダウンロードと同じです。
 */
public class SlbsOhddRequest extends com.belnonex.campus.system.sylbs.slbs.cysd.bean.SlbsCysdRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
}
