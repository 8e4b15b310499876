/*
 * Swing screen for keeping HMocod entries, each identified by kaikenen and mokknrcd, together with
 * their detail rows (HojnMktuMocodResponse). The condition tab runs a search whose results fill
 * the lower list. Picking a result, or creating an entry through a dialog, loads its detail rows
 * into a second tab for editing. Button, table and menu listeners call the *Action methods, which
 * call HojnMktuAppService to find, check, update or delete and then refresh the tables. State
 * shared across those methods is editHMocod (the entry being edited, null when none),
 * operationType (which of commit or update shows), beforeSelectedRow (the list row to fall back
 * to) and snapshots taken when detail rows load. Unsaved changes and the create, update and delete
 * lists sent on save are both worked out against those snapshots.
 */
package com.belnonex.campus.system.hojin.hojn.mktu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.FindResultLimitterForHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NendoPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;
import com.belnonex.campus.system.hojin.hojn.mktu.app.HojnMktuAppService;
import com.belnonex.campus.system.hojin.hojn.mktu.bean.HojnMktuMocodResponse;
import com.belnonex.campus.system.hojin.hojn.mktu.bean.HojnMktuRequest;
import com.belnonex.campus.system.hojin.hojn.mktu.bean.HojnMktuUpdateRequest;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 目的区分情報メンテナンス画面のパネルです
 * 
 */
