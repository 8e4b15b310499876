/*
 * Builds a Swing screen that searches staff records from the condition inputs and then shows
 * monthly pay details for one chosen record. A search maps the condition panels into a request,
 * calls the app service (one of two methods, depending on the gassan check box) and loads the
 * results into the table in the lower half of a vertical split pane. Choosing a row, with the
 * table or the previous/next buttons, fills the base info panel and switches the upper tab pane to
 * the detail tab. initDisp then sends one detail request per sub-tab, built from the chosen row
 * and the JSyrdy period record held in the jsyrdy field. The month buttons move that period record
 * back or forward and redraw the sub-tabs. The jsyrdy field, the gassanFlg captured at search time
 * and the last accepted row index are shared across these calls, so a search has to run before any
 * row can be shown.
 */
package com.belnonex.campus.system.kyuyo.gtji.msnf.ui.swing;

import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.app.JKyosyAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KihonInfoPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.GassanPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.gtji.msnf.app.GtjiMsnfAppService;
import com.belnonex.campus.system.kyuyo.gtji.msnf.bean.GtjiMsnfMesaiRequest;
import com.belnonex.campus.system.kyuyo.gtji.msnf.bean.GtjiMsnfRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

/**
 * 「GtjiMsnf - 月明細内容照会」画面
 */
