/*
 * Builds the screen for searching, registering, updating and deleting delivery-and-mail records
 * (Haisn). A vertical split pane holds a tabbed pane with a condition tab and an edit tab on top,
 * and the result table below. The edit tab is enabled only while a record is being created or one
 * is selected. Shared state drives the flow: haisnList holds the rows shown in the table,
 * selectedHaisn is the bean mapped onto the edit panel, editstate (ENTRY or UPDATE) decides which
 * buttons show and whether Delete is enabled, and beforeSelectedRowModelIndex lets a refused row
 * change be undone. Each component getter creates its component on first call and returns the same
 * instance afterwards, and mail settings read at construction feed the mail-job steps of register
 * and update.
 */
package com.belnonex.campus.system.kyuyo.kkhn.mlhu.ui.swing;

import com.belnonex.campus.domain.Haisn;
import com.belnonex.campus.domain.Hstai;
import com.belnonex.campus.domain.Mljob;
import com.belnonex.campus.domain.common.FindResultLimitterForUnyou;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.haisn.bean.FindHaisnListRequest;
import com.belnonex.campus.domain.haisn.bean.HaisnResponse;
import com.belnonex.campus.domain.mail.bean.FindMljobListRequest;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TokkiBikouPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.mail.bean.MailSendRequest;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 配信＆メール画面のパネルクラス
 * 
 */
