/*
 * Builds a small fixed-size panel for a text-type question whose only input is a check box,
 * captioned by a label to its left. The constructor calls initialize, which creates the label and
 * gets the check box through its lazy getter. The two mapping methods pass the panel's direct
 * children to SwingUtil to copy the check box value into a request or load it from a response.
 */
package com.belnonex.campus.system.wkytu.cmst.anku.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * アンケート質問情報テキストパネルの定義。
 */
public class CmstAnkuAnketTextPanel extends CPanel implements RequestMapper, ResponseMapper {
    private static final long serialVersionUID = 5184864680560463800L;

    private CItemLabel anshisknItemLabel;
    private CCheckBox anshisknCheckBox;

    /**
     * コンストラクタ。
     */
    public CmstAnkuAnketTextPanel() {
        initialize();
    }

    /**
     * 本画面パネルの初期化処理を行います。
     */
    protected void initialize() {
        anshisknItemLabel = new CItemLabel();
        anshisknItemLabel.setLocation(new Point(0, 0));
        anshisknItemLabel.setSize(new Dimension(81, 21));
        anshisknItemLabel.setMessage("cmstanku.ilabel.anshiskn");
        // The panel is 232 by 60, and both children sit on a single row at y=0, each 21 high.
        setSize(new Dimension(232, 60));
        setPreferredSize(new Dimension(232, 60));
        add(anshisknItemLabel, null);
        add(getAnshisknCheckBox(), null);
    }

    /**
     * 回答識別チェックボックスを取得します。
     *
     * @return 回答識別チェックボックス
     */
    protected CCheckBox getAnshisknCheckBox() {
        if (anshisknCheckBox == null) {
            anshisknCheckBox = new CCheckBox();
            // The bounds 84,0,105,21 place the box on the label's row, ending at x=189, inside the
            // 232-pixel panel width. A checked box yields the TAISYOU_YES value, and an unchecked
            // box yields null.
            anshisknCheckBox.setBounds(new Rectangle(84, 0, 105, 21));
            anshisknCheckBox.setMessage("cmstanku.checkbox.anshiskn");
            anshisknCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            anshisknCheckBox.setUncheckedValue(null);
            anshisknCheckBox.setMappingPropertyName("anshiskn");
        }
        return anshisknCheckBox;
    }

    @Override
    public void clear() {
        // This only delegates to the base class, so clearing behaves exactly as it does in CPanel.
        super.clear();
    }

    @Override
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        return SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    @Override
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        return SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

}