public class GtjiMsnfPanel extends SyrdyMenuPanel implements StateClearable, StateVerifiable, StateChangeChecker,
    CListSelectedChangeListener, CListTableHeaderClickListener {

    /** serialVersionUID */
    private static final long serialVersionUID = -3577562792991938551L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(GtjiMsnfPanel.class);


    /**
     * Column widths in pixels for the eight columns that getKysykListTable adds, in the same
     * order: kysykNo, shimeiC, kszknamr, mibunCd, zaisykkn, keisttdy, keienddy and shikyukn.
     */
    private static final int[] COLSIZE_KYSYKLIST = new int[] {100, 170, 180, 100, 100, 100, 100, 100};

    // メイン画面コンポーネント
    private JSplitPane mainSplitPane;
    /**
     * Holds two tabs: index 0 is the search condition panel and index 1 is the detail panel.
     * selectKysykAt checks for index 1 to tell whether the detail tab is already showing.
     */
    private CTabbedPane bodyTabbedPane;
    private CPanel conditionPanel;
    private CPanel msaiInfoPanel;
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;
    private CPanel syozkInfoPanel;
    private SyozkPanel syozkPanel;
    private CPanel syosaiInfoPanel;
    private MibunCdPanel mibunCdPanel;
    private JyokinknPanel jyokinknPanel;
    private ZaisykknPanel zaisykknPanel;
    private CButton clearButton;
    private CButton findButton;
    private CPanel kysykListPanel;
    private CListTable<JKysykBaseResponse> kysykListTable;
    private CPanel kysykListHeaderPanel;
    private CTableScrollPane kysykListTableScrollPane;
    private CLabel kysykListHeaderCountLabel;
    /**
     * Search results in the table's model order. Row indexes from the table are view indexes, so
     * every lookup goes through getKysykListTable().modelIndex first.
     */
    private List<JKysykBaseResponse> gtjiMsnfJKysykList;
    /**
     * View index of the last row that was accepted. selectNowSelectedRowKyosy puts the selection
     * back to this row when a move is refused, and changePreNextButtonDisplay keeps it current.
     */
    private int beforeKysykSelectedRow;
    /**
     * The row whose details are on screen. initDisp and setKysykBaseInfo read their keys from it,
     * so it must be set before either of them runs.
     */
    private JKysykBaseResponse selectedGtjiMsnfJKysyk;
    private CButton displayListButton;
    private KihonInfoPanel kojinBaseInfoPanel;
    private CPanel meisaiInfoPanel;
    private CButton preButton;
    private CButton nextButton;
    private CLabel countLabel;
    private CButton premonthButton;
    private CButton monthButton;
    private CButton nextmonthButton;
    private CLabel nowmonthLabel;
    private CItemLabel monthLabel;
    private CTabbedPane shikyuKojoPanel;
    private GtjiMsnfSkkjListPanel shikyuListPanel;
    private GtjiMsnfSkkjListPanel kojoListPanel;
    private GtjiMsnfGokeiListPanel gtjiMsnfGokeiListPanel;
    private GassanPanel gassanPanel;


    /**
     * Sets the maximum row count on each search request and checks each result list in
     * setGtjiMsnfJKysykList.
     */
    private FindResultLimitter findResultLimitter;

    /**
     * The period record whose details are on screen, or null when no period flagged for processing
     * was found. Both the month buttons and initDisp read and replace it.
     */
    private JSyrdy jsyrdy;

    /**
     * State of the gassan check box at the time of the last search. initDisp unboxes it to decide
     * whether to send keyakNo, so it must be non-null; findGtjiMsnfJKysykList sets it before any
     * row can be chosen.
     */
    private Boolean gassanFlg;

    /**
     * コンストラクタ
     */
    public GtjiMsnfPanel() {
        initialize();
    }

    /**
     * Builds the whole component tree through the lazy getters, then creates the limiter and a
     * blank period record.
     */
    protected void initialize() {
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.add(getMainSplitPane(), null);

        // The limiter is created after the component tree is built. Building the components never
        // calls setGtjiMsnfJKysykList, which is the method that uses the limiter.
        findResultLimitter = new FindResultLimitterForJinkyu();

        // The period record starts out non-null with an empty key. Until a period is loaded,
        // initDisp(false) therefore finds a null shikyukn and sends requests that carry no period
        // fields.
        jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK());
    }

    /**
     * メインパネルを取得します。
     * @return メインパネル
     */
    protected JSplitPane getMainSplitPane() {
        // Each getter creates its component on the first call and returns the same instance after
        // that, so getters can be called in any order.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setBounds(new Rectangle(1, 0, 950, 573));
            mainSplitPane.setDividerSize(5);
            // Disabling the split pane stops the user from dragging the divider. The divider moves
            // only through the display mode methods.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getKysykListPanel());
            // 440 pixels is the normal position. changeToBasicDisplayMode later restores this
            // value through getLastDividerLocation after the pane was collapsed to 1.
            mainSplitPane.setDividerLocation(440);
        }
        return mainSplitPane;
    }

    /**
     * 全体操作状態のタブパネルを取得します。
     * @return 全体操作状態のタブパネル
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.addTab(MessageManager.getMessage("gtjimsnf.title.findconditon"), null, getConditionPanel(), null);
            bodyTabbedPane.addTab(MessageManager.getMessage("gtjimsnf.title.meisaiInfo"), null, getMsaiInfoPanel(), null);

            //明細内容照会へのジャンプ(bodyTabbedPane)は初期状態では利用不可とする
            bodyTabbedPane.setEnabledComponent(getMsaiInfoPanel(), false);
        }

        // The detail tab stays disabled until selectKysykAt enables it, so the user cannot open it
        // before a row is chosen.
        return bodyTabbedPane;
    }

    /**
     * タブ及びその子コンポーネントの操作状態を指定します
     * @param tabbedPane コンポーネントが乗っているタブパネル
     * @param component 操作可否状態を変更するコンポーネント
     * @param enabled 操作可否状態
     */
    protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled) {

        // tabbedPane に null は指定できない
        Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
        // component に null は指定できない
        Assert.notNull(component, "componentにnullを指定することはできません");

        // タブ以外のコンポーネントを指定すると例外が発生!
        int index = tabbedPane.indexOfComponent(component);
        // indexOfComponent returns -1 when the component is not a tab of this pane, so the
        // assertion rejects any component that is not a direct tab.
        Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");

        // Only the tab header is enabled or disabled here; the child components are not touched.
        tabbedPane.setEnabledAt(index, enabled);
    }

    /**
     * 条件<タブ>指示部のパネルを取得します。
     * @return 条件<タブ>指示部のパネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiInfoPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 明細内容照会<タブ>指示部のパネルを初期化します。
     * @return 明細内容照会<タブ>指示部のパネル
     */
    protected CPanel getMsaiInfoPanel() {
        if ( msaiInfoPanel == null ) {
            msaiInfoPanel = new CPanel();
            msaiInfoPanel.add(getKojinBaseInfoPanel(), null);
            msaiInfoPanel.add(getMeisaiInfoPanel(), null);
            msaiInfoPanel.add(getPreButton(), null);
            msaiInfoPanel.add(getCountLabel(), null);
            msaiInfoPanel.add(getNextButton(), null);
        }
        return msaiInfoPanel;
    }

    /**
     * 選択教員の件数表示ラベルを取得します。
     * @return カウントラベル
     */
    protected CLabel getCountLabel() {
        if ( countLabel == null ) {
            countLabel = new CLabel();
            countLabel.setBounds(new Rectangle(123, 380, 81, 24));
            // Placeholder text. changePreNextButtonDisplay replaces it with the 1-based position
            // and the total, for example "2 / 5".
            countLabel.setText("*/*");
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    /**
     * 教員基本検索指示の基本部を取得します
     * @return 教員基本検索指示の基本部のパネル
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel()
    {
        if(kojinFindConditionBasePanel == null){
            kojinFindConditionBasePanel =new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 所属部パネルを取得します
     * @return 所属部パネル
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetterMessage("title.syozk");
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 273));
        }
        return syozkInfoPanel;
    }

    /**
     * 所属検索条件部を取得します
     * @return 所属検索条件部のパネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // Sets the affiliation panel to the KYOSY display type and gives its year spinner the
            // era type from JKDateUtil. The panel is then cleared so it starts out blank.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;

    }

    /**
     * 詳細情報パネルを取得します。
     * @return 詳細情報パネル
     */
    protected CPanel getSyosaiInfoPanel() {
        if (syosaiInfoPanel == null) {
            syosaiInfoPanel = new CPanel();
            syosaiInfoPanel.setBounds(new Rectangle(319, 80, 304, 273));
            syosaiInfoPanel.setTitleLetterMessage("gtjimsnf.title.detailinfo");
            syosaiInfoPanel.add(getMibunCdPanel(), null);
            syosaiInfoPanel.add(getJyokinknPanel(), null);
            syosaiInfoPanel.add(getZaisykknPanel(), null);
            syosaiInfoPanel.add(getGassanPanel(), null);
        }
        return syosaiInfoPanel;
    }

    /**
     * 身分パネルを取得します。
     * @return 身分パネル
     */
    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 218, 21));
        }
        return mibunCdPanel;
    }

    /**
     * 常勤区分パネルを取得します。
     * @return 常勤区分パネル
     */
    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * 在籍状況パネルを取得します。
     * @return 在籍状況パネル
     */
    protected ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
            // Year selection is turned off here and pattern B is used. ZAISYOKU_YES is the
            // default, and clear() sets it again after it wipes the condition panel.
            zaisykknPanel.setNenShitei(false);
            zaisykknPanel.setNenShiteiSaiyo(false);
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.BPattern);
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        }
        return zaisykknPanel;
    }

    /** 合算パネルを取得します。 */
    private GassanPanel getGassanPanel() {
        if (gassanPanel == null) {
            gassanPanel = new GassanPanel();
            gassanPanel.setBounds(new Rectangle(6, 96, 250, 21));
        }
        return gassanPanel;
    }

    /**
     * クリアボタンを取得します。
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("button.clear");
            clearButton.setBounds(new Rectangle(699, 380, 75, 24));
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Resets the whole screen. This covers the result list, the detail tab,
                    // messages and the condition inputs.
                    clear();
                }
            });
        }
        return clearButton;
    }

    // @see com.belnonex.campus.framework.ui.swing.StateClearable
    public void clear() {

        // 教員の結果一覧リストをクリアします
        setGtjiMsnfJKysykList(new ArrayList<JKysykBaseResponse>());

        // 明細内容照会を使用不可とする
        setEnabled(getBodyTabbedPane(), getMsaiInfoPanel(), false);

        // ＜タブ＞指示部入力コンポーネントをクリアします
        getMessageViewer().clear();
        // SwingUtil.clearState resets every input inside the condition panel, including the
        // zaisykkn selection. The default zaisykkn value must therefore be set again after this
        // call and not before it.
        SwingUtil.clearState(getConditionPanel());

        // 在籍状況はデフォルト設定値をセットする
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);

        //SyrdyMenuのリロード
        reconfigureSyrdyMenu();

    }

    /**
     * 検索ボタンを取得します。
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setMessage("button.find");
            findButton.setBounds(new Rectangle(783, 380, 150, 24));
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The search runs on the Swing event thread, so the screen stays blocked until
                    // the service calls return.
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * Runs a search when the inputs pass verification. With no hits it shows a dialog and stops.
     * With exactly one hit it selects that row and goes straight to the detail tab. With several
     * hits it disables the detail tab so the user must pick a row first.
     */
    protected void findAction() {
        //ログ計測ー時間
        long start = System.currentTimeMillis();

        // 入力値チェック
        if (verify(getMessageViewer()) == true) {
            // 入力値チェックOK
            setGtjiMsnfJKysykList(findGtjiMsnfJKysykList());

            // This early return skips the elapsed-time log at the end of the method, so only
            // searches that found rows, or that failed verification, are timed.
            if (getGtjiMsnfJKysykList().size() == 0) {
                // 検索結果無しの場合検索結果無しメッセージ表示
                SwingUtil.showNoSearchResultDialog(this);
                return;
            } else {
                // 検索結果が1件だけの場合教員選択リストの1番目の教員を選択します
                if (getGtjiMsnfJKysykList().size() == 1) {
                    // 検索結果が1件だけの場合
                    // 教員選択リストの1番目の教員を選択します
                    // 明細内容照会タブへのジャンプ
                    selectKysykAt(0);
                } else {
                    // A new result set can leave the previously chosen row out of the list, so the
                    // detail tab is closed until a row is picked again.
                    setEnabled(getBodyTabbedPane(), getMsaiInfoPanel(), false);
                }
            }

        } else {
            // Shown when verify fails; the reasons are in this panel's message viewer.
            SwingUtil.showErrorInfoDialog(this);
        }

        //ログ計測ー時間
        long stop = System.currentTimeMillis();
        // The elapsed search time is logged at warn level so that it appears even when debug
        // logging is turned off.
        logger.warn("【明細内容照会-検索時間： " + (stop - start) + " ミリ秒】", "");
    }

    // @see com.belnonex.campus.framework.ui.swing.StateVerifiable
    public boolean verify(MessageViewer messageViewer) {
        // Clears this panel's own message viewer and runs only the base condition panel's check.
        // Messages go to getMessageViewer(), whatever viewer is passed in.
        boolean result = true;

        // 検索条件のエラーメッセージをクリアします
        getMessageViewer().clear();

        // 教員基本情報パネルの入力チェック
        if (getKojinFindConditionBasePanel().verify(getMessageViewer()) == false) {
            // 入力チェックエラー
            result = false;
        }

        // true means every check passed; false means at least one message was added.
        return result;
    }

    /**
     * 教員選択リストに表示する月明細内容情報を検索します
     */
    protected List<JKysykBaseResponse> findGtjiMsnfJKysykList() {

        // Fills a request from the condition panels, adds the sort order, the table and alias
        // names, and the row limit. It then calls one of two service methods, depending on the
        // gassan check box.
        GtjiMsnfRequest request = mappingToRequest(new GtjiMsnfRequest());
        //ソート条件を渡す
        request.setSort(this.getSortItemList());

        // from句を設定
        request.setFromName("JAgmti");
        // The alias "jagmti" must match the prefix used in the sort items from getSortItemList.
        request.setFromAliasName("jagmti");

        // 最大件数判定セット
        findResultLimitter.setCount(request);

        // 合算チェックの保持
        gassanFlg = getGassanPanel().getGassanCheckBox().isSelected();

        // The check box is read again here, right after gassanFlg was stored, so the chosen
        // service method always agrees with gassanFlg. Both branches take kijunDy from the
        // SyrdyMenu's current JSyrdy.
        if (getGassanPanel().getGassanCheckBox().isSelected()) {
            //合算チェックあり
            request.setKijunDy(this.getSyrdyMenu().getJsyrdy().getKijunDy());
            // Used when the gassan check box is on.
            return getGtjiMsnfAppService().findKyosyGassanOnList(request);
        } else {
            //合算チェックなし
            request.setKijunDy(this.getSyrdyMenu().getJsyrdy().getKijunDy());
            // Used when the gassan check box is off.
            return getGtjiMsnfAppService().findKyosyList(request);
        }
    }

    /**
     * ソート条件を指定
     * @return ソート条件
     */
    protected SortItemList getSortItemList() {
        // Sorts by kysykNo first and by keyakNo second, so rows that share a kysykNo appear in
        // keyakNo order. The second constructor argument is empty for both items.
        final SortItem sortItem1 = new SortItem("jagmti.kysykNo", "");
        final SortItem sortItem2 = new SortItem("jagmti.id.keyakNo", "");

        SortItemList list = new SortItemList();
        list.add(sortItem1);
        list.add(sortItem2);
        return list;
    }

    /**
     * 月明細内容照会教員選択リスト取得します
     * @return 教員リスト
     */
    protected List<JKysykBaseResponse> getGtjiMsnfJKysykList() {
        return gtjiMsnfJKysykList;
    }

    /**
     * 教員選択リストを設定します
     * @param gtjiMsnfJKysykList 教員リスト
     */
    protected void setGtjiMsnfJKysykList(final List<JKysykBaseResponse> gtjiMsnfJKysykList) {

        // adjust is given the list before it is stored and shown. When it returns false, an
        // over-limit error carrying the maximum count from the limiter is added to the messages.
        // clear() also goes through this path, passing an empty list.
        if (!findResultLimitter.adjust(gtjiMsnfJKysykList)) {
            // 上限値がオーバーしている場合 エラーメッセージを表示する
            this.addErrorMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
        }

        this.gtjiMsnfJKysykList = gtjiMsnfJKysykList;
        // Replaces the table's rows. The stored list and the table then share the same instance,
        // which keeps modelIndex lookups in step.
        getKysykListTable().setDataList(gtjiMsnfJKysykList);

        // リスト表示ボタンの状態を変更します
        if (getGtjiMsnfJKysykList().size() > 0) {
            // The display-list toggle is only useful when there are rows, so it is enabled only
            // for a non-empty list.
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }

        // 教員選択リストの件数表示を変更します
        setKysykCountText(getGtjiMsnfJKysykList().size());
    }

    /**
     * 教員選択リストの件数表示を設定します。
     * @param count 教員数
     */
    protected void setKysykCountText(final int count) {
        // Replaces the initial "find.result.count.title" text with the "find.count.message" text
        // filled with the row count.
        getKysykListHeaderCountLabel().setMessageWithParams("find.count.message", count);
    }

    /**
     * 教員選択リストパネルを取得します
     * @return 教員選択リストパネル
     */
    protected CPanel getKysykListPanel() {
        if (kysykListPanel == null) {
            kysykListPanel = new CPanel();
            kysykListPanel.setLayout(new BorderLayout());
            kysykListPanel.add(getKysykListHeaderPanel(), BorderLayout.NORTH);
            kysykListPanel.add(getKysykListTableScrollPane(), BorderLayout.CENTER);
        }
        return kysykListPanel;
    }

    /**
     * 教員選択リストテーブルを取得します
     * @return 教員選択リストテーブル
     */
    protected CListTable<JKysykBaseResponse> getKysykListTable() {
        if (kysykListTable == null) {
            kysykListTable = new CListTable<JKysykBaseResponse>();
            // Single selection keeps exactly one chosen row, which selectKysykAt and the
            // previous/next logic depend on.
            kysykListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            // 選択リストテーブル項目表示
            kysykListTable.addItem("jKysyk.kysykNo", "kysykNo");
            kysykListTable.addItem("kojin.shimeiC", "shimeiC");
            kysykListTable.addItem("gtjimsnf.tableheader.syozkcd", "kszknamr");
            kysykListTable.addCodeItem("jKysyk.mibunCd",
                "mibunCd",
                KubunCommon.CODE_KYOUINMIBUN);
            kysykListTable.addKubunItem("jKysyk.zaisykkn",
                "zaisykkn",
                KubunJkcmnCategory.ZAISYOKU);

            // Contract start and end dates are formatted with JKDateUtil instead of being shown as
            // raw Date values.
            kysykListTable.addItem("j_keyak.keisttdy", new DefaultPropertyOperator<JKysykBaseResponse>("") {
                public Object getProperty(JKysykBaseResponse data) {

                    return JKDateUtil.convertDateToFormattedString(data.getKeisttdy());
                }
            });

            kysykListTable.addItem("j_keyak.keienddy", new DefaultPropertyOperator<JKysykBaseResponse>("") {
                public Object getProperty(JKysykBaseResponse data) {

                    return JKDateUtil.convertDateToFormattedString(data.getKeienddy());
                }
            });

            // Shows the name of the shikyukn category value, not its code.
            kysykListTable.addKubunItem("jKeyak.shikyukn", "shikyukn", KubunJkcmnCategory.SHIKYUKEITAI, KubunDisplayType.NAME);

            // 選択リスト変更リスナを設置します
            kysykListTable.addListSelectedChangeListener(this);

            // ヘッダ選択リスナを設置します
            kysykListTable.addListTableHeaderClickListener(this);

            // 選択リストの幅を設定します
            kysykListTable.setColumnWidth(COLSIZE_KYSYKLIST);
        }
        return kysykListTable;
    }

    // @see com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener#selectedChange(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
    public void selectedChange(CListSelectedEvent e) {
        // Each selection change in the list goes through the move check before the details change.
        selectNowSelectedRowKyosy();

    }

    //@see com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener
    public void tableHeaderClick(MouseEvent e) {

        // After a header click the table may be re-sorted, which can give the selected row a new
        // view index and new neighbours. This refreshes the previous/next tooltips, the count
        // label and the saved row for that new position.
        JTableHeader tableHeader = (JTableHeader) e.getSource();

        // 選択行のインデックス値を取得します
        int rowIndex = tableHeader.getTable().getSelectedRow();

        // getSelectedRow returns -1 when nothing is selected, and in that case nothing is
        // refreshed.
        if (rowIndex >= 0) {
            // 並び替え後の位置で前・次ボタンの表示を更新します

            this.changePreNextButtonDisplay(rowIndex);
            this.beforeKysykSelectedRow = rowIndex;

        }
    }

    /**
     * 選択リストの選択行の教員を選択します
     */
    protected void selectNowSelectedRowKyosy() {
        // The view index is read before the move check runs, because refusing the move puts the
        // selection back to the saved row.
        final int selectedRow = getSelectedKysykIndex();
        if (this.canMoveNextKysyk()) {
            this.selectKysykAt(selectedRow);

        } else {
            // 前の選択状態に戻す
            getKysykListTable().setCListRowSelectionInterval(getBeforeKysykSelectedRow());
            this.changePreNextButtonDisplay(getBeforeKysykSelectedRow());
        }
    }

    /**
     * 選択教員の変更が可能かをチェックします。<br>
     * 変更がある場合は確認ダイアログを表示します。
     * @return 教員の変更が可能な場合はtrue
     */
    protected boolean canMoveNextKysyk() {
        // Asks the user for confirmation only when isChanged reports unsaved changes. Otherwise
        // the move is always allowed.
        if (isChanged()) {
            int result = JOptionPane.showConfirmDialog(getMsaiInfoPanel(),
                MessageManager.getMessage("gtjimsnf.move.dialog.msg"),
                MessageManager.getMessage("move.dialog.title"),
                JOptionPane.YES_NO_OPTION);

            // JOptionPane.YES_OPTION and OK_OPTION are both 0, so Yes allows the move, while No or
            // closing the dialog refuses it.
            if (result != JOptionPane.OK_OPTION) {
                // キャンセル
                return false;
            }
        }
        return true;
    }

    // @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
    public boolean isChanged() {
        // Returns false unconditionally in this class, so as written here the confirmation dialog
        // in canMoveNextKysyk is never shown.
        return false;
    }

    /**
     * 選択状態である教員リスト上のインデックスを取得します。
     * @return 選択状態である教員リスト上のインデックス
     */
    protected int getSelectedKysykIndex() {
        // This is a view index, and it is -1 when no row is selected.
        return getKysykListTable().getSelectedRow();
    }

    /**
     * 教員選択リストヘッダーパネルを取得します
     * @return 教員選択リスト件数表示パネル
     */
    protected CPanel getKysykListHeaderPanel() {
        if (kysykListHeaderPanel == null) {
            kysykListHeaderPanel = new CPanel();
            // Under BorderLayout.NORTH only the preferred height of 25 matters; the width of 1 is
            // stretched to fill the panel.
            kysykListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            kysykListHeaderPanel.add(getKysykListHeaderCountLabel(), null);
            kysykListHeaderPanel.add(getDisplayListButton(), null);
        }
        return kysykListHeaderPanel;
    }

    /**
     * 教員選択リスト件数表示ラベルを取得します
     * @return 教員選択リスト件数表示ラベル
     */
    protected CLabel getKysykListHeaderCountLabel() {
        if (kysykListHeaderCountLabel == null) {
            kysykListHeaderCountLabel = new CLabel();
            kysykListHeaderCountLabel.setBounds(new Rectangle(5, 5, 86, 16));
            // Initial count text showing 0 until the first call to setGtjiMsnfJKysykList.
            kysykListHeaderCountLabel.setMessageWithParams("find.result.count.title", 0);
        }
        return kysykListHeaderCountLabel;
    }

    /**
     * 教員選択リストのテーブルを含むスクロールペインを取得します
     * @return テーブルを含むスクロールペイン
     */
    protected CTableScrollPane getKysykListTableScrollPane() {
        if (kysykListTableScrollPane == null) {
            kysykListTableScrollPane = new CTableScrollPane();
            // An always-visible vertical scroll bar stops the column layout from shifting when the
            // row count changes.
            kysykListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            kysykListTableScrollPane.setViewportView(getKysykListTable());
        }
        return kysykListTableScrollPane;
    }

    /**
     * リスト表示ボタンを取得します。<br>
     * @return リスト表示ボタン
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
            // The icon path is looked up through MessageManager and then loaded as a class
            // resource.
            displayListButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("gtjimsnf.img.select_prev"))));
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            // Starts out disabled; setGtjiMsnfJKysykList enables it only when the list has rows.
            displayListButton.setEnabled(false);
            displayListButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Switches between the collapsed list-only view and the normal split view.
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
     * 教員リストのみの表示状態かを返します。<br>
     * @return 教員リストのみの表示状態である場合はtrue
     */
    protected boolean isKojinListDisplayMode() {
        // A divider location of exactly 1 marks list-only mode, and changeToKyosyListDisplayMode
        // is what sets it.
        return this.getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 基本情報入力部が表示状態かを返します。<BR>
     * @return 基本情報入力部が表示状態である場合はtrue
     */
    protected boolean isBasicDisplayMode() {
        // Any divider location other than 1, such as the initial 440, counts as basic mode.
        return !isKojinListDisplayMode();
    }

    /**
     * リスト表示状態にします。
     */
    protected void changeToKyosyListDisplayMode() {
        // 教員リストを表示する為に教員リストのあるエリアのみの表示状態にします
        this.getMainSplitPane().setDividerLocation(1);

        // ボタン内のアイコンを変更
        this.getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource("/img/select_next.gif")));
    }

    /**
     * 選択教員リストが表示状態かを返します。
     * @return 選択教員リストが表示状態である場合はtrue
     */
    protected boolean isKyosyListDisplayMode() {
        // Uses the same test as isKojinListDisplayMode. changeToBasicDisplayMode then restores the
        // split pane's previous divider location, for example 440, and sets the select_prev icon
        // again.
        return this.getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 基本情報表示状態にします。<BR>
     */
    protected void changeToBasicDisplayMode() {
        // 入力ができる様に表示状態へ戻します
        this.getMainSplitPane().setDividerLocation(this.getMainSplitPane().getLastDividerLocation());

        // ボタン内のアイコンを変更
        this.getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource("/img/select_prev.gif")));
    }

    /**
     * 教員を選択状態にし、明細内容照会を使用可とします。<br>
     * 対象のインデックスが選択リストの範囲外である場合は例外が発生します。<br>
     * 表示状態によって自動的に、各画面へ遷移します。
     * @param kysykListIndex 教員リスト上のインデックス
     */
    protected void selectKysykAt(int kysykListIndex) {

        // Only the upper bound is asserted; the index is a view index into the current list.
        Assert.isTrue(kysykListIndex < getGtjiMsnfJKysykList().size());

        // Becomes true only when the detail tab was not already showing. In that case initDisp
        // reloads the flagged period instead of keeping the current month.
        boolean initFlg = false;

        // 選択リストの選択状態を変更します
        getKysykListTable().setCListRowSelectionInterval(kysykListIndex);

        // 教員情報部に教員情報の設定
        JKysykBaseResponse response = this.getGtjiMsnfJKysykList().get(getKysykListTable().modelIndex(kysykListIndex));

        // The row is fetched through modelIndex because the index is a view index. For example,
        // after a sort, view row 0 may hold model row 3.
        setSelectedGtjiMsnfJKysyk(response);

        // 警告メッセージ初期化
        getMessageViewer().clear();

        // 教員基本情報の表示
        setKysykBaseInfo();

        //全体操作状態のタブパネルが明細内容照会以外の場合
        if (getBodyTabbedPane().getSelectedIndex() != 1) {
            // 明細内容照会へのジャンプ(bodyTabbedPane)を利用可能とする
            setEnabled(getBodyTabbedPane(), getMsaiInfoPanel(), true);

            // 全体操作状態のタブパネルを明細内容照会に変更
            getBodyTabbedPane().setSelectedComponent(getMsaiInfoPanel());

            // If the detail tab was already open, initFlg stays false. Moving to the next row then
            // keeps the month the user was looking at.
            initFlg = true; // 処理対象の締処理日から表示する
        }

        // 前・次ボタンの設定を行います 本メソッドはレコードが存在する場合のみ
        this.changePreNextButtonDisplay(kysykListIndex);

        // Choosing a row while in list-only mode opens the upper area again so the details can be
        // seen.
        if (isKyosyListDisplayMode()) {
            // 選択教員リストが表示状態である場合は入力エリアを表示状態にします
            this.changeToBasicDisplayMode();
        }

        // 明細内容照会の画面を表示する
        initDisp(initFlg);
    }

    /**
     * 明細内容照会画面の初期表示します。
     * @param initFlg 初期時表示を行う場合はtrue 通常はfalse
     */
    protected void initDisp(boolean initFlg) {
        // 警告メッセージ初期化
        getMessageViewer().clear();
        // Both month buttons are disabled first; setButtonEnabled at the end enables only those
        // that have a period to move to.
        getNextmonthButton().setEnabled(false);
        getPremonthButton().setEnabled(false);

        // true when the requests should carry the period fields of jsyrdy.
        boolean isPrint = false;
        // 初期表示の場合
        if (initFlg) {

            // 処理対象フラグが立っている締処理日を取得する
            JSyrdy tmpJSyrdy = getJsyrdyAppService().findJSyrdyByTogsyflgOn();
            // No period is flagged for processing, so an info message is shown. jsyrdy then
            // becomes null, which empties the month label and disables both month buttons.
            if (tmpJSyrdy == null) {
                //処理対象の締処理日が存在しない場合
                this.getMessageViewer().addMessage(new MessageObject[] {
                    MessageUtil
                    .createMessage(this, MessageManager.getMessage("gtjimsnf.notfound.togsyflg.error"), MessageLevel.INFO)});
            }

            //対象の締処理日情報
            if (tmpJSyrdy != null) {

                // 対象の締処理日情報の設定
                this.setJsyrdy(tmpJSyrdy);

                // 明細を表示する
                isPrint = true;

            } else {
                // 対象の締処理日が存在しない場合 => null
                this.setJsyrdy(null);
            }
        } else {
            // 初期時以外は対象の締処理日と支給区分が存在する場合のみ出力する
            if (null != this.getJsyrdy() && null != this.getJsyrdy().getComp_id().getShikyukn()) {
                // Without initFlg, the current jsyrdy is kept and printed only when it exists and
                // has a shikyukn. The blank record from initialize fails this test.
                isPrint = true;
            }
        }
        // 対象の締処理日情報の設定
        this.setNowMonthLabel(getJsyrdy());

        // タブ枚数分、繰り返す
        for (int index = 0; index < this.getShikyuKojoPanel().getTabCount(); index++) {
            // Walks the sub-tabs by index: support, deduction and total, in the order
            // getShikyuKojoPanel adds them.
            Component tab = this.getShikyuKojoPanel().getComponentAt(index);
            // Each tab gets a fresh request, so changes one panel makes to its request cannot
            // reach the next.
            GtjiMsnfMesaiRequest request = new GtjiMsnfMesaiRequest();

            // Every request carries kyosyoid and ksnptncd from the chosen row.
            request.setKyosyoid(this.getSelectedGtjiMsnfJKysyk().getKyosyoid());
            request.setKsnptncd(this.getSelectedGtjiMsnfJKysyk().getKsnptncd());
            // 合算チェックにより切替
            if (!gassanFlg) {
                //合算しない場合、契約番号を指定する
                request.setKeyakNo(this.getSelectedGtjiMsnfJKysyk().getKeyakNo());
            }

            // When isPrint is false, the request carries only the row keys and no period fields.
            if (isPrint) {
                request.setShikyukn(this.getJsyrdy().getComp_id().getShikyukn());
                request.setSyorinen(this.getJsyrdy().getComp_id().getSyorinen());
                request.setSyoritdy(this.getJsyrdy().getComp_id().getSyoritdy());
                request.setKijunDy(this.getJsyrdy().getKijunDy());
                request.setSyouyokn(this.getJsyrdy().getSyouyokn());

            }

            // Only tabs that implement GtjiMsnfPanelInterface receive the request; any other tab
            // is skipped.
            if (tab instanceof GtjiMsnfPanelInterface) {
                final GtjiMsnfPanelInterface panel = (GtjiMsnfPanelInterface) tab;
                panel.print(request);
            }

        }
        // 前後のボタンの設定
        setButtonEnabled();
    }

    /**
     * The month button is always enabled. Each neighbour check is a separate service call, so
     * every refresh makes two lookups; with a null jsyrdy both return null and both buttons stay
     * disabled.
     */
    protected void setButtonEnabled() {
        getMonthButton().setEnabled(true);

        // 処理年月の翌月が存在する場合翌月ボタン活性化。
        if (null != getNextPrevJSyrdy(true)) {
            getNextmonthButton().setEnabled(true);
        }
        // 処理年月の前月が存在する場合前月ボタン活性化。
        if (null != getNextPrevJSyrdy(false)) {
            getPremonthButton().setEnabled(true);
        }

    }

    /**
     * 現在表示している処理年月をラベルに出力する。
     * @param jsyrdy 表示する締処理日情報
     */
    protected void setNowMonthLabel(JSyrdy jsyrdy) {
        //締処理日情報が存在する場合のみ出力を行う
        if (null != jsyrdy) {
            // Builds the label from the year-month of syoritdy, then a full-width space, then the
            // SHIKYU category name when shikyukn is present. For example, a record with no
            // shikyukn shows only the year-month followed by the space.
            StringBuilder shikyuTaisho = new StringBuilder();

            //月情報
            shikyuTaisho.append(JKDateUtil.convertDateToFormattedString(this.getJsyrdy().getComp_id().getSyoritdy(),
                DateUtil.DisplayType.YEAR_MONTH));
            //スペース
            shikyuTaisho.append("　");
            //締処理区分
            if (null != jsyrdy.getComp_id().getShikyukn()) {
                // Reads the field through getJsyrdy(); every caller passes that same record, so it
                // matches the parameter.
                shikyuTaisho
                .append(KubunJkcmnCategory.SHIKYU.getKubun(this.getJsyrdy().getComp_id().getShikyukn()).getName());
            }

            this.getNowmonthLabel().setText(shikyuTaisho.toString());

        } else {
            // An empty label tells the user that no period is loaded.
            getNowmonthLabel().setText("");
        }

    }

    /**
     * 教員選択リストの選択状態が変更される前の選択状態インデックスを返します。
     * @return 教員選択状態が変更される前の選択状態インデックス
     */
    protected int getBeforeKysykSelectedRow() {
        return beforeKysykSelectedRow;
    }

    /**
     * 教員選択リストの選択状態が変更される前の選択状態インデックスを設定します。
     * @param beforeKysykSelectedRow 教員選択リストの選択状態が変更される前の選択状態インデックス
     */
    protected void setBeforeKysykSelectedRow(final int beforeKysykSelectedRow) {
        this.beforeKysykSelectedRow = beforeKysykSelectedRow;
    }

    /**
     * 教員を取得します。
     * @return 教員
     */
    protected JKysykBaseResponse getSelectedGtjiMsnfJKysyk() {
        return selectedGtjiMsnfJKysyk;
    }

    /**
     * 教員を設定します。
     * @param selectedGtjiMsnfJKysyk 教員
     */
    protected void setSelectedGtjiMsnfJKysyk(final JKysykBaseResponse selectedGtjiMsnfJKysyk) {
        this.selectedGtjiMsnfJKysyk = selectedGtjiMsnfJKysyk;
    }

    /**
     * 「前」「次」ボタンと件数の表示を設定します。<br>
     * @param kysykListIndex 教員リスト上の選択状態であるインデックス
     */
    protected void changePreNextButtonDisplay(final int kysykListIndex) {
        // 選択情報を保持します 選択不可の場合の復帰にも使用します
        this.setBeforeKysykSelectedRow(kysykListIndex);

        // For a list of 3 rows and index 0: the previous button is disabled, the next tooltip
        // shows view row 1's kysykNo, and the label reads "1 / 3". For index 2, the next button is
        // disabled and the label reads "3 / 3".
        if (kysykListIndex == 0) {
            // 結果リスト上の選択状態の教員が先頭である場合「前」ボタンを無効化し
            // 「前」項目の教員情報名をゼロクリアします
            getPreButton().setToolTipText("");
            // At the first row there is no previous row, so the button is disabled and its tooltip
            // is cleared.
            getPreButton().setEnabled(false);
        } else {
            // 選択状態の教員がリストの先頭でない場合表示と有効化を行います
            int modelIndex = getKysykListTable().modelIndex(kysykListIndex - 1);
            // The neighbour is found by view position and converted to a model index, so the
            // tooltip follows the sorted order shown on screen.
            final JKysykBaseResponse preKysyk = this.getGtjiMsnfJKysykList().get(modelIndex);
            getPreButton().setToolTipText(preKysyk.getKysykNo());
            getPreButton().setEnabled(true);
        }

        // For a one-row list, index 0 is both the first and the last row, so both buttons end up
        // disabled and the label reads "1 / 1".
        if (kysykListIndex == (this.getGtjiMsnfJKysykList().size() - 1)) {
            // 結果リスト上の選択状態の教員が末尾である場合「次」ボタンを無効化し
            // 「次」項目の教員名をゼロクリアします
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            // 選択状態の教員がリストの末尾でない場合表示と有効化を行います
            int modelIndex = getKysykListTable().modelIndex(kysykListIndex + 1);
            final JKysykBaseResponse nextKysyk = this.getGtjiMsnfJKysykList().get(modelIndex);
            // The tooltip shows the kysykNo of the row the button would move to.
            getNextButton().setToolTipText(nextKysyk.getKysykNo());
            getNextButton().setEnabled(true);
        }
        //選択状態の表示
        if (this.getGtjiMsnfJKysykList().size() > 0) {
            // Converts the 0-based view index into the 1-based position shown to the user.
            int selectedKysykNo = kysykListIndex + 1;
            getCountLabel().setText(String.format("%s / %s", selectedKysykNo, this.getGtjiMsnfJKysykList().size()));
            getCountLabel().setVisible(true);
        } else {
            // The label is hidden when the list is empty.
            getCountLabel().setVisible(false);
        }
    }

    /**
     * 教員基本情報<タブ>指示部のパネルを初期化します。
     * @return 教員基本情報<タブ>指示部のパネル
     */
    protected KihonInfoPanel getKojinBaseInfoPanel() {
        if (kojinBaseInfoPanel == null) {
            kojinBaseInfoPanel = new KihonInfoPanel();
            kojinBaseInfoPanel.setBounds(new Rectangle(9, 6, 924, 45));
        }
        return kojinBaseInfoPanel;
    }

    /**
     * 教員基本情報を設定します<br>
     */
    protected void setKysykBaseInfo() {

        // Builds the four-part key (kojinId, kyosyoid, keyakNo, teksttdy) from the chosen row and
        // gives it to the base info panel, which shows that record's basic data.
        JAgmtiPK pk = new JAgmtiPK();

        pk.setKojinId(getSelectedGtjiMsnfJKysyk().getKojinId());
        pk.setKyosyoid(getSelectedGtjiMsnfJKysyk().getKyosyoid());
        pk.setKeyakNo(getSelectedGtjiMsnfJKysyk().getKeyakNo());
        pk.setTeksttdy(getSelectedGtjiMsnfJKysyk().getTeksttdy());

        getKojinBaseInfoPanel().setJAgmtiPK(pk);
    }

    /**
     * 明細内容照会<タブ>指示部のパネルを初期化します。
     * @return 明細内容照会<タブ>指示部のパネル
     */
    protected CPanel getMeisaiInfoPanel() {
        if (meisaiInfoPanel == null) {
            meisaiInfoPanel = new CPanel();
            meisaiInfoPanel.setTitleLetterMessage("gtjimsnf.title.meisaiInfo");
            meisaiInfoPanel.setBounds(new Rectangle(9, 53, 924, 309));
            meisaiInfoPanel.add(getPremonthButton(), null);
            meisaiInfoPanel.add(getMonthButton(), null);
            meisaiInfoPanel.add(getNextmonthButton(), null);
            meisaiInfoPanel.add(getMonthLabel(), null);
            meisaiInfoPanel.add(getNowmonthLabel(), null);
            // The sub-tab pane sits below the month buttons and labels inside the detail frame.
            meisaiInfoPanel.add(getShikyuKojoPanel(), null);
        }
        return meisaiInfoPanel;
    }

    /**
     * 処理年月表示ラベルを取得します。
     * @return 処理年月表示ラベル
     */
    protected CLabel getNowmonthLabel() {
        if (nowmonthLabel == null) {
            nowmonthLabel = new CLabel();
            // Its text is set only through setNowMonthLabel.
            nowmonthLabel.setBounds(new Rectangle(759, 12, 141, 24));

        }
        return nowmonthLabel;

    }

    /**
     * 年月ラベルを取得します。
     * @return 年月ラベルラベル
     */
    protected CItemLabel getMonthLabel() {
        if (monthLabel == null) {
            monthLabel = new CItemLabel();
            monthLabel.setMessage("gtjimsnf.ilabel.month");
            monthLabel.setBounds(new Rectangle(672, 13, 81, 21));
        }
        return monthLabel;

    }

    /**
     * 前の教員を表示するための前ボタンを取得します。
     * @return 前ボタン
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setMessage("button.pre.jkysy");
            // 矢印アイコンとする
            preButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.previous.img"))));
            preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            preButton.setBounds(new Rectangle(9, 380, 108, 24));
            preButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // After the move check, the row above the current one in view order is chosen.
                    // The button is disabled at row 0, and the Java assert only runs when
                    // assertions are turned on.
                    if (canMoveNextKysyk()) {
                        int selectedRow = getSelectedKysykIndex();
                        selectedRow--;
                        assert selectedRow >= 0;
                        selectKysykAt(selectedRow);
                    }
                }
            });
        }
        return preButton;
    }

    /**
     * 次の教員を表示するための後ボタンを取得します。
     * @return 後ボタン
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setMessage("button.next.jkysy");
            // 矢印アイコンとする
            nextButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.next.img"))));
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.setBounds(new Rectangle(210, 380, 108, 24));

            nextButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (canMoveNextKysyk()) {
                        int selectedRow = getSelectedKysykIndex();
                        selectedRow++;
                        // Moves to the row below in view order. The button is disabled at the last
                        // row, so the index stays in range.
                        assert selectedRow < getKysykListTable().getRowCount();
                        selectKysykAt(selectedRow);
                    }

                }
            });
        }
        return nextButton;
    }

    /**
     * 前月表示ボタン<button>
     * @return 前月表示ボタン
     */
    protected CButton getPremonthButton() {
        if (premonthButton == null) {
            premonthButton = new CButton();
            premonthButton.setBounds(new Rectangle(328, 15, 108, 24));
            premonthButton.setMessage(MessageManager.getMessage("gtjimsnf.button.premonth"));
            // 矢印アイコンとする
            premonthButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.previous.img"))));

            premonthButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Moves back only when a period is loaded, but always redraws with
                    // initDisp(false) so the sub-tabs and buttons match whatever jsyrdy now holds.
                    if (null != getJsyrdy()) {
                        premonthButtonAction(); //「前月」アクションの実行
                    }
                    // 処理年月の変更に対するコンポーネントの設定変更
                    initDisp(false);
                }
            });
        }
        return premonthButton;

    }

    /**
     * 「前月」ボタンの動作
     */
    protected void premonthButtonAction() {
        // 対象が存在しない場合は処理を行わない
        if (null == this.getJsyrdy()) {
            // With no loaded period there is nothing to step back from.
            return;
        }
        // 処理年月の前履歴を取得
        this.setJsyrdy(this.getNextPrevJSyrdy(false));
    }

    /**
     * 対象の締処理日の翌月もしくは前月を取得する
     * @param sortFlg 翌月の場合 = true / 前月の場合 = false
     */
    protected JSyrdy getNextPrevJSyrdy(boolean sortFlg) {
        // 対象の締処理日が存在しない場合は前後も存在しない
        if (null == this.getJsyrdy()) {
            // With no loaded period there are no neighbouring periods, which keeps both month
            // buttons disabled.
            return null;
        }
        // Sends the current key and syoritdy with the direction flag: true asks for the next
        // period, false for the previous one. A null result means there is no period in that
        // direction.
        JSyrdyRequest request = new JSyrdyRequest();
        request.setJsyrdyPK(this.getJsyrdy().getComp_id());
        request.setSyoritdy(this.getJsyrdy().getComp_id().getSyoritdy());
        request.setSortFlg(sortFlg);
        return getJsyrdyAppService().findJSyrdyByNextJSyrdy(request);
    }

    /**
     * 月ボタンを取得します。
     */
    protected CButton getMonthButton() {
        if (monthButton == null) {
            monthButton = new CButton();
            monthButton.setBounds(new Rectangle(444, 15, 108, 24));
            monthButton.setMessage("gtjimsnf.button.month");

            monthButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    // Jumps back to the period flagged for processing by reloading it through
                    // initDisp(true).
                    initDisp(true);
                }
            });
        }
        return monthButton;

    }

    /**
     * 翌月ボタンを取得します。
     * @return 翌月ボタン
     */
    protected CButton getNextmonthButton() {
        if (nextmonthButton == null) {
            nextmonthButton = new CButton();
            nextmonthButton.setBounds(new Rectangle(558, 15, 108, 24));
            nextmonthButton.setMessage(MessageManager.getMessage("gtjimsnf.button.nextmonth"));
            // 矢印アイコンとする
            nextmonthButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.next.img"))));
            nextmonthButton.setHorizontalTextPosition(SwingConstants.LEADING);

            nextmonthButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // nextmonthButtonAction does its own null check; the redraw still runs when no
                    // period is loaded.
                    nextmonthButtonAction(); //「翌月」アクションの実行
                    // 処理年月の変更に対するコンポーネントの設定変更
                    initDisp(false);
                }
            });
        }
        return nextmonthButton;

    }

    /**
     * 「翌月」ボタンの動作
     */
    protected void nextmonthButtonAction() {
        // 対象が存在しない場合は処理を行わない
        if (null == this.getJsyrdy()) {
            // With no loaded period there is nothing to step forward from.
            return;
        }
        // 処理年月の翌履歴を取得
        this.setJsyrdy(this.getNextPrevJSyrdy(true));
    }

    /**
     * 支給・控除金額の一覧
     */
    protected CTabbedPane getShikyuKojoPanel() {
        if (shikyuKojoPanel == null) {
            shikyuKojoPanel = new CTabbedPane();
            shikyuKojoPanel.setBounds(new Rectangle(6, 27, 912, 273));
            //Tab名を設定する
            shikyuKojoPanel.addTab(MessageManager.getMessage("gtjimsnf.title.shikyutab"), null, getShikyuListPanel(), null);
            shikyuKojoPanel.addTab(MessageManager.getMessage("gtjimsnf.title.kojotab"), null, getKojoListPanel(), null);
            shikyuKojoPanel.addTab(MessageManager.getMessage("gtjimsnf.title.totaltab"), null, getGtjiMsnfGokeiListPanel(),
                null);
        }
        return shikyuKojoPanel;
    }

    /**
     * 給与明細内容照会支給一覧パネルを取得
     */
    protected GtjiMsnfSkkjListPanel getShikyuListPanel() {
        if (shikyuListPanel == null) {
            // The support list and the deduction list use the same panel class, set apart by the
            // operation type.
            shikyuListPanel = new GtjiMsnfSkkjListPanel(GtjiMsnfSkkjListPanel.OPERATION_TYPE.SHIKYU);
        }
        return shikyuListPanel;
    }

    /**
     * 給与明細内容照会控除一覧パネルを取得
     */
    protected GtjiMsnfSkkjListPanel getKojoListPanel() {
        if (kojoListPanel == null) {
            kojoListPanel = new GtjiMsnfSkkjListPanel(GtjiMsnfSkkjListPanel.OPERATION_TYPE.KOJO);
        }
        return kojoListPanel;
    }

    /**
     * 給与明細内容照会合計一覧パネルを取得
     */
    protected GtjiMsnfGokeiListPanel getGtjiMsnfGokeiListPanel() {
        if (gtjiMsnfGokeiListPanel == null) {
            gtjiMsnfGokeiListPanel = new GtjiMsnfGokeiListPanel();
        }
        return gtjiMsnfGokeiListPanel;
    }

    /**
     * 「明細内容照会」画面のインターフェースから一部情報をリクエストに変換します。
     * @param request リクエストインスタンス
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies values from five panels into the given request: base conditions, affiliation,
        // mibun, jyokinkn and zaisykkn. The same instance is returned. The gassan panel is left
        // out; findGtjiMsnfJKysykList reads it separately. Any exception is wrapped in an
        // IllegalArgumentException that keeps the cause.
        try {
            logger.debug("リクエストへのマッピングを開始します。");

            // 教員基本検索指示の基本部をマッピングします
            SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getKojinFindConditionBasePanel(), });

            // 所属情報をマッピングします
            SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getSyozkInfoPanel(), });

            // 身分をマッピングします
            SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getMibunCdPanel(), });

            // 常勤区分をマッピングします
            SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getJyokinknPanel(), });

            // 在籍状況パネル
            SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getZaisykknPanel(), });

            logger.debug("リクエストへのマッピングを完了しました。");
            return request;

        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * 対象の締処理日情報を取得します
     * @return 対象の締処理日
     */
    protected JSyrdy getJsyrdy() {
        return jsyrdy;
    }

    /**
     * 対象の締処理日情報を設定します
     * @param jsyrdy 対象の締処理日
     */
    protected void setJsyrdy(final JSyrdy jsyrdy) {
        this.jsyrdy = jsyrdy;
    }

    /**
     * 締処理日のアプリケーションサービスを取得します
     * @return 締処理日のアプリケーションサービス
     */
    protected JSyrdyAppService getJsyrdyAppService() {
        // The registry is asked on every call; this class does not cache the service.
        return (JSyrdyAppService) ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
    }

    /**
     * 教職員のアプリケーションサービスを取得します
     * @return 教職員のアプリケーションサービス
     */
    protected JKyosyAppService getJKyosyAppService() {
        return (JKyosyAppService) ApplicationServiceRegistry.getServiceObject(JKyosyAppService.class);
    }

    /**
     * 月明細内容照会のアプリケーションサービスを取得します。
     * @return 月明細内容照会のアプリケーションサービス
     */
    protected GtjiMsnfAppService getGtjiMsnfAppService() {
        return (GtjiMsnfAppService) ApplicationServiceRegistry.getServiceObject(GtjiMsnfAppService.class);
    }

    /** 教員番号（列）の値を保持するクラス */
    protected static final class KysykNoColumnValue {

        /**
         * Holds a kysykNo value; toString returns it unchanged, so anything that shows the object
         * as text shows the raw value.
         */
        protected String kysykNo;

        /**
         * コンストラクタ
         */
        public KysykNoColumnValue(String kysykNo) {
            this.kysykNo = kysykNo;
        }

        @Override
        public String toString() {
            return kysykNo;
        }
    }

}
