/*
 * Orders SKogitnto rows so that those whose sytanflg equals the SYTANFLG_ON value come first, then
 * by the staffNo of the related SKyosy. getSytanflg reduces each flag to either the ON value or
 * null, so compare only has to tell present from absent.
 */
package com.belnonex.campus.domain.syllabus.comparator.skogitnto;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SKogitnto;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Comparator;

/**
 * SKogitnto用コンパレータクラス<br>
 * 
 */
public final class SKogitntoSytanflgStaffNoComparator extends SyllabusBaseComparator implements
		Comparator<SKogitnto> {
	
	/** インスタンス */
	private static SKogitntoSytanflgStaffNoComparator comp = null;

	/**
	 * コンストラクタ<br>
	 * 隠蔽化。
	 */
	private SKogitntoSytanflgStaffNoComparator() {
		super();
	}
	
	/**
	 * インスタンス取得<br>
	 * 
	 * @return SKogitntoSytanflgStaffNoComparator
	 */
	public static SKogitntoSytanflgStaffNoComparator getInstance(){
		// Built on the first call, then shared by all callers.
		if (comp == null) {
			comp = new SKogitntoSytanflgStaffNoComparator();
		}
		return comp;
	}
	
	
	/**
	 * オブジェクトの比較<br>
	 * SYTANFLG：ON、ON以外。KEY：ユーザID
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
		
		// 代表教員フラグ
        String sytanflg1 = getSytanflg(o1);
        String sytanflg2 = getSytanflg(o2);
		
		// Rows whose flags are both ON, or both not ON, fall through to the staffNo comparison.
		// The flag value itself is not compared further.
		if (sytanflg1 == null && sytanflg2 != null) {
			return 1;
		} else if (sytanflg1 != null && sytanflg2 == null) {
			return -1;
		}
		
        //　ユーザIDの整列順（ユーザIDの昇順）
        int ret = compareString(o1.getSKyosy().getStaffNo(), o2.getSKyosy().getStaffNo());
        if (ret != 0) {
            return ret;
        }

		return 0;
	}
	
	/**
     * 代表教員フラグ取得メソッド<br>
     * 
     * <pre>
     * 代表教員フラグがONの場合は値、それ以外はnull
     * </pre>
     * 
     * @param o
     * @return 代表教員フラグ
     */
    private String getSytanflg(SKogitnto o) {
        String sytanflg = o.getSytanflg();
        // Null, empty or any other value becomes null. For example, a non-empty flag that differs
        // from the ON value is treated like a missing one.
        if (StringUtil.isEmpty(sytanflg) || !sytanflg.equals(KubunSyllabus.SYTANFLG_ON.getValue())) {
            sytanflg = null;
        }
        
        return sytanflg;
    }
}
