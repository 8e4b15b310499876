/*
 * Edits a dated history of grade tables. Each history is a list of JTskhh records that share one
 * start date, and each record holds a grade, a standard amount, a lower bound and an upper bound.
 * Records loaded from JTskhhAppService are grouped by start date into jtskhhTableList, and
 * jtskhhTableIndex picks the group shown in a DefaultTableModel whose cells hold live label and
 * NumTextField components. The history button calls back into createRireki, deleteRireki and the
 * get*Rireki methods; all but deleteRireki first copy the visible table into the selected group
 * with updateJTskhhTableList, then setComponentState and setDisplayJTskhh redraw the panel. verify
 * rebuilds the upper bounds and checks dates and the ascending lower bounds. mappingToRequest
 * closes open end dates, then sends every current record as create data and the originally loaded
 * list as delete data.
 */
package com.belnonex.campus.system.jkcmn.kihn.kfps.ui.swing;

import com.belnonex.campus.domain.JTskhh;
import com.belnonex.campus.domain.JTskhhPK;
import com.belnonex.campus.domain.jkysy.app.JTskhhAppService;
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
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * 退職標準報酬パネルクラス
 *
 */
public class KihnKfpsTaisyokuHyojunHoukyuPanel extends
        AbstractKihnKfpsPanel implements RirekiControllable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = -4497806308454219399L;

    /** 列サイズ */
    private static final int[] COLSIZE = {61, 124, 134, 134};

    /** 等級列 */
    private static final int TOUKYU_COL = 0;

    /** 標準報酬額（上限額） */
    private static final int HJHOKYUG_COL = 1;

    /** 報酬月額（以上） */
    private static final int HOKYUSTT_COL = 2;

    /** 報酬月額（未満） */
    private static final int HOKYUEND_COL = 3;

    /** 最大値 */
    private static final String MAXIMUM_VALUE = "9999999";

    /** 最大行 */
    private static final int MAXIMUM_ROW = 99;

    /** 適用パネル */
    private CPanel tekiyouPanel;

    /** 適用開始年月日（ラベル） */
    private CItemLabel teksttdyLabel;

    /** 適用開始年月日 */
    private DateLabel teksttdyDateLabel;

    /** 適用開始年月日（入力エリア） */
    private DateTextFieldPanel teksttdyTextField;

    /** 適用終了年月日（ラベル） */
    private CItemLabel tekenddyLabel;

    /** 適用終了年月日 */
    private DateLabel tekenddyDateLabel;

    /** 履歴操作ボタン */
    private RirekiCtrlButton rirekiCtrlButton;

    /** 標準報酬等級表パネル */
    private CPanel hyojunHoukyuHyoPanel;

    /** 標準報酬等級表スクロールペイン */
    private CTableScrollPane hyojunHoukyuListTableScrollPane;

    /** 標準報酬等級表テーブル */
    private CTable hyojunHoukyuListTable;

    /** 標準報酬等級表テーブルモデル */
    private DefaultTableModel hyojunHoukyuListTableModel;

    /** 追加ボタン */
    private CButton createButton;

    /** 削除ボタン */
    private CButton deleteButton;

    /** 標準報酬等級表インデックス */
    private int jtskhhTableIndex;

    /** 標準報酬等級表リスト */
    private List<List<JTskhh>> jtskhhTableList;

    /** 削除可能標準報酬月額リスト */
    private List<JTskhh> jtskhhDeleteList;

    /** ドキュメントリスト */
    private List<VerificationDocument> documentList = new ArrayList<>();

    /** 変更判定フラグ */
    private boolean changeFlag;

    /**
     * コンストラクタ
     */
    public KihnKfpsTaisyokuHyojunHoukyuPanel() {
        // initialize must run first because it builds teksttdyDateLabel and tekenddyDateLabel,
        // which initializePanel's setComponentState and setDisplayJTskhh dereference without a
        // null check.
        initialize();
        initializePanel();
    }

    /**
     * 初期化メソッド
     */
    private void initialize() {
        setSize(new Dimension(950, 530));
        // Building this panel is what creates the date label fields, so every later setter that
        // touches them depends on this call having run.
        add(getTekiyouPanel(), null);
        add(getHyojunHoukyuHyoPanel(), null);
    }

    /**
     * 適用パネル取得
     *
     * @return 適用パネル
     */
    private CPanel getTekiyouPanel() {
        // Built once. The date labels are assigned to fields here rather than by their own lazy
        // getters, so no other code path creates them.
        if (tekiyouPanel == null) {
            tekenddyLabel = new CItemLabel();
            tekenddyLabel.setText(MessageManager.getMessage(getLocale(),
                    "kihnkfps.ilabel.tekenddy4"));
            tekenddyLabel.setBounds(new Rectangle(240, 15, 81, 21));
            teksttdyLabel = new CItemLabel();
            teksttdyLabel.setText(MessageManager.getMessage(getLocale(),
                    "kihnkfps.ilabel.teksttdy4"));
            teksttdyLabel.setBounds(new Rectangle(6, 15, 81, 21));
            tekenddyDateLabel = new DateLabel();
            tekenddyDateLabel.setBounds(new Rectangle(327, 15, 111, 21));
            teksttdyDateLabel = new DateLabel();
            teksttdyDateLabel.setBounds(new Rectangle(93, 15, 111, 21));
            tekiyouPanel = new CPanel();
            tekiyouPanel.setBounds(new Rectangle(9, 6, 924, 45));
            tekiyouPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "kihnkfps.title.tekiyou"));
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
     * 適用開始年月日（入力エリア）取得
     *
     * @return 適用開始年月日（入力エリア）
     */
    private DateTextFieldPanel getTeksttdyTextField() {
        if (teksttdyTextField == null) {
            // The text field shares its position with teksttdyDateLabel (x 93, y 15).
            // setComponentState shows only one of the two at a time: the text field for an
            // open-ended, newly added history and the label otherwise.
            teksttdyTextField = new DateTextFieldPanel(true);
            teksttdyTextField.setBounds(new Rectangle(93, 15, 141, 21));
            teksttdyTextField.getDateTextField().setName(
                    MessageManager.getMessage(getLocale(),
                            "kihnkfps.hyojunhoukyuhyo.teksttdy.message"));
            // Hidden until setComponentState finds a history with a null end date.
            teksttdyTextField.setVisible(false);
            // Marks the field as required; that check runs only through makeDocumentList and
            // verifyTeksttdy.
            teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
            teksttdyTextField.setEraType(JKDateUtil.getEraType());
            teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
            addInputCheckedComps(teksttdyTextField.getDateTextField());
        }
        return teksttdyTextField;
    }

    /**
     * 履歴操作ボタン取得
     *
     * @return 履歴操作ボタン
     */
    private RirekiCtrlButton getRirekiCtrlButton() {
        if (rirekiCtrlButton == null) {
            rirekiCtrlButton = new RirekiCtrlButton();
            rirekiCtrlButton.setBounds(new Rectangle(444, 15, 21, 21));
            // Hands this panel to the button as its RirekiControllable, which is how createRireki,
            // deleteRireki and the navigation methods are reached.
            rirekiCtrlButton.setRc(this);
        }

        return rirekiCtrlButton;
    }

    /**
     * 標準報酬等級表パネル取得
     *
     * @return 標準報酬等級表パネル
     */
    private CPanel getHyojunHoukyuHyoPanel() {
        if (hyojunHoukyuHyoPanel == null) {
            hyojunHoukyuHyoPanel = new CPanel();
            hyojunHoukyuHyoPanel.setBounds(new Rectangle(9, 54, 924, 421));
            hyojunHoukyuHyoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "kihnkfps.title.hyojunhoukyuhyo"));
            hyojunHoukyuHyoPanel.add(getCreateButton(), null);
            hyojunHoukyuHyoPanel.add(getDeleteButton(), null);
            hyojunHoukyuHyoPanel.add(getHyojunHoukyuListTableScrollPane(), null);
        }
        return hyojunHoukyuHyoPanel;
    }

    /**
     * 追加ボタン取得
     *
     * @return 追加ボタン
     */
    private CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setMessage("button.add");
            createButton.setBounds(new Rectangle(766, 15, 150, 24));
            createButton.addActionListener(new ActionListener() {
                /**
                 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
                 */
                public void actionPerformed(ActionEvent e) {
                    // The row count doubles as the next grade number: with 3 rows, the new row's
                    // grade label is "4".
                    int rowCnt = getHyojunHoukyuListTableModel().getRowCount();
                    // A row is appended only when at least one row already exists and there are
                    // fewer than MAXIMUM_ROW rows, so the table tops out at 99 grades and an empty
                    // table gets nothing.
                    if (rowCnt > 0 & rowCnt < MAXIMUM_ROW) {
                        getHyojunHoukyuListTableModel().addRow(new Object[]{
                            getToukyuLabel(Integer.toString(rowCnt + 1)),
                            getHjhokyugTextField(null),
                            getHokyusttTextField(null),
                            getHokyuendLabel(null)
                        });
                        // The change flag is set only when a row was actually added, while the
                        // refresh below runs either way.
                        setChangeFlag(true);
                    }
                    // Recomputes the upper bounds. The former last row loses the maximum value and
                    // shows a blank until the new row's lower bound is typed.
                    refreshTable();
                }
            });
        }

        return createButton;
    }

    /**
     * テーブル更新
     */
    protected void refreshTable() {
        // Each row's lower bound fixes the upper bound of the row above it, so the loop starts at
        // row 1 and writes into row i - 1.
        for (int i = 1; i < getHyojunHoukyuListTableModel().getRowCount(); i++) {
            NumTextField kyuyosttTextField = (NumTextField) getHyojunHoukyuListTableModel().getValueAt(i, HOKYUSTT_COL);
            CLabel kyuyoendLabel = (CLabel) getHyojunHoukyuListTableModel().getValueAt(i - 1, HOKYUEND_COL);
            // The label is cleared first, so a blank lower bound below leaves a blank upper bound
            // instead of a stale number.
            kyuyoendLabel.setText("");
            if (!kyuyosttTextField.getText().equals("")) {
                // Example: row 1 has a lower bound of 58000, so row 0's upper bound becomes 57999.
                // It is formatted with the default locale's grouping, for example "57,999".
                int endValue = Integer.valueOf(kyuyosttTextField.getText()) - 1;
                kyuyoendLabel.setText(NumberFormat.getNumberInstance().format(endValue));
            }
        }
        // The last row is always open ended and shows MAXIMUM_VALUE, the same ceiling the number
        // fields accept.
        if (getHyojunHoukyuListTableModel().getRowCount() > 0) {
            setHokyuend(getHyojunHoukyuListTableModel().getRowCount() - 1, Integer.valueOf(MAXIMUM_VALUE));
        }
        // The model stores component objects whose text was changed in place and raises no model
        // event, so the table is redrawn here to show the new labels.
        getHyojunHoukyuListTable().updateUI();
    }

    /**
     * 削除ボタン取得
     *
     * @return 削除ボタン
     */
    private CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setMessage("button.delete");
            deleteButton.setBounds(new Rectangle(681, 15, 76, 24));
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new ActionListener() {
                /**
                 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
                 */
                public void actionPerformed(ActionEvent e) {
                    // The refresh after removal gives the new last row the maximum upper bound.
                    deleteLastRow();
                    refreshTable();
                }
            });
        }
        return deleteButton;
    }

    /**
     * 最終行削除
     */
    protected void deleteLastRow() {
        int lastRow = getHyojunHoukyuListTableModel().getRowCount() - 1;
        // Requiring lastRow > 0 keeps row 0, so the table never drops below a single grade-1 row.
        if (lastRow > 0) {
            // 0 is the value of JOptionPane.YES_OPTION, so when no dialog is shown the row is
            // removed straight away.
            int result = 0;
            if (getHjhokyug(lastRow) != null || getHokyustt(lastRow) != null) {
                // Answering no or closing the dialog leaves the row in place.
                result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(),
                        "delete.dialog.message"), MessageManager.getMessage(getLocale(),
                        "delete.dialog.title"), JOptionPane.YES_NO_OPTION);
            }
            if (result == JOptionPane.YES_OPTION) {
                // 行を削除する
                getHyojunHoukyuListTable().editCellAt(-1, 0);
                getHyojunHoukyuListTableModel().removeRow(lastRow);
                setChangeFlag(true);
            }
        }
    }

    /**
     * 標準報酬等級表スクロールペイン取得
     *
     * @return 標準報酬等級表スクロールペイン
     */
    private CTableScrollPane getHyojunHoukyuListTableScrollPane() {
        if (hyojunHoukyuListTableScrollPane == null) {
            hyojunHoukyuListTableScrollPane = new CTableScrollPane();
            hyojunHoukyuListTableScrollPane.setBounds(new Rectangle(6, 45, 912, 361));
            // Vertical scrolling is always shown and horizontal scrolling never, so the columns
            // must fit the widths set in COLSIZE.
            hyojunHoukyuListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            hyojunHoukyuListTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            hyojunHoukyuListTableScrollPane.setViewportView(getHyojunHoukyuListTable());
        }
        return hyojunHoukyuListTableScrollPane;
    }

    /**
     * 標準報酬等級表テーブル取得
     *
     * @return 標準報酬等級表テーブル
     */
    private CTable getHyojunHoukyuListTable() {
        if (hyojunHoukyuListTable == null) {
            hyojunHoukyuListTable = new CTable(getHyojunHoukyuListTableModel());
            // COLSIZE gives one width per column, in the order TOUKYU_COL to HOKYUEND_COL.
            hyojunHoukyuListTable.setColumnWidth(COLSIZE);
        }
        return hyojunHoukyuListTable;
    }

    /**
     * 標準報酬等級テーブルモデル取得
     *
     * @return 標準報酬等級テーブルモデル
     */
    private DefaultTableModel getHyojunHoukyuListTableModel() {
        if (hyojunHoukyuListTableModel == null) {
            // The columns are added in the order of the *_COL constants. The cell getters cast by
            // those indexes, so reordering the columns here would break the casts.
            hyojunHoukyuListTableModel = new DefaultTableModel();
            hyojunHoukyuListTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "kihnkfps.tableheader.toukyu"));
            hyojunHoukyuListTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "kihnkfps.tableheader.hjhokyug"));
            hyojunHoukyuListTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "kihnkfps.tableheader.hokyustt"));
            hyojunHoukyuListTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "kihnkfps.tableheader.hokyuend"));
        }
        return hyojunHoukyuListTableModel;
    }

    /**
     * 等級ラベルを取得する。
     *
     * @param toukyu
     *            等級
     * @return 等級ラベル
     */
    protected CLabel getToukyuLabel(String toukyu) {
        // Each row gets its own component instances. The model holds these objects instead of
        // plain values, which is why the getters cast cells and read their text.
        CLabel toukyuLabel = new CLabel();
        toukyuLabel.setText(toukyu);
        toukyuLabel.setHorizontalAlignment(SwingConstants.CENTER);
        return toukyuLabel;
    }

    /**
     * 標準報酬額（上限額）テキストフィールド取得
     *
     * @param hjhokyug
     *            標準報酬額（上限額）
     * @return 標準報酬額（上限額）テキストフィールド
     */
    protected NumTextField getHjhokyugTextField(Integer hjhokyug) {
        NumTextField hjhokyugTextField = new NumTextField();
        // A null value leaves the field blank, as for a newly added row.
        hjhokyugTextField.setValue(hjhokyug);
        hjhokyugTextField.setComma(true);
        hjhokyugTextField.setMin(new BigDecimal("0"));
        // Input is limited to 0 through 9999999, the same ceiling shown as the last row's upper
        // bound.
        hjhokyugTextField.setMax(new BigDecimal(MAXIMUM_VALUE));
        hjhokyugTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                // Only a redraw is needed here, because no upper bound depends on the standard
                // amount column.
                getHyojunHoukyuListTable().updateUI();
            }
        });
        return hjhokyugTextField;
    }

    /**
     * 報酬額テキストフィールドを取得する。
     *
     * @param hokyustt
     *            報酬額
     * @return 報酬額テキストフィールド
     */
    protected NumTextField getHokyusttTextField(Integer hokyustt) {
        NumTextField hokyusttTextField = new NumTextField();
        hokyusttTextField.setValue(hokyustt);
        hokyusttTextField.setComma(true);
        hokyusttTextField.setMin(new BigDecimal("0"));
        hokyusttTextField.setMax(new BigDecimal(MAXIMUM_VALUE));
        hokyusttTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                // Leaving a lower bound field recomputes every upper bound, so the row above
                // follows the value just typed.
                refreshTable();
            }
        });
        return hokyusttTextField;
    }

    /**
     * 報酬額未満ラベルを取得する。
     *
     * @param hokyuend
     *            報酬額未満
     * @return 報酬額未満ラベル
     */
    protected CLabel getHokyuendLabel(Integer hokyuend) {
        CLabel hokyuendLabel = new CLabel();
        if (hokyuend == null) {
            // A null upper bound shows as a blank label; any other value is formatted with the
            // locale's grouping.
            hokyuendLabel.setText(null);
        } else {
            hokyuendLabel.setText(NumberFormat.getNumberInstance().format(hokyuend));
        }
        hokyuendLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        return hokyuendLabel;
    }

    /**
     * 適用開始年月日セット
     * <br>適用開始年月日をセットする。
     *
     * @param teksttdy
     *            適用開始年月日
     */
    protected void setTeksttdy(Date teksttdy) {
        // A null date clears both the label and the input field, which is how a new history starts
        // blank. A non-null date sets only the label and leaves the text field as it was.
        if (teksttdy == null) {
            teksttdyDateLabel.clear();
            getTeksttdyTextField().clear();
        } else {
            teksttdyDateLabel.setDate(teksttdy);
        }
    }

    /**
     * 適用終了年月日セット
     * <br>適用終了年月日をセットする。
     *
     * @param tekenddy
     *            適用終了年月日
     */
    protected void setTekenddy(Date tekenddy) {
        if (tekenddy == null) {
            // A null end date is the marker for a new, open-ended history; setComponentState and
            // updateJTskhhTableList read it back from this label.
            tekenddyDateLabel.clear();
        } else {
            tekenddyDateLabel.setDate(tekenddy);
        }
    }

    /**
     * 等級取得
     * <br>等級を取得する。
     *
     * @param row
     *            処理中の行
     * @return 等級
     */
    protected String getToukyu(int row) {
        // Relies on column 0 holding the CLabel built by getToukyuLabel.
        CLabel toukyuLabel = (CLabel) getHyojunHoukyuListTableModel().getValueAt(row, TOUKYU_COL);
        return toukyuLabel.getText();
    }

    /**
     * 標準報酬額（上限額）取得
     * <br>標準報酬額（上限額）を取得する。
     *
     * @param row
     *            処理中の行
     * @return 標準報酬額（上限額）
     */
    protected Integer getHjhokyug(int row) {
        NumTextField hjkyuyogTextField = (NumTextField) getHyojunHoukyuListTableModel().getValueAt(row, HJHOKYUG_COL);
        // Blank text yields 0, not null, and getIntValue also yields 0 for unparsable text.
        // Callers therefore always get a number from this method.
        if (!StringUtil.isEmpty(hjkyuyogTextField.getText())) {
            return getIntValue(hjkyuyogTextField.getText());
        }
        return 0;
    }

    /**
     * 報酬月額（以上）取得
     * <br>報酬月額（以上）を取得する。
     *
     * @param row
     *            処理中の行
     * @return 報酬月額（以上）
     */
    protected Integer getHokyustt(int row) {
        NumTextField kyuyosttTextField = (NumTextField) getHyojunHoukyuListTableModel().getValueAt(row, HOKYUSTT_COL);
        // As with the standard amount, a blank lower bound reads as 0.
        if (!StringUtil.isEmpty(kyuyosttTextField.getText())) {
            return getIntValue(kyuyosttTextField.getText());
        }
        return 0;
    }

    /**
     * 報酬月額（未満）取得
     * <br>報酬月額（未満）を取得する。
     *
     * @param row
     *            処理中の行
     * @return 報酬月額（未満）
     */
    protected Integer getHokyuend(int row) {
        CLabel kyuyoendLabel = (CLabel) getHyojunHoukyuListTableModel().getValueAt(row, HOKYUEND_COL);
        if (!StringUtil.isEmpty(kyuyoendLabel.getText())) {
            // The commas added by the number format are stripped before parsing: "57,999" becomes
            // 57999. Unlike the two getters above, a blank label gives null.
            return getIntValue(kyuyoendLabel.getText().replace(",", ""));
        } else {
            return null;
        }
    }

    /**
     * 報酬月額（未満）セット
     * <br>報酬月額（未満）をセットする。
     *
     * @param row
     *            処理中の行
     * @param kyuyoend
     *            報酬月額（未満）
     */
    protected void setHokyuend(int row, Integer kyuyoend) {
        CLabel kyuyoendLabel = (CLabel) getHyojunHoukyuListTableModel().getValueAt(row, HOKYUEND_COL);
        // The value is written with the default locale's grouping, and getHokyuend strips that
        // grouping back out when reading.
        kyuyoendLabel.setText(NumberFormat.getNumberInstance().format(kyuyoend));
    }

    /**
     * 数字型変換
     * <br>数字型に変換する。
     *
     * @param value
     *            変換する値
     * @return 変換後の値
     */
    protected Integer getIntValue(String value) {
        try {
            // Any text Integer.valueOf rejects becomes 0 instead of raising an error.
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 画面初期化
     * <br>前提:なし<br>
     * <br>実行結果:以下をセットする。
     *            ・履歴コントロールボタン
     *            ・標準報酬等級表リスト
     *            ・標準報酬等級表リストインデックス
     *            ・各履歴パネルの表示内容
     *            ・各履歴パネルの入力可否
     */
    public void initializePanel() {
        // The loaded groups and the selected index must be in place before the button and display
        // state are worked out below.
        initializeJTskhhList();

        if (jtskhhTableList.size() == 0) {
            // With nothing stored, a single placeholder history holding one grade-1 row is added
            // and selected. The history button is disabled because there is nothing to move
            // between.
            addRireki();
            getRirekiCtrlButton().setEnabled(false);
        } else {
            getRirekiCtrlButton().setEnabled(true);
            // Today's date is preset in the hidden start date field, ready for a history the user
            // may create.
            getTeksttdyTextField().setDate(JKDateUtil.getThisDate());
        }

        // setComponentState below recomputes the create button's state from the list, so this
        // value can be overridden.
        getRirekiCtrlButton().getRcd().setEnableCreateButton(true);

        setComponentState();
        setDisplayJTskhh();

        // The flag is cleared after the display is filled, so loading does not count as a change.
        // refreshTable then fills in the upper bounds.
        setChangeFlag(false);
        refreshTable();
    }

    /**
     * 標準報酬等級表リスト初期化
     * <br>前提:なし<br>
     * <br>実行結果:標準報酬等級表リストをセットする。
     */
    protected void initializeJTskhhList() {
        // 標準報酬等級表リストを取得
        JTskhhAppService jtskhhAppService =
                (JTskhhAppService) ApplicationServiceRegistry.getServiceObject(JTskhhAppService.class);
        // Grouping below assumes the service returns records with the same start date next to each
        // other.
        List<JTskhh> jtskhhList = jtskhhAppService.findJTskhhList();

        List<List<JTskhh>> jtskhhTblList = new ArrayList<>();
        List<JTskhh> workList = null;
        Date teksttdy = null;

        // テーブル作成
        for (JTskhh jtskhh : jtskhhList) {
            // A new group starts on the first record and whenever the start date differs from the
            // previous record's. For example, start dates A, A, B give the groups [A, A] and [B].
            if (teksttdy == null || !teksttdy.equals(jtskhh.getComp_id().getTeksttdy())) {
                if (workList != null) {
                    jtskhhTblList.add(workList);
                }
                workList = new ArrayList<>();
                teksttdy = jtskhh.getComp_id().getTeksttdy();
            }
            workList.add(jtskhh);
        }
        // The final group is added after the loop. An empty result leaves no groups at all.
        if (workList != null) {
            jtskhhTblList.add(workList);
        }

        // The whole loaded list is kept as the delete list. mappingToRequest sends it for deletion
        // alongside every current record for creation, so a save replaces the stored table.
        jtskhhDeleteList = jtskhhList;
        jtskhhTableList = jtskhhTblList;
        // Selects the history whose period contains today, or -1 when none does.
        jtskhhTableIndex = getCurrentTableIndex();
    }

    /**
     * 現在のテーブルインデックス取得
     * <br>標準報酬等級表リストの中から、
     * <br>現在の履歴に対応するインデックスを返す。
     *
     * @return 現在のテーブルインデックス
     */
    protected int getCurrentTableIndex() {
        // All dates are formatted in the Christian era, so they are compared as strings in a
        // single format.
        DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;

        String nowDate = DateUtil.convertDateToString(JKDateUtil.getThisDate(), eraType);

        for (int i = 0; i < jtskhhTableList.size(); i++) {
            // Only a group's first record is read, because every record built for a group shares
            // its start and end date.
            Date teksttdy = jtskhhTableList.get(i).get(0).getComp_id().getTeksttdy();
            Date tekenddy = jtskhhTableList.get(i).get(0).getTekenddy();

            // Groups with a null date are skipped, so a newly added, still open-ended history is
            // never chosen as current.
            if (teksttdy == null || tekenddy == null) {
                continue;
            }

            String sttdy = DateUtil.convertDateToString(teksttdy, eraType);
            String enddy = DateUtil.convertDateToString(tekenddy, eraType);

            // Both ends are inclusive: a history starting or ending today counts as current.
            if (sttdy.compareTo(nowDate) <= 0 && enddy.compareTo(nowDate) >= 0) {
                return i;
            }
        }

        // -1 means no history covers today. setComponentState then hides the table and disables
        // the row buttons.
        return -1;
    }

    /**
     * コンポーネント状態制御
     * <br>コンポーネントの状態を制御する。
     *
     */
    protected void setComponentState() {
        if (jtskhhTableList.size() == 0) {
            // With no history at all, only creating one is allowed.
            setComponentStateSizeZero();
        } else {
            // 前履歴
            if (jtskhhTableIndex <= 0) {
                // Moving back is off at the first group and also when nothing is selected (index
                // -1).
                getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
            } else {
                getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
            }

            // 次履歴削除
            if (jtskhhTableIndex == jtskhhTableList.size() - 1) {
                // Next is off and delete is on only at the last group. This is what keeps
                // deleteRireki, which always removes the last group, tied to the group on display.
                getRirekiCtrlButton().getRcd().setEnableNextButton(false);
                getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
            } else {
                getRirekiCtrlButton().getRcd().setEnableNextButton(true);
                getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
            }

            // 現在履歴
            int currentIndex = getCurrentTableIndex();
            // Jumping to the current history is offered only when one covers today and it is not
            // already shown.
            if (currentIndex >= 0 && currentIndex != jtskhhTableIndex) {
                getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
            } else {
                getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
            }

            // 履歴追加
            if (jtskhhTableIndex >= 0 && jtskhhTableList.get(jtskhhTableList.size() - 1).get(0)
                    .getTekenddy() != null) {
                // A new history can be created only while one is selected and the newest group has
                // an end date. While an open-ended new history is pending, no second one can be
                // added.
                getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
            } else {
                getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
            }

            if (jtskhhTableIndex < 0) {
                // With no selection, the table is hidden and rows cannot be added or deleted.
                teksttdyDateLabel.setVisible(true);
                getTeksttdyTextField().setVisible(false);
                getHyojunHoukyuListTable().setVisible(false);
                getCreateButton().setEnabled(false);
                getDeleteButton().setEnabled(false);
            } else {
                // A null end date marks the editable new history, whose start date is typed into
                // the text field. Stored histories show their start date read-only.
                if (jtskhhTableList.get(jtskhhTableIndex).get(0).getTekenddy() == null) {
                    teksttdyDateLabel.setVisible(false);
                    getTeksttdyTextField().setVisible(true);
                } else {
                    teksttdyDateLabel.setVisible(true);
                    getTeksttdyTextField().setVisible(false);
                }
                getHyojunHoukyuListTable().setVisible(true);
                getCreateButton().setEnabled(true);
                getDeleteButton().setEnabled(true);
            }
        }
    }

    /**
     * コンポーネント状態制御（テーブルリストのサイズが0）
     * <br>コンポーネントの状態を制御する。
     *
     */
    protected void setComponentStateSizeZero() {
        getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
        getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
        getRirekiCtrlButton().getRcd().setEnableNextButton(false);
        getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
        getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);

        teksttdyDateLabel.setVisible(true);
        getTeksttdyTextField().setVisible(false);
        getHyojunHoukyuListTable().setVisible(false);
        getCreateButton().setEnabled(false);
        getDeleteButton().setEnabled(false);
    }

    /**
     * 画面情報表示
     * <br>表示中履歴に応じて画面情報を表示する。
     *
     */
    protected void setDisplayJTskhh() {
        if (jtskhhTableList.size() > 0 && jtskhhTableIndex >= 0) {
            // Display uses the selected group. When the list is empty or nothing is selected, the
            // dates are reset and today is preset in the input field.
            List<JTskhh> jtskhhList = jtskhhTableList.get(jtskhhTableIndex);
            // The header dates come from the group's first record.
            setTeksttdy(jtskhhList.get(0).getComp_id().getTeksttdy());
            setTekenddy(jtskhhList.get(0).getTekenddy());

            // 標準報酬等級表リスト表示
            setKofuRituListTableModel(jtskhhList);
        } else {
            teksttdyDateLabel.clear();
            // Without a selected history, the start date input is preset to today.
            getTeksttdyTextField().setDate(JKDateUtil.getThisDate());
            setTekenddy(null);
        }
    }

    /**
     * 標準報酬月額等級表テーブルモデルセット
     * <br>表示中の履歴の標準報酬等級表リストをテーブルモデルにセットする。
     *
     * @param jtskhhList
     *            表示中の履歴の標準報酬等級表リスト
     */
    protected void setKofuRituListTableModel(List<JTskhh> jtskhhList) {
        // The table is emptied through both the model and the table's own removeAllRows before one
        // row is added per record, in list order.
        getHyojunHoukyuListTable().editCellAt(0, 0);
        getHyojunHoukyuListTableModel().setRowCount(0);
        getHyojunHoukyuListTable().removeAllRows();

        // The upper bound comes from the stored value here; refreshTable or resetHokyuend
        // recalculate it later from the lower bounds.
        for (JTskhh jtskhh : jtskhhList) {
            getHyojunHoukyuListTableModel().addRow(new Object[]{
                getToukyuLabel(jtskhh.getComp_id().getToukyu()),
                getHjhokyugTextField(jtskhh.getHjhokyug()),
                getHokyusttTextField(jtskhh.getHokyustt()),
                getHokyuendLabel(jtskhh.getHokyuend())});
        }
    }

    /**
     * 標準報酬月額等級表の未満欄項目再設定
     * <br>標準報酬等級表の未満の内容を再設定する。
     */
    protected void resetHokyuend() {
        // The walk runs bottom-up, so each row uses the lower bound of the row beneath it, read in
        // the previous iteration.
        Integer hokyustt = null;
        for (int i = getHyojunHoukyuListTableModel().getRowCount() - 1; i >= 0; i--) {
            if (i == getHyojunHoukyuListTableModel().getRowCount() - 1) {
                // Example: lower bounds 0, 58000 and 68000 give upper bounds 57999, 67999 and
                // 9999999, from the bottom row upward.
                setHokyuend(i, Integer.valueOf(MAXIMUM_VALUE));
            } else if (hokyustt == null) {
                setHokyuend(i, 0);
            } else {
                setHokyuend(i, hokyustt - 1);
            }
            // This row's lower bound is kept for the row above.
            hokyustt = getHokyustt(i);
        }
    }

    /**
     * 標準報酬等級表リスト更新処理
     * <br>前提:なし<br>
     * <br>実行結果:標準報酬等級表リストを更新する。
     */
    protected void updateJTskhhTableList() {
        // Nothing is written back when no history is shown.
        if (jtskhhTableList.size() > 0 && jtskhhTableIndex >= 0) {

            // The comparison must run before the group list is cleared, because isChangedTable
            // compares the table against this same list.
            if (isChangedTable()) {
                setChangeFlag(true);
            }

            // The group's list object is cleared and refilled in place, so jtskhhTableList keeps
            // the same reference.
            List<JTskhh> jtskhhList = jtskhhTableList.get(jtskhhTableIndex);

            // 標準報酬等級表入力欄情報取得
            jtskhhList.clear();

            Date teksttdy = null;
            // The end date label decides the source of the start date. A null end means the new
            // history, whose start is typed in the text field; otherwise the label holds it.
            Date tekenddy = tekenddyDateLabel.getDate();

            if (tekenddy == null) {
                teksttdy = getTeksttdyTextField().getDate();
            } else {
                teksttdy = teksttdyDateLabel.getDate();
            }

            for (int i = 0; i < getHyojunHoukyuListTableModel().getRowCount(); i++) {
                // Each table row becomes a new record keyed by start date and grade label. All
                // rows share one end date, and the upper bound is read back from its label.
                JTskhhPK jtskhhPK = new JTskhhPK(teksttdy, getToukyu(i));
                JTskhh jtskhh = new JTskhh(jtskhhPK, tekenddy, getHjhokyug(i), getHokyustt(i),
                        getHokyuend(i));
                jtskhhList.add(jtskhh);
            }
        }
    }

    /**
     * 履歴追加
     * <br>履歴を1つ追加する。
     * <br>・適用開始年月日 = null
     * <br>・適用終了年月日 = null
     * <br>・等級 = 1
     * <br>・報酬月額（以上） = null
     * <br>・報酬月額（未満） = null
     */
    protected void addRireki() {
        // The placeholder has a null start date and grade "1". Its amounts are left unset, so the
        // new row shows blank fields.
        JTskhhPK jtskhhPK = new JTskhhPK(null, "1");
        JTskhh jtskhh = new JTskhh();
        jtskhh.setComp_id(jtskhhPK);

        List<JTskhh> jtskhhList = new ArrayList<>();
        jtskhhList.add(jtskhh);

        // New histories are always appended, so the newest history is the last entry. deleteRireki
        // and mappingToRequest rely on that order.
        jtskhhTableList.add(jtskhhList);

        // The new history becomes the selected one.
        jtskhhTableIndex = jtskhhTableList.size() - 1;
    }

    /**
     * 履歴作成ボタンを押したときの処理
     * <br>ダイアログ表示後、新しい履歴を作成する。
     */
    public void createRireki() {
        // Defaults to NO_OPTION, so when no history is shown there is no dialog and the table is
        // reset to one blank row.
        int result = JOptionPane.NO_OPTION;

        if (jtskhhTableList.size() > 0 && jtskhhTableIndex >= 0) {
            // Answering yes keeps the shown rows on screen, and they become the new history's
            // contents at the next write-back. Answering no replaces them with the single grade-1
            // row.
            result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(),
                    MessageManager.getMessage(getLocale(), "rireki.add.dialog.message"),
                    MessageManager.getMessage(getLocale(), "rireki.add.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
        }

        // Closing the dialog cancels with nothing changed.
        if (result == JOptionPane.CLOSED_OPTION) {
            return;
        }

        // The shown table is saved into its own group before the index moves to the new history.
        updateJTskhhTableList();
        addRireki();
        // The new group has a null end date, so the start date text field becomes visible and
        // creating another history is disabled.
        setComponentState();
        setTeksttdy(null);
        setTekenddy(null);
        if (result == JOptionPane.NO_OPTION) {
            // Only a no answer, or the no-dialog default, resets the table to the new group's
            // single row.
            setKofuRituListTableModel(jtskhhTableList.get(jtskhhTableIndex));
        }

        setChangeFlag(true);
        // Upper bounds are recomputed for whichever rows are now on screen.
        refreshTable();
        getRirekiCtrlButton().closeRirekiCtrlDialog();
    }

    /**
     * 履歴削除ボタンを押したときの処理
     * <br>ダイアログ表示後、一番上の履歴を削除する。
     */
    public void deleteRireki() {
        // Any answer other than yes aborts the deletion.
        int result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(),
                MessageManager.getMessage(getLocale(), "rireki.del.dialog.message"),
                MessageManager.getMessage(getLocale(), "rireki.del.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // 削除する前にひとつ前の履歴の適用終了年月日を最大日に戻す
        if (jtskhhTableList.get(jtskhhTableList.size() - 1).get(0).getTekenddy() != null
                && jtskhhTableList.size() >= 2) {
            // This runs only when the last history had an end date and an earlier one exists.
            // Every record of the second-to-last group gets the max date, which makes it open
            // ended again.
            List<JTskhh> jtskhhList = jtskhhTableList.get(jtskhhTableList.size() - 2);
            for (JTskhh jtskhh : jtskhhList) {
                jtskhh.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
            }
        }

        // Always the last group, whatever the index. The delete button is enabled only when the
        // last group is shown.
        jtskhhTableList.remove(jtskhhTableList.size() - 1);

        // The index stays 0 when the only group is removed. The zero-size paths in
        // setComponentState and setDisplayJTskhh handle the resulting empty list.
        if (jtskhhTableIndex > 0) {
            jtskhhTableIndex--;
        }

        // Presets today in case the next history the user creates needs a start date.
        getTeksttdyTextField().setDate(JKDateUtil.getThisDate());
        setComponentState();
        setDisplayJTskhh();

        setChangeFlag(true);
    }

    /**
     * 現在の履歴を取得する。
     * <br>現在の履歴を標準報酬等級表パネルに表示する。
     */
    public void getCurrentRireki() {
        // Unsaved edits in the table would be lost if the index moved before this write-back.
        updateJTskhhTableList();
        // May be -1. The current button is enabled only when a history covers today.
        jtskhhTableIndex = getCurrentTableIndex();
        setComponentState();
        setDisplayJTskhh();
    }

    /**
     * 次の履歴を取得する。
     * <br>次の履歴を標準報酬等級表パネルに表示する。
     */
    public void getNextRireki() {
        updateJTskhhTableList();
        // There is no bounds check. Range is kept by setComponentState, which disables next at the
        // last group.
        jtskhhTableIndex++;
        setComponentState();
        setDisplayJTskhh();
    }

    /**
     * 前の履歴を取得する。
     * <br>前の履歴を標準報酬等級表パネルに表示する。
     */
    public void getPreviousRireki() {
        updateJTskhhTableList();
        // Likewise, previous is disabled at index 0 or below.
        jtskhhTableIndex--;
        setComponentState();
        setDisplayJTskhh();
    }

    /**
     * ドキュメントリスト作成
     * <br>チェックするドキュメントのリストを作成する。
     * <p>
     * <b>ドキュメント一覧</b><br>
     * テキストフィールド
     * <ul>
     * <li>適用開始年月日（入力エリア）
     * </ul>
     */
    protected void makeDocumentList() {
        // The list is rebuilt on every check, so it follows whether any history exists.
        getDocumentList().clear();

        // 履歴が存在する場合のみ追加
        if (jtskhhTableList.size() > 0) {
            // Only the start date input is checked, and it is added whenever any history exists,
            // even while the field is hidden.
            getDocumentList().add(getTeksttdyTextField().getDateTextField()
                    .getDateTextFieldVerificationDocument());
        }
    }

    /**
     * ドキュメントリスト取得
     *
     * @return ドキュメントリスト
     */
    protected List<VerificationDocument> getDocumentList() {
        return documentList;
    }

    /**
     * 画面チェック
     * <br>画面内に含まれる全てのコンポーネントの入力チェックを実施する。
     * <br>コンポーネントのチェック前に、標準報酬等級表リストを更新する。
     *
     * @param messageViewer
     *            メッセージビューア
     * @return 入力チェック
     */
    public boolean verify(MessageViewer messageViewer) {
        // Results are ANDed, so both checks always run and all their messages are collected.
        // resetHokyuend must come before the write-back so the stored upper bounds match the lower
        // bounds.
        boolean result = true;

        // 未満の項目を再設定
        resetHokyuend();

        // 標準報酬等級表リスト更新処理を実行
        updateJTskhhTableList();

        // 適用期間チェック
        result &= verifyTeksttdy(messageViewer);

        // 報酬月額チェック
        result &= verifyHyojunHoukyuList(messageViewer);

        return result;
    }

    /**
     * 適用開始年月日チェック
     * 適用開始年月日のチェックを行う。
     *
     * @param messageViewer
     *            メッセージビューア
     * @return 結果
     */
    protected boolean verifyTeksttdy(MessageViewer messageViewer) {
        boolean result = true;

        // ドキュメントリスト作成
        makeDocumentList();

        // 各ドキュメント検証実施
        for (VerificationDocument document : getDocumentList()) {
            // Every document is verified, even after one fails, so all field messages appear.
            result &= document.verify(messageViewer);
        }

        // The date order is compared only after the field checks pass, so a missing start date is
        // not also compared.
        if (result) {
            // 一つ前の履歴より後の適用開始年月日かチェック
            DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;
            int lastDataIndex = jtskhhTableList.size() - 1;
            int lastPreDataIndex = lastDataIndex - 1;
            // This applies only when more than one history exists and the newest is open ended,
            // meaning a new one. Its start must be strictly later than the previous history's
            // start; an equal date fails too.
            if (jtskhhTableList.size() > 1
                    && jtskhhTableList.get(lastDataIndex).get(0).getTekenddy() == null) {
                String lastTeksttdy = DateUtil.convertDateToString(jtskhhTableList.get(
                        lastDataIndex).get(0).getComp_id().getTeksttdy(), eraType);
                String lastPreTeksttdy = DateUtil.convertDateToString(jtskhhTableList.get(
                        lastPreDataIndex).get(0).getComp_id().getTeksttdy(), eraType);
                // Dates are compared as Christian-era strings formatted in the same way.
                if (lastTeksttdy.compareTo(lastPreTeksttdy) <= 0) {
                    result = false;
                    messageViewer.addMessage(MessageUtil.createMessage(
                            getTeksttdyTextField().getDateTextField(),
                            MessageManager.getMessage("range.error.message",
                            new Object[]{MessageManager.getMessage("jTskhh.teksttdy")}),
                            MessageLevel.ERROR));
                }
            }
        }

        return result;
    }

    /**
     * 標準報酬月額等級表項目チェック
     * 標準報酬月額等級表項目チェックを行う。
     *
     * @param messageViewer
     *            メッセージビューア
     * @return 結果
     */
    protected boolean verifyHyojunHoukyuList(MessageViewer messageViewer) {
        boolean result = true;

        // Every group is checked, not only the one shown. oldHokyustt restarts as null for each
        // group.
        for (List<JTskhh> jtskhhList : jtskhhTableList) {
            Integer hokyustt = null;
            Integer oldHokyustt = null;
            for (JTskhh jtskhh : jtskhhList) {
                String toukyu = jtskhh.getComp_id().getToukyu();
                hokyustt = jtskhh.getHokyustt();
                result &= verifyHokyustt(messageViewer, toukyu, hokyustt, oldHokyustt,
                        jtskhh.getComp_id().getTeksttdy());
                // Each row's lower bound becomes the reference for the next row.
                oldHokyustt = hokyustt;
            }
        }

        return result;
    }

    /**
     * 報酬月額（以上）チェック
     * <br>報酬月額（以上）が一つ前の行より大きいことをチェックする。
     *
     * @param messageViewer
     *            メッセージビューア
     * @param toukyu
     *            等級
     * @param hokyustt
     *            報酬月額（以上）
     * @param oldHokyustt
     *            報酬月額（以上）（現在行の一つ前の行）
     * @param teksttdy
     *            適用開始年月日
     * @return 結果
     */
    protected boolean verifyHokyustt(MessageViewer messageViewer, String toukyu, Integer hokyustt,
            Integer oldHokyustt, Date teksttdy) {
        // The first row of a group always passes. Each later row needs a strictly larger lower
        // bound: 58000 after 58000 fails, and so does 50000 after 58000. The message names the
        // group's start date and the grade.
        boolean result = true;

        // 一つ前の行以下の場合
        if (oldHokyustt != null
                && hokyustt.compareTo(oldHokyustt) <= 0) {
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(getHyojunHoukyuListTable(),
                    MessageManager.getMessage("kihnkfps.range.error.message", new Object[]{
                        DateUtil.convertDateToString(teksttdy),
                        toukyu,
                        MessageManager.getMessage("kihnkfps.label.hokyustt")
                    }), MessageLevel.ERROR));
        }

        return result;
    }

    /**
     * リクエストマッピング
     *
     * @param request
     *            保持するリクエストオブジェクト
     * @return 保持するリクエストオブジェクト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // リクエストオブジェクトチェック
        Assert.isTrue(request instanceof KihnKfpsUpdateRequest, "掛金・負担金パラメータ設定用リクエストオブジェクトではありません。");

        if (jtskhhTableList.size() > 0) {
            // Only the last group, the newest history, can have an open end date that needs
            // closing.
            List<JTskhh> jtskhhList = jtskhhTableList.get(jtskhhTableList.size() - 1);
            Date teksttdy = jtskhhList.get(0).getComp_id().getTeksttdy();
            Date tekenddy = jtskhhList.get(0).getTekenddy();

            // 一番上の履歴の適用終了年月日がnull
            if (tekenddy == null) {
                // 一番上の履歴の適用終了年月日を最大日にする。
                for (JTskhh jtskhh : jtskhhList) {
                    // The open-ended newest history gets the max date as its end.
                    jtskhh.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
                }

                // 一番上の履歴が新規追加された場合
                if (jtskhhTableList.size() - 1 > 0) {
                    // 一つ前の履歴の適用終了年月日を一番上の履歴の適用開始年月日の前日にする。
                    jtskhhList = jtskhhTableList.get(jtskhhTableList.size() - 2);

                    // Example: if the new history starts on a given day, the previous history now
                    // ends the day before, so the two periods meet without overlap.
                    teksttdy = DateUtil.getChangedDate(teksttdy, -1);
                    for (JTskhh jtskhh : jtskhhList) {
                        jtskhh.setTekenddy(teksttdy);
                    }
                }
            }
        }

        // 登録リスト作成
        List<JTskhh> jtskhhCreateList = new ArrayList<>();
        // All groups are flattened in list order into one create list, including the records
        // changed above.
        for (List<JTskhh> jtskhhList : jtskhhTableList) {
            for (JTskhh jtskhh : jtskhhList) {
                jtskhhCreateList.add(jtskhh);
            }
        }

        KihnKfpsUpdateRequest kihnkfpsUpdateRequest = (KihnKfpsUpdateRequest) request;

        // Every current record goes in as create data and the originally loaded records as delete
        // data. The update list is always empty, so a save replaces the stored rows outright.
        kihnkfpsUpdateRequest.addCreateDataList(jtskhhCreateList);
        kihnkfpsUpdateRequest.addDeleteDataList(jtskhhDeleteList);
        kihnkfpsUpdateRequest.addUpdateDataList(new ArrayList<>());

        return request;
    }

    /**
     * テーブル内容の変更チェック
     * <br>画面表示の標準報酬等級表リストがDBのものと違うかをチェックする。
     *
     * @return 変更がある場合にtrue、変更されていない場合にfalse
     */
    protected boolean isChangedTable() {
        // 既に変更フラグがtrueになっている場合はそのまま返す
        if (isChanged()) {
            // Once any change has been recorded, the table is not compared again.
            return true;
        }

        // Callers reach this only with jtskhhTableIndex >= 0.
        List<JTskhh> jtskhhList = jtskhhTableList.get(jtskhhTableIndex);

        // Added or removed rows count as a change without comparing values.
        if (getHyojunHoukyuListTableModel().getRowCount() != jtskhhList.size()) {
            return true;
        }

        // Only the standard amount and lower bound are compared; grade labels and upper bounds are
        // not. A blank cell reads as 0, so it differs from a null stored amount.
        for (int i = 0; i < getHyojunHoukyuListTableModel().getRowCount(); i++) {
            // 標準報酬額（上限額）の変更チェック
            if (!Objects.equals(getHjhokyug(i), jtskhhList.get(i).getHjhokyug())) {
                return true;
            }

            // 報酬月額（以上）の変更チェック
            if (!Objects.equals(getHokyustt(i), jtskhhList.get(i).getHokyustt())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 変更有無の判定
     * <br>変更の有無を判定する。
     *
     * @return true:変更あり
     */
    public boolean isChanged() {
        // Set by row edits, history operations and isChangedTable. initializePanel clears it after
        // loading.
        return changeFlag;
    }

    /**
     * 変更フラグのセッター
     * 変更フラグをセットする。
     *
     * @param changeFlag
     *            セットする変更フラグ
     */
    protected void setChangeFlag(boolean changeFlag) {
        this.changeFlag = changeFlag;
    }

}
