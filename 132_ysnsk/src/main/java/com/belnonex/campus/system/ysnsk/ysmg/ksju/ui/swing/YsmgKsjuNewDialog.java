/*
 * Shows a fixed-size dialog with a year/role selection panel and cancel and determine buttons
 * above a message area. Every widget is built lazily by its getter, so the constructor's
 * `initialize` builds the whole tree through `setContentPane`. Determine calls `verify`, which
 * runs the component state checks and builds one request from the panel and the current user. It
 * then rejects the input when the list query finds an existing record or the single query finds
 * nothing. On success it stores the found record and clears `cancelFlg`. After the dialog is
 * disposed, callers read `isCancelFlg` and `getSkkolvlInfo`.
 */
package com.belnonex.campus.system.ysnsk.ysmg.ksju.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.ui.swing.YsnskKengenYsntkecdPanel;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.app.YsmgKsjuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuSkkolvlInfoFindRequest;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuSkkolvlInfoFindResponse;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JSplitPane;

public class YsmgKsjuNewDialog extends CDialog implements StateVerifiable {
	private static final long serialVersionUID = -6673556728550298467L;
	/** ベースコンテントパネル */
	private CPanel baseContentPanel;
	/** ボディー分割ペイン */
	private JSplitPane bodySplitPane;
	/** メインパネル */
	private CPanel mainPanel;
	/** 役割共通パネル */
	private YsnskKengenYsntkecdPanel ysntkecdPanel;
	/** [決定]ボタン */
	private CButton determineButton;
	/** [取消]ボタン */
	private CButton cancelButton;
	/** メッセージパネル */
	private MessagePanel messagePanel;
	/** 取消フラグ */
	private boolean cancelFlg = true;
	/** 所属レベル情報 */
	private YsmgKsjuSkkolvlInfoFindResponse skkolvlInfo;
	
	/**
	 * コンストラクタ
	 */
	public YsmgKsjuNewDialog() {
		// 初期化
		initialize();
	}

	/**
	 * 画面初期化処理を行う。<br>
	 */
	protected void initialize() {
		// 固定サイズ
		setSize(HJConst.D_PANEL_WIDTH.getIntValue(), 241);

		// タイトル設定
		setTitle(MessageManager.getMessage("ysmgksju.new.dialog.title"));

		// コンテントパネルの設定
		setContentPane(getBaseContentPanel());
	}

