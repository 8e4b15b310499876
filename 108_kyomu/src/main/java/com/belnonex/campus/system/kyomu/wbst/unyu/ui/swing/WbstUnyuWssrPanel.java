/*
 * Builds a fixed-coordinate Swing panel of nine labelled print options and copies their values to
 * and from a POJO. The constructor runs initialize, which adds each label and input through lazy
 * getters. Each getter creates, positions and configures its component on the first call and
 * returns the cached instance afterwards. Seven options are ON/OFF radio pairs inside exclusive
 * button group panels, one is a category-driven combo box and one is a check box, and each of
 * these inputs carries a mapping property name. mappingToRequest and mappingFromResponse hand the
 * same nine inputs to SwingUtil in the same order, and the labels take no part in mapping.
 */
package com.belnonex.campus.system.kyomu.wbst.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;

import java.awt.Component;
import java.awt.Rectangle;
import java.io.Serializable;

/**
 * 印刷パラメータ表示のためのGUIクラスです。
 */
public class WbstUnyuWssrPanel extends CPanel implements Serializable, RequestMapper, ResponseMapper {

	/**
	 * Declared explicitly because the class is Serializable; without it the JVM computes a value
	 * from the class structure, and any member change would alter it.
	 */
	private static final long serialVersionUID = -502666558382496561L;
	
	/**
	 * Row captions in the left column, x 9 to 150; each is built only when its getter is first
	 * called.
	 */
	private CItemLabel wssrTokutenFlgLabel;
	private CItemLabel wssrHyokaFlgLabel;
	private CItemLabel wssrRisyuKamokuFlagLabel;
	private CItemLabel wssrRisyuTaniFlgLabel;
	private CItemLabel wssrFusokuTaniFlgLabel;
	private CItemLabel seisekiInjflgLabel;
	private CItemLabel syomeiInjflgLabel;
	private CItemLabel gpaOutputLabel;
	private CItemLabel injiKamokuFlgLabel;
	/**
	 * Containers holding one ON/OFF radio pair each; these, not the buttons inside them, are the
	 * components passed to the mapping calls.
	 */
	private ExclusiveButtonGroupPanel wssrTokutenFlgButtonGroupPanel;
	private ExclusiveButtonGroupPanel wssrHyokaFlgButtonGroupPanel;
	private ExclusiveButtonGroupPanel wssrRisyuKamokuFlagButtonGroupPanel;
	private ExclusiveButtonGroupPanel wssrRisyuTaniFlgButtonGroupPanel;
	private ExclusiveButtonGroupPanel wssrFusokuTaniFlgButtonGroupPanel;
	private ExclusiveButtonGroupPanel syomeiInjflgButtonGroupPanel;
	private ExclusiveButtonGroupPanel injiKamokuFlgButtonGroupPanel;
	/**
	 * Radio buttons whose values are the KubunCommon FLAG_ON or FLAG_OFF codes; they are created
	 * by their group panel's getter, which calls the button getters.
	 */
	private KubunRadioButton wssrTokutenFlgONButton;
	private KubunRadioButton wssrTokutenFlgOFFButton;
	private KubunRadioButton wssrHyokaFlgONButton;
	private KubunRadioButton wssrHyokaFlgOFFButton;
	private KubunRadioButton wssrRisyuKamokuFlagONButton;
	private KubunRadioButton wssrRisyuKamokuFlagOFFButton;
	private KubunRadioButton wssrRisyuTaniFlgONButton;
	private KubunRadioButton wssrRisyuTaniFlgOFFButton;
	private KubunRadioButton wssrFusokuTaniFlgONButton;
	private KubunRadioButton wssrFusokuTaniFlgOFFButton;
	/**
	 * The one option chosen from a category list instead of an ON/OFF pair.
	 */
	private KubunComboBox seisekiInjflgComboBox;
	private KubunRadioButton syomeiInjflgONButton;
	private KubunRadioButton syomeiInjflgOFFButton;
	/**
	 * Unlike the radio groups, its unchecked value is configured as null rather than a FLAG_OFF
	 * code.
	 */
	private CCheckBox  gpaOutputCheckBox;
	private KubunRadioButton injiKamokuFlgONButton;
	private KubunRadioButton injiKamokuFlgOFFButton;
	
	/**
	 * コンストラクタです。
	 */
	public WbstUnyuWssrPanel() {
		super();
		// The constructor is what builds and places every component, so once it returns each field
		// apart from serialVersionUID is non-null.
		this.initialize();
	}

