/*
 * Supplies the range search base panel with two single group code panels, one for each end of the
 * range, and each is mapped to its own property.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 * 事業所グループコードFromToパネル。
 * 
 */
public class KgroupcdFromToPanel extends AbstractFromToPanel<KgroupcdSinglePanel, KgroupcdSinglePanel> {

	/** serialVersionUID */
	private static final long serialVersionUID = 4670616297964184272L;

	/**
	 * 事業所グループコードFromパネルを生成します。
	 * 
	 * @return 事業所グループコードFromパネル。
	 */
	@Override
	protected KgroupcdSinglePanel createFromSinglePanel() {
		KgroupcdSinglePanel panel = new KgroupcdSinglePanel();
		// The lower bound maps to "kgygpcdFrom", which replaces the "kgygpcd" name that
		// KgroupcdSinglePanel sets in its own initialize.
		panel.setMappingPropertyName("kgygpcdFrom");
		return panel;
	}

	/**
	 * 事業所グループコードToパネルを生成します。
	 * 
	 * @return 事業所グループコードToパネル。
	 */
	@Override
	protected KgroupcdSinglePanel createToSinglePanel() {
		KgroupcdSinglePanel panel = new KgroupcdSinglePanel();
		// The upper bound maps to "kgygpcdTo" and overrides the single panel's default in the same
		// way.
		panel.setMappingPropertyName("kgygpcdTo");
		return panel;
	}

}
