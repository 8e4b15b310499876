package com.belnonex.campus.system.kyuyo.gtji.msdu.ui.swing;

import com.belnonex.campus.system.kyuyo.gtji.msdu.bean.GtjiMsduMesaiRequest;

/**
 * 勤勉歩率管理パネルのインターフェース
 */
public interface GtjiMsduPanelInterface {

	/**
	 * リストを表示します
	 * @param gtjiMsduMesaiRequest 総額一覧のリクエスト
	 */
	void print(GtjiMsduMesaiRequest gtjiMsduMesaiRequest);
}
