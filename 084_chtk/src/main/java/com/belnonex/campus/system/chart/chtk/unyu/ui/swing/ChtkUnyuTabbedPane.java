/*
 * Wraps ChtkUnyuUnyouPanel as the single tab of a CTabbedPane and forwards request and response
 * mapping to SwingUtil over the pane's child components.
 */
package com.belnonex.campus.system.chart.chtk.unyu.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;

public class ChtkUnyuTabbedPane extends CTabbedPane implements RequestMapper, ResponseMapper {

	private static final long serialVersionUID = 5092432678556118268L;

	private ChtkUnyuUnyouPanel chtkUnyuUnyouPanel;

	public ChtkUnyuTabbedPane() {
		initialize();
	}

	private void initialize() {
		// The tab title is given as the message key chtkunyu.tab.unyou, and the panel is created
		// by this first call to its lazy getter.
		addTab("chtkunyu.tab.unyou", null, getChtkUnyuUnyouPanel(), null);
	}

	protected ChtkUnyuUnyouPanel getChtkUnyuUnyouPanel() {
		if (chtkUnyuUnyouPanel == null) {
			chtkUnyuUnyouPanel = new ChtkUnyuUnyouPanel();
		}
		return chtkUnyuUnyouPanel;
	}

	/**
	 * Hands SwingUtil this pane's direct child components, among them the panel added in
	 * initialize.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		return SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}

	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		return SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
	}

}
