/*
 * Reuses the shared processing-options panel and only moves its skip-blank checkbox to (9, 42).
 */
package com.belnonex.campus.system.kyomu.sisk.sskt.ui.swing;

import com.belnonex.campus.system.common.upload.ui.swing.UploadSyoriknPanel;

import java.awt.Point;

public class SiskSsktSyoriknPanel extends UploadSyoriknPanel {
	
	public SiskSsktSyoriknPanel() {
		super();
		
		this.getSkipBlankCheckBox().setLocation(new Point(9, 42));
	}
	
	private static final long serialVersionUID = -4531212333745861842L;
	
}
