/*
 * Single-value panel bound to "taisyono", with a HelpHojnCodeSearchButton and a length limit of
 * 15.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.hojin.common.help.code.ui.swing.HelpHojnCodeSearchButton;

/**
 * 対象者番号の１件指定パネル。
 */
public class TaisyonoSinglePanel extends AbstractSinglePanel {

	private static final long serialVersionUID = -2729932807849652518L;

	/**
	 * コンストラクタ。
	 */
	public TaisyonoSinglePanel() {
		initialize();
	}

	protected void initialize() {
		super.setMappingPropertyName("taisyono");
	}

	@Override
	protected HelpHojnCodeSearchButton createSearchButton() {
		return new HelpHojnCodeSearchButton();
	}

	protected Integer getMaxLength() {
		// The 15 is passed to AbstractSinglePanel as this field's maximum length.
		return 15;
	}
}
