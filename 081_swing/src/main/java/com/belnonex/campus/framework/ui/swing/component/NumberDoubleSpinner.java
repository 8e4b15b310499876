/*
 * Provides a spinner for decimal values. Its range, step and default live in a SpinnerNumberModel,
 * and a DoubleInputDocument limits what can be typed into its text field. The four-argument
 * constructor checks the bounds, derives a default inside them, installs the model and then calls
 * initializeTextField. That method reads the model's bounds back to build the document and shows
 * the initial value; setFormatter runs it again after the formatter changes. Values go to a
 * request as a BigDecimal parsed from the displayed text and come back from a response as a
 * Double, while required-input checks are delegated to InputRequiredHelper.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.validation.DoubleInputDocument;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Description;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.im.InputSubset;
import java.math.BigDecimal;

import javax.swing.JFormattedTextField;
import javax.swing.SpinnerNumberModel;

/**
 * Double型の入力が可能なスピナー。
 */
public class NumberDoubleSpinner extends NumberSpinner implements StateClearable,
		RequestMapper, ResponseMapper, StateVerifiable {

	private static final long serialVersionUID = 1644168232884579176L;

	/**
	 * Holds the same model the constructors build; getDoubleMinValue, getDoubleMaxValue and
	 * getDescription read their bounds and rules from it.
	 */
	private SpinnerNumberModel spinnerNumberModel;

	/** InputRequiredHelper */
	private InputRequiredHelper inputRequiredHelper = new InputRequiredHelper(this,
			"input.required.message");

	/**
	 * コンストラクタ。<br>
	 * 既定の{@link SpinnerNumberModel}を生成する。
	 */
	public NumberDoubleSpinner()
	{
		// The default model has value 0, no bounds and step 1, and is only stored in the field, so
		// getDoubleMinValue and getDoubleMaxValue return null here.
		this.spinnerNumberModel = new SpinnerNumberModel();
	}

	/**
	 * コンストラクタ。<br>
	 * 初期値が最小値、最大値の範囲外の場合はエラーとする。<br>
	 *
	 * @param val 初期値
	 * @param min 最小値
	 * @param max 最大値
	 * @param step 増分
	 */
	public NumberDoubleSpinner(Double val, Double min, Double max, Double step)
	{
		// A check is skipped when either side is null, so a null bound means no limit on that
		// side; for example val 15 with min 0 and max 10 fails the second check.
		Assert.isTrue(val == null || min == null || min <= val, "[min:" + min + " val:" + val + "] " +
		"初期値は最小値以上の値で設定してください。");

		Assert.isTrue(val == null || max == null || val <= max, "[val:" + val + " max:" + max + "] " +
		"初期値は最大値以下の値で設定してください。");

		Assert.isTrue(min == null || max == null || min <= max, "[min:" + min + " max:" + max + "] " +
		"最小値は最大値以上の値で設定してください。");

		// The default must exist before the model is built, because SpinnerNumberModel needs a
		// starting value between min and max and val may be null.
		this.createDefaultValue(val, min, max);
		// The initial value keeps val exactly as given, possibly null; initializeTextField
		// displays it, while the default only seeds the model.
		this.setInitialValue(val);

		// 増分
		Double stepNum = step;
		// A null, zero or negative step becomes 1.0, so step -0.5 is treated as 1.0.
		if (step == null || step <= 0) {
			stepNum = Double.valueOf(1);
		}
		this.spinnerNumberModel = new SpinnerNumberModel(this.getDefaultValue(), min, max, stepNum);
		super.setModel(this.spinnerNumberModel);

		// Must run after setModel, because it builds the input document from the installed model's
		// minimum and maximum.
		this.initializeTextField();
	}

	/**
	 * コンストラクタ。<br>
	 * 初期値が最小値、最大値の範囲外の場合はエラーとする。<br>
	 *
	 * @param val 初期値
	 * @param min 最小値
	 * @param max 最大値
	 * @param step 増分
	 * @param scale 桁数
	 */
	public NumberDoubleSpinner(Double val, Double min, Double max, Double step, Integer scale)
	{
		// The delegated constructor has already installed a document without a scale, so this one
		// replaces it to limit the number of digits as well.
		this(val, min, max, step);

		// DoubleInputDocument
		DoubleInputDocument doc = new DoubleInputDocument(min, max, scale);
		this.setDocument(doc);
	}

	/**
	 * 入力必須フィールドかを設定する。
	 * @param required true: 入力必須
	 */
	public void setInputRequired(boolean required)
	{
		this.inputRequiredHelper.setInputRequired(required);
	}

	/**
	 * 入力必須フィールドに設定されているかを返却する。
	 * @return 入力必須フィールドに設定されていればtrue
	 */
	@Override
	public boolean isInputRequired()
	{
		return this.inputRequiredHelper.isInputRequired();
	}

	/**
	 * 未選択時に表示されるデフォルト値を生成する。
	 * @param val 初期値
	 * @param min 最小値
	 * @param max 最大値
	 */
	protected Double createDefaultValue(Double val, Double min, Double max)
	{
		Double result = val;

		// With no val this picks the value in [min, max] nearest to zero: min 5, max 10 gives 5.0;
		// min -10, max -3 gives -3.0; min -2, max 8 or no bounds gives 0.0.
		if (val == null) {
			if (min != null && min > 0) {
				result = new Double(min);
			} else if (max != null && max < 0) {
				result = new Double(max);
			} else {
				result = new Double(0);
			}
		}

		setDefaultValue(result);

		return result;
	}

	/**
	 * テキストフィールドを初期化します。<br>
	 * 以下の振る舞いをします。<br>
	 * <ul>
	 * <li>フォーカス取得時に入力をラテン文字に限定し、変換を無効にする。</li>
	 * <li>フォーカス喪失時に入力を確定する。</li>
	 * <li>最小値、最大値に基づく入力ドキュメントを設定する。</li>
	 * <li>初期値を設定する。</li>
	 * </ul>
	 */
	protected void initializeTextField() {

		// JFormattedTextField
		JFormattedTextField textField = this.getTextField();
		textField.addFocusListener(new FocusAdapter()
		{
			@Override
            public void focusGained(FocusEvent e) {
		        // The input context may be null. Turning off composition and limiting input to
		        // LATIN keeps an input method from sending composed or full-width characters into
		        // the numeric field.
		        if (getTextField().getInputContext() != null) {
		            Character.Subset[] subsets = new Character.Subset[]{ InputSubset.LATIN };
		            getTextField().getInputContext().setCompositionEnabled(false);
		            getTextField().getInputContext().setCharacterSubsets(subsets);
		        }
            }

			@Override
			public void focusLost(FocusEvent e)
			{
				// Commits here because the PERSIST policy set below leaves the typed text
				// uncommitted when focus leaves.
				commitEdit();
			}

		});

		// DoubleInputDocument
		DoubleInputDocument doc = new DoubleInputDocument(this.getDoubleMinValue(),
				this.getDoubleMaxValue());
		this.setDocument(doc);
		// PERSIST keeps the typed text when focus is lost instead of committing or reverting it,
		// which leaves the commit to focusLost above.
		textField.setFocusLostBehavior(JFormattedTextField.PERSIST);

		// Shows the stored initial value rather than the model's default, so a null val is passed
		// on as null.
		this.setValue(this.getInitialValue());

	}

	/**
	 * {@inheritDoc}
	 * <ul>
	 * <li>フォーマット文字列が変更されたことを受けたイベント。</li>
	 * <li>TextFieldの初期化を実行する。</li>
	 * </ul>
	 */
	@Override
	public void setFormatter(String formatter)
	{
		super.setFormatter(formatter);
		// Reapplies the text field setup (focus handling, document, focus-lost policy and initial
		// value) so that it works under the new formatter.
		this.initializeTextField();
	}

	/**
	 * 最小値をDouble型で取得する。<br>
	 * @return 最小値がDouble型で格納されている{@link Double}
	 */
	protected Double getDoubleMinValue()
	{
		// The cast expects the model's bounds to be Doubles or null, which is what the
		// four-argument constructor passes.
		return (Double) this.spinnerNumberModel.getMinimum();
	}

	/**
	 * 最大値をDouble型で取得する。
	 * @return 最大値がDouble型で格納されている{@link Double}
	 */
	protected Double getDoubleMaxValue()
	{
		return (Double) this.spinnerNumberModel.getMaximum();
	}

	/**
	 * 表示された値をDouble型で返します。
	 * @return 現在の入力値がDouble型に変換された{@link Double}
	 */
	public Double getDoubleValue()
	{
		// Empty input returns null before the cast; otherwise getValue must hold a Double.
		if (this.isNullInput() == true) {
			return null;
		}
		return (Double)this.getValue();
	}

	/**
	 * 表示された値をBigDecimalとして返却します。
	 * @return 現在の入力値がBigDecimalに変換された{@link BigDecimal}
	 */
	public BigDecimal getBigDecimalValue()
	{
		if (this.isNullInput() == true) {
			return null;
		}
		// Parses the displayed text rather than the Double, so the digits are kept exactly as
		// shown. Grouping commas are removed first, so "1,234.50" becomes 1234.50; any other
		// non-numeric text makes the BigDecimal constructor throw NumberFormatException.
		return new BigDecimal(this.getTextField().getText().replace(",", ""));
	}

	/**
	 * {@inheritDoc}
	 * <ul>
	 * <li>Request 内の名前プロバティが同じ名称のものに対して、NumberDoubleSpinner の値をセットする。</li>
	 * </ul>
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException
	{
		// Reads the text directly without commitEdit, so text that was typed but not yet committed
		// still reaches the request as a BigDecimal; empty input sends null.
		if (this.getBigDecimalValue() != null) {
			this.nameHelper.setToRequest(request, this.getBigDecimalValue());
		} else {
			this.nameHelper.setToRequest(request, null);
		}
		return request;
	}

	/**
	 * {@inheritDoc}
	 * <ul>
	 * <li>Response 内の名前プロバティが同じ名称のものに対して、NumberDoubleSpinner の値をセットする。</li>
	 * <li>Response に対して存在しない名称プロパティを指定された場合は IllegalArgumentException
	 * をスローする。</li>
	 * </ul>
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException
	{
		Object value = this.nameHelper.getFromResponse(response, Object.class);
		// A Double is set as it is. Any other non-null value goes through toString and
		// parseDouble, so BigDecimal 12.5 gives 12.5, Integer 3 gives 3.0, and a non-numeric
		// string throws NumberFormatException. A null value is set as null.
		if (value instanceof Double) {
			this.setValue(value);
		} else if (value != null) {
			this.setValue(new Double(Double.parseDouble(value.toString())));
		} else {
			this.setValue(value);
		}
		return response;
	}

	/**
	 * 自身の持つ状態を検証する。検証に問題点があった場合は、messageViewerに検証エラーを出力する。{@link InputRequiredHelper}に処理を委譲。
	 */
	@Override
	public boolean verify(MessageViewer messageViewer)
	{
		return this.inputRequiredHelper.verify(messageViewer);
	}

	/**
	 * @return Description Componentの状態構成設定に検証ルールの情報を追加した Description 。
	 */
	@Override
	public Description getDescription()
	{
		Description desc = super.getDescription();

		// Adds this model's information to the description built by the superclass.
		return super.addDescription(spinnerNumberModel, desc);
	}
}
