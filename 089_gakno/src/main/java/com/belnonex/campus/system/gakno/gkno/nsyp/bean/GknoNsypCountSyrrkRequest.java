/*
 * Holds the parameters for a count query: school, staff and billing codes, fiscal year, a target
 * code, a receipt date range, and a nested map of shared classification codes. Every accessor
 * stores or returns its value as given, with no validation, so nulls and reversed dates pass
 * through unchanged. The nested map starts empty and is filled through its getter, since it has no
 * setter.
 */
package com.belnonex.campus.system.gakno.gkno.nsyp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class GknoNsypCountSyrrkRequest implements Serializable, ParamSettable {

    /**
     * シリアライザID。<br>
     */
    private static final long serialVersionUID = 3634643970657992242L;

    /** 学校コード */
    private String cyokkrcd;

    /** 担当コード */
    private String cytanicd;

    /** 年度 */
    private Integer cyosynen;

    /** 請求区分 */
    private String cysykicd;

    /** 対象者コード */
    private String taisyokn;

    /** 収納日開始 */
    private Date syunoudyFrom;

    /** 収納日終了 */
    private Date syunoudyTo;

    /** 共通区分 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /** 学校コード */
    public String getCyokkrcd() {
        return cyokkrcd;
    }

    /** 学校コード */
    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    /** 担当コード */
    public String getCytanicd() {
        return cytanicd;
    }

    /** 担当コード */
    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    /** 年度 */
    public Integer getCyosynen() {
        return cyosynen;
    }

    /** 年度 */
    public void setCyosynen(Integer cyosynen) {
        // Boxed Integer, so an unset year stays null rather than zero.
        this.cyosynen = cyosynen;
    }

    /** 請求区分 */
    public String getCysykicd() {
        return cysykicd;
    }

    /** 請求区分 */
    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }

    /** 対象者コード */
    public String getTaisyokn() {
        return taisyokn;
    }

    /** 対象者コード */
    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    /** 収納日開始 */
    public Date getSyunoudyFrom() {
        return syunoudyFrom;
    }

    /** 収納日開始 */
    public void setSyunoudyFrom(Date syunoudyFrom) {
        // The caller's Date object is kept by reference, so later changes to it show up here, and
        // nothing checks it against the end date.
        this.syunoudyFrom = syunoudyFrom;
    }

    /** 収納日終了 */
    public Date getSyunoudyTo() {
        return syunoudyTo;
    }

    /** 収納日終了 */
    public void setSyunoudyTo(Date syunoudyTo) {
        this.syunoudyTo = syunoudyTo;
    }

    /** 共通区分 */
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map, not a copy; it is created empty at construction and has no setter,
        // so it is never null.
        return kubun;
    }

}
