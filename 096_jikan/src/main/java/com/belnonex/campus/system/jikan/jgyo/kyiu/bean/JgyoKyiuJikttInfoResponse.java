package com.belnonex.campus.system.jikan.jgyo.kyiu.bean;

import java.io.Serializable;

/**
 * 授業休講_割り振り担当
 */
public class JgyoKyiuJikttInfoResponse implements Serializable {

    /**
     * Same serialVersionUID value as JgyoKyiuJikkyInfoResponse. This is harmless because the value
     * is matched only against this class's own serialized form.
     */
    private static final long serialVersionUID = 6545337517400673381L;

    /** 履修年度 */
    private Integer risyunen;

    /** 学期区分コード */
    private String semekikn;

    /** 講義コード */
    private String kougicd;

    /** 授業No */
    private Integer jikanNo;

    /** 代表フラグ */
    private String sytanflg;

    /** 担当教師コード */
    private Integer jkntanto;

    /** 教師氏名（フルネーム）*/
    private String shimeiC;
    
    /** 按分数(子) */
    private int anbunSi;
    
    /** 按分数(親) */
    private int anbunBo;
    
    /** 名簿ID */
    private Integer kojinId;

    /**
     * @return risyunen
     */
    public Integer getRisyunen() {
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
     * @return sytanflg
     */
    public String getSytanflg() {
        return sytanflg;
    }

    /**
     * @param sytanflg セットする sytanflg
     */
    public void setSytanflg(String sytanflg) {
        this.sytanflg = sytanflg;
    }

    /**
     * @return anbunSi
     */
    public int getAnbunSi() {
        // anbunSi and anbunBo are primitive int. They read 0 when never set and cannot hold null,
        // so an unset value looks the same as a real 0, unlike the Integer fields.
        return anbunSi;
    }

    /**
     * @param anbunSi セットする anbunSi
     */
    public void setAnbunSi(int anbunSi) {
        this.anbunSi = anbunSi;
    }

    /**
     * @return anbunBo
     */
    public int getAnbunBo() {
        return anbunBo;
    }

    /**
     * @param anbunBo セットする anbunBo
     */
    public void setAnbunBo(int anbunBo) {
        this.anbunBo = anbunBo;
    }

    /**
     * @return jkntanto
     */
    public Integer getJkntanto() {
        // jkntanto is an Integer, whereas the teacher code kyositcd in JgyoKyiuJikkyInfoResponse
        // is a String. Moving a value between them needs a conversion.
        return jkntanto;
    }

    /**
     * @param jkntanto セットする jkntanto
     */
    public void setJkntanto(Integer jkntanto) {
        this.jkntanto = jkntanto;
    }

    /**
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * @param shimeiC セットする shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * @return kojinId
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * @param kojinId セットする kojinId
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }
}
