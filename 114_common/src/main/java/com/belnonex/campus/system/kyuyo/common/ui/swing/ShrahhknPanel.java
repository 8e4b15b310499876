/*
 * Shows a labelled drop-down of KubunKyuyoCategory.SHIHARAIHOUHOU values and copies the user's
 * choice into a request bean's shrahhkn property. The constructor builds the label and adds the
 * lazily created combo box. mappingToRequest reads that combo's selection, clear resets every
 * child component, and setEnabled and setSelectedShrahhkn forward to the same combo instance.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyoCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;

import org.apache.commons.beanutils.PropertyUtils;

public class ShrahhknPanel extends CPanel implements StateClearable, RequestMapper {
	
    private static final long serialVersionUID = -5184411619482036785L;
	
    private CItemLabel shrahhknLabel;
    
    /**
     * Created on the first call to getShrahhknComboBox. Always read it through that getter, so the
     * one instance added to the panel is also the one that is mapped, selected and enabled.
     */
    private KubunComboBox shrahhknComboBox;

    public ShrahhknPanel() {
        super();
        initialize();
    }

    private void initialize() {
        shrahhknLabel = new CItemLabel();
        shrahhknLabel.setLocation(new Point(0, 0));
        shrahhknLabel.setSize(new Dimension(81, 21));
        // The label text comes from the message bundle for the panel's current locale.
        shrahhknLabel.setText(MessageManager.getMessage(getLocale(), "jShrai.shrahhkn"));
		this.setSize(171, 21);
		this.setPreferredSize(new Dimension(111, 24));
		this.add(shrahhknLabel, null);
		// The label spans x 0 to 81 and the combo starts at x 87, which leaves a 6-pixel gap
		// between them.
		this.add(getShrahhknComboBox(), null);
    }
    
    public void clear() {
        // Resets the state of every direct child through the shared SwingUtil helper, including
        // the label and not only the combo.
        SwingUtil.clearState(this.getComponents());
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // With nothing selected, for example on the leading empty item, the property is
            // explicitly set to null rather than left unchanged.
            if (getShrahhknComboBox().isSelected()) {
                PropertyUtils.setProperty(request, "shrahhkn", getShrahhknComboBox().getSelectedKubun()
                        .getValue());
            } else {
                PropertyUtils.setProperty(request, "shrahhkn", null);
            }
            return request;
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }
    
    private KubunComboBox getShrahhknComboBox() {
        if (shrahhknComboBox == null) {
            shrahhknComboBox = new KubunComboBox();
            // Adds an empty first entry, so the payment choice can be left unset.
            shrahhknComboBox.setDisplayFirstEmptyItem(true);
            shrahhknComboBox.setLocation(new Point(87, 0));
            shrahhknComboBox.setSize(new Dimension(81, 21));
            shrahhknComboBox.setKubunCategory(KubunKyuyoCategory.SHIHARAIHOUHOU);
            shrahhknComboBox.setMappingToPropertyName("shrahhkn");
        }
        return shrahhknComboBox;
    }

    public void setSelectedShrahhkn(KubunJkcmn shrahhkn) {
        this.getShrahhknComboBox().setSelectedKubun(shrahhkn);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        // Swing's setEnabled on a container does not cascade to its children, so the combo is
        // enabled or disabled explicitly.
        super.setEnabled(isEnabled);
        getShrahhknComboBox().setEnabled(isEnabled);
    }

}
