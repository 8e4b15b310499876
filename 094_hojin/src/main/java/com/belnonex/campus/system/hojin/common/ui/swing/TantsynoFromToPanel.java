/*
 * Range panel of two TantsynoSinglePanel instances mapped to "tantsynoFrom" and "tantsynoTo". Both
 * are kept in fields so that setMangrKn can apply the same mangrKn to both ends.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 * 担当者番号のFromTo指定パネル。
 */
public class TantsynoFromToPanel extends AbstractFromToPanel<TantsynoSinglePanel, TantsynoSinglePanel> {

	private static final long serialVersionUID = 2032677401142656920L;

	private TantsynoSinglePanel fromPanel;
	private TantsynoSinglePanel toPanel;

	@Override
	protected TantsynoSinglePanel createFromSinglePanel() {
		fromPanel = new TantsynoSinglePanel();
		fromPanel.setMappingPropertyName("tantsynoFrom");
		return fromPanel;
	}

	@Override
	protected TantsynoSinglePanel createToSinglePanel() {
		toPanel = new TantsynoSinglePanel();
		toPanel.setMappingPropertyName("tantsynoTo");
		return toPanel;
	}

	/**
	 * 管理区分を設定する。
	 * @param mangrKn 管理区分
	 */
	public void setMangrKn(Kubun mangrKn) {
		// Both fields are set only by the create methods, so this requires the base class to have
		// called them.
		fromPanel.setMangrKn(mangrKn);
		toPanel.setMangrKn(mangrKn);
	}
}
