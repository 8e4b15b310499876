/*
 * Panel with one labelled checkbox whose state maps to the property "distinct", as Boolean.TRUE
 * when ticked and Boolean.FALSE when not. The label and a bordered sub-panel holding the box are
 * built lazily by their getters and added in initialize(), and clear() returns the box to
 * unticked.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.BorderFactory;

public class OutputInfoPanel extends CPanel {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 4512992857901858006L;
    /**
     * 出力制御（項目ラベル）
     */
    private CItemLabel outputContorolItemLabel;
    /**
     * 出力制御（チェックボックス）
     */
    private CPanel outputControlCheckPanel;
    
    private CCheckBox outputControlCheckBox;
    /**
     * コンストラクターを取得します。
     */
    public OutputInfoPanel() {
        super();
        initialize();
    }

    /**
     * 初期化を行います。
     * 
     */
    protected void initialize() {
        this.setTitleLetterMessage("outputinfopanel.ptitle.outputinfo");
        // Width comes from the shared panel-width constant; the height of 45 fits one row of label
        // and box under the title.
        this.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 45));
        this.add(getOutputControlItemLabel());
        this.add(getOutputControlCheckPanel());
    }
    
    /**
     * outputControlCheckPanelの取得
     */
    protected CPanel getOutputControlCheckPanel() {
        if(this.outputControlCheckPanel == null){
            this.outputControlCheckPanel = new CPanel();
            this.outputControlCheckPanel.setLocation(new Point(93, 15));
            // The box is 203 wide at x 1, so with the 1-pixel gray border on each side it exactly
            // fills this 205-wide sub-panel.
            this.outputControlCheckPanel.setSize(new Dimension(205, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.outputControlCheckPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            this.outputControlCheckPanel.add(getOutputControlCheckBox(), null);
        }
        return this.outputControlCheckPanel;
    }
    
    /**
     * outputControlCheckBox取得
     */
    protected CCheckBox getOutputControlCheckBox() {
        if(this.outputControlCheckBox == null){
            this.outputControlCheckBox = new CCheckBox();
            this.outputControlCheckBox.setSelected(false);
            this.outputControlCheckBox.setText(MessageManager.getMessage("outputinfopanel.label.distinct"));
            this.outputControlCheckBox.setSize(new Dimension(203, 19));
            this.outputControlCheckBox.setLocation(new Point(1, 1));
            this.outputControlCheckBox.setMappingPropertyName("distinct");
            // These explicit values make the mapped "distinct" value a Boolean rather than leaving
            // it to the component.
            this.outputControlCheckBox.setUncheckedValue(Boolean.FALSE);
            this.outputControlCheckBox.setCheckedValue(Boolean.TRUE);
        }
        return this.outputControlCheckBox;
    }
    
    protected CItemLabel getOutputControlItemLabel() {
        if(this.outputContorolItemLabel == null){
            this.outputContorolItemLabel = new CItemLabel();
            this.outputContorolItemLabel.setMessage("outputinfopanel.ilabel.outputcontrol");
            this.outputContorolItemLabel.setLocation(6, 15);
        }
        return this.outputContorolItemLabel;
    }
    
    @Override
    public void clear() {
        // Runs the base clear and then explicitly unticks the box, matching the unticked state it
        // gets when created.
        super.clear();
        this.getOutputControlCheckBox().setSelected(false);
    }
}
