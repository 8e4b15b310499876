/*
 * Builds the condition area of an upload screen and adds a batch-registration panel that shows a
 * temporary image folder read from the current user's environment. Each getter creates its
 * component on first call and caches it in a field, so later calls return the same instance.
 * getConditionPanel combines the inherited file-select, processing, error-stop and log panels and
 * buttons with the new panel.
 */
package com.belnonex.campus.system.syusy.kyjn.kykt.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.upload.ui.swing.UploadPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.border.BevelBorder;

public class KyjnKyktPanel extends UploadPanel{

	private static final long serialVersionUID = 5681452660497141968L;

	// 一時フォルダのキー情報
	private static final String TEMP_IMAGE_DIR = "tmpImageDir";

	/** パネル（条件部分全体） */
	private CPanel conditionPanel;

	/** パネル（一括登録） */
	private CPanel allTourokuPanel;

	/** ラベル（一時フォルダ） */
	private CItemLabel dirItemLabel;

	/** テキスト（一時フォルダ）*/
	private CLabel dirLabel;

	/**
	 * コンストラクタ
	 */
	public KyjnKyktPanel(){
		initialize();
	}

	/**
	 * パネルのサイズ、位置を設定します。
	 */
	protected void initialize() {

		// 処理名称
		getSyoriknPanel().setSize(new Dimension(925, 298));
		// The batch-registration panel starts at y 50 and is 90 high, so it ends at 140; the
		// processing panel is placed at 142 to sit just below it.
		getSyoriknPanel().setLocation(new Point(9, 142));

	}

	/**
	 * 画面構成用パネル(条件部)を表示します。
	 * @return 画面構成パネル(条件部)
	 */
	protected CPanel getConditionPanel(){

		// The panel is built only on the first call, so its children are added once.
		if (conditionPanel == null) {

			conditionPanel = new CPanel();

			conditionPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			conditionPanel.add(getFileSelectPanel(), null);			// ファイル選択パネル
			conditionPanel.add(getAllTourokuPanel(), null);			// パネル(一括登録)
			conditionPanel.add(getSyoriknPanel(), null);			// 処理名称パネル
			conditionPanel.add(getErrorStopPanel(), null);			// エラー時中断パネル
			conditionPanel.add(getLogPanel(), null);				// ログレベルパネル

			conditionPanel.add(getExecuteButton(), null);			// 取り込み実行ボタン
			conditionPanel.add(getClearButton(), null);				// クリアボタン
		}
		return conditionPanel;
	}

	/**
	 * パネル(一括登録)を表示します。
	 *
	 * @return パネル(一括登録)
	 */
	protected CPanel getAllTourokuPanel() {

		if (allTourokuPanel == null) {
			allTourokuPanel = new CPanel();
			// Same 925 width and x offset of 9 as the processing panel, so the two line up.
			allTourokuPanel.setSize(new Dimension(925, 90));
			allTourokuPanel.setLocation(new Point(9, 50));
			allTourokuPanel.setTitleLetterMessage("kyjnkykt.label.alltouroku");
			allTourokuPanel.add(getDirItemLabel(), null);
			allTourokuPanel.add(getDirLabel(), null);
		}

		return allTourokuPanel;
	}

	/**
	 * 一時フォルダ(ITEMラベル)を表示します。
	 *
	 * @return 一時フォルダ(ITEMラベル)
	 */
	protected CItemLabel getDirItemLabel() {
		if (dirItemLabel == null) {
			dirItemLabel = new CItemLabel();
			// The item label spans x 6 to 168, and the value label starts at 180.
			dirItemLabel.setBounds(new Rectangle(6, 18, 162, 21));
			dirItemLabel.setMessage("kyjnkykt.label.imagdir");
		}

		return dirItemLabel;
	}

	/**
	 * 一時フォルダ(ラベル)を表示します。
	 *
	 * @return 一時フォルダ(ラベル)
	 */
	protected CLabel getDirLabel() {

		if (dirLabel == null) {
			dirLabel = new CLabel();
			// The value label starts at x 180 with width 740, so it ends at 920, inside the
			// 925-wide parent panel.
			dirLabel.setBounds(new Rectangle(180, 18, 740, 21));
			// The folder text is read once, when the label is first created.
			dirLabel.setText(getTempImageDir());
		}

		return dirLabel;
	}

	/**
	 * イメージの一時フォルダを取得します。
	 *
	 * @return 一時フォルダ
	 */
	protected String getTempImageDir(){
		// Reads the entry keyed by TEMP_IMAGE_DIR under the KubunCommon.UNYOU_KINOU category.
		String tempimagedir = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, TEMP_IMAGE_DIR);
		return tempimagedir;
	}

}
