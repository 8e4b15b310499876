/*
 * Runs an asset move screen. The user enters search conditions and a move year, lists the matching
 * assets, opens one asset in a detail tab, and commits a move through KanzIdouAppService. The
 * fields are shared in a fixed order: findButtonAction stores idounen, selectSearchAt uses it to
 * load one asset and stores selectResponse, and isChanged and verifyBeforeSsnidody then read that
 * response. beforeSelectedRow keeps the last row that was accepted, so the table can go back to it
 * when the user refuses to drop unsaved edits. Concrete subclasses fill the move-from and move-to
 * parts of the commit request and decide how the result table changes after a commit.
 */
package com.belnonex.campus.system.kanza.kanz.idou.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.FindResultLimitterForKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.kanza.common.app.KanzSisanAppService;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.kojin.PhotoLabel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.ConfirmDialogUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.kanz.idou.app.KanzIdouAppService;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouResponse;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;

/**
 * 固定資産_資産移動
 */
public abstract class KanzIdouPanel extends CPanel implements RowSwitchable, StateChangeChecker, StateVerifiable {

    private static final long serialVersionUID = -5438663076988170934L;

    /**
     * テーブルカラムサイズ 
     */
    private static final int[] COLSIZE_CODE = { 141, 160, 380, 100, 50, 100 };

    /**
     * 資産写真ファイルカテゴリID
     */
    private static final String SISAN_PHOTO_FILE_CATEGORY_ID = KubunCommon.FILECATEGORYID_PHOTO_SISAN.getValue();

    /**
     * Top part holds the condition and asset tabs; bottom part holds the search result list.
     */
    private JSplitPane mainSplitPane;

    /**
     * Tab 0 is the condition panel and tab 1 is the asset panel, whose title is set through
     * setTitleAtTaisyPanel.
     */
    private CTabbedPane bodyTabbedPane;

    /**
     * 条件タブ
     */
    private CPanel conditionPanel;

    /**
     * The move year is read from this panel both when searching and when the year is pushed into
     * findTabbedPane as its kaikenen value.
     */
    private KanzIdouFindSsnidonenPanel findSsnidonenPanel;

    private KanzIdouFindSisanNoPanel findSisanNoPanel;

    private KanzIdouFindBasicPanel findBasicPanel;

    private KanzIdouFindKanriPanel findKanriPanel;

    /**
     * Starts with the user's environment kaikenen and is then updated with the move year whenever
     * the year spinner changes or loses focus.
     */
    private KanzIdouFindTabbedPane findTabbedPane;

    private CButton clearButton;

    private CButton findButton;

    private CPanel searchListPanel;

    private SearchListHeaderComPanel searchListHeaderComPanel;

    private CTableScrollPane searchTableScrollPane;

    /**
     * Each row is one FindSsnIdoListResponse. Its view index is passed to selectSearchAt, and that
     * method converts it back to the row's data itself.
     */
    private CListTable<FindSsnIdoListResponse> searchListTable;

    /**
     * 検索結果リスト 
     */
    private List<FindSsnIdoListResponse> searchList = new ArrayList<>();

    /**
     * メインタブ：資産情報
     */
    private CPanel taisyPanel;

    /**
     * 資産情報（基本情報）入力画面
     */
    private KanzIdouShisanInfoBorderPanel ssnBasicInfoPanel;

    /**
     * 資産写真
     */
    private PhotoLabel sisanPhotoLabel;

    /**
     * Holds the move info panel and the meisai panel, which verify, showCommitConfirmDialog and
     * mappingUpdateToRequest all read from.
     */
    private KanzIdouShisanIdouTabbedPane shisanIdouTabbedPane;

    private CButton commitButton;

    /**
     * 選択行を退避
     */
    private int beforeSelectedRow;

    /**
     * Created in initialize. It sets the request's count before the search and checks the returned
     * list size in setSearchList.
     */
    private FindResultLimitter findResultLimitter;

    /**
     * Set only after selectSearchAt loads an asset successfully, and reset to null before each
     * search and after each successful commit. While it is null, isChanged always returns false.
     */
    private KanzIdouResponse selectResponse;

    /**
     * 移動年度
     */
    private Integer idounen;

    /**
     * This is the default constructor
     */
    public KanzIdouPanel() {
        // The CPanel setup runs first, then initialize builds the whole component tree.
        super();
        // initialize is an overridable method called during construction, so a subclass override
        // runs before the subclass's own field initializers.
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.setLocation(new Point(1, 0));
        // Must be created before any search, because findButtonAction and setSearchList call it
        // directly without a null check.
        findResultLimitter = new FindResultLimitterForKanza();
        this.add(getMainSplitPane());
        // The asset tab stays disabled until a search result row is loaded into it.
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
    }

