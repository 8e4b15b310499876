/*
 * Builds both ends of a range from RyoucdSinglePanel instances and renames their mapping
 * properties to "ryouCdFrom" and "ryouCdTo" so each bound fills a separate request field.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 * 寮CD範囲指定パネルです。
 */
public class RyoucdFromToPanel extends AbstractFromToPanel<RyoucdSinglePanel, RyoucdSinglePanel>{


	private static final long serialVersionUID = -7483615272377486375L;

	@Override
	protected RyoucdSinglePanel createFromSinglePanel() {
		RyoucdSinglePanel fromPanel = new RyoucdSinglePanel();
		// Replaces the "ryouCd" name that the RyoucdSinglePanel constructor sets.
		fromPanel.setMappingPropertyName("ryouCdFrom");
		return fromPanel;
	}

	@Override
	protected RyoucdSinglePanel createToSinglePanel() {
		RyoucdSinglePanel toPanel = new RyoucdSinglePanel();
		toPanel.setMappingPropertyName("ryouCdTo");
		return toPanel;
	}

}
