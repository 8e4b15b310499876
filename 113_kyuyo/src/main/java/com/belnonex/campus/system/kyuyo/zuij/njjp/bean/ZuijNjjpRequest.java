/*
 * Carries the survey's filter and layout choices on top of PrintKyuyoRequest: an output kind, a
 * data type, an allowance code, a target year, kinkeikn and a break-key list. Every field is a
 * plain get/set pair with no checks or defaults, so any of them may be null until set.
 */
package com.belnonex.campus.system.kyuyo.zuij.njjp.bean;

import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

/**
 * 随時給支給データ調査票のリクエスト引数クラス
 */
public class ZuijNjjpRequest extends PrintKyuyoRequest {
	/**
	 * シリアルバージョンUID.
	 */
	private static final long serialVersionUID = 3343310113594284445L;

	/**
	 * 出勤と換算対象のデータタイプ
	 */
	public enum METYPE {
		/**
		 * JIKANSU and TEATEGAKU are the only values, and meType has no default, so code that
		 * switches on it must also handle null.
		 */
		JIKANSU, TEATEGAKU
	};

	/**
	 * 出力の種別
	 */
	public enum KOTYPE {
		ARI, // 項目あり
		NASHI // 項目無し
	};

	/**
	 * 出力の種別
	 */
	private KOTYPE koType;

	public KOTYPE getKoType() {
		return koType;
	}

	public void setKoType(KOTYPE koType) {
		this.koType = koType;
	}

	/**
	 * 出勤と換算対象のデータタイプ
	 */
	private METYPE meType;

	public METYPE getMeType() {
		return meType;
	}

	public void setMeType(METYPE meType) {
		this.meType = meType;
	}

	/**
	 * 諸手当コード
	 */
	private String himokucd;
	/**
	 * 対象年
	 */
	private String taisyonen;

	private String kinkeikn;

	public String getHimokucd() {
		return himokucd;
	}

	public void setHimokucd(String himokucd) {
		this.himokucd = himokucd;
	}

	public String getTaisyonen() {
		return taisyonen;
	}

	public void setTaisyonen(String taisyonen) {
		this.taisyonen = taisyonen;
	}

	public String getKinkeikn() {
		return kinkeikn;
	}

	public void setKinkeikn(String kinkeikn) {
		this.kinkeikn = kinkeikn;
	}

	/**
	 * These two fixed counts, 12 and 4, are exposed for callers, and nothing in this class reads
	 * them.
	 */
	public static final int ITEM_MONTH = 12;
	public static final int ITEM_JIKANGAI = 4;

	/**
	 * Sort keys are written as alias.property paths for ordering query results.
	 */
	public static final String SORT_KYSYK_NO = "jkysyk.kysykNo";
	public static final String SORT_SHIMEI_K = "kojin.shimeiK";

	/** 諸手当コードのキー項目名 */
	public static final String BK_HIMOKU = "jhendo.comp_id.himokucd";

	/** ブレークキー情報 */
	private BreakKeyItemList breakkey;

	public BreakKeyItemList getBreakkey() {
		return this.breakkey;
	}

	public void setBreakkey(BreakKeyItemList breakkey) {
		this.breakkey = breakkey;
	}
}
