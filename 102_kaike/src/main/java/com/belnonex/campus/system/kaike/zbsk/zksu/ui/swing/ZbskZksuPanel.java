/*
 * A Swing screen that searches records keyed by a kaisyocd and a zaimshcd pair, lists them, and
 * lets the user create, edit and delete their calculation rows. The condition tab feeds
 * findButtonAction, which asks ZbskZksuAppService for the list shown in the table under the split.
 * Choosing a row goes through searchListTableAction and selectSearchAt, which load the record into
 * the base-info and calc panels on the second tab. The create dialog fills the same two panels for
 * a new record. The fields request, response and beforeSelectedRow carry state between these
 * steps. The commit and update buttons share one position, so the mode they show decides which
 * write is used.
 */
package com.belnonex.campus.system.kaike.zbsk.zksu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.FindResultLimitterForKaike;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.entity.HZaish;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJCalcUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.geji.ksnr.ui.swing.GejiKsnrPanel;
import com.belnonex.campus.system.kaike.zbsk.zksu.app.ZbskZksuAppService;
import com.belnonex.campus.system.kaike.zbsk.zksu.bean.FindZmshListResponse;
import com.belnonex.campus.system.kaike.zbsk.zksu.bean.ZbskZksuRequest;
import com.belnonex.campus.system.kaike.zbsk.zksu.bean.ZbskZksuResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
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
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

/**
 * 財務指標操作画面<br />
 *
 */
