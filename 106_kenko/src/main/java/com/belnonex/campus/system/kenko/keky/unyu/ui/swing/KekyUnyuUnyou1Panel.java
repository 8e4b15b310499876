/*
 * Lays out the health operation settings form, with four labelled inputs for maximum count, search
 * limit, health year and initial sex value. Each input's mapping property name matches a field of
 * KekyUnyuBean. Getters build each component once, on first call. The mapping and verify methods
 * pass all child components to SwingUtil.
 */
package com.belnonex.campus.system.kenko.keky.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 
 * 健康運用のパネルクラス
 *  
 */
public class KekyUnyuUnyou1Panel extends CPanel 
                                 implements RequestMapper, 
                                            ResponseMapper,
                                            StateVerifiable {

    /** シリアルバージョンUID. */
    private static final long serialVersionUID = -1283171725331443209L;

    /**
     * Item labels hold the captions, and each input copies its name from the label beside it.
     */
    private CItemLabel maxcountItemLabel;
    private CItemLabel findcountItemLabel;
    private CItemLabel kenkonenItemLabel;
    private CItemLabel sexshokiItemLabel;
    /**
     * Unit caption shown to the right of the year input on the same row.
     */
    private CLabel nendoLabel;
    private NumberIntegerSpinner maxcountSpinner;
    private NumberIntegerSpinner findcountSpinner;
    private YearSpinnerPanel kenkonenYearSpinnerPanel;
    private KubunComboBox sexshokiKubunComboBox;

    /**
     * コンストラクタ
     */
    public KekyUnyuUnyou1Panel() {
        initialize();
    }
    
    /**
     * Adds each component once, labels first. The add order sets the order in which getComponents
     * hands children to SwingUtil.
     */
    protected void initialize() {
        add(getMaxcountItemLabel(), null);
        add(getFindcountItemLabel(), null);
        add(getKenkonenItemLabel(), null);
        add(getSexshokiItemLabel(), null);
        add(getNendoLabel(), null);
        add(getMaxcountSpinner(), null);
        add(getFindcountSpinner(), null);
        add(getKenkonenYearSpinnerPanel(), null);
        add(getSexshokiKubunComboBox(), null);
    }

    protected CItemLabel getMaxcountItemLabel() {
        if (maxcountItemLabel == null) {
        	maxcountItemLabel = new CItemLabel();
        	// Labels sit at x 9 and inputs at x 96, with rows 27 pixels apart: y 6, 33, 60 and 87
        	// for rows one to four.
        	maxcountItemLabel.setLocation(new Point(9, 6));
            maxcountItemLabel.setMessage("kekyunyu.label.maxcount");
        }
        return maxcountItemLabel;
    }

    protected CItemLabel getFindcountItemLabel() {
        if (findcountItemLabel == null) {
        	findcountItemLabel = new CItemLabel();
        	findcountItemLabel.setLocation(new Point(9, 33));
             findcountItemLabel.setMessage("kekyunyu.label.findcount");
        }
        return findcountItemLabel;
    }

    protected CItemLabel getKenkonenItemLabel() {
        if (kenkonenItemLabel == null) {
        	kenkonenItemLabel = new CItemLabel();
        	kenkonenItemLabel.setLocation(new Point(9, 60));
            kenkonenItemLabel.setMessage("kekyunyu.label.kenkonen");
        }
        return kenkonenItemLabel;
    }

    protected CItemLabel getSexshokiItemLabel() {
        if (sexshokiItemLabel == null) {
        	sexshokiItemLabel = new CItemLabel();
        	sexshokiItemLabel.setLocation(new Point(9, 87));
        	sexshokiItemLabel.setMessage("kekyunyu.label.sexshokiDefault");
        }
        return sexshokiItemLabel;
    }

    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
        	nendoLabel = new CLabel();
        	// x 153 lies just past the year input at x 96 on row y 60, and this label alone is
        	// given an explicit size.
        	nendoLabel.setLocation(new Point(153, 60));
        	nendoLabel.setSize(new Dimension(31, 21));
            nendoLabel.setMessage("nendo.label");
        }
        return nendoLabel;
    }
    
    protected NumberIntegerSpinner getMaxcountSpinner() {
        if (maxcountSpinner == null) {
        	// Both count spinners use the same constructor arguments and the same 54 by 21 size.
        	maxcountSpinner = new NumberIntegerSpinner(null, 0, 99999, 1);
        	maxcountSpinner.setLocation(new Point(96, 6));
        	maxcountSpinner.setSize(new Dimension(54, 21));
        	maxcountSpinner.setInputRequired(true);
        	// Matches the maxcount field of KekyUnyuBean.
        	maxcountSpinner.setMappingPropertyName("maxcount");
        	// Calls the label getter, so the label is created here if this getter runs first, and
        	// the spinner takes the label's text as its name.
        	maxcountSpinner.setName(getMaxcountItemLabel().getText());
        }
        return maxcountSpinner;
    }
    
    protected NumberIntegerSpinner getFindcountSpinner() {
        if (findcountSpinner == null) {
        	findcountSpinner = new NumberIntegerSpinner(null, 0, 99999, 1);
        	findcountSpinner.setLocation(new Point(96, 33));
        	findcountSpinner.setSize(new Dimension(54, 21));
        	findcountSpinner.setInputRequired(true);
        	findcountSpinner.setMappingPropertyName("findcount");
        	findcountSpinner.setName(getFindcountItemLabel().getText());
        }
        return findcountSpinner;
    }
    
    protected YearSpinnerPanel getKenkonenYearSpinnerPanel() {
        if (kenkonenYearSpinnerPanel == null) {
        	kenkonenYearSpinnerPanel = new YearSpinnerPanel();
        	kenkonenYearSpinnerPanel.setLocation(new Point(96, 60));
        	// Marked required like both count spinners; only the sex combo box is left optional.
        	kenkonenYearSpinnerPanel.setInputRequired(true);
        	kenkonenYearSpinnerPanel.setMappingPropertyName("kenkonen");
        	kenkonenYearSpinnerPanel.setName(getKenkonenItemLabel().getText());
        }
        return kenkonenYearSpinnerPanel;
    }
    
    protected KubunComboBox getSexshokiKubunComboBox() {
        if (sexshokiKubunComboBox == null) {
        	sexshokiKubunComboBox = new KubunComboBox();
        	// An empty first entry lets no sex be chosen, and this box is the one input not marked
        	// required.
        	sexshokiKubunComboBox.setDisplayFirstEmptyItem(true);
        	sexshokiKubunComboBox.setLocation(new Point(96, 87));
        	sexshokiKubunComboBox.setMappingPropertyName("sexshoki");
        	sexshokiKubunComboBox.setName(getSexshokiItemLabel().getText());
        	// The choices come from the SEX category of KubunCommonCategory.
        	sexshokiKubunComboBox.setKubunCategory(KubunCommonCategory.SEX);
        }
        return sexshokiKubunComboBox;
    }
	
    @Override
    public <T> T mappingToRequest(T request)
            throws IllegalArgumentException {
        // Passes all direct child components, labels included, to SwingUtil and returns its result
        // with an unchecked cast.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    @Override
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
    	return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Checking is left to SwingUtil over the same child components. Its boolean is the panel's
        // result, and messages go to the given viewer.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }
    
}
