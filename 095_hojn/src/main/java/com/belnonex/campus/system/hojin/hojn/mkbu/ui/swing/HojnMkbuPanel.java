/*
 * Drives a three-tab Swing screen. The condition tab's year spinner and school-code panel are
 * mapped into a HojnMkbuRequest. The result tab lists the matching HojnMkbuResponse rows beside
 * the code panel for the selected row, and the detail tab shows the mobun tree for one chosen row.
 * Searching fills the list, selecting a row re-queries it and loads its codes, "determine" fixes
 * editResponse and loads the tree, and "update" or the menu's delete sends the tree's changes or
 * removes the data through HojnMkbuAppService. The fields responseList, beforeSelectedRow,
 * editResponse and isExistHMobun carry state between these handlers, and isChanged guards unsaved
 * tree edits before another row is taken.
 */
package com.belnonex.campus.system.hojin.hojn.mkbu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.FindResultLimitterForHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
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
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.YsntkecdComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NendoPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;
import com.belnonex.campus.system.hojin.hojn.mkbu.app.HojnMkbuAppService;
import com.belnonex.campus.system.hojin.hojn.mkbu.bean.HojnMkbuCode;
import com.belnonex.campus.system.hojin.hojn.mkbu.bean.HojnMkbuMobunCommonRequest;
import com.belnonex.campus.system.hojin.hojn.mkbu.bean.HojnMkbuMobunRequest;
import com.belnonex.campus.system.hojin.hojn.mkbu.bean.HojnMkbuMobunResponse;
import com.belnonex.campus.system.hojin.hojn.mkbu.bean.HojnMkbuRequest;
import com.belnonex.campus.system.hojin.hojn.mkbu.bean.HojnMkbuResponse;
import com.belnonex.campus.system.hojin.hojn.mkbu.bean.HojnMkbuUpdateRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * 法人基本マスタ部分のメインパネルです。
 */
public class HojnMkbuPanel extends CPanel implements FunctionMenuBarGettable, StateChangeChecker, StateVerifiable {

    /** シリアルID */
    private static final long serialVersionUID = -4363994793087415218L;

    /** 検索結果一覧の列幅 */
    private static final int[] COLSIZE_YSNTK = {80, 150, 100, 254};

    /** 「削除」メニュー項目 */
    private JMenuItem deleteMenuItem;

    /** 基本画面のタブペーン */
    private CTabbedPane bodyTabbedPane;

    /** 検索条件パネル */
    private CPanel conditionPanel;

    /** 検索条件パネル内の「機関情報」パネル */
    private CPanel mobunInfoConBorderPanel;

    /** 検索条件パネル内の開催年度ラベル */
    private CItemLabel kaikenenConItemLabel;

    /** 検索条件パネル内の開催年度(年度)スピナーパネル */
    private YearSpinnerPanel kaikenenConSpinner;

    /** 検索条件パネル内の年度表示ラベル */
    private CLabel nendoConLabel;

    /** 検索条件パネル内の学校コード */
    private YsntkecdComPanel conYsntkecdComPanel;

    /** 「クリア」ボタン */
    private CButton clearButton;

    /** 「検索」ボタン */
    private CButton findButton;

    /** 検索画面のパネル */
    private CPanel findResultPanel;

    /** 検索画面内の「機関情報」部分のボーダーパネル */
    private CPanel ysntkInfoBorderPanel;

    /** 検索画面内の「機関情報」部分のテーブル */
    private CTableScrollPane ysntkInfoListTableScrollPane;

    /** 検索結果一覧リスト表示テーブル */
    private CListTable<HojnMkbuResponse> ysntkInfoListTable;

    /** 検索画面内の「系統・教科・科目」部分のボーダーパネル */
    private CPanel ystlvInfoBorderPanel;

    /** 系統、教科、科目の部分のテーブル */
    private HojnMkbuYstlvInfoPanel hojnMkbuYstlvInfoPanel;

    /** 系統、教科、科目部分の「決定」ボタン */
    private CButton determineButton;

    /** 機関情報詳細画面のパネル */
    private CPanel taisyPanel;

    /** 機関情報詳細画面内の基本情報部分のボーダーパネル */
    private CPanel baseInfoBorderPanel;

    /** 機関情報詳細画面内の基本情報部分の開催年度項目表示用ラベル */
    private CItemLabel kaikenenItemLabel;

    /** 機関情報詳細画面内の基本情報部分の開催年度表示用ラベル */
    private CLabel kaikenenLabel;

    /** 機関情報詳細画面内の基本情報部分の開催機関コード項目表示用ラベル */
    private CItemLabel kaisyocdItemLabel;

    /** 機関情報詳細画面内の基本情報部分の開催機関コード表示用ラベル */
    private CLabel kaisyocdLabel;

    /** 機関情報詳細画面内の基本情報部分の学校コード項目表示用ラベル */
    private CItemLabel ysntkecdItemLabel;

    /** 機関情報詳細画面内の基本情報部分の学校コード表示用ラベル */
    private CLabel ysntkecdLabel;

    /** 機関情報詳細画面内の学校マスタ状況用部分のボーダーパネル */
    private CPanel moklevelBorderPanel;

    /** 機関情報詳細画面内の教科、科目表示用ラベル */
    private CLabel moklevelLabel;

    /** 機関情報詳細画面内の機関情報系統部分のボーダーパネル */
    private CPanel mobunInfoBorderPanel;

    /** 機関情報系統、機関マスタの部分のツリー */
    private HojnMkbuMobunTreePanel hojnMkbuMobunTreePanel;

    /** 「更新」ボタン */
    private CButton updateButton;

    /** 検索制限 */
    private FindResultLimitter findResultLimitter;

    /** 検索した一覧データ */
    private List<HojnMkbuResponse> responseList = new ArrayList<HojnMkbuResponse>();

    /** 一覧リストの前回選択された行 */
    private int beforeSelectedRow;

    /** 操作対象となるレスポンス */
    private HojnMkbuResponse editResponse;

    /** 機関情報系統データが既存か否かのフラッグ */
    private boolean isExistHMobun;

    /**
     * コンストラクタ
     */
    public HojnMkbuPanel() {
        // Every component is built lazily by its getter; initialize pulls them in through
        // getBodyTabbedPane, so the whole panel tree exists once the constructor returns.
        initialize();
    }

