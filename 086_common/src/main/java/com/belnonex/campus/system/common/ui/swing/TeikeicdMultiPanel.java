/*
 * Sets the inherited multi-value panel to map chosen IDs to teikeicds, the same property
 * TeikeicdFilePanel writes, and to read from mappingFromTeikeicdMulti. createSearchButton is the
 * hook through which the base class obtains its search button, and each call returns a new
 * HelpTeifSearchButton.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.help.teif.ui.swing.HelpTeifSearchButton;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;

/**
 * 提携IDの複数選択パネルクラス。
 * </p>
 * 
 */
public class TeikeicdMultiPanel extends AbstractMultiPanel<HelpTeifSearchButton> implements StateClearable, RequestMapper {

	private static final long serialVersionUID = 1847097356030258903L;

	/**
	 * 提携IDの複数選択パネルを構成する。
	 */
	public TeikeicdMultiPanel() {
		super();
		initialize();
	}

	/**
	 * 提携IDの複数選択パネルの初期化を行う。
	 */
	protected void initialize() {
		super.setMappingPropertyName("teikeicds");
		super.setMappingFromPropertyName("mappingFromTeikeicdMulti");
	}

	@Override
	protected HelpTeifSearchButton createSearchButton() {
		return new HelpTeifSearchButton();
	}

}
