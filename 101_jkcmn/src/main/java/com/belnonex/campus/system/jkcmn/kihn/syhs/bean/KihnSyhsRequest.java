/*
 * A search request for the department-specific expense item list: paging settings plus a year, a
 * setting code and five department codes. firstResult and maxResults come from Pagable, which lets
 * paging code read the start row and page size. Every field is a boxed value or a String, so a
 * criterion that has not been set stays null.
 */
package com.belnonex.campus.system.jkcmn.kihn.syhs.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * @file 基本情報管理 / 所属別費目マスタ
 */
public class KihnSyhsRequest implements Serializable, Pagable {

    /** serialVersionUID */
    private static final long serialVersionUID = -4452205528218672562L;

    /** ページング開始行 */
    private Integer firstResult;
    /** 表示行数 */
    private Integer maxResults;
    /** 年度 */
    private Integer nendo;
    /** 設置コード */
    private String settiCd;
    /** 所属コード */
    private String syozkcd1;
    /** 所属コード */
    private String syozkcd2;
    /** 所属コード */
    private String syozkcd3;
    /** 所属コード */
    private String syozkcd4;
    /** 所属コード */
    private String syozkcd5;

    /**
     * Start row of the page; it is null until setFirstResult is called.
     */
    @Override
    public Integer getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * Number of rows per page; like firstResult it may be null.
     */
    @Override
    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * Year criterion, held as an Integer so it can stay unset.
     */
    public Integer getNendo() {
        return nendo;
    }

    public void setNendo(Integer nendo) {
        this.nendo = nendo;
    }

    public String getSettiCd() {
        return settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * The five department codes are independent fields, each with its own getter and setter.
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd3() {
        return syozkcd3;
    }

    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd4() {
        return syozkcd4;
    }

    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    public String getSyozkcd5() {
        return syozkcd5;
    }

    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

}
