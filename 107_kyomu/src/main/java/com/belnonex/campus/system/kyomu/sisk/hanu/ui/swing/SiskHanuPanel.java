/*
 * Drives a Swing screen for searching and editing judgement conditions (Hanjy entities). A fixed
 * vertical split pane holds a tabbed pane with a search tab and a settings tab above a result
 * table, whose header shows a row count and a toggle button. A search reads the find panel into a
 * SiskHanteiRequest, calls SiskHanteiAppService, caps the rows through a FindResultLimitter and
 * fills the table. Clicking a row, or completing the create dialog, loads one entity into the
 * settings panel. The selectedHanjy and beforeSelectedIndex fields and the settings panel's
 * operation type record what is being edited; updateAfter, deleteAction and clear reset them.
 */
package com.belnonex.campus.system.kyomu.sisk.hanu.ui.swing;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.app.CrclmAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.app.SiskHanteiAppService;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiRequest;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * <p>
 * 判定条件を設定するJPanelクラス
 * </p>
 */
public class SiskHanuPanel extends CPanel implements StateVerifiable, FunctionMenuBarGettable, CListSelectedListener {
    /**
     * シリアル・バージョンUID．
     */
    private static final long serialVersionUID = 678819437641915790L;

    /**
     * ロガー。
     */
    private static final Logger logger = Logger.getLogger(SiskHanuPanel.class);

    /**
     * 検索タブを表示する場合のスプリターの位置
     */
    private static final int FIND_PANEL_DIVIDER_LOCATION = 414;

    /**
     * 設定タブを表示する場合のスプリターの位置
     */
    private static final int SETTING_PANEL_DIVIDER_LOCATION = 660;

    /** 判定条件情報スプリットペイン */
    private JSplitPane siskHanuSplitPane = null;

    /** Tabbed Pane */
    private CTabbedPane siskHanuTabbedPane = null;

    /** 判定条件情報検索パネル */
    private SiskHanuFindPanel siskHanuFindPanel = null;

    /** 判定条件検索ボタン */
    private CButton hanjyFindButton = null;

    /** 判定条件追加ボタン */
    private CButton hanjyCreateButton = null;

    /** 判定条件情報設定パネル */
    private SiskHanuSettingPanel siskHanuSettingPanel = null;

    /** 判定条件情報一覧パネル */
    private CPanel hanjyFindResultListPanel = null;

    /** 判定条件情報一覧ヘッダーパネル */
    private CPanel hanjyFindResultListHeaderPanel = null;

    /** 判定条件一覧ヘッダーラベル */
    private CLabel hanjyFindResultListHeaderCountLabel = null;

    /** 判定条件一覧表示ボタン */
    private CButton displayFindResultListButton = null;

    /** 判定条件一覧スクロールペイン */
    private CTableScrollPane hanjyFindResultListScrollPane = null;

    /** 判定条件一覧表 */
    private CListTable<SiskHanteiResponse> hanjyFindResultListTable = null;

    /** 検索条件に基づいた検索結果 */
    private List<SiskHanteiResponse> hanjyFindResultList = new ArrayList<SiskHanteiResponse>();

    /** 判定条件情報 */
    private Hanjy selectedHanjy = null;

    /** 検索結果の上限値チェック */
    private FindResultLimitter findResultLimitter;

    /** メニューバー－「削除」メニューアイテム */
    private JMenuItem delMenuItem;

    /** 前に選択した項目 */
    private int beforeSelectedIndex;

    /**
     * Mode handed to the settings panel: ENTRY after a new record is started from the dialog,
     * UPDATE after an existing row is loaded; only UPDATE lets menuItemChangeaction enable the
     * delete menu item.
     */
    public enum OPERATION_TYPE {
        ENTRY, // 登録
        UPDATE
        // 更新
    }

    /** 判定条件一覧表切り替え処理用 */
    protected static final int DEFAULT_INDEX = -1;

    /** 判定条件一覧表切り替え処理用 */
    private static final int HANTEI_TANISYU_INDEX = 1;

    /** 新規起票時に選択した教育課程情報を保存 */
    private Crclm crclm;

