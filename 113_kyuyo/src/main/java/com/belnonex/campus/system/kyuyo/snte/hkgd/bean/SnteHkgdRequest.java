/*
 * Holds the options for the print batch of the monthly-change decision notice. It adds a
 * processing year and two flags to PrintKyuyoRequest. The SORT_* constants are comma-separated
 * column lists qualified by the aliases jkysai and jagmtr, and they name sort keys by staff
 * number, kana name, grade code and organization codes.
 */
package com.belnonex.campus.system.kyuyo.snte.hkgd.bean;

import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

/**
 * 月額変更決定通知書出力のRequest<br>
 */
public class SnteHkgdRequest extends PrintKyuyoRequest {

	/**
	 * Changing this value stops instances serialized under the old value from being deserialized.
	 */
	private static final long serialVersionUID = 2745777856691991988L;

	/** 長期系列_外局所番号, 長期系列_局所別整理番号 */
	public static final String SORT_KYOSAINO = "jkysai.gkkigono, jkysai.kyosaino";

	/** 給与系列_職員氏名(カナ), 給与系列_給与計算番号 */
	public static final String SORT_SHIMEIK = "jagmtr.shimei_k, jagmtr.kysyk_no";

	/** 給与系列_給与計算番号 */
	public static final String SORT_KYSYKNO = "jagmtr.kysyk_no";

	/** 給与系列_給与格付コード */
	public static final String SORT_SETTICD = "jagmtr.ksetticd";

	/** 給与系列_組織分類１コード */
	public static final String SORT_SYOZKCD1 = "jagmtr.ksyzkcd1";

	/** 給与系列_組織分類２コード */
	public static final String SORT_SYOZKCD2 = "jagmtr.ksyzkcd2";

	/** 給与系列_組織分類３コード */
	public static final String SORT_SYOZKCD3 = "jagmtr.ksyzkcd3";

	/** 給与系列_組織分類４コード */
	public static final String SORT_SYOZKCD4 = "jagmtr.ksyzkcd4";

	/** 給与系列_組織分類５コード */
	public static final String SORT_SYOZKCD5 = "jagmtr.ksyzkcd5";

	/** 処理年 */
	private Integer syorinen;

	/** 等級差フラグ */
	private boolean tokyusaFlg;

	/** 保険決定フラグ */
	private boolean hokenketeiFlg;

	/**
	 * @return syorinen
	 */
	public Integer getSyorinen() {
		// The value is null until setSyorinen is called, because the field is an Integer rather
		// than an int.
		return syorinen;
	}

	/**
	 * @param syorinen セットする syorinen
	 */
	public void setSyorinen(Integer syorinen) {
		this.syorinen = syorinen;
	}

	/**
	 * @return tokyusaFlg
	 */
	public boolean isTokyusaFlg() {
		// The value is false until it is set, because the field is a primitive boolean.
		return tokyusaFlg;
	}

	/**
	 * @param tokyusaFlg セットする tokyusaFlg
	 */
	public void setTokyusaFlg(boolean tokyusaFlg) {
		this.tokyusaFlg = tokyusaFlg;
	}

	/**
	 * @return hokenketeiFlg
	 */
	public boolean isHokenketeiFlg() {
		// Like tokyusaFlg, this value is false until it is set.
		return hokenketeiFlg;
	}

	/**
	 * @param hokenketeiFlg セットする hokenketeiFlg
	 */
	public void setHokenketeiFlg(boolean hokenketeiFlg) {
		this.hokenketeiFlg = hokenketeiFlg;
	}
}
