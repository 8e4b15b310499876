/*
 * Builds a one-row Swing panel with two captioned selectors, a code combo box mapped to sinkicd
 * and a kubun combo box mapped to snrjkykn, and copies both selections into a request. The
 * constructor runs initialize, whose lazy getters create each component once, position it and add
 * it. The labels are added before the combo boxes, which changes only the child order, not the
 * placement. mappingToRequest then hands the request and every child to SwingUtil.
 */
package com.belnonex.campus.system.syusy.sinr.sjyp.ui.swing;

import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;

public class SinrSjypOutputRangePanel extends CPanel implements RequestMapper {

    private static final long serialVersionUID = -4348424516534799979L;

    private CItemLabel sinkicdLabel;

    private CItemLabel snrjkyknLabel;

    private KubunComboBox snrjkyknComboBox;

    private CodeComboBox sinkicdCodeComboBox;

    /**
     * This is the default constructor
     */
    public SinrSjypOutputRangePanel() {
        super();
        initialize();
    }

    protected void initialize() {
        // Width 604 is the right edge of the last child: the sinkicd label spans 0 to 81, its
        // combo 87 to 295, the snrjkykn label 309 to 390, and its combo 396 to 604.
        this.setSize(new Dimension(604, 21));
        this.setPreferredSize(new Dimension(604, 21));
        this.add(getSinkicdLabel(), null);
        this.add(getSnrjkyknLabel(), null);
        this.add(getSinkicdCodeComboBox(), null);
        this.add(getSnrjkyknComboBox(), null);
    }

    /**
     * This method initializes sinkicdLabel
     *
     * @return CItemLabel
     */
    protected CItemLabel getSinkicdLabel() {
        // Each getter builds its component only on the first call, so repeated calls return the
        // same instance.
        if (sinkicdLabel == null) {
            sinkicdLabel = new CItemLabel();
            sinkicdLabel.setSize(new Dimension(81, 21));
            sinkicdLabel.setLocation(new Point(0, 0));
            sinkicdLabel.setMessage("sinrsjyp.label.sinkicd");
        }
        return sinkicdLabel;
    }

    /**
     * This method initializes snrjkyknLabel
     *
     * @return CItemLabel
     */
    protected CItemLabel getSnrjkyknLabel() {
        if (snrjkyknLabel == null) {
            snrjkyknLabel = new CItemLabel();
            snrjkyknLabel.setSize(new Dimension(81, 21));
            snrjkyknLabel.setLocation(new Point(309, 0));
            snrjkyknLabel.setMessage("sinrsjyp.label.snrjkykn");
        }
        return snrjkyknLabel;
    }

    /**
     * This method initializes snrjkyknComboBox
     *
     * @return KubunComboBox
     */
    protected KubunComboBox getSnrjkyknComboBox() {
        if (snrjkyknComboBox == null) {
            snrjkyknComboBox = new KubunComboBox();
            snrjkyknComboBox.setLocation(new Point(396, 0));
            snrjkyknComboBox.setSize(new Dimension(208, 21));
            // With an empty first item, the user does not have to choose a SINROJOKYO value.
            snrjkyknComboBox.setDisplayFirstEmptyItem(true);
            snrjkyknComboBox.setKubunCategory(KubunSyusyCategory.SINROJOKYO);
            // Names the request property that receives this box's selection; the sinkicd box below
            // does the same under its own name.
            snrjkyknComboBox.setMappingPropertyName("snrjkykn");
        }
        return snrjkyknComboBox;
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Delegates to SwingUtil with all children, labels included, and casts the returned object
        // to T.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * This method initializes sinkicdCodeComboBox
     *
     * @return CodeComboBox
     */
    protected CodeComboBox getSinkicdCodeComboBox() {
        if (sinkicdCodeComboBox == null) {
            sinkicdCodeComboBox = new CodeComboBox();
            sinkicdCodeComboBox.setLocation(new Point(87, 0));
            sinkicdCodeComboBox.setSize(new Dimension(208, 21));
            sinkicdCodeComboBox.setDisplayFirstEmptyItem(true);
            // Only the CODE_SINROKIBOU category is passed here, with no Filter argument, unlike
            // the filtered address type box.
            sinkicdCodeComboBox.setCodeCategory(KubunSyusy.CODE_SINROKIBOU);
            sinkicdCodeComboBox.setMappingPropertyName("sinkicd");
        }
        return sinkicdCodeComboBox;
    }

}
