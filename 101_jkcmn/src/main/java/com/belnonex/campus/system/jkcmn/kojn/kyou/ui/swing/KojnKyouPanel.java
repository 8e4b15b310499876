package com.belnonex.campus.system.jkcmn.kojn.kyou.ui.swing;

import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JKykrk;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.app.JKyosyAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JAgmtiAppService;
import com.belnonex.campus.domain.jkysy.app.JKeyakAppService;
import com.belnonex.campus.domain.jkysy.app.JKykrkAppService;
import com.belnonex.campus.domain.jkysy.bean.JKeyakMaxKeyaknoResponse;
import com.belnonex.campus.domain.jkysy.bean.JKeyakRequest;
import com.belnonex.campus.domain.jkysy.bean.JKykrkRequest;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunction;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunctionEvent;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunctionListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KeyakEndflgPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KihonInfoPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.TankacdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.jkcmn.kojn.kyou.app.KojnKyouAppService;
import com.belnonex.campus.system.jkcmn.kojn.kyou.bean.KojnKyouResponse;
import com.belnonex.campus.system.jkcmn.kojn.kyou.ui.swing.AbstractKojnKyouPanel.OPERATION_TYPE;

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
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * ClassName : KojnKyouPanel
 * 
 * 個人協力情報一覧画面用パネル
 */
