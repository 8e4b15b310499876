/*
 * Provides a Swing screen where a user enters asset search conditions, runs the search through
 * KanzSsnrAppService, and views one chosen asset in detail. A vertical split holds a tabbed pane
 * on top, with a conditions tab and a target-asset tab, and the result table below. The find
 * button validates the condition panel, maps it into a request, applies the result limiter and
 * fills the table. Choosing a row, or getting exactly one hit, calls selectSearchAt. That method
 * fetches the detail, fills the target tabs and enables the target tab. The date from the last
 * search and the id of the last selected asset are kept in fields, and row selection and printing
 * reuse them.
 */
package com.belnonex.campus.system.kanza.kanz.ssnr.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.FindResultLimitterForKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.kanza.common.app.KanzSisanAppService;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.ExtendReferencePanel;
import com.belnonex.campus.system.common.ui.swing.kojin.PhotoLabel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.function.FunctionUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kanza.kanz.ssnr.app.KanzSsnrAppService;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrHSisanListRequest;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrResponse;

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
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.JTableHeader;

/**
 * Paging through the result table comes from getCurrentNo, getTotalNo, next and previous, which
 * work off the table's selected row.
 */
public class KanzSsnrPanel extends HojnExtractConPreservePanel implements RowSwitchable, StateVerifiable {

    private static final long serialVersionUID = 5130984372443605740L;

    /**
     * Preferred widths for the six columns added in initializeSearchListTable, in the same order:
     * status, asset number, name, acquisition date, quantity and price. The loop there takes
     * column i for index i of this array, so its length must stay equal to the number of columns
     * added.
     */
    private static final int[] COLSIZE_CODE = { 141, 160, 380, 100, 50, 100 };

    // 写真のカテゴリーは資産を想定
    private static final String SISAN_PHOTO_FILE_CATEGORY_ID = KubunCommon.FILECATEGORYID_PHOTO_SISAN.getValue();
    /** 検索上限数制限 */
    private static FindResultLimitter findResultLimitter = new FindResultLimitterForKanza();

    /**
     * Built lazily like every component field here: its getter creates it on the first call and
     * returns that same instance afterwards, so the getters can be called in any order.
     */
    private JSplitPane mainSplitPane;
    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;
    private CPanel taisyPanel;
    //検索条件
    private KanzSsnrFindSyokaiPanel findSyokaiPanel;
    private KanzSsnrFindSisanNoPanel findSisanNoPanel;
    private KanzSsnrFindBasicPanel findBasicPanel;
    private KanzSsnrFindKanriPanel findKanriPanel;
    private KanzSsnrFindTabbedPane findTabbedPane;

    private CButton clearButton;
    private CButton findButton;

    private CPanel searchListPanel;
    private SearchListHeaderComPanel searchListHeaderComPanel;
    private CTableScrollPane searchTableScrollPane;
    private CListTable<FindHSisanListResponse> searchListTable;

    /**
     * Starts as an empty list so that getSearchListTable can bind it before any search has run.
     * setSearchList replaces it with each search result.
     */
    private List<FindHSisanListResponse> searchList = new ArrayList<FindHSisanListResponse>();

    // 対象資産
    private KanzSsnrSisanInfoBorderPanel sisanInfoBorderPanel;
    private PhotoLabel sisanPhotoLabel;
    private CTabbedPane sisanTabbedPane;

    // 対象資産のタブ
    private KanzSsnrBasicPanel kanzSsnrBasicPanel;
    private KanzSsnrSyokyakPanel kanzSsnrSyokyakPanel;
    private KanzSsnrSyokyakRirekiPanel kanzSsnrSyokyakRirekiPanel;
    private KanzSsnrDetailPanel kanzSsnrDetailPanel;
    private KanzSsnrMeisaiPanel kanzSsnrMeisaiPanel;
    private KanzSsnrIdoInfoPanel kanzSsnrIdoInfoPanel;
    private KanzSsnrLeasePanel kanzSsnrLeasePanel;
    private KanzSsnrSpclnotePanel kanzSsnrSpclnotePanel;
    // 拡張情報
    private ExtendReferencePanel extendReferencePanel;
    // KDCP
    private CButton printButton;

