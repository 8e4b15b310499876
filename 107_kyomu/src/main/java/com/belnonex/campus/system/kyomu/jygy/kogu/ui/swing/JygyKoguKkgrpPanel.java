/*
 * A Swing panel that shows and edits the Kkgrp entries attached to one Kougi. mappingFromResponse
 * loads a Kougi through setKougi and init, which copy its Kkgrp set into kkgrpList, sort it by
 * group code and hand it to the table. The add button opens a modal group dialog, turns each
 * chosen Gkgrp into a new Kkgrp, and writes the whole list back into the Kougi's set. The table's
 * delete column calls selected, which removes the row from both the table and the Kougi.
 * mappingToRequest copies the list into a request Kougi, and isChanged compares it with a snapshot
 * taken when the response was loaded.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.ui.swing;

import com.belnonex.campus.domain.Gkgrp;
import com.belnonex.campus.domain.Kkgrp;
import com.belnonex.campus.domain.KkgrpPK;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.gakse.common.help.grpf.ui.swing.HelpGrpfDialog;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * 開講グループ情報登録パネルクラス。
 */
public class JygyKoguKkgrpPanel extends CPanel implements RequestMapper,
		ResponseMapper, StateChangeChecker, CListSelectedListener {

    private static final long serialVersionUID = -4541798368312072423L;

    /**
     * Preferred widths for table columns 0 to 2: the delete column, then the two item columns in
     * the order getKkgrpListTable adds them; the length must not exceed the column count, because
     * getColumn(i) is called for each entry.
     */
    private static final int[] COLSIZE =
    { 13, 317, 600 };

    /**
     * 講義情報に紐づく開講グループ情報のリスト。
     */
    protected List<Kkgrp> kkgrpList = new ArrayList<Kkgrp>();

    /**
     * 開講グループ情報に関連づけられた講義情報。
     */
    protected Kougi kougi;

    private CButton addButton;

    private CTableScrollPane kkgrpListTableScrollPane;

    private CListTable<Kkgrp> kkgrpListTable;

    /**
     * Starts as the null checker from getNull; mappingFromResponse replaces it with a snapshot and
     * clear restores the null one.
     */
    private BeanListStateChangedChecker<Kkgrp> stateChangedCheker =
    	BeanListStateChangedChecker.getNull();

    /**
     * コンストラクタ。
     */
    public JygyKoguKkgrpPanel() {
        initialize();
    }

    /**
     * ウィジットを初期化する。
     */
    protected void initialize() {
		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(942, 280));
		this.add(getAddButton(), null);
		this.add(getKkgrpListTableScrollPane(), null);
    }

    /**
     * パネルを初期化する。
     * @param kougi 講義情報
     */
    public void init(Kougi kougi) {
        // Rebuilds the list from the Kougi's set each time, so kougi must not be null; the set has
        // no order, so the sort below fixes the display order.
        this.kkgrpList = new ArrayList<Kkgrp>();
        Set<Kkgrp> koukms =
        	kougi.getKkgrps();
        for (Kkgrp kkgrp : koukms) {
            this.kkgrpList.add(kkgrp);
        }
        this.sortKkgrpList();
        this.mappingKkgrpListToTable();
    }

    /**
     * 開講グループ情報リストをソートする。
     */
    @SuppressWarnings("unchecked")
	protected void sortKkgrpList() {
    	// The chain holds one comparator that orders entries by the nested property path
    	// comp_id.groupCd.
    	ComparatorChain comp =
    		new ComparatorChain();
		BeanComparator groupCdComp =
			new BeanComparator("comp_id.groupCd");
    	comp.addComparator(groupCdComp);
    	Collections.sort(kkgrpList, comp);
    }

    /**
     * 追加ボタンを取得する。
     * @return 追加ボタン
     */
	protected CButton getAddButton() {
        if (addButton == null) {
            addButton = new CButton();
            addButton.setLocation(new Point(759, 3));
            addButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            addButton.setMessage("jygykogu.button.kkgrpadd");
            addButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    displayGkgrpDialog();
                }
            });
        }
        return addButton;
    }

    /**
     * 開講グループ情報を追加するダイアログを表示する。
     * <dl>
     * <li>選択されたグループは画面の開講グループ情報リストに追加される。
     * </dl>
     */
    protected void displayGkgrpDialog() {
        Frame frame =
        	SwingUtil.getParentFrame(this);

        // The dialog's search is scoped to the current Kougi's risyunen and semekikn, so a Kougi
        // must already be set before the add button is used.
        HelpGrpfDialog dialog = new HelpGrpfDialog(this.getKougi()
        		.getComp_id().getRisyunen(),
        		this.getKougi().getComp_id().getSemekikn(),
        		frame);
        // The Gkgrp of every row already shown is put in the dialog's excepted list.
        if (this.getKkgrpListTable().getRowCount() > 0) {
            for (Kkgrp kkgrp : this.getKkgrpListTable()
            		.getDataList()) {
                dialog.getExceptedGkgrps().add(kkgrp.getGkgrp());
            }
        }
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setSelectionMode(SearchResultSelectionMode.MULTI);
        // Because the dialog is modal, setVisible blocks until it closes, so the selection below
        // is read only after the user has finished.
        dialog.setModal(true);
        dialog.setVisible(true);

        // A null or empty selection adds nothing, but the list is still re-sorted and written back
        // below.
        if (dialog.getSelectedGkgrpList() != null
                && dialog.getSelectedGkgrpList().size() > 0) {
            for (Gkgrp gkgrp : dialog.getSelectedGkgrpList()) {
                this.kkgrpList.add(this.createKkgrp(gkgrp));
            }
        }
        this.sortKkgrpList();
        this.getKkgrpListTable().setDataList(this.kkgrpList);
        // Clearing and refilling keeps the same Set instance on the Kougi while making its
        // contents match kkgrpList.
        this.getKougi().getKkgrps().clear();
        this.getKougi().getKkgrps().addAll(kkgrpList);
    }

    /**
     * 開講グループ情報を生成する。
     * @param gkgrp グループ情報
     * @return 開講グループ情報
     */
    protected Kkgrp createKkgrp(Gkgrp gkgrp) {
        Kkgrp kkgrp = new Kkgrp();
        KkgrpPK kkgrpPK = new KkgrpPK();
		// The key takes risyunen from the group's groupnnd, semekikn and groupCd from the group,
		// and kougicd from the panel's Kougi. So a group with groupnnd 2020 yields a Kkgrp whose
		// risyunen is 2020.
		kkgrpPK.setRisyunen(gkgrp.getComp_id().getGroupnnd());
        kkgrpPK.setSemekikn(gkgrp.getComp_id().getSemekikn());
        kkgrpPK.setKougicd(this.getKougi().getComp_id().getKougicd());
        kkgrpPK.setGroupCd(gkgrp.getComp_id().getGroupCd());
        kkgrp.setComp_id(kkgrpPK);
        kkgrp.setGkgrp(gkgrp);
        return kkgrp;
    }

    protected CTableScrollPane getKkgrpListTableScrollPane() {
        if (kkgrpListTableScrollPane == null) {
            kkgrpListTableScrollPane = new CTableScrollPane();
            kkgrpListTableScrollPane.setLocation(new Point(9, 33));
            kkgrpListTableScrollPane.setSize(new Dimension(900, 239));
            kkgrpListTableScrollPane.setTable(getKkgrpListTable());
        }
        return kkgrpListTableScrollPane;
    }

    protected CListTable<Kkgrp> getKkgrpListTable() {
        if (kkgrpListTable == null) {
            kkgrpListTable = new CListTable<Kkgrp>();
            kkgrpListTable.setAutoResizeColumnWidth(false);
            kkgrpListTable.setSelectionMode(0);
            kkgrpListTable.setSortable(false);
            kkgrpListTable.getTableHeader()
            	.setReorderingAllowed(false);
            // Registers this panel as the listener for the delete column, so a click on it reaches
            // selected.
            kkgrpListTable.addDeleteButton("jygykogu.title.kkgrpdelete",
            		"delete", new CListSelectedListener[] { this });
            kkgrpListTable.addItem("jygykogu.title.groupCd",
            		"gkgrp.comp_id.groupCd");
            kkgrpListTable.addItem("jygykogu.title.grpnamR",
            		"gkgrp.grpnamR");
            // Applies COLSIZE in order: 13 for the delete column, 317 for the group code and 600
            // for the group name.
            for (int i = 0 ; i < COLSIZE.length ; i++) {
                kkgrpListTable.getColumnModel().getColumn(i)
                	.setPreferredWidth(COLSIZE[i]);
            }
        }
        return kkgrpListTable;
    }

    /**
     * 開講グループ情報を講義情報より削除する。
     *
     * <p>指定したインデックスに対応する開講グループ情報を講義情報.開講グループより削除し、
     * 画面の開講グループ情報リストから該当のデータを削除する。</p>
     * @param index 開講グループ情報の画面リストに対するインデックス
     */
    protected void removeKkgrp(int index) {
        // The index is used both on kkgrpList and on the table. This relies on both being in the
        // same order, which holds because the table is fed this sorted list. It must lie within
        // the list's range.
        Kkgrp kkgrp = this.kkgrpList.get(index);
        Assert.notNull(
        		kkgrp, "指定の開講グループ情報がありません");
        Assert.notNull(
        		this.kougi, "kougiにnullを指定することはできません");
        this.getKkgrpListTable().removeData(index);
        // Removes the entry from the Kougi's set as well, so that set keeps matching the rows
        // shown.
        this.kougi.getKkgrps().remove(kkgrp);
    }

    /**
     * 講義情報を取得する。
     * @return 講義情報
     */
    public Kougi getKougi() {
        return kougi;
    }

    /**
     * 講義情報を設定する。
     * @param kougi 講義情報
     */
    public void setKougi(Kougi kougi) {
        this.kougi = kougi;
        // Setting the Kougi also rebuilds the list and the table from it, so it must not be null.
        this.init(kougi);
    }

    /**
     * 開講グループ情報画面リストをリセットする。
     */
    protected void resetTable() {
        // Empties the table, then reapplies the COLSIZE widths to columns 0 to 2.
        this.getKkgrpListTable().setDataList(new ArrayList<Kkgrp>());
        for (int i = 0 ; i < COLSIZE.length ; i++) {
            this.getKkgrpListTable().getColumnModel().getColumn(i)
            	.setPreferredWidth(COLSIZE[i]);
        }
    }

    /**
     * 開講グループ情報リストを画面リストにマッピングする。
     */
    protected void mappingKkgrpListToTable() {
        this.resetTable();
        this.getKkgrpListTable().setDataList(this.kkgrpList);
    }

    /**
     * {@inheritDoc}
     *
     * <p>講義パネルに対するレスポンスオブジェクトは、Kougiクラスのインスタンスであることが期待される。
     * @throws IllegalArgumentException パネルに対して想定しないレスポンスが与えられた場合
     */
    @Override
    @SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response)
    	throws IllegalArgumentException {
        // Any object that is not a Kougi fails the assertion, which the method's contract reports
        // as IllegalArgumentException.
        Assert.isTrue(response instanceof Kougi, "レスポンスオブジェクトが講義情報ではありません");
        this.setKougi((Kougi) response);
        // The snapshot is taken after setKougi, so the baseline for isChanged is the sorted list
        // just loaded from the response.
        this.stateChangedCheker =
        	new BeanListStateChangedChecker(this.kkgrpList);
        return response;
    }

    /**
     * {@inheritDoc}
     *
     * <p>講義パネルに対するリクエストオブジェクトは、Kougiクラスのインスタンスであることが期待される。
     * @throws IllegalArgumentException パネルに対して想定しないリクエストが与えられた場合
     */
    @Override
    @SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request)
    	throws IllegalArgumentException {
        // Replaces the request's Kkgrp set with a new HashSet built from kkgrpList, so entries
        // that are equal collapse into one.
        Assert.isTrue(request instanceof Kougi, "リクエストオブジェクトが講義情報ではありません");
        ((Kougi)request).setKkgrps(new HashSet<Kkgrp>(this.kkgrpList));
        return request;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isChanged() {
        // Until a response has been mapped, or after clear, this delegates to the null checker
        // from getNull.
        return this.stateChangedCheker.isChanged(this.kkgrpList);
    }


    @Override
    public void clear() {
        // Resets the checker to the null one and starts an empty list, dropping the previous
        // snapshot and entries.
        super.clear();
        this.stateChangedCheker =
        	BeanListStateChangedChecker.getNull();
        this.kkgrpList = new ArrayList<Kkgrp>();
    }

    /**
     * Invoked from the table's delete column and removes whichever row the table reports as
     * selected.
     */
    public void selected(CListSelectedEvent e) {
        int selectedRow =
        	this.getKkgrpListTable().getSelectedRow();
        this.removeKkgrp(selectedRow);
    }

}
