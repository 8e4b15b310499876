/*
 * Serializable holder for one family member's dependant-deduction data in the salary payment
 * report print. It carries three head counts, the dependant's kana name, relationship code and
 * birth date, and kana flags for elderly, disability and cohabitation, plus spouse fields,
 * overseas-residence flags, a family number and a deduction period. The class has no logic: each
 * private field is paired with a getter and a setter that read or assign it directly, so every
 * field stays null until set. NnchFkopResponse holds this type both as a list of dependants and as
 * a single spouse entry.
 */
package com.belnonex.campus.system.kyuyo.nnch.fkop.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 給与支払報告書（扶養控除）印刷のJKzksyレスポンス
 */
public class NnchFkopJKzksyResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -424180654807084123L;
    /**
     * 普通扶養人数
     */
    private Integer fusyogsu;
    /**
     * 複数扶養人数
     */
    private Integer fusytbsu;
    /**
     * 同居特別人数
     */
    private Integer fusydtsu;
    /**
     * 所得控除カナ
     */
    private String syotkzkn;
    /**
     * 被扶養者氏名カナ
     */
    private String kaznamC;
    /**
     * 続柄CD
     */
    private String zokgarcd;
    /**
     * 生年月日
     */
    private Date birthday;
    /**
     * 老人カナ
     */
    private String roujinkn;
    /**
     * 障害カナ
     */
    private String syogaikn;
    /**
     * 同居カナ
     */
    private String doukyokn;
    /**
     * 扶養事由カナ
     */
    private String fuyottkn;
    /**
     * 配偶者氏名
     */
    private String haigunam;
    /**
     * 配偶者生年月日
     */
    private Date haibirdy;
    /**
     * 国外居住者フラグ
     */
    private String kojtaflg;
    /**
     * 国外居住区分
     */
    private String kojroflg;
    /**
     * 配偶者障害カナ
     */
    private String haisygkn;
    /**
     * 配偶者同居カナ
     */
    private String haidoukn;
    /**
     * 配偶者扶養事由
     */
    private String haiguflg;
    /**
     * 家族No
     */
    private Integer kazokNo;
    /**
     * 扶養控除開始日
     */
    private java.util.Date fyosttdy;
    /**
     * 扶養控除終了日
     */
    private java.util.Date fyoenddy;

    /**
     * The three counts are Integer rather than int, so an unset count is null and is not the same
     * as zero; unboxing it to int throws NullPointerException.
     */
    public Integer getFusyogsu() {
        return fusyogsu;
    }

    public void setFusyogsu(Integer fusyogsu) {
        this.fusyogsu = fusyogsu;
    }

    public Integer getFusytbsu() {
        return fusytbsu;
    }

    public void setFusytbsu(Integer fusytbsu) {
        this.fusytbsu = fusytbsu;
    }

    public Integer getFusydtsu() {
        return fusydtsu;
    }

    public void setFusydtsu(Integer fusydtsu) {
        this.fusydtsu = fusydtsu;
    }

    public String getSyotkzkn() {
        return syotkzkn;
    }

    public void setSyotkzkn(String syotkzkn) {
        this.syotkzkn = syotkzkn;
    }

    public String getKaznamC() {
        return kaznamC;
    }

    public void setKaznamC(String kaznamC) {
        this.kaznamC = kaznamC;
    }

    public String getZokgarcd() {
        return zokgarcd;
    }

    public void setZokgarcd(String zokgarcd) {
        this.zokgarcd = zokgarcd;
    }

    public Date getBirthday() {
        return birthday;
    }

    /**
     * The setter stores the given Date object itself, not a copy, so changing that Date afterwards
     * also changes what getBirthday returns; haibirdy, fyosttdy and fyoenddy behave the same way.
     */
    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public String getRoujinkn() {
        return roujinkn;
    }

    public void setRoujinkn(String roujinkn) {
        this.roujinkn = roujinkn;
    }

    public String getSyogaikn() {
        return syogaikn;
    }

    public void setSyogaikn(String syogaikn) {
        this.syogaikn = syogaikn;
    }

    public String getDoukyokn() {
        return doukyokn;
    }

    public void setDoukyokn(String doukyokn) {
        this.doukyokn = doukyokn;
    }

    public String getFuyottkn() {
        return fuyottkn;
    }

    public void setFuyottkn(String fuyottkn) {
        this.fuyottkn = fuyottkn;
    }

    public String getHaigunam() {
        return haigunam;
    }

    public void setHaigunam(String haigunam) {
        this.haigunam = haigunam;
    }

    public Date getHaibirdy() {
        return haibirdy;
    }

    public void setHaibirdy(Date haibirdy) {
        this.haibirdy = haibirdy;
    }

    /**
     * Both overseas-residence fields are plain strings with no check on their value here, so any
     * string, including null, is accepted and returned unchanged.
     */
    public String getKojtaflg() {
        return kojtaflg;
    }

    public void setKojtaflg(String kojtaflg) {
        this.kojtaflg = kojtaflg;
    }

    public String getKojroflg() {
        return kojroflg;
    }

    public void setKojroflg(String kojroflg) {
        this.kojroflg = kojroflg;
    }

    public String getHaisygkn() {
        return haisygkn;
    }

    public void setHaisygkn(String haisygkn) {
        this.haisygkn = haisygkn;
    }

    public String getHaidoukn() {
        return haidoukn;
    }

    public void setHaidoukn(String haidoukn) {
        this.haidoukn = haidoukn;
    }

    public String getHaiguflg() {
        return haiguflg;
    }

    public void setHaiguflg(String haiguflg) {
        this.haiguflg = haiguflg;
    }

    /**
     * kazokNo is a nullable Integer, and nothing in this bean ties it to the kazokNo field or
     * JKazok bean held by NnchFkopResponse.
     */
    public Integer getKazokNo() {
        return kazokNo;
    }

    public void setKazokNo(Integer kazokNo) {
        this.kazokNo = kazokNo;
    }

    /**
     * fyosttdy and fyoenddy are declared as fully qualified java.util.Date, the same type as the
     * imported Date used for birthday, and no check here keeps the start date before the end date.
     */
    public java.util.Date getFyosttdy() {
        return fyosttdy;
    }

    public void setFyosttdy(java.util.Date fyosttdy) {
        this.fyosttdy = fyosttdy;
    }

    public java.util.Date getFyoenddy() {
        return fyoenddy;
    }

    public void setFyoenddy(java.util.Date fyoenddy) {
        this.fyoenddy = fyoenddy;
    }
}
