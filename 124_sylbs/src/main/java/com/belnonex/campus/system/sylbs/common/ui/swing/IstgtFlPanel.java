/*
 * Shows a label and a combo box with the survey-target category of Kubun values, narrowed by an
 * IstgtFlPanelFilter, and takes part in the framework's request/response mapping. When building a
 * request it writes the value of the selected Kubun into the property named "istgtFl". When a
 * response arrives it leaves both the response and the panel unchanged. Enabling and disabling act
 * on the combo box alone, and clear() selects index 0.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabusCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.sylbs.common.util.IstgtFlPanelFilter;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;

public class IstgtFlPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper {

    private static final long serialVersionUID = -4185661576925492541L;

    private CItemLabel istgtFlLabel;
    private KubunComboBox istgtFlComboBox;

    public IstgtFlPanel() {
        super();
        initialize();
    }

    public Kubun getSelectedKubun() {
        return istgtFlComboBox.getSelectedKubun();
    }

    protected KubunComboBox getIstgtFlComboBox() {
        if (istgtFlComboBox == null) {
            istgtFlComboBox = new KubunComboBox();
            // "istgtFl" is both the combo box's mapping name and the request property that
            // mappingToRequest fills.
            istgtFlComboBox.setMappingPropertyName("istgtFl");
            istgtFlComboBox.setBounds(new Rectangle(87, 0, 81, 21));
        }

        return istgtFlComboBox;
    }

    protected void initialize() {
        istgtFlLabel = new CItemLabel();
        istgtFlLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        istgtFlLabel.setBounds(new Rectangle(0, 0, 81, 21));
        istgtFlLabel.setMessage("sylbsistgtfl.label.istgtfl");
        this.setPreferredSize(new Dimension(288, 21));
        this.setBounds(new Rectangle(0, 0, 168, 21));
        this.add(istgtFlLabel, null);
        this.add(getIstgtFlComboBox(), null);
        // The category is loaded last, after the combo box has been built and added by
        // getIstgtFlComboBox.
        initializeWithDefalutValue();
    }

    protected void initializeWithDefalutValue() {
        getIstgtFlComboBox().setKubunCategory(KubunSyllabusCategory.CYOSA_TARGET, new IstgtFlPanelFilter());
    }

    public void setItemLabelMessage(String msg) {
        istgtFlLabel.setMessage(msg);
    }

    /**
     * Only the combo box changes state; the panel itself and its label keep their enabled flag.
     */
    @Override
    public void setEnabled(boolean b) {
        this.getIstgtFlComboBox().setEnabled(b);
    }

    @Override
    public void clear() {
        getIstgtFlComboBox().setSelectedIndex(0);
    }

    @Override
    public <T> T mappingToRequest(final T req) throws IllegalArgumentException {
        PropertyUtil.setProperty(req, getIstgtFlComboBox().getMappingPropertyName(), getSelectedKubun().getValue());

        return req;
    }

    /**
     * Response data is not copied into the combo box; the response comes back as given.
     */
    public <T> T mappingFromResponse(final T res) throws IllegalArgumentException {
        return res;
    }

	/**
	 * Passes the flag straight through to the combo box, which decides whether the list starts
	 * with a blank entry.
	 */
	public boolean isDisplayFirstEmptyItem() {
		return istgtFlComboBox.isDisplayFirstEmptyItem();
	}

	public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
		istgtFlComboBox.setDisplayFirstEmptyItem(displayFirstEmptyItem);
	}
}
