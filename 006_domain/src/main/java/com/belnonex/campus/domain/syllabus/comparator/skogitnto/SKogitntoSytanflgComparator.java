/*
 * Orders SKogitnto rows so that those with a sytanflg come before those without one. Rows with a
 * flag are then ordered by the flag value, in the reverse of compareString's order, and then by
 * the kyosyoid in the composite id.
 */
package com.belnonex.campus.domain.syllabus.comparator.skogitnto;

import com.belnonex.campus.domain.syllabus.SKogitnto;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;

import java.util.Comparator;

/**
 * SKogitnto用コンパレータクラス<br>
 * 
 */
public final class SKogitntoSytanflgComparator extends SyllabusBaseComparator implements
		Comparator<SKogitnto> {
	
	/** インスタンス */
	private static SKogitntoSytanflgComparator comp = null;

	/**
	 * コンストラクタ<br>
	 * 隠蔽化。
	 */
	private SKogitntoSytanflgComparator() {
		super();
	}
	
	/**
	 * インスタンス取得<br>
	 * 
	 * @return SKogitntoSytanflgComparator
	 */
	public static SKogitntoSytanflgComparator getInstance(){
		// Created on the first call and reused afterwards.
		if (comp == null) {
			comp = new SKogitntoSytanflgComparator();
		}
		return comp;
	}
	
	
	/**
	 * オブジェクトの比較<br>
	 * SYTANFLG（nullは最後）、KEY：教員ID
	 * 
	 * {@inheritDoc}
	 * <pre>
	 * 比較対象以外のオブジェクト比較はサポートしませんので実装していません。
	 * 
	 */
	@Override
	public int compare(SKogitnto o1, SKogitnto o2) {
		Assert.notNull(o1);
		Assert.notNull(o2);
		Assert.notNull(o1.getComp_id());
		Assert.notNull(o2.getComp_id());
		
		// Only an exact null counts as missing here, so an empty string goes on to compareString.
		// Two rows that both lack the flag return 0 at once, and their kyosyoid is not compared.
		if (o1.getSytanflg() == null && o2.getSytanflg() != null) {
			return 1;
		} else if (o1.getSytanflg() != null && o2.getSytanflg() == null) {
			return -1;
		} else if (o1.getSytanflg() == null && o2.getSytanflg() == null) {
			return 0;
		}
		
		// SYTANFLGの整列順
        int ret = compareString(o2.getSytanflg(), o1.getSytanflg());
        if (ret != 0) {
            return ret;
        }
        
        //　教員IDの整列順（教員IDの昇順）
        ret = compareInteger(o1.getComp_id().getKyosyoid(), o2.getComp_id().getKyosyoid());
        if (ret != 0) {
            return ret;
        }
        
        return 0;
	}
}
