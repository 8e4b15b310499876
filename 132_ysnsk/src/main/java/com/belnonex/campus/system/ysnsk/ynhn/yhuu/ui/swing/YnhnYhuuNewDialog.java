/*
 * Dialog that asks for an organisation type, budget unit and fiscal year, and accepts them only if
 * no HMkkun already exists for that combination. The determine button runs verify, which clears
 * messages and checks the input components' own states. Only when those pass does it query
 * YnhnYhuuAppService.findHMkkunInfo; an existing record adds an error and keeps the dialog open.
 * On success cancelFlg turns false before dispose, and the caller reads isCancelFlg and the
 * getInputed/getSelected values once the dialog closes.
 */
package com.belnonex.campus.system.ysnsk.ynhn.yhuu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HMkkun;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.ui.swing.YsnskKengenYsntkecdPanel;
import com.belnonex.campus.system.ysnsk.ynhn.yhuu.app.YnhnYhuuAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;

/**
 * 予算実行/予算編成/予算担当 用新規作成ダイアログ
 *
 */
public class YnhnYhuuNewDialog extends CDialog {

	/**  SerialVersionID */
	private static final long serialVersionUID = 9058913414697048907L;

	private CPanel baseContentPanel = null;
	private JSplitPane bodySplitPane = null;

	private CPanel mainPanel = null;
	/** 会計年度入力パネル */
	private YsnskKengenYsntkecdPanel ysntkecdPanel = null;
	/** 決定ボタン */
	private CButton determineButton = null;
	/** キャンセルボタン */
	private CButton cancelButton = null;
	/** キャンセルを押下された場合のフラグ */
	private boolean cancelFlg = true;
	/** メッセージパネル */
	private MessagePanel messagePanel = null;

	/**
	 * This is the default constructor
	 */
	public YnhnYhuuNewDialog() {
		super();
		initialize();
	}

