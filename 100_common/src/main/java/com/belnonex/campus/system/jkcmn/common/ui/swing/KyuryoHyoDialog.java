/*
 * Lets a user pick one salary-table entry (JKyryh) from a grid. The code chosen in the combo box
 * and the processing date go to JKyryhAppService, and the entries returned are laid out with one
 * row per gou and a pair of columns per kyu. setKyuryoTableSize grows the table model on demand as
 * entries with larger gou or kyu arrive. setJKyryh then places each entry into its amount cell,
 * its gou-name cell and the header-row kyu-name cell. Find must run before Select, because Select
 * stays disabled until a search has run; a valid selection stores DialogResult.Select and the
 * chosen entry, then disposes the dialog, and callers read both afterwards.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.JKyryh;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JKyryhAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.text.NumberFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;

/**
 * 給料表ダイアログです。 <BR>
 * ※サブシステムの処理に合った形にカスタマイズして使用してください。
 * 
 */
public class KyuryoHyoDialog extends CDialog implements StateVerifiable,
        StateClearable {
    private static final long serialVersionUID = 8957248064534167112L;

    /**
     * ダイアログの結果
     */
    public enum DialogResult {
        Select, Cancel
    };

    /**
     * Preferred column widths: index 0 (50) for the gou column and every odd name column, index 1
     * (80) for every even amount column; applied by setKyuryoTableColSize.
     */
    private static final int[] COL_SIZE = { 50, 80 };

    private CPanel baseContentPanel;
    private JSplitPane bodySplitPane;
    private CPanel cPanel;
    private MessagePanel messagePanel;

    private CItemLabel kyryhycdLabel;
    private CodeComboBox kyryhycdComboBox;
    private CButton findButton;

    private CScrollPane kyuryoTableScrollPane;
    private CTable kyuryoTable;
    private DefaultTableModel kyuryoTableModel;
    private CButton cancelButton;
    private CButton clearButton;
    private CButton selectButton;

    /**
     * Collects components registered through addInputCheckedComps; the code combo box is added
     * when it is first built.
     */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    private JKyryhAppService jkyryhAppService;

    /**
     * Processing date passed to the search; may be null, in which case getSyoriday falls back to
     * the current date each time it is read.
     */
    private Date syoriday;

    /**
     * Starts as Cancel and is changed only by the Select button after verify passes, so closing
     * the window or pressing Cancel reports Cancel.
     */
    private DialogResult dialogResult = DialogResult.Cancel;
    /**
     * Entry chosen with Select; stays null unless Select succeeds.
     */
    private JKyryh resultJKyryh;

    /**
     * インスタンスを生成します。
     * 
     * @param owner オーナーWindow
     */
    public KyuryoHyoDialog(Frame owner) {
        this(owner, null);
    }

    /**
     * インスタンスを生成します。
     * 
     * @param owner オーナーWindow
     * @param syoriday 処理日
     */
    public KyuryoHyoDialog(Frame owner, Date syoriday) {
        super(owner);
        // Builds the whole component tree before the date is stored; the date is not read until a
        // search runs, so this order does not affect the layout.
        initialize();
        setSyoriday(syoriday);
    }

    /**
     * 初期化処理を行います。
     */
    private void initialize() {
        this.setSize(new Dimension(900, 510));
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage(getLocale(),
                "c.kyuryohyo.dialogtitle.hyo"));
        this.setContentPane(getBaseContentPanel());
        this.addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent e) {
                dispose();
            }
        });
    }

    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane(), null);
        }
        return baseContentPanel;
    }

    private JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            // The divider is fixed at 406 and the disabled split pane keeps the user from moving
            // it; the bottom buttons at y 377 with height 24 end at 401, just above it.
            bodySplitPane.setDividerLocation(406);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setTopComponent(getCPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
            bodySplitPane.setSize(new Dimension(896, 480));
        }
        return bodySplitPane;
    }

    private CPanel getCPanel() {
        if (cPanel == null) {
            // The label is created only inside the null check, so it is built once together with
            // the panel.
            kyryhycdLabel = new CItemLabel();
            kyryhycdLabel.setText(MessageManager.getMessage(getLocale(),
                    "c.kyuryohyo.ilabel.hyo"));
            kyryhycdLabel.setLocation(new Point(9, 9));
            kyryhycdLabel.setSize(new Dimension(81, 21));
            cPanel = new CPanel();
            cPanel.add(kyryhycdLabel, null);
            cPanel.add(getKyryhycdComboBox(), null);
            cPanel.add(getFindButton(), null);
            cPanel.add(getKyuryoTableScrollPane(), null);
            cPanel.add(getCancelButton(), null);
            cPanel.add(getClearButton(), null);
            cPanel.add(getSelectButton(), null);
        }
        return cPanel;
    }

    private MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }

    private CodeComboBox getKyryhycdComboBox() {
        if (kyryhycdComboBox == null) {
            kyryhycdComboBox = new CodeComboBox();
            kyryhycdComboBox.setBounds(new Rectangle(99, 9, 166, 21));
            kyryhycdComboBox.setCodeCategory(KubunJkcmn.CODE_KYURYOHYO);
            // Shows an empty first item; verifyFind rejects a search while isSelected reports no
            // choice.
            kyryhycdComboBox.setDisplayFirstEmptyItem(true);
            addInputCheckedComps(kyryhycdComboBox);
        }
        return kyryhycdComboBox;
    }

    private CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setMessage("c.kyuryohyo.button.find");
            findButton.setBounds(new Rectangle(733, 7, 150, 24));
            findButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // verifyFind writes the detailed error into the message panel; this dialog
                    // only points the user to it, and the search is skipped.
                    if (!verifyFind(getMessagePanel())) {
                        JOptionPane
                                .showMessageDialog(
                                        KyuryoHyoDialog.this,
                                        MessageManager
                                                .getMessage(getLocale(),
                                                        "inputError.dialog.message"),
                                        MessageManager.getMessage(getLocale(),
                                                "find.result.title"),
                                        JOptionPane.INFORMATION_MESSAGE);
                        return;
                    }
                    findAction();
                }
            });
        }
        return findButton;
    }

    private CScrollPane getKyuryoTableScrollPane() {
        if (kyuryoTableScrollPane == null) {
            kyuryoTableScrollPane = new CScrollPane();
            kyuryoTableScrollPane.setBounds(new Rectangle(9, 39, 874, 334));
            kyuryoTableScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            kyuryoTableScrollPane.setViewportView(getKyuryoTable());
        }
        return kyuryoTableScrollPane;
    }

    private CTable getKyuryoTable() {
        if (kyuryoTable == null) {
            kyuryoTable = new CTable(getKyuryoTableModel());
            kyuryoTable.setRequestFocusEnabled(true);
            kyuryoTable.setOpaque(true);
            kyuryoTable.setColumnSelectionAllowed(false);
            // Only one row can be selected, and getSelectedJKyryh reads the selected row and
            // column together to locate one cell.
            kyuryoTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            kyuryoTable.setShowGrid(true);
            kyuryoTable.setShowHorizontalLines(true);
            kyuryoTable.setShowVerticalLines(true);
            kyuryoTable.setCursor(new java.awt.Cursor(
                    java.awt.Cursor.DEFAULT_CURSOR));
            // Auto-resize is off so the preferred widths from setKyuryoTableColSize are kept and a
            // wide table scrolls instead of squeezing its columns.
            kyuryoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            kyuryoTable.setUseCrossSelection(true);
        }
        return kyuryoTable;
    }

    private DefaultTableModel getKyuryoTableModel() {
        if (kyuryoTableModel == null) {
            kyuryoTableModel = new DefaultTableModel();
            // Starts with only the gou column and no rows; setKyuryoTableSize adds the header row
            // and the kyu column pairs later.
            kyuryoTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "c.kyuryohyo.tableheader.gou"));
        }
        return kyuryoTableModel;
    }

    private CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setBounds(new Rectangle(9, 377, 75, 24));
            cancelButton.setMessage("c.kyuryohyo.button.cancel");
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Closes without touching dialogResult or resultJKyryh.
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("c.kyuryohyo.button.clear");
            clearButton.setBounds(new Rectangle(651, 377, 75, 24));
            clearButton.setFocusable(false);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    private CButton getSelectButton() {
        if (selectButton == null) {
            selectButton = new CButton();
            selectButton.setMessage("c.kyuryohyo.button.select");
            selectButton.setLocation(new Point(733, 377));
            selectButton.setSize(new Dimension(150, 24));
            selectButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            // Disabled until findAction has run; clear disables it again.
            selectButton.setEnabled(false);
            selectButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // verify fails when no entry sits behind the selected cell, e.g. when the
                    // header row, the gou column or an empty cell is selected.
                    if (!verify(getMessagePanel())) {
                        SwingUtil.showErrorInfoDialog(KyuryoHyoDialog.this);
                        return;
                    }
                    // The result is stored before dispose so the caller can read it once the
                    // dialog has closed.
                    dialogResult = DialogResult.Select;
                    resultJKyryh = getSelectedJKyryh();
                    dispose();
                }
            });
        }
        return selectButton;
    }

    protected void addInputCheckedComps(JComponent component) {
        inputCheckedComps.add(component);
    }

    protected JKyryhAppService getJKyryhAppService() {
        // Looked up from the registry on first use and cached for later searches.
        if (jkyryhAppService == null) {
            jkyryhAppService = ApplicationServiceRegistry
                    .getServiceObject(JKyryhAppService.class);
        }
        return jkyryhAppService;
    }

    protected Date getSyoriday() {
        if (syoriday != null) {
            return syoriday;
        }
        // With no processing date given, the current date is fetched on every call, so each search
        // uses the date at the time it runs.
        return JKDateUtil.getThisDate();
    }

    protected void setSyoriday(Date syoriday) {
        this.syoriday = syoriday;
    }

    /**
     * ダイアログの処理結果を取得します。
     * 
     * @return ダイアログの処理結果
     */
    public DialogResult getDialogResult() {
        return dialogResult;
    }

    /**
     * 選択された給料表を取得します。
     * 
     * @return 選択された給料表
     */
    public JKyryh getJKyryh() {
        return resultJKyryh;
    }

    /**
     * 給料表を検索できる値かどうか検証します。
     * 
     * @return 検索可能な場合、true
     */
    protected boolean verifyFind(MessageViewer messageViewer) {
        // Clearing first leaves only this check's message visible; verify and findAction write to
        // the same message panel.
        messageViewer.clear();
        if (!getKyryhycdComboBox().isSelected()) {
            messageViewer
                    .addMessage(MessageUtil
                            .createMessage(
                                    getKyryhycdComboBox(),
                                    MessageManager
                                            .getMessage(
                                                    getLocale(),
                                                    "input.required.message",
                                                    MessageManager
                                                            .getMessage(
                                                                    getLocale(),
                                                                    "c.kyuryohyo.ilabel.hyo")),
                                    MessageLevel.ERROR));
            return false;
        }
        return true;
    }

    /**
     * 入力値を検証します。
     * 
     * @return 入力値が正しい場合、true
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clears the shared panel here as well, dropping earlier find errors before the selection
        // is checked.
        messageViewer.clear();
        if (getSelectedJKyryh() == null) {
            messageViewer.addMessage(MessageUtil.createMessage(this,
                    MessageManager.getMessage(getLocale(),
                            "c.kyuryohyo.error.select"), MessageLevel.ERROR));
            return false;
        }
        return true;
    }

    /**
     * クリア処理を行います。
     */
    public void clear() {
        // Resizing to (0, 0) drops all entries from a previous search; see setKyuryoTableSize for
        // the resulting shape.
        setKyuryoTableSize(0, 0);
        getSelectButton().setEnabled(false);
        // Hands the dialog's direct child components to SwingUtil.clearState, then focuses the
        // first component.
        SwingUtil.clearState(getComponents());
        SwingUtil.focusFirstComponent(this);
    }

    /**
     * 選択された給料表を取得します。
     * 
     * @return 選択された給料表
     */
    protected JKyryh getSelectedJKyryh() {
        // Both indexes are -1 when nothing is selected; row 0 holds kyu names and column 0 holds
        // gou numbers, so the check below rejects all three cases.
        int row = getKyuryoTable().getSelectedRow();
        int col = getKyuryoTable().getSelectedColumn();
        if (col <= 0 || row <= 0) {
            return null;
        }
        // Even columns are amount cells and are read directly; an odd column is the name cell to
        // the left of its amount cell, so row 3, column 5 reads row 3, column 6 (kyu 3). The entry
        // can still be null where nothing was placed.
        if (col % 2 == 0) {
            return ((Kingaku1ColumnValue) getKyuryoTableModel().getValueAt(row,
                    col)).getJKyryh();
        }
        return ((Kingaku1ColumnValue) getKyuryoTableModel().getValueAt(row,
                col + 1)).getJKyryh();
    }

    protected void findAction() {
        // findAction is reached from the Find button only after verifyFind has accepted the combo
        // box selection, so a selected code is expected here.
        String kyryhycd = getKyryhycdComboBox().getSelectedCode().getComp_id()
                .getCodeNo();
        List<JKyryh> jkyryhList = getJKyryhAppService().findJKyryhList(
                kyryhycd, getSyoriday());
        // With no entries, the error is shown and the table is cut down to the bare gou column
        // with no rows, not even the header row.
        if (jkyryhList.size() == 0) {
            /* 該当データがない場合 */
            getMessagePanel().addMessage(
                    MessageUtil.createMessage(this, MessageManager.getMessage(
                            getLocale(), "dialog.msg.noresult"),
                            MessageLevel.ERROR));
            SwingUtil.showErrorInfoDialog(this);
            getKyuryoTableModel().setRowCount(0);
            getKyuryoTableModel().setColumnCount(1);
            setKyuryoTableColSize();
        } else {
            // With entries, the table is reset to (0, 0) and displayJKyryhList grows it back to
            // fit the new data.
            setKyuryoTableSize(0, 0);
        }
        displayJKyryhList(jkyryhList);
        // Enabled even after an empty search; with no rows nothing can be selected, so verify then
        // rejects Select.
        getSelectButton().setEnabled(true);
    }

    protected void displayJKyryhList(List<JKyryh> jkyryhList) {
        // Each entry may widen the table before it is placed, so the loop does not depend on the
        // order of gou and kyu in the list.
        for (JKyryh jkyryh : jkyryhList) {
            int gou = jkyryh.getComp_id().getGou();
            int kyu = jkyryh.getComp_id().getKyu();
            // JKyryhに含まれる最大の号と級がテーブルの範囲を越えていたら、
            // それより大きくなるようにテーブルのサイズを調節
            if (gou > getMaxGou()) {
                // Passing the current kyu count keeps the existing columns while rows up to gou
                // are appended, e.g. from just the header row to gou 3 adds rows 1 to 3.
                setKyuryoTableSize(gou, getMaxKyu());
            }
            if (kyu > getMaxKyu()) {
                // Passing the current gou count keeps the rows while column pairs up to kyu are
                // appended, e.g. from 1 column to kyu 2 adds columns 1 to 4.
                setKyuryoTableSize(getMaxGou(), kyu);
            }
            // After both checks, rows up to gou and columns up to kyu * 2 exist, so setJKyryh
            // finds its cells.
            setJKyryh(gou, kyu, jkyryh);
        }
        // Redraws the table with the new rows, columns and cell texts.
        getKyuryoTable().updateUI();
    }

    /**
     * 現時点での給料表テーブルの号の数を取得します。
     * 
     * @return 給料表テーブルの号の数
     */
    protected int getMaxGou() {
        // Row 0 is the kyu-name header row, so the highest gou is one less than the row count, and
        // -1 for a model with no rows.
        return getKyuryoTableModel().getRowCount() - 1;
    }

    /**
     * 現時点での給料表テーブルの級の数を取得します。
     * 
     * @return 給料表テーブルの級の数
     */
    protected int getMaxKyu() {
        // Column 0 holds gou numbers and each kyu takes two columns, so 2 * kyu + 1 columns give
        // kyu; e.g. 5 columns give 2 and 1 column gives 0.
        return getKyuryoTableModel().getColumnCount() / 2;
    }

    /**
     * 指定された号、級にJKyryhをセットします。
     * 
     * @param gou
     * @param kyu
     * @param jkyryh
     */
    protected void setJKyryh(int gou, int kyu, JKyryh jkyryh) {
        // For kyu k the amount cell is column 2k and its name cell 2k - 1; e.g. gou 3, kyu 2
        // writes the amount at (3, 4), the gou name at (3, 3) and the kyu name at (0, 4).
        Kingaku1ColumnValue kingaku1 = (Kingaku1ColumnValue) getKyuryoTableModel()
                .getValueAt(gou, kyu * 2);
        kingaku1.setJKyryh(jkyryh);
        MeisyoColumnValue meisyoGo = (MeisyoColumnValue) getKyuryoTableModel()
                .getValueAt(gou, kyu * 2 - 1);
        meisyoGo.setJKyryhGo(jkyryh);
        // The header-row cell is shared by every entry of this kyu, so the last entry placed that
        // has a kyu name decides its text.
        MeisyoColumnValue meisyoKyu = (MeisyoColumnValue) getKyuryoTableModel()
                .getValueAt(0, kyu * 2);
        meisyoKyu.setJKyryhKyu(jkyryh);
    }

    /**
     * 給料表テーブルの大きさを設定します。
     * 
     * @param gou
     * @param kyu
     */
    protected void setKyuryoTableSize(int gou, int kyu) {
        // The two row branches are exclusive, and rows are left alone when gou already equals the
        // highest gou; (0, 0) on a 4-row model sets the row count to 0, while on a model with no
        // rows it adds only the header row 0.
        if (getMaxGou() > gou) {
            // 大きい場合:行数を減らす
            getKyuryoTableModel().setRowCount(gou);
        } else if (getMaxGou() < gou) {
            // 小さい場合:行数を増やす
            int rowCount = getKyuryoTableModel().getRowCount();
            int colCount = getKyuryoTableModel().getColumnCount();
            // Appends rows from the current row count up to row gou inclusive, each sized to the
            // current column count.
            for (int i = rowCount; i <= gou; i++) {
                Object[] obj = new Object[colCount];
                CLabel gouLabel = new CLabel();
                // Data rows get a centered gou number in column 0 and a name/amount cell pair for
                // each existing kyu, matching the column layout built below.
                if (i != 0) {
                    // i!=0:先頭行でない場合
                    gouLabel.setText(String.valueOf(i));
                    gouLabel.setHorizontalAlignment(CLabel.CENTER);
                    obj[0] = gouLabel;
                    // 給料表テーブルの級の分各セルを動的に作成する
                    // 名称用(A列)とJKyryhKingaku用(B列)用の２種類を作成
                    for (int j = 1; j <= (colCount - 1) / 2; j++) {
                        obj[j * 2] = new Kingaku1ColumnValue();
                        obj[j * 2 - 1] = new MeisyoColumnValue();
                    }
                } else {
                    // 先頭行の場合
                    gouLabel.setText("");
                    obj[0] = gouLabel;
                    // 給料表テーブルの級の分各セルを動的に作成する
                    for (int j = 1; j < colCount; j++) {
                        obj[j] = new MeisyoColumnValue();
                    }
                }
                getKyuryoTableModel().addRow(obj);
            }
        }
        // (0, 0) on a 5-column model gives 2 > 1 and reduces it to the gou column. A call with the
        // current kyu count takes the growth branch, but its loop adds nothing, because the
        // columns already reach 2 * kyu + 1.
        if (getMaxKyu() > 2 * kyu + 1) {
            // 大きい場合:列数を減らす
            getKyuryoTableModel().setColumnCount(2 * kyu + 1);
        } else if (getMaxKyu() < 2 * kyu + 1) {
            // 小さい場合:列数を増やす
            int rowCount = getKyuryoTableModel().getRowCount();
            int colCount = getKyuryoTableModel().getColumnCount();
            // Adds columns from the current column count up to column 2 * kyu, with one value per
            // existing row.
            for (int i = colCount; i < 2 * kyu + 1; i++) {
                Object[] obj = new Object[rowCount];
                for (int j = 0; j < rowCount; j++) {
                    // Row 0 always gets a name cell, which holds the kyu name in even columns;
                    // below it, odd columns get name cells and even columns get amount cells.
                    if (j == 0) {
                        obj[j] = new MeisyoColumnValue();
                    } else if (i % 2 == 1) { // 奇数列(名称列)
                        obj[j] = new MeisyoColumnValue();
                    } else if (i % 2 == 0) { // 偶数列(給料表金額列)
                        obj[j] = new Kingaku1ColumnValue();
                    }
                }
                if (i % 2 == 1) { // 奇数列(A列)
                    getKyuryoTableModel().addColumn("", obj);
                } else { // 偶数列(B列)
                    // Even columns are headed with their kyu number i / 2 followed by the
                    // localized kyu label, e.g. column 4 is kyu 2; odd columns get an empty
                    // header.
                    getKyuryoTableModel().addColumn(
                            (i / 2)
                                    + MessageManager.getMessage(getLocale(),
                                            "jKyryh.kyu") + "", obj);
                }
            }
            // New columns arrive with default widths, so widths are reapplied to every column.
            setKyuryoTableColSize();
        }
    }

    /**
     * 給料表テーブルのカラム幅をセットします。
     */
    protected void setKyuryoTableColSize() {
        // Guarded because column 0 is read unconditionally below.
        if (getKyuryoTableModel().getColumnCount() > 0) {
            getKyuryoTable().getColumnModel().getColumn(0).setPreferredWidth(
                    COL_SIZE[0]);
            for (int i = 1; i < getKyuryoTableModel().getColumnCount(); i++) {
                if (i % 2 == 0) {
                    getKyuryoTable().getColumnModel().getColumn(i)
                            .setPreferredWidth(COL_SIZE[1]);
                } else {
                    getKyuryoTable().getColumnModel().getColumn(i)
                            .setPreferredWidth(COL_SIZE[0]);
                }
            }
        }
    }

    /**
     * 実際に表に値を挿入する時の形式が異なるセルの値を管理するクラスです。
     * 
     * 給料表テーブルの金額を表示するセルの値を管理します
     * 
     */
    protected static class Kingaku1ColumnValue extends CLabel {
        private static final long serialVersionUID = -8607916934789051068L;
        /**
         * Entry behind this amount cell; getSelectedJKyryh reads it back.
         */
        private JKyryh jkyryh;

        public Kingaku1ColumnValue() {
            this(null);
        }

        public Kingaku1ColumnValue(JKyryh jkyryh) {
            super();
            setHorizontalAlignment(CLabel.RIGHT);
            setJKyryh(jkyryh);
        }

        public JKyryh getJKyryh() {
            return jkyryh;
        }

        public void setJKyryh(JKyryh jkyryh) {
            this.jkyryh = jkyryh;
            // Text changes only for a non-null entry with a non-null amount; passing null drops
            // the entry but keeps the old text. The amount uses the default locale's number
            // format, e.g. 123456 becomes 123,456 where comma grouping is used.
            if (jkyryh != null) {
                if (jkyryh.getKingaku1() != null) {
                    setText(NumberFormat.getNumberInstance().format(
                            jkyryh.getKingaku1()));
                }
            }
        }
    }

    /**
     * 実際に表に値を挿入する時の形式が異なるセルの値を管理するクラスです。
     * 
     * 給料表テーブルの名称(号、級)を表示するセルの値を管理します
     * 
     */
    protected static class MeisyoColumnValue extends CLabel {
        private static final long serialVersionUID = 838117667777045396L;
        private JKyryh jkyryh;

        public MeisyoColumnValue() {
            this(null);
        }

        public MeisyoColumnValue(JKyryh jkyryh) {
            super();
            setHorizontalAlignment(CLabel.CENTER);
            // Both setters run, so for an entry with both names the kyu name is the text left
            // showing.
            setJKyryhGo(jkyryh);
            setJKyryhKyu(jkyryh);
        }

        /**
         * 処理データを取得します。
         * 
         * @return 処理データ
         */
        public JKyryh getJKyryh() {
            return jkyryh;
        }

        /**
         * 処理データを設定します（号用）
         * 
         * @param jkyryh
         *            処理データ
         */
        public void setJKyryhGo(JKyryh jkyryh) {
            // Shares the one jkyryh field with setJKyryhKyu, so whichever setter ran last decides
            // what getJKyryh returns.
            this.jkyryh = jkyryh;
            // A null entry, or one without a gou name, leaves the current text unchanged.
            if (jkyryh != null) {
                if (jkyryh.getMesyogo() != null) {
                    setText(jkyryh.getMesyogo());
                }
            }
        }

        /**
         * 処理データを設定します（級用）
         * 
         * @param jkyryh
         *            処理データ
         */
        public void setJKyryhKyu(JKyryh jkyryh) {
            // Same pattern with the kyu name; the header-row cells of each kyu column are set
            // through this method.
            this.jkyryh = jkyryh;
            if (jkyryh != null) {
                if (jkyryh.getMesyokyu() != null) {
                    setText(jkyryh.getMesyokyu());
                }
            }
        }
    }
}
