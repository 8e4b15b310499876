package com.belnonex.campus.system.gakno.gkno.kzfd.bean;

import java.io.Serializable;

/**
 * Byte型口座振替ヘッダのレスポンス用クラス
 * 
 */
public class GknoKzfdHeaderResponse implements Serializable {

    /** シリアルUID */
    private static final long serialVersionUID = 5091304777929453122L;

    /** 学校(コード)(M_KOZ.GAKKOZCD) */
    private String gakkozcd;
    
    /** 校舎名R(M_KOZ.KOZ_NAM_R) */
    private String koznamR;
    
    /** 委託者コード(M_KOZ.ITAKSYCD) */
    private String itaksycd;
    
    /** 漢字名R(M_KMGN.KMGN_NAM_R) */
    private String kmgnamR;
    
    /** 半角カナ名(M_KMGN.KMGN_NAM_K) */
    private String kmgnamK;
    
    /** 金融機関コード(M_KOZ.KINYUUCD) */
    private String kinyuucd;
    
    /** 本支店コード(M_KOZ.HONSTNCD) */
    private String honstncd;
    
    /** 本支店名R(M_HSTN.HSTN_NAM_R) */
    private String hstnamR;
    
    /** 半角カナ本支店名(M_HSTN.HSTN_NAM_K) */
    private String hstnamK;
    
    /** 預金産物コード(M_KOZ.YKNSMKCD) */
    private String yknsmkcd;
    
    /** 口座No.(M_KOZ.KOZA_NO) */
    private String kouzaNo;

    
    /**
     * 学校(コード)を取得する
     *
     * @return 学校(コード)
     */
    public String getGakkozcd() {
        // This is a serializable holder for header values taken from M_KOZ, M_KMGN and M_HSTN.
        // Nothing is validated or defaulted, so any getter may return null.
        return gakkozcd;
    }

    /**
     * 学校(コード)を設定する
     *
     * @param gakkozcd 学校(コード)
     */
    public void setGakkozcd(String gakkozcd) {
        this.gakkozcd = gakkozcd;
    }

    /**
     * 校舎名Rを取得する
     *
     * @return 校舎名R
     */
    public String getKoznamR() {
        return koznamR;
    }

    /**
     * 校舎名Rを設定する
     *
     * @param koznamR 校舎名R
     */
    public void setKoznamR(String koznamR) {
        this.koznamR = koznamR;
    }

    /**
     * 委託者コードを取得する
     *
     * @return 委託者コード
     */
    public String getItaksycd() {
        return itaksycd;
    }

    /**
     * 委託者コードを設定する
     *
     * @param itaksycd 委託者コード
     */
    public void setItaksycd(String itaksycd) {
        this.itaksycd = itaksycd;
    }

    /**
     * 漢字名Rを取得する
     *
     * @return 漢字名R
     */
    public String getKmgnamR() {
        return kmgnamR;
    }

    /**
     * 漢字名Rを設定する
     *
     * @param kmgnamR 漢字名R
     */
    public void setKmgnamR(String kmgnamR) {
        this.kmgnamR = kmgnamR;
    }

    /**
     * 半角カナ名を取得する
     *
     * @return 半角カナ名
     */
    public String getKmgnamK() {
        // This is the half-width kana name, which is separate from kmgnamR. Pick the variant the
        // output needs.
        return kmgnamK;
    }

    /**
     * 半角カナ名を設定する
     *
     * @param kmgnamK 半角カナ名
     */
    public void setKmgnamK(String kmgnamK) {
        this.kmgnamK = kmgnamK;
    }

    /**
     * 金融機関コードを取得する
     *
     * @return 金融機関コード
     */
    public String getKinyuucd() {
        return kinyuucd;
    }

    /**
     * 金融機関コードを設定する
     *
     * @param kinyuucd 金融機関コード
     */
    public void setKinyuucd(String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }

    /**
     * 本支店コードを取得する
     *
     * @return 本支店コード
     */
    public String getHonstncd() {
        return honstncd;
    }

    /**
     * 本支店コードを設定する
     *
     * @param honstncd 本支店コード
     */
    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
    }

    /**
     * 本支店名Rを取得する
     *
     * @return 本支店名R
     */
    public String getHstnamR() {
        return hstnamR;
    }

    /**
     * 本支店名Rを設定する
     *
     * @param hstnamR 本支店名R
     */
    public void setHstnamR(String hstnamR) {
        this.hstnamR = hstnamR;
    }

    /**
     * 半角カナ本支店名を取得する
     *
     * @return 半角カナ本支店名
     */
    public String getHstnamK() {
        // This is the half-width kana branch name, distinct from the R name returned by
        // getHstnamR.
        return hstnamK;
    }

    /**
     * 半角カナ本支店名を設定する
     *
     * @param hstnamK 半角カナ本支店名
     */
    public void setHstnamK(String hstnamK) {
        this.hstnamK = hstnamK;
    }

    /**
     * 預金産物コードを取得する
     *
     * @return 預金産物コード
     */
    public String getYknsmkcd() {
        return yknsmkcd;
    }

    /**
     * 預金産物コードを設定する
     *
     * @param yknsmkcd 預金産物コード
     */
    public void setYknsmkcd(String yknsmkcd) {
        this.yknsmkcd = yknsmkcd;
    }

    /**
     * 口座Noを取得する
     *
     * @return 口座No
     */
    public String getKouzaNo() {
        // The account number is a String, so leading zeros are preserved.
        return kouzaNo;
    }

    /**
     * 口座Noを設定する
     *
     * @param kouzaNo 口座No
     */
    public void setKouzaNo(String kouzaNo) {
        this.kouzaNo = kouzaNo;
    }
    
}
