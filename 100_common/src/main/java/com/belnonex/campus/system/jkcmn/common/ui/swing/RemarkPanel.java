/*
 * Builds a one-row panel for a remark, made of an item label, a text field and a trailing comment
 * label, all placed by absolute coordinates. Both label texts come from MessageManager using the
 * panel's locale. The text field copies its value to the "remark" property when mappingToRequest
 * is called, and clear empties it.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.SwingConstants;

/**
 * 備考入力パネルです。
 * 
 *
 */
public class RemarkPanel extends CPanel implements RequestMapper, StateClearable {

    /** SerialVersionUID */
    private static final long serialVersionUID = -2401098564303322801L;

    private CItemLabel remarkLabel;
    private CTextField remarkTextField;
    private CLabel remarkCommentLabel;

    /**
     * 備考パネルです。
     */
    public RemarkPanel() {
        super();
        initialize();
    }

    /**
     * Initializes this
     * 
     * @return void
     */
    private void initialize() {

        remarkCommentLabel = new CLabel();

        // Placed at x 228-309, after the text field, which ends at 222; the panel's width of 309
        // ends with this label.
        remarkCommentLabel.setText(MessageManager.getMessage(this.getLocale(), "label.matchpart", new Object[0]));
        remarkCommentLabel.setLocation(new Point(228, 0));
        remarkCommentLabel.setSize(new Dimension(81, 21));
        this.remarkLabel = new CItemLabel();
        // Under the null layout the setSize call below decides the label's on-screen size; no
        // layout manager reads this preferred size.
        remarkLabel.setPreferredSize(new Dimension(28, 18));
        remarkLabel.setHorizontalAlignment(SwingConstants.CENTER);

        this.remarkLabel.setText(MessageManager.getMessage(this.getLocale(), "c.remarkpanel.ilabel", new Object[0]));
        this.remarkLabel.setLocation(new Point(0, 0));
        this.remarkLabel.setSize(new Dimension(81, 21));
        this.remarkLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);
        // With no layout manager, each child keeps the bounds set on it above and in
        // getRemarkTextField.
        this.setLayout(null);
        this.add(this.remarkLabel, null);
        this.setSize(309, 21);
        this.setPreferredSize(new Dimension(0, 0));
        this.add(remarkCommentLabel, null);
        this.add(getRemarkTextField(), null);
    }

    /**
     * This method initializes remarkTextField
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    public CTextField getRemarkTextField() {

        if (this.remarkTextField == null) {

            this.remarkTextField = new CTextField();
            this.remarkTextField.setKanjiInputMode(true);

            this.remarkTextField.setSize(new java.awt.Dimension(135, 21));
            // Sits between the item label (x 0-81) and the comment label, spanning x 87-222.
            this.remarkTextField.setLocation(new java.awt.Point(87, 0));
            // mappingToRequest copies the entered text into the request's "remark" property.
            remarkTextField.setMappingToPropertyName("remark");
        }
        return this.remarkTextField;
    }

    /**
     * request にデータを流し込むメソッド
     * 
     * @param request request
     * @return T
     * @throws IllegalArgumentException IllegalArgumentException
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Returns the value returned by the text field's own mappingToRequest.
        return this.getRemarkTextField().mappingToRequest(request);
    }

    /*
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {
        this.getRemarkTextField().clear();
    }
}
