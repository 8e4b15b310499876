/*
 * Lets the user enter one commuting allowance pattern in a shared input panel and copy it into a
 * set of target pattern panels in one step. The target panels are supplied through
 * setShikyupatternUnionList, and pressing OK runs updateAction and then disposes the dialog.
 * Cancel and closing the window dispose the dialog and set cancelFlg to true, which can be read
 * through isCancelFlg; Clear empties only the input panel. Every component is built lazily by its
 * getter, and initialize pulls the whole tree in through getBaseContentPanel.
 */
package com.belnonex.campus.system.jkcmn.kojn.tpti.ui.swing;

import com.belnonex.campus.domain.JTknsp;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jkcmn.common.ui.swing.TsuukinteateShikyupatternListPanel;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * 一律設定ダイアログ.<br>
 *
 */
public class KojnTptiIchiritsusetteiDialog extends CDialog {

	private static final long serialVersionUID = 989832252679271525L;

	/** ダイアログキャンセルフラグ */
	protected boolean cancelFlg;
	/** ダイアログ PANEL */
	private CPanel ichiritsuSetteiContentPane;
	/** キャンセルボタン */
	private CButton cancelButton;
	/**
	 * 更新ボタン
	 */
	private CButton updateButton;
	/** メッセージ PANEL */
	private MessagePanel messagePanel;
	/** テーブル通勤手当支給パターン */
	private TsuukinteateShikyupatternListPanel kihonShikyupatternListPanel;
	/**
	 * 更新対象同組合パネルリスト
	 */
	private KojnTptiShikyupatternPanel[] shikyupatternUnionList;

	/** 区画パネル */
	private JSplitPane splitPane;

	private CPanel baseContentPanel;

	private CButton clearButton;

	/**
	 * Builds the same components as the owner constructor, only with no parent frame.
	 */
	public KojnTptiIchiritsusetteiDialog() {
		initialize();
	}

