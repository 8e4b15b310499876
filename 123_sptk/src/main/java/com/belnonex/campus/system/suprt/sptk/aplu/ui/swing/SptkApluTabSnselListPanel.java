/*
 * Shows and edits, in a single-selection table, the selection-item (TSnsel) rows of one TSnkmk:
 * rows can be added, deleted, moved up and down, and their names typed in. mappingFromResponse
 * must run first, because it stores the TSnkmk that addNewSnsel and getRemoveTSnselPKList later
 * read, and it loads copies of that TSnkmk's rows sorted by sortNo. mappingToRequest writes the
 * on-screen order back into each row's sortNo and hands the rows to the request TSnkmk. verify
 * checks every name field and, while the panel is visible, requires at least one row.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.ui.swing;

import com.belnonex.campus.domain.TSnkmk;
import com.belnonex.campus.domain.TSnsel;
import com.belnonex.campus.domain.TSnselPK;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;

/**
 * <p>Title: パラメータ一覧Listパネルオブジェクト</p>
 * <p>Description: </p>
 *
 */
public class SptkApluTabSnselListPanel extends CPanel implements RequestMapper, ResponseMapper,
                                                                 SptkApluDisplayItemStateChange, StateVerifiable {

    private static final long serialVersionUID = 5430930023868527839L;

    /** カラムサイズ */
    private static final int[] COLSIZE =
          {   21,   527 };

    /** 追加ボタン */
    private CButton addButton = null;

    /**　ソートアップ用ボタン */
    private CButton sortUpButton = null;

    /** ソートダウン用ボタン */
    private CButton sortDownButton = null;

    /** パラメータ一覧テーブルParent */
    private CTableScrollPane tsnkmkListTableScrollPane = null;

    /** パラメータ一覧テーブル */
    private CListTable<TSnsel> tsnselListTable = null;

    /** サービス区分見出し・パラメータ取得時応答値 */
    private TSnkmk response = null;

    /**
     * Counter for the temporary negative key numbers that addNewSnsel gives to rows not yet saved.
     */
    private Integer dummyId = -1;

    /**
     * Construct object
     */
    public SptkApluTabSnselListPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     * @return void
     */
    protected void initialize() {
        // Children are placed by absolute location and bounds, so this size has to cover the
        // buttons at y=1 and the table pane at y=30 with height 108.
        this.setPreferredSize(new Dimension(336, 140));
        this.setSize(new Dimension(336, 140));
        this.add(getSortUpButton(), null);
        this.add(getSortDownButton(), null);
        this.add(getAddButton(), null);
        this.add(gettsnkmkListTableScrollPane(), null);
    }

    /**
     * This method initializes addButton
     * @return CButton
     */
    protected CButton getAddButton() {
        if(addButton == null) {
            addButton = new CButton();
            addButton.setLocation(new Point(185, 1));
            addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            addButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Appends a blank row whose key numbers are temporary and negative.
                    addNewSnsel();
                }
            });
        }
        return addButton;
    }

    /**
     * This method initializes sortUpButton
     * @return CButton
     */
    protected CButton getSortUpButton() {
        if(sortUpButton == null) {
            sortUpButton = new CButton();
            sortUpButton.setLocation(new Point(100, 1));
            sortUpButton.setSize(new Dimension(40, 24));
            sortUpButton.setMargin(new Insets(1, 1, 1, 1));
            sortUpButton.setIcon(
                new ImageIcon(
                     this.getClass().getResource(MessageManager.getMessage(getLocale(), "sptkaplu.img.arrowa")))
                );
            sortUpButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Moves the selected row one place up.
                    actionSortUpButton();
                    }
                });
        }
        return sortUpButton;
    }

    /**
     * sortUpButtonボタン押下アクション
     */
    public void actionSortUpButton() {

        // 選択無し、1番目選択時は何もしない
        if(getTsnselListTable().getSelectedRow() == -1 || getTsnselListTable().getSelectedRow() == 0) {
            // Row 0 has no row above it, and -1 means nothing is selected, so both cases return
            // before anything is touched.
            return;
        }

        // Commit first so that text still being typed in a cell reaches the data objects before
        // the list is rebuilt from them.
        getTsnselListTable().commit();

        int sb = getTsnselListTable().getSelectedRow();
        // The data list is held in model order, so the view rows are converted to model indexes
        // before swapping. For example, with view row 2 selected, the model rows of view rows 2
        // and 1 are swapped and view row 1 is then reselected.
        int sm = getTsnselListTable().modelIndex(sb);
        int tm = getTsnselListTable().modelIndex(sb - 1 );

        // 選択されたレコードの順番を一つ上に移動
        Collections.swap(getTsnselListTable().getDataList(), sm, tm);

        // Rebuilds the table rows from the swapped data list, then keeps the moved row selected so
        // that repeated clicks keep moving it.
        getTsnselListTable().buildList();
        getTsnselListTable().setCListRowSelectionInterval(sb - 1);

    }

    /**
     * This method initializes sortDownButton
     * @return CButton
     */
    protected CButton getSortDownButton() {
        if(sortDownButton == null) {
            sortDownButton = new CButton();
            sortDownButton.setLocation(new Point(138, 1));
            sortDownButton.setSize(new Dimension(40, 24));
            sortDownButton.setMargin(new Insets(1, 1, 1, 1));
            sortDownButton.setIcon(
                new ImageIcon(
                     this.getClass().getResource(MessageManager.getMessage(getLocale(), "sptkaplu.img.arrowb")))
                );
            sortDownButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Moves the selected row one place down.
                    actionSortDownButton();
                    }
                });
        }
        return sortDownButton;
    }

    /**
     * sortDownButtonボタン押下アクション
     */
    public void actionSortDownButton() {

        // 選択無し、最終選択時は何もしない
        if(getTsnselListTable().getSelectedRow() == -1
        || getTsnselListTable().getSelectedRow() == getTsnselListTable().getRowCount() - 1) {
            // The last row (getRowCount() - 1) cannot move lower, and -1 means nothing is
            // selected.
            return;
        }

        getTsnselListTable().commit();

        int sb = getTsnselListTable().getSelectedRow();
        int sm = getTsnselListTable().modelIndex(sb);
        // Same steps as the upward move, but with the following row: for example, view row 1 of 3
        // is swapped with row 2 and row 2 is then selected.
        int tm = getTsnselListTable().modelIndex(sb + 1);

        // 選択されたレコードの順番を一つ下に移動
        Collections.swap(getTsnselListTable().getDataList(), sm, tm);

        getTsnselListTable().buildList();
        getTsnselListTable().setCListRowSelectionInterval(sb + 1);

    }

    /**
     * This method initializes tsnkmkListTableScrollPane
     * @return CTableScrollPane
     */
    protected CTableScrollPane gettsnkmkListTableScrollPane() {
        if(tsnkmkListTableScrollPane == null) {
            tsnkmkListTableScrollPane = new CTableScrollPane();
            tsnkmkListTableScrollPane.setBounds(new Rectangle(2, 30, 332, 108));
            tsnkmkListTableScrollPane.setViewportView(getTsnselListTable());
        }
        return tsnkmkListTableScrollPane;
    }

    /**
     * This method initializes tsnselListTable
     * @return CListTable
     */
    protected CListTable<TSnsel> getTsnselListTable() {
        if(tsnselListTable == null) {
            tsnselListTable = new CListTable<TSnsel>();
            tsnselListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            tsnselListTable.setAutoResizeColumnWidth(true);
            tsnselListTable.setEnabled(true);
            // Sorting is switched off so that the view order is the order set by the up and down
            // buttons, which mappingToRequest stores as sortNo.
            tsnselListTable.setSortable(false);
            tsnselListTable.setRequestFocusEnabled(true);
            tsnselListTable.setOpaque(true);
            tsnselListTable.setColumnSelectionAllowed(false);
            tsnselListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); // 単一選択モードに設定する
            tsnselListTable.setShowGrid(true);
            tsnselListTable.setShowHorizontalLines(true);
            tsnselListTable.setShowVerticalLines(true);
            tsnselListTable.setSize(new Dimension(899, 80));
            tsnselListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            tsnselListTable.setPane(gettsnkmkListTableScrollPane());
            // Each row gets a delete button. Its listener commits pending edits, drops that row's
            // TSnsel from the data, rebuilds the table and reapplies the column widths, because
            // the rebuild happens after the row is gone.
            tsnselListTable.addDeleteButton("", "delete", new CListSelectedListener[] {
                    new CListSelectedListener() {
                        public void selected(CListSelectedEvent e) {
                            getRemoveTSnselPKList().add((((TSnsel)e.getSource()).getComp_id()));
                            // 入力確定
                            getTsnselListTable().commit();
                            getTsnselListTable().removeData((TSnsel)e.getSource());
                            getTsnselListTable().buildList();
                            getTsnselListTable().setColumnWidth(COLSIZE);
                        }
                    } });
            // The second column edits the "selctnam" property, and every cell gets its own text
            // field from getTextField.
            tsnselListTable.addInputItem(MessageManager.getMessage("sptkaplu.ilabel.selectname"),
                    "selctnam", new InputComponentCreator<TSnsel>() {
                        public JComponent create(int row, String propertyName, ItemPropertyOperator<TSnsel> operator,
                                TSnsel data) {
                            return getTextField(data, row);
                        }
                    });

        }
        // Column widths are reapplied on every call of this getter, not only when the table is
        // created. The first column is 21 pixels wide and the second 527.
        tsnselListTable.setColumnWidth(COLSIZE);
        return tsnselListTable;
    }

    /**
     * 選択枝名用テキストフィールドの取得
     */
    public CTextField getTextField(TSnsel data, int row) {
        // A new field is made for each row and filled with that row's current name. It is required
        // input and accepts at most 40 characters, and verify later calls it.
        CTextField textField = new CTextField();
        textField.setInputRequired(true);
        textField.setMappingPropertyName("selctnam");
        textField.setText(data.getSelctnam());
        textField.setName(MessageManager.getMessage("sptkaplu.ilabel.selectname"));
        textField.setLimitLength(40); // 選択枝名は40文字まで
        return textField;
    }

    /**
     * 選択枝一覧リストに新規選択枝項目を追加します。
     */
    protected void addNewSnsel() {

        // 負の仮IDを採番する
        Integer dummyId = this.dummyId; 
        // The counter is lowered before the key is filled, so the first new row gets -2, the next
        // -3, and so on, and rows added in one session never share key numbers.
        this.dummyId--;

        TSnsel snsel = new TSnsel();
        TSnselPK snselPK = new TSnselPK();
        // Reads the key of the stored response, so this fails with a NullPointerException unless
        // mappingFromResponse has already run.
        snselPK.setSinseCd(response.getComp_id().getSinseCd());
        snselPK.setKmkseqno(this.dummyId);
        snselPK.setSelseqno(this.dummyId);
        snsel.setComp_id(snselPK);

        getTsnselListTable().addData(snsel);

    }

    /**
     *　選択枝一覧リストの編集結果を要求に追加する。
     */
    public <T>T mappingToRequest(T request) throws IllegalArgumentException {

        // Commit so that names typed but not yet confirmed are included.
        getTsnselListTable().commit();

        // ソート後の表示順に一覧を表示しているので、その順番を取得する
        List<TSnsel> listViewOrderedList = getTsnselListTable().getOrderedDataListByView();

        // 表示順を保存するため、ソートNOに表示順index(0始まり)を設定し、
        // 項目SEQが無い場合は-(index+1)を格納しておく。
        for(int i = 0; i < listViewOrderedList.size(); i++) {
            // sortNo takes the row's position in view order. For example, with three rows they get
            // 0, 1 and 2, and if the row at index 2 has no kmkseqno it is given -3 (-i - 1), so
            // each such row gets a distinct negative value.
            listViewOrderedList.get(i).setSortNo(i);
            if (listViewOrderedList.get(i).getComp_id().getKmkseqno() == null) {
                listViewOrderedList.get(i).getComp_id().setKmkseqno(-i - 1);
            }
        }

        ((TSnkmk)request).setTSnsels(new HashSet<TSnsel>(listViewOrderedList));

        return request;
    }

    public <T>T mappingFromResponse(T response) throws IllegalArgumentException {

        // A null response is rejected, because every later step reads it.
        Assert.notNull(response, "responseにnullは指定できません");

        // Kept for addNewSnsel, which takes sinseCd from it, and for getRemoveTSnselPKList, which
        // compares against its rows.
        this.response = ((TSnkmk)response);

        List<TSnsel> setSnsels = new ArrayList();
        List<TSnsel> snsels = new ArrayList(this.response.getTSnsels());
        // The response holds its rows in a set, so they are copied into a list and sorted by
        // sortNo to restore the order saved by mappingToRequest.
        Collections.sort(snsels, new BeanComparator("sortNo"));
        for (TSnsel snsel : snsels) {
            TSnsel tmpSnsel = new TSnsel();
            TSnselPK tmpSnselPK = new TSnselPK();
            // The table gets new TSnsel objects with a new TSnselPK each, so the rows and keys it
            // edits are separate objects from the ones in the stored response.
            PropertyUtil.copyPartOfProperty(tmpSnsel, snsel, new String[] {"comp_id", "TSnkmk"});
            PropertyUtil.copyProperty(tmpSnselPK, snsel.getComp_id());
            tmpSnsel.setComp_id(tmpSnselPK);
            setSnsels.add(tmpSnsel);
        }

        getTsnselListTable().setDataList(setSnsels);
        getTsnselListTable().setColumnWidth(COLSIZE);
        return response;
    }

    /**
     * 画面の表示フラグを設定します。
     */
    public void setVisible(boolean aFlag) {
        // Hiding the panel removes all rows from the table, so the at-least-one-row check in
        // verify does not apply to a hidden panel.
        if (!aFlag) {
            // 非表示にする
            getTsnselListTable().removeAllRows();
        }
        super.setVisible(aFlag);
    }


    public void displayItemStateChange() throws IllegalArgumentException{
    }

    public void clear() {
        // Empties the table by giving it a new empty list. The stored response is left unchanged.
        getTsnselListTable().setDataList(new ArrayList<TSnsel>());
    }
    
    /**
     * Returns the keys of the rows that were loaded from the response but are no longer in the
     * table, that is, the rows deleted since the last load. The response's rows are copied the
     * same way as in mappingFromResponse before being compared. A new list is built on every call,
     * and it fails with a NullPointerException if no response has been loaded.
     */
    public List<TSnselPK> getRemoveTSnselPKList() {
        List<TSnsel> setSnsels = new ArrayList();
        List<TSnsel> snsels = new ArrayList(this.response.getTSnsels());
        for (TSnsel snsel : snsels) {
            TSnsel tmpSnsel = new TSnsel();
            TSnselPK tmpSnselPK = new TSnselPK();
            PropertyUtil.copyPartOfProperty(tmpSnsel, snsel, new String[] {"comp_id", "TSnkmk"});
            PropertyUtil.copyProperty(tmpSnselPK, snsel.getComp_id());
            tmpSnsel.setComp_id(tmpSnselPK);
            setSnsels.add(tmpSnsel);
        }
        
        // Removal uses TSnsel.equals, so a loaded row counts as kept when the table still holds an
        // equal object.
        setSnsels.removeAll(getTsnselListTable().getDataList());
        
        List<TSnselPK> removeList = new ArrayList<TSnselPK> ();
        for(TSnsel before : setSnsels) {
            removeList.add(before.getComp_id());
        }
        return removeList;
    }

    public boolean verify(MessageViewer messageViewer) {
        // Because &= is used, every row's field is verified and can add its message, even after an
        // earlier row has failed.
        boolean result = true;

        for (int i = 0; i < getTsnselListTable().getRowCount(); i++) {
            // Column 1 holds the name text fields made by getTextField, which is why the cell
            // value is cast to CTextField.
            result &= ((CTextField)(getTsnselListTable().getValueAt(i, 1))).verify(messageViewer);
        }

        // 選択枝は最低1つは必須
        if (isVisible() && getTsnselListTable().getRowCount() < 1) {
            result &= false;
            MessageUtil.addErrorMessage(messageViewer, null, MessageManager.getMessage("sptkaplu.msg.snselnoerror"));
        }

        return result;
    }
    
}  //  @jve:decl-index=0:visual-constraint="150,30"
