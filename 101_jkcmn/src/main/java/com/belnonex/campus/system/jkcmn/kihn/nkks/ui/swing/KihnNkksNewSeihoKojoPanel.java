/*
 * Builds a screen of three editable bracket tables, each row pairing a lower bound with a rate and
 * a fixed amount, and converts between those rows and JSytkz records. The outer panel lazily
 * creates, once each, a model, table, scroll pane, button pair and header labels per table, then
 * wraps them in one of three inner list panels that differ only in the Kubun they pass up and the
 * row builder they call. Loading feeds convertResponseToObjectArrayForDisplayJSytkzList output
 * into the row builders; saving goes through reflectDisplayToBean, which derives each upper bound
 * from the next row's lower bound.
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
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.DefaultFormatter;
import javax.swing.text.DefaultFormatterFactory;

import org.apache.commons.lang.builder.EqualsBuilder;

/**
 * Registers each of its three list panels with the inherited list handling through
 * addListPanelClass, so the inherited code sees all three tables.
 */
public class KihnNkksNewSeihoKojoPanel extends AbstractKihnNkksPanel {
	private static final long serialVersionUID = 2762842166118842028L;

	/**
	 * Model column of the rate NumTextField in every row; the row builders must keep the rate
	 * field at index 3, or the casts in isEmptyRow, isEqualRow and reflectDisplayToBean fail.
	 */
	private static final int COLUMN_RITU = 3;
	/**
	 * Model column of the amount NumTextField; like COLUMN_RITU, it must match the position in the
	 * arrays the row builders return.
	 */
	private static final int COLUMN_KOJO = 5;
	/**
	 * Preferred widths for the six columns, 414 pixels in all against the 431-pixel scroll pane;
	 * the header labels line up with them, e.g. the second label at x 109 = 9 + 100 and the wide
	 * label at x 209 = 9 + 100 + 100. Each table model needs at least this many columns.
	 */
	private static final int[] COLSIZE = new int[] { 100, 100, 50, 38, 26, 100 };

	/**
	 * Each component field below stays null until its getter first runs, and the getters use that
	 * null as their only check for creating it, so setting one elsewhere would skip its setup.
	 */
	private CPanel jPanel;
	private CPanel jPanel1;
	private CPanel jPanel2;

	private CScrollPane jScrollPane;
	private CTable ippanseihoTable;
	private DefaultTableModel ippanseihoTableModel;
	private CScrollPane kaigoiryoTableScrollPane;
	private CTable kaigoiryoTable;
	private DefaultTableModel kaigoiryoTableModel;
	private CScrollPane kojinnenkinTableScrollPane;
	private CTable kojinnenkinTable;
	private DefaultTableModel kojinnenkinTableModel;

	/**
	 * Buttons are handed to the list panels rather than added here: createButton and deleteButton
	 * go to the first panel, createButton2 and deleteButton2 to the kaigoiryo panel, createButton1
	 * and deleteButton1 to the kojinnenkin panel.
	 */
	private CButton createButton;
	private CButton deleteButton;
	private CItemLabel shiharaihokengakuLabel;
	private CItemLabel ijyouLabel;
	private CItemLabel ikaLabel;
	private CItemLabel seimeihokenkojogakuLabel;
	private CButton createButton1;
	private CButton deleteButton1;
	private CItemLabel shiharaihokengakuLabel1;
	private CItemLabel ijyouLabel1;
	private CItemLabel ikaLabel1;
	private CItemLabel seimeihokenkojogakuLabel1;
	private CButton createButton2;
	private CButton deleteButton2;
	private CItemLabel shiharaihokengakuLabel2;
	private CItemLabel ijyouLabel2;
	private CItemLabel ikaLabel2;
	private CItemLabel seimeihokenkojogakuLabel2;

