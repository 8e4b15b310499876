/*
 * Supplies the aggregation screen with its starting year and selection panel: the year is the
 * syucssnen value held in the current user's environment under UNYOU_SYUSYOKU, and each panel call
 * builds a new SytkGcssSyukeiknPanel.
 */
package com.belnonex.campus.system.syusy.sytk.gcss.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.GakkoDataSyukeiknPanelFactory;

/**
 * 学校別指標集計/在学生就職データ作成パネルファクトリークラス。
 */
public class SytkGcssSyukeiknPanelFactoryImpl implements GakkoDataSyukeiknPanelFactory {
	/**
	 * デフォルトのコンストラクタ。
	 */
	public SytkGcssSyukeiknPanelFactoryImpl() {
		super();
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * {@link com.belnonex.campus.domain.common.KubunCommon#UNYOU_SYUSYOKU 運用区分(就職・進路状況管理)}の集計対象年度(syucssnen)を返却します。
	 * </p>
	 */
	public Integer createInitialSyukeiNendo() {

		// ユーザー情報を取得します。
		final User user = UserManager.get();
		// Stops here when no user is set, before the environment is read for the year.
		Assert.notNull(user);
		// 運用区分(就職・進路状況管理)より集計対象年度を取得
		return user.getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, "syucssnen");
	}

	/**
	 * {@inheritDoc}
	 */
	public CPanel createSyukeiknPanel() {
		// 学校別指標集計/在学生就職データ作成パネル
		return new SytkGcssSyukeiknPanel();
	}
}
