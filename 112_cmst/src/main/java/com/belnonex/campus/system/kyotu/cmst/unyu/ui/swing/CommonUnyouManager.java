/*
 * Supplies the shared-category variant to CmstUnyuPanel: the UNYOU_ALL category value, a
 * CommonUnyouTabbedPane holding the fields and a CommonUnyouBean to load into them.
 */
package com.belnonex.campus.system.kyotu.cmst.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.bean.UnyouBean;
import com.belnonex.campus.system.common.ui.swing.UnyouManager;
import com.belnonex.campus.system.kyotu.cmst.unyu.bean.CommonUnyouBean;

/**
 * ＣＭＳＴ共通利用初期登録機能の依存クラス
 *
 *
 */
public class CommonUnyouManager implements UnyouManager {

	/*
	 * (非 Javadoc)
	 *
	 * @see
	 * com.belnonex.campus.system.common.ui.swing.UnyouManager#getMangrKn()
	 */
	public Kubun getMangrKn() {
		// CmstUnyuPanel uses this value both to load and save the bean and to label the screen.
		return KubunCommon.UNYOU_ALL;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see
	 * com.belnonex.campus.system.common.ui.swing.UnyouManager#createUnyouTabbedPane
	 * ()
	 */
	public CTabbedPane createUnyouTabbedPane() {
		// Returns a new pane on each call; CmstUnyuPanel calls this once and keeps the result.
		return new CommonUnyouTabbedPane();
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.system.common.ui.swing.UnyouManager#createBean()
	 */
	public UnyouBean createBean() {
		// Returns a fresh bean on each call; CmstUnyuPanel passes it to the service each time it
		// loads data.
		return new CommonUnyouBean();
	}

}
