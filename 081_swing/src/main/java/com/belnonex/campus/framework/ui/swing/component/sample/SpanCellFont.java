/*
 * Contract for per-cell fonts, set for one cell or for row and column arrays.
 */
package com.belnonex.campus.framework.ui.swing.component.sample;

import java.awt.Font;

public interface SpanCellFont {
	Font getFont(int row, int column);

	void setFont(Font font, int row, int column);

	void setFont(Font font, int[] row, int[] column);
}
