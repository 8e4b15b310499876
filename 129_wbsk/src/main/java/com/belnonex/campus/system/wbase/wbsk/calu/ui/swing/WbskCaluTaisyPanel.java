/*
 * Provides a Swing panel for editing a calendar's list of target-person conditions (Sdjkn) and the
 * stored search requests behind each one. mappingFromResponse takes a Calnd and sorts its
 * conditions by sequence number. It restores each condition's saved FindTaisyRequest into three
 * maps keyed by the Sdjkn, fills the table, and snapshots the student and teacher requests for
 * change detection. The add button and each row open TaisyJokenDialog, whose result updates the
 * maps and marks the condition in updateSdjknSet. mappingToRequest then renumbers the rows in view
 * order and writes them back onto the Calnd. Adding a condition needs calnd, which only
 * mappingFromResponse sets.
 */
package com.belnonex.campus.system.wbase.wbsk.calu.ui.swing;

import com.belnonex.campus.domain.Calnd;
import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.Sdjkn;
import com.belnonex.campus.domain.SdjknPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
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
import com.belnonex.campus.system.wbase.common.bean.FindKyosyRequest;
import com.belnonex.campus.system.wbase.common.bean.FindTaisyRequest;
import com.belnonex.campus.system.wbase.common.ui.swing.TaisyJokenDialog;
import com.belnonex.campus.system.wbase.wbsk.calu.app.WbskCaluAppService;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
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
 * Acts as request mapper, response mapper and change checker, so a caller can fill it from a
 * Calnd, write it back into one, and ask whether the condition requests changed.
 */
