package com.belnonex.campus.system.kyuyo.kkhn.kkhu.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.system.kyuyo.kkhn.kkhu.bean.KkhnKkhuResponse;

/**
* 給与決定情報パネルインタフェース
* 
*/
public interface KkhnKkhuPanelInterface {
	
	/**
	 * パネルを初期表示します。
	 *
	 */
	public void init(KkhnKkhuResponse selectedKkhnKkhu, JSyrdy jSyrdy, boolean bKousinKahi);
	
}
