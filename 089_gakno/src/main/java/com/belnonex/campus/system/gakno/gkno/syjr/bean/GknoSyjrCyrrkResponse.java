package com.belnonex.campus.system.gakno.gkno.syjr.bean;

import com.belnonex.campus.domain.entity.HCyrrk;

import java.io.Serializable;

/**
 * 就学照会／徴収履歴Response
 */
public class GknoSyjrCyrrkResponse extends HCyrrk implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -4414529393579461560L;

    /** 徴収パターン名称 */
    private String cptnamR;

    /** 基本額 */
    private Long kihonyen;

    /** 徴収額 */
    private Long cyosyyen;

    /**
     * 徴収パターン名称
     * 
     * @return cptnamR 徴収パターン名称
     */
    public String getCptnamR() {
        return cptnamR;
    }

    /**
     * 徴収パターン名称
     * 
     * @param cptnamR 徴収パターン名称
     */
    public void setCptnamR(String cptnamR) {
        this.cptnamR = cptnamR;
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
}
