/*
 * Table column operator that shows a select button in rows whose Idrrk the linked GkseIdouPanel
 * reports through isUpdateIdrrk. getProperty produces that Boolean, and convertValue turns true
 * into a new SelectButton and false into null. When the table edits the cell, the button records
 * the view row, the model row and the row data. A click sends a CListSelectedEvent with those
 * values and the command to every listener. setGakseIdouPanel must be called before the table asks
 * for properties.
 */
package com.belnonex.campus.system.gakse.gkse.idou.ui.swing;

import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.framework.ui.swing.TableCellComponent;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTable;

public class GkseIdouSelectButtonOperator<R> implements ItemPropertyOperator<R> {

    private static final Logger logger = Logger.getLogger(GkseIdouSelectButtonOperator.class);

    private final String iconName;

    private final String command;

    private final CListSelectedListener[] listeners;

    private final Icon icon;

    private GkseIdouPanel gakseIdouPanel;

    public GkseIdouSelectButtonOperator(String iconName, String command, CListSelectedListener[] listeners) {
        super();
        this.iconName = iconName;
        this.command = command;
        this.listeners = listeners;
        // The icon is resolved once here and shared by every button. iconName is a message key,
        // and its message is a resource path looked up relative to this class.
        this.icon = new ImageIcon(getClass().getResource(MessageManager.getMessage(this.iconName)));

    }

    public Icon getIcon() {
        return this.icon;
    }

    public Object getProperty(R data) {
        // The cast means this operator only suits tables whose rows are Idrrk. A panel that was
        // never set makes this call fail.
        return getGakseIdouPanel().isUpdateIdrrk((Idrrk) data);
    }

    public void setProperty(R data, Object value) {
    }

    public Integer getHorizontalAlignment() {
        return null;
    }

    public void setHorizontalAlignment(int horizontalAlignment) {
    }

    public Object convertValue(Object value, boolean enable) {
        // The value must be the Boolean from getProperty; a null would fail on unboxing.
        Boolean isSelectButton = (Boolean) value;
        if (!isSelectButton) {
            return null;
        }
        // Each call creates a new button, and every button shares this operator's command and
        // listener array.
        SelectButton button = new SelectButton();
        Assert.notNull(this.icon, "指定のアイコンが存在しません。");
        button.setIcon(this.icon);
        button.setCommand(this.command);
        button.setListeners(this.listeners);
        button.setEnabled(enable);
        // The button takes the icon's exact size; a 16x16 icon gives a 16x16 button.
        button.setPreferredSize(new Dimension(icon.getIconWidth(), icon.getIconHeight()));
        button.setSize(icon.getIconWidth(), icon.getIconHeight());
        return button;
    }

    public class SelectButton extends CButton implements ActionListener, TableCellComponent {

        private static final long serialVersionUID = -657496622583191691L;

        private CListSelectedListener[] listeners;

        /**
         * View row index, set when the table starts editing this cell.
         */
        private int index;

        /**
         * Row index in the model, which can differ from the view index, for example when rows are
         * sorted.
         */
        private int modelIndex;

        private String command;

        private Object data;

        public SelectButton() {
            super();
            initialize();
        }

        public SelectButton(String text) {
            super(text);
            initialize();
        }

        protected void initialize() {
            addActionListener(this);
        }

        public CListSelectedListener[] getListeners() {
            return this.listeners;
        }

        public void setListeners(CListSelectedListener[] listeners) {
            this.listeners = listeners;
        }

        public String getCommand() {
            return this.command;
        }

        public void setCommand(String command) {
            this.command = command;
        }

        public int getIndex() {
            return this.index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getModelIndex() {
            return this.modelIndex;
        }

        public void setModelIndex(int modelIndex) {
            this.modelIndex = modelIndex;
        }

        public Object getData() {
            return this.data;
        }

        public void setData(Object data) {
            this.data = data;
        }

        /**
         * The event carries whatever the last getTableCellEditorComponent call recorded, and
         * listeners are called in array order.
         */
        public void actionPerformed(ActionEvent e) {
            logger.debug("button pushed.e=%s", e);
            CListSelectedEvent cse = new CListSelectedEvent(this.data, this.command, this.index, this.modelIndex);
            logger.debug("command=%s,viewIndex=%d,modelindex=%d,data=%s", this.command, this.index, this.modelIndex, this.data);
            for (CListSelectedListener listener : this.listeners) {
                listener.selected(cse);
            }
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            // This cell renderer returns null.
            return null;
        }

        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
                int row, int column) {
            // The table must be a CListTable so that the view row can be converted to a model row
            // and its data fetched. The recorded values are overwritten on every edit.
            Assert.isTrue(table instanceof CListTable);
            CListTable list = (CListTable) table;
            setIndex(row);
            setModelIndex(list.modelIndex(row));
            setData(list.getViewData(row));
            return null;
        }

        /**
         * Editing can always stop; the button holds no pending value.
         */
        public boolean stopCellEditing() {
            return true;
        }

        @Override
        public String toString() {
            // Returns the button text, or an empty string when the text is null.
            return StringUtil.nullToEmpty(getText());
        }
    }

    

    public GkseIdouPanel getGakseIdouPanel() {
        return gakseIdouPanel;
    }

    public void setGakseIdouPanel(GkseIdouPanel gakseIdouPanel) {
        this.gakseIdouPanel = gakseIdouPanel;
    }

}
