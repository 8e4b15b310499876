/*
 * Builds the main Swing panel for bulk job registration on top of UploadPanel. It moves the
 * inherited processing panel and assembles a raised-bevel condition panel. That panel holds the
 * inherited file selection, error-stop, log, execute and clear controls, plus a panel showing the
 * temporary image directory. The directory text is read from the current user's environment once,
 * when its label is first built.
 */
package com.belnonex.campus.system.syusy.kyjn.kyjt.ui.swing;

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

/**
 * 求人「求人一括登録」のメインパネルです。
 */
public class KyjnKyjtPanel extends UploadPanel {

	private static final long serialVersionUID = 1534834388001865329L;

	/**
	 * This is the key of the environment setting under UNYOU_KINOU that holds the temporary image
	 * directory.
	 */
	private static final String TEMP_IMAGE_DIR = "tmpImageDir";

	private CPanel conditionPanel;

	/*** 全求人登録パネル */
	private CPanel allTourokuPanel;

	/*** ディレクトリItemLabel */
	private CItemLabel dirItemLabel;

	/*** ディレクトリLabel */
	private CLabel dirLabel;

	/**
	 * コンストラクタ
	 */
	public KyjnKyjtPanel() {
		initialize();
	}

	protected void initialize() {
		// The inherited processing panel is placed just below the all-registration panel. That
		// panel spans y 50 to 140 (50 + 90), so this one starts at 142.
		getSyoriknPanel().setSize(new Dimension(925, 298));
		getSyoriknPanel().setLocation(new Point(9, 142));
	}

	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			// The condition panel is created lazily, and children are added in this order. The
			// inherited components come from UploadPanel getters.
			conditionPanel = new CPanel();
			conditionPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			conditionPanel.add(getFileSelectPanel(), null);
			conditionPanel.add(getAllTourokuPanel(), null);
			conditionPanel.add(getSyoriknPanel(), null);
			conditionPanel.add(getErrorStopPanel(), null);
			conditionPanel.add(getLogPanel(), null);
			conditionPanel.add(getExecuteButton(), null);
			conditionPanel.add(getClearButton(), null);
		}
		return conditionPanel;
	}

	/*** 全求人登録パネルを取得します。 */
	protected CPanel getAllTourokuPanel() {
		if (allTourokuPanel == null) {
			allTourokuPanel = new CPanel();
			// The panel is 925 wide, the same width as the processing panel below it, so the two
			// line up at x 9.
			allTourokuPanel.setSize(new Dimension(925, 90));
			allTourokuPanel.setLocation(new Point(9, 50));
			allTourokuPanel.setTitleLetterMessage("kyjnkyjt.label.alltouroku");
			allTourokuPanel.add(getDirItemLabel(), null);
			allTourokuPanel.add(getDirLabel(), null);
		}
		return allTourokuPanel;
	}

	/*** ディレクトリItemLabelを取得します。 */
	protected CItemLabel getDirItemLabel() {
		if (dirItemLabel == null) {
			dirItemLabel = new CItemLabel();
			dirItemLabel.setBounds(new Rectangle(6, 18, 162, 21));
			dirItemLabel.setMessage("kyjnkyjt.label.imagdir");
		}
		return dirItemLabel;
	}

	/*** ディレクトリLabelを取得します。 */
	protected CLabel getDirLabel() {
		if (dirLabel == null) {
			dirLabel = new CLabel();
			dirLabel.setBounds(new Rectangle(180, 18, 740, 21));
			// The text is set only when the label is created, so a later change to the setting
			// does not show until a new panel is built.
			dirLabel.setText(getTempImageDir());
		}
		return dirLabel;
	}

	/**
	 * 運用設定から一時画像ディレクトリを取得します。
	 */
	protected String getTempImageDir() {
		// The value is returned exactly as the environment supplies it, with no check or fallback.
		String tempimagedir = UserManager.get().getEnv().getString(
				KubunCommon.UNYOU_KINOU, TEMP_IMAGE_DIR);
		return tempimagedir;
	}

}
