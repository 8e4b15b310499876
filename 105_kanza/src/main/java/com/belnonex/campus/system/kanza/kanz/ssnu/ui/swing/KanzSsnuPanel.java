/*
 * Swing panel for finding, viewing, creating, updating and deleting asset records, split
 * vertically into a tabbed area and a result list. The top holds a condition tab and an edit tab,
 * and the bottom holds a single-selection table bound to searchList. A search maps the condition
 * components into a request and shows the service's list. Picking a row loads that asset's detail
 * into SisanEntryPanel in UPDATE mode, while the create dialog fills it in INSERT mode. editSisan,
 * operationType and beforeSelectedRow are shared by these steps, and setters copy editSisan and
 * operationType into the entry panel so both sides stay in step.
 */
package com.belnonex.campus.system.kanza.kanz.ssnu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.FindResultLimitterForKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.kanza.common.bean.DeleteHSisanInfoRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListResponse;
import com.belnonex.campus.domain.kanza.common.bean.UpdateHSisanInfoRequest;
import com.belnonex.campus.domain.kanza.common.bean.UpdateHSisanInfoResponse;
import com.belnonex.campus.domain.kanza.common.exception.DuplicateHSsnnoSisanNoException;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.common.sisan.bean.FindSisanInfoResponse;
import com.belnonex.campus.system.kanza.common.ui.swing.SisanEntryPanel;
import com.belnonex.campus.system.kanza.kanz.ssnu.app.KanzSsnuAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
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
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * The four interfaces are served by getCurrentNo, getTotalNo, next and previous (row switching),
 * isChanged (change checking), verify (state checking) and getMenuBar (menu bar). Every child
 * component is created lazily by its getter, so the first call builds it and later calls return
 * the same instance.
 */
