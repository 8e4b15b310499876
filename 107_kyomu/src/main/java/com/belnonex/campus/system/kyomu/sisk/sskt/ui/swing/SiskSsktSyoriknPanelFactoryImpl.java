/*
 * Lets the generic factory create SiskSsktSyoriknPanel instances, paired with plain UploadRequest
 * as the request type.
 */
package com.belnonex.campus.system.kyomu.sisk.sskt.ui.swing;

import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.common.upload.ui.swing.GenericUploadSyoriknPanelFactoryImpl;

public class SiskSsktSyoriknPanelFactoryImpl extends
		GenericUploadSyoriknPanelFactoryImpl<SiskSsktSyoriknPanel, UploadRequest> {
	
	public SiskSsktSyoriknPanelFactoryImpl() {
		super(SiskSsktSyoriknPanel.class, UploadRequest.class);
	}
	
}
