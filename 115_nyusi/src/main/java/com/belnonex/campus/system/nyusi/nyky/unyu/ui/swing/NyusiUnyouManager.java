/*
 * Supplies the UnyouManager hooks for this settings screen: it reports KubunCommon.UNYOU_NYUSI as
 * its category, builds a NyusiUnyouTabbedPane for display, and builds a NykyUnyuBean as the data
 * object.
 */
package com.belnonex.campus.system.nyusi.nyky.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.bean.UnyouBean;
import com.belnonex.campus.system.common.ui.swing.UnyouManager;
import com.belnonex.campus.system.nyusi.nyky.unyu.bean.NykyUnyuBean;

/**
 * 入試管理運用設定 UnyouManagerクラス
 */
public class NyusiUnyouManager implements UnyouManager {

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.UnyouManager#getMangrKn()
	 */
	public	Kubun getMangrKn() {
		
		return KubunCommon.UNYOU_NYUSI;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.UnyouManager#createUnyouTabbedPane()
	 */
	public	CTabbedPane createUnyouTabbedPane() {
		
		// Each call builds a new tab pane; nothing is cached between calls.
		return new NyusiUnyouTabbedPane();
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.UnyouManager#createBean()
	 */
	public	UnyouBean createBean() {
	
		// Likewise, each call returns a new bean.
		return new NykyUnyuBean();
	}
}