    /**
     * コンポーネントの初期化処理
     */
    @SuppressWarnings("synthetic-access")
    protected void initialize() {
        // パネルサイズ設定
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Adding the tab pane builds all three tabs, including the school-code panel, whose getter
        // already reads the spinner year. The limitter is created only after this, and
        // setResponseList, findButtonAction and isExist dereference findResultLimitter, so none of
        // them may run before initialize has finished.
        add(getBodyTabbedPane());
        // 検索結果制限
        findResultLimitter = new FindResultLimitterForHojin();
        // The ytkkgskn key under KubunCommon.UNYOU_KINOU is optional. When it is absent the
        // school-code panel keeps what its constructor gave it; when present, its string value is
        // passed on as is.
        EnvProperties prp = UserManager.get().getEnv();
        if (prp.hasKey(KubunCommon.UNYOU_KINOU, "ytkkgskn")) {
            /** 環境設定に値がある場合、その値を学校コードパネルに設定する */
            getConYsntkecdComPanel().setYtkkgskn(prp.getString(KubunCommon.UNYOU_KINOU, "ytkkgskn"));
        }
    }

    // ==================================================
    // ここからコンポーネントの実装
    // ==================================================
    /**
     * 学校マスタメニュ－の削除コンポーネント
     * @return deleteMenuItem
     */
    @SuppressWarnings("synthetic-access")
    protected JMenuItem getDeleteMenuItem() {
        // Created once and reused: each menu bar built by getMenuBar adds this same item. It
        // starts disabled, and menuAction recomputes its enabled state each time the edit menu
        // opens.
        if (this.deleteMenuItem == null) {
            this.deleteMenuItem = new JMenuItem();
            this.deleteMenuItem.setText(MessageManager.getMessage("hojnmkbu.menu.delete"));
            this.deleteMenuItem.setEnabled(false);
            this.deleteMenuItem.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    deleteMenuItemAction();
                }
            });
        }
        return this.deleteMenuItem;
    }

    /**
     * タブペーンのコンポーネント
     * @return bodyTabbedPane
     */
    @SuppressWarnings("synthetic-access")
    protected CTabbedPane getBodyTabbedPane() {
        if (this.bodyTabbedPane == null) {
            this.bodyTabbedPane = new CTabbedPane();
            this.bodyTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
                    .getIntValue()));
            this.bodyTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            // Tabs are added in the order condition, result, detail; findButtonAction and
            // determineButtonAction refer to them by panel, not by index.
            this.bodyTabbedPane.addTab("hojnmkbu.tabtitle.findcondition", getConditionPanel());
            this.bodyTabbedPane.addTab("hojnmkbu.tabtitle.findresult", getFindResultPanel());
            this.bodyTabbedPane.addTab("hojnmkbu.tabtitle.taisy", getTaisyPanel());

            // Both later tabs start disabled so they cannot be opened with nothing found or
            // determined; findButtonAction enables the result tab once rows exist,
            // determineButtonAction enables the detail tab.
            this.bodyTabbedPane.setEnabledComponent(getFindResultPanel(), false);
            this.bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return this.bodyTabbedPane;
    }

    /**
     * 「検索条件」パネルのコンポーネント
     * @return conditionPanel
     */
    @SuppressWarnings("synthetic-access")
    protected CPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            this.conditionPanel.setBevelBorder(true);
            this.conditionPanel.add(getMobunInfoConBorderPanel());
            this.conditionPanel.add(getClearButton());
            this.conditionPanel.add(getFindButton());
        }
        return this.conditionPanel;
    }

    /**
     * 「検索条件」パネル内の「機関情報」パネルのコンポーネント
     * @return mobunInfoConBorderPanel
     */
    @SuppressWarnings("synthetic-access")
    protected CPanel getMobunInfoConBorderPanel() {
        if (this.mobunInfoConBorderPanel == null) {
            this.mobunInfoConBorderPanel = new CPanel();
            this.mobunInfoConBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_12.getIntValue(), 99));
            this.mobunInfoConBorderPanel.setTitleLetterMessage("hojnmkbu.ptitle.mobuninfo");
            this.mobunInfoConBorderPanel.add(getKaikenenConItemLabel());
            this.mobunInfoConBorderPanel.add(getKaikenenConSpinner());
            this.mobunInfoConBorderPanel.add(getNendoConLabel());
            this.mobunInfoConBorderPanel.add(getConYsntkecdComPanel());
        }
        return this.mobunInfoConBorderPanel;
    }

    /**
     * 「機関情報」パネルの開催年度項目表示ラベルのコンポーネント
     * @return kaikenenConItemLabel
     */
    @SuppressWarnings("synthetic-access")
    protected CItemLabel getKaikenenConItemLabel() {
        if (this.kaikenenConItemLabel == null) {
            this.kaikenenConItemLabel = new CItemLabel();
            this.kaikenenConItemLabel.setLocation(new Point(6, 15));
            this.kaikenenConItemLabel.setMessage("hojnmkbu.ilabel.kaikenen");
        }
        return this.kaikenenConItemLabel;
    }

    /**
     * 「機関情報」パネルの開催年度(年度)スピナーのコンポーネント
     * @return kaikenenConSpinner
     */
    @SuppressWarnings("synthetic-access")
    protected YearSpinnerPanel getKaikenenConSpinner() {
        if (this.kaikenenConSpinner == null) {
            this.kaikenenConSpinner = new YearSpinnerPanel();
            this.kaikenenConSpinner.setLocation(new Point(93, 15));
            // findButtonAction fills its request through SwingUtil.mappingComponentsToRequest over
            // the condition panel, and this is the request property name the spinner's year is
            // mapped to.
            this.kaikenenConSpinner.setMappingPropertyName("kaikenen");
            // The spinner takes the item label's text as its name, so this call builds the label
            // first if it does not exist yet.
            this.kaikenenConSpinner.setName(getKaikenenConItemLabel().getText());
            // 運用設定から年号を設定
            this.kaikenenConSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou()));
            // Both the spinner's change event and focus loss on its text field push the year to
            // the school-code panel, so a year typed by hand reaches it once the user leaves the
            // field.
            this.kaikenenConSpinner.addSpinnerChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    kaikenenChangedAction();
                }
            });
            this.kaikenenConSpinner.getTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    kaikenenChangedAction();
                }
            });
        }
        return this.kaikenenConSpinner;
    }

    /**
     * 「機関情報」パネルの年度表示ラベル
     * @return nendoConLabel
     */
    @SuppressWarnings("synthetic-access")
    protected CLabel getNendoConLabel() {
        if (this.nendoConLabel == null) {
            this.nendoConLabel = new CLabel();
            this.nendoConLabel.setBounds(new Rectangle(146, 15, 30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.nendoConLabel.setMessage("hojnmkbu.label.nendo");
        }
        return this.nendoConLabel;
    }

    /**
     * 「機関情報」パネル機関情報の学校コード
     * @return conYsntkecdComPanel
     */
    @SuppressWarnings("synthetic-access")
    protected YsntkecdComPanel getConYsntkecdComPanel() {
        if (this.conYsntkecdComPanel == null) {
            // The panel is created with the systemkn value from the user's environment settings
            // under KubunCommon.UNYOU_KINOU.
            this.conYsntkecdComPanel = new YsntkecdComPanel(UserManager.get().getEnv()
                    .getString(KubunCommon.UNYOU_KINOU, "systemkn"));
            this.conYsntkecdComPanel.setLocation(new Point(6, 42));
            // 入力された開催年度を設定
            this.conYsntkecdComPanel.setKaikenen(getInputedKaikenen());
        }
        return this.conYsntkecdComPanel;
    }

    /**
     * 「クリア」ボタン
     * @return clearButton
     */
    @SuppressWarnings("synthetic-access")
    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setBounds(new Rectangle(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y
                    .getIntValue(), 75, 24));
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // The clear button goes through clearButtonAction to clear, which also rebuilds the
            // list columns and disables the result and detail tabs.
            this.clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return this.clearButton;
    }

    /**
     * 「検索」ボタン
     * @return findButton
     */
    @SuppressWarnings("synthetic-access")
    protected CButton getFindButton() {
        if (this.findButton == null) {
            this.findButton = new CButton();
            this.findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y
                    .getIntValue()));
            this.findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            this.findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return this.findButton;
    }

    /**
     * 検索結果パネルのコンポーネント
     * @return findResultPanel
     */
    @SuppressWarnings("synthetic-access")
    protected CPanel getFindResultPanel() {
        if (this.findResultPanel == null) {
            this.findResultPanel = new CPanel();
            this.findResultPanel.setBevelBorder(true);
            this.findResultPanel.add(getYsntkInfoBorderPanel());
            this.findResultPanel.add(getYstlvInfoBorderPanel());
            this.findResultPanel.add(getDetermineButton());
        }
        return this.findResultPanel;
    }

    /**
     * 検索結果パネル内の「機関情報」部分のボーダーパネルのコンポーネント
     * @return ysntkInfoBorderPanel
     */
    @SuppressWarnings("synthetic-access")
    protected CPanel getYsntkInfoBorderPanel() {
        if (this.ysntkInfoBorderPanel == null) {
            this.ysntkInfoBorderPanel = new CPanel();
            this.ysntkInfoBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_23.getIntValue(), 233));
            this.ysntkInfoBorderPanel.setTitleLetterMessage("hojnmkbu.ptitle.ysntkinfo");
            this.ysntkInfoBorderPanel.add(getYsntkInfoListTableScrollPane());
        }
        return this.ysntkInfoBorderPanel;
    }

    /**
     * 検索結果パネル内の「機関情報」部分のスクロールペインのコンポーネント
     * @return ysntkInfoListTableScrollPane
     */
    @SuppressWarnings("synthetic-access")
    protected CTableScrollPane getYsntkInfoListTableScrollPane() {
        if (this.ysntkInfoListTableScrollPane == null) {
            this.ysntkInfoListTableScrollPane = new CTableScrollPane();
            this.ysntkInfoListTableScrollPane.setBounds(new Rectangle(6, 15, 602, 212));
            this.ysntkInfoListTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            this.ysntkInfoListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            this.ysntkInfoListTableScrollPane.setViewportView(getYsntkInfoListTable());
        }
        return this.ysntkInfoListTableScrollPane;
    }

    /**
     * 検索結果一覧リスト表示テーブル
     * @return ysntkInfoListTable
     */
    @SuppressWarnings("synthetic-access")
    protected CListTable<HojnMkbuResponse> getYsntkInfoListTable() {
        if (this.ysntkInfoListTable == null) {
            this.ysntkInfoListTable = new CListTable<HojnMkbuResponse>();
            // Single selection lets getSelectedRow name exactly one response for the handlers.
            // Auto-resize is off so the widths from COLSIZE_YSNTK stay fixed, and the pane's
            // horizontal scroll bar appears when they overflow.
            this.ysntkInfoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.ysntkInfoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.ysntkInfoListTable.setAutoResizeColumnWidth(false);
            // Columns are defined before the listeners are attached; clear later calls the same
            // method to rebuild them.
            initializeYsntkInfoListTable();
            // The CList listener handles a move to a different row by view index; the plain
            // selection listener below covers the two cases it leaves out, a cleared selection and
            // a reselection of beforeSelectedRow.
            this.ysntkInfoListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    searchListTableAction(e.getViewIndex());
                }
            });
            // 選択行の変更を監視する
            this.ysntkInfoListTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    searchListTableAction(e);
                }
            });
        }
        return this.ysntkInfoListTable;
    }

    /**
     * 検索結果パネル内の「系統・教科・科目」部分のボーダーパネルのコンポーネント
     * @return ystlvInfoBorderPanel
     */
    @SuppressWarnings("synthetic-access")
    protected CPanel getYstlvInfoBorderPanel() {
        if (this.ystlvInfoBorderPanel == null) {
            this.ystlvInfoBorderPanel = new CPanel();
            // Places this panel just right of the list panel, which starts at x 9 and is
            // PANEL_WIDTH_23 wide; adding 12 leaves a 3-pixel gap. For example, with a width of
            // 600 the list ends at 609 and this panel starts at 612.
            this.ystlvInfoBorderPanel.setBounds(new Rectangle(HJConst.PANEL_WIDTH_23.getIntValue() + 12, 6, HJConst.PANEL_WIDTH_13
                    .getIntValue(), 233));
            this.ystlvInfoBorderPanel.setTitleLetterMessage("hojnmkbu.ptitle.ystlvinfo");
            this.ystlvInfoBorderPanel.add(getHojnMkbuYstlvInfoPanel());
        }
        return this.ystlvInfoBorderPanel;
    }

    /**
     * 学校マスタ系統、教科、科目などの部分のテーブル
     * @return HojnMkbuYstlvInfoPanel
     */
    @SuppressWarnings("synthetic-access")
    protected HojnMkbuYstlvInfoPanel getHojnMkbuYstlvInfoPanel() {
        if (this.hojnMkbuYstlvInfoPanel == null) {
            this.hojnMkbuYstlvInfoPanel = new HojnMkbuYstlvInfoPanel();
            this.hojnMkbuYstlvInfoPanel.setLocation(new Point(6, 15));
        }
        return this.hojnMkbuYstlvInfoPanel;
    }

    /**
     * 系統、教科、科目の部分の「決定」ボタン
     * @return determineButton
     */
    @SuppressWarnings("synthetic-access")
    protected CButton getDetermineButton() {
        if (this.determineButton == null) {
            this.determineButton = new CButton();
            // Shares the CONBUTTON position constants with the find and update buttons; each of
            // the three sits on a different tab.
            this.determineButton.setBounds(new Rectangle(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y
                    .getIntValue(), 150, 24));
            this.determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            this.determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return this.determineButton;
    }

    /**
     * 機関情報詳細画面のパネル
     * @return taisyPanel
     */
    @SuppressWarnings("synthetic-access")
    protected CPanel getTaisyPanel() {
        if (this.taisyPanel == null) {
            this.taisyPanel = new CPanel();
            this.taisyPanel.setBevelBorder(true);
            this.taisyPanel.add(getBaseInfoBorderPanel());
            this.taisyPanel.add(getMoklevelBorderPanel());
            this.taisyPanel.add(getMobunInfoBorderPanel());
            this.taisyPanel.add(getUpdateButton());
        }
        return this.taisyPanel;
    }

    /**
     * 機関情報詳細画面内の基本情報部分のボーダーパネル
     * @return baseInfoBorderPanel
     */
    @SuppressWarnings("synthetic-access")
    protected CPanel getBaseInfoBorderPanel() {
        if (this.baseInfoBorderPanel == null) {
            this.baseInfoBorderPanel = new CPanel();
            this.baseInfoBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH.getIntValue(), 42));
            this.baseInfoBorderPanel.setTitleLetterMessage("hojnmkbu.ptitle.baseinfo");
            this.baseInfoBorderPanel.add(getKaikenenItemLabel());
            this.baseInfoBorderPanel.add(getKaikenenLabel());
            this.baseInfoBorderPanel.add(getKaisyocdItemLabel());
            this.baseInfoBorderPanel.add(getKaisyocdLabel());
            this.baseInfoBorderPanel.add(getYsntkecdItemLabel());
            this.baseInfoBorderPanel.add(getYsntkecdLabel());
        }
        return this.baseInfoBorderPanel;
    }

    /**
     * 機関情報詳細画面内の基本情報部分の開催年度項目表示ラベル
     * @return kaikenenItemLabel
     */
    @SuppressWarnings("synthetic-access")
    protected CItemLabel getKaikenenItemLabel() {
        if (this.kaikenenItemLabel == null) {
            this.kaikenenItemLabel = new CItemLabel();
            this.kaikenenItemLabel.setLocation(new Point(6, 15));
            // hojnmkbu.ilabel.kaikenen
            this.kaikenenItemLabel.setMessage("hojnmkbu.ilabel.kaikenen");
        }
        return this.kaikenenItemLabel;
    }

    /**
     * 機関情報詳細画面内の基本情報部分の開催年度表示用ラベル
     * @return kaikenenLabel
     */
    @SuppressWarnings("synthetic-access")
    protected CLabel getKaikenenLabel() {
        if (this.kaikenenLabel == null) {
            this.kaikenenLabel = new CLabel();
            this.kaikenenLabel.setBounds(new Rectangle(93, 15, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return this.kaikenenLabel;
    }

    /**
     * 機関情報詳細画面内の基本情報部分の開催機関コード項目表示ラベル
     * @return kaisyocdItemLabel
     */
    @SuppressWarnings("synthetic-access")
    protected CItemLabel getKaisyocdItemLabel() {
        if (this.kaisyocdItemLabel == null) {
            this.kaisyocdItemLabel = new CItemLabel();
            this.kaisyocdItemLabel.setLocation(new Point(315, 15));
            // hojnmkbu.ilabel.kaisyocd
            this.kaisyocdItemLabel.setMessage("hojnmkbu.ilabel.kaisyocd");
        }
        return this.kaisyocdItemLabel;
    }

    /**
     * 機関情報詳細画面内の基本情報部分の開催機関コード表示用ラベル
     * @return kaisyocdLabel
     */
    @SuppressWarnings("synthetic-access")
    protected CLabel getKaisyocdLabel() {
        if (this.kaisyocdLabel == null) {
            this.kaisyocdLabel = new CLabel();
            this.kaisyocdLabel.setBounds(new Rectangle(402, 15, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return this.kaisyocdLabel;
    }

    /**
     * 機関情報詳細画面内の基本情報部分の学校コード項目表示ラベル
     * @return ysntkecdItemLabel
     */
    @SuppressWarnings("synthetic-access")
    protected CItemLabel getYsntkecdItemLabel() {
        if (this.ysntkecdItemLabel == null) {
            this.ysntkecdItemLabel = new CItemLabel();
            this.ysntkecdItemLabel.setLocation(new Point(624, 15));
            // hojnmkbu.ilabel.ysntkecd
            this.ysntkecdItemLabel.setMessage("hojnmkbu.ilabel.ysntkecd");
        }
        return this.ysntkecdItemLabel;
    }

    /**
     * 機関情報詳細画面内の基本情報部分の学校コードの表示用ラベル
     * @return ysntkecdLabel
     */
    @SuppressWarnings("synthetic-access")
    protected CLabel getYsntkecdLabel() {
        if (this.ysntkecdLabel == null) {
            this.ysntkecdLabel = new CLabel();
            this.ysntkecdLabel.setBounds(new Rectangle(711, 15, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The mapping name ystnamR matches the response property, while setEditResponse also
            // sets this label's text directly from getYstnamR.
            this.ysntkecdLabel.setMappingFromPropertyName("ystnamR");
        }
        return this.ysntkecdLabel;
    }

    /**
     * 機関情報詳細画面内の学校マスタ状況用部分のボーダーパネル
     * @return moklevelBorderPanel
     */
    @SuppressWarnings("synthetic-access")
    protected CPanel getMoklevelBorderPanel() {
        if (this.moklevelBorderPanel == null) {
            this.moklevelBorderPanel = new CPanel();
            this.moklevelBorderPanel.setBounds(new Rectangle(9, 54, HJConst.PANEL_WIDTH.getIntValue(), 63));
            // hojnmkbu.ptitle.moktkilevel
            this.moklevelBorderPanel.setTitleLetterMessage("hojnmkbu.ptitle.moktkilevel");
            this.moklevelBorderPanel.add(getMoklevelLabel());
        }
        return this.moklevelBorderPanel;
    }

    /**
     * 機関情報詳細画面内の「教科、科目」表示用ラベル
     * @return moklevelLabel
     */
    @SuppressWarnings("synthetic-access")
    protected CLabel getMoklevelLabel() {
        if (this.moklevelLabel == null) {
            this.moklevelLabel = new CLabel();
            // The 912-pixel width set here is what setTextToMoklevelLabel reads back to lay out
            // the code list text.
            this.moklevelLabel.setBounds(new Rectangle(6, 15, 912, 42));
        }
        return this.moklevelLabel;
    }

    /**
     * 機関情報詳細画面内の機関情報系統部分のボーダーパネル
     * @return mobunInfoBorderPanel
     */
    @SuppressWarnings("synthetic-access")
    protected CPanel getMobunInfoBorderPanel() {
        if (this.mobunInfoBorderPanel == null) {
            this.mobunInfoBorderPanel = new CPanel();
            this.mobunInfoBorderPanel.setBounds(new Rectangle(9, 123, 924, 387));
            // hojnmkbu.ptitle.mobunstruct
            this.mobunInfoBorderPanel.setTitleLetterMessage("hojnmkbu.ptitle.mobunstruct");
            this.mobunInfoBorderPanel.add(getHojnMkbuMobunTreePanel());
        }
        return this.mobunInfoBorderPanel;
    }

    /**
     * 機関情報系統、機関マスタの部分のツリー
     * @return HojnMkbuMobunTreePanel
     */
    @SuppressWarnings("synthetic-access")
    protected HojnMkbuMobunTreePanel getHojnMkbuMobunTreePanel() {
        if (this.hojnMkbuMobunTreePanel == null) {
            this.hojnMkbuMobunTreePanel = new HojnMkbuMobunTreePanel();
            this.hojnMkbuMobunTreePanel.setLocation(new Point(6, 15));
        }
        return this.hojnMkbuMobunTreePanel;
    }

    /**
     * 「更新」ボタン
     * @return updateButton
     */
    @SuppressWarnings("synthetic-access")
    protected CButton getUpdateButton() {
        if (this.updateButton == null) {
            this.updateButton = new CButton();
            this.updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y
                    .getIntValue()));
            this.updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            this.updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateButtonAction();
                }
            });
        }
        return this.updateButton;
    }

    /**
     * 入力された開催年度を検索条件の学校コードパネルに反映する
     */
    protected void kaikenenChangedAction() {
        // Runs on spinner change, on focus loss of its text field and from clear, so the
        // school-code panel works against the year currently shown in the spinner.
        getConYsntkecdComPanel().setKaikenen(getInputedKaikenen());
    }

    /**
     * 入力された開催年度を返す
     * @return 開催年度
     */
    protected Integer getInputedKaikenen() {
        // The one place the condition year is read from; both the school-code panel sync and its
        // initial seeding go through here.
        return getKaikenenConSpinner().getYear();
    }

    /**
     * 検索結果一覧データを返す
     * @return responseList
     */
    public List<HojnMkbuResponse> getResponseList() {
        return this.responseList;
    }

    /**
     * 検索結果一覧データを設定する
     * @param responseList
     */
    public void setResponseList(List<HojnMkbuResponse> responseList) {
        // 検索制限チェック
        if (!this.findResultLimitter.adjust(responseList)) {
            // When adjust returns false, a warning carrying getFindMaxCount is added, yet the list
            // is still stored and shown below. findButtonAction and isExist set the matching count
            // on the request before querying.
            addWarnMessage(null, "hojnmkbu.excess.error.message", this.findResultLimitter.getFindMaxCount());
        }
        // Replacing the list also clears the code panel and resets beforeSelectedRow to -1, so no
        // row counts as previously selected; the reselection test in searchListTableAction
        // compares indexes of 0 or above and cannot match -1.
        this.responseList = responseList;
        getYsntkInfoListTable().setDataList(responseList);
        getHojnMkbuYstlvInfoPanel().clear();
        setBeforeSelectedRow(-1);
    }

    /**
     * 一覧リストの前回選択された行を返す
     */
    public int getBeforeSelectedRow() {
        return this.beforeSelectedRow;
    }

    /**
     * 一覧リストの前回選択された行を設定する
     * @param beforeSelectedRow 一覧リストの前回選択された行
     */
    public void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 操作対象となるレスポンスを返す
     * @return editResponse
     */
    public HojnMkbuResponse getEditResponse() {
        return this.editResponse;
    }

    /**
     * 操作対象となるレスポンスを設定する
     * @param editResponse
     */
    public void setEditResponse(HojnMkbuResponse editResponse) {
        // editResponse must not be null, since every step below dereferences it. The code panel
        // must already hold this row's codes, as loaded by selectResponseAt, because both the code
        // label and the mobun query read its data list.
        this.editResponse = editResponse;
        // 基本情報部分の表示
        getKaikenenLabel().setText(
                HJDateUtil.convertNendoToFormattedString(editResponse.getKaikenen(), ExtendDateUtil.getEraFromUnprp(HJUnprpUtil
                        .getUnyou())));
        // kaisyocd is shown by its code name looked up under KubunHojin.CODE_KAISYO rather than as
        // the raw code.
        getKaisyocdLabel().setText(CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, editResponse.getKaisyocd()));
        getYsntkecdLabel().setText(editResponse.getYstnamR());
        // 教科、科目状況の表示
        setTextToMoklevelLabel();
        // 検索条件
        HojnMkbuMobunRequest request = new HojnMkbuMobunRequest();
        request.setKaikenen(editResponse.getKaikenen());
        request.setKaisyocd(editResponse.getKaisyocd());
        request.setYsntkecd(editResponse.getYsntkecd());
        // The codes currently in the code panel go into the request with the three keys, so the
        // mobun list is fetched for this year, kaisyocd, ysntkecd and that code list.
        request.setCodeList(getHojnMkbuYstlvInfoPanel().getDataList());
        // 系統情報の表示
        List<HojnMkbuMobunResponse> mobunResponseList = getHojnMkbuAppService().findHojnMkbuMobunResponseList(request);
        // The root is set from ysntkecd and ystnamR before the data list; the tree then also
        // receives the code list and the three keys of this row.
        getHojnMkbuMobunTreePanel().setRoot(editResponse.getYsntkecd(), editResponse.getYstnamR());
        getHojnMkbuMobunTreePanel().setDataList(mobunResponseList);
        getHojnMkbuMobunTreePanel().setMokknrcdList(getHojnMkbuYstlvInfoPanel().getDataList());
        getHojnMkbuMobunTreePanel().setKaikenen(editResponse.getKaikenen());
        getHojnMkbuMobunTreePanel().setKaisyocd(editResponse.getKaisyocd());
        getHojnMkbuMobunTreePanel().setYsntkecd(editResponse.getYsntkecd());
        /** 削除メニューの有効判定用に、機関情報系統の有無を保持する */
        if (mobunResponseList.size() == 0) {
            /** 機関情報は既存ではない */
            this.isExistHMobun = false;
        } else {
            /** 機関情報は既存である */
            this.isExistHMobun = true;
        }
    }

    /**
     * 法人共通のアプリケーションサービスを返します
     * @return hojnComAppService
     */
    protected HojnComAppService getHojnComAppService() {
        // Looked up in the registry on each call rather than held in a field;
        // getHojnMkbuAppService below works the same way.
        return (HojnComAppService) ApplicationServiceRegistry.getServiceObject(HojnComAppService.class);
    }

    /**
     * 本Applicationのクラスを呼び出します
     * @return hojnmkbuAppService
     */
    protected HojnMkbuAppService getHojnMkbuAppService() {
        return (HojnMkbuAppService) ApplicationServiceRegistry.getServiceObject(HojnMkbuAppService.class);
    }

    // ==================================================
    // ここからアクションメソッド
    // ==================================================

    /**
     * メニュバーディプロイアクション
     */
    protected void menuAction() {
        /** 対象詳細画面の場合のみ削除メニューを有効化する。 */
        if (getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel())
        && getHojnMkbuMobunTreePanel().isInputed() && this.isExistHMobun
        && isSelectDeleteItem()) {
            // Reached only when all four conditions hold: the detail tab is showing, the tree
            // reports isInputed, setEditResponse found existing mobun data, and a level-0 node is
            // selected. Selecting a child node, or holding an empty mobun list, leaves the item
            // disabled.
            getDeleteMenuItem().setEnabled(true);
        } else {
            getDeleteMenuItem().setEnabled(false);
        }
    }

    /**
     * ツリーで最上位階層のノードが選択されているかを判定する
     * @return 最上位階層のノードが選択されている場合true
     */
    protected boolean isSelectDeleteItem() {
        // The selected node is cast to HojnMkbuMobunTreeNode; with no selection the result is
        // false, and a node at any level other than 0 also gives false.
        HojnMkbuMobunTreeNode node = (HojnMkbuMobunTreeNode) getHojnMkbuMobunTreePanel().getMobunTree().getSelectedNode();
        if (node != null && getHojnMkbuMobunTreePanel().getMobunTree().getLevel(node).intValue() == 0) {
            return true;
        }
        return false;
    }

    /**
     * 「削除」メニューの実行アクション
     */
    protected void deleteMenuItemAction() {
        // 確認ダイヤログ表示
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojnmkbu.delete.dialog.message"),
                MessageManager.getMessage("hojnmkbu.delete.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Any answer other than YES, including closing the dialog, returns before anything is
        // sent.
        if (result != JOptionPane.YES_OPTION) {
            return; // 「いいえ」があった場合
        }
        getMessageViewer().clear();
        // 使用中の機関情報系統があるかチェックする
        HojnMkbuMobunCommonRequest request = new HojnMkbuMobunCommonRequest();
        request.setKaisyocd(getEditResponse().getKaisyocd());
        request.setYsntkecd(getEditResponse().getYsntkecd());
        // Deletion is refused while countUsedMobun reports more than zero uses for this kaisyocd
        // and ysntkecd. The error is attached to the tree panel and the method stops before delete
        // is called.
        if (getHojnMkbuAppService().countUsedMobun(request) > 0) {
            /** エラーメッセージ表示 */
            MessageUtil.addErrorMessage(getMessageViewer(), getHojnMkbuMobunTreePanel(), "hojnmkbu.msg.undeletable");
            return;
        }
        // 削除処理を実行
        if (!getHojnMkbuAppService().delete(getEditResponse().getKaisyocd(), getEditResponse().getYsntkecd())) {
            // delete returned false: messages are cleared and the exclusive error dialog is shown
            // over the detail tab, leaving the tabs as they were.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }
        JOptionPane.showMessageDialog(this, MessageManager.getMessage("hojnmkbu.delete.dialog.result.message"),
                MessageManager.getMessage("hojnmkbu.delete.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
        getMessageViewer().clear();
        // After a successful delete the screen returns to the result tab and disables the detail
        // tab, so the deleted tree can no longer be edited there.
        getBodyTabbedPane().setSelectedComponent(getFindResultPanel());
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
    }

    /**
     * 検索条件エリアの「クリア」ボタンのアクション
     */
    protected void clearButtonAction() {
        clear();
    }

    /**
     * 検索条件エリアの「検索」ボタンのアクション
     */
    protected void findButtonAction() {
        // Messages are cleared, then the whole condition panel is mapped into the request, and the
        // limitter sets the maximum count on it before the query.
        getMessageViewer().clear();
        HojnMkbuRequest request = new HojnMkbuRequest();
        SwingUtil.mappingComponentsToRequest(request, new Component[] {getConditionPanel()});
        // 検索制限設定
        this.findResultLimitter.setCount(request);
        // Dropping editResponse makes isChanged return false until a row is determined again, so
        // changing rows after a new search asks no confirmation.
        this.editResponse = null;
        setResponseList(getHojnMkbuAppService().findHojnMkbuResponseList(request));
        if (getResponseList().size() == 0) {
            // With no rows, only a dialog over the condition panel is shown, and the tabs keep
            // their previous enabled state.
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        } else {
            // 検索結果が一件の場合は自動的に選択する
            if (getResponseList().size() == 1) {
                // A single result is selected at once, which also re-queries it and loads its
                // codes through selectResponseAt.
                selectResponseAt(0);
            }
            // The result tab is enabled and shown, and the detail tab disabled, since editResponse
            // was just cleared.
            getBodyTabbedPane().setEnabledComponent(getFindResultPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getFindResultPanel());
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    /**
     * 結果一覧の選択アクション
     * @param viewIndex 選択された行
     */
    protected void searchListTableAction(int viewIndex) {
        // canMoveNext asks for confirmation only when the tree has unsaved changes. On NO the
        // table selection returns to beforeSelectedRow: for example, row 2 was last selected, the
        // user clicks row 5 and answers NO, so row 2 is selected again and nothing is reloaded.
        if (canMoveNext()) {
            getMessageViewer().clear();
            // The detail tab is disabled because the newly selected row has not been determined
            // yet.
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            selectResponseAt(viewIndex);
        } else {
            getYsntkInfoListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
        }
    }

    /**
     * 結果一覧の選択変更アクション（選択解除時、または前回と同じ行の選択時）
     * @param e 選択変更のイベント
     */
    protected void searchListTableAction(ListSelectionEvent e) {
        // Events sent while a selection change is still adjusting are skipped. A negative index
        // means nothing is selected and the code panel is cleared. An index equal to
        // beforeSelectedRow reruns the row action: with beforeSelectedRow 3, clicking row 3 again
        // reloads it. Other rows are left to the CList listener.
        if (!e.getValueIsAdjusting()) {
            int index = getYsntkInfoListTable().getSelectedRow();
            if (index < 0) {
                SwingUtil.clearState(getHojnMkbuYstlvInfoPanel());
            } else if (index == getBeforeSelectedRow()) {
                searchListTableAction(index);
            }
        }
    }

    /**
     * 検索結果パネルの「決定」ボタンのアクション
     */
    protected void determineButtonAction() {
        // verify checks the panel of the tab that is showing: the code panel from the result tab,
        // and the mobun tree when updateButtonAction calls this with the detail tab showing.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getTaisyPanel());
            return;
        }
        int viewIndex = getYsntkInfoListTable().getSelectedRow();
        // The determined row becomes beforeSelectedRow, so a refused move in searchListTableAction
        // returns to it.
        setBeforeSelectedRow(viewIndex);
        HojnMkbuResponse selectedResponse = getYsntkInfoListTable().getViewData(viewIndex);
        Integer kaikenen = selectedResponse.getKaikenen();
        String kaisyocd = selectedResponse.getKaisyocd();
        String ysntkecd = selectedResponse.getYsntkecd();
        // 存在チェック
        if (!isExist(kaikenen, kaisyocd, ysntkecd)) {
            return;
        }
        // setEditResponse queries the mobun data and fills the detail tab before the tab is
        // enabled and shown.
        setEditResponse(selectedResponse);
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
    }

    /**
     * 機関情報系統、機関マスタ部分の更新ボタンのアクション
     */
    protected void updateButtonAction() {
        // Runs with the detail tab showing, so verify checks the mobun tree before the
        // confirmation dialog appears.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getTaisyPanel());
            return;
        }
        // 確認ダイヤログ表示
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojnmkbu.update.dialog.message"),
                MessageManager.getMessage("hojnmkbu.update.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return; // 「いいえ」があった場合
        }
        // The request carries editResponse's keys, the code panel's codes and the tree's create,
        // update and delete lists; see mappingToUpdateRequest.
        HojnMkbuUpdateRequest updateRequest = new HojnMkbuUpdateRequest();
        mappingToUpdateRequest(updateRequest);
        // update returned false: the exclusive error dialog is shown and the detail tab stays as
        // it is, with the edits still in the tree.
        if (!getHojnMkbuAppService().update(updateRequest)) {
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }
        // The row is read before determineButtonAction, which re-verifies, re-queries the row and
        // reloads the detail tab from the stored data.
        int selectedRow = getYsntkInfoListTable().getSelectedRow();
        determineButtonAction();
        // The next row decides which dialog appears. With 5 rows and row 4 selected, nextRow is 5,
        // not below the row count, so a plain success message is shown. With row 1 selected,
        // nextRow is 2 and the user may move on to it.
        int nextRow = selectedRow + 1;
        // 更新成功後にメッセージの表示
        if (nextRow >= getYsntkInfoListTable().getRowCount()) {
            // 更新成功ダイヤログ表示
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("hojnmkbu.update.dialog.result.message"),
                    MessageManager.getMessage("hojnmkbu.update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
        } else {
            // 次の対象へ進むかを選択可能にします
            Object[] option = new Object[] {MessageManager.getMessage("hojnmkbu.button.agree"),
                    MessageManager.getMessage("hojnmkbu.update.dialog.next.message")};
            result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("hojnmkbu.update.dialog.result.message"),
                    MessageManager.getMessage("hojnmkbu.update.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
                    JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
            // Index 1 is the second entry of option, the move-to-next button. Closing the dialog
            // gives -1 and, like index 0, stays on the detail tab.
            if (result == 1) { // 次対象を選択のとき
                selectResponseAt(nextRow);
                getBodyTabbedPane().setSelectedComponent(getFindResultPanel());
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            }
        }
    }

    /**
     * 機関系統、機関情報の存在チェックを行う <br> 存在しなければエラーを表示し、一覧から該当行を除く
     * @param kaikenen 開催年度
     * @param kaisyocd 開催機関コード
     * @param ysntkecd 学校コード
     * @return 存在する時True
     */
    protected boolean isExist(Integer kaikenen, String kaisyocd, String ysntkecd) {
        // The three keys of the row are queried again with the same count limit the search uses.
        HojnMkbuRequest request = new HojnMkbuRequest();
        request.setKaikenen(kaikenen);
        request.setKaisyocd(kaisyocd);
        request.setYsntkecd(ysntkecd);
        // 検索制限設定
        this.findResultLimitter.setCount(request);
        if (getHojnMkbuAppService().findHojnMkbuResponseList(request).size() == 0) {
            // The row removed is the table's current selection, not one found from the arguments,
            // so callers must select the row first; selectResponseAt does this before calling
            // isExist.
            int viewIndex = getYsntkInfoListTable().getSelectedRow();
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("hojnmkbu.msg.nodata"));
            SwingUtil.showErrorInfoDialog(this);
            getYsntkInfoListTable().removeViewData(viewIndex);
            // Chooses the next selection after removal. With no rows left, the result tab is
            // disabled and the condition tab shown. If the removed row was last, the previous one
            // is selected: 4 rows with row 3 removed leaves 3 rows and selects row 2. Otherwise
            // the same index now holds the following row. Because selectResponseAt calls isExist
            // again, consecutive vanished rows are removed one after another.
            if (getYsntkInfoListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getFindResultPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else if (viewIndex >= getYsntkInfoListTable().getRowCount()) {
                selectResponseAt(viewIndex - 1);
            } else {
                selectResponseAt(viewIndex);
            }
            return false;
        }
        return true;
    }

    /**
     * 該当一覧リストに列幅と見出しを作成する
     */
    protected void initializeYsntkInfoListTable() {
        // clearAll drops the existing columns so that clear can call this again. The four columns
        // are the year with the operational-settings era, kaisyocd by its CODE_KAISYO name,
        // ysntkecd and ystnamR.
        getYsntkInfoListTable().clearAll();
        getYsntkInfoListTable().addItem("hojnmkbu.columnhead.kaikenen",
                (ItemPropertyOperator) new NendoPropertyOperator("kaikenen", ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou())));
        getYsntkInfoListTable().addCodeItem("hojnmkbu.columnhead.kaisyocd", "kaisyocd", KubunHojin.CODE_KAISYO);
        getYsntkInfoListTable().addItem("hojnmkbu.columnhead.ysntkecd", "ysntkecd");
        getYsntkInfoListTable().addItem("hojnmkbu.columnhead.ystnamr", "ystnamR");
        // COLSIZE_YSNTK gives one width per column in the order added: 80, 150, 100 and 254
        // pixels, 584 in all against the 602-pixel scroll pane. Adding a column needs another
        // entry.
        getYsntkInfoListTable().setColumnWidth(COLSIZE_YSNTK);
    }

    /**
     * 指定の一覧リストを選択します
     * @param viewIndex 一覧リストの選択行
     */
    protected void selectResponseAt(int viewIndex) {
        // The row is recorded as beforeSelectedRow and selected in the table before isExist runs,
        // since isExist reads the table's selection to decide which row to remove.
        setBeforeSelectedRow(viewIndex);
        getYsntkInfoListTable().setCListRowSelectionInterval(viewIndex);
        // The code panel is cleared first, so a row that has vanished leaves it empty.
        SwingUtil.clearState(getHojnMkbuYstlvInfoPanel());
        HojnMkbuResponse selectedResponse = getYsntkInfoListTable().getViewData(viewIndex);
        Integer kaikenen = selectedResponse.getKaikenen();
        String kaisyocd = selectedResponse.getKaisyocd();
        String ysntkecd = selectedResponse.getYsntkecd();
        // Codes are loaded only when the row still exists. Afterwards the mobun tree is reset to
        // an empty list whatever the outcome, so the previous row's tree is not kept.
        if (isExist(kaikenen, kaisyocd, ysntkecd)) {
            List<Code> codeList = getHojnComAppService().findYstlvMokknrcdList(kaisyocd, ysntkecd, kaikenen);
            getHojnMkbuYstlvInfoPanel().setMokknrcdList(codeList);
        }
        // 機関情報系統部分のリセットを行う
        getHojnMkbuMobunTreePanel().setDataList(new ArrayList<>());
    }

    /**
     * 次対象一覧を選択できるかどうかメッセージを出す
     * @return 次対象一覧へ行く時 True
     */
    protected boolean canMoveNext() {
        // No dialog appears when isChanged is false, for example before any row has been
        // determined; otherwise only a YES answer allows leaving the current row.
        if (isChanged()) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojnmkbu.move.dialog.message"),
                    MessageManager.getMessage("hojnmkbu.move.dialog.title"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false; // NOは次一覧へ行かない
            }
        }
        return true;
    }

    /**
     * 編集対象レスポンスの情報を教科・科目表示ラベルに表示する
     */
    protected void setTextToMoklevelLabel() {
        List<String> mokknrcdList = new ArrayList<String>();
        // Each code in the code panel becomes its code number, the separator message and its code
        // name under KubunHojin.CODE_MOKKNR.
        for (HojnMkbuCode code : getHojnMkbuYstlvInfoPanel().getDataList()) {
            String codeNo = code.getComp_id().getCodeNo();
            String codnamR = CodeUtil.getCodnamR(KubunHojin.CODE_MOKKNR, codeNo);
            /** 表示内容：コード、区切り文字、コード名 */
            mokknrcdList.add(codeNo + MessageManager.getMessage("hojnmkbu.label.separator") + codnamR);
        }
        // The label's width and font metrics go to HJStringUtil.stringsToDelimitedList together
        // with the delimiter message padded by one space on each side, so the joined text is laid
        // out against the label's actual size. An empty code panel passes an empty list.
        int width = getMoklevelLabel().getSize().width;
        FontMetrics fm = getMoklevelLabel().getFontMetrics(getMoklevelLabel().getFont());
        String delimiter = StringUtil.getSpaceString(1)
                + MessageManager.getMessage("hojnmkbu.label.delimiter") + StringUtil.getSpaceString(1);
        getMoklevelLabel().setText(HJStringUtil.stringsToDelimitedList(mokknrcdList, delimiter, width, fm));
    }

    /**
     * HojnMkbuResponseの情報をHojnMkbuUpdateRequestに反映する</br>
     * @param request HojnMkbuUpdateRequest
     */
    protected void mappingToUpdateRequest(HojnMkbuUpdateRequest request) {
        // editResponse must be set, as it is once determineButtonAction has run; the keys come
        // from it, while the codes come from the code panel.
        request.setKaisyocd(getEditResponse().getKaisyocd());
        request.setYsntkecd(getEditResponse().getYsntkecd());
        request.setMokknrcdList(getHojnMkbuYstlvInfoPanel().getDataList());
        // 生成や更新の情報の取得
        request.setCreateList(getHojnMkbuMobunTreePanel().getCreateList());
        // The tree supplies its create, update and delete lists, and the service receives all
        // three in a single request.
        request.setUpdateList(getHojnMkbuMobunTreePanel().getUpdateList());
        request.setDeleteList(getHojnMkbuMobunTreePanel().getDeleteList());
    }

    // ==================================================
    // ここからオーバーライド
    // ==================================================
    /**
     * クリアとクリア後の初期化 学校コード、条件のクリア 検索結果と対象詳細のパネルの初期化
     */
    @SuppressWarnings("synthetic-access")
    @Override
    public void clear() {
        // After super.clear, the list columns are rebuilt, both later tabs are disabled, messages
        // are cleared, and the school-code panel gets the spinner's year again.
        super.clear();
        initializeYsntkInfoListTable();
        getBodyTabbedPane().setEnabledComponent(getFindResultPanel(), false);
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        getMessageViewer().clear();
        getConYsntkecdComPanel().setKaikenen(getInputedKaikenen());
    }

    /**
     * 当機能用メニューバーを返す
     */
    @SuppressWarnings("synthetic-access")
    public JMenuBar getMenuBar() {
        // A new menu and bar are built on each call, but they share the one delete item;
        // menuSelected runs menuAction so the item's state is recomputed whenever the edit menu
        // opens.
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("hojnmkbu.menubar.edit"));
        menu.add(getDeleteMenuItem());
        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                menuAction();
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
     * 機関情報系統、機関マスタデータに変更があるかどうか判断します
     */
    public boolean isChanged() {
        // Without an edit target nothing counts as changed; otherwise only the mobun tree's states
        // are checked, not the code panel.
        if (this.editResponse == null) {
            return false;
        }
        return SwingUtil.checkChangedStates(new Component[] {getHojnMkbuMobunTreePanel()});
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // This panel's own viewer is cleared, while errors go to the viewer passed in. The
        // component checked follows the tab showing: the code panel on the result tab, the tree on
        // the detail tab, and on the condition tab nothing, returning true.
        getMessageViewer().clear();
        if (getBodyTabbedPane().getSelectedComponent().equals(getFindResultPanel())) {
            return SwingUtil.verifyStates(messageViewer, new Component[] {getHojnMkbuYstlvInfoPanel()});
        } else if (getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel())) {
            return SwingUtil.verifyStates(messageViewer, new Component[] {getHojnMkbuMobunTreePanel()});
        }
        return true;
    }

}
