/*
 * Holds one download target's course values used to order syllabus output files.
 * SyllabusTargetComparator reads crclumcd, kkikancd, kougicd, rsunamC, formnum, sortNo and
 * semekikn as sort keys. The other fields are carried as values only, and every accessor is a
 * plain get or set with no checks or defaults.
 */
package com.belnonex.campus.system.sylbs.slbs.sbdd.bean;

import com.belnonex.campus.system.sylbs.common.bean.TargetBean;

/**
 * シラバスダウンロードの出力ファイル順を保持するBean
 *
 */
public class SyllabusTargetBean extends TargetBean{

    /** カリキュラムコード */
    private String crclumcd;
    /** 履修年度 */
    private Integer risyunen;
    /** 開設学期期間コード */
    private String semekikn;
    /** 科目コード */
    private String kougicd;
    /** 科目名（正式） */
    private String crcnamR;
    /** 履修枠名称（全角） */
    private String rsunamC;
    /** 学期期間想定開始日 */
    private String kkikan;
    /** 学期期間コード */
    private String kkikancd;
    /** 括弧等表示 */
    private String kogitnto;
    /** 科目ナンバリングコード */
    private String formnum;
    /** 分野(分類項目)コード */
    private String bunyacd;
    /** シラバス用コード */
    private String syllCd;
    /** シラバス年度 */
    private Integer syllnen;


    /** 統合科目 */
    private String togokn;
    /** ソートＮＯ */
    private Integer sortNo;

    /**
     * Returns crcnamR; the KOUGINAME sort key reads rsunamC, not this field.
     */
    public String getCrcnamR() {
        return crcnamR;
    }
    public void setCrcnamR(String crcnamR) {
        this.crcnamR = crcnamR;
    }
    public String getKkikan() {
        return kkikan;
    }
    public void setKkikan(String kkikan) {
        this.kkikan = kkikan;
    }
    public String getKogitnto() {
        return kogitnto;
    }
    public void setKogitnto(String kogitnto) {
        this.kogitnto = kogitnto;
    }
    /**
     * Course code: the KOUGICD sort key and the last tie-break in the default order.
     */
    public String getKougicd() {
        return kougicd;
    }
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }
    /**
     * Boxed, so null is possible.
     */
    public Integer getRisyunen() {
        return risyunen;
    }
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }
    /**
     * Name used by the KOUGINAME sort key.
     */
    public String getRsunamC() {
        return rsunamC;
    }
    public void setRsunamC(String rsunamC) {
        this.rsunamC = rsunamC;
    }
    /**
     * Compared second in the default order when no sort keys are given; the GAKKI key uses
     * kkikancd instead.
     */
    public String getSemekikn() {
        return semekikn;
    }
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }
    /**
     * Read by the KAIKOUSAKI sort key.
     */
    public String getCrclumcd() {
        return crclumcd;
    }
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }
    /**
     * Read by the FORMNUM sort key.
     */
    public String getFormnum() {
        return formnum;
    }
    public void setFormnum(String formnum) {
        this.formnum = formnum;
    }
    /**
     * Read by the GAKKI sort key; the comparator treats an empty or null value as "".
     */
    public String getKkikancd() {
        return kkikancd;
    }
    public void setKkikancd(String kkikancd) {
        this.kkikancd = kkikancd;
    }
    public String getBunyacd() {
        return bunyacd;
    }
    public void setBunyacd(String bunyacd) {
        this.bunyacd = bunyacd;
    }
    /**
     * Read by the SORT_NO key, where null counts as 0; the default order compares it only when
     * both beans have a value.
     */
    public Integer getSortNo() {
        return sortNo;
    }
    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }
    public String getSyllCd() {
        return syllCd;
    }
    public void setSyllCd(String syllCd) {
        this.syllCd = syllCd;
    }
    /**
     * Boxed, so null is possible.
     */
    public Integer getSyllnen() {
        return syllnen;
    }
    public void setSyllnen(Integer syllnen) {
        this.syllnen = syllnen;
    }
    public String getTogokn() {
        return togokn;
    }
    public void setTogokn(String togokn) {
        this.togokn = togokn;
    }

}
