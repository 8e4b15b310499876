/*
 * Builds a two-row block of the search form. The first row holds a year spinner between an item
 * label and a trailing label. The second row holds a bordered box containing one checkbox.
 * Children are made lazily by their getters and cached in fields, so initialize and any later
 * caller share the same instances. The checkbox belongs to the box panel, not to this panel, so
 * getComponents() in the mapping methods yields the box and leaves it to SwingUtil to reach the
 * checkbox inside. Both mapping methods pass the direct children to SwingUtil.
 */
package com.belnonex.campus.system.kanza.kanz.gmsp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;

/**
 * 資産管理：減価償却（通常）の出力条件検索画面の出力範囲（年度）共通パネルです。<br>
 *
 */

public class KanzGmspFindSykykPanel extends CPanel implements ResponseMapper, RequestMapper {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 7796051931988138572L;

    /** 償却年度の項目ラベルです。 */
    private CItemLabel yearSarchItemLabel;

    /** 年度スピナーパネル */
    private YearSpinnerPanel yearSpinnerPanel;

    /** 検索項目ラベルの右側のラベルです。 */
    private CLabel yearSarchLabel;

    /** 残存価額の項目ラベルです。 */
    private CItemLabel zanznKagkItemLabel;

    /** 残存価額の枠線用パネルです。 */
    private ButtonGroupPanel zanznKagkBorderPanel;

    /** 残存価額のチェックボックスです。 */
    private CCheckBox zanznKagkCheckBox;

    /**
     * コンストラクタ
     *
     */
    public KanzGmspFindSykykPanel() {
        super();
        initialize();
    }

    /**
     * 画面を初期化します。
     *
     */
    protected void initialize() {
        // The rows at y=15 and y=42 use only the top 63 pixels of the 156-pixel height set here.
        // The box on the second row spans x=93 to x=294, inside the 304-pixel width.
        setBounds(new Rectangle(0, 0, 304, 156));
        this.setPreferredSize(new Dimension(304, 156));
        setTitleLetterMessage("kanzgmsp.ptitle.sykykinfo");
        add(getYearSarchItemLabel());
        add(getYearSpinnerPanel());
        add(getYearSarchLabel());
        add(getZanznKagkItemLabel());
        // The checkbox is not added here because getZanznKagkBorderPanel adds it to the box. An
        // AWT component has only one parent, so adding it here as well would move it out of the
        // box.
        add(getZanznKagkBorderPanel());
    }

    /**
     * 償却年度ラベルを返します。<br>
     * 寸法を設定します。
     *
     * @return 償却年度ラベル
     */
    protected CItemLabel getYearSarchItemLabel() {
        if (yearSarchItemLabel == null) {
            yearSarchItemLabel = new CItemLabel();
            yearSarchItemLabel.setLocation(new Point(6, 15));
            yearSarchItemLabel.setMessage("kanzgmsp.ilabel.sykykend");
        }
        return yearSarchItemLabel;
    }

    /** 
     * 年度スピナーパネルを作成します。
     *
     * @return 年度スピナーパネル
     */
    protected YearSpinnerPanel getYearSpinnerPanel() {
        if (yearSpinnerPanel == null) {
            yearSpinnerPanel = new YearSpinnerPanel();
            // At width 51 the spinner ends at x=144, leaving a 2-pixel gap before the trailing
            // label at x=146.
            yearSpinnerPanel.setBounds(new Rectangle(93, 15, 51, 21));
            // The spinner takes the item label's component name rather than its text. The year is
            // mapped under syurynen, and its era type comes from ExtendDateUtil for
            // KubunCommon.UNYOU_KANZAI.
            yearSpinnerPanel.setName(getYearSarchItemLabel().getName());
            yearSpinnerPanel.setMappingPropertyName("syurynen");
            yearSpinnerPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        
        return yearSpinnerPanel;
    }

    /**
     * 入力項目ラベルの右側のラベルを返します。<br>
     * 寸法を設定します。
     *
     * @return 入力項目ラベルの右側のラベル
     */
    protected CLabel getYearSarchLabel() {
        if (yearSarchLabel == null) {
            yearSarchLabel = new CLabel();
            yearSarchLabel.setBounds(new Rectangle(146, 15, 50, 21));
            yearSarchLabel.setMessage("kanzgmsp.label.nendo");
        }
        return yearSarchLabel;
    }

    /**
     * 残存価額ラベルを返します。<br>
     * 寸法を設定します。
     *
     * @return 残存価額ラベル
     */
    protected CItemLabel getZanznKagkItemLabel() {
        if (zanznKagkItemLabel == null) {
            zanznKagkItemLabel = new CItemLabel();
            zanznKagkItemLabel.setLocation(new Point(6, 42));
            zanznKagkItemLabel.setMessage("kanzgmsp.ilabel.znzonkagaku");
        }
        return zanznKagkItemLabel;
    }

    /**
     * 残存価額の枠線用パネルを作成します。兼ButtonGroupです。
     *
     * @return 残存価額の枠線用パネル
     */
    protected ButtonGroupPanel getZanznKagkBorderPanel() {
        if (zanznKagkBorderPanel == null) {
            zanznKagkBorderPanel = new ButtonGroupPanel();
            zanznKagkBorderPanel.setBounds(new Rectangle(93, 42, 201, 21));
            // The gray one-pixel line draws the box around the checkbox. The checkbox is given its
            // own gray border as well.
            zanznKagkBorderPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            // Building the box always builds the checkbox through its getter, so the checkbox is
            // in the box before initialize adds the box to this panel.
            zanznKagkBorderPanel.add(getZanznKagkCheckBox());
        }
        return zanznKagkBorderPanel;
    }

    /**
     * 残存価額のチェックボックスを作成します。
     *
     * @return 残存価額のチェックボックス
     */
    protected CCheckBox getZanznKagkCheckBox() {
        if (zanznKagkCheckBox == null) {
            zanznKagkCheckBox = new CCheckBox();
            // These bounds are relative to the box. The x value comes from HJConst.TOGGLEBUTTON_X,
            // and y=3 centres the 15-pixel-high checkbox in the 21-pixel box (3 + 15 + 3 = 21).
            zanznKagkCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, 180, 15));
            zanznKagkCheckBox.setMessage("kanzgmsp.checkbox.znzonkagaku");
            zanznKagkCheckBox.setMappingPropertyName("zanznkag");
            // Under property zanznkag a checked box carries true and an unchecked one carries
            // false. The checkbox starts unchecked.
            zanznKagkCheckBox.setCheckedValue(true);
            zanznKagkCheckBox.setUncheckedValue(false);
            zanznKagkCheckBox.setSelected(false);
            zanznKagkCheckBox.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
        }
        return zanznKagkCheckBox;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Passes only the direct children, so the checkbox is reached through its box, and returns
        // the given request reference.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The value from SwingUtil is cast to T without a check, so a mismatched type fails only
        // at the caller's assignment.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }
}
