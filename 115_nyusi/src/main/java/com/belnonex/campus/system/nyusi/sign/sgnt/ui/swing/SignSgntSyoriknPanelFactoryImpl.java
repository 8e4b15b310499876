/*
 * Hooks SignSgntSyoriknPanel and UploadSignSgntRequest into the generic upload processing panel
 * factory by passing both classes to its constructor.
 */
package com.belnonex.campus.system.nyusi.sign.sgnt.ui.swing;

import com.belnonex.campus.system.common.upload.ui.swing.GenericUploadSyoriknPanelFactoryImpl;
import com.belnonex.campus.system.nyusi.sign.sgnt.bean.UploadSignSgntRequest;

/**
 * SignSgntSyoriknPanelFactoryImpl。
 */
public class SignSgntSyoriknPanelFactoryImpl extends
		GenericUploadSyoriknPanelFactoryImpl<SignSgntSyoriknPanel, UploadSignSgntRequest> {

	/**
	 * コンストラクタ。
	 */
	public SignSgntSyoriknPanelFactoryImpl() {
		super(SignSgntSyoriknPanel.class, UploadSignSgntRequest.class);
	}
}
