/*
 * Declares a single init method that gives a panel its base information to set itself up.
 */
package com.belnonex.campus.system.kyuyo.gtji.gthu.ui.swing;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

public interface GtjiGthuPanelInterface {
	/**
	 * パネルの初期化
	 * @param kysykbase 基本情報
	 */
	public void init(JKysykBaseResponse kysykbase);
}
