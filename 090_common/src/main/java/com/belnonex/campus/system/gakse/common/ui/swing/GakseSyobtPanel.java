/*
 * Shows a student's award and punishment records in a sortable table, with a label counting awards
 * and punishments, and keeps them in a working list that the table displays. mappingFromResponse
 * loads the records from a Gakse, snapshots them for change detection, works out the next record
 * number and refreshes the display. The create button and row selection open a modal
 * GakseSyobtDialog, then add or remove entries in the same list. mappingToRequest writes the list
 * back into the Gakse, renumbering the records 1..n in their current number order.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Syobt;
import com.belnonex.campus.domain.SyobtPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.collections.comparators.NullComparator;

/**
 * 学生賞罰情報リスト表示パネル
 */
public class GakseSyobtPanel extends AbstractKojinPanel implements CListSelectedListener {
    /** ロガー */
    private static final Logger logger = Logger.getLogger(GakseSyobtPanel.class);

    private static final long serialVersionUID = 8067677694341765336L;

    private static final int REFFER_COL_COLUMN = 0;
    /**
     * Preferred widths for the five table columns, in the order they are added in
     * getGakseSyobatuListTable: select button, date, kind name, code name, reason; the array
     * length must match the column count.
     */
    private static final int[] COLSIZE = {13, 76, 33, 404, 404};

    private CTableScrollPane gakseSyobatuListTableScrollPane;

    private CListTable<Syobt> gakseSyobatuListTable;

    private CButton newSyobatuButton;


    /**
     * The list the table displays, sorted in place by sortSyobtListBySyobatdy, and the list the
     * dialogs add to and remove from.
     */
    private List<Syobt> syobtList = new ArrayList<Syobt>();

    private CLabel syobtListCountLabel;

    /**
     * Number handed to the dialog for a new record: one more than the largest loaded record
     * number, or 0 when the response had no record set; it is assigned only in
     * mappingFromResponse, so newSyobatuAction expects that call first.
     */
    private Integer nextSyobatno;

    /** 状態判定用クラス */
    private transient BeanListStateChangedChecker<Syobt> stateChangedChecker;



    /**
     * This method initializes
     * 
     */
    public GakseSyobtPanel() {
        // Builds the scroll pane, table and create button through their lazy getters and sets the
        // count label to zero for both kinds.
        initialize();
    }

