/*
 * A Swing tab panel holding the fields of a request form: the user picker, the rsvsyucd code, the
 * rsdetail and bikotxt text areas, phone, mail, remark, and an applicant label. Each component is
 * built once by its lazy getter, placed at fixed coordinates, and added in initialize.
 * mappingToKStyyk reads the fields into a new KStyyk. setSinseisyaInfoFromLoginUser, the two
 * setMappingToPanel overloads and setSinseNaiyoTabPanel fill the fields from the login user, a
 * KStyykviw or another panel. rsvsyucdComboBoxActionPerformed enables and requires rsdetail only
 * for qualifying codes; it runs on every combo action, at the end of initialize and at the end of
 * both setMappingToPanel overloads.
 */
package com.belnonex.campus.system.jikan.sist.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.KStyyk;
import com.belnonex.campus.domain.KStyykviw;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.jikan.common.ui.swing.YoyakuUserInputPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JScrollPane;

public class SinseNaiyoTabPanel extends CTabPanel {

	private static final long serialVersionUID = 7293593744769104193L;

	private CItemLabel shimeiCLabel;

	private YoyakuUserInputPanel shimeiCPanel;

	private CItemLabel rsvsyucdItemLabel;

	private CodeComboBox rsvsyucdComboBox;

	private CItemLabel rsdetailLabel;

	private CTextArea rsdetailTextArea;

	private JScrollPane rsdetailJScrollPane;

	private CItemLabel phoneNoLabel;

	private CTextField phoneNoFindTextField;

	private CItemLabel mailAddLabel;

	private CTextField mailAddFindTextField;

	private CItemLabel bikotxtLabel;

	private CTextArea bikotxtTextArea;

	private JScrollPane bikotxtJScrollPane;

	private CItemLabel sinssyLabel;

	private CLabel sinssyUserLabel;

	private CItemLabel remarkLabel;

	private CTextField remarkFindTextField;

	/**
	 * Starts false and is changed only by helpButtonActionFocusGained, so both help buttons share
	 * one toggle.
	 */
	private boolean helperHyojiFlg;

	public SinseNaiyoTabPanel() {
		super();
		initialize();
	}

	/**
	 * Adds components with null constraints. The rsvsyucd label must be created before the combo
	 * box, because getRsvsyucdComboBox reads rsvsyucdItemLabel.getText() and would throw a
	 * NullPointerException if the label were still null.
	 */
	private void initialize() {
		this.add(getShimeiCLabel(), null);
		this.add(getShimeiCPanel(), null);
		this.add(getRsvsyucdLabel(), null);
		this.add(getRsvsyucdComboBox(), null);
		this.add(getRsdetailLabel(), null);
		this.add(getRsdetailJScrollPane(), null);

		this.add(getBikotxtLabel(), null);
		this.add(getBikotxtJScrollPane(), null);

		this.add(getSinssyLabel(), null);
		this.add(getSinssyUserLabel(), null);

		this.add(getPhoneNoLabel(), null);
		this.add(getPhoneNoFindTextField(), null);
		this.add(getMailAddLabel(), null);
		this.add(getMailAddFindTextField(), null);

		this.add(getRemarkLabel(), null);
		this.add(getRemarkFindTextField(), null);

		// Runs last, after the combo box and the rsdetail area exist, so the area starts in the
		// state that matches the initial selection. If getSelectedCode returns null at that point,
		// the area starts disabled.
		rsvsyucdComboBoxActionPerformed();

	}

	private CItemLabel getShimeiCLabel() {
		if (shimeiCLabel == null) {
			shimeiCLabel = new CItemLabel();
			shimeiCLabel.setLocation(13, 6);
			shimeiCLabel.setMessage("sinseNaiyo.label.shimeiC");
		}
		return shimeiCLabel;
	}

