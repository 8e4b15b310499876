/*
 * Builds a one-tab Swing screen that lists Sinse records by box (receive, send, save, confirm and
 * a dairi box) and runs bulk actions on checked rows through FlowBoxuAppService. Each box handler
 * hides all content panels, shows its own, queries with the shared findRequest after stamping it
 * with a kyosyoid and a soujyukn value, refreshes its button's count and records itself as
 * presentButton. The select, reverse and bulk handlers read presentButton and dairisyoninFlg to
 * pick the panel to act on. Narrowing, clearing and every successful bulk action re-run the
 * present view by clicking its button again.
 */
package com.belnonex.campus.system.ysnsk.flow.boxu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FieldUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.hojin.common.function.FunctionUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.flow.boxu.app.FlowBoxuAppService;
import com.belnonex.campus.system.ysnsk.flow.boxu.bean.FlowBoxuDirsyoResponse;
import com.belnonex.campus.system.ysnsk.flow.boxu.bean.FlowBoxuSinseRequest;
import com.belnonex.campus.system.ysnsk.flow.boxu.bean.FlowBoxuSinseResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * [フロー箱有]パネルです。
 */
public class FlowBoxuPanel extends CPanel {

	/** serialVersionUID */
	private static final long serialVersionUID = 6574742708041905307L;

	/** メインタブ */
	private CTabbedPane mainTabbedPane;

	// タブ内
	/** メインパネル */
	private CPanel mainPanel;
	/** 送受信パネル */
	private CPanel sendReceivPanel;
	/** 確認パネル */
	private CPanel confirmPanel;
	/** 代理箱パネル */
	private CPanel dairiBoxPanel;
	/** 初期パネル */
	private CPanel initPanel;
	/** 初期パネルラベル */
	private CLabel initLabel;
	/** 受信パネル */
	private FlowBoxuReceivPanel receivPanel;
	/** 送信パネル */
	private FlowBoxuSendPanel sendPanel;
	/** 保存パネル */
	private FlowBoxuSavePanel savePanel;
	/** 確認パネル */
	private FlowBoxuConfirmPanel confirmPanel1;

	/** コメントラベル */
	private CLabel commentLabel;
	/** 絞込みボタン */
	private CButton narrowButton;
	/** クリアボタン */
	private CButton clearButton;
	/** 代理人コンボボックス */
	private BeanListComboBox<FlowBoxuDirsyoResponse> dairiComboBox;
	/** 受診ボタン */
	private CButton receivButton;
	/** 送信ボタン */
	private CButton sendButton;
	/** 保存ボタン */
	private CButton saveButton;
	/** 確認ボタン */
	private CButton confirmButton;
	/** 代理ボタン */
	private CButton dairiButton;

	/** 送信保存用全選択・全解除・反転パネル */
	private CPanel buttonsPanel;
	/** 送信保存用全選択ボタン */
	private CButton allSelectButton;
	/** 送信保存用全解除ボタン */
	private CButton allNoSelectButton;
	/** 送信保存用反転ボタン */
	private CButton reverseButton;

	/** 受診パネル用一括処理パネル */
	private CPanel allSyoninPanel;
	/** 受診パネル用一括処理実行ボタン */
	private CButton allSyoninButton;
	/** 確認パネル用一括確認パネル */
	private CPanel allConfirmPanel;
	/** 確認パネル用一括確認実行ボタン */
	private CButton allConfirmButton;
	/** 受信設定ボタン */
	private CButton receivSetUpButton;
	/** 代理箱設定ボタン */
	private CButton dirsySetUpButton;
	/** 承認確認パネル */
	private CPanel syoninKakuninPanel;
	/** 承認確認ボタン */
	private CButton kakuninButton;

	/** ログインユーザの居宅ID */
	private Integer kyosyoid;

	/** 検索情報 */
	private FlowBoxuSinseRequest findRequest = new FlowBoxuSinseRequest();

	/** 現在表示ボタン */
	private CButton presentButton;

	/** 代理承認フラグ */
	private boolean dairisyoninFlg;

	/** 代理人居宅ID */
	private Integer dirsyKyosyoid;

	/**
	 * コンストラクタ
	 */
	public FlowBoxuPanel() {
		super();
		// initialize builds the component tree and already calls both services for the counts and
		// the dairi list, so constructing the panel needs a logged-in KikanUser and both services
		// registered.
		initialize();
	}

