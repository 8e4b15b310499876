/*
 * Swing screen that searches one kind of code-master record into a sortable list and edits a
 * selected or new record in a second tab, with two further sub-panels of related rows. Searches,
 * single-record loads, inserts, updates and deletes all go through GkmgCykuAppService, which is
 * looked up from ApplicationServiceRegistry. The shared state is the current Code, the codeList
 * behind the search table, beforeSelectedRow and a BeanStateChangedChecker snapshot. isChanged
 * compares the form against that snapshot, so moving to another row can ask before edits are
 * dropped. operationType switches between insert mode, entered through GkmgCykuNewDialog and saved
 * with the commit button, and update mode, entered by loading a row and saved with the update
 * button or removed through the delete menu item.
 */
package com.belnonex.campus.system.gakno.gkmg.cyku.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.FindResultLimitterForGakno;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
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
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.gkmg.cyku.app.GkmgCykuAppService;
import com.belnonex.campus.system.gakno.gkmg.cyku.bean.GkmgCykuRequest;
import com.belnonex.campus.system.gakno.gkmg.cyku.bean.GkmgCykuUpdateRequest;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NendoPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.BorderLayout;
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
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 学納[学内マスタ]聴講生情報クラスです。<br>
 */
public class GkmgCykuPanel extends CPanel implements StateVerifiable, StateChangeChecker, FunctionMenuBarGettable, RowSwitchable {

	private static final long serialVersionUID = 3483950032544088050L;

	/**
	 * Preferred pixel widths for the search list columns by index, in the order
	 * initializeSearchListTable adds them: code number, the three name columns, cdkan01, then
	 * cdkan02. The width loop walks this array, so the table must have at least as many columns as
	 * there are entries.
	 */
	private static final int[] COLSIZE = {70, 273, 155, 273, 80, 80};

	private JSplitPane mainSplitPane;
	private CTabbedPane bodyTabbedPane;
	private CPanel conditionPanel;
	private CPanel cyokkrInfoConBorderPanel;
	private CItemLabel cyokkrcdConItemLabel;
	private CTextField cyokkrcdConTextField;
	private CItemLabel cyokkrnamConItemLabel;
	private CTextField cyokkrnamConTextField;
	private CButton createButton;
	private CButton clearButton;
	private CButton findButton;
	private CPanel taisyPanel;
	private CPanel cyokkrInfoBorderPanel;
	private CItemLabel codeNoItemLabel;
	private CLabel codeNoLabel;
	private CItemLabel codnamCItemLabel;
	private CTextField codnamCTextField;
	private CItemLabel codnamRItemLabel;
	private CTextField codnamRTextField;
	private CItemLabel codnamKItemLabel;
	private CTextField codnamKTextField;
	private CItemLabel codnamEItemLabel;
	private CTextField codnamETextField;
	private CTabbedPane cyosyuinfoTabbedPane;
	private GkmgCykuCyokkrPanel cyokkrPanel;
	private GkmgCykuCytaniPanel cytaniPanel;
	private CPanel yakuwaPanel;
	private HojnYwkgnComPanel hojnYwkgnComPanel;
	private CButton commitButton;
	private CButton updateButton;
	private CPanel searchListPanel;
	private SearchListHeaderComPanel searchListHeaderComPanel;
	private CTableScrollPane searchListScrollPane;
	private CListTable<Code> searchListTable;
	private JMenuItem delMenuItem;

	/**
	 * Chooses insert or update behaviour and is set through setOperationType, which also swaps the
	 * commit and update buttons. It stays null until a record is first loaded or a new one is
	 * started.
	 */
	private OperationType operationType;
	/**
	 * View index of the row last loaded into the edit tab. It is used to put the selection back
	 * when the user declines to leave unsaved edits. -1 means no such row, and setCodeList resets
	 * it to -1.
	 */
	private int beforeSelectedRow;
	/**
	 * Record currently shown in the edit tab. Null means nothing is loaded, and isChanged then
	 * reports false.
	 */
	private Code code;
	/**
	 * Rows behind the search table. setCodeList hands this same list object to the table, and
	 * getTotalNo reports its size.
	 */
	private List<Code> codeList = new ArrayList<Code>();
	/**
	 * Snapshot that isChanged compares against. It starts as the null checker and is replaced
	 * whenever a record is loaded or a new one is started.
	 */
	private BeanStateChangedChecker<Code> codeChecker = BeanStateChangedChecker.getNull();
	/**
	 * Caps searches: setCount writes the limit into each search request, and adjust checks the
	 * returned list inside setCodeList.
	 */
	private FindResultLimitter findResultLimitter;

	/**
	 * 聴講生情報クラスコンストラクタです。<br>
	 */
	public GkmgCykuPanel() {
		// Builds every component during construction, so the lazy getters below return existing
		// instances from then on.
		initialize();
	}

	//====================================================================================================
	// Common
	//====================================================================================================

	/**
	 * 画面オブジェクトを生成します。<br>
	 */
	protected void initialize() {
		setAutoscrolls(true);
		setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
		// getMainSplitPane pulls in the tabs, the search table and the header panel through the
		// lazy getters, so the whole tree exists once this call returns.
		add(getMainSplitPane());
		// This is created after the component tree. setCodeList dereferences this field, so
		// nothing reached while building the tree may call setCodeList.
		findResultLimitter = new FindResultLimitterForGakno();
	}

	/**
	 * メニューバーを生成します。<br>
	 *
	 * @return メニューバー
	 */
	@Override
	public JMenuBar getMenuBar() {
		JMenu menu = new JMenu();
		menu.setText(MessageManager.getMessage("gkmgcyku.menu.edit"));
		menu.add(getDelMenuItem());

		// The delete item's enabled state is recomputed each time the menu opens instead of being
		// tracked as the mode changes.
		menu.addMenuListener(new MenuListener(){
			@Override
			public void menuSelected(MenuEvent e) {
				menuAction();
			}
			@Override
			public void menuDeselected(MenuEvent e) {
			}
			@Override
			public void menuCanceled(MenuEvent e) {
			}
		});

		JMenuBar menuBar = new JMenuBar();
		menuBar.add(menu);
		return menuBar;
	}