    /**
     * Movement date taken from the last find request. It is sent with every detail request,
     * converted to a fiscal year for the target panels, and passed to printing. It stays null
     * until the first search.
     */
    private Date ssnidody;
    /**
     * Id of the last row passed to selectSearchAt. It is set before the detail is checked, so it
     * also holds the id of a row that failed and was removed. Printing reads it.
     */
    private Long sisanId;

    /**
     * Building the whole component tree starts here, through initialize and the lazy getters it
     * reaches.
     */
    public KanzSsnrPanel() {
        initialize();

    }

    protected void initialize() {
        // Panel size comes from the shared HJConst layout constants, so this screen matches the
        // other screens built on the same base panel.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.add(getMainSplitPane());
    }

    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
                    HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            mainSplitPane.setEnabled(true);
            mainSplitPane.setLocation(new Point(1, 0));
            // The condition and target tabs go in the top half and the result list in the bottom
            // half. The divider position is also taken from HJConst.
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSearchListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.addTab("kanzssnr.tabtitle.condition", getConditionPanel());
            bodyTabbedPane.addTab("kanzssnr.tabtitle.taisy", getTaisyPanel());
            // 対象タブは非活性にする
            bodyTabbedPane.setEnabledComponent(this.getConditionPanel(), true);
            bodyTabbedPane.setEnabledComponent(this.getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * Children are placed at absolute bounds. This panel's components are both validated by
     * verifyFind and mapped into the find request, so any field added here becomes part of
     * validation and of the search request.
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getFindSyokaiPanel());
            conditionPanel.add(getFindSisanNoPanel());
            conditionPanel.add(getFindBasicPanel());
            conditionPanel.add(getFindKanriPanel());
            conditionPanel.add(getFindTabbedPane());
            conditionPanel.add(this.getClearButton());
            conditionPanel.add(this.getFindButton());
        }
        return conditionPanel;
    }

    protected KanzSsnrFindSyokaiPanel getFindSyokaiPanel() {
        if (findSyokaiPanel == null) {
            findSyokaiPanel = new KanzSsnrFindSyokaiPanel();
            findSyokaiPanel.setBounds(new Rectangle(9, 6, 304, 72));
            // Leaving the reference date field pushes that date's fiscal year into the department
            // tree of the find tabs, so the tree follows the chosen date.
            findSyokaiPanel.getDateTextFieldPanel().getDateTextField().addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    actionFocusLost();
                }
            });
        }
        return findSyokaiPanel;
    }

    protected KanzSsnrFindSisanNoPanel getFindSisanNoPanel() {
        if (findSisanNoPanel == null) {
            findSisanNoPanel = new KanzSsnrFindSisanNoPanel();
            findSisanNoPanel.setBounds(new Rectangle(320, 6, 615, 72));
        }
        return findSisanNoPanel;
    }

    protected KanzSsnrFindBasicPanel getFindBasicPanel() {
        if (findBasicPanel == null) {
            findBasicPanel = new KanzSsnrFindBasicPanel();
            findBasicPanel.setBounds(new Rectangle(9, 80, 304, 272));
        }
        return findBasicPanel;
    }

    protected KanzSsnrFindKanriPanel getFindKanriPanel() {
        if (findKanriPanel == null) {
            findKanriPanel = new KanzSsnrFindKanriPanel();
            findKanriPanel.setBounds(new Rectangle(320, 80, 304, 272));
        }
        return findKanriPanel;
    }

    protected KanzSsnrFindTabbedPane getFindTabbedPane() {
        if (findTabbedPane == null) {
            findTabbedPane = new KanzSsnrFindTabbedPane();
            findTabbedPane.setBounds(new Rectangle(633, 78, 304, 272));
        }
        return findTabbedPane;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // Placed at the shared clear-button position used by the condition area.
            clearButton
                    .setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y
                            .getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            // The print button on the target tab uses the same coordinates, because the two
            // buttons sit on different tabs.
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
                    .getIntValue()));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    protected KanzSisanAppService getKanzSisanAppService() {
        return (KanzSisanAppService) ApplicationServiceRegistry.getServiceObject(KanzSisanAppService.class);
    }

    /**
     * 一覧リストを設定する<br>
     *
     * @param searchList
     *            一覧データ
     */
    protected void setSearchList(List<FindHSisanListResponse> searchList) {
        // When the limiter's adjust reports false, a warning carrying the maximum count is added.
        // The list is still stored and shown afterwards.
        if (!findResultLimitter.adjust(searchList)) {
        	 this.addWarnMessage(null, "kanzssnr.excess.error.message", new Object[] { findResultLimitter.getFindMaxCount() });
        }
        // The field, the table and the header panel's controls are updated together, so the paging
        // counts and the table rows come from the same list.
        this.searchList = searchList;
        getSearchListTable().setDataList(searchList);
        getSearchListHeaderComPanel().updateControls();
    }

    protected CPanel getSearchListPanel() {
        if (searchListPanel == null) {
            searchListPanel = new CPanel();
            searchListPanel.setLayout(new BorderLayout());
            searchListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            searchListPanel.add(getSearchTableScrollPane(), BorderLayout.CENTER);
        }
        return searchListPanel;
    }

    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // The header panel receives this panel, the split pane and the table, so it can drive
            // paging and the split layout from the table's state.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, this.getMainSplitPane(),
                    getSearchListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    protected CTableScrollPane getSearchTableScrollPane() {
        if (searchTableScrollPane == null) {
            searchTableScrollPane = new CTableScrollPane();
            searchTableScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            searchTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            // The vertical scrollbar is always shown. The horizontal one appears when needed,
            // because the fixed column widths can exceed the view.
            searchTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            searchTableScrollPane.setViewportView(getSearchListTable());
        }
        return searchTableScrollPane;
    }

    /**
     * 資産一覧テーブルを返します。
     *
     * @return 資産一覧テーブル
     */
    protected CListTable<FindHSisanListResponse> getSearchListTable() {
        if (searchListTable == null) {
            searchListTable = new CListTable<FindHSisanListResponse>();
            // The size and the minimum size are both fixed so that the bottom half of the split
            // keeps a usable table height.
            searchListTable.setSize(new Dimension(668, 90));
            searchListTable.setEnabled(true);
            searchListTable.setRequestFocusEnabled(true);
            searchListTable.setOpaque(true);
            searchListTable.setColumnSelectionAllowed(false);
            // Single selection means getSelectedRow identifies exactly one asset, which the paging
            // methods depend on.
            searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            searchListTable.setShowGrid(true);
            searchListTable.setShowHorizontalLines(true);
            searchListTable.setShowVerticalLines(true);
            // Auto resize is turned off so the widths from COLSIZE_CODE are kept rather than
            // stretched to the viewport.
            searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            searchListTable.setMinimumSize(new Dimension(668, 90));
            searchListTable.setAutoResizeColumnWidth(false);

            // ヘッダーの設定
            initializeSearchListTable();

            // 一覧リストの設定
            searchListTable.setDataList(getSearchList());

            // 共有テーブルの操作
            searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    searchListTableAction(e.getViewIndex());
                }

            });
            // A header click only refreshes the header panel's controls, and only when a row is
            // selected.
            searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                public void tableHeaderClick(MouseEvent e) {
                    searchListTableHeaderAction(e);
                }
            });
        }
        return searchListTable;
    }

    /**
     * 資産一覧テーブルのヘッダーを初期化します。
     */
    protected void initializeSearchListTable() {
        // Existing columns are removed before they are added again. This method runs both when the
        // table is built and from clear, so it does not add duplicate columns.
        getSearchListTable().clearAll();
        getSearchListTable().addCodeItem("kanzssnr.columnhead.ssnsricd", // 処理状態
                "ssnsricd", KubunKanza.CODE_SSNSRI, CodeDisplayType.CODNAM_R);
        getSearchListTable().addItem("kanzssnr.columnhead.sisanNo", // 資産Ｎｏ
                "sisanNo");
        getSearchListTable().addItem("kanzssnr.columnhead.sisannam", // 資産名称
                "sisannam");
        getSearchListTable().addDateItem("kanzssnr.columnhead.syutokdy", // 取得年月日
                "syutokdy", ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        getSearchListTable().addItem("kanzssnr.columnhead.suuryou", // 数量
                new NumberPropertyOperator("suuryou", true));
        getSearchListTable().addItem("kanzssnr.columnhead.syutkyen", // 取得価格
                new NumberPropertyOperator("syutkyen", true));
        // 一覧リストの幅
        for (int i = 0; i < COLSIZE_CODE.length; i++) {
            getSearchListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_CODE[i]);
        }
    }

    /**
     * 一覧リストを取得する<br>
     *
     * @return 一覧データ
     */
    protected List<FindHSisanListResponse> getSearchList() {
        return searchList;
    }

    protected KanzSsnrAppService getKanzSsnrAppService() {
        return (KanzSsnrAppService) ApplicationServiceRegistry.getServiceObject(KanzSsnrAppService.class);
    }

    // 対象資産

    protected CPanel getTaisyPanel() {
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            // The target tab holds the summary border panel, the photo, the detail tabs and the
            // print button. The summary panel and the photo both receive the detail response in
            // selectSearchAt.
            taisyPanel.add(getSisanInfoBorderPanel());
            taisyPanel.add(getSisanPhotoLabel());
            taisyPanel.add(getSisanTabbedPane());
            taisyPanel.add(getPrintButton());
        }
        return taisyPanel;
    }

    protected KanzSsnrSisanInfoBorderPanel getSisanInfoBorderPanel() {
        if (sisanInfoBorderPanel == null) {
            sisanInfoBorderPanel = new KanzSsnrSisanInfoBorderPanel();
            sisanInfoBorderPanel.setTitleLetterMessage("kanzssnr.ptitle.taisy.basicinfo");
            sisanInfoBorderPanel.setBounds(new Rectangle(9, 6, 790, 99));
        }
        return sisanInfoBorderPanel;
    }

    protected PhotoLabel getSisanPhotoLabel() {
        if (sisanPhotoLabel == null) {
            sisanPhotoLabel = new PhotoLabel();
            sisanPhotoLabel.setLocation(new Point(810, 14));
            sisanPhotoLabel.setSize(new Dimension(120, 90));
            sisanPhotoLabel.setPhotoWidth(120);
            sisanPhotoLabel.setPhotoHeight(90);
            // The photo is looked up from the asset number in the mapped detail response, within
            // the asset photo file category.
            sisanPhotoLabel.setMappingFromPropertyName("sisanNo");
            sisanPhotoLabel.setFileCategoryId(SISAN_PHOTO_FILE_CATEGORY_ID);
            sisanPhotoLabel.setEditable(false);
        }
        return sisanPhotoLabel;
    }

    protected CTabbedPane getSisanTabbedPane() {
        if (sisanTabbedPane == null) {
            sisanTabbedPane = new CTabbedPane();
            sisanTabbedPane.setSize(new Dimension(925, 242));
            sisanTabbedPane.setLocation(new Point(9, 107));
            sisanTabbedPane.addTab("kanzssnr.tabtitle.taisy.basicinfo", getKanzSsnrBasicPanel());
            sisanTabbedPane.addTab("kanzssnr.tabtitle.taisy.sykyakinfo", getKanzSsnrSyokyakPanel());
            sisanTabbedPane.addTab("kanzssnr.tabtitle.taisy.rirekiinfo", getKanzSsnrSyokyakRirekiPanel());
            sisanTabbedPane.addTab("kanzssnr.tabtitle.taisy.detailinfo", getKanzSsnrDetailPanel());
            sisanTabbedPane.addTab("kanzssnr.tabtitle.taisy.meisaiinfo", getKanzSsnrMeisaiPanel());
            sisanTabbedPane.addTab("kanzssnr.tabtitle.taisy.idoinfo", getKanzSsnrIdoInfoPanel());
            sisanTabbedPane.addTab("kanzssnr.tabtitle.taisy.leaseinfo", getKanzSsnrLeasePanel());
            sisanTabbedPane.addTab("kanzssnr.tabtitle.taisy.spclnote", getKanzSsnrSpclnotePanel());
            //拡張情報のデータが無い場合は、拡張情報タブを設定しない
            if (this.getExtendReferencePanel().getExtndList().size() != 0) {
                sisanTabbedPane.addTab("kanzssnr.tabtitle.taisy.extendinfo", getExtendReferencePanel());
            }
        }
        return sisanTabbedPane;
    }

    // 対象資産

    protected KanzSsnrBasicPanel getKanzSsnrBasicPanel() {
        if (kanzSsnrBasicPanel == null) {
            kanzSsnrBasicPanel = new KanzSsnrBasicPanel();
        }
        return kanzSsnrBasicPanel;
    }

    protected KanzSsnrSyokyakPanel getKanzSsnrSyokyakPanel() {
        if (kanzSsnrSyokyakPanel == null) {
            kanzSsnrSyokyakPanel = new KanzSsnrSyokyakPanel();
        }
        return kanzSsnrSyokyakPanel;
    }

    protected KanzSsnrSyokyakRirekiPanel getKanzSsnrSyokyakRirekiPanel() {
        if (kanzSsnrSyokyakRirekiPanel == null) {
            kanzSsnrSyokyakRirekiPanel = new KanzSsnrSyokyakRirekiPanel();
        }
        return kanzSsnrSyokyakRirekiPanel;
    }

    protected KanzSsnrDetailPanel getKanzSsnrDetailPanel() {
        if (kanzSsnrDetailPanel == null) {
            kanzSsnrDetailPanel = new KanzSsnrDetailPanel();
        }
        return kanzSsnrDetailPanel;
    }

    protected KanzSsnrMeisaiPanel getKanzSsnrMeisaiPanel() {
        if (kanzSsnrMeisaiPanel == null) {
            kanzSsnrMeisaiPanel = new KanzSsnrMeisaiPanel();
        }
        return kanzSsnrMeisaiPanel;
    }

    protected KanzSsnrIdoInfoPanel getKanzSsnrIdoInfoPanel() {
        if (kanzSsnrIdoInfoPanel == null) {
            kanzSsnrIdoInfoPanel = new KanzSsnrIdoInfoPanel();
        }
        return kanzSsnrIdoInfoPanel;
    }

    protected KanzSsnrLeasePanel getKanzSsnrLeasePanel() {
        if (kanzSsnrLeasePanel == null) {
            kanzSsnrLeasePanel = new KanzSsnrLeasePanel();
        }
        return kanzSsnrLeasePanel;
    }

    protected KanzSsnrSpclnotePanel getKanzSsnrSpclnotePanel() {
        if (kanzSsnrSpclnotePanel == null) {
            kanzSsnrSpclnotePanel = new KanzSsnrSpclnotePanel();
        }
        return kanzSsnrSpclnotePanel;
    }

    protected ExtendReferencePanel getExtendReferencePanel() {
        if (extendReferencePanel == null) {
            // Bound to the asset table's extension items. When the pane is built, its item list
            // decides whether the extension tab exists.
            extendReferencePanel = new ExtendReferencePanel(KubunCommon.TABLE_HSISAN);
            extendReferencePanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));

        }
        return extendReferencePanel;
    }

    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            // This shares the find button's coordinates. The two can stand at the same spot
            // because they are on different tabs.
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
                    .getIntValue()));
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    protected void actionFocusLost() {
        // A cleared date sets the tree's fiscal year to null. Otherwise the year is derived from
        // the date with DateUtil.getNendo.
        if (this.getFindSyokaiPanel().getDateTextFieldPanel().getDate() == null) {
            this.getFindTabbedPane().getBumonTreePanel().setKaikenen(null);
        } else {
            this.getFindTabbedPane().getBumonTreePanel().setKaikenen(
                    DateUtil.getNendo(this.getFindSyokaiPanel().getDateTextFieldPanel().getDate()));
        }
    }

    /**
     * クリアボタンのアクションです。
     */
    protected void clearButtonAction() {
        clear();
    }

    protected void findButtonAction() {
        // Steps of a search: clear messages, validate, map the condition panel into a request,
        // apply the limiter, fetch and display, remember the date, then branch on the hit count.
        getMessageViewer().clear();

        // On a validation error the search stops before any service call, and the earlier list
        // stays in the table.
        if (!verifyFind(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        final KanzSsnrHSisanListRequest request = new KanzSsnrHSisanListRequest();
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });
        // The limiter writes its count into the request before the service call. setSearchList
        // then checks the returned list against the same limiter.
        findResultLimitter.setCount(request);
        setSearchList(getKanzSsnrAppService().findHSisanList(request));
        // The date is read from the request only after the list is set, so that the detail fetches
        // for this list use the date the list was searched with.
        ssnidody = request.getSsnidody();
        // With no hits a dialog is shown. With one hit it is selected at once, which opens the
        // target tab. With more hits the target tab is disabled until the user picks a row.
        if (getSearchList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        } else if (getSearchList().size() == 1) {
            selectSearchAt(0);
            getSearchListHeaderComPanel().updateControls();
        } else {
            // 対象タブは非活性にする
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    protected void printButtonAction() {
        // Only an OK answer goes on. Cancel or closing the dialog returns without printing.
        Object[] msg = { MessageManager.getMessage("gknosyjr.print.dialog.message") };
        int result = JOptionPane.showConfirmDialog(this, msg, MessageManager.getMessage("gknosyjr.print.dialog.title"),
                JOptionPane.OK_CANCEL_OPTION);
        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        // KDCPに送る引数のセット
        Map<String, Object> request = new HashMap<String, Object>();
        // The function dialog receives the selected asset id and the search date under fixed keys,
        // and it is owned by this panel.
        request.put("sisanId", sisanId);
        request.put("ssnidody", ssnidody);
        FunctionUtil.showFunctionDialog("KanzKdcpCF", request, this);

    }

    /**
     * Every direct child of the condition panel is checked in one call. The viewer is cleared
     * first, so only the errors from this check are shown.
     */
    protected boolean verifyFind(MessageViewer messageViewer) {
        messageViewer.clear();
        boolean result = true;

        // 検索タブバリデーションのチェック
        result &= SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents());
        return result;
    }

    // テーブルヘッダーをクリックされたイベント
    protected void searchListTableHeaderAction(MouseEvent e) {
        // The source is cast to JTableHeader, so this handler expects to be called only for header
        // mouse events.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // 対象行が選択された状態の場合
        if (rowIndex >= 0) {
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * Each row choice clears old messages before loading, so errors from an earlier row do not
     * stay on screen.
     */
    protected void searchListTableAction(int viewIndex) {
        getMessageViewer().clear();
        selectSearchAt(viewIndex);
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * Selects the row, builds a detail request from the row's asset id, movement id and movement
     * number plus the remembered date, and calls findSearchList. When findResult rejects the
     * reply, the row is dropped from the table. If rows remain, the method calls itself again
     * until a row loads or the table is empty. Example: three rows, index 2 fails, two remain; 2
     * is not below 2, so index 1 is tried. If index 0 fails instead, the next row moves up into
     * index 0 and is tried.
     */
    protected void selectSearchAt(int viewIndex) {
        getSearchListTable().setCListRowSelectionInterval(viewIndex);
        FindHSisanListResponse sisanResponse = getSearchListTable().getViewData(viewIndex);
        sisanId = sisanResponse.getSisanId();
        FindHSisanDetailRequest request = new FindHSisanDetailRequest();
        request.setSisanId(sisanResponse.getSisanId());
        request.setSsnidId(sisanResponse.getSsnidId());
        request.setSsnidono(sisanResponse.getSsnidono());
        request.setSsnidody(ssnidody);
        KanzSsnrResponse response = getKanzSsnrAppService().findSearchList(request);

        if (!this.findResult(response)) {
            SwingUtil.showErrorInfoDialog(this);
            getSearchListTable().removeViewData(viewIndex);
            // With no rows left, the target tab is disabled and the condition tab is shown, so no
            // stale asset stays visible.
            if (getSearchListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else if (viewIndex >= getSearchListTable().getRowCount()) {
                selectSearchAt(viewIndex - 1);
            } else {
                selectSearchAt(viewIndex);
            }
            return;
        }
        // The fiscal year must be set on these panels before mapping, so that their year-dependent
        // fields follow the search date.
        getKanzSsnrBasicPanel().setKaikenen(DateUtil.getNendo(ssnidody));
        getKanzSsnrIdoInfoPanel().setKaikenen(DateUtil.getNendo(ssnidody));
        // Fields of the detail part of the reply fill the summary, most tabs and the photo. The
        // reply object itself fills the depreciation history, line items and movement tabs, which
        // findResult has checked to be non-empty.
        SwingUtil.mappingComponentsFromResponse(response.getDetailResponse(), new Component[] { getSisanInfoBorderPanel(),
                getKanzSsnrBasicPanel(), getKanzSsnrSyokyakPanel(), getKanzSsnrDetailPanel(), getKanzSsnrLeasePanel(),
                getKanzSsnrSpclnotePanel(), getExtendReferencePanel(), getSisanPhotoLabel() });
        SwingUtil.mappingComponentsFromResponse(response, new Component[] { getKanzSsnrSyokyakRirekiPanel(),
                getKanzSsnrMeisaiPanel(), getKanzSsnrIdoInfoPanel() });
        // The related asset's number and name are joined with a full-width space, and empty parts
        // are skipped, so a missing name leaves only the number.
        getKanzSsnrBasicPanel().getKryhtIdLabel().setText(
                HJStringUtil.stringsToDelimitedListExceptEmpty(StringUtil.FULL_SPACE, // 全角スペース
                        new String[] { response.getKrysisanNo(), response.getKrysisannam(), }));
        getKanzSsnrDetailPanel().getTatemonoLabel().setText(
                HJStringUtil.stringsToDelimitedListExceptEmpty(StringUtil.FULL_SPACE, // 全角スペース
                        new String[] { response.getTmnsisanNo(), response.getTmnsisannam() }));
        // The line-item panel gets the asset, movement id and movement number keys of the loaded
        // detail.
        getKanzSsnrMeisaiPanel().setSisanId(response.getDetailResponse().getSisanId());
        getKanzSsnrMeisaiPanel().setSsnidId(response.getDetailResponse().getSsnidId());
        getKanzSsnrMeisaiPanel().setSsnidono(response.getDetailResponse().getSsnidono());
        getKanzSsnrDetailPanel().setDataArray(response.getSntflList());
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
        // 対象タブを活性にする
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
    }

    /**
     * 単票資産の表示データが揃っているかチェックします。<br>
     * @param response 資産レスポンス
     * @return チェック結果の真偽値
     */
    protected boolean findResult(KanzSsnrResponse response) {
        // Returns false in two cases: when there is no detail, the no-data message is shown; when
        // any of the depreciation, line-item or movement lists is empty, the data-missing message
        // is shown. Both paths clear the viewer first, so only one error is shown.
        boolean result = true;
        if (response.getDetailResponse() == null) {
            // 単一資産が取得できなかった
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("hojin.msg.nodata"));
            result = false;
        } else if (response.getHsykykResponse().size() == 0 //
                || response.getSsnmsResponse().size() == 0 //
                || response.getIdoResponse().size() == 0) {
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager
                    .getMessage("kanzssnr.error.message.datamiss"));
            result = false;
        }
        return result;
    }

    /** ページング制御時の現在表示番号の取得 */
    public Integer getCurrentNo() {
        // The result is 1-based: row 0 selected gives 1, and no selection (-1) gives 0.
        return getSearchListTable().getSelectedRow() + 1;
    }

    /** ページング制御時の全表示番号の取得 */
    public Integer getTotalNo() {
        // Counts the stored list, not the table's current row count.
        return getSearchList().size();
    }

    /** ページング制御時の次データ表示 */
    public void next() {
        // Loads the row after the current one through the same path as a click, so a failing row
        // is removed and its neighbour tried.
        this.searchListTableAction(getSearchListTable().getSelectedRow() + 1);
    }

    /** ページング制御時の前データ表示 */
    public void previous() {
        // Loads the row before the current one. From row 3 (index 2) it asks for index 1.
        this.searchListTableAction(getSearchListTable().getSelectedRow() - 1);
    }

    /** 画面項目の状態をチェックする<br> */
    public boolean verify(MessageViewer messageViewer) {
        // 実装していません
        return false;
    }

    @Override
    public void clear() {
        // ヘッダーの設定
        initializeSearchListTable();

        // 対象タブは非活性にする
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        // メッセージのクリア
        getMessageViewer().clear();
        // 検索条件、一覧テーブルのクリア
        super.clear();

        // 初期値を設定
        getFindSyokaiPanel().getDateTextFieldPanel().setDate(DateUtil.getNowSystemDate());
        getFindSyokaiPanel().getDateTextFieldPanel().setEraType(
                ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));

    }

    /** 大項目抽出のリクエストオブジェクトを生成して返却 */
    @Override
    protected Object getFindRequest() {
        // Returns a new empty request on each call, of the same type the find button uses.
        return new KanzSsnrHSisanListRequest();
    }

    /** 大項目のタブを取得 */
    protected CTabbedPane getTaisyoTabbedPane() {
        // Hands the body pane to the base class under this name.
        return getBodyTabbedPane();
    }

    /**
     * リクエストの検索条件を検索条件パネルへマッピングします。
     *
     * @param request
     *            マッピング元のリクエスト
     */
    protected void setMappingPanelFromXml(Serializable request) {
        // 検索項目をマッピングする
        HojnExtractMappingUtil.mappingFromResToVariousPanel(request, getFindSisanNoPanel().getSisanNoVariousPanel(),
                "sisanNoExtractVariousInfo");
        HojnExtractMappingUtil.mappingFromResToVariousPanel(request, getFindSisanNoPanel().getOldSisanNoVariousPanel(),
                "oldSisanNoExtractVariousInfo");
        SwingUtil.mappingComponentsFromResponse(request, new Component[] { getFindSyokaiPanel(), getFindBasicPanel(),
                getFindKanriPanel(), getFindTabbedPane() });
    }

    /**
     * The mirror of setMappingPanelFromXml: the same panels and property names, written into the
     * given object, which is returned filled.
     */
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // 検索項目をマッピングする
        HojnExtractMappingUtil.mappingFromVariousPanelToRes(requestObj, getFindSisanNoPanel().getSisanNoVariousPanel(),
                "sisanNoExtractVariousInfo");
        HojnExtractMappingUtil.mappingFromVariousPanelToRes(requestObj, getFindSisanNoPanel()
                .getOldSisanNoVariousPanel(), "oldSisanNoExtractVariousInfo");
        SwingUtil.mappingComponentsToRequest(requestObj, new Component[] { getFindSyokaiPanel(), getFindBasicPanel(),
                getFindKanriPanel(), getFindTabbedPane() });
        return requestObj;
    }

}
