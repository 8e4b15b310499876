package com.belnonex.campus.system.suprt.sptk.aplu.ui.swing;

/**
 * 画面上で選択された対象の変化に応じて画面の表示を変化させるためのインターフェース。<br>
 */
public interface SptkApluDisplayItemStateChange {
	
	/**
	 * 画面上で選択された対象の値に応じて画面を変化させる
	 */
	void displayItemStateChange();
}
