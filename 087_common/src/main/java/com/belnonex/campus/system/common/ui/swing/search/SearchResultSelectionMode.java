package com.belnonex.campus.system.common.ui.swing.search;

/**
 * 検索結果の選択モード.
 */
public enum SearchResultSelectionMode {
	/** 単一選択モード. */
	SINGLE,
	/** 複数選択モード. */
	MULTI
}
