package com.belnonex.campus.system.common.download.ui.swing;

/**
 * 個人情報出力画面情報の初期化設定が必要である場合、このインターフェースを実装します。
 * 
 */
public interface DownloadPanelInitializable {
	
	/**
	 * 画面情報の初期化設定で必要な処理を実装します。
	 * @param downloadPanel 初期化対象の画面
	 */
	public void initPanel(DownloadPanel downloadPanel);
}
