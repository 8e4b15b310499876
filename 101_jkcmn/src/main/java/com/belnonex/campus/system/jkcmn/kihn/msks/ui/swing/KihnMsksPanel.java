/*
 * Swing panel for keeping the detail values of one calculation item as a series of history
 * periods. The search box selects an item code, and findAction loads all its periods from
 * KihnMsksAppService into allHistoryKkvalList. Each inner list is one period, and its dates are
 * read from row 0. One period at a time is copied by reference into currentKkvalList and shown in
 * the table, and the history-control dialog moves between periods, appends a new one or drops the
 * newest. Every row carries an ENTRY, UPDATE or DELETE mark, and removed stored rows go to
 * dellKihnMsksResponseList. On save, mappingToJMeisk sorts all rows into delete, update and create
 * lists, sends them to the service, and clear() resets the panel.
 */
package com.belnonex.campus.system.jkcmn.kihn.msks.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKkvalPK;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.kihn.msks.app.KihnMsksAppService;
import com.belnonex.campus.system.jkcmn.kihn.msks.bean.KihnMsksResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * 計算項目の明細値を履歴管理する画面
 */

public class KihnMsksPanel extends CPanel implements MessageViewerSettable, CListSelectedListener, RirekiControllable {
    /**
     * 操作種別
     */
    protected enum OPERATION_TYPE {
        /**
         * FIND is the idle search state, set by initialize and clear. findAction switches to ENTRY
         * when the item has no stored period and to UPDATE when it has at least one. setType
         * enables and disables the controls for each state.
         */
        ENTRY, FIND, UPDATE
    };
    
    /**
     * Seven column widths: the select-button column, then kskmsycd, kskmsnam, sortNo, hyoujikn,
     * ataikn and value in the order getKskmsycdListTable adds them. The widths are reapplied after
     * every setDataList and after clearing the list panel.
     */
    private static final int[] COLSIZE = new int[] { 12, 130, 358, 60, 100, 100, 100 };
    
    private static final long serialVersionUID = -2458732836365723896L;
    /**
     * True while the newest period is a new, unsaved one whose start date is typed into
     * teksttdyTextField. Set by createRireki, setType(ENTRY) and
     * mappingTeksttdyAndTekenddyToJKkval. Cleared by findAction, clear and deleteRireki.
     */
    private boolean            addJKkvalFlg;         // 新レコード作成対象フラグ
    /**
     * Newest period is last: createRireki appends and deleteRireki removes the last element.
     * Period dates are always read from element 0, so the rows of one period are kept on the same
     * start and end dates.
     */
    private List<List<KihnMsksResponse>> allHistoryKkvalList;
    
    private CButton clearButton;
    private CButton createButton;
    /**
     * After setCurrentKkvalListByIndex this is the same list object as
     * allHistoryKkvalList.get(currentKkvalListIndex), or null when the index is -1. It is also
     * handed to the table through setDataList, so table edits change the history in place.
     */
    private List<KihnMsksResponse> currentKkvalList;
    /**
     * -1 means no period is selected. Otherwise it is a valid index into allHistoryKkvalList.
     */
    private int                currentKkvalListIndex;
    /**
     * Set by any row or period edit. updateVerify rejects a save when this and addJKkvalFlg are
     * both false, and verifyClear uses it to pick the stronger warning.
     */
    private boolean            dataChangeFlag;       // データ変更フラグ
    /**
     * Rows removed from the table or history that already existed in storage (not ENTRY).
     * mappingToJMeisk turns them into the delete list.
     */
    private List<KihnMsksResponse> dellKihnMsksResponseList; // 削除対象
    private CButton findButton;
    private CPanel kskmsycdListPanel;
    private CListTable<KihnMsksResponse> kskmsycdListTable;
    private CTableScrollPane kskmsycdListTableScrollPane;
    private CodeComboBox ksnkmkcdComboBox;
    private CItemLabel ksnkmkcdLabel;
    private RirekiCtrlButton rirekiCtrlButton;
    private CPanel taisyoPanel;
    private CItemLabel tekenddyLabel;
    private DateLabel tekenddyOutputLabel;
    private CItemLabel teksttdyLabel;
    private DateLabel teksttdyOutputLabel;
    private DateTextFieldPanel teksttdyTextField;
    private OPERATION_TYPE type;
    private CButton updateButton;

    /**
     * This is the default constructor
     */
    public KihnMsksPanel() {
        super();
        // Builds every component and sets the initial empty state. The panel is usable only after
        // this.
        initialize();
    }

    /**
     * 履歴表示更新
     */
    protected void changeRirekiButtonDisplay() {
        // Derives each button of the history-control dialog from the current position. Previous is
        // off at the first period or none. Next is off at the last period. Delete is on only at
        // the last period, so only the newest period can be removed. Example: three periods at
        // index 2 gives previous on, next off, delete on.
        if (getCurrentKkvalListIndex() <= 0) {
            getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
        } else {
            getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
        }

        // "Current" jumps to the period containing today, so it is pointless with fewer than two
        // periods or with none selected.
        if (getAllHistoryKkvalList().size() < 2 || getCurrentKkvalListIndex() == -1) {
            getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
        } else {
            // Today is formatted in the western era so isNowJKkvalRireki can compare it as a
            // string with the row dates. get(0) needs the current period to hold at least one row.
            String date = DateUtil.convertDateToString(JKDateUtil.getThisDate(), DateUtil.EraType.CHRISTIAN_ERA);
            if (isNowJKkvalRireki(date, getCurrentKkvalList().get(0))) {
                getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
            } else {
                getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
            }

        }

        if (getCurrentKkvalListIndex() < 0) {
            getRirekiCtrlButton().getRcd().setEnableNextButton(false);
            getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
        } else if (getCurrentKkvalListIndex() == getAllHistoryKkvalList().size() - 1) {
            getRirekiCtrlButton().getRcd().setEnableNextButton(false);
            getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
        } else {
            getRirekiCtrlButton().getRcd().setEnableNextButton(true);
            getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
        }
        // Creating a period is allowed by default and is blocked below only while a new period is
        // still pending.
        getRirekiCtrlButton().getRcd().setEnableCreateButton(true);

        if (isAddJKkvalFlg()) {
            // A single pending period at index 0 keeps next off and delete on so it can be
            // discarded. A second new period cannot be started until this one is saved or removed.
            if (getAllHistoryKkvalList().size() <= 1 && getCurrentKkvalListIndex() == 0) {
                getRirekiCtrlButton().getRcd().setEnableNextButton(false);
                getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
            }
            getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
        }
    }

    /**
     * テーブル変更前共通処理
     */
    protected void changeTableListPreAction() {
        // Writes the table contents back into the history before the panel moves to another
        // period, appends one or saves. Every navigation, createRireki and the update button call
        // it first.
        List<KihnMsksResponse> tableOutputList = getKskmsycdListTable().getDataList();
        // An empty table has nothing to keep, so the history is left untouched.
        if (tableOutputList.size() == 0) {
            return;
        }
        // Only for a pending new period that is being shown as the last one with a date typed:
        // every row takes the typed start and the open end date. Example: typed start S gives each
        // row start S and end 9999/12/31.
        if (isAddJKkvalFlg() && getTeksttdyTextField().getDate() != null
                && getCurrentKkvalListIndex() == getAllHistoryKkvalList().size() - 1) {
            // 中身の更新
            for (KihnMsksResponse kihnMsksResponse : tableOutputList) {
                // テキストボックスの値があったら更新
                kihnMsksResponse.getJKkval().getComp_id().setTeksttdy(getTeksttdyTextField().getDate());
                kihnMsksResponse.getJKkval().setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
            }
        }
        // With no periods yet, the table list becomes the first period. Otherwise it replaces the
        // period at the current index, so that index must be valid whenever the history is
        // non-empty.
        if (getAllHistoryKkvalList().size() == 0) {
            getAllHistoryKkvalList().add(tableOutputList);
            // 履歴が一個もないので履歴追加
        } else {
            getAllHistoryKkvalList().set(getCurrentKkvalListIndex(), tableOutputList);
            // 現在の履歴を一覧の内容で置き換える
        }
    }