    /**
     * This method initializes mainSplitPane
     * 
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
                    HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            // Disabling the split pane keeps the user from dragging the divider, which stays at
            // the configured location.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSearchListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /**
     * This method initializes bodyTabbedPane
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.addTab(MessageManager.getMessage("kanzidou.tabtitle.condition"), getConditionPanel());
            // Added with an empty title at index 1. setTitleAtTaisyPanel relies on that index.
            bodyTabbedPane.addTab("", getTaisyPanel());
            // Only the condition tab is enabled here; initialize disables the asset tab after the
            // pane is built.
            bodyTabbedPane.setEnabledComponent(getConditionPanel(), true);
        }
        return bodyTabbedPane;
    }

    /**
     * This method initializes conditionPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // The components are placed at fixed locations, and the clear and find buttons are
            // added last at the configured button positions.
            conditionPanel.add(getFindSsnidonenPanel());
            conditionPanel.add(getFindSisanNoPanel());
            conditionPanel.add(getFindBasicPanel());
            conditionPanel.add(getFindKanriPanel());
            conditionPanel.add(getFindTabbedPane());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * 資産移動年度
     */
    public KanzIdouFindSsnidonenPanel getFindSsnidonenPanel() {
        if (findSsnidonenPanel == null) {
            findSsnidonenPanel = new KanzIdouFindSsnidonenPanel();
            findSsnidonenPanel.setLocation(new Point(9, 6));
            // Losing focus on the year field pushes the current year into findTabbedPane, the same
            // way a spinner change does. This covers a value that was typed in without using the
            // spinner.
            findSsnidonenPanel.getSsnidonenYearPanel().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    ssnidonenYearAction();
                }
            });
            // Each spinner step immediately replaces findTabbedPane's kaikenen value with the
            // selected move year.
            findSsnidonenPanel.getSsnidonenYearPanel().addSpinnerChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    // 資産移動年度
                    getFindTabbedPane().setKaikenen(getFindSsnidonenPanel().getIdounen());

                }
            });
        }
        return findSsnidonenPanel;
    }

    /** 
     * 資産移動年度
     */
    protected void ssnidonenYearAction() {
        // 資産移動年度
        getFindTabbedPane().setKaikenen(getFindSsnidonenPanel().getIdounen());

    }

    /**
     * This method initializes findSisanNoPanel
     * 
     * @return com.belnonex.campus.system.kanza.kanz.idou.ui.swing.KanzIdouFindSisanNoPanel
     */
    protected KanzIdouFindSisanNoPanel getFindSisanNoPanel() {
        if (findSisanNoPanel == null) {
            findSisanNoPanel = new KanzIdouFindSisanNoPanel();
            findSisanNoPanel.setLocation(new Point(320, 6));
        }
        return findSisanNoPanel;
    }

    /**
     * This method initializes findBasicPanel
     * 
     * @return com.belnonex.campus.system.kanza.kanz.idou.ui.swing.KanzIdouFindBasicPanel
     */
    protected KanzIdouFindBasicPanel getFindBasicPanel() {
        if (findBasicPanel == null) {
            findBasicPanel = new KanzIdouFindBasicPanel();
            findBasicPanel.setLocation(new Point(9, 80));
        }
        return findBasicPanel;
    }

    /**
     * This method initializes findKanriPanel
     * 
     * @return com.belnonex.campus.system.kanza.kanz.idou.ui.swing.KanzIdouFindKanriPanel
     */
    protected KanzIdouFindKanriPanel getFindKanriPanel() {
        if (findKanriPanel == null) {
            findKanriPanel = new KanzIdouFindKanriPanel();
            findKanriPanel.setLocation(new Point(320, 80));
        }
        return findKanriPanel;
    }

    /**
     * This method initializes findTabbedPane
     * 
     * @return com.belnonex.campus.system.kanza.kanz.idou.ui.swing.KanzIdouFindTabbedPane
     */
    protected KanzIdouFindTabbedPane getFindTabbedPane() {
        if (findTabbedPane == null) {
            findTabbedPane = new KanzIdouFindTabbedPane();
            findTabbedPane.setLocation(new Point(633, 80));
            // The initial value comes from the user's environment setting kaikenen, before any
            // year is picked.
            findTabbedPane.setKaikenen(getKaikenen());
        }
        return findTabbedPane;
    }

    /**
     * This method initializes clearButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // The attribute chooses the button's standard look; the click is routed to
            // clearButtonAction.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
                    HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * This method initializes findButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            // The click is routed to findButtonAction, which checks the conditions, runs the query
            // and fills the result table.
            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * This method initializes searchListPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getSearchListPanel() {
        if (searchListPanel == null) {
            searchListPanel = new CPanel();
            searchListPanel.setLayout(new BorderLayout());
            searchListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            searchListPanel.add(getSearchTableScrollPane(), BorderLayout.CENTER);
        }
        return searchListPanel;
    }

    /**
     * This method initializes searchListHeaderComPanel
     * 
     * @return com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // Receives this panel, the split pane and the result table. Its controls are refreshed
            // through updateControls after every selection change.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getSearchListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    /**
     * This method initializes searchTableScrollPane
     */
    protected CTableScrollPane getSearchTableScrollPane() {
        if (searchTableScrollPane == null) {
            searchTableScrollPane = new CTableScrollPane();
            searchTableScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            searchTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            // The vertical scroll bar is always shown, so the table width does not jump when the
            // row count grows past the viewport.
            searchTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            searchTableScrollPane.setViewportView(getSearchListTable());
        }
        return searchTableScrollPane;
    }

    /**
     * This method initializes searchListTable
     */
    protected CListTable<FindSsnIdoListResponse> getSearchListTable() {
        if (searchListTable == null) {
            searchListTable = new CListTable<FindSsnIdoListResponse>();
            searchListTable.setSize(new Dimension(668, 90));
            searchListTable.setEnabled(true);
            searchListTable.setRequestFocusEnabled(true);
            searchListTable.setOpaque(true);
            searchListTable.setColumnSelectionAllowed(false);
            // Single selection keeps exactly one asset loaded in the asset tab at a time.
            searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            searchListTable.setShowGrid(true);
            searchListTable.setShowHorizontalLines(true);
            searchListTable.setShowVerticalLines(true);
            // Auto-resize is off so that the widths from COLSIZE_CODE are kept; the horizontal
            // scroll bar appears when they exceed the viewport.
            searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            searchListTable.setMinimumSize(new Dimension(668, 90));
            searchListTable.setAutoResizeColumnWidth(false);
            // Columns are defined before the data list is attached, so the initially empty
            // searchList is shown with the correct headers.
            initializeSearchListTable();
            searchListTable.setDataList(getSearchList());
            // A selection change is not applied directly: searchListTableAction first checks for
            // unsaved edits and may put the previous row back.
            searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                @Override
                public void selectedChange(CListSelectedEvent e) {
                    searchListTableAction(e.getViewIndex());
                }
            });
            searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                @Override
                public void tableHeaderClick(MouseEvent e) {
                    searchListTableHeaderAction(e);
                }
            });
        }
        return searchListTable;
    }

    /**
     * テーブル初期化
     */
    protected void initializeSearchListTable() {
        // Removes all columns before re-adding them, so clear can call this again without
        // duplicating columns.
        getSearchListTable().clearAll();
        getSearchListTable().addCodeItem("kanzidou.columnhead.ssnsricd", "ssnsricd", KubunKanza.CODE_SSNSRI,
                CodeDisplayType.CODNAM_R);
        getSearchListTable().addItem("kanzidou.columnhead.sisanNo", "sisanNo");
        getSearchListTable().addItem("kanzidou.columnhead.sisannam", "sisannam");
        getSearchListTable().addDateItem("kanzidou.columnhead.syutokdy", "syutokdy",
                ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        // Quantity and amount use a number operator with a true flag, while the other columns use
        // plain properties, a code-name display or an era-based date.
        getSearchListTable().addItem("kanzidou.columnhead.suuryou", new NumberPropertyOperator("suuryou", true));
        getSearchListTable().addItem("kanzidou.columnhead.syutkyen", new NumberPropertyOperator("syutkyen", true));
        // Loops over the array length, so each width is matched by index to the column added in
        // that position above.
        for (int i = 0; i < COLSIZE_CODE.length; i++) {
            getSearchListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_CODE[i]);
        }
    }

    /**
     * 検索結果リストを設定する。
     * 検索結果をリミッターで制限する。
     * @param searchList 検索結果リスト
     */
    protected void setSearchList(List<FindSsnIdoListResponse> searchList) {
        // When adjust returns false, a warning naming the maximum count is added, but the list is
        // still stored and shown.
        if (!findResultLimitter.adjust(searchList)) {
            addWarnMessage(null, "kanzidou.excess.error.message", findResultLimitter.getFindMaxCount());
        }

        // Field, table and header are updated together so that getTotalNo, the table rows and the
        // header controls agree.
        this.searchList = searchList;
        getSearchListTable().setDataList(searchList);
        // A new list invalidates the previous row index. -1 means a refused row switch restores no
        // selection.
        setBeforeSelectedRow(-1);
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 検索結果リストを取得する。
     * @return 検索結果リスト
     */
    protected List<FindSsnIdoListResponse> getSearchList() {
        return this.searchList;
    }

    /**
     *  This method initializes taisyPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getTaisyPanel() {
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            // The basic info panel, photo, move tabs and commit button are placed at fixed bounds.
            // The whole panel is cleared through getTaisyPanel().clear() each time a new row is
            // loaded.
            taisyPanel.add(getShisanInfoBorderPanel());
            taisyPanel.add(getShisanPhotoLabel());
            taisyPanel.add(getShisanIdouTabbedPane());
            taisyPanel.add(getCommitButton());
        }
        return taisyPanel;
    }

    /**
     * This method initializes ssnBasicInfoPanel
     * 
     * @return com.belnonex.campus.system.kanza.kanz.idou.ui.swing.KanzIdouShisanInfoBorderPanel
     */
    protected KanzIdouShisanInfoBorderPanel getShisanInfoBorderPanel() {
        if (ssnBasicInfoPanel == null) {
            ssnBasicInfoPanel = new KanzIdouShisanInfoBorderPanel();
            ssnBasicInfoPanel.setBounds(new Rectangle(9, 6, 790, 126));
        }
        return ssnBasicInfoPanel;
    }

    /**
     * This method initializes sisanPhotoLabel
     * 
     * @return com.belnonex.campus.system.common.ui.swing.kojin.PhotoLabel
     */
    protected PhotoLabel getShisanPhotoLabel() {
        if (sisanPhotoLabel == null) {
            sisanPhotoLabel = new PhotoLabel();
            sisanPhotoLabel.setLocation(new Point(810, 14));
            sisanPhotoLabel.setSize(new Dimension(120, 90));
            sisanPhotoLabel.setPhotoWidth(120);
            sisanPhotoLabel.setPhotoHeight(90);
            // The photo is found through the sisanNo property of the bean it is mapped from, which
            // selectSearchAt supplies as the response's ssnIdoResponse.
            sisanPhotoLabel.setMappingFromPropertyName("sisanNo");
            sisanPhotoLabel.setFileCategoryId(SISAN_PHOTO_FILE_CATEGORY_ID);
        }
        return sisanPhotoLabel;
    }

    /**
     * This method initializes shisanIdouTabbedPane
     * 
     * @return com.belnonex.campus.system.kanza.kanz.idou.ui.swing.KanzIdouShisanIdouTabbedPane
     */
    protected KanzIdouShisanIdouTabbedPane getShisanIdouTabbedPane() {
        if (shisanIdouTabbedPane == null) {
            shisanIdouTabbedPane = new KanzIdouShisanIdouTabbedPane();
            shisanIdouTabbedPane.setBounds(new Rectangle(9, 132, 925, 219));
        }
        return shisanIdouTabbedPane;
    }

    /**
     * This method initializes commitButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            // Uses the same configured X/Y as the find button, but in the asset tab rather than
            // the condition tab.
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            commitButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            commitButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    commitButtonAction();
                }
            });
        }
        return commitButton;
    }

    protected KanzSisanAppService getKanzSisanAppService() {
        // Looked up from the registry on every call rather than kept in a field.
        return (KanzSisanAppService) ApplicationServiceRegistry.getServiceObject(KanzSisanAppService.class);
    }

    protected KanzIdouAppService getKanzIdouAppService() {
        return (KanzIdouAppService) ApplicationServiceRegistry.getServiceObject(KanzIdouAppService.class);
    }

    /**
     * 開始年度を取得する。
     * @return 開始年度
     */
    protected Integer getKaikenen() {
        // Integer setting kaikenen from the user's environment for KubunCommon.UNYOU_KANZAI; used
        // as the initial value for findTabbedPane.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen");
    }

    /**
     * 導入年度を取得する。
     * @return 導入年度
     */
    protected Integer getDounynen() {
        // Integer setting dounynen from the same environment section. verifyFind rejects any move
        // year before it.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "dounynen");
    }

    /**
     * @return the beforeSelectedRow
     */
    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    /**
     * @param beforeSelectedRow the beforeSelectedRow to set
     */
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        // Set by setSearchList (-1), selectSearchAt and header clicks. Read when a row switch is
        // refused.
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * @return the selectResponse
     */
    public KanzIdouResponse getSelectResponse() {
        return selectResponse;
    }

    /**
     * @param selectResponse the selectResponse to set
     */
    public void setSelectResponse(KanzIdouResponse selectResponse) {
        this.selectResponse = selectResponse;
    }

    /**
     * 移動年度を取得する。
     * @return the idounen
     */
    public Integer getIdounen() {
        return idounen;
    }

    /**
     * 移動年度を設定する。
     * @param idounen the idounen to set
     */
    public void setIdounen(Integer idounen) {
        // Set only by findButtonAction, so a later selection uses the year of the last search, not
        // whatever the year field shows now.
        this.idounen = idounen;
    }

    /**
     * タイトルを設定する。
     * @param tabTitle タイトル等
     */
    protected void setTitleAtTaisyPanel(String tabTitle) {
        // Index 1 is the asset tab, because getBodyTabbedPane adds it second.
        getBodyTabbedPane().setTitleAt(1, tabTitle);
    }

    @Override
    public boolean isChanged() {
        // Without a loaded asset there is nothing to lose, so the result stays false and row
        // switches happen without asking.
        boolean result = false;
        if (getSelectResponse() != null) {
            // Checks only the direct children of each tab page that implement StateChangeChecker.
            // Any one change makes the result true, and the loop does not stop early.
            for (int index = 0; index < getShisanIdouTabbedPane().getTabCount(); index++) {
                CTabPanel tab = (CTabPanel) getShisanIdouTabbedPane().getComponentAt(index);
                for (Component component : tab.getComponents()) {
                    if (component instanceof StateChangeChecker) {
                        result |= ((StateChangeChecker) component).isChanged();
                    }
                }
            }
        }
        return result;
    }

    /**
     * 選択行の行番号を取得する。
     * @return 選択行の行番号
     */
    @Override
    public Integer getCurrentNo() {
        // getSelectedRow returns -1 when nothing is selected, so the one-based number is 0 then;
        // row index 2 gives 3.
        return getSearchListTable().getSelectedRow() + 1;
    }

    /**
     * 検索結果の件数を取得する。
     * @return 検索結果の件数
     */
    @Override
    public Integer getTotalNo() {
        // Counts the stored list, not the table rows, so rows removed from the table are still
        // counted until the next setSearchList.
        return getSearchList().size();
    }

    /**
     * 次へ移動する。
     */
    @Override
    public void next() {
        // Goes through searchListTableAction, so moving to the next row also asks about unsaved
        // edits and refreshes the header controls.
        searchListTableAction(getSearchListTable().getSelectedRow() + 1);
    }

    /**
     * 前へ移動する。
     */
    @Override
    public void previous() {
        searchListTableAction(getSearchListTable().getSelectedRow() - 1);
    }

    /**
     * 入力チェックを実施する。
     * 
     * @return チェック結果
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are removed so only the results of this run are shown.
        messageViewer.clear();

        boolean result = true;

        // 単項目チェック
        result &= SwingUtil.verifyStates(messageViewer, getComponents());
        // If single-field checks fail, the cross-field checks are skipped. They read dates from
        // the input panels and assume those values passed the field checks.
        if (!result) {
            return result;
        }

        // 異動年度と異動日付のチェック
        result &= verifySsnIdonen(messageViewer);

        // 異動日付の積年範囲でない場合チェック
        result &= verifySsnidodyFromTo(messageViewer);

        // 異動前日付事前チェック
        result &= verifyBeforeSsnidody(messageViewer);

        // （一部移動の場合）
        // 選択された異動発生簿に複数の異動対象資産が関連する場合、移動する資産を選択されていること。
        result &= getShisanIdouTabbedPane().getMeisaiPanel().verifySelectedIdohoukn(messageViewer);

        // OBJを選択された状態、（一部移動の場合）全異動対象資産を選択する場合"
        // 紐づく異動先資産のOBJIDがすべて同じであること。
        boolean isVisible = getShisanIdouTabbedPane().getIdouInfoPanel().getIdouObjButtonGroupPanel().isVisible();
        // Because each check is joined with &= rather than &&, every cross-field check runs even
        // after an earlier one fails, so all errors are collected at once.
        result &=
                getShisanIdouTabbedPane().getMeisaiPanel().verifySelectedAllIdou(messageViewer, isVisible);

        return result;
    }

    /**
     * 全てのコンポーネントをクリアする。
     */
    @Override
    public void clear() {
        // After the inherited clear, the table columns are rebuilt, messages are cleared and the
        // asset tab is disabled again until a row is loaded.
        super.clear();
        initializeSearchListTable();
        getMessageViewer().clear();
        // メインタブ「資産情報」
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
    }

    /**
     * クリアボタン押下時処理
     */
    protected void clearButtonAction() {
        // Clears everything, including the conditions and the asset tab.
        clear();
    }

    /**
     * 検索ボタン押下時処理
     */
    protected void findButtonAction() {
        // Clearing the move info panel and selectResponse before checking means a failed search
        // leaves no earlier asset loaded.
        getMessageViewer().clear();
        getShisanIdouTabbedPane().getIdouInfoPanel().clear();
        setSelectResponse(null);
        // When the condition check fails, the error dialog is shown against the condition panel
        // and no query is sent.
        if (!verifyFind(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            // メインタブ
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            return;
        }

        // The year is stored only after the check passes. selectSearchAt and the date checks later
        // use this stored value.
        setIdounen(getFindSsnidonenPanel().getIdounen());

        FindSsnIdoListRequest request = new FindSsnIdoListRequest();
        createRequest(request);
        // The limiter writes its count into the request before the query; setSearchList then
        // checks the returned list with adjust.
        findResultLimitter.setCount(request);
        setSearchList(getKanzIdouAppService().findSsnIdoList(request));

        // With zero hits a no-result dialog is shown. With exactly one hit that row is opened
        // straight away. With more, the user must pick a row and the asset tab stays disabled.
        if (getSearchList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        } else if (getSearchList().size() == 1) {
            selectSearchAt(0);
            getSearchListHeaderComPanel().updateControls();
        } else {
            // メインタブ
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    /**
     * 検索リクエストを作成する。
     * @param request 検索リクエスト
     */
    protected void createRequest(FindSsnIdoListRequest request) {
        // Copies the input of the four condition components into the request by mapping; the move
        // year panel is not in this set.
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getFindSisanNoPanel(), getFindBasicPanel(),
                getFindKanriPanel(), getFindTabbedPane() });
        // The upper date limit is the end date that DateUtil.getEndDate returns for the chosen
        // move year.
        request.setSsnidodyTo(DateUtil.getEndDate(getFindSsnidonenPanel().getIdounen()));
    }

    /**
     * 検索時の入力チェックを実施する。
     * 
     * @return チェック結果
     */
    protected boolean verifyFind(MessageViewer messageViewer) {
        messageViewer.clear();

        boolean result = true;
        // Checks only the components of the condition panel, so inputs in the asset tab cannot
        // block a search.
        result &= SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents());
        if (!result) {
            return result;
        }

        // 異動年度のチェック
        // 移動年度と導入年度の前後チェック
        Integer ssnidonen = getFindSsnidonenPanel().getIdounen();
        Integer dounynen = getDounynen();
        // Both values must be non-null, because compareTo unboxes them. For example, a move year
        // of 2019 with a dounynen of 2020 fails at once with its own message.
        if (ssnidonen.compareTo(dounynen) < 0) {
            result &= false;
            MessageUtil.addErrorMessage(messageViewer, getFindSsnidonenPanel().getSsnidonenYearPanel(),
                    MessageManager.getMessage("kanzidou.error.message,beforeido"));
            return result;
        }

        // 移動年度と積年範囲チェック

        // 利用者の開始年度・終了年度を取得する。
        User user = UserManager.get();

        // 開始異動日
        String ssnstrdy = user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "ssnstrdy", null);
        String ssnstrMsg = "";
        // The start-date setting is optional. When it is empty or missing, ssnstrMsg stays "" and
        // there is no lower bound.
        if (StringUtil.notEmpty(ssnstrdy)) { // 「開始異動日」が取得できた場合
            Integer ssnstrNen = DateUtil.getNendo(DateUtil.convertStringToDate(ssnstrdy));
            ssnstrMsg =
                    MessageManager.getMessage("kanzidou.error.message.ssnidodyfrom", DateUtil.convertDateToString(DateUtil.convertStringToDate(ssnstrdy), ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI)));
            // Compared by year, not by full date. A start date whose getNendo is 2021 rejects move
            // year 2020 but accepts 2021.
            if (ssnstrNen.compareTo(ssnidonen) > 0) {
                result &= false;
            }
        }

        // 終了異動日
        String ssnenddy = user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "ssnenddy", null);
        String ssnendMsg = "";
        if (StringUtil.notEmpty(ssnenddy)) { // 「終了異動日」が取得できた場合
            Integer ssnendNen = DateUtil.getNendo(DateUtil.convertStringToDate(ssnenddy));
            ssnendMsg =
                    MessageManager.getMessage("kanzidou.error.message.ssnidodyto", DateUtil.convertDateToString(DateUtil.convertStringToDate(ssnenddy), ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI)));
            // Upper bound, also by year. An end date whose getNendo is 2022 rejects move year
            // 2023.
            if (ssnendNen.compareTo(ssnidonen) < 0) {
                result &= false;
            }
        }

        // One error is added for the year field, carrying both bound texts, even when only one
        // bound failed or one text is empty.
        if (!result) {
            MessageUtil.addErrorMessage(messageViewer, getFindSsnidonenPanel().getSsnidonenYearPanel(),
                    MessageManager.getMessage("kanzidou.error.message.ssnidnenrangeout"), ssnstrMsg, ssnendMsg);
        }
        return result;
    }

    /**
     * 検索結果テーブル選択行変更時処理
     */
    protected void searchListTableAction(int viewIndex) {
        // Loads the new row only if there are no unsaved edits or the user agrees to drop them.
        // Otherwise the table selection goes back to beforeSelectedRow.
        if (canMoveNextSearch()) {
            getMessageViewer().clear();
            selectSearchAt(viewIndex);
        } else {
            getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
        }
        // Runs on both paths, so the header controls always match the final selection.
        getSearchListHeaderComPanel().updateControls();
        focusSelectedRow();
    }

    /**
     * 検索結果テーブルヘッダークリック時処理
     * @param e クリック情報
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        // The event source is the header of the result table, so getTable returns that table.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // Stores the row selected right now, so a refused row switch later restores the selection
        // that was in place at this header click.
        setBeforeSelectedRow(rowIndex);
        // 選択行がある場合、場所移動の件数を制御する。
        if (rowIndex >= 0) {
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * コミットボタン押下時処理
     */
    protected void commitButtonAction() {
        // The full verify check must pass before the confirmation dialog appears; any failure
        // shows the error dialog and stops.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 確認ダイアログにて[OK]ボタンを押下した場合、更新処理を行う。
        int result = showCommitConfirmDialog();
        // Only a return value of 0 from the confirmation dialog goes on to the insert; any other
        // value returns with nothing saved.
        if (result != 0) {
            return;
        }

        // 登録処理
        KanzIdouUpdateRequest request = new KanzIdouUpdateRequest();
        mappingUpdateToRequest(request);
        // The insert request is complete only after both subclass hooks and the meisai panel have
        // mapped their parts.
        KanzIdouUpdateResponse response = getKanzIdouAppService().insert(request);
        // A false result shows the exclusive error dialog and returns before selectResponse, the
        // table or the selection are changed.
        if (!response.isResult()) {
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // Cleared before the next load, so isChanged sees no pending edits once the table is
        // changed.
        setSelectResponse(null);

        // テーブル書き換え処理
        response.setIdotaiknAll(getShisanIdouTabbedPane().getIdouInfoPanel().getIdouObjRadioButtonAll().isSelected());
        // Taken before rebuildSearchListTable, which may remove this row when the whole asset was
        // moved.
        int selectedRow = getSearchListTable().getSelectedRow();
        rebuildSearchListTable(selectedRow, response);

        StringBuilder sb = new StringBuilder();
        // 「次処理選択」ダイアログ表示用変数セット(固定資産移動IDメッセージ)
        sb.append(MessageManager.getMessage("kanzidou.commit.dialog.result.message"));

        // 先方資産Noが変更された場合、メッセージ表示
        if (!(response.getSakssnno() == null) && !(request.getMinusSisanRequest().getSsnid().getSisanNo()
                .equals(response.getSakssnno()))) {
            sb.append(MessageManager.getMessage("kanzidou.commit.dialog.result.sakssnno", response.getSakssnno()));
        }
        // テーブル最終行の場合
        int nextRow = selectedRow + 1;
        // When the committed row was the last one, only an information dialog is shown. If the row
        // count has since dropped below the index, the index is moved onto the new last row; for
        // example, rows 3 to 2 with index 2 gives 1.
        if (nextRow >= getSearchListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this, sb.toString(),
                    MessageManager.getMessage("kanzidou.commit.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
            if (selectedRow >= getSearchListTable().getRowCount()) {
                selectedRow = getSearchListTable().getRowCount() - 1;
            }
        } else {
            // 「次処理選択」ダイアログの表示とユーザ入力
            // {[OK]が初期値, [次]ボタン}
            Object[] option = {
                    MessageManager.getMessage("kanzidou.button.agree"),
                    MessageManager.getMessage("kanzidou.commit.dialog.next.message") };
            // The two custom buttons return their array index: 0 for the agree button, 1 for the
            // next button, and JOptionPane.CLOSED_OPTION (-1) when the dialog is closed.
            result =
                    JOptionPane.showOptionDialog(this, sb.toString(), MessageManager.getMessage("kanzidou.commit.dialog.result.title"),
                            JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
            // NO_OPTION equals 1, the index of the next button. The index grows only for a partial
            // move; after a full move the row may have been removed, so the same index already
            // points to the following row.
            if (result == JOptionPane.NO_OPTION) {
                if (!response.isIdotaiknAll()) {
                    // 一部移動の場合、選択行を進める
                    selectedRow++;
                }
            }
        }

        // An empty table means no asset is left to load, so the view goes back to the condition
        // tab.
        if (getSearchListTable().getRowCount() == 0) {
            // 検索結果がない場合、メインタブへ設定
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            // 条件タブ選択に変更
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        } else {
            // Reloads the committed or next row from the service, so the asset tab shows data
            // saved after the commit.
            selectSearchAt(selectedRow);
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * コミット操作で確認ダイアログを表示する。
     * 
     * @return ダイアログ処理結果
     */
    public int showCommitConfirmDialog() {
        List<String> warnmsgs = new ArrayList<>();

        // （一部移動の場合）
        // 異動対象資産数量ONPGと選択された異動先資産リストの数量の合計と同じ数であるかチェック
        KanzIdouMeisaiPanel meisaiPanel = getShisanIdouTabbedPane().getMeisaiPanel();
        // Partial-move mode is taken from whether the partial meisai panel is visible; the
        // quantity warnings below apply only in that mode.
        boolean isPart = meisaiPanel.getHSsnmsPartPanel().isVisible();
        if (isPart) {
            // 異動対象資産数量ONPG
            Integer suuryou = null;
            // 異動先資産涼ONPG
            Integer idmotSuuryou = null;
            // Reads both spinner values from the first KanzIdouInfoComPanel child and ignores any
            // later ones.
            for (Component comp : getShisanIdouTabbedPane().getIdouInfoPanel().getComponents()) {
                if (comp instanceof KanzIdouInfoComPanel) {
                    suuryou = ((KanzIdouInfoComPanel) comp).getSuuryouSpinner().getInputIntegerValue();
                    idmotSuuryou = ((KanzIdouInfoComPanel) comp).getBeforeSuuryouSpinner().getInputIntegerValue();
                    break;
                }
            }

            if (suuryou != null) {
                // 異動対象資産の数量の合計
                int idoCount = meisaiPanel.getSelectedIdohouknCount();
                // For example, an entered quantity of 3 with 2 selected items adds a warning that
                // contains 3 and 2.
                if (suuryou.intValue() != idoCount) {
                    warnmsgs.add(MessageManager.getMessage("kanzidou.warnmsg.differ", suuryou, idoCount));
                }
            }

            // 移動後資産の場合は移動先資産数量ONPGの金額が「0」
            if (isResultSuuryouZero(idmotSuuryou)) {
                warnmsgs.add(MessageManager.getMessage("kanzidou.warnmsg.zero"));
            }
        }

        // The collected warnings are passed to the confirmation dialog, and commitButtonAction
        // treats a return value of 0 as approval.
        return ConfirmDialogUtil.showConfirmDialog(this,
                MessageManager.getMessage("kanzidou.commit.dialog.message"),
                MessageManager.getMessage("kanzidou.commit.dialog.title"),
                warnmsgs.toArray(new String[warnmsgs.size()]));
    }

    /**
     * 移動後資産の数量がゼロかチェックする。
     * 
     * @param idmotSuuryou
     * @return ゼロの場合はtrue、他はfalse
     */
    protected boolean isResultSuuryouZero(Integer idmotSuuryou) {
        // Null counts as not zero, so an empty spinner does not cause the zero warning.
        if (idmotSuuryou != null && idmotSuuryou.intValue() == 0) {
            return true;
        }
        return false;
    }

    /**
     * 登録リクエストにマッピングする。
     * 
     * @param request
     *            登録リクエスト
     */
    protected void mappingUpdateToRequest(KanzIdouUpdateRequest request) {
        // The subclass hooks fill the move-from and move-to parts first, then the meisai panel
        // adds its own data to the same request.
        mappingUpdateToRequestMinus(request);
        mappingUpdateToRequestPlus(request);
        getShisanIdouTabbedPane().getMeisaiPanel().mappingToRequest(request);
    }

    /**
     * 移動元の情報をマッピングする。
     * 
     * @param request
     *            登録リクエスト
     */
    protected abstract void mappingUpdateToRequestMinus(KanzIdouUpdateRequest request);

    /**
     * 移動後の情報をマッピングする。
     * 
     * @param request
     *            登録リクエスト
     */
    protected abstract void mappingUpdateToRequestPlus(KanzIdouUpdateRequest request);

    /**
     * 検索結果リストを指定して選択状態にする。
     * @param viewIndex 指定行
     * @return 状態設定の結果
     */
    protected boolean selectSearchAt(int viewIndex) {

        // The index is stored before anything else, so a refused switch later returns here even if
        // loading this row fails below.
        setBeforeSelectedRow(viewIndex);
        getSearchListTable().setCListRowSelectionInterval(viewIndex);

        // 資産情報タブの全入力項目を初期化する。
        getTaisyPanel().clear();

        // Reads the row through its view index, so it matches what the user clicked even when the
        // view order differs from the data order.
        FindSsnIdoListResponse sisanResponse = getSearchListTable().getViewData(viewIndex);
        // サービス引数取得
        KanzIdouRequest request = new KanzIdouRequest();
        request.setSisanId(sisanResponse.getSisanId());
        request.setSsnidonen(getIdounen());
        // Uses the stored search year, not the year field, for both the year and the end-date
        // limit.
        request.setSsnidodyTo(DateUtil.getEndDate(getIdounen()));
        KanzIdouResponse response = getKanzIdouAppService().findSearchList(request);

        // データが取得できない場合
        if (!findResult(response)) {
            // A missing response removes the row from the table and tries again with a neighbour.
            // For example, with 3 rows and index 2 failing, 2 rows remain and index 1 is loaded;
            // with index 0 failing, index 0 now holds the old next row. This repeats until a row
            // loads or the table is empty.
            SwingUtil.showErrorInfoDialog(this);
            // 固定資産移動情報テーブルから該当行を削除する。
            getSearchListTable().removeViewData(viewIndex);
            // After the removal, an empty table disables the asset tab and returns to the
            // conditions.
            if (getSearchListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                // 条件タブ選択に変更
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else {
                if (viewIndex >= getSearchListTable().getRowCount()) {
                    selectSearchAt(viewIndex - 1);
                } else {
                    selectSearchAt(viewIndex);
                }
            }
            return false;
        }

        // An empty ssnmsResponse list shows the exclusive error dialog and keeps the row, without
        // storing the response or enabling the asset tab.
        if (response.getSsnmsResponse().size() == 0) {
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return false;
        }

        // Stored before mapping, so the later change and date checks compare against this asset's
        // loaded data.
        setSelectResponse(response);
        getShisanInfoBorderPanel().setIdounen(getIdounen());
        SwingUtil.mappingComponentsFromResponse(response, new Component[] {getShisanInfoBorderPanel(),
                getShisanIdouTabbedPane() });
        // The photo label is filled from the nested ssnIdoResponse, the bean that holds the
        // sisanNo property it is mapped from.
        SwingUtil.mappingComponentFromResponse(response.getSsnIdoResponse(), getShisanPhotoLabel());

        // テーブルの表示モードを切り替える。
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();

        // メインタブ
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        // 資産情報タブ選択に変更
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());

        return true;
    }

    /**
     * 検索結果リスト選択状態をフォーカス状態にする。
     */
    protected void focusSelectedRow() {
        // Focus is requested after the current event has been handled, so selection changes and
        // dialogs from this event cannot take it back.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                getSearchListTable().requestFocus();
            }
        });
    }

    /**
     * 資産の情報の検索結果を判別する。
     * @param response レスポンス情報
     * @return 判別結果
     */
    protected boolean findResult(KanzIdouResponse response) {
        boolean result = true;
        // Both a null response and a null ssnIdoResponse count as no data. The message viewer is
        // cleared first so only the no-data error is shown.
        if ((response == null) || (response.getSsnIdoResponse() == null)) {
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("hojin.msg.nodata"));
            result = false;
        }
        return result;
    }

    /**
     * 異動年度事前チェック
     * @param messageViewer メッセージ表示
     * @return 判別結果
     */
    protected boolean verifySsnIdonen(MessageViewer messageViewer) {
        boolean result = true;

        Date ssnidoDate = getShisanIdouTabbedPane().getIdouInfoPanel().getSsnidodyPanel().getDate();
        Integer nendo = DateUtil.getNendo(ssnidoDate);
        // The move date's getNendo must equal the stored search year exactly; for example, a date
        // in a different year than idounen adds an error on the date panel.
        if (!(nendo.compareTo(getIdounen()) == 0)) {
            result &= false;
            MessageUtil.addErrorMessage(messageViewer, getShisanIdouTabbedPane().getIdouInfoPanel().getSsnidodyPanel(),
                    MessageManager.getMessage("kanzidou.error.message.idonendomiss"));
        }

        return result;
    }

    /**
     * 異動日付事前チェック
     * @param messageViewer メッセージ表示
     * @return 判別結果
     */
    protected boolean verifySsnidodyFromTo(MessageViewer messageViewer) {
        boolean result = true;

        Date ssnidoDate = getShisanIdouTabbedPane().getIdouInfoPanel().getSsnidodyPanel().getDate();

        // 利用者の開始年度・終了年度を取得する。
        User user = UserManager.get();

        // 開始異動日
        String ssnstrdy = user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "ssnstrdy", null);
        String ssnstrMsg = "";
        if (StringUtil.notEmpty(ssnstrdy)) { // 「開始異動日」が取得できた場合
            Date ssnstrDate = DateUtil.convertStringToDate(ssnstrdy);
            ssnstrMsg =
                    MessageManager.getMessage("kanzidou.error.message.ssnidodyfrom", DateUtil.convertDateToString(ssnstrDate, ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI)));
            // Unlike verifyFind, which compares years, this compares full dates, so a date one day
            // before the configured start date fails.
            if (ssnstrDate.compareTo(ssnidoDate) > 0) {
                result &= false;
            }
        }

        // 終了異動日
        String ssnenddy = user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "ssnenddy", null);
        String ssnendMsg = "";
        if (StringUtil.notEmpty(ssnenddy)) { // 「終了異動日」が取得できた場合
            Date ssnendNen = DateUtil.convertStringToDate(ssnenddy);
            ssnendMsg =
                    MessageManager.getMessage("kanzidou.error.message.ssnidodyto", DateUtil.convertDateToString(ssnendNen, ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI)));
            if (ssnendNen.compareTo(ssnidoDate) < 0) {
                result &= false;
            }
        }

        // A single error carrying both bound texts is placed on the date text field when either
        // bound fails.
        if (!result) {
            MessageUtil.addErrorMessage(
                    messageViewer,
                    getShisanIdouTabbedPane().getIdouInfoPanel().getSsnidodyPanel().getDateTextField(),
                    MessageManager.getMessage("kanzidou.error.message.syutokdyrangeout"), ssnstrMsg, ssnendMsg);
        }

        return result;
    }

    /**
     * 異動前日付事前チェック
     * @param messageViewer メッセージ表示
     * @return 判別結果
     */
    protected boolean verifyBeforeSsnidody(MessageViewer messageViewer) {
        boolean result = true;

        Date ssnidoDate = getShisanIdouTabbedPane().getIdouInfoPanel().getSsnidodyPanel().getDate();
        // Needs a loaded selectResponse. A move date earlier than the asset's current ssnidody
        // fails; an equal date passes.
        if (ssnidoDate.compareTo(getSelectResponse().getSsnIdoResponse().getSsnidody()) < 0) {
            result &= false;
            MessageUtil.addErrorMessage(messageViewer, getShisanIdouTabbedPane().getIdouInfoPanel().getSsnidodyPanel(),
                    MessageManager.getMessage("kanzidou.error.message.beforeidonendo"));
        }

        return result;
    }

    /**
     * 移動候補を判別する。
     * @return 判別結果
     */
    protected boolean canMoveNextSearch() {
        // With no edits, true is returned without a dialog.
        if (isChanged()) { // 入力フィールドを変更したかの判別。
            int result =

                    JOptionPane.showConfirmDialog(this,
                            MessageManager.getMessage("kanzidou.move.dialog.message"),
                            MessageManager.getMessage("kanzidou.move.dialog.title"), JOptionPane.YES_NO_OPTION);
            // OK_OPTION has the same value as YES_OPTION, so only a Yes answer allows the switch.
            // No or closing the dialog keeps the current row.
            if (result != JOptionPane.OK_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * 検索結果を書き換える。
     * @param viewIndex テーブル行
     * @param response レスポンス情報
     */
    protected void rebuildSearchListTable(int viewIndex, KanzIdouUpdateResponse response) {

        // The update response is compared with a newly constructed FindSsnIdoListResponse; when
        // the checker finds no change, the table is left as it is.
        BeanStateChangedChecker<FindSsnIdoListResponse> checker = new BeanStateChangedChecker<>();
        checker.setBeforeBean(new FindSsnIdoListResponse());
        if (!checker.isChanged(response.getUpdateResponse())) {
            return;
        }

        // The commit used a view index, but data access needs the model index, because the table's
        // view order can differ from its data order.
        int modelIndex = getSearchListTable().modelIndex(viewIndex);
        FindSsnIdoListResponse findResponse = getSearchListTable().getData(modelIndex);

        // A full move may remove the row, as the subclass decides; a partial move may change the
        // row's quantity and amount and then scrolls to it.
        if (response.isIdotaiknAll()) { // 異動対象：全部 
            // 削除対象の場合、テーブルから削除する。
            if (isDeleteTableForAll()) {
                getSearchListTable().removeData(findResponse);
            }
        } else { // 異動対象：一部
            // テーブルを更新する。
            if (isUpdateTableForPart()) {
                // Adds the update's values to the row's values. For example, a row quantity of 5
                // and an update quantity of 2 become 7, and the amount is added the same way with
                // add.
                findResponse.setSuuryou(findResponse.getSuuryou().intValue()
                        + response.getUpdateResponse().getSuuryou().intValue());
                findResponse.setSyutkyen(findResponse.getSyutkyen().add(response.getUpdateResponse().getSyutkyen()));
            }

            // 更新した行を表示する。
            getSearchListTable().showRow(modelIndex);
        }
    }

    /**
     * 全部異動時、Table削除フラグを判定する。
     * @return true：テーブルから削除する
     */
    public abstract boolean isDeleteTableForAll();

    /**
     * 一部異動時、Tableの更新フラグを判定する。
     * @return true：テーブルを更新する
     */
    public abstract boolean isUpdateTableForPart();
}
