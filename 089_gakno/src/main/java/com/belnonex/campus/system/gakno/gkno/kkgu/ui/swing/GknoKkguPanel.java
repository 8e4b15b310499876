/*
 * Provides a Swing screen that searches GknoKkguResponse rows through GknoKkguAppService, lists
 * them in a table in the lower half of a split pane, and edits the detail lists of one row at a
 * time on a second tab. A search with one hit, a click in the list and the row switcher all lead
 * into selectHKkngkAt, which queries the service again, fills the read-only labels and loads the
 * detail panel. The create button opens a modal GknoKkguNewDialog for a new row instead. Shared
 * state is gknoKkguResponse (the row on the detail tab, or null), gknoKkguResponseList,
 * operationType and beforeSelectedRow; operationType decides whether the commit button (INSERT) or
 * the update button (UPDATE) is shown and whether the delete menu item can be enabled. Leaving a
 * row with edits asks for confirmation through isChanged and canMoveNextHKkngk.
 */
package com.belnonex.campus.system.gakno.gkno.kkgu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.gakno.FindResultLimitterForGakno;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKkngk;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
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
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.util.GNDateUtil;
import com.belnonex.campus.system.gakno.gkno.kkgu.app.GknoKkguAppService;
import com.belnonex.campus.system.gakno.gkno.kkgu.bean.GknoKkguRequest;
import com.belnonex.campus.system.gakno.gkno.kkgu.bean.GknoKkguResponse;
import com.belnonex.campus.system.gakno.gkno.kkgu.bean.GknoKkguUpdateRequest;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NendoPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;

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
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 学年条件割当パネルクラス。<br>
 * 
 */
public class GknoKkguPanel extends CPanel implements StateVerifiable, StateChangeChecker, FunctionMenuBarGettable, RowSwitchable {

    /** serialVersionUID */
    private static final long serialVersionUID = 9125498457462130639L;

    /** 学年条件割当リスト表列サイズ */
    private static final int[] COLSIZE = { 130, 80, 251, 130, 80, 130, 130 };

    /** 上下分割ペイン */
    private JSplitPane mainSplitPane;
    /** タブコンポ */
    private CTabbedPane bodyTabbedPane;
    /** 検索コンディションパネル */
    private CPanel conditionPanel;
    /** 検索コンディションパネル入力コンポ */
    private GknoKkguComPanel gknoKkguComPanel;
    /** 作成ボタン */
    private CButton createButton;
    /** クリアボタン */
    private CButton clearButton;
    /** 検索ボタン */
    private CButton findButton;
    /** 給与割当リストパネル */
    private CPanel hkkngkListPanel;
    /** リストヘッダ画面 */
    private SearchListHeaderComPanel searchListHeaderComPanel;
    /** 学年条件割当リストテーブルスクロールペインコンポ */
    private CTableScrollPane hkkngkListScrollPane;
    /** 学年条件割当リストテーブルコンポ */
    private CListTable<GknoKkguResponse> hkkngkListTable;
    /** 対象パネルパネル */
    private CPanel taisyPanel;
    /** 徴収情報枠パネル */
    private CPanel cyosyuInfoBorderPanel;
    /** 徴収区分ラベル */
    private CItemLabel cyokkrcdItemLabel;
    /** 徴収区分コード */
    private CLabel cyokkrcdLabel;
    /** 単位コードラベル */
    private CItemLabel cytanicdItemLabel;
    /** 単位コード */
    private CLabel cytanicdLabel;
    /** 徴収年ラベル */
    private CItemLabel cyosynenItemLabel;
    /** 徴収年 */
    private CLabel cyosynenLabel;
    /** 詳細情報枠パネル */
    private CPanel syosaiInfoBorderPanel;
    /** 所属名ラベル */
    private CItemLabel syozkcdItemLabel;
    /** 所属名 */
    private CLabel syozkcdLabel;

    /** 学生時グレードラベル */
    private CItemLabel gradeCdItemLabel;
    /** 学生時グレード */
    private CLabel gradeCdLabel;
    /** 入学年度ラベル */
    private CItemLabel nyugknenItemLabel;
    /** 入学年度 */
    private CLabel nyugknenLabel;
    /** 入学学期ラベル */
    private CItemLabel ngksemknItemLabel;
    /** 入学学期 */
    private CLabel ngksemknLabel;
    /** 入学学年ラベル */
    private CItemLabel nygkstndItemLabel;
    /** 入学学年 */
    private CLabel nygkstndLabel;
    /** 給与割当明細リストパネル */
    private GknoKkguHKkgmsListTablePanel hkkgmsListTablePanel;
    /** コピーボタン */
    private CButton copyButton;
    /** ペーストボタン */
    private CButton pasteButton;
    /** 確定ボタン */
    private CButton commitButton;
    /** 更新ボタン */
    private CButton updateButton;
    /** 削除項目 */
    private JMenuItem deleteMenuItem;

    /** 現在選択された画面のレスポンス */
    private GknoKkguResponse gknoKkguResponse;
    /** 学年条件割当(一覧表) */
    private List<GknoKkguResponse> gknoKkguResponseList = new ArrayList<GknoKkguResponse>();
    /** 画面の操作モード（新規 、変更、表示） */
    private OperationType operationType;
    /** 検索件数チェッカー */
    private FindResultLimitter findResultLimitter;
    /** 前回選択行 */
    private int beforeSelectedRow;

    /**
     * デフォルトコンストラクタである。
     */
    public GknoKkguPanel() {
        // Every component getter below creates its component lazily on first call, so initialize
        // is what builds the whole tree in the end.
        initialize();
    }

    /**
     * 画面部品初期化する。
     */
    protected void initialize() {
        // 納付データリストを設定する。
        getHkkgmsListTablePanel()
                        .setHcyuwkResponseList(getGknoKkguAppService().findAllHCyuwkResponseList());
        // 検索件数チェッカーの設定
        findResultLimitter = new FindResultLimitterForGakno();
        // The code-list data for the detail panel is loaded first, before any component is added.
        // The limiter is created before the tree is built because setGknoKkguResponseList depends
        // on it.
        setAutoscrolls(true);
        setSize(new Dimension(952, 573));
        // Calling getMainSplitPane builds both tabs and the list table. Building the list table
        // runs initializeHKkngkListTable, which reads the taisyokn value of the condition input
        // panel to pick the grade column header.
        add(getMainSplitPane());
    }

