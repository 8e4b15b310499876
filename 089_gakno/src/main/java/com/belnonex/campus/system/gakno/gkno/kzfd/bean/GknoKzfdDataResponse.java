package com.belnonex.campus.system.gakno.gkno.kzfd.bean;

import java.io.Serializable;

/**
 * 振替済収入データのレスポンス用クラス
 * 
 */
public class GknoKzfdDataResponse  implements Serializable {

    /** シリアルUID */
    private static final long serialVersionUID = 3142284144310458128L;

    /** 銀行コード(H_GKNO_Y2AYN.GAKKOZCD) */
    private String gakkozcd;
    
    /** 金融機関コード(H_GKNO_Y2AYN.KINYUUCD) */
    private String kinyuucd;
    
    /** 本支店コード(H_GKNO_Y2AYN.HONSTNCD) */
    private String honstncd;
    
    /** 半角カナ本支店名(M_HSTN.HSTN_NAM_K) */
    private String hstnamK;
    
    /** 預金産物コード(H_GKNO_Y2AYN.YKNSMKCD) */
    private String yknsmkcd;
    
    /** 口座No.(H_GKNO_Y2AYN.KOZA_NO) */
    private String kouzaNo;
    
    /** 半角カナ名(M_KMGN.KMGN_NAM_K) */
    private String kmgnamK;
    
    /** 口座引落金額より(H_GKNO_Y2AYN.KZHDIRYN) */
    /** null：ゼロ、非null：値あり */
    private Long cyosyyen;
    
    /** 既納金額より(H_GKNO_Y2AYN.KZHDIRYN) */
    /** null：ゼロ、非null：値あり */
    private Long syunoyen;
    
    /** 口座振替用新口座区分(H_GKNO_Y2AYN.KOZKEWUM) */
    private String koznewkn;
    
    /** 委託者コード(H_GKNO_Y2AYN.ITAKSYCD) */
    private String itaksycd;
    
    /** 顧客ＩＤ(H_GKNO_Y2AYN.CYSTKKKR) */
    private Integer kkynolen;
   
    /** 学籍調査単位コード(H_GKNO_Y2AYN.CYTANICD) */
    private String cytanicd;
    
    /** 対象データ名(H_GKNO_Y2AYN) */
    private String taisyono;
    
    /** 対象ID(H_GKNO_Y2AYN) */
    private Integer taisyId;
    
    /** 年額学金コード(H_GKNO_Y2AYN) */
    private String nengakkn;


    /**
     * 銀行コードを取得する.
     * @return gakkozcd 銀行コード
     */
    public String getGakkozcd() {
        // This is a plain serializable holder. Getters return exactly what was set, with no
        // defaults, so any field may be null.
        return gakkozcd;
    }

    /**
     * 銀行コードを設定する
     *
     * @param gakkozcd 銀行コード
     */
    public void setGakkozcd(String gakkozcd) {
        // String values are stored as given, with no trimming, padding or length check in this
        // class.
        this.gakkozcd = gakkozcd;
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
     * 半角カナ本支店名を取得する
     *
     * @return 半角カナ本支店名
     */
    public String getHstnamK() {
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
        // The account number is kept as a String, so leading zeros survive.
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

    /**
     * 半角カナ名を取得する
     *
     * @return 半角カナ名
     */
    public String getKmgnamK() {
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
     * 口座引落金額より(null：ゼロ、非null：値あり)を取得する
     *
     * @return 口座引落金額より(null：ゼロ、非null：値あり)
     */
    public Long getCyosyyen() {
        // A null here means a zero amount. Convert null to 0 before arithmetic, because unboxing a
        // null Long throws NullPointerException.
        return cyosyyen;
    }

    /**
     * 口座引落金額より(null：ゼロ、非null：値あり)を設定する
     *
     * @param cyosyyen 口座引落金額より(null：ゼロ、非null：値あり)
     */
    public void setCyosyyen(Long cyosyyen) {
        // Passing null records a zero amount, so do not use null for an amount that is merely
        // unknown.
        this.cyosyyen = cyosyyen;
    }

    /**
     * 既納金額より(null：ゼロ、非null：値あり)を取得する
     *
     * @return 既納金額より(null：ゼロ、非null：値あり)
     */
    public Long getSyunoyen() {
        // This follows the same null-means-zero rule as cyosyyen. Unboxing null throws
        // NullPointerException.
        return syunoyen;
    }

    /**
     * 既納金額より(null：ゼロ、非null：値あり)を設定する
     *
     * @param syunoyen 既納金額より(null：ゼロ、非null：値あり)
     */
    public void setSyunoyen(Long syunoyen) {
        // Both amount fields are documented as coming from KZHDIRYN, and each keeps its own
        // null-means-zero meaning.
        this.syunoyen = syunoyen;
    }

    /**
     * 口座用新口座区分を取得する
     *
     * @return 口座用新口座区分
     */
    public String getKoznewkn() {
        return koznewkn;
    }

    /**
     * 口座用新口座区分を設定する
     *
     * @param koznewkn 口座用新口座区分
     */
    public void setKoznewkn(String koznewkn) {
        this.koznewkn = koznewkn;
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
     * 顧客IDを取得する
     *
     * @return 顧客ID
     */
    public Integer getKkynolen() {
        // This is an Integer despite being described as an ID. It can be null, and unboxing null
        // throws.
        return kkynolen;
    }

    /**
     * 顧客IDを設定する
     *
     * @param kkynolen 顧客ID
     */
    public void setKkynolen(Integer kkynolen) {
        this.kkynolen = kkynolen;
    }

    /**
     * 学籍調査単位コードを取得する
     *
     * @return 学籍調査単位コード
     */
    public String getCytanicd() {
        return cytanicd;
    }

    /**
     * 学籍調査単位コードを設定する
     *
     * @param cytanicd 学籍調査単位コード
     */
    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    /**
     * 対象データ名を取得する
     *
     * @return 対象データ名
     */
    public String getTaisyono() {
        return taisyono;
    }

    /**
     * 対象データ名を設定する
     *
     * @param taisyono 対象データ名
     */
    public void setTaisyono(String taisyono) {
        this.taisyono = taisyono;
    }

    /**
     * 対象IDを取得する
     *
     * @return 対象ID
     */
    public Integer getTaisyId() {
        // This can be null when never set, so guard it before unboxing to int.
        return taisyId;
    }

    /**
     * 対象IDを設定する
     *
     * @param taisyId 対象ID
     */
    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    /**
     * 年額学金コードを取得する
     *
     * @return NENGAKKN 年額学金コード
     */
    public String getNengakkn() {
        return nengakkn;
    }

    /**
     * 年額学金コードを設定する
     *
     * @param nengakkn 年額学金コード
     */
    public void setNengakkn(String nengakkn) {
        this.nengakkn = nengakkn;
    }
    
    
}
