/*
 * Orders SSylluplg records by the updDate held in their comp_id key and leaves the actual date
 * comparison to the inherited compareDate. Callers get the one shared comparator through
 * getInstance and pass it to a sort. The class keeps no state besides that instance, so the same
 * object serves every sort.
 */
package com.belnonex.campus.domain.syllabus.comparator.ssylluplg;

import com.belnonex.campus.domain.syllabus.SSylluplg;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;

import java.util.Comparator;

/**
 * SSylluplg Entityクラスのデータを更新日付昇順で
 * 並び替えする為のComparatorです。
 * 
 * @see com.belnonex.campus.domain.syllabus.SSylluplg
 */
public final class SSylluplgUpddateComparator extends SyllabusBaseComparator
		implements Comparator<SSylluplg> {

	/**
	 * Shared instance, created on the first getInstance call and returned on every later call.
	 */
	private static SSylluplgUpddateComparator comp;

	private SSylluplgUpddateComparator() {
	}

	public static SSylluplgUpddateComparator getInstance() {
		if (comp == null) {
			comp = new SSylluplgUpddateComparator();
		}
		return comp;
	}

	/**
	 * 第1引数に指定されたSSylluplgクラスのupdDateと 第2引数に指定されたupdDateを比較し、順序関係を決定します。
	 * 
	 * @param ssylluplg1
	 *            SSylluplg
	 * @param ssylluplg2
	 *            SSylluplg
	 * @return 負の整数、ゼロ、または正の整数。ssylluplg1とssylluplg2を比較した結果、ssylluplg1 が
	 *         ssylluplg2より小さい場合、ゼロの場合、 大きい場合にそれぞれ対応します。
	 */
	public int compare(SSylluplg ssylluplg1, SSylluplg ssylluplg2) {
		Assert.notNull(ssylluplg1);
		Assert.notNull(ssylluplg2);
		// Both keys are asserted before getComp_id() is dereferenced to read the update date.
		Assert.notNull(ssylluplg1.getComp_id());
		Assert.notNull(ssylluplg2.getComp_id());

		// 更新日付比較
		int ret = compareDate(ssylluplg1.getComp_id().getUpdDate(), ssylluplg2
				.getComp_id().getUpdDate());
		if (ret != 0) {
			return ret;
		}
		return 0;
	}

}
