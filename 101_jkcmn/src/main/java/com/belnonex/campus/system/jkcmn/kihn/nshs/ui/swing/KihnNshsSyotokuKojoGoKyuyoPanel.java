/*
 * Shows and edits a table of salary-income deduction brackets, one row per bracket, and converts
 * between those rows and JSytkz records. Each table cell holds a Swing component rather than a
 * plain value: an editable lower bound, a derived upper-bound label, a fixed label, a rate field,
 * a second label and an amount field. setJSytkzList clears the table and loads the matching
 * records, getJSytkzList rebuilds records from whatever the fields currently hold, and the create
 * and delete buttons add or remove rows in between. Whenever rows or lower bounds change,
 * resetIkaText recomputes the upper bounds, and editFlg records whether anything was touched since
 * the last load.
 */
package com.belnonex.campus.system.jkcmn.kihn.nshs.ui.swing;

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

import java.awt.Component;
import java.awt.Dimension;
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
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * 給与所得控除後の給与金額パネルクラス
 */
public class KihnNshsSyotokuKojoGoKyuyoPanel extends CPanel {
    
    /**
     * @uml.property name="serialVersionUID"
     */
    private static final long serialVersionUID = -5779837451204266837L;
    /**
     * Preferred pixel widths for the six table columns, in TABEL_COL order;
     * getSyotokukojogokyuyoTable applies them by index, so this array must not be longer than the
     * model's six columns.
     */
    private static final int  COLSIZE[] = {
            111, 111, 44, 23, 44, 111};

    /**
     * Row limit: the create button is disabled once the table holds exactly this many rows and
     * re-enabled by any delete.
     */
    private static final int MAXIMUM_TABLE_SIZE = 999;

    /**
     * table列番号
     */
    protected enum TABEL_COL {
        /**
         * Model column index of each cell component built by getNewRow; the order here must match
         * the array that getNewRow returns.
         */
        IJYOU(0), IKA(1), KOJOLABEL(2), ZEIRITSU(3), KOJOLABEL1(4), KOJOGAKU(5);

        private int value;

        /**
         * コンストラクタ
         */
        private TABEL_COL(final int value) {
            this.value = value;
        }

        /**
         * 該当する値を取得する。
         */
        public int intValue() {
            return this.value;
        }
    };

    /**
     * Upper limits handed to the NumTextField bounds. The KYUYOSHOTOKU value also becomes the
     * displayed upper bound of the last row, formatted 99,999,999.
     */
    protected enum MAXIMUM_VALUE {
        KYUYOSHOTOKU(new BigDecimal("99999999")), ZEIRITSU(
                new BigDecimal("999")), KOJOGAKU(new BigDecimal("9999999"));

        private BigDecimal value;

        /**
         * コンストラクタ
         */
        private MAXIMUM_VALUE(final BigDecimal value) {
            this.value = value;
        }

        /**
         * 該当する値を取得する。
         */
        public BigDecimal value() {
            return this.value;
        }
    };

    /**
     * Lower limits for the same three input fields; all of them are zero, so negative amounts and
     * rates fall outside the allowed range.
     */
    protected enum MINIMUM_VALUE {
        KYUYOSHOTOKU(new BigDecimal("0")), ZEIRITSU(new BigDecimal("0")), KOJOGAKU(
                new BigDecimal("0"));

        private BigDecimal value;

        /**
         * コンストラクタ
         */
        private MINIMUM_VALUE(final BigDecimal value) {
            this.value = value;
        }

        /**
         * 該当する値を取得する。
         */
        public BigDecimal value() {
            return this.value;
        }
    };

