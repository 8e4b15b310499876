/*
 * Range panel that builds two TaisyonoSinglePanel instances through the base class hooks. It
 * rebinds them to "taisyonoFrom" and "taisyonoTo" and keeps no references, so nothing is forwarded
 * to them later.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 * 対象者番号のFromTo指定パネル。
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
