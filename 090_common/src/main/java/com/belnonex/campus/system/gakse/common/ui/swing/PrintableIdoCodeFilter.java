/*
 * Filter for printable transfer codes that treats exactly the IDO_NYU, IDO_SIN, IDO_RYU and
 * IDO_SOT categories as excluded, replacing EditableIdoCodeFilter's isNotIdoukn test.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.common.gakse.KubunGakse;

/**
 * 印刷可能の異動コードフィルタです。
 *
 */
public class PrintableIdoCodeFilter extends EditableIdoCodeFilter {

	/** 対象外とする異動区分であれば true を返します。 */
	@Override
	protected boolean isNotIdoukn(String idoukn) {
		boolean ret = false;
		ret |= KubunGakse.IDO_NYU.valueEquals(idoukn);
		ret |= KubunGakse.IDO_SIN.valueEquals(idoukn);
		ret |= KubunGakse.IDO_RYU.valueEquals(idoukn);
		ret |= KubunGakse.IDO_SOT.valueEquals(idoukn);
		return ret;
	}
}
