/*
 * Builds a one-row Swing panel with a caption and a code combo box for choosing an address type,
 * and copies the chosen value into a request object. The constructor runs initialize, which calls
 * the lazy getters to create, place and add each child. Because of that, both components exist
 * before mappingToRequest walks getComponents. The combo box lists codes of the CODE_JYUSYOSYUBETU
 * category that pass its filter.
 */
package com.belnonex.campus.system.syusy.sinr.sjyp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;

public class SinrSjypAddressTypePanel extends CPanel implements RequestMapper {

    private static final long serialVersionUID = -4348424516534799979L;

    private CItemLabel addresstypeLabel;

    private CodeComboBox addressTypeComboBox;

    /**
     * This is the default constructor
     */
    public SinrSjypAddressTypePanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     *
     */
    protected void initialize() {
        // Width 295 fits both children: the label spans x 0 to 81, and the combo box starts at 87
        // with width 208, so it ends at 295.
        this.setSize(new Dimension(295, 21));
        this.setPreferredSize(new Dimension(295, 21));
        this.add(getAddresstypeLabel(), null);
        this.add(getAddressTypeComboBox(), null);
    }

    /**
     * This method initializes addresstypeLabel
     *
     * @return CItemLabel
     */
    protected CItemLabel getAddresstypeLabel() {
        // The label is created only on the first call, and later calls return the same instance,
        // so initialize adds a single label.
        if (addresstypeLabel == null) {
            addresstypeLabel = new CItemLabel();
            addresstypeLabel.setSize(new Dimension(81, 21));
            addresstypeLabel.setLocation(new Point(0, 0));
            addresstypeLabel.setMessage("sinrsjyp.label.addresstype");
        }
        return addresstypeLabel;
    }

    /**
     * This method initializes addressTypeComboBox
     *
     * @return CodeComboBox
     */
    protected CodeComboBox getAddressTypeComboBox() {
        if (addressTypeComboBox == null) {
            addressTypeComboBox = new CodeComboBox();
            addressTypeComboBox.setLocation(new Point(87, 0));
            addressTypeComboBox.setSize(new Dimension(208, 21));
            // An empty first entry lets the user leave the address type unset.
            addressTypeComboBox.setDisplayFirstEmptyItem(true);
            addressTypeComboBox.setCodeCategory(KubunCommon.CODE_JYUSYOSYUBETU, new Filter<Code>() {

                @Override
                public boolean accept(Code code) {
                    // A code is kept only when its getCdkan02 value matches TAISYOU_YES; every
                    // other code is dropped from the list.
                    if (!KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan02())) {
                        return false;
                    }
                    return true;
                }
            });
            // Names the request property this box's value is mapped to.
            addressTypeComboBox.setMappingPropertyName("addressType");
        }
        return addressTypeComboBox;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Hands the request and this panel's children to SwingUtil and casts the result back to
        // the caller's type.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }
}