	/**
	 * @param owner 背景フレーム
	 */
	public KojnTptiIchiritsusetteiDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
		// ダイアログの大きさ設定
		this.setSize(565, 232);
		// ダイアログをリサイズ可能にするフラグをfalseにする
		this.setResizable(false);
		// ダイアログタイトル設定
		this.setTitle(MessageManager.getMessage("kojntpti.kihonshikyupattern.title")
				+ MessageManager.getMessage("kojntpti.label.ichiritsusettei"));
		// ダイアログにpanelを追加する
		this.setContentPane(getBaseContentPanel());
		// ダイアログが閉じられた場合はキャンセル扱いとする
		this.addWindowListener(new WindowAdapter() {
			// Closing the window is treated like Cancel, ending with the dialog disposed and
			// cancelFlg true, though here dispose runs before the flag is set.
			public void windowClosing(WindowEvent e) {
				dispose();
				setCancelFlg(true);
			}
		});
	}


	 /**
	 * <p>
	 *
	 * @return 全ての制御を含むパネル
	 */
	protected CPanel getBaseContentPanel() {
		// Created on the first call and reused after; this call chain also builds the split pane,
		// the input area and the message panel.
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getSplitPane(), null);
		}
		return baseContentPanel;
	}

	/**
	 * <p>
	 * 区画ページを取得する
	 * </p>
	 *
	 * @return 区画ページ
	 */
	protected JSplitPane getSplitPane() {
		if (splitPane == null) {
			splitPane = new JSplitPane();
			// At 128 pixels the divider leaves the top pane room for the input panel (y 9, height
			// 81) and the button row (y 99, height 24, ending at 123).
			splitPane.setDividerLocation(128);
			splitPane.setBounds(new Rectangle(0, 0, 561,
					202));
			splitPane.setTopComponent(getIchiritsuSetteiContentPane());
			splitPane.setBottomComponent(getMessagePanel());
			splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			splitPane.setDividerSize(4);
			// Disabled so the divider cannot be moved and the fixed layout above is kept.
			splitPane.setEnabled(false);
		}
		return splitPane;
	}

	 /**
	 * <p>
	 *
	 * @return 一律設定コンテンツ用Panel
	 */
	protected CPanel getIchiritsuSetteiContentPane() {
		if (ichiritsuSetteiContentPane == null) {
			ichiritsuSetteiContentPane = new CPanel();
			ichiritsuSetteiContentPane
					.add(getKihonShikyupatternListPanel(), null);
			ichiritsuSetteiContentPane.add(getCancelButton(), null);
			ichiritsuSetteiContentPane.add(getUpdateButton(), null);
			ichiritsuSetteiContentPane.add(getClearButton(), null);
		}
		return ichiritsuSetteiContentPane;
	}

	/**
	 *
	 * @return キャンセルボタン
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setMessage("button.cancel");
			cancelButton.setBounds(new Rectangle(9, 99, 75, 24));
			cancelButton.setFocusable(false);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
						// Target panels are left untouched; only the flag records that the user
						// backed out.
						setCancelFlg(true);
					    dispose();
					}
				});
		}
		return cancelButton;
	}

	/**
	 *
	 * @return 更新ボタン
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			updateButton.setMessage("button.ok");
			updateButton.setBounds(new Rectangle(399, 99, 150, 24));
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Values are copied into the targets before the dialog closes; cancelFlg is
					// not changed here, so it keeps its starting value of false unless it was set
					// earlier.
					updateAction();
					dispose();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 一律設定から各給与パターンへ転送.<br>
	 * .
	 */
	protected void updateAction() {
		/* 更新対象一覧 */
		for (KojnTptiShikyupatternPanel patternPanel : getShikyupatternUnionList()) {
			/* 更新対象情報 */
			JTknsp jtknsp = patternPanel
					.getTsuukinShikyupatternListPanel()
					.getJTknspInfo();
			/* 更新値 */
			JTknsp newJTknsp = getKihonShikyupatternListPanel().getJTknspInfo();
			/* 値を転送 */
			newJTknsp.setComp_id(jtknsp.getComp_id());
			// Only comp_id and kojinId come from the target's current record; all other fields
			// come from the input panel, so each target gets the entered values under its own key
			// and person ID.
			newJTknsp.setKojinId(jtknsp.getKojinId());
			/* 更新値を転送 */
			patternPanel.getTsuukinShikyupatternListPanel().init(newJTknsp);
		}
	}

	/**
	 *
	 * @return メッセージパネル
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 *
	 * @return 一律設定の通勤手当支給パターンパネル
	 */
	protected TsuukinteateShikyupatternListPanel getKihonShikyupatternListPanel() {
		if (kihonShikyupatternListPanel == null) {
			kihonShikyupatternListPanel = new TsuukinteateShikyupatternListPanel();
			// Placed at the top of the content pane, above the button row that starts at y 99.
			kihonShikyupatternListPanel.setBounds(new Rectangle(9, 9, 541, 81));
		}
		return kihonShikyupatternListPanel;
	}

	/**
	 * @return ダイアログキャンセルフラグ
	 */
	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * @param cancelFlg ダイアログキャンセルフラグ
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}
	/**
	 * @return 更新対象パネルリストを戻す
	 */
	public KojnTptiShikyupatternPanel[] getShikyupatternUnionList() {
		return shikyupatternUnionList;
	}
	/**
	 * 更新対象パネルリストを設定する
	 *
	 * @param shikyupatternUnionList
	 *            新しい更新対象パネルリスト
	 */
	public void setShikyupatternUnionList(KojnTptiShikyupatternPanel[] shikyupatternUnionList) {
		// Must be set before OK is pressed: updateAction loops over this array directly, so null
		// throws NullPointerException and an empty array changes nothing.
		this.shikyupatternUnionList = shikyupatternUnionList;
	}

	/**
	 * This method initializes clearButton
	 *
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setBounds(new Rectangle(315, 99, 75, 24));
			clearButton.setMessage("button.clear");
			clearButton.setFocusable(false);
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Only the input panel is reset; the target panels and cancelFlg stay as they
					// are.
					getKihonShikyupatternListPanel().clear();
				}
			});
		}
		return clearButton;
	}


}
