package com.belnonex.campus.system.gakno.gkno.cyku.bean;

import java.io.Serializable;

/**
 * 徴収金登録処理／徴収パターン種別毎の金額Response
 */
public class GknoCykuCyptsbResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -2012488740506503595L;

    /** 徴収パターン種別コード */
    private String cyptsbcd;

    /** 徴収額 */
    private Long cyosyyen;

    /**
     * 徴収パターン種別コード
     * 
     * @return cyptsbcd 徴収パターン種別コード
     */
    public String getCyptsbcd() {
        return cyptsbcd;
    }

    /**
     * 徴収パターン種別コード
     * 
     * @param cyptsbcd 徴収パターン種別コード
     */
    public void setCyptsbcd(String cyptsbcd) {
        this.cyptsbcd = cyptsbcd;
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
