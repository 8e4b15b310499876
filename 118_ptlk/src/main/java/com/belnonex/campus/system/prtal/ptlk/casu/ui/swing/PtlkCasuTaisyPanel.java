/*
 * Swing panel that lists the target conditions of one PCbnet in a single-selection table, lets the
 * user add, edit or delete them through PrtalTaisyJokenDialog, and previews matching people
 * through TaisyListDialog. mappingFromResponse must run first: it stores the PCbnet, restores each
 * condition's saved FindTaisyRequest, fills the three request maps keyed by PCbtjy, and captures a
 * baseline for change detection. The dialog handlers then keep the table, the three maps and the
 * set of added or edited conditions in step. mappingToRequest later renumbers the rows in view
 * order, collects edited conditions by condition ID and writes the rows back into the PCbnet.
 */
package com.belnonex.campus.system.prtal.ptlk.casu.ui.swing;

import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.PCbnet;
import com.belnonex.campus.domain.PCbtjy;
import com.belnonex.campus.domain.PCbtjyPK;
import com.belnonex.campus.domain.common.prtal.KubunPrtalCategory;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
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
import com.belnonex.campus.system.prtal.ptlk.casu.app.PtlkCasuAppService;
import com.belnonex.campus.system.prtal.ptlk.common.ui.swing.PrtalTaisyJokenDialog;
import com.belnonex.campus.system.prtal.ptlk.common.ui.swing.TaisyListDialog;
import com.belnonex.campus.system.wbase.common.bean.FindGakseRequest;
import com.belnonex.campus.system.wbase.common.bean.FindKyosyRequest;
import com.belnonex.campus.system.wbase.common.bean.FindTaisyRequest;
import com.belnonex.campus.system.wbase.common.ui.swing.TaisyJokenDialog;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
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
 * Acts as request mapper, response mapper and change checker for its host, so the host calls
 * mappingFromResponse on load, isChanged before leaving, and mappingToRequest on save.
 */
