package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * コード値及び名称表示コンボによる入力を行うコンポーネント。
 * <p>
 * CodeComboBoxコンポーネントを画面上に配置し、コード値をコード種別に基づく
 * 名称で表示させるようにします。
 */
public class CodeComboInputPanel extends CPanel implements RequestMapper, ResponseMapper, StateClearable {

	/** コードコンボ入力パネルのシリアルID */
	private static final long serialVersionUID = -3145102583791457659L;

	/** コードコンボ入力ラベル */
	private CItemLabel itemLabel;

	/** コードコンボBOX */
	private CodeComboBox comboBox;

	/** コードコンボ入力ラベル名称 */
	private String itemLabelName = "";

	/** コードコンボ入力フィールド幅 */
	private int comboFieldWidth;

	/** コード種別 */
	private Kubun codeCategory;

	/** 先頭データ空白表示フラグ */
	private boolean displayFirstEmptyItem;

	/**
	 * コンストラクタです。
	 * <p>
	 * 各プロパティにパラメータを代入します。
	 *
	 * @param itemLabelName　コードコンボ入力ラベル名称
	 * @param comboFieldWidth コードコンボ入力フィールド幅
	 * @param codeCategory　コード種別
	 * @param displayFirstEmptyItem 先頭データ空白表示フラグ
	 *
	 *
	 */
	public CodeComboInputPanel(String itemLabelName, int comboFieldWidth, Kubun codeCategory, boolean displayFirstEmptyItem) {
		// CPanel's no-argument constructor runs first. The fields are set before initialize
		// because getComboBox reads them only when it first creates the combo; later setter calls
		// do not reach it.
		setItemLabelName(itemLabelName);
		setComboFieldWidth(comboFieldWidth);
		setCodeCategory(codeCategory);
		setDisplayFirstEmptyItem(displayFirstEmptyItem);

		initialize();
	}

	/**
	 * コードコンボBOX入力コンポーネントを初期化します。
	 *
	 */
	private void initialize() {
		this.setLayout(null);
		this.setPreferredSize(new Dimension(0, 0));
		// The label takes x 0 to 81 and the combo starts at x 87. For example, a field width of 98
		// ends exactly at 87 + 98 = 185, the panel width. A wider field reaches past the panel
		// edge.
		this.setBounds(new Rectangle(0, 0, 185, 21));
		this.add(getItemLabel(), null);
		this.add(getComboBox(), null);
	}

	/**
	 * コードコンボ入力ラベルを返却します。
	 *
	 * @return コードコンボ入力ラベル
	 *
	 */
	public CItemLabel getItemLabel() {
		if (itemLabel == null) {
			itemLabel = new CItemLabel();
			itemLabel.setText(getItemLabelName());
			itemLabel.setLocation(new Point(0, 0));
			itemLabel.setSize(new Dimension(81, 21));
		}
		return itemLabel;
	}

	/**
	 * コードコンボ入力フォームのBOXを返却します。
	 *
	 * @return コードコンボ入力フォーム
	 *
	 */
	public CodeComboBox getComboBox() {
		if (comboBox == null) {
			comboBox = new CodeComboBox();
			comboBox.setBounds(new Rectangle(87, 0, getComboFieldWidth(), 21));
			comboBox.setDisplayFirstEmptyItem(isDisplayFirstEmptyItem());
			comboBox.setCodeCategory(getCodeCategory());
			// The combo's component name is the label text.
			comboBox.setName(getItemLabelName());
		}
		return comboBox;
	}

	/**
	 * リクエストのマッピング処理が行います。
	 *
	 * @param <T>
	 *            クラスタイプ
	 * @param object
	 *            mapping対象オブジェクト
	 * @exception IllegalArgumentException
	 *                runtime exception
	 * @return mapping後のオブジェクト
	 *
	 */
	public <T> T mappingToRequest(T object) throws IllegalArgumentException {
		// The result is whatever the combo returns, cast unchecked to T.
		return (T) getComboBox().mappingToRequest(object);
	}

