/*
 * Orders SSyspkmok records first by display division, comparing getDispkbn strings with the
 * inherited compareString. It then orders by display order, comparing getDispordr with
 * compareInteger. Only the two records themselves are asserted non-null, and their field values go
 * straight to the inherited helpers.
 */
package com.belnonex.campus.domain.syllabus.comparator.ssyspkmok;

import com.belnonex.campus.domain.syllabus.SSyspkmok;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;

import java.util.Comparator;

/**
 * SSyspkmok Entityクラスのデータを表示区分と表示順で
 * 並び替えする為のComparatorです。
 * 
 * @see com.belnonex.campus.domain.syllabus.SSyspkmok
 */
public final class SSyspkmokDispordrComparator extends SyllabusBaseComparator
		implements Comparator<SSyspkmok> {

	private static SSyspkmokDispordrComparator comp;

	private SSyspkmokDispordrComparator() {
	}

	public static SSyspkmokDispordrComparator getInstance() {
		if (comp == null) {
			comp = new SSyspkmokDispordrComparator();
		}
		return comp;
	}

	/**
	 * 第1引数に指定されたSSyspkmokクラスの表示区分、表示順と 第2引数に指定されたSSyspkmokを比較し、順序関係を決定します。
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

		// 表示区分比較
		int ret = compareString(ssyspkmok1.getDispkbn(), ssyspkmok2.getDispkbn());
		// Display order only breaks ties, so records in different divisions are ordered by
		// division whatever their display order.
		if (ret != 0) {
			return ret;
		}

		// 表示順比較
		ret = compareInteger(ssyspkmok1.getDispordr(), ssyspkmok2.getDispordr());
		if (ret != 0) {
			return ret;
		}
		// When both fields are equal the result is zero, and a stable sort then keeps such records
		// in their input order.
		return 0;
	}

}
