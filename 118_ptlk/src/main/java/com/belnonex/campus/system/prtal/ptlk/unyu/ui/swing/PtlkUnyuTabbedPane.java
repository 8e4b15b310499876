/*
 * Holds two tabs, a PtlkUnyuUnyouPanel and a PtlkUnyuKeijiPanel, each created once by a lazy
 * getter. Request and response mapping pass the request or response, together with this pane's
 * child components, to SwingUtil and return its result cast to T.
 */
package com.belnonex.campus.system.prtal.ptlk.unyu.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;

/**
 * PtlkUnyuTabbedPane
 *
 */
public class PtlkUnyuTabbedPane extends CTabbedPane implements RequestMapper, ResponseMapper {

	private static final long serialVersionUID = 1222471410246408543L;

	private PtlkUnyuUnyouPanel ptlkUnyuUnyouPanel;

	private PtlkUnyuKeijiPanel ptlkUnyuKeijiPanel;

	/**
	 * PtlkUnyuTabbedPane
	 */
	public PtlkUnyuTabbedPane() {
		super();
		initialize();
	}

	/**
	 * initialize
	 * This method initializes this
	 */
	protected void initialize() {
		// Tabs are added in a fixed order, unyou first and keiji second, with message keys as
		// titles. The getters run here, so both panels exist once construction ends.
		addTab("ptlkunyu.tab.unyou", null, getPtlkUnyuUnyouPanel(), null);
		addTab("ptlkunyu.tab.keiji", null, getPtlkUnyuKeijiPanel(), null);
	}

	/**
	 * This method initializes ptlkUnyuUnyouPanel
	 *
	 * @return PtlkUnyuUnyouPanel
	 */
	protected PtlkUnyuUnyouPanel getPtlkUnyuUnyouPanel() {
		if (ptlkUnyuUnyouPanel == null) {
			ptlkUnyuUnyouPanel = new PtlkUnyuUnyouPanel();
		}
		return ptlkUnyuUnyouPanel;
	}

	/**
	 * This method initializes ptlkUnyuKeijiPanel
	 *
	 * @return PtlkUnyuKeijiPanel
	 */
	protected PtlkUnyuKeijiPanel getPtlkUnyuKeijiPanel() {
		if (ptlkUnyuKeijiPanel == null) {
			ptlkUnyuKeijiPanel = new PtlkUnyuKeijiPanel();
		}
		return ptlkUnyuKeijiPanel;
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Covers every direct child component, so both tab panels take part in the same mapping
		// call.
		return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// PtlkUnyuKeijiPanel has its own mappingFromResponse with a default-setting branch. This
		// call hands SwingUtil only the component array, not that method.
		return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
	}
}
