/*
 * Year spinner whose value is loaded from the user's environment settings, both on construction
 * and on every clear.
 */
package com.belnonex.campus.system.jikan.common.downloadx.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 履修選択システムの学事年を入力するコンポーネント。
 *
 */
@Deprecated
public class RisyunenInputPanel extends YearSpinnerPanel {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = -6949799660275799867L;

	/** システム環境変数：履修年度キー */
	private static final String RISYUNEN_KEY = "risyunen";

	/**
	 * コンストラクタ。
	 */
	public RisyunenInputPanel() {
		super();

		// This runs right after super(), so an override of initialize runs before the subclass's
		// own field initializers.
		initialize();
	}

	/**
	 * このクラスの初期化を行う。サブクラスでのオーバーライドポイント。
	 */
	protected void initialize() {

		// Reads the integer "risyunen" from the UNYOU_JIKANWARI environment category and passes
		// the nendo of the current system date as the default value.
		setYear(UserManager.get().getEnv().getInteger(
			KubunCommon.UNYOU_JIKANWARI, RISYUNEN_KEY, DateUtil.getNendo(DateUtil.getNowSystemDate())));
	}

	/**
	 * 入力値をクリアする：履修選択システムではシステム環境データから取得した学事年度を設定する。
	 */
	public void clear() {

		initialize();
	}
}