	/**
	 * POJOに入力項目のデータをセットします。
	 * @param <T> POJOのクラスタイプ
	 * @param request POJO
	 * @return セットアップ処理後のPOJO
	 * @throws IllegalArgumentException
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// Only the nine inputs are passed, never the labels, and each radio group stands in for
		// its two buttons. Because every getter returns its cached instance, these are the same
		// components already on screen, so the user's current choices are what the helper
		// receives. The same request reference is returned to the caller.
		SwingUtil.mappingComponentsToRequest(request, new Component[] {
				this.getWssrTokutenFlgButtonGroupPanel(),
				this.getWssrHyokaFlgButtonGroupPanel(),
				this.getWssrRisyuKamokuFlagButtonGroupPanel(),
				this.getWssrRisyuTaniFlgButtonGroupPanel(),
				this.getWssrFusokuTaniFlgButtonGroupPanel(),
				this.getSeisekiInjflgComboBox(),
				this.getSyomeiInjflgButtonGroupPanel(),
				this.getGpaOutputCheckBox(),
				this.getInjiKamokuFlgButtonGroupPanel(),
		});
		return request;
	}

	/**
	 * POJOから入力項目にデータをセットします。
	 * @param <T> POJOのクラスタイプ
	 * @param response POJO
	 * @return セットアップ処理後のPOJO
	 * @throws IllegalArgumentException
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
			// Uses the same component list and order as mappingToRequest, so an input added to
			// only one of the two arrays would flow in only one direction.
			SwingUtil.mappingComponentsFromResponse(response, new Component[] {
					this.getWssrTokutenFlgButtonGroupPanel(),
					this.getWssrHyokaFlgButtonGroupPanel(),
					this.getWssrRisyuKamokuFlagButtonGroupPanel(),
					this.getWssrRisyuTaniFlgButtonGroupPanel(),
					this.getWssrFusokuTaniFlgButtonGroupPanel(),
					this.getSeisekiInjflgComboBox(),
					this.getSyomeiInjflgButtonGroupPanel(),
					this.getGpaOutputCheckBox(),
					this.getInjiKamokuFlgButtonGroupPanel(),
			});

			return response;
	}

	/**
	 * 画面コンポーネント初期化処理
	 */
	public void initialize() {

		// Rows are added in top-to-bottom screen order, and each row's y is 27 below the previous
		// one (21 pixels high plus a 6-pixel gap): 6, 33, 60 and so on up to 222 for the ninth
		// row. This order differs from the mapping arrays, which list the risyu tani and fusoku
		// tani groups fourth and fifth even though they are drawn last.
		this.add(getWssrTokutenFlgLabel(), null);
		this.add(getWssrTokutenFlgButtonGroupPanel(), null);
		this.add(getWssrHyokaFlgLabel(), null);
		this.add(getWssrHyokaFlgButtonGroupPanel(), null);
		this.add(getWssrRisyuKamokuFlagLabel(), null);
		this.add(getWssrRisyuKamokuFlagButtonGroupPanel(), null);
		this.add(getSeisekiInjflgLabel(), null);
		this.add(getSeisekiInjflgComboBox(), null);
		this.add(getSyomeiInjflgLabel(), null);
		this.add(getSyomeiInjflgButtonGroupPanel(), null);
		this.add(getInjiKamokuFlgLabel(), null);
		this.add(getInjiKamokuFlgButtonGroupPanel(), null);
		this.add(getGpaOutputLabel(), null);
		this.add(getGpaOutputCheckBox(), null);
		// These last two rows, at y 195 and 222, come after the GPA row at 168, which keeps add
		// order equal to vertical order.
		this.add(getWssrRisyuTaniFlgLabel(), null);
		this.add(getWssrRisyuTaniFlgButtonGroupPanel(), null);
		this.add(getWssrFusokuTaniFlgLabel(), null);
		this.add(getWssrFusokuTaniFlgButtonGroupPanel(), null);
	}

	/**
	 * wssrTokutenFlgLabelを取得する
	 * @return wssrTokutenFlgLabel
	 */
	protected CItemLabel getWssrTokutenFlgLabel() {
		// Built once with its message key; later calls return the same label.
		if(wssrTokutenFlgLabel == null){
			wssrTokutenFlgLabel = new CItemLabel();
			// Width 141 ends at x 150, leaving a 6-pixel gap before the input column that starts
			// at x 156.
			wssrTokutenFlgLabel.setBounds(new Rectangle(9, 6, 141, 21));
			wssrTokutenFlgLabel.setMessage("wbstunyu.ilabel.Tokutenhyouji");
		}
		return wssrTokutenFlgLabel;
	}

