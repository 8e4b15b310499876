/*
 * Builds a dialog where a condition name and per-audience search conditions are entered on
 * student, staff, guardian and company tabs, and reports through two flags which button closed it.
 * The constructor stores the use-check setting and the set of tab kinds before initialize runs,
 * because the lazy getters that build the tab pane and the staff panel read them. In update mode
 * the name field and each present tab are filled from the given master record and request, and the
 * sub-requests are kept in fields. After the dialog is disposed, a caller reads isCancelflg and
 * isDeleteflg, then copies the tab values back into a request through mappingToRequest and
 * mappingToRequestCondition.
 */
package com.belnonex.campus.system.wbase.common.ui.swing;

import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.wbase.common.bean.FindGakseRequest;
import com.belnonex.campus.system.wbase.common.bean.FindKigyoRequest;
import com.belnonex.campus.system.wbase.common.bean.FindKyosyRequest;
import com.belnonex.campus.system.wbase.common.bean.FindTaisyRequest;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JSplitPane;

/**
 * 対象条件設定ダイアログクラスです。
 *
 */
public class TaisyJokenDialog extends CDialog implements StateVerifiable, RequestMapper, ResponseMapper {

	/**
	 * serialVersionUID 
	 */
	private static final long serialVersionUID = -3286982038787078841L;

	/** メイン画面のスプリット */
	private JSplitPane mainSplitPane;
	/** メイン画面のパネル */
	private CPanel mainPanel;

	/** メッセージパネル */
	private MessagePanel messagePanel;
	/** 対象条件ヘッダーパネル */
	private CPanel taisyoJokenHeaderPanel;
	/** 基礎情報パネル */
	private CPanel baseInfoPanel;
	/** 条件名のラベル */
	private CItemLabel jokennamItemLabel;
	/** 条件名入力パッド */
	private CTextField jokennamTextField;
	/** 条件設定タブ */
	private CTabbedPane jokenTabbedPane;
	/** 学生検索画面 */
	private TaisyJokenSearchGaksePanel searchGaksePanel;
	/** 教員検索画面 */
	private TaisyJokenSearchKyosyPanel searchKyosyPanel;
	/** 保護者検索画面 */
	private TaisyJokenSearchHogsyPanel searchHogsyPanel;
	/** 企業検索画面 */
	private TaisyJokenSearchKigyoPanel searchKigyoPanel;
	/** 削除ボタン */
	private CButton deleteButton;
	/** 閉じるボタン */
	private CButton cancelButton;
	/** OKボタン */
	private CButton okButton;
	/** キャンセル処理のチェックフラグ*/
	private boolean cancelflg;
	/** 削除処理のチェックフラグ*/
	private boolean deleteflg;
	/** 学生リクエスト */
	private FindGakseRequest findGakseRequest;
	/** 教員リクエスト */
	private FindKyosyRequest findKyosyRequest;
	/** 保護者リクエスト */
	private FindGakseRequest findHogsyRequest;
	/** 企業リクエスト */
	private FindKigyoRequest findKigyoRequest;

	/** 画面設定種別 */
	private Set<SETTING_TYPE> settingType;

	/** 教員検索パネルの利用チェック区分 */
	private boolean useCheck;

	/**
	 * オペレーションタイプ
	 *
	 */
	public enum OPE_TYPE {
		ADD,
		UPDATE;
	}

	/**
	 * 画面設定種別
	 *
	 */
	public enum SETTING_TYPE {
		/** 学生 */
		GAKSE,
		/** 教員 */
		KYOSY,
		/** 企業 */
		KIGYO,
		/** 保護者 */
		HOGSY;
	}

	/**
	 * 対象条件設定ダイアログクラスを構築します。
	 * @param frame フレーム
	 * @param jkmst 条件マスタ
	 * @param request 対象検索リクエスト
	 * @param opetype オペレーションタイプ
	 */
	public TaisyJokenDialog(Frame frame, Jkmst jkmst, FindTaisyRequest request,
			OPE_TYPE opetype) {
		// Passing null for the setting types makes setSettingType fall back to a set of student
		// and staff only, so this form shows two tabs; true turns on the use check in the staff
		// panel.
		this(frame, jkmst, request, opetype, null, true);
	}

