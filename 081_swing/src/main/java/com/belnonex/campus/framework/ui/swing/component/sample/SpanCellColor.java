/*
 * Contract for per-cell foreground and background colours, each settable for a single cell or for
 * arrays of rows and columns.
 */
package com.belnonex.campus.framework.ui.swing.component.sample;

import java.awt.Color;

public interface SpanCellColor {
	Color getForeground(int row, int column);

	void setForeground(Color color, int row, int column);

	void setForeground(Color color, int[] row, int[] column);

	Color getBackground(int row, int column);

	void setBackground(Color color, int row, int column);

	void setBackground(Color color, int[] row, int[] column);
}
