/*
 * Runs a two-tab Swing screen for finding departments by a set of conditions and then editing two
 * current-period amount columns (kariHJisek.cyjskyen and kasiHJisek.cyjskyen) for one department
 * at a time, sending new and changed HJisek rows to KkmgJskuAppService. The condition tab feeds
 * findButtonAction, which builds findCondition, fills the lower department table and auto-selects
 * a lone hit. selectSearchAt then adds the chosen bumoncd to findCondition, loads the detail rows
 * through setEditHJisek and opens the second tab. Each detail row gets one NumTextField in each of
 * two lists, kept in row order, which propertyChange, calcHasseiyen and
 * mappingUpdateEntityToUpdateRequest read by position. The checker keeps the rows as loaded, so
 * that switching department asks for confirmation when edits would be dropped.
 */
package com.belnonex.campus.system.kaike.kkmg.jsku.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.FindResultLimitterForKaike;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HJisek;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.hojin.common.bean.HBumonFindRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.KsnsyocdComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.kaike.kkmg.jsku.app.KkmgJskuAppService;
import com.belnonex.campus.system.kaike.kkmg.jsku.bean.KkmgJskuJisekResponse;
import com.belnonex.campus.system.kaike.kkmg.jsku.bean.KkmgJskuRequest;
import com.belnonex.campus.system.kaike.kkmg.jsku.bean.KkmgJskuUpdateRequest;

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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;

/**
 * The panel is the PropertyChangeListener of every amount field it creates. Its RowSwitchable
 * methods go through searchListTableAction, so stepping rows gets the same unsaved-change check as
 * clicking a row.
 */
