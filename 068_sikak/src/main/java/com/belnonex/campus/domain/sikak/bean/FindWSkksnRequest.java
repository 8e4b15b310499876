/*
 * Serializable value bean holding the criteria that WSkksnDAOImpl.findWSkksnList reads: a required
 * student ID plus two string filters that the query applies only when they are non-empty.
 */
package com.belnonex.campus.domain.sikak.bean;

import java.io.Serializable;

/**
 * 審査課題取得リクエストValueBeanクラス
 */
public class FindWSkksnRequest implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -4231814773917797842L;

    /**
     * 学生ID
     */
    private Integer gakseId;

    /**
     * 学生課題コード
     */
    private String gakskkcd;

    /**
     * 試験状況
     */
    private String sikkjokn;

    /**
     * The query always filters on this ID and binds it with setInteger, so it must be non-null
     * before findWSkksnList is called.
     */
    public Integer getGakseId() {
        return gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * A null or empty value means the query does not filter on task code.
     */
    public String getGakskkcd() {
        return gakskkcd;
    }

    public void setGakskkcd(String gakskkcd) {
        this.gakskkcd = gakskkcd;
    }

    public String getSikkjokn() {
        return sikkjokn;
    }

    public void setSikkjokn(String sikkjokn) {
        this.sikkjokn = sikkjokn;
    }
}
