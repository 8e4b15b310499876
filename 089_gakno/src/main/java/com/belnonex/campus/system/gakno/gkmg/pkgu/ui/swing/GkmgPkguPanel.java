/*
 * Swing screen for finding, adding, changing and deleting the numeric zogenyen rows attached to a
 * selected search result. A vertical split holds a tabbed top (search conditions, then a detail
 * tab) and the result list below; the detail tab stays disabled until a row is selected or the
 * new-entry dialog is confirmed. Find maps the condition inputs to a request and loads the list;
 * selecting a row re-reads it, fills read-only labels and loads editable amount rows, snapshotted
 * in hcptkgChecker to spot unsaved edits. Commit and update turn those rows into create, update
 * and delete lists for the application service; delete runs from the edit menu.
 */
package com.belnonex.campus.system.gakno.gkmg.pkgu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.gakno.FindResultLimitterForGakno;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HCptkg;
import com.belnonex.campus.domain.gakno.hcyptn.util.HCyptnUtil;
import com.belnonex.campus.domain.gakno.hcytni.util.HCytniUtil;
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
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.util.GNDateUtil;
import com.belnonex.campus.system.gakno.gkmg.pkgu.app.GkmgPkguAppService;
import com.belnonex.campus.system.gakno.gkmg.pkgu.bean.GkmgPkguHCptmsHCptkgResponse;
import com.belnonex.campus.system.gakno.gkmg.pkgu.bean.GkmgPkguRequest;
import com.belnonex.campus.system.gakno.gkmg.pkgu.bean.GkmgPkguResponse;
import com.belnonex.campus.system.gakno.gkmg.pkgu.bean.GkmgPkguUpdateRequest;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 授業料等減免申請の例外措置.
 */
