/*
 * Builds a fixed-layout Swing panel with three list sections, each holding a six-column table
 * whose cells are editor and label components rather than plain values. Each section is an inner
 * subclass of AbstractKihnNkksJisinKojoPanel, built by a createXxxPanel method that wires it to
 * its table, model, this parent and a create/delete button pair, and then registered through
 * addListPanelClass. JSytkz records become four display values in
 * convertResponseToObjectArrayForDisplayJSytkzList, which getTableRowCtrl turns into row
 * components through the outer getXxxTableRow builders. reflectDisplayToBean reads table rows back
 * into new JSytkz records on a KoujyoJSytkzResponse. The KihnNkksCyokisonpoPanel section limits
 * counting, comparison, sorting, checking and request mapping to records dated on or after its own
 * cutoff date.
 */
package com.belnonex.campus.system.jkcmn.kihn.nkks.ui.swing;

import com.belnonex.campus.domain.JSytkz;
import com.belnonex.campus.domain.JSytkzPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jkcmn.kihn.nkks.bean.KoujyoJSytkzResponse;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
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
 * 自身保険controlパネル<BR>
 * 
 */
public class KihnNkksJisinKojoPanel extends AbstractKihnNkksPanel {

    private static final long serialVersionUID = -2972467134143778923L;

    /**
     * Preferred pixel widths of the six table columns, applied by index in each table getter; they
     * total 414 (100+100+50+38+26+100), which fits inside the 431-pixel-wide scroll panes, and the
     * array must not be longer than the six model columns or getColumn(i) fails.
     */
    private static final int[] COLSIZE = { 100, 100, 50, 38, 26, 100 };

    /**
     * Column index of the rate NumTextField in a row built by the getXxxTableRow methods; column 0
     * is the lower-bound field, so these indices must follow the order of the arrays those
     * builders return.
     */
    private static final int COLUMN_RITU = 3;

    /**
     * Column index of the amount NumTextField (the last of the six cells) in each row array.
     */
    private static final int COLUMN_KOJO = 5;

    /**
     * Section panels, one per table; each is created lazily by its getter and placed at an
     * absolute position inside this panel.
     */
    private CPanel jisinhokenPanel = null;

    private CPanel cyokisonpoPanel = null;

    private CPanel jisinhokengokeiPanel = null;

    /**
     * Scroll panes whose setColumnHeaderView is overridden to do nothing, so none of the tables
     * shows a header row.
     */
    private CScrollPane jisinhokenTableScrollPane = null;

    private CTable jisinhokenTable = null;

    private CScrollPane cyokisonpoTableScrollPane = null;

    private CTable cyokisonpoTable = null;

    private CScrollPane jisinhokengokeiTableScrollPane = null;

    private CTable jisinhokengokeiTable = null;

    /**
     * Caption labels laid out above each table; the suffix 1 and 2 copies belong to the second and
     * third sections, since a component can sit in only one container.
     */
    private CItemLabel shiharaihokengakuLabel = null;

    private CItemLabel ijyouLabel = null;

    private CItemLabel ikaLabel = null;

    private CItemLabel jisinhokenkojogakuLabel = null;

    private CItemLabel shiharaihokengakuLabel1 = null;

    private CItemLabel ijyouLabel1 = null;

    private CItemLabel ikaLabel1 = null;

    private CItemLabel jisinhokenkojogakuLabel1 = null;

    private CItemLabel jisinhokenkojogakuLabel2 = null;

    private CItemLabel ijyouLabel2 = null;

    private CItemLabel ikaLabel2 = null;

    private CItemLabel soukojogakuLabel = null;

    /**
     * Button pairs handed to the matching section through setCreateButton and setDeleteButton in
     * the createXxxPanel methods; this class never adds them to a container itself.
     */
    private CButton deleteButton = null;

    private CButton createButton = null;

    private CButton deleteButton1 = null;

    private CButton createButton1 = null;

    private CButton deleteButton2 = null;

    private CButton createButton2 = null;
    
    /**
     * Models shared by each table and its section object, so rows added through the section show
     * in the table and the reads in isEmptyRow and reflectDisplayToBean see the edited cells.
     */
    private DefaultTableModel jisinhokenTableModel = null;

    private DefaultTableModel cyokisonpoTableModel = null;

    private DefaultTableModel jisinhokengokeigakuTableModel = null;

    /**
     * Builds the whole component tree at construction, so every section, table and model exists
     * before any caller can reach them.
     */
    public KihnNkksJisinKojoPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     * 
     */
    private void initialize() {
        // Children use absolute rectangles: the two upper sections sit side by side at x 9 and
        // 469, and the total section sits below them at y 249.
        this.setBounds(new Rectangle(0, 0, 931, 442));
        this.add(getJisinhokenPanel(), null);
        this.add(getCyokisonpoPanel(), null);
        this.add(getJisinhokengokeiPanel(), null);
    }