	/**
	 * 画面入力に対するマッピング処理を行います。
	 *
	 * @param <T>
	 *            クラスタイプ
	 * @param object
	 *            マッピング対象オブジェクト
	 * @exception IllegalArgumentException
	 *                runtime exception
	 * @return マッピング後のオブジェクト
	 *
	 */
	public <T> T mappingFromResponse(T object) throws IllegalArgumentException {
		// Unlike mappingToRequest, this returns the object that was passed in, whatever the combo
		// returns.
		getComboBox().mappingFromResponse(object);
		return object;
	}

	/**
	 * コードコンボBOXの状態をクリアーします。
	 */
	public void clear() {
		// Only the combo is reset, and the label keeps its text.
		getComboBox().clear();
	}

	/**
	 * コードコンボ入力ラベル名称 getter
	 * @return コードコンボ入力ラベル名称
	 *
	 */
	protected String getItemLabelName() {
		return itemLabelName;
	}

	/**
	 * コードコンボ入力ラベル名称 setter
	 * @param itemLabelName　コードコンボ入力ラベル名称
	 *
	 */
	protected void setItemLabelName(String itemLabelName) {
		this.itemLabelName = itemLabelName;
	}

	/**
	 * コードコンボ入力フィールド幅 getter
	 * @return コードコンボ入力フィールド幅
	 *
	 */
	protected int getComboFieldWidth() {
		return comboFieldWidth;
	}

	/**
	 * コードコンボ入力フィールド幅 setter
	 * @param comboFieldWidth　コードコンボ入力フィールド幅
	 *
	 */
	protected void setComboFieldWidth(int comboFieldWidth) {
		this.comboFieldWidth = comboFieldWidth;
	}

	/**
	 * コード種別 getter
	 * @return コード種別
	 *
	 */
	protected Kubun getCodeCategory() {
		return codeCategory;
	}

	/**
	 * コード種別 setter
	 * @param codeCategory コード種別
	 *
	 */
	protected void setCodeCategory(Kubun codeCategory) {
		this.codeCategory = codeCategory;
	}

	/**
	 * 先頭データ空白表示フラグ getter
	 * @return 先頭データ空白表示フラグ
	 *
	 */
	protected boolean isDisplayFirstEmptyItem() {
		return displayFirstEmptyItem;
	}

	/**
	 * 先頭データ空白表示フラグ setter
	 * @param displayFirstEmptyItem 先頭データ空白表示フラグ
	 *
	 */
	protected void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
		this.displayFirstEmptyItem = displayFirstEmptyItem;
	}

	/**
	 * マッピングフロム対象のプロパティ名を設定します。<p>
	 * @param mappingPropertyNameFrom マッピングフロム対象のプロパティ名
	 */
	public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
		this.getComboBox().setMappingFromPropertyName(mappingPropertyNameFrom);
	}

	/**
	 * マッピングフロムプロパティ名を取得します。<p>
	 * @return マッピングフロムプロパティ名
	 */
	public String getMappingFromPropertyName() {
		return this.getComboBox().getMappingFromPropertyName();
	}

	/**
	 * マッピング対象のプロパティ名を設定します。<p>
	 * @param mappingPropertyName マッピング対象のプロパティ名
	 */
	public void setMappingPropertyName(String mappingPropertyName) {
		this.getComboBox().setMappingPropertyName(mappingPropertyName);
	}

	/**
	 * マッピングプロパティ名を取得します。<p>
	 * @return マッピングプロパティ名
	 */
	public String getMappingPropertyName() {
		return this.getComboBox().getMappingPropertyName();
	}

	/**
	 * コードコンボBOXの有効/無効を設定します。<p>
	 * @param enabled コンポーネントの有効/無効
	 */
	public void setEnabled(boolean enabled) {
		// This override does not call super, so only the combo changes. The panel's own enabled
		// state and the label stay as they were.
		this.getComboBox().setEnabled(enabled);
	}

}
