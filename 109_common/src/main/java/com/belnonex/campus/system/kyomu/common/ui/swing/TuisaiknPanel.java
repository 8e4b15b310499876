/*
 * Shows a labelled row of exclusive radio buttons that picks the make-up or re-exam kind, mapped
 * under the property tuisaikn. The type given at construction decides the first button. ALL gives
 * a button with kubun KubunKyomu.EMPTY, and any other value, null included, gives TSUISAISI_TEIKI.
 * That first button is followed by the TSUISAISI_TSUISI and TSUISAISI_SAISI buttons. The first
 * button is the group's default selection. The label can be hidden with setLabelDisplay or renamed
 * with setLabelMessage, and verification and mapping run over all child components.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 追試再試区分パネル
 */
public class TuisaiknPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {

	private static final long serialVersionUID = 126685373715951902L;

	private CItemLabel tuisaiknItemLabel;

	private ExclusiveButtonGroupPanel tuisaiknButtonGroupPanel;

	private KubunRadioButton allRadioButton;

	private KubunRadioButton teikiRadioButton;

	private KubunRadioButton tsuisiRadioButton;

	private KubunRadioButton saisiRadioButton;

	/**
	 * Must be set before initialize runs, because getDisplayRadioButton and adjustLocation read it
	 * during construction.
	 */
	private TUISAIKN_TYPE type;

	/** ラベルの有無 */
	private boolean labelDisplay = true;

	/** ラベルのメッセージ */
	private String labelMessage;

	/**
	 * 追試再試パネルのタイプ
	 */
	public static enum TUISAIKN_TYPE {
		/** 定期を含む追再試（追試／再試） */ ALL,
		/** 定期抜きでの追再試（追試／再試） */ TEIKI};

	/**
	 * コンストラクタ
	 *
	 * @param type TUISAIKN_TYPE
	 */
	public TuisaiknPanel(TUISAIKN_TYPE type) {
		// Assigned before initialize for the reason given on the field.
		this.type = type;
		initialize();
	}

	/**
	 * 独自のレイアウトやロケーションの設定を行うときはオーバライドします。
	 */
	protected void initialize() {

		// The actual size (292 wide) and the preferred size (261 wide) are set to different
		// widths.
		this.setSize(new Dimension(292, 21));
		this.setPreferredSize(new Dimension(261, 21));
		this.add(getTuisaiknItemLabel(), null);

		this.add(getTuisaiknButtonGroupPanel(), null);
		adjustLocation();
	}

	protected void adjustLocation() {

		// In ALL mode the narrower first button (51 wide instead of 81) leaves a gap, so the
		// tsuisi button moves 15 px left, from x 84 to 69. Each call shifts it another 15 px, and
		// initialize calls this once.
		if (TUISAIKN_TYPE.ALL.equals(type)) {
			Double buttonX = getTsuisiRadioButton().getLocation().getX() - 15;
			Double buttonY = getTsuisiRadioButton().getLocation().getY();
			getTsuisiRadioButton().setLocation(new Point(buttonX.intValue(), buttonY.intValue()));
		}
	}

	/**
	 * ラベルを返します。
	 *
	 * @return tuisaiknItemLabel
	 */
	protected CItemLabel getTuisaiknItemLabel() {
		if (tuisaiknItemLabel == null) {
			tuisaiknItemLabel = new CItemLabel();
			tuisaiknItemLabel.setLocation(new Point(0, 0));
			// labelMessage is still null while the constructor runs, so the default key is used;
			// setLabelMessage can replace it later.
			tuisaiknItemLabel.setMessage((String)ValueUtil.convertWhenNull(getLabelMessage(), "siskrisyuinfo.ilabel.tuisaikn"));
		}
		return tuisaiknItemLabel;
	}

	/**
	 * ボタングループを返します。
	 *
	 * @return tuisaiknButtonGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getTuisaiknButtonGroupPanel() {
		if (tuisaiknButtonGroupPanel == null) {
			tuisaiknButtonGroupPanel = new ExclusiveButtonGroupPanel();
			tuisaiknButtonGroupPanel.setLocation(new Point(81, 0));
			tuisaiknButtonGroupPanel.setSize(new Dimension(198, 21));
			tuisaiknButtonGroupPanel.setMappingPropertyName("tuisaikn");
			// The group takes its name from the label's text, creating the label first if needed.
			tuisaiknButtonGroupPanel.setName(getTuisaiknItemLabel().getText());

			// Only the display button for the current type is built and added; in ALL mode the
			// teiki button is never created.
			tuisaiknButtonGroupPanel.add(getDisplayRadioButton(), null);
			tuisaiknButtonGroupPanel.add(getTsuisiRadioButton(), null);
			tuisaiknButtonGroupPanel.add(getSaisiRadioButton(), null);

			// The type's first button is the default, matching the setSelected(true) in its
			// getter.
			tuisaiknButtonGroupPanel.setDefaultSelectedButton(getDisplayRadioButton());
		}
		return tuisaiknButtonGroupPanel;
	}

	/**
	 * TUISAIKN_TYPEによって表示するラジオボタンを切り替えます。
	 */
	protected KubunRadioButton getDisplayRadioButton() {

		// A null type is not ALL, so it falls through to the teiki button.
		if (TUISAIKN_TYPE.ALL.equals(type)) {
			return getAllRadioButton();
		}
		return getTeikiRadioButton();
	}

