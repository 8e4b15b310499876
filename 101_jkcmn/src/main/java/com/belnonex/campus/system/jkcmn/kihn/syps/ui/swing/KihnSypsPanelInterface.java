package com.belnonex.campus.system.jkcmn.kihn.syps.ui.swing;

import com.belnonex.campus.domain.JSytkz;

import java.util.List;

/**
 *
 * 基本情報所得税Tab設定パネルインタフェース
 * <p>
 */
public interface KihnSypsPanelInterface {

	/**
	 * 基本情報所得税Tab設 パネルの初期化を行う。
	 */
	public void init(List<JSytkz> jsytkzList);

	/**
	 *
	 * UI設定したリストを保存します。
	 */
    public void setChkList();

}
