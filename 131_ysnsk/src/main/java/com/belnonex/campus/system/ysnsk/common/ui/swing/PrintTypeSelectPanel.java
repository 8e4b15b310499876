/*
 * Swing panel with the same layout as the print select panel, offering a choice between printing
 * without and with detail and writing it into a request under the property outputkn. The
 * constructor runs initialize, which sizes the panel and adds a label and an exclusive button
 * group, each built lazily by its getter. Unlike the label and group, the two radio buttons and
 * their getters are static, so every instance of this class shares one pair of buttons, created by
 * whichever call first reaches a getter. The panel only maps toward the request; it has no
 * response mapping.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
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
 * 印刷タイプ選択パネル
 * 
 */
public class PrintTypeSelectPanel extends CPanel implements RequestMapper {

	/**
	 * This class declares the same serial number as the print select panel.
	 */
	private static final long serialVersionUID = 6477010747420968612L;

	/** ロガー */
	protected static final Logger logger = Logger
			.getLogger(PrintTypeSelectPanel.class);

	/** 印刷方式選択ラベル */
	private CItemLabel printTypeItemLabel;

	/** 印刷方式選択ボタングループ */
	private ExclusiveButtonGroupPanel printTypeButtonGroupPanel;

	/** なし選択ボタン */
	public static CRadioButton nashiRadioButton;

	/** あり選択ボタン */
	public static CRadioButton ariRadioButton;

	/**
	 * コンストラクタ。
	 */
	public PrintTypeSelectPanel() {

		// Calling initialize builds the label and group immediately, and through the group's
		// getter also the shared static buttons if they do not exist yet.
		initialize();
	}

	public void initialize() {

		this.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 70));
		this.add(getPrintTypeItemLabel(), null);
		this.add(getPrintTypeButtonGroupPanel(), null);
		setTitleLetterMessage("printtypeselectPanel.ilabel.printtype");

	}

	/**
	 * @return 印刷選択ラベルを返します。
	 */
	protected CItemLabel getPrintTypeItemLabel() {

		if (printTypeItemLabel == null) {
			printTypeItemLabel = new CItemLabel();
			printTypeItemLabel.setLocation(new Point(6, 15));
			printTypeItemLabel.setMessage("printtypeselectPanel.ilabel.printtype");
		}
		return printTypeItemLabel;

	}

	/**
	 * @return 印刷選択ボタングループを返します。
	 */
	protected ExclusiveButtonGroupPanel getPrintTypeButtonGroupPanel() {

		if (printTypeButtonGroupPanel == null) {
			printTypeButtonGroupPanel = new ExclusiveButtonGroupPanel();
			printTypeButtonGroupPanel.setBorder(BorderFactory.createLineBorder(
					Color.gray, 1));
			printTypeButtonGroupPanel.setLocation(new Point(93, 15));

			printTypeButtonGroupPanel.setSize(new Dimension(201, 46));
			printTypeButtonGroupPanel.add(getNashiRadioButton(), null);
			printTypeButtonGroupPanel.add(getAriRadioButton(), null);
			// Binds the group to outputkn, the name under which this panel's choice goes into the
			// request.
			printTypeButtonGroupPanel.setMappingPropertyName("outputkn");
		}
		return printTypeButtonGroupPanel;

	}

	/**
	 * @return なし選択ボタンを返します。
	 */
	public static CRadioButton getNashiRadioButton() {

		// The field is null only until the first call from any instance; after that, every caller,
		// even one with no panel built, receives the same shared button.
		if (nashiRadioButton == null) {
			nashiRadioButton = new CRadioButton();
			nashiRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X
					.getIntValue(), 1));
			nashiRadioButton.setSize(new Dimension(190, 18));
			// Selected when created, so the first panel that builds the buttons starts on
			// without-detail.
			nashiRadioButton.setSelected(true);
			nashiRadioButton.setValue(true);
			nashiRadioButton
					.setMessage("printtypeselectPanel.ilabel.pttypeNoDetail");
		}
		return nashiRadioButton;

	}

	/**
	 * @return あり選択ボタンを返します。
	 */
	public static CRadioButton getAriRadioButton() {

		if (ariRadioButton == null) {
			ariRadioButton = new CRadioButton();
			ariRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X
					.getIntValue(), 27));
			ariRadioButton.setSize(new Dimension(190, 18));
			ariRadioButton.setMessage("printtypeselectPanel.ilabel.pttypeDetail");
			ariRadioButton.setValue(true);
		}
		return ariRadioButton;

	}

	@Override
	public <T> T mappingToRequest(final T request)
			throws IllegalArgumentException {

		// Only the button group is mapped; the cast to T is unchecked.
		return (T) SwingUtil.mappingComponentsToRequest(request,
				new Component[] { getPrintTypeButtonGroupPanel() });

	}

	@Override
	public void clear() {
		// Because the button is static, clearing any one panel resets the selection seen by every
		// panel that shares it.
		getNashiRadioButton().setSelected(true);
	}

}