	/**
	 * wssrTokutenFlgButtonGroupPanelを取得する
	 * @return wssrTokutenFlgButtonGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getWssrTokutenFlgButtonGroupPanel() {
		// On the first call this creates the group and, through the button getters, both of its
		// radio buttons.
		if(wssrTokutenFlgButtonGroupPanel == null){
			wssrTokutenFlgButtonGroupPanel = new ExclusiveButtonGroupPanel();
			wssrTokutenFlgButtonGroupPanel.setBounds(new Rectangle(156, 6, 244, 21));
			// ON is added before OFF and placed to its left: ON spans x 16 to 97 and OFF spans 127
			// to 226 inside the 244-wide group.
			wssrTokutenFlgButtonGroupPanel.add(getWssrTokutenFlgONButton(), null);
			wssrTokutenFlgButtonGroupPanel.add(getWssrTokutenFlgOFFButton(), null);
			// Property name handed to the mapping helpers along with this group.
			wssrTokutenFlgButtonGroupPanel.setMappingPropertyName("wssrFlagTokuten");
			// The component name is the resolved text of the same key the row label shows, so both
			// carry the same wording.
			wssrTokutenFlgButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.Tokutenhyouji"));
			// Calling the getter again returns the button already added above, because it is
			// cached; a new instance here would name a default that is not in the group. This row
			// defaults to OFF.
			wssrTokutenFlgButtonGroupPanel.setDefaultSelectedButton(getWssrTokutenFlgOFFButton());
		}
		return wssrTokutenFlgButtonGroupPanel;
	}

	/**
	 * wssrTokutenFlgONButtonを取得する
	 * @return wssrTokutenFlgONButton
	 */
	protected KubunRadioButton getWssrTokutenFlgONButton() {
		if(wssrTokutenFlgONButton == null){
			wssrTokutenFlgONButton = new KubunRadioButton();
			wssrTokutenFlgONButton.setBounds(new Rectangle(16, 3, 81, 15));
			wssrTokutenFlgONButton.setMessage("wbstunyu.label.hyouji");
			// The ON button's value is the FLAG_ON code; its OFF partner carries FLAG_OFF.
			wssrTokutenFlgONButton.setValue(KubunCommon.FLAG_ON.getValue());
		}
		return wssrTokutenFlgONButton;
	}

	/**
	 * wssrTokutenFlgOFFButtonを取得する
	 * @return wssrTokutenFlgOFFButton
	 */
	protected KubunRadioButton getWssrTokutenFlgOFFButton() {
		if(wssrTokutenFlgOFFButton == null){
			wssrTokutenFlgOFFButton = new KubunRadioButton();
			// At 99 pixels wide, the OFF button is wider than the 81-pixel ON button.
			wssrTokutenFlgOFFButton.setBounds(new Rectangle(127, 3, 99, 15));
			wssrTokutenFlgOFFButton.setMessage("wbstunyu.label.hihyouji");
			wssrTokutenFlgOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
		}
		return wssrTokutenFlgOFFButton;
	}

	/**
	 * wssrHyokaFlgLabelを取得する
	 * @return wssrHyokaFlgLabel
	 */
	protected CItemLabel getWssrHyokaFlgLabel() {
		if(wssrHyokaFlgLabel == null){
			wssrHyokaFlgLabel = new CItemLabel();
			// Second row, y 33, which is 6 + 27.
			wssrHyokaFlgLabel.setBounds(new Rectangle(9, 33, 141, 21));
			wssrHyokaFlgLabel.setMessage("wbstunyu.ilabel.hyokahyouji");
		}
		return wssrHyokaFlgLabel;
	}

