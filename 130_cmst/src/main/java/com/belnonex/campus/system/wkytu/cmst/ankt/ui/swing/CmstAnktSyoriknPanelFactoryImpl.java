/*
 * Registers CmstAnktSyoriknPanel as the processing-type panel for uploads by passing its class and
 * the plain UploadRequest type to the generic factory base.
 */
package com.belnonex.campus.system.wkytu.cmst.ankt.ui.swing;

import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.common.upload.ui.swing.GenericUploadSyoriknPanelFactoryImpl;

/********************************************************
 * 処理区分パネル:Factoryクラス
 *******************************************************/
public class CmstAnktSyoriknPanelFactoryImpl extends GenericUploadSyoriknPanelFactoryImpl<CmstAnktSyoriknPanel, UploadRequest> {

	/**
	 * コンストラクタ
	 */
	public CmstAnktSyoriknPanelFactoryImpl() {
    	super(CmstAnktSyoriknPanel.class, UploadRequest.class);
    }
}
