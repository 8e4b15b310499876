/*
 * Builds a titled panel with two labelled text fields at fixed positions. One field uses kanji
 * input mode. The other uses katakana input mode with a full-katakana check. Both are limited to
 * 20 characters and carry a mapping property name. The constructor runs initialize, which creates
 * the labels before the fields because each field takes its name from its label's text. clear and
 * verify hand every direct child component to SwingUtil.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;

import java.awt.Dimension;
import java.awt.Point;

public class GakseNyugakuKinmuPanel extends CPanel implements StateClearable, StateVerifiable {
    
    private static final long serialVersionUID = 6170248756017932734L;

    private CItemLabel kinnamCLabel;
    private CTextField kinnamCTextField;
    private CItemLabel kinnamKLabel;
    private CTextField kinnamKTextField;

    /**
     * This is the default constructor
     */
    public GakseNyugakuKinmuPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
        // Both labels must exist before the text field getters run, since each getter calls
        // getText on its label to name the field; creating the labels afterwards would throw a
        // NullPointerException on the first getter call.
        kinnamKLabel = new CItemLabel();
        kinnamKLabel.setLocation(new Point(9, 45));
        kinnamKLabel.setSize(new Dimension(111, 21));
        kinnamKLabel.setMessage("gksegksu.ilabel.kinnamK");
        kinnamCLabel = new CItemLabel();
        kinnamCLabel.setLocation(new Point(9, 18));
        kinnamCLabel.setSize(new Dimension(111, 21));
        kinnamCLabel.setMessage("gksegksu.ilabel.kinnamC");
        this.setTitleLetterMessage("gksegksu.title.nyugkkin");
        this.setSize(new Dimension(450, 186));
        this.add(kinnamCLabel, null);
        this.add(getKinnamCTextField(), null);
        this.add(kinnamKLabel, null);
        this.add(getKinnamKTextField(), null);

    }

    /**
     * This method initializes kinnamCTextField
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getKinnamCTextField() {
        // Builds the field only on the first call and returns the cached instance afterwards, so
        // the settings below are applied once.
        if (kinnamCTextField == null) {
            kinnamCTextField = new CTextField();
            kinnamCTextField.setKanjiInputMode(true);
            kinnamCTextField.setLocation(new Point(126, 18));
            kinnamCTextField.setSize(new Dimension(246, 21));
            kinnamCTextField.setName(kinnamCLabel.getText());
            kinnamCTextField.setMappingPropertyName("kinnamC");
            kinnamCTextField.setLimitLength(20);
        }
        return kinnamCTextField;
    }

    /**
     * This method initializes kinnamKTextField
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getKinnamKTextField() {
        if (kinnamKTextField == null) {
            kinnamKTextField = new CTextField();
            kinnamKTextField.setKatakanaInputMode(true);
            kinnamKTextField.setLocation(new Point(126, 45));
            kinnamKTextField.setSize(new Dimension(246, 21));
            kinnamKTextField.setName(kinnamKLabel.getText());
            kinnamKTextField.setMappingPropertyName("kinnamK");
            kinnamKTextField.setLimitLength(20);
            // Only the katakana field turns on the full-katakana check; the kanji field above has
            // no matching check.
            kinnamKTextField.setCheckFullKatakana(true);
        }
        return kinnamKTextField;
    }

    public void clear() {
        // Passes all direct children, labels included, so clearing reaches every component added
        // in initialize.
        SwingUtil.clearState(this.getComponents());
    }
    
    public boolean verify(MessageViewer messageViewer) {
        // The result is what SwingUtil.verifyStates returns for all direct children, with
        // messageViewer passed along to it.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

}
