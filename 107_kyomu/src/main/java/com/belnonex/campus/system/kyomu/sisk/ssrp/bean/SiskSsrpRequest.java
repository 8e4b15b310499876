package com.belnonex.campus.system.kyomu.sisk.ssrp.bean;

import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

import java.util.Date;

/**
 * 成績修正履歴印刷のリクエストです。
 * 
 */
public class SiskSsrpRequest extends PrintGakseListRequest {
    /** シリアルID */
    private static final long serialVersionUID = -7709815264430792217L;

    /** 履修年度 */
    private Integer risyunen;

    /** 学期区分 */
    private String semekikn;

    /** 職員番号入力モード */
    private Integer staffNoMode;

    /** 職員番号 */
    private String staffNo;

    /** 職員番号(FROM) */
    private String staffNoFrom;

    /** 職員番号(TO) */
    private String staffNoTo;

    /** 職員番号(複数) */
    private String[] staffNos = new String[0];

    /** 職員番号(複数)入力値 */
    private String mappingFromStaffNoMulti;

    /** 職員番号ファイルパス */
    private String mappingFromKyosyCSVFilePath;

    /** 講義コード入力モード */
    private Integer kougicdMode;

    /** 講義コード */
    private String kougicd;

    /** 講義コード(FROM) */
    private String kougicdFrom;

    /** 講義コード(TO) */
    private String kougicdTo;

    /** 講義コード(複数) */
    private String[] kougicds = new String[0];

    /** 講義コード(複数)入力値 */
    private String mappingFromKougicdMulti;

    /** 講義コードファイルパス */
    private String mappingFromKougicdFilePath;

    /** 成績修正日(FROM) */
    private Date sisksydyFrom;

    /** 成績修正日(TO) */
    private Date sisksydyTo;

    /**
     * 履修年度を返します。
     * 
     * @return 履修年度
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * 履修年度を設定します。
     * 
     * @param risyunen 履修年度
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 学期区分を返します。
     * 
     * @return 学期区分
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 学期区分を設定します。
     * 
     * @param semekikn 学期区分
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 職員番号入力モードを返します。
     * 
     * @return 職員番号入力モード
     */
    public Integer getStaffNoMode() {
        return staffNoMode;
    }

    /**
     * 職員番号入力モードを設定します。
     * 
     * @param staffNoMode 職員番号入力モード
     */
    public void setStaffNoMode(Integer staffNoMode) {
        this.staffNoMode = staffNoMode;
    }

    /**
     * 職員番号を返します。
     * 
     * @return 職員番号
     */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * 職員番号を設定します。
     * 
     * @param staffNo 職員番号
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * 職員番号(FROM)を返します。
     * 
     * @return 職員番号(FROM)
     */
    public String getStaffNoFrom() {
        return staffNoFrom;
    }

    /**
     * 職員番号(FROM)を設定します。
     * 
     * @param staffNoFrom 職員番号(FROM)
     */
    public void setStaffNoFrom(String staffNoFrom) {
        this.staffNoFrom = staffNoFrom;
    }

    /**
     * 職員番号(TO)を返します。
     * 
     * @return 職員番号(TO)
     */
    public String getStaffNoTo() {
        return staffNoTo;
    }

    /**
     * 職員番号(TO)を設定します。
     * 
     * @param staffNoTo 職員番号(TO)
     */
    public void setStaffNoTo(String staffNoTo) {
        this.staffNoTo = staffNoTo;
    }

    /**
     * 職員番号(複数)を返します。
     * 
     * @return 職員番号(複数)
     */
    public String[] getStaffNos() {
        return staffNos;
    }

    /**
     * 職員番号(複数)を設定します。
     * 
     * @param staffNos 職員番号(複数)
     */
    public void setStaffNos(String[] staffNos) {
        this.staffNos = staffNos;
    }

    /**
     * 職員番号(複数)入力値を返します。
     * 
     * @return 職員番号(複数)入力値
     */
    public String getMappingFromStaffNoMulti() {
        return mappingFromStaffNoMulti;
    }

    /**
     * 職員番号(複数)入力値を設定します。
     * 
     * @param mappingFromStaffNoMulti 職員番号(複数)入力値
     */
    public void setMappingFromStaffNoMulti(String mappingFromStaffNoMulti) {
        this.mappingFromStaffNoMulti = mappingFromStaffNoMulti;
    }

