/*
 * Builds a Swing panel with three editable tables of range rows and converts between those rows
 * and JSytkz records. Each table is owned by an inner list panel. A create...Panel method hands
 * that list panel the table, its model, a create button, a delete button and this panel, and the
 * list panel is then registered through addListPanelClass.
 * convertResponseToObjectArrayForDisplayJSytkzList turns a JSytkz into four values in the order
 * the get...TableRow builders read them, and reflectDisplayToBean writes the edited rows back into
 * a KoujyoJSytkzResponse. Every component is built lazily by its getter and cached in its field,
 * so repeated getter calls share one instance.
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

import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.DefaultFormatter;
import javax.swing.text.DefaultFormatterFactory;

import org.apache.commons.lang.builder.EqualsBuilder;

/**
 * 給料マスタメンテ画面（控除 - 所得税算出）
 * 
 */
public class KihnNkksTotalSeihoKojoPanel extends AbstractKihnNkksPanel {

    private static final long serialVersionUID = 5232831818489617259L;

    /** 返り値のｍ番目为比率 */
    private static final int COLUMN_RITU = 3;

    /** 返り値のｍ番目为控除額 */
    private static final int COLUMN_KOJO = 5;

    /** 各JTaｂｌe列大小 */
    private static final int[] COLSIZE = {100, 100, 50, 38, 26, 100};

    //左上パネル
    private CPanel seihoTotalPanel;

    //左下パネル
    private CPanel seimeihokenTotalPanel;

    //右上パネル
    private CPanel kojinnenkinTotalPanel;

    //表１
    private CScrollPane seihoTotalTableScrollPane;

    /**
     * Built once by getSeihoTotalTable. Because of the cache, the list panel from
     * createSeihoTotalPanel and the scroll pane from getSeihoTotalTableScrollPane both hold this
     * same table.
     */
    private CTable seihoTotalTable;

    /**
     * Has six unnamed columns. Rows from getSeihoTotalTableRow put NumTextField components in
     * column 0, COLUMN_RITU and COLUMN_KOJO, and labels in columns 1, 2 and 4; the casts in the
     * list panel methods depend on this layout.
     */
    private DefaultTableModel seihoTotalTableModel;

    //表２
    private CScrollPane seimeihokenTotalTableScrollPane;

    /**
     * Table for the lower-left panel. It is wired the same way as the first table, through
     * createSeimeihokenTotalPanel and its scroll pane getter.
     */
    private CTable seimeihokenTotalTable;

    /**
     * Has the same six-column layout as seihoTotalTableModel, and rows come from
     * getSeimeihokenTotalTableRow.
     */
    private DefaultTableModel seimeihokenTotalTableModel;

    //表３
    private CScrollPane kojinnenkinTotalTableScrollPane;

    /**
     * Table for the right-hand panel. It is the only one of the three whose header is locked
     * against resizing and reordering.
     */
    private CTable kojinnenkinTotalTable;

    /**
     * Has the same six-column layout, and rows come from getKojinnenkinTotalTableRow.
     */
    private DefaultTableModel kojinnenkinTotalTableModel;

    /**
     * Handed to the first list panel through setCreateButton in createSeihoTotalPanel. This class
     * does not add it to any container itself.
     */
    private CButton createButton;

    /**
     * Paired with createButton and handed to the first list panel through setDeleteButton.
     */
    private CButton deleteButton;

    /**
     * Header labels follow a naming rule: the unsuffixed ones belong to the upper-left panel,
     * suffix 1 to the right-hand panel and suffix 2 to the lower-left panel.
     */
    private CItemLabel shiharaihokengakuLabel;

    private CItemLabel ijyouLabel;

    private CItemLabel ikaLabel;

    private CItemLabel seimeihokenkojogakuLabel;

    /**
     * Despite the suffix, createButton1 and deleteButton1 go to the right-hand panel built by
     * createKojinnenkinTotalPanel.
     */
    private CButton createButton1;

    private CButton deleteButton1;

    private CItemLabel shiharaihokengakuLabel1;

    private CItemLabel ijyouLabel1;

    private CItemLabel ikaLabel1;

    private CItemLabel seimeihokenkojogakuLabel1;

    /**
     * createButton2 and deleteButton2 go to the lower-left panel built by
     * createSeimeihokenTotalPanel.
     */
    private CButton createButton2;

    private CButton deleteButton2;

    private CItemLabel shiharaihokengakuLabel2;

    private CItemLabel ijyouLabel2;

    private CItemLabel ikaLabel2;

    private CItemLabel seimeihokenkojogakuLabel2;

    /**
     * This is the default constructor
     */
    public KihnNkksTotalSeihoKojoPanel() {
        super();
        // Must run after super(), because initialize calls the inherited addListPanelClass and
        // getLocale through the panel getters.
        initialize();
    }

    /**
     * This method initializes this
     * 
     * 
     */
    private void initialize() {
        // The bounds set in the panel getters place two 451x206 panels on the left at y 9 and y
        // 224, and one at x 469 on the right. That fits this 931x442 size: 469 + 451 = 920 and 224
        // + 206 = 430.
        this.setSize(new Dimension(931, 442));
        this.add(getSeihoTotalPanel(), null);
        this.add(getSeimeihokenTotalPanel(), null);
        this.add(getKojinnenkinTotalPanel(), null);
    }