public class KojnKyouPanel extends CPanel implements MessageViewerSettable,
        StateClearable, RequestMapper, StateVerifiable,
        FunctionMenuBarGettable, CListSelectedChangeListener,
        CListTableHeaderClickListener,
        CooperativeFunction<JKysykBaseResponse> {

    /**
     * Logs two things: a failed property copy in updateRinsykKyouList, at fatal level, and at
     * debug level the title of each tab whose check fails in verify.
     */
    private static final Logger logger =
        Logger.getLogger(KojnKyouPanel.class);

    /** serialVersionUID */
    private static final long serialVersionUID = -8303253466798582851L;

    /**
     * Five column widths, one per column that getKojinListTable adds, in the same order;
     * setKyosyList re-applies them after each setDataList, so adding or removing a column there
     * means changing this array too.
     */
    private static final int[] COLSIZE_KOJNLIST =
        new int[] {100, 250, 250, 250, 100};

    /**
     * Eight column widths matching the eight columns of getKoyoListTable, starting with the narrow
     * marker column that setKoyoListTableHonmu fills; setKeiyakuList re-applies them after every
     * reload.
     */
    private static final int[] COLSIZE_KOYOLIST =
        new int[] {40, 70, 90, 90, 220, 100, 100, 130};

    // 分割ペイン
    private JSplitPane mainSplitPane = null;
    /**
     * Upper half of mainSplitPane, with the conditions tab at index 0 and koyoPanel at index 1.
     * Index 1 stays disabled until a row of the lower list has been selected, and
     * menuItemChangeaction tests for index 1 directly.
     */
    private CTabbedPane bodyTabbedPane = null;

    // 検索条件タブのパネル群
    private CPanel conditionPanel = null;
    // 勤務情報タブのパネル群
    private CPanel koyoPanel = null;
    /**
     * Lower half of mainSplitPane, holding the count header above kojinListTable.
     */
    private CPanel kojinListPanel = null;

    // 検索条件タブ内のボタン等群
    private CButton clearButton = null;
    private CButton findButton = null;
    private CPanel syosaiPanel = null;

    // 雇用情報タブ内のパネル群
    private CTabbedPane koyoTabbedPane = null;
    // 個人一覧リストの部品群
    private CTableScrollPane kojinListTableScrollPane = null;
    /**
     * Lists the KojnKyouResponse rows held in kojinKyouList. Header clicks can reorder the view,
     * so the code here turns a view row into a list position with modelIndex before reading
     * kojinKyouList.
     */
    private CListTable<KojnKyouResponse> kojinListTable = null;
    // 雇用情報画面のボタン類
    private CButton updateButton = null;
    /**
     * Fifth and last tab of koyoTabbedPane; like the other tabs it is reached by the loops over
     * getKoyoTabbedPane rather than by name.
     */
    private KojnKyouHimokuPanel kojnKyouHimokuPanel = null;

    // 雇用情報一覧の部品群
    private CTableScrollPane koyoListTableScrollPane = null;
    /**
     * Shows keiyakuList; its selection decides which JKeyak selectKoyoAt pushes to the tabs.
     */
    private CListTable<JKeyak> koyoListTable = null;

    // 検索条件パネル
    private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;
    // 個人基本情報パネル
    private KihonInfoPanel kojinBaseInfoPanel = null;

    // 詳細情報パネル群
    private CPanel syozkInfoPanel;
    // 所属パネル
    private SyozkPanel syozkPanel;

    // ページ遷移ボタン
    private CButton preButton = null;
    /**
     * Built inside getKoyoPanel rather than by its own getter, so it only exists once the detail
     * tab has been built; changePreNextButtonDisplay writes "current / total" into it.
     */
    private CLabel countLabel = null;
    private CButton nextButton = null;

    // 雇用情報タブ内の各パネル群
    // 雇用情報パネル
    private KojnKyouKoyoJohoPanel kojnKoyoKoyoJohoPanel = null;
    // 勤務時間サマリーパネル
    private KojnKyouKinmuTimePanel kojnKoyoKinmuTimePanel = null;
    // 支給単価パネル
    private KojnKyouShikyuTankaPanel kojnKyouShikyuTankaPanel = null;
    // 固定支給・控除パネル
    private KojnKyouKoteiShikyuKoujoPanel kojnKyouKoteiShikyuKoujoPanel = null;

    // 雇用情報一覧ボタン
    private CPanel koyoListPanel = null;
    /**
     * Starts a new JKeyak through createAction, without the change check that the list selection
     * goes through.
     */
    private CButton createButton = null;

    // 詳細情報パネル内パネル群
    private MibunCdPanel mibunCdPanel = null;
    private JyokinknPanel jyokinknPanel = null;
    private ZaisykknPanel zaisykknPanel = null;

    //////////////////////////////////////////////////
    // 変数
    //////////////////////////////////////////////////

    /** 検索された個人名のリスト */
    private List<KojnKyouResponse> kojinKyouList =
        new ArrayList<KojnKyouResponse>();
    /**
     * View row of the last accepted selection in kojinListTable. It is restored when the user
     * declines to leave unsaved edits, and changePreNextButtonDisplay uses it to reset the
     * buttons.
     */
    private int beforeKyosySelectedRow;
    /**
     * View row of the last accepted selection in koyoListTable. changePreNextButtonDisplay resets
     * it to 0 on every person change, and setKoyoListTableHonmu reselects it after rewriting the
     * marker column.
     */
    private int beforeKoyoSelectedRow;
    /** 選択された個人名 */
    private JKysykBaseResponse selectedKojinKyou;
    /** 表示されている雇用情報一覧 */
    private List<JKeyak> keiyakuList = new ArrayList<JKeyak>();
    // 個人一覧ヘッダ部
    private CPanel kojinListHeaderPanel;
    /**
     * Created inside getKojinListHeaderPanel; setKyosyCountText writes to it directly, so the
     * header panel must be built first, which the constructor does.
     */
    private CLabel kojinListHeaderCountLabel;
    /**
     * Toggles mainSplitPane between its normal divider position and a collapsed top half; it is
     * enabled only while the search result is not empty.
     */
    private CButton displayListButton;
    /** 選択した雇用情報 */
    private JKeyak selectedKeiyaku;
    /** 雇用情報/契約削除の際の動作 */
    private OPERATION_TYPE type;
    /**
     * Created in initialize. setCount places its limit on each outgoing search request, and adjust
     * checks the returned list in setKyosyList.
     */
    private FindResultLimitter findResultLimitter;
    // 個人状況パネル
    private KeyakEndflgPanel keyakEndflgPanel;
    private TankacdPanel tankacdPanel;
    // 雇用情報メニュー
    private JMenuItem delMenuItem;
    // 個人一覧選択処理中（変更チェック不要）
    private boolean selectedKysykRowSettingflg;
    // 雇用情報選択処理中（変更チェック不要）
    private boolean selectedKeyakRowSettingflg;
    // 本務一覧ボタン
    private CButton honmuButton;
    /** 表示されている雇用履歴一覧 */
    private List<JKykrk> jkykrkList = new ArrayList<JKykrk>();
    /** 本務変更フラグ */
    private boolean honmuChangeFlag;
    /** 個人情報検索結果用のリクエストデータ */
    private FindJKysykListRequest findRequest;

    /**
     * Cached on first use by getJAgmtiAppService, unlike the other services, which are looked up
     * in the registry on every call.
     */
    private JAgmtiAppService jAgmtiAppService;

    /** 画面連携のリスナー */
    private CooperativeFunctionListener<JKysykBaseResponse> listener;

    /**
     * This method initializes this
     */
    public KojnKyouPanel() {
        // Builds the component tree eagerly through initialize, so the tabs and lists exist before
        // any action handler can run.
        initialize();
    }

    /**
     * This method initializes this
     *
     */
    protected void initialize() {
        // Fixed size with a null layout: every child is placed by absolute bounds, so resizing the
        // panel does not move any of them.
        this.setSize(952, 573);
        this.setLayout(null);
        this.add(getMainSplitPane(), null);

        // Both previous-row indexes start at row 0. setType(UPDATE) also hides the honmu checkbox
        // and its label and shows the honmu button, so the detail tab starts in update layout.
        setBeforeKyosySelectedRow(0);
        setBeforeKoyoSelectedRow(0);
        setType(OPERATION_TYPE.UPDATE);
        // The limitter is only read once a search or cooperative list is built, so creating it
        // after the components is enough.
        findResultLimitter = new FindResultLimitterForJinkyu();
    }

    /**
     * Looked up in ApplicationServiceRegistry on every call rather than cached.
     */
    protected KojnKyouAppService getKojnKyouAppService() {
        return (KojnKyouAppService)ApplicationServiceRegistry
            .getServiceObject(KojnKyouAppService.class);
    }

    /**
     * This method initializes mainSplitPane
     *
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        // With the standard split-pane UI, a disabled split pane ignores divider drags. Its
        // position therefore changes only through changeToKyosyListDisplayMode and
        // changeToBasicDisplayMode.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setBounds(new Rectangle(1, 0, 950, 573));
            mainSplitPane.setEnabled(false);
            // 440 pixels of the 573-pixel height go to the upper tabs. A location of 1 is what
            // isKyosyListDisplayMode treats as the collapsed state, and getLastDividerLocation
            // later brings the earlier position back.
            mainSplitPane.setDividerLocation(440);
            mainSplitPane.setDividerSize(5);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getKojinListPanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    /**
     * This method initializes bodyTabbedPane
     *
     * @return CTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setEnabled(true);
            bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("契約情報", null, getKoyoPanel(), null);
            // Tab 1 stays disabled until setSelectKyosyData enables it, so the detail tab cannot
            // be opened before a row has been selected.
            bodyTabbedPane.setEnabledAt(1, false);
        }
        return bodyTabbedPane;
    }

    /**
     * This method initializes conditionPanel
     *
     * @return CPanel
     */
    protected CPanel getConditionPanel() {
        // Every component added here is what mappingToRequest copies into the search request and
        // what SwingUtil.clearState resets in clear.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setLayout(null);
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * This method initializes koyoPanel
     *
     * @return CPanel
     */
    protected CPanel getKoyoPanel() {
        if (koyoPanel == null) {
            countLabel = new CLabel();
            countLabel.setText("*/*");
            countLabel.setLocation(new Point(123, 380));
            countLabel.setSize(new Dimension(81, 24));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            koyoPanel = new CPanel();
            koyoPanel.setLayout(null);
            koyoPanel.setEnabled(false);
            koyoPanel.add(getKojinBaseInfoPanel(), null);
            koyoPanel.add(getKoyoListPanel(), null);
            koyoPanel.add(getKoyoTabbedPane(), null);
            koyoPanel.add(getPreButton(), null);
            koyoPanel.add(countLabel, null);
            koyoPanel.add(getNextButton(), null);
            koyoPanel.add(getUpdateButton(), null);
        }
        return koyoPanel;
    }

    /**
     * This method initializes kojinListPanel
     *
     * @return CPanel
     */
    protected CPanel getKojinListPanel() {
        if (kojinListPanel == null) {
            kojinListPanel = new CPanel();
            kojinListPanel.setLayout(new BorderLayout());
            // このパネルはレイアウトBorderLayout.NORTHでkojinListHeaderPanel、
            // レイアウトBorderLayout.CENTERでkojinListTableScrollPaneをaddしている。
            kojinListPanel.add(getKojinListHeaderPanel(),
                BorderLayout.NORTH);
            kojinListPanel.add(getKojinListTableScrollPane(),
                BorderLayout.CENTER);
        }
        return kojinListPanel;
    }

    /**
     * 「クリア」ボタンを取得します.
     *
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("button.clear");
            clearButton.setBounds(new Rectangle(699, 380, 75, 24));
            // Not focusable, so clicking it does not take the focus away from the field being
            // edited.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 「検索」ボタンを取得します.
     *
     * @return CButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setMessage("button.find");
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setBounds(new Rectangle(783, 380, 150, 24));
            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * Runs a search: the tab panels are cleared, the condition fields are checked, and the result
     * is placed in the lower list. With 0 hits a no-result dialog appears, and with exactly 1 hit
     * that row is opened at once. With, say, 3 hits the detail tab is disabled, so the user must
     * pick a row first.
     */
    protected void findAction() {
        // The tabs are cleared before verification, so even a rejected search discards what the
        // detail tabs showed.
        clearAllPanel();
        if (verify()) {
            // setKyosyList also applies the result limit and may add an over-limit message, so the
            // size checks below see the list as stored.
            setKyosyList(findKojinKyouList());
            if (getKojinKyouList().size() == 0) {
                SwingUtil.showNoSearchResultDialog(this);
                return;
            } else if (getKojinKyouList().size() == 1) {
                selectKyosyAt(0);
            } else {
                setEnabled(getBodyTabbedPane(), getKoyoPanel(), false);
            }
        } else {
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * Resets every AbstractKojnKyouPanel tab of koyoTabbedPane, in tab order; tabs of any other
     * type are left alone.
     */
    protected void clearAllPanel() {
        for (int i = 0; i < getKoyoTabbedPane().getTabCount(); i++) {
            Component com = getKoyoTabbedPane().getComponentAt(i);
            if (com instanceof AbstractKojnKyouPanel) {
                // For KojnKyouKoyoJohoPanel, the syoksycd/shikyukn change flag is switched off
                // while the panel clears and switched back on afterwards. Whatever that panel does
                // while the flag is on is therefore skipped during the reset.
                if (com instanceof KojnKyouKoyoJohoPanel) {
                    ((KojnKyouKoyoJohoPanel) com).setSyoksycdOrShikyuknChgFlg(false);
                    ((AbstractKojnKyouPanel) com).clear();
                    ((KojnKyouKoyoJohoPanel) com).setSyoksycdOrShikyuknChgFlg(true);
                } else {
                    ((AbstractKojnKyouPanel) com).clear();
                }
            }
        }
    }

    /**
     * *「詳細情報」パネルを取得します.
     * 
     * @return syosaiPanel
     */
    protected CPanel getSyosaiPanel() {
        if (syosaiPanel == null) {
            syosaiPanel = new CPanel();
            // The titled border text is read from the message resources for the panel's locale.
            syosaiPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                "syosaiinfo.title", new Object[] {}));
            syosaiPanel.setBounds(new Rectangle(320, 80, 304, 275));
            syosaiPanel.add(getMibunCdPanel(), null);
            syosaiPanel.add(getJyokinknPanel(), null);
            syosaiPanel.add(getZaisykknPanel(), null);
            syosaiPanel.add(getTankacdPanel(), null);
            syosaiPanel.add(getKeyakEndflgPanel(), null);
        }
        return syosaiPanel;
    }

    /**
     * This method initializes koyoTabbedPane
     *
     * @return CTabbedPane
     */
    protected CTabbedPane getKoyoTabbedPane() {
        if (koyoTabbedPane == null) {
            // Both panels receive a fresh VerificationDocumentList before being added; verify
            // replaces these lists again on every check.
            getKojnKyouShikyuTankaPanel().setDocumentList(
                new VerificationDocumentList());
            getKojnKyouKoteiShikyuKoujoPanel().setDocumentList(
                new VerificationDocumentList());

            // Tab order matters. selectKyosyAt selects index 0, and verify, isChanged,
            // setEditKeiyaku, updateJRnsk and clearAllPanel all walk the tabs from index 0 upward.
            koyoTabbedPane = new CTabbedPane();
            koyoTabbedPane.setLocation(new Point(9, 205));
            koyoTabbedPane.setSize(new Dimension(924, 166));
            koyoTabbedPane.addTab("契約情報", null,
                getKojnKoyoKoyoJohoPanel(), null);
            // Three of the five tabs are given a reference to this tabbed pane through
            // setKyouTabbedPane; the kinmu-time and himoku tabs are not.
            getKojnKoyoKoyoJohoPanel().setKyouTabbedPane(koyoTabbedPane);
            koyoTabbedPane.addTab("勤務時間", null, 
                getKojnKoyoKinmuTimePanel(), null);
            koyoTabbedPane.addTab("支給単価", null,
                getKojnKyouShikyuTankaPanel(), null);
            getKojnKyouShikyuTankaPanel().setKyouTabbedPane(koyoTabbedPane);
            koyoTabbedPane.addTab("固定支給・控除", null,
                getKojnKyouKoteiShikyuKoujoPanel(), null);
            getKojnKyouKoteiShikyuKoujoPanel().setKyouTabbedPane(koyoTabbedPane);
            koyoTabbedPane.addTab("費目", null, getKojnKyouHimokuPanel(), null);
        }
        return koyoTabbedPane;
    }

    /**
     * This method initializes kojinListTableScrollPane
     *
     * @return CTableScrollPane
     */
    protected CTableScrollPane getKojinListTableScrollPane() {
        if (kojinListTableScrollPane == null) {
            kojinListTableScrollPane = new CTableScrollPane();
            kojinListTableScrollPane.setBorder(BorderFactory
                .createEmptyBorder(0, 0, 0, 0));
            kojinListTableScrollPane.setName("kojinListTableScrollPane");
            kojinListTableScrollPane.setViewportView(getKojinListTable());
        }
        return kojinListTableScrollPane;
    }

    /**
     * This method initializes kojinListTable
     *
     * @return CListTable
     */
    protected CListTable<KojnKyouResponse> getKojinListTable() {
        if (kojinListTable == null) {
            kojinListTable = new CListTable<KojnKyouResponse>();
            // Single selection, so getSelectedRow gives the one row that selectKyosyAt, the
            // previous/next buttons and updateKyosyListRow work from.
            kojinListTable
                .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // Each addItem binds a header message key to a KojnKyouResponse property name; the
            // zaisykkn column goes through addKubunItem with the ZAISYOKU category instead of a
            // plain property.
            kojinListTable.addItem("jKysyk.kysykNo", "kysykNo");
            kojinListTable.addItem("kojin.shimeiC", "shimeiC");
            kojinListTable.addItem("title.syozk", "kszknamr");
            kojinListTable.addItem("jKysyk.mibunCd", "mcodnamr");
            kojinListTable.addKubunItem("jKysyk.zaisykkn", "zaisykkn",
                KubunJkcmnCategory.ZAISYOKU);
            // With this panel registered, row changes arrive in selectedChange and header clicks
            // in tableHeaderClick; both handlers are shared with koyoListTable.
            kojinListTable.addListSelectedChangeListener(this);
            kojinListTable.addListTableHeaderClickListener(this);
            kojinListTable.setColumnWidth(COLSIZE_KOJNLIST);
        }
        return kojinListTable;
    }

    /**
     * This method initializes updateButton
     * 
     * @return CButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setMessage("button.update");
            // Same bounds as findButton, but the two buttons sit on different tabs and so never
            // overlap.
            updateButton.setBounds(new Rectangle(783, 380, 150, 24));
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Saving goes through updateJKeyakAction, which verifies, checks for changes
                    // and asks for confirmation before anything is written.
                    updateJKeyakAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * This method initializes kojnKyouHimokuPanel
     *
     * @return KojnKyouHimokuPanel
     */
    protected KojnKyouHimokuPanel getKojnKyouHimokuPanel() {
        if (kojnKyouHimokuPanel == null) {
            kojnKyouHimokuPanel = new KojnKyouHimokuPanel();
        }
        return kojnKyouHimokuPanel;
    }

    /**
     * This method initializes koyoListTableScrollPane
     *
     * @return CTableScrollPane
     */
    protected CTableScrollPane getKoyoListTableScrollPane() {
        if (koyoListTableScrollPane == null) {
            koyoListTableScrollPane = new CTableScrollPane();
            koyoListTableScrollPane
                .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            koyoListTableScrollPane.setBounds(new Rectangle(9, 45, 906, 88));
            koyoListTableScrollPane.setViewportView(getKoyoListTable());
        }
        return koyoListTableScrollPane;
    }

    /**
     * This method initializes koyoListTable.
     * 
     * @return CListTable
     */
    protected CListTable<JKeyak> getKoyoListTable() {
        if (koyoListTable == null) {
            koyoListTable = new CListTable<JKeyak>();
            koyoListTable
                .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // The first column's operator returns an empty string. Its visible text is written
            // later by setKoyoListTableHonmu with setValueAt, which puts the honmu marker only on
            // rows of one keyakNo.
            koyoListTable.addItem("",
                new DefaultPropertyOperator<JKeyak>() {
                    @Override
                    public Object getProperty(JKeyak data) {
                        return "";
                    }
                }, 0);
            koyoListTable.addItem("kyjnkyou.keyakno",
                new DefaultPropertyOperator<JKeyak>("") {

                    @Override
                    public Object getProperty(JKeyak data) {
                        // keyakNo is read from the composite key rather than from a plain
                        // property.
                        return data.getComp_id().getKeyakNo();
                    }
                });
            koyoListTable
                .addItem(
                    "kojnkyou.tableheader.kknsttdy",
                    new DefaultPropertyOperator<JKeyak>() {
                        @Override
                        public Object getProperty(JKeyak jkeyak) {
                            // A null start date shows as an empty cell instead of being formatted.
                            if (jkeyak.getKeisttdy() != null) {
                                return JKDateUtil
                                    .convertDateToFormattedString(jkeyak
                                        .getKeisttdy());
                            } else {
                                return "";
                            }
                        }
                    });
            koyoListTable
                .addItem(
                    "kojnkyou.tableheader.kknenddy",
                    new DefaultPropertyOperator<JKeyak>() {
                        @Override
                        public Object getProperty(JKeyak jkeyak) {
                            // Same null handling for the end date, so a record with no end date
                            // shows an empty end cell.
                            if (jkeyak.getKeienddy() != null) {
                                return JKDateUtil
                                    .convertDateToFormattedString(jkeyak
                                        .getKeienddy());
                            } else {
                                return "";
                            }
                        }
                    });
            koyoListTable.addItem("title.syozk",
                new DefaultPropertyOperator<JKeyak>() {
                    @Override
                    public Object getProperty(JKeyak jkeyak) {
                        // The syozk column is built from getSettiCd and the five syozkcd values
                        // through SyozkUtil.getSzknamR rather than read as one property.
                        return SyozkUtil.getSzknamR(jkeyak.getSettiCd(),
                            jkeyak.getSyozkcd1(), jkeyak.getSyozkcd2(),
                            jkeyak.getSyozkcd3(), jkeyak.getSyozkcd4(),
                            jkeyak.getSyozkcd5(), true);
                    }
                });
            // These columns resolve stored values through the CODE_TANKARANK code table and the
            // SHIKYUKEITAI category.
            koyoListTable.addCodeItem("jKeyak.tnkrnkcd", "tnkrnkcd",
                KubunJkcmn.CODE_TANKARANK);
            koyoListTable.addKubunItem("jKeyak.shikyukn", "shikyukn",
                KubunJkcmnCategory.SHIKYUKEITAI);
            koyoListTable.addItem("jKeyak.keykktai", "keykktai");
            koyoListTable.setColumnWidth(COLSIZE_KOYOLIST);
            // Uses the same listeners as kojinListTable; selectedChange tells the two tables apart
            // by the type of the event source.
            koyoListTable.addListSelectedChangeListener(this);
            koyoListTable.addListTableHeaderClickListener(this);
        }
        return koyoListTable;
    }

    /**
     * Handles a user selection in koyoListTable. Once the change check passes, the newly selected
     * row is loaded. When the user declines, the previous row is selected again, so the table
     * matches what the tabs still show. The settings flag stays true for the whole call and is
     * exposed through isSelectedKeyakRowSettingflg.
     */
    protected void koyoListTableSelectAction() {
        setSelectedKeyakRowSettingflg(true);
        if (canMoveNextKyosy()) {
            selectKoyoAt(getSelectedKoyoIndex());
        } else {
            this.getKoyoListTable().setCListRowSelectionInterval(
                getBeforeKoyoSelectedRow());
        }
        setSelectedKeyakRowSettingflg(false);
    }

    /**
     * Loads the JKeyak at view row selectedRow into every tab in UPDATE mode, after reloading its
     * JKykrk history and refreshing the marker column. An empty table instead goes to
     * createAction, so a person with no JKeyak lands in a fresh entry form. When rows exist,
     * selectedRow must be a valid view row.
     */
    protected void selectKoyoAt(int selectedRow) {
        if (getKoyoListTable().getRowCount() == 0) {
            createAction();
            return;
        } else {
            // Stored before setKoyoListTableHonmu runs, because that method reselects
            // beforeKoyoSelectedRow after rewriting the marker column.
            setBeforeKoyoSelectedRow(selectedRow);

            // setType must come before setEditKeiyaku, since init receives getType() and the honmu
            // checkbox visibility follows the type.
            setType(OPERATION_TYPE.UPDATE);

            this.getKoyoListTable().setCListRowSelectionInterval(selectedRow);

            // The view row is converted with modelIndex before indexing keiyakuList; this matches
            // the table because setKeiyakuList loads both from the same list.
            JKeyak jkeyak = getKeiyakuList().get(
                this.getKoyoListTable().modelIndex(selectedRow));

            // The history is reloaded from the service for this record's kyosyoid before
            // setKoyoListTableHonmu reads it. honmuChangeFlag is then cleared, because no honmu
            // dialog result is pending for the freshly loaded record.
            setJkykrkList(getKeiyakuRirekiInfo(jkeyak.getComp_id().getKyosyoid()));
            setKoyoListTableHonmu();

            setSelectedKeiyaku(jkeyak);
            setEditKeiyaku(jkeyak);
            setHonmuChangeFlag(false);
        }
        // Reached only on the non-empty path; on the other path createAction clears the viewer
        // itself.
        getMessageViewer().clear();
    }

    /**
     * This method initializes kojinFindConditionBasePanel
     *
     * @return KojinFindConditionBasePanel
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * This method initializes kojinBaseInfoPanel
     *
     * @return KihonInfoPanel
     */
    protected KihonInfoPanel getKojinBaseInfoPanel() {
        if (kojinBaseInfoPanel == null) {
            kojinBaseInfoPanel = new KihonInfoPanel();
            kojinBaseInfoPanel.setBounds(new Rectangle(9, 6, 924, 45));
            kojinBaseInfoPanel.reconfiguredKojinInfoButton();
        }
        return kojinBaseInfoPanel;
    }

    /**
     * This method initializes preButton
     *
     * @return CButton
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setMessage("button.pre.jkysy");
            // The icon path is itself read from the message resources, so the image used follows
            // that key.
            preButton.setIcon(new ImageIcon(this.getClass().getResource(
                MessageManager.getMessage("button.previous.img",
                new Object[] {}))));
            preButton.setSize(new Dimension(108, 24));
            preButton.setLocation(new Point(9, 380));
            preButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Moves to the previous view row only after the change check.
                    // changePreNextButtonDisplay disables the button on row 0, so preRow stays at
                    // 0 or above. The assert checks only the upper bound and runs only with
                    // assertions enabled.
                    if (canMoveNextKyosy()) {
                        int selectedRow = getSelectedKyosyIndex();
                        int preRow = selectedRow - 1;
                        assert (preRow < getKojinListTable().getRowCount());

                        selectKyosyAt(preRow);
                    }
                }
            });
        }
        return preButton;
    }

    /**
     * This method initializes nextButton
     *
     * @return CButton
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setMessage("button.next.jkysy");
            nextButton.setIcon(new ImageIcon(this.getClass().getResource(
                MessageManager.getMessage("button.next.img", new Object[] {}))));
            // The text is placed before the icon, mirroring the previous button.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.setSize(new Dimension(108, 24));
            nextButton.setLocation(new Point(210, 380));
            nextButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Works like the previous button, one row down; the button is disabled on the
                    // last row, so nextRow stays inside the list.
                    if (canMoveNextKyosy()) {
                        int selectedRow = getSelectedKyosyIndex();
                        int nextRow = selectedRow + 1;
                        assert (nextRow < getKojinListTable().getRowCount());

                        selectKyosyAt(nextRow);
                    }
                }
            });
        }
        return nextButton;
    }

    /**
     * This method initializes kojnKoyoKoyoJohoPanel
     *
     * @return KojnKyouKoyoJohoPanel
     */
    protected KojnKyouKoyoJohoPanel getKojnKoyoKoyoJohoPanel() {
        if (kojnKoyoKoyoJohoPanel == null) {
            kojnKoyoKoyoJohoPanel = new KojnKyouKoyoJohoPanel();
            // Links the KoyoJoho panel to the ShikyuTanka and KoteiShikyuKoujo panels, which are
            // built here first if needed. getKoyoTabbedPane later adds these same instances as
            // tabs.
            kojnKoyoKoyoJohoPanel.setKojnKyouShikyuTankaPanel(getKojnKyouShikyuTankaPanel());
            kojnKoyoKoyoJohoPanel.setKojnKyouKoteiShikyuKoujoPanel(getKojnKyouKoteiShikyuKoujoPanel());
        }
        return kojnKoyoKoyoJohoPanel;
    }

    /**
     * This method initializes kojnKoyoKinmuTimePanel
     *
     * @return KojnKyouKinmuTimePanel
     */
    protected KojnKyouKinmuTimePanel getKojnKoyoKinmuTimePanel() {
        if (kojnKoyoKinmuTimePanel == null) {
            kojnKoyoKinmuTimePanel = new KojnKyouKinmuTimePanel();
        }
        return kojnKoyoKinmuTimePanel;
    }

    /**
     * This method initializes kojnKyouShikyuTankaPanel
     *
     * @return KojnKyouShikyuTankaPanel
     */
    protected KojnKyouShikyuTankaPanel getKojnKyouShikyuTankaPanel() {
        if (kojnKyouShikyuTankaPanel == null) {
            kojnKyouShikyuTankaPanel = new KojnKyouShikyuTankaPanel();
        }
        return kojnKyouShikyuTankaPanel;
    }

    /**
     * This method initializes kojnKyouKoteiShikyuKoujoPanel
     *
     * @return KojnKyouKoteiShikyuKoujoPanel
     */
    protected KojnKyouKoteiShikyuKoujoPanel getKojnKyouKoteiShikyuKoujoPanel() {
        if (kojnKyouKoteiShikyuKoujoPanel == null) {
            kojnKyouKoteiShikyuKoujoPanel = new KojnKyouKoteiShikyuKoujoPanel();
        }
        return kojnKyouKoteiShikyuKoujoPanel;
    }

    /**
     * 「雇用情報タイトルパネル」を取得します.
     *
     * @return CPanel
     */
    protected CPanel getKoyoListPanel() {
        if (koyoListPanel == null) {
            koyoListPanel = new CPanel();
            koyoListPanel.setBounds(new Rectangle(9, 54, 924, 145));
            koyoListPanel.add(getCreateButton(), null);
            koyoListPanel.add(getHonmuButton(), null);
            koyoListPanel.add(getKoyoListTableScrollPane(), null);
        }
        return koyoListPanel;
    }

    /**
     * 「雇用情報タイトルパネル」のタイトルに件数を表示します.
     *
     * @param count 件数
     */
    protected void setRinsykKyouCountText(int count) {
        // The row count is the single message argument; for example, 3 JKeyak rows give the title
        // formatted with 3.
        getKoyoListPanel().setTitleLetter(
            MessageManager.getMessage(getLocale(), 
                "kojnkyou.koyolist.title", new Object[] {count}));
    }

    /**
     * This method initializes createButton
     *
     * @return CButton
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setBounds(new Rectangle(765, 15, 150, 24));
            // UNCOMMIT type; the click goes straight to createAction without calling
            // canMoveNextKyosy.
            createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            createButton.setMessage("button.create");
            createButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    createAction();
                }
            });
        }
        return createButton;
    }

    /**
     * 「本務」ボタンを取得します.
     * 
     * @return CButton
     */
    protected CButton getHonmuButton() {
        if (honmuButton == null) {
            honmuButton = new CButton();
            // Visible only in UPDATE mode; for ENTRY, setType hides it and shows the honmu
            // checkbox instead.
            honmuButton.setBounds(new Rectangle(606, 15, 150, 24));
            honmuButton.setMessage("kojnkyou.button.honmu");
            honmuButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    constructHonmuRirekiDialog();
                }
            });
        }
        return honmuButton;
    }

    /**
     * Opens the honmu history dialog for the selected person and JKeyak. The dialog is modal, so
     * setVisible blocks until it closes. If it was not cancelled, its JKykrk list replaces the
     * panel's and the marker column is redrawn. honmuChangeFlag then makes isChanged report a
     * change and lets updateJRnsk send the history.
     */
    protected void constructHonmuRirekiDialog() {
        KojnKyouHonmuRirekiDialog dialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // Uses the owning frame when the panel sits inside one; otherwise it uses the frameless
        // constructor.
        if (parentFrame != null) {
            dialog = new KojnKyouHonmuRirekiDialog(parentFrame, getSelectedKojinKyou());
        } else {
            dialog = new KojnKyouHonmuRirekiDialog(getSelectedKojinKyou());
        }
        
        dialog.setHonmuInfo(getSelectedKeiyaku(), getJkykrkList());

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // setModal must come before setVisible(true) for the call to block.
        dialog.setModal(true);
        dialog.setVisible(true);

        // 完了時に雇用情報が更新された場合
        if (!dialog.isCancelFlg()) {
            setJkykrkList(dialog.getJkykrkList());
            setHonmuChangeFlag(true);
            setKoyoListTableHonmu();
        }
    }

    /**
     * Finds the first JKykrk whose period covers today, both ends inclusive. For example, if that
     * entry has keyakNo 2, only rows whose key keyakNo is 2 get the marker. If no entry covers
     * today, keyakNo stays 0, and no row is marked unless one has keyakNo 0. Both dates of every
     * entry checked must be non-null.
     */
    protected void setKoyoListTableHonmu() {
        int keyakNo = 0;
        for (JKykrk jkykrk : getJkykrkList()) {
            if (jkykrk.getComp_id().getKeisttdy()
                .compareTo(JKDateUtil.getThisDate()) <= 0
                && jkykrk.getKeienddy()
                    .compareTo(JKDateUtil.getThisDate()) >= 0) {
                keyakNo = jkykrk.getKeyakNo();
                break;
            }
        }
        // Walks the view rows, reads each row's JKeyak through its model index and writes the
        // marker into view column 0 of the same row.
        for (int i = 0; i < getKoyoListTable().getRowCount(); i++) {
            String honmuStr = "";
            int modelIndex = getKoyoListTable().modelIndex(i);
            JKeyak jkeyak = (JKeyak) getKoyoListTable().getData(modelIndex);
            if (jkeyak.getComp_id().getKeyakNo().intValue() == keyakNo) {
                honmuStr = MessageManager.getMessage("kojnkyou.list.honmu",
                    new Object[] {});
            }
            getKoyoListTable().setValueAt(honmuStr, i, 0);
        }
        // Reselects the stored row afterwards, so callers must set beforeKoyoSelectedRow before
        // calling.
        getKoyoListTable().setCListRowSelectionInterval(
            getBeforeKoyoSelectedRow());
    }

    /**
     * Prepares a new, unsaved JKeyak for the selected person; its keyakNo is the service's current
     * maximum plus one, so a maximum of 3 gives 4. Type switches to ENTRY before the tabs are
     * cleared and initialised, so they start in entry mode with the honmu checkbox visible.
     * Nothing is stored until updateJRnsk calls createJKeyakInfo.
     */
    protected void createAction() {
        // The guard avoids calling removeRowSelectionInterval with an end index of -1 on an empty
        // table.
        if (getKoyoListTable().getRowCount() > 0) {
            getKoyoListTable().removeRowSelectionInterval(0,
                getKoyoListTable().getRowCount() - 1);
        }

        JKeyak jkeyak = new JKeyak();
        JKeyakPK jkeyakPK = new JKeyakPK(getSelectedKojinKyou().getKyosyoid(),
            null);
        // The key is sent with a null keyakNo, and the response's keyakNo must be non-null for
        // intValue.
        JKeyakMaxKeyaknoResponse response =
            getJkeyakAppService().findJKeyakMaxKeyakno(jkeyakPK);
        jkeyakPK.setKeyakNo(response.getKeyakNo().intValue() + 1);

        jkeyak.setComp_id(jkeyakPK);
        jkeyak.setKojinId(getSelectedKojinKyou().getKojinId());
        setType(OPERATION_TYPE.ENTRY);
        clearAllPanel();
        setSelectedKeiyaku(jkeyak);
        setEditKeiyaku(jkeyak);
        getMessageViewer().clear();
        getKoyoListTable().clearSelection();
    }

    /**
     * Resets the search side. setKyosyList empties the lower list, which also disables the list
     * toggle and shows a count of 0; the detail tab is disabled and the conditions are cleared.
     * The zaisykkn selection is then set back to ZAISYOKU_YES, the default getZaisykknPanel
     * applies on creation. The detail tabs and the selected objects are not cleared here.
     */
    @Override
    public void clear() {
        setKyosyList(new ArrayList<KojnKyouResponse>());
        setEnabled(getBodyTabbedPane(), getKoyoPanel(), false);
        getMessageViewer().clear();
        SwingUtil.clearState(getConditionPanel());
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
    }

    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
        }
        return mibunCdPanel;
    }

    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));

        }
        return jyokinknPanel;
    }

    protected ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
            // ZAISYOKU_YES is the default that clear restores.
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
            zaisykknPanel.setNenShitei(false);
            zaisykknPanel.setNenShiteiSaiyo(true);
            // The saiyody field is mapped by property name, so mappingToRequest copies it into the
            // search request.
            zaisykknPanel.getSaiyodyTextField().setMappingToPropertyName(
                "saiyody");
        }
        return zaisykknPanel;
    }

    /**
     * @return TankacdPanel を戻します。
     */
    protected TankacdPanel getTankacdPanel() {
        if (tankacdPanel == null) {
            tankacdPanel = new TankacdPanel(200, 21);
            tankacdPanel.setBounds(new Rectangle(6, 96, 290, 21));
            // The tnkrnkcd combo box is mapped by property name in the same way.
            tankacdPanel.getTankacdComboBox().setMappingToPropertyName(
                "tnkrnkcd");
        }
        return tankacdPanel;
    }

    /**
     * @return keyakEndflgPanel を戻します。
     */
    protected KeyakEndflgPanel getKeyakEndflgPanel() {
        if (keyakEndflgPanel == null) {
            keyakEndflgPanel = new KeyakEndflgPanel();
            keyakEndflgPanel.setLocation(new Point(6, 123));
            keyakEndflgPanel.setSize(new Dimension(171, 21));
        }
        return keyakEndflgPanel;
    }

    /**
     * Enables or disables one tab by its component rather than its index; koyoPanel, for example,
     * resolves to index 1. Null arguments, or a component that is not a tab of tabbedPane, fail
     * the Assert checks instead of silently doing nothing.
     */
    protected void setEnabled(CTabbedPane tabbedPane, Component component,
        boolean enabled) {
        Assert.notNull(tabbedPane,
            "tabbedPaneにnullを指定することはできません");
        Assert.notNull(component, "componentにnullを指定することはできません");
        int index = tabbedPane.indexOfComponent(component);
        Assert.isTrue(index >= 0,
            "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
        tabbedPane.setEnabledAt(index, enabled);
    }

    /**
     * @return Returns the kojinKyouList.
     */
    protected List<KojnKyouResponse> getKojinKyouList() {
        return kojinKyouList;
    }

    /**
     * @param resultKojinKyouList
     *            The kojin to set.
     */
    protected void setKyosyList(List<KojnKyouResponse> resultKojinKyouList) {
        //上限数チェック
        if (!findResultLimitter.adjust(resultKojinKyouList)) {
            // adjust gets the list before it is stored. An over-limit result adds this message
            // carrying the maximum count, and whatever adjust does to the list is what the table
            // then shows.
            addErrorMessage(null, "excess.error.message",
                new Object[] {findResultLimitter.getFindMaxCount()});
        }
        // The field, the table and the count all take the same list instance; the toggle button is
        // enabled only for a non-empty result.
        this.kojinKyouList = resultKojinKyouList;
        getKojinListTable().setDataList(resultKojinKyouList);
        getKojinListTable().setColumnWidth(COLSIZE_KOJNLIST);
        getDisplayListButton().setEnabled(resultKojinKyouList.size() > 0);
        setKyosyCountText(resultKojinKyouList.size());
    }

    /**
     * 個人一覧ヘッダ部に検索件数を表示します. <br>
     * 
     * @param count
     *            検索件数
     */
    protected void setKyosyCountText(int count) {
        // The count is the single message argument; for example, 12 results give the message
        // formatted with 12.
        kojinListHeaderCountLabel.setText(MessageManager.getMessage(
            getLocale(), "find.count.message", new Object[] {count}));
    }

    /**
     * @return 処理結果
     */
    protected List<KojnKyouResponse> findKojinKyouList() {
        // Builds the search request from the conditions tab and stamps it with today's date and
        // the result limit. The request is kept so updateKyosyListRow can later re-query a single
        // row with the same conditions.
        FindJKysykListRequest request = mappingToRequest(new FindJKysykListRequest());
        request.setDate(JKDateUtil.getThisDate());
        findResultLimitter.setCount(request);
        setFindRequest(request);
        return getKojnKyouAppService().findKyosyList(request);
    }

    protected void selectKyosyAt(int kyosyListIndex) {
        // Only the upper bound is checked here.
        Assert.isTrue(kyosyListIndex < getKojinKyouList().size());

        // The flag stays true while the selection and data are being set and is lowered at the
        // end; it is exposed through isSelectedKysykRowSettingflg.
        setSelectedKysykRowSettingflg(true); // 行選択設定中は選択変更チェックしない
        this.getKojinListTable().setCListRowSelectionInterval(kyosyListIndex);

        setSelectKyosyData(kyosyListIndex);
        getMessageViewer().clear();
        // A person change always opens on the first detail tab.
        this.getKoyoTabbedPane().setSelectedIndex(0); // 個人協力タブ移動

        setSelectedKysykRowSettingflg(false);
    }

    protected void setSelectKyosyData(int kyosyListIndex) {
        // Loads everything for the person at view row kyosyListIndex, and the order matters.
        // selectedKojinKyou is set before setKyosyBaseInfo and the new key below read it. The
        // JKykrk history is loaded before setKoyoListTableHonmu reads it.
        // changePreNextButtonDisplay resets beforeKoyoSelectedRow to 0 before
        // setKoyoListTableHonmu reselects that row.
        JKysykBaseResponse response = getKojinKyouList().get(
            getKojinListTable().modelIndex(kyosyListIndex));

        setSelectedKojinKyou(response);

        setKyosyBaseInfo();

        setJkykrkList(getKeiyakuRirekiInfo(response.getKyosyoid()));

        List<JKeyak> jkeyakList = getKeiyakuInfo(response);
        setKeiyakuList(jkeyakList);

        // Also updates the count label and the tooltips naming the neighbouring rows.
        changePreNextButtonDisplay(kyosyListIndex);

        setEnabled(getBodyTabbedPane(), getKoyoPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getKoyoPanel());

        // A collapsed top half is reopened, so the detail tab just enabled becomes visible.
        if (isKyosyListDisplayMode()) {
            changeToBasicDisplayMode();
        }

        JKeyak jkeyak = new JKeyak();
        // With records, the first view row is loaded in UPDATE mode; getKeiyakuInfo sorts by start
        // date descending, so that row has the latest start. Without records, a new JKeyak is
        // prepared the same way as in createAction, with keyakNo one above the service maximum and
        // type ENTRY.
        if (jkeyakList.size() > 0) {
            jkeyak =
                jkeyakList.get(this.getKoyoListTable().modelIndex(0));
            getKoyoListTable().setCListRowSelectionInterval(0);
            setType(OPERATION_TYPE.UPDATE);
            setKoyoListTableHonmu();
        } else {
            JKeyakPK jkeyakPK =
                new JKeyakPK(getSelectedKojinKyou().getKyosyoid(), null);
            JKeyakMaxKeyaknoResponse maxKeyaknoResponse =
                getJkeyakAppService().findJKeyakMaxKeyakno(jkeyakPK);
            jkeyakPK.setKeyakNo(maxKeyaknoResponse.getKeyakNo().intValue() + 1);

            jkeyak.setComp_id(jkeyakPK);
            jkeyak.setKojinId(response.getKojinId());
            setType(OPERATION_TYPE.ENTRY);
        }
        // Both paths end with the same object stored as selectedKeiyaku and handed to every tab,
        // and with no pending honmu change.
        setSelectedKeiyaku(jkeyak);
        setEditKeiyaku(jkeyak);
        setHonmuChangeFlag(false);
    }

    /**
     * @return Returns the selectedKojinKyou.
     */
    protected JKysykBaseResponse getSelectedKojinKyou() {
        return selectedKojinKyou;
    }

    /**
     * @param selectedKojinKyou
     *            The selectedKojinKyou to set.
     */
    protected void setSelectedKojinKyou(JKysykBaseResponse selectedKojinKyou) {
        this.selectedKojinKyou = selectedKojinKyou;
    }

    /**
     * @return 表示されている雇用情報を戻します。
     */
    protected List<JKeyak> getKeiyakuList() {
        return keiyakuList;
    }

    /**
     * @param keiyakuList セットする 表示されている雇用情報。
     */
    protected void setKeiyakuList(List<JKeyak> keiyakuList) {
        // Replaces the list behind koyoListTable. With JTable's own editCellAt, a row of -1 first
        // stops any active cell edit and then returns false, so no editor is left on a removed
        // row. The rows are then rebuilt from keiyakuList and the title count is updated.
        this.keiyakuList = keiyakuList;
        getKoyoListTable().editCellAt(-1, 0);
        getKoyoListTable().removeAllRows();
        getKoyoListTable().setDataList(keiyakuList);
        getKoyoListTable().setColumnWidth(COLSIZE_KOYOLIST);

        setRinsykKyouCountText(keiyakuList.size());
    }

    /**
     * Rebuilds keiyakuList. The entry whose kyosyoid and keyakNo both equal those of jkeyak is
     * replaced by a property copy of jkeyak, every other entry is kept, and the table is reloaded.
     * If the copy throws, the failure is logged and the partly filled copy is still put in the
     * list.
     */
    protected void updateRinsykKyouList(JKeyak jkeyak) {
        List<JKeyak> jkeyakList = new ArrayList<JKeyak>();
        for (JKeyak aJkeyak : getKeiyakuList()) {
            if (jkeyak.getComp_id().getKyosyoid().equals(
                aJkeyak.getComp_id().getKyosyoid())
                && jkeyak.getComp_id().getKeyakNo().equals(
                    aJkeyak.getComp_id().getKeyakNo())) {
                JKeyak newJKeyak = new JKeyak();
                try {
                    PropertyUtils.copyProperties(newJKeyak, jkeyak);
                } catch (Exception e) {
                    logger.fatal(e,
                        "契約プロパティのコピー処理で異常が発生しました",
                        new Object[] {});
                }
                jkeyakList.add(newJKeyak);
            } else {
                jkeyakList.add(aJkeyak);
            }
        }
        setKeiyakuList(jkeyakList);
    }

    /**
     * @param kyosyListIndex kyosyListIndex
     */
    protected void changePreNextButtonDisplay(int kyosyListIndex) {
        // Refreshes the navigation for view row kyosyListIndex. Both previous-row indexes are
        // reset, and the previous/next buttons are disabled at the ends; otherwise each shows the
        // neighbouring row's kysykNo as its tooltip. With 5 rows, index 0 disables the previous
        // button and shows "1 / 5", and index 4 disables the next button and shows "5 / 5".
        setBeforeKyosySelectedRow(kyosyListIndex);
        setBeforeKoyoSelectedRow(0);
        // 前項ボタン有効化
        if (kyosyListIndex == 0) {
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            // Neighbours are looked up in view order and converted to model positions, so after a
            // header sort the tooltips follow what the table shows.
            int modelIndex = getKojinListTable().modelIndex(kyosyListIndex - 1);
            JKysykBaseResponse preKyosy =
                (JKysykBaseResponse)getKojinKyouList().get(modelIndex);
            getPreButton().setToolTipText(preKyosy.getKysykNo());
            getPreButton().setEnabled(true);
        }

        // 次項ボタン有効化
        if (kyosyListIndex == getKojinKyouList().size() - 1) {
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            int modelIndex = getKojinListTable().modelIndex(kyosyListIndex + 1);
            JKysykBaseResponse nextKyosy =
                (JKysykBaseResponse)getKojinKyouList().get(modelIndex);
            getNextButton().setToolTipText(nextKyosy.getKysykNo());
            getNextButton().setEnabled(true);
        }

        // The label shows a 1-based position, so view row 2 of 7 reads "3 / 7".
        if (getKojinKyouList().size() > 0) {

            // カレット表示
            // 選択されている個人名のレコードNoを取得
            int selectedKysykNo = kyosyListIndex + 1;
            // 現在表示されている個人名Noと総件数を表示
            countLabel.setText(String.format("%s / %s", selectedKysykNo,
                getKojinKyouList().size()));

            countLabel.setVisible(true);
        } else {
            countLabel.setVisible(false);
        }
    }

    /**
     * 個人一覧パネルの表示モードを判断します. <br>
     * true なら一覧表示モード/false なら基本画面表示モード
     * 
     * @return 個人一覧リストパネルの表示モード
     */
    protected boolean isKyosyListDisplayMode() {
        // A divider at location 1 is the collapsed state set by changeToKyosyListDisplayMode, in
        // which the lower list takes the whole height.
        return this.getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 基本画面表示モードに変更する
     */
    protected void changeToBasicDisplayMode() {
        // JSplitPane remembers the location before the last change, so this restores the position
        // held before the list was expanded.
        getMainSplitPane().setDividerLocation(
            getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(
            new ImageIcon(this.getClass().getResource("/img/select_prev.gif")));
    }

    /**
     * 個人一覧パネルの表示モードが、基本画面の表示モードかを判断します
     *
     * @return 基本画面表示モードの場合true
     */
    protected boolean isBasicDisplayMode() {
        return !isKyosyListDisplayMode();
    }

    /**
     * 個人一覧リストパネルを表示モードに変更する
     */
    protected void changeToKyosyListDisplayMode() {
        // Location 1 leaves the top half collapsed; isKyosyListDisplayMode tests for exactly this
        // value.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(
            new ImageIcon(this.getClass().getResource("/img/select_next.gif")));

    }

    /**
     * Handles a user selection in kojinListTable. When the user declines to discard changes, the
     * previous row is selected again and the navigation buttons and label are rebuilt for it,
     * which also resets beforeKoyoSelectedRow to 0.
     */
    protected void selectNowSelectedRowKyosy(int selectedRow) {
        if (canMoveNextKyosy()) {
            selectKyosyAt(selectedRow);
        } else {
            this.getKojinListTable().setCListRowSelectionInterval(
                getBeforeKyosySelectedRow());
            changePreNextButtonDisplay(getBeforeKyosySelectedRow());
        }
    }
    /**
     * 選択中の個人名 行
     *
     * @return selectedRow 
     */
    protected int getSelectedKyosyIndex() {
        // Returns a view index, or -1 when nothing is selected, as JTable's getSelectedRow does.
        return this.getKojinListTable().getSelectedRow();
    }

    /**
     * 選択中の雇用情報 行
     *
     * @return selectedRow
     */
    protected int getSelectedKoyoIndex() {
        return this.getKoyoListTable().getSelectedRow();
    }

    /**
     * Decides whether the current record may be left. With exactly one row in kojinListTable no
     * check is made, and the result is true even with unsaved edits. Otherwise, when isChanged
     * reports a change, a yes/no dialog is shown; any answer other than YES, including closing the
     * dialog, returns false.
     */
    protected boolean canMoveNextKyosy() {
            // 業務 一覧の件数が１件 又は画面の状態変更なしの場合は処理しない
        if (this.getKojinListTable().getRowCount() != 1) {
            if (isChanged()) {                  // 変更チェック
                int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage(getLocale(),
                    "kojnkyou.move.dialog.msg", new Object[] {}),
                MessageManager.getMessage(getLocale(),
                    "move.dialog.title", new Object[] {}),
                JOptionPane.YES_NO_OPTION);
                if (result != JOptionPane.YES_OPTION) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Reports a change when the honmu dialog has been confirmed since the last load, or when any
     * koyoTabbedPane tab implementing StateChangeChecker reports one; the first hit ends the
     * search.
     */
    public boolean isChanged() {
        if (isHonmuChangeFlag()) {              //本務ダイアログでの変更チェック
            return true;
        }
        for (int i = 0; i < getKoyoTabbedPane().getTabCount(); i++) {
            Component com = getKoyoTabbedPane().getComponentAt(i);
            if (com instanceof StateChangeChecker) {
                if (((StateChangeChecker)com).isChanged()) {
                    return true;
                }
            }
        }

        return false;
    }

    protected void setEditKeiyaku(JKeyak jkeyak) {
        // 全パネルの初期化メソッドを実行
        for (int i = 0; i < getKoyoTabbedPane().getTabCount(); i++) {
            // Hands the JKeyak, the selected person and the current type to every tab implementing
            // KojnKyouPanelInterface, so setType and setSelectedKojinKyou must be called first.
            // The instance passed is the one stored by setSelectedKeiyaku, into which updateJRnsk
            // later maps every tab's values.
            Component com = getKoyoTabbedPane().getComponentAt(i);
            if (com instanceof KojnKyouPanelInterface) {
                ((KojnKyouPanelInterface)com).init(jkeyak,
                    getSelectedKojinKyou(), getType());
            }
        }
    }

    protected void setKyosyBaseInfo() {
        // Builds the JAgmtiPK from four values of the selected row and hands it to
        // kojinBaseInfoPanel.
        JAgmtiPK agmtiPK = new JAgmtiPK();
        agmtiPK.setKojinId(getSelectedKojinKyou().getKojinId());
        agmtiPK.setKyosyoid(getSelectedKojinKyou().getKyosyoid());
        agmtiPK.setKeyakNo(getSelectedKojinKyou().getKeyakNo());
        agmtiPK.setTeksttdy(getSelectedKojinKyou().getTeksttdy());
        getKojinBaseInfoPanel().setJAgmtiPK(agmtiPK);
    }

    protected List<JKeyak> getKeiyakuInfo(JKysykBaseResponse response) {
        // Fetches the JKeyak records for the person's kyosyoid, newest first: by start date, then
        // end date, then keyakNo, so two records with the same start date are ordered with the
        // later end date first. The keyakendflg filter follows the KeyakEndflgPanel on the
        // conditions tab, compared to TAISYOU_YES, with today as the reference date.
        JKeyakRequest request = new JKeyakRequest();
        request.setKyosyoid(response.getKyosyoid());
        // 開始日＞終了日＞雇用NO降順（desc）で固定。
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("keisttdy", "", SortItem.ORDER.DESC));
        sort.add(new SortItem("keienddy", "", SortItem.ORDER.DESC));
        sort.add(new SortItem("id.keyakNo", "", SortItem.ORDER.DESC));
        request.setSort(sort);
        request.setKeyakendflg(KubunCommon.TAISYOU_YES
            .valueEquals(getKeyakEndflgPanel().getSelectedKeyakEndflg()));
        request.setKeyakendDate(JKDateUtil.getThisDate());
        return getJkeyakAppService().findKeiyakuList(request);
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only components under conditionPanel are mapped. The cast is unchecked and relies on
        // SwingUtil returning an object of the type it was given.
        T mappedRequest =
            (T)SwingUtil.mappingComponentsToRequest(request,
                new Component[] {getConditionPanel()});
        return mappedRequest;
    }

    protected Object[] convertResponseToObjectArrayForDisplayKoyoList(
        JKeyak jkeyak, ButtonGroup selectGroup, int index) {
        // Builds seven CLabels for one JKeyak, in the order honmu marker, start, end, syozk,
        // tnkrnkcd, shikyukn, keykktai. Unlike setKoyoListTableHonmu, the marker here is set when
        // the row's keyakNo equals the selected person's keyakNo, not from the JKykrk history.
        CLabel honmuLabel = new CLabel();
        honmuLabel.setHorizontalAlignment(SwingConstants.CENTER);
        if (getSelectedKojinKyou().getKeyakNo()
            .equals(jkeyak.getComp_id().getKeyakNo())) {
            honmuLabel.setText(MessageManager.getMessage("kojnkyou.list.honmu",
                new Object[] {}));
        } else {
            honmuLabel.setText("");
        }

        CLabel keisttdyLabel = new CLabel();
        if (jkeyak.getKeisttdy() != null) {
            keisttdyLabel.setText(JKDateUtil
                .convertDateToFormattedString(jkeyak.getKeisttdy()));
        } else {
            keisttdyLabel.setText("");
        }

        CLabel keienddyLabel = new CLabel();
        if (jkeyak.getKeienddy() != null) {
            keienddyLabel.setText(JKDateUtil
                .convertDateToFormattedString(jkeyak.getKeienddy()));
        } else {
            keienddyLabel.setText("");
        }

        CLabel syozkLabel = new CLabel();
        syozkLabel.setText(SyozkUtil.getSzknamR(jkeyak.getSettiCd(),
            jkeyak.getSyozkcd1(), jkeyak.getSyozkcd2(), jkeyak.getSyozkcd3(),
            jkeyak.getSyozkcd4(), jkeyak.getSyozkcd5(), true));

        CLabel tnkrnkcdLabel = new CLabel();
        tnkrnkcdLabel.setText(CodeUtil.getCodnamR(KubunJkcmn.CODE_TANKARANK,
            jkeyak.getTnkrnkcd()));

        CLabel shikyuknLabel = new CLabel();
        // An empty shikyukn shows as blank instead of being looked up in the SHIKYUKEITAI
        // category.
        if (StringUtil.notEmpty(jkeyak.getShikyukn())) {
            shikyuknLabel.setText(KubunJkcmnCategory.SHIKYUKEITAI.getKubun(
                jkeyak.getShikyukn()).getName());
        } else {
            shikyuknLabel.setText("");
        }

        CLabel keykktaiLabel = new CLabel();
        keykktaiLabel.setText(jkeyak.getKeykktai());

        return new Object[] {honmuLabel, keisttdyLabel, keienddyLabel,
            syozkLabel, tnkrnkcdLabel, shikyuknLabel, keykktaiLabel};
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Checks every koyoTabbedPane tab that implements StateVerifiable, giving each a fresh
        // VerificationDocumentList first. The loop does not stop at the first failure, so messages
        // from all failing tabs collect in the viewer. Each such tab is also cast to
        // AbstractKojnKyouPanel, so any StateVerifiable tab must extend it.
        boolean result = true;
        messageViewer.clear();
        for (int i = 0; i < getKoyoTabbedPane().getTabCount(); i++) {
            Component com = getKoyoTabbedPane().getComponentAt(i);
            if (com instanceof StateVerifiable) {
                ((AbstractKojnKyouPanel) com)
                    .setDocumentList(new VerificationDocumentList());
                ((AbstractKojnKyouPanel) com).setVerificationDocument();
                if (!((StateVerifiable) com).verify(messageViewer)) {
                    logger.debug("%s check false.",
                        new Object[] {getKoyoTabbedPane().getTitleAt(i)});
                    result = false;
                }
            }

        }
        return result;
    }

    protected CPanel getKojinListHeaderPanel() {
        if (kojinListHeaderPanel == null) {
            kojinListHeaderCountLabel = new CLabel();
            kojinListHeaderCountLabel.setBounds(new Rectangle(5, 5, 86, 16));
            kojinListHeaderCountLabel.setText(MessageManager.getMessage(
                "find.count.message", new Object[] {0}));

            kojinListHeaderPanel = new CPanel();
            // The preferred height of 25 fixes the header strip's height, because
            // BorderLayout.NORTH uses the preferred height while stretching the width.
            kojinListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            kojinListHeaderPanel.add(kojinListHeaderCountLabel, null);
            kojinListHeaderPanel.add(getDisplayListButton(), null);
        }
        return kojinListHeaderPanel;
    }

    /**
     * This method initializes displayListButton.
     *
     * @return CButton
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
            displayListButton.setIcon(new ImageIcon(this.getClass()
                .getResource("/img/select_prev.gif")));
            // Stays disabled until setKyosyList receives a non-empty result.
            displayListButton.setEnabled(false);
            displayListButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Toggles between the two divider states.
                    if (isBasicDisplayMode()) {
                        changeToKyosyListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });

        }
        return displayListButton;
    }

    /**
     * 雇用情報更新処理
     */
    protected void updateJKeyakAction() {
        // Saves the JKeyak shown in the tabs. After verify and a change check, it works out two
        // things for today. keyakExist says whether any JKeyak of the person covers today, using
        // the on-screen dates for the record being edited; keyakNoExist says whether any JKykrk
        // covers today. These choose between the honmu confirmation and the plain one. After a
        // successful save, the result goes to the listener if one is set; otherwise the list row
        // is refreshed and the user may move to the next row.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
        // A save with nothing changed stops here with an error message, so the service is never
        // called for an unchanged record.
        if (!isChanged()) {
            getMessageViewer().addMessage(new MessageObject[] {
                MessageUtil.createMessage(
                    this,
                    MessageManager.getMessage(getLocale(),
                    "kojnkyou.notupdate.error", new Object[] {}),
                    MessageLevel.ERROR)});
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 更新処理開始時に本務の雇用があるかを判断するためのフラグ
        boolean keyakExist = false;
        // The JKeyak list is fetched again rather than taken from keiyakuList. For the record
        // being edited, the dates come from the screen, and an empty end date is read as
        // DateUtil.getMaximumDate. A record that starts before today and has an empty end
        // therefore counts as covering today. The start date is compared without a null check, so
        // it must be filled.
        List<JKeyak> jkeyakList = getKeiyakuInfo(getSelectedKojinKyou());
        for (JKeyak jkeyak : jkeyakList) {
            Date keisttdy = null;
            Date keienddy = null;
            if (getSelectedKeiyaku().getComp_id().getKeyakNo().equals(
                jkeyak.getComp_id().getKeyakNo())) {
                keisttdy = getKojnKoyoKoyoJohoPanel().getKeisttdyTextField()
                    .getDate();
                if (getKojnKoyoKoyoJohoPanel().getKeienddyTextField().getDate() != null) {
                    keienddy = getKojnKoyoKoyoJohoPanel().getKeienddyTextField()
                        .getDate();
                } else {
                    keienddy = DateUtil.getMaximumDate();
                }
            } else {
                keisttdy = jkeyak.getKeisttdy();
                keienddy = jkeyak.getKeienddy();
            }
            if (keisttdy.compareTo(JKDateUtil.getThisDate()) <= 0
                && keienddy.compareTo(JKDateUtil.getThisDate()) >= 0) {
                keyakExist = true;
                break;
            }
        }
        // 新規ボタンで雇用が表示されている場合
        if (OPERATION_TYPE.ENTRY.equals(type)) {
            // A new record is not yet in the fetched list, so its on-screen dates are checked the
            // same way.
            Date keisttdy = getKojnKoyoKoyoJohoPanel().getKeisttdyTextField()
                .getDate();
            Date keienddy = null;
            if (getKojnKoyoKoyoJohoPanel().getKeienddyTextField().getDate() != null) {
                keienddy = getKojnKoyoKoyoJohoPanel().getKeienddyTextField()
                    .getDate();
            } else {
                keienddy = DateUtil.getMaximumDate();
            }
            if (keisttdy.compareTo(JKDateUtil.getThisDate()) <= 0
                && keienddy.compareTo(JKDateUtil.getThisDate()) >= 0) {
                keyakExist = true;
            }
        }
        // 雇用が表示される場合、本務履歴があるかを判断するようフラグを設定
        boolean keyakNoExist = false;
        // Any JKykrk whose period includes today, both ends inclusive, sets keyakNoExist.
        for (JKykrk jkykrk : getJkykrkList()) {
            if (jkykrk.getComp_id().getKeisttdy()
                .compareTo(JKDateUtil.getThisDate()) <= 0
                && jkykrk.getKeienddy()
                    .compareTo(JKDateUtil.getThisDate()) >= 0) { 
                keyakNoExist = true;
                break;
            }
        }

        // In ENTRY mode the honmu confirmation appears only when a JKeyak covers today, the honmu
        // checkbox is clear and no JKykrk covers today; otherwise the plain confirmation is shown.
        // Any answer other than YES abandons the save.
        if (OPERATION_TYPE.ENTRY.equals(type)) {
            if (keyakExist 
                && !getKojnKoyoKoyoJohoPanel().getHonmuflgCheckBox().isSelected() 
                && !keyakNoExist) {
                int result = JOptionPane.showConfirmDialog(
                        this,
                        MessageManager.getMessage(getLocale(),
                                "kojnkyou.update.dialog.honmu",
                                new Object[] {}),
                        MessageManager.getMessage(getLocale(),
                                "update.dialog.title", new Object[] {}),
                        JOptionPane.YES_NO_OPTION);
                if (result != JOptionPane.YES_OPTION) {
                    return;
                }
            } else {
                int result = JOptionPane.showConfirmDialog(this,
                        MessageManager.getMessage(getLocale(),
                                "update.dialog.message", new Object[] {}),
                        MessageManager.getMessage(getLocale(),
                                "update.dialog.title", new Object[] {}),
                        JOptionPane.YES_NO_OPTION);
                if (result != JOptionPane.YES_OPTION) {
                    return;
                }
            }
            //更新の場合
        } else {
            // In UPDATE mode the checkbox is hidden, so only the two date results choose the
            // message.
            if (keyakExist
                && !keyakNoExist) {
                int result = JOptionPane.showConfirmDialog(
                        this,
                        MessageManager.getMessage(getLocale(),
                                "kojnkyou.update.dialog.honmu",
                                new Object[] {}),
                                MessageManager.getMessage(getLocale(),
                                        "update.dialog.title", new Object[] {}),
                        JOptionPane.YES_NO_OPTION);
                if (result != JOptionPane.YES_OPTION) {
                    return;
                }
            } else {
                int result = JOptionPane.showConfirmDialog(this,
                        MessageManager.getMessage(getLocale(),
                                "update.dialog.message", new Object[] {}),
                        MessageManager.getMessage(getLocale(),
                                "update.dialog.title", new Object[] {}),
                        JOptionPane.YES_NO_OPTION);
                if (result != JOptionPane.YES_OPTION) {
                    return;
                }
            }

        }

        // A failed save shows its own dialog inside updateJRnsk and then reaches the reload at the
        // end of this method.
        boolean updateFlg = updateJRnsk();

        if (updateFlg) {
            if (listener != null) {
                // With a listener, the saved list row is sent as both values of the event, and the
                // method returns without reloading the screen.
                int modelIndex = getKojinListTable().modelIndex(getKojinListTable().getSelectedRow());
                KojnKyouResponse response = getKojinListTable()
                        .getData(modelIndex);
                //個人情報の更新が完了したら、雇用も最新に更新して 遷移元に返すようとします
                fireOperationFinished(new CooperativeFunctionEvent<JKysykBaseResponse>(
                    response, response));
                return;
            } else {
                // Without a listener, the saved list row is re-queried first. On the last row a
                // plain result dialog is shown. Otherwise a two-button dialog offers to move on,
                // and choosing the second button (index 1) opens the next row and skips the reload
                // below.
                int selectedRow = getSelectedKyosyIndex();
                int nextRow = selectedRow + 1;
                updateKyosyListRow(getSelectedKyosyIndex());
                if (nextRow >= getKojinListTable().getRowCount()) {
                    JOptionPane.showMessageDialog(
                        this,
                        MessageManager.getMessage(getLocale(),
                            "update.dialog.result.message", new Object[] {}),
                        MessageManager.getMessage(getLocale(),
                            "update.dialog.result.title", new Object[] {}),
                        JOptionPane.INFORMATION_MESSAGE);
                } else {
                    Object[] option = {
                        MessageManager.getMessage(getLocale(),
                            "button.agree", new Object[] {}),
                        MessageManager.getMessage(getLocale(),
                            "update.dialog.nextkysyk.message", new Object[] {})};
                    int result = JOptionPane.showOptionDialog(
                        this,
                        MessageManager.getMessage(getLocale(),
                            "update.dialog.result.message", new Object[] {}),
                        MessageManager.getMessage(getLocale(),
                            "update.dialog.result.title", new Object[] {}),
                        JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
                    if (result == 1) {
                        selectKyosyAt(nextRow);
                        return;
                    }
                }
            }
        }
        // Reloads after saving. The pending honmu change is dropped and the person is reselected,
        // which reloads both lists and selects the first JKeyak row. selectKoyoAt then loads that
        // row into the tabs or, with no rows, starts a new entry.
        setHonmuChangeFlag(false);
        getKoyoListTable().clearSelection();
        selectKyosyAt(getSelectedKyosyIndex());
        selectKoyoAt(getSelectedKoyoIndex());
        getKoyoListTable().repaint();
    }

    /**
     * @param index 行
     */
    protected void updateKyosyListRow(int index) {
        // Refreshes one lower-list row after a save by reusing the stored search request, narrowed
        // to this row's kysykNo. Six fields of the first result are copied into the existing row
        // object, which keeps its place in the list, and showRow redraws it; with no result the
        // row is left unchanged. The narrowing is written into the stored request itself, so
        // findRequest must already have been set by a search or by findCooperativeList.
        int modelIndex = getKojinListTable().modelIndex(index);
        KojnKyouResponse response = getKojinListTable().getData(modelIndex);
        FindJKysykListRequest request = getFindRequest();
        request.setKysykNos(new String[] {response.getKysykNo()});
        List<KojnKyouResponse> list =
            getKojnKyouAppService().findKyosyList(request);
        if (list.size() > 0) {
            KojnKyouResponse kyosyoResponse = list.get(0);
            response.setKeyakNo(kyosyoResponse.getKeyakNo());
            response.setKszknamr(kyosyoResponse.getKszknamr());
            response.setMcodnamr(kyosyoResponse.getMcodnamr());
            response.setZaisykkn(kyosyoResponse.getZaisykkn());
            response.setKsnptncd(kyosyoResponse.getKsnptncd());
            response.setTeksttdy(kyosyoResponse.getTeksttdy());
            getKojinListTable().showRow(modelIndex);
        }
    }

    /**
     * @return 更新に成功した場合true
     */
    protected boolean updateJRnsk() {
        // The two date-change flags are read before the tabs map their values into
        // selectedKeiyaku.
        boolean keisttdyChange = getKojnKoyoKoyoJohoPanel().isChangeKeisttdy();
        boolean keienddyChange = getKojnKoyoKoyoJohoPanel().isChangeKeienddy();

        // リソースからデータ情報を集める
        for (int i = 0; i < getKoyoTabbedPane().getTabCount(); i++) {
            // Every RequestMapper tab writes into the same JKeyak instance in tab order, so a
            // later tab overwrites any property an earlier one also sets.
            Component com = getKoyoTabbedPane().getComponentAt(i);
            if (com instanceof RequestMapper) {
                ((RequestMapper) com).mappingToRequest(getSelectedKeiyaku());
            }
        }
        
        try {
            // UPDATE writes the JKeyak and touches the JKykrk history only when the honmu dialog
            // was confirmed or a start or end date changed. ENTRY creates the JKeyak, and creates
            // history only when the honmu checkbox is ticked.
            if (OPERATION_TYPE.UPDATE.equals(getType())) {
                //更新
                getJkeyakAppService().updateJKeyakInfo(getSelectedKeiyaku());
                if (isHonmuChangeFlag() || keisttdyChange || keienddyChange) {
                    getKojnKyouAppService().udpateJKykrkInfo(getSelectedKeiyaku(), getJkykrkList(), keisttdyChange, keienddyChange);
                }
            } else {
                //新規登録
                getJkeyakAppService().createJKeyakInfo(getSelectedKeiyaku());
                if (getKojnKoyoKoyoJohoPanel().getHonmuflgCheckBox().isSelected()) {
                    getKojnKyouAppService().createJKykrkInfo(getSelectedKeiyaku(), getJkykrkList());
                }
            }
            return true;
        } catch (StaleObjectStateException e) {
            // Both caught exceptions show the same exclusive-error dialog and make the method
            // return false; any other exception passes to the caller.
            SwingUtil.showExclusiveErrorDialog(this);
        } catch (ConstraintViolationException e) {
            SwingUtil.showExclusiveErrorDialog(this);
        }
        return false;
    }

    public JKeyak getSelectedKeiyaku() {
        return selectedKeiyaku;
    }

    public void setSelectedKeiyaku(JKeyak selectedKeiyaku) {
        this.selectedKeiyaku = selectedKeiyaku;
    }

    /**
     * @return Returns the beforeKoyoSelectedRow.
     */
    public int getBeforeKoyoSelectedRow() {
        return beforeKoyoSelectedRow;
    }

    /**
     * @param beforeKoyoSelectedRow
     *            The beforeKoyoSelectedRow to set.
     */
    public void setBeforeKoyoSelectedRow(int beforeKoyoSelectedRow) {
        this.beforeKoyoSelectedRow = beforeKoyoSelectedRow;
    }

    /**
     * @return Returns the beforeKyosySelectedRow.
     */
    public int getBeforeKyosySelectedRow() {
        return beforeKyosySelectedRow;
    }

    /**
     * @param beforeKyosySelectedRow
     *            The beforeKyosySelectedRow to set.
     */
    public void setBeforeKyosySelectedRow(int beforeKyosySelectedRow) {
        this.beforeKyosySelectedRow = beforeKyosySelectedRow;
    }

    /**
     * @return Returns the type.
     */
    public OPERATION_TYPE getType() {
        return type;
    }

    /**
     * @param type
     *            The type to set.
     */
    public void setType(OPERATION_TYPE type) {
        // ENTRY shows the honmu checkbox and its label and hides the honmu button; UPDATE does the
        // reverse, and any other value changes no visibility. menuItemChangeaction and updateJRnsk
        // read the stored type, so it must match what the tabs were initialised with.
        this.type = type;
        if (OPERATION_TYPE.ENTRY.equals(type)) {
            getKojnKoyoKoyoJohoPanel().getHonmuflgCheckBox().setVisible(true);
            // honmuflgLabel is reached as a field, not through a getter.
            getKojnKoyoKoyoJohoPanel().honmuflgLabel.setVisible(true);
            getHonmuButton().setVisible(false);
        } else if (OPERATION_TYPE.UPDATE.equals(type)) {
            getKojnKoyoKoyoJohoPanel().getHonmuflgCheckBox().setVisible(false);
            getKojnKoyoKoyoJohoPanel().honmuflgLabel.setVisible(false);
            getHonmuButton().setVisible(true);
        }
    }

    /**
     * 雇用を削除する。
     */
    protected void deleteJKeyakAction() {
        // Deletes the selected JKeyak after confirmation. The service is asked for the person's
        // other JKeyak records, excluding this keyakNo; when there are none, the delete is
        // refused, so this path never removes a person's last record. The honmu confirmation is
        // used when this keyakNo matches the JKykrk entry covering today, found the same way as in
        // setKoyoListTableHonmu.
        getMessageViewer().clear();
        JKeyakRequest request = new JKeyakRequest();
        request
            .setKyosyoid(getSelectedKeiyaku().getComp_id().getKyosyoid());
        request
            .setNotkeyakNo(getSelectedKeiyaku().getComp_id().getKeyakNo());
        if (getJkeyakAppService().findKeiyakuList(request).size() == 0) {
            getMessageViewer().addMessage(new MessageObject[] {
                MessageUtil.createMessage(
                    null,
                    MessageManager.getMessage(
                        "kojnkyou.errormsg.delete.notkeiyaku",
                        new Object[] {}), MessageLevel.ERROR)});
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        int keyakNo = 0; 
        for (JKykrk jkykrk : getJkykrkList()) {
            if (jkykrk.getComp_id().getKeisttdy()
                .compareTo(JKDateUtil.getThisDate()) <= 0
                && jkykrk.getKeienddy()
                    .compareTo(JKDateUtil.getThisDate()) >= 0) {
                keyakNo = jkykrk.getKeyakNo();
                break;
            }
        }
        // keyakNo is boxed to an Integer for equals. When no history entry covers today it stays
        // 0, and the plain confirmation appears.
        if (getSelectedKeiyaku().getComp_id().getKeyakNo().equals(keyakNo)) {
            int delResult = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage(getLocale(),
                        "kojnkyou.delete.dialog.honmu", new Object[] {}),
                    MessageManager.getMessage(getLocale(),
                        "delete.dialog.title", new Object[] {}),
                    JOptionPane.YES_NO_OPTION);
            if (delResult != JOptionPane.YES_OPTION) {
                return;
            }
        } else {
            int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage(getLocale(),
                    "delete.dialog.message", new Object[] {}),
                MessageManager.getMessage(getLocale(),
                    "delete.dialog.title", new Object[] {}),
                    JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return;
            }
        }
        // Any answer other than YES returns above, so deleteJRnsk runs only after a YES.
        deleteJRnsk();
    }

    /**
     * 雇用情報を削除する
     */
    protected void deleteJRnsk() {
        // Deletes the JKeyak and then its JKykrk history, and reports success or shows a warning.
        // Whatever the outcome, the person is reselected so both lists reload from the services,
        // and selectKoyoAt loads the first remaining row.
        try {
            getJkeyakAppService().deleteJKeyakInfo(getSelectedKeiyaku());
            getKojnKyouAppService().deleteJKykrkInfo(getSelectedKeiyaku(), getJkykrkList());
            JOptionPane.showMessageDialog(this,
                MessageManager.getMessage(getLocale(),
                    "delete.dialog.result.message", new Object[] {}),
                MessageManager.getMessage(getLocale(),
                    "delete.dialog.result.title", new Object[] {}),
                    JOptionPane.INFORMATION_MESSAGE);
        } catch (StaleObjectStateException e) {
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage(getLocale(),
                        "create.dialog.result.error.message", new Object[] {}),
                    MessageManager.getMessage(getLocale(),
                        "update.dialog.result.title", new Object[] {}),
                        JOptionPane.WARNING_MESSAGE);
        } catch (ConstraintViolationException e) {
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage(getLocale(),
                        "create.dialog.result.error.message", new Object[] {}),
                    MessageManager.getMessage(getLocale(),
                        "update.dialog.result.title", new Object[] {}),
                        JOptionPane.WARNING_MESSAGE);
        }
        selectKyosyAt(getSelectedKyosyIndex());
        selectKoyoAt(getSelectedKoyoIndex());
    }

    /**
     * 「所属情報」パネルを取得します.
     * 
     * @return syozkInfoPanel
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(
                getLocale(), "title.syozk", new Object[] {}));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 275));

        }
        return syozkInfoPanel;
    }

    /**
     * 「所属」パネルを取得します.
     * 
     * @return syozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /** @return jKeyakAppService を戻します。*/
    public JKeyakAppService getJkeyakAppService() {
        // Looked up on every call; createAction, setSelectKyosyData, getKeiyakuInfo, updateJRnsk
        // and the delete path all go through it.
        return (JKeyakAppService)ApplicationServiceRegistry.getServiceObject(
            JKeyakAppService.class);
    }

    protected boolean verify() {
        boolean result = true;

        // Checks only the search conditions. Both checks run even when the first fails, so
        // messages from both reach the viewer. The zaisykkn panel is checked only when
        // ZAISYOKU_YOTEI is selected.
        getMessageViewer().clear();
        // 氏名等のチェック
        result &= getKojinFindConditionBasePanel().verify(getMessageViewer());
        //在職予定の場合は在職日もチェック
        if (KubunJkcmn.ZAISYOKU_YOTEI.valueEquals(
                getZaisykknPanel().getZaisykknComboBox().getSelectedKubun().getValue())) {
            if (!getZaisykknPanel().verify(getMessageViewer())) {
                result = false;
            }
        }

        return result;
    }

    @Override
    public JMenuBar getMenuBar() {
        // A new menu bar and menu are built on each call, but they all share the single
        // delMenuItem. Its enabled state is recalculated each time the menu opens, not when the
        // tab or the type changes.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("jkcmnmenu.menu.edit", new Object[] {}));
        menu.add(getDelMenuItem());
        menu.addMenuListener(new MenuListener() {
            @Override
            public void menuSelected(MenuEvent e) {
                menuItemChangeaction();

            }

            @Override
            public void menuDeselected(MenuEvent e) {
            }
            @Override
            public void menuCanceled(MenuEvent e) {
            }
        });
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * The delete item is enabled only when the detail tab is selected and the type is UPDATE.
     * After createAction switches to ENTRY, for example, it is disabled, because that record has
     * not been stored yet.
     */
    public void menuItemChangeaction() {
        if (getBodyTabbedPane().getSelectedIndex() == 1
            && OPERATION_TYPE.UPDATE.equals(getType())) {
            getDelMenuItem().setEnabled(true);
        } else {
            getDelMenuItem().setEnabled(false);
        }

    }

    /**
     * @return delMenuItem を戻します。
     */
    public JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem();
            delMenuItem.setText(MessageManager.getMessage("kojnkyou.menuitem.delete",
                new Object[] {}));
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Deletion skips the change check; deleteJKeyakAction asks for its own
                    // confirmation.
                    deleteJKeyakAction();
                }
            });
        }
        return delMenuItem;
    }

    @Override
    public void selectedChange(CListSelectedEvent e) {
        // Both tables report here. A person-list event's source is its row, a JKysykBaseResponse;
        // KojnKyouResponse rows are used as one in setSelectKyosyData. Any other source is taken
        // as koyoListTable, whose handler reads its own selected row rather than the event's
        // index.
        if (e.getSource() instanceof JKysykBaseResponse) {
            selectNowSelectedRowKyosy(e.getViewIndex());
        } else {
            koyoListTableSelectAction();
        }
    }

    @Override
    public void tableHeaderClick(MouseEvent e) {
        // Handles header clicks on either table alike. The clicked table's selected view row, if
        // any, rebuilds the navigation buttons and label and becomes beforeKoyoSelectedRow,
        // overriding the 0 that changePreNextButtonDisplay just stored.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            setBeforeKoyoSelectedRow(rowIndex);
        }
    }
    
    /**
     * @return 個人一覧選択処理中（変更チェック不要）を戻します。
     */
    public boolean isSelectedKysykRowSettingflg() {
        return selectedKysykRowSettingflg;
    }

    /**
     * @param selectedKysykRowSettingflg セットする 個人一覧選択処理中（変更チェック不要）。
     */
    public void setSelectedKysykRowSettingflg(boolean selectedKysykRowSettingflg) {
        this.selectedKysykRowSettingflg = selectedKysykRowSettingflg;
    }

    /**
     * @return 雇用情報選択処理中（変更チェック不要）を戻します。
     */
    public boolean isSelectedKeyakRowSettingflg() {
        return selectedKeyakRowSettingflg;
    }

    /**
     * @param selectedKeyakRowSettingflg セットする 雇用情報選択処理中（変更チェック不要）。
     */
    public void setSelectedKeyakRowSettingflg(boolean selectedKeyakRowSettingflg) {
        this.selectedKeyakRowSettingflg = selectedKeyakRowSettingflg;
    }

    /**
     * @return jKyosyAppService を戻します。
     */
    protected JKyosyAppService getJKyosyAppService() {
        return (JKyosyAppService)ApplicationServiceRegistry
        .getServiceObject(JKyosyAppService.class);
    }

    /** 
     * @return jKykrkAppService を戻します。 
     */
    public JKykrkAppService getJKykrkAppService() {
        return (JKykrkAppService)ApplicationServiceRegistry.getServiceObject(
            JKykrkAppService.class);
    }


    /**
     * 雇用履歴情報を取得する
     * 
     * @param kyosyouid 協力情報Id
     * 
     */
    protected List<JKykrk> getKeiyakuRirekiInfo(Integer kyosyouid) {
        // The history is fetched by kyosyoid alone, with no date or keyakNo filter.
        JKykrkRequest request = new JKykrkRequest();
        request.setKyosyoid(kyosyouid);
        return getJKykrkAppService().findJKykrkList(request);
    }

    protected List<JKykrk> getJkykrkList() {
        return jkykrkList;
    }

    protected void setJkykrkList(List<JKykrk> jkykrkList) {
        this.jkykrkList = jkykrkList;
    }

    protected boolean isHonmuChangeFlag() {
        return honmuChangeFlag;
    }

    protected void setHonmuChangeFlag(boolean honmuChangeFlag) {
        this.honmuChangeFlag = honmuChangeFlag;
    }

    protected FindJKysykListRequest getFindRequest() {
        return findRequest;
    }

    protected void setFindRequest(FindJKysykListRequest findRequest) {
        this.findRequest = findRequest;
    }

    /**
     * 連携先に選択結果を返します。<br>
     * 
     * @param event 
     */
    public void fireOperationFinished(
        CooperativeFunctionEvent<JKysykBaseResponse> event) {
        // Does nothing when no listener is set.
        if (listener != null) {
            this.listener.operationFinished(event);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeFunctionListener() {
        // Once the listener is removed, updateJKeyakAction takes the standalone path that
        // refreshes the row and offers the next one.
        this.listener = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setFunctionListener(
        CooperativeFunctionListener<JKysykBaseResponse> listener) {
        // While a listener is set, a successful save reports to it instead of refreshing the row.
        this.listener = listener;
    }

    /**
     * 雇用画面から起動された場合に、渡された雇用情報のIDをもとに
     * 個人一覧を渡します。
     *  @param jkysyk 個人情報
     * 
     */
    public void setKojnkjnuCooperative(JKysykBaseResponse jkysyk) {
        // Entry point when another screen hands over one record. findCooperativeList builds a
        // one-element list from it, so the usual path opens row 0 directly and then disables the
        // conditions tab, so no new search can replace the handed-over record. A list of any other
        // size shows the no-result dialog and leaves the tab enabled.
        List<KojnKyouResponse> dataList = findCooperativeList(jkysyk);
        setKyosyList(dataList);
        // 検索結果が1件の場合のみ協力情報一覧タブを選択
        if (getKojinKyouList().size() != 1) {
            SwingUtil.showNoSearchResultDialog(this);
            return;
        } else {
            selectKyosyAt(0);
        }
        // タブ無効化
        this.getBodyTabbedPane().setEnabledComponent(getConditionPanel(), false);
    }

    /**
     * 雇用画面で取得した情報から個人情報を取得する<br>
     * @param jkysyk 個人情報
     */
    protected List<KojnKyouResponse> findCooperativeList(JKysykBaseResponse jkysyk) {
        // Builds the single list row by copying the caller's record into a new KojnKyouResponse
        // and taking mcodnamr from the JAgmti found by the same four key values; that lookup must
        // find a record. An empty request holding only the result limit is stored, so
        // updateKyosyListRow has a request to narrow later.
        JAgmtiPK pk = new JAgmtiPK();
        pk.setKojinId(jkysyk.getKojinId());
        pk.setKyosyoid(jkysyk.getKyosyoid());
        pk.setKeyakNo(jkysyk.getKeyakNo());
        pk.setTeksttdy(jkysyk.getTeksttdy());
        JAgmti keyakInfo = getJAgmtiAppService().findUniqueJAgmtiByPrimaryKey(pk);
        List<KojnKyouResponse> responseList = new ArrayList<KojnKyouResponse>();
        KojnKyouResponse response = new KojnKyouResponse();
        PropertyUtil.copyProperty(response, jkysyk);
        response.setJkykrkKeyakno(jkysyk.getKeyakNo());
        response.setMcodnamr(keyakInfo.getMcodnamr());
        responseList.add(response);
        FindJKysykListRequest request = new FindJKysykListRequest();
        findResultLimitter.setCount(request);
        setFindRequest(request);
        return responseList;
    }

    public JAgmtiAppService getJAgmtiAppService() {
        // Looked up once and cached in the field.
        if (jAgmtiAppService == null) {
            jAgmtiAppService = (JAgmtiAppService) ApplicationServiceRegistry
                        .getServiceObject(JAgmtiAppService.class);
        }
        return jAgmtiAppService;
    }
}
