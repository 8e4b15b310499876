/*
 * A Swing panel for choosing an honorific: a label sits beside a bordered group holding three
 * radio buttons (sama, dono, other) and a short text field. The text field is enabled only while
 * the "other" button is selected, and every button click re-checks this. Components are built
 * lazily by their getters, and initialize assembles them in order. Moving data to and from a bean
 * is handed to SwingUtil over this panel's child components. The radio buttons share the mapping
 * name keisyo, and the text field uses inputKeisyo.
 */
package com.belnonex.campus.system.kyomu.sisk.tuup.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.kyomu.sisk.tuup.bean.SiskTuupPrintGakseRequest;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.BorderFactory;

/**
 * 敬称のパネルです。
 * 
 */
public class SiskTuupKeisyouPanel extends CPanel implements RequestMapper,
        ResponseMapper {
	
	/** ロガー */
	protected static final Logger logger = Logger.getLogger(SiskTuupKeisyouPanel.class);

	private static final long serialVersionUID = -8019838300430218424L;

	/**
	 * Built lazily by its getter; the three radio buttons share the mapping name keisyo and differ
	 * only in the KEISYO_TYPE value they carry.
	 */
	private CRadioButton keisyouSamaRadioButton = null;

	private CRadioButton keisyouDonoRadioButton = null;

	private CRadioButton keisyouOtherRadioButton = null;

	/**
	 * Holds a custom honorific under the mapping name inputKeisyo; it is editable only when the
	 * other button is selected.
	 */
	private CTextField keisyouTextField = null;

	private CItemLabel keisyouLabel = null;

	private ExclusiveButtonGroupPanel keisyouPanel = null;

	/**
	 * This is the default constructor
	 */
	public SiskTuupKeisyouPanel() {
		super();
		// Runs last in the constructor, so all components exist once construction returns.
		initialize();
	}

	/**
	 * This method initializes this panel
	 */
	protected void initialize() {
		keisyouLabel = new CItemLabel();
		keisyouLabel.setMessage("sisktuup.ilabel.keisyou");
		keisyouLabel.setLocation(new Point(0, 0));
		this.setLocation(new Point(0, 0));
		// The width 290 is the right edge of the group panel, which starts at x 87 and is 203
		// wide.
		this.setPreferredSize(new Dimension(290, 21));
		this.setSize(new Dimension(290, 21));
		this.add(keisyouLabel, null);
		this.add(getKeisyouPanel(), null);
		// Sama starts selected, so this call leaves the text field disabled at startup.
		this.changeKeisyouTextBoxEnabled();
	}

	/**
	 * This method initializes keisyouSamaRadioButton
	 * 
	 * @return CRadioButton
	 */
	protected CRadioButton getKeisyouSamaRadioButton() {
		// The first call creates and configures the button and later calls return the same
		// instance, so the listener is attached only once.
		if (keisyouSamaRadioButton == null) {
			keisyouSamaRadioButton = new CRadioButton();
			keisyouSamaRadioButton.setMessage("sisktuup.label.samakeisyou");
			// Positions are relative to the group panel: buttons at x 3, 45 and 87 and the field
			// at 153, each placed after the previous one's width plus a 5-pixel gap (3 + 37 + 5 =
			// 45).
			keisyouSamaRadioButton.setLocation(new Point(3, 1));
			keisyouSamaRadioButton.setSize(new Dimension(37, 19));
			keisyouSamaRadioButton.setMappingPropertyName("keisyo");
			keisyouSamaRadioButton.setValue(SiskTuupPrintGakseRequest.KEISYO_TYPE.SAMA);
			// The only button selected at construction, which makes sama the default that clear()
			// also restores.
			keisyouSamaRadioButton.setSelected(true);
			keisyouSamaRadioButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					changeKeisyouTextBoxEnabled();
				}
			});
		}
		return keisyouSamaRadioButton;
	}

	/**
	 * This method initializes keisyouDonoRadioButton
	 * 
	 * @return CRadioButton
	 */
	protected CRadioButton getKeisyouDonoRadioButton() {
		if (keisyouDonoRadioButton == null) {
			keisyouDonoRadioButton = new CRadioButton();
			keisyouDonoRadioButton.setMessage("sisktuup.label.donokeisyou");
			keisyouDonoRadioButton.setLocation(new Point(45, 1));
			keisyouDonoRadioButton.setSize(new Dimension(37, 19));
			keisyouDonoRadioButton.setMappingPropertyName("keisyo");
			keisyouDonoRadioButton.setValue(SiskTuupPrintGakseRequest.KEISYO_TYPE.DONO);
			
			keisyouDonoRadioButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					changeKeisyouTextBoxEnabled();
				}
			});
		}
		return keisyouDonoRadioButton;
	}

	/**
	 * This method initializes keisyouOtherRadioButton
	 * 
	 * @return CRadioButton
	 */
	protected CRadioButton getKeisyouOtherRadioButton() {
		if (keisyouOtherRadioButton == null) {
			keisyouOtherRadioButton = new CRadioButton();
			keisyouOtherRadioButton.setMessage("sisktuup.label.sonota");
			keisyouOtherRadioButton.setLocation(new Point(87, 1));
			keisyouOtherRadioButton.setSize(new Dimension(61, 19));
			keisyouOtherRadioButton.setMappingPropertyName("keisyo");
			keisyouOtherRadioButton.setValue(SiskTuupPrintGakseRequest.KEISYO_TYPE.SONOTA);
			keisyouOtherRadioButton
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							changeKeisyouTextBoxEnabled();
						}
					});
		}
		return keisyouOtherRadioButton;
	}

	/**
	 * 敬称・その他ラジオボタンが選択された時にテキストボックスを編集可能にする。
	 */
	protected void changeKeisyouTextBoxEnabled() {
		// Only the other button decides the state, so switching from other to dono disables the
		// field but keeps whatever text it holds.
		if (this.getKeisyouOtherRadioButton().isSelected()) {
			this.getKeisyouTextField().setEnabled(true);
			// Moves the caret into the field whenever other is selected, including after a
			// response loads with other chosen.
			this.getKeisyouTextField().requestFocus();
		} else {
			this.getKeisyouTextField().setEnabled(false);
		}
	}

	/**
	 * This method initializes keisyouTextField
	 * 
	 * @return CTextField
	 */
	protected CTextField getKeisyouTextField() {
		if (keisyouTextField == null) {
			keisyouTextField = new CTextField();
			keisyouTextField.setLocation(new Point(153, 1));
			keisyouTextField.setSize(new Dimension(47, 19));
			// Caps the custom honorific at 3 characters.
			keisyouTextField.setLimitLength(3);
			keisyouTextField.setMappingPropertyName("inputKeisyo");
		}
		return keisyouTextField;
	}

	/**
	 * This method initializes keisyouPanel
	 * 
	 * @return ExclusiveButtonGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getKeisyouPanel() {
		if (keisyouPanel == null) {
			keisyouPanel = new ExclusiveButtonGroupPanel();
			// Offset 87 places the group to the right of the label inside this panel.
			keisyouPanel.setLocation(new Point(87, 0));
			keisyouPanel.setSize(new Dimension(203, 21));
			keisyouPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			
			keisyouPanel.setMappingPropertyName("keisyo");

			
			keisyouPanel.add(getKeisyouSamaRadioButton(), null);
			keisyouPanel.add(getKeisyouDonoRadioButton(), null);
			keisyouPanel.add(getKeisyouOtherRadioButton(), null);
			keisyouPanel.add(getKeisyouTextField(), null);
		}
		return keisyouPanel;
	}

	@Override
	public void clear() {
		// Selects sama, empties the field and then recomputes the enabled state, so the field ends
		// up both empty and disabled.
		this.getKeisyouSamaRadioButton().setSelected(true);
		this.getKeisyouTextField().clear();
		this.changeKeisyouTextBoxEnabled();
	}

	/**
	 * このコンポーネントの画面情報をパラメータ・オブジェクトに設定する。 <br>
	 * このクラスのコンポーネント及びこのクラスのサブクラス・コンポーネントの画面情報をマッピングする。
	 * 
	 * @param obj
	 *            マッピング先のBeanを格納するオブジェクト
	 */
	@Override
	public <T> T mappingToRequest(T obj) throws IllegalArgumentException {
		// Reads values from this panel's direct children, the label and the group panel, into obj
		// and returns that same object.
		SwingUtil.mappingComponentsToRequest(obj, this.getComponents());
		return obj;
	}

	/**
	 * このコンポーネントにパラ・メータ・オブジェクトの情報をロードする。 <br>
	 * パラ・メータ・オブジェクトのプロパティ値とこのクラスのコンポーネント及びこのクラスのサブクラス・コンポーネントをマッピングする。
	 * 
	 * @param obj
	 *            マッピングのBeanを格納するオブジェクト
	 */
	@Override
	public <T> T mappingFromResponse(T obj) throws IllegalArgumentException {
		SwingUtil.mappingComponentsFromResponse(obj, this.getComponents());
		// Recomputes the enabled state from the newly loaded selection, because loading selects a
		// button without firing its click listener.
		this.changeKeisyouTextBoxEnabled();
		// Drops any loaded inputKeisyo text unless the loaded choice is other, so a disabled field
		// never shows a leftover value.
		if (!this.getKeisyouOtherRadioButton().isSelected()) {
			this.getKeisyouTextField().clear();
		}
		return obj;
	}

}
