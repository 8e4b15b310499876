package com.belnonex.campus.system.hojin.hojn.knib.bean;

import java.io.Serializable;

/**
 *
 * 口座振込引落とし情報取得メソッドリクエスト
 */
public class HojnKnibFindRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 2871524319705348716L;

    /** 金融機関コード */
    private String kinyuucd;

    /** 本支店コード */
    private String honstncd;

    /**
     * @return kinyuucd
     */
    public String getKinyuucd() {
        return kinyuucd;
    }

    /**
     * @param kinyuucd セットする kinyuucd
     */
    public void setKinyuucd(String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }

    /**
     * @return honstncd
     */
    public String getHonstncd() {
        return honstncd;
    }

    /**
     * @param honstncd セットする honstncd
     */
    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
    }
}
