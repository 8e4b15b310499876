/*
 * Collects a user ID and a password typed twice, checks them, and writes the result into the Paswd
 * entity passed to the constructor. The constructor first copies the entity's user ID and notice
 * flag into the display label and checkbox, then builds the layout lazily: a vertical split pane
 * with the input panel on top and a message panel below, which is registered as the dialog's
 * message viewer. The operation type decides two things: whether the ID is an editable field
 * (ENTRY) or a read-only label, and whether the password fields are required (UPDATE). The decide
 * button runs verify, maps the input into the entity and disposes the dialog, and the caller reads
 * isCancelFlg to tell a cancel or window close from a completed entry.
 */
package com.belnonex.campus.system.common.ui.swing.kojin;

import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kojin.app.PaswdAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CPasswordField;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.user.UserManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * パスワード入力／更新ダイアログ
 */
public class PasswordDialog extends CDialog implements StateVerifiable, ResponseMapper, RequestMapper {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 8428759630549591403L;
	
	/**
	 * プロパティキー：パスワード最小桁数
	 */
	private static final String UNPRP_MINIMUM_PASWD = "paswdMinNum";
	
	/**
	 * プロパティキー：パスワード最大桁数
	 */
	private static final String UNPRP_MAXIMUM_PASWD = "paswdMaxNum";
	
	/**
	 * 本部品のコンテントパネル
	 */
	private CPanel passwordContentPane;
	
	/**
	 * ユーザーIDラベルへの参照
	 */
	private CItemLabel userIdLabel;
	
	/**
	 * ユーザーID入力フィールドへの参照
	 */
	private CTextField userIdTextField;
	
	/**
	 * 入力パスワードラベルへの参照
	 */
	private CItemLabel nyuryokuPasswordLabel;
	
	/**
	 * 初期値通知メッセージ変更チェックボックスへの参照
	 */
	private CCheckBox pshnkflgCheckBox;
	
	/**
	 * キャンセルボタンへの参照
	 */
	private CButton cancelButton;
	
	/**
	 * 決定ボタンへの参照
	 */
	private CButton updateButton;
	
	/**
	 * ダイアログの動作を示す操作タイプ
	 */
	private PasswordOperationType.OPERATION_TYPE type;
	
	/**
	 * 確認用パスワードラベルへの参照
	 */
	private CItemLabel kakuninPasswordLabel;
	
	/**
	 * 入力パスワードフィールドへの参照
	 */
	private CPasswordField nyuryokuPasswordField;
	
	/**
	 * 確認用パスワードフィールドへの参照
	 */
	private CPasswordField kakuninPasswordField;
	
	/**
	 * ユーザーID表示ラベルへの参照
	 */
	private CLabel userIdHyojiLabel;
	
	/**
	 * メッセージビューアーパネルへの参照
	 */
	private MessagePanel messagePanel;
	
	/**
	 * パスワード情報のエンティティ
	 */
	private Paswd paswd;
	
	/**
	 * 入力エリアとメッセージエリアを分離するスプリットペインへの参照
	 */
	private JSplitPane bodySplitPane;
	
	/**
	 * ダイアログ全体のコンテントパネルへの参照
	 */
	private CPanel baseContentPane;
	
	/**
	 * キャンセルボタンまたはウィンドウを閉じる操作で終了したかを保持するフラグ
	 */
	private boolean cancelFlg;
	
	/**
	 * 更新処理の際、更新前のユーザーID情報を保持
	 */
	private String nowUserId;
	
	/**
	 * コンストラクタ
	 * 動作タイプとエンティティオブジェクトを受け取り、ダイアログの動作を制御する
	 * 
	 * @param type 動作タイプ
	 * @param paswd パスワード
	 */
	public PasswordDialog(PasswordOperationType.OPERATION_TYPE type, Paswd paswd) {
		this.paswd = paswd;
		this.type = type;
		// Mapping runs before initialize, so the ID label and checkbox are created here with the
		// entity's values and later added as they are; paswd must already be set because
		// mappingFromResponse reads getPaswd().getComp_id().
		mappingFromResponse(paswd);
		initialize();
	}
	
