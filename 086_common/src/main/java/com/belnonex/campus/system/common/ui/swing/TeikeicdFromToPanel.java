/*
 * Supplies both ends of the inherited range panel as TeikeicdSinglePanel instances. Each one's
 * default mapping name teikeicd, set in its own initialize, is replaced after construction with
 * teikecdFrom or teikecdTo, so the two bounds map to separate request properties.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 * 提携ID範囲指定パネルクラス。
 * </p>
 * 
 */
public class TeikeicdFromToPanel extends AbstractFromToPanel<TeikeicdSinglePanel, TeikeicdSinglePanel> {

	private static final long serialVersionUID = -4947746145438709043L;

	@Override
	protected TeikeicdSinglePanel createFromSinglePanel() {
		TeikeicdSinglePanel fromPanel = new TeikeicdSinglePanel();
		fromPanel.setMappingPropertyName("teikecdFrom");
		return fromPanel;
	}

	@Override
	protected TeikeicdSinglePanel createToSinglePanel() {
		TeikeicdSinglePanel toPanel = new TeikeicdSinglePanel();
		toPanel.setMappingPropertyName("teikecdTo");
		return toPanel;
	}

}
