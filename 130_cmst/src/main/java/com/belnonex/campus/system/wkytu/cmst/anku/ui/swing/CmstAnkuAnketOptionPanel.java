/*
 * Swing panel with a checkbox, a scrolling text area that has a length limit and a required check,
 * and a titled group of three radio buttons, each laid out at fixed pixel bounds and tagged with a
 * mapping property name. The constructor calls initialize, which creates the two labels and adds
 * every component through lazy getters; each getter builds its component on the first call and
 * returns the cached one after that. mappingToRequest and mappingFromResponse pass the panel's
 * direct children, with a request or response object, to SwingUtil. verify checks only the text
 * area, and clear removes the radio group's default button before running the inherited clear.
 */
package com.belnonex.campus.system.wkytu.cmst.anku.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ScrollPaneConstants;

/**
 * <P>アンケートを作成時、その他状態の入力を処理するパネル
 *
 */
public class CmstAnkuAnketOptionPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

	private static final long serialVersionUID = 2423347197812644688L;

	//回答試験区分
	private CItemLabel anshisknItemLabel = null;
	/**
	 * Maps to property "anshiskn" and yields KubunCommon.TAISYOU_YES's value when checked and null
	 * when unchecked.
	 */
	private CCheckBox anshisknCheckBox = null;
	//設問回答
	private CItemLabel setkaitoItemLabel = null;
	private CScrollPane setkaitoScrollPane = null;
	private CTextArea setkaitoTextArea = null;
	//回答群選択状態表示形式
	private ExclusiveButtonGroupPanel ansdisknExclusiveButtonGroupPanel = null;
	/**
	 * All three buttons carry the mapping name "ansdiskn", the same name as their group panel.
	 */
	private CRadioButton ansdisknDropRadioButton = null;
	private CRadioButton ansdisknRadioRadioButton = null;
	private CRadioButton ansdisknCheckRadioButton = null;


	/**
	 * このクラスのインスタンスを生成するコンストラクタです。
	 */
	public CmstAnkuAnketOptionPanel() {
		super();
		// Runs from the constructor, so a subclass override of initialize executes before that
		// subclass's own field initializers.
		initialize();
	}

	/**
	 * このインスタンスを初期化します。
	 */
	protected void initialize() {
		// The labels must exist before getSetkaitoScrollPane is called at the add below, because
		// building the text area reads setkaitoItemLabel.getText(); reversing that order would
		// throw a NullPointerException.
		setkaitoItemLabel = new CItemLabel();
		setkaitoItemLabel.setSize(new Dimension(81, 21));
		setkaitoItemLabel.setLocation(new Point(0, 27));
		setkaitoItemLabel.setMessage("cmstanku.ilabel.setkaito");
		anshisknItemLabel = new CItemLabel();
		anshisknItemLabel.setSize(new Dimension(81, 21));
		anshisknItemLabel.setLocation(new Point(0, 0));
		anshisknItemLabel.setMessage("cmstanku.ilabel.anshiskn");
		// Size and preferred size are both 336x230 so that the children's fixed bounds fit; the
		// lowest child, the radio group, starts at y=123 with height 100 and ends at y=223.
		this.setSize(new Dimension(336, 230));
		this.setPreferredSize(new Dimension(336, 230));
		this.add(anshisknItemLabel, null);
		this.add(getAnshisknCheckBox(), null);
		this.add(setkaitoItemLabel, null);
		this.add(getSetkaitoScrollPane(), null);
		this.add(getAnsdisknExclusiveButtonGroupPanel(), null);

	}

	/**
	 * 「チェックボックス」の表示および入力を制御するコンポーネントを返します。
	 * @return 「チェックボックス」のコンポーネント
	 */
	protected CCheckBox getAnshisknCheckBox() {
		if(anshisknCheckBox == null) {
			anshisknCheckBox = new CCheckBox();
			anshisknCheckBox.setMappingPropertyName("anshiskn");
			anshisknCheckBox.setMessage("cmstanku.checkbox.anshiskn");
			// A null unchecked value means an unticked box contributes null rather than a separate
			// "no" code.
			anshisknCheckBox.setUncheckedValue(null);
			anshisknCheckBox.setLocation(new Point(84, 0));
			anshisknCheckBox.setSize(new Dimension(51, 21));
			anshisknCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		}
		return anshisknCheckBox;
	}

	/**
	 * 「スクロールペイン」のコンポーネントを返します。
	 * @return 「スクロールペイン」のコンポーネント
	 */
	protected CScrollPane getSetkaitoScrollPane() {
		if(setkaitoScrollPane == null) {
			setkaitoScrollPane = new CScrollPane();
			// Spans x 87 to 331 and y 27 to 118, to the right of the 81-pixel-wide label and above
			// the radio group at y=123.
			setkaitoScrollPane.setBounds(new Rectangle(87, 27, 244, 91));
			setkaitoScrollPane.
			setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			setkaitoScrollPane.setViewportView(getSetkaitoTextArea());
		}
		return setkaitoScrollPane;
	}

	/**
	 * 「テキストエリア」のコンポーネントを返します。
	 * @return 「テキストエリア」のコンポーネント
	 */
	protected CTextArea getSetkaitoTextArea() {
		if(setkaitoTextArea == null) {
			setkaitoTextArea = new CTextArea();
			setkaitoTextArea.setMappingPropertyName("setkaito");
			setkaitoTextArea.setKanjiInputMode(true);
			// This document enforces the 500-character limit and the required flag that verify
			// later checks.
			VerificationDocument doc = new VerificationDocument();
			doc.setLimitLength(500);
			doc.setCheckRequired(true);
			setkaitoTextArea.setDocument(doc);
			// The text area is named after its label's text, so this line depends on initialize
			// having created setkaitoItemLabel first.
			setkaitoTextArea.setName(setkaitoItemLabel.getText());
		}
		return setkaitoTextArea;
	}

	/**
	 * 回答群選択状態表示形式を制御する排他的なグループパネルを取得します。
	 * @return 回答群選択状態表示形式を制御する排他的なグループパネルを返します。
	 */
	protected ExclusiveButtonGroupPanel getAnsdisknExclusiveButtonGroupPanel() {
		if(ansdisknExclusiveButtonGroupPanel == null) {
			ansdisknExclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
			ansdisknExclusiveButtonGroupPanel.setBounds(new Rectangle(0, 123, 331, 100));
			ansdisknExclusiveButtonGroupPanel.setTitleLetterMessage("cmstanku.title.ansdiskn");
			ansdisknExclusiveButtonGroupPanel.add(getAnsdisknDropRadioButton(), null);
			ansdisknExclusiveButtonGroupPanel.add(getAnsdisknRadioRadioButton(), null);
			ansdisknExclusiveButtonGroupPanel.add(getAnsdisknCheckRadioButton(), null);
			ansdisknExclusiveButtonGroupPanel.setMappingPropertyName("ansdiskn");
			// The dropdown button is the group's default selection; clear resets this to null.
			ansdisknExclusiveButtonGroupPanel.setDefaultSelectedButton(getAnsdisknDropRadioButton());
		}
		return ansdisknExclusiveButtonGroupPanel;
	}

	/**
	 * ドロップダウンを取得します。
	 * @return ドロップダウンを返します。
	 */
	protected CRadioButton getAnsdisknDropRadioButton() {
		if(ansdisknDropRadioButton == null) {
			ansdisknDropRadioButton = new CRadioButton();
			ansdisknDropRadioButton.setBounds(new Rectangle(9, 18, 170, 21));
			ansdisknDropRadioButton.setText(KubunCommon.KAITOUHYOJIKEISIKI_DROPDOWN.getName());
			ansdisknDropRadioButton.setValue(KubunCommon.KAITOUHYOJIKEISIKI_DROPDOWN.getValue());
			ansdisknDropRadioButton.setMappingPropertyName("ansdiskn");
			// Preselected, so a new panel starts with the dropdown display form chosen.
			ansdisknDropRadioButton.setSelected(true);
		}
		return ansdisknDropRadioButton;
	}

	/**
	 * ラジオボタンを取得します。
	 * @return ラジオボタンを返します。
	 */
	protected CRadioButton getAnsdisknRadioRadioButton() {
		if(ansdisknRadioRadioButton == null) {
			ansdisknRadioRadioButton = new CRadioButton();
			ansdisknRadioRadioButton.setBounds(new Rectangle(9, 42, 172, 22));
			ansdisknRadioRadioButton.setText(KubunCommon.KAITOUHYOJIKEISIKI_RADIOBUTTON.getName());
			ansdisknRadioRadioButton.setValue(KubunCommon.KAITOUHYOJIKEISIKI_RADIOBUTTON.getValue());
			ansdisknRadioRadioButton.setMappingPropertyName("ansdiskn");
		}
		return ansdisknRadioRadioButton;
	}

	/**
	 * チェックボックスを取得します。
	 * @return チェックボックスを返します。
	 */
	protected CRadioButton getAnsdisknCheckRadioButton() {
		if(ansdisknCheckRadioButton == null) {
			ansdisknCheckRadioButton = new CRadioButton();
			ansdisknCheckRadioButton.setBounds(new Rectangle(9, 69, 187, 22));
			ansdisknCheckRadioButton.setText(KubunCommon.KAITOUHYOJIKEISIKI_CHECKBOX.getName());
			ansdisknCheckRadioButton.setValue(KubunCommon.KAITOUHYOJIKEISIKI_CHECKBOX.getValue());
			ansdisknCheckRadioButton.setMappingPropertyName("ansdiskn");
		}
		return ansdisknCheckRadioButton;
	}

	/**
	 * 回答表示形式の既定選択ボタンを解除してから、パネルをクリアします。
	 */
	@Override
	public void clear() {
		// After this the group has no default button, and nothing in this class sets it again, so
		// the inherited clear and any later clear run without a default.
		getAnsdisknExclusiveButtonGroupPanel().setDefaultSelectedButton(null);

		super.clear();
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Passes only the panel's direct children: the two labels, the checkbox, the scroll pane
		// and the group panel. The unchecked cast assumes SwingUtil returns an object of the same
		// type it was given.
		return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Uses the same direct-children array as mappingToRequest, so both directions cover the
		// same components.
		return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Only the text area is verified, against its VerificationDocument rules; the checkbox and
		// radio buttons are not checked here.
		return SwingUtil.verifyStates(messageViewer, new Component[] {
				getSetkaitoTextArea()
				});
	}
}
