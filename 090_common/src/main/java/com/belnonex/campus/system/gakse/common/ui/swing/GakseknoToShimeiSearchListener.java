package com.belnonex.campus.system.gakse.common.ui.swing;

/**
 * 学生番号・姓名検索をするためのリスナ
 */
public interface GakseknoToShimeiSearchListener {
	/** コントロールから学生を選ばれる処理 */
	public abstract void gakseSelected();
}
