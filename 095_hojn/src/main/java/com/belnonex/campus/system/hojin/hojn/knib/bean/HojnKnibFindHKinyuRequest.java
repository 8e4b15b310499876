package com.belnonex.campus.system.hojin.hojn.knib.bean;

import java.io.Serializable;

/**
 *
 * 金融機関マスタ取得メソッドリクエスト
 */
public class HojnKnibFindHKinyuRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -4021400201157090986L;

    /** 金融機関コード */
    private String kinyuucd;

    /** 本支店コード */
    private String honstncd;

    /** 使用のみかを判定する false(全て)、true(使用のみ) */
    private boolean useOnly;

    /**
     * @return kinyuucd
     */
    public String getKinyuucd() {
        // kinyuucd and honstncd stay null until they are set.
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
    /**
     * @return useOnly
     */
    public boolean isUseOnly() {
        // useOnly is a primitive that starts false, so a request that never calls setUseOnly
        // selects every entry rather than only those in use.
        return useOnly;
    }
    /**
     * @param useOnly セットする useOnly
     */
    public void setUseOnly(boolean useOnly) {
        this.useOnly = useOnly;
    }
}
