/*
 * Builds a Swing screen of three list sub-panels, each holding a six-column table whose cells are
 * editable number fields and fixed labels, and maps the table rows to and from JSytkz records.
 * Component getters create each widget on first call and cache it in a field, so every later call
 * returns the same instance. initialize asks for the three panels; each panel getter calls a
 * create method that hands the table, its model, this screen and a create and delete button to the
 * sub-panel, then registers it with addListPanelClass. The inner panel classes share one abstract
 * base for empty-row, equality, display and save logic, and the cyokisonpo panel narrows that
 * logic to records whose start date falls before a fixed cutoff.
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
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.DefaultFormatter;
import javax.swing.text.DefaultFormatterFactory;

import org.apache.commons.lang.builder.EqualsBuilder;

/**
 * 損保控除画面クラスです。
 *
 */
public class KihnNkksSonpoKojoPanel extends AbstractKihnNkksPanel{

    private static final long serialVersionUID = -6863325378787569430L;

    /**
     * 控除テーブル 率 カラム番号
     */
    private static final int COLUMN_RITU = 3;

    /**
     * 控除テーブル 控除額 カラム番号
     */
    private static final int COLUMN_KOJO = 5;
    
    /** カラムのサイズ */
    private static final int[] COLSIZE = new int[]
                            {100, 100, 50, 38, 26, 100};


    //******************************************
    // Window components
    //******************************************
    private CPanel cyokisonpoPanel = null;

    private CPanel tankisonpoPanel = null;

    private CPanel sonpogokeigakuPanel = null;

    /**
     * Create button of the cyokisonpo sub-panel; it is passed to that panel in
     * createCyokisonpoPanel, and each of the three sub-panels gets its own create and delete pair.
     */
    private CButton createButton = null;

    private CButton deleteButton = null;

    private CScrollPane cyokisonpoTableScrollPane = null;

    private CTable cyokisonpoTable = null;

    /**
     * Backing model of the cyokisonpo table; the sub-panel receives this same instance, so rows it
     * adds or removes show up in the table and in isSongaiHokenKojoDataExist.
     */
    private DefaultTableModel cyokisonpoTableModel = null;

    private CItemLabel shiharaihokengakuLabel = null;

    private CItemLabel ijyouLabel = null;

    private CItemLabel ikaLabel = null;

    private CItemLabel songaihokenkojogakuLabel = null;

    /**
     * Suffix 1 fields belong to the tankisonpo sub-panel and suffix 2 fields to the sonpogokeigaku
     * sub-panel, mirroring the unsuffixed cyokisonpo set.
     */
    private CButton createButton1 = null;

    private CButton deleteButton1 = null;

    private CScrollPane tankisonpoTableScrollPane = null;

    private CTable tankisonpoTable = null;

    private DefaultTableModel tankisonpoTableModel = null;

    private CItemLabel shiharaihokengakuLabel1 = null;

    private CItemLabel ijyouLabel1 = null;

    private CItemLabel ikaLabel1 = null;

    private CItemLabel songaihokenkojogakuLabel1 = null;

    private CButton createButton2 = null;

    private CButton deleteButton2 = null;

    private CScrollPane sonpogokeigakuTableScrollPane = null;

    private CTable sonpogokeigakuTable = null;

    private DefaultTableModel sonpogokeigakuTableModel = null;

    private CItemLabel songaihokenkojogakuLabel2 = null;

    private CItemLabel ijyouLabel2 = null;

    private CItemLabel ikaLabel2 = null;

    private CItemLabel soukojogakuLabel = null;

    /**
     * コンストラクタ
     */
    public KihnNkksSonpoKojoPanel() {
        // Builds the whole screen eagerly, so every panel, table and model exists once the
        // constructor returns.
        this.initialize();
    }

    private void initialize() {
        this.setSize(new Dimension(931, 442));
        // The three panels are placed with absolute bounds: cyokisonpo at x 9 and tankisonpo at x
        // 469 on the top row, both 451 wide, and sonpogokeigaku at y 249, just below the
        // cyokisonpo panel, which ends at y 240.
        this.add(getCyokisonpoPanel(), null);
        this.add(getTankisonpoPanel(), null);
        this.add(getSonpogokeigakuPanel(), null);
    }

