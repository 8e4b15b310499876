/*
 * Shows a headerless two-column table in a scroll pane, one row per HjrnSjouSwktkResponse, with a
 * checkbox and a name, and lets the user tick rows. A row's checkbox starts ticked when that row's
 * rowid is non-empty, and every checkbox change is passed on to the ChangeListeners registered on
 * the panel. getSelectedHSwktkList and isInputed both walk the rows and read the checkbox in
 * column 0, while the required-input flag and its check go through InputRequiredHelper.
 */
package com.belnonex.campus.system.hjrnk.hjrn.sjou.ui.swing;

import com.belnonex.campus.domain.entity.HSwktk;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputRequiredComponent;
import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.hjrnk.hjrn.sjou.bean.HjrnSjouSwktkResponse;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * チェックボックス付き選択テーブルのスクロールペインクラス
 */
public class HjrnSjouTablePanel extends CTableScrollPane implements
		InputRequiredComponent, InputCheckable, StateVerifiable {

	private static final long serialVersionUID = 3027819418627715668L;

	/**
	 * Pixel widths per column, in column order; initializeTable loops over this array, so its
	 * length must match the two columns added in getItemTable, and entry 0 also sets each
	 * checkbox's preferred width.
	 */
	private static final int[] TABLE_COLSIZE = { 21 // チェックボックス
			, 142 // 名称
	};

	private static final int COLINDEX_CHECKBOX = 0;

	private CListTable<HjrnSjouSwktkResponse> itemTable = null;

	/**
	 * Listeners get checkbox events in registration order; the list keeps duplicates, and
	 * removeChangeListener drops only the first match.
	 */
	private List<ChangeListener> listeners = new ArrayList<ChangeListener>();

	private InputRequiredHelper inputRequiredHelper;

	public HjrnSjouTablePanel() {
		super();
		inputRequiredHelper = new InputRequiredHelper(this,
				"hjrnsjou.input.required.message");
		initialize();
	}

	protected void initialize() {
		this.setSize(183, 67);
		this
				.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		this
				.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		this.setViewportView(getItemTable());
	}

	protected CListTable<HjrnSjouSwktkResponse> getItemTable() {
		if (itemTable == null) {
			// The field is assigned before initializeTable runs, so the calls that method makes to
			// getItemTable return this instance and do not build another.
			itemTable = new CListTable<HjrnSjouSwktkResponse>();
			itemTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			itemTable.setAutoResizeColumnWidth(false);
			itemTable.setRowSelectionAllowed(true);
			itemTable.setColumnSelectionAllowed(false);
			itemTable.setSortable(false);
			itemTable.getTableHeader().setReorderingAllowed(false);
			// A header height of zero hides the header, which is why both column titles are passed
			// as empty strings.
			itemTable.setTableHeaderHeight(0);
			itemTable.setRowHeight(21);
			// rowid を持つ行は選択済みとして表示する
			itemTable.addItem("",
					new DefaultPropertyOperator<HjrnSjouSwktkResponse>() {
						@Override
						public Object getProperty(HjrnSjouSwktkResponse data) {
							boolean select = StringUtil
									.notEmpty(data.getRowid());
							return getTaisyoCheckBox(select);
						}
					});
			itemTable.addItem("", "name");
			initializeTable();
		}

		return itemTable;
	}

	protected CCheckBox getTaisyoCheckBox(boolean select) {
		CCheckBox checkBox = new CCheckBox();
		checkBox.setPreferredSize(new Dimension(TABLE_COLSIZE[0],
				HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		checkBox.setHorizontalAlignment(CCheckBox.CENTER);

		// Checkbox events from every row go to the shared listeners list, with the checkbox as
		// source; the forwarder is attached before setSelected, so a change made by the initial
		// tick can reach the listeners too.
		checkBox.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				for (ChangeListener listener : listeners) {
					listener.stateChanged(e);
				}
			}
		});
		checkBox.setSelected(select);
		return checkBox;
	}

	protected void initializeTable() {
		for (int i = 0; i < TABLE_COLSIZE.length; i++) {
			getItemTable().getColumnModel().getColumn(i).setPreferredWidth(
					TABLE_COLSIZE[i]);
		}
	}

	/**
	 * Reads column 0 of the base model for the given row, and the Assert fails if that value is
	 * not a CCheckBox.
	 */
	protected CCheckBox getTaisyoCheckBox(int row) {
		Object obj = getItemTable().getBaseTableModel().getValueAt(row,
				COLINDEX_CHECKBOX);
		Assert.isTrue(obj instanceof CCheckBox);
		CCheckBox checkBox = (CCheckBox) obj;
		return checkBox;
	}

	protected List<HSwktk> getSelectedHSwktkList() {
		List<HSwktk> swktkList = new ArrayList<HSwktk>();
		// Builds a fresh list in row order, empty when no box is ticked or the table has no rows;
		// each row object is added as an HSwktk.
		for (int i = 0; i < getItemTable().getRowCount(); i++) {
			if (this.getTaisyoCheckBox(i).isSelected()) {
				swktkList.add( getItemTable().getData(i) );
			}
		}
		return swktkList;
	}

	public void setInputRequired(boolean required) {
		inputRequiredHelper.setInputRequired(required);
	}

	@Override
	public boolean isInputRequired() {
		return inputRequiredHelper.isInputRequired();
	}

	@Override
	public void addChangeListener(ChangeListener listener) {
		listeners.add(listener);
	}

	@Override
	public boolean isInputed() {
		// Returns at the first ticked row, so an empty table counts as not entered.
		for (int i = 0; i < getItemTable().getRowCount(); i++) {
			if (this.getTaisyoCheckBox(i).isSelected()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void removeChangeListener(ChangeListener listener) {
		listeners.remove(listener);
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		return inputRequiredHelper.verify(messageViewer);
	}

}
