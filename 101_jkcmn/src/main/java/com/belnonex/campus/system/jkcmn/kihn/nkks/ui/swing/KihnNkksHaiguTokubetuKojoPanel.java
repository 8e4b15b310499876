/*
 * Edits the spouse special deduction table for one tab. Each row holds a lower income bound, a
 * read-only upper bound and a deduction amount. The outer panel builds the table, its model, two
 * buttons and the cell components for each row. It hands them to an inner list panel and registers
 * that panel with the base class, so calls passed on by the base class reach it. The inner panel
 * turns JSytkz rows into display rows, tests and compares rows, and on save writes one JSytkz per
 * table row, deriving each upper bound from the next row's lower bound.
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

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.DefaultFormatter;
import javax.swing.text.DefaultFormatterFactory;

import org.apache.commons.lang.builder.EqualsBuilder;

/**
 * 所得税画面所得控除（配偶者所得要件）所得控除金額入力タブクラス
 */
public class KihnNkksHaiguTokubetuKojoPanel extends AbstractKihnNkksPanel {

    /** シリアルバージョン */
    private static final long serialVersionUID = -7345450791688060619L;

    /** テーブルカラム定数 */
    private static final int COLUMN_KOJO = 2;

    /** テーブル幅サイズ */
    private final static int[] COLSIZE = { 111, 111, 112 };

    /** 配偶者特別控除パネル */
    private CPanel haigutokubetukojoPanel;

    /** 追加ボタン */
    private CButton createButton;

    /** 削除ボタン */
    private CButton deleteButton;

    /** スクロールペイン */
    private com.belnonex.campus.framework.ui.swing.component.CScrollPane 
        haigutokubetukojoTableScrollPane;

    /** データテーブル */
    private CTable haigutokubetukojoTable;

    /** テーブルモデル */
    private DefaultTableModel haigutokubetukojoTableModel;

    /** 配偶者所得合計ラベル */
    private CItemLabel haigugokeigakuLabel;

    /** 以上ラベル */
    private CItemLabel ijyouLabel;

    /** 以下ラベル */
    private CItemLabel ikaLabel;

    /** 所得控除金額ラベル */
    private CItemLabel kojogakuLabel;

    /**
     * コンストラクタ
     */
    public KihnNkksHaiguTokubetuKojoPanel() {
        // The base constructor runs first, so the list that addListPanelClass adds to already
        // exists when initialize runs.
        super();
        this.initialize();
    }

    /**
     * This method initializes this
     *
     */
    private void initialize() {
        this.setSize(new Dimension(931, 442));
        // Building the panel also registers the inner list panel with the base class, so this must
        // run before any response or check list is set.
        this.add(getHaigutokubetukojoPanel(), null);
    }

