/*
 * Orders Crkam entries by ascending sort number and places every entry with no sort number after
 * all numbered ones. Two entries that both lack a number compare as equal.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.Crkam;

import java.io.Serializable;
import java.util.Comparator;

/**
 * [補足説明]<br>
 * 履修科目リストの表示順序（ソートキーの昇順、ソートキーが無いものは末尾）<br>
 * 
 */
public class CrkamListComparator implements Comparator<Crkam>, Serializable {
	private static final long serialVersionUID = 2685235628277603479L;

	/** Crkamの表示順序：比較結果の値が-1 */
	private static final int RESULT_LOW = -1;
	/** Crkamの表示順序：比較結果の値が0 */
	private static final int RESULT_EQUAL = 0;
	/** Crkamの表示順序：比較結果の値が1 */
	private static final int RESULT_HIGH = 1;

	/**
	 * Crkamのオブジェクトをソートキーで比較し、順序を判定します。<br>
	 * 
	 * @param crkam1
	 *            Crkamの比較元オブジェクト
	 * @param crkam2
	 *            Crkamの比較対象オブジェクト
	 * @return 0の場合は同等 / 負の値の場合は比較元オブジェクトの方が値が低い /
	 *         正の値の場合は比較元オブジェクトの方が値が高い
	 */
	@Override
	public int compare(Crkam crkam1, Crkam crkam2) {
		// ソートキーを取得
		Integer sortNo1 = crkam1.getSortNo();
		Integer sortNo2 = crkam2.getSortNo();

		// どちらもnullか判定
		if (sortNo1 == null && sortNo2 == null) {
			return RESULT_EQUAL;
		}
		// 比較元Crkamにソートキーが存在しないか判定
		if (sortNo1 == null) {
			// A missing key on the left ranks after any numbered entry, so null against 3 returns
			// 1.
			return RESULT_HIGH;
		}
		// 比較対象Crkamにソートキーが存在しないか判定
		if (sortNo2 == null) {
			return RESULT_LOW;
		}
		
		// When both keys are present, the natural Integer order applies, so 2 against 5 gives a
		// negative result.
		return sortNo1.compareTo(sortNo2);
	}
}
