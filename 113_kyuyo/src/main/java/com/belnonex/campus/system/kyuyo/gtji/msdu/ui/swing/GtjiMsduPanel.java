/*
 * Swing screen for searching staff and force-deleting one person's detail data for a chosen
 * processing month. The search tab's conditions are mapped into a request, the result list fills
 * the table in the lower half of the split pane, and choosing a row loads that person into the
 * detail tab through selectKysykAt. A row can be chosen by a click, by the previous/next buttons
 * or automatically when there is a single hit. The detail tab works on the processing-month record
 * held in the jsyrdy field: the month buttons replace that record with the adjacent one, and
 * initDisp redraws every detail tab for it. Deletion removes the person's records for that month
 * through the application service, then reselects the row so the display shows what remains.
 */
package com.belnonex.campus.system.kyuyo.gtji.msdu.ui.swing;

import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JFurkmPK;
import com.belnonex.campus.domain.JHdkjiPK;
import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.JKysyPK;
import com.belnonex.campus.domain.JSmsaiPK;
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
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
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
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.gtji.msdu.app.GtjiMsduAppService;
import com.belnonex.campus.system.kyuyo.gtji.msdu.bean.GtjiMsduMesaiRequest;
import com.belnonex.campus.system.kyuyo.gtji.msdu.bean.GtjiMsduSkkjResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

