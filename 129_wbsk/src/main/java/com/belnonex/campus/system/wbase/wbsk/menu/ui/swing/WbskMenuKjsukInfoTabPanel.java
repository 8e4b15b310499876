/*
 * Swing tab panel that edits a Kjsmn object: two checkboxes and a text field are bound to it by
 * mapping property names, and a table holds its Kjsuk rows. Ticking the first checkbox shows the
 * table panel and a red label. Ticking the second enables the text field and makes it required.
 * Rows are added or changed through a modal WbskMenuKjsukDialog, opened from the create button,
 * the select button or a double-click. Each dialog works on a copy of the table list, and the
 * result is written back sorted. mappingFromResponse loads the Kjsuk set into the table, and
 * mappingToRequest writes the table rows back as a set.
 */
package com.belnonex.campus.system.wbase.wbsk.menu.ui.swing;

import com.belnonex.campus.domain.Kjsmn;
import com.belnonex.campus.domain.Kjsuk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.TimeUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.collections.comparators.NullComparator;

public class WbskMenuKjsukInfoTabPanel extends CPanel
		implements StateVerifiable, RequestMapper, ResponseMapper, CListSelectedListener {

	/**
	 * Single space placed on each side of the range separator in the three display strings.
	 */
	private static final String HALF_SPACE = " ";

	private static final long serialVersionUID = 7963326060281967999L;

	/**
	 * Preferred widths applied by position to the first four table columns, in the order they are
	 * added in getKjsukListTable. The table must have at least this many columns, or getColumn
	 * fails.
	 */
	private static final int COLSIZE[] = { 20, 150, 100, 150 };

	private CItemLabel unyksflgItemLabel;

	private CCheckBox unyksflgCheckBox;

	private CLabel parentSettingPriorityLabel;
	private CPanel kjsukBasePanel;
	private CButton kjsukAddButton;
	private CTableScrollPane kjsukTableScrollPane;
	private CListTable<Kjsuk> kjsukListTable;

	private CPanel kteisInfoPanel;
	private CItemLabel teisiflgItemLabel;
	private CCheckBox teisiflgCheckBox;
	private CItemLabel teisiryuItemLabel;

	private CTextField teisiryuTextField;
	private CLabel childSettingPriorityLabel;

	/**
	 * Collects rows deleted through the dialog that already carry an update number. It is never
	 * created here, so a list must be supplied through setDeleteKjsukList before a delete can be
	 * recorded.
	 */
	private List<Kjsuk> deleteKjsukList;

	public WbskMenuKjsukInfoTabPanel() {
		super();
		initialize();
	}

	protected void initialize() {
		this.setSize(new Dimension(513, 241));
		this.add(getUnyksflgItemLabel());
		this.add(getUnyksflgCheckBox());
		this.add(getParentSettingPriorityLabel());
		this.add(getKjsukBasePanel());
		this.add(getKteisInfoPanel());
	}

	protected CItemLabel getUnyksflgItemLabel() {
		if (unyksflgItemLabel == null) {
			unyksflgItemLabel = new CItemLabel();
			unyksflgItemLabel.setLocation(new Point(9, 9));
			unyksflgItemLabel.setSize(new Dimension(111, 21));
			unyksflgItemLabel.setMessage("wbskmenu.ilabel.unyoukikan");
		}
		return unyksflgItemLabel;
	}

	protected CCheckBox getUnyksflgCheckBox() {
		if (unyksflgCheckBox == null) {
			unyksflgCheckBox = new CCheckBox();
			unyksflgCheckBox.setLocation(new Point(123, 9));
			unyksflgCheckBox.setSize(new Dimension(160, 21));
			unyksflgCheckBox.setMessage("wbskmenu.label.unyksflg");
			// Ticked maps to the TAISYOU_YES value and unticked maps to null, under the property
			// name set below.
			unyksflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			unyksflgCheckBox.setUncheckedValue(null);
			unyksflgCheckBox.setMappingPropertyName("unyksflg");
			unyksflgCheckBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// Each state change re-runs the show/hide logic, so the table panel follows
					// the checkbox however the change is made.
					unyksflgCheckBoxAction();
				}
			});
		}
		return unyksflgCheckBox;
	}

	protected CLabel getParentSettingPriorityLabel() {
		if (parentSettingPriorityLabel == null) {
			parentSettingPriorityLabel = new CLabel();
			parentSettingPriorityLabel.setBounds(new Rectangle(285, 9, 213, 21));
			parentSettingPriorityLabel.setMessage("wbskmenu.label.parentSettingPriority");
			parentSettingPriorityLabel.setForeground(Color.RED);
			parentSettingPriorityLabel.setVisible(false);
		}
		return parentSettingPriorityLabel;
	}

	protected CPanel getKjsukBasePanel() {
		if (kjsukBasePanel == null) {
			kjsukBasePanel = new CPanel();
			kjsukBasePanel.setBounds(new Rectangle(9, 39, 501, 300));
			kjsukBasePanel.setTitleLetterMessage("wbskmenu.title.unyksInfo");
			kjsukBasePanel.add(getKjsukAddButton());
			kjsukBasePanel.add(getKjsukTableScrollPane());
			// Starts hidden and is only shown by unyksflgCheckBoxAction once the first checkbox is
			// ticked.
			kjsukBasePanel.setVisible(false);
		}
		return kjsukBasePanel;
	}

	protected CButton getKjsukAddButton() {
		if (kjsukAddButton == null) {
			kjsukAddButton = new CButton();
			kjsukAddButton.setLocation(new Point(345, 15));
			kjsukAddButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			kjsukAddButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					kjsukAddButtonAction();
				}
			});
		}
		return kjsukAddButton;
	}

	protected CTableScrollPane getKjsukTableScrollPane() {
		if (kjsukTableScrollPane == null) {
			kjsukTableScrollPane = new CTableScrollPane();
			kjsukTableScrollPane.setLocation(new Point(6, 45));
			kjsukTableScrollPane.setViewportView(getKjsukListTable());
			kjsukTableScrollPane.setSize(new Dimension(489, 249));
		}
		return kjsukTableScrollPane;
	}

	protected CListTable<Kjsuk> getKjsukListTable() {
		if (kjsukListTable == null) {
			kjsukListTable = new CListTable<Kjsuk>();
			kjsukListTable.setRowSelectionAllowed(true);
			kjsukListTable.setColumnSelectionAllowed(false);
			kjsukListTable.setEnabled(true);
			kjsukListTable.setRequestFocusEnabled(true);
			kjsukListTable.setOpaque(true);
			kjsukListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			kjsukListTable.setShowGrid(true);
			kjsukListTable.setShowHorizontalLines(true);
			kjsukListTable.setShowVerticalLines(true);
			kjsukListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			kjsukListTable.setAutoResizeColumnWidth(false);
			kjsukListTable.setSortable(false);
			kjsukListTable.getTableHeader().setReorderingAllowed(false);

			// The select button reports to this panel's selected method, which opens the dialog in
			// UPDATE mode on the selected row.
			kjsukListTable.addSelectButton("wbskmenu.label.select", "delete", new CListSelectedListener[] { this });
			kjsukListTable.addItem("wbskmenu.label.unyoukikan", new DefaultPropertyOperator<Kjsuk>() {
				public Object getProperty(Kjsuk target) {
					return convertUnyoukikanToDisplayString(target);
				}
			});

			kjsukListTable.addItem("wbskmenu.label.unyoujikan", new DefaultPropertyOperator<Kjsuk>() {
				public Object getProperty(Kjsuk target) {
					return convertUnyoujikanToDisplayString(target);
				}
			});

			kjsukListTable.addItem("wbskmenu.label.teisikikan", new DefaultPropertyOperator<Kjsuk>() {
				public Object getProperty(Kjsuk target) {
					return convertTeisikikanToDisplayString(target);
				}
			});

			// A double-click leads to the same UPDATE dialog as the select button.
			kjsukListTable.addListDClickListener(new CListSelectedListener() {
				public void selected(CListSelectedEvent event) {
					selectKjuskRowAction();
				}
			});

			// Widths are set after all columns are added. The loop assumes the column count is not
			// less than COLSIZE.length.
			for (int campusLoop = 0; campusLoop < COLSIZE.length; campusLoop++) {
				kjsukListTable.getColumnModel().getColumn(campusLoop).setPreferredWidth(COLSIZE[campusLoop]);
			}
		}
		return kjsukListTable;
	}

	protected CPanel getKteisInfoPanel() {
		if (kteisInfoPanel == null) {
			kteisInfoPanel = new CPanel();
			kteisInfoPanel.setBounds(new Rectangle(9, 351, 501, 70));
			kteisInfoPanel.setTitleLetterMessage("wbskmenu.title.kteisiinfo");
			kteisInfoPanel.add(getTeisiflgItemLabel());
			kteisInfoPanel.add(getTeisiflgCheckBox());
			kteisInfoPanel.add(getChildSettingPriorityLabel());
			kteisInfoPanel.add(getTeisiryuItemLabel());
			kteisInfoPanel.add(getTeisiryuTextField());
		}
		return kteisInfoPanel;
	}

	protected CItemLabel getTeisiflgItemLabel() {
		if (teisiflgItemLabel == null) {
			teisiflgItemLabel = new CItemLabel();
			teisiflgItemLabel.setLocation(new Point(6, 15));
			teisiflgItemLabel.setMessage("wbskmenu.ilabel.teisiflg");
			teisiflgItemLabel.setSize(new Dimension(111, 21));
		}
		return teisiflgItemLabel;
	}

	protected CCheckBox getTeisiflgCheckBox() {
		if (teisiflgCheckBox == null) {
			teisiflgCheckBox = new CCheckBox();
			teisiflgCheckBox.setLocation(new Point(123, 15));
			teisiflgCheckBox.setMessage("wbskmenu.label.teisiflg");
			teisiflgCheckBox.setSize(new Dimension(160, 21));
			teisiflgCheckBox.setSelected(false);
			teisiflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			teisiflgCheckBox.setUncheckedValue(null);
			teisiflgCheckBox.setMappingPropertyName("teisiflg");
			teisiflgCheckBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					teisiflgCheckBoxAction();
				}
			});
		}
		return teisiflgCheckBox;
	}

	protected CItemLabel getTeisiryuItemLabel() {
		if (teisiryuItemLabel == null) {
			teisiryuItemLabel = new CItemLabel();
			teisiryuItemLabel.setLocation(new Point(6, 42));
			teisiryuItemLabel.setMessage("wbskmenu.ilabel.teisiryu");
			teisiryuItemLabel.setSize(new Dimension(111, 21));
		}
		return teisiryuItemLabel;
	}

	protected CTextField getTeisiryuTextField() {
		if (teisiryuTextField == null) {
			teisiryuTextField = new CTextField();
			teisiryuTextField.setLocation(new Point(123, 42));
			teisiryuTextField.setSize(new Dimension(370, 21));
			// Stays disabled until teisiflgCheckBoxAction enables it when the second checkbox is
			// ticked.
			teisiryuTextField.setEnabled(false);
			teisiryuTextField.setName(getTeisiryuItemLabel().getText());
			teisiryuTextField.setKanjiInputMode(true);
			teisiryuTextField.setLimitLength(200);
			teisiryuTextField.setMappingPropertyName("teisiryu");
		}
		return teisiryuTextField;
	}

	protected CLabel getChildSettingPriorityLabel() {
		if (childSettingPriorityLabel == null) {
			childSettingPriorityLabel = new CLabel();
			childSettingPriorityLabel.setBounds(new Rectangle(285, 15, 213, 21));
			childSettingPriorityLabel.setMessage("wbskmenu.label.childSettingPriority");
			childSettingPriorityLabel.setForeground(Color.RED);
			childSettingPriorityLabel.setVisible(false);
		}
		return childSettingPriorityLabel;
	}

	/**
	 * Returns "start SEP end", where SEP is the separator message between single spaces. When the
	 * start date is null it returns an empty string. The end date is formatted without a null
	 * check of its own.
	 */
	protected String convertUnyoukikanToDisplayString(Kjsuk uyskInfo) {
		StringBuilder builder = new StringBuilder();
		if (uyskInfo.getStartdy() != null) {
			builder.append(DateUtil.convertDateToString(uyskInfo.getStartdy()));
			builder.append(HALF_SPACE);
			builder.append(MessageManager.getMessage("wbskmenu.label.wavedash", new Object[0]));
			builder.append(HALF_SPACE);
			builder.append(DateUtil.convertDateToString(uyskInfo.getEnddy()));
		}
		return builder.toString();
	}

	/**
	 * Same shape as the period string, built from the hour and minute pairs. The "from" hour alone
	 * decides whether anything is shown, so a null start hour gives an empty cell.
	 */
	protected String convertUnyoujikanToDisplayString(Kjsuk uyskInfo) {
		StringBuilder builder = new StringBuilder();
		if (uyskInfo.getUnyouhF() != null) {
			builder.append(TimeUtil.convertHmIntegerToString(uyskInfo.getUnyouhF(), uyskInfo.getUnyoumF()));
			builder.append(HALF_SPACE);
			builder.append(MessageManager.getMessage("wbskmenu.label.wavedash", new Object[0]));
			builder.append(HALF_SPACE);
			builder.append(TimeUtil.convertHmIntegerToString(uyskInfo.getUnyouhT(), uyskInfo.getUnyoumT()));
		}
		return builder.toString();
	}

	/**
	 * Formats the stop range from stpstrdy to stpenddy. A null start date gives an empty cell.
	 */
	protected String convertTeisikikanToDisplayString(Kjsuk uyskInfo) {

		StringBuilder builder = new StringBuilder();
		if (uyskInfo.getStpstrdy() != null) {
			builder.append(DateUtil.convertDateToString(uyskInfo.getStpstrdy()));
			builder.append(HALF_SPACE);
			builder.append(MessageManager.getMessage("wbskmenu.label.wavedash", new Object[0]));
			builder.append(HALF_SPACE);
			builder.append(DateUtil.convertDateToString(uyskInfo.getStpenddy()));
		}
		return builder.toString();
	}

	public List<Kjsuk> getDeleteKjsukList() {
		return deleteKjsukList;
	}

	public void setDeleteKjsukList(List<Kjsuk> deleteKjsukList) {
		this.deleteKjsukList = deleteKjsukList;
	}

	/**
	 * Callback for the select button registered in getKjsukListTable. It behaves exactly like a
	 * double-click.
	 */
	public void selected(CListSelectedEvent event) {
		selectKjuskRowAction();
	}

	/**
	 * Drives the visibility of both the table panel and the red label from the first checkbox.
	 */
	protected void unyksflgCheckBoxAction() {
		boolean isSelected = getUnyksflgCheckBox().isSelected();
		getKjsukBasePanel().setVisible(isSelected);
		getParentSettingPriorityLabel().setVisible(isSelected);
	}

	protected void kjsukAddButtonAction() {
		showKjsukDialog(WbskMenuKjsukDialog.OPE_TYPE.ADD);
	}

	protected void selectKjuskRowAction() {
		showKjsukDialog(WbskMenuKjsukDialog.OPE_TYPE.UPDATE);
	}

	/**
	 * Works on a copy of the table rows, so the table is untouched unless the dialog ends with
	 * determine or delete. In UPDATE mode the selected row goes to the dialog and is removed from
	 * the copy, so the dialog's list holds only the other rows. A row must be selected here,
	 * because index -1 would make get fail.
	 */
	protected void showKjsukDialog(WbskMenuKjsukDialog.OPE_TYPE type) {
		List<Kjsuk> beforeList = new ArrayList<Kjsuk>();
		beforeList.addAll(getKjsukListTable().getDataList());
		// Clears previous messages before the dialog opens.
		getMessageViewer().clear();
		Frame owner = SwingUtil.getParentFrame(this);
		WbskMenuKjsukDialog dialog = new WbskMenuKjsukDialog(owner, type);
		if (WbskMenuKjsukDialog.OPE_TYPE.UPDATE.equals(type)) {
			dialog.setKjsuk(beforeList.get(getKjsukListTable().getSelectedRow()));
			beforeList.remove(getKjsukListTable().getSelectedRow());
		}

		dialog.setKjsukList(beforeList);
		dialog.setLocationRelativeTo(SwingUtilities.getRootPane(this));
		dialog.toFront();
		dialog.setModal(true);
		// The dialog is modal, so this call returns only after it closes. Its result flags are
		// read afterwards.
		dialog.setVisible(true);

		// On determine, the edited or new row is put back into the copy. The copy is re-sorted and
		// then replaces the table data. For ADD, the new row gets the next number computed from
		// the existing rows.
		if (dialog.isDetermine()) {
			if (WbskMenuKjsukDialog.OPE_TYPE.ADD.equals(type)) {
				dialog.getKjsuk().getComp_id().setKjsukNo(getNewKjsukNo(beforeList));
			}
			beforeList.add(dialog.getKjsuk());
			sortByKjsukList(beforeList);
			getKjsukListTable().setDataList(beforeList);
		}
		// On delete, the copy already lacks the selected row, so setting it removes that row from
		// the table. Only rows with an update number are queued for deletion, so a row that has
		// none is simply dropped.
		if (dialog.isDelete()) {
			if (null != dialog.getKjsuk().getUpdateno()) {
				getDeleteKjsukList().add(dialog.getKjsuk());
			}
			getKjsukListTable().setDataList(beforeList);
		}
	}

	/**
	 * Returns the largest existing kjsukNo plus one. For example, rows numbered 1, 4 and 2 give 5,
	 * and an empty list gives 1. Each existing row needs a non-null number, because the comparison
	 * unboxes it.
	 */
	protected Integer getNewKjsukNo(List<Kjsuk> beforeList) {
		Integer newNo = 0;
		for (Kjsuk target : beforeList) {
			if (newNo < target.getComp_id().getKjsukNo()) {
				newNo = target.getComp_id().getKjsukNo();
			}
		}
		return ++newNo;
	}

	/**
	 * Sorts in place by a chain of bean properties. A later property is consulted only when all
	 * earlier ones are equal, so rows are ordered by start date, then start time, then stop start
	 * date and time, then the "from" hour and minute. NullComparator's no-argument form puts null
	 * values after non-null ones at each step.
	 */
	protected void sortByKjsukList(List<Kjsuk> beforeList) {
		ComparatorChain campusChain = new ComparatorChain();
		NullComparator nullComparator = new NullComparator();
		campusChain.addComparator(new BeanComparator("startdy", nullComparator));
		campusChain.addComparator(new BeanComparator("startH", nullComparator));
		campusChain.addComparator(new BeanComparator("startM", nullComparator));
		campusChain.addComparator(new BeanComparator("stpstrdy", nullComparator));
		campusChain.addComparator(new BeanComparator("stpstrH", nullComparator));
		campusChain.addComparator(new BeanComparator("stpstrM", nullComparator));
		campusChain.addComparator(new BeanComparator("unyouhF", nullComparator));
		campusChain.addComparator(new BeanComparator("unyoumF", nullComparator));
		Collections.sort(beforeList, campusChain);
	}

	/**
	 * Ticking the second checkbox enables the text field, makes it required and shows the red
	 * label. Unticking reverses all three.
	 */
	protected void teisiflgCheckBoxAction() {
		boolean isSelected = getTeisiflgCheckBox().isSelected();
		getTeisiryuTextField().setEnabled(isSelected);
		getTeisiryuTextField().setInputRequired(isSelected);
		getChildSettingPriorityLabel().setVisible(isSelected);
	}

	/**
	 * Validation is delegated to SwingUtil over this panel's direct child components, with
	 * messages reported to the given viewer.
	 */
	public boolean verify(MessageViewer viewer) {
		return SwingUtil.verifyStates(viewer, getComponents());
	}

	/**
	 * Resets the bound components and empties the table. The delete list is left as it is.
	 */
	@Override
	public void clear() {
		SwingUtil.clearState(getComponents());
		getKjsukListTable().setDataList(new ArrayList<Kjsuk>());
	}

	/**
	 * The request must be a Kjsmn, or the cast throws ClassCastException. Component values are
	 * copied first, then the current table rows replace the object's Kjsuk set.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		Kjsmn kjsmn = (Kjsmn) request;
		SwingUtil.mappingComponentsToRequest(kjsmn, getComponents());
		List<Kjsuk> kjsukList = new ArrayList<Kjsuk>();
		kjsukList.addAll(getKjsukListTable().getDataList());
		// Rows are collected into a HashSet, so rows equal under Kjsuk's equals collapse into one,
		// and table order is not kept.
		Set<Kjsuk> kjsukSet = new HashSet<Kjsuk>();
		for (Kjsuk value : kjsukList) {
			kjsukSet.add(value);
		}
		kjsmn.setKjsuks(kjsukSet);
		return request;
	}

	/**
	 * The response must be a Kjsmn. A null Kjsuk set leaves the table empty.
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Kjsmn kjsmn = (Kjsmn) response;
		SwingUtil.mappingComponentsFromResponse(kjsmn, getComponents());
		List<Kjsuk> kjsukList = new ArrayList<Kjsuk>();
		if (kjsmn.getKjsuks() != null) {
			Iterator iterator = kjsmn.getKjsuks().iterator();
			while (iterator.hasNext()) {
				kjsukList.add((Kjsuk) iterator.next());
			}
			// Sorting is needed because the set has no guaranteed order. It puts the rows in the
			// same order that showKjsukDialog keeps after each edit.
			sortByKjsukList(kjsukList);
		}
		getKjsukListTable().setDataList(kjsukList);
		return response;
	}

}