    /**
     * 配偶者特別控除パネル を取得する<BR>
     * This method initializes haigutokubetukojoPanel
     *
     * @return 配偶者特別控除パネル com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getHaigutokubetukojoPanel() {
        // Because of the null check, the list panel is built and registered only once, however
        // often this getter is called.
        if (haigutokubetukojoPanel == null) {
            // The four labels sit above the table at fixed positions and serve as its column
            // titles, because the scroll pane shows no header row.
            kojogakuLabel = new CItemLabel();
            kojogakuLabel.setText(MessageManager.getMessage(getLocale(), 
            	"kihnnkks.kojogaku.title"));
            kojogakuLabel.setLocation(new Point(231, 49));
            kojogakuLabel.setSize(new Dimension(129, 41));
            ikaLabel = new CItemLabel();
            ikaLabel.setText(MessageManager.getMessage(getLocale(), 
            	"kihnnkks.ika.title"));
            ikaLabel.setLocation(new Point(120, 69));
            ikaLabel.setSize(new Dimension(112, 21));
            ijyouLabel = new CItemLabel();
            ijyouLabel.setText(MessageManager.getMessage(getLocale(), 
            	"kihnnkks.ijyou.title"));
            ijyouLabel.setLocation(new Point(9, 69));
            ijyouLabel.setSize(new Dimension(112, 21));
            haigugokeigakuLabel = new CItemLabel();
            haigugokeigakuLabel.setLocation(new Point(9, 49));
            haigugokeigakuLabel.setSize(new Dimension(223, 21));
            haigugokeigakuLabel.setText(MessageManager.getMessage(getLocale()
            	, "kihnnkks.haigugokeigaku.title"));
            // The factory method gives the list panel the shared table, model and buttons before
            // the labels and scroll pane are added to it.
            haigutokubetukojoPanel = this.createHaigutokubetukojoPanel();
            haigutokubetukojoPanel.setBounds(new Rectangle(9, 9, 451, 421));
            haigutokubetukojoPanel.setTitleLetter(MessageManager.getMessage(
            	getLocale(), "kihnnkks.haigutokubetukojolist.title"));
            haigutokubetukojoPanel.add(
            	getHaigutokubetukojoTableScrollPane(), null);
            haigutokubetukojoPanel.add(haigugokeigakuLabel, null);
            haigutokubetukojoPanel.add(ijyouLabel, null);
            haigutokubetukojoPanel.add(ikaLabel, null);
            haigutokubetukojoPanel.add(kojogakuLabel, null);
            // The created panel must implement KihnNkksListInterface for this cast. Registration
            // lets the base class pass on the response, check list, enable state, mapping and
            // verification.
            this.addListPanelClass((KihnNkksListInterface) haigutokubetukojoPanel);
        }
        return haigutokubetukojoPanel;
    }

    /**
     * 追加 を取得する<BR>
     * This method initializes 追加

     *
     * @return 追加 com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setBounds(new Rectangle(289, 19, 150, 24));
            createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            createButton.setMessage("button.create");
        }
        return createButton;
    }

    /**
     * 削除 を取得する<BR>
     * This method initializes 削除
     *
     * @return 削除 com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setBounds(new Rectangle(204, 19, 75, 24));
            deleteButton.setMessage("button.delete");
            // The delete button cannot take keyboard focus, so clicking it does not move focus
            // away from the current component.
            deleteButton.setFocusable(false);
        }
        return deleteButton;
    }

    /**
     * スクロールペイン を取得する<BR>
     * This method initializes スクロールペイン
     *
     * @return スクロールペイン com.belnonex.campus.framework.ui.swing.component.CScrollPane
     */
    private CScrollPane getHaigutokubetukojoTableScrollPane() {
        if (haigutokubetukojoTableScrollPane == null) {
            haigutokubetukojoTableScrollPane =
                new com.belnonex.campus.framework.ui.swing.component.CScrollPane() {
                    private static final long serialVersionUID = -784207207164264039L;

                    // Does nothing, so the table's header is never installed when the table goes
                    // into the viewport. The labels above the pane act as titles instead.
                    @Override
                    public void setColumnHeaderView(Component view) { //NOPMD
                    }
                };
            // The vertical bar always shows and the horizontal bar never does, so the fixed column
            // widths have to fit the 351-pixel pane.
            haigutokubetukojoTableScrollPane.setVerticalScrollBarPolicy(
            	JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            haigutokubetukojoTableScrollPane.setHorizontalScrollBarPolicy(
            	JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            haigutokubetukojoTableScrollPane.setLocation(new Point(9, 89));
            haigutokubetukojoTableScrollPane.setSize(new Dimension(351, 321));
            haigutokubetukojoTableScrollPane.setViewportView(
            	getHaigutokubetukojoTable());
        }
        return haigutokubetukojoTableScrollPane;
    }

    /**
     * データテーブル を取得する<BR>
     * This method initializes データテーブル
     *
     * @return データテーブル com.belnonex.campus.framework.ui.swing.component.CTable
     */
    private CTable getHaigutokubetukojoTable() {
        if (haigutokubetukojoTable == null) {
            haigutokubetukojoTable =
                new CTable(this.getHaigutokubetukojoTableModel());
            haigutokubetukojoTable.setRequestFocusEnabled(true);
            haigutokubetukojoTable.setOpaque(true);
            haigutokubetukojoTable.setColumnSelectionAllowed(false);
            haigutokubetukojoTable
                .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            haigutokubetukojoTable.setShowGrid(true);
            haigutokubetukojoTable.setShowHorizontalLines(true);
            haigutokubetukojoTable.setShowVerticalLines(true);
            haigutokubetukojoTable.setCursor(new Cursor(
            	Cursor.DEFAULT_CURSOR));
            // Auto resize is off, so the COLSIZE widths are kept as given; together they total 334
            // pixels.
            haigutokubetukojoTable
                .setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            haigutokubetukojoTable
                .setModel(this.getHaigutokubetukojoTableModel());
            // COLSIZE must not have more entries than the model has columns, or getColumn fails.
            // The model has exactly three.
            for (int i = 0; i < KihnNkksHaiguTokubetuKojoPanel.COLSIZE.length; i++) {
                haigutokubetukojoTable.getColumnModel().getColumn(i)
                    .setPreferredWidth(
                        KihnNkksHaiguTokubetuKojoPanel.COLSIZE[i]);
            }
        }
        return haigutokubetukojoTable;
    }

    /**
     * テーブルモデル を取得する<BR>
     * This method initializes テーブルモデル
     *
     * @return テーブルモデル javax.swing.table.DefaultTableModel
     */
    private DefaultTableModel getHaigutokubetukojoTableModel() {
        if (haigutokubetukojoTableModel == null) {
            haigutokubetukojoTableModel = new DefaultTableModel();
            // Three unnamed columns, in order: lower bound, upper bound and deduction. The names
            // stay empty because no header is shown.
            haigutokubetukojoTableModel.addColumn(""); //$NON-NLS-1$
            haigutokubetukojoTableModel.addColumn(""); //$NON-NLS-1$
            haigutokubetukojoTableModel.addColumn(""); //$NON-NLS-1$
        }
        return haigutokubetukojoTableModel;
    }

    /**
     * データを変換する
     *
     * @param objects データ
     * @return 変換データ
     */
    protected Object[] getHaigutokubetukojoTableRow(Object[] objects) {

        // Wraps a display row into cell components. objects[0] must be an Integer or null,
        // objects[1] a String or null, and objects[2] a BigDecimal or null, or the casts fail.
        DefaultFormatter df = null;

        NumTextField ijyou = new NumTextField();
        ijyou.setMin(new BigDecimal("0"));
        // The lower bound accepts 0 to MAXIMUM_VALUE, which is also the value written as the last
        // row's upper bound on save.
        ijyou.setMax(new BigDecimal(MAXIMUM_VALUE));
        ijyou.setValue((Integer) objects[0]);
        ijyou.setInputRequired(true);
        ijyou.setComma(true);
        // The formatter is set to produce Integer, which isEmptyRow, isEqualRow and
        // reflectDisplayToBean cast the parsed value to.
        df = (DefaultFormatter) ijyou.getFormatter();
        df.setValueClass(Integer.class);
        ijyou.setFormatterFactory(new DefaultFormatterFactory(df));
        // Leaving the field refreshes the table's UI, so the cell component is redrawn with its
        // new text.
        ijyou.addFocusListener(new FocusAdapter() {
            @Override
			public void focusLost(FocusEvent e) {
                	getHaigutokubetukojoTable().updateUI();
            } });
        // The upper bound is shown as plain text, not as an input, because on save it is derived
        // from the next row's lower bound.
        CLabel ika = new CLabel();
        ika.setText((String) objects[1]);
        ika.setHorizontalAlignment(SwingConstants.RIGHT);

        NumTextField kojogaku = new NumTextField();
        kojogaku.setMin(new BigDecimal("0"));
        // The deduction allows 0 to 9999999, one digit fewer than the lower bound.
        kojogaku.setMax(new BigDecimal("9999999"));
        kojogaku.setValue((BigDecimal) objects[COLUMN_KOJO]);
        kojogaku.setInputRequired(true);
        kojogaku.setComma(true);
        df = (DefaultFormatter) kojogaku.getFormatter();
        // Parsed deductions are BigDecimal, which the inner panel casts to and compares with the
        // stored amount.
        df.setValueClass(BigDecimal.class);
        kojogaku.setFormatterFactory(new DefaultFormatterFactory(df));
        kojogaku.addFocusListener(new FocusAdapter() {
            @Override
			public void focusLost(FocusEvent e) {
                	getHaigutokubetukojoTable().updateUI();
            } });
        return new Object[] { ijyou, ika, kojogaku };
    }

    /**
     * 配偶者特別控除パネルのクラスを作成する。
     *
     * @return パネル
     */
    protected CPanel createHaigutokubetukojoPanel() {
        // The inner panel shares this tab's table, model and buttons and gets this panel as its
        // parent. All five are set before it is returned.
        CPanel result = new KihnNkksHaigutokubetukojoPanel();
        ((KihnNkksListInterface) result)
            .setCTable(this.getHaigutokubetukojoTable());
        ((KihnNkksListInterface) result)
            .setDefaultTableModel(this.getHaigutokubetukojoTableModel());
        ((KihnNkksListInterface) result)
            .setParentComponent(this);
        ((KihnNkksListInterface) result).setCreateButton(this.getCreateButton());
        ((KihnNkksListInterface) result).setDeleteButton(this.getDeleteButton());
        return result;
    }

    /**
     * 配偶者特別控除タブのListクラス。
     */
    protected class KihnNkksHaigutokubetukojoPanel
        extends AbstractKihnNkksListPanel {
        
        /** シリアルバージョン */
        private static final long serialVersionUID = -2440403640423212263L;

        /**
         * コンストラクタ
         */
        protected KihnNkksHaigutokubetukojoPanel() {
            super(KubunJkcmn.SYOTOKUZEISETTEI_HAIGUSYATOKUBETUKOJO);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected boolean isEmptyRow(int row) {
            // A row counts as empty only if both its lower bound and its deduction are null or
            // zero. The upper bound label is not checked.
            Integer min = (Integer) KihnNkksHaiguTokubetuKojoPanel.this
                .getNumberFieldValue(
                    (NumTextField) this.getDefaultTableModel().getValueAt(row, 0));
            if (min != null && min.intValue() != 0) {
                return false;
            }
            BigDecimal kojo = (BigDecimal) KihnNkksHaiguTokubetuKojoPanel.this
                .getNumberFieldValue(
                    (NumTextField) this.getDefaultTableModel().getValueAt(row,
                        COLUMN_KOJO));
            // intValue drops the fraction, so a deduction of 0.5 counts as zero and leaves the row
            // empty if its lower bound is also 0 or blank.
            if (kojo != null && kojo.intValue() != 0) {
                return false;
            }
            return true;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected Object[] convertResponseToObjectArrayForDisplayJSytkzList(
            JSytkz jsytkz) {
            List<Object> convertedList = new ArrayList<Object>();
            // The lower bound goes in unchanged for the Integer field. The upper bound is turned
            // into text because column 1 is a label.
            convertedList.add(jsytkz.getSyotkmin());
            if (jsytkz.getSyotkmax() != null) {
                // Uses the default locale's number format, so for example 380000 can show as
                // "380,000" where the comma is the grouping sign.
                String strmax = 
                    NumberFormat.getNumberInstance().format(jsytkz.getSyotkmax());
                convertedList.add(strmax);
            } else {
                convertedList.add(null);
            }
            convertedList.add(jsytkz.getSyotkte1());
            return convertedList.toArray(new Object[0]);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected boolean isEqualRow(JSytkz jsytkz, int rowno) {
            // A stored row with no lower bound is treated as matching any table row.
            if (jsytkz.getSyotkmin() == null) {
                return true;
            }
            // Compares only the lower bound and the deduction; the upper bound is derived and left
            // out. BigDecimal equality also checks scale, so 100 and 100.00 do not match.
            EqualsBuilder eq = new EqualsBuilder();
            // The stored lower bound is turned into an Integer so it can equal the parsed field
            // value. A blank field gives null, so the row does not match.
            eq.append(
                new Integer(jsytkz.getSyotkmin().intValue()),
                (Integer) KihnNkksHaiguTokubetuKojoPanel.this
                    .getNumberFieldValue((NumTextField) this.getDefaultTableModel()
                    .getValueAt(rowno, 0)));
            eq.append(jsytkz.getSyotkte1(), (BigDecimal) KihnNkksHaiguTokubetuKojoPanel.this
                .getNumberFieldValue((NumTextField) this.getDefaultTableModel()
                    .getValueAt(rowno, COLUMN_KOJO)));
            return eq.isEquals();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected void reflectDisplayToBean(KoujyoJSytkzResponse request) {
            // One template key serves every row. createNewJSytkz copies it for each row, so rows
            // do not share a key object.
            JSytkzPK haiguPK = new JSytkzPK();
            // The key's syotkskn is the list panel's Kubun value, so addJSytkz files every row of
            // this table under that one map entry.
            haiguPK.setSyotkskn(this.getKubun().getValue());
            haiguPK.setFuyosu("0");
            haiguPK.setTeksttdy(request.getTeksttdy());
            for (int i = 0; i < this.getDefaultTableModel().getRowCount(); i++) {
                JSytkz jsytkz = KihnNkksHaiguTokubetuKojoPanel.this
                    .createNewJSytkz(
                        haiguPK, i + 1, request.getTekenddy());
                jsytkz.setTekenddy(request.getTekenddy());
                Integer min = (Integer) KihnNkksHaiguTokubetuKojoPanel.this
                    .getNumberFieldValue(
                        (NumTextField) this.getDefaultTableModel().getValueAt(
                            i, 0));
                jsytkz.setSyotkmin(min == null 
                	? null : min);
                // Each upper bound is one less than the next row's lower bound, and the last row
                // gets MAXIMUM_VALUE. For example, lower bounds 0, 380001 and 400001 give upper
                // bounds 380000, 400000 and 99999999. If the next row's lower bound is blank or
                // does not parse, this row's upper bound is null.
                if (i < (this.getDefaultTableModel().getRowCount() - 1)) {
                    Integer max =
                        (Integer) KihnNkksHaiguTokubetuKojoPanel.this
                            .getNumberFieldValue((NumTextField)
                                this.getDefaultTableModel().getValueAt(i + 1, 0));
                    jsytkz.setSyotkmax(max == null ? null : max 
                    	.intValue() - 1);
                } else if (
                    i == (this.getDefaultTableModel().getRowCount() - 1)) {
                    jsytkz.setSyotkmax(MAXIMUM_VALUE);
                }
                // A blank or unparseable deduction is stored as null.
                jsytkz.setSyotkte1((BigDecimal) KihnNkksHaiguTokubetuKojoPanel.this
                        .getNumberFieldValue((NumTextField)
                            this.getDefaultTableModel().getValueAt(
                                i, COLUMN_KOJO)));
                // Rows are appended to the list already in the request's map for this key, so
                // running this twice on the same request adds every row twice.
                KihnNkksHaiguTokubetuKojoPanel.this.addJSytkz(request, jsytkz);
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected Object[] getTableRowCtrl(Object[] objects) {    
            // Delegates to the outer panel, so the list panel gets cell components built with this
            // tab's ranges and formatters.
            return KihnNkksHaiguTokubetuKojoPanel.this.getHaigutokubetukojoTableRow(objects);
        }
    }
}
