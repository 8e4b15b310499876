/*
 * Holds the search and print conditions for the student list as plain mutable properties: setting
 * code, five affiliation levels, grade, student-number criteria in single, plural, from/to and
 * file form, enrolment values, student-group criteria and an output flag. Every field starts null,
 * and each setter stores the given value as is, with no check, trimming or conversion. No method
 * reads one field to derive another, so any validation or combining of conditions falls to the
 * callers.
 */
package com.belnonex.campus.system.gakse.gkse.gkgp.bean;

import java.io.File;

/**
 * 業務：共通 機能：学生照会 検索条件Bean。 <br/>
 * <br/>
 * 検索条件Beanのクラスです。
 * 
 */
public class GkseGkgpBean {

    /** 設置版コード */
    private String settiCd;

    /** 所属1 */
    private String syozoku1;

    /** 所属2 */
    private String syozoku2;

    /** 所属3 */
    private String syozoku3;

    /** 所属4 */
    private String syozoku4;

    /** 所属5 */
    private String syozoku5;

    /** 学年コード */
    private String gradeCd;

    /** 学籍No */
    private String gaksekno;

    /** 学籍No(s) */
    private String gakseknos;

    /** 学籍No(f) */
    private String gakseknoF;

    /** 学籍No(t) */
    private String gakseknoT;

    /** 学籍Noファイル */
    private File gakseknoC;

    /** 学籍情報 */
    private String gakseikn;

    /** 学籍種別 */
    private String gaksisyu;

    /** 在籍区分 */
    private String zaiskKn;

    /** 在籍期間 */
    private String zaisekkn;

    /** 学生団体終了年度 */
    private String grpnend;

    /** 学生団体コード */
    private String groupCd;

    /** 学生団体役職期間 */
    private String semekikn;

    /** 学生団体名 */
    private String groupnam;

    /** 出力有無 */
    private String print;

    /**
     * Like every setter here it only assigns: null and empty strings are kept as given, and a
     * later call overwrites the earlier value.
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public String getSettiCd() {
        return settiCd;
    }

    public void setSyozoku1(String syozoku1) {
        this.syozoku1 = syozoku1;
    }

    public String getSyozoku1() {
        return syozoku1;
    }

    public void setSyozoku2(String syozoku2) {
        this.syozoku2 = syozoku2;
    }

    public String getSyozoku2() {
        return syozoku2;
    }

    public void setSyozoku3(String syozoku3) {
        this.syozoku3 = syozoku3;
    }

    public String getSyozoku3() {
        return syozoku3;
    }

    public void setSyozoku4(String syozoku4) {
        this.syozoku4 = syozoku4;
    }

    public String getSyozoku4() {
        return syozoku4;
    }

    public void setSyozoku5(String syozoku5) {
        this.syozoku5 = syozoku5;
    }

    public String getSyozoku5() {
        return syozoku5;
    }

    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    public String getGradeCd() {
        return gradeCd;
    }
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public String getGaksekno() {
        return gaksekno;
    }

    public void setGakseknos(String gakseknos) {
        this.gakseknos = gakseknos;
    }

    public String getGakseknos() {
        return gakseknos;
    }

    /**
     * The start and end of a student-number range are stored separately; nothing here checks that
     * both are set or that the start comes before the end.
     */
    public void setGakseknoF(String gakseknoF) {
        this.gakseknoF = gakseknoF;
    }

    public String getGakseknoF() {
        return gakseknoF;
    }

    public void setGakseknoT(String gakseknoT) {
        this.gakseknoT = gakseknoT;
    }

    public String getGakseknoT() {
        return gakseknoT;
    }

    /**
     * This condition is a File rather than a String and is kept as the given reference; the file
     * is neither opened nor checked for existence here.
     */
    public void setGakseknoC(File gakseknoC) {
        this.gakseknoC = gakseknoC;
    }

    public File getGakseknoC() {
        return gakseknoC;
    }

    public void setGakseikn(String gakseikn) {
        this.gakseikn = gakseikn;
    }

    public String getGakseikn() {
        return gakseikn;
    }

    public void setGaksisyu(String gaksisyu) {
        this.gaksisyu = gaksisyu;
    }

    public String getGaksisyu() {
        return gaksisyu;
    }

    public void setZaiskKn(String zaiskKn) {
        this.zaiskKn = zaiskKn;
    }

    public String getZaiskKn() {
        return zaiskKn;
    }

    public void setZaisekkn(String zaisekkn) {
        this.zaisekkn = zaisekkn;
    }

    public String getZaisekkn() {
        return zaisekkn;
    }

    public void setGrpnend(String grpnend) {
        this.grpnend = grpnend;
    }

    public String getGrpnend() {
        return grpnend;
    }

    public void setGroupCd(String groupCd) {
        this.groupCd = groupCd;
    }

    public String getGroupCd() {
        return groupCd;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public String getSemekikn() {
        return semekikn;
    }

    public void setGroupnam(String groupnam) {
        this.groupnam = groupnam;
    }

    public String getGroupnam() {
        return groupnam;
    }

    /**
     * The output flag is a String, not a boolean, so its meaning depends on the values callers
     * store and compare.
     */
    public String getPrint() {
        return print;
    }

    public void setPrint(String print) {
        this.print = print;
    }
}
