/*
 * Adds one target count to the shared facility, affiliation and gender fields of
 * SytkNjhpCommonResponse.
 */
package com.belnonex.campus.system.syusy.sytk.njhp.bean;

/**
 * 就実計画 集計対象クラス件数
 */
public class SytkNjhpJyosanTaisyouCountResponse extends SytkNjhpCommonResponse {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 7015145161672467119L;

    /** 集計対象件数 */
    private Long jyosanTaisyouCount;

    /**
     * 集計対象件数を取得します。
     * @return 集計対象件数
     */
    public Long getJyosanTaisyouCount() {
        // The count is a boxed Long and stays null until set, so callers unboxing it must handle
        // null.
        return jyosanTaisyouCount;
    }

    /**
     * 集計対象件数を設定します。
     * @param jyosanTaisyouCount 集計対象件数
     */
    public void setJyosanTaisyouCount(Long jyosanTaisyouCount) {
        this.jyosanTaisyouCount = jyosanTaisyouCount;
    }

}
