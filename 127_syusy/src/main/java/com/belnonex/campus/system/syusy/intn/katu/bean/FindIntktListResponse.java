package com.belnonex.campus.system.syusy.intn.katu.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * インターン活動取得レスポンスBeanです
 */
public class FindIntktListResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -4951510396942096552L;

    /** 学籍番号 */
    private String gaksekno;

    /** 氏名 */
    private String shimeiC;

    /** 活動指針 */
    private String katsnskn;

    /** 企業名称（企業名称情報マスタ） */
    private String kignamC;

    /** 企業名 */
    private String kignam;

    /** 開始年月日 */
    private Date entrydy;

    /** 企業コード */
    private String kigyoucd;

    /** 元ファイル名称 */
    private String filename;

    /** 活動シーケンス */
    private Integer katseqno;

    /** 学生ID */
    private Integer gakseId;

    /**
     * 開始年月日を取得します.
     * @return 開始年月日
     */
    public Date getEntrydy() {
        // Returns the stored Date itself; Date is mutable, so changing the returned object changes
        // this bean.
        return entrydy;
    }

    /**
     * 開始年月日を設定します.
     * @param entrydy 開始年月日
     */
    public void setEntrydy(Date entrydy) {
        // Stores the caller's Date without copying it.
        this.entrydy = entrydy;
    }

    /**
     * 学籍番号を取得します.
     * @return 学籍番号
     */
    public String getGaksekno() {
        return gaksekno;
    }

    /**
     * 学籍番号を設定します.
     * @param gaksekno 学籍番号
     */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /**
     * 氏名を取得します.
     * @return 氏名
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名を設定します.
     * @param shimeiC 氏名
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 企業コードを取得します.
     * @return 企業コード
     */
    public String getKigyoucd() {
        return kigyoucd;
    }

    /**
     * 企業コードを設定します.
     * @param kigyoucd 企業コード
     */
    public void setKigyoucd(String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }

    /**
     * 企業名称を取得します.
     * @return 企業名称
     */
    public String getKignam() {
        // This is the activity's own company name; the name from the company name master is held
        // apart in kignamC, so one row can carry both.
        return kignam;
    }

    /**
     * 企業名称を設定します.
     * @param kignam 企業名称
     */
    public void setKignam(String kignam) {
        this.kignam = kignam;
    }

    /**
     * 元ファイル名称を取得します.
     * @return 元ファイル名称
     */
    public String getFilename() {
        return filename;
    }

    /**
     * 元ファイル名称を設定します.
     * @param filename 元ファイル名称
     */
    public void setFilename(String filename) {
        this.filename = filename;
    }

    /**
     * 活動指針を取得します.
     * @return 活動指針
     */
    public String getKatsnskn() {
        return katsnskn;
    }

    /**
     * 活動指針を設定します.
     * @param katsnskn 活動指針
     */
    public void setKatsnskn(String katsnskn) {
        this.katsnskn = katsnskn;
    }

    /**
     * 学生IDを取得します.
     * @return 学生ID
     */
    public Integer getGakseId() {
        // Student ID, the key IntktDAO.getNewKatSeqno takes; the student number is kept separately
        // in gaksekno.
        return gakseId;
    }

    /**
     * 学生IDを設定します.
     * @param gakseId 学生ID
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * 活動SEQを取得します.
     * @return 活動SEQ
     */
    public Integer getKatseqno() {
        // Numbered per student, since IntktDAO.getNewKatSeqno hands out the next value for a
        // student ID, so it identifies an activity only together with gakseId.
        return katseqno;
    }

    /**
     * 活動SEQを設定します.
     * @param katseqno 活動SEQ
     */
    public void setKatseqno(Integer katseqno) {
        this.katseqno = katseqno;
    }

    /**
     * 企業名称を取得します.
     * @return 企業名称
     */
    public String getKignamC() {
        return kignamC;
    }

    /**
     * 企業名称を設定します.
     * @param kignamC 企業名称
     */
    public void setKignamC(String kignamC) {
        this.kignamC = kignamC;
    }


}
