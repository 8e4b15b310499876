package com.belnonex.campus.system.jikan.jikn.kbdp.bean;

import java.io.Serializable;

/**
 * コースごとの時間割カリキュラム絞り込み検索をするResponse
 * @see com.belnonex.campus.system.jikan.jikn.kbdp.dao.JiknKbdpDAO
 *
 *
 */
public class JiknKbdpResponse implements Serializable {
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -9178086901466357412L;

    /** 履修年次 */
    private Integer risyunen;
    /** 所属コード（略）*/
    private String syomeiK;
    /** 所属コード（名前） */
    private String syomeiC;
    /** 教員コード（時間割） */
    private String staffNo;
    /** 講義主担当者情報 */
    private String sytanflg;
    /** コース */
    private String kaisyocd;
    /** コースCD順 */
    private Integer kaisyocdSortno;
    /** 開講学期 */
    private String semekikn;
    /** 時間割CD（学期が入っている） */
    private String kkikancd;
    /** 時間割CD順 */
    private Integer kkikancdSortno;
    /** 講義CD */
    private String kougicd;

    /** 科目表示用科目名(日本語) */
    private String rsunamC;

    /** 時限NO. */
    private Integer jikanNo;

    /** 担任 */
    private Integer jkntanto;

    /**
     * jikanNoを取得します。
     *
     * @return jikanNo
     */
    public Integer getJikanNo() {
        // Every field is a wrapper type with no default. Each getter returns null until its setter
        // has run.
        return jikanNo;
    }

    /**
     * jikanNoをセットします。
     *
     * @param jikanNo セットする jikanNo
     */
    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }



    /**
     * kaisyocdを取得します。
     *
     * @return kaisyocd
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * kaisyocdをセットします。
     *
     * @param kaisyocd セットする kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }


    /**
     * kkikancdを取得します。
     *
     * @return kkikancd
     */
    public String getKkikancd() {
        return kkikancd;
    }

    /**
     * kkikancdをセットします。
     *
     * @param kkikancd セットする kkikancd
     */
    public void setKkikancd(String kkikancd) {
        this.kkikancd = kkikancd;
    }

    /**
     * kougicdを取得します。
     *
     * @return kougicd
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * kougicdをセットします。
     *
     * @param kougicd セットする kougicd
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * risyunenを取得します。
     *
     * @return risyunen
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * risyunenをセットします。
     *
     * @param risyunen セットする risyunen
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * rsunamCを取得します。
     *
     * @return rsunamC
     */
    public String getRsunamC() {
        return rsunamC;
    }

    /**
     * rsunamCをセットします。
     *
     * @param rsunamC セットする rsunamC
     */
    public void setRsunamC(String rsunamC) {
        this.rsunamC = rsunamC;
    }

    /**
     * semekiknを取得します。
     *
     * @return semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * semekiknをセットします。
     *
     * @param semekikn セットする semekikn
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * staffNoを取得します。
     *
     * @return staffNo
     */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * staffNoをセットします。
     *
     * @param staffNo セットする staffNo
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * syomeiCを取得します。
     *
     * @return syomeiC
     */
    public String getSyomeiC() {
        return syomeiC;
    }

    /**
     * syomeiCをセットします。
     *
     * @param syomeiC セットする syomeiC
     */
    public void setSyomeiC(String syomeiC) {
        this.syomeiC = syomeiC;
    }

    /**
     * syomeiKを取得します。
     *
     * @return syomeiK
     */
    public String getSyomeiK() {
        return syomeiK;
    }

    /**
     * syomeiKをセットします。
     *
     * @param syomeiK セットする syomeiK
     */
    public void setSyomeiK(String syomeiK) {
        this.syomeiK = syomeiK;
    }

    /**
     * sytanflgを取得します。
     *
     * @return sytanflg
     */
    public String getSytanflg() {
        return sytanflg;
    }

    /**
     * sytanflgをセットします。
     *
     * @param sytanflg セットする sytanflg
     */
    public void setSytanflg(String sytanflg) {
        this.sytanflg = sytanflg;
    }

    /**
     * kaisyocdSortnoを取得します。
     *
     * @return kaisyocdSortno
     */
    public Integer getKaisyocdSortno() {
        // This may be null. Unboxing it to int, for example in arithmetic or a comparison, throws
        // a NullPointerException.
        return kaisyocdSortno;
    }

    /**
     * kaisyocdSortnoをセットします。
     *
     * @param kaisyocdSortno セットする kaisyocdSortno
     */
    public void setKaisyocdSortno(Integer kaisyocdSortno) {
        this.kaisyocdSortno = kaisyocdSortno;
    }

    /**
     * kkikancdSortnoを取得します。
     *
     * @return kkikancdSortno
     */
    public Integer getKkikancdSortno() {
        // This may be null. Unboxing it to int throws a NullPointerException.
        return kkikancdSortno;
    }

    /**
     * kkikancdSortnoをセットします。
     *
     * @param kkikancdSortno セットする kkikancdSortno
     */
    public void setKkikancdSortno(Integer kkikancdSortno) {
        this.kkikancdSortno = kkikancdSortno;
    }

    /**
     * jkntantoを取得します。
     *
     * @return jkntanto
     */
    public Integer getJkntanto() {
        // This may be null. Unboxing it to int throws a NullPointerException.
        return jkntanto;
    }

    /**
     * jkntantoをセットします。
     *
     * @param jkntanto セットする jkntanto
     */
    public void setJkntanto(Integer jkntanto) {
        this.jkntanto = jkntanto;
    }
}