public class KkhnMlhuPanel extends CPanel implements
		RequestMapper, 
		StateVerifiable,	
		CListSelectedChangeListener,
		CListTableHeaderClickListener,
		FunctionMenuBarGettable {

	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = 1621129916199755554L;

	/** メール送信回数を保持するバンドルキー */
	private static final String MAILSEND_TRYNO_KEY = "mailtryno";
	
	/** メールIDを保持するバンドルキー */
	private static final String MAILID_KEY = "mailId";
	
	/** メッセージIDを保持するバンドルキー */
	private static final String MESSAGE_KEY = "messageid";
	
	/**
	 * メインのスプリットペイン
	 */
	private JSplitPane mainSplitPane = null;
	
	/**
	 * メインのタブペイン
	 */
	private CTabbedPane mainTabbedPane = null;
	
	/**
	 * 検索条件用パネル
	 */
	private CPanel conditionPanel = null;

	/**
	 * 編集用パネル
	 */
	private CPanel haisinInfoPanel = null;
	
	/**
	 * 条件画面の新規ボタン
	 */
	private CButton createButton = null;
	
	/**
	 * クリアボタン
	 */
	private CButton clearButton = null;

	/**
	 * 検索ボタン
	 */
	private CButton findButton = null;
	
	/**
	 * 編集画面のタブ
	 */
	private CTabbedPane haisinInfoTabbedPane = null;

	/**
	 * 登録ボタン
	 */
	private CButton entryButton = null;
	
	/**
	 * 次へボタン
	 */
	private CButton nextButton = null;

	/**
	 * 件数ラベル
	 */
	private CLabel countLabel = null;
	
	/**
	 * 前へボタン
	 */
	private CButton preButton = null;
	
	/**
	 * １覧パネル
	 */
	private CPanel haisnListPanel = null;

	/**
	 * １覧パネルヘッダー
	 */
	private CPanel haisnListHeaderPanel = null;
	
	/**
	 * 件数
	 */
	private CLabel haisnListHeaderCountLabel = null;

	/**
	 * リスト表示ボタン
	 */
	private CButton displayListButton = null;

	/**
	 * 一覧テーブルスクロールペイン
	 */
	private CTableScrollPane haisnListTableScrollPane = null;

	/**
	 * 検索条件パネル
	 */
	private KkhnMlhuConditionPanel baseConditionPanel = null;
	
	/**
	 * ヘッダー情報パネル
	 */
	private KkhnMlhuHeaderInfoPanel headerInfoPanel = null;
	
	/**
	 * 編集画面の更新ボタン
	 */
	private CButton updateButton = null;
	
	/**
	 * 基本情報パネル
	 */
	private KkhnMlhuBaseInfoPanel baseInfoPanel = null;
	
	/**
	 * 項目リストパネル
	 */
	private KkhnMlhuKyosyListPanel gakseListPanel = null;

	/**
	 * 特記備考パネル
	 */
	private TokkiBikouPanel<Haisn> tokkiBikouPanel = null;

	/**
	 * 配信＆メール一覧
	 */
	private CListTable<HaisnResponse> haisnListTable = null;
	
	/**
	* 配信ID
	*/
	private Integer haiseqno;
	
	/**システム設定値：メール送信回数*/
	private Integer retryno;

	/**システム設定値：メールID*/
	private String mailId;

	/**システム設定値：messageId*/
	private String messageid;
	
	/**
	 * 検索結果制限用
	 */
	private FindResultLimitter findResultLimitter ;
	
	/**
	 * 削除メニューアイテム
	 */
	private JMenuItem delMenuItem;
	
	/**
	 * 編集対象の状態を保持する
	 */
	protected enum OPERATION_TYPE { ENTRY, UPDATE }

	/**
	 * 編集対象の状態を保持する
	 */
	protected enum ENTRY_TYPE { NEW, CONTINUE }

	/**
	 * 編集対象の状態(Default:登録)
	 */
	private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;
	
	/**
	 * 配信＆メール 一覧
	 */
	private List<HaisnResponse> haisnList = new ArrayList<HaisnResponse>();
	
	/**
	 * 選択中の配信＆メール
	 */
	private Haisn selectedHaisn;
	
	/**
	 * 選択されていた一覧表のモデル行
	 */
	private int beforeSelectedRowModelIndex;

	/**
	 * このクラスを生成する。
	 */
	public KkhnMlhuPanel() {
		super();
		// initialize runs after super() because its getters add child components to this panel.
		initialize();
	}
	
	/**
	 * 初期化
	 */
	protected void initialize() {
		this.setSize(new Dimension(952, 573));
		this.setLocation(new Point(0, 0));
		// Asking for the split pane builds the whole component tree, because its getters call the
		// tab, condition, edit and list getters in turn.
		this.add(getMainSplitPane(), null);
		// The limiter must exist before the first setHaisnList call, which dereferences it without
		// a null check.
		findResultLimitter = new FindResultLimitterForUnyou();
		// The table already exists here because getMainSplitPane built it through
		// getHaisnListPanel, so the column widths can be applied.
		haisnListTableResize();
		
		//選択されていた行の初期値を設定する
		setBeforeSelectedRowModelIndex(1);
		
		//システム設定値の読み込み
		retryno = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KINOU, MAILSEND_TRYNO_KEY);
		// The settings come from the UNYOU_KINOU section of the user environment under the bundle
		// keys above. retryno later becomes the max retry count of a send request, and mailId is
		// stamped on each mail job and send request.
		mailId = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, MAILID_KEY);
		// The message id is checked just below against the MSGID category; a value outside it
		// fails the Assert check while the panel is being built.
		messageid = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, MESSAGE_KEY);	
		
		//お知らせＩＤ分類の存在チェック
		Assert.isTrue(KubunCommonCategory.MSGID.containsKubun(getMessageid()),
		              "お知らせID区分に存在しない区分値が設定されています。");
	}
	
	/**
	 * メインのスプリットペインを返す。
	 */
	protected JSplitPane getMainSplitPane() {
		// Built only on first call; later calls return the same split pane.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setSize(new Dimension(950, 573));
			// A divider at 414 px shows the tabs above and the list below. isHaisnListDisplayMode
			// treats a divider at 1 as list-only mode, so any other location counts as the basic
			// view.
			mainSplitPane.setDividerLocation(414);
			mainSplitPane.setDividerSize(5);
			mainSplitPane.setTopComponent(getMainTabbedPane());
			mainSplitPane.setBottomComponent(getHaisnListPanel());
			mainSplitPane.setLocation(new Point(1, -1));
			// Disabling the split pane stops the user from dragging the divider; only
			// changeToBasicDisplayMode and changeToHaisnListDisplayMode move it.
			mainSplitPane.setEnabled(false);
		}
		return mainSplitPane;
	}
	
	/**
	 * メインのタブペインを返す。
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setPreferredSize(new Dimension(78, 48));
			mainTabbedPane.addTab(
					"find.condition.title",
					null,
					getConditionPanel(),
					null);
			mainTabbedPane.addTab(
					"kkhnmlhu.title.resulttab",
					null,
					getHaisinInfoPanel(),
					null);
			// The edit tab starts disabled. executeCreate and selectHaisnAt enable it. clear, a
			// search with other than one result, finishing a registration, and deleting the last
			// row disable it again.
			mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
			mainTabbedPane.setEnabledComponent(getHaisinInfoPanel(), false);
			mainTabbedPane.setSelectedComponent(getConditionPanel());

		}
		return mainTabbedPane;
	}

	/**
	 * 条件画面のパネルを返す。
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setPreferredSize(new Dimension(1, 1));
			// The find, clear and new buttons sit beside the condition inputs, so verifyCondition
			// checks this whole panel, buttons included.
			conditionPanel.add(getBaseConditionPanel(), null);
			conditionPanel.add(getFindButton(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getCreateButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 編集用パネルを返す。
	 */
	protected CPanel getHaisinInfoPanel() {
		if (haisinInfoPanel == null) {
			haisinInfoPanel = new CPanel();
			haisinInfoPanel.setPreferredSize(new Dimension(1, 1));
			// Everything mapped to and from a Haisn bean lives under this panel, so mapping,
			// verifyEdit and isChanged all work on it as one unit.
			haisinInfoPanel.add(getHeaderInfoPanel(), null);
			haisinInfoPanel.add(getHaisinInfoTabbedPane(), null);
			haisinInfoPanel.add(getEntryButton(), null);
			haisinInfoPanel.add(getUpdateButton(), null);
			haisinInfoPanel.add(getPreButton(),null);
			haisinInfoPanel.add(getNextButton(),null);
			haisinInfoPanel.add(getCountLabel(), null);
		}
		return haisinInfoPanel;
	}

	/**
	 * 新規ボタンの追加
	 * 
	 */
	protected CButton getCreateButton() {
		if (createButton == null) {
			createButton = new CButton();
			// Marked UNCOMMIT like the find button, unlike the COMMIT type of the register and
			// update buttons.
			createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			createButton.setLocation(new Point(783, 9));
			createButton.setMessage("button.create");
			createButton.addActionListener(new ActionListener() {
				
				/**
				 * 新規ボタンの実行処理
				 */
				public void actionPerformed(ActionEvent e) {
					executeCreateAction();
				}
			});
		}
		return createButton;
	}
	
	/**
	 * 新規ボタン押下処理
	 */
	protected void executeCreateAction() {
		// A fresh entry always clears the form first; the CONTINUE path is used only after a
		// registration.
		executeCreate(ENTRY_TYPE.NEW);
	}

	/**
	 * 新規ボタン押下処理
	 */
	protected void executeCreate(ENTRY_TYPE type) {
		
		//「新規」の場合画面を初期化
		if (type.equals(ENTRY_TYPE.NEW)) {
			// clear empties the list, the selection and the inputs. With CONTINUE this step is
			// skipped, so the list and the table stay as they were.
			clear();
		}
		
		//編集対象Beanを生成
		Haisn haisn = new Haisn();
		
		//編集対象Beanの設定
		setEditHaisn(haisn);
		
		//編集画面の表示制御 : 登録モード
		changeOperationType(OPERATION_TYPE.ENTRY);
		
		//画面遷移
		getMainTabbedPane().setEnabledComponent(getHaisinInfoPanel(), true);
		// The tab must be enabled before it can be selected.
		getMainTabbedPane().setSelectedComponent(getHaisinInfoPanel());
		
		//一覧表の列幅を調整する
		haisnListTableResize();
	}

	/**
	 * クリアボタンを返す。
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 354));
			clearButton.setSize(new Dimension(75, 24));
			clearButton.setMessage("button.clear");
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				
				/**
				 * クリアボタンの実行処理
				 */
				public void actionPerformed(ActionEvent e) {
					// Clearing leaves the selected tab unchanged, but disables the edit tab.
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * フォームの状態をクリアする。
	 */
	public void clear() {

		//エラーメッセージをクリアする
		getMessageViewer().clear();
		
		//パネルをクリアする
		SwingUtil.clearState(getComponents());
		// The edit tab is disabled together with the list-only toggle, since there is no longer
		// any record to edit.
		getMainTabbedPane().setEnabledComponent(getHaisinInfoPanel(), false);
		getDisplayListButton().setEnabled(false);
		// Passing an empty list also resets the table, sets the count label to 0 and disables the
		// list button, all inside setHaisnList.
		setHaisnList(new ArrayList<HaisnResponse>());
		// With no selection, isChanged returns false, so no move confirmation appears until a
		// record is picked again.
		setSelectedHaisn(null);

		//一覧表の列幅を調整する
		haisnListTableResize();
	}

	/**
	 * 検索ボタンを返す。
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(783, 354));
			findButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			findButton.setMessage("button.find");
			findButton.addActionListener(new ActionListener() {
				
				/**
				 * 検索ボタンの実行処理
				 */
				public void actionPerformed(ActionEvent e) {
					// The button is on the condition tab, so verify below runs verifyCondition.
					executeFindAction();
				}
			});
		}
		return findButton;
	}
	
	/**
	 * 検索ボタンの実行処理
	 */
	protected void executeFindAction() {
		
		//エラーメッセージをクリアする
		getMessageViewer().clear();
		
		//検索入力チェック
		if (!verify(getMessageViewer())) {
			// On failed input the error dialog is shown and the current list and selection are
			// left untouched.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		
		//選択中Beanのクリア
		setSelectedHaisn(null);
		
		//配信＆メールの検索
		setHaisnList(findHaisnList());
		// Zero rows shows a no-result dialog, then falls to the else branch below, which disables
		// the edit tab.
		if (getHaisnList().size() == 0) {
			//0件の場合メッセージをだす
			SwingUtil.showNoSearchResultDialog(this);
		}
		
		// Exactly one row is opened for editing at once. With two or more rows the edit tab stays
		// disabled until the user picks one.
		if (getHaisnList().size() == 1) {
			//１件の場合は「編集」処理を実行する
			selectHaisnAt(0);
		} else {
			//1件以外は編集タブを無効にする
			getMainTabbedPane().setEnabledComponent(getHaisinInfoPanel(), false);
		}
	}

	/**
	 * 選択中の配信＆メールを返す。
	 * @return
	 */
	protected Haisn getSelectedHaisn() {
		return selectedHaisn;
	}

	/**
	 * 選択中の配信＆メールを設定する。
	 */
	protected void setSelectedHaisn(Haisn selectedHaisn) {
		this.selectedHaisn = selectedHaisn;
	}
	
	/**
	 * 指定されたインデックスの配信＆メールを選択する。
	 */
	protected void selectHaisnAt(int listIndex) {
		// listIndex is a view row and must be below the list size.
		Assert.isTrue(listIndex < getHaisnList().size());
		
		//メッセージをクリアする
		getMessageViewer().clear();
		
		//一覧テーブルの選択行の更新
		setBeforeSelectedRowModelIndex(getHaisnListTable().modelIndex(listIndex));
		// The model row of this view row was saved just before. If a later move is refused,
		// restoreHaisnListTableSelection can find it again even after the table has been
		// re-sorted.
		getHaisnListTable().setCListRowSelectionInterval(listIndex);
		
		//前へ・次へボタンの表示制御
		changePreNextButtonDisplay(listIndex);
		
		//編集画面の表示制御 : 更新モード
		changeOperationType(OPERATION_TYPE.UPDATE);
		
		//画面遷移
		getMainTabbedPane().setEnabledComponent(getHaisinInfoPanel(), true);
		// The tab must be enabled before it can be selected.
		getMainTabbedPane().setSelectedComponent(getHaisinInfoPanel());
		
		//一覧のみの表示の場合は通常の表示に戻す
		if (isHaisnListDisplayMode()) {
			// If only the list was showing (divider at 1), the divider is restored so the edit tab
			// becomes visible.
			changeToBasicDisplayMode();
		}
	}
	
	/**
	 * 前へ・次へボタンの表示制御を行う。
	 * @param listIndex
	 */
	protected void changePreNextButtonDisplay(int listIndex) {
		//前ボタン
		if (listIndex == 0) {
			//先頭データの場合、前へボタンを無効に設定する
			getPreButton().setToolTipText("");
			// View row 0 has no previous record, so the tooltip is emptied and the button is
			// disabled.
			getPreButton().setEnabled(false);
		} else {
			//それ以外の場合はボタン表示の変更を行う
			HaisnResponse preHaisn = (HaisnResponse)getHaisnListTable().getViewData(listIndex-1);
			// The tooltip shows the haiseqno of the neighbouring view row, so it follows the
			// table's current sort order rather than the model order.
			getPreButton().setToolTipText(String.valueOf(preHaisn.getHaiseqno()));
			getPreButton().setEnabled(true);
		}
		
		//次ボタン
		if (listIndex == getHaisnList().size() - 1) {
			//最後尾データの場合、次へボタンを無効に設定する
			getNextButton().setToolTipText("");
			// The last view row (size - 1) has no next record.
			getNextButton().setEnabled(false);
		} else {
			//それ以外の場合はボタン表示の変更を行う
			HaisnResponse nextHaisn = (HaisnResponse)getHaisnListTable().getViewData(listIndex+1);
			// As with the previous button, the neighbour is read through view data, one row below.
			getNextButton().setToolTipText(String.valueOf(nextHaisn.getHaiseqno()));
			getNextButton().setEnabled(true);
		}		

		//件数ラベル
		if (getHaisnList().size() > 0) {
			// The label shows a 1-based position. For example, listIndex 2 in a 5-row list gives
			// "3 / 5".
			int selectedIndex = listIndex + 1;
			getCountLabel().setText(String.format(
					"%s / %s",
					selectedIndex,
					getHaisnList().size()));
			getCountLabel().setVisible(true);
		} else {
			// With no rows the label is hidden rather than showing "1 / 0".
			getCountLabel().setVisible(false);		
		}
	}
	
	/**
	 * 編集画面の表示制御を行う。
	 * @param state 登録か更新か
	 */
	protected void changeOperationType(OPERATION_TYPE state) {
		// ENTRY shows only the register button. UPDATE shows the update button, previous, next and
		// the count label. Register and update share one position, so only one is ever visible.
		getEntryButton().setVisible(state == OPERATION_TYPE.ENTRY);
		getUpdateButton().setVisible(state == OPERATION_TYPE.UPDATE);
		
		getPreButton().setVisible(state == OPERATION_TYPE.UPDATE);
		getNextButton().setVisible(state == OPERATION_TYPE.UPDATE);
		
		getCountLabel().setVisible(state == OPERATION_TYPE.UPDATE);
		
		// editstate is read by menuItemChangeaction, which enables Delete only in UPDATE mode.
		editstate = state;
	}
	
	/**
	 * 選択されていた一覧表のモデル行を返す。
	 * @return
	 */
	protected int getBeforeSelectedRowModelIndex() {
		return beforeSelectedRowModelIndex;
	}

	/**
	 * 選択されていた一覧表のモデル行を設定する。
	 */
	protected void setBeforeSelectedRowModelIndex(int beforeSelectedRowModelIndex) {
		this.beforeSelectedRowModelIndex = beforeSelectedRowModelIndex;
	}
	
	/**
	 * 編集対象となる配信＆メールの設定
	 */
	protected void setEditHaisn(Haisn haisn) {
		
		//画面のマッピング
		SwingUtil.mappingComponentsFromResponse(haisn, getHaisinInfoPanel());
		
		//選択中Beanの設定
		setSelectedHaisn(haisn);
	}

	/**
	 * 編集タブを返す。
	 */
	protected CTabbedPane getHaisinInfoTabbedPane() {
		if (haisinInfoTabbedPane == null) {
			haisinInfoTabbedPane = new CTabbedPane();
			haisinInfoTabbedPane.setLocation(new Point(6, 105));
			haisinInfoTabbedPane.setPreferredSize(new Dimension(78, 48));
			// The inner tabs hold the base info, the target list and the notes panel, and
			// resetFocusOnNextEntry returns to the first of them.
			haisinInfoTabbedPane.setSize(new Dimension(928, 244));
			haisinInfoTabbedPane.addTab(
					"kkhnmlhu.title.baseinfotab",
					null,
					getBaseInfoPanel(),
					null);
			haisinInfoTabbedPane.addChildInputComponents(getBaseInfoPanel());
			haisinInfoTabbedPane.addTab(
					"kkhnmlhu.title.kyosytab",
					null,
					getGakseListPanel(),
					null);
			haisinInfoTabbedPane.addTab(
					"kkhnmlhu.title.tokkibikoutab",
					null,
					getTokkiBikouPanel(),
					null);
		}
		
		return haisinInfoTabbedPane;
	}
	
	/**
	 * 登録ボタンを返す。
	 */
	protected CButton getEntryButton() {
		if (entryButton == null) {
			entryButton = new CButton();
			// Same location as the update and find buttons; changeOperationType keeps only one of
			// register and update visible.
			entryButton.setLocation(new Point(783, 354));
			entryButton.setMessage("button.register");
			entryButton.setType(CButton.BUTTON_TYPE.COMMIT);
			entryButton.addActionListener(new ActionListener() {
				
				/**
				 * 登録ボタンの実行処理
				 */
				public void actionPerformed(ActionEvent e) {
					// Registration runs only from the edit tab, so verify runs verifyEdit.
					executeEntryAction();
				}
			});
		}
		return entryButton;
	}
	
	/**
	 * 登録ボタン押下処理
	 */
	protected void executeEntryAction() {
		
		//エラーメッセージをクリアする
		getMessageViewer().clear();
		
		//登録入力チェック
		if (!verify(getMessageViewer())) {
			// On failed input the error dialog is shown and nothing is saved.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		//確認ダイアログ
		int result = JOptionPane.showConfirmDialog(
				this,
				MessageManager.getMessage(getLocale(), "cmstmsgu.msg.entryD"),
				MessageManager.getMessage(getLocale(), "cmstmsgu.title.entryD"),
				JOptionPane.YES_NO_OPTION);
		
		// Only YES proceeds; NO or closing the dialog leaves the data and the screen unchanged.
		if (result == JOptionPane.YES_OPTION) {
			
			// 画面情報の追加
			createHaisn(SwingUtil.mappingComponentsToRequest(getSelectedHaisn(), getHaisinInfoPanel()));

			// 配信＆メールリストに選択中の配信＆メールを追加
			getHaisnList().add(convertSelectedHaisnToListHaisn(getSelectedHaisn()));
			// Setting the same list again pushes it through the limiter and the table, so the new
			// row and the updated count appear.
			setHaisnList(getHaisnList());
			
			setSelectedHaisn(getSelectedHaisn());
			
			//画面再描画 : 更新後のデータ値を画面に反映
			setEditHaisn(getSelectedHaisn());
			
			// The first option confirms; the second starts another registration.
			Object[] option = {
					MessageManager.getMessage(getLocale(), "cmstmsgu.button.agree"),
					MessageManager.getMessage(getLocale(), "cmstmsgu.button.nextentryD") };
			// showOptionDialog returns the index of the chosen option, so the second button gives
			// 1, which equals NO_OPTION. Closing the dialog gives CLOSED_OPTION (-1) and is
			// handled like the first button.
			int result2 = JOptionPane.showOptionDialog(
					this,
					MessageManager.getMessage(getLocale(), "cmstmsgu.msg.entryresultD"),
					MessageManager.getMessage(getLocale(), "cmstmsgu.title.entryresultD"),
					JOptionPane.DEFAULT_OPTION,
					JOptionPane.INFORMATION_MESSAGE,
					null,
					option,
					option[0]);
			
			// Index 1 is the "next entry" button.
			if (result2 == JOptionPane.NO_OPTION) {
				//「次の登録」が選択された場合
				executeCreate(ENTRY_TYPE.CONTINUE);	//画面の情報を取っておく
				
				// Returns the inner tab to its first page for the next entry.
				resetFocusOnNextEntry();	//フォーカスのリセット
			} else {
				//それ以外の場合
				//条件タブへ移動
				getMainTabbedPane().setEnabledComponent(getHaisinInfoPanel(), false);
				// Leaving the edit tab also disables it, so it cannot be reopened without a new
				// search or a new entry.
				getMainTabbedPane().setSelectedComponent(getConditionPanel());
			}			
		}
	}

	/**
	 * 選択中の配信＆メールIDをセットする。
	 */
	protected void setSelectedHaisnHaiseqno(Integer haiseqno) {
		// The bean's id is written first, then copied into the comp_id of every Hstai child, so
		// all the children share their parent's id. This needs a selected bean with a non-null
		// Hstai collection; otherwise a NullPointerException is thrown.
		getSelectedHaisn().setHaiseqno(haiseqno);
		
		// 配下の配信対象を設定
		for (Hstai hstai : getSelectedHaisn().getHstais()) {
			hstai.getComp_id().setHaiseqno(haiseqno);
		}
	}

	/**
	 * 選択中の配信＆メールをHaisnResponseに変換する。
	 */
	protected HaisnResponse convertSelectedHaisnToListHaisn(Haisn selectedHaisn) {
		HaisnResponse selectedListHaisn = new HaisnResponse();
		// Values are copied from the edited Haisn into a new HaisnResponse row for the list table.
		PropertyUtil.copyProperty(selectedListHaisn, selectedHaisn);
		// The row is stamped with the current system date, so its update-date column is filled
		// even before any reload.
		selectedListHaisn.setUpdatedy(DateUtil.getNowSystemDate());
		// The new row object is independent of the selected bean; the caller adds it to the list.
		return selectedListHaisn;
	}

	/**
	 * 配信＆メール情報を新規追加する。
	 */
	protected void createHaisn(Haisn request) {
		
		//メール処理
		Long jobId = sendMailData(request);
		
		//初期値の設定
		request.setJobId(jobId);
		// The message id stored on the record is the setting that was validated against MSGID at
		// construction.
		request.setMsgIdkn(getMessageid());
		setSelectedHaisnHaiseqno(haiseqno);
	}

	/**
	 * メールデータの送信
	 * @param haisn 配信＆メール
	 * @return 作成したメールデータのジョブID、作成しなかった場合は null
	 */
	protected Long sendMailData(Haisn haisn) {
		// A null bean is rejected before its delivery kind is read.
		Assert.notNull(haisn, "haisnにnullを指定することはできません");
		Long jobId = null;
		//非配信
		if (KubunCommon.MAILHAISIN_HIHAISIN.valueEquals(haisn.getMlhasnkn())) {
			// Non-delivery creates no mail job, so the record keeps a null job id.
			jobId = null;
		} 
		//夜間配信
		else if (KubunCommon.MAILHAISIN_YAKANHAISIN.valueEquals(haisn.getMlhasnkn())){
			// Night delivery creates mail data but does not request the send batch.
			jobId = createMailData(haisn);
		}
		//緊急配信
		else if (KubunCommon.MAILHAISIN_KINKYUHAISIN.valueEquals(haisn.getMlhasnkn())){
			// Urgent delivery creates mail data and then also issues a send request with the
			// resulting job id.
			jobId = createMailData(haisn);
			//監視業務にて画面起動中のメール送信バッチ起動の必要がある場合の処理
			callSendMailBatch(jobId);
		}
		// A Mlhasnkn value matching none of the three kinds also returns null.
		return jobId;		
	}
	
	/**
	 * メールデータの登録
	 * @param haisn 配信＆メール
	 * @return ジョブID（現在は常に null）
	 */
	protected Long createMailData(Haisn haisn) {
		
		//新規メール情報の作成
		Mljob mljob = new Mljob();
		// The new job starts with the unprocessed status, which is the same status the send
		// request below selects.
		mljob.setHaisinkn(KubunCommon.HAISHINJYOKYO_MISYORI.getValue());
		mljob.setHinaiyou(haisn.getNaiyou());
		// mailId comes from the environment setting read at construction.
		mljob.setMailId(getMailId());
		mljob.setSakseish(haisn.getSakseish());
		mljob.setHistitle(haisn.getTitle());
		
		//登録対象：配信内容に対する配信対象
		new HashSet<Hstai>();
		
		return null;
	}
	
	/**
	 * 監視業務にて画面起動中のメール送信依頼 を行う
	 * @param jobId 配信＆メールジョブID
	 * @return 常に null
	 */
	protected Long callSendMailBatch(Long jobId) {
		//バッチ起動Beanのインスタンス化
		MailSendRequest bean = new MailSendRequest();
		
		//送信条件の設定
		bean.setHaisinkns(new String[] {KubunCommon.HAISHINJYOKYO_MISYORI.getValue()});
		// The request selects jobs in the unprocessed status and carries the retry count and
		// mailId read from the environment.
		bean.setJobIdList(new ArrayList<Long>());
		bean.setMaxRetryCount(getRetryno());
		bean.setMailId(getMailId());
		return null;
	}


	/**
	 * 登録完了後にフォームに再度データを入力する場合のフォーカス設定処理
	 */
	protected void resetFocusOnNextEntry() {
		//編集パネル内のタブを先頭に戻す
		for (Component comp : getHaisinInfoPanel().getComponents()){
			// The loop stops at the first CTabbedPane child of the edit panel, which is
			// haisinInfoTabbedPane, and returns it to tab 0.
			if (comp instanceof CTabbedPane){
				((CTabbedPane) comp).setSelectedIndex(0);
				break;
			}
		}
	}
	
	/**
	 * 次へボタンを返す。
	 */
	protected CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setLocation(new Point(189, 354));
			nextButton.setSize(new Dimension(121,24));
			nextButton.setMessage("kkhnmlhu.button.nexthaisn");
			// getResource resolves the image path named by the message key relative to this class.
			// A missing image yields a null URL, which ImageIcon does not accept.
			nextButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.next.img"))));
			// LEADING places the text before the icon on this button only.
			nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			nextButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// When the form has unsaved edits, the user must confirm before leaving;
					// refusing keeps the current record.
					if (canMoveToNextHaisn()) {
						// Uses the view row, so "next" follows the table's visible sort order. For
						// example, view row 2 moves to view row 3.
						int nextRow = getSelectedRowViewIndex() + 1;
						assert (nextRow < getHaisnListTable().getRowCount());
						selectHaisnAt(nextRow);
					}
				}

			});
		}
		return nextButton;
	}

	/**
	 * 件数ラベルを返す。
	 * @return 件数ラベル
	 */
	protected CLabel getCountLabel() {
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setLocation(new Point(132, 354));
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
			countLabel.setSize(new Dimension(55,24));
		}
		return countLabel;
	}
	
	/**
	 * 前へボタンを返す。
	 */
	protected CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setLocation(new Point(9, 354));
			preButton.setSize(new Dimension(121,24));
			preButton.setMessage("kkhnmlhu.button.prehaisn");
			// Unlike the next button, the text keeps the default position relative to the icon.
			preButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.previous.img"))));
			preButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e){
					// Uses the same unsaved-change confirmation as the next button.
					if(canMoveToNextHaisn()){
						// The row before the current one in view order.
						int preRow = getSelectedRowViewIndex() - 1;
						assert(preRow < getHaisnListTable().getRowCount());
						selectHaisnAt(preRow);						
					}
				}
			});
		}
		return preButton;
	}

	/**
	 * 配信＆メール一覧パネルを返す。
	 */
	protected CPanel getHaisnListPanel() {
		if (haisnListPanel == null) {
			haisnListPanel = new CPanel();
			// The header stays fixed at the top while the table fills the remaining space.
			haisnListPanel.setLayout(new BorderLayout());
			haisnListPanel.add(getHaisnListHeaderPanel(), BorderLayout.NORTH);
			haisnListPanel.add(getHaisnListTableScrollPane(), BorderLayout.CENTER);
		}
		return haisnListPanel;
	}
	
	/**
	 * 配信＆メール一覧パネルのヘッダ部分を返す。
	 */
	protected CPanel getHaisnListHeaderPanel() {
		if (haisnListHeaderPanel == null) {
			haisnListHeaderPanel = new CPanel();
			// Only the height of 25 matters here; the width comes from the split pane.
			haisnListHeaderPanel.setPreferredSize(new Dimension(1,25));
			haisnListHeaderPanel.add(getHaisnListHeaderCountLabel(), null);
			haisnListHeaderPanel.add(getDisplayListButton(), null);
		}
		return haisnListHeaderPanel;
	}
	
	/**
	 * 一覧の件数を返す。
	 */
	protected CLabel getHaisnListHeaderCountLabel() {
		if (haisnListHeaderCountLabel == null) {
			haisnListHeaderCountLabel = new CLabel();
			haisnListHeaderCountLabel.setLocation(new Point(5, 5));
			haisnListHeaderCountLabel.setSize(new Dimension(107, 16));
			// Starts at 0; setHaisnCountText updates it whenever the list changes.
			haisnListHeaderCountLabel.setMessageWithParams("find.result.count.title", 0);
		}
		return haisnListHeaderCountLabel;
	}

	/**
	 * 一覧表示/非表示ボタンを返す。
	 */
	protected CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			// This icon marks the basic view; changeToHaisnListDisplayMode swaps it for the other
			// image.
			displayListButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("kkhnmlhu.img.selectprev"))));
			displayListButton.setLocation(new Point(114, 5));
			displayListButton.setSize(new Dimension(36, 16));
			// Stays disabled until setHaisnList receives a non-empty list.
			displayListButton.setEnabled(false);
			displayListButton.addActionListener(new ActionListener() {
				
				public void actionPerformed(ActionEvent e) {
					
					// Each click toggles between the list-only view and the basic view.
					if (isHaisnListDisplayMode()) {
						changeToBasicDisplayMode();
					} else {
						changeToHaisnListDisplayMode();
					}
				}
			});
		}
		return displayListButton;
	}
	
	/**
	 * 配信＆メール一覧が表示されている場合 はtrue を返す。
	 * @return 配信＆メール一覧が表示されている場合は true
	 */
	protected boolean isHaisnListDisplayMode() {
		// A divider at exactly 1 px is the only marker of list-only mode.
		return getMainSplitPane().getDividerLocation() == 1;
	}

	/**
	 * 配信＆メール編集画面のみを表示するビューに変更する。
	 */
	protected void changeToBasicDisplayMode() {
		// getLastDividerLocation gives the location before the last move. For example, 414 before
		// the switch to 1 brings back the basic split.
		getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
		getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("kkhnmlhu.img.selectprev"))));
	}
	
	/**
	 * 基本情報パネル以下のパネルは表示せず、配信＆メール一覧のみを表示するビューに変更する。
	 */
	protected void changeToHaisnListDisplayMode() {
		// Moving the divider to 1 collapses the tabs so the list fills the panel.
		getMainSplitPane().setDividerLocation(1);
		getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("kkhnmlhu.img.selectnext"))));
	}

	/**
	 * スクロールペインを返す。
	 */
	protected CTableScrollPane getHaisnListTableScrollPane() {
		if (haisnListTableScrollPane == null) {
			haisnListTableScrollPane = new CTableScrollPane();
			haisnListTableScrollPane.setPreferredSize(new Dimension(450, 418));
			haisnListTableScrollPane.setViewportView(getHaisnListTable());
			haisnListTableScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		}
		return haisnListTableScrollPane;
	}
	
	/**
	 * 配信＆メール一覧を返す。
	 */
	protected CListTable<HaisnResponse> getHaisnListTable() {
		if (haisnListTable == null) {
			haisnListTable = new CListTable<HaisnResponse>();
			// Single selection keeps one row mapped to one edited record at a time.
			haisnListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			haisnListTable.setAutoResizeColumnWidth(true);
			haisnListTable.setEnabled(true);
			haisnListTable.setRequestFocusEnabled(true);
			haisnListTable.setOpaque(true);			
			haisnListTable.setColumnSelectionAllowed(false);
			haisnListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			haisnListTable.setShowGrid(true);
			haisnListTable.setShowHorizontalLines(true);
			haisnListTable.setShowVerticalLines(true);
			haisnListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
			// This panel receives row-selection changes (selectedChange) and header clicks
			// (tableHeaderClick).
			haisnListTable.addListSelectedChangeListener(this);
			haisnListTable.addListTableHeaderClickListener(this);
			haisnListTable.setPane(getHaisnListTableScrollPane());
			// Seven columns are added in this order. haisnListTableResize applies COLSIZE by index
			// to them, so adding or reordering a column must keep COLSIZE aligned.
			haisnListTable.addItem("kkhnmlhu.ilabel.haiseqno", "haiseqno");
			// Date columns are shown in the Christian era.
			haisnListTable.addDateItem("kkhnmlhu.ilabel.updatedy", "updatedy", DateUtil.EraType.CHRISTIAN_ERA);
			haisnListTable.addItem("kkhnmlhu.ilabel.sakseish", "sakseish");
			haisnListTable.addItem("kkhnmlhu.ilabel.title", "title");
			haisnListTable.addItem("kkhnmlhu.ilabel.naiyou", "naiyou");
			haisnListTable.addDateItem("kkhnmlhu.ilabel.kskknF", "kskknF", DateUtil.EraType.CHRISTIAN_ERA);
			haisnListTable.addDateItem("kkhnmlhu.ilabel.kskknT", "kskknT", DateUtil.EraType.CHRISTIAN_ERA);
		}
		return haisnListTable;
	}

	/**
	 * 配信＆メール条件パネルを返す。
	 */
	protected KkhnMlhuConditionPanel getBaseConditionPanel() {
		if (baseConditionPanel == null) {
			baseConditionPanel = new KkhnMlhuConditionPanel();
			baseConditionPanel.setLocation(new Point(6, 6));
			baseConditionPanel.setSize(new Dimension(775, 127));
		}
		return baseConditionPanel;
	}
	
	/**
	 * ヘッダー情報パネルを返す。
	 * @return ヘッダー情報パネル
	 */
	protected KkhnMlhuHeaderInfoPanel getHeaderInfoPanel() {
		if (headerInfoPanel == null) {
			headerInfoPanel = new KkhnMlhuHeaderInfoPanel();
			headerInfoPanel.setLocation(new Point(6,6));
		}
		return headerInfoPanel;
	}
	
	/**
	 * 更新ボタンを返す。
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			// Shares its position with the register button; changeOperationType shows only one of
			// them.
			updateButton.setLocation(new Point(783, 354));
			updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
			updateButton.setMessage("button.update");
			updateButton.addActionListener(new ActionListener() {
				
				/**
				 * 更新ボタンの実行処理
				 */
				public void actionPerformed(ActionEvent e) {
					executeUpdateAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 更新ボタン押下処理
	 */
	protected void executeUpdateAction() {
		
		//メッセージをクリアする
		getMessageViewer().clear();
		
		//更新入力チェック
		if (!verify(getMessageViewer())) {
			// On failed input the error dialog is shown and nothing is saved.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		//確認ダイアログ
		int result = JOptionPane.showConfirmDialog(
				this,
				MessageManager.getMessage(getLocale(), "cmstmsgu.msg.updateD"),
				MessageManager.getMessage(getLocale(), "cmstmsgu.title.updateD"),
				JOptionPane.YES_NO_OPTION);
		
		// Only YES proceeds; any other answer leaves the record unchanged.
		if (result == JOptionPane.YES_OPTION) {
			
			// 画面情報の更新
			try {
				// The edit panel's values are mapped onto the selected bean before the update.
				updateHaisn(SwingUtil.mappingComponentsToRequest(getSelectedHaisn(), getHaisinInfoPanel()));
			} catch (StaleObjectStateException e) {
				// A StaleObjectStateException means the record was changed elsewhere. Messages are
				// cleared, the exclusive-error dialog is shown, and the method returns without
				// refreshing the row or offering "next".
				getMessageViewer().clear();
				SwingUtil.showExclusiveErrorDialog(this);
				return;
			}
			
			//選択中の行を取得
			int selectedRow = getSelectedRowViewIndex();
			
			//画面再描画 : 最新情報の取得
			selectHaisnAt(selectedRow);
			
			//一覧表を更新する
			updateHaisnListRow(selectedRow);
			
			//次へ
			int nextRow = selectedRow + 1;
			// On the last row there is nothing to move to, so only a plain result message is
			// shown. For example, with 5 rows and view row 4 selected, nextRow 5 is not below 5.
			if (nextRow >= getHaisnListTable().getRowCount()) {
				//最後尾の場合メッセージダイアログ表示
				JOptionPane.showMessageDialog(
						this,
						MessageManager.getMessage(getLocale(), "cmstmsgu.msg.updateresultD"),
						MessageManager.getMessage(getLocale(), "cmstmsgu.title.updateresultD"),
						JOptionPane.INFORMATION_MESSAGE);
				return;
			} else {
				//最後尾でない場合は「次へ」への遷移確認する
				Object[] option = {
						MessageManager.getMessage(getLocale(), "cmstmsgu.button.agree"),
						MessageManager.getMessage(getLocale(), "cmstmsgu.button.nextupdateD") };
				// As with registration, the second button returns 1, which is NO_OPTION.
				int result2 = JOptionPane.showOptionDialog(
						this,
						MessageManager.getMessage(getLocale(), "cmstmsgu.msg.updateresultD"),
						MessageManager.getMessage(getLocale(), "cmstmsgu.title.updateresultD"),
						JOptionPane.DEFAULT_OPTION,
						JOptionPane.INFORMATION_MESSAGE,
						null,
						option,
						option[0]);
				
				// "Next update" opens the following view row. Any other answer stays on the
				// updated record.
				if (result2 == JOptionPane.NO_OPTION) {
					//「次の更新」が選択された場合は次の配信＆メールを編集対象とする
					selectHaisnAt(nextRow);
				}
			}			
		}
	}

	/**
	 * 一覧の行単位に編集内容を反映する。
	 */
	protected void updateHaisnListRow(int viewIndex) {
		// The table's data list is in model order, so the view row is converted first; after a
		// re-sort the two can differ.
		int modelIndex = getHaisnListTable().modelIndex(viewIndex);
		HaisnResponse haisn = getHaisnListTable().getData(modelIndex);
		// The edited values are copied into the existing row object instead of replacing it, and
		// then only that row is redrawn.
		PropertyUtil.copyProperty(haisn, getSelectedHaisn());
		getHaisnListTable().showRow(modelIndex);
	}

	/**
	 * 基本情報パネルを返す。
	 */
	protected KkhnMlhuBaseInfoPanel getBaseInfoPanel() {
		if (baseInfoPanel == null) {
			baseInfoPanel = new KkhnMlhuBaseInfoPanel();
		}
		return baseInfoPanel;
	}

	/**
	 * 項目リストパネルを返す。
	 */
	protected KkhnMlhuKyosyListPanel getGakseListPanel() {
		if (gakseListPanel == null) {
			gakseListPanel = new KkhnMlhuKyosyListPanel();
		}
		return gakseListPanel;
	}
	
	/**
	 * 特記備考パネルを返す。
	 */
	protected TokkiBikouPanel<Haisn> getTokkiBikouPanel() {
		if (tokkiBikouPanel == null) {
			// The panel is bound to the Haisn class.
			tokkiBikouPanel = new TokkiBikouPanel<Haisn>(Haisn.class);
		}
		return tokkiBikouPanel;
	}
	
	/**
	 * 配信＆メール情報を更新する。
	 */
	protected void updateHaisn(Haisn request) {
		
		// A record that already has a job id keeps it. One without a job id gets whatever
		// sendMailData returns for its delivery kind, which may be null.
		Long updateJobId = null;
		
		//メール処理
		if (request.getJobId() != null) {
			updateJobId = request.getJobId();
			FindMljobListRequest mljobRequest = new FindMljobListRequest();
			mljobRequest.setJobIdList(new ArrayList<Long>());
			mljobRequest.setHaisinkns(new String[]{KubunCommon.HAISHINJYOKYO_MISYORI.getValue()});
		}
		else{
			// Here a non-delivery record stays without a job, while night and urgent records
			// create one.
			updateJobId = sendMailData(request);
		}
		
		//初期値の設定
		request.setJobId(updateJobId);
	}

	protected List<HaisnResponse> findHaisnList() {
		return null;
	}
	
	/**
	 * @return mailId
	 */
	protected String getMailId() {
		return mailId;
	}


	/**
	 * @return retryno
	 */
	protected Integer getRetryno() {
		return retryno;
	}


	/**
	 * @return messageid
	 */
	protected String getMessageid() {
		return messageid;
	}

	/**
	 * 件数ラベルの文字列を設定する。
	 * @param count
	 */
	protected void setHaisnCountText(int count) {
		// The same message key as the initial label, with the new count.
		getHaisnListHeaderCountLabel().setMessageWithParams("find.result.count.title", count);
	}

	/**
	 * 現在表示されている行を返す。
	 * @return
	 */
	protected int getSelectedRowViewIndex() {
		// JTable returns -1 when no row is selected. The navigation buttons add or subtract 1 from
		// this value.
		return getHaisnListTable().getSelectedRow();
	}
	
	/**
	 * 配信＆メール一覧を返す。
	 */
	protected List<HaisnResponse> getHaisnList() {
		return haisnList;
	}

	/**
	 * 配信＆メール一覧を設定する。
	 */
	protected void setHaisnList(List<HaisnResponse> haisnList) {
		// When adjust reports false, a warning carrying the max count is added. The list is still
		// stored and shown afterwards.
		if (!findResultLimitter.adjust(haisnList)) {
			addWarnMessage(null, "cmstmsgu.msg.excesserror", findResultLimitter.getFindMaxCount());
		}
		this.haisnList = haisnList;
		// The table, the count and the list button all follow the list passed here, so every
		// change to the rows goes through this method.
		getHaisnListTable().setDataList(haisnList);
		haisnListTableResize();
		int listSize = getHaisnList().size();
		// The list-only toggle is usable only when there is at least one row.
		if (listSize > 0) {
			getDisplayListButton().setEnabled(true);
		} else {
			getDisplayListButton().setEnabled(false);
		}
		setHaisnCountText(listSize);
	}

	/** 一覧表の列幅 */
	private static final int[] COLSIZE = { 75,85,100,140,300,110,110 };

	/**
	 * テーブルをリサイズする。
	 */
	public void haisnListTableResize() {
		// Each of the seven widths goes to the column at the same index. The table must have at
		// least COLSIZE.length columns, or getColumn throws.
		for (int i = 0; i < COLSIZE.length; i++) {
			getHaisnListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
		}
	}

	/**
	 * 画面情報をリクエストBeanに値をマッピングする。
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// 条件パネルからマッピングする
		SwingUtil.mappingComponentsToRequest(request, getConditionPanel());
		
		// ソットキーをセットする
		SortItemList sortItemList = new SortItemList();
		// Results are sorted newest update date first, with ties ordered by haiseqno in SortItem's
		// default order. The cast below requires the request to be a FindHaisnListRequest; any
		// other type throws ClassCastException.
		sortItemList.add(new SortItem("updatedy", "", SortItem.ORDER.DESC));
		sortItemList.add(new SortItem("haiseqno", ""));
		((FindHaisnListRequest)request).setSort(sortItemList);
		
		return request;
	}

	/**
	 * 画面の状態をチェックしてエラーがあった場合、MessageViewerにエラーメッセージをセットする。
	 */
	public boolean verify(MessageViewer messageViewer) {
		
		// The selected main tab picks the check: the condition tab checks the search inputs, and
		// any other tab checks the edit inputs.
		if (isConditionPanelSelected()) {
			return verifyCondition(messageViewer);
		}else{
			return verifyEdit(messageViewer);
		}
	}
	
	/**
	 * 検索パネルが表示されている場合 はtrue を返す。
	 * @return 検索パネルが表示されている場合 は true
	 */
	protected boolean isConditionPanelSelected() {
		// Compares the selected tab with the condition panel instance created by its getter.
		if (getMainTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
			return true;
		}
		return false;
	}
	
	/**
	 * 条件入力チェック
	 */
	public boolean verifyCondition(MessageViewer messageViewer) {
		return SwingUtil.verifyStates(messageViewer, getConditionPanel());
	}
	
	/**
	 * 編集入力チェック
	 */
	public boolean verifyEdit(MessageViewer messageViewer) {
		return SwingUtil.verifyStates(messageViewer, getHaisinInfoPanel());
	}

	/**
	 *一覧の選択が変更された際に呼び出される。
	 */
	public void selectedChange(CListSelectedEvent e) {
		// The event carries a view index, which is passed on as is.
		selectNowSelectedRow(e.getViewIndex());
	}

	/**
	 * 現在選択中の行へ処理を移す。
	 * @param selectedRow
	 */
	protected void selectNowSelectedRow(int selectedRow) {
		// A confirmed or unneeded move opens the clicked row; a refused one puts the table
		// selection back.
		if (canMoveToNextHaisn()) {
			selectHaisnAt(selectedRow);
		} else {
			// Without this the table would show the clicked row while the edit panel still held
			// the old record.
			restoreHaisnListTableSelection();
		}
	}

	/**
	 * 他の配信＆メールに遷移してよいかチェックする。
	 * 
	 * 現在表示されている配信＆メールが変更されている場合はダイアログを表示し、
	 * その選択結果に処理が依存する。
	 * 
	 * @return 他の配信＆メールに遷移してよい場合は true, してはいけない場合は false
	 */
	protected boolean canMoveToNextHaisn() {
		// No dialog appears when nothing has changed.
		if (isChanged()) {
			int result = JOptionPane.showConfirmDialog(
					this,
					MessageManager.getMessage(getLocale(), "cmstmsgu.msg.moveD"),
					MessageManager.getMessage(getLocale(), "cmstmsgu.title.moveD"),
					JOptionPane.YES_NO_OPTION);
			// Both NO and closing the dialog block the move.
			if (result != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		
		return true;
	}

	/**
	 * 登録内容が変更されたかを返す。
	 * 
	 */
	public boolean isChanged() {
		// With no selected record there is nothing to lose, so this returns false.
		if (getSelectedHaisn() == null) {
			return false;
		}
						
		// The change check covers every input under the edit panel.
		return SwingUtil.checkChangedStates(getHaisinInfoPanel());
	}
	
	/**
	 * 配信＆メール一覧表の選択を復元する。
	 */
	protected void restoreHaisnListTableSelection() {
		// The saved model row is converted to its current view row, so the restore still lands on
		// the right record after a re-sort.
		int oldIndex = getHaisnListTable().viewIndex(getBeforeSelectedRowModelIndex());
		getHaisnListTable().setCListRowSelectionInterval(oldIndex);
		// The previous, next and count display is recomputed for the restored row.
		changePreNextButtonDisplay(oldIndex);
	}
	
	/**
	 *一覧のヘッダが選択された際に呼び出される。
	 */
	public void tableHeaderClick(MouseEvent e) {
		JTableHeader hader = (JTableHeader)e.getSource();
		int rowIndex = hader.getTable().getSelectedRow();
		// After a header click re-sorts the table, the selected record may sit at a new view row,
		// so previous, next and the count are recomputed. -1 means no row is selected.
		if(rowIndex >= 0){
			changePreNextButtonDisplay(rowIndex);
		}
	}
	
	/**
	 * @return 削除メニューの表示
	 */
	public JMenuBar getMenuBar(){
		// A new menu bar is built on each call, but the Delete item is the single instance from
		// getDelMenuItem.
		JMenuBar menuBar = new JMenuBar();
		//編集メニューセット
		JMenu menu = new JMenu();
		menu.setText(MessageManager.getMessage("kikanmenu.menu.edit"));
		menu.add(getDelMenuItem());
		
		//イベント追加
		menu.addMenuListener(new MenuListener() {
			
			public void menuSelected(MenuEvent e) {
				// Enablement is recomputed each time the menu opens, so it reflects the current
				// tab and mode.
				menuItemChangeaction();
			}
			
			public void menuDeselected(MenuEvent e) {}
			
			public void menuCanceled(MenuEvent e) {}
		});
		menuBar.add(menu);		
		return menuBar;
	}
	
	/**
	* 「削除」の表示制御を行う
	*/
	public void menuItemChangeaction(){
		//編集タブが選択されていて且つ、編集モードが更新の場合、削除を有効にする
		if(getMainTabbedPane().getSelectedComponent().equals(getHaisinInfoPanel())
			&& OPERATION_TYPE.UPDATE.equals(editstate)){
			// Delete is allowed only while the edit tab shows an existing record in UPDATE mode.
			getDelMenuItem().setEnabled(true);
		}else{
			getDelMenuItem().setEnabled(false);
		}
	}
	
	/**
	* 「削除」メニューアイテムの作成、クリア
	*/
	public JMenuItem getDelMenuItem(){		
		if( delMenuItem == null ){
			delMenuItem = new JMenuItem();
			delMenuItem.setText(MessageManager.getMessage("kkhnmlhu.menuitem.delete"));
			// Starts disabled until menuItemChangeaction enables it.
			delMenuItem.setEnabled(false);
			delMenuItem.addActionListener(new ActionListener() {
				
				/**
				 * 「削除」の実行処理
				 */
				public void actionPerformed(ActionEvent e) {
					executeDeleteAction();
				}
			});
		}
		return delMenuItem;
	}

	
	/**
	 * 削除メニュー押下処理
	 */
	protected void executeDeleteAction() {

		//確認ダイアログの表示
		int result = JOptionPane.showConfirmDialog(
				this,
				MessageManager.getMessage(getLocale(), "cmstmsgu.msg.deleteD"),
				MessageManager.getMessage(getLocale(), "cmstmsgu.title.deleteD"),
				JOptionPane.YES_NO_OPTION);
		
		//キャンセルの場合処理を抜ける
		if (result != JOptionPane.YES_OPTION) {
			// Only YES continues; otherwise nothing is deleted.
			return;
		}
		
		//削除処理
		deleteHaisn();
		//削除完了メッセージを出す
		JOptionPane.showMessageDialog(
				this,
				MessageManager.getMessage(getLocale(), "cmstmsgu.msg.deleteresultD"),
				MessageManager.getMessage(getLocale(), "cmstmsgu.title.deleteresultD"),
				JOptionPane.INFORMATION_MESSAGE);

		// 選択していた行を覚えておく
		int oldViewIndex = getSelectedRowViewIndex();
				
		//メッセージのクリア
		getMessageViewer().clear();

		//一覧表から該当レコードを削除
		getHaisnListTable().removeData(getHaisnListTable().modelIndex(oldViewIndex));

		// 配信＆メールの件数を更新する
		int listSize = getHaisnListTable().getDataList().size();
		// The count is taken from the table's data list after the row is removed.
		setHaisnCountText(listSize);
		// Deleting the last remaining row returns to the condition tab and disables the edit tab.
		if ( listSize == 0) {
			//0件の場合
			//更新画面から遷移させる
			getMainTabbedPane().setEnabledComponent(getHaisinInfoPanel(), false);
			getMainTabbedPane().setSelectedComponent(getConditionPanel());
			// Otherwise the old view row is compared with the size of getHaisnList, to choose
			// between the row before (when the old row ran past the end) and the same position.
			return;
		}
		else{
			//0件以外
			if(oldViewIndex >= getHaisnList().size()){
				//選択していた行が最後尾だった場合
				//一つ前の行を表示
				selectHaisnAt(oldViewIndex-1);
			}else{
				//それ以外の場合
				//同じ行を表示
				selectHaisnAt(oldViewIndex);
			}
		}
	}

	/**
	 * 配信＆メール情報を削除する。
	 */
	protected void deleteHaisn() {
		// Mail data is deleted only for a record that has a job id. Non-delivery records, which
		// have none, skip this step.
		if (getSelectedHaisn().getJobId() != null) {
			deleteMailData(getSelectedHaisn().getJobId());
		}
	}

	/**
	 * メールデータを削除
	 * @param jobId 配信＆メールジョブID
	 */
	protected void deleteMailData(Long jobId) {
	}
}
