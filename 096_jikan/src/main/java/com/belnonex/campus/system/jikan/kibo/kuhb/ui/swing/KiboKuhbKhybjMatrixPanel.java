/*
 * Swing grid of red toggle-button cells over a model of Kubun rows and columns. Its header buttons
 * bulk-edit the shared model: the corner button sets every cell true, a column header sets that
 * column's cells false, and a row header sets that row's cells false. Cells come from createButton
 * and labels from the create*Label hooks of AbstractMatrixSelectorPanel. Every edit goes through
 * getModel().setValueAt(column, row, value), so the model is the only state these buttons share.
 */
package com.belnonex.campus.system.jikan.kibo.kuhb.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CToggleButton;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.jikan.common.ui.swing.matrix.AbstractMatrixSelectorPanel;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JToggleButton;

/**
 * 希望く変</br>
 * 該当不可時限画面
 * 
 *
 */
public class KiboKuhbKhybjMatrixPanel extends AbstractMatrixSelectorPanel<Kubun, Kubun> {

    private static final long serialVersionUID = -3846403732312653544L;

    @Override
    protected JToggleButton createButton(int column, int row) {
        CToggleButton comp = new CToggleButton();
        comp.setBackground(Color.RED);
        return comp;
    }

    @Override
    protected JComponent createColumnLabel(int column) {
        CButton comp = new CButton();
        comp.setText(getModel().getColumnName(column));
        comp.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // The index is looked up from the clicked component when it is clicked, not taken
                // from the factory argument, which this local shadows; the loop then clears that
                // column on every row, passing the column first to setValueAt.
                int column = indexOfColumnLabel((JComponent) e.getSource());
                for (int index = 0; index < getModel().getRowCount(); index++) {
                    getModel().setValueAt(column, index, false);
                }
            }
            
        });
        return comp;
    }

    @Override
    protected JComponent createCornerLabel() {
        CButton comp = new CButton();
        comp.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                int column;
                int row;
                // Nested walk over the whole model: a model with 3 columns and 5 rows gets 15
                // setValueAt calls, all true. This is the only bulk action here that sets cells
                // true.
                for(column = 0; column<getModel().getColumnCount(); column++){
                    for(row = 0; row<getModel().getRowCount();row++){
                        getModel().setValueAt(column, row, true);
                    }
                }
            }
            
        });
        return comp;
    }

    @Override
    protected JComponent createRowLabel(int row) {
        CButton comp = new CButton();
        comp.setText(getModel().getRowName(row));
        comp.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                int row = indexOfRowLabel((JComponent) e.getSource());
                for (int index = 0; index < getModel().getColumnCount(); index++) {
                    getModel().setValueAt(index, row, false);
                }
            }
            
        });
        return comp;
    }

}
