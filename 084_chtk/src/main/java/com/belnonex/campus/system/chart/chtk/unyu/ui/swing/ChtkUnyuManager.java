/*
 * Registers this module with the UnyouManager framework under KubunCommon.UNYOU_CHART, and returns
 * a new ChtkUnyuTabbedPane as the editing UI and a new empty ChtkUnyuBean as the data holder on
 * each request.
 */
package com.belnonex.campus.system.chart.chtk.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.chart.chtk.unyu.bean.ChtkUnyuBean;
import com.belnonex.campus.system.common.bean.UnyouBean;
import com.belnonex.campus.system.common.ui.swing.UnyouManager;

public class ChtkUnyuManager implements UnyouManager {


	public Kubun getMangrKn() {
		return KubunCommon.UNYOU_CHART;
	}


	public CTabbedPane createUnyouTabbedPane() {
		return new ChtkUnyuTabbedPane();
	}


	public UnyouBean createBean() {
		return new ChtkUnyuBean();
	}

}
