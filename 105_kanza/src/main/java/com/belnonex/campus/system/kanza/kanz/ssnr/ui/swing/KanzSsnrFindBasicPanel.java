/*
 * Collects search conditions: an asset-category sub-panel, an acquisition-classification code
 * combo, an acquisition-date range, an acquisition-price range and an asset-name text field. Each
 * getter creates its component on first call, and initialize adds them in layout order.
 * mappingToRequest copies every component's value into the given request by its mapping property
 * name, for example "ssnstkcd", "syutokdyFrom", "syutokdyTo" and "sisannam". Captions are created
 * before the inputs that borrow their text as names.
 */
package com.belnonex.campus.system.kanza.kanz.ssnr.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.common.ui.swing.KanzYenFromToPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SsnsricdComPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.math.BigDecimal;

public class KanzSsnrFindBasicPanel extends CPanel implements RequestMapper {

	private static final long serialVersionUID = -4807740412531028196L;

	private SsnsricdComPanel ssnsricdComPanel;

	private CItemLabel ssnstkcdItemLabel;

	private CodeComboBox ssnstkcdComboBox;

	private CItemLabel syutokDayItemLabel;

	private DateTextFieldFromToPanel dateTextFieldFromToPanel;

	private CItemLabel syutkyenItemLabel;

	private KanzYenFromToPanel syutkyenComPanel;

	private CItemLabel sisannamItemLabel;

	private CTextField sisannamTextField;

	public KanzSsnrFindBasicPanel() {
		super();
		// Children are created and placed once, during construction.
		this.initialize();
	}

	protected void initialize() {
		this.setBounds(new Rectangle(0, 0, 304, 275));
		// The preferred size matches the bounds so that a layout-managed parent still allots the
		// full 304 by 275 pixels.
		this.setPreferredSize(new Dimension(304, 275));
		this.setTitleLetterMessage("kanzssnr.ptitle.basicinfo");

		// The category sub-panel starts at y 15, and the next row does not start until y 123.
		this.add(getSsnsricdComPanel());
		this.add(getSsnstkcdItemLabel());
		this.add(getSsnstkcdComboBox());
		this.add(getSyutokDayItemLabel());
		this.add(getDateTextFieldFromToPanel());
		this.add(getSyutkyenItemLabel());
		this.add(getSyutkyenComPanel());
		this.add(getSisannamItemLabel());
		this.add(getSisannamTextField());
	}

	protected SsnsricdComPanel getSsnsricdComPanel() {
		if (this.ssnsricdComPanel == null) {
			ssnsricdComPanel = new SsnsricdComPanel();
			ssnsricdComPanel.setLocation(new Point(6, 15));
		}
		return this.ssnsricdComPanel;
	}

	/**
	 * This method initializes the 資産取得区分項目．
	 */
	protected CItemLabel getSsnstkcdItemLabel() {
		if (this.ssnstkcdItemLabel == null) {
			ssnstkcdItemLabel = new CItemLabel();
			ssnstkcdItemLabel.setMessage("kanzssnr.ilabel.ssnstkcd");
			ssnstkcdItemLabel.setLocation(new Point(6, 123));
		}
		return this.ssnstkcdItemLabel;
	}

