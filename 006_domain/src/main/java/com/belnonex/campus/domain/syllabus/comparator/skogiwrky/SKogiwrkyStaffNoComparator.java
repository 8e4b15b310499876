/*
 * Orders SKogiwrky rows by the staffNo of the related SKyosy as the only key, through one lazily
 * created shared instance.
 */
package com.belnonex.campus.domain.syllabus.comparator.skogiwrky;

import com.belnonex.campus.domain.syllabus.SKogiwrky;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;

import java.util.Comparator;

/**
 * SKogiwrky用コンパレータクラス<br>
 * 
 */
public final class SKogiwrkyStaffNoComparator extends SyllabusBaseComparator implements
		Comparator<SKogiwrky> {
	
	/** インスタンス */
	private static SKogiwrkyStaffNoComparator comp = null;

	/**
	 * コンストラクタ<br>
	 * 隠蔽化。
	 */
	private SKogiwrkyStaffNoComparator() {
		super();
	}
	
	/**
	 * インスタンス取得<br>
	 * 
	 * @return SKogiwrkyStaffNoComparator
	 */
	public static SKogiwrkyStaffNoComparator getInstance(){
		// The first call creates the instance, and later calls reuse it.
		if (comp == null) {
			comp = new SKogiwrkyStaffNoComparator();
		}
		return comp;
	}

	/**
	 * オブジェクトの比較<br>
	 * KEY：ユーザID
	 * 
	 * {@inheritDoc}
	 * <pre>
	 * 比較対象以外のオブジェクト比較はサポートしませんので実装していません。
	 * 
	 */
	@Override
	public int compare(SKogiwrky o1, SKogiwrky o2) {
		Assert.notNull(o1);
		Assert.notNull(o2);

		//　ユーザIDの整列順
        int ret = compareString(o1.getSKyosy().getStaffNo(), o2.getSKyosy().getStaffNo());
        if (ret != 0) {
            return ret;
        }

		// Reached only when the staffNo values compare equal, so the method returns
		// compareString's result in every case.
		return 0;
	}
}
