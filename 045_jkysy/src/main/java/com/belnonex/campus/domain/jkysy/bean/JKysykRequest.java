package com.belnonex.campus.domain.jkysy.bean;

import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;
import java.util.Date;

/**
 * teksttdy, tekenddy, date and teksttdyLessEqual are copied on get and set. teksttdyGt,
 * teksttdyGe, tekenddyLt and equalteksttdy are kept by reference.
 */
public class JKysykRequest implements Serializable {

	/** Serial Version UID */
	private static final long serialVersionUID = 2082418419693636036L;

	/** 教授ID */
	private Integer kyosyoid;

	/** 教授日 */
	private Date teksttdy;

	/** 教授日 大なり */
	private Date teksttdyGt;

	/** 教授日 以上 */
	private Date teksttdyGe;

	/** 任期（終了日） */
	private Date tekenddy;

	/** 任期（終了日 未満） */
	private Date tekenddyLt;

	/** 在籍コード */
	private String[] zaisykkns = new String[0];

	/** 在籍区分 */
	private String zaisykkn;

	/** 教授番号 */
	private String kysykno;

	/** 在籍コードNOT */
	private String[] notZaisykkns = new String[0];

	/** 日付*/
	private Date date;

	/** 教授日（以下）*/
	private Date teksttdyLessEqual;

	/** 教授日（同日）*/
	private Date equalteksttdy;

	/** ソート条件 */
	private SortItemList sort;

	/**
	 * 教授IDを取得します。
	 * @return  教授ID
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * 教授IDを設定します。
	 * @param kyosyoid  教授ID
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * 教授日を取得します。
	 * @return  教授日
	 */
	public Date getTeksttdy() {
		// Returns a copy. Null stays null.
		if (teksttdy == null) {
			return null;
		}
		return (Date)teksttdy.clone();
	}

	/**
	 * 教授日を設定します。
	 * @param teksttdy  教授日
	 */
	public void setTeksttdy(Date teksttdy) {
		if (teksttdy == null) {
			this.teksttdy = null;
		} else {
			this.teksttdy = (Date)teksttdy.clone();
		}
	}

	/**
	 * 教授日 大なりを取得します。
	 * @return  教授日 大なり
	 */
	public Date getTeksttdyGt() {
		// Returns the stored instance, not a copy.
		return teksttdyGt;
	}

	/**
	 * 教授日 大なりを設定します。
	 * @param teksttdyGt  教授日 大なり
	 */
	public void setTeksttdyGt(Date teksttdyGt) {
		this.teksttdyGt = teksttdyGt;
	}

	/**
	 * 教授日 以上を取得します。
	 * @return  教授日 以上
	 */
	public Date getTeksttdyGe() {
		return teksttdyGe;
	}

	/**
	 * 教授日 以上を設定します。
	 * @param teksttdyGe  教授日 以上
	 */
	public void setTeksttdyGe(Date teksttdyGe) {
		this.teksttdyGe = teksttdyGe;
	}

	/**
	 * 任期（終了日）を取得します。
	 * @return  任期（終了日）
	 */
	public Date getTekenddy() {
		if (tekenddy == null) {
			return null;
		}
		return (Date)tekenddy.clone();
	}

	/**
	 * 任期（終了日）を設定します。
	 * @param tekenddy  任期（終了日）
	 */
	public void setTekenddy(Date tekenddy) {
		if (tekenddy == null) {
			this.tekenddy = null;
		} else {
			this.tekenddy = (Date)tekenddy.clone();
		}
	}

	/**
	 * 任期（終了日 未満）を取得します。
	 * @return  任期（終了日 未満）
	 */
	public Date getTekenddyLt() {
		return tekenddyLt;
	}

	/**
	 * 任期（終了日 未満）を設定します。
	 * @param tekenddyLt  任期（終了日 未満）
	 */
	public void setTekenddyLt(Date tekenddyLt) {
		this.tekenddyLt = tekenddyLt;
	}

	/**
	 * 在籍コードを取得します。
	 * @return  在籍コード
	 */
	public String[] getZaisykkns() {
		// Never null, since the field starts empty and the setter maps null to empty. The array
		// itself is returned, so changing its elements changes this bean.
		return zaisykkns;
	}

	/**
	 * 在籍コードを設定します。
	 * @param zaisykkns  在籍コード
	 */
	public void setZaisykkns(String... zaisykkns) {
		// Null becomes an empty array. A call with no arguments also yields length 0. Any other
		// array is kept as passed, without copying.
		if (zaisykkns == null) {
			this.zaisykkns = new String[0];
		} else {
			this.zaisykkns = zaisykkns;
		}
	}

	/**
	 * 在籍区分を取得します。
	 * @return  在籍区分
	 */
	public String getZaisykkn() {
		return zaisykkn;
	}

	/**
	 * 在籍区分を設定します。
	 * @param zaisykkn  在籍区分
	 */
	public void setZaisykkn(String zaisykkn) {
		this.zaisykkn = zaisykkn;
	}

	/**
	 * 教授番号を取得します。
	 * @return  教授番号
	 */
	public String getKysykno() {
		return kysykno;
	}

	/**
	 * 教授番号を設定します。
	 * @param kysykno  教授番号
	 */
	public void setKysykno(String kysykno) {
		this.kysykno = kysykno;
	}

	/**
	 * 在籍コードNOTを取得します。
	 * @return  在籍コードNOT
	 */
	public String[] getNotZaisykkns() {
		// Never null, for the same reason as getZaisykkns.
		return notZaisykkns;
	}

	/**
	 * 在籍コードNOTを設定します。
	 * @param notZaisykkns  在籍コードNOT
	 */
	public void setNotZaisykkns(String... notZaisykkns) {
		// Same rule as setZaisykkns: null becomes empty, and any other array is kept by reference.
		if (notZaisykkns == null) {
			this.notZaisykkns = new String[0];
		} else {
			this.notZaisykkns = notZaisykkns;
		}
	}

	/**
	 * 日付を取得します。
	 * @return  日付
	 */
	public Date getDate() {
		if (date == null) {
			return null;
		}
		return (Date)date.clone();
	}

	/**
	 * 日付を設定します。
	 * @param date  日付
	 */
	public void setDate(Date date) {
		if (date == null) {
			this.date = null;
		} else {
			this.date = (Date)date.clone();
		}
	}

	/**
	 * 教授日（以下）を取得します。
	 * @return  教授日（以下）
	 */
	public Date getTeksttdyLessEqual() {
		// Returns a copy. Null stays null.
		if (teksttdyLessEqual == null) {
			return null;
		}
		return (Date)teksttdyLessEqual.clone();
	}

	/**
	 * 教授日（以下）を設定します。
	 * @param teksttdyLessEqual  教授日（以下）
	 */
	public void setTeksttdyLessEqual(Date teksttdyLessEqual) {
		if (teksttdyLessEqual == null) {
			this.teksttdyLessEqual = null;
		} else {
			this.teksttdyLessEqual = (Date)teksttdyLessEqual.clone();
		}
	}

	/**
	 * 教授日（同日）を取得します。
	 * @return  教授日（同日）
	 */
	public Date getEqualteksttdy() {
		// Returned by reference, unlike teksttdyLessEqual.
		return equalteksttdy;
	}

	/**
	 * 教授日（同日）を設定します。
	 * @param equalteksttdy  教授日（同日）
	 */
	public void setEqualteksttdy(Date equalteksttdy) {
		this.equalteksttdy = equalteksttdy;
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
