/*
 * Collects a new function group code in a dialog whose upper area holds the code field with cancel
 * and commit buttons, and whose lower area is a message panel. The constructor's initialize builds
 * the whole tree through lazy getters, and creating the message panel also registers it as the
 * dialog's message viewer. Commit runs verify, which applies the field's Swing checks and then
 * asks CmstKgguAppService whether the code already exists; the dialog closes only if both pass.
 * Closing the window or pressing cancel disposes the dialog and sets cancelFlg, which the caller
 * reads through isCancelFlg, and mappingToRequest copies the entered code into a request bean.
 */
package com.belnonex.campus.system.kyotu.cmst.kggu.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.kyotu.cmst.kggu.app.CmstKgguAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * 機能グループ新規追加ダイアログ。
 */
@SuppressWarnings({"unchecked"})
public class CmstKgguNewKggrpDialog extends CDialog implements StateVerifiable, RequestMapper {

	/**  SerialUID */
	private static final long serialVersionUID = -5775119816704546372L;

	/** 基底コンテンツパネル */
	private CPanel baseContentPanel = null;
	/** メインエリアと情報エリアを縦に分割するスプリットパネル。 */
	private JSplitPane mainSplitPane = null;
	/** メインパネル */
	private CPanel mainPanel = null;
	/** 機能ｸﾞﾙｰﾌﾟｺｰﾄﾞ項目ラベル */
	private CItemLabel groupCdItemLabel = null;
	/** 機能ｸﾞﾙｰﾌﾟｺｰﾄﾞテキストフィールド */
	private CTextField groupCdTextField = null;
	/** キャンセルボタン */
	private CButton cancelButton = null;
	/** 確定ボタン */
	private CButton commitButton = null;
	/** 情報エリアパネル。 */
	private MessagePanel messagePanel = null;
	/** キャンセルフラグ。ダイアログがキャンセルで閉じられたかどうかを表します。*/
	private boolean cancelFlg;

	/**
	 * 機能グループ新規追加ダイアログを構築します。
	 */
	public CmstKgguNewKggrpDialog() {
		super();
		initialize();
	}

