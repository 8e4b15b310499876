/*
 * Shows a modal dialog where the user edits a list of up to 99 number strings, one per table row,
 * and hands the edited list back through getSeikyunoList. The list passed to a constructor is
 * spread over exactly MAX_ROW rows of RownoSeikyuno, each holding a 1-based row number and a value
 * that may be null. Insert and delete shift rows while keeping the count at MAX_ROW and
 * renumbering the rows that moved. The determine button commits the table and rebuilds
 * seikyunoList from the non-blank values in row order; cancel closes without touching it. The
 * insert button is switched on or off by whether the last row is blank, checked after each rebuild
 * and when the last row's field loses focus, and switched off while that field has focus.
 */
package com.belnonex.campus.system.kaike.common.dnpms.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

/**
 * 支払番号入力ベースダイアログです。
 * 
 */
public class SeikyunoInputDialog extends CDialog {

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = 1281473400009889575L;

    /** カラムサイズ */
    private static final int[] COLSIZE = new int[] { 40, 234 };

    /**
     * RowTableの行数を返します。
     */
    private static final int MAX_ROW = 99;

    /**
     * スラッシュを許可しない 正規表現
     */
    private static final String SEIKYUNO_REGEXP = "[^/]*";

    // ここから部品群

    /** ベースコンテントペイン */
    private CPanel baseContentPanel = null;

    /** 本体部分のスプリットペイン */
    private JSplitPane bodySplitPane = null;

    /** メインパネル */
    private CPanel mainPanel = null;

    /** メッセージ部 */
    private MessagePanel messagePanel = null;

    /** 挿入 ボタン */
    private CButton insertButton = null;

    /** 削除 ボタン */
    private CButton deleteButton = null;

    /** 支払番号リスト スクロールペイン */
    private CScrollPane seikyunoListScrollPane = null;

    /** 支払番号リスト テーブル */
    private CListTable<RownoSeikyuno> seikyunoListTable = null;

    /** 取消実行 ボタン */
    private CButton cancelButton = null;

    /** 決定 ボタン */
    private CButton determineButton = null;

    // ここまで部品群

    /** 支払番号リスト */
    private List<String> seikyunoList;

    /**
     * コンストラクタ
     * 
     * @param seikyunoList 支払番号リスト
     */
    public SeikyunoInputDialog(List<String> seikyunoList) {
        // ダイアログ初期化
        this.initialize(seikyunoList);
    }

    /**
     * コンストラクタ
     * 
     * @param owner フレーム
     * @param seikyunoList 支払番号リスト
     */
    public SeikyunoInputDialog(Frame owner, List<String> seikyunoList) {
        // Both constructors end in the same initialize; this one passes the owner frame to CDialog
        // first.
        super(owner);

        // ダイアログ初期化
        this.initialize(seikyunoList);
    }

    /**
     * ダイアログ初期化
     * 
     * @param seikyunoList 支払番号リスト
     */
    protected void initialize(List<String> seikyunoList) {

        // Adds 200 to the shared dialog height; getBodySplitPane adds the same 200 to the divider
        // location, so the extra height goes to the top (main) part.
        this.setSize(HJConst.D_PANEL_WIDTH.getIntValue(), HJConst.D_PANEL_HEIGHT
            .getIntValue() + 200);
        // Because the dialog is modal, setVisible(true) blocks the caller until dispose, after
        // which the caller can read getSeikyunoList.
        this.setModal(true);
        this.setResizable(false);
        // Closing the window disposes the dialog without rebuilding seikyunoList, the same result
        // as cancel.
        this.setDefaultCloseOperation(CDialog.DISPOSE_ON_CLOSE);

        this.setTitle(MessageManager.getMessage("seikyunoinputdialog.dtitle.title")); //$NON-NLS-1$
        // Building the content pane here creates the whole component tree, table included, through
        // the lazy getters.
        this.setContentPane(getBaseContentPanel());

        // フレームオープン時のイベント
        this.addWindowListener(new WindowAdapter() {

            public void windowOpened(WindowEvent e) {

                // Puts keyboard focus in the list once the window opens; the insert and delete
                // buttons are not focusable.
                SeikyunoInputDialog.this.getSeikyunoListTable().requestFocus();
            }
        });

        // 支払番号リストの設定
        this.setSeikyunoList(seikyunoList);
    }

