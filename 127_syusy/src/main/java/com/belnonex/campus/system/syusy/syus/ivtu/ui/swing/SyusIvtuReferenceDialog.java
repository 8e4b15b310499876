/*
 * A dialog that asks which parts of an event to copy. Five checkboxes are always shown, and a
 * sixth, extended-info box is shown only when the constructor flag is true; every box starts
 * ticked. The flag is stored before the content pane is built, because the group panel reads it
 * once when it is created. The determine button closes the dialog only when verify passes; verify
 * checks the input-required checkbox group and reports into the lower message panel. Cancel and
 * the window's close control both dispose the dialog and set cancelFlg, and callers read that flag
 * and the is...Selected getters after the dialog closes.
 */
package com.belnonex.campus.system.syusy.syus.ivtu.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.syusy.syus.ivtu.app.SyusIvtuAppService;

import javax.swing.JSplitPane;

/**
 * 引用対象選択ダイアログクラス
 */
public class SyusIvtuReferenceDialog extends CDialog implements
		StateVerifiable {

	/** Version for serialization */
	private static final long serialVersionUID = -6289966869575937777L;

	/** ベースコンテントパネル */
	private CPanel baseContentPane;

	/** ボディースプリットペーン */
	private JSplitPane bodySplitPane;

	/** 引用パネル（ボディー上段） */
	private CPanel referencePanel;

	/** 引用情報 */
	private CItemLabel referenceInfoItemLabel;

	/** 引用情報ボタングループパネル */
	private ButtonGroupPanel referenceInfoButtonGroupPanel;

	/** 基本情報(エリア)チェックボックス*/
	private CCheckBox baseInfoEreaCheckBox;

	/** 基本情報チェックボックス */
	private CCheckBox baseInfoCheckBox;

	/** 事業所ﾀﾌﾞチェックボックス */
	private CCheckBox kigyotabCheckBox;

	/** 各種設定ﾀﾌﾞチェックボックス */
	private CCheckBox gaksetabCheckBox;

	/** 特記備考ﾀﾌﾞチェックボックス */
	private CCheckBox tokkibikouCheckBox;

	/** 拡張情報ﾀﾌﾞチェックボックス */
	private CCheckBox extendtabCheckBox;

	/** 「拡張情報」タブ表示フラグ */
	private boolean extendtabVisibleFlg;

	/** メッセージパネル（ボディー下段） */
	private MessagePanel messagePanel;

	/** キャンセルボタン */
	private CButton cancelButton;

	/** 確定ボタン */
	private CButton determineButton;

	/** キャンセルフラグ */
	private boolean cancelFlg;

	/**
	 * コンストラクタ
	 */
	public SyusIvtuReferenceDialog(boolean extendtabVisibleFlg) {
		//初期化
		initialize(extendtabVisibleFlg);
	}

	/**
	 * コンストラクタ
	 */
	public SyusIvtuReferenceDialog(java.awt.Frame owner, boolean extendtabVisibleFlg) {
		// The owner frame goes to the superclass before initialize builds the components.
		super(owner);
		//初期化
		initialize(extendtabVisibleFlg);
	}

	/**
	 * 初期化
	 */
	protected void initialize(boolean extendtabVisibleFlg) {
		//「拡張情報」タブ表示フラグセット
		this.setExtendtabVisibleFlg(extendtabVisibleFlg);
		//サイズ
		setSize(new java.awt.Dimension(412, 309));
		//閉じるボタン設定
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		//デフォルトコンテントペーン
		setContentPane(getBaseContentPane());
		//タイトル
		setTitle(MessageManager.getMessage(getLocale(),
				"syusivtu.dialog.title.reference", new Object[0]));
		//ウィンドウリスナ
		addWindowListener(new java.awt.event.WindowAdapter() {
			// Closing through the window control counts as a cancel, the same as the cancel
			// button.
			public void windowClosing(java.awt.event.WindowEvent e) {
				//ダイアログを閉じる
				dispose();
				//キャンセルフラグセット
				setCancelFlg(true);
			}
		});
	}

	/**
	 * ベースコンテントパネル
	 * @return ベースコンテントパネル
	 */
	protected CPanel getBaseContentPane() {
		// setContentPane in initialize triggers this chain, which builds the split pane, its upper
		// selection panel and its lower message panel in one pass.
		if (baseContentPane == null) {
			baseContentPane = new CPanel();
			//ボディースプリットペーン
			baseContentPane.add(getBodySplitPane(), null);
		}
		return baseContentPane;
	}

	/**
	 * ボディースプリットペーン
	 * @return ボディースプリットペーン
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(4);
			// The top part gets 221 pixels, which holds the checkbox group and the buttons placed
			// at y=190; the rest goes to the message panel.
			bodySplitPane.setDividerLocation(221);
			//変更不可
			bodySplitPane.setEnabled(false);
			//上下に分割する
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setSize(new java.awt.Dimension(408, 326));
			//ボディー上段：引用パネル
			bodySplitPane.setTopComponent(getReferencePanel());
			//ボディー下段：メッセージパネル
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * 引用パネル（ボディー上段）
	 * @return 引用パネル（ボディー上段）
	 */
	protected CPanel getReferencePanel() {
		if (referencePanel == null) {
			referencePanel = new CPanel();
			//引用情報項目ラベル
			referencePanel.add(getReferenceInfoItemLabel(), null);
			//引用情報ボタングループパネル
			referencePanel.add(getReferenceInfoButtonGroupPanel(), null);
			//キャンセルボタン
			referencePanel.add(getCancelButton(), null);
			//確定ボタン
			referencePanel.add(getDetermineButton(), null);
		}
		return referencePanel;
	}

	/**
	 * 引用情報項目ラベル
	 * @return 引用情報項目ラベル
	 */
	protected CItemLabel getReferenceInfoItemLabel() {
		if (referenceInfoItemLabel == null) {
			referenceInfoItemLabel = new CItemLabel();
			referenceInfoItemLabel.setLocation(new java.awt.Point(6, 6));
			//引用情報項目ラベル
			referenceInfoItemLabel.setMessage("syusivtu.ilabel.referinfo");
		}
		return referenceInfoItemLabel;
	}

	/**
	 * 引用情報ボタングループパネル
	 * @return 引用情報ボタングループパネル
	 */
	protected ButtonGroupPanel getReferenceInfoButtonGroupPanel() {
		if (referenceInfoButtonGroupPanel == null) {
			referenceInfoButtonGroupPanel = new ButtonGroupPanel();
			referenceInfoButtonGroupPanel.setBounds(new java.awt.Rectangle(94, 6, 306, 160));
			//引用情報項目ラベル
			referenceInfoButtonGroupPanel.setName(getReferenceInfoItemLabel().getText());
			referenceInfoButtonGroupPanel.add(getBaseInfoEreaCheckBox(), null);
			referenceInfoButtonGroupPanel.add(getBaseInfoCheckBox(), null);
			referenceInfoButtonGroupPanel.add(getKigyotabCheckBox(), null);
			referenceInfoButtonGroupPanel.add(getGaksetabCheckBox(), null);
			referenceInfoButtonGroupPanel.add(getTokkibikouCheckBox(), null);
			//「拡張情報」の表示制御
			if (this.isExtendtabVisibleFlg()) { // 「拡張情報」タブ表示フラグが真の場合
				//拡張情報ﾀﾌﾞチェックボックス
				referenceInfoButtonGroupPanel.add(getExtendtabCheckBox(), null); // チェックボックスを表示
			}
			// Marks the group as needing input; verify runs its state check on this panel.
			referenceInfoButtonGroupPanel.setInputRequired(true);
		}
		return referenceInfoButtonGroupPanel;
	}

	/**
	 * 基本情報(エリア)チェックボックス
	 * @return 基本情報(エリア)チェックボックス
	 */
	protected CCheckBox getBaseInfoEreaCheckBox() {
		if (baseInfoEreaCheckBox == null) {
			baseInfoEreaCheckBox = new CCheckBox();
			// The boxes stack in one column 27 pixels apart (y 3, 30, 57, 84, 111); only the
			// extended box sits in a second column at x 154.
			baseInfoEreaCheckBox.setBounds(new java.awt.Rectangle(3, 3, 145, 21));
			// The checked and unchecked values map to true and false, and every box starts
			// selected, so by default all parts are chosen.
			baseInfoEreaCheckBox.setCheckedValue(true);
			baseInfoEreaCheckBox.setUncheckedValue(false);
			baseInfoEreaCheckBox.setSelected(true);
			//基本情報(エリア)
			baseInfoEreaCheckBox.setMessage("syusivtu.checkbox.baseInfoErea");
		}
		return baseInfoEreaCheckBox;
	}

	/**
	 * 基本情報チェックボックス
	 * @return 基本情報チェックボックス
	 */
	protected CCheckBox getBaseInfoCheckBox() {
		if (baseInfoCheckBox == null) {
			baseInfoCheckBox = new CCheckBox();
			baseInfoCheckBox.setBounds(new java.awt.Rectangle(3, 30, 145, 21));
			baseInfoCheckBox.setCheckedValue(true);
			baseInfoCheckBox.setUncheckedValue(false);
			baseInfoCheckBox.setSelected(true);
			//基本情報
			baseInfoCheckBox.setMessage("syusivtu.checkbox.baseInfo");
		}
		return baseInfoCheckBox;
	}

	/**
	 * 事業所ﾀﾌﾞチェックボックス
	 * @return 事業所ﾀﾌﾞチェックボックス
	 */
	protected CCheckBox getKigyotabCheckBox() {
		if (kigyotabCheckBox == null) {
			kigyotabCheckBox = new CCheckBox();
			kigyotabCheckBox.setBounds(new java.awt.Rectangle(3, 57, 145, 21));
			kigyotabCheckBox.setCheckedValue(true);
			kigyotabCheckBox.setUncheckedValue(false);
			kigyotabCheckBox.setSelected(true);
			//事業所ﾀﾌﾞ
			kigyotabCheckBox.setMessage("syusivtu.checkbox.kigyotab");
		}
		return kigyotabCheckBox;
	}

	/**
	 * 各種設定ﾀﾌﾞチェックボックス
	 * @return 各種設定ﾀﾌﾞチェックボックス
	 */
	protected CCheckBox getGaksetabCheckBox() {
		if (gaksetabCheckBox == null) {
			gaksetabCheckBox = new CCheckBox();
			gaksetabCheckBox.setBounds(new java.awt.Rectangle(3, 84, 145, 21));
			gaksetabCheckBox.setCheckedValue(true);
			gaksetabCheckBox.setUncheckedValue(false);
			gaksetabCheckBox.setSelected(true);
			//各種設定ﾀﾌﾞ
			gaksetabCheckBox.setMessage("syusivtu.checkbox.gaksetab");
		}
		return gaksetabCheckBox;
	}

	/**
	 * 特記備考ﾀﾌﾞチェックボックス
	 * @return 特記備考ﾀﾌﾞチェックボックス
	 */
	protected CCheckBox getTokkibikouCheckBox() {
		if (tokkibikouCheckBox == null) {
			tokkibikouCheckBox = new CCheckBox();
			tokkibikouCheckBox.setBounds(new java.awt.Rectangle(3, 111, 145, 21));
			tokkibikouCheckBox.setCheckedValue(true);
			tokkibikouCheckBox.setUncheckedValue(false);
			tokkibikouCheckBox.setSelected(true);
			//特記備考ﾀﾌﾞ
			tokkibikouCheckBox.setMessage("syusivtu.checkbox.tokkibikoutab");
		}
		return tokkibikouCheckBox;
	}

	/**
	 * 拡張情報ﾀﾌﾞチェックボックス
	 * @return 拡張情報ﾀﾌﾞチェックボックス
	 */
	protected CCheckBox getExtendtabCheckBox() {
		if (extendtabCheckBox == null) {
			extendtabCheckBox = new CCheckBox();
			// Top of the second column, level with the first box.
			extendtabCheckBox.setBounds(new java.awt.Rectangle(154, 3, 145, 21));
			extendtabCheckBox.setCheckedValue(true);
			extendtabCheckBox.setUncheckedValue(false);
			extendtabCheckBox.setSelected(true);
			//拡張情報ﾀﾌﾞ
			extendtabCheckBox.setMessage("syusivtu.checkbox.extendtab");
		}
		return extendtabCheckBox;
	}

	/**
	 * キャンセルボタン
	 * @return キャンセルボタン
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new java.awt.Point(6, 190));
			//キャンセルボタンにする
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new java.awt.event.ActionListener() {
				// Disposes first, then records the cancel so that isCancelFlg reports true.
				public void actionPerformed(java.awt.event.ActionEvent e) {
					//ダイアログを閉じる
					dispose();
					//キャンセルフラグセット
					setCancelFlg(true);
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 確定ボタン
	 * @return 確定ボタン
	 */
	protected CButton getDetermineButton() {
		if (determineButton == null) {
			determineButton = new CButton();
			determineButton.setLocation(new java.awt.Point(249, 190));
			//確定ボタン
			determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			//アクションリスナ定義
			determineButton.addActionListener(new java.awt.event.ActionListener() {
				// On failure the dialog stays open, with messages in the lower panel and an error
				// dialog anchored on the upper panel; this path never sets cancelFlg.
				public void actionPerformed(java.awt.event.ActionEvent e) {
					//検証処理実施
					if (verify(getMessageViewer())) {
						//ダイアログを閉じる
						dispose();
					} else {
						//エラー応答
						SwingUtil.showErrorInfoDialog(getReferencePanel());
					}
				}
			});
		}
		return determineButton;
	}

	/**
	 * メッセージパネル（ボディー下段）
	 * @return メッセージパネル（ボディー下段）
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			// Registers this panel as the dialog's message viewer, so the determine handler's
			// getMessageViewer hands this panel to verify.
			messagePanel = new MessagePanel();
			//メッセージビューア変更
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * 基本情報(エリア)チェックボックスの値を取得する。
	 *
	 * @return 基本情報(エリア)の値
	 */
	public boolean isBaseInfoEreaSelected() {
		// Each of these getters builds its box if needed, so they can be called at any time and
		// reflect the current tick state.
		return getBaseInfoEreaCheckBox().isSelected();
	}

	/**
	 * 基本情報チェックボックスの値を取得する。
	 *
	 * @return 基本情報の値
	 */
	public boolean isBaseInfoSelected() {
		return getBaseInfoCheckBox().isSelected();
	}

	/**
	 * 事業所ﾀﾌﾞチェックボックスの値を取得する。
	 * @return 事業所ﾀﾌﾞの値
	 */
	public boolean isKigyotabSelected() {
		return getKigyotabCheckBox().isSelected();
	}

	/**
	 * 各種設定ﾀﾌﾞチェックボックスの値を取得する。
	 * @return 各種設定ﾀﾌﾞの値
	 */
	public boolean isGaksetabSelected() {
		return getGaksetabCheckBox().isSelected();
	}

	/**
	 * 特記備考ﾀﾌﾞチェックボックスの値を取得する。
	 * @return 特記備考ﾀﾌﾞの値
	 */
	public boolean isTokkibikouSelected() {
		return getTokkibikouCheckBox().isSelected();
	}

    /**
     * 拡張情報ﾀﾌﾞチェックボックスの値を取得する。
     * 
     * @return 拡張情報の値
     */
	public boolean isExtendtabSelected() {
		// When the extended box is hidden it is still created here, preselected, so this returns
		// true unless a caller unticks it.
		return getExtendtabCheckBox().isSelected();
	}

	/**
	 * キャンセルフラグの取得
	 * @return キャンセルフラグ
	 */
	public boolean isCancelFlg() {
		// False from construction until cancel or the window close sets it; the determine path
		// leaves it unchanged.
		return cancelFlg;
	}

	/**
	 * キャンセルフラグの設定
	 * @param cancelFlg キャンセルフラグ
	 */
	public void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * @return 「拡張情報」タブ表示フラグ
	 */
	public boolean isExtendtabVisibleFlg() {
		return extendtabVisibleFlg;
	}

	/**
	 * @param extendtabVisibleFlg セットする「拡張情報」タブ表示フラグ
	 */
	public void setExtendtabVisibleFlg(boolean extendtabVisibleFlg) {
		// Only affects the group panel when called before getReferenceInfoButtonGroupPanel first
		// runs, as initialize does.
		this.extendtabVisibleFlg = extendtabVisibleFlg;
	}

	/**
	 * 検証処理
	 * @param messageViewer メッセージビューア
	 * @return 検証結果 true:正常/OK, false:異常/NG
	 */
	public boolean verify(MessageViewer messageViewer) {
		//デフォルト
		boolean result = true;
		//クリア
		messageViewer.clear();
		//検証処理
		result &= SwingUtil.verifyStates(messageViewer,
				new java.awt.Component[] { getReferenceInfoButtonGroupPanel() });

		// Starts true and is ANDed with the check result, so one failing component makes the
		// result false; the viewer is cleared first so that only this run's errors show.
		return result;
	}

	/**
	 * Looks up the service registered under SyusIvtuAppService in the shared registry and casts it
	 * to that type.
	 */
	protected SyusIvtuAppService getSyusIvtuAppService() {
		return (SyusIvtuAppService) ApplicationServiceRegistry
				.getServiceObject(SyusIvtuAppService.class);
	}
}
