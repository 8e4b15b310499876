/*
 * Lets a user edit one bracket table stored as JSytkz records, plus one deduction amount. The
 * records form a fixed first bracket from 0 to the first row's lower bound with a rate, then one
 * table row per middle bracket holding a lower bound, a derived upper bound and an amount, then an
 * open last bracket from the bottom field with an amount and a rate. init loads the records
 * through setGetugakuOtuKazeiGakuListObject and setGetugakuOtuKazeiGakuList. Each table cell holds
 * a live NumTextField or CLabel component, and refreshTable rebuilds the upper-bound labels from
 * the lower-bound texts after each edit. mappingToRequest turns the screen back into records in a
 * fixed order. verify runs the field checks first, then the table-order checks, then the
 * record-list checks, whose lists setChkList builds.
 */
package com.belnonex.campus.system.jkcmn.kihn.syps.ui.swing;

import com.belnonex.campus.domain.JSytkz;
import com.belnonex.campus.domain.JSytkzPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * 
 * KihnSypsGetuGakuOtuPanelクラス
 * 
 */
public class KihnSypsGetuGakuOtuPanel extends AbstractKihnSypsPanel {
    private static final long serialVersionUID = -3774112458152834222L;

    /** 列幅 */
    private static final int[] COLSIZE = {121, 121, 122};

    /** 行(上段) */
    private static final int ROW_TOP = 0;

    /** 列(以上･フィールド) */
    private static final int COL_OVERS_FIELD = 0;

    /** 列(未満･ラベル) */
    private static final int COL_UNDER_LABEL = 1;

    /** 列(税額) */
    private static final int COL_ZEIGAKU_FIELD = 2;

    /** 小数点以下桁数 */
    private static final int RITU_AFTERTHEDECIMALPOINT = 3;

    /** 課税対象額の最大値 */
    private static final String MAXIMUM_KAZEI_VALUE = "99999999";

    /** 税額・控除額の最大値 */
    private static final String MAXIMUM_KOJO_VALUE = "9999999";

    /** 未満税率の最大値 */
    private static final String MAXIMUM_MIMANRITU_VALUE = "9999";

    /** 以上税率の最大値 */
    private static final String MAXIMUM_IJYORITU_VALUE = "999";

    /** 月額乙課税額テーブルパネル */
    private CPanel kazeilistPanel;
    /** 未満税率テキスト */
    private NumTextField kazeiMimanRituTextField;
    /** 課税対象額ラベル1 */
    private CItemLabel kazeigakuLabel1;
    /** 以上ラベル */
    private CItemLabel ijyouLabel;
    /** 未満ラベル1 */
    private CItemLabel mimanLabel1;
    /** 税額ラベル */
    private CItemLabel zeigakuLabel;
    /** 月額乙課税額テーブルスクロールペイン */
    private CTableScrollPane getugakuOtuKazeiGakuTableScrollPane;
    /** 月額乙課税額テーブル */
    private CTable getugakuOtuKazeiGakuTable;
    /** 月額乙課税額テーブルモデル */
    private DefaultTableModel getugakuOtuKazeiGakuTableModel;
    /** 説明１(ラベル) */
    private CLabel setumei1Label;
    /** 説明２(ラベル) */
    private CLabel setumei2Label;
    /** 説明２１(ラベル) */
    private CLabel setumei2Label1;
    /** 説明４(ラベル) */
    private CLabel setumei4Label;
    /** 説明５(ラベル) */
    private CLabel setumei5Label;
    /** 課税対象額(テキスト) */
    private NumTextField kazeigakuTextField1;
    /** 税額(テキスト) */
    private NumTextField zeigakuTextField;
    /** 課税以上税率(テキスト) */
    private NumTextField kazeiIjyouRituTextField;
    /** 扶養親族控除パネル */
    private CPanel fuyosinzokukojoPanel;
    /** 控除額ラベル */
    private CItemLabel kojogakuLabel;
    /** 控除額(テキスト) */
    private NumTextField kojogakuTextField;
    /** テーブルパネル(作成)ボタン */
    private CButton createButton;
    /** テーブルパネル(削除)ボタン */
    private CButton deleteButton;
    /** 課税対象額(ラベル) */
    private CLabel kazeigakuLabel;
    /** 課税対象額(ラベル3) */
    private CLabel kazeigakuLabel3;

    /** チェック用リスト2(扶養親族控除) */
    private List<List<JSytkz>> chkJsytkzMain2List = new ArrayList<List<JSytkz>>();

    /** 扶養親族控除ﾃﾞｰﾀJSYTKZ格納 */
    private JSytkz fuyosinzokuJsytkz = new JSytkz();

    /**
     * コンストラクタの処理を実行します。
     */
    public KihnSypsGetuGakuOtuPanel() {
        // All layout happens here once; every other component is created on first use by its
        // getter, and later calls to that getter return the same instance.
        initialize();
    }

    /** 画面項目設定 */
    private void initialize() {
        this.setSize(new Dimension(924, 442));
        // The table panel (y 6 to 383) and the deduction strip (from y 385) are stacked with
        // absolute bounds inside the 924 × 442 area set above.
        this.add(getKazeilistPanel(), null);
        this.add(getFuyosinzokukojoPanel(), null);

    }

    /**
     * @return　MainList2
     */
    protected List<List<JSytkz>> getChkJsytkzMain2List() {
        return chkJsytkzMain2List;
    }

    /**
     * @param chkJsytkzMainList  MainList
     */
    protected void setChkJsytkzMain2List(List<List<JSytkz>> chkJsytkzMainList) {
        // Stores the given list itself, without copying; setChkList passes a freshly built list
        // here, and isCheckListRequire reads it for the deduction checks.
        this.chkJsytkzMain2List = chkJsytkzMainList;
    }

