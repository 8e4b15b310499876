package com.belnonex.campus.system.nyusi.common.help.sgnf.bean;

import java.io.Serializable;

/**
 * 入試系出願におけるヘルプ情報のデータクラスです。
 *
 */
public class HelpSgnfResponse implements Serializable {

    /**
     * 必須
     */
    private static final long serialVersionUID = 5506745157878325677L;

    /**
     * 入試系出願ID
     */
    private Integer siganId;
    /**
     * 正式名称
     */
    private String sednamR;
   /**
     * 願書番号
     */
    private String gansyono;
    /**
     * 入学例文試験種別CD
     */
    private String nyugakcd;
    /**
     * 入学例文業者CD
     */
    private String nyugabcd;
    /**
     * 受験番号
     */
    private String jyukenno;
    /**
     * 名称カナ
     */
    private String shimeiK;

    /**
     * 願書番号 を取得する。
     * @return 願書番号
     */
    public String getGansyono() {
        return gansyono;
    }
    /**
     * 願書番号 を設定する。
     * @param gansyono 願書番号
     */
    public void setGansyono(String gansyono) {
        // The application number is held as a String, so leading zeros and non-digit characters
        // are kept exactly as set.
        this.gansyono = gansyono;
    }

    /**
     * 受験番号 を取得する。
     * @return 受験番号
     */
    public String getJyukenno() {
        return jyukenno;
    }

    /**
     * 受験番号 を設定する。
     * @param jyukenno 受験番号
     */
    public void setJyukenno(String jyukenno) {
        // The exam number is held as a String and stored exactly as given.
        this.jyukenno = jyukenno;
    }
    /**
     * 入学例文業者CD を取得する。
     * @return 入学例文業者CD
     */
    public String getNyugabcd() {
        return nyugabcd;
    }

    /**
     * 入学例文業者CD を設定する。
     * @param NYUGABCD 入学例文業者CD
     */
    public void setNyugabcd(String NYUGABCD) {
        this.nyugabcd = NYUGABCD;
    }
    /**
     * 入学例文試験種別CD を取得する。
     * @return 入学例文試験種別CD
     */
    public String getNyugakcd() {
        return nyugakcd;
    }

    /**
     * 入学例文試験種別CD を設定する。
     * @param NYUGAKCD 入学例文試験種別CD
     */
    public void setNyugakcd(String NYUGAKCD) {
        this.nyugakcd = NYUGAKCD;
    }
    /**
     * 正式名称 を取得する。
     * @return 正式名称
     */
    public String getSednamR() {
        return sednamR;
    }

    /**
     * 正式名称 を設定する。
     * @param sednamR 正式名称
     */
    public void setSednamR(String sednamR) {
        this.sednamR = sednamR;
    }

    /**
     * 名称カナ を取得する。
     * @return 名称カナ
     */
    public String getShimeiK() {
        return shimeiK;
    }
    /**
     * 名称カナ を設定する。
     * @param shimeiK 名称カナ
     */
    public void setShimeiK(String shimeiK) {
        // Stored as given. The name is not converted or checked to be kana here.
        this.shimeiK = shimeiK;
    }

    /**
     * 入試系出願ID を取得する。
     * @return 入試系出願ID
     */
    public Integer getSiganId() {
        // An Integer rather than an int, so null means no ID has been set yet.
        return siganId;
    }
    /**
     * 入試系出願ID を設定する。
     * @param siganId 入試系出願ID
     */
    public void setSiganId(Integer siganId) {
        // Stored as given. No null, range or duplicate check is made here.
        this.siganId = siganId;
    }
}
