/*
 * Supplies the student-count aggregation panel through the shared `GakkoDataSyukeiknPanelFactory`
 * interface, together with the initial aggregation year. The year is read from the current user's
 * environment settings, and each panel request builds a new panel.
 */
package com.belnonex.campus.system.gakse.gkse.gcss.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.GakkoDataSyukeiknPanelFactory;

/**
 * 学生統計集計項目パネル生成クラス
 *
 */
public class GkseGcssSyukeiknPanelFactoryImpl implements GakkoDataSyukeiknPanelFactory {

	/**
	 * {@inheritDoc}
	 *
	 * @return 履修年度
	 * @see com.belnonex.campus.system.common.ui.swing.GakkoDataSyukeiknPanelFactory
	 *      #createInitialSyukeiNendo()
	 */
	public Integer createInitialSyukeiNendo() {

		// A user must be present in `UserManager`; the assertion stops here otherwise.
		User user = UserManager.get();
		Assert.notNull(user);

		// Reads the `risyunen` integer from the `UNYOU_GAKUMU` environment category and uses it as
		// the initial year.
		return user.getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");
	}

	/**
	 * {@inheritDoc}
	 *
	 * @return 学生統計集計項目パネル
	 * @see com.belnonex.campus.system.common.ui.swing.GakkoDataSyukeiknPanelFactory
	 *      #createSyukeiknPanel()
	 */
	public CPanel createSyukeiknPanel() {
		// Each call returns a new instance, so callers never share panel state.
		return new GkseGcssSyukeiknPanel();
	}

}
