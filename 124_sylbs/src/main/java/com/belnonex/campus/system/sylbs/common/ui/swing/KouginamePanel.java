/*
 * A one-row panel for entering a lecture name: an item label, a kanji-input text field and a
 * trailing label shown with the message key "sylbskouginame.label.forward". The text field carries
 * the mapping property name "rsunam" and is the only part that setEnabled, clear and the getter
 * and setter touch. mappingToRequest passes all child components to
 * SwingUtil.mappingComponentsToRequest.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.KeyEvent;

/**
 * シラバスコンポーネント：講義名
 *
 */
public class KouginamePanel extends CPanel implements StateClearable, RequestMapper {
    /** serialVersionUID. */
    private static final long serialVersionUID = -1778484300293338285L;

    /** 講義名ラベル */
    private CItemLabel kouginameLabel;
    /** 講義名テキストフィールド */
    private CTextField kouginameTextField;
    /** 前方一致ラベル */
    private CLabel matchLabel;

    /**
     * Default constructor
     */
    public KouginamePanel() {
        // initialize creates all three children; the text field is created through its lazy
        // getter.
        initialize();
    }

    /**
     * @return the kouginame
     */
    public String getKouginame() {
        // Returns the field's current text as typed, with no trimming.
        return getKouginameTextField().getText();
    }

    /**
     * @param kouginame the kouginame to set
     */
    public void setKouginame(String kouginame) {
        getKouginameTextField().setText(kouginame);
    }

    /**
     * This method initializes kouginameTextField
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getKouginameTextField() {
        // Created on the first call, which initialize makes; later calls return the same field.
        if (kouginameTextField == null) {
            kouginameTextField = new CTextField();
            // Width 77 at x = 87 ends the field at 164; the trailing label starts at 170.
            kouginameTextField.setSize(new Dimension(77, 21));
            kouginameTextField.setLocation(new Point(87, 0));
            kouginameTextField.setKanjiInputMode(true);
            // The request property this field's text is tied to for mappingToRequest.
            kouginameTextField.setMappingPropertyName("rsunam");
        }
        return kouginameTextField;
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    protected void initialize() {
        matchLabel = new CLabel();
        matchLabel.setSize(new Dimension(77, 21));
        // x = 170 plus width 77 gives 247, the panel width set below.
        matchLabel.setLocation(new Point(170, 0));
        matchLabel.setMessage("sylbskouginame.label.forward");
        kouginameLabel = new CItemLabel();
        kouginameLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        kouginameLabel.setSize(new Dimension(81, 21));
        kouginameLabel.setLocation(new Point(0, 0));
        kouginameLabel.setMessage("sylbskouginame.label.kouginame");
        // The actual width of 247 just fits the children, while the preferred width is 288.
        this.setSize(247, 21);
        setPreferredSize(new Dimension(288, 21));
        add(getKouginameTextField(), null);
        add(kouginameLabel, null);
        add(matchLabel, null);
    }

    /**
     * @see java.awt.Component#setEnabled(boolean)
     */
    public void setEnabled(boolean enabled) {
        // Only the text field is toggled; super.setEnabled is not called, so the labels stay as
        // they are.
        getKouginameTextField().setEnabled(enabled);
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        getKouginameTextField().setText("");
    }


    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {
        // The helper's result is cast back to T without a check.
        return (T) SwingUtil.mappingComponentsToRequest(req, getComponents());
    }


}
