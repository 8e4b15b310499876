/*
 * Builds a Swing screen for searching, viewing, registering, updating and deleting pattern
 * records; it is split into an upper tab pane and a lower result list. The condition tab's combo
 * boxes are mapped into a find request, and the results fill the list through setSearchList.
 * selectSearchAt loads the chosen row's detail into the second tab and switches to update mode.
 * The new-entry dialog fills that tab in insert mode instead. The fields editResponse,
 * operationType, beforeSelectedRow, swhnTableMap and beforeSystemkn carry the current record,
 * mode, prior selection and detail tables between these steps, and the commit, update and delete
 * actions read them.
 */
package com.belnonex.campus.system.hjrnk.hjrn.shnu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.gakno.KubunGaknoCategory;
import com.belnonex.campus.domain.common.hjrnk.KubunHjrnk;
import com.belnonex.campus.domain.common.hjrnk.KubunHjrnkCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.FindResultLimitterForKaike;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.domain.entity.HSwhts;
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
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.app.HjrnShnuAppService;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuFindShnResponse;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuFindSwhnptRequest;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuFindSwhnptResponse;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuRequest;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuResponse;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuUpdateRequest;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

public class HjrnShnuPanel extends CPanel implements StateVerifiable, RowSwitchable, StateChangeChecker,
        FunctionMenuBarGettable {
    private static final long serialVersionUID = 6594369347094093836L;

    /**
     * Property key read under KubunCommon.UNYOU_KINOU in the user's environment by
     * getHjnsysknFromKnprp; only system values listed under it can appear in the system combo.
     */
    private static final String KNPRP_KEY_HJNSYSKN = "hjnsyskn";

    /**
     * Pixel widths of the four result columns, in the order initializeSearchListTable adds them;
     * they total 930 (115 + 315 + 250 + 250).
     */
    private static final int[] COLSIZE = {//
            115, // パターンコード
            315,  // 請求パターン名称
            250, // 請求パターン略称
            250, // 請求対象項目
    };

    /**
     * Created once by getDeleteMenuItem and shared by every menu bar that getMenuBar returns;
     * menuAction sets its enabled state each time the menu opens.
     */
    private JMenuItem deleteMenuItem;

    private JSplitPane mainSplitPane;
    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel; // 条件タブ
    private CPanel taisyPanel; // 対象項目タブ
    private CPanel swhnptnConPanel; // 請求パターン情報
    private CItemLabel systemConItemLabel; // システム 項目名
    private CItemLabel swhnptnConItemLabel; // 請求パターン 項目名
    private CItemLabel swhnTaisyConItemLabel; // 請求対象項目 項目名
    private KubunComboBox systemConComboBox; // システム コンボボックス
    private CodeComboBox swhnptnConComboBox; // 請求パターン コンボボックス
    private KubunComboBox swhnTaisyConComboBox; // 請求対象項目 コンボボックス
    private HjrnShnuPtnInfoPanel swhnptnPanel; // 請求パターン情報
    private CTabbedPane swhnInfoTabbedPane; // 請求パターン情報 タブ
    private SearchListHeaderComPanel searchListHeaderComPanel; // 共通ヘッダ
    private CPanel searchListPanel; // 検索結果リスト一覧
    private CTableScrollPane searchListScrollPane; // スクロール枠
    private CListTable<HjrnShnuFindSwhnptResponse> searchListTable; // 検索結果リストテーブル

    /**
     * The list shown in the result table; setSearchList hands this same list object to the table,
     * and commitButtonAction appends to it. It starts empty, so getTotalNo returns 0 before any
     * find.
     */
    private List<HjrnShnuFindSwhnptResponse> searchList = new ArrayList<HjrnShnuFindSwhnptResponse>();
    /**
     * Row object of the record now in the detail tab, set by setTaisyPanel. When it is null,
     * isChanged reports no change. findButtonAction, clear and a successful commit reset it to
     * null.
     */
    private HjrnShnuFindSwhnptResponse editResponse; // 編集対象保持用

    private CButton clearButton; // クリアボタン
    private CButton findButton; // 抽出ボタン
    private CButton createButton; // 新規登録ボタン
    private CButton commitButton; // 登録ボタン
    private CButton updateButton; // 更新ボタン

    /**
     * Stays null until a record is first shown; setOperationType switches the commit and update
     * buttons from it, and menuAction and mappingToUpdateRequest branch on it.
     */
    private OperationType operationType; // 現在の処理モード(登録状態または更新状態)

    /**
     * Set in initialize before any search; setSearchList and findButtonAction dereference it
     * without a null check.
     */
    private FindResultLimitter findResultLimitter;

    /**
     * View index of the last selected row, or -1 for none. searchListTableAction restores this row
     * when the user declines to leave unsaved edits. Before the first setSearchList it holds the
     * int default 0.
     */
    private int beforeSelectedRow;

    /**
     * One detail table per tab now shown, keyed by the tab's value from the SYRNENKN category.
     * changeSwhnInfoTab rebuilds it, while setTaisyPanel and verify look entries up for each
     * category value and skip values that have no tab.
     */
    private Map<String, HjrnShnuSwhnTablePanel> swhnTableMap = new HashMap<String, HjrnShnuSwhnTablePanel>();

    /**
     * System value the detail tabs were last built for; it is null until the first build, so the
     * first record always builds tabs.
     */
    private String beforeSystemkn;

    public HjrnShnuPanel() {
        initialize();
    }

    /**
     * Adding the split pane triggers the lazy getters and builds the whole component tree. The
     * limiter is installed before any list can be set. The dependent combos are then filled for
     * whatever system is initially selected.
     */
    protected void initialize() {
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.add(getMainSplitPane());

        // 抽出限界件数の設定
        setFindResultLimitter(new FindResultLimitterForKaike());

        // comboBox 制限
        changeComboBoxContents();
    }

    /*----------------------------------------------------------------
        スプリットパネル
    ----------------------------------------------------------------*/
    protected JSplitPane getMainSplitPane() {
        // Like the other component getters here, this one builds its component on first call and
        // returns the cached instance afterwards, so calling a getter is enough to create the
        // component.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
                    .getIntValue()));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            mainSplitPane.setEnabled(false);
            mainSplitPane.setLocation(new Point(1, 0));
            // The search conditions and detail tabs go above the divider and the result list below
            // it.
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSearchListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /*----------------------------------------------------------------
    タブパネル
    ----------------------------------------------------------------*/
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            // The condition tab is added first and the detail tab second; the detail tab starts
            // disabled and is enabled only by selectSearchAt or a confirmed new-entry dialog.
            bodyTabbedPane.addTab("hjrnshnu.tabtitle.condition", getConditionPanel());
            bodyTabbedPane.addTab("hjrnshnu.tabtitle.swhninfo", getTaisyPanel());
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    /*----------------------------------------------------------------
    条件パネル
    ----------------------------------------------------------------*/
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // 請求パターン情報 テーブルエリア
            conditionPanel.add(getSwhnptnConPanel());
            // クリアボタン
            conditionPanel.add(getClearButton());
            // 抽出ボタン
            conditionPanel.add(getFindButton());
            // 新規入力ボタン
            conditionPanel.add(getCreateButton());
        }
        return conditionPanel;
    }

    /*----------------------------------------------------------------
        請求パターン情報条件エリア
    ----------------------------------------------------------------*/
    protected CPanel getSwhnptnConPanel() {
        // Its child combos carry the mapping property names that findButtonAction copies into the
        // find request.
        if (swhnptnConPanel == null) {
            // タイトル
            swhnptnConPanel = new CPanel();
            swhnptnConPanel.setTitleLetterMessage("hjrnshnu.ptitle.swhnptninfo");
            swhnptnConPanel.setLocation(new Point(9, 6));
            swhnptnConPanel.setSize(HJConst.PANEL_WIDTH_12.getIntValue(), 99);
            // 項目名
            swhnptnConPanel.add(getSystemConItemLabel());
            // システム
            swhnptnConPanel.add(getSystemConComboBox());
            // 項目名
            swhnptnConPanel.add(getSwhnptnConItemLabel());
            // 請求パターン
            swhnptnConPanel.add(getSwhnptnConComboBox());
            // 項目名
            swhnptnConPanel.add(getSwhnTaisyConItemLabel());
            // 請求対象項目
            swhnptnConPanel.add(getSwhnTaisyConComboBox());
        }
        return swhnptnConPanel;
    }

    /*----------------------------------------------------------------
        システム 項目名
    ----------------------------------------------------------------*/
    protected CItemLabel getSystemConItemLabel() {
        if (systemConItemLabel == null) {
            systemConItemLabel = new CItemLabel();
            systemConItemLabel.setLocation(new Point(6, 15));
            systemConItemLabel.setMessage("hjrnshnu.ilabel.system");
        }
        return systemConItemLabel;
    }

    /*----------------------------------------------------------------
        システム
    ----------------------------------------------------------------*/
    protected KubunComboBox getSystemConComboBox() {
        if (systemConComboBox == null) {
            systemConComboBox = new KubunComboBox();
            systemConComboBox.setLocation(new Point(93, 15));
            systemConComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            systemConComboBox.setName(getSystemConItemLabel().getMessage());
            // Marked required, so verify fails while the condition tab is selected and no system
            // is chosen.
            systemConComboBox.setInputRequired(true);
            systemConComboBox.setMappingPropertyName("systemkn");
            // 利用可能かつ導入済みのシステムを表示
            final Set<String> knprpHjnsyskn = getHjnsysknFromKnprp();
            // Lists a system only when its value appears in the environment property set and
            // SystemInstallUtil reports that system as present; with the property absent, the set
            // is empty and the combo lists nothing.
            systemConComboBox.setKubunCategory(KubunHojinCategory.HJNSYSKN, new Filter<Kubun>() {
                public boolean accept(Kubun kubun) {
                    return knprpHjnsyskn.contains(kubun.getValue())
                            && SystemInstallUtil.existSystem(KubunCommonCategory.SYSTEM.getKubun(kubun.getValue()));
                }
            });
            // システム変更イベント
            systemConComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // Changing a selection fires a DESELECTED event for the old item and a
                    // SELECTED event for the new one; acting only on SELECTED refills the
                    // dependent combos once per change.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        changeComboBoxContents();
                    }
                }
            });
        }
        return systemConComboBox;
    }

    /*----------------------------------------------------------------
        請求パターン 項目名
    ----------------------------------------------------------------*/
    protected CItemLabel getSwhnptnConItemLabel() {
        if (swhnptnConItemLabel == null) {
            swhnptnConItemLabel = new CItemLabel();
            swhnptnConItemLabel.setLocation(new Point(6, 42));
            swhnptnConItemLabel.setMessage("hjrnshnu.ilabel.swhnptn");
        }
        return swhnptnConItemLabel;
    }

    /*----------------------------------------------------------------
        請求パターン
    ----------------------------------------------------------------*/
    protected CodeComboBox getSwhnptnConComboBox() {
        if (swhnptnConComboBox == null) {
            swhnptnConComboBox = new CodeComboBox();
            swhnptnConComboBox.setLocation(new Point(93, 42));
            swhnptnConComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            swhnptnConComboBox.setMappingPropertyName("swhnptcd");
            // The blank first entry lets this condition be left unset.
            swhnptnConComboBox.setDisplayFirstEmptyItem(true);
        }
        return swhnptnConComboBox;
    }

    /*----------------------------------------------------------------
        請求対象項目 項目名
    ----------------------------------------------------------------*/
    protected CItemLabel getSwhnTaisyConItemLabel() {
        if (swhnTaisyConItemLabel == null) {
            swhnTaisyConItemLabel = new CItemLabel();
            swhnTaisyConItemLabel.setLocation(new Point(6, 69));
            swhnTaisyConItemLabel.setMessage("hjrnshnu.ilabel.swhntaisy");
        }
        return swhnTaisyConItemLabel;
    }

    /*----------------------------------------------------------------
        請求対象項目
    ----------------------------------------------------------------*/
    protected KubunComboBox getSwhnTaisyConComboBox() {
        if (swhnTaisyConComboBox == null) {
            swhnTaisyConComboBox = new KubunComboBox();
            swhnTaisyConComboBox.setLocation(new Point(93, 69));
            swhnTaisyConComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            swhnTaisyConComboBox.setMappingPropertyName("swhntskn");
            swhnTaisyConComboBox.setDisplayFirstEmptyItem(true);
            // The category is not set here; changeComboBoxContents supplies it each time the
            // system changes.
            swhnTaisyConComboBox.setKubunDisplayType(KubunDisplayType.NAME);
        }
        return swhnTaisyConComboBox;
    }

    /*----------------------------------------------------------------
    クリアボタン
    ----------------------------------------------------------------*/
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // クリアボタン ActionListener
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /*----------------------------------------------------------------
    抽出ボタン
    ----------------------------------------------------------------*/
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            // 抽出ボタン ActionListener
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /*----------------------------------------------------------------
    新規入力ボタン
    ----------------------------------------------------------------*/
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setLocation(new Point(HJConst.CREATEBUTTON_X.getIntValue(), HJConst.CREATEBUTTON_NOSPLIT_Y.getIntValue()));
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            // 新規入力ボタン ActionListener
            createButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // DialogType.NEW makes createButtonAction clear the panel before showing the
                    // new record, whereas the follow-up after a commit passes CONTINUE and keeps
                    // the list.
                    createButtonAction(DialogType.NEW);
                }
            });
        }
        return createButton;
    }

    /*----------------------------------------------------------------
    更新ボタン
    ----------------------------------------------------------------*/
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(HJConst.UPDATEBUTTON_X.getIntValue(), HJConst.UPDATEBUTTON_SPLIT_Y.getIntValue()));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            // 更新ボタン ActionListener
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    /*----------------------------------------------------------------
    登録ボタン
    ----------------------------------------------------------------*/
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            // The commit button shares the update button's position; setOperationType shows one
            // and hides the other depending on the mode.
            commitButton.setLocation(new Point(HJConst.UPDATEBUTTON_X.getIntValue(), HJConst.UPDATEBUTTON_SPLIT_Y.getIntValue()));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            // 登録ボタン ActionListener
            commitButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    commitButtonAction();
                }
            });
        }
        return commitButton;
    }

    /*----------------------------------------------------------------
    検索結果リスト一覧
    ----------------------------------------------------------------*/
    protected CPanel getSearchListPanel() {
        if (searchListPanel == null) {
            searchListPanel = new CPanel();
            searchListPanel.setLayout(new BorderLayout());
            // 共通ヘッダ 項目生成メソッド呼び出し
            searchListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            // スクロール枠 項目生成メソッド呼び出し
            searchListPanel.add(getSearchListScrollPane(), BorderLayout.CENTER);
        }
        return searchListPanel;
    }

    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // The header receives this panel, whose common-header methods getCurrentNo,
            // getTotalNo, next and previous drive record navigation, together with the split pane
            // and the table.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(),
                    getSearchListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    protected CTableScrollPane getSearchListScrollPane() {
        if (searchListScrollPane == null) {
            searchListScrollPane = new CTableScrollPane();
            searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // 必要に応じて水平スクロールバーを表示
            searchListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            // 常に垂直スクロールバーを表示
            searchListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            // スクロール枠 テーブル紐付け
            searchListScrollPane.setViewportView(getSearchListTable());
        }
        return searchListScrollPane;
    }

    protected CListTable<HjrnShnuFindSwhnptResponse> getSearchListTable() {
        if (searchListTable == null) {
            searchListTable = new CListTable<HjrnShnuFindSwhnptResponse>();
            // 検索結果リストテーブル サイズ
            searchListTable.setSize(new Dimension(668, 90));
            searchListTable.setEnabled(true);
            searchListTable.setRequestFocusEnabled(true);
            searchListTable.setOpaque(true);
            // 列の選択は不可
            searchListTable.setColumnSelectionAllowed(false);
            // 1行のみ選択可能
            searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // グリッド線を描画
            searchListTable.setShowGrid(true);
            // 水平方向の罫線を表示
            searchListTable.setShowHorizontalLines(true);
            // 垂直方向の罫線を表示
            searchListTable.setShowVerticalLines(true);
            // Automatic resizing is off, so the table keeps the fixed COLSIZE widths; with 930
            // pixels of columns, the horizontal scroll bar appears whenever the viewport is
            // narrower than that.
            searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            searchListTable.setMinimumSize(new Dimension(668, 90));
            searchListTable.setAutoResizeColumnWidth(false);
            // 列設定
            initializeSearchListTable();

            // 一覧選択
            searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    // The index passed here is a view index, so it can differ from the model index
                    // once the table is sorted; selectSearchAt converts it.
                    searchListTableAction(e.getViewIndex());
                }
            });

            // ヘッダークリック
            searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                public void tableHeaderClick(MouseEvent e) {
                    // Header clicks record the current selection before any re-sort, so later
                    // navigation can fall back to it.
                    searchListTableHeaderAction(e);
                }
            });
        }
        return searchListTable;
    }

    /**
     * Called both when the table is built and from clear(); clearAll comes first so that repeated
     * calls rebuild the columns rather than append four more each time.
     */
    protected void initializeSearchListTable() {
        getSearchListTable().clearAll();
        getSearchListTable().addItem("hjrnshnu.columnhead.ptncd", "codeCd");
        getSearchListTable().addItem("hjrnshnu.columnhead.swhnptnnam", "codnamC");
        getSearchListTable().addItem("hjrnshnu.columnhead.swhnptnnamr", "codnamR");
        // The fourth column is computed rather than bound to a property: it shows a display name
        // looked up from the row's own system, or an empty string.
        getSearchListTable().addItem("hjrnshnu.columnhead.swhntaisy",
                new DefaultPropertyOperator<HjrnShnuFindSwhnptResponse>() {
                    public Object getProperty(HjrnShnuFindSwhnptResponse data) {
                        // When getSwkkskkn() is non-empty, the row's swhntskn value is looked up
                        // in the category that getSwhntsknCategory picks for the row's systemkn,
                        // and that entry's name is shown.
                        if (StringUtil.notEmpty(data.getSwkkskkn())) {
                            // 値が設定されている場合はその請求対象項目名を取得
                            Kubun swhntskn = getSwhntsknCategory(data.getSystemkn()).getKubun(data.getSwhntskn());
                            return swhntskn.getName();
                        }
                        // 未設定の場合は空文字を返す
                        return "";
                    }
                });
        // Widths are applied only after all four columns exist, because they are matched to
        // columns by position.
        getSearchListTable().setColumnWidth(COLSIZE);
    }

    /**
     * Every result list passes through here. When the limiter's adjust returns false, a warning
     * carrying the limiter's maximum count is queued. The list then replaces both the held list
     * and the table data, the remembered row resets to -1 because old indices no longer point at
     * the same rows, and the header refreshes its counts.
     */
    protected void setSearchList(List<HjrnShnuFindSwhnptResponse> searchList) {
        // 抽出限界チェック
        if (!findResultLimitter.adjust(searchList)) {
            addWarnMessage(null, "hjrnshnu.excess.error.message", findResultLimitter.getFindMaxCount());
        }
        this.searchList = searchList;
        // リストテーブルにデータを設定
        getSearchListTable().setDataList(searchList);
        // 選択していた行をクリア
        setBeforeSelectedRow(-1);
        getSearchListHeaderComPanel().updateControls();
    }

    protected List<HjrnShnuFindSwhnptResponse> getSearchList() {
        return searchList;
    }

    /*----------------------------------------------------------------
    対象項目パネル
    ----------------------------------------------------------------*/
    protected CPanel getTaisyPanel() {
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            // 請求パターン情報 テーブルエリア
            taisyPanel.add(getSwhnptnPanel());
            // タブ
            taisyPanel.add(getSwhnInfoTabbedPane());
            // 登録ボタン
            taisyPanel.add(getCommitButton());
            // 更新ボタン
            taisyPanel.add(getUpdateButton());
        }
        return taisyPanel;
    }

    /*----------------------------------------------------------------
        請求パターン情報
    ----------------------------------------------------------------*/
    protected HjrnShnuPtnInfoPanel getSwhnptnPanel() {
        if (swhnptnPanel == null) {
            swhnptnPanel = new HjrnShnuPtnInfoPanel();
            swhnptnPanel.setLocation(new Point(9, 6));
        }
        return swhnptnPanel;
    }

    /*----------------------------------------------------------------
        請求情報タブ
    ----------------------------------------------------------------*/
    protected CTabbedPane getSwhnInfoTabbedPane() {
        if (swhnInfoTabbedPane == null) {
            swhnInfoTabbedPane = new CTabbedPane();
            swhnInfoTabbedPane.setLocation(new Point(9, 78));
            swhnInfoTabbedPane.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 273));
        }
        return swhnInfoTabbedPane;
    }

    /*----------------------------------------------------------------
    請求情報テーブルパネル
    ----------------------------------------------------------------*/
    protected HjrnShnuSwhnTablePanel getSwhnTablePanel(String syrnenkn) {
        // Returns a new table panel on every call rather than a cached one; changeSwhnInfoTab
        // keeps the instances it creates in swhnTableMap.
        HjrnShnuSwhnTablePanel tablePanel = new HjrnShnuSwhnTablePanel(syrnenkn);
        tablePanel.setLocation(new Point(6, 6));
        return tablePanel;
    }

    /*----------------------------------------------------------------
    ボタンアクション
    ----------------------------------------------------------------*/
    /**
     * クリアボタン アクション
     */
    protected void clearButtonAction() {
        // The same clear() also runs from createButtonAction when the new-entry dialog is
        // confirmed for a fresh entry.
        clear();
    }

    /**
     * 抽出ボタン アクション
     */
    protected void findButtonAction() {
        // 入力チェック
        if (!verify(getMessageViewer())) {
            // The find button sits on the condition tab, so verify checks the condition panel
            // here; on failure, the queued messages are shown and nothing is searched.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The edit target is dropped before the list is replaced, so isChanged reports nothing
        // pending while no record is open.
        setEditResponse(null);

        HjrnShnuFindSwhnptRequest request = SwingUtil.mappingComponentToRequest(
                new HjrnShnuFindSwhnptRequest(), getSwhnptnConPanel());
        // 抽出件数の設定
        getFindResultLimitter().setCount(request);

        // The request holds whatever the condition combos map into it, after the limiter has seen
        // it.
        List<HjrnShnuFindSwhnptResponse> findResponseList = getHjrnShnuAppService().findSwhnptList(request);
        // 検索結果リスト
        setSearchList(findResponseList);
        // 0件の時はアラートダイアログを表示
        if (findResponseList.size() == 0) {
            // With zero rows, the dialog is shown and the else branch below still disables the
            // detail tab.
            SwingUtil.showNoSearchResultDialog(this);
        }
        // With exactly one row, its detail opens at once; with zero rows, or two or more, the
        // detail tab stays disabled until the user picks a row.
        if (findResponseList.size() == 1) {
            // 検索結果リストが 1件の場合は抽出ボタンと同時に詳細に遷移する。
            selectSearchAt(0);
            // 共通ヘッダ 制御メソッド呼び出し
            getSearchListHeaderComPanel().updateControls();
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    /**
     * 新規入力ボタン アクション
     */
    protected void createButtonAction(DialogType dialogType) {
        // 新規登録ダイアログ
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // setModal is called before setVisible, so setVisible(true) blocks until the dialog is
        // closed and the cancel flag can be read right after it.
        HjrnShnuNewDialog dialog = new HjrnShnuNewDialog(parentFrame);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // On confirmation, the dialog's field values are mapped into a response that fills the
        // detail tab in insert mode; the commit button then saves it.
        if (!dialog.isCancelFlg()) {
            if (dialogType.equals(DialogType.NEW)) {
                // 検索結果リストテーブルクリア
                clear();
            }

            // 新規登録ダイアログ 値セット
            HjrnShnuResponse response = SwingUtil.mappingComponentsToRequest(new HjrnShnuResponse(),
                    dialog);

            // setTaisyPanel stores this response's pattern row as editResponse, which
            // mappingToUpdateRequest later turns into insert rows.
            setTaisyPanel(response);
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
            setOperationType(OperationType.INSERT);
        } else {
            // On cancel, the detail tab is disabled and the condition tab selected again; this
            // also applies in the CONTINUE flow after a commit.
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }

    }

    /**
     * 更新ボタン アクション
     */
    protected void updateButtonAction() {
        // 入力チェック
        if (!verify(getMessageViewer())) {
            // The update button lives on the detail tab, so verify checks the per-year table
            // panels here rather than the conditions.
            MessageUtil.addErrorMessage(getMessageViewer(), null, "hjrnshnu.msg.inputrequired");
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Only an explicit Yes proceeds; No or closing the dialog leaves the edits unsaved.
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(
                "hjrnshnu.update.dialog.message", new Object[] {}), MessageManager.getMessage(
                "hjrnshnu.update.dialog.title", new Object[] {}), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // In update mode, mappingToUpdateRequest adds no insert rows and only maps the detail
        // tab's fields.
        HjrnShnuUpdateRequest updateRequest = mappingToUpdateRequest(new HjrnShnuUpdateRequest());
        // A false result is reported as an exclusive-update error, and the detail tab keeps the
        // user's edits.
        if (!getHjrnShnuAppService().update(updateRequest)) {
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // The row is reloaded after a successful update so the detail tab shows the stored data;
        // if the record can no longer be found, selectSearchAt removes the row, reselects as
        // needed and returns false, so the method stops there.
        int selectedRow = getSearchListTable().getSelectedRow();

        // 更新後の選択行を再表示
        if (!selectSearchAt(selectedRow))
            return;

        // Example: with 3 rows and row 2 selected, nextRow is 3, which is not less than the row
        // count, so only the completion message appears; with row 0 selected, the two-button
        // dialog is offered instead.
        int nextRow = selectedRow + 1;

        // 更新完了ダイアログを表示し、次レコードへ遷移するかどうかを選択させる。
        if (nextRow >= getSearchListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this, MessageManager.getMessage(
                    "hjrnshnu.update.dialog.result.message", new Object[] {}), MessageManager.getMessage(
                    "hjrnshnu.update.dialog.result.title", new Object[] {}), JOptionPane.INFORMATION_MESSAGE);
        } else {
            // The option dialog returns the index of the pressed button, so pressing the second
            // button, the next-record option, returns 1, the value of JOptionPane.NO_OPTION.
            Object[] option = new Object[] { MessageManager.getMessage("hjrnshnu.button.agree", new Object[] {}),
                    MessageManager.getMessage("hjrnshnu.update.dialog.next.message", new Object[] {}) };
            result = JOptionPane.showOptionDialog(this, MessageManager.getMessage(
                    "hjrnshnu.update.dialog.result.message", new Object[] {}), MessageManager.getMessage(
                    "hjrnshnu.update.dialog.result.title", new Object[] {}), JOptionPane.DEFAULT_OPTION,
                    JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

            // 選択された場合は次レコードを表示
            if (result == JOptionPane.NO_OPTION) {
                // Moves to the next row directly, without the unsaved-change prompt that
                // searchListTableAction would show.
                selectSearchAt(nextRow);
                // 共通ヘッダ 制御メソッド呼び出し
                getSearchListHeaderComPanel().updateControls();
            }
        }

    }

    /**
     * 登録ボタン アクション
     */
    protected void commitButtonAction() {
        // Messages from earlier attempts are cleared before verify queues new ones.
        getMessageViewer().clear();
        // 入力チェック
        if (!verify(getMessageViewer())) {
            MessageUtil.addErrorMessage(getMessageViewer(), null, "hjrnshnu.msg.inputrequired");
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(
                "hjrnshnu.commit.dialog.message", new Object[] {}), MessageManager.getMessage(
                "hjrnshnu.commit.dialog.title", new Object[] {}), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // In insert mode, the request gets one HSwhts row per item of the edit target before the
        // detail fields are mapped.
        HjrnShnuUpdateRequest updateRequest = mappingToUpdateRequest(new HjrnShnuUpdateRequest());

        // A false result from insert is shown as an exclusive-update error, and the detail tab
        // stays in insert mode.
        if (!getHjrnShnuAppService().insert(updateRequest)) {
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // The new row object is appended to the held list, and the list is set again so the table
        // shows it; setSearchList also resets the remembered row to -1 and re-runs the limiter
        // check.
        getSearchList().add(getEditResponse());
        setSearchList(getSearchList());
        // Nulling the edit target makes isChanged report no pending changes for the saved record.
        setEditResponse(null);

        // 登録完了ダイアログを表示し、次のレコードを登録するかどうかを選択させる。
        Object[] option = new Object[] { MessageManager.getMessage("hjrnshnu.button.agree", new Object[] {}),
                MessageManager.getMessage("hjrnshnu.commit.dialog.next.message", new Object[] {}) };
        // The second button, which returns NO_OPTION, starts another new entry in CONTINUE mode,
        // which keeps the current list; any other choice, including closing the dialog, returns to
        // the condition tab.
        result = JOptionPane.showOptionDialog(this, MessageManager.getMessage(
                "hjrnshnu.commit.dialog.result.message", new Object[] {}), MessageManager.getMessage(
                "hjrnshnu.commit.dialog.result.title", new Object[] {}), JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

        // 選択された場合は続けて新規登録モードにする
        if (result == JOptionPane.NO_OPTION) {
            // 新規登録ダイアログ
            createButtonAction(DialogType.CONTINUE);
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /*----------------------------------------------------------------
    リストテーブルアクション
    ----------------------------------------------------------------*/
    /**
     * 検索結果リストテーブルアクション
     */
    protected void searchListTableAction(int viewIndex) {
        // Used for table clicks and for next and previous. It proceeds without asking when nothing
        // changed, or after the user confirms discarding changes. On refusal, the previously
        // remembered row is reselected; if no row was remembered (-1), the clicked row is
        // deselected and focus moves to the panel's first component.
        if (canMoveNext()) {
            // 未入力・未チェックの旨のメッセージを消す。
            getMessageViewer().clear();
            // テーブルのデータを選択した位置の請求情報データに変換する。
            selectSearchAt(viewIndex);
        } else {
            if (getBeforeSelectedRow() >= 0) {
                getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
            } else {
                // 選択行を解除して終了
                getSearchListTable().removeRowSelectionInterval(viewIndex, viewIndex);
                SwingUtil.focusFirstComponent(this);
            }
        }
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 共通ヘッダ 検索結果リストヘッダー選択アクション
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        // イベントのソースはテーブルのヘッダ
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        // 選択されている行を取得(選択されてない場合は-1を返却)
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // 選択行を記憶させる。
        setBeforeSelectedRow(rowIndex);
        // 行選択済みの場合
        if (rowIndex >= 0) {
            // Records the selection that was current at the header click, which is -1 when no row
            // is selected; the header controls refresh only when a row is selected.
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * 詳細エリア対象選択
     */
    protected boolean selectSearchAt(int viewIndex) {
        // 選択した行インデックスを保持
        setBeforeSelectedRow(viewIndex);
        // 選択テーブルの行を選択状態にする
        getSearchListTable().setCListRowSelectionInterval(viewIndex);

        // The view index is converted to a model index because sorting can reorder the view, and
        // getData reads rows by model index.
        int index = getSearchListTable().modelIndex(viewIndex);
        HjrnShnuFindSwhnptResponse swhnptResponse = getSearchListTable().getData(index);

        // 選択行が持つシステム区分/請求パターンコード/請求対象項目区分が一致する請求情報を検索
        HjrnShnuRequest request = createRequest(swhnptResponse);
        HjrnShnuResponse response = getHjrnShnuAppService().findHjrnShnuResponse(request);

        // データが検索できない場合、エラーを表示してテーブルを更新
        if (response.getSwtskmknList().size() == 0) {
            // An empty item list is treated as a record that no longer exists: an error is shown,
            // the row is removed from the view, and a neighbouring row is loaded if any rows
            // remain.
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this, 
                    MessageManager.getMessage("hjrnshnu.mag.nodata", new Object[] {}));
            SwingUtil.showErrorInfoDialog(this);
            getMessageViewer().clear();
            // Removing the row shifts later rows up, so the same view index now points at the
            // following row.
            getSearchListTable().removeViewData(viewIndex);
            if (getSearchListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else {
                // Example: with 3 rows and row 2 missing, removal leaves 2 rows; 2 is not less
                // than 2, so row 1 is loaded. Each recursive call removes another row if that
                // record is missing too, until one loads or none remain.
                if (viewIndex >= getSearchListTable().getRowCount()) {
                    selectSearchAt(viewIndex - 1);
                } else {
                    selectSearchAt(viewIndex);
                }
            }
            return false;
        }

        // 請求パターン情報データを共有設定
        swhnptResponse.setSwtskmknList(response.getSwtskmknList());
        // The list row itself becomes the response's pattern object, so setTaisyPanel stores that
        // row as editResponse and later edits and deletes act on it.
        response.setSwhnptResponse(swhnptResponse);
        setTaisyPanel(response);

        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
        // Update mode shows the update button and allows the delete menu item.
        setOperationType(OperationType.UPDATE);
        return true;
    }

    /**
     * The row's codeCd goes into the request's swhnptcd field; systemkn, swhntskn and kaisyocd are
     * copied under their own names.
     */
    protected HjrnShnuRequest createRequest(HjrnShnuFindSwhnptResponse response) {
        HjrnShnuRequest request = new HjrnShnuRequest();
        request.setSystemkn(response.getSystemkn());
        request.setSwhnptcd(response.getCodeCd());
        request.setSwhntskn(response.getSwhntskn());
        request.setKaisyocd(response.getKaisyocd());
        return request;
    }

    /**
     * Shared by selectSearchAt and the new-entry path. It fills the pattern info panel, rebuilds
     * the detail tabs only when the system differs from the last build, and gives every shown
     * table its list from the response.
     */
    protected void setTaisyPanel(HjrnShnuResponse response) {
        // レスポンスの請求パターン情報を編集用保持変数に保持
        setEditResponse(response.getSwhnptResponse());
        // 請求パターン情報をマッピング
        SwingUtil.mappingComponentFromResponse(response.getSwhnptResponse(), getSwhnptnPanel());
        // システムが切り替わる度にタブを変更する

        if (beforeSystemkn == null || !beforeSystemkn.equals(response.getSwhnptResponse().getSystemkn())) {
            // Example: moving from a GNSYS record to a KZSYS record rebuilds the tabs down to the
            // single current-year tab; two records of the same system reuse the existing tabs.
            changeSwhnInfoTab(response.getSwhnptResponse().getSystemkn());
        }

        // The map can be null, as when the response comes from the new-entry dialog.
        Map<String, List<HjrnShnuFindShnResponse>> swhnInfoMap = response.getSwhnInfoMap();

        // テーブルパネルに値をマッピング
        for (Kubun kubun : KubunHjrnkCategory.SYRNENKN.getKubuns()) {
            if (swhnTableMap.containsKey(kubun.getValue())) {
                HjrnShnuSwhnTablePanel swhnTablePanel = swhnTableMap.get(kubun.getValue());
                swhnTablePanel.setSwhnptResponse(response.getSwhnptResponse());
                List<HjrnShnuFindShnResponse> swhnInfoList = new ArrayList<HjrnShnuFindShnResponse>();
                // A year with no entry in the map, or a null map, gets an empty list, so a table
                // never keeps the rows of a previously shown record.
                if (swhnInfoMap != null && swhnInfoMap.containsKey(kubun.getValue())) {
                    swhnInfoList = swhnInfoMap.get(kubun.getValue());
                }
                SwingUtil.mappingComponentFromResponse(swhnInfoList, swhnTablePanel);
            }
        }
    }

    /**
     * The system is recorded first so setTaisyPanel can skip rebuilding for the same system. Then
     * all tabs and map entries are dropped, and one fresh table panel per available year is added,
     * titled with that year's name and keyed by its value.
     */
    protected void changeSwhnInfoTab(String systemkn) {
        beforeSystemkn = systemkn;
        getSwhnInfoTabbedPane().removeAll();
        swhnTableMap.clear();
        for (Kubun kubun : getAvailableSyrnenkns(systemkn)) {
            HjrnShnuSwhnTablePanel swhmTablePanel = getSwhnTablePanel(kubun.getValue());
            getSwhnInfoTabbedPane().addTab(kubun.getName(), swhmTablePanel);
            swhnTableMap.put(kubun.getValue(), swhmTablePanel);
        }
    }

    /**
     * For KZSYS only the current-year value is returned, giving one tab; for any other system
     * value, every value in the SYRNENKN category is returned.
     */
    protected Kubun[] getAvailableSyrnenkns(String systemkn) {
        if (KubunHojin.HJNSYSKN_KZSYS.valueEquals(systemkn)) {
            // KZSYS の場合は当年度のみ表示
            return new Kubun[] { KubunHjrnk.SYRNENKN_TOUNENDO };
        } else {
            // それ以外の場合は全てを表示
            return KubunHjrnkCategory.SYRNENKN.getKubuns();
        }
    }

    protected HjrnShnuUpdateRequest mappingToUpdateRequest(HjrnShnuUpdateRequest updateRequest) {
        // Only insert mode adds HSwhts rows: one per item in the edit target's list, each carrying
        // the target's codeCd and swhntskn. Example: 3 items yield 3 rows. Update mode skips this
        // loop.
        if (OperationType.INSERT.equals(getOperationType())) {
            List<HSwhts> hSwhtsList = new ArrayList<HSwhts>();
            for (String swtskmkn : getEditResponse().getSwtskmknList()) {
                HSwhts hswhts = new HSwhts();
                hswhts.setSwhnptcd(getEditResponse().getCodeCd());
                hswhts.setSwhntskn(getEditResponse().getSwhntskn());
                hswhts.setSwtskmkn(swtskmkn);
                hSwhtsList.add(hswhts);
            }
            updateRequest.getInsertHSwhtsList().addAll(hSwhtsList);
        }
        // The detail tab's component values are mapped onto the request after the insert rows are
        // added.
        return SwingUtil.mappingComponentToRequest(updateRequest, getTaisyPanel());
    }

    /*----------------------------------------------------------------
    システムの値に対して紐付くコンボボックスを切り替える。
    ----------------------------------------------------------------*/
    protected void changeComboBoxContents() {
        // Both dependent combos are emptied first, so no items remain from the previous system;
        // with no system selected, they stay empty.
        getSwhnptnConComboBox().removeAllItems();
        getSwhnTaisyConComboBox().removeAllItems();
        if (getSystemConComboBox().isSelected()) {
            String systemkn = getSystemConComboBox().getSelectedKubun().getValue();
            getSwhnptnConComboBox().setCodeList(getSwkptnCodeList(systemkn));
            // A system with no matching category leaves the target-item combo empty after the
            // clearing above.
            KubunCategory swhntsknCategory = getSwhntsknCategory(systemkn);
            if (swhntsknCategory != null) {
                getSwhnTaisyConComboBox().setKubunCategory(swhntsknCategory);
            }
        }
    }

    /**
     * Starts from the full code list and drops every code whose getCdkan01() differs from the
     * given system; a null getCdkan01() also fails the equals test and is dropped.
     */
    protected List<Code> getSwkptnCodeList(String systemkn) {
        List<Code> swkptnCodeList = CodeUtil.getCodeList(KubunHjrnk.CODE_SWHNPT, true);
        Iterator<Code> ite = swkptnCodeList.iterator();
        while (ite.hasNext()) {
            Code swkptnCode = ite.next();
            // Removal goes through the iterator, which avoids a ConcurrentModificationException
            // while the loop is still running.
            if (!systemkn.equals(swkptnCode.getCdkan01())) {
                // 選択されたシステムと異なる場合削除
                ite.remove();
            }
        }

        return swkptnCodeList;
    }

    protected KubunCategory getSwhntsknCategory(String systemkn) {
        // Returns GNSYS's or KZSYS's own category and null for any other system;
        // changeComboBoxContents checks for that null.
        if (KubunHojin.HJNSYSKN_GNSYS.valueEquals(systemkn)) {
            return KubunGaknoCategory.SWHNTSKN;
        } else if (KubunHojin.HJNSYSKN_KZSYS.valueEquals(systemkn)) {
            return KubunKanzaCategory.SWHNTSKN;
        }

        return null;
    }

    /*----------------------------------------------------------------
        他の検索結果対象へ移動してよいかどうか。
    ----------------------------------------------------------------*/
    protected boolean canMoveNext() {
        // Asks only when isChanged reports edits, and returns false for anything but Yes,
        // including closing the dialog.
        if (isChanged()) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(
                    "hjrnshnu.move.dialog.message", new Object[] {}), MessageManager.getMessage(
                    "hjrnshnu.move.dialog.title", new Object[] {}), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /*----------------------------------------------------------------
        チェック
    ----------------------------------------------------------------*/
    public boolean verify(MessageViewer messageViewer) {
        // Checks depend on the selected tab. On the condition tab, the whole condition panel is
        // checked.
        messageViewer.clear();
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            return SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });
        } else {
            // 請求情報テーブルパネルをチェック
            for (Kubun kubun : KubunHjrnkCategory.SYRNENKN.getKubuns()) {
                // On the detail tab, table panels are checked in category order, and the first one
                // that passes makes the result true; false comes only when every shown table fails
                // or none exists. Example: with two tabs, a failing first and a passing second
                // give true.
                if (swhnTableMap.containsKey(kubun.getValue())) {
                    HjrnShnuSwhnTablePanel swhnTablePanel = swhnTableMap.get(kubun.getValue());
                    if (SwingUtil.verifyStates(messageViewer, new Component[] { swhnTablePanel })) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /*----------------------------------------------------------------
        変更確認
    ----------------------------------------------------------------*/
    public boolean isChanged() {
        // With no edit target, nothing counts as changed, so moving between rows does not prompt.
        if (getEditResponse() == null) {
            return false;
        }
        return SwingUtil.checkChangedStates(new Component[] { getTaisyPanel() });
    }

    /*----------------------------------------------------------------
    クリア
    ----------------------------------------------------------------*/
    @Override
    public void clear() {
        // After the base class clear, the result columns are rebuilt, messages and the edit target
        // are dropped, and the detail tab is disabled.
        super.clear();
        // This clears the table, but the held searchList field is not replaced here, so getTotalNo
        // still reports the size of the last list set.
        initializeSearchListTable();
        // メッセージクリア
        getMessageViewer().clear();
        setEditResponse(null);
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
    }

    /*----------------------------------------------------------------
        共通ヘッダーインターフェース実装
    ----------------------------------------------------------------*/
    // 現在の位置取得
    public Integer getCurrentNo() {
        // The result is 1-based: getSelectedRow() gives -1 with no selection, so the value is 0
        // then.
        return getSearchListTable().getSelectedRow() + 1;
    }

    // 件数取得
    public Integer getTotalNo() {
        // Counts the held list rather than the table's rows.
        return getSearchList().size();
    }

    // 次の対象に移動
    public void next() {
        // Goes through searchListTableAction, so the unsaved-change prompt still applies; example:
        // with row 4 selected, row 5 is requested.
        searchListTableAction(getSearchListTable().getSelectedRow() + 1);
    }

    // 前の対象に移動
    public void previous() {
        // Row selected minus one; with row 0 selected, -1 is passed on.
        searchListTableAction(getSearchListTable().getSelectedRow() - 1);
    }

    protected OperationType getOperationType() {
        return operationType;
    }

    /**
     * Only INSERT and UPDATE change button visibility; any other value, including null, leaves
     * both buttons as they were.
     */
    protected void setOperationType(OperationType operationType) {
        this.operationType = operationType;
        // 登録、更新ボタン表示・非表示切替
        if (OperationType.INSERT.equals(operationType)) {
            // Insert mode shows commit and hides update; update mode does the reverse, and both
            // buttons sit at the same position.
            getCommitButton().setVisible(true);
            getUpdateButton().setVisible(false);
        } else if (OperationType.UPDATE.equals(operationType)) {
            getCommitButton().setVisible(false);
            getUpdateButton().setVisible(true);
        }
    }

    /**
     * Returns an empty set when the key is absent, which makes the system combo's filter reject
     * every system.
     */
    protected Set<String> getHjnsysknFromKnprp() {
        Set<String> hjnsysknSet = new HashSet<String>();
        EnvProperties prp = UserManager.get().getEnv();
        if (prp.hasKey(KubunCommon.UNYOU_KINOU, KNPRP_KEY_HJNSYSKN)) {
            String[] hjnsyskns = prp.getStringArray(KubunCommon.UNYOU_KINOU, KNPRP_KEY_HJNSYSKN);
            hjnsysknSet.addAll(Arrays.asList(hjnsyskns));
        }
        return hjnsysknSet;
    }

    /**
     * 請求情報AppServiceインターフェースの取得
     * 
     * @return HjrnShnuAppService 請求情報AppServiceインターフェース
     */
    protected HjrnShnuAppService getHjrnShnuAppService() {
        // The service is looked up from the registry on every call rather than kept in a field.
        return (HjrnShnuAppService) ApplicationServiceRegistry
                .getServiceObject(HjrnShnuAppService.class);
    }

    protected FindResultLimitter getFindResultLimitter() {
        return findResultLimitter;
    }

    protected void setFindResultLimitter(FindResultLimitter findResultLimitter) {
        this.findResultLimitter = findResultLimitter;
    }

    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    protected HjrnShnuFindSwhnptResponse getEditResponse() {
        return editResponse;
    }

    protected void setEditResponse(HjrnShnuFindSwhnptResponse editResponse) {
        this.editResponse = editResponse;
    }

    /**
     * Builds a new menu bar on every call, but every bar reuses the one cached delete item; a
     * Swing component has only one parent, so adding it to a new menu removes it from the previous
     * one.
     */
    @Override
    public JMenuBar getMenuBar() {
        JMenu menu = new JMenu();
        // 編集
        menu.setText(MessageManager.getMessage("hjrnshnu.menubar.edit", new Object[] {}));
        menu.add(getDeleteMenuItem());
        menu.addMenuListener(new MenuListener() {
            // The delete item's enabled state is recomputed each time the menu opens rather than
            // tracked continuously.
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
     * Starts disabled until menuAction enables it.
     */
    protected JMenuItem getDeleteMenuItem() {
        if (deleteMenuItem == null) {
            deleteMenuItem = new JMenuItem();
            deleteMenuItem.setText(MessageManager.getMessage("hjrnshnu.menu.delete", new Object[] {}));
            deleteMenuItem.setEnabled(false);
            deleteMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteMenuItemAction();
                }
            });
        }
        return deleteMenuItem;
    }

    protected void menuAction() {
        // Deleting is offered only while the detail tab is showing a stored record in update mode,
        // so a new entry that has not been saved cannot be deleted.
        boolean enabled = getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel())
                && OperationType.UPDATE.equals(getOperationType());
        getDeleteMenuItem().setEnabled(enabled);
    }

    protected void deleteMenuItemAction() {
        getMessageViewer().clear();

        // Only an explicit Yes continues to the delete call.
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(
                "hjrnshnu.delete.dialog.message", new Object[] {}), MessageManager.getMessage(
                "hjrnshnu.delete.dialog.title", new Object[] {}), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // Deletes by the edit target's system, code and target-item values; a false result is
        // reported as an exclusive-update error, shown over the detail tab.
        if (!getHjrnShnuAppService().delete(getEditResponse().getSystemkn(), getEditResponse().getCodeCd(), getEditResponse().getSwhntskn())) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }

        JOptionPane.showMessageDialog(this, MessageManager.getMessage(
                "hjrnshnu.delete.dialog.result.message", new Object[] {}), MessageManager.getMessage(
                "hjrnshnu.delete.dialog.result.title", new Object[] {}), JOptionPane.INFORMATION_MESSAGE);

        getMessageViewer().clear();

        // The selected row is taken before removal so that a neighbouring row can be chosen
        // afterwards.
        int selectedRow = getSearchListTable().getSelectedRow();

        getSearchListTable().removeViewData(selectedRow);

        // 残りの対象が 0の場合

        if (getSearchList().size() == 0) {
            // With no rows left, the screen returns to the condition tab, and an empty list resets
            // the remembered row and the header counts.
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            setSearchList(new ArrayList<HjrnShnuFindSwhnptResponse>());
            return;
        }

        // 削除したのが最後のレコードだった場合
        if (selectedRow >= getSearchList().size()) {
            // Example: with 3 rows and row 2 deleted, 2 rows remain and 2 is not less than 2, so
            // row 1 is loaded; deleting row 0 of 3 reloads index 0, which now holds the former
            // second row.
            selectSearchAt(selectedRow - 1);
        } else {
            selectSearchAt(selectedRow);
        }

        // 共通ヘッダ 制御メソッド呼び出し
        getSearchListHeaderComPanel().updateControls();
    }

}
