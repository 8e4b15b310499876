/*
 * Drives a Swing maintenance screen that searches records by condition, lists them, and shows,
 * updates, commits or deletes the selected one. Inputs on the condition tab are mapped into a
 * YsmgMykuListRequest. The service result is trimmed by a FindResultLimitter and shown in a
 * CListTable. Choosing a row queries its detail again with findYsmgMyku and fills the base, kaiso
 * and sikko level panels on the edit tab. Update, commit and delete all build a
 * YsmgMykuUpdateRequest from the sikko level and kaiso panels only. Row position, the loaded
 * detail, the pending new row and the change baseline are shared in fields, and each component is
 * created lazily by its getter.
 */
package com.belnonex.campus.system.ysnsk.ysmg.myku.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.FindResultLimitterForYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.domain.entity.HSkolv;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.YsntkecdComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NendoPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.ysmg.myku.app.YsmgMykuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuListRequest;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuListResponse;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuMkykgResponse;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuRequest;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuResponse;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuUpdateRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * The public methods after the StateVerifiable marker (clear, verify, mappingToRequest,
 * getCurrentNo, getTotalNo, next, previous, getMenuBar) and isChanged are this panel's side of the
 * implemented interfaces; everything else lays out and drives the screen.
 */
public class YsmgMykuPanel extends CPanel
		implements StateVerifiable, RequestMapper, RowSwitchable, FunctionMenuBarGettable, StateChangeChecker {
	private static final long serialVersionUID = 6650032461687415157L;

	/** 一覧用テーブルカラム幅 */
	private static final int[] COLSIZE = {
			135, // 会社コード
			135, // 予算体系コード
			256, // 予算体系名称C
			135, // 予算体系名称R
			135, // 開始年度
			135, // 予算権限
	};

	/**
	 * Top half holds the tabbed condition and edit area, bottom half the result list; built once
	 * by getMainSplitPane.
	 */
	private JSplitPane mainSplitPane = null;
	/**
	 * Two tabs, the condition panel and the edit panel; the edit tab is enabled only while a
	 * record or a new entry is loaded into it.
	 */
	private CTabbedPane bodyTabbedPane = null;

	/* 条件画面のUI */
	private CPanel conditionPanel = null;
	/**
	 * The only part of the condition tab that mappingToRequest copies into the search request.
	 */
	private CPanel baseConditionPanel = null;
	/**
	 * Code selector on the condition tab; its kaikenen value follows the year spinner through
	 * kaikenenSpinnerAction.
	 */
	private YsntkecdComPanel yosanTaikeiPanel = null;

	private CItemLabel kaikenendoItemLabel = null;
	/**
	 * Year input for the search; it is marked required, so verify fails on the condition tab while
	 * it is empty.
	 */
	private YearSpinnerPanel kaikenenSpinner = null;
	private CLabel nendoLabel = null;

	private CItemLabel yosnkgknItemLabel = null;
	/**
	 * Optional filter, since its list starts with an empty item; mapped under the property name
	 * yosnkgkn.
	 */
	private KubunComboBox yosnkgknComboBox = null;

	/* 一覧画面のUI */
	private CPanel findResultListPanel = null;
	/**
	 * Record navigation header above the list; this class calls updateControls after each change
	 * of rows or selection so it reflects the current table.
	 */
	private SearchListHeaderComPanel searchListHeaderComPanel = null;
	private CTableScrollPane findResultListScrollPane = null;
	/**
	 * Rows are held in model order while the view order can differ, so code that reads
	 * findResultList must translate view indexes with modelIndex.
	 */
	private CListTable<YsmgMykuListResponse> findResultListTable = null;

	/* 詳細部画面のUI */
	private CPanel editPanel = null;
	/**
	 * Filled only from the list row in setEditInfo; unlike the other two edit panels it is never
	 * mapped into an update request here.
	 */
	private YsmgMykuBaseInfoPanel baseInfoPanel = null;

	/**
	 * Mapped into every update, commit and delete request together with sikkoLevelInfoPanel; its
	 * own isChanged is consulted first by this class's isChanged.
	 */
	private YsmgMykuKaisoPanel kaisoPanel = null;
	private YsmgMykuSikkoLevelPanel sikkoLevelInfoPanel = null;

	private CButton clearButton = null;
	private CButton findButton = null;
	private CButton createButton = null;
	/**
	 * Shared by every menu bar built in getMenuBar; its enabled state is recomputed whenever the
	 * edit menu opens.
	 */
	private JMenuItem deleteMenuItem = null;
	/**
	 * Shown only after a new entry is opened from the dialog; hidden again once the commit
	 * succeeds or a search runs.
	 */
	private CButton commitButton = null;
	/**
	 * Shown for records loaded from a search; it and commitButton sit at the same spot and are
	 * toggled so only one is visible.
	 */
	private CButton updateButton = null;

	// 制限件数
	private transient FindResultLimitter findResultLimitter = null;

	/** 一覧のリスト */
	private List<YsmgMykuListResponse> findResultList = new ArrayList<YsmgMykuListResponse>();

	/** 前回選択サービス一覧テーブルの選択行 */
	private int beforeSelectedRow;

	/** デフォルトの年度 */
	private Integer defaultNendo = null;

	/** 一覧より選択された選択された行データ */
	private YsmgMykuResponse selectedInfo;

	/** 追加情報の一覧リスト行データ */
	private YsmgMykuListResponse addListInfo;

	/** 修正チェック用のオブジェクト */
	private BeanStateChangedChecker<HSkolv> stateChangedChecker;

	/**
	 * このクラスのインスタンスを構築します。
	 *
	 */
	public YsmgMykuPanel() {
		super();

		// Builds the component tree and then creates the limiter; findResultLimitter is used by
		// mappingToRequest and setFindResultList, so neither may run before initialize finishes.
		initialize();
	}

	/** 初期化処理 */
	protected void initialize() {
		setAutoscrolls(true);

		// 配置
		setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));

		// パーツ配置
		add(getMainSplitPane(), null);

		// The spinner already exists here because adding the split pane built it; the default year
		// comes from the user environment and is null when no user is present.
		getKaikenenSpinner().setYear(getDefaultNendo());

		// 制限件数
		findResultLimitter = new FindResultLimitterForYsnsk();

		// 状態変更チェックの初期化
		stateChangedChecker = BeanStateChangedChecker.getNull();
	}

	/* =================
	 * パーツ作成処理
	 * ================= */
	/**
	 * mainSplitPaneを取得します。<br/>
	 * このメソッドは、初期化されたJSplitPaneオブジェクトを返します。
	 *
	 * @return 初期化されたJSplitPaneオブジェクト
	 */
	protected JSplitPane getMainSplitPane() {
		// Like every getter in this class, the first call builds and configures the component and
		// later calls return the same instance. The field is assigned before the children are
		// built, which matters because getSearchListHeaderComPanel, reached through
		// setBottomComponent, calls this getter again and receives the half-built pane instead of
		// recursing.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
			// A disabled JSplitPane does not let the user drag the divider, so the split stays at
			// DIVIDER_LOCATION.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
			mainSplitPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getFindResultListPanel());
			mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
		}
		return mainSplitPane;
	}

	/**
	 * bodyTabbedPaneを取得します。<br/>
	 * このメソッドは、初期化されたCTabbedPaneオブジェクトを返します。
	 *
	 * @return 初期化されたCTabbedPaneオブジェクト
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.addTab("ysmgmyku.tabtitle.condition", null, getConditionPanel(), null);
			bodyTabbedPane.addTab("ysmgmyku.tabtitle.mkykginfo", null, getEditPanel(), null);
			// The edit tab starts disabled; showNewDialog and setSelectResponse enable it, while a
			// search, clear, cancelled dialog or emptied list disables it again.
			bodyTabbedPane.setEnabledComponent(getEditPanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * conditionPanelを取得します。<br/>
	 * このメソッドは、初期化されたCPanelオブジェクトを返します。
	 *
	 * @return 初期化されたCPanelオブジェクト
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			// Condition inputs plus the create, clear and find buttons, each placed by absolute
			// location.
			conditionPanel.add(getBaseConditionPanel(), null);
			conditionPanel.add(getCreateButton(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * baseConditionPanelを取得します。<br/>
	 * このメソッドは、初期化されたCPanelオブジェクトを返します。
	 *
	 * @return 初期化されたCPanelオブジェクト
	 */
	protected CPanel getBaseConditionPanel() {
		if (baseConditionPanel == null) {
			baseConditionPanel = new CPanel();
			baseConditionPanel.setTitleLetterMessage("ysmgmyku.ptitle.baseinfo");
			baseConditionPanel.setLocation(new Point(9, 6));
			baseConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 126));
			baseConditionPanel.add(getYosanTaikeiPanel(), null);
			baseConditionPanel.add(getKaikenendoItemLabel(), null);
			baseConditionPanel.add(getKaikenenSpinner(), null);
			baseConditionPanel.add(getNendoLabel(), null);
			baseConditionPanel.add(getYosnkgknItemLabel(), null);
			baseConditionPanel.add(getYosnkgknComboBox(), null);
		}
		return baseConditionPanel;
	}

	/**
	 * yosanTaikeiPanelを取得します。<br/>
	 * このメソッドは、初期化されたYsntkecdComPanelオブジェクトを返します。
	 *
	 * @return 初期化されたYsntkecdComPanelオブジェクト
	 */
	protected YsntkecdComPanel getYosanTaikeiPanel() {
		if (yosanTaikeiPanel == null) {
			// Created for the KubunCommon.SYSTEM_YS system with a fixed ytkkgskn value taken from
			// KubunHojin.SETTEIKN_NO.
			yosanTaikeiPanel = new YsntkecdComPanel(KubunCommon.SYSTEM_YS);
			yosanTaikeiPanel.setLocation(6, 15);

			yosanTaikeiPanel.setYtkkgskn(KubunHojin.SETTEIKN_NO.getValue());
			// Calling getInputedKaikenen here builds the year spinner if it does not exist yet, so
			// it is ready before baseConditionPanel adds it; the value passed is whatever the
			// spinner holds now, because initialize sets the default year only later.
			yosanTaikeiPanel.setKaikenen(getInputedKaikenen());
		}
		return yosanTaikeiPanel;
	}

	/**
	 * kaikenendoItemLabelを取得します。<br/>
	 * このメソッドは、初期化されたCItemLabelオブジェクトを返します。
	 *
	 * @return 初期化されたCItemLabelオブジェクト
	 */
	protected CItemLabel getKaikenendoItemLabel() {
		if (kaikenendoItemLabel == null) {
			kaikenendoItemLabel = new CItemLabel();
			kaikenendoItemLabel.setMessage("ysmgmyku.ilabel.kaikenen");
			kaikenendoItemLabel.setLocation(6, 69);
		}
		return kaikenendoItemLabel;
	}

	/**
	 * kaikenenSpinnerを取得します。<br/>
	 * このメソッドは、初期化されたYearSpinnerPanelオブジェクトを返します。
	 *
	 * @return 初期化されたYearSpinnerPanelオブジェクト
	 */
	protected YearSpinnerPanel getKaikenenSpinner() {
		if (kaikenenSpinner == null) {
			kaikenenSpinner = new YearSpinnerPanel();
			// The spinner's name is taken from its item label's text, so the label is built first
			// if needed.
			kaikenenSpinner.setName(getKaikenendoItemLabel().getText());
			kaikenenSpinner.setLocation(new Point(93, 69));
			// Property name under which this year is mapped into requests by
			// SwingUtil.mappingComponentsToRequest, as used by mappingToRequest.
			kaikenenSpinner.setMappingPropertyName("kaikenen");
			kaikenenSpinner.setInputRequired(true);
			// Same era source as the kaikenen column of the list table, so the year appears the
			// same way in both places.
			kaikenenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));

			// 年度変更時に予算体系パネルへ反映
			kaikenenSpinner.addSpinnerChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					// Arrow clicks raise a spinner change; this keeps the code selector's year in
					// step with the spinner.
					kaikenenSpinnerAction();
				}
			});

			// 直接入力時もフォーカス喪失で反映
			kaikenenSpinner.getTextField().addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					// A year typed into the text field is pushed on focus loss as well, so both
					// input paths end in the same action.
					kaikenenSpinnerAction();
				}
			});
		}
		return kaikenenSpinner;
	}

	/**
	 * 開始年度Spinnerのアクションです。<br>
	 */
	protected void kaikenenSpinnerAction() {
		// 予算体系パネルに開始年度を設定
		getYosanTaikeiPanel().setKaikenen(getKaikenenSpinner().getYear());
	}

	/**
	 * nendoLabelを取得します。<br/>
	 * このメソッドは、初期化されたCLabelオブジェクトを返します。
	 *
	 * @return 初期化されたCLabelオブジェクト
	 */
	protected CLabel getNendoLabel() {
		if (nendoLabel == null) {
			nendoLabel = new CLabel();
			nendoLabel.setMessage("ysmgmyku.label.kaikenen");
			nendoLabel.setLocation(new Point(146, 69));
			nendoLabel.setSize(new Dimension(30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return nendoLabel;
	}

	/**
	 * yosnkgknItemLabelを取得します。<br/>
	 * このメソッドは、初期化されたCItemLabelオブジェクトを返します。
	 *
	 * @return 初期化されたCItemLabelオブジェクト
	 */
	protected CItemLabel getYosnkgknItemLabel() {
		if (yosnkgknItemLabel == null) {
			yosnkgknItemLabel = new CItemLabel();
			yosnkgknItemLabel.setLocation(new Point(6, 96));
			yosnkgknItemLabel.setMessage("ysmgmyku.ilabel.yosnkgkn");
		}
		return yosnkgknItemLabel;
	}

	/**
	 * yosnkgknComboBoxを取得します。<br/>
	 * このメソッドは、初期化されたKubunComboBoxオブジェクトを返します。
	 *
	 * @return 初期化されたKubunComboBoxオブジェクト
	 */
	protected KubunComboBox getYosnkgknComboBox() {
		if (yosnkgknComboBox == null) {
			yosnkgknComboBox = new KubunComboBox();
			yosnkgknComboBox.setBounds(new Rectangle(93, 96, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The empty first entry lets the user leave this condition unset.
			yosnkgknComboBox.setDisplayFirstEmptyItem(true);
			yosnkgknComboBox.setMappingPropertyName("yosnkgkn");
			// Same kubun category as the yosnkgkn column of the list, which shows the entry's
			// name.
			yosnkgknComboBox.setKubunCategory(KubunYsnskCategory.YOSANKENGEN);
		}
		return yosnkgknComboBox;
	}

	/**
	 * createButtonを返す
	 * @return CButton オブジェクト
	 */
	protected CButton getCreateButton() {
		if (createButton == null) {
			createButton = new CButton();
			createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			createButton.setLocation(new Point(HJConst.CREATEBUTTON_X.getIntValue(), HJConst.CREATEBUTTON_NOSPLIT_Y.getIntValue()));
			createButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// A new entry starts from a fresh list, unlike DialogType.CONTINUE, which
					// commitButtonAction uses to keep the current rows.
					showNewDialog(DialogType.NEW);
				}
			});
		}
		return createButton;
	}

	/**
	 * 新規追加ボタンを押下時の処理
	 */
	protected void showNewDialog(DialogType dialogType) {
		// Opens the entry dialog and, unless it is cancelled, switches the screen to commit mode
		// for the keys the dialog returns.
		YsmgMykuNewDialog dialog = new YsmgMykuNewDialog();
		// エラー情報をクリアしておく
		getMessageViewer().clear();
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		// The dialog is modal, so setVisible blocks until it closes and isCancelFlg can be read
		// right after.
		dialog.setVisible(true);

		if (!dialog.isCancelFlg()) {
			// Only NEW wipes the conditions and the list; CONTINUE keeps the rows already shown,
			// including the one just committed.
			if (dialogType.equals(DialogType.NEW)) {
				// クリア
				clear();
				getFindResultListTable().clear();
				getFindResultListTable().setColumnWidth(COLSIZE);
				// -1 means no previous row, so canMoveNextResponse skips the unsaved-change prompt
				// on the next row click.
				setBeforeSelectedRow(-1);
				// スクロールバーの設定
				getSearchListHeaderComPanel().updateControls();
			}

			// 追加情報の保持
			YsmgMykuListResponse response = new YsmgMykuListResponse();
			// The dialog's keys are copied into a new list row kept in addListInfo;
			// commitButtonAction appends it to the table only after the commit succeeds.
			dialog.mappingToRequest(response);
			setAddListInfo(response);

			// コミットボタン表示
			getCommitButton().setVisible(true);
			// Commit mode: the commit button replaces the update button at the same position.
			getUpdateButton().setVisible(false);

			// キー情報より、詳細部の情報を取得し、編集部を表示
			setEditInfo(response);

			getBodyTabbedPane().setEnabledComponent(getEditPanel(), true);
			// setEditInfo has already loaded the detail for the new keys, so the edit tab opens
			// filled.
			getBodyTabbedPane().setSelectedComponent(getEditPanel());
			// ボタンの設定
			getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();

		} else {
			// 一覧画面に戻る
			getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
			// A cancelled dialog returns to the condition tab with the edit tab disabled, in both
			// NEW and CONTINUE modes.
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			getFindResultListTable().setColumnWidth(COLSIZE);
		}
	}

	/**
	 * clearButtonを返す。
	 *
	 * @return CButton オブジェクト
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Resets conditions, list and edit tab; see clear.
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * findButtonを返す
	 * @return CButton オブジェクト
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					findButtonAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * 検索ボタン押下時の処理
	 */
	protected void findButtonAction() {
		// The find button lives on the condition tab, so verify here validates the condition
		// inputs, such as the required year.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			return;
		}

		YsmgMykuListRequest request = new YsmgMykuListRequest();
		// Copies the condition inputs and maxResults into the request; the limiter then sets its
		// count on it before the service call.
		mappingToRequest(request);
		// 制限件数
		findResultLimitter.setCount(request);

		// 検索
		List<YsmgMykuListResponse> responseList = getYsmgMykuAppService().findYsmgMykuList(request);
		// 制限件数チェックして、制限件数レスポンスリスト数に合わせる
		setFindResultList(responseList);
		// The table is emptied before the new list is set, so no old rows remain.
		getFindResultListTable().clear();

		// 一覧テーブルに設定
		getFindResultListTable().setDataList(getFindResultList());
		getFindResultListTable().setColumnWidth(COLSIZE);
		// No row counts as selected after a search, so the first row click does not ask about
		// unsaved changes.
		setBeforeSelectedRow(-1);
		// スクロールバーの設定
		getSearchListHeaderComPanel().updateControls();

		getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
		// A search always returns to the condition tab and puts the screen into update mode.
		getBodyTabbedPane().setSelectedComponent(getConditionPanel());

		getCommitButton().setVisible(false);
		getUpdateButton().setVisible(true);

		// 検索結果が0件
		if (responseList.size() == 0) {
			// Zero rows only shows a notice; with exactly one row its detail is opened at once,
			// and with more rows the user picks one from the list.
			SwingUtil.showNoSearchResultDialog(this);
			return;
		}
		// 検索結果が1件
		if (responseList.size() == 1) {
			// ボタンの設定
			selectResponseAt(0);
			getSearchListHeaderComPanel().updateControls();
			return;
		}
	}

	/**
	 * 1件のレスポンス情報を選択します
	 *
	 * @param viewIndex
	 *
	 */
	protected void selectResponseAt(int viewIndex){
		// Opens the row at viewIndex after checking that its record still exists; otherwise the
		// row is dropped and a neighbour is opened instead.
		getMessageViewer().clear();
		// 行データの保持
		setBeforeSelectedRow(viewIndex);

		YsmgMykuListResponse selectedResponse = getFindResultListTable().getViewData(viewIndex);

		// A fresh lookup by the row's keys; a row whose record no longer exists is not opened.
		if (isExistSelectedData(selectedResponse)) {
			setSelectResponse(viewIndex);
		} else {
			// 存在しない場合は、行データをクリアする。
			SwingUtil.showNoSearchResultDialog(this);
			// 次へボタンが表示されている場合は次の行を選択、表示されていない場合は前の行を選択
			if (getSearchListHeaderComPanel().isCanMoveNext()) {
				// The neighbour index comes from the table's selection before the stale row is
				// removed. For rows 0 to 4 with row 2 missing and moving forward allowed, row 3 is
				// shown and row 2 is then removed.
				int nextIndex = getFindResultListTable().getSelectedRow() + 1;
				// Bounds are checked against findResultList; an index out of range selects
				// nothing.
				if (nextIndex >= 0 && nextIndex <= getFindResultList().size() - 1) {
					setSelectResponse(nextIndex);
				}
			} else {
				// When moving forward is not possible the previous row is tried; with none before
				// it the screen returns to the condition tab.
				int prevIndex = getFindResultListTable().getSelectedRow() - 1;
				if (prevIndex >= 0 && prevIndex <= getFindResultList().size() - 1) {
					setSelectResponse(prevIndex);
				} else {
					// 一覧画面に戻る
					getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
					getBodyTabbedPane().setSelectedComponent(getConditionPanel());
				}
			}
			// 一覧データから削除する
			getFindResultListTable().removeData(selectedResponse);
		}
	}

	/**
	 * 引き数で渡されたindexのレスポンスデータを表示します
	 *
	 * @param viewIndex
	 *            一覧行のindex
	 */
	protected void setSelectResponse(int viewIndex) {
		getMessageViewer().clear();
		// The table selection is set first, so getSelectedRow reflects this row for later calls
		// such as update and delete.
		getFindResultListTable().setCListRowSelectionInterval(viewIndex);

		// 選択したサービス一覧テーブルから表示用のキー情報を得る
		YsmgMykuListResponse selectedResponse = getFindResultList().get(getFindResultListTable().modelIndex(viewIndex));

		// キー情報より、詳細情報を取得し、編集部を表示
		setEditInfo(selectedResponse);
		// 詳細タブを活性化
		getBodyTabbedPane().setEnabledComponent(getEditPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getEditPanel());

		// ボタンの設定
		getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
	}

	/**
	 * 選択した行データが存在するかの判断
	 * @param listResponse
	 *            上位一覧レスポンスデータ
	 * @return boolean 存在しない場合: false
	 */
	protected boolean isExistSelectedData(YsmgMykuListResponse listResponse) {
		// 詳細検索
		YsmgMykuRequest request = new YsmgMykuRequest();
		// The key is the row's four fields plus a fixed ysnsyocd; setEditInfo builds the same key,
		// so both lookups address the same record.
		request.setKaisyocd(listResponse.getKaisyocd());
		request.setYsntkecd(listResponse.getYsntkecd());
		request.setKaikenen(listResponse.getKaikenen());
		request.setYosnkgkn(listResponse.getYosnkgkn());
		// 予算主体コードは常にNULL
		request.setYsnsyocd(KubunHojin.TEISUKN_NULLYSNSYO.getValue());

		YsmgMykuResponse response = getYsmgMykuAppService().findYsmgMyku(request);
		// A null response from findYsmgMyku means the record is gone.
		if (response == null) {
			return false;
		}

		return true;
	}

	/**
	 * 引き数で渡されたindexに対する詳細情報を画面に表示します
	 *
	 * @param listResponse
	 *            表示用キー情報
	 */
	protected void setEditInfo(YsmgMykuListResponse listResponse) {
		// Loads the detail for a list row into the edit tab and records the baseline that
		// isChanged compares against.
		getMessageViewer().clear();

		// 詳細検索
		YsmgMykuRequest request = new YsmgMykuRequest();
		request.setKaisyocd(listResponse.getKaisyocd());
		request.setYsntkecd(listResponse.getYsntkecd());
		request.setKaikenen(listResponse.getKaikenen());
		request.setYosnkgkn(listResponse.getYosnkgkn());
		// 予算主体コードは常にNULL
		request.setYsnsyocd(KubunHojin.TEISUKN_NULLYSNSYO.getValue());

		// The base panel is then filled from the list row itself and the kaiso and sikko panels
		// from this response, with the HSkolv level number placed on the kaiso panel between them.
		YsmgMykuResponse response = getYsmgMykuAppService().findYsmgMyku(request);

		// Kept in selectedInfo, which isChanged, menuItemChangeaction and setHSkolvYstlvno read
		// later.
		setSelectedInfo(response);

		// 基本情報設定
		getBaseInfoPanel().mappingFromResponse(listResponse);

		// 階層情報設定
		getKaisoPanel().mappingFromResponse(response);

		// HSkolvからレベル番号をセット
		setHSkolvYstlvno();

		// 執行レベル情報設定
		getSikkoLevelInfoPanel().mappingFromResponse(response);

		// 状態変更チェックの初期化
		stateChangedChecker = new BeanStateChangedChecker<HSkolv>();

		// hSkolvが存在しない場合は、レスポンスに以外に画面の値はないので、状態変更チェックは行わない。
		if (getSelectedInfo().getHSkolv() != null) {
			// レスポンスの値をコピー
			HSkolv hSkolv = new HSkolv();
			// The baseline is a separate HSkolv filled from the response's one, so later screen
			// edits are not compared against a shared object.
			PropertyUtil.copyProperty(hSkolv, getSelectedInfo().getHSkolv());
			// 階層パネルより取得したレベル番号と画面情報を格納
			hSkolv.setYstlvlno(getKaisoPanel().getYstlvno());
			getSikkoLevelInfoPanel().mappingToRequest(hSkolv);
			stateChangedChecker.setBeforeBean(hSkolv);
		}
	}

	/**
	 * 予算体系サービスを取得する。
	 *
	 * @return YsmgMykuAppService
	 */
	protected YsmgMykuAppService getYsmgMykuAppService() {
		// Looked up from the registry on every call; nothing is cached here.
		return (YsmgMykuAppService) ApplicationServiceRegistry
				.getServiceObject(YsmgMykuAppService.class);
	}

	/* ==============
	 * 一覧ペイン
	 * ============== */

	/**
	 * findResultListPanelを取得します。<br/>
	 * このメソッドは、初期化されたCPanelオブジェクトを返します。
	 *
	 * @return 初期化されたCPanelオブジェクト
	 */
	protected CPanel getFindResultListPanel() {
		// List header on top, scrolling table below.
		if (findResultListPanel == null) {
			findResultListPanel = new CPanel();
			findResultListPanel.setLayout(new BorderLayout());
			findResultListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
			findResultListPanel.add(getFindResultListScrollPane(), BorderLayout.CENTER);
		}
		return findResultListPanel;
	}

	/**
	 * SearchListHeaderComPanelパネルを取得します。
	 *
	 * @return 初期化されたSearchListHeaderComPanelオブジェクト
	 */
	protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
		if (searchListHeaderComPanel == null) {
			// Given this panel, which implements RowSwitchable, together with the split pane and
			// the table.
			searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(),
					getFindResultListTable());
			searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		}

		return searchListHeaderComPanel;
	}

	/**
	 * findResultListScrollPaneを取得します。<br/>
	 * このメソッドは、初期化されたCTableScrollPaneオブジェクトを返します。
	 *
	 * @return 初期化されたCTableScrollPaneオブジェクト
	 */
	protected CTableScrollPane getFindResultListScrollPane() {
		if (findResultListScrollPane == null) {
			findResultListScrollPane = new CTableScrollPane();
			findResultListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			findResultListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			findResultListScrollPane.setViewportView(getFindResultListTable());
		}
		return findResultListScrollPane;
	}

	/**
	 * findResultListTableを取得します。<br/>
	 * このメソッドは、初期化されたCListTableオブジェクトを返します。
	 *
	 * @return 初期化されたCListTableオブジェクト
	 */
	protected CListTable<YsmgMykuListResponse> getFindResultListTable() {
		if (findResultListTable == null) {
			findResultListTable = new CListTable<YsmgMykuListResponse>();
			findResultListTable.setRequestFocusEnabled(true);
			findResultListTable.setOpaque(true);
			findResultListTable.setColumnSelectionAllowed(false);
			// Single selection, so getSelectedRow identifies the one row that next, previous,
			// update and delete act on.
			findResultListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Widths come from COLSIZE instead of automatic resizing.
			findResultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			findResultListTable.setAutoResizeColumnWidth(false);
			findResultListTable.setShowGrid(true);
			findResultListTable.setShowHorizontalLines(true);
			findResultListTable.setShowVerticalLines(true);
			findResultListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			findResultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// テーブルカラムの定義
			findResultListTable.addCodeItem("ysmgmyku.columnhead.kaisyocd", "kaisyocd", KubunHojin.CODE_KAISYO);
			findResultListTable.addItem("ysmgmyku.columnhead.ysntkecd", "ysntkecd");
			findResultListTable.addItem("ysmgmyku.columnhead.ystnamC", "ystnamC");
			findResultListTable.addItem("ysmgmyku.columnhead.ystnamR", "ystnamR");
			// The kaikenen column is rendered through NendoPropertyOperator with the same era as
			// the year spinner.
			findResultListTable.addItem("ysmgmyku.columnhead.kaikenen",
			        (ItemPropertyOperator) new NendoPropertyOperator("kaikenen", ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU)));
			findResultListTable.addKubunItem("ysmgmyku.columnhead.yosnkgkn", "yosnkgkn",
					KubunYsnskCategory.YOSANKENGEN, KubunDisplayType.NAME);

			// Widths are set again after every reload and clear elsewhere in this class.
			findResultListTable.setColumnWidth(COLSIZE);

			// テーブル選択イベントの登録
			findResultListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
				public void selectedChange(CListSelectedEvent e) {
					// Each selection change goes through selectFindResultListTableAction, which
					// may refuse it.
					selectFindResultListTableAction(e.getViewIndex());
				}
			});

			// 一覧のヘッダークリックでコンポーネント更新を行う
			findResultListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
				public void tableHeaderClick(MouseEvent e) {
					JTableHeader tableHeader = (JTableHeader) e.getSource();
					// Keeps beforeSelectedRow on the row that is selected after the header click;
					// with no selection (-1) the stored row is left unchanged.
					int rowIndex = ((JTable) tableHeader.getTable()).getSelectedRow();
					if (rowIndex >= 0) {
						setBeforeSelectedRow(rowIndex);
					}
					getSearchListHeaderComPanel().updateControls();
				}
			});

		}
		return findResultListTable;
	}

	/**
	 * サービス一覧テーブルの行選択リスナ
	 */
	protected void selectFindResultListTableAction(int viewIndex) {
		// The unsaved-change prompt only applies while the edit panel is enabled. If the user
		// declines to leave, the selection is put back on beforeSelectedRow.
		if (canMoveNextResponse(getEditPanel().isEnabled())) {
			selectResponseAt(viewIndex);
		} else {
			getFindResultListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
		}
		// チェック後に選択行を取得する
		setBeforeSelectedRow(getFindResultListTable().getSelectedRow());
		// ボタンの活性化
		getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
		// Header controls are refreshed after beforeSelectedRow has taken the row that is really
		// selected now, whether the move happened or was reverted.
		getSearchListHeaderComPanel().updateControls();
	}

	/* =================
	 * 詳細ペイン
	 * ================= */

	/**
	 * editPanelを取得します。<br/>
	 * このメソッドは、初期化されたCPanelオブジェクトを返します。
	 *
	 * @return 初期化されたCPanelオブジェクト
	 */
	protected CPanel getEditPanel() {
		// Holds the three edit panels plus the commit and update buttons.
		if (editPanel == null) {
			editPanel = new CPanel();
			editPanel.setBevelBorder(true);
			editPanel.add(getBaseInfoPanel(), null);
			editPanel.add(getKaisoPanel(), null);
			editPanel.add(getSikkoLevelInfoPanel(), null);

			// Commit and update buttons share one position; their visibility decides which one is
			// active.
			editPanel.add(getCommitButton(), null);
			editPanel.add(getUpdateButton(), null);
		}
		return editPanel;
	}

	/**
	 * baseInfoPanelを取得します。<br/>
	 * このメソッドは、初期化されたYsmgMykuBaseInfoPanelオブジェクトを返します。
	 *
	 * @return 初期化されたYsmgMykuBaseInfoPanelオブジェクト
	 */
	protected YsmgMykuBaseInfoPanel getBaseInfoPanel() {
		if (baseInfoPanel == null) {
			baseInfoPanel = new YsmgMykuBaseInfoPanel();
			baseInfoPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 6));
		}
		return baseInfoPanel;
	}

	/**
	 * kaisoPanelを取得します。<br/>
	 * このメソッドは、初期化されたYsmgMykuKaisoPanelオブジェクトを返します。
	 *
	 * @return 初期化されたYsmgMykuKaisoPanelオブジェクト
	 */
	protected YsmgMykuKaisoPanel getKaisoPanel() {
		if (kaisoPanel == null) {
			kaisoPanel = new YsmgMykuKaisoPanel();
			kaisoPanel.setTitleLetterMessage("ysmgmyku.ptitle.kaisouinfo");
			kaisoPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 80));
		}
		return kaisoPanel;
	}

	/**
	 * sikkoLevelInfoPanelを取得します。<br/>
	 * このメソッドは、初期化されたYsmgMykuSikkoLevelPanelオブジェクトを返します。
	 *
	 * @return 初期化されたYsmgMykuSikkoLevelPanelオブジェクト
	 */
	protected YsmgMykuSikkoLevelPanel getSikkoLevelInfoPanel() {
		if (sikkoLevelInfoPanel == null) {
			sikkoLevelInfoPanel = new YsmgMykuSikkoLevelPanel();
			sikkoLevelInfoPanel.setTitleLetterMessage("ysmgmyku.ptitle.ystlvlnoinfo");
			sikkoLevelInfoPanel.setLocation(new Point(9, 295));
		}
		return sikkoLevelInfoPanel;
	}

	/**
	 * HSkolvからレベル番号を取得し階層パネルにセットします。
	 */
	protected void setHSkolvYstlvno() {
		// With no loaded detail nothing changes; with a detail but no HSkolv the kaiso panel gets
		// null.
		if (getSelectedInfo() != null) {
			if (getSelectedInfo().getHSkolv() == null) {
				getKaisoPanel().setHSkolvYstlvno(null);
			} else {
				getKaisoPanel().setHSkolvYstlvno(getSelectedInfo().getHSkolv().getYstlvlno());
			}
		}
	}

	/**
	 * updateButtonを返す
	 * @return CButton オブジェクト
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(YSConst.UPDATEBUTTON_X.getIntValue(), HJConst.UPDATEBUTTON_SPLIT_Y.getIntValue()));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					updateButtonAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 修正ボタン押下時の処理
	 */
	protected void updateButtonAction() {
		// 確認ダイアログ表示
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("ysmgmyku.update.dialog.message"),
				MessageManager.getMessage("ysmgmyku.update.dialog.title"),
				JOptionPane.YES_NO_OPTION);
		// Any answer but Yes, including closing the dialog, cancels the update.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		// 選択行保持
		int selectedRow = getFindResultListTable().getSelectedRow();
		// 編集更新サービス情報格納
		YsmgMykuUpdateRequest updateRequest = new YsmgMykuUpdateRequest();
		// Only the sikko level and kaiso panels supply the request; the base info panel is not
		// read.
		SwingUtil.mappingComponentsToRequest(updateRequest, new Component[] {
				getSikkoLevelInfoPanel(), getKaisoPanel() });
		// 修正
		boolean returnVal = getYsmgMykuAppService().update(updateRequest);
		// A false result is shown with SwingUtil.showExclusiveErrorDialog and the screen keeps the
		// user's entries.
		if (!returnVal) {
			updateRequest = null;
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		// 編集更新サービス情報削除
		updateRequest = null;

		// 修正完了ダイアログ
		if (getBeforeSelectedRow() + 1 >= getFindResultListTable().getRowCount()) {
			// 最終行の場合は単に閉じるダイアログ
			JOptionPane.showMessageDialog(this,
					MessageManager.getMessage("ysmgmyku.update.dialog.result.message"),
					MessageManager.getMessage("ysmgmyku.update.dialog.result.title"),
					JOptionPane.INFORMATION_MESSAGE);
			// Last row: for 5 rows with row 4 selected, 4 + 1 >= 5, so only a plain notice is
			// shown and row 4 is reloaded, which also renews the change baseline.
			selectResponseAt(selectedRow);
		} else {
			// Two buttons: option[0] returns 0, equal to YES_OPTION, and option[1] returns 1,
			// equal to NO_OPTION.
			Object[] option = {
					MessageManager.getMessage("ysmgmyku.button.agree"),
					MessageManager.getMessage("ysmgmyku.update.dialog.next.message") };
			// 次のダイアログを表示するか
			int result2 = JOptionPane.showOptionDialog(this,
					MessageManager.getMessage("ysmgmyku.update.dialog.result.message"),
					MessageManager.getMessage("ysmgmyku.update.dialog.result.title"),
					JOptionPane.DEFAULT_OPTION,
					JOptionPane.INFORMATION_MESSAGE,
					null,
					option,
					option[0]);
			// NO_OPTION is the second button, which moves to the following row; the first button
			// or closing the dialog reloads the current row.
			if (result2 == JOptionPane.NO_OPTION) {
				// 次のレコードに移動
				selectResponseAt(getBeforeSelectedRow() + 1);
				getSearchListHeaderComPanel().updateControls();
			} else {
				// 現在表示のレコードを再読込
				selectResponseAt(selectedRow);
			}
		}
	}

	/**
	 * commitButtonを返す
	 * @return CButton オブジェクト
	 */
	protected CButton getCommitButton() {
		if (commitButton == null) {
			commitButton = new CButton();
			commitButton.setLocation(new Point(YSConst.UPDATEBUTTON_X.getIntValue(), YSConst.UPDATEBUTTON_Y.getIntValue()));
			// This second setLocation is the one in effect, putting the commit button at the
			// update button's position.
			commitButton.setLocation(new Point(YSConst.UPDATEBUTTON_X.getIntValue(), HJConst.UPDATEBUTTON_SPLIT_Y.getIntValue()));
			commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
			commitButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					commitButtonAction();
				}
			});
		}
		return commitButton;
	}

	/**
	 * 新規ボタン押下時の処理
	 */
	protected void commitButtonAction() {
		// 確認ダイアログ表示
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("ysmgmyku.commit.dialog.message"),
				MessageManager.getMessage("ysmgmyku.commit.dialog.title"),
				JOptionPane.YES_NO_OPTION);
		// Any answer but Yes cancels the commit.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// 編集更新サービス情報格納
		YsmgMykuUpdateRequest updateRequest = new YsmgMykuUpdateRequest();
		// Built from the same two panels as an update and sent through the same update service
		// call.
		SwingUtil.mappingComponentsToRequest(updateRequest, new Component[] {
				getSikkoLevelInfoPanel(), getKaisoPanel() });
		// コミット
		boolean returnVal = getYsmgMykuAppService().update(updateRequest);
		// On failure the exclusive error dialog is shown and nothing is added; on success the row
		// kept in addListInfo is appended to the end of the table and the screen switches to
		// update mode.
		if (!returnVal) {
			updateRequest = null;
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		// 編集更新サービス情報削除
		updateRequest = null;

		// 一覧の末尾に追加
		getFindResultListTable().addData(getAddListInfo());
		// レコード数の更新を反映させるためヘッダを更新
		getSearchListHeaderComPanel().updateControls();

		// ボタンの設定
		getCommitButton().setVisible(false);
		getUpdateButton().setVisible(true);

		// 次のダイアログを表示
		Object[] option = {
				MessageManager.getMessage("ysmgmyku.button.agree"),
				MessageManager.getMessage("ysmgmyku.commit.dialog.next.message") };
		// 次のダイアログを表示するか
		int result2 = JOptionPane.showOptionDialog(this,
				MessageManager.getMessage("ysmgmyku.commit.dialog.result.message"),
				MessageManager.getMessage("ysmgmyku.commit.dialog.result.title"),
				JOptionPane.DEFAULT_OPTION,
				JOptionPane.INFORMATION_MESSAGE,
				null,
				option,
				option[0]);
		// The second button, NO_OPTION, opens the entry dialog again in CONTINUE mode so the list
		// is kept; otherwise the last table row, the one just appended, is opened.
		if (result2 == JOptionPane.NO_OPTION) {
			// 次の登録 カレントで登録ダイアログを起動
			showNewDialog(DialogType.CONTINUE);
		} else {
			// 終了 最終行を選択して閉じる
			setSelectResponse(getFindResultListTable().getRowCount() - 1);
			getSearchListHeaderComPanel().updateControls();
		}
	}

	/**
	 * defaultNendoを返す<br>
	 */
	protected Integer getDefaultNendo() {
		// The year is read from the user environment once and then cached; while no user is
		// present, or the lookup yields null, it stays null and the lookup is retried on the next
		// call.
		if (defaultNendo == null && UserManager.get() != null) {
			EnvProperties env = UserManager.get().getEnv();
			defaultNendo = env.getInteger(KubunCommon.UNYOU_YOSANSHIKKOU, "hensenen");
		}
		return defaultNendo;
	}

	/**
	 * 選択された会社コードを返す。
	 *
	 * @return 選択された会社コード
	 */
	protected String getSelectedKaisyocd() {
		return getYosanTaikeiPanel().getKaisyocd();
	}

	/**
	 * 選択された予算体系コードを返す。
	 *
	 * @return 選択された予算体系コード
	 */
	protected String getSelectedYsntkecd() {
		return getYosanTaikeiPanel().getYsntkecd();
	}

	/**
	 * 入力された年度を返す。
	 *
	 * @return 入力された年度
	 */
	protected Integer getInputedKaikenen() {
		return getKaikenenSpinner().getYear();
	}

	/**
	 * 選択された行データを返す。
	 *
	 * @return the selectedInfo
	 */
	protected YsmgMykuResponse getSelectedInfo() {
		return selectedInfo;
	}

	/*
	 * ===============================================================
	 * StateVerifiableの実装
	 * ===============================================================
	 */
	public void clear() {
		// Restores the initial screen: conditions and edit inputs emptied, default year set, empty
		// list, condition tab shown.
		getMessageViewer().clear();
		// 画面のクリア
		SwingUtil.clearState(getConditionPanel());
		SwingUtil.clearState(getEditPanel());
		// 初期値の設定
		getKaikenenSpinner().setYear(getDefaultNendo());

		// 一覧情報クリア、タブのコンポーネント再設定
		setFindResultList(new ArrayList<YsmgMykuListResponse>());
		getFindResultListTable().clear();

		// 一覧テーブルに設定
		getFindResultListTable().setDataList(getFindResultList());
		getFindResultListTable().setColumnWidth(COLSIZE);
		// Unlike the search and new-entry paths, which use -1, clear sets row 0 as the previous
		// row.
		setBeforeSelectedRow(0);
		// スクロールバーの設定
		getSearchListHeaderComPanel().updateControls();

		getSearchListHeaderComPanel().updateControls();

		getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
		getBodyTabbedPane().setSelectedComponent(getConditionPanel());

		// Focus goes to the first input so the user can type conditions at once.
		SwingUtil.focusFirstComponent(this);
	}

	/**
	 * Messages go to the given viewer, which is cleared first; the result is false when any
	 * checked component fails.
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		messageViewer.clear();
		// Only the panel on the visible tab is validated; the other tab's inputs are not checked.
		if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
			result = SwingUtil.verifyStates(messageViewer,
					new Component[] {
							getConditionPanel() });
		} else {
			result = SwingUtil.verifyStates(messageViewer,
					new Component[] {
							getEditPanel() });
		}
		return result;
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only baseConditionPanel inputs are mapped; the request must also have a maxResults
		// property, which is set by name afterwards. The same request object is returned.
		SwingUtil.mappingComponentsToRequest(request,
				new Component[] {
						getBaseConditionPanel() });
		// 制限件数の適用
		PropertyUtil.setProperty(request, "maxResults", findResultLimitter.getFindMaxCount());

		return request;
	}

	public Integer getCurrentNo() {
		// One-based position for the header; with no selection (-1) it returns 0.
		return getFindResultListTable().getSelectedRow() + 1;
	}

	public Integer getTotalNo() {
		return getFindResultListTable().getRowCount();
	}

	public void next() {
		// Moves the selection first and then runs the same handler as a click, so the
		// unsaved-change prompt applies and a refusal puts the selection back.
		getFindResultListTable().setCListRowSelectionInterval(getFindResultListTable().getSelectedRow() + 1);
		selectFindResultListTableAction(getFindResultListTable().getSelectedRow());
	}

	public void previous() {
		// Same as next, one row back.
		getFindResultListTable().setCListRowSelectionInterval(getFindResultListTable().getSelectedRow() - 1);
		selectFindResultListTableAction(getFindResultListTable().getSelectedRow());
	}

	/**
	 * Builds a new menu bar on each call, but each one holds the single deleteMenuItem; Swing
	 * keeps a component in one parent only, so the item moves to the newest menu.
	 */
	public JMenuBar getMenuBar() {
		// メニューバー生成
		JMenuBar menuBar = new JMenuBar();
		// メニュー(編集)の選択肢追加
		JMenu copyMenu = new JMenu();
		copyMenu.setText(MessageManager.getMessage("ysmgmyku.menubar.edit"));
		// メニュー(編集)の選択肢に項目(削除)追加
		copyMenu.add(getDeleteMenuItem());

		// メニューの選択肢判定
		copyMenu.addMenuListener(new MenuListener() {
			public void menuSelected(MenuEvent e) {
				// The delete item's enabled state is decided each time the edit menu opens.
				menuItemChangeaction();
			}

			public void menuDeselected(MenuEvent e) {
			}

			public void menuCanceled(MenuEvent e) {
			}
		});
		menuBar.add(copyMenu);
		return menuBar;
	}

	/**
	 * メニュー(編集)の選択時処理<br>
	 */
	protected void menuItemChangeaction() {

		// Disabled first, so it stays disabled unless the edit tab is showing.
		getDeleteMenuItem().setEnabled(false);

		// 詳細項目が表示されている場合のみ
		if (getBodyTabbedPane().getSelectedComponent().equals(getEditPanel())) {
			// 中身がある場合は削除ボタンを活性化させる
			if (!getSelectedInfo().getMkykgList().isEmpty()
					&& ((YsmgMykuMkykgResponse) getSelectedInfo().getMkykgList().get(0)).getUpdateno() != null) {
				// Enabled only when the loaded detail's first getMkykgList entry has a non-null
				// updateno.
				getDeleteMenuItem().setEnabled(true);
			} else {
				getDeleteMenuItem().setEnabled(false);
			}
		}

	}

	/**
	 * 削除ボタンの生成
	 *
	 * @return 削除ボタン
	 */
	protected JMenuItem getDeleteMenuItem() {
		// Created disabled; menuItemChangeaction enables it when the edit menu opens on a loaded
		// record.
		if (deleteMenuItem == null) {
			deleteMenuItem = new JMenuItem();
			deleteMenuItem.setText(MessageManager.getMessage("ysmgmyku.menu.delete"));
			deleteMenuItem.setEnabled(false);
			deleteMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					deleteMenuItemAction();
				}
			});
		}
		return deleteMenuItem;
	}

	/**
	 * メニューの選択肢(削除)を選択した場合の処理<br>
	 */
	protected void deleteMenuItemAction() {
		// メッセージのクリア
		getMessageViewer().clear();

		// 削除の確認
		int result = JOptionPane.showConfirmDialog(this, createDeleteConfirmMessage(), MessageManager.getMessage("ysmgmyku.dtitle.delete"),
				JOptionPane.YES_NO_OPTION);
		// Any answer but Yes cancels the delete.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// 編集更新サービス情報格納
		YsmgMykuUpdateRequest updateRequest = new YsmgMykuUpdateRequest();
		// The same two panels as in update and commit supply the delete request.
		SwingUtil.mappingComponentsToRequest(updateRequest, new Component[] {
				getSikkoLevelInfoPanel(), getKaisoPanel() });
		// 削除
		boolean returnVal = getYsmgMykuAppService().delete(updateRequest);
		// A false result leaves the row in place and shows the exclusive error dialog over the
		// edit panel.
		if (!returnVal) {

			// メッセージのクリア
			getMessageViewer().clear();

			// 排他チェックエラーメッセージ
			SwingUtil.showExclusiveErrorDialog(getEditPanel());
			return;
		}

		// 結果のダイアログ表示
		JOptionPane.showMessageDialog(this, MessageManager.getMessage("ysmgmyku.dialog.deleteresult"), MessageManager
				.getMessage("ysmgmyku.dtitle.deleteresult"), JOptionPane.INFORMATION_MESSAGE);

		// 削除したデータをリストから削除
		int selectedRow = getFindResultListTable().getSelectedRow();
		// The row is removed by view index, the same index the confirm message was built from.
		getFindResultListTable().removeViewData(selectedRow);
		getSearchListHeaderComPanel().updateControls();

		// データ削除後の編集画面の表示
		setSelectedInfo(null);
		// 末尾行を削除した場合の考慮
		if (getFindResultListTable().getDataList().size() == 0) {
			// 一覧が全て削除された場合は検索条件画面
			// 一覧画面を表示させる
			getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
			// No rows left: back to the condition tab with the edit tab disabled.
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			return;
		} else if (selectedRow >= getFindResultListTable().getDataList().size()) {
			// The deleted row was the last one: for 3 rows with row 2 deleted, 2 >= 2, so row 1 is
			// opened. Otherwise the same index is opened, which now holds the row that followed
			// the deleted one.
			selectResponseAt(selectedRow - 1);
		} else {
			// 次の行を表示
			selectResponseAt(selectedRow);
		}
		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * 削除の確認メッセージを生成<br>
	 *
	 * @return String 削除の確認メッセージ
	 */
	protected String createDeleteConfirmMessage() {
		// The message depends on the selected row's yosnkgkn: KubunYsnsk.YOSANKENGEN_SHIKKO gets
		// its own text, any other value the general one.
		int selectedRow = getFindResultListTable().getSelectedRow();
		YsmgMykuListResponse selectedResponse = getFindResultListTable().getViewData(
				selectedRow);

		if (KubunYsnsk.YOSANKENGEN_SHIKKO.valueEquals(selectedResponse.getYosnkgkn())) {
			return MessageManager.getMessage("ysmgmyku.msg.deleteShikkokengen");
		}

		return MessageManager.getMessage("ysmgmyku.dialog.delete");
	}

	/**
	 * 一覧リストを返す。<br/>
	 *
	 * @return List 一覧リスト
	 */
	protected List<YsmgMykuListResponse> getFindResultList() {
		return findResultList;
	}

	/**
	 * 一覧リストを設定します。<br/>
	 *
	 * @param findResultList
	 *            一覧リスト
	 */
	protected void setFindResultList(List<YsmgMykuListResponse> findResultList) {
		this.findResultList = findResultList;

		// 制限件数の適応
		if (!findResultLimitter.adjust(findResultList)) {
			// adjust returns false when the list exceeded the limit, and a warning then shows the
			// maximum count. The list passed in is the one kept, so any change adjust makes to it
			// is what getFindResultList returns.
			addWarnMessage(null, "ysmgmyku.msg.excess", new Object[] { findResultLimitter.getFindMaxCount() });
		}
		this.findResultList = findResultList;
	}

	/**
	 * beforeSelectedRowを返す。
	 *
	 */
	protected int getBeforeSelectedRow() {
		return beforeSelectedRow;
	}

	/**
	 * beforeSelectedRowを設定する。
	 *
	 * @param beforeSelectedRow
	 *            設定する beforeSelectedRow
	 */
	protected void setBeforeSelectedRow(final int beforeSelectedRow) {
		this.beforeSelectedRow = beforeSelectedRow;
	}

	/**
	 * addListInfoを返す。
	 *
	 */
	protected YsmgMykuListResponse getAddListInfo() {
		return addListInfo;
	}

	/**
	 * addListInfoを設定する。
	 *
	 * @param addListInfo
	 *            設定する addListInfo
	 */
	protected void setAddListInfo(YsmgMykuListResponse addListInfo) {
		this.addListInfo = addListInfo;
	}

	/**
	 * 他の一覧レコードへの移動が可能かどうか判断します。<br>
	 *
	 * @param checkChangeFlg
	 *            チェック判断フラグ true:画面の変更チェックを行う false:チェックを行わない
	 * @return true:移動可能 false:移動不可能
	 */
	protected boolean canMoveNextResponse(boolean checkChangeFlg) {
		// Leaving is refused only when the check is requested, a previous row exists
		// (beforeSelectedRow >= 0), isChanged reports a change, and the user then answers anything
		// but Yes.
		if (checkChangeFlg && getBeforeSelectedRow() >= 0) {
			if (isChanged()) {
				// 次の表示データへ移動しますか
				int result = JOptionPane.showConfirmDialog(
						this,
						MessageManager.getMessage("ysmgmyku.move.dialog.message"),
						MessageManager.getMessage("ysmgmyku.move.dialog.title"),
						JOptionPane.YES_NO_OPTION);
				if (result != JOptionPane.YES_OPTION) { return false; }
			}
			return true;
		} else {
			return true;
		}
	}

	/**
	 * 選択された行データを設定する。
	 *
	 * @param selectedInfo
	 *            選択された行データ
	 */
	protected void setSelectedInfo(YsmgMykuResponse selectedInfo) {
		// Set to null after a delete; isChanged and menuItemChangeaction read it.
		this.selectedInfo = selectedInfo;
	}

	/*
	 * =======================================================
	 * StateChangeCheckerの実装
	 * =======================================================
	 */

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	public boolean isChanged() {
		// Kaiso panel changes decide first; otherwise the same HSkolv bean as the baseline in
		// setEditInfo is rebuilt from the response and the current screen, then compared.
		if (getKaisoPanel().isChanged()) {
			return true;
		} else {
			// Without an HSkolv there is no baseline, so only the kaiso panel counts.
			if (getSelectedInfo().getHSkolv() != null) {
				HSkolv hSkolv = new HSkolv();
				PropertyUtil.copyProperty(hSkolv, getSelectedInfo().getHSkolv());
				hSkolv.setYstlvlno(getKaisoPanel().getYstlvno());
				getSikkoLevelInfoPanel().mappingToRequest(hSkolv);
				if (stateChangedChecker.isChanged(hSkolv)) {
					return true;
				}
			}
		}
		return false;
	}
}
