package com.belnonex.campus.system.jikan.jgyo.kyiu.bean;

import java.io.Serializable;

/**
 * 授業休講_割り振り担当
 */
public class JgyoKyiuJikkyInfoResponse implements Serializable {

    /**
     * This class shares its serialVersionUID value with JgyoKyiuJikttInfoResponse and
     * JgyoKyiuKyomuOpRegistRequest. The value is checked per class, so the three do not clash.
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

    /** 教師コード */
    private String kyositcd;

    /** 教師氏名（略称）*/
    private String kstnamR;

    /** 教師氏名（フルネーム）*/
    private String kstnamC;

    /** 集中フラグ */
    private String syukyflg;
    
    /** ソートNO */
    private Integer sortNo;
    
    /**
     * Declaring the five-argument constructor stops the compiler from supplying a default one, so
     * this explicit no-argument constructor keeps the bean creatable empty.
     */
    public JgyoKyiuJikkyInfoResponse() {
        super();
    }
    
    /**
     * Stores the five key values as given, with no null checks. kstnamR, kstnamC, syukyflg and
     * sortNo stay null until their setters are called.
     */
    public JgyoKyiuJikkyInfoResponse(Integer risyunen, String semekikn, String kougicd, Integer jikanNo,
            String kyositcd) {
        super();
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.jikanNo = jikanNo;
        this.kyositcd = kyositcd;
    }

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
        // jikanNo is an Integer here but a String in JgyoKyiuKyomuOpRegistRequest, so copying
        // between the two needs a conversion.
        return jikanNo;
    }

    /**
     * @param jikanNo セットする jikanNo
     */
    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    /**
     * @return kyositcd
     */
    public String getKyositcd() {
        return kyositcd;
    }

    /**
     * @param kyositcd セットする kyositcd
     */
    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    /**
     * @return kstnamR
     */
    public String getKstnamR() {
        return kstnamR;
    }

    /**
     * @param kstnamR セットする kstnamR
     */
    public void setKstnamR(String kstnamR) {
        this.kstnamR = kstnamR;
    }

    /**
     * @return kstnamC
     */
    public String getKstnamC() {
        return kstnamC;
    }

    /**
     * @param kstnamC セットする kstnamC
     */
    public void setKstnamC(String kstnamC) {
        this.kstnamC = kstnamC;
    }

    /**
     * @return syukyflg
     */
    public String getSyukyflg() {
        return syukyflg;
    }

    /**
     * @param syukyflg セットする syukyflg
     */
    public void setSyukyflg(String syukyflg) {
        this.syukyflg = syukyflg;
    }

    /**
     * @return sortNo
     */
    public Integer getSortNo() {
        return sortNo;
    }

    /**
     * @param sortNo セットする sortNo
     */
    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }
    
}
