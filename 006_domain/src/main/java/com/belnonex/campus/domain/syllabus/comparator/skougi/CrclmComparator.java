/*
 * Orders SKougi lectures by four keys in turn: dcsortNo, dcrclumcd, then semekikn and kougicd from
 * the composite id. compare returns at the first key that differs, so later keys only break ties.
 */
package com.belnonex.campus.domain.syllabus.comparator.skougi;

import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;

import java.util.Comparator;

/**
 * SKougi用コンパレータクラス<br>
 * 
 */
public final class CrclmComparator extends SyllabusBaseComparator implements
		Comparator<SKougi> {
	
	/** インスタンス */
	private static CrclmComparator comp = null;

	/**
	 * コンストラクタ<br>
	 * 隠蔽化。
	 */
	private CrclmComparator() {
		super();
	}
	
	/**
	 * インスタンス取得<br>
	 * 
	 * @return CrclmComparator
	 */
	public static CrclmComparator getInstance(){
		if (comp == null) {
			comp = new CrclmComparator();
		}
		return comp;
	}
	
	
	/**
	 * オブジェクトの比較<br>
	 * KEY：DCSORTNO,DCRCLUMCD,SEMEKIKN,KOUGICD
	 * 
	 * {@inheritDoc}
	 * <pre>
	 * 比較対象以外のオブジェクト比較はサポートしませんので実装していません。
	 * 
	 */
	@Override
	public int compare(SKougi kougi1, SKougi kougi2) {
		Assert.notNull(kougi1);
		Assert.notNull(kougi2);
		Assert.notNull(kougi1.getComp_id());
		Assert.notNull(kougi2.getComp_id());

		// Missing dcsortNo and dcrclumcd values become "", so they compare as the empty string.
		// For example, a lecture with no dcsortNo ties with one whose dcsortNo is empty and is
		// then ordered by dcrclumcd.
		String dcsortno1 = kougi1.getDcsortNo() == null ? "" : kougi1.getDcsortNo();
		String dcsortno2 = kougi2.getDcsortNo() == null ? "" : kougi2.getDcsortNo();
		String dcrclumcd1 = kougi1.getDcrclumcd() == null ? "" : kougi1.getDcrclumcd();
		String dcrclumcd2 = kougi2.getDcrclumcd() == null ? "" : kougi2.getDcrclumcd();
		
		int ret = compareString(dcsortno1, dcsortno2);
		if (ret != 0) {
			return ret;
		}
		
		// DCRCLUMCD
		ret = compareString(dcrclumcd1, dcrclumcd2);
		if (ret != 0) {
			return ret;
		}
		
		// 学期・共通講義コード
        ret = compareString(kougi1.getComp_id().getSemekikn(), kougi2.getComp_id().getSemekikn());
        if (ret != 0) {
            return ret;
        }
        // kougicd is reached only for rows in the same semekikn. Like semekikn, it goes to
        // compareString with no default applied.
        ret = compareString(kougi1.getComp_id().getKougicd(), kougi2.getComp_id().getKougicd());
        if (ret != 0) {
            return ret;
        }

		return 0;
	}
}
