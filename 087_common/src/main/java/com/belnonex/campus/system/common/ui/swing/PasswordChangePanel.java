/*
 * Builds a fixed-layout Swing panel with three password fields: the current password, the new
 * password and its confirmation. It then checks them before a password change. Labels are created
 * first in initialize so that the lazily built fields can take their names from the label text.
 * The two new-password fields get their length limits from the user environment settings. verify
 * runs the per-component checks, then the new/confirm match, then the unchanged-password check,
 * stopping at the first failure and reporting it through the MessageViewer. equalsCurrentPassword
 * separately compares the entered current password with a stored SHA-256 hex digest, and request
 * mapping is handed entirely to the first new-password field.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CPasswordField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DigestUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * CAMPUSパスワード変更パネルをあらわすクラスです。
 * <p>このパネルは以下の利用者パスワードが入力値として提供されます。</p>
 * <ul>
 *   <li>現在のパスワード</li>
 *   <li>変更後のパスワード</li>
 *   <li>変更確認用のパスワード</li>
 * </ul>
 */
public class PasswordChangePanel extends CPanel implements StateVerifiable , RequestMapper {

	/**
	 * シリアルバージョンUID
	 */
    private static final long serialVersionUID = 1684282489361921573L;

    /** 利用者設定項目{@code （パスワード最小桁数）} */
	private static final String UNPRP_MINIMUM_PASWD = "paswdMinNum";

	/** 利用者設定項目{@code （パスワード最大桁数）} */
	private static final String UNPRP_MAXIMUM_PASWD = "paswdMaxNum";

	private CItemLabel currentPasswordItemLabel; 	//現在のパスワード

	private CItemLabel newPassword1ItemLabel; //変更後のパスワード

	private CItemLabel newPassword2ItemLabel; //変更後のパスワード（確認用）

    private CPasswordField currentPasswordField; //現在のパスワードテキスト

    private CPasswordField newPassword1Field; //変更後のパスワードテキスト

    private CPasswordField newPassword2Field; //変更後のパスワードテキスト（確認用）



    /**
     * {@code PasswordChangePanel}のインスタンスを作成します。
     */
    public PasswordChangePanel() {
        // initialize is protected and runs from the constructor, so an override executes before
        // the subclass's own field initializers have run.
        initialize();
    }

    /**
     * 初期化処理を行います。
     */
    protected void initialize() {

    	currentPasswordItemLabel = new CItemLabel();
        currentPasswordItemLabel.setBounds(new Rectangle(6, 6, 150, 21));
        currentPasswordItemLabel.setMessage("password.ilabel.current");

        newPassword1ItemLabel = new CItemLabel();
        newPassword1ItemLabel.setBounds(new Rectangle(6, 42, 150, 21));
        newPassword1ItemLabel.setMessage("password.ilabel.new1");

        newPassword2ItemLabel = new CItemLabel();
        newPassword2ItemLabel.setBounds(new Rectangle(6, 69, 150, 21));
        newPassword2ItemLabel.setMessage("password.ilabel.new2");

        // Labels span x=6..156 and fields x=162..400 on rows y=6, 42 and 69, each 21 high, so the
        // 406x97 size holds the last row, which ends at y=90.
        setSize(new Dimension(406, 97));

        add(currentPasswordItemLabel, null);
        add(newPassword1ItemLabel, null);
        add(newPassword2ItemLabel, null);
        // The label objects must already exist when these getters run, because each field copies
        // its label's text as its name, and verify passes that name into its error messages.
        add(getCurrentPasswordField(), null);
        add(getNewPassword1Field(), null);
        add(getNewPassword2Field(), null);
    }

    /**
     * 現在のパスワード入力フォームを取得します。
     * @return 現在のパスワード入力フォーム
     */
    private CPasswordField getCurrentPasswordField() {
        if (currentPasswordField == null) {
        	currentPasswordField = new CPasswordField();
        	currentPasswordField.setBounds(new Rectangle(162, 6, 238, 21));

        	// The current-password field is required and ASCII-only but gets no length limits, so
        	// an existing password of any length can still be typed in.
        	currentPasswordField.setInputRequired(true);
        	currentPasswordField.setName(currentPasswordItemLabel.getText());
        	currentPasswordField.setCheckAsciiChars(true);
        }

        return currentPasswordField;
    }

