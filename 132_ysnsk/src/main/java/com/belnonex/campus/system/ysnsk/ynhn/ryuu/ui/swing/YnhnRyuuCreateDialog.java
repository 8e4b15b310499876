/*
 * Dialog that lets the user pick purpose codes in a YnhnRyuuMokutekiPanel and, on decide, asks the
 * app service for matching budget parts. Components are built lazily by their getters, starting
 * from initialize. Building the purpose panel reads the main request, excluded code lists and
 * default code list, so these must be stored before initialize runs. Closing the window or
 * pressing cancel sets cancelFlg to true and leaves responseList as it was. A successful decide
 * sets cancelFlg to false, stores a non-empty result and disposes the dialog. Both outcomes are
 * read through isCancelFlg and getResponseList.
 */
package com.belnonex.campus.system.ysnsk.ynhn.ryuu.ui.swing;

import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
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
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.app.YnhnRyuuAppService;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuMoysnResponse;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * [年度初期化]留保機能の対象予算詳細ダイアログ<br>
 */
public class YnhnRyuuCreateDialog extends CDialog implements StateVerifiable {

	private static final long	serialVersionUID = -789684465442932913L;

	/** baseContentPanel */
	private CPanel				baseContentPanel;

	/** スプリットペイン */
	private JSplitPane			splitPane;

	/** メインパネル */
	private CPanel				mainPanel;

	/** 予算作成パネル */
	private CPanel				yosanCreatePanel;

	/** 目的テーブルパネル */
	private YnhnRyuuMokutekiPanel mokutekiPanel;

	/** キャンセルボタン */
	private CButton				cancelButton;

	/** 決定ボタン */
	private CButton				decideButton;

	/** メッセージパネル */
	private MessagePanel		messagePanel;

	/** ダイアログがキャンセルされたかどうかを表す */
	private boolean				cancelFlg;

	/** メインリクエストビーン */
	private YnhnRyuuRequest		mainRequest;

	/** 除外する目的CDのリストのリスト */
	private List<List<FindMobunIdMocod>> exceptedMocodLists;

	/** 目的一覧部分に最初に表示する目的のデフォルトリスト */
	private List<FindMobunIdMocod> defaultMocodList;

	/** 検索結果 */
	private List<YnhnRyuuMoysnResponse> responseList;

	/**
	 * ダイアログを初期化
	 */
	public YnhnRyuuCreateDialog() {
		super();
		// With this constructor the request and both code lists are still null, so the purpose
		// panel is built with null inputs.
		initialize();
	}

	/**
	 * オーナーフレーム、メインパネルで設定した条件のリクエストビーン、すでに追加されている目的CDの情報の持ったリスト([複数の目的CDの一覧にすでに追加された目的CD]、[追加するタイプの目的一覧に追加された目的CD])、デフォルトの目的CDリストを受け取って初期化します。<br>
	 * 
	 * @param owner
	 *            ダイアログを表示する親となるフレーム
	 * @param mainRequest
	 *            メインパネルで設定した条件のリクエストビーン
	 * @param exceptedMocodLists
	 *            すでに追加されている目的CDの情報の持ったリスト([複数の目的CDの一覧にすでに追加された目的CD]、[追加するタイプの目的一覧に追加された目的CD])
	 * @param defaultMocodList
	 *            デフォルトの目的CDリスト
	 */
	public YnhnRyuuCreateDialog(Frame owner, YnhnRyuuRequest mainRequest, List<List<FindMobunIdMocod>> exceptedMocodLists,
			List<FindMobunIdMocod> defaultMocodList) {
		super(owner);
		// These three setters must come before initialize. The purpose panel is built once, during
		// initialize, and copies these values when it is created, so setting them afterwards would
		// not reach it.
		setMainRequest(mainRequest);
		setExceptedMocodLists(exceptedMocodLists);
		setDefaultMocodList(defaultMocodList);
		initialize();
	}

