/*
 * A labeled checkbox row that copies its state to and from bean properties. The constructor stores
 * both texts before initialize, so the label and the lazily built checkbox take them up.
 * mappingToRequest writes a string rather than a boolean into the property that the checkbox names
 * as its mapping target. Reading back, the mapping property names and clear all go through the
 * checkbox.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Dimension;
import java.awt.Point;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * チェックボックス入力コンポーネント。
 * <br>
 */
public class CheckInputPanel extends CPanel implements RequestMapper, ResponseMapper, StateClearable

{
	/** ロガー */
	protected static final Logger logger = Logger.getLogger(CheckInputPanel.class);

	/** チェックボックス入力パネルのシリアルID */
	private static final long serialVersionUID = -9077210415903803195L;

	/** チェックボックス入力ラベル */
	private CItemLabel itemLabel;

	/** チェックボックス */
	private CCheckBox checkBox;

	/** チェックボックス入力ラベル名称 */
	private String itemName = "";

	/** チェックボックス名 */
	private String checkLabelName = "";

	/**
	 * コンストラクタです。
	 * <p>
	 * 各プロパティにパラメータを代入します。
	 *
	 *
	 * @param itemName
	 *            チェックボックス入力コンポーネントラベル名称
	 * @param checkLabelName
	 *            チェックボックス名
	 *
	 */
	public CheckInputPanel(String itemName, String checkLabelName)
	{
		super();

		// These two setters must run before initialize, which reads both fields. In the reverse
		// order the label and checkbox would show the field defaults of "".
		this.setItemName(itemName);
		this.setCheckLabelName(checkLabelName);
		initialize();
	}

	/**
	 * フォームの初期化を行います。
	 *
	 */
	private void initialize()
	{
		// A null layout places the label at x 0–81 and the checkbox at x 88.
		this.setLayout(null);
		this.setSize(309, 21);
		this.setPreferredSize(new Dimension(0, 0));

		itemLabel = new CItemLabel();
		itemLabel.setText(getItemName());
		itemLabel.setLocation(new Point(0, 0));
		itemLabel.setSize(new Dimension(81, 21));

		this.add(itemLabel, null);
		// On this first call getCheckBox creates the checkbox and copies checkLabelName into it.
		this.add(getCheckBox(), null);
	}

	/**
	 * チェックボックスフィールドを返却します。
	 *
	 * @return チェックボックス
	 *
	 */
	public CCheckBox getCheckBox()
	{
		if (checkBox == null) {
			checkBox = new CCheckBox();
			checkBox.setSize(new Dimension(230, 21));
			checkBox.setLocation(new Point(88, 0));
			checkBox.setText(getCheckLabelName());
		}
		return checkBox;
	}

	/**
	 * 画面入力情報のマッピング処理を行います。
	 *
	 * @param <T> オブジェクトタイプ
	 * @param object マッピング対象オブジェクト
	 *
	 * @return 現在の画面入力情報をマッピングしたオブジェクト
	 *
	 * @exception IllegalArgumentException エラーが発生する場合
	 */
	public <T> T mappingToRequest(T object) throws IllegalArgumentException
	{

		try {
			// The property name comes from the checkbox's mapping-to name, so
			// setMappingToPropertyName must be called first. The target property has to accept a
			// String, because getSelected returns one.
			PropertyUtils.setProperty(object, this.getCheckBox().getMappingToPropertyName(), getSelected());
		} catch (Exception e) {
			// The log line omits the cause, but the cause is kept on the thrown exception for
			// callers.
			logger.error("リクエストマッピングで異常が発生");
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
		return object;
	}

	/**
	 * チェックボックスの「選択状態」が true の場合、KubunCommon.TAISYOU_YES のメッセージ値を返却します。
	 * チェックボックスの「選択状態」が false の場合、""（空文字）を返却します。
	 *
	 *
	 * @return true の場合、KubunCommon.TAISYOU_YES のメッセージ値<br>
	 *         false の場合、""（空文字）
	 *
	 */
	public String getSelected()
	{
		if (getCheckBox().isSelected()) {
			// A checked box yields the message text stored under TAISYOU_YES's value as key, and
			// an unchecked box yields "". Callers therefore test for "" rather than a boolean.
			return MessageManager.getMessage(KubunCommon.TAISYOU_YES.getValue());
		} else {
			return "";
		}
	}

	/**
	 *
	 * 画面入力情報に対するマッピング処理を行います。
	 *
	 * @param <T> オブジェクトタイプ
	 * @param object マッピング対象オブジェクト
	 *
	 * @return 現在の画面入力情報をマッピングしたオブジェクト
	 *
	 * @exception IllegalArgumentException エラーが発生する場合
	 */
	public <T> T mappingFromResponse(T object) throws IllegalArgumentException
	{

		// CCheckBox reads the property named by its mapping-from name; the same object passed in
		// is returned.
		getCheckBox().mappingFromResponse(object);
		return object;
	}

	/**
	 * マッピングフロム対象のプロパティ名を設定します。
	 *
	 * @param mappingPropertyNameFrom マッピングフロム対象のプロパティ名
	 */
	public void setMappingFromPropertyName(String mappingPropertyNameFrom)
	{
		this.getCheckBox().setMappingFromPropertyName(mappingPropertyNameFrom);
	}

	/**
	 * マッピングフロムプロパティ名を取得します。
	 *
	 * @return マッピングフロムプロパティ名
	 */
	public String getMappingFromPropertyName()
	{
		return this.getCheckBox().getMappingFromPropertyName();
	}

	/**
	 * マッピング対象のプロパティ名を設定します。
	 *
	 * @param mappingPropertyName マッピング対象のプロパティ名
	 */
	public void setMappingToPropertyName(String mappingPropertyName)
	{
		this.getCheckBox().setMappingToPropertyName(mappingPropertyName);
	}

	/**
	 * マッピングプロパティ名を取得します。
	 *
	 * @return マッピングプロパティ名
	 */
	public String getMappingToPropertyName()
	{
		return this.getCheckBox().getMappingToPropertyName();
	}

	/**
	 * チェックボックスの状態をクリアーします。
	 */
	public void clear()
	{
		// Only the checkbox is reset; the label text stays as it is.
		this.getCheckBox().clear();

	}

	/**
	 * チェックボックス入力ラベル名称を返却します。
	 *
	 * @return チェックボックス入力ラベル名称
	 *
	 */
	protected String getItemName() {
		return itemName;
	}

	/**
	 * チェックボックス入力ラベル名称をセットします。
	 *
	 * @param itemName チェックボックス入力ラベル名称。
	 *
	 */
	protected void setItemName(String itemName) {
		// The label and checkbox copy these texts when built, so calling the setter afterwards
		// does not change what is displayed.
		this.itemName = itemName;
	}

	/**
	 * チェックボックス名を返却します。
	 *
	 * @return チェックボックス名
	 *
	 */
	protected String getCheckLabelName() {
		return checkLabelName;
	}

	/**
	 * チェックボックス名をセットします。
	 *
	 * @param checkLabelName チェックボックス名
	 *
	 */
	protected void setCheckLabelName(String checkLabelName) {
		this.checkLabelName = checkLabelName;
	}
}
