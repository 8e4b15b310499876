/*
 * Builds the supplementary tab as two labelled single-line text inputs, bound to the properties
 * kosyotxt and hoskTxt, stacked at y 6 and y 33. The constructor adds the components through lazy
 * getters that create and configure each one on the first call, so later calls return the same
 * instance.
 */
package com.belnonex.campus.system.jikan.jikn.sstu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 「補足」タブパネル
 */
public class JiknSstuHosokuTabPanel extends CTabPanel {

    /**
	 * シリアルバージョン
	 */
    private static final long serialVersionUID = 2086939169478267722L;
	private CItemLabel kosyotxtItemLabel = null;
	private CTextField kosyotxtTextField = null;
	private CItemLabel hoskTxtItemLabel = null;
	private CTextField hoskTxtTextField = null;

    /**
     * コンストラクタ
     */
    public JiknSstuHosokuTabPanel() {
        this.initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        // Each text field getter also calls its label's getter, so the label instance added here
        // is the same one the field takes its name from, whatever the order of these calls.
        this.add(getKosyotxtItemLabel(), null);
        this.add(getKosyotxtTextField(), null);
        this.add(getHoskTxtItemLabel(), null);
        this.add(getHoskTxtTextField(), null);
    }

	protected CItemLabel getKosyotxtItemLabel() {
		if (kosyotxtItemLabel == null) {
			kosyotxtItemLabel = new CItemLabel();
			kosyotxtItemLabel.setLocation(new Point(6, 6));
			kosyotxtItemLabel.setMessage("jiknsstu.ilabel.kosyotxt");
		}
		return kosyotxtItemLabel;
	}

	protected CTextField getKosyotxtTextField() {
		if (kosyotxtTextField == null) {
			kosyotxtTextField = new CTextField();
			kosyotxtTextField.setLocation(new Point(93, 6));
			kosyotxtTextField.setSize(new Dimension(822, 21));
			kosyotxtTextField.setMappingPropertyName("kosyotxt");
			kosyotxtTextField.setKanjiInputMode(true);
			// Input is capped at 250 characters with kanji input mode on; the 822-pixel width
			// starting at x 93 leaves the space from x 6 for the label.
			kosyotxtTextField.setLimitLength(250);
			// Names the field after its label's text; calling the label getter here creates and
			// configures the label first if the constructor has not yet done so.
			kosyotxtTextField.setName(getKosyotxtItemLabel().getText());
		}
		return kosyotxtTextField;
	}

	protected CItemLabel getHoskTxtItemLabel() {
		if (hoskTxtItemLabel == null) {
			hoskTxtItemLabel = new CItemLabel();
			hoskTxtItemLabel.setLocation(new Point(6, 33));
			hoskTxtItemLabel.setMessage("jiknsstu.ilabel.hoskTxt");
		}
		return hoskTxtItemLabel;
	}

	protected CTextField getHoskTxtTextField() {
		if (hoskTxtTextField == null) {
			hoskTxtTextField = new CTextField();
			hoskTxtTextField.setLocation(new Point(93, 33));
			hoskTxtTextField.setSize(new Dimension(822, 21));
			hoskTxtTextField.setMappingPropertyName("hoskTxt");
			hoskTxtTextField.setKanjiInputMode(true);
			hoskTxtTextField.setLimitLength(250);
			hoskTxtTextField.setName(getHoskTxtItemLabel().getText());
		}
		return hoskTxtTextField;
	}

}
