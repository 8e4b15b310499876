package com.belnonex.campus.system.ysnsk.ynhn.stiu.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.FindMobunInfoRequest;

/**
 * 予算査定登録の検索条件リクエスト.
 *
 */
public class YnhnStiuFindRequest extends FindMobunInfoRequest {

    private static final long serialVersionUID = 3536365198793965064L;

    /** 対象予算（予算番号）. */
    private Integer yosanNo;

    /** 入力方法（査定額／増減額）. */
    private String inputType;

    /** 前回予算（予算番号）. */
    private Integer zenkaiYosanNo;

    /** 前年度予算（予算番号）. */
    private Integer zennendoYosanNo;

    public Integer getYosanNo() {
        return this.yosanNo;
    }

    public void setYosanNo(Integer yosanNo) {
        this.yosanNo = yosanNo;
    }

    public String getInputType() {
        return this.inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    /**
     * Null when no previous budget is chosen; the screen then hides the previous-budget column.
     */
    public Integer getZenkaiYosanNo() {
        return this.zenkaiYosanNo;
    }

    public void setZenkaiYosanNo(Integer zenkaiYosanNo) {
        this.zenkaiYosanNo = zenkaiYosanNo;
    }

    /**
     * Null when no previous-year budget is chosen; the screen then hides the previous-year column.
     */
    public Integer getZennendoYosanNo() {
        return this.zennendoYosanNo;
    }

    public void setZennendoYosanNo(Integer zennendoYosanNo) {
        this.zennendoYosanNo = zennendoYosanNo;
    }

}
