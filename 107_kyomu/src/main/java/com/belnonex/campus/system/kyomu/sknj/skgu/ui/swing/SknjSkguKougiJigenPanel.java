/*
 * Provides the Swing panel for editing which lecture periods belong to an exam group and which
 * exam period each of them uses. mappingFromResponse must run first: it stores the Skgrp, copies
 * its Sknkj set into a list sorted by period code, and records that list as the baseline for
 * change detection. The add button and the delete button both edit the Skgrp's collection, and the
 * table is rebuilt from the sorted list after every add. isChanged compares the table rows with
 * the baseline. verify requires an exam period on every row.
 */
package com.belnonex.campus.system.kyomu.sknj.skgu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Skgrp;
import com.belnonex.campus.domain.Sknkj;
import com.belnonex.campus.domain.SknkjPK;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;

import org.apache.commons.beanutils.BeanComparator;

/**
 * Panel that maintains the lecture periods (and their exam periods) of an exam group.
 */
public class SknjSkguKougiJigenPanel extends CPanel implements
		ResponseMapper, StateChangeChecker, StateVerifiable {

	private static final long serialVersionUID = 6446971225466190038L;

	/**
	 * Preferred widths for the table's four columns, in the order they are added in
	 * getKougiJigenListTable: delete button, period code, period name, exam period input.
	 */
	private static final int[] COLSIZE_KOUGIJIGENLIST = { 21, 305, 492, 113 };

	/**
	 * Column indexes follow the same add order: index 1 shows comp_id.jigencd and index 3 holds
	 * the exam period combo box.
	 */
	private static final int TABLE_KOUGIJIGEN_COLUMNNO = 1;
	private static final int TABLE_SHIKENJIGEN_COLUMNNO = 3;

	private com.belnonex.campus.framework.ui.swing.component.CItemLabel kougiJigenLabel = null;
	private com.belnonex.campus.system.common.ui.swing.CodeComboBox kougiJigenCdComboBox = null;
	private com.belnonex.campus.framework.ui.swing.component.CTableScrollPane kougiJigenListTableScrollPane = null;
	private com.belnonex.campus.system.common.ui.swing.CListTable<Sknkj> kougiJigenListTable = null;
	private com.belnonex.campus.framework.ui.swing.component.CButton addButton = null;

	/**
	 * The exam group set by mappingFromResponse; adds and removals change its Sknkj collection
	 * directly.
	 */
	private Skgrp selectedData;
	/**
	 * Working copy of the group's Sknkj collection, kept sorted by period code; it is the data
	 * list behind the table and the source for duplicate checks.
	 */
	private List<Sknkj> sknkjList = new ArrayList<>();

	/**
	 * Remains null until mappingFromResponse runs, so isChanged reports false before any data is
	 * loaded.
	 */
	private BeanListStateChangedChecker<Sknkj> stateChangedChecker;

	public SknjSkguKougiJigenPanel() {
		super();
		initialize();
	}

	/**
	 * Lays out the components of this panel.
	 */
	protected void initialize() {
		this.add(getKougiJigenLabel());
		this.add(getKougiJigenCdComboBox());
		this.add(getAddButton(), null);
		this.add(getKougiJigenListTableScrollPane());
		resizingKougiJigenListTable();
	}

	/**
	 * Label of the lecture period input.
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getKougiJigenLabel() {
		if (kougiJigenLabel == null) {
			kougiJigenLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
			kougiJigenLabel.setLocation(new java.awt.Point(9, 6));
			kougiJigenLabel.setMessage("sknjskgu.title.kjigencd");
		}
		return kougiJigenLabel;
	}

	/**
	 * Combo box for choosing the lecture period to add.
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
	 */
	protected com.belnonex.campus.system.common.ui.swing.CodeComboBox getKougiJigenCdComboBox() {
		if (kougiJigenCdComboBox == null) {
			kougiJigenCdComboBox = new com.belnonex.campus.system.common.ui.swing.CodeComboBox();
			kougiJigenCdComboBox.setLocation(new java.awt.Point(96, 6));
			kougiJigenCdComboBox
					.setCodeCategory(KubunKyomu.CODE_JIGEN);
			kougiJigenCdComboBox.setDisplayFirstEmptyItem(true);
		}
		return kougiJigenCdComboBox;
	}

	/**
	 * Button that adds the selected lecture period.
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CButton getAddButton() {
		if (addButton == null) {
			addButton = new com.belnonex.campus.framework.ui.swing.component.CButton();
			addButton.setLocation(new java.awt.Point(809, 3));
			addButton
					.setAttribute(com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_ATTRIBUTE.ADD);
			addButton.setSize(new java.awt.Dimension(100, 24));
			addButton
					.setType(com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_TYPE.UNCOMMIT);
			addButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					execAddButtonAction();
				}
			});
		}
		return addButton;
	}

	/**
	 * Handles a press of the add button.
	 */
	protected void execAddButtonAction() {
		// Clears old messages first so that only this attempt's errors reach the error dialog.
		getMessageViewer().clear();
		if (!verifyAddKougiJigen()) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		Code code = getKougiJigenCdComboBox().getSelectedCode();

		// The new key copies the four key parts of the selected group and adds the chosen period
		// code, so selectedData must already be set by mappingFromResponse. The new row has no
		// exam period yet, and verify will report it until one is chosen.
		SknkjPK addSknkjPK = new SknkjPK();
		addSknkjPK.setRisyunen(selectedData.getComp_id().getRisyunen());
		addSknkjPK.setSemekikn(selectedData.getComp_id().getSemekikn());
		addSknkjPK.setSknkikn(selectedData.getComp_id().getSknkikn());
		addSknkjPK.setSkngrpcd(selectedData.getComp_id().getSkngrpcd());
		addSknkjPK.setJigencd(code.getComp_id().getCodeNo());
		Sknkj addSknkj = new Sknkj();
		addSknkj.setComp_id(addSknkjPK);

		addKougiJigen(addSknkj);

		// Sorting also rebuilds the table, so the new row appears in code order and not at the
		// end.
		sortKougiJigenListTable();

		// Emptying the combo box means the same code can't be added again by pressing the button
		// twice.
		getKougiJigenCdComboBox().clear();
		// let the exam period panel refresh its choices for the changed lecture periods
		((SknjSkguPanel) SwingUtil.getParent(SknjSkguPanel.class,
				this)).getShikenJigenPanel()
				.filteringKougiJigenSknjgcdComboBox();

	}

	/**
	 * Checks the input before a lecture period is added.
	 *
	 * @return true if there is no error, false otherwise
	 */
	protected boolean verifyAddKougiJigen() {
		// Any failure sets result to false (result &= false has that effect), and the result never
		// becomes true again.
		boolean result = true;
		if (!getKougiJigenCdComboBox().isSelected()) {
			MessageUtil
					.addErrorMessage(
							getMessageViewer(),
							getKougiJigenCdComboBox(),
							MessageManager
									.getMessage("sknjskgu.msg.kougijigeninputerror"));
			result &= false;
		}

		// The duplicate check runs only when a code is selected, so getSelectedCode is read only
		// after isSelected has returned true.
		if (result) {
			Set<String> currentJigencds = getCurrentJigencds();
			Code code = this.getKougiJigenCdComboBox().getSelectedCode();
			// For example, if the list already holds period code 3 and 3 is chosen again, the code
			// is passed to the uniqueness error message.
			if (currentJigencds.contains(code.getComp_id().getCodeNo())) {
				MessageUtil
						.addErrorMessage(
								getMessageViewer(),
								getKougiJigenCdComboBox(),
								MessageManager
										.getMessage("sknjskgu.msg.kougijigenuniqueerr"),
								code.getComp_id().getCodeNo());
				result &= false;
			}
		}

		return result;
	}

	/**
	 * Returns the lecture period codes currently held.
	 *
	 * @return the lecture period codes currently held
	 */
	protected Set<String> getCurrentJigencds() {
		// A new set is built on each call from sknkjList, so it matches the current rows,
		// including rows added since loading.
		Set<String> currentJigencds = new HashSet<String>();
		for (Sknkj sknkj : sknkjList) {
			currentJigencds.add(sknkj.getComp_id().getJigencd());
		}
		return currentJigencds;
	}

	/**
	 * Adds a lecture period to the selected data and to the list.
	 *
	 * @param sknkj
	 */
	protected void addKougiJigen(Sknkj sknkj) {
		// Both collections get the same instance: the group's collection is what gets saved, and
		// the list is what the table and the duplicate check read.
		selectedData.getSknkjs().add(sknkj);
		sknkjList.add(sknkj);
	}

	/**
	 * Scroll pane holding the lecture period table.
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CTableScrollPane getKougiJigenListTableScrollPane() {
		if (kougiJigenListTableScrollPane == null) {
			// The field is assigned before setViewportView creates the table. That lets the
			// table's setPane call get back this same pane and stops the two getters from calling
			// each other without end.
			kougiJigenListTableScrollPane = new com.belnonex.campus.framework.ui.swing.component.CTableScrollPane();
			kougiJigenListTableScrollPane.setLocation(new java.awt.Point(6, 36));
			kougiJigenListTableScrollPane.setSize(new java.awt.Dimension(907,
					233));
			kougiJigenListTableScrollPane
					.setViewportView(getKougiJigenListTable());
		}
		return kougiJigenListTableScrollPane;
	}

	/**
	 * Table listing the lecture periods.
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.CListTable
	 */
	protected com.belnonex.campus.system.common.ui.swing.CListTable<Sknkj> getKougiJigenListTable() {
		if (kougiJigenListTable == null) {
			kougiJigenListTable = new com.belnonex.campus.system.common.ui.swing.CListTable<Sknkj>();
			kougiJigenListTable.setAutoResizeColumnWidth(true);
			kougiJigenListTable
					.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			kougiJigenListTable.setEnabled(true);
			kougiJigenListTable.setSortable(false);
			kougiJigenListTable.getTableHeader().setReorderingAllowed(false);
			kougiJigenListTable.setRequestFocusEnabled(true);
			kougiJigenListTable.setOpaque(true);
			kougiJigenListTable.setColumnSelectionAllowed(false);
			kougiJigenListTable.setShowGrid(true);
			kougiJigenListTable.setShowHorizontalLines(true);
			kougiJigenListTable.setShowVerticalLines(true);
			kougiJigenListTable.setSize(new java.awt.Dimension(899, 80));
			kougiJigenListTable.setCursor(new java.awt.Cursor(0));
			kougiJigenListTable
					.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			kougiJigenListTable.setPane(getKougiJigenListTableScrollPane());
			kougiJigenListTable
					.addDeleteButton(
							"sknjskgu.title.delete",
							"delete",
							new CListSelectedListener[] { new CListSelectedListener() {
								public void selected(CListSelectedEvent e) {
									// Table row indexes match sknkjList positions because the
									// table's data list is set from that list in the same order.
									int selectedRow = getKougiJigenListTable()
											.getSelectedRow();
									removeKougiJigen(selectedRow);
								}
							} // CListSelectedListener
							});	// delete button

			kougiJigenListTable.addItem("sknjskgu.title.kjigencd",
					"comp_id.jigencd");
			kougiJigenListTable.addCodeItem("sknjskgu.title.kjigenmei",
					"comp_id.jigencd", KubunKyomu.CODE_JIGEN);
			// Each row gets its own new combo box from getShikenJigenComboBoxPanel, bound to the
			// row's sknjgcd property.
			kougiJigenListTable.addInputItem("sknjskgu.title.sknjgcd",
					"sknjgcd",
					new InputComponentCreator<Sknkj>() {
						public JComponent create(int row,
								String propertyName,
								ItemPropertyOperator<Sknkj> operator,
								Sknkj data) {
							return getShikenJigenComboBoxPanel("sknjgcd");
						}
					});
		}

		// Runs outside the null check, so the column widths are applied again on every call to
		// this getter.
		kougiJigenListTable.setColumnWidth(COLSIZE_KOUGIJIGENLIST);
		return kougiJigenListTable;
	}

	/**
	 * Creates the combo box for entering an exam period.
	 *
	 * @return CodeComboBox
	 */
	protected CodeComboBox getShikenJigenComboBoxPanel(String propertyName) {
		CodeComboBox shikenJigenCdComboBox = new CodeComboBox();
		shikenJigenCdComboBox.setMappingPropertyName(propertyName);
		shikenJigenCdComboBox.setCodeCategory(KubunKyomu.CODE_SIKENJIGEN);
		shikenJigenCdComboBox.setDisplayFirstEmptyItem(true);
		// Marks the field as required; verify does the actual per-row check with isSelected.
		shikenJigenCdComboBox.setInputRequired(true);
		return shikenJigenCdComboBox;
	}

	/**
	 * Sets the preferred column widths of the lecture period table.
	 */
	protected void resizingKougiJigenListTable() {
		// Needs COLSIZE_KOUGIJIGENLIST to have no more entries than the table has columns;
		// otherwise getColumn would fail on an index that doesn't exist.
		for (int i = 0; i < COLSIZE_KOUGIJIGENLIST.length; i++) {
			getKougiJigenListTable().getColumnModel().getColumn(i)
					.setPreferredWidth(COLSIZE_KOUGIJIGENLIST[i]);
		}
	}

	/**
	 * Sorts the held list by lecture period code and sets it on the table again.
	 */
	protected void sortKougiJigenListTable() {
		// Commit writes pending cell edits, such as a chosen exam period, back to the beans before
		// the rows are reordered. Without it, an edit could stay with the wrong row position.
		getKougiJigenListTable().commit();
		// BeanComparator compares the nested comp_id.jigencd property, so codes sort as strings:
		// "10" comes before "2".
		Collections.sort(sknkjList, new BeanComparator("comp_id.jigencd"));

		// Setting an empty list first makes the table drop its old rows before the sorted list is
		// set. Widths are then applied again because the rebuild can reset them.
		getKougiJigenListTable().setDataList(new ArrayList<Sknkj>()); // clear
		getKougiJigenListTable().setDataList(sknkjList);
		// resize
		resizingKougiJigenListTable();
	}

	/*
	 * (non-Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
		// A null response is rejected here, before any state changes.
		Assert.notNull(response, "response\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");
		selectedData = (Skgrp) response;
		if (selectedData.getSknkjs() != null) {
			// Copies the group's collection into a new list, so sorting and table edits don't
			// reorder the Skgrp's own collection.
			sknkjList = new ArrayList<Sknkj>(selectedData.getSknkjs());
		} else {
			sknkjList = new ArrayList<Sknkj>();
		}
		sortKougiJigenListTable();

		// A new checker is made for each response, and its baseline is the list after sorting. The
		// skgrp property is left out of the comparison.
		stateChangedChecker = new BeanListStateChangedChecker<>();
		stateChangedChecker.addIgonorePropertyNames(new String[] { "skgrp" });
		stateChangedChecker.setBeforeBeanList(sknkjList);
		return response;
	}

	/**
	 * Removes the lecture period at the given row.
	 *
	 * @param index
	 */
	protected void removeKougiJigen(int index) {
		// An index outside the list, such as -1 when no row is selected, makes ArrayList.get throw
		// before anything is removed.
		Sknkj sknkj = sknkjList.get(index);
		Assert.notNull(sknkj, "\u6307\u5b9a\u306e\u8a66\u9a13\u30fb\u8b1b\u7fa9\u6642\u9650\u60c5\u5831\u304c\u3042\u308a\u307e\u305b\u3093");
		getKougiJigenListTable().removeData(index);
		// Removes the same instance from the group's collection, so the removal is included when
		// the group is saved.
		selectedData.getSknkjs().remove(sknkj);

	}

	/*
	 * (non-Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	public boolean isChanged() {
		if (stateChangedChecker != null) {
			// Commits pending cell edits first, so a just-chosen exam period counts as a change.
			getKougiJigenListTable().commit();
			return stateChangedChecker.isChanged(getKougiJigenListTable()
					.getDataList());
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;

		// every row needs an exam period
		for (int i = 0; i < getKougiJigenListTable().getDataList().size(); i++) {
			// The cell value at column 3 is read as the input component itself, which is why it is
			// cast to CodeComboBox.
			CodeComboBox shikenJigen = (CodeComboBox) getKougiJigenListTable()
					.getValueAt(i, TABLE_SHIKENJIGEN_COLUMNNO);
			if (!shikenJigen.isSelected()) {
				// The period code from column 1 is added to the message so the user can see which
				// row is missing an exam period.
				String kougiJigenCd = (String) getKougiJigenListTable()
						.getValueAt(i, TABLE_KOUGIJIGEN_COLUMNNO);
				MessageUtil.addErrorMessage(messageViewer, shikenJigen,
						MessageManager
								.getMessage("sknjskgu.msg.kougishikenjigeninputerror"),
						kougiJigenCd);
				result &= false;
			}
		} // for

		return result;
	}
}
