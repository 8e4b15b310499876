/*
 * Runs a Swing screen that searches HKdnph records, lists them, and edits the chosen one in a tab.
 * findButtonAction builds a YsrnKdhuRequest from the condition tab, calls
 * YsrnKdhuAppService.findHKdnphList, and hands the result to setSearchList, which limits it and
 * shows it in the table in the lower half of the split pane. Picking a row goes through
 * searchListTableAction and selectSearchAt, which load a YsrnKdhuResponse into the taisy tab and
 * its four sub-panels in UPDATE mode; the new dialog loads one in INSERT mode instead. The commit
 * button, the update button and the delete menu item each verify or confirm, then send the screen
 * state back to the service. The flow shares editHKdnph, operationType, hkdnphChecker and
 * beforeSelectedRow, and isChanged guards every row change through canMoveNext.
 */
package com.belnonex.campus.system.hjrnk.ysrn.kdhu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hjrnk.KubunHjrnk;
import com.belnonex.campus.domain.common.hjrnk.KubunHjrnkCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.FindResultLimitterForYsnsk;
import com.belnonex.campus.domain.entity.HKdnph;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.hjrnk.ysrn.kdhu.app.YsrnKdhuAppService;
import com.belnonex.campus.system.hjrnk.ysrn.kdhu.bean.YsrnKdhuRequest;
import com.belnonex.campus.system.hjrnk.ysrn.kdhu.bean.YsrnKdhuResponse;
import com.belnonex.campus.system.hjrnk.ysrn.kdhu.bean.YsrnKdhuUpdateRequest;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.CKubunLabel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * The raw-types warning is suppressed for the whole class. The class joins four framework
 * interfaces, whose methods appear below as public members: verify, isChanged, getMenuBar, and the
 * row methods canMoveNext, getCurrentNo, getTotalNo, next and previous.
 */
