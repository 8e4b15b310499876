package com.belnonex.campus.system.gakno.gkno.hkrp.bean;

import com.belnonex.campus.system.gakno.common.bean.BreakNameResponse;

import java.io.Serializable;
import java.util.Date;

/**
 * DB検索結果格納用Bean.
 */
public class GknoHkrpResponse implements Serializable, BreakNameResponse {
    /**
     * Fixed so that instances serialized with this value can still be read back. Changing it makes
     * such data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -6484571041041427559L;
    // 対象No
    private String taisyono;
    // 氏名C
    private String shimeiC;
    /**
     * GknoHkrpRequest.ST_HKRRKID spells this "hkrrk_id". The request constants use snake_case, not
     * these property names.
     */
    private String hkrrkId;
    // 発行日
    private Date hakkoudy;
    /**
     * All fields start null. Setters store values as given, with no trimming or checks.
     */
    private String jyusyucd;
    private String bunsynam;
    private String prtposkn;
    private String cytanicd;
    private String cytnamR;
    /**
     * Integer, the same type as cyosynen in GknoHkrpRequest. It is null when absent, so unbox it
     * only after a null check.
     */
    private Integer cyosynen;
    private String cysykicd;
    /**
     * Like hakkoudy, this Date is stored and returned by reference. Changing the object the caller
     * passed in, or the one returned, changes this bean.
     */
    private Date syukgndy;
    /**
     * Long, so amounts above Integer.MAX_VALUE fit. It is null when absent, and unboxing a null
     * into long throws NullPointerException.
     */
    private Long printyen;
    // 設置CD
    private String settiCd;
    // 所属CD１
    private String syozkcd1;
    // 所属CD２
    private String syozkcd2;
    // 所属CD３
    private String syozkcd3;
    // 所属CD４
    private String syozkcd4;
    // 所属CD５
    private String syozkcd5;
    // 学年CD
    private String gradeCd;
    // 入学年
    private Integer nyugknen;
    private String ngksemkn;
    private String ngkgrdcd;

    /**
     * @return taisyono
     */
    public String getTaisyono() {
        return taisyono;
    }

    /**
     * @param taisyono セットする taisyono
     */
    public void setTaisyono(String taisyono) {
        this.taisyono = taisyono;
    }

    /**
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * @param shimeiC セットする shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * @return hkrrkId
     */
    public String getHkrrkId() {
        return hkrrkId;
    }

    /**
     * @param hkrrkId セットする hkrrkId
     */
    public void setHkrrkId(String hkrrkId) {
        this.hkrrkId = hkrrkId;
    }

    /**
     * @return hakkoudy
     */
    public Date getHakkoudy() {
        // Returns the stored Date itself. Because Date is mutable, calling setTime on the result
        // alters this bean's value.
        return hakkoudy;
    }

    /**
     * @param hakkoudy セットする hakkoudy
     */
    public void setHakkoudy(Date hakkoudy) {
        this.hakkoudy = hakkoudy;
    }

    /**
     * @return jyusyucd
     */
    public String getJyusyucd() {
        return jyusyucd;
    }

    /**
     * @param jyusyucd セットする jyusyucd
     */
    public void setJyusyucd(String jyusyucd) {
        this.jyusyucd = jyusyucd;
    }

    /**
     * @return bunsynam
     */
    public String getBunsynam() {
        return bunsynam;
    }

    /**
     * @param bunsynam セットする bunsynam
     */
    public void setBunsynam(String bunsynam) {
        this.bunsynam = bunsynam;
    }

    /**
     * @return prtposkn
     */
    public String getPrtposkn() {
        return prtposkn;
    }

    /**
     * @param prtposkn セットする prtposkn
     */
    public void setPrtposkn(String prtposkn) {
        this.prtposkn = prtposkn;
    }


    /**
     * @return cytanicd
     */
    public String getCytanicd() {
        return cytanicd;
    }

    /**
     * @param cytanicd セットする cytanicd
     */
    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    /**
     * @return cytnamR
     */
    public String getCytnamR() {
        return cytnamR;
    }

    /**
     * @param cytnamR セットする cytnamR
     */
    public void setCytnamR(String cytnamR) {
        this.cytnamR = cytnamR;
    }

    /**
     * @return cyosynen
     */
    public Integer getCyosynen() {
        return cyosynen;
    }

    /**
     * @param cyosynen セットする cyosynen
     */
    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    /**
     * @return cysykicd
     */
    public String getCysykicd() {
        return cysykicd;
    }

    /**
     * @param cysykicd セットする cysykicd
     */
    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }

    /**
     * @return syukgndy
     */
    public Date getSyukgndy() {
        return syukgndy;
    }

    /**
     * @param syukgndy セットする syukgndy
     */
    public void setSyukgndy(Date syukgndy) {
        this.syukgndy = syukgndy;
    }

    /**
     * @return printyen
     */
    public Long getPrintyen() {
        // May return null. Compare or add only after checking, since auto-unboxing a null Long
        // throws.
        return printyen;

    }

    /**
     * @param printyen セットする printyen
     */
    public void setPrintyen(Long printyen) {
        this.printyen = printyen;
    }

    /**
     * @return settiCd
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * @param settiCd セットする settiCd
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * @return syozkcd1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * @param syozkcd1 セットする syozkcd1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * @return syozkcd2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * @param syozkcd2 セットする syozkcd2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * @return syozkcd3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * @param syozkcd3 セットする syozkcd3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * @return syozkcd4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * @param syozkcd4 セットする syozkcd4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * @return syozkcd5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * @param syozkcd5 セットする syozkcd5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * @return gradeCd
     */
    public String getGradeCd() {
        return gradeCd;
    }

    /**
     * @param gradeCd セットする gradeCd
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * @return nyugknen
     */
    public Integer getNyugknen() {
        return nyugknen;
    }

    /**
     * @param nyugknen セットする nyugknen
     */
    public void setNyugknen(Integer nyugknen) {
        this.nyugknen = nyugknen;
    }

    /**
     * @return ngksemkn
     */
    public String getNgksemkn() {
        return ngksemkn;
    }

    /**
     * @param ngksemkn セットする ngksemkn
     */
    public void setNgksemkn(String ngksemkn) {
        this.ngksemkn = ngksemkn;
    }

    /**
     * @return ngkgrdcd
     */
    public String getNgkgrdcd() {
        return ngkgrdcd;
    }

    /**
     * @param ngkgrdcd セットする ngkgrdcd
     */
    public void setNgkgrdcd(String ngkgrdcd) {
        this.ngkgrdcd = ngkgrdcd;
    }

}
