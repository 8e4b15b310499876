/*
 * Lays out a caption label and a KubunComboBox. Request mapping is delegated to the combo box
 * under the property name shikyukn, and clear resets the combo box to its first entry. The caption
 * is the constructor's labelName when that is non-empty; otherwise it is message-resource text
 * read during initialize.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.SwingConstants;

public class ShikyuknPanel extends CPanel implements RequestMapper, StateClearable {

    private static final long serialVersionUID = -3995450378203974130L;

    private CItemLabel shikyuknLabel = null;

    private KubunComboBox shikyuknComboBox = null;

    /**
     * This must be set before initialize reads it, which is why the one-argument constructor
     * assigns it first.
     */
    private String labelName;

    /**
     * This is the default constructor
     */
    public ShikyuknPanel() {
        super();
        initialize();
    }

    /**
     * This is the Constructor
     */
    public ShikyuknPanel(String labelName) {
        super();
        this.labelName = labelName;
        initialize();
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        this.shikyuknLabel = new CItemLabel();
        this.shikyuknLabel.setPreferredSize(new Dimension(81, 21));
        this.shikyuknLabel.setHorizontalAlignment(SwingConstants.CENTER);
        if (StringUtil.notEmpty(labelName)) {
            this.shikyuknLabel.setText(labelName);

        } else {
            this.shikyuknLabel.setText(MessageManager.getMessage(getLocale(), "jSyrdy.shikyukn"));
        }

        this.shikyuknLabel.setLocation(new Point(0, 0));
        this.shikyuknLabel.setSize(new Dimension(81, 21));
        this.shikyuknLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);
        this.setLayout(null);
        // The combo box is added before the label. With a null layout they do not overlap: the
        // label spans x 0 to 81 and the combo box spans x 87 to 188, within the 189-pixel width.
        this.add(getShikyuknComboBox(), null);
        this.setSize(189, 21);
        this.setPreferredSize(new Dimension(0, 0));
        this.add(shikyuknLabel, null);
    }

    /**
     * This method initializes shikyuknComboBox
     *
     * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
     */
    public KubunComboBox getShikyuknComboBox() {
        if (shikyuknComboBox == null) {
            shikyuknComboBox = new KubunComboBox();
            shikyuknComboBox.setDisplayFirstEmptyItem(true);
            shikyuknComboBox.setLocation(new Point(87, 0));
            shikyuknComboBox.setSize(new Dimension(101, 21));
            shikyuknComboBox.setPreferredSize(new Dimension(101, 21));
            // This tells the combo box which request property its own mappingToRequest fills.
            shikyuknComboBox.setMappingToPropertyName("shikyukn");
        }
        return shikyuknComboBox;
    }

    /**
     * This method overrides mappingToRequest
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The combo box writes its selected value to shikyukn itself, so this panel has no
        // conversion logic of its own.
        return getShikyuknComboBox().mappingToRequest(request);
    }

    /**
     * This method overrides clear
     */
    public void clear() {
        // Selects index 0, the first entry, rather than leaving the combo box with no selection.
        getShikyuknComboBox().setSelectedIndex(0);
    }

}
