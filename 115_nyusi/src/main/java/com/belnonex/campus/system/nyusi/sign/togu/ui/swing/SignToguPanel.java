/*
 * Swing screen that finds groups of applicant records judged to belong to the same person and lets
 * the user merge their personal IDs. A search on the first tab turns the year and matching options
 * into a SignToguCountRequest. It asks SignToguAppService for per-group counts and fills the table
 * in the lower half of a vertical split pane, whose columns follow the chosen matching options.
 * Choosing a row loads that group's records, snapshots their kojinId values in a
 * BeanListStateChangedChecker and shows one row per kojinId on the second tab. The merge button
 * rechecks that snapshot against a fresh fetch, rewrites the chosen sgnjy and aosjy records to the
 * merged ID through the service, then reloads the group and updates or removes its count row.
 * countRequest, sameKojinsSgnjyAosjyList, checker and beforeSelectedRow carry state from search to
 * selection to merge, and the merge tab opens only after a row has been selected.
 */
package com.belnonex.campus.system.nyusi.sign.togu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.FindResultLimitterForNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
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
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenNendoPanel;
import com.belnonex.campus.system.nyusi.sign.togu.app.SignToguAppService;
import com.belnonex.campus.system.nyusi.sign.togu.bean.SignToguCountRequest;
import com.belnonex.campus.system.nyusi.sign.togu.bean.SignToguCountResponse;
import com.belnonex.campus.system.nyusi.sign.togu.bean.SignToguSgnjyInfoResponse;
import com.belnonex.campus.system.nyusi.sign.togu.bean.SignToguUpdateRequest;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 入試の志願者統合画面のパネルです。<br>
 * <br>
 * 
 */
