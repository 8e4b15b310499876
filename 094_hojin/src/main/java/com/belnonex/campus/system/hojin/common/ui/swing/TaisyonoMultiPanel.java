/*
 * Multi-value panel bound to "taisyonos" whose search button comes from HelpHojnCodeSearchButton.
 * The base type is used without a type argument, and no reference to the button is kept.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.hojin.common.help.code.ui.swing.HelpHojnCodeSearchButton;

/**
 * 対象者番号の複数指定パネル。
 */
public class TaisyonoMultiPanel extends AbstractMultiPanel {

	private static final long serialVersionUID = 5105544831629702334L;

	/**
	 * コンストラクタ。
	 */
	public TaisyonoMultiPanel() {
		initialize();
	}

	protected void initialize() {
		super.setMappingPropertyName("taisyonos");
	}

	@Override
	protected HelpHojnCodeSearchButton createSearchButton() {
		return new HelpHojnCodeSearchButton();
	}
}
