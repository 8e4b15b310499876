/*
 * Shows, adds, edits and removes the period records (SIntkk) of one SIntrn in a table, with a
 * count label and a create button. A host screen first calls mappingFromResponse, which loads a
 * sorted copy of the response's periods and takes a baseline for isChanged. Edits go through a
 * modal IntnIntuKikanTourokuDialog, opened from the create button, a row's select button or a
 * double-click, and its result is written back through removeKikan and addKikan. mappingToRequest
 * sorts the rows, renumbers their kknseqno from 1 and puts copies into the request. Until
 * mappingFromResponse runs, isChanged uses the checker from BeanListStateChangedChecker.getNull().
 */
package com.belnonex.campus.system.syusy.intn.intu.ui.swing;

import com.belnonex.campus.domain.SIntkk;
import com.belnonex.campus.domain.SIntkkPK;
import com.belnonex.campus.domain.SIntrn;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;

/**
 * Implements the framework's checker and mapper interfaces so that a host screen can fill this
 * panel from a response, copy it into a request and ask whether the user changed it.
 */
public class IntnIntuKikanPanel extends CPanel implements StateChangeChecker, ResponseMapper, RequestMapper {
    /** 期間を自動採番する際に利用する開始値 */
    private static final int FIRST_KKNSEQNO = 1;

    /** 列幅指定 */
    private static final int[] COLSIZE = {10, 100, 50, 250, 250};

    private static final long serialVersionUID = 907836484750962649L;

    /**
     * Index of the first table column, which holds the select button added before the other items;
     * it is excluded from sorting.
     */
    private static final int REFFER_COL_COLUMN = 0;

    /** 「n件」の表示Label */
    private CLabel listCountLabel;

    /** 登録ボタン */
    private CButton kikanCreateButton;

    /** 期間のテーブルのScrollPane */
    private CTableScrollPane kikanListTableScrollPane;

    /** 期間のテーブル */
    private CListTable<SIntkk> kikanListTable;

    /** 期間テーブルの変更チェッカー */
    private BeanListStateChangedChecker<SIntkk> changeChecker = BeanListStateChangedChecker.getNull();

    /** constructor */
    public IntnIntuKikanPanel() {
        super();
        initialize();
    }

    /**
     *
     * 画面の初期化を行います
     *
     */
    protected void initialize() {
        this.add(getListCountLabel(), null);
        this.add(getKikanCreateButton(), null);
        this.add(getKikanListTableScrollPane(), null);
    }

    protected CLabel getListCountLabel() {
        if (listCountLabel == null) {
            listCountLabel = new CLabel();
            listCountLabel.setLocation(new java.awt.Point(6, 6));
            listCountLabel.setSize(new java.awt.Dimension(155, 21));
            // Starts at a count of zero, and setKikanCountText later reuses the same message key
            // with the real count.
            listCountLabel.setMessageWithParams("intunintu.labelfindresult", new Object[] { Integer.valueOf(0) });
        }
        return listCountLabel;
    }

