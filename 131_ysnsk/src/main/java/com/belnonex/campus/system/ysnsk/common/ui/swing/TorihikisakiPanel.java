/*
 * A Swing panel for entering a payee (支払先) by code or, when there is no code, by free-text name. A
 * lookup by code runs when the code field loses focus or after a pick in the search dialog, and
 * the resulting short name or a red error message is shown in a label. The label and the name text
 * field sit at the same spot, and whether the code is empty decides which one is visible. Typing a
 * name disables the code field and the search button. The mapping methods move the code's kn and
 * ID, plus the typed name, to and from beans under property names set through
 * setMappingPropertyName.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.hojin.common.bean.HSiharFindRequest;
import com.belnonex.campus.domain.hojin.common.bean.HSiharFindResponse;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.HSiharInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hojin.common.help.shrf.app.HelpShrfAppService;
import com.belnonex.campus.system.hojin.common.help.shrf.ui.swing.HelpShrfDialog;
import com.belnonex.campus.system.hojin.common.help.shrf.ui.swing.HelpShrfSearchButton;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.List;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class TorihikisakiPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper, StateVerifiable {
	private static final long serialVersionUID = 3837899948375591709L;
	private CTextField siharacdTextField;
	private TorihikisakiSearchButton helpShrfSearchButton;
	private CLabel shrnamCLabel;
	private CTextField shrnamCTextField;
	/**
	 * verify checks whether this name equals "siharakn" to choose which message key names the
	 * field in its not-found error.
	 */
	private String siharaknMappingPropertyName;
	private String siharIdMappingPropertyName;

	/**
	 * コンストラクタです。
	 */
	public TorihikisakiPanel() {
		// Components are created lazily by their getters, so this first add builds each of them.
		initialize();
	}

	/**
	 * 初期化します。
	 */
	protected void initialize() {
		// The width of 394 covers the code field (x 0–75), the button (81–102) and the label or
		// name field (108–376).
		setSize(394, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
		add(getSiharacdTextField(), null);
		add(getHelpShrfSearchButton(), null);
		add(getShrnamCLabel(), null);
		add(getShrnamCTextField(), null);
	}

	/**
	 * 支払先コード用のテキストフィールドを返します。
	 *
	 * @return CTextField
	 */
	public CTextField getSiharacdTextField() {
		if (siharacdTextField == null) {
			siharacdTextField = new CTextField();
			siharacdTextField.setSize(new Dimension(75, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			siharacdTextField.setLocation(new Point(0, 0));
			// The code is limited to 10 ASCII characters.
			siharacdTextField.setAsciiInputMode(true);
			siharacdTextField.setLimitLength(10);
			// The lookup runs on every focus loss, even if the code has not changed.
			siharacdTextField.addFocusListener(getSiharacdTextFieldFocusAdapter());
		}
		return siharacdTextField;
	}

	/**
	 * 支払先コード用のテキストフィールドに対するフォーカスアダプタを返します。
	 *
	 * @return FocusAdapter
	 */
	protected FocusAdapter getSiharacdTextFieldFocusAdapter() {
		FocusAdapter focusAdapter = new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				loadSihar();
			}
		};
		return focusAdapter;
	}

	/**
	 * 支払情報をロードします。
	 */
	public void loadSihar() {
		// An empty code leaves the label text as it is; only visibility and enabling are
		// recalculated below. For example, an unknown code "ABC" gives a null result, so
		// setShrnamC(null) shows the red error text.
		if (StringUtil.notEmpty(getSiharaskcd())) {
			HSiharFindResponse sihar = findHSihar(getSiharaskcd());
			if (sihar != null) {
				setShrnamC(sihar.getShrnamC());
			} else {
				setShrnamC(null);
			}
		}
		// This runs on every path so that label or name-field visibility follows the current code.
		changeTextFieldEnabled();
	}

	/**
	 * 取引先選択ボタンを返します。
	 *
	 * @return TorihikisakiSearchButton
	 */
	public TorihikisakiSearchButton getHelpShrfSearchButton() {
		if (helpShrfSearchButton == null) {
			helpShrfSearchButton = new TorihikisakiSearchButton();
			helpShrfSearchButton.setMultiSelection(false);
			helpShrfSearchButton.setSize(new Dimension(21, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			helpShrfSearchButton.setLocation(new Point(81, 0));
			// The button is bound to the code field; TorihikisakiSearchButton.performAction then
			// calls loadSihar.
			helpShrfSearchButton.setTextComponent(getSiharacdTextField());
			helpShrfSearchButton.setMangrKn(KubunCommon.UNYOU_YOSANSHIKKOU);
		}
		return helpShrfSearchButton;
	}

	/**
	 * 支払先略称用のラベルを返します。
	 *
	 * @return CLabel
	 */
	public CLabel getShrnamCLabel() {
		if (shrnamCLabel == null) {
			shrnamCLabel = new CLabel();
			shrnamCLabel.setText("");
			shrnamCLabel.setSize(new Dimension(268, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// This is the same position and size as the name text field; changeTextFieldEnabled
			// makes exactly one of them visible.
			shrnamCLabel.setLocation(new Point(108, 0));
		}
		return shrnamCLabel;
	}

	/**
	 * 支払先略称用のテキストフィールドを返します。
	 *
	 * @return CTextField
	 */
	public CTextField getShrnamCTextField() {
		if (shrnamCTextField == null) {
			shrnamCTextField = new CTextField() {
				private static final long serialVersionUID = 4338668204997403142L;

				public void setText(String t) {
					// Every setText, including the ones from clear and mappingFromResponse, is cut
					// by HJStringUtil.substringByEncoding to the field's limit, which is 20 once
					// set below.
					super.setText(HJStringUtil.substringByEncoding(t, this.getLimitLength()));
				}
			};
			shrnamCTextField.setSize(new Dimension(268, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			shrnamCTextField.setLocation(new Point(108, 0));
			shrnamCTextField.setLimitLength(20);
			shrnamCTextField.setKanjiInputMode(true);
			// Any insert or removal in the name re-evaluates enabling; changedUpdate reports only
			// attribute changes, so it is ignored.
			shrnamCTextField.getDocument().addDocumentListener(new DocumentListener() {
				public void changedUpdate(DocumentEvent e) {
				}

				public void insertUpdate(DocumentEvent e) {
					changeTextFieldEnabled();
				}

				public void removeUpdate(DocumentEvent e) {
					changeTextFieldEnabled();
				}
			});
		}
		return shrnamCTextField;
	}

	/**
	 * 支払先コードとその略称テキストフィールドの編集可・不可、表示・非表示を変更します。
	 */
	protected void changeTextFieldEnabled() {
		// Enabling is only recalculated while the panel is enabled, so a disabled panel never
		// re-enables its children here. For example, typing "X" as the name disables the code
		// field and the button, and deleting it enables them again.
		if (isEnabled()) {
			getSiharacdTextField().setEnabled(StringUtil.isEmpty(getShrnamCTextField().getText()));
			getHelpShrfSearchButton().setEnabled(StringUtil.isEmpty(getShrnamCTextField().getText()));
		}
		// A non-empty code shows the looked-up name label and hides the free-text name field; an
		// empty code does the reverse.
		getShrnamCLabel().setVisible(StringUtil.notEmpty(getSiharaskcd()));
		getShrnamCTextField().setVisible(StringUtil.isEmpty(getSiharaskcd()));
	}

	/**
	 * 支払先コードを返します。
	 * 
	 * @return 支払先コード。
	 */
	protected String getSiharaskcd() {
		return getSiharacdTextField().getText();
	}

	/**
	 * 入力内容をクリアします。
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	public void clear() {
		// The label's foreground is not reset, so it can stay red until setShrnamC runs again.
		getSiharacdTextField().setText("");
		getShrnamCLabel().setText("");
		getShrnamCTextField().setText("");
	}

	/**
	 * 支払先コードから検索した支払先略称と支払先ID、および支払先略称テキストフィールドの値を、与えられたオブジェクトにセットします。
	 * 
	 * @param request 保持するオブジェクト。
	 * @return 値がセットされたオブジェクト。
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The service is queried again here instead of reading the label, so the values match the
		// code at mapping time.
		String siharacd = getSiharaskcd();
		String siharakn = null;
		Integer siharId = null;
		if (StringUtil.notEmpty(siharacd)) {
			HSiharFindResponse sihar = findHSihar(siharacd);
			if (sihar != null) {
				siharakn = sihar.getSiharakn();
				siharId = sihar.getSiharId();
			}
		}
		// siharakn and siharId are written as null when the code is empty or not found; the typed
		// name is always written.
		PropertyUtil.setProperty(request, getSiharaknMappingPropertyName(), siharakn);
		PropertyUtil.setProperty(request, getSiharIdMappingPropertyName(), siharId);
		PropertyUtil.setProperty(request, getShrnamCTextField().getMappingPropertyName(), getShrnamCTextField()
				.getText());
		return request;
	}

	/**
	 * 与えられたオブジェクトから値を取得し、部品にセットします。設定に際して部品内の状態をクリアします。
	 * 
	 * @param response 値を保持するオブジェクト。
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// All three values are read before clear(), because clear empties the fields.
		String siharakn = (String) PropertyUtil.getProperty(response, getSiharaknMappingPropertyName(), String.class);
		Integer siharId = (Integer) PropertyUtil.getProperty(response, getSiharIdMappingPropertyName(), Integer.class);
		String shrnamC = (String) PropertyUtil.getProperty(response, getShrnamCTextField().getMappingPropertyName(),
				String.class);
		clear();
		// A kn and ID pair takes priority over the stored name. If that lookup returns null, the
		// panel stays cleared and the stored name is not used.
		if (siharakn != null && siharId != null) {
			HSiharInfoResponse res = findHSiharInfo(siharakn, siharId);
			if (res != null) {
				getSiharacdTextField().setText(res.getSiharacd());
				setShrnamC(res.getShrnamC());
			}
		} else if (StringUtil.notEmpty(shrnamC)) {
			// The stored name is only shown when no kn and ID pair is present.
			getShrnamCTextField().setText(shrnamC);
		}
		changeTextFieldEnabled();

		return response;
	}
	
	/**
	 * 支払先名を設定します。支払先名が空の場合はエラーラベルを表示します。
	 * 
	 * @param shrnamC 支払先名。
	 */
	protected void setShrnamC(String shrnamC) {
		if (StringUtil.notEmpty(shrnamC)) {
			// The name is cut to 20 by HJStringUtil.substring and shown in black.
			getShrnamCLabel().setText(HJStringUtil.substring(shrnamC, 0, 20));
			getShrnamCLabel().setForeground(Color.BLACK);
		} else {
			// Null or empty input shows the no-data message, formatted with MessageLevel.ERROR, in
			// red.
			getShrnamCLabel().setText(MessageManager.getMessage("torihikisakiPanel.msg.error.nodata", new Object[] { MessageLevel.ERROR }));
			getShrnamCLabel().setForeground(Color.RED);
		}
	}

	/*
	 * （非 Javadoc）
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The child components' own checks run first; the code's existence is checked only if they
		// pass.
		if (!SwingUtil.verifyStates(messageViewer, getComponents())) {
			return false;
		}
		if (StringUtil.notEmpty(getSiharaskcd()) && findHSihar(getSiharaskcd()) == null) {
			String torihikisaki = null;
			if ("siharakn".equals(getSiharaknMappingPropertyName())) {
				torihikisaki = "torihikisakiPanel.msg.shrnam";
			} else {
				torihikisaki = "torihikisakiPanel.msg.knynam";
			}
			// The message arguments are the field-kind key chosen above and the code as entered.
			addErrorMessage(getSiharacdTextField(), MessageManager.getMessage("torihikisakiPanel.msg.notfound",
					new Object[] {}), new Object[] { torihikisaki, getSiharacdTextField().getText() });
			return false;
		}
		return true;
	}

	/**
	 * 支払先コードで支払先を検索し、最初の1件を返します。
	 * 
	 * @param siharacd 支払先コード。
	 * @return 検索結果。該当がない場合はnull。
	 */
	protected HSiharFindResponse findHSihar(String siharacd) {
		// Callers in this class check that the code is non-empty first, so this assertion only
		// catches other callers.
		Assert.notNull(siharacd, "siharacdにnullを指定することはできません");
		HelpShrfAppService helpShrfAppService = (HelpShrfAppService) ApplicationServiceRegistry
				.getServiceObject(HelpShrfAppService.class);
		HSiharFindRequest request = new HSiharFindRequest();
		// The lookup uses the button's kaikenen, so it searches the same scope as the search
		// dialog.
		request.setKaikenen(getHelpShrfSearchButton().getKaikenen());
		request.setSiharacds(new String[] { siharacd });
		List<HSiharFindResponse> resultList = helpShrfAppService.findHSiharList(request);
		// With no match the result is null; with several matches only the first is used.
		if (resultList.isEmpty()) {
			return null;
		}
		return resultList.get(0);
	}

	/**
	 * 支払先略称と支払先IDから支払先情報を取得します。
	 * 
	 * @param siharakn 支払先略称。
	 * @param siharId 支払先ID。
	 * @return 支払先情報。
	 */
	protected HSiharInfoResponse findHSiharInfo(String siharakn, Integer siharId) {
		Assert.notNull(siharakn, "siharaknにnullを指定することはできません");
		Assert.notNull(siharId, "siharIdにnullを指定することはできません");
		YsnskComAppService service = (YsnskComAppService) ApplicationServiceRegistry
				.getServiceObject(YsnskComAppService.class);
		// The result is returned as is; mappingFromResponse treats null as not found.
		HSiharInfoResponse result = service.findHSiharInfo(siharakn, siharId);
		return result;
	}

	/**
	 * 支払先略称、支払先IDをプロパティに保持するための ビーンに応じたプロパティ名をセットします。
	 * 
	 * @param siharakn 　支払先略称をセットするプロパティ名。
	 * @param siharId 　支払先IDをセットするプロパティ名。
	 */
	public void setMappingPropertyName(String siharakn, String siharId) {
		setSiharaknMappingPropertyName(siharakn);
		setSiharIdMappingPropertyName(siharId);
	}

	/**
	 * 支払先略称をセットするプロパティ名を返します。
	 * 
	 * @return 支払先略称をセットするプロパティ名。
	 */
	public String getSiharaknMappingPropertyName() {
		return siharaknMappingPropertyName;
	}

	/**
	 * 支払先略称をセットするプロパティ名をセットします。
	 * 
	 * @param siharaknMappingPropertyName 支払先略称をセットするプロパティ名。
	 */
	public void setSiharaknMappingPropertyName(String siharaknMappingPropertyName) {
		this.siharaknMappingPropertyName = siharaknMappingPropertyName;
	}

	/**
	 * 支払先IDをセットするプロパティ名を返します。
	 * 
	 * @return 支払先IDをセットするプロパティ名。
	 */
	public String getSiharIdMappingPropertyName() {
		return siharIdMappingPropertyName;
	}

	/**
	 * 支払先IDをセットするプロパティ名をセットします。
	 * 
	 * @param siharIdMappingPropertyName 支払先IDをセットするプロパティ名。
	 */
	public void setSiharIdMappingPropertyName(String siharIdMappingPropertyName) {
		this.siharIdMappingPropertyName = siharIdMappingPropertyName;
	}


	/* （非 Javadoc）
	 * @see java.awt.Component#setEnabled(boolean)
	 */
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// When disabling, only the superclass call runs and changeTextFieldEnabled is skipped;
		// enabling recalculates the child states from the current code and name.
		if (!enabled) return;
		changeTextFieldEnabled();
	}
	
	/**
	 * 取引先 選択ダイアログのタイトルをセットします。
	 * 
	 * @param title タイトル
	 */
	public void setDialogTitle(String title) {
		// This uses the field directly, so it relies on initialize having already created the
		// button.
		helpShrfSearchButton.setDialogTitle(title);
	}
	
	/**
	 * ヘルプ支払ダイアログ呼び出し後、画面項目に値を設定した後の処理を実装します。 選択された支払先の情報をロードします。
	 */
	public class TorihikisakiSearchButton extends HelpShrfSearchButton {

		private static final long serialVersionUID = -7120487286230408955L;

		/* （非 Javadoc）
		 * @see com.belnonex.campus.system.hojin.common.help.shrf.ui.swing.HelpShrfSearchButton#performAction(com.belnonex.campus.system.hojin.common.help.shrf.ui.swing.HelpShrfDialog)
		 */
		protected void performAction(HelpShrfDialog dialog) {
			// The superclass handles the dialog result first, and loadSihar then reads the code
			// from the bound text field to refresh the label.
			super.performAction(dialog);
			TorihikisakiPanel.this.loadSihar();
		}
	}
}
