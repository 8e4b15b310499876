/*
 * Shows a scrollable two-column table, a checkbox column and a name column, for choosing target
 * bumon rows. Each row's checkbox is built by an InputComponentCreator that binds it to the row's
 * extend2 property, starts it checked, and forwards its change events to every listener added
 * through addChangeListener. isInputed counts the panel as filled when at least one row is
 * checked. The required flag and verify are delegated to InputRequiredHelper. systemkn is only
 * stored and returned here.
 */
package com.belnonex.campus.system.kanza.kzmg.zaiu.ui.swing;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputRequiredComponent;
import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 部門の対象を選択するチェック付きテーブルパネルです。
 * 
 */
public class KzmgZaiuBumonInfoTablePanel extends CTableScrollPane implements InputRequiredComponent,
    InputCheckable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 8748130169126419977L;

    /** テーブル幅 */
    private static final int[] TABLE_COLSIZE = { 36, 222 };

    /** 部門情報table */
    private CListTable checkTable;

    /** チェックボックス値変更に付加するListener */
    private List<ChangeListener> listeners = new ArrayList<ChangeListener>();

    /** 入力必須の判定 */
    private InputRequiredHelper inputRequiredHelper = new InputRequiredHelper(this, "input.required.message");

    /** 対象とするデータ分類 */
    private String systemkn;

    /**
     * コンストラクタ
     */
    public KzmgZaiuBumonInfoTablePanel() {
        initialize();
    }

    /**
     * パネルの初期化を行います。
     */
    private void initialize() {
        // The width of 272 is the two column widths, 36 + 222 = 258, plus 14 left over for the
        // vertical scrollbar, which is always shown.
        this.setSize(272, 127);
        this.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        this.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        this.setViewportView(getCheckTable());
    }

    /**
     * 部門情報Table
     * 
     * @return 部門情報Table
     */
    public CListTable getCheckTable() {
        // The first call does all of the setup, and later calls return the same table.
        if (checkTable == null) {
            checkTable = new CListTable();
            // Auto-resize is off so that the preferred widths set in initializeTable are kept as
            // they are.
            checkTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
            checkTable.setAutoResizeColumnWidth(false);
            checkTable.setRowSelectionAllowed(true);
            checkTable.setColumnSelectionAllowed(false);
            checkTable.setSortable(false);
            checkTable.getTableHeader().setReorderingAllowed(false);
            checkTable.setTableHeaderHeight(0);
            checkTable.setRowHeight(21);

            // The checkbox must be column 0, because getTaisyoCheckBox reads column 0 and
            // initializeTable gives it the first width.
            checkTable.addInputItem("対象", "extend2", new InputComponentCreator<Kyosy>() {
                public JComponent create(int row, String propertyName, ItemPropertyOperator<Kyosy> operator,
                    Kyosy data) {
                    CCheckBox checkBox = new CCheckBox();
                    checkBox.setPreferredSize(new Dimension(TABLE_COLSIZE[0], 21));
                    checkBox.setMappingPropertyName(propertyName);
                    checkBox.setHorizontalAlignment(CCheckBox.CENTER);
                    checkBox.mappingFromResponse(data);
                    checkBox.addChangeListener(new ChangeListener() {
                        public void stateChanged(ChangeEvent e) {
                            // The listeners list is read each time an event fires, so listeners
                            // added after the rows were built still get events from the existing
                            // rows.
                            for (ChangeListener listener : listeners) {
                                listener.stateChanged(e);
                            }
                        }
                    });
                    // This overrides the value just mapped from the data, so every new row starts
                    // checked. The forwarding listener is already attached, so this call can also
                    // reach the registered listeners.
                    checkBox.setSelected(true);
                    return checkBox;
                }
            });

            checkTable.addItem("部門", "extend1");
            // Here checkTable is already assigned, so the getCheckTable calls inside
            // initializeTable return the field instead of recursing. The call comes after both
            // columns are added.
            initializeTable();
        }
        return checkTable;
    }

    /**
     * TableSizeを設定します。
     */
    private void initializeTable() {
        // Array index and column index match, so column 0 gets 36 and column 1 gets 222.
        for (int i = 0; i < TABLE_COLSIZE.length; i++) {
            getCheckTable().getColumnModel().getColumn(i).setPreferredWidth(TABLE_COLSIZE[i]);
        }
    }

    /**
     * 対象チェックボックスを取得します。
     * 
     * @param row 行index
     * @return 対象チェックボックス
     */
    protected CCheckBox getTaisyoCheckBox(final int row) {
        Object obj = getCheckTable().getBaseTableModel().getValueAt(row, 0);
        // The assert guards the cast in case column 0 holds anything other than a checkbox.
        Assert.isTrue(obj instanceof CCheckBox);
        return (CCheckBox) obj;
    }

    /**
     * systemknを設定します。
     * 
     * @param systemkn 対象とするデータ分類
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * systemknを取得します。
     * 
     * @return 対象とするデータ分類
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * 入力必須の状態を設定します。
     * <p>
     * 入力必須に設定すると、未入力の場合、入力必須エラーとして検出されることを表します。<br>
     * </p>
     * 
     * @param required 入力必須の状態
     */
    public void setInputRequired(final boolean required) {
        this.inputRequiredHelper.setInputRequired(required);
    }

    /**
     * 入力必須の状態を返します。
     * 
     * @return true-入力必須の状態. false-入力任意の状態
     */
    public boolean isInputRequired() {
        return this.inputRequiredHelper.isInputRequired();
    }

    /**
     * チェックボックス値に変更があった場合の追加処理用ChangeListenerを設定します。<BR>
     * 
     * @param listener ChangeListener
     */
    public void addChangeListener(final ChangeListener listener) {
        // Duplicates are not filtered, so a listener added twice is called twice for each event.
        listeners.add(listener);
    }

    /**
     * 入力されているかを判定します。
     * 
     * @return 入力有無。true-入力されている。false-入力されていない
     */
    public boolean isInputed() {
        // The loop stops at the first checked row. With zero rows it returns false, so an empty
        // table counts as not entered.
        for (int i = 0; i < getCheckTable().getRowCount(); i++) {
            // 1件でも対象となっているものがある場合にtrue
            if (getTaisyoCheckBox(i).isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * チェックボックス値に変更があった場合の追加処理用ChangeListenerを削除します。<BR>
     * 
     * @param listener ChangeListener
     */
    public void removeChangeListener(final ChangeListener listener) {
        // List.remove drops only the first matching entry, so a listener added twice stays
        // registered once.
        listeners.remove(listener);
    }

    /**
     * バリデーションチェックを行う
     * 
     * @param messageViewer エラーメッセージビューア
     * @return true 全てOKの場合、 false エラーが発生した場合
     */
    public boolean verify(final MessageViewer messageViewer) {
        // The helper was built with this panel and the key input.required.message, and it decides
        // the result.
        return this.inputRequiredHelper.verify(messageViewer);
    }
}