	/**
	 * Builds the user picker and binds its three inputs to the ryusyakn, riyouId and shimeiC
	 * properties. Only the ryusyakn combo is marked required. mappingToKStyyk and
	 * setSinseNaiyoTabPanel both depend on that combo having a selection.
	 */
	public YoyakuUserInputPanel getShimeiCPanel() {
		if (shimeiCPanel == null) {
			shimeiCPanel = new YoyakuUserInputPanel();
			shimeiCPanel.setLocation(100, 6);
			shimeiCPanel.setMappingPropertyNames("ryusyakn", "riyouId", "shimeiC");

			shimeiCPanel.getRyusyaknComboBox().setMessage("sinseNaiyo.label.ryusyakn");
			shimeiCPanel.getRiyoucdTextField().setMessage("sinseNaiyo.label.riyouId");
			shimeiCPanel.getShimeiCTextField().setMessage("sinseNaiyo.label.shimeiC");

			shimeiCPanel.getRyusyaknComboBox().setInputRequired(true);

			// Both help buttons send focus-gained events to the same handler. A focus gain on
			// either button therefore advances the shared helperHyojiFlg toggle.
			shimeiCPanel.getHelpKyofSearchButton().addFocusListener(new FocusListener() {
				@Override
				public void focusGained(FocusEvent e) {
					helpButtonActionFocusGained();
				}

				@Override
				public void focusLost(FocusEvent e) {
				}
			});
			shimeiCPanel.getHelpGksfSearchButton().addFocusListener(new FocusListener() {
				@Override
				public void focusGained(FocusEvent e) {
					helpButtonActionFocusGained();
				}

				@Override
				public void focusLost(FocusEvent e) {
				}
			});
		}
		return shimeiCPanel;
	}

	private CItemLabel getRsvsyucdLabel() {
		if (rsvsyucdItemLabel == null) {
			rsvsyucdItemLabel = new CItemLabel();
			rsvsyucdItemLabel.setLocation(13, 32);
			rsvsyucdItemLabel.setMessage("sinseNaiyo.label.rsvsyucd");
		}
		return rsvsyucdItemLabel;
	}

