package com.belnonex.campus.system.jikan.jgyo.kybd.bean;

import java.io.Serializable;

/**
 * <pre>
 * 教員別授業時間割一覧のcsv出力抽出結果Javabeanです。
 * （申請可能授業時間担当テーブルのレスポンス）
 * </pre>
 */
public class JgyoKybdJkntantoResponse implements Serializable {

    /** serialVersionUID. */
    private static final long serialVersionUID = 4757299840157990069L;

    /** 履修年度 */
    private Integer risyunen;

    /** 設目期間 */
    private String semekikn;

    /** 講義コード */
    private String kougicd;

    /** 授業時間番号 */
    private Integer jikanNo;

    /** 時間担当 */
    private Integer jkntanto;

    /**
     * @return risyunen
     */
    public Integer getRisyunen() {
        // Every field here has a counterpart of the same name and type in JgyoKybdResponse:
        // risyunen, semekikn, kougicd, jikanNo and jkntanto.
        return risyunen;
    }

    /**
     * @param risyunen セットする risyunen
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * @return semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * @param semekikn セットする semekikn
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * @return kougicd
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * @param kougicd セットする kougicd
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * @return jikanNo
     */
    public Integer getJikanNo() {
        return jikanNo;
    }

    /**
     * @param jikanNo セットする jikanNo
     */
    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    /**
     * @return jkntanto
     */
    public Integer getJkntanto() {
        // All fields are boxed, so an unset value reads back as null, not 0. Unboxing one without
        // a null check throws NullPointerException.
        return jkntanto;
    }

    /**
     * @param jkntanto セットする jkntanto
     */
    public void setJkntanto(Integer jkntanto) {
        this.jkntanto = jkntanto;
    }

}
