/*
 * Serializable key of the class-day table made of three parts: a class code, an academic year and
 * a class date. It defines no equals or hashCode, so two keys holding the same values still count
 * as different keys in a map or set.
 */
package com.belnonex.campus.domain.jikan.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 授業日テーブルの主キー
 */
public class JyugyoDaysKey implements Serializable {

    /**
     * 授業コード
     */
    private String jgydyscd;

    /**
     * 履修年度
     */
    private Integer risyunen;

    /**
     * 授業日
     */
    private Date jygyoDy;

    public String getJgydyscd() {
        return jgydyscd;
    }
    public void setJgydyscd(String jgydyscd) {
        this.jgydyscd = jgydyscd;
    }
    public Integer getRisyunen() {
        return risyunen;
    }
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }
    public Date getJygyoDy() {
        return jygyoDy;
    }
    public void setJygyoDy(Date jygyoDy) {
        this.jygyoDy = jygyoDy;
    }

    /**
     * シリアルUID
     */
    private static final long serialVersionUID = -8764135981177510918L;
}
