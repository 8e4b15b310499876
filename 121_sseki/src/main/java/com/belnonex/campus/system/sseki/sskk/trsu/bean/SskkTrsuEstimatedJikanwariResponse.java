package com.belnonex.campus.system.sseki.sskk.trsu.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 時間割情報のレスポンス情報。
 */
public class SskkTrsuEstimatedJikanwariResponse implements Serializable {

    /**
     * Changing this value makes instances serialized with the old value fail to deserialize.
     * risyunen, semekikn, kougicd, jikanNo, kaikoudy and jigencd are the same set of fields that
     * SskkTrsuUpdateRequest carries alongside a student ID.
     */
    private static final long serialVersionUID = 2411204501183926067L;

    /** 履修年度 */
    private Integer risyunen;

    /** 開設期間学期 */
    private String semekikn;

    /** 講義コード */
    private String kougicd;

    /** 授業時間番号 */
    private Integer jikanNo;

    /** 開講日 */
    private Date kaikoudy;

    /** 時限コード */
    private String jigencd;

    /** 科目名 */
    private String rsunamR;

    /** 授業担当 */
    private Integer jkntanto;

    /** 教員氏名 */
    private String shimeiC;

    /** 状況備考 */
    private String jyobikn;

    /** 実施日曜日 */
    private String jjigencd;

    /**
     * 「risyunen」属性を取得します
     * 
     * @return 「risyunen」属性
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * 「risyunen」属性を設定します
     * 
     * @param risyunen 「risyunen」属性
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 「semekikn」属性を取得します
     * 
     * @return 「semekikn」属性
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 「semekikn」属性を設定します
     * 
     * @param semekikn 「semekikn」属性
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 「kougicd」属性を取得します
     * 
     * @return 「kougicd」属性
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * 「kougicd」属性を設定します
     * 
     * @param kougicd 「kougicd」属性
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * 「jikanNo」属性を取得します
     * 
     * @return 「jikanNo」属性
     */
    public Integer getJikanNo() {
        // jikanNo is an Integer and stays null until set. No range is checked.
        return jikanNo;
    }

    /**
     * 「jikanNo」属性を設定します
     * 
     * @param jikanNo 「jikanNo」属性
     */
    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    /**
     * 「kaikoudy」属性を取得します
     * 
     * @return 「kaikoudy」属性
     */
    public Date getKaikoudy() {
        // Returned as the stored Date reference, not a copy, so a caller that changes it changes
        // this response too.
        return kaikoudy;
    }

    /**
     * 「kaikoudy」属性を設定します
     * 
     * @param kaikoudy 「kaikoudy」属性
     */
    public void setKaikoudy(Date kaikoudy) {
        // Stores the given Date reference as is, so later changes to it by the caller show up
        // here.
        this.kaikoudy = kaikoudy;
    }

    /**
     * 「jigencd」属性を取得します
     * 
     * @return 「jigencd」属性
     */
    public String getJigencd() {
        return jigencd;
    }

    /**
     * 「jigencd」属性を設定します
     * 
     * @param jigencd 「jigencd」属性
     */
    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    /**
     * 「rsunamR」属性を取得します
     * 
     * @return 「rsunamR」属性
     */
    public String getRsunamR() {
        return rsunamR;
    }

    /**
     * 「rsunamR」属性を設定します
     * 
     * @param rsunamR 「rsunamR」属性
     */
    public void setRsunamR(String rsunamR) {
        this.rsunamR = rsunamR;
    }

    /**
     * 「jkntanto」属性を取得します
     * 
     * @return 「jkntanto」属性
     */
    public Integer getJkntanto() {
        // jkntanto is held as an Integer, while the teacher name is kept separately in shimeiC.
        return jkntanto;
    }

    /**
     * 「jkntanto」属性を設定します
     * 
     * @param jkntanto 「jkntanto」属性
     */
    public void setJkntanto(Integer jkntanto) {
        this.jkntanto = jkntanto;
    }

    /**
     * 「shimeiC」属性を取得します
     * 
     * @return 「shimeiC」属性
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 「shimeiC」属性を設定します
     * 
     * @param shimeiC 「shimeiC」属性
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 「jyobikn」属性を取得します
     * 
     * @return 「jyobikn」属性
     */
    public String getJyobikn() {
        return jyobikn;
    }

    /**
     * 「jyobikn」属性を設定します
     * 
     * @param jyobikn 「jyobikn」属性
     */
    public void setJyobikn(String jyobikn) {
        this.jyobikn = jyobikn;
    }

    /**
     * 「jjigencd」属性を取得します
     * 
     * @return 「jjigencd」属性
     */
    public String getJjigencd() {
        // jjigencd and jigencd are separate fields and are set independently.
        return jjigencd;
    }

    /**
     * 「jjigencd」属性を設定します
     * 
     * @param jjigencd 「jjigencd」属性
     */
    public void setJjigencd(String jjigencd) {
        this.jjigencd = jjigencd;
    }

}
