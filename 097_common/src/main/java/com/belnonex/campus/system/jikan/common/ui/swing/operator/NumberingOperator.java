/*
 * Builds a right-aligned label showing the 1-based row number through a resource message.
 */
package com.belnonex.campus.system.jikan.common.ui.swing.operator;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

/**
 * 行番号（1始まり）を表示するラベルを生成する。
 */
public class NumberingOperator<T> implements InputComponentCreator<T> {

    @Override
    public JComponent create(int row, String propertyName, ItemPropertyOperator<T> itemPropertyOperator, T bean) {
        CLabel cLabel = new CLabel();
        cLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        // Row is zero-based, so row 0 shows as 1. The number is filled into the text of the
        // NumberingOperator.msg message.
        cLabel.setMessageWithParams("NumberingOperator.msg", new Object[] {row + 1});
        return cLabel;
    }

}