    protected CButton getKikanCreateButton() {
        if (kikanCreateButton == null) {
            kikanCreateButton = new CButton();
            kikanCreateButton.setLocation(new java.awt.Point(759, 6));
            kikanCreateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            kikanCreateButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    displayNewDialog();
                }
            });
        }
        return kikanCreateButton;
    }

    protected CTableScrollPane getKikanListTableScrollPane() {
        if (kikanListTableScrollPane == null) {
            kikanListTableScrollPane = new CTableScrollPane();
            kikanListTableScrollPane.setBounds(new java.awt.Rectangle(6, 36, 904, 164));
            // getKikanListTable calls back into this getter through setPane; the field was already
            // assigned above, so that call returns this same pane instead of building a second
            // one.
            kikanListTableScrollPane.setViewportView(getKikanListTable());
        }
        return kikanListTableScrollPane;
    }

    /**
     *
     * 期間のテーブルを取得します
     *
     * @return CListTable<SIntkk>
     */
    protected CListTable<SIntkk> getKikanListTable() {
        if (kikanListTable == null) {
            kikanListTable = new CListTable<SIntkk>();
            kikanListTable.setMinimumSize(new Dimension(668, 90));
            kikanListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            kikanListTable.setEnabled(true);
            kikanListTable.setRequestFocusEnabled(true);
            kikanListTable.setOpaque(true);
            kikanListTable.setColumnSelectionAllowed(true);
            // Only one row can be selected at a time.
            kikanListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            kikanListTable.setShowGrid(true);
            kikanListTable.setShowHorizontalLines(true);
            kikanListTable.setShowVerticalLines(true);
            kikanListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            kikanListTable.setPane(getKikanListTableScrollPane());
            kikanListTable.addSelectButton("", "select", new CListSelectedListener[] {new CListSelectedListener() {
                @Override
                public void selected(CListSelectedEvent e) {
                    // The select button passes that row's SIntkk to the edit dialog.
                    displayEditDialog((SIntkk)e.getSource());
                }

            }});
            // 期間
            kikanListTable.addItem("intunintu.label.kikan", new DefaultPropertyOperator<SIntkk>("") {
                @Override
                public Object getProperty(SIntkk data) {
                    // 期間 ～期間 の形式
                    if (data.getKikanT() != null) {
                        // A closed period shows kikanF, the wavedash label and kikanT; when kikanT
                        // is null only kikanF and the wavedash are shown, which marks an
                        // open-ended period.
                        return DateUtil.convertDateToString(data.getKikanF())
                               + MessageManager.getMessage("wavedash.label", new Object[0])
                               + DateUtil.convertDateToString(data.getKikanT());
                    } else {
                        // 期間～ の形式
                        return DateUtil.convertDateToString(data.getKikanF())
                               + MessageManager.getMessage("wavedash.label", new Object[0]);
                    }
                }
            }, false, null);
            // 担当発注元住所
            kikanListTable.addCodeItem("intunintu.label.kigadr", "intadrcd", KubunCommon.CODE_TODOFUKEN);
            // 担当発注元事業主名称
            kikanListTable.addItem("intunintu.label.jsbsynam", "jsbsynam");
            // 補足
            kikanListTable.addItem("intunintu.label.hosoku", "hosoku");

            // COLSIZE holds five widths, one for the select column and one for each of the four
            // items added above, matched by index.
            for (int i = 0; i < COLSIZE.length; i++) {
                kikanListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }

            // A double-click on a row opens the same edit dialog as its select button.
            kikanListTable.addListDClickListener(new CListSelectedListener() {
                @Override
                public void selected(CListSelectedEvent e) {
                    displayEditDialog((SIntkk)e.getSource());
                }
            });
            kikanListTable.setDisableSortColumn(REFFER_COL_COLUMN);
        }
        return kikanListTable;
    }

    /**
     * Returns the largest non-null kknseqno in the list, or 0 for an empty list or one whose
     * numbers are all null; for numbers 1, 3 and null it returns 3.
     */
    protected int getMaxKknseqno(List<SIntkk> intkkList) {
        int seqno = 0;
        for (SIntkk intkk : intkkList) {
            if (intkk.getComp_id().getKknseqno() != null) {
                if (seqno < intkk.getComp_id().getKknseqno().intValue()) {
                    seqno = intkk.getComp_id().getKknseqno().intValue();
                }
            }
        }
        return seqno;
    }

    /**
     * 期間を新規登録する
     *
     */
    protected void displayNewDialog() {
        // The new record gets the largest number plus one, so numbers 1, 2 and 5 give 6 and the
        // record sorts to the end; its intseqno stays null.
        Frame frame = SwingUtil.getParentFrame(this);
        // 末尾に追加
        int nextKikanseqno = getMaxKknseqno(getKikanList()) + 1;
        // 登録
        SIntkk intkk = new SIntkk(new SIntkkPK(null, Integer.valueOf(nextKikanseqno)), null, null);
        IntnIntuKikanTourokuDialog dialog = new IntnIntuKikanTourokuDialog(frame, intkk, true);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        // Because the dialog is made modal before it is shown, setVisible blocks until it closes,
        // so the flags and getIntkk below are read only after the user has finished.
        dialog.setVisible(true);
        // キャンセルボタンの場合は、なにもしない。
        if (dialog.isCancelFlg()) {
            return;
        }
        // Only a confirmed dialog adds its record, and addKikan also refreshes the count and
        // re-sorts.
        addKikan(dialog.getIntkk());
    }

    /**
     *
     * 編集画面をポップアップしる
     *
     * @param intkk 編集対象のもととなるデータ
     */
    protected void displayEditDialog(SIntkk intkk) {

        Frame frame = SwingUtil.getParentFrame(this);
        IntnIntuKikanTourokuDialog dialog =
                                            new IntnIntuKikanTourokuDialog(frame, intkk, false);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        // キャンセルボタンの場合は、なにもしない。
        if (dialog.isCancelFlg()) {
            return;
        }
        // The record returned by the dialog is removed first; it is added back only when the
        // delete flag is not set, and going through addKikan puts it in sorted position again.
        removeKikan(dialog.getIntkk());
        // 削除ボタンの場合、要素を削除して終わり
        if (!dialog.isDeleteFlg()) {
            // 更新である場合、再登録
            addKikan(dialog.getIntkk());
        }
    }

    /**
     *
     * 期間リストのデータ順をKknseqnoでソートをかける
     *
     * @param intkkList List<SIntkk>
     */
    protected void sortKikanList(List<SIntkk> intkkList) {
        if (intkkList != null) {
            // Sorts the given list in place by the nested property comp_id.kknseqno; a null list
            // is ignored.
            Collections.sort(intkkList, new BeanComparator("comp_id.kknseqno"));
        }
    }

    /**
     *
     * 期間を新規に追加します
     *
     * @param kikan SIntkk
     */
    protected void addKikan(SIntkk kikan) {
        // Order matters: the row is added, the count is refreshed from the new size, the list is
        // sorted, and then every row is shown.
        getKikanListTable().addData(kikan);
        // ListCountを上書き
        setKikanCountText(getKikanList().size());
        sortKikanList(getKikanList());
        // 全行を表示する
        showAll();
    }

    protected void showAll() {
        if (getKikanList() != null) {
            // Calls showRow for each index from 0 to size minus 1; a null list shows nothing.
            for (int row = 0; row < getKikanList().size(); row++) {
                getKikanListTable().showRow(row);
            }
        }
    }

    /**
     *
     * 期間を消します
     *
     * @param kikan 期間
     */
    protected void removeKikan(SIntkk kikan) {
        getKikanListTable().removeData(kikan);
        // The count is refreshed from the list size after removal.
        setKikanCountText(getKikanList().size());
    }

    /**
     *
     * 期間リストを取得します
     *
     * @return 期間リスト
     */
    protected List<SIntkk> getKikanList() {
        // Every other method reads the rows through this list, so the table's data list is the
        // single source of the panel's periods.
        return getKikanListTable().getDataList();
    }

    /**
     *
     * 件数表示します
     *
     * @param size int
     */
    protected void setKikanCountText(int size) {
        getListCountLabel().setMessageWithParams("intunintu.labelfindresult", new Object[] {Integer.valueOf(size)});
    }

    /**
     *
     * 期間リストをセットします
     *
     * @param kikanList List<SIntkk>
     */
    protected void setKikanList(List<SIntkk> kikanList) {
        getKikanListTable().setDataList(kikanList);
        // The count label follows whatever list was just set.
        setKikanCountText(getKikanList().size());
    }

    /**
     * {@inheritDoc}
     * {@link #setKikanList(List)}
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Rejects a null response or one that is not an SIntrn before casting.
        Assert.notNull(response, "response\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");
        Assert.isTrue(response instanceof SIntrn, "resopnse\u304cSIntrn\u3067\u306f\u3042\u308a\u307e\u305b\u3093");
        SIntrn intnRes = (SIntrn)response;
        if (intnRes.getSIntkks() == null) {
            setKikanList(new ArrayList<SIntkk>());
        } else {
            // Copies the response's periods into a new ArrayList, so that sorting and later edits
            // work on the copy and not on the response's collection; a null collection gives an
            // empty list.
            List<SIntkk> intkkList = new ArrayList<SIntkk>(intnRes.getSIntkks());
            sortKikanList(intkkList);
            setKikanList(intkkList);
        }
        // after set intkkList
        changeChecker = new BeanListStateChangedChecker<SIntkk>(getKikanList());
        return response;
    }

    /**
     * {@inheritDoc}
     * {@link BeanListStateChangedChecker#isChanged(List)}
     */
    @Override
    public boolean isChanged() {
        // Compares the table's current list with the baseline from mappingFromResponse.
        return changeChecker.isChanged(getKikanList());
    }

    /**
     * {@inheritDoc}
     * {@link #getKikanList()}
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");
        Assert.isTrue(request instanceof SIntrn, "request\u304cSIntrn\u3067\u306f\u3042\u308a\u307e\u305b\u3093");
        // The rows are sorted, then renumbered copies go into a HashSet, so the request carries
        // the order only through the new kknseqno values; a null list gives an empty set.
        sortKikanList(getKikanList());
        if (getKikanList() != null) {
            ((SIntrn)request).setSIntkks(new HashSet<SIntkk>(rekknSeqnoNumber(getKikanList())));
        } else {
            ((SIntrn)request).setSIntkks(new HashSet<SIntkk>());
        }
        return request;
    }

    /**
     *
     * SIntkkのリストを連番にする
     *
     * @param intkkList
     * @return List<SIntkk>
     */
    protected List<SIntkk> rekknSeqnoNumber(List<SIntkk> intkkList) {
        // With kknseqno values 2, 5 and 9 the copies get 1, 2 and 3; an empty list gives an empty
        // result.
        sortKikanList(intkkList);
        List<SIntkk> reNumberdList = new ArrayList<SIntkk>();
        if (intkkList.size() > 0) {
            // The intseqno of the first sorted row, or null if its key is null, is used for every
            // copy's key.
            Integer intseqno =
                               intkkList.get(0).getComp_id() != null
                                                                    ? intkkList.get(0).getComp_id().getIntseqno()
                                                                    : null;
            // Numbering starts at FIRST_KKNSEQNO and increases by one per row.
            Integer kknseqno = FIRST_KKNSEQNO;
            for (SIntkk intkk : intkkList) {
                SIntkkPK pk = new SIntkkPK(intseqno, kknseqno);
                SIntkk renumberdIntkk = new SIntkk();
                // Each row is copied into a new SIntkk and the copy gets a fresh key, so the rows
                // shown in the table keep their own keys.
                PropertyUtil.copyProperty(renumberdIntkk, intkk);
                renumberdIntkk.setComp_id(pk);
                reNumberdList.add(renumberdIntkk);
                kknseqno++;
            }
        }
        return reNumberdList;
    }
}