	/**
	 * 「全て」ラジオボタンを返します。
	 *
	 * @return allRadioButton
	 */
	protected KubunRadioButton getAllRadioButton() {

		if (allRadioButton == null) {
			allRadioButton = new KubunRadioButton();
			allRadioButton.setLocation(new Point(0, 3));
			allRadioButton.setSize(new Dimension(51, 15));
			// The "all" choice maps the kubun KubunKyomu.EMPTY rather than a specific exam kind.
			allRadioButton.setKubun(KubunKyomu.EMPTY);
			allRadioButton.setMessage("siskrisyuinfo.label.all");
			allRadioButton.setSelected(true);
		}
		return allRadioButton;
	}

	/**
	 * 「定期」ラジオボタンを返します。
	 *
	 * @return teikiRadioButton
	 */
	protected KubunRadioButton getTeikiRadioButton() {

		if (teikiRadioButton == null) {
			teikiRadioButton = new KubunRadioButton();
			teikiRadioButton.setLocation(new Point(0, 3));
			teikiRadioButton.setSize(new Dimension(81, 15));
			teikiRadioButton.setKubun(KubunKyomu.TSUISAISI_TEIKI);
			// Unlike the "all" button, no message is set on this button here.
			teikiRadioButton.setSelected(true);
		}
		return teikiRadioButton;
	}

	/**
	 * 「追試」ラジオボタンを返します。
	 *
	 * @return tsuisiRadioButton
	 */
	protected KubunRadioButton getTsuisiRadioButton() {

		if (tsuisiRadioButton == null) {
			tsuisiRadioButton = new KubunRadioButton();
			tsuisiRadioButton.setLocation(new Point(84, 3));
			tsuisiRadioButton.setSize(new Dimension(51, 15));
			tsuisiRadioButton.setKubun(KubunKyomu.TSUISAISI_TSUISI);
		}
		return tsuisiRadioButton;
	}

	/**
	 * 「再試」ラジオボタンを返します。
	 *
	 * @return saisiRadioButton
	 */
	protected KubunRadioButton getSaisiRadioButton() {

		if (saisiRadioButton == null) {
			saisiRadioButton = new KubunRadioButton();
			saisiRadioButton.setLocation(new Point(135, 3));
			saisiRadioButton.setSize(new Dimension(51, 15));
			saisiRadioButton.setKubun(KubunKyomu.TSUISAISI_SAISI);
		}
		return saisiRadioButton;
	}

	public boolean verify(MessageViewer messageViewer) {

		// Verifies every child component, including the label, and returns SwingUtil's combined
		// result.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	public <T extends Object> T mappingToRequest(T request) throws IllegalArgumentException {

		// Returns SwingUtil's result cast to T; mapping covers every child, so the button group
		// supplies tuisaikn.
		return (T)SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}

	public <T extends Object> T mappingFromResponse(T response) throws IllegalArgumentException {

		return (T)SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
	 */
	public void clear() {
		// Delegates straight to CPanel's clear.
		super.clear();
	}

	/**
	 * @return labelDisplay を戻します。
	 */
	public boolean isLabelDisplay() {
		return labelDisplay;
	}

	/**
	 * @param p labelDisplay を設定します。
	 */
	public void setLabelDisplay(boolean p) {
		this.labelDisplay = p;
		// Only false changes the layout; passing true just records the flag and does not re-add
		// the label. With the starting width of 292, hiding gives 292 - 87 = 205.
		if (!p) {
			this.remove(getTuisaiknItemLabel());
			getTuisaiknButtonGroupPanel().setLocation(new Point(0, 0));
			Double wight = this.getSize().getWidth() -87;
			Double height = this.getSize().getHeight();
			this.setSize(new Dimension(wight.intValue(), height.intValue()));
		}
	}

	/**
	 * @return labelMessage を戻します。
	 */
	public String getLabelMessage() {
		return labelMessage;
	}

	/**
	 * @param p labelMessage を設定します。
	 */
	public void setLabelMessage(String p) {
		this.labelMessage = p;
		// A null or empty message is still stored but leaves the label and the group name
		// unchanged.
		if (StringUtil.notEmpty(p) ) {
			getTuisaiknItemLabel().setMessage(p);
			// Copies the new label text into the group name so the two stay in step.
			getTuisaiknButtonGroupPanel().setName(getTuisaiknItemLabel().getText());
		}
	}

	/**
	 * コンポーネントが必須入力かの設定を行う。
	 *
	 * @param p boolean
	 */
	public void setInputRequired(boolean p) {
		// The required flag applies to the button group, not to the label.
		getTuisaiknButtonGroupPanel().setInputRequired(p);
	}
}
