/*
 * A fixed-size container for the screen body, which creates a single NtzkTsyuBodyTabbedPane and
 * adds it while being constructed.
 */
package com.belnonex.campus.system.nyusi.ntzk.tsyu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;

import java.awt.Dimension;

public class NtzkTsyuPanel extends CPanel {
	
	/** serialVersionUID **/
	private static final long serialVersionUID = -7584616976303045057L;
	
	private NtzkTsyuBodyTabbedPane bodyTabbedPane;
	
	public NtzkTsyuPanel() {
		initialize();
	}
	
	/** 初期化 */	
	protected void initialize() {
		this.setSize(new Dimension(952, 573));
		this.add(getBodyTabbedPane(), null);
	}
	
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new NtzkTsyuBodyTabbedPane();
		}
		return bodyTabbedPane;
	}

}
