/*
 * A numeric JSpinner that lets its text field stay empty and treats blank text as a null input
 * rather than a number. setValue with null or an empty string keeps the model value but blanks the
 * field. On a blank field the arrows jump to the default value, and an unparsable commit blanks
 * the field. Document edits are passed on as change events to the spinner's listeners, skipping
 * the editor, so listeners see typing before it is committed. Gaining focus, or being used as a
 * table cell editor, queues SelectedAction to move focus to the text field and select all its
 * text.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputRequiredComponent;
import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;
import com.belnonex.campus.framework.ui.swing.TableCellComponent;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Describable;
import com.belnonex.campus.framework.util.Description;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

public abstract class NumberSpinner extends JSpinner implements
		TableCellComponent, InputCheckable, DocumentListener,
		InputRequiredComponent, Describable {

	private static final long serialVersionUID = -6360503136828192015L;
	/**
	 * Holds the mapping, mapping-to and mapping-from property names; the public accessors below
	 * all delegate to it.
	 */
	protected MappingPropertyNameHelper nameHelper = new MappingPropertyNameHelper();
	/**
	 * Value that clear() restores; if it is null, clear() blanks the field through setValue
	 * instead of changing the model.
	 */
	private Number initialValue;
	/**
	 * Returned by getNextValue and getPreviousValue while the field is blank; setDefaultValue
	 * rejects null.
	 */
	private Number defaultValue;
	/**
	 * Document currently installed in the text field, kept so that setDocument can detach this
	 * listener from the previous one.
	 */
	private Document document;
	/**
	 * A single Runnable, reused for every queued select-all.
	 */
	private SelectedAction selectedAction = new SelectedAction();

	public NumberSpinner() {
		// The spinner itself does not take focus; the focus listener below hands focus on to the
		// editor's text field.
		setFocusable(false);
		setModel(new SpinnerNumberModel());
		addFocusListener(new FocusListener() {

			@Override
			public void focusGained(FocusEvent e) {
				// Focus can still reach the spinner if it was made focusable again, so that is
				// undone, and the select-all is deferred until the current focus event has been
				// processed.
				setFocusable(false);
				EventQueue.invokeLater(selectedAction);
			}

			@Override
			public void focusLost(FocusEvent e) {

			}

		});
		addMouseListener(new DescribePropertiesMouseListener());
	}

	/**
	 * Builds a new NumberEditor from a DecimalFormat pattern such as "#,##0.00". setDocument
	 * installs into the current editor's field, so it must come after this call to reach the
	 * visible field.
	 */
	public void setFormatter(String formatter) {
		JSpinner.NumberEditor editor = new JSpinner.NumberEditor(this, formatter);
		setEditor(editor);
	}

	/**
	 * The cast needs a NumberEditor, which both the SpinnerNumberModel editor and setFormatter
	 * provide.
	 */
	public void setGroupingUsed(boolean flag) {
		((JSpinner.NumberEditor) getEditor()).getFormat().setGroupingUsed(flag);
	}

	public boolean isGroupingUsed() {
		return ((JSpinner.NumberEditor) getEditor()).getFormat()
				.isGroupingUsed();
	}

	/**
	 * Only the text field's editability changes; the arrow buttons still step the value.
	 */
	public void setEditable(boolean flag) {
		((JSpinner.NumberEditor) getEditor()).getTextField().setEditable(flag);
	}

	protected Number getInitialValue() {
		return initialValue;
	}

	/**
	 * 初期値を設定します。
	 * 
	 * @param initialValue
	 *            初期値
	 */
	protected void setInitialValue(Number initialValue) {
		this.initialValue = initialValue;
	}

	/**
	 * デフォルト値を取得します。
	 * 
	 * @return デフォルト値
	 */
	protected Number getDefaultValue() {
		return defaultValue;
	}

	/**
	 * デフォルト値を設定します。
	 * 
	 * @param defaultValue
	 *            デフォルト値
	 */
	protected void setDefaultValue(Number defaultValue) {
		Assert.notNull(defaultValue,
				"defaultValue\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		this.defaultValue = defaultValue;
	}

	protected MappingPropertyNameHelper getNameHelper() {
		return this.nameHelper;
	}

	/**
	 * {@link JFormattedTextField}を取得します。
	 * 
	 * @return {@link JFormattedTextField}
	 */
	protected JFormattedTextField getTextField() {
		// Fails through Assert if a custom editor that does not extend DefaultEditor is installed.
		Assert.isTrue(getEditor() instanceof DefaultEditor);
		return ((JSpinner.DefaultEditor) getEditor()).getTextField();
	}

	/**
	 * {@link Document}を設定します。
	 * 
	 * @param doc
	 *            {@link Document}
	 */
	protected void setDocument(Document doc) {
		// Detaches from the old document first, so edits in it no longer fire change events.
		if (document != null) {
			document.removeDocumentListener(this);
		}
		document = doc;
		// The listener is attached before the document goes into the field; doc must be non-null.
		document.addDocumentListener(this);
		getTextField().setDocument(document);
	}

	/**
	 * テキストフィールドが空かどうかを返します。
	 * 
	 * @return 空の場合は{@code true}
	 */
	public boolean isNullInput() {
		return StringUtil.isEmpty(getTextField().getText());
	}

	/**
	 * マッピング用のプロパティ名を設定します。
	 * 
	 * @param mappingPropertyName
	 *            プロパティ名
	 */
	public void setMappingPropertyName(String mappingPropertyName) {
		nameHelper.setMappingPropertyName(mappingPropertyName);
	}

	/**
	 * マッピング用のプロパティ名を返します。 スペースのみの文字列は{@code null}と等価に扱います。
	 * 
	 * @return プロパティ名
	 */
	public String getMappingPropertyName() {
		return nameHelper.getMappingPropertyName();
	}

	/**
	 * マッピング先用のプロパティ名を返します。 スペースのみの文字列は{@code null}と等価に扱います。
	 * 
	 * @return プロパティ名
	 */
	public String getMappingToPropertyName() {
		return nameHelper.getMappingToPropertyName();
	}

	/**
	 * マッピング先用のプロパティ名を設定します。
	 * スペースのみの文字列は{@code null}と等価に扱います。
	 * 
	 * @param mappingPropertyNameTo
	 *            マッピング先用のプロパティ名
	 */
	public void setMappingToPropertyName(String mappingPropertyNameTo) {
		nameHelper.setMappingToPropertyName(mappingPropertyNameTo);
	}

	/**
	 * マッピング元用のプロパティ名を返します。
	 * スペースのみの文字列は{@code null}と等価に扱います。
	 * 
	 * @return プロパティ名
	 */
	public String getMappingFromPropertyName() {
		return nameHelper.getMappingFromPropertyName();
	}

	/**
	 * マッピング元用のプロパティ名を設定します。
	 * スペースのみの文字列は{@code null}と等価に扱います。
	 * 
	 * @param mappingPropertyNameFrom
	 *            マッピング元用のプロパティ名
	 */
	public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
		nameHelper.setMappingFromPropertyName(mappingPropertyNameFrom);
	}

	/**
	 * 初期値に戻します。
	 */
	public void clear() {
		// Passing a null initialValue leaves the model as it is and blanks the text.
		setValue(initialValue);
	}

	@Override
	public void setValue(Object value) {
		// Null and empty strings are both handled as a blank input.
		if (value == null || value instanceof String
				&& StringUtil.isEmpty((String) value)) {
			// The model keeps its last number, so getValue() is unchanged. Writing that number
			// into the field and then clearing the text leaves a blank field behind it.
			getTextField().setValue(getValue());
			getTextField().setText("");
		} else {
			// SpinnerNumberModel fires no change when the value is equal, so a blank field showing
			// the same number would stay blank without the explicit field update.
			super.setValue(value);
			getTextField().setValue(value);
		}
	}

	/**
	 * スピナの開始値を返します。
	 * 
	 * @return 開始値
	 */
	protected Number getStartValue() {
		// Returns the model value only when the field is blank, otherwise null; for example, text
		// "5" gives null, and empty text with model 3 gives 3.
		Number startValue = null;
		JFormattedTextField textField = getTextField();
		// 文字列が入力されていなければモデルの値から開始
		if (StringUtil.isEmpty(textField.getText())) {
			Number value = (Number) getModel().getValue();
			startValue = value;
		}
		return startValue;
	}

	/**
	 * JSpinner#getNextValue()をOverride 入力がnullの場合はデフォルト値を返す。
	 * 
	 * @return 次の値
	 */
	@Override
	public Object getNextValue() {
		// A blank field yields defaultValue instead of stepping from the hidden model value; for
		// example, default 0 with model 7 and step 1 gives 0, not 8.
		if (isNullInput()) {
			return getDefaultValue();
		}
		return super.getNextValue();
	}

	/**
	 * JSpinner#getPreviousValue()をOverride 入力がnullの場合はデフォルト値を返す。
	 * 
	 * @return 前の値
	 */
	@Override
	public Object getPreviousValue() {
		if (isNullInput()) {
			return getDefaultValue();
		}
		return super.getPreviousValue();
	}

	/**
	 * JSpinner#commitEdit()をOverride 入力された値が不正な場合、空にする
	 */
	@Override
	public void commitEdit() {
		try {
			super.commitEdit();
		} catch (ParseException e) {
			// A parse failure blanks the field instead of propagating, so unparsable text becomes
			// a null input.
			getTextField().setText(null);
		}
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		return null;
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		// The select-all is deferred until the current event has finished.
		EventQueue.invokeLater(this.selectedAction);
		return null;
	}

	@Override
	public boolean stopCellEditing() {
		// Commits first so that bad text is blanked, then scrolls to the start, hides the caret
		// and clears the selection.
		commitEdit();
		JFormattedTextField textField = ((JSpinner.DefaultEditor) getEditor())
				.getTextField();
		textField.setScrollOffset(0);
		textField.getCaret().setVisible(false);
		textField.select(0, 0);
		return true;
	}

	@Override
	public boolean isInputed() {
		return !isNullInput();
	}

	/**
	 * 値が追記された場合、状態の変更を通知します。
	 * 
	 * @param e
	 */
	@Override
	public void insertUpdate(DocumentEvent e) {
		sendStateChanged();
	}

	/**
	 * 値が削除された場合、状態の変更を通知します。
	 * 
	 * @param e
	 */
	@Override
	public void removeUpdate(DocumentEvent e) {
		sendStateChanged();
	}

	/**
	 * 変更された場合、状態の変更を通知します。
	 * 
	 * @param e
	 */
	@Override
	public void changedUpdate(DocumentEvent e) {
		sendStateChanged();
	}

	/**
	 * {@link ChangeListener#stateChanged(ChangeEvent)}を呼び出す。
	 */
	protected void sendStateChanged() {
		// Skips the DefaultEditor, itself a change listener that copies the model value back into
		// the field, because doing that while the document is still notifying would overwrite the
		// text being typed.
		ChangeListener[] listeners = this.getChangeListeners();
		ChangeEvent e = new ChangeEvent(this);
		for (ChangeListener listener : listeners) {
			if (!(listener instanceof DefaultEditor)) // JSpinner.DefaultEditor
			{
				listener.stateChanged(e);
			}
		}
	}

	/**
	 * スピナ上のテキストフィールドの値をすべて選択するクラスです。
	 * 
	 */
	private class SelectedAction implements Runnable {

		@Override
		public void run() {
			// Moves focus to the field, resets the scroll to the left end, then selects all the
			// text so typing replaces it.
			JFormattedTextField textField = getTextField();
			textField.requestFocusInWindow();
			textField.setScrollOffset(0);
			textField.selectAll();
		}
	}

	/*
	 * 使用可・不可の背景色のみ対応する。
	 */
	@Override
	public void setEnabled(boolean enabled) {
		// Background colors come from CTextField, so both component types show the same enabled
		// and disabled look.
		super.setEnabled(enabled);
		if (enabled) {
			// 使用可
			getTextField().setBackground(CTextField.ENABLED_BACKGROUND_COLOR);
		} else {
			// 使用不可
			getTextField().setBackground(CTextField.DISABLED_BACKGROUND_COLOR);
		}
	}

	@Override
	public Description getDescription() {
		Description desc = new Description();
		desc.add("description.title.numberspinner", getName());
		// The number format pattern is added only for required inputs, and only when the editor is
		// a NumberEditor.
		if (isInputRequired()) {
			desc.add("description.title.checkinputrequried",
					"description.value.true");
			if (getEditor() instanceof NumberEditor) {
				desc.add("description.title.numberformat",
						((NumberEditor) getEditor()).getFormat().toPattern());
			}
		}
		return desc;
	}

	protected Description addDescription(SpinnerNumberModel spinnerNumberModel,
			Description desc) {
		// Appends the model's maximum, minimum and step size to the given description and returns
		// that same object.
		desc.add("description.title.maximum", spinnerNumberModel.getMaximum());
		desc.add("description.title.minimun", spinnerNumberModel.getMinimum());
		desc.add("description.title.stepsize",spinnerNumberModel.getStepSize());
		return desc;
	}

	@Override
	public String toString() {
		// A blank spinner still reports the model value here, because setValue(null) keeps it.
		return StringUtil.nullToEmpty(this.getValue());
	}

}