    /**
     * @uml.property name="syotokukojogokyuyoPanel"
     * @uml.associationEnd
     */
    private CPanel              syotokukojogokyuyoPanel          = null;
    /**
     * @uml.property name="nenchokyuyogakuLabel"
     * @uml.associationEnd
     */
    private CItemLabel          nenchokyuyogakuLabel             = null;
    /**
     * @uml.property name="ijyouLabel"
     * @uml.associationEnd
     */
    private CItemLabel          ijyouLabel                       = null;
    /**
     * @uml.property name="ikaLabel"
     * @uml.associationEnd
     */
    private CItemLabel          ikaLabel                         = null;
    /**
     * @uml.property name="kyuyokojogokyuyogakuLabel"
     * @uml.associationEnd
     */
    private CItemLabel          kyuyokojogokyuyogakuLabel        = null;
    /**
     * @uml.property name="createButton"
     * @uml.associationEnd
     */
    private CButton             createButton                     = null;
    /**
     * @uml.property name="deleteButton"
     * @uml.associationEnd
     */
    private CButton             deleteButton                     = null;
    /**
     * @uml.property name="syotokukojogokyuyoTableScrollPane"
     * @uml.associationEnd
     */
    private CScrollPane         syotokukojogokyuyoTableScrollPane   = null;
    /**
     * @uml.property name="syotokukojogokyuyoTable"
     * @uml.associationEnd
     */
    private CTable              syotokukojogokyuyoTable             = null;
    /**
     * @uml.property name="syotokukojogokyuyoTableModel"
     * @uml.associationEnd
     */
    private DefaultTableModel   syotokukojogokyuyoTableModel        = null;
    /**
     * The list last handed to setJSytkzList. It is only read when the table is filled;
     * getJSytkzList builds new records from the table instead of changing this list.
     */
    private List<JSytkz>        jsytkzList                       = null;
    /**
     * True once the user adds or deletes a row or changes a field's text between focus gain and
     * focus loss; every load resets it to false.
     */
    private boolean             editFlg                          = false;

    /**
     * 給与所得控除後の給与金額パネルクラスのコンストラクタ
     */
    public KihnNshsSyotokuKojoGoKyuyoPanel() {
        super();
        initialize();
    }

    /**
     * パネル初期化処理
     */
    private void initialize() {
        this.setSize(new Dimension(924, 442));
        this.add(getSyotokukojogokyuyoPanel(), null);
    }

    /**
     * 
     * data set to init panel
     * 
     * @param jsytkzList
     *            List
     */
    public void setJSytkzList(final List<JSytkz> jsytkzList) {
        // データを退避する。
        this.jsytkzList = jsytkzList;
        // GUI部品をリセット
        getSyotokukojogokyuyoTableModel().setRowCount(0);
        // The model is emptied first and the CTable's own row cleanup runs after it, so no
        // component from an earlier load is left in the table.
        getSyotokukojogokyuyoTable().removeAllRows();
        getSyotokukojogokyuyoTable().updateUI();
        // A null list leaves the table empty and disables both buttons, so nothing can be edited
        // until real data is loaded.
        if (jsytkzList != null) {
            setJSytkzList2SyotokuKojoGoKyuyoTableModel();
            this.getDeleteButton().setEnabled(true);
            this.getCreateButton().setEnabled(true);
        }
        else {
            this.getDeleteButton().setEnabled(false);
            this.getCreateButton().setEnabled(false);
        }
        // After loading, a table already at the row limit cannot grow, so create is switched off
        // even though a non-null list enabled it above.
        if (this.getSyotokukojogokyuyoTable().getRowCount() == KihnNshsSyotokuKojoGoKyuyoPanel.MAXIMUM_TABLE_SIZE) {
            this.getCreateButton().setEnabled(false);
        }
        // An empty result, from an empty list or one with no rows of the matching kind, leaves
        // nothing to delete.
        if (getSyotokukojogokyuyoTable().getRowCount() == 0) {
            this.getDeleteButton().setEnabled(false);
        }
        // Loading counts as a clean state, so isEdited reports false until the user changes
        // something.
        setEditFlg(false);
    }

