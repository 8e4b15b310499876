package com.belnonex.campus.system.gakno.gkno.syjr.bean;

import com.belnonex.campus.domain.entity.HKjkoz;

import java.io.Serializable;

/**
 * 就学照会／徴収詳細Request
 */
public class GknoSyjrCyosyRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 3005568308434667548L;

    /** 徴収履歴情報 */
    private GknoSyjrCyrrkInfo cyrrk;

    /** 個人口座 */
    private HKjkoz kjkoz;

    /**
     * 徴収履歴情報
     * 
     * @return cyrrk 徴収履歴情報
     */
    public GknoSyjrCyrrkInfo getCyrrk() {
        return cyrrk;
    }

    /**
     * 徴収履歴情報
     * 
     * @param cyrrk 徴収履歴情報
     */
    public void setCyrrk(GknoSyjrCyrrkInfo cyrrk) {
        this.cyrrk = cyrrk;
    }

    /**
     * 個人口座
     * 
     * @return kjkoz 個人口座
     */
    public HKjkoz getKjkoz() {
        return kjkoz;
    }

    /**
     * 個人口座
     * 
     * @param kjkoz 個人口座
     */
    public void setKjkoz(HKjkoz kjkoz) {
        this.kjkoz = kjkoz;
    }
}
