/*
 * Builds a two-tab Swing screen for searching, editing and deleting the Code records that serve as
 * journal patterns. The condition tab is mapped into a CodeVariousListFindRequest, and the
 * service's result list is trimmed by the FindResultLimitter and shown in the table under the
 * split pane. A row is chosen by a click, by next/previous, or automatically when a search returns
 * exactly one hit. Every choice goes through selectSearchAt, which loads the row's data into the
 * target tab and enables it. Update, delete, verify and the menu all work on the row stored in
 * beforeSelectedRow. Components are built lazily by their getters, and the constructor wires the
 * whole tree.
 */
package com.belnonex.campus.system.hjrnk.hjrn.sjou.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.FindResultLimitterForKaike;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HSwhts;
import com.belnonex.campus.domain.hojin.common.bean.CodeVariousListFindRequest;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.FieldUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hjrnk.hjrn.sjou.app.HjrnSjouAppService;
import com.belnonex.campus.system.hjrnk.hjrn.sjou.bean.HjrnSjouResponse;
import com.belnonex.campus.system.hjrnk.hjrn.sjou.bean.HjrnSjouUpdateRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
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
 * 仕訳パターンの検索・登録パネルです。
 */
public class HjrnSjouPanel extends CPanel implements StateVerifiable,
        RowSwitchable, StateChangeChecker, FunctionMenuBarGettable {

    /** serialVersionUID */
    private static final long serialVersionUID = -3018098004075699850L;

    /** 環境設定KEY 連携システム */
    private static final String KNPRP_KEY_HJNSYSKN = "hjnsyskn";

    /** 検索リストタへのカラム幅 */
    private static final int[] COLSIZE_CODE = {115, 315, 250, 250};

    // 編集メニュー
    private JMenuItem deleteMenuItem;

    // メインスプリットペイン
    private JSplitPane mainSplitPane;

    // ボディータブペイン
    private CTabbedPane bodyTabbedPane;

    // 条件パネル
    private CPanel conditionPanel;

    // 対象パネル
    private CPanel taisyPanel;

    // 仕訳パターンタブパネル(条件部)
    private CPanel siwakePatternConPanel;

    // システムラベルアイテムパネル
    private CItemLabel systemConItemLabel;

    // コードラベルアイテムパネル
    private CItemLabel codeConItemLabel;

    // 名称(漢字)ラベルアイテムパネル
    private CItemLabel namCConItemLabel;

    // システムコンボボックス
    private KubunComboBox systemConComboBox;

    // コードＴＦ
    private CTextField codeConTextField;

    // 名称(漢字)ＴＦ
    private CTextField namCConTextField;

    // 仕訳パターン情報パネル
    private HjrnSjouPatternInfoPanel siwakePatternPanel;

    // 仕訳情報タブパネル(対象部)
    private CTabbedPane siwakeInfoTabbedPane;

    // 学納系仕訳アイテムパネル
    private HjrnSjouSiwakeItemPanel gaknoSiwakeItemPanel;

    // 管財系仕訳アイテムパネル
    private HjrnSjouKanzaSiwakePanel kanzaSiwakeItemPanel;

    // 仕訳条件情報パネル
    private HjrnSjouSiwakeConInfoPanel siwakeConInfoPanel;

    // 検索パネル(ヘッダ)
    private SearchListHeaderComPanel searchListHeaderComPanel;

    // 検索リストパネル
    private CPanel searchListPanel;

    // 検索リストスクロールパネル
    private CTableScrollPane searchListScrollPane;

    // 検索リストテーブル
    private CListTable<Code> searchListTable;

    // 検索リスト
    private List<Code> searchList = new ArrayList<Code>();

    // クリアボタン
    private CButton clearButton;

    // 検索ボタン
    private CButton findButton;

    // 登録ボタン
    private CButton updateButton;

    // 検索結果数制限
    private FindResultLimitter findResultLimitter;

    // 前選択処理行
    private int beforeSelectedRow;

    // 前選択処理仕訳パターン連携システム
    private String beforeSystemkn;

    /**
     * パネルを構築します。
     */
    public HjrnSjouPanel() {
        // initialize() runs the lazy getters that build the whole component tree and then installs
        // the limiter. setSearchList dereferences findResultLimitter, so the limiter has to be in
        // place before any search result arrives.
        initialize();
    }

    /**
     * The split pane is the only component added directly to this panel. Everything else hangs
     * below it as the top tabs or the bottom result list.
     */
    protected void initialize() {
        // パネルの大きさ
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
                HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // メインスプリットペイン
        add(getMainSplitPane());
        // 検索結果数制限
        setFindResultLimitter(new FindResultLimitterForKaike());
    }

    /**
     * Each protected getXxx here follows the same pattern: it creates its component on the first
     * call and returns that same instance afterwards. Calls from anywhere in the class therefore
     * always reach one shared component. This pane splits vertically, with the tabs above and the
     * result list below, at a divider position taken from HJConst.
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // 大きさ
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH
                    .getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // 区分け向き
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // 区分け位置
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION
                    .getIntValue());
            // 可否
            mainSplitPane.setEnabled(false);
            // 位置
            mainSplitPane.setLocation(new java.awt.Point(1, 0));
            // 項目追加
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            // The result list sits below the divider. Its header panel also receives this split
            // pane (see getSearchListHeaderComPanel).
            mainSplitPane.setBottomComponent(getSearchListPanel());
            // 区分け大きさ
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /**
     * The tab titles are passed as message keys. Only the second tab, which holds the edit fields,
     * changes its enabled state during use.
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            // タブ記置
            bodyTabbedPane.setTabPlacement(CTabbedPane.TOP);
            // 項目追加
            bodyTabbedPane.addTab(
                    "hjrnsjou.tabtitle.condition",
                    getConditionPanel());
            bodyTabbedPane.addTab("hjrnsjou.tabtitle.taisyinfo",
                    getTaisyPanel());
            // The target tab starts disabled. selectSearchAt enables it. clear() disables it
            // again, and so does a search that does not return exactly one row.
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * The find button maps only the components inside siwakePatternConPanel, so the buttons added
     * beside it here take no part in the request.
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // パネル追加
            conditionPanel.add(getSiwakePatternConPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * Three label/field pairs sit at y 15, 42 and 69, with the fields at x 93. Their mapping
     * property names (cdkan01, codeNo, codnamC) are the request properties that findButtonAction
     * fills.
     */
    protected CPanel getSiwakePatternConPanel() {
        if (siwakePatternConPanel == null) {
            siwakePatternConPanel = new CPanel();
            siwakePatternConPanel
                    .setTitleLetterMessage("hjrnsjou.ptitle.siwakepattern");
            siwakePatternConPanel.setLocation(new java.awt.Point(9, 6));
            siwakePatternConPanel.setSize(HJConst.PANEL_WIDTH_12
                    .getIntValue(), 99);
            // 項目追加
            siwakePatternConPanel.add(getSystemConItemLabel());
            siwakePatternConPanel.add(getSystemConComboBox());
            siwakePatternConPanel.add(getCodeConItemLabel());
            siwakePatternConPanel.add(getCodeConTextField());
            siwakePatternConPanel.add(getNamCConItemLabel());
            siwakePatternConPanel.add(getNamCConTextField());
        }
        return siwakePatternConPanel;
    }

    protected CItemLabel getSystemConItemLabel() {
        if (systemConItemLabel == null) {
            systemConItemLabel = new CItemLabel();
            systemConItemLabel.setLocation(new java.awt.Point(6, 15));
            systemConItemLabel.setMessage("hjrnsjou.ilabel.system");
        }
        return systemConItemLabel;
    }

    /**
     * The combo is marked as required and named after its label's message. It maps to cdkan01,
     * which is the same property setTaisyPanel and verify read from the chosen Code to tell the
     * system kinds apart.
     */
    protected KubunComboBox getSystemConComboBox() {
        if (systemConComboBox == null) {
            systemConComboBox = new KubunComboBox();
            systemConComboBox.setLocation(new java.awt.Point(93, 15));
            // 大きさ設定
            systemConComboBox.setSize(new Dimension(
                    HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // 必須入力
            systemConComboBox.setInputRequired(true);
            // 項目名
            systemConComboBox.setName(getSystemConItemLabel()
                    .getMessage());
            // マッピング属性名
            systemConComboBox.setMappingPropertyName("cdkan01");
            // The allowed values are read from the environment once, when the combo is built. They
            // are held in a final local so the anonymous filter below can capture it.
            final Set<String> knprpHjnsyskn = getHjnsysknFromKnprp();
            // 連携システム取得
            systemConComboBox.setKubunCategory(
                    KubunHojinCategory.HJNSYSKN, new Filter<Kubun>() {
                        // A Kubun is offered only when two things hold: its value appears in the
                        // environment set, and SystemInstallUtil.existSystem accepts the SYSTEM
                        // Kubun with that same value. If the environment key is absent the set is
                        // empty and the combo gets no entries.
                        @Override
                        public boolean accept(Kubun kubun) {
                            // 環境設定に定義のデータ及び、システム存在可否
                            return knprpHjnsyskn.contains(kubun.getValue())
                                    && SystemInstallUtil
                                            .existSystem(KubunCommonCategory.SYSTEM
                                                    .getKubun(kubun
                                                            .getValue()));
                        }
                    });
        }
        return systemConComboBox;
    }

    protected CItemLabel getCodeConItemLabel() {
        if (codeConItemLabel == null) {
            codeConItemLabel = new CItemLabel();
            codeConItemLabel.setLocation(new java.awt.Point(6, 42));
            codeConItemLabel.setMessage("hjrnsjou.ilabel.code");
        }
        return codeConItemLabel;
    }

    /**
     * Input is limited to 4 ASCII characters. The field maps to codeNo, which is also the first
     * result column and the key used for update lookups and deletion.
     */
    protected CTextField getCodeConTextField() {
        if (codeConTextField == null) {
            codeConTextField = new CTextField();
            codeConTextField.setLocation(new java.awt.Point(93, 42));
            // 大きさ設定
            codeConTextField.setSize(new Dimension(
                    HJConst.TEXT_HAN_NUMBER_WIDTH_4.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // 最大桁
            codeConTextField.setLimitLength(4);
            // ASCII-only input suits the code value. The name field below switches to kanji input
            // instead.
            codeConTextField.setAsciiInputMode(true);
            // マッピング属性名
            codeConTextField.setMappingPropertyName("codeNo");
        }
        return codeConTextField;
    }

    protected CItemLabel getNamCConItemLabel() {
        if (namCConItemLabel == null) {
            namCConItemLabel = new CItemLabel();
            namCConItemLabel.setLocation(new java.awt.Point(6, 69));
            namCConItemLabel.setMessage("hjrnsjou.ilabel.namc");
        }
        return namCConItemLabel;
    }

    /**
     * The kanji name criterion maps to codnamC, which is the same property shown in the second
     * result column.
     */
    protected CTextField getNamCConTextField() {
        if (namCConTextField == null) {
            namCConTextField = new CTextField();
            namCConTextField.setLocation(new java.awt.Point(93, 69));
            // 大きさ設定
            namCConTextField.setSize(new Dimension(
                    HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // 漢字可否
            namCConTextField.setKanjiInputMode(true);
            // マッピング属性名
            namCConTextField.setMappingPropertyName("codnamC");
        }
        return namCConTextField;
    }

    /**
     * The clear button resets the whole panel through clearButtonAction, which calls clear().
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // 位置
            clearButton.setLocation(new java.awt.Point(
                    HJConst.CLEARBUTTON_X.getIntValue(),
                    HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            // 属性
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
     * The find button triggers findButtonAction. Verification runs first, and no service call is
     * made if it fails.
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            // 位置
            findButton
                    .setLocation(new java.awt.Point(
                            HJConst.CONBUTTON_X.getIntValue(),
                            HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            // 属性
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
     * The update button is placed on the target panel (see getTaisyPanel), so it can only be used
     * after a row has been selected.
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // 位置
            updateButton.setLocation(new java.awt.Point(
                    HJConst.UPDATEBUTTON_X.getIntValue(),
                    HJConst.UPDATEBUTTON_SPLIT_Y.getIntValue()));
            // 属性
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton
                    .addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            updateButtonAction();
                        }
                    });
        }
        return updateButton;
    }

    /**
     * BorderLayout gives the header a fixed strip at the top and lets the scrolling table take the
     * rest of the bottom pane.
     */
    protected CPanel getSearchListPanel() {
        if (searchListPanel == null) {
            searchListPanel = new CPanel();
            searchListPanel.setLayout(new BorderLayout());
            // 項目追加
            searchListPanel.add(getSearchListHeaderComPanel(),
                    BorderLayout.NORTH);
            searchListPanel
                    .add(getSearchListScrollPane(), BorderLayout.CENTER);
        }
        return searchListPanel;
    }

    /**
     * The header panel receives this panel, the split pane and the table. Each list change and
     * each selection change calls its updateControls so it stays in step.
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            searchListHeaderComPanel = new SearchListHeaderComPanel(this,
                    getMainSplitPane(), getSearchListTable());
            searchListHeaderComPanel.setBorder(BorderFactory
                    .createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    /**
     * Because column auto-resize is off, the horizontal bar appears only when the column widths
     * exceed the viewport. The vertical bar is always shown.
     */
    protected CTableScrollPane getSearchListScrollPane() {
        if (searchListScrollPane == null) {
            searchListScrollPane = new CTableScrollPane();
            searchListScrollPane.setBorder(BorderFactory
                    .createEmptyBorder(0, 0, 0, 0));
            // 横スクロールバーは必要時のみ、縦スクロールバーは常に表示する
            searchListScrollPane.setHorizontalScrollBarPolicy(
                    JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            searchListScrollPane.setVerticalScrollBarPolicy(
                    JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            searchListScrollPane.setViewportView(getSearchListTable());
        }
        return searchListScrollPane;
    }

    /**
     * The table allows single row selection only, with fixed column widths. Its two listeners
     * route a selection change to searchListTableAction with the view index, and a header click to
     * searchListTableHeaderAction.
     */
    protected CListTable<Code> getSearchListTable() {
        if (searchListTable == null) {
            searchListTable = new CListTable<Code>();
            // データ大きさ
            searchListTable.setSize(new Dimension(668, 90));
            searchListTable.setEnabled(true);
            searchListTable.setRequestFocusEnabled(true);
            searchListTable.setOpaque(true);
            searchListTable.setColumnSelectionAllowed(false);
            // 複数可否
            searchListTable
                    .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            searchListTable.setShowGrid(true);
            searchListTable.setShowHorizontalLines(true);
            searchListTable.setShowVerticalLines(true);
            // 自動サイズ調整方式
            searchListTable
                    .setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // 静的大きさ
            searchListTable.setMinimumSize(new Dimension(668, 90));
            searchListTable.setAutoResizeColumnWidth(false);
            // The field was assigned just above, so the getSearchListTable() calls inside
            // initializeSearchListTable return this instance instead of recursing.
            initializeSearchListTable();
            searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    searchListTableAction(e.getViewIndex());
                }
            });
            searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                public void tableHeaderClick(MouseEvent e) {
                    searchListTableHeaderAction(e);
                }
            });
        }
        return searchListTable;
    }

    /**
     * Defines the four result columns, each as a message key plus a Code property. clear() calls
     * this again to reset the result table.
     */
    protected void initializeSearchListTable() {
        getSearchListTable().clearAll();
        // 列項目追加
        getSearchListTable().addItem("hjrnsjou.columnhead.patterncd",
                "codeNo");
        getSearchListTable().addItem("hjrnsjou.columnhead.patternnamc",
                "codnamC");
        getSearchListTable().addItem("hjrnsjou.columnhead.patternnamr",
                "codnamR");
        getSearchListTable().addItem("hjrnsjou.columnhead.patternnamk",
                "codnamK");
        // The widths apply in the same order as the addItem calls: 115 for the code, 315 for the
        // kanji name and 250 for each of the last two. The total of 930 is wider than the table's
        // 668 minimum.
        getSearchListTable().setColumnWidth(COLSIZE_CODE);
    }

    protected List<Code> getSearchList() {
        return searchList;
    }

    /**
     * When adjust returns false, a warning carrying getFindMaxCount() is added. The list, as
     * adjust leaves it, then becomes both the stored list and the table data.
     */
    protected void setSearchList(List<Code> searchList) {
        if (!findResultLimitter.adjust(searchList)) {
            this.addWarnMessage(null, "hjrnsjou.excess.error.message",
                    findResultLimitter.getFindMaxCount());
        }
        this.searchList = searchList;
        getSearchListTable().setDataList(searchList);
        // Resetting to -1 drops the old row index, which no longer refers to this list.
        // canMoveNext treats -1 as having no current row to protect.
        setBeforeSelectedRow(-1);
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * The target panel is the unit that updateButtonAction maps into the update request and that
     * isChanged checks for edits. Everything editable is therefore placed inside it.
     */
    protected CPanel getTaisyPanel() {
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            // 項目追加
            taisyPanel.add(getSiwakePatternPanel());
            taisyPanel.add(getSiwakeInfoTabbedPane());
            taisyPanel.add(getUpdateButton());
        }
        return taisyPanel;
    }

    protected HjrnSjouPatternInfoPanel getSiwakePatternPanel() {
        if (siwakePatternPanel == null) {
            siwakePatternPanel = new HjrnSjouPatternInfoPanel();
            siwakePatternPanel.setLocation(new java.awt.Point(9, 6));
        }
        return siwakePatternPanel;
    }

    /**
     * The detail tab pane starts empty. setTaisyPanel fills it with two tabs and rebuilds them
     * whenever the system kind changes.
     */
    protected CTabbedPane getSiwakeInfoTabbedPane() {
        if (siwakeInfoTabbedPane == null) {
            siwakeInfoTabbedPane = new CTabbedPane();
            siwakeInfoTabbedPane.setLocation(new java.awt.Point(9, 80));
            siwakeInfoTabbedPane.setSize(new Dimension(HJConst.PANEL_WIDTH
                    .getIntValue(), 267));
        }
        return siwakeInfoTabbedPane;
    }

    /**
     * One panel instance is created and reused for every code of the matching system kind. It
     * shares its location with the other system panel because only one of them is ever tabbed at a
     * time.
     */
    protected HjrnSjouSiwakeItemPanel getGaknoSiwakeItemPanel() {
        if (gaknoSiwakeItemPanel == null) {
            gaknoSiwakeItemPanel = new HjrnSjouSiwakeItemPanel();
            gaknoSiwakeItemPanel.setLocation(new java.awt.Point(6, 6));
        }
        return gaknoSiwakeItemPanel;
    }

    protected HjrnSjouKanzaSiwakePanel getKanzaSiwakeItemPanel() {
        if (kanzaSiwakeItemPanel == null) {
            kanzaSiwakeItemPanel = new HjrnSjouKanzaSiwakePanel();
            kanzaSiwakeItemPanel.setLocation(new java.awt.Point(6, 6));
        }
        return kanzaSiwakeItemPanel;
    }

    /**
     * The conditions panel is shared by both system kinds and is always the second detail tab.
     */
    protected HjrnSjouSiwakeConInfoPanel getSiwakeConInfoPanel() {
        if (siwakeConInfoPanel == null) {
            siwakeConInfoPanel = new HjrnSjouSiwakeConInfoPanel();
        }
        return siwakeConInfoPanel;
    }

    /**
     * Each call builds a new menu and bar, but they all hold the single lazily created delete
     * item, so its enabled state is shared. Opening the menu runs menuAction, which updates that
     * state just before the item is shown.
     */
    public JMenuBar getMenuBar() {
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("hjrnsjou.menubar.edit"));
        menu.add(getDeleteMenuItem());
        menu.addMenuListener(new MenuListener() {
            @Override
            public void menuSelected(MenuEvent e) {
                menuAction();
            }
            @Override
            public void menuDeselected(MenuEvent e) {
                // nothing
            }
            @Override
            public void menuCanceled(MenuEvent e) {
                // nothing
            }
        });
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * The delete item starts disabled. Only menuAction enables it.
     */
    protected JMenuItem getDeleteMenuItem() {
        if (deleteMenuItem == null) {
            deleteMenuItem = new JMenuItem();
            deleteMenuItem.setText(MessageManager
                    .getMessage("hjrnsjou.menu.delete"));
            deleteMenuItem.setEnabled(false);
            deleteMenuItem
                    .addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            deleteMenuItemAction();
                        }
                    });
        }
        return deleteMenuItem;
    }

    /**
     * [クリア]ボタンをクリックした時の処理です。
     * 
     */
    protected void clearButtonAction() {
        // Delegates to the overridden clear(), which resets the table, the messages and the target
        // tab state as well.
        clear();
    }

    /**
     * [検索]ボタンをクリックした時の処理です。
     * 
     */
    protected void findButtonAction() {
        // 検証
        if (!verify(getMessageViewer())) {
            // A failed verification shows the collected errors and stops before any service call.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 仕訳パターン検索
        CodeVariousListFindRequest request = SwingUtil
                .mappingComponentsToRequest(new CodeVariousListFindRequest(),
                        new Component[] {getSiwakePatternConPanel()});
        // The limiter gets the request before the query, through setCount. setSearchList later
        // checks the same limiter against the returned list.
        getFindResultLimitter().setCount(request);
        List<Code> findCodeList = getHjrnSjouAppService()
                .findCodeVariousList(request);
        // 検索リスト設定
        setSearchList(findCodeList);
        // For zero hits the table has already been emptied by setSearchList, and the else branch
        // below also disables the target tab.
        if (findCodeList.size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
        }
        // With exactly one hit, that row is loaded and its tab opened at once. With zero or two or
        // more hits, the target tab stays disabled until the user picks a row.
        if (findCodeList.size() == 1) {
            // 仕訳パターンが一つだけ検索された場合
            selectSearchAt(0);
            getSearchListHeaderComPanel().updateControls();
        } else {
            getBodyTabbedPane().setEnabledComponent(
                    getTaisyPanel(), false);
        }
    }

    /**
     * [登録]ボタンをクリックした時の処理です。
     * 
     */
    protected void updateButtonAction() {
        // 検証
        if (!verify(getMessageViewer())) {
            // Verify checks the selected tab, which here is the target tab holding the edit
            // fields.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 登録確認
        int result = JOptionPane.showConfirmDialog(
                this,
                MessageManager.getMessage("hjrnsjou.update.dialog.message"),
                MessageManager.getMessage("hjrnsjou.update.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        // Choosing No or closing the dialog returns without sending anything.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // 仕訳マスタ更新
        HjrnSjouUpdateRequest updateRequest = SwingUtil
                .mappingComponentsToRequest(new HjrnSjouUpdateRequest(),
                        new Component[] {getTaisyPanel()});
        // A false result shows the exclusive error dialog and returns. The edited values stay in
        // the panel and the selection does not move.
        if (!getHjrnSjouAppService().updateHjrnSjou(updateRequest)) {
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // This is the table's view index of the current row. The next row is counted from it.
        int selectedRow = getSearchListTable().getSelectedRow();
        // 前回更新成功された仕訳パターン情報再設定
        if (!selectSearchAt(selectedRow)) {
            return;
        }
        // 次の行がなければ完了メッセージのみ表示する
        int nextRow = selectedRow + 1;
        // Example: with 5 rows and row 4 selected, nextRow is 5, which is at least 5, so only the
        // completion message is shown.
        if (nextRow >= getSearchListTable().getRowCount()) {
            // 更新完了
            JOptionPane.showMessageDialog(
                    this,
                    MessageManager
                            .getMessage("hjrnsjou.update.dialog.result.message"),
                    MessageManager
                            .getMessage("hjrnsjou.update.dialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
        } else {
            // 更新完了して次の仕訳パターンを続けるの確認を行う
            Object[] option = {
                    MessageManager.getMessage("hjrnsjou.button.agree"),
                    MessageManager
                            .getMessage("hjrnsjou.update.dialog.next.message")};
            // Option index 0 is the agree button and index 1 is the continue-to-next button. Only
            // 1 moves on, so agreeing or closing the dialog (which returns -1) keeps the current
            // row.
            result = JOptionPane.showOptionDialog(
                    this,
                    MessageManager
                            .getMessage("hjrnsjou.update.dialog.result.message"),
                    MessageManager
                            .getMessage("hjrnsjou.update.dialog.result.title"),
                    JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
                    null, option, option[0]);
            // Moving on goes straight to selectSearchAt without canMoveNext, since the current row
            // was just saved.
            if (result == 1) {
                selectSearchAt(nextRow);
                getSearchListHeaderComPanel().updateControls();
            }
        }
    }

    /**
     * [編集]メニューを展開してる時の処理です。
     * 
     */
    protected void menuAction() {
        // The && short-circuits, so isExistDeleteData, and with it the service lookup, runs only
        // while the target tab is showing. In every other case the item is disabled.
        if (getBodyTabbedPane().getSelectedComponent().equals(
                getTaisyPanel())
                && isExistDeleteData()) {
            // 対象処理項目がある場合是能可
            getDeleteMenuItem().setEnabled(true);
        } else {
            // 対象処理項目がない場合無能可
            getDeleteMenuItem().setEnabled(false);
        }
    }

    /**
     * [削除]メニューをクリックした時の処理です。
     * 
     */
    protected void deleteMenuItemAction() {
        // Clears earlier messages so that only this action's error is shown if deletion is
        // refused.
        getMessageViewer().clear();
        // 既存データがあるのチェック
        // データ取得
        int index = getSearchListTable()
                .modelIndex(getBeforeSelectedRow());
        Code code = getSearchListTable().getData(index);
        // findHSwhtsList is queried with the code number and null. Any returned entry blocks the
        // deletion with an error.
        List<HSwhts> hSwhtsList = getHjrnSjouAppService().findHSwhtsList(
                code.getCodeNo(), null);
        if (hSwhtsList != null && (!hSwhtsList.isEmpty())) {
            // 削除しようとしている仕訳パターンコードで連携データが既に存在していた場合は、削除は不可とする。
            MessageUtil.addErrorMessage(getMessageViewer(), null,
                    "hjrnsjou.msg.existdata");
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 削除確認
        int result = JOptionPane.showConfirmDialog(
                this,
                MessageManager.getMessage("hjrnsjou.delete.dialog.message"),
                MessageManager.getMessage("hjrnsjou.delete.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        // Choosing No or closing the dialog leaves the record untouched.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // 仕訳マスタ削除
        if (!getHjrnSjouAppService().deleteHjrnSjou(
                code.getCodeNo())) {
            // When the service reports failure, messages are cleared and the exclusive error
            // dialog is shown over the target panel.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }
        // 結果メッセージ出力
        JOptionPane.showMessageDialog(this,
                MessageManager
                        .getMessage("hjrnsjou.delete.dialog.result.message"),
                MessageManager
                        .getMessage("hjrnsjou.delete.dialog.result.title"),
                JOptionPane.INFORMATION_MESSAGE);
        // 前処理行を再表示
        int selectedRow = getBeforeSelectedRow();
        // Re-runs selectSearchAt on the same view index. This reloads the panels from the service
        // for whatever Code the table holds at that position.
        selectSearchAt(selectedRow);
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 検索結果リストをクリックした時の処理です。<br>
     * 前の仕訳パターンが変更されている場合は確認し、[はい]を選択すると新しい仕訳パターンへ移動し、<br>
     * [いいえ]を選択すると前の仕訳パターンの選択状態を保持します。
     * 
     * @param viewIndex
     *            viewIndex
     */
    protected void searchListTableAction(int viewIndex) {
        // If canMoveNext allows the move (no edits, or the user answered Yes), messages are
        // cleared and the clicked row is loaded.
        if (canMoveNext()) {
            getMessageViewer().clear();
            selectSearchAt(viewIndex);
        } else {
            // [いいえ]を選択するから、その仕訳パターンを選択状態保持にする
            getSearchListTable().setCListRowSelectionInterval(
                    getBeforeSelectedRow());
        }
        // Runs on both branches so the header reflects the row that is actually active.
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 検索結果リストのヘッダをクリックした時の処理です。
     * 
     * @param e
     *            e
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        // Reads the selected row's view index after the header click. Lookups done through
        // modelIndex(getBeforeSelectedRow()) then follow the row to where it now appears.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // 前処理行を更新する
        setBeforeSelectedRow(rowIndex);
        // With no selection, rowIndex is -1. It is still stored as beforeSelectedRow, but the
        // header controls are not refreshed.
        if (rowIndex >= 0) {
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * 指定の行をクリックしたと同じ処理をします。
     * 
     * @param viewIndex
     *            viewIndex
     * @return 正常の場合、true
     */
    protected boolean selectSearchAt(int viewIndex) {
        // 前処理行を設定する
        setBeforeSelectedRow(viewIndex);
        // 対象項目画面の処理
        getSearchListTable().setCListRowSelectionInterval(viewIndex);
        int index = getSearchListTable().modelIndex(viewIndex);
        Code selectedCode = getSearchListTable().getData(index);
        // Loads the Code's data into the target tab, then enables and shows that tab and switches
        // the header to its selected-table display.
        setTaisyPanel(selectedCode);
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
        return true;
    }

    /**
     * 対象処理項目タブパネルを設定します。
     * 
     * @param code
     *            Code
     */
    protected void setTaisyPanel(Code code) {
        // The detail tabs are rebuilt only when the system kind differs from the one last shown,
        // with null meaning none has been shown yet. Example: going from a code with cdkan01 "A"
        // to another "A" keeps the tabs and only remaps values, while "A" followed by "B" removes
        // and re-adds both tabs.
        if ((beforeSystemkn == null)
                || (!beforeSystemkn.equals(code.getCdkan01()))) {
            beforeSystemkn = code.getCdkan01();
            // 前と連携システムが異なり、仕訳情報を更新する
            getSiwakeInfoTabbedPane().removeAll();
            getSiwakeInfoTabbedPane().addTab(
                    "hjrnsjou.tabtitle.hswktkinfo",
                    getSystemSiwakeItemPanel(code.getCdkan01()));
            getSiwakeInfoTabbedPane().addTab(
                    "hjrnsjou.tabtitle.hswksjinfo",
                    getSiwakeConInfoPanel());
        }
        // 選択部分コードを関連パネルに設定する
        setSelectedSwhnptcdToSiwakePanel(code);
        // 仕訳パターン情報設定
        SwingUtil.mappingComponentFromResponse(code,
                getSiwakePatternPanel());
        // 仕訳明細情報設定
        HjrnSjouResponse response = getHjrnSjouAppService()
                .findHjrnSjouResponse(code.getCodeNo());
        SwingUtil.mappingComponentsFromResponse(response,
                new Component[] {getSystemSiwakeItemPanel(code.getCdkan01()),
                        getSiwakeConInfoPanel()});

        // フィールドクリア
        FieldUtil.setFieldValue(getSiwakeInfoTabbedPane(), "childrenMap",
                new HashMap<String, JComponent>());
        // 仕訳パターン情報は必須追加必要
        getSiwakeInfoTabbedPane()
                .addChildInputComponents(
                        getSystemSiwakeItemPanel(code.getCdkan01()));
        //仕訳条件情報検証
        getSiwakeInfoTabbedPane().addInputCheckedComponents(
                getSiwakeConInfoPanel(),
                new JComponent[] {getSiwakeConInfoPanel()
                        .getInputRequiredComboBox()});
    }

    /**
     * 選択された連携システム種類に対応の仕訳明細パネルを返します。
     * 
     * @param systemkn
     *            systemkn
     * @return 選択された連携システム種類に対応の仕訳明細パネル
     */
    protected CPanel getSystemSiwakeItemPanel(String systemkn) {
        // 連携システムにより表示を切り替え
        if (KubunHojin.HJNSYSKN_GNSYS.valueEquals(systemkn)) {
            // 学納系選択
            return getGaknoSiwakeItemPanel();
        } else if (KubunHojin.HJNSYSKN_KZSYS.valueEquals(systemkn)) {
            // 管財系選択
            return getKanzaSiwakeItemPanel();
        }
        return new CPanel();
    }

    /**
     * 選択部分コードを関連パネルに設定する。
     * 
     * @param code
     *            code
     */
    protected void setSelectedSwhnptcdToSiwakePanel(Code code) {
        // The code goes to the panel that matches its system kind, if there is one, and always to
        // the shared conditions panel.
        String systemkn = code.getCdkan01();
        if (KubunHojin.HJNSYSKN_GNSYS.valueEquals(systemkn)) {
            // 学納系選択
            getGaknoSiwakeItemPanel().setFindSwhnptResponse(code);
        } else if (KubunHojin.HJNSYSKN_KZSYS.valueEquals(systemkn)) {
            // 管財系選択
            getKanzaSiwakeItemPanel().setFindSwhnptResponse(code);
        }
        getSiwakeConInfoPanel().setFindSwhnptResponse(code);
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#canMoveNext()
     */
    public boolean canMoveNext() {
        // -1 means no row is loaded, for example right after a new result list, so moving needs no
        // confirmation.
        if (getBeforeSelectedRow() == -1) {
            return true;
        }
        // Only edits found in the target panel trigger the question. A Yes allows the move, while
        // No or closing the dialog blocks it.
        if (isChanged()) {
            // 変更がある場合、移動の確認を行う
            int result = JOptionPane.showConfirmDialog(this, MessageManager
                    .getMessage("hjrnsjou.move.dialog.message"),
                    MessageManager.getMessage("hjrnsjou.move.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex
     * .campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first, so the viewer only shows this run's findings.
        messageViewer.clear();
        // On the target tab, for the KZSYS system kind, the rows selected in the asset panel are
        // first copied into the conditions panel, and only then does verification run.
        if (getBodyTabbedPane().getSelectedComponent().equals(
                getTaisyPanel())) {
            Code selectedCode = getSelectedCode();
            // 対象項目場合、選択された仕訳条件連携行数を取得する
            if (KubunHojin.HJNSYSKN_KZSYS.valueEquals(selectedCode
                    .getCdkan01())) {
                getSiwakeConInfoPanel().setSsnidoSwktkList(
                        getKanzaSiwakeItemPanel()
                                .getSelectedSsnidoSwktkList());
            }
        }
        // Only the currently selected tab is verified. Find therefore checks the conditions tab
        // and update checks the target tab.
        return SwingUtil.verifyStates(messageViewer, new Component[] {
                getBodyTabbedPane().getSelectedComponent()});
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // Checks only the target panel's fields, so changes to the search criteria never trigger
        // the move confirmation.
        return SwingUtil.checkChangedStates(new Component[] {getTaisyPanel()});
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    @Override
    public void clear() {
        // After the base clear, the result columns are rebuilt, the messages cleared and the
        // target tab disabled. The user has to search again before editing.
        super.clear();
        initializeSearchListTable();
        getMessageViewer().clear();
        // 対象項目無能可にする
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getCurrentNo()
     */
    public Integer getCurrentNo() {
        // Converts the 0-based selection to a 1-based position. Row 2 gives 3, and no selection
        // (-1) gives 0.
        return getSearchListTable().getSelectedRow() + 1;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getTotalNo()
     */
    public Integer getTotalNo() {
        // Counts the list stored by setSearchList, meaning the list as left by the limiter.
        return getSearchList().size();
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#next()
     */
    public void next() {
        // Goes through searchListTableAction, so the unsaved-changes confirmation still applies.
        // Example: with row 2 selected, row 3 is requested.
        searchListTableAction(getSearchListTable().getSelectedRow() + 1);
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#previous()
     */
    public void previous() {
        // Mirrors next(): with row 2 selected, row 1 is requested through the same confirmation
        // path.
        searchListTableAction(getSearchListTable().getSelectedRow() - 1);
    }

    /**
     * Returns the system values listed in the environment under UNYOU_KINOU. Duplicates collapse
     * in the set, and a missing key yields an empty set.
     */
    protected Set<String> getHjnsysknFromKnprp() {
        Set<String> hjnsysknSet = new HashSet<String>();
        // 環境設定情報取得
        EnvProperties prp = UserManager.get().getEnv();
        if (prp.hasKey(KubunCommon.UNYOU_KINOU, KNPRP_KEY_HJNSYSKN)) {
            String[] hjnsyskns = prp.getStringArray(KubunCommon.UNYOU_KINOU,
                    KNPRP_KEY_HJNSYSKN);
            hjnsysknSet.addAll(Arrays.asList(hjnsyskns));
        }
        return hjnsysknSet;
    }

    /**
     * Looks the service up in the registry on every call. The result is not cached in a field.
     */
    protected HjrnSjouAppService getHjrnSjouAppService() {
        return (HjrnSjouAppService) ApplicationServiceRegistry
                .getServiceObject(HjrnSjouAppService.class);
    }

    /**
     * The limiter is set by initialize(). findButtonAction and setSearchList both use it.
     */
    protected FindResultLimitter getFindResultLimitter() {
        return findResultLimitter;
    }

    protected void setFindResultLimitter(FindResultLimitter findResultLimitter) {
        this.findResultLimitter = findResultLimitter;
    }

    /**
     * Holds the view index of the row last loaded. setSearchList sets it to -1, and header clicks
     * re-read it.
     */
    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 仕訳連携データ存在するかどうか
     * 
     * @return 存在する場合、true
     */
    protected boolean isExistDeleteData() {
        // Looks up the Code at beforeSelectedRow and asks the service isExistData for its code
        // number. menuAction enables delete only on true.
        int index = getSearchListTable()
                .modelIndex(getBeforeSelectedRow());
        Code code = getSearchListTable().getData(index);
        return getHjrnSjouAppService().isExistData(code.getCodeNo());
    }

    /**
     * 用選択の仕訳パターン属性とる
     * 
     * @return 選択の仕訳パターン
     */
    protected Code getSelectedCode() {
        // Follows beforeSelectedRow, the row last loaded into the panels, rather than the live
        // table selection. verify uses it to tell the system kind of the data being edited.
        int index = getSearchListTable()
                .modelIndex(getBeforeSelectedRow());
        Code code = getSearchListTable().getData(index);
        return code;
    }

}