    /**
     * 
     * @return jsytkzList
     */
    public List<JSytkz> getJSytkzList() {
        // Builds fresh records from the table's current components, one per row in display order,
        // whether or not a row was changed.
        final List<JSytkz> retList = new ArrayList<JSytkz>();
        final int rowCount = this.getSyotokukojogokyuyoTableModel().getRowCount();
        for (int i = 0; i < rowCount; i++) {
            final JSytkz jsytkz = new JSytkz();
            final JSytkzPK jsytkzPK = new JSytkzPK();
            // Every returned record gets the same kind code as the one setJSytkzList filters on,
            // so a round trip keeps only this kind of row.
            jsytkzPK.setSyotkskn(KubunJkcmn.SYOTOKUZEISETTEI_SYOTOKUKOJOGOKYUYO.getValue());
            // Sequence numbers come from row position and start at 1, so inserting or deleting
            // rows renumbers every record after that point.
            jsytkzPK.setSyotokno(i + 1);
            jsytkz.setComp_id(jsytkzPK);
            final NumTextField ijyou = (NumTextField) getSyotokukojogokyuyoTableModel().getValueAt(i, TABEL_COL.IJYOU.intValue());
            // Blank fields leave the matching setter uncalled, so the record keeps whatever
            // default JSytkz starts with.
            if (!ijyou.getText().equals("")) {
                jsytkz.setSyotkmin(Integer.valueOf(ijyou.getText()));
            }
            final CLabel ika = (CLabel) getSyotokukojogokyuyoTableModel().getValueAt(i, TABEL_COL.IKA.intValue());
            if (!ika.getText().equals("")) {
                // The upper-bound label is shown with grouping separators by String.format("%,d"),
                // so commas are removed before parsing; for example "1,624,999" becomes 1624999.
                jsytkz.setSyotkmax(Integer.valueOf(ika.getText().replace(",", "")));
            }
            final NumTextField zeiritsu = (NumTextField) getSyotokukojogokyuyoTableModel().getValueAt(i, TABEL_COL.ZEIRITSU.intValue());
            if (!zeiritsu.getText().equals("")) {
                jsytkz.setSyotkte3(new BigDecimal(zeiritsu.getText()));
            }
            final NumTextField kojogaku = (NumTextField) getSyotokukojogokyuyoTableModel().getValueAt(i, TABEL_COL.KOJOGAKU.intValue());
            if (!kojogaku.getText().equals("")) {
                jsytkz.setSyotkte1(new BigDecimal(kojogaku.getText()));
            }
            retList.add(jsytkz);
        }
        return retList;
    }

    /**
     * parent panel
     * 
     * @return Cpanel
     */
    protected CPanel getSyotokukojogokyuyoPanel() {
        // Builds the container once and lays out by absolute bounds. The four caption labels sit
        // directly above the scroll pane, whose top is at y=85, and act as the table's column
        // headers.
        if (this.syotokukojogokyuyoPanel == null) {
            this.kyuyokojogokyuyogakuLabel = new CItemLabel();
            this.kyuyokojogokyuyogakuLabel.setBounds(new Rectangle(228, 45, 239, 41));
            this.kyuyokojogokyuyogakuLabel.setText(MessageManager.getMessage(getLocale(), "kihnnshs.kyuyokojogokyuyogaku.title"));
            this.ikaLabel = new CItemLabel();
            this.ikaLabel.setBounds(new Rectangle(117, 65, 112, 21));
            this.ikaLabel.setText(MessageManager.getMessage(getLocale(), "kihnnshs.ika.title"));
            this.ijyouLabel = new CItemLabel();
            this.ijyouLabel.setBounds(new Rectangle(6, 65, 112, 21));
            this.ijyouLabel.setText(MessageManager.getMessage(getLocale(), "kihnnshs.ijyou.title"));
            this.nenchokyuyogakuLabel = new CItemLabel();
            this.nenchokyuyogakuLabel.setBounds(new Rectangle(6, 45, 223, 21));
            this.nenchokyuyogakuLabel.setText(MessageManager.getMessage(getLocale(), "kihnnshs.nenchokyuyogaku.title")
                    + MessageManager.getMessage(getLocale(), "kihnnshs.labela.title"));
            this.syotokukojogokyuyoPanel = new CPanel();
            this.syotokukojogokyuyoPanel.setBounds(new Rectangle(9, 6, 903, 421));
            this.syotokukojogokyuyoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnnshs.syotokukojogokyuyolist.title"));
            this.syotokukojogokyuyoPanel.add(getDeleteButton(), null);
            this.syotokukojogokyuyoPanel.add(getCreateButton(), null);
            this.syotokukojogokyuyoPanel.add(nenchokyuyogakuLabel, null);
            this.syotokukojogokyuyoPanel.add(ijyouLabel, null);
            this.syotokukojogokyuyoPanel.add(ikaLabel, null);
            this.syotokukojogokyuyoPanel.add(kyuyokojogokyuyogakuLabel, null);

            // The scroll pane is added last; requesting it also creates the table and its model.
            this.syotokukojogokyuyoPanel.add(getSyotokukojogokyuyoTableScrollPane(), null);
        }
        return this.syotokukojogokyuyoPanel;
    }

