/*
 * Adds order-date and order-sheet issue-date ranges, each with a from and a to bound, to the
 * FindHSiraiListRequest criteria for listing items. Every bound starts as null, and the Date
 * objects are stored and returned without copying, so a change to a passed or returned Date
 * changes this request too.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

import java.util.Date;

/**
 * 申請_物品一覧をDB取得するRequest
 */
public class FindHBupinListRequest extends FindHSiraiListRequest {
    /** シリアライズバージョンＩＤ */
	private static final long serialVersionUID = 3418806952417250371L;
	/** 発注日（検索条件、始点） */
	private Date hattyudyF;
	/** 発注日（検索条件、終点） */
	private Date hattyudyT;
	/** 注文書発行日（検索条件、始点） */
	private Date chuprtdyF;
	/** 注文書発行日（検索条件、終点） */
	private Date chuprtdyT;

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
