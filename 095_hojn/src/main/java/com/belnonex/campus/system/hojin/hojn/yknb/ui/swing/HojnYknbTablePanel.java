/*
 * A scroll pane with a two-column table, where each row pairs a checkbox with a Kubun item's name
 * so the user can tick the items to copy. getCopyTargetTable builds the table on first use. Each
 * read of a row's tick goes back to the checkbox stored in column 0 of the base table model.
 * mappingToRequest sends the Kubun values of checked rows out under the "targetList" property, and
 * mappingFromResponse reads ticks back in from that same property. Tick changes are relayed to the
 * listeners registered through addChangeListener, and the required-input flag and verify are
 * handed to an InputRequiredHelper.
 */
package com.belnonex.campus.system.hojin.hojn.yknb.ui.swing;

import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputRequiredComponent;
import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 複写対象を選択するテーブルパネルです。<br>
 * 
 *
 */
public class HojnYknbTablePanel extends CTableScrollPane implements InputRequiredComponent,
        InputCheckable, RequestMapper, ResponseMapper, StateVerifiable {
    private static final long serialVersionUID = 6076061063560587725L;
    /**
     * Pixel widths of the checkbox column and the name column, in column order. They total 339,
     * which fits inside the 360-pixel width set in initialize, where horizontal scrolling is
     * turned off. The first entry also sets each checkbox's preferred width.
     */
    private static final int[] TABLE_COLSIZE = { 44, 295 };
    /**
     * Model column that holds the checkbox; it also indexes TABLE_COLSIZE for the checkbox width.
     */
    private static final int COLINDEX_CHECKBOX = 0;

    /**
     * Created on the first call to getCopyTargetTable and reused after that.
     */
    private CListTable<Kubun> copyTargetTable;

    /**
     * {@link ChangeListener}を設定できます。主に状態を監視する目的で設定します。
     */
    private List<ChangeListener> listeners = new ArrayList<ChangeListener>();

    /**
     * 未入力チェックを行うヘルパーです。
     */
    private InputRequiredHelper inputRequiredHelper =
        new InputRequiredHelper(this, "input.required.message");

    public HojnYknbTablePanel() {
        super();
        // Called from the constructor, so the table and its columns exist as soon as the panel is
        // created.
        initialize();
    }

    /**
     * パネルを構築します。
     */
    protected void initialize() {
        this.setSize(new Dimension(360, 171));
        this.setName(MessageManager.getMessage("hojnyknb.name.copytarget"));
        this.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        this.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // Going through getCopyTargetTable builds the table here if it does not exist yet.
        this.setViewportView(getCopyTargetTable());
    }

    /**
     * Table作成<br>
     * 
     * @return table
     */
    protected CListTable<Kubun> getCopyTargetTable() {

        if (copyTargetTable == null) {
            // The field is assigned before initializeTable runs at the end of this block, because
            // initializeTable calls this method again. With the field already set, that nested
            // call returns this same table instead of building a second one.
            copyTargetTable = new CListTable<Kubun>();
            copyTargetTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            copyTargetTable.setAutoResizeColumnWidth(false);
            copyTargetTable.setRowSelectionAllowed(true);
            copyTargetTable.setColumnSelectionAllowed(false);
            copyTargetTable.setSortable(false);
            copyTargetTable.getTableHeader().setReorderingAllowed(false);
            copyTargetTable.getTableHeader().setResizingAllowed(false);
            copyTargetTable.setTableHeaderHeight(21);
            copyTargetTable.setRowHeight(21);
            // The first column ignores the row data and shows a new checkbox from
            // getTaisyoCheckBox, so rows start ticked.
            copyTargetTable.addItem("hojnyknb.columnhead.target",
                new DefaultPropertyOperator<Kubun>() {

                    public Object getProperty(Kubun data) {
                        return getTaisyoCheckBox();
                    }
                });

            // The second column shows each row item's "name" property.
            copyTargetTable.addItem("hojnyknb.columnhead.copycontent", "name");
            initializeTable();
        }

        return copyTargetTable;
    }

    /**
     * 複写対象列のチェックボックスを取得するメソッドです。
     * 
     * @return 複写対象列のチェックボックス
     */
    protected CCheckBox getTaisyoCheckBox(){
        CCheckBox checkBox = new CCheckBox();
        // The width matches the 44-pixel checkbox column, and the height of 21 matches the row
        // height set on the table.
        checkBox.setPreferredSize(new Dimension(TABLE_COLSIZE[COLINDEX_CHECKBOX], 21));
        checkBox.setHorizontalAlignment(SwingConstants.CENTER);
        checkBox.addChangeListener(new ChangeListener() {

            // The event passed on has this checkbox as its source, not the panel.
            public void stateChanged(ChangeEvent e) {
                // チェック状態の変化をリスナーに伝播する
                for (ChangeListener listener : listeners) {
                    listener.stateChanged(e);
                }
            }
        });

        // The listener is already attached, so this initial tick is itself relayed to the panel's
        // listeners.
        checkBox.setSelected(true);

        return checkBox;
    }

    /**
     * テーブルの設定を行います。
     */
    protected void initializeTable() {
        // Widths are applied in column order: the checkbox column first, then the name column.
        getCopyTargetTable().setColumnWidth(TABLE_COLSIZE);
    }

    /**
     * 引数の対象行番号に対応した、複写対象列のチェックボックスを取得するメソッドです。
     * 
     * @param row 対象行番号
     * @return 複写対象列のチェックボックス
     */
    protected CCheckBox getTaisyoCheckBox(int row){
        // 表の対象列の値を取得
        Object obj = getCopyTargetTable().getBaseTableModel().getValueAt(row, COLINDEX_CHECKBOX);
        // 取得した値をCheckBoxにCastできなかった場合は異常
        Assert.isTrue(obj instanceof CCheckBox);

        // 表からCheckBoxを取得して、(更新可能な)CheckBoxを取得
        CCheckBox checkBox = (CCheckBox) obj;

        // Returns the checkbox object held in the model, so changing its selected state changes
        // what the row holds. A value that is not a CCheckBox fails the assertion before the cast.
        return checkBox;
    }

    /**
     * 複写対象のkubunValueのListを取得します。<br>
     * 
     * @return 複写対象のkubunValueのList
     */
    protected List<String> getCheckedValueList() {
        // Collects the Kubun values of checked rows in row order. An empty table or a table with
        // no ticks yields an empty list, not null. For rows A (checked), B (unchecked) and C
        // (checked), the result is [A, C].
        List<String> checkedValueList = new ArrayList<String>();
        // テーブルに対するループ
        for (int i = 0; i < getCopyTargetTable().getRowCount(); i++) {
            // チェックボックスを取得
            CCheckBox checkBox = getTaisyoCheckBox(i);

            // チェック(選択)されたkubunValueをリストに追加する
            if (checkBox.isSelected()) {
                checkedValueList.add(getCopyTargetTable().getData(i).getValue());
            }
        }
        return checkedValueList;
    }

    /* (非 Javadoc)
     * @see
     * com.belnonex.campus.framework.ui.swing.InputRequiredComponent#setInputRequired(boolean)
     */
    public void setInputRequired(boolean required) {
        // Only stored in the helper; verify reads it later.
        inputRequiredHelper.setInputRequired(required);
    }

    /* (非 Javadoc)
     * @see
     * com.belnonex.campus.framework.ui.swing.InputRequiredComponent#isInputRequired()
     */
    public boolean isInputRequired() {
        return inputRequiredHelper.isInputRequired();
    }

    /* (非 Javadoc)
     * @see
     * com.belnonex.campus.framework.ui.swing.InputCheckable#addChangeListener(javax.swing.event.ChangeListener)
     */
    public void addChangeListener(ChangeListener listener) {
        // Listeners are kept in a plain list, so adding the same one twice makes it receive each
        // tick change twice.
        listeners.add(listener);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.InputCheckable#isInputed()
     */
    public boolean isInputed() {
        // チェックボタンに対してループ
        for (int i = 0; i < getCopyTargetTable().getRowCount(); i++) {

            // 1つでもチェックされていればtrueを返す
            if (getTaisyoCheckBox(i).isSelected()) {
                // Stops at the first checked row.
                return true;
            }
        }

        // Reached when no row is ticked, including when the table has no rows.
        return false;
    }

    /* (非 Javadoc)
     * @see
     * com.belnonex.campus.framework.ui.swing.InputCheckable#removeChangeListener(javax.swing.event.ChangeListener)
     */
    public void removeChangeListener(ChangeListener listener) {
        // Removes one occurrence of the listener, matched by equals.
        listeners.remove(listener);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // The result comes from the helper, which was built with this panel and the
        // "input.required.message" key.
        return inputRequiredHelper.verify(messageViewer);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // パラメータBeanのtargetListプロパティに「複写対象」列のList<String>を設定
        PropertyUtil.setProperty(request, "targetList", getCheckedValueList());

        // Returns the same request object it was given, now carrying the checked values.
        return request;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // レスポンスから「複写対象」列のList<String>を取り出す。
        List<String> targetList =
            (List<String>) PropertyUtil.getProperty(response, "targetList", List.class);

        // テーブルに対するループ
        for (int i = 0; i < getCopyTargetTable().getRowCount(); i++) {

            // kubunValueを取得
            String value = getCopyTargetTable().getData(i).getValue();

            // 複写対象のチェックが入っていたらtrue
            boolean checked = targetList.contains(value);

            // チェックボックスに状態を設定
            getTaisyoCheckBox(i).setSelected(checked);
        }

        // Each row ends up ticked exactly when its Kubun value is in targetList, and unticked
        // otherwise, so the response replaces every tick. With targetList [A] and rows A and B,
        // row A ends checked and row B unchecked. List values with no matching row are ignored.
        // Returns the same response object it was given.
        return response;
    }

}
