/*
 * Supplies this settings area to the UnyouManager contract: a new YsmgUnyuBean to hold the values,
 * a new tab pane to edit them, and the Kubun that identifies the area. The methods keep no state,
 * so they can be called in any order.
 */
package com.belnonex.campus.system.ysnsk.ysmg.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.bean.UnyouBean;
import com.belnonex.campus.system.common.ui.swing.UnyouManager;
import com.belnonex.campus.system.ysnsk.ysmg.unyu.bean.YsmgUnyuBean;

/**
 * 運営管理(予算編成)コンポーネントの生成を行うクラスです。<br>
 * 
 */
public class YsmgUnyuManager implements UnyouManager {

	/**
	 * 運営管理（予算編成）Entityクラス生成
	 * 
	 * @return Unyouクラス
	 * @see com.belnonex.campus.system.common.ui.swing.UnyouManager#createBean()
	 */
	@Override
	public UnyouBean createBean() {
		// Each call builds a new bean, so separate callers never share one.
		return new YsmgUnyuBean();
	}

	/**
	 * 運営管理（予算編成）タブ生成
	 * 
	 * @return CTabbedPaneクラス
	 * @see com.belnonex.campus.system.common.ui.swing.UnyouManager#createUnyouTabbedPane()
	 */
	@Override
	public CTabbedPane createUnyouTabbedPane() {
		return new YsmgUnyuTabbedPane();
	}

	/**
	 * 運営管理（予算編成）システム区分名を返します。
	 * 
	 * @return Kubun 運営管理（予算編成）システム区分。
	 * @see com.belnonex.campus.system.common.ui.swing.UnyouManager#getMangrKn()
	 */
	@Override
	public Kubun getMangrKn() {

        // Returns the shared constant, not a new object.
        return KubunCommon.UNYOU_YOSANSHIKKOU;
	}

}