	// Does the same setup as the no-argument constructor, passing the given frame to the
	// superclass as the owner.
	public CmstKgguNewKggrpDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * ダイアログを初期化します。
	 */
	protected void initialize() {
		// 大きさの設定
		this.setSize(314, 214);
		// コンテンツ設定
		this.setContentPane(getBaseContentPanel());
		this.setTitle(MessageManager.getMessage("cmstkggu.newdialog.title"));
		// A window close is treated like the cancel button, so a caller that checks isCancelFlg
		// after the dialog closes sees true in both cases.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
				setCancelFlg(true);
			}
		});
	}

	// Holds only the split pane; calling getMainSplitPane here is what builds both halves,
	// including the message panel, during initialize.
	protected CPanel getBaseContentPanel() {
		if (baseContentPanel == null) {
			// 構成部品の生成
			this.baseContentPanel = new CPanel();
			// 配置設定
			this.baseContentPanel.add(getMainSplitPane(), null);
		}
		return this.baseContentPanel;
	}

	/**
	 * メインエリアと情報エリアを縦に分割するスプリットパネルを返します。
	 * このメソッドにより、スプリットパネルの初期化もします。
	 * <br>
	 * このメソッドがnullを返す場合は、初期化処理を実行後、
	 * スプリットパネルのインスタンスを返します。
	 *
	 * @return メインエリアと情報エリアを縦に分割するスプリットパネル
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			// 構成部品の生成
			mainSplitPane = new JSplitPane();
			// 配置（分割割合）
			mainSplitPane.setDividerLocation(110);
			// With the divider 110 pixels down a pane 184 pixels high and a 4-pixel divider, about
			// 70 pixels remain below for messages; disabling the pane keeps the divider fixed.
			mainSplitPane.setDividerSize(4);
			// 操作不可に設定
			mainSplitPane.setEnabled(false);
			// 大きさの設定
			mainSplitPane.setSize(new Dimension(310, 184));
			// 縦設定
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// 上側の設定
			mainSplitPane.setTopComponent(getMainPanel());
			// 下側の設定
			mainSplitPane.setBottomComponent(getMessagePanel());
		}
		return mainSplitPane;
	}

	/**
	 * メインパネルを返します。
	 * <br>
	 * このメソッドがnullを返す場合は、メインパネルを新規に
	 * インスタンス化して返します。
	 *
	 * @return メインパネル。
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			// 構成部品の生成
			mainPanel = new CPanel();
			// 配置設定
			mainPanel.add(getGroupCdItemLabel(), null);
			mainPanel.add(getGroupCdTextField(), null);
			mainPanel.add(getCancelButton(), null);
			mainPanel.add(getCommitButton(), null);
		}
		return mainPanel;
	}

	/**
	 * 機能ｸﾞﾙｰﾌﾟｺｰﾄﾞ項目ラベルを返します。
	 * <p>
	 * このメソッドがnullを返す場合は、機能ｸﾞﾙｰﾌﾟｺｰﾄﾞ項目ラベルを
	 * 新規にインスタンス化して返します。
	 *
	 * @return 機能ｸﾞﾙｰﾌﾟｺｰﾄﾞ項目ラベル
	 */
	protected CItemLabel getGroupCdItemLabel() {
		if (groupCdItemLabel == null) {
			// 構成部品の生成
			groupCdItemLabel = new CItemLabel();
			// 位置の設定
			groupCdItemLabel.setLocation(new Point(9, 6));
			// 大きさの設定
			groupCdItemLabel.setSize(new Dimension(111, 21));
			// 表示名
			groupCdItemLabel.setMessage("cmstkggu.newdialog.ilabel.groupCd");
		}
		return groupCdItemLabel;
	}

	/**
	 * 機能ｸﾞﾙｰﾌﾟｺｰﾄﾞテキストフィールドを返します。
	 * <p>
	 * このメソッドがnullを返す場合は、機能ｸﾞﾙｰﾌﾟｺｰﾄﾞテキストフィールドを
	 * 新規にインスタンス化して返します。
	 *
	 * @return 機能ｸﾞﾙｰﾌﾟｺｰﾄﾞテキストフィールド
	 */
	protected CTextField getGroupCdTextField() {
		// The field's name comes from the item label's text, so this creates the label if it does
		// not yet exist. Input is required, limited to 8 characters and checked for ASCII.
		if (groupCdTextField == null) {
			// 構成部品の生成
			groupCdTextField = new CTextField();
			// 位置の設定
			groupCdTextField.setLocation(new Point(126, 6));
			// 大きさの設定
			groupCdTextField.setSize(new Dimension(81, 21));
			// マッピングAPI設定
			groupCdTextField.setMappingPropertyName("groupCd");
			// 項目名称設定
			groupCdTextField.setName(getGroupCdItemLabel().getText());
			// 入力は必須
			groupCdTextField.setInputRequired(true);
			// 文字数制限
			groupCdTextField.setLimitLength(8);
			// ASCIIモード入力
			groupCdTextField.setAsciiInputMode(true);
			// ASCIIチェック
			groupCdTextField.setCheckAsciiChars(true);
		}
		return groupCdTextField;
	}

	/**
	 * キャンセルボタンを返します。
	 * <p>
	 * このメソッドがnullを返す場合は、キャンセルボタンを
	 * 新規にインスタンス化して返します。
	 *
	 * @return キャンセルボタン
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			// 構成部品の生成
			cancelButton = new CButton();
			// 位置の設定
			cancelButton.setLocation(new Point(51, 78));
			// ボタン属性設定
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			// アクションリスナー設定
			cancelButton.addActionListener(new ActionListener() {
				// No verification runs on cancel; the flag lets the caller tell this close apart
				// from a commit, which does not touch the flag.
				public void actionPerformed(ActionEvent e) {
					dispose();
					setCancelFlg(true);
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 確定ボタンを返します。
	 * <p>
	 * このメソッドがnullを返す場合は、確定ボタンを
	 * 新規にインスタンス化して返します。
	 *
	 * @return 確定ボタン
	 */
	protected CButton getCommitButton() {
		if (commitButton == null) {
			// 構成部品の生成
			commitButton = new CButton();
			// 位置の設定
			commitButton.setLocation(new Point(135, 78));
			// ボタン属性設定
			commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			// アクションリスナー設定
			commitButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					commitAction();
				}
			});
		}
		return commitButton;
	}

	// Closes the dialog only when verify passes. On failure, the messages stay in the viewer, an
	// error dialog is shown over the main panel and the dialog stays open. cancelFlg is not
	// changed here.
	protected void commitAction() {

		// コンポーネントチェック
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getMainPanel());
			return;
		}
		// ダイアログを終了
		dispose();
	}

	/**
	 * 情報エリアのパネルを返します。
	 * <br>
	 * このメソッドがnullを返す場合は、情報エリアのパネルを
	 * 新規にインスタンス化して返します。
	 *
	 * @return 情報エリアのパネル。
	 */
	protected MessagePanel getMessagePanel() {
		// On the first call, the panel is registered as the dialog's message viewer, which
		// commitAction later fetches through getMessageViewer; because initialize reaches this
		// getter, the viewer is in place before any button can be pressed.
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// 情報エリア設定
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * コンポーネント検証をします。
	 * <br>
	 * 内容にエラーや異常値を検知した場合、
	 * 情報表示インスタンスに検知情報をセットします。
	 *
	 * @param messageViewer 情報表示インスタンス
	 * @return 検証済みフラグ。エラーや異常値を検知した場合、false を返します。
	 */
	public boolean verify(MessageViewer messageViewer) {

		boolean result = true;
		// messageViewerの初期化
		messageViewer.clear();

		// Swing定義バリデーションチェック
		result = SwingUtil.verifyStates(messageViewer, this.getComponents());

		// The duplicate lookup runs only when the Swing checks pass, so input that fails the
		// field's own checks never reaches the service. For example, if the user enters ABC and
		// existsKggrp("ABC") returns true, an error built from the label text and ABC is attached
		// to the field and verify returns false.
		if (result) {

			// 機能グループの重複チェック
			CmstKgguAppService appService = getCmstKgguAppService();
			if (appService.existsKggrp(getGroupCdTextField().getText())) {
				// 情報設定
				MessageUtil.addErrorMessage(messageViewer, getGroupCdTextField(),
						MessageManager.getMessage("input.already.message",
								new Object[]{
											getGroupCdItemLabel().getText(),
											getGroupCdTextField().getText()
										}
								)
						);
				result &= false;
			}
		}
		return result;
	}

	/**
	 * RequestBeanにこのコンポーネントの内容をマッピングします。
	 * <p>
	 * @param request RequestBean
	 * @return マッピングしたリクエストパラメータ
	 * @throws IllegalArgumentException マッピング不正
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Passes the dialog's direct children to SwingUtil for mapping into the request bean; the
		// text field's "groupCd" mapping name ties its text to that property.
		return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}

	protected CmstKgguAppService getCmstKgguAppService() {
		// The service is looked up from the registry on each call rather than kept in a field.
		return (CmstKgguAppService) ApplicationServiceRegistry.getServiceObject(CmstKgguAppService.class);
	}

	/**
	 * @return cancelFlg
	 */
	public boolean isCancelFlg() {
		// True after a window close or a cancel press; nothing in this class sets it back to
		// false.
		return cancelFlg;
	}

	/**
	 * @param cancelFlg セットする cancelFlg
	 */
	public void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

}
