/*
 * Single-value nyusedcd input panel, used on its own and as the building block of the range and
 * various panels. It maps to "nyusedcd", reports a maximum length of 2 to the base class and
 * supplies a HelpSedfSearchButton.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.nyusi.common.help.sedf.ui.swing.HelpSedfSearchButton;

/**
 * 入試課程コードパネルクラスです。
 *
 */
public class NyusedcdSinglePanel extends AbstractSinglePanel<HelpSedfSearchButton> {

	private static final long serialVersionUID = -4672746229918802219L;

	public NyusedcdSinglePanel() {
		initialize();
	}

	/**
	 * Public and called from the constructor, so a subclass override runs before that subclass's
	 * own field initializers.
	 */
	public void initialize() {
		setMappingPropertyName("nyusedcd");
	}

	protected Integer getMaxLength(){

		return 2;
	}

	@Override
	protected HelpSedfSearchButton createSearchButton() {

		return new HelpSedfSearchButton();
	}
}
