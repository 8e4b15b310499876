package com.belnonex.campus.system.common.upload.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.frameworkx.upload.UploadRequest;

/**
 * アップロード処理に関連するサービス情報を取得する
 * ファクトリ。
 */
public interface UploadSyoriknPanelFactory {

	/**
	 * 画面固有の拡張項目を表現するパネルを生成する。
	 *
	 * @return 拡張パネル
	 */
	public CPanel createExtendPanel();

	/**
	 * サービス情報を含むリクエストオブジェクトを生成する。
	 *
	 * @return サービス固有なリクエストオブジェクト
	 */
	public UploadRequest createRequest();
}