    /**
     * Creates the labels first, then the sub-panel through createCyokisonpoPanel, which pulls in
     * the table, model and buttons through their own lazy getters; a second call returns the
     * cached panel without rebuilding anything.
     */
    private CPanel getCyokisonpoPanel() {
        if (this.cyokisonpoPanel == null) {
            this.songaihokenkojogakuLabel = new CItemLabel();
            this.songaihokenkojogakuLabel.setBounds(new Rectangle(209, 49, 231, 41));
            // Label text is assembled from two message keys looked up for this component's locale.
            this.songaihokenkojogakuLabel.setText(MessageManager.getMessage(this.getLocale(), "kihnnkks.songaihokenkojogaku.title", new Object[0])
                    + MessageManager.getMessage(this.getLocale(), "kihnnkks.labelmaru1.title", new Object[0]));
            this.ikaLabel = new CItemLabel();
            this.ikaLabel.setBounds(new Rectangle(109, 69, 101, 21));
            this.ikaLabel.setText(MessageManager.getMessage(this.getLocale(), "kihnnkks.ika.title", new Object[0]));
            this.ijyouLabel = new CItemLabel();
            this.ijyouLabel.setBounds(new Rectangle(9, 69, 101, 21));
            this.ijyouLabel.setText(MessageManager.getMessage(this.getLocale(), "kihnnkks.ijyou.title", new Object[0]));
            this.shiharaihokengakuLabel = new CItemLabel();
            this.shiharaihokengakuLabel.setBounds(new Rectangle(9, 49, 201, 21));
            this.shiharaihokengakuLabel.setText(MessageManager.getMessage(this.getLocale(), "kihnnkks.shiharaihokengaku.title", new Object[0])
                    + MessageManager.getMessage(this.getLocale(), "kihnnkks.labela.title", new Object[0]));
            // Goes through the overridable create method, so a subclass may supply another panel,
            // but it must still implement KihnNkksListInterface or the cast below fails.
            this.cyokisonpoPanel = createCyokisonpoPanel();
            this.cyokisonpoPanel.setBounds(new Rectangle(9, 9, 451, 231));
            
            this.cyokisonpoPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "kihnnkks.cyokisonpolist.title", new Object[0]));
            this.cyokisonpoPanel.add(getCyokisonpoTableScrollPane(), null);
            this.cyokisonpoPanel.add(shiharaihokengakuLabel, null);
            this.cyokisonpoPanel.add(ijyouLabel, null);
            this.cyokisonpoPanel.add(ikaLabel, null);
            this.cyokisonpoPanel.add(songaihokenkojogakuLabel, null);
            // Registers the sub-panel with the parent class; this happens once because it sits
            // inside the null check.
            addListPanelClass((KihnNkksListInterface)cyokisonpoPanel);
        }
        return this.cyokisonpoPanel;
    }
    /**
     * Same construction as getCyokisonpoPanel, with the tankisonpo labels, table, buttons and a
     * different label suffix key, placed to the right of the cyokisonpo panel.
     */
    private CPanel getTankisonpoPanel() {
        if (this.tankisonpoPanel == null) {
            this.songaihokenkojogakuLabel1 = new CItemLabel();
            this.songaihokenkojogakuLabel1.setBounds(new Rectangle(209, 49, 231, 41));
            this.songaihokenkojogakuLabel1.setText(MessageManager.getMessage(this.getLocale(), "kihnnkks.songaihokenkojogaku.title", new Object[0])
                    + MessageManager.getMessage(this.getLocale(), "kihnnkks.labelmaru2.title", new Object[0]));
            this.ikaLabel1 = new CItemLabel();
            this.ikaLabel1.setBounds(new Rectangle(109, 69, 101, 21));
            this.ikaLabel1.setText(MessageManager.getMessage(this.getLocale(), "kihnnkks.ika.title", new Object[0]));
            this.ijyouLabel1 = new CItemLabel();
            this.ijyouLabel1.setBounds(new Rectangle(9, 69, 101, 21));
            this.ijyouLabel1.setText(MessageManager.getMessage(this.getLocale(), "kihnnkks.ijyou.title", new Object[0]));
            this.shiharaihokengakuLabel1 = new CItemLabel();
            this.shiharaihokengakuLabel1.setBounds(new Rectangle(9, 49, 201, 21));
            this.shiharaihokengakuLabel1.setText(MessageManager.getMessage(this.getLocale(), "kihnnkks.shiharaihokengaku.title", new Object[0])
                    + MessageManager.getMessage(this.getLocale(), "kihnnkks.labelb.title", new Object[0]));
            this.tankisonpoPanel = createTankisonpoPanel();
            this.tankisonpoPanel.setBounds(new Rectangle(469, 9, 451, 231));
            
            this.tankisonpoPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "kihnnkks.tankisonpolist.title", new Object[0]));
            this.tankisonpoPanel.add(getTankisonpoTableScrollPane(), null);
            this.tankisonpoPanel.add(shiharaihokengakuLabel1, null);
            this.tankisonpoPanel.add(ijyouLabel1, null);
            this.tankisonpoPanel.add(ikaLabel1, null);
            this.tankisonpoPanel.add(songaihokenkojogakuLabel1, null);
            addListPanelClass((KihnNkksListInterface)tankisonpoPanel);
        }
        return this.tankisonpoPanel;
    }

    private CButton getCreateButton() {
        if (this.createButton == null) {
            this.createButton = new CButton();
            // The create and delete buttons sit on the same row at y 19, delete at x 204 and
            // create at x 289 inside the sub-panel.
            this.createButton.setBounds(new Rectangle(289, 19, 150, 24));
            this.createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            this.createButton.setMessage("button.create");
        }
        return this.createButton;
    }

    private CButton getDeleteButton() {
        if (this.deleteButton == null) {
            this.deleteButton = new CButton();
            this.deleteButton.setBounds(new Rectangle(204, 19, 75, 24));
            this.deleteButton.setMessage("button.delete");
            // Delete is kept out of keyboard focus traversal, so tabbing through the panel never
            // lands on it.
            this.deleteButton.setFocusable(false);
        }
        return this.deleteButton;
    }

    private CScrollPane getCyokisonpoTableScrollPane() {
        if (this.cyokisonpoTableScrollPane == null) {
            // The empty override stops JTable from installing its header when it is put into the
            // viewport, so the table shows no column header; the model's column names are empty
            // strings anyway.
            this.cyokisonpoTableScrollPane = new CScrollPane() {
                private static final long serialVersionUID = 1948882755514088579L;

                @Override
                public void setColumnHeaderView(final Component view) {
                }
            };
            this.cyokisonpoTableScrollPane.setBounds(new Rectangle(9, 89, 431, 131));
            // A vertical bar is always shown and a horizontal bar never is, so the fixed column
            // widths must fit the 431-pixel width; COLSIZE adds up to 414.
            this.cyokisonpoTableScrollPane.setVerticalScrollBarPolicy(
                                           ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            this.cyokisonpoTableScrollPane.setHorizontalScrollBarPolicy(
                                           ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            this.cyokisonpoTableScrollPane.setViewportView(getCyokisonpoTable());
        }
        return this.cyokisonpoTableScrollPane;
    }

    /**
     * Public so other code can reach the table; the first call also creates the model through
     * getCyokisonpoTableModel.
     */
    public CTable getCyokisonpoTable() {
        if (this.cyokisonpoTable == null) {
            this.cyokisonpoTable = new CTable(getCyokisonpoTableModel());
            this.cyokisonpoTable.setRequestFocusEnabled(true);
            this.cyokisonpoTable.setOpaque(true);
            this.cyokisonpoTable.setColumnSelectionAllowed(false);
            this.cyokisonpoTable.setSelectionMode(
                                          DefaultListSelectionModel.SINGLE_SELECTION);
            this.cyokisonpoTable.setShowGrid(true);
            this.cyokisonpoTable.setShowHorizontalLines(true);
            this.cyokisonpoTable.setShowVerticalLines(true);
            this.cyokisonpoTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // Column size
            this.cyokisonpoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.cyokisonpoTable.setModel(getCyokisonpoTableModel());
            // Requires the model to have at least as many columns as COLSIZE has entries;
            // getColumn throws for an index past the column count.
            for (int i = 0; i < COLSIZE.length; i++) {
                this.cyokisonpoTable.getColumnModel().getColumn(i)
                .setPreferredWidth(COLSIZE[i]);
            }
        }
        return this.cyokisonpoTable;
    }

    /**
     * Six unnamed columns; their count must match COLSIZE and the indices COLUMN_RITU (3) and
     * COLUMN_KOJO (5) used by the row logic below.
     */
    public DefaultTableModel getCyokisonpoTableModel() {
        if (this.cyokisonpoTableModel == null) {
            this.cyokisonpoTableModel = new DefaultTableModel();
            this.cyokisonpoTableModel.addColumn("");
            this.cyokisonpoTableModel.addColumn("");
            this.cyokisonpoTableModel.addColumn("");
            this.cyokisonpoTableModel.addColumn("");
            this.cyokisonpoTableModel.addColumn("");
            this.cyokisonpoTableModel.addColumn("");
        }
        return this.cyokisonpoTableModel;
    }

    private CButton getCreateButton1() {
        if (this.createButton1 == null) {
            this.createButton1 = new CButton();
            this.createButton1.setBounds(new Rectangle(289, 19, 150, 24));
            this.createButton1.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            this.createButton1.setMessage("button.create");
        }
        return this.createButton1;
    }

    private CButton getDeleteButton1() {
        if (this.deleteButton1 == null) {
            this.deleteButton1 = new CButton();
            this.deleteButton1.setBounds(new Rectangle(204, 19, 75, 24));
            this.deleteButton1.setMessage("button.delete");
            this.deleteButton1.setFocusable(false);
        }
        return this.deleteButton1;
    }

    /**
     * Same as getCyokisonpoTableScrollPane for the tankisonpo table, with the header suppressed
     * the same way.
     */
    private CScrollPane getTankisonpoTableScrollPane() {
        if (this.tankisonpoTableScrollPane == null) {
            this.tankisonpoTableScrollPane = new CScrollPane() {
                private static final long serialVersionUID = 6943429747426000575L;

                @Override
                public void setColumnHeaderView(final Component view) {
                }
            };
            this.tankisonpoTableScrollPane.setBounds(new Rectangle(9, 89, 431, 131));
            this.tankisonpoTableScrollPane.setVerticalScrollBarPolicy(
                                            ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            this.tankisonpoTableScrollPane.setHorizontalScrollBarPolicy(
                                            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            this.tankisonpoTableScrollPane.setViewportView(getTankisonpoTable());
        }
        return this.tankisonpoTableScrollPane;
    }

    /**
     * Same setup as getCyokisonpoTable, but private; the tankisonpo table is reached from outside
     * only through its sub-panel.
     */
    private CTable getTankisonpoTable() {
        if (this.tankisonpoTable == null) {
            this.tankisonpoTable = new CTable(getTankisonpoTableModel());
            this.tankisonpoTable.setRequestFocusEnabled(true);
            this.tankisonpoTable.setOpaque(true);
            this.tankisonpoTable.setColumnSelectionAllowed(false);
            this.tankisonpoTable.setSelectionMode(
                                          DefaultListSelectionModel.SINGLE_SELECTION);
            this.tankisonpoTable.setShowGrid(true);
            this.tankisonpoTable.setShowHorizontalLines(true);
            this.tankisonpoTable.setShowVerticalLines(true);
            this.tankisonpoTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // Column size
            this.tankisonpoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.tankisonpoTable.setModel(getTankisonpoTableModel());
            for (int i = 0; i < COLSIZE.length; i++) {
                this.tankisonpoTable.getColumnModel().getColumn(i)
                .setPreferredWidth(COLSIZE[i]);
            }
        }
        return this.tankisonpoTable;
    }

    /**
     * Six unnamed columns, matching COLSIZE and the column indices used by the shared row logic.
     */
    private DefaultTableModel getTankisonpoTableModel() {
        if (this.tankisonpoTableModel == null) {
            this.tankisonpoTableModel = new DefaultTableModel();
            this.tankisonpoTableModel.addColumn("");
            this.tankisonpoTableModel.addColumn("");
            this.tankisonpoTableModel.addColumn("");
            this.tankisonpoTableModel.addColumn("");
            this.tankisonpoTableModel.addColumn("");
            this.tankisonpoTableModel.addColumn("");
        }
        return this.tankisonpoTableModel;
    }

    /**
     * The sonpogokeigaku panel is shorter (181 high) than the other two, so its table scroll pane
     * below is only 81 high.
     */
    private CPanel getSonpogokeigakuPanel() {
        if (this.sonpogokeigakuPanel == null) {
            this.ikaLabel2 = new CItemLabel();
            this.ikaLabel2.setText(MessageManager.getMessage(this.getLocale(), "kihnnkks.ika.title", new Object[0]));
            this.ikaLabel2.setSize(new Dimension(101, 21));
            this.ikaLabel2.setLocation(new Point(109, 69));
            this.ijyouLabel2 = new CItemLabel();
            this.ijyouLabel2.setText(MessageManager.getMessage(this.getLocale(), "kihnnkks.ijyou.title", new Object[0]));
            this.ijyouLabel2.setSize(new Dimension(101, 21));
            this.ijyouLabel2.setLocation(new Point(9, 69));
            this.soukojogakuLabel = new CItemLabel();
            this.soukojogakuLabel.setText(MessageManager.getMessage(this.getLocale(), "kihnnkks.soukojogaku.title", new Object[0]));
            this.soukojogakuLabel.setSize(new Dimension(231, 41));
            this.soukojogakuLabel.setLocation(new Point(209, 49));
            this.songaihokenkojogakuLabel2 = new CItemLabel();
            this.songaihokenkojogakuLabel2.setBounds(new Rectangle(9, 49, 201, 21));
            // The label text joins four message lookups: a title, the first suffix key, the plus
            // key and the second suffix key.
            this.songaihokenkojogakuLabel2.setText(MessageManager.getMessage(this.getLocale(), "kihnnkks.songaihokenkojogaku.title", new Object[0])
                    + MessageManager.getMessage(this.getLocale(), "kihnnkks.labelmaru1.title", new Object[0]) +
                    MessageManager.getMessage(this.getLocale(), "plus", new Object[0]) +
                    MessageManager.getMessage(this.getLocale(), "kihnnkks.labelmaru2.title", new Object[0]));
            this.sonpogokeigakuPanel = createSonpogokeigakuPanel();
            this.sonpogokeigakuPanel.setBounds(new Rectangle(9, 249, 451, 181));
            
            this.sonpogokeigakuPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "kihnnkks.sonpogokeigakulist.title", new Object[0]));
            this.sonpogokeigakuPanel.add(getSonpogokeigakuTableScrollPane(), null);
            this.sonpogokeigakuPanel.add(songaihokenkojogakuLabel2, null);
            this.sonpogokeigakuPanel.add(soukojogakuLabel, null);
            this.sonpogokeigakuPanel.add(ijyouLabel2, null);
            this.sonpogokeigakuPanel.add(ikaLabel2, null);
            addListPanelClass((KihnNkksListInterface)sonpogokeigakuPanel);
        }
        return this.sonpogokeigakuPanel;
    }

    private CButton getCreateButton2() {
        if (this.createButton2 == null) {
            this.createButton2 = new CButton();
            this.createButton2.setBounds(new Rectangle(289, 19, 150, 24));
            this.createButton2.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            this.createButton2.setMessage("button.create");
        }
        return this.createButton2;
    }

    private CButton getDeleteButton2() {
        if (this.deleteButton2 == null) {
            this.deleteButton2 = new CButton();
            this.deleteButton2.setBounds(new Rectangle(204, 19, 75, 24));
            this.deleteButton2.setMessage("button.delete");
            this.deleteButton2.setFocusable(false);
        }
        return this.deleteButton2;
    }

    /**
     * Same header suppression and scroll bar policy as the other two scroll panes, but sized with
     * setLocation and setSize instead of setBounds.
     */
    private CScrollPane getSonpogokeigakuTableScrollPane() {
        if (this.sonpogokeigakuTableScrollPane == null) {
            this.sonpogokeigakuTableScrollPane = new CScrollPane() {

                private static final long serialVersionUID = -5279592429659191595L;

                @Override
                public void setColumnHeaderView(final Component view) {
                }
            };
            this.sonpogokeigakuTableScrollPane.setVerticalScrollBarPolicy(
                                               ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            this.sonpogokeigakuTableScrollPane.setHorizontalScrollBarPolicy(
                                               ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            this.sonpogokeigakuTableScrollPane.setLocation(new Point(9, 89));
            this.sonpogokeigakuTableScrollPane.setSize(new Dimension(431, 81));
            this.sonpogokeigakuTableScrollPane.setViewportView(getSonpogokeigakuTable());
        }
        return this.sonpogokeigakuTableScrollPane;
    }

    /**
     * Same table setup as the other two tables, bound to the sonpogokeigaku model.
     */
    private CTable getSonpogokeigakuTable() {
        if (this.sonpogokeigakuTable == null) {
            this.sonpogokeigakuTable = new CTable(getSonpogokeigakuTableModel());
            this.sonpogokeigakuTable.setRequestFocusEnabled(true);
            this.sonpogokeigakuTable.setOpaque(true);
            this.sonpogokeigakuTable.setColumnSelectionAllowed(false);
            this.sonpogokeigakuTable.setSelectionMode(
                                              DefaultListSelectionModel.SINGLE_SELECTION);
            this.sonpogokeigakuTable.setShowGrid(true);
            this.sonpogokeigakuTable.setShowHorizontalLines(true);
            this.sonpogokeigakuTable.setShowVerticalLines(true);
            this.sonpogokeigakuTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // Column size
            this.sonpogokeigakuTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.sonpogokeigakuTable.setModel(getSonpogokeigakuTableModel());
            for (int i = 0; i < COLSIZE.length; i++) {
                this.sonpogokeigakuTable.getColumnModel().getColumn(i)
                .setPreferredWidth(COLSIZE[i]);
            }
        }
        return this.sonpogokeigakuTable;
    }

    /**
     * Six unnamed columns, as in the other two models.
     */
    private DefaultTableModel getSonpogokeigakuTableModel() {
        if (this.sonpogokeigakuTableModel == null) {
            this.sonpogokeigakuTableModel = new DefaultTableModel();
            this.sonpogokeigakuTableModel.addColumn("");
            this.sonpogokeigakuTableModel.addColumn("");
            this.sonpogokeigakuTableModel.addColumn("");
            this.sonpogokeigakuTableModel.addColumn("");
            this.sonpogokeigakuTableModel.addColumn("");
            this.sonpogokeigakuTableModel.addColumn("");
         }
        return this.sonpogokeigakuTableModel;
    }

    /**
     * Turns a four-element display array into the six cells of one cyokisonpo row: objects[0] must
     * be an Integer, objects[1] a String, and objects[2] and objects[3] BigDecimal, otherwise a
     * cast throws ClassCastException.
     */
    protected Object[] getCyokisonpoTableRow(Object[] objects) {
        DefaultFormatter df = null;
        final NumTextField jyou = new NumTextField();
        jyou.setMin(new BigDecimal("0"));
        // Lower bound field accepts 0 to 99999999 and shows grouping commas.
        jyou.setMax(new BigDecimal("99999999"));
        jyou.setValue((Integer)objects[0]);
        jyou.setInputRequired(true);
        jyou.setComma(true);
        // Replacing the formatter's value class makes the field's value an Integer, which the
        // (Integer) casts in isEmptyRow, isEqualRow and reflectDisplayToBean rely on.
        df = (DefaultFormatter)jyou.getFormatter();
        df.setValueClass(Integer.class);
        jyou.setFormatterFactory(new DefaultFormatterFactory(df));
        // Cell components are drawn by the table, so on focus loss the whole table is refreshed to
        // redraw the edited value.
        jyou.addFocusListener(new FocusAdapter() {
        @Override
            public void focusLost(final FocusEvent e) {
                getCyokisonpoTable().updateUI();
            }
        });

        // Column 1 is a read-only label showing the upper bound text prepared in
        // convertResponseToObjectArrayForDisplayJSytkzList.
        final CLabel ika = new CLabel();
        ika.setText((String)objects[1]);
        ika.setHorizontalAlignment(CLabel.RIGHT);

        final CLabel kojoLabel = new CLabel();
        kojoLabel.setText(MessageManager.getMessage(this.getLocale(), "kihnnkks.labela.title", new Object[0]) + "  " +
                MessageManager.getMessage(this.getLocale(), "times", new Object[0]));
        kojoLabel.setHorizontalAlignment(CLabel.CENTER);

        // Rate field for COLUMN_RITU: 0 to 9.99 with two decimal places and no grouping commas.
        final NumTextField ritu = new NumTextField();
        ritu.setMin(new BigDecimal("0"));
        ritu.setMax(new BigDecimal("9.99"));
        ritu.setValue((BigDecimal)objects[2]);
        ritu.setAfterTheDecimalPoint(2);
        ritu.setInputRequired(true);
        ritu.setComma(false);
        // Value class BigDecimal keeps the rate exact and matches the BigDecimal casts in the
        // shared row logic.
        df = (DefaultFormatter)ritu.getFormatter();
        df.setValueClass(BigDecimal.class);
        ritu.setFormatterFactory(new DefaultFormatterFactory(df));
        ritu.addFocusListener(new FocusAdapter() {
        @Override
            public void focusLost(final FocusEvent e) {
                getCyokisonpoTable().updateUI();
            }
        });

        final CLabel kojoLabel1 = new CLabel();
        kojoLabel1.setText(MessageManager.getMessage(this.getLocale(), "plus", new Object[0]));
        kojoLabel1.setHorizontalAlignment(CLabel.CENTER);

        // Amount field for COLUMN_KOJO: 0 to 9999999 with grouping commas, read back as
        // BigDecimal.
        final NumTextField kojogaku = new NumTextField();
        kojogaku.setMin(new BigDecimal("0"));
        kojogaku.setMax(new BigDecimal("9999999"));
        kojogaku.setValue((BigDecimal)objects[3]);
        kojogaku.setInputRequired(true);
        kojogaku.setComma(true);
        df = (DefaultFormatter)kojogaku.getFormatter();
        df.setValueClass(BigDecimal.class);
        kojogaku.setFormatterFactory(new DefaultFormatterFactory(df));
        kojogaku.addFocusListener(new FocusAdapter() {
        @Override
            public void focusLost(final FocusEvent e) {
                getCyokisonpoTable().updateUI();
            }
        });

        // Order fixes the column indices: 0 lower bound, 1 upper bound label, 2 text label, 3
        // rate, 4 plus label, 5 amount.
        final Object[] obj = new Object[]
                                        {
                                        jyou, ika, kojoLabel, ritu, kojoLabel1,
                                        kojogaku
                                        };
        return obj;
    }

    /**
     * Same six-cell row as getCyokisonpoTableRow, with the labelb key in the column 2 label and
     * focus refreshes aimed at the tankisonpo table.
     */
    protected Object[] getTankisonpoTableRow(Object[] objects) {
        DefaultFormatter df = null;
        final NumTextField jyou1 = new NumTextField();
        jyou1.setMin(new BigDecimal("0"));
        jyou1.setMax(new BigDecimal("99999999"));
        jyou1.setValue((Integer)objects[0]);
        jyou1.setInputRequired(true);
        jyou1.setComma(true);
        df = (DefaultFormatter)jyou1.getFormatter();
        df.setValueClass(Integer.class);
        jyou1.setFormatterFactory(new DefaultFormatterFactory(df));
        jyou1.addFocusListener(new FocusAdapter() {
        @Override
            public void focusLost(final FocusEvent e) {
                getTankisonpoTable().updateUI();
            }
        });

        final CLabel ika1 = new CLabel();
        ika1.setText((String)objects[1]);
        ika1.setHorizontalAlignment(CLabel.RIGHT);

        final CLabel kojoLabel2 = new CLabel();
        // Column 2 label joins two message keys separated by two spaces.
        kojoLabel2.setText(MessageManager.getMessage(this.getLocale(), "kihnnkks.labelb.title", new Object[0]) + "  " +
                            MessageManager.getMessage(this.getLocale(), "times", new Object[0]));
        kojoLabel2.setHorizontalAlignment(CLabel.CENTER);

        final NumTextField ritu1 = new NumTextField();
        ritu1.setMin(new BigDecimal("0"));
        ritu1.setMax(new BigDecimal("9.99"));
        ritu1.setValue((BigDecimal)objects[2]);
        ritu1.setAfterTheDecimalPoint(2);
        ritu1.setInputRequired(true);
        ritu1.setComma(false);
        df = (DefaultFormatter)ritu1.getFormatter();
        df.setValueClass(BigDecimal.class);
        ritu1.setFormatterFactory(new DefaultFormatterFactory(df));
        ritu1.addFocusListener(new FocusAdapter() {
        @Override
            public void focusLost(final FocusEvent e) {
                getTankisonpoTable().updateUI();
            }
        });

        final CLabel kojoLabel3 = new CLabel();
        kojoLabel3.setText(MessageManager.getMessage(this.getLocale(), "plus", new Object[0]));
        kojoLabel3.setHorizontalAlignment(CLabel.CENTER);

        // Amount field, same range and value class as in the other row builders.
        final NumTextField kojogaku1 = new NumTextField();
        kojogaku1.setMin(new BigDecimal("0"));
        kojogaku1.setMax(new BigDecimal("9999999"));
        kojogaku1.setValue((BigDecimal)objects[3]);
        kojogaku1.setInputRequired(true);
        kojogaku1.setComma(true);
        df = (DefaultFormatter)kojogaku1.getFormatter();
        df.setValueClass(BigDecimal.class);
        kojogaku1.setFormatterFactory(new DefaultFormatterFactory(df));
        kojogaku1.addFocusListener(new FocusAdapter() {
        @Override
            public void focusLost(final FocusEvent e) {
                getTankisonpoTable().updateUI();
            }
        });

        // Same column order as the cyokisonpo row, so COLUMN_RITU and COLUMN_KOJO point at the
        // same fields.
        final Object[] obj = new Object[]
                                        {
                                        jyou1, ika1, kojoLabel2, ritu1, kojoLabel3,
                                        kojogaku1
                                        };
        return obj;
    }

    /**
     * Same six-cell row again, for the sonpogokeigaku table; only the column 2 label differs.
     */
    protected Object[] getSonpogokeigakuTableRow(Object[] objects) {
        DefaultFormatter df = null;
        final NumTextField jyou2 = new NumTextField();
        jyou2.setMin(new BigDecimal("0"));
        jyou2.setMax(new BigDecimal("99999999"));
        jyou2.setValue((Integer)objects[0]);
        jyou2.setInputRequired(true);
        jyou2.setComma(true);
        df = (DefaultFormatter)jyou2.getFormatter();
        df.setValueClass(Integer.class);
        jyou2.setFormatterFactory(new DefaultFormatterFactory(df));
        jyou2.addFocusListener(new FocusAdapter() {
        @Override
            public void focusLost(final FocusEvent e) {
                getSonpogokeigakuTable().updateUI();
            }
        });

        final CLabel ika2 = new CLabel();
        ika2.setText((String)objects[1]);
        ika2.setHorizontalAlignment(CLabel.RIGHT);

        final CLabel kojoLabel4 = new CLabel();
        // Unlike the other two builders, the column 2 label holds only the times key, with no
        // suffix key before it.
        kojoLabel4.setText(MessageManager.getMessage(this.getLocale(), "times", new Object[0]));
        kojoLabel4.setHorizontalAlignment(CLabel.CENTER);

        final NumTextField ritu2 = new NumTextField();
        ritu2.setMin(new BigDecimal("0"));
        ritu2.setMax(new BigDecimal("9.99"));
        ritu2.setValue((BigDecimal)objects[2]);
        ritu2.setInputRequired(true);
        ritu2.setAfterTheDecimalPoint(2);
        ritu2.setComma(false);
        df = (DefaultFormatter)ritu2.getFormatter();
        df.setValueClass(BigDecimal.class);
        ritu2.setFormatterFactory(new DefaultFormatterFactory(df));
        ritu2.addFocusListener(new FocusAdapter() {
        @Override
            public void focusLost(final FocusEvent e) {
                getSonpogokeigakuTable().updateUI();
            }
        });

        final CLabel kojoLabel5 = new CLabel();
        kojoLabel5.setText(MessageManager.getMessage(this.getLocale(), "plus", new Object[0]));
        kojoLabel5.setHorizontalAlignment(CLabel.CENTER);

        final NumTextField kojogaku2 = new NumTextField();
        kojogaku2.setMin(new BigDecimal("0"));
        kojogaku2.setMax(new BigDecimal("9999999"));
        kojogaku2.setValue((BigDecimal)objects[3]);
        kojogaku2.setInputRequired(true);
        kojogaku2.setComma(true);
        df = (DefaultFormatter)kojogaku2.getFormatter();
        df.setValueClass(BigDecimal.class);
        kojogaku2.setFormatterFactory(new DefaultFormatterFactory(df));
        kojogaku2.addFocusListener(new FocusAdapter() {
        @Override
            public void focusLost(final FocusEvent e) {
                getSonpogokeigakuTable().updateUI();
            }
        });

        // Same column order as the other builders, which the shared base class depends on.
        final Object[] obj = new Object[]
                {
                jyou2, ika2, kojoLabel4, ritu2, kojoLabel5, kojogaku2
                };
        return obj;
    }

    /**
     * Wires the table, the shared model, this screen as parent and the create and delete buttons
     * into the new sub-panel through KihnNkksListInterface.
     */
    protected CPanel createCyokisonpoPanel() {
        final CPanel result = new KihnNkksCyokisonpoPanel();
        ((KihnNkksListInterface)result).setCTable(getCyokisonpoTable());
        ((KihnNkksListInterface)result).setDefaultTableModel(getCyokisonpoTableModel());
        ((KihnNkksListInterface)result).setParentComponent(this);
        ((KihnNkksListInterface)result).setCreateButton(this.getCreateButton());
        ((KihnNkksListInterface)result).setDeleteButton(this.getDeleteButton());
        return result;
    }

    /**
     * Same wiring for the tankisonpo sub-panel, with the suffix 1 buttons.
     */
    protected CPanel createTankisonpoPanel() {
        final CPanel result = new KihnNkksTankisonpoPanel();
        ((KihnNkksListInterface)result).setCTable(getTankisonpoTable());
        ((KihnNkksListInterface)result).setDefaultTableModel(getTankisonpoTableModel());
        ((KihnNkksListInterface)result).setParentComponent(this);
        ((KihnNkksListInterface)result).setCreateButton(this.getCreateButton1());
        ((KihnNkksListInterface)result).setDeleteButton(this.getDeleteButton1());
        return result;
    }

    /**
     * Same wiring for the sonpogokeigaku sub-panel, with the suffix 2 buttons.
     */
    protected CPanel createSonpogokeigakuPanel() {
        final CPanel result = new KihnNkksSonpogokeigakuPanel();
        ((KihnNkksListInterface)result).setCTable(getSonpogokeigakuTable());
        ((KihnNkksListInterface)result).setDefaultTableModel(getSonpogokeigakuTableModel());
        ((KihnNkksListInterface)result).setParentComponent(this);
        ((KihnNkksListInterface)result).setCreateButton(this.getCreateButton2());
        ((KihnNkksListInterface)result).setDeleteButton(this.getDeleteButton2());
        return result;
    }
    /**
     * Row logic shared by the three sub-panels; the Kubun passed to the constructor becomes the
     * first key part of every record written in reflectDisplayToBean, and subclasses only add the
     * row builder and, for cyokisonpo, the date filter.
     */
    protected abstract class AbstractKihnNkksSonpoKojoPanel
                            extends
                                AbstractKihnNkksListPanel {

        private static final long serialVersionUID = -1616523740815850837L;

        protected AbstractKihnNkksSonpoKojoPanel(final Kubun kubun) {
            super(kubun);
        }

         /**
          * Returns true only when the lower bound, rate and amount cells are each null or zero;
          * the first non-zero value ends the check with false, and the two label columns are never
          * read.
          */
         @Override
        protected boolean isEmptyRow(final int row) {
            //下限、率、控除額すべてが空欄または0の場合は空行とみなす。
            final Integer min = (Integer)getNumberFieldValue((NumTextField)getDefaultTableModel().getValueAt(row, 0));
            if (!(min == null || min.intValue() == 0)) {
                return false;
            }

            final BigDecimal ritu = (BigDecimal)getNumberFieldValue((NumTextField)getDefaultTableModel().getValueAt(row, COLUMN_RITU));
            if (!(ritu == null || ritu.doubleValue() == 0)) {
                return false;
            }

            final BigDecimal kojo = (BigDecimal)getNumberFieldValue((NumTextField)getDefaultTableModel().getValueAt(row, COLUMN_KOJO));
            if (!(kojo == null || kojo.intValue() == 0)) {
                return false;
            }
            return true;
        }

        /**
         * 表示行に変換します。
         * @param jsytkz JSytkz
         * @return 表示行
         */
        @Override
        protected Object[] convertResponseToObjectArrayForDisplayJSytkzList(final JSytkz jsytkz) {
            // The four entries line up with the casts in the row builders: lower bound, upper
            // bound text, rate, then amount.
            final List<Object> convertedList = new ArrayList<Object>();
            convertedList.add(jsytkz.getSyotkmin());
            if (jsytkz.getSyotkmax() != null) { //上限を桁区切りする。
                // The upper bound is shown as grouped text in the default locale, for example
                // 99999999 becomes 99,999,999 where the locale groups by thousands; a null upper
                // bound stays null.
                String strmax = NumberFormat.getNumberInstance().format(jsytkz.getSyotkmax());
                convertedList.add(strmax);
            } else
                convertedList.add(null);
            convertedList.add(jsytkz.getSyotkte3());
            convertedList.add(jsytkz.getSyotkte1());
            return convertedList.toArray(new Object[0]);
        }

        /**
         * JSYTKZ行がテーブル行と等しいかをチェックします。
         * @param jsytkz 入力情報
         * @return チェック結果
         */
        @Override
        protected boolean isEqualRow(final JSytkz jsytkz, final int rowno) {
            // A record with no lower bound counts as matching without reading the row at all.
            if ((jsytkz.getSyotkmin() == null)) { // 下限が未設定なら等しいとみなす
                return true;
            }
            // Compares lower bound, rate and amount in turn; BigDecimal values are compared with
            // equals, which also looks at scale.
            final EqualsBuilder eq = new EqualsBuilder();
            // The lower bound is turned into an int and boxed to Integer so it can equal the
            // Integer read from the field.
            eq.append((Object) jsytkz.getSyotkmin().intValue(),
            (Integer)getNumberFieldValue((NumTextField)getDefaultTableModel().getValueAt(rowno, 0)));
            eq.append(jsytkz.getSyotkte3(),
            (BigDecimal)getNumberFieldValue((NumTextField)getDefaultTableModel().getValueAt(rowno, COLUMN_RITU)));
            eq.append(jsytkz.getSyotkte1(),
            (BigDecimal)getNumberFieldValue((NumTextField)getDefaultTableModel().getValueAt(rowno, COLUMN_KOJO)));
            return eq.isEquals();
        }
        /**
         * テーブルの値を JSYTKZ(追加/更新) にアサインします。
         * @param request リクエスト
         */
        @Override
        protected void reflectDisplayToBean(final KoujyoJSytkzResponse request) {
            // One key object is built per call and passed for every row, with the panel's Kubun
            // value, "0" in the second part and the request's start date.
            final JSytkzPK cyokiPK = new JSytkzPK();
            cyokiPK.setSyotkskn(this.getKubun().getValue());
            cyokiPK.setFuyosu("0");
            cyokiPK.setTeksttdy(request.getTeksttdy());

            // Each table row yields one record, numbered from 1 by its row position, so row order
            // becomes record order.
            for (int i = 0; i < this.getDefaultTableModel().getRowCount(); i++) {
                final JSytkz jsytkz = createNewJSytkz(cyokiPK, i + 1, request.getTekenddy()); // 枝番+1
                jsytkz.setTekenddy(request.getTekenddy());
                // (上限下限)
                final Integer min = (Integer)getNumberFieldValue((NumTextField)this.getDefaultTableModel().getValueAt(i, 0));
                jsytkz.setSyotkmin((min == null) ? null : min);
                // The upper bound of a row is one less than the next row's lower bound; with lower
                // bounds 0, 1000 and 5000 the upper bounds are 999, 4999 and then 99999999 for the
                // last row, and a blank next lower bound leaves it null.
                if (i < this.getDefaultTableModel().getRowCount() - 1) {
                    final Integer max = (Integer)getNumberFieldValue((NumTextField) this.getDefaultTableModel().getValueAt(i + 1, 0));
                    jsytkz.setSyotkmax((max == null) ? null
                            : Integer.valueOf(max.intValue() - 1));
                } else if (i == this.getDefaultTableModel().getRowCount() - 1) {
                    jsytkz.setSyotkmax(99999999);
                }
                // Amount and rate are copied straight from their fields, so blank fields give null
                // values in the record.
                jsytkz.setSyotkte1((BigDecimal)getNumberFieldValue((NumTextField)this.getDefaultTableModel().getValueAt(i, COLUMN_KOJO)));
                jsytkz.setSyotkte3((BigDecimal)getNumberFieldValue((NumTextField)this.getDefaultTableModel().getValueAt(i, COLUMN_RITU)));
                // Each record is added to the request through the parent's addJSytkz.
                addJSytkz(request, jsytkz);
            }
        }
    }

    /**
     * Sub-panel that treats only records with a start date before the fixed cutoff in date as its
     * own; the overrides below filter counts, equality, sorting, validation and saving by that
     * test, so later records pass through untouched.
     */
    protected final class KihnNkksCyokisonpoPanel
                        extends
                            AbstractKihnNkksSonpoKojoPanel {

        private static final long serialVersionUID = -2366285258266791488L;

        //表示時と保存時のデータ判定年月日
        private final Date date = DateUtil.getDate(2007, 1, 1);

        /**
         * Passes the cyokisonpo Kubun, which picks this panel's list in the request map.
         */
        protected KihnNkksCyokisonpoPanel() {
            super(KubunJkcmn.SYOTOKUZEISETTEI_CHOUKISONPO);
        }

        /**
         * 損保テーブル用の行情報を生成します。
         * @param objects 行情報
         * @return 行情報
         */
        @Override
        protected Object[] getTableRowCtrl(final Object[] objects) {
            return getCyokisonpoTableRow(objects);
        }

        /**
         * データ件数を求める。
         * @param list list型情報
         * @return データ件数
         */
        @Override
        protected int getListSize(final List<JSytkz> list) {
            // Counts only records whose start date is set and earlier than the cutoff; for three
            // records with a null date, an earlier date and a date on the cutoff, the count is 1.
            int listSize = 0;
            for (final JSytkz jsytkz : list) {
                if (jsytkz.getComp_id().getTeksttdy() != null && jsytkz.getComp_id().getTeksttdy().compareTo(date) < 0) {
                    listSize++;
                }
            }
            return listSize;
        }

        /**
         * 行削除時のデータ件数の変数を求める。
         * @param list list型情報
         * @return データ件数
         */
        @Override
        protected int getListSizeForDeleteRow(final List<JSytkz> list) {
            // Uses the same filtered count when a row is deleted.
            return getListSize(list);
        }

        @Override
        protected boolean isEqualRow(final JSytkz jsytkz, final int rowno) {
            // Records on or after the cutoff, or without a date, are reported equal so they never
            // count as changes in this table.
            if (jsytkz.getComp_id().getTeksttdy() != null && jsytkz.getComp_id().getTeksttdy().compareTo(date) < 0) {
                return super.isEqualRow(jsytkz, rowno);
            }
            return true;
        }

        @Override
        protected boolean isAddRow(JSytkz jsytkz) {
            //適用開始日が未設定、または判定年月日より前なら追加する
            if (jsytkz.getComp_id().getTeksttdy() == null) {
                return true;
            } else if (jsytkz.getComp_id().getTeksttdy().compareTo(date) < 0) {
                return true;
            }
            return false;

        }

        /**
         * 削除ボタンを有効にするかをチェックします。
         * @return 有効有無
         */
        @Override
        protected boolean setEnabledDeleteButton(final boolean blnDelete) {
            // Decides only from whether the table has rows; the passed flag is not read.
            if (getCyokisonpoTableModel().getRowCount() == 0) {
                return false;
            }
            return true;
        }


        /**
         * 更新用Bean へのマッピングを行う。
         */
        @SuppressWarnings("unchecked")
        @Override
        public <T> T mappingToRequest(T request) throws IllegalArgumentException {
            // The request map holds a list per Kubun value; this panel's list is edited in place
            // before new rows are added.
            final KoujyoJSytkzResponse updBean = (KoujyoJSytkzResponse)request;
            // 既存の当区分のうち対象データを削除
            if (updBean.getJsytkzMap().containsKey(this.getKubun().getValue())) {
                final List<JSytkz> list = (List<JSytkz>) updBean.getJsytkzMap().get(this.getKubun().getValue());
                final List<JSytkz> removeList = new ArrayList<JSytkz>();
                // Matches are gathered first and removed in one removeAll afterwards, so the list
                // is never changed while it is being iterated.
                for (final JSytkz jsytkz : list) {
                    // With rows in the table, records with a null start date are removed too,
                    // since the table's rows replace them; with an empty table only records before
                    // the cutoff are removed.
                    if (getCyokisonpoTableModel().getRowCount() != 0) {
                        if (jsytkz.getComp_id().getTeksttdy() == null) {
                            removeList.add(jsytkz);
                        } else if (jsytkz.getComp_id().getTeksttdy().compareTo(date) < 0) {
                            removeList.add(jsytkz);
                        }
                    } else {
                        if (jsytkz.getComp_id().getTeksttdy() != null && jsytkz.getComp_id().getTeksttdy().compareTo(date) < 0) {
                            removeList.add(jsytkz);
                        }
                    }
                }
                list.removeAll(removeList);
            }
            // Adds one record per table row after the removal, so the saved list holds the table
            // rows plus the records on or after the cutoff.
            reflectDisplayToBean(updBean);
            return request;
        }

        /**
         * パネルのデータ(JSytkz)を取り出し、並び替えがOKか判定します。
         * @return 有効の(追加、更新時)：true
         */
        @Override
        protected boolean isSortedBySyotkte1(final List<JSytkz> jsyktzList) {
            // Only records dated before the cutoff go to the parent's sort check, the same filter
            // as getListSize.
            final List<JSytkz> newJsyktzList = new ArrayList<JSytkz>();
            for (final JSytkz jsytkz : jsyktzList) {
                if ((jsytkz.getComp_id().getTeksttdy() != null) && (jsytkz.getComp_id().getTeksttdy().compareTo(date) < 0)) {
                    newJsyktzList.add(jsytkz);
                }
            }
            return super.isSortedBySyotkte1(newJsyktzList);
        }

        /**
         * 指定行の行情報の入力値をチェックします。(UPDATE時)
         *
         * @param messageViewer
         * @param jsytkz 行情報
         * @param row 編集対象
         * @return チェック結果
         */
        @Override
        protected boolean valueCheck(MessageViewer messageViewer, JSytkz jsytkz, int row) {
            // Validation from the parent runs only for records dated before the cutoff; every
            // other record passes.
            if ((jsytkz.getComp_id().getTeksttdy() != null) && (jsytkz.getComp_id().getTeksttdy().compareTo(date) < 0)) {
                return super.valueCheck(messageViewer, jsytkz, row);
            }
            return true;
        }

    }

    /**
     * Sub-panel using the parent's row logic unchanged, with the tankisonpo Kubun and row builder.
     */
    protected final class KihnNkksTankisonpoPanel
                        extends
                            AbstractKihnNkksSonpoKojoPanel {

        private static final long serialVersionUID = -6947232123156738066L;
        protected KihnNkksTankisonpoPanel() {
            super(KubunJkcmn.SYOTOKUZEISETTEI_TANKISONPO);
        }

        /**
         * 損保テーブル用の行情報を生成します。
         * @param objects 行情報
         * @return 行情報
         */
        @Override
        protected Object[] getTableRowCtrl(final Object[] objects) {
            return getTankisonpoTableRow(objects);
        }
    }

    /**
     * Sub-panel using the parent's row logic unchanged, with the sonpogokeigaku Kubun and row
     * builder.
     */
    protected final class KihnNkksSonpogokeigakuPanel
                        extends
                            AbstractKihnNkksSonpoKojoPanel {

        private static final long serialVersionUID = -2802389056942691898L;
        protected KihnNkksSonpogokeigakuPanel() {
            super(KubunJkcmn.SYOTOKUZEISETTEI_SONPOGOUKEIGAKU);
        }

        /**
         * 損保テーブル用の行情報を生成します。
         * @param objects 行情報
         * @return 行情報
         */
        @Override
        protected Object[] getTableRowCtrl(final Object[] objects) {
            return getSonpogokeigakuTableRow(objects);
        }
    }

    /**
     * Returns false only when all three table models are empty; one row in any of them gives true.
     */
    public boolean isSongaiHokenKojoDataExist(){
        if((getCyokisonpoTableModel().getRowCount() == 0) &&
                (getTankisonpoTableModel().getRowCount() == 0) &&
                (getSonpogokeigakuTableModel().getRowCount() == 0)){
            return false;
        }
        return true;
    }
}
