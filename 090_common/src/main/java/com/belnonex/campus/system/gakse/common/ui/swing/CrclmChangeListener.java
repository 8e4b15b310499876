package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Crclm;

/**
 * Crclmパネルの変化リスナです。
 * <p>
 * Crclmパネルでカリキュラムが取得されると、起動されます。
 * @see com.belnonex.campus.system.gakse.common.ui.swing.CrclumcdPanel
 */
public interface CrclmChangeListener {
	
	/**
	 * カリキュラムが変わった後に起動されるリスナーです。
	 * @param crclm 取得したカリキュラム
	 */
	void crclmChanged(Crclm crclm);

}
