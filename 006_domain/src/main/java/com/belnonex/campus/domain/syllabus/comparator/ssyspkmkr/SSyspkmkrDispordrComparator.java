/*
 * Orders SSyspkmkr records by the four fields of their SSyspkmkrPK key in turn: form number, item
 * number, row number, then column number. The two string fields go through the inherited
 * compareString and the two integer fields through compareInteger. Each later field is read only
 * when every earlier one compares equal. The comparator holds no state besides its shared instance
 * from getInstance.
 */
package com.belnonex.campus.domain.syllabus.comparator.ssyspkmkr;

import com.belnonex.campus.domain.syllabus.SSyspkmkr;
import com.belnonex.campus.domain.syllabus.SSyspkmkrPK;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;

import java.util.Comparator;

/**
 * SSyspkmkr Entityクラスのデータを主キーで昇順で
 * 並び替えする為のComparatorです。
 * 
 * @see com.belnonex.campus.domain.syllabus.SSyspkmkr
 */
public final class SSyspkmkrDispordrComparator extends SyllabusBaseComparator
		implements Comparator<SSyspkmkr> {

	private static SSyspkmkrDispordrComparator comp;

	private SSyspkmkrDispordrComparator() {
	}

	public static SSyspkmkrDispordrComparator getInstance() {
		if (comp == null) {
			comp = new SSyspkmkrDispordrComparator();
		}
		return comp;
	}

	/**
	 * 第1引数に指定されたSSyspkmkrクラスの主キーと 第2引数に指定されたSSyspkmkrを比較し、順序関係を決定します。
	 * 
	 * @param syspkmkr1
	 *            SSyspkmkr
	 * @param syspkmkr2
	 *            SSyspkmkr
	 * @return 負の整数、ゼロ、または正の整数。syspkmkr1とsyspkmkr2を比較した結果、syspkmkr1 が
	 *         syspkmkr2より小さい場合、ゼロの場合、 大きい場合にそれぞれ対応します。
	 */
	public int compare(SSyspkmkr syspkmkr1, SSyspkmkr syspkmkr2) {
		Assert.notNull(syspkmkr1);
		Assert.notNull(syspkmkr2);
		SSyspkmkrPK syspkmkrPK1 = syspkmkr1.getComp_id();
		SSyspkmkrPK syspkmkrPK2 = syspkmkr2.getComp_id();

		// フォーム番号比較
		int result = compareString(syspkmkrPK1.getFormnum(), syspkmkrPK2
				.getFormnum());
		// Example: two keys with equal form numbers but different item numbers pass this check and
		// are ordered by item number alone, and their row and column numbers are never read.
		if (result != 0) {
			return result;
		}

		// 項目番号比較
		result = compareString(syspkmkrPK1.getKomoknum(), syspkmkrPK2.getKomoknum());
		if (result != 0) {
			return result;
		}

		// 行番号比較
		result = compareInteger(syspkmkrPK1.getKmkrrnum(), syspkmkrPK2
				.getKmkrrnum());
		if (result != 0) {
			return result;
		}

		// 列番号比較
		return compareInteger(syspkmkrPK1.getKmkrcnum(), syspkmkrPK2
				.getKmkrcnum());
	}

}
