/*
 * A radio button that carries its own value and maps it to and from request and response objects
 * through a MappingPropertyNameHelper. Mapping to a request writes the value only when the button
 * is selected. Mapping from a response selects the button when the response value equals its value
 * and deselects it otherwise. A null value is accepted only when nullValueAllowed is set, and both
 * mapping methods check this first. Message keys set through setMessage are resolved with the
 * button's locale into its text.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;

import javax.swing.JRadioButton;

/**
 * ラジオボタン拡張。
 * <p>
 * この画面項目は、リクエスト・レスポンスとの相互マッピング用プロパティ名集約情報を内包します。 開発者はこの情報をもとに、マッピング処理を行います。
 */
public class CRadioButton extends JRadioButton implements RequestMapper, ResponseMapper {

	/** ロガー */
	private static final Logger logger = Logger.getLogger(CRadioButton.class);

	/** serial no. */
	private static final long serialVersionUID = 3555586933699978752L;

	/** 値 */
	private Object value;

	/** ヘルパー */
	private MappingPropertyNameHelper nameHelper = new MappingPropertyNameHelper();

	/** null値処理は正常処理か否か */
	private boolean nullValueAllowed;

	/**
	 * 値を設定します。
	 * 
	 * @param value
	 *            値
	 */
	public void setValue(Object value) {
		this.value = value;
	}

	/**
	 * 値を取得します。
	 * 
	 * @return 値
	 */
	public Object getValue() {
		return value;
	}

	/**
	 * このラジオボタンの入力状態をリクエストオブジェクトへマッピングします。 このラジオボタンが選択された状態にある場合、リクエストのプロパティとして値をマッピングします。
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// Precondition: a value must be set unless null values are allowed; otherwise the
		// assertion fails before the request is touched.
		Assert.state(getValue() != null || isNullValueAllowed(),
				"このラジオボタンで管理されている値が見つかりません。必ず#setValueメソッドを使用して値を設定しておく必要があります。");

		// An unselected button leaves the request unchanged, so when buttons share one property
		// name only the selected one writes it. For example, with buttons valued "M" and "F" and F
		// selected, "F" is written.
		if (isSelected()) {
			logger.debug("選択されています[text=%s,value=%s]", getText(), getValue());
			nameHelper.setToRequest(request, getValue());
		}
		return request;
	}

	/**
	 * レスポンスの値にこのラジオボタンと関連付いている値が設定されている場合、このラジオボタンを選択状態にします。
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		Assert.state(getValue() != null || isNullValueAllowed(),
				"このラジオボタンで管理されている値が見つかりません。必ず#setValueメソッドを使用して値を設定しておく必要があります。");

		// Matching uses the response value's equals, so the types must agree: an Integer 1 in the
		// response does not select a button whose value is Long 1.
		Object responseValue = nameHelper.getFromResponse(response, Object.class);
		// Null matches null only when null values are allowed; otherwise a null response value
		// deselects the button.
		if ((responseValue != null && responseValue.equals(getValue()))
				|| (isNullValueAllowed() && responseValue == null && getValue() == null)) {
			logger.debug("設定されています[text=%s,value=%s]", getText(), getValue());
			setSelected(true);
		} else {
			logger.debug("設定されていません[text=%s,value=%s]", getText(), getValue());
			setSelected(false);
		}
		return response;
	}

	/**
	 * マッピング対応するリクエスト／レスポンスのプロパティ名のベースを設定します。<br>
	 * このプロパティは後述する{@linkplain #setMappingToPropertyName リクエストへのマッピング対象プロパティ名}、 {@linkplain #setMappingFromPropertyName
	 * レスポンスからのマッピング対象プロパティ名}の両方に値を設定します。<br>
	 * nullを設定するとフォームオブジェクト全体がマッピングベースになります。
	 * 
	 * @param mappingPropertyName
	 *            マッピング用第1プロパティ名
	 */
	public void setMappingPropertyName(String mappingPropertyName) {
		nameHelper.setMappingPropertyName(mappingPropertyName);
	}

	/**
	 * マッピング対応するリクエスト／レスポンスのプロパティ名のベースを返します。
	 * 
	 * @return マッピング時のプロパティ名ベース。nullが設定されている場合、フォームオブジェクト全体がマッピングベースになります。
	 */
	public String getMappingPropertyName() {
		return nameHelper.getMappingPropertyName();
	}

	/**
	 * マッピング対応するリクエストのプロパティ名を返します。
	 * 
	 * @return リクエストのプロパティ名
	 */
	public String getMappingToPropertyName() {
		return nameHelper.getMappingToPropertyName();
	}

	/**
	 * マッピング対応するリクエストのプロパティ名を設定します。<br>
	 * 
	 * @param mappingPropertyNameTo
	 *            リクエストのプロパティ名
	 */
	public void setMappingToPropertyName(String mappingPropertyNameTo) {
		nameHelper.setMappingToPropertyName(mappingPropertyNameTo);
	}

	/**
	 * マッピング対応するレスポンスのプロパティ名を返します。
	 * 
	 * @return レスポンスのプロパティ名
	 */
	public String getMappingFromPropertyName() {
		return nameHelper.getMappingFromPropertyName();
	}

	/**
	 * マッピング対応するレスポンスのプロパティ名を設定します。<br>
	 * 
	 * @param mappingPropertyNameFrom
	 *            レスポンスのプロパティ名
	 */
	public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
		nameHelper.setMappingFromPropertyName(mappingPropertyNameFrom);
	}

	/**
	 * メッセージを設定します。<br>
	 * このメソッドを使って値を設定すると、メッセージの値がtextプロパティに設定されます。
	 * 
	 * @param message
	 *            メッセージ
	 */
	public void setMessage(String message) {
		setMessageWithParams(message);
	}

	/**
	 * メッセージ値を返します。
	 * 
	 * @return メッセージ値
	 */
	public String getMessage() {
		return nameHelper.getMessage();
	}

	/**
	 * パラメータ付きメッセージを設定します。<br>
	 * このメソッドを使って値を設定すると、メッセージの値がtextプロパティに設定されます。
	 * 
	 * @param message
	 *            メッセージ
	 * @param params
	 *            メッセージパラメータ
	 */
	public void setMessageWithParams(String message, Object... params) {
		if (message != null) {
			// The resolved text is shown on the button, while the helper keeps the unresolved key
			// for getMessage.
			super.setText(MessageManager.getMessage(getLocale(), message, params));
		} else {
			super.setText(message);
		}
		nameHelper.setMessage(message);
	}

	/**
	 * @return null値処理が正常処理ならtrue
	 */
	public boolean isNullValueAllowed() {
		return nullValueAllowed;
	}

	/**
	 * @param nullValueAllowed
	 *            null値処理を正常処理とするならtrue
	 */
	public void setNullValueAllowed(boolean nullValueAllowed) {
		// Both mapping methods check this flag; when it is true, a null response value selects a
		// button whose value is null.
		this.nullValueAllowed = nullValueAllowed;
	}

}
