/*
 * Serializable value bean holding the student ID and year that WSklogDAOImpl.getMaxSkcount asserts
 * are non-null and binds as query parameters.
 */
package com.belnonex.campus.domain.sikak.bean;

import java.io.Serializable;

/**
 * 審査試験ログ取得リクエストValueBeanクラス
 */
public class FindWSklogRequest implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 544842443135426176L;

    /**
     * 学生ID
     */
    private Integer gakseId;

    /**
     * 審査年度
     */
    private Integer sinsenen;

    public Integer getGakseId() {
        return gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public Integer getSinsenen() {
        return sinsenen;
    }

    /**
     * The year is written through setRisyunen while it is read through getSinsenen, and the query
     * binds it under the name sinsenen.
     */
    public void setRisyunen(Integer sinsenen) {
        this.sinsenen = sinsenen;
    }

}
