/*
 * Overrides isNotIdoukn from EditableIdoCodeFilter so that it reports true for exactly three kubun
 * values: IDO_NYU, IDO_SOT and IDO_TNY.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.util.Filter;

/**
 * 新規作成の際に選択可能な異動区分が選択肢にあるコンボボックスを作るためのフィルタ。
 * 
 *
 */
public class CreatableIdoCodeFilter extends EditableIdoCodeFilter implements Filter<Code> {

	/**
	 * 作成する際には含みたくない異動区分かどうかを判定する。<br>
	 * IDO_NYU、IDO_SOT、IDO_TNYの場合にtrueを返す。
	 */
	@Override
	protected boolean isNotIdoukn(String idoukn) {
		boolean ret = false;
		// The checks are ORed together, so a match on any one of the three gives true and any
		// other value gives false.
		ret |= KubunGakse.IDO_NYU.valueEquals(idoukn);
		ret |= KubunGakse.IDO_SOT.valueEquals(idoukn);
		ret |= KubunGakse.IDO_TNY.valueEquals(idoukn);
		return ret;
	}
}
