/*
 * Lays out six flag check boxes in two columns, at x 0 and x 221, across rows y 0, 27 and 54. Each
 * box maps KubunCommon.TAISYOU_YES when checked and null when unchecked, under its own property
 * name. A labelled KubunComboBox in the GAIKOKUSEKI category fills the fourth row. clear()
 * unchecks each box and clears the combo box. Request and response mapping pass the panel's direct
 * children to SwingUtil, and the panel repaints after a response has been mapped in.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * The panel implements clearing and mapping but not StateVerifiable, so it has no input checks of
 * its own.
 */
public class KamokRisyuLimitPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper {
    private static final long serialVersionUID = -6052367971543524067L;
    /** 履修修得区分チェックボックス */
    private CCheckBox rsujyuknCheckBox;
    /** 修得済修得区分チェックボックス */
    private CCheckBox syujyuknCheckBox;
    /** テキスト出力対象チェックボックス */
    private CCheckBox rsulmtknCheckBox;
    /** 履修希望対象チェックボックス */
    private CCheckBox retrsuknCheckBox;
    /** 台帳打出処理対象チェックボックス */
    private CCheckBox rtsrfflgCheckBox;
    /** 集計集果対象チェックボックス */
    private CCheckBox rttsgflgCheckBox;
    /** 外国籍ラベル */
    private CItemLabel gairsuknLabel;
    /** 外国籍コンボボックス */
    private KubunComboBox gairsuknComboBox;

    /**
     * コンストラクタ
     */
    public KamokRisyuLimitPanel() {
        // All components are created and added during construction.
        this.initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        // The height of 102 equals the last row's y of 81 plus a component height of 21.
        this.setSize(new Dimension(441, 102));
        // The order of add calls sets the order in which getComponents() hands the components to
        // SwingUtil.
        this.add(getRsujyuknCheckBox());
        this.add(getSyujyuknCheckBox());
        this.add(getRsulmtknCheckBox());
        this.add(getRetrsuknCheckBox());
        this.add(getRtsrfflgCheckBox());
        this.add(getRttsgflgCheckBox());
        this.add(getGairsuknLabel());
        this.add(getGairsuknComboBox());
    }

    /**
     * 履修修得区分チェックボックスを取得します。
     *
     * @return 履修修得区分チェックボックス
     */
    public CCheckBox getRsujyuknCheckBox() {
        // Each getter creates its component once and then returns the same instance.
        if (rsujyuknCheckBox == null) {
            rsujyuknCheckBox = new CCheckBox();
            rsujyuknCheckBox.setSize(new Dimension(220, 21));
            rsujyuknCheckBox.setLocation(new Point(0, 0));
            rsujyuknCheckBox.setMessage("kyomukamokrisyulimit.label.rsujyukn");
            // Checked maps to TAISYOU_YES's value and unchecked maps null, so an unchecked flag
            // leaves the property null rather than setting a "no" value.
            rsujyuknCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            rsujyuknCheckBox.setUncheckedValue(null);
            rsujyuknCheckBox.setMappingPropertyName("rsujyukn");
        }
        return rsujyuknCheckBox;
    }

    /**
     * 修得済修得区分チェックボックスを取得します。
     *
     * @return 修得済修得区分チェックボックス
     */
    public CCheckBox getSyujyuknCheckBox() {
        if (syujyuknCheckBox == null) {
            syujyuknCheckBox = new CCheckBox();
            syujyuknCheckBox.setSize(new Dimension(220, 21));
            // The second column starts at x 221, one pixel past the first column's width of 220.
            syujyuknCheckBox.setLocation(new Point(221, 0));
            syujyuknCheckBox.setMessage("kyomukamokrisyulimit.label.syujyukn");
            syujyuknCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            syujyuknCheckBox.setUncheckedValue(null);
            syujyuknCheckBox.setMappingPropertyName("syujyukn");
        }
        return syujyuknCheckBox;
    }

    /**
     * テキスト出力対象チェックボックスを取得します。
     *
     * @return テキスト出力対象チェックボックス
     */
    public CCheckBox getRsulmtknCheckBox() {
        if (rsulmtknCheckBox == null) {
            rsulmtknCheckBox = new CCheckBox();
            rsulmtknCheckBox.setSize(new Dimension(220, 21));
            // The second row is at y 27, using the same 27-pixel step as the other panels.
            rsulmtknCheckBox.setLocation(new Point(0, 27));
            rsulmtknCheckBox.setMessage("kyomukamokrisyulimit.label.rsulmtkn");
            rsulmtknCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            rsulmtknCheckBox.setUncheckedValue(null);
            rsulmtknCheckBox.setMappingPropertyName("rsulmtkn");
        }
        return rsulmtknCheckBox;
    }

