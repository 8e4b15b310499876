/*
 * Orders SSyspkmok records by output order alone, comparing getFoutprdr values through the
 * inherited compareInteger. Unlike the display-order and input-order comparators for the same
 * entity, this one ignores the display division, so records from different divisions are
 * interleaved by output order.
 */
package com.belnonex.campus.domain.syllabus.comparator.ssyspkmok;

import com.belnonex.campus.domain.syllabus.SSyspkmok;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;

import java.util.Comparator;

/**
 * SSyspkmok Entityクラスのデータを出力順で
 * 並び替えする為のComparatorです。
 * 
 * @see com.belnonex.campus.domain.syllabus.SSyspkmok
 */
public final class SSyspkmokFoutprdrComparator extends SyllabusBaseComparator
		implements Comparator<SSyspkmok> {

	/**
	 * Shared instance, created lazily. The private constructor leaves getInstance as the only way
	 * to obtain one.
	 */
	private static SSyspkmokFoutprdrComparator comp;

	private SSyspkmokFoutprdrComparator() {
	}

	public static SSyspkmokFoutprdrComparator getInstance() {
		if (comp == null) {
			comp = new SSyspkmokFoutprdrComparator();
		}
		return comp;
	}

	/**
	 * 第1引数に指定されたSSyspkmokクラスの出力順と 第2引数に指定されたSSyspkmokを比較し、順序関係を決定します。
	 * 
	 * @param ssyspkmok1
	 *            SSyspkmok
	 * @param ssyspkmok2
	 *            SSyspkmok
	 * @return 負の整数、ゼロ、または正の整数。ssyspkmok1とssyspkmok2を比較した結果、ssyspkmok1 が
	 *         ssyspkmok2より小さい場合、ゼロの場合、 大きい場合にそれぞれ対応します。
	 */
	public int compare(SSyspkmok ssyspkmok1, SSyspkmok ssyspkmok2) {
		Assert.notNull(ssyspkmok1);
		Assert.notNull(ssyspkmok2);

		// 出力順比較
		int ret = compareInteger(ssyspkmok1.getFoutprdr(), ssyspkmok2.getFoutprdr());
		if (ret != 0) {
			return ret;
		}

		return 0;
	}

}
