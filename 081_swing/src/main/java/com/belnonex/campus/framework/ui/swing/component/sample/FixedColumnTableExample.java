/*
 * Demo panel that fills a FixedColumnTablePane with an eight-column, nine-row DefaultTableModel
 * and passes 2 to setFixedColumn. initialize sizes the panel and adds the pane once, and getModel
 * supplies the data.
 */
package com.belnonex.campus.framework.ui.swing.component.sample;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.FixedColumnTablePane;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.table.DefaultTableModel;

public class FixedColumnTableExample extends CPanel {

	private static final long serialVersionUID = 2707245638795846897L;
	private FixedColumnTablePane fixedColumnTablePane;


	/**
	 * This is the default constructor
	 */
	public FixedColumnTableExample() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setSize(new Dimension(336, 167));
		this.add(getFixedColumnTablePane(), null);

	}

	/**
	 * This method initializes fixedColumnTablePane
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.FixedColumnTablePane
	 */
	private FixedColumnTablePane getFixedColumnTablePane() {
		// The null check guards only construction and bounds. The model and fixed column are
		// applied on every call, each time with a fresh model from getModel.
		if (fixedColumnTablePane == null) {
			fixedColumnTablePane = new FixedColumnTablePane();
			fixedColumnTablePane.setBounds(new Rectangle(7, 10, 320, 148));
		}
		fixedColumnTablePane.setTableModel(getModel());
		// Applied after the model, so the pane already holds its eight columns when this value
		// arrives.
		fixedColumnTablePane.setFixedColumn(2);
		return fixedColumnTablePane;
	}

	/**
	 * This method initializes model
	 * 
	 * @return javax.swing.table.DefaultTableModel
	 */
	private DefaultTableModel getModel() {
		// Builds a new model on each call; setDataVector replaces any rows and columns with the
		// nine data rows and eight titles.
		DefaultTableModel model = new DefaultTableModel();
			Object[] title = {"列1", "列2", "列3", "列4", "列5", "列6", "列7", "列8"};
			// Each cell text ends with its column number and then its row number, so データ31 sits in
			// column 3 of the first row.
			Object[][] data = {
					{"データ11", "データ21", "データ31", "データ41", "データ51", "データ61", "データ71", "データ81"},
					{"データ12", "データ22", "データ32", "データ42", "データ52", "データ62", "データ72", "データ82"},
					{"データ13", "データ23", "データ33", "データ43", "データ53", "データ63", "データ73", "データ83"},
					{"データ14", "データ24", "データ34", "データ44", "データ54", "データ64", "データ74", "データ84"},
					{"データ15", "データ25", "データ35", "データ45", "データ55", "データ65", "データ75", "データ85"},
					{"データ16", "データ26", "データ36", "データ46", "データ56", "データ66", "データ76", "データ86"},
					{"データ17", "データ27", "データ37", "データ47", "データ57", "データ67", "データ77", "データ87"},
					{"データ18", "データ28", "データ38", "データ48", "データ58", "データ68", "データ78", "データ88"},
					{"データ19", "データ29", "データ39", "データ49", "データ59", "データ69", "データ79", "データ89"}
			};
			model.setDataVector(data, title);
		return model;
	}

}