	/**
	 * wssrHyokaFlgButtonGroupPanelを取得する
	 * @return wssrHyokaFlgButtonGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getWssrHyokaFlgButtonGroupPanel() {
		if(wssrHyokaFlgButtonGroupPanel == null){
			wssrHyokaFlgButtonGroupPanel = new ExclusiveButtonGroupPanel();
			wssrHyokaFlgButtonGroupPanel.setBounds(new Rectangle(156, 33, 244, 21));
			wssrHyokaFlgButtonGroupPanel.add(getWssrHyokaFlgONButton(), null);
			// The OFF button comes from getHyokaFlgOFFButton, and that getter creates the field
			// wssrHyokaFlgOFFButton, so look for that getter name when changing this button.
			wssrHyokaFlgButtonGroupPanel.add(getHyokaFlgOFFButton(), null);
			wssrHyokaFlgButtonGroupPanel.setMappingPropertyName("wssrFlagHyoka");
			wssrHyokaFlgButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.hyokahyouji"));
			// This group defaults to ON; the only other group that does so is the syomei inji
			// group.
			wssrHyokaFlgButtonGroupPanel.setDefaultSelectedButton(getWssrHyokaFlgONButton());
		}
		return wssrHyokaFlgButtonGroupPanel;
	}

	/**
	 * wssrHyokaFlgONButtonを取得する
	 * @return wssrHyokaFlgONButton
	 */
	protected KubunRadioButton getWssrHyokaFlgONButton() {
		if(wssrHyokaFlgONButton == null){
			wssrHyokaFlgONButton = new KubunRadioButton();
			wssrHyokaFlgONButton.setBounds(new Rectangle(16, 3, 81, 15));
			wssrHyokaFlgONButton.setMessage("wbstunyu.label.hyouji");
			wssrHyokaFlgONButton.setValue(KubunCommon.FLAG_ON.getValue());
		}
		return wssrHyokaFlgONButton;
	}

	/**
	 * wssrHyokaFlgOFFButtonを取得する
	 * @return wssrHyokaFlgOFFButton
	 */
	protected KubunRadioButton getHyokaFlgOFFButton() {
		// Same bounds and FLAG_OFF value as the other OFF buttons with the hihyouji caption.
		if(wssrHyokaFlgOFFButton == null){
			wssrHyokaFlgOFFButton = new KubunRadioButton();
			wssrHyokaFlgOFFButton.setBounds(new Rectangle(127, 3, 99, 15));
			wssrHyokaFlgOFFButton.setMessage("wbstunyu.label.hihyouji");
			wssrHyokaFlgOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
		}
		return wssrHyokaFlgOFFButton;
	}

	/**
	 * wssrRisyuKamokuFlagLabelを取得する
	 * @return wssrRisyuKamokuFlagLabel
	 */
	protected CItemLabel getWssrRisyuKamokuFlagLabel() {
		if(wssrRisyuKamokuFlagLabel == null){
			wssrRisyuKamokuFlagLabel = new CItemLabel();
			// Third row, y 60.
			wssrRisyuKamokuFlagLabel.setBounds(new Rectangle(9, 60, 141, 21));
			wssrRisyuKamokuFlagLabel.setMessage("wbstunyu.ilabel.risyukamoku");
		}
		return wssrRisyuKamokuFlagLabel;
	}
	
	/**
	 * wssrRisyuKamokuFlagButtonGroupPanelを取得する
	 * @return wssrRisyuKamokuFlagButtonGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getWssrRisyuKamokuFlagButtonGroupPanel() {
		if(wssrRisyuKamokuFlagButtonGroupPanel == null){
			wssrRisyuKamokuFlagButtonGroupPanel = new ExclusiveButtonGroupPanel();
			wssrRisyuKamokuFlagButtonGroupPanel.setBounds(new Rectangle(156, 60, 244, 21));
			wssrRisyuKamokuFlagButtonGroupPanel.add(getWssrRisyuKamokuFlagONButton(), null);
			wssrRisyuKamokuFlagButtonGroupPanel.add(getWssrRisyuKamokuFlagOFFButton(), null);
			wssrRisyuKamokuFlagButtonGroupPanel.setMappingPropertyName("wssrFlagRisyuKamoku");
			wssrRisyuKamokuFlagButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.risyukamoku"));
			// This row defaults to OFF.
			wssrRisyuKamokuFlagButtonGroupPanel.setDefaultSelectedButton(getWssrRisyuKamokuFlagOFFButton());
		}
		return wssrRisyuKamokuFlagButtonGroupPanel;
	}

	/**
	 * WssrRisyuKamokuFlagONButtonを取得する
	 * @return WssrRisyuKamokuFlagONButton
	 */
	protected KubunRadioButton getWssrRisyuKamokuFlagONButton() {
		if(wssrRisyuKamokuFlagONButton == null){
			wssrRisyuKamokuFlagONButton = new KubunRadioButton();
			wssrRisyuKamokuFlagONButton.setBounds(new Rectangle(16, 3, 81, 15));
			wssrRisyuKamokuFlagONButton.setMessage("wbstunyu.label.hyouji");
			wssrRisyuKamokuFlagONButton.setValue(KubunCommon.FLAG_ON.getValue());
		}
		return wssrRisyuKamokuFlagONButton;
	}

