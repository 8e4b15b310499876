/*
 * Provides a spinner for int values; the four-argument constructor sets up the model, input
 * document and focus handling inline, and the no-argument constructor calls it with every argument
 * null. The minimum and maximum are kept both in the model and in the minVal and maxVal fields,
 * and getNextValue and getPreviousValue use those fields to wrap between the bounds when
 * numberRotation is on. Empty input is handled before the model is consulted: the getters return
 * null and the arrows jump to the default value. Requests receive the committed Integer, responses
 * are converted to Integer, and required-input checks go to InputRequiredHelper.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.validation.IntegerInputDocument;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Description;
import com.belnonex.campus.framework.util.ValidateUtil;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.im.InputSubset;

import javax.swing.JFormattedTextField;
import javax.swing.SpinnerNumberModel;

public class NumberIntegerSpinner extends NumberSpinner implements StateClearable,
		RequestMapper, ResponseMapper, StateVerifiable
{

	private static final long serialVersionUID = -6360503136828192015L;

	private SpinnerNumberModel spinnerNumberModel;

	/** InputRequiredHelper */
	private InputRequiredHelper inputRequiredHelper = new InputRequiredHelper(this,
			"input.required.message");

	/** 数値の増加減少における、最大最小値での回転 */
	private boolean numberRotation;

	/** 最小値 */
	private Integer minVal;

	/** 最大値 */
	private Integer maxVal;

	/**
	 * コンストラクタ。<br>
	 * 初期値、最小値、最大値、増分をすべて指定なしとする。
	 */
	public NumberIntegerSpinner()
	{
		// Passing every argument as null gives default 0, no bounds and step 1.
		this(null, null, null, null);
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
	public NumberIntegerSpinner(Integer val, Integer min, Integer max, Integer step)
	{
		// A check is skipped when either side is null, so null bounds mean no limit; for example
		// min 10 with max 5 fails the third check.
		Assert.isTrue(val == null || min == null || min <= val, "[min:" + min + " val:" + val + "] " +
		"初期値は最小値以上の値で設定してください。");

		Assert.isTrue(val == null || max == null || val <= max, "[val:" + val + " max:" + max + "] " +
		"初期値は最大値以下の値で設定してください。");

		Assert.isTrue(min == null || max == null || min <= max, "[min:" + min + " max:" + max + "] " +
		"最大値は最小値以上の値で設定してください。");

		// Computed first because SpinnerNumberModel needs a starting value inside [min, max] and
		// val may be null.
		this.createDefaultValue(val, min, max);
		this.setInitialValue(val);

		// 増分
		Integer stepNum = step;
		// A null, zero or negative step becomes 1.
		if (step == null || step <= 0) {
			stepNum = Integer.valueOf(1);
		}
		this.spinnerNumberModel = new SpinnerNumberModel(this.getDefaultValue(), min, max, stepNum);
		super.setModel(this.spinnerNumberModel);

		// JFormattedTextField
		JFormattedTextField textField = this.getTextField();
		textField.addFocusListener(new FocusAdapter()
		{
			@Override
            public void focusGained(FocusEvent e) {
		        // The input context may be null. Turning off composition and limiting input to
		        // LATIN keeps an input method from sending composed characters into the field.
		        if (getTextField().getInputContext() != null) {
		            Character.Subset[] subsets = new Character.Subset[]{ InputSubset.LATIN };
		            getTextField().getInputContext().setCompositionEnabled(false);
		            getTextField().getInputContext().setCharacterSubsets(subsets);
		        }
            }

			@Override
			public void focusLost(FocusEvent e)
			{
				// Commits on focus loss, because the PERSIST policy below leaves the typed text
				// uncommitted.
				commitEdit();
			}

		});

		// IntegerInputDocument
		IntegerInputDocument doc = new IntegerInputDocument(min, max);
		this.setDocument(doc);
		// PERSIST keeps the typed text when focus leaves instead of reverting it, which leaves the
		// commit to focusLost.
		textField.setFocusLostBehavior(JFormattedTextField.PERSIST);

		// Shows val as given, so a null val is set as null rather than as the default.
		this.setValue(this.getInitialValue());

		// 最低値最高値
		this.setMinVal(min);
		this.setMaxVal(max);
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
	protected Integer createDefaultValue(Integer val, Integer min, Integer max)
	{
		Integer result = val;

		if (val == null) {
			// With no val this takes the bound nearest to zero: min 5 gives 5; max -3 with no
			// positive min gives -3; min -2 with max 8 gives 0.
			if (min != null && min > 0) {
				result = new Integer(min);
			} else if (max != null && max < 0) {
				result = new Integer(max);
			} else {
				result = new Integer(0);
			}
		}

		this.setDefaultValue(result);

		return result;
	}

	/**
	 * 表示された値をInteger型で返します。
	 * @return 整数の値
	 */
	public Integer getIntegerValue()
	{
		if (this.isNullInput() == true) {
			return null;
		}
		// Empty input returns null first; otherwise the committed value must be an Integer.
		return (Integer)this.getValue();
	}

	/**
	 * 値をInteger型で取得する。<br>
	 * Integer型でないときはnullを返す。<br>
	 * @return 変換されたInteger型となった{@link Integer}
	 */
	public Integer getInputIntegerValue()
	{
		Integer result = null;
		// Reads the text rather than the committed value, so it reflects typing that has not been
		// committed yet; empty text, or text that ValidateUtil.isInteger rejects, gives null.
		if (this.isNullInput() == false && ValidateUtil.isInteger(this.getTextField().getText())) {
			result = Integer.valueOf(this.getTextField().getText());
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 * <ul>
	 * <li>Request 内の名前プロバティが同じ名称のものに対して、NumberIntegerSpinner の値をセットする。</li>
	 * </ul>
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException
	{
		// Commits first so that text typed without leaving the field is in the model before
		// getIntegerValue reads it.
		this.commitEdit();
		this.nameHelper.setToRequest(request, this.getIntegerValue());
		return request;
	}

	/**
	 * {@inheritDoc}
	 * <ul>
	 * <li>Response 内の名前プロバティが同じ名称のものに対して、NumberIntegerSpinner の値をセットする。</li>
	 * <li>Response に対して存在しない名称プロパティを指定された場合は IllegalArgumentException
	 * をスローする。</li>
	 * </ul>
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException
	{
		Object value = this.nameHelper.getFromResponse(response, Object.class);
		// An Integer is set as it is, and other non-null values are parsed from toString: Long 7
		// gives 7, while "7.5" makes parseInt throw NumberFormatException.
		if (value instanceof Integer) {
			this.setValue(value);
		} else if (value != null) {
			this.setValue(new Integer(Integer.parseInt(value.toString())));
		} else {
			this.setValue(null);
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
	 * キーを押下して次の値を取得する場合に呼び出される。
	 * 最大値の時に押下すると、最小値に戻るフラグが設定されているときは、値を循環させる。
	 *
	 * @return 次の値
	 */
	@Override
	public Object getNextValue() {
		// On empty input the up arrow gives the default value rather than the default plus one
		// step.
		if (this.isNullInput()) {
			return this.getDefaultValue();
		}
		// The model returns null when the next value would pass the maximum, and with rotation on
		// this returns minVal instead. For example, min 0, max 12, step 5 and value 10 gives 15,
		// which is past 12, so the result is 0. With rotation off the null is returned as it is.
		if (this.isNumberRotation() && super.getNextValue() == null) {
			return this.getMinVal();
		}
		return super.getNextValue();
	}

	/**
	 * キーを押下して前の値を取得する場合に呼び出される。
	 * 最小値の時に押下すると、最大値に戻るフラグが設定されているときは、値を循環させる。
	 *
	 * @return 前の値
	 */
	@Override
	public Object getPreviousValue() {
		if (this.isNullInput()) {
			return this.getDefaultValue();
		}
		// The mirror of getNextValue: with rotation on, min 1, max 12, step 1 and value 1, the
		// model's 0 is below 1, so the result is maxVal 12.
		if (this.isNumberRotation() && super.getPreviousValue() == null) {
			return this.getMaxVal();
		}
		return super.getPreviousValue();
	}

	/**
	 * @return 数値の増加減少における、最大最小値での回転 が true の場合 は回転する
	 */
	public boolean isNumberRotation() {
		return this.numberRotation;
	}

	/**
	 * 数値の増加減少における、最大最小値での回転 を設定する
	 * @param numberRotation 数値の増加減少における、最大最小値での回転
	 */
	public void setNumberRotation(boolean numberRotation) {
		this.numberRotation = numberRotation;
	}

	/**
	 * maxVal の Getter メソッドです。
	 * @return maxVal
	 */
	public Integer getMaxVal() {
		return this.maxVal;
	}

	/**
	 * maxVal の Setter メソッドです。
	 * @param maxVal 設定する maxVal
	 */
	public void setMaxVal(Integer maxVal) {
		this.maxVal = maxVal;
		// Keeps the model's bound in step with the field; the IntegerInputDocument built in the
		// constructor keeps the bounds it was given.
		this.spinnerNumberModel.setMaximum(maxVal);
	}

	/**
	 * minVal の Getter メソッドです。
	 * @return minVal
	 */
	public Integer getMinVal() {
		return this.minVal;
	}

	/**
	 * minVal の Setter メソッドです。
	 * @param minVal 設定する minVal
	 */
	public void setMinVal(Integer minVal) {
		this.minVal = minVal;
		// Keeps the model's minimum equal to minVal, which getNextValue returns when it wraps.
		this.spinnerNumberModel.setMinimum(minVal);
	}

	/**
	 * @return Description Componentの状態構成設定に検証ルールの情報を追加した Description 。
	 */
	@Override
	public Description getDescription()
	{
		Description desc = super.getDescription();

		return super.addDescription(this.spinnerNumberModel, desc);
	}
}
