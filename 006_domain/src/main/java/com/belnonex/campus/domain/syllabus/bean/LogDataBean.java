/*
 * Groups the values passed along for a syllabus log CSV download: the CSV name and login id,
 * identifying codes and years, sheet and file records with their sequence numbers, and a set of
 * Kubun check flags. All state is plain fields set and read through accessors with no validation,
 * so any field never set stays null. The bean holds only references, including the caller's Set,
 * and is serializable.
 */
package com.belnonex.campus.domain.syllabus.bean;

import com.belnonex.campus.framework.util.Kubun;

import java.io.Serializable;
import java.util.Set;

/**
 *
 * シラバスログデータCSVダウンロードの情報を纏めるBean
 *
 */
public class LogDataBean implements Serializable {

    /**
     * Fixed so serialized instances stay compatible; changing it makes previously serialized forms
     * fail with InvalidClassException.
     */
    private static final long serialVersionUID = 518924761549572747L;

    /** CSVファイル名 */
    private String logfilename;

    /** ログイン者ID */
    private String loginId;

    /** 履修年度 */
    private Integer risyunen;

    /** 学期区分コード */
    private String semekikn;

    /** 講義コード */
    private String kougicd;

    /** シラバスコード */
    private String syllcd;

    /** シラバス年度 */
    private Integer syllnen;

    /** シートレコードの連番 */
    private Integer sheetRenban;

    /** シート名 */
    private String sheetName;

    /** ファイルレコードの連番 */
    private Integer fileRenban;

    /** ファイル名 */
    private String fileName;

    /** 区分チェック */
    private Set<Kubun> checkState;


    public Set<Kubun> getCheckState() {
        return this.checkState;
    }

    /**
     * Keeps the caller's Set itself, so adds or removes made through either reference are shared,
     * and a null set is stored as is for readers to handle.
     */
    public void setCheckState(Set<Kubun> checkState) {
        this.checkState = checkState;
    }
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * fileRenban and sheetRenban are Integer, so an unset number reads as null rather than 0, and
     * unboxing it into an int throws NullPointerException.
     */
    public Integer getFileRenban() {
        return fileRenban;
    }

    public void setFileRenban(Integer fileRenban) {
        this.fileRenban = fileRenban;
    }

    public String getKougicd() {
        return kougicd;
    }

    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public Integer getRisyunen() {
        return risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSemekikn() {
        return semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public String getSheetName() {
        return sheetName;
    }

    public void setSheetName(String sheetName) {
        this.sheetName = sheetName;
    }

    public Integer getSheetRenban() {
        return sheetRenban;
    }

    public void setSheetRenban(Integer sheetRenban) {
        this.sheetRenban = sheetRenban;
    }

    public String getSyllcd() {
        return syllcd;
    }

    public void setSyllcd(String syllcd) {
        this.syllcd = syllcd;
    }

    /**
     * syllnen and risyunen are separate Integer years; neither setter fills the other.
     */
    public Integer getSyllnen() {
        return syllnen;
    }

    public void setSyllnen(Integer syllnen) {
        this.syllnen = syllnen;
    }
    /**
     * logfilename is kept apart from fileName; setting one leaves the other untouched.
     */
    public String getLogfilename() {
        return this.logfilename;
    }

    public void setLogfilename(String logfilename) {
        this.logfilename = logfilename;
    }
}
