/*
 * A Swing panel that lists the JKjtus rows of the JKnbt given to setJKnbt in a sortable table.
 * dispTsukinSyudanList copies that entity's JKjtus set into a list, sorts it by
 * getComp_id().getTukinsno() and passes it to the table. A row's select button calls selected,
 * which opens a modal KojnKtuuKjtusDialog. After a delete or an update, the panel writes the list
 * back into the JKnbt as a new HashSet and redraws the table. It then has the parent
 * KojnKtuuTsukinSyudanPanel recalculate, if its auto radio button is selected, and flag the data
 * as changed. Removed rows pile up in deleteJKjtusList for the caller.
 */
package com.belnonex.campus.system.jkcmn.kojn.ktuu.ui.swing;

import com.belnonex.campus.domain.JKjtus;
import com.belnonex.campus.domain.JKnbt;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JScrollPane;

public class KojnKtuuTsuukinsetteiListPanel extends CPanel implements CListSelectedListener {

	private static final long serialVersionUID = -4252755858225105731L;

	/**
	 * Eight widths, one per column in the order getTuukinsetteiListTable adds them: the select
	 * button, the code column, two plain items and four formatted numbers. Adding or removing a
	 * column means changing this array too.
	 */
	private static final int[] COLSIZE = { 10, 140, 200, 200, 70, 72, 72, 72 };

	/**
	 * The working list the table shows. setJKjtusList replaces it, never appends to it.
	 */
	private List<JKjtus> jkjtusList = new ArrayList<JKjtus>();

	private CTableScrollPane tsuukinsetteiListTableScrollPane;

	private CListTable<JKjtus> tuukinsetteiListTable;

	private JKnbt jknbt;

	/**
	 * Only stored and returned here; nothing in this class reads it.
	 */
	private int jknbtRow;

	/**
	 * Collects every row deleted through the dialog. Nothing here clears it, so the caller resets
	 * it through setDeleteJKjtusList.
	 */
	private List<JKjtus> deleteJKjtusList = new ArrayList<JKjtus>();

	public KojnKtuuTsuukinsetteiListPanel() {
		super();
		initialize();
	}

	/**
	 * Uses fixed sizes: a 910x123 panel with the scroll pane set by absolute bounds to 900x94.
	 */
	public void initialize() {
		setSize(910, 123);
		add(getTsuukinsetteiListTableScrollPane(), null);
	}

	public CTableScrollPane getTsuukinsetteiListTableScrollPane() {
		if (tsuukinsetteiListTableScrollPane == null) {
			tsuukinsetteiListTableScrollPane = new CTableScrollPane();
			tsuukinsetteiListTableScrollPane.setBounds(new Rectangle(0, 0, 900, 94));
			tsuukinsetteiListTableScrollPane.setViewportView(getTuukinsetteiListTable());
			tsuukinsetteiListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		}
		return tsuukinsetteiListTableScrollPane;
	}

