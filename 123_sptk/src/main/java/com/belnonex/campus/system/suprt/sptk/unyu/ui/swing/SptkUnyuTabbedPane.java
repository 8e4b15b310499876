/*
 * Shows the support settings in a one-tab pane whose only tab is the lazily built
 * SptkUnyuUnyou1Panel, titled by the message "sptkunyu.tab.unyou1". Request and response mapping
 * pass the pane's direct children to SwingUtil, the same way the panel does for its own children.
 */
package com.belnonex.campus.system.suprt.sptk.unyu.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;

public class SptkUnyuTabbedPane extends CTabbedPane implements RequestMapper, ResponseMapper {

	private static final long serialVersionUID = 3133956658396810029L;

	private SptkUnyuUnyou1Panel sptkUnyuUnyou1Panel;

	public SptkUnyuTabbedPane() {
		super();
		initialize();
	}

	private void initialize() {

		this.addTab(MessageManager.getMessage("sptkunyu.tab.unyou1"),
													null, getKekyUnyuUnyou1Panel(), null);
	}

	/**
	 * Creates the panel once and caches it, so the tab and any later caller share one instance.
	 */
	protected SptkUnyuUnyou1Panel getKekyUnyuUnyou1Panel() {
		if (sptkUnyuUnyou1Panel == null) {
			sptkUnyuUnyou1Panel = new SptkUnyuUnyou1Panel();
		}
		return sptkUnyuUnyou1Panel;
	}

	/**
	 * Unchecked cast of SwingUtil's result back to the caller's type T.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
	}

}
