/*
 * Builds a Swing dialog where a user enters a new applicant: the recruitment year, an event, a
 * receipt ID (typed by hand or auto-numbered), and person fields whose checkboxes decide which
 * fields are used for matching. On accept, the screen is validated and mapped into a
 * BssnGkbuMatchedRequest, which is kept as findRequest, while every person value is also stored in
 * the inputValue map. The receipt ID is then built from the event's prefix, a hand-typed ID is
 * checked for duplicates, and same-person candidates are searched. With no candidates the dialog
 * closes; otherwise a second tab lists them. The caller then reads cancelFlg and matched, and
 * calls mappingToRequest with an NBosyu, which relies on the stored findRequest and the selected
 * row. Settings under UNYOU_NYUSI control the receipt ID layout, its width, the default checkboxes
 * and the default sex.
 */
package com.belnonex.campus.system.nyusi.bssn.gkbu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.NBosyu;
import com.belnonex.campus.domain.NBosyuPK;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KoukoucdPanel;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.nyusi.bssn.gkbu.app.BssnGkbuAppService;
import com.belnonex.campus.system.nyusi.bssn.gkbu.bean.BssnGkbuMatchedRequest;
import com.belnonex.campus.system.nyusi.bssn.gkbu.bean.BssnGkbuMatchedResponse;
import com.belnonex.campus.system.nyusi.common.ui.swing.BosyunenPanel;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Implements StateVerifiable through verify and RequestMapper through mappingToRequest. The
 * mapping accepts only the search bean built on accept, or an NBosyu filled afterwards from the
 * stored search state and the chosen candidate.
 */