	/**
	 * コンストラクタ
	 * 
	 * @param type 操作タイプ
	 * @param paswd パスワード
	 * @param owner オーナー
	 */
	public PasswordDialog(PasswordOperationType.OPERATION_TYPE type, Paswd paswd, Frame owner) {
		super(owner);
		this.paswd = paswd;
		this.type = type;
		// Same order as the other constructor: fields, then mapping, then layout.
		mappingFromResponse(paswd);
		initialize();
	}
	
	/**
	 * ダイアログの初期化処理
	 */
	protected void initialize() {

		setSize(new Dimension(342, 268));
		setTitle(MessageManager.getMessage("kikankojin.title.pswinfo"));
		setContentPane(getBaseContentPane());
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Closing from the title bar counts as a cancel, the same as the cancel button, so
				// the caller does not treat the entity as updated.
				setCancelFlg(true);
			}
		});
	}
	
	/**
	 * 本パネルのコンテントパネルへの参照を取得
	 * 
	 * @return コンテントパネル
	 */
	protected CPanel getPasswordContentPane() {
		
		if (passwordContentPane == null) {
			
			passwordContentPane = new CPanel();
			passwordContentPane.add(getUserIdLabel(), null);
			
			// Only ENTRY gets an editable ID field; UPDATE and ENTRY_FIXED_USER_ID show the ID
			// already held by the entity in a label.
			if (getType_2().equals(PasswordOperationType.OPERATION_TYPE.ENTRY)) {
				passwordContentPane.add(getUserIdTextField(), null);
			} else {
				passwordContentPane.add(getUserIdHyojiLabel(), null);
			}
			
			passwordContentPane.add(getNyuryokuPasswordLabel(), null);
			passwordContentPane.add(getNyuryokuPasswordField(), null);
			passwordContentPane.add(getKakuninPasswordLabel(), null);
			passwordContentPane.add(getKakuninPasswordField(), null);
			passwordContentPane.add(getPshnkflgCheckBox(), null);
			passwordContentPane.add(getCancelButton(), null);
			passwordContentPane.add(getUpdateButton(), null);
		}
		
		return passwordContentPane;
	}
	
	/**
	 * 確認用パスワードのラベル部品への参照を取得
	 * 
	 * @return ラベル部品
	 */
	protected CItemLabel getKakuninPasswordLabel() {
		
		if (kakuninPasswordLabel == null) {
			
			kakuninPasswordLabel = new CItemLabel();
			kakuninPasswordLabel.setSize(new Dimension(111, 21));
			kakuninPasswordLabel.setLocation(new Point(9, 63));
			kakuninPasswordLabel.setMessage("kikankojin.ilabel.passkakunin");
		}
		
		return kakuninPasswordLabel;
	}
	
	/**
	 * 入力パスワードのラベル部品への参照を取得
	 * 
	 * @return ラベル部品
	 */
	protected CItemLabel getNyuryokuPasswordLabel() {
		
		if (nyuryokuPasswordLabel == null) {
			
			nyuryokuPasswordLabel = new CItemLabel();
			nyuryokuPasswordLabel.setSize(new Dimension(111, 21));
			nyuryokuPasswordLabel.setLocation(new Point(9, 36));
			nyuryokuPasswordLabel.setMessage("kikankojin.ilabel.password");
		}
		
		return nyuryokuPasswordLabel;
	}
	
	/**
	 * ユーザID用ラベル部品への参照を取得
	 * 
	 * @return ラベル部品
	 */
	protected CItemLabel getUserIdLabel() {
				
		if (userIdLabel == null) {
			
			userIdLabel = new CItemLabel();
			userIdLabel.setSize(new Dimension(111, 21));
			userIdLabel.setLocation(new Point(9, 9));
			userIdLabel.setMessage("kikankojin.ilabel.userId");
		}
		
		return userIdLabel;
	}
	
	/**
	 * ユーザID用のテキストフィールド部品への参照を取得
	 * 
	 * @return ユーザID用のテキストフィールド部品
	 */
	protected CTextField getUserIdTextField() {
		
		if (userIdTextField == null) {
			
			userIdTextField = new CTextField();
			userIdTextField.setLocation(new Point(126, 9));
			userIdTextField.setSize(new Dimension(200, 21));
			userIdTextField.setName(getUserIdLabel().getText());
			userIdTextField.setAsciiInputMode(true);
			userIdTextField.setMappingPropertyName("userId");
			userIdTextField.setInputRequired(true);
			userIdTextField.setAsciiInputMode(true);
			userIdTextField.setLimitLength(20);
			userIdTextField.setCheckAsciiChars(true);
		}
		
		return userIdTextField;
	}

	/**
	 * ユーザIDラベルへの参照を取得
	 * 
	 * @return ユーザID表示ラベルへの参照
	 */
	protected CLabel getUserIdHyojiLabel() {
		
		if (userIdHyojiLabel == null) {
			
			userIdHyojiLabel = new CLabel();
			userIdHyojiLabel.setSize(new Dimension(200, 21));
			userIdHyojiLabel.setLocation(new Point(129, 9));
			// Filled from the "userId" property of the PaswdPK when mappingFromResponse runs in
			// the constructor.
			userIdHyojiLabel.setMappingFromPropertyName("userId");
		}
		
		return userIdHyojiLabel;
	}
	
	/**
	 * 「初期値通知メッセージ変更」チェックボックスへの参照を取得
	 * 
	 * @return チェックボックス
	 */
	protected CCheckBox getPshnkflgCheckBox() {
		
		if (pshnkflgCheckBox == null) {
			
			pshnkflgCheckBox = new CCheckBox();
			pshnkflgCheckBox.setLocation(new Point(9, 90));
			pshnkflgCheckBox.setSize(new Dimension(241, 21));
			pshnkflgCheckBox.setMessage("kikankojin.label.chgsyokimsg");
			// When checked, the checkbox maps the TAISYOU_YES value to the entity's pshnkflg
			// property, and when unchecked it maps null.
			pshnkflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			pshnkflgCheckBox.setUncheckedValue(null);
			pshnkflgCheckBox.setMappingPropertyName("pshnkflg");
			// This default stays only if the entity has no key; otherwise the constructor's
			// mapping overwrites it right after creation.
			pshnkflgCheckBox.setSelected(true);
		}
		
		return pshnkflgCheckBox;
	}
	
	/**
	 * キャンセルボタンへの参照を取得
	 * 
	 * @return キャンセルボタン
	 */
	protected CButton getCancelButton() {
		
		if (cancelButton == null) {
			
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(92, 129));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The flag is set before dispose so a caller waiting on the dialog sees it as
					// cancelled.
					PasswordDialog.this.setCancelFlg(true);
					PasswordDialog.this.dispose();
				}
			});
		}
		return cancelButton;
	}
	
	/**
	 * 更新ボタンへの参照を取得
	 * 
	 * @return 更新ボタン
	 */
	protected CButton getUpdateButton() {
		
		if (updateButton == null) {
			
			updateButton = new CButton();
			updateButton.setLocation(new Point(176, 129));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					updateAction();
				}
			});
			// Pressing any key while the button has focus also runs updateAction, the same as
			// clicking it.
			updateButton.addKeyListener(new KeyAdapter() {
				public void keyPressed(KeyEvent e) {
					updateAction();
				}
			});
		}
		
		return updateButton;
	}
	
	/**
	 * 更新処理
	 * 
	 * 入力内容を検証し、パスワード情報のエンティティへ反映する
	 */
	protected void updateAction() {
		if (!verify(getMessageViewer())) {
			// On failure the dialog stays open and the entity is left untouched; the messages stay
			// in the viewer for the user.
			SwingUtil.showErrorInfoDialog(getPasswordContentPane());
			return;
		}
		
		// エンティティのマッピング
		mappingToRequest(getPaswd());
		
		// Reached only after a successful mapping, with cancelFlg still false, which is how the
		// caller knows the entry completed.
		dispose();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		
		if (request instanceof Paswd) {
		
			Paswd targetPaswd = (Paswd) request;
		
			// A missing key is created so the user ID has somewhere to go; the system key part
			// stays unset in that case.
			if (targetPaswd.getComp_id() == null) {
				targetPaswd.setComp_id(new PaswdPK());
			}
			
			// ユーザーID設定
			targetPaswd.getComp_id().setUserId(getUserId());
			
			// Only the first password field (property "password") and the checkbox (property
			// "pshnkflg") are copied; the confirmation field has no mapping property, so it never
			// reaches the entity.
			SwingUtil.mappingComponentsToRequest(targetPaswd,
					new Component[] { 
							getPshnkflgCheckBox(),
							getNyuryokuPasswordField()});
		}
		
		return request;
	}
	
	/**
	 * Paswdエンティティに設定するユーザIDを取得
	 * 操作タイプによって参照先が異なるのでプロテクテッドで切り出し
	 * 
	 * @return ユーザID
	 */
	protected String getUserId() {
		// In modes other than ENTRY the ID comes from the label text that the constructor filled
		// in from the entity.
		return (getType_2().equals(PasswordOperationType.OPERATION_TYPE.ENTRY))? 
				getUserIdTextField().getText() : getUserIdHyojiLabel().getText();
	}
	
	/**
	 * 入力・更新対象となっている、パスワード情報の原本を取得
	 * 
	 * @return 情報のエンティティオブジェクト
	 */
	protected Paswd getPaswd() {
		return paswd;
	}
	
	/**
	 * 本ダイアログの動作タイプを取得
	 * 
	 * @return 動作タイプ
	 */
	protected PasswordOperationType.OPERATION_TYPE getType_2() {
		return type;
	}

	/**
	 * 更新前のユーザーID　を取得
	 * 
	 * @return nowUserId
	 */
	public String getNowUserId() {
		return nowUserId;
	}

	/**
	 * 更新前のユーザーID　を設定
	 * 
	 * @param nowUserId 設定する nowUserId
	 */
	public void setNowUserId(String nowUserId) {
		this.nowUserId = nowUserId;
	}

	/**
	 * 入力パスワード用のテキストフィールド部品への参照を取得
	 * 
	 * @return テキストフィールド部品
	 */
	protected CPasswordField getNyuryokuPasswordField() {
		
		if (nyuryokuPasswordField == null) {
			
			nyuryokuPasswordField = new CPasswordField();
			nyuryokuPasswordField.setLocation(new Point(126, 36));
			nyuryokuPasswordField.setSize(new Dimension(200, 21));
			nyuryokuPasswordField.setName(getNyuryokuPasswordLabel().getText());
			// The maximum length comes from the paswdMaxNum environment setting, the same value
			// verifyPassword uses as its upper bound.
			nyuryokuPasswordField.setMaxLength(getPasswordDigit(UNPRP_MAXIMUM_PASWD));
			nyuryokuPasswordField.setMappingToPropertyName("password");
			nyuryokuPasswordField.setCheckAsciiChars(true);
			
			// Only UPDATE requires the password, so in the entry modes both fields may be left
			// blank and still pass.
			if (getType_2().equals(PasswordOperationType.OPERATION_TYPE.UPDATE)) {
				nyuryokuPasswordField.setInputRequired(true);
			}
		}
		
		return nyuryokuPasswordField;
	}
	
	/**
	 * 確認用パスワード用のテキストフィールド部品への参照を取得
	 * 
	 * @return テキストフィールド部品
	 */
	protected CPasswordField getKakuninPasswordField() {
		
		if (kakuninPasswordField == null) {
			
			kakuninPasswordField = new CPasswordField();
			kakuninPasswordField.setSize(new Dimension(200, 21));
			kakuninPasswordField.setLocation(new Point(126, 63));
			kakuninPasswordField.setName(getKakuninPasswordLabel().getText());
			kakuninPasswordField.setMaxLength(getPasswordDigit(UNPRP_MAXIMUM_PASWD));
			kakuninPasswordField.setCheckAsciiChars(true);
			if (getType_2().equals(PasswordOperationType.OPERATION_TYPE.UPDATE)) {
				kakuninPasswordField.setInputRequired(true);
			}
		}
		
		return kakuninPasswordField;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean verify(MessageViewer messageViewer) {		
		boolean result = true;
		// Earlier messages are cleared so that only the current round of errors is shown.
		messageViewer.clear();
		
		// ユーザーチェック
		result &= verifyUserId(messageViewer);
		
		// パスワードの値チェック
		result &= verifyPassword(messageViewer);

		return result;
	}
	
	/**
	 * ユーザIDのチェック。
	 * 画面上の入力部品のチェックに加え、重複チェックも同時に行う。
	 * 
	 * @param messageViewer ユーザへ入力エラー内容を表示するコンポーネント
	 * @return 入力チェックがOKの場合はtrue
	 */
	protected boolean verifyUserId(MessageViewer messageViewer) {
		boolean result = true;
		
		// Field-level checks (required, ASCII, length 20) apply only to the editable field; the
		// label in other modes is not checked here.
		if (getType_2().equals(PasswordOperationType.OPERATION_TYPE.ENTRY)) {
			result &= SwingUtil.verifyStates(messageViewer,
					new Component[] { getUserIdTextField() });
		}
		
		// The duplicate lookup is skipped when the field checks failed, so the service is never
		// queried with a blank or invalid ID.
		if (result) {
			if (isExistsPaswd()) {
				MessageUtil.addErrorMessage(messageViewer,
						getUserIdTextField(),
						"alreadyInError.dialog.message",
						new Object[] { "paswd.userId" });
				result &= false;
			}
		}
		
		return result;
	}
	
	/**
	 * Paswdエンティティの存在チェックを行う。存在すればtrueを返す。
	 * 
	 * @return 存在すればtrue
	 */
	protected boolean isExistsPaswd() {
		// UPDATE never reports a duplicate. In the entry modes, the service is asked whether a
		// record exists for the entity's system key combined with the current user ID.
		if (!getType_2().equals(PasswordOperationType.OPERATION_TYPE.UPDATE)
			&& getPaswdAppService().exists(createPaswdPK())) {
			// An existing record is not treated as a duplicate when its ID equals nowUserId. For
			// example, if nowUserId is "abc" and the ID stays "abc", there is no error. If
			// nowUserId is empty, any existing record is an error.
			if (StringUtil.isEmpty(getNowUserId()) ||
					!getUserId().equals(getNowUserId())) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * パスワード情報の主キーを生成。
	 * 
	 * @return 主キー
	 */
	protected PaswdPK createPaswdPK() {
		PaswdPK paswdPK = new PaswdPK();
		// Expects the entity to already carry a key, because the system key part is copied from
		// it.
		paswdPK.setSyssyKn(getPaswd().getComp_id().getSyssyKn());
		paswdPK.setUserId(getUserId());
		return paswdPK;
	}
	
	/**
	 * 入力パスワードのチェック:
	 * 1. 入力パスワードの一致  2. 入力パスワードの最小最大桁
	 * 
	 * @param messageViewer ユーザへ入力エラー内容を表示するコンポーネント
	 * @return 入力チェックがOKの場合はtrue
	 */
	protected boolean verifyPassword(MessageViewer messageViewer) {
		boolean result = true; 
		
		result &= SwingUtil.verifyStates(messageViewer,
				new Component[] { getNyuryokuPasswordField(), getKakuninPasswordField() });
		
		// getPassword returns char arrays, so both values are turned into Strings to compare them
		// and measure their length.
		String password1 = new String(getNyuryokuPasswordField().getPassword());
		String password2 = new String(getKakuninPasswordField().getPassword());
		
		// Contents are compared only after the field checks pass; on a mismatch both fields are
		// cleared so the user must retype both.
		if(result && !password1.equals(password2)) {
			
			MessageUtil.addErrorMessage(messageViewer,
					getNyuryokuPasswordField(),
					MessageManager.getMessage("passwordCheck.dialog.message"),
					new Object[0]);
			getNyuryokuPasswordField().setText("");
			getKakuninPasswordField().setText("");
			result &= false; 
		}
		
		if (result) {
			
			Integer minimumLength = getPasswordDigit(UNPRP_MINIMUM_PASWD);
			Integer maximumLength = getPasswordDigit(UNPRP_MAXIMUM_PASWD);
			
			
			// 入力桁数チェック
			if(password1.length() > 0) {
				if (!ValidateUtil.isWithinRange(
						minimumLength, maximumLength, Integer.valueOf(password1.length()))) {
										
					MessageUtil.addErrorMessage(messageViewer,
							getNyuryokuPasswordField(),
							MessageManager.getMessage("passwordLengthCheck.dialog.message"),
							new Object[] { minimumLength.toString(), maximumLength.toString() } );
					
					getNyuryokuPasswordField().setText("");
					getKakuninPasswordField().setText("");
					
					result &= false;
				}
			}
		}
		
		return result;
	}
	
	/**
	 * 入力パスワードに関する設定値を取得
	 * 
	 * 
	 * @param digitKey プロパティキー
	 * @return カラム長プロパティ
	 */
	protected Integer getPasswordDigit(String digitKey) {
		// Reads an integer setting for the given key from the current user's environment under the
		// UNYOU_ALL category; the minimum and maximum used above both come from here.
		return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_ALL, digitKey);
	}
	

	/**
	 * メッセージビューアーとしても機能するメッセージパネルを取得
	 * 
	 * @return メッセージパネル
	 */
	protected MessagePanel getMessagePanel() {
		
		if(messagePanel == null) {
			
			messagePanel = new MessagePanel();
			// The first time the panel is built, it is registered with the dialog as its message
			// viewer, so it must exist before verify is given getMessageViewer().
			setMessageViewer(messagePanel);
		}
		
		return messagePanel;
	}

	/**
	 * 本ダイアログの入力パネルとメッセージパネルが集約された上下分離パネルへの参照を取得
	 * 
	 * @return 入力パネルとメッセージパネルが集約されたスプリットペイン
	 */
	protected JSplitPane getBodySplitPane() {
		if(bodySplitPane == null) {
			
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(4);
			// The divider sits at 165 pixels with the input panel above and messages below;
			// setEnabled(false) stops the user from dragging it.
			bodySplitPane.setDividerLocation(165);
			bodySplitPane.setSize(new Dimension(339, 239));
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			
			bodySplitPane.setTopComponent(getPasswordContentPane());
			
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		
		return bodySplitPane;
	}
	
	/**
	 * ダイアログコンテント全体のパネルへの参照を取得
	 * 
	 * @return ダイアログコンテント全体のパネル
	 */
	protected CPanel getBaseContentPane() {
		
		if(baseContentPane == null) {
			
			baseContentPane = new CPanel();
			baseContentPane.add(getBodySplitPane(), null);
		}
		
		return baseContentPane;
	}
	
	/**
	 * キャンセルボタンもしくはウィンドウを閉じる操作が行われたかを保持するフラグを返す
	 * 
	 * @return キャンセルされた場合はtrue
	 */
	public boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * キャンセルされたフラグを設定
	 * 
	 * @param cancelFlg キャンセルされたか
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		
		if (response instanceof Paswd) {
			
			Paswd targetPaswd = (Paswd) response;
			
			// A null key leaves the label empty and the checkbox at its default selected state.
			if (targetPaswd.getComp_id() != null) {
				getUserIdHyojiLabel().mappingFromResponse(getPaswd().getComp_id());
				SwingUtil.mappingComponentsFromResponse(targetPaswd,
						new Component[] { getPshnkflgCheckBox() });
			}
		}
		
		return response;
	}
	
	/**
	 *　パスワードアプリケーションサービスを取得する
	 * 
	 * @return　パスワードアプリケーションサービス
	 */
	public PaswdAppService getPaswdAppService() {
		// The service is looked up from the registry on each call instead of being kept in a
		// field.
		return (PaswdAppService)ApplicationServiceRegistry.getServiceObject(PaswdAppService.class);
	}
		
}