    /** 月額乙課税額テーブルパネルの編集 */
    private CPanel getKazeilistPanel() {
        // createLabel and createSetumeiLabel assign new instances to their label fields on every
        // call, so they run only inside this null check, and they must run before the adds below
        // that use those fields.
        if (kazeilistPanel == null) {
            createLabel();
            createSetumeiLabel();

            kazeilistPanel = new CPanel();
            kazeilistPanel.setBounds(new Rectangle(9, 6, 904, 377));
            // This title text also serves as the table name in validation messages, read back
            // through getTitleLetter.
            kazeilistPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(),
                    "kihnsyps.kazeilist.title", new Object[]{}));
            kazeilistPanel.add(setumei1Label, null);
            kazeilistPanel.add(setumei2Label, null);
            kazeilistPanel.add(setumei2Label1, null);
            kazeilistPanel.add(setumei4Label, null);
            kazeilistPanel.add(setumei5Label, null);
            kazeilistPanel.add(getKazeiGakuLabel(), null);
            kazeilistPanel.add(kazeigakuLabel1, null);
            kazeilistPanel.add(getKazeiGakuLabel3(), null);
            kazeilistPanel.add(ijyouLabel, null);
            kazeilistPanel.add(mimanLabel1, null);
            kazeilistPanel.add(zeigakuLabel, null);
            kazeilistPanel.add(getKazeiMimanRituTextField(), null);
            kazeilistPanel.add(getKazeigakuTextField1(), null);
            kazeilistPanel.add(getZeigakuTextField(), null);
            kazeilistPanel.add(getKazeiIjyouRituTextField(), null);
            kazeilistPanel.add(getGetugakuOtuKazeiGakuTableScrollPane(), null);
            kazeilistPanel.add(getCreateButton(), null);
            kazeilistPanel.add(getDeleteButton(), null);

        }
        return kazeilistPanel;
    }

    /** ラベル作成 */
    private void createLabel() {
        // 税額
        zeigakuLabel = new CItemLabel();
        // The amount heading is 41 high so it spans both heading lines, while the lower-bound and
        // upper-bound headings share the lower line at y 65 under the common heading at y 45.
        zeigakuLabel.setSize(new Dimension(291, 41));
        zeigakuLabel.setLocation(new Point(248, 45));
        zeigakuLabel.setText(MessageManager.getMessage(this.getLocale(), "kihnsyps.zeigaku.title",
                new Object[]{}));
        // 未満
        mimanLabel1 = new CItemLabel();
        mimanLabel1.setText(MessageManager.getMessage(this.getLocale(), "kihnsyps.miman.title",
                new Object[]{}));
        mimanLabel1.setSize(new Dimension(122, 21));
        mimanLabel1.setLocation(new Point(127, 65));
        // 以上
        ijyouLabel = new CItemLabel();
        ijyouLabel.setText(MessageManager.getMessage(this.getLocale(), "kihnsyps.ijyou.title",
                new Object[]{}));
        ijyouLabel.setSize(new Dimension(122, 21));
        ijyouLabel.setLocation(new Point(6, 65));
        // 課税対象額
        kazeigakuLabel1 = new CItemLabel();
        kazeigakuLabel1.setSize(new Dimension(243, 21));
        // Its width of 243 covers the two 122-wide headings below it at x 6 and x 127, acting as
        // their shared caption.
        kazeigakuLabel1.setLocation(new Point(6, 45));
        kazeigakuLabel1.setText(MessageManager.getMessage(this.getLocale(),
                "kihnsyps.kazeigaku.title", new Object[]{}));
    }

    /**
     * 課税対象額の取得
     * @return　課税対象額ラベル
     */
    private CLabel getKazeiGakuLabel() {
        if (kazeigakuLabel == null) {
            kazeigakuLabel = new CLabel();
            // Shows the first bracket's upper bound in the upper-bound column just above the
            // table; refreshTable fills it from row 0's lower-bound text, and setRenban1Data reads
            // this text back as that record's syotkmax.
            kazeigakuLabel.setBounds(new Rectangle(126, 85, 120, 21));
            kazeigakuLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            kazeigakuLabel.setText("");
        }
        return kazeigakuLabel;
    }

    /**
     * 課税対象額の取得3
     * @return　課税対象額ラベル3
     */
    private CLabel getKazeiGakuLabel3() {
        if (kazeigakuLabel3 == null) {
            kazeigakuLabel3 = new CLabel();
            // Echoes the bottom lower-bound field beside the bottom amount field; refreshTable and
            // setGetugakuOtuKazeiGakuListObject set it, and nothing in this class reads it back.
            kazeigakuLabel3.setBounds(new Rectangle(252, 343, 71, 21));
            kazeigakuLabel3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            kazeigakuLabel3.setText("");
        }
        return kazeigakuLabel3;
    }

    /** ラベル作成 */
    private void createSetumeiLabel() {
        // 説明21
        setumei2Label1 = new CLabel();
        // These fixed texts frame the rate fields: setumei1 and setumei2 flank the under-rate
        // field at y 85, while setumei4, setumei5 and setumei21 surround the bottom amount and
        // over-rate fields at y 319 to 343.
        setumei2Label1.setText(MessageManager.getMessage(this.getLocale(),
                "kihnsyps.setumei21.title", new Object[]{}));
        setumei2Label1.setLocation(new Point(467, 343));
        setumei2Label1.setSize(new Dimension(203, 21));
        // 説明5
        setumei5Label = new CLabel();
        setumei5Label.setBounds(new Rectangle(324, 343, 88, 21));
        setumei5Label.setText(MessageManager.getMessage(this.getLocale(), "kihnsyps.setumei5.title",
                new Object[]{}));
        // 説明4
        setumei4Label = new CLabel();
        setumei4Label.setBounds(new Rectangle(326, 319, 300, 21));
        setumei4Label.setText(MessageManager.getMessage(this.getLocale(), "kihnsyps.setumei4.title",
                new Object[]{}));
        // 説明2
        setumei2Label = new CLabel();
        setumei2Label.setBounds(new Rectangle(522, 85, 164, 21));
        setumei2Label.setText(MessageManager.getMessage(this.getLocale(), "kihnsyps.setumei2.title",
                new Object[]{}));
        // 説明1
        setumei1Label = new CLabel();
        setumei1Label.setBounds(new Rectangle(251, 85, 210, 21));
        setumei1Label.setText(MessageManager.getMessage(this.getLocale(), "kihnsyps.setumei1.title",
                new Object[]{}));

    }

    /** 未満税率の編集 */
    private NumTextField getKazeiMimanRituTextField() {
        if (kazeiMimanRituTextField == null) {
            kazeiMimanRituTextField = new NumTextField();
            // Holds the first bracket's rate; it takes 0 to 9999 with three decimals, must be
            // filled in, and is registered through addInputCheckedComps and also passed to
            // SwingUtil.verifyStates in verify.
            kazeiMimanRituTextField.setBounds(new Rectangle(467, 86, 51, 21));
            kazeiMimanRituTextField.setComma(true);
            kazeiMimanRituTextField.setMin(new BigDecimal("0"));
            kazeiMimanRituTextField.setMax(new BigDecimal(MAXIMUM_MIMANRITU_VALUE));
            kazeiMimanRituTextField.setInputRequired(true);
            kazeiMimanRituTextField.setName(MessageManager.getMessage(this.getLocale(),
                    "kihnsyps.kazeitaisyoritu.title", new Object[]{}));
            kazeiMimanRituTextField.setAfterTheDecimalPoint(RITU_AFTERTHEDECIMALPOINT);
            addInputCheckedComps(kazeiMimanRituTextField);
        }
        return kazeiMimanRituTextField;
    }

    /** 月額乙課税額テーブルスクロールペインの編集 */
    private CTableScrollPane getGetugakuOtuKazeiGakuTableScrollPane() {
        if (getugakuOtuKazeiGakuTableScrollPane == null) {
            // The no-op override drops any column header given to this scroll pane, including the
            // one a JTable installs on its enclosing scroll pane, so the labels placed above the
            // table at y 45 to 86 act as the header; the model's column names are empty anyway.
            getugakuOtuKazeiGakuTableScrollPane = new CTableScrollPane() {
                // 何もしないsetColumnHeaderView
                @Override
                public void setColumnHeaderView(Component view) {
                    //　処理しない
                }
            };
            // With the vertical bar always shown, the viewport width stays the same whether or not
            // the rows overflow, and horizontal scrolling is off because the three columns have
            // fixed widths.
            getugakuOtuKazeiGakuTableScrollPane
                    .setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            getugakuOtuKazeiGakuTableScrollPane
                    .setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            getugakuOtuKazeiGakuTableScrollPane.setLocation(new Point(6, 107));
            getugakuOtuKazeiGakuTableScrollPane.setSize(new Dimension(533, 213));
            getugakuOtuKazeiGakuTableScrollPane.setViewportView(getGetugakuOtuKazeiGakuTable());
        }
        return getugakuOtuKazeiGakuTableScrollPane;
    }

    /** 月額乙課税額テーブルの編集 */
    private CTable getGetugakuOtuKazeiGakuTable() {
        if (getugakuOtuKazeiGakuTable == null) {
            getugakuOtuKazeiGakuTable = new CTable();
            getugakuOtuKazeiGakuTable = new CTable(getGetugakuOtuKazeiGakuTableModel());
            getugakuOtuKazeiGakuTable.setRequestFocusEnabled(true);
            getugakuOtuKazeiGakuTable.setOpaque(true);
            getugakuOtuKazeiGakuTable.setColumnSelectionAllowed(false);
            // Single selection keeps getTableSelectedRow to one row, which insertTableRow and
            // deleteTableRowAction use as the row they act beside or on.
            getugakuOtuKazeiGakuTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            getugakuOtuKazeiGakuTable.setShowGrid(true);
            getugakuOtuKazeiGakuTable.setShowHorizontalLines(true);
            getugakuOtuKazeiGakuTable.setShowVerticalLines(true);
            getugakuOtuKazeiGakuTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // Auto-resize is off so the COLSIZE widths apply as given instead of being stretched
            // to fill the viewport.
            getugakuOtuKazeiGakuTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
            getugakuOtuKazeiGakuTable.setModel(getGetugakuOtuKazeiGakuTableModel());
            // テーブル幅を指定する
            for (int i = 0; i < COLSIZE.length; i++) {
                // COLSIZE gives one width per model column, three in all; the loop indexes the
                // column model by COLSIZE's length, so both must keep the same count.
                getugakuOtuKazeiGakuTable.getColumnModel().getColumn(i)
                        .setPreferredWidth(COLSIZE[i]);
            }
        }
        return getugakuOtuKazeiGakuTable;
    }

    /**
     * 月額乙課税額テーブルモデルの編集
     * @return DefaultTableModelを返します。
     */
    private DefaultTableModel getGetugakuOtuKazeiGakuTableModel() {
        if (getugakuOtuKazeiGakuTableModel == null) {
            // Each cell holds a component object rather than a plain value: NumTextField in
            // columns 0 and 2, CLabel in column 1. The casts in getTableValueAtNumTextField and
            // getTableValueAtLabel depend on every row keeping this layout.
            getugakuOtuKazeiGakuTableModel = new DefaultTableModel();
            getugakuOtuKazeiGakuTableModel.addColumn("");
            getugakuOtuKazeiGakuTableModel.addColumn("");
            getugakuOtuKazeiGakuTableModel.addColumn("");
        }
        return getugakuOtuKazeiGakuTableModel;
    }

    /** 課税対象額(テキスト)の編集 */
    private NumTextField getKazeigakuTextField1() {
        if (kazeigakuTextField1 == null) {
            kazeigakuTextField1 = new NumTextField();
            kazeigakuTextField1.setComma(true);
            kazeigakuTextField1.setSize(new Dimension(120, 21));
            kazeigakuTextField1.setLocation(new Point(6, 319));
            // The name joins the lower-bound heading and the at-or-above heading;
            // isCheckListFromTo2 and isCheckTableFromTo2 put this name into their warnings.
            kazeigakuTextField1.setName(MessageManager.getMessage(this.getLocale(),
                    "kihnsyps.kazeigaku.title", new Object[]{})
                    + MessageManager.getMessage(this.getLocale(), "kihnsyps.ijyou.title",
                            new Object[]{}));
            kazeigakuTextField1.setMin(new BigDecimal("0"));
            // Takes 0 to 99999999, the MAXIMUM_KAZEI_VALUE that refreshTable also shows as the
            // last row's upper bound while this field is empty.
            kazeigakuTextField1.setMax(new BigDecimal(MAXIMUM_KAZEI_VALUE));
            kazeigakuTextField1.setInputRequired(true);
            addInputCheckedComps(kazeigakuTextField1);

            // Leaving the field re-links the labels, because the last table row's upper bound and
            // the bottom label both copy this value.
            kazeigakuTextField1.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    refreshTable();
                }
            });

        }
        return kazeigakuTextField1;
    }

    /** 税額の編集 */
    private NumTextField getZeigakuTextField() {
        if (zeigakuTextField == null) {
            zeigakuTextField = new NumTextField();
            zeigakuTextField.setComma(true);
            zeigakuTextField.setSize(new Dimension(71, 21));
            zeigakuTextField.setLocation(new Point(252, 319));
            zeigakuTextField.setName(MessageManager.getMessage(this.getLocale(),
                    "kihnsyps.zeigaku.title", new Object[]{}));
            zeigakuTextField.setMin(new BigDecimal("0"));
            // The amount of the open last bracket uses the same 0 to 9999999 range as the
            // deduction field and the table's amount cells.
            zeigakuTextField.setMax(new BigDecimal(MAXIMUM_KOJO_VALUE));
            zeigakuTextField.setInputRequired(true);
            addInputCheckedComps(zeigakuTextField);
        }
        return zeigakuTextField;
    }

    /** 課税対象額以上税率の編集 */
    private NumTextField getKazeiIjyouRituTextField() {
        if (kazeiIjyouRituTextField == null) {
            kazeiIjyouRituTextField = new NumTextField();
            kazeiIjyouRituTextField.setBounds(new Rectangle(412, 343, 51, 21));
            kazeiIjyouRituTextField.setComma(true);
            kazeiIjyouRituTextField.setName(MessageManager.getMessage(this.getLocale(),
                    "kihnsyps.kazeiritu.title", new Object[]{}));
            kazeiIjyouRituTextField.setMin(new BigDecimal("0"));
            // The over-rate allows up to 999, one digit fewer than the under-rate's 9999, and both
            // keep three decimal places.
            kazeiIjyouRituTextField.setMax(new BigDecimal(MAXIMUM_IJYORITU_VALUE));
            kazeiIjyouRituTextField.setInputRequired(true);
            kazeiIjyouRituTextField.setAfterTheDecimalPoint(RITU_AFTERTHEDECIMALPOINT);
            addInputCheckedComps(kazeiIjyouRituTextField);
        }
        return kazeiIjyouRituTextField;
    }

    /** 扶養親族控除パネルの編集 */
    private CPanel getFuyosinzokukojoPanel() {
        if (fuyosinzokukojoPanel == null) {
            kojogakuLabel = new CItemLabel();
            kojogakuLabel.setBounds(new Rectangle(6, 15, 111, 21));
            kojogakuLabel.setText(MessageManager.getMessage(this.getLocale(),
                    "kihnsyps.kojogaku.title", new Object[]{}));

            fuyosinzokukojoPanel = new CPanel();
            // The deduction strip starts just below the table panel, which ends at y 383, and has
            // the same x position and width.
            fuyosinzokukojoPanel.setBounds(new Rectangle(9, 385, 904, 45));
            fuyosinzokukojoPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(),
                    "kihnsyps.fuyosinzokukojo.title", new Object[]{}));
            fuyosinzokukojoPanel.add(kojogakuLabel, null);
            fuyosinzokukojoPanel.add(getKojogakuTextField(), null);
        }
        return fuyosinzokukojoPanel;
    }

    /** KOJOGAKUTEXTFIELDの編集 */
    private NumTextField getKojogakuTextField() {
        if (kojogakuTextField == null) {
            kojogakuTextField = new NumTextField();
            kojogakuTextField.setBounds(new Rectangle(123, 15, 71, 21));
            kojogakuTextField.setComma(true);
            kojogakuTextField.setName(MessageManager.getMessage(this.getLocale(),
                    "kihnsyps.kojogaku.title", new Object[]{}));
            kojogakuTextField.setMin(new BigDecimal("0"));
            kojogakuTextField.setMax(new BigDecimal(MAXIMUM_KOJO_VALUE));
            kojogakuTextField.setInputRequired(true);
            addInputCheckedComps(kojogakuTextField);
        }
        return kojogakuTextField;
    }

    /** 月額乙課税額テーブルパネルの作成ボタンの編集 */
    private CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setMessage("button.create");
            createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            createButton.setSize(new Dimension(150, 24));
            createButton.setLocation(new Point(748, 15));
            createButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Rows are added only while the count is below the superclass maximum;
                    // createTableRowAction also declines when the table has fewer than the minimum
                    // rows, and refreshTable then re-links the upper-bound labels around the new
                    // row.
                    if (getTableRowCount() < AbstractKihnSypsPanel.getMaximumTableRowSize()) {
                        createTableRowAction();
                        refreshTable();
                    }
                }
            });
        }
        return createButton;
    }

    /** 月額乙課税額テーブルパネルの削除ボタンの編集 */
    private CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setMessage("button.delete");
            deleteButton.setLocation(new Point(664, 15));
            deleteButton.setSize(new Dimension(75, 24));
            // Because the button is not focusable, pressing it leaves focus where it was, so
            // refreshTable is called explicitly after the removal instead of relying on a cell's
            // focus-lost refresh.
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    deleteTableRowAction();
                    refreshTable();
                }
            });
        }
        return deleteButton;
    }

    /**
     * 扶養親族控除ﾃﾞｰﾀのJSYTKZを保持します。
     * @param jsytkzList
     */
    protected void addUpdateJsytkzList(List<JSytkz> jsytkzList) {
        // Each call starts from a blank JSytkz, so a list without a deduction record leaves the
        // field equal to new JSytkz(), the state that setUpdateDataKojoGaku tests for.
        fuyosinzokuJsytkz = new JSytkz();

        for (JSytkz tmpJsytkz : jsytkzList) {
            // The loop has no break, so when several records carry the deduction kind, the last
            // one in the list is kept.
            if (KubunJkcmn.SYOTOKUZEISETTEI_FUYOSHINZOKU_KOJO.valueEquals(tmpJsytkz.getComp_id()
                    .getSyotkskn())) {
                fuyosinzokuJsytkz = tmpJsytkz;
            }
        }
    }

    /**
     * 扶養親族控除ﾃﾞｰﾀのJSYTKZ取得
     * @return　扶養親族控除ﾃﾞｰﾀのJSYTKZ
     */
    protected JSytkz getFuyoSinZokuJsytkz() {
        // Returns the held instance itself; setUpdateDataKojoGaku changes it in place and appends
        // it to the request list.
        return fuyosinzokuJsytkz;
    }

    @Override
    public void clear() {
        // The under-rate becomes empty (null) while the other numeric fields become 0.
        // setGetugakuOtuKazeiGakuTableRow then adds one blank row, first emptying the model when
        // it already has at least the minimum row count, and refreshTable re-links the labels.
        getKazeiGakuLabel().setText("");
        getKazeiMimanRituTextField().setValue(null);
        getKazeigakuTextField1().setValue(0);
        getZeigakuTextField().setValue(0);
        getKazeiGakuLabel3().setText("");
        getKazeiIjyouRituTextField().setValue(0);
        getKojogakuTextField().setValue(0);
        setGetugakuOtuKazeiGakuTableRow(getMinimumTableRowSize());
        refreshTable();
    }

    /**
     * テーブル0行削除を行います。
     */
    protected void clearTableRowZero() {
        // Empties the model, then the CTable's own row state; the following refreshTable finds no
        // rows and only repaints, so the labels outside the table keep their text.
        getGetugakuOtuKazeiGakuTableModel().setRowCount(0);
        getGetugakuOtuKazeiGakuTable().removeAllRows();
        refreshTable();
    }

    /**
     * テーブル行作成アクションを行います。
     */
    protected void createTableRowAction() {
        // 最小行数未満の場合は処理を行わない。
        if (this.getTableRowCount() < this.getMinimumTableRowSize()) {
            // Below the minimum row count nothing is added, so rows only grow from a table that is
            // already at or above the minimum.
            return;
        }

        // 行追加
        List<Object> objectList = new ArrayList<Object>(this.getTableColumnCount());
        for (int i = 0; i < this.getTableColumnCount(); i++) {
            objectList.add(i, "");
        }
        List<Object> components = new ArrayList<Object>();
        // 以上ﾌｨｰﾙﾄﾞ
        NumTextField kazeiijyouTextField = new NumTextField();
        // The lower-bound cell starts empty and takes 0 to 99999999, the same range as the rows
        // built by setGetugakuOtuKazeiGakuList.
        setNumTextField(kazeiijyouTextField, objectList.get(0), "", "0", "99999999", false);
        // Every lower-bound cell refreshes the table when it loses focus, because its text becomes
        // the previous row's upper-bound label.
        kazeiijyouTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                refreshTable();
            }
        });
        components.add(kazeiijyouTextField);
        // 未満ﾗﾍﾞﾙ
        CLabel kazeimimanLabel = new CLabel();
        // The upper-bound column is a label that is never edited directly; refreshTable overwrites
        // it from the next row or from the bottom field.
        setLabel(kazeimimanLabel, objectList.get(1), javax.swing.SwingConstants.RIGHT);
        components.add(kazeimimanLabel);
        // 税額ﾌｨｰﾙﾄﾞ
        NumTextField zeigakuNumTextField = new NumTextField();
        // The amount cell starts empty and takes 0 to 9999999, matching MAXIMUM_KOJO_VALUE.
        setNumTextField(zeigakuNumTextField, objectList.get(2), "", "0", "9999999", false);
        components.add(zeigakuNumTextField);

        insertTableRow(components);
    }

    /**
     * テーブル行削除アクションを行います。
     */
    protected void deleteTableRowAction() {
        // The selection is read before the minimum check; a value of -1 means no selection and is
        // replaced by the last row below.
        int selectedRow = this.getTableSelectedRow();
        // 最小行数以下の場合は処理を行わない。
        if (this.getTableRowCount() <= this.getMinimumTableRowSize()) {
            // At or below the minimum row count nothing is removed, so the table always keeps at
            // least the minimum rows.
            return;
        }
        // 選択行がない場合、最終行を削除対象にする
        if (selectedRow < 0) {
            // For example, with 4 rows and no selection, row index 3 is removed.
            selectedRow = this.getTableRowCount() - 1;
        }

        // Only the lower-bound and amount cells decide whether to ask; the upper-bound label is
        // derived and not looked at.
        NumTextField kazeiijyouTextField = this.getTableValueAtNumTextField(selectedRow, 0);
        NumTextField zeirituTextField = this.getTableValueAtNumTextField(selectedRow, 2);
        // テキストがすべて空の場合は確認せずに削除
        if (kazeiijyouTextField.getText().equals("") && zeirituTextField.getText().equals("")) {

            // ｾﾙ編集停止
            getGetugakuOtuKazeiGakuTable().editCellAt(-1, 0);
            // When both cells are empty the row goes without a dialog. The editCellAt(-1, 0) just
            // before stops any active cell editor, since JTable.editCellAt stops the current
            // editor before rejecting the invalid row, so no editor is left on a row that is about
            // to disappear.
            removeTableRow(selectedRow);
            return;

        } else if (JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage(this.getLocale(), "delete.dialog.message",
                        new Object[]{}),
                MessageManager.getMessage(this.getLocale(), "delete.dialog.title",
                        new Object[]{}), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {

            // ｾﾙ編集停止
            getGetugakuOtuKazeiGakuTable().editCellAt(-1, 0);
            // After a Yes answer the row goes with the same editing stop; No or closing the dialog
            // returns without touching the table.
            removeTableRow(selectedRow);
            return;

        } else {
            return;
        }

    }

    /**
     * 月額表の先頭とMAXを除いたリスト数を取得
     * @param jsytkzList　月額表リスト
     */
    protected int getGetugakuOtuHyoListCnt(List<JSytkz> jsytkzList) {
        // Counts entries whose Syotokno is above 1 and which are not in the last list position.
        // For example, numbers 1, 2, 3, 4, 5 in that order give 3 (entries 2, 3 and 4), the number
        // of middle rows that init sizes its array for.
        int rescnt = 0;
        for (int i = 0; i < jsytkzList.size(); i++) {
            JSytkz jsytkz = jsytkzList.get(i);
            if ((jsytkz.getComp_id().getSyotokno() > 1) && (i < jsytkzList.size() - 1)) {
                rescnt++;
            }
        }
        return rescnt;
    }

    /**
     * Tableカラム数の取得
     * @return　テーブルのカラム数
     */
    protected int getTableColumnCount() {
        return getGetugakuOtuKazeiGakuTableModel().getColumnCount();
    }

    /**
     * Table行数の取得
     * @return　テーブルの行数
     */
    protected int getTableRowCount() {
        // Reads the row count from the table; every row loop in this class uses this count.
        return getGetugakuOtuKazeiGakuTable().getRowCount();
    }

    /**
     * Table(選択列)の取得
     * @return　テーブルの列
     */
    protected int getTableSelectedColumn() {
        return getGetugakuOtuKazeiGakuTable().getSelectedColumn();
    }

    /**
     * Table(選択行)の取得
     * @return　テーブルの行
     */
    protected int getTableSelectedRow() {
        return getGetugakuOtuKazeiGakuTable().getSelectedRow();
    }

    /**
     * Table(ラベル列)の取得
     * @return　テーブルのラベル列
     */
    protected CLabel getTableValueAtLabel(int row) {
        // Column 1 of each row holds that row's CLabel; any other object there would fail this
        // cast.
        return (CLabel) getGetugakuOtuKazeiGakuTableModel().getValueAt(row, 1);
    }

    /**
     * Table(テキスト)の取得
     * @return　テーブルのテキスト
     */
    protected NumTextField getTableValueAtNumTextField(int row, int column) {
        // Only columns 0 and 2 hold NumTextField instances; passing column 1 fails the cast.
        return (NumTextField) getGetugakuOtuKazeiGakuTableModel().getValueAt(row, column);
    }

    @Override
    public void init(List<JSytkz> jsytkzList) {

        // super.init runs first because the month list and getKojogaku read below come from the
        // superclass. The table is rebuilt only when that list has at least one entry and
        // getKojogaku differs from a blank JSytkz: rows are cleared, an array of
        // getGetugakuOtuHyoListCnt rows by 3 columns is filled from the records, and new rows are
        // built from it.
        super.init(jsytkzList);
        // リスト空の場合と扶養親族控除が設定されていない場合は制御しない。
        if ((this.getGetuGakuOtuHyoList().size() >= 1) && !this.getKojogaku().equals(new JSytkz())) {

            // 行クリア
            this.clearTableRowZero();
            // 月額表リストの先頭とMAXを除いたリスト数を取得
            Object[][] retgetugakuOtuHyoObj = new Object[getGetugakuOtuHyoListCnt(this
                    .getGetuGakuOtuHyoList())][3];
            // リストobject取得
            setGetugakuOtuKazeiGakuListObject(this.getGetuGakuOtuHyoList(), retgetugakuOtuHyoObj);
            // テーブル追加
            this.setGetugakuOtuKazeiGakuList(retgetugakuOtuHyoObj);

            // 扶養親族控除ﾃﾞｰﾀ設定
            this.getKojogakuTextField().setValue(this.getKojogaku().getSyotkte1());
            this.getKojogakuTextField().setComma(true);

            // 画面再描画
            repaint();
            // 画面再ｱｯﾌﾟﾃﾞｰﾄ
            updateUI();
        } else {
            // With no month-list entries or no deduction record, nothing on this panel changes, so
            // earlier rows and field values remain.
            return;
        }
    }

    /**
     * テーブルを挿入します。
     * @param setObj
     *            行にセットするオブジェクト
     *            <p>
     *            挿入行に紐づくオブジェクトリスト
     *            </p>
     */
    protected void insertTableRow(List<Object> setObj) {
        // 選択行がない場合下に追加
        if (this.getTableSelectedRow() < 0) {
            // With no selection the row is appended after the last row; otherwise it goes after
            // the selected one. For example, with rows 0 to 2 and row 1 selected, the new row
            // becomes row 2 and the old row 2 moves to 3.
            getGetugakuOtuKazeiGakuTableModel()
                    .insertRow(this.getTableRowCount(), setObj.toArray());
        } else {
            getGetugakuOtuKazeiGakuTableModel().insertRow((this.getTableSelectedRow() + 1),
                    setObj.toArray());
        }
    }

    /**
     * Within each inner list, every middle entry's syotkmin must be strictly smaller than that of
     * every later middle entry; first and last entries are left out. All pairs are examined, so
     * each out-of-order or equal pair gets its own warning.
     */
    @Override
    protected boolean isCheckListFromTo(MessageViewer messageViewer,
            List<List<JSytkz>> chkJsytkzList, Object targetPanel, String tableName) {
        boolean result = true;
        for (int i = 0; i < chkJsytkzList.size(); i++) {
            List<JSytkz> jsytkzList = chkJsytkzList.get(i);
            for (int j = 0; j < jsytkzList.size(); j++) {
                JSytkz jsytkzFrom = jsytkzList.get(j);
                Integer syotkminFrom = jsytkzFrom.getSyotkmin();
                // For example, a list of five entries compares only positions 1 to 3, giving pairs
                // (1,2), (1,3) and (2,3). If the list is ordered as mappingToRequest builds it,
                // positions 1 to n-2 are table rows, so j and k read as 1-based row numbers.
                if ((j <= 0) || (j >= jsytkzList.size() - 1)) {
                    continue;
                }
                for (int k = j + 1; k < (jsytkzList.size() - 1); k++) {
                    JSytkz jsytkzTo = jsytkzList.get(k);
                    Integer syotkminTo = jsytkzTo.getSyotkmin();
                    // Missing lower bounds are skipped here; isCheckListRequire reports them as
                    // required errors.
                    if (syotkminFrom == null || syotkminTo == null) {
                        continue;
                    } else if (syotkminFrom.compareTo(syotkminTo) > 0) {
                        messageViewer.addMessage(new MessageObject[]{
                                MessageUtil
                                        .createMessage(
                                                targetPanel,
                                                MessageManager.getMessage(
                                                        this.getLocale(),
                                                        "kihnsyps.target5.message",
                                                        new Object[]{i + 1, tableName})
                                                        + MessageManager.getMessage(
                                                                this.getLocale(),
                                                                "kihnsyps.fromto.error.message",
                                                                new Object[]{j, k}),
                                        MessageLevel.WARN)});
                        // result &= false only clears the flag; the loops continue so later pairs
                        // are still reported.
                        result &= false;
                    } else if (syotkminFrom.compareTo(syotkminTo) == 0) {
                        messageViewer.addMessage(new MessageObject[]{
                                MessageUtil
                                        .createMessage(
                                                targetPanel,
                                                MessageManager.getMessage(
                                                        this.getLocale(),
                                                        "kihnsyps.target5.message",
                                                        new Object[]{i + 1, tableName})
                                                        + MessageManager.getMessage(
                                                                this.getLocale(),
                                                                "kihnsyps.fromto2.error.message",
                                                                new Object[]{j, k}),
                                        MessageLevel.WARN)});
                        result &= false;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Compares the last two entries of each inner list: the last must have a strictly larger
     * syotkmin than the one before it, raising the fromto5 message when it is smaller and the
     * fromto6 message when it is equal. Each inner list needs at least two entries.
     */
    protected boolean isCheckListFromTo2(MessageViewer messageViewer,
            List<List<JSytkz>> chkJsytkzList, Object targetPanel, String tableName) {
        boolean result = true;
        for (int i = 0; i < chkJsytkzList.size(); i++) {
            List<JSytkz> jsytkzList = chkJsytkzList.get(i);
            JSytkz jsytkzFrom = jsytkzList.get(jsytkzList.size() - 2);
            Integer syotkminFrom = jsytkzFrom.getSyotkmin();
            JSytkz jsytkzTo = jsytkzList.get(jsytkzList.size() - 1);
            Integer syotkminTo = jsytkzTo.getSyotkmin();
            if (syotkminFrom.compareTo(syotkminTo) > 0) {
                messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(
                        targetPanel,
                        MessageManager.getMessage(this.getLocale(), "kihnsyps.target4.message",
                                new Object[]{
                                        i + 1,
                                        MessageManager.getMessage(this.getLocale(),
                                                "kihnsyps.fromto5.error.message", new Object[]{
                                                        this.getKazeigakuTextField1().getName(),
                                                        tableName})}),
                        MessageLevel.WARN)});
                result &= false;
            } else if (syotkminFrom.compareTo(syotkminTo) == 0) {
                messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(
                        targetPanel,
                        MessageManager.getMessage(this.getLocale(), "kihnsyps.target4.message",
                                new Object[]{
                                        i + 1,
                                        MessageManager.getMessage(this.getLocale(),
                                                "kihnsyps.fromto6.error.message", new Object[]{
                                                        this.getKazeigakuTextField1().getName(),
                                                        tableName})}),
                        MessageLevel.WARN)});
                result &= false;
            }
        }
        return result;
    }

    /**
     * Checks each record list by position. In the month lists, the first entry needs syotkte3,
     * every middle entry needs syotkmin and syotkte1, and the last entry needs syotkte1 and
     * syotkte3. In the deduction lists, only the first entry's syotkte1 is required. Messages name
     * the 1-based list number and, for middle entries, the position.
     */
    protected boolean isCheckListRequire(MessageViewer messageViewer) {
        boolean result = true;
        for (int i = 0; i < this.getChkJsytkzMainList().size(); i++) {
            List<JSytkz> jsytkzList = this.getChkJsytkzMainList().get(i);
            for (int j = 0; j < jsytkzList.size(); j++) {
                JSytkz jsytkz = jsytkzList.get(j);
                // Position 0 is handled in the else branch; positions from 1 on split into middle
                // entries and the single last entry.
                if (j > 0) {
                    if (j != (jsytkzList.size() - 1)) {
                        // For a middle entry, the position j is passed to the message as is, which
                        // equals the 1-based table row when the list starts with the Syotokno 1
                        // record.
                        if (jsytkz.getSyotkmin() == null) {
                            messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(
                                    this,
                                    MessageManager.getMessage(
                                            this.getLocale(),
                                            "input.required.message",
                                            new Object[]{MessageManager.getMessage(this.getLocale(),
                                                    "kihnsyps.target3.message", new Object[]{
                                                            i + 1,
                                                            getKazeilistPanel().getTitleLetter(),
                                                            j,
                                                            MessageManager.getMessage(
                                                                    this.getLocale(),
                                                                    "kihnsyps.ijyou.title",
                                                                    new Object[]{})})}),
                                    MessageLevel.ERROR)});
                            result &= false;
                        }
                        if (jsytkz.getSyotkte1() == null) {
                            messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(
                                    this,
                                    MessageManager.getMessage(
                                            this.getLocale(),
                                            "input.required.message",
                                            new Object[]{MessageManager.getMessage(this.getLocale(),
                                                    "kihnsyps.target3.message", new Object[]{
                                                            i + 1,
                                                            getKazeilistPanel().getTitleLetter(),
                                                            j,
                                                            MessageManager.getMessage(
                                                                    this.getLocale(),
                                                                    "kihnsyps.zeigaku.title",
                                                                    new Object[]{})})}),
                                    MessageLevel.ERROR)});
                            result &= false;
                        }
                    } else {
                        // The last entry has no required lower bound here, only its amount and
                        // rate.
                        if (jsytkz.getSyotkte1() == null) {
                            messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(
                                    this,
                                    MessageManager.getMessage(
                                            this.getLocale(),
                                            "input.required.message",
                                            new Object[]{MessageManager.getMessage(this.getLocale(),
                                                    "kihnsyps.target4.message", new Object[]{
                                                            i + 1,
                                                            MessageManager.getMessage(
                                                                    this.getLocale(),
                                                                    "kihnsyps.zeigaku.title",
                                                                    new Object[]{})})}),
                                    MessageLevel.ERROR)});
                            result &= false;
                        }
                        if (jsytkz.getSyotkte3() == null) {
                            messageViewer
                                    .addMessage(new MessageObject[]{MessageUtil
                                            .createMessage(
                                                    this,
                                                    MessageManager.getMessage(
                                                            this.getLocale(),
                                                            "input.required.message",
                                                            new Object[]{MessageManager
                                                                    .getMessage(
                                                                            this.getLocale(),
                                                                            "kihnsyps.target4.message",
                                                                            new Object[]{
                                                                                    i + 1,
                                                                                    MessageManager
                                                                                            .getMessage(
                                                                                                    this.getLocale(),
                                                                                                    "kihnsyps.kazeiritu.title",
                                                                                                    new Object[]{})
                                                                                            + MessageManager
                                                                                                    .getMessage(
                                                                                                            this.getLocale(),
                                                                                                            "kihnsyps.under.title",
                                                                                                            new Object[]{})})}),
                                                    MessageLevel.ERROR)});
                            result &= false;
                        }
                    }
                } else {
                    if (jsytkz.getSyotkte3() == null) {
                        messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(
                                this,
                                MessageManager.getMessage(
                                        this.getLocale(),
                                        "input.required.message",
                                        new Object[]{MessageManager.getMessage(this.getLocale(),
                                                "kihnsyps.target4.message", new Object[]{
                                                        i + 1,
                                                        MessageManager.getMessage(this.getLocale(),
                                                                "kihnsyps.kazeiritu.title",
                                                                new Object[]{})
                                                                + MessageManager.getMessage(
                                                                        this.getLocale(),
                                                                        "kihnsyps.over.title",
                                                                        new Object[]{})})}),
                                MessageLevel.ERROR)});
                        result &= false;
                    }
                }
            }
        }

        // The deduction lists start empty until setChkList runs, so before that this loop reports
        // nothing.
        for (int i = 0; i < this.getChkJsytkzMain2List().size(); i++) {
            List<JSytkz> jsytkzList = this.getChkJsytkzMain2List().get(i);
            for (int j = 0; j < jsytkzList.size(); j++) {
                JSytkz jsytkz = jsytkzList.get(j);
                if (j == 0) {
                    if (jsytkz.getSyotkte1() == null) {
                        messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(
                                this,
                                MessageManager.getMessage(
                                        this.getLocale(),
                                        "input.required.message",
                                        new Object[]{MessageManager.getMessage(this.getLocale(),
                                                "kihnsyps.target4.message", new Object[]{
                                                        i + 1,
                                                        MessageManager.getMessage(this.getLocale(),
                                                                "kihnsyps.kojogaku.title",
                                                                new Object[]{})})}),
                                MessageLevel.ERROR)});
                        result &= false;
                    }

                }

            }
        }
        return result;
    }

    /**
     * For each row, looks for the first later row whose lower bound is not larger, and warns once
     * for that pair. For example, lower bounds 100, 300, 200 give one warning naming rows 2 and 3
     * and none for row 1.
     */
    protected boolean isCheckTableFromTo(MessageViewer messageViewer) {
        boolean result = true;
        for (int i = 0; i < this.getTableRowCount(); i++) {
            NumTextField ijyouFromTextField = this.getTableValueAtNumTextField(i, 0);
            // Parsing the cell text depends on verify calling this only after isCheckTableRequire
            // and the field-state checks have passed.
            Integer ijyouFrom = Integer.parseInt(ijyouFromTextField.getText());
            for (int j = i + 1; j < this.getTableRowCount(); j++) {
                NumTextField ijyouToTextField = this.getTableValueAtNumTextField(j, 0);
                Integer ijyouTo = Integer.parseInt(ijyouToTextField.getText());
                if (ijyouFrom.compareTo(ijyouTo) > 0) {
                    messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(
                            this,
                            MessageManager.getMessage(this.getLocale(),
                                    "kihnsyps.fromto.error.message", new Object[]{i + 1, j + 1}),
                            MessageLevel.WARN)});
                    result &= false;
                    // break stops at the first offending later row, so each row produces at most
                    // one warning.
                    break;
                } else if (ijyouFrom.compareTo(ijyouTo) == 0) {

                    messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(
                            this,
                            MessageManager.getMessage(this.getLocale(),
                                    "kihnsyps.fromto2.error.message", new Object[]{i + 1, j + 1}),
                            MessageLevel.WARN)});
                    result &= false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * The last table row's lower bound must be strictly below the bottom field's value: for
     * example, 500 against 500 gives the fromto6 warning and 600 against 500 gives fromto5. It
     * expects at least one table row.
     */
    protected boolean isCheckTableFromTo2(MessageViewer messageViewer) {
        boolean result = true;
        NumTextField ijyouFromTextField = this.getTableValueAtNumTextField(
                this.getTableRowCount() - 1, 0);
        Integer ijyouFrom = Integer.parseInt(ijyouFromTextField.getText());
        Integer ijyouTo = Integer.parseInt(this.getKazeigakuTextField1().getText());
        if (ijyouFrom.compareTo(ijyouTo) > 0) {
            messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(
                    this,
                    MessageManager.getMessage(this.getLocale(),
                            "kihnsyps.fromto5.error.message", new Object[]{
                                    this.getKazeigakuTextField1().getName(),
                                    this.getKazeilistPanel().getTitleLetter()}),
                    MessageLevel.WARN)});
            result &= false;

        } else if (ijyouFrom.compareTo(ijyouTo) == 0) {
            messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(
                    this,
                    MessageManager.getMessage(this.getLocale(),
                            "kihnsyps.fromto6.error.message", new Object[]{
                                    this.getKazeigakuTextField1().getName(),
                                    this.getKazeilistPanel().getTitleLetter()}),
                    MessageLevel.WARN)});
            result &= false;
        }
        return result;
    }

    /**
     * Two passes, one over all lower-bound cells and then one over all amount cells, so the
     * messages are grouped by column. Each message names the 1-based row and points at the table
     * component.
     */
    protected boolean isCheckTableRequire(MessageViewer messageViewer) {
        boolean result = true;

        // Only text emptiness is tested here; range and format come from the NumTextField settings
        // and other checks.
        for (int i = 0; i < this.getTableRowCount(); i++) {
            NumTextField kazeiijyouTextField = this.getTableValueAtNumTextField(i, 0);
            if (kazeiijyouTextField.getText().equals("")) {

                messageViewer
                        .addMessage(new MessageObject[]{MessageUtil.createMessage(
                                this.getGetugakuOtuKazeiGakuTable(),
                                MessageManager.getMessage(this.getLocale(), "input.required.message",
                                        new Object[]{MessageManager.getMessage(this.getLocale(),
                                                "kihnsyps.target.message", new Object[]{
                                                        i + 1,
                                                        MessageManager.getMessage(this.getLocale(),
                                                                "kihnsyps.ijyou.title",
                                                                new Object[]{})})}),
                                MessageLevel.ERROR)});
                result &= false;
            }
        }
        for (int i = 0; i < this.getTableRowCount(); i++) {
            NumTextField kazeizeigakuTextField = this.getTableValueAtNumTextField(i, 2);
            if (kazeizeigakuTextField.getText().equals("")) {
                messageViewer
                        .addMessage(new MessageObject[]{MessageUtil.createMessage(
                                this.getGetugakuOtuKazeiGakuTable(),
                                MessageManager.getMessage(this.getLocale(), "input.required.message",
                                        new Object[]{MessageManager.getMessage(this.getLocale(),
                                                "kihnsyps.target.message", new Object[]{
                                                        i + 1,
                                                        MessageManager.getMessage(this.getLocale(),
                                                                "kihnsyps.zeigaku.title",
                                                                new Object[]{})})}),
                                MessageLevel.ERROR)});
                result &= false;
            }
        }
        return result;
    }

    /**
     * With table rows present, records are appended in a fixed order: the deduction record, the
     * Syotokno 1 record, one record per row numbered from 2, then the last record. For example, 3
     * rows give month records numbered 1 to 5 after one deduction record.
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // The unchecked cast requires request to be a modifiable List<JSytkz>; records are
        // appended to whatever it already holds, and the same object is returned.
        List<JSytkz> jsytkzList = (List<JSytkz>) request;
        // テーブル行がある場合は画面の値から設定
        if (this.getTableRowCount() > 0) {
            this.setUpdateDataKojoGaku(jsytkzList);
            this.setRenban1Data(jsytkzList);
            this.setRenban2toMaxData(jsytkzList);
            this.setRenbanMaxData(jsytkzList);

        } else {
            // With no table rows, a single month-kind record is appended instead, with Syotokno 1,
            // Fuyosu "0", bounds 0 and all three te values null.
            for (int i = 0; i < 1; i++) {
                JSytkz jsytkz = new JSytkz();
                jsytkz.setComp_id(new JSytkzPK());
                if (i == 0) {
                    jsytkz.getComp_id().setSyotkskn(
                            KubunJkcmn.SYOTOKUZEISETTEI_GETSUGAKUOTSU.getValue());
                } else {
                    jsytkz.getComp_id().setSyotkskn(
                            KubunJkcmn.SYOTOKUZEISETTEI_FUYOSHINZOKU_KOJO.getValue());
                }
                jsytkz.getComp_id().setFuyosu("0");
                jsytkz.getComp_id().setSyotokno(1);
                jsytkz.getComp_id().setTeksttdy(this.getTeksttdy());
                jsytkz.setTekenddy(this.getTekenddy());
                jsytkz.setSyotkmin(0);
                jsytkz.setSyotkmax(0);
                jsytkz.setSyotkte1(null);
                jsytkz.setSyotkte2(null);
                jsytkz.setSyotkte3(null);
                jsytkzList.add(jsytkz);
            }
        }
        return request;
    }

    /**
     * テーブルリフレッシュ
     */
    protected void refreshTable() {

        // Row 0's lower bound goes to the label above the table, and each later row's lower bound
        // becomes the previous row's upper-bound label. For example, lower bounds 88,000, 89,000
        // and 90,000 set the top label to 88,000, row 0's label to 89,000 and row 1's label to
        // 90,000.
        for (int i = 0; i < this.getTableRowCount(); i++) {
            NumTextField ijyouText = this.getTableValueAtNumTextField(i, 0);
            if (i == 0) {// 初めは課税対象額をセット
                this.setLabel(this.getKazeiGakuLabel(), ijyouText.getText(),
                        javax.swing.SwingConstants.RIGHT);
            } else {
                CLabel ika = this.getTableValueAtLabel(i - 1);
                ika.setText("");
                // A row with an empty lower bound leaves the previous row's upper-bound label
                // blank instead of keeping an old value.
                if (!ijyouText.getText().equals("")) {
                    this.setLabel(ika, ijyouText.getText(), javax.swing.SwingConstants.RIGHT);
                }
            }
        }
        // ﾃｷｽﾄに値ある場合課税対象額ﾃｷｽﾄの値を未満にｾｯﾄ
        if (this.getTableRowCount() > 0) {
            // When the bottom field has text, it becomes both the bottom echo label and the last
            // row's upper bound; with 740,000 there, row 2 in the example above shows 740,000.
            if (!this.getKazeigakuTextField1().getText().equals("")) {
                this.setLabel(this.getKazeiGakuLabel3(), this.getKazeigakuTextField1().getText(),
                        javax.swing.SwingConstants.RIGHT);

                CLabel kazeimimanLabel = this.getTableValueAtLabel(this.getTableRowCount() - 1);
                this.setLabel(kazeimimanLabel, this.getKazeigakuTextField1().getText(),
                        javax.swing.SwingConstants.RIGHT);

            } else {// 最終行の未満に課税対象額の最大値をｾｯﾄ
                // An empty bottom field makes the last row's upper bound MAXIMUM_KAZEI_VALUE,
                // formatted with the default locale's number grouping.
                String strmin = NumberFormat.getNumberInstance().format(
                        Integer.valueOf(MAXIMUM_KAZEI_VALUE));
                this.getTableValueAtLabel(this.getTableRowCount() - 1).setText(strmin);
            }
        }

        // The labels are changed in place inside the model's cells, which fires no table model
        // event, so the table is repainted and its UI refreshed explicitly.
        getGetugakuOtuKazeiGakuTable().repaint();
        getGetugakuOtuKazeiGakuTable().updateUI();
    }

    /**
     * テーブルを削除します。
     * @param row
     */
    protected void removeTableRow(int row) {
        // Removes from the model only; the callers run refreshTable afterwards to re-link the
        // labels.
        getGetugakuOtuKazeiGakuTableModel().removeRow(row);
    }

    /**
     * パネル構成を設定します。
     * @param enable
     */
    protected void setActionEnable(boolean enable) {
        // Disabling first removes all rows and zeroes the bottom and deduction fields, and only
        // then hides them, so no stale values remain behind hidden fields.
        if (!enable) {
            clearTableRowZero();
            getKazeigakuTextField1().setValue(0);
            getZeigakuTextField().setValue(0);
            getKazeiIjyouRituTextField().setValue(0);
            getKojogakuTextField().setValue(0);
        }
        setPanelenable(enable);

        // ボタン・項目の制御
        getDeleteButton().setEnabled(enable);
        // The buttons and table follow the flag, and the five text fields are shown or hidden with
        // it rather than disabled.
        getCreateButton().setEnabled(enable);
        getKazeiMimanRituTextField().setVisible(enable);
        getKazeigakuTextField1().setVisible(enable);
        getZeigakuTextField().setVisible(enable);
        getKazeiIjyouRituTextField().setVisible(enable);
        getKojogakuTextField().setVisible(enable);
        getGetugakuOtuKazeiGakuTable().setEnabled(enable);
    }

    /**
     * Splits the screen's records into two groups with setCheckList, one for the month kind and
     * one for the deduction kind, and stores them for the list checks in verify. Those checks see
     * the lists from the most recent call here.
     */
    @Override
    public void setChkList() {
        // 月額表用リスト
        List<List<JSytkz>> chkGetuGakuOtuList = new ArrayList<List<JSytkz>>();

        // 扶養親族控除ﾃﾞｰﾀ用リスト
        List<List<JSytkz>> chkFuyoShinzokuList = new ArrayList<List<JSytkz>>();

        // リスト各々の設定
        setCheckList(KubunJkcmn.SYOTOKUZEISETTEI_GETSUGAKUOTSU.getValue(), chkGetuGakuOtuList);
        setCheckList(KubunJkcmn.SYOTOKUZEISETTEI_FUYOSHINZOKU_KOJO.getValue(),
                chkFuyoShinzokuList);

        this.setChkJsytkzMainList(chkGetuGakuOtuList);
        this.setChkJsytkzMain2List(chkFuyoShinzokuList);
    }

    /**
     * 配列の値からﾃｰﾌﾞﾙ行を生成し設定します。
     * @param objects 行ごとの値(以上、未満、税額)
     */
    protected void setGetugakuOtuKazeiGakuList(Object[][] objects) {

        // Each array row becomes three new cell components; lower-bound and amount cells get the
        // same ranges as rows added by createTableRowAction, and each lower-bound cell gets the
        // same focus-lost refresh.
        for (int i = 0; i < objects.length; i++) {
            // 以上ﾌｨｰﾙﾄﾞ
            NumTextField kazeiijyouTextField = new NumTextField();
            setNumTextField(kazeiijyouTextField, objects[i][0], "", "0", "99999999", true);
            kazeiijyouTextField.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    refreshTable();
                }
            });
            // 未満ﾗﾍﾞﾙ
            CLabel kazeimimanLabel = new CLabel();
            setLabel(kazeimimanLabel, objects[i][1], javax.swing.SwingConstants.RIGHT);
            // 税額ﾌｨｰﾙﾄﾞ
            NumTextField zeigakuNumTextField = new NumTextField();
            setNumTextField(zeigakuNumTextField, objects[i][2], "", "0", "9999999", true);

            // DefaultTableModelﾃｰﾌﾞﾙに3項目追加
            getGetugakuOtuKazeiGakuTableModel().addRow(
                    new Object[]{kazeiijyouTextField, kazeimimanLabel, zeigakuNumTextField});
        }
    }

    /**
     * DefaultTableModelﾃｰﾌﾞﾙの行を設定します。
     * @param row int型の行。
     */
    protected void setGetugakuOtuKazeiGakuTableRow(int row) {
        // Adds one blank row, first emptying the model when it already holds at least row rows.
        if ((getGetugakuOtuKazeiGakuTableModel().getRowCount() < row)
                || (getGetugakuOtuKazeiGakuTableModel().getRowCount() >= row)) {
            // 行ある場合ｸﾘｱ
            if (getGetugakuOtuKazeiGakuTableModel().getRowCount() >= row) {
                getGetugakuOtuKazeiGakuTableModel().setRowCount(0);
            }
            // A 1 × columnCount array of nulls yields one row whose cells start without values.
            Object[][] obj = new Object[1][this.getTableColumnCount()];
            this.setGetugakuOtuKazeiGakuList(obj);
        }
    }

    /**
     * SetGetugakuOtuKazeiGakuListObject
     * @param jsytkzList Jsytkzﾘｽﾄ
     * @param retObj テーブル行の値を格納する配列
     */
    protected void setGetugakuOtuKazeiGakuListObject(List<JSytkz> jsytkzList, Object[][] retObj) {
        // listindex advances only for middle entries, so the array filled here must have as many
        // rows as getGetugakuOtuHyoListCnt returns for the same list.
        int listindex = 0;
        for (int i = 0; i < jsytkzList.size(); i++) {
            JSytkz jsytkz = jsytkzList.get(i);

            // The Syotokno 1 record supplies the first bracket: its syotkmax goes to the label
            // above the table and its syotkte3 to the under-rate field.
            if (jsytkz.getComp_id().getSyotokno() == 1) {
                this.setLabel(this.getKazeiGakuLabel(), String.valueOf(jsytkz.getSyotkmax()),
                        javax.swing.SwingConstants.RIGHT); // 課税対象額

                this.getKazeiMimanRituTextField().setValue(jsytkz.getSyotkte3());// 税率（未満）
                this.getKazeiMimanRituTextField().setComma(true);
            }

            // Every entry that is neither Syotokno 1 nor the last one becomes one table row:
            // syotkmin as the lower bound, syotkmax as the upper bound and syotkte1 as the amount.
            if ((jsytkz.getComp_id().getSyotokno() != 1) && (i != (jsytkzList.size() - 1))) {

                retObj[listindex][0] = jsytkz.getSyotkmin(); // 以上
                retObj[listindex][1] = jsytkz.getSyotkmax(); // 未満
                retObj[listindex][2] = jsytkz.getSyotkte1(); // 税額
                listindex++;
            }

            // リストの最終要素の場合
            if (i == (jsytkzList.size() - 1)) {

                this.getKazeigakuTextField1().setValue(jsytkz.getSyotkmin());
                this.getKazeigakuTextField1().setComma(true);

                this.setLabel(this.getKazeiGakuLabel3(), String.valueOf(jsytkz.getSyotkmin()),
                        javax.swing.SwingConstants.RIGHT); // 課税対象額

                this.getZeigakuTextField().setValue(jsytkz.getSyotkte1());// 税額
                this.getZeigakuTextField().setComma(true);

                this.getKazeiIjyouRituTextField().setValue(jsytkz.getSyotkte3());// 税率（以上）
                this.getKazeiIjyouRituTextField().setComma(true);
            }
        }

    }

    /**
     * 月額乙の通番１データを設定する
     * @param jsytkzList
     */
    protected void setRenban1Data(List<JSytkz> jsytkzList) {
        // Builds the first bracket record with Syotokno 1, Fuyosu "0" and the superclass's start
        // and end values.
        JSytkz jsytkz = new JSytkz();
        jsytkz.setComp_id(new JSytkzPK());
        jsytkz.getComp_id().setSyotkskn(KubunJkcmn.SYOTOKUZEISETTEI_GETSUGAKUOTSU.getValue());
        jsytkz.getComp_id().setFuyosu("0");
        jsytkz.getComp_id().setSyotokno(1); // 通番は1
        jsytkz.getComp_id().setTeksttdy(this.getTeksttdy());
        jsytkz.setTekenddy(this.getTekenddy());
        jsytkz.setSyotkmin(0); // 以上は0
        // The upper bound comes from the label text that refreshTable copies from row 0, so the
        // table must have been refreshed after the last edit; the focus-lost listeners on the
        // lower-bound cells do this.
        jsytkz.setSyotkmax(convertReleaseComma(this.getKazeiGakuLabel().getText())); // 未満に課税対象設定
        jsytkz.setSyotkte3(convertReleaseComma(this.getKazeiMimanRituTextField())); // 税率
        jsytkzList.add(jsytkz);

    }

    /**
     * 月額乙課税額テーブルの2～Ｍａｘのデータを設定する
     * @param jsytkzList
     */
    protected void setRenban2toMaxData(List<JSytkz> jsytkzList) {
        // Row i becomes Syotokno i + 2, so table rows follow the Syotokno 1 record without gaps;
        // for example, rows 0 to 2 become numbers 2 to 4.
        for (int i = 0; i < this.getTableRowCount(); i++) {

            NumTextField kazeiijyouTextField = this.getTableValueAtNumTextField(i, 0);
            CLabel kazeimimanLabel = this.getTableValueAtLabel(i);
            NumTextField zeirituTextField = this.getTableValueAtNumTextField(i, 2);
            JSytkz jsytkz = new JSytkz();
            jsytkz.setComp_id(new JSytkzPK());
            jsytkz.getComp_id().setSyotkskn(KubunJkcmn.SYOTOKUZEISETTEI_GETSUGAKUOTSU.getValue());
            jsytkz.getComp_id().setFuyosu("0");
            jsytkz.getComp_id().setSyotokno(i + 2); // 2からﾙｰﾌﾟ
            jsytkz.getComp_id().setTeksttdy(this.getTeksttdy());
            jsytkz.setTekenddy(this.getTekenddy());
            jsytkz.setSyotkmin(convertReleaseComma(kazeiijyouTextField.getText())); // 以上
            // The upper bound is read from the row's derived label, not from the next row's cell,
            // so it reflects the last refreshTable.
            jsytkz.setSyotkmax(convertReleaseComma(kazeimimanLabel.getText())); // 未満

            jsytkz.setSyotkte1(convertReleaseComma(zeirituTextField)); // 税額
            jsytkzList.add(jsytkz);
        }
    }

    /**
     * 月額乙課税額テーブルのＭａｘのデータを設定する
     * @param jsytkzList
     */
    protected void setRenbanMaxData(List<JSytkz> jsytkzList) {
        JSytkz jsytkz = new JSytkz();
        jsytkz.setComp_id(new JSytkzPK());
        jsytkz.getComp_id().setSyotkskn(KubunJkcmn.SYOTOKUZEISETTEI_GETSUGAKUOTSU.getValue());
        jsytkz.getComp_id().setFuyosu("0");
        // Numbered one past the last table row: with 3 rows, table records use 2 to 4 and this
        // record gets 5.
        jsytkz.getComp_id().setSyotokno(this.getTableRowCount() + 2);
        jsytkz.getComp_id().setTeksttdy(this.getTeksttdy());
        jsytkz.setTekenddy(this.getTekenddy());
        jsytkz.setSyotkmin(convertReleaseComma(this.getKazeigakuTextField1().getText())); // 以上
        // The open last bracket stores 0 as its upper bound; its lower bound comes from the bottom
        // field.
        jsytkz.setSyotkmax(0); // 未満は0
        jsytkz.setSyotkte1(convertReleaseComma(this.getZeigakuTextField())); // 税額
        jsytkz.setSyotkte3(convertReleaseComma(this.getKazeiIjyouRituTextField())); // 税率
        jsytkzList.add(jsytkz);

    }

    /**
     * 扶養親族控除のデータを設定する
     * @param jsytkzList
     */
    protected void setUpdateDataKojoGaku(List<JSytkz> jsytkzList) {
        // When addUpdateJsytkzList found a deduction record, that same instance is reused and
        // changed in place, keeping its key except the start value set below. Otherwise a new
        // record with a new key is built: deduction kind, Fuyosu "0" and Syotokno 1.
        JSytkz jsytkz = new JSytkz();
        if (!getFuyoSinZokuJsytkz().equals(new JSytkz())) {
            jsytkz = getFuyoSinZokuJsytkz();
        }
        if (getFuyoSinZokuJsytkz().equals(new JSytkz())) {
            jsytkz.setComp_id(new JSytkzPK());
            jsytkz.getComp_id().setSyotkskn(
                    KubunJkcmn.SYOTOKUZEISETTEI_FUYOSHINZOKU_KOJO.getValue());
            jsytkz.getComp_id().setFuyosu("0");
            jsytkz.getComp_id().setSyotokno(1); // 通番1のみ
        }
        // In both cases the start and end values are refreshed, the bounds are set to 0, only
        // syotkte1 carries the deduction amount, and syotkte2 and syotkte3 are cleared.
        jsytkz.getComp_id().setTeksttdy(this.getTeksttdy());
        jsytkz.setTekenddy(this.getTekenddy());
        jsytkz.setSyotkmin(0); // 以上0
        jsytkz.setSyotkmax(0); // 未満0
        jsytkz.setSyotkte1(convertReleaseComma(this.getKojogakuTextField())); // 控除額
        jsytkz.setSyotkte2(null);
        jsytkz.setSyotkte3(null);
        jsytkzList.add(jsytkz);
    }

    /**
     * Runs the superclass check first. When the panel is enabled, it then checks empty table cells
     * and the five field states. Only if everything so far passed does it run the table-order
     * checks, since these parse the cell texts, and only if those also pass does it check the
     * record lists built by setChkList.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        result &= super.verify(messageViewer);
        if (isPanelenable()) {
            result &= this.isCheckTableRequire(messageViewer);
            result &= SwingUtil.verifyStates(messageViewer, new Component[]{
                    this.getKazeiMimanRituTextField(), this.getKazeigakuTextField1(),
                    this.getZeigakuTextField(), this.getKazeiIjyouRituTextField(),
                    this.getKojogakuTextField()});
            if (result) {
                result &= this.isCheckTableFromTo(messageViewer);
                result &= this.isCheckTableFromTo2(messageViewer);
                if (result) {
                    result &= this.isCheckListRequire(messageViewer);
                    result &= this.isCheckListFromTo(messageViewer, this.getChkJsytkzMainList(),
                            this, getKazeilistPanel().getTitleLetter());
                    result &= this.isCheckListFromTo2(messageViewer, this.getChkJsytkzMainList(),
                            this, getKazeilistPanel().getTitleLetter());
                }
            }
        }
        return result;
    }

    @Override
    protected void changeDisplayReference() {
        super.changeDisplayReference();
        // In reference display the row buttons are hidden, and the table's scroll pane is set
        // enabled after the superclass has adjusted the components.
        SwingUtil.setVisibleToComponents(false, new Component[]{this.getCreateButton(),
                this.getDeleteButton(),});
        SwingUtil.setEnabledToComponents(true, new Component[]{
                this.getGetugakuOtuKazeiGakuTableScrollPane(),});
    }

    @Override
    public void setTabEnabled(boolean tabEnabled) {
        super.setTabEnabled(tabEnabled);
        // The table's enabled state follows the tab's, after the superclass has applied the tab
        // state.
        this.getGetugakuOtuKazeiGakuTable().setEnabled(tabEnabled);
    }
}
