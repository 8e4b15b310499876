package com.belnonex.campus.system.common.ui.swing.table;

import java.util.Comparator;

/**
 * ソート可能なプロパティオペレータ
 *
 */
public interface SortableItemPropertyOperator<T> extends ItemPropertyOperator<T> {

	/**
	 * ソート用オブジェクトを取得します。
	 * @return 比較クラス
	 */
	Comparator<Object> getComparator();

}