@SuppressWarnings("rawtypes")
public class YsrnKdhuPanel extends CPanel implements StateVerifiable,
														StateChangeChecker,
														RowSwitchable,
														FunctionMenuBarGettable {
	/** シリアルバージョンUID */
	private static final long serialVersionUID = 843245256163528783L;
	
	/** 検索結果リスト幅設定 */
	private static final int[] COLSIZE = {
		127, 126, 289, 229, 160
	};

	// メイン分割パネル
	private JSplitPane mainSplitPane = null;

	// 画面タブＰＳ
	private CTabbedPane bodyTabbedPane = null;

	// 条件パネル
	private CPanel conditionPanel = null;

	// 対象パネル
	private CPanel taisyPanel = null;

	// 検索条件情報パネル
	private CPanel kdnphInfoConBoaderPanel = null;

	// 会社
	private CItemLabel kaisyocdConItemLabel = null;
	/**
	 * Company condition. Besides being mapped to the request as kaisyocd, its whole code list is
	 * read in findButtonAction to build the company list sent to the search.
	 */
	private HojnKaisyocdComComboBox kaisyocdConComboBox = null;

	// 控除NO
	private CItemLabel codeNoConItemLabel = null;
	/**
	 * One of the only three condition components mapped to the search request by property name;
	 * the type check boxes reach the request another way.
	 */
	private CTextField codeNoConTextField = null;


	// 控除名（カナ、漢字）
	private CItemLabel codnamCConItemLabel = null;
	/**
	 * Free-text name condition, mapped to the request's kdnphnC property.
	 */
	private CTextField codnamCConTextField = null;

	// 種別
	private CItemLabel shtsinknConItemLabel = null;
	/**
	 * Bordered holder for the two type check boxes, so they read as one field.
	 */
	private CPanel shtsinknPanel = null;
	/**
	 * Has no mapping property; findButtonAction reads its selected state by hand into
	 * shtsinknList.
	 */
	private CCheckBox ryohiCheckBox = null;
	/**
	 * Read the same way as ryohiCheckBox; clear() sets both back to selected.
	 */
	private CCheckBox shiharaiSinseiCheckBox = null;

	// 検索一覧Com
	private SearchListHeaderComPanel searchListHeaderComPanel = null;

	// 検索一覧パネル
	private CPanel searchListPanel = null;
	/**
	 * The vertical bar is always shown and the horizontal bar appears only when the fixed column
	 * widths overflow.
	 */
	private CTableScrollPane searchListScrollPane = null;
	/**
	 * Shows searchList. CListTable keeps view and model indexes apart because header clicks can
	 * reorder rows, so callers convert with modelIndex before touching row data.
	 */
	private CListTable<HKdnph> searchListTable = null;
	
	/** 検索条件に該当したレコードリスト */
	private java.util.List<HKdnph> searchList = new ArrayList<HKdnph>();

	// クリアボタン
	private CButton clearButton = null;

	// 検索ボタン
	private CButton findButton = null;

	// 新規ボタン
	private CButton createButton = null;

	// 項目表示パネル
	private CPanel kdnphInfoBoaderPanel = null;

	//会社
	private CItemLabel kaisyoItemLabel = null;
	/**
	 * Read-only company display. It is first filled by mapping kaisyocd and then overwritten with
	 * the short code name from CodeUtil.getCodnamR.
	 */
	private CLabel kaisyoLabel = null;

	// 控除NO
	private CItemLabel codeNoItemLabel = null;
	/**
	 * Shows kdnphncd as a label, so the key of a loaded record cannot be edited on this tab.
	 */
	private CLabel codeNoLabel = null;

	// 控除名
	private CItemLabel codnamCItemLabel = null;
	/**
	 * Required name field, at most 20 characters; codnamRTextField is linked to it as its origin.
	 */
	private CTextField codnamCTextField = null;

	// 控除名略称
	private CItemLabel codnamRItemLabel = null;
	/**
	 * Required short name, at most 10 characters.
	 */
	private CTextField codnamRTextField = null;

	// 控除名カナ
	private CItemLabel codnamKItemLabel = null;
	/**
	 * Full-width katakana only, at most 40 characters.
	 */
	private CTextField codnamKTextField = null;

	// 控除名英語
	private CItemLabel codnamEItemLabel = null;
	/**
	 * ASCII only, at most 60 characters.
	 */
	private CTextField codnamETextField = null;

	// 種別
	private CItemLabel shtsinknItemLabel = null;
	/**
	 * Shows the shtsinkn value as a kubun name. That value also decides whether karibflgCheckBox
	 * is enabled.
	 */
	private CKubunLabel shtsinknLabel = null;

	// 仮払フラグ
	private CItemLabel karibflgItemLabel = null;
	/**
	 * Bordered holder so the single check box lines up with the other fields.
	 */
	private CPanel karibflgPanel = null;
	/**
	 * Controls whether the karibarai sub-panel is enabled, validated and checked for changes.
	 */
	private CCheckBox karibflgCheckBox = null;

	// 控除ＴＰ
	private CTabbedPane kdnphTabbedPane = null;
	/**
	 * Every sub-panel is filled from the same YsrnKdhuResponse, and each adds its own part to the
	 * update request through mappingToRequest.
	 */
	private YsrnKdhuKdnphPanel ysrnKdhuKdnphPanel = null;
	/**
	 * Starts disabled in kdnphTabbedPane and is enabled only while karibflgCheckBox is checked.
	 */
	private YsrnKdhuKaribaraiPanel ysrnKdhuKaribaraiPanel = null;
	/**
	 * Always registered as a child input component of kdnphTabbedPane.
	 */
	private YsrnKdhuShiharaiPanel ysrnKdhuShiharaiPanel = null;
	/**
	 * Always registered as a child input component of kdnphTabbedPane, like the shiharai panel.
	 */
	private YsrnKdhuMibaraiPanel ysrnKdhuMibaraiPanel = null;

	// 確決ボタン
	private CButton commitButton = null;

	// 更新ボタン
	private CButton updateButton = null;

	// 削除メニュー
	private JMenuItem deleteMenuItem = null;

	/** 見つかったレコードの件数を制限するクラス */
	private FindResultLimitterForYsnsk findResultLimitter;

    /** 前選択段 */
	private int beforeSelectedRow;
	
	// 登録／更新
	private OperationType operationType;

	// 控除情報
	private HKdnph editHKdnph;

	// 控除データ状態変化チェッカー
	private BeanStateChangedChecker<HKdnph> hkdnphChecker = new BeanStateChangedChecker<HKdnph>();

	/**
	 * コンストラクタ
	 */
	@SuppressWarnings("unchecked")
	public YsrnKdhuPanel() {
		// The CPanel constructor runs before any field here is built.
		super();
		// Builds the entire component tree at once, so every lazy getter below has produced its
		// component before the panel is shown.
		initialize();
	}

	/**
	 * 初期化
	 */
	@SuppressWarnings("unchecked")
	protected void initialize() {
		// メイン分割パネル
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
		// getMainSplitPane reaches every other getter through the nesting of panels, so this one
		// call creates the whole screen.
		this.add(getMainSplitPane());
		// The limiter is created only after the tree exists. setSearchList depends on it, so no
		// code on the construction path may call setSearchList before this line.
		findResultLimitter = new FindResultLimitterForYsnsk();
	}

	/**
	 * メイン分割パネル
	 */
	protected JSplitPane getMainSplitPane() {
		// Every getter follows this lazy pattern: it creates the component on the first call and
		// returns the same instance afterwards, so event handlers can call getters freely and
		// always get the live component.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
			// Disabling the split pane stops the user from dragging the divider, so its position
			// stays at DIVIDER_LOCATION unless code moves it.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setLocation(new Point(1, 0));
			// The top half holds the condition and taisy tabs; the bottom half holds the result
			// list.
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getSearchListPanel());
			// The divider size is applied last, after both halves are attached.
			mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
		}
		return mainSplitPane;
	}

	/**
	 * 画面タブＰＳ
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
			bodyTabbedPane.addTab("ysrnkdhu.tabtitle.condition", getConditionPanel());
			bodyTabbedPane.addTab("ysrnkdhu.tabtitle.taisy", getTaisyPanel());
			// The edit tab starts disabled. selectSearchAt or a confirmed new dialog enables it,
			// and clear(), an empty search or a cancelled dialog disables it again.
			bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 条件パネル
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getKdnphInfoConBoaderPanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getFindButton());
			// The clear, find and create buttons all sit on the condition tab, outside the
			// bordered condition box.
			conditionPanel.add(getCreateButton());
		}
		return conditionPanel;
	}

	/**
	 * 控除情報パネル
	 */
	protected CPanel getKdnphInfoConBoaderPanel() {
		if(kdnphInfoConBoaderPanel == null){ 
			kdnphInfoConBoaderPanel = new CPanel();
			kdnphInfoConBoaderPanel.setTitleLetterMessage("ysrnkdhu.ptitle.kdnphInfo");
			// This box is 126 high to fit four condition rows, at y 15, 42, 69 and 96.
			kdnphInfoConBoaderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_12.getIntValue(), 126));
			kdnphInfoConBoaderPanel.add(getKaisyocdConItemLabel());
			kdnphInfoConBoaderPanel.add(getKaisyocdConComboBox());
			kdnphInfoConBoaderPanel.add(getCodeNoConItemLabel());
			kdnphInfoConBoaderPanel.add(getCodeNoConTextField());
			kdnphInfoConBoaderPanel.add(getCodnamCConItemLabel());
			kdnphInfoConBoaderPanel.add(getCodnamCConTextField());
			kdnphInfoConBoaderPanel.add(getShtsinknConItemLabel());
			kdnphInfoConBoaderPanel.add(getShtsinknPanel());
		}
		return kdnphInfoConBoaderPanel;
	}

	/**
	 * 会社
	 */
	protected CItemLabel getKaisyocdConItemLabel() {
		if(kaisyocdConItemLabel == null){ 
			kaisyocdConItemLabel = new CItemLabel();
			kaisyocdConItemLabel.setMessage("ysrnkdhu.ilabel.kaisyocd");
			kaisyocdConItemLabel.setLocation(new Point(6, 15));
		}
		return kaisyocdConItemLabel;
	}

	/**
	 * 会社
	 */
	protected HojnKaisyocdComComboBox getKaisyocdConComboBox() {
		if(kaisyocdConComboBox == null){ 
			// The combo is built for the SYSTEM_YS system code, so its code list is the set of
			// companies the search can cover.
			kaisyocdConComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_YS.getValue());
			kaisyocdConComboBox.setLocation(new Point(93, 15));
			kaisyocdConComboBox.setMappingPropertyName("kaisyocd");
			// The first empty item lets the user leave the company condition blank; the search is
			// still limited to the combo's code list.
			kaisyocdConComboBox.setDisplayFirstEmptyItem(true);
			// Calling getKaisyocdConItemLabel here creates the label if needed, so the combo's
			// name always matches the label text.
			kaisyocdConComboBox.setName(getKaisyocdConItemLabel().getText());
		}
		return kaisyocdConComboBox;
	}

	/**
	 * 控除NO
	 */
	protected CItemLabel getCodeNoConItemLabel() {
		if(codeNoConItemLabel == null){ 
			codeNoConItemLabel = new CItemLabel();
			codeNoConItemLabel.setMessage("ysrnkdhu.ilabel.codeno");
			codeNoConItemLabel.setLocation(new Point(6, 42));
		}
		return codeNoConItemLabel;
	}

	/**
	 * 控除NO
	 */
	protected CTextField getCodeNoConTextField() {
		if(codeNoConTextField == null){ 
			codeNoConTextField = new CTextField();
			codeNoConTextField.setBounds(new Rectangle(93, 42, HJConst.TEXT_HAN_WIDTH_4.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			codeNoConTextField.setAsciiInputMode(true);
			// Four ASCII characters at most, matching the length of a code number.
			codeNoConTextField.setLimitLength(4);
			// The same kdnphncd property is used by the result column and by codeNoLabel on the
			// edit tab.
			codeNoConTextField.setMappingPropertyName("kdnphncd");
			codeNoConTextField.setName(getCodeNoConItemLabel().getText());
		}
		return codeNoConTextField;
	}

	/**
	 * 控除名（カナ、漢字）
	 */
	protected CItemLabel getCodnamCConItemLabel() {
		if(codnamCConItemLabel == null){ 
			codnamCConItemLabel = new CItemLabel();
			codnamCConItemLabel.setMessage("ysrnkdhu.ilabel.codnamc");
			codnamCConItemLabel.setLocation(new Point(6, 69));
		}
		return codnamCConItemLabel;
	}

	/**
	 * 控除名（カナ、漢字）
	 */
	protected CTextField getCodnamCConTextField() {
		if(codnamCConTextField == null){ 
			codnamCConTextField = new CTextField();
			codnamCConTextField.setBounds(new Rectangle(93, 69, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			codnamCConTextField.setKanjiInputMode(true);
			// The condition maps to kdnphnC, the same property the edit tab's codnamCTextField
			// writes, but it has no length limit here.
			codnamCConTextField.setMappingPropertyName("kdnphnC");
			codnamCConTextField.setName(getCodnamCConItemLabel().getText());
		}
		return codnamCConTextField;
	}

	/**
	 * 種別
	 */
	protected CItemLabel getShtsinknConItemLabel() {
		if(shtsinknConItemLabel == null){ 
			shtsinknConItemLabel = new CItemLabel();
			shtsinknConItemLabel.setLocation(new Point(6, 96));
			shtsinknConItemLabel.setMessage("ysrnkdhu.ilabel.shtsinkn");
		}
		return shtsinknConItemLabel;
	}

	/**
	 * 種別
	 */
	protected CPanel getShtsinknPanel() {
		if(shtsinknPanel == null){ 
			shtsinknPanel = new CPanel();
			// The holder is 201 wide so it lines up with the other 201-wide value fields.
			shtsinknPanel.setBounds(new Rectangle(93, 96, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			shtsinknPanel.setBorder(BorderFactory.createLineBorder(Color.gray,1));
			shtsinknPanel.add(getRyohiCheckBox());
			shtsinknPanel.add(getShiharaiSinseiCheckBox());
		}
		return shtsinknPanel;
	}

	/**
	 * 旅費
	 */
	protected CCheckBox getRyohiCheckBox() {
		if(ryohiCheckBox == null){ 
			ryohiCheckBox = new CCheckBox();
			ryohiCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			ryohiCheckBox.setMessage(KubunHjrnk.SHTSINKN_RYOHI.getName());
			// Both type boxes start checked, so the first search covers both types.
			ryohiCheckBox.setSelected(true);
		}
		return ryohiCheckBox;
	}

	/**
	 * 支払申請
	 */
	protected CCheckBox getShiharaiSinseiCheckBox() {
		if(shiharaiSinseiCheckBox == null){ 
			shiharaiSinseiCheckBox = new CCheckBox();
			shiharaiSinseiCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			shiharaiSinseiCheckBox.setMessage(KubunHjrnk.SHTSINKN_SHIHARAISINSEI.getName());
			shiharaiSinseiCheckBox.setSelected(true);
		}
		return shiharaiSinseiCheckBox;
	}

	/**
	 * 検索一覧パネル
	 */
	protected CPanel getSearchListPanel() {
		if (searchListPanel == null) {
			searchListPanel = new CPanel();
			searchListPanel.setLayout(new BorderLayout());
			// The header panel sits above the scrolled table inside a BorderLayout.
			searchListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
			searchListPanel.add(getSearchListScrollPane(), BorderLayout.CENTER);
		}
		return searchListPanel;
	}

	/**
	 * 検索一覧Com
	 */
	protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
		if (searchListHeaderComPanel == null) {
			// The header panel gets this panel, the split pane and the table. The code here calls
			// updateControls on it after every change to the list or the selection, so its
			// controls follow the current row.
			searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getSearchListTable());
			searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		}
		return searchListHeaderComPanel;
	}

	/**
	 * 検索一覧ScrollPane
	 */
	protected CTableScrollPane getSearchListScrollPane() {
		if (searchListScrollPane == null) {
			searchListScrollPane = new CTableScrollPane();
			searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			searchListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			// The vertical scroll bar is always visible.
			searchListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			searchListScrollPane.setViewportView(getSearchListTable());
		}
		return searchListScrollPane;
	}

	/**
	 * 検索一覧テーブル
	 */
	protected CListTable<HKdnph> getSearchListTable() {
		if(searchListTable == null){ 
			searchListTable = new CListTable<HKdnph>();
			searchListTable.setSize(new Dimension(668, 90));
			searchListTable.setEnabled(true);
			searchListTable.setRequestFocusEnabled(true);
			searchListTable.setOpaque(true);
			searchListTable.setColumnSelectionAllowed(false);
			searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			searchListTable.setShowGrid(true);
			searchListTable.setShowHorizontalLines(true);
			searchListTable.setShowVerticalLines(true);
			// Auto-resize is off so the widths in COLSIZE are used as given, and wider content
			// scrolls sideways.
			searchListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
			searchListTable.setMinimumSize(new Dimension(668, 90));
			searchListTable.setAutoResizeColumnWidth(false);
			initializeSearchListTable();
			// The table reports the new view index. searchListTableAction may refuse the move and
			// put the old selection back.
			searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
				public void selectedChange(CListSelectedEvent e) {
					searchListTableAction(e.getViewIndex());
				}
			});
			// A header click records the currently selected row through
			// searchListTableHeaderAction, before the sort the click leads to.
			searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
				public void tableHeaderClick(MouseEvent e) {
					searchListTableHeaderAction(e);
				}
			});
		}
		return searchListTable;
	}

	/**
	 * 検索一覧テーブルの初期化
	 */
	protected void initializeSearchListTable() {
		// 表すカラムを初期化する
		getSearchListTable().clearAll();
		// テーブルヘッダー定義
		getSearchListTable().addCodeItem("ysrnkdhu.columnhead.kaisyocd",
				"kaisyocd", KubunHojin.CODE_KAISYO);
		// Columns run in this order: company code (shown through KubunHojin.CODE_KAISYO),
		// kdnphncd, kdnphnC, kdnphnR and the shtsinkn kubun. That makes five columns, matched by
		// the five COLSIZE widths 127, 126, 289, 229 and 160, which total 931 pixels.
		getSearchListTable().addItem("ysrnkdhu.columnhead.kdnphncd", "kdnphncd");
		getSearchListTable().addItem("ysrnkdhu.columnhead.kdnphnC", "kdnphnC");
		getSearchListTable().addItem("ysrnkdhu.columnhead.kdnphnR", "kdnphnR");
		// The type column uses the same SHTSINKN category as shtsinknLabel.
		getSearchListTable().addKubunItem("ysrnkdhu.columnhead.shtsinkn", "shtsinkn",
				KubunHjrnkCategory.SHTSINKN);
		// カラム幅設定
		getSearchListTable().setColumnWidth(COLSIZE);

	}

	/**
	 * 検索結果リストを取得する。
	 */
	protected java.util.List<HKdnph> getSearchList() {
		// Returns the stored list itself, not a copy; commitButtonAction appends to it directly
		// before passing it back to setSearchList.
		return searchList;
	}

	/**
	 * 画面に表示する検索結果リストをセットする。
	 */
	protected void setSearchList(java.util.List<HKdnph> searchList) {
		// If adjust returns false, a warning carrying getFindMaxCount is queued. The list is
		// stored and shown either way, in whatever form adjust leaves it.
		if(!findResultLimitter.adjust(searchList)) {
			addWarnMessage(null, "ysrnkdhu.excess.error.message", new Object[]{findResultLimitter.getFindMaxCount()});
		}
		// The field and the table are given the same list instance.
		this.searchList = searchList;
		getSearchListTable().setDataList(searchList);
		// 前選択段クリア
		setBeforeSelectedRow(-1);
		// The header controls are refreshed so they match the new row count.
		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * クリアボタン
	 */
	protected CButton getClearButton() {
		if(clearButton == null){ 
			clearButton = new CButton();
			// Clear shares its X and Y constants with the buttons of other split screens.
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 検索ボタン
	 */
	protected CButton getFindButton() {
		if(findButton == null){ 
			findButton = new CButton();
			findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					findButtonAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * 新規ボタン
	 */
	protected CButton getCreateButton() {
		if(createButton == null){ 
			createButton = new CButton();
			// The create button is placed with literal coordinates rather than HJConst values.
			createButton.setLocation(new Point(782, 13));
			createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			createButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					createButtonAction();
				}
			});
		}
		return createButton;
	}

	/**
	 * 対象パネル
	 */
	protected CPanel getTaisyPanel() {
		if (taisyPanel == null) {
			taisyPanel = new CPanel();
			taisyPanel.setBevelBorder(true);
			// The edit tab holds, in order, the info box, the sub-panel tabs and the commit and
			// update buttons.
			taisyPanel.add(getKdnphInfoBoaderPanel());
			// 控除ＴＰ
			taisyPanel.add(getKdnphTabbedPane());
			// 確決ボタン
			taisyPanel.add(getCommitButton());
			// 更新ボタン
			taisyPanel.add(getUpdateButton());
		}
		return taisyPanel;
	}

	/**
	 * 控除情報パネル
	 */
	protected CPanel getKdnphInfoBoaderPanel() {
		if(kdnphInfoBoaderPanel == null){ 
			kdnphInfoBoaderPanel = new CPanel();
			kdnphInfoBoaderPanel.setTitleLetterMessage("ysrnkdhu.ptitle.kdnphInfo");
			// This box is 99 high, three rows of fields, and kdnphTabbedPane starts at y 107 just
			// below it.
			kdnphInfoBoaderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH.getIntValue(), 99));
			// 会社
			kdnphInfoBoaderPanel.add(getKaisyoItemLabel());
			kdnphInfoBoaderPanel.add(getKaisyoLabel());
			// 控除NO
			kdnphInfoBoaderPanel.add(getCodeNoItemLabel());
			kdnphInfoBoaderPanel.add(getCodeNoLabel());
			// 控除名
			kdnphInfoBoaderPanel.add(getCodnamCItemLabel());
			kdnphInfoBoaderPanel.add(getCodnamCTextField());
			// 控除名略称
			kdnphInfoBoaderPanel.add(getCodnamRItemLabel());
			kdnphInfoBoaderPanel.add(getCodnamRTextField());
			// 控除名カナ
			kdnphInfoBoaderPanel.add(getCodnamKItemLabel());
			kdnphInfoBoaderPanel.add(getCodnamKTextField());
			// 控除名英語
			kdnphInfoBoaderPanel.add(getCodnamEItemLabel());
			kdnphInfoBoaderPanel.add(getCodnamETextField());
			// 種別
			kdnphInfoBoaderPanel.add(getShtsinknItemLabel());
			kdnphInfoBoaderPanel.add(getShtsinknLabel());
			// 仮払フラグ
			kdnphInfoBoaderPanel.add(getKaribflgItemLabel());
			kdnphInfoBoaderPanel.add(getKaribflgPanel());
		}
		return kdnphInfoBoaderPanel;
	}

	/**
	 * 会社
	 */
	protected CItemLabel getKaisyoItemLabel() {
		if(kaisyoItemLabel == null){ 
			kaisyoItemLabel = new CItemLabel();
			kaisyoItemLabel.setLocation(new Point(6, 15));
			kaisyoItemLabel.setMessage("ysrnkdhu.ilabel.kaisyocd");
		}
		return kaisyoItemLabel;
	}

	/**
	 * 会社
	 */
	protected CLabel getKaisyoLabel() {
		if(kaisyoLabel == null){ 
			kaisyoLabel = new CLabel();
			kaisyoLabel.setBounds(new Rectangle(93, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// A from-only mapping: the label is filled from the bean but never written back to it.
			kaisyoLabel.setMappingFromPropertyName("kaisyocd");
		}
		return kaisyoLabel;
	}

	/**
	 * 控除NO
	 */
	protected CItemLabel getCodeNoItemLabel() {
		if(codeNoItemLabel == null){ 
			codeNoItemLabel = new CItemLabel();
			codeNoItemLabel.setLocation(new Point(6, 42));
			codeNoItemLabel.setMessage("ysrnkdhu.ilabel.codeno");
		}
		return codeNoItemLabel;
	}

	/**
	 * 控除NO
	 */
	protected CLabel getCodeNoLabel() {
		if(codeNoLabel == null){ 
			codeNoLabel = new CLabel();
			codeNoLabel.setBounds(new Rectangle(93, 42, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Displays the key kdnphncd that selectSearchAt uses for the lookup.
			codeNoLabel.setMappingFromPropertyName("kdnphncd");
		}
		return codeNoLabel;
	}

	/**
	 * 控除名
	 */
	protected CItemLabel getCodnamCItemLabel() {
		if(codnamCItemLabel == null){ 
			codnamCItemLabel = new CItemLabel();
			codnamCItemLabel.setLocation(new Point(315, 15));
			codnamCItemLabel.setMessage("ysrnkdhu.ilabel.codnamc");
		}
		return codnamCItemLabel;
	}

	/**
	 * 控除名
	 */
	protected CTextField getCodnamCTextField() {
		if(codnamCTextField == null){ 
			codnamCTextField = new CTextField();
			codnamCTextField.setBounds(new Rectangle(402, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Marked as required input, so verify reports it when empty.
			codnamCTextField.setInputRequired(true);
			codnamCTextField.setLimitLength(20);
			codnamCTextField.setKanjiInputMode(true);
			codnamCTextField.setName(getCodnamCItemLabel().getText());
			codnamCTextField.setMappingPropertyName("kdnphnC");
		}
		return codnamCTextField;
	}

	/**
	 * 控除名略称
	 */
	protected CItemLabel getCodnamRItemLabel() {
		if(codnamRItemLabel == null){ 
			codnamRItemLabel = new CItemLabel();
			codnamRItemLabel.setLocation(new Point(624, 15));
			codnamRItemLabel.setMessage("ysrnkdhu.ilabel.codnamr");
		}
		return codnamRItemLabel;
	}

	/**
	 * 控除名略称
	 */
	protected CTextField getCodnamRTextField() {
		if(codnamRTextField == null){ 
			codnamRTextField = new CTextField();
			codnamRTextField.setBounds(new Rectangle(711, 15, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			codnamRTextField.setInputRequired(true);
			codnamRTextField.setLimitLength(10);
			codnamRTextField.setKanjiInputMode(true);
			// Links this field to codnamCTextField, which is created here if it does not exist
			// yet.
			codnamRTextField.setOriginTextField(getCodnamCTextField());
			codnamRTextField.setName(getCodnamRItemLabel().getText());
			codnamRTextField.setMappingPropertyName("kdnphnR");
		}
		return codnamRTextField;
	}

	/**
	 * 控除名カナ
	 */
	protected CItemLabel getCodnamKItemLabel() {
		if(codnamKItemLabel == null){ 
			codnamKItemLabel = new CItemLabel();
			codnamKItemLabel.setLocation(new Point(315, 42));
			codnamKItemLabel.setMessage("ysrnkdhu.ilabel.codnamk");
		}
		return codnamKItemLabel;
	}

	/**
	 * 控除名カナ
	 */
	protected CTextField getCodnamKTextField() {
		if(codnamKTextField == null){ 
			codnamKTextField = new CTextField();
			codnamKTextField.setBounds(new Rectangle(402, 42, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Restricts the field to full-width katakana.
			codnamKTextField.setKatakanaInputMode(true);
			codnamKTextField.setCheckFullKatakana(true);
			codnamKTextField.setLimitLength(40);
			codnamKTextField.setKatakanaInputMode(true);
			codnamKTextField.setCheckFullKatakana(true);
			codnamKTextField.setMappingPropertyName("kdnphnK");
			codnamKTextField.setName(getCodnamKItemLabel().getText());
		}
		return codnamKTextField;
	}

	/**
	 * 控除名英語
	 */
	protected CItemLabel getCodnamEItemLabel() {
		if(codnamEItemLabel == null){ 
			codnamEItemLabel = new CItemLabel();
			codnamEItemLabel.setLocation(new Point(624, 42));
			codnamEItemLabel.setMessage("ysrnkdhu.ilabel.codname");
		}
		return codnamEItemLabel;
	}

	/**
	 * 控除名英語
	 */
	protected CTextField getCodnamETextField() {
		if(codnamETextField == null){ 
			codnamETextField = new CTextField();
			codnamETextField.setBounds(new Rectangle(711, 42, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Restricts the field to ASCII characters.
			codnamETextField.setAsciiInputMode(true);
			codnamETextField.setCheckAsciiChars(true);
			codnamETextField.setLimitLength(60);
			codnamETextField.setAsciiInputMode(true);
			codnamETextField.setCheckAsciiChars(true);
			codnamETextField.setMappingPropertyName("kdnphnE");
			codnamETextField.setName(getCodnamEItemLabel().getText());
		}
		return codnamETextField;
	}

	/**
	 * 種別
	 */
	protected CItemLabel getShtsinknItemLabel() {
		if(shtsinknItemLabel == null){ 
			shtsinknItemLabel = new CItemLabel();
			shtsinknItemLabel.setLocation(new Point(6, 69));
			shtsinknItemLabel.setMessage("ysrnkdhu.ilabel.shtsinkn");
		}
		return shtsinknItemLabel;
	}

	/**
	 * 種別
	 */
	protected CKubunLabel getShtsinknLabel() {
		if(shtsinknLabel == null){ 
			shtsinknLabel = new CKubunLabel();
			shtsinknLabel.setBounds(new Rectangle(93, 69, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The kubun category turns the stored shtsinkn code into its display name.
			shtsinknLabel.setKubunCategory(KubunHjrnkCategory.SHTSINKN);
			shtsinknLabel.setMappingFromPropertyName("shtsinkn");
		}
		return shtsinknLabel;
	}

	/**
	 * 仮払フラグ
	 */
	protected CItemLabel getKaribflgItemLabel() {
		if(karibflgItemLabel == null){ 
			karibflgItemLabel = new CItemLabel();
			karibflgItemLabel.setLocation(new Point(315, 69));
			karibflgItemLabel.setMessage("ysrnkdhu.ilabel.karibflg");
		}
		return karibflgItemLabel;
	}

	/**
	 * 仮払フラグ
	 */
	protected CPanel getKaribflgPanel() {
		if(karibflgPanel == null){ 
			karibflgPanel = new CPanel();
			karibflgPanel.setBounds(new Rectangle(402, 69, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			karibflgPanel.setBorder(BorderFactory.createLineBorder(Color.gray,1));
			karibflgPanel.add(getKaribflgCheckBox());
		}
		return karibflgPanel;
	}

	/**
	 * 仮払フラグ
	 */
	protected CCheckBox getKaribflgCheckBox() {
		if(karibflgCheckBox == null){ 
			karibflgCheckBox = new CCheckBox();
			karibflgCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			karibflgCheckBox.setMessage("ysrnkdhu.checkbox.karibflg");
			// The bean's karibflg is the TAISYOU_YES value when checked and null when unchecked.
			karibflgCheckBox.setMappingPropertyName("karibflg");
			karibflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			karibflgCheckBox.setUncheckedValue(null);
			// A button ChangeListener also fires on pressed, armed and rollover changes, so this
			// body can run several times per click. That is why it reads isSelected instead of the
			// event.
			karibflgCheckBox.addChangeListener(new ChangeListener(){
				public void stateChanged(ChangeEvent e) {
					if (karibflgCheckBox.isSelected()) {
						// When checked, the karibarai tab is enabled and registered with the tab
						// pane as input.
						getKdnphTabbedPane().setEnabledComponent(getYsrnKdhuKaribaraiPanel(), true);
						getKdnphTabbedPane().addChildInputComponents(getYsrnKdhuKaribaraiPanel());
					} else {
						getKdnphTabbedPane().setEnabledComponent(getYsrnKdhuKaribaraiPanel(), false);
						// When unchecked, the karibarai panel is unregistered, which matches
						// verify and isChanged skipping it.
						getKdnphTabbedPane().removeChildInputComponents(getYsrnKdhuKaribaraiPanel());
						// A disabled tab should not stay on screen, so the view falls back to the
						// main kdnph tab.
						if (getKdnphTabbedPane().getSelectedComponent().equals(getYsrnKdhuKaribaraiPanel())) {
							getKdnphTabbedPane().setSelectedComponent(getYsrnKdhuKdnphPanel());
						}
						// Unchecking discards whatever was entered on the karibarai panel.
						getYsrnKdhuKaribaraiPanel().clear();
					}
				}
			});
		}
		return karibflgCheckBox;
	}

	/**
	 * 控除ＴＰ
	 */
	protected CTabbedPane getKdnphTabbedPane() {
		if(kdnphTabbedPane == null){ 
			kdnphTabbedPane = new CTabbedPane();
			kdnphTabbedPane.setBounds(new Rectangle(9, 107, HJConst.PANEL_WIDTH.getIntValue(), 241));
			kdnphTabbedPane.addTab("ysrnkdhu.tabtitle.kdnphInfo", getYsrnKdhuKdnphPanel());
			// The kdnph, shiharai and mibarai panels are registered as child inputs right away.
			// The karibarai panel is added as a tab but is registered only when the flag is
			// checked.
			kdnphTabbedPane.addChildInputComponents(getYsrnKdhuKdnphPanel());
			kdnphTabbedPane.addTab("ysrnkdhu.tabtitle.karibarai", getYsrnKdhuKaribaraiPanel());
			kdnphTabbedPane.addTab("ysrnkdhu.tabtitle.shiharai", getYsrnKdhuShiharaiPanel());
			kdnphTabbedPane.addChildInputComponents(getYsrnKdhuShiharaiPanel());
			kdnphTabbedPane.addTab("ysrnkdhu.tabtitle.mibarai", getYsrnKdhuMibaraiPanel());
			kdnphTabbedPane.addChildInputComponents(getYsrnKdhuMibaraiPanel());
			// The karibarai tab starts disabled, which matches the check box being unchecked when
			// the tree is built.
			kdnphTabbedPane.setEnabledComponent(getYsrnKdhuKaribaraiPanel(), false);
		}
		return kdnphTabbedPane;
	}

	/**
	 * 控除情報ＰＬ
	 */
	protected YsrnKdhuKdnphPanel getYsrnKdhuKdnphPanel() {
		if (ysrnKdhuKdnphPanel == null) {
			ysrnKdhuKdnphPanel = new YsrnKdhuKdnphPanel();
		}
		return ysrnKdhuKdnphPanel;
	}

	/**
	 * 仮払ＰＬ
	 */
	protected YsrnKdhuKaribaraiPanel getYsrnKdhuKaribaraiPanel() {
		if (ysrnKdhuKaribaraiPanel == null) {
			ysrnKdhuKaribaraiPanel = new YsrnKdhuKaribaraiPanel();
		}
		return ysrnKdhuKaribaraiPanel;
	}

	/**
	 * 支払ＰＬ
	 */
	protected YsrnKdhuShiharaiPanel getYsrnKdhuShiharaiPanel() {
		if (ysrnKdhuShiharaiPanel == null) {
			ysrnKdhuShiharaiPanel = new YsrnKdhuShiharaiPanel();
		}
		return ysrnKdhuShiharaiPanel;
	}

	/**
	 * 未払ＰＬ
	 */
	protected YsrnKdhuMibaraiPanel getYsrnKdhuMibaraiPanel() {
		if (ysrnKdhuMibaraiPanel == null) {
			ysrnKdhuMibaraiPanel = new YsrnKdhuMibaraiPanel();
		}
		return ysrnKdhuMibaraiPanel;
	}

	/**
	 * 確決ボタン
	 */
	protected CButton getCommitButton() {
		if(commitButton == null){ 
			commitButton = new CButton();
			// The commit and update buttons share one position; setOperationType shows only one of
			// them for INSERT or UPDATE.
			commitButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
			commitButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					commitButtonAction();
				}
			});
		}
		return commitButton;
	}

	/**
	 * 更新ボタン
	 */
	protected CButton getUpdateButton() {
		if(updateButton == null){ 
			updateButton = new CButton();
			// Same spot as the commit button; visible only in UPDATE mode.
			updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					updateButtonAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 削除メニュー
	 */
	protected JMenuItem getDeleteMenuItem() {
		if(deleteMenuItem == null){ 
			deleteMenuItem = new JMenuItem();
			deleteMenuItem.setText(MessageManager.getMessage("ysrnkdhu.menu.delete"));
			// Delete starts disabled. menuAction re-evaluates it every time the edit menu opens.
			deleteMenuItem.setEnabled(false);
			deleteMenuItem.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					deleteMenuItemAction();
				}
			});
		}
		return deleteMenuItem;
	}

	/**
	 * メニューを取得する。
	 */
	public JMenuBar getMenuBar() {

		//メニュー項目「編集」を定義
		JMenu menu = new JMenu();
		// Every call builds a new menu but adds the same deleteMenuItem. Swing allows a component
		// only one parent, so a second call moves the item into the newer menu.
		menu.setText(MessageManager.getMessage("ysrnkdhu.menubar.edit"));
		menu.add(getDeleteMenuItem());
		menu.addMenuListener(new MenuListener(){
			public void menuSelected(MenuEvent e) {
				// The delete item's enabled state is recomputed just before the menu appears.
				menuAction();
			}
			public void menuDeselected(MenuEvent e) {
				//do nothing
			}
			public void menuCanceled(MenuEvent e) {
				//do nothing
			}
		});

		// The bar holds this one menu only.
		JMenuBar menuBar = new JMenuBar();
		menuBar.add(menu);
		return menuBar;
	}

	/**
	 * @return Returns the beforeSelectedRow.
	 */
	public int getBeforeSelectedRow() {
		// The view index of the last accepted row, or -1 after a new list is set.
		// searchListTableAction restores it when a move is refused.
		return beforeSelectedRow;
	}

	
	/**
	 * @param beforeSelectedRow The beforeSelectedRow to set.
	 */
	public void setBeforeSelectedRow(int beforeSelectedRow) {
		// Set by setSearchList, selectSearchAt and the header-click handler.
		this.beforeSelectedRow = beforeSelectedRow;
	}
	
	
	/**
	 * Null until the new dialog or selectSearchAt sets it. mappingUpdateEntityToUpdateRequest
	 * calls equals on it, so commit and update need one of those to have run first.
	 */
	protected OperationType getOperationType() {
		return operationType;
	}

	/**
	 * 登録／更新を設定し、確決・更新ボタンの表示を切り替える。
	 */
	protected void setOperationType(OperationType type) {
		// Any value other than INSERT or UPDATE is stored without changing which button is shown.
		operationType = type;
		if (operationType == OperationType.INSERT) {
			getCommitButton().setVisible(true);
			getUpdateButton().setVisible(false);
		} else if (operationType == OperationType.UPDATE) {
			getCommitButton().setVisible(false);
			getUpdateButton().setVisible(true);
		}
	}

	/**
	 * The record currently on the edit tab as the service returned it; null means nothing is being
	 * edited, and isChanged then reports no change.
	 */
	protected HKdnph getEditHKdnph() {
		return editHKdnph;
	}

	/**
	 * Set to null by find, commit, delete and clear, which turns change detection off until the
	 * next load.
	 */
	protected void setEditHKdnph(HKdnph hkdnph) {
		editHKdnph = hkdnph;
	}

	/**
	 * Looks the service up in the registry on each call instead of caching it.
	 */
	protected YsrnKdhuAppService getYsrnKdhuAppService() {
		return (YsrnKdhuAppService) ApplicationServiceRegistry
				.getServiceObject(YsrnKdhuAppService.class);
	}

	/**
	 * 新規ボタン押下処理
	 */
	protected void createButtonAction() {
		// エラーメッセージクリア
		getMessageViewer().clear();
		// 控除情報新規ダイアログ表示
		displayYsrnKdhuNewDialog(DialogType.NEW);
	}

	/**
	 * 控除情報新規ダイアログ表示
	 */
	protected void displayYsrnKdhuNewDialog(DialogType dialogType) {
		// 親フレーム取得の準備
		Frame parentFrame = SwingUtil.getParentFrame(YsrnKdhuPanel.this);
		// The dialog is parented to this panel's frame and centred on the panel.
		YsrnKdhuNewDialog ysrnKdhuNewDialog = new YsrnKdhuNewDialog(parentFrame);
		ysrnKdhuNewDialog.setLocationRelativeTo(YsrnKdhuPanel.this);
		ysrnKdhuNewDialog.toFront();
		// setModal comes before setVisible, so setVisible(true) blocks until the dialog closes and
		// getDetermineFlg can be read straight after.
		ysrnKdhuNewDialog.setModal(true);
		ysrnKdhuNewDialog.setVisible(true);
		// If the dialog is not confirmed, the else branch disables the edit tab and goes back to
		// the conditions.
		if (ysrnKdhuNewDialog.getDetermineFlg()) {
			// 画面表示情報初期化
			if (DialogType.NEW.equals(dialogType)) {
				// Only DialogType.NEW clears the screen. CONTINUE, used after a successful commit,
				// keeps the search list and conditions.
				clear();
			}
			// 対象ＰＬ活性
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
			getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
			// 控除情報ＰＬ選択
			getKdnphTabbedPane().setSelectedComponent(getYsrnKdhuKdnphPanel());
			// 登録モード設定
			setOperationType(OperationType.INSERT);

			// After this response is mapped, hkdnphChecker is reset with getNull instead of being
			// given a before-bean as selectSearchAt does.
			YsrnKdhuResponse ysrnKdhuResponse = ysrnKdhuNewDialog.getYsrnKdhuResponse();
			// 控除情報表示表定義
			setEditHKdnph(ysrnKdhuResponse.getHKdnph());
			// Fills the info box from the new record before the company label is overwritten with
			// its short name.
			SwingUtil.mappingComponentsFromResponse(getEditHKdnph(), new Component[] { getKdnphInfoBoaderPanel() });
			// The mapped company code is replaced by its short name, looked up in the CODE_KAISYO
			// codes.
			getKaisyoLabel().setMessage(CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, getEditHKdnph().getKaisyocd()));
			// A record whose shtsinkn equals SHTSINKN_SHIHARAISINSEI cannot have its karibflg
			// changed; any other type leaves the check box enabled.
			if (KubunHjrnk.SHTSINKN_SHIHARAISINSEI.valueEquals(getEditHKdnph().getShtsinkn())) {
				// 仮払フラグ状態無効化
				getKaribflgCheckBox().setEnabled(false);
			} else {
				// 仮払フラグ状態有効化
				getKaribflgCheckBox().setEnabled(true);
			}
			// 表示表定義（控除情報）
			SwingUtil.mappingComponentsFromResponse(ysrnKdhuResponse, new Component[] { getYsrnKdhuKdnphPanel() });
			// 表示表定義（仮払）
			SwingUtil.mappingComponentsFromResponse(ysrnKdhuResponse, new Component[] { getYsrnKdhuKaribaraiPanel() });
			// 表示表定義（支払）
			SwingUtil.mappingComponentsFromResponse(ysrnKdhuResponse, new Component[] { getYsrnKdhuShiharaiPanel() });
			// 表示表定義（未払）
			SwingUtil.mappingComponentsFromResponse(ysrnKdhuResponse, new Component[] { getYsrnKdhuMibaraiPanel() });
			// 控除状態比較クリア
			hkdnphChecker = BeanStateChangedChecker.getNull();
		} else {
			// 対象ＰＬ非活性
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
			// Cancelling leaves the edit tab disabled even if a row was shown before.
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
	}

	/**
	 * クリアボタン押下処理
	 */
	protected void clearButtonAction() {
		// 初期化
		clear();
	}

	/**
	 * 検索ボタン押下処理
	 */
	protected void findButtonAction() {
		// エラーメッセージクリア処理
		getMessageViewer().clear();
		// The request starts with the three mapped condition fields; the company list, type list
		// and count limit are added below.
		YsrnKdhuRequest request = new YsrnKdhuRequest();

		// 画面情報設定
		SwingUtil.mappingComponentsToRequest(request, new Component[] {
														// 会社
														getKaisyocdConComboBox(),
														// 控除NO
														getCodeNoConTextField(),
														// 控除名（カナ、漢字）
														getCodnamCConTextField()
														});
		
		// 会社コードコンボボックス（コードリスト）取得
		List<Code> codeList = getKaisyocdConComboBox().getCodeList();
		// Collects every non-null code number in the company combo. For example, a list holding an
		// empty item plus codes A and B gives kaisyocdList [A, B].
		java.util.List<String> kaisyocdList = new ArrayList<String>();
		for(Code code : codeList) {
			// Entries whose code number is null, such as an empty item, are skipped.
			if(code.getComp_id().getCodeNo() != null) {
				kaisyocdList.add(code.getComp_id().getCodeNo());
			}
		}
		// 会社コードリストが空の場合
		if(kaisyocdList.isEmpty()) {
			// スペースを検索
			request.setKaisyocd(" ");
		// 会社コードリストが空ではない場合
		} else {
			// With a non-empty list the search covers all listed companies. With an empty one,
			// kaisyocd is overwritten by a single space, a value no listed company code has.
			request.setKaisyocdList(kaisyocdList);
		}
		
		// 種別リスト（チェックボックスの状態）取得
		java.util.List<String> shtsinknList = new ArrayList<String>();
		// 旅費
		if(getRyohiCheckBox().isSelected()) {
			// リストに追加
			shtsinknList.add(KubunHjrnk.SHTSINKN_RYOHI.getValue());
		}
		// 支払申請
		if(getShiharaiSinseiCheckBox().isSelected()) {
			// リストに追加
			shtsinknList.add(KubunHjrnk.SHTSINKN_SHIHARAISINSEI.getValue());
		}
		// 旅費、支払申請が共に未チェックの場合
		if(!getRyohiCheckBox().isSelected()&& !getShiharaiSinseiCheckBox().isSelected()) {
			// リストに追加
			shtsinknList.add(KubunHjrnk.SHTSINKN_RYOHI.getValue());
			// Both boxes unchecked is treated like both checked: each type value is added once, so
			// no search runs with an empty type list.
			shtsinknList.add(KubunHjrnk.SHTSINKN_SHIHARAISINSEI.getValue());
		}
		// The type list always holds one or two values at this point.
		request.setShtsinknList(shtsinknList);
		
		// 検索件数の上限をリクエストにセットする
		findResultLimitter.setCount(request);

		// 編集中控除情報クリア
		setEditHKdnph(null);
		// 控除情報一覧を検索
		List<HKdnph> list = getYsrnKdhuAppService().findHKdnphList(request);
		// 検索一覧設定
		setSearchList(list);
		// An empty result still falls through; its size is not 1, so the else branch below
		// disables the edit tab.
		if (list.size() == 0) {
			// 該当データ無しダイアログ表示
			SwingUtil.showNoSearchResultDialog(YsrnKdhuPanel.this);
		}
		
		// 一覧結果の件数が１件の場合
		if (list.size() == 1) {
			// 先頭行を選択
			selectSearchAt(0);
			// A single hit is opened at once. editHKdnph was nulled before the search, so the new
			// row loads without a change prompt.
			getSearchListHeaderComPanel().updateControls();
		} else {
			// 対象パネルが非活性
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		}
	}

	/**
	 * 確決ボタン押下処理
	 */
	protected void commitButtonAction() {
		// verify clears the viewer first and collects every error, so the dialog shows the whole
		// current list of problems.
		if (!verify(getMessageViewer())) {
			// エラー情報ダイアログ表示
			SwingUtil.showErrorInfoDialog(YsrnKdhuPanel.this);
			return;
		}

		// 登録確認ダイアログ表示
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("ysrnkdhu.commit.dialog.message"), MessageManager.getMessage("ysrnkdhu.commit.dialog.title"), JOptionPane.YES_NO_OPTION);

		// ユーザーが「はい」を押下しなかった場合
		if (result != JOptionPane.YES_OPTION) {
			// Any answer other than yes, including closing the dialog, cancels the commit with the
			// screen unchanged.
			return;
		}

		// 更新リクエスト生成
		YsrnKdhuUpdateRequest updateRequest = new YsrnKdhuUpdateRequest();
		// ＤＢ更新エンティティ->リクエストへマッピング
		mappingUpdateEntityToUpdateRequest(updateRequest);
		// 新規更新
		if (!getYsrnKdhuAppService().update(updateRequest)) {
			// 楽観ロックエラーの場合
			SwingUtil.showExclusiveErrorDialog(YsrnKdhuPanel.this);
			// On failure the edit tab keeps its contents, so the user can retry or go back.
			return;
		}
		// 該当控除情報一覧に追加
		getSearchList().add(updateRequest.getCreateHKdnph());
		// Passing the grown list back re-runs the limiter, resets beforeSelectedRow to -1 and
		// refreshes the header controls. The new record appears as the last row.
		setSearchList(getSearchList());
		// Clearing editHKdnph stops isChanged from flagging the record that was just committed.
		setEditHKdnph(null);
		// 登録結果ダイアログ表示
		Object[] option = {MessageManager.getMessage("ysrnkdhu.button.agree"), MessageManager.getMessage("ysrnkdhu.commit.dialog.next.message")};
		// Option 0 agrees and option 1 asks for another new entry; closing the dialog returns -1
		// and is treated like option 0.
		int result1 = JOptionPane.showOptionDialog(this, MessageManager.getMessage("ysrnkdhu.commit.dialog.result.message"), MessageManager.getMessage("ysrnkdhu.commit.dialog.result.title"), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
		// Choosing option 1 reopens the dialog with CONTINUE, so the updated list is kept.
		if (result1 == 1) {
			// 続けて新規ダイアログ表示
			displayYsrnKdhuNewDialog(DialogType.CONTINUE);
		} else {
			// 対象ＰＬ非活性
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
		// Runs on both branches so the header reflects the list after the insert.
		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * 更新ボタン押下処理
	 */
	protected void updateButtonAction() {

		// Update shares commit's verify and confirm steps; only the follow-up differs.
		if (!verify(getMessageViewer())) {
			// エラー情報ダイアログ表示
			SwingUtil.showErrorInfoDialog(YsrnKdhuPanel.this);
			return;
		}

		// 更新確認ダイアログ表示
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("ysrnkdhu.update.dialog.message"), MessageManager.getMessage("ysrnkdhu.update.dialog.title"), JOptionPane.YES_NO_OPTION);

		// ユーザーが「はい」を押下しなかった場合
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// 更新リクエスト生成
		YsrnKdhuUpdateRequest updateRequest = new YsrnKdhuUpdateRequest();
		// ＤＢ更新エンティティ->リクエストへマッピング
		mappingUpdateEntityToUpdateRequest(updateRequest);

		// 更新
		if (!getYsrnKdhuAppService().update(updateRequest)) {
			// 楽観ロックエラーの場合
			SwingUtil.showExclusiveErrorDialog(YsrnKdhuPanel.this);
			return;
		}

		// 該当一覧行目(カレント)へ選択移動
		int selectedRow = getSearchListTable().getSelectedRow();
		// カレント段は削除されていた場合
		if (!selectSearchAt(selectedRow)) {
			// If the service no longer finds the row, selectSearchAt has already removed it and
			// moved on, so there is nothing left to refresh.
			return;
		}
		// 一覧行レコード作成
		rebuildSearchListTable(selectedRow);
		// 次表示行
		int nextRow = selectedRow + 1;
		// On the last row only a plain result dialog appears. For example, with 3 rows and
		// selectedRow 2, nextRow is 3, so there is no next choice.
		if (nextRow >= getSearchListTable().getRowCount()) {
			// 更新結果ダイアログ表示
			JOptionPane.showMessageDialog(this, MessageManager.getMessage("ysrnkdhu.update.dialog.result.message"), MessageManager.getMessage("ysrnkdhu.update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
		} else {
			// Option 0 stays on the updated row and option 1 moves to the next one.
			Object[] option = {MessageManager.getMessage("ysrnkdhu.button.agree"), MessageManager.getMessage("ysrnkdhu.update.dialog.next.message")};
			result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("ysrnkdhu.update.dialog.result.message"), MessageManager.getMessage("ysrnkdhu.update.dialog.result.title"), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
			// Any answer other than 1, including closing, keeps the current row selected.
			if (result == 1) {
				// 選択
				selectSearchAt(nextRow);
				// Moving to the next row here skips canMoveNext, which is fine because the record
				// was just saved.
				getSearchListHeaderComPanel().updateControls();
				return;
			}
		}
		
	}

	/**
	 * 更新エンティティ->リクエストへマッピング
	 */
	protected void mappingUpdateEntityToUpdateRequest(
			YsrnKdhuUpdateRequest updateRequest) {
		// 更新エンティティ取得
		HKdnph hkdnph = new HKdnph();
		// 編集中控除情報->更新エンティティ
		PropertyUtil.copyProperty(hkdnph, getEditHKdnph());
		// 画面表示情報->更新エンティティ
		mappingComponentsToHKdnph(hkdnph);
		// 登録／更新
		if (getOperationType().equals(OperationType.INSERT)) {
			// 新規作成エンティティ設定
			updateRequest.setCreateHKdnph(hkdnph);
		} else if (getOperationType().equals(OperationType.UPDATE)) {
			// 更新エンティティ設定
			updateRequest.setUpdateHKdnph(hkdnph);
		}
		// 控除情報更新リクエストエンティティ設定
		getYsrnKdhuKdnphPanel().mappingToRequest(updateRequest);
		// 仮払更新リクエストエンティティ設定
		getYsrnKdhuKaribaraiPanel().mappingToRequest(updateRequest);
		// 支払更新リクエストエンティティ設定
		getYsrnKdhuShiharaiPanel().mappingToRequest(updateRequest);
		// 未払更新リクエストエンティティ設定
		getYsrnKdhuMibaraiPanel().mappingToRequest(updateRequest);
	}

	/**
	 * 一覧行レコード作成
	 */
	protected void rebuildSearchListTable(int viewIndex) {
		// 該当データ段取得
		int modelIndex = getSearchListTable().modelIndex(viewIndex);
		// 画面表示情報->一覧データレコード
		SwingUtil.mappingComponentsToRequest(getSearchListTable().getData(modelIndex), new Component[]{getKdnphInfoBoaderPanel()});
		// 更新表示
		getSearchListTable().showRow(modelIndex);
	}

	/**
	 * メニュー選択処理
	 */
	protected void menuAction() {
		// Delete is disabled first, so it is enabled only when both tests below pass.
		getDeleteMenuItem().setEnabled(false);
		// 対象ＰＬ選択中
		if (getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel())) {
			// ＤＢ更新状態
			if (getOperationType() == OperationType.UPDATE) {
				// Delete is offered only for a loaded record, that is in UPDATE mode on the edit
				// tab, never for an unsaved new one.
				getDeleteMenuItem().setEnabled(true);
			}
		}
	}

	/**
	 * 削除メニュー選択処理
	 */
	protected void deleteMenuItemAction() {
		// 削除確認ダイアログ表示
		int result = JOptionPane.showConfirmDialog(YsrnKdhuPanel.this, MessageManager.getMessage("ysrnkdhu.delete.dialog.message"), MessageManager.getMessage("ysrnkdhu.delete.dialog.title"), JOptionPane.YES_NO_OPTION);
		// ユーザーが「はい」を押下しなかった場合
		if (result != JOptionPane.YES_OPTION) {
			// The delete entity is built like the update entity: a copy of editHKdnph with the
			// screen values mapped over it.
			return;
		}
		// 削除エンティティ取得
		HKdnph kdnph = new HKdnph();
		// 編集中控除情報->削除エンティティ
		PropertyUtil.copyProperty(kdnph, getEditHKdnph());
		// 画面表示情報->削除エンティティ
		mappingComponentsToHKdnph(kdnph);
		
		// 削除
		if (!getYsrnKdhuAppService().delete(kdnph)) {
			// 処理失敗の場合
			getMessageViewer().clear();
			// A failed delete keeps the record on screen and shows the same exclusive-error dialog
			// as update.
			SwingUtil.showExclusiveErrorDialog(YsrnKdhuPanel.this);
			return;
		}
		// 削除結果ダイアログ表示
		JOptionPane.showMessageDialog(YsrnKdhuPanel.this, MessageManager.getMessage("ysrnkdhu.delete.dialog.result.message"), MessageManager.getMessage("ysrnkdhu.delete.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
		// Messages and editHKdnph are cleared before the row is removed, so the follow-up
		// selection below does not ask about unsaved changes.
		getMessageViewer().clear();
		setEditHKdnph(null);
		int selectedRow = getSearchListTable().getSelectedRow();
		// Removes the deleted record's row at its current view position.
		getSearchListTable().removeViewData(selectedRow);
		// Once the last row is gone, the edit tab is closed and an empty list replaces the old
		// one, which also resets beforeSelectedRow and the header.
		if (getSearchList().size() == 0) {
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			setSearchList(new ArrayList<HKdnph>());
			
		} else {
			// Deleting the last row selects the row above it; any other row selects the one that
			// moved into its place. For example, with 3 rows, deleting view row 2 leaves 2 and
			// selects row 1, while deleting row 0 selects the new row 0.
			if (selectedRow >= getSearchList().size()) {
				searchListTableAction(selectedRow - 1);
			} else {
				searchListTableAction(selectedRow);
			}
		}
	}

	/**
	 * 検索一覧テーブル選択処理
	 */
	protected void searchListTableAction(int viewIndex) {
		// Moving to a new row can discard unsaved edits, so canMoveNext may ask first.
		if (canMoveNext()) {
			// エラーメッセージクリア処理
			getMessageViewer().clear();
			selectSearchAt(viewIndex);
		} else {
			// A refused move puts the selection back on beforeSelectedRow, the last row that was
			// accepted.
			getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
		}
		// Runs whether or not the move happened, so the header matches the real selection.
		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * リストテーブルヘッダークリック処理
	 */
	protected void searchListTableHeaderAction(MouseEvent e) {
		// The listener is registered on the table's header, so the event source is its
		// JTableHeader.
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		// ソート前選択段
		int rowIndex = tableHeader.getTable().getSelectedRow();
		// Recording the row lets a later refused move return to it.
		setBeforeSelectedRow(rowIndex);
		// With no selection, -1 is still stored but the header is left alone.
		if (rowIndex >= 0) {
			// ボタン状態変更
			getSearchListHeaderComPanel().updateControls();
		}
	}

	/**
	 * 一覧テーブル１段移動可能かを判断する。
	 */
	public boolean canMoveNext() {
		// The user is asked only when isChanged finds a difference; otherwise the move is always
		// allowed.
		if (isChanged()) {
			// 移動確認ダイアログ表示
			int result = JOptionPane.showConfirmDialog(YsrnKdhuPanel.this, MessageManager.getMessage("ysrnkdhu.move.dialog.message"), MessageManager.getMessage("ysrnkdhu.move.dialog.title"), JOptionPane.YES_NO_OPTION);
			// 「はい」が押下された時、一覧テーブルの新しい段へ移動を行う
			// 「いいえ」が押下された時、一覧テーブル段移動を行わない
			if (result != JOptionPane.YES_OPTION) {
				// 一覧テーブル段は変更しない
				return false;
			}
		}
		// Yes, or no changes at all, allows the move.
		return true;
	}

	/**
	 * 現在処理しているレコードを取得する。
	 */
	public Integer getCurrentNo() {
		// Returns a one-based position, so no selection (-1) gives 0.
		return getSearchListTable().getSelectedRow() + 1;
	}

	/**
	 * 現在GUIに転送するレコードの個数を取得する。
	 */
	public Integer getTotalNo() {
		// Counts searchList, not the rows currently in the table.
		return getSearchList().size();
	}

	/**
	 * 現在処理のレコードの次レコードを選択する。
	 */
	public void next() {
		// Passes the next view index to the normal selection path, so the unsaved-change prompt
		// still applies.
		searchListTableAction(getSearchListTable().getSelectedRow() + 1);
	}

	/**
	 * 現在処理のレコードの前レコードを選択する。
	 */
	public void previous() {
		// Goes one row up through the same path as a click, prompt included.
		searchListTableAction(getSearchListTable().getSelectedRow() - 1);
	}

	/**
	 * 検索一覧リストの指定段選択する
	 */
	protected boolean selectSearchAt(int viewIndex) {
		// beforeSelectedRow is updated before the lookup, so a later refused move returns here
		// even if loading fails.
		setBeforeSelectedRow(viewIndex);
		// The lookup key, kaisyocd plus kdnphncd, is read from the view row at this index.
		getSearchListTable().setCListRowSelectionInterval(viewIndex);
		// 控除情報表示取得
		YsrnKdhuResponse ysrnKdhuResponse = getYsrnKdhuAppService().findHKdnphInfo(
				getSearchListTable().getViewData(viewIndex).getKaisyocd(),
				getSearchListTable().getViewData(viewIndex).getKdnphncd());
		// A null HKdnph in the response means the record no longer exists on the service side.
		setEditHKdnph(ysrnKdhuResponse.getHKdnph());
		// The missing row is removed and a neighbour is selected recursively. For example, with 4
		// rows and view row 3 missing, 3 rows remain and row 2 is tried next; this repeats until a
		// row loads or the table is empty.
		if (getEditHKdnph() == null) {
			getMessageViewer().clear();
			// 該当データ無しエラーメッセージ追加
			MessageUtil.addErrorMessage(getMessageViewer(), YsrnKdhuPanel.this, MessageManager.getMessage("hojin.msg.nodata"), new Object[] {});
			// エラー情報ダイアログ表示
			SwingUtil.showErrorInfoDialog(YsrnKdhuPanel.this);
			// Removal happens after the error dialog, so the user sees the message before the row
			// disappears.
			getSearchListTable().removeViewData(viewIndex);
			// When no rows remain, the edit tab is closed and the conditions tab is shown.
			if (getSearchListTable().getRowCount() == 0) {
				// 対象パネル非活性
				getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
				getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			} else {
				if (viewIndex >= getSearchListTable().getRowCount()) {
					selectSearchAt(viewIndex - 1);	
				} else {
					selectSearchAt(viewIndex);	
				}
			}
			// Returns false even when the recursive call loaded a neighbour, so callers know that
			// the requested row itself is gone.
			return false;
		}
		// 表示表定義（控除情報）
		SwingUtil.mappingComponentsFromResponse(getEditHKdnph(), new Component[] { getKdnphInfoBoaderPanel() });
		// The mapped company code is replaced by its short name, as in the new dialog.
		getKaisyoLabel().setMessage(CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, getEditHKdnph().getKaisyocd()));
		// The same rule as for new records: the SHIHARAISINSEI type locks the karibflg check box.
		if (KubunHjrnk.SHTSINKN_SHIHARAISINSEI.valueEquals(getEditHKdnph().getShtsinkn())) {
			// 仮払フラグ状態無効化
			getKaribflgCheckBox().setEnabled(false);
		} else {
			// 仮払フラグ状態有効化
			getKaribflgCheckBox().setEnabled(true);
		}
		// 表示表定義（控除情報）
		SwingUtil.mappingComponentsFromResponse(ysrnKdhuResponse, new Component[] { getYsrnKdhuKdnphPanel() });
		// 表示表定義（仮払）
		SwingUtil.mappingComponentsFromResponse(ysrnKdhuResponse, new Component[] { getYsrnKdhuKaribaraiPanel() });
		// 表示表定義（支払）
		SwingUtil.mappingComponentsFromResponse(ysrnKdhuResponse, new Component[] { getYsrnKdhuShiharaiPanel() });
		// 表示表定義（未払）
		SwingUtil.mappingComponentsFromResponse(ysrnKdhuResponse, new Component[] { getYsrnKdhuMibaraiPanel() });
		// 控除状態比較のために前の状態をセットする
		hkdnphChecker.setBeforeBean(getEditHKdnph());
		// UPDATE mode is set only after the before-bean for hkdnphChecker, so isChanged compares
		// against this freshly loaded record.
		setOperationType(OperationType.UPDATE);
		// 対象ＰＬ活性
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
		// The edit tab is enabled and brought to the front on every successful load.
		getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
		// ＣＯＭ表示設定
		getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
		// True only when the requested row itself was loaded and shown.
		return true;
	}

	/**
	 * 画面表示情報を控除エンティティへマッピングする。
	 */
	protected void mappingComponentsToHKdnph(HKdnph hkdnph) {
		// 控除情報
		SwingUtil.mappingComponentsToRequest(hkdnph, new Component[]{getKdnphInfoBoaderPanel()});
		// 控除情報パネル
		getYsrnKdhuKdnphPanel().mappingToRequest(hkdnph);
	}

	/* （非 Javadoc）
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// エラーメッセージクリア処理
		messageViewer.clear();
		// Uses &= rather than && so every section is still validated after a failure and all
		// messages are collected.
		boolean result = true;
		// 控除情報
		result &= SwingUtil.verifyStates(messageViewer, new Component[]{getKdnphInfoBoaderPanel()});
		// 控除情報パネル
		result &= SwingUtil.verifyStates(messageViewer, new Component[]{getYsrnKdhuKdnphPanel()});
		// The karibarai panel is validated only while its flag is checked, matching its
		// registration as a child input.
		if(getKaribflgCheckBox().isSelected()) {
			// 仮払情報パネル
			result &= SwingUtil.verifyStates(messageViewer, new Component[]{getYsrnKdhuKaribaraiPanel()});
		}
		// 支払情報パネル
		result &= SwingUtil.verifyStates(messageViewer, new Component[]{getYsrnKdhuShiharaiPanel()});
		// 未払情報パネル
		result &= SwingUtil.verifyStates(messageViewer, new Component[]{getYsrnKdhuMibaraiPanel()});
		// False if any checked section reported an error.
		return result;
	}
	
	/* （非 Javadoc）
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	public boolean isChanged() {
		// Nothing is being edited, so there is nothing to lose and moves never prompt.
		boolean result = false;
		if (getEditHKdnph() != null) {
			// The screen values are laid over a copy of editHKdnph, so fields the screen does not
			// map keep their loaded values in the comparison.
			HKdnph checkHKdnph = new HKdnph();
			PropertyUtil.copyProperty(checkHKdnph, getEditHKdnph());
			// Uses the same mapping as commit and delete, so change detection sees exactly what
			// would be saved.
			mappingComponentsToHKdnph(checkHKdnph);
			// 控除情報状態変化
			result |= hkdnphChecker.isChanged(checkHKdnph);
			// タブ控除情報
			result |= SwingUtil.checkChangedStates(new Component[]{getYsrnKdhuKdnphPanel()});
			// An unchecked flag hides karibarai edits from change detection, just as verify skips
			// that panel.
			if (getKaribflgCheckBox().isSelected()) {
				// タブ仮払
				result |= SwingUtil.checkChangedStates(new Component[]{getYsrnKdhuKaribaraiPanel()});
			}
			// タブ支払
			result |= SwingUtil.checkChangedStates(new Component[]{getYsrnKdhuShiharaiPanel()});
			// タブ未払
			result |= SwingUtil.checkChangedStates(new Component[]{getYsrnKdhuMibaraiPanel()});
		}
		// True if the bean or any checked sub-panel differs.
		return result;
	}
	
	/**
	 * データ初期化
	 */
	public void clear() {
		// The base class reset runs first; the panel-specific state is reset after it.
		super.clear();
		// Rebuilds the list columns from scratch.
		initializeSearchListTable();
		// Resets change tracking, together with nulling editHKdnph below.
		hkdnphChecker = BeanStateChangedChecker.getNull();
		// Leftover errors from earlier actions are removed.
		getMessageViewer().clear();
		// Nothing is being edited after a clear, so isChanged reports no change.
		setEditHKdnph(null);
		// 種別チェックボックス状態
		getRyohiCheckBox().setSelected(true);
		// With both boxes checked again, the next search covers both types.
		getShiharaiSinseiCheckBox().setSelected(true);
		// 対象ＰＬ非活性
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		// 控除情報
		getKdnphTabbedPane().setSelectedComponent(getYsrnKdhuKdnphPanel());
	}
}
