/*
 * Edits one SJigyo record that belongs to an SKigyo. The NEW constructor starts from an empty
 * SJigyo with a fresh key, and the UPDATE constructor fills the form from the given SJigyo and
 * shows its number read-only. Components are built lazily by getters, and initialize must run
 * before any mapping because it first creates the labels and fields that the mapping methods write
 * into. OK runs verify and, on success, copies the header fields and each tab back into the held
 * SJigyo; Delete asks the application service whether related rows exist. The dialog saves nothing
 * itself: it only disposes, and the caller reads isCancelFlg, isDeleteFlg and getJigyo to decide
 * what to do.
 */
package com.belnonex.campus.system.syusy.kigy.kigu.ui.swing;

import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.SJigyoPK;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TokkiBikouPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.kigy.kigu.app.KigyKiguAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JComponent;
import javax.swing.JSplitPane;

/**
 * The dialog closes only through dispose() from OK, Cancel, Delete or the window close box, and
 * each of these first records the outcome in cancelFlg and, except for the close box, deleteFlg.
 */
public class KigyKiguJigyoDialog extends CDialog {
	private static final long serialVersionUID = -3555669502720370827L;
	/**
	 * 本社_事業所番号.
	 */
	private static final String KEY_HONSYA_JIGYONUM = "jigyonum";
	/** 合併事業所番号プレフィックス. */
	private static final String MERGE_JIGYONUM_PREFIX = "km";
	/** 給司グループ*.
	 *
	 */
	private static final String GROUP_KYUJI_JIGYONUM = "zz";
	/**
	 * 事業登録・変更ダイアログのメインパネルです。
	 */
	private CPanel mainPanel;
	/**
	 * Vertical split with the form on top and the message panel below, fixed in place by
	 * getBodySplitPane.
	 */
	private JSplitPane bodySplitPane;
	/**
	 * メッセージパネルです。
	 */
	private MessagePanel messagePanel;
	/**
	 * 事業登録ダイアログのコンテントペインです。
	 */
	private CPanel jigyoContentPane;
	/**
	 * OKボタンです。
	 */
	private CButton okButton;
	/**
	 * Cancelボタンです。
	 */
	private CButton cancelButton;
	/**
	 * 企業NoItemLabelです。
	 */
	private CItemLabel kigyoucdItemLabel;
	/**
	 * 事業Labelです。登録ではこのコンポーネントは使用されません。
	 */
	private CLabel jigyonumLabel;
	/**
	 * 事業NoItemLabelです。
	 */
	private CItemLabel jigyonumItemLabel;
	/**
	 * 企業名ItemLabelです。
	 */
	private CItemLabel kignamCItemLabel;
	/**
	 * 事業名ItemLabelです。
	 */
	private CItemLabel jignamCItemLabel;
	/**
	 * 企業No.Labelです。
	 */
	private CLabel kigyoucdLabel;
	/**
	 * 企業名Labelです。
	 */
	private CLabel kignamCLabel;
	/**
	 * 事業NoTextFieldです。
	 */
	private CTextField jigyonumTextField;
	/**
	 * 事業名TextFieldです。
	 */
	private CTextField jignamCTextField;
	/**
	 * 事業タブです。
	 */
	private CTabbedPane jigyoTabbedPane;
	/**
	 * 住所パネルです。
	 */
	private CTabPanel addressPanel;
	/**
	 * 住所コピーLabelです。
	 */
	private CLabel addressCopyLabel;
	/**
	 * 住所コピーボタンです。
	 */
	private CButton addressCopyButton;
	/**
	 * Cancelボタンがクリックされたことを示すフラグです。
	 */
	private boolean cancelFlg;
	/**
	 * 削除ボタンが押下されたことを示すフラグです。
	 */
	private boolean deleteFlg;
	/**
	 * 削除ボタンです。
	 */
	private CButton delButton;

	/**
	 * 事業情報（基本）パネルです。
	 */
	private KigyKiguJigyoKihonPanel kigyKiguJigyoKihonPanel;
	/**
	 * 事業情報（詳細）パネルです。
	 */
	private KigyKiguJigyoSyosaiPanel kigyKiguJigyoSyosaiPanel;
	/**
	 * 事業情報（住所）パネルです。
	 */
	private KigyKiguJigyoAddressPanel kigyKiguJigyoAddressPanel;
	/**
	 * 事業情報(特記備考)パネル
	 */
	private TokkiBikouPanel<SJigyo> tokkiBikouPanel;
	/**
	 * 処理区分です。
	 */
	enum OPERATION_TYPE { NEW,UPDATE };

