/*
 * Builds a search-and-edit screen for records identified by kaisyocd and bumoncd. Its top half is
 * a tab pair (search conditions, target details) and its bottom half a search list, held in a
 * fixed vertical split. A search maps the condition fields into an HojnBmnuRequest, asks
 * HojnBmnuAppService for rows and fills the list. Picking a row loads its detail list and the
 * HojnKywkgComPanel into the target tab in UPDATE mode, and the create buttons open modal dialogs
 * that fill the same tab in INSERT mode. The operationType field decides which confirm button
 * shows, whether delete is enabled and how the HojnKywkgComPanel is built, while beforeSelectedRow
 * remembers the last accepted row so that a refused move can restore the selection.
 */
package com.belnonex.campus.system.hojin.hojn.bmnu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.FindResultLimitterForHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.hojin.bean.HKywkgUpdateRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKywkgComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.bmnu.app.HojnBmnuAppService;
import com.belnonex.campus.system.hojin.hojn.bmnu.bean.HojnBmnuBumonResponse;
import com.belnonex.campus.system.hojin.hojn.bmnu.bean.HojnBmnuRequest;
import com.belnonex.campus.system.hojin.hojn.bmnu.bean.HojnBmnuResponse;
import com.belnonex.campus.system.hojin.hojn.bmnu.bean.HojnBmnuUpdateRequest;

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
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * Besides being the screen, it fills the framework roles it implements: input and change checks
 * through verify and isChanged, the menu through getMenuBar, row stepping through next, previous,
 * getCurrentNo and getTotalNo, and request building through mappingToRequest.
 */