	/**
	 * 画面の初期化を行います。
	 */
	protected void initialize() {
		this.setAutoscrolls(true);
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
				HJConst.MAINPANEL_HEIGHT.getIntValue()));
		// Adding the tab pane creates, through the lazy getters, the left column of box buttons
		// and the initial panel; the content panels for each box are created later, when first
		// needed.
		this.add(getMainTabbedPane());
		// 居宅IDの設定
		setKyosyoid(getLoginUserTaisyId());
		initializeSoujyusinButtonText();
		// The clear button is enabled only while a narrowing from the search dialog is in effect;
		// narrowButtonAction enables it and clear disables it again.
		getClearButton().setEnabled(false);
		// Runs last; when the user has no dairi entries it disables the whole dairi box.
		buildDairiComboBox();
	}

	/**
	 * 送受信ボタン内のテキストを初期化します。
	 */
	protected void initializeSoujyusinButtonText() {
		// Writes into the shared findRequest rather than a copy, so the counts use whatever
		// narrowing fields that request currently holds; clear replaces it with a fresh request
		// before calling this.
		getFindRequest().setKyosyoid(getKyosyoid());
		// nodspflg is reset to null on each call, whatever value the request held before.
		getFindRequest().setNodspflg(null);
		setSinseCountToButton(getFindRequest());
	}

	/**
	 * 送受信ボタンに件数をセットします。
	 * 
	 * @param request 検索条件
	 */
	protected void setSinseCountToButton(FlowBoxuSinseRequest request) {
		// Each of the four setters overwrites soujyukn on the same request object, so after this
		// call the request holds the confirm value; every disp method sets soujyukn again before
		// querying and never relies on the value left here.
		setSinseCountToReceivButton(request);
		setSinseCountToSendButton(request);
		setSinseCountToSaveButton(request);
		setSinseCountToConfirmButton(request);
	}

	/**
	 * 受診ボタンに件数をセットします。
	 * 
	 * @param request 検索条件
	 */
	protected void setSinseCountToReceivButton(FlowBoxuSinseRequest request) {
		// The count comes from countSinseInfo rather than from loading the list, so the labels can
		// be filled before any box has been opened.
		request.setSoujyukn(KubunYsnsk.SOUJYUSIN_JYUSIN.getValue());
		Integer jyusinCount = getFlowBoxuAppService().countSinseInfo(request);
		// The button's mnemonic field is zeroed by reflection before the label text changes, and
		// the shortcut key is assigned again afterwards from the first character of the shortcut
		// message; the other setters and the disp methods repeat these same three steps.
		FieldUtil.setFieldValue(getReceivButton(), "mnemonic", 0);
		getReceivButton().setMessageWithParams("flowboxu.button.jyusin",
				new Object[]{jyusinCount.toString()});
		getReceivButton().setShortCutKey(
				MessageManager.getMessage("flowboxu.button.jyusin.shortcut",
						new Object[]{}).charAt(0));
	}

	/**
	 * 送信ボタンに件数をセットします。
	 * 
	 * @param request 検索条件
	 */
	protected void setSinseCountToSendButton(FlowBoxuSinseRequest request) {
		// Same steps as the receive setter, with the send soujyukn value and the send button's
		// message keys.
		request.setSoujyukn(KubunYsnsk.SOUJYUSIN_SOUSIN.getValue());
		Integer sousinCount = getFlowBoxuAppService().countSinseInfo(request);
		FieldUtil.setFieldValue(getSendButton(), "mnemonic", 0);
		getSendButton().setMessageWithParams("flowboxu.button.sousin",
				new Object[]{sousinCount.toString()});
		getSendButton().setShortCutKey(
				MessageManager.getMessage("flowboxu.button.sousin.shortcut",
						new Object[]{}).charAt(0));
	}

	/**
	 * 保存ボタンに件数をセットします。
	 * 
	 * @param request 検索条件
	 */
	protected void setSinseCountToSaveButton(FlowBoxuSinseRequest request) {
		// Same steps as the receive setter, with the save soujyukn value and the save button's
		// message keys.
		request.setSoujyukn(KubunYsnsk.SOUJYUSIN_SAVE.getValue());
		Integer saveCount = getFlowBoxuAppService().countSinseInfo(request);
		FieldUtil.setFieldValue(getSaveButton(), "mnemonic", 0);
		getSaveButton().setMessageWithParams("flowboxu.button.save",
				new Object[]{saveCount.toString()});
		getSaveButton().setShortCutKey(
				MessageManager.getMessage("flowboxu.button.save.shortcut",
						new Object[]{}).charAt(0));
	}

	/**
	 * 確認ボタンに件数をセットします。
	 * 
	 * @param request 検索条件
	 */
	protected void setSinseCountToConfirmButton(FlowBoxuSinseRequest request) {
		// Same steps as the receive setter, with the kakunin soujyukn value and the confirm
		// button's message keys.
		request.setSoujyukn(KubunYsnsk.SOUJYUSIN_KAKUNIN.getValue());
		Integer kakuninCount = getFlowBoxuAppService().countSinseInfo(request);
		FieldUtil.setFieldValue(getConfirmButton(), "mnemonic", 0);
		getConfirmButton().setMessageWithParams("flowboxu.button.kakunin",
				new Object[]{kakuninCount.toString()});
		getConfirmButton().setShortCutKey(
				MessageManager.getMessage("flowboxu.button.kakunin.shortcut",
						new Object[]{}).charAt(0));
	}

	/**
	 * メインタブを取得します。
	 * 
	 * @return メインタブ
	 */
	protected CTabbedPane getMainTabbedPane() {
		// Created once and reused; every get* method here follows this lazy pattern, so calling
		// the getter is what brings a component into existence.
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X
					.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
			mainTabbedPane.setSize(new Dimension(
					HJConst.SPRITPANE_WIDTH.getIntValue(),
					HJConst.MAINPANEL_HEIGHT.getIntValue()));
			mainTabbedPane.setTabPlacement(1);
			CPanel mainPanel = getMainPanel();
			// The tab title is passed as a message key, and the single tab holds mainPanel.
			mainTabbedPane.addTab("flowboxu.tabtitle.sinseinfo", null,
					mainPanel, null);
		}
		return mainTabbedPane;
	}

	/**
	 * メインパネルを取得します。
	 * 
	 * @return メインパネル
	 */
	protected CPanel getMainPanel() {
		// Only the fixed parts are added here; the content and action panels for each box are
		// added later by the disp methods, and the initial panel fills the content area until the
		// first box is opened.
		if (mainPanel == null) {
			mainPanel = new CPanel();
			// 絞込コメント欄
			mainPanel.add(getCommentLabel());
			// 絞込ボタン
			mainPanel.add(getNarrowButton());
			// クリアボタン
			mainPanel.add(getClearButton());
			// 送受信パネル
			mainPanel.add(getSendReceivPanel());
			// 確認パネル
			mainPanel.add(getConfirmPanel());
			// 代理箱パネル
			mainPanel.add(getDairiBoxPanel());
			// 初期表示
			mainPanel.add(getInitPanel());
			// 受信設定ボタン
			mainPanel.add(getReceivSetUpButton());
			// 代理箱設定ボタン
			mainPanel.add(getDirsySetUpButton());
		}
		return mainPanel;
	}

	/**
	 * コメントラベルを取得します。
	 * 
	 * @return コメントラベル
	 */
	protected CLabel getCommentLabel() {
		if (commentLabel == null) {
			commentLabel = new CLabel();
			// The comment label, the narrow button at x 699 and the clear button at x 858 share
			// the top row; the label stays empty until a narrowing is applied.
			commentLabel.setLocation(new Point(523, 8));
			commentLabel.setSize(new Dimension(170, HJConst.INPUT_FIELD_HEIGHT
					.getIntValue()));

		}
		return commentLabel;
	}

	/**
	 * 絞込ボタンを取得します。
	 * 
	 * @return 絞込ボタン
	 */
	protected CButton getNarrowButton() {
		if (narrowButton == null) {
			narrowButton = new CButton();
			narrowButton.setLocation(new Point(699, 6));
			narrowButton.setMessage("flowboxu.button.search");
			narrowButton.setShortCutKey(MessageManager.getMessage(
					"flowboxu.button.search.shortcut", new Object[]{})
					.charAt(0));
			narrowButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			narrowButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					narrowButtonAction();
				}
			});
		}
		return narrowButton;
	}

	/**
	 * 絞込ボタン押下します。
	 */
	protected void narrowButtonAction() {
		// 絞込条件画面
		FlowBoxuSearchDialog dialog = null;
		// The search dialog gets the parent frame as its owner when one is found, and uses its
		// no-argument constructor when the panel is not inside a frame.
		Frame parentFrame = SwingUtil.getParentFrame(this);
		if (parentFrame != null) {
			dialog = new FlowBoxuSearchDialog(parentFrame);
		} else {
			dialog = new FlowBoxuSearchDialog();
		}
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// setModal must come before setVisible so that setVisible blocks until the dialog closes;
		// isCancelFlg is read only after that.
		dialog.setModal(true);
		dialog.setVisible(true);
		// リクエストに設定
		if (!dialog.isCancelFlg()) {
			// A fresh request is mapped from the dialog, so fields from an earlier narrowing do
			// not carry over; kyosyoid is then stamped from the field so the counts below use the
			// logged-in user's value.
			setFindRequest(dialog.mappingToRequest(new FlowBoxuSinseRequest()));
			getFindRequest().setKyosyoid(getKyosyoid());
			setSinseCountToButton(getFindRequest());
			// presentButton is null until a box has been opened; in that case only the counts
			// change, otherwise the current list is re-read with the new conditions.
			if (getPresentButton() != null) {
				getPresentButton().doClick();
			}
			// 絞込コメントメッセージの設定
			getCommentLabel().setMessage("flowboxu.label.search");
			// ボタンの活性状態を変更
			getNarrowButton().setEnabled(false);
			getClearButton().setEnabled(true);
		}
	}

	/**
	 * クリアボタンを取得します。
	 * 
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(858, 6));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	@Override
	public void clear() {
		// The dairi combo index is saved before super.clear() and put back afterwards, so clicking
		// the dairi button again below queries the same dairi; for any other view -1 is passed.
		int selectedIndex = -1;
		if (getPresentButton() != null
				&& getPresentButton().equals(getDairiButton())) {
			selectedIndex = getDairiComboBox().getSelectedIndex();
		}
		super.clear();
		// Dropping the narrowing means a new empty request; initializeSoujyusinButtonText then
		// stamps kyosyoid on it and recounts.
		setFindRequest(new FlowBoxuSinseRequest());
		// 絞込コメント欄
		getCommentLabel().setText(null);
		getClearButton().setEnabled(false);
		getNarrowButton().setEnabled(true);
		initializeSoujyusinButtonText();
		// 代理ボタン対応
		getDairiComboBox().setSelectedIndex(selectedIndex);
		// Re-runs the present view so its list shows the rows without the narrowing.
		if (getPresentButton() != null) {
			getPresentButton().doClick();
		}
	}

	/**
	 * 送受信ボックスパネルを取得します。
	 * 
	 * @return 送受信ボックスパネル
	 */
	protected CPanel getSendReceivPanel() {
		if (sendReceivPanel == null) {
			sendReceivPanel = new CPanel();
			// The three buttons at y 15, 45 and 75 sit 30 pixels apart inside this 108-pixel-high
			// box.
			sendReceivPanel.setSize(new Dimension(162, 108));
			sendReceivPanel.setLocation(new Point(9, 30));
			sendReceivPanel.add(getReceivButton(), null);
			sendReceivPanel.add(getSendButton(), null);
			sendReceivPanel.add(getSaveButton(), null);
			sendReceivPanel.setTitleLetterMessage("flowboxu.ptitle.soujyusinbox");
		}
		return sendReceivPanel;
	}

	/**
	 * 受信ボタンを取得します。
	 * 
	 * @return 受信ボタン
	 */
	protected CButton getReceivButton() {
		if (receivButton == null) {
			receivButton = new CButton();
			receivButton.setLocation(new Point(6, 15));
			receivButton.setMessage("flowboxu.button.jyusin");
			receivButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					dispReceiv();
				}
			});
		}
		return receivButton;
	}

	/**
	 * 送信ボタンを取得します。
	 * 
	 * @return 送信ボタン
	 */
	protected CButton getSendButton() {
		if (sendButton == null) {
			sendButton = new CButton();
			sendButton.setLocation(new Point(6, 45));
			sendButton.setMessage("flowboxu.button.sousin");
			sendButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					dispSend();
				}
			});
		}
		return sendButton;
	}

	/**
	 * 保存ボタンを取得します。
	 * 
	 * @return 保存ボタン
	 */
	protected CButton getSaveButton() {
		if (saveButton == null) {
			saveButton = new CButton();
			saveButton.setLocation(new Point(6, 75));
			saveButton.setMessage("flowboxu.button.save");
			saveButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					dispSave();
				}
			});
		}
		return saveButton;
	}

	/**
	 * 初期表示パネルを取得します。
	 * 
	 * @return 初期表示パネル
	 */
	protected CPanel getInitPanel() {
		if (initPanel == null) {
			initPanel = new CPanel();
			// The initial panel covers about the same area as the box content panels; hiddenPanels
			// hides it and nothing here shows it again.
			initPanel.setLocation(new Point(179, 37));
			initPanel.setSize(new Dimension(754, 387));
			initPanel.setTitleLetterMessage("");
			initPanel.add(getInitLabel(), null);
		}
		return initPanel;
	}

	/**
	 * 初期表示ラベルを取得します。
	 * 
	 * @return 初期表示ラベル
	 */
	protected CLabel getInitLabel() {
		if (initLabel == null) {
			initLabel = new CLabel();
			initLabel.setLocation(new Point(9, 6));
			initLabel.setSize(new Dimension(250, HJConst.INPUT_FIELD_HEIGHT
					.getIntValue()));
			initLabel.setText(MessageManager.getMessage(
					"flowboxu.label.operation", new Object[]{}));
		}
		return initLabel;
	}

	/**
	 * 受信パネルを取得します。
	 * 
	 * @return 受信パネル
	 */
	protected FlowBoxuReceivPanel getReceivPanel() {
		if (receivPanel == null) {
			receivPanel = new FlowBoxuReceivPanel();
			// All four content panels share the location (177, 30), so hiddenPanels must run
			// before one is shown or they would overlap.
			receivPanel.setLocation(new Point(177, 30));
		}
		return receivPanel;
	}

	/**
	 * 送信パネルを取得します。
	 * 
	 * @return 送信パネル
	 */
	protected FlowBoxuSendPanel getSendPanel() {
		if (sendPanel == null) {
			sendPanel = new FlowBoxuSendPanel();
			sendPanel.setLocation(new Point(177, 30));
		}
		return sendPanel;
	}

	/**
	 * 保存パネルを取得します。
	 * 
	 * @return 保存パネル
	 */
	protected FlowBoxuSavePanel getSavePanel() {
		if (savePanel == null) {
			savePanel = new FlowBoxuSavePanel();
			savePanel.setLocation(new Point(177, 30));
		}
		return savePanel;
	}

	/**
	 * 受信ボタン押下時の処理を行います。
	 */
	protected void dispReceiv() {
		// Earlier messages are cleared first so errors from another view are not left behind.
		getMessageViewer().clear();
		// 不要なパネルを非表示にします
		hiddenPanels();
		// Both this class and the receive panel drop the dairi flag, because the receive panel is
		// shared with the dairi view.
		setDairisyoninFlg(false);
		getReceivPanel().setDairisyoninFlg(false);
		// 画面表示用パネルの組み立て
		getMainPanel().add(getReceivPanel());
		getMainPanel().add(getButtonsPanel());
		getMainPanel().add(getAllSyoninPanel());
		// 承認確認パネル
		getMainPanel().add(getSyoninKakuninPanel());
		// 受信パネルの設定
		getReceivPanel().setVisible(true);
		// [受信]に変更
		getReceivPanel().setTitleLetterMessage("flowboxu.ptitle.jyusin");
		// 送信保存用全選択・全解除・反転ボタンパネルの設定
		getButtonsPanel().setVisible(true);
		// 受信パネル用一括処理パネルの設定
		getAllSyoninPanel().setVisible(true);
		// The bulk panel is narrowed to PANEL_WIDTH_12 in place of the 926 width it was built
		// with, leaving room for the syonin kakunin panel of the same width at x 474 on the same
		// row; the field is read directly because getAllSyoninPanel above has already created it.
		allSyoninPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_12
				.getIntValue(), 48));
		// 承認確認パネル
		getSyoninKakuninPanel().setVisible(true);

		getMainPanel().repaint();
		// 検索条件
		FlowBoxuSinseRequest request = getFindRequest();
		// kyosyoid is stamped every time because dispDairi writes the dairi's kyosyoid into the
		// same shared request.
		request.setKyosyoid(getKyosyoid());
		request.setSoujyukn(KubunYsnsk.SOUJYUSIN_JYUSIN.getValue());
		// 申請情報
		List<FlowBoxuSinseResponse> sinseResponseList = getFlowBoxuAppService()
				.findSinseInfoList(request);
		getReceivPanel().mappingFromResponse(sinseResponseList);
		// 確認データが存在するか
		if (getReceivPanel().isExsitGrayoutRow()) {
			// hiddenPanels disabled the syonin kakunin components, so they are enabled again only
			// when the loaded list holds grayed-out rows.
			getSyoninKakuninPanel().setEnabledAllComponents(true);
		}
		// ボタンテキスト件数更新
		FieldUtil.setFieldValue(getReceivButton(), "mnemonic", 0);
		// The label count is the size of the list just loaded, not a count query, so it matches
		// the rows on screen.
		getReceivButton().setMessageWithParams("flowboxu.button.jyusin",
				new Object[]{sinseResponseList.size()});
		getReceivButton().setShortCutKey(
				MessageManager.getMessage("flowboxu.button.jyusin.shortcut",
						new Object[]{}).charAt(0));
		// Set last; the select, reverse, narrow, clear and bulk handlers dispatch on this value.
		setPresentButton(getReceivButton());
	}

	/**
	 * 送信ボタン押下時の処理を行います。
	 */
	protected void dispSend() {
		getMessageViewer().clear();
		// 不要なパネルを非表示にします
		hiddenPanels();
		setDairisyoninFlg(false);
		// 画面表示用パネルの組み立て
		getMainPanel().add(getSendPanel());
		getMainPanel().add(getButtonsPanel());
		// The send view shows the bulk confirm panel instead of the bulk syonin panel; both sit at
		// (9, 462).
		getMainPanel().add(getAllConfirmPanel());
		// 送信パネルの設定
		getSendPanel().setVisible(true);
		// 送信保存用全選択・全解除・反転ボタンパネルの設定
		getButtonsPanel().setVisible(true);
		// 一括確認パネルの設定
		getAllConfirmPanel().setVisible(true);
		// allConfirmButton is read through the field, created by getAllConfirmPanel above; its
		// type is COMMIT here and UNCOMMIT in dispConfirm, so the same button changes type with
		// the view.
		allConfirmButton.setType(CButton.BUTTON_TYPE.COMMIT);
		getMainPanel().repaint();
		// 検索条件
		FlowBoxuSinseRequest request = getFindRequest();
		request.setKyosyoid(getKyosyoid());
		request.setSoujyukn(KubunYsnsk.SOUJYUSIN_SOUSIN.getValue());
		// 申請情報
		List<FlowBoxuSinseResponse> sinseRespoList = getFlowBoxuAppService()
				.findSinseInfoList(request);
		getSendPanel().mappingFromResponse(sinseRespoList);
		// ボタンテキスト件数更新
		FieldUtil.setFieldValue(getSendButton(), "mnemonic", 0);
		getSendButton().setMessageWithParams("flowboxu.button.sousin",
				new Object[]{sinseRespoList.size()});
		getSendButton().setShortCutKey(
				MessageManager.getMessage("flowboxu.button.sousin.shortcut",
						new Object[]{}).charAt(0));
		setPresentButton(getSendButton());
	}

	/**
	 * 保存ボタン押下時の処理を行います。
	 */
	protected void dispSave() {
		getMessageViewer().clear();
		// 不要なパネルを非表示にします
		hiddenPanels();
		setDairisyoninFlg(false);
		// 画面表示用パネルの組み立て
		getMainPanel().add(getSavePanel());
		// The buttons panel and the bulk confirm panel are added but stay hidden from
		// hiddenPanels, so the save view shows neither the select and reverse buttons nor the bulk
		// confirm button; the handlers behind them have no save branch.
		getMainPanel().add(getButtonsPanel());
		getMainPanel().add(getAllConfirmPanel());
		// 保存パネルの設定
		getSavePanel().setVisible(true);
		getMainPanel().repaint();
		// 検索条件
		FlowBoxuSinseRequest request = getFindRequest();
		request.setKyosyoid(getKyosyoid());
		request.setSoujyukn(KubunYsnsk.SOUJYUSIN_SAVE.getValue());
		// 申請情報
		List<FlowBoxuSinseResponse> sinseRespoList = getFlowBoxuAppService()
				.findSinseInfoList(request);
		getSavePanel().mappingFromResponse(sinseRespoList);
		// ボタンテキスト件数更新
		FieldUtil.setFieldValue(getSaveButton(), "mnemonic", 0);
		getSaveButton().setMessageWithParams("flowboxu.button.save",
				new Object[]{sinseRespoList.size()});
		getSaveButton().setShortCutKey(
				MessageManager.getMessage("flowboxu.button.save.shortcut",
						new Object[]{}).charAt(0));
		setPresentButton(getSaveButton());
	}

	/**
	 * 確認パネルを取得します。
	 * 
	 * @return 確認パネル
	 */
	protected CPanel getConfirmPanel() {
		if (confirmPanel == null) {
			// The left-hand box holding the confirm button; the list itself is confirmPanel1.
			confirmPanel = new CPanel();
			confirmPanel.setSize(new Dimension(162, 48));
			confirmPanel.setLocation(new Point(9, 140));
			confirmPanel.add(getConfirmButton(), null);
			confirmPanel
					.setTitleLetterMessage("flowboxu.ptitle.kakunin");
		}
		return confirmPanel;
	}

	/**
	 * 確認ボタンを取得します。
	 * 
	 * @return 確認ボタン
	 */
	protected CButton getConfirmButton() {
		if (confirmButton == null) {
			confirmButton = new CButton();
			confirmButton.setLocation(new Point(6, 15));
			confirmButton.setMessage("flowboxu.button.kakunin");
			confirmButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					dispConfirm();
				}
			});
		}
		return confirmButton;
	}

	/**
	 * 確認パネルを取得します。
	 * 
	 * @return 確認パネル
	 */
	protected FlowBoxuConfirmPanel getConfirmPanel1() {
		if (confirmPanel1 == null) {
			confirmPanel1 = new FlowBoxuConfirmPanel();
			confirmPanel1.setLocation(new Point(177, 30));
		}
		return confirmPanel1;
	}

	/**
	 * 確認ボタン押下時の処理を行います。
	 */
	protected void dispConfirm() {
		getMessageViewer().clear();
		// 不要なパネルを非表示にします
		hiddenPanels();
		setDairisyoninFlg(false);
		// 画面表示用パネルの組み立て
		getMainPanel().add(getConfirmPanel1());
		getMainPanel().add(getButtonsPanel());
		getMainPanel().add(getAllConfirmPanel());
		// 確認パネルの設定
		getConfirmPanel1().setVisible(true);
		// 送信保存用全選択・全解除・反転ボタンパネルの設定
		getButtonsPanel().setVisible(true);
		// 一括確認パネルの設定
		getAllConfirmPanel().setVisible(true);
		allConfirmButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
		getMainPanel().repaint();
		// 検索条件
		FlowBoxuSinseRequest request = getFindRequest();
		request.setKyosyoid(getKyosyoid());
		request.setSoujyukn(KubunYsnsk.SOUJYUSIN_KAKUNIN.getValue());
		// 申請情報
		List<FlowBoxuSinseResponse> sinseRespoList = getFlowBoxuAppService()
				.findSinseInfoList(request);
		getConfirmPanel1().mappingFromResponse(sinseRespoList);
		// ボタンテキスト件数更新
		FieldUtil.setFieldValue(getConfirmButton(), "mnemonic", 0);
		getConfirmButton().setMessageWithParams("flowboxu.button.kakunin",
				new Object[]{sinseRespoList.size()});
		getConfirmButton().setShortCutKey(
				MessageManager.getMessage("flowboxu.button.kakunin.shortcut",
						new Object[]{}).charAt(0));
		setPresentButton(getConfirmButton());
	}

	/**
	 * 代理箱パネルを取得します。
	 * 
	 * @return 代理箱パネル
	 */
	protected CPanel getDairiBoxPanel() {
		if (dairiBoxPanel == null) {
			dairiBoxPanel = new CPanel();
			dairiBoxPanel.setSize(new Dimension(162, 78));
			// Placed under the confirm box at y 194, with the combo at y 15 and the dairi button
			// at y 45 inside it.
			dairiBoxPanel.setLocation(new Point(9, 194));
			dairiBoxPanel
					.setTitleLetterMessage("flowboxu.ptitle.dairibox");
			dairiBoxPanel.add(getDairiComboBox());
			dairiBoxPanel.add(getDairiButton());
		}
		return dairiBoxPanel;
	}

	/**
	 * 代理人コンボボックスを取得します。
	 * 
	 * @return 代理人コンボボックス
	 */
	@SuppressWarnings("unchecked")
	protected BeanListComboBox<FlowBoxuDirsyoResponse> getDairiComboBox() {
		if (dairiComboBox == null) {
			// Created as a raw type, which is why unchecked warnings are suppressed on this
			// getter.
			dairiComboBox = new BeanListComboBox();
			dairiComboBox.setLocation(new Point(6, 15));
			dairiComboBox.setSize(new Dimension(150, 24));
			dairiComboBox.setMessage("flowboxu.button.dairi");
			// The combo shows each bean's shimeiC property.
			dairiComboBox.setPropertyNameForDisplay("shimeiC");
			// An empty first item is shown, so the combo can be left without a choice, and
			// dispDairi checks for a null selected bean.
			dairiComboBox.setDisplayFirstEmptyItem(true);
			dairiComboBox.setInputRequired(true);
		}
		return dairiComboBox;
	}

	/**
	 * 代理人コンボボックス内容を取得します。
	 */
	protected void buildDairiComboBox() {
		// The dairi list is found from the kyosyoid looked up by the user's kojinId, unlike the
		// kyosyoid field, which comes from taisyId.
		KikanUser user = (KikanUser) UserManager.get();
		List<FlowBoxuDirsyoResponse> response = getFlowBoxuAppService()
				.findDairiSyoninList(
						getYsnskComAppService().findKyosyoidByKojinId(
								user.getKojinId()));
		// 何もデータが無い場合、代理箱機能を使用不可とする
		if (response.isEmpty()) {
			// With no dairi rows the dairi box panel is disabled through SwingUtil; the empty list
			// is still set on the combo below.
			SwingUtil.setEnabledToComponents(false,
					new Component[]{getDairiBoxPanel()});
		}
		getDairiComboBox().setBeanList(response);
	}

	/**
	 * 代理ボタンを取得します。
	 * 
	 * @return 代理ボタン
	 */
	protected CButton getDairiButton() {
		if (dairiButton == null) {
			dairiButton = new CButton();
			dairiButton.setLocation(new Point(6, 45));
			dairiButton.setMessage("flowboxu.button.dairi");
			dairiButton.setShortCutKey(MessageManager.getMessage(
					"flowboxu.button.dairi.shortcut", new Object[]{}).charAt(
					0));
			dairiButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					dispDairi();
				}
			});
		}
		return dairiButton;
	}

	/**
	 * 代理ボタン押下処理です。
	 */
	protected void dispDairi() {
		getMessageViewer().clear();
		// Checked before hiddenPanels, so a missing selection leaves the current view untouched
		// and only shows the error tied to the combo.
		if (getDairiComboBox().getSelectedBean() == null) {
			addErrorMessage(getDairiComboBox(),
					"flowboxu.button.notselectdairi", new Object[]{});
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		hiddenPanels();
		// The flag is set on this class and on the shared receive panel; changeAllSyoninState
		// reads this class's copy to fill the dairi fields and to pick which button to click for
		// the refresh.
		setDairisyoninFlg(true);
		getReceivPanel().setDairisyoninFlg(true);
		// 画面表示用パネルの組み立て
		getMainPanel().add(getReceivPanel());
		getMainPanel().add(getButtonsPanel());
		// Unlike dispReceiv, the syonin kakunin panel is neither added nor shown here, so it stays
		// hidden in the dairi view.
		getMainPanel().add(getAllSyoninPanel());
		// 受信パネルの設定
		getReceivPanel().setVisible(true);
		// 送信保存用全選択・全解除・反転ボタンパネルの設定
		getButtonsPanel().setVisible(true);
		// 受信パネル用一括処理パネルの設定
		getAllSyoninPanel().setVisible(true);
		allSyoninPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_12
				.getIntValue(), 48));

		getMainPanel().repaint();
		// 検索条件
		FlowBoxuSinseRequest request = getFindRequest();
		// The selected dairi's kyosyoid replaces the user's own on the shared findRequest; the
		// other box handlers overwrite it again before querying.
		Integer dairiKyosyoid = ((FlowBoxuDirsyoResponse) getDairiComboBox()
				.getSelectedBean()).getKyosyoid();
		getReceivPanel().setDirsyKyosyoid(dairiKyosyoid);
		// Kept for changeAllSyoninState and syoninKakuninAction, which copy it into each row while
		// the dairi flag is set.
		setDirsyKyosyoid(dairiKyosyoid);
		request.setKyosyoid(dairiKyosyoid);
		request.setSoujyukn(KubunYsnsk.SOUJYUSIN_JYUSIN.getValue());
		// 申請情報検索
		List<FlowBoxuSinseResponse> sinseResponseList = getFlowBoxuAppService()
				.findSinseInfoList(request);
		getReceivPanel().mappingFromResponse(sinseResponseList);
		// 代理人受信パネルタイトル更新
		getReceivPanel()
				.setTitleLetter(
						MessageManager
								.getMessage(
										"flowboxu.ptitle.dairijyusin",
										new Object[]{sinseResponseList.size()}));
		// presentButton becomes the dairi button, which allButtonAction and reverseAction route to
		// the receive panel.
		setPresentButton(getDairiButton());
	}

	/**
	 * パネルを非表示にします。
	 */
	protected void hiddenPanels() {
		// 受信パネル
		getReceivPanel().setVisible(false);
		// 送信パネル
		getSendPanel().setVisible(false);
		// 保存パネル
		getSavePanel().setVisible(false);
		// 確認パネル
		getConfirmPanel1().setVisible(false);
		// 初期パネル
		getInitPanel().setVisible(false);
		// 送信保存・全選択・全解除・反転ボタンパネル
		getButtonsPanel().setVisible(false);
		// 受信用一括処理パネル
		getAllSyoninPanel().setVisible(false);
		// 承認確認パネル
		getSyoninKakuninPanel().setVisible(false);
		// The controls are disabled as well as hidden, so dispReceiv has to re-enable them and
		// does so only when grayed-out rows exist.
		getSyoninKakuninPanel().setEnabledAllComponents(false);
		// 確認用一括処理パネル
		getAllConfirmPanel().setVisible(false);
	}

	/**
	 * 送信保存用全選択・全解除・反転ボタンパネルを取得します。
	 * 
	 * @return 送信保存用全選択・全解除・反転ボタンパネル
	 */
	protected CPanel getButtonsPanel() {
		if (buttonsPanel == null) {
			buttonsPanel = new CPanel();
			// Sits below the content area at y 432; the select, deselect and reverse buttons are
			// at x 0, 114 and 228.
			buttonsPanel.setLocation(new Point(11, 432));
			buttonsPanel.setSize(new Dimension(322, 24));
			buttonsPanel.add(getAllSelectButton());
			buttonsPanel.add(getAllNoSelectButton());
			buttonsPanel.add(getReverseButton());
		}
		return buttonsPanel;
	}

	/**
	 * 送信保存用全選択ボタンを取得します。
	 * 
	 * @return 送信保存用全選択ボタン
	 */
	protected CButton getAllSelectButton() {
		if (allSelectButton == null) {
			allSelectButton = new CButton();
			allSelectButton.setLocation(new Point(0, 0));
			allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
			allSelectButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					allButtonAction(true);
				}
			});
		}
		return allSelectButton;
	}

	/**
	 * 全選択・全解除ボタンアクションです。
	 * 
	 * @param checkedValue 全選択の場合はtrueを設定します。
	 */
	protected void allButtonAction(boolean checkedValue) {
		// presentButton picks the panel, and the dairi view uses the receive panel; presentButton
		// is already set whenever this panel is visible, because each box handler sets it in the
		// same call that shows the panel.
		if (getPresentButton().equals(getReceivButton())) {
			getReceivPanel().setCheckedValueToListTable(checkedValue);
		} else if (getPresentButton().equals(getSendButton())) {
			getSendPanel().setCheckedValueToListTable(checkedValue);
		} else if (getPresentButton().equals(getConfirmButton())) {
			getConfirmPanel1().setCheckedValueToListTable(checkedValue);
		} else if (getPresentButton().equals(getDairiButton())) {
			getReceivPanel().setCheckedValueToListTable(checkedValue);
		} else {
			// Reached only when presentButton is none of the four buttons above.
			Assert.fail("起こりえない分岐です。");
		}
	}

	/**
	 * 送信保存用全解除ボタンを取得します。
	 * 
	 * @return 送信保存用全解除ボタン
	 */
	protected CButton getAllNoSelectButton() {
		if (allNoSelectButton == null) {
			allNoSelectButton = new CButton();
			allNoSelectButton.setLocation(new Point(114, 0));
			allNoSelectButton
					.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
			allNoSelectButton.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							allButtonAction(false);
						}
					});
		}
		return allNoSelectButton;
	}

	/**
	 * 送信保存用反転ボタンを取得します。
	 * 
	 * @return 送信保存用反転ボタン
	 */
	protected CButton getReverseButton() {
		if (reverseButton == null) {
			reverseButton = new CButton();
			reverseButton.setLocation(new Point(228, 0));
			reverseButton.setSize(new Dimension(75, 24));
			reverseButton.setMessage("flowboxu.button.reverce");
			reverseButton.setShortCutKey(MessageManager.getMessage(
					"flowboxu.button.reverce.shortcut", new Object[]{})
					.charAt(0));
			reverseButton.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							reverseAction();
						}
					});
		}
		return reverseButton;
	}

	/**
	 * 反転ボタン押下処理です。
	 */
	protected void reverseAction() {
		// Same dispatch as allButtonAction, toggling each row's check instead of setting it.
		if (getPresentButton().equals(getReceivButton())) {
			getReceivPanel().reverseCheckedValueToListTable();
		} else if (getPresentButton().equals(getSendButton())) {
			getSendPanel().reverseCheckedValueToListTable();
		} else if (getPresentButton().equals(getConfirmButton())) {
			getConfirmPanel1().reverseCheckedValueToListTable();
		} else if (getPresentButton().equals(getDairiButton())) {
			getReceivPanel().reverseCheckedValueToListTable();
		} else {
			Assert.fail("起こえない分岐です。");
		}
	}

	/**
	 * 受信用一括処理パネルを取得します。
	 * 
	 * @return 受信用一括処理パネル
	 */
	protected CPanel getAllSyoninPanel() {
		if (allSyoninPanel == null) {
			allSyoninPanel = new CPanel();
			// Same location as the bulk confirm panel; each view shows at most one of the two.
			allSyoninPanel.setLocation(new Point(9, 462));
			allSyoninPanel.setSize(new Dimension(926, 48));
			allSyoninPanel
					.setTitleLetterMessage("flowboxu.ptitle.syoninsyori");
			allSyoninPanel.add(getAllSyoninButton(), null);
		}
		return allSyoninPanel;
	}

	/**
	 * 受信用一括処理ボタンを取得します。
	 * 
	 * @return 受信用一括処理ボタン
	 */
	protected CButton getAllSyoninButton() {
		if (allSyoninButton == null) {
			allSyoninButton = new CButton();
			allSyoninButton.setLocation(new Point(6, 15));
			allSyoninButton.setMessage("flowboxu.button.syoninnall");
			allSyoninButton.setShortCutKey(MessageManager.getMessage(
					"flowboxu.button.kakuninall.shortcut", new Object[]{})
					.charAt(0));
			allSyoninButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			allSyoninButton.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							changeAllSyoninState();
						}
					});
		}
		return allSyoninButton;
	}

	/**
	 * 受信用一括処理ボタン押下処理です。
	 */
	protected void changeAllSyoninState() {
		getMessageViewer().clear();
		// At least one row must be checked; otherwise an error is shown and nothing is changed.
		if (!getReceivPanel().isSelectedTargetSinse()) {
			addErrorMessage(getMessageViewer(), "flowboxu.msg.notarget",
					new Object[]{});
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		List<FlowBoxuSinseResponse> taisyoSinseList = getReceivPanel()
				.getSelectedSinseList();
		// The dialog is built with the SYONIN_SYONIN value, whereas allConfirmAction and
		// syoninKakuninAction pass null.
		FlowBoxuShorilstDialog dialog = new FlowBoxuShorilstDialog(
				KubunYsnsk.SYONIN_SYONIN.getValue());
		dialog.mappingFromResponse(taisyoSinseList);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);

		// Rows are updated only when the dialog was not cancelled; a cancel leaves them as they
		// were.
		if (!dialog.isCancel()) {
			// コメント取得
			for (FlowBoxuSinseResponse sinseinfo : taisyoSinseList) {
				// The dialog's input is copied into each row's HSyort before the row is stamped
				// with SYONIN_SYONIN and the current system date.
				dialog.mappingToRequest(sinseinfo.getHSyort());
				sinseinfo.getHSyort().setSyoninkn(
						KubunYsnsk.SYONIN_SYONIN.getValue());
				sinseinfo.getHSyort().setSyonindy(DateUtil.getNowSystemDate());
				// In the dairi view each row records both ids: with a user kyosyoid of 10 and a
				// selected dairi of 20, dirsyKyosyoid becomes 20 and HSyort's dirsyoid becomes 10.
				if (isDairisyoninFlg()) {
					sinseinfo.setDairiSyoninflg(true);
					sinseinfo.setDirsyKyosyoid(getDirsyKyosyoid());
					sinseinfo.getHSyort().setDirsyoid(getKyosyoid());
				} else {
					sinseinfo.setDairiSyoninflg(false);
				}
			}
			// update処理を実行
			if (!executeSyoninAll(taisyoSinseList)) {
				return;
			}
			// 再表示
			if (isDairisyoninFlg()) {
				getDairiButton().doClick();
			} else {
				getReceivButton().doClick();
			}
		}
	}

	/**
	 * 承認処理を実行します。
	 * 
	 * @param taisyoSinseList 対象申請リスト
	 * @return true:更新成功
	 */
	protected boolean executeSyoninAll(
			List<FlowBoxuSinseResponse> taisyoSinseList) {
		// The boolean from executeSyounin alone decides between the result message and the
		// exclusive error dialog, and the caller refreshes only on true.
		if (getFlowBoxuAppService().executeSyounin(taisyoSinseList)) {
			JOptionPane.showMessageDialog(this, MessageManager.getMessage(
					"flowboxu.syounin.dialog.result.message", new Object[]{}),
					MessageManager.getMessage(
							"flowboxu.syounin.dialog.result.title",
							new Object[]{}), JOptionPane.INFORMATION_MESSAGE);
			return true;
		} else {
			SwingUtil.showExclusiveErrorDialog(this);
			return false;
		}
	}

	/**
	 * 確認用一括処理パネルを取得します。
	 * 
	 * @return 確認用一括処理パネル
	 */
	protected CPanel getAllConfirmPanel() {
		if (allConfirmPanel == null) {
			allConfirmPanel = new CPanel();
			allConfirmPanel.setLocation(new Point(9, 462));
			allConfirmPanel.setSize(new Dimension(926, 48));
			allConfirmPanel
					.setTitleLetterMessage("flowboxu.ptitle.sinsekakuin");
			allConfirmPanel.add(getAllConfirmButton(), null);
		}
		return allConfirmPanel;
	}

	/**
	 * 確認用一括処理ボタンを取得します。
	 * 
	 * @return 確認用一括処理ボタン
	 */
	protected CButton getAllConfirmButton() {
		if (allConfirmButton == null) {
			allConfirmButton = new CButton();
			allConfirmButton.setLocation(new Point(6, 15));
			allConfirmButton.setMessage("flowboxu.button.kakuninall");
			allConfirmButton.setShortCutKey(MessageManager.getMessage(
					"flowboxu.button.kakuninall.shortcut", new Object[]{})
					.charAt(0));
			allConfirmButton
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// One bulk confirm button serves both the send and confirm views;
							// presentButton decides which action runs.
							if (getPresentButton().equals(getSendButton())) {
								sousinAllConfirmAction();
							} else if (getPresentButton().equals(
									getConfirmButton())) {
								allConfirmAction();
							} else {
								Assert.fail("一括確認ボタン押下時に起こりえない分岐です。");
							}
						}
					});
		}
		return allConfirmButton;
	}

	/**
	 * 送信レコードに対する一括確認処理を行います。
	 */
	protected void sousinAllConfirmAction() {
		getMessageViewer().clear();
		if (!getSendPanel().isSelectedTargetSinse()) {
			addErrorMessage(getMessageViewer(), "flowboxu.msg.notarget",
					new Object[]{});
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		int result = JOptionPane.showConfirmDialog(this, MessageManager
				.getMessage("flowboxu.kakunin.dialog.message", new Object[]{}),
				MessageManager.getMessage("flowboxu.kakunin.dialog.title",
						new Object[]{}), JOptionPane.YES_NO_OPTION);
		// Any answer other than YES, including closing the dialog, cancels the update.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		// update処理を実行
		List<FlowBoxuSinseResponse> taisyoSinseList = getSendPanel()
				.getSelectedSinseList();
		// Send rows go straight to updateHWfboxList, with no comment dialog and no fields set on
		// the rows first.
		if (!getFlowBoxuAppService().updateHWfboxList(taisyoSinseList)) {
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		JOptionPane.showMessageDialog(this, MessageManager.getMessage(
				"flowboxu.kakunin.dialog.result.message", new Object[]{}),
				MessageManager.getMessage(
						"flowboxu.kakunin.dialog.result.title", new Object[]{}),
				JOptionPane.INFORMATION_MESSAGE);
		// 再表示
		getSendButton().doClick();
	}

	/**
	 * 確認レコードに対する一括確認処理を行います。
	 */
	protected void allConfirmAction() {
		getMessageViewer().clear();
		if (!getConfirmPanel1().isSelectedTargetSinse()) {
			addErrorMessage(getMessageViewer(), "flowboxu.msg.notarget",
					new Object[]{});
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		List<FlowBoxuSinseResponse> taisyoSinseList = getConfirmPanel1()
				.getSelectedSinseList();
		FlowBoxuShorilstDialog dialog = new FlowBoxuShorilstDialog(null);
		dialog.mappingFromResponse(taisyoSinseList);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);
		if (!dialog.isCancel()) {
			// コメント取得
			for (FlowBoxuSinseResponse sinseinfo : taisyoSinseList) {
				// Each row's HVwkak receives the dialog input, then kakuflg is set to TAISYOU_YES
				// and syonindy to the current system date.
				dialog.mappingToRequest(sinseinfo.getHVwkak());
				sinseinfo.getHVwkak().setKakuflg(KubunCommon.TAISYOU_YES.getValue());
				sinseinfo.getHVwkak().setSyonindy(DateUtil.getNowSystemDate());
			}
			// Update処理
			if (!executeAllConfirm(taisyoSinseList)) {
				return;
			}
			// 再表示
			getConfirmButton().doClick();
		}
	}

	/**
	 * 確認処理を行います。
	 * 
	 * @param taisyoSinseList 対象申請リスト
	 * @return true:更新成功
	 */
	protected boolean executeAllConfirm(
			List<FlowBoxuSinseResponse> taisyoSinseList) {
		// Same pattern as executeSyoninAll, using executeKakunin and the kakunin result messages.
		if (getFlowBoxuAppService().executeKakunin(taisyoSinseList)) {
			JOptionPane.showMessageDialog(this, MessageManager.getMessage(
					"flowboxu.kakunin.dialog.result.message", new Object[]{}),
					MessageManager.getMessage(
							"flowboxu.kakunin.dialog.result.title",
							new Object[]{}), JOptionPane.INFORMATION_MESSAGE);
			return true;
		} else {
			SwingUtil.showExclusiveErrorDialog(this);
			return false;
		}
	}

	/**
	 * 受信設定ボタンを取得します。
	 * 
	 * @return 受信設定ボタン
	 */
	protected CButton getReceivSetUpButton() {
		if (receivSetUpButton == null) {
			receivSetUpButton = new CButton();
			receivSetUpButton.setLocation(new Point(11, 516));
			receivSetUpButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			receivSetUpButton.setMessage("flowboxu.button.receivsetup");
			receivSetUpButton.setShortCutKey(MessageManager.getMessage(
					"flowboxu.button.receivsetup.shortcut", new Object[]{})
					.charAt(0));
			receivSetUpButton
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							receivSetUpButtonAction();
						}
					});
		}
		return receivSetUpButton;
	}

	/**
	 * 受信設定ボタン押下処理です。
	 */
	protected void receivSetUpButtonAction() {
		Map<String, Object> request = new HashMap<String, Object>();
		// The current kyosyoid is passed under the key kyosyoid to the cooperative function dialog
		// named YsmgMlkuCF.
		request.put("kyosyoid", getKyosyoid());
		FunctionUtil.showCooperativeFunctionDialog("YsmgMlkuCF", request,
				FunctionUtil.getParent(this), true);
	}

	/**
	 * 代理箱設定ボタンを取得します。
	 * 
	 * @return 代理箱設定ボタン
	 */
	protected CButton getDirsySetUpButton() {
		if (dirsySetUpButton == null) {
			dirsySetUpButton = new CButton();
			dirsySetUpButton.setSize(new Dimension(175, 24));
			dirsySetUpButton.setLocation(new Point(167, 516));
			dirsySetUpButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			dirsySetUpButton.setMessage("flowboxu.button.dirsysetup");
			dirsySetUpButton.setShortCutKey(MessageManager.getMessage(
					"flowboxu.button.dirsysetup.shortcut", new Object[]{})
					.charAt(0));
			dirsySetUpButton
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							dirsySetUpButtonAction();
						}
					});
		}
		return dirsySetUpButton;
	}

	/**
	 * 代理箱設定ボタン押下処理です。
	 */
	protected void dirsySetUpButtonAction() {
		// The dialog is centred on the parent frame; buildDairiComboBox runs only from initialize,
		// so this handler does not reload the dairi combo after the dialog closes.
		FlowBoxuDirsySetUpDialog dialog = new FlowBoxuDirsySetUpDialog();
		dialog.setLocationRelativeTo(SwingUtil.getParentFrame(this));
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);
	}

	/**
	 * 承認確認パネルを取得します。
	 * 
	 * @return 承認確認パネル
	 */
	protected CPanel getSyoninKakuninPanel() {
		if (syoninKakuninPanel == null) {
			syoninKakuninPanel = new CPanel();
			// Shares y 462 with the bulk panels, placed at x 474 to the right of the narrowed bulk
			// syonin panel.
			syoninKakuninPanel.setLocation(new Point(474, 462));
			syoninKakuninPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_12
					.getIntValue(), 48));
			syoninKakuninPanel
					.setTitleLetterMessage("flowboxu.ptitle.syoninKakunin");
			syoninKakuninPanel.add(getKakuninButton(), null);
		}
		return syoninKakuninPanel;
	}

	/**
	 * 承認確認ボタンを取得します。
	 * 
	 * @return 承認確認ボタン
	 */
	protected CButton getKakuninButton() {
		if (kakuninButton == null) {
			kakuninButton = new CButton();
			kakuninButton.setLocation(new Point(6, 15));
			kakuninButton.setMessage("flowboxu.button.kakunin2");
			kakuninButton.setShortCutKey(MessageManager.getMessage(
					"flowboxu.button.kakunin.shortcut", new Object[]{})
					.charAt(0));
			kakuninButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			kakuninButton.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							syoninKakuninAction();
						}
					});
		}
		return kakuninButton;
	}

	/**
	 * 承認確認ボタン押下処理です。
	 */
	protected void syoninKakuninAction() {
		getMessageViewer().clear();

		// Works on the receive panel's grayed-out rows rather than on the checked rows; with none,
		// an error is shown.
		if (!getReceivPanel().isExsitGrayoutRow()) {
			addErrorMessage(getMessageViewer(),
							"flowboxu.msg.nokakunindata", new Object[] {});
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		List<FlowBoxuSinseResponse> taisyoSinseList = getReceivPanel()
				.getGrayoutSinseList();
		FlowBoxuShorilstDialog dialog = new FlowBoxuShorilstDialog(null);
		// The comment field is hidden for this dialog, and no dialog input is copied to the rows
		// afterwards.
		dialog.setCommentinvisible(KubunCommon.TAISYOU_YES.getValue());
		dialog.mappingFromResponse(taisyoSinseList);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);

		if (!dialog.isCancel()) {
			// Only the dairi flag and dirsyKyosyoid are set on each row; unlike
			// changeAllSyoninState, HSyort is not touched.
			for (FlowBoxuSinseResponse sinseinfo : taisyoSinseList) {
				if (isDairisyoninFlg()) {
					sinseinfo.setDairiSyoninflg(true);
					sinseinfo.setDirsyKyosyoid(getDirsyKyosyoid());
				} else {
					sinseinfo.setDairiSyoninflg(false);
				}
			}
			// update処理を実行
			if (!executeSyoninKakunin(taisyoSinseList)) {
				return;
			}
			// 再表示
			if (isDairisyoninFlg()) {
				getDairiButton().doClick();
			} else {
				getReceivButton().doClick();
			}
		}
	}

	/**
	 * 承認確認の処理を実行します。
	 * 
	 * @param taisyoSinseList 対象申請リスト
	 * @return true:更新成功
	 */
	protected boolean executeSyoninKakunin(
			List<FlowBoxuSinseResponse> taisyoSinseList) {
		// Same pattern as executeSyoninAll, using executeSyoninKakunin and the kakunin result
		// messages.
		if (getFlowBoxuAppService().executeSyoninKakunin(taisyoSinseList)) {
			JOptionPane.showMessageDialog(this, MessageManager.getMessage(
					"flowboxu.kakunin.dialog.result.message", new Object[]{}),
					MessageManager.getMessage(
							"flowboxu.kakunin.dialog.result.title",
							new Object[]{}), JOptionPane.INFORMATION_MESSAGE);
			return true;
		} else {
			SwingUtil.showExclusiveErrorDialog(this);
			return false;
		}
	}

	/**
	 * YsnskComAppServiceを取得します。
	 * 
	 * @return YsnskComAppService
	 */
	protected YsnskComAppService getYsnskComAppService() {
		// Looked up from ApplicationServiceRegistry on every call rather than kept in a field.
		return (YsnskComAppService) ApplicationServiceRegistry
				.getServiceObject(YsnskComAppService.class);
	}

	/**
	 * FlowBoxuAppService取得します。
	 * 
	 * @return FlowBoxuAppService
	 */
	protected FlowBoxuAppService getFlowBoxuAppService() {
		return (FlowBoxuAppService) ApplicationServiceRegistry
				.getServiceObject(FlowBoxuAppService.class);
	}

	/**
	 * ログインユーザの個人IDを取得します。
	 * 
	 * @return ログインユーザの個人ID
	 */
	protected Integer getLoginUserKojinId() {
		// The current user is cast to KikanUser; any other user type makes the cast throw
		// ClassCastException.
		KikanUser user = (KikanUser) UserManager.get();
		return user.getKojinId();
	}

	/**
	 * ログインユーザの機関ユーザIDを取得します。
	 * 
	 * @return ログインユーザの機関ユーザID
	 */
	protected Integer getLoginUserTaisyId() {
		KikanUser user = (KikanUser) UserManager.get();
		// This value becomes the kyosyoid field in initialize.
		return user.getTaisyId();
	}

	/**
	 * 居宅IDを取得します。
	 * 
	 * @return 居宅ID
	 */
	protected Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * 居宅IDを設定します。
	 * 
	 * @param kyosyoid 居宅ID
	 */
	protected void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * 検索情報を取得します。
	 * 
	 * @return 検索情報
	 */
	protected FlowBoxuSinseRequest getFindRequest() {
		// The same request object is shared by the count setters and every box handler, each of
		// which changes kyosyoid and soujyukn on it.
		return findRequest;
	}

	/**
	 * 検索情報を設定します。
	 * 
	 * @param findRequest 検索情報
	 */
	protected void setFindRequest(FlowBoxuSinseRequest findRequest) {
		// Replaced only by narrowButtonAction and clear; the other methods modify it in place.
		this.findRequest = findRequest;
	}

	/**
	 * 現在表示ボタンを取得します。
	 * 
	 * @return 現在表示ボタン
	 */
	protected CButton getPresentButton() {
		// Null until the first box is opened.
		return presentButton;
	}

	/**
	 * 現在表示ボタンを設定します。
	 * 
	 * @param presentButton 現在表示ボタン
	 */
	protected void setPresentButton(CButton presentButton) {
		this.presentButton = presentButton;
	}

	/**
	 * 代理承認フラグ
	 */
	public boolean isDairisyoninFlg() {
		// True only between dispDairi and the next receive, send, save or confirm handler.
		return dairisyoninFlg;
	}

	/**
	 * 代理承認フラグ
	 */
	public void setDairisyoninFlg(boolean dairisyoninFlg) {
		this.dairisyoninFlg = dairisyoninFlg;
	}

	/**
	 * 代理人居宅ID
	 */
	public Integer getDirsyKyosyoid() {
		// Holds the last selected dairi's kyosyoid and is not cleared when leaving the dairi view,
		// but it is copied to rows only while dairisyoninFlg is true.
		return dirsyKyosyoid;
	}

	/**
	 * 代理人居宅ID
	 */
	public void setDirsyKyosyoid(Integer dirsyKyosyoid) {
		this.dirsyKyosyoid = dirsyKyosyoid;
	}

}
