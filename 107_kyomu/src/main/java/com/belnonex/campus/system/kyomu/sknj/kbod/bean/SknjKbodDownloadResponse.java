/*
 * Carries one download row for an exam-implementation record: it inherits the lecture and exam
 * fields of SknjKbodSikenJissiKougiInfoResponse and adds prebuilt text, formatted date and time
 * strings, an enrollee count, an error log and two code lists. The package's createCsvMesaiList
 * takes and returns this type. Every field starts as null. The three list getters create an empty
 * ArrayList on first access, so callers can add to them without a null check.
 */
package com.belnonex.campus.system.kyomu.sknj.kbod.bean;

import com.belnonex.campus.domain.Code;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 試験実施データダウンロードリストのレスポンス。<br>
 *
 * @package com.belnonex.campus.system.kyomu.sknj.kbod.bean
 * @file    SknjKbodDownloadResponse.java
 */
public class SknjKbodDownloadResponse extends SknjKbodSikenJissiKougiInfoResponse {

    /**
     * Changing this value makes instances serialized under the old value unreadable.
     */
    private static final long serialVersionUID = -3825848080476211416L;

    // 時間割情報
    private String jikanInfo;
    // 時間割担当教員情報
    private String jikanTantoKyoinInfo;
    /**
     * This is an Integer rather than an int, so an unset count stays null instead of reading as
     * zero.
     */
    private Integer jyukosyasu;
    private String sknkticdKn;
    private String sknkticdNmR;
    private String sknmckcdNmR;
    private String sknmckcdSyosaiHissuFlg;
    private String sknkiknNmR;
    /**
     * These formatted strings are held apart from the inherited tsytkgdy, tsytkgji and tsytkgfn
     * fields. Nothing in this class derives them or keeps the two sets in step.
     */
    private String tsytkgdyFormat;
    private String tsytkgjifnFormat;
    /**
     * Stays null until getErrLogList or setErrLogList is called.
     */
    private List<String> errLogList;
    private List<Code> sknkticdList;
    private List<Code> sknmckcdList;

    /**
     * @return jikanInfo
     */
    public String getJikanInfo() {
        return jikanInfo;
    }

    /**
     * @param jikanInfo セットする jikanInfo
     */
    public void setJikanInfo(String jikanInfo) {
        this.jikanInfo = jikanInfo;
    }

    /**
     * @return jikanTantoKyoinInfo
     */
    public String getJikanTantoKyoinInfo() {
        return jikanTantoKyoinInfo;
    }

    /**
     * @param jikanTantoKyoinInfo セットする jikanTantoKyoinInfo
     */
    public void setJikanTantoKyoinInfo(String jikanTantoKyoinInfo) {
        this.jikanTantoKyoinInfo = jikanTantoKyoinInfo;
    }

    /**
     * @return jyukosyasu
     */
    public Integer getJyukosyasu() {
        return jyukosyasu;
    }

    /**
     * @param jyukosyasu セットする jyukosyasu
     */
    public void setJyukosyasu(Integer jyukosyasu) {
        this.jyukosyasu = jyukosyasu;
    }

    /**
     * @return sknkticdKn
     */
    public String getSknkticdKn() {
        return sknkticdKn;
    }

    /**
     * @param sknkticdKn セットする sknkticdKn
     */
    public void setSknkticdKn(String sknkticdKn) {
        this.sknkticdKn = sknkticdKn;
    }

    /**
     * @return sknkticdNmR
     */
    public String getSknkticdNmR() {
        return sknkticdNmR;
    }

    /**
     * @param sknkticdNmR セットする sknkticdNmR
     */
    public void setSknkticdNmR(String sknkticdNmR) {
        this.sknkticdNmR = sknkticdNmR;
    }

    /**
     * @return sknmckcdNmR
     */
    public String getSknmckcdNmR() {
        return sknmckcdNmR;
    }

    /**
     * @param sknmckcdNmR セットする sknmckcdNmR
     */
    public void setSknmckcdNmR(String sknmckcdNmR) {
        this.sknmckcdNmR = sknmckcdNmR;
    }

    /**
     * @return sknmckcdSyosaiHissuFlg
     */
    public String getSknmckcdSyosaiHissuFlg() {
        return sknmckcdSyosaiHissuFlg;
    }

    /**
     * @param sknmckcdSyosaiHissuFlg セットする sknmckcdSyosaiHissuFlg
     */
    public void setSknmckcdSyosaiHissuFlg(String sknmckcdSyosaiHissuFlg) {
        this.sknmckcdSyosaiHissuFlg = sknmckcdSyosaiHissuFlg;
    }

    /**
     * @return tsytkgdyFormat
     */
    public String getTsytkgdyFormat() {
        return tsytkgdyFormat;
    }

    /**
     * @param tsytkgdyFormat セットする tsytkgdyFormat
     */
    public void setTsytkgdyFormat(String tsytkgdyFormat) {
        this.tsytkgdyFormat = tsytkgdyFormat;
    }

    /**
     * @return tsytkgjifnFormat
     */
    public String getTsytkgjifnFormat() {
        return tsytkgjifnFormat;
    }

    /**
     * @param tsytkgjifnFormat セットする tsytkgjifnFormat
     */
    public void setTsytkgjifnFormat(String tsytkgjifnFormat) {
        this.tsytkgjifnFormat = tsytkgjifnFormat;
    }

    /**
     * @return errLogList
     */
    public List<String> getErrLogList() {
        // The list is created lazily, so a caller can call getErrLogList().add(message) right
        // away. After setErrLogList(null), the next call returns a new empty list.
        if (errLogList == null) {
            errLogList = new ArrayList<String>();
        }
        return errLogList;
    }

    /**
     * @param errLogList セットする errLogList
     */
    public void setErrLogList(List<String> errLogList) {
        // Stores the caller's list reference as it is, so later changes made through either
        // reference are seen by both.
        this.errLogList = errLogList;
    }

    /**
     * @return sknkiknNmR
     */
    public String getSknkiknNmR() {
        return sknkiknNmR;
    }

    /**
     * @param sknkiknNmR セットする sknkiknNmR
     */
    public void setSknkiknNmR(String sknkiknNmR) {
        this.sknkiknNmR = sknkiknNmR;
    }

    /**
     * @return sknkticdList
     */
    public List<Code> getSknkticdList() {
        // Same lazy creation as getErrLogList. The returned list is the stored instance, so
        // entries added to it stay on this object.
        if (sknkticdList == null) {
            sknkticdList = new ArrayList<Code>();
        }
        return sknkticdList;
    }

    /**
     * @param sknkticdList セットする sknkticdList
     */
    public void setSknkticdList(List<Code> sknkticdList) {
        // Passing null here is allowed. The getter replaces it with an empty list on the next
        // read.
        this.sknkticdList = sknkticdList;
    }

    /**
     * @return sknmckcdList
     */
    public List<Code> getSknmckcdList() {
        // Same lazy creation as the other list getters. An empty list means no codes were set or
        // added.
        if (sknmckcdList == null) {
            sknmckcdList = new ArrayList<Code>();
        }
        return sknmckcdList;
    }

    /**
     * @param sknmckcdList セットする sknmckcdList
     */
    public void setSknmckcdList(List<Code> sknmckcdList) {
        // Shares the caller's list reference, as the other list setters do.
        this.sknmckcdList = sknmckcdList;
    }

}
