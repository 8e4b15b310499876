/*
 * Swing tab panel that lists the target-person conditions (TSnjkn rows) of one TSinse and lets the
 * user add, edit or delete them through a modal SptkApluSntaiDialog, or view target lists through
 * SptkApluSntaiTargetListDialog. mappingFromResponse must run first: it keeps the TSinse, restores
 * each condition's FindGakseListRequest through the ObjectFileManager, fills the table and
 * snapshots the loaded state into change checkers. Dialog results update jokenRequestMap and
 * updateTsnjknSet. mappingToRequest renumbers rows in view order and builds updateJokenMap from
 * those two. isChanged compares the current table, condition masters, target rows and edited
 * requests against the snapshots.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.ui.swing;

import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.TSinse;
import com.belnonex.campus.domain.TSnjkn;
import com.belnonex.campus.domain.TSnjknPK;
import com.belnonex.campus.domain.TSntai;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.frameworkx.file.ObjectStoreException;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 対象者条件を扱うタブPanelです。
 */
public class SptkApluTabSntaiPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker {

    private static final Logger logger = Logger.getLogger(SptkApluTabSntaiPanel.class);

    /**
     * 操作区分
     *
     */
    public enum OPE_TYEP {
        /**
         * ADD is used when a new row is created from the add button; UPDATE when an existing row
         * is opened by its select button or a double-click.
         */
        ADD, UPDATE
    }

    /**
     * 参照区分
     *
     */
    public enum REFE_TYEP {
        /**
         * With SEE_ADD the target list dialog also receives the current condition request map;
         * with SEE it receives null instead of the map.
         */
        SEE, SEE_ADD
    }

    /**
     * UID・
     */
    private static final long serialVersionUID = 5430930023868527839L;

    /** テーブルサイズ */
    private static final int[] COLSIZE = { 21, 800 };

    /** 追加ボタン */
    private CButton addButton;

    /** 現在の設定条件を対象とするボタン */
    private CButton currentCoditonTargetGaksesButton;

    /** 登録済みの設定条件を対象とするボタン */
    private CButton referenceTargetedGaksesButton;

    /** 配信対象条件リストテーブルスクロールペイン */
    private CTableScrollPane tsnkmkListTableScrollPane;

    /** 配信対象条件リストテーブル */
    private CListTable<TSnjkn> snjknListTable;

    /** TSinse */
    private TSinse response;

    /** ダミーid */
    private int dummyId = -1;

    /** 条件リクエストマップ */
    private Map<TSnjkn, FindGakseListRequest> jokenRequestMap;

    /** 更新TSnjkn SET */
    private Set<TSnjkn> updateTsnjknSet;

    /** 編集対象条件マップ */
    private Map<Integer, FindGakseListRequest> updateJokenMap;

    /**
     * 状態変更チェック関連プロパティ
     */
    private BeanListStateChangedChecker<TSnjkn> snjknCChecker = new BeanListStateChangedChecker<TSnjkn>();
    private BeanListStateChangedChecker<Jkmst> jkmstCChecker = new BeanListStateChangedChecker<Jkmst>();
    private BeanListStateChangedChecker<TSntai> sntaiCChecker = new BeanListStateChangedChecker<TSntai>();
    /**
     * Holds one checker per row, created on the first confirmed edit of that row; rows with no
     * checker are never examined by isChangedForFindGakseListRequest.
     */
    private Map<TSnjkn, BeanStateChangedChecker<FindGakseListRequest>> findGakseListRequestCCheckerMap = new HashMap<TSnjkn, BeanStateChangedChecker<FindGakseListRequest>>();

    /**
     * コンストラクター
     */
    public SptkApluTabSntaiPanel() {
        // The maps are created before initialize so the button handlers never see null;
        // updateJokenMap stays null here.
        jokenRequestMap = new HashMap<TSnjkn, FindGakseListRequest>();
        updateTsnjknSet = new HashSet<TSnjkn>();
        initialize();
    }

