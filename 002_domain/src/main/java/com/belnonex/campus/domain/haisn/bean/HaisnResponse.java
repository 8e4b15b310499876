/*
 * Carries one delivery record as a serializable value object: its sequence number, update date,
 * author ID, title, body and start-date range. equals and hashCode both use all seven fields in
 * the same order. Two responses whose fields are all equal therefore compare equal and also
 * produce the same hash.
 */
package com.belnonex.campus.domain.haisn.bean;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 配信情報レスポンス.
 */
public class HaisnResponse implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 7438988098736666583L;

    /** 配信シーケンス */
    private Integer haiseqno;

    /** 更新日 */
    private Date updatedy;

    /** 作成者ID */
    private String sakseish;

    /** 内容 */
    private String naiyou;

    /** タイトル */
    private String title;

    /** 開始日From */
    private Date kskknF;

    /** 開始日To */
    private Date kskknT;

    /**
     * コンストラクタ.
     */
    public HaisnResponse() {
        // Every field starts as null until its setter is called.
        super();
    }

    /**
     * @return the haiseqno
     */
    public Integer getHaiseqno() {
        return haiseqno;
    }

    /**
     * @param haiseqno the haiseqno to set
     */
    public void setHaiseqno(final Integer haiseqno) {
        this.haiseqno = haiseqno;
    }

    /**
     * @return the updatedy
     */
    public Date getUpdatedy() {
        return updatedy;
    }

    /**
     * @param updatedy updatedy to set
     */
    public void setUpdatedy(final Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * 作成者IDを取得する。
     * 
     * @return sakseish
     */
    public String getSakseish() {
        return sakseish;
    }

    /**
     * 作成者IDをセットする。
     * 
     * @param sakseish sakseish
     */
    public void setSakseish(final String sakseish) {
        this.sakseish = sakseish;
    }

    /**
     * 内容を取得する。
     * 
     * @return naiyou
     */
    public String getNaiyou() {
        return naiyou;
    }

    /**
     * 内容をセットする。
     * 
     * @param naiyou naiyou
     */
    public void setNaiyou(final String naiyou) {
        this.naiyou = naiyou;
    }

    /**
     * タイトルを取得する。
     * 
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * タイトルをセットする。
     * 
     * @param title title
     */
    public void setTitle(final String title) {
        this.title = title;
    }

    /**
     * 開始日Fromを取得する。
     * 
     * @return kskknF
     */
    public Date getKskknF() {
        return kskknF;
    }

    /**
     * 開始日Fromをセットする。
     * 
     * @param kskknF kskknF
     */
    public void setKskknF(final Date kskknF) {
        this.kskknF = kskknF;
    }

    /**
     * 開始日Toを取得する。
     * 
     * @return kskknT
     */
    public Date getKskknT() {
        return kskknT;
    }

    /**
     * 開始日Toをセットする。
     * 
     * @param kskknT kskknT
     */
    public void setKskknT(final Date kskknT) {
        this.kskknT = kskknT;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object other) {
        // instanceof is false for null, so equals(null) returns false, and a subclass instance
        // with the same field values can still compare equal.
        if (!(other instanceof HaisnResponse))
            return false;
        HaisnResponse castOther = (HaisnResponse)other;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, and after
        // the first mismatch the remaining appends do nothing. For example, two responses with
        // haiseqno 7 and every other field null are equal.
        return new EqualsBuilder().append(this.haiseqno, castOther.haiseqno).append(this.updatedy, castOther.updatedy)
            .append(this.sakseish, castOther.sakseish).append(this.title, castOther.title)
            .append(this.naiyou, castOther.naiyou).append(this.kskknF, castOther.kskknF)
            .append(this.kskknT, castOther.kskknT).isEquals();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and multiplies by 37 before adding each field's hash, and a
        // null field adds 0. With only haiseqno 7 set, the first step gives 17*37+7 = 636, and
        // each of the six null fields then multiplies the total by 37. Changing any field through
        // a setter changes this value.
        return new HashCodeBuilder().append(haiseqno).append(updatedy).append(sakseish).append(title).append(naiyou)
            .append(kskknF).append(kskknT).toHashCode();
    }

}