    /**
     * This method initializes jPanel
     * 
     * @return javax.swing.JPanel
     */
    private CPanel getJisinhokenPanel() {
        // Creates the captions first and then the section; createJisinhokenPanel also forces
        // creation of the table, model and buttons through their lazy getters.
        if (jisinhokenPanel == null) {
            jisinhokenkojogakuLabel = new CItemLabel();
            jisinhokenkojogakuLabel.setBounds(new Rectangle(209, 49, 231, 41));
            // Caption text is joined from two message keys looked up for this panel's locale.
            jisinhokenkojogakuLabel.setText(MessageManager.getMessage(getLocale(), "kihnnkks.jisinhokenkojogaku.title", new Object[0]) + MessageManager.getMessage(getLocale(), "kihnnkks.labelmaru1.title", new Object[0]));
            ikaLabel = new CItemLabel();
            ikaLabel.setBounds(new Rectangle(109, 69, 101, 21));
            ikaLabel.setText(MessageManager.getMessage(getLocale(), "kihnnkks.ika.title", new Object[0]));
            ijyouLabel = new CItemLabel();
            ijyouLabel.setBounds(new Rectangle(9, 69, 101, 21));
            ijyouLabel.setText(MessageManager.getMessage(getLocale(), "kihnnkks.ijyou.title", new Object[0]));
            shiharaihokengakuLabel = new CItemLabel();
            shiharaihokengakuLabel.setBounds(new Rectangle(9, 49, 201, 21));
            shiharaihokengakuLabel.setText(MessageManager.getMessage(getLocale(), "kihnnkks.shiharaihokengaku.title", new Object[0]) + MessageManager.getMessage(getLocale(), "kihnnkks.labela.title", new Object[0]));
            // The returned section object is already wired to the table, the model, this parent
            // and the first button pair.
            jisinhokenPanel = createJisinhokenPanel();
            jisinhokenPanel.setBounds(new Rectangle(9, 9, 451, 231));
            jisinhokenPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnnkks.jisinhokenlist.title", new Object[0]));
            jisinhokenPanel.add(getJisinhokenTableScrollPane(), null);
            jisinhokenPanel.add(shiharaihokengakuLabel, null);
            jisinhokenPanel.add(ijyouLabel, null);
            jisinhokenPanel.add(ikaLabel, null);
            jisinhokenPanel.add(jisinhokenkojogakuLabel, null);
            // Registered only after all its children have been added, so the section is complete
            // when the superclass receives it.
            addListPanelClass((KihnNkksListInterface) jisinhokenPanel);
        }
        return jisinhokenPanel;
    }

    /**
     * This method initializes jPanel1
     * 
     * @return javax.swing.JPanel
     */
    private CPanel getJisinhokengokeiPanel() {
        // Same construction pattern as the first section, with a shorter 181-pixel-high panel
        // placed under the two upper sections.
        if (jisinhokengokeiPanel == null) {
            soukojogakuLabel = new CItemLabel();
            soukojogakuLabel.setBounds(new Rectangle(209, 49, 231, 41));
            soukojogakuLabel.setText(MessageManager.getMessage(getLocale(), "kihnnkks.soukojogaku.title", new Object[0]));
            ikaLabel2 = new CItemLabel();
            ikaLabel2.setBounds(new Rectangle(109, 69, 101, 21));
            ikaLabel2.setText(MessageManager.getMessage(getLocale(), "kihnnkks.ika.title", new Object[0]));
            ijyouLabel2 = new CItemLabel();
            ijyouLabel2.setBounds(new Rectangle(9, 69, 101, 21));
            ijyouLabel2.setText(MessageManager.getMessage(getLocale(), "kihnnkks.ijyou.title", new Object[0]));
            jisinhokenkojogakuLabel2 = new CItemLabel();
            jisinhokenkojogakuLabel2.setBounds(new Rectangle(9, 49, 201, 21));
            // This caption joins four message keys, the title plus two marker keys around the
            // "plus" key, so it refers to the captions of both upper sections.
            jisinhokenkojogakuLabel2.setText(MessageManager.getMessage(getLocale(), "kihnnkks.jisinhokenkojogaku.title", new Object[0]) + MessageManager.getMessage(getLocale(), "kihnnkks.labelmaru1.title", new Object[0]) + MessageManager.getMessage(getLocale(), "plus", new Object[0]) + MessageManager.getMessage(getLocale(), "kihnnkks.labelmaru2.title", new Object[0]));
            jisinhokengokeiPanel = createJisinhokengokeiPanel();
            jisinhokengokeiPanel.setBounds(new Rectangle(9, 249, 451, 181));
            jisinhokengokeiPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnnkks.jisinhokengokeigakulist.title", new Object[0]));
            jisinhokengokeiPanel.add(getJisinhokengokeiTableScrollPane(), null);
            jisinhokengokeiPanel.add(jisinhokenkojogakuLabel2, null);
            jisinhokengokeiPanel.add(ijyouLabel2, null);
            jisinhokengokeiPanel.add(ikaLabel2, null);
            jisinhokengokeiPanel.add(soukojogakuLabel, null);
            addListPanelClass((KihnNkksListInterface) jisinhokengokeiPanel);
        }
        return jisinhokengokeiPanel;
    }
    /**
     * This method initializes jPanel2
     * 
     * @return javax.swing.JPanel
     */
    private CPanel getCyokisonpoPanel() {
        // Second upper section, built like the first but placed at x 469 and wired to the second
        // button pair.
        if (cyokisonpoPanel == null) {
            jisinhokenkojogakuLabel1 = new CItemLabel();
            jisinhokenkojogakuLabel1.setBounds(new Rectangle(209, 49, 231, 41));
            jisinhokenkojogakuLabel1.setText(MessageManager.getMessage(getLocale(), "kihnnkks.jisinhokenkojogaku.title", new Object[0]) + MessageManager.getMessage(getLocale(), "kihnnkks.labelmaru2.title", new Object[0]));
            ikaLabel1 = new CItemLabel();
            ikaLabel1.setBounds(new Rectangle(109, 69, 101, 21));
            ikaLabel1.setText(MessageManager.getMessage(getLocale(), "kihnnkks.ika.title", new Object[0]));
            ijyouLabel1 = new CItemLabel();
            ijyouLabel1.setBounds(new Rectangle(9, 69, 101, 21));
            ijyouLabel1.setText(MessageManager.getMessage(getLocale(), "kihnnkks.ijyou.title", new Object[0]));
            shiharaihokengakuLabel1 = new CItemLabel();
            shiharaihokengakuLabel1.setBounds(new Rectangle(9, 49, 201, 21));
            shiharaihokengakuLabel1.setText(MessageManager.getMessage(getLocale(), "kihnnkks.shiharaihokengaku.title", new Object[0]) + MessageManager.getMessage(getLocale(), "kihnnkks.labelb.title", new Object[0]));
            cyokisonpoPanel = createCyokisonpoPanel();
            cyokisonpoPanel.setBounds(new Rectangle(469, 9, 451, 231));
            cyokisonpoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnnkks.cyokisonpolist.title", new Object[0]));
            cyokisonpoPanel.add(getCyokisonpoTableScrollPane(), null);
            cyokisonpoPanel.add(shiharaihokengakuLabel1, null);
            cyokisonpoPanel.add(ijyouLabel1, null);
            cyokisonpoPanel.add(ikaLabel1, null);
            cyokisonpoPanel.add(jisinhokenkojogakuLabel1, null);
            addListPanelClass((KihnNkksListInterface) cyokisonpoPanel);
        }
        return cyokisonpoPanel;
    }

