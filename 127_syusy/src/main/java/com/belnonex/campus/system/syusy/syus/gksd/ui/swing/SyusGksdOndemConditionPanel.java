/*
 * Lays out a condition panel holding a label and a scroll pane whose viewport shows a
 * SyusGksdOndemInfoPanel of code check boxes. Verification and both mapping directions are
 * delegated to SwingUtil over this panel's own children. The panel keeps no state beyond its
 * lazily built components.
 */
package com.belnonex.campus.system.syusy.syus.gksd.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JScrollPane;

public class SyusGksdOndemConditionPanel extends CPanel 
	implements StateVerifiable, RequestMapper, ResponseMapper {

	private static final long serialVersionUID = -115734192227158699L;

	private CItemLabel ondemItemLabel;

	private CScrollPane ondemInfoScrollPane;

	private SyusGksdOndemInfoPanel ondemInfoPanel;
	
    public SyusGksdOndemConditionPanel() {
		super();
		initialize();
	}

	protected void initialize() {
		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(935, 375));
		this.add(getOndemItemLabel(), null);
		this.add(getOndemInfoScrollPane(), null);
	}

	public CItemLabel getOndemItemLabel() {
		if (this.ondemItemLabel == null) {
			this.ondemItemLabel = new CItemLabel();
			this.ondemItemLabel.setLocation(new Point(9, 6));
			this.ondemItemLabel.setMessage("syusgksd.label.ondem");
		}
		return ondemItemLabel;
	}

	protected CScrollPane getOndemInfoScrollPane() {
		if (this.ondemInfoScrollPane == null) {
			this.ondemInfoScrollPane = new CScrollPane();
			this.ondemInfoScrollPane.setLocation(new Point(95, 6));
			this.ondemInfoScrollPane.setSize(new Dimension(815, 127));
			// Because the vertical bar is always shown, the viewport width stays the same whether
			// or not the check boxes overflow the 127-pixel height.
			this.ondemInfoScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			// The info panel is reached only through this viewport and is not a direct child of
			// this panel.
			this.ondemInfoScrollPane.setViewportView(getOndemInfoPanel());
		}
		return ondemInfoScrollPane;
	}

	protected SyusGksdOndemInfoPanel getOndemInfoPanel() {
		if (this.ondemInfoPanel == null) {
			this.ondemInfoPanel = new SyusGksdOndemInfoPanel();
		}
		return ondemInfoPanel;
	}

	/**
	 * Passes only the direct children, the label and the scroll pane, to SwingUtil and returns its
	 * result cast to T. verify and mappingFromResponse below hand over the same array.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	public boolean verify(MessageViewer messageViewer) {
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
	}
}