public class ZbskZksuPanel extends CPanel implements StateVerifiable, StateChangeChecker, FunctionMenuBarGettable,
        RowSwitchable {

    /** Logger */
    private static final Logger logger = Logger.getLogger(GejiKsnrPanel.class);

    /** シリアルバージョンID  */
    private static final long serialVersionUID = 4863903765076775029L;

    /** 列の長さを格納 */
    private static final int[] COLSIZE = { 87, 106, 267, 204, 267 };

    /** mainSplitPane */
    private JSplitPane mainSplitPane;

    /** mainTabbedPane */
    private CTabbedPane mainTabbedPane;

    /** conditionPanel */
    private CPanel conditionPanel;

    /** taisyPanel */
    private CPanel taisyPanel;

    /** zbshInfoConBoaderPanel */
    private CPanel zbshInfoConBoaderPanel;

    /** kaisyocdConItemLabel */
    private CItemLabel kaisyocdConItemLabel;

    /** hojnKaisyocdConComComboBox */
    private HojnKaisyocdComComboBox hojnKaisyocdConComComboBox;

    /** zaimshcdConItemLabel */
    private CItemLabel zaimshcdConItemLabel;

    /** zaimshcdConComboBox */
    private CodeComboBox zaimshcdConComboBox;

    /** clearButton */
    private CButton clearButton;

    /** findButton */
    private CButton findButton;

    /** createButton */
    private CButton createButton;

    /** searchListHeaderComPanel */
    private SearchListHeaderComPanel searchListHeaderComPanel;

    /** searchListPanel */
    private CPanel searchListPanel;

    /** searchListScrollPane */
    private CTableScrollPane searchListScrollPane;

    /** searchListTable */
    private CListTable<FindZmshListResponse> searchListTable;

    /** zbskZksuZmshBaseInfoPanel */
    private ZbskZksuZmshBaseInfoPanel zbskZksuZmshBaseInfoPanel;

    /** zbskZksuZmshCalcPanel */
    private ZbskZksuZmshCalcPanel zbskZksuZmshCalcPanel;

    /** commitButton */
    private CButton commitButton;

    /** updateButton */
    private CButton updateButton;

    /** deleteMenuItem */
    private JMenuItem deleteMenuItem;

    /** リスト選択前の行番号 */
    private Integer beforeSelectedRow;

    /** 集計画面リクエスト */
    private ZbskZksuRequest request;

    /** 集計画面レスポンス */
    private List<ZbskZksuResponse> response;

    /** 取得行数を制限するためのヘルパクラス */
    private transient FindResultLimitter findResultLimitter;

    /**
     * コンストラクタ
     */
    public ZbskZksuPanel() {
        super();
        // Builds every component reachable from the split pane through the lazy getters, so the
        // tabs and the result table exist before the panel is shown.
        initialize();
    }

    /**
     * 画面を初期化する。<br />
     *
     */
    protected void initialize() {
        // The panel's size comes from shared HJConst values rather than from a layout.
        this.setSize(new java.awt.Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
                .getIntValue()));
        // Adding the split pane is what creates both tabs and the result list, because each getter
        // builds its children the first time it is called.
        this.add(getMainSplitPane());
        // The limiter is transient, so Java serialization skips it, and this is the only place
        // that sets it.
        findResultLimitter = new FindResultLimitterForKaike();
    }

    /**
     * MainSplitPaneを取得する。<br />
     *
     * @return mainSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        // Every getX method below follows this pattern: it creates the component once and returns
        // the same instance after that, so components are shared wherever the getter is called.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new java.awt.Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
                    HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // The vertical split puts the tabbed input area on top and the result list below the
            // divider.
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            mainSplitPane.setLocation(new java.awt.Point(1, 0));
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getSearchListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /**
     * MainTabbedPaneを取得する。<br />
     *
     * @return mainTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setTabPlacement(JTabbedPane.TOP);
            // Tab order matters: index 0 is the condition tab and index 1 is the taisy tab, and
            // both menuAction and isChanged test those indices.
            mainTabbedPane.addTab("zbskzksu.tabtitle.condition", getConditionPanel());
            mainTabbedPane.addTab("zbskzksu.title.taisy", getTaisyPanel());
            // The taisy tab stays disabled until selectSearchAt loads a row or createButtonAction
            // starts a new record; clear and findButtonAction disable it again.
            mainTabbedPane.setEnabledComponent(getTaisyPanel(), false);
            mainTabbedPane.setSelectedComponent(getConditionPanel());
        }
        return mainTabbedPane;
    }

    /**
     * ConditionPanelを取得する。<br />
     *
     * @return conditionPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getZbshInfoConBoaderPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
            conditionPanel.add(getCreateButton());
        }
        return conditionPanel;
    }

    /**
     * 財務指標情報を取得する。<br />
     *
     * @return zbshInfoConBoaderPanel
     */
    protected CPanel getZbshInfoConBoaderPanel() {
        if (zbshInfoConBoaderPanel == null) {
            zbshInfoConBoaderPanel = new CPanel();
            zbshInfoConBoaderPanel.setTitleLetterMessage("zbskzksu.title.taisy");
            zbshInfoConBoaderPanel.setBounds(new java.awt.Rectangle(9, 6, HJConst.PANEL_WIDTH_12.getIntValue(), 72));
            zbshInfoConBoaderPanel.add(getKaisyocdConItemLabel());
            zbshInfoConBoaderPanel.add(getHojnKaisyocdConComComboBox());
            zbshInfoConBoaderPanel.add(getZaimshcdConItemLabel());
            zbshInfoConBoaderPanel.add(getZaimshcdConComboBox());
        }
        return zbshInfoConBoaderPanel;
    }

    /**
     * kaisyocdのラベルを取得する。<br />
     *
     * @return kaisyocdConItemLabel
     */
    protected CItemLabel getKaisyocdConItemLabel() {
        if (kaisyocdConItemLabel == null) {
            kaisyocdConItemLabel = new CItemLabel();
            kaisyocdConItemLabel.setMessage("zbskzksu.ilabel.kaisyo");
            kaisyocdConItemLabel.setLocation(new java.awt.Point(6, 15));
        }
        return kaisyocdConItemLabel;
    }

    /**
     * kaisyocdのComboBoxを取得する。<br />
     *
     * @return hojnKaisyocdConComComboBox
     */
    protected HojnYwkgnComComboBox getHojnKaisyocdConComComboBox() {
        if (hojnKaisyocdConComComboBox == null) {
            // The company-code box is built for the KubunCommon.SYSTEM_KK system value.
            hojnKaisyocdConComComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            hojnKaisyocdConComComboBox.setLocation(new java.awt.Point(93, 15));
            // The leading empty item lets the search run with no kaisyocd chosen.
            hojnKaisyocdConComComboBox.setDisplayFirstEmptyItem(true);
            // Links the box to the kaisyocd property of the request that
            // mappingToRequestForFindZmshList fills from the condition panel.
            hojnKaisyocdConComComboBox.setMappingPropertyName("kaisyocd");
            hojnKaisyocdConComComboBox.setName(getKaisyocdConItemLabel().getMessage());
        }
        return hojnKaisyocdConComComboBox;
    }

    /**
     * 財務指標コードのラベルを取得する。<br />
     *
     * @return zaimshcdConItemLabel
     */
    protected CItemLabel getZaimshcdConItemLabel() {
        if (zaimshcdConItemLabel == null) {
            zaimshcdConItemLabel = new CItemLabel();
            zaimshcdConItemLabel.setMessage("zbskzksu.ilabel.zaimsh");
            zaimshcdConItemLabel.setLocation(new java.awt.Point(6, 42));
        }
        return zaimshcdConItemLabel;
    }

    /**
     * 財務指標コードComboBoxを取得する。<br />
     *
     * @return zaimshcdConComboBox
     */
    protected CodeComboBox getZaimshcdConComboBox() {
        if (zaimshcdConComboBox == null) {
            zaimshcdConComboBox = new CodeComboBox();
            zaimshcdConComboBox.setBounds(new java.awt.Rectangle(93, 42, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
            // Items come from the KubunKaike.CODE_ZAIMSH code category and show in CODNAM_C form,
            // which is the same form as the second name column of the list.
            zaimshcdConComboBox.setCodeCategory(KubunKaike.CODE_ZAIMSH);
            zaimshcdConComboBox.setDisplayFirstEmptyItem(true);
            // Ties the selection to the zaimshcd property of the search request.
            zaimshcdConComboBox.setMappingPropertyName("zaimshcd");
            zaimshcdConComboBox.setName(getZaimshcdConItemLabel().getMessage());
            zaimshcdConComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_C);
        }
        return zaimshcdConComboBox;
    }

    /**
     * searchListPanelを取得する。<br />
     *
     * @return searchListPanel
     */
    protected CPanel getSearchListPanel() {
        if (searchListPanel == null) {
            searchListPanel = new CPanel();
            // BorderLayout keeps the header row fixed at the top while the table takes all
            // remaining space.
            searchListPanel.setLayout(new BorderLayout());
            searchListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            searchListPanel.add(getSearchListScrollPane(), BorderLayout.CENTER);
        }
        return searchListPanel;
    }

    /**
     * 取り消しボタンを取得する。<br />
     *
     * @return clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new java.awt.Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y
                    .getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタンを取得する。<br />
     *
     * @return findButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setBounds(new java.awt.Rectangle(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
                    .getIntValue(), 150, 24));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 新規ボタンを取得する。<br />
     *
     * @return createButton
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setBounds(new java.awt.Rectangle(782, 13, 150, 24));
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The create button always passes NEW, so a confirmed dialog clears the screen
                    // and the list before the new record is shown.
                    createButtonAction(DialogType.NEW);
                }
            });
        }
        return createButton;
    }

    /**
     * searchListHeaderComPanelを取得する。<br />
     *
     * @return searchListHeaderComPanel
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // The header gets this panel, which implements RowSwitchable through next, previous,
            // getCurrentNo and getTotalNo, together with the split pane and the table it controls.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getSearchListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    /**
     * 検索結果のJScrollPaneを取得する。<br />
     *
     * @return 検索結果JScrollPane
     */
    protected CTableScrollPane getSearchListScrollPane() {
        if (searchListScrollPane == null) {
            searchListScrollPane = new CTableScrollPane();
            searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            searchListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            searchListScrollPane.setViewportView(getSearchListTable());
        }
        return searchListScrollPane;
    }

    /**
     * 検索結果テーブルを取得する。<br />
     *
     * @return searchListTable
     */
    protected CListTable<FindZmshListResponse> getSearchListTable() {
        if (searchListTable == null) {
            searchListTable = new CListTable<FindZmshListResponse>();
            searchListTable.setSize(new java.awt.Dimension(668, 90));
            searchListTable.setEnabled(true);
            searchListTable.setRequestFocusEnabled(true);
            searchListTable.setOpaque(true);
            searchListTable.setColumnSelectionAllowed(false);
            // Single selection keeps the loaded record tied to one index, the one stored in
            // beforeSelectedRow.
            searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            searchListTable.setShowGrid(true);
            searchListTable.setShowHorizontalLines(true);
            searchListTable.setShowVerticalLines(true);
            // Auto resize is off because initialSearchListTable sets fixed column widths from
            // COLSIZE.
            searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            searchListTable.setMinimumSize(new java.awt.Dimension(668, 90));
            searchListTable.setAutoResizeColumnWidth(false);
            // Calling getSearchListTable inside initialSearchListTable does not recurse, because
            // the field was assigned above and is no longer null.
            initialSearchListTable();
            // Row changes go through searchListTableAction, which can refuse the move and put back
            // the earlier selection when the calc panel has unsaved edits.
            searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    searchListTableAction(e.getViewIndex());
                }
            });
            // Clicks on the column header are handled separately from row selection.
            searchListTable.getTableHeader().addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    searchListTableHeaderAction(e);
                }
            });
        }
        return searchListTable;
    }

    /**
     * 集計パネルを取得する。<br />
     *
     * @return taisyPanel
     */
    protected CPanel getTaisyPanel() {
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            taisyPanel.add(getZbskZksuZmshBaseInfoPanel());
            taisyPanel.add(getZbskZksuZmshCalcPanel());
            taisyPanel.add(getCommitButton());
            taisyPanel.add(getUpdateButton());
        }
        return taisyPanel;
    }

    /**
     * 集計ZMSH（基本）パネルを取得する。<br />
     *
     * @return zbskZksuZmshBaseInfoPanel
     */
    protected ZbskZksuZmshBaseInfoPanel getZbskZksuZmshBaseInfoPanel() {
        if (zbskZksuZmshBaseInfoPanel == null) {
            zbskZksuZmshBaseInfoPanel = new ZbskZksuZmshBaseInfoPanel();
            zbskZksuZmshBaseInfoPanel.setLocation(new java.awt.Point(9, 6));
        }
        return zbskZksuZmshBaseInfoPanel;
    }

    /**
     * 集計ZMSHパネルを取得する。<br />
     *
     * @return zbskZksuZmshCalcPanel
     */
    protected ZbskZksuZmshCalcPanel getZbskZksuZmshCalcPanel() {
        if (zbskZksuZmshCalcPanel == null) {
            zbskZksuZmshCalcPanel = new ZbskZksuZmshCalcPanel();
            zbskZksuZmshCalcPanel.setLocation(new java.awt.Point(9, 80));
        }
        return zbskZksuZmshCalcPanel;
    }

    /**
     * 集計コミットボタンを取得する。<br />
     *
     * @return commitButton
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            // Commit and update sit at the same bounds: createButtonAction shows only commit for a
            // new record, and selectSearchAt shows only update for a loaded one.
            commitButton.setBounds(new java.awt.Rectangle(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
                    .getIntValue(), 150, 24));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            commitButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    commitButtonAction();
                }
            });
        }
        return commitButton;
    }

    /**
     * 集計修正ボタンを取得する。<br />
     *
     * @return updateButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setBounds(new java.awt.Rectangle(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
                    .getIntValue(), 150, 24));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * JMenuBarオブジェクトを取得する。<br />
     *
     * @return JMenuBar
     */
    public JMenuBar getMenuBar() {
        // Each call builds a new menu and bar, but the delete item inside is the single cached
        // instance.
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("zbskzksu.menu.edit"));
        menu.add(getDeleteMenuItem());
        // The enabled state of the delete item is worked out again each time the menu opens, not
        // kept up to date elsewhere.
        menu.addMenuListener(new javax.swing.event.MenuListener() {
            public void menuSelected(javax.swing.event.MenuEvent e) {
                menuAction();
            }

            public void menuDeselected(javax.swing.event.MenuEvent e) {
                // 未実装
            }

            public void menuCanceled(javax.swing.event.MenuEvent e) {
                // 未実装
            }
        });
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * 財務指標削除メニューを取得する。<br />
     *
     * @return 財務指標削除メニュ
     */
    protected JMenuItem getDeleteMenuItem() {
        if (deleteMenuItem == null) {
            deleteMenuItem = new JMenuItem();
            deleteMenuItem.setText(MessageManager.getMessage("zbskzksu.msg.delzimsh"));
            // Starts disabled; only menuAction turns it on.
            deleteMenuItem.setEnabled(false);
            deleteMenuItem.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    deleteMenuItemAction();
                }
            });
        }
        return deleteMenuItem;
    }

    /**
     * searchListTableHeader onMouseClickイベント<br />
     *
     * @param e
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        // Only single clicks count. If a row is selected at that moment, its index is stored as
        // the current row and the header controls are refreshed.
        if (e.getClickCount() == 1) {
            javax.swing.table.JTableHeader tableHeader = (javax.swing.table.JTableHeader) e.getSource();
            // getSelectedRow gives -1 when no row is selected, and that case is ignored.
            int rowIndex = tableHeader.getTable().getSelectedRow();
            if (rowIndex >= 0) {
                setBeforeSelectedRow(rowIndex);
                getSearchListHeaderComPanel().updateControls();
            }
        }
    }

    /**
     * 検索リストヘッダーを初期化する。<br />
     *
     */
    protected void initialSearchListTable() {
        // Removes all columns before adding them again, so clear can call this without getting
        // duplicate columns.
        getSearchListTable().clearAll();
        // One kaisyocd name column, then the raw zaimshcd, then three zaimshcd name columns in
        // CODNAM_C, CODNAM_R and CODNAM_K forms, all read from the same zaimshcd property.
        getSearchListTable().addCodeItem("zbskzksu.ilabel.kaisyo", "kaisyocd", KubunHojin.CODE_KAISYO,
                CodeDisplayType.CODNAM_R);
        getSearchListTable().addItem("zbskzksu.columnhead.zaimshcd", "zaimshcd");
        getSearchListTable().addCodeItem("zbskzksu.columnhead.zimshnmc", "zaimshcd", KubunKaike.CODE_ZAIMSH,
                CodeDisplayType.CODNAM_C);
        getSearchListTable().addCodeItem("zbskzksu.columnhead.zimshnmr", "zaimshcd", KubunKaike.CODE_ZAIMSH,
                CodeDisplayType.CODNAM_R);
        getSearchListTable().addCodeItem("zbskzksu.columnhead.zimshnmk", "zaimshcd", KubunKaike.CODE_ZAIMSH,
                CodeDisplayType.CODNAM_K);
        getSearchListTable().setColumnWidth(COLSIZE);
    }

    /**
     * 財務指標削除動作。<br />
     *
     */
    protected void deleteMenuItemAction() {
        // Deletes the record that is currently loaded, using the keys held in the base-info
        // panel's request, not the keys of the table selection.
        getMessageViewer().clear();
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("zbskzksu.delete.dialog.message"),
                MessageManager.getMessage("zbskzksu.delete.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // delete
        if (!getZbskZksuAppService().deleteZbskZksu(
                getZbskZksuZmshBaseInfoPanel().getRequest().getKaisyocd(),
                getZbskZksuZmshBaseInfoPanel().getRequest().getZaimshcd())) {
            // When the service returns false, the exclusive-error dialog is shown and both the
            // list and the panels stay as they were.
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // beforeSelectedRow holds the row of the loaded record, so that row is the one removed
        // from the list.
        getSearchListTable().removeViewData(getBeforeSelectedRow());
        // Example with five rows: deleting row 4 leaves four, and 4 > 3 selects row 3; deleting
        // row 2 leaves four, so row 2, which used to be row 3, is selected; deleting the only row
        // clears the screen.
        if (getSearchListTable().getRowCount() == 0) {
            //リスト要素数が0の場合、画面を初期化する。
            clear();
        } else if (getBeforeSelectedRow() > getSearchListTable().getRowCount() - 1) {
            //削除したレコードの行＞リスト要素数の場合、最後の行を選択してください。
            selectSearchAt(getSearchListTable().getRowCount() - 1);
        } else if (getSearchListTable().getRowCount() > 0) {
            //削除したレコードの行≦リスト要素数の場合、そのまま選択してください。
            selectSearchAt(getBeforeSelectedRow());
        }
        JOptionPane.showMessageDialog(this, MessageManager
                .getMessage("zbskzksu.delete.dialog.result.message"), MessageManager
                .getMessage("zbskzksu.delete.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * 財務指標削除メニュイベント。<br />
     *
     */
    protected void menuAction() {
        // 新規の時点では削除メニュを無効化する
        if (getMainTabbedPane().getSelectedIndex() == 1 && getUpdateButton().isVisible()) {
            // Enabled only while the taisy tab is showing and the update button is visible, which
            // means a record loaded from the list; a new, uncommitted record has commit showing
            // instead.
            getDeleteMenuItem().setEnabled(true);
        } else {
            getDeleteMenuItem().setEnabled(false);
        }
    }

    /**
     * 新規ボタンイベント<br />
     *
     * @param dialogType 種別
     */
    protected void createButtonAction(DialogType dialogType) {
        ZbskZksuNewDialog kkmgUkmuCreateDialog;
        // When a parent frame is found the dialog is owned by it; otherwise it is created without
        // an owner.
        java.awt.Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            kkmgUkmuCreateDialog = new ZbskZksuNewDialog(parentFrame);
        } else {
            kkmgUkmuCreateDialog = new ZbskZksuNewDialog();
        }
        kkmgUkmuCreateDialog.setLocationRelativeTo(this);
        kkmgUkmuCreateDialog.setModal(true);
        // The dialog is modal, so this call blocks until the dialog closes and the lines below
        // read its result.
        kkmgUkmuCreateDialog.setVisible(true);
        kkmgUkmuCreateDialog.toFront();

        // A null request from the dialog is treated as no input, and nothing on the screen
        // changes.
        if (kkmgUkmuCreateDialog.getRequest() != null) {
            // NEW clears the screen and forgets the current row. CONTINUE, reached after a commit,
            // keeps the list that already contains the committed row.
            if (dialogType.equals(DialogType.NEW)) {
                clear();
                setBeforeSelectedRow(-1);
            }
            getMessageViewer().clear();
            setRequest(kkmgUkmuCreateDialog.getRequest());
            //新規集計の画面を初期化する。
            setResponse(new ArrayList<ZbskZksuResponse>());
            getUpdateButton().setVisible(false);
            getCommitButton().setVisible(true);
            // The base-info panel gets a separate request object filled by copyProperty, so the
            // panel and this.request are different instances.
            getZbskZksuZmshBaseInfoPanel().setRequest(getCloneRequest());
            getZbskZksuZmshBaseInfoPanel().repaintZmshBaseInfoPanel();
            getZbskZksuZmshCalcPanel().setResponseAndChecker(getResponse());
            getZbskZksuZmshCalcPanel().repaintZmshCalcPanel(getZbskZksuZmshBaseInfoPanel().getRequest().getKaisyocd());
            getMainTabbedPane().setEnabledComponent(getTaisyPanel(), true);
            getMainTabbedPane().setSelectedComponent(getTaisyPanel());
        } else if (dialogType.equals(DialogType.CONTINUE)) {
            selectSearchAt(getSearchListTable().getRowCount() - 1);
        }
    }

    /**
     * 取消ボタンのイベント。<br />
     *
     */
    protected void clearButtonAction() {
        clear();
    }

    /**
     * 検索ボタンのイベント。<br />
     *
     */
    protected void findButtonAction() {
        // verify clears the message viewer before the check, so old messages do not remain.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        try {
            mappingToRequestForFindZmshList();
            // 検索結果リストを初期化する
            getSearchListTable().removeAllRows();
            getMainTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getMainTabbedPane().setSelectedComponent(getConditionPanel());
            // Puts the limiter's count on the request before the service call.
            findResultLimitter.setCount(getRequest());
            List<FindZmshListResponse> responseList = getZbskZksuAppService().findZmshList(getRequest());
            // The old row indices no longer point at anything, so the current row is reset to -1.
            setBeforeSelectedRow(-1);
            //一件もない場合は、エラーを表示する。
            if (responseList.size() == 0) {
                SwingUtil.showNoSearchResultDialog(this);
                return;
            }
            // When adjust returns false, a warning naming getFindMaxCount is added, and the list
            // is still shown below.
            if (!findResultLimitter.adjust(responseList)) {
                addWarnMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
            }
            // 検索結果を設定する
            getSearchListTable().setDataList(responseList);
            // 一件のみの場合
            if (responseList.size() == 1) {
                // A single result is loaded straight away, with no click needed.
                selectSearchAt(0);
            }
            getSearchListHeaderComPanel().updateControls();
        } catch (Exception e) {
            // Exceptions are only logged; the screen keeps the emptied list and the condition tab.
            logger.error(e, "財務指標情報取得中にエラーが発生しました。");
        }
    }

    /**
     * 検索結果テーブルの行を選択した直後の処理。<br />
     *
     * @param viewIndex 選択行のインデックス
     */
    protected void selectSearchAt(int viewIndex) {
        // Checks the service again before loading, because the row may no longer exist. A missing
        // row is removed and the call repeats on the same index or the new last one. Example with
        // three rows where row 2 is gone: two remain, and 2 > 1 selects row 1. This continues
        // until a row exists or the list is empty.
        if (!existRecordData(viewIndex)) {
            getMessageViewer().clear();
            addErrorMessage(null, "zbskzksu.errorrmsg.nonresult");
            SwingUtil.showErrorInfoDialog(this);
            getSearchListTable().removeViewData(viewIndex);
            if (getSearchListTable().getRowCount() == 0) {
                getMainTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getMainTabbedPane().setSelectedComponent(getConditionPanel());
            } else if (viewIndex > getSearchListTable().getRowCount() - 1) {
                selectSearchAt(getSearchListTable().getRowCount() - 1);
            } else {
                selectSearchAt(viewIndex);
            }
            return;
        }
        // Clears the calc panel before the new rows arrive, so rows from the earlier record are
        // not left behind.
        getZbskZksuZmshCalcPanel().clear();
        setBeforeSelectedRow(viewIndex);
        getSearchListTable().setCListRowSelectionInterval(viewIndex);
        getZbskZksuZmshBaseInfoPanel().setRequest(
                mappingZmshInfoToRequest(getSearchListTable().getViewData(viewIndex)));
        // The loaded row list becomes response and is also passed to the calc panel, so both refer
        // to the same list.
        setResponse(getZbskZksuAppService().findZmshInfoList(getZbskZksuZmshBaseInfoPanel().getRequest()));
        getZbskZksuZmshBaseInfoPanel().repaintZmshBaseInfoPanel();
        getZbskZksuZmshCalcPanel().setResponseAndChecker(getResponse());
        getZbskZksuZmshCalcPanel().repaintZmshCalcPanel(getZbskZksuZmshBaseInfoPanel().getRequest().getKaisyocd());
        // Update mode: the update button shows and commit is hidden, which also lets menuAction
        // enable delete.
        getUpdateButton().setVisible(true);
        getCommitButton().setVisible(false);
        getMainTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getMainTabbedPane().setSelectedComponent(getTaisyPanel());
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 財務指標存在チェック。<br />
     *
     * @param viewIndex 選択行
     * @return true 存在
     *         false 非存在
     */
    protected boolean existRecordData(int viewIndex) {
        // Builds a two-key request through the constructor; the record counts as existing when the
        // query returns at least one row.
        List<FindZmshListResponse> test = getZbskZksuAppService().findZmshList(
                new ZbskZksuRequest(getSearchListTable().getViewData(viewIndex).getKaisyocd(), getSearchListTable()
                        .getViewData(viewIndex).getZaimshcd()));
        if (test.size() == 0) {
            return false;
        }
        return true;
    }

    /**
     * 集計Requestマプリング<br />
     *
     * @param data 選択行レコード
     * @return 集計Request
     */
    protected ZbskZksuRequest mappingZmshInfoToRequest(FindZmshListResponse data) {
        ZbskZksuRequest req = new ZbskZksuRequest();
        req.setKaisyocd(data.getKaisyocd());
        req.setZaimshcd(data.getZaimshcd());
        return req;
    }

    /**
     * 検索リストRequestをDTOにマプリング。<br />
     *
     * @return 財務指標検索Request
     */
    protected ZbskZksuRequest mappingToRequestForFindZmshList() {
        // The condition panel's components are mapped into a new request, which replaces
        // this.request.
        setRequest((ZbskZksuRequest) SwingUtil.mappingComponentsToRequest(new ZbskZksuRequest(),
                getConditionPanel().getComponents()));
        List<String> codeList = new ArrayList<String>();
        // Every non-empty code number offered by the kaisyocd box goes into kaisyocdList, whatever
        // the selection. For example, three codes with an empty first one give a list of two. The
        // empty first item is skipped by this check.
        for (Code code : getHojnKaisyocdConComComboBox().getCodeList()) {
            if (StringUtil.notEmpty(code.getComp_id().getCodeNo())) {
                codeList.add(code.getComp_id().getCodeNo());
            }
        }
        getRequest().setKaisyocdList(codeList);
        return getRequest();
    }

    /**
     * 管理実行サービスを取得する。<br />
     *
     * @return appService
     */
    protected ZbskZksuAppService getZbskZksuAppService() {
        // The service is looked up in the registry on every call and not cached in a field.
        return (ZbskZksuAppService) ApplicationServiceRegistry.getServiceObject(ZbskZksuAppService.class);
    }

    /**
     * コミットボタンのイベント<br />
     *
     */
    protected void commitButtonAction() {
        // 本体的なcheck
        if (!verifyUpdate()) {
            // Failed checks have already added their messages through verifyUpdate; this only
            // shows the dialog.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 確認ダイアログ
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("zbskzksu.commit.dialog.message"), MessageManager
                .getMessage("zbskzksu.commit.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // コミット
        if (!getZbskZksuAppService().insertZbskZksu(getZbskZksuZmshBaseInfoPanel().getRequest().getKaisyocd(),
                getZbskZksuZmshBaseInfoPanel().getRequest().getZaimshcd(),
                createListToHZaishList(getZbskZksuZmshCalcPanel().getResponse()))) {
            // When the service returns false, the exclusive-error dialog is shown and the entered
            // rows stay on screen.
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        getZbskZksuZmshCalcPanel().clear();
        //変更管理あり項目クリアする。
        getZbskZksuZmshBaseInfoPanel().clear();
        //一覧に結果を登録する。
        FindZmshListResponse res = new FindZmshListResponse();
        // The new list row takes its kaisyocd and zaimshcd from the base-info panel's request
        // through copyProperty.
        PropertyUtil.copyProperty(res, getZbskZksuZmshBaseInfoPanel().getRequest());
        // addData appends, so the committed record becomes the last row; later steps rely on that
        // by selecting rowCount - 1.
        getSearchListTable().addData(res);
        getSearchListHeaderComPanel().updateControls();
        Object[] option = new Object[] {
            MessageManager.getMessage("zbskzksu.button.agree"),
            MessageManager.getMessage("zbskzksu.commit.dialog.next.message")
        };
        int result1 = JOptionPane.showOptionDialog(this, MessageManager
            .getMessage("zbskzksu.commit.dialog.result.message"), MessageManager
            .getMessage("zbskzksu.commit.dialog.result.title"), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
        // Index 1 is the second button, the "next" option, which opens the create dialog again in
        // CONTINUE mode. The agree button, or closing the dialog, loads the new last row.
        if (result1 == 1) {
            createButtonAction(DialogType.CONTINUE);
        } else {
            selectSearchAt(getSearchListTable().getRowCount() - 1);
        }
    }

    /**
     * 財務指標集計DTOに変更する。<br />
     *
     * @param responseList 集計パネルRESPONSE
     * @return hZaishList 財務指標集計DTO
     */
    protected List<HZaish> createListToHZaishList(List<ZbskZksuResponse> responseList) {
        List<HZaish> hzaishList = new ArrayList<HZaish>();
        for (int idx = 0; idx < responseList.size(); idx++) {
            // Each calc row is copied into an HZaish, and its keys are then taken from the
            // base-info request.
            HZaish req = new HZaish();
            PropertyUtil.copyProperty(req, responseList.get(idx));
            req.setKaisyocd(getZbskZksuZmshBaseInfoPanel().getRequest().getKaisyocd());
            req.setZaimshcd(getZbskZksuZmshBaseInfoPanel().getRequest().getZaimshcd());
            // ksnodrno numbers rows from 1 in list order, so three rows get 1, 2 and 3; an empty
            // list gives an empty result.
            req.setKsnodrno(idx + 1);
            hzaishList.add(req);
        }
        return hzaishList;
    }

    /**
     * 財務指標登録時の動作チェック。<br />
     *
     * @return true 問題なし
     *         false 問題あり
     */
    protected boolean verifyUpdate() {
        // 集計パネルチェックする。
        getMessageViewer().clear();
        // A record with no calc rows is rejected with the noset message.
        if (getZbskZksuZmshCalcPanel().getResponse().size() == 0) {
            addErrorMessage(null, "zbskzksu.errorrmsg.noset");
            return false;
       }
       // The rows are turned into a token list that HJCalcUtil.checkCalc validates; if it fails,
       // the calclist message is added.
       if (!HJCalcUtil.checkCalc(createCalcVerifyList(getZbskZksuZmshCalcPanel().getResponse()))) {
           addErrorMessage(null, "zbskzksu.errorrmsg.calclist");
           return false;
       }
       return true;
    }

    /**
     * 計算チェック動作。<br />
     *
     * @param lists 集計パネルデータリスト
     * @return List<String> 集計パネルデータリスト
     */
    protected List<String> createCalcVerifyList(List<ZbskZksuResponse> lists) {
        List<String> list = new ArrayList<String>();
        for (ZbskZksuResponse res: lists) {
            // An OPER row adds its operator text, a TEISU row adds its constant as a string, and
            // any other kind adds "1". For example, an item row, an OPER row with "+" and a TEISU
            // row with 2 give "1", "+", "2".
            if (KubunKaike.ZMKSKMKN_OPER.valueEquals(res.getZmkskmkn())) {
                list.add(res.getOperatkn());
            } else if (KubunKaike.ZMKSKMKN_TEISU.valueEquals(res.getZmkskmkn())) {
                list.add(res.getTeisunum().toString());
            } else {
                list.add("1");
            }
        }
        return list;
    }

    /**
     * 修正ボタンのイベント。<br />
     *
     */
    protected void updateButtonAction() {
        // 本体的なcheck
        if (!verifyUpdate()) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 確認ダイアログ
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("zbskzksu.update.dialog.message"), MessageManager
                .getMessage("zbskzksu.update.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // 集計実行
        // update
        if (!getZbskZksuAppService().updateZbskZksu(getZbskZksuZmshBaseInfoPanel().getRequest().getKaisyocd(),
                getZbskZksuZmshBaseInfoPanel().getRequest().getZaimshcd(),
                createListToHZaishList(getZbskZksuZmshCalcPanel().getResponse()))) {
            // When the service returns false, the exclusive-error dialog is shown and the edits
            // stay on screen.
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        //修正後、リスト行を再選択してください。
        selectSearchAt(getBeforeSelectedRow());
        // The "next" choice is offered only when a row follows. With five rows, row 4 gives 5 >=
        // 5, so only the info dialog appears; row 2 offers the choice, and option index 1 moves to
        // row 3.
        if (getBeforeSelectedRow() + 1 >= getSearchListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this, MessageManager
                    .getMessage("zbskzksu.update.dialog.result.message"), MessageManager
                    .getMessage("zbskzksu.update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
        } else {
            Object[] option = new Object[] {
                    MessageManager.getMessage("zbskzksu.button.agree"),
                    MessageManager.getMessage("zbskzksu.update.dialog.next.message")
                };
            result = JOptionPane.showOptionDialog(this, MessageManager
                    .getMessage("zbskzksu.update.dialog.result.message"), MessageManager
                    .getMessage("zbskzksu.update.dialog.result.title"), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
            if (result == 1) {
                selectSearchAt(getBeforeSelectedRow() + 1);
                getSearchListHeaderComPanel().updateControls();
            }
        }
    }

    /**
     *
     * @return 現在の行数 + 1
     */
    public Integer getCurrentNo() {
        // Gives a 1-based position, and 0 when no row is selected, since getSelectedRow returns
        // -1.
        return getSearchListTable().getSelectedRow() + 1;
    }
    /**
     *
     * @return 全行数
     */
    public Integer getTotalNo() {
        // Counts the table's data list rather than the table's row count.
        return getSearchListTable().getDataList().size();
    }

    /**
     * 次へ。
     *
     */
    public void next() {
        // Goes through searchListTableAction, so moving forward still asks about unsaved changes.
        searchListTableAction(getSearchListTable().getSelectedRow() + 1);
    }

    /**
     * 前へ。
     *
     */
    public void previous() {
        // Goes through searchListTableAction, so moving back still asks about unsaved changes.
        searchListTableAction(getSearchListTable().getSelectedRow() - 1);
    }

    /**
     * 検索リストRow変更処理。<br />
     *
     * @param viewIndex 検索リストの選択Index
     */
    protected void searchListTableAction(int viewIndex) {
        // If the user agrees to leave unsaved changes, or there are none, old messages are cleared
        // and the requested row is loaded.
        if (canMoveNextCode()) {
            getMessageViewer().clear();
            selectSearchAt(viewIndex);
        } else {
            // If the move is refused, the selection goes back to the loaded row. When no row was
            // loaded, the clicked row is deselected and focus moves to the first component.
            if (getBeforeSelectedRow() >= 0) {
                getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
            } else  {
                getSearchListTable().removeRowSelectionInterval(viewIndex, viewIndex);
                SwingUtil.focusFirstComponent(this);
            }
        }
        // The header controls are refreshed on both paths, so their state matches whatever
        // selection remains.
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 移動フレグのチェック。<br />
     *
     * @return true :移動YES
     *         false：移動NO
     */
    protected boolean canMoveNextCode() {
        // The dialog appears only when isChanged reports edits. Any answer except YES, including
        // closing the dialog, blocks the move.
        if (isChanged()) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager
                    .getMessage("zbskzksu.move.dialog.message"), MessageManager
                    .getMessage("zbskzksu.move.dialog.title"), JOptionPane.YES_NO_OPTION);
            // 移動フレグ。YES：編集不可項目の保留
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * @return beforeSelectedRow
     */
    protected Integer getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    /**
     * @param beforeSelectedRow セットする beforeSelectedRow
     */
    protected void setBeforeSelectedRow(Integer beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }


    /**
     * 画面の検証処理を行う。<br />
     * 業務チェックは行わない。<br />
     *
     * @return boolean
     * @param messageViewer 親画面のMessageViewer
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is cleared first, so only messages from this check remain.
        messageViewer.clear();

        return SwingUtil.verifyStates(messageViewer, new Component[] { });
    }

    /**
     * 画面の変更をチェックする。<br />
     *
     * @return boolean
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // The condition tab never counts as changed, so switching rows from there never asks
        // first.
        if (getMainTabbedPane().getSelectedIndex() == 0) {
            //1st画面がActiveの場合の処理
            return false;
        }
        //2nd、画面がActiveの場合の処理
        if (getZbskZksuZmshCalcPanel().isChanged()) {
            return true;
        }
        return false;

    }

    /**
     * すべてのコンポーネントをクリアする。<br />
     *
     */
    public void clear() {
        super.clear();
        getMessageViewer().clear();
        // 未編集
        SwingUtil.clearState(getComponents());
        getMainTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        getMainTabbedPane().setSelectedComponent(getConditionPanel());
        // The columns are rebuilt, which also drops all rows. beforeSelectedRow, request and
        // response are not reset here; createButtonAction resets beforeSelectedRow itself after
        // calling clear.
        initialSearchListTable();
    }

    /********************************************** getter&setter **********************************************/
    /**
     * 集計Requestを複製します。 <br />
     *
     * @return 集計Request
     */
    protected ZbskZksuRequest getCloneRequest() {
        ZbskZksuRequest newReq = new ZbskZksuRequest();
        // Copies the stored search or dialog request into a new object, so the base-info panel
        // does not share this.request.
        PropertyUtil.copyProperty(newReq, getRequest());
        return newReq;
    }

    /**
     * @return request
     */
    protected ZbskZksuRequest getRequest() {
        return request;
    }

    /**
     * @param request セットする request
     */
    protected void setRequest(ZbskZksuRequest request) {
        this.request = request;
    }

    /**
     * @return response
     */
    protected List<ZbskZksuResponse> getResponse() {
        return response;
    }

    /**
     * @param response セットする response
     */
    protected void setResponse(List<ZbskZksuResponse> response) {
        this.response = response;
    }
}
