/*
 * Builds a fixed-layout search panel for order data with four rows: an order-destination code
 * picker, an order-name text field, an order-date from/to range with a "null" checkbox beside it,
 * and an order-form print-date from/to range. Each component is created lazily by its getter, and
 * initialize() adds them in row order. While the checkbox is selected, the order-date range is
 * disabled. The checkbox starts selected, an item listener keeps the range in step with it, and
 * clear() puts it back to selected. Verification and the mapping to a request are handed to
 * SwingUtil over this panel's direct children. This panel maps only to requests, not from
 * responses.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.SiharacdVariousPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;

/**
* <p>発注情報の検索条件パネル<br>
*/
public class BupinHachuConditionPanel extends CPanel implements
		StateVerifiable,RequestMapper {

	/** serialVersionUID */
	private static final long serialVersionUID = -4846379179250649600L;
	
	/**
	 * The fields are created on demand by their getters. Read them only through those getters,
	 * because a field may still be null.
	 */
	private CItemLabel hattyuskItemLabel = null;
	private SiharacdVariousPanel hattyuskVariousPanel = null;
	private CItemLabel htynamItemLabel = null;
	private CTextField htynamTextField = null;
	private CItemLabel hattyudyItemLabel = null;
	private DateTextFieldFromToPanel hattyudyFromToPanel = null;
	private ButtonGroupPanel hattyudyIsNullButtonGroupPanel = null;
	/**
	 * When selected, this checkbox disables hattyudyFromToPanel, and it maps true or false to the
	 * "hattyudyIsNull" property.
	 */
	private CCheckBox hattyudyIsNullCheckBox = null;
	private CItemLabel chuprtdyItemLabel = null;
	private DateTextFieldFromToPanel chuprtdyFromToPanel = null;
	
	/**
	* コンストラクタです。
	*/
	public BupinHachuConditionPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 */
	protected void initialize() {
		// The rows start at y = 15, 42, 69 and 96, which matches the spacing of the
		// purchase-information panel, but this panel's height is 153.
		this.setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 153));
		this.setTitleLetterMessage("bupinhachuconditionpanel.ptitle.baseinfo");
		this.add(getHattyuskItemLabel(), null);
		this.add(getHattyuskVariousPanel(), null);
		this.add(getHtynamItemLabel(), null);
		this.add(getHtynamTextField(), null);
		this.add(getHattyudyItemLabel(), null);
		this.add(getHattyudyFromToPanel(), null);
		// The null checkbox reaches this panel only through its ButtonGroupPanel, so
		// getComponents() returns the group panel here, not the checkbox itself.
		this.add(getHattyudyIsNullButtonGroupPanel(), null);
		this.add(getChuprtItemLabel(), null);
		this.add(getChuprtdyFromToPanel(), null);

	}
	
	/**
	 * 発注先ラベルを取得します。<br>
	 *
	 * @return　発注先ラベル
	 */
	protected CItemLabel getHattyuskItemLabel() {
		if (hattyuskItemLabel == null) {
			hattyuskItemLabel = new CItemLabel();
			hattyuskItemLabel.setLocation(new Point(6, 15));
			hattyuskItemLabel.setMessage("bupinhachuconditionpanel.ilabel.hachusak");
		}
		return hattyuskItemLabel;
	}

	/**
	 * 発注先多機能パネルを取得します。<br>
	 *
	 * @return　発注先多機能パネル
	 */
	protected SiharacdVariousPanel getHattyuskVariousPanel() {
		if (hattyuskVariousPanel == null) {
			hattyuskVariousPanel = new SiharacdVariousPanel(
					KubunCommon.UNYOU_YOSANSHIKKOU);
			hattyuskVariousPanel.setBounds(new Rectangle(93, 15, 354,
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// These names pair each input mode with a request property. The multi and file panels
			// both use "kounyucds".
			hattyuskVariousPanel.getForwardPanel().setMappingPropertyName(
					"kounyucd");
			hattyuskVariousPanel.getMultiPanel().setMappingPropertyName(
					"kounyucds");
			hattyuskVariousPanel.getFromToPanel().getFromPanel()
					.setMappingPropertyName("kounyucdFrom");
			hattyuskVariousPanel.getFromToPanel().getToPanel()
					.setMappingPropertyName("kounyucdTo");
			hattyuskVariousPanel.getFilePanel().setMappingToPropertyName(
					"kounyucds");
			// This picker sets no single-panel or mode-combo property names, so only the forward,
			// multi, from/to and file modes are mapped.
			hattyuskVariousPanel.setDialogTitle(getHattyuskItemLabel().getText());
		}
		return hattyuskVariousPanel;
	}

	/**
	 * 発注名ラベルを取得します。<br>
	 *
	 * @return　発注名ラベル
	 */
	protected CItemLabel getHtynamItemLabel() {
		if (htynamItemLabel == null) {
			htynamItemLabel = new CItemLabel();
			htynamItemLabel.setLocation(new Point(6, 42));
			htynamItemLabel.setMessage("bupinhachuconditionpanel.ilabel.htynam");
		}
		return htynamItemLabel;
	}

	/**
	 * 発注名テキストフィールドを取得します。<br>
	 *
	 * @return　発注名テキストフィールド
	 */
	protected CTextField getHtynamTextField() {
		if (htynamTextField == null) {
			htynamTextField = new CTextField();
			htynamTextField.setLocation(new Point(93, 42));
			// The width is taken from HJConst.TEXT_ZEN_WIDTH_20 and not from a literal number.
			htynamTextField.setSize(HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
			htynamTextField.setEnabled(true);
			htynamTextField.setName(getHtynamItemLabel().getText());
			// The order name is sent under "knynamC".
			htynamTextField.setMappingPropertyName("knynamC");
			htynamTextField.setKanjiInputMode(true);
		}
		return htynamTextField;
	}
	
	/**
	 * 発注日ラベルを取得します。<br>
	 *
	 * @return　発注日ラベル
	 */
	protected CItemLabel getHattyudyItemLabel() {
		if (hattyudyItemLabel == null) {
			hattyudyItemLabel = new CItemLabel();
			hattyudyItemLabel.setLocation(new Point(6, 69));
			hattyudyItemLabel.setMessage("bupinhachuconditionpanel.ilabel.hachudy");
		}
		return hattyudyItemLabel;
	}

	/**
	 * 発注日パネルを取得します。<br>
	 *
	 * @return　発注日パネル
	 */
	protected DateTextFieldFromToPanel getHattyudyFromToPanel() {
		if (hattyudyFromToPanel == null) {
			hattyudyFromToPanel = new DateTextFieldFromToPanel();
			hattyudyFromToPanel.setLocation(new Point(93, 69));
			hattyudyFromToPanel.setSize(new Dimension(216, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The range's two dates map to "hattyudyF" and "hattyudyT".
			hattyudyFromToPanel.setMappingPropertyNameFromDate("hattyudyF");
			hattyudyFromToPanel.setMappingPropertyNameToDate("hattyudyT");
			hattyudyFromToPanel.setName(getHattyudyItemLabel().getText());
			// Each date's name is the label text followed by a localized suffix loaded from a
			// message key.
			hattyudyFromToPanel.setNameFromDate(getHattyudyItemLabel().getText() + MessageManager.getMessage("sinsecondition.label.from", new Object[0]));
			hattyudyFromToPanel.setNameToDate(getHattyudyItemLabel().getText() + MessageManager.getMessage("sinsecondition.label.To", new Object[0]));
			// The era type comes from the same KubunCommon.UNYOU_YOSANSHIKKOU value that the
			// picker uses.
			hattyudyFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
		}
		return hattyudyFromToPanel;
	}

	private ButtonGroupPanel getHattyudyIsNullButtonGroupPanel() {
		if (hattyudyIsNullButtonGroupPanel == null) {
			hattyudyIsNullButtonGroupPanel = new ButtonGroupPanel();
			// The date range ends at x = 93 + 216 = 309, so this group panel at x = 312 starts 3
			// pixels to its right.
			hattyudyIsNullButtonGroupPanel.setBounds(new Rectangle(312, 69, 156, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			hattyudyIsNullButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray , 1));
			hattyudyIsNullButtonGroupPanel.add(getHattyudyIsNullCheckBox());
		}
		return hattyudyIsNullButtonGroupPanel;
	}
	
	/**
	 * 発注日NULLチェックボックスを取得します。<br>
	 *
	 * @return　発注日NULLチェックボックス
	 */
	protected CCheckBox getHattyudyIsNullCheckBox() {
		if (hattyudyIsNullCheckBox == null) {
			hattyudyIsNullCheckBox = new CCheckBox();
			// The checkbox is selected before the listener is added, so no item event comes from
			// this call, and the initial disabling is applied by hand further down.
			hattyudyIsNullCheckBox.setSelected(true);
			hattyudyIsNullCheckBox.setMessage("bupinhachuconditionpanel.ilabel.hachudyisnull");
			hattyudyIsNullCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, 150, 15));
			hattyudyIsNullCheckBox.setMappingPropertyName("hattyudyIsNull");
			// Selected maps to true and cleared maps to false.
			hattyudyIsNullCheckBox.setCheckedValue(true);
			hattyudyIsNullCheckBox.setUncheckedValue(false);
			// Any change of selection, in either direction, applies the enabled state of the
			// order-date range again.
			hattyudyIsNullCheckBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {   
					setHattyudyPanelEnabled();
				}
			});
			// The field was already assigned above, so the getHattyudyIsNullCheckBox() call inside
			// setHattyudyPanelEnabled returns this instance and does not build it again. The call
			// may create the order-date panel early.
			setHattyudyPanelEnabled();
		}
		return hattyudyIsNullCheckBox;
	}
	
	/**
	 * 注文請書印刷日ラベルを取得します。<br>
	 *
	 * @return　注文請書印刷日
	 */
	protected CItemLabel getChuprtItemLabel() {
		if (chuprtdyItemLabel == null) {
			chuprtdyItemLabel = new CItemLabel();
			chuprtdyItemLabel.setLocation(new Point(6, 96));
			chuprtdyItemLabel.setMessage("bupinhachuconditionpanel.ilabel.chuprtdy");
		}
		return chuprtdyItemLabel;
	}

	/**
	 * 注文請書印刷日パネルを取得します。<br>
	 *
	 * @return　注文請書印刷日パネル
	 */
	protected DateTextFieldFromToPanel getChuprtdyFromToPanel() {
		if (chuprtdyFromToPanel == null) {
			chuprtdyFromToPanel = new DateTextFieldFromToPanel();
			chuprtdyFromToPanel.setLocation(new Point(93, 96));
			chuprtdyFromToPanel.setSize(new Dimension(216, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			chuprtdyFromToPanel.setMappingPropertyNameFromDate("chuprtdyF");
			chuprtdyFromToPanel.setMappingPropertyNameToDate("chuprtdyT");
			chuprtdyFromToPanel.setName(getChuprtItemLabel().getText());
			chuprtdyFromToPanel.setNameFromDate(getChuprtItemLabel().getText() + MessageManager.getMessage("sinsecondition.label.from", new Object[0]));
			chuprtdyFromToPanel.setNameToDate(getChuprtItemLabel().getText() + MessageManager.getMessage("sinsecondition.label.To", new Object[0]));
			chuprtdyFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
		}
		return chuprtdyFromToPanel;
	}
	
	/**
	 * Keeps the order-date range enabled only while the null checkbox is cleared. It is called
	 * once at creation and again on every item event.
	 */
	protected void setHattyudyPanelEnabled() {
		// If the checkbox is selected, enabledFlg is true and the range is disabled; if it is
		// cleared, the range is enabled.
		boolean enabledFlg = getHattyudyIsNullCheckBox().isSelected();
		getHattyudyFromToPanel().setEnabledAllComponents(!enabledFlg);
	}
	
	/**
	 * 年度を設定します。<br>
	 *
	 * @param kaikenen 年度
	 */
	public void setKaikenen(Integer kaikenen) {
		// Only the order-destination picker uses the year; the date ranges do not receive it.
		getHattyuskVariousPanel().setKaikenen(kaikenen);
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The result is whatever SwingUtil.verifyStates returns for this panel's direct children.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}
	
	/*
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Copies the children's values into request under their mapping property names. The cast
		// gives the caller back T.
		return (T) SwingUtil.mappingComponentsToRequest(request,
				getComponents());
	}
	
	/**
	 * Clears the panel as CPanel does, then restores the checkbox's default of selected.
	 */
	public void clear() {
		super.clear();
		// If this call changes the selection, the item listener disables the order-date range
		// again, as it was when the panel was built.
		getHattyudyIsNullCheckBox().setSelected(true);
	}

}
