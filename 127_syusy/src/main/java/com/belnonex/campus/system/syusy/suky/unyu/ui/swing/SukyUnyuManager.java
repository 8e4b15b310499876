/*
 * Ties the job and career status operation kind to its UI: it reports the UNYOU_SYUSYOKU division
 * and builds that kind's tab pane and settings bean, each call returning a new instance.
 */
package com.belnonex.campus.system.syusy.suky.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.bean.UnyouBean;
import com.belnonex.campus.system.common.ui.swing.UnyouManager;
import com.belnonex.campus.system.syusy.suky.unyu.bean.SukyUnyuBean;

/**
 * 就職・進路状況管理システムの運用の管理。
 */
public class SukyUnyuManager implements UnyouManager {

	/**
	 * デフォルトのコンストラクタ。
	 */
	public SukyUnyuManager() {
		super();
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.UnyouManager#getMangrKn()
	 */
	public Kubun getMangrKn() {
		return KubunCommon.UNYOU_SYUSYOKU;
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.UnyouManager#createUnyouTabbedPane()
	 */
	public CTabbedPane createUnyouTabbedPane() {
		// A fresh pane per call, so no two callers share components or mapped values.
		return new SukyUnyuTabbedPane();
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.UnyouManager#createBean()
	 */
	public UnyouBean createBean() {
		return new SukyUnyuBean();
	}
}
