/*
 * Implements UnyouManager by supplying the operations screen's category value, a new
 * GkmgNunuTabbedPane and a new GkmgNunuBean.
 */
package com.belnonex.campus.system.gakno.gkmg.nunu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.bean.UnyouBean;
import com.belnonex.campus.system.common.ui.swing.UnyouManager;
import com.belnonex.campus.system.gakno.gkmg.nunu.bean.GkmgNunuBean;

/**
 * 運用（入試）画面の業務管理クラス
 *
 */
public class GkmgNunuManager implements UnyouManager {

	public Kubun getMangrKn() {
		return KubunCommon.UNYOU_NYUSI;
	}

	/**
	 * A new tabbed pane is built on every call, so no instance is shared between calls.
	 */
	public CTabbedPane createUnyouTabbedPane() {
		return new GkmgNunuTabbedPane();
	}

	public UnyouBean createBean() {
		return new GkmgNunuBean();
	}

}