public class HojnBmnuPanel extends CPanel implements StateVerifiable, StateChangeChecker, FunctionMenuBarGettable, RowSwitchable,
        RequestMapper {

    private static final long serialVersionUID = 8000669855477739089L;

    /* 定数宣言 */

    /** 検索一覧テーブルのカラムサイズ */
    private static final int[] SEARCH_TABLE_COLSIZE = { 127, 126, 227, 177, 274 };
    /** 環境設定値_システム区分 */
    private static final String SYSTEMKN = "systemkn";

    /* Component宣言 */
    private JSplitPane mainSplitPane;

    /**
     * Holds exactly two tabs, the condition panel first and the target panel second; verify and
     * menuSelectedAction act on whichever of the two is selected.
     */
    private CTabbedPane bodyTabbedPane; // タブペインタブ

    /* 条件入力パネル */
    private CPanel conditionPanel;

    // 部門情報選択パネル
    private CPanel bumonInfoConBoaderPanel;

    private CItemLabel kaisyocdConItemLabel;
    /**
     * Built with systemkn, so that value must already be read when this getter first runs.
     */
    private HojnKaisyocdComComboBox conHojnKaisyocdComComboBox;
    private CItemLabel bumoncdConItemLabel;
    private CTextField bumoncdConTextField;
    private CItemLabel bmnnamCConItemLabel;
    private CTextField bmnnamCConTextField;

    // ボタンパネル
    private CButton clearButton;
    private CButton findButton;
    private CButton createButton;

    // 検索一覧パネル
    private SearchListHeaderComPanel searchListHeaderComPanel;
    private CPanel searchListPanel;
    private CTableScrollPane searchListScrollPane;
    /**
     * Shows the rows held in searchList; its selection is what drives loading a record into the
     * target tab.
     */
    private CListTable<HojnBmnuResponse> searchListTable;
    /**
     * The list last passed to setSearchList; the same reference is handed to the table's
     * setDataList.
     */
    private List<HojnBmnuResponse> searchList;

    /* 対象情報タブ */
    private CPanel taisyPanel;

    // 部門情報基本情報
    private HojnBmnuBumonBasicInfoPanel hojnBmnuBumonBasicInfoPanel;

    // タブ
    private CTabbedPane tabbedPane;

    // 部門登録情報
    private CTabPanel bumonInfoPanel;
    private CButton createBumonButton;
    /**
     * Holds the detail rows of the loaded record; its checker state decides whether isChanged
     * compares anything at all.
     */
    private HojnBmnuBumonListTablePanel hojnBmnuBumonListTablePanel;

    // KW管理情報
    private CPanel kywkgInfoPanel;
    private HojnKywkgComPanel hojnKywkgComPanel;

    // ボタンパネル
    private CButton commitButton;
    private CButton updateButton;

    // メニューバー
    private JMenuItem deleteMenuItem;

    /** 上限件数 */
    private FindResultLimitterForHojin findResultLimitter;
    /** 操作タイプ */
    private OperationType operationType;
    /** 前回選択行 */
    private int beforeSelectedRow;
    /** システム区分 */
    private String systemkn;

    /**
     * コンストラクター
     */
    public HojnBmnuPanel() {
        // Must run before initialize, because building the component tree creates the code combo
        // box and the HojnKywkgComPanel, and both take systemkn when they are created.
        getKnprp(); // 管理項目を取得
        initialize();
    }

    /**
     * 管理項目を取得
     */
    protected void getKnprp() {
        // 環境設定からシステム区分を取得
        EnvProperties env = UserManager.get().getEnv();
        // Reads the entry under KubunCommon.UNYOU_KINOU and SYSTEMKN from the current user's
        // environment; the value is later shared by the combo box and the HojnKywkgComPanel.
        systemkn = env.getString(KubunCommon.UNYOU_KINOU, SYSTEMKN);
    }

    /**
     * 画面を初期化
     */
    protected void initialize() {
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Adding the split pane triggers the lazy getters, which build the whole component tree in
        // this one call.
        this.add(getMainSplitPane());
        // Needed later by findButtonAction, which puts the limit on the request, and by
        // setSearchList, which checks the returned rows against it.
        findResultLimitter = new FindResultLimitterForHojin();
    }

    /**
     * メインスプリットを取得
     *
     * @return メインスプリット
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            // The field is assigned before the children are built because
            // getSearchListHeaderComPanel calls getMainSplitPane again; the non-null field makes
            // that nested call return this same split pane instead of creating a second one.
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            // Disabled so the user cannot drag the divider; the split stays at DIVIDER_LOCATION
            // unless code moves it.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSearchListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /**
     * タブペインを取得
     *
     * @return タブペイン
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.addTab(MessageManager.getMessage("hojnbmnu.tabtitle.findcondition"), getConditionPanel());
            bodyTabbedPane.addTab(MessageManager.getMessage("hojnbmnu.tabtitle.info"), getTaisyPanel());
            // The target tab starts disabled; it is enabled only when selectSearchAt loads a row
            // or showNewDialog confirms a new entry.
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 条件設定パネルを取得
     *
     * @return 条件設定パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getBumonInfoConBoaderPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
            conditionPanel.add(getCreateButton());
        }
        return conditionPanel;
    }

    /**
     * 部門情報選択エリアを取得
     *
     * @return 部門情報選択エリア
     */
    protected CPanel getBumonInfoConBoaderPanel() {
        if (bumonInfoConBoaderPanel == null) {
            bumonInfoConBoaderPanel = new CPanel();
            bumonInfoConBoaderPanel.setTitleLetterMessage("hojnbmnu.ptitle.bumoninfo");
            bumonInfoConBoaderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_12.getIntValue(), 99));
            bumonInfoConBoaderPanel.add(getKaisyocdConItemLabel());
            bumonInfoConBoaderPanel.add(getConHojnKaisyocdComComboBox());
            bumonInfoConBoaderPanel.add(getBumoncdConItemLabel());
            bumonInfoConBoaderPanel.add(getBumoncdConTextField());
            bumonInfoConBoaderPanel.add(getBmnnamCConItemLabel());
            bumonInfoConBoaderPanel.add(getBmnnamCConTextField());
        }
        return bumonInfoConBoaderPanel;
    }

    /**
     * 会所コードラベルを取得
     *
     * @return 会所コードラベル
     */
    protected CItemLabel getKaisyocdConItemLabel() {
        if (kaisyocdConItemLabel == null) {
            kaisyocdConItemLabel = new CItemLabel();
            kaisyocdConItemLabel.setMessage("hojnbmnu.ilabel.kaisyocd");
            kaisyocdConItemLabel.setLocation(new Point(6, 15));
        }
        return kaisyocdConItemLabel;
    }

    /**
     * 会所コードコンボボックスを取得
     *
     * @return 会所コードコンボボックス
     */
    protected HojnKaisyocdComComboBox getConHojnKaisyocdComComboBox() {
        if (conHojnKaisyocdComComboBox == null) {
            conHojnKaisyocdComComboBox = new HojnKaisyocdComComboBox(systemkn);
            conHojnKaisyocdComComboBox.setLocation(new Point(93, 15));
            // The mapping property name links this box to the kaisyocd property when
            // findButtonAction maps the condition panel to a request; the two text fields below do
            // the same with bumoncd and bmnnamC.
            conHojnKaisyocdComComboBox.setMappingPropertyName("kaisyocd");
            // Adds an empty first entry, so the box can be left without a chosen code.
            conHojnKaisyocdComComboBox.setDisplayFirstEmptyItem(true);
            conHojnKaisyocdComComboBox.setName(getKaisyocdConItemLabel().getText());
        }
        return conHojnKaisyocdComComboBox;
    }

    /**
     * 部門コードラベルを取得
     *
     * @return 部門コードラベル
     */
    protected CItemLabel getBumoncdConItemLabel() {
        if (bumoncdConItemLabel == null) {
            bumoncdConItemLabel = new CItemLabel();
            bumoncdConItemLabel.setLocation(new Point(6, 42));
            bumoncdConItemLabel.setMessage("hojnbmnu.ilabel.bumoncd");
        }
        return bumoncdConItemLabel;
    }

    /**
     * 部門コードテキストを取得
     *
     * @return 部門コードテキスト
     */
    protected CTextField getBumoncdConTextField() {
        if (bumoncdConTextField == null) {
            bumoncdConTextField = new CTextField();
            bumoncdConTextField.setLocation(new Point(93, 42));
            bumoncdConTextField.setSize(HJConst.TEXT_HAN_WIDTH_4.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            bumoncdConTextField.setMappingPropertyName("bumoncd");
            // Switches the field to ASCII input mode and also checks its value for ASCII
            // characters.
            bumoncdConTextField.setAsciiInputMode(true);
            bumoncdConTextField.setCheckAsciiChars(true);
            bumoncdConTextField.setName(getBumoncdConItemLabel().getText());
        }
        return bumoncdConTextField;
    }

    /**
     * 部門名称ラベルを取得
     *
     * @return 部門名称ラベル
     */
    protected CItemLabel getBmnnamCConItemLabel() {
        if (bmnnamCConItemLabel == null) {
            bmnnamCConItemLabel = new CItemLabel();
            bmnnamCConItemLabel.setLocation(new Point(6, 69));
            bmnnamCConItemLabel.setMessage("hojnbmnu.ilabel.bmnnamc");
        }
        return bmnnamCConItemLabel;
    }

    /**
     * 部門名称テキストを取得
     *
     * @return 部門名称テキスト
     */
    protected CTextField getBmnnamCConTextField() {
        if (bmnnamCConTextField == null) {
            bmnnamCConTextField = new CTextField();
            bmnnamCConTextField.setBounds(new Rectangle(93, 69, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            bmnnamCConTextField.setMappingPropertyName("bmnnamC");
            bmnnamCConTextField.setKanjiInputMode(true);
            bmnnamCConTextField.setName(getBmnnamCConItemLabel().getText());
        }
        return bmnnamCConTextField;
    }

    /**
     * 検索一覧パネルを取得
     *
     * @return 検索一覧パネル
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
     * 検索一覧ヘッダーパネルを取得
     *
     * @return 検索一覧ヘッダーパネル
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // The header gets this panel, the split pane and the table, so it can act on all
            // three; the methods below call its updateControls again whenever the list or the
            // selection changes.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getSearchListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    /**
     * 一覧スクロールパネルを取得
     *
     * @return スクロールパネル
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
     * 一覧テーブルを取得
     *
     * @return 一覧テーブル
     */
    protected CListTable<HojnBmnuResponse> getSearchListTable() {
        if (searchListTable == null) {
            searchListTable = new CListTable<HojnBmnuResponse>();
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
            // テーブルの最小サイズを手動設定
            searchListTable.setMinimumSize(new Dimension(668, 90));
            searchListTable.setAutoResizeColumnWidth(false);

            // Column order matters: these five calls create columns 0 to 4, which the width loop
            // below sizes. The first column shows kaisyocd as a code through
            // KubunHojin.CODE_KAISYO in CODNAM_R form.
            searchListTable.addCodeItem("hojnbmnu.columnhead.kaisyocd", "kaisyocd", KubunHojin.CODE_KAISYO, CodeDisplayType.CODNAM_R);
            searchListTable.addItem("hojnbmnu.columnhead.bumoncd", "bumoncd");
            searchListTable.addItem("hojnbmnu.columnhead.bmnnamC", "bmnnamC");
            searchListTable.addItem("hojnbmnu.columnhead.bmnnamR", "bmnnamR");
            searchListTable.addItem("hojnbmnu.columnhead.bmnnamK", "bmnnamK");

            // Entry i of SEARCH_TABLE_COLSIZE sets the width of column i; for example, column 2
            // (bmnnamC) gets 227. The array must not be longer than the number of columns, or
            // getColumn fails.
            for (int i = 0; i < SEARCH_TABLE_COLSIZE.length; i++) {
                searchListTable.getColumnModel().getColumn(i).setPreferredWidth(SEARCH_TABLE_COLSIZE[i]);
            }
            // Selection changes go to searchListTableAction with the view index, so the
            // unsaved-change check runs before any row is loaded.
            searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                @Override
                public void selectedChange(CListSelectedEvent e) {
                    searchListTableAction(e.getViewIndex());
                }
            });
            // Header clicks go to searchListTableHeaderAction, which records the currently
            // selected row index.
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
     * クリアボタンを取得
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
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
     * 検索ボタンを取得
     *
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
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
     * クリエイトボタンを取得
     *
     * @return クリエイトボタン
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.setLocation(new Point(HJConst.CREATEBUTTON_X.getIntValue(), HJConst.CREATEBUTTON_NOSPLIT_Y.getIntValue()));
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
     * 対象情報パネルを取得
     *
     * @return 対象情報パネル
     */
    protected CPanel getTaisyPanel() {
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            taisyPanel.add(getHojnBmnuBumonBasicInfoPanel());
            taisyPanel.add(getTabbedPane());
            taisyPanel.add(getCommitButton());
            taisyPanel.add(getUpdateButton());
        }
        return taisyPanel;
    }

    /**
     * 部門基本情報を取得
     *
     * @return 部門基本情報
     */
    protected HojnBmnuBumonBasicInfoPanel getHojnBmnuBumonBasicInfoPanel() {
        if (hojnBmnuBumonBasicInfoPanel == null) {
            hojnBmnuBumonBasicInfoPanel = new HojnBmnuBumonBasicInfoPanel();
            hojnBmnuBumonBasicInfoPanel.setLocation(new Point(9, 6));
        }
        return hojnBmnuBumonBasicInfoPanel;
    }

    /**
     * タブを取得
     *
     * @return タブ
     */
    protected CTabbedPane getTabbedPane() {
        if (tabbedPane == null) {
            tabbedPane = new CTabbedPane();
            tabbedPane.setLocation(new Point(9, 53));
            tabbedPane.setSize(HJConst.PANEL_WIDTH.getIntValue(), 298);
            tabbedPane.addTab(MessageManager.getMessage("hojnbmnu.tabtitle.bumoninfo"), getBumonInfoPanel());
            tabbedPane.addTab(MessageManager.getMessage("hojnbmnu.tabtitle.kywkginfo"), getKywkgInfoPanel());
        }
        return tabbedPane;
    }

    /**
     * 部門登録情報を取得
     *
     * @return 部門登録情報
     */
    protected CTabPanel getBumonInfoPanel() {
        if (bumonInfoPanel == null) {
            bumonInfoPanel = new CTabPanel();
            bumonInfoPanel.add(getCreateBumonButton());
            bumonInfoPanel.add(getHojnBmnuBumonListTablePanel());
            bumonInfoPanel.addInputCheckedComponents(new JComponent[] { getHojnBmnuBumonListTablePanel() });
        }
        return bumonInfoPanel;
    }

    /**
     * 部門登録ボタンを取得
     *
     * @return 部門登録ボタン
     */
    protected CButton getCreateBumonButton() {
        if (createBumonButton == null) {
            createBumonButton = new CButton();
            createBumonButton.setLocation(new Point(765, 6));
            createBumonButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createBumonButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    createBumonButtonAction(e);
                }
            });
        }
        return createBumonButton;
    }

    /**
     * 部門一覧を取得
     *
     * @return 部門一覧
     */
    protected HojnBmnuBumonListTablePanel getHojnBmnuBumonListTablePanel() {
        if (hojnBmnuBumonListTablePanel == null) {
            hojnBmnuBumonListTablePanel = new HojnBmnuBumonListTablePanel();
        }
        return hojnBmnuBumonListTablePanel;
    }

    /**
     * KW管理情報を取得
     *
     * @return KW管理情報
     */
    protected CPanel getKywkgInfoPanel() {
        if (kywkgInfoPanel == null) {
            kywkgInfoPanel = new CPanel();
            kywkgInfoPanel.add(getHojnKywkgComPanel());
        }
        return kywkgInfoPanel;
    }

    /**
     * KW管理パネルを取得
     *
     * @return KW管理パネル
     */
    protected HojnKywkgComPanel getHojnKywkgComPanel() {
        if (hojnKywkgComPanel == null) {
            hojnKywkgComPanel = new HojnKywkgComPanel();
            hojnKywkgComPanel.setLocation(new Point(6, 6));
            // Shows 10 rows and receives systemkn and the CODSBTKN_BUMON value before any
            // buildList call from editHBumonInfo.
            hojnKywkgComPanel.setRowCount(10);
            hojnKywkgComPanel.setSystemkn(systemkn);
            hojnKywkgComPanel.setCodsbtkn(KubunHojin.CODSBTKN_BUMON.getValue());
        }
        return hojnKywkgComPanel;
    }

    /**
     * 登録確定ボタンを取得
     *
     * @return 登録確定ボタン
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            // Shares its location with the update button; setOperationType makes only one of the
            // two visible at a time.
            commitButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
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
     * 更新確定ボタンを取得
     *
     * @return 更新確定ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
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
     * 操作区分を取得
     *
     * @return 操作区分
     */
    public OperationType getOperationType() {
        return operationType;
    }

    /**
     * 操作区分を設定
     *
     * @param operationType
     *            操作区分
     */
    public void setOperationType(OperationType operationType) {
        this.operationType = operationType;
        // INSERT shows the commit button and UPDATE shows the update button. Any other value, null
        // included, is stored but leaves the visibility of both buttons as it was.
        if (operationType == OperationType.INSERT) {
            getCommitButton().setVisible(true);
            getUpdateButton().setVisible(false);
        } else if (operationType == OperationType.UPDATE) {
            getCommitButton().setVisible(false);
            getUpdateButton().setVisible(true);
        }
    }

    /**
     * 検索一覧を取得
     *
     * @return 検索一覧
     */
    public List<HojnBmnuResponse> getSearchList() {
        return searchList;
    }

    /**
     * 検索一覧を設定
     *
     * @param searchList
     *            検索一覧
     */
    public void setSearchList(List<HojnBmnuResponse> searchList) {
        // DBから取得した件数と、上限件数を比較する。 上限件数以上の場合上限件数だけ切り出す。
        if (!findResultLimitter.adjust(searchList)) {
            // エラーメッセージ表示
            addWarnMessage(this, "hojnbmnu.excess.error.message", findResultLimitter.getFindMaxCount());
        }

        // Stores the list and passes the same reference to the table.
        this.searchList = searchList;
        getSearchListTable().setDataList(searchList);
        // Reset to -1 because row indexes from the previous list no longer apply.
        this.setBeforeSelectedRow(-1);

        // Refreshes the header so its controls match the new row count.
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 前回選択行を取得
     *
     * @return 前回選択行
     */
    public int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    /**
     * 前回選択行を設定
     *
     * @param beforeSelectedRow
     *            前回選択行
     */
    public void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 削除メニューを取得
     *
     * @return 削除メニュー
     */
    protected JMenuItem getDeleteMenuItem() {
        if (deleteMenuItem == null) {
            deleteMenuItem = new JMenuItem();
            deleteMenuItem.setText(MessageManager.getMessage("hojnbmnu.menubar.delete"));
            // Starts disabled. menuSelectedAction re-evaluates it each time the menu opens and
            // enables it only for the target tab in UPDATE mode.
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
     * HojnBmnuAppServiceを取得
     *
     * @return 部門マスタアプリケーションサービス
     */
    protected HojnBmnuAppService getHojnBmnuAppService() {
        // Looked up from the registry on every call rather than kept in a field.
        return (HojnBmnuAppService) ApplicationServiceRegistry.getServiceObject(HojnBmnuAppService.class);
    }

    /* Action系処理 */

    /**
     * クリアボタンアクション
     */
    protected void clearButtonAction() {
        // 画面内の状態をクリアする
        clear();
    }

    /**
     * 検索ボタンアクション
     */
    protected void findButtonAction() {
        // メッセージエリアをクリア
        getMessageViewer().clear();
        // リクエスト生成
        HojnBmnuRequest request = new HojnBmnuRequest();
        // リクエストに設定
        SwingUtil.mappingComponentToRequest(request, this.getConditionPanel());
        // 上限件数を設定
        findResultLimitter.setCount(request);
        // 検索一覧取得
        getHojnBmnuBumonListTablePanel().clearChecker();
        // The detail list's change tracking is reset just above, so isChanged starts fresh for any
        // row the new result loads.
        List<HojnBmnuResponse> list = getHojnBmnuAppService().findSearchList(request);
        setSearchList(list);
        // The result count picks the path: 0 shows the no-result dialog, 1 loads that row straight
        // into the target tab through selectSearchAt(0), and 2 or more keep the target tab
        // disabled until the user picks a row.
        if (getSearchList().size() == 0) {
            // 検索0件の場合
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        } else if (getSearchList().size() == 1) {
            // 検索結果が1件の場合、対象データパネルへ
            this.selectSearchAt(0);
            getSearchListHeaderComPanel().updateControls();
        } else {
            // 検索結果が複数件の場合、対象データ パネルが入力不可
            this.getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }

        this.getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 新規ボタンアクション
     */
    protected void createButtonAction() {
        // 新たに部門情報入力ダイアログを開く
        showNewDialog(DialogType.NEW);
    }

    /**
     * 検索一覧ヘッダクリックアクション
     *
     * @param e
     *            マウスイベント
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        // 表示しているテーブルを取得する。
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        // Reads the selection from the header's own table. A value of -1 means no row is selected,
        // and then nothing is recorded.
        int rowIndex = tableHeader.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            // 前回選択行を保持
            setBeforeSelectedRow(rowIndex);
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * 検索一覧アクション
     *
     * @param viewIndex
     *            現在のレコード
     */
    protected void searchListTableAction(int viewIndex) {
        // canMoveNextSearch asks the user only when isChanged reports edits. If there are no
        // edits, or the user answers YES, the clicked row is loaded.
        if (this.canMoveNextSearch()) {
            getMessageViewer().clear();
            // 対象情報タブを選択
            selectSearchAt(viewIndex);
        } else {
            // 変更情報を保存しない場合
            if (getBeforeSelectedRow() >= 0) {
                // テーブル選択行を復元する。
                getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
            } else {
                // With no earlier row to restore (beforeSelectedRow is -1), the refused click's
                // selection is removed instead and focus goes back to the first component.
                getSearchListTable().removeRowSelectionInterval(viewIndex, viewIndex);
                SwingUtil.focusFirstComponent(this);
            }
        }
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * メニューリスナー
     */
    protected void menuSelectedAction() {
        // 対象情報タブ 且つ 更新モードの場合
        if (getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel()) && getOperationType() == OperationType.UPDATE) {
            // Checked each time the menu opens, so delete is offered only while the target tab is
            // showing a record loaded in UPDATE mode.
            getDeleteMenuItem().setEnabled(true);
        } else {
            getDeleteMenuItem().setEnabled(false);
        }
    }

    /**
     * 削除メニューアクション
     */
    protected void deleteMenuItemAction() {
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojnbmnu.delete.dialog.message"), MessageManager
                .getMessage("hojnbmnu.delete.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Any answer other than YES, closing the dialog included, leaves everything unchanged.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // 選択行のデータについて処理を行う
        int selectedRow = getSearchListTable().getSelectedRow();

        /* 削除 */
        boolean check = getHojnBmnuAppService().delete(getHojnBmnuBumonBasicInfoPanel().getKaisyocd(),
                getHojnBmnuBumonBasicInfoPanel().getBumoncd());
        // The service gets the kaisyocd and bumoncd shown in the basic info panel. A false result
        // is handled as an exclusive-control error, and no row is removed from the list.
        if (!check) {
            // 排他エラーの場合
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }

        // 正常に削除された場合
        JOptionPane.showMessageDialog(this, MessageManager.getMessage("hojnbmnu.delete.dialog.result.message"), MessageManager
                .getMessage("hojnbmnu.delete.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);

        // メッセージエリアをクリア
        getMessageViewer().clear();

        // 削除してテーブルを更新
        getSearchListTable().removeViewData(selectedRow);

        // The row index read before removal picks the next record. With 3 rows and row 2 deleted,
        // 2 is not below the new size of 2, so row 1 is shown; deleting row 0 shows the former row
        // 1, now at index 0.
        if (getSearchList().size() == 0) {
            // 一覧が空の場合は条件部タブに切り替える。
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            // Resets the list through setSearchList, which also clears beforeSelectedRow and
            // refreshes the header.
            setSearchList(new ArrayList<HojnBmnuResponse>());
            return;
        }

        // 削除した選択行から取得する
        if (selectedRow >= getSearchList().size()) {
            // 最終行を選択した場合
            selectSearchAt(selectedRow - 1);
        } else {
            // 最終行以外を選択した場合
            selectSearchAt(selectedRow);
        }
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 部門登録アクション
     *
     * @param e
     *            アクションイベント
     */
    protected void createBumonButtonAction(ActionEvent e) {

        Frame parentFrame = SwingUtil.getParentFrame(this);
        HojnBmnuBumonNewDialog dialog = new HojnBmnuBumonNewDialog(parentFrame);
        // 操作区分の設定
        dialog.setOperationType(OperationType.INSERT);
        // The new detail entry takes the kaisyocd of the record loaded in the basic info panel.
        dialog.setKaisyocd(getHojnBmnuBumonBasicInfoPanel().getKaisyocd());
        // テーブルと重複でないかチェックのためにテーブル情報を渡す
        dialog.setResponseList(getHojnBmnuBumonListTablePanel().getDataList());
        dialog.setLocationRelativeTo(this);
        dialog.toFront();

        // ダイアログ表示
        dialog.setModal(true);
        // The dialog is modal, so this call blocks until the user closes it, and the code below
        // runs afterwards.
        dialog.setVisible(true);

        // OKがクリックされた場合
        if (!dialog.isCancelFlg()) {
            // On OK, the returned response is given the current kaisyocd and bumoncd before it is
            // added to the detail list.
            dialog.getResponse().setKaisyocd(getHojnBmnuBumonBasicInfoPanel().getKaisyocd());
            dialog.getResponse().setBumoncd(getHojnBmnuBumonBasicInfoPanel().getBumoncd());
            getHojnBmnuBumonListTablePanel().addBumonData(dialog.getResponse());
        }
    }

    /**
     * 登録確定ボタンアクション
     */
    protected void commitButtonAction() {
        // verify checks the components of whichever tab is showing, which here is the target tab.
        if (!this.verify(getMessageViewer())) {
            // エラーダイアログを表示する。
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 確認ダイアログ表示
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojnbmnu.commit.dialog.message"), MessageManager
                .getMessage("hojnbmnu.commit.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // リクエスト取得
        HojnBmnuUpdateRequest updateRequest = this.mappingToRequest(new HojnBmnuUpdateRequest());

        // 登録
        boolean check = getHojnBmnuAppService().update(updateRequest);
        // A false result from update is shown as an exclusive-control error, and the screen is
        // left as it was.
        if (!check) {
            // 排他エラーダイアログ表示
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // 正常に登録された場合、一覧に登録された情報を反映させる
        HojnBmnuResponse newResponse = new HojnBmnuResponse();
        // The search list gets a new row built from the detail list's getMaxKaikenenData entry, so
        // the saved record appears without running a new search.
        PropertyUtil.copyProperty(newResponse, getHojnBmnuBumonListTablePanel().getMaxKaikenenData());
        getSearchListTable().addData(newResponse);
        // 部門一覧リストの変更チェックを再設定するため
        getHojnBmnuBumonListTablePanel().clearChecker();

        // 保存しました。 引き続き登録を行いますか？ ダイアログ表示
        Object[] option = new Object[] { MessageManager.getMessage("hojnbmnu.button.agree"),
                MessageManager.getMessage("hojnbmnu.commit.dialog.next.message") };
        // Option index 1 is the second button. Index 0, or -1 when the dialog is closed, returns
        // to the condition tab with the target tab disabled.
        result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("hojnbmnu.commit.dialog.result.message"), MessageManager
                .getMessage("hojnbmnu.commit.dialog.result.title"), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
                option, option[0]);
        // DialogType.CONTINUE keeps the current search list, whereas DialogType.NEW clears the
        // screen first.
        if (result == 1) {
            // 新たに部門情報入力ダイアログを開く
            showNewDialog(DialogType.CONTINUE);
        } else {
            this.getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            this.getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    /**
     * 更新確定ボタンアクション
     */
    protected void updateButtonAction() {
        // 入力チェック
        if (!verify(getMessageViewer())) {
            // エラーダイアログ出力
            SwingUtil.showErrorInfoDialog(getTaisyPanel());
            return;
        }

        // [更新します。宜しいですか？]確認ダイアログ
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojnbmnu.update.dialog.message"), MessageManager
                .getMessage("hojnbmnu.update.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // リクエスト取得
        HojnBmnuUpdateRequest updateRequest = this.mappingToRequest(new HojnBmnuUpdateRequest());

        boolean check = getHojnBmnuAppService().update(updateRequest);
        if (!check) {
            // 排他エラーダイアログ出力
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // 正常に登録されたら
        int selectedRow = getSearchListTable().getSelectedRow();
        // Reloads the row just saved. If the record no longer exists, selectSearchAt has already
        // removed it and moved on, so the rest of this method is skipped.
        if (!selectSearchAt(selectedRow)) {
            return;
        }
        // Refreshes the search row from the detail list's getMaxKaikenenData entry, using the
        // property names kaisyocd and bumoncd passed to copyPartOfProperty.
        updateSelectedRow(selectedRow);

        getSearchListTable().showRow(selectedRow);
        // 次のレコードに切替必要かチェック
        selectedRow++;
        // After the increment, selectedRow is the next row. With 5 rows and row 4 updated it
        // becomes 5, which is not below 5, so only the plain result dialog shows; updating row 2
        // offers to move on to row 3.
        if (selectedRow >= getSearchListTable().getRowCount()) {
            // ダイアログ表示
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("hojnbmnu.update.dialog.result.message"), MessageManager
                    .getMessage("hojnbmnu.update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
        } else {
            // 【引き続き検索条件で検索された次のレコードを表示しますか】
            Object[] option = new Object[] { MessageManager.getMessage("hojnbmnu.button.agree"),
                    MessageManager.getMessage("hojnbmnu.update.dialog.next.message") };
            result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("hojnbmnu.update.dialog.result.message"), MessageManager
                    .getMessage("hojnbmnu.update.dialog.result.title"), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
                    option, option[0]);
            // Index 1 is the second option button. Index 0, or a closed dialog, stays on the
            // updated row.
            if (result == 1) {
                // 次のレコードを選択
                selectSearchAt(selectedRow);
                getSearchListHeaderComPanel().updateControls();
            }
        }
    }

    /**
     * 部門基本情報を入力するダイアログを表示する
     *
     * @param dialogType
     *            編集内容
     */
    protected void showNewDialog(DialogType dialogType) {
        HojnBmnuNewDialog dialog = new HojnBmnuNewDialog(SwingUtil.getParentFrame(this));
        dialog.setLocationRelativeTo(this);
        dialog.toFront();

        // ダイアログ表示
        dialog.setModal(true);
        // Modal, so the result checks below run only after the dialog is closed.
        dialog.setVisible(true);

        // OKがクリックされた場合
        if (!dialog.isCancelFlg()) {
            // 新規行為のみ画面をクリア(画面の既存情報)
            if (dialogType.equals(DialogType.NEW)) {
                // Only DialogType.NEW clears the search list and messages first;
                // DialogType.CONTINUE keeps them.
                this.clear();
            }
            // Must be set before editHBumonInfo, because that method picks the buildList flag from
            // the operation type; INSERT builds with false.
            this.setOperationType(OperationType.INSERT);
            // A new entry starts with an empty detail list.
            editHBumonInfo(dialog.getKaisyocd(), dialog.getBumoncd(), new ArrayList<HojnBmnuBumonResponse>());
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
        } else {
            // 条件部タブに切り替え
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            // On cancel, the target tab is disabled and hidden, and its fields are cleared.
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            // 画面に乗っている情報をクリアする
            SwingUtil.clearState(getTaisyPanel());
        }
    }

    /**
     * 選択行更新
     *
     * @param selectedRow
     *            選択行
     */
    protected void updateSelectedRow(int selectedRow) {
        // 一覧の選択行のプロパティを更新
        PropertyUtil.copyPartOfProperty(getSearchListTable().getViewData(selectedRow), getHojnBmnuBumonListTablePanel()
                .getMaxKaikenenData(), new String[] { "kaisyocd", "bumoncd" });
    }

    /**
     * 一覧選択前のチェック 変更ありの場合に選択を許可するかユーザに問い合わせる。
     *
     * @return 移動可ならtrue
     */
    protected boolean canMoveNextSearch() {
        // Edits are reported only while the detail list's checker is active (see isChanged). Any
        // answer but YES keeps the current row.
        if (this.isChanged()) {
            // 保存されていない情報はありますが、移動しますか？
            int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojnbmnu.move.dialog.message"), MessageManager
                    .getMessage("hojnbmnu.move.dialog.title"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * 条件に合った一覧を取得する。
     *
     * @return 一覧
     */
    protected List<HojnBmnuResponse> findHBumonList() {
        // リクエスト生成
        HojnBmnuRequest request = new HojnBmnuRequest();
        // リクエストに設定
        SwingUtil.mappingComponentToRequest(request, this.getConditionPanel());
        // 上限件数を設定
        findResultLimitter.setCount(request);

        // 検索
        return getHojnBmnuAppService().findSearchList(request);
    }

    /**
     * 部門基本情報を選択し、対象情報パネルを表示する
     *
     * @param index
     *            indexNo
     * @return 選択できた場合true
     */
    protected boolean selectSearchAt(int index) {
        // The index is recorded first, so that a later refused move restores the selection to this
        // row.
        this.setBeforeSelectedRow(index);
        getSearchListTable().setCListRowSelectionInterval(index);

        HojnBmnuResponse response = (HojnBmnuResponse) getSearchListTable().getViewData(index);
        // Fetches the record's detail list by kaisyocd and bumoncd; an empty list is treated as
        // the record being gone.
        List<HojnBmnuBumonResponse> list = getHojnBmnuAppService().findHBumonList(response.getKaisyocd(), response.getBumoncd());

        // 本情報を画面に設定する
        if (list.size() == 0) {
            // データが存在しない場合
            getMessageViewer().clear();
            // The message is shown in the error dialog and then cleared, so it does not remain for
            // the next record.
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("hojin.msg.nodata"));
            SwingUtil.showErrorInfoDialog(this);
            getMessageViewer().clear();

            // データは削除されたので一覧から削除する
            getSearchListTable().removeViewData(index);
            // After the row is removed, the method calls itself for a neighbour. With 3 rows and
            // index 2 missing, 2 rows remain and 2 is not below 2, so index 1 is tried; with index
            // 0 missing, index 0 (the former row 1) is tried. This repeats until a row loads or
            // none remain, and the first call still returns false.
            if (getSearchListTable().getRowCount() == 0) {
                // 条件部タブに切り替え
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else if (index >= getSearchListTable().getRowCount()) {
                selectSearchAt(index - 1);
            } else {
                selectSearchAt(index);
            }
            return false;
        }

        // 操作区分を設定
        this.setOperationType(OperationType.UPDATE);

        // Runs after UPDATE is set, so the HojnKywkgComPanel builds with true and the update
        // button is the visible one.
        editHBumonInfo(response.getKaisyocd(), response.getBumoncd(), list);
        this.getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        this.getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
        // Lets the header switch to its display for a selected row.
        this.getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();

        return true;
    }

    /**
     * 部門情報編集
     *
     * @param kaisyocd
     *            会所コード
     * @param bumoncd
     *            部門コード
     * @param list
     *            部門登録情報
     */
    protected void editHBumonInfo(String kaisyocd, String bumoncd, List<HojnBmnuBumonResponse> list) {
        // 部門基本情報区画に情報設定
        getHojnBmnuBumonBasicInfoPanel().setKaisyocd(kaisyocd);
        getHojnBmnuBumonBasicInfoPanel().setBumoncd(bumoncd);
        // 部門登録情報区画に情報設定
        getHojnBmnuBumonListTablePanel().setKaisyocd(kaisyocd);
        // Both panels get the same kaisyocd, and the list panel also receives the detail rows,
        // which are empty for a new entry.
        getHojnBmnuBumonListTablePanel().setDataList(list);

        // KW管理パネルに一覧を構築する
        if (this.getOperationType() == OperationType.INSERT) {
            // INSERT builds the list with false and UPDATE with true; any other operation type
            // leaves the panel unbuilt.
            getHojnKywkgComPanel().buildList(kaisyocd, bumoncd, false);
        } else if (this.getOperationType() == OperationType.UPDATE) {
            getHojnKywkgComPanel().buildList(kaisyocd, bumoncd, true);
        }
    }

    @Override
    public void clear() {
        // The target tab is disabled before anything else is reset.
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        // setSearchList empties the table and already sets beforeSelectedRow to -1; the next line
        // sets it again.
        setSearchList(new ArrayList<HojnBmnuResponse>());
        setBeforeSelectedRow(-1);
        getMessageViewer().clear();
        // The inherited clear runs last, after this panel's own state is reset.
        super.clear();
    }

    /**
     * メニューバーを取得
     *
     * @return メニューバー
     */
    public JMenuBar getMenuBar() {
        // Each call builds a new menu and bar, but they share the single delete item from
        // getDeleteMenuItem.
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("hojnbmnu.menu.edit"));
        menu.add(getDeleteMenuItem());

        // Only menuSelected does any work; it refreshes the delete item's enabled state each time
        // the menu opens.
        menu.addMenuListener(new MenuListener() {
            @Override
            public void menuSelected(MenuEvent e) {
                menuSelectedAction();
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

    @Override
    public Integer getCurrentNo() {
        // Returns a 1-based position: selected row 2 gives 3, and no selection (-1) gives 0.
        return getSearchListTable().getSelectedRow() + 1;
    }

    @Override
    public Integer getTotalNo() {
        return getSearchListTable().getRowCount();
    }

    @Override
    public void next() {
        // Moves one row down through searchListTableAction, so the unsaved-change prompt applies
        // just as it does for a click.
        searchListTableAction(getSearchListTable().getSelectedRow() + 1);
    }

    @Override
    public void previous() {
        // Takes the same path as next, but one row up.
        searchListTableAction(getSearchListTable().getSelectedRow() - 1);
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = false;

        // メッセージエリアをクリア
        messageViewer.clear();

        // Only the components of the tab now showing are checked, after the viewer has been
        // cleared so earlier messages do not remain. The result stays false if neither tab is
        // selected.
        if (this.getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            result = SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents());
        }

        if (this.getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel())) {
            result = SwingUtil.verifyStates(messageViewer, getTaisyPanel().getComponents());
        }

        return result;
    }

    @Override
    public boolean isChanged() {
        boolean result = false;
        // Changes are reported only while the detail list's checker is active, and then both the
        // detail list and the HojnKywkgComPanel are compared. findButtonAction and
        // commitButtonAction reset the checker with clearChecker.
        if (getHojnBmnuBumonListTablePanel().isChecker()) {
            result = SwingUtil.checkChangedStates(new Component[] { getHojnBmnuBumonListTablePanel(), getHojnKywkgComPanel() });
        }
        return result;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // 部門登録情報区分のリクエストへの変換
        getHojnBmnuBumonListTablePanel().mappingToUpdateRequest((HojnBmnuUpdateRequest) request);

        // KW管理情報のリクエストへの変換
        getHojnKywkgComPanel().mappingUpdateHKywkgToUpdateRequest((HKywkgUpdateRequest) request);

        // The request must be castable to both HojnBmnuUpdateRequest and HKywkgUpdateRequest, or a
        // ClassCastException is thrown; both panels write into this one object, which is then
        // returned.
        return request;
    }

}
