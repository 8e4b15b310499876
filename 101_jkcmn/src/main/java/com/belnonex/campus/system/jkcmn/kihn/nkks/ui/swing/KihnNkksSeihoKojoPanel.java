/*
 * Builds a settings screen with two editors side by side, one for the ippanseiho rows and one for
 * the kojinnenkin rows, each a titled child panel holding six-column rows of Swing input fields.
 * The getters create each child lazily and give it its table, model, create and delete buttons and
 * this panel as parent, then register it with the base class. getTableRowCtrl in each child sends
 * a four-value array, such as the one convertResponseToObjectArrayForDisplayJSytkzList builds from
 * a JSytkz, to the matching row builder, which wraps the values in number fields and labels. On
 * save, reflectDisplayToBean walks the rows in order, derives each bracket's upper bound from the
 * next row's lower bound, and adds new JSytkz records to the request. Column 0, COLUMN_RITU and
 * COLUMN_KOJO hold the editable lower bound, rate and amount that the empty-row and equality
 * checks read back by index.
 */
package com.belnonex.campus.system.jkcmn.kihn.nkks.ui.swing;

import com.belnonex.campus.domain.JSytkz;
import com.belnonex.campus.domain.JSytkzPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jkcmn.kihn.nkks.bean.KoujyoJSytkzResponse;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.DefaultFormatter;
import javax.swing.text.DefaultFormatterFactory;

import org.apache.commons.lang.builder.EqualsBuilder;

/**
 * 基本項目メンテナンス(労務)−税法控除設定パネル
 */