public class KkmgJskuPanel extends CPanel implements StateVerifiable, RowSwitchable,
		StateChangeChecker,PropertyChangeListener {

	private static final long serialVersionUID = -6730989148844442486L;

	/**
	 * 検索結果テーブルのカラムサイズ
	 */
	private static final int[] SEARCH_TABLE_COLSIZE = new int[] { 115, 315, 185, 316 };

	/**
	 * 実積情報テーブルのカラムサイズ
	 */
	private static final int[] TABLE_COLSIZE = new int[] { 49, 295, 110, 110, 110, 110, 110 };

	/**
	 * 発生額カラム
	 */
	private static final int HASSEIYEN_COLUMN = 6;

	private JSplitPane mainSplitPane;
	private CTabbedPane bodyTabbedPane;

	private CPanel conditionPanel;
	private CPanel taisyPanel;
	private CPanel kaikeiBaseInfoConPanel;
	private CItemLabel kaisyocdConItemLabel;
	private HojnKaisyocdComComboBox hojnKaisyocdConComboBox;
	private CItemLabel kaikenenConItemLabel;
	private YearSpinnerPanel kaikenenConSpinner;
	private CLabel nendoConLabel;
	private CItemLabel skmnthknConItemLabel;
	private KubunComboBox skmnthknConComboBox;
	private CPanel kamokuInfoConPanel;
	private CItemLabel ksnsyocdConItemLabel;
	private KsnsyocdComboBox ksnsyocdConComboBox;
	private SearchListHeaderComPanel searchListHeaderComPanel;
	private CPanel searchListPanel;
	private CTableScrollPane searchListScrollPane;
	private CListTable<HBumon> searchListTable;
	private List<HBumon> searchList = new ArrayList<HBumon>();
	private CButton clearButton;
	private CButton findButton;
	private CPanel jissekiBaseInfoPanel;
	private CItemLabel kaisyocdItemLabel;
	private CLabel kaisyocdLabel;
	private CItemLabel kaikenenItemLabel;
	private CLabel kaikenenLabel;
	private CItemLabel skmnthknItemLabel;
	private CLabel skmnthknLabel;
	private CItemLabel ksnsyocdItemLabel;
	private CLabel ksnsyocdLabel;
	private CItemLabel bumonItemLabel;
	private CLabel bumonLabel;
	private CPanel jissekiInfoTablePanel;
	private CTableScrollPane jissekiInfoScrollPane;
	private CListTable<KkmgJskuJisekResponse> jissekiInfoTable;
	private CButton updateButton;
	/**
	 * View row of the last accepted department selection. searchListTableAction restores it when
	 * the user refuses to leave edited data. It is set to -1 whenever a new search result list is
	 * installed.
	 */
	private int beforeSelectedRow;
	/**
	 * Caps the number of rows a search returns: its count is written into the request before the
	 * query, and setSearchList trims the result through adjust.
	 */
	private FindResultLimitterForKaike findResultLimitter;
	/**
	 * Created new on every search and completed with bumoncd in selectSearchAt. It is the query
	 * for setEditHJisek and the source of the key fields of new HJisek rows in convertEntity, so
	 * it is null until the first search.
	 */
	private KkmgJskuRequest findCondition;
	/**
	 * The HKikmk bean selected in the ksnsyocd combo at search time; setEditHJisek shows its
	 * getKsinamR in the detail header.
	 */
	private HKikmk findHKikmk;
	private String bmnnamR; // 部門略称（画面表示用）
	/**
	 * Position i holds the kariHJisek.cyjskyen field of row i of jissekiInfoTable, and the kasi
	 * list below follows the same rule. Both lists are cleared before rows are loaded, so that
	 * positions start at 0 and match row indexes.
	 */
	private List<NumTextField> kariCyjskyenTextFieldList = new ArrayList<NumTextField>();
	private List<NumTextField> kasiCyjskyenTextFieldList = new ArrayList<NumTextField>();
	private List<NumberLabel<BigDecimal>> hasseiyenLabelList = new ArrayList<NumberLabel<BigDecimal>>();
	/**
	 * Holds the detail rows as loaded, for isChanged. findButtonAction swaps in
	 * BeanListStateChangedChecker.getNull(), and setEditHJisek sets the baseline for each loaded
	 * department.
	 */
	private BeanListStateChangedChecker<KkmgJskuJisekResponse> checker;

	/**
	 * Constructor.
	 */
	public KkmgJskuPanel() {
		initialize();
	}

	/*
	 * 画面の初期化処理
	 */
	protected void initialize() {
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
				HJConst.MAINPANEL_HEIGHT.getIntValue()));
		// Building the split pane creates every lazily built component, including the ksnsyocd
		// combo, whose list is built with the spinner's starting year. initializeComponents must
		// run after this, to set the user's year and rebuild that list.
		this.add(getMainSplitPane());
		findResultLimitter = new FindResultLimitterForKaike();
		initializeComponents();
		checker = new BeanListStateChangedChecker<KkmgJskuJisekResponse>();
	}

	/**
	 * メインの分割ペインを生成します。
	 * 
	 * @return 生成された分割ペイン
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
					HJConst.MAINPANEL_HEIGHT.getIntValue()));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
			// The split pane is disabled, so the user cannot drag the divider away from
			// DIVIDER_LOCATION.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setLocation(new Point(1, 0));
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getSearchListPanel());
			mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
		}
		return mainSplitPane;
	}

	/**
	 * タブペインを生成します。
	 * 
	 * @return 生成されたタブペイン
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setTabPlacement(SwingConstants.TOP);
			// The second tab is the only place for editing amounts. It stays disabled until
			// selectSearchAt loads a department, and clear and findButtonAction disable it again.
			bodyTabbedPane.addTab("kkmgjsku.tabtitle.condition", getConditionPanel());
			bodyTabbedPane.addTab("kkmgjsku.tabtitle.taisy", getTaisyPanel());

			// 処理対象が未選択の場合は使用不可
			bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);

		}
		return bodyTabbedPane;
	}

	/**
	 * 条件パネルを生成します。
	 * 
	 * @return 生成された条件パネル
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getKaikeiBaseInfoConPanel());
			conditionPanel.add(getKamokuInfoConPanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getFindButton());
		}
		return conditionPanel;
	}

	/**
	 * 会計基本情報パネルを生成します。
	 * 
	 * @return 生成された会計基本情報パネル
	 */
	protected CPanel getKaikeiBaseInfoConPanel() {
		if (kaikeiBaseInfoConPanel == null) {
			kaikeiBaseInfoConPanel = new CPanel();
			kaikeiBaseInfoConPanel.setTitleLetterMessage("kkmgjsku.ptitle.kaikebaseinfo");
			kaikeiBaseInfoConPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 99));
			kaikeiBaseInfoConPanel.add(getKaisyocdConItemLabel());
			kaikeiBaseInfoConPanel.add(getHojnKaisyocdConComboBox());
			kaikeiBaseInfoConPanel.add(getKaikenenConItemLabel());
			kaikeiBaseInfoConPanel.add(getKaikenenConSpinner());
			kaikeiBaseInfoConPanel.add(getNendoConLabel());
			kaikeiBaseInfoConPanel.add(getSkmnthknConItemLabel());
			kaikeiBaseInfoConPanel.add(getSkmnthknConComboBox());
		}
		return kaikeiBaseInfoConPanel;
	}

	/**
	 * 科目情報パネルを生成します。
	 * 
	 * @return 生成された科目情報パネル
	 */
	protected CPanel getKamokuInfoConPanel() {
		if (kamokuInfoConPanel == null) {
			kamokuInfoConPanel = new CPanel();
			kamokuInfoConPanel.setTitleLetterMessage("kkmgjsku.ptitle.kamokuinfo");
			kamokuInfoConPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 99));
			kamokuInfoConPanel.add(getKsnsyocdConItemLabel());
			kamokuInfoConPanel.add(getKsnsyocdConComboBox());
		}
		return kamokuInfoConPanel;
	}

	/**
	 * 会計ラベルを生成します。
	 * 
	 * @return 生成された会計コードラベル
	 */
	protected CItemLabel getKaisyocdConItemLabel() {
		if (kaisyocdConItemLabel == null) {
			kaisyocdConItemLabel = new CItemLabel();
			kaisyocdConItemLabel.setMessage("kkmgjsku.ilabel.kaisyocd");
			kaisyocdConItemLabel.setLocation(new Point(6, 15));
		}
		return kaisyocdConItemLabel;
	}

	/**
	 * 会計コンボボックス（条件）を生成します。
	 * 
	 * @return 生成された会計コンボボックス（条件）
	 */
	protected HojnKaisyocdComComboBox getHojnKaisyocdConComboBox() {
		if (hojnKaisyocdConComboBox == null) {
			hojnKaisyocdConComboBox = new HojnKaisyocdComComboBox(
					KubunCommon.SYSTEM_KK.getValue());
			hojnKaisyocdConComboBox.setLocation(new Point(93, 15));
			hojnKaisyocdConComboBox.setInputRequired(true);
			hojnKaisyocdConComboBox.setName(getKaisyocdConItemLabel().getText());
			// Every item change of the company combo pushes the new code into the ksnsyocd combo,
			// so the account list follows the selected company.
			hojnKaisyocdConComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					hojnKaisyocdComConComboBoxAction();
				}
			});
		}
		return hojnKaisyocdConComboBox;
	}

	/**
	 * 会計年度ラベルを生成します。
	 * 
	 * @return 生成された会計年度ラベル
	 */
	protected CItemLabel getKaikenenConItemLabel() {
		if (kaikenenConItemLabel == null) {
			kaikenenConItemLabel = new CItemLabel();
			kaikenenConItemLabel.setMessage("kkmgjsku.ilabel.kaikenen");
			kaikenenConItemLabel.setLocation(new Point(6, 42));
		}
		return kaikenenConItemLabel;
	}

	/**
	 * スピンパネルを生成します。
	 * 
	 * @return 生成されたスピンパネル
	 */
	protected YearSpinnerPanel getKaikenenConSpinner() {
		if (kaikenenConSpinner == null) {
			// スピンパネルの設定
			kaikenenConSpinner = new YearSpinnerPanel();
			kaikenenConSpinner.setName(getKaikenenConItemLabel().getText());
			kaikenenConSpinner.setLocation(new Point(93, 42));
			kaikenenConSpinner.setMappingPropertyName("kaikenen");
			kaikenenConSpinner.setInputRequired(true);
			kaikenenConSpinner.setName(getKaikenenConItemLabel().getText());
			kaikenenConSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
			// The change listener covers the spinner arrows. The focus listener below covers a
			// year typed into the text field, so either path updates the ksnsyocd combo.
			kaikenenConSpinner.addSpinnerChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					kaikenenConSpinnerAction();
				}
			});
			kaikenenConSpinner.getTextField().addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					kaikenenConSpinnerAction();
				}
			});
		}
		return kaikenenConSpinner;
	}

	/**
	 * 年度ラベルを生成します。
	 * 
	 * @return 生成された年度ラベル
	 */
	protected CLabel getNendoConLabel() {
		if (nendoConLabel == null) {
			nendoConLabel = new CLabel();
			nendoConLabel.setMessage("kkmgjsku.label.nendo");
			nendoConLabel.setBounds(new Rectangle(146, 42, 30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return nendoConLabel;
	}

	/**
	 * 処理区分ラベルを生成します。
	 * 
	 * @return 生成された処理区分ラベル
	 */
	protected CItemLabel getSkmnthknConItemLabel() {
		if (skmnthknConItemLabel == null) {
			skmnthknConItemLabel = new CItemLabel();
			skmnthknConItemLabel.setMessage("kkmgjsku.ilabel.skmnthkn");
			skmnthknConItemLabel.setLocation(new Point(6, 69));
		}
		return skmnthknConItemLabel;
	}

	/**
	 * 処理区分コンボボックス（条件）を生成します。
	 * 
	 * @return 生成された処理区分コンボボックス（条件）
	 */
	protected KubunComboBox getSkmnthknConComboBox() {
		if (skmnthknConComboBox == null) {
			skmnthknConComboBox = new KubunComboBox();
			skmnthknConComboBox.setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			skmnthknConComboBox.setInputRequired(true);
			skmnthknConComboBox.setKubunCategory(KubunHojinCategory.SKMNTHKN);
			skmnthknConComboBox.setName(getSkmnthknConItemLabel().getText());
			skmnthknConComboBox.setMappingPropertyName("skmnthkn");
		}
		return skmnthknConComboBox;
	}

	/**
	 * 科目ラベルを生成します。
	 * 
	 * @return 生成された科目ラベル
	 */
	protected CItemLabel getKsnsyocdConItemLabel() {
		if (ksnsyocdConItemLabel == null) {
			ksnsyocdConItemLabel = new CItemLabel();
			ksnsyocdConItemLabel.setMessage("kkmgjsku.ilabel.ksnsyocd");
			ksnsyocdConItemLabel.setLocation(new Point(6, 15));
		}
		return ksnsyocdConItemLabel;
	}

	/**
	 * 科目省庁別コンボボックス（条件）を生成します。
	 * 
	 * @return 生成された科目省庁別コンボボックス（条件）
	 */
	protected KsnsyocdComboBox getKsnsyocdConComboBox() {
		if (ksnsyocdConComboBox == null) {
			ksnsyocdConComboBox = new KsnsyocdComboBox();
			ksnsyocdConComboBox.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			ksnsyocdConComboBox.setInputRequired(true);
			ksnsyocdConComboBox.setName(getKsnsyocdConItemLabel().getText());
			// This needs the company combo to have a selected code when the combo is first built;
			// getSelectedCode() is chained with no null check.
			ksnsyocdConComboBox.buildList(getHojnKaisyocdConComboBox().getSelectedCode().getComp_id().getCodeNo(),
					getKaikenenConSpinner().getYear());
		}
		return ksnsyocdConComboBox;
	}

	/**
	 * クリアボタンを生成します。
	 * 
	 * @return 生成されたクリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 検索ボタンを生成します。
	 * 
	 * @return 生成された検索ボタン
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
	 * 検索リストパネルを生成します。
	 * 
	 * @return 生成された検索リストパネル
	 */
	protected CPanel getSearchListPanel() {
		if (searchListPanel == null) {
			searchListPanel = new CPanel();
			searchListPanel.setLayout(new BorderLayout());
			searchListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
			searchListPanel.add(getSearchListScrollPane(), BorderLayout.CENTER);
		}
		return searchListPanel;
	}

	/**
	 * 検索リストヘッダコンポーネントパネルを生成します。
	 * 
	 * @return 生成された検索リストヘッダコンポーネントパネル
	 */
	protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
		if (searchListHeaderComPanel == null) {
			// Given this panel, the split pane and the search table. updateControls is called
			// after every selection change here, so the header's controls match the current row.
			searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(),
					getSearchListTable());
			searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		}
		return searchListHeaderComPanel;
	}

	/**
	 * 検索リストスクロールペインを生成します。
	 * 
	 * @return 生成された検索リストスクロールペイン
	 */
	protected CTableScrollPane getSearchListScrollPane() {
		if (searchListScrollPane == null) {
			searchListScrollPane = new CTableScrollPane();
			searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			searchListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			searchListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			searchListScrollPane.setViewportView(getSearchListTable());
		}
		return searchListScrollPane;
	}

	/** 検索リストを生成します。
	 * 
	 * @return 生成された検索リストテーブル
	 */
	protected CListTable<HBumon> getSearchListTable() {
		if (searchListTable == null) {
			searchListTable = new CListTable<HBumon>();

			searchListTable.setSize(new Dimension(668, 90));
			searchListTable.setEnabled(true);
			searchListTable.setRequestFocusEnabled(true);
			searchListTable.setOpaque(true);
			searchListTable.setColumnSelectionAllowed(false);
			// Single selection keeps one department at a time feeding selectSearchAt and
			// beforeSelectedRow.
			searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			searchListTable.setShowGrid(true);
			searchListTable.setShowHorizontalLines(true);
			searchListTable.setShowVerticalLines(true);
			searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			searchListTable.setMinimumSize(new Dimension(668, 90));
			searchListTable.setAutoResizeColumnWidth(false);

			// リストの初期化
			initializeSearchListTable();

			// 選択行が変更された場合
			searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
				public void selectedChange(CListSelectedEvent e) {
					// The view index is passed on, and selectSearchAt reads rows with getViewData,
					// so the chosen department matches what is shown even when the list is sorted.
					searchListTableAction(e.getViewIndex());
				}
			});

			// ヘッダーのクリックイベント
			searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
				public void tableHeaderClick(MouseEvent e) {
					// A header click can reorder rows, so the handler re-reads the selected view
					// row and stores it as beforeSelectedRow.
					searchListTableHeaderAction(e);
				}
			});
		}
		return searchListTable;
	}

	/** 
	 * 検索結果リストを取得します。
	 * 
	 * @return 検索結果リスト
	 */
	protected List<HBumon> getSearchList() {
		return searchList;
	}

	/** 
	 * 検索結果リストの設定を行います。
	 * 
	 * @param searchList 部門検索結果リスト
	 */
	protected void setSearchList(List<HBumon> searchList) {
		// When adjust returns false, a warning naming getFindMaxCount is added. The list is still
		// stored and shown.
		if (!findResultLimitter.adjust(searchList)) {
			addWarnMessage(
					null,
					"kkmgjsku.excess.error.message",
					new Object[] { findResultLimitter.getFindMaxCount() });
		}
		this.searchList = searchList;
		getSearchListTable().setDataList(searchList);
		// A new list invalidates the old row index. Resetting it to -1 stops a refused switch from
		// restoring a row of the previous result.
		setBeforeSelectedRow(-1);
		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * 対象パネルを生成します。
	 * 
	 * @return 生成された対象パネル
	 */
	protected CPanel getTaisyPanel() {
		if (taisyPanel == null) {
			taisyPanel = new CPanel();
			taisyPanel.setBevelBorder(true);
			taisyPanel.add(getJissekiBaseInfoPanel());
			taisyPanel.add(getJissekiInfoTablePanel());
			taisyPanel.add(getUpdateButton());
		}
		return taisyPanel;
	}

	/**
	 * 実績基本情報パネルを生成します。
	 * 
	 * @return 生成された実績基本情報パネル
	 */
	protected CPanel getJissekiBaseInfoPanel() {
		if (jissekiBaseInfoPanel == null) {
			jissekiBaseInfoPanel = new CPanel();
			jissekiBaseInfoPanel.setTitleLetterMessage("kkmgjsku.ptitle.jissekibaseinfo");
			jissekiBaseInfoPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH.getIntValue(), 72));
			jissekiBaseInfoPanel.add(getKaisyocdItemLabel());
			jissekiBaseInfoPanel.add(getKaisyocdLabel());
			jissekiBaseInfoPanel.add(getKaikenenItemLabel());
			jissekiBaseInfoPanel.add(getKaikenenLabel());
			jissekiBaseInfoPanel.add(getSkmnthknItemLabel());
			jissekiBaseInfoPanel.add(getSkmnthknLabel());
			jissekiBaseInfoPanel.add(getKsnsyocdItemLabel());
			jissekiBaseInfoPanel.add(getKsnsyocdLabel());
			jissekiBaseInfoPanel.add(getBumonItemLabel());
			jissekiBaseInfoPanel.add(getBumonLabel());
		}
		return jissekiBaseInfoPanel;
	}

	/**
	 * 会計ラベルを生成します。
	 * 
	 * @return 生成されたラベル
	 */
	protected CItemLabel getKaisyocdItemLabel() {
		if (kaisyocdItemLabel == null) {
			kaisyocdItemLabel = new CItemLabel();
			kaisyocdItemLabel.setMessage("kkmgjsku.ilabel.kaisyocd");
			kaisyocdItemLabel.setLocation(new Point(6, 15));
		}
		return kaisyocdItemLabel;
	}

	/**
	 * 会計ラベルを生成します。
	 * 
	 * @return 生成されたラベル
	 */
	protected CLabel getKaisyocdLabel() {
		if (kaisyocdLabel == null) {
			kaisyocdLabel = new CLabel();
			kaisyocdLabel.setBounds(new Rectangle(93, 15, 128, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return kaisyocdLabel;
	}

	/**
	 * 会計年度ラベルを生成します。
	 * 
	 * @return 生成されたラベル
	 */
	protected CItemLabel getKaikenenItemLabel() {
		if (kaikenenItemLabel == null) {
			kaikenenItemLabel = new CItemLabel();
			kaikenenItemLabel.setMessage("kkmgjsku.ilabel.kaikenen");
			kaikenenItemLabel.setLocation(new Point(315, 15));
		}
		return kaikenenItemLabel;
	}

	/**
	 * 会計年度ラベルを生成します。
	 * 
	 * @return 生成されたラベル
	 */
	protected CLabel getKaikenenLabel() {
		if (kaikenenLabel == null) {
			kaikenenLabel = new CLabel();
			kaikenenLabel.setBounds(new Rectangle(402, 15, 128, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return kaikenenLabel;
	}

	/**
	 * 処理区分ラベルを生成します。
	 * 
	 * @return 生成されたラベル
	 */
	protected CItemLabel getSkmnthknItemLabel() {
		if (skmnthknItemLabel == null) {
			skmnthknItemLabel = new CItemLabel();
			skmnthknItemLabel.setMessage("kkmgjsku.ilabel.skmnthkn");
			skmnthknItemLabel.setLocation(new Point(624, 15));
		}
		return skmnthknItemLabel;
	}

	/**
	 * 処理区分ラベルを生成します。
	 * 
	 * @return 生成されたラベル
	 */
	protected CLabel getSkmnthknLabel() {
		if (skmnthknLabel == null) {
			skmnthknLabel = new CLabel();
			skmnthknLabel.setBounds(new Rectangle(711, 15, 128, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return skmnthknLabel;
	}

	/**
	 * 科目省庁別ラベルを生成します。
	 * 
	 * @return 生成されたラベル
	 */
	protected CItemLabel getKsnsyocdItemLabel() {
		if (ksnsyocdItemLabel == null) {
			ksnsyocdItemLabel = new CItemLabel();
			ksnsyocdItemLabel.setMessage("kkmgjsku.ilabel.ksnsyocd");
			ksnsyocdItemLabel.setLocation(new Point(6, 42));
		}
		return ksnsyocdItemLabel;
	}

	/**
	 * 科目省庁別ラベルを生成します。
	 * 
	 * @return 生成されたラベル
	 */
	protected CLabel getKsnsyocdLabel() {
		if (ksnsyocdLabel == null) {
			ksnsyocdLabel = new CLabel();
			ksnsyocdLabel.setBounds(new Rectangle(93, 42, 128, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return ksnsyocdLabel;
	}

	/**
	 * 部門ラベルを生成します。
	 * 
	 * @return 生成されたラベル
	 */
	protected CItemLabel getBumonItemLabel() {
		if (bumonItemLabel == null) {
			bumonItemLabel = new CItemLabel();
			bumonItemLabel.setMessage("kkmgjsku.ilabel.bumon");
			bumonItemLabel.setLocation(new Point(315, 42));
		}
		return bumonItemLabel;
	}

	/**
	 * 部門ラベルを生成します。
	 * 
	 * @return 生成されたラベル
	 */
	protected CLabel getBumonLabel() {
		if (bumonLabel == null) {
			bumonLabel = new CLabel();
			bumonLabel.setBounds(new Rectangle(402, 42, 128, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return bumonLabel;
	}

	/**
	 * 実績情報テーブルパネルを生成します。
	 * 
	 * @return 生成された実績情報テーブルパネル
	 */
	protected CPanel getJissekiInfoTablePanel() {
		if (jissekiInfoTablePanel == null) {
			jissekiInfoTablePanel = new CPanel();
			jissekiInfoTablePanel.setTitleLetterMessage("kkmgjsku.ptitle.jissekiinfo");
			jissekiInfoTablePanel.setBounds(new Rectangle(9, 80, HJConst.PANEL_WIDTH.getIntValue(), 258));
			jissekiInfoTablePanel.add(getJissekiInfoScollPane());
		}
		return jissekiInfoTablePanel;
	}

	/**
	 * 実績情報テーブル用のスクロールペインを生成します。
	 * 
	 * @return 生成されたスクロールペイン
	 */
	protected CTableScrollPane getJissekiInfoScollPane() {
		if (jissekiInfoScrollPane == null) {
			jissekiInfoScrollPane = new CTableScrollPane();
			jissekiInfoScrollPane.setBounds(new Rectangle(6, 15, 912, 234));
			jissekiInfoScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jissekiInfoScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jissekiInfoScrollPane.setViewportView(getJissekiInfoTable());
		}
		return jissekiInfoScrollPane;
	}

	/**
	 * 実績情報テーブルを生成します。
	 * 
	 * @return 生成された実績情報テーブル
	 */
	protected CListTable<KkmgJskuJisekResponse> getJissekiInfoTable() {
		if (jissekiInfoTable == null) {
			jissekiInfoTable = new CListTable<KkmgJskuJisekResponse>();
			jissekiInfoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jissekiInfoTable.setAutoResizeColumnWidth(false);
			jissekiInfoTable.setRowSelectionAllowed(true);
			jissekiInfoTable.setColumnSelectionAllowed(false);
			// Sorting, column reordering and resizing are all off. The field lists are matched to
			// row indexes, and hasseiyen is refreshed by the fixed column index HASSEIYEN_COLUMN,
			// so rows and columns must stay in model order.
			jissekiInfoTable.setSortable(false);
			jissekiInfoTable.getTableHeader().setReorderingAllowed(false);
			jissekiInfoTable.getTableHeader().setResizingAllowed(false);
			jissekiInfoTable.setTableHeaderHeight(21);
			jissekiInfoTable.setRowHeight(21);

			// リストの初期化
			initializeJissekiInfoTable();
		}
		return jissekiInfoTable;
	}

	/**
	 * 仮払_当期実績額入力部品を取得します。
	 *
	 * @return 仮払_当期実績額入力部品
	 */
	protected NumTextField getKariCyjskyenTextFeild() {

		// This is not a getter for a single field. Each call creates a new field and appends it to
		// the kari list, and the table's input creator calls it once per row it builds.
		NumTextField textField = new NumTextField();
		textField.setMappingPropertyName("kariHJisek.cyjskyen");
		// The amount may be negative, with up to twelve integer digits either way. The kasi field
		// below uses the same limits.
		textField.setMax(new BigDecimal("999999999999"));
		textField.setMin(new BigDecimal("-999999999999"));
		textField.setInputMinusFlg(true);
		// The panel listens to every amount field, so propertyChange can recalculate hasseiyen for
		// the row being edited.
		textField.addPropertyChangeListener(this);
		textField.setName("kkmgjsku.columnhead.karicyjskyen");

		// 仮払_当期実績額入力部品を保持するリストに追加する
		getKariCyjskyenTextFieldList().add(textField);

		return textField;
	}

	/**
	 * 貸付_当期実績額入力部品を取得します。
	 *
	 * @return 貸付_当期実績額入力部品
	 */
	protected NumTextField getKasiCyjskyenTextFeild() {

		NumTextField textField = new NumTextField();
		textField.setMappingPropertyName("kasiHJisek.cyjskyen");
		textField.setMax(new BigDecimal("999999999999"));
		textField.setMin(new BigDecimal("-999999999999"));
		textField.setInputMinusFlg(true);
		textField.addPropertyChangeListener(this);
		textField.setName("kkmgjsku.columnhead.kasicyjskyen");

		// 貸付_当期実績額入力部品を保持するリストに追加する
		getKasiCyjskyenTextFieldList().add(textField);

		return textField;
	}

	/**
	 * 実行ボタンを生成します。
	 * 
	 * @return 生成された実行ボタン
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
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
	 * The service is looked up in ApplicationServiceRegistry on each call; the panel keeps no
	 * reference to it.
	 */
	protected KkmgJskuAppService getKkmgJskuAppService() {
		return (KkmgJskuAppService) ApplicationServiceRegistry.getServiceObject(KkmgJskuAppService.class);
	}

	/**
	 * 選択されていた行を取得します。
	 * 
	 * @return 選択行
	 */
	public int getBeforeSelectedRow() {
		return beforeSelectedRow;
	}

	public void setBeforeSelectedRow(int beforeSelectedRow) {
		this.beforeSelectedRow = beforeSelectedRow;
	}

	protected KkmgJskuRequest getFindCondition() {
		return findCondition;
	}

	protected void setFindCondition(KkmgJskuRequest findCondition) {
		this.findCondition = findCondition;
	}

	protected HKikmk getFindHKikmk() {
		return findHKikmk;
	}

	protected void setFindHKikmk(HKikmk findHKikmk) {
		this.findHKikmk = findHKikmk;
	}

	protected String getBmnnamR() {
		return bmnnamR;
	}

	protected void setBmnnamR(String bmnnamR) {
		this.bmnnamR = bmnnamR;
	}

	protected List<NumTextField> getKariCyjskyenTextFieldList() {
		return kariCyjskyenTextFieldList;
	}

	protected List<NumTextField> getKasiCyjskyenTextFieldList() {
		return kasiCyjskyenTextFieldList;
	}

	protected List<NumberLabel<BigDecimal>> getHasseiyenLabelList() {
		return hasseiyenLabelList;
	}

	/**
	 * 会計選択変更時の動作を提供します。
	 */
	protected void hojnKaisyocdComConComboBoxAction() {
		// Gives the ksnsyocd combo the new company code; kaikenenConSpinnerAction does the same
		// with the year.
		getKsnsyocdConComboBox().setKaisyocd(getHojnKaisyocdConComboBox().getSelectedCode().getComp_id().getCodeNo());
	}

	/**
	 * 会計年度の変更時動作です。
	 */
	protected void kaikenenConSpinnerAction() {
		getKsnsyocdConComboBox().setKaikenen(getKaikenenConSpinner().getYear());
	}

	/**
	 * クリアボタンクリック時のイベントを提供します。
	 */
	protected void clearButtonAction() {
		clear();
	}

	/**
	 * 検索ボタンクリック時のイベントを提供します。
	 */
	protected void findButtonAction() {

		// 入力チェック
		if (!verify(getMessageViewer())) {
			// Only the selected tab is verified, which is the condition tab when the search button
			// is pressed. On failure nothing is queried and the previous results stay.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 検索条件のマッピング
		HBumonFindRequest request = new HBumonFindRequest();
		// A new condition replaces the previous one, which also drops the bumoncd added by an
		// earlier selectSearchAt.
		setFindCondition(new KkmgJskuRequest());
		SwingUtil.mappingComponentsToRequest(getFindCondition(), new Component[] {
				getHojnKaisyocdConComboBox(), getKaikenenConSpinner(), getKsnsyocdConComboBox() });
		// skmnthkn is not mapped with the other components. It is set here from the selected
		// kubun's value, parsed to Integer.
		getFindCondition().setSkmnthkn(Integer.valueOf(getSkmnthknConComboBox().getSelectedKubun().getValue()));
		setFindHKikmk(((HKikmk) getKsnsyocdConComboBox().getSelectedBean()));
		// The find request gets its matching properties from findCondition, and then the limiter
		// adds its row count.
		PropertyUtil.copyProperty(request, getFindCondition());

		// 検索件数の設定
		findResultLimitter.setCount(request);

		// 比較用DataListの初期化（行選択時にnotnullになる）
		checker = BeanListStateChangedChecker.getNull();

		// 検索結果リストのクリア/結果の表示
		initializeJissekiInfoTable();
		// The old detail rows and field lists are cleared before the new department list is
		// installed. The old amounts cannot be edited while no department is selected.
		setSearchList(getKkmgJskuAppService().findBumonList(request));

		// 検索結果表示
		if (getSearchList().size() == 0) {
			SwingUtil.showNoSearchResultDialog(this);
		}

		// A single hit is selected at once, which loads its details and switches to the edit tab.
		// With zero or several hits the edit tab stays disabled until the user picks a row.
		if(getSearchList().size() == 1 ) {
			selectSearchAt(0);
			getSearchListHeaderComPanel().updateControls();
		} else {
			//検索結果が1件以外の場合は処理対象パネルの選択抑止
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		}
	}

	/**
	 * 実行ボタンクリック時イベント
	 */
	protected void updateButtonAction() {

		// 入力チェック
		if (!verify(getMessageViewer())) {
			// Checks the amount fields of the edit tab, because that tab is selected when its
			// update button is pressed.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 実行機能
		int result = JOptionPane.showConfirmDialog(
				this,
				MessageManager.getMessage("kkmgjsku.update.dialog.message"),
				MessageManager.getMessage("kkmgjsku.update.dialog.title"),
				JOptionPane.YES_NO_OPTION);

		// OK_OPTION has the same value as YES_OPTION, so only Yes goes on; No or closing the
		// dialog leaves the edits in place.
		if (result != JOptionPane.OK_OPTION) {
			return;
		}

		// 更新リクエストの作成
		KkmgJskuUpdateRequest updateRequest = new KkmgJskuUpdateRequest();
		// Fills the create and update lists of the request from the amount fields of every row.
		mappingUpdateEntityToUpdateRequest(updateRequest);
		//更新実行
		if (!getKkmgJskuAppService().update(updateRequest)) {
			// A false result shows the exclusive-error dialog and keeps the screen as it is, so no
			// data is reloaded.
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

        // 更新成功の画面遷移を行う
        int currentSelectedRow = getSearchListTable().getSelectedRow();
        // Reloading the same department re-queries its rows and resets the checker's baseline, so
        // the saved amounts no longer count as changes.
        selectSearchAt(currentSelectedRow);

        // 処理対象一覧の最終行
        int nextSelectedRow = currentSelectedRow + 1;
        // On the last row there is nowhere to move, so only the result message is shown. Otherwise
        // the user may go on to the next department.
        if ( nextSelectedRow >= getSearchListTable().getRowCount() ) {
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("kkmgjsku.update.dialog.result.message"), MessageManager.getMessage("kkmgjsku.update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
        }
        else {
            Object[] option = { MessageManager.getMessage("kkmgjsku.agree.button"),
                    MessageManager.getMessage("kkmgjsku.update.dialog.next.message") };
            result = JOptionPane.showOptionDialog(
                     this,
                     MessageManager.getMessage("kkmgjsku.update.dialog.result.message"),
                     MessageManager.getMessage("kkmgjsku.update.dialog.result.title"),
                     JOptionPane.DEFAULT_OPTION,
                     JOptionPane.INFORMATION_MESSAGE, null, option,
                     option[0]);

            // showOptionDialog returns the index of the button pressed. Index 1 is the second
            // button ("next") and has the same value as NO_OPTION, so only that button moves on;
            // index 0 or closing the dialog stays put.
            if (result == JOptionPane.NO_OPTION) {
            	selectSearchAt(nextSelectedRow);
    			getSearchListHeaderComPanel().updateControls();
            }
        }
    }

	/**
	 * 検索結果選択リスト一覧クリック時のイベント提供します。
	 * 
	 * @param viewIndex 変更時のインデックス
	 */
	protected void searchListTableAction(int viewIndex) {
		// canMoveNext asks for confirmation when there are edits. If the user declines, the
		// selection is set back to beforeSelectedRow, so the table keeps showing the department
		// being edited.
		if ( canMoveNext() ) {
			getMessageViewer().clear();
			selectSearchAt(viewIndex);
		}
		else {
			getSearchListTable()
					.setCListRowSelectionInterval(getBeforeSelectedRow());
		}
		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * 検索結果選択リストヘッダークリック時のイベントを提供します。
	 * 
	 * @param e マウスイベント
	 */
	protected void searchListTableHeaderAction(MouseEvent e) {
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		int rowIndex = tableHeader.getTable().getSelectedRow();
		// Stored even when it is -1 (no selection); updateControls runs only when a row is
		// selected.
		setBeforeSelectedRow(rowIndex);

		if ( rowIndex >= 0 ) {
			getSearchListHeaderComPanel().updateControls();
		}
	}

	/**
	 * 表示の更新を行います。
	 * 
	 * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {

		// 実績額の値が変更された場合
		if (evt.getPropertyName().equals("value")) {

			NumTextField textField = (NumTextField) evt.getSource();

			// 実積額が未入力の設定では0 を設定する
			if( textField.getValue()== null){
				// An emptied field is set back to zero. This call then returns without
				// recalculating hasseiyen for the row.
				textField.setValue(BigDecimal.ZERO);
				return;
			}
			// 変更された実績額の配列のインデックスを取得する
			int kariIndex = getKariCyjskyenTextFieldList().indexOf(textField);
			// The changed field is found by its position in the two lists, and that position is
			// the table row. Each branch also checks the other list's size and the row count,
			// because calcHasseiyen reads both lists and the row data at the same index. Example:
			// the kari field at position 2 recalculates row 2 and redisplays only cell (2, 6).
			int kasiIndex = getKasiCyjskyenTextFieldList().indexOf(textField);

			// 仮払側の場合
			if (kariIndex >= 0 && kariIndex < getKasiCyjskyenTextFieldList().size()
					&& kariIndex < getJissekiInfoTable().getRowCount()) {

				((KkmgJskuJisekResponse) getJissekiInfoTable().getData(kariIndex))
						.setHasseiyen(calcHasseiyen(kariIndex));
				// 発生額のセルだけ再表示する
				getJissekiInfoTable().showCell(kariIndex, HASSEIYEN_COLUMN);

			} else if (kasiIndex >= 0 && kasiIndex < getKariCyjskyenTextFieldList().size()
					&& kasiIndex < getJissekiInfoTable().getRowCount()) {
				// 貸付側の場合

				((KkmgJskuJisekResponse) getJissekiInfoTable().getData(kasiIndex))
						.setHasseiyen(calcHasseiyen(kasiIndex));
				// 発生額のセルだけ再表示する
				getJissekiInfoTable().showCell(kasiIndex, HASSEIYEN_COLUMN);
			}
		}
	}

	/**
	 * 現在選択している検索結果のNoを取得します。<p>
	 * RowSwitchableの実装です。
	 * 
	 * @return No
	 */
	public Integer getCurrentNo() {
		//
		// テーブルの選択行は、0はじまりなので、Noにする場合は+1とする
		//
		return getSearchListTable().getSelectedRow() + 1;
	}

	/** 
	 * 検索結果の件数を取得します。<p>
	 * RowSwitchableの実装です。
	 * 
	 * @return 検索結果の件数
	 */
	public Integer getTotalNo() {
		// The list stored by setSearchList, after any trimming by the limiter.
		return getSearchList().size();
	}

	/**
	 * 次のNo検索結果の情報を選択状態にします。<p>
	 * RowSwitchableの実装です。
	 */
	public void next() {
		// 選択行が次の検索結果に変更になります
		searchListTableAction(getSearchListTable().getSelectedRow() + 1);
	}

	/**
	 * 前のNo検索結果の情報を選択状態にします。<p>
	 * RowSwitchableの実装です。
	 */
	public void previous() {
		// 選択行が前の検索結果に変更になります
		searchListTableAction(getSearchListTable().getSelectedRow() - 1);
	}

	/** 
	 * 入力チェックを行います。
	 * 
	 * @param messageViewer メッセージビューアインスタンス
	 * @return true：妥当 false：不正合
	 */
	public boolean verify(MessageViewer messageViewer) {

		// Old messages are cleared first. Then only the component of the selected tab is checked,
		// so the search button checks the condition fields and the update button checks the amount
		// fields.
		messageViewer.clear();

		//
		// コンポーネントの入力チェック
		//
		boolean result = true;

		// 選択中のタブのみを検証する
		result &= SwingUtil.verifyStates(messageViewer, new Component[] { getBodyTabbedPane().getSelectedComponent() });

		return result;
	}

	/**
	 * 状態変化判定を行います。<p>
	 *  StateChangeCheckerの実装です。
	 *  
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	public boolean isChanged() {
		// Compares the current detail rows with the baseline set in setEditHJisek.
		boolean isChanged = checker.isChanged(getJissekiInfoTable().getDataList());
		return isChanged;
	}

	/** 
	 * 画面の表示を初期状態に戻します。
	 * 
	 */
	public void clear() {

		// After the base clear, the search table's columns are re-added and the year and ksnsyocd
		// list are reset. Disabling the edit tab forces a new search and selection before any
		// amount can be edited.
		super.clear();

		// リストの初期化
		initializeSearchListTable();

		// 初期化
		initializeComponents();

		// メッセージビューアのクリア
		getMessageViewer().clear();

		// 処理対象が未選択の場合は使用不可
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(),false);
	}

	/**
	 * 対象の検索結果の詳細情報を取得し、画面に反映します。
	 *
	 * @param searchRowNo 選択されたNo検索結果の行No
	 */
	protected void selectSearchAt(int searchRowNo) {

		// 選択行の保持
		setBeforeSelectedRow(searchRowNo);

		// 検索結果リストの選択状態を変更する
		getSearchListTable().setCListRowSelectionInterval(searchRowNo);
		// bumoncd must be in findCondition before setEditHJisek, because that method queries with
		// findCondition. The short name is likewise stored before the header labels are filled.
		findCondition.setBumoncd(((HBumon) getSearchListTable().getViewData(searchRowNo)).getBumoncd()); // 条件設定（部門コード）
		setBmnnamR(((HBumon) getSearchListTable().getViewData(searchRowNo)).getBmnnamR()); // 部門略称（画面表示用）

		// 実績情報のセットを行います。
		setEditHJisek();

		// 処理対象パネルの活性化&アクティブ化
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
		// The edit tab is enabled before it is selected; it is disabled after every search or
		// clear.
		getBodyTabbedPane().setSelectedComponent(getTaisyPanel());

		// 表示モードの切り替え
		getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();

	}

	/**
	 * 実積情報テーブルをセットします。
	 */
	protected void setEditHJisek() {

		// 選択された対象の明細情報を取得する
		List<KkmgJskuJisekResponse> responseList = getKkmgJskuAppService().findJisekResponseList(
				getFindCondition());

		// 入力コンポーネントリストをクリアする
		getKariCyjskyenTextFieldList().clear();
		// The lists are emptied before setDataList, so that the fields the input creators add for
		// the new rows take positions 0, 1, 2 and so on, matching the row indexes.
		getKasiCyjskyenTextFieldList().clear();
		getHasseiyenLabelList().clear();

		// 基本情報の表示
		getKaisyocdLabel().setText(
				CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, getFindCondition().getKaisyocd()));
		getKaikenenLabel()
				.setText(
						HJDateUtil.convertNendoToFormattedString(getFindCondition().getKaikenen(),
								ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI)));
		getSkmnthknLabel()
				.setText(
						KubunHojinCategory.SKMNTHKN
								.getKubun(getFindCondition().getSkmnthkn().toString()).getName());
		// findHKikmk is set by findButtonAction, so this needs a search to have run first.
		getKsnsyocdLabel().setText(getFindHKikmk().getKsinamR());
		getBumonLabel().setText(getBmnnamR());

		// 仮払/貸付テーブルの表示
		getJissekiInfoTable().setDataList(responseList);

		// 変更チェッカにステートをセットする
		checker.setBeforeBeanList(responseList);
	}

	/**
	 * エンティティコンポーネントリストからRequestエンティティに値を設定します。<p>
	 * 更新処理の作成
	 * 
	 * @param request　Request
	 */
	protected void mappingUpdateEntityToUpdateRequest(KkmgJskuUpdateRequest request) {

		// テーブルの行データ数ループ
		for (KkmgJskuJisekResponse response : getJissekiInfoTable().getDataList()) {

			// 行の位置（INDEX）
			int index = getJissekiInfoTable().getDataList().indexOf(response);
			// The row's position, found with indexOf, picks the field at the same position in each
			// list. An empty field counts as zero.
			BigDecimal kariCyjskyen = HJNumberUtil.nullToZero(
					getKariCyjskyenTextFieldList().get(index).getValue());
			BigDecimal kasiCyjskyen = HJNumberUtil.nullToZero(
					getKasiCyjskyenTextFieldList().get(index).getValue());

			// rowidが無い場合、仮払実績額欄が未入力以外の場合、入力データとしてセット
			if (StringUtil.isEmpty(response.getKariHJisek().getRowid())
					&& !kariCyjskyen.equals(BigDecimal.ZERO)) {
				request.getCreateHJisekList().add(
						convertEntity(response.getKariHJisek(), kariCyjskyen));
			// rowidがある場合、仮払実績額欄が変更している場合、データ変更としてセット
			} else if (StringUtil.notEmpty(response.getKariHJisek().getRowid())
					&& !kariCyjskyen.equals(response.getKariHJisek().getCyjskyen())) {
				request.getUpdateHJisekList().add(
						convertEntity(response.getKariHJisek(), kariCyjskyen));
			}

			// rowidが無い場合、貸付実績額欄が未入力以外の場合、入力データとしてセット
			if (StringUtil.isEmpty(response.getKasiHJisek().getRowid())
					&& !kasiCyjskyen.equals(BigDecimal.ZERO)) {
				request.getCreateHJisekList().add(
						convertEntity(response.getKasiHJisek(), kasiCyjskyen));
			// rowidがある場合、貸付実績額欄が変更している場合、データ変更としてセット
			} else if (StringUtil.notEmpty(response.getKasiHJisek().getRowid())
					&& !kasiCyjskyen.equals(response.getKasiHJisek().getCyjskyen())) {
				request.getUpdateHJisekList().add(
						convertEntity(response.getKasiHJisek(), kasiCyjskyen));
			}
		}
	}

	/**
	 * 実績情報Entityをセットする。
	 *
	 * @param hjisek 実積情報
	 * @param cyjskyen 当期実績額
	 */
	protected HJisek convertEntity(HJisek hjisek, BigDecimal cyjskyen) {

		// A new HJisek is built instead of changing the response's bean.
		HJisek newHJisek = new HJisek();
		if (StringUtil.isEmpty(hjisek.getRowid())) {	// rowidが無い場合(新規データ)
			// A new record takes company, year, skmnthkn and bumoncd from the search condition,
			// and taisykkn and unkamkcd from the row. jisekyen and jskabyen start at zero and only
			// cyjskyen carries the entered amount.
			newHJisek.setKaisyocd(getFindCondition().getKaisyocd());
			newHJisek.setKaikenen(getFindCondition().getKaikenen());
			newHJisek.setSkmnthkn(getFindCondition().getSkmnthkn());
			newHJisek.setTaisykkn(hjisek.getTaisykkn());
			newHJisek.setBumoncd(getFindCondition().getBumoncd());
			newHJisek.setUnkamkcd(hjisek.getUnkamkcd());
			newHJisek.setJisekyen(BigDecimal.ZERO);
			newHJisek.setCyjskyen(cyjskyen);
			newHJisek.setJskabyen(BigDecimal.ZERO);
		} else {
			// An update carries only the new amount plus rowid and updateno from the loaded
			// record. A failed update reaches the user as the exclusive-error dialog in
			// updateButtonAction.
			newHJisek.setCyjskyen(cyjskyen);
			newHJisek.setUpdateno(hjisek.getUpdateno());
			newHJisek.setRowid(hjisek.getRowid());
		}

		return newHJisek;
	}

	/**
	 * 次へ移動が可能かどうか判定します。<p>
	 * 変更がある場合は、確認ダイアログを表示します。
	 * 
	 * @return true：移動可 false：移動不可
	 */
	public boolean canMoveNext() {

		// 変更のチェック
		if( isChanged()){
			// Asked only when isChanged reports edits; with no edits the move is allowed without a
			// dialog.
			int result = JOptionPane
					.showConfirmDialog(this, MessageManager.getMessage("kkmgjsku.move.dialog.message"),
							MessageManager.getMessage("kkmgjsku.move.dialog.title"),
							JOptionPane.YES_NO_OPTION);

			// Only Yes (OK_OPTION has the same value as YES_OPTION) allows the move. No or closing
			// the dialog returns false.
			if (result != JOptionPane.OK_OPTION) {
				return false;
			}
		}

		return true;
	}

	/**
	 * 発生額の算出します。<p>
	 * 
	 * @param index 実積情報行
	 */
	protected BigDecimal calcHasseiyen(int index) {

		// Adds the loaded jisekyen to the field value on each side, then subtracts one sum from
		// the other. Which side is subtracted from which depends on whether taisykkn equals
		// zanksnkn.
		BigDecimal hasseiyen = null;

		// 選択された対象の実積情報
		KkmgJskuJisekResponse response = getJissekiInfoTable().getData(index);

		// 仮払
		BigDecimal kariJisekyen = response.getKariHJisek().getJisekyen();
		// The field values are treated as zero when empty; the loaded jisekyen values are used as
		// they are.
		BigDecimal kariCyjskyen = HJNumberUtil.nullToZero(getKariCyjskyenTextFieldList().get(index).getValue());

		// 貸付
		BigDecimal kasiJisekyen = response.getKasiHJisek().getJisekyen();
		BigDecimal kasiCyjskyen = HJNumberUtil.nullToZero(getKasiCyjskyenTextFieldList().get(index).getValue());

		// 対象区分と残高計算区分が一致する場合
		if (response.getTaisykkn().equals(response.getZanksnkn())) {
			// 仮払の合計 - 貸付の合計
			hasseiyen = kariJisekyen.add(kariCyjskyen).subtract(kasiJisekyen.add(kasiCyjskyen));
		// それ以外の場合
		} else {
			// 貸付の合計 - 仮払の合計
			hasseiyen = kasiJisekyen.add(kasiCyjskyen).subtract(kariJisekyen.add(kariCyjskyen));
		}

		return hasseiyen;
	}

	/**
	 * コンポーネントの初期化処理を行います。
	 */
	protected void initializeComponents() {

		// The year comes from the logged-in user's environment. The ksnsyocd list is rebuilt for
		// that year and the company selected at that moment.
		getKaikenenConSpinner().setYear(getKaikenen());
		getKsnsyocdConComboBox().buildList(
				getHojnKaisyocdConComboBox().getSelectedCode().getComp_id().getCodeNo(),
				getKaikenenConSpinner().getYear());
	}

	/** 
	 *　ログインユーザーの会計年度を取得します。
	 * 
	 * @return 会計年度
	 */
	protected Integer getKaikenen() {
		// Read from the user's environment under KubunCommon.UNYOU_KAIKEI with the key "kaikenen".
		Integer kaikenen = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
		return kaikenen;
	}

	/** 
	 * 部門リストテーブルの初期化を行います。
	 * 
	 */
	protected void initializeSearchListTable() {

		// 検索結果ビューテーブルの設定
		getSearchListTable().clearAll();
		// Four columns, in the order of the four widths in SEARCH_TABLE_COLSIZE. The list is
		// emptied with clearAll first, so repeated calls from clear do not add columns twice.
		getSearchListTable().addItem("kkmgjsku.columnhead.bumoncd", "bumoncd");
		getSearchListTable().addItem("kkmgjsku.columnhead.bmnnamc", "bmnnamC");
		getSearchListTable().addItem("kkmgjsku.columnhead.bmnnamr", "bmnnamR");
		getSearchListTable().addItem("kkmgjsku.columnhead.bmnnamk", "bmnnamK");

		// カラムの長さ調整
		getSearchListTable().setColumnWidth(SEARCH_TABLE_COLSIZE);
	}

	/** 
	 * 実積情報リストテーブルの初期化を行います。
	 * 
	 */
	protected void initializeJissekiInfoTable() {

		// The lists are emptied together with the table, so no field from a previous department
		// keeps a position.
		getKariCyjskyenTextFieldList().clear();
		getKasiCyjskyenTextFieldList().clear();

		// 実積情報ビューテーブルの設定
		getJissekiInfoTable().clearAll();
		// The columns are added in a fixed order: 0 unkamkcd, 1 ukanamC, 2 kari jisekyen, 3 kari
		// input, 4 kasi jisekyen, 5 kasi input, 6 hasseiyen. This matches the seven widths of
		// TABLE_COLSIZE.
		getJissekiInfoTable().addItem("kkmgjsku.columnhead.code", "unkamkcd");
		getJissekiInfoTable().addItem("kkmgjsku.columnhead.ukanamc", "ukanamC");
		getJissekiInfoTable().addItem("kkmgjsku.columnhead.karijisekyen",
				new NumberPropertyOperator("kariHJisek.jisekyen", true));

		// 仮払_当期実績額入力項目の作成
		getJissekiInfoTable().addInputItem("kkmgjsku.columnhead.karicyjskyen",
				"kariHJisek.cyjskyen",
				new InputComponentCreator<KkmgJskuJisekResponse>() {

					// The table calls this creator for the cell. Each call makes a new field and
					// appends it to the kari list, so positions in the list follow the order in
					// which rows are built.
					public JComponent create(int row, String propertyName,
							ItemPropertyOperator<KkmgJskuJisekResponse> operator,
							KkmgJskuJisekResponse data) {

						// 仮払_当期実績額入力部品を生成
						return getKariCyjskyenTextFeild();
					}
				});

		getJissekiInfoTable().addItem("kkmgjsku.columnhead.kasijisekyen",
				new NumberPropertyOperator("kasiHJisek.jisekyen", true));

		// 貸付_当期実績額入力項目の作成
		getJissekiInfoTable().addInputItem("kkmgjsku.columnhead.kasicyjskyen",
				"kasiHJisek.cyjskyen",
				new InputComponentCreator<KkmgJskuJisekResponse>() {

					public JComponent create(int row, String propertyName,
							ItemPropertyOperator<KkmgJskuJisekResponse> operator,
							KkmgJskuJisekResponse data) {

						// 貸付_当期実績額入力部品を生成
						return getKasiCyjskyenTextFeild();
					}
				});

		// hasseiyen is column 6, the index in HASSEIYEN_COLUMN. propertyChange writes the value
		// into the row and redisplays only this cell.
		getJissekiInfoTable().addItem("kkmgjsku.columnhead.hasseiyen",
				new NumberPropertyOperator("hasseiyen", true));

		// カラムの長さ調整
		getJissekiInfoTable().setColumnWidth(TABLE_COLSIZE);
	}
}