    /**
     * getter
     * 
     * @return CButton
     */
    protected CButton getCreateButton() {
        if (this.createButton == null) {
            this.createButton = new CButton();
            this.createButton.setBounds(new Rectangle(746, 15, 150, 24));
            this.createButton.setMessage("button.create");
            this.createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            this.createButton.addActionListener(new ActionListener() {

                public void actionPerformed(final ActionEvent e) {
                    // With no row selected the new row goes after the last one; with row 2
                    // selected it is inserted at index 3, just below the selection.
                    int selectedRow = getSyotokukojogokyuyoTable().getSelectedRow();
                    if (selectedRow == -1) {
                        selectedRow = getSyotokukojogokyuyoTable().getRowCount() - 1;
                    }
                    // Insertion also recomputes every upper-bound label, so the row above the new
                    // blank row loses its derived upper bound until a lower bound is entered.
                    insertRow(selectedRow + 1);
                    getDeleteButton().setEnabled(true);

                    // Equality is enough here because the create button is disabled at the limit,
                    // so the count cannot pass it through this button.
                    if (getSyotokukojogokyuyoTable().getRowCount() == MAXIMUM_TABLE_SIZE) {
                        getCreateButton().setEnabled(false);
                    }
                    setEditFlg(true);
                }

            });
        }
        return this.createButton;
    }

    /**
     * getter
     * 
     * @return CButton
     */
    protected CButton getDeleteButton() {
        if (this.deleteButton == null) {
            this.deleteButton = new CButton();
            this.deleteButton.setMessage("button.delete");
            this.deleteButton.setBounds(new Rectangle(662, 15, 75, 24));
            this.deleteButton.setFocusable(false);
            this.deleteButton.addActionListener(new ActionListener() {

                public void actionPerformed(final ActionEvent e) {
                    // Like create, deletion falls back to the last row when nothing is selected;
                    // the button is disabled while the table is empty, so row -1 is not reached.
                    int selectedRow = getSyotokukojogokyuyoTable().getSelectedRow();
                    if (selectedRow == -1) {
                        selectedRow = getSyotokukojogokyuyoTable().getRowCount() - 1;
                    }
                    // deleteRow may return without removing anything if the user declines the
                    // confirmation; the button states and the edit flag below are still updated
                    // either way.
                    deleteRow(selectedRow);
                    if (getSyotokukojogokyuyoTable().getRowCount() == 0) {
                        getDeleteButton().setEnabled(false);
                    }
                    // Any delete brings the count below the limit, so create is enabled again.
                    getCreateButton().setEnabled(true);
                    setEditFlg(true);
                }

            });
        }
        return this.deleteButton;
    }

    /**
     * table getter
     * 
     * @return CScrollPane
     */
    protected CScrollPane getSyotokukojogokyuyoTableScrollPane() {
        if (this.syotokukojogokyuyoTableScrollPane == null) {
            // The empty override drops the header that JTable installs in an enclosing scroll
            // pane, so the header row is never shown and the caption labels above take its place.
            this.syotokukojogokyuyoTableScrollPane = new CScrollPane() {

                /**
                 * @uml.property name="serialVersionUID"
                 */
                private static final long serialVersionUID = 7268955481682090959L;

                @Override
                public void setColumnHeaderView(Component view) {
                }
            };
            this.syotokukojogokyuyoTableScrollPane.setBounds(new Rectangle(6, 85, 461, 327));
            this.syotokukojogokyuyoTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            this.syotokukojogokyuyoTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            // Setting the viewport also creates the table, along with its model, through the lazy
            // getter.
            this.syotokukojogokyuyoTableScrollPane.setViewportView(getSyotokukojogokyuyoTable());
        }
        return this.syotokukojogokyuyoTableScrollPane;
    }

