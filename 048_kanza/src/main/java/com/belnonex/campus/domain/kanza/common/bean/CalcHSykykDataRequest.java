package com.belnonex.campus.domain.kanza.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 資産償却計算引数
 */
public class CalcHSykykDataRequest implements Serializable {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;

    /** bibouyen */
    private BigDecimal bibouyen;

    /** ssnsricd */
    private String ssnsricd;

    /** sykkeikn */
    private String sykkeikn;

    /** syokaidy */
    private Date syokaidy;

    /** syotaikn */
    private String syotaikn;

    /** syurynen */
    private Integer syurynen;

    /** taiyonen */
    private Integer taiyonen;

    /** zanznyen */
    private BigDecimal zanznyen;

    /** zanzonrt */
    private Integer zanzonrt;

    /** zznstikn */
    private String zznstikn;

    /**
     * @return bibouyen
     */
    public BigDecimal getBibouyen() {
        return bibouyen;
    }

    /**
     * @param bibouyen bibouyen
     */
    public void setBibouyen(BigDecimal bibouyen) {
        this.bibouyen = bibouyen;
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
     * @return sykkeikn
     */
    public String getSykkeikn() {
        return sykkeikn;
    }

    /**
     * @param sykkeikn sykkeikn
     */
    public void setSykkeikn(String sykkeikn) {
        this.sykkeikn = sykkeikn;
    }

    /**
     * @return syokaidy
     */
    public Date getSyokaidy() {
        return syokaidy;
    }

    /**
     * @param syokaidy syokaidy
     */
    public void setSyokaidy(Date syokaidy) {
        this.syokaidy = syokaidy;
    }

    /**
     * @return syotaikn
     */
    public String getSyotaikn() {
        return syotaikn;
    }

    /**
     * @param syotaikn syotaikn
     */
    public void setSyotaikn(String syotaikn) {
        this.syotaikn = syotaikn;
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
     * @return zanznyen
     */
    public BigDecimal getZanznyen() {
        return zanznyen;
    }

    /**
     * @param zanznyen zanznyen
     */
    public void setZanznyen(BigDecimal zanznyen) {
        this.zanznyen = zanznyen;
    }

    /**
     * @return zanzonrt
     */
    public Integer getZanzonrt() {
        return zanzonrt;
    }

    /**
     * @param zanzonrt zanzonrt
     */
    public void setZanzonrt(Integer zanzonrt) {
        this.zanzonrt = zanzonrt;
    }

    /**
     * @return zznstikn
     */
    public String getZznstikn() {
        return zznstikn;
    }

    /**
     * @param zznstikn zznstikn
     */
    public void setZznstikn(String zznstikn) {
        this.zznstikn = zznstikn;
    }

}
