/*
 * Lays out a fixed-position form for a single-line text item, with a required-flag checkbox and a
 * maximum-length spinner, each beside its caption label. initialize builds the four children
 * through lazy getters and adds them. The two mapping methods pass those children to SwingUtil,
 * which uses the property names hissuKn and maxlngth. Hiding the panel calls clear first.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 選択肢マスタ 
 * 本文エリア
 * 
 */
public class SptkApluSnkmkSingleTextPanel extends CPanel implements RequestMapper, ResponseMapper {

    private static final long serialVersionUID = 4995677597297019503L;
    
    /**
     * ラベル(必須区分).
     */
    private CItemLabel hissuKnItemLabel;
    
    /**
     * ラベル(最大文字数).
     */
    private CItemLabel maxlngthItemLabel;
    
    /**
     * チェックボックス(必須区分).
     */
    private CCheckBox hissuKnCheckBox;
    
    /**
     * 数値エディタ(最大文字数).
     */
    private NumberIntegerSpinner maxlngthNumberSpinner;


    /**
     * コンストラクタ.
     */
    public SptkApluSnkmkSingleTextPanel() {
        // All children exist and are added once construction finishes, so later getter calls
        // return the same instances.
        initialize();
    }

    /**
     * 画面初期化.
     */
    protected void initialize() {
        // Two rows at y 0 and 27, each 21 high, end at 48 inside the 60-pixel height. Labels take
        // x 0 to 81 and controls start at x 84.
        setSize(new Dimension(232, 60));
        setPreferredSize(new Dimension(232, 60));
        this.add(getHissuKnItemLabel(), null);
        this.add(getHissuKnCheckBox(), null);
        this.add(getMaxlngthItemLabel(), null);
        // The add order only sets the order in which getComponents hands children to the mapping
        // methods.
        this.add(getMaxlngthNumberSpinner(), null);
    }

    /**
     * ラベル(必須区分)を取得.
     * @return ラベル(必須区分)
     */
    protected CItemLabel getHissuKnItemLabel() {
        // Created on the first call and reused afterwards, like every getter in this panel.
        if (hissuKnItemLabel == null) {
            hissuKnItemLabel = new CItemLabel();
            hissuKnItemLabel.setLocation(new Point(0, 0));
            hissuKnItemLabel.setSize(new Dimension(81, 21));
            hissuKnItemLabel.setMessage("sptkaplu.ilabel.hissukn");
        }
        return hissuKnItemLabel;
    }

    /**
     * チェックボックス(必須区分)を取得.
     * 
     * @return CheckBox(必須区分)
     */
    protected CCheckBox getHissuKnCheckBox() {
        if (hissuKnCheckBox == null) {
            hissuKnCheckBox = new CCheckBox();
            hissuKnCheckBox.setBounds(new Rectangle(84, 0, 105, 21));
            hissuKnCheckBox.setMessage("sptkaplu.label.hissukn");
            // A ticked box maps the TAISYOU_YES value to hissuKn, and an unticked box maps null.
            hissuKnCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            hissuKnCheckBox.setUncheckedValue(null);
            hissuKnCheckBox.setMappingPropertyName("hissuKn");
        }
        return hissuKnCheckBox;
    }

    
    
    /**
     * ラベル(最大文字数)を取得.
     * @return ラベル(最大文字数)
     */
    protected CItemLabel getMaxlngthItemLabel() {
        if (maxlngthItemLabel == null) {
            maxlngthItemLabel = new CItemLabel();
            maxlngthItemLabel.setLocation(new Point(0, 27));
            maxlngthItemLabel.setSize(new Dimension(81, 21));
            maxlngthItemLabel.setMessage("sptkaplu.ilabel.maxlngth");
        }
        return maxlngthItemLabel;
    }

    /**
     * 数値エディタ(最大文字数)を取得.
     * 
     * @return NumberIntegerSpinner(最大文字数)
     */
    protected NumberIntegerSpinner getMaxlngthNumberSpinner() {
        if (maxlngthNumberSpinner == null) {
            // Second row at y 27. Its value maps to maxlngth, with the same arguments as the
            // maxlngth spinner of the multi-line panel.
            maxlngthNumberSpinner = new NumberIntegerSpinner(null, 1, 1000, 1);
            maxlngthNumberSpinner.setBounds(new Rectangle(84, 27, 50, 21));
            maxlngthNumberSpinner.setMappingPropertyName("maxlngth");
        }
        return maxlngthNumberSpinner;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Passes all children, labels too. Only those with a mapping property name correspond to
        // request fields.
        return SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Fills the checkbox and spinner from response through the same component list.
        return SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

    @Override
    public void setVisible(boolean aFlag) {
        // clear runs before hiding, so values do not survive a hide-and-show cycle.
        if (!aFlag) {
            this.clear();
        }
        super.setVisible(aFlag);
    }
}