	/**
	 * This method initializes thessnstkcd combo box.
	 */
	protected CodeComboBox getSsnstkcdComboBox() {
		if (this.ssnstkcdComboBox == null) {
			ssnstkcdComboBox = new CodeComboBox();
			ssnstkcdComboBox.setLocation(new Point(93, 123));
			ssnstkcdComboBox.setSize(new Dimension(
					HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The code category decides which options the combo lists.
			ssnstkcdComboBox.setCodeCategory(KubunKanza.CODE_SSNSTK);
			// A leading empty item lets the user leave the classification unselected.
			ssnstkcdComboBox.setDisplayFirstEmptyItem(true);
			// The name is taken from the caption's text; calling the getter creates that caption
			// first if it does not exist yet.
			ssnstkcdComboBox.setName(getSsnstkcdItemLabel().getText());
			ssnstkcdComboBox.setMappingPropertyName("ssnstkcd");
		}
		return this.ssnstkcdComboBox;
	}

	/**
	 * This method initializes the 取得日項目．
	 */
	protected CItemLabel getSyutokDayItemLabel() {
		if (this.syutokDayItemLabel == null) {
			syutokDayItemLabel = new CItemLabel();
			syutokDayItemLabel.setMessage("kanzssnr.ilabel.syutokdy");
			syutokDayItemLabel.setLocation(new Point(6, 150));
		}
		return this.syutokDayItemLabel;
	}

	/**
	 * This method initializes the 取得日from end date テキスト.
	 */
	protected DateTextFieldFromToPanel getDateTextFieldFromToPanel() {
		if (this.dateTextFieldFromToPanel == null) {
			dateTextFieldFromToPanel = new DateTextFieldFromToPanel();
			dateTextFieldFromToPanel.setBounds(new Rectangle(93, 150, 201, 21));
			// The two dates map to separate request properties, syutokdyFrom and syutokdyTo.
			dateTextFieldFromToPanel.setMappingPropertyNameFromDate("syutokdyFrom");
			dateTextFieldFromToPanel.setMappingPropertyNameToDate("syutokdyTo");
			dateTextFieldFromToPanel.setName(getSyutokDayItemLabel().getText());
			// The caption text is passed as the argument to each of these message keys, so the
			// from name and the to name are both built from the 取得日 caption.
			dateTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage(
					"kanzssnr.ilabel.syutokdyfrom", new Object[] { getSyutokDayItemLabel().getText() }));
			dateTextFieldFromToPanel.setNameToDate(MessageManager.getMessage(
					"kanzssnr.ilabel.syutokdyto", new Object[] { getSyutokDayItemLabel().getText() }));
			// Era display follows the UNYOU_KANZAI operation setting, the same one the detail
			// panel's registration date uses.
			dateTextFieldFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(
					KubunCommon.UNYOU_KANZAI));
		}
		return this.dateTextFieldFromToPanel;
	}

	/**
	 * This method initializes the 取得価格項目．
	 */
	protected CItemLabel getSyutkyenItemLabel() {
		if (this.syutkyenItemLabel == null) {
			syutkyenItemLabel = new CItemLabel();
			syutkyenItemLabel.setMessage("kanzssnr.ilabel.syutkyen");
			syutkyenItemLabel.setLocation(new Point(6, 177));
		}
		return this.syutkyenItemLabel;
	}

	/**
	 * This method initializes the 取得価格from end price field．
	 */
	protected KanzYenFromToPanel getSyutkyenComPanel() {
		if (this.syutkyenComPanel == null) {
			syutkyenComPanel = new KanzYenFromToPanel();
			syutkyenComPanel.setLocation(new Point(93, 177));
			syutkyenComPanel.setName(getSyutkyenItemLabel().getText());
			// Both ends of the price range are limited to 0 through 999999999999, which is at most
			// twelve digits.
			syutkyenComPanel.getSyutkyenFromTextField().setMin(new BigDecimal("0"));
			syutkyenComPanel.getSyutkyenFromTextField().setMax(new BigDecimal("999999999999"));
			syutkyenComPanel.getSyutkyenToTextField().setMin(new BigDecimal("0"));
			syutkyenComPanel.getSyutkyenToTextField().setMax(new BigDecimal("999999999999"));
			syutkyenComPanel.getSyutkyenToTextField().setInputMinusFlg(true);
		}
		return this.syutkyenComPanel;
	}

	/**
	 * This method initializes the 資産名称項目．
	 */
	protected CItemLabel getSisannamItemLabel() {
		if (this.sisannamItemLabel == null) {
			sisannamItemLabel = new CItemLabel();
			sisannamItemLabel.setMessage("kanzssnr.ilabel.sisannam");
			sisannamItemLabel.setLocation(new Point(6, 231));
		}
		return this.sisannamItemLabel;
	}

	/**
	 * This method initializes thesisannam テキスト field.
	 */
	protected CTextField getSisannamTextField() {
		if (this.sisannamTextField == null) {
			sisannamTextField = new CTextField();
			sisannamTextField.setBounds(new Rectangle(93, 231, 201, 21));
			sisannamTextField.setMappingPropertyName("sisannam");
			sisannamTextField.setName(getSisannamItemLabel().getText());
			// Kanji input mode is switched on because the asset name is free text.
			sisannamTextField.setKanjiInputMode(true);
		}
		return this.sisannamTextField;
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// A null request is rejected before any values are copied.
		Assert.notNull(request, "requestにnullを指定することはできません");
		// Only this panel's direct children are passed to the mapping; the request object is
		// filled in place and returned.
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		return request;
	}

}
