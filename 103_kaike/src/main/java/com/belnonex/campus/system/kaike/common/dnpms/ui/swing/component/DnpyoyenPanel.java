/*
 * A panel wrapping one numeric text field for the pole replacement unit price, bound under the
 * name "dnpyoyen". Every method reaches the field through its lazy getter. mappingToRequest writes
 * the typed value to the request's "dnpyoyen" property as a Long, or as null when the field is
 * empty. mappingFromResponse fills the field from a response. setNotInput and getNotInput map the
 * panel's input lock onto the field's enabled state.
 */
package com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kaike.common.dnpms.event.MeisaiCopyKeyAdapter;

import java.awt.Dimension;

/**
 * 電柱張替単価入力JPanel
 */
public class DnpyoyenPanel extends CPanel implements DnpmsComponent, RequestMapper, ResponseMapper {

	private static final long serialVersionUID = 3227107915291642255L;

	/**
	 * This is created on first access by getDnpyoyenTextField and may still be null before then,
	 * so read it only through that getter.
	 */
	private DnpmsNumTextField dnpyoyenTextField;

	/**
	 * コンストラクタ
	 */
	public DnpyoyenPanel() {
		initialize();
	}

	/**
	 * 初期化
	 */
	protected void initialize() {
		this.setSize(new Dimension(237, 20));
		this.add(getDnpyoyenTextField());
	}

	/**
	 *電柱張替単価DnpmsNumTextField。
	 */
	protected DnpmsNumTextField getDnpyoyenTextField() {
		if (dnpyoyenTextField == null) {
			dnpyoyenTextField = new DnpmsNumTextField("dnpyoyen");
			// The copy key adapter receives the same "dnpyoyen" name used by getComponentName and
			// the request property.
			dnpyoyenTextField.addKeyListener(new MeisaiCopyKeyAdapter(new String[]{"dnpyoyen"}));
		}
		return dnpyoyenTextField;
	}

	/**
	 * テキストフィールドのアクション（処理なし）
	 */
	@Override
	public void execTextFieldAction() {

	}

	/**
	 * 前回画面のコピー対象となる項目に入力がなされているかを判定する。<br>
	 * 入力がなされていれば<tt>true</tt>、入力が一切ないければ<tt>false</tt>を返す。
	 *
	 * @return 前回画面のコピー対象となる項目が入力されている場合<tt>true</tt>
	 */
	@Override
	public boolean isInputed() {
		return StringUtil.notEmpty(getDnpyoyenTextField().getText());
	}

	/**
	 * コンポーネントのバインド対象の名前を返す。
	 * @return コンポーネントのバインド対象の名前
	 */
	@Override
	public String getComponentName() {
		return "dnpyoyen";
	}

	/**
	 * コンポーネントの活性 / 非活性を返す。
	 * @return コンポーネントの使用可否 true:使用不可、false:使用可
	 */
	@Override
	public boolean getNotInput() {
		// Returns true when the field is disabled, matching setNotInput, where true means input is
		// blocked.
		return !getDnpyoyenTextField().isEnabled();
	}


	/**
	 * コンポーネントの使用可否を設定する
	 * @param isNotInput コンポーネントの使用可否 true:使用不可、false:使用可
	 */
	@Override
	public void setNotInput(boolean isNotInput) {
		getDnpyoyenTextField().setEnabled(!isNotInput);
		getDnpyoyenTextField().setFocusable(!isNotInput);

		// The background is reset to the normal input colour whether the field is being enabled or
		// disabled.
		getDnpyoyenTextField().setBackground(ComponentDifinition.BACKGROUND_COLOR);
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		String dnpyoyen = getDnpyoyenTextField().getText();

		if (StringUtil.isEmpty(dnpyoyen)) {
			PropertyUtil.setProperty(request, "dnpyoyen", null);
		} else {
			// Commas are stripped before parsing, so "1,200" becomes 1200L. Any other non-digit
			// text makes Long.valueOf throw NumberFormatException.
			PropertyUtil.setProperty(request,  "dnpyoyen", Long.valueOf(dnpyoyen.replaceAll(",", "")));
		}

		return request;
	}

	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		SwingUtil.mappingComponentFromResponse(response, getDnpyoyenTextField());
		return response;
	}

	/**
	* フォーカス設定
	*/
	@Override
	public boolean requestFocusInWindow() {
		return getDnpyoyenTextField().requestFocusInWindow();
	}
}
