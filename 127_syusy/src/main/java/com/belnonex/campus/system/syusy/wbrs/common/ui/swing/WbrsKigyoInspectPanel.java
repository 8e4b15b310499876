/*
 * Entry panel for an inspection record with three inputs: a code combo box bound to "otsycd", a
 * date field bound to "sinsady", and four mutually exclusive radio buttons bound to "ksinsakn".
 * Each input has a caption label beside it. Widgets are built lazily by their getters at fixed
 * coordinates and added once in initialize. The panel listens to its own button group. On a change
 * that leaves a button selected, and when at least one listener is registered, it wraps that
 * button's value in a KigyousinsaknSelectedEvent and hands it to every listener in registration
 * order. New beans are created from the class given to the constructor.
 */
package com.belnonex.campus.system.syusy.wbrs.common.ui.swing;

import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class WbrsKigyoInspectPanel<T> extends AbstractEntryPanel<T> implements ChangeListener {

	private static final long serialVersionUID = 2846643875892998382L;

	private CItemLabel gaisiflgItemLabel = null;

	private CItemLabel bentyflgItemLabel = null;

	private CItemLabel isoflgItemLabel = null;

	private CodeComboBox codeComboBox = null;

	private ExclusiveButtonGroupPanel buttonGroupPanel = null;

	private DateTextFieldPanel dateTextFieldPanel = null;

	private CRadioButton meisaiRadioButton = null;

	private CRadioButton yesRadioButton = null;

	private CRadioButton noRadioButton = null;

	private CRadioButton horyuuRadioButton = null;

	/**
	 * Listeners in registration order; duplicates are kept, and each copy is notified.
	 */
	private List<KigyousinsaknSelectedListener> kigyousinsaknSelectedListeners = new ArrayList<KigyousinsaknSelectedListener>();

	/**
	 * Class used by createNewBean; it needs an accessible no-argument constructor.
	 */
	private Class<T> clazz;

	public WbrsKigyoInspectPanel(Class<T> clazz) {
		super();
		this.clazz = clazz;
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	protected void initialize() {
		this.setSize(new Dimension(742, 288));
		// Overrides the size just set, so the panel ends up at 631x247 at (12, 8). The preferred
		// size below stays 742x288 for layout managers.
		this.setBounds(new Rectangle(12, 8, 631, 247));
		this.setMinimumSize(new Dimension(1, 1));
		this.setPreferredSize(new Dimension(742, 288));
		// Caption labels sit at x 5 on rows y 6, 33 and 60. The combo box, date panel and button
		// group line up with them at x 123 on the same rows.
		this.add(getGaisiflgItemLabel(), null);
		this.add(getBentyflgItemLabel(), null);
		this.add(getIsoflgItemLabel(), null);
		this.add(getCodeComboBox(), null);
		this.add(getDateTextFieldPanel(), null);
		this.add(getButtonGroupPanel(), null);
	}

	/**
	 * This method initializes isoflgItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getIsoflgItemLabel() {
		if (isoflgItemLabel == null) {
			isoflgItemLabel = new CItemLabel();
			isoflgItemLabel.setLocation(new Point(5, 60));
			isoflgItemLabel.setSize(new Dimension(111, 21));
			isoflgItemLabel.setMessage("wbrsinspect.label.sinsa");
		}
		return isoflgItemLabel;
	}

	/**
	 * This method initializes bentyflgItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getBentyflgItemLabel() {
		if (bentyflgItemLabel == null) {
			bentyflgItemLabel = new CItemLabel();
			bentyflgItemLabel.setLocation(new Point(5, 33));
			bentyflgItemLabel.setSize(new Dimension(111, 21));
			bentyflgItemLabel.setMessage("wbrsinspect.label.sinsaday");
		}
		return bentyflgItemLabel;
	}

	/**
	 * This method initializes gaisiflgItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getGaisiflgItemLabel() {
		if (gaisiflgItemLabel == null) {
			gaisiflgItemLabel = new CItemLabel();
			gaisiflgItemLabel.setLocation(new Point(5, 6));
			gaisiflgItemLabel.setSize(new Dimension(111, 21));

			gaisiflgItemLabel.setMessage("wbrsinspect.label.otsycd");
		}
		return gaisiflgItemLabel;
	}

	/**
	 * Returns null instead of throwing when the class cannot be instantiated, such as an abstract
	 * class or one without an accessible no-argument constructor. Callers must handle a null bean.
	 */
	@Override
	protected T createNewBean() {
	   try {
		   return clazz.newInstance();

	   } catch (InstantiationException e) {
		   return null;

	   } catch (IllegalAccessException e) {
		   return null;

	   }
	}

	/**
	 * This method initializes codeComboBox
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
	 */
	protected CodeComboBox getCodeComboBox() {
		if (codeComboBox == null) {
			codeComboBox = new CodeComboBox();
			codeComboBox.setBounds(new Rectangle(123, 6, 184, 21));
			// The code category decides which codes the combo offers.
			codeComboBox.setCodeCategory(KubunSyusy.CODE_SINROTAIOUSYA);
			codeComboBox.setMappingPropertyName("otsycd");
			// An empty first entry lets the field show that no code is selected.
			codeComboBox.setDisplayFirstEmptyItem(true);
		}
		return codeComboBox;
	}

	/**
	 * This method initializes buttonGroupPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getButtonGroupPanel() {
		if (buttonGroupPanel == null) {
			buttonGroupPanel = new ExclusiveButtonGroupPanel();
			buttonGroupPanel.setBounds(new Rectangle(123, 60, 427, 21));
			// Added left to right at x 0, 87, 174 and 261, each 81 wide with 6 pixels between
			// them, inside the 427-wide group.
			buttonGroupPanel.add(getMeisaiRadioButton(), null);
			buttonGroupPanel.add(getYesRadioButton(), null);
			buttonGroupPanel.add(getNoRadioButton(), null);
			buttonGroupPanel.add(getHoryuuRadioButton(), null);
			buttonGroupPanel.setMappingPropertyName("ksinsakn");
			// This registration is what drives stateChanged, and so every selection event this
			// panel sends.
			buttonGroupPanel.addChangeListener(this);
		}
		return buttonGroupPanel;
	}

	/**
	 * This method initializes dateTextFieldPanel
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel
	 */
	protected DateTextFieldPanel getDateTextFieldPanel() {
		if (dateTextFieldPanel == null) {
			dateTextFieldPanel = new DateTextFieldPanel();
			dateTextFieldPanel.setLocation(new Point(123, 33));
			dateTextFieldPanel.setMappingPropertyName("sinsady");
			// Uses the same message key as the date caption label.
			dateTextFieldPanel.setName("wbrsinspect.label.sinsaday");
		}
		return dateTextFieldPanel;
	}

	/**
	 * This method initializes meisaiRadioButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
	 */
	protected CRadioButton getMeisaiRadioButton() {
		if(meisaiRadioButton == null){
			meisaiRadioButton = new CRadioButton();
			meisaiRadioButton.setBounds(new Rectangle(0, 0, 81, 21));
			// The label shows the category's name. The stored value is what a selection event
			// later carries.
			meisaiRadioButton.setText(KubunSyusy.KIGYOUSINSA_MISINSA.getName());
			meisaiRadioButton.setValue(KubunSyusy.KIGYOUSINSA_MISINSA.getValue());
		}
		return meisaiRadioButton;
	}


	/**
	 * This method initializes yesRadioButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
	 */
	protected CRadioButton getYesRadioButton() {
		if(yesRadioButton == null){
			yesRadioButton = new CRadioButton();
			yesRadioButton.setBounds(new Rectangle(87, 0, 81, 21));
			yesRadioButton.setText(KubunSyusy.KIGYOUSINSA_YES.getName());
			yesRadioButton.setValue(KubunSyusy.KIGYOUSINSA_YES.getValue());
		}
		return yesRadioButton;
	}
	/**
	 * This method initializes noRadioButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
	 */
	protected CRadioButton getNoRadioButton() {
		if(noRadioButton == null){
			noRadioButton = new CRadioButton();
			noRadioButton.setBounds(new Rectangle(174, 0, 81, 21));
			noRadioButton.setText(KubunSyusy.KIGYOUSINSA_NO.getName());
			noRadioButton.setValue(KubunSyusy.KIGYOUSINSA_NO.getValue());
		}
		return noRadioButton;
	}
	/**
	 * This method initializes horyuuRadioButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
	 */
	protected CRadioButton getHoryuuRadioButton() {
		if(horyuuRadioButton == null){
			horyuuRadioButton = new CRadioButton();
			horyuuRadioButton.setBounds(new Rectangle(261, 0, 81, 21));
			horyuuRadioButton.setText(KubunSyusy.KIGYOUSINSA_HORYUU.getName());
			horyuuRadioButton.setValue(KubunSyusy.KIGYOUSINSA_HORYUU.getValue());
		}

		return horyuuRadioButton;
	}
	/**
	 * 企業審査イベントの追加
	 *
	 *
	 */
	public void addKigyousinsaknSelectedListener(KigyousinsaknSelectedListener listener){
		// No duplicate check, so a listener added twice is notified twice for each change.
		this.kigyousinsaknSelectedListeners.add(listener);
	}
	/**
	 * 企業審査イベントの削除
	 *
	 *
	 */
	public void removeKigyousinsaknSelectedListener(KigyousinsaknSelectedListener listener){
		// Removes only the first equal entry, so a listener added twice needs two removals.
		this.kigyousinsaknSelectedListeners.remove(listener);
	}
	/**
	 * 企業審査イベントの取得
	 *
	 *
	 * @return KigyousinsaknSelectedListener[]
	 */
	public KigyousinsaknSelectedListener[] getKigyousinsaknSelectedListeners(){
		// Returns a new array, so changes to it do not affect the registered list.
		return kigyousinsaknSelectedListeners.toArray(new KigyousinsaknSelectedListener[] {});
	}

	public void stateChanged(ChangeEvent e) {
		// Skipped when nobody listens or when the change leaves no button selected, so the
		// selected-button cast below never sees null.
		if (kigyousinsaknSelectedListeners.size() > 0 && buttonGroupPanel.getSelectedButton() != null) {
			// リスナのメソッドを引数付きで起動する。
			KigyousinsaknSelectedEvent event = new KigyousinsaknSelectedEvent(e.getSource(), (String) ((CRadioButton) buttonGroupPanel.getSelectedButton()).getValue());
			// One shared event object, whose source is the change event's source and not this
			// panel, goes to each listener in turn.
			for (KigyousinsaknSelectedListener listener : kigyousinsaknSelectedListeners) {
				listener.kigyousinsaknSelected(event);
			}
		}

	}

}
