package com.belnonex.campus.system.jkcmn.kojn.tpti.bean;

import com.belnonex.campus.domain.JTknspPK;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

import java.util.Date;
import java.util.List;

/**
 * 提携先対応チェック検索条件
 *
 */
public class KojnTptiRequest extends FindJKysykListRequest {

	private static final long serialVersionUID = -5675479755076772038L;

	/* 適用日 */
    private Date rirekiChkDate;

    /* 個人ID.通勤手当適用コード.個人ID.ループ */
    private List<JTknspPK> jtknspPKs;

    /** 適用日を取得する
     * @return 適用日
     */
    public Date getRirekiChkDate() {
    	return rirekiChkDate;
    }

    /** 適用日を設定する
     * @param rirekiChkDate 適用日
     */
    public void setRirekiChkDate(Date rirekiChkDate) {
    	// The Date is kept by reference, not copied. Later changes to the caller's Date alter this
    	// condition.
    	this.rirekiChkDate = rirekiChkDate;
    }

    /** JTknspPK リストを取得する
     * @return JTknspPK リスト
     */
    public List<JTknspPK> getJtknspPKs() {
    	// Returns the same list that was set, or null if none was set. It is not copied.
    	return jtknspPKs;
    }

    /** JTknspPK リストを設定する
     * @param tknspPKs JTknspPK リスト
     */
    public void setJtknspPKs(List<JTknspPK> tknspPKs) {
    	// Stores the caller's list itself, so adding to or removing from it afterwards changes
    	// this request.
    	this.jtknspPKs = tknspPKs;
    }
}
