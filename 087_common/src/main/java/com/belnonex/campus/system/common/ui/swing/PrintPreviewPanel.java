/*
 * Configures a BatchResultPanel for preview output. Preview is always turned on, and CSV download
 * is turned on or off once at construction from the logged-in user's per-function useDownload
 * setting.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * プレビュー表示出力用パネル.
 */
public class PrintPreviewPanel extends BatchResultPanel {

	/** ロガー. */
	protected final static Logger logger = Logger.getLogger(PrintPreviewPanel.class);

	/** serialVersionUID. */
	private static final long serialVersionUID = -1239412787441234347L;

	/**
	 * コンストラクタ.
	 */
	public PrintPreviewPanel() {
		initialize();
	}

	/**
	 * 初期化のメソッド.
	 */
	private void initialize() {
		setUsePreview(true);
		setUseCSVDownload(this.isUseDownload());
	}

	/**
	 * ダウンロードボタンは使用されるか否かを返します。
	 * 運用機能設定の「useDownload」が未設定の場合はONとして扱います。
	 * @return true：使用する(ダウンロードボタンを表示する)
	 */
	protected boolean isUseDownload() {
		// The default passed to getString is FLAG_ON's own value, so an unset useDownload counts
		// as on.
		return KubunCommon.FLAG_ON.valueEquals(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "useDownload", KubunCommon.FLAG_ON.getValue()));
	}

}
