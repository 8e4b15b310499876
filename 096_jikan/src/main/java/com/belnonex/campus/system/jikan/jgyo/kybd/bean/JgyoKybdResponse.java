package com.belnonex.campus.system.jikan.jgyo.kybd.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 教員別授業時間割一覧の抽出結果Javabeanです。
 */
public class JgyoKybdResponse implements Serializable {

    /** serialVersionUID. */
    private static final long serialVersionUID = -2604479106075918389L;

    /** 履修年度 */
    private Integer risyunen;

    /** 設目期間 */
    private String semekikn;

    /** 講義コード */
    private String kougicd;

    /** 略称名漢字 */
    private String rsunamC;

    /** 略称名カナ */
    private String rsunamR;

    /** 期間コード */
    private String kkikancd;

    /** 期間区分名 */
    private String kikankn;

    /** 授業時間番号 */
    private Integer jikanNo;

    /** 時間期間コード */
    private String jkikancd;

    /** 曜日区分 */
    private String yobikn;

    /** 時間時限コード */
    private String jjigencd;

    /** 科目種区分 */
    private String kaksyucd;

    /** キャンパスコード */
    private String campuscd;

    /** 時間担当 */
    private Integer jkntanto;

    /** 氏名漢字 */
    private String shimeiC;

    /** 教員表示名略称 */
    private String kyosmiR;

    /** 教員情報ID */
    private Integer kyosyoid;

    /** 教員番号 */
    private String staffNo;

    /** 授業情報No */
    private Integer jygyoNo;

    /** 履歴番号 */
    private Long rirekino;

    /** 申請予約日 */
    private Date sstyykdy;

    /** 開始時間 */
    private String stime;

    /** 終了時間 */
    private String etime;

    /** 申請予約ID */
    private Long sstyykid;

    /** 授業/時間区分 */
    private String jgyjtikn;

    /** 授業/時間名称漢字 */
    private String jgyjtinamC;

    /** 申請予約備考区分 */
    private String sstyobikn;

    /** 申請予約備考名称漢字 */
    private String sstyobinamC;

    /** 申請予約備考名称略称 */
    private String sstyobinamR;

    /** 時間時限コード */
    private String jgjigencd;

    /** 時限名称漢字 */
    private String jgjigennamC;

    /** 時限名称略称 */
    private String jgjigennamR;

    /** 多講時担当フラグ */
    private String sytanflg;

    /**
     * A separate field from sytanflg. Nothing in this class derives one from the other, so each
     * must be set on its own.
     */
    private String printSytanflg;
    
    /** 時間割キー */
    private String jikanKey;

    private String seidokn;

    /** 出力区分 */
    private String outputkn;

