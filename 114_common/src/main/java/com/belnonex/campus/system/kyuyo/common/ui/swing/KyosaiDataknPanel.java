/*
 * Shows a labelled combo box of KubunKyuyo values from the KYOSAIDATA category and copies the
 * chosen value into a request bean. The constructor builds the label first and then the lazily
 * created combo box, which takes the label's text as its component name. mappingToRequest writes
 * the selection, or null, to the request's "kysaidkn" property. clear resets every child component
 * through SwingUtil.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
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

/**
 * Panel for selecting the mutual-aid data content.
 */
public class KyosaiDataknPanel extends CPanel implements StateClearable, RequestMapper {
	/** Serial ID */
	private static final long serialVersionUID = 452463183764296361L;

	/** Label for the data content */
    private CItemLabel kyosaiDataknLabel;

    /** Combo box for the data content */
    private KubunComboBox kyosaiDataknComboBox;

    /**
     * Constructor.
     */
    public KyosaiDataknPanel() {
        initialize();
    }

    /**
     * Builds the panel.
     */
    private void initialize() {
        kyosaiDataknLabel = new CItemLabel();
        kyosaiDataknLabel.setLocation(new Point(0, 0));
        kyosaiDataknLabel.setSize(new Dimension(81, 21));
        // The label text must be set here, before the combo box is first built two lines below,
        // because the combo box copies this text as its name.
        kyosaiDataknLabel.setText(MessageManager.getMessage(getLocale(), "syoyksdb.ilabel.sakuseiNaiyou", new Object[0]));
        // The combo box spans x 90 to 261 (90 + 171), so this width of 261 just fits the label and
        // the combo box.
        setSize(261, 21);
        setPreferredSize(new Dimension(111, 24));
        add(kyosaiDataknLabel, null);
        add(getKyosaiDataknComboBox(), null);
    }

    /* (non-Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        SwingUtil.clearState(this.getComponents());
    }

    /* (non-Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Any failure from PropertyUtils, such as a request with no writable kysaidkn property or
        // a value of the wrong type, is caught below and rethrown as IllegalArgumentException with
        // the cause attached.
        try {
            // Set the selected value, or null when nothing is selected
            if (this.getKyosaiDataknComboBox().isSelected()) {
                PropertyUtils.setProperty(
                        request,
                        "kysaidkn",
                        this.getKyosaiDataknComboBox()
                                .getSelectedKubun().getValue());
            } else {
                // Writing null instead of skipping the property means an empty selection
                // overwrites any value the request already held.
                PropertyUtils.setProperty(request, "kysaidkn", null);
            }
            return request;
        } catch (Exception e) {
            throw new IllegalArgumentException("\u30ea\u30af\u30a8\u30b9\u30c8\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3078\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u8a2d\u5b9a\u306b\u5931\u6557\u3057\u307e\u3057\u305f",e);
        }
    }

    /**
     * @return the kyosaiDataknComboBox
     */
    public KubunComboBox getKyosaiDataknComboBox() {
        // Created on the first call only; later calls return the same instance, so these settings
        // are applied once.
        if (kyosaiDataknComboBox == null) {
        	kyosaiDataknComboBox = new KubunComboBox();
        	// A leading empty item is shown ahead of the category values.
        	kyosaiDataknComboBox.setDisplayFirstEmptyItem(true);
            kyosaiDataknComboBox.setLocation(new Point(90, 0));
            kyosaiDataknComboBox.setSize(new Dimension(171, 21));
            kyosaiDataknComboBox.setKubunCategory(KubunKyuyoCategory.KYOSAIDATA);
            kyosaiDataknComboBox.setMappingToPropertyName("kysaidkn");
            // Reads kyosaiDataknLabel, so this getter must first run after initialize has created
            // the label.
            kyosaiDataknComboBox.setName(kyosaiDataknLabel.getText());
        }
        return kyosaiDataknComboBox;
    }

    /**
     * Sets the selected KubunKyuyo.
     * 
     * @param kysaidkn data content
     */
    public void setSelectedKyosaiDatakn(KubunKyuyo kysaidkn) {
    	getKyosaiDataknComboBox().setSelectedKubun(kysaidkn);
    }
}
