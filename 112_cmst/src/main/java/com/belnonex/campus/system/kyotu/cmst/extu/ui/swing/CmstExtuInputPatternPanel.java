/*
 * Lets the user pick how a value is entered, either direct input or code, with two radio buttons
 * in an exclusive button group and a digit-count spinner between them. The group panel maps the
 * choice to the "nyryokkn" property and the spinner maps to "maxdigit". Each radio button's
 * listener calls actionNyryokkn, which enables the spinner for direct input and disables and
 * clears it for code. Components are built lazily by getters, first reached from initialize, and
 * kept in fields; mappingFromResponse pushes a response bean's values into them.
 */
package com.belnonex.campus.system.kyotu.cmst.extu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 入力方法指定時の表示パネル。
 */
@SuppressWarnings({"unchecked"})
public class CmstExtuInputPatternPanel extends CPanel implements ResponseMapper {

	/**  SerialUID */
	private static final long serialVersionUID = -783863993688872266L;

	/** ケタ数最小値 */
	private static final int MAXDIGIT_MINVALUE = 1;
	/** ケタ数最大値 */
	private static final int MAXDIGIT_MAXVALUE = 40;

	/** 入力方法パネル */
	private ExclusiveButtonGroupPanel nyryokknPanel = null;
	/** 直接入力ボタン */
	private KubunRadioButton tyokusetuRadioButton = null;
	/** ケタ数スピナー */
	private NumberIntegerSpinner maxdigitIntegerSpinner = null;
	/** コードボタン */
	private KubunRadioButton codeRadioButton = null;
	/** ケタラベル */
	private CLabel ketaLabel = null;

	/**
	 * <p>入力方法指定時の表示パネルを構築します。</p>
	 */
	public CmstExtuInputPatternPanel() {
		super();
		initialize();
	}

	/**
	 * <p>入力方法指定時の表示パネルを初期化します。</p>
	 */
	protected void initialize() {
		// 大きさの設定
		this.setSize(new Dimension(236, 21));
		// 配置設定
		this.add(getNyryokknPanel(), null);
	}

	/**
	 * 入力方法パネルを返します。
	 * <br>
	 * このメソッドがnullを返す場合は、入力方法パネル
	 * を新規にインスタンス化して返します。
	 *
	 * @return 入力方法パネル。
	 */
	protected ExclusiveButtonGroupPanel getNyryokknPanel() {
		// Runs only on the first call. The unit label is built inline, while the two buttons and
		// the spinner are added through their getters, so all four children exist after this call.
		// The direct-input button is pre-selected in its own getter and is also registered here as
		// the group's default selection.
		if (nyryokknPanel == null) {
			// 構成部品の生成
			ketaLabel = new CLabel();
			// 大きさの設定
			ketaLabel.setSize(new Dimension(24, 21));
			// 位置の設定
			ketaLabel.setLocation(new Point(136, 0));
			// 表示名を設定
			ketaLabel.setText(MessageManager.getMessage("cmstextu.label.keta"));

			this.nyryokknPanel = new ExclusiveButtonGroupPanel();
			this.nyryokknPanel.setSize(new Dimension(236, 21));
			this.nyryokknPanel.setLocation(new Point(0, 0));
			// 配置設定
			this.nyryokknPanel.add(getTyokusetuRadioButton(), null);
			this.nyryokknPanel.add(getMaxdigitIntegerSpinner(), null);
			this.nyryokknPanel.add(getCodeRadioButton(), null);
			this.nyryokknPanel.add(ketaLabel, null);
			// マッピングAPI設定
			this.nyryokknPanel.setMappingPropertyName("nyryokkn");
			// ボタングループの初期選択を設定
			this.nyryokknPanel.setDefaultSelectedButton(getTyokusetuRadioButton());
		}
		return nyryokknPanel;
	}

	/**
	 * 直接入力ボタンを返します。
	 * <p>
	 * このメソッドがnullを返す場合は、直接入力ボタンを
	 * 新規にインスタンス化して返します。
	 *
	 * @return 直接入力ボタン
	 */
	protected KubunRadioButton getTyokusetuRadioButton() {
		if (tyokusetuRadioButton == null) {
			// 構成部品の生成
			tyokusetuRadioButton = new KubunRadioButton();
			// 区分値設定
			tyokusetuRadioButton.setKubun(KubunCommon.NYURYOKU_TYOKUSETSU);
			// 大きさの設定
			tyokusetuRadioButton.setSize(new Dimension(79, 21));
			// 位置の設定
			tyokusetuRadioButton.setLocation(new Point(6, 0));
			// 初期選択
			tyokusetuRadioButton.setSelected(true);
			// アクションリスナー設定
			tyokusetuRadioButton.addActionListener(new ActionListener() {
				// Runs on each click, so the spinner's enabled state follows the new selection.
				public void actionPerformed(ActionEvent e) {
					// 入力方法指定処理
					actionNyryokkn();
				}
			});
		}
		return tyokusetuRadioButton;
	}