public class BssnGkbuNewEntryDialog extends CDialog implements StateVerifiable,
		RequestMapper {

	/**
	 * Fill character used in acceptAction when a hand-typed receipt ID is formatted to the width
	 * configured by UKECDDIGIT.
	 */
	private static final char CHR_ZERO = '0'; 
	private static final String SPACE = " ";
	/**
	 * Keys under KubunCommon.UNYOU_NYUSI that initialize reads for the default state of the
	 * school, sex, birthday, kana name and kanji name match checkboxes. Only the value "1" ticks a
	 * box; any other value, or no value, leaves it unticked.
	 */
	private static final String NAYOSEDEFKOUCD = "nayosedefkoucd";
	private static final String NAYOSEDEFSEX = "nayosedefsex";
	private static final String NAYOSEDEFBIRTH = "nayosedefbirth";
	private static final String NAYOSEDEFNAMK = "nayosedefnamk";
	private static final String NAYOSEDEFNAMC = "nayosedefnamc";

	/**
	 * The asterisk serves as both the text and the fill character of the placeholder receipt ID,
	 * which is shown in the label and stored in the key when auto-numbering is chosen.
	 */
	private static final char CHR_ASTERISK = '*';
	private static final String STR_ASTERISK = "*";
	private static final String BLANK = "";
	/**
	 * Setting keys. SEXSHOKI picks which sex button starts selected. UKECDMODE with value STR1
	 * allows free entry of the receipt ID. UKECDDIGIT gives the total receipt ID width, including
	 * the event prefix.
	 */
	private static final String SEXSHOKI = "sexshoki";
	private static final String UKECDMODE = "ukecdmode";
	private static final String STR1 = "1";
	private static final String UKECDDIGIT = "ukecddigit";

	
	private static final long serialVersionUID = 1685111839605485193L;
	/**
	 * エントリーをキャンセルしたかかどうかを表すフラグです。
	 */
	private boolean cancelFlg = false;
	/**
	 * ダイアログを閉じた際に突合せで一致したかどうか
	 */
	private boolean matched = false;
	private JSplitPane mainSplitPane = null;
	private CTabbedPane bodyTabbedPane = null;
	private MessagePanel messagePanel = null;
	private CPanel mainContentPanel = null;

	private CPanel collationPanel = null;
	
	private CPanel baseInfoPanel = null;
	private CItemLabel shimeiCItemLabel = null;
	private CTextField shimeiCTextField = null;
	private CPanel matchInfoPanel = null;
	private CItemLabel shimeiKItemLabel = null;
	private CTextField shimeiKTextField = null;
	private CItemLabel birthdayItemLabel = null;
	private DateTextFieldPanel birthdayPanel = null;
	private CItemLabel seibetknItemLabel = null;
	private KubunRadioButton sexManRadioButton = null;
	private KubunRadioButton sexWomanRadioButton = null;
	private ExclusiveButtonGroupPanel seibetknPanel = null;
	private CItemLabel koukoucdItemLabel = null;
	private KoukoucdPanel koukoucdPanel = null;
	private CButton acceptButton = null;
	private CButton cancelButton = null;
	private CLabel confirmSameLabel = null;
	private CPanel matchSamePersonInfoPanel = null;
	private CItemLabel shimeiKDoujinItemLabel = null;
	private CLabel shimeiKDoujinLabel = null;
	private CItemLabel birthdayDoujinItemLabel = null;
	private CLabel birthdayDoujinLabel = null;
	private CItemLabel seibetknDoujinItemLabel = null;
	private CLabel seibetknDoujinLabel = null;
	private CItemLabel koukoucdDoujinItemLabel = null;
	private CLabel koukoucdDoujinLabel = null;
	private CTableScrollPane doujinInfoListScrollPane = null;
	private CListTable<BssnGkbuMatchedResponse> collationInfoListTable = null;
	private CButton admitSamePerson = null;
	private CButton admitOtherPerson = null;
	private CButton cancelDoujinButton = null;

	/**
	 * 検索条件
	 */
	private BssnGkbuMatchedRequest findRequest = null;

	private BosyunenPanel bosyunenPanel = null;

	private CItemLabel bosyunenItemLabel = null;

	private CItemLabel eventItemLabel = null;

	private CodeComboBox eventComboBox = null;

	private CTextField evNumberTextField = null;
	private CItemLabel uktkNumItemLabel = null;

	private CItemLabel matchingItemLabel = null;

	private CPanel matchItemPanel = null;

	private CCheckBox shimeiCCheckBox = null;

	private CCheckBox shimeiKCheckBox = null;

	private CCheckBox birthdayCheckBox = null;

	private CCheckBox sexCheckBox = null;

	private CCheckBox koukoCheckBox = null;


	private CItemLabel matchShimeiCItemLabel = null;

	private CLabel matchShimeiCLabel = null;
	private CItemLabel autoItemLabel = null;
	private ExclusiveButtonGroupPanel exclusiveButtonGroupPanel = null;
	private CRadioButton autoRadioButton = null;
	private CRadioButton manualRadioButton = null;
	private CLabel autoNumberLabel = null;
	/**
	 * Records which numbering radio button last rearranged the receipt ID row. A placeholder
	 * button is stored first, so the first real selection differs from it and the layout swap runs
	 * once.
	 */
	private CRadioButton nowSlectedCRadioButton = null;

	/**
	 * Holds the match-panel person values keyed by mapping property name. They are collected on
	 * every search mapping, whether or not their checkbox is ticked, and are later used to fill a
	 * new person and school that the search request lacks.
	 */
	private Map<String, Object> inputValue = new HashMap<String, Object>();
	
	/**
	 * インスタンス生成
	 * 
	 * @param owner
	 */
	public BssnGkbuNewEntryDialog(Frame owner) {
		super(owner);
		// Everything is built here in the constructor, so all lazy getters have run by the time
		// the caller can show the dialog or read results.
		initialize();
	}

	/**
	 * 初期化
	 * 
	 */
	protected void initialize() {
		setSize(533, 490);
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// Building the content pane creates every panel through the lazy getters. It must come
		// before the checkbox lines below, because the checkbox getters read label text from
		// fields that getMatchInfoPanel creates.
		setContentPane(getMainSplitPane());
		setTitle(MessageManager.getMessage("bssngkbu.dialog.title"));
		// Closing through the window frame counts as a cancel, the same as the two cancel buttons.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				dispose();
				setCancelFlg(true);
			}
		});
		
		
		//デフォルト設定を設定ファイルで設定する
		getShimeiCCheckBox().setSelected("1".equals(UserManager.get().getEnv().getString(KubunCommon.UNYOU_NYUSI, NAYOSEDEFNAMC)));
		getShimeiKCheckBox().setSelected("1".equals(UserManager.get().getEnv().getString(KubunCommon.UNYOU_NYUSI, NAYOSEDEFNAMK)));
		getBirthdayCheckBox().setSelected("1".equals(UserManager.get().getEnv().getString(KubunCommon.UNYOU_NYUSI, NAYOSEDEFBIRTH)));
		getSexCheckBox().setSelected("1".equals(UserManager.get().getEnv().getString(KubunCommon.UNYOU_NYUSI, NAYOSEDEFSEX)));
		getKoukoCheckBox().setSelected("1".equals(UserManager.get().getEnv().getString(KubunCommon.UNYOU_NYUSI, NAYOSEDEFKOUCD)));
	}

	/**
	 * 全体のレイアウト用に使うJSplitPane
	 * 
	 * @return JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setDividerSize(5);
			// The divider is fixed at 380 and disabled, so the tabs keep their height above the
			// message panel and the user cannot drag it.
			mainSplitPane.setDividerLocation(380);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setLocation(new Point(1, 0));
			mainSplitPane.setSize(new Dimension(524, 511));
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getMessagePanel());
		}
		return mainSplitPane;
	}

	/**
	 * 画面本体がはいるタブ
	 * 
	 * @return CTabbedPane
	 */
	protected CTabbedPane getBodyTabbedPane() {

		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
			bodyTabbedPane.addTab(MessageManager.getMessage("bssngkbu.title.toroku"),
					null, getMainContentPanel(), null);
			bodyTabbedPane.addTab(MessageManager.getMessage("bssngkbu.titlekakunin"),
					null, getCollationPanel(), null);
			// The confirmation tab stays disabled until acceptAction finds candidate persons and
			// enables and selects it.
			bodyTabbedPane.setEnabledComponent(getCollationPanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * メッセージポップアップ
	 * 
	 * @return MessagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			// Registering the panel as the dialog's message viewer lets verify and addErrorMessage
			// in acceptAction report into it.
			messagePanel = new MessagePanel();
			//メッセージパネルの登録
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * メイン画面（登録）
	 * 
	 * @return CPanel
	 */
	protected CPanel getMainContentPanel() {
		if (mainContentPanel == null) {
			mainContentPanel = new CPanel();
			mainContentPanel.add(getBaseInfoPanel());
			mainContentPanel.add(getMatchInfoPanel());
			mainContentPanel.add(getCancelButton(), null);
			mainContentPanel.add(getAcceptButton(), null);
		}
		return mainContentPanel;
	}

	/**
	 * 照合画面
	 * 
	 * @return CPanel
	 */
	protected CPanel getCollationPanel() {
		// The confirmation tab shows the searched values at the top and the candidate rows below.
		// Its three buttons close the dialog with different matched and cancelFlg states.
		if (collationPanel == null) {
			confirmSameLabel = new CLabel();
			confirmSameLabel.setBounds(new Rectangle(6, 6, 493, 21));
			confirmSameLabel.setMessage("bssngkbu.msg.ikano");
			collationPanel = new CPanel();
			collationPanel.setSize(513, 390);
			collationPanel.add(getMatchSamePersonInfoPanel(), null);
			collationPanel.add(getDoujinInfoListScrollPane(), null);
			collationPanel.add(getAdmitOtherPerson(), null);
			collationPanel.add(getAdmitSamePerson(), null);
			collationPanel.add(getCancelDoujinButton(), null);
			collationPanel.add(confirmSameLabel, null);
		}
		return collationPanel;
	}

	/**
	 * @return 基本情報パネル
	 */
	protected CPanel getBaseInfoPanel() {
		if (baseInfoPanel == null) {
			// eventItemLabel must exist before getEventComboBox runs, because the combo box takes
			// its component name from this label's text.
			eventItemLabel = new CItemLabel();
			eventItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
			eventItemLabel.setMessage("bssngkbu.ilabel.event");
			bosyunenItemLabel = new CItemLabel();
			bosyunenItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
			bosyunenItemLabel.setMessage("bssngkbu.ilabel.bosyunen");
			baseInfoPanel = new CPanel();
			baseInfoPanel.setTitleLetterMessage("bssngkbu.ilabel.base");
			baseInfoPanel.setBounds(new Rectangle(6, 6, 505, 126));
			baseInfoPanel.add(getBosyunenPanel(), null);
			baseInfoPanel.add(bosyunenItemLabel, null);
			baseInfoPanel.add(eventItemLabel, null);
			baseInfoPanel.add(getEventComboBox(), null);
			//UKECDMODEの設定により、基本情報パネルの受付ID欄の構成を切り替える。
			if(UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_NYUSI,UKECDMODE)){

				// Only the exact value "1" enables free entry. The text field then sits in the row
				// at y 69 and no numbering buttons are added, so the auto button is never selected
				// and the search mapping always reports manual numbering. The getBaseInfoPanel
				// calls inside this block return the field just assigned; they do not build a
				// second panel.
				if(UserManager.get().getEnv().getString(KubunCommon.UNYOU_NYUSI, UKECDMODE).equals(STR1)){
					//UKECDMODE=1:自由入力可能時の処理
					getUktkNumItemLabel().setLocation(6, 69);
					getEvNumberTextField().setLocation(93, 69);
					getBaseInfoPanel().add(getUktkNumItemLabel(), null);
					getBaseInfoPanel().add(getEvNumberTextField(), null);
				}else{
					//他の値が設定されている場合は、自由入力不可とする。
					setNowSlectedCRadioButton(new CRadioButton());
					// The placeholder stored just above differs from the auto button, so the
					// setSelected(true) at the end of this branch counts as a real switch in the
					// auto button's listener.
					getAutoItemLabel().setLocation(6, 69);
					getExclusiveButtonGroupPanel().setLocation(93, 69);
					getBaseInfoPanel().add(getAutoItemLabel(), null);
					getBaseInfoPanel().add(getExclusiveButtonGroupPanel(), null);
					getUktkNumItemLabel().setLocation(6, 96);
					getBaseInfoPanel().add(getUktkNumItemLabel(), null);
					getAutoNumberLabel().setLocation(93, 96);
					getBaseInfoPanel().add(getAutoNumberLabel(), null);
					// This fires the auto button's change listener. The listener records the auto
					// button as current, re-adds the auto-number label and fills its text through
					// setAutoNumbringString.
					getAutoRadioButton().setSelected(true);

				}
			}else{
				//UKECDMODEがない場合は、自由入力不可とする。
				setNowSlectedCRadioButton(new CRadioButton());
				// Same layout as the non-"1" branch above: with no UKECDMODE key, free entry is
				// off and the auto button starts selected.
				getAutoItemLabel().setLocation(6, 69);
				getExclusiveButtonGroupPanel().setLocation(93, 69);
				getBaseInfoPanel().add(getAutoItemLabel(), null);
				getBaseInfoPanel().add(getExclusiveButtonGroupPanel(), null);
				getUktkNumItemLabel().setLocation(6, 96);
				getBaseInfoPanel().add(getUktkNumItemLabel(), null);
				getAutoNumberLabel().setLocation(93, 96);
				getBaseInfoPanel().add(getAutoNumberLabel(), null);
				getAutoRadioButton().setSelected(true);


			}



		}
		return baseInfoPanel;
	}

	/**
	 * 漢字氏名
	 * 
	 * @return 漢字氏名
	 */
	protected CItemLabel getShimeiCItemLabel() {
		if (shimeiCItemLabel == null) {
			shimeiCItemLabel = new CItemLabel();
			shimeiCItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
			shimeiCItemLabel.setMessage("bssngkbu.ilabel.kanji");
		}
		return shimeiCItemLabel;
	}

	/**
	 * 漢字氏名
	 * 
	 * @return 漢字氏名
	 */
	protected CTextField getShimeiCTextField() {
		if (shimeiCTextField == null) {
			shimeiCTextField = new CTextField();
			shimeiCTextField.setKanjiInputMode(true);
			// The field takes the label's text as its component name, which validation can use in
			// messages. The kanji name is mandatory whether or not its match checkbox is ticked.
			shimeiCTextField.setName(getShimeiCItemLabel().getText());
			shimeiCTextField.setBounds(new Rectangle(93, 42, 201, 21));
			shimeiCTextField.setLimitLength(MessageManager
					.getMessageByInteger("kojin.shimeiC.limitlength"));
			shimeiCTextField.setInputRequired(true);
			// Mapping property names link components to same-named properties of the request bean
			// and to keys of the inputValue map in mappingToRequest.
			shimeiCTextField.setMappingPropertyName("shimeiC");
		}
		return shimeiCTextField;
	}

	/**
	 * 突合せ情報パネル
	 * 
	 * @return 突合せ情報パネル
	 */
	protected CPanel getMatchInfoPanel() {
		if (matchInfoPanel == null) {
			matchingItemLabel = new CItemLabel();
			matchingItemLabel.setBounds(new Rectangle(6, 16, 81, 21));
			matchingItemLabel.setMessage("bssngkbu.ilabel.mattingu");
			seibetknItemLabel = new CItemLabel();
			seibetknItemLabel.setLocation(new Point(6, 123));
			seibetknItemLabel.setMessage("bssngkbu.ilabel.seibetu");
			koukoucdItemLabel = new CItemLabel();
			koukoucdItemLabel.setLocation(new Point(6, 150));
			koukoucdItemLabel.setMessage("bssngkbu.ilabel.koukocd");
			matchInfoPanel = new CPanel();
			matchInfoPanel.setTitleLetterMessage("bssngkbu.ilabel.matchinfo");
			matchInfoPanel.setBounds(new Rectangle(6, 137, 505, 180));
			matchInfoPanel.add(seibetknItemLabel, null);
			matchInfoPanel.add(koukoucdItemLabel, null);
			matchInfoPanel.add(matchingItemLabel, null);
			matchInfoPanel.add(getShimeiCItemLabel(), null);
			matchInfoPanel.add(getShimeiKItemLabel(), null);
			matchInfoPanel.add(getBirthdayItemLabel(), null);
			// By this point all five item labels exist. The checkbox getters need them, because
			// they read the label fields directly without calling the label getters.
			matchInfoPanel.add(getMatchItemPanel(), null);
			matchInfoPanel.add(getShimeiCTextField(), null);
			matchInfoPanel.add(getShimeiKTextField(), null);
			matchInfoPanel.add(getBirthdayPanel(), null);
			matchInfoPanel.add(getSeibetknPanel(), null);
			matchInfoPanel.add(getKoukoucdPanel(), null);

		}
		return matchInfoPanel;
	}

	/**
	 * 氏名カナ
	 * 
	 * @return 氏名カナ
	 */
	protected CItemLabel getShimeiKItemLabel() {
		if (shimeiKItemLabel == null) {
			shimeiKItemLabel = new CItemLabel();
			shimeiKItemLabel.setLocation(new Point(6, 69));
			shimeiKItemLabel.setMessage("bssngkbu.ilabel.shimeik");
		}
		return shimeiKItemLabel;
	}

	/**
	 * カナ氏名
	 * 
	 * @return カナ氏名
	 */
	protected CTextField getShimeiKTextField() {
		if (shimeiKTextField == null) {
			shimeiKTextField = new CTextField();
			shimeiKTextField.setBounds(new Rectangle(93, 69, 201, 21));
			shimeiKTextField.setKatakanaInputMode(true);
			shimeiKTextField.setInputRequired(true);
			shimeiKTextField.setName(getShimeiKItemLabel().getText());
			// Besides katakana input mode, the field checks that the text is full-width katakana,
			// and like the kanji name it is always required.
			shimeiKTextField.setCheckFullKatakana(true);
			shimeiKTextField.setLimitLength(MessageManager
					.getMessageByInteger("kojin.shimeiK.limitlength"));
			shimeiKTextField.setMappingPropertyName("shimeiK");
		}
		return shimeiKTextField;
	}

	/**
	 * 生年月日ラベル
	 * 
	 * @return 生年月日
	 */
	public CItemLabel getBirthdayItemLabel() {
		if (birthdayItemLabel == null) {
			birthdayItemLabel = new CItemLabel();
			birthdayItemLabel.setLocation(new Point(6, 96));
			birthdayItemLabel.setMessage("bssngkbu.ilabel.birth");
		}
		return birthdayItemLabel;
	}

	/**
	 * 生年月日
	 * 
	 * @return 生年月日パネル
	 */
	protected DateTextFieldPanel getBirthdayPanel() {
		if (birthdayPanel == null) {
			birthdayPanel = new DateTextFieldPanel();
			birthdayPanel.setLocation(new Point(93, 96));
			// The date panel reuses the label's message key, so its validation messages name the
			// same item.
			birthdayPanel.setMessage(this.getBirthdayItemLabel().getMessage());
			birthdayPanel.setMappingPropertyName("birthday");
		}
		return birthdayPanel;
	}

	/**
	 * 性別ラジオボタンパネル
	 * 
	 * @return 性別ラジオボタンパネル
	 */
	protected ExclusiveButtonGroupPanel getSeibetknPanel() {
		if (seibetknPanel == null) {
			seibetknPanel = new ExclusiveButtonGroupPanel();
			seibetknPanel.setLocation(new Point(93, 123));
			seibetknPanel.setSize(new Dimension(113, 21));
			seibetknPanel.add(getSexManRadioButton(), null);
			seibetknPanel.add(getSexWomanRadioButton(), null);
			seibetknPanel.setInputRequired(true);
			seibetknPanel.setMappingPropertyName("seibetkn");
			seibetknPanel.setDefaultSelectedButton(getSexManRadioButton());
		}
		return seibetknPanel;
	}

	/**
	 * 性別ラジオボタン - 1：男性
	 * 
	 * @return 性別ラジオボタン
	 */
	protected KubunRadioButton getSexManRadioButton() {
		if (sexManRadioButton == null) {
			sexManRadioButton = new KubunRadioButton();
			sexManRadioButton.setKubun(KubunCommon.SEX_MAN);
			sexManRadioButton.setSize(new Dimension(38, 14));
			sexManRadioButton.setMappingPropertyName("seibetkn");
			sexManRadioButton.setLocation(new Point(5, 4));
			//デフォルトが男子の時のみ、選択状態にする。
			if (KubunCommon.SEX_MAN.valueEquals(UserManager.get().getEnv().getString(KubunCommon.UNYOU_NYUSI, SEXSHOKI))) {
				sexManRadioButton.setSelected(true);
			}
		}
		return sexManRadioButton;
	}

	/**
	 * 性別ラジオボタン - 2：女性
	 * 
	 * @return 性別ラジオボタン
	 */
	protected KubunRadioButton getSexWomanRadioButton() {
		if (sexWomanRadioButton == null) {
			sexWomanRadioButton = new KubunRadioButton();
			sexWomanRadioButton.setKubun(KubunCommon.SEX_WOMAN);
			sexWomanRadioButton.setLocation(new Point(60, 4));
			sexWomanRadioButton.setMappingPropertyName("seibetkn");
			sexWomanRadioButton.setSize(new Dimension(38, 14));
			//デフォルトが女子の時のみ、選択状態にする。
			if (KubunCommon.SEX_WOMAN.valueEquals(UserManager.get().getEnv().getString(KubunCommon.UNYOU_NYUSI, SEXSHOKI))) {
				sexWomanRadioButton.setSelected(true);
			}
		}
		return sexWomanRadioButton;
	}

	/**
	 * 高校パネル
	 * 
	 * @return 高校パネル
	 */
	protected KoukoucdPanel getKoukoucdPanel() {
		if (koukoucdPanel == null) {
			koukoucdPanel = new KoukoucdPanel();
			koukoucdPanel.setLocation(new Point(93, 150));
		}
		return koukoucdPanel;
	}

	/**
	 * 決定ボタン
	 * 
	 * @return 決定ボタン
	 */
	protected CButton getAcceptButton() {
		if (acceptButton == null) {
			acceptButton = new CButton();
			acceptButton.setLocation(new Point(361, 321));
			acceptButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			acceptButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Accept runs the whole validate, compose-ID, duplicate-check and search
					// sequence; the dialog stays open when validation or the duplicate check
					// fails.
					acceptAction();
				}
			});
		}
		return acceptButton;
	}

	/**
	 * キャンセルボタン
	 * 
	 * @return キャンセルボタン
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(280, 321));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Cancel disposes the dialog and raises cancelFlg; the matched flag is left as
					// it was.
					dispose();
					setCancelFlg(true);
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 一致情報パネル
	 * 
	 * @return 一致情報パネル
	 */
	protected CPanel getMatchSamePersonInfoPanel() {
		if (matchSamePersonInfoPanel == null) {
			matchShimeiCItemLabel = new CItemLabel();
			matchShimeiCItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
			matchShimeiCItemLabel.setMessage("bssngkbu.ilabel.shimeic");
			koukoucdDoujinItemLabel = new CItemLabel();
			koukoucdDoujinItemLabel.setLocation(new Point(6, 123));
			koukoucdDoujinItemLabel.setMessage("bssngkbu.ilabel.koukocd");
			seibetknDoujinItemLabel = new CItemLabel();
			seibetknDoujinItemLabel.setLocation(new Point(6, 96));
			seibetknDoujinItemLabel.setMessage("bssngkbu.ilabel.seibetu");
			birthdayDoujinItemLabel = new CItemLabel();
			birthdayDoujinItemLabel.setLocation(new Point(6, 69));
			birthdayDoujinItemLabel.setMessage("bssngkbu.ilabel.birth");
			shimeiKDoujinItemLabel = new CItemLabel();
			shimeiKDoujinItemLabel.setLocation(new Point(6, 42));
			shimeiKDoujinItemLabel.setMessage("bssngkbu.ilabel.shimeik");
			matchSamePersonInfoPanel = new CPanel();
			matchSamePersonInfoPanel.setBounds(new Rectangle(6, 33, 505, 150));
			matchSamePersonInfoPanel.setPreferredSize(new Dimension(450,
					186));
			matchSamePersonInfoPanel
					.setTitleLetterMessage("bssngkbu.ilabel.matchinfo");
			matchSamePersonInfoPanel.add(shimeiKDoujinItemLabel, null);
			matchSamePersonInfoPanel.add(birthdayDoujinItemLabel, null);
			matchSamePersonInfoPanel.add(seibetknDoujinItemLabel, null);
			matchSamePersonInfoPanel.add(koukoucdDoujinItemLabel, null);
			matchSamePersonInfoPanel.add(getShimeiKDoujinLabel(), null);
			matchSamePersonInfoPanel.add(getBirthdayDoujinLabel(), null);
			matchSamePersonInfoPanel.add(getSeibetknDoujinLabel(), null);
			matchSamePersonInfoPanel.add(getKoukoucdDoujinLabel(), null);
			matchSamePersonInfoPanel.add(getMatchShimeiCLabel(), null);
			matchSamePersonInfoPanel.add(matchShimeiCItemLabel, null);
		}
		return matchSamePersonInfoPanel;
	}

	/**
	 * マッチした氏名漢字ラベル
	 * 
	 * @return マッチした氏名漢字ラベル
	 */
	protected CLabel getMatchShimeiCLabel() {
		if (matchShimeiCLabel == null) {
			matchShimeiCLabel = new CLabel();
			matchShimeiCLabel.setBounds(new Rectangle(93, 15, 391, 21));
			matchShimeiCLabel.setDisplayedMnemonic(0);
			// acceptAction fills this label and the kana label from findRequest. A name whose
			// match box was unticked was never mapped into the search request, so its label shows
			// whatever that property holds by default.
			matchShimeiCLabel.setMappingFromPropertyName("shimeiC");
		}
		return matchShimeiCLabel;
	}

	/**
	 * 一致カナ氏名ラベル
	 * 
	 * @return 一致カナ氏名ラベル
	 */
	protected CLabel getShimeiKDoujinLabel() {
		if (shimeiKDoujinLabel == null) {
			shimeiKDoujinLabel = new CLabel();
			shimeiKDoujinLabel.setBounds(new Rectangle(93, 42, 391, 21));
			shimeiKDoujinLabel.setDisplayedMnemonic(0);
			shimeiKDoujinLabel.setMappingFromPropertyName("shimeiK");
		}
		return shimeiKDoujinLabel;
	}

	/**
	 * 一致生年月日ラベル
	 * 
	 * @return 一致生年月日ラベル
	 */
	protected CLabel getBirthdayDoujinLabel() {
		if (birthdayDoujinLabel == null) {
			birthdayDoujinLabel = new CLabel();
			// This label has no mapping property; acceptAction writes the formatted birthday from
			// findRequest directly.
			birthdayDoujinLabel.setBounds(new Rectangle(93, 69, 391, 21));
		}
		return birthdayDoujinLabel;
	}

	/**
	 * 一致性別ラベル
	 * 
	 * @return 一致性別ラベル
	 */
	protected CLabel getSeibetknDoujinLabel() {
		if (seibetknDoujinLabel == null) {
			seibetknDoujinLabel = new CLabel();
			// Also filled directly by acceptAction. It gets a sex name only when the sex box was
			// ticked and is blanked otherwise.
			seibetknDoujinLabel.setBounds(new Rectangle(93, 96, 391, 21));
		}
		return seibetknDoujinLabel;
	}

	/**
	 * 一致高校ラベル
	 * 
	 * @return 一致高校ラベル
	 */
	protected CLabel getKoukoucdDoujinLabel() {
		if (koukoucdDoujinLabel == null) {
			koukoucdDoujinLabel = new CLabel();
			koukoucdDoujinLabel.setBounds(new Rectangle(93, 123, 391, 21));
			// acceptAction overwrites this label's text with the school code, a space and the
			// kanji school name, each null turned into an empty string. For example, code 123 and
			// name N give "123 N".
			koukoucdDoujinLabel.setMappingFromPropertyName("kounam");
		}
		return koukoucdDoujinLabel;
	}

	/**
	 * @return 同人画面一覧
	 */
	protected CTableScrollPane getDoujinInfoListScrollPane() {
		if (doujinInfoListScrollPane == null) {
			doujinInfoListScrollPane = new CTableScrollPane();
			doujinInfoListScrollPane.setBounds(new Rectangle(6, 187, 505,
					130));
			doujinInfoListScrollPane.setViewportView(getCollationInfoListTable());
		}
		return doujinInfoListScrollPane;
	}

	/**
	 * 同人画面一覧
	 * 
	 * @return 同人画面一覧
	 */
	protected CListTable<BssnGkbuMatchedResponse> getCollationInfoListTable() {
		if (collationInfoListTable == null) {
			collationInfoListTable = new CListTable<BssnGkbuMatchedResponse>();
			collationInfoListTable.setEnabled(true);
			collationInfoListTable.setRequestFocusEnabled(true);
			collationInfoListTable.setOpaque(true);
			collationInfoListTable.setColumnSelectionAllowed(false);
			// Single selection means getSelectedModelRow in the NBosyu mapping refers to exactly
			// one candidate.
			collationInfoListTable
					.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			collationInfoListTable.setShowGrid(true);
			collationInfoListTable.setShowHorizontalLines(true);
			collationInfoListTable.setShowVerticalLines(true);
			collationInfoListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			collationInfoListTable
					.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			collationInfoListTable.setMinimumSize(new Dimension(668, 90));
			// The columns are recruitment year, event (shown through the event code category),
			// kanji name, kana name and school grade (shown through its code category).
			collationInfoListTable.addItem(MessageManager
					.getMessage("bssngkbu.ilabel.bosyunen"), "bosyunen");
			collationInfoListTable.addCodeItem(MessageManager
					.getMessage("bssngkbu.ilabel.eventcd"), "eventCd",
					KubunNyusi.CODE_EVENT);
			collationInfoListTable.addItem(MessageManager
					.getMessage("bssngkbu.ilabel.shimeic"), "shimeiC");
			collationInfoListTable.addItem(MessageManager
					.getMessage("bssngkbu.ilabel.shimeik"), "shimeiK");
			collationInfoListTable.addCodeItem(MessageManager
					.getMessage("bssngkbu.ilabel.kougak"), "kougakcd",
					KubunNyusi.CODE_KOUKOUGAKUNEN);
			
			//選択行がある場合のみ同一人物ボタンを有効にする
			collationInfoListTable.addListSelectedChangeListener(new CListSelectedChangeListener(){
				public void selectedChange(CListSelectedEvent e) {
					// The same-person button is enabled only while a row is selected. Since
					// acceptAction disables it before filling the list, the matched path always
					// has a row to read.
					if(getCollationInfoListTable().getSelectedModelRows().length == 0){
						getAdmitSamePerson().setEnabled(false);
					}else{
						getAdmitSamePerson().setEnabled(true);
					}
				}
			 });
			
		}
		return collationInfoListTable;
	}

	/**
	 * 同人ボタン
	 * 
	 * @return 同人ボタン
	 */
	protected CButton getAdmitSamePerson() {
		if (admitSamePerson == null) {
			admitSamePerson = new CButton();
			admitSamePerson.setBounds(new Rectangle(361, 323, 150, 24));
			admitSamePerson.setMessage("bssngkbu.button.doitu");
			admitSamePerson.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			admitSamePerson.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Marks a match before closing, so the NBosyu mapping loads the selected
					// candidate's person instead of creating a new one.
					setMatched(true);
					dispose();
				}
			});
		}
		return admitSamePerson;
	}

	/**
	 * 別人ボタン
	 * 
	 * @return 別人ボタン
	 */
	protected CButton getAdmitOtherPerson() {
		if (admitOtherPerson == null) {
			admitOtherPerson = new CButton();
			admitOtherPerson.setMessage("bssngkbu.button.betujin");
			admitOtherPerson.setBounds(new Rectangle(205, 323, 150, 24));
			admitOtherPerson.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			admitOtherPerson.addActionListener(new ActionListener() {
				// The "different person" button closes the dialog with matched and cancelFlg both
				// false, so the NBosyu mapping builds a new person from the entered values.
				public void actionPerformed(ActionEvent e) {
					dispose();// 画面クローズ
				}
			});
		}
		return admitOtherPerson;
	}

	/**
	 * キャンセルボタン
	 * 
	 * @return キャンセルボタン
	 */
	protected CButton getCancelDoujinButton() {
		if (cancelDoujinButton == null) {
			cancelDoujinButton = new CButton();
			cancelDoujinButton.setLocation(new Point(124, 323));
			cancelDoujinButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelDoujinButton.addActionListener(new ActionListener() {
				// Cancelling from the confirmation tab ends the dialog the same way as cancelling
				// on the entry tab.
				public void actionPerformed(ActionEvent e) {
					dispose();// 画面を閉じる。
					setCancelFlg(true);
				}
			});
		}
		return cancelDoujinButton;
	}

	/**
	 * @return 募集年度パネル
	 */
	protected BosyunenPanel getBosyunenPanel() {
		if (bosyunenPanel == null) {
			bosyunenPanel = new BosyunenPanel();
			bosyunenPanel.setBounds(new Rectangle(93, 15, 147, 21));
			bosyunenPanel.setInputRequired(true);
		}
		return bosyunenPanel;
	}

	/**
	 * @return イベント
	 */
	protected CodeComboBox getEventComboBox() {
		if (eventComboBox == null) {
			eventComboBox = new CodeComboBox();
			// The empty first item allows no event to be chosen; because input is required, verify
			// then rejects it.
			eventComboBox.setDisplayFirstEmptyItem(true);
			eventComboBox.setCodeCategory(KubunNyusi.CODE_EVENT);
			eventComboBox.setBounds(new Rectangle(93, 41, 201, 21));
			eventComboBox.setMappingPropertyName("eventCd");
			eventComboBox.setInputRequired(true);
			eventComboBox.setName(eventItemLabel.getText());
			//UKECDDIGITがある場合は、受付ID自動採番桁数からイベントコードの桁数を引いた長さを受付ID欄の長さに設定する。
			//なければイベントコードの選択によって処理を振り分ける。
			eventComboBox.addItemListener(new ItemListener(){
				// JComboBox fires one ItemEvent for the deselected item and one for the newly
				// selected item, so this runs twice per change. Both runs work from the current
				// selection. With UKECDDIGIT set, the width comes from that setting; without it,
				// setFieldLimitLength works from a fixed 10.
				public void itemStateChanged(ItemEvent e) {
					if(UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_NYUSI, UKECDDIGIT)){
						setAutoNumbringString();
					}else{
					    setFieldLimitLength();
					}
				}
			});
		}
		return eventComboBox;
	}

	/**
	 * @return イベント受付ID
	 */
	protected CTextField getEvNumberTextField() {
		if (evNumberTextField == null) {
			evNumberTextField = new CTextField(){
				private static final long serialVersionUID = 4829673220464054637L;
				// This override writes the raw typed text into the "uketukid" property of whatever
				// target it is given. acceptAction then adds the event prefix and pads the result.
				public <T>  T mappingToRequest(T request)
				throws IllegalArgumentException {

					PropertyUtil.setProperty(request, getEvNumberTextField().getMappingPropertyName(), getEvNumberTextField().getText());

					return request;
				}

			};
			evNumberTextField.setSize(201, 21);
			evNumberTextField.setInputRequired(true);
			evNumberTextField.setMappingPropertyName("uketukid");
			// The default width is 10 characters; it is replaced below when a UKECDDIGIT setting
			// exists.
			evNumberTextField.setLimitLength(10);
			evNumberTextField.setAsciiInputMode(true);
			evNumberTextField.setCheckHalfNumeric(true);
			evNumberTextField.setName(getUktkNumItemLabel().getText());


			if(UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_NYUSI, UKECDDIGIT)){


				Integer length = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_NYUSI, UKECDDIGIT);
				evNumberTextField.setLimitLength(length);


				// With manual entry and an event prefix, the prefix length is taken off the width.
				// For example, UKECDDIGIT 8 and a 2-character prefix leave 6 characters to type.
				if( getManualRadioButton().isSelected() && getEventComboBox().getSelectedCode().getCdkan01() != null){
					evNumberTextField.setLimitLength(length - getEventComboBox().getSelectedCode().getCdkan01().length());
				}
			}


		}
		return evNumberTextField;
	}
	/**
	 * イベント受付IDのフィールドの長さを設定する。
	 *
	 */
	protected void setFieldLimitLength(){
		// Examples: an event with a 3-character prefix limits typing to 7 characters, and no
		// selected event restores 10. A selected event without a prefix leaves the previous limit
		// unchanged.
		if(getEventComboBox().isSelected()){
			if(getEventComboBox().getSelectedCode().getCdkan01() != null){
				getEvNumberTextField().setLimitLength(10 - getEventComboBox().getSelectedCode().getCdkan01().length());
			}

		}else{
			getEvNumberTextField().setLimitLength(10);
		}
	}

	/**
	 * 突合せ項目選択パネル
	 *
	 * @return 突合せ項目選択パネル
	 */
	protected CPanel getMatchItemPanel() {
		if (matchItemPanel == null) {
			matchItemPanel = new CPanel();
			matchItemPanel.setBounds(new Rectangle(93, 15, 409, 21));
			matchItemPanel.add(getShimeiCCheckBox(), null);
			matchItemPanel.add(getShimeiKCheckBox(), null);
			matchItemPanel.add(getBirthdayCheckBox(), null);
			matchItemPanel.add(getSexCheckBox(), null);
			matchItemPanel.add(getKoukoCheckBox(), null);
		}
		return matchItemPanel;
	}

	/**
	 * 名前漢字
	 *
	 * @return 名前漢字
	 */
	protected CCheckBox getShimeiCCheckBox() {
		if (shimeiCCheckBox == null) {
			shimeiCCheckBox = new CCheckBox();
			shimeiCCheckBox.setBounds(new Rectangle(0, 0, 81, 21));
			shimeiCCheckBox.setMessage(shimeiCItemLabel.getText());
			// The box starts ticked here, but initialize then replaces that state from the
			// NAYOSEDEFNAMC setting.
			shimeiCCheckBox.setSelected(true);
		}
		return shimeiCCheckBox;
	}

	/**
	 * 名前カナ
	 *
	 * @return 名前カナ
	 */
	protected CCheckBox getShimeiKCheckBox() {
		if (shimeiKCheckBox == null) {
			shimeiKCheckBox = new CCheckBox();
			shimeiKCheckBox.setBounds(new Rectangle(81, 0, 81, 21));
			shimeiKCheckBox.setMessage(shimeiKItemLabel.getText());
			shimeiKCheckBox.setSelected(true);
		}
		return shimeiKCheckBox;
	}

	/**
	 * 生年月日
	 *
	 * @return 生年月日
	 */
	protected CCheckBox getBirthdayCheckBox() {
		if (birthdayCheckBox == null) {
			birthdayCheckBox = new CCheckBox();
			birthdayCheckBox.setBounds(new Rectangle(162, 0, 81, 21));
			birthdayCheckBox.setMessage(birthdayItemLabel.getText());
			birthdayCheckBox.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					// Keeps the birthday input required exactly while the birthday box is ticked,
					// so an unused field does not block verify.
					getBirthdayPanel().setInputRequired(getBirthdayCheckBox().isSelected());
				}
			});
		}
		return birthdayCheckBox;
	}

	/**
	 * 性別
	 *
	 * @return 性別
	 */
	protected CCheckBox getSexCheckBox() {
		if (sexCheckBox == null) {
			sexCheckBox = new CCheckBox();
			sexCheckBox.setBounds(new Rectangle(243, 0, 81, 21));
			// Unlike birthday and school, this box has no listener: the sex buttons stay required
			// whatever this box shows.
			sexCheckBox.setMessage(seibetknItemLabel.getText());
		}
		return sexCheckBox;
	}

	/**
	 * 高校
	 *
	 * @return 高校
	 */
	protected CCheckBox getKoukoCheckBox() {
		if (koukoCheckBox == null) {
			koukoCheckBox = new CCheckBox();
			koukoCheckBox.setBounds(new Rectangle(323, 0, 81, 21));
			koukoCheckBox.setMessage(koukoucdItemLabel.getText());
			koukoCheckBox.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					// Only the school code text field follows the box; it is required while the
					// box is ticked.
					getKoukoucdPanel().getKoukoucdTextField().setInputRequired(getKoukoCheckBox().isSelected());
				}
			});
		}
		return koukoCheckBox;
	}

	protected String getGenJyusycd(){
		// Scans the address-type code list and returns the code number of the first entry whose
		// cdkan01 equals FLAG_ON, so the list order decides when several are on. If none matches,
		// Assert.fail is called with its message.
		CodeAppService codeService = (CodeAppService) ApplicationServiceRegistry.getServiceObject(CodeAppService.class);
		List<Code> jyusycdList = codeService.findAllCodeList(KubunCommon.CODE_JYUSYOSYUBETU, true);
		for(Code code: jyusycdList){
			if(KubunCommon.FLAG_ON.valueEquals(code.getCdkan01())) return code.getComp_id().getCodeNo();
		}
		Assert.fail("現住所コードがありません。");
		return null;
	}

	/**
	 * @return 突合せ項目選択checkbox判定処理
	 */
	protected boolean isMatching() {
		// True when any match box is ticked. When it is false, acceptAction skips the person
		// search, and after the receipt ID check the dialog simply closes.
		return getShimeiCCheckBox().isSelected()
			|| getShimeiKCheckBox().isSelected()
			|| getBirthdayCheckBox().isSelected()
			|| getSexCheckBox().isSelected()
			|| getKoukoCheckBox().isSelected();
	}

	protected void acceptAction() {

		//画面のチェックを行う。
		if(!verify(getMessageViewer())) {
			// Validation errors are already in the message viewer; this shows the error dialog
			// relative to the entry panel and keeps the dialog open.
			SwingUtil.showErrorInfoDialog(getMainContentPanel());
			return;
		}

		//画面から値を取得します。
		BssnGkbuMatchedRequest request = new BssnGkbuMatchedRequest();
		// mappingToRequest also stores this same object as findRequest and refills inputValue, so
		// the steps below and the later NBosyu mapping work on it.
		mappingToRequest(request);

		//同じ名前の人がいるかを検索します。
		List<BssnGkbuMatchedResponse> list = new ArrayList<BssnGkbuMatchedResponse>();
		// The list stays empty when no box is ticked, which leads straight to closing once the ID
		// check passes.
		if(isMatching()) {
			list = getGkbuAppService().findSamePersons(request);
		}

		//受付ID欄の頭にイベントコードを入れる。
		String nullableUkdigit = StringUtil.nullToEmpty(getEventComboBox().getSelectedCode().getCdkan01());
		String uketukid = nullableUkdigit + request.getUketukid();

		//イベント受付IDがすでに存在するかチェックする
		Code code = CodeUtil.getCode(KubunNyusi.CODE_EVENT, request.getEventCd());
		NBosyuPK id = new NBosyuPK();

		// Copies the same-named properties from the request into the key, such as year and event.
		// The receipt ID in the key is replaced just below.
		PropertyUtil.copyProperty(id, request);

		//自動採番の場合は自動採番用のIDを設定する。
		if(request.isAutoNumbering()){
			// For auto-numbering, the ID is the prefix plus an asterisk block sized to UKECDDIGIT
			// minus the prefix length; for example, 8 with a 2-character prefix gives a block of
			// width 6. Without a prefix, the block covers the whole width.
			Integer length = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_NYUSI, UKECDDIGIT);
			//イベントが選択されているかどうかで文字列をセットする。
			if(getEventComboBox().getSelectedCode().getCdkan01() != null){
				uketukid = getEventComboBox().getSelectedCode().getCdkan01() + StringUtil.formatLengthLeft(STR_ASTERISK, length - nullableUkdigit.length(), CHR_ASTERISK );
			}else{
				uketukid = StringUtil.formatLengthLeft(STR_ASTERISK, length, CHR_ASTERISK);
			}
		}else{
			if(UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_NYUSI, UKECDDIGIT)){
				Integer length = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_NYUSI, UKECDDIGIT);
				// For manual entry with UKECDDIGIT set, the typed text is formatted with '0' to
				// the width minus the prefix length (for example, 8 with a 2-character prefix
				// gives width 6) and then prefixed. Without the setting, the ID keeps the prefix
				// plus the typed text as composed above.
				uketukid = nullableUkdigit + StringUtil.formatLengthRight(StringUtil.nullToEmpty(request.getUketukid()), length - StringUtil.nullToEmpty(code.getCdkan01()).length(), CHR_ZERO);
			}
		}
		id.setUketukid(uketukid);
		//すでに存在するかチェック
		if(!request.isAutoNumbering() && getGkbuAppService().isExistsBosyu(id)){
			addErrorMessage(getEvNumberTextField(),
					MessageManager.getMessage("bssngkbu.msg.existuketukiderror"), new Object[] { getEvNumberTextField().getText() });
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		//画面を表示するために受付IDをrequestにセットしておく
		request.setUketukid(uketukid);

		if(list.size() == 0) {
			//何も見つからなかったらそのまま確定
			dispose();
		} else {
			//はいボタンを無効に
			getAdmitSamePerson().setEnabled(false);

			//照合タブの活性化
			getBodyTabbedPane().setEnabledComponent(getCollationPanel(), true);
			// Switches to the confirmation tab, which was disabled until now, so the user can pick
			// a candidate or reject all of them.
			getBodyTabbedPane().setSelectedComponent(getCollationPanel());

			// リストの表示
			getCollationInfoListTable().setDataList(list);
			// The header labels come from findRequest, the request just built, so they show only
			// the criteria that were actually searched on.
			SwingUtil.mappingComponentsFromResponse(getFindRequest(),
					new Component[] { getShimeiKDoujinLabel(),
							getMatchShimeiCLabel() });
			getBirthdayDoujinLabel().setText(
					DateUtil.convertDateToString(getFindRequest().getBirthday()));

			// seibetkn reaches findRequest only when the sex box was ticked, so the label is
			// blanked otherwise rather than naming a value the search ignored.
			if(getSexCheckBox().isSelected()){
			    getSeibetknDoujinLabel().setText(KubunCommonCategory.SEX.getKubun(getFindRequest().getSeibetkn()).getShortName());
			}else{
				getSeibetknDoujinLabel().setText(BLANK);
			}

			getKoukoucdDoujinLabel().setText(
					StringUtil.nullToEmpty(getFindRequest().getKoukoucd()) + SPACE
							+ StringUtil.nullToEmpty(getFindRequest().getKounamC()));

		}

	}


	/**
	 * コンポーネントの値をチェックします。
	 */
	public boolean verify(MessageViewer messageViewer) {

		// Clears earlier messages so that only this run's errors are reported.
		messageViewer.clear();
		boolean result = true;

		// The result is false when any component fails its framework check.
		result &= SwingUtil.verifyStates(messageViewer, getComponents());

		return result;
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// Only these two request types are accepted; any other type fails the Assert.
		Assert.isTrue(request instanceof NBosyu
				|| request instanceof BssnGkbuMatchedRequest);

		if (request instanceof BssnGkbuMatchedRequest) {

			BssnGkbuMatchedRequest matchedRequest = (BssnGkbuMatchedRequest) request;
			// A fresh map on every search mapping keeps values from a previous accept from
			// lingering.
			setInputValue(new HashMap<String, Object>());

			// Maps the components currently in the base panel: year, event and whichever numbering
			// components the mode added. The receipt ID field therefore contributes only while it
			// is shown.
			SwingUtil.mappingComponentsToRequest(request,
					getBaseInfoPanel().getComponents());

			//突合せ項目に選択されたものだけを検索条件にマッピングします。
			if(getShimeiCCheckBox().isSelected()){
				getShimeiCTextField().mappingToRequest(request);
			}
			if(getShimeiKCheckBox().isSelected()){
				getShimeiKTextField().mappingToRequest(request);
			}

			if(getBirthdayCheckBox().isSelected()){
			    getBirthdayPanel().mappingToRequest(request);
			}
			if(getSexCheckBox().isSelected()){
				getSeibetknPanel().mappingToRequest(request);
			}

			if(getKoukoCheckBox().isSelected()){
				getKoukoucdPanel().mappingToRequest(request);
				// The kanji school name is copied only with the school box ticked; acceptAction
				// uses it for the confirmation label.
				matchedRequest.setKounamC(getKoukoucdPanel().getKounamC());
			}

			//基本情報部分の人情報もマッピングします。新規登録時に使用するために画面の値を保持します。
			getShimeiCTextField().mappingToRequest(getInputValue());
			getShimeiKTextField().mappingToRequest(getInputValue());
			getBirthdayPanel().mappingToRequest(getInputValue());
			// The sex and school values also go into the map unconditionally, so a new person gets
			// them even when they were not match criteria.
			getSeibetknPanel().mappingToRequest(getInputValue());
			getKoukoucdPanel().mappingToRequest(getInputValue());

			//自動採番の場合は自動採番フラグがTrue
			matchedRequest.setAutoNumbering(getAutoRadioButton().isSelected());

			//現在の検索条件をフィールドに保持
			this.setFindRequest(matchedRequest);

		}

		// Precondition: the search mapping must have run first, since findRequest supplies the
		// year, event and composed receipt ID for both bosyu and its key.
		if(request instanceof NBosyu) {

			NBosyu bosyu = (NBosyu) request;
			Assert.notNull(bosyu.getComp_id(), "bosyu.getComp_idにnullを指定することはできません");
			PropertyUtil.copyProperty(bosyu, getFindRequest());
			PropertyUtil.copyProperty(bosyu.getComp_id(), getFindRequest());

			//マッチングしたならその人情報を返す。
			if (isMatched()) {
				//選択している情報が返る
				BssnGkbuMatchedResponse response = (BssnGkbuMatchedResponse) getCollationInfoListTable().getData(getCollationInfoListTable().getSelectedModelRow());
				//その人の人情報を取得し、Kojinをセットする。
				Kojin kojin = getGkbuAppService().findKojinByPrimaryKey(response.getKojinId());
				//高校情報は入力された検索条件のものを使用するため、返さない
				bosyu.setKojin(kojin);

			}else{
			    //人情報の新規インスタンスを生成
			    Kojin kojin = new Kojin();
			    //設定しておかないと自分の値が設定されないので設定しておく
			    bosyu.setKojin(kojin);
			    //高校情報の作成
			    Kouko kouko = new Kouko();
			    // New-person path: a fresh Kojin and Kouko receive the entered values, because no
			    // candidate was accepted.
			    bosyu.setKouko(kouko);

			    //Mapping用の処理
			    PropertyUtil.copyProperty(kojin, getFindRequest());
			    // Copying from findRequest first brings in the ticked criteria and the composed
			    // receipt ID. The map copies below then fill what the search request lacked,
			    // namely fields whose box was unticked.
			    PropertyUtil.copyProperty(bosyu, getFindRequest());
			    PropertyUtil.copyProperty(bosyu.getComp_id(), getFindRequest());
			    PropertyUtil.copyProperty(kouko, getFindRequest());

			    //画面情報保持Mapを使って値をセットする。
			    //上書き禁止でMapで保持した情報をセットする。
			    PropertyUtil.copyPropertyFromMap(kouko, getInputValue(), false);
			    PropertyUtil.copyPropertyFromMap(bosyu, getInputValue(), false);
			    PropertyUtil.copyPropertyFromMap(bosyu.getComp_id(), getInputValue(), false);
			    PropertyUtil.copyPropertyFromMap(kojin,getInputValue(),false);

			    //人情報の現住所区分をつくる。 区分：1　
			    kojin.setJyusies(new HashSet<Jyusy>());

			    Jyusy jyusy = new Jyusy();

			    // A single current-address row is built: its key has a null first part, the code
			    // from getGenJyusycd and the number 1. An Assert failure in getGenJyusycd stops
			    // the mapping here.
			    JyusyPK jyusyPK = new JyusyPK(null, getGenJyusycd(), Integer.valueOf(1));
			    jyusy.setComp_id(jyusyPK);

			    // The row is flagged with TAISYOU_YES's value before it is added to the new
			    // person's address set.
			    jyusy.setSsjyuflg(KubunCommon.TAISYOU_YES.getValue());
			    kojin.getJyusies().add(jyusy);
			}
		}
		return request;
	}

	protected void setCancelFlg(boolean cancelFlg) {
		// Set to true by both cancel buttons and by closing the window; read through isCancelFlg.
		this.cancelFlg = cancelFlg;
	}

	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	protected boolean isMatched() {
		// True only after the same-person button; the different-person and cancel paths leave it
		// false.
		return matched;
	}

	protected void setMatched(boolean matched) {
		this.matched = matched;
	}


	/**
	 * @return 自動採番パネル
	 */
	protected ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel() {
		if(exclusiveButtonGroupPanel==null){
			exclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
			exclusiveButtonGroupPanel.setBounds(new Rectangle(93, 69, 201, 21));
			exclusiveButtonGroupPanel.add(getAutoRadioButton(), null);
			exclusiveButtonGroupPanel.add(getManualRadioButton(), null);
			// The group panel and both buttons share "autoNumbering", but the search mapping sets
			// the final value explicitly from the auto button.
			exclusiveButtonGroupPanel.setMappingPropertyName("autoNumbering");
		}
		return exclusiveButtonGroupPanel;
	}
	/**
	 * @return 自動ボタン
	 */
	protected CRadioButton getAutoRadioButton() {
		if(autoRadioButton==null){
			autoRadioButton = new CRadioButton();
			autoRadioButton.setBounds(new Rectangle(0, 0, 81, 21));
			autoRadioButton.setMessage("bssngkbu.button.auto");
			autoRadioButton.setMappingPropertyName("autoNumbering");
			// The true value pairs with the manual button's final false, giving the two states
			// that "autoNumbering" takes.
			autoRadioButton.setValue(true);
			autoRadioButton.addChangeListener(new ChangeListener(){
				public void stateChanged(ChangeEvent e) {
					// ChangeListener fires on press, rollover and similar model changes, so the
					// guard acts only when this button becomes selected and is not already
					// current. It swaps the text field out for the auto-number label at (93, 96).
					if(getAutoRadioButton().isSelected() && !getNowSlectedCRadioButton().equals(getAutoRadioButton())){
						getBaseInfoPanel().remove(getEvNumberTextField());
						 getAutoNumberLabel().setLocation(93, 96);
						 getBaseInfoPanel().add(getAutoNumberLabel(),null);
						setNowSlectedCRadioButton(getAutoRadioButton());
						setAutoNumbringString();
						// Components were removed and added, so the panel is repainted to show the
						// new row.
						getBaseInfoPanel().repaint();
					}
				}
			});
		}
		return autoRadioButton;
	}

	protected void setAutoNumbringString() {
		// The prefix is the event's cdkan01, or an empty string when it is null.
		String ukecddigit = StringUtil.nullToEmpty(getEventComboBox().getSelectedCode().getCdkan01());
		//自動採番
		if(getAutoRadioButton().isSelected() && getEventComboBox().isSelected() ){
		    // Example: UKECDDIGIT 8 with a 2-character prefix shows the prefix followed by an
		    // asterisk block of width 6.
		    getAutoNumberLabel().setText(ukecddigit + StringUtil.formatLengthLeft(STR_ASTERISK, UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_NYUSI, UKECDDIGIT) - ukecddigit.length(), CHR_ASTERISK ));
		}else if(  !getAutoRadioButton().isSelected() && getEventComboBox().isSelected()){
			// Manual mode with an event clears the typed text and limits it to the smaller of
			// UKECDDIGIT and 10, minus the prefix length; for example, 12 with a 2-character
			// prefix gives 8.
			getEvNumberTextField().setText(BLANK);
			String digit = ukecddigit;
			if(UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_NYUSI, UKECDDIGIT)){
				Integer length = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_NYUSI, UKECDDIGIT);
				getEvNumberTextField().setLimitLength(Math.min(length, 10) - digit.length());

			}
		}
	}
	/**
	 * @return マニュアルボタン
	 */
	protected CRadioButton getManualRadioButton() {
		if(manualRadioButton==null){
			manualRadioButton = new CRadioButton();
			manualRadioButton.setBounds(new Rectangle(81, 0, 81, 21));
			manualRadioButton.setMessage("bssngkbu.button.tyokusetu");
			manualRadioButton.setValue(true);
			// The second call leaves the button's value at false, so mapping "autoNumbering"
			// through it yields manual numbering.
			manualRadioButton.setValue(false);
			manualRadioButton.setMappingPropertyName("autoNumbering");
			manualRadioButton.addChangeListener(new ChangeListener(){
				public void stateChanged(ChangeEvent e) {
					// Mirror of the auto listener: it shows the text field in the same spot,
					// removes the label and records the manual button as current.
					if(getManualRadioButton().isSelected() && !getNowSlectedCRadioButton().equals(getManualRadioButton())){
						getEvNumberTextField().setLocation(93, 96);
						getBaseInfoPanel().add(getEvNumberTextField(),null);
						getBaseInfoPanel().remove(getAutoNumberLabel());
						setNowSlectedCRadioButton(getManualRadioButton());
						setAutoNumbringString();
						getBaseInfoPanel().repaint();
					}
				}
			});
		}
		return manualRadioButton;
	}
	/**
	 * @return 自動採番ラベル
	 */
	protected CLabel getAutoNumberLabel() {
		if(autoNumberLabel==null){
			autoNumberLabel = new CLabel();
			// Shows the placeholder ID that setAutoNumbringString writes; it is not a mapped
			// component.
			autoNumberLabel.setBounds(new Rectangle(93, 96, 201, 21));
		}
		return autoNumberLabel;
	}
	/**
	 * @return 入力方法ラベル
	 */
	protected CItemLabel getAutoItemLabel() {
		if(autoItemLabel==null){
			autoItemLabel = new CItemLabel();
			autoItemLabel.setMessage("bssngkbu.ilabel.inputway");
			autoItemLabel.setBounds(new Rectangle(6, 69, 81, 21));
		}
		return autoItemLabel;
	}
	/**
	 * @return 受付ID表示用ラベル
	 */
	protected CItemLabel getUktkNumItemLabel(){
		if(uktkNumItemLabel==null){
			uktkNumItemLabel = new CItemLabel();
			// No bounds are set here; getBaseInfoPanel positions the label according to the
			// receipt ID mode.
			uktkNumItemLabel.setMessage("bssngkbu.ilabel.uktknum");
		}
		return uktkNumItemLabel;
	}
	/**
	 * @return 現在選択されているラジオボタン
	 */
	public CRadioButton getNowSlectedCRadioButton() {
		return nowSlectedCRadioButton;
	}
	/**
	 * 現在選択されているラジオボタンを設定する。
	 * @param nowSlectedCRadioButton 現在選択されているラジオボタン
	 */
	public void setNowSlectedCRadioButton(CRadioButton nowSlectedCRadioButton) {
		// Compared with equals in both radio listeners to tell a real switch from a repeated state
		// change.
		this.nowSlectedCRadioButton = nowSlectedCRadioButton;
	}

	/**
	 * @return 検索条件
	 */
	public BssnGkbuMatchedRequest getFindRequest() {
		// The same object that acceptAction mutates with the composed receipt ID; it is null
		// before the first search mapping.
		return findRequest;
	}
	/**
	 * @param findRequest 検索条件
	 */
	public void setFindRequest(BssnGkbuMatchedRequest findRequest) {
		this.findRequest = findRequest;
	}

	public BssnGkbuAppService getGkbuAppService(){
		// Looks the service up in the registry on every call; nothing is cached.
		return (BssnGkbuAppService)ApplicationServiceRegistry.getServiceObject(BssnGkbuAppService.class);
	}

	public Map<String, Object> getInputValue() {
		// Replaced with a new map on every search mapping, so the value returned here reflects
		// only the last accept.
		return inputValue;
	}

	public void setInputValue(Map<String, Object> inputValue) {
		this.inputValue = inputValue;
	}

}
