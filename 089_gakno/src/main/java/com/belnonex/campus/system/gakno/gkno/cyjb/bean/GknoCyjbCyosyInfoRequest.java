/*
 * Serializable parameter bean that carries one set of lookup values: several codes, Integer year
 * values, affiliation codes one to five, two grade-style codes, a list of cyptsbcd and cyoptncd
 * pairs, a boolean flag and a two-level string map named kubun. Every field is a plain get/set
 * pair with no checks, so each one stays null until it is set. The exceptions are kubun, which
 * starts as an empty map, and the flag, which starts false. The class implements ParamSettable as
 * well as Serializable.
 */
package com.belnonex.campus.system.gakno.gkno.cyjb.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GknoCyjbCyosyInfoRequest implements Serializable, ParamSettable {

    /**
     * A fixed serialization id. Changing it makes instances serialized under the old id fail to
     * deserialize.
     */
    private static final long serialVersionUID = -2977263527523243142L;

    private String cyokkrcd;
    private String cytanicd;
    /**
     * This is boxed, so an unset value is null rather than zero, and unboxing it without a null
     * check throws NullPointerException.
     */
    private Integer cyosynen;
    private String cysykicd;
    private String semekikn;
    private String taisyokn;
    /** 対象ＩＤ */
    private Integer taisyId;
    private Integer cyorrkno;

    private String settiCd;
    /** 所属コード１ */
    private String syozkcd1;
    /** 所属コード２ */
    private String syozkcd2;
    /** 所属コード３ */
    private String syozkcd3;
    /** 所属コード４ */
    private String syozkcd4;
    /** 所属コード５ */
    private String syozkcd5;
    /**
     * Both of these are boxed Integers, so they follow the same null-until-set rule as cyosynen.
     */
    private Integer nygkstnd;
    private Integer nyugknen;
    private String ngksemkn;
    /** グレードコード */
    private String gradeCd;
    private String ngkgrdcd;
    /**
     * Null until set, because no empty list is created here, unlike kubun; callers that iterate it
     * must handle null.
     */
    private List<GknoCyjbCyptsbcdCyoptncd> cyptsbcdCyoptncdList;
    /**
     * A primitive boolean, so it reads false when never set.
     */
    private boolean hasCyorencd;

    /**
     * A map keyed first by one string and then by another. It starts as an empty HashMap, so
     * getKubun is non-null unless setKubun is passed null.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<>();

    public String getCyokkrcd() {
        return cyokkrcd;
    }

    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    public String getCytanicd() {
        return cytanicd;
    }

    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    public Integer getCyosynen() {
        return cyosynen;
    }

    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    public String getCysykicd() {
        return cysykicd;
    }

    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }

    public String getSemekikn() {
        return semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public String getTaisyokn() {
        return taisyokn;
    }

    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    public Integer getTaisyId() {
        return taisyId;
    }

    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    public Integer getCyorrkno() {
        return cyorrkno;
    }

    public void setCyorrkno(Integer cyorrkno) {
        this.cyorrkno = cyorrkno;
    }

    public String getSettiCd() {
        return settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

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

    public Integer getNygkstnd() {
        return nygkstnd;
    }

    public void setNygkstnd(Integer nygkstnd) {
        this.nygkstnd = nygkstnd;
    }

    public Integer getNyugknen() {
        return nyugknen;
    }

    public void setNyugknen(Integer nyugknen) {
        this.nyugknen = nyugknen;
    }

    public String getNgksemkn() {
        return ngksemkn;
    }

    public void setNgksemkn(String ngksemkn) {
        this.ngksemkn = ngksemkn;
    }

    public String getGradeCd() {
        return gradeCd;
    }

    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    public String getNgkgrdcd() {
        return ngkgrdcd;
    }

    public void setNgkgrdcd(String ngkgrdcd) {
        this.ngkgrdcd = ngkgrdcd;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's edits through it change
     * this bean.
     */
    public List<GknoCyjbCyptsbcdCyoptncd> getCyptsbcdCyoptncdList() {
        return cyptsbcdCyoptncdList;
    }

    /**
     * Stores the caller's list reference as is; later edits to that list show up here.
     */
    public void setCyptsbcdCyoptncdList(List<GknoCyjbCyptsbcdCyoptncd> cyptsbcdCyoptncds) {
        this.cyptsbcdCyoptncdList = cyptsbcdCyoptncds;
    }

    public boolean isHasCyorencd() {
        return hasCyorencd;
    }

    public void setHasCyorencd(boolean hasCyorencd) {
        this.hasCyorencd = hasCyorencd;
    }

    /**
     * Returns the live map, so callers can add entries to it directly without calling setKubun.
     */
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }

    /**
     * Replaces the whole map, including the initial empty one; passing null makes getKubun return
     * null.
     */
    public void setKubun(Map<String, Map<String, String>> kubun) {
        this.kubun = kubun;
    }

    /**
     * cyptsbcd と cyoptncd の組を格納する内部クラス
     */
    public static class GknoCyjbCyptsbcdCyoptncd implements Serializable {

        /**
         * The pair class does not override equals or hashCode, so two pairs with the same codes
         * are equal only if they are the same object.
         */
        private static final long serialVersionUID = 4598661081681776462L;

        private String cyptsbcd;

        private String cyoptncd;

        public String getCyptsbcd() {
            return cyptsbcd;
        }

        public void setCyptsbcd(String cyptsbcd) {
            this.cyptsbcd = cyptsbcd;
        }

        public String getCyoptncd() {
            return cyoptncd;
        }

        public void setCyoptncd(String cyoptncd) {
            this.cyoptncd = cyoptncd;
        }
    }
}