public class KihnNkksSeihoKojoPanel extends AbstractKihnNkksPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = -6301046639210874358L;

    /** 利率カラム */
    private static final int COLUMN_RITU = 3;

    /** 控除金額カラム */
    private static final int COLUMN_KOJO = 5;

    /**
     * カラムのサイズ
     */
    private static final int[] COLSIZE = { 100, 100, 50, 38, 26, 100 };

    /**
     * 税法控除一般生命パネル
     */
    private CPanel ippanseihoPanel;

    /**
     * 税法控除個人年金パネル
     */
    private CPanel kojinnenkinPanel;

    /** 一般生命テーブルのスクロールペイン */
    private CScrollPane ippanseihoTableScrollPane;

    /**
     * 一般生命用テーブル
     */
    private CTable ippanseihoTable;

    /**
     * 一般生命テーブルモデル
     */
    private DefaultTableModel ippanseihoTableModel;

    /** 個人年金テーブルのスクロールペイン */
    private CScrollPane kojinnenkinTableScrollPane;

    /**
     * 個人年金用テーブル
     */
    private CTable kojinnenkinTable;

    /**
     * 個人年金用テーブルモデル
     */
    private DefaultTableModel kojinnenkinTableModel;

    /**
     * 入力行追加ボタン
     */
    private CButton createButton;

    /**
     * 選択行削除ボタン
     */
    private CButton deleteButton;

    /**
     * 支払保険額ラベル
     */
    private CItemLabel shiharaihokengakuLabel;

    /**
     * 以上ラベル
     */
    private CItemLabel ijyouLabel;

    /**
     * 以下ラベル
     */
    private CItemLabel ikaLabel;

    /**
     * 生命保険料控除額ラベル
     */
    private CItemLabel seimeihokenkojogakuLabel;

    /**
     * 入力行追加ボタン
     */
    private CButton createButton1;

    /**
     * 選択行削除ボタン
     */
    private CButton deleteButton1;

    /**
     * 支払保険額ラベル
     */
    private CItemLabel shiharaihokengakuLabel1;

    /**
     * 以上ラベル
     */
    private CItemLabel ijyouLabel1;

    /**
     * 以下ラベル
     */
    private CItemLabel ikaLabel1;

    /**
     * 生命保険料控除額ラベル
     */
    private CItemLabel seimeihokenkojogakuLabel1;

    /**
     * コンストラクター<br>
     * <p>
     * このクラスのインスタンスを生成します。<br>
     */
    public KihnNkksSeihoKojoPanel() {
        super();
        // Builds both child panels once the base constructor has finished.
        initialize();
    }

    /**
     * 初期化<br>
     * <p>
     * このクラスのインスタンスを初期化します。<br>
     */
    private void initialize() {
        // The two 451-wide children sit at x 9 and x 469, leaving a 9-pixel gap between them and
        // ending at x 920 inside this 931 by 442 area.
        setSize(new Dimension(931, 442));
        // Adding the left panel first triggers its lazy construction, including its table, model
        // and first pair of buttons.
        add(getIppanseihoPanel(), null);
        add(getKojinnenkinPanel(), null);
    }

    /**
     * 一般生命パネルを取得します。
     *
     * @return 一般生命パネル
     */
    private CPanel getIppanseihoPanel() {
        // The null check means the panel, its labels, table and scroll pane are built only on the
        // first call, so calling the getter again never adds a second child or registers it twice.
        if (ippanseihoPanel == null) {
            // Heading labels: a 201-wide payment label at y 49 over two 101-wide labels at y 69
            // that sit above table columns 0 and 1 (100 wide each), and a 231 by 41 deduction
            // label to their right spanning both heights, all above the table at y 89.
            seimeihokenkojogakuLabel = new CItemLabel();
            seimeihokenkojogakuLabel.setSize(new Dimension(231, 41));
            seimeihokenkojogakuLabel.setLocation(new Point(209, 49));
            seimeihokenkojogakuLabel.setText(MessageManager.getMessage(getLocale(),
                    "kihnnkks.seimeihokenkojogaku.title", new Object[0]));
            ikaLabel = new CItemLabel();
            ikaLabel.setBounds(new Rectangle(109, 69, 101, 21));
            ikaLabel.setText(MessageManager.getMessage(getLocale(), "kihnnkks.ika.title", new Object[0]));
            ijyouLabel = new CItemLabel();
            ijyouLabel.setBounds(new Rectangle(9, 69, 101, 21));
            ijyouLabel.setText(MessageManager.getMessage(getLocale(), "kihnnkks.ijyou.title", new Object[0]));
            shiharaihokengakuLabel = new CItemLabel();
            shiharaihokengakuLabel.setBounds(new Rectangle(9, 49, 201, 21));
            // The payment heading appends the labela message, the same message each ippanseiho row
            // starts its column-2 label with.
            shiharaihokengakuLabel.setText(MessageManager.getMessage(getLocale(), "kihnnkks.shiharaihokengaku.title",
                    new Object[0]) + MessageManager.getMessage(getLocale(), "kihnnkks.labela.title", new Object[0]));
            // createIppanseihoPanel also creates the table and model through their getters, so the
            // scroll pane added below wraps that same cached table.
            ippanseihoPanel = createIppanseihoPanel();
            ippanseihoPanel.setBounds(new Rectangle(9, 9, 451, 421));
            ippanseihoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnnkks.ippanseiholist.title",
                    new Object[0]));
            ippanseihoPanel.add(getIppanseihoTableScrollPane(), null);
            ippanseihoPanel.add(shiharaihokengakuLabel, null);
            ippanseihoPanel.add(ijyouLabel, null);
            ippanseihoPanel.add(ikaLabel, null);
            ippanseihoPanel.add(seimeihokenkojogakuLabel, null);
            // ウィンドウ切り替えのために、子Panelを登録
            addListPanelClass((KihnNkksListInterface) ippanseihoPanel);
        }
        return ippanseihoPanel;
    }

    /**
     * 個人年金パネルを取得します。
     *
     * @return 個人年金パネル
     */
    private CPanel getKojinnenkinPanel() {
        // Same construction as the ippanseiho panel, but with setBounds instead of setSize and
        // setLocation, the labelb message in the payment heading, and placement at x 469 in the
        // right half.
        if (kojinnenkinPanel == null) {
            seimeihokenkojogakuLabel1 = new CItemLabel();
            seimeihokenkojogakuLabel1.setBounds(new Rectangle(209, 49, 231, 41));
            seimeihokenkojogakuLabel1.setText(MessageManager.getMessage(getLocale(),
                    "kihnnkks.seimeihokenkojogaku.title", new Object[0]));
            ikaLabel1 = new CItemLabel();
            ikaLabel1.setBounds(new Rectangle(109, 69, 101, 21));
            ikaLabel1.setText(MessageManager.getMessage(getLocale(), "kihnnkks.ika.title", new Object[0]));
            ijyouLabel1 = new CItemLabel();
            ijyouLabel1.setBounds(new Rectangle(9, 69, 101, 21));
            ijyouLabel1.setText(MessageManager.getMessage(getLocale(), "kihnnkks.ijyou.title", new Object[0]));
            shiharaihokengakuLabel1 = new CItemLabel();
            shiharaihokengakuLabel1.setBounds(new Rectangle(9, 49, 201, 21));
            shiharaihokengakuLabel1.setText(MessageManager.getMessage(getLocale(), "kihnnkks.shiharaihokengaku.title",
                    new Object[0]) + MessageManager.getMessage(getLocale(), "kihnnkks.labelb.title", new Object[0]));
            // Builds the child with the kojinnenkin table, model and the second pair of buttons.
            kojinnenkinPanel = createKojinnenkinPanel();
            kojinnenkinPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnnkks.kojinnenkinlist.title",
                    new Object[0]));
            kojinnenkinPanel.setBounds(new Rectangle(469, 9, 451, 421));
            kojinnenkinPanel.add(getKojinnenkinTableScrollPane(), null);
            kojinnenkinPanel.add(shiharaihokengakuLabel1, null);
            kojinnenkinPanel.add(ijyouLabel1, null);
            kojinnenkinPanel.add(ikaLabel1, null);
            kojinnenkinPanel.add(seimeihokenkojogakuLabel1, null);
            // ウィンドウ切り替えのために、子Panelを登録
            addListPanelClass((KihnNkksListInterface) kojinnenkinPanel);
        }
        return kojinnenkinPanel;
    }

    /**
     * 一般生命テーブルのスクロールペインを取得します。
     *
     * @return 一般生命テーブルのスクロールペイン
     */
    private CScrollPane getIppanseihoTableScrollPane() {
        // The anonymous subclass turns setColumnHeaderView into a no-op; JTable installs its
        // header through that method when placed in a scroll pane, so the table shows no header
        // row and the labels above stand in for it.
        if (ippanseihoTableScrollPane == null) {
            ippanseihoTableScrollPane = new CScrollPane() {
                private static final long serialVersionUID = 8395108294623615637L;

                @Override
                public void setColumnHeaderView(Component view) {
                    // 列ヘッダーは表示しない
                }
            };
            ippanseihoTableScrollPane.setBounds(new Rectangle(9, 89, 431, 321));
            // With horizontal scrolling off and AUTO_RESIZE_OFF on the table, any width beyond the
            // viewport would be cut off, so the COLSIZE total of 414 must stay under the 431-wide
            // pane less its vertical bar.
            ippanseihoTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            ippanseihoTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            ippanseihoTableScrollPane.setViewportView(getIppanseihoTable());
        }
        return ippanseihoTableScrollPane;
    }

    /**
     * 一般生命用のテーブルを取得します。
     *
     * @return 一般生命用テーブル
     */
    private CTable getIppanseihoTable() {
        // Built once and shared: the scroll pane shows it and createIppanseihoPanel hands it to
        // the child panel, so both see the same instance and model.
        if (ippanseihoTable == null) {
            ippanseihoTable = new CTable(getIppanseihoTableModel());
            ippanseihoTable.setRequestFocusEnabled(true);
            ippanseihoTable.setOpaque(true);
            ippanseihoTable.setColumnSelectionAllowed(false);
            // No column selection and single selection mode, so at most one row is selected at a
            // time.
            ippanseihoTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            ippanseihoTable.setShowGrid(true);
            ippanseihoTable.setShowHorizontalLines(true);
            ippanseihoTable.setShowVerticalLines(true);
            ippanseihoTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // AUTO_RESIZE_OFF keeps the COLSIZE widths instead of stretching the columns to the
            // viewport.
            ippanseihoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            ippanseihoTable.setModel(getIppanseihoTableModel());

            // カラムサイズを設定します。
            for (int i = 0; i < COLSIZE.length; i++) {
                // The loop needs the model to have at least COLSIZE.length (six) columns;
                // getIppanseihoTableModel adds exactly six, and a shorter model would make
                // getColumn throw.
                ippanseihoTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
        }
        return ippanseihoTable;
    }

    /**
     * 一般生命用のテーブル モデル を取得します。 <br>
     *
     * @return 一般生命用のテーブル モデル
     */
    private DefaultTableModel getIppanseihoTableModel() {
        // Six columns with empty names, matching the six cells each row builder returns; column 0
        // holds the lower-bound field, 1 the upper-bound label, 3 the rate field and 5 the amount
        // field.
        if (ippanseihoTableModel == null) {
            ippanseihoTableModel = new DefaultTableModel();
            ippanseihoTableModel.addColumn("");
            ippanseihoTableModel.addColumn("");
            ippanseihoTableModel.addColumn("");
            ippanseihoTableModel.addColumn("");
            ippanseihoTableModel.addColumn("");
            ippanseihoTableModel.addColumn("");
        }
        return ippanseihoTableModel;
    }

    /**
     * 個人年金テーブル モデル を取得します。 <br>
     *
     * @return 個人年金テーブル モデル
     */
    private DefaultTableModel getKojinnenkinTableModel() {
        // Same six unnamed columns as the ippanseiho model, in the same order, so COLUMN_RITU and
        // COLUMN_KOJO index both tables.
        if (kojinnenkinTableModel == null) {
            kojinnenkinTableModel = new DefaultTableModel();
            kojinnenkinTableModel.addColumn("");
            kojinnenkinTableModel.addColumn("");
            kojinnenkinTableModel.addColumn("");
            kojinnenkinTableModel.addColumn("");
            kojinnenkinTableModel.addColumn("");
            kojinnenkinTableModel.addColumn("");
        }
        return kojinnenkinTableModel;
    }

    /**
     * 入力行追加ボタンを取得します。
     *
     * @return 入力行追加ボタン
     */
    private CButton getCreateButton() {
        // Handed only to the ippanseiho child through setCreateButton; this class never adds it to
        // a container itself.
        if (createButton == null) {
            createButton = new CButton();
            createButton.setSize(new Dimension(150, 24));
            createButton.setLocation(new Point(289, 19));
            createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            createButton.setMessage("button.create");
        }
        return createButton;
    }

    /**
     * 選択行削除ボタンを取得します。
     *
     * @return 選択行削除ボタン
     */
    private CButton getDeleteButton() {
        // Not focusable, so clicking it leaves keyboard focus where it was; like the create button
        // it reaches only the ippanseiho child, through setDeleteButton.
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setMessage("button.delete");
            deleteButton.setSize(new Dimension(75, 24));
            deleteButton.setLocation(new Point(204, 19));
            deleteButton.setFocusable(false);
        }
        return deleteButton;
    }

    /**
     * 入力行追加ボタンを取得します。
     *
     * @return 入力行追加ボタン
     */
    private CButton getCreateButton1() {
        // Second pair of buttons, at the same bounds as the first pair, for the kojinnenkin child;
        // separate instances are needed because a Swing component can have only one parent.
        if (createButton1 == null) {
            createButton1 = new CButton();
            createButton1.setBounds(new Rectangle(289, 19, 150, 24));
            createButton1.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            createButton1.setMessage("button.create");
        }
        return createButton1;
    }

    /**
     * 選択行削除ボタンを取得します。
     *
     * @return 選択行削除ボタン
     */
    private CButton getDeleteButton1() {
        // Same settings as the first delete button, built with setBounds, and handed only to the
        // kojinnenkin child.
        if (deleteButton1 == null) {
            deleteButton1 = new CButton();
            deleteButton1.setBounds(new Rectangle(204, 19, 75, 24));
            deleteButton1.setMessage("button.delete");
            deleteButton1.setFocusable(false);
        }
        return deleteButton1;
    }

    /**
     * 個人年金テーブルのスクロールペインを取得します。
     *
     * @return 個人年金テーブルのスクロールペイン
     */
    private CScrollPane getKojinnenkinTableScrollPane() {
        // Matches the ippanseiho scroll pane, including the no-op setColumnHeaderView that hides
        // the header, but wraps the kojinnenkin table.
        if (kojinnenkinTableScrollPane == null) {
            kojinnenkinTableScrollPane = new CScrollPane() {
                private static final long serialVersionUID = 8395108294623615637L;

                @Override
                public void setColumnHeaderView(Component view) {
                    // 列ヘッダーは表示しない
                }
            };
            kojinnenkinTableScrollPane.setBounds(new Rectangle(9, 89, 431, 321));
            kojinnenkinTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            kojinnenkinTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            kojinnenkinTableScrollPane.setViewportView(getKojinnenkinTable());
        }
        return kojinnenkinTableScrollPane;
    }

    /**
     * 個人年金用のテーブルを取得します。
     *
     * @return 個人年金用テーブル
     */
    private CTable getKojinnenkinTable() {
        // Set up like the ippanseiho table, and also turns off column resizing and reordering
        // through the header.
        if (kojinnenkinTable == null) {
            kojinnenkinTable = new CTable(getKojinnenkinTableModel());
            kojinnenkinTable.setRequestFocusEnabled(true);
            kojinnenkinTable.setOpaque(true);
            kojinnenkinTable.setColumnSelectionAllowed(false);
            kojinnenkinTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            kojinnenkinTable.setShowGrid(true);
            kojinnenkinTable.setShowHorizontalLines(true);
            kojinnenkinTable.setShowVerticalLines(true);
            kojinnenkinTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            kojinnenkinTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            kojinnenkinTable.setModel(getKojinnenkinTableModel());
            kojinnenkinTable.getTableHeader().setResizingAllowed(false);
            kojinnenkinTable.getTableHeader().setReorderingAllowed(false);

            // カラムサイズを設定します。
            for (int i = 0; i < COLSIZE.length; i++) {
                kojinnenkinTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }

        }
        return kojinnenkinTable;
    }

    /**
     * 一般生命用のTableRowを取得します。
     *
     * @param objects
     *            行データ
     * @return 一般生命用のTableRow
     */
    protected Object[] getIppanseihoTableRow(Object[] objects) {
        // Turns the four display values (lower bound Integer, formatted upper bound String, rate
        // BigDecimal, amount BigDecimal) into the six cell components of one row: field, label,
        // label, field, label, field. A value of another type in those slots throws
        // ClassCastException, and an array shorter than four throws
        // ArrayIndexOutOfBoundsException.
        DefaultFormatter df = null;
        // Lower bound: 0 to 99999999 with thousands separators, the same ceiling
        // reflectDisplayToBean writes as the last row's upper bound.
        NumTextField jyou = new NumTextField();
        jyou.setMin(new BigDecimal("0"));
        jyou.setMax(new BigDecimal("99999999"));
        jyou.setValue((Integer) objects[0]);
        jyou.setInputRequired(true);
        jyou.setComma(true);
        // Fixing the formatter's value class to Integer makes parsed text become an Integer, which
        // matches the casts of column 0 in isEmptyRow, isEqualRow and reflectDisplayToBean; the
        // same formatter is then installed through a new factory.
        df = (DefaultFormatter) jyou.getFormatter();
        df.setValueClass(Integer.class);
        jyou.setFormatterFactory(new DefaultFormatterFactory(df));
        // Refreshing the table when the field loses focus redraws the row after an edit; updateUI
        // re-applies the table's look-and-feel delegate, which also repaints it.
        jyou.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                getIppanseihoTable().updateUI();
            }
        });

        // The upper bound is a read-only, right-aligned label showing the preformatted string; on
        // save it is recomputed from the next row's lower bound.
        CLabel ika = new CLabel();
        ika.setText((String) objects[1]);
        ika.setHorizontalAlignment(SwingConstants.RIGHT);

        CLabel kojoLabel = new CLabel();
        // Column-2 text is the labela message, two spaces, then the times message, placed in front
        // of the rate field in column 3.
        kojoLabel.setText(MessageManager.getMessage(getLocale(), "kihnnkks.labela.title", new Object[0]) + "  "
                + MessageManager.getMessage(getLocale(), "times", new Object[0]));
        kojoLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // Rate: 0 to 9.99 with two decimal places and no separators, parsed as BigDecimal to match
        // the COLUMN_RITU casts.
        NumTextField ritu = new NumTextField();
        ritu.setMin(new BigDecimal("0"));
        ritu.setMax(new BigDecimal("9.99"));
        ritu.setValue((BigDecimal) objects[2]);
        ritu.setAfterTheDecimalPoint(2);
        ritu.setInputRequired(true);
        ritu.setComma(false);
        df = (DefaultFormatter) ritu.getFormatter();
        df.setValueClass(BigDecimal.class);
        ritu.setFormatterFactory(new DefaultFormatterFactory(df));
        ritu.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                getIppanseihoTable().updateUI();
            }
        });

        // Column 4 holds the plus message between the rate and the amount.
        CLabel kojoLabel1 = new CLabel();
        kojoLabel1.setText(MessageManager.getMessage(getLocale(), "plus", new Object[0]));
        kojoLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        // Amount: 0 to 9999999 with separators, parsed as BigDecimal to match the COLUMN_KOJO
        // casts.
        NumTextField kojogaku = new NumTextField();
        kojogaku.setMin(new BigDecimal("0"));
        kojogaku.setMax(new BigDecimal("9999999"));
        kojogaku.setValue((BigDecimal) objects[3]);
        kojogaku.setInputRequired(true);
        kojogaku.setComma(true);
        df = (DefaultFormatter) kojogaku.getFormatter();
        df.setValueClass(BigDecimal.class);
        kojogaku.setFormatterFactory(new DefaultFormatterFactory(df));
        kojogaku.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                getIppanseihoTable().updateUI();
            }
        });
        // The order must keep the lower bound at 0, the rate at COLUMN_RITU (3) and the amount at
        // COLUMN_KOJO (5), because the inner panels read them back by index.
        return new Object[] { jyou, ika, kojoLabel, ritu, kojoLabel1, kojogaku };
    }

    /**
     * 個人年金用のObjecの配列を取得します。
     *
     * @param objects
     *            行データ
     * @return 個人年金用のObjecの配列
     */
    protected Object[] getKojinnenkinTableRow(Object[] objects) {
        // Same cell layout and limits as getIppanseihoTableRow, differing only in the labelb
        // message in column 2 and in refreshing the kojinnenkin table on focus loss.
        DefaultFormatter df = null;
        NumTextField jyou1 = new NumTextField();
        jyou1.setMin(new BigDecimal("0"));
        jyou1.setMax(new BigDecimal("99999999"));
        jyou1.setValue((Integer) objects[0]);
        jyou1.setInputRequired(true);
        jyou1.setComma(true);
        df = (DefaultFormatter) jyou1.getFormatter();
        df.setValueClass(Integer.class);
        jyou1.setFormatterFactory(new DefaultFormatterFactory(df));
        jyou1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                getKojinnenkinTable().updateUI();
            }
        });

        CLabel ika1 = new CLabel();
        ika1.setText((String) objects[1]);
        ika1.setHorizontalAlignment(SwingConstants.RIGHT);

        CLabel kojoLabel2 = new CLabel();
        kojoLabel2.setText(MessageManager.getMessage(getLocale(), "kihnnkks.labelb.title", new Object[0]) + "  "
                + MessageManager.getMessage(getLocale(), "times", new Object[0]));
        kojoLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        NumTextField ritu1 = new NumTextField();
        ritu1.setMin(new BigDecimal("0"));
        ritu1.setMax(new BigDecimal("9.99"));
        ritu1.setValue((BigDecimal) objects[2]);
        ritu1.setAfterTheDecimalPoint(2);
        ritu1.setInputRequired(true);
        ritu1.setComma(false);
        df = (DefaultFormatter) ritu1.getFormatter();
        df.setValueClass(BigDecimal.class);
        ritu1.setFormatterFactory(new DefaultFormatterFactory(df));
        ritu1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                getKojinnenkinTable().updateUI();
            }
        });

        CLabel kojoLabel3 = new CLabel();
        kojoLabel3.setText(MessageManager.getMessage(getLocale(), "plus", new Object[0]));
        kojoLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        NumTextField kojogaku1 = new NumTextField();
        kojogaku1.setMin(new BigDecimal("0"));
        kojogaku1.setMax(new BigDecimal("9999999"));
        kojogaku1.setValue((BigDecimal) objects[3]);
        kojogaku1.setInputRequired(true);
        kojogaku1.setComma(true);
        df = (DefaultFormatter) kojogaku1.getFormatter();
        df.setValueClass(BigDecimal.class);
        kojogaku1.setFormatterFactory(new DefaultFormatterFactory(df));
        kojogaku1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                getKojinnenkinTable().updateUI();
            }
        });
        return new Object[] { jyou1, ika1, kojoLabel2, ritu1, kojoLabel3, kojogaku1 };
    }

    /**
     * 一般生命パネルを生成します。
     *
     * @return 一般生命パネル
     */
    protected CPanel createIppanseihoPanel() {
        // Being an inner class, the child keeps a reference to this panel and calls its row
        // builder and helpers through it; the casts succeed only if the child implements
        // KihnNkksListInterface through its base class.
        CPanel result = new KihnNkksIppanseihoPanel();
        ((KihnNkksListInterface) result).setCTable(getIppanseihoTable());
        ((KihnNkksListInterface) result).setDefaultTableModel(getIppanseihoTableModel());
        ((KihnNkksListInterface) result).setParentComponent(this);
        ((KihnNkksListInterface) result).setCreateButton(getCreateButton());
        ((KihnNkksListInterface) result).setDeleteButton(getDeleteButton());
        return result;
    }

    /**
     * 個人年金パネルを生成します。
     *
     * @return 個人年金パネル
     */
    protected CPanel createKojinnenkinPanel() {
        // Same wiring for the kojinnenkin child, using the second button pair.
        CPanel result = new KihnNkksKojinnenkinPanel();
        ((KihnNkksListInterface) result).setCTable(getKojinnenkinTable());
        ((KihnNkksListInterface) result).setDefaultTableModel(getKojinnenkinTableModel());
        ((KihnNkksListInterface) result).setParentComponent(this);
        ((KihnNkksListInterface) result).setCreateButton(getCreateButton1());
        ((KihnNkksListInterface) result).setDeleteButton(getDeleteButton1());
        return result;
    }

    /**
     * 一般生命と個人年金に共通するAbstractKihnNkksListPanelクラス。
     */
    protected abstract class AbstractKihnNkksSeihoKojoPanel extends AbstractKihnNkksListPanel {

        /** serialVersionUID */
        private static final long serialVersionUID = -1616523740815850837L;

        /**
         * コンストラクタ
         *
         * @param kubun
         *            区分
         */
        protected AbstractKihnNkksSeihoKojoPanel(Kubun kubun) {
            // The Kubun given by each subclass is what reflectDisplayToBean stores as the record
            // kind in the key, so it keeps ippanseiho rows apart from kojinnenkin rows on save.
            super(kubun);
        }

        /**
         * 空の行か判定します。
         *
         * @param row
         *            テーブルの行
         * @return 空の行か判定の値
         */
        @Override
        protected boolean isEmptyRow(int row) {
            // A row counts as empty only when the lower bound, rate and amount are all null or
            // zero; the checks run in that order and return false at the first non-null, nonzero
            // value. Example: lower bound 0, rate null, amount 0 gives true, while a rate of 0.50
            // gives false.
            Integer min = (Integer) getNumberFieldValue((NumTextField) getDefaultTableModel().getValueAt(row,
                    0));
            if (min != null && min.intValue() != 0) {
                return false;
            }
            BigDecimal ritu = (BigDecimal) KihnNkksSeihoKojoPanel.this.getNumberFieldValue((NumTextField) getDefaultTableModel().getValueAt(row,
                    COLUMN_RITU));
            if (ritu != null && ritu.doubleValue() != 0) {
                return false;
            }
            BigDecimal kojo = (BigDecimal) KihnNkksSeihoKojoPanel.this.getNumberFieldValue((NumTextField) getDefaultTableModel().getValueAt(row,
                    COLUMN_KOJO));
            if (kojo != null && kojo.intValue() != 0) {
                return false;
            }
            return true;
        }

        /**
         * サービスから取得した控除情報を、画面表示用のリスト情報に変換して返します。
         *
         * @param jsytkz
         *            控除情報マスタのEntity
         * @return 画面表示用のリスト情報のコレクション
         */
        @Override
        protected Object[] convertResponseToObjectArrayForDisplayJSytkzList(JSytkz jsytkz) {
            // The array follows the row builders' input order: lower bound at 0, upper bound
            // string at 1, syotkte3 at 2 as the rate and syotkte1 at 3 as the amount.
            List<Object> convertedList = new ArrayList<Object>();
            convertedList.add(jsytkz.getSyotkmin());
            // A null upper bound stays null; otherwise the default locale's number format turns it
            // into text for the column-1 label, for example 120000 becomes 120,000 in a locale
            // that groups with commas.
            if (jsytkz.getSyotkmax() != null) {
                String strmax = NumberFormat.getNumberInstance().format(jsytkz.getSyotkmax());
                convertedList.add(strmax);
            } else {
                convertedList.add(null);
            }
            convertedList.add(jsytkz.getSyotkte3());
            convertedList.add(jsytkz.getSyotkte1());

            return convertedList.toArray(new Object[0]);
        }

        /**
         * DBの情報と同じか判定します。
         *
         * @param jsytkz
         *            控除情報マスタのEntity
         * @param rowno
         *            行
         * @return 同じか判定の値
         */
        @Override
        protected boolean isEqualRow(JSytkz jsytkz, int rowno) {
            // A record with no lower bound is treated as equal to any row, without reading the
            // table.
            if (jsytkz.getSyotkmin() == null) {
                return true;
            }
            // Compares the lower bound, narrowed to an Integer to match the field's value class,
            // then the rate and the amount; the upper bound is left out because
            // reflectDisplayToBean recomputes it. The BigDecimal pairs are compared with equals,
            // so scale counts: 1.5 and 1.50 differ.
            EqualsBuilder eq = new EqualsBuilder();
            eq.append(new Integer(jsytkz.getSyotkmin().intValue()),
                    (Integer) KihnNkksSeihoKojoPanel.this.getNumberFieldValue((NumTextField) getDefaultTableModel().getValueAt(rowno,
                            0)));
            // Maxは判定せず、minだけを比較する
            eq.append(jsytkz.getSyotkte3(),
                    (BigDecimal) KihnNkksSeihoKojoPanel.this.getNumberFieldValue((NumTextField) getDefaultTableModel().getValueAt(rowno, COLUMN_RITU)));
            eq.append(jsytkz.getSyotkte1(),
                    (BigDecimal) KihnNkksSeihoKojoPanel.this.getNumberFieldValue((NumTextField) getDefaultTableModel().getValueAt(rowno, COLUMN_KOJO)));
            return eq.isEquals();
        }

        /**
         * 画面表示内容を控除情報Beanに反映します。
         *
         * @param request
         *            リクエストBean
         */
        @Override
        protected void reflectDisplayToBean(KoujyoJSytkzResponse request) {
            // All rows share one key template: the record kind comes from the subclass's Kubun,
            // fuyosu is fixed to "0" and teksttdy is copied from the request.
            JSytkzPK ippanPK = new JSytkzPK();
            // 生命種別
            ippanPK.setSyotkskn(getKubun().getValue());
            ippanPK.setFuyosu("0");
            ippanPK.setTeksttdy(request.getTeksttdy());

            // テーブルの各行を控除情報に変換
            for (int i = 0; i < getDefaultTableModel().getRowCount(); i++) {
                // createNewJSytkz receives the shared key, the 1-based row number and the
                // request's tekenddy, which is then also set on the record directly.
                JSytkz jsytkz = KihnNkksSeihoKojoPanel.this.createNewJSytkz(ippanPK, i + 1, request.getTekenddy());
                jsytkz.setTekenddy(request.getTekenddy());
                Integer min = (Integer) KihnNkksSeihoKojoPanel.this.getNumberFieldValue((NumTextField) getDefaultTableModel().getValueAt(i,
                        0));
                jsytkz.setSyotkmin(min == null ? null : min);
                if (i < getDefaultTableModel().getRowCount() - 1) { // 最後でないなら
                    Integer max = (Integer) KihnNkksSeihoKojoPanel.this.getNumberFieldValue((NumTextField) getDefaultTableModel().getValueAt(i + 1,
                            0) );
                    // If the next row's lower bound is null, this row's upper bound is null too.
                    jsytkz.setSyotkmax(max == null ? null : max - 1); // 次の行のminから1引いた値をMaxとする
                } else if (i == getDefaultTableModel().getRowCount() - 1) { // 最後ならMax値
                                                                            // 設定
                    jsytkz.setSyotkmax(99999999);
                }
                // Same mapping as on load: syotkte1 takes the amount from COLUMN_KOJO and syotkte3
                // the rate from COLUMN_RITU.
                jsytkz.setSyotkte1((BigDecimal) KihnNkksSeihoKojoPanel.this.getNumberFieldValue((NumTextField) getDefaultTableModel().getValueAt(i,
                        COLUMN_KOJO)));
                jsytkz.setSyotkte3((BigDecimal) KihnNkksSeihoKojoPanel.this.getNumberFieldValue((NumTextField) getDefaultTableModel().getValueAt(i,
                        COLUMN_RITU)));
                // Each record goes to the request through the outer panel's addJSytkz, in row
                // order.
                KihnNkksSeihoKojoPanel.this.addJSytkz(request, jsytkz);
            }
        }
    }

    /**
     * KihnNkksSeihoKojoPanelの内部classです。 一般生命に対応するAbstractKihnNkksSeihoKojoPanel。
     */
    protected final class KihnNkksIppanseihoPanel extends AbstractKihnNkksSeihoKojoPanel {

        /** serialVersionUID */
        private static final long serialVersionUID = -1264244765412937656L;

        /**
         * コンストラクター
         */
        protected KihnNkksIppanseihoPanel() {
            // This Kubun marks saved rows as ippanseiho rows, and getTableRowCtrl builds rows with
            // the labela text and refreshes the ippanseiho table.
            super(KubunJkcmn.SYOTOKUZEISETTEI_IPPANSEIMEI);
        }

        /**
         * @param objects
         *            行内容
         * @return 生成したObject配列を返却します。
         */
        @Override
        protected Object[] getTableRowCtrl(Object[] objects) {
            return getIppanseihoTableRow(objects);
        }
    }

    /**
     * KihnNkksSeihoKojoPanelの内部classです。 個人年金に対応するAbstractKihnNkksSeihoKojoPanel。
     */
    protected final class KihnNkksKojinnenkinPanel extends AbstractKihnNkksSeihoKojoPanel {

        /** serialVersionUID */
        private static final long serialVersionUID = -2278641842633983553L;

        /**
         * コンストラクター
         */
        protected KihnNkksKojinnenkinPanel() {
            // This Kubun marks saved rows as kojinnenkin rows, and getTableRowCtrl builds rows
            // with the labelb text and refreshes the kojinnenkin table.
            super(KubunJkcmn.SYOTOKUZEISETTEI_KOJINNENKIN);
        }

        /**
         * TableRowの配列を取得します。
         *
         * @param objects
         *            行データ
         * @return Object配列
         */
        @Override
        protected Object[] getTableRowCtrl(Object[] objects) {
            return getKojinnenkinTableRow(objects);
        }
    }
}
