/*
 * Renders the lesson-form by KYOST_SYUBETSU matrix for AbstractMatrixSelectorPanel. Each cell is a
 * bevelled check box, and the row, column and corner headers are bevelled labels whose text comes
 * from the model or from message keys. The column header area is split in two: a title label
 * across the top and, beneath it, one label per column in a single-row grid. initColumnPanel
 * creates and stores those pieces and resizeColumn sizes them, so resizeColumn relies on
 * initColumnPanel having run first.
 */
package com.belnonex.campus.system.jikan.kibo.kuhb.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jikan.common.ui.swing.matrix.AbstractMatrixSelectorPanel;

import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

/**
 * 配列表示用マトリックスパネル クラス
 */
public class KiboKuhbKhkstMatrixPanel
		extends
		AbstractMatrixSelectorPanel<Code, Code> {

	private static final long serialVersionUID = -8188234975575701117L;
	/**
	 * Title spanning all column labels; set in initColumnPanel and given bounds in resizeColumn.
	 */
	private CLabel northComp;
	/**
	 * Holds one label per model column in a grid of one row by columnCount columns.
	 */
	private JPanel centerPanel;

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.system.jikan.common.ui.swing.matrix.AbstractMatrixSelectorPanel#createButton(int, int)
	 */
	protected JToggleButton createButton(int column, int row) {
		// Every cell gets the same kind of check box, and its checked state is not set here.
		CCheckBox comp = new CCheckBox();
		comp.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		// Check boxes normally leave their border unpainted, so without this the raised bevel
		// would not show.
		comp.setBorderPainted(true);
		comp.setHorizontalAlignment(SwingConstants.CENTER);
		return comp;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.system.jikan.common.ui.swing.matrix.AbstractMatrixSelectorPanel#createColumnLabel(int)
	 */
	protected JComponent createColumnLabel(int column) {
		CLabel comp = new CLabel();
		comp.setHorizontalAlignment(SwingConstants.CENTER);
		comp.setText(getModel().getColumnName(column));
		comp.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		return comp;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.system.jikan.common.ui.swing.matrix.AbstractMatrixSelectorPanel#createCornerLabel()
	 */
	protected JComponent createCornerLabel() {
		CLabel comp = new CLabel();
		comp.setHorizontalAlignment(SwingConstants.CENTER);
		// The corner shows the row-axis title, read from a message key.
		comp.setText(MessageManager.getMessage("KiboKunb.table.column.jyukei",
				new Object[0]));
		comp.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		return comp;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.system.jikan.common.ui.swing.matrix.AbstractMatrixSelectorPanel#createRowLabel(int)
	 */
	protected JComponent createRowLabel(int row) {
		CLabel comp = new CLabel();
		comp.setHorizontalAlignment(SwingConstants.CENTER);
		comp.setText(getModel().getRowName(row));
		comp.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		return comp;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.system.jikan.common.ui.swing.matrix.AbstractMatrixSelectorPanel#initColumnPanel(javax.swing.JPanel)
	 */
	protected void initColumnPanel(JPanel panel) {
		// With no layout manager, northComp and centerPanel appear only once resizeColumn gives
		// them bounds.
		panel.setLayout(null);

		northComp = new CLabel();
		northComp.setHorizontalAlignment(SwingConstants.CENTER);
		northComp.setText(MessageManager.getMessage(
				"KiboKunb.table.column.kyostsb",
				new Object[0]));
		northComp.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		panel.add(northComp);

		centerPanel = new JPanel();
		centerPanel
				.setLayout(new GridLayout(1, getModel().getColumnCount(), 0, 0));
		panel.add(centerPanel);

		for (int column = 0; column < getModel().getColumnCount(); ++column) {
			JComponent comp = createColumnLabel(column);
			centerPanel.add(comp);
			// Registering each label lets resizeColumn fetch it again with getColumnComponent.
			addColumnComponent(comp);
		}
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.system.jikan.common.ui.swing.matrix.AbstractMatrixSelectorPanel#resizeColumn(java.awt.Dimension, java.awt.Dimension)
	 */
	protected void resizeColumn(Dimension header, Dimension cell) {
		// Example: with cells 80x50, header height 50 and 4 columns, w=320 and h=25, so the title
		// covers y 0-25, the label row covers y 25-50, and column 2 sits at x=160 with width 80.
		int w = cell.width * getModel().getColumnCount();

		// Integer halving gives the title the smaller half on odd heights, and header.height - h
		// gives the label row the rest; for example, 51 splits into 25 and 26.
		int h = header.height / 2;
		northComp.setBounds(0, 0, w, h);
		centerPanel.setBounds(0, h, w, header.height - h);

		for (int column = 0; column < getModel().getColumnCount(); ++column) {
			getColumnComponent(column).setBounds(cell.width * column, 0,
					cell.width, header.height - h);
		}
	}
}
