/*
 * A mouse listener that, on a click with both Shift and Control held, shows an information dialog
 * listing the clicked component's description. The event source must be both a Component, which
 * becomes the dialog owner, and Describable. formatDescription turns the description's string rows
 * into HTML lines.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.util.Describable;
import com.belnonex.campus.framework.util.Description;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;

/**
 * 各コンポーネントの詳細を表示するリスナーです。
 *
 */
public class DescribePropertiesMouseListener extends MouseAdapter {

    /** {@inheritDoc} */
    @Override
    public void mouseClicked(final MouseEvent e) {

        // Clicks without both Shift and Control held are ignored.
        if (!(e.isShiftDown() && e.isControlDown())) {
            return;
        }

        // Sources that are not both a Component and Describable are ignored without a dialog.
        if (e.getSource() instanceof java.awt.Component
                && e.getSource() instanceof Describable) {
            java.awt.Component comp = (java.awt.Component) e.getSource();
            Description desc = ((Describable) e.getSource()).getDescription();
            JOptionPane.showMessageDialog(
                    comp,
                    formatDescription(desc),
                    MessageManager.getMessage("description.title.dialog", new Object[0]),
                    JOptionPane.INFORMATION_MESSAGE
            );
        }
    }

    /**
     * Descriptionオブジェクトをダイアログ用の文字列表現に変換します。
     *
     * @param desc Descriptionオブジェクト
     *
     * @return フォーマットされたダイアログ用の文字列表現
     */
    protected String formatDescription(final Description desc) {
        StringBuilder sb = new StringBuilder();

        // The html wrapper makes JOptionPane render the br tags as line breaks; an empty array
        // gives an empty body.
        sb.append("<html>");

        String[][] descStrs = desc.getStringArrays();
        for (String[] descStr: descStrs) {
            sb.append(String.format("・%s　…　[%s]<br>", descStr[0], descStr[1]));
        }

        sb.append("</html>");

        return sb.toString();
    }
}