public class SignToguPanel extends CPanel implements CListTableHeaderClickListener, StateVerifiable
        , CListSelectedChangeListener {

    private static final long serialVersionUID = -8498832102562886181L;

    /**
     * Vertical split with the tabbed search/merge area on top and the count list below; moving the
     * divider to 1 is how list display mode is shown.
     */
    private JSplitPane mainSplitPane;

    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;

    private CPanel tougouSiganInfoPanel;

    private CLabel countLabel;

    private CPanel siganListPanel;

    private CPanel siganListHeaderPanel;

    private CLabel siganListHeaderCountLabel;

    private CButton displayListButton;

    private CTableScrollPane siganListScrollPane;

    private CListTable<SignToguCountResponse> signjyInfoCountList;

    private CButton clearButton;

    private CButton findButton;

    private CButton preButton;

    private CButton nextButton;

    private CButton updateButton;

    /**
     * Caps the search: setCount puts the limit into the request, and adjust returns false for a
     * result list that exceeds it, which triggers the excess warning.
     */
    private FindResultLimitterForNyusi findResultLimitter;

    /**
     * View index of the last row whose records were loaded; used to put the selection back when
     * the user declines to leave the current group.
     */
    private int beforeSelectedRow;

    private CPanel nyusinenInfoPanel;

    private CItemLabel nyusinenItemLabel;

    private NyusinenNendoPanel nyusinenNendoPanel;

    /**
     * Rows returned by the last search; its size bounds selectSgnjyAt and drives the previous/next
     * buttons and the position label.
     */
    private List<SignToguCountResponse> siganInfoCount = new ArrayList<SignToguCountResponse>();

    private CPanel matchSelectInfoPanel;

    private CItemLabel matchSelectItemLabel;

    private CLabel matchLabel;

    private SignToguSiganListPanel signToguSiganListPanel;

    private SignToguMatchingPanel signToguMatchingPanel;

    /**
     * Request built by the last search; reused when loading and rechecking each group so its
     * records are fetched with the same conditions as the counts.
     */
    private SignToguCountRequest countRequest;

    /**
     * Row count shown in the header label, kept so that a merge which removes a row can decrement
     * it without recounting.
     */
    private int nowCount;

    /**
     * Records of the selected group exactly as fetched, before deduplication; the merge loop
     * rewrites entries from this list, not from the displayed rows.
     */
    private List<SignToguSgnjyInfoResponse> sameKojinsSgnjyAosjyList;

    /**
     * Starts as the null checker and is replaced on each row selection with one that compares
     * sgnjy.kojinId and aosjy.kojinId; clear() resets it.
     */
    private BeanListStateChangedChecker<SignToguSgnjyInfoResponse> checker =
            BeanListStateChangedChecker.getNull();

    /**
     * 志願者統合画面のコンストラクタです。
     */
    public SignToguPanel() {
        initialize();
    }

    /**
     * 画面を初期化します。
     */
    protected void initialize() {

        this.setSize(new Dimension(952, 573));
        this.add(this.getMainSplitPane(), null);
        this.beforeSelectedRow = 1;

        // 検索条件の制限件数
        this.findResultLimitter = new FindResultLimitterForNyusi();

    }

    /**
     * 主要コンポネントです。
     * @return JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        // Built on the first call and reused afterwards, like most component getters here.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(414);
            mainSplitPane.setDividerSize(5);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(this.getBodyTabbedPane());
            mainSplitPane.setBottomComponent(this.getSiganListPanel());
        }
        return mainSplitPane;
    }

    /**
     * 検索と志願者統合のタブパネルです。
     * @return CTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.addTab("signtogu.tab.search", this.getConditionPanel());
            bodyTabbedPane.addTab("signtogu.tab.tougouinfo", this
                    .getTougouSignjyInfoPanel());
            // The merge tab stays disabled until a count row is selected in selectSgnjyAt.
            bodyTabbedPane.setEnabledComponent(this.getTougouSignjyInfoPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 検索パネルです。
     * @return CPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            this.conditionPanel = new CPanel();
            this.conditionPanel.setBevelBorder(true);
            this.conditionPanel.add(this.getNyusinenInfoPanel(), null);
            this.conditionPanel.add(this.getMatchingPanel(), null);
            this.conditionPanel.add(this.getClearButton(), null);
            this.conditionPanel.add(this.getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 志願者統合のマッチング条件パネルです。
     * @return SignToguMatchingPanel
     */
    protected SignToguMatchingPanel getMatchingPanel() {
        if (signToguMatchingPanel == null) {
            signToguMatchingPanel = new SignToguMatchingPanel();
            signToguMatchingPanel.setLocation(new Point(9, 57));
        }
        return signToguMatchingPanel;
    }

    /**
     * 取消ボタンです。
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 354));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {

                /**
                 * {@inheritDoc}
                 */
                public void actionPerformed(ActionEvent e) {
                    // Delegates to the overridden clear below, which also resets the checker and
                    // both lists.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタンです。
     * @return CButton
     */
    protected CButton getFindButton() {
        findButton = new CButton();
        findButton.setLocation(new Point(783, 354));
        findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
        findButton.addActionListener(new ActionListener() {

            /**
             * {@inheritDoc}
             */
            public void actionPerformed(ActionEvent e) {
                findSignjyInfo();
            }
        });
        return findButton;
    }

    /**
     * 指定の条件で同一個人の志願者件数を検索します。<br>
     * 
     */
    protected void findSignjyInfo() {

        // Each search first returns to the search tab, disables the merge tab and empties both
        // lists, so nothing from an earlier search stays visible if validation fails.
        this.getBodyTabbedPane().setEnabledComponent(
                this.getTougouSignjyInfoPanel(), false);
        this.getBodyTabbedPane().setSelectedComponent(this.getConditionPanel());

        this.setSignjyInfoCountList(new ArrayList<SignToguCountResponse>());
        this.getSignToguSiganListPanel().setDataListToSiganjyList(
                new ArrayList<SignToguSgnjyInfoResponse>());

        this.getMessageViewer().clear();
        // Validation errors collected by verify abort the search before any request is built.
        if (!this.verify(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 検索条件の設定
        this.countRequest = new SignToguCountRequest();
        // The year and matching panels copy their inputs into the new request; the matching flags
        // later decide which columns initSignjyInfoCountList adds.
        this.getNyusinenPanel().mappingToRequest(this.countRequest);
        this.getMatchingPanel().mappingToRequest(this.countRequest);

        // Every address-type code whose cdkan01 equals TAISYOU_YES sets jyusyucd, so when several
        // codes match, the last one in list order is the value sent.
        for (Code code : CodeUtil.getCodeList(KubunCommon.CODE_JYUSYOSYUBETU, true)) {
            // 対象となる住所種別を設定
            if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan01())) {
                this.countRequest.setJyusyucd(code.getComp_id().getCodeNo());
            }
        }

        // 制限の上限をセット
        this.findResultLimitter.setCount(this.countRequest);

        // Columns are rebuilt from this request's flags before the results arrive; for example,
        // with only birthday and telephone checked, the table gets birthday, phone number and the
        // count column.
        this.initSignjyInfoCountList(this.countRequest);

        // 本人同一判定
        this.siganInfoCount = this.getSignToguAppService().findSameKojinsSgnjyCount(
                this.countRequest);

        //　検索結果をリストにセット
        this.setSignjyInfoCountList(this.siganInfoCount);
        // A null or empty result only shows a dialog; the merge tab stays disabled.
        if ((this.getSiganInfoCount() == null) || this.getSiganInfoCount().isEmpty()) {
            SwingUtil.showNoSearchResultDialog(this);
        } else {
            if (this.getSiganInfoCount().size() == 1) {
                // A single group is opened directly, as if its row were clicked, which enables and
                // shows the merge tab.
                this.selectSgnjyAt(0);
            } else {
                // With several groups the user must pick a row before the merge tab opens.
                this.getBodyTabbedPane().setEnabledComponent(
                        this.getTougouSignjyInfoPanel(), false);
            }
            // Shows on the merge tab the matching description from the matching panel for this
            // search.
            this.getMatchLabel().setText(this.getMatchingPanel().getMatchinInfo());

        }
    }

    /**
     * 志願者統合のアプリケーションサービスを取得します。
     */
    protected SignToguAppService getSignToguAppService() {
        // Looked up from the registry on each call rather than held in a field.
        return (SignToguAppService) ApplicationServiceRegistry
                .getServiceObject(SignToguAppService.class);
    }

    /**
     * {@inheritDoc}<br>
     * 
     */
    public boolean verify(MessageViewer messageViewer) {
        // The non-short-circuit & makes both verify calls run, so errors from the year panel and
        // the matching buttons are reported together even when the first fails.
        return this.getNyusinenPanel().verify(messageViewer)
                & this.getMatchingPanel().getButtonGroupPanel().verify(
                        messageViewer);
    }

    public List<SignToguCountResponse> getSiganInfoCount() {
        return siganInfoCount;
    }

    protected void setSignjyInfoCountList(List<SignToguCountResponse> signjyInfoCountList) {
        // 取得件数が上限件数を超えている場合
        if (!this.findResultLimitter.adjust(signjyInfoCountList)) {
            // The warning carries the configured maximum count as its message parameter.
            this.addWarnMessage(null, "excess.error.message", new Object[] { this.findResultLimitter.getFindMaxCount() });
        }
        this.getSignjyInfoCountList().setDataList(signjyInfoCountList);
        // The list toggle button is enabled only when there is at least one row to show.
        if (signjyInfoCountList.size() > 0) {
            this.getDisplayListButton().setEnabled(true);
        } else {
            this.getDisplayListButton().setEnabled(false);
        }
        // The header count comes from the list handed to the table, e.g. an empty list shows 0.
        this.setSiganCountText(signjyInfoCountList.size());
    }

    protected void setSiganCountText(int count) {
        // Stored separately because updateTougouAction decrements this value after removing a row.
        this.nowCount = count;
        this.getSiganListHeaderCountLabel().setMessageWithParams("signtogu.ilabel.count",
                new Object[] { count });
    }

    protected int getSiganCountText() {
        return this.nowCount;
    }

    /**
     * 志願者件数一覧のスクロールパネルです。
     * @return CTableScrollPane
     */
    protected CTableScrollPane getSiganListScrollPane() {
        if (siganListScrollPane == null) {
            siganListScrollPane = new CTableScrollPane();
            siganListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            siganListScrollPane.setViewportView(this.getSignjyInfoCountList());
        }
        return siganListScrollPane;
    }

    /**
     * 志願者件数一覧です。
     * @return CListTable<SignToguCountResponse>
     */
    protected CListTable<SignToguCountResponse> getSignjyInfoCountList() {
        if (signjyInfoCountList == null) {
            signjyInfoCountList = new CListTable<SignToguCountResponse>();
            // initSignjyInfoCountList calls this getter again; the field is already assigned by
            // then, so the nested call returns this same table. A new, empty request gives the
            // starting column set.
            this.initSignjyInfoCountList(new SignToguCountRequest());
            // Header clicks refresh the previous/next buttons; selection changes go to
            // selectedChange, which loads the selected group.
            signjyInfoCountList.addListTableHeaderClickListener(this);
            signjyInfoCountList.setAutoResizeColumnWidth(true);
            signjyInfoCountList.addListSelectedChangeListener(this);
        }
        return signjyInfoCountList;
    }

    /**
     * Resets the table and rebuilds its columns: one per matching option enabled in the request
     * (kana name, birthday in the Christian era, high school code, phone number), each titled with
     * its checkbox text, followed by the count column bound to stringCount.
     */
    public void initSignjyInfoCountList(SignToguCountRequest request) {
        this.getSignjyInfoCountList().clearAll();
        this.getSignjyInfoCountList().setEnabled(true);
        this.getSignjyInfoCountList().setRequestFocusEnabled(true);
        this.getSignjyInfoCountList().setColumnSelectionAllowed(false);
        // Single selection, since the merge tab works on one group at a time.
        this.getSignjyInfoCountList().setSelectionMode(
                ListSelectionModel.SINGLE_SELECTION);
        this.getSignjyInfoCountList().setShowGrid(true);
        this.getSignjyInfoCountList().setShowHorizontalLines(true);
        this.getSignjyInfoCountList().setShowVerticalLines(true);
        this.getSignjyInfoCountList().setCursor(
                new Cursor(Cursor.DEFAULT_CURSOR));
        this.getSignjyInfoCountList().setAutoResizeMode(
                JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
        if (request.isSyllabaryNameB()) {
            this.getSignjyInfoCountList().addItem(
                    this.getMatchingPanel().getKanaShimeiCheckBox().getText(),
                    "shimeiK"); // NOSONAR 仕様です。
        }
        if (request.isBirthdayB()) {
            this.getSignjyInfoCountList().addDateItem(
                    this.getMatchingPanel().getBirthdayCheckBox().getText(),
                    "birthday", DateUtil.EraType.CHRISTIAN_ERA);
        }
        if (request.isHighSchoolB()) {
            this.getSignjyInfoCountList().addItem(
                    this.getMatchingPanel().getKoukoucdCheckBox().getText(),
                    "koukoucd"); // NOSONAR 仕様です。
        }
        if (request.isTelephoneB()) {
            this.getSignjyInfoCountList().addItem(
                    this.getMatchingPanel().getTelCheckBox().getText(),
                    "phoneNo"); // NOSONAR 仕様です。

        }
        // The count column is added whatever the flags are, so the table has at least this column.
        this.getSignjyInfoCountList().addItem(
                MessageManager.getMessage("signtogu.list.count", new Object[0]), "stringCount");
    }

    /**
     * Lower half of the split: a header strip with the count label and toggle button, and the
     * count table filling the rest.
     */
    protected CPanel getSiganListPanel() {
        if (siganListPanel == null) {
            siganListPanel = new CPanel();
            siganListPanel.setLayout(new BorderLayout());
            siganListPanel.add(this.getSiganListHeaderPanel(), BorderLayout.NORTH);
            siganListPanel.add(this.getSiganListScrollPane(), BorderLayout.CENTER);
        }
        return siganListPanel;
    }

    protected CPanel getSiganListHeaderPanel() {
        if (siganListHeaderPanel == null) {
            siganListHeaderPanel = new CPanel();
            siganListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            siganListHeaderPanel.add(this.getSiganListHeaderCountLabel(), null);
            siganListHeaderPanel.add(this.getDisplayListButton(), null);
        }
        return siganListHeaderPanel;
    }

    protected CLabel getSiganListHeaderCountLabel() {
        if (siganListHeaderCountLabel == null) {
            siganListHeaderCountLabel = new CLabel();
            siganListHeaderCountLabel.setBounds(new Rectangle(5, 5, 107, 16));
            siganListHeaderCountLabel.setMessageWithParams("signtogu.ilabel.count",
                    new Object[] { 0 });
        }
        return siganListHeaderCountLabel;
    }

    /**
     * Toggles between the basic layout and list display mode; stays disabled until a search
     * returns rows.
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setBounds(new Rectangle(114, 6, 36, 16));
            // The icon path is read from the message resources and resolved relative to this
            // class.
            displayListButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("signtogu.icon.prev", new Object[0]))));
            displayListButton.setEnabled(false);
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.addActionListener(new ActionListener() {

                /**
                 * {@inheritDoc}
                 */
                public void actionPerformed(ActionEvent e) {
                    // The current mode is read from the divider position, not stored in a field.
                    if (isBasicDisplayMode()) {
                        changeToSiganListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    protected void selectSgnjyAt(int siganListIndex) {
        // The index must lie within the last search's results; the previous/next buttons are
        // disabled at the ends to keep it so.
        Assert.isTrue(siganListIndex < this.getSiganInfoCount().size());

        // When the user declines to move on, the selection goes back to the row whose records are
        // still shown and nothing is reloaded.
        if (!this.canMoveNextKojin()) {
            this.getSignjyInfoCountList().setRowSelectionInterval(
                    beforeSelectedRow, beforeSelectedRow);
            return;
        }

        this.getMessageViewer().clear();

        // Recorded before loading so a later refusal can restore this row.
        this.beforeSelectedRow = siganListIndex;
        
        // Selecting any row opens the merge tab; this is the only place it is enabled.
        this.getBodyTabbedPane().setEnabledComponent(
                this.getTougouSignjyInfoPanel(), true);
        this.getBodyTabbedPane().setSelectedComponent(
                this.getTougouSignjyInfoPanel());
        
        this.changePreNextButtonDisplay(siganListIndex);

        // If the list was expanded, the split is restored so the merge tab becomes visible.
        if (this.isSiganListDisplayMode()) {
            this.changeToBasicDisplayMode();
        }

        // Records are fetched for the row's view data, so a sorted table still loads the group the
        // user sees; countRequest supplies the same conditions as the search.
        this.sameKojinsSgnjyAosjyList = this.getSignToguAppService()
                .findKojinsSgnjy(
                        (SignToguCountResponse) this.getSignjyInfoCountList()
                                .getViewData(siganListIndex), this.countRequest);

        // A fresh checker records each record's sgnjy and aosjy kojinId as loaded;
        // updateTougouAction compares a refetch against this snapshot to detect changes made
        // elsewhere.
        this.checker = new BeanListStateChangedChecker<SignToguSgnjyInfoResponse>();
        this.checker.addPropertyNames(new String[] { "sgnjy.kojinId" });
        this.checker.addPropertyNames(new String[] { "aosjy.kojinId" });
        this.checker.setBeforeBeanList(this.sameKojinsSgnjyAosjyList);

        // Shows one row per kojinId, keeping the first record for each in fetch order; e.g.
        // records with kojinIds 10, 10, 12 display as 10 and 12. The full list stays in
        // sameKojinsSgnjyAosjyList for the merge.
        Set<Integer> kojinIds = new HashSet<Integer>();
        List<SignToguSgnjyInfoResponse> ajustedDataList = new ArrayList<SignToguSgnjyInfoResponse>();
        for (SignToguSgnjyInfoResponse res : this.sameKojinsSgnjyAosjyList) {
            if (!kojinIds.contains(res.getKojinId())) {
                ajustedDataList.add(res);
                kojinIds.add(res.getKojinId());
            }
        }

        this.getSignToguSiganListPanel().setDataListToSiganjyList(ajustedDataList);

        // The selection is set explicitly so it matches the loaded group, e.g. when called from
        // the previous/next buttons or after a merge.
        this.getSignjyInfoCountList().setRowSelectionInterval(siganListIndex,
                siganListIndex);
    }

    /**
     * 次の個人へ移動可能か判定します。<br>
     * <br>
     * 編集状態の時確認ダイアログを表示します。<br>
     * 
     * @return 移動可能ならば、trueを返します。
     */
    protected boolean canMoveNextKojin() {
        // When the list panel's canMoveverify returns true the move goes ahead without a dialog;
        // otherwise the user is asked with a yes/no dialog.
        if (this.getSignToguSiganListPanel().canMoveverify()) {
            return true;
        }
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("signtogu.msg.next", new Object[0]), MessageManager
                .getMessage("signtogu.title.next", new Object[0]),
                JOptionPane.YES_NO_OPTION);
        // Only an explicit No blocks the move; closing the dialog returns CLOSED_OPTION and is
        // treated like Yes.
        if (result == JOptionPane.NO_OPTION) {
            // Puts the selection back on the row still on display.
            this.getSignjyInfoCountList().setCListRowSelectionInterval(
                    this.getBeforeSelectedSiganIndex());
            return false;
        }
        return true;
    }

    protected void changePreNextButtonDisplay(int siganListIndex) {
        // Previous is disabled on the first row and next on the last; e.g. with 4 rows, index 3
        // disables next only, and index 0 of a single row disables both.
        if (siganListIndex == 0) {
            this.getPreButton().setToolTipText("");
            this.getPreButton().setEnabled(false);
        } else {
            this.getPreButton().setEnabled(true);
        }
        if (siganListIndex == (this.getSiganInfoCount().size() - 1)) {
            this.getNextButton().setToolTipText("");
            this.getNextButton().setEnabled(false);
        } else {
            this.getNextButton().setEnabled(true);
        }
        if (this.getSiganInfoCount().size() > 0) {
            // The position label uses a one-based index: index 2 of 5 rows formats the message
            // with 3 and 5.
            String count = String.format(MessageManager
                    .getMessage("signtogu.ilabel.countcount", new Object[0]), (siganListIndex + 1),
                    this.getSiganInfoCount().size());
            this.getCountLabel().setText(count);
            this.getCountLabel().setVisible(true);
        } else {
            // Hidden when the search returned nothing.
            this.getCountLabel().setVisible(false);
        }
    }

    protected void changeToBasicDisplayMode() {
        // Returns the divider to the location JSplitPane recorded before the last move and swaps
        // the toggle icon back.
        this.getMainSplitPane().setDividerLocation(
                this.getMainSplitPane().getLastDividerLocation());
        this.getDisplayListButton().setIcon(
                new ImageIcon(this.getClass().getResource(
                        MessageManager.getMessage("signtogu.icon.prev", new Object[0]))));
    }

    protected boolean isBasicDisplayMode() {
        return !this.isSiganListDisplayMode();
    }

    protected boolean isSiganListDisplayMode() {
        // A divider at 1 pixel collapses the tabbed area so the count table fills the panel; this
        // position is the only marker of list mode.
        return this.getMainSplitPane().getDividerLocation() == 1;
    }

    protected void changeToSiganListDisplayMode() {
        this.getMainSplitPane().setDividerLocation(1);
        this.getDisplayListButton().setIcon(
                new ImageIcon(this.getClass().getResource(
                        MessageManager.getMessage("signtogu.icon.next", new Object[0]))));
    }

    /**
     * Merge tab: the deduplicated record list, previous/next navigation, the position label, the
     * merge button and the matching description.
     */
    protected CPanel getTougouSignjyInfoPanel() {
        if (tougouSiganInfoPanel == null) {
            tougouSiganInfoPanel = new CPanel();
            tougouSiganInfoPanel.setBevelBorder(true);
            tougouSiganInfoPanel.add(this.getSignToguSiganListPanel(), null);
            tougouSiganInfoPanel.add(this.getPreButton(), null);
            tougouSiganInfoPanel.add(this.getNextButton(), null);
            tougouSiganInfoPanel.add(this.getUpdateButton(), null);
            tougouSiganInfoPanel.add(this.getCountLabel(), null);
            tougouSiganInfoPanel.add(this.getMatchSelectInfoPanel(), null);
        }
        return tougouSiganInfoPanel;
    }

    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            countLabel.setSize(new Dimension(58, 24));
            countLabel.setLocation(new Point(172, 353));
        }
        return countLabel;
    }

    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 357));
            updateButton.setMessage("signtogu.button.togou");
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.addActionListener(new ActionListener() {

                /**
                 * {@inheritDoc}
                 */
                public void actionPerformed(ActionEvent e) {
                    updateTougouAction();
                }
            });
        }
        return updateButton;
    }

    protected void updateTougouAction() {
        this.getMessageViewer().clear();
        // Search conditions and merge-list input must both pass; || stops at the first failure, so
        // the list panel checks run only when the search conditions are valid.
        if (!this.verify(this.getMessageViewer())
                || !this.getSignToguSiganListPanel()
                        .verify(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("signtogu.msg.accept", new Object[0]), MessageManager
                .getMessage("signtogu.title.accept", new Object[0]),
                JOptionPane.YES_NO_OPTION);
        // Anything but Yes, including closing the dialog, cancels without changes.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // The selected row identifies the group being merged; its view data is what selectSgnjyAt
        // loaded.
        int viewIndex = this.getSignjyInfoCountList().getSelectedRow();
        SignToguCountResponse response = (SignToguCountResponse) this
                .getSignjyInfoCountList().getViewData(viewIndex);

        // Refetches the group and compares kojinId values with the snapshot taken at selection;
        // any difference means another update happened, so the merge stops with the
        // exclusive-update dialog.
        if (this.checker.isChanged(this.getSignToguAppService()
                .findKojinsSgnjy(response, this.countRequest))) {
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // The list panel supplies the kojinIds chosen for merging and the integration ID they
        // become.
        SignToguUpdateRequest updateReq = this.getSignToguSiganListPanel()
                .getUpdateRequest();

        List<NSgnjy> updateSgnjyList = new ArrayList<NSgnjy>();
        List<NAosjy> updateAosjyList = new ArrayList<NAosjy>();
        // Walks the full fetched list, not the deduplicated rows, so every record carrying a
        // chosen kojinId is rewritten; e.g. chosen IDs {12, 15} and integration ID 10 turn a
        // record with kojinId 12 into kojinId 10 with oldkjnid 12. A null sgnjy or aosjy side is
        // skipped.
        for (SignToguSgnjyInfoResponse sameSgnjy : this.sameKojinsSgnjyAosjyList) {
            NSgnjy sgnjy = sameSgnjy.getSgnjy();
            if (sgnjy != null
                    && updateReq.getKojinIds().contains(sgnjy.getKojinId())) {
                sgnjy.setOldkjnid(sgnjy.getKojinId());
                sgnjy.setKojinId(updateReq.getIntegrationKID());
                updateSgnjyList.add(sgnjy);
            }
            NAosjy aosjy = sameSgnjy.getAosjy();
            if (aosjy != null
                    && updateReq.getKojinIds().contains(aosjy.getKojinId())) {
                aosjy.setOldkjnid(aosjy.getKojinId());
                aosjy.setKojinId(updateReq.getIntegrationKID());
                updateAosjyList.add(aosjy);
            }
        }
        try {
            // Both lists go to the service in one call; a StaleObjectStateException from it is
            // shown as an exclusive-update error and the tables are not reloaded.
            this.getSignToguAppService().updateSgnjysAndAosjys(updateSgnjyList,
                    updateAosjyList);
        } catch (StaleObjectStateException e) {
            this.getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // Number of kojinIds chosen for merging; zero leaves the count row untouched.
        int minusSameSgnjys = updateReq.getKojinIds().size();

        // The list panel is emptied before the same row is selected again, which refetches the
        // group and shows its kojinIds after the merge.
        this.getSignToguSiganListPanel().setDataListToSiganjyList(
                new ArrayList<SignToguSgnjyInfoResponse>());

        this.selectSgnjyAt(viewIndex);

        // Distinct kojinIds left in the group after the reload.
        int nowSameSgnjys = this.getSignToguSiganListPanel()
                .nowTableRowCount();
        int nextRow;
        // Read after the reload, which set the selection back to viewIndex.
        int selectedRow = this.getSelectedSiganIndex();
        nextRow = selectedRow + 1;

        if (minusSameSgnjys > 0) {
            // One remaining kojinId means the group is fully merged, so its row is removed and the
            // header count drops by one; the following row then shifts into selectedRow, which
            // becomes the next row. E.g. with rows 0 to 3, fully merging row 1 leaves 3 rows and
            // nextRow 1.
            if (nowSameSgnjys == 1) {
                this.getSignjyInfoCountList().removeData(selectedRow);
                this.setSiganCountText(this.getSiganCountText() - 1);
                nextRow = selectedRow;
            } else {
                ((SignToguCountResponse) this.getSignjyInfoCountList().getData(selectedRow))
                        .setCount(nowSameSgnjys);
                // Otherwise the row stays with its count set to the remaining distinct kojinIds,
                // e.g. 3 IDs with one merged away shows 2, and the next row is the one below.
                nextRow = selectedRow + 1;
                int repaintRow;
                if (nextRow > this.getSignjyInfoCountList().getRowCount()) {
                    repaintRow = selectedRow - 1;
                } else {
                    repaintRow = selectedRow;
                }
                // The affected row is scrolled into view and reselected so the updated count is
                // visible.
                this.getSignjyInfoCountList().showRow(
                        this.getSignjyInfoCountList().viewIndex(repaintRow));
                this.getSignjyInfoCountList()
                        .setRowSelectionInterval(repaintRow, repaintRow);
            }
        }

        // Reaching the end of the table finishes the session: a completion message, then back to
        // the search tab with the merge tab disabled. E.g. fully merging the last of 3 rows leaves
        // 2 rows and nextRow 2.
        if (nextRow >= this.getSignjyInfoCountList().getRowCount()) {
            JOptionPane.showMessageDialog(this, MessageManager
                    .getMessage("signtogu.msg.result", new Object[0]), MessageManager
                    .getMessage("signtogu.title.result", new Object[0]),
                    JOptionPane.INFORMATION_MESSAGE);

            this.getBodyTabbedPane().setEnabledComponent(
                    this.getTougouSignjyInfoPanel(), false);
            this.getBodyTabbedPane().setEnabledComponent(this.getConditionPanel(),
                    true);
            this.getBodyTabbedPane().setSelectedComponent(this.getConditionPanel());
            return;
        }

        // Two-button dialog: the first option stays on the current group, the second moves to the
        // next row.
        Object[] option = {
                MessageManager.getMessage("signtogu.button.agree", new Object[0]),
                MessageManager.getMessage("signtogu.button.next", new Object[0]) };
        result = JOptionPane.showOptionDialog(this, MessageManager
                .getMessage("signtogu.dialog.result", new Object[0]), MessageManager
                .getMessage("signtogu.dialog.result", new Object[0]),
                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
                option, option[0]);
        // Index 1 is the second button; the first button or closing the dialog falls through to
        // the check below.
        if (result == 1) {
            this.selectSgnjyAt(nextRow);
        } else if (nowSameSgnjys < 2) {
            // With fewer than two kojinIds left there is nothing more to merge here, so the screen
            // returns to the search tab; otherwise the current group stays open for further
            // merges.
            this.getBodyTabbedPane().setEnabledComponent(
                    this.getTougouSignjyInfoPanel(), false);
            this.getBodyTabbedPane().setEnabledComponent(this.getConditionPanel(),
                    true);
            this.getBodyTabbedPane().setSelectedComponent(this.getConditionPanel());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        super.clear();
        this.getMessageViewer().clear();
        // Drops the snapshot of the previous group by going back to the null checker.
        this.checker = BeanListStateChangedChecker.getNull();
        this.getBodyTabbedPane().setEnabledComponent(
                this.getTougouSignjyInfoPanel(), false);
        this.getBodyTabbedPane().setSelectedComponent(this.getConditionPanel());
        // Emptying the count list also sets the header count to 0 and disables the toggle button.
        this.setSignjyInfoCountList(new ArrayList<SignToguCountResponse>());
        this.getSignToguSiganListPanel().setDataListToSiganjyList(
                new ArrayList<SignToguSgnjyInfoResponse>());
    }

    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(9, 353));
            preButton.setSize(new Dimension(157, 24));
            preButton.setMessage("signtogu.button.prevsgnjy");
            preButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("button.previous.img", new Object[0]))));
            preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            preButton.addActionListener(new ActionListener() {

                /**
                 * {@inheritDoc}
                 */
                public void actionPerformed(ActionEvent e) {
                    // Moves to the row above; the button is disabled on the first row, so the
                    // index stays in range.
                    selectSgnjyAt(getSelectedSiganIndex() - 1);
                }
            });
        }
        return preButton;
    }

    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(236, 353));
            nextButton.setSize(new Dimension(157, 24));
            nextButton.setMessage("signtogu.button.nextsgnjy");
            nextButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("button.next.img", new Object[0]))));
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new ActionListener() {

                /**
                 * {@inheritDoc}
                 */
                public void actionPerformed(ActionEvent e) {
                    // Moves to the row below; the button is disabled on the last row, so the index
                    // stays in range.
                    selectSgnjyAt(getSelectedSiganIndex() + 1);
                }
            });
        }
        return nextButton;
    }

    protected int getSelectedSiganIndex() {
        // View index of the selected row, or -1 when none is selected.
        return this.getSignjyInfoCountList().getSelectedRow();
    }

    protected int getBeforeSelectedSiganIndex() {
        return this.beforeSelectedRow;
    }

    /**
     * ヘッダーがクリックされた際、選択行に合わせて前後ボタンの表示を更新します。
     */
    public void tableHeaderClick(MouseEvent e) {
        // With no selected row the buttons are left as they are.
        if (this.getSignjyInfoCountList().getSelectedRow() > -1) {
            this
                    .changePreNextButtonDisplay(this.getSignjyInfoCountList()
                            .getSelectedRow());
        }
    }

    protected CPanel getNyusinenInfoPanel() {
        if (nyusinenInfoPanel == null) {
            nyusinenInfoPanel = new CPanel();
            nyusinenInfoPanel.setBounds(new Rectangle(9, 9, 304, 45));
            nyusinenInfoPanel.setTitleLetterMessage("signtogu.ilabel.nyusineninfo"); // NOSONAR
                                                                                      // 仕様です。
            nyusinenInfoPanel.add(this.getNyusinenItemLabel(), null);
            nyusinenInfoPanel.add(this.getNyusinenPanel(), null);
        }
        return nyusinenInfoPanel;
    }

    protected CItemLabel getNyusinenItemLabel() {
        if (nyusinenItemLabel == null) {
            nyusinenItemLabel = new CItemLabel();
            nyusinenItemLabel.setLocation(new Point(6, 15));
            nyusinenItemLabel.setMessage("signtogu.ilabel.nyusinen");
        }
        return nyusinenItemLabel;
    }

    protected NyusinenNendoPanel getNyusinenPanel() {
        if (nyusinenNendoPanel == null) {
            nyusinenNendoPanel = new NyusinenNendoPanel();
            nyusinenNendoPanel.setLocation(new Point(93, 15));
            // Marked as required input, which its verify checks during a search.
            nyusinenNendoPanel.setInputRequired(true);
        }
        return nyusinenNendoPanel;
    }

    /**
     * Titled box on the merge tab showing the matching options that produced the current groups.
     */
    protected CPanel getMatchSelectInfoPanel() {
        if (matchSelectInfoPanel == null) {
            matchSelectInfoPanel = new CPanel();
            matchSelectInfoPanel.setBounds(new Rectangle(9, 9, 924, 45));
            matchSelectInfoPanel.setTitleLetterMessage("signtogu.title.matchingselecte"); // NOSONAR
                                                                                           // 仕様です。
            matchSelectInfoPanel.add(this.getMatchSelectItemLabel(), null);
            matchSelectInfoPanel.add(this.getMatchLabel(), null);
        }
        return matchSelectInfoPanel;
    }

    protected CItemLabel getMatchSelectItemLabel() {
        if (matchSelectItemLabel == null) {
            matchSelectItemLabel = new CItemLabel();
            matchSelectItemLabel.setLocation(new Point(6, 15));
            matchSelectItemLabel.setMessage("signtogu.ilabel.matching");
        }
        return matchSelectItemLabel;
    }

    protected CLabel getMatchLabel() {
        if (matchLabel == null) {
            matchLabel = new CLabel();
            // Text is set after each non-empty search from the matching panel's getMatchinInfo.
            matchLabel.setBounds(new Rectangle(93, 15, 798, 21));
        }
        return matchLabel;
    }

    /**
     * Holds the deduplicated records of the selected group and builds the update request for a
     * merge.
     */
    protected SignToguSiganListPanel getSignToguSiganListPanel() {
        if (signToguSiganListPanel == null) {
            signToguSiganListPanel = new SignToguSiganListPanel();
            signToguSiganListPanel.setBounds(new Rectangle(9, 57, 924, 288));
        }
        return signToguSiganListPanel;
    }

    /**
     * 一覧で志願者件数のレコードが選択された際に実行します。<br>
     * 
     */
    public void selectedChange(CListSelectedEvent e) {

        // Loads the group of the row the user picked by its view index; selectSgnjyAt may refuse
        // the move and restore the earlier row.
        this.selectSgnjyAt(e.getViewIndex());

    }
}
