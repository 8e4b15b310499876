/*
 * Orders SKougi lectures by rsunamK alone, through one lazily created shared instance.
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
public final class SKougiRsunamKComparator extends SyllabusBaseComparator implements
		Comparator<SKougi> {
	
	/** インスタンス */
	private static SKougiRsunamKComparator comp = null;

	/**
	 * コンストラクタ<br>
	 * 隠蔽化。
	 */
	private SKougiRsunamKComparator() {
		super();
	}
	
	/**
	 * インスタンス取得<br>
	 * 
	 * @return SKougiRsunamKComparator
	 */
	public static SKougiRsunamKComparator getInstance(){
		// Built on the first call and shared afterwards.
		if (comp == null) {
			comp = new SKougiRsunamKComparator();
		}
		return comp;
	}
	
	
	/**
	 * オブジェクトの比較<br>
	 * KEY：RSUNAMK（nullは空文字として比較）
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

		String rsunamK1 = kougi1.getRsunamK();
        String rsunamK2 = kougi2.getRsunamK();

        // Only null is replaced by "", with no StringUtil check. A lecture with no rsunamK
        // therefore ties with one whose rsunamK is empty, and compareString never receives null
        // here.
        rsunamK1 = rsunamK1 == null ? "" : rsunamK1;
        rsunamK2 = rsunamK2 == null ? "" : rsunamK2;
		
		int ret = compareString(rsunamK1, rsunamK2);
		
		return ret;
	}
}
