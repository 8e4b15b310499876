/*
 * A password field whose VerificationDocument holds the maximum-length, required and ASCII checks,
 * while the field itself adds a minimum-length check in verify. The typed password is written to a
 * request as a String, and the text is filled from a response; both go through a
 * MappingPropertyNameHelper under the configured property names. setDocument binds a
 * VerificationDocument to this field and keeps InputRequiredHelper's required flag in step with
 * the document's. The background switches between the text-field and panel colours as the field is
 * enabled or disabled.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.InputRequiredComponent;
import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JPasswordField;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * パスワード入力フィールドです。
 */
public class CPasswordField extends JPasswordField implements StateClearable, ResponseMapper, RequestMapper,
		StateVerifiable, InputRequiredComponent {

	/**
	 * Both colours are read from UIManager once, when the class loads, so a later look-and-feel
	 * change does not update them.
	 */
	protected final static Color DISABLED_BACKGROUND_COLOR = UIManager.getDefaults().getColor("Panel.background");
	protected final static Color ENABLED_BACKGROUND_COLOR = UIManager.getDefaults().getColor("TextField.background");

	/** ロガー */
	private static final Logger logger = Logger.getLogger(CPasswordField.class);

	private static final long serialVersionUID = 2202380023481676135L;

	/** マッピング名ヘルパー */
	private MappingPropertyNameHelper nameHelper = new MappingPropertyNameHelper();

	/** 必須チェックヘルパー */
	private InputRequiredHelper inputRequiredHelper = new InputRequiredHelper(this, "input.required.message");

	/**
	 * 文字列長の下限。
	 * このプロパティはDocumentでは扱わない（Documentで最大文字数を考慮するのみ）
	 */
	private int minLength;

	/**
	 * コンストラクタ.
	 */
	public CPasswordField() {
		super();
		// initialize installs the VerificationDocument that every length, required and ASCII
		// accessor depends on.
		initialize();
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);

		if (enabled) {
			setBackground(ENABLED_BACKGROUND_COLOR);
		} else {
			setBackground(DISABLED_BACKGROUND_COLOR);
		}
	}

	private void initialize() {
		// The preferred size is fixed at 21 by 21 pixels, so a wider field needs explicit bounds
		// or a new preferred size.
		setPreferredSize(new java.awt.Dimension(21, 21));
		// This goes through the overridden setDocument, which binds the document to this field and
		// copies its required flag into inputRequiredHelper.
		setDocument(new VerificationDocument());
		// The echo character is the first character of the literal.
		setEchoChar("●".charAt(0));
	}

	/**
	 * 入力状態をクリアします。
	 */
	public void clear() {
		this.setText("");
	}

	/**
	 * 指定されたリクエストに入力状態をマッピングします。
	 * 
	 * @param request リクエストオブジェクト
	 * @return リクエストオブジェクト
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The char array from getPassword is turned into a String and handed to the helper under
		// the request property name.
		nameHelper.setToRequest(request, new String(this.getPassword()));
		return request;
	}

	/**
	 * 指定されたレスポンスを入力状態にマッピングします。
	 * 
	 * @param response レスポンスオブジェクト
	 * @return レスポンスオブジェクト
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// The response value is read as an Object and passed through StringUtil.nullToEmpty before
		// it becomes the field text.
		this.setText(StringUtil.nullToEmpty(nameHelper.getFromResponse(response, Object.class)));
		return response;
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
	 * マッピング対応するリクエストのプロパティ名を設定します。
	 * 
	 * @param mappingPropertyNameTo リクエストのプロパティ名
	 */
	public void setMappingToPropertyName(String mappingPropertyNameTo) {
		nameHelper.setMappingToPropertyName(mappingPropertyNameTo);
	}

	/**
	 * リクエスト・レスポンスのマッピング時のプロパティ名を返します。
	 * 
	 * @return リクエスト・レスポンスのマッピング時のプロパティ名
	 */
	public String getMappingPropertyName() {
		return nameHelper.getMappingPropertyName();
	}

	/**
	 * リクエスト・レスポンスのマッピング時のプロパティ名を設定します。<br>
	 * このメソッドにnullを設定すると、フォームオブジェクトが全体としてリクエスト／レスポンスとマッピングされます。<br>
	 * 
	 * @param mappingPropertyName リクエスト・レスポンスのマッピング時のプロパティ名
	 */
	public void setMappingPropertyName(String mappingPropertyName) {
		nameHelper.setMappingPropertyName(mappingPropertyName);
	}

	/**
	 * メッセージを設定します。<br>
	 * 本メッセージを設定すると、nameプロパティに同じメッセージの値が設定されます。
	 * 
	 * @param message メッセージ
	 */
	public void setMessage(String message) {
		setMessageWithParams(message);
	}

	/**
	 * メッセージを返します。
	 * 
	 * @return メッセージ
	 */
	public String getMessage() {
		return nameHelper.getMessage();
	}

	/**
	 * メッセージとそのパラメータを設定します。<br>
	 * 本メッセージを設定すると、nameプロパティに同じメッセージの値が設定されます。
	 * 
	 * @param message メッセージ
	 * @param params メッセージパラメータ
	 */
	public void setMessageWithParams(String message, Object... params) {
		// The resolved text becomes the component name, which verify puts into its minimum-length
		// error, while the helper stores the unresolved key.
		if (message != null) {
			super.setName(MessageManager.getMessage(getLocale(), message, params));
		} else {
			super.setName(null);
		}
		nameHelper.setMessage(message);
	}

	/**
	 * パスワードの検証を実施します。
	 * 
	 * @param messageViewer 検証エラー時にpushされる{@link MessageViewer}
	 * @return 検証結果
	 */
	public boolean verify(MessageViewer messageViewer) {
		logger.debug("password verify!!");
		// The document's checks run first. If they fail, verify returns at once, so the
		// minimum-length check adds no second message.
		if ((getDocument() instanceof StateVerifiable)) {
			if (!((StateVerifiable) getDocument()).verify(messageViewer)) {
				return false;
			}
		}
		// 文字列長下限チェック
		if (getMinLength() > 0 && getPassword() != null && getPassword().length < getMinLength()) {
			MessageUtil.addErrorMessage(messageViewer, this, "{1}の桁数が足りません。{2}桁以上入力してください", getName(),
					getMinLength());
			return false;
		}
		return true;
	}

	@Override
	public void setDocument(Document doc) {
		// Setting the same document again returns early, so no second listener is attached.
		if (doc == getDocument())
			return;
		super.setDocument(doc);
		// JTextField's constructor installs its default document through this override before this
		// class's fields are initialised. That document is not a VerificationDocument, so
		// inputRequiredHelper is not touched at that point.
		if (doc instanceof VerificationDocument) {
			VerificationDocument verificationDoc = (VerificationDocument) doc;
			inputRequiredHelper.setInputRequired(verificationDoc.isCheckRequired());
			// The listener is added only when the document is not already bound to this field.
			// Only changedUpdate acts, copying the document's required flag into the helper;
			// inserts and removals are ignored.
			if (verificationDoc.getJTextComponent() != this) {
				verificationDoc.setJTextComponent(this);
				verificationDoc.addDocumentListener(new DocumentListener() {

					public void insertUpdate(DocumentEvent e) {
					}

					public void removeUpdate(DocumentEvent e) {
					}

					public void changedUpdate(DocumentEvent e) {
						inputRequiredHelper
								.setInputRequired(((VerificationDocument) e.getDocument()).isCheckRequired());
					}
				});
			}
		}
	}

	/**
	 * 入力可能な最大文字数を返答します。
	 */
	public int getMaxLength() {
		return getCPasswordFieldVerificationDocument().getMaxLength();
	}

	/**
	 * 入力可能な最大文字数を設定します。<br>
	 * 
	 * @param maxLength
	 *            入力可能な最大文字数。<code>0</code>または負の数を指定した場合、文字数制限なしでの処理を行います。
	 */
	public void setMaxLength(int maxLength) {
		// A positive value turns on the document's length check; zero or a negative value is still
		// stored but switches the check off.
		if (maxLength > 0) {
			getCPasswordFieldVerificationDocument().setCheckLength(true);
		} else {
			getCPasswordFieldVerificationDocument().setCheckLength(false);
		}
		getCPasswordFieldVerificationDocument().setMaxLength(maxLength);
	}

	/**
	 * 文字列長の下限を取得します。
	 * 
	 * @return 文字列長の下限（0:制限なし）
	 */
	public int getMinLength() {
		return this.minLength;
	}

	/**
	 * 文字列長の下限を設定します。
	 * 
	 * @param minLength
	 *            文字列長の下限
	 */
	public void setMinLength(int minLength) {
		// There is no range check here; verify ignores values of zero or less.
		this.minLength = minLength;
	}

	/**
	 * 入力値が必須であることを設定します。<br/>
	 * 
	 * @param inputRequired 入力必須の場合
	 */
	public void setInputRequired(boolean inputRequired) {
		// The required flag is kept in both the document and the helper, but isInputRequired reads
		// it back from the document only.
		getCPasswordFieldVerificationDocument().setCheckRequired(inputRequired);
		inputRequiredHelper.setInputRequired(inputRequired);
	}

	/**
	 * 入力値が必須であるかを返答します。<br/>
	 * 
	 * @return 入力必須の場合<code>true</code>
	 */
	public boolean isInputRequired() {
		return getCPasswordFieldVerificationDocument().isCheckRequired();
	}

	/**
	 * ASCIIチェックを行なうかを返答します。
	 */
	public boolean isCheckAsciiChars() {
		return getCPasswordFieldVerificationDocument().isCheckAsciiChars();
	}

	/**
	 * Trueが設定された場合、 ASCIIチェックが行われます。
	 * 全角文字は除外され、検証NGとなります。
	 * 
	 * @param checkAsciiChars
	 *            ASCIIチェックを実行するか否か
	 */
	public void setCheckAsciiChars(boolean checkAsciiChars) {
		getCPasswordFieldVerificationDocument().setCheckAsciiChars(checkAsciiChars);
	}

	/**
	 * 本フィールド専用の {@linkplain VerificationDocument}を返します。<br>
	 * {@linkplain #getDocument super.getDocument}で {@linkplain VerificationDocument}
	 * 以外のDocumentが設定された場合、 本メソッドはアサーションエラーとなります。<br>
	 * 
	 * @return {@linkplain VerificationDocument}
	 */
	public VerificationDocument getCPasswordFieldVerificationDocument() {
		// The assertion fails when another Document type has been installed, so every accessor
		// that goes through here depends on the document set in initialize staying in place.
		Assert.isTrue(super.getDocument() instanceof VerificationDocument);
		return (VerificationDocument) super.getDocument();
	}

}