    /**
     * This method initializes jScrollPane TODO テーブルのviewportを監視し、ColumnHeaderViewの値が初回で設定されるのを防ぐ
     * 
     * @return javax.swing.JScrollPane
     */
    private CScrollPane getJisinhokenTableScrollPane() {
        // Anonymous subclass: when the table is placed in the viewport, JTable calls
        // setColumnHeaderView on its enclosing scroll pane to install its header; ignoring that
        // call keeps the header out, which suits the empty column names.
        if (jisinhokenTableScrollPane == null) {
            jisinhokenTableScrollPane = new CScrollPane() {

                /**
                 * @serial
                 */
                private static final long serialVersionUID = 1591722402174101942L;

                public void setColumnHeaderView(Component view) {
                    // 処理無し
                }

            };
            jisinhokenTableScrollPane.setBounds(new Rectangle(9, 89, 431, 131));
            // The vertical bar is always shown and horizontal scrolling is disabled, so the
            // COLSIZE total must stay within the viewport width or the right-hand columns are
            // clipped.
            jisinhokenTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            jisinhokenTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            jisinhokenTableScrollPane.setViewportView(getJisinhokenTable());
        }
        return jisinhokenTableScrollPane;
    }

    /**
     * This method initializes table
     * 
     * @return javax.swing.JTable
     */
    private CTable getJisinhokenTable() {
        // Lazy creation; the model getter is called here and again below, and both calls return
        // the same cached model instance.
        if (jisinhokenTable == null) {
            jisinhokenTable = new CTable(getJisinhokenTableModel()); 
            jisinhokenTable.setRequestFocusEnabled(true);
            jisinhokenTable.setOpaque(true);
            jisinhokenTable.setColumnSelectionAllowed(false);
            // One row at a time can be selected, and whole rows rather than columns, which the
            // delete button flow of the section relies on.
            jisinhokenTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jisinhokenTable.setShowGrid(true);
            jisinhokenTable.setShowHorizontalLines(true);
            jisinhokenTable.setShowVerticalLines(true);
            jisinhokenTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // With auto-resize off the columns keep exactly the COLSIZE widths instead of being
            // stretched to the viewport.
            jisinhokenTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // Row height of 21 matches the 21-pixel caption labels and fits the NumTextField
            // editors placed in the cells.
            jisinhokenTable.setRowHeight(21);
            jisinhokenTable.setModel(getJisinhokenTableModel());
            // Widths are applied after setModel, because replacing a table's model can rebuild its
            // columns and would drop widths set earlier.
            for (int i = 0; i < COLSIZE.length; i++) {
                jisinhokenTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
        }
        return jisinhokenTable;
    }

    /**
     * This method initializes jScrollPane1 TODO テーブルのviewportを監視し、ColumnHeaderViewの値が初回で設定されるのを防ぐ
     * 
     * @return javax.swing.JScrollPane
     */
    private CScrollPane getCyokisonpoTableScrollPane() {
        // Same setup as the first scroll pane: the header install is suppressed and the table is
        // placed in the viewport.
        if (cyokisonpoTableScrollPane == null) {
            cyokisonpoTableScrollPane = new CScrollPane() {

                /**
                 * @serial
                 */
                private static final long serialVersionUID = 933679253927398628L;

                public void setColumnHeaderView(Component view) {
                    // 処理無し
                }

            };
            cyokisonpoTableScrollPane.setBounds(new Rectangle(9, 89, 431, 131));
            cyokisonpoTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            cyokisonpoTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            cyokisonpoTableScrollPane.setViewportView(getCyokisonpoTable());
        }
        return cyokisonpoTableScrollPane;
    }

    /**
     * This method initializes table1
     * 
     * @return javax.swing.JTable
     */
    private CTable getCyokisonpoTable() {
        // Same configuration as the first table, bound to the second section's model.
        if (cyokisonpoTable == null) {
            cyokisonpoTable = new CTable(getCyokisonpoTableModel()); 
            cyokisonpoTable.setRequestFocusEnabled(true);
            cyokisonpoTable.setOpaque(true);
            cyokisonpoTable.setColumnSelectionAllowed(false);
            cyokisonpoTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            cyokisonpoTable.setShowGrid(true);
            cyokisonpoTable.setShowHorizontalLines(true);
            cyokisonpoTable.setShowVerticalLines(true);
            cyokisonpoTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            cyokisonpoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            cyokisonpoTable.setRowHeight(21);
            cyokisonpoTable.setModel(getCyokisonpoTableModel()); 
            for (int i = 0; i < COLSIZE.length; i++) {
                cyokisonpoTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
        }
        return cyokisonpoTable;
    }

    /**
     * This method initializes jScrollPane2 TODO テーブルのviewportを監視し、ColumnHeaderViewの値が初回で設定されるのを防ぐ
     * 
     * @return javax.swing.JScrollPane
     */
    private CScrollPane getJisinhokengokeiTableScrollPane() {
        // Same setup again, but only 81 pixels high to fit the smaller total section.
        if (jisinhokengokeiTableScrollPane == null) {
            jisinhokengokeiTableScrollPane = new CScrollPane() {

                /**
                 * @serial
                 */
                private static final long serialVersionUID = 5215976695841585942L;

                public void setColumnHeaderView(Component view) {
                    // 処理無し
                }

            };
            jisinhokengokeiTableScrollPane.setBounds(new Rectangle(9, 89, 431, 81));
            jisinhokengokeiTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            jisinhokengokeiTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            jisinhokengokeiTableScrollPane.setViewportView(getJisinhokengokeiTable());
        }
        return jisinhokengokeiTableScrollPane;
    }

    /**
     * This method initializes table2
     * 
     * @return javax.swing.JTable
     */
    private CTable getJisinhokengokeiTable() {
        // Same configuration as the first table, bound to the total section's model.
        if (jisinhokengokeiTable == null) {
            jisinhokengokeiTable = new CTable(getJisinhokengokeigakuTableModel()); 
            jisinhokengokeiTable.setRequestFocusEnabled(true);
            jisinhokengokeiTable.setOpaque(true);
            jisinhokengokeiTable.setColumnSelectionAllowed(false);
            jisinhokengokeiTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jisinhokengokeiTable.setShowGrid(true);
            jisinhokengokeiTable.setShowHorizontalLines(true);
            jisinhokengokeiTable.setShowVerticalLines(true);
            jisinhokengokeiTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            jisinhokengokeiTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            jisinhokengokeiTable.setRowHeight(21);
            jisinhokengokeiTable.setModel(getJisinhokengokeigakuTableModel()); 
            for (int i = 0; i < COLSIZE.length; i++) {
                jisinhokengokeiTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
        }
        return jisinhokengokeiTable;
    }

    /**
     * Delete buttons are made unfocusable, so clicking one does not move focus; each pair shares
     * the same bounds in its own section.
     */
    private CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setBounds(new Rectangle(204, 19, 75, 24));
            deleteButton.setMessage("button.delete");
            deleteButton.setFocusable(false);
        }
        return deleteButton;
    }

    /**
     * Create buttons get the UNCOMMIT type and the create message key.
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

    private CButton getDeleteButton1() {
        if (deleteButton1 == null) {
            deleteButton1 = new CButton();
            deleteButton1.setBounds(new Rectangle(204, 19, 75, 24));
            deleteButton1.setMessage("button.delete");
            deleteButton1.setFocusable(false);
        }
        return deleteButton1;
    }

    private CButton getCreateButton1() {
        if (createButton1 == null) {
            createButton1 = new CButton();
            createButton1.setBounds(new Rectangle(289, 19, 150, 24));
            createButton1.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            createButton1.setMessage("button.create");
        }
        return createButton1;
    }

    private CButton getDeleteButton2() {
        if (deleteButton2 == null) {
            deleteButton2 = new CButton();
            deleteButton2.setBounds(new Rectangle(204, 19, 75, 24));
            deleteButton2.setMessage("button.delete");
            deleteButton2.setFocusable(false);
        }
        return deleteButton2;
    }

    private CButton getCreateButton2() {
        if (createButton2 == null) {
            createButton2 = new CButton();
            createButton2.setBounds(new Rectangle(289, 19, 150, 24));
            createButton2.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            createButton2.setMessage("button.create");
        }
        return createButton2;
    }
    
    
    /**
     * Six unnamed columns, matching COLSIZE and the six-element arrays returned by the
     * getXxxTableRow builders; the empty names go with the suppressed headers.
     */
    private DefaultTableModel getJisinhokenTableModel() {
        if (jisinhokenTableModel == null) {
            jisinhokenTableModel = new DefaultTableModel();
            jisinhokenTableModel.addColumn("");
            jisinhokenTableModel.addColumn("");
            jisinhokenTableModel.addColumn("");
            jisinhokenTableModel.addColumn("");
            jisinhokenTableModel.addColumn("");
            jisinhokenTableModel.addColumn("");
        }
        return jisinhokenTableModel;
    }

    /**
     * Same six-column model for the second section.
     */
    private DefaultTableModel getCyokisonpoTableModel() {
        if (cyokisonpoTableModel == null) {
            cyokisonpoTableModel = new DefaultTableModel();
            cyokisonpoTableModel.addColumn("");
            cyokisonpoTableModel.addColumn("");
            cyokisonpoTableModel.addColumn("");
            cyokisonpoTableModel.addColumn("");
            cyokisonpoTableModel.addColumn("");
            cyokisonpoTableModel.addColumn("");
        }
        return cyokisonpoTableModel;
    }
    
    /**
     * Same six-column model for the total section.
     */
    private DefaultTableModel getJisinhokengokeigakuTableModel() {
        if (jisinhokengokeigakuTableModel == null) {
            jisinhokengokeigakuTableModel = new DefaultTableModel();
            jisinhokengokeigakuTableModel.addColumn("");
            jisinhokengokeigakuTableModel.addColumn("");
            jisinhokengokeigakuTableModel.addColumn("");
            jisinhokengokeigakuTableModel.addColumn("");
            jisinhokengokeigakuTableModel.addColumn("");
            jisinhokengokeigakuTableModel.addColumn("");
        }
        return jisinhokengokeigakuTableModel;
    }
    
    /**
     * 自身保険・長期損保の共通処理を扱う内部クラス
     * 
     */
    protected abstract class AbstractKihnNkksJisinKojoPanel extends AbstractKihnNkksListPanel {

        /**
         * @serial
         */
        private static final long serialVersionUID = 925732765162115725L;

        /**
         * @param kubun 区分
         */
        protected AbstractKihnNkksJisinKojoPanel(Kubun kubun) {
            // The kubun passed up is later read through getKubun to fill the record key and to
            // pick this section's list in the request map.
            super(kubun);
        }

        /**
         * A row counts as empty only when its lower bound, rate and amount are each unset or zero;
         * the first non-zero value returns false. For example, lower bound 0, rate 0.00 and amount
         * 500 gives false. Each cell is cast to NumTextField, so the row must come from a
         * getXxxTableRow builder.
         */
        protected boolean isEmptyRow(int row) {
            // 下限値が、未入力または0の場合
            Integer min = (Integer) KihnNkksJisinKojoPanel.this.getNumberFieldValue((NumTextField) getDefaultTableModel().getValueAt(row, 0));
            if (min != null && min != 0) {
                return false;
            }
            // 率が、未入力または0の場合
            BigDecimal ritu = (BigDecimal) KihnNkksJisinKojoPanel.this.getNumberFieldValue((NumTextField) getDefaultTableModel().getValueAt(row, COLUMN_RITU));

            if (ritu != null && ritu.doubleValue() != 0) {
                return false;
            }
            // 控除額が、未入力または0の場合
            BigDecimal kojo = (BigDecimal) KihnNkksJisinKojoPanel.this.getNumberFieldValue((NumTextField) getDefaultTableModel().getValueAt(row, COLUMN_KOJO));
            if (kojo != null && kojo.intValue() != 0) {
                return false;
            }
            return true;

        }

        /**
         * 一覧表表示用のリストを画面データへのデータに配列に詰めて成形する<br>
         * <p>
         * 日付やテーブルの値など必要な場合は子クラスにて作成する
         * </p>
         * 
         * @param jsytkz 詰め替え対象のJSytkz
         * @return 画面に表示するObject列
         */
        protected Object[] convertResponseToObjectArrayForDisplayJSytkzList(JSytkz jsytkz) {

            // Builds the four values that the getXxxTableRow builders read as objects[0..3]: the
            // Integer lower bound, the upper bound as a String, getSyotkte3 and getSyotkte1. This
            // order must match the casts in those builders.
            List<Object> convertedList = new ArrayList<Object>();

            convertedList.add(jsytkz.getSyotkmin());
            if (jsytkz.getSyotkmax() != null) {
                // The upper bound is formatted with the default locale's number format, so 1999999
                // shows as "1,999,999" in a locale that groups digits with commas; it ends up only
                // as label text.
                String strmax = NumberFormat.getNumberInstance().format(jsytkz.getSyotkmax());
                convertedList.add(strmax);
            } else {
                // A null upper bound still adds an entry, so positions 2 and 3 stay in place; the
                // builder then sets the label text to null.
                convertedList.add(null);
            }

            convertedList.add(jsytkz.getSyotkte3());

            convertedList.add(jsytkz.getSyotkte1());

            return convertedList.toArray(new Object[0]);
        }

        /**
         * JSytkzデータ(区分で特定される範囲)と対象行のデータが同じであるかを判断する<br>
         * <p>
         * 設定しなくても問題ない場合は設定しなくてもよい ※値がphantomか判定できる状態ならOK 基本的には判定が必要になる項目を対象にデータ同士をequalする
         * </p>
         * 
         * @param jsytkz 比較対象データ
         * @param rowno 行番号
         * @return 同じ場合true/異なる場合false
         */
        @Override
        protected boolean isEqualRow(JSytkz jsytkz, int rowno) {
            // A record without a lower bound is a new record and is reported as equal without
            // reading the row.
            if (jsytkz.getSyotkmin() == null) {
                // 新規行の場合はtrueを返却する
                return true;
            }

            EqualsBuilder eq = new EqualsBuilder();
            // The lower bound is compared as an int, which unboxes the cell value, so this
            // comparison needs the column 0 field to hold a value.
            eq.append(jsytkz.getSyotkmin().intValue(), ((Integer) KihnNkksJisinKojoPanel.this.getNumberFieldValue((NumTextField) getDefaultTableModel().getValueAt(rowno, 0))).intValue());

            // Rate and amount are compared with BigDecimal.equals, which also compares scale, so
            // 1.5 and 1.50 count as different.
            eq.append(jsytkz.getSyotkte3(), (BigDecimal) KihnNkksJisinKojoPanel.this.getNumberFieldValue((NumTextField) getDefaultTableModel().getValueAt(rowno, COLUMN_RITU)));

            eq.append(jsytkz.getSyotkte1(), (BigDecimal) KihnNkksJisinKojoPanel.this.getNumberFieldValue((NumTextField) getDefaultTableModel().getValueAt(rowno, COLUMN_KOJO)));

            return eq.isEquals();
        }

        /**
         * Rebuilds one record per table row in row order. Each record gets the section's kubun,
         * the request's start and end dates and a row number from 1, and takes its upper bound
         * from the next row's lower bound. For example, lower bounds 0, 100000 and 500000 give
         * upper bounds 99999, 499999 and 99999999.
         */
        @Override
        protected void reflectDisplayToBean(KoujyoJSytkzResponse request) {

            // A single key object carries the section value, the fixed "0" and the request start
            // date, and it is passed to createNewJSytkz for every row.
            JSytkzPK cyokiPK = new JSytkzPK();
            cyokiPK.setSyotkskn(this.getKubun().getValue());
            cyokiPK.setFuyosu("0");
            cyokiPK.setTeksttdy(request.getTeksttdy());

            for (int i = 0; i < this.getDefaultTableModel().getRowCount(); i++) {
                // The second argument numbers the rows from 1, so the first table row becomes 1.
                JSytkz jsytkz = KihnNkksJisinKojoPanel.this.createNewJSytkz(cyokiPK, i + 1, request.getTekenddy());

                jsytkz.setTekenddy(request.getTekenddy());

                // 下限値
                
                Integer min = (Integer) KihnNkksJisinKojoPanel.this.getNumberFieldValue((NumTextField) this.getDefaultTableModel().getValueAt(i, 0));

                jsytkz.setSyotkmin((min == null) ? null : min);

                // 上限値
                if (i < this.getDefaultTableModel().getRowCount() - 1) {
                    // 次行の下限値
                    
                    Integer max = (Integer) KihnNkksJisinKojoPanel.this.getNumberFieldValue((NumTextField) this.getDefaultTableModel().getValueAt(i + 1, 0));

                    // When the next row's lower bound is empty the upper bound stays null; when it
                    // is filled it becomes that value minus one, so lower bound 100000 gives
                    // 99999.
                    jsytkz.setSyotkmax((max == null) ? null : max - 1);

                } else if (i == this.getDefaultTableModel().getRowCount() - 1) {
                    // The last row gets 99999999, the same as the largest value the lower-bound
                    // field accepts.
                    jsytkz.setSyotkmax(99999999);
                }                
               
                // 金額
                jsytkz.setSyotkte1((BigDecimal) KihnNkksJisinKojoPanel.this.getNumberFieldValue((NumTextField) this.getDefaultTableModel().getValueAt(i, COLUMN_KOJO)));

                // 率
                jsytkz.setSyotkte3((BigDecimal) KihnNkksJisinKojoPanel.this.getNumberFieldValue((NumTextField) this.getDefaultTableModel().getValueAt(i, COLUMN_RITU)));

                // jsytkzMap作成
                KihnNkksJisinKojoPanel.this.addJSytkz(request, jsytkz);
            }
        }

    }

    /**
     * 自身保険のシート内クラス
     * 
     */
    protected final class KihnNkksJisinhokenPanel extends AbstractKihnNkksJisinKojoPanel {

        /**
         * @serial
         */
        private static final long serialVersionUID = -2972467134143778923L;

        protected KihnNkksJisinhokenPanel() {
            super(KubunJkcmn.SYOTOKUZEISETTEI_JISHINHOKEN);
        }

        /**
         * Rows shown in this section's table are built by the outer getJisinhokenTableRow.
         */
        @Override
        protected Object[] getTableRowCtrl(Object[] objects) {
            return getJisinhokenTableRow(objects);
        }

    }

    /**
     * 長期損保のシート内クラス
     * 
     */
    protected final class KihnNkksCyokisonpoPanel extends AbstractKihnNkksJisinKojoPanel {

        /**
         * @serial
         */
        private static final long serialVersionUID = -2366281111166791488L;

        /**
         * Cutoff compared with getComp_id().getTeksttdy(); compareTo(date) >= 0 means on or after
         * the cutoff.
         */
        private final Date date = DateUtil.getDate(2007, 1, 1);

        protected KihnNkksCyokisonpoPanel() {
            super(KubunJkcmn.SYOTOKUZEISETTEI_CHOUKISONPO);
        }

        @Override
        protected Object[] getTableRowCtrl(Object[] objects) {
            return getCyokisonpoTableRow(objects);
        }

        /**
         * Counts only records with a non-null getTeksttdy on or after the cutoff. For example, one
         * record before it, one after it and one with a null date give 1.
         */
        @Override
        protected int getListSize(List<JSytkz> list) {

            int listSize = 0;

            // 2007年1月1日以降のテーブルの行数を取得
            for (JSytkz jsytkz : list) {
                if (jsytkz.getComp_id().getTeksttdy() != null && jsytkz.getComp_id().getTeksttdy().compareTo(date) >= 0) {
                    listSize++;
                }
            }

            return listSize;
        }

        /**
         * Uses the same filtered count when rows are deleted, so records before the cutoff are
         * never counted there either.
         */
        @Override
        protected int getListSizeForDeleteRow(List<JSytkz> list) {

            return getListSize(list);
        }

        /**
         * Records without a date or dated before the cutoff are treated as equal; only records on
         * or after it are compared with the row.
         */
        @Override
        protected boolean isEqualRow(JSytkz jsytkz, int rowno) {

            // 2007年1月1日以前　または　新規データの場合、isEqualRowのチェック対象としない
            if (jsytkz.getComp_id().getTeksttdy() == null || jsytkz.getComp_id().getTeksttdy().compareTo(date) < 0) {
                return true;
            } else {
                return super.isEqualRow(jsytkz, rowno);
            }
        }

        /**
         * Returns false only for records dated before the cutoff; new records and records on or
         * after it get a row.
         */
        @Override
        protected boolean isAddRow(JSytkz jsytkz) {
            // 新規データは、行を追加する
            if (jsytkz.getComp_id().getTeksttdy() == null) {
                return true;
            }

            if (jsytkz.getComp_id().getTeksttdy().compareTo(date) >= 0) {
                return true;
            }
            return false;
        }

        /**
         * The argument is ignored; the result depends only on whether the second table has any
         * rows.
         */
        @Override
        protected boolean setEnabledDeleteButton(boolean blnDelete) {

            // 行数が０の場合、削除ボタンを無効
            if (getCyokisonpoTableModel().getRowCount() == 0) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * The request must be a KoujyoJSytkzResponse or the cast fails. Matching records are
         * removed from this section's list in the map, and reflectDisplayToBean then adds one
         * record per table row, so only records before the cutoff survive from the old list.
         */
        @SuppressWarnings("unchecked")
        @Override
        public <T> T mappingToRequest(T request) throws IllegalArgumentException {

            KoujyoJSytkzResponse updBean = (KoujyoJSytkzResponse) request;

            // 更新対象のJSytkzMapに対象のJSytkzリストが存在するか
            if (updBean.getJsytkzMap().containsKey(this.getKubun().getValue())) {

                List<JSytkz> list = (List) updBean.getJsytkzMap().get(this.getKubun().getValue());

                List<JSytkz> removeList = new ArrayList<JSytkz>();

                for (JSytkz jsytkz : list) {
                    // 長期損保2007年1月1日以降のデータ、または新規データの場合そのデータを更新対象とする
                    if (getCyokisonpoTableModel().getRowCount() != 0 && jsytkz.getComp_id().getTeksttdy() == null || jsytkz.getComp_id().getTeksttdy() != null
                            && jsytkz.getComp_id().getTeksttdy().compareTo(date) >= 0) {
                        removeList.add(jsytkz);
                    }
                }
                // JSytkzListから更新対象のデータを削除する
                list.removeAll(removeList);
            }

            // 画面からの情報を共通部分に設定
            reflectDisplayToBean(updBean);

            return request;
        }

        /**
         * Only dated records on or after the cutoff are checked for order. Unlike isAddRow,
         * records with a null date are left out here.
         */
        @Override
        protected boolean isSortedBySyotkte1(List<JSytkz> jsyktzList) {
            List<JSytkz> newJsyktzList = new ArrayList<JSytkz>();
            for (JSytkz jsytkz : jsyktzList) {
                // 2007年1月1日以降の比較対象とする
                if (jsytkz.getComp_id().getTeksttdy() != null && jsytkz.getComp_id().getTeksttdy().compareTo(date) >= 0) {
                    newJsyktzList.add(jsytkz);
                }
            }
            return super.isSortedBySyotkte1(newJsyktzList);
        }

        /**
         * Records without a date or dated before the cutoff pass without checking; the rest go
         * through the inherited check.
         */
        @Override
        protected boolean valueCheck(MessageViewer messageViewer, JSytkz jsytkz, int row) {
            // 長期損保の場合のみ、2007年1月1日以降のデータで精査する
            if (jsytkz.getComp_id().getTeksttdy() == null || jsytkz.getComp_id().getTeksttdy().compareTo(date) < 0) {
                return true;
            } else {
                return super.valueCheck(messageViewer, jsytkz, row);
            }
        }

    }

    /**
     * 自身保険の合計額のシート内クラス
     * 
     */
    protected final class KihnNkksJisinhokengokeiPanel extends AbstractKihnNkksJisinKojoPanel {

        /**
         * @serial
         */
        private static final long serialVersionUID = 925732765162115725L;

        protected KihnNkksJisinhokengokeiPanel() {
            super(KubunJkcmn.SYOTOKUZEISETTEI_JISHINHOKENGOUKEIGAKU);
        }

        /**
         * Rows shown in this section's table are built by the outer getJisinhokengokeiTableRow.
         */
        @Override
        protected Object[] getTableRowCtrl(Object[] objects) {
            return getJisinhokengokeiTableRow(objects);
        }

    }

    /**
     * Turns four display values into the six cell components of a first-section row, in this
     * order: lower-bound field, upper-bound label, caption, rate field, "plus" label and amount
     * field. The three editable fields sit at indices 0, 3 and 5, which COLUMN_RITU, COLUMN_KOJO
     * and the column 0 reads depend on.
     */
    protected Object[] getJisinhokenTableRow(Object[] objects) {
        // One formatter variable is reused; each field takes its own formatter from getFormatter
        // before it is set.
        DefaultFormatter df = null;

        NumTextField jyou1 = new NumTextField();
        // Lower bound accepts 0 to 99999999, is required and shows digit grouping.
        jyou1.setMin(new BigDecimal("0"));
        jyou1.setMax(new BigDecimal("99999999"));
        jyou1.setValue((Integer) objects[0]);
        jyou1.setInputRequired(true);
        jyou1.setComma(true);
        df = (DefaultFormatter) jyou1.getFormatter();
        // An Integer value class makes the field produce Integer values, which the (Integer) casts
        // on column 0 in isEmptyRow, isEqualRow and reflectDisplayToBean expect.
        df.setValueClass(Integer.class);
        // Wrapping the changed formatter in a factory makes the field use it in every state, so
        // the value class set above stays in effect.
        jyou1.setFormatterFactory(new DefaultFormatterFactory(df));
        // When the field loses focus, updateUI is called on the owning table so it repaints with
        // the newly entered value.
        jyou1.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                getJisinhokenTable().updateUI();
            }
        });

