package com.belnonex.campus.system.jikan.sist.common.skgg.bean;

import java.io.Serializable;

/**
 * 教職員DAOレスポンス.
 * 
 */
public class SkggFindKyosyResponse implements Serializable {

    /** serialVersionUID. */
    private static final long serialVersionUID = -1321123804473898753L;

    /** 教職員ID. */
    private Integer kyosyoid;

    /** 教職員番号. */
    private String staffNo;

    /** 名前(姓名表記). */
    private String shimeiC;

    /**
     * 教職員IDを取得.
     * 
     * @return 教職員ID
     */
    public Integer getKyosyoid() {
        // Row type returned by SkggTargetInfoCommonDAO.findKyosyList. kyosyoid is an Integer, so a
        // missing ID is null and unboxing it throws NullPointerException.
        return kyosyoid;
    }

    /**
     * 教職員IDをセット.
     * 
     * @param kyosyoid 教職員ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 教職員番号を取得.
     * 
     * @return 教職員番号
     */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * 教職員番号をセット.
     * 
     * @param staffNo 教職員番号
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * 名前(姓名表記)を取得.
     * 
     * @return 名前(姓名表記)
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 名前(姓名表記)をセット.
     * 
     * @param shimeiC 名前(姓名表記)
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }
}