	/**
	 * 画面の初期化を行う
	 */
	protected void initialize() {

		setSize(423, 394);
		setResizable(false);

		setTitle(MessageManager.getMessage(getLocale(), "ynhnRyuu.dtitle.addyosan"));

		setContentPane(getBaseContentPanel());

		// Closing the window with its frame control counts as a cancel, exactly like the cancel
		// button.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				setCancelFlg(true);
				dispose();
			}
		});
	}

	/**
	 * baseContentPanelを取得
	 * 
	 * @return
	 */
	protected CPanel getBaseContentPanel() {
		// Each getter builds its component on first call and returns the same instance afterwards.
		// The whole tree is created from here, through the split pane, main panel and creation
		// panel.
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getSplitPane(), null);
		}

		return baseContentPanel;
	}

	/**
	 * splitPaneを取得
	 * 
	 * @return
	 */
	protected JSplitPane getSplitPane() {
		if (splitPane == null) {
			splitPane = new JSplitPane();
			// A divider at 290 keeps the buttons at y 261 inside the top pane and puts the message
			// panel below it. Disabling the pane keeps the user from dragging the divider.
			splitPane.setDividerLocation(290);
			splitPane.setSize(new Dimension(419, 364));
			splitPane.setTopComponent(getMainPanel());
			splitPane.setBottomComponent(getMessagePanel());
			splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			splitPane.setDividerSize(4);
			splitPane.setEnabled(false);
		}

		return splitPane;
	}

	/**
	 * mainPanelを取得
	 * 
	 * @return
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getYosanCreatePanel(), null);
			mainPanel.add(getCancelButton(), null);
			mainPanel.add(getDecideButton(), null);
		}

		return mainPanel;
	}

	/**
	 * yosanCreatePanelを取得
	 * 
	 * @return
	 */
	protected CPanel getYosanCreatePanel() {
		if (yosanCreatePanel == null) {
			yosanCreatePanel = new CPanel();
			yosanCreatePanel.setTitleLetterMessage("ynhnRyuu.ptitle.addyosan");
			yosanCreatePanel.setLocation(new Point(9, 6));
			yosanCreatePanel.setSize(new Dimension(395, 234));
			yosanCreatePanel.add(getMokutekiPanel(), null);
		}

		return yosanCreatePanel;
	}

	/**
	 * mokutekiPanelを取得
	 * 
	 * @return
	 */
	protected YnhnRyuuMokutekiPanel getMokutekiPanel() {
		if (mokutekiPanel == null) {
			mokutekiPanel = new YnhnRyuuMokutekiPanel();
			mokutekiPanel.setLocation(new Point(6, 15));
			mokutekiPanel.setMainRequest(getMainRequest());
			mokutekiPanel.setExceptedMocodLists(getExceptedMocodLists());
			// buildList runs after the request and excluded lists are given to the panel and
			// before the default list is set.
			mokutekiPanel.buildList();
			mokutekiPanel.setDefaultMocodList(getDefaultMocodList());
		}

		return mokutekiPanel;
	}

	/**
	 * キャンセルボタンを取得
	 * 
	 * @return
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(169, 261));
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
	 * cancelButtonが押されたときにキャンセルフラグを立てダイアログを閉じます
	 */
	protected void cancelButtonAction() {
		setCancelFlg(true);
		dispose();
	}

	/**
	 * decideButtonを取得
	 * 
	 * @return
	 */
	protected CButton getDecideButton() {
		if (decideButton == null) {
			decideButton = new CButton();
			decideButton.setLocation(new Point(253, 261));
			decideButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			decideButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					decideButtonAction();
				}
			});
		}
		return decideButton;
	}

	/**
	 * decideButtonが押されたときに、条件に該当するデータが存在する場合はresponseListにデータを格納して、ダイアログを閉じます。<br>
	 * データが存在しない場合は、メッセージを表示してダイアログは開いたままにします。
	 */
	protected void decideButtonAction() {

		// キーテーブルのテーブルに入力された値が存在するチェック
		if (!verify(getMessagePanel())) {
			// On failed input the method returns before touching cancelFlg or responseList, and
			// the dialog stays open.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// キャンセルフラグを解除する
		setCancelFlg(false);

		// 選択したあと編集中のセルがあった場合セルの状態が保存されないためここでテーブルの状態を保存しておく
		getMokutekiPanel().getMocodInfoListTable().commit();

		// 目的一覧リストに空データが含まれていたら削除する
		YnhnRyuuRequest mokutekiCreateRequest = new YnhnRyuuRequest();
		// The search runs on a separate request filled from the main request. The code list and
		// array below are set on this new object, not on the main request held by the dialog.
		PropertyUtil.copyProperty(mokutekiCreateRequest, getMainRequest());

		List<FindMobunIdMocod> rtnMokutekiList = new ArrayList<FindMobunIdMocod>();
		// The list is read after the table commit above, so a cell that was still being edited is
		// included.
		for (FindMobunIdMocod fm : getMokutekiPanel().getMocodList()) {
			// Only rows with both codes filled are sent. For example, rows A/1, empty/2 and
			// B/empty keep only A/1.
			if (StringUtil.notEmpty(fm.getMokknrcd()) && StringUtil.notEmpty(fm.getMoktkicd())) {
				rtnMokutekiList.add(fm);
			}
		}
		if (rtnMokutekiList.size() == 0) {
			// When no row has both codes, null is sent instead of an empty list.
			rtnMokutekiList = null;
		}
		mokutekiCreateRequest.setMocodList(rtnMokutekiList);

		// mokknrcdsにも目的一覧リストの目的CDをセットする
		String[] mokknrcds = new String[9];
		// Every row's management code is copied by row index, including empty ones, unlike the
		// filtered list above. The array has nine slots, and slots past the list's size stay null.
		for (int i = 0; i < getMokutekiPanel().getMocodList().size(); i++) {
			mokknrcds[i] = getMokutekiPanel().getMocodList().get(i).getMokknrcd();
		}
		mokutekiCreateRequest.setMokknrcds(mokknrcds);

		// 目的一覧リストに存在する目的と目的CDを持つ部分を取得する
		List<YnhnRyuuMoysnResponse> moysnList = getYnhnRyuuAppService().findYnhnRyuuMoysnList(mokutekiCreateRequest);

		// When nothing matches, an error message is shown and the dialog stays open. responseList
		// keeps its earlier value and cancelFlg stays false.
		if (moysnList.isEmpty()) {
			// 一つもまだ決定されていない予算が存在しなかった場合
			MessageUtil.addErrorMessage(getMessagePanel(), this,
					MessageManager.getMessage("ynhnRyuu.msg.mikakuteiYosan"));
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// The result is stored before dispose so it can still be read after the dialog closes.
		setResponseList(moysnList);

		dispose();
	}

	/**
	 * YnhnRyuuアプリケーションサービスの取得を行う
	 * 
	 * @return
	 */
	protected YnhnRyuuAppService getYnhnRyuuAppService() {
		// The service is fetched from the registry on every call rather than held in a field.
		return (YnhnRyuuAppService) ApplicationServiceRegistry.getServiceObject(YnhnRyuuAppService.class);
	}

	/**
	 * メッセージパネルを取得
	 * 
	 * @return
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			messagePanel.setMessageViewer(getMessageViewer());
		}
		return messagePanel;
	}

	/**
	 * [このダイアログがキャンセルされたかならtrue]を取得
	 * 
	 * @return
	 */
	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * このダイアログがキャンセルされたかならtrueに、キャンセルされていなければfalseを、設定
	 * 
	 * @param cancelFlg
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * メインパネルで設定した条件のリクエストビーンを取得
	 * 
	 * @return
	 */
	protected YnhnRyuuRequest getMainRequest() {
		return mainRequest;
	}

	/**
	 * メインパネルで設定した条件のリクエストビーンを設定
	 * 
	 * @param mainRequest
	 */
	protected void setMainRequest(YnhnRyuuRequest mainRequest) {
		this.mainRequest = mainRequest;
	}

	/**
	 * スクリーン上の入力値を検証します。<br>
	 * キーテーブルに入力された値を検証します。
	 * 
	 * @param messageViewer
	 * @return valid
	 */
	public boolean verify(MessageViewer messageViewer) {

		// Earlier messages are cleared so that only the results of this check are shown.
		messageViewer.clear();

		for (int i = 0; i < getMokutekiPanel().getMocodInfoListTable().getRowCount(); i++) {
			// Column 1 of every row is cast to BeanListComboBox<HMocod>, so the table must keep
			// that component type in that column.
			BeanListComboBox<HMocod> mcCb = (BeanListComboBox<HMocod>) getMokutekiPanel().getMocodInfoListTable().getValueAt(
					i, 1);
			if (!SwingUtil.verifyStates(messageViewer, new Component[] { mcCb })) {
				// Checking stops at the first row whose combo box fails, and later rows are not
				// checked. An empty table passes.
				return false;
			}
		}

		return true;
	}

	/**
	 * YnhnRyuuMokutekiPanelのデフォルトの目的CDリストを取得
	 * 
	 * @return
	 */
	protected List<FindMobunIdMocod> getDefaultMocodList() {
		return defaultMocodList;
	}

	/**
	 * YnhnRyuuMokutekiPanelのデフォルトの目的CDリストを設定
	 * 
	 * @param defaultMocodList
	 */
	protected void setDefaultMocodList(List<FindMobunIdMocod> defaultMocodList) {
		this.defaultMocodList = defaultMocodList;
	}

	/**
	 * すでに追加されている目的CDの情報の持ったリスト([複数の目的CDの一覧にすでに追加された目的CD]、[追加するタイプの目的一覧に追加された目的CD])を取得
	 * 
	 * @return
	 */
	protected List<List<FindMobunIdMocod>> getExceptedMocodLists() {
		return exceptedMocodLists;
	}

	/**
	 * すでに追加されている目的CDの情報の持ったリスト([複数の目的CDの一覧にすでに追加された目的CD]、[追加するタイプの目的一覧に追加された目的CD])を設定
	 * 
	 * @param exceptedMocodLists
	 */
	protected void setExceptedMocodLists(List<List<FindMobunIdMocod>> exceptedMocodLists) {
		this.exceptedMocodLists = exceptedMocodLists;
	}

	/**
	 * 検索結果を取得
	 * 
	 * @return
	 */
	protected List<YnhnRyuuMoysnResponse> getResponseList() {
		// Stays null until a decide finds at least one matching budget part.
		return responseList;
	}

	/**
	 * 検索結果を設定
	 * 
	 * @param responseList
	 */
	protected void setResponseList(List<YnhnRyuuMoysnResponse> responseList) {
		this.responseList = responseList;
	}
}
