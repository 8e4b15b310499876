/*
 * Implements UnyouManager for the portal: it reports KubunCommon.UNYOU_PORTAL as its kind and
 * works as a factory, building a new PtlkUnyuTabbedPane and a new PtlkUnyuBean on each call.
 */
package com.belnonex.campus.system.prtal.ptlk.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.bean.UnyouBean;
import com.belnonex.campus.system.common.ui.swing.UnyouManager;
import com.belnonex.campus.system.prtal.ptlk.unyu.bean.PtlkUnyuBean;

/**
 * PtlkUnyuManager
 *
 */
public class PtlkUnyuManager implements UnyouManager {

	/**
	 * {@inheritDoc}
	 * @see com.belnonex.campus.system.common.ui.swing.UnyouManager#getMangrKn()
	 */
	public Kubun getMangrKn() {
		return KubunCommon.UNYOU_PORTAL;
	}

	/**
	 * {@inheritDoc}
	 * @see com.belnonex.campus.system.common.ui.swing.UnyouManager#createUnyouTabbedPane()
	 */
	public CTabbedPane createUnyouTabbedPane() {
		// Nothing is cached, so each call builds a fresh pane with its own unyou and keiji panels.
		return new PtlkUnyuTabbedPane();
	}

	/**
	 * {@inheritDoc}
	 * @see com.belnonex.campus.system.common.ui.swing.UnyouManager#createBean()
	 */
	public UnyouBean createBean() {
		return new PtlkUnyuBean();
	}
}