	/**
	 * The chained assignment stores the new box in both the field and the local, so it is built
	 * once. The filter limits the list to codes that isKrsvsyucdComboHyojiCode accepts.
	 */
	public CodeComboBox getRsvsyucdComboBox() {
		CodeComboBox comboBox = rsvsyucdComboBox;
		if (comboBox == null) {
			comboBox = rsvsyucdComboBox = new CodeComboBox();
			comboBox.setCodeCategory(KubunJikan.CODE_RIYOUKIND,
					new Filter<Code>() {
						@Override
						public boolean accept(Code code) {
							return isKrsvsyucdComboHyojiCode(code);
						}
					});
			// Every action event on the box re-applies the rsdetail enable rule, whether the user
			// or code changed the selection.
			comboBox.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rsvsyucdComboBoxActionPerformed();
				}
			});
			// Uses the label's text as the component name, so getRsvsyucdLabel must already have
			// run, as initialize ensures.
			comboBox.setName(rsvsyucdItemLabel.getText());
			comboBox.setLocation(100, 32);
			comboBox.setSize(201, 21);
			comboBox.setMappingPropertyName("rsvsyucd");
			// The first item is an empty entry, so the box can have no selected Code. Code that
			// reads getSelectedCode().getComp_id() without a null check assumes a real code is
			// chosen.
			comboBox.setDisplayFirstEmptyItem(true);
			comboBox.setInputRequired(true);
			comboBox.setName(rsvsyucdItemLabel.getText());
			comboBox.setEnabled(true);

		}
		return comboBox;
	}

	private CItemLabel getRsdetailLabel() {
		if (rsdetailLabel == null) {
			rsdetailLabel = new CItemLabel();
			rsdetailLabel.setLocation(13, 58);
			rsdetailLabel.setMessage("sinseNaiyo.label.rsdetail");
		}
		return rsdetailLabel;
	}

	/**
	 * The required flag and enabled state set here are only initial values.
	 * rsvsyucdComboBoxActionPerformed overwrites both whenever the selected code changes.
	 */
	public CTextArea getRsdetailTextArea() {
		if (rsdetailTextArea == null) {
			rsdetailTextArea = new CTextArea();
			// Capped at 250 characters, the same limit as bikotxt and remark.
			rsdetailTextArea.setLimitLength(250);
			rsdetailTextArea.setKanjiInputMode(true);
			rsdetailTextArea.setMessage("sinseNaiyo.label.rsdetail");
			rsdetailTextArea.setMappingPropertyName("rsdetail");
			rsdetailTextArea.setInputRequired(true);
			rsdetailTextArea.setLineWrap(true);
			rsdetailTextArea.setWrapStyleWord(true);
			rsdetailTextArea.setTabSize(0);

		}
		return rsdetailTextArea;
	}

	public JScrollPane getRsdetailJScrollPane() {
		if (rsdetailJScrollPane == null) {
			rsdetailJScrollPane = new JScrollPane(getRsdetailTextArea(), JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			rsdetailJScrollPane.setLocation(100, 58);
			rsdetailJScrollPane.setSize(410, 65);
		}
		return rsdetailJScrollPane;
	}

	private CItemLabel getPhoneNoLabel() {
		if (phoneNoLabel == null) {
			phoneNoLabel = new CItemLabel();
			phoneNoLabel.setLocation(520, 84);
			phoneNoLabel.setMessage("sinseNaiyo.label.phoneNo");
		}
		return phoneNoLabel;
	}

	/**
	 * ASCII entry with kanji mode off, limited to 40 characters, bound to the phoneNo property.
	 */
	public CTextField getPhoneNoFindTextField() {
		if (phoneNoFindTextField == null) {
			phoneNoFindTextField = new CTextField();
			phoneNoFindTextField.setLocation(607, 84);
			phoneNoFindTextField.setSize(299, 21);
			phoneNoFindTextField.setLimitLength(40);
			phoneNoFindTextField.setKanjiInputMode(false);
			phoneNoFindTextField.setAsciiInputMode(true);
			phoneNoFindTextField.setMessage("sinseNaiyo.label.phoneNo");
			phoneNoFindTextField.setMappingPropertyName("phoneNo");
		}
		return phoneNoFindTextField;
	}

	private CItemLabel getMailAddLabel() {
		if (mailAddLabel == null) {
			mailAddLabel = new CItemLabel();
			mailAddLabel.setLocation(520, 110);
			mailAddLabel.setMessage("sinseNaiyo.label.mailAdd");
		}
		return mailAddLabel;
	}

	/**
	 * Same input modes as the phone field, with a longer 128-character limit, bound to mailAdd.
	 */
	public CTextField getMailAddFindTextField() {
		if (mailAddFindTextField == null) {
			mailAddFindTextField = new CTextField();
			mailAddFindTextField.setLocation(607, 110);
			mailAddFindTextField.setSize(299, 21);
			mailAddFindTextField.setLimitLength(128);
			mailAddFindTextField.setKanjiInputMode(false);

			mailAddFindTextField.setAsciiInputMode(true);
			mailAddFindTextField.setMessage("sinseNaiyo.label.mailAdd");
			mailAddFindTextField.setMappingPropertyName("mailAdd");

		}
		return mailAddFindTextField;
	}

	private CItemLabel getBikotxtLabel() {
		if (bikotxtLabel == null) {
			bikotxtLabel = new CItemLabel();
			bikotxtLabel.setLocation(13, 127);
			bikotxtLabel.setMessage("sinseNaiyo.label.bikotxt");
		}
		return bikotxtLabel;
	}

	/**
	 * Unlike rsdetail, this area is never marked required and stays enabled until setReferenceMode
	 * runs.
	 */
	public CTextArea getBikotxtTextArea() {
		if (bikotxtTextArea == null) {
			bikotxtTextArea = new CTextArea();
			bikotxtTextArea.setLimitLength(250);
			bikotxtTextArea.setKanjiInputMode(true);
			bikotxtTextArea.setMessage("sinseNaiyo.label.bikotxt");
			bikotxtTextArea.setMappingPropertyName("bikotxt");
			bikotxtTextArea.setLineWrap(true);
			bikotxtTextArea.setWrapStyleWord(true);
			bikotxtTextArea.setTabSize(0);

		}
		return bikotxtTextArea;
	}

	public JScrollPane getBikotxtJScrollPane() {
		if (bikotxtJScrollPane == null) {
			bikotxtJScrollPane = new JScrollPane(getBikotxtTextArea(), JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			bikotxtJScrollPane.setLocation(100, 127);
			bikotxtJScrollPane.setSize(410, 65);
		}
		return bikotxtJScrollPane;
	}

	private CItemLabel getSinssyLabel() {
		if (sinssyLabel == null) {
			sinssyLabel = new CItemLabel();
			sinssyLabel.setLocation(520, 58);
			sinssyLabel.setMessage("sinseNaiyo.label.sinssy");
		}
		return sinssyLabel;
	}

	/**
	 * Shows the applicant name and cannot be edited. It is bound with setMappingFromPropertyName,
	 * as remark is, while the other inputs use setMappingPropertyName.
	 */
	public CLabel getSinssyUserLabel() {
		if (sinssyUserLabel == null) {
			sinssyUserLabel = new CLabel();
			sinssyUserLabel.setLocation(607, 58);
			sinssyUserLabel.setSize(299, 21);
			sinssyUserLabel.setMappingFromPropertyName("sinssy");
		}
		return sinssyUserLabel;
	}

	private CItemLabel getRemarkLabel() {
		if (remarkLabel == null) {
			remarkLabel = new CItemLabel();
			remarkLabel.setLocation(520, 136);
			remarkLabel.setMessage("sinseNaiyo.label.remark");
		}
		return remarkLabel;
	}

	public CTextField getRemarkFindTextField() {
		if (remarkFindTextField == null) {
			remarkFindTextField = new CTextField();
			remarkFindTextField.setLocation(607, 136);
			remarkFindTextField.setSize(299, 21);
			remarkFindTextField.setLimitLength(250);
			remarkFindTextField.setKanjiInputMode(true);
			remarkFindTextField.setMessage("sinseNaiyo.label.remark");
			remarkFindTextField.setMappingFromPropertyName("remark");
		}
		return remarkFindTextField;
	}

	/**
	 * Casts the current user to KikanUser, so it throws ClassCastException for any other user
	 * type. The returned taisyId serves as both the applicant id and the Kyosy lookup key.
	 */
	public Integer getLoginUserKyosyId() {
		KikanUser kikanUser = (KikanUser) UserManager.get();
		return kikanUser.getTaisyId();
	}

	/**
	 * Builds a new unsaved KStyyk: sstyykid stays null, sinsyukn is always RIYOUSYAKIND_KYOSYOKIN,
	 * and sinssyid comes from the login user. It throws NullPointerException if the ryusyakn combo
	 * or the rsvsyucd box has no selection, so required-field checks must pass first.
	 */
	public KStyyk mappingToKStyyk() {
		KStyyk yoyaku = new KStyyk();
		yoyaku.setSstyykid(null);
		yoyaku.setRyusyakn(getShimeiCPanel().getRyusyaknComboBox().getSelectedKubun().getValue());
		yoyaku.setRiyouId(getShimeiCPanel().convertRiyoNoToRiyoId());
		yoyaku.setShimeiC(getShimeiCPanel().getSelectedName());
		yoyaku.setPhoneNo(getPhoneNoFindTextField().getText());
		yoyaku.setMailAdd(getMailAddFindTextField().getText());
		yoyaku.setRsvsyucd(getRsvsyucdComboBox().getSelectedCode().getComp_id().getCodeNo());
		yoyaku.setRsdetail(getRsdetailTextArea().getText());
		yoyaku.setBikoutxt(getBikotxtTextArea().getText());
		yoyaku.setSinsyukn(KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue());
		yoyaku.setSinssyid(getLoginUserKyosyId());
		yoyaku.setRemark(getRemarkFindTextField().getText());
		return yoyaku;
	}

	/**
	 * Reads the field directly, so it is only valid once the combo box exists. If cdkan01 of the
	 * chosen code matches TAISYOU_YES, rsdetail becomes enabled and required. With a null code or
	 * any other cdkan01 value, it is disabled, made optional and cleared, so any detail already
	 * typed is discarded.
	 */
	public void rsvsyucdComboBoxActionPerformed() {
		Code code = rsvsyucdComboBox.getSelectedCode();
		if (code != null && KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan01())) {
			getRsdetailTextArea().setEnabled(true);
			getRsdetailTextArea().setInputRequired(true);
		} else {
			getRsdetailTextArea().setEnabled(false);
			getRsdetailTextArea().setInputRequired(false);
			getRsdetailTextArea().clear();
		}
	}

	/**
	 * Looks up the login user's Kyosy record and fills the applicant, phone, mail and user-picker
	 * fields, turning null values into empty strings. The user type is set to
	 * RIYOUSYAKIND_KYOSYOKIN and the user number to staffNo. It assumes the record and its Kojin
	 * exist, and it does not re-apply the rsdetail rule.
	 */
	public void setSinseisyaInfoFromLoginUser() {
		Kyosy kyosy = getKyosyAppService().findUniqueKyosyByKyosyoId(getLoginUserKyosyId());
		getSinssyUserLabel().setText(StringUtil.nullToEmpty(kyosy.getKojin().getShimeiC()));
		getPhoneNoFindTextField().setText(StringUtil.nullToEmpty(kyosy.getKojin().getMPhone1()));
		getMailAddFindTextField().setText(StringUtil.nullToEmpty(kyosy.getKojin().getMAddrs1()));
		getShimeiCPanel().getRyusyaknComboBox().setSelectedKubun(KubunJikan.RIYOUSYAKIND_KYOSYOKIN);
		getShimeiCPanel().getRiyoucdTextField().setText(StringUtil.nullToEmpty(kyosy.getStaffNo()));
		getShimeiCPanel().getShimeiCTextField().setText(StringUtil.nullToEmpty(kyosy.getKojin().getShimeiC()));
	}

	/**
	 * Fills the panel from a stored view, showing nam as the applicant. The user number and name
	 * are cleared first, so a lookup that finds nothing leaves them empty rather than showing the
	 * previous record.
	 */
	public void setMappingToPanel(String nam, KStyykviw yoyaku) {
		getShimeiCPanel().getRyusyaknComboBox().setSelectedKubun(yoyaku.getRyusyakn());
		getShimeiCPanel().getRiyoucdTextField().setText(null);
		getShimeiCPanel().getShimeiCTextField().setText(null);
		// RIYOUSYAKIND_GAKGAI takes the stored name as is. RIYOUSYAKIND_GAKSK looks up the Gakse
		// by riyouId and shows its gaksekno. Any other type looks up a Kyosy and shows it only
		// when its name is not empty.
		if (KubunJikan.RIYOUSYAKIND_GAKGAI.valueEquals(yoyaku.getRyusyakn())) {
			getShimeiCPanel().getShimeiCTextField().setText(yoyaku.getShimeiC());
		} else if (KubunJikan.RIYOUSYAKIND_GAKSK.valueEquals(yoyaku.getRyusyakn())) {
			Gakse gakse = getShimeiCPanel().getGakseInfo(yoyaku.getRiyouId());
			if (gakse != null) {
				getShimeiCPanel().getRiyoucdTextField().setText(gakse.getGaksekno());
				getShimeiCPanel().getShimeiCTextField().setText(gakse.getKojin().getShimeiC());
			}
		} else {
			Kyosy kyosy = getShimeiCPanel().getKyosyInfo(yoyaku.getRiyouId());
			if (kyosy != null && StringUtil.notEmpty(kyosy.getKojin().getShimeiC())) {
				getShimeiCPanel().getRiyoucdTextField().setText(kyosy.getStaffNo());
				getShimeiCPanel().getShimeiCTextField().setText(kyosy.getKojin().getShimeiC());
			}
		}
		getRsvsyucdComboBox().setSelectedCode(yoyaku.getRsvsyucd());
		getRsdetailTextArea().setText(yoyaku.getRsdetail());
		getPhoneNoFindTextField().setText(yoyaku.getPhoneNo());
		getMailAddFindTextField().setText(yoyaku.getMailAdd());
		getBikotxtTextArea().setText(yoyaku.getBikoutxt());
		getSinssyUserLabel().setText(nam);
		getRemarkFindTextField().setText(yoyaku.getRemark());
		// Re-applied after the text was set, so a code without TAISYOU_YES in cdkan01 clears the
		// rsdetail value just loaded.
		rsvsyucdComboBoxActionPerformed();
	}

	/**
	 * Copies another panel's inputs into this one through a temporary KStyykviw. Both combo boxes
	 * on myPanel must have selections, or the reads below throw NullPointerException.
	 */
	public void setSinseNaiyoTabPanel(SinseNaiyoTabPanel myPanel) {
		KStyykviw yoyakuvw = new KStyykviw();
		String ryusyakn = myPanel.getShimeiCPanel().getRyusyaknComboBox().getSelectedKubun().getValue();
		String riyoucd = myPanel.getShimeiCPanel().getRiyoucdTextField().getText();
		// The conversion uses this panel's user picker, not myPanel's, to turn the typed number
		// into an id.
		Integer riyoId = getShimeiCPanel().convRiyoNoToRiyoId(ryusyakn, riyoucd);
		String shimeiC = myPanel.getShimeiCPanel().getShimeiCTextField().getText();
		String rsvsyucd = myPanel.getRsvsyucdComboBox().getSelectedCode().getComp_id().getCodeNo();
		String rsdetail = myPanel.getRsdetailTextArea().getText();
		String phoneNo = myPanel.getPhoneNoFindTextField().getText();
		String mailAdd = myPanel.getMailAddFindTextField().getText();
		String bikotxt = myPanel.getBikotxtTextArea().getText();
		String remark = myPanel.getRemarkFindTextField().getText();

		yoyakuvw.setRyusyakn(ryusyakn);
		yoyakuvw.setRiyouId(riyoId);
		yoyakuvw.setShimeiC(shimeiC);
		yoyakuvw.setRsvsyucd(rsvsyucd);
		yoyakuvw.setRsdetail(rsdetail);
		yoyakuvw.setPhoneNo(phoneNo);
		yoyakuvw.setMailAdd(mailAdd);
		yoyakuvw.setBikoutxt(bikotxt);
		yoyakuvw.setRemark(remark);

		// Passes the raw typed number as well as the converted id. If the conversion yields null,
		// the two-argument overload shows the typed number instead.
		setMappingToPanel(yoyakuvw, riyoucd);
	}

	/**
	 * Fills the panel from a view. An empty or null ryusyakn selects index 0 instead of a kubun. A
	 * null riyouId shows riyoucd as given. Otherwise the id is converted back to a number for the
	 * stored type. For example, an id that failed to convert, with a typed number of "A12", still
	 * shows "A12".
	 */
	public void setMappingToPanel(KStyykviw yoyaku, String riyoucd) {
		if ("".equals(StringUtil.nullToEmpty(yoyaku.getRyusyakn()))) {
			getShimeiCPanel().getRyusyaknComboBox().setSelectedIndex(0);
		} else {
			getShimeiCPanel().getRyusyaknComboBox().setSelectedKubun(yoyaku.getRyusyakn());
		}
		String riyoNo = null;
		if (yoyaku.getRiyouId() == null) {
			riyoNo = riyoucd;
		} else {
			riyoNo = getShimeiCPanel().convRiyoIdToRiyoNo(yoyaku.getRyusyakn(), yoyaku.getRiyouId());
		}
		getShimeiCPanel().getRiyoucdTextField().setText(riyoNo);
		getShimeiCPanel().getShimeiCTextField().setText(yoyaku.getShimeiC());
		getRsvsyucdComboBox().setSelectedCode(yoyaku.getRsvsyucd());
		getRsdetailTextArea().setText(yoyaku.getRsdetail());
		getPhoneNoFindTextField().setText(yoyaku.getPhoneNo());
		getMailAddFindTextField().setText(yoyaku.getMailAdd());
		getBikotxtTextArea().setText(yoyaku.getBikoutxt());
		// The applicant label always shows the login user's name, not a name taken from the view.
		KikanUser login = (KikanUser) UserManager.get();
		getSinssyUserLabel().setText(login.getShimeiC());
		getRemarkFindTextField().setText(yoyaku.getRemark());
		rsvsyucdComboBoxActionPerformed();
	}

	/**
	 * Fetched from the registry on every call rather than cached.
	 */
	protected KyosyAppService getKyosyAppService() {
		return (KyosyAppService) ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
	}

	/**
	 * Acts on every second focus gain. For example, focus on either help button sets the flag to
	 * true. The next focus gain on either button resets it to false and calls actionFocusLost on
	 * the user picker. A third gain sets it to true again.
	 */
	protected void helpButtonActionFocusGained() {
		if (helperHyojiFlg) {
			helperHyojiFlg = false;
			getShimeiCPanel().actionFocusLost();
		} else {
			helperHyojiFlg = true;
		}
	}

	/**
	 * Calls equals on the constant's value, so a code whose cdkan05 is null is rejected without an
	 * exception.
	 */
	private boolean isKrsvsyucdComboHyojiCode(Code code) {
		return KubunCommon.TAISYOU_YES.getValue().equals(code.getCdkan05());
	}

	/**
	 * Disables every input and drops the required flag on the combo box. rsdetail's required flag
	 * is left as it is, and any later setMappingToPanel call re-applies the enable rule and can
	 * re-enable rsdetail. Call this after loading data.
	 */
	public void setReferenceMode() {

		getShimeiCPanel().setEnabledAllComponents(false);
		getRsvsyucdComboBox().setInputRequired(false);
		getRsvsyucdComboBox().setEnabled(false);
		getRsdetailTextArea().setEnabled(false);
		getBikotxtTextArea().setEnabled(false);
		getPhoneNoFindTextField().setEnabled(false);
		getMailAddFindTextField().setEnabled(false);
		getRemarkFindTextField().setEnabled(false);

	}
}
