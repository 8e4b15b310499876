/*
 * Combo box for picking one diagnosis item, bound to the request property "shindanItem". The
 * constructor fills it with every SHINDAN_ITEM constant in declaration order. Each constant's
 * toString returns its message text, so that text is what the items read as. On mapping, a box
 * with no input writes null instead of leaving the property as it was.
 */
package com.belnonex.campus.system.kenko.kenk.yskp.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.system.kenko.kenk.yskp.util.KenkYskpUtil;

public class SindanItemComboBox extends CComboBox {

	private static final long serialVersionUID = 5200678621953830900L;

	public SindanItemComboBox() {
		initialize();
	}

	private void initialize() {

		// Must match the shindanItem property of KenkYskpPrintRequest, since the mapping calls
		// below go through this name.
		setMappingPropertyName("shindanItem");

		// All 35 constants are added one by one in enum order. A constant added to SHINDAN_ITEM
		// appears in the box only if it is also added to this list.
		addItem(KenkYskpUtil.SHINDAN_ITEM.BMI);
		addItem(KenkYskpUtil.SHINDAN_ITEM.SIKIKK);
		addItem(KenkYskpUtil.SHINDAN_ITEM.TYORYOK_R);
		addItem(KenkYskpUtil.SHINDAN_ITEM.TYORYOK_L);
		addItem(KenkYskpUtil.SHINDAN_ITEM.KTAT_H);
		addItem(KenkYskpUtil.SHINDAN_ITEM.KTAT_L);
		addItem(KenkYskpUtil.SHINDAN_ITEM.NYO_TOU);
		addItem(KenkYskpUtil.SHINDAN_ITEM.NYO_TAN);
		addItem(KenkYskpUtil.SHINDAN_ITEM.NYO_SEN);
		addItem(KenkYskpUtil.SHINDAN_ITEM.NYO_URO);
		addItem(KenkYskpUtil.SHINDAN_ITEM.KYB_X);
		addItem(KenkYskpUtil.SHINDAN_ITEM.NIKAK);
		addItem(KenkYskpUtil.SHINDAN_ITEM.TANT);
		addItem(KenkYskpUtil.SHINDAN_ITEM.SONT);
		addItem(KenkYskpUtil.SHINDAN_ITEM.RBC);
		addItem(KenkYskpUtil.SHINDAN_ITEM.WBC);
		addItem(KenkYskpUtil.SHINDAN_ITEM.HGB);
		addItem(KenkYskpUtil.SHINDAN_ITEM.HCT);
		addItem(KenkYskpUtil.SHINDAN_ITEM.MCV);
		addItem(KenkYskpUtil.SHINDAN_ITEM.MCH);
		addItem(KenkYskpUtil.SHINDAN_ITEM.MCHC);
		addItem(KenkYskpUtil.SHINDAN_ITEM.NEUT);
		addItem(KenkYskpUtil.SHINDAN_ITEM.LYMP);
		addItem(KenkYskpUtil.SHINDAN_ITEM.ACID);
		addItem(KenkYskpUtil.SHINDAN_ITEM.BASO);
		addItem(KenkYskpUtil.SHINDAN_ITEM.MONO);
		addItem(KenkYskpUtil.SHINDAN_ITEM.PLAT);
		addItem(KenkYskpUtil.SHINDAN_ITEM.RDW);
		addItem(KenkYskpUtil.SHINDAN_ITEM.GOT);
		addItem(KenkYskpUtil.SHINDAN_ITEM.GPT);
		addItem(KenkYskpUtil.SHINDAN_ITEM.GGTP);
		addItem(KenkYskpUtil.SHINDAN_ITEM.CRP);
		addItem(KenkYskpUtil.SHINDAN_ITEM.HBS);
		addItem(KenkYskpUtil.SHINDAN_ITEM.HCV);
		addItem(KenkYskpUtil.SHINDAN_ITEM.TCH);
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// With no input, null is written explicitly, so the request's shindanItem ends up null
		// rather than whatever it held before.
		if (isInputed()) {
			return super.mappingToRequest(request);
		} else {
			getMappingPropertyNameHelper().setToRequest(request, null);
			return request;
		}
	}

	public KenkYskpUtil.SHINDAN_ITEM getShindanItem() {
		// The cast holds because initialize adds only SHINDAN_ITEM values; any other item type put
		// in the box would fail here with ClassCastException.
		return (KenkYskpUtil.SHINDAN_ITEM) getSelectedItem();
	}
}