    /**
     * Each getter builds its component on first call, so these calls create all four components
     * and add them in this order.
     */
    protected void initialize() {
        this.setSize(new Dimension(920, 207));
        add(getCurrentCoditonTargetGaksesButton(), null);
        add(getReferenceTargetedGaksesButton(), null);
        add(getAddButton(), null);
        add(gettsnkmkListTableScrollPane(), null);
    }

    /**
     * 現在の設定条件を対象とするボタンを取得します。
     * @return 対象とするボタン
     */
    public CButton getCurrentCoditonTargetGaksesButton() {
        if (currentCoditonTargetGaksesButton == null) {
            currentCoditonTargetGaksesButton = new CButton();
            currentCoditonTargetGaksesButton.setMessage("sptkaplu.button.seeadd");
            currentCoditonTargetGaksesButton.setBounds(new Rectangle(6, 6, 210, 24));
            currentCoditonTargetGaksesButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Shows the condition list evaluated with the current, possibly unsaved,
                    // conditions.
                    displayTargetSeeAndAddDialog(REFE_TYEP.SEE_ADD);
                }
            });
        }
        return currentCoditonTargetGaksesButton;
    }

    /**
     * 登録済みの設定条件を対象とするボタンを取得します。
     * @return 対象とするボタン
     */
    public CButton getReferenceTargetedGaksesButton() {
        if (referenceTargetedGaksesButton == null) {
            referenceTargetedGaksesButton = new CButton();
            referenceTargetedGaksesButton.setMessage("sptkaplu.button.see");
            referenceTargetedGaksesButton.setBounds(new Rectangle(221, 6, 160, 24));
            referenceTargetedGaksesButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Shows targets for the registered conditions only; nothing is read back.
                    displayTargetSeeDialog(REFE_TYEP.SEE);
                }
            });
        }
        return referenceTargetedGaksesButton;
    }

    /**
     * 追加ボタンを取得します。
     * @return 追加ボタン
     */
    protected CButton getAddButton() {
        if (addButton == null) {
            addButton = new CButton();
            addButton.setLocation(new Point(762, 6));
            addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            addButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Builds a new row and opens it in ADD mode.
                    displayNewSptkApluSntaiDialog(getJokenRequestMap());
                }
            });
        }
        return addButton;
    }

    /**
     * 配信対象条件リストテーブルスクロールペインを取得します。
     * @return 配信対象条件リストテーブルスクロールペイン
     */
    protected CTableScrollPane gettsnkmkListTableScrollPane() {
        if (tsnkmkListTableScrollPane == null) {
            tsnkmkListTableScrollPane = new CTableScrollPane();
            tsnkmkListTableScrollPane.setBounds(new Rectangle(6, 36, 907, 140));
            // The table getter calls back into this getter through setPane; because the field was
            // already assigned above, that call returns this pane instead of recursing.
            tsnkmkListTableScrollPane.setViewportView(getSnjknListTable());
        }
        return tsnkmkListTableScrollPane;
    }

    /**
     * 配信対象条件リストテーブルを取得します。
     * @return 配信対象条件リストテーブル
     */
    protected CListTable<TSnjkn> getSnjknListTable() {
        if (snjknListTable == null) {
            snjknListTable = new CListTable<TSnjkn>();
            // テーブルのプロパティ設定
            snjknListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            snjknListTable.setAutoResizeColumnWidth(true);
            snjknListTable.setEnabled(true);
            snjknListTable.setSortable(false);
            snjknListTable.setRequestFocusEnabled(true);
            snjknListTable.setOpaque(true);
            snjknListTable.setColumnSelectionAllowed(false);
            snjknListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            snjknListTable.setShowGrid(true);
            snjknListTable.setShowHorizontalLines(true);
            snjknListTable.setShowVerticalLines(true);
            // スクロールペインのプロパティ設定
            snjknListTable.setSize(new Dimension(899, 80));
            snjknListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

            // Here the pane field is normally set already, since initialize reaches the table
            // through the pane getter.
            snjknListTable.setPane(gettsnkmkListTableScrollPane());

            // The row's TSnjkn arrives as the event source; the double-click listener below opens
            // the same update dialog.
            snjknListTable.addSelectButton("", "select",
                new CListSelectedListener() {
                    public void selected(CListSelectedEvent e) {
                        /** 「選択」ボタンクリック時の動作 */
                        displayUpdateSptkApluSntaiDialog((TSnjkn) e.getSource());
                    }
                }
            );

            //カラム追加
            snjknListTable.addItem(MessageManager.getMessage("sptkaplu.label.targetjoken"), "jkmst.jokennam");

            // リスト行ダブルクリック時のリスナを追加
            snjknListTable.addListDClickListener(
                new CListSelectedListener() {
                    public void selected(CListSelectedEvent e) {
                        /** ダブルクリック時の動作 */
                        displayUpdateSptkApluSntaiDialog((TSnjkn) e.getSource());
                    }
                }
            );
        }
        // Runs on every call, not only on first creation, so any caller of this getter also
        // reapplies the column widths.
        snjknListTable.setColumnWidth(COLSIZE);
        return snjknListTable;
    }

    /**
     * ObjectFileManagerを取得します。
     * @return ObjectFileManager
     */
    protected ObjectFileManager getObjectFileManager() {
        // Looked up from the registry on each call.
        return ApplicationServiceRegistry.getServiceObject(ObjectFileManager.class);
    }

    /**
     * 配信対象条件リストテーブルの明細データリストボタン押下時イベントです。
     * @param snjkn
     */
    protected void displayUpdateSptkApluSntaiDialog(TSnjkn snjkn) {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        FindGakseListRequest request = new FindGakseListRequest();
        // A row without a stored request, for example one whose Jkmst has no file id, starts from
        // an empty request that is not put into the map unless the dialog is confirmed.
        if (getJokenRequestMap().containsKey(snjkn)) {
            request = getJokenRequestMap().get(snjkn);
        }
        SptkApluSntaiDialog dialog = new SptkApluSntaiDialog(parentFrame, OPE_TYEP.UPDATE, snjkn, request);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        if (!dialog.isCancelflg()) {
            // 更新されたときにマッピング
            if (!findGakseListRequestCCheckerMap.containsKey(snjkn)) {
                addChangeStateManagedMap(snjkn, request);
            }
            // Deleting keeps the checker entry while removing the map entry, which makes
            // isChangedForFindGakseListRequest return true for this row.
            if (dialog.isDeleteflg()) {
                getSnjknListTable().removeData(snjkn);
                getJokenRequestMap().remove(snjkn);
                getUpdateTsnjknSet().remove(snjkn);
            } else {
                // The dialog writes its edits into snjkn itself; the request is rebuilt into a
                // fresh object rather than updating the old one.
                dialog.mappingToRequest(snjkn);
                getJokenRequestMap().put(snjkn, dialog.mappingToRequestCondition(new FindGakseListRequest()));
                getUpdateTsnjknSet().add(snjkn);
            }
            // Rebuild so the edit or removal shows, then reapply widths.
            getSnjknListTable().buildList();
            getSnjknListTable().setColumnWidth(COLSIZE);
        }
    }

    /**
     * 更新チェックBeanを登録します。
     * @param snjkn
     * @param request
     */
    public void addChangeStateManagedMap(TSnjkn snjkn, FindGakseListRequest request) {
        // Replaces any checker already registered for the same row.
        findGakseListRequestCCheckerMap.put(snjkn, new BeanStateChangedChecker<FindGakseListRequest>(request));
    }

    /**
     * 追加ボタンのイベントです。
     *
     */
    protected void displayNewSptkApluSntaiDialog(Map<TSnjkn, FindGakseListRequest> map) {
        // Decrement first so the new id differs from the initial -1 and from every earlier added
        // row.
        dummyId--;

        TSnjkn snjkn = new TSnjkn();
        // Needs response from mappingFromResponse.
        snjkn.setComp_id(new TSnjknPK(response.getSinseCd(), dummyId));

        Jkmst jkmst = new Jkmst();
        jkmst.setJokenId(dummyId);
        // The new condition takes kinounam and kyosy from the logged-in user, which must be a
        // KikanUser.
        jkmst.setKinounam(((KikanUser) UserManager.get()).getKinounam());
        jkmst.setKyosy(getKyosyAppService().findUniqueKyosyByKyosyoId(((KikanUser) UserManager.get()).getTaisyId()));
        snjkn.setJkmst(jkmst);

        Frame parentFrame = SwingUtil.getParentFrame(this);

        FindGakseListRequest request = new FindGakseListRequest();

        SptkApluSntaiDialog dialog = new SptkApluSntaiDialog(parentFrame, OPE_TYEP.ADD, snjkn, request);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        // A cancelled dialog leaves no trace, apart from dummyId having already moved on.
        if (!dialog.isCancelflg()) {
            // No checker is registered for a new row, so only the list checkers in isChanged
            // notice it.
            getJokenRequestMap().put(snjkn, dialog.mappingToRequestCondition(new FindGakseListRequest()));
            getUpdateTsnjknSet().add(snjkn);
            // The dialog fills snjkn and returns it, and that object becomes the new table row.
            getSnjknListTable().addData(dialog.mappingToRequest(snjkn));
            getSnjknListTable().setColumnWidth(COLSIZE);
        }
    }

    /**
     * @return KyosyAppService
     */
    protected KyosyAppService getKyosyAppService() {
        return ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
    }

    /**
     * 「現在の設定条件を対象とする」:配信対象リスト表示画面イベントです。
     */
    protected void displayTargetSeeAndAddDialog(REFE_TYEP refeTyep) {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // The dialog receives the live request map and row list, so it sees unconfirmed edits as
        // well.
        SptkApluSntaiTargetListDialog dialog = new SptkApluSntaiTargetListDialog(parentFrame, REFE_TYEP.SEE_ADD,
            response.getSinseCd(), getJokenRequestMap(), getSnjknListTable().getDataList());
        dialog.setLocationRelativeTo(this);

        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        if (!dialog.isCancelflg()) {
            // Maps the result into the held TSinse, the same object getCurrentTSintai reads for
            // isChanged.
            dialog.mappingToRequest(response);
        }
    }

    /**
     * 「登録済みの設定条件を対象とする」:配信対象リスト表示画面イベントです。
     */
    protected void displayTargetSeeDialog(REFE_TYEP refeTyep) {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // Passing null instead of the request map limits the dialog to the registered conditions.
        SptkApluSntaiTargetListDialog dialog = new SptkApluSntaiTargetListDialog(parentFrame, REFE_TYEP.SEE,
            response.getSinseCd(), null, getSnjknListTable().getDataList());
        dialog.setLocationRelativeTo(this);

        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
    }

    /**
     * リストから値を取得し、リクエストへマッピングします。
     * @param request リクエスト
     * @return リクエストへマッピングされたオブジェクト
     * @throws IllegalArgumentException マッピング元オブジェクトがnullの場合の例外
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // View order, not insertion order, decides the sequence: rows shown as B, A, C get
        // jknseqno 0, 1 and 2. The numbers are written into the row keys themselves.
        List<TSnjkn> listViewOrderedList = getSnjknListTable().getOrderedDataListByView();
        // Rebuilt on every call, so rows deleted since the last call are absent.
        updateJokenMap = new HashMap<Integer, FindGakseListRequest>();
        for (int i = 0; i < listViewOrderedList.size(); i++) {
            if (getUpdateTsnjknSet().contains(listViewOrderedList.get(i))) {
                updateJokenMap.put(listViewOrderedList.get(i).getJkmst().getJokenId(),
                    getJokenRequestMap().get(listViewOrderedList.get(i)));
            }
            listViewOrderedList.get(i).getComp_id().setJknseqno(i);
        }
        ((TSinse) request).setTSnjkns(new HashSet<TSnjkn>(listViewOrderedList));
        return request;
    }

    /**
     * レスポンスオブジェクトからマッピングします。
     * @param response レスポンスオブジェクト
     * @return レスポンスオブジェクトからマッピングされたオブジェクト
     * @throws IllegalArgumentException マッピング元オブジェクトがnullの場合の例外
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null response is rejected before any state is touched.
        Assert.notNull(response, "responseにnullは指定できません");

        this.response = (TSinse) response;
        List<TSnjkn> snjknList = new ArrayList<TSnjkn>(this.response.getTSnjkns());

        // Sorting by the stored sequence number makes the table show the saved order.
        Collections.sort(snjknList, new BeanComparator("comp_id.jknseqno"));

        // Clears everything from any previous load so that stale rows and requests cannot carry
        // over.
        jokenRequestMap = new HashMap<TSnjkn, FindGakseListRequest>();
        updateTsnjknSet = new HashSet<TSnjkn>();
        for (TSnjkn snjkn : snjknList) {
            try {
                // 条件の読み込み
                if (StringUtil.notEmpty(snjkn.getJkmst().getFileId())) {
                    FindGakseListRequest request = getObjectFileManager().restore(snjkn.getJkmst().getFileId(),
                        FindGakseListRequest.class);
                    getJokenRequestMap().put(snjkn, request);
                }
            } catch (ObjectStoreException e) {
                // Restore failures are logged and shown but do not stop the loop, so the remaining
                // conditions still load.
                logger.warn(e, "対象者条件の読み込みに失敗しました。（条件名=[%s]）", snjkn.getJkmst().getJokennam());
                MessageUtil.addErrorMessage(getMessageViewer(), null, MessageManager.getMessage(
                    "sptkaplu.msg.readerror", snjkn.getJkmst().getJokennam()));
                // 読み込みが失敗した場合でも、リクエストのデフォルト値を投げる
                getJokenRequestMap().put(snjkn, new FindGakseListRequest());
            }
        }
        getSnjknListTable().setDataList(snjknList);
        getSnjknListTable().setColumnWidth(COLSIZE);
        // Per-row request checkers start empty after each load and are created as rows are edited.
        findGakseListRequestCCheckerMap = new HashMap<TSnjkn, BeanStateChangedChecker<FindGakseListRequest>>();

        snjknCChecker = new BeanListStateChangedChecker<TSnjkn>();
        // Back-references are skipped and only the key fields are compared; the condition masters
        // are compared separately by jkmstCChecker.
        snjknCChecker.addIgonorePropertyNames("TSinse", "jkmst");
        snjknCChecker.addPropertyNames("comp_id.sinseCd", "comp_id.jknseqno");
        // Snapshots are taken after setDataList, so they describe exactly the rows just loaded.
        snjknCChecker.setBeforeBeanList(getCurrentTSnjkn());
        jkmstCChecker = new BeanListStateChangedChecker<Jkmst>();
        // jkbsies and kyosy are left out of the condition master comparison.
        jkmstCChecker.addIgonorePropertyNames("jkbsies", "kyosy");
        jkmstCChecker.setBeforeBeanList(getCurrentJkmst());
        sntaiCChecker = new BeanListStateChangedChecker<TSntai>();
        // Target rows are compared by sinse code and student id.
        sntaiCChecker.addPropertyNames("comp_id.sinseCd", "comp_id.gakseId");
        sntaiCChecker.setBeforeBeanList(getCurrentTSintai());
        return response;
    }

    /**
     * 現在のTSnjknの状態を取得します。
     * @return 変更チェック対象
     */
    public List<TSnjkn> getCurrentTSnjkn() {
        // Copies the view rows into a HashSet on a throwaway TSinse and then sorts them by
        // jknseqno, so the result follows sequence numbers, which change only in mappingToRequest,
        // rather than view order.
        TSinse tmpSinse = new TSinse();
        tmpSinse.setTSnjkns(new HashSet<TSnjkn>(getSnjknListTable().getOrderedDataListByView()));
        if (tmpSinse.getTSnjkns() == null) {
            return new ArrayList<TSnjkn>();
        } else {
            List<TSnjkn> tmpList = new ArrayList<TSnjkn>(tmpSinse.getTSnjkns());
            Collections.sort(tmpList, new BeanComparator("comp_id.jknseqno"));
            return tmpList;
        }
    }

    /**
     * 現在のJkmstの状態を取得します。
     * @return 変更チェック対象
     */
    public List<Jkmst> getCurrentJkmst() {
        // Builds the row list the same way as getCurrentTSnjkn, then takes each row's Jkmst in
        // that order.
        TSinse tmpSinse = new TSinse();
        tmpSinse.setTSnjkns(new HashSet<TSnjkn>(getSnjknListTable().getOrderedDataListByView()));
        List<TSnjkn> tmpList;
        if (tmpSinse.getTSnjkns() == null) {
            tmpList = new ArrayList<TSnjkn>();
        } else {
            tmpList = new ArrayList<TSnjkn>(tmpSinse.getTSnjkns());
            Collections.sort(tmpList, new BeanComparator("comp_id.jknseqno"));
        }
        List<Jkmst> returnList = new ArrayList<Jkmst>();
        for (TSnjkn snjkn : tmpList) {
            returnList.add(snjkn.getJkmst());
        }
        return returnList;
    }

    /**
     * 現在のTSntaiの状態を取得します。
     * @return 変更チェック対象
     */
    public List<TSntai> getCurrentTSintai() {
        // Needs response to be set. A null set gives an empty list, and sorting by gakseId keeps
        // the comparison independent of set iteration order.
        if (response.getTSntais() == null) {
            return new ArrayList<TSntai>();
        } else {
            List<TSntai> tmpList = new ArrayList<TSntai>(response.getTSntais());
            Collections.sort(tmpList, new BeanComparator("comp_id.gakseId"));
            return tmpList;
        }
    }

    /**
     * 画面の変更情報を一括チェックします。
     * @return {@code true}: 変更の有り<br>
     *         {@code false}: 変更の無し
     */
    @Override
    public boolean isChanged() {
        // Short-circuits, so later comparisons are skipped once an earlier one reports a change.
        return snjknCChecker.isChanged(getCurrentTSnjkn()) || jkmstCChecker.isChanged(getCurrentJkmst())
            || sntaiCChecker.isChanged(getCurrentTSintai()) || isChangedForFindGakseListRequest();
    }

    /**
     * 対象者表示画面のFindGakseListRequestの変更情報をチェックします。
     * @return {@code true}: 変更の有り<br>
     *         {@code false}: 変更の無し
     */
    public boolean isChangedForFindGakseListRequest() {
        boolean result = false;
        // 変更有りと判定されるか、条件が削除されていればtrueを返す
        for (TSnjkn key : findGakseListRequestCCheckerMap.keySet()) {
            if (!result && getJokenRequestMap().containsKey(key)) {
                result = findGakseListRequestCCheckerMap.get(key).isChanged(getJokenRequestMap().get(key));
            } else {
                return true;
            }
        }
        return result;
    }

    /**
     * 条件リクエストマップを取得します。
     */
    public Map<TSnjkn, FindGakseListRequest> getJokenRequestMap() {
        // Returns the live map, so changes by a caller alter the panel state, including what
        // isChanged sees.
        return jokenRequestMap;
    }

    /**
     * 更新TSnjkn SETを取得します。
     */
    public Set<TSnjkn> getUpdateTsnjknSet() {
        // Returns the live set; mappingToRequest uses it to choose which rows go into
        // updateJokenMap.
        return updateTsnjknSet;
    }

    /**
     * 編集対象条件マップを取得します。
     */
    public Map<Integer, FindGakseListRequest> getUpdateJokenMap() {
        // Null before the first mappingToRequest call; each call replaces the map.
        return updateJokenMap;
    }
}
