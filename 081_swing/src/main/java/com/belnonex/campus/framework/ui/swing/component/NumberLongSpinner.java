/*
 * Provides a spinner for long values. The four-argument constructor checks the bounds, derives a
 * default inside them, installs a SpinnerNumberModel, attaches a LongInputDocument and focus
 * handling to the text field, and shows the initial value. The no-argument constructor passes
 * every argument as null, giving default 0, no bounds and step 1. getLongValue returns null for
 * empty input and otherwise the model's Long, which mappingToRequest sends as it is;
 * mappingFromResponse converts incoming values to Long, and required-input checks are delegated to
 * InputRequiredHelper.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.validation.LongInputDocument;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Description;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.im.InputSubset;

import javax.swing.JFormattedTextField;
import javax.swing.SpinnerNumberModel;

public class NumberLongSpinner extends NumberSpinner implements StateClearable,
		RequestMapper, ResponseMapper, StateVerifiable
{

	private static final long serialVersionUID = -6360503136828192015L;

	private SpinnerNumberModel spinnerNumberModel;

	/** InputRequiredHelper */
	private InputRequiredHelper inputRequiredHelper = new InputRequiredHelper(this,
			"input.required.message");

	/**
	 * コンストラクタ。<br>
	 * 初期値、最小値、最大値、増分をすべて指定なしとする。
	 */
	public NumberLongSpinner()
	{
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
	public NumberLongSpinner(Long val, Long min, Long max, Long step)
	{
		// A check is skipped when either side is null, so a null bound means no limit; for example
		// val -1 with min 0 fails the first check.
		Assert.isTrue(val == null || min == null || min <= val, "[min:" + min + " val:" + val + "] " +
		"初期値は最小値以上の値で設定してください。");

		Assert.isTrue(val == null || max == null || val <= max, "[val:" + val + " max:" + max + "] " +
		"初期値は最大値以下の値で設定してください。");

		Assert.isTrue(min == null || max == null || min <= max, "[min:" + min + " max:" + max + "] " +
		"最大値は最小値以上の値で設定してください。");

		// Computed before the model because SpinnerNumberModel needs a starting value inside [min,
		// max] and val may be null.
		this.createDefaultValue(val, min, max);
		this.setInitialValue(val);

		// 増分
		Long stepNum = step;
		// A null, zero or negative step becomes 1.
		if (step == null || step <= 0) {
			stepNum = Long.valueOf(1);
		}
		this.spinnerNumberModel = new SpinnerNumberModel(this.getDefaultValue(), min, max, stepNum);
		super.setModel(this.spinnerNumberModel);

		// JFormattedTextField
		JFormattedTextField textField = this.getTextField();
		textField.addFocusListener(new FocusAdapter()
		{
			@Override
            public void focusGained(FocusEvent e) {
		        // The input context may be null; turning off composition and limiting input to
		        // LATIN keeps the field to plain Latin digits and signs.
		        if (getTextField().getInputContext() != null) {
		            Character.Subset[] subsets = new Character.Subset[]{ InputSubset.LATIN };
		            getTextField().getInputContext().setCompositionEnabled(false);
		            getTextField().getInputContext().setCharacterSubsets(subsets);
		        }
            }

			@Override
			public void focusLost(FocusEvent e)
			{
				// Commits here because the PERSIST policy below does not commit on focus loss by
				// itself.
				commitEdit();
			}

		});

		// LongInputDocument
		LongInputDocument doc = new LongInputDocument(min, max);
		this.setDocument(doc);
		textField.setFocusLostBehavior(JFormattedTextField.PERSIST);

		// Shows val as given, so a null val is set as null rather than as the default.
		this.setValue(this.getInitialValue());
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
	protected Long createDefaultValue(Long val, Long min, Long max)
	{
		Long result = val;

		if (val == null) {
			// With no val: min 5 gives 5, max -3 gives -3, and no bounds gives 0.
			if (min != null && min > 0) {
				result = new Long(min);
			} else if (max != null && max < 0) {
				result = new Long(max);
			} else {
				result = new Long(0);
			}
		}

		this.setDefaultValue(result);

		return result;
	}

	/**
	 * 表示された値をLong型で返します。
	 * @return ロングの値
	 */
	public Long getLongValue()
	{
		if (this.isNullInput() == true) {
			return null;
		}
		// Empty input returns null before the cast; otherwise the value must be a Long.
		return (Long)this.getValue();
	}

	/**
	 * {@inheritDoc}
	 * <ul>
	 * <li>Request 内の名前プロバティが同じ名称のものに対して、NumberLongSpinner の値をセットする。</li>
	 * </ul>
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException
	{
		// Unlike the integer spinner, commitEdit is not called first, so the request gets whatever
		// getLongValue returns at this point.
		this.nameHelper.setToRequest(request, this.getLongValue());
		return request;
	}

	/**
	 * {@inheritDoc}
	 * <ul>
	 * <li>Response 内の名前プロバティが同じ名称のものに対して、NumberLongSpinner の値をセットする。</li>
	 * <li>Response に対して存在しない名称プロパティを指定された場合は IllegalArgumentException
	 * をスローする。</li>
	 * </ul>
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException
	{
		Object value = this.nameHelper.getFromResponse(response, Object.class);
		// A Long is set as it is, and other non-null values are parsed from toString: Integer 7
		// gives 7L, while Double 7.5 gives "7.5", which makes parseLong throw
		// NumberFormatException.
		if (value instanceof Long) {
			this.setValue(value);
		} else if (value != null) {
			this.setValue(new Long(Long.parseLong(value.toString())));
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
	 * @return Description Componentの状態構成設定に検証ルールの情報を追加した Description 。
	 */
	@Override
	public Description getDescription()
	{
		Description desc = super.getDescription();

		return super.addDescription(this.spinnerNumberModel, desc);
	}
}