public class WbskCaluTaisyPanel extends CPanel implements RequestMapper,
        ResponseMapper, StateChangeChecker {

    public static enum OPERATION_TYPE {
        ADD, UPDATE
    }

    private static final long serialVersionUID = -3852759918260427425L;

    private static final Logger logger = Logger
            .getLogger(WbskCaluTaisyPanel.class);
    /**
     * Preferred widths applied in order to columns 0 and 1 of the condition table; they are
     * reapplied after each data change because rebuilding the rows can reset the widths.
     */
    private static final int[] COLSIZE = {21, 904};

    private CCheckBox openAllUsersCheckBox;
    private CButton addButton;

    private CTableScrollPane taisyoJokenListTableScrollPane;
    private CListTable<Sdjkn> taisyouJokenListTable;

    private CButton currentConditionTargetButton;
    private CButton commitConditionTargetButton;

    private Calnd calnd;

    /**
     * Per-condition requests keyed by the Sdjkn instance shown in the table; all three maps are
     * replaced with new empty maps on every mappingFromResponse.
     */
    private Map<Sdjkn, FindTaisyRequest> jokenTaisyRequestMap;
    private Map<Sdjkn, FindGakseRequest> jokenGakseRequestMap;
    private Map<Sdjkn, FindKyosyRequest> jokenKyosyRequestMap;
    /**
     * Conditions added or edited through the dialog since the last load; only these get entries in
     * the update maps built by mappingToRequest.
     */
    private Set<Sdjkn> updateSdjknSet;

    /**
     * Keyed by Jkmst jokenId rather than Sdjkn; rebuilt from scratch on each mappingToRequest
     * call.
     */
    private Map<Integer, FindGakseRequest> updateGakseJokenMap;
    private Map<Integer, FindKyosyRequest> updateKyosyJokenMap;

    /**
     * Decremented before each new condition, so the first added one gets -2, the next -3, and so
     * on; the same negative value is used as the SdjknPK sequence part and as the Jkmst jokenId,
     * keeping unsaved conditions distinct from one another.
     */
    private int dummyId = -1;
    /**
     * Replaced in mappingFromResponse with checkers holding the just-loaded request lists as their
     * before state.
     */
    private BeanListStateChangedChecker<FindGakseRequest> gakseRequestCChecker = new BeanListStateChangedChecker<FindGakseRequest>();
    private BeanListStateChangedChecker<FindKyosyRequest> kyosyRequestCChecker = new BeanListStateChangedChecker<FindKyosyRequest>();

    public WbskCaluTaisyPanel() {
        super();
        initialize();
    }

    /**
     * The scroll pane getter also creates the table, so the table exists by the time
     * taisyJokenListTableResize reads its column model.
     */
    protected void initialize() {
        this.add(getOpenAllUsersCheckBox());
        this.add(getCurrentConditionTargetButton());
        this.add(getCommitConditionTargetButton());
        this.add(getAddButton());
        this.add(getTaisyoJokenListTableScrollPane());

        this.jokenTaisyRequestMap = new HashMap<Sdjkn, FindTaisyRequest>();
        this.jokenGakseRequestMap = new HashMap<Sdjkn, FindGakseRequest>();
        this.jokenKyosyRequestMap = new HashMap<Sdjkn, FindKyosyRequest>();
        this.updateSdjknSet = new HashSet<Sdjkn>();
        taisyJokenListTableResize();
    }

    protected CCheckBox getOpenAllUsersCheckBox() {
        if (openAllUsersCheckBox == null) {
            openAllUsersCheckBox = new CCheckBox();
            openAllUsersCheckBox.setLocation(new Point(6, 6));
            openAllUsersCheckBox.setSize(new Dimension(248, 21));
            openAllUsersCheckBox.setMessage("wbskcalu.button.openallusers");
            // The checkbox maps FLAG_ON or FLAG_OFF to the Calnd property kokaiflg through the
            // SwingUtil component mapping in both directions.
            openAllUsersCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            openAllUsersCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF
                    .getValue());
            openAllUsersCheckBox.setMappingPropertyName("kokaiflg");

            openAllUsersCheckBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // 全部公開を選択されたら
                    if (getOpenAllUsersCheckBox().isSelected()) {
                        // Only the table is hidden and the buttons disabled; the conditions stay
                        // in the table data and the maps, so mappingToRequest still writes them
                        // back while all-users is checked.
                        getTaisyJokenListTable().setVisible(false);
                        getCurrentConditionTargetButton().setEnabled(false);
                        getCommitConditionTargetButton().setEnabled(false);
                        getAddButton().setEnabled(false);
                    } else {
                        getTaisyJokenListTable().setVisible(true);
                        getCurrentConditionTargetButton().setEnabled(true);
                        getCommitConditionTargetButton().setEnabled(true);
                        getAddButton().setEnabled(true);
                    }
                }

            });
        }
        return openAllUsersCheckBox;
    }

    /**
     * 現在の対象者抽出ボタン
     *
     * @return 現在の対象者抽出ボタン
     */
    protected CButton getCurrentConditionTargetButton() {
        if (currentConditionTargetButton == null) {
            currentConditionTargetButton = new CButton();
            currentConditionTargetButton.setMessage("wbskcalu.button.currenttarget");
            currentConditionTargetButton.setSize(new Dimension(210, 24));
            currentConditionTargetButton.setLocation(new Point(351, 6));

            currentConditionTargetButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    executeFindCurrentTargetListAction();
                }
            });
        }
        return currentConditionTargetButton;
    }

    /**
     * 対象者一覧（確定）包含ボタン
     *
     * @return 対象者一覧（確定）包含ボタン
     */
    protected CButton getCommitConditionTargetButton() {
        if (commitConditionTargetButton == null) {
            commitConditionTargetButton = new CButton();
            commitConditionTargetButton.setMessage("wbskcalu.button.committarget");
            commitConditionTargetButton.setSize(new Dimension(180, 24));
            commitConditionTargetButton.setLocation(new Point(570, 6));

            commitConditionTargetButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    executeFindCommitTargetListAction();
                }
            });
        }
        return commitConditionTargetButton;
    }

    /**
     * 対象者一覧ボタンイベント処理（現在の設定による対象者リスト）
     */
    protected void executeFindCurrentTargetListAction() {
        // Both list actions pass the same maps and table rows and differ only in CONFIRM_TYPE,
        // SETTING_TARGET here versus NOW_TARGET below.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        WbskCaluTaisyListDialog dialog = new WbskCaluTaisyListDialog(
                parentFrame, calnd, this.getJokenGakseRequestMap(), this
                        .getJokenKyosyRequestMap(),
                getTaisyJokenListTable().getDataList(),
                WbskCaluTaisyListDialog.CONFIRM_TYPE.SETTING_TARGET);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Modality is set before setVisible, so setVisible blocks until the dialog closes.
        dialog.setModal(true);
        dialog.setVisible(true);
    }

    /**
     * 対象者一覧ボタンイベント処理（確定した設定による対象者リスト）
     */
    protected void executeFindCommitTargetListAction() {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        WbskCaluTaisyListDialog dialog = new WbskCaluTaisyListDialog(
                parentFrame, calnd, this.getJokenGakseRequestMap(), this
                        .getJokenKyosyRequestMap(),
                getTaisyJokenListTable().getDataList(),
                WbskCaluTaisyListDialog.CONFIRM_TYPE.NOW_TARGET);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
    }

    protected CButton getAddButton() {
        if (addButton == null) {
            addButton = new CButton();
            addButton.setLocation(new Point(759, 6));
            addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            addButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    displayNewTaisyoJyokenDialog();
                }
            });
        }
        return addButton;
    }

    /**
     * 新規対象者条件の追加ダイアログの表示
     */
    protected void displayNewTaisyoJyokenDialog() {
        // Decremented first so that every new condition, including one whose dialog is cancelled,
        // uses a fresh id.
        dummyId--;

        Sdjkn sdjkn = new Sdjkn();
        // Reads the calendar code from calnd, so this throws a NullPointerException if no response
        // has been mapped yet.
        sdjkn.setComp_id(new SdjknPK(calnd.getCalndCd(), dummyId));
        Jkmst jkmst = new Jkmst();
        jkmst.setJokenId(this.dummyId);
        // The logged-in user must be a KikanUser, or the cast fails; its function name and teacher
        // record become the condition's owner data.
        jkmst.setKinounam(((KikanUser) UserManager.get()).getKinounam());
        jkmst.setKyosy(this.getKyosyAppService().findUniqueKyosyByKyosyoId(
                ((KikanUser) UserManager.get()).getTaisyId()));
        sdjkn.setJkmst(jkmst);

        Frame parentFrame = SwingUtil.getParentFrame(this);
        FindTaisyRequest taisyRequest = new FindTaisyRequest();
        // Fresh empty student and teacher requests that the dialog will fill for the new
        // condition.
        taisyRequest.setGakseRequest(new FindGakseRequest());
        taisyRequest.setKyosyRequest(new FindKyosyRequest());
        TaisyJokenDialog dialog = new TaisyJokenDialog(parentFrame, jkmst,
                taisyRequest, TaisyJokenDialog.OPE_TYPE.ADD);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // On cancel nothing is stored and no row is added; only dummyId has moved on.
        if (!dialog.isCancelflg()) {
            // request bean
            taisyRequest.getGakseRequest().setUseCheckFlag(
                    dialog.getGakseUseCheckValue());
            taisyRequest.getKyosyRequest().setUseCheckFlag(
                    dialog.getKyosyUseCheckValue());
            // The dialog writes its student and teacher inputs into the request objects held by
            // taisyRequest, and those same objects are stored per condition.
            this.getJokenGakseRequestMap().put(sdjkn,
                    dialog.gakseMappingToRequest(taisyRequest.getGakseRequest()));
            this.getJokenKyosyRequestMap().put(sdjkn,
                    dialog.kyosyMappingToRequest(taisyRequest.getKyosyRequest()));
            this.getJokenTaisyRequestMap().put(sdjkn, taisyRequest);
            // Copies dialog fields such as the condition name into the Jkmst, which the table
            // shows through the jkmst.jokennam column.
            dialog.mappingToRequest(sdjkn.getJkmst());
            this.getUpdateSdjknSet().add(sdjkn);
            // list table
            getTaisyJokenListTable().addData(sdjkn);
            // Widths are reapplied because adding a row can reset the column layout.
            getTaisyJokenListTable().setColumnWidth(COLSIZE);

        }
    }

    /**
     * 対象者条件の変更ダイアログの表示
     *
     * @param sdjkn 対象
     */
    protected void displayUpdateTaisyoJyokenDialog(Sdjkn sdjkn) {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // Falls back to an empty request when the condition has no entry, for example one loaded
        // without a file id.
        FindGakseRequest gakseRequest = new FindGakseRequest();
        if (this.getJokenGakseRequestMap().containsKey(sdjkn)) {
            gakseRequest = this.getJokenGakseRequestMap().get(sdjkn);
        }
        FindKyosyRequest kyosyRequest = new FindKyosyRequest();
        if (this.getJokenKyosyRequestMap().containsKey(sdjkn)) {
            kyosyRequest = this.getJokenKyosyRequestMap().get(sdjkn);
        }
        FindTaisyRequest taisyRequest = new FindTaisyRequest();
        taisyRequest.setGakseRequest(gakseRequest);
        taisyRequest.setKyosyRequest(kyosyRequest);

        TaisyJokenDialog dialog = new TaisyJokenDialog(parentFrame, sdjkn
                .getJkmst(), taisyRequest, TaisyJokenDialog.OPE_TYPE.UPDATE);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        if (!dialog.isCancelflg()) {
            // Delete drops the condition from the table, from all three maps and from the update
            // set, so it is absent from the next mappingToRequest.
            if (dialog.isDeleteflg()) {
                getTaisyJokenListTable().removeData(sdjkn);
                this.getJokenTaisyRequestMap().remove(sdjkn);
                this.getJokenGakseRequestMap().remove(sdjkn);
                this.getJokenKyosyRequestMap().remove(sdjkn);
                this.getUpdateSdjknSet().remove(sdjkn);
            } else {
                // request bean
                taisyRequest.getGakseRequest().setUseCheckFlag(
                        dialog.getGakseUseCheckValue());
                taisyRequest.getKyosyRequest().setUseCheckFlag(
                        dialog.getKyosyUseCheckValue());
                // Here the student and teacher maps receive new objects filled by the dialog,
                // while taisyRequest keeps the earlier objects with only their use-check flags
                // updated.
                this.getJokenGakseRequestMap().put(sdjkn,
                        dialog.gakseMappingToRequest(new FindGakseRequest()));
                this.getJokenKyosyRequestMap().put(sdjkn,
                        dialog.kyosyMappingToRequest(new FindKyosyRequest()));
                this.getJokenTaisyRequestMap().put(sdjkn, taisyRequest);
                dialog.mappingToRequest(sdjkn.getJkmst());
                this.getUpdateSdjknSet().add(sdjkn);
            }

            // Rebuilds the rows so an edited name or a removed condition shows at once.
            getTaisyJokenListTable().buildList();
            getTaisyJokenListTable().setColumnWidth(COLSIZE);
        }
    }

    protected CTableScrollPane getTaisyoJokenListTableScrollPane() {
        if (taisyoJokenListTableScrollPane == null) {
            // The field is assigned before setViewportView, so the nested getter call through the
            // table's setPane returns this pane instead of recursing.
            taisyoJokenListTableScrollPane = new CTableScrollPane();
            taisyoJokenListTableScrollPane.setLocation(new Point(6, 36));
            taisyoJokenListTableScrollPane.setSize(new Dimension(907, 206));
            taisyoJokenListTableScrollPane
                    .setViewportView(getTaisyJokenListTable());
        }
        return taisyoJokenListTableScrollPane;
    }

    protected CListTable<Sdjkn> getTaisyJokenListTable() {
        if (taisyouJokenListTable == null) {
            taisyouJokenListTable = new CListTable<Sdjkn>();
            taisyouJokenListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            taisyouJokenListTable.setAutoResizeColumnWidth(true);
            taisyouJokenListTable
                    .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            taisyouJokenListTable.setEnabled(true);
            taisyouJokenListTable.setSortable(false);
            taisyouJokenListTable.getTableHeader().setReorderingAllowed(false);
            taisyouJokenListTable.setRequestFocusEnabled(true);
            taisyouJokenListTable.setOpaque(true);
            taisyouJokenListTable.setColumnSelectionAllowed(false);
            taisyouJokenListTable.setShowGrid(true);
            taisyouJokenListTable.setShowHorizontalLines(true);
            taisyouJokenListTable.setShowVerticalLines(true);
            taisyouJokenListTable.setSize(new Dimension(899, 80));
            // Cursor type 0 is Cursor.DEFAULT_CURSOR.
            taisyouJokenListTable.setCursor(new Cursor(0));
            taisyouJokenListTable.setPane(getTaisyoJokenListTableScrollPane());
            // The select button and a double click both open the update dialog with the row's
            // Sdjkn as the event source.
            taisyouJokenListTable.addSelectButton("", "select",
                    new CListSelectedListener[] {

                            new CListSelectedListener() {
                                @Override
                                public void selected(CListSelectedEvent e) {
                                    displayUpdateTaisyoJyokenDialog((Sdjkn) e
                                            .getSource());
                                }
                            }

                    });
            taisyouJokenListTable.addItem(MessageManager
                    .getMessage("wbskcalu.title.jokennam"), "jkmst.jokennam");
            taisyouJokenListTable
                    .addListDClickListener(new CListSelectedListener() {
                        @Override
                        public void selected(CListSelectedEvent e) {
                            displayUpdateTaisyoJyokenDialog((Sdjkn) e
                                    .getSource());
                        }
                    });
        }
        // Applied on every call of the getter, not only on creation.
        taisyouJokenListTable.setColumnWidth(COLSIZE);
        return taisyouJokenListTable;
    }

    protected ObjectFileManager getObjectFileManager() {
        return (ObjectFileManager) ApplicationServiceRegistry
                .getServiceObject(ObjectFileManager.class);
    }

    /**
     * The request must be a Calnd or the cast below throws ClassCastException. Row order comes
     * from the current view, so three rows get jknseqno 1, 2 and 3 whatever their old numbers
     * were.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        List<Sdjkn> listViewOrderedList = getTaisyJokenListTable()
                .getOrderedDataListByView();

        // 操作によって修正される可能性のある学生条件をここに格納する（また学生以外もここに）
        this.updateGakseJokenMap = new HashMap<Integer, FindGakseRequest>();
        this.updateKyosyJokenMap = new HashMap<Integer, FindKyosyRequest>();

        for (int i = 0; i < listViewOrderedList.size(); i++) {
            // Only added or edited conditions get update map entries; a condition loaded and left
            // untouched contributes nothing here.
            if (this.getUpdateSdjknSet().contains(listViewOrderedList.get(i))) {
                this.updateGakseJokenMap.put(listViewOrderedList.get(i)
                        .getJkmst().getJokenId(),
                        this.getJokenGakseRequestMap().get(
                                listViewOrderedList.get(i)));
                this.updateKyosyJokenMap.put(listViewOrderedList.get(i)
                        .getJkmst().getJokenId(),
                        this.getJokenKyosyRequestMap().get(
                                listViewOrderedList.get(i)));
            }
            // Mutates the sequence number inside each existing Sdjkn key, after its map lookups in
            // this iteration.
            listViewOrderedList.get(i).getComp_id().setJknseqno(i + 1);
        }
        ((Calnd) request).setSdjkns(new HashSet<Sdjkn>(listViewOrderedList));

        // Component mapping runs last and writes values such as kokaiflg from the checkbox.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Asserts that the response is not null before it is cast to Calnd.
        Assert.notNull(response, "response\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");
        List<Sdjkn> sdjknList = null;
        // Kept for the list dialogs and for building keys of new conditions.
        calnd = (Calnd) response;
        if (calnd.getSdjkns() != null) {
            sdjknList = new ArrayList<Sdjkn>(calnd.getSdjkns());
        } else {
            sdjknList = new ArrayList<Sdjkn>();
        }

        // Sorted ascending on the nested property comp_id.jknseqno so rows appear in saved order;
        // a null condition set gives an empty table.
        Collections.sort(sdjknList, new BeanComparator("comp_id.jknseqno"));

        // Clears all state from any previously loaded calendar, including pending updates.
        this.jokenTaisyRequestMap = new HashMap<Sdjkn, FindTaisyRequest>();
        this.jokenGakseRequestMap = new HashMap<Sdjkn, FindGakseRequest>();
        this.jokenKyosyRequestMap = new HashMap<Sdjkn, FindKyosyRequest>();
        this.updateSdjknSet = new HashSet<Sdjkn>();

        for (Sdjkn sdjkn : sdjknList) {
            try {
                // Conditions without a file id get no map entries; the getCurrent methods skip
                // them and the update dialog starts them from empty requests.
                if (StringUtil.notEmpty(sdjkn.getJkmst().getFileId())) {
                    // Restores the serialized FindTaisyRequest by file id, and its student and
                    // teacher parts go into the separate maps.
                    FindTaisyRequest taisyRequest = (FindTaisyRequest) getObjectFileManager()
                            .restore(sdjkn.getJkmst().getFileId(),
                                    FindTaisyRequest.class);
                    this.getJokenTaisyRequestMap().put(sdjkn, taisyRequest);
                    this.getJokenGakseRequestMap().put(sdjkn,
                            taisyRequest.getGakseRequest());
                    this.getJokenKyosyRequestMap().put(sdjkn,
                            taisyRequest.getKyosyRequest());
                }
            } catch (ObjectStoreException e) {
                // 読み込み失敗時の処理
                logger.warn(e,
                        "対象者条件の読み込みに失敗しました。（条件名=[%s]）",
                        sdjkn.getJkmst().getJokennam());
                // On a restore failure the error is logged and shown by condition name, and empty
                // requests are stored so the condition stays listed and editable.
                MessageUtil.addErrorMessage(this.getMessageViewer(), null,
                        MessageManager.getMessage("wbskcalu.msg.readerror",
                                sdjkn.getJkmst().getJokennam()));
                this.getJokenTaisyRequestMap().put(sdjkn,
                        new FindTaisyRequest());
                this.getJokenGakseRequestMap().put(sdjkn,
                        new FindGakseRequest());
                this.getJokenKyosyRequestMap().put(sdjkn,
                        new FindKyosyRequest());
            }
        }

        getTaisyJokenListTable().setDataList(sdjknList);
        getTaisyJokenListTable().setColumnWidth(COLSIZE);

        // The snapshot is taken after the maps and the table are filled, because
        // getCurrentGakseRequest reads both.
        this.gakseRequestCChecker = new BeanListStateChangedChecker<FindGakseRequest>();
        gakseRequestCChecker.setBeforeBeanList(this.getCurrentGakseRequest());
        this.kyosyRequestCChecker = new BeanListStateChangedChecker<FindKyosyRequest>();
        kyosyRequestCChecker.setBeforeBeanList(this.getCurrentKyosyRequest());

        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        return response;
    }

    /**
     * Collects requests in table data order and skips conditions with no map entry; isChanged
     * compares such lists against the load-time snapshot.
     */
    public List<FindGakseRequest> getCurrentGakseRequest() {
        List<FindGakseRequest> tmpList = new ArrayList<FindGakseRequest>();
        FindGakseRequest request;
        for (Sdjkn sdjkn : getTaisyJokenListTable().getDataList()) {
            request = this.getJokenGakseRequestMap().get(sdjkn);
            if (request != null) {
                tmpList.add(request);
            }
        }
        return tmpList;
    }

    public List<FindKyosyRequest> getCurrentKyosyRequest() {
        List<FindKyosyRequest> tmpList = new ArrayList<FindKyosyRequest>();
        FindKyosyRequest request;
        for (Sdjkn sdjkn : getTaisyJokenListTable().getDataList()) {
            request = this.getJokenKyosyRequestMap().get(sdjkn);
            if (request != null) {
                tmpList.add(request);
            }
        }
        return tmpList;
    }

    /**
     * Compares only the student and teacher request lists with the snapshot, so a change to a
     * Jkmst field alone or to the all-users checkbox is not detected here.
     */
    public boolean isChanged() {

        return this.gakseRequestCChecker
                .isChanged(this.getCurrentGakseRequest())
                || this.kyosyRequestCChecker
                        .isChanged(this.getCurrentKyosyRequest());
    }

    /**
     * Returns the live collection; mappingFromResponse replaces the field, so a reference held
     * from before a load no longer reflects the panel.
     */
    public Set<Sdjkn> getUpdateSdjknSet() {
        return updateSdjknSet;
    }

    public Map<Sdjkn, FindGakseRequest> getJokenGakseRequestMap() {
        return jokenGakseRequestMap;
    }

    public Map<Sdjkn, FindKyosyRequest> getJokenKyosyRequestMap() {
        return jokenKyosyRequestMap;
    }

    public Map<Sdjkn, FindTaisyRequest> getJokenTaisyRequestMap() {
        return jokenTaisyRequestMap;
    }

    /**
     * Assumes the column model has at least as many columns as COLSIZE has entries, two here, or
     * getColumn throws.
     */
    public void taisyJokenListTableResize() {
        for (int i = 0; i < COLSIZE.length; i++) {
            getTaisyJokenListTable().getColumnModel().getColumn(i)
                    .setPreferredWidth(COLSIZE[i]);
        }
    }

    /**
     * Looked up from the registry on every call rather than cached.
     */
    protected WbskCaluAppService getWbskCaluService() {
        return (WbskCaluAppService) ApplicationServiceRegistry
                .getServiceObject(WbskCaluAppService.class);
    }

    /**
     * Used when adding a condition to find the current user's teacher record by taisyId.
     */
    protected KyosyAppService getKyosyAppService() {
        return (KyosyAppService) ApplicationServiceRegistry
                .getServiceObject(KyosyAppService.class);
    }

}
