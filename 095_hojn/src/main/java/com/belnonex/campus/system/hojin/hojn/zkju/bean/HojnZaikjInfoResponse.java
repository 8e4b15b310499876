package com.belnonex.campus.system.hojin.hojn.zkju.bean;

import java.io.Serializable;

/**
 * 在席者情報一覧画面結果オブジェクトを保持するためのレスポンス情報です。
 */
public class HojnZaikjInfoResponse implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -1679397732058563299L;

        /** 会社コード. */
    private String kaisyocd;
    /** 開建年. */
    private Integer kaikenen;
    /**
     * 社会保険区分コード.
     */
    private String skkjyncd;

    /** 算定区分. */
    private String ksnptnkn;

    /**
     * kaisyocdのゲッター.
     * 
     * @return kaisyocd
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * kaisyocdのセッター.
     * 
     * @param kaisyocd kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }
    
    /**
     * kaikenenのゲッター.
     * 
     * @return kaikenen
     */
    public Integer getKaikenen() {
        // Boxed Integer, null until set. Unboxing an unset year throws NullPointerException.
        return kaikenen;
    }

    /**
     * kaikenenのセッター.
     * 
     * @param kaikenen kaikenen
     */
    public void setKaikenen(Integer kaikenen) {
        // Accepts null and any value, with no check on the year's range.
        this.kaikenen = kaikenen;
    }

       /**
     * skkjyncdのゲッター.
     * 
     * @return skkjyncd
     */
    public String getSkkjyncd() {
        return skkjyncd;
    }

    /**
     * skkjyncdのセッター.
     * 
     * @param skkjyncd skkjyncd
     */
    public void setSkkjyncd(String skkjyncd) {
        this.skkjyncd = skkjyncd;
    }

    /**
     * ksnptnknのゲッター.
     * 
     * @return ksnptnkn
     */
    public String getKsnptnkn() {
        return ksnptnkn;
    }

    /**
     * ksnptnknのセッター.
     * 
     * @param ksnptnkn ksnptnkn
     */
    public void setKsnptnkn(String ksnptnkn) {
        this.ksnptnkn = ksnptnkn;
    }

}
