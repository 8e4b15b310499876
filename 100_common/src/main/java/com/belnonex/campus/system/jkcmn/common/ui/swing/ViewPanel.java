/*
 * A read-only row that shows a caption label and a value label at fixed positions, and can fill
 * the value from a response object. The value text is held both in the valueText field and in the
 * label. setValueLabel and clear update the two together, while mappingFromResponse writes only
 * the label. Both labels are created lazily from the stored item name and value, so the
 * constructors store those before initialize runs.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class ViewPanel extends CPanel implements StateClearable, ResponseMapper {

	private static final long serialVersionUID = 6820865121745368641L;
	private CItemLabel itemLabel;
	private CLabel valueLabel;
	private String itemName = "";
	private String valueText = "";

	/**
	 * @param itemName 項目名
	 */
	public ViewPanel(String itemName) {
		super();
		setItemName(itemName);
		// The item name must be stored before initialize, because getItemLabel reads it when it
		// first creates the label; setItemName called later leaves the label text as it is.
		initialize();
	}

	/**
	 * @param itemName 項目名
	 * @param value 値
	 */
	public ViewPanel(String itemName, String value) {
		super();
		setItemName(itemName);
		setValueText(value);
		initialize();
	}

	/**
	 * initialize
	 */
	private void initialize() {
		setLayout(null);
		add(getItemLabel(), null);
		add(getValueLabel(), null);
	}

	/**
	 * 項目ラベルを取得します。
	 *
	 * @return ItemLabel
	 */
	protected CItemLabel getItemLabel() {
		if(itemLabel == null) {
			itemLabel = new CItemLabel();
			itemLabel.setText(getItemName());
			itemLabel.setLocation(new Point(0, 0));
			itemLabel.setSize(new Dimension(81, 21));
		}
		return itemLabel;
	}

	/**
	 * 値ラベルを取得します。
	 *
	 * @return CLabel
	 */
	public CLabel getValueLabel() {
		if (valueLabel == null) {
			valueLabel = new CLabel();
			// x 87 leaves a 6-pixel gap after the 81-pixel item label.
			valueLabel.setBounds(new Rectangle(87, 0, 300, 21));
			valueLabel.setText(getValueText());
		}
		return valueLabel;
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	@Override
	public void clear() {
		setValueText("");
		getValueLabel().setText("");
	}

	/**
	 * @return ItemName
	 */
	protected String getItemName() {
		return itemName;
	}

	/**
	 * @param itemLabelName 項目名ラベルのテキストを格納する
	 */
	protected void setItemName(String itemLabelName) {
		this.itemName = itemLabelName;
	}

	/**
	 * @return ValueText
	 */
	public String getValueText() {
		return valueText;
	}

	/**
	 * @param valueText valueText
	 */
	protected void setValueText(String valueText) {
		this.valueText = valueText;
	}

	/**
	 * 値を表示します。
	 * @param value 値
	 */
	public void setValueLabel(String value) {
		setValueText(value);
		getValueLabel().setText(value);
	}

	/**
	 * バインド元プロパティ名を設定します。
	 * @param mappingPropertyNameFrom バインド元プロパティ名
	 */
	public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
		this.getValueLabel().setMappingFromPropertyName(mappingPropertyNameFrom);
	}

	/**
	 * バインド元プロパティ名を取得します。
	 */
	public String getMappingFromPropertyName(){
		return getValueLabel().getMappingFromPropertyName();
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException{
		getValueLabel().mappingFromResponse(response);
		// Returns the same response object; valueText is not updated, so getValueText does not
		// show the mapped value.
		return response;
	}

	/**
	 * 値ラベルのサイズを指定します。
	 * @param width ラベル幅（ピクセル）
	 */
	public void setValueLabelWidth(int width) {
		// The height stays at the label's current height, 21 unless it was changed elsewhere.
		getValueLabel().setSize(width, getValueLabel().getHeight());
	}

	/**
	 * 値ラベルの前景色を設定
	 * @param fg 前景色
	 */
	public void setForeground(Color fg) {
		// Applies the colour only to the value label; the panel and the item label keep their own
		// foreground.
		getValueLabel().setForeground(fg);
	}

	/**
	 * 項目ラベルのサイズを指定します。
	 * @param width ラベル幅（ピクセル）
	 */
	public void setItemLabelWidth(int width) {
		// Keeps the 6-pixel gap of the default layout: width 120 gives the item label 120 pixels,
		// with its height taken from the value label, and moves the value label to x 126.
		getItemLabel().setSize(width, getValueLabel().getHeight());
		getValueLabel().setLocation(new Point(width + 6, 0));
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.component.CPanel#setEnabled(boolean)
	 */
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		getItemLabel().setEnabled(enabled);
		getValueLabel().setEnabled(enabled);
	}

}