	/**
	 * メニュー「編集＞削除」を生成します。<br>
	 *
	 * @return メニュー「削除」
	 */
	protected JMenuItem getDelMenuItem() {
		// Created once and starts disabled. menuAction enables it only while a stored record is
		// being edited.
		if (delMenuItem == null) {
			delMenuItem = new JMenuItem();
			delMenuItem.setText(MessageManager.getMessage("gkmgcyku.menuber.delete"));
			delMenuItem.setEnabled(false);
			delMenuItem.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent e) {
					deleteMenuAction();
				}
			});
		}
		return delMenuItem;
	}

	/**
	 * 分割枠を生成します。<br>
	 *
	 * @return 分割枠
	 */
	protected JSplitPane getMainSplitPane() {
		// Each lazy getter creates its component on the first call and returns the same instance
		// afterwards. mainSplitPane is assigned before its children are built, so the header panel
		// getter can call back into this getter without building a second split pane.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
			// A disabled JSplitPane ignores divider drags, so the divider stays at
			// DIVIDER_LOCATION.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setLocation(new Point(1, 0));
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getSearchListPanel());
			mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
		}
		return mainSplitPane;
	}

	//====================================================================================================
	// Body Panel
	//====================================================================================================

	/**
	 * タブ枠を生成します。<br>
	 *
	 * @return タブ枠
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			// Tab order matters: the condition panel is index 0 and the target panel is index 1,
			// which menuAction tests for.
			bodyTabbedPane.addTab("gkmgcyku.tabtitle.condition", getConditionPanel());
			bodyTabbedPane.addTab("gkmgcyku.tabtitle.taisy", getTaisyPanel());
			// The target tab stays disabled until a row is loaded or the new-record dialog is
			// accepted.
			bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
		}
		return bodyTabbedPane;
	}

	//====================================================================================================
	// Condition Panel
	//====================================================================================================

	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getCyokkrInfoConBorderPanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getFindButton());
			conditionPanel.add(getCreateButton());
		}
		return conditionPanel;
	}

	/**
	 * 聴講生情報を生成します。<br>
	 *
	 * @return 聴講生情報
	 */
	protected CPanel getCyokkrInfoConBorderPanel() {
		if (cyokkrInfoConBorderPanel == null) {
			cyokkrInfoConBorderPanel = new CPanel();
			cyokkrInfoConBorderPanel.setTitleLetterMessage("gkmgcyku.ptitle.cyokkrInfo");
			cyokkrInfoConBorderPanel.setBounds(new Rectangle(9, 6, 459, 74));
			cyokkrInfoConBorderPanel.add(getCyokkrcdConItemLabel());
			cyokkrInfoConBorderPanel.add(getCyokkrcdConTextField());
			cyokkrInfoConBorderPanel.add(getCyokkrnamConItemLabel());
			cyokkrInfoConBorderPanel.add(getCyokkrnamConTextField());
		}
		return cyokkrInfoConBorderPanel;
	}

	protected CItemLabel getCyokkrcdConItemLabel() {
		if (cyokkrcdConItemLabel == null) {
			cyokkrcdConItemLabel = new CItemLabel();
			cyokkrcdConItemLabel.setMessage("gkmgcyku.ilabel.cyokkrcd");
			cyokkrcdConItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
		}
		return cyokkrcdConItemLabel;
	}

	protected CTextField getCyokkrcdConTextField() {
		if (cyokkrcdConTextField == null) {
			cyokkrcdConTextField = new CTextField();
			cyokkrcdConTextField.setBounds(new Rectangle(93, 15, 30, 21));
			// The mapping property name ties this field to the codeNo property that
			// findButtonAction fills in the search request. The name field below does the same for
			// codnamC.
			cyokkrcdConTextField.setMappingPropertyName("codeNo");
			cyokkrcdConTextField.setName(getCyokkrcdConItemLabel().getText());
			cyokkrcdConTextField.setAsciiInputMode(true);
			// The search code accepts a single ASCII character.
			cyokkrcdConTextField.setLimitLength(1);
			cyokkrcdConTextField.setCheckAsciiChars(true);
		}
		return cyokkrcdConTextField;
	}

	protected CItemLabel getCyokkrnamConItemLabel() {
		if (cyokkrnamConItemLabel == null) {
			cyokkrnamConItemLabel = new CItemLabel();
			cyokkrnamConItemLabel.setMessage("gkmgcyku.ilabel.cyokkrnamC");
			cyokkrnamConItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
		}
		return cyokkrnamConItemLabel;
	}

	protected CTextField getCyokkrnamConTextField() {
		if (cyokkrnamConTextField == null) {
			cyokkrnamConTextField = new CTextField();
			cyokkrnamConTextField.setBounds(new Rectangle(93, 42, 256, 21));
			cyokkrnamConTextField.setName(getCyokkrnamConItemLabel().getText());
			cyokkrnamConTextField.setMappingPropertyName("codnamC");
			cyokkrnamConTextField.setKanjiInputMode(true);
		}
		return cyokkrnamConTextField;
	}

	/**
	 * 新規ボタンを生成します。<br>
	 *
	 * @return 新規ボタン
	 */
	protected CButton getCreateButton() {
		if (createButton == null) {
			createButton = new CButton();
			createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			createButton.setLocation(new Point(HJConst.CREATEBUTTON_X.getIntValue(), HJConst.CREATEBUTTON_NOSPLIT_Y.getIntValue()));
			createButton.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent e) {
					createButtonAction();
				}
			});
		}
		return createButton;
	}

	/**
	 * 条件クリアボタンを生成します。<br>
	 *
	 * @return 条件クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
			clearButton.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 条件検索ボタンを生成します。<br>
	 *
	 * @return 条件検索ボタン
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			findButton.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent e) {
					findButtonAction();
				}
			});
		}
		return findButton;
	}

	//====================================================================================================
	// Search List Panel
	//====================================================================================================

	/**
	 * 検索結果パネルを生成します。<br>
	 *
	 * @return 検索結果パネル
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
	 * リストヘッダコンポネントパネルを生成します。<br>
	 *
	 * @return リストヘッダコンポネントパネル
	 */
	protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
		if (searchListHeaderComPanel == null) {
			// The header panel is given this panel, the split pane and the table. The split pane
			// field is already set at this point, so passing it does not rebuild it.
			searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getSearchListTable());
			searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		}
		return searchListHeaderComPanel;
	}

	/**
	 * 検索結果スクロールを生成します。<br>
	 *
	 * @return スクロール枠
	 */
	protected CTableScrollPane getSearchListScrollPane() {
		if (searchListScrollPane == null) {
			searchListScrollPane = new CTableScrollPane();
			searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			searchListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			searchListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			searchListScrollPane.setViewportView(getSearchListTable());
		}
		return searchListScrollPane;
	}

	/**
	 * 検索結果テーブルを生成します。<br>
	 *
	 * @return 検索結果テーブル
	 */
	protected CListTable<Code> getSearchListTable() {
		if (searchListTable == null) {
			// The field is assigned before initializeSearchListTable runs. That method calls
			// getSearchListTable again, which would recurse without end if the field were still
			// null.
			searchListTable = new CListTable<Code>();
			searchListTable.setSize(new Dimension(668, 84));
			searchListTable.setEnabled(true);
			searchListTable.setRequestFocusEnabled(true);
			searchListTable.setOpaque(true);
			searchListTable.setColumnSelectionAllowed(false);
			// Only one row can be selected at a time, because each selection loads a single record
			// into the edit tab.
			searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			searchListTable.setShowGrid(true);
			searchListTable.setShowHorizontalLines(true);
			searchListTable.setShowVerticalLines(true);
			// Auto-resize is off so that the COLSIZE widths are kept, and the scroll pane shows a
			// horizontal bar when the columns overflow.
			searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			searchListTable.setMinimumSize(new Dimension(668, 84));
			searchListTable.setAutoResizeColumnWidth(false);
			initializeSearchListTable();
			// Selection events carry a view index, which can differ from the model index once the
			// table is sorted. searchListTableAction and selectCodeAt work in view indexes
			// throughout.
			searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener(){
				@Override
				public void selectedChange(CListSelectedEvent e) {
					searchListTableAction(e.getViewIndex());
				}
			});
			// Header clicks request sorting. The handler records the row that was selected at the
			// moment of the click.
			searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener(){
				@Override
				public void tableHeaderClick(MouseEvent e) {
					searchListTableHeaderAction(e);
				}
			});
		}
		return searchListTable;
	}

	//====================================================================================================
	// Taisy Panel
	//====================================================================================================

	/**
	 * 対象画面を生成します。<br>
	 *
	 * @return 対象画面
	 */
	protected CPanel getTaisyPanel() {
		if (taisyPanel == null) {
			taisyPanel = new CPanel();
			taisyPanel.setBevelBorder(true);
			taisyPanel.add(getCyokkrInfoBorderPanel());
			taisyPanel.add(getCyosyuinfoTabbedPane());
			taisyPanel.add(getCommitButton());
			taisyPanel.add(getUpdateButton());
		}
		return taisyPanel;
	}

	/**
	 * 聴講生情報を生成します。<br>
	 *
	 * @return 聴講生情報
	 */
	protected CPanel getCyokkrInfoBorderPanel() {
		if (cyokkrInfoBorderPanel == null) {
			cyokkrInfoBorderPanel = new CPanel();
			cyokkrInfoBorderPanel.setBounds(new Rectangle(9, 6, 924, 72));
			cyokkrInfoBorderPanel.setTitleLetterMessage("gkmgcyku.ptitle.cyokkrInfo2");
			cyokkrInfoBorderPanel.add(getCodeNoItemLabel());
			cyokkrInfoBorderPanel.add(getCodeNoLabel());
			cyokkrInfoBorderPanel.add(getCodnamCItemLabel());
			cyokkrInfoBorderPanel.add(getCodnamCTextField());
			cyokkrInfoBorderPanel.add(getCodnamRItemLabel());
			cyokkrInfoBorderPanel.add(getCodnamRTextField());
			cyokkrInfoBorderPanel.add(getCodnamKItemLabel());
			cyokkrInfoBorderPanel.add(getCodnamKTextField());
			cyokkrInfoBorderPanel.add(getCodnamEItemLabel());
			cyokkrInfoBorderPanel.add(getCodnamETextField());
		}
		return cyokkrInfoBorderPanel;
	}

	protected CItemLabel getCodeNoItemLabel() {
		if (codeNoItemLabel == null) {
			codeNoItemLabel = new CItemLabel();
			codeNoItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
			codeNoItemLabel.setMessage("gkmgcyku.ilabel.codeNo");
		}
		return codeNoItemLabel;
	}

	protected CLabel getCodeNoLabel() {
		if (codeNoLabel == null) {
			codeNoLabel = new CLabel();
			codeNoLabel.setBounds(new Rectangle(91, 15, 26, 21));
			codeNoLabel.setMappingFromPropertyName("codeNo");
		}
		return codeNoLabel;
	}

	protected CItemLabel getCodnamCItemLabel() {
		if (codnamCItemLabel == null) {
			codnamCItemLabel = new CItemLabel();
			codnamCItemLabel.setBounds(new Rectangle(314, 15, 81, 21));
			codnamCItemLabel.setMessage("gkmgcyku.ilabel.codnamC");
		}
		return codnamCItemLabel;
	}

	protected CTextField getCodnamCTextField() {
		if (codnamCTextField == null) {
			codnamCTextField = new CTextField();
			codnamCTextField.setBounds(new Rectangle(401, 15, 192, 21));
			codnamCTextField.setName(getCodnamCItemLabel().getText());
			codnamCTextField.setMappingPropertyName("codnamC");
			codnamCTextField.setKanjiInputMode(true);
			// The full-name field is required and limited to 20 characters. verify checks it as
			// part of the info border panel.
			codnamCTextField.setLimitLength(20);
			codnamCTextField.setInputRequired(true);
		}
		return codnamCTextField;
	}

	protected CItemLabel getCodnamRItemLabel() {
		if (codnamRItemLabel == null) {
			codnamRItemLabel = new CItemLabel();
			codnamRItemLabel.setBounds(new Rectangle(622, 15, 81, 21));
			codnamRItemLabel.setMessage("gkmgcyku.ilabel.codnamR");
		}
		return codnamRItemLabel;
	}

	protected CTextField getCodnamRTextField() {
		if (codnamRTextField == null) {
			codnamRTextField = new CTextField();
			codnamRTextField.setBounds(new Rectangle(709, 15, 128, 21));
			codnamRTextField.setName(getCodnamRItemLabel().getText());
			codnamRTextField.setMappingPropertyName("codnamR");
			codnamRTextField.setKanjiInputMode(true);
			codnamRTextField.setInputRequired(true);
			codnamRTextField.setLimitLength(10);
			// Links this short-name field to the full-name field through setOriginTextField.
			codnamRTextField.setOriginTextField(getCodnamCTextField());
		}
		return codnamRTextField;
	}

	protected CItemLabel getCodnamKItemLabel() {
		if (codnamKItemLabel == null) {
			codnamKItemLabel = new CItemLabel();
			codnamKItemLabel.setBounds(new Rectangle(314, 42, 81, 21));
			codnamKItemLabel.setMessage("gkmgcyku.ilabel.codnamK");
		}
		return codnamKItemLabel;
	}

	protected CTextField getCodnamKTextField() {
		if (codnamKTextField == null) {
			codnamKTextField = new CTextField();
			codnamKTextField.setBounds(new Rectangle(401, 42, 192, 21));
			codnamKTextField.setName(getCodnamKItemLabel().getText());
			codnamKTextField.setMappingPropertyName("codnamK");
			codnamKTextField.setKatakanaInputMode(true);
			codnamKTextField.setLimitLength(40);
			codnamKTextField.setCheckFullKatakana(true);
		}
		return codnamKTextField;
	}

	protected CItemLabel getCodnamEItemLabel() {
		if (codnamEItemLabel == null) {
			codnamEItemLabel = new CItemLabel();
			codnamEItemLabel.setBounds(new Rectangle(622, 42, 81, 21));
			codnamEItemLabel.setMessage("gkmgcyku.ilabel.codnamE");
		}
		return codnamEItemLabel;
	}

	protected CTextField getCodnamETextField() {
		if (codnamETextField == null) {
			codnamETextField = new CTextField();
			codnamETextField.setBounds(new Rectangle(709, 42, 192, 21));
			codnamETextField.setName(getCodnamEItemLabel().getText());
			codnamETextField.setMappingPropertyName("codnamE");
			codnamETextField.setAsciiInputMode(true);
			codnamETextField.setLimitLength(60);
			codnamETextField.setCheckAsciiChars(true);
		}
		return codnamETextField;
	}

	/**
	 * 聴講生情報枠を生成します。<br>
	 *
	 * @return 聴講生情報枠
	 */
	protected CTabbedPane getCyosyuinfoTabbedPane() {
		if (cyosyuinfoTabbedPane == null) {
			cyosyuinfoTabbedPane = new CTabbedPane();
			cyosyuinfoTabbedPane.setBounds(new Rectangle(9, 80, 924, 271));
			cyosyuinfoTabbedPane.addTab("gkmgcyku.tabtitle.cyokkr", getCyokkrPanel());
			// Only the first sub-tab's panel is registered as child input components of this
			// tabbed pane, and its tab is then given the warning icon.
			cyosyuinfoTabbedPane.addChildInputComponents(getCyokkrPanel());
			cyosyuinfoTabbedPane.addTab("gkmgcyku.tabtitle.cytani", getCytaniPanel());
			cyosyuinfoTabbedPane.addTab("gkmgcyku.tabtitle.yakuwa", getYakuwaPanel());
			cyosyuinfoTabbedPane.changeTabIconToWarning(getCyokkrPanel());
		}
		return cyosyuinfoTabbedPane;
	}

	/**
	 * 聴講生パネルを生成します。<br>
	 *
	 * @return 聴講生パネル
	 */
	protected GkmgCykuCyokkrPanel getCyokkrPanel() {
		if (cyokkrPanel == null) {
			cyokkrPanel = new GkmgCykuCyokkrPanel();
			cyokkrPanel.setBevelBorder(true);
		}
		return cyokkrPanel;
	}

	/**
	 * 聴講単位パネルを生成します。<br>
	 *
	 * @return 聴講単位パネル
	 */
	protected GkmgCykuCytaniPanel getCytaniPanel() {
		if (cytaniPanel == null) {
			cytaniPanel = new GkmgCykuCytaniPanel();
			cytaniPanel.setBevelBorder(true);
		}
		return cytaniPanel;
	}

	/**
	 * 学歴・職歴・役割拡張コンポネントパネルを生成します。<br>
	 *
	 * @return 学歴・職歴・役割拡張コンポネントパネル
	 */
	protected CPanel getYakuwaPanel() {
		if (yakuwaPanel == null) {
			yakuwaPanel = new CPanel();
			yakuwaPanel.setBevelBorder(true);
			yakuwaPanel.add(getHojnYwkgnComPanel());
		}
		return yakuwaPanel;
	}

	/**
	 * 学歴・職歴・役割拡張コンポネントを生成します。<br>
	 *
	 * @return 学歴・職歴・役割拡張コンポネント
	 */
	protected HojnYwkgnComPanel getHojnYwkgnComPanel() {
		if (hojnYwkgnComPanel == null) {
			// Built for the code kind KubunHojin.CODSBTKN_CYOKR with ten visible rows.
			// reloadYakuwaList later fills it by code number.
			hojnYwkgnComPanel = new HojnYwkgnComPanel(KubunHojin.CODSBTKN_CYOKR.getValue());
			hojnYwkgnComPanel.setLocation(new Point(6, 6));
			hojnYwkgnComPanel.setRowCount(10);
		}
		return hojnYwkgnComPanel;
	}

	/**
	 * 処理確定ボタンを生成します。<br>
	 *
	 * @return 処理確定ボタン
	 */
	protected CButton getCommitButton() {
		if (commitButton == null) {
			commitButton = new CButton();
			commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
			// The commit and update buttons share the same location. setOperationType keeps only
			// one of them visible.
			commitButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			commitButton.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent e) {
					commitButtonAction();
				}
			});
		}
		return commitButton;
	}

	/**
	 * 更新ボタンを生成します。<br>
	 *
	 * @return 更新ボタン
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			updateButton.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent e) {
					updateButtonAction();
				}
			});
		}
		return updateButton;
	}

	//====================================================================================================
	// Service
	//====================================================================================================

	/**
	 * 学内マスタ聴講生サービスを取得します。<br>
	 *
	 * @return 学内マスタ聴講生サービス
	 */
	protected GkmgCykuAppService getGkmgCykuAppService() {
		// The service is looked up from the registry on every call rather than held in a field.
		return (GkmgCykuAppService) ApplicationServiceRegistry.getServiceObject(GkmgCykuAppService.class);
	}

	//====================================================================================================
	// Menu Action
	//====================================================================================================

	/**
	 * メニュー項目をクリックした時のアクションです。<br>
	 */
	protected void menuAction() {
		// Delete is offered only while the target tab (index 1) is showing in update mode. In
		// insert mode there is no stored record to delete.
		if (getBodyTabbedPane().getSelectedIndex() == 1 &&
			getOperationType() == OperationType.UPDATE) {
			getDelMenuItem().setEnabled(true);
		} else {
			getDelMenuItem().setEnabled(false);
		}
	}

	/**
	 * 削除ボタンをクリックした時のアクションです。<br>
	 */
	protected void deleteMenuAction() {
		// Any answer other than Yes aborts before anything is sent, including closing the dialog.
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("gkmgcyku.delete.dialog.message"),
				MessageManager.getMessage("gkmgcyku.delete.dialog.title"),
				JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// 削除処理実行
		GkmgCykuUpdateRequest request = new GkmgCykuUpdateRequest();
		// The request carries only the record to delete, which is the record held in getCode().
		request.setDeleteCode(getCode());
		// When update returns false, the exclusive error dialog is shown and the list and edit tab
		// stay as they were.
		if (! getGkmgCykuAppService().update(request)) {
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
			return;
		}

		JOptionPane.showMessageDialog(this,
				MessageManager.getMessage("gkmgcyku.delete.dialog.result.message"),
				MessageManager.getMessage("gkmgcyku.delete.dialog.result.title"),
				JOptionPane.INFORMATION_MESSAGE);

		// リストテーブル再表示
		getMessageViewer().clear();
		// The selected view row is read before removal so that the next selection can land at the
		// same position.
		int selectedRow = getSearchListTable().getSelectedRow();
		getSearchListTable().removeViewData(selectedRow);
		// Once the list is empty, the edit tab is closed and the list is reset through
		// setCodeList, which also sets beforeSelectedRow back to -1.
		if (getCodeList().size() == 0) {
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			setCodeList(new ArrayList<Code>());
			return;
		}

		// Clearing the current record first makes isChanged return false. The following
		// searchListTableAction therefore does not ask about edits on the deleted record.
		setCode(null);
		// Stays on the same index, or steps back one when the deleted row was the last. For
		// example, with row 2 deleted and getCodeList() then reporting two entries, 2 >= 2, so row
		// 1 is selected.
		if (selectedRow >= getCodeList().size()) {
			searchListTableAction(selectedRow - 1);
		} else {
			searchListTableAction(selectedRow);
		}
	}

	//====================================================================================================
	// Action
	//====================================================================================================

	/**
	 * 新規ボタンをクリックした時のアクションです。<br>
	 */
	protected void createButtonAction() {
		// NEW makes showNewDialog clear the conditions and the list before starting a record. The
		// CONTINUE path after a commit keeps them.
		showNewDialog(DialogType.NEW);
	}

	/**
	 * 条件クリアボタンをクリックした時のアクションです。<br>
	 */
	protected void clearButtonAction() {
		clear();
	}

	/**
	 * 条件検索ボタンをクリックした時のアクションです。<br>
	 * 　学内マスタ聴講生検索を実行します。<br>
	 */
	protected void findButtonAction() {
		getMessageViewer().clear();

		// 検索実行
		GkmgCykuRequest request = new GkmgCykuRequest();
		// The code kind is always KubunGakno.CODE_CYOKKR. Only the code number and name come from
		// the condition fields, which are mapped by their property names.
		request.setCodeKn(KubunGakno.CODE_CYOKKR.getValue()); // コード種別
		SwingUtil.mappingComponentsToRequest(request, new Component[]{getCyokkrcdConTextField(), getCyokkrnamConTextField()});
		// The limiter writes its count into the request before the service runs the search.
		findResultLimitter.setCount(request);
		// Dropping the current record before replacing the list means an old record no longer
		// counts as edited.
		setCode(null);
		setCodeList(getGkmgCykuAppService().findCodeList(request));

		// 一覧テーブル再表示
		if (getCodeList().size() == 0) {
			// With no hits the dialog is shown. Then, because the size is not 1, the else branch
			// below also disables the edit tab.
			SwingUtil.showNoSearchResultDialog(getConditionPanel());
		}
		// Exactly one hit is loaded straight into the edit tab. Two or more hits leave the choice
		// to the user, with the edit tab disabled.
		if (getCodeList().size() == 1) {
			selectCodeAt(0);
			getSearchListHeaderComPanel().updateControls();
		} else {
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		}
	}

	/**
	 * 検索結果テーブルのソートをリクエストした時のアクションです。<br>
	 */
	protected void searchListTableHeaderAction(MouseEvent e) {
		// The source is the list table's header, so its table reports the selection as it was when
		// the header was clicked.
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		int rowIndex = tableHeader.getTable().getSelectedRow();
		// The row is stored as a view index, or -1 when nothing is selected. The header controls
		// are refreshed only when a row is selected.
		setBeforeSelectedRow(rowIndex);
		if (rowIndex >= 0) {
			getSearchListHeaderComPanel().updateControls();
		}
	}

	/**
	 * 検索結果テーブルの行を選択した時のアクションです。<br>
	 */
	protected void searchListTableAction(int viewIndex) {
		// canMoveNextCode prompts only when isChanged reports edits. Answering anything other than
		// Yes keeps the current record loaded.
		if (canMoveNextCode()) {
			// コード詳細を選択する
			getMessageViewer().clear();
			selectCodeAt(viewIndex);
		} else {
			// 選択前行に戻る
			if (getBeforeSelectedRow() >= 0) {
				getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
			} else { // 選択状態の解除
				 getSearchListTable().removeRowSelectionInterval(viewIndex, viewIndex);
				 SwingUtil.focusFirstComponent(this);
			}
		}
		// Runs in every branch, so the header controls match the final selection.
		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * 処理確定ボタンをクリックした時のアクションです。<br>
	 * 　学内マスタ聴講生登録を実行します。<br>
	 */
	protected void commitButtonAction() {
		// 確認
		if (! verify(getMessageViewer())) {
			// verify has already cleared the viewer and checked the info border panel and the
			// first sub-panel. On failure only the error dialog appears and nothing is sent.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 登録確認
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("gkmgcyku.commit.dialog.message"),
				MessageManager.getMessage("gkmgcyku.commit.dialog.title"),
				JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// 登録処理実行
		GkmgCykuUpdateRequest updateRequest = new GkmgCykuUpdateRequest();
		// In insert mode the form record goes into createCode, and the two sub-panels add their
		// own rows to the same request.
		mappingUpdateEntityToUpdateRequest(updateRequest);
		if (! getGkmgCykuAppService().update(updateRequest)) {
			SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
			return;
		}

		// 後続処理を選ぶダイアログ
		getCodeList().add(updateRequest.getCreateCode());
		setCodeList(getCodeList());
		// Cleared so that the record just saved no longer counts as edited.
		setCode(null);
		Object[] option = new Object[] {
				MessageManager.getMessage("gkmgcyku.button.agree"),
				MessageManager.getMessage("gkmgcyku.commit.dialog.next.message") };
		int result1 = JOptionPane.showOptionDialog(this,
				MessageManager.getMessage("gkmgcyku.commit.dialog.result.message"),
				MessageManager.getMessage("gkmgcyku.commit.dialog.result.title"),
				JOptionPane.DEFAULT_OPTION,
				JOptionPane.INFORMATION_MESSAGE,
				null,
				option,
				option[0]);
		// Index 1 is the second button, which starts another record through the dialog without
		// clearing the list. Index 0, or -1 when the dialog is closed, returns to the condition
		// tab.
		if (result1 == 1) {
			showNewDialog(DialogType.CONTINUE);
		} else {
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * 更新ボタンをクリックした時のアクションです。<br>
	 * 　学内マスタ聴講生更新を実行します。<br>
	 */
	protected void updateButtonAction() {
		// 確認
		if (! verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getTaisyPanel());
			return;
		}

		// 更新確認
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("gkmgcyku.update.dialog.message"),
				MessageManager.getMessage("gkmgcyku.update.dialog.title"),
				JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// 更新処理実行
		GkmgCykuUpdateRequest updateRequest = new GkmgCykuUpdateRequest();
		// In update mode the form record goes into updateCode, along with the rows from both
		// sub-panels.
		mappingUpdateEntityToUpdateRequest(updateRequest);
		if (! getGkmgCykuAppService().update(updateRequest)) {
			SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
			return;
		}

		// 後続処理を選ぶダイアログ
		int selectedRow = getSearchListTable().getSelectedRow();
		rebuildCodeListTable(selectedRow);
		selectCodeAt(selectedRow);
		int nextRow = selectedRow + 1;
		// With no next row only a result message appears; for example, five rows with row 4
		// selected gives nextRow 5 >= 5. Otherwise the second button (index 1) loads the next row
		// through selectCodeAt directly, without the unsaved-edit prompt.
		if (nextRow >= getSearchListTable().getRowCount()) {
			JOptionPane.showMessageDialog(this,
					MessageManager.getMessage("gkmgcyku.update.dialog.result.message"),
					MessageManager.getMessage("gkmgcyku.update.dialog.result.title"),
					JOptionPane.INFORMATION_MESSAGE);
		} else {
			Object[] option = new Object[] {
					MessageManager.getMessage("gkmgcyku.button.agree"),
					MessageManager.getMessage("gkmgcyku.update.dialog.next.message") };
			result = JOptionPane.showOptionDialog(this,
					MessageManager.getMessage("gkmgcyku.update.dialog.result.message"),
					MessageManager.getMessage("gkmgcyku.update.dialog.result.title"),
					JOptionPane.DEFAULT_OPTION,
					JOptionPane.INFORMATION_MESSAGE,
					null,
					option,
					option[0]);
			if (result == 1) {
				selectCodeAt(nextRow);
				getSearchListHeaderComPanel().updateControls();
			}
		}
	}

	//====================================================================================================
	// Method
	//====================================================================================================

	protected OperationType getOperationType() {
		return operationType;
	}

	/**
	 * INSERT shows only the commit button and UPDATE shows only the update button. Any other
	 * value, including null, leaves the visibility unchanged.
	 */
	protected void setOperationType(OperationType operationType) {
		this.operationType = operationType;
		if (operationType == OperationType.INSERT) {
			getCommitButton().setVisible(true);
			getUpdateButton().setVisible(false);
		} else if (operationType == OperationType.UPDATE) {
			getCommitButton().setVisible(false);
			getUpdateButton().setVisible(true);
		}
	}

	protected int getBeforeSelectedRow() {
		return beforeSelectedRow;
	}

	protected void setBeforeSelectedRow(int beforeSelectedRow) {
		this.beforeSelectedRow = beforeSelectedRow;
	}

	protected Code getCode() {
		return code;
	}

	protected void setCode(Code code) {
		this.code = code;
	}

	protected List<Code> getCodeList() {
		return codeList;
	}

	protected void setCodeList(List<Code> codeList) {
		// When adjust returns false, a warning quoting the maximum count is added. The list is
		// then stored as adjust leaves it.
		if (! findResultLimitter.adjust(codeList)) {
			addWarnMessage(null, "gkmgcyku.excess.error.message", new Object[] {findResultLimitter.getFindMaxCount()});
		}

		this.codeList = codeList;
		// The field and the table now share the same list object.
		getSearchListTable().setDataList(codeList);
		// An old view index may not exist in the new list, so the remembered row is reset to -1.
		setBeforeSelectedRow(-1);
		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * 聴講生情報ダイアログを表示します。<br>
	 *
	 * @param dialogType ダイアログタイプ
	 */
	protected void showNewDialog(DialogType dialogType) {
		Frame parentFrame = SwingUtil.getParentFrame(this);
        GkmgCykuNewDialog newDialog = null;
		// The dialog is owned by the frame that contains this panel when there is one. Otherwise
		// it is created without an owner.
		if (parentFrame != null) {
			newDialog = new GkmgCykuNewDialog(parentFrame);
		} else {
			newDialog = new GkmgCykuNewDialog();
		}
		newDialog.setLocationRelativeTo(this);
		newDialog.toFront();
		// Modal, so setVisible blocks until the dialog closes, and the reads below see what the
		// user entered.
		newDialog.setModal(true);
		newDialog.setVisible(true);

		// キャンセル以外の場合
		if (newDialog.isCancelFlg() != true) {
			// NEW clears the conditions, list and messages first. CONTINUE keeps the list so that
			// the row just committed stays visible.
			if (dialogType.equals(DialogType.NEW)) {
				clear();
			}
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
			getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
			getCyosyuinfoTabbedPane().setSelectedComponent(getCyokkrPanel());
			setOperationType(OperationType.INSERT);
			// The new record takes its code number and cdkan01 from the dialog, gets the fixed
			// code kind, and has hyoujikn set to HYOUJI_YES.
			Code newCode = new Code();
			newCode.setCodeNo(newDialog.getCyokkrcd());
			newCode.setCodeKn(KubunGakno.CODE_CYOKKR.getValue());
			newCode.setCdkan01(newDialog.getTaisyokn());
			newCode.setHyoujikn(KubunCommon.HYOUJI_YES.getValue());
			setCode(newCode);
			SwingUtil.mappingComponentFromResponse(newCode, getCyokkrInfoBorderPanel());
			// The first sub-panel is cleared and then receives only the cdkan01 value through
			// mappingTaisyoknFromResponse.
			getCyokkrPanel().clear();
			getCyokkrPanel().mappingTaisyoknFromResponse(newCode);
			reloadCytaniList(newDialog.getCyokkrcd(), newDialog.getTaisyokn());
			// isFind is false here, whereas selectCodeAt passes true for a stored record.
			reloadYakuwaList(newDialog.getCyokkrcd(), false);
			// The record is replaced by the form state read back through getPresentCode. The
			// snapshot taken next then matches what the components show, so isChanged reports
			// false until the user edits.
			setCode(getPresentCode());
			codeChecker = new BeanStateChangedChecker<Code>(getCode());
			// フォーカスをFirst Componentに設定するために、非同期に実行
			focusFirstComponent();
		} else {
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
	}

	/**
	 * フォーカスをFirst Componentに設定します。<br>
	 */
	protected void focusFirstComponent() {
		// invokeLater queues the focus request behind the current event, after the tab switch
		// above has been handled.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				SwingUtil.focusFirstComponent(getTaisyPanel());
			}
		});
	}

	/**
	 * 特定行のコード情報を選択します。<br>
	 *
	 * @param viewIndex ビュー行番号
	 */
	protected void selectCodeAt(int viewIndex) {
		// Recorded before loading, so that a later declined row change comes back to this row.
		setBeforeSelectedRow(viewIndex);
		getSearchListTable().setCListRowSelectionInterval(viewIndex);
		// Only the code number is taken from the row object. The record itself is fetched fresh
		// from the service.
		String cyokkrcd = ((Code) getSearchListTable().getViewData(viewIndex)).getCodeNo();

		// 画面再表示
		Code cyokkrCode = getGkmgCykuAppService().findCode(cyokkrcd);
		// If the record no longer exists, an error is shown, the row is removed, and the same
		// index or the previous one is tried. The recursion ends when a record loads or no rows
		// remain; for example, with rows 0 to 2 and row 2 missing, two rows remain and row 1 is
		// tried.
		if (cyokkrCode == null) {
			getMessageViewer().clear();
			MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("hojin.msg.nodata"));
			SwingUtil.showErrorInfoDialog(this);
			getSearchListTable().removeViewData(viewIndex);
			if (getSearchListTable().getRowCount() == 0) {
				getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
				getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			} else if (viewIndex >= getSearchListTable().getRowCount()) {
				selectCodeAt(viewIndex - 1);
			} else {
				selectCodeAt(viewIndex);
			}
			return;
		}
		setCode(cyokkrCode);
		// The snapshot is taken before the components are filled, so isChanged compares the form
		// against the fetched record.
		codeChecker = new BeanStateChangedChecker<Code>(getCode());
		SwingUtil.mappingComponentFromResponse(getCode(), getCyokkrInfoBorderPanel());
		SwingUtil.mappingComponentsFromResponse(getCode(), new Component[]{getCyokkrPanel()});
		// The record's cdkan01 value is passed as the taisyokn argument.
		reloadCytaniList(cyokkrcd, getCode().getCdkan01());
		reloadYakuwaList(cyokkrcd, true);
		// UPDATE shows the update button and makes the delete item available when the menu next
		// opens.
		setOperationType(OperationType.UPDATE);
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
		getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
	}

	/**
	 * 特定行のリストテーブルを生成します。<br>
	 *
	 * @param viewIndex ビュー行番号
	 */
	protected void rebuildCodeListTable(int viewIndex) {
		// The view index is converted to a model index because the table may be sorted, and
		// getData works by model index.
		int modelIndex = getSearchListTable().modelIndex(viewIndex);
		// Writes the border panel fields and the first sub-panel fields into the row's Code object
		// held by the table. buildList then redraws the table, so the list shows the saved values
		// without a new search.
		SwingUtil.mappingComponentsToRequest(getSearchListTable().getData(modelIndex), new Component[]{getCyokkrInfoBorderPanel()});
		getCyokkrPanel().mappingToRequest(getSearchListTable().getData(modelIndex));
		getSearchListTable().buildList();
	}

	/**
	 * 聴講単位情報を再表示します。<br>
	 *
	 * @param cyokkrcd 聴講生区分コード
	 * @param taisyokn 対象学年
	 */
	protected void reloadCytaniList(String cyokkrcd, String taisyokn) {
		getCytaniPanel().setCyokkrcd(cyokkrcd);
		// The taisyokn string is turned into a KubunHojinCategory.TAISYOKN kubun before it reaches
		// the panel. cyokkrcd also keys the service lookup of the panel's rows.
		getCytaniPanel().setTaisyokn(KubunHojinCategory.TAISYOKN.getKubun(taisyokn));
		getCytaniPanel().setDataList(getGkmgCykuAppService().findHCytniList(cyokkrcd));
	}

	/**
	 * 学歴・職歴・役割コンポネントを再表示します。<br>
	 *
	 * @param cyokkrcd 聴講生区分コード
	 * @param isFind 旧キーから再表示
	 */
	protected void reloadYakuwaList(String cyokkrcd, boolean isFind) {
		// isFind is true when showing a stored record and false for a record not yet saved.
		getHojnYwkgnComPanel().buildList(cyokkrcd, isFind);
	}

	//====================================================================================================
	// Mapping
	//====================================================================================================

	/**
	 * 聴講生情報と聴講単位情報を登録オブジェクトにマッピングします。<br>
	 *
	 * @param request 登録オブジェクト
	 */
	protected void mappingUpdateEntityToUpdateRequest(GkmgCykuUpdateRequest request) {
		// The code is mapped first, then each sub-panel adds its own data to the same request
		// object.
		mappingUpdateCodeToUpdateRequest(request);
		getCytaniPanel().mappingUpdateHCytniToUpdateRequest(request);
		getHojnYwkgnComPanel().mappingToRequest(request);
	}

	/**
	 * 聴講生情報または聴講クラスを登録オブジェクトにマッピングします。<br>
	 *
	 * @param request 登録オブジェクト
	 */
	protected void mappingUpdateCodeToUpdateRequest(GkmgCykuUpdateRequest request) {
		Code updateCode = getPresentCode();
		// operationType must be set beforehand, because equals is called on it. A mode other than
		// INSERT or UPDATE leaves the request without a code.
		if (getOperationType().equals(OperationType.INSERT)) {
			request.setCreateCode(updateCode);
		} else if (getOperationType().equals(OperationType.UPDATE)) {
			request.setUpdateCode(updateCode);
		}
	}

	/**
	 * 現在のコード情報を取得します。<br>
	 *
	 * @return 聴講生情報
	 */
	protected Code getPresentCode() {
		// Builds a new Code. Properties are first copied from getCode(), so properties that no
		// component maps keep their current values. The component values of the border panel and
		// the first sub-panel are then laid over them.
		Code presentCode = new Code();
		PropertyUtil.copyProperty(presentCode, getCode());
		SwingUtil.mappingComponentsToRequest(presentCode, new Component[]{getCyokkrInfoBorderPanel() ,getCyokkrPanel()});
		return presentCode;
	}

	//====================================================================================================
	// Initialize
	//====================================================================================================

	/**
	 * リストテーブルを初期化します。<br>
	 */
	protected void initializeSearchListTable() {
		// clearAll runs first, so each call (including the one from clear) starts the columns from
		// scratch instead of appending to them.
		getSearchListTable().clearAll();
		getSearchListTable().addItem("gkmgcyku.columnhead.codeNo", "codeNo");
		getSearchListTable().addItem("gkmgcyku.columnhead.codnamC", "codnamC");
		getSearchListTable().addItem("gkmgcyku.columnhead.codnamR", "codnamR");
		getSearchListTable().addItem("gkmgcyku.columnhead.codnamK", "codnamK");
		// cdkan01 is shown as the name of its TAISYOKN kubun. cdkan02 is rendered through
		// NendoPropertyOperator with the era that ExtendDateUtil derives from UNYOU_GAKUNOU.
		getSearchListTable().addKubunItem("gkmgcyku.columnhead.cdkan01", "cdkan01", KubunHojinCategory.TAISYOKN, KubunDisplayType.NAME);
		getSearchListTable().addItem("gkmgcyku.columnhead.cdkan02", new NendoPropertyOperator("cdkan02", ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU)));

		// カラムの幅を設定します。
		for(int i = 0; i < COLSIZE.length; i++) {
			// Widths are applied by column index, so reordering the addItem calls above also
			// requires reordering COLSIZE.
			getSearchListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
		}
	}

	/**
	 * 選択行（コード詳細）の移動前に、編集状態と処理モードを確認します。<br>
	 *
	 * @return 編集状態と処理モードのチェック結果
	 */
	protected boolean canMoveNextCode() {
		// Without edits the move is allowed with no prompt. With edits, only a Yes answer allows
		// it.
		if (isChanged()) {
			int result = JOptionPane.showConfirmDialog(this,
					MessageManager.getMessage("gkmgcyku.move.dialog.message"),
					MessageManager.getMessage("gkmgcyku.move.dialog.title"),
					JOptionPane.YES_NO_OPTION);
			if (result != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		return true;
	}

	//====================================================================================================
	// StateChangeChecker
	//====================================================================================================

	/**
	 * 全入力項目の確認を行います。<br>
	 *
	 * @param messageViewer メッセージ表示場所
	 * @return 確認の結果
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// The viewer is cleared first, so only messages from this check remain.
		messageViewer.clear();
		// Checks only the info border panel and the first sub-panel. The result is false if any
		// component there fails.
		return SwingUtil.verifyStates(messageViewer, new Component[]{ getCyokkrInfoBorderPanel(), getCyokkrPanel() });
	}

	/**
	 * コード情報の編集状態を判定します。<br>
	 *
	 * @return コード情報の編集状態
	 */
	@Override
	public boolean isChanged() {
		// Without a loaded record there is nothing to compare, so the result stays false.
		boolean result = false;
		if (getCode() != null) {
			// The form state is rebuilt with getPresentCode and compared to the snapshot. The two
			// sub-panel checks are ORed in, so an edit anywhere counts.
			result |= codeChecker.isChanged(getPresentCode());
			result |= getCytaniPanel().isChanged();
			result |= getHojnYwkgnComPanel().isChanged();
		}
		return result;
	}

	//====================================================================================================
	// Clear
	//====================================================================================================

	/**
	 * 初期化します。<br>
	 */
	@Override
	public void clear() {
		// Rebuilds the columns, drops the record and empties the list. setCodeList also resets
		// beforeSelectedRow and the header controls, and super.clear runs last.
		initializeSearchListTable();
		setCode(null);
		setCodeList(new ArrayList<Code>());
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		getCyosyuinfoTabbedPane().setSelectedComponent(getCyokkrPanel());
		getMessageViewer().clear();
		super.clear();
	}

	//====================================================================================================
	// RowSwitchable
	//====================================================================================================

	/**
	 * 次のデータにカーソルを移動します。<br>
	 */
	@Override
	public void next() {
		// Steps from the selected row through searchListTableAction, so the unsaved-edit prompt
		// applies here as for a click.
		searchListTableAction(getSearchListTable().getSelectedRow() + 1);
	}

	/**
	 * 1つ前のデータにカーソルを移動します。<br>
	 */
	@Override
	public void previous() {
		searchListTableAction(getSearchListTable().getSelectedRow() - 1);
	}

	/**
	 * 現在行（選択行）を取得します。<br>
	 *
	 * @return 現在行
	 */
	@Override
	public Integer getCurrentNo() {
		// One-based position for display. When nothing is selected, -1 + 1 gives 0.
		return getSearchListTable().getSelectedRow() + 1;
	}

	/**
	 * 全データの行数を取得します。<br>
	 *
	 * @return 全データの行数
	 */
	@Override
	public Integer getTotalNo() {
		// Counts the backing list rather than the table's rows.
		return getCodeList().size();
	}

}