    /**
     * This method initializes seihoTotalPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getSeihoTotalPanel() {
        // The labels are built first. createSeihoTotalPanel then calls getSeihoTotalTable, so the
        // table already exists when getSeihoTotalTableScrollPane wraps it a few lines later and
        // gets the cached instance.
        if (seihoTotalPanel == null) {
            seimeihokenkojogakuLabel = new CItemLabel();
            // This label is 41 px tall at x 209, so it spans both 21-px label rows (y 49 and y 69)
            // to its left, above the table area that starts at y 89.
            seimeihokenkojogakuLabel.setSize(new Dimension(231, 41));
            seimeihokenkojogakuLabel.setLocation(new Point(209, 49));
            seimeihokenkojogakuLabel.setText(MessageManager.getMessage(getLocale(),
                    "kihnnkks.seimeihokenkojogaku.title"));
            ikaLabel = new CItemLabel();
            ikaLabel.setBounds(new Rectangle(109, 69, 101, 21));
            ikaLabel.setText(MessageManager.getMessage(getLocale(), "kihnnkks.ika.title"));
            ijyouLabel = new CItemLabel();
            ijyouLabel.setBounds(new Rectangle(9, 69, 101, 21));
            ijyouLabel.setText(MessageManager.getMessage(getLocale(), "kihnnkks.ijyou.title"));
            shiharaihokengakuLabel = new CItemLabel();
            shiharaihokengakuLabel.setBounds(new Rectangle(9, 49, 201, 21));
            // The text is the shiharaihokengaku message followed by the labela message.
            // getSeihoTotalTableRow shows the same labela text in column 2.
            shiharaihokengakuLabel.setText(MessageManager.getMessage(getLocale(),
                    "kihnnkks.shiharaihokengaku.title")
                    + MessageManager.getMessage(getLocale(), "kihnnkks.labela.title"));
            seihoTotalPanel = createSeihoTotalPanel();
            seihoTotalPanel.setBounds(new Rectangle(9, 9, 451, 206));
            seihoTotalPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "kihnnkks.seihototallist.title"));
            seihoTotalPanel.add(getSeihoTotalTableScrollPane(), null);
            seihoTotalPanel.add(shiharaihokengakuLabel, null);
            seihoTotalPanel.add(ijyouLabel, null);
            seihoTotalPanel.add(ikaLabel, null);
            seihoTotalPanel.add(seimeihokenkojogakuLabel, null);
            // The cast relies on the list panel implementing KihnNkksListInterface;
            // createSeihoTotalPanel already casts it the same way.
            this.addListPanelClass((KihnNkksListInterface) seihoTotalPanel);
        }
        return seihoTotalPanel;
    }

    /**
     * This method initializes seimeihokenTotalPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getSeimeihokenTotalPanel() {
        if (seimeihokenTotalPanel == null) {
            // Uses the same label layout as the first panel. Only the label suffix key and the
            // title key differ.
            seimeihokenkojogakuLabel2 = new CItemLabel();
            seimeihokenkojogakuLabel2.setSize(new Dimension(231, 41));
            seimeihokenkojogakuLabel2.setLocation(new Point(209, 49));
            seimeihokenkojogakuLabel2.setText(MessageManager.getMessage(getLocale(),
                    "kihnnkks.seimeihokenkojogaku.title"));
            ikaLabel2 = new CItemLabel();
            ikaLabel2.setBounds(new Rectangle(109, 69, 101, 21));
            ikaLabel2.setText(MessageManager.getMessage(getLocale(), "kihnnkks.ika.title"));
            ijyouLabel2 = new CItemLabel();
            ijyouLabel2.setBounds(new Rectangle(9, 69, 101, 21));
            ijyouLabel2.setText(MessageManager.getMessage(getLocale(), "kihnnkks.ijyou.title"));
            shiharaihokengakuLabel2 = new CItemLabel();
            shiharaihokengakuLabel2.setBounds(new Rectangle(9, 49, 201, 21));
            shiharaihokengakuLabel2.setText(MessageManager.getMessage(getLocale(),
                    "kihnnkks.shiharaihokengaku.title")
                    + MessageManager.getMessage(getLocale(), "(C)"));
            seimeihokenTotalPanel = createSeimeihokenTotalPanel();
            // At y 224 this panel sits 9 px below the first one, which ends at 9 + 206 = 215.
            seimeihokenTotalPanel.setBounds(new Rectangle(9, 224, 451, 206));
            seimeihokenTotalPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "kihnnkks.seimeihokenntotallist.title"));
            seimeihokenTotalPanel.add(getSeimeihokenTotalTableScrollPane(), null);
            seimeihokenTotalPanel.add(shiharaihokengakuLabel2, null);
            seimeihokenTotalPanel.add(ijyouLabel2, null);
            seimeihokenTotalPanel.add(ikaLabel2, null);
            seimeihokenTotalPanel.add(seimeihokenkojogakuLabel2, null);
            this.addListPanelClass((KihnNkksListInterface) seimeihokenTotalPanel);
        }
        return seimeihokenTotalPanel;
    }

    /**
     * This method initializes kojinnenkinTotalPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getKojinnenkinTotalPanel() {
        if (kojinnenkinTotalPanel == null) {
            seimeihokenkojogakuLabel1 = new CItemLabel();
            // One setBounds call gives the same geometry that the other two panels get from
            // separate setSize and setLocation calls.
            seimeihokenkojogakuLabel1.setBounds(new Rectangle(209, 49, 231, 41));
            seimeihokenkojogakuLabel1.setText(MessageManager.getMessage(getLocale(),
                    "kihnnkks.seimeihokenkojogaku.title"));
            ikaLabel1 = new CItemLabel();
            ikaLabel1.setBounds(new Rectangle(109, 69, 101, 21));
            ikaLabel1.setText(MessageManager.getMessage(getLocale(), "kihnnkks.ika.title"));
            ijyouLabel1 = new CItemLabel();
            ijyouLabel1.setBounds(new Rectangle(9, 69, 101, 21));
            ijyouLabel1.setText(MessageManager.getMessage(getLocale(), "kihnnkks.ijyou.title"));
            shiharaihokengakuLabel1 = new CItemLabel();
            shiharaihokengakuLabel1.setBounds(new Rectangle(9, 49, 201, 21));
            shiharaihokengakuLabel1.setText(MessageManager.getMessage(getLocale(),
                    "kihnnkks.shiharaihokengaku.title")
                    + MessageManager.getMessage(getLocale(), "kihnnkks.labelb.title"));
            kojinnenkinTotalPanel = createKojinnenkinTotalPanel();
            kojinnenkinTotalPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "kihnnkks.kojinnenkintotallist.title"));
            // At x 469 this panel sits 9 px right of the first one, whose right edge is at 9 + 451
            // = 460.
            kojinnenkinTotalPanel.setBounds(new Rectangle(469, 9, 451, 206));
            kojinnenkinTotalPanel.add(getKojinnenkinTotalTableScrollPane(), null);
            kojinnenkinTotalPanel.add(shiharaihokengakuLabel1, null);
            kojinnenkinTotalPanel.add(ijyouLabel1, null);
            kojinnenkinTotalPanel.add(ikaLabel1, null);
            kojinnenkinTotalPanel.add(seimeihokenkojogakuLabel1, null);
            this.addListPanelClass((KihnNkksListInterface) kojinnenkinTotalPanel);
        }
        return kojinnenkinTotalPanel;
    }

    /**
     * This method initializes seihoTotalTableScrollPane
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
     */
    private CScrollPane getSeihoTotalTableScrollPane() {
        if (seihoTotalTableScrollPane == null) {
            // The anonymous subclass ignores setColumnHeaderView. When JTable installs its header
            // into the enclosing scroll pane, nothing is shown and rows start at the top of the
            // viewport; the model's column names are empty anyway.
            seihoTotalTableScrollPane = new CScrollPane() {

                private static final long serialVersionUID = -5130523572021918515L;

                @Override
                public void setColumnHeaderView(Component view) {
                }

            };
            seihoTotalTableScrollPane.setBounds(new Rectangle(9, 89, 431, 106));
            // The vertical scroll bar is always shown, so the viewport width does not change as
            // rows are added. Horizontal scrolling is off, and the COLSIZE widths add up to 414 px
            // inside this 431-px pane.
            seihoTotalTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            seihoTotalTableScrollPane
                    .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            seihoTotalTableScrollPane.setViewportView(getSeihoTotalTable());
        }
        return seihoTotalTableScrollPane;
    }

