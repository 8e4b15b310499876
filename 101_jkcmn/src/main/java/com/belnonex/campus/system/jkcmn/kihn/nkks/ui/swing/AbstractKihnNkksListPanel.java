/*
 * Base Swing panel that edits, for one Kubun, a table of income-tax master rows, each with a lower
 * income bound and subclass-specific columns. dispPanel fills the table model from the response
 * map entry keyed by the Kubun value. The add and delete buttons insert or remove rows, and any
 * change to a row's minimum recomputes every row's upper-bound label in editSyotoku. isChanged
 * compares the table with that same list. mappingToRequest clears the list in a request bean and
 * lets the subclass rebuild it from the table, and verify checks each bean in the check list for
 * required values and strictly rising minimums.
 */
package com.belnonex.campus.system.jkcmn.kihn.nkks.ui.swing;

import com.belnonex.campus.domain.JSytkz;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.kihn.nkks.bean.KoujyoJSytkzResponse;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * 所得税マスタを登録する画面の抽象クラスです。
 *
 */
public abstract class AbstractKihnNkksListPanel extends CPanel
    implements RequestMapper, KihnNkksListInterface, StateChangeChecker, StateVerifiable {

    private static final long serialVersionUID = 6068682556078060350L;

    /**
     * Column indexes of the lower-bound input and the upper-bound label. editSyotoku casts these
     * cells to NumTextField and CLabel, so getTableRowCtrl must place those types here.
     */
    protected static final int COLUMN_MIN = 0;
    protected static final int COLUMN_MAX = 1;

    /**
     * Upper bound shown for the last row, since no following row supplies a minimum.
     */
    protected static final int MAXIMUM_VALUE = 99999999;

    private CTable ctable;
    private DefaultTableModel tableModel;
    private CButton createButton;
    private CButton deleteButton;
    private Component parentComponent;
    private Kubun kubun;
    /**
     * Source of the rows shown by dispPanel and the baseline that isChanged compares against. It
     * must be set before either method is called, because both dereference it.
     */
    private KoujyoJSytkzResponse response;
    /**
     * List of beans that verify iterates over. initParam resets it to null, so it must be set
     * again after each dispPanel and before verify runs.
     */
    private List<KoujyoJSytkzResponse> checklist;
    /**
     * Set by adding or deleting a row and cleared by initParam. While it is true, isChanged
     * reports a change without comparing any rows.
     */
    private boolean clickedFlag;

    /**
     * コンストラクタです。
     *
     * @param kubun Kubun
     */
    public AbstractKihnNkksListPanel(Kubun kubun) {
        this.kubun = kubun;
    }

    /**
     * 追加ボタンを設定します。
     *
     * @param createButton 追加ボタン
     */
    @Override
    public void setCreateButton(CButton createButton) {
        // Adds the button to this panel and wires it to createRow. Passing the same button twice
        // would register a second listener and run createRow twice per click.
        add(createButton, null);
        this.createButton = createButton;
        this.createButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                createRow();
            }
        });
    }

    /**
     * 削除ボタンを設定します。
     *
     * @param deleteButton 削除ボタン
     */
    @Override
    public void setDeleteButton(CButton deleteButton) {
        // Besides wiring deleteRow, this stores the button that editSyotoku enables and disables
        // without a null check, so it must be called before any row is added or removed.
        add(deleteButton, null);
        this.deleteButton = deleteButton;
        this.deleteButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                deleteRow();
            }
        });
    }

    /**
     * 分類を取得します。
     *
     * @return kubun
     */
    @Override
    public Kubun getKubun() {
        return kubun;
    }

    /**
     * テーブルを設定します。
     *
     * @param ctable テーブル
     */
    @Override
    public void setCTable(CTable ctable) {
        this.ctable = ctable;
    }

    /**
     * テーブルを取得します。
     *
     * @return CTable ctable
     */
    public CTable getCTable() {
        return ctable;
    }

    /**
     * テーブルモデルを設定します。
     *
     * @param tableModel テーブルモデル
     */
    @Override
    public void setDefaultTableModel(DefaultTableModel tableModel) {
        this.tableModel = tableModel;
    }

    /**
     * テーブルモデルを取得します。
     *
     * @return DefaultTableModel tableModel
     */
    public DefaultTableModel getDefaultTableModel() {
        return tableModel;
    }

    /**
     * ボタンのクリック状態を設定します。
     *
     * @param clickedFlag クリック状態
     */
    public void setClickedButton(boolean clickedFlag) {
        this.clickedFlag = clickedFlag;
    }

    /**
     * ボタンのクリック状態を取得します。
     *
     * @return clickedFlag クリック状態
     */
    public boolean isClickedButton() {
        return clickedFlag;
    }

    /**
     * KoujyoJSytkzResponseを設定します。
     *
     * @param response 所得税マスタ
     */
    @Override
    public void setKoujyoJSytkzResponse(KoujyoJSytkzResponse response) {
        this.response = response;
    }

    /**
     * KoujyoJSytkzResponseを取得します。
     *
     * @return KoujyoJSytkzResponse 所得税マスタ
     */
    public KoujyoJSytkzResponse getKoujyoJSytkzResponse() {
        return response;
    }

    /**
     * テーブルチェック情報を設定します。
     *
     * @param checklist テーブルチェック情報
     */
    @Override
    public void setCheckList(List<KoujyoJSytkzResponse> checklist) {
        this.checklist = checklist;
    }

    /**
     * テーブルチェック情報を取得します。
     *
     * @return checklist テーブルチェック情報
     */
    public List<KoujyoJSytkzResponse> getCheckList() {
        return checklist;
    }

    /**
     * 親コンポーネントを設定します。
     * 
     * @param parentComponent 親コンポーネント
     */
    @Override
    public void setParentComponent(Component parentComponent) {
        this.parentComponent = parentComponent;
    }

    /**
     * テーブルの最小列を取得です。
     * 
     * @param row 行
     * @return Object 最小列
     */
    protected Object getMinControl(int row) {
        // The cell is expected to hold the row's NumTextField; callers cast it.
        return getDefaultTableModel().getValueAt(row, COLUMN_MIN);
    }

    /**
     * テーブルの最大列を取得です。
     * 
     * @param row 行
     * @return Object 最大列
     */
    protected Object getMaxControl(int row) {
        return getDefaultTableModel().getValueAt(row, COLUMN_MAX);
    }

    /**
     * パネルを表示します。
     *
     * @param enabled 編集可能かどうか
     */
    @Override
    public void dispPanel(boolean enabled) {
        // Clears the check list and the click flag first, so a fresh display starts out unchanged.
        initParam();
        // Both the model and the CTable's own rows are emptied before reloading, so repeated calls
        // do not duplicate rows.
        getDefaultTableModel().setRowCount(0);
        getCTable().removeAllRows();
        // A missing entry for this Kubun is treated as an empty list and shows no rows.
        List<JSytkz> list = response.getJsytkzMap().get(getKubun().getValue());
        if (list == null) {
            list = new ArrayList<JSytkz>();
        }
        for (JSytkz jsytkz : list) {
            // Each row that is shown gets its controls through getTableRow, which attaches the
            // listener that keeps the upper bounds in step.
            if (isAddRow(jsytkz)) {
                Object[] objects = convertResponseToObjectArrayForDisplayJSytkzList(jsytkz);
                getDefaultTableModel().addRow(getTableRow(objects));
            }
        }
        // Delete is enabled from the unfiltered list size, so entries skipped by isAddRow still
        // count. Subclasses can adjust this through setEnabledDeleteButton, while the create
        // button follows the enabled argument.
        boolean denabled = list.size() != 0;
        // 削除ボタン設定
        denabled = setEnabledDeleteButton(denabled);
        setEnabledController(enabled, denabled);
    }

    /**
     * データが複数行からの変更であるかどうかを判別します。
     *
     * @return データが複数行からの変更である場合は true
     */
    @Override
    public boolean isChanged() {
        // ボタンクリック判定
        if (isClickedButton()) {
            return true;
        }
        List<JSytkz> list = getKoujyoJSytkzResponse().getJsytkzMap().get(getKubun().getValue());
        if (list == null) {
            list = new ArrayList<JSytkz>();
        }
        int rowCount = 0;
        for (int rowno = 0; rowno < getDefaultTableModel().getRowCount(); rowno++) {
            // getListSize returns the last index, so this fires when the table has more rows than
            // the list. With two entries, row index 2 > 1 returns true; with an empty list the
            // last index is -1, so any row returns true.
            if (rowno > getListSize(list)) {
                return true;
            }
            // 一覧行判定
            if (getListSize(list) > 0 && !isEqualRow(list.get(rowno), rowno)) {
                return true;
            }
            rowCount++;
        }
        // 削除行判定
        if (getListSizeForDeleteRow(list) != getDefaultTableModel().getRowCount()) {
            return true;
        }
        return false;
    }

    /**
     * 表示データをDAOに渡すBeanにリフレクションします。
     *
     * @param <T> リクエストの型
     * @param request リクエストクラスインスタンス
     * @return リクエストクラスインスタンス
     * @exception IllegalArgumentException 引数に不正な値が渡されたとき
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The request must be a KoujyoJSytkzResponse, or this cast throws ClassCastException.
        KoujyoJSytkzResponse updBean = (KoujyoJSytkzResponse) request;
        // 既存の一覧をクリア
        if (updBean.getJsytkzMap().containsKey(kubun.getValue())) {
            // Only the list for this Kubun is emptied, in place; the map key stays and other keys
            // are untouched.
            updBean.getJsytkzMap().get(kubun.getValue()).clear();
        }
        // The subclass then refills the bean from the current table rows.
        reflectDisplayToBean(updBean);
        return request;

    }

    /**
     * 画面入力項目のバリデーションチェックを行います。
     *
     * @param messageViewer バリデーションで発生したメッセージを表示する
     * @return すべての画面入力項目に値が設定されていれば true
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Runs two passes over the check list: required values first, then ordering.
        boolean result = true;
        // 入力チェック
        for (KoujyoJSytkzResponse check : getCheckList()) {
            List<JSytkz> list = check.getJsytkzMap().get(getKubun().getValue());
            if (list == null) {
                list = new ArrayList<JSytkz>();
            }
            // Row numbers in messages start at 1 and restart for each checked bean.
            int row = 1;
            for (JSytkz jsytkz : list) {
                // The &= still calls valueCheck for every row, so all missing fields are reported
                // at once.
                result &= valueCheck(messageViewer, jsytkz, row);
                row++;
            }
        }
        // 入力チェックがエラーの場合はエラーで戻る
        if (!result) {
            // Returning here stops isSortedBySyotkte1 from unboxing a null minimum, which would
            // throw NullPointerException.
            return result;
        }
        // 最小所得額ソートチェック
        for (KoujyoJSytkzResponse check : getCheckList()) {
            List<JSytkz> list = check.getJsytkzMap().get(getKubun().getValue());
            if (list == null) {
                list = new ArrayList<JSytkz>();
            }

            // Adds one sort error per failing bean, attached to the table.
            if (!isSortedBySyotkte1(list)) {
                messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(
                    getCTable(),
                    MessageManager.getMessage("kihnnkks.sort.input.error.message",
                        new Object[]{getTitleLetter()}),
                    MessageLevel.ERROR)});
                result = false;
            }
        }

        return result;
    }

    /**
     * 入力チェックを行います。
     *
     * @param messageViewer バリデーションで発生したメッセージを表示する
     * @param jsytkz 所得税マスタ
     * @param row 行
     * @return すべての画面入力項目に値が設定されていれば true
     */
    protected boolean valueCheck(MessageViewer messageViewer, JSytkz jsytkz, int row) {
        boolean result = true;

        // Each missing field adds its own message naming the bean's start date, the panel title,
        // the row number and the field title, so one row can yield up to three errors.
        if (jsytkz.getSyotkmin() == null) {
            messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(
                getCTable(),
                MessageManager.getMessage("kihnnkks.input.error.message",
                    new Object[]{
                            JKDateUtil.convertDateToFormattedString(jsytkz.getComp_id().getTeksttdy()),
                            getTitleLetter(), row,
                            MessageManager.getMessage("kihnnkks.ijyou.title")}),
                MessageLevel.ERROR)});
            result = false;
        }
        if (jsytkz.getSyotkte1() == null) {
            messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(
                getCTable(),
                MessageManager.getMessage("kihnnkks.input.error.message",
                    new Object[]{
                            JKDateUtil.convertDateToFormattedString(jsytkz.getComp_id().getTeksttdy()),
                            getTitleLetter(), row,
                            MessageManager.getMessage("kihnnkks.kojogaku.title")}),
                MessageLevel.ERROR)});
            result = false;
        }
        // The third value is required for every Kubun except
        // SYOTOKUZEISETTEI_HAIGUSYATOKUBETUKOJO.
        if (!KubunJkcmn.SYOTOKUZEISETTEI_HAIGUSYATOKUBETUKOJO.equals(getKubun())) {
            if (jsytkz.getSyotkte3() == null) {
                messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(getCTable(),
                    MessageManager.getMessage("kihnnkks.input.error.message",
                        new Object[]{JKDateUtil.convertDateToFormattedString(jsytkz.getComp_id().getTeksttdy()),
                                     getTitleLetter(), row, MessageManager.getMessage("kihnnkks.kojoritu.title")}),
                    MessageLevel.ERROR)});
                result = false;
            }
        }

        return result;
    }

    /**
     * パラメータを初期化します。
     * パネルの再描画を行う際にこの部分の項目は(再作成はされないので)
     * 初期化の必要があります。
     */
    protected void initParam() {
        checklist = null;
        clickedFlag = false;
    }

    /**
     * 行を削除します。
     */
    protected void deleteRow() {
        // Targets the selected row, or the last row when none is selected; an empty table is left
        // as it is.
        int row = getCTable().getSelectedRow();
        if (row < 0) {
            if (getCTable().getRowCount() <= 0) {
                return;
            }
            row = getCTable().getRowCount() - 1;
        }
        // Rows that the subclass reports as empty are removed without asking; any other row needs
        // a Yes in the confirmation dialog.
        if (!isEmptyRow(row)) {
            int result = JOptionPane.showConfirmDialog(parentComponent, MessageManager.getMessage(getLocale(),
                "delete.dialog.message"), MessageManager.getMessage(getLocale(), "delete.dialog.title"),
                JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return;
            }
        }
        getCTable().editCellAt(-1, 0);
        // Upper bounds are recomputed after removal, because the row before the removed one now
        // takes its bound from a different next row.
        getDefaultTableModel().removeRow(row);
        editSyotoku();
        // Marks the panel as changed even when the removed row was empty.
        setClickedButton(true);
    }

    /**
     * 行を作成します。
     */
    protected void createRow() {
        // Inserts after the selected row, or appends when nothing is selected. For example, with
        // three rows and row 1 selected, the new row goes in at index 2.
        int row;
        if (getCTable().getSelectedRow() < 0) {
            row = getDefaultTableModel().getRowCount();
        } else {
            row = getCTable().getSelectedRow() + 1;
        }
        // The blank value array still goes through getTableRow, so the new row's minimum field
        // gets the recompute listener.
        Object[] objects = new Object[getDefaultTableModel().getColumnCount()];
        getDefaultTableModel().insertRow(row, getTableRow(objects));
        int maxrow = getDefaultTableModel().getRowCount() - 1;
        // When the new row is not last, the row after it is selected and bounds are recomputed
        // first. In every case the new row ends up selected.
        if (row != maxrow) {
            getCTable().setRowSelectionInterval(row + 1, row + 1);
            editSyotoku();
        }
        getCTable().setRowSelectionInterval(row, row);
        editSyotoku();
        setClickedButton(true);
    }

    /**
     * 所得区分を設定します。
     */
    protected void editSyotoku() {
        // 最大所得額設定します。
        for (int row = 1; row < getCTable().getRowCount(); row++) {
            ((CLabel) getMaxControl(row - 1)).setText("");
            // Each row's upper bound is the next row's minimum minus one, formatted with the
            // default-locale number format. For example, a next minimum of 10000 shows 9,999 in a
            // locale using comma grouping. If the next row has no value, the label stays blank,
            // since it was cleared just before.
            if (((NumTextField) getMinControl(row)).getValue() != null) {
                Integer min = ((NumTextField) getMinControl(row)).getValue().intValue();
                if (min != null) {
                    String strmin = NumberFormat.getNumberInstance().format(min.intValue() - 1);
                    ((CLabel) getMaxControl(row - 1)).setText(strmin);
                }
            }
        }
        // 一行以上ある場合
        if (getCTable().getRowCount() > 0) {
            // The last row always shows MAXIMUM_VALUE, and delete is enabled exactly when at least
            // one row remains.
            deleteButton.setEnabled(true);
            // 最終行の最大所得は９９９９９９９９とする。
            String strmin = NumberFormat.getNumberInstance().format(MAXIMUM_VALUE);
            ((CLabel) getMaxControl(getCTable().getRowCount() - 1)).setText(strmin);
        } else {
            deleteButton.setEnabled(false);
        }

        getCTable().updateUI();
    }

    /**
     * コントローラのenabledを設定します。
     *
     * @param blnCreate addボタンの状態
     * @param blnDelete deleteボタンの状態
     */
    protected void setEnabledController(boolean blnCreate, boolean blnDelete) {
        // Either button may be absent; a null button is skipped.
        if (createButton != null) {
            createButton.setEnabled(blnCreate);
        }

        if (deleteButton != null) {
            deleteButton.setEnabled(blnDelete);
        }
    }

    /**
     * 最小所得額が昇順(重複なし)に並んでいるかを判定します。
     *
     * @param jsyktzList 所得税マスタ
     * @return 昇順に並んでいる場合は true
     */
    protected boolean isSortedBySyotkte1(List<JSytkz> jsyktzList) {
        // Despite its name, this checks getSyotkmin values for a strict increase. For example, 0,
        // 100, 100 fails at the third entry because 100 is not below 100. Empty and single-entry
        // lists pass, and the initial 0 is overwritten before use.
        Integer min = 0;
        for (int i = 0; i < jsyktzList.size(); i++) {
            if (i == 0) {
                min = jsyktzList.get(i).getSyotkmin();
                continue;
            }

            if (min.intValue() < jsyktzList.get(i).getSyotkmin()) {
                min = jsyktzList.get(i).getSyotkmin();
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * オブジェクト配列に値変更リスナーをセットして返します。
     *
     * @param objects オブジェクト配列
     * @return オブジェクト配列
     */
    protected Object[] getTableRow(Object[] objects) {
        // Casts the first control to NumTextField and listens to its value, so any change to a
        // row's minimum recomputes all upper bounds.
        Object[] ctrls = getTableRowCtrl(objects);
        ((NumTextField) ctrls[0]).addPropertyChangeListener("value", new PropertyChangeListener() {

            @Override
            public void propertyChange(PropertyChangeEvent e) {
                if (e.getPropertyName().equals("value")) {
                    editSyotoku();
                }
            }
        });

        return ctrls;
    }

    /**
     * リストサイズを取得します。
     *
     * @param list 所得税マスタ
     * @return int リストサイズ
     */
    protected int getListSize(List<JSytkz> list) {
        // Returns the last index, not the count: two entries give 1 and an empty list gives -1.
        // isChanged relies on this offset.
        return list.size() - 1;
    }

    /**
     * リストサイズを取得します。
     *
     * @param list 所得税マスタ
     * @return int リストサイズ
     */
    protected int getListSizeForDeleteRow(List<JSytkz> list) {
        // Full entry count, used by isChanged's final count check. Subclasses can override it
        // separately from getListSize.
        return list.size();
    }

    /**
     * 行を追加するか判定します。
     *
     * @param jsytkz 所得税マスタ
     * @return 追加する場合は true
     */
    protected boolean isAddRow(JSytkz jsytkz) {
        // By default every entry is kept; subclasses can filter the rows that dispPanel shows.
        return true;
    }

    /**
     * 削除ボタンの設定を行います。
     *
     * @param blnDelete 削除ボタン状態
     * @return 削除する場合は true
     */
    protected boolean setEnabledDeleteButton(boolean blnDelete) {
        // By default the list-based state passes through unchanged.
        return blnDelete;
    }

    /**
     * 画面表示用Responseの変換結果をObject配列として戻します。
     *
     * @param jsytkz 所得税マスタ
     * @return Object[] ラベル
     */
    protected abstract Object[] convertResponseToObjectArrayForDisplayJSytkzList(JSytkz jsytkz);

    /**
     * テーブル行を取得します。
     *
     * @param objects オブジェクト配列
     * @return Object[] ラベル
     */
    protected abstract Object[] getTableRowCtrl(Object[] objects);

    /**
     * 空の行であるかどうかを判定します。
     *
     * @param row 行数
     * @return 空の行である場合は true
     */
    protected abstract boolean isEmptyRow(int row);

    /**
     * 画面の状態とKoujyoJSytkzResponseが一致しているかの判定を行います。
     *
     * @param jsytkz 所得税マスタ
     * @param rowno 行数
     * @return 一致する場合はtrue
     */
    protected abstract boolean isEqualRow(JSytkz jsytkz, int rowno);

    /**
     * KoujyoJSytkzResponseを設定します。
     *
     * @param updBean KoujyoJSytkzResponse
     */
    protected abstract void reflectDisplayToBean(KoujyoJSytkzResponse updBean);
}
