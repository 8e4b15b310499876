package com.belnonex.campus.system.gakno.gkno.syjr.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 就学照会／徴収詳細明細Response
 */
public class GknoSyjrCyosyDetailResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -4023110957651571498L;

    /** 徴収内訳名称 */
    private String cuwnamR;

    /** 基本額 */
    private BigDecimal kihonyen;

    /** 徴収額 */
    private BigDecimal cyosyyen;

    /**
     * 徴収内訳名称
     * 
     * @return cuwnamR 徴収内訳名称
     */
    public String getCuwnamR() {
        return cuwnamR;
    }

    /**
     * 徴収内訳名称
     * 
     * @param cuwnamR 徴収内訳名称
     */
    public void setCuwnamR(String cuwnamR) {
        this.cuwnamR = cuwnamR;
    }

    /**
     * 基本額
     * 
     * @return kihonyen 基本額
     */
    public BigDecimal getKihonyen() {
        return kihonyen;
    }

    /**
     * 基本額
     * 
     * @param kihonyen 基本額
     */
    public void setKihonyen(BigDecimal kihonyen) {
        this.kihonyen = kihonyen;
    }

    /**
     * 徴収額
     * 
     * @return cyosyyen 徴収額
     */
    public BigDecimal getCyosyyen() {
        return cyosyyen;
    }

    /**
     * 徴収額
     * 
     * @param cyosyyen 徴収額
     */
    public void setCyosyyen(BigDecimal cyosyyen) {
        this.cyosyyen = cyosyyen;
    }
}
