/*
 * Holds the search conditions for listing requested item details, added to the inherited item list
 * conditions. It adds a flag for rows without an order date, from/to pairs for order, order sheet
 * issue, delivery and inspection dates, and arrays of delivery and inspection statuses. Every
 * accessor reads or writes one field; the bean checks neither the order of a from/to pair nor the
 * array contents.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

import java.util.Date;

/**
 * 申請_物品明細一覧をDB取得するRequest
 */
public class FindHBpnmeListRequest extends FindHBupinListRequest {
    /** シリアライズバージョンＩＤ */
	private static final long serialVersionUID = -2094436570618425513L;
	/** 発注日未設定のみフラグ */
	private boolean hattyudyIsNull;
	/** 発注日（検索条件、始点） */
	private Date hattyudyF;
	/** 発注日（検索条件、終点） */
	private Date hattyudyT;
	/** 注文書発行日（検索条件、始点） */
	private Date chuprtdyF;
	/** 注文書発行日（検索条件、終点） */
	private Date chuprtdyT;
	/** 納入日（検索条件、始点） */
	private Date nounyudyF;
	/** 納入日（検索条件、終点） */
	private Date nounyudyT;
	/** 検収日（検索条件、始点） */
	private Date kensyudyF;
	/** 検収日（検索条件、終点） */
	private Date kensyudyT;
	/** 納品状況（検索条件） */
	private String[] noujyokns = new String[0];
	/** 検収状況（検索条件） */
	private String[] kenjyokns = new String[0];

    /**
     * False by default, so the search is not limited to rows whose order date is unset unless this
     * is set to true.
     */
    public boolean isHattyudyIsNull() {
        return hattyudyIsNull;
    }

    public void setHattyudyIsNull(boolean hattyudyIsNull) {
        this.hattyudyIsNull = hattyudyIsNull;
    }

    public Date getNounyudyF() {
        return nounyudyF;
    }

    public void setNounyudyF(Date nounyudyF) {
        this.nounyudyF = nounyudyF;
    }

    public Date getNounyudyT() {
        return nounyudyT;
    }

    public void setNounyudyT(Date nounyudyT) {
        this.nounyudyT = nounyudyT;
    }

    public Date getKensyudyF() {
        return kensyudyF;
    }

    public void setKensyudyF(Date kensyudyF) {
        this.kensyudyF = kensyudyF;
    }

    public Date getKensyudyT() {
        return kensyudyT;
    }

    public void setKensyudyT(Date kensyudyT) {
        this.kensyudyT = kensyudyT;
    }

    /**
     * Starts as an empty array rather than null, so a caller can loop over it when no status was
     * chosen; the stored array itself is returned.
     */
    public String[] getNoujyokns() {
        return noujyokns;
    }

    /**
     * Stores the given array as is; passing null replaces the empty default with null, so later
     * readers can no longer count on a non-null array.
     */
    public void setNoujyokns(String[] noujyokns) {
        this.noujyokns = noujyokns;
    }

    public String[] getKenjyokns() {
        return kenjyokns;
    }

    public void setKenjyokns(String[] kenjyokns) {
        this.kenjyokns = kenjyokns;
    }

    public Date getHattyudyF() {
        return hattyudyF;
    }

    public void setHattyudyF(Date hattyudyF) {
        this.hattyudyF = hattyudyF;
    }

    public Date getHattyudyT() {
        return hattyudyT;
    }

    public void setHattyudyT(Date hattyudyT) {
        this.hattyudyT = hattyudyT;
    }

    public Date getChuprtdyF() {
        return chuprtdyF;
    }

    public void setChuprtdyF(Date chuprtdyF) {
        this.chuprtdyF = chuprtdyF;
    }

    public Date getChuprtdyT() {
        return chuprtdyT;
    }

    public void setChuprtdyT(Date chuprtdyT) {
        this.chuprtdyT = chuprtdyT;
    }
}