    /**
     * table getter
     * 
     * @return CTable
     */
    protected CTable getSyotokukojogokyuyoTable() {
        if (this.syotokukojogokyuyoTable == null) {
            this.syotokukojogokyuyoTable = new CTable(getSyotokukojogokyuyoTableModel());
            this.syotokukojogokyuyoTable.setRequestFocusEnabled(true);
            this.syotokukojogokyuyoTable.setOpaque(true);
            this.syotokukojogokyuyoTable.setColumnSelectionAllowed(false);
            // Single selection keeps getSelectedRow meaningful for the create and delete buttons,
            // which act on exactly one position.
            this.syotokukojogokyuyoTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.syotokukojogokyuyoTable.setShowGrid(true);
            this.syotokukojogokyuyoTable.setShowHorizontalLines(true);
            this.syotokukojogokyuyoTable.setShowVerticalLines(true);
            this.syotokukojogokyuyoTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            // Auto-resize is off, so the COLSIZE widths stay fixed and are not stretched to the
            // viewport width.
            this.syotokukojogokyuyoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.syotokukojogokyuyoTable.setModel(getSyotokukojogokyuyoTableModel());
            // set size of tabel
            for (int i = 0; i < KihnNshsSyotokuKojoGoKyuyoPanel.COLSIZE.length; i++) {
                // Columns are looked up by index from the column model, so COLSIZE entries apply
                // in model column order.
                this.syotokukojogokyuyoTable.getColumnModel().getColumn(i).setPreferredWidth(KihnNshsSyotokuKojoGoKyuyoPanel.COLSIZE[i]);
            }
        }
        return this.syotokukojogokyuyoTable;
    }

    /**
     * table model getter
     * 
     * @return TableModel
     */
    protected DefaultTableModel getSyotokukojogokyuyoTableModel() {
        if (this.syotokukojogokyuyoTableModel == null) {
            // Six unnamed columns, one per TABEL_COL entry; the headers are blank because the
            // scroll pane never shows them.
            this.syotokukojogokyuyoTableModel = new DefaultTableModel();
            this.syotokukojogokyuyoTableModel.addColumn("");
            this.syotokukojogokyuyoTableModel.addColumn("");
            this.syotokukojogokyuyoTableModel.addColumn("");
            this.syotokukojogokyuyoTableModel.addColumn("");
            this.syotokukojogokyuyoTableModel.addColumn("");
            this.syotokukojogokyuyoTableModel.addColumn("");
        }
        return this.syotokukojogokyuyoTableModel;
    }

    /**
     * Appends one row for each record whose kind code matches and skips all others; this needs
     * jsytkzList to be non-null, which setJSytkzList checks first.
     */
    protected void setJSytkzList2SyotokuKojoGoKyuyoTableModel() {
        for (final JSytkz jsytkz : this.jsytkzList) {
            // Loaded rows keep their stored upper bound; resetIkaText is not called here, so the
            // labels match the records until the user changes a lower bound or adds or deletes a
            // row.
            if (KubunJkcmn.SYOTOKUZEISETTEI_SYOTOKUKOJOGOKYUYO.valueEquals(jsytkz.getComp_id().getSyotkskn())) {
                getSyotokukojogokyuyoTableModel().addRow(getNewRow(jsytkz.getSyotkmin(), jsytkz.getSyotkmax(), jsytkz.getSyotkte3(),
                        jsytkz.getSyotkte1()));
            }
        }
        this.getSyotokukojogokyuyoTable().updateUI();
    }

    /**
     * Lets the owning screen ask whether the table differs from what was last loaded, for example
     * before leaving or saving.
     */
    public boolean isEdited() {
        return editFlg;
    }

    protected void setEditFlg(boolean editFlg) {
        this.editFlg = editFlg;
    }