    /**
     * This method initializes seihoTotalTable
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTable
     */
    private CTable getSeihoTotalTable() {
        if (seihoTotalTable == null) {
            seihoTotalTable = new CTable(getSeihoTotalTableModel());
            seihoTotalTable.setRequestFocusEnabled(true);
            seihoTotalTable.setOpaque(true);
            seihoTotalTable.setColumnSelectionAllowed(false);
            // Single-row selection without column selection means the list panel deals with one
            // selected row at a time.
            seihoTotalTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            seihoTotalTable.setShowGrid(true);
            seihoTotalTable.setShowHorizontalLines(true);
            seihoTotalTable.setShowVerticalLines(true);
            seihoTotalTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // With auto-resize off, each column keeps its COLSIZE width instead of being stretched
            // to fill the viewport.
            seihoTotalTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
            seihoTotalTable.setModel(getSeihoTotalTableModel());
            // COLSIZE has six entries, one per model column. getColumn throws for an index past
            // the model's column count, so COLSIZE and the addColumn calls must change together.
            for (int i = 0; i < COLSIZE.length; i++) {
                seihoTotalTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
        }
        return seihoTotalTable;
    }

    /**
     * This method initializes seihoTotalTableModel
     * 
     * @return javax.swing.table.DefaultTableModel
     */
    private DefaultTableModel getSeihoTotalTableModel() {
        if (seihoTotalTableModel == null) {
            // The six columns must match COLSIZE and the six-element arrays returned by the row
            // builders. Adding a cell in one place without the others misaligns COLUMN_RITU and
            // COLUMN_KOJO.
            seihoTotalTableModel = new DefaultTableModel();
            seihoTotalTableModel.addColumn("");
            seihoTotalTableModel.addColumn("");
            seihoTotalTableModel.addColumn("");
            seihoTotalTableModel.addColumn("");
            seihoTotalTableModel.addColumn("");
            seihoTotalTableModel.addColumn("");
        }
        return seihoTotalTableModel;
    }

    /**
     * This method initializes seimeihokenTotalTableScrollPane
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
     */
    private CScrollPane getSeimeihokenTotalTableScrollPane() {
        if (seimeihokenTotalTableScrollPane == null) {
            // Set up like the first scroll pane, with the table header suppressed the same way.
            seimeihokenTotalTableScrollPane = new CScrollPane() {

                private static final long serialVersionUID = -4016036237070240498L;

                @Override
                public void setColumnHeaderView(Component view) {
                }

            };
            seimeihokenTotalTableScrollPane.setBounds(new Rectangle(9, 89, 431, 106));
            seimeihokenTotalTableScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            seimeihokenTotalTableScrollPane
                    .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            seimeihokenTotalTableScrollPane.setViewportView(getSeimeihokenTotalTable());
        }
        return seimeihokenTotalTableScrollPane;
    }

    /**
     * This method initializes seimeihokenTotalTable
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTable
     */
    private CTable getSeimeihokenTotalTable() {
        if (seimeihokenTotalTable == null) {
            // Built like the first table. Header resizing and reordering are left at their
            // defaults, unlike the right-hand table.
            seimeihokenTotalTable = new CTable(getSeimeihokenTotalTableModel());
            seimeihokenTotalTable.setRequestFocusEnabled(true);
            seimeihokenTotalTable.setOpaque(true);
            seimeihokenTotalTable.setColumnSelectionAllowed(false);
            seimeihokenTotalTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            seimeihokenTotalTable.setShowGrid(true);
            seimeihokenTotalTable.setShowHorizontalLines(true);
            seimeihokenTotalTable.setShowVerticalLines(true);
            seimeihokenTotalTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            seimeihokenTotalTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
            seimeihokenTotalTable.setModel(getSeimeihokenTotalTableModel());
            for (int i = 0; i < COLSIZE.length; i++) {
                seimeihokenTotalTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
        }
        return seimeihokenTotalTable;
    }

    /**
     * This method initializes seimeihokenTotalTableModel
     * 
     * @return javax.swing.table.DefaultTableModel
     */
    private DefaultTableModel getSeimeihokenTotalTableModel() {
        if (seimeihokenTotalTableModel == null) {
            // Same six empty-name columns as the other two models, so the shared COLSIZE loop and
            // column constants apply.
            seimeihokenTotalTableModel = new DefaultTableModel();
            seimeihokenTotalTableModel.addColumn("");
            seimeihokenTotalTableModel.addColumn("");
            seimeihokenTotalTableModel.addColumn("");
            seimeihokenTotalTableModel.addColumn("");
            seimeihokenTotalTableModel.addColumn("");
            seimeihokenTotalTableModel.addColumn("");
        }
        return seimeihokenTotalTableModel;
    }

    /**
     * This method initializes kojinnenkinTotalTableModel
     * 
     * @return javax.swing.table.DefaultTableModel
     */
    private DefaultTableModel getKojinnenkinTotalTableModel() {
        if (kojinnenkinTotalTableModel == null) {
            // Same six empty-name columns; getKojinnenkinTotalTable applies COLSIZE to them.
            kojinnenkinTotalTableModel = new DefaultTableModel();
            kojinnenkinTotalTableModel.addColumn("");
            kojinnenkinTotalTableModel.addColumn("");
            kojinnenkinTotalTableModel.addColumn("");
            kojinnenkinTotalTableModel.addColumn("");
            kojinnenkinTotalTableModel.addColumn("");
            kojinnenkinTotalTableModel.addColumn("");
        }
        return kojinnenkinTotalTableModel;
    }

    /**
     * This method initializes createButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setSize(new Dimension(150, 24));
            // At (289, 19) it sits right of the delete button at (204, 19), which ends at 204 + 75
            // = 279.
            createButton.setLocation(new Point(289, 19));
            createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            createButton.setMessage("button.create");
        }
        return createButton;
    }

    /**
     * This method initializes deleteButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setMessage("button.delete");
            deleteButton.setSize(new Dimension(75, 24));
            deleteButton.setLocation(new Point(204, 19));
            // With focusable false, keyboard focus traversal skips this button.
            deleteButton.setFocusable(false);
        }
        return deleteButton;
    }

    /**
     * This method initializes createButton1
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getCreateButton1() {
        if (createButton1 == null) {
            createButton1 = new CButton();
            // Same geometry, type and message key as createButton, set with one setBounds call.
            createButton1.setBounds(new Rectangle(289, 19, 150, 24));
            createButton1.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            createButton1.setMessage("button.create");
        }
        return createButton1;
    }

    /**
     * This method initializes deleteButton1
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getDeleteButton1() {
        if (deleteButton1 == null) {
            deleteButton1 = new CButton();
            deleteButton1.setBounds(new Rectangle(204, 19, 75, 24));
            deleteButton1.setMessage("button.delete");
            // Kept out of focus traversal like deleteButton.
            deleteButton1.setFocusable(false);
        }
        return deleteButton1;
    }

    /**
     * This method initializes createButton2
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getCreateButton2() {
        if (createButton2 == null) {
            createButton2 = new CButton();
            // Same geometry, type and message key as createButton.
            createButton2.setBounds(new Rectangle(289, 19, 150, 24));
            createButton2.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            createButton2.setMessage("button.create");
        }
        return createButton2;
    }

    /**
     * This method initializes deleteButton2
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getDeleteButton2() {
        if (deleteButton2 == null) {
            deleteButton2 = new CButton();
            deleteButton2.setBounds(new Rectangle(204, 19, 75, 24));
            deleteButton2.setMessage("button.delete");
            // Kept out of focus traversal like the other delete buttons.
            deleteButton2.setFocusable(false);
        }
        return deleteButton2;
    }

    /**
     * This method initializes kojinnenkinTotalTableScrollPane
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
     */
    private CScrollPane getKojinnenkinTotalTableScrollPane() {
        if (kojinnenkinTotalTableScrollPane == null) {
            // Same header-suppressing scroll pane as the other two tables.
            kojinnenkinTotalTableScrollPane = new CScrollPane() {

                private static final long serialVersionUID = -581027557741148890L;

                @Override
                public void setColumnHeaderView(Component view) {
                }

            };
            kojinnenkinTotalTableScrollPane.setBounds(new Rectangle(9, 89, 431, 106));
            kojinnenkinTotalTableScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            kojinnenkinTotalTableScrollPane
                    .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            kojinnenkinTotalTableScrollPane.setViewportView(getKojinnenkinTotalTable());
        }
        return kojinnenkinTotalTableScrollPane;
    }

    /**
     * This method initializes kojinnenkinTotalTable
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTable
     */
    private CTable getKojinnenkinTotalTable() {
        if (kojinnenkinTotalTable == null) {
            kojinnenkinTotalTable = new CTable(getKojinnenkinTotalTableModel());
            kojinnenkinTotalTable.setRequestFocusEnabled(true);
            kojinnenkinTotalTable.setOpaque(true);
            kojinnenkinTotalTable.setColumnSelectionAllowed(false);
            kojinnenkinTotalTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            kojinnenkinTotalTable.setShowGrid(true);
            kojinnenkinTotalTable.setShowHorizontalLines(true);
            kojinnenkinTotalTable.setShowVerticalLines(true);
            kojinnenkinTotalTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            kojinnenkinTotalTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
            kojinnenkinTotalTable.setModel(getKojinnenkinTotalTableModel());
            // Only this table also locks its header against column resizing and reordering. The
            // other two leave those header settings unchanged.
            kojinnenkinTotalTable.getTableHeader().setResizingAllowed(false);
            kojinnenkinTotalTable.getTableHeader().setReorderingAllowed(false);
            for (int i = 0; i < COLSIZE.length; i++) {
                kojinnenkinTotalTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
        }
        return kojinnenkinTotalTable;
    }

    /**
     * 上表１一行情報を返す
     * 
     * @param objects
     *            上表１一行情報
     * @return JTable部品
     */
    protected Object[] getSeihoTotalTableRow(Object[] objects) {

        // One df variable is reused for all three numeric fields. Each field's own formatter gets
        // its value class changed and is then wrapped in a fresh DefaultFormatterFactory for that
        // field alone.
        DefaultFormatter df = null;
        // Column 0 holds an Integer from 0 to 99999999 with digit grouping. objects[0] must be an
        // Integer or null, otherwise the cast throws ClassCastException.
        NumTextField jyou = new NumTextField();
        jyou.setMin(new BigDecimal("0"));
        jyou.setMax(new BigDecimal("99999999"));
        jyou.setValue((Integer) objects[0]);
        jyou.setInputRequired(true);
        jyou.setComma(true);
        df = (DefaultFormatter) jyou.getFormatter();
        // The (Integer) casts on column 0 in isEmptyRow, isEqualRow and reflectDisplayToBean rely
        // on this value class.
        df.setValueClass(Integer.class);
        jyou.setFormatterFactory(new DefaultFormatterFactory(df));
        jyou.addFocusListener(new FocusAdapter() {

            /*
             * 
             * (非 Javadoc)
             * 
             * @see java.awt.event.FocusAdapter#focusLost(java.awt.event.FocusEvent)
             */
            public void focusLost(FocusEvent e) {
                // When focus leaves the field, updateUI is called on the first table. This
                // reinstalls its look-and-feel delegate and repaints it.
                getSeihoTotalTable().updateUI();
            }
        });

        CLabel ika = new CLabel();
        // Column 1 is a right-aligned CLabel, so it is display-only. objects[1] must be a String,
        // such as the formatted upper bound from convertResponseToObjectArrayForDisplayJSytkzList.
        ika.setText((String) objects[1]);
        ika.setHorizontalAlignment(SwingConstants.RIGHT);

        CLabel kojoLabel = new CLabel();
        // Column 2 is a fixed label: the labela message, two spaces, then the times message.
        kojoLabel.setText(MessageManager.getMessage(getLocale(), "kihnnkks.labela.title")
                + "  " + MessageManager.getMessage(getLocale(), "times"));
        kojoLabel.setHorizontalAlignment(SwingConstants.CENTER);

        // Column 3 (COLUMN_RITU) takes objects[2] as a BigDecimal from 0 to 9.99, with two decimal
        // places and no digit grouping.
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

            /*
             * 
             * (非 Javadoc)
             * 
             * @see java.awt.event.FocusAdapter#focusLost(java.awt.event.FocusEvent)
             */
            public void focusLost(FocusEvent e) {
                getSeihoTotalTable().updateUI();
            }
        });

        CLabel kojoLabel1 = new CLabel();
        // Column 4 is a fixed label holding the plus message.
        kojoLabel1.setText(MessageManager.getMessage(getLocale(), "plus"));
        kojoLabel1.setHorizontalAlignment(SwingConstants.CENTER);

        // Column 5 (COLUMN_KOJO) takes objects[3] as a BigDecimal from 0 to 9999999, with digit
        // grouping.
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

            /*
             * 
             * (非 Javadoc)
             * 
             * @see java.awt.event.FocusAdapter#focusLost(java.awt.event.FocusEvent)
             */
            public void focusLost(FocusEvent e) {
                getSeihoTotalTable().updateUI();
            }
        });

