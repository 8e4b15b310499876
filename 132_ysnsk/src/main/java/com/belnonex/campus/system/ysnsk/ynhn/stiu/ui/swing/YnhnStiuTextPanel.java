/*
 * A table cell component that wraps one numeric text field and forwards sizing, naming, focus
 * listeners, enabling, value, limits and request/response mapping to it, so the table handles the
 * panel as a single editable amount. The same inner field is returned both for rendering and for
 * editing, and required-input checks run through a helper bound to that field. setText ignores
 * non-numeric text. The inner field's getValue parses a BigDecimal directly when a String is
 * stored in its "value" field.
 */
package com.belnonex.campus.system.ysnsk.ynhn.stiu.ui.swing;

import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputRequiredComponent;
import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TableCellComponent;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.FieldUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.event.ChangeListener;

/**
 * 概要：査定結果画面用テーブル編集部品。<br>
 *
 */
public class YnhnStiuTextPanel extends CPanel implements InputCheckable, InputRequiredComponent, StateVerifiable,
		TableCellComponent, RequestMapper, ResponseMapper {

	/** SerialVersionUID */
	private static final long serialVersionUID = 8865375814239513820L;

	/** 変更リスナー */
	private List<ChangeListener> listeners = new ArrayList<ChangeListener>();
	/** 入力必須ヘルパー */
	private InputRequiredHelper inputRequiredHelper;

	/**
	 * Built on first use by getNumText. If an overridden setter is reached from the superclass
	 * constructor before initialize runs, the field is created then instead of being null.
	 */
	private YnhnStiuNumTextField numText;

	/**
	 * インスタンス化する。<br>
	 */
	public YnhnStiuTextPanel() {

		super();
		initialize();
	}

	/**
	 * コンポーネントを初期化する。
	 */
	private void initialize() {

		// Both the bounds and the preferred size are 201 wide at the standard input height; the
		// setBounds override also resizes the inner field.
		this.setBounds(new Rectangle(0, 0, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		this.setPreferredSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));

		this.add(getNumText());

		// The helper is bound to the inner field with a message key, and verify, isInputRequired
		// and setInputRequired all go through it.
		inputRequiredHelper = new InputRequiredHelper(getNumText(), "input.required.message");
	}

	/**
	 * 査定額入力部品を取得する。
	 *
	 * @return 査定額入力部品
	 */
	public YnhnStiuNumTextField getNumText() {

		if (numText == null) {
			numText = new YnhnStiuNumTextField();
			numText.setLocation(new Point(0, 0));
		}
		return numText;
	}

	// {@inheritDoc}
	@Override
	public synchronized void addFocusListener(FocusListener l) {

		// Focus listeners go to the inner field, because that is the component returned as the
		// editor and the one that receives focus.
		getNumText().addFocusListener(l);
	}

	// {@inheritDoc}
	@Override
	public void setName(String name) {

		getNumText().setName(name);
	}

	// {@inheritDoc}
	@Override
	public void setBounds(Rectangle r) {

		super.setBounds(r);
		// The inner field sits at (0,0) and is kept the same size as the panel, so it fills the
		// cell.
		getNumText().setSize(r.width, r.height);
	}

	// {@inheritDoc}
	@Override
	public void setSize(int width, int height) {

		super.setSize(width, height);
		getNumText().setSize(width, height);
	}

	// {@inheritDoc}
	@Override
	public void setSize(Dimension d) {

		super.setSize(d);
		getNumText().setSize(d);
	}

	@Override
	public void setEnabled(boolean enabled) {

		// Only the inner field's enabled state changes; the panel's own state is left as it was.
		getNumText().setEnabled(enabled);
	}

	/**
	 * 設定処理。 <br>
	 *
	 * @param isComma true/false
	 */
	public void setComma(boolean isComma) {

		getNumText().setComma(isComma);
	}

	/**
	 * 概要：金額設定上限値設定。<br>
	 * @param max 上限値
	 */
	public void setMax(BigDecimal max) {
		getNumText().setMax(max);
	}

	/**
	 * 概要：金額設定下限値設定。<br>
	 * @param min 下限値
	 */
	public void setMin(BigDecimal min) {
		getNumText().setMin(min);
	}

	/**
	 {@inheritDoc}
	 */
	public void setText(String text) {

		// Text that ValidateUtil does not accept as a number is ignored, and the previous text
		// stays. For example, setText("abc") leaves "1500" in place.
		if (ValidateUtil.isNumber(text)) {
			getNumText().setText(text);
		}
	}

	/**
	 {@inheritDoc}
	 */
	public String getText() {

		return getNumText().getText();
	}

	/**
	 * 概要：値を更新する <br>
	 *
	 * @param value 値
	 */
	public void setValue(Object value) {
		getNumText().setValue(value);
	}

	/**
	 * 概要：値を取得する <br>
	 */
	public BigDecimal getValue() {
		return getNumText().getValue();
	}

	/**
	 {@inheritDoc}
	 */
	public void setMappingPropertyName(String mappingPropertyName) {

		getNumText().setMappingPropertyName(mappingPropertyName);
	}

	/**
	 {@inheritDoc}
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {

		return inputRequiredHelper.verify(messageViewer);
	}

	/**
	 {@inheritDoc}
	 */
	@Override
	public void clear() {

		getNumText().clear();
	}

	/**
	 {@inheritDoc}
	 */
	@Override
	public boolean isInputRequired() {

		return inputRequiredHelper.isInputRequired();
	}

	/**
	 {@inheritDoc}
	 */
	public void setInputRequired(boolean required) {

		inputRequiredHelper.setInputRequired(required);
	}

	/**
	 {@inheritDoc}
	 */
	@Override
	public boolean isInputed() {

		// The panel counts as filled in whenever the inner field's text is non-empty.
		if (StringUtil.isEmpty(getNumText().getText())) {
			return false;
		}
		return true;
	}

	// {@inheritDoc}
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// Mapping uses the inner field, so the property name given to setMappingPropertyName
		// decides which request property is set.
		return (T) SwingUtil.mappingComponentToRequest(request, getNumText());

	}

	// {@inheritDoc}
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		SwingUtil.mappingComponentFromResponse(response, getNumText());
		return response;
	}

	/**
	 * 概要：リスナー追加 <br>
	 *
	 * @param listener リスナー
	 */
	public void addChangeListener(ChangeListener listener) {

		listeners.add(listener);
	}

	/**
	 * 概要：リスナー削除 <br>
	 *
	 * @param listener リスナー
	 */
	public void removeChangeListener(ChangeListener listener) {

		listeners.remove(listener);
	}

	/**
	 {@inheritDoc}
	 */
	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {

		// Value, row and column are ignored; the field shows whatever this panel currently holds.
		return getNumText();
	}

	/**
	 {@inheritDoc}
	 */
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row,
			int column) {

		// This returns the same instance as the editor, so the displayed cell reflects the field's
		// current state.
		return getNumText();
	}

	/**
	 {@inheritDoc}
	 */
	@Override
	public boolean stopCellEditing() {

		return getNumText().stopCellEditing();
	}

	/**
	 * 概要：査定額入力コンポーネント。<br>
	 *
	 */
	public class YnhnStiuNumTextField extends NumTextField {

		/** SerialVersionUID */
		private static final long serialVersionUID = 6749748038979018628L;

		// {@inheritDoc}
		@Override
		public BigDecimal getValue() {

			// Reads NumTextField's "value" field reflectively. A stored String such as "1500" is
			// parsed to 1500, and a non-numeric string makes the constructor throw
			// NumberFormatException. Any other stored value falls back to the superclass
			// conversion.
			Object superValue = FieldUtil.getFieldValue(this, "value", Object.class);
			if (superValue instanceof String) {
				return new BigDecimal((String) superValue);
			} else {
				return super.getValue();
			}
		}
	}
}
