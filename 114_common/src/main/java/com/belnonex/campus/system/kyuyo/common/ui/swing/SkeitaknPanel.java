/*
 * Provides a label and a combo box of KubunJkcmnCategory.SHIKYUKEITAI values, placed at fixed
 * positions, whose selection is written to a request's skeitakn property. Mapping is handed
 * entirely to the combo box, which carries the property name itself. Clearing moves the combo back
 * to its first entry.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.SwingConstants;

public class SkeitaknPanel extends CPanel implements RequestMapper, StateClearable {

    private static final long serialVersionUID = 6541691436333155170L;

    private CItemLabel skeitaknLabel = null;

    private KubunComboBox skeitaknComboBox = null;
    private void initialize() {
        skeitaknLabel = new CItemLabel();
        skeitaknLabel.setPreferredSize(new Dimension(28, 18));
        skeitaknLabel.setHorizontalAlignment(SwingConstants.CENTER);
        skeitaknLabel.setText(MessageManager.getMessage(getLocale(), "jKykmh.skeitakn"));
        skeitaknLabel.setLocation(new Point(0, 0));
        skeitaknLabel.setSize(new Dimension(81, 21));
        skeitaknLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);
        // With a null layout, children keep the explicit locations and sizes set on them. That is
        // why both components are sized and positioned by hand.
        this.setLayout(null);
        this.add(skeitaknLabel, null);
        this.add(getSkeitaknComboBox(), null);
        this.setSize(218, 21);
        this.setPreferredSize(new Dimension(0, 0));
    }
    public SkeitaknPanel() {
        super();
        initialize();
    }
    /**
     * Public and lazily created, so callers always get the same combo instance that is already on
     * the panel.
     */
    public KubunComboBox getSkeitaknComboBox() {
        if (skeitaknComboBox == null) {
            skeitaknComboBox = new KubunComboBox();
            skeitaknComboBox.setDisplayFirstEmptyItem(true);
            skeitaknComboBox.setLocation(new Point(87, 0));
            skeitaknComboBox.setSize(new Dimension(81, 21));
            skeitaknComboBox.setPreferredSize(new Dimension(34, 21));
            // This is the property name the combo itself writes in its own mappingToRequest, which
            // this panel's mappingToRequest delegates to.
            skeitaknComboBox.setMappingToPropertyName("skeitakn");
            skeitaknComboBox.setKubunCategory(KubunJkcmnCategory.SHIKYUKEITAI);
        }
        return this.skeitaknComboBox;
    }
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return this.getSkeitaknComboBox().mappingToRequest(request);
    }
    public void clear() {
        // Index 0 is the empty entry added by setDisplayFirstEmptyItem(true), so this deselects
        // rather than picking the first real value.
        this.getSkeitaknComboBox().setSelectedIndex(0);
    }
    
}
