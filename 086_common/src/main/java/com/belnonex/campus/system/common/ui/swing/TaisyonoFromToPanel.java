/*
 * Builds both ends of a range from TaisyonoSinglePanel instances and renames their mapping
 * properties from "taisyono" to "taisyonoFrom" and "taisyonoTo" so each bound fills its own
 * request field.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 * 対象者範囲指定パネルです。
 */
public class TaisyonoFromToPanel extends AbstractFromToPanel<TaisyonoSinglePanel, TaisyonoSinglePanel> {


	private static final long serialVersionUID = -3736435051161167841L;

	@Override
	protected TaisyonoSinglePanel createFromSinglePanel() {
		TaisyonoSinglePanel fromPanel = new TaisyonoSinglePanel();
		fromPanel.setMappingPropertyName("taisyonoFrom");
		return fromPanel;
    }

	@Override
	protected TaisyonoSinglePanel createToSinglePanel() {
		TaisyonoSinglePanel toPanel = new TaisyonoSinglePanel();
		toPanel.setMappingPropertyName("taisyonoTo");
		return toPanel;
    }
}
