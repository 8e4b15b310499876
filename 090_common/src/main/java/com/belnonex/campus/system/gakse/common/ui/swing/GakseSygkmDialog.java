/*
 * Edits the monthly payment records (Sygkm) of one 書学 (Syogk) in a modal-style dialog made of a
 * record table with per-row amount, status and remark editors, a year/month picker and add,
 * change, delete, confirm and cancel actions. The constructor copies the given records into the
 * table's data list, and every edit goes through dispSygkm, which re-sorts the list, rebuilds the
 * rows and recomputes the total. Amount spinners created for the rows are collected in
 * gokeigakspinnerList and report each change back to the dialog, which sums them into the total
 * label. Confirming calls mappingFromResponse, which commits the table and writes the rows back to
 * the Syogk as a new set; cancelling or closing the window only sets cancelFlg, so callers check
 * isCancelFlg after the dialog closes.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Sygkm;
import com.belnonex.campus.domain.SygkmPK;
import com.belnonex.campus.domain.Syogk;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.MonthSpinner;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinDialog;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.gakse.common.util.GakseSyogkUtil;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Implements ChangeListener so that every amount spinner created for a row can report its edits
 * and trigger a recalculation of the total.
 */
public class GakseSygkmDialog extends AbstractKojinDialog implements ChangeListener{

    /**
     * Used only to record amounts that could not be read as numbers while totalling.
     */
    private static final Logger logger = Logger.getLogger(GakseSygkmDialog.class);
    /**
     * シリアルナンバー
     */
    private static final long serialVersionUID = -3731435351522590840L;

    /**
     * 列サイズ情報
     */
    private static final int[] COLSIZE = {1, 40, 60, 100, 350};

    /**
     * 参照月用のリストテーブル内の列
     */
    private final static int REFFER_COL_COLUMN = 0;

    /**
     * キャンセルが押下されたかどうかを判定するフラグ
     */
    private boolean cancelFlg;

    /**
     * メイン用コンテンツパネル
     */
    private CPanel mesaiContentPanel;
    /**
     * 書学コードラベル
     */
    private CItemLabel syogakcdLabel;
    private CLabel syogakcdValueLabel;
    /**
     * 明細合計金額ラベル
     */
    private CItemLabel mesaisumLabel;
    /**
     * 明細合計金額
     */
    private CLabel mesaisumValueLabel;
    /**
     * 対象年月ラベル
     */
    private CItemLabel taiyonenmonLabel;
    /**
     * 年ラベル
     */
    private CLabel taiyonenLabel;
    /**
     * 対象年
     */
    private YearSpinnerPanel taiyonenSpinner;

    /**
     * 月ラベル
     */
    private CLabel taiyomonLabel;
    /**
     * 対象月
     */
    private MonthSpinner taiyomonSpinner;

    /**
     * 確定ボタン
     */
    private CButton determineButton;
    /**
     * 変更ボタン
     */
    private CButton changeButton;
    /**
     * 追加ボタン
     */
    private CButton addButton;
    /**
     * 取消ボタン
     */
    private CButton cancelButton;

    /**
     *MessagePanel
     */
    private MessagePanel messagePanel;

    /**
     * 画面分割のJSplitPane
     */
    private JSplitPane bodySplitPane;

    /**
     * メイン用コンテンツ
     */
    private CPanel contentPanel;

    /**
     * Sygkmのセット
     */
    private Set<Sygkm> sygkms;

    /**
     * 書学
     */
    private Syogk syogk;

    /**
     * Sygkm用リストテーブルスクロールペイン
     */
    private CTableScrollPane sygkmListTableScrollPane;

    /**
     * Sygkm用リストテーブル
     */
    private CListTable<Sygkm> sygkmListTable;

    /**
     * 合計金額を算出する為のSpinnerリスト
     */
    private List<NumberIntegerSpinner> gokeigakspinnerList = new ArrayList<NumberIntegerSpinner>();


    /**
     * デフォルトコンストラクタ.
     */
    public GakseSygkmDialog() {
        super();
        initialize();
    }

