/*
 * Builds a small Swing panel with one disabled year spinner placed between its item label and a
 * unit label, and moves the spinner's value to and from a bean through SwingUtil under the
 * taiyonen property.
 */
package com.belnonex.campus.system.kanza.kzmg.sbru.ui.swing;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * Unlike the base info panel, it declares no mapper or verifier interface and has no verify
 * method.
 */
public class KzmgSbruClassInfoPanel extends CPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = 8940325076980671071L;

    /** 対年度。 */
    private CItemLabel taiyouItemLabel;

    /** 対年度。 */
    private NumberIntegerSpinner taiyouSpinner;

    /** 年。 */
    private CLabel nenLabel;

    /**
     * コンストラクタです。
     */
    public KzmgSbruClassInfoPanel() {
        // Components are created and added here, so the getters return existing instances
        // afterwards.
        initialize();
    }

    /**
     * Initialize this component.
     */
    protected void initialize() {
        setAutoscrolls(true);
        setBounds(new java.awt.Rectangle(6, 6, 441, 156));
        this.add(getTaiyouItemLabel());
        this.add(getTaiyouSpinner());
        this.add(getNenLabel());
    }

    /**
     * 対年度ラベルを取得します。
     * @return 対年度ラベル
     */
    protected CItemLabel getTaiyouItemLabel() {
        if (taiyouItemLabel == null) {
            taiyouItemLabel = new CItemLabel();
            taiyouItemLabel.setLocation(new Point(0, 0));
            taiyouItemLabel.setMessage("kzmgsbru.classinfo.ilabel.taiyonen");
        }
        return taiyouItemLabel;
    }

    /**
     * 対年度。
     * @return 対年度。
     */
    public NumberIntegerSpinner getTaiyouSpinner() {
        if (taiyouSpinner == null) {
            taiyouSpinner = new NumberIntegerSpinner(null, 1, 999, 1);
            taiyouSpinner.setBounds(new Rectangle(87, 0, HJConst.TEXT_HAN_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            taiyouSpinner.setMappingPropertyName("taiyonen");
            // Disabled, so the user cannot edit the year here; in this code its value is set only
            // through the public getter or mappingFromResponse.
            taiyouSpinner.setEnabled(false);
            // Named after the label text; calling the label getter creates the label if needed.
            taiyouSpinner.setName(getTaiyouItemLabel().getText());
        }
        return taiyouSpinner;
    }

    /**
     * 年ラベルを取得します。
     * @return 年ラベル
     */
    protected CLabel getNenLabel() {
        if (nenLabel == null) {
            nenLabel = new CLabel();
            nenLabel.setMessage("kzmgsbru.classinfo.label.nen");
            // Placed at x=128, just to the right of the spinner, which starts at x=87.
            nenLabel.setBounds(new Rectangle(128, 0, 26, 21));
        }
        return nenLabel;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // No property names are switched here, unlike in the base info panel; the spinner keeps
        // the taiyonen name set in its getter.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        return response;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }
}
