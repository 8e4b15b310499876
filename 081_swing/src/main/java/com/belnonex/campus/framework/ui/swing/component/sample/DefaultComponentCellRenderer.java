/*
 * Table cell renderer that shows a JComponent cell value as the component itself and sends every
 * other value to a wrapped renderer, or to DefaultTableCellRenderer when none is set. The wrapped
 * renderer can be passed to the constructor or changed later with the setter.
 */
package com.belnonex.campus.framework.ui.swing.component.sample;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class DefaultComponentCellRenderer extends DefaultTableCellRenderer implements TableCellRenderer
{
	private static final long serialVersionUID = -71035292487576411L;
	private TableCellRenderer tableCellRenderer;

    public DefaultComponentCellRenderer()
    {
    }

    public DefaultComponentCellRenderer(TableCellRenderer tableCellRenderer)
    {
        this.tableCellRenderer = tableCellRenderer;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        // Component values are returned as they are, so the table paints the value object itself
        // instead of a label; its border is cleared first.
        if (value instanceof JComponent)
        {
            JComponent jComp = (JComponent)value;
            jComp.setBorder(BorderFactory.createEmptyBorder());

            Dimension dimension = jComp.getPreferredSize();
            // Grow the row so the component fits
            if (table.getRowHeight() < dimension.getHeight()) {
                table.setRowHeight((int)dimension.getHeight());
            }
            return jComp;
        }

        // Null means no delegate is set, so the inherited label renderer handles the value.
        if (getTableCellRenderer() == null)
            return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        else
            return getTableCellRenderer().getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }

    public TableCellRenderer getTableCellRenderer()
    {
        return tableCellRenderer;
    }

    public void setTableCellRenderer(TableCellRenderer tableCellRenderer)
    {
        this.tableCellRenderer = tableCellRenderer;
    }
}
