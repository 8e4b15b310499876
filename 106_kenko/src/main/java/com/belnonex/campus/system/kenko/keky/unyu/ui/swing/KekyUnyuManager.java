/*
 * Connects the health operation settings to the shared operation screen by reporting the
 * UNYOU_KENKOU category, building the tabbed pane and supplying the bean that holds the settings.
 */
package com.belnonex.campus.system.kenko.keky.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.bean.UnyouBean;
import com.belnonex.campus.system.common.ui.swing.UnyouManager;
import com.belnonex.campus.system.kenko.keky.unyu.bean.KekyUnyuBean;

/**
 * 
 * 健康運用のマネージャクラス
 *  
 */
public class KekyUnyuManager implements UnyouManager {

	@Override
	public Kubun getMangrKn() {
		return KubunCommon.UNYOU_KENKOU;
	}
	
	@Override
	public CTabbedPane createUnyouTabbedPane() {
		return new KekyUnyuTabbedPane();
	}

	@Override
	public UnyouBean createBean() {
		// A new bean on every call, so no state is shared between callers.
		return new KekyUnyuBean();
	}
	
}