    /**
     * メニューバーを取得する。<br>
     * 
     * @return メニューバー
     */
    public JMenuBar getMenuBar() {
        // Each call builds a new menu and bar, but they all share the single delete item from
        // getDeleteMenuItem. Enabling or disabling it therefore affects every bar handed out.
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("gknokkgu.menu.edit"));
        menu.add(getDeleteMenuItem());
        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                // The delete item's enabled state is recomputed every time the menu opens. This is
                // the only place that turns it on.
                menuSelectedAction();
            }

            // Closing or cancelling the menu needs no action; the state is recomputed on the next
            // open.
            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * 削除項目を取得する。
     * 
     * @return 削除項目
     */
    protected JMenuItem getDeleteMenuItem() {
        // Starts disabled so that nothing can be deleted before a row from the list is shown in
        // UPDATE mode.
        if (deleteMenuItem == null) {
            deleteMenuItem = new JMenuItem();
            deleteMenuItem.setText(MessageManager.getMessage("gknokkgu.menubar.delete"));
            deleteMenuItem.setEnabled(false);
            deleteMenuItem.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    deleteMenuItemAction();
                }
            });
        }
        return deleteMenuItem;
    }

    /**
     * 上下分割ペインを取得する。<br>
     * 
     * @return 上下分割ペイン
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            // The field is assigned before the child components are built.
            // getSearchListHeaderComPanel calls back into this getter while the bottom component
            // is being created, and it then gets this same instance instead of starting a second
            // build.
            mainSplitPane = new JSplitPane();
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            // The split pane itself is disabled, and its divider position comes from HJConst
            // rather than from the sizes of the child panels.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
                            HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(),
                            HJConst.LOCATION_Y.getIntValue()));
            // The top half holds the tabs and the bottom half holds the result list, so the list
            // stays visible while a row is being edited.
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getHKkngkListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /**
     * タブコンポを取得する。<br>
     * 
     * @return タブコンポ
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            // The condition tab is index 0 and the result tab is index 1; menuSelectedAction tests
            // for index 1 to know that the detail tab is showing.
            bodyTabbedPane.addTab("gknokkgu.tabtitle.findcondition", getConditionPanel());
            bodyTabbedPane.addTab("gknokkgu.tabtitle.resultinfo", getTaisyPanel());
            // The detail tab stays disabled until a row is selected or the new-row dialog is
            // confirmed; clear, an empty result and a cancelled dialog disable it again.
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 検索コンディションパネルを取得する。<br>
     * 
     * @return 検索コンディションパネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // verifyFind checks every child of this panel, so input components added here become
            // part of the search validation.
            conditionPanel.add(getGknoKkguComPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
            conditionPanel.add(getCreateButton());
        }
        return conditionPanel;
    }

    /**
     * 学年条件割当共通入力コンポを取得する
     * 
     * @return 給与割当共通入力コンポ
     */
    protected GknoKkguComPanel getGknoKkguComPanel() {
        if (gknoKkguComPanel == null) {
            gknoKkguComPanel = new GknoKkguComPanel(true);
            gknoKkguComPanel.setLocation(new Point(9, 6));
            gknoKkguComPanel.setSize(new Dimension(608, 225));
        }
        return gknoKkguComPanel;
    }

    /**
     * 作成ボタンを取得する。 <br>
     * 
     * @return 作成ボタン
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            // The create, clear and find button positions all come from HJConst, so moving them
            // means changing those constants.
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.setLocation(new Point(HJConst.CREATEBUTTON_X.getIntValue(),
                            HJConst.CREATEBUTTON_NOSPLIT_Y.getIntValue()));
            createButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    createButtonAction();
                }
            });
        }
        return createButton;
    }

    /**
     * クリアボタンを取得する。<br>
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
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
     * 検索ボタンを取得する。<br>
     * 
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                            HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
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
     * 学年条件割当リストパネルを取得する。
     * 
     * @return 学年条件割当リストパネル
     */
    protected CPanel getHKkngkListPanel() {
        if (hkkngkListPanel == null) {
            hkkngkListPanel = new CPanel();
            hkkngkListPanel.setLayout(new BorderLayout());
            hkkngkListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            hkkngkListPanel.add(getKinyuListScrollPane(), BorderLayout.CENTER);
        }
        return hkkngkListPanel;
    }

    /**
     * リストヘッダ画面を取得する。
     * 
     * @return リストヘッダ画面
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // The header panel receives this panel as its row switcher (getCurrentNo, getTotalNo,
            // next, previous), plus the split pane and the list table it controls.
            searchListHeaderComPanel =
                            new SearchListHeaderComPanel(this, getMainSplitPane(),
                                            getHKkngkListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    /**
     * 学年条件割当リストテーブルスクロールペインを取得する。
     * 
     * @return 学年条件割当リストテーブルスクロールペイン
     */
    protected CTableScrollPane getKinyuListScrollPane() {
        if (hkkngkListScrollPane == null) {
            hkkngkListScrollPane = new CTableScrollPane();
            hkkngkListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // Rows can scroll sideways because the table's auto-resize is off and its widths come
            // from COLSIZE, which can add up to more than the visible area.
            hkkngkListScrollPane.setHorizontalScrollBarPolicy(
                            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            hkkngkListScrollPane
                            .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            hkkngkListScrollPane.setViewportView(getHKkngkListTable());
        }
        return hkkngkListScrollPane;
    }

    /**
     * 学年条件割当リストテーブルを取得する。<br>
     * 
     * @return 学年条件割当リストテーブル
     */
    protected CListTable<GknoKkguResponse> getHKkngkListTable() {
        if (hkkngkListTable == null) {
            hkkngkListTable = new CListTable<GknoKkguResponse>();
            // 列選択は不可
            hkkngkListTable.setColumnSelectionAllowed(false);
            // Auto-resize is off so that the fixed widths set from COLSIZE in
            // initializeHKkngkListTable are kept.
            hkkngkListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            hkkngkListTable.setAutoResizeColumnWidth(false);
            // Columns are defined here once during construction and are rebuilt on every search
            // and clear, because the grade column header depends on the current condition input.
            initializeHKkngkListTable();
            hkkngkListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    // The view index is passed on, so sorting the table does not affect which row
                    // getViewData returns for it.
                    hkkngkListTableAction(e.getViewIndex());
                }
            });
            hkkngkListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                public void tableHeaderClick(MouseEvent e) {
                    // A header click is routed separately so that the current selection can be
                    // remembered as the row to return to.
                    hkkngkListTableHeaderAction(e);
                }
            });
        }
        return hkkngkListTable;
    }

    /**
     * 対象パネルパネルを取得する。<br>
     * 
     * @return 対象パネル
     */
    protected CPanel getTaisyPanel() {
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            // The commit and update buttons sit at the same position; setOperationType shows one
            // and hides the other.
            taisyPanel.add(getCyosyuInfoBorderPanel());
            taisyPanel.add(getSyosaiInfoBorderPanel());
            taisyPanel.add(getCopyButton());
            taisyPanel.add(getPasteButton());
            taisyPanel.add(getCommitButton());
            taisyPanel.add(getUpdateButton());
            // The detail list panel is added with a null constraint and sets its own location in
            // getHkkgmsListTablePanel.
            taisyPanel.add(getHkkgmsListTablePanel(), null);
        }
        return taisyPanel;
    }

    /**
     * 徴収情報枠パネルを取得する。<br>
     * 
     * @return 徴収情報枠パネルコンポ
     */
    protected CPanel getCyosyuInfoBorderPanel() {
        if (cyosyuInfoBorderPanel == null) {
            cyosyuInfoBorderPanel = new CPanel();
            cyosyuInfoBorderPanel.setBounds(new Rectangle(9, 6, 304, 99));
            cyosyuInfoBorderPanel.setTitleLetterMessage("gknokkgu.ptitle.cyosyinfo");
            cyosyuInfoBorderPanel.add(getCyokkrcdItemLabel());
            cyosyuInfoBorderPanel.add(getCyokkrcdLabel());
            cyosyuInfoBorderPanel.add(getCytanicdItemLabel());
            cyosyuInfoBorderPanel.add(getCytanicdLabel());
            cyosyuInfoBorderPanel.add(getCyosynenItemLabel());
            cyosyuInfoBorderPanel.add(getCyosynenLabel());
        }
        return cyosyuInfoBorderPanel;
    }

    /**
     * 徴収区分ラベルを取得する。<br>
     * 
     * @return 徴収区分ラベルコンポ
     */
    protected CItemLabel getCyokkrcdItemLabel() {
        if (cyokkrcdItemLabel == null) {
            cyokkrcdItemLabel = new CItemLabel();
            cyokkrcdItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            cyokkrcdItemLabel.setMessage("gknokkgu.ilabel.cyokkrcd");
        }
        return cyokkrcdItemLabel;
    }

    /**
     * 徴収区分コードを取得する。<br>
     * 
     * @return 徴収区分コードコンポ
     */
    protected CLabel getCyokkrcdLabel() {
        if (cyokkrcdLabel == null) {
            cyokkrcdLabel = new CLabel();
            cyokkrcdLabel.setBounds(new Rectangle(93, 15, 201, 21));
        }
        return cyokkrcdLabel;
    }

    /**
     * 単位コードラベルを取得する。<br>
     * 
     * @return 単位コードラベルコンポ
     */
    protected CItemLabel getCytanicdItemLabel() {
        if (cytanicdItemLabel == null) {
            cytanicdItemLabel = new CItemLabel();
            cytanicdItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
            cytanicdItemLabel.setMessage("gknokkgu.ilabel.cytanicd");
        }
        return cytanicdItemLabel;
    }

    /**
     * 単位コードを取得する。<br>
     * 
     * @return 単位コードコンポ
     */
    protected CLabel getCytanicdLabel() {
        if (cytanicdLabel == null) {
            cytanicdLabel = new CLabel();
            cytanicdLabel.setBounds(new Rectangle(93, 42, 201, 21));
            // The label reads the cytnamR property when SwingUtil.mappingComponentsFromResponse
            // maps a response, so it shows the unit name rather than the code.
            cytanicdLabel.setMappingFromPropertyName("cytnamR"); // 単位名で表示
        }
        return cytanicdLabel;
    }

    /**
     * 徴収年ラベルを取得する。<br>
     * 
     * @return 徴収年ラベルコンポ
     */
    protected CItemLabel getCyosynenItemLabel() {
        if (cyosynenItemLabel == null) {
            cyosynenItemLabel = new CItemLabel();
            cyosynenItemLabel.setBounds(new Rectangle(6, 69, 81, 21));
            cyosynenItemLabel.setMessage("gknokkgu.ilabel.cyosynen");
        }
        return cyosynenItemLabel;
    }

    /**
     * 徴収年を取得する。<br>
     * 
     * @return 徴収年コンポ
     */
    protected CLabel getCyosynenLabel() {
        if (cyosynenLabel == null) {
            cyosynenLabel = new CLabel();
            cyosynenLabel.setBounds(new Rectangle(93, 69, 201, 21));
            // Mapped from cyosynen for the generic mapping, but responseToLabel then replaces the
            // text with the formatted year string.
            cyosynenLabel.setMappingFromPropertyName("cyosynen"); // 徴収年度で表示
        }
        return cyosynenLabel;
    }

    /**
     * 詳細情報枠パネルを取得する。<br>
     * 
     * @return 詳細情報枠パネルコンポ
     */
    protected CPanel getSyosaiInfoBorderPanel() {
        if (syosaiInfoBorderPanel == null) {
            syosaiInfoBorderPanel = new CPanel();
            syosaiInfoBorderPanel.setTitleLetterMessage("gknokkgu.ptitle.detailinfo");
            syosaiInfoBorderPanel.setBounds(new Rectangle(317, 6, 616, 99));
            syosaiInfoBorderPanel.add(getSyozkcdItemLabel());
            syosaiInfoBorderPanel.add(getSyozkcdLabel());
            syosaiInfoBorderPanel.add(getGradeCdItemLabel());
            syosaiInfoBorderPanel.add(getGradeCdLabel());
            syosaiInfoBorderPanel.add(getNyugknenItemLabel());
            syosaiInfoBorderPanel.add(getNyugknenLabel());
            syosaiInfoBorderPanel.add(getNgksemknItemLabel());
            syosaiInfoBorderPanel.add(getNgksemknLabel());
            syosaiInfoBorderPanel.add(getNygkstndItemLabel());
            syosaiInfoBorderPanel.add(getNygkstndLabel());
        }
        return syosaiInfoBorderPanel;
    }

    /**
     * 所属名ラベルを取得する。<br>
     * 
     * @return 所属名ラベルコンポ
     */
    protected CItemLabel getSyozkcdItemLabel() {
        if (syozkcdItemLabel == null) {
            syozkcdItemLabel = new CItemLabel();
            syozkcdItemLabel.setMessage("gknokkgu.ilabel.syozkname");
            syozkcdItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
        }
        return syozkcdItemLabel;
    }

    /**
     * 所属名コードを取得する。<br>
     * 
     * @return 所属名コードコンポ
     */
    protected CLabel getSyozkcdLabel() {
        if (syozkcdLabel == null) {
            syozkcdLabel = new CLabel();
            syozkcdLabel.setBounds(new Rectangle(93, 15, 509, 21));
        }
        return syozkcdLabel;
    }

    /**
     * 学生時グレードラベルを取得する。<br>
     * 
     * @return 学生時グレードラベルコンポ
     */
    protected CItemLabel getGradeCdItemLabel() {
        if (gradeCdItemLabel == null) {
            gradeCdItemLabel = new CItemLabel();
            gradeCdItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
            gradeCdItemLabel.setMessage("gknokkgu.ilabel.gradeCd");
        }
        return gradeCdItemLabel;
    }

    /**
     * 学生時グレードを取得する。<br>
     * 
     * @return 学生時グレードコンポ
     */
    protected CLabel getGradeCdLabel() {
        if (gradeCdLabel == null) {
            gradeCdLabel = new CLabel();
            gradeCdLabel.setBounds(new Rectangle(93, 42, 201, 21));
        }
        return gradeCdLabel;
    }

    /**
     * 入学年度ラベルを取得する。<br>
     * 
     * @return 入学年度ラベルコンポ
     */
    protected CItemLabel getNyugknenItemLabel() {
        if (nyugknenItemLabel == null) {
            nyugknenItemLabel = new CItemLabel();
            nyugknenItemLabel.setBounds(new Rectangle(314, 42, 81, 21));
            nyugknenItemLabel.setMessage("gknokkgu.ilabel.nyugknen");
        }
        return nyugknenItemLabel;
    }

    /**
     * 入学年度を取得する。<br>
     * 
     * @return 入学年度コンポ
     */
    protected CLabel getNyugknenLabel() {
        if (nyugknenLabel == null) {
            nyugknenLabel = new CLabel();
            nyugknenLabel.setBounds(new Rectangle(401, 42, 201, 21));
        }
        return nyugknenLabel;
    }

    /**
     * 入学学期ラベルを取得する。<br>
     * 
     * @return 入学学期ラベルコンポ
     */
    protected CItemLabel getNgksemknItemLabel() {
        if (ngksemknItemLabel == null) {
            ngksemknItemLabel = new CItemLabel();
            ngksemknItemLabel.setBounds(new Rectangle(6, 69, 81, 21));
            ngksemknItemLabel.setMessage("gknokkgu.ilabel.ngksemkn");
        }
        return ngksemknItemLabel;
    }

    /**
     * 入学学期を取得する。<br>
     * 
     * @return 入学学期コンポ
     */
    protected CLabel getNgksemknLabel() {
        if (ngksemknLabel == null) {
            ngksemknLabel = new CLabel();
            ngksemknLabel.setBounds(new Rectangle(93, 69, 201, 21));
        }
        return ngksemknLabel;
    }

    /**
     * 入学学年ラベルを取得する。<br>
     * 
     * @return 入学学年ラベルコンポ
     */
    protected CItemLabel getNygkstndItemLabel() {
        if (nygkstndItemLabel == null) {
            nygkstndItemLabel = new CItemLabel();
            nygkstndItemLabel.setBounds(new Rectangle(314, 69, 81, 21));
            nygkstndItemLabel.setMessage("gknokkgu.ilabel.nygkstnd");
        }
        return nygkstndItemLabel;
    }

    /**
     * 入学学年を取得する。<br>
     * 
     * @return 入学学年コンポ
     */
    protected CLabel getNygkstndLabel() {
        if (nygkstndLabel == null) {
            nygkstndLabel = new CLabel();
            nygkstndLabel.setBounds(new Rectangle(401, 69, 201, 21));
        }
        return nygkstndLabel;
    }

    /**
     * 給与割当明細リストパネルを取得する。
     * 
     * @return 学年条件割当明細リストパネル
     */
    protected GknoKkguHKkgmsListTablePanel getHkkgmsListTablePanel() {
        if (hkkgmsListTablePanel == null) {
            hkkgmsListTablePanel = new GknoKkguHKkgmsListTablePanel();
            // Only the position is set; the panel's size comes from the panel class itself.
            hkkgmsListTablePanel.setLocation(9, 111);
        }
        return hkkgmsListTablePanel;
    }

    /**
     * コピーボタンを取得する。<br>
     * 
     * @return コピーボタン
     */
    protected CButton getCopyButton() {
        if (copyButton == null) {
            copyButton = new CButton();
            copyButton.setBounds(new Rectangle(9, 348, 90, 24));
            // Not focusable, so pressing the button does not pull focus away from the cell being
            // edited in the detail table.
            copyButton.setFocusable(false);
            copyButton.setMessage("gknokkgu.button.copy");
            // The shortcut key is the first character of the message text, so it can change with
            // the message resources.
            copyButton.setShortCutKey(
                            MessageManager.getMessage("gknokkgu.shortcut.copy").charAt(0));
            copyButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    copyButtonAction();
                }
            });
        }
        return copyButton;
    }

    /**
     * ペーストボタンを取得する。<br>
     * 
     * @return ペーストボタン
     */
    protected CButton getPasteButton() {
        if (pasteButton == null) {
            pasteButton = new CButton();
            pasteButton.setBounds(new Rectangle(105, 348, 90, 24));
            pasteButton.setFocusable(false);
            // Disabled until copyButtonAction finds the detail panel has something to paste;
            // clearButtonAction disables it again.
            pasteButton.setEnabled(false);
            pasteButton.setMessage("gknokkgu.button.paste");
            pasteButton.setShortCutKey(
                            MessageManager.getMessage("gknokkgu.shortcut.paste").charAt(0));
            pasteButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    pasteButtonAction();
                }
            });
        }
        return pasteButton;
    }

    /**
     * 確定ボタンを取得する。<br>
     * 
     * @return 確定ボタン
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            // This shares the find button's coordinates, but it lives on the other tab, so the two
            // never overlap on screen.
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

    /**
     * 更新ボタンを取得する。<br>
     * 
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            // Same position as the commit button; only one of the two is visible at a time,
            // depending on operationType.
            updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                            HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 作成ボタンアクション<br>
     * 
     */
    protected void createButtonAction() {
        // Messages from an earlier check are cleared so that they do not remain behind the new-row
        // dialog.
        getMessageViewer().clear();
        // 給与割当新規ダイアログを表示する。
        displayGknoKkguNewDialog(DialogType.NEW);
    }

    /**
     * クリアボタンアクション<br>
     * 
     */
    protected void clearButtonAction() {
        // The copied detail data is discarded and paste is disabled before the general clear, so
        // nothing copied from an earlier row can be pasted after a reset.
        getHkkgmsListTablePanel().clearCopy();
        getPasteButton().setEnabled(false);
        clear();
    }

    /**
     * 検索ボタンアクション<br>
     * 
     */
    protected void findButtonAction() {
        // 画面情報のverify
        if (!verifyFind(getMessageViewer())) {
            // A failed check stops the search before anything in the list or the selection is
            // changed.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        // リクエストを作成する
        GknoKkguRequest request = new GknoKkguRequest();
        // The request is filled only from the condition input panel; the buttons on the same tab
        // are not mapped.
        SwingUtil.mappingComponentsToRequest(request,
                        new Component[] {getGknoKkguComPanel()});

        // 最大検索件数を設定する
        findResultLimitter.setCount(request);

        // Columns are rebuilt before the new data is loaded so that the grade header matches the
        // taisyokn value the search used.
        initializeHKkngkListTable();
        // Clearing the current response before replacing the list means isChanged reports false,
        // so nothing in the reload can prompt about unsaved edits.
        setGknoKkguResponse(null);
        // setGknoKkguResponseList applies the result limit, loads the table and resets
        // beforeSelectedRow to -1.
        setGknoKkguResponseList(getGknoKkguAppService().findGknoKkguResponseList(request));
        // An empty result shows the no-data dialog and then falls through to the else branch
        // below, which disables the detail tab.
        if (getGknoKkguResponseList().size() == 0) {
            // データなしメッセージを表示する
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        }
        // 一件だけ取得した場合
        if (getGknoKkguResponseList().size() == 1) {
            // 給与割当明細画面を表示する
            selectHKkngkAt(0);
            // With exactly one hit, that row opens directly on the detail tab without a click in
            // the list.
            getSearchListHeaderComPanel().updateControls();
        } else {
            // With zero or more than one hit, the user must pick a row, so the detail tab stays
            // disabled until then.
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    /**
     * 給与割当リストテーブルアクション<br>
     * 
     * @param viewIndex
     *            viewIndex
     */
    protected void hkkngkListTableAction(int viewIndex) {
        // Before switching rows, the user confirms that unsaved edits to the current row may be
        // dropped; with no edits this check passes without a dialog.
        if (canMoveNextHKkngk()) {
            // input-output check message clean
            getMessageViewer().clear();
            // 指定した行の給与割当明細画面を表示する
            selectHKkngkAt(viewIndex);
        } else {
            // When the switch is refused, the selection goes back to the remembered row. -1 means
            // there is none, because setGknoKkguResponseList resets it on every list load.
            if (getBeforeSelectedRow() >= 0) {
                // 選択行を戻す
                getHKkngkListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
            } else {
                // With no row to return to, the click is undone by removing the new selection and
                // moving focus to the first component.
                getHKkngkListTable().removeRowSelectionInterval(viewIndex, viewIndex); // 選択行をキャンセル
                SwingUtil.focusFirstComponent(GknoKkguPanel.this);
            }
        }
        // Runs on both paths so the row counter in the list header always matches the final
        // selection.
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * テーブルヘッダアクション
     * 
     * @param e
     *            MouseEvent
     */
    protected void hkkngkListTableHeaderAction(MouseEvent e) {
        // テーブルヘッダを取得する
        JTableHeader tableHeader = (JTableHeader)e.getSource();
        // 選択行を記憶する
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // A header click records the selected row, or -1 when none is selected.
        // hkkngkListTableAction can then return to that row if a later switch is refused.
        setBeforeSelectedRow(rowIndex);
        // The header controls are refreshed only when a row is actually selected.
        if (rowIndex >= 0) {
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * コピーボタンアクション
     * 
     */
    protected void copyButtonAction() {
        // 給与割当明細をコピーする
        getHkkgmsListTablePanel().copy();
        // Paste is enabled only if the detail panel reports the copy produced something pastable;
        // an empty copy keeps it disabled.
        getPasteButton().setEnabled(getHkkgmsListTablePanel().isPastable());
    }

    /**
     * ペーストボタンアクション
     * 
     */
    protected void pasteButtonAction() {
        // 給与割当明細をペーストする
        getHkkgmsListTablePanel().paste();
    }

    /**
     * 確定ボタンアクション
     * 
     */
    protected void commitButtonAction() {
        // 画面情報のverify
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Only the detail list panel is validated; the labels above it are read-only and need no
        // check.
        int result =
                        JOptionPane.showConfirmDialog(this,
                                        MessageManager.getMessage("gknokkgu.commit.dialog.message"),
                                        MessageManager.getMessage("gknokkgu.commit.dialog.title"),
                                        JOptionPane.YES_NO_OPTION);
        // JOptionPane.OK_OPTION has the same value as YES_OPTION, so only Yes continues. No or
        // closing the dialog ends the commit without saving.
        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        // UpdateRequest作成
        GknoKkguUpdateRequest updateRequest = new GknoKkguUpdateRequest();
        // mapping To GknoKkguUpdateRequest
        mappingToUpdateRequest(updateRequest);

        // 給与割当を登録する
        if (!getGknoKkguAppService().update(updateRequest)) {
            // 排他エラー
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }

        // 結果リストに登録する
        getGknoKkguResponseList().add(getGknoKkguResponse());
        // The committed response is appended to the current list, and the same list is set again
        // to refresh the table. This also applies the result limit and resets beforeSelectedRow.
        setGknoKkguResponseList(getGknoKkguResponseList());
        // The response is cleared after it is added, so isChanged returns false and the detail
        // panel no longer holds the saved row.
        setGknoKkguResponse(null);
        Object[] option =
                        new Object[] {
                                        MessageManager.getMessage("gknokkgu.button.agree"),
                                        MessageManager.getMessage(
                                                        "gknokkgu.commit.dialog.next.message")};
        // showOptionDialog returns the index of the chosen button. 0 is the agree button and 1 is
        // the continue-with-next-entry button; closing the dialog returns -1.
        int result2 =
                        JOptionPane.showOptionDialog(
                                        this,
                                        MessageManager
                                                        .getMessage("gknokkgu.commit.dialog.result.message"),
                                        MessageManager
                                                        .getMessage("gknokkgu.commit.dialog.result.title"),
                                        JOptionPane.DEFAULT_OPTION,
                                        JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
        // Only index 1 starts another entry. CONTINUE skips the clear in displayGknoKkguNewDialog,
        // so the list built so far is kept.
        if (result2 == 1) { // 次の新規作成を行う
            // 給与割当新規ダイアログを表示する。
            displayGknoKkguNewDialog(DialogType.CONTINUE);
        } else { // やめる
            // Index 0 or a closed dialog (-1) returns to the search tab with the detail tab
            // disabled.
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
        // Refreshes the row counter, because the list grew by one.
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 更新ボタンアクション
     * 
     */
    protected void updateButtonAction() {
        // 画面情報のverify
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getTaisyPanel());
            return;
        }

        // Like the commit path, only Yes (equal to OK_OPTION) goes on to the update.
        int result =
                        JOptionPane.showConfirmDialog(this,
                                        MessageManager
                                                        .getMessage("gknokkgu.update.dialog.message"),
                                        MessageManager.getMessage("gknokkgu.update.dialog.title"),
                                        JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        // UpdateRequest作成
        GknoKkguUpdateRequest updateRequest = new GknoKkguUpdateRequest();
        // mapping To GknoKkguUpdateRequest
        mappingToUpdateRequest(updateRequest);

        // 給与割当を登録する
        if (!getGknoKkguAppService().update(updateRequest)) {
            // 排他エラー
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }

        // The row is read again from the server after saving, so the labels and detail lists show
        // the stored state and isChanged starts fresh.
        int selectedRow = getHKkngkListTable().getSelectedRow();
        selectHKkngkAt(selectedRow);

        // The next row is the one below the edited one. On a list of 3 rows, editing row 2 (index
        // 2) gives 3, which is not below getRowCount 3, so only the plain completion message
        // appears.
        int nextRow = selectedRow + 1;
        if (nextRow >= getHKkngkListTable().getRowCount()) {
            // 最後行の場合
            JOptionPane.showMessageDialog(this,
                            MessageManager.getMessage("gknokkgu.update.dialog.result.message"),
                            MessageManager.getMessage("gknokkgu.update.dialog.result.title"),
                            JOptionPane.INFORMATION_MESSAGE);
        } else {
            Object[] option =
                            new Object[] {
                                            MessageManager.getMessage("gknokkgu.button.agree"),
                                            MessageManager.getMessage("gknokkgu.update.dialog.next.message")};
            result =
                            JOptionPane.showOptionDialog(
                                            this,
                                            MessageManager
                                                            .getMessage("gknokkgu.update.dialog.result.message"),
                                            MessageManager
                                                            .getMessage("gknokkgu.update.dialog.result.title"),
                                            JOptionPane.DEFAULT_OPTION,
                                            JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
            // Button index 1 is the next option. It selects the row below; choosing agree or
            // closing the dialog stays on the current row.
            if (result == 1) { // 次へボタンが押下された場合
                selectHKkngkAt(nextRow);
                getSearchListHeaderComPanel().updateControls();
            }
        }
    }

    /**
     * メニューを選択する。
     * 
     */
    protected void menuSelectedAction() {
        // 対象のタブが実行されると
        if (getBodyTabbedPane().getSelectedIndex() == 1
                        && getOperationType() == OperationType.UPDATE) {
            // Delete is offered only while the detail tab (index 1) is showing a row loaded from
            // the list, which selectHKkngkAt marks as UPDATE; a new unsaved row is INSERT and
            // cannot be deleted.
            getDeleteMenuItem().setEnabled(true);
        } else {
            getDeleteMenuItem().setEnabled(false);
        }
    }

    /**
     * 削除項目が押下された場合の処理。
     * 
     */
    protected void deleteMenuItemAction() {
        // As with commit and update, only Yes (OK_OPTION) goes on to the delete.
        int result =
                        JOptionPane.showConfirmDialog(this,
                                        MessageManager.getMessage("gknokkgu.delete.dialog.message"),
                                        MessageManager.getMessage("gknokkgu.delete.dialog.title"),
                                        JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        // The selected view row names the record to delete; its thirteen key fields are sent in
        // the same order that selectHKkngkAt uses for findHKkngkList.
        int selectedRow = getHKkngkListTable().getSelectedRow();
        GknoKkguResponse response =
                        getHKkngkListTable().getViewData(selectedRow);

        // 学年条件割当を削除する。
        if (!getGknoKkguAppService().delete(response.getCyokkrcd(), response.getCytanicd(),
                        response.getCyosynen(), response.getSettiCd(), response.getSyozkcd1(),
                        response.getSyozkcd2(), response.getSyozkcd3(), response.getSyozkcd4(),
                        response.getSyozkcd5(), response.getNygkstnd(), response.getNyugknen(),
                        response.getNgksemkn(), response.getGradeCd())) {
            // On failure the old messages are cleared first, so the exclusive-error dialog shows
            // only the new error; the row stays in the list.
            getMessageViewer().clear();
            // 排他エラーメッセージを表示する
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }
        // result
        JOptionPane.showMessageDialog(this,
                        MessageManager.getMessage("gknokkgu.delete.dialog.result.message"),
                        MessageManager.getMessage("gknokkgu.delete.dialog.result.title"),
                        JOptionPane.INFORMATION_MESSAGE);
        // メッセージ削除
        getMessageViewer().clear();
        // 給与割当リストテーブルから削除する
        getHKkngkListTable().removeViewData(selectedRow);
        // When the last row has gone, the screen returns to the search tab and a new empty list
        // replaces the old one, which also resets beforeSelectedRow.
        if (getGknoKkguResponseList().size() == 0) {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            setGknoKkguResponseList(new ArrayList<GknoKkguResponse>());
        } else {
            // The response is cleared before the next row is opened, so isChanged returns false
            // and hkkngkListTableAction moves on without a prompt about discarding edits.
            setGknoKkguResponse(null);
            // 表示した給与割当明細を削除した場合で、次の行がある場合は次の行を、次の行がなく前の行がある場合は前の行を選択する。
            if (selectedRow >= getGknoKkguResponseList().size()) {
                // If the deleted row was the last one, the row above is opened; otherwise the row
                // that moved up into its place is opened. Example: with 3 rows, deleting index 2
                // leaves size 2, so index 1 is opened.
                hkkngkListTableAction(selectedRow - 1);
            } else {
                hkkngkListTableAction(selectedRow);
            }
        }
    }

    /**
     * ローカルアプリケーションサービスを取得する。<br>
     * 
     * @return ローカルアプリケーションサービス
     */
    protected GknoKkguAppService getGknoKkguAppService() {
        // The service is looked up in the registry on every call rather than kept in a field.
        return (GknoKkguAppService)ApplicationServiceRegistry.getServiceObject(
                        GknoKkguAppService.class);
    }

    /**
     * 画面の操作モードを取得する。
     * 
     * @return operationType
     */
    protected OperationType getOperationType() {
        return operationType;
    }

    /**
     * 画面の操作モードを設定する。<br>
     * 
     * @param operationType
     *            OperationType See also {@link OperationType}
     */
    protected void setOperationType(OperationType operationType) {
        this.operationType = operationType;
        // INSERT shows only commit and UPDATE shows only update. Any other value, including null,
        // stores the mode but leaves button visibility as it was.
        if (operationType == OperationType.INSERT) {
            getCommitButton().setVisible(true);
            getUpdateButton().setVisible(false);
        } else if (operationType == OperationType.UPDATE) {
            getCommitButton().setVisible(false);
            getUpdateButton().setVisible(true);
        }
    }

    /**
     * 前回選択行の番号を取得する。
     * 
     * @return 前回選択行の番号
     */
    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    /**
     * 前回選択行の番号を設定する。
     * 
     * @param beforeSelectedRow
     *            前回選択行の番号
     */
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 学年条件割当レスポンスリストを取得する。<br>
     * 
     * @return 学年条件割当レスポンスリスト
     */
    protected List<GknoKkguResponse> getGknoKkguResponseList() {
        return gknoKkguResponseList;
    }

    /**
     * 学年条件割当レスポンスリストを設定する。<br>
     * 
     * @param responseList
     *            学年条件割当レスポンスリスト
     */
    protected void setGknoKkguResponseList(List<GknoKkguResponse> responseList) {
        // 検索件数のチェック
        if (!findResultLimitter.adjust(responseList)) {
            // 検索最大件数エラーを表示
            addWarnMessage(null,
                            "gknokkgu.excess.error.message",
                            new Object[] {findResultLimitter.getFindMaxCount()});
        }
        // The limiter's adjust runs on the list before it is stored; when it returns false, a
        // warning with the maximum count is added, but the list is still used.
        this.gknoKkguResponseList = responseList;
        // The same list object becomes both the panel's list and the table's data.
        getHKkngkListTable().setDataList(responseList);
        // Any new list means old row positions no longer apply, so the remembered row is reset to
        // -1.
        setBeforeSelectedRow(-1);
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 学年条件割当レスポンスを取得する。<br>
     * 
     * @return 学年条件割当レスポンス
     */
    protected GknoKkguResponse getGknoKkguResponse() {
        return gknoKkguResponse;
    }

    /**
     * 学年条件割当レスポンスを設定する。<br>
     * 
     * @param response
     *            学年条件割当レスポンス
     */
    protected void setGknoKkguResponse(GknoKkguResponse response) {
        // The detail panel always receives the response, including null; only a non-null response
        // rewrites the labels and loads the HCyojk list for its year, collection code and unit
        // code.
        this.gknoKkguResponse = response;
        getHkkgmsListTablePanel().setGknoKkguResponse(response);
        if (response != null) {
            responseToLabel(response);
            // This runs the same lookup as verifyHCyojk, so selecting a row queries it twice: once
            // as an existence check, once to fill the detail panel.
            getHkkgmsListTablePanel().setHcyojkList(
                            getGknoKkguAppService().findHCyojkListByCyosynenCyokkrcdCytanicd(
                                            response.getCyosynen(), response.getCyokkrcd(),
                                            response.getCytanicd()));
        }
    }

    /**
     * 学年条件割当リストテーブルを初期化する。<br>
     * 
     */
    protected void initializeHKkngkListTable() {
        // All columns are dropped and added again, so this can be called repeatedly without
        // duplicating columns.
        getHKkngkListTable().clearAll();
        getHKkngkListTable().addItem("gknokkgu.columnhead.cytanicd", "cytnamR");
        // The year column uses the era setting for the UNYOU_GAKUNOU operation type, which is the
        // same setting convertYearToString uses.
        getHKkngkListTable()
                        .addItem("gknokkgu.columnhead.cyosynen",
                                        (ItemPropertyOperator) new NendoPropertyOperator(
                                                        "cyosynen",
                                                        ExtendDateUtil
                                                                        .getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU)));
        getHKkngkListTable()
                        .addItem("gknokkgu.columnhead.syozkname",
                                        new DefaultPropertyOperator<GknoKkguResponse>() {
                                            @Override
                                            public Object getProperty(GknoKkguResponse data) {
                                                return getSyozkcdDisp(data.getSettiCd(),
                                                                data.getSyozkcd1(),
                                                                data.getSyozkcd2(),
                                                                data.getSyozkcd3(),
                                                                data.getSyozkcd4(),
                                                                data.getSyozkcd5());
                                            }
                                        });
        String message = "";
        // The grade column header depends on the search input: the TAISYOKN_SIGAN value selects
        // the ngkgrdcd header, and any other value selects the gradeCd header, the same test
        // responseToLabel uses for its label.
        if (taisyoknToBoolean(getGknoKkguComPanel().getTaisyokn().getValue())) {
            message = "gknokkgu.columnhead.gradeCd";
        } else {
            message = "gknokkgu.columnhead.ngkgrdcd";
        }
        getHKkngkListTable().addItem(message,
                        new DefaultPropertyOperator<GknoKkguResponse>() {
                            @Override
                            public Object getProperty(GknoKkguResponse data) {
                                return getGradeCdDisp(data.getGradeCd());
                            }
                        });

        getHKkngkListTable()
                        .addItem("gknokkgu.columnhead.nyugknen",
                                        new DefaultPropertyOperator<GknoKkguResponse>() {
                                            @Override
                                            public Object getProperty(GknoKkguResponse data) {
                                                return getNyugknenDisp(data.getNyugknen(), false);
                                            }
                                        });
        getHKkngkListTable()
                        .addItem("gknokkgu.columnhead.ngksemkn",
                                        new DefaultPropertyOperator<GknoKkguResponse>() {
                                            @Override
                                            public Object getProperty(GknoKkguResponse data) {
                                                return getNgksemknDisp(data.getNgksemkn());
                                            }
                                        });
        getHKkngkListTable()
                        .addItem("gknokkgu.columnhead.nygkstnd",
                                        new DefaultPropertyOperator<GknoKkguResponse>() {
                                            @Override
                                            public Object getProperty(GknoKkguResponse data) {
                                                return getNygkstndDisp(data.getNygkstnd(), false);
                                            }
                                        });

        // Seven columns are added above (unit, year, affiliation, grade, admission year, admission
        // term, admission grade), matching the seven widths in COLSIZE in the same order; adding a
        // column means adding a width too.
        for (int i = 0; i < COLSIZE.length; i++) {
            getHKkngkListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
        }
    }

    /**
     * 給与割当新規ダイアログを表示する。<br>
     * 
     */
    protected void displayGknoKkguNewDialog(DialogType dialogType) {
        // Without a parent Frame, the dialog is created with its no-argument constructor.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        GknoKkguNewDialog newDialog = null;
        if (parentFrame != null) {
            newDialog = new GknoKkguNewDialog(parentFrame);
        } else {
            newDialog = new GknoKkguNewDialog();
        }
        newDialog.setLocationRelativeTo(GknoKkguPanel.this);
        newDialog.toFront();
        newDialog.setModal(true);
        // The dialog is modal, so setVisible(true) blocks until it closes, and isCancelFlg and
        // getResponse below read its final state.
        newDialog.setVisible(true);
        // キャンセルではない場合
        if (!newDialog.isCancelFlg()) {
            // Only NEW resets the screen first. CONTINUE, used after a commit, keeps the current
            // list so the next new row can be added to it.
            if (dialogType.equals(DialogType.NEW)) {
                // 画面をクリアする
                clear();
            }
            // INSERT is set before the response so the commit button is the visible action. Both
            // detail lists start empty because the row does not exist on the server yet.
            setOperationType(OperationType.INSERT);
            setGknoKkguResponse(newDialog.getResponse());
            getHkkgmsListTablePanel().setHKkngkList(new ArrayList<HKkngk>());
            getHkkgmsListTablePanel().setHKkgmsList(new ArrayList<>());
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
        } else {
            // A cancelled dialog leaves the user on the search tab with the detail tab disabled.
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * 学年条件割当レスポンスをLabelにマッピングする。
     * 
     * @param response
     *            GknoKkguResponse
     */
    protected void responseToLabel(GknoKkguResponse response) {
        // Generic mapping fills only the unit and year labels from their mapped properties; the
        // remaining labels are set by hand below.
        SwingUtil.mappingComponentsFromResponse(response, new Component[] {
                        getCytanicdLabel(), getCyosynenLabel()});
        // Cyokkrdcd
        Code code = CodeUtil.getCode(KubunGakno.CODE_CYOKKR, response.getCyokkrcd());

        // The collection code's short name comes from the code master, and its Cdkan01 value below
        // decides how the grade and admission fields are shown.
        getCyokkrcdLabel().setText(code.getCodnamR());
        // 徴収年度を和暦に設定する。
        getCyosynenLabel().setText(GNDateUtil.convertNendoToFormattedString(response.getCyosynen()));
        //  所属ラベルにマッピングする
        getSyozkcdLabel().setText(getSyozkcdDisp(response.getSettiCd(), response.getSyozkcd1(),
                        response.getSyozkcd2(), response.getSyozkcd3(), response.getSyozkcd4(),
                        response.getSyozkcd5()));

        // Cdkan01 is tested with the same rule as the list column: the TAISYOKN_SIGAN value
        // switches the grade label to the ngkgrdcd text.
        if (taisyoknToBoolean(code.getCdkan01())) {
            getGradeCdItemLabel().setMessage("gknokkgu.ilabel.gradeCd");
        } else {
            getGradeCdItemLabel().setMessage("gknokkgu.ilabel.ngkgrdcd");
        }
        // GradeCdLabel
        getGradeCdLabel().setText(getGradeCdDisp(response.getGradeCd()));
        // 対象区分が志願者でない場合のみ入学情報を設定する
        if (taisyoknToBoolean(code.getCdkan01())) {
            // NyugknenLabel
            getNyugknenLabel().setText(getNyugknenDisp(response.getNyugknen(), true));
            // NgksemknLabel
            getNgksemknLabel().setText(getNgksemknDisp(response.getNgksemkn()));
            // NygkstndLabel
            getNygkstndLabel().setText(getNygkstndDisp(response.getNygkstnd(), true));
        }

        // For the TAISYOKN_SIGAN value, the admission labels are hidden rather than cleared; their
        // text is not set above in that case.
        SwingUtil.setVisibleToComponents(taisyoknToBoolean(code.getCdkan01()),
                                        new Component[] {getNyugknenItemLabel(),
                                                        getNyugknenLabel(),
                                                        getNgksemknItemLabel(),
                                                        getNgksemknLabel(),
                                                        getNygkstndItemLabel(),
                                                        getNygkstndLabel() });
    }

    /**
     * 対象区分をBooleanに変換する。<br>
     * 
     * @param taisyokn
     *            対象区分
     * @return 対象区分に対応するブール値
     */
    protected boolean taisyoknToBoolean(String taisyokn) {
        // Only a value that equals TAISYOKN_SIGAN returns false; every other value returns true.
        if (KubunHojin.TAISYOKN_SIGAN.valueEquals(taisyokn)) {
            return false;
        }
        return true;
    }

    /**
     * 指定行の給与割当を表示する。
     * 
     * @param viewIndex
     *            viewIndex
     */
    protected void selectHKkngkAt(int viewIndex) {
        // The row is read by view index, so a sorted table still yields the response the user
        // clicked.
        GknoKkguResponse response = getHKkngkListTable().getViewData(viewIndex);
        // The row is recorded as the fallback before anything else, so a later refused switch
        // returns here.
        setBeforeSelectedRow(viewIndex);
        getHKkngkListTable().setCListRowSelectionInterval(viewIndex);
        // 学年条件割当の存在チェックのため、再度検索する
        List<HKkngk> hkkngkList =
                        getGknoKkguAppService().findHKkngkList(response.getCyokkrcd(),
                                        response.getCytanicd(), response.getCyosynen(),
                                        response.getSettiCd(), response.getSyozkcd1(),
                                        response.getSyozkcd2(), response.getSyozkcd3(),
                                        response.getSyozkcd4(), response.getSyozkcd5(),
                                        response.getNygkstnd(), response.getNyugknen(),
                                        response.getNgksemkn(), response.getGradeCd());
        // 以下の場合の再度検索できない場合
        // 他の使用者が条件にあうデータを削除した場合
        if (hkkngkList.isEmpty()) {
            // An empty result means the row no longer exists on the server. The error is shown,
            // the row is removed from the table, and a neighbouring row is opened instead.
            getMessageViewer().clear();
            // 対象データがないメッセージを表示する
            MessageUtil.addErrorMessage(getMessageViewer(), this,
                            MessageManager.getMessage("hojin.msg.nodata"));
            SwingUtil.showErrorInfoDialog(this);

            // リストテーブルから行を削除する
            getHKkngkListTable().removeViewData(viewIndex);
            // With no rows left, nothing can be opened, so the screen goes back to the search tab.
            if (getHKkngkListTable().getRowCount() == 0) { // データがなくなった場合
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else {
                // If the removed row was the last, the row above is opened; otherwise the row that
                // moved up. Each call repeats the same check, so several vanished rows in a row
                // are removed one by one.
                if (viewIndex >= getHKkngkListTable().getRowCount()) {
                    // 給与割当明細リストのデータ数を超える場合、一つ上を選択する。
                    selectHKkngkAt(viewIndex - 1);
                } else {
                    // 給与割当明細リストのデータ数を超えない場合はそのままを選択する。
                    selectHKkngkAt(viewIndex);
                }
            }
            // Returning here skips the setup below, because the recursive call has already opened
            // another row or emptied the screen.
            return;
        }
        // 徴収マスタの存在チェックをする
        if (!verifyHCyojk(response)) {
            // verifyHCyojk has already disabled the detail tab and cleared the response when it
            // returns false, so nothing more is needed here.
            return;
        }

        // UPDATE is set first so that the update button is shown and the delete menu item can be
        // enabled for this loaded row.
        setOperationType(OperationType.UPDATE);
        setGknoKkguResponse(response);
        // The list from the existence check is reused as the detail panel's HKkngk list instead of
        // being queried again.
        getHkkgmsListTablePanel().setHKkngkList(hkkngkList);
        // 学年条件割当明細ListTalbePanelに給与割当レスポンスリストをセットする。
        getHkkgmsListTablePanel()
                        .setHKkgmsList(
                                        getGknoKkguAppService().findHKkgmsList(
                                                        response.getCyokkrcd(),
                                                        response.getCytanicd(),
                                                        response.getCyosynen(),
                                                        response.getSettiCd(),
                                                        response.getSyozkcd1(),
                                                        response.getSyozkcd2(),
                                                        response.getSyozkcd3(),
                                                        response.getSyozkcd4(),
                                                        response.getSyozkcd5(),
                                                        response.getNygkstnd(),
                                                        response.getNyugknen(),
                                                        response.getNgksemkn(),
                                                        response.getGradeCd()));
        // 学年条件割当明細画面を表示する。
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        // The detail tab is enabled only after every list is loaded, so it never shows a
        // half-filled row.
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
        // Lets the list header switch to its display mode for a selected row.
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
    }

    /**
     * 徴収マスタをチェックする
     * 
     * @param response
     *            GknoKkguResponse
     * @return チェックOK：true チェックエラー：false
     */
    protected boolean verifyHCyojk(GknoKkguResponse response) {
        // An empty HCyojk list for the row's year, collection code and unit code blocks opening
        // the row, because the detail panel needs that list.
        if (getGknoKkguAppService().findHCyojkListByCyosynenCyokkrcdCytanicd(
                        response.getCyosynen(), response.getCyokkrcd(), response.getCytanicd())
                        .isEmpty()) {
            // The screen returns to the search tab and the response is cleared, so isChanged is
            // false and no later switch prompts.
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            // 給与割当レスポンスを初期化する。
            setGknoKkguResponse(null);

            // The error is attached to the condition input panel, the tab the user is sent back
            // to.
            getMessageViewer().clear();
            // 徴収マスタが存在していないメッセージ表示
            MessageUtil.addErrorMessage(getMessageViewer(), getGknoKkguComPanel(),
                            MessageManager.getMessage("gknokkgu.msg.notexist",
                                            new Object[] {"gknokkgu.msg.hcyojk"}));
            SwingUtil.showErrorInfoDialog(this);
            return false;
        }
        return true;
    }

    /**
     * 次に移動できるかどうかを判断する。<br>
     * 
     * @return boolean 次に移動できるかどうかを判断する。True：できる
     */
    protected boolean canMoveNextHKkngk() {
        // The confirm dialog appears only when the detail panel reports changes; otherwise moving
        // is allowed without a prompt.
        if (isChanged()) {
            int result =
                            JOptionPane.showConfirmDialog(GknoKkguPanel.this,
                                            MessageManager
                                                            .getMessage("gknokkgu.move.dialog.message"),
                                            MessageManager.getMessage("gknokkgu.move.dialog.title"),
                                            JOptionPane.YES_NO_OPTION);
            // Yes (equal to OK_OPTION) allows the move and drops the edits; No or closing the
            // dialog keeps the current row.
            if (result == JOptionPane.OK_OPTION) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * 画面情報をチェックする。
     * 
     * @param messageViewer
     *            MessageViewer
     * @return verfiyOk：true、verfiyFN：fales
     */
    protected boolean verifyFind(MessageViewer messageViewer) {
        // input-output check message clean
        messageViewer.clear();
        // Old messages are cleared first, so the viewer holds only the results of this check when
        // SwingUtil.showErrorInfoDialog runs.
        return SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents());
    }

    /**
     * 画面情報をチェックする。
     * 
     * @param messageViewer
     *            MessageViewer
     * @return verfiyOk：true、verfiyFN：fales
     */
    public boolean verify(MessageViewer messageViewer) {
        // Starts true and is combined with AND, so one failing check makes the result false.
        boolean result = true;

        // input-output check message clean
        messageViewer.clear();
        // verify
        result &=
                        SwingUtil.verifyStates(messageViewer,
                                        new Component[] {getHkkgmsListTablePanel()});
        // Only the detail list panel is checked; the condition tab is validated separately by
        // verifyFind.
        return result;
    }

    /**
     * 画面情報の編集チェック。
     * 
     * @return 編集あり：true、編集無し：false
     */
    @Override
    public boolean isChanged() {
        // Changes are checked only while a response is loaded. With a null response, such as after
        // clear, delete or a commit, this returns false and no move prompt appears.
        boolean result = false;
        if (getGknoKkguResponse() != null) { // レスポンス設定時のみ明細リストの変更を確認する
            result |=
                            SwingUtil.checkChangedStates(new Component[] {getHkkgmsListTablePanel()});
        }
        return result;
    }

    /**
     * 画面情報をクリアする。<br>
     * 
     */
    @Override
    public void clear() {
        // Clearing the response first means isChanged is false for the rest of the reset.
        setGknoKkguResponse(null);
        // An empty list also empties the table, resets beforeSelectedRow to -1 and refreshes the
        // header counter.
        setGknoKkguResponseList(new ArrayList<GknoKkguResponse>());
        getHkkgmsListTablePanel().setHKkgmsList(new ArrayList<>());
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        getMessageViewer().clear();
        // The inherited clear runs after the panel's own state is reset; the columns are rebuilt
        // afterwards so the grade header follows the cleared condition value.
        super.clear();
        // リストテーブルクリア
        initializeHKkngkListTable();
    }

    /**
     * 所属名を取得する
     * @param settiCd 設置コード
     * @param syozkcd1 所属コード
     * @param syozkcd2 所属コード２
     * @param syozkcd3 所属コード３
     * @param syozkcd4 所属コード４
     * @param syozkcd5 所属コード５
     * @return 所属名
     */
    public String getSyozkcdDisp(String settiCd, String syozkcd1,
                    String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5) {
        // Builds the affiliation text from the first wildcard found, checked in order: setti code,
        // then levels 1 to 5.
        StringBuilder sb = new StringBuilder();
        Setti setti = SyozkUtil.findSetti(settiCd);
        // If the setti code is not found, the level count stays 0, so no wildcard suffix is ever
        // appended below.
        Integer szkusnum = 0;
        if(setti != null){
            szkusnum = setti.getSzkusnum();
        }
        //指定された場合
        if(KubunHojin.TEISUKN_ALLSETTICD.valueEquals(settiCd)){
            // The all-setti wildcard shows only its own name; no affiliation lookup is done.
            sb.append(KubunHojin.TEISUKN_ALLSETTICD.getName());
        }else if(KubunHojin.TEISUKN_ALLSYOZKCD1.valueEquals(syozkcd1)){
            // For a wildcard at level n, the name is looked up with the codes above n only, and
            // the wildcard name is appended after a half-width space when the setti has more than
            // n-1 levels. Example: a level-2 wildcard with 3 levels gives the name for setti plus
            // level 1, a space, then the level-2 wildcard name.
            sb.append(SyozkUtil.getSzknamR(settiCd, null, null, null, null, null));
            // The suffix is added only when the setti actually uses this level; with 0 levels only
            // the setti name remains.
            if(szkusnum > 0){
                HJStringUtil.appendHalfSpace(sb);
                sb.append(KubunHojin.TEISUKN_ALLSYOZKCD1.getName());
            }
        }else if(KubunHojin.TEISUKN_ALLSYOZKCD2.valueEquals(syozkcd2)){
            sb.append(SyozkUtil.getSzknamR(settiCd, syozkcd1, null, null, null, null));
            if(szkusnum > 1){
                HJStringUtil.appendHalfSpace(sb);
                sb.append(KubunHojin.TEISUKN_ALLSYOZKCD2.getName());
            }
        }else if(KubunHojin.TEISUKN_ALLSYOZKCD3.valueEquals(syozkcd3)){
            sb.append(SyozkUtil.getSzknamR(settiCd, syozkcd1, syozkcd2, null, null, null));
            if(szkusnum > 2){
                HJStringUtil.appendHalfSpace(sb);
                sb.append(KubunHojin.TEISUKN_ALLSYOZKCD3.getName());
            }
        }else if(KubunHojin.TEISUKN_ALLSYOZKCD4.valueEquals(syozkcd4)){
            sb.append(SyozkUtil.getSzknamR(settiCd, syozkcd1, syozkcd2, syozkcd3, null, null));
            if(szkusnum > 3){
                HJStringUtil.appendHalfSpace(sb);
                sb.append(KubunHojin.TEISUKN_ALLSYOZKCD4.getName());
            }
        }else if(KubunHojin.TEISUKN_ALLSYOZKCD5.valueEquals(syozkcd5)){
            sb.append(SyozkUtil.getSzknamR(settiCd, syozkcd1, syozkcd2, syozkcd3, syozkcd4, null));
            if(szkusnum > 4){
                HJStringUtil.appendHalfSpace(sb);
                sb.append(KubunHojin.TEISUKN_ALLSYOZKCD5.getName());
            }
        }else {
            // With no wildcard in any position, the full name from all six codes is returned.
            sb.append(SyozkUtil.getSzknamR(settiCd, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5));
        }
        return sb.toString();
    }

    /**
     * グレードの表示値を取得する。
     * @param gradeCd グレードCD
     * @return グレード表示値
     */
    protected String getGradeCdDisp(String gradeCd){
        // 指定された場合
        if (KubunHojin.TEISUKN_ALLGRADECD.valueEquals(gradeCd)) {
            // The grade wildcard shows its own name instead of a code-master lookup.
            return KubunHojin.TEISUKN_ALLGRADECD.getName();
        }
        // Other grade codes are shown as the short name from the grade code master.
        return CodeUtil.getCodnamR(KubunCommon.CODE_GRADE, gradeCd);
    }

    /**
     * 入学年度の表示値を取得する。
     * @param nyugknen 入学年度
     * @param isAddNendoStr 年度文字を付ける場合はtrue
     * @return 入学年度表示値
     */
    protected String getNyugknenDisp(Integer nyugknen, boolean isAddNendoStr){
        // 指定された場合
        if (KubunHojin.TEISUKN_ALLNYUGKNEN.valueEquals(StringUtil.nullToEmpty(nyugknen))) {
            // The Integer is turned into a string (null becomes empty) so it can be compared with
            // the wildcard's string value.
            return KubunHojin.TEISUKN_ALLNYUGKNEN.getName();
        }else{
            // The detail label passes true to get the formatted year string; the list column
            // passes false and uses convertYearToString.
            if(isAddNendoStr){
                return GNDateUtil.convertNyugkNendoToFormattedString(nyugknen);
            }else{
                return convertYearToString(nyugknen);
            }
        }
    }

    /**
     * 入学学期の表示値を取得する。
     * @param ngksemkn 入学学期
     * @return 入学学期表示値
     */
    protected String getNgksemknDisp(String ngksemkn){
        // Returns the wildcard name, the name of a matching semester value, or an empty string for
        // null, empty or unknown values.
        if(StringUtil.notEmpty(ngksemkn)){
            if (KubunHojin.TEISUKN_ALLNGKSEMKN.valueEquals(ngksemkn)) {
                return KubunHojin.TEISUKN_ALLNGKSEMKN.getName();
            } else if (KubunCommonCategory.SEMESTER.containsKubun(ngksemkn)) {
                return KubunCommonCategory.SEMESTER.getKubun(ngksemkn).getName();
            } 
        }
        return "";
    }

    /**
     * 入学学年の表示値を取得する。
     * @param nygkstnd 入学学年
     * @param isAddNendoStr 年度文字を付ける場合はtrue
     * @return 入学学年表示値
     */
    protected String getNygkstndDisp(Integer nygkstnd, boolean isAddNendoStr){
        // 指定された場合
        if (KubunHojin.TEISUKN_ALLNYGKSTND.valueEquals(StringUtil.nullToEmpty(nygkstnd))) {
            // Same wildcard check as getNyugknenDisp; null is compared as an empty string.
            return KubunHojin.TEISUKN_ALLNYGKSTND.getName();
        }else{
            if(isAddNendoStr){
                // The detail label gets the formatted string with the year text attached; the list
                // column gets the plain converted year.
                return GNDateUtil.convertNygkstNendoToFormattedString(nygkstnd);
            }else{
                return convertYearToString(nygkstnd);
            }
        }
    }

    /**
     * 西暦年を文字列に変換する
     * 
     * @param year 西暦年
     * @return 和暦年月
     */
    protected String convertYearToString(Integer year) {
        Date date = null;
        // Only a value that is an integer and fits in 4 bytes as text is converted. Example: 2020
        // passes, while null or 12345 (5 bytes) leave date null and return an empty string.
        if (year != null && ValidateUtil.isInteger(year.toString())
                        && ValidateUtil.isWithinLimitsByBytes(year.toString(), 4)) {
            // The date is built from the year, 4 and 1, and only its year is shown by the
            // formatter below.
            date = DateUtil.getDate(Integer.valueOf(year.toString()), 4, 1);
        }
        if(date == null){
            return "";
        }else{
            // The year is formatted with the era for the UNYOU_GAKUNOU operation type, the same
            // setting the list's year column uses.
            return DateUtil.convertDateToYearString(date, ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));

        }
    }

    /**
     * UpdateRequest に現在の状態をマッピングする
     * 
     * @param updateRequest
     *            UpdateRequest
     */
    protected void mappingToUpdateRequest(GknoKkguUpdateRequest updateRequest) {
        // 明細リストの内容をリクエストにマッピングする
        getHkkgmsListTablePanel().mappingToRequest(updateRequest);
    }

    // RowSwitchable implements

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getCurrentNo()
     */
    public Integer getCurrentNo() {
        // 選択行数を取得する
        return getHKkngkListTable().getSelectedRow() + 1;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getTotalNo()
     */
    public Integer getTotalNo() {
        // The total comes from the panel's list, while getCurrentNo adds 1 to the table's selected
        // index, so no selection shows as 0.
        return getGknoKkguResponseList().size();
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#next()
     */
    public void next() {
        // Goes through hkkngkListTableAction, so the unsaved-change prompt and the
        // return-to-previous-row handling also apply to the header's next control.
        int selectedRow = getHKkngkListTable().getSelectedRow() + 1;
        hkkngkListTableAction(selectedRow);
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#previous()
     */
    public void previous() {
        // Like next, this moves one row up through the same prompt-aware path.
        int selectedRow = getHKkngkListTable().getSelectedRow() - 1;
        hkkngkListTableAction(selectedRow);
    }
}
