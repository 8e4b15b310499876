/*
 * Links the UNYOU_GAKUMU kubun to its own tabbed pane and bean for the shared UnyouManager
 * contract.
 */
package com.belnonex.campus.system.gakse.common.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.bean.UnyouBean;
import com.belnonex.campus.system.common.ui.swing.UnyouManager;
import com.belnonex.campus.system.gakse.common.unyu.bean.GakmuUnyouBean;

/**
 * 学務運用設定のコンポーネント管理クラスです。<br>
 * 学務運用設定に対応する入力コンポーネントを管理します。<br>
 */
public class GakmuUnyouManager implements UnyouManager {

	/** {@inheritDoc} */
	public Kubun getMangrKn() {
		return KubunCommon.UNYOU_GAKUMU;
	}

	/** {@inheritDoc} */
	public CTabbedPane createUnyouTabbedPane() {
		// Each call returns a new pane, and createBean a new bean; nothing is cached here.
		return new GakmuUnyouTabbedPane();
	}

	/** {@inheritDoc} */
	public UnyouBean createBean() {
		return new GakmuUnyouBean();
	}
	
}