	/**
	 * 対象条件設定ダイアログクラスを構築します。
	 * @param frame フレーム
	 * @param jkmst 条件マスタ
	 * @param request 対象検索リクエスト
	 * @param opetype オペレーションタイプ
	 * @param settingType 画面設定種別
	 * @param useCheck 利用チェック区分
	 */
	public TaisyJokenDialog(Frame frame, Jkmst jkmst, FindTaisyRequest request,
			OPE_TYPE opetype, Set<SETTING_TYPE> settingType, boolean useCheck) {
		super(frame);
		// Both values are stored before initialize because getSearchKyosyPanel passes isUseCheck
		// to the panel's constructor and the tab pane reads getSettingType while it is built; if
		// they were set afterwards, the staff panel would already exist with false and
		// getSettingType would return null during layout.
		setUseCheck(useCheck);
		setSettingType(settingType);
		initialize(jkmst, request, opetype);
	}

	/**
	 * 画面コンポーネントを初期化します。
	 * @param jkmst 条件マスタ
	 * @param request 対象検索リクエスト
	 * @param opetype オペレーションタイプ
	 */
	protected void initialize(final Jkmst jkmst, FindTaisyRequest request,
			OPE_TYPE opetype) {
		this.setSize(new Dimension(658, 636));
		// Building the content pane creates the whole component tree through the lazy getters,
		// including the tabs chosen by the setting types, so everything below works on panels that
		// already exist.
		this.setContentPane(getMainSplitPane());
		this.setTitle(MessageManager
				.getMessage("taisyjoken.dialog.titlesettei"));
		// Each search panel gets a back reference to this dialog; the staff panel always gets one
		// because its tab is always added, while the student and guardian panels get one only when
		// their kind is in the set.
		if (getSettingType().contains(SETTING_TYPE.GAKSE)) {
			getSearchGaksePanel().setTaisyJokenTaisyJokenDialog(this);
		}
		getSearchKyosyPanel().setTaisyJokenTaisyJokenDialog(this);
		if (getSettingType().contains(SETTING_TYPE.HOGSY)) {
			getSearchHogsyPanel().setTaisyJokenTaisyJokenDialog(this);
		}

		// 基礎情報パネルに教員検索パネルを設定し、教職員区分に応じたレイアウトにする
		getSearchKyosyPanel().getKyosyBaseInfoPanel()
				.setTaisyJokenSearchKyosyPanel(getSearchKyosyPanel());
		// This runs once the back reference exists; before the setter call, changeKyosyoPanel does
		// nothing because the reference is null, so calling it here applies the layout for the
		// category selected now.
		getSearchKyosyPanel().getKyosyBaseInfoPanel().changeKyosyoPanel();

		// In add mode nothing is loaded and the delete button is hidden, so the dialog can be
		// closed only through OK, cancel or the window's close control.
		if (opetype.equals(OPE_TYPE.ADD)) {
			getDeleteButton().setVisible(false);
			if (!SETTING_TYPE.KYOSY.equals(this.getSettingType())) {
				getSearchGaksePanel().setTyusyutsuEnabled();
			}
			getSearchKyosyPanel().setTyusyutsuEnabled();
			if (getSettingType().contains(SETTING_TYPE.HOGSY)) {
				getSearchHogsyPanel().setTyusyutsuEnabled();
			}
			getSearchHogsyPanel().setTyusyutsuEnabled();
		} else {
			// In update mode the name field is filled from the master record first, then each
			// present tab from the request, which also stores the sub-requests in this dialog's
			// fields for later use by the caller.
			getDeleteButton().setVisible(true);
			mappingFromResponse(jkmst);
			mappingFromResponseCondition(request);
			if (!SETTING_TYPE.KYOSY.equals(this.getSettingType())) {
				getSearchGaksePanel().setInitilizeEnabled();
			}
			getSearchKyosyPanel().setInitilizeEnabled();
			if (getSettingType().contains(SETTING_TYPE.HOGSY)) {
				getSearchHogsyPanel().setInitilizeEnabled();
			}

		}
		// Closing the window counts as a cancel and leaves the same flag values as the cancel
		// button, so the caller sees one outcome for both routes.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(final WindowEvent e) {
				setCancelflg(true);
				setDeleteflg(false);
				TaisyJokenDialog.this.dispose();
			}
		});
	}

	/**
	 * メインスプリットを取得します。
	 */
	protected JSplitPane getMainSplitPane() {
		// The divider is fixed at 512 with resizing disabled, which keeps the main panel, whose
		// buttons sit at y 482, in the top part and the message panel below it.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setDividerSize(4);
			mainSplitPane.setDividerLocation(512);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setSize(new Dimension(658, 586));
			mainSplitPane.setTopComponent(getMainPanel());
			mainSplitPane.setBottomComponent(getMessagePanel());
		}
		return mainSplitPane;
	}

	/**
	 * メインパネルを取得します。
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getTaisyoJokenHeaderPanel());
			mainPanel.add(getTaisyoJokenTabbedPane());
			mainPanel.add(getDeleteButton());
			mainPanel.add(getCancelButton());
			mainPanel.add(getOkButton());
		}
		return mainPanel;
	}

	/**
	 * メッセージパネルを取得します。
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 * 対象条件ヘッダーパネルを取得します。
	 */
	protected CPanel getTaisyoJokenHeaderPanel() {
		if (taisyoJokenHeaderPanel == null) {
			taisyoJokenHeaderPanel = new CPanel();
			taisyoJokenHeaderPanel.setBounds(new Rectangle(6, 6, 637, 51));
			taisyoJokenHeaderPanel.add(getJyokenSyosaiPanel());

		}
		return taisyoJokenHeaderPanel;
	}

	/**
	 * 条件詳細情報パネルを取得します。
	 */
	protected CPanel getJyokenSyosaiPanel() {
		if (baseInfoPanel == null) {
			baseInfoPanel = new CPanel();
			baseInfoPanel.setBounds(new Rectangle(0, 0, 637, 45));
			baseInfoPanel.setTitleLetterMessage("taisyjoken.title.detailinfo");
			baseInfoPanel.add(getJokennamItemLabel());
			baseInfoPanel.add(getJokennamTextField());
		}
		return baseInfoPanel;
	}

	/**
	 * 条件名のラベルを取得します。
	 */
	protected CItemLabel getJokennamItemLabel() {
		if (jokennamItemLabel == null) {
			jokennamItemLabel = new CItemLabel();
			jokennamItemLabel.setLocation(new Point(6, 16));
			jokennamItemLabel.setMessage("taisyjoken.ilabel.jyokennam");
		}
		return jokennamItemLabel;
	}

	/**
	 * 条件名のテキストフィールドを取得します。
	 */
	protected CTextField getJokennamTextField() {
		if (jokennamTextField == null) {
			jokennamTextField = new CTextField();
			jokennamTextField.setLocation(new Point(90, 16));
			jokennamTextField.setSize(new Dimension(255, 21));
			// The property name jokennam links this field to the object passed to
			// mappingFromResponse and mappingToRequest; it is the only value those two methods
			// copy.
			jokennamTextField.setMappingPropertyName("jokennam");
			jokennamTextField.setName(this.getJokennamItemLabel().getText());
			jokennamTextField.setInputRequired(true);
			jokennamTextField.setLimitLength(20);
			jokennamTextField.setKanjiInputMode(true);
		}
		return jokennamTextField;
	}

	/**
	 * 条件該当条件のタブを取得します。
	 */
	protected CTabbedPane getTaisyoJokenTabbedPane() {
		if (jokenTabbedPane == null) {
			jokenTabbedPane = new CTabbedPane();
			jokenTabbedPane.setLocation(new Point(9, 57));
			jokenTabbedPane.setSize(new Dimension(634, 419));
			// Tabs are added in the order student, staff, guardian, company, with the staff tab
			// added whatever the set holds; with the default set of student and staff there are
			// two tabs, and a set holding only company still gives staff and company.
			if (getSettingType().contains(SETTING_TYPE.GAKSE)) {
				jokenTabbedPane.addTab("taisyjoken.title.gakusei",getSearchGaksePanel());
			}
			jokenTabbedPane.addTab("taisyjoken.title.kyosyokn",getSearchKyosyPanel());
			if (getSettingType().contains(SETTING_TYPE.HOGSY)) {
				jokenTabbedPane.addTab("taisyjoken.title.hogosya",getSearchHogsyPanel());
			}
			if (getSettingType().contains(SETTING_TYPE.KIGYO)) {
				jokenTabbedPane.addTab("taisyjoken.title.kigyo",getSearchKigyoPanel());
			}
		}
		return jokenTabbedPane;
	}

	/**
	 * 学生検索画面のパネルを取得します。
	 */
	protected TaisyJokenSearchGaksePanel getSearchGaksePanel() {
		if (searchGaksePanel == null) {
			searchGaksePanel = new TaisyJokenSearchGaksePanel();
		}
		return searchGaksePanel;
	}

	/**
	 * 教員検索画面のパネルを取得します。
	 */
	protected TaisyJokenSearchKyosyPanel getSearchKyosyPanel() {
		if (searchKyosyPanel == null) {
			// The use-check flag is fixed when the panel is created, so setUseCheck has to run
			// before the first call to this getter.
			searchKyosyPanel = new TaisyJokenSearchKyosyPanel(isUseCheck());
		}
		return searchKyosyPanel;
	}

	/**
	 * 保護者検索画面のパネルを取得します。
	 */
	public TaisyJokenSearchHogsyPanel getSearchHogsyPanel() {
		// The panel is created on the first call even if the guardian tab is not in use, for
		// example by getHogsyUseCheckValue.
		if (searchHogsyPanel == null) {
			searchHogsyPanel = new TaisyJokenSearchHogsyPanel();
		}
		return searchHogsyPanel;
	}

	/**
	 * 企業検索画面のパネルを取得します。
	 */
	public TaisyJokenSearchKigyoPanel getSearchKigyoPanel() {
		if (searchKigyoPanel == null) {
			searchKigyoPanel = new TaisyJokenSearchKigyoPanel();
		}
		return searchKigyoPanel;
	}

	/**
	 * 削除ボタンを取得します。
	 */
	protected CButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new CButton();
			deleteButton.setLocation(new Point(6, 482));
			deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
			deleteButton.setFocusable(false);
			deleteButton.addActionListener(new ActionListener() {
				public void actionPerformed(final ActionEvent e) {
					// Delete sets deleteflg and clears cancelflg, so the caller can tell the three
					// ways of closing apart: delete, cancel, or OK with both flags false.
					setCancelflg(false);
					setDeleteflg(true);
					TaisyJokenDialog.this.dispose();
				}
			});
		}
		return deleteButton;
	}

	/**
	 * 閉じるボタンを取得します。
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(411, 482));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(final ActionEvent e) {
					// Cancel sets cancelflg and clears deleteflg, the same as closing the window.
					setCancelflg(true);
					setDeleteflg(false);
					TaisyJokenDialog.this.dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * OKボタンを取得します。
	 */
	protected CButton getOkButton() {
		if (okButton == null) {
			okButton = new CButton();
			okButton.setLocation(new Point(491, 482));
			okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			okButton.addActionListener(new ActionListener() {
				public void actionPerformed(final ActionEvent e) {
					// When verification fails, the messages stay in the message panel, an error
					// dialog is shown and the dialog stays open with its flags unchanged.
					if (!TaisyJokenDialog.this.verify(getMessagePanel())) {
						SwingUtil
								.showErrorInfoDialog(TaisyJokenDialog.this);
						return;
					}

					// Both flags false is how the caller recognises a confirmed entry.
					setCancelflg(false);
					setDeleteflg(false);
					TaisyJokenDialog.this.dispose();
				}
			});
		}
		return okButton;
	}

	/**
	 * キャンセル処理のチェックフラグを取得します。
	 * @return true：キャンセル false：キャンセル以外
	 */
	public boolean isCancelflg() {
		// Both flags start false, so reading them before any close gives the same values as after
		// OK.
		return cancelflg;
	}

	/**
	 * キャンセル処理のチェックフラグをセットします。
	 * @param cancelFlg true：キャンセル false：キャンセル以外
	 */
	public void setCancelflg(final boolean cancelFlg) {
		cancelflg = cancelFlg;
	}

	/**
	 * 削除処理のチェックフラグを取得します。
	 * @return true：削除 false：削除以外
	 */
	public boolean isDeleteflg() {
		return deleteflg;
	}

	/**
	 * 削除処理のチェックフラグをセットします。
	 * @param deleteFlg true：削除 false：削除以外
	 */
	public void setDeleteflg(final boolean deleteFlg) {
		deleteflg = deleteFlg;
	}

	/**
	 * 指定されたメッセージビューアに対して入力チェックを行います。
	 *
	 */
	public boolean verify(final MessageViewer messageViewer) {
		// Old messages are cleared first so only this run's errors are shown; the result comes
		// from SwingUtil.verifyStates over this dialog's components, and the OK button reads it.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	/**
	 * 各タブのコンポーネントから、リクエストに対して値を設定します。
	 * @param request 対象検索リクエスト
	 * @return リクエスト
	 */
	public FindTaisyRequest mappingToRequestCondition(
			FindTaisyRequest request) {

		// 学生タブ
		if (getSettingType().contains(SETTING_TYPE.GAKSE)) {
			// Each present tab writes into its own sub-request on the given object, and the staff
			// tab always writes; sub-requests of tabs not in the set are left untouched, and the
			// same object is returned.
			getSearchGaksePanel().mappingToRequestCondition(request.getGakseRequest());
		}
		getSearchKyosyPanel().mappingToRequestCondition(request.getKyosyRequest());

		if (getSettingType().contains(SETTING_TYPE.HOGSY)) {
			getSearchHogsyPanel().mappingToRequestCondition(request.getHogsyRequest());
		}
		if (getSettingType().contains(SETTING_TYPE.KIGYO)) {
			getSearchKigyoPanel().mappingToRequestCondition(request.getKigyoRequest());
		}
		return request;
	}

	/**
	 * リクエストの条件値を各タブのコンポーネントに設定します。
	 * @param response 対象検索リクエスト
	 */
	public FindTaisyRequest mappingFromResponseCondition(
			FindTaisyRequest response) {

		// 学生タブ
		if (getSettingType().contains(SETTING_TYPE.GAKSE)) {
			// Besides filling the tab, the sub-request is stored so that its getter returns it
			// afterwards; in add mode this method is not called from initialize, so those fields
			// stay null.
			getSearchGaksePanel().mappingFromResponseCondition(response.getGakseRequest());
			setFindGakseRequest(response.getGakseRequest());
		}
		getSearchKyosyPanel().mappingFromResponseCondition(response.getKyosyRequest());
		setFindKyosyRequest(response.getKyosyRequest());
		if (getSettingType().contains(SETTING_TYPE.HOGSY)) {
			getSearchHogsyPanel().mappingFromResponseCondition(response.getHogsyRequest());
			setFindHogsyRequest(response.getHogsyRequest());
		}
		if (getSettingType().contains(SETTING_TYPE.KIGYO)) {
			getSearchKigyoPanel().mappingFromResponseCondition(response.getKigyoRequest());
			setFindKigyoRequest(response.getKigyoRequest());
		}

		return response;
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingFromResponse(final T response)
			throws IllegalArgumentException {
		// Only the condition-name field is mapped, through its property name jokennam; tab values
		// go through the condition methods instead.
		getJokennamTextField().mappingFromResponse(response);
		return response;
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingToRequest(final T request)
			throws IllegalArgumentException {
		getJokennamTextField().mappingToRequest(request);
		return request;
	}

	/**
	 * 教員検索タブで「教員」が選択されているか判断します。
	 */
	protected boolean isKyouinknSelected() {
		// True only when the staff panel's selected category equals the teacher constant; because
		// the constant is on the left, a null selection gives false.
		return KubunCommon.KYOUSYOKUIN_KYOUIN.equals(getSearchKyosyPanel()
				.getSelectedKyosyokn());
	}

	/**
	 * Returns the checked or unchecked value of the student panel's use checkbox as text; the
	 * panel is created if needed, whether or not its tab was added.
	 */
	public String getGakseUseCheckValue(){
		if(getSearchGaksePanel().getUseCheckBox().isSelected()){
			return getSearchGaksePanel().getUseCheckBox().getCheckedValue().toString();
		}else{
			return getSearchGaksePanel().getUseCheckBox().getUncheckedValue().toString();
		}
	}

	/**
	 * Same rule as the student version, applied to the staff panel's use checkbox.
	 */
	public String getKyosyUseCheckValue(){
		if(getSearchKyosyPanel().getUseCheckBox().isSelected()){
			return getSearchKyosyPanel().getUseCheckBox().getCheckedValue().toString();
		}else{
			return getSearchKyosyPanel().getUseCheckBox().getUncheckedValue().toString();
		}
	}

	/**
	 * Same rule applied to the guardian panel, which is created on demand if no guardian tab was
	 * added.
	 */
	public String getHogsyUseCheckValue(){
		if(getSearchHogsyPanel().getUseCheckBox().isSelected()){
			return getSearchHogsyPanel().getUseCheckBox().getCheckedValue().toString();
		}else{
			return getSearchHogsyPanel().getUseCheckBox().getUncheckedValue().toString();
		}
	}

	/**
	 * Same rule applied to the company panel, which is created on demand if no company tab was
	 * added.
	 */
	public String getKigyoUseCheckValue(){
		if(getSearchKigyoPanel().getUseCheckBox().isSelected()){
			return getSearchKigyoPanel().getUseCheckBox().getCheckedValue().toString();
		}else{
			return getSearchKigyoPanel().getUseCheckBox().getUncheckedValue().toString();
		}
	}

	/**
	 * 学生タブのコンポーネントをリクエストに設定します。
	 * @param request 学生リクエスト
	 * @return リクエスト
	 */
	public FindGakseRequest gakseMappingToRequest(FindGakseRequest request) {
		// Delegates to the student panel alone without checking the setting types, so it fills the
		// request even when the student tab is not shown.
		return getSearchGaksePanel().mappingToRequestCondition(request);
	}

	/**
	 * 教員タブのコンポーネントをリクエストに設定します。
	 * @param request 教員リクエスト
	 * @return リクエスト
	 */
	public FindKyosyRequest kyosyMappingToRequest(FindKyosyRequest request) {
		return getSearchKyosyPanel().mappingToRequestCondition(request);
	}

	/**
	 * 保護者タブのコンポーネントをリクエストに設定します。
	 * @param request 保護者リクエスト
	 * @return リクエスト
	 */
	public FindGakseRequest hogsyMappingToRequest(FindGakseRequest request) {
		// The guardian panel fills a student-type request, matching the type of the guardian
		// request field.
		return getSearchHogsyPanel().mappingToRequestCondition(request);
	}

	/**
	 * 企業タブのコンポーネントをリクエストに設定します。
	 * @param request 企業リクエスト
	 * @return リクエスト
	 */
	public FindKigyoRequest kigyoMappingToRequest(FindKigyoRequest request) {
		return getSearchKigyoPanel().mappingToRequestCondition(request);
	}

	/**
	 * 学生リクエストを取得します。
	 * @return 学生リクエスト
	 */
	public FindGakseRequest getFindGakseRequest() {
		return findGakseRequest;
	}

	/**
	 * 学生リクエストをセットします。
	 * @param findGakseRequest 学生リクエスト
	 */
	public void setFindGakseRequest(FindGakseRequest findGakseRequest) {
		this.findGakseRequest = findGakseRequest;
	}

	/**
	 * 教員リクエストを取得します。
	 * @return 教員リクエスト
	 */
	public FindKyosyRequest getFindKyosyRequest() {
		return findKyosyRequest;
	}

	/**
	 * 教員リクエストをセットします。
	 * @param findKyosyRequest 教員リクエスト
	 */
	public void setFindKyosyRequest(FindKyosyRequest findKyosyRequest) {
		this.findKyosyRequest = findKyosyRequest;
	}

	/**
	 * 保護者リクエストを取得します。
	 * @return 保護者リクエスト
	 */
	public FindGakseRequest getFindHogsyRequest() {
		return findHogsyRequest;
	}

	/**
	 * 保護者リクエストをセットします。
	 * @param findHogsyRequest 保護者リクエスト
	 */
	public void setFindHogsyRequest(FindGakseRequest findHogsyRequest) {
		this.findHogsyRequest = findHogsyRequest;
	}

	/**
	 * 企業リクエストを取得します。
	 * @return 企業リクエスト
	 */
	public FindKigyoRequest getFindKigyoRequest() {
		return findKigyoRequest;
	}

	/**
	 * 企業リクエストをセットします。
	 * @param findKigyoRequest 企業リクエスト
	 */
	public void setFindKigyoRequest(FindKigyoRequest findKigyoRequest) {
		this.findKigyoRequest = findKigyoRequest;
	}

	/**
	 * settingTypeを取得します。
	 * @return settingType
	 */
	public Set<SETTING_TYPE> getSettingType() {
		return settingType;
	}

	/**
	 * settingTypeを設定します。
	 * @param settingType セットする settingType
	 */
	public void setSettingType(Set<SETTING_TYPE> settingType) {
		// A null set becomes a new set holding student and staff; a non-null set is stored as
		// given, so later changes the caller makes to it show up in getSettingType, although tabs
		// that are already built do not change.
		if (settingType == null) {
			Set<SETTING_TYPE> defalutSettingType = new HashSet<SETTING_TYPE>();
			defalutSettingType.add(SETTING_TYPE.GAKSE);
			defalutSettingType.add(SETTING_TYPE.KYOSY);
			this.settingType = defalutSettingType;
		} else {
			this.settingType = settingType;
		}
	}

	/**
	 * useCheckを取得します。
	 * @return useCheck
	 */
	public boolean isUseCheck() {
		return useCheck;
	}

	/**
	 * useCheckを設定します。
	 * @param useCheck セットする useCheck
	 */
	public void setUseCheck(boolean useCheck) {
		this.useCheck = useCheck;
	}
	

}