	/**
	 * This is the default constructor
	 */
	public KihnNkksNewSeihoKojoPanel() {
		super();
		// Builds the whole layout at construction, so every lazy getter below has run once when
		// the constructor returns.
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		// Fits the three 451x206 panels: two stacked on the left at y 9 and y 224, one at x 469 on
		// the right; 469 + 451 = 920 and 224 + 206 = 430 leave a small margin.
		this.setSize(new Dimension(931, 442));
		// Each getter builds its panel on first call and registers it through addListPanelClass.
		this.add(getIppanseihoPanel(), null);
		this.add(getKaigoiryoPanel(), null);
		this.add(getKojinnenkinPanel(), null);
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	private CPanel getIppanseihoPanel() {
		// Two header rows sit above the table: the payment label spans the first two columns at y
		// 49 with the ijyou and ika labels under it at y 69, while the 41-pixel-high
		// seimeihokenkojogaku label covers both rows over the last four columns; the table starts
		// at y 89.
		if (jPanel == null) {
			seimeihokenkojogakuLabel = new CItemLabel();
			seimeihokenkojogakuLabel.setSize(new Dimension(231, 41));
			seimeihokenkojogakuLabel.setLocation(new Point(209, 49));
			seimeihokenkojogakuLabel.setText(MessageManager.getMessage(
					getLocale(), "kihnnkks.seimeihokenkojogaku.title"));
			ikaLabel = new CItemLabel();
			ikaLabel.setBounds(new Rectangle(109, 69, 101, 21));
			ikaLabel.setText(MessageManager.getMessage(getLocale(),
					"kihnnkks.ika.title"));
			ijyouLabel = new CItemLabel();
			ijyouLabel.setBounds(new Rectangle(9, 69, 101, 21));
			ijyouLabel.setText(MessageManager.getMessage(getLocale(),
					"kihnnkks.ijyou.title"));
			shiharaihokengakuLabel = new CItemLabel();
			shiharaihokengakuLabel.setBounds(new Rectangle(9, 49, 201, 21));
			shiharaihokengakuLabel.setText(MessageManager.getMessage(
					getLocale(), "kihnnkks.shiharaihokengaku.title")
					+ MessageManager.getMessage(getLocale(),
							"kihnnkks.labela.title"));
			// createIppanseihoPanel already builds the table, model and buttons, so the scroll
			// pane added below reuses that same table instead of making a new one.
			jPanel = createIppanseihoPanel();
			jPanel.setBounds(new Rectangle(9, 9, 451, 206));
			jPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
					"kihnnkks.ippanseiholist.title"));
			jPanel.add(getIppanseihoTableScrollPane(), null);
			jPanel.add(shiharaihokengakuLabel, null);
			jPanel.add(ijyouLabel, null);
			jPanel.add(ikaLabel, null);
			jPanel.add(seimeihokenkojogakuLabel, null);
			// The cast relies on the inner panel implementing KihnNkksListInterface, as the create
			// methods also assume.
			addListPanelClass((KihnNkksListInterface) jPanel);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanel1
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	private CPanel getKaigoiryoPanel() {
		// Same layout as the first panel, placed under it at y 224, with a different suffix on the
		// payment label.
		if (jPanel1 == null) {
			seimeihokenkojogakuLabel2 = new CItemLabel();
			seimeihokenkojogakuLabel2.setSize(new Dimension(231, 41));
			seimeihokenkojogakuLabel2.setLocation(new Point(209, 49));
			seimeihokenkojogakuLabel2.setText(MessageManager.getMessage(
					getLocale(), "kihnnkks.seimeihokenkojogaku.title"));
			ikaLabel2 = new CItemLabel();
			ikaLabel2.setBounds(new Rectangle(109, 69, 101, 21));
			ikaLabel2.setText(MessageManager.getMessage(getLocale(),
					"kihnnkks.ika.title"));
			ijyouLabel2 = new CItemLabel();
			ijyouLabel2.setBounds(new Rectangle(9, 69, 101, 21));
			ijyouLabel2.setText(MessageManager.getMessage(getLocale(),
					"kihnnkks.ijyou.title"));
			shiharaihokengakuLabel2 = new CItemLabel();
			shiharaihokengakuLabel2.setBounds(new Rectangle(9, 49, 201, 21));
			shiharaihokengakuLabel2.setText(MessageManager.getMessage(
					getLocale(), "kihnnkks.shiharaihokengaku.title")
					+ MessageManager.getMessage(getLocale(), "(C)"));
			// createKaigoiryoPanel wires createButton2 and deleteButton2 into this panel.
			jPanel1 = createKaigoiryoPanel();
			jPanel1.setBounds(new Rectangle(9, 224, 451, 206));
			jPanel1.setTitleLetter(MessageManager.getMessage(getLocale(),
					"kihnnkks.kaigoiryolist.title"));
			jPanel1.add(getKaigoiryoTableScrollPane(), null);
			jPanel1.add(shiharaihokengakuLabel2, null);
			jPanel1.add(ijyouLabel2, null);
			jPanel1.add(ikaLabel2, null);
			jPanel1.add(seimeihokenkojogakuLabel2, null);
			addListPanelClass((KihnNkksListInterface) jPanel1);
		}
		return jPanel1;
	}

	/**
	 * This method initializes jPanel2
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	private CPanel getKojinnenkinPanel() {
		// Same layout again, for the panel on the right at x 469.
		if (jPanel2 == null) {
			seimeihokenkojogakuLabel1 = new CItemLabel();
			seimeihokenkojogakuLabel1.setBounds(new Rectangle(209, 49, 231, 41));
			seimeihokenkojogakuLabel1.setText(MessageManager.getMessage(
					getLocale(), "kihnnkks.seimeihokenkojogaku.title"));
			ikaLabel1 = new CItemLabel();
			ikaLabel1.setBounds(new Rectangle(109, 69, 101, 21));
			ikaLabel1.setText(MessageManager.getMessage(getLocale(),
					"kihnnkks.ika.title"));
			ijyouLabel1 = new CItemLabel();
			ijyouLabel1.setBounds(new Rectangle(9, 69, 101, 21));
			ijyouLabel1.setText(MessageManager.getMessage(getLocale(),
					"kihnnkks.ijyou.title"));
			shiharaihokengakuLabel1 = new CItemLabel();
			shiharaihokengakuLabel1.setBounds(new Rectangle(9, 49, 201, 21));
			shiharaihokengakuLabel1.setText(MessageManager.getMessage(
					getLocale(), "kihnnkks.shiharaihokengaku.title")
					+ MessageManager.getMessage(getLocale(),
							"kihnnkks.labelb.title"));
			// createKojinnenkinPanel wires createButton1 and deleteButton1 into this panel.
			jPanel2 = createKojinnenkinPanel();
			jPanel2.setTitleLetter(MessageManager.getMessage(getLocale(),
					"kihnnkks.kojinnenkinlist.title"));
			jPanel2.setBounds(new Rectangle(469, 9, 451, 206));
			jPanel2.add(getKojinnenkinTableScrollPane(), null);
			jPanel2.add(shiharaihokengakuLabel1, null);
			jPanel2.add(ijyouLabel1, null);
			jPanel2.add(ikaLabel1, null);
			jPanel2.add(seimeihokenkojogakuLabel1, null);
			addListPanelClass((KihnNkksListInterface) jPanel2);
		}
		return jPanel2;
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
	 */
	private CScrollPane getIppanseihoTableScrollPane() {
		// JTable installs its header into an enclosing scroll pane by calling setColumnHeaderView;
		// making that a no-op keeps the header out, and the labels above the scroll pane stand in
		// for it.
		if (jScrollPane == null) {
			jScrollPane = new CScrollPane() {
				private static final long serialVersionUID = 8395108294623615637L;

				public void setColumnHeaderView(Component view) {
					// 使用しない
				}
			};

			jScrollPane.setBounds(new Rectangle(9, 89, 431, 106));
			// A permanent vertical bar keeps the viewport width the same whatever the row count;
			// horizontal scrolling is off, so the fixed column widths must fit.
			jScrollPane
					.setVerticalScrollBarPolicy(CScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane
					.setHorizontalScrollBarPolicy(CScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane.setViewportView(getIppanseihoTable());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes ippanseihoTable
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTable
	 */
	private CTable getIppanseihoTable() {
		// The model must already have its six columns before the width loop below, or getColumn(i)
		// throws; getIppanseihoTableModel supplies them on this first call.
		if (ippanseihoTable == null) {
			ippanseihoTable = new CTable(getIppanseihoTableModel());
			ippanseihoTable.setRequestFocusEnabled(true);
			ippanseihoTable.setOpaque(true);
			ippanseihoTable.setColumnSelectionAllowed(false);
			// One row at a time can be selected, and whole rows only, since column selection is
			// off.
			ippanseihoTable
					.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			ippanseihoTable.setShowGrid(true);
			ippanseihoTable.setShowHorizontalLines(true);
			ippanseihoTable.setShowVerticalLines(true);
			ippanseihoTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// Keeps the COLSIZE widths as set instead of stretching columns to the viewport.
			ippanseihoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			ippanseihoTable.setModel(getIppanseihoTableModel());

			for (int i = 0; i < COLSIZE.length; i++) {
				ippanseihoTable.getColumnModel().getColumn(i)
						.setPreferredWidth(COLSIZE[i]);
			}
		}
		return ippanseihoTable;
	}

	/**
	 * This method initializes ippanseihoTableModel
	 * 
	 * @return javax.swing.table.DefaultTableModel
	 */
	private DefaultTableModel getIppanseihoTableModel() {
		if (ippanseihoTableModel == null) {
			// Six unnamed columns; the names never show because the header is kept out of the
			// scroll pane. Cells hold Swing components, not plain values.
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
	 * This method initializes kaigoiryoTableScrollPane
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
	 */
	private CScrollPane getKaigoiryoTableScrollPane() {
		if (kaigoiryoTableScrollPane == null) {
			kaigoiryoTableScrollPane = new CScrollPane() {
				private static final long serialVersionUID = 5619726457410304841L;

				public void setColumnHeaderView(Component view) {
					// 使用しない
				}
			};
			kaigoiryoTableScrollPane.setBounds(new Rectangle(9, 89, 431, 106));
			kaigoiryoTableScrollPane
					.setVerticalScrollBarPolicy(CScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			kaigoiryoTableScrollPane
					.setHorizontalScrollBarPolicy(CScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			kaigoiryoTableScrollPane.setViewportView(getKaigoiryoTable());
		}
		return kaigoiryoTableScrollPane;
	}

	/**
	 * This method initializes kaigoiryoTable
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTable
	 */
	private CTable getKaigoiryoTable() {
		if (kaigoiryoTable == null) {
			kaigoiryoTable = new CTable(getKaigoiryoTableModel());
			kaigoiryoTable.setRequestFocusEnabled(true);
			kaigoiryoTable.setOpaque(true);
			kaigoiryoTable.setColumnSelectionAllowed(false);
			kaigoiryoTable
					.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			kaigoiryoTable.setShowGrid(true);
			kaigoiryoTable.setShowHorizontalLines(true);
			kaigoiryoTable.setShowVerticalLines(true);
			kaigoiryoTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			kaigoiryoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			kaigoiryoTable.setModel(getKaigoiryoTableModel());

			for (int i = 0; i < COLSIZE.length; i++) {
				kaigoiryoTable.getColumnModel().getColumn(i)
						.setPreferredWidth(COLSIZE[i]);
			}
		}
		return kaigoiryoTable;
	}

	/**
	 * This method initializes kaigoiryoTableModel
	 * 
	 * @return javax.swing.table.DefaultTableModel
	 */
	private DefaultTableModel getKaigoiryoTableModel() {
		if (kaigoiryoTableModel == null) {
			// Same six-column shape as the first model, needed for the same width loop.
			kaigoiryoTableModel = new DefaultTableModel();
			kaigoiryoTableModel.addColumn("");
			kaigoiryoTableModel.addColumn("");
			kaigoiryoTableModel.addColumn("");
			kaigoiryoTableModel.addColumn("");
			kaigoiryoTableModel.addColumn("");
			kaigoiryoTableModel.addColumn("");
		}
		return kaigoiryoTableModel;
	}

	/**
	 * This method initializes kojinnenkinTableModel
	 * 
	 * @return javax.swing.table.DefaultTableModel
	 */
	private DefaultTableModel getKojinnenkinTableModel() {
		if (kojinnenkinTableModel == null) {
			// Same six-column shape for the kojinnenkin table.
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
	 * This method initializes createButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	private CButton getCreateButton() {
		if (createButton == null) {
			// Ends at x 439, level with the scroll pane's right edge at 9 + 431 = 440; the delete
			// button sits to its left.
			createButton = new CButton();
			createButton.setSize(new Dimension(150, 24));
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
			// Not focusable, so clicking it leaves keyboard focus where it was, for example in a
			// cell field being edited.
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
			// Same position and type as createButton, for the kojinnenkin panel.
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
			// Same geometry as deleteButton: 204 + 75 = 279 leaves a 10-pixel gap to the create
			// button at 289.
			deleteButton1.setBounds(new Rectangle(204, 19, 75, 24));
			deleteButton1.setMessage("button.delete");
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
			// Same position and type as createButton, for the kaigoiryo panel.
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
			// Like the other delete buttons, kept out of focus so a click does not take focus from
			// the fields.
			deleteButton2.setFocusable(false);
		}
		return deleteButton2;
	}

	/**
	 * This method initializes kojinnenkinTableScrollPane
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
	 */
	private CScrollPane getKojinnenkinTableScrollPane() {
		if (kojinnenkinTableScrollPane == null) {
			// Same no-op header override as the other scroll panes.
			kojinnenkinTableScrollPane = new CScrollPane() {
				private static final long serialVersionUID = 8395108294623615637L;

				public void setColumnHeaderView(Component view) {
					// 使用しない
				}
			};
			kojinnenkinTableScrollPane.setBounds(new Rectangle(9, 89, 431, 106));
			kojinnenkinTableScrollPane
					.setVerticalScrollBarPolicy(CScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			kojinnenkinTableScrollPane
					.setHorizontalScrollBarPolicy(CScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			kojinnenkinTableScrollPane.setViewportView(getKojinnenkinTable());
		}
		return kojinnenkinTableScrollPane;
	}

	/**
	 * This method initializes kojinnenkinTable
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTable
	 */
	private CTable getKojinnenkinTable() {
		if (kojinnenkinTable == null) {
			kojinnenkinTable = new CTable(getKojinnenkinTableModel());
			kojinnenkinTable.setRequestFocusEnabled(true);
			kojinnenkinTable.setOpaque(true);
			kojinnenkinTable.setColumnSelectionAllowed(false);
			kojinnenkinTable
					.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			kojinnenkinTable.setShowGrid(true);
			kojinnenkinTable.setShowHorizontalLines(true);
			kojinnenkinTable.setShowVerticalLines(true);
			kojinnenkinTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			kojinnenkinTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			kojinnenkinTable.setModel(getKojinnenkinTableModel());
			// This table also locks its header against resizing and reordering.
			kojinnenkinTable.getTableHeader().setResizingAllowed(false);
			kojinnenkinTable.getTableHeader().setReorderingAllowed(false);

			// Relies on getKojinnenkinTableModel having created all six columns.
			for (int i = 0; i < COLSIZE.length; i++) {
				kojinnenkinTable.getColumnModel().getColumn(i)
						.setPreferredWidth(COLSIZE[i]);
			}
		}
		return kojinnenkinTable;
	}

	/**
	 * Builds one row of six cell components from a four-element array in the order made by
	 * convertResponseToObjectArrayForDisplayJSytkzList: lower bound Integer, upper bound display
	 * String or null, rate BigDecimal, amount BigDecimal. Cells 0, 3 and 5 are editable
	 * NumTextFields; 1, 2 and 4 are fixed labels. Wrong element types throw ClassCastException.
	 */
	protected Object[] getIppanseihoTableRow(Object[] objects) {
		DefaultFormatter df = null;
		// 1列目の数値
		final NumTextField jyou = new NumTextField();
		// Lower bound accepts 0 to 99999999, i.e. eight digits, shown with comma grouping.
		jyou.setMin(new BigDecimal("0"));
		// 入力桁数チェック 8
		jyou.setMax(new BigDecimal("99999999"));
		jyou.setValue((Integer) objects[0]);
		jyou.setInputRequired(true);
		jyou.setComma(true);
		// Setting the value class to Integer makes the field hand back an Integer, which is the
		// type the base panel casts column 0 to; the new factory keeps this formatter installed.
		df = (DefaultFormatter) jyou.getFormatter();
		df.setValueClass(Integer.class);
		jyou.setFormatterFactory(new DefaultFormatterFactory(df));
		// After the user leaves the field, updateUI on the owning table redraws it so the edited
		// component shows its new value.
		jyou.addFocusListener(new FocusAdapter() {
					public void focusLost(FocusEvent e) {
						getIppanseihoTable().updateUI();
					}
				});

		// 2列目ラベル
		CLabel ika = new CLabel();
		// Upper bound as already formatted text, or null for a record with no upper bound;
		// right-aligned to read as a number.
		ika.setText((String) objects[1]);
		ika.setHorizontalAlignment(SwingConstants.RIGHT);

		// 3列目ラベル
		CLabel kojoLabel = new CLabel();
		// Fixed text built from two message keys, the same on every row of this table.
		kojoLabel.setText(MessageManager.getMessage(getLocale(),
				"kihnnkks.labela.title")
				+ "  " + MessageManager.getMessage(getLocale(), "times"));
		kojoLabel.setHorizontalAlignment(SwingConstants.CENTER);

		// 4列目数値(1位)
		final NumTextField ritu = new NumTextField();
		ritu.setMin(new BigDecimal("0"));
		// Rate accepts 0 to 9.99 with two decimals and no grouping, e.g. 0.25.
		ritu.setMax(new BigDecimal("9.99"));
		ritu.setValue((BigDecimal) objects[2]);
		ritu.setAfterTheDecimalPoint(2);
		ritu.setInputRequired(true);
		ritu.setComma(false);
		df = (DefaultFormatter) ritu.getFormatter();
		// BigDecimal value class matches the cast made on COLUMN_RITU when reading rows back.
		df.setValueClass(BigDecimal.class);
		ritu.setFormatterFactory(new DefaultFormatterFactory(df));
		ritu.addFocusListener(new FocusAdapter() {
					public void focusLost(FocusEvent e) {
						getIppanseihoTable().updateUI();
					}
				});

		// 5列目ラベル
		CLabel kojoLabel1 = new CLabel();
		kojoLabel1.setText(MessageManager.getMessage(getLocale(), "plus"));
		kojoLabel1.setHorizontalAlignment(SwingConstants.CENTER);

		// 6列目数値(2位)
		final NumTextField kojogaku = new NumTextField();
		// Amount accepts 0 to 9999999, seven digits, with comma grouping.
		kojogaku.setMin(new BigDecimal("0"));
		// 入力桁数チェック 7
		kojogaku.setMax(new BigDecimal("9999999"));
		kojogaku.setValue((BigDecimal) objects[3]);
		kojogaku.setInputRequired(true);
		kojogaku.setComma(true);
		df = (DefaultFormatter) kojogaku.getFormatter();
		df.setValueClass(BigDecimal.class);
		kojogaku.setFormatterFactory(new DefaultFormatterFactory(df));
		kojogaku.addFocusListener(new FocusAdapter() {
					public void focusLost(FocusEvent e) {
						getIppanseihoTable().updateUI();
					}
				});

		// Order must match column 0, COLUMN_RITU and COLUMN_KOJO as read back by the base panel.
		return new Object[] { jyou, ika, kojoLabel, ritu, kojoLabel1, kojogaku };
	}

	/**
	 * Same cells as getIppanseihoTableRow, except the focus listeners redraw the kaigoiryo table.
	 */
	protected Object[] getKaigoiryoTableRow(Object[] objects) {
		DefaultFormatter df = null;

		// 1列目の数値
		final NumTextField jyou = new NumTextField();
		jyou.setMin(new BigDecimal("0"));
		// 入力桁数チェック 8
		jyou.setMax(new BigDecimal("99999999"));
		jyou.setValue((Integer) objects[0]);
		jyou.setInputRequired(true);
		jyou.setComma(true);
		df = (DefaultFormatter) jyou.getFormatter();
		df.setValueClass(Integer.class);
		jyou.setFormatterFactory(new DefaultFormatterFactory(df));
		jyou.addFocusListener(new FocusAdapter() {
					public void focusLost(FocusEvent e) {
						getKaigoiryoTable().updateUI();
					}
				});

		// 2列目ラベル
		CLabel ika = new CLabel();
		ika.setText((String) objects[1]);
		ika.setHorizontalAlignment(SwingConstants.RIGHT);

		// 3列目ラベル
		CLabel kojoLabel = new CLabel();
		kojoLabel.setText(MessageManager.getMessage(getLocale(),
				"kihnnkks.labela.title")
				+ "  " + MessageManager.getMessage(getLocale(), "times"));
		kojoLabel.setHorizontalAlignment(SwingConstants.CENTER);

		// 4列目数値(1位)
		final NumTextField ritu = new NumTextField();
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
						getKaigoiryoTable().updateUI();
					}
				});

		// 5列目ラベル
		CLabel kojoLabel1 = new CLabel();
		kojoLabel1.setText(MessageManager.getMessage(getLocale(), "plus"));
		kojoLabel1.setHorizontalAlignment(SwingConstants.CENTER);

		// 6列目数値(2位)
		final NumTextField kojogaku = new NumTextField();
		kojogaku.setMin(new BigDecimal("0"));
		// 入力桁数チェック 7
		kojogaku.setMax(new BigDecimal("9999999"));
		kojogaku.setValue((BigDecimal) objects[3]);
		kojogaku.setInputRequired(true);
		kojogaku.setComma(true);
		df = (DefaultFormatter) kojogaku.getFormatter();
		df.setValueClass(BigDecimal.class);
		kojogaku.setFormatterFactory(new DefaultFormatterFactory(df));
		kojogaku.addFocusListener(new FocusAdapter() {
					public void focusLost(FocusEvent e) {
						getKaigoiryoTable().updateUI();
					}
				});

		return new Object[] { jyou, ika, kojoLabel, ritu, kojoLabel1, kojogaku };
	}

	/**
	 * Same cells again, except column 2 uses the labelb title and the focus listeners redraw the
	 * kojinnenkin table.
	 */
	protected Object[] getKojinnenkinTableRow(Object[] objects) {
		DefaultFormatter df = null;
		// 1列目の数値
		final NumTextField jyou1 = new NumTextField();
		jyou1.setMin(new BigDecimal("0"));
		// 入力桁数チェック 8
		jyou1.setMax(new BigDecimal("99999999"));
		jyou1.setValue((Integer) objects[0]);
		jyou1.setInputRequired(true);
		jyou1.setComma(true);
		df = (DefaultFormatter) jyou1.getFormatter();
		df.setValueClass(Integer.class);
		jyou1.setFormatterFactory(new DefaultFormatterFactory(df));
		jyou1.addFocusListener(new FocusAdapter() {
					public void focusLost(FocusEvent e) {
						getKojinnenkinTable().updateUI();
					}
				});

		// 2列目ラベル
		CLabel ika1 = new CLabel();
		ika1.setText((String) objects[1]);
		ika1.setHorizontalAlignment(SwingConstants.RIGHT);

		// 3列目ラベル
		CLabel kojoLabel2 = new CLabel();
		// labelb here matches the suffix used on this panel's payment header label.
		kojoLabel2.setText(MessageManager.getMessage(getLocale(),
				"kihnnkks.labelb.title")
				+ "  " + MessageManager.getMessage(getLocale(), "times"));
		kojoLabel2.setHorizontalAlignment(SwingConstants.CENTER);

		// 4列目数値(1位)
		final NumTextField ritu1 = new NumTextField();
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
						getKojinnenkinTable().updateUI();
					}
				});

		// 5列目ラベル
		CLabel kojoLabel3 = new CLabel();
		kojoLabel3.setText(MessageManager.getMessage(getLocale(), "plus"));
		kojoLabel3.setHorizontalAlignment(SwingConstants.CENTER);

		// 6列目数値(2位)
		final NumTextField kojogaku1 = new NumTextField();
		kojogaku1.setMin(new BigDecimal("0"));
		// 入力桁数チェック 7
		kojogaku1.setMax(new BigDecimal("9999999"));
		kojogaku1.setValue((BigDecimal) objects[3]);
		kojogaku1.setInputRequired(true);
		kojogaku1.setComma(true);
		df = (DefaultFormatter) kojogaku1.getFormatter();
		df.setValueClass(BigDecimal.class);
		kojogaku1.setFormatterFactory(new DefaultFormatterFactory(df));
		kojogaku1.addFocusListener(new FocusAdapter() {
					public void focusLost(FocusEvent e) {
						getKojinnenkinTable().updateUI();
					}
				});

		return new Object[] { jyou1, ika1, kojoLabel2, ritu1, kojoLabel3,
				kojogaku1 };
	}

	protected CPanel createIppanseihoPanel() {
		// Builds the inner panel with this object as its outer instance and injects the table,
		// model, parent and first button pair; each call builds a new panel, so only the
		// null-guarded getter should call it.
		CPanel result = new KihnNkksIppanseihoPanel();
		((KihnNkksListInterface) result).setCTable(getIppanseihoTable());
		((KihnNkksListInterface) result)
				.setDefaultTableModel(getIppanseihoTableModel());
		((KihnNkksListInterface) result).setParentComponent(this);
		((KihnNkksListInterface) result).setCreateButton(getCreateButton());
		((KihnNkksListInterface) result).setDeleteButton(getDeleteButton());
		return result;
	}

	protected CPanel createKaigoiryoPanel() {
		// Same wiring for the kaigoiryo table, with createButton2 and deleteButton2.
		CPanel result = new KihnNkksKaigoiryoPanel();
		((KihnNkksListInterface) result).setCTable(getKaigoiryoTable());
		((KihnNkksListInterface) result)
				.setDefaultTableModel(getKaigoiryoTableModel());
		((KihnNkksListInterface) result).setParentComponent(this);
		((KihnNkksListInterface) result).setCreateButton(getCreateButton2());
		((KihnNkksListInterface) result).setDeleteButton(getDeleteButton2());
		return result;
	}

	protected CPanel createKojinnenkinPanel() {
		// Same wiring for the kojinnenkin table, with createButton1 and deleteButton1.
		CPanel result = new KihnNkksKojinnenkinPanel();
		((KihnNkksListInterface) result).setCTable(getKojinnenkinTable());
		((KihnNkksListInterface) result)
				.setDefaultTableModel(getKojinnenkinTableModel());
		((KihnNkksListInterface) result).setParentComponent(this);
		((KihnNkksListInterface) result).setCreateButton(getCreateButton1());
		((KihnNkksListInterface) result).setDeleteButton(getDeleteButton1());
		return result;
	}

	/**
	 * Concrete panel for the first table; it differs from its siblings only in the Kubun and row
	 * builder.
	 */
	protected final class KihnNkksIppanseihoPanel extends
			AbstractKihnNkksSeihoKojoPanel {

		private static final long serialVersionUID = -1264244765412937656L;

		protected KihnNkksIppanseihoPanel() {
			super(KubunJkcmn.SYOTOKUZEISETTEI_NEW_IPPANSEIMEI);
		}

		/**
		 * Hook the inherited list code calls to turn a display array into cell components; the
		 * outer builder makes sure the focus listeners redraw this panel's table.
		 */
		protected Object[] getTableRowCtrl(Object[] objects) {
			return getIppanseihoTableRow(objects);
		}
	}

	/**
	 * Shared logic for all three tables, reading cells through the inherited getDefaultTableModel
	 * and getNumberFieldValue; as an inner class it can reach the outer row builders and COLUMN
	 * constants.
	 */
	protected abstract class AbstractKihnNkksSeihoKojoPanel extends
			AbstractKihnNkksListPanel {
		private static final long serialVersionUID = -1616523740815850837L;

		protected AbstractKihnNkksSeihoKojoPanel(Kubun defaultJKubun) {
			super(defaultJKubun);
		}

		/**
		 * A row is empty only when lower bound, rate and amount are each null or zero. E.g. null,
		 * 0.00, 0 is empty; null, 0.01, 0 is not. The amount is compared after intValue, so 0.5
		 * counts as zero there, while the rate uses doubleValue.
		 */
		protected boolean isEmptyRow(int row) {
			// The cast relies on column 0 holding a NumTextField, as the row builders guarantee.
			Integer min = (Integer) getNumberFieldValue((NumTextField) getDefaultTableModel()
					.getValueAt(row, 0));
			if (min != null && min.intValue() != 0) {
				return false;
			} else {
				BigDecimal ritu = (BigDecimal) getNumberFieldValue((NumTextField) getDefaultTableModel()
						.getValueAt(row, COLUMN_RITU));
				if (ritu != null && ritu.doubleValue() != 0) {
					return false;
				} else {
					BigDecimal kojo = (BigDecimal) getNumberFieldValue((NumTextField) getDefaultTableModel()
							.getValueAt(row, COLUMN_KOJO));
					if (kojo != null && kojo.intValue() != 0) {
						return false;
					} else {
						return true;
					}
				}
			}
		}

		// 下限、上限の表示文字列(上限が無い場合は null)、率、控除額の順に並べる
		protected Object[] convertResponseToObjectArrayForDisplayJSytkzList(
				JSytkz jsytkz) {
			// Element order matches objects[0] to objects[3] in the row builders.
			List<Object> convertedList = new ArrayList<Object>();
			convertedList.add(jsytkz.getSyotkmin());
			if (jsytkz.getSyotkmax() != null) {
				// The upper bound becomes text because column 1 is a label; the default-locale
				// format adds grouping, e.g. 249999 shows as 249,999 under a comma-grouping
				// locale.
				String strmax = NumberFormat.getNumberInstance().format(
						jsytkz.getSyotkmax());
				convertedList.add(strmax);
			} else {
				convertedList.add(null);
			}
			// syotkte3 fills the rate field and syotkte1 the amount field; reflectDisplayToBean
			// writes them back the same way.
			convertedList.add(jsytkz.getSyotkte3());
			convertedList.add(jsytkz.getSyotkte1());
			return convertedList.toArray(new Object[0]);
		}

		protected boolean isEqualRow(JSytkz jsytkz, int rowno) {
			// A record without a lower bound counts as equal without checking the row.
			if (jsytkz.getSyotkmin() != null) {
				EqualsBuilder eq = new EqualsBuilder();
				// The lower bound is turned into an Integer before comparing, to match the field's
				// value class.
				eq.append(new Integer(jsytkz.getSyotkmin().intValue()),
						(Integer) getNumberFieldValue((NumTextField) getDefaultTableModel()
								.getValueAt(rowno, 0)));
				// BigDecimal equality counts scale, so 0.5 and 0.50 compare unequal here.
				eq.append(jsytkz.getSyotkte3(),
						(BigDecimal) getNumberFieldValue((NumTextField) getDefaultTableModel()
								.getValueAt(rowno, COLUMN_RITU)));
				eq.append(jsytkz.getSyotkte1(),
						(BigDecimal) getNumberFieldValue((NumTextField) getDefaultTableModel()
								.getValueAt(rowno, COLUMN_KOJO)));
				return eq.isEquals();
			} else {
				return true;
			}
		}

		protected void reflectDisplayToBean(KoujyoJSytkzResponse request) {
			// The key fields set here are shared by every row: syotkskn from this panel's Kubun,
			// fuyosu "0" and teksttdy from the request.
			JSytkzPK ippanPK = new JSytkzPK();
			ippanPK.setSyotkskn(getKubun().getValue());
			ippanPK.setFuyosu("0");
			ippanPK.setTeksttdy(request.getTeksttdy());
			// One record per table row, numbered from 1; an empty table adds no records.
			for (int i = 0; i < getDefaultTableModel().getRowCount(); i++) {
				JSytkz jsytkz = createNewJSytkz(ippanPK, i + 1, request
						.getTekenddy());
				jsytkz.setTekenddy(request.getTekenddy());
				Integer min = (Integer) getNumberFieldValue((NumTextField) getDefaultTableModel()
						.getValueAt(i, 0));
				jsytkz.setSyotkmin(min == null ? null : min);
				// Upper bound is the next row's lower bound minus one, and the last row gets
				// 99999999, the lower-bound field's maximum. E.g. mins 0, 150001, 400001 give
				// maxes 150000, 400000, 99999999; an empty next lower bound gives null.
				if (i < getDefaultTableModel().getRowCount() - 1) {
					Integer max = (Integer) getNumberFieldValue((NumTextField) getDefaultTableModel()
							.getValueAt(i + 1, 0));
					jsytkz.setSyotkmax(max == null ? null : new Integer(max
							.intValue() - 1));
				} else if (i == getDefaultTableModel().getRowCount() - 1) {
					jsytkz.setSyotkmax(99999999);
				}
				// Amount column goes to syotkte1 and rate column to syotkte3, the reverse of how
				// the display array was filled.
				jsytkz.setSyotkte1((BigDecimal) getNumberFieldValue((NumTextField) getDefaultTableModel()
						.getValueAt(i, COLUMN_KOJO)));
				jsytkz.setSyotkte3((BigDecimal) getNumberFieldValue((NumTextField) getDefaultTableModel()
						.getValueAt(i, COLUMN_RITU)));
				// Hands the finished record to the inherited addJSytkz together with the request.
				addJSytkz(request, jsytkz);
			}
		}
	}

	/**
	 * Concrete panel for the kaigoiryo table, using the SYOTOKUZEISETTEI_KAIGOIRYOU Kubun for its
	 * keys.
	 */
	protected final class KihnNkksKaigoiryoPanel extends
			AbstractKihnNkksSeihoKojoPanel {

		private static final long serialVersionUID = 5030962824822353114L;

		protected KihnNkksKaigoiryoPanel() {
			super(KubunJkcmn.SYOTOKUZEISETTEI_KAIGOIRYOU);
		}

		/**
		 * Routes row building to getKaigoiryoTableRow so focus changes redraw this table.
		 */
		protected Object[] getTableRowCtrl(Object[] objects) {
			return getKaigoiryoTableRow(objects);
		}

	}

	/**
	 * Concrete panel for the kojinnenkin table, using the SYOTOKUZEISETTEI_NEW_KOJINNENKIN Kubun.
	 */
	protected final class KihnNkksKojinnenkinPanel extends
			AbstractKihnNkksSeihoKojoPanel {

		private static final long serialVersionUID = -2278641842633983553L;

		protected KihnNkksKojinnenkinPanel() {
			super(KubunJkcmn.SYOTOKUZEISETTEI_NEW_KOJINNENKIN);
		}

		/**
		 * Routes row building to getKojinnenkinTableRow, which shows the labelb text in column 2.
		 */
		protected Object[] getTableRowCtrl(Object[] objects) {
			return getKojinnenkinTableRow(objects);
		}
	}

}
