package com.belnonex.campus.domain.kanza.common.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 資産台帳一覧取得結果用BEAN
 */
public class FindHSisanListResponse implements Serializable {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;

    /** sisanId */
    private Long sisanId;

    /** sisanNo */
    private String sisanNo;

    /** sisannam */
    private String sisannam;

    /** ssnidId */
    private Long ssnidId;

    /** ssnidono */
    private Integer ssnidono;

    /** syurynen */
    private Integer syurynen;

    /** taiyonen */
    private Integer taiyonen;

    /** ssnsricd */
    private String ssnsricd;

    /** suuryou */
    private Integer suuryou;

    /** syutkyen */
    private Long syutkyen;

    /** syutokdy */
    private Date syutokdy;

    /**
     * @return sisanId
     */
    public Long getSisanId() {
        return sisanId;
    }

    /**
     * @param sisanId sisanId
     */
    public void setSisanId(Long sisanId) {
        this.sisanId = sisanId;
    }

    /**
     * @return sisanNo
     */
    public String getSisanNo() {
        return sisanNo;
    }

    /**
     * @param sisanNo sisanNo
     */
    public void setSisanNo(String sisanNo) {
        this.sisanNo = sisanNo;
    }

    /**
     * @return sisannam
     */
    public String getSisannam() {
        return sisannam;
    }

    /**
     * @param sisannam sisannam
     */
    public void setSisannam(String sisannam) {
        this.sisannam = sisannam;
    }

    /**
     * @return ssnidId
     */
    public Long getSsnidId() {
        return ssnidId;
    }

    /**
     * @param ssnidId ssnidId
     */
    public void setSsnidId(Long ssnidId) {
        this.ssnidId = ssnidId;
    }

    /**
     * @return ssnidono
     */
    public Integer getSsnidono() {
        return ssnidono;
    }

    /**
     * @param ssnidono ssnidono
     */
    public void setSsnidono(Integer ssnidono) {
        this.ssnidono = ssnidono;
    }

    /**
     * @return syurynen
     */
    public Integer getSyurynen() {
        return syurynen;
    }

    /**
     * @param syurynen syurynen
     */
    public void setSyurynen(Integer syurynen) {
        this.syurynen = syurynen;
    }

    /**
     * @return taiyonen
     */
    public Integer getTaiyonen() {
        return taiyonen;
    }

    /**
     * @param taiyonen taiyonen
     */
    public void setTaiyonen(Integer taiyonen) {
        this.taiyonen = taiyonen;
    }

    /**
     * @return ssnsricd
     */
    public String getSsnsricd() {
        return ssnsricd;
    }

    /**
     * @param ssnsricd ssnsricd
     */
    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
    }

    /**
     * @return suuryou
     */
    public Integer getSuuryou() {
        return suuryou;
    }

    /**
     * @param suuryou suuryou
     */
    public void setSuuryou(Integer suuryou) {
        this.suuryou = suuryou;
    }

    /**
     * @return syutkyen
     */
    public Long getSyutkyen() {
        return syutkyen;
    }

    /**
     * @param syutkyen syutkyen
     */
    public void setSyutkyen(Long syutkyen) {
        this.syutkyen = syutkyen;
    }

    /**
     * @return syutokdy
     */
    public Date getSyutokdy() {
        return syutokdy;
    }

    /**
     * @param syutokdy syutokdy
     */
    public void setSyutokdy(Date syutokdy) {
        this.syutokdy = syutokdy;
    }

}
