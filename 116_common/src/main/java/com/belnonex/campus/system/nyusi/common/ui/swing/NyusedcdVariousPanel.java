/*
 * Supplies the five sub-panels that the inherited various panel combines: a forward panel, a
 * single panel, a multi panel, a range panel and a file panel, all built from the nyusedcd
 * classes.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 * 入試課程コードパネルクラスです。
 *
 */
public class NyusedcdVariousPanel extends AbstractVariousPanel {

	private static final long serialVersionUID = 2496248695812738320L;

	@Override
	protected NyusedcdSinglePanel createForwardPanel() {
		return new NyusedcdSinglePanel();
	}

	@Override
	protected NyusedcdSinglePanel createSinglePanel() {

		NyusedcdSinglePanel singlePanel = new NyusedcdSinglePanel();
		// Repeats the "nyusedcd" name the constructor already applied; the forward panel relies on
		// that constructor default alone.
		singlePanel.setMappingPropertyName("nyusedcd");
		return singlePanel;
	}

	@Override
	protected NyusedcdMultiPanel createMultiPanel() {
		return new NyusedcdMultiPanel();
	}

	@Override
	protected NyusedcdFromToPanel createFromToPanel() {
		return new NyusedcdFromToPanel();
	}

	@Override
	protected NyusedcdFilePanel createFilePanel() {
		return new NyusedcdFilePanel();
	}
}
