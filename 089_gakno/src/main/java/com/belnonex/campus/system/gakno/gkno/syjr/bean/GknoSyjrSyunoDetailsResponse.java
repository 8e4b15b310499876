package com.belnonex.campus.system.gakno.gkno.syjr.bean;

import java.io.Serializable;

/**
 * 就学照会／収納明細Response
 */
public class GknoSyjrSyunoDetailsResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 4299842798107251860L;

    /** 徴収内訳名称 */
    private String cuwnamR;

    /** 基本額 */
    private Long kihonyen;

    /** 徴収額 */
    private Long cyosyyen;

    /** 収納額 */
    private Long syunoyen;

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
    public Long getKihonyen() {
        return kihonyen;
    }

    /**
     * 基本額
     * 
     * @param kihonyen 基本額
     */
    public void setKihonyen(Long kihonyen) {
        this.kihonyen = kihonyen;
    }

    /**
     * 徴収額
     * 
     * @return cyosyyen 徴収額
     */
    public Long getCyosyyen() {
        return cyosyyen;
    }

    /**
     * 徴収額
     * 
     * @param cyosyyen 徴収額
     */
    public void setCyosyyen(Long cyosyyen) {
        this.cyosyyen = cyosyyen;
    }

    /**
     * 収納額
     * 
     * @return syunoyen 収納額
     */
    public Long getSyunoyen() {
        return syunoyen;
    }

    /**
     * 収納額
     * 
     * @param syunoyen 収納額
     */
    public void setSyunoyen(Long syunoyen) {
        this.syunoyen = syunoyen;
    }
}