	/**
	 * ケタ数スピナーを返します。
	 * <p>
	 * このメソッドがnullを返す場合は、ケタ数スピナーを
	 * 新規にインスタンス化して返します。
	 *
	 * @return ケタ数スピナー
	 */
	protected NumberIntegerSpinner getMaxdigitIntegerSpinner() {
		if (maxdigitIntegerSpinner == null) {
			// 構成部品の生成
			maxdigitIntegerSpinner = new NumberIntegerSpinner(null, MAXDIGIT_MINVALUE, MAXDIGIT_MAXVALUE, null);
			// 大きさの設定
			maxdigitIntegerSpinner.setSize(new Dimension(44, 20));
			// 位置の設定
			maxdigitIntegerSpinner.setLocation(new Point(87, 0));
			// マッピングAPI設定
			maxdigitIntegerSpinner.setMappingPropertyName("maxdigit");
			// Sets the spinner's value to null after construction, so it has no digit count until
			// the user enters one or a response is mapped in.
			maxdigitIntegerSpinner.setValue(null);
		}
		return maxdigitIntegerSpinner;
	}

	/**
	 * コードボタンを返します。
	 * <p>
	 * このメソッドがnullを返す場合は、コードボタンを
	 * 新規にインスタンス化して返します。
	 *
	 * @return コードボタン
	 */
	protected KubunRadioButton getCodeRadioButton() {
		if (codeRadioButton == null) {
			// 構成部品の生成
			codeRadioButton = new KubunRadioButton();
			// 区分設定
			codeRadioButton.setKubun(KubunCommon.NYURYOKU_CODE);
			// 大きさの設定
			codeRadioButton.setSize(new Dimension(66, 21));
			// 位置の設定
			codeRadioButton.setLocation(new Point(162, 0));
			// アクションリスナー設定
			codeRadioButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// 入力方法指定処理
					actionNyryokkn();
				}
			});
		}
		return codeRadioButton;
	}

	/**
	 * 入力方法の選択状態を返します。
	 * <p>
	 * @return 選択されている入力方法。
	 */
	protected String getSelectedNyryokkn() {
		// Only the code button is compared against the group's current selection; any other state,
		// including no selection, yields the direct-input value.
		if (getCodeRadioButton().equals(getNyryokknPanel().getSelectedButton())) {
			return KubunCommon.NYURYOKU_CODE.getValue();
		} else {
			return KubunCommon.NYURYOKU_TYOKUSETSU.getValue();
		}
	}

	/**
	 * <p>入力方法の各ボタンに対して、ActionListenerを適用します。
	 * <p>
	 * @param listener 適用するActionListener
	 */
	protected void addNyryokknActionListener(ActionListener listener) {
		// The given listener is added alongside the one each button received in its getter, so a
		// caller can react to the choice without replacing the spinner handling.
		getTyokusetuRadioButton().addActionListener(listener);
		getCodeRadioButton().addActionListener(listener);
	}

	/**
	 * <p>入力方法が決定された時の処理です。
	 * <p>現在の選択状態に合わせて、ケタ数スピナーの活性制御を行います。
	 */
	protected void actionNyryokkn() {
		// For example, switching from direct input to code disables the spinner and clears it, so
		// a digit count entered earlier, say 10, is discarded.
		if (getTyokusetuRadioButton().equals(getNyryokknPanel().getSelectedButton())) {
			getMaxdigitIntegerSpinner().setEnabled(true);
		} else {
			getMaxdigitIntegerSpinner().setEnabled(false);
			getMaxdigitIntegerSpinner().clear();
		}
	}

	/**
	 * <p>ResponseBeanの内容をこのパネルのコンポーネントにマッピングします。
	 * <p>
	 * @param response ResponsBean
	 * @return マッピングしたレスポンスパラメータ
	 * @throws IllegalArgumentException マッピング不正
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// getComponents returns only the direct children, here the single group panel added in
		// initialize; the unchecked cast to T is covered by the class-level annotation.
		return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
	}

}
