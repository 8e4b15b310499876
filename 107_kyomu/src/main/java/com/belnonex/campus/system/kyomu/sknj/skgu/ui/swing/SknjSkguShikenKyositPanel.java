/*
 * Maintains the list of exam classrooms for one exam group that is bound through
 * mappingFromResponse. That call keeps the group, copies its classroom entries into sknkyList,
 * sets the use checkbox from whether any exist, sorts and shows the list, and records a baseline
 * for change detection. The add button validates the entered classroom codes and looks each up
 * through KyostAppService, then appends the new entries to both the group's collection and
 * sknkyList. The delete column removes a row from the table and from the group's collection.
 * isChanged compares the table's current rows with the baseline, and verify requires at least one
 * classroom while the checkbox is selected.
 */
package com.belnonex.campus.system.kyomu.sknj.skgu.ui.swing;

import com.belnonex.campus.domain.Skgrp;
import com.belnonex.campus.domain.Sknky;
import com.belnonex.campus.domain.SknkyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gaibu.app.KyostAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KyositcdVariousPanel;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.collections.comparators.NullComparator;

/**
 * <p>試験グループ教室 パネルクラス。</p>
 */
public class SknjSkguShikenKyositPanel extends CPanel
    implements ResponseMapper,
    StateChangeChecker,
    StateVerifiable {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 6446971225466190038L;

    /** 試験教室テーブルの列幅 */
    private static final int[] COLSIZE_SHIKENKYOSITLIST =
            { 0x15, 0xc8, 0xc8, 0x64, 0x12c, 0x64 };

    /** 使用チェックボックス */
    private CCheckBox useCheckBox;

    /** 試験教室ラベル */
    private CItemLabel shikenKyositLabel;

    /** 試験教室入力部品 */
    private KyositcdVariousPanel shikenKyositVariousPanel;

    /** 追加ボタン */
    private CButton addButton;

    /** 試験教室リストスクロールペイン */
    private CTableScrollPane shikenKyositListTableScrollPane;

    /** 試験教室リストテーブル */
    private CListTable<Sknky> shikenKyositListTable;

    /** 選択データ */
    private Skgrp selectedData;

    /** 試験教室リストList */
    private List<Sknky> sknkyList = new ArrayList<Sknky>();

    /** 状態変化チェッカー */
    private BeanListStateChangedChecker<Sknky> stateChangedChecker;

    /**
     * コンストラクタ。
     */
    public SknjSkguShikenKyositPanel() {
        initialize();
    }

    /**
     * 画面項目を初期化します。
     */
    protected void initialize() {
        add(getUseCheckBox());
        add(getShikenKyositLabel());
        add(getShikenKyositPanel());
        add(getAddButton(), null);
        add(getShikenKyositListTableScrollPane());

        // Applies the preferred column widths once at construction; sortShikenKyositListTable
        // applies them again each time the rows are replaced.
        resizingShikenKyositListTable();
    }

    /**
     * 使用チェックボックスを返します。
     *
     * @return 使用チェックボックス
     */
    protected CCheckBox getUseCheckBox() {
        if (useCheckBox == null) {
            useCheckBox = new CCheckBox();
            useCheckBox.setLocation(new Point(9, 6));
            useCheckBox.setMessage("sknjskgu.label.kyosituseflag");
            useCheckBox.setSize(new Dimension(203, 17));
            // Starts checked, but mappingFromResponse sets the state again from whether the bound
            // group has any classrooms.
            useCheckBox.setSelected(true);
            useCheckBox.setEnabled(true);
            useCheckBox.setCheckedValue(true);
            useCheckBox.setUncheckedValue(false);
            useCheckBox.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Only shows or hides the classroom widgets; the rows stay in place, and
                    // isChanged treats an unchecked box as an empty list.
                    setShikenKyositPanelEnabled();
                }
            });
        }
        return useCheckBox;
    }

    /**
     * 試験教室上段のパネルの使用可否を設定します。<br />
     */
    protected void setShikenKyositPanelEnabled() {
        // Every widget below the checkbox follows its state, so input, adding and the list are
        // hidden together.
        if (getUseCheckBox().isSelected()) {
            getShikenKyositLabel().setVisible(true);
            getShikenKyositPanel().setVisible(true);
            getAddButton().setVisible(true);
            getShikenKyositListTableScrollPane().setVisible(true);
        } else {
            getShikenKyositLabel().setVisible(false);
            getShikenKyositPanel().setVisible(false);
            getAddButton().setVisible(false);
            getShikenKyositListTableScrollPane().setVisible(false);
        }
    }

    /**
     * 試験教室ラベルを返します。
     *
     * @return panel 試験教室ラベル
     */
    protected CItemLabel getShikenKyositLabel() {
        if (shikenKyositLabel == null) {
            shikenKyositLabel = new CItemLabel();
            shikenKyositLabel.setLocation(new Point(9, 30));
            shikenKyositLabel.setMessage("sknjskgu.title.kyositcd");
        }
        return shikenKyositLabel;
    }

    /**
     * 試験教室入力部品を返します。
     *
     * @return panel 試験教室入力部品
     */
    protected KyositcdVariousPanel getShikenKyositPanel() {
        if (shikenKyositVariousPanel == null) {
            shikenKyositVariousPanel = new KyositcdVariousPanel();
            shikenKyositVariousPanel.setLocation(new Point(96, 30));
            // Codes can be entered one at a time, as several at once, or from a file, and
            // getInputValues returns them as an array in each mode.
            shikenKyositVariousPanel.setSelectableInputMode(new SearchConditionInputMode[] {
                    SearchConditionInputMode.SINGLE,
                    SearchConditionInputMode.MULTI,
                    SearchConditionInputMode.FILE });
        }
        return shikenKyositVariousPanel;
    }

    /**
     * 追加ボタンを返します。
     *
     * @return 追加ボタン
     */
    protected CButton getAddButton() {
        if (addButton == null) {
            addButton = new CButton();
            addButton.setLocation(new Point(809, 27));
            addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ADD);
            addButton.setSize(new Dimension(100, 24));
            addButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            addButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    execAddButtonAction();
                }
            });
        }
        return addButton;
    }

    /**
     * <p>「追加」ボタンが押された際の動作。</p>
     */
    protected void execAddButtonAction() {
        // Clears earlier messages so that only errors from this attempt are shown in the dialog.
        getMessageViewer().clear();

        // Rejects malformed input and codes already present in sknkyList before any lookups are
        // made.
        if (!verifyAddShikenKyosit()) {
            // メッセージダイアログ表示
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        List<Sknky> addSknkyList = new ArrayList<Sknky>();
        boolean result = true;
        // Runs over every entered code without stopping at the first error, so all unknown codes
        // are reported together.
        for (String kyositcd : getShikenKyositPanel().getInputValues()) {
            SknkyPK addSknkyPK = new SknkyPK();
            // The new key copies the year, semester, exam-period and group parts from the bound
            // group, so mappingFromResponse must have run before the add button is used.
            addSknkyPK.setRisyunen(selectedData.getComp_id().getRisyunen());
            addSknkyPK.setSemekikn(selectedData.getComp_id().getSemekikn());
            addSknkyPK.setSknkikn(selectedData.getComp_id().getSknkikn());
            addSknkyPK.setSkngrpcd(selectedData.getComp_id().getSkngrpcd());
            addSknkyPK.setKyositcd(kyositcd);

            Sknky addSknky = new Sknky();
            addSknky.setComp_id(addSknkyPK);
            // A null result from the primary-key lookup means the code matches no classroom.
            addSknky.setKyost(getKyostAppService()
                    .findByPrimaryKey(kyositcd));

            // An unknown code is an error. A known code is kept only if no earlier entry in this
            // batch has the same code, so entering A, B, A adds A and B once each.
            if (addSknky.getKyost() == null) {
                MessageUtil.addErrorMessage(
                        getMessageViewer(),
                        getShikenKyositPanel().getInputTextField(),
                        MessageManager.getMessage("sknjskgu.msg.kyositnotexisterr",
                                new Object[] { kyositcd }));
                // Marks the batch as failed but keeps looping so later codes are still checked.
                result &= false;
            } else if (PropertyUtil.findObject(addSknkyList,
                    "comp_id.kyositcd", kyositcd) == null) {
                // 教室はありかつ、リスト内重複していない場合のみ、リストに追加
                addSknkyList.add(addSknky);
            }
        }

        // One unknown code cancels the whole batch, so nothing is added and the input is kept; on
        // success the entries are added, the list is re-sorted and the input is cleared.
        if (!result) {
            // メッセージダイアログ表示
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 試験教室を追加
        addShikenKyosit(addSknkyList);

        // 教室テーブルソート
        sortShikenKyositListTable();

        // 教室コード入力クリア
        getShikenKyositPanel().clear();
    }

    /**
     * <p>教室追加時の入力チェック。</p>
     *
     * @return true：OK、 false：NG
     */
    protected boolean verifyAddShikenKyosit() {
        // Collects duplicate errors for every code instead of returning at the first one.
        boolean result = true;

        // 教室選択値妥当性チェック
        if (!getShikenKyositPanel().isAvailableValues(getMessageViewer())) {
            // If the input itself is invalid, the panel's own check has already reported it, and
            // the duplicate check is skipped.
            return false;
        }

        String[] kyositcds = getShikenKyositPanel().getInputValues();

        // 現在追加されている教室の重複チェック
        Set<String> currentKyositcds = new HashSet<String>();
        // Builds the codes already listed so each entered code is checked in constant time.
        for (Sknky sknky : sknkyList) {
            currentKyositcds.add(sknky.getComp_id().getKyositcd());
        }

        // Any entered code that is already listed gets its own error message naming that code.
        for (String kyositcd : kyositcds) {
            if (currentKyositcds.contains(kyositcd)) {
                MessageUtil.addErrorMessage(
                        getMessageViewer(),
                        getShikenKyositPanel().getInputTextField(),
                        MessageManager.getMessage("sknjskgu.msg.kyosituniqueerr",
                                new Object[] { kyositcd }));
                result &= false;
            }
        }

        return result;
    }

    /**
     * <p>教室を追加します。</p>
     *
     * @param sknkys 試験教室情報
     */
    protected void addShikenKyosit(List<Sknky> sknkys) {
        // Adds to both lists so the group's collection, which verify reads, and the list the table
        // shows stay in step.
        for (Sknky sknky : sknkys) {
            selectedData.getSknkies().add(sknky);
            sknkyList.add(sknky);
        }
    }

    /**
     * 試験教室リストスクロールペインを返します。
     *
     * @return 試験教室リストスクロールペイン
     */
    protected CTableScrollPane getShikenKyositListTableScrollPane() {
        if (shikenKyositListTableScrollPane == null) {
            shikenKyositListTableScrollPane = new CTableScrollPane();
            shikenKyositListTableScrollPane.setLocation(new Point(6, 60));
            shikenKyositListTableScrollPane.setSize(new Dimension(907, 209));
            shikenKyositListTableScrollPane
                    .setViewportView(getShikenKyositListTable());
        }
        return shikenKyositListTableScrollPane;
    }

    /**
     * 試験教室リストテーブルを返します。
     *
     * @return 試験教室リストテーブル
     */
    protected CListTable<Sknky> getShikenKyositListTable() {
        if (shikenKyositListTable == null) {
            shikenKyositListTable = new CListTable<Sknky>();
            // Sorting by clicking the header is turned off; row order comes only from
            // sortShikenKyositListTable.
            shikenKyositListTable.setAutoResizeColumnWidth(true);
            shikenKyositListTable
                    .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            shikenKyositListTable.setEnabled(true);
            shikenKyositListTable.setSortable(false);
            shikenKyositListTable.getTableHeader().setReorderingAllowed(false);
            shikenKyositListTable.setRequestFocusEnabled(true);
            shikenKyositListTable.setOpaque(true);
            shikenKyositListTable.setColumnSelectionAllowed(false);
            shikenKyositListTable.setShowGrid(true);
            shikenKyositListTable.setShowHorizontalLines(true);
            shikenKyositListTable.setShowVerticalLines(true);
            shikenKyositListTable.setSize(new Dimension(899, 80));
            shikenKyositListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            shikenKyositListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            shikenKyositListTable.setPane(getShikenKyositListTableScrollPane());
            // The delete column's listener reads the selected row and passes it as an index into
            // sknkyList, which relies on the table rows being in sknkyList's order.
            shikenKyositListTable.addDeleteButton("sknjskgu.title.delete",
                    "delete", new CListSelectedListener[] {
                        new CListSelectedListener() {
                            @Override
                            public void selected(CListSelectedEvent e) {
                                int selectedRow = getShikenKyositListTable()
                                        .getSelectedRow();
                                removeShikenKyosit(selectedRow);
                            }
                    } });
            // Campus and building columns show code values resolved through their code kinds; the
            // remaining columns read classroom properties directly.
            shikenKyositListTable.addCodeItem("sknjskgu.title.campuscd",
                    "kyost.campuscd", KubunCommon.CODE_CAMPUS);
            shikenKyositListTable.addCodeItem("sknjskgu.title.tateyacd",
                    "kyost.tateyacd", KubunCommon.CODE_TATEYA);
            shikenKyositListTable.addItem("sknjskgu.title.kyositcd",
                    "kyost.kyositcd");
            shikenKyositListTable.addItem("sknjskgu.title.kstnam",
                    "kyost.kstnamR");
            shikenKyositListTable.addItem("sknjskgu.title.syuyo",
                    "kyost.syuyoSk");
        }
        // Runs on every call to this getter, not only when the table is created, so the widths are
        // reapplied each time the table is fetched.
        shikenKyositListTable.setColumnWidth(COLSIZE_SHIKENKYOSITLIST);
        return shikenKyositListTable;
    }

    /**
     * 試験教室リストテーブルの列幅をリサイズします。
     */
    protected void resizingShikenKyositListTable() {
        // Sets each column's preferred width from the array by position; getColumn fails if the
        // table has fewer columns than the array has entries.
        for (int i = 0; i < COLSIZE_SHIKENKYOSITLIST.length; i++) {
            getShikenKyositListTable().getColumnModel().getColumn(i)
                    .setPreferredWidth(COLSIZE_SHIKENKYOSITLIST[i]);
        }
    }

    /**
     * 教室テーブルソート。
     */
    protected void sortShikenKyositListTable() {
        // キャンパス・建屋・教室コードでソート
        ComparatorChain sknkyListChain = new ComparatorChain();
        // With true, null campus or building codes sort after all non-null values instead of
        // failing the comparison.
        NullComparator nullComparator = new NullComparator(true);
        sknkyListChain.addComparator(new BeanComparator("kyost.campuscd",
                nullComparator));
        sknkyListChain.addComparator(new BeanComparator("kyost.tateyacd",
                nullComparator));
        // The classroom code comparator has no null handler, so it is the last tie-breaker after
        // campus and building.
        sknkyListChain.addComparator(new BeanComparator("kyost.kyositcd"));
        // Sorts sknkyList in place, so the list that indexes deletions and the table rows share
        // one order.
        Collections.sort(sknkyList, sknkyListChain);
        getShikenKyositListTable().setDataList(new ArrayList<Sknky>());
        getShikenKyositListTable().setDataList(sknkyList);
        // Reapplies the column widths after the rows are replaced.
        resizingShikenKyositListTable();
    }

    /** {@inheritDoc} */
    @Override
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        // A null response is rejected with IllegalArgumentException before any state changes.
        Assert.notNull(response, "responseにnullは指定できません");

        // The response must be an exam group; any other type fails the cast.
        selectedData = (Skgrp) response;

        if (selectedData.getSknkies() != null) {
            // Copies into a new list so sorting here does not reorder the group's own collection;
            // later adds update both lists on purpose.
            sknkyList = new ArrayList<Sknky>(selectedData.getSknkies());
        } else {
            sknkyList = new ArrayList<Sknky>();
        }

        // An empty group starts unchecked and hides the inputs; a group with classrooms starts
        // checked.
        if (sknkyList.isEmpty()) {
            getUseCheckBox().setSelected(false);
        } else {
            getUseCheckBox().setSelected(true);
        }

        setShikenKyositPanelEnabled();

        // Sorts before the baseline is recorded so its order matches the rows the table first
        // shows.
        sortShikenKyositListTable();

        // 状態変化チェッカー設定
        this.stateChangedChecker = new BeanListStateChangedChecker<Sknky>();
        // The back-reference to the group and the looked-up classroom object are left out of the
        // comparison.
        this.stateChangedChecker.addIgonorePropertyNames(
                new String[] { "skgrp", "kyost" });
        // The list recorded here is the baseline that isChanged compares against.
        this.stateChangedChecker.setBeforeBeanList(this.sknkyList);

        return response;
    }

    /**
     * <p>
     * 試験教室情報をリストから削除します。
     * </p>
     *
     * @param index 削除行Index
     */
    protected void removeShikenKyosit(int index) {
        // Looks up the entry by table row, so the row order must match sknkyList, as
        // sortShikenKyositListTable arranges.
        Sknky sknky = sknkyList.get(index);
        Assert.notNull(sknky, "指定の試験グループ教室情報がありません");

        // Removes the row from the table and then the same entry from the group's collection, so
        // verify sees the deletion.
        getShikenKyositListTable().removeData(index);
        selectedData.getSknkies().remove(sknky);
    }

    /** {@inheritDoc} */
    @Override
    public boolean isChanged() {
        // Before any response has been mapped there is no baseline, so the panel reports no
        // change.
        if (stateChangedChecker != null) {
            List<Sknky> currentSknkyList;
            // When the box is unchecked the current state is treated as empty; unchecking a group
            // that had classrooms therefore counts as a change.
            if (getUseCheckBox().isSelected()) {
                currentSknkyList = getShikenKyositListTable().getDataList();
            } else {
                currentSknkyList = new ArrayList<Sknky>();
            }

            return this.stateChangedChecker.isChanged(currentSknkyList);
        }
        return false;
    }

    /**
     * <p>
     * {@link KyostAppService}のサービスオブジェクトを取得します。
     * </p>
     *
     * @return サービスオブジェクト
     */
    protected KyostAppService getKyostAppService() {

        // Fetches the service from the registry on each call instead of keeping a reference.
        return (KyostAppService) ApplicationServiceRegistry
                .getServiceObject(KyostAppService.class);

    }

    /**
     * 使用チェックボックスがチェックされているかの判断結果を返します。
     *
     * @return チェック状態
     */
    protected boolean isUseCheck() {
        return getUseCheckBox().isSelected();
    }

    /** {@inheritDoc} */
    @Override
    public boolean verify(final MessageViewer messageViewer) {
        // An unchecked box always passes. A checked box fails when the group's collection is
        // empty, for example after its last row has been deleted.
        if (isUseCheck()) {
            if (selectedData.getSknkies().isEmpty()) {
                MessageUtil.addErrorMessage(
                        messageViewer,
                        getUseCheckBox(),
                        MessageManager
                                .getMessage("sknjskgu.msg.kyositnoentryerr"));
                return false;
            }
        }
        return true;
    }

}
