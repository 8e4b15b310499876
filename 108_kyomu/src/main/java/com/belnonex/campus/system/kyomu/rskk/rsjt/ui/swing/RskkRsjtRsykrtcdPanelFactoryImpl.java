/*
 * Factory that passes the option panel class and its upload request class to the generic upload
 * factory, pairing this panel with RskkRsjtUploadRequest, the type that the panel's
 * mappingToRequest casts to.
 */
package com.belnonex.campus.system.kyomu.rskk.rsjt.ui.swing;

import com.belnonex.campus.system.common.upload.ui.swing.GenericUploadSyoriknPanelFactoryImpl;
import com.belnonex.campus.system.kyomu.rskk.rsjt.bean.RskkRsjtUploadRequest;

/**
 * {@link com.belnonex.campus.system.kyomu.rskk.rsjt.ui.swing.RskkRsjtRsykrtcdPanel}を生成するファクトリークラスです。
 * <p>
 */
public class RskkRsjtRsykrtcdPanelFactoryImpl extends GenericUploadSyoriknPanelFactoryImpl<RskkRsjtRsykrtcdPanel,
						RskkRsjtUploadRequest> {

	/**
	 * コンストラクタ。
	 */
	public RskkRsjtRsykrtcdPanelFactoryImpl() {
		super(RskkRsjtRsykrtcdPanel.class, RskkRsjtUploadRequest.class);
	}

}
