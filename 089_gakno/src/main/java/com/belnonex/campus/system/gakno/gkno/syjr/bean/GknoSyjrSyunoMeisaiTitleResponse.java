package com.belnonex.campus.system.gakno.gkno.syjr.bean;

import java.io.Serializable;

/**
 * 就学照会／授受明細タイトルResponse
 */
public class GknoSyjrSyunoMeisaiTitleResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 821445410000475965L;

    /** 徴収科目コード */
    private String cyokmkcd;

    /** 徴収内訳コード */
    private String cyouwkcd;

    /** 徴収内訳名称 */
    private String cuwnamR;

    /**
     * 徴収科目コード
     * 
     * @return cyokmkcd 徴収科目コード
     */
    public String getCyokmkcd() {
        return cyokmkcd;
    }

    /**
     * 徴収科目コード
     * 
     * @param cyokmkcd 徴収科目コード
     */
    public void setCyokmkcd(String cyokmkcd) {
        this.cyokmkcd = cyokmkcd;
    }

    /**
     * 徴収内訳コード
     * 
     * @return cyouwkcd 徴収内訳コード
     */
    public String getCyouwkcd() {
        return cyouwkcd;
    }

    /**
     * 徴収内訳コード
     * 
     * @param cyouwkcd 徴収内訳コード
     */
    public void setCyouwkcd(String cyouwkcd) {
        this.cyouwkcd = cyouwkcd;
    }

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
}
