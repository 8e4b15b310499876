/*
 * Contract for per-cell spans in a row and column grid: getting and setting spans, visibility,
 * combining, splitting, adding rows or columns, and overall size.
 */
package com.belnonex.campus.framework.ui.swing.component.sample;

import java.awt.Dimension;

public interface SpanCell {
	final static int ROW = 0;
	final static int COLUMN = 1;

	int[] getSpan(int row, int column);

	void setSpan(int[] span, int row, int column);

	boolean isVisible(int row, int column);

	void combine(int[] from, int[] to);

	void split(int row, int column);

	void addColumn();

	void addRow();

	void insertRow(int row);

	Dimension getSize();

	void setSize(Dimension size);

}