    /**
     * コンストラクタ .
     * @param owner オーナーフレーム
     * @param syogk 書学
     * @param dummy sygkms
     */
    public GakseSygkmDialog(final Frame owner, final Syogk syogk, final Set<Sygkm> dummy) {
        // The Syogk and the records must be set before initialize, because building the labels and
        // the first display read both of them.
        super(owner);
        // The caller's set is copied into a new list that becomes the table's data, so adding,
        // removing and sorting rows here does not touch that set; a null set gives an empty table.
        List<Sygkm> editSygkms = new ArrayList<Sygkm>();
        if (dummy != null) {
            editSygkms.addAll(dummy);
        }
        setSyogk(syogk);
        // setSygkmList creates the table lazily and gives it the list, so the dispSygkm call in
        // initialize already sorts and shows these records.
        setSygkmList(editSygkms);
        initialize();
    }

    /**
     * 画面を初期化.
     */
    protected void initialize() {
        // The size is fixed and resizing is off, because every child component is placed at fixed
        // coordinates and sizes inside this area.
        this.setSize(new Dimension(680, 450));
        this.setPreferredSize(new Dimension(680, 450));
        this.setResizable(false);
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage("gksegksu.title.sygkmdia"));
        this.setContentPane(getContentPanel());
        // Runs after the content pane is built so the rows and the total label exist before the
        // first display.
        dispSygkm();
        // Closing from the window frame counts as a cancel, just like the cancel button; only the
        // confirm button leaves the flag false.
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(final WindowEvent e) {
                setCancelFlg(true);
            }
        });
    }

    /**
     * コンテンツパネルを取得.
     * @return コンテンツパネル
     */
    protected CPanel getContentPanel() {
        // Each getter in this class creates its component once on first call and returns the same
        // instance afterwards.
        if (contentPanel == null) {
            contentPanel = new CPanel();
            contentPanel.add(getBodySplitPane(), null);
        }
        return contentPanel;
    }

    /**
     * スプリットペインを取得.
     * @return スプリットペイン
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            // The divider cannot be moved because the pane is disabled; the top part (356 pixels)
            // holds the editing controls and the bottom part the message panel.
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setDividerLocation(356);
            bodySplitPane.setSize(new Dimension(680, 430));
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setTopComponent(getMesaiContentPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * メイン用コンテンツパネルを取得.
     * @return メイン用コンテンツパネル
     */
    protected CPanel getMesaiContentPanel() {
        if (mesaiContentPanel == null) {
            mesaiContentPanel = new CPanel();
            mesaiContentPanel.add(getSygkmListTableScrollPane(), null);
            mesaiContentPanel.add(getSyogakcdLabel(), null);
            mesaiContentPanel.add(getSyogakcdValueLabel(), null);
            mesaiContentPanel.add(getMesaisumLabel(), null);
            mesaiContentPanel.add(getMesaisumValueLabel(), null);
            // The year-month label must be created before the year spinner, because
            // getTaiyonenSpinner copies this label's message into the spinner's name.
            mesaiContentPanel.add(getTaiyonenmonLabel(), null);
            mesaiContentPanel.add(getTaiyonenSpinner(), null);
            mesaiContentPanel.add(getTaiyonenLabel(), null);
            mesaiContentPanel.add(getTaiyomonSpinner(), null);
            mesaiContentPanel.add(getTaiyomonLabel(), null);
            mesaiContentPanel.add(getAddButton(), null);
            mesaiContentPanel.add(getChangeButton(), null);
            mesaiContentPanel.add(getCancelButton(), null);
            mesaiContentPanel.add(getDetermineButton(), null);
        }
        return mesaiContentPanel;
    }

    /**
     * 書学コードラベルを取得
     * @return 書学コードラベル
     */
    protected CLabel getSyogakcdLabel() {
        if (syogakcdLabel == null) {
            syogakcdLabel = new CItemLabel();
            syogakcdLabel.setLocation(9, 9);
            syogakcdLabel.setSize(85, 21);
            syogakcdLabel.setMessage("gksegksu.label.syogakcd");
        }
        return syogakcdLabel;
    }

    /**
     * 書学コードの名称ラベルを取得
     * @return 書学コードの名称ラベル
     */
    protected CLabel getSyogakcdValueLabel() {
        if (syogakcdValueLabel == null) {
            syogakcdValueLabel = new CLabel();
            syogakcdValueLabel.setLocation(100, 9);
            syogakcdValueLabel.setSize(150, 21);
            // Shows the code name that belongs to the 書学 code in the 書学種別 code category, so the
            // Syogk must already be set when this label is first built.
            syogakcdValueLabel.setMessage(CodeUtil.getCodnamC(KubunGakse.CODE_SYOGKSYUBETSU,
                    getSyogk().getComp_id().getSyogakcd()));
        }
        return syogakcdValueLabel;

    }

    /**
     * 明細合計金額ラベルを取得
     * @return 明細合計金額ラベル
     */
    protected CLabel getMesaisumLabel() {
        if (mesaisumLabel == null) {
            mesaisumLabel = new CItemLabel();
            mesaisumLabel.setLocation(9, 36);
            mesaisumLabel.setSize(85, 21);
            mesaisumLabel.setMessage("gksegksu.label.mesaisum");
        }
        return mesaisumLabel;
    }

    /**
     * 明細合計金額を算出して表示
     */
    protected void setAutoEditState() {
        // Totals the amount spinners: starting from 0, each spinner with a non-null value is
        // added, so values 1000, empty and 2500 give 3500. The result is then shown as currency.
        Integer dummy = new Integer(0);
        // The label is blanked first so that no earlier total remains on screen if the loop throws
        // anything other than the exception caught below.
        getMesaisumValueLabel().setMessage("");
        for (NumberIntegerSpinner scValue : gokeigakspinnerList) {
            try {
                if (scValue.getIntegerValue() != null) {
                    Integer gokeigak = new Integer(dummy + scValue.getIntegerValue());
                    dummy = gokeigak;
                }
            } catch (NumberFormatException e) {
                logger.debug("金額は数値でなければなりません。");
            }
        }
        // Formatted with the default locale's currency format, so the symbol and grouping follow
        // the running JVM.
        getMesaisumValueLabel().setMessage(NumberFormat.getCurrencyInstance().format(dummy));
    }
    /**
     * 明細合計金額を取得
     * @return 明細合計金額
     */
    protected CLabel getMesaisumValueLabel() {
        if (mesaisumValueLabel == null) {
            mesaisumValueLabel = new CLabel();
            mesaisumValueLabel.setLocation(new Point(100, 36));
            mesaisumValueLabel.setSize(150, 21);
        }
        return mesaisumValueLabel;
    }
    /**
     * 対象年月のラベルを取得.
     * @return 対象年月ラベル
     */
    protected CLabel getTaiyonenmonLabel() {
        if (taiyonenmonLabel == null) {
            taiyonenmonLabel = new CItemLabel();
            taiyonenmonLabel.setLocation(new Point(280, 36));
            taiyonenmonLabel.setMessage("gksegksu.label.taiyoym");
        }
        return taiyonenmonLabel;
    }
    /**
     * 対象年のスピナーを取得
     * @return 対象年のスピナー
     */
    protected YearSpinnerPanel getTaiyonenSpinner() {
        if(taiyonenSpinner == null){
            taiyonenSpinner = new YearSpinnerPanel();
            taiyonenSpinner.setLocation(new Point(367, 36));
            taiyonenSpinner.setSize(new Dimension(51, 21));
            // The spinner's name is the label text, which the required-input messages in verifyadd
            // and verifychange use as their parameter.
            taiyonenSpinner.setName(taiyonenmonLabel.getMessage());
        }
        return taiyonenSpinner;
    }
    /**
     * 対象年のラベルを取得
     * @return 対象年ラベル
     */
    protected CLabel getTaiyonenLabel() {
        if(taiyonenLabel == null){
            taiyonenLabel = new CLabel();
            taiyonenLabel.setLocation(new Point(420, 36));
            taiyonenLabel.setSize(new Dimension(21, 21));
            taiyonenLabel.setMessage("gksegksu.ilabel.year");
        }
        return taiyonenLabel;
    }

    /**
     * 月ラベルを取得
     * @return 月ラベル
     */
    protected CLabel getTaiyomonLabel() {
        if (taiyomonLabel == null) {
            taiyomonLabel = new CLabel();
            taiyomonLabel.setMessage("gksegksu.ilabel.month");
            taiyomonLabel.setBounds(new Rectangle(480, 36, 21, 21));
        }
        return taiyomonLabel;
    }

    /**
     * 対象月のMonthSpinnerを取得
     * @return MonthSpinner
     */
    protected MonthSpinner getTaiyomonSpinner() {
        if (taiyomonSpinner == null) {
            taiyomonSpinner = new MonthSpinner();
            taiyomonSpinner.clear();
            taiyomonSpinner.setLocation(new Point(442, 37));
        }
        return taiyomonSpinner;
    }
    /**
     * 確定ボタン .
     * @return 確定ボタン
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(515, 323));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    // Commits the table and writes every row back into the Syogk before the dialog
                    // closes; the null argument is only passed through and returned. cancelFlg
                    // stays false on this path.
                    mappingFromResponse(null);
                    dispose();
                }
            });
        }
        return determineButton;
    }

    /**
     * 追加ボタン .
     * @return 追加ボタン
     */
    protected CButton getAddButton() {
        if (addButton == null) {
            addButton = new CButton();
            addButton.setLocation(new Point(505, 36));
            addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ADD);
            addButton.setMargin(new Insets(1, 1, 1, 1));
            addButton.setFocusable(true);
            addButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    // Adds a record for the chosen year and month only when both are set and no
                    // existing record has the same pair; otherwise the messages are shown in an
                    // error dialog and nothing changes.
                    if (!verifyadd(getMessageViewer())) {
                        // 入力チェックにより処理を中断
                        SwingUtil.showErrorInfoDialog(getContentPanel());
                        return;
                    }
                    Sygkm newSygkm = new Sygkm();
                    SygkmPK newSygkmPK = new SygkmPK();
                    // The new record's key is the year and month from the spinners, and its status
                    // and amount start from the Syogk's current values.
                    newSygkmPK.setTaiyonen(getTaiyonenSpinner().getYear());
                    newSygkmPK.setTaiyomon(getTaiyomonSpinner().getMonth());
                    newSygkm.setComp_id(newSygkmPK);
                    newSygkm.setJyukyucd(getSyogk().getJyukyucd());
                    newSygkm.setTaiyomei(getSyogk().getTaiyogak());
                    // The record goes straight into the table's data list; dispSygkm then sorts it
                    // into place and rebuilds the rows so that it gets its own editors.
                    getSygkmList().add(newSygkm);
                    getSygkmListTable().commit();
                    dispSygkm();


                }
            });
        }
        return addButton;
    }

    /**
     * 変更ボタン .
     * @return 変更ボタン
     */
    protected CButton getChangeButton() {
        if (changeButton == null) {
            changeButton = new CButton();
            changeButton.setLocation(new Point(588, 36));
            changeButton.setSize(new Dimension(75, 24));
            changeButton.setMargin(new Insets(1, 1, 1, 1));
            changeButton.setMessage("gksegksu.label.gakchange");
            changeButton.setFocusable(true);
            changeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    // Applies the Syogk's amount to records chosen by month, but only after
                    // verifychange confirms that the amount and both year and month are set.
                    if (!verifychange(getMessageViewer())) {
                        // 入力チェックにより処理を中断
                        SwingUtil.showErrorInfoDialog(getContentPanel());
                        return;
                    }
                    changeAction();
                    dispSygkm();

                }
            });
        }
        return changeButton;
    }
    /**
     * 変更処理.
     */
    protected void changeAction() {
        // Commits pending cell edits into the records first, so that values typed in the table are
        // held in the records before some amounts are overwritten and dispSygkm rebuilds the rows.
        getSygkmListTable().commit();
        // Both dates use day 1, so only the year and month take part in the comparison.
        Date taiyofromDate = DateUtil.getDate(
                getTaiyonenSpinner().getYear(), getTaiyomonSpinner().getMonth(), 1);
        for (Sygkm sygkmloop : getSygkmList()) {
            Date taiyoDate = DateUtil.getDate(
                    sygkmloop.getComp_id().getTaiyonen(),
                    sygkmloop.getComp_id().getTaiyomon(), 1);
            // A record gets the Syogk's amount when DateUtil.compareTo holds for the selected
            // month against the record's month; other records keep their amounts.
            if (DateUtil.compareTo(taiyofromDate, taiyoDate)) {
                sygkmloop.setTaiyomei(getSyogk().getTaiyogak());
            }
        }
    }

    /**
     * キャンセルボタン .
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(9, 323));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    // キャンセルボタンを押下した場合
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * Sygkm用リストテーブル .
     * @return Sygkm用リストテーブル
     */
    protected CListTable<Sygkm> getSygkmListTable() {
        if (sygkmListTable == null) {
            // Single-row selection, no sorting and no column reordering keep the column order
            // fixed, matching COLSIZE and REFFER_COL_COLUMN.
            sygkmListTable = new CListTable<Sygkm>();
            sygkmListTable.setSize(new Dimension(370, 90));
            sygkmListTable.setEnabled(true);
            sygkmListTable.setRequestFocusEnabled(true);
            sygkmListTable.setOpaque(true);
            sygkmListTable.setColumnSelectionAllowed(false);
            sygkmListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            sygkmListTable.setShowGrid(true);
            sygkmListTable.setShowHorizontalLines(true);
            sygkmListTable.setShowVerticalLines(true);
            sygkmListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            sygkmListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            sygkmListTable.setAutoResizeColumnWidth(false);
            sygkmListTable.setMinimumSize(new Dimension(368, 90));
            sygkmListTable.setSortable(false);
            sygkmListTable.getTableHeader().setReorderingAllowed(false);
            // Adds a delete column whose button passes the row's record to removeSygkm.
            sygkmListTable.addDeleteButton("gksegksu.label.delete", "delete", new CListSelectedListener[] {
                new CListSelectedListener() {
                    @Override
                    public void selected(final CListSelectedEvent e) {
                        removeSygkm((Sygkm) e.getSource());
                    }
                }
            });

          //対象年月
            sygkmListTable.addItem(
                    "gksegksu.label.taiyoym",
                    new DefaultPropertyOperator <Sygkm>("") {
                        public Object getProperty(final Sygkm data) {
                            // Shows the year, the "/" message and the month padded to two digits,
                            // so year 2024 and month 4 appear as the year, the separator and "04".
                            // A record with no year is returned itself as the cell value.
                            if(data.getComp_id().getTaiyonen() != null){
                                return data.getComp_id().getTaiyonen()
                                       + MessageManager.getMessage("/")
                                       + String.format("%02d", data.getComp_id().getTaiyomon());
                            }else{
                                return data;
                            }

                        }
                    },
                    false,
                    null
            );

            // The amount column takes its editor from createTaiyomeiSpinner, which also records
            // the spinner for the total.
            sygkmListTable.addInputItem("gksegksu.label.taiyomei",   "taiyomei",
                    new InputComponentCreator <Sygkm>() {
                public JComponent create(final int row, final String propertyName
                        , final ItemPropertyOperator <Sygkm> operator
                        , final Sygkm record) {
                    return createTaiyomeiSpinner(record);
                }
            });

            // The status column uses a code combo box bound to the record's jyukyucd.
            sygkmListTable.addInputItem("gksegksu.ilabel.jyukyucd",   "jyukyucd",
                    new InputComponentCreator <Sygkm>() {
                public JComponent create(final int row, final String propertyName
                        , final ItemPropertyOperator <Sygkm> operator
                        , final Sygkm record) {
                    return createJyukyucdComboBox(record);
                }
            });

            // The remark column uses a text field bound to the record's remark.
            sygkmListTable.addInputItem("gksegksu.ilabel.remark",   "remark",
                    new InputComponentCreator <Sygkm>() {
                public JComponent create(final int row, final String propertyName
                        , final ItemPropertyOperator <Sygkm> operator
                        , final Sygkm record) {
                    return createBikouTextField(record);
                }
            });

            // The five widths fit the five columns in the order they were added: delete,
            // year/month, amount, status and remark.
            sygkmListTable.setColumnWidth(COLSIZE);
            sygkmListTable.setDisableSortColumn(REFFER_COL_COLUMN);
        }
        return sygkmListTable;
    }

    /**
     * 削除.
     * @param removeSygkm 削除対象
     */
    protected void removeSygkm(Sygkm removeSygkm) {
        // The record is removed from the table data and the table committed; dispSygkm then
        // rebuilds the rows and recomputes the total without it.
        getSygkmListTable().removeData(removeSygkm);
        getSygkmListTable().commit();
        dispSygkm();
    }
    /**
     * 金額のスピナーを生成
     * @return NumberIntegerSpinner
     */
    protected NumberIntegerSpinner createTaiyomeiSpinner(final Sygkm sygkm) {
        // Allows amounts from 0 to 99999999 in steps of 1, and is filled from the record's
        // taiyomei property.
        NumberIntegerSpinner taiyomeiSpinner = new NumberIntegerSpinner(null,
                new Integer(0), new Integer(99999999), new Integer(1));
        taiyomeiSpinner.setMappingPropertyName("taiyomei");
        taiyomeiSpinner.mappingFromResponse(sygkm);
        // Each spinner joins the total list and reports to this dialog, so any change to an amount
        // reruns setAutoEditState. dispSygkm empties the list before the rows are rebuilt.
        gokeigakspinnerList.add(taiyomeiSpinner);
        taiyomeiSpinner.addChangeListener(this);
        return taiyomeiSpinner;
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        // Called for every amount spinner change; it recomputes the whole total each time instead
        // of applying only the difference.
        setAutoEditState();
    }
    /**
     * 受給状態のコンボボックスを生成
     * @return CodeComboBox
     */
    protected CodeComboBox createJyukyucdComboBox(Sygkm sygkm) {
        CodeComboBox comboBox = new CodeComboBox();
        // An empty first entry lets a record show as having no status selected.
        comboBox.setDisplayFirstEmptyItem(true);
        comboBox.setMappingPropertyName("jyukyucd");
        comboBox.setCodeCategory(KubunGakse.CODE_JYUKYUJOTAI);
        comboBox.mappingFromResponse(sygkm);

        return comboBox;
    }

    /**
     * 備考のTextFieldを生成
     * @return CTextField
     */
    protected CTextField createBikouTextField(Sygkm sygkm) {
        CTextField bikouTextField = new CTextField();
        bikouTextField.setMappingPropertyName("remark");
        // Remarks are limited to 1000 characters and typed in kanji input mode.
        bikouTextField.setLimitLength(1000);
        bikouTextField.setKanjiInputMode(true);
        bikouTextField.mappingFromResponse(sygkm);
        return bikouTextField;
    }
    /**
     * Sygkm用リストテーブルスクロールペインを取得する.
     * @return Sygkm用リストテーブルスクロールペイン
     */
    protected CTableScrollPane getSygkmListTableScrollPane() {
        if (sygkmListTableScrollPane == null) {
            sygkmListTableScrollPane = new CTableScrollPane();
            // The scroll pane fills the width below the picker row and ends above the cancel and
            // confirm buttons.
            sygkmListTableScrollPane.setBounds(new Rectangle(9, 65, 655, 250));
            sygkmListTableScrollPane.setPreferredSize(new Dimension(350, 300));
            sygkmListTableScrollPane.setViewportView(getSygkmListTable());

        }
        return sygkmListTableScrollPane;
    }

    /**
     * ダイアログコンポーネントの取得
     * @return ダイアログコンポーネント
     */
    protected Component getThisDialog() {
        return this;
    }

    /**
     * メッセージ表示パネルを取得.
     * @return メッセージ表示パネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the panel as the message viewer is what lets verifyadd and verifychange,
            // through getMessageViewer, show their errors in the bottom pane.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }


    /**
     * verifyadd .
     * 妥当性チェックを行なう。
     * @param messageViewer MessageViewer
     * @return true:チェックOK,false:エラーあり
     */
    public boolean verifyadd(final MessageViewer messageViewer) {
        // エラーをクリア
        boolean result = true;
        // Earlier messages are cleared so that only the results of this check are shown.
        messageViewer.clear();

        // 1．日付スピナー二つの未入力チェック
        if (getTaiyonenSpinner().getYear() == null
                || getTaiyomonSpinner().getMonth() == null) {
            // 入力必須のためエラーとする。
            MessageUtil.addErrorMessage(messageViewer, getTaiyonenSpinner(),
                "gksegksu.msg.jyukyuuHissu", new Object[] {getTaiyonenSpinner().getName() });
            // Both checks always run, so one call can report several problems; result only ever
            // changes from true to false.
            result &= false;
        }

        // 2．対象年月の入力重複チェック
        for (Sygkm rec : getSygkmList()) {
            // For example, with a record for 2024/04 already present, choosing year 2024 and month
            // 4 fails here. An unset spinner value never matches, because equals with null is
            // false.
            if (rec.getComp_id().getTaiyonen().equals(getTaiyonenSpinner().getYear())
                    && rec.getComp_id().getTaiyomon().equals(getTaiyomonSpinner().getMonth())) {
                MessageUtil.addErrorMessage(messageViewer, getTaiyonenSpinner(),
                    "gksegksu.msg.taiyoymexist");
                result &= false;
                // One duplicate is enough to reject the add, so the search stops at the first
                // match.
                break;
            }
        }
        return result;
    }

    /**
     * verifychange .
     * 妥当性チェックを行なう。
     * @param messageViewer MessageViewer
     * @return true:チェックOK,false:エラーあり
     */
    public boolean verifychange(final MessageViewer messageViewer) {
        // エラーをクリア
        boolean result = true;
        // Clears earlier messages; both checks below run, so a missing amount and an unset year or
        // month are reported together.
        messageViewer.clear();

        // 1．金額の未設定チェック
        if (getSyogk().getTaiyogak() == null) {
            // 入力必須のためエラーとする。
            MessageUtil.addErrorMessage(messageViewer, getTaiyonenSpinner(),
                "gksegksu.msg.notaiyogak");
            // Without a Syogk amount, changeAction would have nothing to copy into the records.
            result &= false;
        }

        // 2．日付スピナー二つの未入力チェック
        if (getTaiyonenSpinner().getYear() == null
                || getTaiyomonSpinner().getMonth() == null) {
            // 入力必須のためエラーとする。
            MessageUtil.addErrorMessage(messageViewer, getTaiyonenSpinner(),
                "gksegksu.msg.jyukyuuHissu", new Object[] {getTaiyonenSpinner().getName() });
            result &= false;
        }

        return result;
    }

    /**
     * キャンセルフラグを取得.
     * @return キャンセルフラグ
     */
    protected boolean isCancelFlg() {
        // True after the cancel button or the window close; false after confirm, since only those
        // two paths set it.
        return cancelFlg;
    }

    /**
     * キャンセルフラグを設定.
     * @param cancelFlg キャンセルフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * @return the sygkms
     */
    public Set<Sygkm> getSygkms() {
        return sygkms;
    }

    /**
     * @param sygkm the sygkms to set
     */
    public void setSygkms(Set<Sygkm> sygkm) {
        this.sygkms = sygkm;
    }

    /**
     * @return the syogk
     */
    public Syogk getSyogk() {
        return syogk;
    }

    /**
     * @param syogk the syogk to set
     */
    public void setSyogk(Syogk syogk) {
        this.syogk = syogk;
    }


    /**
     * ゲッター
     * @return sygkms
     */
    public List<Sygkm> getSygkmList() {
        // Returns the table's data list itself, and the add button and dispSygkm depend on that by
        // adding to it and sorting it in place.
        return getSygkmListTable().getDataList();
    }

    /**
     *セッター
     * @param sygkmList sygkms
     */
    public void setSygkmList(final List<Sygkm> sygkmList) {
        // Creates the table on first use, so the constructor can call this before the layout is
        // built.
        getSygkmListTable().setDataList(sygkmList);
    }

    /**
     * 表示処理
     */
    protected void dispSygkm() {
        // Sorting comes before the rebuild so the rows appear in the order GakseSyogkUtil gives
        // the list.
        GakseSyogkUtil.sortSygkmList(getSygkmList());
        // Emptying the spinner list before the rebuild keeps spinners from the previous rows out
        // of the total, since each row's new spinner is appended by createTaiyomeiSpinner.
        gokeigakspinnerList.clear();
        getSygkmListTable().buildList();
        // The total is recomputed last, from the spinners of the rows just built.
        setAutoEditState();
    }

    /**
     * 画面からデータへのマッピング処理.
     * @param <T> マッピング対象のデータ.
     * @param request マッピング対象のデータ
     * @return マッピング済みデータ
     */
    public <T> T mappingToRequest(final T request) {
        // Appends the record of each table row to the list returned by getSygkmList and returns
        // request unchanged.
        for(int i = 0; i < getSygkmListTable().getRowCount(); i++) {
            getSygkmList().add(getSygkmListTable().getData(i));
        }
        return request;
    }
    /**
     * データから画面へのマッピング処理.
     * @param <T> マッピング対象のデータ.
     * @param response マッピング対象のデータ
     * @return マッピング対象のデータ
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(final T response) {
        // Commits cell edits so the row records hold what is on screen before they are copied.
        getSygkmListTable().commit();
        List<Sygkm> updateSygkmList = new ArrayList<Sygkm>();
        for (int i = 0; i < getSygkmListTable().getRowCount(); i++) {
            updateSygkmList.add(getSygkmListTable().getData(i));
        }

        // Each record takes the Syogk's getnenkn value before being stored.
        for(Sygkm item : updateSygkmList) {
            item.setGetnenkn(getSyogk().getGetnenkn());
        }
        // Replaces the Syogk's records with a new HashSet of the rows, so records that Sygkm's
        // equals treats as equal are kept once.
        getSyogk().setSygkms(new HashSet<Sygkm>(updateSygkmList));
        return response;
    }

    /**
     * 参照モード表示切替が行われる際に必ず呼び出されるメソッド
     * このメソッドを継承するクラスにて必要な编集を行う
     */
    protected void changeDisplayReference() {
        //デフォルトの表示切替処理を行う
        super.changeDisplayReference();

        //各種ボタンを非表示にする
        SwingUtil.setVisibleToComponents(false
                    , new Component[]{getDetermineButton(), getAddButton(), getChangeButton()});
        // In reference mode every non-label control in the dialog is disabled; the cancel button
        // is enabled again afterwards so the dialog can still be closed, and this order matters.
        SwingUtil.setEnabledToComponentsExceptedLabel(false, getContentPanel());
        SwingUtil.setEnabledToComponents(true, new Component[]{getCancelButton()});
        // Sygkm用リストテーブルの表示切替処理を行う
        changeDispSygkmListListTable();

    }
    /**
     * Sygkm用リストテーブルの表示切り替え
     */
    protected void changeDispSygkmListListTable() {
        // Walks every cell and disables any amount spinner, status combo box or remark field found
        // as a cell value; other cell values are left as they are.
        for (int row = 0; row < getSygkmListTable().getRowCount(); row++) {
            for (int col = 0; col < getSygkmListTable().getColumnCount(); col++) {
                Object obj = getSygkmListTable().getValueAt(row, col);
                if (obj != null) {
                    if (obj instanceof NumberIntegerSpinner) {
                        NumberIntegerSpinner spinner = (NumberIntegerSpinner) obj;
                        spinner.setEnabled(false);
                    } else if (obj instanceof CodeComboBox) {
                        CodeComboBox codecombobox = (CodeComboBox) obj;
                        codecombobox.setEnabled(false);
                    } else if (obj instanceof CTextField) {
                        CTextField ctext = (CTextField) obj;
                        ctext.setEnabled(false);
                    }
                }
            }
        }
        // Repaints so the disabled editors show at once.
        getSygkmListTable().repaint();
    }
}
