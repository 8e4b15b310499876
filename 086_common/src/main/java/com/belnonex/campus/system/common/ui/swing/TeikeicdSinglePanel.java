/*
 * A single-ID input built on AbstractSinglePanel: it maps under teikeicd by default, reports a
 * maximum length of 6 through getMaxLength, matching TeikeicdPanel's six-character limit, and gets
 * a new HelpTeifSearchButton from createSearchButton. TeikeicdFromToPanel replaces the mapping
 * name after construction.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.system.common.help.teif.ui.swing.HelpTeifSearchButton;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;

/**
 * 提携ID単一パネルクラス。
 * </p>
 * 
 */
public class TeikeicdSinglePanel extends AbstractSinglePanel<HelpTeifSearchButton> {

	private static final long serialVersionUID = -7217858109360522727L;

	/**
	 * 提携ID単一パネルを構成する。
	 */
	public TeikeicdSinglePanel() {
		super();
		initialize();
	}

	/**
	 * 提携ID単一パネルの初期化を行う。
	 */
	protected void initialize() {
		super.setMappingPropertyName("teikeicd");
	}

	protected Integer getMaxLength() {
		return 6;
	}

	@Override
	protected HelpTeifSearchButton createSearchButton() {
		return new HelpTeifSearchButton();
	}

}
