/*
 * Lays out one row of two NumberIntegerSpinner fields, each followed by a label, with a wave-dash
 * label between them, and checks the pair as a range. verify first runs SwingUtil.verifyStates
 * over the child components, then requires both spinners or neither to hold a value, then requires
 * from to be no greater than to. Each later check runs only if every earlier one passed, so at
 * most one of the two pair errors is added, and it is always attached to the from spinner. Request
 * and response mapping go through SwingUtil over the same children, which carry the mapping
 * property names toktenF and toktenT.
 */
package com.belnonex.campus.system.kyomu.crcl.hyou.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 得点from〜toパネルクラスです。
 *
 */
public class CrclHyouToktenFromToPanel extends CPanel
                            implements StateVerifiable, RequestMapper,
                                        ResponseMapper {

    /**
    * UID
    */
    private static final long serialVersionUID = -2304971366708175697L;

    /**
     * The getters create these fields on first call and reuse them after that, and initialize
     * calls every getter, so all six are set once construction ends.
     */
    private CItemLabel toktenItemLabel;
    private NumberIntegerSpinner toktenFromSpinner;
    private CLabel toktenFromTenLabel;
    private CLabel waveDashLabel;
    private NumberIntegerSpinner toktenToSpinner;
    private CLabel toktenToTenLabel;

    /**
    * コンストラクタ
    */
    public CrclHyouToktenFromToPanel() {
        // initialize is protected and runs inside the constructor, so a subclass override runs
        // before that subclass's own field initializers.
        initialize();
    }

    protected void initialize() {
        // 273 x 21 is the right edge of the last label (x 252 plus width 21) and the height of
        // each spinner and label.
        this.setSize(new Dimension(273, 21));
        this.setPreferredSize(new Dimension(273, 21));
        // Each child places itself with setLocation. The add order fixes the order that
        // getComponents returns, and verify and both mapping methods walk that order.
        this.add(getToktenItemLabel(), null);
        this.add(getToktenFromSpinner(), null);
        this.add(getToktenFromTenLabel(), null);
        this.add(getWaveDashLabel(), null);
        this.add(getToktenToSpinner(), null);
        this.add(getToktenToTenLabel(), null);
    }

    protected CItemLabel getToktenItemLabel() {
        if (toktenItemLabel == null) {
            toktenItemLabel = new CItemLabel();
            toktenItemLabel.setLocation(new Point(0, 0));
            toktenItemLabel.setMessage("crclhyou.ilabel.tokten");
        }
        return toktenItemLabel;
    }

    protected NumberIntegerSpinner getToktenFromSpinner() {
        if (toktenFromSpinner == null) {
            // The to spinner is built with the same constructor arguments, so both ends accept the
            // same input.
            toktenFromSpinner = new NumberIntegerSpinner(null,
                                                         0,
                                                         999,
                                                         1);
            // Horizontal layout, left to right: from spinner 87–138, label 141–162, dash 168–189,
            // to spinner 195–246, label 252–273. The gaps are 3 or 6 px.
            toktenFromSpinner.setLocation(new Point(87, 0));
            toktenFromSpinner.setSize(new Dimension(51, 21));
            toktenFromSpinner.setMappingPropertyName("toktenF");
            toktenFromSpinner.setName("crclhyou.name.toktenF");
        }
        return toktenFromSpinner;
    }

    protected CLabel getToktenFromTenLabel() {
        if (toktenFromTenLabel == null) {
            toktenFromTenLabel = new CLabel();
            toktenFromTenLabel.setLocation(new Point(141, 0));
            toktenFromTenLabel.setSize(new Dimension(21, 21));
            // The to spinner's label reuses the same message key, so both numbers show the same
            // trailing text.
            toktenFromTenLabel.setMessage("crclhyou.label.ten");

        }
        return toktenFromTenLabel;
    }

    protected CLabel getWaveDashLabel() {
        if (waveDashLabel == null) {
            waveDashLabel = new CLabel();
            waveDashLabel.setLocation(new Point(168, 0));
            waveDashLabel.setSize(new Dimension(21, 21));
            waveDashLabel.setMessage("crclhyou.label.wavedash");
        }
        return waveDashLabel;
    }

    protected NumberIntegerSpinner getToktenToSpinner() {
        if (toktenToSpinner == null) {
            toktenToSpinner = new NumberIntegerSpinner(null,
                                                       0,
                                                       999,
                                                       1);
            toktenToSpinner.setLocation(new Point(195, 0));
            toktenToSpinner.setSize(new Dimension(51, 21));
            toktenToSpinner.setMappingPropertyName("toktenT");
            toktenToSpinner.setName("crclhyou.name.toktenT");
        }
        return toktenToSpinner;
    }

    protected CLabel getToktenToTenLabel() {
        if (toktenToTenLabel == null) {
            toktenToTenLabel = new CLabel();
            toktenToTenLabel.setLocation(new Point(252, 0));
            toktenToTenLabel.setSize(new Dimension(21, 21));
            toktenToTenLabel.setMessage("crclhyou.label.ten");
        }
        return toktenToTenLabel;
    }

    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // This covers only the direct children of this panel, as returned by getComponents.
        result &= SwingUtil.verifyStates(messageViewer, this.getComponents());

        //両方の入力があるかのチェック
        if (result && !isIntegration()) {
            MessageUtil.addErrorMessage(messageViewer,
                                        getToktenFromSpinner(),
                                        MessageManager.getMessage("crclhyou.msg.tokten.integration"),
                                        new Object[] {getToktenItemLabel().getText()});
            // This always makes result false.
            result &= false;
        }

        //得点範囲チェック
        if (result && !isAvailableRange()) {
            MessageUtil.addErrorMessage(messageViewer,
                                        getToktenFromSpinner(),
                                        MessageManager.getMessage("input.fromTo.message"),
                                        new Object[] {getToktenItemLabel().getText()});
            result &= false;
        }
        return result;
    }

    /**
     * from、to共に入力されているかの判断
     *
     * @return true from、toの入力が整合
     */
    protected boolean isIntegration() {
        // && binds tighter than ||, so this is true exactly when one value is null and the other
        // is not. For example, from 10 with an empty to returns false.
        if ((getFromIntegerValue() == null) && (getToIntegerValue() != null) ||
            (getFromIntegerValue() != null) && (getToIntegerValue() == null)) {
            return false;
        }
        return true;
    }

    /**
     * 入力可否判断(FromとToが共にnullの場合正常)
     *
     * @return true 入力可能範囲
     */
    protected boolean isAvailableRange() {

        // Two empty values are accepted here. When called directly with only one empty, this also
        // returns true, because the integration check is what rejects that case.
        if (getFromIntegerValue() == null || getToIntegerValue() == null) {
            return true;
        }

        // Equal ends pass; for example, 60 to 60 is a valid range.
        return getFromIntegerValue().intValue() <= getToIntegerValue().intValue();
    }

    protected Integer getFromIntegerValue() {
        // The getter is called on every read, so the spinner is created here if it does not exist
        // yet.
        return getToktenFromSpinner().getIntegerValue();
    }

    protected Integer getToIntegerValue() {
        return getToktenToSpinner().getIntegerValue();
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The return value comes from the SwingUtil helper, not from the passed object itself.
        return SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        return SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }
}
