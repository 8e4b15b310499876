/*
 * Builds a from/to range input for cabinet codes out of two single-code panels. Each panel's
 * mapping property is renamed so the range bounds map to cabnetcdFrom and cabnetcdTo instead of
 * the default cabnetcd.
 */
package com.belnonex.campus.system.prtal.ptlk.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

public class CabnetcdFromToPanel extends AbstractFromToPanel<CabnetcdSinglePanel, CabnetcdSinglePanel> {
	
	/** シリアルバージョンID */
	private static final long		serialVersionUID	= -5528935044405222309L;
	
	@Override
	protected CabnetcdSinglePanel createFromSinglePanel() {
		CabnetcdSinglePanel fromPanel = new CabnetcdSinglePanel();
		fromPanel.setMappingPropertyName("cabnetcdFrom");
		return fromPanel;
	}
	
	@Override
	protected CabnetcdSinglePanel createToSinglePanel() {
		CabnetcdSinglePanel toPanel = new CabnetcdSinglePanel();
		toPanel.setMappingPropertyName("cabnetcdTo");
		return toPanel;
	}
}