	/**
	 * WssrRisyuKamokuFlagOFFButtonを取得する
	 * @return WssrRisyuKamokuFlagOFFButton
	 */
	protected KubunRadioButton getWssrRisyuKamokuFlagOFFButton() {
		if(wssrRisyuKamokuFlagOFFButton == null){
			wssrRisyuKamokuFlagOFFButton = new KubunRadioButton();
			wssrRisyuKamokuFlagOFFButton.setBounds(new Rectangle(127, 3, 99, 15));
			wssrRisyuKamokuFlagOFFButton.setMessage("wbstunyu.label.hihyouji");
			wssrRisyuKamokuFlagOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
		}
		return wssrRisyuKamokuFlagOFFButton;
	}
	
	
	/**
	 * wssrRisyuTaniFlgLabelを取得する
	 * @return wssrRisyuTaniFlgLabel
	 */
	protected CItemLabel getWssrRisyuTaniFlgLabel() {
		if(wssrRisyuTaniFlgLabel == null){
			wssrRisyuTaniFlgLabel = new CItemLabel();
			// Drawn at y 195, below the GPA row, although its field and getter sit beside the
			// other wssr rows.
			wssrRisyuTaniFlgLabel.setBounds(new Rectangle(9, 195, 141, 21));
			wssrRisyuTaniFlgLabel.setMessage("wbstunyu.ilabel.risyutani");
		}
		return wssrRisyuTaniFlgLabel;
	}
	
	/**
	 * wssrRisyuTaniFlgButtonGroupPanelを取得する
	 * @return wssrRisyuTaniFlgButtonGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getWssrRisyuTaniFlgButtonGroupPanel() {
		if(wssrRisyuTaniFlgButtonGroupPanel == null){
			wssrRisyuTaniFlgButtonGroupPanel = new ExclusiveButtonGroupPanel();
			wssrRisyuTaniFlgButtonGroupPanel.setBounds(new Rectangle(156, 195, 244, 21));
			wssrRisyuTaniFlgButtonGroupPanel.add(getWssrRisyuTaniFlgONButton(), null);
			wssrRisyuTaniFlgButtonGroupPanel.add(getWssrRisyuTaniFlgOFFButton(), null);
			wssrRisyuTaniFlgButtonGroupPanel.setMappingPropertyName("wssrFlagRisyuTani");
			wssrRisyuTaniFlgButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.risyutani"));
			// This row defaults to OFF.
			wssrRisyuTaniFlgButtonGroupPanel.setDefaultSelectedButton(getWssrRisyuTaniFlgOFFButton());
		}
		return wssrRisyuTaniFlgButtonGroupPanel;
	}

	/**
	 * WssrRisyuTaniFlgONButtonを取得する
	 * @return WssrRisyuTaniFlgONButton
	 */
	protected KubunRadioButton getWssrRisyuTaniFlgONButton() {
		if(wssrRisyuTaniFlgONButton == null){
			wssrRisyuTaniFlgONButton = new KubunRadioButton();
			wssrRisyuTaniFlgONButton.setBounds(new Rectangle(16, 3, 81, 15));
			wssrRisyuTaniFlgONButton.setMessage("wbstunyu.label.hyouji");
			wssrRisyuTaniFlgONButton.setValue(KubunCommon.FLAG_ON.getValue());
		}
		return wssrRisyuTaniFlgONButton;
	}

	/**
	 * WssrRisyuTaniFlgOFFButtonを取得する
	 * @return WssrRisyuTaniFlgOFFButton
	 */
	protected KubunRadioButton getWssrRisyuTaniFlgOFFButton() {
		if(wssrRisyuTaniFlgOFFButton == null){
			wssrRisyuTaniFlgOFFButton = new KubunRadioButton();
			wssrRisyuTaniFlgOFFButton.setBounds(new Rectangle(127, 3, 99, 15));
			wssrRisyuTaniFlgOFFButton.setMessage("wbstunyu.label.hihyouji");
			wssrRisyuTaniFlgOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
		}
		return wssrRisyuTaniFlgOFFButton;
	}
	
