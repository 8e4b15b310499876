/*
 * Shows and edits a history of contribution table records (JSkkhk), grouped by start date, with
 * one table per division (tanki and chouki) whose rows hold a grade, a standard salary, a benefit
 * start and a derived benefit end. initializePanel loads every record through JSkkhkAppService
 * into jskkhkTableList, one inner list per start date, and jskkhkTableIndex selects the group on
 * screen. Before navigating, creating a history or verifying, updateJSkkhkTableList copies the
 * screen back into the shown group, and setDisplayJSkkhk rebuilds the tables from the newly chosen
 * group. The history control button calls back into the public history methods. mappingToRequest
 * sends all groups for creation and the originally loaded records for deletion.
 */
package com.belnonex.campus.system.jkcmn.kihn.kfps.ui.swing;

import com.belnonex.campus.domain.JSkkhk;
import com.belnonex.campus.domain.JSkkhkPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JSkkhkAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.kihn.kfps.bean.KihnKfpsUpdateRequest;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.swing.JOptionPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * 私学共済　掛金表　ＵＩクラス
 * 
 * 短期給付・長期給付の標準給与表を履歴単位で表示・編集するパネル。<br>
 */
public class KihnKfpsSigakuKyosaiKakeHyoPanel extends AbstractKihnKfpsPanel
        implements RirekiControllable {

    private static final long serialVersionUID = 8579243408560853848L;

    /** カラム幅設定値 */
    private static final int[] COLSIZE = { 61, 124, 154, 154 };

    /** テーブルカラム */
    private static final int TOUKYU_COL = 0;
    /**
     * Column indexes shared by both tables. createRow and setKofuRituListTableModel build each row
     * in this order (grade label, salary field, start field, end label), and the getters cast the
     * cell at these indexes, so all three places must change together.
     */
    private static final int HJKYUYOG_COL = 1;
    private static final int KYUYOSTT_COL = 2;
    private static final int KYUYOEND_COL = 3;

    /** 給与額に設定できる最大値 */
    private static final String MAXIMUM_VALUE = "9999999";

    /** 最大行数 */
    private static final int MAXIMUM_ROW = 99;

    /** 適用panel */
    private CPanel tekiyouPanel;

    /** 適用開始日を表すラベル */
    private CItemLabel teksttdyLabel;

    /** 適用開始日Labelに表示させる日付 */
    private DateLabel teksttdyDateLabel;

    /** 適用開始日  DateTextFieldPanel */
    private DateTextFieldPanel teksttdyTextField;

    /** 適用終了日を表すラベル */
    private CItemLabel tekenddyLabel;

    /** 適用終了日Labelに表示させる日付 */
    private DateLabel tekenddyDateLabel;

    /** 履歴制御ボタン */
    private RirekiCtrlButton rirekiCtrlButton;

    /** 掛金表 panel */
    private CPanel kakekinHyoPanel;

    /** 短期 scroll pane */
    private CTableScrollPane tankiListTableScrollPane;

    /** 短期TABLE */
    private CTable tankiListTable;

    /** 短期テーブルモデル */
    private DefaultTableModel tankiListTableModel;

    /** 追加button */
    private CButton tankiCreateButton;

    /** 削除ボタン */
    private CButton tankiDeleteButton;

    /** 画面に表示中の履歴のインデックス */
    private int jskkhkTableIndex;

    /** 適用期間毎に期間内の情報を持つ画面表示用List */
    private List<List<JSkkhk>> jskkhkTableList;

    /** 削除用List */
    private List<JSkkhk> jskkhkDeleteList;

    /** VerificationDocumentリスト */
    private List<VerificationDocument> documentList = new ArrayList<VerificationDocument>();

    /** 変更フラグ */
    private boolean changeFlag;

    /**
     * The chouki division has panels, buttons, a table and a model that mirror the tanki ones.
     * getTableModel and getCTable choose between the two sets by division value.
     */
    private CPanel tankiPanel;
    private CPanel choukiPanel;
    private CButton choukiCreateButton;
    private CButton choukiDeleteButton;
    private CTableScrollPane choukiListTableScrollPane;
    private CTable choukiListTable;

    private DefaultTableModel choukiListTableModel;

    /**
     * コンストラクタ
     * 
     */
    public KihnKfpsSigakuKyosaiKakeHyoPanel() {
        super();
        // initialize must run first. initializePanel writes directly to teksttdyDateLabel and
        // tekenddyDateLabel, and these labels are only created inside getTekiyouPanel.
        initialize();
        initializePanel();
    }

    /**
     * This method initializes this
     * 
     */
    private void initialize() {
        this.setSize(new Dimension(950, 530));
        // The application period panel sits above the salary table panel. The lazy getters build
        // each of them once.
        this.add(getTekiyouPanel(), null);
        this.add(getKakekinRituPanel(), null);

    }

    /**
     * This method initializes tekiyouPanel	
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
     */
    private CPanel getTekiyouPanel() {
        // The panel is built on the first call, and later calls return the same instance. The
        // start date label and the start date text field share the origin (93, 15).
        // setComponentVisibled shows exactly one of them, depending on whether the shown history
        // is still open.
        if (tekiyouPanel == null) {
            tekenddyLabel = new CItemLabel();
            tekenddyLabel.setText(MessageManager.getMessage(getLocale(), "kihnkfps.ilabel.tekenddy3"));
            tekenddyLabel.setBounds(new Rectangle(240, 15, 81, 21));
            teksttdyLabel = new CItemLabel();
            teksttdyLabel.setText(MessageManager.getMessage(getLocale(), "kihnkfps.ilabel.teksttdy3"));
            teksttdyLabel.setBounds(new Rectangle(6, 15, 81, 21));
            tekenddyDateLabel = new DateLabel();
            tekenddyDateLabel.setBounds(new Rectangle(327, 15, 111, 21));
            teksttdyDateLabel = new DateLabel();
            teksttdyDateLabel.setBounds(new Rectangle(93, 15, 111, 21));
            tekiyouPanel = new CPanel();
            tekiyouPanel.setBounds(new Rectangle(9, 6, 924, 45));
            tekiyouPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnkfps.title.tekiyou"));
            tekiyouPanel.add(teksttdyLabel, null);
            tekiyouPanel.add(tekenddyLabel, null);
            tekiyouPanel.add(teksttdyDateLabel, null);
            tekiyouPanel.add(tekenddyDateLabel, null);
            tekiyouPanel.add(getTeksttdyTextField(), null);
            tekiyouPanel.add(getRirekiCtrlButton(), null);
        }
        return tekiyouPanel;
    }

    /**
     * This method initializes teksttdyTextField	
     * 
     * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel	
     */
    private DateTextFieldPanel getTeksttdyTextField() {
        if (teksttdyTextField == null) {
            teksttdyTextField = new DateTextFieldPanel(true);
            teksttdyTextField.setBounds(new Rectangle(93, 15, 141, 21));
            teksttdyTextField
                    .getDateTextField()
                    .setName(MessageManager.getMessage(getLocale(), "kihnkfps.kakekinhyo.teksttdy.message"));
            // Stays hidden until setComponentVisibled finds a displayed history with no end date.
            // Only then can the user type that history's start date.
            teksttdyTextField.setVisible(false);
            // Marks the date as required in its verification document, which makeDocumentList
            // passes to verifyTeksttdy.
            teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
            teksttdyTextField.setEraType(JKDateUtil.getEraType());
            teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
            addInputCheckedComps(teksttdyTextField.getDateTextField());
        }
        return teksttdyTextField;
    }

    /**
     * This method initializes rirekiCtrlButton	
     * 
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton	
     */
    private RirekiCtrlButton getRirekiCtrlButton() {
        if (rirekiCtrlButton == null) {
            rirekiCtrlButton = new RirekiCtrlButton();
            rirekiCtrlButton.setBounds(new Rectangle(444, 15, 21, 21));
            // Registers this panel as the button's history controller, so the button's actions can
            // call back into this panel's public history methods.
            rirekiCtrlButton.setRc(this);
        }
        return rirekiCtrlButton;
    }

    /**
     * This method initializes kakekinHyoPanel	
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
     */
    private CPanel getKakekinRituPanel() {
        if (kakekinHyoPanel == null) {
            kakekinHyoPanel = new CPanel();
            kakekinHyoPanel.setBounds(new Rectangle(9, 54, 924, 421));
            kakekinHyoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnkfps.title.hyojunkyuyohyo"));
            kakekinHyoPanel.add(getTankiPanel(), null);
            kakekinHyoPanel.add(getChoukiPanel(), null);
        }
        return kakekinHyoPanel;
    }

    /**
     * This method initializes tankiCreateButton	
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton	
     */
    private CButton getTankiCreateButton() {
        if (tankiCreateButton == null) {
            tankiCreateButton = new CButton();
            tankiCreateButton.setMessage("kihnkfps.button.add");
            tankiCreateButton.setBounds(new Rectangle(291, 15, 150, 24));
            tankiCreateButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Adds a row and then recomputes the end column. The old last row's end is
                    // blanked until the new row gets a start value, and the new last row receives
                    // the maximum.
                    createRow(getTankiListTableModel(), KubunJkcmn.HYOJUNSYOYOJOGENSETTEI_TANKI.getValue());
                    refreshTable(KubunJkcmn.HYOJUNSYOYOJOGENSETTEI_TANKI.getValue());
                }
            });
        }
        return tankiCreateButton;
    }

    /**
     * 行追加
     * 
     * @param tableModel    DefaultTableModel
     */

    protected void createRow(DefaultTableModel tableModel, String kysykfkn) {
        // A row is added only when the table already has between 1 and 98 rows, so an empty table
        // cannot be started here and the count stops at MAXIMUM_ROW (99). The new grade is the
        // next ordinal: with 3 rows, the added label reads 4.
        int rowCnt = tableModel.getRowCount();
        if (rowCnt > 0 & rowCnt < MAXIMUM_ROW) {
            tableModel.addRow(new Object[]{
                getToukyuLabel(Integer.toString(rowCnt + 1)),
                getHjkyuyogTextField(null, kysykfkn), getKyuyosttTextField(null, kysykfkn), getKyuyoendLabel(null)});
            // Any structural edit sets the flag, so isChanged reports pending data.
            setChangeFlag(true);
        }
    }

    /**
     * テーブルリフレッシュ
     * 
     * 給付終了の再計算を行う
     */
    protected void refreshTable(String kysykfkn) {
        // Picks the model and table for the division. Any value other than the tanki one falls to
        // chouki.
        DefaultTableModel tableModel = getTableModel(kysykfkn);
        CTable ctable = getCTable(kysykfkn);
        // 給付終了の再計算
        for (int i = 1; i < tableModel.getRowCount(); i++) {
            // Each row's end is derived from the next row's start: row i-1 gets start(i) - 1, or a
            // blank while start(i) is empty. Example: starts 0, 98000 and 104000 give the first
            // two rows ends of 97999 and 103999.
            NumTextField kyuyosttTextField = (NumTextField) tableModel.getValueAt(i, KYUYOSTT_COL);
            CLabel kyuyoendLabel = (CLabel) tableModel.getValueAt(i - 1, KYUYOEND_COL);
            kyuyoendLabel.setText("");
            if (!kyuyosttTextField.getText().equals("")) {
                int endValue = Integer.valueOf(kyuyosttTextField.getText()) - 1;
                kyuyoendLabel.setText(NumberFormat.getNumberInstance().format(endValue));
            }
        }
        // 給付終了の再計算（最終金額）
        if (tableModel.getRowCount() > 0) {
            // The last row has no successor, so its end is always set to MAXIMUM_VALUE. A table
            // with a single row shows only this maximum.
            setKyuyoend((tableModel.getRowCount() - 1), Integer.valueOf(MAXIMUM_VALUE), tableModel);
        }
        // The end labels are cell objects changed in place, so the model fires no event for them.
        // updateUI redraws the table so the new text appears.
        ctable.updateUI();
    }

    /**
     * テーブルモデル取得
     * 
     * 
     * @return DefaultTableModel    テーブルモデル
     */
    protected DefaultTableModel getTableModel(String kysykfkn) {

        // Any value that is not the tanki division selects the chouki model. getCTable follows the
        // same rule, so each table stays paired with its model.
        if (KubunJkcmn.HYOJUNSYOYOJOGENSETTEI_TANKI.valueEquals(kysykfkn)) {
            return getTankiListTableModel();
        } else {
            return getChoukiListTableModel();
        }

    }

    /**
     * テーブル取得
     * 
     * 
     * @return CTable    テーブル
     */
    protected CTable getCTable(String kysykfkn) {

        if (KubunJkcmn.HYOJUNSYOYOJOGENSETTEI_TANKI.valueEquals(kysykfkn)) {
            return getTankiListTable();
        } else {
            return getChoukiListTable();
        }

    }

    /**
     * This method initializes tankiDeleteButton   
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getTankiDeleteButton() {
        if (tankiDeleteButton == null) {
            tankiDeleteButton = new CButton();
            tankiDeleteButton.setMessage("kihnkfps.button.delete");
            tankiDeleteButton.setBounds(new Rectangle(210, 15, 75, 24));
            tankiDeleteButton.setFocusable(false);
            tankiDeleteButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Removes the last row and recomputes ends, so the new last row receives the
                    // maximum.
                    deleteLastRow(getTankiListTableModel(), getTankiListTable());
                    refreshTable(KubunJkcmn.HYOJUNSYOYOJOGENSETTEI_TANKI.getValue());
                }
            });
        }
        return tankiDeleteButton;
    }

    /**
     * 最終行削除
     * 
     * 
     * @param tableModel    DefaultTableModel 
     */
    protected void deleteLastRow(DefaultTableModel tableModel, CTable ctable) {
        // The lastRow > 0 test keeps at least one row in each table, so the first row can never be
        // removed here.
        int lastRow = tableModel.getRowCount() - 1;
        int result;
        if (lastRow > 0) {
            // 0 equals JOptionPane.YES_OPTION, so a row that skips the prompt is removed directly.
            // getHjkyuyog and getKyuyostt return 0 rather than null for an empty cell, so the
            // condition holds and the prompt is shown for each deletion.
            result = 0;
            if (getHjkyuyog(lastRow, tableModel) != null || getKyuyostt(lastRow, tableModel) != null) {
                result = javax.swing.JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(),
                    "delete.dialog.message"), MessageManager.getMessage(getLocale(), "delete.dialog.title"),
                    javax.swing.JOptionPane.YES_NO_OPTION);
            }
            if (result == JOptionPane.YES_OPTION) {
                // Editing row -1 first stops any active cell editor, because JTable ends the
                // current edit before it checks the row. This keeps an editor from staying
                // attached to the removed row.
                ctable.editCellAt(-1, 0);
                tableModel.removeRow(lastRow);
                setChangeFlag(true);
            }
        }
    }

    /**
     * This method initializes tankiListTableScrollPane	
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane	
     */
    private CTableScrollPane getTankiListTableScrollPane() {
        if (tankiListTableScrollPane == null) {
            tankiListTableScrollPane = new CTableScrollPane();
            // The vertical bar is always shown and the horizontal bar never is. The chouki pane is
            // set up the same way.
            tankiListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            tankiListTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            tankiListTableScrollPane.setBounds(new Rectangle(6, 50, 435, 331));
            tankiListTableScrollPane.setViewportView(getTankiListTable());
        }
        return tankiListTableScrollPane;
    }

    /**
     * 短期ＴＡＢＬＥ初期化
     * 
     * 短期ＴＡＢＬＥの情報を初期化。<br>
     * 
     * @return CTable
     */
    private CTable getTankiListTable() {
        if (tankiListTable == null) {
            // The table wraps the lazily built model. Rows are added through the model only, and
            // each cell holds a Swing component rather than a plain value.
            tankiListTable = new CTable(getTankiListTableModel());
            tankiListTable.setColumnWidth(COLSIZE);
        }
        return tankiListTable;
    }

    /**
     * 
     * 短期ＴＡＢＬＥのモデルを初期化。<br>
     * 
     * @return DefaultTableModel
     */
    private DefaultTableModel getTankiListTableModel() {
        // Columns are added in the order of the *_COL constants, with headers taken from the
        // message resources.
        if (tankiListTableModel == null) {
            tankiListTableModel = new DefaultTableModel();
            tankiListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kihnkfps.tableheader.toukyu"));
            tankiListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kihnkfps.tableheader.hjkyuyog"));
            tankiListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kihnkfps.tableheader.kyuyostt"));
            tankiListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kihnkfps.tableheader.kyuyoend"));
        }
        return tankiListTableModel;
    }

    /**
     * 等級ラベル取得
     * 
     * 等級ラベルを新規作成し、プロパティをセットする。    <br>
     * 
     * @param toukyu 等級
     *            
     * @return CLabel 等級ラベル
     *            
     */
    protected CLabel getToukyuLabel(String toukyu) {
        // Each row gets a new label. The grade is display-only text, and getToukyu reads it back
        // when updateJSkkhkTableList rebuilds the record key.
        CLabel toukyuLabel = new CLabel();
        toukyuLabel.setText(toukyu);
        toukyuLabel.setHorizontalAlignment(SwingConstants.CENTER);
        return toukyuLabel;
    }

    /**
     * 標準給与　Ｔｅｘｔ取得
     * 
     * 標準給与Ｔｅｘｔを新規作成し、プロパティをセットする。    <br>
     * 
     * @return NumTextField 標準給与Ｔｅｘｔ
     *            
     */
    protected NumTextField getHjkyuyogTextField(Integer hjkyuyog, String kysykfkn) {
        NumTextField hjkyuyogTextField = new NumTextField();
        hjkyuyogTextField.setValue(hjkyuyog);
        hjkyuyogTextField.setComma(true);
        // Input is bounded from 0 to MAXIMUM_VALUE (9999999), the same ceiling that refreshTable
        // writes as the last row's end.
        hjkyuyogTextField.setMin(new BigDecimal("0"));
        hjkyuyogTextField.setMax(new BigDecimal(MAXIMUM_VALUE));
        final String finalKysykfkn = kysykfkn;
        // Losing focus only repaints the table. Unlike the start column, the salary column feeds
        // no derived value.
        hjkyuyogTextField.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
                CTable ctable = getCTable(finalKysykfkn);
                ctable.updateUI();
            }
        });
        return hjkyuyogTextField;
    }

    /**
     * 給付開始　Ｔｅｘｔ取得
     * 
     * 給付開始Ｔｅｘｔを新規作成し、プロパティをセットする。    <br>
     * 
     * @param kyuyostt 給付開始
     * 
     * @return NumTextField 給付開始Ｔｅｘｔ
     *            
     */
    protected NumTextField getKyuyosttTextField(Integer kyuyostt, String kysykfkn) {
        NumTextField kyuyosttTextField = new NumTextField();
        kyuyosttTextField.setValue(kyuyostt);
        kyuyosttTextField.setComma(true);
        kyuyosttTextField.setMin(new BigDecimal("0"));
        kyuyosttTextField.setMax(new BigDecimal(MAXIMUM_VALUE));
        final String finalKysykfkn = kysykfkn;
        // Losing focus recomputes every end in this division's table, because each end depends on
        // the following row's start.
        kyuyosttTextField.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
                refreshTable(finalKysykfkn);
            }
        });

        return kyuyosttTextField;
    }

    /**
     * 給付終了　ラベル取得
     * 
     * 給付終了ラベルを新規作成し、プロパティをセットする。    <br>
     * 
     * @param kyuyoend 給付終了
     * 
     * @return CLabel 給付終了ラベル
     *            
     */
    protected CLabel getKyuyoendLabel(Integer kyuyoend) {
        CLabel kyuyoendLabel = new CLabel();
        // A null end leaves the label empty, and getKyuyoend reads an empty label back as null.
        if (kyuyoend == null) {
            kyuyoendLabel.setText(null);
        } else {
            // The value is formatted with the default locale's grouping, so 97999 shows as 97,999
            // under a comma-grouping locale. getKyuyoend strips commas before parsing.
            kyuyoendLabel.setText(NumberFormat.getNumberInstance().format(kyuyoend));
        }
        kyuyoendLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        return kyuyoendLabel;
    }

    /**
     * 適用開始日設定
     * 
     * テーブルより取得した適用開始を情報を表示する。    <br>
     * 
     * @param teksttdy 適用開始
     * 
     */
    protected void setTeksttdy(Date teksttdy) {
        // A null date clears both the label and the editable field, so a newly added history
        // starts with a blank date. A non-null date updates only the label and leaves the text
        // field as it is.
        if (teksttdy == null) {
            teksttdyDateLabel.clear();
            getTeksttdyTextField().clear();
        } else {
            teksttdyDateLabel.setDate(teksttdy);
        }
    }

    /**
     * 適用終了日設定
     * 
     * テーブルより取得した適用終了を情報を表示する。    <br>
     * 
     * @param tekenddy 適用終了
     * 
     */
    protected void setTekenddy(Date tekenddy) {
        // The end date is display-only. An empty label here is how updateJSkkhkTableList
        // recognises an open history.
        if (tekenddy == null) {
            tekenddyDateLabel.clear();
        } else {
            tekenddyDateLabel.setDate(tekenddy);
        }
    }

    /**
     * 等級取得
     * 
     * @param row Ｔａｂｌｅ位置
     * @param tableModel  テーブルモデル
     * 
     * @return String 等級
     *            
     */
    protected String getToukyu(int row, DefaultTableModel tableModel) {

        // The cast assumes the grade column holds the CLabel made by getToukyuLabel.
        CLabel toukyuLabel = (CLabel) tableModel.getValueAt(row, TOUKYU_COL);
        return toukyuLabel.getText();
    }

    /**
     * 標準給与取得
     * 
     * @param row Ｔａｂｌｅ位置
     * @param tableModel  テーブルモデル
     * 
     * @return Integer 標準給与
     *            
     */
    protected Integer getHjkyuyog(int row, DefaultTableModel tableModel) {
        NumTextField hjkyuyogTextField = (NumTextField) tableModel.getValueAt(row, HJKYUYOG_COL);
        // Empty text yields 0 rather than null, so records rebuilt from the screen always carry a
        // salary. Text that does not parse also becomes 0 through getIntValue.
        if (!StringUtil.isEmpty(hjkyuyogTextField.getText())) {
            return getIntValue(hjkyuyogTextField.getText());
        } else {
            return 0;
        }
    }

    /**
     * 給付開始取得
     * 
     * @param row Ｔａｂｌｅ位置
     * @param tableModel  テーブルモデル
     * 
     * @return Integer 給付開始
     *            
     */
    protected Integer getKyuyostt(int row, DefaultTableModel tableModel) {
        // Uses the same mapping as getHjkyuyog: empty or unparsable text gives 0. verifyKyuyostt
        // therefore sees blank starts as 0, and a second blank row after a first one fails the
        // ascending check.
        NumTextField kyuyosttTextField = (NumTextField) tableModel.getValueAt(row, KYUYOSTT_COL);
        if (!StringUtil.isEmpty(kyuyosttTextField.getText())) {
            return getIntValue(kyuyosttTextField.getText());
        } else {
            return 0;
        }
    }

    /**
     * 給付終了取得
     * 
     * @param row Ｔａｂｌｅ位置
     * @param tableModel  テーブルモデル
     * 
     * @return Integer 給付終了
     *            
     */
    protected Integer getKyuyoend(int row, DefaultTableModel tableModel) {
        // Unlike the two getters above, an empty label returns null. Commas added by the formatter
        // are removed before parsing, so 103,999 reads back as 103999.
        CLabel kyuyoendLabel = (CLabel) tableModel.getValueAt(row, KYUYOEND_COL);
        if (!StringUtil.isEmpty(kyuyoendLabel.getText())) {
            return getIntValue(kyuyoendLabel.getText().replace(",", ""));
        } else {
            return null;
        }
    }

    /**
     * 給付終了設定
     * 
     * @param tableModel テーブルモデル
     * @param row ＴＡＢＬＥ位置
     * @param kyuyoend 給付終了
     * 
     */
    protected void setKyuyoend(int row, Integer kyuyoend, DefaultTableModel tableModel) {
        // Overwrites the text of an existing row's end label. kyuyoend must not be null, because
        // formatting a null value fails.
        CLabel kyuyoendLabel = (CLabel) tableModel.getValueAt(row, KYUYOEND_COL);
        kyuyoendLabel.setText(NumberFormat.getNumberInstance().format(kyuyoend));
    }

    /**
     * 数値型変換
     * 
     * 
     * @param val 文字列
     *            
     * @return Integer 数値（変換できない場合は0）
     *            
     */
    protected Integer getIntValue(String val) {
        // Falls back to 0 for any text that Integer.valueOf rejects, such as grouped digits or
        // values beyond the int range. Null input reaches the same fallback.
        try {
            return Integer.valueOf(val);
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initializePanel() {

        // 一覧の初期化
        initializeJSkkhkList();

        // 履歴表示部の設定
        if (jskkhkTableList.size() == 0) {
            // 履歴が存在しない場合
            addRireki();
            // With no stored history, a blank placeholder group is added and shown and the history
            // button is disabled, so the user can only edit that first group.
            getRirekiCtrlButton().setEnabled(false);
        } else {
            // 履歴が存在する場合
            getRirekiCtrlButton().setEnabled(true);
            // Prefills the start date field with today's date. setTeksttdy leaves the field
            // untouched when it receives a non-null date.
            getTeksttdyTextField().setDate(com.belnonex.campus.system.jkcmn.common.JKDateUtil.getThisDate());
        }

        // 新規作成ボタンの押下可調整
        getRirekiCtrlButton().getRcd().setEnableCreateButton(true);

        // コンポーネント調整
        setComponentState();

        // 画面設定
        setDisplayJSkkhk();
        // Clears the change flag so a freshly loaded screen reports no pending changes.
        // refreshTable does not touch the flag.
        setChangeFlag(false);
        // Ends are recomputed from the loaded starts, so the last row of each table shows the
        // maximum even when its stored end differs.
        refreshTable(KubunJkcmn.HYOJUNSYOYOJOGENSETTEI_TANKI.getValue());
        refreshTable(KubunJkcmn.HYOJUNSYOYOJOGENSETTEI_CHOKI.getValue());
    }

    /**
     * 掛金表情報の初期化
     * 
     * 掛金表情報一覧を取得し、適用開始日毎にまとめて保持します。
     */
    protected void initializeJSkkhkList() {

        // Records arrive as one flat list and are grouped below into one inner list per start
        // date.
        JSkkhkAppService jskkhkAppService = (JSkkhkAppService) ApplicationServiceRegistry
                .getServiceObject(JSkkhkAppService.class);

        List<JSkkhk> jskkhkList = jskkhkAppService.findJSkkhkList();

        List<List<JSkkhk>> jskkhkTblList = new ArrayList<List<JSkkhk>>();

        List<JSkkhk> workList = null;

        Date teksttdy = null;
        // Only adjacent records with equal start dates share a group, so the grouping relies on
        // the service returning records ordered by start date. Example: dates A, A, B, A give [[A,
        // A], [B], [A]]. A record with a null start date always opens a new group.
        for (JSkkhk jskkhk : jskkhkList) {
            if (teksttdy == null || !teksttdy.equals(jskkhk.getComp_id().getTeksttdy())) {
                if (workList != null) {
                    jskkhkTblList.add(workList);
                }
                workList = new ArrayList<JSkkhk>();
                teksttdy = jskkhk.getComp_id().getTeksttdy();
            }
            workList.add(jskkhk);
        }

        // Adds the last group. With an empty result nothing is added and jskkhkTableList stays
        // empty. The flat list kept as jskkhkDeleteList is the same instance that was loaded, so
        // mappingToRequest deletes exactly what was read.
        if (workList != null) {
            jskkhkTblList.add(workList);
        }

        //削除用の情報をセット
        this.jskkhkDeleteList = jskkhkList;

        //テーブル一覧用にセット
        this.jskkhkTableList = jskkhkTblList;
        //再表示の為、画面保持用インデックス初期化
        jskkhkTableIndex = getCurrentTableIndex();
    }

    /**
     * 現在表すテーブルインデックスを取得する
     * 
     * @return 現在表すテーブルインデックス
     */
    protected int getCurrentTableIndex() {

        // Dates are compared as strings in the Christian era format. This matches chronological
        // order only if convertDateToString produces fixed-width, year-first text.
        DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;
        String nowDate = DateUtil.convertDateToString(JKDateUtil.getThisDate(), eraType);

        for (int i = 0; i < jskkhkTableList.size(); i++) {
            Date teksttdy = (jskkhkTableList.get(i)).get(0).getComp_id().getTeksttdy();
            Date tekenddy = (jskkhkTableList.get(i)).get(0).getTekenddy();

            // Only each group's first record is read. A group missing either date, such as an open
            // history whose end is still null, is never treated as current.
            if ((teksttdy == null) || (tekenddy == null)) {
                continue;
            }

            String sttdy = DateUtil.convertDateToString(teksttdy, eraType);
            String enddy = DateUtil.convertDateToString(tekenddy, eraType);

            // Both bounds are inclusive, so a group is current on its own first and last days. The
            // first matching group wins, and -1 means no group covers today.
            if ((sttdy.compareTo(nowDate) <= 0) && (enddy.compareTo(nowDate) >= 0)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * コンポーネントの状態を履歴情報の有無で変化させる
     */
    protected void setComponentState() {

        // Button states follow from the list size and jskkhkTableIndex. Index 0 is the oldest
        // group and the last index is the newest.
        if (jskkhkTableList.size() == 0) {
            // 表示データが存在しない場合
            setComponentStateSizeZero();
        } else {
            if (jskkhkTableIndex <= 0) {
                // 一番古い履歴を表す場合
                getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
            } else {
                getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
            }

            // Only the newest history can be deleted, which matches deleteRireki: it always
            // removes the last group.
            if (jskkhkTableIndex == jskkhkTableList.size() - 1) {
                // 一番  新しの履歴を表す場合
                getRirekiCtrlButton().getRcd().setEnableNextButton(false);
                getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
            } else {
                getRirekiCtrlButton().getRcd().setEnableNextButton(true);
                getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
            }

            // The current-date button is offered only when some group covers today and a different
            // group is shown.
            int currentIndex = getCurrentTableIndex();
            if ((currentIndex >= 0) && (currentIndex != jskkhkTableIndex)) {
                // 現在日付ボタンを活性状態に変化
                getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
            } else {
                // 現在日付ボタンを不活性状態に変化
                getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
            }

            // A new history can be created only while a group is shown and the newest group
            // already has an end date. This keeps the button from stacking a second open history
            // onto one that has no end date.
            if ((jskkhkTableIndex >= 0)
                    && (jskkhkTableList.get(jskkhkTableList.size() - 1)).get(0).getTekenddy() != null) {
                // 新規ボタンを活性状態に変化
                getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
            } else {
                // 新規ボタンを不活性状態に変化
                getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
            }

            setComponentVisibled();
        }

    }

    /**
     * コンポーネントの状態を履歴情報の有無で変化させる (履歴が存在しない場合のパターン)
     */
    protected void setComponentStateSizeZero() {

        // 前へボタンを不活性状態に変化
        getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);

        // 現在日付ボタンを不活性状態に変化
        getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);

        // 次へボタンを不活性状態に変化
        getRirekiCtrlButton().getRcd().setEnableNextButton(false);

        // 新規ボタンを活性状態に変化
        getRirekiCtrlButton().getRcd().setEnableCreateButton(true);

        // 削除ボタンを不活性状態に変化
        getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);

        // With no history, only the empty start date label shows, and the tables and row buttons
        // are hidden or disabled.
        teksttdyDateLabel.setVisible(true);
        getTeksttdyTextField().setVisible(false);
        getTankiListTable().setVisible(false);
        getChoukiListTable().setVisible(false);

        getTankiCreateButton().setEnabled(false);
        getTankiDeleteButton().setEnabled(false);

        getChoukiCreateButton().setEnabled(false);
        getChoukiDeleteButton().setEnabled(false);

    }

    /**
     * 表示中の履歴に応じてコンポーネントの表示・活性状態を変化させる
     */
    protected void setComponentVisibled() {
        // A negative index means no group is chosen, for example when no group covers today. The
        // screen then shows the same empty state as setComponentStateSizeZero, except for the
        // history buttons.
        if (jskkhkTableIndex < 0) {
            teksttdyDateLabel.setVisible(true);
            getTeksttdyTextField().setVisible(false);
            getTankiListTable().setVisible(false);
            getChoukiListTable().setVisible(false);

            getTankiCreateButton().setEnabled(false);
            getTankiDeleteButton().setEnabled(false);

            getChoukiCreateButton().setEnabled(false);
            getChoukiDeleteButton().setEnabled(false);

        } else {
            // An open history (no end date) gets the editable start date field. A closed history
            // shows its start date as a fixed label.
            if ((jskkhkTableList.get(jskkhkTableIndex)).get(0).getTekenddy() == null) {
                teksttdyDateLabel.setVisible(false);
                getTeksttdyTextField().setVisible(true);
            } else {
                teksttdyDateLabel.setVisible(true);
                getTeksttdyTextField().setVisible(false);
            }
            getTankiListTable().setVisible(true);
            getChoukiListTable().setVisible(true);

            getTankiCreateButton().setEnabled(true);
            getTankiDeleteButton().setEnabled(true);
            getChoukiCreateButton().setEnabled(true);
            getChoukiDeleteButton().setEnabled(true);

        }
    }

    /**
     * 履歴情報を表示する
     */
    protected void setDisplayJSkkhk() {
        // When a group is chosen, its dates come from the first record and its rows from all
        // records. Otherwise the label is cleared, the field gets today's date and the tables are
        // left as they were.
        if (jskkhkTableList.size() > 0 && jskkhkTableIndex >= 0) {
            List<JSkkhk> jskkhkList = jskkhkTableList.get(jskkhkTableIndex);

            setTeksttdy(jskkhkList.get(0).getComp_id().getTeksttdy());
            setTekenddy(jskkhkList.get(0).getTekenddy());

            setKofuRituListTableModel(jskkhkList);
        } else {
            getTeksttdyTextField().setDate(JKDateUtil.getThisDate());
            teksttdyDateLabel.clear();
            setTekenddy(null);
        }
    }

    /**
     * 標準給与表テーブルモデルを表示する
     * 
     * @param jskkhkList 掛金表情報リスト
     */
    protected void setKofuRituListTableModel(List<JSkkhk> jskkhkList) {

        // 編集状態のセルを解除
        getTankiListTable().editCellAt(0, 0);
        // Editing cell (0, 0) first ends any active edit before the rows are discarded.
        // setRowCount(0) then empties both models.
        getChoukiListTable().editCellAt(0, 0);
        getTankiListTableModel().setRowCount(0);
        getChoukiListTableModel().setRowCount(0);

        getTankiListTable().removeAllRows();
        getChoukiListTable().removeAllRows();
        DefaultTableModel tableModel = null;
        // Each record goes to its division's table in list order, so the row order on screen is
        // the stored order. Records of any other division are not shown, and they drop out of the
        // group when updateJSkkhkTableList rebuilds it.
        for (JSkkhk jskkhk : jskkhkList) {
            tableModel = null;
            // 区分の値に応じてテーブルモデル取得
            if (KubunJkcmn.HYOJUNSYOYOJOGENSETTEI_TANKI.valueEquals(jskkhk.getComp_id().getKyskyfkn())) {
                tableModel = getTankiListTableModel();
            } else if (KubunJkcmn.HYOJUNSYOYOJOGENSETTEI_CHOKI.valueEquals(jskkhk.getComp_id().getKyskyfkn())) {
                tableModel = getChoukiListTableModel();
            }
            // テーブルの再設定
            if (tableModel != null) {
                // The grade comes from the record key. The stored end value is shown as it is
                // until refreshTable runs.
                tableModel.addRow(new Object[]{
                    getToukyuLabel(jskkhk.getComp_id().getToukyu()),
                    getHjkyuyogTextField(jskkhk.getHjkyuyog(), jskkhk.getComp_id().getKyskyfkn()),
                    getKyuyosttTextField(jskkhk.getKyuyostt(), jskkhk.getComp_id().getKyskyfkn()),
                    getKyuyoendLabel(jskkhk.getKyuyoend())});
            }
        }
    }

    /**
     * 掛金表情報リストを更新する
     * 
     * 画面に入力された値にてテーブルリストを再設定します。
     */
    protected void updateJSkkhkTableList() {

        // Writes the screen back into the shown group. When no group is shown, the table contents
        // are not saved anywhere.
        if (jskkhkTableList.size() > 0 && jskkhkTableIndex >= 0) {
            // This must run before the group is cleared below, because isChangedTable compares the
            // screen with the group's current contents.
            if (isChangedTable()) {
                setChangeFlag(true);
            }
            List<JSkkhk> jskkhkList = jskkhkTableList.get(jskkhkTableIndex);
            jskkhkList.clear();

            Date teksttdy = null;
            // An empty end label marks an open history, whose start date is the user-edited field.
            // A closed history keeps the start date from its label.
            Date tekenddy = tekenddyDateLabel.getDate();

            if (tekenddy == null) {
                teksttdy = getTeksttdyTextField().getDate();
            } else {
                teksttdy = teksttdyDateLabel.getDate();
            }

            JSkkhkPK jskkhkPK = null;
            JSkkhk jskkhk = null;

            /*
             * 短期
             */
            for (int i = 0; i < getTankiListTableModel().getRowCount(); i++) {

                // Fresh records replace the old ones: tanki rows first, then chouki. Each record
                // is keyed by division, grade and the one start date, and all records share the
                // group's end date. The end values read here are whatever refreshTable last wrote.
                jskkhkPK = new JSkkhkPK(KubunJkcmn.HYOJUNSYOYOJOGENSETTEI_TANKI.getValue(),
                    getToukyu(i, getTankiListTableModel()), teksttdy);
                jskkhk = new JSkkhk(jskkhkPK, getHjkyuyog(i, getTankiListTableModel()),
                    getKyuyostt(i, getTankiListTableModel()), getKyuyoend(i, getTankiListTableModel()));
                jskkhk.setTekenddy(tekenddy);

                jskkhkList.add(jskkhk);
            }
            /*
             * 長期
             */
            for (int i = 0; i < getChoukiListTableModel().getRowCount(); i++) {
                jskkhkPK = new JSkkhkPK(KubunJkcmn.HYOJUNSYOYOJOGENSETTEI_CHOKI.getValue(), getToukyu(i,
                    getChoukiListTableModel()), teksttdy);
                jskkhk = new JSkkhk(jskkhkPK, getHjkyuyog(i, getChoukiListTableModel()), getKyuyostt(i,
                    getChoukiListTableModel()), getKyuyoend(i, getChoukiListTableModel()));
                jskkhk.setTekenddy(tekenddy);

                jskkhkList.add(jskkhk);
            }
        }
    }

    /**
     * 履歴情報を追加する
     * 
     * 新しい履歴情報を追加します。
     */
    protected void addRireki() {
        // Builds a placeholder group with one tanki and one chouki record, each with grade 1 and
        // no start date. No end date is set here, so setComponentVisibled treats the group as
        // open.
        JSkkhkPK jskkhkPK = null;
        JSkkhk jskkhk = null;

        List<JSkkhk> jskkhkList = new ArrayList<JSkkhk>();

        jskkhkPK = new JSkkhkPK(KubunJkcmn.HYOJUNSYOYOJOGENSETTEI_TANKI.getValue(), "1", null);
        jskkhk = new JSkkhk();
        jskkhk.setComp_id(jskkhkPK);
        jskkhkList.add(jskkhk);
        jskkhkPK = new JSkkhkPK(KubunJkcmn.HYOJUNSYOYOJOGENSETTEI_CHOKI.getValue(), "1", null);
        jskkhk = new JSkkhk();
        jskkhk.setComp_id(jskkhkPK);
        jskkhkList.add(jskkhk);

        // The placeholder is appended as the newest group and selected at once.
        jskkhkTableList.add(jskkhkList);
        jskkhkTableIndex = jskkhkTableList.size() - 1;
    }

    /**
     * 履歴を作成する
     * 
     */
    public void createRireki() {
        // NO_OPTION is the default when no group is shown, so the tables are reset to the
        // placeholder rows without asking.
        int result = JOptionPane.NO_OPTION;
        if (jskkhkTableList.size() > 0 && jskkhkTableIndex >= 0) {
            result = javax.swing.JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(),
                MessageManager.getMessage(getLocale(), "rireki.add.dialog.message"),
                MessageManager.getMessage(getLocale(), "rireki.add.dialog.title"),
                javax.swing.JOptionPane.YES_NO_OPTION);

        }
        // Closing the dialog cancels. YES carries the rows on screen into the new history, and NO
        // starts it from the placeholder rows.
        if (result == JOptionPane.CLOSED_OPTION) {
            return;
        }

        // The shown group is saved before the new one is added, because updateJSkkhkTableList
        // writes into whichever group jskkhkTableIndex points at.
        updateJSkkhkTableList();

        addRireki();
        setComponentState();

        // Clears the start label and field, so the new history's start date must be entered.
        setTeksttdy(null);
        setTekenddy(null);
        // With YES the tables keep their rows, and the next updateJSkkhkTableList writes them into
        // the new group.
        if (result != JOptionPane.YES_OPTION) {
            setKofuRituListTableModel(jskkhkTableList.get(jskkhkTableIndex));
        }

        setChangeFlag(true);

        refreshTable(KubunJkcmn.HYOJUNSYOYOJOGENSETTEI_TANKI.getValue());
        refreshTable(KubunJkcmn.HYOJUNSYOYOJOGENSETTEI_CHOKI.getValue());
        getRirekiCtrlButton().closeRirekiCtrlDialog();
    }

    /**
     * 履歴を削除する
     * 
     */
    public void deleteRireki() {
        // Only the newest group is removed, whichever group is shown. setComponentState enables
        // the delete button only while the newest group is displayed.
        int result = javax.swing.JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(),
            MessageManager.getMessage(getLocale(), "rireki.del.dialog.message"),
            MessageManager.getMessage(getLocale(), "rireki.del.dialog.title"),
            javax.swing.JOptionPane.YES_NO_OPTION);

        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        //削除は最新のみなので、一つ前の件の終了日付を編集すればよい
        if (((jskkhkTableList.get(jskkhkTableList.size() - 1)).get(0).getTekenddy() != null)
                && (jskkhkTableList.size() >= 2)) {
            // When the removed newest history was already closed, the group before it becomes the
            // newest. It gets the same fixed end date literal that mappingToRequest gives to an
            // open newest history.
            List<JSkkhk> jskkhkList = jskkhkTableList.get(jskkhkTableList.size() - 2);
            for (JSkkhk jskkhk : jskkhkList) {
                jskkhk.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
            }
        }

        // Screen edits to the removed group are dropped, since no updateJSkkhkTableList runs here.
        jskkhkTableList.remove(jskkhkTableList.size() - 1);

        // The index follows the removal down to the new last group. At 0 it stays put; with an
        // empty list, setComponentState then takes its empty-state branch.
        if (jskkhkTableIndex > 0) {
            jskkhkTableIndex--;
        }
        getTeksttdyTextField().setDate(com.belnonex.campus.system.jkcmn.common.JKDateUtil.getThisDate());

        setComponentState();

        setDisplayJSkkhk();

        setChangeFlag(true);
    }

    /**
     * 現在日付の履歴を取得する
     */
    public void getCurrentRireki() {
        //画面の情報をcontrollerの履歴表に保持
        updateJSkkhkTableList();

        // Saves current edits, then shows the group covering today. The button is enabled only
        // when such a group exists.
        jskkhkTableIndex = getCurrentTableIndex();
        setComponentState();

        setDisplayJSkkhk();
    }

    /**
     * 次の履歴を取得する
     */
    public void getNextRireki() {
        //画面の情報をcontrollerの履歴表に保持
        updateJSkkhkTableList();

        // Moves one group newer. The next button is disabled on the newest group, which keeps the
        // index in range.
        jskkhkTableIndex++;
        setComponentState();

        setDisplayJSkkhk();
    }

    /**
     * 前の履歴を取得する
     */
    public void getPreviousRireki() {
        //画面の情報をcontrollerの履歴表に保持
        updateJSkkhkTableList();

        // Moves one group older. The previous button is disabled at index 0, which keeps the index
        // in range.
        jskkhkTableIndex--;
        setComponentState();

        setDisplayJSkkhk();
    }

    /**
     * documentListを生成する
     */
    protected void makeDocumentList() {
        // The list is rebuilt on each verification. With no history nothing is added; otherwise
        // only the start date field's document is added.
        getDocumentList().clear();

        if (jskkhkTableList.size() > 0) {
            getDocumentList().add(
                getTeksttdyTextField().getDateTextField().getDateTextFieldVerificationDocument());
        }
    }

    /**
     * DocumentListを取得する
     * 
     * @return DocumentList
     */
    protected List<VerificationDocument> getDocumentList() {
        return documentList;
    }

    /**
     * 入力チェックを実行する
     * 
     * @param messageViewer 入力チェック結果メッセージを格納するクラス
     * @return 入力チェック結果
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Screen values are saved first so both checks see them. The &= operator runs each check
        // even after a failure, so all messages are collected.
        boolean result = true;

        //画面の最新の値をcontrollerの履歴表に保持
        updateJSkkhkTableList();

        result &= verifyTeksttdy(messageViewer);

        result &= verifyKakekinHyoList(messageViewer);

        return result;
    }

    /**
     * 適用開始日のチェックを実行する。
     * 
     * @param messageViewer 入力チェック結果メッセージを格納するクラス
     * @return 入力チェック結果
     */
    protected boolean verifyTeksttdy(MessageViewer messageViewer) {

        boolean result = true;

        //全項目に対してformat,必須、結合チェック
        makeDocumentList();
        for (VerificationDocument document : getDocumentList()) {
            result &= document.verify(messageViewer);
        }
        if (result) {
            DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;

            // The newest group is compared with the one before it, but only when there are at
            // least two groups and the newest is still open.
            int lastDataIndex = jskkhkTableList.size() - 1;
            int lastPreDataIndex = lastDataIndex - 1;

            if ((jskkhkTableList.size() > 1) && ((jskkhkTableList.get(lastDataIndex)).get(0).getTekenddy() == null)) {

                // The newest start date must fall strictly after the previous group's start date,
                // so an equal date also fails. The string comparison carries the same format
                // assumption as getCurrentTableIndex.
                String lastTeksttdy = DateUtil.convertDateToString((jskkhkTableList.get(lastDataIndex)).get(0)
                        .getComp_id().getTeksttdy(), eraType);
                String lastPreTeksttdy = DateUtil.convertDateToString(
                    (jskkhkTableList.get(lastPreDataIndex)).get(0).getComp_id().getTeksttdy(), eraType);

                //適用開始日が前の履歴の適用開始日以前の場合はエラー
                if (lastTeksttdy.compareTo(lastPreTeksttdy) <= 0) {
                    result = false;
                    messageViewer.addMessage(MessageUtil.createMessage(this.getTeksttdyTextField()
                            .getDateTextField(), MessageManager.getMessage("range.error.message",
                        MessageManager.getMessage("kihnkfps.ilabel.teksttdy3")), MessageLevel.ERROR));
                }
            }
        }

        return result;
    }

    /**
     * 掛金表リストのチェックを実行する。
     * 
     * @param messageViewer 入力チェック結果メッセージを格納するクラス
     * @return 入力チェック結果
     */
    protected boolean verifyKakekinHyoList(MessageViewer messageViewer) {
        boolean result = true;

        // Every group is checked, not just the shown one, so errors in histories that are off
        // screen are reported too. Each division is checked separately.
        for (List<JSkkhk> jskkhkList : jskkhkTableList) {
            String toukyu = null;
            List<JSkkhk> jskkhkTankiList = new ArrayList<JSkkhk>();
            List<JSkkhk> jskkhkChoukiList = new ArrayList<JSkkhk>();

            for (JSkkhk jskkhk : jskkhkList) {

                if (KubunJkcmn.HYOJUNSYOYOJOGENSETTEI_TANKI.getValue().equals(jskkhk.getComp_id().getKyskyfkn())) {
                    jskkhkTankiList.add(jskkhk);
                } else if (KubunJkcmn.HYOJUNSYOYOJOGENSETTEI_CHOKI.getValue()
                        .equals(jskkhk.getComp_id().getKyskyfkn())) {
                    jskkhkChoukiList.add(jskkhk);
                }
            }

            Integer kyuyosttTanki = null;
            Integer oldKyuyostt = null;
            // Starts must rise strictly down the list. Starts 0, 100000, 98000 fail at the third
            // row, and 0, 0 fail at the second. The first row of each division is only remembered,
            // not checked.
            for (JSkkhk jskkhk : jskkhkTankiList) {
                toukyu = jskkhk.getComp_id().getToukyu();
                kyuyosttTanki = jskkhk.getKyuyostt();

                //給付開始の昇順チェック
                result &= verifyKyuyostt(messageViewer, toukyu, kyuyosttTanki, oldKyuyostt, jskkhk.getComp_id()
                        .getTeksttdy(), "kihnkfps.label.tankikyufu");

                oldKyuyostt = kyuyosttTanki;
            }

            Integer kyuyosttChouki = null;
            Integer oldKyuyosttChouki = null;
            for (JSkkhk jskkhk : jskkhkChoukiList) {
                toukyu = jskkhk.getComp_id().getToukyu();
                kyuyosttChouki = jskkhk.getKyuyostt();

                //給付開始の昇順チェック
                result &= verifyKyuyostt(messageViewer, toukyu, kyuyosttChouki, oldKyuyosttChouki, jskkhk
                        .getComp_id().getTeksttdy(), "kihnkfps.label.choukikyufu");

                oldKyuyosttChouki = kyuyosttChouki;
            }
        }
        return result;
    }

    /**
     * 給付開始のチェックを実行する。
     * 
     * @param messageViewer 入力チェック結果メッセージを格納するクラス
     * @return 入力チェック結果
     */
    protected boolean verifyKyuyostt(MessageViewer messageViewer, String toukyu, Integer kyuyostt,
            Integer oldKyuyostt, Date teksttdy, String errPosMsg) {
        // A row is compared only when a previous row exists. The message names the group's start
        // date, the division label, the grade and the benefit start field.
        boolean result = true;
        /*給付開始＞前行給付開始*/
        if (oldKyuyostt != null && kyuyostt.compareTo(oldKyuyostt) <= 0) {
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(this.getTankiListTable(),
                MessageManager.getMessage("kihnkfps.range.error.message", new Object[]{
                    DateUtil.convertDateToString(teksttdy),
                    MessageManager.getMessage(errPosMsg),
                    toukyu,
                    MessageManager.getMessage("jSkkhk.kyuyostt")}), MessageLevel.ERROR));
        }
        return result;
    }

    /**
     * 画面の変更内容をリクエストクラスに反映する<br>
     *
     * @param request 反映先となるRequestオブジェクト
     * @return 画面の変更内容を反映したRequestオブジェクト
     * @exception IllegalArgumentException requestがKihnKfpsUpdateRequestでない場合
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Any request type other than KihnKfpsUpdateRequest is rejected through Assert.isTrue.
        Assert.isTrue(request instanceof KihnKfpsUpdateRequest,
            "掛金・負担金パラメータ設定用リクエストオブジェクトではありません。");

        //最新履歴の適用終了日が未設定の場合、適用終了日を設定
        if (jskkhkTableList.size() > 0) {
            // An open newest group is closed before sending. Its records get the fixed end date
            // literal, and the group before it ends at the newest start shifted by -1 through
            // DateUtil.getChangedDate, so it ends before the newest begins.
            List<JSkkhk> jskkhkList = jskkhkTableList.get(jskkhkTableList.size() - 1);
            Date teksttdy = jskkhkList.get(0).getComp_id().getTeksttdy();
            Date tekenddy = jskkhkList.get(0).getTekenddy();
            // These changes are made on the held records. After a first call the newest group is
            // closed, so a second call leaves the dates alone.
            if (tekenddy == null) {
                for (JSkkhk jskkhk : jskkhkList) {
                    jskkhk.setTekenddy(DateUtil.convertStringToDate(("9999/12/31")));
                }
                //前の履歴表
                if ((jskkhkTableList.size() - 1) > 0) {
                    jskkhkList = jskkhkTableList.get(jskkhkTableList.size() - 2);
                    teksttdy = DateUtil.getChangedDate(teksttdy, -1);
                    for (JSkkhk jskkhk : jskkhkList) {
                        jskkhk.setTekenddy(teksttdy);
                    }
                }
            }
        }

        //作成用リストを保持
        List<JSkkhk> jskkhkCreateList = new ArrayList<JSkkhk>();
        // Every record of every group is sent for creation, and every record loaded by
        // initializeJSkkhkList is sent for deletion, with an empty update list, so unchanged
        // histories are resent too. Screen edits are included only if updateJSkkhkTableList ran
        // after them.
        for (List<JSkkhk> jskkhkList : jskkhkTableList) {
            for (JSkkhk jskkhk : jskkhkList) {
                jskkhkCreateList.add(jskkhk);
            }

        }
        KihnKfpsUpdateRequest kihnkfpsUpdateRequest = (KihnKfpsUpdateRequest) request;

        kihnkfpsUpdateRequest.addCreateDataList(jskkhkCreateList);
        kihnkfpsUpdateRequest.addDeleteDataList(jskkhkDeleteList);
        kihnkfpsUpdateRequest.addUpdateDataList(new ArrayList<>());

        return request;
    }

    /**
     * 表示中テーブルの変更有無を判定する
     * 
     * 入力された情報が変更されているどうかを判定します。 [true：更新対象]
     *          [false：更新対象なし] <br>
     * 
     * @return true/false
     *            
     * @refs isChanged
     */
    protected boolean isChangedTable() {
        // A set change flag returns true at once. Otherwise the screen is compared with the shown
        // group, first by row count and then row by row within each division.
        if (isChanged()) {
            return true;
        }

        List<JSkkhk> jskkhkList = jskkhkTableList.get(jskkhkTableIndex);

        //件数が変わっている

        int rowCntCurrent = getTankiListTableModel().getRowCount() + getChoukiListTableModel().getRowCount();
        // The count covers both tables together and is compared with the whole group.
        int rowCntOld = jskkhkList.size();
        if (rowCntCurrent != rowCntOld) {
            return true;
        }

        List<JSkkhk> jskkhkTankiList = new ArrayList<JSkkhk>();
        List<JSkkhk> jskkhkChoukiList = new ArrayList<JSkkhk>();

        for (JSkkhk jskkhk : jskkhkList) {

            if (KubunJkcmn.HYOJUNSYOYOJOGENSETTEI_TANKI.getValue().equals(jskkhk.getComp_id().getKyskyfkn())) {
                jskkhkTankiList.add(jskkhk);
            } else if (KubunJkcmn.HYOJUNSYOYOJOGENSETTEI_CHOKI.getValue()
                    .equals(jskkhk.getComp_id().getKyskyfkn())) {
                jskkhkChoukiList.add(jskkhk);
            }
        }

        // Values are compared by position within each division. An empty cell reads as 0, so it
        // does not equal a stored null. The end column is not compared because it is derived.
        for (int i = 0; i < this.getTankiListTableModel().getRowCount(); i++) {
            if (!Objects.equals(this.getHjkyuyog(i, this.getTankiListTableModel()), jskkhkTankiList.get(i).getHjkyuyog())) {
                return true;
            }
            if (!Objects.equals(this.getKyuyostt(i, this.getTankiListTableModel()), jskkhkTankiList.get(i).getKyuyostt())) {
                return true;
            }

        }

        for (int i = 0; i < this.getChoukiListTableModel().getRowCount(); i++) {
            if (!Objects.equals(this.getHjkyuyog(i, this.getChoukiListTableModel()), jskkhkChoukiList.get(i).getHjkyuyog())) {
                return true;
            }
            if (!Objects.equals(this.getKyuyostt(i, this.getChoukiListTableModel()), jskkhkChoukiList.get(i).getKyuyostt())) {
                return true;
            }

        }

        return false;

    }

    /**
     * 更新対象データが存在するか判定する
     * 
     * 入力された情報が変更されているどうかを判定します。 [true：更新対象]
     *          [false：更新対象なし] <br>
     * 
     * @return true/false      
     */
    @Override
    public boolean isChanged() {
        // The flag is set by row edits, history changes and isChangedTable, and initializePanel is
        // the only place that clears it.
        return changeFlag;
    }

    /**
     * changeFlagのsetter
     * 
     * @param changeFlag changeFlag
     */
    protected void setChangeFlag(boolean changeFlag) {
        this.changeFlag = changeFlag;
    }

    /**
     * This method initializes tankiPanel	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
     */
    private CPanel getTankiPanel() {
        if (tankiPanel == null) {
            tankiPanel = new CPanel();
            // The tanki panel is on the left and the chouki panel on the right, with the same
            // button and table positions inside each.
            tankiPanel.setBounds(new Rectangle(6, 15, 454, 396));
            tankiPanel.setTitleLetterMessage("kihnkfps.label.tankikyufu");
            tankiPanel.add(getTankiCreateButton(), null);
            tankiPanel.add(getTankiDeleteButton(), null);
            tankiPanel.add(getTankiListTableScrollPane(), null);
        }
        return tankiPanel;
    }

    /**
     * This method initializes choukiPanel	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
     */
    private CPanel getChoukiPanel() {
        if (choukiPanel == null) {
            choukiPanel = new CPanel();
            choukiPanel.setBounds(new Rectangle(466, 15, 455, 396));
            choukiPanel.setTitleLetterMessage("kihnkfps.label.choukikyufu");
            choukiPanel.add(getChoukiCreateButton(), null);
            choukiPanel.add(getChoukiDeleteButton(), null);
            choukiPanel.add(getChoukiListTableScrollPane(), null);
        }
        return choukiPanel;
    }

    /**
     * This method initializes choukiCreateButton	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CButton	
     */
    private CButton getChoukiCreateButton() {
        if (choukiCreateButton == null) {
            choukiCreateButton = new CButton();
            // Same action as the tanki add button, applied to the chouki model and table.
            choukiCreateButton.setBounds(new Rectangle(291, 15, 150, 24));
            choukiCreateButton.setMessage("kihnkfps.button.add");
            choukiCreateButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    createRow(getChoukiListTableModel(), KubunJkcmn.HYOJUNSYOYOJOGENSETTEI_CHOKI.getValue());
                    refreshTable(KubunJkcmn.HYOJUNSYOYOJOGENSETTEI_CHOKI.getValue());
                }
            });
        }
        return choukiCreateButton;
    }

    /**
     * This method initializes choukiDeleteButton	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CButton	
     */
    private CButton getChoukiDeleteButton() {
        if (choukiDeleteButton == null) {
            choukiDeleteButton = new CButton();
            choukiDeleteButton.setBounds(new Rectangle(210, 15, 75, 24));
            choukiDeleteButton.setMessage("kihnkfps.button.delete");
            choukiDeleteButton.setFocusable(false);
            choukiDeleteButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Same action as the tanki delete button: the first row is kept and the ends
                    // are recomputed.
                    deleteLastRow(getChoukiListTableModel(), getChoukiListTable());
                    refreshTable(KubunJkcmn.HYOJUNSYOYOJOGENSETTEI_CHOKI.getValue());
                }
            });

        }
        return choukiDeleteButton;
    }

    /**
     * This method initializes choukiListTableScrollPane	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane	
     */
    private CTableScrollPane getChoukiListTableScrollPane() {
        if (choukiListTableScrollPane == null) {
            choukiListTableScrollPane = new CTableScrollPane();
            choukiListTableScrollPane.setBounds(new Rectangle(6, 50, 435, 331));
            choukiListTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            choukiListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            choukiListTableScrollPane.setViewportView(getChoukiListTable());
        }
        return choukiListTableScrollPane;
    }

    /**
     * This method initializes choukiListTableModel	
     * 	
     * @return javax.swing.table.DefaultTableModel	
     */
    private DefaultTableModel getChoukiListTableModel() {
        // Has the same four columns as the tanki model, so the shared *_COL indexes and cell
        // getters work on both.
        if (choukiListTableModel == null) {
            choukiListTableModel = new DefaultTableModel();
            choukiListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kihnkfps.tableheader.toukyu"));
            choukiListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kihnkfps.tableheader.hjkyuyog"));
            choukiListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kihnkfps.tableheader.kyuyostt"));
            choukiListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kihnkfps.tableheader.kyuyoend"));

        }
        return choukiListTableModel;
    }

    /**
     * This method initializes choukiListTable	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CTable	
     */
    private CTable getChoukiListTable() {
        if (choukiListTable == null) {
            choukiListTable = new CTable(getChoukiListTableModel());
            choukiListTable.setColumnWidth(COLSIZE);
        }
        return choukiListTable;
    }
}
