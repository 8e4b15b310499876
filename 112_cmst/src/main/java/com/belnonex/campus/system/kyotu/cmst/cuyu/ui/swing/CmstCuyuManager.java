/*
 * Plugs this screen into the UnyouManager contract by reporting the UNYOU_KYOUTSU kubun and
 * building the UI and data objects. The UI is a CmstCuyuTabbedPane and the data is a CmstCuyuBean,
 * whose maxcount and findcount properties match the mapping names set on the panel's spinners.
 * Each create call returns a new instance.
 */
package com.belnonex.campus.system.kyotu.cmst.cuyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.bean.UnyouBean;
import com.belnonex.campus.system.common.ui.swing.UnyouManager;
import com.belnonex.campus.system.kyotu.cmst.cuyu.bean.CmstCuyuBean;

/**
 * 共通保守連携画面Manager<br>
 * (共通保守連携画面Manager)
 */
public class CmstCuyuManager implements UnyouManager {

	/**
	 * @see com.belnonex.campus.system.common.ui.swing.UnyouManager#getMangrKn()
	 */
	@Override
	public Kubun getMangrKn() {
		return KubunCommon.UNYOU_KYOUTSU;
	}

	/**
	 * @see com.belnonex.campus.system.common.ui.swing.UnyouManager#createUnyouTabbedPane()
	 */
	@Override
	public CTabbedPane createUnyouTabbedPane() {
		return new CmstCuyuTabbedPane();
	}

	@Override
	public UnyouBean createBean() {
		return new CmstCuyuBean();
	}

}
