/*
 * Swing panel that lets the user choose between printing without detail or with detail, and maps
 * that choice to a request and from a response. The constructor calls initialize, which sizes the
 * panel and adds a label and an exclusive button group. Each child is built lazily by its getter
 * on the first call and reused after that. The group holds the two radio buttons, each carrying a
 * PrintSelectType code, and is bound to the property printType, so both mapping methods hand only
 * that group to SwingUtil. The without-detail button starts selected, and clear returns to it.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.BorderFactory;

/**
 * 印刷方式選択パネル
 * @see com.belnonex.campus.system.ysnsk.common.ui.swing.PrintSelectType
 * 
 */
public class PrintSelectPanel extends CPanel implements RequestMapper,
		ResponseMapper {

	private static final long serialVersionUID = 6477010747420968612L;

	/** ロガー */
	protected static final Logger logger = Logger
			.getLogger(PrintSelectPanel.class);

	/** 印刷方式選択ラベル */
	private CItemLabel printTypeItemLabel;

	/** 印刷方式選択ボタングループ */
	private ExclusiveButtonGroupPanel printTypeButtonGroupPanel;

	/** なし選択ボタン */
	private CRadioButton nashiRadioButton;

	/** あり選択ボタン */
	private CRadioButton ariRadioButton;

	/**
	 * コンストラクタ。
	 */
	public PrintSelectPanel() {

		initialize();
	}

	public void initialize() {

		// Height 70 fits the button group placed at y 15 with height 46, which leaves 70 - 61 = 9
		// pixels below it.
		this.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 70));
		this.add(getPrintTypeItemLabel(), null);
		this.add(getPrintTypeButtonGroupPanel(), null);
		// The panel title uses the same message key as the item label.
		setTitleLetterMessage("printselectPanel.ilabel.printtype");

	}

	/**
	 * @return 印刷選択ラベルを返します。
	 */
	protected CItemLabel getPrintTypeItemLabel() {

		// The label is created only on the first call, so initialize and any later caller all work
		// with the same instance.
		if (printTypeItemLabel == null) {
			printTypeItemLabel = new CItemLabel();
			printTypeItemLabel.setLocation(new Point(6, 15));
			printTypeItemLabel.setMessage("printselectPanel.ilabel.printtype");
		}
		return printTypeItemLabel;

	}

	/**
	 * @return 印刷選択ボタングループを返します。
	 */
	protected ExclusiveButtonGroupPanel getPrintTypeButtonGroupPanel() {

		if (printTypeButtonGroupPanel == null) {
			printTypeButtonGroupPanel = new ExclusiveButtonGroupPanel();
			// A one-pixel gray line border frames the two radio buttons as one group.
			printTypeButtonGroupPanel.setBorder(BorderFactory.createLineBorder(
					Color.gray, 1));
			printTypeButtonGroupPanel.setLocation(new Point(93, 15));

			printTypeButtonGroupPanel.setSize(new Dimension(201, 46));
			printTypeButtonGroupPanel.add(getNashiRadioButton(), null);
			printTypeButtonGroupPanel.add(getAriRadioButton(), null);
			// Binds the group to the property name printType, which SwingUtil uses when mapping in
			// either direction.
			printTypeButtonGroupPanel.setMappingPropertyName("printType");
		}
		return printTypeButtonGroupPanel;

	}

	/**
	 * @return なし選択ボタンを返します。
	 */
	public CRadioButton getNashiRadioButton() {

		if (nashiRadioButton == null) {
			nashiRadioButton = new CRadioButton();
			nashiRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X
					.getIntValue(), 1));
			nashiRadioButton.setSize(new Dimension(190, 18));
			// Selected from creation so the panel starts on without-detail, the same state clear
			// restores.
			nashiRadioButton.setSelected(true);
			// The value is the enum's string code, not the enum itself.
			nashiRadioButton.setValue(PrintSelectType.MEISAI_NASI.getValue());
			nashiRadioButton
					.setMessage("printselectPanel.ilabel.pttypeNoDetail");
		}
		return nashiRadioButton;

	}

	/**
	 * @return あり選択ボタンを返します。
	 */
	public CRadioButton getAriRadioButton() {

		if (ariRadioButton == null) {
			ariRadioButton = new CRadioButton();
			// y 27 puts this button 8 pixels below the first one, which spans y 1 to 19.
			ariRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X
					.getIntValue(), 27));
			ariRadioButton.setSize(new Dimension(190, 18));
			ariRadioButton.setMessage("printselectPanel.ilabel.pttypeDetail");
			ariRadioButton.setValue(PrintSelectType.MEISAI_ARI.getValue());
		}
		return ariRadioButton;

	}

	@Override
	public <T> T mappingToRequest(final T request)
			throws IllegalArgumentException {

		// Only the button group is passed because the label holds no data; the cast to T is
		// unchecked.
		return (T) SwingUtil.mappingComponentsToRequest(request,
				new Component[] { getPrintTypeButtonGroupPanel() });

	}

	@Override
	public <T> T mappingFromResponse(final T response)
			throws IllegalArgumentException {

		// Mirrors mappingToRequest: values flow from the response into the same single group.
		return (T) SwingUtil.mappingComponentsFromResponse(response,
				new Component[] { getPrintTypeButtonGroupPanel() });

	}

	@Override
	public void clear() {
		// Resets the choice to the default set when the button was created.
		getNashiRadioButton().setSelected(true);
	}

}
