/*
 * Range siknstcd search. The base from-to panel calls the two factories, which build
 * SiknstcdSinglePanel instances mapped to "siknstcdFrom" and "siknstcdTo". Each factory also
 * stores its panel in a field, which every new call replaces.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 * 試験室コード（範囲指定）パネルクラスです。
 *
 */
public class SiknstcdFromToPanel extends AbstractFromToPanel<SiknstcdSinglePanel,SiknstcdSinglePanel> {

	private static final long serialVersionUID = -7507725417634920918L;

	private SiknstcdSinglePanel fromPanel;
	private SiknstcdSinglePanel toPanel;


	@Override
	protected SiknstcdSinglePanel createFromSinglePanel() {
		fromPanel = new SiknstcdSinglePanel();
		fromPanel.setMappingPropertyName("siknstcdFrom");
		return fromPanel;
	}

	@Override
	protected SiknstcdSinglePanel createToSinglePanel() {
		toPanel = new SiknstcdSinglePanel();
		toPanel.setMappingPropertyName("siknstcdTo");
		return toPanel;
	}
}