	/**
	 * wssrFusokuTaniFlgLabelを取得する
	 * @return wssrFusokuTaniFlgLabel
	 */
	protected CItemLabel getWssrFusokuTaniFlgLabel() {
		if(wssrFusokuTaniFlgLabel == null){
			wssrFusokuTaniFlgLabel = new CItemLabel();
			// Ninth and lowest row at y 222, whose bottom edge is at 243.
			wssrFusokuTaniFlgLabel.setBounds(new Rectangle(9, 222, 141, 21));
			wssrFusokuTaniFlgLabel.setMessage("wbstunyu.ilabel.fusokutani");
		}
		return wssrFusokuTaniFlgLabel;
	}
	
	/**
	 * wssrFusokuTaniFlgButtonGroupPanelを取得する
	 * @return wssrFusokuTaniFlgButtonGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getWssrFusokuTaniFlgButtonGroupPanel() {
		if(wssrFusokuTaniFlgButtonGroupPanel == null){
			wssrFusokuTaniFlgButtonGroupPanel = new ExclusiveButtonGroupPanel();
			wssrFusokuTaniFlgButtonGroupPanel.setBounds(new Rectangle(156, 222, 244, 21));
			wssrFusokuTaniFlgButtonGroupPanel.add(getWssrFusokuTaniFlgONButton(), null);
			wssrFusokuTaniFlgButtonGroupPanel.add(getWssrFusokuTaniFlgOFFButton(), null);
			wssrFusokuTaniFlgButtonGroupPanel.setMappingPropertyName("wssrFlagFusokuTani");
			wssrFusokuTaniFlgButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.fusokutani"));
			// This row defaults to OFF.
			wssrFusokuTaniFlgButtonGroupPanel.setDefaultSelectedButton(getWssrFusokuTaniFlgOFFButton());
		}
		return wssrFusokuTaniFlgButtonGroupPanel;
	}

	/**
	 * WssrFusokuTaniFlgONButtonを取得する
	 * @return WssrFusokuTaniFlgONButton
	 */
	protected KubunRadioButton getWssrFusokuTaniFlgONButton() {
		if(wssrFusokuTaniFlgONButton == null){
			wssrFusokuTaniFlgONButton = new KubunRadioButton();
			wssrFusokuTaniFlgONButton.setBounds(new Rectangle(16, 3, 81, 15));
			wssrFusokuTaniFlgONButton.setMessage("wbstunyu.label.hyouji");
			wssrFusokuTaniFlgONButton.setValue(KubunCommon.FLAG_ON.getValue());
		}
		return wssrFusokuTaniFlgONButton;
	}

	/**
	 * WssrFusokuTaniFlgOFFButtonを取得する
	 * @return WssrFusokuTaniFlgOFFButton
	 */
	protected KubunRadioButton getWssrFusokuTaniFlgOFFButton() {
		if(wssrFusokuTaniFlgOFFButton == null){
			wssrFusokuTaniFlgOFFButton = new KubunRadioButton();
			wssrFusokuTaniFlgOFFButton.setBounds(new Rectangle(127, 3, 99, 15));
			wssrFusokuTaniFlgOFFButton.setMessage("wbstunyu.label.hihyouji");
			wssrFusokuTaniFlgOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
		}
		return wssrFusokuTaniFlgOFFButton;
	}
	