    /**
     * Constructor
     */
    public SiskHanuPanel() {
        // The whole component tree is built here, so the split pane, tabs, buttons and result
        // table exist before any of their listeners can fire.
        super();
        initialize();
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    protected void initialize() {
        // The fixed size matches the absolute points given to the buttons and labels inside the
        // panels.
        this.setSize(new Dimension(952, 573));
        this.add(getSiskHanuSplitPane(), null);
        // DEFAULT_INDEX (-1) marks that no result row is loaded in the settings tab; updateAfter
        // reads this to tell a new entry from an update.
        this.setBeforeSelectedIndex(DEFAULT_INDEX);
        // Every call to setHanjyFindResultList, including the one made by clear(), needs this
        // limiter to be set.
        this.findResultLimitter = new FindResultLimitterForGakumu();
    }

    /**
     * This method initializes siskHanuSplitPane
     *
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getSiskHanuSplitPane() {
        if (siskHanuSplitPane == null) {
            siskHanuSplitPane = new JSplitPane();
            siskHanuSplitPane.setLocation(new Point(1, 0));
            siskHanuSplitPane.setSize(new Dimension(950, 573));
            siskHanuSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // Opens at the search-tab position (414), because the search tab is the one selected
            // first.
            siskHanuSplitPane.setDividerLocation(FIND_PANEL_DIVIDER_LOCATION);
            siskHanuSplitPane.setDividerSize(5);
            // The split pane is disabled, so the divider position comes only from the
            // setDividerLocation calls in this class.
            siskHanuSplitPane.setEnabled(false);
            siskHanuSplitPane.setTopComponent(getSiskHanuTabbedPane());
            siskHanuSplitPane.setBottomComponent(getHanjyFindResultListPanel());
        }
        return siskHanuSplitPane;
    }

    /**
     * This method initializes siskHanuTabbedPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
     */
    protected CTabbedPane getSiskHanuTabbedPane() {
        if (siskHanuTabbedPane == null) {
            siskHanuTabbedPane = new CTabbedPane();
            siskHanuTabbedPane.addTab("siskhanu.tabtitle.find", getSiskHanuFindPanel());
            siskHanuTabbedPane.addTab("siskhanu.tabtitle.setting", getSiskHanuSettingPanel());
            // The settings tab starts disabled; only selectedHanjyAt or displayNewHanjyDialog
            // enables it, after they have put a record into it.
            siskHanuTabbedPane.setEnabledComponent(getSiskHanuSettingPanel(), false);
            // Every tab switch moves the divider: the settings tab gets the larger 660-pixel top
            // area and the search tab gets 414.
            siskHanuTabbedPane.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    changeDividerLocation();
                }
            });
        }
        return siskHanuTabbedPane;
    }

    /**
     * A method for adjusting the location of the divider between the search result list and the rest of the window depending on the selected tab.
     */
    protected void changeDividerLocation() {
        // Compares component identity, so any selected tab other than the settings panel is
        // treated as the search tab.
        if (getSiskHanuTabbedPane().getSelectedComponent() == getSiskHanuSettingPanel()) {
            // ■設定タブ選択時
            getSiskHanuSplitPane().setDividerLocation(SETTING_PANEL_DIVIDER_LOCATION);
        } else {
            // ■検索タブ選択時
            getSiskHanuSplitPane().setDividerLocation(FIND_PANEL_DIVIDER_LOCATION);
        }
    }

    /**
     * This method initializes siskHanuFindPanel
     *
     * @return SiskHanuFindPanel
     */
    protected SiskHanuFindPanel getSiskHanuFindPanel() {
        if (siskHanuFindPanel == null) {
            siskHanuFindPanel = new SiskHanuFindPanel();
            siskHanuFindPanel.setBevelBorder(true);
            // Both action buttons are placed inside the find panel itself, at absolute points.
            siskHanuFindPanel.add(getHanjyFindButton(), null);
            siskHanuFindPanel.add(getHanjyCreateButton(), null);
        }
        return siskHanuFindPanel;
    }

    /**
     * This method initializes HanjyFindButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getHanjyFindButton() {
        if (hanjyFindButton == null) {
            hanjyFindButton = new CButton();
            hanjyFindButton.setLocation(new Point(783, 351));
            hanjyFindButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            // The search runs directly in the button's action handler; findAction calls the
            // service synchronously.
            hanjyFindButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }
        return hanjyFindButton;
    }

    /**
     * 判定条件情報の検索を行う
     */
    protected void findAction() {
        // Validationチェック
        if (!verify(getMessageViewer())) {
            // Validation covers only the curriculum criteria (see verify). On failure, an error
            // dialog appears and nothing is searched or reset.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        logger.debug("判定条件設定　検索処理実行");

        // 検索実行前初期化
        setSelectedHanjy(null);
        // Selection state is dropped before the new list replaces the old rows, so a later click
        // is never compared with an index from the previous result.
        setBeforeSelectedIndex(DEFAULT_INDEX);

        // 判定条件情報一覧の入力値を取得
        List<SiskHanteiResponse> resultHanjyList = findHanjyList();
        // The checks below read the stored list, after setHanjyFindResultList has passed it
        // through the limiter.
        setHanjyFindResultList(resultHanjyList);

        // 検索結果エラー処理
        if (getHanjyFindResultList().size() == 0) {
            // An empty result still falls through: with zero rows, the else branch below disables
            // the settings tab.
            SwingUtil.showNoSearchResultDialog(this);
        }

        // １件であれば１件目を選択表示、複数件であれば情報設定タブをDisabledにする
        if (getHanjyFindResultList().size() == 1) {
            // With exactly one row, the record is loaded at once, so a search returning a single
            // condition opens it in the settings tab without a click. With two or more rows, the
            // user must pick one.
            getSiskHanuSplitPane().setDividerLocation(SETTING_PANEL_DIVIDER_LOCATION);
            selectedHanjyAt(0);
        } else {
            getSiskHanuTabbedPane().setEnabledComponent(getSiskHanuSettingPanel(), false);
        }

    }

    /**
     * This method initializes siskHanuSettingPanel
     *
     * @return SiskHanuSettingPanel
     */
    protected SiskHanuSettingPanel getSiskHanuSettingPanel() {
        if (siskHanuSettingPanel == null) {
            siskHanuSettingPanel = new SiskHanuSettingPanel();
            siskHanuSettingPanel.setBevelBorder(true);
            // Gives the settings panel a reference back to this container.
            siskHanuSettingPanel.setSiskHanuPanel(this);
        }
        return siskHanuSettingPanel;
    }

    /**
     * This method initializes hanjyFindResultListPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getHanjyFindResultListPanel() {
        // The header strip goes on top, and the scrolling table fills the rest of the lower split
        // area.
        if (hanjyFindResultListPanel == null) {
            hanjyFindResultListPanel = new CPanel();
            hanjyFindResultListPanel.setLayout(new BorderLayout());
            hanjyFindResultListPanel.add(getHanjyFindResultListHeaderPanel(), BorderLayout.NORTH);
            hanjyFindResultListPanel.add(getHanjyFindResultListScrollPane(), BorderLayout.CENTER);
        }
        return hanjyFindResultListPanel;
    }

    /**
     * This method initializes hanjyFindResultListHeaderPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getHanjyFindResultListHeaderPanel() {
        if (hanjyFindResultListHeaderPanel == null) {
            hanjyFindResultListHeaderPanel = new CPanel();
            // Width 1 is overridden by BorderLayout, which stretches NORTH children across; only
            // the 25-pixel height takes effect.
            hanjyFindResultListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            hanjyFindResultListHeaderPanel.add(getHanjyFindResultListHeaderCountLabel(), null);
            hanjyFindResultListHeaderPanel.add(getDisplayFindResultListButton(), null);
        }
        return hanjyFindResultListHeaderPanel;
    }

    /**
     * This method initializes hanjyFindResultListHeaderCountLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getHanjyFindResultListHeaderCountLabel() {
        if (hanjyFindResultListHeaderCountLabel == null) {
            hanjyFindResultListHeaderCountLabel = new CLabel();
            hanjyFindResultListHeaderCountLabel.setLocation(new Point(5, 5));
            hanjyFindResultListHeaderCountLabel.setSize(new Dimension(107, 16));
            // Starts with a count of 0; setHanjyCountText rewrites the same message key with the
            // real row count.
            hanjyFindResultListHeaderCountLabel.setMessageWithParams("siskhanu.title.findresult", new Object[] { 0 });
        }
        return hanjyFindResultListHeaderCountLabel;
    }

    /**
     * This method initializes displayFindResultListButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getDisplayFindResultListButton() {
        if (displayFindResultListButton == null) {
            displayFindResultListButton = new CButton();
            // The image path comes from a message resource and is resolved against this class; the
            // selectprev icon stands for basic mode.
            displayFindResultListButton.setIcon(new ImageIcon(
                    this.getClass().getResource(MessageManager.getMessage("siskhanu.img.selectprev"))));
            displayFindResultListButton.setLocation(new Point(114, 6));
            displayFindResultListButton.setSize(new Dimension(36, 16));
            // Stays disabled until a search returns at least one row (see setHanjyFindResultList).
            displayFindResultListButton.setEnabled(false);
            displayFindResultListButton.setHorizontalAlignment(SwingConstants.CENTER);
            // Switches between list-only view and basic view, choosing by the current divider
            // position.
            displayFindResultListButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 検索結果一覧エリアの表示モード対応処理
                    if (isBasicDisplayMode()) {
                        changeToHanjyListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayFindResultListButton;
    }

    /**
     * Identify current display mode of {@link #siskHanuSplitPane}. <br>
     *
     * @return Is the current display mode the base display?
     */
    protected boolean isBasicDisplayMode() {
        // Basic mode is any divider position other than the list-only one.
        return !isHanjyListDisplayMode();
    }

    /**
     * Identify current display mode of {@link #siskHanuSplitPane}. <br>
     *
     * @return Is the result list in display?
     */
    protected boolean isHanjyListDisplayMode() {
        // List mode is recognised only by the divider sitting at exactly 1 pixel, where the tab
        // area collapses and the table fills the pane. Any other position, such as 414 or 660,
        // counts as basic.
        return getSiskHanuSplitPane().getDividerLocation() == HANTEI_TANISYU_INDEX;
    }

    /**
     * 判定条件一覧パネルを表示する
     */
    protected void changeToHanjyListDisplayMode() {
        // Moving the divider to 1 collapses the tab area. JSplitPane records the previous position
        // as its last divider location, which changeToBasicDisplayMode later restores.
        getSiskHanuSplitPane().setDividerLocation(HANTEI_TANISYU_INDEX);
        getDisplayFindResultListButton().setIcon(new ImageIcon(
                this.getClass().getResource(MessageManager.getMessage("siskhanu.img.selectnext"))));
    }

    /**
     * 判定条件一覧パネルを隠す
     */
    protected void changeToBasicDisplayMode() {
        // Restores JSplitPane's last divider location. For example, after a move from 660 to 1 the
        // last location is 660, so the divider returns to 660.
        getSiskHanuSplitPane().setDividerLocation(getSiskHanuSplitPane().getLastDividerLocation());
        getDisplayFindResultListButton().setIcon(new ImageIcon(
                this.getClass().getResource(MessageManager.getMessage("siskhanu.img.selectprev"))));
    }

    /**
     * This method initializes hanjyFindResultListScrollPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
     */
    protected CTableScrollPane getHanjyFindResultListScrollPane() {
        if (hanjyFindResultListScrollPane == null) {
            hanjyFindResultListScrollPane = new CTableScrollPane();
            // An empty border lets the table sit flush in the lower area.
            hanjyFindResultListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            hanjyFindResultListScrollPane.setViewportView(getHanjyFindResultListTable());
        }
        return hanjyFindResultListScrollPane;
    }

    /**
     * This method initializes hanjyFindResultListTable
     *
     * @return com.belnonex.campus.system.common.ui.swing.CListTable
     */
    protected CListTable<SiskHanteiResponse> getHanjyFindResultListTable() {
        if (hanjyFindResultListTable == null) {
            // Columns are declared in display order. Plain items read the named bean property of
            // each SiskHanteiResponse; operator items compute the cell text.
            hanjyFindResultListTable = new CListTable<SiskHanteiResponse>();
            hanjyFindResultListTable.setUseStripe(true);
            hanjyFindResultListTable.setSize(new Dimension(668, 90));
            hanjyFindResultListTable.setEnabled(true);
            hanjyFindResultListTable.setRequestFocusEnabled(true);
            hanjyFindResultListTable.setOpaque(true);
            hanjyFindResultListTable.setColumnSelectionAllowed(false);
            // Single selection means each click maps to exactly one model index for selected().
            hanjyFindResultListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            hanjyFindResultListTable.setShowGrid(true);
            hanjyFindResultListTable.setShowHorizontalLines(true);
            hanjyFindResultListTable.setShowVerticalLines(true);
            hanjyFindResultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            hanjyFindResultListTable.setMinimumSize(new Dimension(668, 90));

            // 判定条件名
            hanjyFindResultListTable.addItem("siskhanu.ilabel.hanjynam", "hanjynam");
            // 判定単位種
            hanjyFindResultListTable.addKubunItem("siskhanu.ilabel.hntjknkn", "hntjknkn", KubunGakseCategory.HANTEI,
                    KubunDisplayType.NAME);
            // 判定種別
            hanjyFindResultListTable.addItem("siskhanu.ilabel.hansyucd", new DefaultPropertyOperator<SiskHanteiResponse>() {
                public Object getProperty(SiskHanteiResponse data) {
                    // Rows whose type code is TEISU_HANTEINASI show an empty type cell instead of
                    // a looked-up code name.
                    if (!KubunKyomu.TEISU_HANTEINASI.valueEquals(data.getHansyucd())) {
                        return CodeUtil.getCodnamC(KubunGakse.CODE_HANTEISYUBETSU, data.getHansyucd());
                    }
                    return "";
                }
            });
            // 学年
            hanjyFindResultListTable.addItem("siskhanu.ilabel.gradeCd",
                    new DefaultPropertyOperator<SiskHanteiResponse>() {
                        public Object getProperty(SiskHanteiResponse data) {
                            // Shares getDisplayGradeCodeName with the settings header, so a
                            // TEISU_NOGRADE grade shows as blank in both places.
                            return getDisplayGradeCodeName(data.getGradeCd());
                        }
                    });
            // 교육과정코드
            hanjyFindResultListTable.addItem("siskhanu.ilabel.crclumcd", "crclumcd");
            // 교육과정명
            hanjyFindResultListTable.addItem("siskhanu.ilabel.crcnam", "crcnamC");
            // 적용개시년도
            hanjyFindResultListTable.addItem("siskhanu.ilabel.tekiyokaishi", "crcnenF", SwingConstants.RIGHT);
            // 적용종료년도
            hanjyFindResultListTable.addItem("siskhanu.ilabel.tekiyosyuryo", "crcnenT", SwingConstants.RIGHT);
            // 表示順
            hanjyFindResultListTable.addItem("siskhanu.ilabel.hyoujijun", "sortNo", SwingConstants.RIGHT);

            // Row clicks are delivered to selected(CListSelectedEvent) below.
            hanjyFindResultListTable.addListClickListener(this);
        }
        return hanjyFindResultListTable;
    }

    /**
     * クリックされた内容を表示する
     *
     * @param e
     */
    public void selected(CListSelectedEvent e) {
        // 判定条件設定タブを表示する
        getSiskHanuTabbedPane().setSelectedComponent(getSiskHanuSettingPanel());
        // The divider is also set here, not only through the tab listener. A tabbed pane fires its
        // change event only when the selection actually changes, so without this line an
        // already-selected settings tab would keep whatever divider position it had.
        getSiskHanuSplitPane().setDividerLocation(SETTING_PANEL_DIVIDER_LOCATION);

        // 前回選択したものと異なる場合のみ読み込み処理を実行する
        if (getBeforeSelectedIndex() != e.getModelIndex()) {
            // 選択行移動可否判定処理
            if (canMoveNextHanjy()) {
                // Loads the clicked row only after canMoveNextHanjy has dealt with any unsaved
                // edits.
                selectedHanjyAt(e.getModelIndex());
            } else {
                // 移動を許可しない場合、まえ選択していたものを選択する
                int viewIndex = getHanjyFindResultListTable().viewIndex(getBeforeSelectedIndex());
                // The user chose to keep their edits, so the highlight goes back to the row still
                // being edited, after converting its model index to its current view position.
                getHanjyFindResultListTable().setRowSelectionInterval(viewIndex, viewIndex);
            }
        } else {
            // 前回選択したものと同じ場合、まえ選択していたものを選択する
            int viewIndex = getHanjyFindResultListTable().viewIndex(getBeforeSelectedIndex());
            // Clicking the row that is already loaded does not reload it, so unsaved edits in the
            // settings tab survive; only the highlight is restored.
            getHanjyFindResultListTable().setRowSelectionInterval(viewIndex, viewIndex);
        }
    }

    /**
     * @return 選択されたレコードのインデックス
     */
    protected int getSelectedHanjyIndex() {
        // Returns the row index from the table's selection in view order, without conversion to
        // model order.
        return getHanjyFindResultListTable().getSelectedRow();
    }

    /**
     * 判定条件一覧にデータをセットする。
     *
     * @param resultHanjyList
     *            判定条件情報
     */
    protected void setHanjyFindResultList(List<SiskHanteiResponse> resultHanjyList) {
        // When adjust returns false, a warning naming getFindMaxCount() is added. The list kept
        // and shown is whatever adjust leaves.
        if (!findResultLimitter.adjust(resultHanjyList)) {
            addWarnMessage(null, "excess.error.message",
                    new Object[] { findResultLimitter.getFindMaxCount() });
        }
        // The same list object is kept in the field and handed to the table; updateAfter later
        // appends to this object and calls this method again.
        this.hanjyFindResultList = resultHanjyList;
        getHanjyFindResultListTable().setDataList(hanjyFindResultList);
        // The toggle button is usable only when there are rows to show; an empty list disables it.
        if (resultHanjyList.size() > 0) {
            getDisplayFindResultListButton().setEnabled(true);
        } else {
            getDisplayFindResultListButton().setEnabled(false);
        }
        // The count is read from the table's row count after setDataList, not from the size of the
        // argument.
        setHanjyCountText(getHanjyFindResultListTable().getRowCount());
    }

    /**
     * 判定条件一覧のヘッダーにデータ件数を表示する
     *
     * @param count
     *            件数
     */
    protected void setHanjyCountText(int count) {
        // The header message is reused with the count as its only parameter.
        getHanjyFindResultListHeaderCountLabel().setMessageWithParams("siskhanu.title.findresult",
                new Object[] { count });
    }

    /**
     * 検索条件から判定条件一覧を取得する
     * @return 判定条件一覧
     */
    protected List<SiskHanteiResponse> findHanjyList() {
        // 検索条件取得
        SiskHanteiRequest request = new SiskHanteiRequest();
        // Criteria are gathered in two steps: a generic component-to-request mapping over the
        // whole find panel, then the condition info subpanel's own mapping. The limiter then
        // receives the request through setCount before the service call.
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getSiskHanuFindPanel() });

        // 検索条件から取得した判定条件取得
        getSiskHanuFindPanel().getHanjyFindInfoPanel().mappingToRequest(request);

        // 検索の上限値チェック
        findResultLimitter.setCount(request);

        // サービス呼び出し
        return getSiskHanteiAppService().findHanjyList(request);
    }

    /**
     * {@link SiskHanteiAppService} を取得します.<br>
     *
     * @return {@link SiskHanteiAppService}
     */
    protected SiskHanteiAppService getSiskHanteiAppService() {
        // The service is looked up from the registry on every call rather than cached.
        return (SiskHanteiAppService) ApplicationServiceRegistry.getServiceObject(SiskHanteiAppService.class);
    }

    /**
     * {@link CrclmAppService} を取得します.<br>
     * @return カリキュラム情報アプリケーションサービス
     */
    protected CrclmAppService getCrclmAppService() {
        return (CrclmAppService)ApplicationServiceRegistry.getServiceObject(CrclmAppService.class);
    }
    /**
     * @return hanjyFindResultList を戻します。
     */
    protected List<SiskHanteiResponse> getHanjyFindResultList() {
        return hanjyFindResultList;
    }

    /**
     * @param index
     *            検索結果の行位置
     * @return 指定した行位置の判定条件
     */
    protected SiskHanteiResponse getHanjy(int index) {
        // The index is a position in hanjyFindResultList (model order), not a view row.
        return getHanjyFindResultList().get(index);
    }

    /**
     * 選択されたレコードを判定する
     * @return True 選択可能<br>
     *         False 選択不可能
     */
    protected boolean canMoveNextHanjy() {
        // Asks only when a record is loaded and the settings panel reports changes. With nothing
        // loaded, or nothing changed, it returns true without a dialog.
        if (getSelectedHanjy() != null && getSiskHanuSettingPanel().isChanged()) {
            // 選択した前のレコードの内容が変更されている場合はメッセージダイアログを表示する
            int result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage("siskhanu.daialog.movemessage"),
                    MessageManager.getMessage("move.daialog.title"), JOptionPane.YES_NO_OPTION);
            // Any answer other than Yes, including closing the dialog, keeps the current record.
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * hanjyListIndex番目の判定条件情報を{@link SiskHanuSettingPanel}に設定する
     *
     * @param hanjyListIndex
     *            選択された対象情報の行位置
     */
    protected void selectedHanjyAt(int hanjyListIndex) {
        // Precondition: the model index must lie inside the stored result list. The recursive call
        // below passes index-1 only when at least one row remains and index is at or past the end,
        // so that argument is never negative.
        Assert.isTrue(hanjyListIndex < getHanjyFindResultList().size());

        // Recorded before loading, so selected() compares the next click against this row.
        setBeforeSelectedIndex(hanjyListIndex);

        // 表示上の行位置を取得
        int viewIndex = getHanjyFindResultListTable().viewIndex(hanjyListIndex);

        // 次の選択先を設定
        getHanjyFindResultListTable().setRowSelectionInterval(viewIndex, viewIndex);

        // 選択された判定条件エンティティを取得
        HanjyPK hanjyPK = new HanjyPK();
        // The key is filled by copying same-named properties from the list row into a fresh
        // HanjyPK. The full entity is then fetched again, so the settings tab works on the stored
        // record rather than the list row.
        PropertyUtil.copyProperty(hanjyPK, getHanjy(hanjyListIndex));
        Hanjy hanjy = getSiskHanteiAppService().findUniqueHanjy(hanjyPK);

        // 判定条件情報が削除された場合の排他エラー処理
        if (hanjy == null) {
            // A null result means the record no longer exists. The row is dropped from the table
            // and the count is refreshed before another row is tried.
            getMessageViewer().clear();
            SwingUtil.showNotExistErrorDialog(this);

            // リストから削除してカウントをセット
            getHanjyFindResultListTable().removeViewData(hanjyListIndex);
            setHanjyCountText(getHanjyFindResultListTable().getRowCount());

            // Choosing the next row: an empty list closes the settings tab. If the removed row was
            // last, the previous one is loaded; otherwise the row that moved up into the same
            // index is loaded. For example, with rows 0 to 2 and row 2 missing, 2 rows remain and
            // 2 >= 2, so row 1 loads. With row 0 missing, the former row 1 is now row 0 and loads.
            if (getHanjyFindResultListTable().getRowCount() == 0) {
                getSiskHanuTabbedPane().setEnabledComponent(getSiskHanuSettingPanel(), false);
                getSiskHanuTabbedPane().setSelectedComponent(getSiskHanuFindPanel());
            } else if (hanjyListIndex >= getHanjyFindResultListTable().getRowCount()) {
                // 選択していたものがリストエリアの最後の情報の場合、一つ前を選択する
                selectedHanjyAt(hanjyListIndex - 1);
            } else {
                selectedHanjyAt(hanjyListIndex);
            }
            // Any reload has already happened in the branch above, so nothing below may run for
            // the missing record.
            return;
        }

        // 画面にデータの設定
        setSelectedHanjy(hanjy);
        // 判定条件情報のマッピング
        getSiskHanuSettingPanel().mappingFromResponse(getSelectedHanjy());
        // 判定条件情報の表示
        setHanjyBasicInfo(getSelectedHanjy(), getHanjy(hanjyListIndex).getCrcnamC());

        // 判定条件情報再設定
        getSiskHanuSettingPanel().setHanjy(getSelectedHanjy());
        // The settings panel receives the same Hanjy instance that this panel keeps in
        // selectedHanjy, and the same one later passed to deleteHanjy.
        getSiskHanuSettingPanel().setSelectedHanjy(getSelectedHanjy());

        // 判定対象科目リスト再設定
        getSiskHanuSettingPanel().createTable();

        // 各種ボタンの制御を行う
        getSiskHanuSettingPanel().setOperationType(OPERATION_TYPE.UPDATE);
        // UPDATE lets menuItemChangeaction enable the delete item. The method then opens the
        // settings tab and leaves list-only mode, so a row picked from the full-height list
        // becomes visible.
        getSiskHanuTabbedPane().setEnabledComponent(getSiskHanuSettingPanel(), true);
        getSiskHanuTabbedPane().setSelectedComponent(getSiskHanuSettingPanel());

        // 一覧エリア非表示に設定
        changeToBasicDisplayMode();
    }

    /**
     * This method initializes hanjyCreateButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getHanjyCreateButton() {
        if (hanjyCreateButton == null) {
            hanjyCreateButton = new CButton();
            hanjyCreateButton.setLocation(new Point(783, 15));
            hanjyCreateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            hanjyCreateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Messages from earlier actions are cleared before the new-record flow starts.
                    getMessageViewer().clear();
                    displayNewHanjyDialog();
                }
            });
        }
        return hanjyCreateButton;
    }

    /**
     * 새로운 情報을 起票한다
     */
    protected void displayNewHanjyDialog() {
        // 選択行移動可否判定処理
        if (!canMoveNextHanjy()) {
            // The dialog is not opened when the user chooses to keep unsaved edits.
            return;
        }

        Frame parentFrame = SwingUtil.getParentFrame(this);
        SiskHanuNewHanjyDialog dialog = null;
        dialog = new SiskHanuNewHanjyDialog(parentFrame);

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // setModal(true) comes before setVisible(true), so setVisible blocks until the dialog
        // closes and the code below sees the user's final input.
        dialog.setModal(true);
        dialog.setVisible(true);

        // ダイアログからの値を取得
        if (!dialog.isCancelFlg()) {
            // Starting a new record wipes the search. clear() empties the result list, disables
            // the settings tab and resets beforeSelectedIndex to DEFAULT_INDEX, which updateAfter
            // later reads as the new-entry case.
            clear();
            setSelectedHanjy(new Hanjy());
            // 判定条件コードエンティティのセット
            HanjyPK hanjyPK = new HanjyPK();
            // The key object is attached before the dialog fills the entity; the code below reads
            // it both as hanjyPK and through getComp_id().
            getSelectedHanjy().setComp_id(hanjyPK);
            // 判定条件エンティティのセット
            dialog.mappingToRequest(getSelectedHanjy());

            // For HANTEI_TANISYU, priority and display order are both fixed at 1, and
            // changeState(false) hides their controls. Other kinds ask the service for the next
            // sort number and priority, computed from the key.
            if (KubunGakse.HANTEI_TANISYU.valueEquals(getSelectedHanjy().getComp_id().getHntjknkn())) {
                getSelectedHanjy().setYuusen(1);
                getSelectedHanjy().setSortNo(1);
            } else {
                // 表示順をセットする
                getSelectedHanjy().setSortNo(getSiskHanteiAppService().getNextSortNo(hanjyPK));
                // 優先度をセットする
                getSelectedHanjy().setYuusen(getSiskHanteiAppService().getNextYuusen(hanjyPK));
            }

            // 判定種別が空白の場合は判定なしをセットする
            if (KubunGakse.TEISU_NOGRADE.valueEquals(hanjyPK.getHntjknkn())
                    && StringUtil.isEmpty(getSelectedHanjy().getComp_id().getHansyucd())) {
                hanjyPK.setHansyucd(KubunKyomu.TEISU_HANTEINASI.getValue());
            }

            // 判定条件情報のマッピング
            getSiskHanuSettingPanel().mappingFromResponse(getSelectedHanjy());

            // 判定条件情報の表示
            // 教育課程情報を取得、画面に設定
            String crclumcd = dialog.getCrclmcdPanel().getCrclmcd();
            // The curriculum is kept in the crclm field because
            // convertHanjyEntityToSiskHanteiResponse later reads its name and year range when the
            // saved record is appended to the list.
            setCrclm(getCrclmAppService().findUniqueCrclmByPrimaryKey(crclumcd));
            setHanjyBasicInfo(getSelectedHanjy(), crclm.getCrcnamC());

            // 判定条件情報を設定タブに移動
            getSiskHanuSettingPanel().setHanjy(getSelectedHanjy());
            // The new, unsaved entity is handed to the settings panel in the same way as a loaded
            // one.
            getSiskHanuSettingPanel().setSelectedHanjy(getSelectedHanjy());

            // 判定対象科目リスト再設定
            getSiskHanuSettingPanel().createTable();

            // 各種ボタンの制御を行う
            getSiskHanuSettingPanel().setOperationType(OPERATION_TYPE.ENTRY);
            // ENTRY leaves the delete menu item disabled while the unsaved record is shown.
            getSiskHanuTabbedPane().setEnabledComponent(getSiskHanuSettingPanel(), true);
            getSiskHanuTabbedPane().setSelectedComponent(getSiskHanuSettingPanel());
        }
    }

    /**
     * 判定条件情報パネルを表示する
     * @param selectedHanjy
     *            選択した判定条件エンティティ
     * @param crcnamC
     *            選択した 教育課程名称
     *
     */
    protected void setHanjyBasicInfo(Hanjy selectedHanjy, String crcnamC) {
        // パネルを取得
        SiskHanuHanjyBasicInfoPanel hanjyBasicInfoPanel = getSiskHanuSettingPanel().getSiskHanuHanjyBasicInfoPanel();

        // 判定条件情報のセット
        HanjyPK pk = selectedHanjy.getComp_id();
        // The unit-kind label shows the HANTEI category name for the key's code.
        hanjyBasicInfoPanel.getHntjknknLabel().setText(
                KubunGakseCategory.HANTEI.getKubun(pk.getHntjknkn()).getName());
        hanjyBasicInfoPanel.getCrcnamCLabel().setText(crcnamC);
        hanjyBasicInfoPanel.getCrclumcdLabel().setText(pk.getCrclumcd());
        // The curriculum code and name are also stored on the settings panel, not only shown in
        // labels.
        getSiskHanuSettingPanel().setCrclumcd(pk.getCrclumcd());
        getSiskHanuSettingPanel().setCrcnamC(crcnamC);
        // TEISU_HANTEINASI is shown by its own name; any other type code is shown by its name from
        // the type code table.
        if (KubunKyomu.TEISU_HANTEINASI.valueEquals(pk.getHansyucd())) {
            hanjyBasicInfoPanel.getHansyucdLabel().setText((KubunKyomu.TEISU_HANTEINASI.getName()));
        } else {
            hanjyBasicInfoPanel.getHansyucdLabel().setText(
                    CodeUtil.getCodnamC(KubunGakse.CODE_HANTEISYUBETSU, pk.getHansyucd()));
        }
        // The type caption and value are shown for every kind.
        hanjyBasicInfoPanel.getHansyuItemLabel().setVisible(true);
        hanjyBasicInfoPanel.getHansyucdLabel().setVisible(true);

        // 判定単位種が単位修得の場合、各判定用項目を非表示にする
        if (KubunGakse.HANTEI_TANISYU.valueEquals(pk.getHntjknkn())) {
            // For HANTEI_TANISYU, changeState(false) hides the priority, period, display-order and
            // web-use items, and the mkuseflg pair is hidden as well.
            changeState(false);
            hanjyBasicInfoPanel.getMkuseflgItemLabel().setVisible(false);
            hanjyBasicInfoPanel.getMkuseflgCheckBox().setVisible(false);
        } else {
            // Other kinds show those items. The mkuseflg pair appears only for HANTEI_SHINKYU or
            // HANTEI_SOTSUGYO and is hidden for any remaining kind.
            changeState(true);
            // 判定単位種が進級・卒業の場合のみ項目を表示、それ以外の場合非表示にする
            if (KubunGakse.HANTEI_SHINKYU.valueEquals(pk.getHntjknkn())
                    || KubunGakse.HANTEI_SOTSUGYO.valueEquals(pk.getHntjknkn())) {
                hanjyBasicInfoPanel.getMkuseflgItemLabel().setVisible(true);
                hanjyBasicInfoPanel.getMkuseflgCheckBox().setVisible(true);
            } else {
                hanjyBasicInfoPanel.getMkuseflgItemLabel().setVisible(false);
                hanjyBasicInfoPanel.getMkuseflgCheckBox().setVisible(false);
            }
        }

        // 学年
        String gradeCd = pk.getGradeCd();
        // For TEISU_NOGRADE only the caption is hidden; the value label stays visible but gets
        // empty text from getDisplayGradeCodeName.
        if (KubunGakse.TEISU_NOGRADE.valueEquals(gradeCd)) {
            hanjyBasicInfoPanel.getGradeCdItemLabel().setVisible(false);
        } else {
            hanjyBasicInfoPanel.getGradeCdItemLabel().setVisible(true);
        }
        hanjyBasicInfoPanel.getGradeCdLabel().setText(getDisplayGradeCodeName(gradeCd));
    }

    /**
     * 各判定用項目の表示状態を切り替える
     * @param state
     *            trueの場合表示、falseの場合非表示
     */
    protected void changeState(boolean state) {
        // Each caption and its control are switched together by the same flag, so no caption is
        // left visible without its control.
        SiskHanuHanjyBasicInfoPanel hanjyBasicInfoPanel = getSiskHanuSettingPanel().getSiskHanuHanjyBasicInfoPanel();
        // 優先度
        hanjyBasicInfoPanel.getYuusenItemLabel().setVisible(state);
        hanjyBasicInfoPanel.getYuusenSpinner().setVisible(state);
        // 在学期間
        hanjyBasicInfoPanel.getZaigakKiknItemLabel().setVisible(state);
        hanjyBasicInfoPanel.getZghanflgCheckBox().setVisible(state);
        // 在学期間
        hanjyBasicInfoPanel.getZaigkkknSpinner().setVisible(state);
        hanjyBasicInfoPanel.getZaigkkknLabel().setVisible(state);
        // 表示順
        hanjyBasicInfoPanel.getSortNoSpinner().setVisible(state);
        hanjyBasicInfoPanel.getSortNoItemLabel().setVisible(state);
        hanjyBasicInfoPanel.getWbuseflgItemLabel().setVisible(state);
        hanjyBasicInfoPanel.getWbuseflgCheckBox().setVisible(state);
    }

    /*
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first, so the viewer holds only the problems found by this
        // check.
        messageViewer.clear();

        // Only the curriculum criteria subpanel is checked; other find-panel fields are not
        // validated here.
        return SwingUtil.verifyStates(messageViewer,
                new Component[] { getSiskHanuFindPanel().getCrclmFindInfoPanel() });
    }

    /*
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        // インスタンス変数の初期化
        setBeforeSelectedIndex(DEFAULT_INDEX);
        // Resetting the index and the entity means the next row click always reloads.
        setSelectedHanjy(null);

        // 判定条件設定パネルの初期化
        getSiskHanuTabbedPane().setEnabledComponent(getSiskHanuSettingPanel(), false);

        // 判定条件検索条件結果の初期化
        setHanjyFindResultList(new ArrayList<SiskHanteiResponse>());

        // The empty list has already set the count to 0 and disabled the toggle button; clearState
        // then resets the component states in the find panel and the list area.
        SwingUtil.clearState(getSiskHanuFindPanel());
        SwingUtil.clearState(getHanjyFindResultListPanel());
    }

    /**
     * @param gradeCd
     *            学年コード
     * @return 表示に使用する学年コードの名称
     */
    protected String getDisplayGradeCodeName(String gradeCd) {
        // TEISU_NOGRADE yields an empty display name.
        if (KubunGakse.TEISU_NOGRADE.valueEquals(gradeCd)) {
            return "";
        }
        // Any other code is named through getCodnamR with KubunCommon.CODE_GRADE.
        return CodeUtil.getCodnamR(KubunCommon.CODE_GRADE, gradeCd);
    }

    /*
     * @see com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable#getMenuBar()
     */
    public JMenuBar getMenuBar() {
        // A fresh menu bar and Edit menu are built on each call, but the delete item is the single
        // lazily created instance, so its enabled state carries over.
        JMenuBar menuBar = new JMenuBar();
        // ===編集===
        JMenu menu = new JMenu(MessageManager.getMessage("kyomumenu.menu.edit"));
        menu.add(getDelMenuItem());
        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                // The enabled state is recomputed each time the Edit menu opens, so it follows any
                // tab or mode change made since it last opened.
                menuItemChangeaction();
            }

            public void menuDeselected(MenuEvent e) {

            }

            public void menuCanceled(MenuEvent e) {

            }
        });
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * 判定条件設定画面の削除メニューの制御
     */
    public void menuItemChangeaction() {
        // タブ状態による処理制御
        if ((getSiskHanuTabbedPane().getSelectedComponent() == getSiskHanuSettingPanel())
                && (OPERATION_TYPE.UPDATE.equals(getSiskHanuSettingPanel().getOperationType()))) {
            // 設定タブで更新操作中の場合、「削除」を使用可
            getDelMenuItem().setEnabled(true);
        } else {
            // Any other case, such as the search tab or a new ENTRY record, keeps delete
            // unavailable.
            getDelMenuItem().setEnabled(false);
        }
    }

    /**
     * @return {@link #delMenuItem}
     */
    public JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem(
                    MessageManager.getMessage("siskhanu.menuitem.delete"));
            // Starts disabled; menuItemChangeaction decides when it turns on.
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteAction(MessageManager.getMessage("siskhanu.title.del"));
                }
            });
        }
        return delMenuItem;
    }

    /**
     * 削除操作の処理
     *
     * @param name
     *            削除対象の名称
     */
    protected void deleteAction(String name) {
        // 「削除」確認ダイアログ
        int result = JOptionPane.showConfirmDialog(getParent(), MessageManager
                .getMessage("siskhanu.msg.updateD", new Object[] { name }), MessageManager
                .getMessage("siskhanu.title.updateD", new Object[] { name }), JOptionPane.YES_NO_OPTION);
        // JOptionPane.OK_OPTION and YES_OPTION are both 0, so this test accepts the Yes button of
        // the YES_NO dialog. No or closing the dialog returns without deleting.
        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        // Clearing first means any error added in the catch below is the only message shown.
        getMessageViewer().clear();
        // 選択された判定情報テーブルの位置を取得
        int selectedHanjyIndex = getSelectedHanjyIndex();
        // The selected view row was read before the service call; only after a successful delete
        // is that row removed from the table.
        try {
            // 削除サービス呼び出し
            deleteHanjy();
            // 正常削除処理
            JOptionPane.showMessageDialog(getParent(), MessageManager.getMessage(
                    "siskhanu.msg.resultD", new Object[] { name }));
            // 画面情報更新
            this.getHanjyFindResultListTable().removeViewData(selectedHanjyIndex);
            // Here the count comes from the result list size rather than the table's row count.
            setHanjyCountText(getHanjyFindResultList().size());
        } catch (ConstraintViolationException e) {
            // 関連データが存在する場合の例外処理
            addErrorMessage(
                    null,
                    "siskhanu.msg.deleteerror",
                    new Object[] { MessageManager
                            .getMessage("siskhanu.msg.hanjy") });
            // If related data exists, the record stays loaded and the settings tab stays open; the
            // error message names the condition as the blocked item.
            SwingUtil.showErrorInfoDialog(this);
            return;
        } catch (StaleObjectStateException e) {
            // 他ユーザが更新・削除した場合の例外処理
            getMessageViewer().clear();
            // If another user changed or deleted the record, messages are cleared and an
            // exclusive-access dialog is shown; the loaded state is left as it was.
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // 状態を初期化
        setSelectedHanjy(null);
        // Reached only after a successful delete: editing state is reset and the view returns to
        // the search tab.
        setBeforeSelectedIndex(DEFAULT_INDEX);
        getSiskHanuTabbedPane().setEnabledComponent(getSiskHanuSettingPanel(), false);
        getSiskHanuTabbedPane().setSelectedComponent(getSiskHanuFindPanel());
        // The toggle button is turned off only once the list is empty.
        if (getHanjyFindResultList().size() == 0) {
            getDisplayFindResultListButton().setEnabled(false);
        }

    }

    /**
     * 選択されたレコードを削除する
     */
    protected void deleteHanjy() {
        // Deletes the entity loaded in the settings tab, not whatever row the table currently
        // highlights.
        getSiskHanteiAppService().deleteHanjy(getSelectedHanjy());
    }

    /**
     * @return selectedHanjy を戻します。
     */
    public Hanjy getSelectedHanjy() {
        return selectedHanjy;
    }

    /**
     * @param selectedHanjy
     *            selectedHanjy を設定します。
     */
    public void setSelectedHanjy(Hanjy selectedHanjy) {
        this.selectedHanjy = selectedHanjy;
    }

    /**
     * @return beforeSelectedIndex を戻します。
     */
    protected int getBeforeSelectedIndex() {
        return beforeSelectedIndex;
    }

    /**
     * @param beforeSelectedIndex
     *            beforeSelectedIndex を設定します。
     */
    protected void setBeforeSelectedIndex(int beforeSelectedIndex) {
        this.beforeSelectedIndex = beforeSelectedIndex;
    }

    /**
     * 更新後、情報登録後の画面の状態を設定する
     */
    protected void updateAfter() {
        // 検索リストの再設定
        if (getBeforeSelectedIndex() != DEFAULT_INDEX) {
            // 更新時
            updateHanjyListRow(getSelectedHanjyIndex());
        } else {
            // 新規登録時
            this.hanjyFindResultList.add(convertHanjyEntityToSiskHanteiResponse(getSelectedHanjy()));
            // A non-DEFAULT index means an existing row was loaded, so that row is edited in
            // place. DEFAULT_INDEX means a new record, which is appended to the same list and
            // passed through setHanjyFindResultList again, so the limiter, table and count are all
            // refreshed.
            setHanjyFindResultList(this.hanjyFindResultList);
        }

        // 状態を初期化
        setSelectedHanjy(null);

        // In both cases the settings tab is then closed and both selection fields are cleared, so
        // the next row click reloads from the service.
        getSiskHanuTabbedPane().setEnabledComponent(getSiskHanuSettingPanel(), false);
        getSiskHanuTabbedPane().setSelectedComponent(getSiskHanuFindPanel());

        // 選択位置を初期化
        setBeforeSelectedIndex(DEFAULT_INDEX);
    }

    /**
     * 判定条件エンティティを判定条件レスポンスにコピーする(リスト表示用の情報にする)
     *
     * @param hanjy
     *            判定条件エンティティ
     * @return 判定条件レスポンス
     */
    protected SiskHanteiResponse convertHanjyEntityToSiskHanteiResponse(Hanjy hanjy) {
        // Builds a list row from the key fields, the name and the display order, plus the
        // curriculum name and year range kept in crclm; priority is not copied.
        SiskHanteiResponse response = new SiskHanteiResponse();

        response.setHntjknkn(getSelectedHanjy().getComp_id().getHntjknkn());
        response.setCrclumcd(getSelectedHanjy().getComp_id().getCrclumcd());
        response.setGradeCd(getSelectedHanjy().getComp_id().getGradeCd());
        response.setHansyucd(getSelectedHanjy().getComp_id().getHansyucd());
        response.setHanjynam(getSelectedHanjy().getHanjynam());
        response.setSortNo(getSelectedHanjy().getSortNo());
        // 一覧に表示する教育課程情報を設定
        response.setCrcnamC(getCrclm().getCrcnamC());
        response.setCrcnenF(getCrclm().getCrcnenF());
        response.setCrcnenT(getCrclm().getCrcnenT());
        return response;
    }

    /**
     * 判定条件リストテーブルの特定の行を更新する
     *
     * @param index
     *            表示テーブルの行インデックス
     */
    protected void updateHanjyListRow(int index) {
        // The argument is a view row. It is mapped to a model index, the row object is changed in
        // place (name and display order only), and showRow refreshes it in the table.
        int modelIndex = getHanjyFindResultListTable().modelIndex(index);
        SiskHanteiResponse response = getHanjyFindResultListTable().getData(modelIndex);
        response.setHanjynam(getSelectedHanjy().getHanjynam());
        response.setSortNo(getSelectedHanjy().getSortNo());
        getHanjyFindResultListTable().showRow(modelIndex);
    }

    /**
     * @return 教育課程エンティティを戻します。
     */
    public Crclm getCrclm() {
        // Set by displayNewHanjyDialog and read when a newly saved record is turned into a list
        // row.
        return crclm;
    }

    /**
     * @param crclm 教育課程エンティティを設定します。
     */
    public void setCrclm(Crclm crclm) {
        this.crclm = crclm;
    }
}