public class GkmgPkguPanel extends CPanel implements StateVerifiable,
        StateChangeChecker, FunctionMenuBarGettable, RowSwitchable {

    /**
     * シリアルバージョンID.
     */
    private static final long serialVersionUID = 3713035055247145973L;
    /**
     * Preferred widths for the eight result-list columns in the order initializeSearchListTable
     * adds them; together they come to 931 pixels, so the horizontal bar appears when the view is
     * narrower than that.
     */
    private static final int[] COLSIZE = { 120, 120, 120, 251, 65, 75, 80, 100 };
    /**
     * Widths for the six amount-table columns in the order getHCptkgListTable adds them, summing
     * to 903 pixels.
     */
    private static final int[] COLSIZE_HCPTKG = { 185, 185, 126, 126, 126, 155 };
    /** ウィンドウ分割 */
    private JSplitPane mainSplitPane;
    /** 上部タブ枠 */
    private CTabbedPane bodyTabbedPane;

    /** 検索条件パネル. */
    private CPanel conditionPanel;

    /** 授業料免除の例外措置の共通部パネル. */
    private GkmgPkguComPanel gkmgPkguComPanel;
    /** 新規ボタン. */
    private CButton createButton;
    /** クリアボタン. */
    private CButton clearButton;
    /** 検索ボタン. */
    private CButton findButton;
    /** 右側リスト部パネル. */
    private CPanel searchListPanel;
    /** 右側ヘッダ領域用のパネル */
    private SearchListHeaderComPanel searchListHeaderComPanel;
    /** スクロールパネル */
    private CTableScrollPane searchTableScrollPane;
    /** 検索結果テーブル. */
    private CListTable<GkmgPkguResponse> searchListTable;
    /** 対象情報パネル. */
    private CPanel taisyPanel;
    /** 徴収情報パネル. */
    private CPanel cyosyuInfoBorderPanel;
    /** 徴収科目ラベル. */
    private CItemLabel cyokkrcdItemLabel;
    /** 徴収科目表示枠. */
    private CLabel cyokkrcdLabel;
    /** 徴収単位ラベル. */
    private CItemLabel cytanicdItemLabel;
    /** 徴収単位表示枠. */
    private CLabel cytanicdLabel;
    /** 徴収方法コードラベル. */
    private CItemLabel cyptsbcdItemLabel;
    /** 徴収方法コード表示枠. */
    private CLabel cyptsbcdLabel;
    /** 徴収区分コードラベル. */
    private CItemLabel cyoptncdItemLabel;
    /** 徴収区分コード表示枠. */
    private CLabel cyoptncdLabel;
    /** 詳細情報パネル. */
    private CPanel syosaiInfoBorderPanel;
    /** 所属コードラベル. */
    private CItemLabel syozkcdItemLabel;
    /** 所属コード表示枠. */
    private CLabel syozkcdLabel;
    /**
     * 学年ラベル.<br>
     * 対象区分により［学年］または［初年次の学年］が表示される.
     */
    private CItemLabel gradeCdItemLabel;
    /** 学年表示枠. */
    private CLabel gradeCdLabel;
    /** 入学年度ラベル. */
    private CItemLabel nyugknenItemLabel;
    /** 入学年度表示枠. */
    private CLabel nyugknenLabel;
    /** 入学区分コードラベル. */
    private CItemLabel ngksemknItemLabel;
    /** 入学区分コード表示枠. */
    private CLabel ngksemknLabel;
    /** 入学年次ラベル. */
    private CItemLabel nygkstndItemLabel;
    /** 入学年次表示枠. */
    private CLabel nygkstndLabel;
    /**
     * 減免申請データリスト部のスクロールパネル。<br>
     * データリスト部を表示するスクロールペインライブラリの CTableScrollPane <br>
     * クラスを利用
     */
    private CTableScrollPane hcptkgTableScrollPane;
    /** 減免申請データリスト部. */
    private CListTable<GkmgPkguHCptmsHCptkgResponse> hcptkgListTable;
    /** 確定ボタン. */
    private CButton commitButton;
    /** 更新ボタン. */
    private CButton updateButton;
    /** 削除メニュー. */
    private JMenuItem deleteMenuItem;
    /** 選択レスポンス. */
    private GkmgPkguResponse gkmgPkguResponse;
    /** 選択リスポンスリスト. */
    private List<GkmgPkguResponse> gkmgPkguResponseList = new ArrayList<>();
    /** 操作タイプ. */
    private OperationType operationType;
    /** 検索データ上限チェッカー. */
    private FindResultLimitter findResultLimitter;
    /** 前回選択インデックス. */
    private int beforeSelectedRow;
    /** 変更チェック用BEAN. */
    private BeanListStateChangedChecker<GkmgPkguHCptmsHCptkgResponse> hcptkgChecker;

    /**
     * コンストラクタ.
     */
    public GkmgPkguPanel() {
        super();
        // initialize runs from the constructor, so the whole component tree exists once
        // construction returns; a subclass override of initialize would run before that subclass's
        // own field initializers.
        initialize();
    }

    /**
     * 初期化.
     */
    protected void initialize() {
        this.setAutoscrolls(true);
        this.setSize(new Dimension(952, 573));
        // getMainSplitPane lazily creates every nested component, including the result table,
        // whose columns are built from the common panel's current taisyokn value.
        this.add(getMainSplitPane());
        // The limitter is used by findButtonAction and setGkmgPkguResponseList; nothing shown in
        // this class touches it while the component tree above is being built.
        this.findResultLimitter = new FindResultLimitterForGakno();
        // Starts with the getNull checker so isChanged has a checker to call before any detail
        // rows have been loaded; findButtonAction, commit and clear put this placeholder back.
        this.hcptkgChecker = BeanListStateChangedChecker.getNull();
    }

    /**
     * Builds a new menu bar on every call, but each bar holds the one delete item returned by
     * getDeleteMenuItem, whose enabled state menuSelectedAction recomputes whenever the edit menu
     * opens.
     */
    public JMenuBar getMenuBar() {
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("gkmgpkgu.menu.edit"));
        menu.add(getDeleteMenuItem());
        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                menuSelectedAction();
            }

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
     * 削除メニュー.
     * 
     * @return 削除メニュー
     */
    protected JMenuItem getDeleteMenuItem() {
        if (this.deleteMenuItem == null) {
            deleteMenuItem = new JMenuItem();
            deleteMenuItem.setText(MessageManager
                    .getMessage("gkmgpkgu.menubar.delete"));
            // Stays disabled until menuSelectedAction decides otherwise, so the item cannot fire
            // before the edit menu has been opened.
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
     * ウィンドウ分割.
     * 
     * @return ウィンドウ分割
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane
                    .setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            // A disabled JSplitPane ignores divider drags, so the split between the tabs and the
            // result list stays at DIVIDER_LOCATION.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(
                    HJConst.SPRITPANE_WIDTH.getIntValue(),
                    HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setLocation(new Point(
                    HJConst.LOCATION_X.getIntValue(),
                    HJConst.LOCATION_Y.getIntValue()));
            // Top holds the tabs; bottom holds the result list with its header controls.
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSearchListPanel());
            mainSplitPane
                    .setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /**
     * タブ枠.
     * 
     * @return タブ枠
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            this.bodyTabbedPane = new CTabbedPane();

            this.bodyTabbedPane
                    .addTab("gkmgpkgu.tabtitle.findcondition",
                            getConditionPanel());
            this.bodyTabbedPane.addTab("gkmgpkgu.tabtitle.resultinfo",
                    getTaisyPanel());
            // The detail tab starts disabled; displayNewDialog and selectResponseAt enable it,
            // while clear, a search without a single hit, commit, an emptied list and a cancelled
            // dialog disable it again.
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 検索条件パネル.
     * 
     * @return 検索条件パネル
     */
    protected CPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // The common panel supplies the search inputs: findButtonAction maps its components
            // into the request, verify checks the condition panel's components, and
            // initializeSearchListTable reads its taisyokn value.
            conditionPanel.add(this.getGkmgPkguComPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
            conditionPanel.add(getCreateButton());
        }
        return conditionPanel;
    }

    /**
     * 授業料等減免申請の例外措置の共通部パネル.
     * 
     * @return 授業料等減免申請の例外措置の共通部パネル
     */
    protected GkmgPkguComPanel getGkmgPkguComPanel() {
        if (gkmgPkguComPanel == null) {
            gkmgPkguComPanel = new GkmgPkguComPanel(true);
            gkmgPkguComPanel.setLocation(new Point(9, 6));
            gkmgPkguComPanel.setSize(new Dimension(608, 254));
        }
        return gkmgPkguComPanel;
    }

    /**
     * 新規ボタン.
     * 
     * @return 新規ボタン
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.setLocation(new Point(HJConst.CREATEBUTTON_X
                    .getIntValue(),
                    HJConst.CREATEBUTTON_NOSPLIT_Y.getIntValue()));
            createButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    createButtonAction();
                }
            });
        }
        return createButton;
    }

    /**
     * クリアボタン.
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X
                    .getIntValue(),
                    HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタン.
     * 
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.setLocation(new Point(HJConst.CONBUTTON_X
                    .getIntValue(),
                    HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 右側リスト領域パネル.
     * 
     * @return 右側リスト領域パネル
     */
    protected CPanel getSearchListPanel() {
        if (searchListPanel == null) {
            searchListPanel = new CPanel();
            // BorderLayout puts the header controls above the table and gives the table's scroll
            // pane the remaining height.
            searchListPanel.setLayout(new BorderLayout());
            searchListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            searchListPanel.add(getSearchTableScrollPane(), BorderLayout.CENTER);
        }
        return searchListPanel;
    }

    /**
     * ヘッダ領域用のパネル.
     * @return ヘッダ領域用のパネル
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (this.searchListHeaderComPanel == null) {
            // The header panel receives this panel, which implements RowSwitchable, plus the split
            // pane and the result table; its updateControls is called after list and selection
            // changes throughout the actions below.
            this.searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getSearchListTable());
            this.searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }

        return this.searchListHeaderComPanel;
    }

    /**
     * 検索結果テーブル用スクロールパネル.
     * 
     * @return 検索結果テーブル用スクロールパネル
     */
    protected CTableScrollPane getSearchTableScrollPane() {
        if (searchTableScrollPane == null) {
            searchTableScrollPane = new CTableScrollPane();
            searchTableScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            searchTableScrollPane
                    .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            searchTableScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            searchTableScrollPane.setViewportView(getSearchListTable());
        }
        return searchTableScrollPane;
    }

    /**
     * 検索結果テーブル.
     * 
     * @return 検索結果テーブル
     */
    protected CListTable<GkmgPkguResponse> getSearchListTable() {
        if (searchListTable == null) {
            searchListTable = new CListTable<GkmgPkguResponse>();
            searchListTable.setColumnSelectionAllowed(false);
            // Auto resize is off on both the Swing and CListTable side, so the COLSIZE widths stay
            // as given and the horizontal bar appears when they exceed the view.
            searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            searchListTable.setAutoResizeColumnWidth(false);
            // テーブル項目の設定
            this.initializeSearchListTable();
            // 選択行変更リスナ
            searchListTable
                    .addListSelectedChangeListener(new CListSelectedChangeListener() {
                        public void selectedChange(CListSelectedEvent e) {
                            // The event carries a view index, and rows are read through
                            // getViewData with it rather than by position in the backing response
                            // list.
                            searchListTableAction(e.getViewIndex());
                        }
                    });
            // A header click records the row selected at that moment as beforeSelectedRow, the row
            // searchListTableAction restores when the user refuses to leave unsaved edits.
            searchListTable
                    .addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                        public void tableHeaderClick(MouseEvent e) {
                            searchListTableHeaderAction(e);
                        }
                    });
        }
        return searchListTable;
    }

    /**
     * 対象情報パネル.
     * 
     * @return 対象情報パネル
     */
    protected CPanel getTaisyPanel() {
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            taisyPanel.add(getCyosyuInfoBorderPanel());
            taisyPanel.add(getSyosaiInfoBorderPanel());
            taisyPanel.add(getHCptkgListScrollPane());
            // Commit and update are both added here; setOperationType shows one and hides the
            // other.
            taisyPanel.add(getCommitButton());
            taisyPanel.add(getUpdateButton());
        }
        return taisyPanel;
    }

    /**
     * 徴収情報パネル.
     * 
     * @return 徴収情報パネル
     */
    protected CPanel getCyosyuInfoBorderPanel() {
        if (cyosyuInfoBorderPanel == null) {
            cyosyuInfoBorderPanel = new CPanel();
            cyosyuInfoBorderPanel.setBounds(new Rectangle(9, 6, 304, 126));
            cyosyuInfoBorderPanel
                    .setTitleLetterMessage("gkmgpkgu.ptitle.cyosyinfo");
            cyosyuInfoBorderPanel.add(getCyokkrcdItemLabel());
            cyosyuInfoBorderPanel.add(getCyokkrcdLabel());
            cyosyuInfoBorderPanel.add(getCytanicdItemLabel());
            cyosyuInfoBorderPanel.add(getCytanicdLabel());
            cyosyuInfoBorderPanel.add(getCyptsbcdItemLabel());
            cyosyuInfoBorderPanel.add(getCyptsbcdLabel());
            cyosyuInfoBorderPanel.add(getCyoptncdItemLabel());
            cyosyuInfoBorderPanel.add(getCyoptncdLabel());
        }
        return cyosyuInfoBorderPanel;
    }

    /**
     * 徴収科目ラベル.
     * 
     * @return 徴収科目ラベル
     */
    protected CItemLabel getCyokkrcdItemLabel() {
        if (cyokkrcdItemLabel == null) {
            cyokkrcdItemLabel = new CItemLabel();
            cyokkrcdItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            cyokkrcdItemLabel.setMessage("gkmgpkgu.ilabel.cyokkrcd");
        }
        return cyokkrcdItemLabel;
    }

    /**
     * 徴収科目表示枠.
     * 
     * @return 徴収科目表示枠
     */
    protected CLabel getCyokkrcdLabel() {
        if (cyokkrcdLabel == null) {
            cyokkrcdLabel = new CLabel();
            // Text is set by responseToLabel from the short name of the code for the response's
            // cyokkrcd.
            cyokkrcdLabel.setBounds(new Rectangle(93, 15, 201, 21));
        }
        return cyokkrcdLabel;
    }

    /**
     * 徴収単位ラベル.
     * 
     * @return 徴収単位ラベル
     */
    protected CItemLabel getCytanicdItemLabel() {
        if (cytanicdItemLabel == null) {
            cytanicdItemLabel = new CItemLabel();
            cytanicdItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
            cytanicdItemLabel.setMessage("gkmgpkgu.ilabel.cytanicd");
        }
        return cytanicdItemLabel;
    }

    /**
     * 徴収単位表示枠.
     * 
     * @return 徴収単位表示枠
     */
    protected CLabel getCytanicdLabel() {
        if (cytanicdLabel == null) {
            cytanicdLabel = new CLabel();
            cytanicdLabel.setBounds(new Rectangle(93, 42, 201, 21));
            cytanicdLabel.setMappingFromPropertyName("cytnamR");
        }
        return cytanicdLabel;
    }

    /**
     * 徴収方法コードラベル.
     * 
     * @return 徴収方法コードラベル
     */
    protected CItemLabel getCyptsbcdItemLabel() {
        if (cyptsbcdItemLabel == null) {
            cyptsbcdItemLabel = new CItemLabel();
            cyptsbcdItemLabel.setBounds(new Rectangle(6, 69, 81, 21));
            cyptsbcdItemLabel.setMessage("gkmgpkgu.ilabel.cyptsbcd");
        }
        return cyptsbcdItemLabel;
    }

    /**
     * 徴収方法コード表示枠.
     * 
     * @return 徴収方法コード表示枠
     */
    protected CLabel getCyptsbcdLabel() {
        if (cyptsbcdLabel == null) {
            cyptsbcdLabel = new CLabel();
            cyptsbcdLabel.setBounds(new Rectangle(93, 69, 201, 21));
            cyptsbcdLabel.setMappingFromPropertyName("cyptsbcd");
        }
        return cyptsbcdLabel;
    }

    /**
     * 徴収区分コードラベル.
     * 
     * @return 徴収区分コードラベル
     */
    protected CItemLabel getCyoptncdItemLabel() {
        if (cyoptncdItemLabel == null) {
            cyoptncdItemLabel = new CItemLabel();
            cyoptncdItemLabel.setBounds(new Rectangle(6, 96, 81, 21));
            cyoptncdItemLabel.setMessage("gkmgpkgu.ilabel.cyoptncd");
        }
        return cyoptncdItemLabel;
    }

    /**
     * 徴収区分コード表示枠.
     * 
     * @return 徴収区分コード表示枠
     */
    protected CLabel getCyoptncdLabel() {
        if (cyoptncdLabel == null) {
            cyoptncdLabel = new CLabel();
            cyoptncdLabel.setBounds(new Rectangle(93, 96, 201, 21));
            cyoptncdLabel.setMappingFromPropertyName("cptnamR");
        }
        return cyoptncdLabel;
    }

    /**
     * 詳細情報パネル.
     * 
     * @return 詳細情報パネル
     */
    protected CPanel getSyosaiInfoBorderPanel() {
        if (syosaiInfoBorderPanel == null) {
            syosaiInfoBorderPanel = new CPanel();
            syosaiInfoBorderPanel.setTitleLetterMessage("gkmgpkgu.ptitle.syosaiinfo");
            syosaiInfoBorderPanel.setBounds(new Rectangle(317, 6, 616, 126));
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
     * 所属コードラベル.
     * 
     * @return 所属コードラベル
     */
    protected CItemLabel getSyozkcdItemLabel() {
        if (syozkcdItemLabel == null) {
            syozkcdItemLabel = new CItemLabel();
            syozkcdItemLabel.setMessage("gkmgpkgu.ilabel.syozkname");
            syozkcdItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
        }
        return syozkcdItemLabel;
    }

    /**
     * 所属コード表示枠.
     * 
     * @return 所属コード表示枠
     */
    protected CLabel getSyozkcdLabel() {
        if (syozkcdLabel == null) {
            syozkcdLabel = new CLabel();
            syozkcdLabel.setBounds(new Rectangle(93, 15, 508, 21));
        }
        return syozkcdLabel;
    }

    /**
     * 学年ラベル.
     * 
     * @return 学年ラベル
     */
    protected CItemLabel getGradeCdItemLabel() {
        if (gradeCdItemLabel == null) {
            gradeCdItemLabel = new CItemLabel();
            gradeCdItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
            // Starts with the gradeCd caption; responseToLabel swaps in ngkgrdcd when the cyokkr
            // code's cdkan01 is not TAISYOKN_GAKSE.
            gradeCdItemLabel.setMessage("gkmgpkgu.ilabel.gradeCd");
        }
        return gradeCdItemLabel;
    }

    /**
     * 学年表示枠.
     * 
     * @return 学年表示枠
     */
    protected CLabel getGradeCdLabel() {
        if (gradeCdLabel == null) {
            gradeCdLabel = new CLabel();
            gradeCdLabel.setBounds(new Rectangle(93, 42, 201, 21));
        }
        return gradeCdLabel;
    }

    /**
     * 入学年度ラベル.
     * 
     * @return 入学年度ラベル
     */
    protected CItemLabel getNyugknenItemLabel() {
        if (nyugknenItemLabel == null) {
            nyugknenItemLabel = new CItemLabel();
            // This label and its value, together with the ngksemkn and nygkstnd pairs, are shown
            // only for TAISYOKN_GAKSE targets; responseToLabel hides all six otherwise.
            nyugknenItemLabel.setBounds(new Rectangle(314, 42, 81, 21));
            nyugknenItemLabel.setMessage("gkmgpkgu.ilabel.nyugknen");
        }
        return nyugknenItemLabel;
    }

    /**
     * 入学年度表示枠.
     * 
     * @return 入学年度表示枠
     */
    protected CLabel getNyugknenLabel() {
        if (nyugknenLabel == null) {
            nyugknenLabel = new CLabel();
            nyugknenLabel.setBounds(new Rectangle(401, 42, 201, 21));
        }
        return nyugknenLabel;
    }

    /**
     * 入学区分コードラベル.
     * 
     * @return 入学区分コードラベル
     */
    protected CItemLabel getNgksemknItemLabel() {
        if (ngksemknItemLabel == null) {
            ngksemknItemLabel = new CItemLabel();
            ngksemknItemLabel.setBounds(new Rectangle(6, 69, 81, 21));
            ngksemknItemLabel.setMessage("gkmgpkgu.ilabel.ngksemkn");
        }
        return ngksemknItemLabel;
    }

    /**
     * 入学区分コード表示枠.
     * 
     * @return 入学区分コード表示枠
     */
    protected CLabel getNgksemknLabel() {
        if (ngksemknLabel == null) {
            ngksemknLabel = new CLabel();
            ngksemknLabel.setBounds(new Rectangle(93, 69, 201, 21));
        }
        return ngksemknLabel;
    }

    /**
     * 入学年次ラベル.
     * 
     * @return 入学年次ラベル
     */
    protected CItemLabel getNygkstndItemLabel() {
        if (nygkstndItemLabel == null) {
            nygkstndItemLabel = new CItemLabel();
            nygkstndItemLabel.setBounds(new Rectangle(314, 69, 81, 21));
            nygkstndItemLabel.setMessage("gkmgpkgu.ilabel.nygkstnd");
        }
        return nygkstndItemLabel;
    }

    /**
     * 入学年次表示枠.
     * 
     * @return 入学年次表示枠
     */
    protected CLabel getNygkstndLabel() {
        if (nygkstndLabel == null) {
            nygkstndLabel = new CLabel();
            nygkstndLabel.setBounds(new Rectangle(401, 69, 201, 21));
        }
        return nygkstndLabel;
    }
    /**
     * 減免申請データリスト部パネル.
     * 
     * @return 減免申請データリスト部パネル
     */
    protected CTableScrollPane getHCptkgListScrollPane() {
        if (hcptkgTableScrollPane == null) {
            hcptkgTableScrollPane = new CTableScrollPane();
            // The pane is 921 pixels wide with horizontal scrolling and auto resize both off, so a
            // column widened past the visible width cannot be scrolled into view.
            hcptkgTableScrollPane.setBounds(new Rectangle(11, 141, 921, 192));
            hcptkgTableScrollPane
                    .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            hcptkgTableScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            hcptkgTableScrollPane.setViewportView(getHCptkgListTable());
        }
        return hcptkgTableScrollPane;
    }

    /**
     * 減免申請データリスト表示枠.
     * 
     * @return 減免申請データリスト表示枠
     */
    protected CListTable<GkmgPkguHCptmsHCptkgResponse> getHCptkgListTable() {
        if (hcptkgListTable == null) {
            hcptkgListTable = new CListTable<GkmgPkguHCptmsHCptkgResponse>();
            hcptkgListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            hcptkgListTable.setAutoResizeColumnWidth(false);
            hcptkgListTable.setRowSelectionAllowed(true);
            hcptkgListTable.setColumnSelectionAllowed(false);
            hcptkgListTable.setUseStripe(false);
            // Sorting is off, so view row i and data row i are the same record;
            // numTextFieldAssistAction, verify and getPresentHCptkgList depend on that when
            // pairing getValueAt(i, 5) with getData(i).
            hcptkgListTable.setSortable(false);
            // Columns cannot be dragged, which keeps the amount input at column index 5 where the
            // code reads it.
            hcptkgListTable.getTableHeader().setReorderingAllowed(false);
            hcptkgListTable.setTableHeaderHeight(21);
            hcptkgListTable.setRowHeight(21);
            // Column order here fixes the indexes used elsewhere: three code and name columns, two
            // kubun columns, then the editable amount as the sixth.
            hcptkgListTable.addCodeItem("gkmgpkgu.columnhead.cyokmkcd",
                    "cyokmkcd",
                    KubunGakno.CODE_CYOKMK, CodeDisplayType.CODNAM_R);
            hcptkgListTable.addItem("gkmgpkgu.columnhead.cuwnamR",
                    "cuwnamR");
            hcptkgListTable.addCodeItem("gkmgpkgu.columnhead.cysykicd",
                    "cysykicd",
                    KubunGakno.CODE_CYSYKI, CodeDisplayType.CODNAM_R);
            hcptkgListTable.addKubunItem("gkmgpkgu.columnhead.zougenkn",
                    "zougenkn",
                    KubunHojinCategory.ZOUGENKN, KubunDisplayType.NAME);
            hcptkgListTable.addKubunItem("gkmgpkgu.columnhead.zgnsetkn",
                    "zgnsetkn",
                    KubunHojinCategory.ZGNSETKN, KubunDisplayType.NAME);
            // Cells of this column hold the NumTextField built by GkmgPkguNumTextFieldCreator,
            // which is why getValueAt(i, 5) is cast to NumTextField.
            hcptkgListTable.addInputItem("gkmgpkgu.columnhead.zogenyen",
                    "zogenyen",
                    new GkmgPkguNumTextFieldCreator());
            // Widths are applied only after all six columns exist, since initializeHCptkgListTable
            // fetches each column by index.
            this.initializeHCptkgListTable();
        }
        return hcptkgListTable;
    }

    /**
     * 確定ボタン.
     * 
     * @return 確定ボタン
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            // Commit and update share one position; setOperationType keeps only one of them
            // visible.
            commitButton.setLocation(new Point(HJConst.CONBUTTON_X
                    .getIntValue(),
                    HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            commitButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    commitButtonAction();
                }
            });
        }
        return commitButton;
    }

    /**
     * 更新ボタン.
     * 
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.setLocation(new Point(HJConst.CONBUTTON_X
                    .getIntValue(),
                    HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    // ==================================================
    // Part 3: Action
    // ==================================================

    /**
     * 新規ボタン用のアクション .
     */
    protected void createButtonAction() {
        // Old messages are cleared first so errors from an earlier check do not stay beside the
        // new entry.
        getMessageViewer().clear();
        // NEW makes a confirmed dialog clear the whole panel first, unlike CONTINUE after a
        // commit.
        this.displayNewDialog(DialogType.NEW);// 新規ボタン押下の場合
    }

    /**
     * クリアボタン用のアクション .
     */
    protected void clearButtonAction() {
        // Same clear that a confirmed NEW dialog runs.
        this.clear();
    }

    /**
     * 検索ボタン用のアクション .
     */
    protected void findButtonAction() {
        // 入力チェック
        if (!this.verify(getMessageViewer())) {
            // verify checks the condition panel here because that tab is the selected one whenever
            // its find button can be clicked.
            SwingUtil.showErrorInfoDialog(this.getConditionPanel());
            return;
        }
        // 画面アイテム⇒リクエスト
        GkmgPkguRequest request = new GkmgPkguRequest();
        // Copies the values of the common panel's input components into the request's properties.
        SwingUtil.mappingComponentsToRequest(request,
                getGkmgPkguComPanel());
        // The same limitter later checks the returned list in setGkmgPkguResponseList, so the
        // count placed on the request and the warning threshold come from one object.
        this.findResultLimitter.setCount(request);
        // 以前検索した情報をクリアする
        this.hcptkgChecker = BeanListStateChangedChecker.getNull();
        this.initializeSearchListTable();
        this.setGkmgPkguResponse(null);
        // APサービスに検索処理を依頼
        this.setGkmgPkguResponseList(this.getGkmgPkguAppService()
                .findHCptkgList(request));
        // 取得件数判断
        if (this.getGkmgPkguResponseList().size() == 0) {
            // Zero hits shows this dialog but does not return; the size check below then takes the
            // else branch and disables the detail tab.
            SwingUtil.showNoSearchResultDialog(this.getConditionPanel());
        }
        // １件だけの場合、1レコード目を選択
        if (this.getGkmgPkguResponseList().size() == 1) {
            // Exactly one hit is opened at once; selectResponseAt still re-reads it and removes it
            // if it has since disappeared.
            this.selectResponseAt(0);
            this.getSearchListHeaderComPanel().updateControls();
        } else {
            // With zero or several hits the detail tab is disabled until the user picks a row.
            this.getBodyTabbedPane().setEnabledComponent(this.getTaisyPanel(), false);
        }
    }

    /**
     * 検索結果テーブル用のアクション .
     * 
     * @param viewIndex
     *            ビューインデックス。
     */
    protected void searchListTableAction(int viewIndex) {
        // Unsaved amount edits lead to a Yes/No prompt; the new row loads only on Yes or when
        // nothing was edited.
        if (this.canMoveNextResponse()) {
            this.selectResponseAt(viewIndex);
        } else {
            // On No the selection goes back to beforeSelectedRow, e.g. editing row 2, clicking row
            // 4 and answering No reselects row 2; when it is -1, as right after a new list is
            // loaded, the clicked row is deselected and focus moves to the first component.
            if (this.getBeforeSelectedRow() >= 0) {
                this.getSearchListTable().setCListRowSelectionInterval(
                        this.getBeforeSelectedRow());
            } else {
                this.getSearchListTable().removeRowSelectionInterval(
                        viewIndex, viewIndex);
                SwingUtil.focusFirstComponent(this);
            }
        }
        // The header controls are refreshed on every path, whether the move happened or was
        // refused.
        this.getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 検索結果テーブル用アクション.(列ヘッダ用)
     * @param e マウスイベント
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        // 選択されている行を取得する
        // 取得できない場合、-1となる
        // 基本処理ではイベントの発生元がJTableHeaderとなる
        // JTableHeaderからJTableを取得する
        JTableHeader tableHeader = (JTableHeader) e
                .getSource();
        // 選択インデックス取得
        int rowIndex = tableHeader.getTable()
                .getSelectedRow();
        // 選択インデックスを保持する
        this.setBeforeSelectedRow(rowIndex);

        // 取得したインデックス値が負値でない場合、ボタンの状態を更新する
        if (rowIndex >= 0) {
            this.getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * 数値テキストフィールド連動用のアクション.
     */
    protected void numTextFieldAssistAction() {
        // Runs on each amount field's focus loss and walks every row, not just the edited one,
        // writing non-empty field text into that row's bean as a Long.
        for (int rowindex = 0; rowindex < this.getHCptkgListTable()
                .getBaseTableModel().getRowCount(); rowindex++) {
            NumTextField textFieldPanel = (NumTextField) this
                    .getHCptkgListTable().getValueAt(rowindex, 5);
            String zogenyenStr = textFieldPanel.getText();
            // Blank text skips the row, so clearing a field leaves the bean's earlier zogenyen in
            // place; getPresentHCptkgList reads the field itself and therefore sees the blank.
            if (StringUtil.notEmpty(zogenyenStr)) {
                this.getHCptkgListTable().getData(rowindex).setZogenyen(
                        Long.valueOf(textFieldPanel.getText()));
                this.getHCptkgListTable().showCell(rowindex, 0);
            }
        }

    }

    /**
     * 確定ボタン用のアクション .
     */
    protected void commitButtonAction() {
        // 入力チェック
        if (!this.verify(getMessageViewer())) {
            // On the detail tab verify passes only when at least one amount field holds a value.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("gkmgpkgu.commit.dialog.message"), MessageManager
                .getMessage("gkmgpkgu.commit.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        // JOptionPane defines YES_OPTION and OK_OPTION as the same value 0, so this test goes on
        // only for Yes; No (1) or closing the dialog (CLOSED_OPTION, -1) returns without saving.
        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        GkmgPkguUpdateRequest updateRequest = new GkmgPkguUpdateRequest();
        // Builds create, update and delete lists from the current amount fields and the selected
        // response.
        this.mappingToUpdateRequest(updateRequest);
        // APサービスに確定処理を依頼
        if (!this.getGkmgPkguAppService().update(updateRequest)) {
            // A false result shows the exclusive-error dialog and leaves the panel and its
            // snapshot unchanged, so the edits stay on screen.
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }
        // 確定成功の場合
        this.getGkmgPkguResponseList().add(getGkmgPkguResponse());
        // The committed response has just been appended to the list; passing the same list back
        // re-runs the limit check, refreshes the table and resets beforeSelectedRow to -1.
        this.setGkmgPkguResponseList(this.getGkmgPkguResponseList());
        this.setGkmgPkguResponse(null);
        // Drops the snapshot of the rows just saved along with the selected response.
        this.hcptkgChecker = BeanListStateChangedChecker.getNull();
        // 継続確認「同意」ボタン表示
        Object[] option = { MessageManager
                .getMessage("gkmgpkgu.button.agree"),
                MessageManager.getMessage("gkmgpkgu.commit.dialog.next.message") };
        // showOptionDialog returns the index of the chosen button, so option[1] gives 1, equal to
        // NO_OPTION, and opens the next entry dialog; option[0] (0) or closing (-1) takes the else
        // branch.
        int result1 = JOptionPane.showOptionDialog(this, MessageManager
                .getMessage("gkmgpkgu.commit.dialog.result.message"),
                MessageManager.getMessage("gkmgpkgu.commit.dialog.result.title"),
                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
                option, option[0]);
        if (result1 == JOptionPane.NO_OPTION) {
            // 入力ダイアログを表示
            this.displayNewDialog(DialogType.CONTINUE);
        } else {
            // Agree, or closing the dialog, returns to the condition tab with the detail tab
            // disabled.
            this.getBodyTabbedPane().setEnabledComponent(
                    this.getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(this.getConditionPanel());
        }
        this.getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 更新ボタン用のアクション .
     */
    protected void updateButtonAction() {
        if (!this.verify(getMessageViewer())) {
            // Reported against the detail panel because the update button sits there, so verify
            // has just checked the amount rows.
            SwingUtil.showErrorInfoDialog(this.getTaisyPanel());
            return;
        }
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("gkmgpkgu.update.dialog.message"), MessageManager
                .getMessage("gkmgpkgu.update.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        // Same Yes test as commit: Yes equals OK_OPTION (0).
        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        GkmgPkguUpdateRequest updateRequest = new GkmgPkguUpdateRequest();
        this.mappingToUpdateRequest(updateRequest);
        // APサービスに更新処理を依頼
        if (!this.getGkmgPkguAppService().update(updateRequest)) {
            // 更新処理が失敗の場合
            SwingUtil.showExclusiveErrorDialog(this.getTaisyPanel());
            return;
        }
        // 更新処理が成功の場合
        int selectedRow = this.getSearchListTable().getSelectedRow();
        // Reselecting the same row re-reads it, reloads the amount rows and takes a fresh
        // snapshot, so the saved values no longer count as changes.
        this.selectResponseAt(selectedRow);

        // 「更新実行後に一覧の次行を表示」を行うかの判断
        int nextRow = selectedRow + 1;
        // 選択されている行が最後の行の場合
        if (nextRow >= this.getSearchListTable().getRowCount()) {
            // With 5 rows and row 4 selected, nextRow is 5, which is not below the row count, so
            // only the result message is shown.
            JOptionPane.showMessageDialog(this, MessageManager
                    .getMessage("gkmgpkgu.update.dialog.result.message"),
                    MessageManager
                            .getMessage("gkmgpkgu.update.dialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        } else {
            Object[] option = {
                    MessageManager.getMessage("gkmgpkgu.button.agree"),
                    MessageManager
                            .getMessage("gkmgpkgu.update.dialog.next.message") };
            // option[1] returns 1, equal to NO_OPTION, and moves to the next row directly through
            // selectResponseAt, bypassing canMoveNextResponse.
            result = JOptionPane.showOptionDialog(this, MessageManager
                    .getMessage("gkmgpkgu.update.dialog.result.message"),
                    MessageManager
                            .getMessage("gkmgpkgu.update.dialog.result.title"),
                    JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
                    null, option, option[0]);
            if (result == JOptionPane.NO_OPTION) {
                this.selectResponseAt(nextRow);
                this.getSearchListHeaderComPanel().updateControls();
            }
        }
    }

    /**
     * 編集メニュー選択時のアクション .
     */
    protected void menuSelectedAction() {
        // Index 1 is the detail tab, the second one added in getBodyTabbedPane; UPDATE is set only
        // by selectResponseAt, so delete is offered for a listed row and not for a new entry
        // (INSERT).
        if (this.getBodyTabbedPane().getSelectedIndex() == 1
                && this.getOperationType() == OperationType.UPDATE) {
            this.getDeleteMenuItem().setEnabled(true);
        } else {
            this.getDeleteMenuItem().setEnabled(false);
        }
    }

    /**
     * 削除メニュー用のアクション.
     */
    protected void deleteMenuItemAction() {
        // 「削除しますか？」ステートメントメッセージダイアログ表示
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("gkmgpkgu.delete.dialog.message"),
                MessageManager.getMessage("gkmgpkgu.delete.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        // Same Yes test as commit: Yes equals OK_OPTION (0).
        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        // 選択行
        int selectedRow = this.getSearchListTable().getSelectedRow();
        // The row to delete is the one selected in the result list, read by view index.
        GkmgPkguResponse response = this.getSearchListTable().getViewData(
                selectedRow);
        GkmgPkguRequest request = new GkmgPkguRequest();
        // Properties of the listed response are copied by name into the delete request.
        PropertyUtil.copyProperty(request, response);
        // On failure the messages are cleared and the exclusive-error dialog is shown; the list is
        // left as it was.
        if (!this.getGkmgPkguAppService().delete(request)) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this.getTaisyPanel());
            return;
        } else {
            JOptionPane.showMessageDialog(this, MessageManager
                    .getMessage("gkmgpkgu.delete.dialog.result.message"),
                    MessageManager
                            .getMessage("gkmgpkgu.delete.dialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
            getMessageViewer().clear();
            // 一覧から削除
            this.getSearchListTable().removeViewData(selectedRow);

            // 一覧テーブルにデータがない場合は検索条件画面に戻す
            if (this.getGkmgPkguResponseList().size() == 0) {
                // The size check reads gkmgPkguResponseList, the list handed to the table by
                // setDataList; when no rows remain, a fresh empty list replaces it, which also
                // refreshes the header controls.
                this.getBodyTabbedPane().setEnabledComponent(
                        this.getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(
                        this.getConditionPanel());
                this.setGkmgPkguResponseList(new ArrayList<GkmgPkguResponse>());
                return;
            }
            // The deleted response is no longer the selected one while the next row is chosen.
            this.setGkmgPkguResponse(null);
            // 次のデータを選択する
            if (selectedRow >= this.getGkmgPkguResponseList().size()) {
                // If the deleted row was last, e.g. row 3 of 4 leaves 3 rows and 3 >= 3, the new
                // last row 2 is selected; otherwise the same index now holds the row that
                // followed.
                selectResponseAt(selectedRow - 1);
            } else {
                selectResponseAt(selectedRow);
            }
            this.getSearchListHeaderComPanel().updateControls();
        }

    }

    // ==================================================
    // Part 8: Assist
    // ==================================================

    /**
     * 授業料減免申請_APサービスの取得.
     * 
     * @return 授業料減免申請_APサービス
     */
    protected GkmgPkguAppService getGkmgPkguAppService() {
        // Looked up in the registry on each call rather than kept in a field.
        return (GkmgPkguAppService) ApplicationServiceRegistry
                .getServiceObject(GkmgPkguAppService.class);
    }

    /**
     * 操作タイプの取得。.
     * 
     * @return 操作タイプ
     */
    protected OperationType getOperationType() {
        return operationType;
    }

    /**
     * 操作タイプの設定。
     * 
     * @param operationType
     *            操作タイプ
     */
    protected void setOperationType(OperationType operationType) {
        this.operationType = operationType;
        // INSERT shows commit and UPDATE shows update, both at one position; any other value,
        // including null, leaves the buttons as they were.
        if (operationType == OperationType.INSERT) {
            this.getCommitButton().setVisible(true);
            this.getUpdateButton().setVisible(false);
        } else if (operationType == OperationType.UPDATE) {
            this.getCommitButton().setVisible(false);
            this.getUpdateButton().setVisible(true);
        }
    }

    /**
     * 前回選択行インデックス.
     * 
     * @return 前回選択行インデックス
     */
    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    /**
     * 前回選択行インデックス.
     * 
     * @param beforeSelectedRow
     *            前回選択行インデックス。
     */
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 選択レスポンスリストの取得.
     * 
     * @return 選択レスポンスリスト
     */
    protected List<GkmgPkguResponse> getGkmgPkguResponseList() {
        return gkmgPkguResponseList;
    }

    /**
     * 選択レスポンスリストの設定.
     * 
     * @param gkmgPkguResponseList
     *            選択レスポンスリスト
     */
    protected void setGkmgPkguResponseList(
            List<GkmgPkguResponse> gkmgPkguResponseList) {
        // 取得したデータ件数をチェック
        if (!this.findResultLimitter.adjust(gkmgPkguResponseList)) {
            // A false result from adjust adds a warning carrying the maximum count, but the list
            // is still stored and shown.
            this.addWarnMessage(null,
                    "gkmgpkgu.excess.error.message",
                    this.findResultLimitter.getFindMaxCount());
        }
        this.gkmgPkguResponseList = gkmgPkguResponseList;
        this.getSearchListTable().setDataList(gkmgPkguResponseList);
        // -1 marks that no row of the new list has been chosen, so a refused move in
        // searchListTableAction just deselects.
        this.setBeforeSelectedRow(-1);
        this.getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 選択レスポンスの取得.
     * 
     * @return 選択レスポンス
     */
    protected GkmgPkguResponse getGkmgPkguResponse() {
        return gkmgPkguResponse;
    }

    /**
     * 選択レスポンスの設定.
     * 
     * @param gkmgResponse
     *            選択レスポンス
     */
    protected void setGkmgPkguResponse(GkmgPkguResponse gkmgResponse) {
        this.gkmgPkguResponse = gkmgResponse;
    }


    /**
     * 新規入力ダイアログを表示.
     * 
     * @param dialogType
     *            ダイアログタイプ。新規または次のデータ
     */
    protected void displayNewDialog(DialogType dialogType) {
        // With no parent frame, e.g. when the panel is not yet inside a window, the dialog is
        // built without an owner.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        GkmgPkguNewDialog dialog = null;
        if (parentFrame != null) {
            dialog = new GkmgPkguNewDialog(parentFrame);
        } else {
            dialog = new GkmgPkguNewDialog();
        }
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // setModal must come before setVisible: a modal setVisible(true) blocks here until the
        // dialog closes, so getResponse below sees the user's result.
        dialog.setModal(true);
        dialog.setVisible(true);
        // A non-null response means the dialog was confirmed.
        if (dialog.getResponse() != null) {// 確定ボタンが押下された場合
            if (dialogType.equals(DialogType.NEW)) {// 新規ボタンの場合で
                // クリアボタンと同じクリア処理
                this.clear();
            }
            // INSERT shows the commit button and keeps delete unavailable for this unsaved entry.
            this.setOperationType(OperationType.INSERT);
            this.setGkmgPkguResponse(dialog.getResponse());
            this.responseToLabel(dialog.getResponse());
            this.getHCptkgListTable().setDataList(dialog.getHCptkgResponseList());
            // The snapshot is taken right after the rows are loaded, so isChanged stays false
            // until an amount is edited.
            this.hcptkgChecker = new BeanListStateChangedChecker<GkmgPkguHCptmsHCptkgResponse>(this.getHCptkgListTable().getDataList());
            this.getBodyTabbedPane().setEnabledComponent(this.getTaisyPanel(),
                    true);
            getBodyTabbedPane().setSelectedComponent(this.getTaisyPanel());
            this.focusFirstComponent();
        } else { // 確定されなかった場合
            // Cancelling hides the detail tab even when it was showing an earlier row.
            this.getBodyTabbedPane().setEnabledComponent(this.getTaisyPanel(),
                    false);
            getBodyTabbedPane().setSelectedComponent(this.getConditionPanel());
        }
    }

    /**
     * 対象情報パネル初期フォーカス.
     */
    protected void focusFirstComponent() {
        // Deferred with invokeLater so the focus request runs after the tab switch has been
        // processed on the event thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                SwingUtil.focusFirstComponent(getTaisyPanel());
            }
        });
    }

    /**
     * 選択されたレコードの設定.
     * 
     * @param response
     *            　選択されたレコード
     */
    protected void responseToLabel(final GkmgPkguResponse response) {
        // The code for cyokkrcd drives the layout below: its cdkan01 matched against
        // TAISYOKN_GAKSE picks the grade caption and whether the entrance fields are filled and
        // shown.
        Code code = CodeUtil.getCode(KubunGakno.CODE_CYOKKR,
                response.getCyokkrcd());
        this.getCyokkrcdLabel().setText(code.getCodnamR());
        this.getCytanicdLabel().setText(
                HCytniUtil.getCytnamR(response.getCyokkrcd(),
                        response.getCytanicd()));
        this.getCyptsbcdLabel().setText(
                CodeUtil.getCodnamR(KubunGakno.CODE_CYPTSB,
                        response.getCyptsbcd()));
        this.getCyoptncdLabel().setText(
                HCyptnUtil.getCptnamR(response.getCyptsbcd(),
                        response.getCyoptncd()));
        // getSyozkcdDisp turns the setti code and five syozk codes into one name, adding an
        // all-marker suffix where one applies.
        this.getSyozkcdLabel()
        .setText(
                this.getSyozkcdDisp(response.getSettiCd(),
                        response.getSyozkcd1(), response.getSyozkcd2(),
                        response.getSyozkcd3(), response.getSyozkcd4(),
                        response.getSyozkcd5()));

        if (KubunHojin.TAISYOKN_GAKSE.valueEquals(code.getCdkan01())) {
            this.getGradeCdItemLabel().setMessage(
                    "gkmgpkgu.ilabel.gradeCd");
        } else {
            this.getGradeCdItemLabel().setMessage(
                    "gkmgpkgu.ilabel.ngkgrdcd");
        }
        this.getGradeCdLabel().setText(this.getGradeCdDisp(response.getGradeCd()));
        if (KubunHojin.TAISYOKN_GAKSE.valueEquals(code.getCdkan01())) {
            // The detail labels pass true to get the GNDateUtil year form, unlike the list
            // columns; when the target is not TAISYOKN_GAKSE these labels keep their earlier text
            // and are only hidden by the call below.
            this.getNyugknenLabel().setText(
                    this.getNyugknenDisp(response.getNyugknen(), true));
            this.getNgksemknLabel().setText(
                    this.getNgksemknDisp(response.getNgksemkn()));
            this.getNygkstndLabel().setText(
                    this.getNygkstndDisp(response.getNygkstnd(), true));
        }

        // 可視化設定
        SwingUtil.setVisibleToComponents(
                KubunHojin.TAISYOKN_GAKSE.valueEquals(code.getCdkan01()),
                this.getNyugknenItemLabel(), this.getNyugknenLabel(),
                this.getNgksemknItemLabel(), this.getNgksemknLabel(),
                this.getNygkstndItemLabel(), this.getNygkstndLabel());

        
    }

    /**
     * 選択するレスポンス.
     * 
     * @param viewIndex
     *            選択するインデックス
     */
    protected void selectResponseAt(int viewIndex) {

        // Selection and beforeSelectedRow are set before the existence check, so a missing record
        // is still the selected row while it is reported and removed.
        GkmgPkguResponse response = this.getSearchListTable().getViewData(
                viewIndex);
        this.setBeforeSelectedRow(viewIndex);
        this.getSearchListTable().setCListRowSelectionInterval(viewIndex);
        // 選択されたレコードの存在確認
        GkmgPkguRequest request = new GkmgPkguRequest();
        PropertyUtil.copyProperty(request, response);
        // The search is re-run with the row's own properties; an empty result means the record has
        // gone since the list was loaded.
        if (this.getGkmgPkguAppService().findHCptkgList(request).isEmpty()) {
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(this.getMessageViewer(), this,
                    MessageManager.getMessage("hojin.msg.nodata"));
            SwingUtil.showErrorInfoDialog(this);
            // 選択レコードを一覧から削除
            this.getSearchListTable().removeViewData(viewIndex);
            // 一覧に表示データが存在しない場合。
            if (this.getSearchListTable().getRowCount() == 0) {
                // After each removal the code moves on: no rows left returns to the condition tab,
                // a removed last row moves up one, otherwise the row that slid into viewIndex is
                // tried. With 5 rows and row 4 missing, 4 remain and row 3 is tried next; each
                // step removes a row, so the recursion ends.
                this.getBodyTabbedPane().setEnabledComponent(
                        this.getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(
                        this.getConditionPanel());
            } else if (viewIndex >= this.getSearchListTable().getRowCount()) {
                selectResponseAt(viewIndex - 1);
            } else {
                selectResponseAt(viewIndex);
            }
            return;
        }
        // UPDATE is set only here, which shows the update button and lets the edit menu offer
        // delete.
        this.setOperationType(OperationType.UPDATE);
        this.setGkmgPkguResponse(response);
        this.responseToLabel(response);

        // Loads this row's amount lines and takes the change snapshot.
        this.rebuildHCptkgListTable(response);
        this.getBodyTabbedPane().setEnabledComponent(this.getTaisyPanel(),
                true);
        getBodyTabbedPane().setSelectedComponent(this.getTaisyPanel());
        this.getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
    }

    /**
     * 減免申請データリストのデータを再構成.
     * 
     * @param response
     *            選択されたデータ
     */
    protected void rebuildHCptkgListTable(GkmgPkguResponse response) {
        // A fresh request copied from the response feeds findHCptmsHCptkgList, and the result
        // replaces the amount rows.
        GkmgPkguRequest request = new GkmgPkguRequest();
        PropertyUtil.copyProperty(request, response);
        // APサービスに検索処理を依頼
        this.getHCptkgListTable().setDataList(
                this.getGkmgPkguAppService().findHCptmsHCptkgList(request));
        // The snapshot comes from the table's list right after loading, so isChanged starts false
        // for this row.
        this.hcptkgChecker = new BeanListStateChangedChecker<GkmgPkguHCptmsHCptkgResponse>(this.getHCptkgListTable().getDataList());

    }

    /**
     * 更新チェック.
     * 
     * @return true：更新可能、false：更新不可能
     */
    protected boolean canMoveNextResponse() {
        // With no unsaved edits the move is allowed without asking; otherwise only Yes (OK_OPTION,
        // 0) allows it.
        if (this.isChanged()) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager
                    .getMessage("gkmgpkgu.move.dialog.message"), MessageManager
                    .getMessage("gkmgpkgu.move.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.OK_OPTION) {
                return false;
            }
        }
        return true;
    }

    /*
     * (非 Javadoc)
     * 
     * @see StateVerifiable#verify(MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // --- メッセージビューアからメッセージを削除 ---
        messageViewer.clear();
        // --- 検索条件パネルの場合 ---
        if (this.getBodyTabbedPane().getSelectedComponent().equals(
                this.getConditionPanel())) {
            // With the condition tab selected only its components are checked.
            return SwingUtil.verifyStates(messageViewer, getConditionPanel()
                    .getComponents());
        }

        // --- 検索結果パネルの場合 ---
        boolean result = false;// 状態フラグ
        // Passes as soon as one row's field holds a value: with values null, 5000, null the loop
        // stops at row 1 and returns true.
        for (int i = 0; i < this.getHCptkgListTable().getDataList().size(); i++) {
            NumTextField textFieldPanel = (NumTextField) this
                    .getHCptkgListTable().getValueAt(i, 5);
            BigDecimal zogenyen = textFieldPanel.getValue();
            if (zogenyen != null) {
                result = true;
                break;
            }
        }
        if (!result) {
            // With every field empty, or no rows at all, the error message is added and false is
            // returned.
            MessageUtil
                    .addErrorMessage(messageViewer, this, MessageManager
                            .getMessage("gkmgpkgu.msg.zogenyen"));
        }
        return result;

    }

    /**
     * 状態チェック。
     * 
     * @see StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // Compares the snapshot taken when the rows were loaded with copies rebuilt from the
        // current fields.
        return this.hcptkgChecker.isChanged(this.getPresentHCptkgList());
    }

    /**
     * 現在の状態.
     * 
     * @return 現在のデータ一覧
     */
    protected List<GkmgPkguHCptmsHCptkgResponse> getPresentHCptkgList() {
        // Builds new beans rather than altering the table's own rows, so checking for changes
        // leaves them as they are.
        List<GkmgPkguHCptmsHCptkgResponse> dataList = new ArrayList<GkmgPkguHCptmsHCptkgResponse>();
        for (int i = 0; i < this.getHCptkgListTable().getDataList().size(); i++) {
            NumTextField textFieldPanel = (NumTextField) this
                    .getHCptkgListTable().getValueAt(i, 5);
            BigDecimal zogenyen = textFieldPanel.getValue();
            GkmgPkguHCptmsHCptkgResponse data = new GkmgPkguHCptmsHCptkgResponse();
            // Row properties are copied first and zogenyen is then overwritten from the field's
            // current value.
            PropertyUtil.copyProperty(data, this.getHCptkgListTable()
                    .getData(i));
            // longValue drops any fraction, so 12.7 becomes 12; an empty field gives null.
            data.setZogenyen(convertBigDecimalToLong(zogenyen));
            dataList.add(data);
        }
        return dataList;
    }

    /**
     * 更新リクエストの設定.
     * 
     * @param updateRequest
     *            更新リクエスト
     */
    protected void mappingToUpdateRequest(GkmgPkguUpdateRequest updateRequest) {
        // Each row becomes an HCptkg with the selected response's properties copied first and the
        // row's copied on top, so row values win where names match.
        List<HCptkg> createList = new ArrayList<HCptkg>();
        List<HCptkg> updateList = new ArrayList<HCptkg>();
        List<HCptkg> deleteList = new ArrayList<HCptkg>();
        for (GkmgPkguHCptmsHCptkgResponse data : this
                .getPresentHCptkgList()) {
            HCptkg hcptkg = new HCptkg();
            PropertyUtil.copyProperty(hcptkg, this.getGkmgPkguResponse());
            PropertyUtil.copyProperty(hcptkg, data);
            // No rowid means a row not yet stored, created only if an amount was entered; stored
            // rows are updated when an amount is present and deleted when it is empty, edited or
            // not. Rows (no rowid, 300), (rowid, null), (rowid, 500), (no rowid, null) give one
            // create, one delete, one update, and the last is dropped.
            if (data.getRowid() == null) {
                if (data.getZogenyen() != null) {
                    createList.add(hcptkg);
                }
            } else {
                if (data.getZogenyen() != null) {
                    updateList.add(hcptkg);
                } else {
                    deleteList.add(hcptkg);
                }
            }
        }
        updateRequest.setCreateList(createList);
        updateRequest.setUpdateList(updateList);
        updateRequest.setDeleteList(deleteList);
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#clear()
     */
    public void clear() {
        // Clears the selection and loads an empty list first, which also resets beforeSelectedRow
        // and the header controls.
        this.setGkmgPkguResponse(null);
        this.setGkmgPkguResponseList(new ArrayList<GkmgPkguResponse>());
        this.getBodyTabbedPane().setEnabledComponent(this.getTaisyPanel(),
                false);
        this.getMessageViewer().clear();
        this.hcptkgChecker = BeanListStateChangedChecker.getNull();
        super.clear();
        // The column rebuild follows super.clear so the grade caption follows the taisyokn value
        // left in the condition panel.
        this.initializeSearchListTable();
        // Only re-applies the amount table's column widths.
        this.initializeHCptkgListTable();
    }

    /**
     * 所属コード表示.
     * 
     * @param settiCd
     *            設置コード
     * @param syozkcd1
     *            所属コード1
     * @param syozkcd2
     *            所属コード2
     * @param syozkcd3
     *            所属コード3
     * @param syozkcd4
     *            所属コード4
     * @param syozkcd5
     *            所属コード5
     * @return 所属コード表示
     */
    public String getSyozkcdDisp(String settiCd, String syozkcd1,
            String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5) {
        // szkusnum stays 0 when findSetti returns null, so no all-marker suffix is added then.
        StringBuilder sb = new StringBuilder();
        Setti setti = SyozkUtil.findSetti(settiCd);
        Integer szkusnum = 0;

        if (setti != null) {
            szkusnum = setti.getSzkusnum();
        }
        // Codes are tested from settiCd down to syozkcd5 and the first equal to its all-marker
        // decides the text: the name of the levels above it, plus a half-width space and the
        // marker's name when the setti has more levels than that position. Syozkcd2 matching
        // TEISUKN_ALLSYOZKCD2 with szkusnum 3 gives the settiCd and syozkcd1 name plus the marker
        // name; with szkusnum 1, only the name.
        if (KubunHojin.TEISUKN_ALLSETTICD.valueEquals(settiCd)) {
            sb.append(KubunHojin.TEISUKN_ALLSETTICD.getName());
        } else if (KubunHojin.TEISUKN_ALLSYOZKCD1.valueEquals(syozkcd1)) {
            sb.append(SyozkUtil.getSzknamR(settiCd, null, null, null, null,
                    null));
            if (szkusnum > 0) {
                HJStringUtil.appendHalfSpace(sb);
                sb.append(KubunHojin.TEISUKN_ALLSYOZKCD1.getName());
            }
        } else if (KubunHojin.TEISUKN_ALLSYOZKCD2.valueEquals(syozkcd2)) {
            sb.append(SyozkUtil.getSzknamR(settiCd, syozkcd1, null, null, null,
                    null));
            if (szkusnum > 1) {
                HJStringUtil.appendHalfSpace(sb);
                sb.append(KubunHojin.TEISUKN_ALLSYOZKCD2.getName());
            }
        } else if (KubunHojin.TEISUKN_ALLSYOZKCD3.valueEquals(syozkcd3)) {
            sb.append(SyozkUtil.getSzknamR(settiCd, syozkcd1, syozkcd2, null,
                    null, null));
            if (szkusnum > 2) {
                HJStringUtil.appendHalfSpace(sb);
                sb.append(KubunHojin.TEISUKN_ALLSYOZKCD3.getName());
            }
        } else if (KubunHojin.TEISUKN_ALLSYOZKCD4.valueEquals(syozkcd4)) {
            sb.append(SyozkUtil.getSzknamR(settiCd, syozkcd1, syozkcd2,
                    syozkcd3, null, null));
            if (szkusnum > 3) {
                HJStringUtil.appendHalfSpace(sb);
                sb.append(KubunHojin.TEISUKN_ALLSYOZKCD4.getName());
            }
        } else if (KubunHojin.TEISUKN_ALLSYOZKCD5.valueEquals(syozkcd5)) {
            sb.append(SyozkUtil.getSzknamR(settiCd, syozkcd1, syozkcd2,
                    syozkcd3, syozkcd4, null));
            if (szkusnum > 4) {
                HJStringUtil.appendHalfSpace(sb);
                sb.append(KubunHojin.TEISUKN_ALLSYOZKCD5.getName());
            }
        } else {
            // No marker matched, so the name is looked up from all five codes.
            sb.append(SyozkUtil.getSzknamR(settiCd, syozkcd1, syozkcd2,
                    syozkcd3, syozkcd4, syozkcd5));
        }

        return sb.toString();
    }

    /**
     * 学年ラベル表示.
     * 
     * @param gradeCd
     *            学年
     * @return 学年ラベル表示
     */
    protected String getGradeCdDisp(String gradeCd) {
        // The all-grade marker shows its own name; any other code shows the short name from the
        // grade code table.
        if (KubunHojin.TEISUKN_ALLGRADECD.valueEquals(gradeCd)) {
            return KubunHojin.TEISUKN_ALLGRADECD.getName();
        } else {
            return CodeUtil.getCodnamR(KubunCommon.CODE_GRADE, gradeCd);
        }
    }

    /**
     * 入学年度ラベル表示.
     * 
     * @param nyugknen
     *            入学年度
     * @param isAddNendoStr
     *            年度文字列を付加するかどうか。
     * 
     * @return 入学年度ラベル表示
     */
    protected String getNyugknenDisp(Integer nyugknen, boolean isAddNendoStr) {
        // The Integer is turned into a string before the marker comparison; true formats with
        // GNDateUtil for the detail label, false uses convertYearToString for the list column.
        if (KubunHojin.TEISUKN_ALLNYUGKNEN.valueEquals(StringUtil
                .nullToEmpty(nyugknen))) {
            return KubunHojin.TEISUKN_ALLNYUGKNEN.getName();
        } else {
            if (isAddNendoStr) {
                return GNDateUtil.convertNyugkNendoToFormattedString(nyugknen);
            } else {
                return convertYearToString(nyugknen);
            }
        }
    }

    /**
     * 入学区分表示.
     * 
     * @param ngksemkn
     *            入学区分
     * @return 入学区分表示
     */
    protected String getNgksemknDisp(String ngksemkn) {
        // Empty input, or a value that is neither the all marker nor a SEMESTER kubun, shows as an
        // empty string.
        if (StringUtil.notEmpty(ngksemkn)) {
            if (KubunHojin.TEISUKN_ALLNGKSEMKN.valueEquals(ngksemkn)) {
                return KubunHojin.TEISUKN_ALLNGKSEMKN.getName();
            } else if (KubunCommonCategory.SEMESTER.containsKubun(ngksemkn)) {
                return KubunCommonCategory.SEMESTER.getKubun(ngksemkn)
                        .getName();
            }
        }
        return "";
    }

    /**
     * 入学年次表示ラベル.
     * 
     * @param nygkstnd
     *            入学年次
     * @param isAddNendoStr
     *            年度文字列を付加するかどうか。
     * @return 入学年次表示ラベル
     */
    protected String getNygkstndDisp(Integer nygkstnd, boolean isAddNendoStr) {
        // Same pattern as getNyugknenDisp, applied to the nygkstnd value.
        if (KubunHojin.TEISUKN_ALLNYGKSTND.valueEquals(StringUtil
                .nullToEmpty(nygkstnd))) {
            return KubunHojin.TEISUKN_ALLNYGKSTND.getName();
        } else {
            if (isAddNendoStr) {
                return GNDateUtil.convertNygkstNendoToFormattedString(nygkstnd);
            } else {
                return convertYearToString(nygkstnd);
            }
        }
    }

    /**
     * 西暦年を和暦に変換する。
     * 
     * @param year
     *            年
     * @return 和暦年
     */
    protected String convertYearToString(Integer year) {

        Date date = null;
        // Only non-null values whose text is an integer of at most four bytes are formatted; a
        // five-digit value or null yields an empty string, and the era comes from ExtendDateUtil
        // for the UNYOU_GAKUNOU setting.
        if (year != null
                && ValidateUtil.isInteger(year.toString())
                && ValidateUtil.isWithinLimitsByBytes(year.toString(), 4)) {
            date = DateUtil.getDate(Integer.valueOf(year.toString()), 4, 1);
        }

        if (date == null) {
            return "";
        }
        return DateUtil.convertDateToYearString(date, ExtendDateUtil
                .getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
    }

    /**
     * 文字列をBigDecimalに変象する。
     * 
     * @param str
     *            文字列
     * @return BigDecimal
     */
    protected BigDecimal convertStringToBigDecimal(String str) {
        if (StringUtil.notEmpty(str) && ValidateUtil.isNumber(str)) {
            return new BigDecimal(str);
        }
        return null;
    }

    /**
     * BigDecimalをLong型に変換する。
     * 
     * @param value
     *            BigDecimal
     * @return Long
     */
    protected Long convertBigDecimalToLong(BigDecimal value) {
        // Null stays null so an empty field means no amount; longValue drops any fraction, and the
        // field maximum 999999999999 fits in a long.
        if (value != null) {
            return value.longValue();
        }
        return null;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getCurrentNo()
     */
    @Override
    public Integer getCurrentNo() {
        // Shown as a 1-based number: view row 2 gives 3, and no selection (-1) gives 0.
        return this.getSearchListTable().getSelectedRow() + 1;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getTotalNo()
     */
    @Override
    public Integer getTotalNo() {
        // The total is the size of the stored response list, not the table's row count.
        return getGkmgPkguResponseList().size();
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#next()
     */
    @Override
    public void next() {
        // Moves through searchListTableAction so the unsaved-change prompt applies; the index is
        // the selected row plus one and is not range-checked here.
        searchListTableAction(getSearchListTable().getSelectedRow() + 1);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#previous()
     */
    @Override
    public void previous() {
        // Same as next, with the selected row minus one.
        searchListTableAction(getSearchListTable().getSelectedRow() - 1);
    }

    /**
     * 検索結果テーブル設定.
     */
    protected void initializeSearchListTable() {
        // リスト表示をクリアする
        this.getSearchListTable().clearAll();
        // テーブル項目の設定
        this.getSearchListTable().addItem(
                "gkmgpkgu.columnhead.cytanicd",
                new DefaultPropertyOperator<GkmgPkguResponse>("") {
                    @Override
                    public Object getProperty(GkmgPkguResponse data) {
                        // The unit column shows the cytni name found from the cyokkrcd and
                        // cytanicd pair.
                        return HCytniUtil.getCytnamR(data.getCyokkrcd(),
                                data.getCytanicd());
                    }

                });
        // The method column is shown through the CODE_CYPTSB code table.
        this.getSearchListTable().addCodeItem(
                "gkmgpkgu.columnhead.cyptsbcd",
                "cyptsbcd",
                KubunGakno.CODE_CYPTSB);
        this.getSearchListTable().addItem(
                "gkmgpkgu.columnhead.cyoptncd",
                new DefaultPropertyOperator<GkmgPkguResponse>("") {

                    @Override
                    public Object getProperty(GkmgPkguResponse data) {
                        // The pattern name is looked up from cyptsbcd and cyoptncd together.
                        return HCyptnUtil.getCptnamR(data.getCyptsbcd(),
                                data.getCyoptncd());
                    }

                });
        this.getSearchListTable().addItem(
                "gkmgpkgu.columnhead.syozkname",
                new DefaultPropertyOperator<GkmgPkguResponse>() {
                    @Override
                    public Object getProperty(GkmgPkguResponse data) {
                        // Uses the same getSyozkcdDisp text as the detail label.
                        return getSyozkcdDisp(data.getSettiCd(),
                                data.getSyozkcd1(), data.getSyozkcd2(),
                                data.getSyozkcd3(), data.getSyozkcd4(),
                                data.getSyozkcd5());
                    }

                });
        // 対象区分により学年列の見出しを切り替える
        String message;
        // Only TAISYOKN_SIGAN in the condition panel selects the ngkgrdcd caption; any other value
        // keeps gradeCd.
        if (this.taisyoknToBoolean(this.getGkmgPkguComPanel()
                .getTaisyokn().getValue())) {
            // 学部の場合
            message = "gkmgpkgu.columnhead.gradeCd";
        } else {
            // 大学院の場合
            message = "gkmgpkgu.columnhead.ngkgrdcd";
        }
        this.getSearchListTable().addItem(message,
                new DefaultPropertyOperator<GkmgPkguResponse>() {
                    @Override
                    public Object getProperty(GkmgPkguResponse data) {

                        return getGradeCdDisp(data.getGradeCd());
                    }

                });
        this.getSearchListTable().addItem(
                "gkmgpkgu.columnhead.nyugknen",
                new DefaultPropertyOperator<GkmgPkguResponse>() {
                    @Override
                    public Object getProperty(GkmgPkguResponse data) {
                        // false gives the convertYearToString form here, unlike the detail label.
                        return getNyugknenDisp(data.getNyugknen(), false);
                    }
                });
        this.getSearchListTable().addItem(
                "gkmgpkgu.columnhead.ngksemkn",
                new DefaultPropertyOperator<GkmgPkguResponse>() {
                    @Override
                    public Object getProperty(GkmgPkguResponse data) {
                        return getNgksemknDisp(data.getNgksemkn());
                    }
                });
        this.getSearchListTable().addItem(
                "gkmgpkgu.columnhead.nygkstnd",
                new DefaultPropertyOperator<GkmgPkguResponse>() {
                    @Override
                    public Object getProperty(GkmgPkguResponse data) {
                        return getNygkstndDisp(data.getNygkstnd(), false);
                    }
                });
        // COLSIZE holds eight widths for the eight columns added above, in the same order; an
        // extra width would make getColumn fail and a missing one leaves a column at its default
        // width.
        for (int i = 0; i < COLSIZE.length; i++) {
            this.getSearchListTable().getColumnModel().getColumn(i)
                    .setPreferredWidth(COLSIZE[i]);
        }
    }

    /**
     * 減免申請データリストの列幅設定.
     */
    protected void initializeHCptkgListTable() {
        // テーブル項目の設定
        for (int i = 0; i < COLSIZE_HCPTKG.length; i++) {
            // COLSIZE_HCPTKG must match the six columns added in getHCptkgListTable; running this
            // before they exist would make getColumn fail.
            this.getHCptkgListTable().getColumnModel().getColumn(i)
                    .setPreferredWidth(COLSIZE_HCPTKG[i]);
        }
    }

    /**
     * 対象区分の文字列をboolean型に変換.
     * 
     * @param taisyokn
     *            対象区分
     * @return 大学院の場合falseが、学部の場合trueが帰る
     */
    protected boolean taisyoknToBoolean(String taisyokn) {
        // Only TAISYOKN_SIGAN gives false; every other value gives true.
        if (KubunHojin.TAISYOKN_SIGAN.valueEquals(taisyokn)) {
            return false;
        }
        return true;
    }


    /**
     * 授業料等減免申請用の数値テキストフィールドインプットコンポーネントクリエーター.
     */
    protected class GkmgPkguNumTextFieldCreator
    implements
    InputComponentCreator<GkmgPkguHCptmsHCptkgResponse> {
        /**
         * The row, property name, operator and data arguments are not read; each call creates a
         * new field bound to zogenyen through its mapping property name.
         */
        public JComponent create(int row, String propertyName,
                ItemPropertyOperator<GkmgPkguHCptmsHCptkgResponse> operator,
                GkmgPkguHCptmsHCptkgResponse data) {
            NumTextField textField = new NumTextField();
            textField.setPreferredSize(new Dimension(33, 16));
            textField.setMappingPropertyName("zogenyen");
            // The column caption serves as the field's name.
            textField.setName(MessageManager.getMessage("gkmgpkgu.columnhead.zogenyen"));
            // Accepted range is 1 to 999999999999, so zero lies below the minimum.
            textField.setMax(new BigDecimal("999999999999"));
            textField.setMin(new BigDecimal("1"));
            textField.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    // Losing focus writes every row's text into the beans through
                    // numTextFieldAssistAction.
                    numTextFieldAssistAction();

                }

            });
            return textField;
        }
    }
}