    /**
     * @return risyunen
     */
    public Integer getRisyunen() {
        // Every field type here (Integer, Long, String, Date) is Serializable, so the bean
        // serializes as declared.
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
     * @return rsunamC
     */
    public String getRsunamC() {
        return rsunamC;
    }

    /**
     * @param rsunamC セットする rsunamC
     */
    public void setRsunamC(String rsunamC) {
        this.rsunamC = rsunamC;
    }

    /**
     * @return rsunamR
     */
    public String getRsunamR() {
        return rsunamR;
    }

    /**
     * @param rsunamR セットする rsunamR
     */
    public void setRsunamR(String rsunamR) {
        this.rsunamR = rsunamR;
    }

    /**
     * @return kkikancd
     */
    public String getKkikancd() {
        // Distinct from jkikancd; the two period codes are set separately, and setting one leaves
        // the other untouched.
        return kkikancd;
    }

    /**
     * @param kkikancd セットする kkikancd
     */
    public void setKkikancd(String kkikancd) {
        this.kkikancd = kkikancd;
    }

    /**
     * @return kikankn
     */
    public String getKikankn() {
        return kikankn;
    }

    /**
     * @param kikankn セットする kikankn
     */
    public void setKikankn(String kikankn) {
        this.kikankn = kikankn;
    }

    /**
     * @return jikanNo
     */
    public Integer getJikanNo() {
        // Integer fields such as jikanNo, jkntanto, kyosyoid and jygyoNo read back as null when
        // unset. Unboxing them to int without a check throws NullPointerException.
        return jikanNo;
    }

    /**
     * @param jikanNo セットする jikanNo
     */
    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    /**
     * @return jkikancd
     */
    public String getJkikancd() {
        return jkikancd;
    }

    /**
     * @param jkikancd セットする jkikancd
     */
    public void setJkikancd(String jkikancd) {
        this.jkikancd = jkikancd;
    }

    /**
     * @return yobikn
     */
    public String getYobikn() {
        return yobikn;
    }

    /**
     * @param yobikn セットする yobikn
     */
    public void setYobikn(String yobikn) {
        this.yobikn = yobikn;
    }

    /**
     * @return jjigencd
     */
    public String getJjigencd() {
        return jjigencd;
    }

    /**
     * @param jjigencd セットする jjigencd
     */
    public void setJjigencd(String jjigencd) {
        this.jjigencd = jjigencd;
    }

    /**
     * @return kaksyucd
     */
    public String getKaksyucd() {
        return kaksyucd;
    }

    /**
     * @param kaksyucd セットする kaksyucd
     */
    public void setKaksyucd(String kaksyucd) {
        this.kaksyucd = kaksyucd;
    }

    /**
     * @return campuscd
     */
    public String getCampuscd() {
        return campuscd;
    }

    /**
     * @param campuscd セットする campuscd
     */
    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    /**
     * @return jkntanto
     */
    public Integer getJkntanto() {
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
     * @return kyosmiR
     */
    public String getKyosmiR() {
        return kyosmiR;
    }

    /**
     * @param kyosmiR セットする kyosmiR
     */
    public void setKyosmiR(String kyosmiR) {
        this.kyosmiR = kyosmiR;
    }

    /**
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * @param kyosyoid セットする kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * @return staffNo
     */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * @param staffNo セットする staffNo
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * @return jygyoNo
     */
    public Integer getJygyoNo() {
        return jygyoNo;
    }

    /**
     * @param jygyoNo セットする jygyoNo
     */
    public void setJygyoNo(Integer jygyoNo) {
        this.jygyoNo = jygyoNo;
    }

    /**
     * @return rirekino
     */
    public Long getRirekino() {
        // rirekino and sstyykid are Long, not Integer; narrowing them to int would wrap values
        // above Integer.MAX_VALUE.
        return rirekino;
    }

    /**
     * @param rirekino セットする rirekino
     */
    public void setRirekino(Long rirekino) {
        this.rirekino = rirekino;
    }

    /**
     * @return sstyykdy
     */
    public Date getSstyykdy() {
        // Returns the stored Date itself. Date is mutable, so a caller that changes it alters this
        // bean.
        return sstyykdy;
    }

    /**
     * @param sstyykdy セットする sstyykdy
     */
    public void setSstyykdy(Date sstyykdy) {
        // Keeps the caller's Date by reference, not a copy.
        this.sstyykdy = sstyykdy;
    }

    /**
     * @return stime
     */
    public String getStime() {
        // Kept as a String. No parsing or format check happens here, so stime and etime hold
        // whatever text was set.
        return stime;
    }

    /**
     * @param stime セットする stime
     */
    public void setStime(String stime) {
        this.stime = stime;
    }

    /**
     * @return etime
     */
    public String getEtime() {
        return etime;
    }

    /**
     * @param etime セットする etime
     */
    public void setEtime(String etime) {
        this.etime = etime;
    }

    /**
     * @return sstyykid
     */
    public Long getSstyykid() {
        return sstyykid;
    }

    /**
     * @param sstyykid セットする sstyykid
     */
    public void setSstyykid(Long sstyykid) {
        this.sstyykid = sstyykid;
    }

    /**
     * @return jgyjtikn
     */
    public String getJgyjtikn() {
        // The code and its name in jgyjtinamC are set independently; nothing here keeps them
        // consistent.
        return jgyjtikn;
    }

    /**
     * @param jgyjtikn セットする jgyjtikn
     */
    public void setJgyjtikn(String jgyjtikn) {
        this.jgyjtikn = jgyjtikn;
    }

    /**
     * @return jgyjtinamC
     */
    public String getJgyjtinamC() {
        return jgyjtinamC;
    }

    /**
     * @param jgyjtinamC セットする jgyjtinamC
     */
    public void setJgyjtinamC(String jgyjtinamC) {
        this.jgyjtinamC = jgyjtinamC;
    }

    /**
     * @return sstyobikn
     */
    public String getSstyobikn() {
        // sstyobikn, sstyobinamC and sstyobinamR are set independently; nothing here keeps the
        // code and its names in step.
        return sstyobikn;
    }

    /**
     * @param sstyobikn セットする sstyobikn
     */
    public void setSstyobikn(String sstyobikn) {
        this.sstyobikn = sstyobikn;
    }

    /**
     * @return sstyobinamC
     */
    public String getSstyobinamC() {
        return sstyobinamC;
    }

    /**
     * @param sstyobinamC セットする sstyobinamC
     */
    public void setSstyobinamC(String sstyobinamC) {
        this.sstyobinamC = sstyobinamC;
    }

    /**
     * @return sstyobinamR
     */
    public String getSstyobinamR() {
        return sstyobinamR;
    }

    /**
     * @param sstyobinamR セットする sstyobinamR
     */
    public void setSstyobinamR(String sstyobinamR) {
        this.sstyobinamR = sstyobinamR;
    }

    /**
     * @return jgjigencd
     */
    public String getJgjigencd() {
        return jgjigencd;
    }

    /**
     * @param jgjigencd セットする jgjigencd
     */
    public void setJgjigencd(String jgjigencd) {
        // Carries the same Japanese label as jjigencd but is a separate field; setting one leaves
        // the other untouched.
        this.jgjigencd = jgjigencd;
    }

    /**
     * @return jgjigennamC
     */
    public String getJgjigennamC() {
        return jgjigennamC;
    }

    /**
     * @param jgjigennamC セットする jgjigennamC
     */
    public void setJgjigennamC(String jgjigennamC) {
        this.jgjigennamC = jgjigennamC;
    }

    /**
     * @return jgjigennamR
     */
    public String getJgjigennamR() {
        return jgjigennamR;
    }

    /**
     * @param jgjigennamR セットする jgjigennamR
     */
    public void setJgjigennamR(String jgjigennamR) {
        this.jgjigennamR = jgjigennamR;
    }

    /**
     * @return sytanflg
     */
    public String getSytanflg() {
        // The flag is a String, so callers compare text rather than a boolean.
        return sytanflg;
    }

    /**
     * @param sytanflg セットする sytanflg
     */
    public void setSytanflg(String sytanflg) {
        this.sytanflg = sytanflg;
    }

    /**
     * @return printSytanflg
     */
    public String getPrintSytanflg() {
        return printSytanflg;
    }

    /**
     * @param printSytanflg セットする printSytanflg
     */
    public void setPrintSytanflg(String printSytanflg) {
        this.printSytanflg = printSytanflg;
    }

    /**
     * @return jikanKey
     */
    public String getJikanKey() {
        // Stored as set; nothing here builds it from the other fields.
        return jikanKey;
    }

    /**
     * @param jikanKey セットする jikanKey
     */
    public void setJikanKey(String jikanKey) {
        this.jikanKey = jikanKey;
    }

    /**
     * No default; null until setSeidokn is called.
     */
    public String getSeidokn() {
        return seidokn;
    }
    
    public void setSeidokn(String seidokn) {
        this.seidokn = seidokn;
    }
    
    /**
     * A String here, while JgyoKybdRequest holds outputkn as the OUTPUT_TYPE enum; neither class
     * converts between them.
     */
    public String getOutputkn() {
        return outputkn;
    }
    
    public void setOutputkn(String outputkn) {
        this.outputkn = outputkn;
    }

}
