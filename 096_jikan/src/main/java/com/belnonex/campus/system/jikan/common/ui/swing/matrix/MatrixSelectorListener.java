package com.belnonex.campus.system.jikan.common.ui.swing.matrix;

import java.util.EventListener;
import java.util.List;

/**
 * 選択状態が変更されたことを受け取るリスナーです。
 * 
 * 
 * @param <R>
 *            行タイプ
 * @param <C>
 *            列タイプ
 */
public interface MatrixSelectorListener<R, C> extends EventListener {

	/**
	 * 選択されたオブジェクトを通知します。
	 * 
	 * @param target
	 *            選択されているオブジェクトリスト
	 */
	void selectedItems(List<MatrixSelectorObject<R, C>> target);
}