    /**
     * ベースコンテントペインを生成します。
     * 
     * @return ベースコンテントペイン
     */
    protected CPanel getBaseContentPanel() {

        // Each getter builds its component once and caches it in a field, so later calls return
        // the same instance and the getters can be called in any order.
        if (this.baseContentPanel == null) {
            this.baseContentPanel = new CPanel();
            this.baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * 本体部分のスプリットペインを生成します。
     * 
     * @return 本体部分のスプリットペイン
     */
    protected JSplitPane getBodySplitPane() {

        if (this.bodySplitPane == null) {
            this.bodySplitPane = new JSplitPane();
            this.bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            this.bodySplitPane.setDividerLocation(HJConst.D_DIVIDER_LOCATION.getIntValue() + 200);
            // Disabling the split pane stops the user from dragging the divider.
            this.bodySplitPane.setEnabled(false);
            this.bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            this.bodySplitPane.setSize(new Dimension(310, 384));
            this.bodySplitPane.setTopComponent(getMainPanel());
            this.bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * メインパネルを生成します。
     * 
     * @return メインパネル
     */
    protected CPanel getMainPanel() {

        if (this.mainPanel == null) {
            this.mainPanel = new CPanel();
            this.mainPanel.add(getInsertButton());
            this.mainPanel.add(getDeleteButton());
            this.mainPanel.add(getSeikyunoListScrollPane());
            this.mainPanel.add(getDetermineButton());
            this.mainPanel.add(getCancelButton());
        }
        return mainPanel;
    }

    /**
     * メッセージ部を生成します。
     * 
     * @return メッセージ部
     */
    protected MessagePanel getMessagePanel() {

        if (this.messagePanel == null) {
            this.messagePanel = new MessagePanel();
            // The panel is registered through setMessageViewer only on first creation, which
            // getBodySplitPane triggers during initialize.
            this.setMessageViewer(this.messagePanel);
        }
        return messagePanel;
    }

    /**
     * 挿入 ボタンを生成します。
     * 
     * @return 挿入 ボタン
     */
    protected CButton getInsertButton() {

        if (this.insertButton == null) {
            this.insertButton = new CButton();
            this.insertButton.setBounds(new Rectangle(115, 9, 90, 24));
            this.insertButton.setMessage("seikyunoinputdialog.button.insert"); //$NON-NLS-1$
            // Because the button is not focusable, clicking it leaves keyboard focus in the
            // table's field, so no focus-lost event fires on that field before the action runs.
            this.insertButton.setFocusable(false);
            this.insertButton.setShortCutKey('I');
            this.insertButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    SeikyunoInputDialog.this.insertButtonAction();
                }
            });
        }
        return insertButton;
    }

    /**
     * 削除 ボタンを生成します。
     * 
     * @return 削除 ボタン
     */
    protected CButton getDeleteButton() {

        if (this.deleteButton == null) {
            this.deleteButton = new CButton();
            this.deleteButton.setBounds(new Rectangle(211, 9, 90, 24));
            this.deleteButton.setMessage("seikyunoinputdialog.button.delete"); //$NON-NLS-1$
            // Like insert, this button is not focusable, so clicking it keeps the table's focus
            // and selection.
            this.deleteButton.setFocusable(false);
            this.deleteButton.setShortCutKey('D');
            this.deleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    SeikyunoInputDialog.this.deleteButtonAction();
                }
            });
        }
        return deleteButton;
    }

    /**
     * 支払番号リスト スクロールペインを生成します。
     * 
     * @return 支払番号リスト スクロールペイン
     */
    protected CScrollPane getSeikyunoListScrollPane() {

        if (this.seikyunoListScrollPane == null) {
            this.seikyunoListScrollPane = new CScrollPane();
            this.seikyunoListScrollPane.setBounds(new Rectangle(9, 39, 292, 234));
            // The vertical bar is always shown; 99 rows of height 21 (2079 pixels) are far taller
            // than the 234-pixel pane.
            this.seikyunoListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            this.seikyunoListScrollPane.setViewportView(getSeikyunoListTable());
        }

        return seikyunoListScrollPane;
    }

    /**
     * 支払番号リスト テーブルを生成します。
     * 
     * @return 支払番号リスト テーブル
     */
    @SuppressWarnings("unchecked")
    protected CListTable<RownoSeikyuno> getSeikyunoListTable() {

        if (this.seikyunoListTable == null) {
            this.seikyunoListTable = new CListTable<RownoSeikyuno>();
            // With auto resize off, setColumnWidth(COLSIZE) at the end fixes the columns at 40 and
            // 234 pixels, 274 in total inside the 292-wide pane.
            this.seikyunoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // Single selection means getSelectedRow names exactly one row for insert and delete.
            this.seikyunoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.seikyunoListTable.setBounds(new Rectangle(9, 39, 292, 234));
            this.seikyunoListTable.setAutoResizeColumnWidth(false);
            this.seikyunoListTable.setRowSelectionAllowed(true);
            this.seikyunoListTable.setColumnSelectionAllowed(false);
            // Sorting and column reordering stay off; insert, delete and the last-row checks
            // address rows by list position and the field by column 1.
            this.seikyunoListTable.setSortable(false);
            this.seikyunoListTable.getTableHeader().setReorderingAllowed(false);
            this.seikyunoListTable.setTableHeaderHeight(21);
            this.seikyunoListTable.setRowHeight(21);
            // Column 0 shows the rowno property under an empty header; column 1 is the editable
            // value column.
            this.seikyunoListTable.addItem("", "rowno", 0); //$NON-NLS-1$ //$NON-NLS-2$
            this.seikyunoListTable.addInputItem("seikyunoinputdialog.culumnhead.seikyuno", "seikyuno", //$NON-NLS-1$ //$NON-NLS-2$
                    new InputComponentCreator<RownoSeikyuno>() {

                        public JComponent create(int rowIndex, String propertyName, ItemPropertyOperator<RownoSeikyuno> operator,
                                RownoSeikyuno data) {

                            // Each row's editor comes from getSyukeinoTextField with the row's
                            // index, which decides whether the last-row focus listeners are
                            // attached.
                            return SeikyunoInputDialog.this.getSyukeinoTextField(rowIndex);
                        }
                    });
            this.seikyunoListTable.setColumnWidth(COLSIZE);
        }
        return seikyunoListTable;
    }

    /**
     * 支払番号 テキストフィールドを生成します。
     * 
     * @param rowNo 行番号
     * @return 支払番号 テキストフィールド
     */
    protected JComponent getSyukeinoTextField(int rowNo) {

        CTextField seikyunoTextField = new CTextField();
        // Fields accept ASCII input of at most 15 characters; SEIKYUNO_REGEXP matches any text
        // without '/', so a slash is refused.
        seikyunoTextField.setAsciiInputMode(true);
        seikyunoTextField.setLimitLength(15);
        seikyunoTextField.setMappingPropertyName("seikyuno"); //$NON-NLS-1$
        seikyunoTextField.setName(MessageManager.getMessage("seikyunoinputdialog.culumnhead.seikyuno")); //$NON-NLS-1$
        seikyunoTextField.setRegexp(SEIKYUNO_REGEXP);

        // Only the field at index MAX_ROW - 1 = 98, the last row, gets focus listeners; they
        // disable insert while that row is edited and re-enable it if the row is left blank.
        if (rowNo == MAX_ROW - 1) {
            seikyunoTextField.addFocusListener(new FocusAdapter() {

                public void focusGained(FocusEvent e) {

                    SeikyunoInputDialog.this.lastSeikyunoFocusGainedAction();
                }

                public void focusLost(FocusEvent e) {

                    SeikyunoInputDialog.this.lastSeikyunoFocusLostAction();
                }
            });
        }

        return seikyunoTextField;
    }

    /**
     * 支払番号リストを取得します。
     * 
     * @return 支払番号リスト
     */
    public List<String> getSeikyunoList() {

        // After determine this is a new list of the non-blank values; after cancel or a window
        // close it is still the list last given to setSeikyunoList, which may be null.
        return this.seikyunoList;
    }

    /**
     * 支払番号リストを保持します。
     * 
     * @param seikyunoList 支払番号リスト
     */
    public void setSeikyunoList(List<String> seikyunoList) {

        // Rebuilds all 99 rows from the new list. Example: a 3-element list fills rows 1 to 3,
        // leaves rows 4 to 99 null, and enables insert because row 99 is blank.
        this.seikyunoList = seikyunoList;
        List<RownoSeikyuno> dataList = this.createDataList();
        this.getSeikyunoListTable().setDataList(dataList);

        // 挿入ボタン活性制御
        this.changeInsertButtonEnabled(dataList);
    }

    /**
     * 取消実行 ボタンを生成します。
     * 
     * @return 取消実行 ボタン
     */
    protected CButton getCancelButton() {

        if (this.cancelButton == null) {
            this.cancelButton = new CButton();
            this.cancelButton.setLocation(new Point(70, 279));
            this.cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            this.cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    SeikyunoInputDialog.this.cancelButtonAction();
                }
            });
        }

        return cancelButton;
    }

    /**
     * 決定 ボタンを生成します。
     * 
     * @return 決定 ボタン
     */
    protected CButton getDetermineButton() {

        if (this.determineButton == null) {
            this.determineButton = new CButton();
            this.determineButton.setLocation(new Point(151, 279));
            this.determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            this.determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    SeikyunoInputDialog.this.determineButtonAction();
                }
            });
        }

        return determineButton;
    }

    /**
     * 挿入ボタン押下時に呼び出されます。
     * 
     */
    @SuppressWarnings("unchecked")
    protected void insertButtonAction() {
        // コミット実行
        this.getSeikyunoListTable().commit();

        // 対象行取得
        int selectRow = this.getSeikyunoListTable().getSelectedRow();
        // With no row selected there is nothing to insert before, so the action ends after the
        // commit.
        if (selectRow < 0) {
            return;
        }

        // 挿入
        List<RownoSeikyuno> dataList = this.getSeikyunoListTable().getDataList();
        // The new blank row takes the selected index with rowno equal to that 0-based index, and
        // the increment below lifts it to 1-based. Example: selecting index 2 puts in rowno 2,
        // then every row from index 2 gets +1, so the new row shows 3 and the old third row, now
        // at index 3, shows 4.
        dataList.add(selectRow, new RownoSeikyuno(selectRow, null));
        // Dropping index 99 before renumbering keeps the list at MAX_ROW rows and leaves the row
        // pushed off the end out of the increment; that row was the former last row, which is
        // blank whenever the checks here had insert enabled.
        dataList.remove(MAX_ROW);

        // インクリメント
        this.incrementRowno(selectRow, 1, dataList);

        // Pushes the changed list back to the table and reselects the same index, so the new blank
        // row is selected and its field gets focus.
        this.getSeikyunoListTable().setDataList(dataList);
        this.getSeikyunoListTable().setCListRowSelectionInterval(selectRow);
        ((CTextField) this.getSeikyunoListTable().getValueAt(selectRow, 1)).requestFocus();

        // If the row now last (formerly index 97) holds a value, insert is disabled.
        this.changeInsertButtonEnabled(dataList);
        this.getSeikyunoListTable().repaint();
    }

    /**
     * 削除ボタン押下時に呼び出されます。
     * 
     */
    @SuppressWarnings("unchecked")
    protected void deleteButtonAction() {

        // コミット実行
        this.getSeikyunoListTable().commit();

        // 対象行取得
        int selectRow = this.getSeikyunoListTable().getSelectedRow();
        // With no row selected there is nothing to delete, so the action ends after the commit.
        if (selectRow < 0) {
            return;
        }

        List<RownoSeikyuno> dataList = this.getSeikyunoListTable().getDataList();
        // Removing shifts every later row up one index; decrementing from selectRow renumbers
        // exactly those rows.
        dataList.remove(selectRow);

        // デクリメント
        this.incrementRowno(selectRow, -1, dataList);
        // Appending a blank row numbered MAX_ROW (99) restores the 99 rows. Example: deleting
        // index 4 (row 5) makes the old row 6 show 5, and the new last row shows 99.
        dataList.add(new RownoSeikyuno(MAX_ROW, null));

        this.getSeikyunoListTable().setDataList(dataList);
        // The same index is reselected and now holds the row that followed the deleted one.
        this.getSeikyunoListTable().setCListRowSelectionInterval(selectRow);
        ((CTextField) this.getSeikyunoListTable().getValueAt(selectRow, 1)).requestFocus();

        // The last row is now the blank row just appended, so insert becomes enabled.
        this.changeInsertButtonEnabled(dataList);
        this.getSeikyunoListTable().repaint();
    }

    /**
     * 取消実行ボタン押下時に呼び出されます。
     * 
     */
    protected void cancelButtonAction() {

        // Closes without reading the table, so seikyunoList keeps its earlier value.
        this.dispose();
    }

    /**
     * 決定ボタン押下時に呼び出されます。
     * 
     */
    protected void determineButtonAction() {

        // コミット実行
        this.getSeikyunoListTable().commit();

        // A new list replaces the stored reference, so the list passed in by the caller is never
        // changed here.
        this.seikyunoList = new ArrayList<String>();

        for (RownoSeikyuno hskyno : this.getSeikyunoListTable().getDataList()) {
            String seikyuno = hskyno.getSeikyuno();

            // Rows whose value fails StringUtil.notEmpty are skipped and the gaps close up: values
            // in rows 1, 3 and 7 become a 3-element list in that order.
            if (StringUtil.notEmpty(seikyuno)) {
                this.seikyunoList.add(seikyuno);
            }
        }

        this.dispose();
    }

    /**
     * 最後の支払番号フィールドにフォーカスが入った時に呼び出されます。
     * 
     */
    protected void lastSeikyunoFocusGainedAction() {

        // Insert is disabled as soon as the last field gets focus, whatever it holds, so it cannot
        // push that row off the end while the row is being typed into.
        this.getInsertButton().setEnabled(false);
    }

    /**
     * 最後の支払番号フィールドからフォーカスが外れた時に呼び出されます。
     * 
     */
    @SuppressWarnings("unchecked")
    protected void lastSeikyunoFocusLostAction() {

        // Reads the text straight from the last row's field; a non-blank value leaves insert
        // disabled from the focus gain.
        CTextField jb = (CTextField) this.getSeikyunoListTable().getValueAt(MAX_ROW - 1, 1);

        if (StringUtil.isEmpty(jb.getText())) {
            this.getInsertButton().setEnabled(true);
        }
    }

    /**
     * データリストを作成します。
     * 
     * @return データリスト
     */
    protected List<RownoSeikyuno> createDataList() {

        // Always builds exactly MAX_ROW rows numbered 1 to 99; a null or short list leaves the
        // rest null, and entries past the 99th are left out.
        List<RownoSeikyuno> dataList = new ArrayList<RownoSeikyuno>();

        for (int i = 0; i < MAX_ROW; i++) {

            String shkyno = null;
            if (this.getSeikyunoList() != null && this.getSeikyunoList().size() > i) {
                shkyno = this.getSeikyunoList().get(i);
            }
            dataList.add(new RownoSeikyuno(i + 1, shkyno));
        }

        return dataList;
    }

    /**
     * 項番を加算する。
     * 
     * @param start 開始位置
     * @param val 加算する値
     * @param dataList 対象のリスト
     */
    public void incrementRowno(int start, int val, List<RownoSeikyuno> dataList) {

        // Adds val to each rowno from index start to the end of the list; insert passes +1 and
        // delete passes -1.
        for (int i = start; i < dataList.size(); ++i) {
            dataList.get(i).setRowno(dataList.get(i).getRowno() + val);
        }
    }

    /**
     * 挿入ボタンの活性非活性変更します。 最終行の値が空欄であれば、「挿入」ボタンを使用可能にします。
     * 最終行の値が空欄でなければ、「挿入」ボタンを使用不可にします。
     * 
     * @param dataList 支払番号一覧データ
     */
    protected void changeInsertButtonEnabled(List<RownoSeikyuno> dataList) {
        // Index MAX_ROW - 1 is the last row; every list passed in here has MAX_ROW rows, so the
        // index exists.
        RownoSeikyuno lastrow = dataList.get(MAX_ROW - 1);
        this.getInsertButton().setEnabled(StringUtil.isEmpty(lastrow.getSeikyuno()));
    }

    /**
     * 行番号・支払番号 データクラスです。
     * 
     */
    public static class RownoSeikyuno {

        /**
         * シリアルバージョンID
         */
        private static final long serialVersionUID = -4747016689552553159L;

        /**
         * 行番号
         */
        private Integer rowno;

        /**
         * 支払番号
         */
        private String seikyuno;

        /**
         * 行番号・支払番号データを構築します。
         * 
         * @param rowno 行番号
         * @param seikyuno 支払番号
         */
        public RownoSeikyuno(Integer rowno, String seikyuno) {
            // Holds one row's 1-based display number and its value, which is null for a blank row;
            // the table columns are bound to the properties named rowno and seikyuno.
            this.rowno = rowno;
            this.seikyuno = seikyuno;
        }

        /**
         * 行番号を取得します。
         * @return rowno
         */
        public Integer getRowno() {
        
            return rowno;
        }

        /**
         * 行番号を設定します。
         * @param rowno 設定する rowno
         */
        public void setRowno(Integer rowno) {
        
            this.rowno = rowno;
        }

        /**
         * 支払番号を取得します。
         * @return seikyuno
         */
        public String getSeikyuno() {
        
            return seikyuno;
        }

        /**
         * 支払番号を設定します。
         * @param seikyuno 設定する seikyuno
         */
        public void setSeikyuno(String seikyuno) {
        
            this.seikyuno = seikyuno;
        }
    }
}
