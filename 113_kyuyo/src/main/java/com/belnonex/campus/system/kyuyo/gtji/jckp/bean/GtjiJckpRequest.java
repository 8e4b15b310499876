/*
 * Holds the parameters of an overtime summary report request on top of the shared payroll print
 * request: a system-date record, an output type, a time input method, an annual start date, an
 * annual rounding flag and a list of checked codes. Every field starts as null, and each accessor
 * just stores or returns the field, with no checks. The SORT_ constants are alias-qualified column
 * names, and BREAK_NO is a marker string for no page break.
 */
package com.belnonex.campus.system.kyuyo.gtji.jckp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.Date;
import java.util.List;

/**
 * 時間外集計表帳票出力
 *
 */
public class GtjiJckpRequest extends PrintKyuyoRequest {

	/** シリアルバージョンID */
	private static final long serialVersionUID = -5957587126975466259L;

	/* ----------IF項目Start--------- */
	/** システム日付(JSyrdy) */
	private JSyrdy jsyrdy;

	/** 帳票出力タイプ（択一の選択画面用） */
	private String outputType;

	/** 時間入力方式 */
	private String jikaninputkn;

	/** 年間開始日（パラメータ） */
	private Date nenkanstdy;

	/** 年間減銭処理区分（パラメータ） */
	private String nenkangndojkn;

	/** 画面にチェックONの科目・教コマイベントコードの一覧(固定科目・教コマイベント) */
	private List<String> kskmsycdList;

	/* ----------SORT項目--------- */
	public static final String SORT_KYSYK_NO = "jagmtr.kysyk_No";
	/**
	 * Each sort key keeps the jagmtr prefix, so any query given one of these strings must use that
	 * alias.
	 */
	public static final String SORT_MIBUNCD = "jagmtr.mibun_Cd";
	/**
	 * The constant name says SETTI_CD, but the column it holds is ksetticd.
	 */
	public static final String SORT_SETTI_CD = "jagmtr.ksetticd";
	/**
	 * SYOZKCD1 to SYOZKCD5 map to the columns ksyzkcd1 to ksyzkcd5.
	 */
	public static final String SORT_SYOZKCD1 = "jagmtr.ksyzkcd1";
	public static final String SORT_SYOZKCD2 = "jagmtr.ksyzkcd2";
	public static final String SORT_SYOZKCD3 = "jagmtr.ksyzkcd3";
	public static final String SORT_SYOZKCD4 = "jagmtr.ksyzkcd4";
	public static final String SORT_SYOZKCD5 = "jagmtr.ksyzkcd5";
	public static final String SORT_SHIMEI_K = "jagmtr.shimei_K";

	/* ----------BREAK項目--------- */
	/** 改ページなし */
	public static final String BREAK_NO = "noBreak";

	/**
	 * システム日付(JSyrdy)のgetter
	 * 
	 * @return JSyrdy
	 */
	public JSyrdy getJSyrdy() {
		// Stays null until setJSyrdy is called.
		return jsyrdy;
	}

	/**
	 * システム日付(JSyrdy)のsetter
	 * 
	 * @param jsyrdy システム日付(JSyrdy)
	 */
	public void setJSyrdy(JSyrdy jsyrdy) {
		this.jsyrdy = jsyrdy;
	}

	/**
	 * 帳票出力タイプ（択一の選択画面用）のgetter
	 * 
	 * @return outputType
	 */
	public String getOutputType() {
		return outputType;
	}

	/**
	 * 帳票出力タイプ（択一の選択画面用）のsetter
	 * 
	 * @param outputType 帳票出力タイプ（択一の選択画面用）
	 */
	public void setOutputType(String outputType) {
		this.outputType = outputType;
	}

	/**
	 * 時間入力方式のgetter
	 * 
	 * @return jikaninputkn
	 */
	public String getJikaninputkn() {
		return jikaninputkn;
	}

	/**
	 * 時間入力方式のsetter
	 * 
	 * @param jikaninputkn 時間入力方式
	 */
	public void setJikaninputkn(String jikaninputkn) {
		this.jikaninputkn = jikaninputkn;
	}

	/**
	 * 年間開始日（パラメータ）のgetter
	 * 
	 * @return nenkanstdy
	 */
	public Date getNenkanstdy() {
		// Returns the stored mutable Date itself, so changing it changes this request.
		return nenkanstdy;
	}

	/**
	 * 年間開始日（パラメータ）のsetter
	 * 
	 * @param nenkanstdy 年間開始日（パラメータ）
	 */
	public void setNenkanstdy(Date nenkanstdy) {
		this.nenkanstdy = nenkanstdy;
	}

	/**
	 * 年間減銭処理区分（パラメータ）のgetter
	 * 
	 * @return nenkangndojkn
	 */
	public String getNenkangndojkn() {
		return nenkangndojkn;
	}

	/**
	 * 年間減銭処理区分（パラメータ）のsetter
	 * 
	 * @param nenkangndojkn 年間減銭処理区分（パラメータ）
	 */
	public void setNenkangndojkn(String nenkangndojkn) {
		this.nenkangndojkn = nenkangndojkn;
	}

	/**
	 * 画面にチェックONの科目・教コマイベントコードの一覧(固定科目・教コマイベント)のgetter
	 * 
	 * @return kskmsycdList
	 */
	public List<String> getKskmsycdList() {
		// Returns the stored list itself, not a copy, and null if it was never set.
		return kskmsycdList;
	}

	/**
	 * 画面にチェックONの科目・教コマイベントコードの一覧(固定科目・教コマイベント)のsetter
	 * 
	 * @param kskmsycdList 画面にチェックONの科目・教コマイベントコードの一覧(固定科目・教コマイベント)
	 */
	public void setKskmsycdList(List<String> kskmsycdList) {
		// Keeps the caller's list reference and accepts null.
		this.kskmsycdList = kskmsycdList;
	}
}
