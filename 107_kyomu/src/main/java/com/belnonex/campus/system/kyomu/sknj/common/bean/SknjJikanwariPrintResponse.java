package com.belnonex.campus.system.kyomu.sknj.common.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 試験時間割表レスポンスクラス<br />
 */
public class SknjJikanwariPrintResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -5840658711875633018L;

    /** 試験実施日 */
    private Date sikendy;

    /** 曜日 */
    private String yobikn;

    /** 実施教場時間割 先頭 */
    private String skjgcdF;

    /** 実施教場時間割 末尾 */
    private String skjgcdT;

    /** 試験期間 先頭 */
    private String sknjknF;

    /** 試験期間 末尾 */
    private String sknjknT;

    /** 試験科目分類コード */
    private String sknmckcd;

    /** 試験科目分類情報 */
    private String sknmcinf;

    /** 教職員ID */
    private Integer kyosyoid;

    /** 教職員番号 */
    private String staffNo;

    /** 教官氏名コード */
    private String shimeiC;

    /** 教員氏名表示用 */
    private String shimeiK;

    /** 試験種類名称 */
    private String kstnamC;

    /** 理修名称 */
    private String rsunamC;

    /** 実施教場時間割の文字列 */
    private String skjgcdFT;

    /** 試験期間の文字列 */
    private String sknjknFT;

    /** 試験科目分類名称 */
    private String sknmc;

    /** 講義コード */
    private String kougicd;

    /** 試験実施日（年月） */
    private String sikendym;

    /** 試験受持教官 */
    private String sknjjtkn;

    /**
     * 試験実施日を取得する
     * 
     * @return sikendy
     */
    public Date getSikendy() {
        // Returns the stored Date itself, so modifying the result modifies this response.
        return sikendy;
    }

    /**
     * 試験実施日を設定する
     * 
     * @param sikendy sikendy
     */
    public void setSikendy(Date sikendy) {
        // Stores the caller's Date object, not a copy, so later changes to that Date show up here.
        this.sikendy = sikendy;
    }

    /**
     * 曜日を取得する
     * 
     * @return yobikn
     */
    public String getYobikn() {
        return yobikn;
    }

    /**
     * 曜日を設定する
     * 
     * @param yobikn yobikn
     */
    public void setYobikn(String yobikn) {
        this.yobikn = yobikn;
    }

    /**
     * 実施教場時間割(先頭)を取得する
     * 
     * @return skjgcdF
     */
    public String getSkjgcdF() {
        return skjgcdF;
    }

    /**
     * 実施教場時間割(先頭)を設定する
     * 
     * @param skjgcdF skjgcdF
     */
    public void setSkjgcdF(String skjgcdF) {
        this.skjgcdF = skjgcdF;
    }

    /**
     * 実施教場時間割(末尾)を取得する
     * 
     * @return skjgcdT
     */
    public String getSkjgcdT() {
        return skjgcdT;
    }

    /**
     * 実施教場時間割(末尾)を設定する
     * 
     * @param skjgcdT skjgcdT
     */
    public void setSkjgcdT(String skjgcdT) {
        this.skjgcdT = skjgcdT;
    }

    /**
     * 試験期間(先頭)を取得する
     * 
     * @return sknjknF
     */
    public String getSknjknF() {
        return sknjknF;
    }

    /**
     * 試験期間(先頭)を設定する
     * 
     * @param sknjknF sknjknF
     */
    public void setSknjknF(String sknjknF) {
        this.sknjknF = sknjknF;
    }

    /**
     * 試験期間(末尾)を取得する
     * 
     * @return sknjknT
     */
    public String getSknjknT() {
        return sknjknT;
    }

    /**
     * 試験期間(末尾)を設定する
     * 
     * @param sknjknT sknjknT
     */
    public void setSknjknT(String sknjknT) {
        this.sknjknT = sknjknT;
    }

    /**
     * 理修名称を取得する
     * 
     * @return rsunamC
     */
    public String getRsunamC() {
        return rsunamC;
    }

    /**
     * 理修名称を設定する
     * 
     * @param rsunamC rsunamC
     */
    public void setRsunamC(String rsunamC) {
        this.rsunamC = rsunamC;
    }

    /**
     * 試験種類名称を取得する
     * 
     * @return kstnamC
     */
    public String getKstnamC() {
        return kstnamC;
    }

    /**
     * 試験種類名称を設定する
     * 
     * @param kstnamC kstnamC
     */
    public void setKstnamC(String kstnamC) {
        this.kstnamC = kstnamC;
    }

    /**
     * 試験科目分類コードを取得する
     * 
     * @return sknmckcd
     */
    public String getSknmckcd() {
        return sknmckcd;
    }

    /**
     * 試験科目分類コードを設定する
     * 
     * @param sknmckcd sknmckcd
     */
    public void setSknmckcd(String sknmckcd) {
        this.sknmckcd = sknmckcd;
    }

    /**
     * 試験科目分類情報を取得する
     * 
     * @return sknmcinf
     */
    public String getSknmcinf() {
        return sknmcinf;
    }

    /**
     * 試験科目分類情報を設定する
     * 
     * @param sknmcinf sknmcinf
     */
    public void setSknmcinf(String sknmcinf) {
        this.sknmcinf = sknmcinf;
    }

    /**
     * 教官氏名コードを取得する
     * 
     * @return shimeiC
     */
    public String getShimeiC() {
        // shimeiC and shimeiK are separate fields, and updating one leaves the other unchanged.
        return shimeiC;
    }

    /**
     * 教官氏名コードを設定する
     * 
     * @param shimeiC shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 教官氏名表示用を取得する
     * 
     * @return shimeiK
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 教官氏名表示用を設定する
     * 
     * @param shimeiK shimeiK
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * 実施教場時間割の文字列を取得する
     * 
     * @return skjgcdFT
     */
    public String getSkjgcdFT() {
        // This combined string is stored on its own. Setting skjgcdF or skjgcdT never updates it,
        // so after either end changes it must be set again or it keeps the old text.
        return skjgcdFT;
    }

    /**
     * 実施教場時間割の文字列を設定する
     * 
     * @param skjgcdFT skjgcdFT
     */
    public void setSkjgcdFT(String skjgcdFT) {
        this.skjgcdFT = skjgcdFT;
    }

    /**
     * 試験期間の文字列を取得する
     * 
     * @return sknjknFT
     */
    public String getSknjknFT() {
        // Same rule as skjgcdFT: sknjknF and sknjknT do not feed this value, and it goes stale
        // when they change unless it is set again.
        return sknjknFT;
    }

    /**
     * 試験期間の文字列を設定する
     * 
     * @param sknjknFT sknjknFT
     */
    public void setSknjknFT(String sknjknFT) {
        this.sknjknFT = sknjknFT;
    }

    /**
     * 試験科目分類名称を取得する
     * 
     * @return sknmc
     */
    public String getSknmc() {
        // sknmc is stored independently of sknmckcd and sknmcinf. Setting the code or the
        // information does not change the name.
        return sknmc;
    }

    /**
     * 試験科目分類名称を設定する
     * 
     * @param sknmc sknmc
     */
    public void setSknmc(String sknmc) {
        this.sknmc = sknmc;
    }

    /**
     * 教職員IDを取得する
     * 
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        // Integer, so it may be null when unset. staffNo is a separate String, and nothing here
        // keeps the two consistent.
        return kyosyoid;
    }

    /**
     * 教職員IDを設定する
     * 
     * @param kyosyoid kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 教員番号を取得する
     * 
     * @return staffNo
     */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * 教員番号を設定する
     * 
     * @param staffNo staffNo
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * 講義コードを取得する
     * 
     * @return kougicd
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * 講義コードを設定する
     * 
     * @param kougicd kougicd
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * 試験実施日（年月）を取得する
     * 
     * @return sikendym
     */
    public String getSikendym() {
        // Held as a String apart from sikendy. setSikendy does not recompute it, so the two can
        // disagree if only one is updated.
        return sikendym;
    }

    /**
     * 試験実施日（年月）を設定する
     * 
     * @param sikendym sikendym
     */
    public void setSikendym(String sikendym) {
        this.sikendym = sikendym;
    }

    /**
     * 試験受持教官を取得する
     * 
     * @return sknjjtkn
     */
    public String getSknjjtkn() {
        // A plain String set by callers. This bean does not build it from shimeiC, shimeiK or
        // kyosyoid.
        return sknjjtkn;
    }

    /**
     * 試験受持教官を設定する
     * 
     * @param sknjjtkn sknjjtkn
     */
    public void setSknjjtkn(String sknjjtkn) {
        this.sknjjtkn = sknjjtkn;
    }

}