	/**
	 * seisekiInjflgLabelを取得する
	 * @return seisekiInjflgLabel
	 */
	protected CItemLabel getSeisekiInjflgLabel() {
		if(seisekiInjflgLabel == null){
			seisekiInjflgLabel = new CItemLabel();
			// Fourth row, y 87, sharing its line with the combo box.
			seisekiInjflgLabel.setBounds(new Rectangle(9, 87, 141, 21));
			seisekiInjflgLabel.setMessage("wbstunyu.ilabel.seisekiinj");
		}
		return seisekiInjflgLabel;
	}
	
	
	/**
	 * seisekiInjflgComboBoxを取得する
	 * @return seisekiInjflgComboBox
	 */
	protected KubunComboBox getSeisekiInjflgComboBox() {

		if (seisekiInjflgComboBox == null) {
			seisekiInjflgComboBox = new KubunComboBox();
			
			// 区分カテゴリ設定
			seisekiInjflgComboBox
					.setKubunCategory(KubunKyomuCategory.SEISEKISYUTURYOKU);
			// Because input is not required and an empty first item is shown, the user can leave
			// this row on the empty item. The combo's width of 221 ends at x 377, short of the x
			// 400 edge that the radio groups reach.
			seisekiInjflgComboBox.setMappingPropertyName("seisekiInjflg");
			// 座標
			seisekiInjflgComboBox.setBounds(new Rectangle(156, 87, 221, 21));

			// 入力チェックしない
			seisekiInjflgComboBox.setInputRequired(false);
			
			// 初期状態の空のアイテム表示
			seisekiInjflgComboBox.setDisplayFirstEmptyItem(true);

			// コンポーネント名
			seisekiInjflgComboBox.setName(MessageManager
					.getMessage("wbstunyu.ilabel.seisekiinj"));
		}
		return seisekiInjflgComboBox;
	}

	
	/**
	 * syomeiInjflgLabelを取得する
	 * @return syomeiInjflgLabel
	 */
	protected CItemLabel getSyomeiInjflgLabel() {
		if(syomeiInjflgLabel == null){
			syomeiInjflgLabel = new CItemLabel();
			// Fifth row, y 114.
			syomeiInjflgLabel.setBounds(new Rectangle(9, 114, 141, 21));
			syomeiInjflgLabel.setMessage("wbstunyu.ilabel.syomeiinj");
		}
		return syomeiInjflgLabel;
	}
	/**
	 * syomeiInjflgButtonGroupPanelを取得する
	 * @return syomeiInjflgButtonGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getSyomeiInjflgButtonGroupPanel() {
		if(syomeiInjflgButtonGroupPanel == null){
			syomeiInjflgButtonGroupPanel = new ExclusiveButtonGroupPanel();
			syomeiInjflgButtonGroupPanel.setBounds(new Rectangle(156, 114, 244, 21));
			syomeiInjflgButtonGroupPanel.add(getSyomeiInjflgONButton(), null);
			syomeiInjflgButtonGroupPanel.add(getSyomeiInjflgOFFButton(), null);
			syomeiInjflgButtonGroupPanel.setMappingPropertyName("syomeiInjflg");
			syomeiInjflgButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.syomeiinj"));
			// This row defaults to ON, unlike most of the radio groups.
			syomeiInjflgButtonGroupPanel.setDefaultSelectedButton(getSyomeiInjflgONButton());
		}
		return syomeiInjflgButtonGroupPanel;
	}
	
	
	
	/**
	 * syomeiInjflgONButtonを取得する
	 * @return syomeiInjflgONButton
	 */
	protected KubunRadioButton getSyomeiInjflgONButton() {
		if(syomeiInjflgONButton == null){
			syomeiInjflgONButton = new KubunRadioButton();
			// These buttons are 111 wide, not 81 or 99 like the hyouji pairs, so ON's right edge
			// (16 + 111 = 127) meets OFF's left edge at 127 exactly.
			syomeiInjflgONButton.setBounds(new Rectangle(16, 3, 111, 15));
			syomeiInjflgONButton.setMessage("wbstunyu.label.jyoken");
			syomeiInjflgONButton.setValue(KubunCommon.FLAG_ON.getValue());
		}
		return syomeiInjflgONButton;
	}

	/**
	 * syomeiInjflgOFFButtonを取得する
	 * @return syomeiInjflgOFFButton
	 */
	protected KubunRadioButton getSyomeiInjflgOFFButton() {
		if(syomeiInjflgOFFButton == null){
			syomeiInjflgOFFButton = new KubunRadioButton();
			syomeiInjflgOFFButton.setBounds(new Rectangle(127, 3, 111, 15));
			// Uses the nojyoken caption, not hihyouji, but still carries the FLAG_OFF code.
			syomeiInjflgOFFButton.setMessage("wbstunyu.label.nojyoken");
			syomeiInjflgOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
		}
		return syomeiInjflgOFFButton;
	}

	/**
	 * gpaOutputLabelを取得する
	 * @return gpaOutputLabel
	 */
	protected CItemLabel getGpaOutputLabel() {
		if(gpaOutputLabel == null){
			gpaOutputLabel = new CItemLabel();
			// Seventh row, y 168.
			gpaOutputLabel.setBounds(new Rectangle(9, 168, 141, 21));
			gpaOutputLabel.setMessage("wbstunyu.ilabel.gpaOutput");
		}
		return gpaOutputLabel;
	}

