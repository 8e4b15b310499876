package com.belnonex.campus.system.kyuyo.zuij.kssp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.Date;

/**
 * 勤労学生就労状況申告書帳票処理のリクエスト情報
 */
public class ZuijKsspRequest extends PrintKyuyoRequest {

	/**
	 * サンバリアル
	 */
	private static final long serialVersionUID = 9153651165459278213L;

	/**
	 * 対象日付(開始）
	 */
	private Date taisyodyFr;

	/**
	 * 対象日付(終了）
	 */
	private Date taisyodyTo;

	/**
	 * 適用日付
	 */
	private Date tekiyody;

	/**
	 * 処理日情報
	 */
	private JSyrdy jsyrdy;



	/**
	 * @return 対象日付(開始）
	 */
	public Date getTaisyodyFr() {
		return taisyodyFr;
	}

	/**
	 * @param taisyodyFr 対象日付(開始）
	 */
	public void setTaisyodyFr(Date taisyodyFr) {
		// Keeps the caller's Date instance; later changes to that Date show through this request.
		this.taisyodyFr = taisyodyFr;
	}

	/**
	 * @return 対象日付(終了）
	 */
	public Date getTaisyodyTo() {
		return taisyodyTo;
	}

	/**
	 * @param taisyodyTo 対象日付(終了）
	 */
	public void setTaisyodyTo(Date taisyodyTo) {
		// Nothing here checks that taisyodyTo falls on or after taisyodyFr.
		this.taisyodyTo = taisyodyTo;
	}

	/**
	 * @return 適用日付
	 */
	public Date getTekiyody() {
		return tekiyody;
	}

	/**
	 * @param tekiyody 適用日付
	 */
	public void setTekiyody(Date tekiyody) {
		this.tekiyody = tekiyody;
	}

	/**
	 * @return 処理日情報
	 */
	public JSyrdy getJSyrdy() {
		// By JavaBeans naming this accessor pair exposes the property "JSyrdy", because its first
		// two letters are capitals.
		return jsyrdy;
	}

	/**
	 * @param jsyrdy 処理日情報
	 */
	public void setJSyrdy(JSyrdy jsyrdy) {
		this.jsyrdy = jsyrdy;
	}

}