        CLabel ika1 = new CLabel();
        // objects[1] is the formatted upper bound from
        // convertResponseToObjectArrayForDisplayJSytkzList, or null.
        ika1.setText((String) objects[1]);
        ika1.setHorizontalAlignment(SwingConstants.RIGHT);

        CLabel kojoLabel2 = new CLabel();
        // Caption made of the first section's marker key, two spaces and the "times" key.
        kojoLabel2.setText(MessageManager.getMessage(getLocale(), "kihnnkks.labela.title", new Object[0]) + "  " + MessageManager.getMessage(getLocale(), "times", new Object[0]));
        kojoLabel2.setHorizontalAlignment(SwingConstants.CENTER);

        NumTextField ritu1 = new NumTextField();
        // Rate accepts 0 to 9.99 with two decimal places and no grouping, and is read back as
        // BigDecimal.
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
            public void focusLost(FocusEvent e) {
                getJisinhokenTable().updateUI();
            }
        });

        CLabel kojoLabel3 = new CLabel();
        kojoLabel3.setText(MessageManager.getMessage(getLocale(), "plus", new Object[0]));
        kojoLabel3.setHorizontalAlignment(SwingConstants.CENTER);

        NumTextField kojogaku1 = new NumTextField();
        kojogaku1.setMin(new BigDecimal("0"));
        // Amount accepts 0 to 9999999, one digit fewer than the lower bound, and is read back as
        // BigDecimal.
        kojogaku1.setMax(new BigDecimal("9999999"));
        kojogaku1.setValue((BigDecimal) objects[3]);
        kojogaku1.setInputRequired(true);
        kojogaku1.setComma(true);
        df = (DefaultFormatter) kojogaku1.getFormatter();
        df.setValueClass(BigDecimal.class);
        kojogaku1.setFormatterFactory(new DefaultFormatterFactory(df));
        kojogaku1.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                getJisinhokenTable().updateUI();
            }
        });

        // The order of this array fixes the column each component lands in, so it must stay in
        // step with COLSIZE and the column constants.
        return new Object[] { jyou1, ika1, kojoLabel2, ritu1, kojoLabel3, kojogaku1 };
    }

    /**
     * Same row layout as getJisinhokenTableRow, but the caption uses the second section's marker
     * key and focus loss refreshes the second table.
     */
    protected Object[] getCyokisonpoTableRow(Object[] objects) {
        DefaultFormatter df = null;
        NumTextField jyou = new NumTextField();
        jyou.setMin(new BigDecimal("0"));
        jyou.setMax(new BigDecimal("99999999"));
        jyou.setValue((Integer) objects[0]);
        jyou.setInputRequired(true);
        jyou.setComma(true);
        df = (DefaultFormatter) jyou.getFormatter();
        df.setValueClass(Integer.class);
        jyou.setFormatterFactory(new DefaultFormatterFactory(df));
        jyou.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                getCyokisonpoTable().updateUI();
            }
        });

        CLabel ika = new CLabel();
        ika.setText((String) objects[1]);
        ika.setHorizontalAlignment(SwingConstants.RIGHT);

        CLabel kojoLabel = new CLabel();
        kojoLabel.setText(MessageManager.getMessage(getLocale(), "kihnnkks.labelb.title", new Object[0]) + "  " + MessageManager.getMessage(getLocale(), "times", new Object[0]));
        kojoLabel.setHorizontalAlignment(SwingConstants.CENTER);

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
            public void focusLost(FocusEvent e) {
                getCyokisonpoTable().updateUI();
            }
        });

        CLabel kojoLabel1 = new CLabel();
        kojoLabel1.setText(MessageManager.getMessage(getLocale(), "plus", new Object[0]));
        kojoLabel1.setHorizontalAlignment(SwingConstants.CENTER);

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
            public void focusLost(FocusEvent e) {
                getCyokisonpoTable().updateUI();
            }
        });

        return new Object[] { jyou, ika, kojoLabel, ritu, kojoLabel1, kojogaku };
    }

    /**
     * Same row layout again, with a caption made of the "times" key only; focus loss refreshes the
     * total table.
     */
    protected Object[] getJisinhokengokeiTableRow(Object[] objects) {
        DefaultFormatter df = null;
        NumTextField jyou2 = new NumTextField();
        jyou2.setMin(new BigDecimal("0"));
        jyou2.setMax(new BigDecimal("99999999"));
        jyou2.setValue((Integer) objects[0]);
        jyou2.setInputRequired(true);
        jyou2.setComma(true);
        df = (DefaultFormatter) jyou2.getFormatter();
        df.setValueClass(Integer.class);
        jyou2.setFormatterFactory(new DefaultFormatterFactory(df));
        jyou2.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                getJisinhokengokeiTable().updateUI();
            }
        });

        CLabel ika2 = new CLabel();
        ika2.setText((String) objects[1]);
        ika2.setHorizontalAlignment(SwingConstants.RIGHT);

        CLabel kojoLabel4 = new CLabel();
        kojoLabel4.setText(MessageManager.getMessage(getLocale(), "times", new Object[0]));
        kojoLabel4.setHorizontalAlignment(SwingConstants.CENTER);

        NumTextField ritu2 = new NumTextField();
        ritu2.setMin(new BigDecimal("0"));
        ritu2.setMax(new BigDecimal("9.99"));
        ritu2.setValue((BigDecimal) objects[2]);
        ritu2.setInputRequired(true);
        ritu2.setAfterTheDecimalPoint(2);
        ritu2.setComma(false);
        df = (DefaultFormatter) ritu2.getFormatter();
        df.setValueClass(BigDecimal.class);
        ritu2.setFormatterFactory(new DefaultFormatterFactory(df));
        ritu2.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                getJisinhokengokeiTable().updateUI();
            }
        });

        CLabel kojoLabel5 = new CLabel();
        kojoLabel5.setText(MessageManager.getMessage(getLocale(), "plus", new Object[0]));
        kojoLabel5.setHorizontalAlignment(SwingConstants.CENTER);

        NumTextField kojogaku2 = new NumTextField();
        kojogaku2.setMin(new BigDecimal("0"));
        kojogaku2.setMax(new BigDecimal("9999999"));
        kojogaku2.setValue((BigDecimal) objects[3]);
        kojogaku2.setInputRequired(true);
        kojogaku2.setComma(true);
        df = (DefaultFormatter) kojogaku2.getFormatter();
        df.setValueClass(BigDecimal.class);
        kojogaku2.setFormatterFactory(new DefaultFormatterFactory(df));
        kojogaku2.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                getJisinhokengokeiTable().updateUI();
            }
        });

        return new Object[] { jyou2, ika2, kojoLabel4, ritu2, kojoLabel5, kojogaku2 };
    }

    /**
     * Each call creates a new section object, but it is wired to the same lazily created table,
     * model and button pair; getJisinhokenPanel calls this only once because it caches its result.
     */
    protected CPanel createJisinhokenPanel() {
        CPanel result = new KihnNkksJisinhokenPanel();

        ((KihnNkksListInterface) result).setCTable(getJisinhokenTable());
        ((KihnNkksListInterface) result).setDefaultTableModel(getJisinhokenTableModel());
        ((KihnNkksListInterface) result).setParentComponent(this);
        ((KihnNkksListInterface) result).setCreateButton(getCreateButton());
        ((KihnNkksListInterface) result).setDeleteButton(getDeleteButton());

        return result;
    }

    /**
     * Wires the second section to the second table, its model and the suffix 1 buttons.
     */
    protected CPanel createCyokisonpoPanel() {

        CPanel result = new KihnNkksCyokisonpoPanel();

        ((KihnNkksListInterface) result).setCTable(getCyokisonpoTable());
        ((KihnNkksListInterface) result).setDefaultTableModel(getCyokisonpoTableModel());
        ((KihnNkksListInterface) result).setParentComponent(this);
        ((KihnNkksListInterface) result).setCreateButton(getCreateButton1());
        ((KihnNkksListInterface) result).setDeleteButton(getDeleteButton1());

        return result;
    }

    /**
     * Wires the total section to the total table, its model and the suffix 2 buttons.
     */
    protected CPanel createJisinhokengokeiPanel() {

        CPanel result = new KihnNkksJisinhokengokeiPanel();

        ((KihnNkksListInterface) result).setCTable(getJisinhokengokeiTable());
        ((KihnNkksListInterface) result).setDefaultTableModel(getJisinhokengokeigakuTableModel());
        ((KihnNkksListInterface) result).setParentComponent(this);
        ((KihnNkksListInterface) result).setCreateButton(getCreateButton2());
        ((KihnNkksListInterface) result).setDeleteButton(getDeleteButton2());

        return result;
    }

    /**
     * Returns false only when all three tables have no rows; a single row in any section makes it
     * true.
     */
    public boolean isJisinHokenKojoDataExist() {

        if (getJisinhokenTableModel().getRowCount() == 0 && getCyokisonpoTableModel().getRowCount() == 0 && getJisinhokengokeigakuTableModel().getRowCount() == 0) {
            return false;
        }
        return true;
    }
}
