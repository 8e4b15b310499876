package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;

/******************************************************
 * 個人基本情報登録画面と連携する画面のinterfaceクラスです。
 *
 ******************************************************/
public interface KojnKjnuPanelInterface {
	
	/**
	 * 初期化します。
	 *
	 * @param response 個人基本情報データ
	 */
	public void init(KyosyResponse response);
	
}