    /**
     * パネルを初期化する。
     */
    protected void initialize() {
        this.setSize(new Dimension(921, 200));
        this.setLocation(new Point(0, 0));
        this.add(getGakseSyobatuListTableScrollPane(), null);
        this.add(getNewSyobatuButton(), null);
        syobtListCountLabel = new CLabel();
        syobtListCountLabel.setText(MessageManager.getMessage("gksegksu.title.syobtrslcnt", KubunCommon.SYOUBATSU_SYOU.getName(), 0,
                KubunCommon.SYOUBATSU_BATSU.getName(), 0));
        syobtListCountLabel.setSize(new Dimension(228, 16));
        syobtListCountLabel.setLocation(new Point(9, 25));
        this.add(syobtListCountLabel, null);
        /** 状態判定用クラス */
        stateChangedChecker = BeanListStateChangedChecker.getNull();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void changeDisplayReference() {
        // Only the create button is hidden, so rows can still be selected and opened in the
        // dialog.
        SwingUtil.setVisibleToComponents(false, this.getNewSyobatuButton());
    }

    /**
     * This method initializes gakseSyobatuListTableScrollPane
     * 
     * @return CTableScrollPane gakseSyobatuListTableScrollPane
     */
    protected CTableScrollPane getGakseSyobatuListTableScrollPane() {
        if (gakseSyobatuListTableScrollPane == null) {
            gakseSyobatuListTableScrollPane = new CTableScrollPane();
            gakseSyobatuListTableScrollPane.setLocation(new Point(8, 48));
            gakseSyobatuListTableScrollPane.setSize(new Dimension(902, 137));
            gakseSyobatuListTableScrollPane.setViewportView(getGakseSyobatuListTable());
        }
        return gakseSyobatuListTableScrollPane;
    }

    /**
     * This method initializes gakseSyobatuListTable
     * 
     * @return CListTable gakseSyobatuListTable
     */
    @SuppressWarnings("unchecked")
    protected CListTable<Syobt> getGakseSyobatuListTable() {
        if (gakseSyobatuListTable == null) {
            gakseSyobatuListTable = new CListTable<Syobt>();
            gakseSyobatuListTable.setEnabled(true);
            gakseSyobatuListTable.setOpaque(true);
            gakseSyobatuListTable.setRequestFocusEnabled(true);
            gakseSyobatuListTable.setColumnSelectionAllowed(false);
            gakseSyobatuListTable.setAutoResizeColumnWidth(false);
            gakseSyobatuListTable.setShowGrid(true);
            gakseSyobatuListTable.setShowHorizontalLines(true);
            gakseSyobatuListTable.setShowVerticalLines(true);
            gakseSyobatuListTable.setUseStripe(true);
            gakseSyobatuListTable.setCellSelectionEnabled(false);
            gakseSyobatuListTable.setRowSelectionAllowed(true);
            gakseSyobatuListTable.setBounds(new Rectangle(0, 0, 899, 80));
            gakseSyobatuListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

            // The select button column calls back to selected on this panel, the same path as a
            // double click registered below.
            gakseSyobatuListTable.addSelectButton("", "select", this);

            gakseSyobatuListTable.addDateItem("gksegksu.label.syobatdy", "syobatdy", DateUtil.EraType.CHRISTIAN_ERA);
            // The kind column shows no stored property directly: it looks up the record's code and
            // turns that code's cdkan01 value into the award or punishment name.
            gakseSyobatuListTable.addItem("gksegksu.label.syobatkn", new DefaultPropertyOperator<Syobt>("syobatcd") {
                public Object convertValue(Object value, boolean enable) {
                    Code syobatcd = CodeUtil.getCode(KubunCommon.CODE_SYOUBATSU, value.toString());
                    return syobatKubunToNameC(syobatcd.getCdkan01());
                }
            });
            gakseSyobatuListTable.addCodeItem("gksegksu.label.syobatcd", "syobatcd", KubunCommon.CODE_SYOUBATSU, CodeDisplayType.CODNAM_C);
            gakseSyobatuListTable.addItem("gksegksu.label.syobatry", "syobatry");

            // Widths are applied by index, so this loop relies on exactly the five columns added
            // above.
            for (int i = 0; i < COLSIZE.length; i++) {
                gakseSyobatuListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }

            gakseSyobatuListTable.addListDClickListener(this);

            // 選択ボタン列のソートを無効に
            gakseSyobatuListTable.setDisableSortColumn(REFFER_COL_COLUMN);

        }
        return gakseSyobatuListTable;
    }

    /**
     * 受賞/罰情報詳細ダイアログ表示。
     * 
     * @param syobat
     *            賞罰情報Bean
     */
    protected void constructUpdateDialog(Syobt syobat) {

        GakseSyobtDialog gksegksuSyobatuDialog = new GakseSyobtDialog(syobat);
        // The dialog is editable only when this tab is enabled.
        gksegksuSyobatuDialog.setDisplayEnabled(isTabEnabled());
        gksegksuSyobatuDialog.setLocationRelativeTo(this);
        gksegksuSyobatuDialog.toFront();
        // Because the dialog is modal, setVisible blocks until it closes, so the delete flag below
        // already reflects the user's choice.
        gksegksuSyobatuDialog.setModal(true);
        gksegksuSyobatuDialog.setVisible(true);

        if (gksegksuSyobatuDialog.isDeleteFlg()) {
            // Only the deletion is applied here; the caller refreshes the table and counts through
            // dispSyobt.
            getSyobtList().remove(syobat);
        }
    }

    /**
     * This method initializes newSyobatuButton
     * 
     * @return CButton newSyobatuButton
     */
    protected CButton getNewSyobatuButton() {
        if (newSyobatuButton == null) {
            newSyobatuButton = new CButton();
            newSyobatuButton.setLocation(new Point(760, 15));
            newSyobatuButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            newSyobatuButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    newSyobatuAction();
                }
            });
        }
        return newSyobatuButton;
    }

    /** 新規賞罰ボタン押下時のアクション。 */
    protected void newSyobatuAction() {

        // The new record is numbered with nextSyobatno; the delete button is hidden because there
        // is nothing stored yet to delete.
        GakseSyobtDialog gksegksuSyobatuDialog = new GakseSyobtDialog(nextSyobatno);
        gksegksuSyobatuDialog.setLocationRelativeTo(this);
        gksegksuSyobatuDialog.toFront();
        gksegksuSyobatuDialog.setModal(true);
        gksegksuSyobatuDialog.getDeleteButton().setVisible(false);
        gksegksuSyobatuDialog.setVisible(true);

        if (!gksegksuSyobatuDialog.isCancelFlg()) {
            // The counter advances only when a record is actually added, so a cancelled dialog
            // does not use up a number; for example, with loaded numbers 1 to 3, two saved records
            // get 4 and 5.
            nextSyobatno++;
            getSyobtList().add(gksegksuSyobatuDialog.getSyobt());
        }

        // Refresh runs even after a cancel, which re-sorts the list and recounts.
        dispSyobt();
    }

    public CButton getThisButton() {
        return newSyobatuButton;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Throws for anything other than a Gakse, as the throws clause declares.
        Assert.isTrue((request instanceof Gakse), "リクエストオブジェクトが学生情報ではありません");
        Gakse gakse = (Gakse) request;

        Set<Syobt> syobtSet = gakse.getSyobts();
        if (syobtSet == null) {
            syobtSet = new HashSet<Syobt>();
        }

        // requestのsyobtSetをsyobatnoを再採番して新規にset
        syobtSet.clear();
        // Works on a copy sorted by record number, so the display order of syobtList is not
        // changed.
        List<Syobt> sortSyobtList = getSyobtListBySyobatno(getSyobtList());

        for (int i = 0; i < sortSyobtList.size(); i++) {

            Syobt newSyobt = new Syobt();
            try {
                // A copy failure is only logged; the record is still added with whatever was
                // copied plus the new key.
                PropertyUtil.copyProperty(newSyobt, sortSyobtList.get(i));
            } catch (Exception e) {
                logger.fatal(e, "賞罰プロパティのコピー処理で異常が発生しました");
            }

            // Keys are rebuilt as 1..n from the sorted position, closing gaps: numbers 2, 5, 9
            // become 1, 2, 3.
            newSyobt.setComp_id(new SyobtPK(gakse.getGakseId(), i + 1));
            syobtSet.add(newSyobt);
        }

        // Needed only when the Gakse had no set, so the new HashSet is attached; otherwise the
        // original set was already refilled.
        if (gakse.getSyobts() == null || gakse.getSyobts().isEmpty()) {
            gakse.setSyobts(syobtSet);
        }

        return request;
    }

    protected void dispSyobt() {

        int syouCount = 0;
        int batsuCount = 0;

        // The list is re-sorted before counting and display, so records just added or changed
        // appear in date order.
        sortSyobtListBySyobatdy();

        for (Syobt syobt : getSyobtList()) {

            // 賞罰コードから賞罰区分を取得
            Code syobatcd = CodeUtil.getCode(KubunCommon.CODE_SYOUBATSU, syobt.getSyobatcd());
            // A record's kind is not stored on it; it comes from the cdkan01 value of its code in
            // the award/punishment code table.
            String syobatkn = syobatcd.getCdkan01();

            if (KubunCommon.SYOUBATSU_SYOU.valueEquals(syobatkn)) {
                // 賞カウント+1
                syouCount++;
            } else if (KubunCommon.SYOUBATSU_BATSU.valueEquals(syobatkn)) {
                // 罰カウント+1
                batsuCount++;
            } else {
                // Records of any other kind are left out of both counts but still shown in the
                // table.
                logger.error("ありえない賞罰区分が設定されています");
            }
        }

        // The table gets the panel's own list object, not a copy.
        getGakseSyobatuListTable().setDataList(getSyobtList());

        // 賞罰件数表示
        setSyobtCountText(syouCount, batsuCount);
    }

    /**
     * 賞罰表示名取得
     * 
     * @param syobatkn
     * @return 賞罰区分
     */
    protected String syobatKubunToNameC(String syobatkn) {
        if (KubunCommon.SYOUBATSU_SYOU.valueEquals(syobatkn)) {
            return KubunCommon.SYOUBATSU_SYOU.getName();
        } else if (KubunCommon.SYOUBATSU_BATSU.valueEquals(syobatkn)) {
            return KubunCommon.SYOUBATSU_BATSU.getName();
        } else {
            logger.error("ありえない賞罰区分が設定されています");
            // The empty name keeps the table cell blank instead of failing the render.
            return "";
        }
    }

    /**
     * @return syobtList
     */
    protected List<Syobt> getSyobtList() {
        return syobtList;
    }

    /**
     * @param syobtList
     *            セットする syobtList
     */
    protected void setSyobtList(List<Syobt> syobtList) {
        this.syobtList = syobtList;
        // Sorting here means every list passed in is reordered in place.
        sortSyobtListBySyobatdy();

    }

    /**
     * 受賞/罰情報リストを受賞/罰日でソートする。
     */
    protected void sortSyobtListBySyobatdy() {
        // Order: date through the reversed first comparator, with NullComparator letting records
        // without a date be compared; then code ascending; then record number reversed as the last
        // tiebreak.
        ComparatorChain comp = new ComparatorChain();
        BeanComparator syobatdyComp = new BeanComparator("syobatdy", new NullComparator());
        BeanComparator syobatcdComp = new BeanComparator("syobatcd");
        BeanComparator syobatnoComp = new BeanComparator("comp_id.syobatno");
        comp.addComparator(syobatdyComp, true);
        comp.addComparator(syobatcdComp);
        comp.addComparator(syobatnoComp, true); // 降順

        Collections.sort(this.getSyobtList(), comp);
    }

    /**
     * 受賞/罰情報リストを受賞/罰情報番号でソートして返す。
     * 
     * @return List　受賞/罰情報Beanリスト
     */
    protected List<Syobt> getSyobtListBySyobatno(List<Syobt> keirkList) {

        List<Syobt> resultList = new ArrayList<Syobt>();
        // The sort below runs on this copy, leaving the passed list in its order.
        ListUtil.copy(resultList, keirkList);

        Collections.sort(resultList, new Comparator<Syobt>() {
            public int compare(Syobt o1, Syobt o2) {
                Integer syobatno1 = o1.getComp_id().getSyobatno();
                Integer syobatno2 = o2.getComp_id().getSyobatno();
                // Plain Integer comparison gives ascending record numbers, for example 3, 1, 2
                // becomes 1, 2, 3.
                return syobatno1.compareTo(syobatno2);
            }
        });

        return resultList;
    }

    /**
     * @param syouCount
     * @param batsuCount
     */
    protected void setSyobtCountText(int syouCount, int batsuCount) {
        // 賞罰件数表示
        syobtListCountLabel.setText(MessageManager.getMessage("gksegksu.title.syobtrslcnt", KubunCommon.SYOUBATSU_SYOU.getName(), syouCount,
                KubunCommon.SYOUBATSU_BATSU.getName(), batsuCount));
    }

    /**
     * {@inheritDoc}
     */
    public boolean isChanged() {
        // The current records are compared with the snapshot taken in mappingFromResponse, so
        // adds, deletes and dialog edits all count as changes.
        logger.debug("isChanged = %s", stateChangedChecker.isChanged(getSyobtList().toArray(new Syobt[0])));
        return stateChangedChecker.isChanged(getSyobtList().toArray(new Syobt[0]));
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullを指定することはできません");
        Assert.isTrue(response instanceof Gakse);

        Gakse gakse = (Gakse) response;

        // Reset so a previous student's numbering does not carry over to this response.
        nextSyobatno = 0;

        if (gakse.getSyobts() != null) {
            // The response's set is copied into a new list, so sorting and edits do not touch the
            // set itself.
            List<Syobt> newSyobtList = new ArrayList<Syobt>(gakse.getSyobts());
            setSyobtList(newSyobtList);

            for (int i = 0; i < getSyobtList().size(); i++) {
                // 次の賞罰情報Noを取得。
                if (nextSyobatno < getSyobtList().get(i).getComp_id().getSyobatno()) {
                    nextSyobatno = getSyobtList().get(i).getComp_id().getSyobatno();
                }
            }
            nextSyobatno++;
        } else {
            // With no set the next number stays 0.
            setSyobtList(new ArrayList<Syobt>());
        }

        // 状態判定用クラス
        stateChangedChecker = new BeanListStateChangedChecker<Syobt>(getSyobtList().toArray(new Syobt[0]));

        dispSyobt();

        return response;
    }

    /**
     * リスト選択、ダブルクリック時の処理
     */
    public void selected(CListSelectedEvent e) {
        // The event source is the Syobt of the chosen row, edited in place by the dialog.
        Syobt syobat = (Syobt) e.getSource();
        constructUpdateDialog(syobat);
        // Refresh afterwards so edits and deletions show up in the table and counts.
        dispSyobt();
    }

    @Override
    public String getItemNo() {
        // Identifies this panel with the award/punishment permission item of KubunGakse.
        return KubunGakse.GAKUSEIKENGEN_SYOBATSU.getValue();
    }

}
