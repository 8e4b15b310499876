package com.belnonex.campus.system.jikan.common.ui.swing.matrix;

import java.util.EventListener;

/**
 * モデルの値が変更されたことを受け取るリスナーです。
 * 
 */
public interface MatrixSelectorModelListener extends EventListener {

	/**
	 * 値が変更されたことを通知します。
	 * 
	 * @param column
	 *            列インデックス
	 * @param row
	 *            行インデックス
	 */
	void dataChanged(int column, int row);

	/**
	 * 構造が変更されたことを通知します。
	 */
	void structureChanged();
}
