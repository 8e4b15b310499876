package com.belnonex.campus.system.nyusi.gohi.hntb.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 対象レコード更新のリクエストのオブジェクトです。
 *
 */
public class UpdateSgnjyRequest implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 8869735253892267172L;

    /**
     * 対象入試年次
     */
    private Integer nyusinen;

    /**
     * 試験区分
     */
    private String sikenkn;

    /**
     * 総合得点
     */
    private BigDecimal hantegoFrom;

    /**
     * 総合得点
     */
    private BigDecimal hantegoTo;

    /**
     * 　総合一致順
     */
    private Integer hantegojFrom;

    /**
     * 　総合一致順
     */
    private Integer hantegojTo;

    /**
     * 　合判定欄
     */
    private String[] hanteicds = new String[0];

    /**
     * 状況欄
     */
    private String[] jyokyokns = new String[0];

    /**
     * 対象合判定欄
     */
    private String hanteicd;

    /**
     * 状況欄
     */
    private String jyokyokn;

    /**
     * 総合評価対象区分
     */
    private String skn2flg;

    /**
     * 入試制度
     */
    private String nyusedcd;

    /**
     * 入試学部
     */
    private String nyugabcd;

    /**
     * 入試学科
     */
    private String nyugakcd;

    /**
     * 合判定学部
     */
    private String gohgabcd;

    /**
     * 合判定学科
     */
    private String gohgakcd;

    /**
     * 合判定試験時限
     */
    private Integer gohsibjn;

    /**
     * 対象入試年次を取得します。
     *
     * @return the nyusinen
     */
    public Integer getNyusinen() {
        // Boxed like the other numeric fields, so null means the value was not set.
        return nyusinen;
    }

    /**
     * 対象入試年次を設定します。
     *
     * @param nyusinen 対象入試年次
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * 試験区分を取得します。
     *
     * @return the sikenkn
     */
    public String getSikenkn() {
        return sikenkn;
    }

    /**
     * 試験区分を設定します。
     *
     * @param sikenkn 試験区分
     */
    public void setSikenkn(String sikenkn) {
        this.sikenkn = sikenkn;
    }

    /**
     * 総合得点を取得します。
     *
     * @return the hantegoFrom
     */
    public BigDecimal getHantegoFrom() {
        // hantegoFrom and hantegoTo bound the same score, and hantegojFrom and hantegojTo bound
        // the same rank. Either end may be null, and this class does not order or check the
        // bounds.
        return hantegoFrom;
    }

    /**
     * 総合得点を設定します。
     *
     * @param hantegoFrom 総合得点
     */
    public void setHantegoFrom(BigDecimal hantegoFrom) {
        // BigDecimal equals is scale-sensitive (80.0 vs 80.00), so compare bounds with compareTo.
        this.hantegoFrom = hantegoFrom;
    }

    /**
     * 総合得点を取得します。
     *
     * @return the hantegoTo
     */
    public BigDecimal getHantegoTo() {
        return hantegoTo;
    }

    /**
     * 総合得点を設定します。
     *
     * @param hantegoTo 総合得点
     */
    public void setHantegoTo(BigDecimal hantegoTo) {
        this.hantegoTo = hantegoTo;
    }

    /**
     * 総合一致順を取得します。
     *
     * @return the hantegojFrom
     */
    public Integer getHantegojFrom() {
        return hantegojFrom;
    }

    /**
     * 総合一致順を設定します。
     *
     * @param hantegojFrom 総合一致順
     */
    public void setHantegojFrom(Integer hantegojFrom) {
        this.hantegojFrom = hantegojFrom;
    }

    /**
     * 総合一致順を取得します。
     *
     * @return the hantegojTo
     */
    public Integer getHantegojTo() {
        return hantegojTo;
    }

    /**
     * 総合一致順を設定します。
     *
     * @param hantegojTo 総合一致順
     */
    public void setHantegojTo(Integer hantegojTo) {
        this.hantegojTo = hantegojTo;
    }

    /**
     * 将来に渡って不変にならない(可変長の)コレクション属性を取得します。
     *
     * @return the hanteicds
     */
    public String[] getHanteicds() {
        // Starts as an empty array and stays non-null unless a setter stores null. The held array
        // is returned itself, so writing into it changes this request.
        return hanteicds;
    }

    /**
     * hanteicdsを設定します。
     *
     * @param hanteicds hanteicds
     */
    public void setHanteicds(String... hanteicds) {
        // Varargs: setHanteicds() stores a length-0 array and setHanteicds("A", "B") stores two
        // elements. Passing an existing array stores that same array, and an explicit (String[])
        // null is stored as null.
        this.hanteicds = hanteicds;
    }

    /**
     * 将来に渡って不変にならない(可変長の)コレクション属性を取得します。
     *
     * @return the jyokyokns
     */
    public String[] getJyokyokns() {
        // Same rules as getHanteicds: starts empty, and the held array is returned itself.
        return jyokyokns;
    }

    /**
     * jyokyoknsを設定します。
     *
     * @param jyokyokns jyokyokns
     */
    public void setJyokyokns(String... jyokyokns) {
        // Same varargs rules as setHanteicds, including that an explicit null array is stored as
        // null.
        this.jyokyokns = jyokyokns;
    }

    /**
     * hanteicdを取得します。
     *
     * @return the hanteicd
     */
    public String getHanteicd() {
        // The single hanteicd is held apart from the hanteicds array, and setting one never
        // changes the other.
        return hanteicd;
    }

    /**
     * 対象合判定欄を設定します。
     *
     * @param hanteicd 対象合判定欄
     */
    public void setHanteicd(String hanteicd) {
        this.hanteicd = hanteicd;
    }

    /**
     * 状況欄を取得します。
     *
     * @return the jyokyokn
     */
    public String getJyokyokn() {
        // Likewise, jyokyokn is independent of the jyokyokns array.
        return jyokyokn;
    }

    /**
     * 状況欄を設定します。
     *
     * @param jyokyokn 状況欄
     */
    public void setJyokyokn(String jyokyokn) {
        this.jyokyokn = jyokyokn;
    }

    /**
     * 総合評価対象区分を取得します。
     *
     * @return the skn2flg
     */
    public String getSkn2flg() {
        return skn2flg;
    }

    /**
     * 総合評価対象区分を設定します。
     *
     * @param skn2flg 総合評価対象区分
     */
    public void setSkn2flg(String skn2flg) {
        this.skn2flg = skn2flg;
    }

    /**
     * 入試制度を取得します。
     *
     * @return the nyusedcd
     */
    public String getNyusedcd() {
        return nyusedcd;
    }

    /**
     * 入試制度を設定します。
     *
     * @param nyusedcd 入試制度
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    /**
     * 入試学部を取得します。
     *
     * @return the nyugabcd
     */
    public String getNyugabcd() {
        return nyugabcd;
    }

    /**
     * 入試学部を設定します。
     *
     * @param nyugabcd 入試学部
     */
    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    /**
     * 入試学科を取得します。
     *
     * @return the nyugakcd
     */
    public String getNyugakcd() {
        return nyugakcd;
    }

    /**
     * 入試学科を設定します。
     *
     * @param nyugakcd 入試学科
     */
    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }

    /**
     * 合判定学部を取得します。
     *
     * @return the gohgabcd
     */
    public String getGohgabcd() {
        // gohgabcd and gohgakcd are separate from nyugabcd and nyugakcd. Nothing in this class
        // copies one pair into the other.
        return gohgabcd;
    }

    /**
     * 合判定学部を設定します。
     *
     * @param gohgabcd 合判定学部
     */
    public void setGohgabcd(String gohgabcd) {
        this.gohgabcd = gohgabcd;
    }

    /**
     * 合判定学科を取得します。
     *
     * @return the gohgakcd
     */
    public String getGohgakcd() {
        return gohgakcd;
    }

    /**
     * 合判定学科を設定します。
     *
     * @param gohgakcd 合判定学科
     */
    public void setGohgakcd(String gohgakcd) {
        this.gohgakcd = gohgakcd;
    }

    /**
     * 合判定試験時限を取得します。
     *
     * @return the gohsibjn
     */
    public Integer getGohsibjn() {
        // Boxed, so null when not set.
        return gohsibjn;
    }

    /**
     * 合判定試験時限を設定します。
     *
     * @param gohsibjn 合判定試験時限
     */
    public void setGohsibjn(Integer gohsibjn) {
        this.gohsibjn = gohsibjn;
    }

}
