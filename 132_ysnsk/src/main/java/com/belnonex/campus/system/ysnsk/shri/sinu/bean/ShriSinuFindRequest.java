/*
 * Holds the search conditions for payment requests. On top of the inherited list-request fields it
 * adds a single request number, a from/to range and an array of numbers. isSpecifiedSeikyuno
 * reports whether any of these four was filled in.
 */
package com.belnonex.campus.system.ysnsk.shri.sinu.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.FindHSiraiListRequest;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 支払請求情報登録（奨学金申請用）検索条件DTO
 *
 */
public class ShriSinuFindRequest extends FindHSiraiListRequest {

	private static final long serialVersionUID = 8945504996922840633L;

	/** 請求ＮｏＦｒｏｍ。（請求No．を指定しない） */
	private String seikyunoFrom;

	/** 請求ＮｏＴｏ。（請求No．を指定しない） */
	private String seikyunoTo;

	/** 請求Ｎｏ。（請求No．指定） */
	private String seikyuno;

	/** 請求Ｎｏリスト。（請求No．指定） */
	private String[] seikyunos = {};

	/**
	 * @return seikyuno
	 */
	public String getSeikyuno() {
		return seikyuno;
	}

	/**
	 * @param seikyuno
	 *            セットする seikyuno
	 */
	public void setSeikyuno(String seikyuno) {
		this.seikyuno = seikyuno;
	}

	/**
	 * @return seikyunoFrom
	 */
	public String getSeikyunoFrom() {
		return seikyunoFrom;
	}

	/**
	 * @param seikyunoFrom
	 *            セットする seikyunoFrom
	 */
	public void setSeikyunoFrom(String seikyunoFrom) {
		this.seikyunoFrom = seikyunoFrom;
	}

	/**
	 * @return seikyunoTo
	 */
	public String getSeikyunoTo() {
		return seikyunoTo;
	}

	/**
	 * @param seikyunoTo
	 *            セットする seikyunoTo
	 */
	public void setSeikyunoTo(String seikyunoTo) {
		this.seikyunoTo = seikyunoTo;
	}

	/**
	 * @return seikyunos
	 */
	public String[] getSeikyunos() {
		return seikyunos;
	}

	/**
	 * @param seikyunos
	 *            セットする seikyunos
	 */
	public void setSeikyunos(String[] seikyunos) {
		this.seikyunos = seikyunos;
	}

	/**
	 * 請求No．が指定されているかを判定
	 * @return true:請求No．すべて or いずれか指定、false:一つも指定なし
	 */
	public boolean isSpecifiedSeikyuno() {
		// Each check is ORed into ret, so one filled condition is enough. For example, only
		// seikyunoTo set gives true, while all strings null or empty and an empty array give
		// false.
		boolean ret = false;
		ret |= StringUtil.notEmpty(getSeikyuno());
		ret |= StringUtil.notEmpty(getSeikyunoFrom());
		ret |= StringUtil.notEmpty(getSeikyunoTo());
		// The null check is needed because setSeikyunos can replace the default empty array with
		// null.
		ret |= (getSeikyunos() != null && getSeikyunos().length > 0);
		return ret;
	}
}