public class KanzSsnuPanel extends CPanel implements RowSwitchable,
		FunctionMenuBarGettable, StateChangeChecker, StateVerifiable {

	private static final long serialVersionUID = -5197954588359892614L;
	
	 /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(KanzSsnuPanel.class);
    
    /**
     * 検索結果テーブル列サイズ定義
     */
    private static final int[] COLSIZE_CODE = new int[] { 141, 160, 380, 100, 50, 100 };
		
    /**
     * 編集メニュー
     */
    private static final String MENU_HENSYU = "hensyu";
    
    /**
     * オプションメニュー
     */
    private static final String MENU_OPTION = "option";
    
    /**
     * This field is static, so every instance of the panel shares it, and each construction
     * replaces it in initialize. findButtonAction passes the request to setCount before querying,
     * and setSearchList passes each new list to adjust.
     */
    private static FindResultLimitter findResultLimitter = null;
    
    /**
     * 更新メニューアイテムです｡
     */
    private JMenuItem updateMenuItem;
    
    /**
     * 削除メニューアイテムです｡
     */
    private JMenuItem deleteMenuItem;
    
    /**
     * メインスプリットペインです｡
     */
    private JSplitPane mainSplitPane;
	
	/**
	 * 本体タブペインです｡
	 */
	private CTabbedPane bodyTabbedPane;
	
	/**
	 * 検索条件パネルです｡
	 */
	private CPanel conditionPanel;
	
	/**
     * 編集タブパネルです｡
	 */
    private CPanel editPanel;
	
    /**
     * 資産番号検索パネルです｡
     */
    private KanzSsnuFindSisanNoPanel findSisanNoPanel;
    
    /**
     * 基本情報検索パネルです｡
     */
    private KanzSsnuFindBasicPanel findBasicPanel;

    /**
     * 管理情報検索パネルです｡
     */
    private KanzSsnuFindKanriPanel findKanriPanel;
    
    /**
     * その他情報検索パネルです｡
     */
    private KanzSsnuFindTabbedPane findTabbedPane;
	
	/**
	 * クリアボタンです｡
	 */
	private CButton clearButton;
	
	/**
	 * 検索ボタンです｡
	 */
	private CButton findButton;
	
	/**
	 * 作成ボタンです｡
	 */
	private CButton createButton;
	
	/**
	 * 検索一覧パネルです｡
	 */
	private CPanel searchListPanel;
	
	/**
	 * 検索一覧ヘッダコンポーネントパネルです｡
	 */
	private SearchListHeaderComPanel searchListHeaderComPanel;
	
	/**
	 * 検索一覧テーブルスクロールペインです｡
	 */
	private CTableScrollPane searchTableScrollPane;
	
	/** 
	 * 検索一覧テーブルです｡
	 */
	private CListTable<FindHSisanListResponse> searchListTable;
	
	/**
	 * 検索一覧です｡
	 */
	private List<FindHSisanListResponse> searchList = new ArrayList<FindHSisanListResponse>();
	
	/** 
	 * 編集パネルです｡
	 */
	private SisanEntryPanel sisanEntryPanel;
		
	/**
	 * 確定ボタンです｡
	 */
	private CButton commitButton;
	
	/**
	 * 更新ボタンです｡
	 */
	private CButton updateButton;
	
	/**
	 * １つ前のテーブル選択index
	 */
	private int beforeSelectedRow;

    /**
     * 操作種別です｡
     */
    private OperationType operationType;
    
    /**
     * 編集資産情報です｡
     */
    private FindSisanInfoResponse editSisan;

	/**
	 * 汎用資産登録パネルを構築します｡
	 */
	public KanzSsnuPanel() {
		super();
		// All layout and wiring happen here, through the lazy getters reached from
		// getMainSplitPane.
		initialize();
	}
	
	/**
	 * コンポーネントの初期化を行います｡
	 */
	protected void initialize() {
		// The panel size comes from the HJConst main-panel width and height.
		setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Adding the split pane builds the whole tree: the tabbed pane, both tabs, every condition
        // panel and button, the result header, the scroll pane and the table.
        add(getMainSplitPane());
        
        // The limiter is set only after the components exist. Building the table does not go
        // through setSearchList, so the limiter is not needed before this point.
        findResultLimitter = new FindResultLimitterForKanza();
    }	

	/**
	 * 更新メニューアイテムを戻します｡
	 * @return JMenuItem
	 */
    protected JMenuItem getUpdateMenuItem() {
		// The update menu item is created once and reused by every menu bar that getMenuBar
		// builds.
		if (updateMenuItem == null) {
			updateMenuItem = new JMenuItem();
			updateMenuItem.setText(MessageManager.getMessage("kanzssnu.menuber.update"));
			// It starts disabled. Only menuSelectedAction turns it on, when checkMenuOption is
			// true.
			updateMenuItem.setEnabled(false);
			updateMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					updateMenuItemAction();
				}
			});
		}
		return updateMenuItem;
	}
    
    /**
     * 削除メニューアイテムを戻します｡
     * @return JMenuItem
     */
    protected JMenuItem getDeleteMenuItem() {
    	// The delete menu item is created once and shared in the same way as the update item.
    	if (deleteMenuItem == null) {
    		deleteMenuItem = new JMenuItem();
    		deleteMenuItem.setText(MessageManager.getMessage("kanzssnu.menuber.delete"));
    		// It starts disabled. It is enabled only when the edit menu opens in UPDATE mode and
    		// SisanEntryPanel.checkMenuHensyu allows it.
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
     * メインスプリットペインを戻します｡
     * @return JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
		// The split pane is vertical, with the tabbed pane on top and the result list below. Its
		// divider position and size come from HJConst.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
	        mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
	        mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
	        mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
	        mainSplitPane.setEnabled(false);
	        mainSplitPane.setLocation(new Point(1, 0));
	        mainSplitPane.setTopComponent(getBodyTabbedPane());
	        mainSplitPane.setBottomComponent(getSearchListPanel());
	        mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
	    }
		return mainSplitPane;
	}
    
	/**
	 * 本体タブペインを戻します｡
	 * @return CTabbedPane
	 */
    protected CTabbedPane getBodyTabbedPane() {
		// The tab titles are passed as message keys. The condition tab is enabled and the edit tab
		// is disabled until a row is loaded or the create dialog is confirmed.
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setTabPlacement(CTabbedPane.TOP);
			bodyTabbedPane.addTab("kanzssnu.tabtitle.condition", getConditionPanel());
			bodyTabbedPane.addTab("kanzssnu.tabtitle.sisan", getEditPanel());
			// The edit tab is toggled later by findButtonAction, createButtonAction,
			// selectSearchAt, deleteMenuItemAction and clear.
			bodyTabbedPane.setEnabledComponent(getConditionPanel(), true);
			bodyTabbedPane.setEnabledComponent(getEditPanel(), false);
			
		}
		return bodyTabbedPane;
	}
    
    /**
     * 検索条件パネルを戻します｡
     * @return CPanel
     */
    protected CPanel getConditionPanel(){
		// Every component added here is a direct child that verifyFind checks and that
		// mappingComponentsToRequest reads. A new condition field added here therefore takes part
		// in both validation and the search request.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getFindSisanNoPanel());
			conditionPanel.add(getFindBasicPanel());
			conditionPanel.add(getFindKanriPanel());
			conditionPanel.add(getFindTabbedPane());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getFindButton());
			conditionPanel.add(getCreateButton());
		}
		return conditionPanel;
	}
    
    /**
     * 資産番号検索パネルを戻します｡
     * @return KanzSsnuFindSisanNoPanel
     */
    protected KanzSsnuFindSisanNoPanel getFindSisanNoPanel() {
    	// The four condition panels are placed at fixed pixel positions inside the condition tab.
    	if (findSisanNoPanel == null) {
    		findSisanNoPanel = new KanzSsnuFindSisanNoPanel();
    		findSisanNoPanel.setLocation(9, 6);
    	}
    	return findSisanNoPanel;
    }
    
    /**
     * 基本情報検索パネルを戻します｡
     * @return KanzSsnuFindBasicPanel
     */
    protected KanzSsnuFindBasicPanel getFindBasicPanel() {
    	if (findBasicPanel == null) {
    		findBasicPanel = new KanzSsnuFindBasicPanel();
    		findBasicPanel.setLocation(9, 80);
    	}
    	return findBasicPanel;
    }

    /**
     * 管理情報検索パネルを戻します｡
     * @return KanzSsnuFindKanriPanel
     */
    protected KanzSsnuFindKanriPanel getFindKanriPanel() {
    	if (findKanriPanel == null) {
    		findKanriPanel = new KanzSsnuFindKanriPanel();
    		findKanriPanel.setLocation(320, 80);
    	}
    	return findKanriPanel;
    }
    
    /**
     * その他情報検索パネルを戻します｡
     * @return KanzSsnuFindTabbedPane
     */
    protected KanzSsnuFindTabbedPane getFindTabbedPane() {
    	if (findTabbedPane == null) {
    		findTabbedPane = new KanzSsnuFindTabbedPane();
    		findTabbedPane.setLocation(633, 75);
    	}
    	return findTabbedPane;
    }
    
    /**
     * 作成ボタンを戻します｡
     * @return CButton
     */
    protected CButton getCreateButton(){
		// The create button always opens the new dialog as DialogType.NEW, so a confirmed dialog
		// clears the panel before the new record is shown.
		if (createButton == null) {
			createButton = new CButton();
			createButton.setLocation(new Point(HJConst.CREATEBUTTON_X.getIntValue(), HJConst.CREATEBUTTON_NOSPLIT_Y.getIntValue()));
			createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			createButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Passing NEW here is what makes createButtonAction clear the search list. A
					// commit followed by "next" passes CONTINUE instead and keeps the list.
					createButtonAction(DialogType.NEW);
				}
			});
		}
		return createButton;
	}
    
	/**
	 * クリアボタンを戻します｡
	 * @return CButton
	 */
	protected CButton getClearButton(){
		// The clear button only delegates to clear().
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
	 * 検索ボタンを戻します｡
	 * @return CButton
	 */
	protected CButton getFindButton(){
		// The find button sits at the same HJConst coordinates that the commit and update buttons
		// use in the edit tab.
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
	 * 検索一覧パネルを戻します｡
	 * @return CPanel
	 */
    protected CPanel getSearchListPanel() {
    	// BorderLayout places the header controls on top, and the scrollable table fills the rest.
    	if (searchListPanel == null) {
    		searchListPanel = new CPanel();
    		searchListPanel.setLayout(new BorderLayout());
    		searchListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
    		searchListPanel.add(getSearchTableScrollPane(), BorderLayout.CENTER);
    	}
    	return searchListPanel;
    }
    
    /**
     * 検索一覧ヘッダコンポーネントパネルを戻します｡
     * @return SearchListHeaderComPanel
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
    	if (searchListHeaderComPanel == null) {
    		// The header panel receives this panel, the split pane and the table. Callers run
    		// updateControls after each change to the list or the selection so the header reflects
    		// the current state.
    		searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getSearchListTable());
    		searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    	}
    	return searchListHeaderComPanel;
    }
    
    /**
     * 検索一覧テーブルスクロールペインを戻します｡
     * @return CTableScrollPane
     */
	protected CTableScrollPane getSearchTableScrollPane() {
		// The vertical scrollbar is always shown. The horizontal one appears only when needed,
		// which happens when the fixed column widths exceed the view.
		if (searchTableScrollPane == null) {
			searchTableScrollPane = new CTableScrollPane();
			searchTableScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			searchTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			searchTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			searchTableScrollPane.setViewportView(getSearchListTable());
		}
		return searchTableScrollPane;
	}

	/**
	 * 検索一覧テーブルを戻します｡
	 * @return CListTable<FindHSisanListResponse>
	 */
	protected CListTable<FindHSisanListResponse> getSearchListTable() {
		// The table is set up for single selection with auto-resize off. getSelectedRow is
		// therefore the one row that delete, update, next and previous work on.
		if (searchListTable == null) {
			searchListTable = new CListTable<FindHSisanListResponse>();
			searchListTable.setSize(new Dimension(668, 90));
			searchListTable.setEnabled(true);			
			searchListTable.setRequestFocusEnabled(true);			
			searchListTable.setOpaque(true);			
			searchListTable.setColumnSelectionAllowed(false);
			searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			searchListTable.setShowGrid(true);
			searchListTable.setShowHorizontalLines(true);
			searchListTable.setShowVerticalLines(true);
			// With auto-resize off, the widths from COLSIZE_CODE are kept as given instead of
			// being stretched to fill the view.
			searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			searchListTable.setMinimumSize(new Dimension(668, 90));
			searchListTable.setAutoResizeColumnWidth(false);
			// Columns are defined before data is bound, so the initial empty list is rendered with
			// the correct columns.
			initializeSearchListTable();
			// The table is bound to the initial empty searchList. Later lists arrive through
			// setSearchList.
			searchListTable.setDataList(getSearchList());
			searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
				
				// The listener receives a view index, that is, a position in the table as
				// displayed. rebuildSearchListTable converts such an index to a model index before
				// touching data.
				public void selectedChange(CListSelectedEvent e) {
					searchListTableAction(e.getViewIndex());
				}
			});
			searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
				
				// A header click only records the current selection (see
				// searchListTableHeaderAction). It does not load anything.
				public void tableHeaderClick(MouseEvent e) {
					searchListTableHeaderAction(e);
				}
			});
		}
		return searchListTable;
	}
	
	/**
	 * 検索一覧テーブルを初期化します｡
	 */
	protected void initializeSearchListTable(){
		// The table is reset and its columns are redefined. clear() calls this method too, so
		// clearing rebuilds the columns from scratch.
		getSearchListTable().clearAll();
		// The first column shows the CODE_SSNSRI code, displayed in the CODNAM_R format.
		getSearchListTable().addCodeItem("kanzssnu.columnhead.ssnsricd", "ssnsricd", KubunKanza.CODE_SSNSRI,
				CodeDisplayType.CODNAM_R);
		getSearchListTable().addItem("kanzssnu.columnhead.sisanNo", "sisanNo");
		getSearchListTable().addItem("kanzssnu.columnhead.sisannam", "sisannam");
		// The date column is formatted with the era that ExtendDateUtil.getEraFromUnprp returns
		// for KubunCommon.UNYOU_KANZAI.
		getSearchListTable().addDateItem("kanzssnu.columnhead.syutokdy", "syutokdy", ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
		// Quantity and amount are read through NumberPropertyOperator instead of the plain
		// property name.
		getSearchListTable().addItem("kanzssnu.columnhead.suuryou", new NumberPropertyOperator("suuryou", true));
		getSearchListTable().addItem("kanzssnu.columnhead.syutkyen", new NumberPropertyOperator("syutkyen", true));
		// Six columns are added above, and each width in COLSIZE_CODE applies to one of them in
		// order. For example, the third width, 380, goes to the sisannam column.
		getSearchListTable().setColumnWidth(COLSIZE_CODE);
	}
	
	/**
	 * 検索一覧を戻します｡
	 * @return List<FindHSisanListResponse>
	 */
	protected List<FindHSisanListResponse> getSearchList(){
		// This returns the live list, not a copy. addSearchListTable appends to it directly, and
		// getTotalNo counts it.
		return searchList;
	}
	
	/**
	 * 編集パネルを戻します。
	 * @return CPanel
	 */
	protected CPanel getEditPanel() {
		// The commit and update buttons share one position. setOperationType shows at most one of
		// them, so the edit tab offers either commit (INSERT) or update (UPDATE).
		if (editPanel == null) {
			editPanel = new CPanel();
			editPanel.setBevelBorder(true);
			editPanel.add(getSisanEntryPanel());
			editPanel.add(getCommitButton());
			editPanel.add(getUpdateButton());
		}
		return editPanel;
	}	
	
	/**
	 * 資産登録タブパネルを戻します｡
	 * @return SisanEntryPanel
	 */
	protected SisanEntryPanel getSisanEntryPanel() {
		if (sisanEntryPanel == null) {
			sisanEntryPanel = new SisanEntryPanel();
			sisanEntryPanel.setLocation(new Point(9, 6));
			// The entry panel is given this panel as its owner.
			sisanEntryPanel.setOwnerPanel(this);
		}
		return sisanEntryPanel;
	}
	
	/**
	 * 確定ボタンを戻します｡
	 * @return CButton
	 */
	protected CButton getCommitButton(){
		if (commitButton == null) {
			commitButton =  new CButton();
			// The commit button sits at the same position as the update button. Only one is
			// visible at a time.
			commitButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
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
	 * 更新ボタンを戻します｡
	 * @return CButton
	 */
	protected CButton getUpdateButton(){
		if (updateButton == null) {
			updateButton =  new CButton();
			// The update button is shown only in UPDATE mode, via setOperationType.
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
	 * メニューが選択された場合の処理を行います｡
	 * @param mode メニュー種類 ： HENSYU＝編集
	 * OPTION＝オプション
	 */
	protected void menuSelectedAction(String mode) {
		// When either menu opens, the update item follows checkMenuOption. The delete item is
		// re-decided only when the edit menu opens. Opening the option menu while checkMenuOption
		// is true leaves the delete item's state unchanged.
		if (checkMenuOption()) {
			getUpdateMenuItem().setEnabled(true);
			if (MENU_HENSYU.equals(mode)) {
				if (getSisanEntryPanel().checkMenuHensyu()) {
                	getDeleteMenuItem().setEnabled(true);
                } else {
                	getDeleteMenuItem().setEnabled(false);
                }
			}
		} else {
			getUpdateMenuItem().setEnabled(false);
			getDeleteMenuItem().setEnabled(false);
		}
	}
	
	/**
	 * オプションメニューを判別します｡
	 * @return boolean
	 */
	protected boolean checkMenuOption() {
		// This is true only when the edit tab is the selected one and a record from the list is
		// loaded (UPDATE). During INSERT, or on the condition tab, both menu items are disabled.
		if (!getBodyTabbedPane().getSelectedComponent().equals(getEditPanel())) {
			return false;
		}
		if (!OperationType.UPDATE.equals(getOperationType())) {
			return false;
		}
		return true;
	}
	
	/**
	 * 削除メニューが選択しの場合の処理を行います｡
	 */
	protected void deleteMenuItemAction() {
		// The deletion proceeds only if the user answers YES. Any other answer, including closing
		// the dialog, returns without a change.
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("kanzssnu.delete.dialog.message"),
				MessageManager.getMessage("kanzssnu.delete.dialog.title"),
				JOptionPane.YES_NO_OPTION);

		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// A false result from deleteHSisan shows the exclusive error dialog and leaves the list
		// and the entry panel untouched.
		if (!getKanzSsnuAppService().deleteHSisan(createDeleteRequest())) {
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(getEditPanel());
			return;
		}
		
		JOptionPane.showMessageDialog(this,
				MessageManager.getMessage("kanzssnu.delete.dialog.result.message"),
				MessageManager.getMessage("kanzssnu.delete.dialog.result.title"),
				JOptionPane.INFORMATION_MESSAGE);
		getMessageViewer().clear();

		// The selected view row is removed, and the entry panel's edit asset is cleared before the
		// next row is chosen.
		int selectedRow = getSearchListTable().getSelectedRow();
		getSearchListTable().removeViewData(selectedRow);
		getSisanEntryPanel().setEditSisan(null);
		// If no rows remain, the edit tab is disabled, the condition tab is shown, and a fresh
		// empty list is installed through setSearchList.
		if (getSearchList().size() == 0) {
			getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			setSearchList(new ArrayList<FindHSisanListResponse>());
			return;
		} 
		// The panel then moves to a neighbouring row. With three rows, deleting index 2 leaves
		// size 2, and because 2 >= 2 it selects row 1. Deleting index 0 selects the row that moved
		// up into index 0.
		if (selectedRow >= getSearchList().size()) {
			searchListTableAction(selectedRow-1);
		} else {
			searchListTableAction(selectedRow);
			}
	}	

	/**
	 * 更新メニューが選択の場合の処理を行います｡
	 */
	protected void updateMenuItemAction() {
    	// The dialog gets the parent frame when one is found. Otherwise it uses the no-argument
    	// constructor.
    	Frame parentFrame = SwingUtil.getParentFrame(this);
    	KanzSsnuUpdateDialog updateDialog;
        if (parentFrame != null) {
        	updateDialog = new KanzSsnuUpdateDialog(parentFrame);
        } else {
        	updateDialog = new KanzSsnuUpdateDialog();
        }
        // The asset number currently in the entry panel is passed as the old code.
        updateDialog.setOldcd(getSisanEntryPanel().getSisanNo());
        updateDialog.setLocationRelativeTo(KanzSsnuPanel.this);
        updateDialog.toFront();
        updateDialog.setModal(true);
        // The dialog is modal, so execution waits here until it closes.
        updateDialog.setVisible(true);
        // Only when the dialog reports success is the new number written to both the displayed
        // number and the entry panel's value.
        if (updateDialog.getFlg()){
        	getSisanEntryPanel().setDisplaySisanNo(updateDialog.getNewSisanNo());
        	getSisanEntryPanel().setSisanNo(updateDialog.getNewSisanNo());
		}
	}
	
	/**
	 * クリアボタン押下の場合の処理を行います｡
	 */
	protected void clearButtonAction() {
		clear();
	}
	
	/**
	 * 検索ボタン押下の場合の処理を行います｡
	 */
	protected void findButtonAction() {
		// Messages are cleared first. Validation errors stop the search with an error dialog on
		// the condition panel.
		getMessageViewer().clear();
		if (!verifyFind(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			return;
		}
		// The request is filled from the condition panel's components by the framework mapper.
		FindHSisanListRequest request = (FindHSisanListRequest) SwingUtil.mappingComponentsToRequest(
				new FindHSisanListRequest(), getConditionPanel());
		
		// The limiter writes its count into the request before the service call.
		findResultLimitter.setCount(request);
		
		// The edit asset is cleared so the entry panel holds nothing from the previous list.
		setEditSisan(null);
		setSearchList(getKanzSsnuAppService().findHSisanList(request));
		// With 0 results, the no-result dialog is shown. With exactly 1, it is loaded straight
		// into the edit tab. With more than 1, the edit tab is disabled until the user picks a
		// row.
		if (getSearchList().size() == 0) {
			SwingUtil.showNoSearchResultDialog(getConditionPanel());
		} else if (getSearchList().size() == 1) {
			selectSearchAt(0);
			getSearchListHeaderComPanel().updateControls();
		} else {
			getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
		}
	}
	
	/**
	 * 新規ボタン押下の場合の処理を行います｡
	 * @param dialogType
	 */
	protected void createButtonAction(DialogType dialogType) {
		// A null code leaves the dialog's classification combo box with no preset value.
		createButtonAction(dialogType, null);
	}
	
	/**
	 * 新規ボタン押下の場合の処理を行います｡
	 * @param dialogType
	 * @param ssnsricd
	 */
	protected void createButtonAction(DialogType dialogType, String ssnsricd) {
		getMessageViewer().clear();
		Frame parentFrame = SwingUtil.getParentFrame(this);
		KanzSsnuNewDialog newDialog = new KanzSsnuNewDialog(parentFrame);	
		// The CONTINUE path from commitButtonAction passes the classification just committed, so
		// the next entry starts with the same one.
		newDialog.getSsnsricdComboBox().setSelectedCode(ssnsricd);  
		newDialog.setLocationRelativeTo(this);
		newDialog.toFront();
		newDialog.setModal(true);
		// The dialog is modal, and isCancelFlg is read only after it closes.
		newDialog.setVisible(true);
		// On confirm, a NEW request clears the panel, while CONTINUE keeps the search list so the
		// row just added stays visible.
		if (!newDialog.isCancelFlg()){
			if (dialogType.equals(DialogType.NEW)){
				clear();
			}
			
		} else {
			getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
		// Confirmation enables and selects the edit tab, sets INSERT (which shows the commit
		// button), and loads the dialog's response as the edit asset. A cancel returns to the
		// condition tab with the edit tab disabled.
		if (!newDialog.isCancelFlg()) { 
			if (dialogType.equals(DialogType.NEW)){
				clear();
			}
			getBodyTabbedPane().setEnabledComponent(getEditPanel(), true);
			getBodyTabbedPane().setSelectedComponent(getEditPanel());
			setOperationType(OperationType.INSERT);
			setEditSisan(newDialog.getResponse());
			// The classification code and the two flags are set on the entry panel before the
			// fields are mapped, the same order selectSearchAt uses.
			getSisanEntryPanel().setCodeSsnsri(CodeUtil.getCode(KubunKanza.CODE_SSNSRI, newDialog.getResponse().getSisan().getSsnsricd()));
			getSisanEntryPanel().setKanendoflg(newDialog.getResponse().getSisan().isKanendoflg());
			getSisanEntryPanel().setIdoflg(newDialog.getResponse().getSisan().isIdoflg());
			SwingUtil.mappingComponentsFromResponse(newDialog.getResponse(), getSisanEntryPanel());
			// The entry panel's inner tabs are enabled, matching the state after selectSearchAt.
			getSisanEntryPanel().setTabEnabled(true); 
		} else {
			getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());			
		}
	}
	
	/**
	 * 検索一覧テーブルが選択の場合の処理を行います｡
	 * @param viewIndex 表示INDEX
	 */
	protected void searchListTableAction(int viewIndex) {
		// If the edit panel has unsaved changes and the user declines to discard them, the click
		// is undone. The selection goes back to beforeSelectedRow when one is recorded.
		if  (canMoveNextSearch()) {
			getMessageViewer().clear();
			selectSearchAt(viewIndex);
		} else {
			if (getBeforeSelectedRow() >= 0) {
				getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
			} else {
				// If no earlier row is recorded (-1), the clicked row is deselected and focus
				// moves to the first component of this panel.
				getSearchListTable().removeRowSelectionInterval(viewIndex, viewIndex);
				SwingUtil.focusFirstComponent(KanzSsnuPanel.this);
			}
		}
		// The header controls are refreshed whether or not the move happened.
		getSearchListHeaderComPanel().updateControls();
	}
	
	/**
	 * 検索一覧テーブルヘッダが選択の場合の処理を行います｡
	 * @param e
	 */
	protected void searchListTableHeaderAction(MouseEvent e) {
		// The row selected at the time of the header click is stored as beforeSelectedRow, or -1
		// if none, so a later refused move can restore it.
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		int rowIndex = tableHeader.getTable().getSelectedRow();
		setBeforeSelectedRow(rowIndex);
		if (rowIndex >= 0) {
			getSearchListHeaderComPanel().updateControls();
		}
	}

	/**
	 * 確定ボタン押下の場合の処理を行います｡
	 */
	protected void commitButtonAction() {
		// Validation covers the edit panel. On failure, the errors are shown and nothing is sent.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// The entry panel's confirm dialog must return YES for the insert to go ahead.
		int result = getSisanEntryPanel().showConfirmDialog();
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		
		UpdateHSisanInfoRequest insertRequest = new UpdateHSisanInfoRequest();
		// The mapper fills insertRequest in place, so its return value is not needed here.
		SwingUtil.mappingComponentsToRequest(insertRequest, getSisanEntryPanel());
		UpdateHSisanInfoResponse response = null;
			
		try {
			// A duplicate asset number raises DuplicateHSsnnoSisanNoException. It is logged and
			// shown as a commit error, and the entry panel keeps its input.
			response = getKanzSsnuAppService().insert(insertRequest);	
		} catch(DuplicateHSsnnoSisanNoException e) {
			logger.error(e,e.getLocalizedMessage());
			MessageUtil.addErrorMessage(getMessageViewer(), null,
					"kanzssnu.error.message.commit.hssnnoduplicate");
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		
		// A response whose resultFlg is false shows the exclusive error dialog, and no photo or
		// file list is saved.
		if (!response.isResultFlg()) {
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		// 写真登録
		getSisanEntryPanel().commitPhotoLabel(response.getSisanNo());
		// ファイルリスト登録
		getSisanEntryPanel().commitHSntfl();
		// The new record is appended as a result row built from the request values plus the
		// response's number and ID. It goes through setSearchList, so the limiter check runs
		// again.
		addSearchListTable(insertRequest, response);
		// The entry panel receives the number the service assigned. The edit asset is then
		// cleared.
		getSisanEntryPanel().setSisanNo(response.getSisanNo());	
		setEditSisan(null);

        // 確定後追加入力の確認ダイアログ表示         
		Object[] option = { MessageManager.getMessage("kanzssnu.button.agree"), MessageManager.getMessage("kanzssnu.commit.dialog.next.message")};
		// Option index 0 is the agree button and index 1 is the "next" button. Index 1 starts a
		// new entry with the same classification, while 0 or closing the dialog (-1) returns to
		// the condition tab.
		result = JOptionPane.showOptionDialog(
						KanzSsnuPanel.this,
						MessageManager.getMessage("kanzssnu.commit.dialog.result.message"),
						MessageManager.getMessage("kanzssnu.commit.dialog.result.title"),
						JOptionPane.DEFAULT_OPTION,
						JOptionPane.INFORMATION_MESSAGE,
						null,
						option,
						option[0]);

        //追加入力選択
		if (result == 1) { 
			//同じ部門で新規資産画面表示
			createButtonAction(DialogType.CONTINUE, insertRequest.getHssnid().getSsnsricd()); 
		} else {
            //追加入力以外の場合
			getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
		// The header controls are refreshed because the list has grown by one row.
		getSearchListHeaderComPanel().updateControls();
	}
	
	/**
	 * 更新ボタン押下の場合の処理を行います｡
	 */
	protected void updateButtonAction() {
		
		// The edit panel is validated first. The request is mapped before the confirm dialog
		// because the entry panel's confirm overload receives it.
		if(!verify(getMessageViewer())){
			SwingUtil.showErrorInfoDialog(this);
			return;
		}	

		UpdateHSisanInfoRequest updateRequest = (UpdateHSisanInfoRequest) SwingUtil.mappingComponentsToRequest(
				new UpdateHSisanInfoRequest(), getSisanEntryPanel());

		int result = getSisanEntryPanel().showConfirmDialog(updateRequest);
			
		// Only YES continues. Anything else leaves the edit panel as it is.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		UpdateHSisanInfoResponse response =null;
				
		try {
			// Duplicate-number and failed-result handling match commitButtonAction, but with the
			// update-specific message key.
			response = getKanzSsnuAppService().update(updateRequest);	
		} catch(DuplicateHSsnnoSisanNoException e) {
			logger.error(e,e.getLocalizedMessage());
			MessageUtil.addErrorMessage(getMessageViewer(), null, "kanzssnu.error.message.update.hssnnoduplicate");
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		
		if (!response.isResultFlg()) {
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		
		// 写真登録
		getSisanEntryPanel().commitPhotoLabel(response.getSisanNo());
		// ファイルリスト登録
		getSisanEntryPanel().commitHSntfl();
		// After the photo and file list are saved, files listed in the request's file list are
		// passed to deleteHSntflFile.
		getSisanEntryPanel().deleteHSntflFile(updateRequest.getHsntflList());
		
		// The generated display number and the entry panel's edit asset are reset before the
		// record is reloaded.
		getSisanEntryPanel().setDisplaySisanNo(null);//GUIで生成した資産番号
		getSisanEntryPanel().setEditSisan(null);

		int selectedRow = getSearchListTable().getSelectedRow();
		// The updated record is reloaded from the service. If it cannot be loaded, selectSearchAt
		// removes the row and returns false, and the row refresh and next-row prompt are skipped.
		if (!selectSearchAt(selectedRow)) {
			return;
		}
		// The result row is overwritten with the values just submitted and the number the service
		// returned.
		rebuildSearchListTable(selectedRow, updateRequest, response);
		// With 5 rows and row 4 updated, nextRow 5 >= 5, so only the result message appears. With
		// row 2 updated, the dialog offers to open row 3, and choosing index 1 loads it.
		int nextRow = selectedRow + 1;
		if (nextRow >= getSearchListTable().getRowCount()) {
			JOptionPane.showMessageDialog(this,
					MessageManager.getMessage("kanzssnu.update.dialog.result.message"),
					MessageManager.getMessage("kanzssnu.update.dialog.result.title"),
					JOptionPane.INFORMATION_MESSAGE);
	    } else {
	    	Object[] option = { MessageManager.getMessage("kanzssnu.button.agree"), MessageManager.getMessage("kanzssnu.update.dialog.next.message")};
			result = JOptionPane.showOptionDialog(
							KanzSsnuPanel.this,
							MessageManager.getMessage("kanzssnu.update.dialog.result.message"),
							MessageManager.getMessage("kanzssnu.update.dialog.result.title"),
							JOptionPane.DEFAULT_OPTION,
							JOptionPane.INFORMATION_MESSAGE,
							null,
							option,
							option[0]);
			if (result == 1) {
				selectSearchAt(nextRow);
				getSearchListHeaderComPanel().updateControls();
			}
	    } 
	}

	/**
	 * 資産削除リクエストを生成します｡
	 * @return DeleteHSisanInfoRequest
	 */
	protected DeleteHSisanInfoRequest createDeleteRequest() {
		// This relies on editSisan holding the loaded asset. The delete item is enabled only in
		// UPDATE mode, which selectSearchAt sets after loading one.
		DeleteHSisanInfoRequest request = new DeleteHSisanInfoRequest();
		HSisan hSisan = new HSisan();
		// The asset entity carries the update number and row ID from the ...Ssn getters.
		hSisan.setUpdateno(getEditSisan().getSisan().getUpdatenoSsn());
		hSisan.setRowid(getEditSisan().getSisan().getRowidSsn());
		request.setHSisan(hSisan);		
		//資産移動更新用
		HSsnid hSsnid = new HSsnid();
		// The movement entity carries its IDs and asset number, plus its own update number and row
		// ID from the ...Ido getters.
		hSsnid.setSsnidId(getEditSisan().getSisan().getSsnidId());
		hSsnid.setSsnidono(getEditSisan().getSisan().getSsnidono());
		hSsnid.setSisanId(getEditSisan().getSisan().getSisanId());
		hSsnid.setSisanNo(getEditSisan().getSisan().getSisanNo());
		hSsnid.setUpdateno(getEditSisan().getSisan().getUpdatenoIdo());
		hSsnid.setRowid(getEditSisan().getSisan().getRowidIdo());
		request.setHSsnid(hSsnid);
		return request;
	}
	
	/**
	 * コンポーネントの値が条件に適合するどうか判別をします｡
	 * @param messageViewer 
	 * @return boolean
	 */
	protected boolean verifyFind(MessageViewer messageViewer) {
		// The viewer is cleared first, so only this check's messages remain. The result equals
		// verifyStates over the condition panel's direct children.
		messageViewer.clear();
		boolean result = true;
		result &= SwingUtil.verifyStates(messageViewer,getConditionPanel().getComponents());
		return result;
	}

	/**
	 * 検索一覧に対して設定をします｡
	 * @param searchList
	 */
	protected void setSearchList(List<FindHSisanListResponse> searchList) {
		
		// When adjust returns false, a warning carrying getFindMaxCount is added. The list is
		// still installed in either case.
		if(!findResultLimitter.adjust(searchList)){
			addWarnMessage(null, "kanzssnu.excess.error.message",
					findResultLimitter.getFindMaxCount());
		}
		
		// The table is rebound and beforeSelectedRow is reset to -1, because indexes from the
		// previous list no longer point at the same rows.
		this.searchList = searchList;
		getSearchListTable().setDataList(searchList);
		setBeforeSelectedRow(-1);
		getSearchListHeaderComPanel().updateControls();
	}
	
	/**
	 * 次の検索結果に移動可能かを判別します｡
	 * @return boolean
	 */
	protected boolean canMoveNextSearch() {
		// The prompt appears only when the edit panel has changes. YES means the changes are
		// discarded and the move may proceed.
		if (isChanged()) {
			int result = JOptionPane.showConfirmDialog(KanzSsnuPanel.this, 
                    MessageManager.getMessage("kanzssnu.move.dialog.message"),
					MessageManager.getMessage("kanzssnu.move.dialog.title"),
                                JOptionPane.YES_NO_OPTION);
        
			if (result != JOptionPane.YES_OPTION) {
        		return false;
			}
		}
		return true;
	}
	
	/**
	 * 検索一覧テーブルから資産情報を選択する場合の処理を行います｡
	 * @param viewIndex
	 * @return boolean
	 */
	protected boolean selectSearchAt(int viewIndex) {
		// The index is recorded and selected before loading, so a later refused move restores to
		// this row.
		setBeforeSelectedRow(viewIndex);
		getSearchListTable().setCListRowSelectionInterval(viewIndex);
		FindHSisanListResponse sisanResponse= (FindHSisanListResponse) getSearchListTable().getViewData(viewIndex);
		FindHSisanDetailRequest request =new FindHSisanDetailRequest();
		// The detail request carries only the row's sisanId.
		request.setSisanId(sisanResponse.getSisanId());
		FindSisanInfoResponse response = getKanzSsnuAppService().findSisanInfo(request);
		
		// On failure, the row is dropped and a neighbour is tried recursively. With 3 rows and
		// index 2 failing, 2 rows remain and index 1 is tried next. Each failure removes a row, so
		// the recursion ends, and this call returns false even when a neighbour loads.
		if (!findResult(response)) {
			SwingUtil.showErrorInfoDialog(this);
			getSearchListTable().removeViewData(viewIndex);
			//検索結果一覧に0件である場合
			if (getSearchListTable().getRowCount() == 0 ){
				getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
				getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			//現在の選択行が最後の行である場合
			} else if (viewIndex >= getSearchListTable().getRowCount()) {
				selectSearchAt(viewIndex - 1);
			} else {
				selectSearchAt(viewIndex);
			}
			return false;
		}

		// 設定編集資産
		setEditSisan(response);
		getSisanEntryPanel().setKanendoflg(response.getSisan().isKanendoflg());
		getSisanEntryPanel().setIdoflg(response.getSisan().isIdoflg());
		getSisanEntryPanel().setCodeSsnsri(CodeUtil.getCode(KubunKanza.CODE_SSNSRI, response.getSisan().getSsnsricd()));
		setOperationType(OperationType.UPDATE);
		// The display number is cleared so one generated earlier for another record is not shown.
		getSisanEntryPanel().setDisplaySisanNo(null);
		SwingUtil.mappingComponentsFromResponse(response, getSisanEntryPanel());
		getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
		
		getBodyTabbedPane().setEnabledComponent(getEditPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getEditPanel());
		// 資産登録パネルのタブを活性にする
		getSisanEntryPanel().setTabEnabled(true);
		
		return true;
	}	
	
	
	/**
	 * 検索結果を判別します｡
	 * @param response
	 * @return  boolean
	 */
	protected boolean findResult(FindSisanInfoResponse response) {
		// There are three failure cases. A missing asset reports nodata. An empty ssnmsList
		// reports errordatamiss. The third is kanendoflg true, idoflg false, syotaikn equal to
		// TAIHTIKN_YES and zgruiyen null, which also reports errordatamiss.
		boolean result = true;
		if (response.getSisan() == null) {
			getMessageViewer().clear();
			MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("kanzssnu.msg.nodata"));
			result = false;
		} else if (response.getSsnmsList().size() == 0) {
			getMessageViewer().clear();
			MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("kanzssnu.msg.errordatamiss"));
			result = false;
		//該当資産の新基準の償却土地価格が存在しません	
		} else if(response.getSisan().isKanendoflg() && !response.getSisan().isIdoflg()
							&& KubunHojin.TAIHTIKN_YES.valueEquals(response.getSisan().getSyotaikn())
							&& response.getSisan().getZgruiyen() == null ) {
			// Unlike the first two cases, this case adds its message without clearing the viewer
			// first.
			MessageUtil.addErrorMessage(getMessageViewer(), this,
					MessageManager.getMessage("kanzssnu.msg.errordatamiss"));
			result = false;
		}
		return result;
	}
	
	/**
	 *  検索結果テーブルに登録したデータを追加表示します｡
	 * @param request
	 * @param response
	 */
	protected void addSearchListTable(UpdateHSisanInfoRequest request, UpdateHSisanInfoResponse response){
		// The new row takes its classification, name, acquisition date, quantity and amount from
		// the request, and its asset number and ID from the service response.
		FindHSisanListResponse newResponse = new FindHSisanListResponse(); 
		newResponse.setSsnsricd(request.getHssnid().getSsnsricd());
		newResponse.setSisanNo(response.getSisanNo());
		newResponse.setSisannam(request.getHsisan().getSisannam());
		newResponse.setSyutokdy(request.getHsisan().getSyutokdy());
		newResponse.setSuuryou(request.getHssnid().getSuuryou());
		newResponse.setSyutkyen(request.getHssnid().getSyutkyen());
		newResponse.setSisanId(response.getSisanId());
		// The row is appended to the live list, and the list is re-installed so the table, the
		// limiter check and the header controls all see it.
		getSearchList().add(newResponse);
		setSearchList(getSearchList());
	}
	
	/**
	 * 検索結果テーブルを表示指定されたindexにより再設定します｡
	 * @param viewIndex
	 * @param request
	 * @param response
	 */
	protected void rebuildSearchListTable(int viewIndex, UpdateHSisanInfoRequest request, UpdateHSisanInfoResponse response) {
		// The view index is converted to a model index because the displayed order can differ from
		// the list order. The stored row object is then updated in place.
		int modelIndex = getSearchListTable().modelIndex(viewIndex);
		FindHSisanListResponse findResponse = (FindHSisanListResponse) getSearchListTable().getData(modelIndex);
		findResponse.setSsnsricd(request.getHssnid().getSsnsricd());
		findResponse.setSisanNo(response.getSisanNo());
		findResponse.setSisannam(request.getHsisan().getSisannam());
		findResponse.setSyutokdy(request.getHsisan().getSyutokdy());
		findResponse.setSuuryou(request.getHssnid().getSuuryou());
		findResponse.setSyutkyen(request.getHssnid().getSyutkyen());
		// showRow redraws the model row whose fields were just overwritten.
		getSearchListTable().showRow(modelIndex);
	}
	
	/**
	 * 汎用資産サービスの応用サービスを取得します
	 * @return 汎用資産サービスの応用サービス
	 */
	protected KanzSsnuAppService getKanzSsnuAppService() {
		// The service is looked up in the registry on every call. It is not cached in a field.
		return (KanzSsnuAppService)ApplicationServiceRegistry
				.getServiceObject(KanzSsnuAppService.class);
	}

	/**
	 * 編集資産を戻します｡
	 * @return
	 */
	public FindSisanInfoResponse getEditSisan() {
		return editSisan;
	}
	
	/**
	 * 編集資産を設定します｡
	 * @param editSisan
	 */
    public void setEditSisan(FindSisanInfoResponse editSisan) {
		// This panel and the entry panel always receive the same edit asset.
		this.editSisan = editSisan;
		getSisanEntryPanel().setEditSisan(editSisan);
	}
	
    /**
     * １つ前のテーブル選択indexを戻します｡
     * @return
     */
	protected int getBeforeSelectedRow() {
		return beforeSelectedRow;
	}
	
	/**
	 * １つ前のテーブル選択indexを設定します｡
	 * @param beforeSelectedRow
	 */
	protected void setBeforeSelectedRow(int beforeSelectedRow) {
		this.beforeSelectedRow = beforeSelectedRow;
	}
	
	/**
	 * The value is INSERT after the create dialog, UPDATE after a row loads, and null before
	 * either happens.
	 */
	public OperationType getOperationType() {
		return operationType;
	}

	/**
	 * 操作種別を設定します｡
	 * @param operationType
	 */
	public void setOperationType(OperationType operationType) {
		// The entry panel receives the same operation type. Only the commit button is visible for
		// INSERT and only the update button for UPDATE, while null hides both.
		this.operationType = operationType;
		getSisanEntryPanel().setOperationType(operationType);
		getCommitButton().setVisible(OperationType.INSERT.equals(operationType));
		getUpdateButton().setVisible(OperationType.UPDATE.equals(operationType));
	}
	
	/**
	 * メニューバーを設定します｡
	 * @return JMenuBar
	 */
	public JMenuBar getMenuBar() {
		// Each call builds new menus but reuses the lazily created items. Delete goes under the
		// edit menu and update under the option menu.
		JMenu menu = new JMenu();
		JMenu optn = new JMenu();
		menu.setText(MessageManager.getMessage("kanzssnu.menu.edit"));
		optn.setText(MessageManager.getMessage("kanzssnu.menubar.option"));
		optn.add(getUpdateMenuItem());
		menu.add(getDeleteMenuItem());

		// Each listener re-evaluates the item states every time its menu opens, so the states
		// follow the current tab and mode.
		menu.addMenuListener(new MenuListener() {
			public void menuSelected(MenuEvent e) {
				menuSelectedAction(MENU_HENSYU);
			}

			public void menuDeselected(MenuEvent e) {
			}

			public void menuCanceled(MenuEvent e) {
			}
		});
		optn.addMenuListener(new MenuListener() {
			public void menuSelected(MenuEvent e) {
				menuSelectedAction(MENU_OPTION);
			}

			public void menuDeselected(MenuEvent e) {
			}

			public void menuCanceled(MenuEvent e) {
			}
		});

		JMenuBar menuBar = new JMenuBar();
		menuBar.add(menu);
		menuBar.add(optn);
		return menuBar;
	}

	/**
	 * This is 1-based. With no selection, getSelectedRow is -1, so the result is 0.
	 */
	public Integer getCurrentNo() {
		return getSearchListTable().getSelectedRow() + 1;
	}

	public Integer getTotalNo() {
		return getSearchList().size();
	}

	/**
	 * Moving goes through searchListTableAction, so the unsaved-change prompt applies just as it
	 * does for a mouse click.
	 */
	public void next() {
		searchListTableAction(getSearchListTable().getSelectedRow() + 1);
	}

	public void previous() {
		searchListTableAction(getSearchListTable().getSelectedRow() - 1);
	}
	
	/**
     * コントロールの値をクリアします
     * <p>クリアすると共に、以下のコントロールを不活性にします。
     * <ul>
     * <li>編集タブパネル { @link #getEditPanel() }
     * </ul>
     *  <pre>【注意事項】
     * 1.親クラスのCPanel#clearを継承
     * </pre>
     */
	@Override
	public void clear() {
		// The table is reset, the edit tab is disabled, the edit asset and messages are cleared,
		// and then the parent's clear runs last.
		initializeSearchListTable();
		getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
		setEditSisan(null);
		getMessageViewer().clear();
		super.clear();
	}

	/**
	 * The viewer is cleared, and only the edit panel's states are checked. commitButtonAction and
	 * updateButtonAction both rely on this.
	 */
	public boolean verify(MessageViewer messageViewer) {
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, getEditPanel());
	}

	/**
	 * Only the edit panel is checked, so changes to search conditions never trigger the
	 * move-confirmation prompt.
	 */
	public boolean isChanged() {
		return SwingUtil.checkChangedStates(getEditPanel());
	}
}