	/**
	 * ベースコンテントパネルを取得する。
	 * @return
	 */
	protected CPanel getBaseContentPanel() {
		// The null check makes each getter build its widget once and return the same instance on
		// later calls.
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getBodySplitPane());
		}
		return baseContentPanel;
	}

	/**
	 * ボディー分割ペインを取得する
	 * @return
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setSize(310, 267);
			bodySplitPane.setDividerLocation(137);
			bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
			// Disabling the split pane stops the user from dragging the divider away from 137, so
			// the message area keeps its size.
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setTopComponent(getMainPanel());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * メインパネルを取得する
	 * @return
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getYsntkecdPanel());
			mainPanel.add(getCancelButton());
			mainPanel.add(getDetermineButton());
		}
		return mainPanel;
	}

	/**
	 * 役割共通パネルを取得する
	 * @return
	 */
	protected YsnskKengenYsntkecdPanel getYsntkecdPanel() {
		if (ysntkecdPanel == null) {
			// The year type, budget authority and operation values match those `setUpFindRepuest`
			// writes into the request, so the panel's choices and the query use the same criteria.
			ysntkecdPanel = new YsnskKengenYsntkecdPanel(YsnskKengenYsntkecdPanel.NendoType.SIKKONEN,
					KubunYsnsk.YOSANKENGEN_SHIKKO.getValue(),
					KubunCommon.OPERATE_UPDATE.getValue());
			ysntkecdPanel.setLocation(6, 15);
			ysntkecdPanel.setKengenYukoflg(true);
			ysntkecdPanel.setInputRequired(true);
		}
		return ysntkecdPanel;
	}

	/**
	 * [取消]ボタンを取得する
	 * @return
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(61, 102);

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
	 * [決定]ボタンを取得する
	 * @return
	 */
	protected CButton getDetermineButton() {
		if (determineButton == null) {
			determineButton = new CButton();
			determineButton.setLocation(145, 102);

			determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);

			determineButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					determineButtonAction();
				}
			});
		}
		return determineButton;
	}

	/**
	 * メッセージパネルを取得する
	 * @return
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registering the panel as the message viewer lets `determineButtonAction` pass it to
			// `verify`. The split pane builds it during `initialize`, before any button can be
			// pressed.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * [取消]ボタン アクション
	 */
	protected void cancelButtonAction() {
		// Cancel leaves `skkolvlInfo` as it was, so callers must check the flag before using it.
		setCancelFlg(true);
		dispose();
	}

	/**
	 * [決定]ボタン アクション
	 */
	protected void determineButtonAction() {
		// 画面状態の不整合が存在する場合
		if (!verify(getMessageViewer())) {
			// On failure the dialog stays open and `cancelFlg` keeps its value, so the user can
			// correct the input and press determine again.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// The flag is cleared only on this path, after `verify` has stored a non-null
		// `skkolvlInfo`.
		setCancelFlg(false);
		dispose();
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// メッセージのクリア
		messageViewer.clear();
		
		// Component checks run first, so no service query is made while an input is invalid.
		if (!SwingUtil.verifyStates(messageViewer, getComponents())) {
			return false;
		}
		// One request serves both queries below, so the duplicate check and the lookup use the
		// same criteria.
		YsmgKsjuSkkolvlInfoFindRequest request = new YsmgKsjuSkkolvlInfoFindRequest();
		// 検索条件を設定する
		setUpFindRepuest(request);
		List<YsmgKsjuSkkolvlInfoFindResponse> responseList = getYsmgKsjuAppService().findSkkolvlInfoList(request);
		// 既存のデータが存在する場合(同じ予算執行年度、同じ予算権限、同じ学校ユーザーの場合、二件目は登録できないの)
		if(!responseList.isEmpty()){
			// A non-empty result means a record already exists for this combination, so a second
			// one is refused.
			MessageUtil.addErrorMessage(messageViewer, this, MessageManager.getMessage("ysmgksju.msg.err.exist"));
			return false;
		}
		YsmgKsjuSkkolvlInfoFindResponse response = getYsmgKsjuAppService().findSkkolvlInfo(request);
		// データが存在しない場合
		if(response == null){
			MessageUtil.addErrorMessage(messageViewer, this, MessageManager.getMessage("ysmgksju.msg.err.skkolvlnodata"));
			return false;
		}
		// The response is stored only when both checks pass.
		setSkkolvlInfo(response);

		return true;
	}
	
	/**
	 * 検索条件を設定する
	 * @param request YsmgKsjuSkkolvlInfoFindRequestオブジェクト
	 */
	protected void setUpFindRepuest(YsmgKsjuSkkolvlInfoFindRequest request)
	{
		// 年度
		SwingUtil.mappingComponentToRequest(request, getYsntkecdPanel());
		
		// 予算権限
		request.setYosnkgkn(KubunYsnsk.YOSANKENGEN_SHIKKO.getValue());
		// 操作権限
		request.setOperatkn(KubunCommon.OPERATE_UPDATE.getValue());

		// The cast assumes the logged-in user is a `KikanUser`; any other user type throws
		// `ClassCastException` here.
		KikanUser user = (KikanUser) UserManager.get();

		// When the user has no roles, the request gets a one-element list holding an empty string
		// rather than an empty list. For example, a roles list of [] becomes [""].
		if (user.getYakuwacdList().isEmpty()) {
			List<String> dummyList = new ArrayList<String>();
			dummyList.add("");
			request.setYakuwacdList(dummyList);
		} else {
			// ユーザーの役割
			request.setYakuwacdList(user.getYakuwacdList());
		}
		
		// 教職員ID
		// 共通のユーザー情報から教職員IDを設定する
		request.setKyosyoid(getYsnskComAppService().findKyosyoidByKojinId(user.getKojinId()));
	}
	
	/**
	 * The flag starts as true, so closing the dialog any way other than a successful determine
	 * reads as cancelled.
	 */
	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * Returns null until `verify` has succeeded at least once.
	 */
	protected YsmgKsjuSkkolvlInfoFindResponse getSkkolvlInfo() {
		return skkolvlInfo;
	}

	protected void setSkkolvlInfo(YsmgKsjuSkkolvlInfoFindResponse skkolvlInfo) {
		this.skkolvlInfo = skkolvlInfo;
	}
	
	/**
	 * 
	 * 教育研究費用明細アプリケーションサービス取得する。<br>
	 * 
	 * @return YsmgKsjuAppService 教育研究費用明細アプリケーションサービス
	 */
	protected YsmgKsjuAppService getYsmgKsjuAppService() {
		// The service is looked up from the registry on every call rather than held in a field.
		return ApplicationServiceRegistry.getServiceObject(YsmgKsjuAppService.class);
	}
	
	/**
	 * 
	 * 予算執行サービス取得する。<br>
	 * 
	 * @return YsnskComAppService 予算執行サービス
	 */
	protected YsnskComAppService getYsnskComAppService() {
		return ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
	}
}
