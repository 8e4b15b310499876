/*
 * Orders STextatch records by the seqno held in their comp_id key and delegates the comparison to
 * the inherited compareInteger. Callers share the single comparator returned by getInstance.
 */
package com.belnonex.campus.domain.syllabus.comparator.stextatch;

import com.belnonex.campus.domain.syllabus.STextatch;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;

import java.util.Comparator;

/**
 * STextatch Entityクラスのデータをシーケンス番号の昇順で
 * 並び替えする為のComparatorです。
 * 
 * @see com.belnonex.campus.domain.syllabus.STextatch
 */
public final class STextatchSeqnoComparator extends SyllabusBaseComparator
		implements Comparator<STextatch> {

	private static STextatchSeqnoComparator comp;

	private STextatchSeqnoComparator() {
	}

	public static STextatchSeqnoComparator getInstance() {
		if (comp == null) {
			comp = new STextatchSeqnoComparator();
		}
		return comp;
	}

	/**
	 * 第1引数に指定されたSTextatchクラスのシーケンス番号と 第2引数に指定されたSTextatchを比較し、順序関係を決定します。
	 * 
	 * @param stextatch1
	 *            STextatch
	 * @param stextatch2
	 *            STextatch
	 * @return 負の整数、ゼロ、または正の整数。stextatch1とstextatch2を比較した結果、stextatch1 が
	 *         stextatch2より小さい場合、ゼロの場合、 大きい場合にそれぞれ対応します。
	 */
	public int compare(STextatch stextatch1, STextatch stextatch2) {
		Assert.notNull(stextatch1);
		Assert.notNull(stextatch2);
		// The key objects are asserted as well, because the sequence number is read through
		// getComp_id() on both records.
		Assert.notNull(stextatch1.getComp_id());
		Assert.notNull(stextatch2.getComp_id());

		// シーケンス番号比較
		int ret = compareInteger(stextatch1.getComp_id().getSeqno(), stextatch2
				.getComp_id().getSeqno());
		if (ret != 0) {
			return ret;
		}
		// Equal sequence numbers give zero, so this comparator alone never separates records that
		// share a seqno.
		return 0;
	}

}
