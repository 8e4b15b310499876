/*
 * Student list search conditions, extended with the enrollment year and term that the GPAB count,
 * check and batch calls receive.
 */
package com.belnonex.campus.system.kyomu.common.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;

public class SeisekiGpabRequest extends FindGakseListRequest {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 5986515788047847695L;

    /** 履修年度. */
    private Integer risyunen;

    /** 学期区分. */
    private String semekikn;

    /**
     * Boxed Integer, so it stays null until it is set.
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    public void setRisyunen(final Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSemekikn() {
        return semekikn;
    }

    public void setSemekikn(final String semekikn) {
        this.semekikn = semekikn;
    }

}
