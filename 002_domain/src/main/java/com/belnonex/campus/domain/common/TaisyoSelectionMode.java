package com.belnonex.campus.domain.common;

/** 対象選択 */
public enum TaisyoSelectionMode {
	/** 対象あり */
	TAISYOU_YES,
	/** 対象なし */
	TAISYOU_NO,
	/** 指定なし */
	NO_SELECT;
}