	/**
	 * Company the office belongs to; read for the header labels, the address copy, the duplicate
	 * check over its existing offices and the key used by verifyDelete.
	 */
	private SKigyo kigyo;
	/**
	 * In NEW mode a fresh SJigyo with an empty SJigyoPK; in UPDATE mode the caller's own instance,
	 * so mappingJigyoToRequest writes the OK result straight into the object the caller passed in.
	 */
	private SJigyo jigyo;

	/**
	 * Set once by a constructor; verify reads it to decide whether the NEW-only checks run.
	 */
	private OPERATION_TYPE opt;

	public KigyKiguJigyoDialog(SKigyo kigyo,Frame owner) {
		super(owner);
		// Must come first: it creates kigyoucdLabel and kignamCLabel, which
		// mappingKigyoFromResponse writes to directly, so calling it later would end in a
		// NullPointerException.
		initialize();
		this.jigyo = new SJigyo();
		// The empty key gives mappingJigyoToRequest a getComp_id() object to write the company
		// code and number into.
		this.jigyo.setComp_id(new SJigyoPK());
		mappingKigyoFromResponse(kigyo);
		setKigyo(kigyo);
		this.opt = OPERATION_TYPE.NEW;
		setTitle(MessageManager.getMessage("jigyo.dialogtitle.new"));
		// Hides the read-only number label and the Delete button, leaving the number text field
		// editable.
		changeOperationMode(this.opt);
	}

	public KigyKiguJigyoDialog(SKigyo kigyo,SJigyo jigyo,Frame owner) {
		super(owner);
		initialize();
		mappingKigyoFromResponse(kigyo);
		// Fills the header fields and every tab from the record before it is stored; a null jigyo
		// is rejected by the assertion in mappingJigyoFromResponse.
		mappingJigyoFromResponse(jigyo);
		setKigyo(kigyo);
		setJigyo(jigyo);
		this.opt = OPERATION_TYPE.UPDATE;
		setTitle(MessageManager.getMessage("jigyo.dialogtitle.update"));
		// setJigyo must already have run, because isEditingHonsya reads the record's number to
		// decide whether Delete stays hidden.
		changeOperationMode(this.opt);
	}


