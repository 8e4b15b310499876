/*
 * Binds the generic upload panel factory to this screen by passing the KigyToubSyoriknPanel and
 * UploadKigyToubRequest class objects to the superclass constructor.
 */
package com.belnonex.campus.system.syusy.kigy.toub.ui.swing;

import com.belnonex.campus.system.common.upload.ui.swing.GenericUploadSyoriknPanelFactoryImpl;
import com.belnonex.campus.system.syusy.kigy.toub.bean.UploadKigyToubRequest;

/**
 * KigyToubSyoriknPanelFactoryImpl
 *
 */
public class KigyToubSyoriknPanelFactoryImpl
		extends GenericUploadSyoriknPanelFactoryImpl<KigyToubSyoriknPanel, UploadKigyToubRequest>{

	/**
	 * コンストラクタ。
	 */
	public KigyToubSyoriknPanelFactoryImpl() {
		super(KigyToubSyoriknPanel.class, UploadKigyToubRequest.class);
	}
}