	/**
	 * Built once, lazily. The order of the add calls fixes the column order, which COLSIZE must
	 * match.
	 */
	public CListTable<JKjtus> getTuukinsetteiListTable() {
		if (tuukinsetteiListTable == null) {
			tuukinsetteiListTable = new CListTable<JKjtus>();
			tuukinsetteiListTable.removeAll();
			tuukinsetteiListTable.setSortable(true);

			// Registers this panel as the listener, so pressing a row's button reaches selected.
			tuukinsetteiListTable.addSelectButton("", "select", new CListSelectedListener[] { this });
			tuukinsetteiListTable.addCodeItem("jKjtus.tukincd", "tukincd", KubunJkcmn.CODE_TSUKINSYUDAN);
			tuukinsetteiListTable.addItem("jKjtus.tukinstt", "tukinstt");
			tuukinsetteiListTable.addItem("jKjtus.tukinend", "tukinend");
			// A null distance gives an empty cell. Otherwise the value is formatted with the
			// default locale, so 1234.5 shows as "1,234.5" in a US locale, right-aligned.
			tuukinsetteiListTable.addItem("kojnktuu.ilabel.kyori",
					new DefaultPropertyOperator<JKjtus>() {
						@Override
						public Object getProperty(JKjtus data) {
							NumberFormat format = NumberFormat
									.getNumberInstance();
							if (data.getKyori() == null) {
								return null;
							} else {
								return format.format(data.getKyori());
							}
						}
					}, JLabel.RIGHT);
			// The three amount columns below follow the same null-or-format pattern as the
			// distance column.
			tuukinsetteiListTable.addItem("jKjtus.kng1mon",
					new DefaultPropertyOperator<JKjtus>() {
						@Override
						public Object getProperty(JKjtus data) {
							NumberFormat format = NumberFormat
									.getNumberInstance();
							if (data.getKng1mon() == null) {
								return null;
							} else {
								return format.format(data.getKng1mon());
							}
						}
					}, JLabel.RIGHT);
			tuukinsetteiListTable.addItem("jKjtus.kng3mon",
					new DefaultPropertyOperator<JKjtus>() {
						@Override
						public Object getProperty(JKjtus data) {
							NumberFormat format = NumberFormat
									.getNumberInstance();
							if (data.getKng3mon() == null) {
								return null;
							} else {
								return format.format(data.getKng3mon());
							}
						}
					}, JLabel.RIGHT);
			tuukinsetteiListTable.addItem("jKjtus.kng6mon",
					new DefaultPropertyOperator<JKjtus>() {
						@Override
						public Object getProperty(JKjtus data) {
							NumberFormat format = NumberFormat
									.getNumberInstance();
							if (data.getKng6mon() == null) {
								return null;
							} else {
								return format.format(data.getKng6mon());
							}
						}
					}, JLabel.RIGHT);
			tuukinsetteiListTable.addListDClickListener(this);
			tuukinsetteiListTable.setColumnWidth(COLSIZE);
		}
		return tuukinsetteiListTable;
	}

	public JKnbt getJKnbt() {
		return jknbt;
	}

	public void setJKnbt(JKnbt jknbt) {
		this.jknbt = jknbt;
	}

	/**
	 * Resets the list to empty first, so a null JKnbt or a null set leaves an empty table, not
	 * stale rows. The set is copied into a new ArrayList, so sorting never touches the entity's
	 * own collection.
	 */
	public void setTsukinsyudan() {
		setJKjtusList(new ArrayList<JKjtus>());

		if ((getJKnbt() != null) && (getJKnbt().getJKjtuses() != null)) {
			List<JKjtus> newJKjtusList = new ArrayList<JKjtus>(
					getJKnbt().getJKjtuses());
			setJKjtusList(newJKjtusList);
		}
	}

