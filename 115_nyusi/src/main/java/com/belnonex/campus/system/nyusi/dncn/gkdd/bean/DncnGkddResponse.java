package com.belnonex.campus.system.nyusi.dncn.gkdd.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 合格者データのレスポンスBean
 */
public class DncnGkddResponse implements Serializable{

    /**
     * SVUID
     */
    private static final long serialVersionUID = -8141658621149779089L;

    /** 所属部 */
    private String cendaicd;

    /** 所属学部 */
    private String cengabcd;

    /** 入学年度 */
    private String censknkn;

    /** 受験方法 */
    private String censskkn;

    /** 状況区分 */
    private String jyokyokn;

    /** 受験番号 */
    private String jyukenno;

    /** 合否判定序列 */
    private String gojyokyo;

    /** 氏名（漢字） */
    private String shimeiK;

    /** 交換留学生 */
    private String koukoucd;

    /** 性別 */
    private String seibetkn;

    /** 生年月日 */
    private Date   birthday;

    /** 発行日時 */
    private String dncsknkj;

    /** 入力者番号 */
    private String dncjknno;

    /** 申請方法 */
    private String gouhiKubun;

    /** 発行枚数 */
    private String dnchakou;

    /** 拒否者 */
    private String dncryflg;

    /**
     * 所属部を取得します。
     * @return 所属部
     */
    public String getCendaicd() {
        // Every getter and setter here stores or returns the value as given, with no trimming,
        // conversion or null check. Null is a valid state for every field.
        return cendaicd;
    }

    /**
     * 所属部を設定します。
     * @param cendaicd 所属部
     */
    public void setCendaicd(String cendaicd) {
        this.cendaicd = cendaicd;
    }

    /**
     * 所属学部を取得します。
     * @return 所属学部
     */
    public String getCengabcd() {
        return cengabcd;
    }

    /**
     * 所属学部を設定します。
     * @param cengabcd 所属学部
     */
    public void setCengabcd(String cengabcd) {
        this.cengabcd = cengabcd;
    }

    /**
     *  入学年度を取得します。
     * @return 入学年度
     */
    public String getCensknkn() {
        // The entrance year is held as a String, not a number. Callers comparing or sorting years
        // compare text.
        return censknkn;
    }

    /**
     *  入学年度を設定します。
     * @param censknkn 入学年度
     */
    public void setCensknkn(String censknkn) {
        this.censknkn = censknkn;
    }

    /**
     * 状況区分を取得します。
     * @return 状況区分
     */
    public String getJyokyokn() {
        return jyokyokn;
    }

    /**
     * 状況区分を設定します。
     * @param jyokyokn 状況区分
     */
    public void setJyokyokn(String jyokyokn) {
        this.jyokyokn = jyokyokn;
    }

    /**
     * 受験番号を取得します。
     * @return 受験番号
     */
    public String getJyukenno() {
        return jyukenno;
    }

    /**
     * 受験番号を設定します。
     * @param jyukenno 受験番号
     */
    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }

    /**
     * 合否判定序列を取得します。
     * @return 合否判定序列
     */
    public String getGojyokyo() {
        return gojyokyo;
    }

    /**
     * 合否判定序列を設定します。
     * @param gojyokyo 合否判定序列
     */
    public void setGojyokyo(String gojyokyo) {
        this.gojyokyo = gojyokyo;
    }

    /**
     * 氏名（漢字）を取得します。
     * @return 氏名（漢字）
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 氏名（漢字）を設定します。
     * @param shimeiK 氏名（漢字）
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * 交換留学生を取得します。
     * @return 交換留学生
     */
    public String getKoukoucd() {
        return koukoucd;
    }

    /**
     * 交換留学生を設定します。
     * @param koukoucd 交換留学生
     */
    public void setKoukoucd(String koukoucd) {
        this.koukoucd = koukoucd;
    }

    /**
     * 性別を取得します。
     * @return 性別
     */
    public String getSeibetkn() {
        return seibetkn;
    }

    /**
     * 性別を設定します。
     * @param seibetkn 性別
     */
    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }

    /**
     * 生年月日を取得します。
     * @return 生年月日
     */
    public Date getBirthday() {
        // Returns the stored Date object itself, not a copy. A caller that changes it changes this
        // bean's birthday too.
        return birthday;
    }

    /**
     * 生年月日を設定します。
     * @param birthday 生年月日
     */
    public void setBirthday(Date birthday) {
        // The Date is kept by reference, so later changes to the caller's object show up in this
        // bean. It is the only non-String field.
        this.birthday = birthday;
    }

    /**
     * 発行日時を取得します。
     * @return 発行日時
     */
    public String getDncsknkj() {
        // The issue date-time is a String, unlike birthday. Its format is whatever the producer
        // wrote.
        return dncsknkj;
    }

    /**
     * 発行日時を設定します。
     * @param dncsknkj 発行日時
     */
    public void setDncsknkj(String dncsknkj) {
        this.dncsknkj = dncsknkj;
    }

    /**
     * 入力者番号を取得します。
     * @return 入力者番号
     */
    public String getDncjknno() {
        return dncjknno;
    }

    /**
     * 入力者番号を設定します。
     * @param dncjknno 入力者番号
     */
    public void setDncjknno(String dncjknno) {
        this.dncjknno = dncjknno;
    }

    /**
     * 受験方法を取得します。
     * @return 受験方法
     */
    public String getCensskkn() {
        return censskkn;
    }

    /**
     * 受験方法を設定します。
     * @param censskkn 受験方法
     */
    public void setCensskkn(String censskkn) {
        this.censskkn = censskkn;
    }

    /**
     * 申請方法を取得します。
     * @return 申請方法
     */
    public String getGouhiKubun() {
        return gouhiKubun;
    }

    /**
     * 申請方法を設定します。
     * @param gouhiKubun 申請方法
     */
    public void setGouhiKubun(String gouhiKubun) {
        this.gouhiKubun = gouhiKubun;
    }

    /**
     * 発行枚数を取得します。
     * @return 発行枚数
     */
    public String getDnchakou() {
        // The issue count is a String, so callers must parse it before doing arithmetic. Empty or
        // non-numeric text is stored as is.
        return dnchakou;
    }

    /**
     * 発行枚数を設定します。
     * @param dnchakou 発行枚数
     */
    public void setDnchakou(String dnchakou) {
        this.dnchakou = dnchakou;
    }

    /**
     * 拒否者を取得します。
     * @return 拒否者
     */
    public String getDncryflg() {
        return dncryflg;
    }

    /**
     * 拒否者を設定します。
     * @param dncryflg 拒否者
     */
    public void setDncryflg(String dncryflg) {
        // No set of allowed flag values is enforced here; any String, including null, is accepted.
        this.dncryflg = dncryflg;
    }

}
