/*
 * Shows a row of three checkboxes and a country-name field. These are bound by mapping property
 * name to a response object's hkktaflg, rygksflg, sygsyflg and kokumei. Each checkbox maps ticked
 * to the value of KubunCommon.TAISYOU_YES and unticked to null. The study-abroad checkbox controls
 * the country field: the field is enabled only while that box is ticked and is cleared when it is
 * unticked. This happens both on a click and after each mapping from a response, so the loaded
 * data and the field's enabled state stay in step.
 */
package com.belnonex.campus.system.syusy.intn.intu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 /**
 * インターンシップ(インターン)報告登録の募集対象パネルです。
 * 
 */
public class IntnIntuBosyuTaisyoPanel extends CPanel implements ResponseMapper {

	private static final long serialVersionUID = -6911655454612611146L;
	
	/** 企画・デスクワーク募集チェックボックス */
	private CCheckBox hkktaflgCheckBox;
	
	/** 留学募集チェックボックス */
	private CCheckBox rygksflgCheckBox;
	
	/** 集計対象チェックボックス */
	private CCheckBox sygsyflgCheckBox;
 
	/** 国名ラベル */
	private CLabel kokumeiLabel;
	
	/** 国名テキスト */
	private CTextField kokumeiTextField;
	
	
	public IntnIntuBosyuTaisyoPanel() {
		super();
		initialize();
	}

	
	/**
	 * The children share y=0 and are placed left to right. The first checkbox is at x 0 (width
	 * 91), the study-abroad box at 93 (79), the country label at 178 (31), the country field at
	 * 211 (141), and the tally checkbox at 355 (109). The row ends at x=464, inside the 592-wide
	 * panel.
	 */
	protected void initialize() {
		this.setSize(new Dimension(592, 21));
		this.setPreferredSize(new Dimension(402, 23));
        this.add(getHkktaflgCheckBox(), null);
        this.add(getRygksflgCheckBox(),  null);
        this.add(getKokumeiLabel(), null);
        this.add(getKokumeiTextField(), null);
        this.add(getSygsyflgCheckBox(),  null);
	}

	
	protected CLabel getKokumeiLabel() {
        if (kokumeiLabel == null) {
        	kokumeiLabel = new CLabel();
        	kokumeiLabel.setLocation(new Point(178, 0));
        	kokumeiLabel.setSize(new Dimension(31, 21));
        	kokumeiLabel.setMessage("intnintu.label.kokumei");
        }
        return kokumeiLabel;
	}
	
    protected CCheckBox getHkktaflgCheckBox() {
        if (hkktaflgCheckBox == null) {
        	hkktaflgCheckBox = new CCheckBox();
        	hkktaflgCheckBox.setSize(new Dimension(91, 21));
        	hkktaflgCheckBox.setLocation(new Point(0, 0));
        	hkktaflgCheckBox.setMessage("intnintu.listitem.hkktaflg");
        	hkktaflgCheckBox.setMappingPropertyName("hkktaflg");
        	hkktaflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        	// An unticked box yields null rather than a separate "no" value.
        	hkktaflgCheckBox.setUncheckedValue(null);
        }
        return hkktaflgCheckBox;
    }
	
	protected CCheckBox getRygksflgCheckBox() {
        if (rygksflgCheckBox == null) {
        	rygksflgCheckBox = new CCheckBox();
        	rygksflgCheckBox.setSize(new Dimension(79, 21));
        	rygksflgCheckBox.setLocation(new Point(93, 0));
        	rygksflgCheckBox.setMessage("intnintu.listitem.rygksflg");
        	rygksflgCheckBox.setMappingPropertyName("rygksflg");
        	rygksflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        	rygksflgCheckBox.setUncheckedValue(null);
        	// Only the listener reacts to clicks; after values are loaded from a response,
        	// mappingFromResponse calls the same method itself.
        	rygksflgCheckBox.addActionListener(new ActionListener(){
        		public void actionPerformed(ActionEvent e) {
        			changeRygksflgCheckBoxState();
        		}
        	});
        }
        return rygksflgCheckBox;
	}
	
	/**
	 * 留学募集チェックボックスの状態を国名フィールドの状態に反映させます。
	 */
	public void changeRygksflgCheckBoxState() {
        // For example, ticking the box enables the country field. Unticking it disables the field
        // and also empties it, so a country name typed earlier is not kept.
        if (getRygksflgCheckBox().isSelected()) {
            setObjectState(getKokumeiTextField(), true);
        } else {
            setObjectState(getKokumeiTextField(), false);
            getKokumeiTextField().clear();
        }
	}


    protected CTextField getKokumeiTextField() {
        if (kokumeiTextField == null) {
        	kokumeiTextField = new CTextField();
        	kokumeiTextField.setLocation(new Point(211, 0));
        	kokumeiTextField.setSize(new Dimension(141, 21));
        	// Starts disabled, which matches an unticked study-abroad box until
        	// changeRygksflgCheckBoxState runs.
        	kokumeiTextField.setEnabled(false);
        	kokumeiTextField.setKanjiInputMode(true);
        	// Input is limited to 25 characters, with kanji input mode switched on.
        	kokumeiTextField.setLimitLength(25);
        	kokumeiTextField.setMappingPropertyName("kokumei");

        }
        return kokumeiTextField;
    }
	
	protected CCheckBox getSygsyflgCheckBox() {
        if (sygsyflgCheckBox == null) {
        	sygsyflgCheckBox = new CCheckBox();
        	sygsyflgCheckBox.setSize(new Dimension(109, 21));
        	sygsyflgCheckBox.setLocation(new Point(355, 0));
        	sygsyflgCheckBox.setMessage("intnintu.listitem.sygsyflg");
        	sygsyflgCheckBox.setMappingPropertyName("sygsyflg");
        	sygsyflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        	sygsyflgCheckBox.setUncheckedValue(null);
        }
        return sygsyflgCheckBox;
	}
	
	
	/**
	 * コンポーネントの状態を引数の値に基づき変更します。
	 */
	protected void setObjectState(Component comp, boolean state) {
		// All enable and disable changes to the country field go through this one protected
		// method.
		comp.setEnabled(state);
	}
	
	/**
	 * 応答データオブジェクトとUIとのマッピングを行います。
	 * マッピング後、留学募集チェックボックスの状態を国名フィールドに反映させます。
	 */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null response is rejected before any component is touched.
        Assert.notNull(response, "responseにnullを指定することはできません");
        // Fills this panel's direct child components from the response, matching each one by its
        // mapping property name.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        // Must run after the mapping, so the field's enabled state follows the loaded rygksflg. If
        // that flag loads as unticked, this also clears any country name that was just mapped into
        // the field.
        changeRygksflgCheckBoxState();
        return response;
    }
}
