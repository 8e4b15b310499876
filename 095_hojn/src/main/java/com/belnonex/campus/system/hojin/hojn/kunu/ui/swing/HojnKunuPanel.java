/*
 * Builds a Swing screen with a search tab, an edit tab and, below a fixed split, a list of HKaiun
 * search results. Searching maps the condition inputs into a HojnKunuFindRequest, and selecting a
 * listed row loads one HKaiun with its HMkkun rows through HojnKunuAppService and shows it via
 * setEdit. setEdit keeps copies in editHKaiun and editHMkkun and snapshots state checkers, which
 * isChanged, createDownYosanNoMessage and the request mappers later compare with the current
 * inputs. Commit, update and delete each send one HojnKunuUpdateRequest. Which tabs and table
 * columns exist depends on the usesyskn set read once from the user environment.
 */
package com.belnonex.campus.system.hojin.hojn.kunu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.FindResultLimitterForHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKaiun;
import com.belnonex.campus.domain.entity.HMkkun;
import com.belnonex.campus.domain.entity.HYosan;
import com.belnonex.campus.domain.hojin.bean.HojnHMoysnUpdateRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.SimplePropertyDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.bean.SimpleBeanListItem;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NendoPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJYosanNoUtil;
import com.belnonex.campus.system.hojin.hojn.kunu.app.HojnKunuAppService;
import com.belnonex.campus.system.hojin.hojn.kunu.bean.HojnKunuFindHKaiunListResponse;
import com.belnonex.campus.system.hojin.hojn.kunu.bean.HojnKunuFindHKaiunResponse;
import com.belnonex.campus.system.hojin.hojn.kunu.bean.HojnKunuFindHMkkunResponse;
import com.belnonex.campus.system.hojin.hojn.kunu.bean.HojnKunuFindRequest;
import com.belnonex.campus.system.hojin.hojn.kunu.bean.HojnKunuUpdateRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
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
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/** 契約パネル */
public class HojnKunuPanel extends CPanel implements RowSwitchable, FunctionMenuBarGettable, StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = -7910885657977266821L;

    /** 利用システム汎用区分 */
    private static final String SYSTEMKN = "systemkn";
    /** システム利用区分 */
    private static final String USESYSKN = "usesyskn";
    /** システム導入表記 */
    private static final String INSTALL = "INSTALL";
    /** 運用区分 */
    private static final String UNYOU = "unyou";

    /** 予算回数未設定値 */
    private static final int YOSANNO_NULLVALUE = -1;

    /** リスト幅 */
    private static final int[] COLSIZE_CODE = new int[] { 70, 100, 316, 200, 245 };
    /** 目的予算リスト幅 */
    private static final int[] COLSIZE = new int[] { 128, 201, 201 };

    /** 改行タグ */
    private static final String NEWLINE_TAG = "<br>";

    /** メインスプリットパネル */
    private JSplitPane mainSplitPane;
    /** 本体タブパネル */
    private CTabbedPane bodyTabbedPane;
    /** 条件パネル */
    private CPanel conditionPanel;
    /** 契約情報検索領域パネル */
    private CPanel kaikeiunyouInfoConPanel;
    /** 開始年度ラベル */
    private CItemLabel kaikenendoConItemLabel;
    /** 開始年度スピナー */
    private YearSpinnerPanel kaikenenConSpinner;
    /** 年度ラベル */
    private CLabel nendoConLabel;
    /** 会社コードラベル */
    private CItemLabel kaisyocdConItemLabel;
    /** 会社コード */
    private HojnKaisyocdComComboBox hojnKaisyocdComComboBox;
    /** クリアボタン */
    private CButton clearButton;
    /** 検索ボタン */
    private CButton findButton;
    /** 作成ボタン */
    private CButton createButton;
    /** 検索リストヘッダーパネル */
    private SearchListHeaderComPanel searchListHeaderComPanel;
    /** 検索リストパネル */
    private CPanel codeListPanel;
    /** 検索リストスクロールペイン */
    private CTableScrollPane codeListScrollPane;
    /** 検索リストテーブル */
    private CListTable<HojnKunuFindHKaiunListResponse> searchListTable;
    /** 対象パネル */
    private CPanel taisyPanel;
    /** 法人情報登録領域パネル */
    private HojnKunuBasePanel hojnKunuBasePanel;
    /** 法人情報入力領域パネル */
    private HojnKunuHojinPanel hojnKunuHojinPanel;
    /** 予算情報タブパネル */
    private CTabbedPane yosanInfoTabPane;
    /** 予算情報パネル */
    private CPanel yosanInfoPanel;
    /** 予算回数ラベル */
    private CItemLabel yosanKaisuItemLabel;
    /** 予算回数 */
    private BeanListComboBox<SimpleBeanListItem<Integer>> yosanNoComboBox;
    /** 締め回数 */
    private CItemLabel shimeKaisuItemLabel;
    /** 締め回数コンボボックス */
    private BeanListComboBox<SimpleBeanListItem<Integer>> ysnsimnoComboBox;
    /** 目的予算情報 */
    private CPanel mokutekiYosanInfoPanel;
    /** 目的予算スクロールペイン */
    private CTableScrollPane mokutekiYosanScrollPane;
    /** 目的予算 */
    private CListTable<HojnKunuFindHMkkunResponse> mokutekiYosanTable;
    /** 伝票情報パネル */
    private HojnKunuDenpyPanel denpyouInfoPanel;
    /** 注記情報タブ */
    private Component cyukiInfoPanel;
    /** 契約登録ボタン */
    private CButton commitButton;
    /** 契約更新ボタン */
    private CButton updateButton;
    /** 削除メニュー */
    private JMenuItem deleteMenuItem;

    /** 検索結果制限クラス */
    private FindResultLimitter findResultLimitter;

    /** 基礎情報状態チェッカー */
    private BeanStateChangedChecker<HKaiun> beanStateChangedChecker;
    /** 目的別予算リスト状態チェッカー */
    private BeanListStateChangedChecker<HojnKunuFindHMkkunResponse> beanListStateChangedChecker;

    /** 契約一覧の前回選択インデックス */
    private int beforeSelectedRow;
    /** 画面操作種別 */
    private OperationType operationType;
    /** 汎用区分：利用システムSet */
    private Set<String> usesysknSet;
    /** 基礎 */
    private HojnKunuFindHKaiunListResponse baseData;
    /** 基礎情報 */
    private HKaiun editHKaiun;
    /** 目的別予算一覧 */
    private List<HojnKunuFindHMkkunResponse> editHMkkun;

    /** 更新タイプ */
    protected enum UpdateType {
        /** 登録 */
        INSERT,
        /** 更新 */
        UPDATE,
        /** 削除 */
        DELETE
    }

    /** 予算状態 */
    protected enum YosanState {
        /** 増加 */
        INCREASE,
        /** 減少 */
        DECREASE;
    }

    /** コンストラクタ */
    public HojnKunuPanel() {
        // All components are created here through the lazy getters, so a subclass overriding
        // initialize or a getter changes what the constructor builds.
        initialize();
    }

    /**
     * 初期化.
     */
    protected void initialize() {
        // Adding the split pane calls getMainSplitPane, which through nested getters creates
        // almost every child component of the screen.
        super.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        super.add(getMainSplitPane());
        // Each search passes its request through this limiter, so it must exist before the find
        // button can be pressed.
        findResultLimitter = new FindResultLimitterForHojin();
        // Both checkers start as the getNull objects; setEdit replaces them with checkers that
        // hold the loaded state, and clear puts these back.
        beanStateChangedChecker = BeanStateChangedChecker.getNull();
        beanListStateChangedChecker = BeanListStateChangedChecker.getNull();
    }

    /**
     * 法人情報
     * @return メインスプリットパネル
     */
    protected JSplitPane getMainSplitPane() {
        // Every getter in this class builds its component on first call and returns the cached
        // instance afterwards, so code elsewhere always goes through the getters rather than the
        // fields.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
                .getIntValue()));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            // Disabling the split pane keeps the divider at the HJConst position, so the user
            // cannot drag the boundary between the tabs and the list.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setLocation(new Point(1, 0));
            // The tabs go on top and the search list panel goes below the divider.
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getCodeListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /**
     * 本体タブ領域.
     * @return bodyTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(SwingConstants.TOP);
            // The edit tab is added but disabled here; only setEdit enables it, once a record or a
            // new entry has been loaded.
            bodyTabbedPane.addTab("hojnkunu.ilabel.searchjyo", getConditionPanel());
            bodyTabbedPane.addTab("hojnkunu.ilabel.kaiuninfo", getTaisyPanel());
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 条件領域パネル.
     * @return conditionPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // findButtonAction maps this whole panel into the request, so the inputs placed here
            // with mapping property names become the search conditions.
            conditionPanel.add(getKaikeiunyouInfoConPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
            conditionPanel.add(getCreateButton());
        }
        return conditionPanel;
    }

    /**
     * 契約情報検索領域パネル.
     * @return kaikeiunyouInfoConPanel
     */
    protected CPanel getKaikeiunyouInfoConPanel() {
        if (kaikeiunyouInfoConPanel == null) {
            kaikeiunyouInfoConPanel = new CPanel();
            kaikeiunyouInfoConPanel.setTitleLetterMessage(MessageManager.getMessage("hojnkunu.ilabel.kaiuninfo"));
            // Absolute bounds inside the condition panel; the children below are placed by fixed
            // points relative to this panel.
            kaikeiunyouInfoConPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_12.getIntValue(), 72));
            kaikeiunyouInfoConPanel.add(getKaikenendoConItemLabel());
            kaikeiunyouInfoConPanel.add(getKaikenenConSpinner());
            kaikeiunyouInfoConPanel.add(getNendoConLabel());
            kaikeiunyouInfoConPanel.add(getKaisyocdConItemLabel());
            kaikeiunyouInfoConPanel.add(getHojnKaisyocdConComboBox());
        }
        return kaikeiunyouInfoConPanel;
    }

    /**
     * 開始年度ラベル.
     * @return kaikenendoConItemLabel
     */
    protected CItemLabel getKaikenendoConItemLabel() {
        if (kaikenendoConItemLabel == null) {
            kaikenendoConItemLabel = new CItemLabel();
            kaikenendoConItemLabel.setMessage(MessageManager.getMessage("hojnkunu.ilabel.kaikenen"));
            kaikenendoConItemLabel.setLocation(new Point(6, 15));
        }
        return kaikenendoConItemLabel;
    }

    /**
     * 開始年度スピナー.
     * @return kaikenenConSpinner
     */
    protected YearSpinnerPanel getKaikenenConSpinner() {
        if (kaikenenConSpinner == null) {
            kaikenenConSpinner = new YearSpinnerPanel();
            // The spinner is named after the label text, and the mapping property name kaikenen
            // ties it by name to the request field when SwingUtil maps the condition panel.
            kaikenenConSpinner.setName(getKaikenendoConItemLabel().getText());
            kaikenenConSpinner.setLocation(new Point(93, 15));
            kaikenenConSpinner.setMappingPropertyName("kaikenen");
            // The era shown by the spinner comes from the environment through getEraType, which is
            // also used for the kaikenen list column.
            kaikenenConSpinner.setEraType(getEraType());
        }
        return kaikenenConSpinner;
    }

    /**
     * 年度ラベル.
     * @return nendoConLabel
     */
    protected CLabel getNendoConLabel() {
        if (nendoConLabel == null) {
            nendoConLabel = new CLabel();
            nendoConLabel.setMessage(MessageManager.getMessage("hojnkunu.ilabel.nen"));
            nendoConLabel.setBounds(new Rectangle(146, 15, 30, 21));
        }
        return nendoConLabel;
    }

    /**
     * 会社コードラベル.
     * @return kaisyocdConItemLabel
     */
    protected CItemLabel getKaisyocdConItemLabel() {
        if (kaisyocdConItemLabel == null) {
            kaisyocdConItemLabel = new CItemLabel();
            kaisyocdConItemLabel.setMessage(MessageManager.getMessage("hojnkunu.ilabel.kaisyo"));
            kaisyocdConItemLabel.setLocation(new Point(6, 42));
        }
        return kaisyocdConItemLabel;
    }

    /**
     * 会社コード.
     * @return hojnKaisyocdComComboBox
     */
    protected HojnKaisyocdComComboBox getHojnKaisyocdConComboBox() {
        if (hojnKaisyocdComComboBox == null) {
            // The combo box receives the environment's systemkn value from getKnprpSystemkn when
            // it is created.
            hojnKaisyocdComComboBox = new HojnKaisyocdComComboBox(getKnprpSystemkn());
            hojnKaisyocdComComboBox.setLocation(new Point(93, 42));
            hojnKaisyocdComComboBox.setName(getKaisyocdConItemLabel().getName());
            // An empty first entry lets the kaisyocd condition be left unselected.
            hojnKaisyocdComComboBox.setDisplayFirstEmptyItem(true);
            hojnKaisyocdComComboBox.setMappingPropertyName("kaisyocd");
        }
        return hojnKaisyocdComComboBox;
    }

    /**
     * 検索リストパネル.
     * @return codeListPanel
     */
    protected CPanel getCodeListPanel() {
        if (codeListPanel == null) {
            codeListPanel = new CPanel();
            codeListPanel.setLayout(new BorderLayout());
            codeListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            codeListPanel.add(getCodeListScrollPane(), BorderLayout.CENTER);
        }
        return codeListPanel;
    }

    /**
     * 検索リストヘッダー.
     * @return searchListHeaderComPanel
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // The header panel gets this screen, which implements RowSwitchable with next,
            // previous, getCurrentNo and getTotalNo, together with the split pane and the list
            // table.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getSearchListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    /**
     * 検索リストスクロールペイン
     * @return codeListScrollPane
     */
    protected CTableScrollPane getCodeListScrollPane() {
        if (codeListScrollPane == null) {
            codeListScrollPane = new CTableScrollPane();
            codeListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            codeListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            // The vertical scroll bar is always shown, while the horizontal one appears only when
            // the fixed column widths exceed the view.
            codeListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            codeListScrollPane.setViewportView(getSearchListTable());
        }
        return codeListScrollPane;
    }

    /**
     * 検索リストテーブル.
     * @return searchListTable
     */
    protected CListTable<HojnKunuFindHKaiunListResponse> getSearchListTable() {
        if (searchListTable == null) {
            searchListTable = new CListTable<HojnKunuFindHKaiunListResponse>();
            searchListTable.setSize(new Dimension(668, 90));
            searchListTable.setEnabled(true);
            searchListTable.setRequestFocusEnabled(true);
            searchListTable.setOpaque(true);
            searchListTable.setColumnSelectionAllowed(false);
            searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            searchListTable.setShowGrid(true);
            searchListTable.setShowHorizontalLines(true);
            searchListTable.setShowVerticalLines(true);
            searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            searchListTable.setMinimumSize(new java.awt.Dimension(668, 90));
            searchListTable.setAutoResizeColumnWidth(false);
            // Columns are defined in a separate method because clear rebuilds them too; the
            // listeners are attached only once, here.
            initializeSearchListTable();
            // 行選択変更時のリスナ
            searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                @Override
                public void selectedChange(CListSelectedEvent e) {
                    // Every selection change goes through searchListTableAction, which may undo
                    // the change when the user refuses to discard edits.
                    searchListTableAction(e.getViewIndex());
                }
            });
            // ヘッダークリック時のリスナ
            searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                @Override
                public void tableHeaderClick(MouseEvent e) {
                    // A header click is routed to searchListTableHeaderAction so the remembered
                    // row follows the selection the table now shows.
                    searchListTableHeaderAction(e);
                }
            });
        }
        return searchListTable;
    }

    /**
     * 検索リストテーブルの初期化.
     */
    protected void initializeSearchListTable() {
        // clearAll comes first, then exactly five columns are re-added; COLSIZE_CODE holds five
        // widths that are applied to these columns in the same order.
        getSearchListTable().clearAll();
        getSearchListTable().addItem("hojnkunu.ilabel.kaikenen",
            new NendoPropertyOperator("kaikenen", getEraType()));
        getSearchListTable().addItem("hojnkunu.ilabel.kaisyocd", "kaisyocd");
        // The three name columns all read kaisyocd and look it up in the KubunHojin.CODE_KAISYO
        // code table, differing only in display type CODNAM_C, CODNAM_R and CODNAM_K.
        getSearchListTable().addCodeItem("hojnkunu.ilabel.kaisyonam_C", "kaisyocd", KubunHojin.CODE_KAISYO,
            CodeDisplayType.CODNAM_C);
        getSearchListTable().addCodeItem("hojnkunu.ilabel.kaisyonam_R", "kaisyocd", KubunHojin.CODE_KAISYO,
            CodeDisplayType.CODNAM_R);
        getSearchListTable().addCodeItem("hojnkunu.ilabel.kaisyonam_K", "kaisyocd", KubunHojin.CODE_KAISYO,
            CodeDisplayType.CODNAM_K);
        getSearchListTable().setColumnWidth(COLSIZE_CODE);
    }

    /**
     * クリアボタン.
     * @return clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // The button positions come from HJConst; the commit and update buttons share one
            // position, and setOperationType decides which of the two is visible.
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y
                .getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタン.
     * @return findButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
                .getIntValue()));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 作成ボタン.
     * @return createButton
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.setLocation(new Point(HJConst.CREATEBUTTON_X.getIntValue(), HJConst.CREATEBUTTON_NOSPLIT_Y
                .getIntValue()));
            createButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    createButtonAction();
                }
            });
        }
        return createButton;
    }

    /**
     * 対象パネル.
     * @return taisyPanel
     */
    protected CPanel getTaisyPanel() {
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            // The commit and update buttons sit at the same coordinates, and setOperationType
            // makes exactly one of them visible for INSERT or UPDATE.
            taisyPanel.add(getHojnKunuBasePanel());
            taisyPanel.add(getHojnKunuHojinPanel());
            taisyPanel.add(getYosanInfoTabPanel());
            taisyPanel.add(getCommitButton());
            taisyPanel.add(getUpdateButton());
        }
        return taisyPanel;
    }

    /**
     * 法人情報登録領域.
     * @return hojnKunuBasePanel
     */
    protected HojnKunuBasePanel getHojnKunuBasePanel() {
        if (hojnKunuBasePanel == null) {
            hojnKunuBasePanel = new HojnKunuBasePanel();
            hojnKunuBasePanel.setLocation(new Point(9, 6));
        }
        return hojnKunuBasePanel;
    }

    /**
     * 法人情報入力領域.
     * @return hojnKunuHojinPanel
     */
    protected HojnKunuHojinPanel getHojnKunuHojinPanel() {
        if (hojnKunuHojinPanel == null) {
            hojnKunuHojinPanel = new HojnKunuHojinPanel();
            hojnKunuHojinPanel.setLocation(new Point(9, 53));
        }
        return hojnKunuHojinPanel;
    }

    /**
     * 予算情報タブパネル.
     * @return yosanInfoTabPane
     */
    protected CTabbedPane getYosanInfoTabPanel() {
        if (yosanInfoTabPane == null) {
            yosanInfoTabPane = new CTabbedPane();
            yosanInfoTabPane.setLocation(new Point(319, 53));
            yosanInfoTabPane.setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 205));
            yosanInfoTabPane.setTabPlacement(SwingConstants.TOP);
            // システム予算導入時のみ追加
            if (isUseSyetemKaike()) {
                yosanInfoTabPane.addTab("hojnkunu.ilabel.yosaninfo", getYosanInfoPanel());
            }
            yosanInfoTabPane.addTab("hojnkunu.ilabel.moysninfo", getMokutekiYosanInfoPanel());
            yosanInfoTabPane.addTab("hojnkunu.ilabel.dnpinfo", getDenpyoInfoPanel());
            // システム予算導入時のみ追加
            if (isUseSyetemKaike()) {
                yosanInfoTabPane.addTab("注記情報", getCyukiInfoPanel());
            }
        }
        return yosanInfoTabPane;
    }

    /**
     * 注記情報パネル
     * @return cyukiInfoPanel
     */
    protected Component getCyukiInfoPanel() {
        if (cyukiInfoPanel == null) {
            // The component class is obtained through ObjectUtil.getInstance from the name stored
            // under the message key and is held only as a Component; it is added and mapped only
            // while isUseSyetemKaike is true.
            cyukiInfoPanel = (Component) ObjectUtil.getInstance(MessageManager
                .getMessage("hojnkunu.interface.name.cyukiinfopanel"), Component.class);
        }
        return cyukiInfoPanel;
    }

    /**
     * 予算情報パネル
     * @return yosanInfoPanel
     */
    protected CPanel getYosanInfoPanel() {
        if (yosanInfoPanel == null) {
            yosanInfoPanel = new CPanel();
            // This panel is created and mapped through its getter even when its tab is not added,
            // because the HKaiun mapping calls always include getYosanInfoPanel.
            yosanInfoPanel.add(getYosanKaisuItemLabel());
            yosanInfoPanel.add(getYosanNoComboBox());
            yosanInfoPanel.add(getShimeKaisuItemLabel());
            yosanInfoPanel.add(getYsnsimnoComboBox());
        }
        return yosanInfoPanel;
    }

    /**
     * 予算回数ラベル
     * @return yosanKaisuItemLabel
     */
    protected CItemLabel getYosanKaisuItemLabel() {
        if (yosanKaisuItemLabel == null) {
            yosanKaisuItemLabel = new CItemLabel();
            yosanKaisuItemLabel.setMessage("hojnkunu.ilabel.yosankaisu");
            yosanKaisuItemLabel.setLocation(new Point(6, 6));
        }
        return yosanKaisuItemLabel;
    }

    /**
     * 予算回数
     * @return yosanNoComboBox
     */
    protected BeanListComboBox<SimpleBeanListItem<Integer>> getYosanNoComboBox() {
        if (yosanNoComboBox == null) {
            yosanNoComboBox = new BeanListComboBox<SimpleBeanListItem<Integer>>();
            // The yosanNo combo box maps the HKaiun property yosanNo and shows each option's item
            // text while storing its value.
            yosanNoComboBox.setName(getYosanKaisuItemLabel().getText());
            yosanNoComboBox.setBounds(new Rectangle(93, 6, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                .getIntValue()));
            yosanNoComboBox.setMappingPropertyName("yosanNo");
            yosanNoComboBox.setPropertyNameForDisplay("item");
            // SimpleBeanListItem entries are built as (number, display text), so value holds the
            // number and item holds the text from getYosanItem.
            yosanNoComboBox.setMappingToItemPropertyName("value");
        }
        return yosanNoComboBox;
    }

    /**
     * 締め回数ラベル
     * @return shimeKaisuItemLabel
     */
    protected CItemLabel getShimeKaisuItemLabel() {
        if (shimeKaisuItemLabel == null) {
            shimeKaisuItemLabel = new CItemLabel();
            shimeKaisuItemLabel.setMessage("hojnkunu.ilabel.shimekaisu");
            shimeKaisuItemLabel.setLocation(new Point(6, 33));
        }
        return shimeKaisuItemLabel;
    }

    /**
     * 締め回数コンボボックス
     * @return ysnsimnoComboBox
     */
    protected BeanListComboBox<SimpleBeanListItem<Integer>> getYsnsimnoComboBox() {
        if (ysnsimnoComboBox == null) {
            ysnsimnoComboBox = new BeanListComboBox<SimpleBeanListItem<Integer>>();
            ysnsimnoComboBox.setName(getShimeKaisuItemLabel().getText());
            ysnsimnoComboBox.setBounds(new Rectangle(93, 33, HJConst.COMBO_WIDTH_3.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // ysnsimno maps into HKaiun the same way; its options are rebuilt by
            // buildYsnsimNoComboBox each time a record is shown.
            ysnsimnoComboBox.setMappingPropertyName("ysnsimno");
            ysnsimnoComboBox.setPropertyNameForDisplay("item");
            ysnsimnoComboBox.setMappingToItemPropertyName("value");
        }
        return ysnsimnoComboBox;
    }

    /**
     * 目的予算情報
     * @return mokutekiYosanInfoPanel
     */
    protected CPanel getMokutekiYosanInfoPanel() {
        if (mokutekiYosanInfoPanel == null) {
            mokutekiYosanInfoPanel = new CPanel();
            mokutekiYosanInfoPanel.add(getMokutekiYosanScrollPane());
        }
        return mokutekiYosanInfoPanel;
    }

    /**
     * 目的予算スクロールペイン
     * @return mokutekiYosanScrollPane
     */
    protected CTableScrollPane getMokutekiYosanScrollPane() {
        if (mokutekiYosanScrollPane == null) {
            mokutekiYosanScrollPane = new CTableScrollPane();
            // The table scroll pane has fixed bounds inside the target panel, and its vertical bar
            // is always shown.
            mokutekiYosanScrollPane.setBounds(new Rectangle(6, 6, 548, 129));
            mokutekiYosanScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            mokutekiYosanScrollPane.setViewportView(getMokutekiYosanTable());
        }
        return mokutekiYosanScrollPane;
    }

    /**
     * 目的予算(テーブル)
     * @return mokutekiYosanTable
     */
    @SuppressWarnings("serial")
    protected CListTable<HojnKunuFindHMkkunResponse> getMokutekiYosanTable() {
        if (mokutekiYosanTable == null) {
            mokutekiYosanTable = new CListTable<HojnKunuFindHMkkunResponse>();
            mokutekiYosanTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            mokutekiYosanTable.setAutoResizeColumnWidth(false);
            mokutekiYosanTable.setRowSelectionAllowed(true);
            mokutekiYosanTable.setColumnSelectionAllowed(false);
            // Sorting is turned off because createDownYosanNoMessage and
            // mappingHMkkunToUpdateRequest pair editHMkkun.get(index) with getData(index) by
            // position, which only matches while rows keep their loaded order.
            mokutekiYosanTable.setSortable(false);
            mokutekiYosanTable.getTableHeader().setReorderingAllowed(false);
            mokutekiYosanTable.setTableHeaderHeight(21);
            mokutekiYosanTable.setRowHeight(21);
            // The first column shows ystnamR as plain text in both layouts.
            mokutekiYosanTable.addItem("hojnkunu.ilabel.ysntke", "ystnamR");
            // With SYSTEM_YS in the usesyskn set, yosanNo and ysnsimno are shown read-only as
            // text, with null shown as an empty string; otherwise each row gets its own editable
            // combo boxes.
            if (isUseSyetemYsnsk()) {
                mokutekiYosanTable.addItem("hojnkunu.ilabel.yosankaisu",
                    new DefaultPropertyOperator<HojnKunuFindHMkkunResponse>("yosanNo") {
                        @Override
                        public Object convertValue(Object value, boolean enable) {
                            return getYosanItem((Integer) value);
                        }
                    });
                mokutekiYosanTable.addItem("hojnkunu.ilabel.shimekaisu",
                    new DefaultPropertyOperator<HojnKunuFindHMkkunResponse>("ysnsimno") {
                        @Override
                        public Object convertValue(Object value, boolean enable) {
                            return getYosanItem((Integer) value);
                        }
                    });
            } else {
                mokutekiYosanTable.addInputItem("hojnkunu.ilabel.yosankaisu", "yosanNo",
                    new InputComponentCreator<HojnKunuFindHMkkunResponse>() {
                        @Override
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<HojnKunuFindHMkkunResponse> operator, HojnKunuFindHMkkunResponse data) {
                            // Each row's combo box is built from that row's data, so the offered
                            // yosanNo values centre on the row's own current value.
                            return getHMoysnYosankaisuComboBox(data);
                        }
                    });
                mokutekiYosanTable.addInputItem("hojnkunu.ilabel.shimekaisu", "ysnsimno",
                    new InputComponentCreator<HojnKunuFindHMkkunResponse>() {
                        @Override
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<HojnKunuFindHMkkunResponse> operator, HojnKunuFindHMkkunResponse data) {
                            // The ysnsimno choices are derived from the row's yosanNo, not from
                            // its ysnsimno.
                            return getHMoysnShimekaisuComboBox(data);
                        }
                    });
            }
            initializeMokutekiYosanTable();
        }
        return mokutekiYosanTable;
    }

    /**
     * 目的予算(テーブル)の初期化.
     */
    protected void initializeMokutekiYosanTable() {
        // COLSIZE has three widths for the three columns added above; setEdit applies them again
        // after loading data.
        getMokutekiYosanTable().setColumnWidth(COLSIZE);
    }

    /**
     * 目的別予算(テーブル)内の予算回数(BeanListComboBox)コンポーネントを作成.
     * @param  data 目的別予算(テーブル)情報
     * @return コンボボックスコンポーネント
     */
    protected BeanListComboBox<SimpleBeanListItem<Integer>> getHMoysnYosankaisuComboBox(HojnKunuFindHMkkunResponse data) {
        BeanListComboBox<SimpleBeanListItem<Integer>> comboBox = new BeanListComboBox<SimpleBeanListItem<Integer>>();
        comboBox.setMessage("hojnkunu.ilabel.yosankaisu");
        comboBox.setPreferredSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
            .getIntValue()));
        comboBox.setMappingPropertyName("yosanNo");
        comboBox.setPropertyNameForDisplay("item");
        comboBox.setMappingToItemPropertyName("value");
        comboBox.setDisplayTypeDirectly(new SimplePropertyDisplayType("item"));
        // Options span the row's yosanNo minus one to plus one, so, for example, a row with
        // yosanNo 2 can be set only to 1, 2 or 3.
        buildYosanNoComboBox(comboBox, data.getYosanNo());
        return comboBox;
    }

    /**
     * 目的別予算(テーブル)内の締め回数(BeanListComboBox)コンポーネントを作成.
     * @param  data 目的別予算(テーブル)情報
     * @return コンボボックスコンポーネント
     */
    protected BeanListComboBox<SimpleBeanListItem<Integer>> getHMoysnShimekaisuComboBox(HojnKunuFindHMkkunResponse data) {
        BeanListComboBox<SimpleBeanListItem<Integer>> comboBox = new BeanListComboBox<SimpleBeanListItem<Integer>>();
        comboBox.setMessage("hojnkunu.ilabel.shimekaisu");
        comboBox.setPreferredSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
            .getIntValue()));
        comboBox.setDisplayTypeDirectly(new SimplePropertyDisplayType("item"));
        comboBox.setMappingPropertyName("ysnsimno");
        comboBox.setPropertyNameForDisplay("item");
        comboBox.setMappingToItemPropertyName("value");
        // The choices run from 0 to the row's loaded yosanNo, for example 0, 1 and 2 when yosanNo
        // is 2, and only the empty item when it is null.
        buildYsnsimNoComboBox(comboBox, data.getYosanNo());
        return comboBox;
    }

    /**
     * 伝票情報パネル
     * @return denpyouInfoPanel
     */
    protected HojnKunuDenpyPanel getDenpyoInfoPanel() {
        if (denpyouInfoPanel == null) {
            denpyouInfoPanel = new HojnKunuDenpyPanel();
        }
        return denpyouInfoPanel;
    }

    /**
     * 契約登録ボタン
     * @return commitButton
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
                .getIntValue()));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            commitButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    commitButtonAction();
                }
            });
        }
        return commitButton;
    }

    /**
     * 契約更新ボタン.
     * @return updateButton
     */
    public CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
                .getIntValue()));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * FunctionMenuBarGettable
     * {@inheritDoc}
     */
    @Override
    public JMenuBar getMenuBar() {
        // A new menu bar and menu are built on every call, but they all reuse the one cached
        // delete item.
        final JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("kikanmenu.menu.edit"));
        menu.add(getDeleteMenuItem());
        menu.addMenuListener(new MenuListener() {
            @Override
            public void menuSelected(MenuEvent e) {
                // The delete item's enabled state is recomputed each time the menu is opened, from
                // the current tab and operation type.
                menuAction();
            }

            @Override
            public void menuDeselected(MenuEvent e) {
                // 処理なし
            }

            @Override
            public void menuCanceled(MenuEvent e) {
                // 処理なし
            }
        });
        final JMenuBar menuBar = new JMenuBar();
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * 契約削除メニュー.
     * @return deleteMenuItem
     */
    protected JMenuItem getDeleteMenuItem() {
        if (deleteMenuItem == null) {
            deleteMenuItem = new JMenuItem();
            deleteMenuItem.setText(MessageManager.getMessage("hojnkunu.menu.kaiundelete"));
            // The delete item starts disabled until menuAction finds an UPDATE record on the edit
            // tab.
            deleteMenuItem.setEnabled(false);
            deleteMenuItem.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    deleteMenuItemAction();
                }
            });
        }
        return deleteMenuItem;
    }

    /**
     * クリアボタン押下処理.
     */
    protected void clearButtonAction() {
        // The clear button clears inputs, messages, the remembered row and the checkers, and
        // disables the edit tab.
        clear();
    }

    /**
     * 検索ボタン押下処理.
     */
    protected void findButtonAction() {
        // Old messages are cleared first so that only this search's limit warning can appear.
        getMessageViewer().clear();
        HojnKunuFindRequest request = new HojnKunuFindRequest();
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel());
        // The limiter writes its count into the request before the search; afterwards adjust
        // returns false when the result exceeded the limit, and a warning with getFindMaxCount is
        // added.
        findResultLimitter.setCount(request);
        // 基礎情報初期化
        setBaseData(null);
        List<HojnKunuFindHKaiunListResponse> hkaiunList = getHojnKunuAppService().findHkaiunList(request);
        if (!findResultLimitter.adjust(hkaiunList)) {
            addWarnMessage(null, "hojnkunu.excess.error.message", findResultLimitter.getFindMaxCount());
        }
        getSearchListTable().setDataList(hkaiunList);
        // Resetting the remembered row to -1 means a refused move clears the selection instead of
        // jumping back to a row from the old result.
        setBeforeSelectedRow(-1);
        getSearchListHeaderComPanel().updateControls();
        // With zero results the no-result dialog shows and the else branch below disables the edit
        // tab; with exactly one, that row is selected and loaded; with two or more, the user must
        // pick a row.
        if (getTotalNo() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
        }
        if (getTotalNo() == 1) {
            selectSearchAt(0);
            getSearchListHeaderComPanel().updateControls();
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    /**
     * 作成ボタン押下処理.
     */
    protected void createButtonAction() {
        showNewDialog(DialogType.NEW);
    }

    /**
     * 契約登録ボタン押下処理.
     */
    protected void commitButtonAction() {
        // Validation runs before the confirm dialog, so invalid input never reaches the question.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        int result = JOptionPane
            .showConfirmDialog(this, MessageManager.getMessage("hojnkunu.commit.dialog.message"),
                MessageManager.getMessage("hojnkunu.commit.dialog.title"), JOptionPane.YES_NO_OPTION);
        // In JOptionPane, YES_OPTION and OK_OPTION are both 0, so this check passes only for Yes;
        // No or closing the dialog ends the action.
        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        HojnKunuUpdateRequest request = new HojnKunuUpdateRequest();
        // 契約情報の設定
        mappingHKaiunToUpdateRequest(request, UpdateType.INSERT);
        // 目的別予算の設定
        mappingHMkkunToUpdateRequest(request);
        // 注記情報の設定
        if (isUseSyetemKaike()) {
            // The extra panel's values are mapped only when it exists, which is the same SYSTEM_KK
            // condition used when the tab was added.
            SwingUtil.mappingComponentToRequest(request, getCyukiInfoPanel());
        }
        // 新規登録処理
        if (!getHojnKunuAppService().update(request)) {
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // 検索リストに登録
        getSearchListTable().addData(getBaseData());
        getSearchListHeaderComPanel().updateControls();
        // 選択条件を初期化する
        setBaseData(null);
        // 確認ダイアログ表示
        Object[] option = { MessageManager.getMessage("hojnkunu.button.agree"),
            MessageManager.getMessage("hojnkunu.commit.dialog.next.message") };
        // showOptionDialog returns the index of the chosen custom option, or -1 when the dialog is
        // closed.
        int result1 = JOptionPane.showOptionDialog(this, MessageManager.getMessage("hojnkunu.commit.dialog.result.message"),
            MessageManager.getMessage("hojnkunu.commit.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
            JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
        // NO_OPTION is 1, which here means the second button; it reopens the new dialog in
        // CONTINUE mode, which skips clear. The first button or closing returns to the condition
        // tab.
        if (result1 == JOptionPane.NO_OPTION) {
            showNewDialog(DialogType.CONTINUE);
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * 契約更新ボタン押下処理
     */
    protected void updateButtonAction() {
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        String dialogMessage = MessageManager.getMessage("hojnkunu.update.dialog.message");
        // An empty string means that no yosanNo decreased; otherwise the confirm text switches to
        // the message listing each decreased entry.
        String downYosanMessage = createDownYosanNoMessage();
        if (StringUtil.notEmpty(downYosanMessage)) {
            dialogMessage = MessageManager.getMessage("hojnkunu.update.dialog.yosannodownmessage", createDownYosanNoMessage());
        }
        int result = JOptionPane.showConfirmDialog(this, dialogMessage, MessageManager
            .getMessage("hojnkunu.update.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        HojnKunuUpdateRequest request = new HojnKunuUpdateRequest();
        // 契約情報の設定
        mappingHKaiunToUpdateRequest(request, UpdateType.UPDATE);
        // 目的別予算の設定
        mappingHMkkunToUpdateRequest(request);
        // 注記情報の設定
        if (isUseSyetemKaike()) {
            SwingUtil.mappingComponentToRequest(request, getCyukiInfoPanel());
        }
        // 更新処理
        if (!getHojnKunuAppService().update(request)) {
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // 選択中の行を取得
        int selectedRow = getSearchListTable().getSelectedRow();
        // 表示情報を最新の状態に更新する。取得できなかった場合、処理をそのまま終了。
        if (!selectSearchAt(selectedRow)) {
            return;
        }
        // 次の行へ移動
        int nextRow = selectedRow + 1;
        // For example, with five rows and row 4 saved, nextRow is 5, which is not below the row
        // count, so only the plain success message appears.
        if (nextRow >= getSearchListTable().getRowCount()) {
            // 表に次の行がない場合、保存成功メッセージを表示する。
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("hojnkunu.update.dialog.result.message"),
                MessageManager.getMessage("hojnkunu.update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
        } else {
            // 表に次の行がある場合、その次のデータを表示するか確認する。
            Object[] option = { MessageManager.getMessage("hojnkunu.button.agree"),
                MessageManager.getMessage("hojnkunu.update.dialog.next.message") };
            result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("hojnkunu.update.dialog.result.message"),
                MessageManager.getMessage("hojnkunu.update.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
            // The second custom button returns 1, equal to NO_OPTION, and moves straight to the
            // next row; no change prompt is needed because the current row was just reloaded.
            if (result == JOptionPane.NO_OPTION) {
                selectSearchAt(nextRow);
                getSearchListHeaderComPanel().updateControls();
            }
        }
    }

    /**
     * 契約メニュー選択処理
     */
    protected void menuAction() {
        // 選択されたタブが対象パネル、かつ操作タイプが「UPDATE」の場合にメニュー項目を活性化。
        if (getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel())
            && getOperationType() == OperationType.UPDATE) {
            // Deleting is offered only for a record loaded from the list; a new entry in INSERT
            // mode or any other tab keeps the item disabled.
            getDeleteMenuItem().setEnabled(true);
        } else {
            getDeleteMenuItem().setEnabled(false);
        }
    }

    /**
     * 契約削除メニュー選択処理
     */
    protected void deleteMenuItemAction() {
        // canDelete fills the message viewer with one error per set yosanNo, on HKaiun or on any
        // HMkkun row, and the dialog shows them all.
        if (!canDelete()) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojnkunu.delete.dialog.message"),
            MessageManager.getMessage("hojnkunu.delete.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        HojnKunuUpdateRequest request = new HojnKunuUpdateRequest();
        // 契約情報の設定
        mappingHKaiunToUpdateRequest(request, UpdateType.DELETE);
        if (!getHojnKunuAppService().update(request)) {
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // 削除成功メッセージを表示する。
        JOptionPane.showMessageDialog(this, MessageManager.getMessage("hojnkunu.delete.dialog.result.message"),
            MessageManager.getMessage("hojnkunu.delete.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
        // The selection is read after the dialogs, then that row is removed. Deleting the last of
        // three rows (index 2) leaves two, so index 1 is selected; deleting index 0 selects the
        // new index 0.
        int selectedRow = getSearchListTable().getSelectedRow();
        getSearchListTable().removeViewData(selectedRow);
        if (getSearchListTable().getRowCount() == 0) {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        } else {
            if (selectedRow >= getSearchListTable().getRowCount()) {
                selectSearchAt(selectedRow - 1);
            } else {
                selectSearchAt(selectedRow);
            }
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * 検索リストヘッダークリック処理.
     * @param e マウスイベント
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        // After a header click the table's current selected row is remembered, so a later refused
        // move returns to where the selection now is.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        setBeforeSelectedRow(rowIndex);
        if (rowIndex >= 0) {
            // Controls are refreshed only when a row is selected; with -1 they keep their last
            // state.
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * 契約一覧行選択処理.
     * @param viewIndex インデックス（0からのカウント）
     */
    protected void searchListTableAction(int viewIndex) {
        // canMoveNext asks only when isChanged is true; on acceptance old messages are cleared and
        // the chosen row is loaded.
        if (canMoveNext()) {
            getMessageViewer().clear();
            selectSearchAt(viewIndex);
        } else {
            // On refusal the selection returns to the remembered row, or, when none is remembered
            // (-1), the new selection is removed and focus goes to the first component.
            if (getBeforeSelectedRow() >= 0) {
                getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
            } else {
                getSearchListTable().removeRowSelectionInterval(viewIndex, viewIndex);
                SwingUtil.focusFirstComponent(this);
            }
        }
        // 処理の最後に毎回実施
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 契約情報新規登録ダイアログ表示
     * @param dialogType ダイアログタイプ
     */
    protected void showNewDialog(DialogType dialogType) {
        // The dialog is modal, so setVisible blocks until it closes and its cancel flag and inputs
        // can be read right after.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        HojnKunuNewDialog dialog = new HojnKunuNewDialog(parentFrame);
        getMessageViewer().clear();
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        if (!dialog.isCancelFlg()) {
            // 処理タイプが新規登録時のみ初期化
            if (dialogType.equals(DialogType.NEW)) {
                setOperationType(OperationType.INSERT);
                clear();
            }
            // 入力情報を設定
            setBaseData(new HojnKunuFindHKaiunListResponse());
            getBaseData().setKaikenen(dialog.getInputedKaikenen());
            getBaseData().setKaisyocd(dialog.getSelectedKaisyocd());

            // A response is assembled from the dialog's input so a new entry goes through the same
            // setEdit path as a loaded record.
            HojnKunuFindHKaiunResponse response = new HojnKunuFindHKaiunResponse();
            response.setHKaiun(new HKaiun());
            response.getHKaiun().setKaikenen(dialog.getInputedKaikenen());
            response.getHKaiun().setKaisyocd(dialog.getSelectedKaisyocd());
            response.setHMkkunList(dialog.getEditHMkkun());
            setEdit(response);
        } else {
            // On cancel the edit tab is disabled and the condition tab selected again.
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * 指定したインデックスの契約情報の取得し、契約情報パネルに表示.
     * @param  viewIndex 選択テーブル位置のインデックス
     * @return true:処理成功
     */
    protected boolean selectSearchAt(int viewIndex) {
        // The row is remembered and selected before loading, so a refused move later can return to
        // it.
        setBeforeSelectedRow(viewIndex);
        getSearchListTable().setCListRowSelectionInterval(viewIndex);
        setBaseData(getSearchListTable().getViewData(viewIndex));
        // HojnKunuAppServiceから1件の契約情報を取得
        HojnKunuFindHKaiunResponse res = getHojnKunuAppService().findHkaiun(getBaseData().getKaikenen(),
            getBaseData().getKaisyocd());

        // A null HKaiun means the record is gone: after the error the row is dropped and a
        // neighbour is loaded by recursion, which stops when a row loads or the list is empty. The
        // method still returns false even when a neighbour loaded.
        if (res.getHKaiun() == null) {
            getMessageViewer().clear();
            MessageUtil
                .addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("hojin.msg.nodata"), new Object[] {});
            SwingUtil.showErrorInfoDialog(this);
            getMessageViewer().clear();
            getSearchListTable().removeViewData(viewIndex);
            if (getSearchListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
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
        // 開始年度と会社コードは入力情報から補完。
        res.getHKaiun().setKaikenen(getBaseData().getKaikenen());
        res.getHKaiun().setKaisyocd(getBaseData().getKaisyocd());
        setEdit(res);
        setOperationType(OperationType.UPDATE);
        // The header switches to its selected-row display mode only after a successful load.
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
        return true;
    }

    /**
     * 契約情報パネルに編集情報を設定.
     * @param response HojnKunuFindHKaiunResponse
     */
    protected void setEdit(HojnKunuFindHKaiunResponse response) {
        // setEditHMkkun stores property copies, separate from the list handed to the table, so
        // later comparisons see the loaded values. The HMkkun list must be non-null here and
        // below.
        setEditHKaiun(response.getHKaiun());
        setEditHMkkun(response.getHMkkunList());

        // 基礎情報登録領域に取得情報を設定
        SwingUtil.mappingComponentsFromResponse(response.getHKaiun(), getHojnKunuBasePanel());

        // 予算情報の設定
        buildYosanNoComboBox(getYosanNoComboBox(), response.getHKaiun().getYosanNo());
        buildYsnsimNoComboBox(getYsnsimnoComboBox(), response.getHKaiun().getYosanNo());
        // 法人情報入力領域,予算情報パネル,伝票情報パネルに取得情報を設定
        SwingUtil.mappingComponentsFromResponse(response.getHKaiun(), getHojnKunuHojinPanel(), getYosanInfoPanel(),
            getDenpyoInfoPanel());

        // 目的別予算の設定
        getMokutekiYosanTable().setDataList(response.getHMkkunList());
        // With no HMkkun rows the tab is disabled; if it was selected, selection moves from index
        // 0 to 1 or otherwise one tab to the left, for example from index 1 to index 0 when the
        // SYSTEM_KK tab is first.
        if (response.getHMkkunList().isEmpty()) {
            getYosanInfoTabPanel().setEnabledComponent(getMokutekiYosanInfoPanel(), false);
            if (getYosanInfoTabPanel().getSelectedComponent().equals(getMokutekiYosanInfoPanel())) {
                int index = getYosanInfoTabPanel().getSelectedIndex();
                if (index == 0) {
                    index += 1;
                } else {
                    index -= 1;
                }
                getYosanInfoTabPanel().setSelectedIndex(index);
            }
        } else {
            getYosanInfoTabPanel().setEnabledComponent(getMokutekiYosanInfoPanel(), true);
        }
        // Column widths are set again after setDataList.
        getMokutekiYosanTable().setColumnWidth(COLSIZE);

        // 注記情報の設定
        if (isUseSyetemKaike()) {
            SwingUtil.mappingComponentsFromResponse(response.getHKaiun(), getCyukiInfoPanel());
        }

        // 状態チェッカーの生成(設定時の状態を保持させるように)
        beanStateChangedChecker = new BeanStateChangedChecker<HKaiun>(response.getHKaiun());
        beanListStateChangedChecker = new BeanListStateChangedChecker<HojnKunuFindHMkkunResponse>(response.getHMkkunList());
        // The edit tab is enabled and brought to front, which is also how showNewDialog reveals a
        // new entry.
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
    }

    /**
     * 他のデータへの移動が可能かどうか.
     * @return true:移動可能/false:移動不可能
     */
    protected boolean canMoveNext() {
        // A confirm dialog appears only when something changed; Yes (0, equal to OK_OPTION) allows
        // the move, anything else blocks it.
        if (isChanged()) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojnkunu.move.dialog.message"),
                MessageManager.getMessage("hojnkunu.move.dialog.title"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.OK_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * 減少した予算回数のメッセージを作成.
     * @return 減少した予算回数のメッセージ
     */
    protected String createDownYosanNoMessage() {
        // Each decreased entry adds NEWLINE_TAG and a line "name：old value", and a closing tag is
        // appended when anything was added; for example HKaiun yosanNo lowered from 2 to 1 yields
        // one line showing getYosanItem(2).
        StringBuilder sb = new StringBuilder();
        // 予算が導入されていれば契約予算の状態を確認
        if (isUseSyetemKaike()) {
            Integer yosanNo = null;
            // An unselected combo box gives null, which checkYosanState treats as -1, so clearing
            // a set value counts as a decrease.
            if (getYosanNoComboBox().isInputed()) {
                yosanNo = getYosanNoComboBox().getSelectedBean().getValue();
            }
            YosanState state = checkYosanState(getEditHKaiun().getYosanNo(), yosanNo);
            if (YosanState.DECREASE.equals(state)) {
                sb.append(NEWLINE_TAG);
                sb.append(String.format("　%s：%s", CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, getBaseData().getKaisyocd()),
                    getYosanItem(getEditHKaiun().getYosanNo())));
            }
        }
        // 予算が導入されていなければ目的別予算の状態を確認
        if (!isUseSyetemYsnsk()) {
            // commit pushes editor values into the row beans before they are read, and rows are
            // matched to editHMkkun by position.
            getMokutekiYosanTable().commit();
            for (int index = 0; index < getMokutekiYosanTable().getDataList().size(); index++) {
                HojnKunuFindHMkkunResponse before = getEditHMkkun().get(index);
                HojnKunuFindHMkkunResponse after = getMokutekiYosanTable().getData(index);
                YosanState state = checkYosanState(before.getYosanNo(), after.getYosanNo());
                if (YosanState.DECREASE.equals(state)) {
                    sb.append(NEWLINE_TAG);
                    sb.append(String.format("　%s：%s", after.getYstnamR(), getYosanItem(before.getYosanNo())));
                }
            }
        }
        if (StringUtil.notEmpty(sb.toString())) {
            sb.append(NEWLINE_TAG);
        }
        return sb.toString();
    }

    /**
     * 法人情報入力領域エリアのコンポーネントの状態を確認.
     * @param  messageViewer メッセージビューア
     * @return true:エラーなし
     */
    public boolean verify(MessageViewer messageViewer) {
        // Component checks run first on all direct children; the ordering rule is checked only
        // when they pass.
        messageViewer.clear();
        boolean result = true;

        result &= SwingUtil.verifyStates(messageViewer, getComponents());
        if (result) {
            // 予算回数＞締め回数のルールチェック
            Integer yosanNo = getYosanNo(getYosanNoComboBox());
            Integer ysnsimno = getYosanNo(getYsnsimnoComboBox());

            if (yosanNo < ysnsimno) {
                MessageUtil.addErrorMessage(messageViewer, this, MessageManager.getMessage("hojnkunu.yosankaisu.error.message"),
                    new Object[] {});
                result = false;
            }

            // The same rule applies per HMkkun row, with null turned into -1 and the row's ystnamR
            // placed in the message.
            getMokutekiYosanTable().commit();
            for (HojnKunuFindHMkkunResponse data : getMokutekiYosanTable().getDataList()) {
                yosanNo = ValueUtil.convertWhenNull(data.getYosanNo(), YOSANNO_NULLVALUE);
                ysnsimno = ValueUtil.convertWhenNull(data.getYsnsimno(), YOSANNO_NULLVALUE);

                if (yosanNo < ysnsimno) {
                    MessageUtil.addErrorMessage(getMessageViewer(), this,
                        MessageManager.getMessage("hojnkunu.mokyosankaisu.error.message", data.getYstnamR()), new Object[] {});
                    result = false;
                }
            }
        }
        return result;
    }

    /**
     * 契約情報削除可能チェック
     * @return true:削除可能
     */
    protected boolean canDelete() {
        // Messages are cleared first so only this check's reasons are shown; every blocking entry
        // is reported, not just the first.
        getMessageViewer().clear();
        boolean result = true;
        if (getEditHKaiun().getYosanNo() != null) {
            MessageUtil.addErrorMessage(getMessageViewer(), this,
                MessageManager.getMessage("hojnkunu.yosankaisu.notnull.error.message"), new Object[] {});
            result = false;
        }
        for (HojnKunuFindHMkkunResponse res : editHMkkun) {
            if (res.getYosanNo() != null) {
                MessageUtil.addErrorMessage(getMessageViewer(), this,
                    MessageManager.getMessage("hojnkunu.mokyosankaisu.notnull.error.message", res.getYstnamR()), new Object[] {});
                result = false;
            }
        }
        return result;
    }

    /**
     * 入力情報が変更されているかどうか.
     * @return true：変更あり / false：変更なし
     */
    public boolean isChanged() {
        // With no baseData there is nothing loaded or entered to compare, so no change is reported
        // and no prompt appears.
        if (getBaseData() == null) {
            return false;
        }
        // Editor values are committed so the list checker sees current table input.
        getMokutekiYosanTable().commit();
        boolean result = false;
        // Each check ORs into the result, so any one of the HKaiun, HMkkun or extra-panel
        // comparisons marks the screen as changed.
        result |= beanStateChangedChecker.isChanged(getPresentHKaiun());
        result |= beanListStateChangedChecker.isChanged(getMokutekiYosanTable().getDataList());
        if (isUseSyetemKaike()) {
            result |= SwingUtil.checkChangedStates(getCyukiInfoPanel());
        }
        return result;
    }

    /**
     * 入力情報をクリアする.
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // After the base clear, messages, the remembered row, list columns, table widths and
        // checkers are reset, and the edit tab is disabled.
        super.clear();
        getMessageViewer().clear();
        setBeforeSelectedRow(-1);
        getSearchListHeaderComPanel().updateControls();
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        initializeSearchListTable();
        initializeMokutekiYosanTable();
        beanStateChangedChecker = BeanStateChangedChecker.getNull();
        beanListStateChangedChecker = BeanListStateChangedChecker.getNull();
    }

    /**
     * 予算回数BeanListComboBoxの構築
     * @param comboBox BeanListComboBox
     * @param yosanNo  予算回数
     */
    protected void buildYosanNoComboBox(BeanListComboBox<SimpleBeanListItem<Integer>> comboBox, Integer yosanNo) {
        // null becomes -1. The loop keeps values from convertNo - 1 to convertNo + 1 that are not
        // negative: null gives only 0, 0 gives 0 and 1, 3 gives 2, 3 and 4. The empty item is
        // offered only when convertNo is 0 or less.
        Integer convertNo = ValueUtil.convertWhenNull(yosanNo, YOSANNO_NULLVALUE);
        comboBox.setDisplayFirstEmptyItem(convertNo <= 0);
        List<SimpleBeanListItem<Integer>> beanList = new ArrayList<SimpleBeanListItem<Integer>>();
        for (int i = convertNo - 1; i <= convertNo + 1; i++) {
            if (i >= 0) {
                beanList.add(new SimpleBeanListItem<Integer>(i, getYosanItem(i)));
            }
        }
        comboBox.setBeanList(beanList);
    }

    /**
     * 締め回数BeanListComboBoxの構築
     * @param comboBox BeanListComboBox
     * @param yosanNo 予算回数
     */
    protected void buildYsnsimNoComboBox(BeanListComboBox<SimpleBeanListItem<Integer>> comboBox, Integer yosanNo) {
        // Options run from 0 up to yosanNo with an empty item always offered; a null yosanNo
        // becomes -1, so the loop adds nothing and only the empty item is left.
        comboBox.setDisplayFirstEmptyItem(true);
        List<SimpleBeanListItem<Integer>> beanList = new ArrayList<SimpleBeanListItem<Integer>>();
        for (int i = 0; i <= ValueUtil.convertWhenNull(yosanNo, YOSANNO_NULLVALUE); i++) {
            beanList.add(new SimpleBeanListItem<Integer>(i, getYosanItem(i)));
        }
        comboBox.setBeanList(beanList);
    }

    /**
     * 契約情報をHKaiunUpdateRequestに変換
     * @param  request HKaiun登録/更新/削除用リクエスト
     * @param  type    更新タイプ
     * @return request(契約情報を設定済)
     */
    public HojnKunuUpdateRequest mappingHKaiunToUpdateRequest(HojnKunuUpdateRequest request, UpdateType type) {
        // A fresh HKaiun is filled per type: INSERT takes the key from baseData plus the inputs;
        // UPDATE takes the inputs plus the loaded updateno and rowid; DELETE takes only the key,
        // updateno and rowid.
        HKaiun hkaiun = new HKaiun();
        if (UpdateType.INSERT.equals(type)) {
            hkaiun.setKaisyocd(getBaseData().getKaisyocd());
            hkaiun.setKaikenen(getBaseData().getKaikenen());
            SwingUtil.mappingComponentsToRequest(hkaiun, getHojnKunuHojinPanel(), getYosanInfoPanel(), getDenpyoInfoPanel());
            request.setCreateHKaiun(hkaiun);
        } else if (UpdateType.UPDATE.equals(type)) {
            SwingUtil.mappingComponentsToRequest(hkaiun, getHojnKunuHojinPanel(), getYosanInfoPanel(), getDenpyoInfoPanel());
            hkaiun.setUpdateno(getEditHKaiun().getUpdateno());
            hkaiun.setRowid(getEditHKaiun().getRowid());
            request.setUpdateHkaiun(hkaiun);
            if (isUseSyetemKaike()) {
                // When SYSTEM_KK is used, an HYosan is queued from the new yosanNo: from 1 to 2
                // creates one with yosanNo 2, from 2 to 1 deletes one with yosanNo 1, and an
                // unchanged value queues nothing.
                YosanState state = checkYosanState(getEditHKaiun().getYosanNo(), hkaiun.getYosanNo());
                if (YosanState.INCREASE.equals(state)) {
                    request.setCreateHYosan(convertToHYosan(hkaiun));
                } else if (YosanState.DECREASE.equals(state)) {
                    request.setDeleteHYosan(convertToHYosan(hkaiun));
                }
            }
        } else if (UpdateType.DELETE.equals(type)) {
            hkaiun.setKaisyocd(getBaseData().getKaisyocd());
            hkaiun.setKaikenen(getBaseData().getKaikenen());
            hkaiun.setUpdateno(getEditHKaiun().getUpdateno());
            hkaiun.setRowid(getEditHKaiun().getRowid());
            request.setDeleteHKaiun(hkaiun);
        }
        return request;
    }

    /**
     * 契約情報をHYosanに変換
     * @param  hkaiun HKaiun
     * @return HYosan(契約情報の情報付き)
     */
    protected HYosan convertToHYosan(HKaiun hkaiun) {
        // The HYosan key comes from baseData and its yosanNo from the new HKaiun value passed in.
        HYosan hyosan = new HYosan();
        hyosan.setKaisyocd(getBaseData().getKaisyocd());
        hyosan.setKaikenen(getBaseData().getKaikenen());
        hyosan.setYosanNo(hkaiun.getYosanNo());
        return hyosan;
    }

    /**
     * 目的別予算をHMkkunUpdateRequestに変換
     * @param  request HojnKunuUpdateRequest
     * @return HojnKunuUpdateRequest(目的別予算を設定済)
     */
    public HojnKunuUpdateRequest mappingHMkkunToUpdateRequest(HojnKunuUpdateRequest request) {
        List<HMkkun> createList = new ArrayList<HMkkun>();
        List<HMkkun> updateList = new ArrayList<HMkkun>();
        List<HMkkun> deleteList = new ArrayList<HMkkun>();
        // Both HMoysn lists are set up front, so they are non-null even when the loop adds
        // nothing.
        request.setCreateHMoysn(new ArrayList<HojnHMoysnUpdateRequest>());
        request.setDeleteHMoysn(new ArrayList<HojnHMoysnUpdateRequest>());

        getMokutekiYosanTable().commit();
        // Rows are paired by index with editHMkkun. null to a value creates an HMkkun, a value to
        // null deletes one, and a value to a value updates one only when yosanNo or ysnsimno
        // differs. null to null sends nothing, even if ysnsimno changed.
        for (int index = 0; index < getMokutekiYosanTable().getDataList().size(); index++) {
            HojnKunuFindHMkkunResponse before = getEditHMkkun().get(index);
            HojnKunuFindHMkkunResponse after = getMokutekiYosanTable().getData(index);
            Integer beforeNo = before.getYosanNo();
            Integer afterNo = after.getYosanNo();
            if (beforeNo == null) {
                if (afterNo != null) {
                    createList.add(convertToHMkkun(after, UpdateType.INSERT));
                }
            } else {
                if (afterNo == null) {
                    deleteList.add(convertToHMkkun(after, UpdateType.DELETE));
                } else if (isDifferHMoysn(before, after)) {
                    updateList.add(convertToHMkkun(after, UpdateType.UPDATE));
                }
                // HMoysn changes are queued only when SYSTEM_YS is not used and yosanNo was set
                // before; for example 1 to null deletes the HMkkun and also queues an HMoysn
                // delete whose yosanNo is null.
                if (!isUseSyetemYsnsk()) {
                    YosanState state = checkYosanState(beforeNo, afterNo);
                    if (YosanState.INCREASE.equals(state)) {
                        request.getCreateHMoysn().add(convertToHMoysn(after));
                    } else if (YosanState.DECREASE.equals(state)) {
                        request.getDeleteHMoysn().add(convertToHMoysn(after));
                    }
                }
            }
        }
        request.setCreateHMkkun(createList);
        request.setUpdateHMkkun(updateList);
        request.setDeleteHMkkun(deleteList);
        return request;
    }

    /**
     * 目的別予算情報の差分チェック
     * @param  before 変更前の目的別予算情報
     * @param  after  変更後の目的別予算情報
     * @return true:差分あり
     */
    protected boolean isDifferHMoysn(HojnKunuFindHMkkunResponse before, HojnKunuFindHMkkunResponse after) {
        // The checker compares only yosanNo and ysnsimno, so other property differences are not
        // treated as updates.
        BeanStateChangedChecker<HojnKunuFindHMkkunResponse> checker = new BeanStateChangedChecker<HojnKunuFindHMkkunResponse>();
        checker.setPropertyNames("yosanNo", "ysnsimno");
        checker.setBeforeBean(before);
        return checker.isChanged(after);
    }

    /**
     * 目的別予算情報をHMkkunに変換
     * @param  response 目的別予算情報
     * @param  type     更新タイプ
     * @return HMkkun(目的別予算を設定)
     */
    protected HMkkun convertToHMkkun(HojnKunuFindHMkkunResponse response, UpdateType type) {
        // INSERT carries the key, ysntkecd and both values; UPDATE carries the two values with
        // updateno and rowid; DELETE carries only updateno and rowid.
        HMkkun hmkkun = new HMkkun();
        if (UpdateType.INSERT.equals(type)) {
            hmkkun.setKaisyocd(getBaseData().getKaisyocd());
            hmkkun.setKaikenen(getBaseData().getKaikenen());
            hmkkun.setYsntkecd(response.getYsntkecd());
            hmkkun.setYosanNo(response.getYosanNo());
            hmkkun.setYsnsimno(response.getYsnsimno());
        } else if (UpdateType.UPDATE.equals(type)) {
            hmkkun.setYosanNo(response.getYosanNo());
            hmkkun.setYsnsimno(response.getYsnsimno());
            hmkkun.setUpdateno(response.getUpdateno());
            hmkkun.setRowid(response.getRowid());
        } else if (UpdateType.DELETE.equals(type)) {
            hmkkun.setUpdateno(response.getUpdateno());
            hmkkun.setRowid(response.getRowid());
        }
        return hmkkun;
    }

    /**
     * 目的別予算情報をHMoysn(目的別予算)に変換
     * @param  hmkkun 目的別予算情報
     * @return HMoysn(目的別予算を設定)
     */
    protected HojnHMoysnUpdateRequest convertToHMoysn(HojnKunuFindHMkkunResponse hmkkun) {
        // The HMoysn request takes its key from baseData and ysntkecd and the new yosanNo from the
        // row.
        HojnHMoysnUpdateRequest hmoysn = new HojnHMoysnUpdateRequest();
        hmoysn.setKaisyocd(getBaseData().getKaisyocd());
        hmoysn.setKaikenen(getBaseData().getKaikenen());
        hmoysn.setYsntkecd(hmkkun.getYsntkecd());
        hmoysn.setYosanNo(hmkkun.getYosanNo());
        return hmoysn;
    }

    /**
     * 予算回数を取得.
     * @param  comboBox BeanListComboBox
     * @return 予算回数
     */
    protected Integer getYosanNo(BeanListComboBox<SimpleBeanListItem<Integer>> comboBox) {
        // An unselected combo box yields -1, the same value used for null elsewhere, so verify can
        // compare without null checks.
        Integer yosanNo = YOSANNO_NULLVALUE;
        if (comboBox.isInputed()) {
            yosanNo = comboBox.getSelectedBean().getValue();
        }
        return yosanNo;
    }

    /**
     * 現在の契約情報を取得
     * @return 契約情報
     */
    protected HKaiun getPresentHKaiun() {
        // The loaded HKaiun is copied first and the inputs are mapped over it, so properties not
        // on screen keep their loaded values when the checker compares.
        HKaiun hkaiun = new HKaiun();
        PropertyUtil.copyProperty(hkaiun, getEditHKaiun());
        SwingUtil.mappingComponentsToRequest(hkaiun, getHojnKunuHojinPanel(), getYosanInfoPanel(), getDenpyoInfoPanel());
        return hkaiun;
    }

    /**
     * 予算回数のDisplay用項目名を取得.
     * @param  yosanNo 予算回数
     * @return 予算回数のDisplay用項目名
     */
    protected String getYosanItem(Integer yosanNo) {
        // null maps to an empty string; other values go through HJYosanNoUtil.convertDisplayName.
        if (yosanNo != null) {
            return HJYosanNoUtil.convertDisplayName(yosanNo);
        }
        return "";
    }

    /**
     * 予算回数の状態確認.
     * @param  beforeNo 変更前の予算回数
     * @param  afterNo  変更後の予算回数
     * @return INCREASE:予算回数が増加 / DECREASE:予算回数が減少
     */
    protected YosanState checkYosanState(Integer beforeNo, Integer afterNo) {
        // A null before value gives null, meaning no change reported, even when a value was
        // chosen; a null after value counts as -1. For example (2,3) is INCREASE, (2,2) is null,
        // (2,null) is DECREASE and (null,1) is null.
        YosanState state = null;
        if (beforeNo != null) {
            if (beforeNo < ValueUtil.convertWhenNull(afterNo, YOSANNO_NULLVALUE)) {
                state = YosanState.INCREASE;
            } else if (beforeNo > ValueUtil.convertWhenNull(afterNo, YOSANNO_NULLVALUE)) {
                state = YosanState.DECREASE;
            }
        }
        return state;
    }

    /**
     * 法人情報AppSevice取得
     * @return 法人情報AppSevice
     */
    protected HojnKunuAppService getHojnKunuAppService() {
        // The service is looked up from the registry on every call rather than kept in a field.
        return ApplicationServiceRegistry.getServiceObject(HojnKunuAppService.class);
    }

    /**
     * 画面操作種別取得.
     * @return operationType(INSERT, UPDATE)
     */
    protected OperationType getOperationType() {
        return operationType;
    }

    /**
     * 画面操作種別設定.
     * @param operationType 画面操作種別(INSERT, UPDATE)
     */
    protected void setOperationType(OperationType operationType) {
        // INSERT shows only the commit button and UPDATE only the update button; any other value
        // leaves both as they were.
        this.operationType = operationType;
        if (operationType == OperationType.INSERT) {
            getCommitButton().setVisible(true);
            getUpdateButton().setVisible(false);
        } else if (operationType == OperationType.UPDATE) {
            getCommitButton().setVisible(false);
            getUpdateButton().setVisible(true);
        }
    }

    /**
     * 契約一覧の前回選択インデックスの取得.
     * @return 契約一覧の前回選択インデックス
     */
    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    /**
     * 契約一覧の前回選択インデックスの設定.
     * @param beforeSelectedRow 契約一覧の前回選択インデックス
     */
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 基礎情報取得.
     * @return HojnKunuFindHKaiunListResponse(基礎情報)
     */
    protected HojnKunuFindHKaiunListResponse getBaseData() {
        return baseData;
    }

    /**
     * 基礎情報設定.
     * @param baseData 基礎情報設定
     */
    protected void setBaseData(HojnKunuFindHKaiunListResponse baseData) {
        this.baseData = baseData;
    }

    /**
     * 基礎情報取得.
     * @return HKaiun(基礎情報)
     */
    public HKaiun getEditHKaiun() {
        return editHKaiun;
    }

    /**
     * 基礎情報設定.
     * @param editHKaiun HKaiun(基礎情報)
     */
    public void setEditHKaiun(HKaiun editHKaiun) {
        this.editHKaiun = editHKaiun;
    }

    /**
     * 目的別予算リスト取得.
     * @return List(目的別予算リスト)
     */
    public List<HojnKunuFindHMkkunResponse> getEditHMkkun() {
        return editHMkkun;
    }

    /**
     * 目的別予算リスト設定.
     * @param editHMkkun List(目的別予算リスト)
     */
    public void setEditHMkkun(List<HojnKunuFindHMkkunResponse> editHMkkun) {
        // Each element is copied into a new bean, so editHMkkun does not share objects with the
        // list given to the table; the argument must not be null.
        this.editHMkkun = new ArrayList<HojnKunuFindHMkkunResponse>();
        for (HojnKunuFindHMkkunResponse source : editHMkkun) {
            HojnKunuFindHMkkunResponse destination = new HojnKunuFindHMkkunResponse();
            PropertyUtil.copyProperty(destination, source);
            this.editHMkkun.add(destination);
        }
    }

    /**
     * プロファイル情報(運用機能の利用システム)を取得.
     * @return 利用システム
     */
    protected String getKnprpSystemkn() {
        // The systemkn value of the UNYOU_KINOU section is read from the current user's
        // environment.
        return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, SYSTEMKN);
    }

    /**
     * ユーザ指定汎用区分（利用システム）を取得
     * @return usesysknSet
     */
    protected Set<String> getUsesysknSet() {
        // The set is built once; usesyskn from UNYOU_KINOU is used when present, otherwise INSTALL
        // from UNYOU_ALL, and later environment changes are not seen by this panel.
        if (usesysknSet == null) {
            EnvProperties env = UserManager.get().getEnv();
            String[] usesyskns = null;
            if (env.hasKey(KubunCommon.UNYOU_KINOU, USESYSKN)) {
                usesyskns = env.getStringArray(KubunCommon.UNYOU_KINOU, USESYSKN);
            } else {
                usesyskns = env.getStringArray(KubunCommon.UNYOU_ALL, INSTALL);
            }
            usesysknSet = new HashSet<String>();
            for (String usesyskn : usesyskns) {
                usesysknSet.add(usesyskn);
            }
        }
        return usesysknSet;
    }

    /**
     * プロファイル情報から運用機能を取得(元号に変換)
     * @return 元号
     */
    protected DateUtil.EraType getEraType() {
        String unyou = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, UNYOU);
        // The unyou value is turned into a KubunCommonCategory.UNYOU kubun and then into the era
        // used for year display.
        return ExtendDateUtil.getEraFromUnprp(KubunCommonCategory.UNYOU.getKubun(unyou));
    }

    /**
     * 予算(契約)導入しているかチェック
     * @return true:導入
     */
    protected boolean isUseSyetemKaike() {
        // True when the usesyskn set holds SYSTEM_KK; this decides the extra tabs, their mapping
        // and the HYosan handling.
        return getUsesysknSet().contains(KubunCommon.SYSTEM_KK.getValue());
    }

    /**
     * 予算(目的)予算導入しているかチェック
     * @return true:導入
     */
    protected boolean isUseSyetemYsnsk() {
        // True when the usesyskn set holds SYSTEM_YS; this decides read-only HMkkun columns and
        // skips the HMoysn handling.
        return getUsesysknSet().contains(KubunCommon.SYSTEM_YS.getValue());
    }

    /**
     * 方向ボタンにより後のデータを表示する.
     */
    @Override
    public void next() {
        // Moving through searchListTableAction means unsaved changes still trigger the confirm
        // prompt before the next row loads.
        searchListTableAction(getSearchListTable().getSelectedRow() + 1);
    }

    /**
     * 方向ボタンにより前のデータを表示する.
     */
    @Override
    public void previous() {
        // Moves to the row above through the same prompt-checked path as a click.
        searchListTableAction(getSearchListTable().getSelectedRow() - 1);
    }

    /** {@inheritDoc} */
    @Override
    public Integer getCurrentNo() {
        // One-based position of the selected row, so 0 when nothing is selected.
        return getSearchListTable().getSelectedRow() + 1;
    }

    /** {@inheritDoc} */
    @Override
    public Integer getTotalNo() {
        // The count of all rows in the search list, which findButtonAction uses to decide between
        // the no-result dialog and auto-selection.
        return getSearchListTable().getDataList().size();
    }

}
