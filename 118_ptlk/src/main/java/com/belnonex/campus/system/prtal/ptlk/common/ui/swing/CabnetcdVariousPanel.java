/*
 * Assembles the mixed cabinet code input by supplying the file, range, multiple, single and
 * forward sub-panels from this package, each created fresh per call. The input field is labelled
 * from the ptlkcomn.ilabel.cabnetcd message.
 */
package com.belnonex.campus.system.prtal.ptlk.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 * キャビネットコード雑多入力パネル。
 * 
 *
 */
public class CabnetcdVariousPanel extends AbstractVariousPanel {
	
	/** シリアルバージョンID */
	private static final long		serialVersionUID	= -2394600675778227053L;
	
	public CabnetcdVariousPanel() {
		this.setInputTextFieldName(MessageManager.getMessage("ptlkcomn.ilabel.cabnetcd"));
	}
	
	@Override
	protected CabnetcdFilePanel createFilePanel() {
		return new CabnetcdFilePanel();
	}
	
	@Override
	protected CabnetcdFromToPanel createFromToPanel() {
		return new CabnetcdFromToPanel();
	}
	
	@Override
	protected CabnetcdMultiPanel createMultiPanel() {
		return new CabnetcdMultiPanel();
	}
	
	@Override
	protected CabnetcdSinglePanel createSinglePanel() {
		CabnetcdSinglePanel singlePanel = new CabnetcdSinglePanel();
		// Renamed so the single value maps to cabnetcdSingle, while the forward panel keeps
		// cabnetcd.
		singlePanel.setMappingPropertyName("cabnetcdSingle");
		return singlePanel;
	}
	
	@Override
	protected CabnetcdSinglePanel createForwardPanel() {
		return new CabnetcdSinglePanel();
	}
}