    /**
     * Builds the six cell components for one row in TABEL_COL order. Each input field keeps its
     * own focus listener, which compares the text at focus loss with the text at focus gain to
     * decide whether the edit flag is set.
     */
    protected Object[] getNewRow(final int syotkmin, final int syotkmax, final Object syotkte3, final Object syotkte1) {
        final NumTextField ijyou = new NumTextField();
        ijyou.setComma(true);
        ijyou.setMin(MINIMUM_VALUE.KYUYOSHOTOKU.value());
        ijyou.setMax(MAXIMUM_VALUE.KYUYOSHOTOKU.value());
        // マスター：給与所得控除年額
        ijyou.addFocusListener(new FocusAdapter() {

            // Text captured when the field gains focus; a later focus loss compares against it, so
            // it is set once per focus visit.
            private String oldstr;

            @Override
            public void focusGained(final FocusEvent e) {
                // マスター：給与所得控除年額更新前の値コピー
                final NumTextField kingakuTextField = (NumTextField) ((NumTextField) e.getSource());
                this.oldstr = kingakuTextField.getText();
            }

            @Override
            public void focusLost(final FocusEvent e) {
                final NumTextField kingakuTextField = (NumTextField) ((NumTextField) e.getSource());
                // Only a real text change counts, so just tabbing through a field leaves the edit
                // flag alone.
                if (!this.oldstr.equals(kingakuTextField.getText())) {
                    setEditFlg(true);
                    // A new lower bound changes the derived upper bound of the row above it, so
                    // every upper-bound label is recomputed.
                    resetIkaText();
                }
                // Repaints on every focus loss, because the changed labels are components inside
                // cells and the table would not redraw them by itself.
                getSyotokukojogokyuyoTable().updateUI();
            }
        });
        final CLabel ika = new CLabel();
        ika.setHorizontalAlignment(SwingConstants.RIGHT);
        // マスター：給与所得控除年額以下
        if (!(syotkmin == 0 && syotkmax == 0)) {
            ijyou.setValue(syotkmin);
            ijyou.setComma(true);
            // Formats the stored upper bound with grouping separators, matching the labels that
            // resetIkaText produces.
            ika.setText(String.format("%,d", syotkmax));
        }
        final CLabel kojoLabel = new CLabel();
        kojoLabel.setText(MessageManager.getMessage(getLocale(), "kihnnshs.labela.title") + "  "
                + MessageManager.getMessage(getLocale(), "times"));
        kojoLabel.setHorizontalAlignment(SwingConstants.CENTER);
        final NumTextField zeiritsu = new NumTextField();

        zeiritsu.setMin(MINIMUM_VALUE.ZEIRITSU.value());
        zeiritsu.setMax(MAXIMUM_VALUE.ZEIRITSU.value());
        // New rows pass null here, so the rate field starts with whatever NumTextField shows for a
        // null value.
        zeiritsu.setValue(syotkte3);
        zeiritsu.setComma(false);
        zeiritsu.addFocusListener(new FocusAdapter() {

            private String oldstr;

            @Override
            public void focusGained(final FocusEvent e) {
                // 更新前の値コピー
                final NumTextField kingakuTextField = (NumTextField) ((NumTextField) e.getSource());
                this.oldstr = kingakuTextField.getText();
            }

            @Override
            public void focusLost(final FocusEvent e) {
                final NumTextField kingakuTextField = (NumTextField) ((NumTextField) e.getSource());
                // Rate changes only set the edit flag; bracket bounds do not depend on the rate,
                // so no labels are recomputed.
                if (!this.oldstr.equals(kingakuTextField.getText())) {
                    setEditFlg(true);
                }
            }
        });
        final CLabel kojoLabel1 = new CLabel();
        kojoLabel1.setText(MessageManager.getMessage(getLocale(), "percent") + "  "
                + MessageManager.getMessage(getLocale(), "minus"));
        kojoLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        // 給与所得控除額
        final NumTextField kojogaku = new NumTextField();
        kojogaku.setMin(MINIMUM_VALUE.KOJOGAKU.value());
        kojogaku.setMax(MAXIMUM_VALUE.KOJOGAKU.value());
        // As with the rate, new rows pass null, leaving the amount to the user.
        kojogaku.setValue(syotkte1);
        kojogaku.setComma(true);
        kojogaku.addFocusListener(new FocusAdapter() {

            private String oldstr;

            @Override
            public void focusGained(final FocusEvent e) {
                // マスター：給与所得控除金額更新前の値コピー
                final NumTextField kingakuTextField = (NumTextField) ((NumTextField) e.getSource());
                this.oldstr = kingakuTextField.getText();
            }

            @Override
            public void focusLost(final FocusEvent e) {
                final NumTextField kingakuTextField = (NumTextField) ((NumTextField) e.getSource());
                if (!this.oldstr.equals(kingakuTextField.getText())) {
                    setEditFlg(true);
                }
            }
        });

        // The array order must follow TABEL_COL, because every reader casts cells by those
        // indexes.
        return new Object[] { ijyou, ika, kojoLabel, zeiritsu, kojoLabel1, kojogaku };
    }