    /**
     * 職員番号ファイルパスを返します。
     * 
     * @return 職員番号ファイルパス
     */
    public String getMappingFromKyosyCSVFilePath() {
        return mappingFromKyosyCSVFilePath;
    }

    /**
     * 職員番号ファイルパスを設定します。
     * 
     * @param mappingFromKyosyCSVFilePath 職員番号ファイルパス
     */
    public void setMappingFromKyosyCSVFilePath(String mappingFromKyosyCSVFilePath) {
        this.mappingFromKyosyCSVFilePath = mappingFromKyosyCSVFilePath;
    }

    /**
     * 講義コード入力モードを返します。
     * 
     * @return 講義コード入力モード
     */
    public Integer getKougicdMode() {
        return kougicdMode;
    }

    /**
     * 講義コード入力モードを設定します。
     * 
     * @param kougicdMode 講義コード入力モード
     */
    public void setKougicdMode(Integer kougicdMode) {
        this.kougicdMode = kougicdMode;
    }

    /**
     * 講義コードを返します。
     * 
     * @return 講義コード
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * 講義コードを設定します。
     * 
     * @param kougicd 講義コード
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * 講義コード(FROM)を返します。
     * 
     * @return 講義コード(FROM)
     */
    public String getKougicdFrom() {
        return kougicdFrom;
    }

    /**
     * 講義コード(FROM)を設定します。
     * 
     * @param kougicdFrom 講義コード(FROM)
     */
    public void setKougicdFrom(String kougicdFrom) {
        this.kougicdFrom = kougicdFrom;
    }

    /**
     * 講義コード(TO)を返します。
     * 
     * @return 講義コード(TO)
     */
    public String getKougicdTo() {
        return kougicdTo;
    }

    /**
     * 講義コード(TO)を設定します。
     * 
     * @param kougicdTo 講義コード(TO)
     */
    public void setKougicdTo(String kougicdTo) {
        this.kougicdTo = kougicdTo;
    }

    /**
     * 講義コード(複数)を返します。
     * 
     * @return 講義コード(複数)
     */
    public String[] getKougicds() {
        return kougicds;
    }

    /**
     * 講義コード(複数)を設定します。
     * 
     * @param kougicds 講義コード(複数)
     */
    public void setKougicds(String[] kougicds) {
        this.kougicds = kougicds;
    }

    /**
     * 講義コード(複数)入力値を返します。
     * 
     * @return 講義コード(複数)入力値
     */
    public String getMappingFromKougicdMulti() {
        return mappingFromKougicdMulti;
    }

    /**
     * 講義コード(複数)入力値を設定します。
     * 
     * @param mappingFromKougicdMulti 講義コード(複数)入力値
     */
    public void setMappingFromKougicdMulti(String mappingFromKougicdMulti) {
        this.mappingFromKougicdMulti = mappingFromKougicdMulti;
    }

    /**
     * 講義コードファイルパスを返します。
     * 
     * @return 講義コードファイルパス
     */
    public String getMappingFromKougicdFilePath() {
        return mappingFromKougicdFilePath;
    }

    /**
     * 講義コードファイルパスを設定します。
     * 
     * @param mappingFromKougicdFilePath 講義コードファイルパス
     */
    public void setMappingFromKougicdFilePath(String mappingFromKougicdFilePath) {
        this.mappingFromKougicdFilePath = mappingFromKougicdFilePath;
    }

    /**
     * 成績修正日(FROM)を返します。
     * 
     * @return 成績修正日(FROM)
     */
    public Date getSisksydyFrom() {
        return sisksydyFrom;
    }

    /**
     * 成績修正日(FROM)を設定します。
     * 
     * @param sisksydyFrom 成績修正日(FROM)
     */
    public void setSisksydyFrom(Date sisksydyFrom) {
        this.sisksydyFrom = sisksydyFrom;
    }

    /**
     * 成績修正日(TO)を返します。
     * 
     * @return 成績修正日(TO)
     */
    public Date getSisksydyTo() {
        return sisksydyTo;
    }

    /**
     * 成績修正日(TO)を設定します。
     * 
     * @param sisksydyTo 成績修正日(TO)
     */
    public void setSisksydyTo(Date sisksydyTo) {
        this.sisksydyTo = sisksydyTo;
    }
}