	/** 
	 * gpaOutputCheckBoxを取得する
	 * @return gpaOutputCheckBox
	 */
	public CCheckBox getGpaOutputCheckBox() {
		// This getter is public, while the other getters are protected.
		if (gpaOutputCheckBox == null) {
			gpaOutputCheckBox = new CCheckBox();
			// x 172 equals 156 + 16, which lines the box up with where the ON buttons start inside
			// the radio groups.
			gpaOutputCheckBox.setBounds(new Rectangle(172, 168, 220, 21));
			gpaOutputCheckBox.setMessage("wbstunyu.label.gpaOutput");
			// Checked maps to the TAISYOU_YES code rather than a FLAG_ON code, and the next line
			// configures unchecked as null, so anything reading outputGPAvalue has to allow for
			// null.
			gpaOutputCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			gpaOutputCheckBox.setUncheckedValue(null);
			gpaOutputCheckBox.setMappingPropertyName("outputGPAvalue");
		}
		return gpaOutputCheckBox;
	}
	
	/**
	 * injiKamokuFlgLabelを取得する
	 * @return injiKamokuFlgLabel
	 */
	protected CItemLabel getInjiKamokuFlgLabel() {
		if(injiKamokuFlgLabel == null){
			injiKamokuFlgLabel = new CItemLabel();
			// Sixth row, y 141.
			injiKamokuFlgLabel.setBounds(new Rectangle(9, 141, 141, 21));
			injiKamokuFlgLabel.setMessage("wbstunyu.ilabel.injiKamokuFlg");
			// The tooltip text is resolved once, at creation, from its own key; this is the only
			// label in the panel that has one.
			injiKamokuFlgLabel.setToolTipText(MessageManager.getMessage("wbstunyu.ilabel.injiKamokuFlg.tooltip"));
		}
		return injiKamokuFlgLabel;
	}
	
	/**
	 * injiKamokuFlgButtonGroupPanelを取得する
	 * @return injiKamokuFlgButtonGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getInjiKamokuFlgButtonGroupPanel() {
		if(injiKamokuFlgButtonGroupPanel == null){
			injiKamokuFlgButtonGroupPanel = new ExclusiveButtonGroupPanel();
			// Same 244-wide bounds as the other groups, on the row at y 141.
			injiKamokuFlgButtonGroupPanel.setBounds(new Rectangle(156, 141, 244, 21));
			injiKamokuFlgButtonGroupPanel.add(getInjiKamokuFlgONButton(), null);
			injiKamokuFlgButtonGroupPanel.add(getInjiKamokuFlgOFFButton(), null);
			injiKamokuFlgButtonGroupPanel.setMappingPropertyName("injiKamokuFlg");
			injiKamokuFlgButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.injiKamokuFlg"));
			// This row defaults to OFF.
			injiKamokuFlgButtonGroupPanel.setDefaultSelectedButton(getInjiKamokuFlgOFFButton());
		}
		return injiKamokuFlgButtonGroupPanel;
	}
	
	/**
	 * injiKamokuFlgONButtonを取得する
	 * @return injiKamokuFlgONButton
	 */
	protected KubunRadioButton getInjiKamokuFlgONButton() {
		if(injiKamokuFlgONButton == null){
			injiKamokuFlgONButton = new KubunRadioButton();
			// Same 111-pixel width as the syomei pair, so ON ends at 127 exactly where OFF begins.
			injiKamokuFlgONButton.setBounds(new Rectangle(16, 3, 111, 15));
			injiKamokuFlgONButton.setMessage("wbstunyu.label.injikamokuon");
			injiKamokuFlgONButton.setValue(KubunCommon.FLAG_ON.getValue());
		}
		return injiKamokuFlgONButton;
	}

	/**
	 * injiKamokuFlgOFFButtonを取得する
	 * @return injiKamokuFlgOFFButton
	 */
	protected KubunRadioButton getInjiKamokuFlgOFFButton() {
		if(injiKamokuFlgOFFButton == null){
			injiKamokuFlgOFFButton = new KubunRadioButton();
			// OFF spans x 127 to 238, which fits inside the group's 244-pixel width.
			injiKamokuFlgOFFButton.setBounds(new Rectangle(127, 3, 111, 15));
			injiKamokuFlgOFFButton.setMessage("wbstunyu.label.injikamokuoff");
			injiKamokuFlgOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
		}
		return injiKamokuFlgOFFButton;
	}
	
	
}
