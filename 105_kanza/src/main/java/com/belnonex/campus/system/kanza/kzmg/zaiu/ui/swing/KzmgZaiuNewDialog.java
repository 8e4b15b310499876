/*
 * Shows a small dialog for registering a new line item: a vertically split content area holds the
 * input fields and buttons above and a message area below. Components are created lazily by
 * getters, and building the split pane pulls in both halves, which registers the message panel as
 * the dialog's message viewer. The accounting-process and statement combos are marked as required
 * input. Both the confirm and cancel buttons only dispose the dialog. The verify method supplies
 * the StateVerifiable check.
 */
package com.belnonex.campus.system.kanza.kzmg.zaiu.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;

/**
 * Dialog that implements StateVerifiable through verify; callers can read the two combos through
 * the public getters.
 */
public class KzmgZaiuNewDialog extends CDialog implements StateVerifiable {

	/** @serial SerialUversionUID */
	private static final long serialVersionUID = -7110477485437623780L;

	/** 画面の基底となるパネル */
	private CPanel baseContentPanel = null;

	/** メインパネルの領域(2分割)表示パネル */
	private JSplitPane bodySplitPane = null;

	/** メインパネル(画面上半分) */
	private CPanel mainPanel = null;

	/** メッセージパネル(画面下半分) */
	private MessagePanel messagePanel = null;

	/** 会計処理ラベル */
	private CItemLabel kaisyocdItemLabel = null;

	/** 法人会計処理コンボボックスコントロール */
	private HojnYwkgnComComboBox hojnKaisyocdComPanel = null;

	/** 計算書ラベル */
	private CItemLabel kensyocdItemLabel = null;

	/** 計算書コンボ */
	private CodeComboBox kensyocdComboBox = null;

	/** 確定ボタン */
	private CButton determineButton = null;

	/** 取消ボタン */
	private CButton cancelButton = null;

	/**
	 * コンストラクタ
	 */
	public KzmgZaiuNewDialog() {
		super();
		// Both constructors finish by calling initialize, so the dialog is fully built whether or
		// not an owner frame is given.
		initialize();
	}

	/**
	 * コンストラクタ
	 * @param owner 親フレーム
	 */
	public KzmgZaiuNewDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/** クラスの初期化メソッド。 */
	private void initialize() {
		// 画面の初期化
		setSize(HJConst.D_PANEL_WIDTH.getIntValue(), HJConst.D_PANEL_HEIGHT.getIntValue());
		// Size comes from the shared D_PANEL_WIDTH and D_PANEL_HEIGHT constants before the title
		// and content pane are set.
		setTitle("新規記載科目登録");
		// ベースコンテントパネル
		setContentPane(getBaseContentPanel());
	}