    /**
     * 消去する。
     */
    @Override
    public void clear() {
        // Fresh lists drop every pending row, period and delete mark, so nothing unsaved survives
        // a clear.
        dellKihnMsksResponseList = new ArrayList<KihnMsksResponse>();
        allHistoryKkvalList = new ArrayList<List<KihnMsksResponse>>();
        currentKkvalList = new ArrayList<KihnMsksResponse>();
        currentKkvalListIndex = -1;    // 一覧のインデックス ノーマルが０
        setAddJKkvalFlg(false);
        setDataChangeFlag(false);
        getKskmsycdListPanel().clear();
        getKskmsycdListTable().setColumnWidth(COLSIZE);
        // The search panel goes through SwingUtil.clearState only when the panel was already in
        // FIND. Coming from ENTRY or UPDATE, only setType(FIND) below runs, which re-enables the
        // combo box and find button.
        if (getType().equals(OPERATION_TYPE.FIND)) {
            SwingUtil.clearState(getTaisyoPanel());
        }
        setType(OPERATION_TYPE.FIND);
    }
    
    /**
     * 新レコード作成ボタン押下時の処理
     */
    protected void createKihnMsksAction() {
        // Opens the row dialog in CREATE mode and, unless it was cancelled, adds the entered row
        // to the current period.
        KihnMsksKskmsycdDialog dialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            // The dialog is owned by the enclosing frame when one exists, and created without an
            // owner otherwise.
            dialog = new KihnMsksKskmsycdDialog(parentFrame);
        } else {
            dialog = new KihnMsksKskmsycdDialog();
        }
        dialog.setType(KihnMsksKskmsycdDialog.OPERATION_TYPE.CREATE);
        dialog.setkihnMsksResponseList(getCurrentKkvalList());
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // setModal comes before setVisible so that setVisible blocks until the dialog closes, and
        // the cancel flag read below is then final.
        dialog.setModal(true);
        dialog.setVisible(true);
        if (!dialog.isCancelFlg()) {
            // 新レコード登録処理
            createNewKihnMsksResponseForDiarogData(dialog);
        }
    }

    /**
     * 「全制度で共通」選ばれたの場合 リストを作成する
     * 
     * @param list
     * @param response
     */
    protected void createKihnMsKsResponseWhenAll(List<KihnMsksResponse> list, KihnMsksResponse response) {
        // Used when the user answers YES in createRireki. Copies name, sort number, display kind,
        // value kind and value from an existing row into a new ENTRY row with no start date and
        // the open end date. The start date is filled in later from the typed field.
        KihnMsksResponse kihnMsksResponse = new KihnMsksResponse();
        JKkval jkkval = response.getJKkval();
        JKkvalPK pk = new JKkvalPK();
        pk.setKsnkmkcd(jkkval.getComp_id().getKsnkmkcd());
        pk.setKskmsycd(jkkval.getComp_id().getKskmsycd());
        // A null start marks the row as dated later; changeTableListPreAction or
        // mappingTeksttdyAndTekenddyToJKkval stamps it.
        pk.setTeksttdy(null);
        kihnMsksResponse.getJKkval().setComp_id(pk);
        kihnMsksResponse.getJKkval().setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
        kihnMsksResponse.getJKkval().setKskmsnam(jkkval.getKskmsnam());
        kihnMsksResponse.getJKkval().setSortNo(jkkval.getSortNo());
        kihnMsksResponse.getJKkval().setHyoujikn(jkkval.getHyoujikn());
        kihnMsksResponse.getJKkval().setAtaikn(jkkval.getAtaikn());
        kihnMsksResponse.getJKkval().setValue(jkkval.getValue());
        kihnMsksResponse.setOType(KihnMsksResponse.MSKSRESPONSE_OPERATION_TYPE.ENTRY);
        list.add(kihnMsksResponse);
    }

    /**
     * 「計算項目コード単位」選ばれたの場合 リストを作成する
     * 
     * @param list
     * @param response
     */
    protected void createKihnMsKsResponseWhenKsnkmkcd(List<KihnMsksResponse> list, KihnMsksResponse response) {
        // Used when the user answers NO in createRireki. Carries over only the two codes and the
        // name. Sort number, display kind, value kind and value keep whatever a new
        // KihnMsksResponse holds, so they are re-entered per row.
        KihnMsksResponse kihnMsksResponse = new KihnMsksResponse();
        JKkval jkkval = response.getJKkval();
        JKkvalPK pk = new JKkvalPK();
        pk.setKsnkmkcd(jkkval.getComp_id().getKsnkmkcd());
        pk.setKskmsycd(jkkval.getComp_id().getKskmsycd());
        pk.setTeksttdy(null);
        kihnMsksResponse.getJKkval().setComp_id(pk);
        kihnMsksResponse.getJKkval().setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
        kihnMsksResponse.getJKkval().setKskmsnam(response.getJKkval().getKskmsnam());
        kihnMsksResponse.setOType(KihnMsksResponse.MSKSRESPONSE_OPERATION_TYPE.ENTRY);
        list.add(kihnMsksResponse);
    }

    /**
     * @param dialog 新レコード作成ボタン押下時の処理
     */
    protected void createNewKihnMsksResponseForDiarogData(KihnMsksKskmsycdDialog dialog) {
        // Dates the dialog's row and inserts it into the current period in ascending kskmsycd
        // order, creating the first period if none exists.
        JKkval jkkval = dialog.getJKkval();
        // A new row copies the start and end of the period's first row, so every row of a period
        // keeps the same dates. Null dates in that row are not copied.
        if (getKskmsycdListTable().getDataList().size() > 0) {
            JKkval compJkkval = getKskmsycdListTable().getDataList().get(0).getJKkval();
            // 存在するデータがある場合、同じ期間テーブルに設定
            if (compJkkval.getComp_id().getTeksttdy() != null) {
                jkkval.getComp_id().setTeksttdy(compJkkval.getComp_id().getTeksttdy());
            }
            if (compJkkval.getTekenddy() != null) {
                jkkval.setTekenddy(compJkkval.getTekenddy());
            }
        } else {
            // With an empty table the row gets no start and the open end, to be stamped when the
            // period's start is entered.
            jkkval.getComp_id().setTeksttdy(null);
            jkkval.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
        }
        // コードNoの順番で格納する
        boolean result = false;
        if (getCurrentKkvalList() != null) {
            // Inserts before the first row with a larger kskmsycd, which keeps the list sorted.
            // Example: codes 010 and 030 with new 020 puts it at index 1. The loop is bounded by
            // the current list but reads the table's data list, so both must line up index by
            // index.
            for (int i = 0; i < getCurrentKkvalList().size(); i++) {
                if (getKskmsycdListTable().getDataList().get(i).getJKkval().getComp_id().getKskmsycd()
                        .compareTo(jkkval.getComp_id().getKskmsycd()) > 0) {
                    getCurrentKkvalList().add(i, new KihnMsksResponse(jkkval, KihnMsksResponse.MSKSRESPONSE_OPERATION_TYPE.ENTRY));
                    result = true;
                    break;
                }
            }
        } else {
            // 履歴ないのデータがないので
            setCurrentKkvalList(new ArrayList<KihnMsksResponse>());
            // With no current period, a new empty list becomes period 0 and is appended to the
            // history before the row is added below.
            setCurrentKkvalListIndex(0);
            getAllHistoryKkvalList().add(getCurrentKkvalList());
        }
        // No larger code was found, or the list was just created, so the row goes at the end.
        if (!result) {
            getCurrentKkvalList().add(new KihnMsksResponse(jkkval, KihnMsksResponse.MSKSRESPONSE_OPERATION_TYPE.ENTRY));
        }
        // 一覧に表示する
        getKskmsycdListTable().setDataList(getCurrentKkvalList());
        getKskmsycdListTable().setColumnWidth(COLSIZE);
        setDataChangeFlag(true);
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable#createRireki ()
     */
    public void createRireki() {
        // With no stored period there is nothing to copy. ENTRY mode turns on addJKkvalFlg and
        // shows the start-date field. The today lookup returns -1 on an empty history, so the
        // current list becomes null and the index -1.
        if (getAllHistoryKkvalList().size() == 0) {
            // メッセージなしに登録処理を行う。
            setType(OPERATION_TYPE.ENTRY);
            setCurrentKkvalListByIndex(getAllHistoryKkvalListCurrentIndex());
            setKsnkmkcdTableByAllHistoryKvalList(getAllHistoryKkvalListCurrentIndex());
            getRirekiCtrlButton().closeRirekiCtrlDialog();
            return;
        }

        // YES builds the new period from full copies of the current rows, NO from codes and names
        // only. Closing the dialog aborts without changes.
        int result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(), MessageManager
                .getMessage("kihnmsks.rireki.add.dialog.message", new Object[] {}), MessageManager.getMessage(
                "kihnmsks.rireki.add.dialog.title", new Object[] {}), JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.CLOSED_OPTION) {
            return;
        }
        // Saves the shown period's edits into the history before the new period is appended.
        changeTableListPreAction();

        if (result == JOptionPane.YES_OPTION) {
            List<KihnMsksResponse> list = new ArrayList<KihnMsksResponse>();
            for (KihnMsksResponse response : getCurrentKkvalList()) {
                createKihnMsKsResponseWhenAll(list, response);
            }
            getAllHistoryKkvalList().add(list);
        } else {
            List<KihnMsksResponse> list = new ArrayList<KihnMsksResponse>();
            for (KihnMsksResponse response : getCurrentKkvalList()) {
                createKihnMsKsResponseWhenKsnkmkcd(list, response);
            }
            getAllHistoryKkvalList().add(list);
        }
        // The new period is appended as the last index and selected, so it is shown with the
        // editable start-date field and the create button is locked.
        setAddJKkvalFlg(true);
        setDataChangeFlag(true);
        int index = getAllHistoryKkvalList().size() - 1;
        setCurrentKkvalListByIndex(index);
        setKsnkmkcdTableByAllHistoryKvalList(index);
        changeRirekiButtonDisplay();
        getRirekiCtrlButton().closeRirekiCtrlDialog();
    }

    /**
     * ダブルクリック時メイン処理
     */
    protected void dblClickKskmsycdListTableAction() {
        // The table may be sorted, so the selected view row is converted to a model index before
        // indexing currentKkvalList.
        int modelIndex = getKskmsycdListTable().modelIndex(getKskmsycdListTable().getSelectedRow());
        // 選択したレコード内容をダイアログに送ります
        KihnMsksKskmsycdDialog dialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            dialog = new KihnMsksKskmsycdDialog(parentFrame);
        } else {
            dialog = new KihnMsksKskmsycdDialog();
        }
        dialog.setType(KihnMsksKskmsycdDialog.OPERATION_TYPE.UPDATE);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        // The dialog receives the row's JKkval for editing, and the whole period, in UPDATE mode.
        dialog.setJKkval(getCurrentKkvalList().get(modelIndex).getJKkval());
        dialog.setkihnMsksResponseList(getCurrentKkvalList());
        dialog.setVisible(true);

        // On delete, a stored row (not ENTRY) is marked DELETE and kept for the save. A new ENTRY
        // row was never stored and is simply dropped.
        if (dialog.isDeleteFlg()) {
            {
                if (!getCurrentKkvalList().get(modelIndex).getOType().equals(KihnMsksResponse.MSKSRESPONSE_OPERATION_TYPE.ENTRY)) {
                    KihnMsksResponse res = getCurrentKkvalList().get(modelIndex);
                    res.setOType(KihnMsksResponse.MSKSRESPONSE_OPERATION_TYPE.DELETE);
                    getDellKihnMsksResponseList().add(res);
                }
                // Removes the row from the table's list, which is currentKkvalList, so the size
                // check below sees the removal.
                getKskmsycdListTable().removeData(modelIndex);
                if (getCurrentKkvalList().size() <= 0) {
                    // A period left without rows is removed from the history. The panel then moves
                    // to the previous period, or shows nothing if no period remains.
                    getAllHistoryKkvalList().remove(getCurrentKkvalListIndex());
                    if (getAllHistoryKkvalList().size() > 0) {
                        getPreviousRireki();
                    } else {
                        setKsnkmkcdTableByAllHistoryKvalList(-1);
                    }
                }
                setDataChangeFlag(true);
            }
        } else if (!dialog.isCancelFlg()) {
            // Only stored rows are replaced by an UPDATE copy. A new row keeps its ENTRY mark so
            // it is still inserted on save.
            if (!getCurrentKkvalList().get(modelIndex).getOType().equals(KihnMsksResponse.MSKSRESPONSE_OPERATION_TYPE.ENTRY)) {
                getCurrentKkvalList().set(modelIndex, new KihnMsksResponse(dialog.getJKkval(), KihnMsksResponse.MSKSRESPONSE_OPERATION_TYPE.UPDATE));
            }
            getKskmsycdListTable().showRow(modelIndex);
            setDataChangeFlag(true);
        }
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable#deleteRireki()
     */
    public void deleteRireki() {

        // Removes the newest period after confirmation. The delete button is enabled only at the
        // last index, so the current period is that newest one.
        int result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(), MessageManager
                .getMessage("kihnmsks.rireki.del.dialog.message", new Object[] {}), MessageManager.getMessage(
                "kihnmsks.rireki.del.dialog.title", new Object[] {}), JOptionPane.YES_NO_OPTION);

        if (result == JOptionPane.YES_OPTION) {
            // A stored period (no pending new one) queues all its rows as DELETE. The period
            // before it gets the open end date and an UPDATE mark, so it becomes the open-ended
            // newest period again.
            if (!isAddJKkvalFlg()) {
                // 削除データに追加
                for (KihnMsksResponse kihnMsksResponse : getCurrentKkvalList()) {
                    kihnMsksResponse.setOType(KihnMsksResponse.MSKSRESPONSE_OPERATION_TYPE.DELETE);
                    getDellKihnMsksResponseList().add(kihnMsksResponse);
                }
                if (getAllHistoryKkvalList().size() > 1) {
                    for (KihnMsksResponse kihnMsksResponse : getAllHistoryKkvalList().get(getAllHistoryKkvalList().size() - 2)) {
                        kihnMsksResponse.getJKkval().setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
                        kihnMsksResponse.setOType(KihnMsksResponse.MSKSRESPONSE_OPERATION_TYPE.UPDATE);
                    }
                }
            }
            // A pending new period is just dropped here, since its rows were never stored.
            getAllHistoryKkvalList().remove(getAllHistoryKkvalList().size() - 1);

            if (getAllHistoryKkvalList().size() == 0) {
                getRirekiCtrlButton().closeRirekiCtrlDialog();
            }

            getKskmsycdListTable().setDataList(null);
            getTeksttdyTextField().setDate(null);
            setDataChangeFlag(true);
            setAddJKkvalFlg(false);
            // Steps back one period. Example: three periods shown at index 2 leaves two, with
            // index 1 selected. From index 0 this yields -1 and an empty view.
            int index = getCurrentKkvalListIndex() - 1;
            setCurrentKkvalListByIndex(index);
            setKsnkmkcdTableByAllHistoryKvalList(index);

            if (getCurrentKkvalListIndex() > -1) {
                changeRirekiButtonDisplay();
            }
        }
        // Runs even when the user answered NO or closed the dialog, so the buttons always match
        // the current position.
        changeRirekiButtonDisplay();
    }

    /**
     * 検索条件ペインの検索ボタン押下時の処理
     */
    protected void findAction() {
        // Starts from a clean change state, since the loaded data matches storage.
        setAddJKkvalFlg(false);
        setDataChangeFlag(false);
        getTeksttdyTextField().setDate(null);
        // The service returns every period of the selected item code, one inner list per period.
        // The code number comes from the combo box selection, which verifyFind has already
        // checked.
        List<List<KihnMsksResponse>> allResponseList = 
            getKihnMsksAppService().findMsksWithKkvalByKsnkmkcd(getKsnkmkcdComboBox().getSelectedCode().getComp_id().getCodeNo());
         // JKkvalをKihnMsksResponseとして取得
        setAllHistoryKkvalList(allResponseList);
        // setType(ENTRY) also sets addJKkvalFlg, so a first period can be typed and saved.
        if (allResponseList.size() == 0) {
            setType(OPERATION_TYPE.ENTRY);
        } else {
            setType(OPERATION_TYPE.UPDATE);
        }
        int index = getAllHistoryKkvalListCurrentIndex();
        // With stored periods but none containing today, the first period is shown instead of an
        // empty view.
        if (index == -1 && getType().equals(OPERATION_TYPE.UPDATE)) {
            index = 0;
        }
        // The current list is set before the table is filled, because
        // setKsnkmkcdTableByAllHistoryKvalList reads it.
        setCurrentKkvalListByIndex(index);
        setKsnkmkcdTableByAllHistoryKvalList(index);
        getKsnkmkcdComboBox().setEnabled(false);
        getFindButton().setEnabled(false);
    }

    public List<List<KihnMsksResponse>> getAllHistoryKkvalList() {
        return allHistoryKkvalList;
    }

    /**
     * 本日が適用期間に含まれる履歴のインデックスを返す。該当なしの場合は-1。
     */
    protected int getAllHistoryKkvalListCurrentIndex() {
        // Linear search for the first period whose row 0 has start ≤ today ≤ end, inclusive. The
        // start is moved back a day and the end forward a day because after and before are strict.
        // Example: today equal to the start day passes because start minus one day is strictly
        // before it. Periods with an empty list or a null date are skipped.
        int index = 0;
        boolean find = false;
        for (index = 0; index < getAllHistoryKkvalList().size(); index++) {
            // Turns the dialog's "current" button on once for each period examined, so a non-empty
            // history leaves it enabled until changeRirekiButtonDisplay recalculates it.
            getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
            List<KihnMsksResponse> jsykctList = getAllHistoryKkvalList().get(index);
            if (jsykctList.size() > 0 && jsykctList.get(0).getJKkval().getComp_id().getTeksttdy() != null
                    && jsykctList.get(0).getJKkval().getTekenddy() != null) {
                // 設定値がある場合、開始終了日付チェック
                if (JKDateUtil.getThisDate().after(DateUtil.getChangedDate(jsykctList.get(0).getJKkval().getComp_id().getTeksttdy(), -1))
                        && JKDateUtil.getThisDate().before(DateUtil.getChangedDate(jsykctList.get(0).getJKkval().getTekenddy(), +1))) {
                    find = true;
                    // 現在対象がある。
                    break;
                }
            }
        }

        // Without a match, the loop leaves index equal to the size, so -1 is returned instead.
        if (!find) {
            index = -1;
        }
        return index;
    }

    /**
     * 「クリア」ボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setBounds(new Rectangle(699, 537, 75, 24));
            clearButton.setFocusable(false);
            clearButton.setMessage("kihnmsks.clear.title");
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The panel is reset only after verifyClear's confirmation. Messages are
                    // cleared first so old errors do not remain.
                    if (verifyClear()) {
                        getMessageViewer().clear();
                        clear();
                    }
                }
            });
        }
        return clearButton;
    }

    /**
     * 作成ボタン
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setMessage("kihnmsks.create.title");
            createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            createButton.setBounds(new Rectangle(767, 15, 150, 24));
            createButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Adds one row to the shown period through the row dialog.
                    createKihnMsksAction();
                }
            });
        }
        return createButton;
    }

    public List<KihnMsksResponse> getCurrentKkvalList() {
        return currentKkvalList;
    }

    public int getCurrentKkvalListIndex() {
        return currentKkvalListIndex;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable#getCurrentRireki ()
     */
    public void getCurrentRireki() {
        // Saves the shown period's edits, then jumps to the period containing today, or to none
        // when no period matches.
        changeTableListPreAction();
        setCurrentKkvalListByIndex(getAllHistoryKkvalListCurrentIndex());
        setKsnkmkcdTableByAllHistoryKvalList(getAllHistoryKkvalListCurrentIndex());
        changeRirekiButtonDisplay();
    }

    protected List<KihnMsksResponse> getDellKihnMsksResponseList() {
        return dellKihnMsksResponseList;
    }

    /**
     * 「表示」ボタン。
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setMessage("kihnmsks.find.title");
            findButton.setBounds(new Rectangle(768, 13, 150, 24));
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The search runs only if an item code is selected; otherwise verifyFind posts
                    // an error.
                    if (verifyFind()) {
                        findAction();
                    }
                }
            });
        }
        return findButton;
    }

    /**
     * KihnMsksAppServiceを取得する。
     * 
     * @return KihnMsksAppService
     */
    public KihnMsksAppService getKihnMsksAppService() {
        // Looked up from the registry on every call; no instance is kept in the panel.
        return (KihnMsksAppService) ApplicationServiceRegistry.getServiceObject(KihnMsksAppService.class);
    }

    /**
     * 明細情報PANELを戻す。
     */
    protected CPanel getKskmsycdListPanel() {
        if (kskmsycdListPanel == null) {
            kskmsycdListPanel = new CPanel();
            kskmsycdListPanel.setBounds(new Rectangle(9, 53, 924, 461));
            kskmsycdListPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnmsks.meisaicdlist.title", new Object[0]));
            // The start-date label and the start-date text field share the same bounds. setType
            // and setKsnkmkcdTableByAllHistoryKvalList keep exactly one of them visible.
            kskmsycdListPanel.add(getTeksttdyLabel());
            kskmsycdListPanel.add(getTeksttdyOutputLabel());
            kskmsycdListPanel.add(getTeksttdyTextField());
            kskmsycdListPanel.add(getTekenddyLabel());
            kskmsycdListPanel.add(getTekenddyOutputLabel());
            kskmsycdListPanel.add(getRirekiCtrlButton());
            kskmsycdListPanel.add(getCreateButton());
            kskmsycdListPanel.add(getKskmsycdListTableScrollPane());
        }
        return kskmsycdListPanel;
    }

    /**
     * 計算項目情報テーブル論理を取得する。
     */
    protected CListTable<KihnMsksResponse> getKskmsycdListTable() {
        if (kskmsycdListTable == null) {
            kskmsycdListTable = new CListTable<KihnMsksResponse>();
            kskmsycdListTable.removeAll();
            // Single selection, so the selected row read in dblClickKskmsycdListTableAction is
            // always one row.
            kskmsycdListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            kskmsycdListTable.setLocation(new Point(0, 0));
            kskmsycdListTable.setSize(new Dimension(860, 75));
            // The select button and the double-click listener both report to this panel, and both
            // reach selected() and then dblClickKskmsycdListTableAction.
            kskmsycdListTable.addSelectButton("", "select", new CListSelectedListener[] { this });
            kskmsycdListTable.addItem("kihnmsks.kskmsycd.title", "kskmsycd");
            kskmsycdListTable.addItem("kihnmsks.kskmsnam.title", "kskmsnam");
            kskmsycdListTable.addItem("kihnmsks.sortNo.title", "sortNo");
            // Kubun columns show the code of each kind by its category; the other items bind to
            // the named JKkval properties.
            kskmsycdListTable.addKubunItem("kihnmsks.hyojikn.title", "hyoujikn", KubunCommonCategory.HYOUJI);
            kskmsycdListTable.addKubunItem("kihnmsks.ataikn.title", "ataikn", KubunJkcmnCategory.ATAI);
            kskmsycdListTable.addItem("kihnmsks.value.title", "value", 4);
            kskmsycdListTable.setColumnWidth(COLSIZE);
            kskmsycdListTable.addListDClickListener(this);
        }
        return kskmsycdListTable;
    }

    /**
     * スクロールフレーム
     */
    protected CTableScrollPane getKskmsycdListTableScrollPane() {
        if (kskmsycdListTableScrollPane == null) {
            kskmsycdListTableScrollPane = new CTableScrollPane();
            kskmsycdListTableScrollPane.setBounds(new Rectangle(6, 45, 912, 407));
            kskmsycdListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            kskmsycdListTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            kskmsycdListTableScrollPane.setViewportView(getKskmsycdListTable());
        }
        return kskmsycdListTableScrollPane;
    }

    /**
     * 「計算項目ＮＯ」コンボボックス
     */
    protected CodeComboBox getKsnkmkcdComboBox() {
        if (ksnkmkcdComboBox == null) {
            ksnkmkcdComboBox = new CodeComboBox();
            ksnkmkcdComboBox.setLocation(new Point(129, 15));
            ksnkmkcdComboBox.setSize(new Dimension(241, 21));
            // The first, empty entry means nothing is chosen. verifyFind rejects selected index 0.
            ksnkmkcdComboBox.setDisplayFirstEmptyItem(true);
            ksnkmkcdComboBox.setInputRequired(true);
            // Only item codes whose cdkan04 kind passes isAccept are listed.
            ksnkmkcdComboBox.setCodeCategory(KubunJkcmn.CODE_KEISANKOUMOKU, getMeisaisyubetsuFilter());
        }
        return ksnkmkcdComboBox;
    }

    /**
     * 明細種別区分の有効なコード値に対応したフィルターを生成し、返す。
     * 
     * @return 有効なコード値に対応したフィルター
     */
    protected Filter<Code> getMeisaisyubetsuFilter() {
        // Each candidate Code is accepted or rejected by isAccept.
        return new Filter<Code>() {
            public boolean accept(Code code) {
                return isAccept(code);
            }
        };
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable#getNextRireki ()
     */
    public void getNextRireki() {
        // Saves the shown period's edits before moving one period forward. The button display is
        // refreshed only when a period is selected.
        changeTableListPreAction();
        int index = getCurrentKkvalListIndex() + 1;
        setCurrentKkvalListByIndex(index);
        setKsnkmkcdTableByAllHistoryKvalList(index);
        if (getCurrentKkvalListIndex() > -1) {
            changeRirekiButtonDisplay();
        }
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable#getPreviousRireki ()
     */
    public void getPreviousRireki() {
        // Same as getNextRireki, one period back. From index 0 this leaves nothing selected.
        changeTableListPreAction();
        int index = getCurrentKkvalListIndex() - 1;
        setCurrentKkvalListByIndex(index);
        setKsnkmkcdTableByAllHistoryKvalList(index);
        if (getCurrentKkvalListIndex() > -1) {
            changeRirekiButtonDisplay();
        }
    }

    protected RirekiCtrlButton getRirekiCtrlButton() {
        if (rirekiCtrlButton == null) {
            // The button gets this panel as its RirekiControllable, and getRcd() returns the
            // dialog whose buttons changeRirekiButtonDisplay toggles.
            rirekiCtrlButton = new RirekiCtrlButton(this);
            rirekiCtrlButton.setBounds(new Rectangle(470, 15, 21, 21));
            rirekiCtrlButton.setFocusable(true);
            rirekiCtrlButton.setFocusPainted(true);
        }
        return rirekiCtrlButton;
    }

    /**
     * 検索条件パネル(Panel)
     */
    protected CPanel getTaisyoPanel() {
        if (taisyoPanel == null) {
            // Built together with the search panel because it has no getter of its own.
            ksnkmkcdLabel = new CItemLabel();
            ksnkmkcdLabel.setText(MessageManager.getMessage(getLocale(), "kihnmsks.ksnkmkcd.title", new Object[0]));
            ksnkmkcdLabel.setSize(new Dimension(111, 21));
            ksnkmkcdLabel.setLocation(new Point(6, 15));
            taisyoPanel = new CPanel();
            taisyoPanel.setBounds(new Rectangle(9, 9, 924, 45));
            taisyoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnmsks.syoritaisyo.title", new Object[0]));
            taisyoPanel.add(ksnkmkcdLabel);
            taisyoPanel.add(getKsnkmkcdComboBox());
            taisyoPanel.add(getFindButton());
        }
        return taisyoPanel;
    }

    protected CItemLabel getTekenddyLabel() {
        if (tekenddyLabel == null) {
            tekenddyLabel = new CItemLabel();
            tekenddyLabel.setBounds(new Rectangle(241, 15, 81, 21));
            tekenddyLabel.setText(MessageManager.getMessage("kihnmsks.tekenddy.label", new Object[0]));
        }
        return tekenddyLabel;
    }

    protected DateLabel getTekenddyOutputLabel() {
        if (tekenddyOutputLabel == null) {
            tekenddyOutputLabel = new DateLabel();
            tekenddyOutputLabel.setBounds(new Rectangle(328, 15, 136, 21));
        }
        return tekenddyOutputLabel;
    }

    /**
     * @return 期間FROM(CItemLabel)
     */
    protected CItemLabel getTeksttdyLabel() {
        if (teksttdyLabel == null) {
            teksttdyLabel = new CItemLabel();
            teksttdyLabel.setBounds(new Rectangle(6, 15, 81, 21));
            teksttdyLabel.setText(MessageManager.getMessage("kihnmsks.teksttdy.label", new Object[0]));
        }
        return teksttdyLabel;
    }

    /**
     * 期間FROM(DateLabel)
     */
    protected DateLabel getTeksttdyOutputLabel() {
        if (teksttdyOutputLabel == null) {
            teksttdyOutputLabel = new DateLabel();
            teksttdyOutputLabel.setBounds(new Rectangle(93, 15, 136, 21));
        }
        return teksttdyOutputLabel;
    }

    protected DateTextFieldPanel getTeksttdyTextField() {
        if (teksttdyTextField == null) {
            // The start-date field appears only while a new period is pending or in ENTRY mode,
            // and it is validated in updateVerify.
            teksttdyTextField = new DateTextFieldPanel(true);
            teksttdyTextField.setBounds(new Rectangle(93, 15, 136, 21));
            teksttdyTextField.setEraType(JKDateUtil.getEraType());
            teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
            // メッセージのEntry名
            teksttdyTextField.getDateTextField().setName(getTeksttdyLabel().getText());
            teksttdyTextField.setInputRequired(true);
        }
        return teksttdyTextField;
    }

    public OPERATION_TYPE getType() {
        return type;
    }

    /**
     * 「更新」「追加」のボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.setMessage("kihnmsks.update.button");
            updateButton.setBounds(new Rectangle(783, 537, 150, 24));
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The table is written back into the history before the checks, so
                    // updateVerify and verifyTeksttdy see the latest rows.
                    changeTableListPreAction();
                    getMessageViewer().clear();
                    if (updateVerify()) {
                        // The typed start date is applied to the new period, and the previous
                        // period's end is closed, before the confirmation. A NO answer leaves
                        // these changes in memory.
                        if (isAddJKkvalFlg()) {
                            // 新生成したレコードに開始日付を設定
                            mappingTeksttdyAndTekenddyToJKkval();
                        }
                        if (getUpdateConformDialogResult()) {
                            updateKihnMsksAction();
                        }
                    } else {
                        // エラーは表示させる。
                        SwingUtil.showErrorInfoDialog(KihnMsksPanel.this);
                    }
                }

            });
        }
        return updateButton;
    }

    /**
     * 「更新」押下し、チェック処理が完了してから、確認ダイアログを表示する。
     * 
     * @return boolean 処理結果
     */
    protected boolean getUpdateConformDialogResult() {
        // Returns true only for YES. NO or closing the dialog cancels the save.
        boolean result = true;
        getMessageViewer().clear();
        if (JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(), 
                "update.dialog.message", new Object[0]), MessageManager.getMessage(getLocale(), "update.dialog.title", new Object[0]),
                JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            result = false;
        }
        return result;
    }

    /**
     * This method initializes this
     */
    public void initialize() {
        setAutoscrolls(true);
        setSize(new Dimension(952, 573));
        add(getTaisyoPanel());
        add(getKskmsycdListPanel());
        add(getUpdateButton());
        add(getClearButton());
        // setType(FIND) runs before the lists below exist; it empties the table's own data list
        // rather than these fields.
        setType(OPERATION_TYPE.FIND);
        dellKihnMsksResponseList = new ArrayList<KihnMsksResponse>(); // 削除対象管理ＬＳＴ
        allHistoryKkvalList = new ArrayList<List<KihnMsksResponse>>(); // 全て履歴のKkvalList
        currentKkvalList = new ArrayList<KihnMsksResponse>(); // 現在ＫｋｖａｌＬＳＴ
        // -1: no period is selected until a search loads one.
        currentKkvalListIndex = -1; // 現在の履歴インデックス
    }

    /**
     * 明細種別区分の有効なコード値か判定する。
     * 
     * @param code コードマスタ
     * @return 判定結果 true
     */
    public boolean isAccept(Code code) {
        // An item code with no cdkan04 kind is never offered.
        if (code.getCdkan04() == null) {
            return false;
        }
        // 賃金
        if (KubunJkcmn.MEISAISYUBETSU_CHINGIN.valueEquals(code.getCdkan04())) {
            return true;
        }
        // 控除（固定）
        if (KubunJkcmn.MEISAISYUBETSU_KOYOKOTEI.valueEquals(code.getCdkan04())) {
            return true;
        }
        // 控除（個人）
        if (KubunJkcmn.MEISAISYUBETSU_KOJINKOTEI.valueEquals(code.getCdkan04())) {
            return true;
        }
        // 控除（変動：回数）
        if (KubunJkcmn.MEISAISYUBETSU_HENDO_KAISU.valueEquals(code.getCdkan04())) {
            return true;
        }
        // 控除（変動：金額）
        if (KubunJkcmn.MEISAISYUBETSU_HENDO_KINGAKU.valueEquals(code.getCdkan04())) {
            return true;
        }
        // 通勤手当
        if (KubunJkcmn.MEISAISYUBETSU_TSUKINTEATE.valueEquals(code.getCdkan04())) {
            return true;
        }
        return false;
    }

    public boolean isAddJKkvalFlg() {
        return addJKkvalFlg;
    }

    public boolean isDataChangeFlag() {
        return dataChangeFlag;
    }

    /**
     * 履歴対象
     * 
     * @param date 本日
     * @param response 対象
     * @return 本日が適用期間内の場合true
     */
    protected boolean isNowJKkvalRireki(String date, KihnMsksResponse response) {
        // Formats both period dates in the western era and compares them as strings with today's
        // date, which is in the same format. The result is true when start ≤ today ≤ end, both
        // ends inclusive.
        JKkval jkkval = response.getJKkval();
        if (jkkval != null) {
            String teksttdy = DateUtil.nullDateToConvertDateString(response.getJKkval().getComp_id().getTeksttdy(),
                    DateUtil.EraType.CHRISTIAN_ERA);
            String tekenddy = DateUtil.nullDateToConvertDateString(response.getJKkval().getTekenddy(),
                    DateUtil.EraType.CHRISTIAN_ERA);
            // A period with a missing start or end date never counts as current.
            if (StringUtil.isEmpty(teksttdy) || StringUtil.isEmpty(tekenddy)) {
                return false;
            }
            return teksttdy.compareTo(date) <= 0 && tekenddy.compareTo(date) >= 0;
        }
        return false;
    }

    /**
     * 新生成したレコードに開始日付を設定
     */
    protected void mappingTeksttdyAndTekenddyToJKkval() {
        // Finalises a pending period on save: the newest period takes the typed start and the open
        // end date.
        setAddJKkvalFlg(true);
        setDataChangeFlag(true);
        // 中身の更新
        List<KihnMsksResponse> responseList = getAllHistoryKkvalList().get(getAllHistoryKkvalList().size() - 1);
        for (KihnMsksResponse kihnMsksResponse : responseList) {
            JKkval jkkval = kihnMsksResponse.getJKkval();
            if (jkkval != null) {
                jkkval.getComp_id().setTeksttdy(getTeksttdyTextField().getDate());
                jkkval.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
            }
        }

        // The period just before it ends the day before the new start and is marked UPDATE.
        // Example: new start S makes the previous end S minus one day, so the two periods meet
        // without overlap.
        if (getAllHistoryKkvalList().size() > 1) {
            responseList = getAllHistoryKkvalList().get(getAllHistoryKkvalList().size() - 2);
            for (KihnMsksResponse kihnMsksResponse : responseList) {
                JKkval jkkval = kihnMsksResponse.getJKkval();
                if (jkkval != null) {
                    kihnMsksResponse.setOType(KihnMsksResponse.MSKSRESPONSE_OPERATION_TYPE.UPDATE);
                    jkkval.setTekenddy(DateUtil.getChangedDate(getTeksttdyTextField().getDate(), -1));
                }
            }
        }
    }

    /**
     * 更新対象を削除、更新、新規のリストに振り分ける。
     * 
     * @return 削除、更新、新規の順のリスト
     */
    protected List<List<KihnMsksResponse>> mappingToJMeisk() {
        // Sorts every row of every period by its mark. ENTRY rows go to create, UPDATE rows to
        // update, and rows with any other mark are left out.
        List<KihnMsksResponse> jKkvalCreateList = new ArrayList<KihnMsksResponse>();
        List<KihnMsksResponse> jKkvalUpdateList = new ArrayList<KihnMsksResponse>();
        List<KihnMsksResponse> jKkvalDelList = new ArrayList<KihnMsksResponse>();
        List<List<KihnMsksResponse>> updateList = new ArrayList<List<KihnMsksResponse>>();
        for (List<KihnMsksResponse> responseList : getAllHistoryKkvalList()) {
            for (KihnMsksResponse response : responseList) {
                if (response.getOType().equals(KihnMsksResponse.MSKSRESPONSE_OPERATION_TYPE.ENTRY)) {
                    // New rows are stamped with the selected item code before being inserted.
                    response.getJKkval().getComp_id().setKsnkmkcd(getKsnkmkcdComboBox().getSelectedCode().getComp_id().getCodeNo());
                    jKkvalCreateList.add(response);
                } else if (response.getOType().equals(KihnMsksResponse.MSKSRESPONSE_OPERATION_TYPE.UPDATE)) {
                    jKkvalUpdateList.add(response);
                }
            }
        }
        // Queued removals become deletes, except ENTRY rows that were never stored.
        for (KihnMsksResponse response : getDellKihnMsksResponseList()) {
            if (!response.getOType().equals(KihnMsksResponse.MSKSRESPONSE_OPERATION_TYPE.ENTRY)) {
                jKkvalDelList.add(response);
            }
        }
        // 削除、更新、新規の順で入れる。
        updateList.add(jKkvalDelList);
        updateList.add(jKkvalUpdateList);
        updateList.add(jKkvalCreateList);
        return updateList;
    }

    public void selected(CListSelectedEvent e) {
        // Called by the table for the select button and for double-clicks; both open the row
        // dialog for the selected row.
        dblClickKskmsycdListTableAction();
    }

    public void setAddJKkvalFlg(boolean addJKkvalFlg) {
        this.addJKkvalFlg = addJKkvalFlg;
    }

    public void setAllHistoryKkvalList(List<List<KihnMsksResponse>> allHistoryKkvalList) {
        this.allHistoryKkvalList = allHistoryKkvalList;
    }

    public void setCurrentKkvalList(List<KihnMsksResponse> currentKkvalList) {
        this.currentKkvalList = currentKkvalList;
    }

    /**
     * A negative index clears the selection to null and -1. A non-negative index must be below the
     * history size, or get throws.
     */
    public void setCurrentKkvalListByIndex(int index) {
        if (index >= 0) {
            setCurrentKkvalList(getAllHistoryKkvalList().get(index));
            setCurrentKkvalListIndex(index);
        } else {
            setCurrentKkvalList(null);
            setCurrentKkvalListIndex(-1);
        }
    }

    public void setCurrentKkvalListIndex(int currentKkvalListIndex) {
        this.currentKkvalListIndex = currentKkvalListIndex;
    }

    public void setDataChangeFlag(boolean dataChangeFlag) {
        this.dataChangeFlag = dataChangeFlag;
    }

    public void setDellKihnMsksResponseList(List<KihnMsksResponse> dellKihnMsksResponseList) {
        this.dellKihnMsksResponseList = dellKihnMsksResponseList;
    }

    /**
     * 画面データセット
     * 
     * @param index
     */
    protected void setKsnkmkcdTableByAllHistoryKvalList(int index) {
        // Shows the current period's dates and rows. Both date labels are cleared first so no
        // earlier value remains.
        getTekenddyOutputLabel().setDate(null);
        getTeksttdyOutputLabel().setDate(null);
        // In ENTRY mode only the typed start date is reset; the table and buttons are left as they
        // are.
        if (getType().equals(OPERATION_TYPE.ENTRY)) {
            getTeksttdyTextField().clear();
        } else {
            if (getCurrentKkvalList() != null) {
                getKskmsycdListTable().setDataList(getCurrentKkvalList());
                // The newest, still unsaved period shows its start in the editable field. Every
                // other period shows it read-only.
                if (getAllHistoryKkvalList().size() - 1 == getCurrentKkvalListIndex() && isAddJKkvalFlg()) {
                    getTeksttdyOutputLabel().setVisible(false);
                    getTeksttdyTextField().setVisible(true);
                    // The field is filled only when the period already has a start, for example
                    // after changeTableListPreAction has stamped one.
                    if (getCurrentKkvalList().get(0).getJKkval().getComp_id().getTeksttdy() != null) {
                        getTeksttdyTextField().setDate(getCurrentKkvalList().get(0).getJKkval().getComp_id().getTeksttdy());
                    }
                } else {
                    getTeksttdyOutputLabel().setVisible(true);
                    getTeksttdyTextField().setVisible(false);
                    getTeksttdyOutputLabel().setDate(getCurrentKkvalList().get(0).getJKkval().getComp_id().getTeksttdy());
                    // The end label stays blank for the newest period when it ends on 9999/12/31,
                    // the open end date. Every other end date is shown as stored.
                    if (getCurrentKkvalList().get(0).getJKkval().getTekenddy().compareTo(
                            DateUtil.convertStringToDate("9999/12/31")) == 0
                            && getAllHistoryKkvalList().size() - 1 == getCurrentKkvalListIndex()) {
                        getTekenddyOutputLabel().setDate(null);
                    } else {
                        getTekenddyOutputLabel().setDate(getCurrentKkvalList().get(0).getJKkval().getTekenddy());
                    }
                }
                getKskmsycdListTable().setColumnWidth(COLSIZE);
            } else {
                getKskmsycdListTable().setDataList(null);
                getTeksttdyOutputLabel().setVisible(true);
                getTeksttdyTextField().setVisible(false);
                getCreateButton().setEnabled(false);
            }

            changeRirekiButtonDisplay();
        }
        // Moves focus off the find button after each redraw.
        getFindButton().transferFocus();

    }

    public void setType(OPERATION_TYPE type) {
        // FIND re-enables the search, clears the dates and the table, and disables the history,
        // create and update buttons.
        if (type.equals(OPERATION_TYPE.FIND)) {
            getKsnkmkcdComboBox().setEnabled(true);
            getFindButton().setEnabled(true);
            getTeksttdyOutputLabel().clear();
            getTeksttdyTextField().setVisible(false);
            getTekenddyOutputLabel().clear();
            getRirekiCtrlButton().setEnabled(false);
            getCreateButton().setEnabled(false);
            getKskmsycdListTable().getDataList().clear();
            getUpdateButton().setEnabled(false);
        } else if (type.equals(OPERATION_TYPE.UPDATE)) {
            // UPDATE locks the search to the loaded item and enables history navigation, row
            // creation and saving.
            getKsnkmkcdComboBox().setEnabled(false);
            getFindButton().setEnabled(false);
            getRirekiCtrlButton().setEnabled(true);
            getCreateButton().setEnabled(true);
            getUpdateButton().setEnabled(true);
        } else {
            // ENTRY, for an item with no stored period: the start date is typed, history
            // navigation stays off, and addJKkvalFlg is set so the first save is allowed.
            getTeksttdyOutputLabel().setVisible(false);
            getTeksttdyTextField().setVisible(true);
            getTekenddyOutputLabel().setDate(null);
            getCreateButton().setEnabled(true);
            getRirekiCtrlButton().setEnabled(false);
            getUpdateButton().setEnabled(true);
            setAddJKkvalFlg(true);
        }
        // The field is assigned last, so the branches above still see the previous type through
        // getType if needed.
        this.type = type;
    }

    /**
     * 「更新」押下し、確認ダイアログ後、データ更新を行う。
     */
    protected void updateKihnMsksAction() {
        // Builds the delete, update and create lists and sends them in one call to the service.
        List<List<KihnMsksResponse>> updateList = mappingToJMeisk();
        try {
            getKihnMsksAppService().updateJKkvalList(updateList);
            JOptionPane.showMessageDialog(this, MessageManager.getMessage(getLocale(), "update.dialog.result.message",
                    new Object[0]), MessageManager.getMessage(getLocale(), "update.dialog.result.title", new Object[0]),
                    JOptionPane.INFORMATION_MESSAGE);
        } catch (StaleObjectStateException e) {
            SwingUtil.showExclusiveErrorDialog(this);
        } catch (ConstraintViolationException e) {
            SwingUtil.showExclusiveErrorDialog(this);
        }
        // Runs after success and after the two caught failures. Any other exception skips it.
        clear();
    }

    /**
     * データ更新のチェック処理
     */
    protected boolean updateVerify() {
        // 新規作成前データチェック
        if (getType().equals(OPERATION_TYPE.ENTRY) && getAllHistoryKkvalList().size() == 0) {
            // ENTRY mode with no period created yet has nothing to insert.
            getMessageViewer().addMessage(
                    MessageUtil.createMessage(this, MessageManager.getMessage("新規作成対象のデータが存在しません。", new Object[0]),
                            MessageLevel.ERROR));
            return false;
        }

        // データ無変更の時
        if (!isAddJKkvalFlg() && !isDataChangeFlag()) {
            getMessageViewer().addMessage(
                    MessageUtil.createMessage(this, MessageManager.getMessage("kihnmscs.update.dialog.notedit.message",
                            new Object[0]), MessageLevel.ERROR));
            return false;
        }
        // The start-date field is checked only while a new period is pending, since only then is
        // it shown.
        if (isAddJKkvalFlg() && !getTeksttdyTextField().getDateTextField().verify(getMessageViewer())) {
            return false;
        }

        // データチェック
        if (!verifyTeksttdy(getMessageViewer())) {
            return false;
        }

        return true;
    }

    /**
     * 「クリア」ボタン押下し、チェックを行う。
     * 
     * @return boolean
     */
    protected boolean verifyClear() {
        boolean result = true;
        // No confirmation is needed in FIND. Otherwise a warning is shown when data has changed,
        // or a plain question when it has not, and only YES allows the clear.
        if (!getType().equals(OPERATION_TYPE.FIND)) {
            if (isDataChangeFlag()) {
                if (JOptionPane.showConfirmDialog(this, 
                        MessageManager.getMessage(getLocale(), "clear.dialog.caution.message", new Object[0]),
                        MessageManager.getMessage(getLocale(), "clear.dialog.title", new Object[0]), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                    result = false;
                }
            } else {
                if (JOptionPane.showConfirmDialog(this, 
                        MessageManager.getMessage(getLocale(), "clear.dialog.message", new Object[0]), 
                        MessageManager.getMessage(getLocale(), "clear.dialog.title", new Object[0]), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                    result = false;
                }
            }
        }
        return result;
    }

    protected boolean verifyFind() {
        getMessageViewer().clear();
        // Index 0 is the empty first entry set by setDisplayFirstEmptyItem, so it means no item
        // code was chosen.
        if (getKsnkmkcdComboBox().getSelectedIndex() == 0) {
            getMessageViewer().addMessage(
                    MessageUtil.createMessage(getKsnkmkcdComboBox(), MessageManager.getMessage("input.required.message",
                            new Object[] { MessageManager.getMessage("kihnmsks.ksnkmkcd.title", new Object[0]) }), MessageLevel.ERROR));
            return false;
        }
        return true;
    }

    /**
     * 期間FROMをチェックする。
     * 
     * @return false：エラーが発生した。true：エラーが発生しない。
     */
    protected boolean verifyTeksttdy(MessageViewer messageViewer) {
        boolean result = true;

        // 期間FROMが既存履歴の期間FROMより後かチェック
        if (getTeksttdyTextField().getDate() != null) {
            // Empty string marks that no other period has been seen yet.
            String maxTeksttdy = "";
            // Finds the latest start date among the other periods. The period whose start equals
            // the typed date is skipped, which is the pending period after its dates were stamped.
            // Row 0 of each period must exist and have a start date here.
            for (List<KihnMsksResponse> responseList : getAllHistoryKkvalList()) {
                JKkval jkkval = responseList.get(0).getJKkval();
                if (jkkval.getComp_id().getTeksttdy().equals(getTeksttdyTextField().getDate())) {
                    continue;
                }
                // Dates are compared as western-era strings, the same form isNowJKkvalRireki uses.
                String teksttdy = DateUtil.nullDateToConvertDateString(jkkval.getComp_id().getTeksttdy(),
                        DateUtil.EraType.CHRISTIAN_ERA);
                if (!maxTeksttdy.equals("")) {
                    if (teksttdy.compareTo(maxTeksttdy) > 0) {
                        maxTeksttdy = teksttdy;
                    }
                } else {
                    maxTeksttdy = teksttdy;
                }
            }
            String teksttdy = DateUtil.nullDateToConvertDateString(getTeksttdyTextField().getDate(),
                    DateUtil.EraType.CHRISTIAN_ERA);
            // The typed start must be strictly after every other period's start. Example: other
            // starts A < B with typed start B fails, and a typed start after B passes.
            if (maxTeksttdy.compareTo(teksttdy) >= 0) {
                result = false;
                messageViewer.addMessage(MessageUtil.createMessage(getTeksttdyTextField().getDateTextField(), MessageManager
                        .getMessage("kihnmsks.range.error.message", new Object[] { MessageManager.getMessage("kihnmsks.label.teksttdy",
                                new Object[0]) }), MessageLevel.ERROR));
            }
        }

        return result;
    }

}
