/*
 * Range variant of the nyusedcd search. The inherited from-to panel calls the two factory methods.
 * Each builds a fresh NyusedcdSinglePanel and renames its mapping property, so the bounds map to
 * "nyusedcdFrom" and "nyusedcdTo".
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 * 入試課程コード（範囲指定）パネルクラスです。
 *
 */
public class NyusedcdFromToPanel extends AbstractFromToPanel<NyusedcdSinglePanel,NyusedcdSinglePanel> {

	private static final long serialVersionUID = -3551647043185297797L;

	@Override
	protected NyusedcdSinglePanel createFromSinglePanel() {

		NyusedcdSinglePanel fromPanel = new NyusedcdSinglePanel();
		// Replaces the "nyusedcd" name that NyusedcdSinglePanel's constructor sets; without it
		// both bounds would write the same property.
		fromPanel.setMappingPropertyName("nyusedcdFrom");
		return fromPanel;
	}

	@Override
	protected NyusedcdSinglePanel createToSinglePanel() {

		NyusedcdSinglePanel toPanel =  new NyusedcdSinglePanel();
		toPanel.setMappingPropertyName("nyusedcdTo");
		return toPanel;
	}
}
