package com.belnonex.campus.domain.jkysy.bean;

import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;
import java.util.Date;

/**
 * Only syoritdy is copied. shikyudyFrom, shikyudyTo, syoritdyFrom and syoritdyTo are kept by
 * reference, and both arrays are kept as passed.
 */
public class JSyrdyRequest implements Serializable {

	/** Serial Version UID */
	private static final long serialVersionUID = -2514380588313522524L;

	/** 処理日 */
	private java.util.Date syoritdy;

	/** 支給区分 */
	private String[] shikyukns = new String[0];

	/** 処理年 */
	private String syorinen;

	/** 処理年 */
	private String[] syorinens = new String[0];

	/** 主キー */
	private JSyrdyPK jsyrdyPK;

	/** ソートができるかフラグ */
	private boolean sortFlg;

	/** 支給日（自） */
	private Date shikyudyFrom;

	/** 支給日（至） */
	private Date shikyudyTo;

	/** 処理日（自） */
	private Date syoritdyFrom;

	/** 処理日（至） */
	private Date syoritdyTo;

	/** ソート条件 */
	private SortItemList sort;

	/**
     * 処理日を取得します。
     * @return 処理日
     */
	public java.util.Date getSyoritdy() {
	    // Returns a copy. Null stays null.
	    if (syoritdy == null) {
	        return null;
	    }
		return (Date) syoritdy.clone();
	}

	/**
	 * 処理日を設定します。
	 * @param syoritdy 処理日
	 */
	public void setSyoritdy(java.util.Date syoritdy) {
	    // Null clears the field. Otherwise a copy is stored.
	    if (syoritdy == null) {
	        this.syoritdy = null;
	    } else {
        	this.syoritdy = (Date) syoritdy.clone();
	    }
	}

	/**
     * 支給区分を取得します。
     * @return 支給区分
     */
	public String[] getShikyukns() {
		// Never null, because the field starts empty and the setter maps null to empty. The array
		// itself is returned.
		return shikyukns;
	}

	/**
	 * 支給区分を設定します。
	 * @param shikyukns 支給区分
	 */
	public void setShikyukns(String... shikyukns) {
	    // Null becomes an empty array. Any other array, including one built by a varargs call, is
	    // kept without copying.
	    if (shikyukns == null) {
	        this.shikyukns = new String[0];
	    } else {
        	this.shikyukns = shikyukns;
	    }
	}

	/**
     * 処理年を取得します。
     * @return 処理年
     */
	public String getSyorinen() {
		// syorinen and syorinens are separate fields. Setting one never changes the other.
		return syorinen;
	}

	/**
	 * 処理年を設定します。
	 * @param syorinen 処理年
	 */
	public void setSyorinen(String syorinen) {
		this.syorinen = syorinen;
	}

	/**
     * 処理年を取得します。
     * @return 処理年
     */
	public String[] getSyorinens() {
		return syorinens;
	}

	/**
	 * 処理年を設定します。
	 * @param syorinens 処理年
	 */
	public void setSyorinens(String[] syorinens) {
	    // Same null rule as setShikyukns. This setter takes a plain array, not varargs, so callers
	    // must pass an explicit array.
	    if (syorinens == null) {
	        this.syorinens = new String[0];
	    } else {
	        this.syorinens = syorinens;
	    }
	}

	/**
     * 主キーを取得します。
     * @return 主キー
     */
	public JSyrdyPK getJsyrdyPK() {
		return jsyrdyPK;
	}

	/**
	 * 主キーを設定します。
	 * @param jsyrdyPK 主キー
	 */
	public void setJsyrdyPK(JSyrdyPK jsyrdyPK) {
		this.jsyrdyPK = jsyrdyPK;
	}

	/**
     * ソートができるかフラグを取得します。
     * @return ソートができるかフラグ
     */
	public boolean isSortFlg() {
		// A primitive, so it is false until set.
		return sortFlg;
	}

	/**
	 * ソートができるかフラグを設定します。
	 * @param sortFlg ソートができるかフラグ
	 */
	public void setSortFlg(boolean sortFlg) {
		this.sortFlg = sortFlg;
	}

	/**
	 * 支給日（自）を取得します。
	 * @return  支給日（自）
	 */
	public Date getShikyudyFrom() {
		return shikyudyFrom;
	}

	/**
	 * 支給日（自）を設定します。
	 * @param shikyudyFrom  支給日（自）
	 */
	public void setShikyudyFrom(Date shikyudyFrom) {
		this.shikyudyFrom = shikyudyFrom;
	}

	/**
	 * 支給日（至）を取得します。
	 * @return  支給日（至）
	 */
	public Date getShikyudyTo() {
		return shikyudyTo;
	}

	/**
	 * 支給日（至）を設定します。
	 * @param shikyudyTo  支給日（至）
	 */
	public void setShikyudyTo(Date shikyudyTo) {
		this.shikyudyTo = shikyudyTo;
	}

	/**
	 * 処理日（自）を取得します。
	 * @return  処理日（自）
	 */
	public Date getSyoritdyFrom() {
		return syoritdyFrom;
	}

	/**
	 * 処理日（自）を設定します。
	 * @param syoritdyFrom  処理日（自）
	 */
	public void setSyoritdyFrom(Date syoritdyFrom) {
		this.syoritdyFrom = syoritdyFrom;
	}

	/**
	 * 処理日（至）を取得します。
	 * @return  処理日（至）
	 */
	public Date getSyoritdyTo() {
		return syoritdyTo;
	}

	/**
	 * 処理日（至）を設定します。
	 * @param syoritdyTo  処理日（至）
	 */
	public void setSyoritdyTo(Date syoritdyTo) {
		this.syoritdyTo = syoritdyTo;
	}

	/**
     * ソート条件を取得します。
     * @return ソート条件
     */
	public SortItemList getSort() {
		return sort;
	}

	/**
	 * ソート条件を設定します。
	 * @param sort ソート条件
	 */
	public void setSort(SortItemList sort) {
		this.sort = sort;
	}
}