public class HojnMktuPanel extends CPanel implements FunctionMenuBarGettable,
        RowSwitchable, StateChangeChecker, StateVerifiable {

    private static final long serialVersionUID = 7351744220476688989L;

    /** カラムサイズ（目的区分一覧） */
    private static final int[] COLSIZE_MOKKNRCD = { 76, 100, 250, 135, 370 };

    /** カラムサイズ（目的細区分） */
    private static final int[] COLSIZE_MOKTKICD = { 40, 80, 250, 130, 183,
            211 };

    /** チェックボックスの列 */
    private static final int CHECKBOX_COLUMN = 0;

    /**
     * One delete item is reused by every menu bar that getMenuBar builds. menuAction recomputes
     * its enabled state each time the menu opens.
     */
    private JMenuItem deleteMenuItem;

    private JSplitPane mainSplitPane = null;
    private CTabbedPane bodyTabbedPane = null;
    private CPanel conditionPanel = null;
    private CPanel moktkiInfoConBorderPanel = null;
    private CItemLabel kaikenenConItemLabel = null;
    private YearSpinnerPanel kaikenenConSpinner = null;
    private CLabel nendoConLabel = null;
    private CItemLabel mokknrcdConItemLabel = null;
    private CodeComboBox mokknrcdConComboBox = null;
    private CButton createButton = null;
    private CButton clearButton = null;
    private CButton findButton = null;
    private CPanel taisyPanel = null;
    private CPanel moktkiBaseInfoBorderPanel = null;
    private CItemLabel kaikenenItemLabel = null;
    private CLabel kaikenenLabel = null;
    private CItemLabel mokknrcdItemLabel = null;
    private CLabel mokknrcdLabel = null;
    private CPanel moktkiInfoBorderPanel = null;
    private CButton createMoktkiButton = null;
    private CTableScrollPane moktkiInfoListTableScrollPane = null;
    /**
     * Detail table for the entry held in editHMocod. Column 0 is the checkbox that marks a row for
     * deletion; the other columns show the row's properties.
     */
    private CListTable<HojnMktuMocodResponse> moktkiInfoListTable = null;
    private CButton commitButton = null;
    private CButton updateButton = null;
    private CPanel mokknrInfoListPanel = null;
    private SearchListHeaderComPanel searchListHeaderComPanel = null;
    private CTableScrollPane mokknrInfoListTableScrollPane = null;
    /**
     * Search result table. Its rows are the list handed to setDataList in setHmocodList, and its
     * selection decides which entry is edited.
     */
    private CListTable<HMocod> mokknrInfoListTable = null;

    /** 最大取得件数 */
    private FindResultLimitter findResultLimitter;
    
    /** 目的用件一覧 */
    private List<HMocod> hmocodList = new ArrayList<HMocod>();

    /** 選択行の変更前行番号 */
    private int beforeSelectedRow;

    /** 操作種別 */
    private OperationType operationType;

    /** 操作対象の目的用件 */
    private HMocod editHMocod;

    /** 操作対象の目的細区分一覧の初期値のマップ */
    private Map<String, BeanStateChangedChecker<HojnMktuMocodResponse>> initMocodResponseMap;

    /** 目的細区分一覧の変更チェッカー */
    private BeanListStateChangedChecker<HojnMktuMocodResponse> listChecker;

    /**
     * コンストラクタ
     */
    public HojnMktuPanel() {
        super();
        // initialize builds the component tree through the lazy getters and sets up the limiter
        // and list checker that the action methods rely on.
        initialize();
    }

    /**
     * 初期化処理を実行します
     */
    protected void initialize() {
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
                HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Adding the split pane triggers the getters that build both tabs and the result list
        // beneath them.
        this.add(getMainSplitPane());
        // The limiter caps search results. findButtonAction writes its count into the request, and
        // setHmocodList checks the returned list against it.
        findResultLimitter = new FindResultLimitterForHojin();
        // Placeholder checker until a detail list is loaded; setEditHMocod later passes the loaded
        // list to it through setBeforeBeanList, and clear resets it to getNull again.
        listChecker = BeanListStateChangedChecker.getNull();
    }

    protected JMenuItem getDeleteMenuItem() {
        if (deleteMenuItem == null) {
            deleteMenuItem = new JMenuItem();
            deleteMenuItem.setText(MessageManager
                    .getMessage("hojnmktu.menu.delete"));
            // Starts disabled; menuAction enables it only when the deletion conditions hold at the
            // moment the menu opens.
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
     * メインスプリットパネルを返します
     * 
     * @return メインスプリットパネル
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH
                    .getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setLocation(new Point(HJConst.LOCATION_X
                    .getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION
                    .getIntValue());
            // A disabled JSplitPane does not let the user drag its divider.
            mainSplitPane.setEnabled(false);
            // Editing tabs go on top and the search results below; SearchListHeaderComPanel is
            // given this same split pane.
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getMokknrInfoListPanel());
        }
        return mainSplitPane;
    }

    /**
     * 中央タブペインを返します
     * 
     * @return 中央タブペイン
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.addTab("hojnmktu.tabtitle.findcondition",
                    getConditionPanel());
            bodyTabbedPane.addTab("hojnmktu.tabtitle.taisy", getTaisyPanel());
            // The editing tab stays disabled until an entry is selected or created. setEditHMocod
            // and createButtonAction enable it; clear, cancel, delete-to-empty and the
            // many-results search path disable it again.
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 抽出条件パネルを返します
     * 
     * @return 抽出条件パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getMoktkiInfoConBorderPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
            conditionPanel.add(getCreateButton());
        }
        return conditionPanel;
    }

    /**
     * 目的細区分情報（抽出条件）パネルを返します
     * 
     * @return 目的細区分情報（抽出条件）パネル
     */
    protected CPanel getMoktkiInfoConBorderPanel() {
        if (moktkiInfoConBorderPanel == null) {
            moktkiInfoConBorderPanel = new CPanel();
            moktkiInfoConBorderPanel.setBounds(new Rectangle(9, 6,
                    HJConst.PANEL_WIDTH_12.getIntValue(), 72));
            moktkiInfoConBorderPanel
                    .setTitleLetterMessage("hojnmktu.ptitle.moktkiinfo");
            moktkiInfoConBorderPanel.add(getKaikenenConItemLabel());
            moktkiInfoConBorderPanel.add(getKaikenenConSpinner());
            moktkiInfoConBorderPanel.add(getNendoConLabel());
            moktkiInfoConBorderPanel.add(getMokknrcdConItemLabel());
            moktkiInfoConBorderPanel.add(getMokknrcdConComboBox());
        }
        return moktkiInfoConBorderPanel;
    }

    /**
     * 開催年度（抽出条件）のラベルを返します
     * 
     * @return 開催年度（抽出条件）のラベル
     */
    protected CItemLabel getKaikenenConItemLabel() {
        if (kaikenenConItemLabel == null) {
            kaikenenConItemLabel = new CItemLabel();
            kaikenenConItemLabel.setLocation(new Point(6, 15));
            kaikenenConItemLabel.setMessage("hojnmktu.ilabel.kaikenen");
        }
        return kaikenenConItemLabel;
    }

    /**
     * 開催年度（抽出条件）のスピナーを返します
     * 
     * @return 開催年度（抽出条件）のスピナー
     */
    protected YearSpinnerPanel getKaikenenConSpinner() {
        if (kaikenenConSpinner == null) {
            kaikenenConSpinner = new YearSpinnerPanel();
            kaikenenConSpinner.setLocation(new Point(93, 15));
            kaikenenConSpinner.setName(getKaikenenConItemLabel().getText());
            // This mapping property name ties the spinner to the kaikenen field that
            // SwingUtil.mappingComponentsToRequest fills in findButtonAction.
            kaikenenConSpinner.setMappingPropertyName("kaikenen");
            // The era comes from HJUnprpUtil.getUnyou(), the same source used for the kaikenen
            // label and the kaikenen column of the result list.
            kaikenenConSpinner.setEraType(ExtendDateUtil
                    .getEraFromUnprp(HJUnprpUtil.getUnyou()));
        }
        return kaikenenConSpinner;
    }

    /**
     * 開催年度（抽出条件）の「年度」ラベルを返します
     * 
     * @return 開催年度（抽出条件）の「年度」ラベル
     */
    protected CLabel getNendoConLabel() {
        if (nendoConLabel == null) {
            nendoConLabel = new CLabel();
            nendoConLabel.setBounds(new Rectangle(146, 15, 30,
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            nendoConLabel.setMessage("hojnmktu.label.nendo");
        }
        return nendoConLabel;
    }

    /**
     * 目的コード（抽出条件）のラベルを返します
     * 
     * @return 目的コード（抽出条件）のラベル
     */
    protected CItemLabel getMokknrcdConItemLabel() {
        if (mokknrcdConItemLabel == null) {
            mokknrcdConItemLabel = new CItemLabel();
            mokknrcdConItemLabel.setLocation(new Point(6, 42));
            mokknrcdConItemLabel.setMessage("hojnmktu.ilabel.mokknrcd");
        }
        return mokknrcdConItemLabel;
    }

    /**
     * 目的コード（抽出条件）のコンボボックスを返します
     * 
     * @return 目的コード（抽出条件）のコンボボックス
     */
    protected CodeComboBox getMokknrcdConComboBox() {
        if (mokknrcdConComboBox == null) {
            mokknrcdConComboBox = new CodeComboBox();
            mokknrcdConComboBox.setBounds(new Rectangle(93, 42, HJConst.COMBO_WIDTH_3
                    .getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // An empty item is offered first, ahead of the codes.
            mokknrcdConComboBox.setDisplayFirstEmptyItem(true);
            // Mapped to the mokknrcd field of the search request in the same way as the spinner.
            mokknrcdConComboBox.setMappingPropertyName("mokknrcd");
            mokknrcdConComboBox.setName(getMokknrcdConItemLabel().getText());
            // Only CODE_MOKKNR codes whose cdkan01 matches MOKKNRKN_MOCOD pass the filter and are
            // listed.
            mokknrcdConComboBox.setCodeCategory(KubunHojin.CODE_MOKKNR,
                    new Filter<Code>() {
                        @Override
                        public boolean accept(Code obj) {
                            return KubunHojin.MOKKNRKN_MOCOD
                                    .valueEquals(obj.getCdkan01());
                        }
                    });
        }
        return mokknrcdConComboBox;
    }

    /**
     * 作成ボタンを返します
     * 
     * @return 作成ボタン
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.setLocation(new Point(HJConst.CREATEBUTTON_X
                    .getIntValue(), HJConst.CREATEBUTTON_NOSPLIT_Y
                    .getIntValue()));
            createButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // DialogType.NEW makes createButtonAction clear the screen first.
                    // commitButtonAction passes CONTINUE instead, so the just-extended result list
                    // is kept.
                    createButtonAction(DialogType.NEW);
                }
            });
        }
        return createButton;
    }

    /**
     * 条件クリアボタンを返します
     * 
     * @return 条件クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X
                    .getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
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
     * 抽出ボタンを返します
     * 
     * @return 抽出ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(HJConst.CONBUTTON_X
                    .getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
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
     * 対象パネルを返します
     * 
     * @return 対象パネル
     */
    protected CPanel getTaisyPanel() {
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            taisyPanel.add(getMoktkiBaseInfoBorderPanel());
            taisyPanel.add(getMoktkiInfoBorderPanel());
            // The commit and update buttons share one position. setOperationType makes only one of
            // them visible at a time.
            taisyPanel.add(getCommitButton());
            taisyPanel.add(getUpdateButton());
        }
        return taisyPanel;
    }

    /**
     * 目的区分情報（基本情報）パネルを返します
     * 
     * @return 目的区分情報（基本情報）パネル
     */
    protected CPanel getMoktkiBaseInfoBorderPanel() {
        if (moktkiBaseInfoBorderPanel == null) {
            moktkiBaseInfoBorderPanel = new CPanel();
            moktkiBaseInfoBorderPanel.setBounds(new Rectangle(9, 6,
                    HJConst.PANEL_WIDTH.getIntValue(), 45));
            moktkiBaseInfoBorderPanel
                    .setTitleLetterMessage("hojnmktu.ptitle.moktkibaseinfo");
            moktkiBaseInfoBorderPanel.add(getKaikenenItemLabel());
            moktkiBaseInfoBorderPanel.add(getKaikenenLabel());
            moktkiBaseInfoBorderPanel.add(getMokknrcdItemLabel());
            moktkiBaseInfoBorderPanel.add(getMokknrcdLabel());
        }
        return moktkiBaseInfoBorderPanel;
    }

    /**
     * 開催年度のラベルを返します
     * 
     * @return 開催年度のラベル
     */
    protected CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setLocation(new Point(6, 15));
            kaikenenItemLabel.setMessage("hojnmktu.ilabel.kaikenen");
        }
        return kaikenenItemLabel;
    }

    /**
     * 開催年度を返します
     * 
     * @return 開催年度
     */
    protected CLabel getKaikenenLabel() {
        if (kaikenenLabel == null) {
            kaikenenLabel = new CLabel();
            kaikenenLabel.setBounds(new Rectangle(93, 15, HJConst.TEXT_ZEN_WIDTH_10
                    .getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return kaikenenLabel;
    }

    /**
     * 目的コードのラベルを返します
     * 
     * @return 目的コードのラベル
     */
    protected CItemLabel getMokknrcdItemLabel() {
        if (mokknrcdItemLabel == null) {
            mokknrcdItemLabel = new CItemLabel();
            mokknrcdItemLabel.setLocation(new Point(315, 15));
            mokknrcdItemLabel.setMessage("hojnmktu.ilabel.mokknrcd");
        }
        return mokknrcdItemLabel;
    }

    /**
     * 目的コードを返します
     * 
     * @return 目的コード
     */
    protected CLabel getMokknrcdLabel() {
        if (mokknrcdLabel == null) {
            mokknrcdLabel = new CLabel();
            mokknrcdLabel.setBounds(new Rectangle(402, 15, HJConst.TEXT_ZEN_WIDTH_10
                    .getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return mokknrcdLabel;
    }

    /**
     * 目的細区分情報パネルを返します
     * 
     * @return 目的細区分情報パネル
     */
    protected CPanel getMoktkiInfoBorderPanel() {
        if (moktkiInfoBorderPanel == null) {
            moktkiInfoBorderPanel = new CPanel();
            moktkiInfoBorderPanel.setBounds(new Rectangle(9, 53, HJConst.PANEL_WIDTH
                    .getIntValue(), 296));
            moktkiInfoBorderPanel.setTitleLetterMessage("hojnmktu.ptitle.moktkiinfo");
            moktkiInfoBorderPanel.add(getCreateMoktkiButton());
            moktkiInfoBorderPanel.add(getMoktkiInfoListTableScrollPane());
        }
        return moktkiInfoBorderPanel;
    }

    /**
     * 目的細区分の作成ボタンを返します
     * 
     * @return 目的細区分の作成ボタン
     */
    protected CButton getCreateMoktkiButton() {
        if (createMoktkiButton == null) {
            createMoktkiButton = new CButton();
            createMoktkiButton.setLocation(new Point(768, 15));
            createMoktkiButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createMoktkiButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    createMoktkiButtonAction();
                }
            });
        }
        return createMoktkiButton;
    }

    /**
     * 目的細区分一覧テーブルのスクロールペインを返します
     * 
     * @return 目的細区分一覧テーブルのスクロールペイン
     */
    protected CTableScrollPane getMoktkiInfoListTableScrollPane() {
        if (moktkiInfoListTableScrollPane == null) {
            moktkiInfoListTableScrollPane = new CTableScrollPane();
            moktkiInfoListTableScrollPane.setBounds(new Rectangle(6, 45, 912, 234));
            moktkiInfoListTableScrollPane
                    .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            moktkiInfoListTableScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            moktkiInfoListTableScrollPane.setViewportView(getMoktkiInfoListTable());
        }
        return moktkiInfoListTableScrollPane;
    }

    /**
     * 目的細区分一覧テーブルを返します
     * 
     * @return 目的細区分一覧テーブル
     */
    protected CListTable<HojnMktuMocodResponse> getMoktkiInfoListTable() {
        if (moktkiInfoListTable == null) {
            moktkiInfoListTable = new CListTable<HojnMktuMocodResponse>();
            moktkiInfoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            moktkiInfoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            moktkiInfoListTable.setAutoResizeColumnWidth(false);
            // Sorting is switched off for the detail rows.
            moktkiInfoListTable.setSortable(false);
            // Column reordering is disabled, which keeps the checkbox at view column 0, where
            // getValueAt(row, CHECKBOX_COLUMN) reads it.
            moktkiInfoListTable.getTableHeader().setReorderingAllowed(false);
            moktkiInfoListTable.setTableHeaderHeight(21);
            moktkiInfoListTable.setRowHeight(21);
            // The listener added through addListDClickListener opens the edit dialog for the
            // chosen view row.
            moktkiInfoListTable.addListDClickListener(new CListSelectedListener() {
                @Override
                public void selected(CListSelectedEvent e) {
                    moktkiInfoListTableAction(e.getViewIndex());
                }
            });
            // Columns are defined after the table settings. clear also calls
            // initializeMoktkiInfoListTable to empty the table and rebuild the columns.
            initializeMoktkiInfoListTable();
        }
        return moktkiInfoListTable;
    }

    /**
     * 登録ボタンを返します
     * 
     * @return 登録ボタン
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            // Same position as the update button.
            commitButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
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
     * 更新ボタンを返します
     * 
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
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
     * 抽出結果パネルを返します。
     * 
     * @return 抽出結果パネル
     */
    protected CPanel getMokknrInfoListPanel() {
        if (mokknrInfoListPanel == null) {
            mokknrInfoListPanel = new CPanel();
            mokknrInfoListPanel.setLayout(new BorderLayout());
            mokknrInfoListPanel.add(getSearchListHeaderComPanel(),
                    BorderLayout.NORTH);
            mokknrInfoListPanel.add(getMokknrInfoListTableScrollPane(),
                    BorderLayout.CENTER);
        }
        return mokknrInfoListPanel;
    }

    /**
     * SearchListHeaderComPanelを返します
     * 
     * @return SearchListHeaderComPanel
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // The header panel receives this panel together with the split pane and the result
            // table. updateControls is called on it after each change of list or selection so that
            // it can refresh.
            searchListHeaderComPanel = new SearchListHeaderComPanel(
                    this, getMainSplitPane(), getMokknrInfoListTable());
            searchListHeaderComPanel.setBorder(BorderFactory
                    .createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    /**
     * 抽出結果テーブルのスクロールペインを返します
     * 
     * @return 抽出結果テーブルのスクロールペイン
     */
    protected CTableScrollPane getMokknrInfoListTableScrollPane() {
        if (mokknrInfoListTableScrollPane == null) {
            mokknrInfoListTableScrollPane = new CTableScrollPane();
            mokknrInfoListTableScrollPane.setBorder(BorderFactory
                    .createEmptyBorder(0, 0, 0, 0));
            mokknrInfoListTableScrollPane
                    .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            mokknrInfoListTableScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            mokknrInfoListTableScrollPane.setViewportView(getMokknrInfoListTable());
        }
        return mokknrInfoListTableScrollPane;
    }

    /**
     * 抽出結果テーブルを返します
     * 
     * @return 抽出結果テーブル
     */
    protected CListTable<HMocod> getMokknrInfoListTable() {
        if (mokknrInfoListTable == null) {
            mokknrInfoListTable = new CListTable<HMocod>();
            mokknrInfoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            mokknrInfoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            mokknrInfoListTable.setMinimumSize(new Dimension(668, 90));
            mokknrInfoListTable.setAutoResizeColumnWidth(false);
            // Columns are added before the listeners. clear reuses initializeMokknrInfoListTable
            // to rebuild them with no data.
            initializeMokknrInfoListTable();
            // A change of selection goes through searchListTableAction, which can refuse the move
            // and restore the old row when edits are unsaved.
            mokknrInfoListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                @Override
                public void selectedChange(CListSelectedEvent e) {
                    searchListTableAction(e.getViewIndex());
                }
            });
            // Header clicks record the current selection before anything else happens to the
            // table.
            mokknrInfoListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                @Override
                public void tableHeaderClick(MouseEvent e) {
                    searchListTableHeaderAction(e);
                }
            });
        }
        return mokknrInfoListTable;
    }

    /**
     * 対象チェックボックスを返します
     * 
     * @param row
     *            行
     * @return 対象チェックボックス
     */
    protected CCheckBox getTaisyoCheckBox(int row) {
        // A fresh checkbox is made for each call, sized 29 by 21 to match the 21-pixel row height
        // set on the detail table.
        CCheckBox checkBox = new CCheckBox();
        checkBox.setPreferredSize(new Dimension(29, 21));
        checkBox.setHorizontalAlignment(SwingConstants.CENTER);
        return checkBox;
    }

    /**
     * 目的用件一覧を返します
     * 
     * @return 目的用件一覧
     */
    public List<HMocod> getHmocodList() {
        return hmocodList;
    }

    /**
     * 目的用件一覧を設定します
     * 
     * @param hmocodList
     *            目的用件一覧
     */
    public void setHmocodList(List<HMocod> hmocodList) {
        // adjust checks the list against the search limit. When it returns false, a warning
        // carrying getFindMaxCount is added, and the list is still stored and shown.
        if (!findResultLimitter.adjust(hmocodList)) {
            addWarnMessage(null, "hojnmktu.excess.error.message", findResultLimitter.getFindMaxCount());
        }
        this.hmocodList = hmocodList;
        // The same list object is both stored and handed to the table.
        getMokknrInfoListTable().setDataList(hmocodList);
        // The table has just received new data with no selection, so the remembered row is reset
        // to -1, which means none for searchListTableAction's fallback.
        setBeforeSelectedRow(-1);
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 選択行の変更前行番号を返します
     * 
     * @return 選択行の変更前行番号
     */
    public int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    /**
     * 選択行の変更前行番号を設定します
     * 
     * @param beforeSelectedRow
     *            選択行の変更前行番号
     */
    public void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 操作種別を返します
     * 
     * @return 操作種別
     */
    public OperationType getOperationType() {
        return operationType;
    }

    /**
     * 操作種別を設定します
     * 
     * @param operationType
     *            操作種別
     */
    public void setOperationType(OperationType operationType) {
        this.operationType = operationType;
        // INSERT shows only the commit button and UPDATE only the update button. Any other value,
        // including null, sets the field but leaves button visibility as it was.
        if (operationType == OperationType.INSERT) {
            getCommitButton().setVisible(true);
            getUpdateButton().setVisible(false);
        } else if (operationType == OperationType.UPDATE) {
            getCommitButton().setVisible(false);
            getUpdateButton().setVisible(true);
        }
    }

    /**
     * 操作対象の目的用件を返します
     * 
     * @return 操作対象の目的用件
     */
    public HMocod getEditHMocod() {
        return editHMocod;
    }

    /**
     * 操作対象の目的用件を設定します
     * 
     * @param editHMocod
     *            操作対象の目的用件
     */
    public void setEditHMocod(HMocod editHMocod) {
        // The argument's kaikenen and mokknrcd are read at once, so null must not be passed; the
        // other methods clear the field by assigning editHMocod directly.
        this.editHMocod = editHMocod;
        // kaikenen is shown as a formatted year in the era from HJUnprpUtil.getUnyou().
        getKaikenenLabel().setText(HJDateUtil.convertNendoToFormattedString(
                editHMocod.getKaikenen(),
                ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou())));
        // Shows the R name that CodeUtil finds for mokknrcd in CODE_MOKKNR.
        getMokknrcdLabel().setText(
                CodeUtil.getCodnamR(KubunHojin.CODE_MOKKNR,
                        editHMocod.getMokknrcd()));
        // Detail rows are fetched from the service for this kaikenen and mokknrcd each time an
        // entry is selected or created, so the table always starts from stored data.
        HojnMktuRequest request = new HojnMktuRequest();
        request.setKaikenen(editHMocod.getKaikenen());
        request.setMokknrcd(editHMocod.getMokknrcd());
        List<HojnMktuMocodResponse> mocodResponseList = getHojnMktuAppService()
                .findHojnMktuMocodResponseList(request);
        getMoktkiInfoListTable().setDataList(mocodResponseList);
        // Must follow setDataList because it reads each loaded row and its checkbox. An empty list
        // leaves nothing to change.
        changeEnabledAllRows();
        // Two snapshots are taken right after loading and before any edit. The list checker covers
        // the whole list for isChanged, and the per-row map covers rows with a rowid for isChange.
        listChecker.setBeforeBeanList(mocodResponseList);
        createInitMocodResponseMap(mocodResponseList);
        // The editing tab is enabled and brought forward, and the header panel is told that a row
        // of the table is now being shown.
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
    }

    protected HojnMktuAppService getHojnMktuAppService() {
        // The service is looked up from the registry on every call rather than kept in a field.
        return (HojnMktuAppService) ApplicationServiceRegistry.getServiceObject(HojnMktuAppService.class);
    }

    /**
     * メニューバーの表示処理を行います
     */
    protected void menuAction() {
        // Deleting the whole entry is offered only on the editing tab, in UPDATE mode, and when
        // hasUndeletable finds no detail row with countMocod above 0. One row with countMocod 2,
        // for example, keeps the item disabled.
        if (getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel())
                && getOperationType() == OperationType.UPDATE
                && !hasUndeletable()) {
            getDeleteMenuItem().setEnabled(true);
        } else {
            getDeleteMenuItem().setEnabled(false);
        }
    }

    /**
     * 削除メニューの処理を行います
     */
    protected void deleteMenuItemAction() {
        // In Swing, OK_OPTION and YES_OPTION share the value 0, so the check below continues only
        // when Yes is chosen; No or closing the dialog returns.
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("hojnmktu.delete.dialog.message"), MessageManager
                .getMessage("hojnmktu.delete.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        // 削除処理
        if (!getHojnMktuAppService().deleteAllMocod(
                getEditHMocod().getKaikenen(), getEditHMocod().getMokknrcd())) {
            // When deleteAllMocod returns false, messages are cleared and the exclusive error
            // dialog is shown, and no table or field is changed.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }
        JOptionPane.showMessageDialog(this, MessageManager
                .getMessage("hojnmktu.delete.dialog.result.message"),
                MessageManager.getMessage("hojnmktu.delete.dialog.result.title"),
                JOptionPane.INFORMATION_MESSAGE);
        getMessageViewer().clear();
        // The deleted row's index is kept to choose the next entry to show after it is removed
        // from the table.
        int selectedRow = getMokknrInfoListTable().getSelectedRow();
        getMokknrInfoListTable().removeViewData(selectedRow);
        // The edited entry is dropped at once, so isChanged reports nothing pending during the
        // reselection below.
        editHMocod = null;
        // When getHmocodList is empty, the editing tab is closed and setHmocodList with a new
        // empty list resets the table and header. Otherwise the same index is shown, or the one
        // before it when the deleted row was last. For example, with 2 entries left after deleting
        // row 2, 2 >= 2, so row 1 is selected.
        if (getHmocodList().size() == 0) {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            setHmocodList(new ArrayList<HMocod>());
        } else {
            if (selectedRow >= getHmocodList().size()) {
                searchListTableAction(selectedRow - 1);
            } else {
                searchListTableAction(selectedRow);
            }
        }
    }

    /**
     * 作成ボタン押下時処理を行います
     */
    protected void createButtonAction(DialogType dialogType) {
        // 作成ダイアログ表示
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // The dialog is made modal before setVisible, so setVisible blocks here until the user
        // closes it and its cancel flag can then be read.
        HojnMktuNewDialog newDialog = new HojnMktuNewDialog(
                parentFrame);
        newDialog.setLocationRelativeTo(this);
        newDialog.toFront();
        newDialog.setModal(true);
        newDialog.setVisible(true);
        // ダイアログのOK押下時
        if (!newDialog.isCancelFlg()) {
            // クリア処理
            if (dialogType.equals(DialogType.NEW)) {
                // NEW clears the screen first. CONTINUE, reached right after a commit, keeps the
                // result list that the commit just extended.
                this.clear();
            }
            // 対象タブを有効化
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
            // Set before setEditHMocod, so the commit button, not the update button, is visible
            // when the tab opens.
            setOperationType(OperationType.INSERT);
            // A fresh HMocod holding only the dialog's kaikenen and mokknrcd becomes the edited
            // entry; setEditHMocod then loads whatever detail rows the service returns for that
            // pair.
            HMocod hmocod = new HMocod();
            hmocod.setKaikenen(newDialog.getKaikenen());
            hmocod.setMokknrcd(newDialog.getMokknrcd());
            setEditHMocod(hmocod);
        } else {
            // On cancel the editing tab is closed, including when this was reached from
            // commitButtonAction's continue option.
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * クリアボタン押下時処理を行います
     */
    protected void clearButtonAction() {
        this.clear();
    }

    /**
     * 抽出ボタン押下時処理を行います
     */
    protected void findButtonAction() {
        getMessageViewer().clear();
        HojnMktuRequest request = new HojnMktuRequest();
        // Condition inputs are copied into the request by mapping property name: the spinner
        // carries kaikenen and the combo box carries mokknrcd.
        SwingUtil.mappingComponentsToRequest(request,
                new Component[] { getConditionPanel() });
        // The limiter puts its count into the request before the search runs.
        findResultLimitter.setCount(request);
        // The edited entry is dropped before the result list is replaced.
        editHMocod = null;
        setHmocodList(getHojnMktuAppService().findMokknrList(request));
        // Zero results shows the no-result dialog. Exactly one result is opened straight away
        // through selectMocodAt. With two or more, the editing tab is disabled until the user
        // picks a row.
        if (getHmocodList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        } else if (getHmocodList().size() == 1) {
            selectMocodAt(0);
            getSearchListHeaderComPanel().updateControls();
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    /**
     * 目的細区分の作成ボタン押下時処理を行います
     */
    protected void createMoktkiButtonAction() {
        // 目的細区分作成ダイアログ表示
        Frame parentFrame = SwingUtil.getParentFrame(this);
        HojnMktuMoktkiDialog dialog = new HojnMktuMoktkiDialog(
                parentFrame);
        // The dialog starts in INSERT mode with an empty response to fill and is given the table's
        // current data list.
        dialog.setOperationType(OperationType.INSERT);
        dialog.setResponse(new HojnMktuMocodResponse());
        dialog.setResponseList(getMoktkiInfoListTable().getDataList());
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        // ダイアログのOK押下時
        if (!dialog.isCancelFlg()) {
            HojnMktuMocodResponse response = dialog.getResponse();
            // Stamped with the edited kaikenen, so changeEnabledRow, the name column,
            // isInputedTable and mappingToUpdateRequest treat the new row as one of the edited
            // kaikenen.
            response.setKaikenen(getEditHMocod().getKaikenen());
            getMoktkiInfoListTable().addData(response);
            // The appended row is the last one. With 4 rows, for example, lastRow is 3 and that
            // row is selected.
            int lastRow = getMoktkiInfoListTable().getRowCount() - 1;
            getMoktkiInfoListTable().setRowSelectionInterval(lastRow, lastRow);
        }
    }

    /**
     * 目的細区分一覧テーブルの選択時処理を行います
     * 
     * @param viewIndex
     *            選択行
     */
    protected void moktkiInfoListTableAction(int viewIndex) {
        // 目的細区分更新ダイアログ表示
        Frame parentFrame = SwingUtil.getParentFrame(this);
        HojnMktuMoktkiDialog dialog = new HojnMktuMoktkiDialog(
                parentFrame);
        // The view row's data object is handed to the dialog in UPDATE mode.
        dialog.setOperationType(OperationType.UPDATE);
        dialog.setResponse(getMoktkiInfoListTable().getViewData(viewIndex));
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        // ダイアログのOK押下時
        if (!dialog.isCancelFlg()) {
            // The kaikenen is set on the response the dialog returns before the row is redrawn.
            dialog.getResponse().setKaikenen(getEditHMocod().getKaikenen());
            // Cells and checkboxes are addressed by model index, so the clicked view index is
            // converted first.
            int row = getMoktkiInfoListTable().modelIndex(viewIndex);
            // COLSIZE_MOKTKICD has 6 entries, so columns 1 to 5 are repainted and column 0, the
            // checkbox, is skipped.
            for (int column = 1; column < COLSIZE_MOKTKICD.length; column++) {
                getMoktkiInfoListTable().showCell(row, column);
            }
            // The checkbox's enabled state depends on the row's kaikenen, which was just set, so
            // it is recomputed.
            changeEnabledRow(row);
        }
    }

    /**
     * 登録ボタン押下時処理を行います
     */
    protected void commitButtonAction() {
        // 入力チェック
        if (!verify(getMessageViewer())) {
            // verify fails when no detail row would be kept for the edited kaikenen. The error
            // dialog then presents the message that verify added.
            SwingUtil.showErrorInfoDialog(getTaisyPanel());
            return;
        }
        // 登録確認ダイアログ
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("hojnmktu.commit.dialog.message"),
                MessageManager.getMessage("hojnmktu.commit.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        // 登録処理
        HojnMktuUpdateRequest updateRequest = new HojnMktuUpdateRequest();
        // mappingToUpdateRequest splits the detail rows into create, update and delete lists. A
        // false result from update shows the exclusive error and leaves the screen as it was.
        mappingToUpdateRequest(updateRequest);
        if (!getHojnMktuAppService().update(updateRequest)) {
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }
        // 一覧更新
        getHmocodList().add(getEditHMocod());
        // The new entry has been appended to the search list, and setting the list again redraws
        // the table, resets beforeSelectedRow to -1 and repeats the limiter check.
        setHmocodList(getHmocodList());
        getMessageViewer().clear();
        // editHMocod is cleared, so isChanged reports nothing pending until another entry is
        // opened.
        editHMocod = null;
        Object[] option = { MessageManager
                .getMessage("hojnmktu.button.agree"), MessageManager
                .getMessage("hojnmktu.commit.dialog.next.message") };
        result = JOptionPane.showOptionDialog(this, MessageManager
                .getMessage("hojnmktu.commit.dialog.result.message"),
                MessageManager.getMessage("hojnmktu.commit.dialog.result.title"),
                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
                null, option, option[0]);
        // showOptionDialog returns the index of the chosen button. Index 1, the second button,
        // equals NO_OPTION and starts another create with CONTINUE. Index 0, or -1 when the dialog
        // is closed, returns to the condition tab.
        if (result == JOptionPane.NO_OPTION) {
            createButtonAction(DialogType.CONTINUE);
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * 更新ボタン押下時処理を行います
     */
    protected void updateButtonAction() {
        // 入力チェック
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getTaisyPanel());
            return;
        }
        // 更新確認ダイアログ
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("hojnmktu.update.dialog.message"),
                MessageManager.getMessage("hojnmktu.update.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        // 更新処理
        HojnMktuUpdateRequest updateRequest = new HojnMktuUpdateRequest();
        mappingToUpdateRequest(updateRequest);
        if (!getHojnMktuAppService().update(updateRequest)) {
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }
        int selectedRow = getMokknrInfoListTable().getSelectedRow();
        // Reselecting the same row checks again that the entry exists and reloads its detail rows,
        // so the table and snapshots match what was saved. If the entry is gone, selectMocodAt has
        // already removed it and moved on, and nothing more is done here.
        if (!selectMocodAt(selectedRow)) {
            return;
        }
        int nextRow = selectedRow + 1;
        // On the last row only the result message is shown. For example, with 5 rows and row 4
        // selected, nextRow is 5, and 5 >= 5.
        if (nextRow >= getMokknrInfoListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this, MessageManager
                    .getMessage("hojnmktu.update.dialog.result.message"),
                    MessageManager
                            .getMessage("hojnmktu.update.dialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        Object[] option = { MessageManager
                .getMessage("hojnmktu.button.agree"), MessageManager
                .getMessage("hojnmktu.update.dialog.next.message") };
        result = JOptionPane.showOptionDialog(this, MessageManager
                .getMessage("hojnmktu.update.dialog.result.message"),
                MessageManager.getMessage("hojnmktu.update.dialog.result.title"),
                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
                null, option, option[0]);
        // The second button (index 1, NO_OPTION) moves to the next row directly through
        // selectMocodAt, without canMoveNext, since the data was just saved and reloaded.
        if (result == JOptionPane.NO_OPTION) {
            selectMocodAt(nextRow);
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * サーチリストテーブルの選択時処理を行います
     * 
     * @param viewIndex
     *            選択行
     */
    protected void searchListTableAction(int viewIndex) {
        // canMoveNext asks the user to confirm leaving when isChanged reports edits. When the user
        // refuses, the old selection is put back.
        if (canMoveNext()) {
            getMessageViewer().clear();
            selectMocodAt(viewIndex);
        } else {
            // beforeSelectedRow of -1 means nothing was selected before, so the new selection is
            // removed and focus goes to the first component instead.
            if (getBeforeSelectedRow() >= 0) {
                getMokknrInfoListTable().setCListRowSelectionInterval(
                        getBeforeSelectedRow());
            } else {
                getMokknrInfoListTable().removeRowSelectionInterval(viewIndex,
                        viewIndex);
                SwingUtil.focusFirstComponent(this);
            }
        }
        // Runs on both paths so that the header panel reflects the selection actually left in
        // place.
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * サーチリストテーブルのヘッダ押下時処理を行います
     * 
     * @param e
     *            マウスイベント
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        // The row selected at the moment a header is clicked becomes beforeSelectedRow, so a later
        // refused move in searchListTableAction returns to it. getSelectedRow gives -1 when
        // nothing is selected, and then the header panel is not updated.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        setBeforeSelectedRow(rowIndex);
        if (rowIndex >= 0) {
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * Empties both tables by rebuilding their columns. It also drops the edited entry and both
     * snapshots, disables the editing tab and clears messages before the inherited clear runs.
     */
    @Override
    public void clear() {
        // 目的区分一覧のクリア
        initializeMokknrInfoListTable();
        // 目的細区分一覧のクリア
        initializeMoktkiInfoListTable();
        // 一覧変更チェッカーのクリア
        listChecker = BeanListStateChangedChecker.getNull();
        // 操作対象の目的用件のクリア
        editHMocod = null;
        // 操作対象の目的細区分一覧の初期値マップのクリア
        initMocodResponseMap = null;
        // 対象タブの無効化
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        // メッセージのクリア
        getMessageViewer().clear();
        // The inherited clear runs last, after this panel's own state has been reset.
        super.clear();
    }

    /**
     * A new menu and bar are built on each call, and each holds the single delete item.
     * menuSelected evaluates that item again through menuAction every time the menu opens.
     */
    public JMenuBar getMenuBar() {
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("hojnmktu.menubar.edit"));
        menu.add(getDeleteMenuItem());
        menu.addMenuListener(new MenuListener() {
            @Override
            public void menuSelected(MenuEvent e) {
                menuAction();
            }

            @Override
            public void menuDeselected(MenuEvent e) {
                // なにもしない
            }

            @Override
            public void menuCanceled(MenuEvent e) {
                // なにもしない
            }
        });
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(menu);
        return menuBar;
    }

    @Override
    public boolean isChanged() {
        // Nothing counts as changed without an edited entry. Otherwise any ticked checkbox counts
        // as a change. When none is ticked, the list checker compares the current data list with
        // the list loaded in setEditHMocod.
        if (editHMocod == null) {
            return false;
        }
        for (int row = 0; row < getMoktkiInfoListTable().getRowCount(); row++) {
            CCheckBox checkBox = (CCheckBox) getMoktkiInfoListTable()
                    .getValueAt(row, CHECKBOX_COLUMN);
            if (checkBox.isSelected()) {
                return true;
            }
        }
        return listChecker.isChanged(getMoktkiInfoListTable().getDataList());
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Messages are cleared first. isInputedTable must then find at least one unticked row of
        // the edited kaikenen; otherwise a required-input error naming the detail panel title is
        // added on the detail table.
        getMessageViewer().clear();
        if (!isInputedTable()) {
            MessageUtil.addErrorMessage(getMessageViewer(),
                    getMoktkiInfoListTable(), "input.required.message",
                    new Object[] { MessageManager
                            .getMessage("hojnmktu.ptitle.moktkiinfo") });
            return false;
        }
        return true;
    }

    /**
     * One-based position of the selected result row. With nothing selected, getSelectedRow is -1,
     * which gives 0.
     */
    @Override
    public Integer getCurrentNo() {
        return getMokknrInfoListTable().getSelectedRow() + 1;
    }

    @Override
    public Integer getTotalNo() {
        // The total is the size of hmocodList, not the table's row count.
        return getHmocodList().size();
    }

    /**
     * next and previous step one row from the current selection and go through
     * searchListTableAction, so unsaved changes are checked before moving.
     */
    @Override
    public void next() {
        searchListTableAction(getMokknrInfoListTable().getSelectedRow() + 1);
    }

    @Override
    public void previous() {
        searchListTableAction(getMokknrInfoListTable().getSelectedRow() - 1);
    }

    /**
     * 表示元号区分を取得します
     * 
     * @return 表示元号区分
     */
    protected DateUtil.EraType getEraType() {
        // Reads a string from the user environment with getString under KubunCommon.UNYOU_KINOU
        // and maps it through KubunCommonCategory.UNYOU to an era. The detail table's name column
        // formats years in this era.
        String mangrKn = UserManager.get().getEnv()
                .getString(KubunCommon.UNYOU_KINOU, "unyou");
        return ExtendDateUtil.getEraFromUnprp(KubunCommonCategory.UNYOU
                .getKubun(mangrKn));
    }

    /**
     * すべて行の状態を変更します
     */
    protected void changeEnabledAllRows() {
        // Runs over model indices 0 to getRowCount()-1 and applies changeEnabledRow to each. An
        // empty table leaves the loop without work.
        for (int i = 0; i < getMoktkiInfoListTable().getRowCount(); i++) {
            changeEnabledRow(i);
        }
    }

    /**
     * 行の状態を変更します
     * 
     * @param modelIndex
     *            行
     */
    protected void changeEnabledRow(int modelIndex) {
        // A row's checkbox stays usable only when countMocod is null or 0 and the row's kaikenen
        // equals the edited one. For example, countMocod 3 disables it, and so does countMocod 0
        // with a different kaikenen. Both tests are combined with &=.
        boolean enabled = true;
        HojnMktuMocodResponse data = getMoktkiInfoListTable().getData(modelIndex);
        // 目的コードの使用件数が0以外
        enabled &= (data.getCountMocod() == null || data.getCountMocod() == 0);
        // 開催年度が選択項目と異なる
        enabled &= getEditHMocod().getKaikenen().equals(data.getKaikenen());
        // チェックボックスの使用可否変更
        CCheckBox checkBox = (CCheckBox) getMoktkiInfoListTable().getValueAt(
                modelIndex, CHECKBOX_COLUMN);
        // The checkbox is looked up by model index and column 0 and enabled or disabled according
        // to the combined result.
        checkBox.setEnabled(enabled);
    }

    /**
     * 目的細区分一覧テーブルの初期化を行います
     */
    protected void initializeMoktkiInfoListTable() {
        // clearAll drops the old columns before they are added again, so this can run both when
        // the table is built and from clear.
        getMoktkiInfoListTable().clearAll();
        // The checkbox column is added first, which is what CHECKBOX_COLUMN 0 relies on. Each
        // checkbox comes from getTaisyoCheckBox.
        getMoktkiInfoListTable().addItem(
                "hojnmktu.columnhead.delete",
                new SelectCheckBoxOperator<HojnMktuMocodResponse>() {
                    @Override
                    protected CCheckBox createCheckBox(int row) {
                        return getTaisyoCheckBox(row);
                    }
                });
        getMoktkiInfoListTable().addItem("hojnmktu.columnhead.moktkicd",
                "moktkicd");
        getMoktkiInfoListTable().addItem("hojnmktu.columnhead.moknamc",
                new DefaultPropertyOperator<HojnMktuMocodResponse>("moknamC") {
                    @Override
                    public Object getProperty(HojnMktuMocodResponse data) {
                        // When a row's kaikenen differs from the edited one, DateUtil.getDate
                        // builds day 1 of month 4 in that kaikenen. The date is formatted as a
                        // year in getEraType's era and placed in the bracket message before the
                        // name. Rows of the edited kaikenen show only the plain moknamC value.
                        StringBuilder name = new StringBuilder();
                        if (!getEditHMocod().getKaikenen().equals(
                                data.getKaikenen())) {
                            Date date = DateUtil
                                    .getDate(data.getKaikenen(),
                                            4, 1);
                            name.append(MessageManager
                                    .getMessage(
                                            "hojnmktu.label.bracket",
                                            DateUtil
                                                    .convertDateToYearString(
                                                            date,
                                                            getEraType())));
                        }
                        name.append(super.getProperty(data));
                        return name.toString();
                    }
                });
        getMoktkiInfoListTable().addItem("hojnmktu.columnhead.moknamr",
                "moknamR");
        getMoktkiInfoListTable().addItem("hojnmktu.columnhead.moknamk",
                "moknamK");
        getMoktkiInfoListTable().addItem("hojnmktu.columnhead.moktkrmk",
                "moktkrmk");
        // Six widths for the six columns added above.
        getMoktkiInfoListTable().setColumnWidth(COLSIZE_MOKTKICD);
    }

    /**
     * 目的区分一覧テーブルの初期化を行います
     */
    protected void initializeMokknrInfoListTable() {
        getMokknrInfoListTable().clearAll();
        // kaikenen is shown through NendoPropertyOperator in the era from HJUnprpUtil.getUnyou(),
        // the same era used for the edit tab's label.
        getMokknrInfoListTable().addItem(
                "hojnmktu.columnhead.kaikenen",
                (ItemPropertyOperator) new NendoPropertyOperator("kaikenen", ExtendDateUtil
                        .getEraFromUnprp(HJUnprpUtil.getUnyou())));
        getMokknrInfoListTable().addItem("hojnmktu.columnhead.mokknrcd",
                "mokknrcd");
        // The three code columns all read mokknrcd and show its C, R and K names from CODE_MOKKNR.
        getMokknrInfoListTable().addCodeItem("hojnmktu.columnhead.codnamc",
                "mokknrcd", KubunHojin.CODE_MOKKNR, CodeDisplayType.CODNAM_C);
        getMokknrInfoListTable().addCodeItem("hojnmktu.columnhead.codnamr",
                "mokknrcd", KubunHojin.CODE_MOKKNR, CodeDisplayType.CODNAM_R);
        getMokknrInfoListTable().addCodeItem("hojnmktu.columnhead.codnamk",
                "mokknrcd", KubunHojin.CODE_MOKKNR, CodeDisplayType.CODNAM_K);
        // Five widths for the five columns added above.
        getMokknrInfoListTable().setColumnWidth(COLSIZE_MOKKNRCD);
    }

    /**
     * 目的細区分情報の初期値のマップを作成します
     * 
     * @param mocodResponseList
     *            目的細区分情報一覧
     */
    protected void createInitMocodResponseMap(
            List<HojnMktuMocodResponse> mocodResponseList) {
        // Rebuilt on every load. Each response is copied into a new bean, so the checker holds a
        // separate object from the one the table shows. The checker is keyed by rowid; HashMap.put
        // keeps only the last entry when two rows share a rowid.
        initMocodResponseMap = new HashMap<String, BeanStateChangedChecker<HojnMktuMocodResponse>>();
        for (HojnMktuMocodResponse response : mocodResponseList) {
            HojnMktuMocodResponse initMocodResponse = new HojnMktuMocodResponse();
            PropertyUtil.copyProperty(initMocodResponse, response);
            BeanStateChangedChecker<HojnMktuMocodResponse> checker = new BeanStateChangedChecker<HojnMktuMocodResponse>();
            checker.setBeforeBean(initMocodResponse);
            initMocodResponseMap.put(initMocodResponse.getRowid(), checker);
        }
    }

    /**
     * 選択行の目的用件を編集対象に設定します
     * 
     * @param viewIndex
     *            選択行
     * @return true＝設定できた。false＝データが存在しない。
     */
    protected boolean selectMocodAt(int viewIndex) {
        // The index is remembered first, so a refused later move can come back here, even when the
        // entry turns out to be missing.
        setBeforeSelectedRow(viewIndex);
        getMokknrInfoListTable().setCListRowSelectionInterval(viewIndex);
        // The clicked view row's HMocod supplies the kaikenen and mokknrcd used for the existence
        // check.
        HMocod selectedHMocod = getMokknrInfoListTable().getViewData(viewIndex);
        Integer kaikenen = selectedHMocod.getKaikenen();
        String mokknrcd = selectedHMocod.getMokknrcd();
        // データ存在確認
        if (!isExist(kaikenen, mokknrcd)) {
            // For a missing entry, the error is shown and the row removed. The neighbour is then
            // tried recursively: the same index, or the one before when the removed row was last.
            // For example, with 2 rows and row 1 missing, 1 >= 1, so row 0 is tried. Recursion
            // stops at an existing row or an empty table, and false is returned either way.
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), HojnMktuPanel.this,
                    MessageManager.getMessage("hojnmktu.msg.nodata"));
            SwingUtil.showErrorInfoDialog(this);
            getMokknrInfoListTable().removeViewData(viewIndex);
            if (getMokknrInfoListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else {
                if (viewIndex >= getMokknrInfoListTable().getRowCount()) {
                    selectMocodAt(viewIndex - 1);
                } else {
                    selectMocodAt(viewIndex);
                }
            }
            return false;
        }
        // setEditHMocod loads the detail rows and opens the tab. UPDATE then shows the update
        // button in place of commit.
        setEditHMocod(selectedHMocod);
        setOperationType(OperationType.UPDATE);
        return true;
    }

    /**
     * 登録・更新用のリクエストにマッピングします
     * 
     * @param request
     *            更新リクエスト
     */
    protected void mappingToUpdateRequest(HojnMktuUpdateRequest request) {
        // Walks the detail rows by index and sorts each one into a list by its checkbox, rowid and
        // kaikenen. The request carries all three lists, each possibly empty.
        List<HMocod> createList = new ArrayList<HMocod>();
        List<HMocod> updateList = new ArrayList<HMocod>();
        List<HMocod> deleteList = new ArrayList<HMocod>();
        for (int i = 0; i < getMoktkiInfoListTable().getRowCount(); i++) {
            CCheckBox checkBox = (CCheckBox) getMoktkiInfoListTable()
                    .getValueAt(i, CHECKBOX_COLUMN);
            // Ticked rows go to the delete list only when they have a rowid. A ticked row without
            // one is left out of all three lists.
            if (checkBox.isSelected()) {
                // 削除リストに追加（Rowidが設定されていないものは除外）
                HMocod deleteHMocod = new HMocod();
                PropertyUtil.copyProperty(deleteHMocod, getMoktkiInfoListTable()
                        .getViewData(i));
                if (StringUtil.notEmpty(deleteHMocod.getRowid())) {
                    // The row is copied into a new HMocod, and the edited entry's mokknrcd is then
                    // set on it.
                    deleteHMocod.setMokknrcd(getEditHMocod().getMokknrcd());
                    deleteList.add(deleteHMocod);
                }
            } else {
                // 登録・更新リストに追加
                HMocod updateHMocod = new HMocod();
                // kaikenen and mokknrcd are first set from the edited entry, and the row's
                // properties are then copied over them by copyProperty.
                updateHMocod.setKaikenen(getEditHMocod().getKaikenen());
                updateHMocod.setMokknrcd(getEditHMocod().getMokknrcd());
                HojnMktuMocodResponse mocodResponse = getMoktkiInfoListTable()
                        .getViewData(i);
                PropertyUtil.copyProperty(updateHMocod, mocodResponse);
                // Without a rowid, the row is created only when its kaikenen equals the edited
                // one. With a rowid, it is updated only when isChange finds it differs from its
                // snapshot. Unticked rows that meet neither test go in no list.
                if (StringUtil.isEmpty(updateHMocod.getRowid())) {
                    // 登録リストに追加（開催年度が一致するもの）
                    if (getEditHMocod().getKaikenen().equals(
                            updateHMocod.getKaikenen())) {
                        createList.add(updateHMocod);
                    }
                } else {
                    // 更新リストに追加（Rowidが設定されているもの）
                    if (isChange(mocodResponse)) {
                        updateList.add(updateHMocod);
                    }
                }
            }
        }
        request.setCreateHMocodList(createList);
        request.setUpdateHMocodList(updateList);
        request.setDeleteHMocodList(deleteList);
    }

    /**
     * 目的細区分一覧の行が変更されているか判定します
     * 
     * @param mocodResponse
     *            画面上に表示されている目的細区分情報のレスポンス
     * @return true＝変更されている。false＝変更なし
     */
    protected boolean isChange(HojnMktuMocodResponse mocodResponse) {
        // Looks up the snapshot that createInitMocodResponseMap stored under the row's rowid and
        // compares the current bean against it. mappingToUpdateRequest calls this only for rows
        // whose rowid is not empty.
        BeanStateChangedChecker<HojnMktuMocodResponse> checker = initMocodResponseMap
                .get(mocodResponse.getRowid());
        return checker.isChanged(mocodResponse);
    }

    /**
     * 目的用件が存在するか判定します
     * 
     * @param kaikenen
     *            開催年度
     * @param mokknrcd
     *            目的コード
     * @return true＝存在する。false＝存在しない
     */
    protected boolean isExist(Integer kaikenen, String mokknrcd) {
        // Reuses findMokknrList with kaikenen and mokknrcd filled in. Any non-empty result counts
        // as existing.
        HojnMktuRequest request = new HojnMktuRequest();
        request.setKaikenen(kaikenen);
        request.setMokknrcd(mokknrcd);
        return getHojnMktuAppService().findMokknrList(request).size() > 0;
    }

    /**
     * 目的細区分一覧に使用件数が1以上の目的細区分があるかを判定します
     * 
     * @return true＝使用件数が1以上の目的細区分がある。false＝ない
     */
    protected boolean hasUndeletable() {
        // Scans the data list and returns true at the first row whose countMocod is above 0. A
        // null countMocod is treated like 0.
        for (HojnMktuMocodResponse checkResponse : getMoktkiInfoListTable()
                .getDataList()) {
            Integer countMocod = checkResponse.getCountMocod();
            if (countMocod != null && countMocod > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 目的細区分一覧に入力されているかを判定します
     * 
     * @return true＝入力されている。false＝ない
     */
    protected boolean isInputedTable() {
        // Looks for a row that would remain after saving: unticked and of the edited kaikenen. An
        // empty table, or one where every row is ticked or belongs to another kaikenen, gives
        // false.
        if (getMoktkiInfoListTable().getRowCount() > 0) {
            for (int i = 0; i < getMoktkiInfoListTable().getRowCount(); i++) {
                CCheckBox checkBox = (CCheckBox) getMoktkiInfoListTable()
                        .getValueAt(i, CHECKBOX_COLUMN);
                HojnMktuMocodResponse data = getMoktkiInfoListTable()
                        .getData(i);
                if (!checkBox.isSelected()
                        && getEditHMocod().getKaikenen().equals(
                                data.getKaikenen())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 別アイテムに移動可能かどうか
     * 
     * @return true＝移動できる、false＝できない
     */
    protected boolean canMoveNext() {
        // The dialog appears only when isChanged reports edits. Any answer other than Yes,
        // including closing the dialog, keeps the user on the current entry.
        if (isChanged()) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager
                    .getMessage("hojnmktu.move.dialog.message"),
                    MessageManager.getMessage("hojnmktu.move.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.OK_OPTION) {
                return false;
            }
        }
        return true;
    }
}
