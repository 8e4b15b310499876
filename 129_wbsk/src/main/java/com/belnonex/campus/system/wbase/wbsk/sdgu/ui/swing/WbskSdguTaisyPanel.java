/*
 * Shows a group's target conditions in a one-column table and keeps, for each condition, the Kyosy
 * request that goes with it. mappingFromResponse must run first: it stores the Grpsd, sorts its
 * conditions by sequence number, restores each condition's request from the object file store into
 * a map and saves a snapshot of those requests for isChanged. The add button, the row select
 * button and a row double-click open a modal TaisyJokenDialog; results go into the table, the map
 * and the update set. mappingToRequest then renumbers the conditions in display order and writes
 * them back onto a Grpsd.
 */
package com.belnonex.campus.system.wbase.wbsk.sdgu.ui.swing;

import com.belnonex.campus.domain.Grpsd;
import com.belnonex.campus.domain.Gsjkn;
import com.belnonex.campus.domain.GsjknPK;
import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.common.KubunCommon;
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
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.frameworkx.file.ObjectStoreException;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.wbase.common.bean.FindGakseRequest;
import com.belnonex.campus.system.wbase.common.bean.FindKigyoRequest;
import com.belnonex.campus.system.wbase.common.bean.FindKyosyRequest;
import com.belnonex.campus.system.wbase.common.bean.FindTaisyRequest;
import com.belnonex.campus.system.wbase.common.ui.swing.TaisyJokenDialog;
import com.belnonex.campus.system.wbase.wbsk.sdgu.bean.WbskSdguTaisyouRequest;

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

import org.apache.commons.beanutils.BeanComparator;

/**
 * 対象条件コンポーネントクラス。
 *
 *
 */
public class WbskSdguTaisyPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker {
    /**
     * 新規、更新を判別したい場合に使用する列挙型です。
     *
     *
     */
    public static enum OPERATION_TYPE {
        /** 新規 */
        ADD,
        /** 更新 */
        UPDATE,
    }

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(WbskSdguTaisyPanel.class);

    /**
     * Serialization id of this Swing panel.
     */
    private static final long serialVersionUID = -3058880680612154374L;

    /** 対象条件一覧テーブルのカラム幅 */
    private static final int[] COLSIZE = {21, 904};

    /** 追加 */
    private CButton addButton;

    /**
     * Scroll pane that hosts the condition table; created lazily by its getter.
     */
    private CTableScrollPane taisyoJokenListTableScrollPane;

    /**
     * Table of Gsjkn rows with a select-button column and a condition-name column; created lazily
     * by its getter.
     */
    private CListTable<Gsjkn> taisyouJokenListTable;

    /** 現在の対象者ボタン */
    private CButton currentConditionTargetButton;

    /** 確定対象者一覧表示ボタン */
    private CButton commitConditionTargetButton;

    /** グループ情報 */
    private Grpsd grpsd;

    /** 対象条件と教養リクエストのマップ */
    private Map<Gsjkn, FindKyosyRequest> jokenKyosyRequestMap;

    /** 更新対象の対象条件セット */
    private Set<Gsjkn> updateGskjySet;

    /** ダミーID */
    private int dummyId = -1;

    /** 変更チェック */
    private BeanListStateChangedChecker<FindKyosyRequest> kyosyRequestCChecker = new BeanListStateChangedChecker<FindKyosyRequest>();

    /**
     * コンストラクタ
     */
    public WbskSdguTaisyPanel() {
        // Adds the child components, which each set their own bounds, and creates empty
        // collections so the getters return non-null values before any response is mapped.
        initialize();
    }

    /**
     * Builds the buttons and the table pane and creates empty state; mappingFromResponse later
     * replaces the map and the set.
     */
    protected void initialize() {
        add(getCurrentConditionTargetButton());
        add(getCommitConditionTargetButton());
        add(getAddButton());
        add(getTaisyoJokenListTableScrollPane());

        // Replaced with new instances in mappingFromResponse, so each load starts from empty
        // state.
        jokenKyosyRequestMap = new HashMap<Gsjkn, FindKyosyRequest>();
        updateGskjySet = new HashSet<Gsjkn>();
    }