    /**
     * The row index may equal the row count, which appends; the create button passes the selected
     * row plus one.
     */
    protected void insertRow(final int row) {
        // The pair (0, 0) asks getNewRow for blank bounds, and null leaves the rate and amount
        // empty.
        getSyotokukojogokyuyoTableModel().insertRow(row, getNewRow(0, 0, null, null));
        resetIkaText();
        getSyotokukojogokyuyoTable().updateUI();
    }

    /**
     * Derives each upper bound from the next row's lower bound, because each row's lower bound is
     * the only bound the user can type.
     */
    protected void resetIkaText() {
        // max num of給与所得 after set value
        for (int i = 1; i < getSyotokukojogokyuyoTable().getRowCount(); i++) {
            // Row i's lower bound sets row i-1's upper bound, so the loop starts at 1 and the
            // first row's lower bound is never used here.
            final NumTextField ijyou = (NumTextField) getSyotokukojogokyuyoTableModel().getValueAt(i, TABEL_COL.IJYOU.intValue());
            final CLabel ika = (CLabel) getSyotokukojogokyuyoTableModel().getValueAt(i - 1, TABEL_COL.IKA.intValue());
            ika.setText("");// clear all 以下 1st
            if (!ijyou.getText().equals("")) {
                // The upper bound is one less than the next lower bound. For example, a next lower
                // bound of 1625000 gives an upper bound of 1,624,999 on the row above; a blank
                // next lower bound leaves it blank.
                ika.setText(String.format("%,d", Integer.valueOf(ijyou.getText()) - 1));
            }
        }
        // last 以下
        if (getSyotokukojogokyuyoTable().getRowCount() > 0) {
            // The last row has no next row, so its upper bound is the input maximum, shown with
            // grouping separators as 99,999,999.
            String strmin = NumberFormat.getNumberInstance().format(MAXIMUM_VALUE.KYUYOSHOTOKU.value());
            ((CLabel) getSyotokukojogokyuyoTableModel().getValueAt(getSyotokukojogokyuyoTable().getRowCount() - 1, TABEL_COL.IKA.intValue()))
                    .setText(strmin);
        }
    }

    /**
     * Removes one row, asking for confirmation first if any of its three input fields holds text;
     * a fully blank row is removed without asking.
     */
    protected void deleteRow(final int row) {
        final NumTextField ijyou = (NumTextField) getSyotokukojogokyuyoTableModel().getValueAt(row, TABEL_COL.IJYOU.intValue());
        final NumTextField zeiritsu = (NumTextField) getSyotokukojogokyuyoTableModel().getValueAt(row, TABEL_COL.ZEIRITSU.intValue());
        final NumTextField kojogaku = (NumTextField) getSyotokukojogokyuyoTableModel().getValueAt(row, TABEL_COL.KOJOGAKU.intValue());
        // The upper-bound label is not checked, so a row whose only content is its derived upper
        // bound counts as blank.
        if (!ijyou.getText().equals("") || !zeiritsu.getText().equals("") || !kojogaku.getText().equals("")) {
            int result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage(getLocale(), "delete.dialog.message"),
                    MessageManager.getMessage(getLocale(), "delete.dialog.title"), JOptionPane.YES_NO_OPTION);
            // Zero is YES_OPTION; No or closing the dialog keeps the row.
            if (result != 0) {
                return;
            }
        }
        // An out-of-range row makes JTable stop any edit in progress and start no new one, so no
        // editor is left on a row that is about to be removed.
        getSyotokukojogokyuyoTable().editCellAt(-1, 0);
        // Removal shifts the rows below up by one, and getJSytkzList will renumber them.
        getSyotokukojogokyuyoTableModel().removeRow(row);
        // The row above the removed one now takes its upper bound from the row that moved up, or
        // becomes the last row and shows the maximum.
        resetIkaText();
        getSyotokukojogokyuyoTable().updateUI();
    }
}