    /**
     * 変更後のパスワード入力フォームを取得します。
     * @return 変更後のパスワード入力フォーム
     */
    private CPasswordField getNewPassword1Field() {
        if (newPassword1Field == null) {
        	newPassword1Field = new CPasswordField();
        	newPassword1Field.setBounds(new Rectangle(162, 42, 238, 21));

        	newPassword1Field.setInputRequired(true);
        	newPassword1Field.setName(newPassword1ItemLabel.getText());

        	// Both new-password fields read the same two environment keys, so the confirmation
        	// field accepts exactly the same length range as the first.
        	newPassword1Field.setMinLength(getPasswordDigit(UNPRP_MINIMUM_PASWD));
        	newPassword1Field.setMaxLength(getPasswordDigit(UNPRP_MAXIMUM_PASWD));
        	newPassword1Field.setCheckAsciiChars(true);
        }

        return newPassword1Field;
    }

    /**
     * 変更後のパスワード（確認用）入力フォームを取得します。
     * @return 変更後のパスワード（確認用）入力フォーム
     */
    private CPasswordField getNewPassword2Field() {
        if (newPassword2Field == null) {
        	newPassword2Field = new CPasswordField();
        	newPassword2Field.setBounds(new Rectangle(162, 69, 238, 21));

        	newPassword2Field.setInputRequired(true);
        	newPassword2Field.setName(newPassword2ItemLabel.getText());

        	newPassword2Field.setMinLength(getPasswordDigit(UNPRP_MINIMUM_PASWD));
        	newPassword2Field.setMaxLength(getPasswordDigit(UNPRP_MAXIMUM_PASWD));
        	newPassword2Field.setCheckAsciiChars(true);
        }

        return newPassword2Field;
    }

