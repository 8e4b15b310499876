/*
 * Multi-value panel bound to "tantsynos" whose HelpTantsynoSearchButton is created through the
 * base class hook and kept in a field. mangrKn set on this panel is forwarded to that button.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.hojin.common.help.tant.ui.swing.HelpTantsynoSearchButton;

/**
 * 担当者番号の複数指定パネル。
 */
public class TantsynoMultiPanel extends AbstractMultiPanel<HelpTantsynoSearchButton> {

	private static final long serialVersionUID = -7580641045557005930L;
	private HelpTantsynoSearchButton searchButton;

	/**
	 * コンストラクタ。
	 */
	public TantsynoMultiPanel() {
		initialize();
	}

	protected void initialize() {
		super.setMappingPropertyName("tantsynos");
	}

	@Override
	protected HelpTantsynoSearchButton createSearchButton() {
		searchButton = new HelpTantsynoSearchButton();
		return searchButton;
	}

	/**
	 * 管理区分を設定する。
	 * @param mangrKn 管理区分 
	 */
	public void setMangrKn(Kubun mangrKn) {
		// searchButton is assigned only in createSearchButton, so this requires the button to have
		// been created already.
		searchButton.setMangrKn(mangrKn);
	}
}