public class GtjiMsduPanel extends SyrdyMenuPanel implements StateClearable, StateVerifiable, MessageViewerSettable,
StateChangeChecker, CListSelectedChangeListener, CListTableHeaderClickListener {
    private static final long serialVersionUID = -4028178511160496002L;
    private final static Logger logger = Logger.getLogger(GtjiMsduPanel.class);

    /**
     * One width per column of the staff table, in the order getKysykListTable adds its eight
     * columns. setGtjiMsduJKysykList applies these widths again after each data change, so adding
     * or removing a column needs a matching entry here.
     */
    private static final int[] COLSIZE_KYSYKLIST = { 100, 170, 180, 100, 100, 100, 100, 100 };

    private javax.swing.JSplitPane mainSplitPane = null;
    private CTabbedPane bodyTabbedPane = null;
    private CPanel conditionPanel = null;
    private CPanel msaiInfoPanel = null;
    private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;
    private CPanel syozkInfoPanel = null;
    private SyozkPanel syozkPanel = null;
    private CPanel syosaiInfoPanel = null;
    private MibunCdPanel mibunCdPanel = null;
    private JyokinknPanel jyokinknPanel = null;
    private ZaisykknPanel zaisykknPanel = null;
    private CButton clearButton = null;
    private CButton findButton = null;
    private CPanel kysykListPanel = null;
    private CListTable<GtjiMsduSkkjResponse> kysykListTable = null;
    private CPanel kysykListHeaderPanel = null;
    private CTableScrollPane kysykListTableScrollPane = null;
    private CLabel kysykListHeaderCountLabel = null;
    /**
     * Current search result in model order. A header click can show it in another order, so view
     * rows are converted with modelIndex before this list is indexed.
     */
    private List<GtjiMsduSkkjResponse> gtjiMsduJKysykList = null;
    /**
     * View row of the last accepted selection. changePreNextButtonDisplay updates it each time it
     * runs, and selectNowSelectedRowKyosy puts the table back on it when a move is refused.
     */
    private int beforeKysykSelectedRow;
    /**
     * Row object of the person shown in the detail tab. Its kyosyoid, keyakNo and kojinId build
     * the keys of every detail request and every delete.
     */
    private JKysykBaseResponse selectedGtjiMsduJKysyk = null;
    private CButton displayListButton = null;
    private KihonInfoPanel kojinBaseInfoPanel = null;
    private CPanel meisaiInfoPanel = null;
    private CButton preButton = null;
    private CButton nextButton = null;
    private CButton deleteButton = null;
    private CLabel countLabel = null;
    private CButton premonthButton = null;
    private CButton monthButton = null;
    private CButton nextmonthButton = null;
    private CLabel nowmonthLabel = null;
    private CItemLabel monthLabel = null;
    private CTabbedPane shikyuKojoPanel = null;
    private GtjiMsduSkkjListPanel shikyuListPanel = null;
    private GtjiMsduSkkjListPanel kojoListPanel = null;
    private GtjiMsduGokeiListPanel gtjiMsduGokeiListPanel = null;
    /**
     * Set on each search request, and applied to each result list in setGtjiMsduJKysykList.
     */
    private FindResultLimitter findResultLimitter = null;  // 検索結果制限
    /**
     * Processing-month record whose composite key (syorinen, syoritdy, shikyukn) and kijunDy scope
     * the detail tabs and the deletes. It is null when no record could be found.
     */
    private JSyrdy jsyrdy = null;


    public GtjiMsduPanel() {
        super();
        initialize();
    }

    protected void initialize() {
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.add(getMainSplitPane(), null);

        // Created eagerly, because findGtjiMsduOnJKysykList and setGtjiMsduJKysykList use it
        // without a null check, and clear() can reach the latter before any search.
        findResultLimitter = new FindResultLimitterForJinkyu();

        // Placeholder record with a freshly constructed key, so getJsyrdy().getComp_id() can be
        // read before any month is loaded. initDisp(true) replaces it the first time a person is
        // selected from the search tab.
        jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK());
    }


    /**
     * Stacks the two-tab body above the staff list. The divider cannot be dragged and starts at
     * 440. The display-list button moves it to 1, where the list fills the pane, and back again.
     */
    protected javax.swing.JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new javax.swing.JSplitPane();
            mainSplitPane.setBounds(new Rectangle(1, 0, 950, 573));
            mainSplitPane.setDividerSize(5);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getKysykListPanel());
            mainSplitPane.setDividerLocation(440);
        }
        return mainSplitPane;
    }

    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.addTab(MessageManager.getMessage("gtjimsdu.title.findconditon"), null, getConditionPanel(),
                    null);
            bodyTabbedPane.addTab(MessageManager.getMessage("gtjimsdu.title.meisaiInfo"), null, getMsaiInfoPanel(),
                    null);
            // The detail tab starts disabled and can't be opened until selectKysykAt enables it.
            // clear() and searches with several hits disable it again.
            bodyTabbedPane.setEnabledComponent(getMsaiInfoPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * Enables or disables the tab that holds component. Both arguments must be non-null and the
     * component must be one of the pane's tabs, otherwise Assert fails. For example,
     * getMsaiInfoPanel() is index 1 of the body pane.
     */
    protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled) {
        Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
        Assert.notNull(component, "componentにnullを指定することはできません");

        int index = tabbedPane.indexOfComponent(component);

        Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");

        tabbedPane.setEnabledAt(index, enabled);
    }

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

    protected CPanel getMsaiInfoPanel() {
        if (msaiInfoPanel == null) {
            msaiInfoPanel = new CPanel();
            msaiInfoPanel.add(getKojinBaseInfoPanel(), null);
            msaiInfoPanel.add(getMeisaiInfoPanel(), null);
            msaiInfoPanel.add(getPreButton(), null);
            msaiInfoPanel.add(getCountLabel(), null);
            msaiInfoPanel.add(getNextButton(), null);
            msaiInfoPanel.add(getDeleteButton(), null);
        }
        return msaiInfoPanel;
    }

    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            // Shows a placeholder until changePreNextButtonDisplay writes the position as "n /
            // total".
            countLabel.setBounds(new Rectangle(123, 380, 81, 24));
            countLabel.setText("*/*");
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetterMessage("title.syozk");
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 273));
        }
        return syozkInfoPanel;
    }

    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            // Cleared after the display type and era are set, so the panel starts empty under that
            // configuration.
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    protected CPanel getSyosaiInfoPanel() {
        if (syosaiInfoPanel == null) {
            syosaiInfoPanel = new CPanel();
            syosaiInfoPanel.setBounds(new Rectangle(319, 80, 304, 273));
            syosaiInfoPanel.setTitleLetterMessage("gtjimsdu.title.detailinfo");
            syosaiInfoPanel.add(getMibunCdPanel(), null);
            syosaiInfoPanel.add(getJyokinknPanel(), null);
            syosaiInfoPanel.add(getZaisykknPanel(), null);
        }
        return syosaiInfoPanel;
    }

    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 218, 21));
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
            zaisykknPanel.setNenShitei(false);
            zaisykknPanel.setNenShiteiSaiyo(false);
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.BPattern);
            // Default selection for the employment-state condition. clear() applies it again after
            // the generic state reset.
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        }
        return zaisykknPanel;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("button.clear");
            clearButton.setBounds(new Rectangle(699, 380, 75, 24));
            // フォーカスは取得不可とする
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
     * Resets the screen to its pre-search state. The empty list also disables the display-list
     * button and writes a zero count, the detail tab is disabled, messages are cleared and every
     * condition input is reset.
     */
    @Override
    public void clear() {
        // 教職員リスト
        setGtjiMsduJKysykList(new ArrayList<GtjiMsduSkkjResponse>());
        // 詳細
        setEnabled(getBodyTabbedPane(), getMsaiInfoPanel(), false);
        // ステータス部
        getMessageViewer().clear();
        // 検索条件
        SwingUtil.clearState(getConditionPanel());
        // Applied after clearState so that the default chosen in getZaisykknPanel is restored,
        // rather than whatever clearState leaves.
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        // システムメニュー部
        reconfigureSyrdyMenu();
    }

    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setMessage("button.find");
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
     * Validates the conditions, searches, and branches on the hit count. Zero hits shows a
     * no-result dialog and returns before the timing log. One hit selects row 0 directly. More
     * hits leave the detail tab disabled until the user picks a row. Invalid conditions show an
     * error dialog instead of searching.
     */
    protected void findAction() {
        // 検索時間のログ出力
        long start = System.currentTimeMillis();

        if (verify(getMessageViewer())) {
            // 教職員検索
            setGtjiMsduJKysykList(findGtjiMsduOnJKysykList());

            if (getGtjiMsduJKysykList().size() == 0) {  // 検索結果0件
                // 検索結果なしのメッセージ表示
                SwingUtil.showNoSearchResultDialog(this);
                return;
            } else if (getGtjiMsduJKysykList().size() == 1) { // 検索結果1件
                // 教職員が一意に特定出来た場合はインデックスを0で指定
                selectKysykAt(0);
            } else {
                // With several hits, a detail tab still open for a person from an earlier search
                // would otherwise stay enabled while the list shows new rows.
                setEnabled(getBodyTabbedPane(), getMsaiInfoPanel(), false);
            }
        } else {
            // エラーダイアログ表示
            SwingUtil.showErrorInfoDialog(this);
        }

        // 検索時間のログ出力
        long stop = System.currentTimeMillis();
        // The elapsed milliseconds between the two timestamps are written at warn level on every
        // path except the zero-hit return.
        logger.warn("【明細データ強制削除-検索時間： " + (stop - start) + " ミリ秒】", "");
    }

    /**
     * Clears this panel's message viewer, then lets the personal search-condition panel validate
     * into it. Only that panel's result decides the outcome, so the department and detail inputs
     * are not checked in this method.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        getMessageViewer().clear();

        if (!getKojinFindConditionBasePanel().verify(getMessageViewer())) {
            result = false;
        }
        return result;
    }

    /**
     * 教職員検索を行う.
     * @return 検索結果
     */
    protected List<GtjiMsduSkkjResponse> findGtjiMsduOnJKysykList() {
        // The request starts from whatever the condition panel maps into it. The setters below
        // then add the base date, sort order and query source on top of that mapping.
        GtjiMsduMesaiRequest request = mappingToRequest(new GtjiMsduMesaiRequest());
        // The base date comes from the menu's processing-month record, not from this panel's
        // jsyrdy field. The search therefore does not depend on the month being viewed in the
        // detail tab.
        request.setKijunDy(getSyrdyMenu().getJsyrdy().getKijunDy());
        request.setSort(getSortItemList());
        // The source name and alias must agree with the jagmti prefix used by the sort paths in
        // getSortItemList.
        request.setFromName("JAgmti");
        request.setFromAliasName("jagmti");

        // 検索件数の制御情報を設定.
        findResultLimitter.setCount(request);

        return getGtjiMsduAppService().findGtjiMsduListOn(request);
    }

    /**
     * ソート条件を生成する.
     *
     * @return ソート条件
     */
    protected SortItemList getSortItemList() {
        // Sorts by kysykNo and then by keyakNo, so several keyakNo rows for one kysykNo come out
        // next to each other. Both paths rely on the jagmti alias set in findGtjiMsduOnJKysykList.
        SortItem sortItem1 = new SortItem("jagmti.kysykNo", "");
        SortItem sortItem2 = new SortItem("jagmti.id.keyakNo", "");
        SortItemList list = new SortItemList();
        list.add(sortItem1);
        list.add(sortItem2);
        return list;
    }

    /**
     * 教職員リストの取得
     * @return 教職員リスト
     */
    protected List<GtjiMsduSkkjResponse> getGtjiMsduJKysykList() {
        return gtjiMsduJKysykList;
    }

    /**
     * 教職員リストの設定
     * @param gtjiMsduJKysykList 教職員リスト
     */
    protected void setGtjiMsduJKysykList(List<GtjiMsduSkkjResponse> gtjiMsduJKysykList) {
        // The list is passed to adjust before it is stored. When adjust returns false, an error
        // naming the configured maximum is added, but the list is still stored and displayed.
        if (!this.findResultLimitter.adjust(gtjiMsduJKysykList)) {
            addErrorMessage(null, "excess.error.message", new Object[] { findResultLimitter.getFindMaxCount() });
        }

        this.gtjiMsduJKysykList = gtjiMsduJKysykList;
        getKysykListTable().setDataList(this.gtjiMsduJKysykList);

        // 新しい設定で列幅をセットする。
        getKysykListTable().setColumnWidth(COLSIZE_KYSYKLIST);

        // The display-list button only acts when there are rows. For example, clear() passes an
        // empty list and so disables it.
        if (getGtjiMsduJKysykList().size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }

        setKysykCountText(getGtjiMsduJKysykList().size());
    }

    protected void setKysykCountText(int count) {
        // Replaces the find.result.count.title text set when the label was created with the
        // find.count.message text, filled in with the row count.
        getKysykListHeaderCountLabel().setMessageWithParams("find.count.message", new Object[] { count });
    }

    protected CPanel getKysykListPanel() {
        if (kysykListPanel == null) {
            kysykListPanel = new CPanel();
            kysykListPanel.setLayout(new BorderLayout());
            kysykListPanel.add(getKysykListHeaderPanel(), BorderLayout.NORTH);
            kysykListPanel.add(getKysykListTableScrollPane(), BorderLayout.CENTER);
        }
        return kysykListPanel;
    }

    protected CListTable<GtjiMsduSkkjResponse> getKysykListTable() {
        if (kysykListTable == null) {
            kysykListTable = new CListTable<GtjiMsduSkkjResponse>();
            // Single selection keeps getSelectedRow pointing at the one current person that the
            // detail tab and the previous/next buttons work from.
            kysykListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            kysykListTable.addItem("jKysyk.kysykNo", "kysykNo");
            kysykListTable.addItem("kojin.shimeiC", "shimeiC");
            kysykListTable.addItem("gtjimsdu.tableheader.syozkcd", "kszknamr");
            kysykListTable.addCodeItem("jKysyk.mibunCd", "mibunCd", KubunCommon.CODE_KYOUINMIBUN);
            kysykListTable.addKubunItem("jKysyk.zaisykkn", "zaisykkn", KubunJkcmnCategory.ZAISYOKU);
            // 日付項目はフォーマットして表示する
            kysykListTable.addItem("j_keyak.keisttdy", new DefaultPropertyOperator<GtjiMsduSkkjResponse>("") {
                @Override
                public Object getProperty(GtjiMsduSkkjResponse data) {
                    return JKDateUtil.convertDateToFormattedString(data.getKeisttdy());
                }
            });
            kysykListTable.addItem("j_keyak.keienddy", new DefaultPropertyOperator<GtjiMsduSkkjResponse>("") {
                @Override
                public Object getProperty(GtjiMsduSkkjResponse data) {
                    return JKDateUtil.convertDateToFormattedString(data.getKeienddy());
                }
            });

            kysykListTable.addKubunItem("jKeyak.shikyukn", "shikyukn", KubunJkcmnCategory.SHIKYUKEITAI,
                    KubunDisplayType.NAME);
            // This panel receives both row changes and header clicks; see selectedChange and
            // tableHeaderClick.
            kysykListTable.addListSelectedChangeListener(this);
            kysykListTable.addListTableHeaderClickListener(this);

            // テーブルの列幅の設定
            kysykListTable.setColumnWidth(COLSIZE_KYSYKLIST);
        }
        return kysykListTable;
    }

    /**
     *  列選択時の動作<br>
     * {@inheritDoc}
     */
    public void selectedChange(CListSelectedEvent e) {
        // Routes the user's row choice through the change check before the new person is loaded
        // into the detail tab.
        selectNowSelectedRowKyosy();
    }

    /**
     * ヘッダクリック後の前・次ボタン表示調整用の処理
     * {@inheritDoc}
     */
    public void tableHeaderClick(MouseEvent e) {
        // A header click re-sorts the view, so the selected person may now sit at a different view
        // row. The previous/next buttons and the saved row are recomputed from the new position;
        // with no selection (-1) nothing changes.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            beforeKysykSelectedRow = rowIndex;
        }
    }

    /**
     * 現在選択行の教職員をチェック後、メインデータへ渡す
     */
    protected void selectNowSelectedRowKyosy() {
        // Reads the newly selected view row first. If the move is refused, the table is put back
        // on beforeKysykSelectedRow and the buttons are redrawn for it, so the table and the
        // detail tab keep showing the same person.
        int selectedRow = getSelectedKysykIndex();
        if (canMoveNextKysyk()) {
            // 教員情報の設定
            selectKysykAt(selectedRow);
        } else {
            // 列選択前に戻す
            getKysykListTable().setCListRowSelectionInterval(getBeforeKysykSelectedRow());
            changePreNextButtonDisplay(getBeforeKysykSelectedRow());
        }
    }

    /**
     * 変更有無をチェックし、移動可能か判定する
     *
     * @return true:移動可 false:移動不可
     */
    protected boolean canMoveNextKysyk() {
        //変更有(使用なし)
        if (isChanged()) {
            // In this class isChanged returns false, so this dialog is only reached when a
            // subclass reports changes. Any answer other than YES, including closing the dialog,
            // refuses the move.
            int result = JOptionPane.showConfirmDialog(getMsaiInfoPanel(),
                    MessageManager.getMessage("gtjimsdu.move.dialog.msg"), MessageManager.getMessage("move.dialog.title"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    protected int getSelectedKysykIndex() {
        return getKysykListTable().getSelectedRow();
    }

    protected CPanel getKysykListHeaderPanel() {
        if (kysykListHeaderPanel == null) {
            kysykListHeaderPanel = new CPanel();
            // BorderLayout stretches a NORTH component across the full width and keeps its
            // preferred height, so only the height of 25 matters here.
            kysykListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            kysykListHeaderPanel.add(getKysykListHeaderCountLabel(), null);
            kysykListHeaderPanel.add(getDisplayListButton(), null);
        }
        return kysykListHeaderPanel;
    }

    protected CLabel getKysykListHeaderCountLabel() {
        if (kysykListHeaderCountLabel == null) {
            kysykListHeaderCountLabel = new CLabel();
            kysykListHeaderCountLabel.setBounds(new Rectangle(5, 5, 86, 16));
            kysykListHeaderCountLabel.setMessageWithParams("find.result.count.title", new Object[] { 0 });
        }
        return kysykListHeaderCountLabel;
    }

    protected CTableScrollPane getKysykListTableScrollPane() {
        if (kysykListTableScrollPane == null) {
            kysykListTableScrollPane = new CTableScrollPane();
            kysykListTableScrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            kysykListTableScrollPane.setViewportView(getKysykListTable());
        }
        return kysykListTableScrollPane;
    }

    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
            // The first icon path is looked up through a message key. The two display-mode methods
            // later set fixed icon paths.
            displayListButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("gtjimsdu.img.select_prev"))));
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            // Stays disabled until setGtjiMsduJKysykList receives at least one row.
            displayListButton.setEnabled(false);
            displayListButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Toggles between the two layouts, using the divider position as the only
                    // record of the current mode.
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


    protected boolean isKojinListDisplayMode() {
        // Divider location 1 is the list-only layout set by changeToKyosyListDisplayMode. Any
        // other location counts as the basic layout, and isKyosyListDisplayMode makes the same
        // test.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    protected boolean isBasicDisplayMode() {
        return !isKojinListDisplayMode();
    }

    protected void changeToKyosyListDisplayMode() {
        // Moving the divider to 1 hides the body tabs and gives the whole pane to the list. The
        // icon changes so that the button points the way back.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource("/img/select_next.gif")));
    }

    protected boolean isKyosyListDisplayMode() {
        return getMainSplitPane().getDividerLocation() == 1;
    }

    protected void changeToBasicDisplayMode() {
        // getLastDividerLocation is the split pane's previous divider position. For example, after
        // the first toggle away from the initial layout it is 440, so returning restores 440.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource("/img/select_prev.gif")));
    }

    /**
     * 指定された教員を選択状態にする<br>
     * この操作を行うと<br>
     * ・教員基本情報が更新される<br>
     * ・明細情報タブが有効化される<br>
     * ・現在選択された教員の明細情報を表示する
     *
     * @param kysykListIndex 教員リストのインデックス
     */
    protected void selectKysykAt(int kysykListIndex) {
        // The index is a view row, and Assert checks it against the list size.
        Assert.isTrue(kysykListIndex < getGtjiMsduJKysykList().size());

        // 初期表示フラグ
        boolean initFlg = false;
        // 選択された教員を取得
        getKysykListTable().setCListRowSelectionInterval(kysykListIndex);
        // The table may be sorted, so the view row is converted before the list is indexed. For
        // example, after a descending sort, view row 0 can be the last element of the list.
        int modelIndex = getKysykListTable().modelIndex(kysykListIndex);
        JKysykBaseResponse response = getGtjiMsduJKysykList().get(modelIndex);
        // Stored before setKysykBaseInfo, initDisp and changeDeleteButtonDisplay run, because all
        // three read the selected person.
        setSelectedGtjiMsduJKysyk(response);
        getMessageViewer().clear();
        // 教職員基本情報の設定
        setKysykBaseInfo();

        // 明細タブが選択されていない場合、明細タブを有効化して選択状態にする
        if (getBodyTabbedPane().getSelectedIndex() != 1) {
            // 明細情報タブを表示状態にする
            setEnabled(getBodyTabbedPane(), getMsaiInfoPanel(), true);
            // 明細タブを選択
            getBodyTabbedPane().setSelectedComponent(getMsaiInfoPanel());
            // The current month is reloaded only when the user arrives from another tab. While the
            // detail tab is already open, moving between people keeps the month being viewed. For
            // example, after stepping back one month, the next person is shown for that same
            // earlier month.
            initFlg = true;
        }

        // 前・次教員ボタン表示切替
        changePreNextButtonDisplay(kysykListIndex);

        // リスト表示されているなら明細モードに変更
        if (isKyosyListDisplayMode()) {
            changeToBasicDisplayMode();
        }

        // 初期情報の設定
        initDisp(initFlg);
        // Runs after initDisp because initDisp may have replaced or cleared jsyrdy, and jsyrdy
        // decides whether the delete button can be enabled.
        changeDeleteButtonDisplay();
    }

    /**
     * 初期表示設定
     * @param initFlg true:当月データを取得し直す
     */
    protected void initDisp(boolean initFlg) {
        JSyrdy tmpJSyrdy = null;
        getMessageViewer().clear();
        // Both month buttons start disabled; setButtonEnabled re-enables each one only if the
        // adjacent month exists.
        getNextmonthButton().setEnabled(false);
        getPremonthButton().setEnabled(false);

        boolean isPrint = false; //表示するかの判断
        if (initFlg) { // 初回時のみ
            //ＪＳＹＲＤＹを取得
            tmpJSyrdy = getJsyrdyAppService().findJSyrdyByTogsyflgOn();

            // When no record has the flag set, an info message is shown and jsyrdy becomes null.
            // The tabs are then drawn with the person's keys only, the month label is cleared and
            // changeDeleteButtonDisplay disables deletion.
            if(tmpJSyrdy == null){
                getMessageViewer().addMessage(new MessageObject[] {
                        MessageUtil.createMessage(
                                this,
                                MessageManager.getMessage("gtjimsdu.notfound.togsyflg.error"),
                                MessageLevel.INFO) });
            }

            if (tmpJSyrdy != null) {
                setJsyrdy(tmpJSyrdy);
                isPrint = true;
            } else {
                setJsyrdy(null);
            }
        }
        else {
            //ＪＳＹＲＤＹがあるか確認
            if(getJsyrdy()!=null){
                // On the non-reload path the month already held is kept. Its period is passed to
                // the tabs only when jsyrdy is non-null and its key carries a payment kind.
                if(getJsyrdy().getComp_id().getShikyukn()!=null){
                    //ある場合は表示するかの判断
                    isPrint = true;
                }
            }
        }

        //給与年月の変更
        setNowMonthLabel(getJsyrdy());

        // Each tab of the payment/deduction/total pane gets a fresh request carrying the selected
        // person's keys, plus the period and base date when isPrint is set. Only tabs that
        // implement GtjiMsduPanelInterface are drawn.
        for (int index = 0; index < getShikyuKojoPanel().getTabCount(); index++) {
            Component tab = getShikyuKojoPanel().getComponentAt(index);
            GtjiMsduMesaiRequest request = new GtjiMsduMesaiRequest();
            // 選択された教職員の情報を設定する
            request.setKyosyoid(getSelectedGtjiMsduJKysyk().getKyosyoid());
            request.setKeyakNo(getSelectedGtjiMsduJKysyk().getKeyakNo());
            if (isPrint) {
                request.setShikyukn(getJsyrdy().getComp_id().getShikyukn());
                request.setSyorinen(getJsyrdy().getComp_id().getSyorinen());
                request.setSyoritdy(getJsyrdy().getComp_id().getSyoritdy());
                request.setKijunDy(getJsyrdy().getKijunDy());
            }
            if (tab instanceof GtjiMsduPanelInterface) {
                ((GtjiMsduPanelInterface) tab).print(request);
            }
        }
        //ボタンの活性・非活性の設定
        setButtonEnabled();
    }

    /**
     * 前・次ボタンの活性・非活性の設定
     */
    protected void setButtonEnabled() {
        // The current-month button is always enabled. When there is no jsyrdy, the two lookups
        // below are skipped, because getNextPrevJSyrdy reads its key.
        getMonthButton().setEnabled(true);
        if (getJsyrdy() == null) {
            return;
        }
        // Each direction is one service lookup, so every redraw of a held month costs two extra
        // service calls.
        if (getNextPrevJSyrdy(true) != null) {
            getNextmonthButton().setEnabled(true);
        }
        if (getNextPrevJSyrdy(false) != null) {
            getPremonthButton().setEnabled(true);
        }
    }

    /**
     * 給与年月の設定
     * @param jsyrdy 表示する処理月データ
     */
    protected void setNowMonthLabel(JSyrdy jsyrdy) {
        // Builds the label from the year-month of syoritdy, a full-width space, and then the
        // SHIKYU kubun name when a payment kind is present. A null record clears the label.
        if(jsyrdy!=null){
            StringBuilder shikyuTaisho = new StringBuilder();
            shikyuTaisho.append(JKDateUtil.convertDateToFormattedString(getJsyrdy().getComp_id().getSyoritdy(), DateUtil.DisplayType.YEAR_MONTH));
            shikyuTaisho.append("　");
            if (jsyrdy.getComp_id().getShikyukn() != null) {
                shikyuTaisho.append(KubunJkcmnCategory.SHIKYU.getKubun(getJsyrdy().getComp_id().getShikyukn()).getName());
            }
            getNowmonthLabel().setText(shikyuTaisho.toString());
        }else{//データがない場合は消す
            getNowmonthLabel().setText("");
        }
    }

    protected int getBeforeKysykSelectedRow() {
        return beforeKysykSelectedRow;
    }

    protected void setBeforeKysykSelectedRow(int beforeKysykSelectedRow) {
        this.beforeKysykSelectedRow = beforeKysykSelectedRow;
    }

    /**
     * 現在選択されている教員を取得
     *
     * @return 教員データ
     */
    protected JKysykBaseResponse getSelectedGtjiMsduJKysyk() {
        return selectedGtjiMsduJKysyk;
    }

    /**
     * 現在選択された教員を設定
     *
     * @param selectedGtjiMsduJKysyk 教員
     */
    protected void setSelectedGtjiMsduJKysyk(JKysykBaseResponse selectedGtjiMsduJKysyk) {
        this.selectedGtjiMsduJKysyk = selectedGtjiMsduJKysyk;
    }

    /**
     * 削除ボタンの制御
     */
    protected void changeDeleteButtonDisplay() {
        // The || short-circuits, so countSkkjGokeiList, which reads jsyrdy's key, is only called
        // when a month is held. The button is enabled only when that count is above zero.
        if (getJsyrdy() == null || this.countSkkjGokeiList() == 0) {
            getDeleteButton().setEnabled(false);
        } else {
            getDeleteButton().setEnabled(true);
        }
    }

    /**
     * リストの件数を取得
     *
     * @return リストの件数
     */
    protected int countSkkjGokeiList() {
        // Counts the person's rows for the held month with SEARCH_MODE.ALL.
        // changeDeleteButtonDisplay uses the count to decide on the button, and executeDelete uses
        // it to see whether the data still exists. It needs a selected person and a non-null
        // jsyrdy.
        GtjiMsduMesaiRequest request = new GtjiMsduMesaiRequest();
        request.setKyosyoid(getSelectedGtjiMsduJKysyk().getKyosyoid());
        request.setKeyakNo(getSelectedGtjiMsduJKysyk().getKeyakNo());
        request.setSyorinen(getJsyrdy().getComp_id().getSyorinen());
        request.setSyoritdy(getJsyrdy().getComp_id().getSyoritdy());
        request.setShikyukn(getJsyrdy().getComp_id().getShikyukn());
        request.setKijunDy(getJsyrdy().getKijunDy());
        request.setSearchMode(GtjiMsduMesaiRequest.SEARCH_MODE.ALL);
        return getGtjiMsduAppService().countGtjiMsduSkkjGokeiList(request);
    }

    /**
     * 前・次教員ボタンの表示切替
     *
     * @param kysykListIndex 教員リストのインデックス
     */
    protected void changePreNextButtonDisplay(int kysykListIndex) {
        // 選択された教員の情報を保持
        setBeforeKysykSelectedRow(kysykListIndex);

        // 前の人ボタン
        if (kysykListIndex == 0) {
            // Row 0 has no previous person, so the button is disabled and its tooltip cleared.
            // Otherwise the tooltip shows the kysykNo of the row above in the current view order.
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            int modelIndex = getKysykListTable().modelIndex(kysykListIndex - 1);
            JKysykBaseResponse preKysyk = getGtjiMsduJKysykList().get(modelIndex);
            getPreButton().setToolTipText(preKysyk.getKysykNo());
            getPreButton().setEnabled(true);
        }

        // 次の人ボタン
        if (kysykListIndex == (getGtjiMsduJKysykList().size() - 1)) {
            // The same rule applies at the end. With 3 rows, index 2 disables the next button,
            // while index 0 puts view row 1's kysykNo on its tooltip.
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            int modelIndex = getKysykListTable().modelIndex(kysykListIndex + 1);
            JKysykBaseResponse nextKysyk = getGtjiMsduJKysykList().get(modelIndex);
            getNextButton().setToolTipText(nextKysyk.getKysykNo());
            getNextButton().setEnabled(true);
        }

        // 件数（*/*）設定
        if (getGtjiMsduJKysykList().size() > 0) {
            // The label is 1-based; for example, index 0 of 3 rows shows "1 / 3".
            int selectedKysykNo = kysykListIndex + 1;
            getCountLabel().setText(
                String.format("%s / %s", selectedKysykNo, getGtjiMsduJKysykList().size()));
            getCountLabel().setVisible(true);
        } else {
            // 教職員がいない場合は件数を消す
            getCountLabel().setVisible(false);
        }
    }

    protected KihonInfoPanel getKojinBaseInfoPanel() {
        if (kojinBaseInfoPanel == null) {
            kojinBaseInfoPanel = new KihonInfoPanel();
            kojinBaseInfoPanel.setBounds(new Rectangle(9, 6, 924, 45));
        }
        return kojinBaseInfoPanel;
    }

    protected void setKysykBaseInfo() {
        // Builds the key of the person's JAgmti record from four fields of the selected row,
        // teksttdy included, and hands it to the basic-info panel.
        JAgmtiPK pk = new JAgmtiPK();
        pk.setKojinId(getSelectedGtjiMsduJKysyk().getKojinId());
        pk.setKyosyoid(getSelectedGtjiMsduJKysyk().getKyosyoid());
        pk.setKeyakNo(getSelectedGtjiMsduJKysyk().getKeyakNo());
        pk.setTeksttdy(getSelectedGtjiMsduJKysyk().getTeksttdy());
        getKojinBaseInfoPanel().setJAgmtiPK(pk);
    }

    protected CPanel getMeisaiInfoPanel() {
        if (meisaiInfoPanel == null) {
            meisaiInfoPanel = new CPanel();
            meisaiInfoPanel.setTitleLetterMessage("gtjimsdu.title.meisaiInfo");
            meisaiInfoPanel.setBounds(new Rectangle(9, 53, 924, 309));
            meisaiInfoPanel.add(getPremonthButton(), null);
            meisaiInfoPanel.add(getMonthButton(), null);
            meisaiInfoPanel.add(getNextmonthButton(), null);
            meisaiInfoPanel.add(getMonthLabel(), null);
            meisaiInfoPanel.add(getNowmonthLabel(), null);
            meisaiInfoPanel.add(getShikyuKojoPanel(), null);
        }
        return meisaiInfoPanel;
    }

    protected CLabel getNowmonthLabel() {
        if (nowmonthLabel == null) {
            nowmonthLabel = new CLabel();
            nowmonthLabel.setBounds(new Rectangle(759, 12, 141, 24));
        }
        return nowmonthLabel;
    }

    protected CItemLabel getMonthLabel() {
        if (monthLabel == null) {
            monthLabel = new CItemLabel();
            monthLabel.setMessage("gtjimsdu.ilabel.month");
            monthLabel.setBounds(new Rectangle(672, 13, 81, 21));
        }
        return monthLabel;
    }

    // 前の人ボタン
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setMessage("button.pre.jkysy");
            preButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("button.previous.img"))));
            preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            preButton.setBounds(new Rectangle(9, 380, 108, 24));
            preButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if (canMoveNextKysyk()) {
                        // Steps one view row up, so "previous" follows the table's current sort
                        // order rather than the list order.
                        int selectedRow = getSelectedKysykIndex();
                        int nextRow = selectedRow - 1;
                        assert (nextRow >= 0); // 選択可能でなければボタンは押せないようにするのでアサーションチェックを挟む
                        selectKysykAt(nextRow);
                    }
                }
            });
        }
        return preButton;
    }

    // 次の人ボタン
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setMessage("button.next.jkysy");
            nextButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("button.next.img"))));
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.setBounds(new Rectangle(210, 380, 108, 24));
            nextButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if (canMoveNextKysyk()) {
                        int selectedRow = getSelectedKysykIndex();
                        // Steps one view row down in the current sort order. The assertion only
                        // runs when assertions are switched on.
                        int nextRow = selectedRow + 1;
                        assert (nextRow < getKysykListTable().getRowCount()); // 選択可能でなければボタンは押せないようにするのでアサーションチェックを挟む
                        selectKysykAt(nextRow);
                    }
                }
            });
        }
        return nextButton;
    }
    // 先月ボタン
    protected CButton getPremonthButton() {
        if (premonthButton == null) {
            premonthButton = new CButton();
            premonthButton.setBounds(new Rectangle(328, 15, 108, 24));
            premonthButton.setMessage("gtjimsdu.button.premonth");
            premonthButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("button.previous.img"))));
            premonthButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Stepping is skipped when no month is held, but the redraw still runs, so the
                    // tabs and the delete button are refreshed in either case.
                    if (getJsyrdy() != null) {
                        premonthButtonAction();
                    }
                    initDisp(false);
                    changeDeleteButtonDisplay();
                }
            });
        }
        return premonthButton;
    }

    /**
     * 先月ボタンの押下時
     */
    protected void premonthButtonAction() {
        if (getJsyrdy() == null) {
            return;
        }
        // Replaces the held month with the earlier record returned by the lookup. A null result
        // leaves no month, which initDisp then shows as an empty label with the delete button
        // disabled.
        setJsyrdy(getNextPrevJSyrdy(false));
    }

    // 削除ボタン
    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            // Uses the same bounds as the find button but sits on the detail tab, so the two are
            // never shown together.
            deleteButton.setBounds(new Rectangle(783, 380, 150, 24));
            deleteButton.setMessage("gtjimsdu.button.delete");
            deleteButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    deleteAction();
                }
            });
        }
        return deleteButton;
    }

    /**
     * 削除ボタン押下時
     */
    protected void deleteAction() {

        // The target text matches setNowMonthLabel except that the payment kind name is always
        // appended. It reads jsyrdy without a check; changeDeleteButtonDisplay requires jsyrdy to
        // be non-null before it enables this button.
        StringBuilder shikyuTaisho = new StringBuilder();
        shikyuTaisho.append(JKDateUtil.convertDateToFormattedString(getJsyrdy().getComp_id().getSyoritdy(), DateUtil.DisplayType.YEAR_MONTH));
        // 全角スペース
        shikyuTaisho.append("　");
        shikyuTaisho.append(KubunJkcmnCategory.SHIKYU.getKubun(getJsyrdy().getComp_id().getShikyukn()).getName());

        //確認ダイアログの表示
        GtjiMsduConfirmDialog gtjiMsduConfirmDialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // Without an owning frame, the dialog is built with the no-argument constructor, which is
        // not given the target text.
        if (parentFrame != null) {
            gtjiMsduConfirmDialog = new GtjiMsduConfirmDialog(parentFrame, shikyuTaisho.toString());
        } else {
            gtjiMsduConfirmDialog = new GtjiMsduConfirmDialog();
        }

        gtjiMsduConfirmDialog.setLocationRelativeTo(this);
        gtjiMsduConfirmDialog.toFront();
        gtjiMsduConfirmDialog.setModal(true);
        // A modal dialog's setVisible(true) blocks until the dialog closes, so isExecute is read
        // only after the user has chosen.
        gtjiMsduConfirmDialog.setVisible(true);

        //確認ダイアログで実行を押下された場合のみ削除
        if (!(gtjiMsduConfirmDialog.isExecute())) {
            return;
        }
        //削除の実行
        executeDelete();
    }

    /**
     * 削除の実行
     */
    protected void executeDelete() {
        try {
            // The data is counted again right before deleting. Zero means it disappeared after the
            // button was enabled, so an exclusive-error dialog is shown and the current row is
            // reloaded to refresh the tabs and the delete button.
            if (this.countSkkjGokeiList() == 0) {
                SwingUtil.showExclusiveErrorDialog(this);
                selectKysykAt(getSelectedKysykIndex());
                return;
            }
            //削除
            deleteJKmsai();
            deleteJHdkji();
            deleteJFurkm();
            // Only for the SHIKYU_SYOYO payment kind are the JKysys and JSmsai records removed as
            // well. Other kinds stop after the first three deletes.
            if(KubunJkcmn.SHIKYU_SYOYO.valueEquals(getJsyrdy().getComp_id().getShikyukn())){
                deleteJKysys();
                deleteJSmsai();
            }

            // After deleting, the same view row is reloaded. Because the detail tab is open,
            // selectKysykAt keeps the held month, so the tabs show what remains for that month.
            int selectedRow = getSelectedKysykIndex();
            int nextRow = selectedRow + 1;
            // On the last row there is no next person, so only a result dialog is shown. For
            // example, with 5 rows and row 4 selected, nextRow 5 is not below 5.
            if (nextRow >= getKysykListTable().getRowCount()) {
                JOptionPane.showMessageDialog(this,
                        MessageManager.getMessage("delete.dialog.result.message"),
                        MessageManager.getMessage("delete.dialog.result.title"),
                        JOptionPane.INFORMATION_MESSAGE);
                selectKysykAt(selectedRow);
                return;
            } else {
                selectKysykAt(selectedRow);
            }


            // There are two choices: index 0 stays on this person and index 1 moves to the next
            // row. Closing the dialog returns -1, which also stays.
            Object[] option = {
                    MessageManager.getMessage("button.agree"),
                    MessageManager.getMessage("gtjimsdu.msg.nextkysykD")
            };
            int result = JOptionPane.showOptionDialog(this,
                    MessageManager.getMessage("delete.dialog.result.message"),
                    MessageManager.getMessage("delete.dialog.result.title"),
                    JOptionPane.DEFAULT_OPTION,
                    JOptionPane.INFORMATION_MESSAGE,
                    null,
                    option,
                    option[0]);
            if (result == 1) {
                selectKysykAt(nextRow);
            } else {
                selectKysykAt(selectedRow);
            }
        } catch (StaleObjectStateException e) {
            SwingUtil.showExclusiveErrorDialog(this);
        } catch (ConstraintViolationException e) {
            SwingUtil.showExclusiveErrorDialog(this);
        }
    }

    /**
     * 前または次の処理月データを取得する
     *
     * @param sortFlg true：次の明細、false：前の明細
     * @return 処理月データ
     */
    protected JSyrdy getNextPrevJSyrdy(boolean sortFlg) {
        // Asks the service for the record adjacent to the held one, by its key and syoritdy. True
        // asks for the following record and false for the preceding one. Callers treat null as no
        // adjacent month, and jsyrdy must be non-null.
        JSyrdyRequest request = new JSyrdyRequest();
        request.setJsyrdyPK(getJsyrdy().getComp_id());
        request.setSyoritdy(getJsyrdy().getComp_id().getSyoritdy());
        request.setSortFlg(sortFlg);
        return getJsyrdyAppService().findJSyrdyByNextJSyrdy(request);
    }

    // 当月ボタン
    protected CButton getMonthButton() {
        if (monthButton == null) {
            monthButton = new CButton();
            monthButton.setBounds(new Rectangle(444, 15, 108, 24));
            monthButton.setMessage("gtjimsdu.button.month");
            monthButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    //初期表示
                    initDisp(true);
                    // Runs after initDisp(true) has refetched the flagged month, so the delete
                    // button is evaluated for that month and not for the one shown before.
                    changeDeleteButtonDisplay();
                }
            });
        }
        return monthButton;
    }

    // 翌月ボタン
    protected CButton getNextmonthButton() {
        if (nextmonthButton == null) {
            nextmonthButton = new CButton();
            nextmonthButton.setBounds(new Rectangle(558, 15, 108, 24));
            nextmonthButton.setMessage("gtjimsdu.button.nextmonth");
            nextmonthButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("button.next.img"))));
            nextmonthButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextmonthButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {

                    // nextmonthButtonAction checks for a null jsyrdy itself, whereas the
                    // previous-month handler checks before calling its action.
                    nextmonthButtonAction();

                    initDisp(false);
                    changeDeleteButtonDisplay();
                }
            });
        }
        return nextmonthButton;
    }

    /**
     * 翌月ボタン押下時
     */
    protected void nextmonthButtonAction() {
        if (getJsyrdy() == null) {
            return;
        }
        setJsyrdy(getNextPrevJSyrdy(true));
    }

    protected CTabbedPane getShikyuKojoPanel() {
        if (shikyuKojoPanel == null) {
            shikyuKojoPanel = new CTabbedPane();
            shikyuKojoPanel.setBounds(new Rectangle(6, 27, 912, 273));
            // Three tabs in a fixed order: payment list, deduction list and total. initDisp walks
            // them by index and draws each one that implements GtjiMsduPanelInterface.
            shikyuKojoPanel.addTab(MessageManager.getMessage("gtjimsdu.title.shikyutab"), null, getShikyuListPanel(), null);
            shikyuKojoPanel.addTab(MessageManager.getMessage("gtjimsdu.title.kojotab"), null, getKojoListPanel(), null);
            shikyuKojoPanel.addTab(MessageManager.getMessage("gtjimsdu.title.totaltab"), null, getGtjiMsduGokeiListPanel(), null);
        }
        return shikyuKojoPanel;
    }

    protected GtjiMsduSkkjListPanel getShikyuListPanel() {
        if (null == shikyuListPanel) {
            // The payment and deduction tabs use the same list panel class, told apart only by
            // OPERATION_TYPE.
            shikyuListPanel = new GtjiMsduSkkjListPanel(GtjiMsduSkkjListPanel.OPERATION_TYPE.SHIKYU);
        }
        return shikyuListPanel;
    }

    protected GtjiMsduSkkjListPanel getKojoListPanel() {
        if (null == kojoListPanel) {
            kojoListPanel = new GtjiMsduSkkjListPanel(GtjiMsduSkkjListPanel.OPERATION_TYPE.KOJO);
        }
        return kojoListPanel;
    }

    protected GtjiMsduGokeiListPanel getGtjiMsduGokeiListPanel() {
        if (gtjiMsduGokeiListPanel == null) {
            gtjiMsduGokeiListPanel = new GtjiMsduGokeiListPanel();
        }
        return gtjiMsduGokeiListPanel;
    }

    /**
     * コンポーネントの入力状態をRequestオブジェクトへマッピングします。 Requestに対応するパネルを分けた場合、
     * 子パネルにあるコンポーネントをマッピングするように処理しなければいけないため、
     * 子パネルに対し本メソッドを子パネルに対して呼び出し、結果をこの画面クラスのreturn文へ渡します。
     * @param <T> Requestクラス
     * @param request リクエスト
     * @return コンポーネントの状態をマッピングし終えたRequestオブジェクト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        try {
            logger.debug("リクエストへのマッピングを開始します。");
            // Only the condition panel's components are mapped. Any exception from the mapping is
            // rethrown as IllegalArgumentException with the cause attached, so callers see a
            // single exception type.
            SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });
            logger.debug("リクエストへのマッピングを完了しました。");
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }

        return request;
    }

    /**
     * 内部保持しているデータが変更されたか判定
     * {@inheritDoc}
     */
    @Override
    public boolean isChanged() {
        //変更データの保持なし
        return false;
    }

    /**
     * Holds a kysykNo and returns it unchanged from toString.
     */
    protected static final class KysykNoColumnValue {
        protected String kysykNo;

        public KysykNoColumnValue(String kysykNo) {
            this.kysykNo = kysykNo;
        }

        @Override
        public String toString() {
            return kysykNo;
        }
    }

    /**
     * 給与年月情報
     * @return 処理月データ
     */
    protected JSyrdy getJsyrdy() {
        return jsyrdy;
    }

    /**
     * 給与年月情報
     * @param jsyrdy 処理月データ
     */
    protected void setJsyrdy(JSyrdy jsyrdy) {
        this.jsyrdy = jsyrdy;
    }

    /**
     * JKmsaiデータを削除
     */
    protected void deleteJKmsai() {
        // The key combines the person's kyosyoid and keyakNo with all three parts of the held
        // month's key. deleteJHdkji builds a key of the same shape.
        JKmsaiPK jkmsaiPK = new JKmsaiPK();
        jkmsaiPK.setKyosyoid(getSelectedGtjiMsduJKysyk().getKyosyoid());
        jkmsaiPK.setKeyakNo(getSelectedGtjiMsduJKysyk().getKeyakNo());
        jkmsaiPK.setSyorinen(getJsyrdy().getComp_id().getSyorinen());
        jkmsaiPK.setSyoritdy(getJsyrdy().getComp_id().getSyoritdy());
        jkmsaiPK.setShikyukn(getJsyrdy().getComp_id().getShikyukn());

        getGtjiMsduAppService().deleteJKmsai(jkmsaiPK);
    }

    /**
     * JHdkjiデータを削除
     */
    protected void deleteJHdkji() {
        JHdkjiPK jhdkjiPK = new JHdkjiPK();
        jhdkjiPK.setKyosyoid(getSelectedGtjiMsduJKysyk().getKyosyoid());
        jhdkjiPK.setKeyakNo(getSelectedGtjiMsduJKysyk().getKeyakNo());
        jhdkjiPK.setSyorinen(getJsyrdy().getComp_id().getSyorinen());
        jhdkjiPK.setSyoritdy(getJsyrdy().getComp_id().getSyoritdy());
        jhdkjiPK.setShikyukn(getJsyrdy().getComp_id().getShikyukn());

        getGtjiMsduAppService().deleteJHdkji(jhdkjiPK);
    }

    /**
     * JFurkmデータを削除
     */
    protected void deleteJFurkm() {
        // This key identifies the person by kojinId rather than by kyosyoid and keyakNo, together
        // with the month's year, date and payment kind.
        JFurkmPK jfurkmPK = new JFurkmPK();
        jfurkmPK.setKojinId(getSelectedGtjiMsduJKysyk().getKojinId());
        jfurkmPK.setSyorinen(getJsyrdy().getComp_id().getSyorinen());
        jfurkmPK.setSyoritdy(getJsyrdy().getComp_id().getSyoritdy());
        jfurkmPK.setShikyukn(getJsyrdy().getComp_id().getShikyukn());

        getGtjiMsduAppService().deleteJFurkm(jfurkmPK);
    }

    /**
     * JKysysデータを削除
     */
    protected void deleteJKysys() {
        JKysyPK jkysyPK = new JKysyPK();
        jkysyPK.setKojinId(getSelectedGtjiMsduJKysyk().getKojinId());
        // Only kojinId and the month's syoritdy (set as syshikmt) form this key; year and payment
        // kind are not part of it.
        jkysyPK.setSyshikmt(getJsyrdy().getComp_id().getSyoritdy());

        getGtjiMsduAppService().deleteJKysys(jkysyPK);
    }

    /**
     * JSmsaiデータを削除
     */
    protected void deleteJSmsai() {
        JSmsaiPK jsmsaiPK = new JSmsaiPK();
        jsmsaiPK.setKeyakNo(getSelectedGtjiMsduJKysyk().getKeyakNo());
        jsmsaiPK.setSyorinen(getJsyrdy().getComp_id().getSyorinen());
        jsmsaiPK.setSyoritdy(getJsyrdy().getComp_id().getSyoritdy());
        jsmsaiPK.setShikyukn(getJsyrdy().getComp_id().getShikyukn());
        // The key carries keyakNo and the month, and kojinId is passed alongside as a separate
        // argument.
        getGtjiMsduAppService().deleteJSmsai(jsmsaiPK, getSelectedGtjiMsduJKysyk().getKojinId());
    }


    protected GtjiMsduAppService getGtjiMsduAppService() {
        // Each call fetches the service object from the registry; nothing is kept in a field.
        return (GtjiMsduAppService) ApplicationServiceRegistry.getServiceObject(GtjiMsduAppService.class);
    }

    protected JSyrdyAppService getJsyrdyAppService() {
        return (JSyrdyAppService) ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
    }

    protected JKyosyAppService getJKyosyAppService() {
        return (JKyosyAppService) ApplicationServiceRegistry.getServiceObject(JKyosyAppService.class);
    }
}
