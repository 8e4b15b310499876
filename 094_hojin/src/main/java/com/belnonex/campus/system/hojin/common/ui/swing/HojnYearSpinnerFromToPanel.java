/*
 * Edits a from–to year range with two year spinners, each followed by a label, laid out in one row
 * 201 pixels wide. Setting the name, the mapping property names, the required flag or the era type
 * on this panel applies the same setting to both spinners. verify first runs each child's own
 * state checks, then adds an error when both years are present and the from year is greater than
 * the to year.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 法人共通 YearSpinnerFromToPanelクラス
 */
public class HojnYearSpinnerFromToPanel extends CPanel implements StateVerifiable {

    private static final long serialVersionUID = 5951434408234474798L;

    // from年Spinner
    private YearSpinnerPanel fromYearSpinner;

    // from年ラベル
    private CLabel fromYearLabel;

    // to年Spinner
    private YearSpinnerPanel toYearSpinner;

    // to年ラベル
    private CLabel toYearLabel;

    /**
     * コンストラクタ
     */
    public HojnYearSpinnerFromToPanel() {

        initialize();
    }

    /**
     * 各コンポーネントの初期化
     */
    protected void initialize() {

        // Layout: from spinner at x 0, its label at 53 to 98, to spinner at 100, its label at 153
        // to 198, all inside the 201-pixel width.
        this.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        this.add(getFromYearSpinner());
        this.add(getFromYearLabel());
        this.add(getToYearSpinner());
        this.add(getToYearLabel());
    }

    /**
     * fromYearSpinnerを取得する
     *
     * @return fromYearSpinner
     */
    protected YearSpinnerPanel getFromYearSpinner() {
        if (fromYearSpinner == null) {
            fromYearSpinner = new YearSpinnerPanel();
            // Only the location is set here; the label that follows starts at x 53.
            fromYearSpinner.setLocation(new Point(0, 0));
        }
        return fromYearSpinner;
    }

    /**
     * fromYearLabelを取得する
     *
     * @return fromYearLabel
     */
    protected CLabel getFromYearLabel() {
        if (fromYearLabel == null) {
            fromYearLabel = new CLabel();
            fromYearLabel.setMessage("hjyearspinnerfromto.lable.nendofrom");
            fromYearLabel.setBounds(new Rectangle(53, 0, 45, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return fromYearLabel;
    }

    /**
     * toYearSpinnerを取得する
     *
     * @return toYearSpinner
     */
    protected YearSpinnerPanel getToYearSpinner() {
        if (toYearSpinner == null) {
            toYearSpinner = new YearSpinnerPanel();
            // x 100 places the to spinner two pixels past the end of the from label (53 + 45 =
            // 98).
            toYearSpinner.setLocation(new Point(100, 0));
        }
        return toYearSpinner;
    }

    /**
     * toYearLabelを取得する
     *
     * @return toYearLabel
     */
    protected CLabel getToYearLabel() {
        if (toYearLabel == null) {
            toYearLabel = new CLabel();
            toYearLabel.setMessage("hjyearspinnerfromto.lable.nendoto");
            toYearLabel.setBounds(new Rectangle(153, 0, 45, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return toYearLabel;
    }

    /**
     * 名前を設定
     *
     * @param name 名前
     */
    @Override
    public void setName(String name) {
        super.setName(name);
        // 名前は子のパネルにも設定する
        getFromYearSpinner().setName(MessageManager.getMessage("hjyearspinnerfromto.lable.from", new Object[] { name }));
        getToYearSpinner().setName(MessageManager.getMessage("hjyearspinnerfromto.lable.to", new Object[] { name }));
    }

    /**
     * マッピングプロパティ名を設定
     *
     * @param fromMappingName From側のマッピングプロパティ名
     * @param toMappingName To側のマッピングプロパティ名
     */
    public void setMappingPropertyName(String fromMappingName, String toMappingName) {
        getFromYearSpinner().setMappingPropertyName(fromMappingName);
        getToYearSpinner().setMappingPropertyName(toMappingName);
    }

    /**
     * 入力必須項目として設定する。
     *
     * @param required 入力必須項目のときtrue、それ以外はfalse
     */
    public void setInputRequired(boolean required) {
        getFromYearSpinner().setInputRequired(required);
        getToYearSpinner().setInputRequired(required);
    }

    /**
     * 年号区分を設定する。
     *
     * @param eraType 年号区分
     */
    public void setEraType(DateUtil.EraType eraType) {
        getFromYearSpinner().setEraType(eraType);
        getToYearSpinner().setEraType(eraType);
    }

    /**
     * FromがToより大きい数字でないか検証する。
     */
    public boolean verify(MessageViewer messageViewer) {
        // State checks run over every child, including the labels, before the range rule is
        // applied.
        boolean result = SwingUtil.verifyStates(messageViewer, this.getComponents());

        Integer from = getFromYearSpinner().getYear();
        Integer to = getToYearSpinner().getYear();
        // If either year is empty the range check is skipped, so blank input is left to the
        // required checks. For example, from 2020 and to 2019 fails, while equal years pass.
        if (from != null && to != null && from.intValue() > to.intValue()) {
            // The error is attached to the from spinner and takes this panel's name as its message
            // argument.
            MessageUtil.addErrorMessage(messageViewer, getFromYearSpinner(), MessageManager.getMessage("hjyearspinnerfromto.msg.fromtoerror", new Object[0]), new Object[] { this.getName() });
            result = false;
        }
        return result;
    }
}