	/**
	 * 画面の基底となるパネル取得
	 * @return 画面の基底となるパネル
	 */
	private CPanel getBaseContentPanel() {
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			// Adding the split pane here triggers creation of the main panel and the message panel
			// through getBodySplitPane.
			baseContentPanel.add(getBodySplitPane());
		}
		return baseContentPanel;
	}

	/**
	 * メインパネルの領域(2分割)表示パネル取得
	 * @return bodySplitPane to return
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
			bodySplitPane.setDividerLocation(HJConst.D_DIVIDER_LOCATION.getIntValue());
			// Disabling the split pane keeps the user from moving the divider, so the divider
			// stays at D_DIVIDER_LOCATION.
			bodySplitPane.setEnabled(false);
			// Vertical split puts the input panel on top and the message panel underneath.
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setSize(new Dimension(310, 184));
			bodySplitPane.setTopComponent(getMainPanel());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * 入力領域パネル取得
	 * @return 入力領域パネル
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getKaisyocdItemLabel());
			mainPanel.add(getHojnKaisyocdComPanel());
			mainPanel.add(getKensyocdItemLabel());
			mainPanel.add(getKensyocdComboBox());
			mainPanel.add(getDetermineButton());
			mainPanel.add(getCancelButton());
		}
		return mainPanel;
	}

	/**
	 * メッセージ領域パネル取得
	 * @return メッセージ領域パネル
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// The message panel is registered as the dialog's message viewer the first time this
			// getter runs, which happens while the split pane is built.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * 会計処理ラベル取得
	 * @return 会計処理ラベル
	 */
	protected CItemLabel getKaisyocdItemLabel() {
		if (kaisyocdItemLabel == null) {
			kaisyocdItemLabel = new CItemLabel();
			kaisyocdItemLabel.setMessage("会計処理");
			kaisyocdItemLabel.setLocation(new Point(9, 9));
		}
		return kaisyocdItemLabel;
	}

	/**
	 * 法人会計処理コンボボックスコントロール取得
	 * @return hojnKaisyocdComPanel
	 */
	public HojnYwkgnComComboBox getHojnKaisyocdComPanel() {
		if (hojnKaisyocdComPanel == null) {
			hojnKaisyocdComPanel = new HojnYwkgnComComboBox();
			hojnKaisyocdComPanel.setLocation(new Point(96, 9));
			// Marked as required input, like the statement combo below.
			hojnKaisyocdComPanel.setInputRequired(true);
		}
		return hojnKaisyocdComPanel;
	}

	/**
	 * 計算書ラベル取得
	 * @return kensyocdItemLabel
	 */
	public CItemLabel getKensyocdItemLabel() {
		if (kensyocdItemLabel == null) {
			kensyocdItemLabel = new CItemLabel();
			kensyocdItemLabel.setMessage("計算書");
			kensyocdItemLabel.setLocation(new Point(9, 36));
		}
		return kensyocdItemLabel;
	}

	/**
	 * 計算書コンボ取得
	 * @return kensyocdComboBox
	 */
	public CodeComboBox getKensyocdComboBox() {
		if (kensyocdComboBox == null) {
			kensyocdComboBox = new CodeComboBox();
			kensyocdComboBox.setBounds(new Rectangle(96, 36, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
					.getIntValue()));
			// Marked as required; no code category is set for this combo in the code shown.
			kensyocdComboBox.setInputRequired(true);
		}
		return kensyocdComboBox;
	}

	/**
	 * 取消ボタン取得
	 * @return 取消ボタン
	 */
	private CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(61, 75));
			cancelButton.setSize(new Dimension(75, 24));
			cancelButton.setMessage("取消");
			// Not focusable, so clicking cancel does not take keyboard focus from the input
			// fields.
			cancelButton.setFocusable(false);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					cancelButtonAction();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 確定ボタン取得
	 * @return 確定ボタン
	 */
	private CButton getDetermineButton() {
		if (determineButton == null) {
			determineButton = new CButton();
			// Cancel spans x 61 to 136 and confirm spans x 145 to 295, both at y 75 below the two
			// input rows at y 9 and 36.
			determineButton.setLocation(new Point(145, 75));
			determineButton.setSize(new Dimension(150, 24));
			determineButton.setMessage("確定");
			determineButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			determineButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					determineButtonAction();
				}
			});
		}
		return determineButton;
	}

	/**
	 * 取消ボタン押下時の処理。ダイアログを閉じる。
	 */
	protected void cancelButtonAction() {
		// Closes and releases the dialog without reading the entered values.
		dispose();
	}
	
	/**
	 * 確定ボタン押下時の処理。ダイアログを閉じる。
	 */
	private void determineButtonAction() {
		// Does the same as cancel: it only disposes the dialog, and nothing entered is read or
		// returned here.
		dispose();
	}

	/**
	 * 入力チェック
	 * @return 結果（true:入力仕様を満たしている,false:入力仕様を満たしていない）
	 */
	public boolean verify(MessageViewer messageViewer) {
		// 判定結果用
		boolean result = true;

		// result is never changed after being set to true, so this check always passes, and
		// messageViewer is not used.
		return result;
	}

}