	/**
	 * Returns a new adapter on each call.
	 */
	public FocusAdapter getTsuukinsetteiFocusAdapter() {
		return new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				focusLostAction(e);
			}
		};
	}

	/**
	 * The event source is cast to CTextField, so the adapter must only be attached to such fields.
	 * The text is cleared and set back, then the scroll pane's UI is refreshed.
	 */
	public void focusLostAction(FocusEvent e) {
		CTextField ct = (CTextField) e.getSource();
		String txt = ct.getText();
		ct.clear();
		ct.setText(txt);
		this.getTsuukinsetteiListTableScrollPane().updateUI();
	}

	/**
	 * Each call builds a new document that limits input to 16 characters.
	 */
	public VerificationDocument getVerificationDocument() {
		VerificationDocument verificationDocument = new VerificationDocument();
		verificationDocument.setCheckLength(true);
		verificationDocument.setLimitLength(16);
		return verificationDocument;
	}

	public List<JKjtus> getJKjtusList() {
		return jkjtusList;
	}

	/**
	 * Sorts the given list in place, so the caller's list is reordered too. Passing null makes
	 * Collections.sort throw NullPointerException.
	 */
	public void setJKjtusList(List<JKjtus> jkjtusList) {
		this.jkjtusList = jkjtusList;
		sortJKjtusListByTukinsno(this.getJKjtusList());
	}

	/**
	 * Sorts ascending by tukinsno, so values 3, 1, 2 become 1, 2, 3. A null comp_id or a null
	 * tukinsno throws NullPointerException.
	 */
	public void sortJKjtusListByTukinsno(List<JKjtus> list) {
		Collections.sort(list, new Comparator<JKjtus>() {
			public int compare(JKjtus o1, JKjtus o2) {
				Integer tukinsno1 = o1.getComp_id().getTukinsno();
				Integer tukinsno2 = o2.getComp_id().getTukinsno();
				return tukinsno1.compareTo(tukinsno2);
			}
		});
	}

	/**
	 * Rebuilds the list from the JKnbt, hands it to the table and applies the column widths again.
	 */
	public void dispTsukinSyudanList() {
		setTsukinsyudan();
		getTuukinsetteiListTable().setDataList(getJKjtusList());
		getTuukinsetteiListTable().setColumnWidth(COLSIZE);
	}

	/**
	 * Commits the table before reading its data list.
	 */
	public List<JKjtus> getJKjtusInfo() {
		getTuukinsetteiListTable().commit();
		return getTuukinsetteiListTable().getDataList();
	}

	public boolean isChanged(List<JKnbt> compareList) {
		if (getJKnbt() == null) {
			return false;
		}

		return false;
	}

	public int getJknbtRow() {
		return jknbtRow;
	}

	public void setJknbtRow(int jknbtRow) {
		this.jknbtRow = jknbtRow;
	}

	/**
	 * The old and new values differ, so every call notifies listeners of "teategak".
	 */
	public void fireKazeiParamChange() {
		firePropertyChange("teategak", false, true);
	}

	/**
	 * The event's source is the JKjtus of the chosen row.
	 */
	public void selected(CListSelectedEvent e) {
		JKjtus jKjtus = (JKjtus) e.getSource();

		constructUpdateDialog(jKjtus, e);

	}

	/**
	 * Requires a JKnbt to be set and the parent to be a KojnKtuuTsukinSyudanPanel. The dialog is
	 * modal, so setVisible blocks until it closes, and only then are its flags read.
	 */
	public void constructUpdateDialog(JKjtus jKjtus, CListSelectedEvent event) {

		Frame parentFrame = SwingUtil.getParentFrame(this);
		KojnKtuuKjtusDialog dialog = null;

		dialog = new KojnKtuuKjtusDialog(jKjtus, parentFrame, true);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);


		// The model index, not the view index, addresses jkjtusList, because the table is sortable
		// and its view order can differ from the list order.
		if (dialog.isDeleteFlg()) {
			getDeleteJKjtusList().add(dialog.getJKjtus());
			getJKjtusList().remove(event.getModelIndex());
			// Writing back before dispTsukinSyudanList matters: that method rebuilds the list from
			// the JKnbt, so without this step the removed row would come back.
			getJKnbt().setJKjtuses(new HashSet<JKjtus>(getJKjtusList()));

			dispTsukinSyudanList();

			if (((KojnKtuuTsukinSyudanPanel)getParent()).getAutoRadioButton().isSelected()) {
				((KojnKtuuTsukinSyudanPanel)getParent()).calcTeategaku();
			}
			((KojnKtuuTsukinSyudanPanel)getParent()).setDataChangeFlag(true);
			return;
		}
		// Cancel leaves the list, the JKnbt and the parent untouched.
		if (dialog.isCancelFlg()) {
			return;
		}
		// Update path: the dialog's JKjtus replaces the row at the same model index, then the same
		// write-back, redraw and parent notification follow.
		getJKjtusList().set(event.getModelIndex(), dialog.getJKjtus());
		getJKnbt().setJKjtuses(new HashSet<JKjtus>(getJKjtusList()));
		dispTsukinSyudanList();

		if (((KojnKtuuTsukinSyudanPanel)getParent()).getAutoRadioButton().isSelected()) {
			((KojnKtuuTsukinSyudanPanel)getParent()).calcTeategaku();
		}
		((KojnKtuuTsukinSyudanPanel)getParent()).setDataChangeFlag(true);

	}

	/**
	 * Replaces the collecting list. Deletes made later are added to the new list.
	 */
	public void setDeleteJKjtusList(List<JKjtus> deleteJKjtusList) {
		this.deleteJKjtusList = deleteJKjtusList;
	}

	public List<JKjtus> getDeleteJKjtusList() {
		return deleteJKjtusList;
	}
}
