/*
 * Plugs this panel type and UploadBssnEnttRequest into the generic upload factory by passing both
 * class objects to its constructor.
 */
package com.belnonex.campus.system.nyusi.bssn.entt.ui.swing;

import com.belnonex.campus.system.common.upload.ui.swing.GenericUploadSyoriknPanelFactoryImpl;
import com.belnonex.campus.system.nyusi.bssn.entt.bean.UploadBssnEnttRequest;

/**
 * Swing版一括応募一括UIComponentFactory
 */
public class BssnEnttSyoriknPanelFactoryImpl extends
		GenericUploadSyoriknPanelFactoryImpl<BssnEnttSyoriknPanel, UploadBssnEnttRequest> {

	public BssnEnttSyoriknPanelFactoryImpl() {
		super(BssnEnttSyoriknPanel.class, UploadBssnEnttRequest.class);
	}

}