	public YnhnYhuuNewDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
	    this.setSize(new Dimension(HJConst.D_PANEL_WIDTH.getIntValue(),241));
	    this.setTitle(MessageManager.getMessage("ynhnyhuu.new.dialog.title",new Object[] {}));
		this.setContentPane(getBaseContentPanel());
	}

	protected CPanel getBaseContentPanel() {
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getBodySplitPane());
		}
		return baseContentPanel;
	}

	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			// The divider sits 137 pixels down, and setEnabled(false) keeps the user from dragging
			// it, so the input area and the message area keep their sizes.
			bodySplitPane.setDividerLocation(137);
			bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setSize(new Dimension(310, 267));
			bodySplitPane.setTopComponent(getMainPanel());
			// Building the split pane here creates the message panel during initialize, which
			// registers it as the message viewer before any button can be pressed.
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getYsntkecdPanel());
			mainPanel.add(getCancelButton());
			mainPanel.add(getDetermineButton());
		}
		return mainPanel;
	}

	protected YsnskKengenYsntkecdPanel getYsntkecdPanel() {
		if (ysntkecdPanel == null) {
			ysntkecdPanel = new YsnskKengenYsntkecdPanel();
			ysntkecdPanel.setLocation(6, 15);
			ysntkecdPanel.setInputRequired(true);
		}
		return ysntkecdPanel;
	}

	/**
	 * キャンセルボタンを取得する
	 *
	 * @return キャンセルボタン
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(61, 102));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					cancelButtonAction();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 決定ボタンを取得する。<br>
	 *
	 * @return 決定ボタン
	 */
	protected CButton getDetermineButton() {
		if (determineButton == null) {
			determineButton = new CButton();
			determineButton.setLocation(new Point(145, 102));
			determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			determineButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					determineButtonAction();
				}
			});
		}
		return determineButton;
	}

	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registers this panel through setMessageViewer; determineButtonAction passes
			// getMessageViewer() to verify.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * キャンセルボタンが押下された場合の処理
	 */
	protected void cancelButtonAction() {
		// The flag is set first and the dialog disposed after, so the caller sees true when it
		// regains control.
		setCancelFlg(true);
		dispose();
	}

	/**
	 * 決定ボタン押下時の処理
	 */
	protected void determineButtonAction() {

		// 入力チェック
		if (!verify(getMessageViewer())) {
			// On failure the flag is left unchanged and the dialog stays open, so the user can
			// correct the input and try again.
			SwingUtil.showErrorInfoDialog(this);
		} else {
			// The flag must be cleared before dispose, because the caller checks isCancelFlg after
			// the dialog closes to tell acceptance from cancel.
			setCancelFlg(false);
			dispose();
		}
	}

	/**
	 * cancelFlagの取得（キャンセルを押下された場合true）
	 * @return cancelFlg
	 */
	public boolean isCancelFlg() {
		// Starts true, and only a successful determineButtonAction sets it false, so any other way
		// of closing reads as a cancel.
		return cancelFlg;
	}

	/**
	 * cancelFlagの設定
	 * @param cancelFlg
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	public Integer getInputedKaikenen() {
		// These three getters read straight from the input panel rather than from stored copies.
		return getYsntkecdPanel().getKaikenen();
	}

	public String getSelectedKaisyocd() {
		return getYsntkecdPanel().getKaisyocd();
	}

	public String getSelectedYsntkecd() {
		return getYsntkecdPanel().getYsntkecd();
	}

	/** 編集用のEntity */
	private HMkkun editHMkkun = null;

	/**
	 * 現在編集中の予算を取得する。<br>
	 *
	 * @return 編集用のEntity
	 */
	public HMkkun getEditHMkkun() {
		return editHMkkun;
	}

	/**
	 * 現在編集中の予算を設定する。<br>
	 *
	 * @param editHMkkun Entity
	 */
	protected void setEditHMkkun(HMkkun editHMkkun) {
		this.editHMkkun = editHMkkun;
	}

	/**
	 * 入力情報が適正か検証する<br>
	 *
	 * @param messageViewer メッセージ出力領域
	 *
	 * @return true 検証OK<br>
	 * 		   false 検証NG<br>
	 */
	public boolean verify(MessageViewer messageViewer) {

		// 戻り値
		boolean result = true;
		// 検証結果
		boolean isVerified = true;

		// メッセージクリア
		messageViewer.clear();

		// 画面項目の入力チェックを行う
		isVerified = SwingUtil.verifyStates(messageViewer, getComponents());
		// result stays true only while every check so far has passed; the lookup below runs only
		// when the component checks passed.
		result &= isVerified;

		// 個別チェック処理
		if (isVerified) {
			// 対象の予算が既に作成されているかチェック
			HMkkun res = getYnhnYhuuAppService().findHMkkunInfo(
					getSelectedKaisyocd(),
					getSelectedYsntkecd(),
					getInputedKaikenen()
				);

			// 対象の予算が既に作成されていたら検証エラー
			if (res != null) {
				// The error goes to this.getMessageViewer() rather than the messageViewer
				// argument; when called from determineButtonAction, both are the same viewer.
				MessageUtil.addErrorMessage(this.getMessageViewer(), this, MessageManager.getMessage("ynhnyhuu.msg.errorinputalready",new Object[] {}), new Object[] {});
				result &= false;
			}
			// Runs whether or not a record was found, so after verify returns true editHMkkun is
			// always null; it holds a record only when verify failed on a duplicate.
			setEditHMkkun(res);
		}

		return result;
	}

	protected DateUtil.EraType getEraType() {
		// Chooses the era for the budget-execution setting, the same call that YnhnYhuuBasePanel
		// uses to format the fiscal year.
		return ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU);
	}

	/**
	 * 予算実行/予算編成/予算担当 用Application Serviceを取得する
	 *
	 * @return 予算実行/予算編成/予算担当 用Application Service
	 */
	protected YnhnYhuuAppService getYnhnYhuuAppService() {
		// Looks the service up in the registry on each call instead of caching it.
		return (YnhnYhuuAppService) ApplicationServiceRegistry.getServiceObject(YnhnYhuuAppService.class);
	}
}
