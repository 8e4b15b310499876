package com.belnonex.campus.system.kyomu.sknj.kbot.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 試験実施講義情報 INPUT用Bean 兼 試験実施講義情報 DB用Bean<br>
 *  <br>
 */
public class SknjKbotUploadRecordInfoRequest implements Serializable{

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 7322615045274047984L;

    /** 教商ID */
    private Integer kyosyoid;
    /** 履修年度 */
    private Integer risyunen;
    /** 試験期間 */
    private String sknkikn;
    /** セメスタ期間 */
    private String semekikn;
    /** 講義コード */
    private String kougicd;
    /** 試験教室コード */
    private String sknkticd;
    /** 試験教室名 */
    private String sknktiKn;
    /** 試験教商持込可否区分 */
    private String sknmckcd;
    /** 試験教商教室情報 */
    private String sknmcinf;
    /** 申請掲示区分 */
    private String rprtkadi;
    /** 報告区分 */
    private String rprttype;
    /** 通報処作者 */
    private String tsytssak;
    /** 通報處日 */
    private Date tsytkgdy;
    /** 通報處時分 */
    private String tsytkgjifn;
    /** 連絡作者 */
    private String renraksy;
    /** 連絡教商氏名 */
    private String renrakgk;
    /** 修後工程コード */
    private String syukogcd;

    /**
     * 教商IDを取得します。<br>
     * <br>
     * 
     * @return 教商ID
     */
    public Integer getKyosyoid() {
        // Integer, so this is null until set; unboxing it to int in a caller would throw
        // NullPointerException.
        return kyosyoid;
    }
    /**
     * 教商IDを設定します。<br>
     * <br>
     * 
     * @param kyosyoid 教商ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        // Any value is accepted, including null; no range or existence check is made here.
        this.kyosyoid = kyosyoid;
    }
    
    /**
     * 履修年度を取得します。<br>
     * <br>
     * 
     * @return 履修年度
     */
    public Integer getRisyunen() {
        // Null until set, like the ID; callers that need a year must check for null first.
        return risyunen;
    }
    /**
     * 履修年度を設定します。<br>
     * <br>
     * 
     * @param risyunen 履修年度
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }
    
    /**
     * 試験期間を取得します。<br>
     * <br>
     * 
     * @return 試験期間
     */
    public String getSknkikn() {
        return sknkikn;
    }
    /**
     * 試験期間を設定します。<br>
     * <br>
     * 
     * @param sknkikn 試験期間
     */
    public void setSknkikn(String sknkikn) {
        this.sknkikn = sknkikn;
    }
    
    /**
     * セメスタ期間を取得します。<br>
     * <br>
     * 
     * @return セメスタ期間
     */
    public String getSemekikn() {
        return semekikn;
    }
    /**
     * セメスタ期間を設定します。<br>
     * <br>
     * 
     * @param semekikn セメスタ期間
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }
    
    /**
     * 講義コードを取得します。<br>
     * <br>
     * 
     * @return 講義コード
     */
    public String getKougicd() {
        return kougicd;
    }
    /**
     * 講義コードを設定します。<br>
     * <br>
     * 
     * @param kougicd 講義コード
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }
    
    /**
     * 試験教室コードを取得します。<br>
     * <br>
     * 
     * @return 試験教室コード
     */
    public String getSknkticd() {
        return sknkticd;
    }
    /**
     * 試験教室コードを設定します。<br>
     * <br>
     * 
     * @param sknkticd 試験教室コード
     */
    public void setSknkticd(String sknkticd) {
        this.sknkticd = sknkticd;
    }
    
    /**
     * 試験教室名を取得します。<br>
     * <br>
     * 
     * @return 試験教室名
     */
    public String getSknktiKn() {
        return sknktiKn;
    }
    /**
     * 試験教室名を設定します。<br>
     * <br>
     * 
     * @param sknktiKn 試験教室名
     */
    public void setSknktiKn(String sknktiKn) {
        this.sknktiKn = sknktiKn;
    }
    
    /**
     * 試験実施持込可否区分を取得します。<br>
     * <br>
     * 
     * @return 試験実施持込可否区分
     */
    public String getSknmckcd() {
        return sknmckcd;
    }
    /**
     * 試験実施持込可否区分を設定します。<br>
     * <br>
     * 
     * @param sknmckcd 試験実施持込可否区分
     */
    public void setSknmckcd(String sknmckcd) {
        this.sknmckcd = sknmckcd;
    }
    
