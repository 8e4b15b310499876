/*
 * Plugs the support settings screen into the common management interface: it reports the kubun
 * UNYOU_SUPPORT and builds a new SptkUnyuTabbedPane and a new, empty SptkUnyuBean on every call.
 */
package com.belnonex.campus.system.suprt.sptk.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.bean.UnyouBean;
import com.belnonex.campus.system.common.ui.swing.UnyouManager;
import com.belnonex.campus.system.suprt.sptk.unyu.bean.SptkUnyuBean;

public class SptkUnyuManager implements UnyouManager {

	public Kubun getMangrKn() {
		return KubunCommon.UNYOU_SUPPORT;
	}

	public CTabbedPane createUnyouTabbedPane() {
		return new SptkUnyuTabbedPane();
	}

	public UnyouBean createBean() {
		return new SptkUnyuBean();
	}
}