	/**
	 * Builds the whole component tree through getMainPanel and registers the same message panel
	 * shown below the split as the message viewer that verify clears before each check.
	 */
	protected void initialize() {
		this.setSize(new Dimension(637, 474));
		this.setContentPane(getMainPanel());
		this.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				// Closing the window counts as a cancel; deleteFlg is left untouched.
				setCancelFlg(true);
				dispose();
			}
		});
		this.setMessageViewer(getMessagePanel());
	}

	protected CPanel getMainPanel() {
		if (this.mainPanel == null) {
			this.mainPanel = new CPanel();
			this.mainPanel.add(getBodySplitPane(), null);
		}
		return this.mainPanel;
	}

	protected JSplitPane getBodySplitPane() {
		if (this.bodySplitPane == null) {
			this.bodySplitPane = new JSplitPane();
			this.bodySplitPane.setDividerSize(5);
			this.bodySplitPane.setDividerLocation(365);
			// ユーザがドラッグ不可とする
			this.bodySplitPane.setEnabled(false);
			this.bodySplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
			this.bodySplitPane.setLocation(new Point(0, 0));
			this.bodySplitPane.setSize(new Dimension(631, 481));
			this.bodySplitPane.setBottomComponent(getMessagePanel());
			// The split pane is created once, so the content pane and message panel are also
			// attached only once.
			this.bodySplitPane.setTopComponent(getJigyoContentPane());
		}
		return this.bodySplitPane;
	}

	/**
	 * The number label and number text field share the same position; changeOperationMode keeps
	 * only one of them visible.
	 */
	protected CPanel getJigyoContentPane() {
		if (this.jigyoContentPane == null) {
			this.jigyoContentPane = new CPanel();
			this.jigyoContentPane.add(getOkButton(), null);
			this.jigyoContentPane.add(getCancelButton(), null);
			this.jigyoContentPane.add(getKigyoucdItemLabel(), null);
			this.jigyoContentPane.add(getJigyonumItemLabel(), null);
			this.jigyoContentPane.add(getKignamCItemLabel(), null);
			this.jigyoContentPane.add(getJignamCItemLabel(), null);
			this.jigyoContentPane.add(getKigyoucdLabel(), null);
			this.jigyoContentPane.add(getKignamCLabel(), null);
			this.jigyoContentPane.add(getJigyonumTextField(), null);
			this.jigyoContentPane.add(getJignamCTextField(), null);
			this.jigyoContentPane.add(getJigyoTabbedPane(), null);
			this.jigyoContentPane.add(getDelButton(), null);
			// 更新時ラベル表示のため追加
			this.jigyoContentPane.add(getJigyonumLabel(), null);
		}
		return this.jigyoContentPane;
	}

	/**
	 * Item labels are captions set through message keys; the CLabel getters further down hold the
	 * values shown beside them.
	 */
	protected CItemLabel getKigyoucdItemLabel() {
		if (this.kigyoucdItemLabel == null) {
			this.kigyoucdItemLabel = new CItemLabel();
			this.kigyoucdItemLabel.setSize(new Dimension(81, 21));
			this.kigyoucdItemLabel.setLocation(new Point(9, 9));
			this.kigyoucdItemLabel.setMessage("kigykigu.label.kigyoucd");
		}
		return this.kigyoucdItemLabel;
	}

	protected CItemLabel getJigyonumItemLabel() {
		if (this.jigyonumItemLabel == null) {
			this.jigyonumItemLabel = new CItemLabel();
			this.jigyonumItemLabel.setSize(new Dimension(81, 21));
			this.jigyonumItemLabel.setLocation(new Point(9, 36));
			this.jigyonumItemLabel.setMessage("kigykigu.label.jigyonum");
		}
		return this.jigyonumItemLabel;
	}

	protected CItemLabel getKignamCItemLabel() {
		if (this.kignamCItemLabel == null) {
			this.kignamCItemLabel = new CItemLabel();
			this.kignamCItemLabel.setSize(new Dimension(81, 21));
			this.kignamCItemLabel.setLocation(new Point(213, 9));
			this.kignamCItemLabel.setMessage("kigykigu.label.kignamC");
		}
		return this.kignamCItemLabel;
	}

	protected CItemLabel getJignamCItemLabel() {
		if (this.jignamCItemLabel == null) {
			this.jignamCItemLabel = new CItemLabel();
			this.jignamCItemLabel.setSize(new Dimension(81, 21));
			this.jignamCItemLabel.setLocation(new Point(213, 36));
			this.jignamCItemLabel.setMessage("kigykigu.label.jignamC");
		}
		return this.jignamCItemLabel;
	}

	protected CLabel getKigyoucdLabel() {
		if (this.kigyoucdLabel == null) {
			this.kigyoucdLabel = new CLabel();
			this.kigyoucdLabel.setSize(new Dimension(111, 21));
			this.kigyoucdLabel.setLocation(new Point(96, 9));
			this.kigyoucdLabel.setMappingFromPropertyName("kigyoucd");
		}
		return this.kigyoucdLabel;
	}

	protected CLabel getKignamCLabel() {
		if (this.kignamCLabel == null) {
			this.kignamCLabel = new CLabel();
			this.kignamCLabel.setSize(new Dimension(319, 21));
			this.kignamCLabel.setLocation(new Point(300, 9));
			this.kignamCLabel.setMappingFromPropertyName("kignamC");
		}
		return this.kignamCLabel;
	}

	protected CLabel getJigyonumLabel() {
		if (this.jigyonumLabel == null) {
			this.jigyonumLabel = new CLabel();
			// setSize and setLocation below replace these bounds, leaving the label at (96, 36)
			// with size 111x21, exactly over jigyonumTextField.
			this.jigyonumLabel.setBounds(new Rectangle(139, 28, 76, 16));
			this.jigyonumLabel.setSize(new Dimension(111, 21));
			this.jigyonumLabel.setLocation(new Point(96, 36));
			this.jigyonumLabel.setMappingFromPropertyName("jigyonum");
		}
		return this.jigyonumLabel;
	}

	protected MessagePanel getMessagePanel() {
		if (this.messagePanel == null) {
			this.messagePanel = new MessagePanel();
		}
		return this.messagePanel;
	}

	protected CButton getOkButton() {
		if (this.okButton == null) {
			this.okButton = new CButton();
			this.okButton.setLocation(new Point(471, 333));
			this.okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			this.okButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// On success the form is copied into jigyo before dispose, so the caller sees
					// the edited values; on failure the dialog stays open and an error dialog is
					// shown over the form.
					if (verify()) {
						mappingJigyoToRequest();
						setCancelFlg(false);
						setDeleteFlg(false);
						dispose();
					} else {
						SwingUtil.showErrorInfoDialog(getJigyoContentPane());
					}
				}
			});
		}
		return this.okButton;
	}

	/**
	 * Returns false as soon as the generic component checks fail; after they pass, UPDATE mode
	 * accepts and NEW mode also runs verifyNew.
	 */
	public boolean verify() {
		// メッセージクリア
		this.getMessageViewer().clear();

		// Given the whole content pane, which holds the header fields and the tabbed pane with all
		// four tabs.
		if (SwingUtil.verifyStates(this.getMessageViewer(),
				new Component[] { this.getJigyoContentPane() })) {
			SJigyoPK pk = new SJigyoPK();
			pk.setKigyoucd(this.kigyoucdLabel.getText());
			pk.setJigyonum(this.jigyonumTextField.getText());
			if (this.opt != OPERATION_TYPE.NEW) {
				return true;
			}
			return verifyNew();
		}
		return false;
	}

	/**
	 * Case-sensitive: isJigyoExist compares with compareTo, so "a01" is not a duplicate of "A01",
	 * unlike the head-office check in verifyNew, which ignores case.
	 */
	public boolean verifyDuplicateJigyonum() {
		if (!isJigyoExist(jigyonumTextField.getText())) {
			return true;
		}
		addErrorMessage(jigyonumTextField, "kigykigu.msg.duplicatedJigyonumError");
		return false;
	}

	/**
	 * 新規の場合のチェック.
	 *
	 * @return true:ＯＫ,false:NG.
	 */
	public boolean verifyNew() {
		// 事業重複チェック
		if (!verifyDuplicateJigyonum()) {
			// Stops at a duplicate so no further messages are added for the same input.
			return false;
		}
		// The head-office number comes from the user environment; when there is no user or no key,
		// this is null and no new number can be accepted.
		String jigyonum = getStringFromUnprp(KEY_HONSYA_JIGYONUM);
		boolean error = false;
		if (StringUtil.isEmpty(jigyonum)) {
			// 事業Noがローカル変数から取得出来ない場合
			error = true;
			addErrorMessage(null,"kigyojigyosyo.msg.nojigyonumset");
		}
		if (error) {
			return false;
		} else {
			boolean okFlag = true;
			// 事業No.の取得と重複チェック
			String inputJigyonum = this.getJigyonumTextField().getText();
			// Example: with head office "H001", an input of "h001" matches here and is rejected.
			if (jigyonum.equalsIgnoreCase(inputJigyonum)) {
				addErrorMessage(null,"kigykigu.msg.honsyajigyonumconflict",inputJigyonum);
				okFlag = false;
			}
			// These checks can fail together with the previous one, so several messages may
			// appear; okFlag ends false if any of them fired.
			if (isMergeJigyonum(inputJigyonum) || isGroupKyujiJigyonum(inputJigyonum)) {
				addErrorMessage(null,"kigykigu.msg.kmzz", inputJigyonum);
				okFlag = false;
			}
			return okFlag;
		}

	}

	/**
	 * 事業番号が合併事業所か否か
	 * @param jigyonum 事業番号
	 * @return true:合併事業所番号
	 */
	protected boolean isMergeJigyonum(String jigyonum){
		// Inputs shorter than the two-character prefix cannot match. Example: "k" returns false,
		// while "Km5" compares "Km" with "km" and returns true.
		if(StringUtil.isEmpty(jigyonum) || jigyonum.length() < MERGE_JIGYONUM_PREFIX.length()){
			return false;
		}
		if(MERGE_JIGYONUM_PREFIX.equalsIgnoreCase(jigyonum.substring(0, MERGE_JIGYONUM_PREFIX.length()))){
			return true;
		}
		return false;
	}

	/**
	 * グループ給与支払事業所か否か。
	 * @param jigyonum 事業番号
	 * @return true:グループ給与支払事業所
	 */
	protected boolean isGroupKyujiJigyonum(String jigyonum){
		// Matches the whole value ignoring case: "ZZ" is true, "zz1" is false; calling
		// equalsIgnoreCase on the constant also makes a null argument return false.
		if(GROUP_KYUJI_JIGYONUM.equalsIgnoreCase(jigyonum)){
			return true;
		}
		return false;
	}

	protected CButton getCancelButton() {
		if (this.cancelButton == null) {
			this.cancelButton = new CButton();
			this.cancelButton.setLocation(new Point(9, 333));
			this.cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			this.cancelButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Cancel clears deleteFlg too, so a caller never sees both flags set after
					// this button.
					setCancelFlg(true);
					setDeleteFlg(false);
					dispose();
				}
			});
		}
		return this.cancelButton;
	}

	protected CTextField getJigyonumTextField() {
		if (this.jigyonumTextField == null) {
			this.jigyonumTextField = new CTextField();
			this.jigyonumTextField.setLocation(new Point(96, 36));
			this.jigyonumTextField.setMappingPropertyName("comp_id.jigyonum");
			this.jigyonumTextField.setSize(new Dimension(111, 21));
			this.jigyonumTextField.setName(MessageManager
					.getMessage("kigykigu.label.jigyonum"));
			this.jigyonumTextField.setAsciiInputMode(true);
			this.jigyonumTextField.setInputRequired(true);
			// Together with the pattern, this allows at most nine ASCII letters and digits; an
			// empty value passes the pattern, so emptiness is caught only by setInputRequired.
			this.jigyonumTextField.setLimitLength(9);
			this.jigyonumTextField.setRegexp("[a-zA-Z0-9]{0,9}");
			this.jigyonumTextField.setCheckRegularExpression(true);

		}
		return this.jigyonumTextField;
	}

	protected CTextField getJignamCTextField() {
		if (this.jignamCTextField == null) {
			this.jignamCTextField = new CTextField();
			this.jignamCTextField.setLocation(new Point(300, 36));
			this.jignamCTextField.setSize(new Dimension(319, 21));
			this.jignamCTextField.setKanjiInputMode(true);
			this.jignamCTextField.setName(MessageManager.getMessage("kigykigu.label.jignamC"));
			this.jignamCTextField.setMappingPropertyName("comp_id.jignamC");
			VerificationDocument doc = new VerificationDocument();
			// The document caps the name at 20 characters and marks it as required.
			doc.setLimitLength(20);
			doc.setCheckLength(true);
			doc.setCheckRequired(true);
			this.jignamCTextField.setDocument(doc);
			this.jignamCTextField.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					// Leaving the name field offers its text as a default short name on the basic
					// tab.
					copyJignamCToRAction();
				}
			});
		}
		return this.jignamCTextField;
	}

	protected void copyJignamCToRAction() {
		// 事業名（策 - 略名）に未入力時に、上位の事業名（策）の入力内容を複写
		if (StringUtil.isEmpty(this.getKigyKiguJigyoKihonPanel().getJignamRTextField().getText())) {
			this.getKigyKiguJigyoKihonPanel().getJignamRTextField().setText(
					this.getJignamCTextField().getText());
		}
	}

	protected CTabbedPane getJigyoTabbedPane() {
		if (this.jigyoTabbedPane == null) {
			this.jigyoTabbedPane = new CTabbedPane();
			// Its four tab panels are the components handed to SwingUtil in both
			// mappingJigyoToRequest and mappingJigyoFromResponse.
			this.jigyoTabbedPane.setBounds(new Rectangle(9, 60, 610, 268));
			this.jigyoTabbedPane.addTab("jigyo.tabtitle.jigyokihon", null,
					this.getKigyKiguJigyoKihonPanel(), null);
			this.jigyoTabbedPane.addTab("jigyo.tabtitle.jigyosyosai", null,
					getKigyKiguJigyoSyosaiPanel(), null);
			this.jigyoTabbedPane.addTab("jigyo.tabtitle.jigyoaddress", null, this
					.getAddressPanel(), null);
			this.jigyoTabbedPane.addTab("panel.titlemsg.tokkibikou", null,
					this.getTokkiBikouPanel(), null);
		}
		return this.jigyoTabbedPane;
	}

	protected CTabPanel getAddressPanel() {
		if (this.addressPanel == null) {
			addressCopyLabel = new CLabel();
			this.addressCopyLabel.setSize(new Dimension(387, 21));
			this.addressCopyLabel.setLocation(new Point(6, 6));
			this.addressCopyLabel.setMessage("kigykigu.label.addressCopy");
			this.addressPanel = new CTabPanel();
			this.addressPanel.add(this.addressCopyLabel, null);
			this.addressPanel.add(getAddressCopyButton(), null);
			this.addressPanel.add(this.getKigyKiguJigyoAddressPanel(), null);
			// The address code combo box sits inside the nested address panel and is registered
			// separately so this tab checks its input.
			this.addressPanel.addInputCheckedComponents(new JComponent[] { this
							.getKigyKiguJigyoAddressPanel().getJigadrcdCodeComboBox() });
		}
		return this.addressPanel;

	}

	protected CButton getDelButton() {
		if (this.delButton == null) {
			this.delButton = new CButton();
			this.delButton.setLocation(new Point(387, 333));
			this.delButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
			// Visible by default, but changeOperationMode hides it in NEW mode and for the head
			// office.
			this.delButton.setVisible(true);
			this.delButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Cleared here because verifyDelete adds messages without clearing old ones.
					getMessagePanel().clear();
					if (verifyDelete()) {
						setCancelFlg(false);
						setDeleteFlg(true);
						dispose();
					} else {
						SwingUtil.showErrorInfoDialog(getJigyoContentPane());
					}
				}
			});
		}
		return this.delButton;
	}

	protected KigyKiguJigyoKihonPanel getKigyKiguJigyoKihonPanel() {
		if (this.kigyKiguJigyoKihonPanel == null) {
			this.kigyKiguJigyoKihonPanel = new KigyKiguJigyoKihonPanel();
		}
		return this.kigyKiguJigyoKihonPanel;
	}

	protected KigyKiguJigyoSyosaiPanel getKigyKiguJigyoSyosaiPanel() {
		if (this.kigyKiguJigyoSyosaiPanel == null) {
			this.kigyKiguJigyoSyosaiPanel = new KigyKiguJigyoSyosaiPanel();
		}
		return this.kigyKiguJigyoSyosaiPanel;
	}

	protected KigyKiguJigyoAddressPanel getKigyKiguJigyoAddressPanel() {
		if (this.kigyKiguJigyoAddressPanel == null) {
			this.kigyKiguJigyoAddressPanel = new KigyKiguJigyoAddressPanel();
			// Placed below the copy label and copy button, which occupy the top rows of the
			// address tab.
			this.kigyKiguJigyoAddressPanel.setBounds(new Rectangle(6, 54, 598, 181));
		}
		return this.kigyKiguJigyoAddressPanel;
	}

	protected CButton getAddressCopyButton() {
		if (this.addressCopyButton == null) {
			this.addressCopyButton = new CButton();
			this.addressCopyButton.setSize(new Dimension(171, 21));
			this.addressCopyButton.setLocation(new Point(6, 30));
			this.addressCopyButton.setMessage("kigykigu.button.addressCopy");
			this.addressCopyButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					copyAddressFromKigyoToJigyo();
				}
			});
		}
		return this.addressCopyButton;
	}

	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * Read by the caller after dispose: true after Cancel or the close box, false after OK or
	 * Delete.
	 */
	public boolean isCancelFlg() {
		return this.cancelFlg;
	}

	protected void setDeleteFlg(boolean deleteFlg) {
		this.deleteFlg = deleteFlg;
	}

	/**
	 * True only after Delete passed verifyDelete; OK and Cancel both reset it.
	 */
	public boolean isDeleteFlg() {
		return this.deleteFlg;
	}

	// 新規、更新時の各コンポーネント設定(表示/非表示、編集可/不可)
	public void changeOperationMode(OPERATION_TYPE opt) {
		// NEW shows the editable number field; UPDATE shows the label instead, so the key of an
		// existing record cannot be changed.
		if ((opt == OPERATION_TYPE.NEW)) {
			// 新規の場合
			this.jigyonumLabel.setVisible(false);
			this.jigyonumTextField.setVisible(true);
			this.getDelButton().setVisible(false);
		} else if (opt == OPERATION_TYPE.UPDATE) {
			// 更新の場合
			this.jigyonumLabel.setVisible(true);
			this.jigyonumTextField.setVisible(false);
			this.getDelButton().setVisible(true);

			// Delete is hidden for the head office and also when the head-office number is
			// unknown, because isEditingHonsya returns true in that case.
			if (isEditingHonsya()) {
				// 選択された事業所が本社か判定
				this.getDelButton().setVisible(false);
			}
		}
	}

	/**
	 * Adds an error message and returns true when the environment has no head-office number;
	 * otherwise compares it with the edited record's number through StringUtil.equals.
	 */
	protected boolean isEditingHonsya() {
		// 本社事業所番号の取得
		String honsyaJigyonum = getStringFromUnprp(KEY_HONSYA_JIGYONUM);
		if (StringUtil.isEmpty(honsyaJigyonum)) {
			// 事業Noがローカル変数から取得出来ない場合
			addErrorMessage(null, "kigyojigyosyo.msg.nojigyonumset");
			return true;
		} else {
			// 選択データの判定
			return StringUtil.equals(honsyaJigyonum, this.getJigyo().getComp_id().getJigyonum());
		}
	}

	protected void copyAddressFromKigyoToJigyo() {

		// 企業の住所を一時的な事業Beanに移してから住所パネルへ反映する
		SJigyo mappingTmpBean = new SJigyo();

		// The company's kigadrcd, kigtelno and kigfaxno map onto the office's jigadrcd, jigtelno
		// and jigfaxno; this.jigyo itself changes only when OK copies the panel back.
		mappingTmpBean.setZipCd(this.getKigyo().getZipCd());
		mappingTmpBean.setJigadrcd(this.getKigyo().getKigadrcd());
		mappingTmpBean.setJyusyo1(this.getKigyo().getJyusyo1());
		mappingTmpBean.setJyusyo2(this.getKigyo().getJyusyo2());
		mappingTmpBean.setJyusyo3(this.getKigyo().getJyusyo3());
		mappingTmpBean.setJyusyo4(this.getKigyo().getJyusyo4());
		mappingTmpBean.setJigtelno(this.getKigyo().getKigtelno());
		mappingTmpBean.setJigfaxno(this.getKigyo().getKigfaxno());

		this.getKigyKiguJigyoAddressPanel().mappingFromResponse(mappingTmpBean);
	}

	/**
	 * 企業サービスを返します。
	 *
	 * @return 企業サービス。
	 */
	protected KigyKiguAppService getKigyKiguService() {
		// Looked up from the registry on every call; verifyDelete calls it once for each relation
		// check.
		return (KigyKiguAppService) ApplicationServiceRegistry.getServiceObject(KigyKiguAppService.class);
	}

	protected void mappingJigyoToRequest() {
		this.jigyo.getComp_id().setKigyoucd(kigyoucdLabel.getText());
		// In UPDATE mode the hidden text field still holds the number loaded by
		// mappingJigyoFromResponse, so the key is written back unchanged.
		this.jigyo.getComp_id().setJigyonum(this.getJigyonumTextField().getText());
		this.jigyo.setJignamC(this.getJignamCTextField().getText());

		// The header fields are set explicitly because they sit outside the tabbed pane;
		// everything else comes from the tab components.
		SwingUtil.mappingComponentsToRequest(this.jigyo, this.getJigyoTabbedPane().getComponents());
	}

	protected void mappingKigyoFromResponse(SKigyo kigyo) throws IllegalArgumentException {
		// The assertion runs before any label is touched, so a null company changes nothing on
		// screen.
		Assert.notNull(kigyo, "kigyoにnullを指定することはできません");
		kigyoucdLabel.setText(kigyo.getKigyoucd());
		kignamCLabel.setText(kigyo.getKignamC());
	}

	protected void mappingJigyoFromResponse(SJigyo jigyo) throws IllegalArgumentException {
		// Runs before any field is filled, so a null record leaves the form as initialize built
		// it.
		Assert.notNull(jigyo, "jigyoにnullを指定することはできません");
		this.getJignamCTextField().setText(jigyo.getJignamC());
		// 事業所識別コードをTEXTFIELDにも設定
		this.getJigyonumTextField().setText(String.valueOf(jigyo.getComp_id().getJigyonum()));
		// 事業所識別コードをLabelにも設定
		jigyonumLabel.setText(String.valueOf(jigyo.getComp_id().getJigyonum()));

		// Mapping
		SwingUtil.mappingComponentsFromResponse(jigyo, this.getJigyoTabbedPane().getComponents());
	}

	/**
	 * jigyoを返します。
	 *
	 * @return jigyo。
	 */
	public SJigyo getJigyo() {
		return jigyo;
	}

	/**
	 * jigyoを設定します。
	 *
	 * @param jigyo
	 *            設定する jigyo。
	 */
	public void setJigyo(SJigyo jigyo) {
		this.jigyo = jigyo;
	}

	/**
	 * kigyoを返します。
	 *
	 * @return kigyo。
	 */
	public SKigyo getKigyo() {
		return kigyo;
	}

	/**
	 * kigyoを設定します。
	 *
	 * @param kigyo
	 *            設定する kigyo。
	 */
	public void setKigyo(SKigyo kigyo) {
		this.kigyo = kigyo;
	}

	protected boolean isJigyoExist(String jigyonum) {
		// Linear scan over the company's existing offices, with each element cast to SJigyo; a
		// match needs exact, case-sensitive equality, and an empty collection gives false.
		for (Object o : this.getKigyo().getSJigyos()) {
			final int compareToResult = jigyonum.compareTo(((SJigyo) o).getComp_id().getJigyonum());
			if ( compareToResult == 0 ) {

				return true;
			}
		}

		return false;
	}

	/**
	 * 特記備考パネルを返します。
	 *
	 * @return 特記備考パネル。
	 */
	protected TokkiBikouPanel<SJigyo> getTokkiBikouPanel() {
		if (tokkiBikouPanel == null) {
			// Created once and bound to SJigyo, the type it maps to and from together with the
			// other tabs.
			tokkiBikouPanel = new TokkiBikouPanel<SJigyo>(SJigyo.class);
		}
		return tokkiBikouPanel;
	}

	/**
	 * 関連テーブルの存在判定をします。 該当する事業に対して関連データが存在すると、削除ができません。
	 *
	 * @return 削除可=true,削除不可=false
	 */
	protected boolean verifyDelete() {
		// All three checks run even after one fails, so the message panel lists every related
		// table that blocks the delete; each message carries the company code, office number and
		// table label.
		boolean result = true;

		SJigyoPK jigyoPK = new SJigyoPK();
		// The key comes from the stored kigyo and jigyo, not from the form fields.
		jigyoPK.setKigyoucd(this.getKigyo().getKigyoucd());
		jigyoPK.setJigyonum(this.getJigyo().getComp_id().getJigyonum());

		// shomonの存在判定
		if (getKigyKiguService().isRelationalShomonExistByJigyo(jigyoPK)) {
			addErrorMessage(null, "kigykigu.deletejigyo.error.message", new Object[] {
							jigyoPK.getKigyoucd(),
							jigyoPK.getJigyonum(),
							MessageManager
									.getMessage("kigykigu.relationaltable.shomon") });
			result = false;
		}

		// skyukgの存在判定
		if (getKigyKiguService().isRelationalSkyukgExistByJigyo(jigyoPK)) {
			addErrorMessage(null, "kigykigu.deletejigyo.error.message",
					new Object[] {
							jigyoPK.getKigyoucd(),
							jigyoPK.getJigyonum(),
							MessageManager
									.getMessage("kigykigu.relationaltable.skyukg") });
			result = false;
		}

		// ssuisnの存在判定
		if (getKigyKiguService().isRelationalSsuisnExistByJigyo(jigyoPK)) {
			addErrorMessage(null, "kigykigu.deletejigyo.error.message",
					new Object[] {
							jigyoPK.getKigyoucd(),
							jigyoPK.getJigyonum(),
							MessageManager
									.getMessage("kigykigu.relationaltable.ssuisn") });
			result = false;
		}

		return result;
	}

	/**
	 * ユーザー環境変数から文字列を取得する。
	 *
	 * @param key
	 *            キー
	 * @return 環境変数の文字列
	 */
	protected String getStringFromUnprp(String key) {
		// Returns null when UserManager has no current user or the key is absent from the
		// UNYOU_SYUSYOKU section; callers test the result with StringUtil.isEmpty.
		User user = UserManager.get();
		if (user != null && user.getEnv().hasKey(KubunCommon.UNYOU_SYUSYOKU, key)) {
			return user.getEnv().getString(KubunCommon.UNYOU_SYUSYOKU, key);
		}
		return null;
	}
}