        // This order fixes the column indexes read elsewhere: 0 for the Integer field, 3 for
        // COLUMN_RITU and 5 for COLUMN_KOJO.
        return new Object[] {jyou, ika, kojoLabel, ritu, kojoLabel1, kojogaku};
    }

    /**
     * 上表２一行情報を返す
     * 
     * @param objects
     *            上表２一行情報
     * @return JTable部品
     */
    protected Object[] getSeimeihokenTotalTableRow(Object[] objects) {

        DefaultFormatter df = null;
        // Builds the same six cells with the same ranges and formats as getSeihoTotalTableRow. The
        // only difference is that focus loss refreshes the lower-left table.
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

            /*
             * 
             * (非 Javadoc)
             * 
             * @see java.awt.event.FocusAdapter#focusLost(java.awt.event.FocusEvent)
             */
            public void focusLost(FocusEvent e) {
                // Refreshes the lower-left table, the one that shows this row.
                getSeimeihokenTotalTable().updateUI();
            }
        });

        CLabel ika = new CLabel();
        ika.setText((String) objects[1]);
        ika.setHorizontalAlignment(SwingConstants.RIGHT);

        CLabel kojoLabel = new CLabel();
        kojoLabel.setText(MessageManager.getMessage(getLocale(), "kihnnkks.labela.title")
                + "  " + MessageManager.getMessage(getLocale(), "times"));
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

            /*
             * 
             * (非 Javadoc)
             * 
             * @see java.awt.event.FocusAdapter#focusLost(java.awt.event.FocusEvent)
             */
            public void focusLost(FocusEvent e) {
                getSeimeihokenTotalTable().updateUI();
            }
        });

        CLabel kojoLabel1 = new CLabel();
        kojoLabel1.setText(MessageManager.getMessage(getLocale(), "plus"));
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

            /*
             * 
             * (非 Javadoc)
             * 
             * @see java.awt.event.FocusAdapter#focusLost(java.awt.event.FocusEvent)
             */
            public void focusLost(FocusEvent e) {
                getSeimeihokenTotalTable().updateUI();
            }
        });

        // Same column order as the other builders, so COLUMN_RITU and COLUMN_KOJO apply unchanged.
        return new Object[] {jyou, ika, kojoLabel, ritu, kojoLabel1, kojogaku};
    }

    /**
     * 下表１一行情報を返す
     * 
     * @param objects
     *            下表１一行情報
     * @return JTable部品
     */
    protected Object[] getKojinnenkinTotalTableRow(Object[] objects) {

        DefaultFormatter df = null;
        // Builds the same cells as the other builders, except that column 2 uses the labelb
        // message and focus loss refreshes the right-hand table.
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

            /*
             * 
             * (非 Javadoc)
             * 
             * @see java.awt.event.FocusAdapter#focusLost(java.awt.event.FocusEvent)
             */
            public void focusLost(FocusEvent e) {
                getKojinnenkinTotalTable().updateUI();
            }
        });

        CLabel ika1 = new CLabel();
        ika1.setText((String) objects[1]);
        ika1.setHorizontalAlignment(SwingConstants.RIGHT);

        CLabel kojoLabel2 = new CLabel();
        // Uses labelb rather than labela, matching the suffix on the right-hand panel's
        // shiharaihokengakuLabel1.
        kojoLabel2.setText(MessageManager.getMessage(getLocale(), "kihnnkks.labelb.title")
                + "  " + MessageManager.getMessage(getLocale(), "times"));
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

            /*
             * 
             * (非 Javadoc)
             * 
             * @see java.awt.event.FocusAdapter#focusLost(java.awt.event.FocusEvent)
             */
            public void focusLost(FocusEvent e) {
                getKojinnenkinTotalTable().updateUI();
            }
        });

        CLabel kojoLabel3 = new CLabel();
        kojoLabel3.setText(MessageManager.getMessage(getLocale(), "plus"));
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

            /*
             * 
             * (非 Javadoc)
             * 
             * @see java.awt.event.FocusAdapter#focusLost(java.awt.event.FocusEvent)
             */
            public void focusLost(FocusEvent e) {
                getKojinnenkinTotalTable().updateUI();
            }
        });

        // Same six-cell order as the other two builders.
        return new Object[] {jyou1, ika1, kojoLabel2, ritu1, kojoLabel3, kojogaku1};
    }

    /**
     * 上表1のkihnNkksListPanelを作成する
     * 
     * @return 上表1のkihnNkksListPanel
     */
    protected CPanel createSeihoTotalPanel() {
        // 外部化した内部クラスのインスタンスを生成
        CPanel result = new KihnNkksSeihoTotalPanel();

        // 必須項目を設定する
        ((KihnNkksListInterface) result).setCTable(getSeihoTotalTable());
        ((KihnNkksListInterface) result).setDefaultTableModel(getSeihoTotalTableModel());
        ((KihnNkksListInterface) result).setParentComponent(this);
        ((KihnNkksListInterface) result).setCreateButton(getCreateButton());
        ((KihnNkksListInterface) result).setDeleteButton(getDeleteButton());

        // kihnNkksListPanelを返す
        return result;
    }

    /**
     * 上表2のkihnNkksListPanelを作成する
     * 
     * @return 上表2のkihnNkksListPanel
     */
    protected CPanel createSeimeihokenTotalPanel() {
        // 外部化した内部クラスのインスタンスを生成
        CPanel result = new KihnNkksSeimeihokenTotalPanel();

        // 必須項目を設定する
        ((KihnNkksListInterface) result).setCTable(getSeimeihokenTotalTable());
        ((KihnNkksListInterface) result).setDefaultTableModel(getSeimeihokenTotalTableModel());
        ((KihnNkksListInterface) result).setParentComponent(this);
        ((KihnNkksListInterface) result).setCreateButton(getCreateButton2());
        ((KihnNkksListInterface) result).setDeleteButton(getDeleteButton2());

        // kihnNkksListPanelを返す
        return result;
    }

    /**
     * 下表3のkihnNkksListPanelを作成する
     * 
     * @return 下表3のkihnNkksListPanel
     */
    protected CPanel createKojinnenkinTotalPanel() {
        // 外部化した内部クラスのインスタンスを生成
        CPanel result = new KihnNkksKojinnenkinTotalPanel();

        // 必須項目を設定する
        ((KihnNkksListInterface) result).setCTable(getKojinnenkinTotalTable());
        ((KihnNkksListInterface) result).setDefaultTableModel(getKojinnenkinTotalTableModel());
        ((KihnNkksListInterface) result).setParentComponent(this);
        ((KihnNkksListInterface) result).setCreateButton(getCreateButton1());
        ((KihnNkksListInterface) result).setDeleteButton(getDeleteButton1());

        // kihnNkksListPanelを返す
        return result;
    }

    /**
     * 上表１か上表２か下表１のkihnNkksListPanel部品
     * 
     * 
     */
    protected abstract class AbstractKihnNkksSeihoKojoPanel extends AbstractKihnNkksListPanel {

        private static final long serialVersionUID = 8667911960079062196L;

        /**
         * コンストラクタ
         * 
         * @param kubun
         *            所得税タイプ
         */
        protected AbstractKihnNkksSeihoKojoPanel(Kubun kubun) {
            // Each concrete subclass passes its own Kubun here. reflectDisplayToBean reads it back
            // through getKubun as the key's syotkskn value.
            super(kubun);
        }

        /**
         * 選択された行は空の行かを判断する。
         * 
         * @param rowno
         *            選択された行
         * @return true：空の行false：空の行はありません
         */
        protected boolean isEmptyRow(int rowno) {
            // A row is empty only when column 0, COLUMN_RITU and COLUMN_KOJO are each null or
            // zero. The first non-zero value returns false without reading the rest. Example: 0,
            // 0.00 and null give true; 0 and 0.50 give false at the second test.
            Integer min = (Integer) getNumberFieldValue((NumTextField) getDefaultTableModel()
                    .getValueAt(rowno, 0));
            if (min != null && min.intValue() != 0) {
                return false;
            } else {
                BigDecimal ritu = (BigDecimal) getNumberFieldValue((NumTextField) getDefaultTableModel()
                        .getValueAt(rowno, COLUMN_RITU));
                // Testing doubleValue treats 0 and 0.00 alike as zero.
                if (ritu != null && ritu.doubleValue() != 0) {
                    return false;
                } else {
                    BigDecimal kojo = (BigDecimal) getNumberFieldValue((NumTextField) getDefaultTableModel()
                            .getValueAt(rowno, COLUMN_KOJO));
                    if (kojo != null && kojo.intValue() != 0) {
                        return false;
                    }
                }
            }
            return true;
        }

        /**
         * 初期画面の表示詳細結果を変換し、JSytkzListを作成し、返す。
         * 
         * @param jsytkz
         *            JSytkz
         * @return JSytkzListを作成し
         */
        protected Object[] convertResponseToObjectArrayForDisplayJSytkzList(JSytkz jsytkz) {
            // Returns four values in the order the row builders read them: objects[0] goes to
            // column 0, [1] to column 1, [2] (syotkte3) to COLUMN_RITU and [3] (syotkte1) to
            // COLUMN_KOJO.
            List<Object> convertedList = new ArrayList<Object>();
            // 所得（以上）
            convertedList.add(jsytkz.getSyotkmin());
            // 所得（以下）
            if (jsytkz.getSyotkmax() != null) {
                // The upper bound is shown as text in the default locale's number format; for
                // example, 2499999 becomes "2,499,999" where commas group thousands. A null max
                // leaves null in slot 1.
                String strmax = NumberFormat.getNumberInstance().format(jsytkz.getSyotkmax());
                convertedList.add(strmax);
            } else {
                convertedList.add(null);
            }
            // 比率
            convertedList.add(jsytkz.getSyotkte3());
            // 控除額
            convertedList.add(jsytkz.getSyotkte1());
            return convertedList.toArray(new Object[0]);
        }

        /**
         * 表示された行が既存データと同じ場合はtrue
         * 
         * @param jsytkz
         *            既存データ
         * @param rowno
         *            表示された行
         * @return 同じ場合true、異なる場合false
         * @see com.belnonex.campus.system.jkcmn.kihn.nkks.ui.swing.AbstractKihnNkksListPanel#isEqualRow(com.belnonex.campus.domain.JSytkz,
         *      int)
         */
        protected boolean isEqualRow(JSytkz jsytkz, int rowno) {
            // DBにデータがない場合
            if (jsytkz.getSyotkmin() == null) {
                // If the stored record has no syotkmin, the row is reported as equal and no values
                // are compared.
                return true;
            }

            EqualsBuilder eq = new EqualsBuilder();
            // The stored syotkmin is re-boxed through intValue so it compares with the Integer in
            // column 0. The upper bound shown in column 1 is not part of the comparison.
            eq.append(new Integer(jsytkz.getSyotkmin().intValue()),
                    (Integer) getNumberFieldValue((NumTextField) getDefaultTableModel()
                            .getValueAt(rowno, 0)));
            // BigDecimal pairs are compared with equals, which also compares scale, so 0.5 against
            // 0.50 is unequal. A null on one side only is also unequal.
            eq.append(jsytkz.getSyotkte3(), (BigDecimal) getNumberFieldValue((NumTextField) getDefaultTableModel()
                    .getValueAt(rowno, COLUMN_RITU)));
            eq.append(jsytkz.getSyotkte1(), (BigDecimal) getNumberFieldValue((NumTextField) getDefaultTableModel()
                    .getValueAt(rowno, COLUMN_KOJO)));
            return eq.isEquals();
        }

        /**
         * 画面の表示内容をリクエストに反映する
         * 
         * @param request
         *            反映先
         */
        protected void reflectDisplayToBean(KoujyoJSytkzResponse request) {

            // Every row's record gets the same key values: syotkskn from this panel's Kubun,
            // fuyosu "0", and the start date from the request.
            JSytkzPK ippanPK = new JSytkzPK();
            // 区分
            ippanPK.setSyotkskn(getKubun().getValue());
            // 扶養数
            ippanPK.setFuyosu("0");
            // 設定適用開始日
            ippanPK.setTeksttdy(request.getTeksttdy());

            // 表部品の各行からJSytkzを作成する
            for (int i = 0; i < getDefaultTableModel().getRowCount(); i++) {
                // Rows are numbered from 1: index i is passed as i + 1, together with the
                // request's end date.
                JSytkz jsytkz = createNewJSytkz(ippanPK, i + 1, request.getTekenddy());

                // 設定適用終了日
                jsytkz.setTekenddy(request.getTekenddy());
                Integer min = (Integer) getNumberFieldValue((NumTextField) getDefaultTableModel()
                        .getValueAt(i, 0));
                // A blank column-0 field leaves syotkmin null.
                jsytkz.setSyotkmin(min == null ? null : min);
                // 最後の行以外は、次の行の最小値 - 1
                if (i < getDefaultTableModel().getRowCount() - 1) {
                    // Each row except the last ends one below the next row's column-0 value.
                    // Example with column-0 values 0, 1000000 and 2500000: the maxes are 999999,
                    // 2499999 and then 99999999. A blank next value leaves this row's max null.
                    Integer max = (Integer) getNumberFieldValue((NumTextField) getDefaultTableModel()
                            .getValueAt(i + 1, 0));
                    jsytkz.setSyotkmax(max == null ? null : Integer.valueOf(max.intValue() - 1));
                }
                // 最後の行の場合
                else if (i == getDefaultTableModel().getRowCount() - 1) {
                    // The last row always gets 99999999, the same as the column-0 field's maximum.
                    // A single-row table therefore covers everything from its min upward.
                    jsytkz.setSyotkmax(99999999);
                }
                // 控除額
                jsytkz.setSyotkte1((BigDecimal) getNumberFieldValue((NumTextField) getDefaultTableModel()
                        .getValueAt(i, COLUMN_KOJO)));
                // 比率
                jsytkz.setSyotkte3((BigDecimal) getNumberFieldValue((NumTextField) getDefaultTableModel()
                        .getValueAt(i, COLUMN_RITU)));

                // This loop does not call isEmptyRow, so every table row reaches addJSytkz in
                // table order.
                addJSytkz(request, jsytkz);

            }
        }
    }

    /**
     * 上表１のkihnNkksListPanel部品
     * 
     * 
     */
    protected final class KihnNkksSeihoTotalPanel extends AbstractKihnNkksSeihoKojoPanel {

        private static final long serialVersionUID = 2882575500514986669L;

        /**
         * コンストラクタ
         */
        protected KihnNkksSeihoTotalPanel() {
            // This Kubun becomes the syotkskn value for the upper-left table's rows.
            super(KubunJkcmn.SYOTOKUZEISETTEI_SEIHOGOUKEIGAKU);
        }

        /**
         * Tableの１行内容を返す
         * 
         * @param objects
         *            要素
         * @return Tableの一行
         */
        protected Object[] getTableRowCtrl(Object[] objects) {
            // Delegates to the outer builder, whose focus listeners refresh the upper-left table.
            return getSeihoTotalTableRow(objects);
        }
    }

    /**
     * 上表２のkihnNkksListPanel部品
     * 
     * 
     */
    protected final class KihnNkksSeimeihokenTotalPanel extends AbstractKihnNkksSeihoKojoPanel {

        private static final long serialVersionUID = 59937423878847522L;

        /**
         * コンストラクタ
         */
        protected KihnNkksSeimeihokenTotalPanel() {
            // This Kubun becomes the syotkskn value for the lower-left table's rows.
            super(KubunJkcmn.SYOTOKUZEISETTEI_SEIMEIHOKENGOUKEIGAKU);
        }

        /**
         * Tableの１行内容を返す
         * 
         * @param objects
         *            要素
         * @return Tableの一行
         */
        protected Object[] getTableRowCtrl(Object[] objects) {
            // Delegates to the builder bound to the lower-left table.
            return getSeimeihokenTotalTableRow(objects);
        }
    }

    /**
     * 下表１のkihnNkksListPanel部品
     * 
     * 
     */
    protected final class KihnNkksKojinnenkinTotalPanel extends AbstractKihnNkksSeihoKojoPanel {

        private static final long serialVersionUID = 7974693269750080859L;

        /**
         * コンストラクタ
         */
        protected KihnNkksKojinnenkinTotalPanel() {
            // This Kubun becomes the syotkskn value for the right-hand table's rows.
            super(KubunJkcmn.SYOTOKUZEISETTEI_KOJINNENKINGOUKEIGAKU);
        }

        /**
         * Tableの１行内容を返す
         * 
         * @param objects
         *            要素
         * @return Tableの一行
         */
        protected Object[] getTableRowCtrl(Object[] objects) {
            // Delegates to the builder that uses labelb and refreshes the right-hand table.
            return getKojinnenkinTotalTableRow(objects);
        }
    }
}