    /**
     * パスワードを取得します。
     * @param field パスワード入力フォーム
     * @return パスワード
     */
    private String getPassword(CPasswordField field) {
    	Assert.notNull(field, "field\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
    	// The char array from the field becomes a String, and a null array is passed on as null.
    	if(field.getPassword() != null) {
    		return new String(field.getPassword());
    	} else {
    		return null;
    	}
    }

    /**
     * 現在のパスワードを取得します。
     * @return 現在のパスワード
     */
    public String getCurrentPassword() {
    	return getPassword(getCurrentPasswordField());
    }

    /**
     * 新パスワードを取得します。
     * @return 新パスワード
     */
    public String getNewPassword() {
    	// Returns null whenever the two new fields are blank or differ, so callers only ever
    	// receive a confirmed value.
    	if(isEqualsNewPassword()) {
    		return getPassword(getNewPassword1Field());
    	}
    	return null;
    }

    /**
     * パスワード変更パネルの状態を検証します。
     */
    public boolean verify(MessageViewer messageViewer) {

    	//画面全体（コンポーネント）の検証
    	if(!SwingUtil.verifyStates(messageViewer, getComponents())) {
    		// Per-component checks run first, and a failure here stops before the cross-field
    		// checks, so the user sees only one kind of error at a time.
    		return false;
    	}

    	//入力した新しいパスワードと確認用のパスワードが一致しない場合
    	if(!isEqualsNewPassword()) {
    		//エラーメッセージを追加
    		MessageUtil.addErrorMessage(messageViewer, getNewPassword1Field(), "password.msg.unmatcherror", new Object[]{getNewPassword1Field().getName()});
    		return false;
    	}

    	//現在のパスワードと入力された新しいパスワードが同一の場合
    	if(isEqualsCurrentAndNewPassword()) {
    		//エラーメッセージを追加
    		MessageUtil.addErrorMessage(messageViewer, getNewPassword1Field(), "password.msg.unchangederror", new Object[]{getNewPassword1Field().getName()});
    		// Reached only after the two new fields match; for example, current "abc12345" with
    		// new and confirmation "abc12345" passes the match check but fails here.
    		return false;
    	}

    	return true;
    }

    /**
     * 入力された現在のパスワードとシステムに登録されたパスワードの一致/不一致を確認します。
     * @param password システムに登録されたパスワード
     * @return trueの場合入力された現在のパスワードとシステムに登録されたパスワードが一致する場合
     * 						falseの場合入力された現在のパスワードとシステムに登録されたパスワードが一致しない場合
     */
    public boolean equalsCurrentPassword(String password, MessageViewer messageViewer) {
    	Assert.notNull(password, "password\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
    	Assert.notNull(messageViewer, "mssasViewer\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

    	//入力された現在のパスワードが利用者情報のパスワードと一致しない場合
    	if(!DigestUtil.hashedBySHA256Hex(getCurrentPassword()).equals(password)) {
    		//エラーメッセージを追加
    		MessageUtil.addErrorMessage(messageViewer, getCurrentPasswordField(), "password.msg.autherror", new Object[0]);
    		return false ;
    	}
    	return true ;
    }

    /**
     * 入力された現在のパスワードと変更後のパスワードの一致/不一致を確認します。
     * @return trueの場合入力された現在のパスワードと変更後のパスワードが一致する場合
     * 			falseの場合入力された現在のパスワードと変更後のパスワードが一致しない場合
     */
    protected boolean isEqualsCurrentAndNewPassword() {
    	// A blank current or new value gives false; an unmatched new pair also counts as blank
    	// because getNewPassword then returns null, so verify never reports "unchanged" for
    	// missing input.
    	if(StringUtil.isEmpty(getCurrentPassword())) {
    		return false;
    	}
    	if(StringUtil.isEmpty(getNewPassword())) {
    		return false;
    	}
    	return getCurrentPassword().equals(getNewPassword());
    }

    /**
     * 入力された変更後のパスワードと変更後のパスワード（確認用）の一致/不一致を確認します。
     * @return trueの場合入力された変更後のパスワードと変更後のパスワード（確認用）が一致する場合
     * 			falseの場合入力された変更後のパスワードと変更後のパスワード（確認用）が一致しない場合
     */
    protected boolean isEqualsNewPassword() {
    	char[] newPasswordChar1 = getNewPassword1Field().getPassword();
    	char[] newPasswordChar2 = getNewPassword2Field().getPassword();
    	// Null or zero-length input on either side gives false. Equal lengths are then compared
    	// char by char: "abc" vs "abd" differs at index 2 and gives false, while "abc" vs "abcd"
    	// already fails on length.
    	if(newPasswordChar1 == null || newPasswordChar1.length == 0) {
    		return false;
    	}
    	if(newPasswordChar2 == null || newPasswordChar2.length == 0) {
    		return false;
    	}
    	if(newPasswordChar1.length != newPasswordChar2.length) {
    		return false;
    	}

    	//逐次比較
    	for(int i = 0; i < newPasswordChar1.length; i++) {
    		if(newPasswordChar1[i] != newPasswordChar2[i]) {
    			return false;
    		}
    	}
    	return true;
    }

    /**
     * 利用者環境設定からパスワードの桁数を取得します。
     * @param digitKey 利用者環境設定情報のキー
     * @return 利用者環境設定から取得されたパスワードの桁数を返します。
     */
    protected Integer getPasswordDigit(String digitKey) {
    	// Reads an Integer from the user environment under the UNYOU_ALL category and the given
    	// key, and the value goes straight into setMinLength or setMaxLength.
    	return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_ALL, digitKey);
    }

    public String getMappingToPropertyName() {
    	// Only the first new-password field carries the mapping property, so mapping writes just
    	// the new password into the request, and the current and confirmation values are never
    	// mapped.
    	return getNewPassword1Field().getMappingToPropertyName();
    }

    public void setMappingToPropertyName(String mappingPropertyNameTo) {
    	Assert.notNull(mappingPropertyNameTo, "mappingPropertyNameTo\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
    	getNewPassword1Field().setMappingToPropertyName(mappingPropertyNameTo);
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    	Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
    	return getNewPassword1Field().mappingToRequest(request);
    }
}