public class PtlkCasuTaisyPanel extends CPanel
    implements RequestMapper, ResponseMapper, StateChangeChecker {

    private static final long serialVersionUID = 4465131226701852804L;

    /**
     * Used only when a saved condition file cannot be restored in mappingFromResponse.
     */
    private static final Logger logger = Logger.getLogger(PtlkCasuTaisyPanel.class);

    // 一覧の列幅
    private static final int[] COLSIZE = new int[] { 21, 704, 200 };

    private CButton addButton;

    private CButton jokenTsysyButton;

    private CButton nowTsysyButton;

    private CTableScrollPane tsyJokenListTableScrollPane;

    private CListTable<PCbtjy> tsyJokenListTable;

    private CLabel memoLabel;

    /**
     * Set only by mappingFromResponse; a new condition takes its cabinet code from here, and both
     * preview dialogs receive it, so it must be set before any button is pressed.
     */
    private PCbnet selectedCbnet;

    /** 対象者条件 */
    private Map<PCbtjy, FindTaisyRequest> jokenTaisyRequestMap;

    /** 学生対象条件 */
    private Map<PCbtjy, FindGakseRequest> jokenGakseRequestMap;

    /** 教職員対象条件 */
    private Map<PCbtjy, FindKyosyRequest> jokenKyosyRequestMap;

    /** 追加または更新された対象条件 */
    private Set<PCbtjy> updatePCbtjySet;

    /** 合わせて更新(または新規登録)する対象条件(学生) */
    private Map<Integer, FindGakseRequest> updateGakseJokenMap;

    /** 合わせて更新(または新規登録)する対象条件(教職員) */
    private Map<Integer, FindKyosyRequest> updateKyosyJokenMap;

    /** 新規追加した条件に割り当てる仮の条件ID(負の値) */
    private int dummyId = -1;

    /** 学生変更チェッカー */
    private BeanListStateChangedChecker<FindGakseRequest> gakseRequestCChecker;

    /** 教職員変更チェッカー */
    private BeanListStateChangedChecker<FindKyosyRequest> kyosyRequestCChecker;

    protected enum OPERATION_TYPE {
        ADD, UPDATE
    }

    public PtlkCasuTaisyPanel() {

        // Lays out the child components and creates empty maps and checkers, so the getters return
        // non-null maps before any data is loaded.
        initialize();
    }

    protected void initialize() {

        // Each getter builds its component lazily on first call, so these calls both create and
        // attach the components.
        add(getJokenTsysyButton());
        add(getNowTsysyButton());
        add(getAddButton());
        add(getTsyJokenListTableScrollPane());
        add(getMemoLabel());

        // mappingFromResponse replaces these collections with fresh ones on every load, so callers
        // must not hold on to earlier references.
        jokenTaisyRequestMap = new HashMap<PCbtjy, FindTaisyRequest>();
        jokenGakseRequestMap = new HashMap<PCbtjy, FindGakseRequest>();
        jokenKyosyRequestMap = new HashMap<PCbtjy, FindKyosyRequest>();
        updatePCbtjySet = new HashSet<PCbtjy>();

        // These checkers have no baseline until mappingFromResponse sets one.
        gakseRequestCChecker = new BeanListStateChangedChecker<FindGakseRequest>();
        kyosyRequestCChecker = new BeanListStateChangedChecker<FindKyosyRequest>();
    }

    protected CButton getJokenTsysyButton() {

        if (jokenTsysyButton == null) {
            jokenTsysyButton = new CButton();
            jokenTsysyButton.setLocation(new Point(6, 6));
            jokenTsysyButton.setSize(new Dimension(210, 24));
            jokenTsysyButton.setMessage("ptlkcasu.button.jokentsysy");
            // Opens the modal preview of people matched by the conditions as currently edited.
            jokenTsysyButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    jokenTaisyosyaButtonAction();
                }
            });
        }

        return jokenTsysyButton;
    }

    protected CButton getNowTsysyButton() {

        if (nowTsysyButton == null) {
            nowTsysyButton = new CButton();
            nowTsysyButton.setLocation(new Point(222, 6));
            nowTsysyButton.setSize(new Dimension(180, 24));
            nowTsysyButton.setMessage("ptlkcasu.button.nowtsysy");
            nowTsysyButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // The dialog is modal, so the message viewer is cleared only after the user
                    // closes it.
                    nowTaisyosyaButtonAction();
                    getMessageViewer().clear();
                }

            });
        }
        return nowTsysyButton;
    }

    protected CButton getAddButton() {

        if (addButton == null) {
            addButton = new CButton();
            addButton.setLocation(new Point(762, 6));
            addButton.setMessage("ptlkcasu.button.addtarget");
            // Marks the button as a non-committing action; pressing it only changes panel state
            // until mappingToRequest runs.
            addButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            addButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Passes the live maps, so the new condition's requests are written straight
                    // into the panel's state.
                    displayNewTaisyoJyokenDialog(getJokenGakseRequestMap(), getJokenKyosyRequestMap());
                }
            });

        }
        return addButton;
    }

    protected CTableScrollPane getTsyJokenListTableScrollPane() {

        if (tsyJokenListTableScrollPane == null) {
            // The field is assigned before setViewportView calls getTaisyJokenListTable, and that
            // getter calls back into this one through setPane; the non-null field ends the cycle.
            tsyJokenListTableScrollPane = new CTableScrollPane();
            tsyJokenListTableScrollPane.setLocation(new Point(6, 36));
            tsyJokenListTableScrollPane.setSize(new Dimension(907, 148));
            tsyJokenListTableScrollPane.setViewportView(getTaisyJokenListTable());
        }

        return tsyJokenListTableScrollPane;

    }

    protected CListTable<PCbtjy> getTaisyJokenListTable() {

        if (tsyJokenListTable == null) {
            // Assigned before setPane calls the scroll pane getter, so the mutual call between the
            // two getters returns instead of recursing.
            tsyJokenListTable = new CListTable();
            tsyJokenListTable.setSize(new Dimension(899, 170));
            tsyJokenListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            tsyJokenListTable.setAutoResizeColumnWidth(true);
            tsyJokenListTable.setEnabled(true);
            // Sorting is off because row order is the condition order: mappingToRequest numbers
            // rows 1..n in view order.
            tsyJokenListTable.setSortable(false);
            tsyJokenListTable.setRequestFocusEnabled(true);
            tsyJokenListTable.setOpaque(true);
            tsyJokenListTable.setColumnSelectionAllowed(false);
            tsyJokenListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            tsyJokenListTable.setShowGrid(true);
            tsyJokenListTable.setShowHorizontalLines(true);
            tsyJokenListTable.setShowVerticalLines(true);
            tsyJokenListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

            tsyJokenListTable.setPane(getTsyJokenListTableScrollPane());

            // The select-button column and the double-click listener below both open the same
            // update dialog with the row's PCbtjy.
            tsyJokenListTable.addSelectButton("", "select", new CListSelectedListener[] { new CListSelectedListener() {

                public void selected(CListSelectedEvent e) {
                    displayUpdateTaisyoJyokenDialog((PCbtjy) e.getSource());
                }
            } });
            tsyJokenListTable.addItem(MessageManager.getMessage("ptlkcasu.columnhead.tsyjyoken"), "jkmst.jokennam");
            // Shows the cbperskn value as a label from the cabinet-permission kubun.
            tsyJokenListTable.addKubunItem(MessageManager.getMessage("ptlkcasu.columnhead.cbperskn"), "cbperskn",
                KubunPrtalCategory.CABINET_PERMISSION);
            tsyJokenListTable.addListDClickListener(new CListSelectedListener() {

                public void selected(CListSelectedEvent e) {
                    displayUpdateTaisyoJyokenDialog((PCbtjy) e.getSource());
                }
            });
        }
        // Runs on every call, not only at creation, so each caller that rebuilds the list gets the
        // fixed widths back.
        tsyJokenListTable.setColumnWidth(COLSIZE);
        return tsyJokenListTable;
    }

    protected CLabel getMemoLabel() {

        if (memoLabel == null) {
            memoLabel = new CLabel();
            memoLabel.setLocation(new Point(6, 184));
            memoLabel.setSize(new Dimension(907, 60));
            // Red text draws the user's attention to the memo.
            memoLabel.setForeground(Color.RED);
            memoLabel.setMessage("ptlkcasu.label.memo");
        }

        return memoLabel;
    }

    protected void jokenTaisyosyaButtonAction() {

        Frame parentFrame = SwingUtil.getParentFrame(this);

        // SETTING_TARGET previews the edited, unsaved conditions from the table; the NOW_TARGET
        // variant below uses the same inputs.
        TaisyListDialog dialog = new TaisyListDialog(parentFrame, this.selectedCbnet, getJokenGakseRequestMap(),
            getJokenKyosyRequestMap(), getTaisyJokenListTable().getDataList(), TaisyListDialog.CONFIRM_TYPE.SETTING_TARGET);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // setModal must come before setVisible so that setVisible blocks until the dialog closes.
        dialog.setModal(true);
        dialog.setVisible(true);
    }

    protected void nowTaisyosyaButtonAction() {

        Frame parentFrame = SwingUtil.getParentFrame(this);

        TaisyListDialog dialog = new TaisyListDialog(parentFrame, this.selectedCbnet, getJokenGakseRequestMap(),
            getJokenKyosyRequestMap(), getTaisyJokenListTable().getDataList(), TaisyListDialog.CONFIRM_TYPE.NOW_TARGET);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
    }

    /**
     * 対象条件を新規追加するダイアログを表示する。
     *
     * @param gakseMap 学生対象条件
     * @param kyosyMap 教職員対象条件
     */
    protected void displayNewTaisyoJyokenDialog(Map<PCbtjy, FindGakseRequest> gakseMap, Map<PCbtjy, FindKyosyRequest> kyosyMap) {

        // 未登録の条件には仮の条件IDを割り当てる
        dummyId--;
        // dummyId starts at -1 and is decremented before use, so the first added condition gets ID
        // -2, the next -3; negative IDs keep new conditions apart from stored ones until they are
        // saved.
        PCbtjy cbtjy = new PCbtjy();

        // キャビネットCD, 条件ID
        cbtjy.setComp_id(new PCbtjyPK(this.selectedCbnet.getCabnetcd(), this.dummyId));

        // The current user must be a KikanUser; its kinounam is copied and its taisyId is used to
        // look up the teacher record stored on the condition.
        KikanUser kikanUser = (KikanUser) UserManager.get();

        Jkmst jkmst = new Jkmst();
        jkmst.setJokenId(dummyId);
        jkmst.setKinounam(kikanUser.getKinounam());

        jkmst.setKyosy(getKyosyAppService().findUniqueKyosyByKyosyoId(kikanUser.getTaisyId()));

        cbtjy.setJkmst(jkmst);

        // Starts with empty student and teacher requests, so an ADD dialog opens with nothing
        // selected.
        FindTaisyRequest taisyRequest = new FindTaisyRequest();
        taisyRequest.setGakseRequest(new FindGakseRequest());
        taisyRequest.setKyosyRequest(new FindKyosyRequest());

        Frame parentFrame = SwingUtil.getParentFrame(this);

        // Blocks until the user closes the dialog; the cancel flag read next decides whether
        // anything is kept.
        PrtalTaisyJokenDialog dialog = new PrtalTaisyJokenDialog(parentFrame, cbtjy, taisyRequest,
            TaisyJokenDialog.OPE_TYPE.ADD);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // On cancel the condition is discarded, but dummyId stays decremented, so the next add
        // skips that ID.
        if (!dialog.isCancelflg()) {
            // The use-check flags are set on the requests before the dialog maps its fields into
            // them, so the stored request holds both.
            taisyRequest.getGakseRequest().setUseCheckFlag(dialog.getGakseUseCheckValue());
            taisyRequest.getKyosyRequest().setUseCheckFlag(dialog.getKyosyUseCheckValue());
            // 学生
            getJokenGakseRequestMap().put(cbtjy, dialog.gakseMappingToRequest(taisyRequest.getGakseRequest()));
            // 教職員
            getJokenKyosyRequestMap().put(cbtjy, dialog.kyosyMappingToRequest(taisyRequest.getKyosyRequest()));
            // 対象者
            getJokenTaisyRequestMap().put(cbtjy, taisyRequest);
            // Runs after the maps are filled; cbtjy is also a key in all three maps at this point.
            dialog.mappingToRequest(cbtjy);
            // Membership in this set makes mappingToRequest send the condition's student and
            // teacher requests for saving.
            getUpdatePCbtjySet().add(cbtjy);
            // Appended at the bottom, so on save it gets the highest sequence number.
            getTaisyJokenListTable().addData(cbtjy);
            getTaisyJokenListTable().setColumnWidth(COLSIZE);
        }
    }

    /**
     * 選択された対象条件を更新(または削除)するダイアログを表示する。
     *
     * @param cbtjy 対象条件
     */
    protected void displayUpdateTaisyoJyokenDialog(PCbtjy cbtjy) {

        // Conditions without a stored entry, such as ones with no saved file, open with empty
        // requests.
        FindGakseRequest gakseRequest = new FindGakseRequest();
        FindKyosyRequest kyosyRequest = new FindKyosyRequest();

        // 学生
        if (getJokenGakseRequestMap().containsKey(cbtjy)) {
            gakseRequest = getJokenGakseRequestMap().get(cbtjy);
        }

        // 教職員
        if (getJokenKyosyRequestMap().containsKey(cbtjy)) {
            kyosyRequest = getJokenKyosyRequestMap().get(cbtjy);
        }

        FindTaisyRequest taisyRequest = new FindTaisyRequest();
        taisyRequest.setGakseRequest(gakseRequest);
        taisyRequest.setKyosyRequest(kyosyRequest);

        Frame parentFrame = SwingUtil.getParentFrame(this);

        // UPDATE mode lets the dialog return either a delete or an update result once it closes.
        PrtalTaisyJokenDialog dialog = new PrtalTaisyJokenDialog(parentFrame, cbtjy, taisyRequest,
            TaisyJokenDialog.OPE_TYPE.UPDATE);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        if (!dialog.isCancelflg()) {
            // 削除
            if (dialog.isDeleteflg()) {
               // Deleting removes the condition from the table, all three maps and the update set,
               // so it drops out of the saved set, the change check and the preview dialogs.
               getTaisyJokenListTable().removeData(cbtjy);
               getJokenTaisyRequestMap().remove(cbtjy);
               getJokenGakseRequestMap().remove(cbtjy);
               getJokenKyosyRequestMap().remove(cbtjy);
               getUpdatePCbtjySet().remove(cbtjy);
            } else { // 更新

               // The dialog writes its values into cbtjy before the maps are updated.
               dialog.mappingToRequest(cbtjy);

               taisyRequest.getGakseRequest().setUseCheckFlag(dialog.getGakseUseCheckValue());
               taisyRequest.getKyosyRequest().setUseCheckFlag(dialog.getKyosyUseCheckValue());
               // 学生
               getJokenGakseRequestMap().put(cbtjy, dialog.gakseMappingToRequest(new FindGakseRequest()));
               // 教職員
               getJokenKyosyRequestMap().put(cbtjy, dialog.kyosyMappingToRequest(new FindKyosyRequest()));
               // 対象者
               getJokenTaisyRequestMap().put(cbtjy, taisyRequest);
               // Adding to the set twice is harmless; it is a HashSet, so an edited condition is
               // sent once.
               getUpdatePCbtjySet().add(cbtjy);
            }

            // Rebuilds the rows from the table's data so edited values and removals show, then
            // restores the column widths.
            getTaisyJokenListTable().buildList();
            getTaisyJokenListTable().setColumnWidth(COLSIZE);
        }
    }

    /**
     * request must be the PCbnet to save, or the cast near the end throws a ClassCastException;
     * the same object is returned.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // 画面の表示順に並んだ一覧
        List<PCbtjy> listViewOrderedList = getTaisyJokenListTable().getOrderedDataListByView();

        // 合わせて新規登録(または更新)する対象条件(学生)
        this.updateGakseJokenMap = new HashMap<Integer, FindGakseRequest>();

        // 合わせて新規登録(または更新)する対象条件(教職員)
        this.updateKyosyJokenMap = new HashMap<Integer, FindKyosyRequest>();

        // Example with three rows where only the second was edited: both update maps get one entry
        // keyed by its condition ID, and the rows get sequence numbers 1, 2 and 3.
        for (int i = 0; i < listViewOrderedList.size(); i++) {
            // Only conditions added or edited in this session are sent; unchanged ones keep their
            // saved files.
            if (getUpdatePCbtjySet().contains(listViewOrderedList.get(i))) {

                // Keys are condition IDs, so new conditions appear under their negative temporary
                // IDs.
                this.updateGakseJokenMap.put(listViewOrderedList.get(i).getJkmst().getJokenId(),
                    getJokenGakseRequestMap().get(listViewOrderedList.get(i)));
                this.updateKyosyJokenMap.put(listViewOrderedList.get(i).getJkmst().getJokenId(),
                    getJokenKyosyRequestMap().get(listViewOrderedList.get(i)));
            }

            // 表示順で条件連番を振り直す
            listViewOrderedList.get(i).getComp_id().setJknseqno(i + 1);
        }

        ((PCbnet) request).setPCbtjies(new HashSet<PCbtjy>(listViewOrderedList));

        return request;
    }

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // A null response fails here before any panel state is reset.
        Assert.notNull(response, "response\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");

        // Kept for new conditions, which take its cabinet code, and for the preview dialogs.
        this.selectedCbnet = (PCbnet) response;

        List<PCbtjy> cbtjyList = new ArrayList<PCbtjy>();

        // A null condition set loads as an empty table.
        if (this.selectedCbnet.getPCbtjies() != null) {
            cbtjyList.addAll(this.selectedCbnet.getPCbtjies());
        }

        // 条件連番で並べ替える
        Collections.sort(cbtjyList, new BeanComparator("comp_id.jknseqno"));

        // Reset so state from an earlier PCbnet never leaks into this one; the update set starts
        // empty, so nothing counts as edited yet.
        jokenTaisyRequestMap = new HashMap<PCbtjy, FindTaisyRequest>();
        jokenGakseRequestMap = new HashMap<PCbtjy, FindGakseRequest>();
        jokenKyosyRequestMap = new HashMap<PCbtjy, FindKyosyRequest>();
        updatePCbtjySet = new HashSet<PCbtjy>();

        for (PCbtjy cbtjy : cbtjyList) {
            try {

                // Conditions with an empty file ID get no map entries; getCurrentGakseRequest and
                // getCurrentKyosyRequest skip them, and the update dialog opens them with empty
                // requests.
                if (StringUtil.notEmpty(cbtjy.getJkmst().getFileId())) {
                    // 保存された対象者条件を復元する
                    FindTaisyRequest taisyRequest = getObjectFileManager().restore(cbtjy.getJkmst().getFileId(),
                        FindTaisyRequest.class);
                    // 対象者
                    getJokenTaisyRequestMap().put(cbtjy, taisyRequest);
                    // 学生
                    getJokenGakseRequestMap().put(cbtjy, taisyRequest.getGakseRequest());
                    // 教職員
                    getJokenKyosyRequestMap().put(cbtjy, taisyRequest.getKyosyRequest());
                }

            } catch (ObjectStoreException e) {

                // A failed restore does not stop loading: it is logged with the condition name,
                // shown to the user, and the condition gets empty requests so it still appears and
                // can be edited.
                logger.warn(e,
                    "\u5bfe\u8c61\u8005\u6761\u4ef6\u306e\u8aad\u307f\u8fbc\u307f\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\uff08\u6761\u4ef6\u540d=[%s]\uff09",
                    cbtjy.getJkmst().getJokennam());
                MessageUtil.addErrorMessage(getMessageViewer(), null,
                    MessageManager.getMessage("ptlkcasu.msg.error.readerror", cbtjy.getJkmst().getJokennam()));

                // 対象者
                getJokenTaisyRequestMap().put(cbtjy, new FindTaisyRequest());
                // 学生
                getJokenGakseRequestMap().put(cbtjy, new FindGakseRequest());
                // 教職員
                getJokenKyosyRequestMap().put(cbtjy, new FindKyosyRequest());
            }
        }

        // The table is filled only after the maps, because the baseline below reads both together.
        getTaisyJokenListTable().setDataList(cbtjyList);
        getTaisyJokenListTable().setColumnWidth(COLSIZE);
        // New checkers take a snapshot of the loaded requests in table order; isChanged compares
        // later lists against it.
        this.gakseRequestCChecker = new BeanListStateChangedChecker<FindGakseRequest>();
        this.gakseRequestCChecker.setBeforeBeanList(getCurrentGakseRequest());

        this.kyosyRequestCChecker = new BeanListStateChangedChecker<FindKyosyRequest>();
        this.kyosyRequestCChecker.setBeforeBeanList(getCurrentKyosyRequest());

        return response;
    }

    /**
     * Builds the student requests in table data order, skipping rows that have no map entry, so
     * the list can be shorter than the table.
     */
    protected List<FindGakseRequest> getCurrentGakseRequest() {
        List<FindGakseRequest> tmpList = new ArrayList<FindGakseRequest>();

        // Deleted conditions are no longer in the table, so their requests drop out even if still
        // in a map.
        for (PCbtjy kjsjy : getTaisyJokenListTable().getDataList()) {
            FindGakseRequest request = getJokenGakseRequestMap().get(kjsjy);
            if (request != null) {
                tmpList.add(request);
            }
        }
        return tmpList;
    }

    /**
     * Same as the student version, for the teacher requests.
     */
    protected List<FindKyosyRequest> getCurrentKyosyRequest() {
        List<FindKyosyRequest> tmpList = new ArrayList<FindKyosyRequest>();

        for (PCbtjy kjsjy : getTaisyJokenListTable().getDataList()) {
            FindKyosyRequest request = getJokenKyosyRequestMap().get(kjsjy);
            if (request != null) {
                tmpList.add(request);
            }
        }
        return tmpList;
    }

    /**
     * True if either list differs from its snapshot; adding or deleting a condition with requests
     * changes a list's length, and an edit replaces the stored request.
     */
    public boolean isChanged() {
        return this.gakseRequestCChecker.isChanged(getCurrentGakseRequest())
            || this.kyosyRequestCChecker.isChanged(getCurrentKyosyRequest());
    }

    /**
     * Returns the live set, which mappingFromResponse replaces on each load.
     */
    public Set<PCbtjy> getUpdatePCbtjySet() {
        return updatePCbtjySet;
    }

    /**
     * Both map getters return the live maps that the dialogs and mappingToRequest read and write.
     */
    public Map<PCbtjy, FindGakseRequest> getJokenGakseRequestMap() {
        return this.jokenGakseRequestMap;
    }

    public Map<PCbtjy, FindKyosyRequest> getJokenKyosyRequestMap() {
        return this.jokenKyosyRequestMap;
    }

    public Map<PCbtjy, FindTaisyRequest> getJokenTaisyRequestMap() {
        return jokenTaisyRequestMap;
    }

    /**
     * Looks the service up from the registry on every call rather than caching it.
     */
    protected PtlkCasuAppService getPtlkCasuAppService() {
        return ((PtlkCasuAppService) ApplicationServiceRegistry.getServiceObject(PtlkCasuAppService.class));
    }

    protected KyosyAppService getKyosyAppService() {
        return ((KyosyAppService) ApplicationServiceRegistry.getServiceObject(KyosyAppService.class));
    }

    /**
     * Used by mappingFromResponse to restore each condition's saved FindTaisyRequest by its file
     * ID.
     */
    protected ObjectFileManager getObjectFileManager() {

        return (ObjectFileManager) ApplicationServiceRegistry.getServiceObject(ObjectFileManager.class);
    }
}