    /**
     * 履修希望対象チェックボックスを取得します。
     *
     * @return 履修希望対象チェックボックス
     */
    public CCheckBox getRetrsuknCheckBox() {
        if (retrsuknCheckBox == null) {
            retrsuknCheckBox = new CCheckBox();
            retrsuknCheckBox.setSize(new Dimension(220, 21));
            retrsuknCheckBox.setLocation(new Point(221, 27));
            retrsuknCheckBox.setMessage("kyomukamokrisyulimit.label.retrsukn");
            retrsuknCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            retrsuknCheckBox.setUncheckedValue(null);
            retrsuknCheckBox.setMappingPropertyName("retrsukn");
        }
        return retrsuknCheckBox;
    }

    /**
     * 台帳打出処理対象チェックボックスを取得します。
     *
     * @return 台帳打出処理対象チェックボックス
     */
    public CCheckBox getRtsrfflgCheckBox() {
        if (rtsrfflgCheckBox == null) {
            rtsrfflgCheckBox = new CCheckBox();
            rtsrfflgCheckBox.setSize(new Dimension(220, 21));
            // The third row is at y 54. The boxes here, rtsrfflg and rttsgflg, map to flag
            // properties rather than kubun properties.
            rtsrfflgCheckBox.setLocation(new Point(0, 54));
            rtsrfflgCheckBox.setMessage("kyomukamokrisyulimit.label.rtsrfflg");
            rtsrfflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            rtsrfflgCheckBox.setUncheckedValue(null);
            rtsrfflgCheckBox.setMappingPropertyName("rtsrfflg");
        }
        return rtsrfflgCheckBox;
    }

    /**
     * 集計集果対象チェックボックスを取得します。
     *
     * @return 集計集果対象チェックボックス
     */
    public CCheckBox getRttsgflgCheckBox() {
        if (rttsgflgCheckBox == null) {
            rttsgflgCheckBox = new CCheckBox();
            rttsgflgCheckBox.setSize(new Dimension(220, 21));
            rttsgflgCheckBox.setLocation(new Point(221, 54));
            rttsgflgCheckBox.setMessage("kyomukamokrisyulimit.label.rttsgflg");
            rttsgflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            rttsgflgCheckBox.setUncheckedValue(null);
            rttsgflgCheckBox.setMappingPropertyName("rttsgflg");
        }
        return rttsgflgCheckBox;
    }

    /**
     * 外国籍ラベルを取得します。
     *
     * @return 外国籍ラベル
     */
    public CItemLabel getGairsuknLabel() {
        if (gairsuknLabel == null) {
            gairsuknLabel = new CItemLabel();
            // The label is 121 wide and the combo box starts at x 127, which leaves a 6-pixel gap.
            gairsuknLabel.setSize(new Dimension(121, 21));
            gairsuknLabel.setLocation(new Point(0, 81));
            gairsuknLabel.setMessage("kyomukamokrisyulimit.ilabel.gairsukn");
        }
        return gairsuknLabel;
    }

    /**
     * 外国籍コンボボックスを取得します。
     *
     * @return 外国籍コンボボックス
     */
    public KubunComboBox getGairsuknComboBox() {
        if (gairsuknComboBox == null) {
            gairsuknComboBox = new KubunComboBox();
            gairsuknComboBox.setSize(new Dimension(147, 21));
            gairsuknComboBox.setLocation(new Point(127, 81));
            // A leading empty item lets the combo box show and keep no selection.
            gairsuknComboBox.setDisplayFirstEmptyItem(true);
            // The combo box takes the label's current text as its component name. The getter
            // creates the label first if needed, so the text set from the message key is present.
            gairsuknComboBox.setName(this.getGairsuknLabel().getText());
            gairsuknComboBox.setMappingPropertyName("gairsukn");
            // The choices come from the GAIKOKUSEKI category of KubunCommonCategory.
            gairsuknComboBox.setKubunCategory(KubunCommonCategory.GAIKOKUSEKI);
        }
        return gairsuknComboBox;
    }

    @Override
    public void clear() {
        // No super.clear() is called. Each box is unchecked explicitly, which leaves its unchecked
        // value of null for the next request mapping.
        getRsujyuknCheckBox().setSelected(false);
        getSyujyuknCheckBox().setSelected(false);
        getRsulmtknCheckBox().setSelected(false);
        getRetrsuknCheckBox().setSelected(false);
        getRttsgflgCheckBox().setSelected(false);
        getRtsrfflgCheckBox().setSelected(false);
        // The combo box has its own clear(), unlike the boxes, which only change their selection.
        getGairsuknComboBox().clear();
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Unlike KaikokiPanel, exceptions thrown by SwingUtil pass through unwrapped.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    @Override
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        // SwingUtil sets the components from the response first, and repaint() follows so the new
        // values are drawn.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        this.repaint();
        return response;
    }
}
