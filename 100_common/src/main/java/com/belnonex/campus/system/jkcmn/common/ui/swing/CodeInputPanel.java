/*
 * Shows a code entry row made of an item label, a code text field, a help search button and a
 * read-only name field, all placed by absolute bounds worked out from the stored label and field
 * widths. Each constructor only stores widths, texts and the selection mode, then calls
 * initialize, which builds the children lazily through their getters. When the code field loses
 * focus, or setText is called, convCodNamR looks the code up and shows the resulting name, or a
 * red not-found message. The lookup uses either the configured code kind or the affiliation mode.
 * verify repeats the same lookup to report an unknown code, and request and response mapping is
 * handed to the code field.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.Syzk1;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * コード名を持つコンポーネントを入力・表示する為のコンポーネントです.
 *
 */
public class CodeInputPanel extends CPanel implements
		RequestMapper, ResponseMapper, StateClearable, StateVerifiable {

	/** serialVersionUID. */
	private static final long serialVersionUID = 6820865121745368641L;
	/**項目ラベル. */
	private CItemLabel itemLabel = null;
	/** コード用テキストボックス. */
	private CTextField cdTextField = null;
	/** ヘルプボタン. */
	private HelpCodeSearchButton helpButton = null;
	/** コード名用テキストボックス. */
	private CTextField codnamrTextField = null;
    /** 項目ラベルの表示名. */
    private String itemLabelName = "";
    /** TextFieldの幅. */
    private int textFieldWidth;
    /** 名称用TextFieldの幅. */
    private int nameTextFieldWidth;
    /** TextFieldの表示文字列. */
    private String cdText = "";
    /** コード選択モード. */
    private HelpCodeSelectionMode selectionMode;
    /** コード区分種別. */
    private Kubun codeKubun;
    /** 所属モードフラグ. */
    private boolean syozkModeFlg;
    /** 有効・無効制御 */
    private boolean syozkValidyFlg;
    /** ボタン表示フラグ. */
    private boolean buttonEnabledFlg;
    /** 検索の追加条件. コンテナ側で設定する. */
    private String where;
    /** コードが存在するかのチェックフラグ. コンテナ側で設定する. */
    private boolean codeCheckFlg = true;

	/** 項目ラベルの幅. */
	private int itemLabelWidth;

    /**
     * コンストラクタ.
     * @param itemLabelName 項目ラベルの表示名
     * @param textFieldWidth TextFieldの幅
     * @param nameTextFieldWidth 名称用TextFieldの幅
     */
	public CodeInputPanel(String itemLabelName, int textFieldWidth, int nameTextFieldWidth) {
		// イベント登録とかはinitializeで行う
		// 変数へのデータ登録だけここで行う
		setItemLabelName(itemLabelName);
		// These constructors fix the item label at 81 pixels, so the code field starts at 87,
		// after the 6-pixel gap added in getCdTextField.
		setItemLabelWidth(81);
		setTextFieldWidth(textFieldWidth);
        setNameTextFieldWidth(nameTextFieldWidth);
	    setSelectionMode(HelpCodeSelectionMode.SINGLE);
		// cdText becomes the initial text of the name field, not of the code field; these
		// constructors start it empty.
		setCdText("");
		// initialize has to come after the setters, because the child getters read the widths, the
		// label name and the selection mode stored above.
		initialize();
	}

	/**
	 * コンストラクタ.
	 * @param itemLabelName 項目ラベルの表示名
	 * @param itemLabelWidth 項目ラベルの幅
	 * @param textFieldWidth TextFieldの幅
	 * @param nameTextFieldWidth 名称用TextFieldの幅
	 */
	public CodeInputPanel(String itemLabelName, int itemLabelWidth, int textFieldWidth, int nameTextFieldWidth) {
		// イベント登録とかはinitializeで行う
		// 変数へのデータ登録だけここで行う
		setItemLabelName(itemLabelName);
		setItemLabelWidth(itemLabelWidth);
		setTextFieldWidth(textFieldWidth);
        setNameTextFieldWidth(nameTextFieldWidth);
	    setSelectionMode(HelpCodeSelectionMode.SINGLE);
		setCdText("");
		initialize();
	}

	/**
	 * コンストラクタ.
	 * @param itemLabelName 項目ラベルの表示名
	 * @param textFieldWidth TextFieldの幅
	 * @param nameTextFieldWidth 名称用TextFieldの幅
	 * @param selectionMode コード選択モード(単一 or 複数)
	 */
    public CodeInputPanel(String itemLabelName, int textFieldWidth, int nameTextFieldWidth,
            HelpCodeSelectionMode selectionMode) {
        // イベント登録とかはinitializeで行う
        // 変数へのデータ登録だけここで行う
        setItemLabelName(itemLabelName);
        setItemLabelWidth(81);
        setTextFieldWidth(textFieldWidth);
        setNameTextFieldWidth(nameTextFieldWidth);
        setSelectionMode(selectionMode);
        setCdText("");
        initialize();
    }

	/**
	 * コンストラクタ.
	 * @param itemLabelName 項目ラベルの表示名
	 * @param itemLabelWidth 項目ラベルの幅
	 * @param textFieldWidth TextFieldの幅
	 * @param nameTextFieldWidth 名称用TextFieldの幅
	 * @param selectionMode コード選択モード(単一 or 複数)
	 */
	public CodeInputPanel(String itemLabelName, int itemLabelWidth, int textFieldWidth, int nameTextFieldWidth,
	        HelpCodeSelectionMode selectionMode) {
		// イベント登録とかはinitializeで行う
		// 変数へのデータ登録だけここで行う
		setItemLabelName(itemLabelName);
		setItemLabelWidth(itemLabelWidth);
		setTextFieldWidth(textFieldWidth);
        setNameTextFieldWidth(nameTextFieldWidth);
		setSelectionMode(selectionMode);
		setCdText("");
		initialize();
	}

	/**
	 * コンストラクタ.
	 * @param itemLabelName 項目ラベルの表示名
	 * @param cdText TextFieldの表示文字列
	 * @param textFieldWidth TextFieldの幅
	 */
	public CodeInputPanel(String itemLabelName, String cdText, int textFieldWidth) {
		// イベント登録とかはinitializeで行う
		// 変数へのデータ登録だけここで行う
		setItemLabelName(itemLabelName);
		// These two constructors take the initial name-field text and fix the name field at 300
		// pixels wide. They never assign an item label width, so it stays at the int default of 0.
		setCdText(cdText);
		setTextFieldWidth(textFieldWidth);
		setSelectionMode(HelpCodeSelectionMode.SINGLE);
		setNameTextFieldWidth(300);
		initialize();
	}

	/**
	 * コンストラクタ.
	 * @param itemLabelName 項目ラベルの表示名
	 * @param cdText TextFieldの表示文字列
	 * @param textFieldWidth TextFieldの幅
	 * @param selectionMode コード選択モード(単一 or 複数)
	 */
	public CodeInputPanel(String itemLabelName, String cdText, int textFieldWidth,
			HelpCodeSelectionMode selectionMode) {
		// イベント登録とかはinitializeで行う
		// 変数へのデータ登録だけここで行う
		setItemLabelName(itemLabelName);
		setCdText(cdText);
		setTextFieldWidth(textFieldWidth);
		setSelectionMode(selectionMode);
		setNameTextFieldWidth(300);
		initialize();
	}

	/**
	 * 初期化
	 */
	private void initialize() {
		// With a null layout the children are positioned only by the bounds set in their getters.
		// The panel itself is fixed at 185 by 21, with a preferred size of zero.
		setLayout(null);
		setPreferredSize(new Dimension(0, 0));
		setBounds(new Rectangle(0, 0, 185, 21));
		// The order matters: getCdTextField reads itemLabel's text for its component name, so the
		// label must already exist.
		add(getItemLabel(), null);
		add(getCdTextField(), null);
		add(getHelpButton(), null);
		add(getCodnamrTextField(), null);

		// This runs after the help button exists, because the setter forwards the flag to that
		// button.
		setSyozkValidyFlg(true);
	}

	/**
	 * 項目ラベルを返す.
	 * @return CItemLabel 項目ラベル
	 */
	public CItemLabel getItemLabel() {
		if (itemLabel == null) {
			itemLabel = new CItemLabel();
			itemLabel.setSize(new Dimension(getItemLabelWidth(), 21));
			itemLabel.setLocation(new Point(0, 0));
			itemLabel.setText(getItemLabelName());
		}
		return itemLabel;
	}

	/**
	 * コード用TextFieldを返す.
	 * @return CTextField コード用TextField
	 */
	public CTextField getCdTextField() {
		if (cdTextField == null) {
			cdTextField = new CTextField();
			// Layout example: a label width of 81 and a field width of 60 put the code field at x
			// 87, the 24-pixel help button at x 153 (81+60+12) and the name field at x 183
			// (81+60+42), leaving 6 pixels between the button and the name.
			cdTextField.setLocation(new Point(getItemLabelWidth() + 6, 0));
			cdTextField.setSize(new Dimension(getTextFieldWidth(), 21));
			// The component name is copied from the label text, so the not-found error in verify
			// quotes the item label.
			cdTextField.setName(itemLabel.getText());
			cdTextField.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					// Leaving the field re-resolves whatever was typed into a displayed name.
					convCodNamR();
				}
			});
		}
		return cdTextField;
	}

	/**
	 * Helpボタンを返す.
	 * @return HelpCodeSearchButton Helpボタン
	 */
	public HelpCodeSearchButton getHelpButton() {
		if (helpButton == null) {
			// The button is built once with the label name and the selection mode stored at that
			// moment.
			helpButton = new HelpCodeSearchButton(getItemLabelName(), getSelectionMode());
            helpButton.setBounds(new Rectangle(getItemLabelWidth() + getTextFieldWidth() + 12, 0, 24, 24));
            // This panel is handed to the button as its text component.
            helpButton.setTextComponent(this);
		}
		return helpButton;
	}

	/**
	 * コード名用TextFieldを返す.
	 * @return CTextField コード名用TextField
	 */
	public CTextField getCodnamrTextField() {
		if (codnamrTextField == null) {
			codnamrTextField = new CTextField();
			codnamrTextField.setBounds(new Rectangle(getItemLabelWidth() + getTextFieldWidth() + 42, 0,
			        getNameTextFieldWidth(), 24));
			// Being read-only, borderless and transparent, the name field reads like a label; its
			// first text is cdText.
			codnamrTextField.setEditable(false);
			codnamrTextField.setBorder(null);
			codnamrTextField.setOpaque(false);
			codnamrTextField.setText(getCdText());
		}
		return codnamrTextField;
	}

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the code field takes part in request mapping; the name field is display only.
        return (T) getCdTextField().mappingToRequest(request);
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The code field is filled from the response, and the same response object is returned.
        getCdTextField().mappingFromResponse(response);
        return response;
    }

    @Override
    public void clear() {
        // Going through setText also runs convCodNamR, so the name field and the help button are
        // reset along with the code.
        this.setText("");
    }

	protected String getItemLabelName() {
		return itemLabelName;
	}

	protected void setItemLabelName(String itemLabelName) {
		this.itemLabelName = itemLabelName;
	}

	protected String getCdText() {
		return cdText;
	}

	protected void setCdText(String cdText) {
		this.cdText = cdText;
	}

	private int getItemLabelWidth() {
		return itemLabelWidth;
	}

	private void setItemLabelWidth(int itemLabelWidth) {
		this.itemLabelWidth = itemLabelWidth;
	}

    protected int getTextFieldWidth() {
        return textFieldWidth;
    }

    protected void setTextFieldWidth(int textFieldWidth) {
        this.textFieldWidth = textFieldWidth;
    }

    protected int getNameTextFieldWidth() {
        return nameTextFieldWidth;
    }

    protected void setNameTextFieldWidth(int nameTextFieldWidth) {
        this.nameTextFieldWidth = nameTextFieldWidth;
    }

	protected HelpCodeSelectionMode getSelectionMode() {
		return selectionMode;
	}

	protected void setSelectionMode(HelpCodeSelectionMode selectionMode) {
		this.selectionMode = selectionMode;
	}

	/**
	 * The name field is left alone here, since it is never editable.
	 */
	public void setEnabled(boolean flg) {
		super.setEnabled(flg);
		getCdTextField().setEnabled(flg);
		getHelpButton().setEnabled(flg);
	}

	/**
	 * Writes the name text directly, with no lookup and no colour change.
	 */
	public void setCodNamR(String codNamR) {
		getCodnamrTextField().setText(codNamR);
	}

	public void setText(String value) {
		getCdTextField().setText(value);
		// The name is refreshed right after the code changes, so the two stay in step.
		convCodNamR();
	}

	/**
	 * Recomputes the name display from the current code text. It first resets the colour and the
	 * text and, when buttonEnabledFlg is on, re-enables the help button, so no earlier result
	 * lingers. An empty code stops there. Otherwise an empty name shows the not-found message in
	 * red, and a found name is shown and, with buttonEnabledFlg on, disables the help button.
	 */
	public void convCodNamR() {

		// 表示色をなおす
		getCodnamrTextField().setForeground(Color.BLACK);

		// まず一回消す
		setCodNamR("");
		if (this.getButtonEnabledFlg()) {
			// ボタンは有効にしておく
			getHelpButton().setEnabled(true);
		}

		if (StringUtil.notEmpty(getCdTextField().getText())) {
			// 値がはいっていたら状態を見て処理

			// 名称
			String codNamR = "";
			// The code kind takes priority over affiliation mode when both are set. With neither
			// set, codNamR stays empty and the not-found message is shown.
			if (getCodeKubun() != null) {
				codNamR = getCodeCodnamR();
			} else if (this.getSyozkModeFlg()) {
				codNamR = getSyozkCodnamR();
			}

			if (StringUtil.isEmpty(codNamR)) {
				// This also covers a multi-code entry where only some codes resolve, since the
				// multi lookups then return empty.
				getCodnamrTextField().setForeground(Color.RED);
				getCodnamrTextField().setText(
				        MessageManager.getMessage(getLocale(), "c.codeinputpanel.notfound.msg", new Object[0]));
			} else {
				getCodnamrTextField().setText(codNamR);
				if (this.getButtonEnabledFlg()) {
					// 名前が取得できている場合はボタンを無効にする
					getHelpButton().setEnabled(false);
				}
			}
		}
	}

	/**
	 * コードからコード名の取得
	 * @return コード名
	 */
	protected String getCodeCodnamR() {
		// Comparing from the constant side means a null selection mode falls through to the empty
		// result instead of throwing.
		if (HelpCodeSelectionMode.SINGLE.equals(getSelectionMode())) {

			return CodeUtil.getCodnamR(getCodeKubun(), getCdTextField().getText());

		} else if (HelpCodeSelectionMode.MULTI.equals(getSelectionMode())) {

			// The text is split on commas without trimming, so "01, 02" looks up "01" and " 02".
			// For "01,02" with names A and B, the result is "A, B".
			String[] values = getCdTextField().getText().split(",");
			StringBuffer sb = new StringBuffer();
			for (String value : values) {
				String codename = CodeUtil.getCodnamR(getCodeKubun(), value);

				if (StringUtil.isEmpty(codename)) {
					// 取得できなかった場合は取得できなかったことにする
					sb = new StringBuffer();
					break;
				}
				// The ", " separator is added only between names, never before the first one.
				if (!sb.toString().equals("")) {
					sb.append(",");
					sb.append(" ");
				}
				sb.append(codename);
			}

			return sb.toString();
		}

		// Any mode other than SINGLE or MULTI yields an empty name.
		return "";
	}

	/**
	 * コードから所属名称を取得
	 */
	protected String getSyozkCodnamR() {
		// The site code comes from the current user's environment, key "defsetticd" under
		// UNYOU_JINKYU. Without that key no lookup runs and the result is empty.
		User user = UserManager.get();
		if (user.getEnv().hasKey(KubunCommon.UNYOU_JINKYU, "defsetticd")) {
			String settiCd = user.getEnv().getString(KubunCommon.UNYOU_JINKYU, "defsetticd");

			if (HelpCodeSelectionMode.SINGLE.equals(getSelectionMode())) {
				Syzk1 syzk1 = SyozkUtil.findSyzk1(settiCd, getCdTextField().getText());
				if (syzk1 != null) {
					return syzk1.getSzknamR();
				}
			} else if (HelpCodeSelectionMode.MULTI.equals(getSelectionMode())) {
				// Uses the same comma split and the same all-or-nothing rule as getCodeCodnamR.
				String[] values = getCdTextField().getText().split(",");
				StringBuffer sb = new StringBuffer();
				for (String value : values) {
					Syzk1 syzk1 = SyozkUtil.findSyzk1(settiCd, value);

					if (syzk1 == null) {
						// 取得できなかった場合は取得できなかったことにする
						sb = new StringBuffer();
						break;
					}
					if (!sb.toString().equals("")) {
						sb.append(",");
						sb.append(" ");
					}
					sb.append(syzk1.getSzknamR());
				}

				return sb.toString();
			}
		}

		return "";
	}

	public Kubun getCodeKubun() {
		return codeKubun;
	}

	public void setCodeKubun(Kubun codeKubun) {
		this.codeKubun = codeKubun;
		// The kind is also forwarded to the help button, so its search uses the same kind. The
		// name already shown is not recomputed until the next focus loss or setText.
		this.getHelpButton().setCodeKubun(codeKubun);
	}

	public boolean getSyozkModeFlg() {
		return syozkModeFlg;
	}

	public void setSyozkModeFlg(boolean syozkModeFlg) {
		this.syozkModeFlg = syozkModeFlg;
		// The mode is forwarded to the help button; convCodNamR and verify use it only when no
		// code kind is set.
		this.getHelpButton().setSyozkModeFlg(syozkModeFlg);
	}

	public boolean getSyozkValidyFlg() {
		return syozkValidyFlg;
	}

	public void setSyozkValidyFlg(boolean syozkValidyFlg) {
		this.syozkValidyFlg = syozkValidyFlg;
		// Forwarded to the help button; initialize sets it to true.
		this.getHelpButton().setSyozkValidyFlg(syozkValidyFlg);
	}

	public boolean getButtonEnabledFlg() {
		return buttonEnabledFlg;
	}

	/**
	 * Only convCodNamR reads this flag. With the default of false, the help button's enabled state
	 * is never changed by a lookup.
	 */
	public void setButtonEnabledFlg(boolean buttonVisibleFlg) {
		this.buttonEnabledFlg = buttonVisibleFlg;
	}

	/**
	 * @return codeCheckFlg
	 */
	public boolean getCodeCheckFlg() {
		return codeCheckFlg;
	}

	/**
	 * @param codeCheckFlg セットする codeCheckFlg
	 */
	public void setCodeCheckFlg(boolean codeCheckFlg) {
		// When false, verify accepts a code that has no name, although convCodNamR still shows the
		// red message.
		this.codeCheckFlg = codeCheckFlg;
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;

		// The field's own checks run first, and &= keeps any failure they report.
		result &= getCdTextField().verify(messageViewer);

		// An empty code returns only the field's own result, so any required-value check is left
		// to the field.
		if (StringUtil.isEmpty(getCdTextField().getText())) {
			// 値なしチェックはコンポーネント側に任せる
			return result;
		}

		// 名称
		String codNamR = "";
		// Uses the same precedence as convCodNamR: code kind first, then affiliation mode.
		if (getCodeKubun() != null) {
			codNamR = getCodeCodnamR();
		} else if (this.getSyozkModeFlg()) {
			codNamR = getSyozkCodnamR();
		}

		// チェックフラグがONの時だけチェックする
		if (StringUtil.isEmpty(codNamR) && this.getCodeCheckFlg()) {
			// The error is added through getMessageViewer(), attached to the code field, with the
			// field's name (the item label text) as the message argument.
			getMessageViewer().addMessage(new MessageObject[] {MessageUtil.createMessage(getCdTextField(),
					MessageManager.getMessage(getLocale(), "notfound.error.message",
							new Object[] {getCdTextField().getName()}),
					MessageLevel.ERROR)});
			result = false;
		}

		return result;
	}

    public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
		// Mapping property names live on the code field, since it does all of the mapping.
		getCdTextField().setMappingFromPropertyName(mappingPropertyNameFrom);
	}

    public String getMappingFromPropertyName() {
		return getCdTextField().getMappingFromPropertyName();
	}

    public void setMappingPropertyName(String mappingPropertyName) {
		getCdTextField().setMappingPropertyName(mappingPropertyName);
	}

    public String getMappingPropertyName() {
		return getCdTextField().getMappingPropertyName();
	}

	/**
	 * @return where
	 */
	public String getWhere() {
		return where;
	}

	/**
	 * @param where セットする where
	 */
	public void setWhere(String where) {
		this.where = where;
		// The extra search condition is forwarded to the help button; the name lookups in this
		// class do not use it.
		this.getHelpButton().setWhere(where);
	}

} // @jve:decl-index=0:visual-constraint="10,10"
