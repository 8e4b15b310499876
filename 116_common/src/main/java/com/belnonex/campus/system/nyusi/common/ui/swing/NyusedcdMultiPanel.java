/*
 * Multi-value nyusedcd input panel. The constructor runs initialize to map the entered codes to
 * "nyusedcds". The inherited panel obtains its search button from createSearchButton, which
 * returns a new HelpSedfSearchButton.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.nyusi.common.help.sedf.ui.swing.HelpSedfSearchButton;

/**
 * 入試課程コード（複数指定）パネルクラスです。
 *
 */
public class NyusedcdMultiPanel extends AbstractMultiPanel<HelpSedfSearchButton> implements StateClearable, RequestMapper {

	private static final long serialVersionUID = 4336296092355539248L;

	public NyusedcdMultiPanel() {
		initialize();
	}

	protected void initialize() {

		super.setMappingPropertyName("nyusedcds");
	}

	@Override
	protected HelpSedfSearchButton createSearchButton() {
		return new HelpSedfSearchButton();
	}
}
