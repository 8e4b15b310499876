package com.belnonex.campus.system.syusy.syus.mchb.bean;

import com.belnonex.campus.domain.SKyuji;

/**
 * 企業求人レスポンスクラス
 */
public class SyusMchbKyujiResponse extends SyusMchbResponse {

    /**
     * Adds the job record and a star value to the inherited company fields.
     */
    private static final long serialVersionUID = 3593082543278178541L;
    /** 求人情報 */
    private SKyuji kyuji;
    /** スター */
    private Integer star;

    /**
     * 求人情報
     * @return 求人情報
     */
    public SKyuji getKyuji() {
        return kyuji;
    }
    /**
     * 求人情報
     * @param kyuji 求人情報
     */
    public void setKyuji(final SKyuji kyuji) {
        this.kyuji = kyuji;
    }
    /**
     * スター
     * @return star
     */
    public Integer getStar() {
        // Stays null until set, so callers that unbox it need a null check.
        return star;
    }
    /**
     * スター
     * @param star
     */
    public void setStar(final Integer star) {
        this.star = star;
    }
}
