/*
 * A two-row panel pairing the cdkan01 combo with a dependent cdkan02 combo. The second row starts
 * hidden; a listener on the first combo clears it on each new selection and shows and requires it
 * only for the SSNIDOKN_JYKYK and SSNIDOKN_BAKYK values. Values move between the combos and a bean
 * through SwingUtil using each combo's mapping property name.
 */
package com.belnonex.campus.system.kanza.kzmg.codu.ui.swing;

import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.domain.kanza.common.app.KanzComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class SsnidoComboBoxPanel extends CPanel implements ResponseMapper, RequestMapper {
    private static final long serialVersionUID = 2192362145451692302L;
    private CItemLabel ssnidoknItemLabel;
    private KubunComboBox ssnidoknComboBox;
    private CItemLabel idjsykknItemLabel;
    private KubunComboBox idjsykknComboBox;

    public SsnidoComboBoxPanel() {
        initialize();
    }

    protected void initialize() {
        // Two rows of 21 pixels with a 6 pixel gap: the second row sits at y 27 and ends at 48,
        // the panel height.
        this.setBounds(new Rectangle(0, 0, 288, 48));
        this.add(getSsnidoknItemLabel());
        this.add(getSsnidoknComboBox());
        this.add(getIdjsykknItemLabel());
        this.add(getIdjsykknComboBox());

        // Hidden until a selection in the first combo calls for it.
        getIdjsykknItemLabel().setVisible(false);
        getIdjsykknComboBox().setVisible(false);
    }

    protected CItemLabel getSsnidoknItemLabel() {
        if (ssnidoknItemLabel == null) {
            ssnidoknItemLabel = new CItemLabel();
            ssnidoknItemLabel.setMessage("kzmgcodu.ilabel.ssnidokn");
            // The combo at x 87 starts 6 pixels after this 81-wide label.
            ssnidoknItemLabel.setBounds(0, 0, 81, 21);
        }
        return ssnidoknItemLabel;
    }

    /**
     * Public so SsnidocdKanriPanel can mark this combo required and register it for input checks.
     */
    public KubunComboBox getSsnidoknComboBox() {

        if (ssnidoknComboBox == null) {
            ssnidoknComboBox = new KubunComboBox();
            ssnidoknComboBox.setBounds(87, 0, HJConst.COMBO_WIDTH_3
                    .getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            ssnidoknComboBox.setDisplayFirstEmptyItem(true);
            ssnidoknComboBox
                    .setKubunCategory(KubunKanzaCategory.SSNIDOKN);
            ssnidoknComboBox.setMappingPropertyName("cdkan01");
            ssnidoknComboBox.setName(getSsnidoknItemLabel().getText());
            // The listener is attached once, when the combo is first built, so repeated getter
            // calls add no duplicate listeners.
            ssnidoknComboBox.addItemListener(new ItemListener(){
                public void itemStateChanged(final ItemEvent e) {
                    ssnidoknComboBoxSelectedAction(e);
                }
            });
        }

        return ssnidoknComboBox;
    }

    protected CItemLabel getIdjsykknItemLabel() {
        if (idjsykknItemLabel == null) {
            idjsykknItemLabel = new CItemLabel();
            idjsykknItemLabel.setMessage("kzmgcodu.ilabel.idjsykkn");
            idjsykknItemLabel.setBounds(new Rectangle(0, 27, 81, 21));
        }
        return idjsykknItemLabel;
    }

    protected KubunComboBox getIdjsykknComboBox() {
        if (idjsykknComboBox == null) {
            idjsykknComboBox = new KubunComboBox();
            idjsykknComboBox.setBounds(new Rectangle(87, 27,
                    HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            idjsykknComboBox.setDisplayFirstEmptyItem(true);
            idjsykknComboBox
                    .setKubunCategory(KubunKanzaCategory.IDJSYKKN);
            idjsykknComboBox.setMappingPropertyName("cdkan02");
            idjsykknComboBox.setName(getIdjsykknItemLabel().getText());
        }
        return idjsykknComboBox;
    }

    protected void ssnidoknComboBoxSelectedAction(ItemEvent e) {
        // Only SELECTED events act; any DESELECTED event is ignored, so the work runs once per new
        // choice.
        if(e.getStateChange() == ItemEvent.SELECTED){
            // Cleared before the choice is checked, so a cdkan02 value picked for the previous
            // cdkan01 value never carries over.
            getIdjsykknComboBox().clear();
            // Compares by name rather than by the Kubun objects. Example: choosing SSNIDOKN_JYKYK
            // shows the second row and makes it required; then choosing any other value hides it
            // and drops the requirement, with its value already cleared.
            if(getSsnidoknComboBox().getSelectedKubun().getName().equals(
                    KubunKanza.SSNIDOKN_JYKYK.getName())){
                getIdjsykknItemLabel().setVisible(true);
                getIdjsykknComboBox().setVisible(true);
                getIdjsykknComboBox().setInputRequired(true);
            }else if(getSsnidoknComboBox().getSelectedKubun().getName().equals(
                    KubunKanza.SSNIDOKN_BAKYK.getName())){
                getIdjsykknItemLabel().setVisible(true);
                getIdjsykknComboBox().setVisible(true);
                getIdjsykknComboBox().setInputRequired(true);
            }else{
                // Required is switched off together with hiding, so verification does not demand a
                // field the user cannot see.
                getIdjsykknItemLabel().setVisible(false);
                getIdjsykknComboBox().setVisible(false);
                getIdjsykknComboBox().setInputRequired(false);
            }
        }
    }

    protected KanzComAppService getKnzaComAppService() {
        return (KanzComAppService)ApplicationServiceRegistry.
                                                getServiceObject(KanzComAppService.class);
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Hands every direct child, the hidden cdkan02 combo included, to SwingUtil and returns
        // its result cast to T.
        return (T)SwingUtil.mappingComponentsToRequest(request, this
                .getComponents());
    }

    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        return (T)SwingUtil.mappingComponentsFromResponse(response, this
                .getComponents());
    }

}