    /**
     * 試験教商教室情報を取得します。<br>
     * <br>
     * 
     * @return 試験教商教室情報
     */
    public String getSknmcinf() {
        return sknmcinf;
    }
    /**
     * 試験教商教室情報を設定します。<br>
     * <br>
     * 
     * @param sknmcinf 試験教商教室情報
     */
    public void setSknmcinf(String sknmcinf) {
        this.sknmcinf = sknmcinf;
    }
    
    
    /**
     * 申請掲示区分を取得します。<br>
     * <br>
     * 
     * @return 申請掲示区分
     */
    public String getRprtkadi() {
        return rprtkadi;
    }
    /**
     * 申請掲示区分を設定します。<br>
     * <br>
     * 
     * @param rprtkadi 申請掲示区分
     */
    public void setRprtkadi(String rprtkadi) {
        this.rprtkadi = rprtkadi;
    }
    
    /**
     * 報告区分を取得します。<br>
     * <br>
     * 
     * @return 報告区分
     */
    public String getRprttype() {
        return rprttype;
    }
    /**
     * 報告区分を設定します。<br>
     * <br>
     * 
     * @param rprttype 報告区分
     */
    public void setRprttype(String rprttype) {
        this.rprttype = rprttype;
    }
    
    /**
     * 通報処作者を取得します。<br>
     * <br>
     * 
     * @return 通報処作者
     */
    public String getTsytssak() {
        return tsytssak;
    }
    /**
     * 通報処作者を設定します。<br>
     * <br>
     * 
     * @param tsytssak 通報処作者
     */
    public void setTsytssak(String tsytssak) {
        this.tsytssak = tsytssak;
    }
    
    /**
     * 通報處日を取得します。<br>
     * <br>
     * 
     * @return 通報處日
     */
    public Date getTsytkgdy() {
        // Returns the stored Date object itself, not a copy, so a caller that changes it also
        // changes this bean.
        return tsytkgdy;
    }
    /**
     * 通報處日を設定します。<br>
     * <br>
     * 
     * @param tsytkgdy 通報處日
     */
    public void setTsytkgdy(Date tsytkgdy) {
        // Keeps a reference to the caller's Date, so changes the caller makes afterwards show up
        // in this bean.
        this.tsytkgdy = tsytkgdy;
    }
    
    /**
     * 通報處時分を取得します。<br>
     * <br>
     * 
     * @return 通報處時分
     */
    public String getTsytkgjifn() {
        // The time is a String held apart from the Date in tsytkgdy; its format is not checked
        // here.
        return tsytkgjifn;
    }
    /**
     * 通報處時分を設定します。<br>
     * <br>
     * 
     * @param tsytkgjifn 通報處時分
     */
    public void setTsytkgjifn(String tsytkgjifn) {
        this.tsytkgjifn = tsytkgjifn;
    }
    
    /**
     * 連絡作者を取得します。<br>
     * <br>
     * 
     * @return 連絡作者
     */
    public String getRenraksy() {
        return renraksy;
    }
    /**
     * 連絡作者を設定します。<br>
     * <br>
     * 
     * @param renraksy 連絡作者
     */
    public void setRenraksy(String renraksy) {
        this.renraksy = renraksy;
    }
    
    /**
     * 連絡教商氏名を取得します。<br>
     * <br>
     * 
     * @return 連絡教商氏名
     */
    public String getRenrakgk() {
        return renrakgk;
    }
    /**
     * 連絡教商氏名を設定します。<br>
     * <br>
     * 
     * @param renrakgk 連絡教商氏名
     */
    public void setRenrakgk(String renrakgk) {
        this.renrakgk = renrakgk;
    }
    
    /**
     * 修後工程コードを取得します。<br>
     * <br>
     * 
     * @return 修後工程コード
     */
    public String getSyukogcd() {
        return syukogcd;
    }
    /**
     * 修後工程コードを設定します。<br>
     * <br>
     * 
     * @param syukogcd 修後工程コード
     */
    public void setSyukogcd(String syukogcd) {
        // Stored as given, with no trimming, so null and an empty string stay distinct values.
        this.syukogcd = syukogcd;
    }
}
