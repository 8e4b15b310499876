/*
 * Connects the panel above to the GakkoDataSyukeiknPanelFactory contract: one method supplies the
 * initial nendo from the current user's environment, and the other creates a new
 * NytkGcssSyukeiknPanel.
 */
package com.belnonex.campus.system.nyusi.nytk.gcss.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.GakkoDataSyukeiknPanelFactory;

public class NytkGcssSyukeiknPanelFactoryImpl implements GakkoDataSyukeiknPanelFactory {
	
	/*
	 * インターフェース [GakkoDataSyukeiknPanelFactory] の実装
	 */

	/**
	 * 初期の集計年度
	 * <p>
	 * セッションの入試の新入年度
	 * </p>
	 * 
	 * @return 初期の集計年度
	 */
	public Integer createInitialSyukeiNendo() {
		// The current user comes from UserManager, and Assert.notNull checks it before its
		// environment is read.
		User user = UserManager.get();
		Assert.notNull(user);
		// Returns whatever Integer the environment holds for UNYOU_NYUSI and the key nyusinen,
		// unchanged.
		return user.getEnv().getInteger(KubunCommon.UNYOU_NYUSI, "nyusinen");
	}

	/**
	 * 集計パネル
	 * 
	 * @return 集計パネル
	 */
	public CPanel createSyukeiknPanel() {
		// Each call builds a separate panel with its checkbox selected.
		return new NytkGcssSyukeiknPanel();
	}
}
