/*
 * Shows a fixed row for the direct-input case: a label, a digit-count spinner bound to the
 * "maxdigit" property and a trailing unit label, all inside one inner panel. The constructor calls
 * initialize, which triggers the lazy getters that build the inner panel and the spinner once and
 * keep them in fields. mappingFromResponse hands this panel's children to SwingUtil so that a
 * response bean's values reach the spinner.
 */
package com.belnonex.campus.system.kyotu.cmst.extu.ui.swing;

import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 入力方法別直接入力設定時の表示パネル。
 */
@SuppressWarnings({"unchecked"})
public class CmstExtuDirectlyInputPatternPanel extends CPanel implements ResponseMapper {

	/**  SerialUID */
	private static final long serialVersionUID = -783863993688872266L;

	/** ケタ数最小値 */
	private static final int MAXDIGIT_MINVALUE = 1;
	/** ケタ数最大値 */
	private static final int MAXDIGIT_MAXVALUE = 14;

	/** 入力方法パネル */
	private CPanel nyryokknPanel = null;
	/** ケタ数スピナー */
	private NumberIntegerSpinner maxdigitIntegerSpinner = null;
	/** 直接入力ラベル */
	private CLabel tyokusetuLabel = null;
	/** ケタラベル */
	private CLabel ketaLabel = null;

	/**
	 * <p>入力方法別直接入力設定時の表示パネルを構築します。</p>
	 */
	public CmstExtuDirectlyInputPatternPanel() {
		super();
		initialize();
	}

	/**
	 * <p>入力方法別直接入力設定時の表示パネルを初期化します。</p>
	 */
	protected void initialize() {
		// 大きさの設定
		this.setSize(new Dimension(286, 21));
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
	protected CPanel getNyryokknPanel() {
		// Built only on the first call, and the two labels are created here rather than in their
		// own getters, so they exist only after this method has run once. From left to right the
		// row places the label at x 27 (58 wide, ending at 85), the spinner at x 87 (44 wide,
		// ending at 131) and the unit label at x 136.
		if (nyryokknPanel == null) {
			// 構成部品の生成
			tyokusetuLabel = new CLabel();
			// 大きさの設定
			tyokusetuLabel.setSize(new Dimension(58, 21));
			// 位置の設定
			tyokusetuLabel.setLocation(new Point(27, 0));
			// 表示名を設定
			tyokusetuLabel.setText(MessageManager.getMessage("cmstextu.label.tyokusetsu"));

			ketaLabel = new CLabel();
			ketaLabel.setSize(new Dimension(24, 21));
			ketaLabel.setLocation(new Point(136, 0));
			// 表示名を設定
			ketaLabel.setText(MessageManager.getMessage("cmstextu.label.keta"));

			this.nyryokknPanel = new CPanel();
			this.nyryokknPanel.setSize(new Dimension(286, 21));
			this.nyryokknPanel.setLocation(new Point(0, 0));
			// 配置設定
			this.nyryokknPanel.add(getMaxdigitIntegerSpinner(), null);
			this.nyryokknPanel.add(tyokusetuLabel, null);
			this.nyryokknPanel.add(ketaLabel, null);
		}
		return this.nyryokknPanel;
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
			// Sets the spinner's value to null right after construction, so it holds no digit
			// count until a response is mapped into it.
			maxdigitIntegerSpinner.setValue(null);
		}
		return maxdigitIntegerSpinner;
	}

	/**
	 * <p>ResponseBeanの内容をこのパネルのコンポーネントにマッピングします。
	 * <p>
	 * @param response ResponsBean
	 * @return マッピングしたレスポンスパラメータ
	 * @throws IllegalArgumentException マッピング不正
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// getComponents returns only the direct children, which here is the single inner panel
		// added in initialize; the cast to T is unchecked, and the class-level annotation
		// suppresses that warning.
		return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
	}

}
