/*
 * Groups seven String values into a serializable bean, each with a plain getter and setter and
 * each null until set. Nothing ties a code field to its matching name field, so setting kikancd
 * leaves kikannm untouched and the caller must keep each pair consistent.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * 授業科目情報Web
 */
public class SlspJknwrJikkyBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across compatible changes to
     * this class; changing it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -608125719079722976L;
    /**  期間コード */
    private String kikancd;
    /**  期間名称 */
    private String kikannm;
    /**  曜日コード */
    private String yobikn;
    /**  曜日名称 */
    private String yobinm;
    /**  時限コード */
    private String jigencd;
    /**  時限名称 */
    private String jigennm;
    /**  教室名 */
    private String kyostnm;

    public String getKikancd() {
        return kikancd;
    }

    public void setKikancd(String kikancd) {
        this.kikancd = kikancd;
    }

    public String getKikannm() {
        return kikannm;
    }

    public void setKikannm(String kikannm) {
        this.kikannm = kikannm;
    }

    public String getYobikn() {
        return yobikn;
    }

    public void setYobikn(String yobikn) {
        this.yobikn = yobikn;
    }

    public String getYobinm() {
        return yobinm;
    }

    public void setYobinm(String yobinm) {
        this.yobinm = yobinm;
    }

    public String getJigencd() {
        return jigencd;
    }

    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    public String getJigennm() {
        return jigennm;
    }

    public void setJigennm(String jigennm) {
        this.jigennm = jigennm;
    }

    /**
     * kyostnm has no matching code field in this bean, unlike the other three pairs.
     */
    public String getKyostnm() {
        return kyostnm;
    }

    public void setKyostnm(String kyostnm) {
        this.kyostnm = kyostnm;
    }
}