    /**
     * 現在の対象者ボタンを取得します。
     *
     * @return ボタン
     */
    protected CButton getCurrentConditionTargetButton() {
        // Lazy creation: later calls return the same button with its single listener.
        if (currentConditionTargetButton == null) {
            currentConditionTargetButton = new CButton();
            currentConditionTargetButton.setMessage("wbsksdgu.button.currenttarget");
            currentConditionTargetButton.setBounds(new Rectangle(6, 6, 210, 24));
            currentConditionTargetButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Runs on the event thread and returns only after the modal dialog closes.
                    executeFindCurrentTargetListAction();
                }
            });
        }
        // Same instance on every call.
        return currentConditionTargetButton;
    }

    /**
     * 確定対象者ボタンを取得します。
     *
     * @return ボタン
     */
    protected CButton getCommitConditionTargetButton() {
        // Lazy creation, as with the other buttons.
        if (commitConditionTargetButton == null) {
            commitConditionTargetButton = new CButton();
            commitConditionTargetButton.setMessage("wbsksdgu.button.committarget");
            // Placed at x=222, to the right of the current-target button, which spans x 6 to 216.
            commitConditionTargetButton.setBounds(new Rectangle(222, 6, 180, 24));

            commitConditionTargetButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    executeFindCommitTargetListAction();
                    // Runs after the modal dialog has closed, because setVisible blocks until
                    // then.
                    getMessageViewer().clear();
                }
            });
        }

        // Same instance on every call.
        return commitConditionTargetButton;
    }

    /**
     * ダイアログを開きます。
     */
    protected void executeFindCurrentTargetListAction() {

        //対象者一覧の取得実行
        WbskSdguTaisyouRequest request = new WbskSdguTaisyouRequest();
        // Copies the current table rows into a new set, so unsaved conditions added in this panel
        // are included.
        request.setGsjkns(new HashSet<Gsjkn>(getTaisyJokenListTable().getDataList()));
        // Passes the panel's own map, so the request uses the map as it stands when the button is
        // pressed.
        request.setKyosyMap(getJokenKyosyRequestMap());

        Frame parentFrame = SwingUtil.getParentFrame(this);
        // Needs grpsd from mappingFromResponse; SETTING_TARGET mode uses the request built above.
        WbskSdguTaisyListDialog dialog = new WbskSdguTaisyListDialog(parentFrame, grpsd,
                request, WbskSdguTaisyListDialog.CONFIRM_TYPE.SETTING_TARGET);

        // 位置を設定
        dialog.setLocationRelativeTo(this);

        // 前面表示
        dialog.toFront();

        // モーダルで表示
        dialog.setModal(true);

        // displayさせる
        dialog.setVisible(true);

    }

    /**
     * ダイアログを開きます。
     */
    protected void executeFindCommitTargetListAction() {

        // Opens the same dialog class but gives it only the group.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // No request is passed; NOW_TARGET mode gets only grpsd.
        WbskSdguTaisyListDialog dialog = new WbskSdguTaisyListDialog(parentFrame, grpsd,
                null, WbskSdguTaisyListDialog.CONFIRM_TYPE.NOW_TARGET);

        // 位置を設定
        dialog.setLocationRelativeTo(this);

        // 前面表示
        dialog.toFront();

        // モーダルで表示
        dialog.setModal(true);

        // displayさせる
        dialog.setVisible(true);

    }

    /**
     * 追加ボタンの取得
     *
     * @return コンポーネント
     */
    protected CButton getAddButton() {
        // Lazy creation of the add button.
        if (addButton == null) {
            addButton = new CButton();
            // x=777 plus width 150 ends at 927, the same right edge as the scroll pane (6 + 921).
            addButton.setLocation(new Point(777, 6));
            addButton.setMessage("wbsksdgu.button.addtarget");
            addButton.setSize(new Dimension(150, 24));
            // Marked with the UNCOMMIT button type.
            addButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);

            addButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Builds a new condition and adds it only if the dialog is not cancelled.
                    displayNewTaisyoJyokenDialog(getJokenKyosyRequestMap());
                }
            });
        }
        // Same instance on every call.
        return addButton;
    }

    /**
     * ダイアログを開きます。
     *
     * @param kyosyMap 対象条件と教養リクエストのマップ
     */
    protected void displayNewTaisyoJyokenDialog(Map<Gsjkn, FindKyosyRequest> kyosyMap) {
        // Decremented before use, starting from -1, so the first new condition gets -2, the next
        // -3. Each new condition gets a distinct negative id within this panel instance, and
        // mappingFromResponse does not reset the counter.
        dummyId--;
        Gsjkn gsjkn = new Gsjkn();
        // Key uses the group code of grpsd, so this needs a prior mappingFromResponse.
        gsjkn.setComp_id(new GsjknPK(grpsd.getGrpsdCd(), dummyId));

        Jkmst jkmst = new Jkmst();
        jkmst.setJokenId(dummyId);
        // Assumes the logged-in user object is a KikanUser; any other type fails with
        // ClassCastException.
        jkmst.setKinounam(((KikanUser) UserManager.get()).getKinounam());

        //ログインユーザの対象IDをキーとして教養データを取得する
        jkmst.setKyosy(getKyosyAppService().findUniqueKyosyByKyosyoId(
                ((KikanUser) UserManager.get()).getTaisyId()));
        // Links the new condition master to the new group condition before the dialog edits it.
        gsjkn.setJkmst(jkmst);

        // Parent frame for positioning the modal dialog.
        Frame parentFrame = SwingUtil.getParentFrame(this);

        // Fills in every sub-request with an empty object for the dialog to work on.
        FindTaisyRequest taisyRequest = new FindTaisyRequest();
        taisyRequest.setGakseRequest(new FindGakseRequest());
        taisyRequest.setKyosyRequest(new FindKyosyRequest());
        taisyRequest.setHogsyRequest(new FindGakseRequest());
        taisyRequest.setKigyoRequest(new FindKigyoRequest());
        // ADD mode, limited to the setting types from getSettingType (only KYOSY).
        TaisyJokenDialog dialog = new TaisyJokenDialog(((Frame) parentFrame), jkmst, taisyRequest,
                TaisyJokenDialog.OPE_TYPE.ADD, getSettingType(), false);

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // モーダルで表示
        dialog.setModal(true);
        // Blocks until the user closes the dialog; the results are read only after that.
        dialog.setVisible(true);

        //キャンセル以外の場合、データを追加する
        if (!dialog.isCancelflg()) {
            //教養リクエストを設定
            taisyRequest.getKyosyRequest().setUseCheckFlag(KubunCommon.TAISYOU_YES.getValue());
            // Caches, under the new condition, the dialog's mapping of the request whose use-check
            // flag was just set.
            this.getJokenKyosyRequestMap().put(gsjkn,
                    dialog.kyosyMappingToRequest(taisyRequest.getKyosyRequest()));

            //条件情報を取得
            dialog.mappingToRequest(gsjkn.getJkmst());

            // Records the new condition as needing an update, then shows it as a new row.
            this.getUpdateKjsjySet().add(gsjkn);
            getTaisyJokenListTable().addData(gsjkn);
            // Reapplies the column widths after the table data changes.
            getTaisyJokenListTable().setColumnWidth(COLSIZE);
        }

    }

    /**
     * ダイアログを開きます。
     *
     * @param gsjkn グループ対象条件区分
     */
    protected void displayUpdateTaisyoJyokenDialog(Gsjkn gsjkn) {
        // Parent frame for the modal dialog.
        Frame parentFrame = SwingUtil.getParentFrame(this);

        //取得済みの教養リクエストがあればそれを使用する
        FindKyosyRequest kyosyRequest = new FindKyosyRequest();
        // Reuses the request cached at load or at an earlier edit; otherwise the dialog starts
        // from an empty request.
        if (this.getJokenKyosyRequestMap().containsKey(gsjkn)) {
            kyosyRequest = this.getJokenKyosyRequestMap().get(gsjkn);
        }
        FindTaisyRequest taisyRequest = new FindTaisyRequest();
        taisyRequest.setKyosyRequest(kyosyRequest);

        // The dialog edits the condition's own Jkmst object, not a copy made here.
        TaisyJokenDialog dialog = new TaisyJokenDialog(((Frame) parentFrame), gsjkn.getJkmst(),
                taisyRequest, TaisyJokenDialog.OPE_TYPE.UPDATE, getSettingType(), false);
        // Centres the dialog over this panel.
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // モーダルで表示
        dialog.setModal(true);
        // Blocks until the dialog closes.
        dialog.setVisible(true);

        // A cancelled dialog leaves the table, map and set unchanged.
        if (!dialog.isCancelflg()) {
            // Delete removes the condition from all three structures so none of them keeps a stale
            // row.
            if (dialog.isDeleteflg()) {
                getTaisyJokenListTable().removeData(gsjkn);
                this.getJokenKyosyRequestMap().remove(gsjkn);
                this.getUpdateKjsjySet().remove(gsjkn);

            } else {
                // Writes the dialog input into the same Jkmst shown in the table.
                dialog.mappingToRequest(gsjkn.getJkmst());

                //教養リクエストを設定
                taisyRequest.getKyosyRequest().setUseCheckFlag(KubunCommon.TAISYOU_YES.getValue());
                // Replaces the map entry with the dialog's mapping onto a fresh request.
                this.getJokenKyosyRequestMap().put(gsjkn,
                        dialog.kyosyMappingToRequest(new FindKyosyRequest()));

                // A set, so editing the same condition twice keeps one entry.
                this.getUpdateKjsjySet().add(gsjkn);
            }
            // Rebuilds the rows so an edited name or a removed row is shown.
            getTaisyJokenListTable().buildList();
            getTaisyJokenListTable().setColumnWidth(COLSIZE);
        }
    }

    /**
     * 設定種類の取得
     * 教員(KYOSY)のみを設定種類とします。
     *
     * @return 設定種類
     */
    protected Set<TaisyJokenDialog.SETTING_TYPE> getSettingType() {
        // A new set each call, so callers can change it without affecting later dialogs.
        Set<TaisyJokenDialog.SETTING_TYPE> settingType = new HashSet<TaisyJokenDialog.SETTING_TYPE>();
        settingType.add(TaisyJokenDialog.SETTING_TYPE.KYOSY);
        return settingType;
    }

    /**
     * 対象条件区分一覧テーブルのスクロールペインの取得
     * @return コンポーネント
     */
    protected CTableScrollPane getTaisyoJokenListTableScrollPane() {
        // Lazy creation; the field is assigned before setViewportView calls the table getter,
        // which calls this getter again through setPane. The nested call therefore returns this
        // instance rather than recursing.
        if (taisyoJokenListTableScrollPane == null) {
            taisyoJokenListTableScrollPane = new CTableScrollPane();
            // y=36 sits below the buttons (6 + 24 = 30) with a 6-pixel gap.
            taisyoJokenListTableScrollPane.setBounds(new Rectangle(6, 36, 921, 170));
            taisyoJokenListTableScrollPane.setViewportView(getTaisyJokenListTable());

        }
        return taisyoJokenListTableScrollPane;
    }

    /**
     * 対象条件区分一覧テーブルの取得
     * @return コンポーネント
     */
    protected CListTable<Gsjkn> getTaisyJokenListTable() {
        // Lazy creation; the table field is assigned before setPane, so the nested call back into
        // this getter returns the same table.
        if (taisyouJokenListTable == null) {
            taisyouJokenListTable = new CListTable<Gsjkn>();
            // Resizing one column adjusts only the columns after it.
            taisyouJokenListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            taisyouJokenListTable.setAutoResizeColumnWidth(true);
            taisyouJokenListTable.setEnabled(true);
            // Sorting is off, so display order comes from data order and from the sort done at
            // load.
            taisyouJokenListTable.setSortable(false);
            taisyouJokenListTable.setRequestFocusEnabled(true);
            taisyouJokenListTable.setOpaque(true);
            taisyouJokenListTable.setColumnSelectionAllowed(false);
            // Only one row can be selected at a time.
            taisyouJokenListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            taisyouJokenListTable.setShowGrid(true);
            taisyouJokenListTable.setShowHorizontalLines(true);
            taisyouJokenListTable.setShowVerticalLines(true);
            taisyouJokenListTable.setSize(new Dimension(899, 170));
            taisyouJokenListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            taisyouJokenListTable.setPane(getTaisyoJokenListTableScrollPane());

            // First column: select button opening the edit dialog for the clicked row.
            taisyouJokenListTable.addSelectButton("", "select",
                    new CListSelectedListener[]{new CListSelectedListener() {

                            @Override
                            public void selected(CListSelectedEvent e) {
                                Gsjkn entry = (Gsjkn) e.getSource();
                                displayUpdateTaisyoJyokenDialog(entry);
                            }
                        }});
            // Second column shows the nested property jkmst.jokennam of each Gsjkn.
            taisyouJokenListTable.addItem(MessageManager.getMessage("wbsksdgu.title.taisyojyoken"),
                    "jkmst.jokennam");
            // A double-click does the same as the select button.
            taisyouJokenListTable.addListDClickListener(new CListSelectedListener() {

                @Override
                public void selected(CListSelectedEvent e) {
                    Gsjkn entry = (Gsjkn) e.getSource();
                    displayUpdateTaisyoJyokenDialog(entry);

                }

                });

        }

        // カラムサイズを調整
        taisyouJokenListTable.setColumnWidth(COLSIZE);

        // Column widths {21, 904} (select column, name column) are reapplied on every call, not
        // only at creation.
        return taisyouJokenListTable;
    }

    /**
     * ObjectFileManagerを取得する。
     * @return ObjectFileManager
     */
    protected ObjectFileManager getObjectFileManager() {
        // Looked up from the registry on each call rather than cached.
        return (ObjectFileManager) ApplicationServiceRegistry
                .getServiceObject(ObjectFileManager.class);
    }

    /**
     * コンポーネントの入力情報をリクエスト情報に変換します。
     *
     * @param <T> リクエストクラス
     * @param request リクエストクラス
     * @return リクエスト
     * @exception IllegalArgumentException 処理に失敗した場合
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Uses the order currently shown, which can differ from the data list order.
        List<Gsjkn> listViewOrderedList = getTaisyJokenListTable().getOrderedDataListByView();
        // SEQをテーブルの表示順にそろえる
        for (int i = 0; i < listViewOrderedList.size(); i++) {
            // Renumbers in place as 1-based sequence numbers: three displayed rows get 1, 2 and 3,
            // whatever their numbers were at load.
            listViewOrderedList.get(i).getComp_id().setJknseqno(i + 1);
        }
        ((Grpsd) request).setGsjkns(new HashSet<Gsjkn>(listViewOrderedList));

        // The argument must be a Grpsd or the cast fails; the same object is returned with its
        // conditions replaced.
        return request;
    }

    /**
     * レスポンス情報をコンポーネントのGUI情報に変換します。
     *
     * @param <T> レスポンスクラス
     * @param response レスポンスクラス
     * @return response レスポンスクラス
     * @exception IllegalArgumentException 処理に失敗した場合
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // A null response is rejected before any state changes.
        Assert.notNull(response, "responseにnullは指定できません");
        // Kept for the dialogs and for the keys of new conditions.
        grpsd = (Grpsd) response;

        //ソート
        List<Gsjkn> gsjknList = null;
        // A group without conditions gives an empty list, so the table is cleared.
        if (grpsd.getGsjkns() != null) {
            gsjknList = new ArrayList<Gsjkn>(grpsd.getGsjkns());
        } else {
            gsjknList = new ArrayList<Gsjkn>();
        }
        // Sorts by the nested property comp_id.jknseqno, restoring the order saved by
        // mappingToRequest.
        Collections.sort(gsjknList, new BeanComparator("comp_id.jknseqno"));

        //------------------------------------------------------
        // 対象条件と教養リクエストのマップを作成
        //------------------------------------------------------
        jokenKyosyRequestMap = new HashMap<Gsjkn, FindKyosyRequest>();
        // A fresh load has no pending updates, so the set and the map start empty.
        updateGskjySet = new HashSet<Gsjkn>();

        for (Gsjkn gsjkn : gsjknList) {
            // 対象条件のファイルIDからリクエスト情報を復元してMapにキャッシュする。
            try {
                // Only conditions with a non-empty file id get a cached request; the others get no
                // map entry.
                if (StringUtil.notEmpty(gsjkn.getJkmst().getFileId())) {
                    // Restores the stored object and casts it to FindTaisyRequest.
                    FindTaisyRequest taisyRequest = (FindTaisyRequest) getObjectFileManager().restore(
                            gsjkn.getJkmst().getFileId(), FindTaisyRequest.class);
                    // Caches only the Kyosy sub-request of the restored object.
                    this.getJokenKyosyRequestMap().put(gsjkn, taisyRequest.getKyosyRequest());
                }
            } catch (ObjectStoreException e) {
                // Logs the failure with the condition name.
                logger.warn(e, "対象者条件の読み込みに失敗しました。（条件名=[%s]）", gsjkn.getJkmst().getJokennam());
                // Shows an error naming the condition and keeps loading the rest; the condition
                // gets an empty request in place of the stored one.
                MessageUtil
                        .addErrorMessage(getMessageViewer(), null, MessageManager.getMessage(
                                "wbsksdgu.msg.readerror", new Object[]{gsjkn.getJkmst()
                                        .getJokennam()}));

                // 読み込みに失敗した場合は空のリクエストを設定する
                this.getJokenKyosyRequestMap().put(gsjkn, new FindKyosyRequest());
            }
        }

        //------------------------------------------------------
        // 対象条件区分一覧の作成
        //------------------------------------------------------
        this.getTaisyJokenListTable().setDataList(gsjknList);
        // Widths are reapplied because setDataList resets the rows.
        this.getTaisyJokenListTable().setColumnWidth(COLSIZE);

        //変更チェック用ユーティリティ-変更前の情報を設定
        kyosyRequestCChecker = new BeanListStateChangedChecker<FindKyosyRequest>();
        // The snapshot is taken after the table and map are rebuilt, so isChanged starts out false
        // for the loaded data.
        kyosyRequestCChecker.setBeforeBeanList(getCurrentKyosyRequest());

        return response;
    }

    /**
     * 現在の教養リクエスト一覧を取得します。
     * @return 教養リクエストの一覧
     */
    public List<FindKyosyRequest> getCurrentKyosyRequest() {
        // Built fresh on each call, in table row order.
        List<FindKyosyRequest> tmpList = new ArrayList<FindKyosyRequest>();
        for (Gsjkn gsjkn : getTaisyJokenListTable().getDataList()) {
            FindKyosyRequest request = getJokenKyosyRequestMap().get(gsjkn);
            // Rows without a map entry (no file id) add nothing to the list.
            if (request != null) {
                tmpList.add(request);
            }
        }
        return tmpList;
    }

    /**
     * コンポーネントの情報が、ロード時から変更されたかどうかを取得します。<br>
     * <br>
     * @return 変更されている場合はtrue
     */
    @Override
    public boolean isChanged() {
        // Compares the list built now with the snapshot taken at load.
        return kyosyRequestCChecker.isChanged(getCurrentKyosyRequest());
    }

    /**
     * 更新対象の対象条件を保持するSetを取得
     * @return 更新対象の対象条件を保持するSet
     */
    public Set<Gsjkn> getUpdateKjsjySet() {
        // Returns the live set; callers' changes affect this panel.
        return updateGskjySet;
    }

    /**
     * 対象条件と教養リクエストのマップの取得
     * @return 教養リクエストのマップ
     */
    public Map<Gsjkn, FindKyosyRequest> getJokenKyosyRequestMap() {
        // Returns the live map; mappingFromResponse replaces it, so references taken earlier still
        // point to the previous map.
        return jokenKyosyRequestMap;
    }

    /**
     * 教養のアプリケーションサービスを取得
     * @return 教養のアプリケーションサービス
     */
    protected KyosyAppService getKyosyAppService() {
        // Looked up from the registry on each call.
        return (KyosyAppService) ApplicationServiceRegistry
                .getServiceObject(KyosyAppService.class);
    }
}
