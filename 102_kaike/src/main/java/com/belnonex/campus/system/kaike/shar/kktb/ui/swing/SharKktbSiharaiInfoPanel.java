/*
 * Swing panel that gathers payment details for checked slips: payment date, cash or deposit
 * account, payment status, and whether and how an unpaid-slip entry is made, with its slip fields.
 * mappingFromResponse stores the company code, fiscal year and unpaid flag from a
 * SharKktbResponse, feeds the code to the combos, and shows the unpaid-slip group when the flag
 * equals TAIHTIKN_YES. Choosing a mode in the mode combo runs mbdpskknChangedAction, which sets
 * visibility and required flags. mappingToRequest copies only visible components, so that
 * visibility decides what reaches the request. verify needs mappingFromResponse to have run first,
 * because it compares dates against the stored fiscal year.
 */
package com.belnonex.campus.system.kaike.shar.kktb.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.common.kaike.KubunKaikeCategory;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.UnkamkcdComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbDenpyoResponse;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbInsertDnpmsSyukeiRequest;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbResponse;
import com.belnonex.campus.system.kaike.shar.kktb.util.SharKktbUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 支払情報パネル。
 */
public class SharKktbSiharaiInfoPanel extends CPanel implements Serializable, ResponseMapper, RequestMapper, StateVerifiable {

	private static final long serialVersionUID = -1212670142355257353L;
	private CItemLabel siharadyItemLable;
	private DateTextFieldPanel siharadyDateTextFieldPanel;
	private CItemLabel genyokmItemLabel;
	private UnkamkcdComboBox genyokmComboBox;
	private CItemLabel shrjyoknItemLabel;
	private com.belnonex.campus.system.common.ui.swing.KubunComboBox shrjyoknComboBox;
	private CItemLabel mbrdenItemLabel;
	private com.belnonex.campus.system.common.ui.swing.KubunComboBox mbdpskknComboBox;
	private CComboBox syukeiComboBox;
	private CItemLabel bumoncdItemLabel;
	private com.belnonex.campus.system.hojin.common.ui.swing.BumoncdComboBox bumoncdComboBox;
	private CItemLabel dnpsbtcdItemLabel;
	private com.belnonex.campus.system.kaike.common.ui.swing.DnpsbtcdComboBox dnpsbtcdComboBox;
	private CItemLabel dnpbricdItemLabel;
	private com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox dnpbricdComboBox;
	private CItemLabel denpyonoItemLabel;
	private CTextField denpyonoTextField;
	private CItemLabel dnptekyoItemLabel;
	private CTextField dnptekyoTextField;
	/**
	 * Company code from the last response; used to filter the account and slip-type combos and to
	 * look up the company record in mbdpskknChangedAction.
	 */
	private String kaisyocd;
	/**
	 * Fiscal year from the last response; verifySiharady and verifyDenpyoList compare the payment
	 * date's fiscal year (DateUtil.getNendo) against it.
	 */
	private Integer kaikenen;
	/**
	 * Unpaid flag from the last response, tested against TAIHTIKN_YES when loading and TAIHTIKN_NO
	 * when verifying.
	 */
	private String mibarikn;

	/********************************
	 * Constructors
	 ********************************/
	public SharKktbSiharaiInfoPanel() {
		// Builds every child at construction through the lazy getters, so later calls to a getter
		// return the same instance.
		initialize();
	}

	/********************************
	 * Initializes
	 ********************************/
	protected void initialize() {
		// Every child gets a fixed position or bounds inside this 924x98 area: three rows at y 15,
		// 42 and 69.
		setSize(new Dimension(924, 98));
		setTitleLetterMessage("sharkktb.ptitle.shraiinfo");

		// labels
		add(getSiharadyItemLabel());
		add(getGenyokmItemLabel());
		add(getShrjyoknItemLabel());
		add(getMbrdenItemLabel());
		add(getDnpsbtcdItemLabel());
		add(getDenpyonoItemLabel());
		add(getBumoncdItemLabel());
		add(getDnpbricdItemLabel());
		add(getDnptekyoItemLabel());

		// inputs
		add(getSiharadyDateTextFieldPanel());
		add(getGenyokmComboBox());
		add(getShrjyoknComboBox());
		add(getMbdpskknComboBox());
		add(getSyukeiComboBox());
		add(getDnpsbtcdComboBox());
		add(getDenpyonoTextField());
		add(getBumoncdComboBox());
		add(getDnpbricdComboBox());
		add(getDnptekyoTextField());
	}

	/********************************
	 * snip:Components
	 ********************************/
	protected CItemLabel getSiharadyItemLabel() {
		if (siharadyItemLable == null) {
			siharadyItemLable = new CItemLabel();
			siharadyItemLable.setLocation(6, 15);
			siharadyItemLable.setMessage("sharkktb.ilabel.siharady");
		}
		return siharadyItemLable;
	}

	protected DateTextFieldPanel getSiharadyDateTextFieldPanel() {
		if (siharadyDateTextFieldPanel == null) {
			siharadyDateTextFieldPanel = new DateTextFieldPanel();
			// Year display follows the era setting configured for the accounting operation.
			siharadyDateTextFieldPanel.setBounds(new Rectangle(93, 15, 92, 21));
			siharadyDateTextFieldPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
			// Links the field to the bean property "siharady" when mapping to and from requests.
			siharadyDateTextFieldPanel.setMappingToPropertyName("siharady");
			// Calls the label getter, so the label exists and carries its message text before that
			// text is used as this field's name.
			siharadyDateTextFieldPanel.setName(getSiharadyItemLabel().getText());
		}
		return siharadyDateTextFieldPanel;
	}

	protected CItemLabel getGenyokmItemLabel() {
		if (genyokmItemLabel == null) {
			genyokmItemLabel = new CItemLabel();
			genyokmItemLabel.setLocation(314, 15);
			genyokmItemLabel.setMessage("sharkktb.ilabel.genyokm");
		}
		return genyokmItemLabel;
	}

	protected UnkamkcdComboBox getGenyokmComboBox() {
		if (genyokmComboBox == null) {
			// Only cash, deposit and SYOKUTI account kinds are offered.
			String[] shrknLists = new String[] {
				KubunHojin.SHRSKNKN_GENKIN.getValue(),
				KubunHojin.SHRSKNKN_YOKIN.getValue(),
				KubunHojin.SHRSKNKN_SYOKUTI.getValue()
			};
			// The user's environment setting "ukmkgskn" for the accounting operation is passed to
			// the combo.
			String ukmkgskn = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KAIKEI, "ukmkgskn");
			// No company code here; mappingFromResponse supplies it through setKaisyocd.
			genyokmComboBox = new UnkamkcdComboBox(shrknLists, null, KubunCommon.SYSTEM_KK.getValue(), ukmkgskn);
			genyokmComboBox.setBounds(401, 15, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
			genyokmComboBox.setName(getGenyokmItemLabel().getText());
			genyokmComboBox.setDisplayFirstEmptyItem(true);
		}
		return genyokmComboBox;
	}

	protected CItemLabel getShrjyoknItemLabel() {
		if (shrjyoknItemLabel == null) {
			shrjyoknItemLabel = new CItemLabel();
			shrjyoknItemLabel.setLocation(622, 15);
			shrjyoknItemLabel.setMessage("sharkktb.ilabel.shrjyokn");
		}
		return shrjyoknItemLabel;
	}

	protected com.belnonex.campus.system.common.ui.swing.KubunComboBox getShrjyoknComboBox() {
		if (shrjyoknComboBox == null) {
			shrjyoknComboBox = new com.belnonex.campus.system.common.ui.swing.KubunComboBox();
			shrjyoknComboBox.setBounds(new Rectangle(708, 15, 201, 21));
			shrjyoknComboBox.setDisplayFirstEmptyItem(true);
			shrjyoknComboBox.setInputRequired(true);
			shrjyoknComboBox.setMappingToPropertyName("shrjyokn");
			// 支払状況は確定/済のみ選択可能
			shrjyoknComboBox.setKubunCategory(KubunKaikeCategory.SHRJYOKN, new Filter<Kubun>() {
			    public boolean accept(Kubun kubun) {
			        return getSelectableShrjyoknList().contains(kubun);
			    }
			});
			shrjyoknComboBox.setName(getShrjyoknItemLabel().getText());
		}
		return shrjyoknComboBox;
	}

	/**
	 * Builds a new fixed-size list on each call; a subclass can override it to change which
	 * statuses the filter lets through.
	 */
	protected List<KubunKaike> getSelectableShrjyoknList() {
	    return Arrays.asList(KubunKaike.SHRJYOKN_KAKUTEI,
	                         KubunKaike.SHRJYOKN_SUMI);
	}

	protected CItemLabel getMbrdenItemLabel() {
		if (mbrdenItemLabel == null) {
			mbrdenItemLabel = new CItemLabel();
			mbrdenItemLabel.setLocation(6, 42);
			mbrdenItemLabel.setMessage("sharkktb.ilabel.mbrden");
		}
		return mbrdenItemLabel;
	}

	protected com.belnonex.campus.system.common.ui.swing.KubunComboBox getMbdpskknComboBox() {
		if (mbdpskknComboBox == null) {
			mbdpskknComboBox = new com.belnonex.campus.system.common.ui.swing.KubunComboBox();
			mbdpskknComboBox.setName(getMbrdenItemLabel().getText());
			mbdpskknComboBox.setBounds(new Rectangle(93, 42, 109, 21));
			mbdpskknComboBox.setDisplayFirstEmptyItem(true);
			mbdpskknComboBox.setInputRequired(true);
			mbdpskknComboBox.setMappingToPropertyName("mbdpskkn");
			mbdpskknComboBox.setKubunCategory(KubunKaikeCategory.MBDPSKKN);
			// The listener does not check the event's state change, so it reacts to every item
			// event; mbdpskknChangedAction reads the current selection, so repeated calls give the
			// same result.
			mbdpskknComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					mbdpskknChangedAction();
				}
			});
		}
		return mbdpskknComboBox;
	}

	protected CComboBox getSyukeiComboBox() {
		if (syukeiComboBox == null) {
			syukeiComboBox = new CComboBox();
			syukeiComboBox.setBounds(208, 42, 86, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
			syukeiComboBox.setDisplayFirstEmptyItem(true);
			// Holds one aggregation type, SIHARAISAKIBETSU, after the empty first item; the combo
			// is visible only in SYUKEI mode.
			syukeiComboBox.addItem(SharKktbInsertDnpmsSyukeiRequest.MibaraiDenpyoSyukeiType.SIHARAISAKIBETSU);
			syukeiComboBox.setMappingToPropertyName("syukei");
			// The request gets the chosen item's "value" property, not the item itself.
			syukeiComboBox.setMappingToItemPropertyName("value");
		}
		return syukeiComboBox;
	}

	protected CItemLabel getBumoncdItemLabel() {
		if (bumoncdItemLabel == null) {
			bumoncdItemLabel = new CItemLabel();
			bumoncdItemLabel.setLocation(6, 69);
			bumoncdItemLabel.setMessage("sharkktb.ilabel.bumoncd");
		}
		return bumoncdItemLabel;
	}

	protected com.belnonex.campus.system.hojin.common.ui.swing.BumoncdComboBox getBumoncdComboBox() {
		if (bumoncdComboBox == null) {
			// Built for the KK system and accounting operation; its list is filled later by
			// buildList with company code and fiscal year.
			bumoncdComboBox = new com.belnonex.campus.system.hojin.common.ui.swing.BumoncdComboBox(KubunCommon.SYSTEM_KK.getValue(), KubunCommon.UNYOU_KAIKEI.getValue());
			bumoncdComboBox.setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			bumoncdComboBox.setName(getBumoncdItemLabel().getText());
			bumoncdComboBox.setDisplayFirstEmptyItem(true);
		}
		return bumoncdComboBox;
	}

	protected CItemLabel getDnpsbtcdItemLabel() {
		if (dnpsbtcdItemLabel == null) {
			dnpsbtcdItemLabel = new CItemLabel();
			dnpsbtcdItemLabel.setLocation(314, 42);
			dnpsbtcdItemLabel.setMessage("sharkktb.ilabel.dnpsbtcd");
		}
		return dnpsbtcdItemLabel;
	}

	protected com.belnonex.campus.system.kaike.common.ui.swing.DnpsbtcdComboBox getDnpsbtcdComboBox() {
		if (dnpsbtcdComboBox == null) {
			dnpsbtcdComboBox = new com.belnonex.campus.system.kaike.common.ui.swing.DnpsbtcdComboBox();
			dnpsbtcdComboBox.setBounds(new Rectangle(401, 42, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			dnpsbtcdComboBox.setName(getDnpsbtcdItemLabel().getText());
			dnpsbtcdComboBox.setDisplayFirstEmptyItem(true);
		}
		return dnpsbtcdComboBox;
	}

	protected CItemLabel getDnpbricdItemLabel() {
		if (dnpbricdItemLabel == null) {
			dnpbricdItemLabel = new CItemLabel();
			dnpbricdItemLabel.setLocation(314, 69);
			dnpbricdItemLabel.setMessage("sharkktb.ilabel.dnpbricd");
		}
		return dnpbricdItemLabel;
	}

	protected com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox getDnpbricdComboBox() {
		if (dnpbricdComboBox == null) {
			dnpbricdComboBox = new com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox();
			dnpbricdComboBox.setLocation(new Point(401, 69));
			dnpbricdComboBox.setDisplayFirstEmptyItem(true);
			dnpbricdComboBox.setMappingToPropertyName("dnpbricd");
			// Items come from the DNPBRI code category.
			dnpbricdComboBox.setHYwkgnCodeCategory(KubunKaike.CODE_DNPBRI);
			dnpbricdComboBox.setName(getDnpbricdItemLabel().getText());
		}
		return dnpbricdComboBox;
	}

	protected CItemLabel getDenpyonoItemLabel() {
		if (denpyonoItemLabel == null) {
			denpyonoItemLabel = new CItemLabel();
			denpyonoItemLabel.setLocation(622, 42);
			denpyonoItemLabel.setMessage("sharkktb.ilabel.denpyono");
		}
		return denpyonoItemLabel;
	}

	protected CTextField getDenpyonoTextField() {
		if (denpyonoTextField == null) {
			denpyonoTextField = new CTextField();
			denpyonoTextField.setLocation(708, 42);
			denpyonoTextField.setSize(101, 21);
			denpyonoTextField.setName(getDenpyonoItemLabel().getText());
			denpyonoTextField.setMappingToPropertyName("denpyono");
			// Slip numbers are limited to 15 characters, entered and checked as ASCII.
			denpyonoTextField.setLimitLength(15);
			denpyonoTextField.setName(getDenpyonoItemLabel().getText());
			denpyonoTextField.setAsciiInputMode(true);
			denpyonoTextField.setCheckAsciiChars(true);
		}
		return denpyonoTextField;
	}

	protected CItemLabel getDnptekyoItemLabel() {
		if (dnptekyoItemLabel == null) {
			dnptekyoItemLabel = new CItemLabel();
			dnptekyoItemLabel.setLocation(622, 69);
			dnptekyoItemLabel.setMessage("sharkktb.ilabel.dnptekyo");
		}
		return dnptekyoItemLabel;
	}

	protected CTextField getDnptekyoTextField() {
		if (dnptekyoTextField == null) {
			dnptekyoTextField = new CTextField();
			dnptekyoTextField.setLocation(708, 69);
			dnptekyoTextField.setSize(201, 21);
			dnptekyoTextField.setMappingToPropertyName("dnptekyo");
			dnptekyoTextField.setName(getDnptekyoItemLabel().getText());
			dnptekyoTextField.setKanjiInputMode(true);
			// Summary text allows up to 30 characters in kanji input mode.
			dnptekyoTextField.setLimitLength(30);
		}
		return dnptekyoTextField;
	}
    /* end snip */

	protected void mbdpskknChangedAction() {
		// A null result means the empty first item is selected.
		Kubun mbdpskkn = getMbdpskknComboBox().getSelectedKubun();

		// Slip fields appear only for SYUKEI or ITIITI; any other value, including null and NONE,
		// falls to the branch that hides them.
		if (KubunKaike.MBDPSKKN_SYUKEI.equals(mbdpskkn)
				|| KubunKaike.MBDPSKKN_ITIITI.equals(mbdpskkn)) {

			// The aggregation-type combo applies only to SYUKEI.
			if (KubunKaike.MBDPSKKN_SYUKEI.equals(mbdpskkn)) {
				SwingUtil.setVisibleToComponents(true, getSyukeiComboBox());
			} else {
				SwingUtil.setVisibleToComponents(false, getSyukeiComboBox());
			}

			// Reads cdkan01 of the company's KAISYO code record; the slip-number field is shown
			// only when that value equals FBNHOHKN_SYUDO.
			String fbnhohkn = CodeUtil.getCode(KubunHojin.CODE_KAISYO, getKaisyocd(), false).getCdkan01();

			SwingUtil.setVisibleToComponents(KubunHojin.FBNHOHKN_SYUDO.valueEquals(fbnhohkn),
					getDenpyonoItemLabel(), getDenpyonoTextField());

			SwingUtil.setVisibleToComponents(true,
					getDnpsbtcdItemLabel(), getDnpsbtcdComboBox(),
					getBumoncdItemLabel(), getBumoncdComboBox(),
					getDnpbricdItemLabel(), getDnpbricdComboBox(),
					getDnptekyoItemLabel(), getDnptekyoTextField());

		} else {
			// Hides the whole slip group, including the slip-number field that the other branch
			// may have shown.
			SwingUtil.setVisibleToComponents(false,
				getSyukeiComboBox(),
				getDnpsbtcdItemLabel(), getDnpsbtcdComboBox(),
				getDenpyonoItemLabel(), getDenpyonoTextField(),
				getBumoncdItemLabel(), getBumoncdComboBox(),
				getDnpbricdItemLabel(), getDnpbricdComboBox(),
				getDnptekyoItemLabel(), getDnptekyoTextField());
		}

		// True for null too, because NONE.equals(null) is false: with the empty item selected, the
		// date, account and status stay enabled and required.
		boolean isNotNone = !KubunKaike.MBDPSKKN_NONE.equals(mbdpskkn);
		if (!isNotNone) {
			// With NONE, the date and account are cleared and status is forced to SUMI before they
			// are disabled, so no stale input remains.
			getSiharadyDateTextFieldPanel().clear();
			getGenyokmComboBox().clear();
			getShrjyoknComboBox().setSelectedKubun(KubunKaike.SHRJYOKN_SUMI);
		}
		getSiharadyDateTextFieldPanel().setEnabled(isNotNone);
		getGenyokmComboBox().setEnabled(isNotNone);
		getShrjyoknComboBox().setEnabled(isNotNone);
		getSiharadyDateTextFieldPanel().setInputRequired(isNotNone);
		getGenyokmComboBox().setInputRequired(isNotNone);
		getShrjyoknComboBox().setInputRequired(isNotNone);
		// Slip type is mandatory only when aggregating.
		getDnpsbtcdComboBox().setInputRequired(KubunKaike.MBDPSKKN_SYUKEI.equals(mbdpskkn));
		// Must come after the visibility changes above, because it copies the field's current
		// visibility into its required flag.
		getDenpyonoTextField().setInputRequired(getDenpyonoTextField().isVisible());
	}

	/********************************
	 * snip:ResponseMapper Support
	 ********************************/
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Resets the inputs before loading so values from an earlier response do not remain.
		clear();

		// A response of any other type throws ClassCastException here.
		SharKktbResponse res = (SharKktbResponse) response;
		setKaisyocd(res.getKaisyocd());
		setKaikenen(res.getKaikenen());
		setMibarikn(res.getMibarikn());

		// Company code has to be set on the combos before they can list its accounts and slip
		// types.
		getGenyokmComboBox().setKaisyocd(getKaisyocd());
		getDnpsbtcdComboBox().setKaisyocd(getKaisyocd());
		getBumoncdComboBox().buildList(getKaisyocd(), getKaikenen());

		// Unpaid mode applies only when the flag equals TAIHTIKN_YES; any other value, including
		// null, hides the group.
		boolean isMibarai = KubunHojin.TAIHTIKN_YES.valueEquals(getMibarikn());

		setMibaraiDenpyoFieldsVisible(isMibarai);

		// These flags hold until mbdpskknChangedAction runs and sets them again from the selected
		// mode.
		getSiharadyDateTextFieldPanel().setInputRequired(isMibarai);
		getGenyokmComboBox().setInputRequired(isMibarai);

		if (isMibarai) {
			// Selecting SYUKEI fires the item listener, which shows the slip fields and makes slip
			// type required.
			getMbdpskknComboBox().setSelectedKubun(KubunKaike.MBDPSKKN_SYUKEI);
		}

		return response;
	}
    /* end snip */

	/********************************
	 * snip:RequestMapper Support
	 ********************************/
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only visible components are copied, so hidden slip fields never overwrite request
		// properties.
		return (T) SwingUtil.mappingComponentsToRequest(request, getVisibleComponents());
	}
    /* end snip */

	/********************************
	 * snip:StateVerifiable
	 ********************************/
	public boolean verify(MessageViewer messageViewer) {
		// The date, slip-number and slip-list checks run only when the component checks pass.
		boolean result = SwingUtil.verifyStates(messageViewer, getComponents());

		if (result) {
			// &= evaluates each check even after one fails, so every error message is collected in
			// one pass.
			result &= verifySiharady(messageViewer);
			result &= verifyDenpyono(messageViewer);
			result &= verifyDenpyoList(messageViewer);
		}

		return result;
	}
    /* end snip */

	protected List<SharKktbDenpyoResponse> getCheckedDenpyoList() {
		// Walks up the parent chain to the enclosing SharKktbPanel; the panel must sit inside one
		// for verifyDenpyoList to work.
		return ((SharKktbPanel) SwingUtil.getParent(SharKktbPanel.class, this))
				.getSharKktbDenpyoListPanel().getCheckedDenpyoList();
	}

	protected boolean verifySiharady(MessageViewer messageViewer) {
		// An empty date passes; the required-field check in verify reports it instead.
		Date siharady = getSiharadyDateTextFieldPanel().getDate();
		if (siharady != null) {
			Integer siharnen = DateUtil.getNendo(siharady);

			// Without unpaid mode the payment must fall in the loaded fiscal year: loaded year N
			// with payment year N+1 is rejected.
			if (KubunHojin.TAIHTIKN_NO.valueEquals(getMibarikn())) {
				if (!getKaikenen().equals(siharnen)) {
					addErrorMessage(getSiharadyDateTextFieldPanel(),
							"sharkktb.msg.eachnendo",
							"sharkktb.ilabel.kaikenen", "sharkktb.ilabel.siharady");
					return false;
				}
			} else {
				// Otherwise a later payment year passes and only an earlier one is rejected:
				// loaded N, payment N+1 passes; payment N-1 fails.
				if (getKaikenen().compareTo(siharnen) > 0) {
					addErrorMessage(getSiharadyDateTextFieldPanel(),
							"sharkktb.msg.fromtoorder",
							"sharkktb.ilabel.kaikenen", "sharkktb.ilabel.siharady");
					return false;
				}
			}
		}

		return true;
	}

	protected boolean verifyDenpyono(MessageViewer messageViewer) {
		// Skipped when the field is hidden or blank.
		if (getDenpyonoTextField().isVisible()
				&& StringUtil.notEmpty(getDenpyonoTextField().getText())) {

			Kubun mbdpskkn = getMbdpskknComboBox().getSelectedKubun();

			// Only one-by-one mode demands half-width digits; in SYUKEI mode the field's own ASCII
			// setting is the only check.
			if (KubunKaike.MBDPSKKN_ITIITI.equals(mbdpskkn)) {

				if (!ValidateUtil.isHalfNumeric(getDenpyonoTextField().getText())) {
					MessageUtil.addErrorMessage(messageViewer,
							getDenpyonoTextField(), "sharkktb.errmsg.denpyono");
					return false;
				}
			}

		}
		return true;
	}

	protected boolean verifyDenpyoList(MessageViewer messageViewer) {
		boolean result = true;

		Date siharady = getSiharadyDateTextFieldPanel().getDate();
		// Stays null with no date; the year comparison below then fails, sending every slip to the
		// kmmbkmcd branch.
		Integer siharanen = null;
		if (siharady != null) {
			siharanen = DateUtil.getNendo(siharady);
		}

		// The first non-null code seen for each kind; each later slip must match it, so codes X,
		// X, Y report only the third slip.
		String firstKcmbkmcd = null;
		String firstKmmbkmcd = null;
		for (SharKktbDenpyoResponse denpyo : getCheckedDenpyoList()) {

			// Only unpaid-type slips are checked, and only when the mode is not NONE; a null mode
			// still counts as not NONE.
			if (SharKktbUtil.isMibaraiDenpyo(denpyo)
					&& !KubunKaike.MBDPSKKN_NONE.equals(getMbdpskknComboBox().getSelectedKubun())) {

				// A false result from DateUtil.compareTo for slip date against payment date
				// records an ordering error naming the slip number.
				if (!DateUtil.compareTo(denpyo.getDenpyody(), siharady)) {
					addErrorMessage(getSiharadyDateTextFieldPanel(),
							"sharkktb.msg.fromtoorder_denpyono",
							"sharkktb.ilabel.denpyody", "sharkktb.ilabel.siharady",
							denpyo.getDenpyono());
					result = false;
				}

				// The payment year decides the code kind: a year other than the loaded one checks
				// kmmbkmcd, the same year checks kcmbkmcd.
				if (!getKaikenen().equals(siharanen)) {
					if (denpyo.getKmmbkmcd() == null) {
						addErrorMessage(null,
								"sharkktb.msg.requirednotset",
								denpyo.getDenpyono(), "sharkktb.msg.kmmbkmcd");
						result = false;
					} else if (KubunKaike.MBDPSKKN_SYUKEI.equals(getMbdpskknComboBox().getSelectedKubun())) {
						if (firstKmmbkmcd == null) {
							firstKmmbkmcd = denpyo.getKmmbkmcd();
						} else {
							if (!firstKmmbkmcd.equals(denpyo.getKmmbkmcd())) {
								addErrorMessage(null,
										"sharkktb.msg.nomibaraidenpyo",
										denpyo.getDenpyono(), "sharkktb.msg.kmmbkmcd");
								result = false;
							}
						}
					}
				} else {
					if (denpyo.getKcmbkmcd() == null) {
						addErrorMessage(null,
								"sharkktb.msg.requirednotset",
								denpyo.getDenpyono(), "sharkktb.msg.kcmbkmcd");
						result = false;
					} else {
						// kcmbkmcd agreement is checked in both SYUKEI and ITIITI modes, unlike
						// the kmmbkmcd branch.
						if (firstKcmbkmcd == null) {
							firstKcmbkmcd = denpyo.getKcmbkmcd();
						} else {
							if (!firstKcmbkmcd.equals(denpyo.getKcmbkmcd())) {
								addErrorMessage(null,
										"sharkktb.msg.nomibaraidenpyo",
										denpyo.getDenpyono(), "sharkktb.msg.kcmbkmcd");
								result = false;
							}
						}
					}
				}
			}
		}

		// Errors do not stop the loop, so every failing slip gets its own message.
		return result;
	}

	/**
	 * Keeps add order and tests each child's own visibility flag, not its ancestors'.
	 */
	protected Component[] getVisibleComponents() {
		List<Component> list = new ArrayList<Component>();
		for (Component comp : getComponents()) {
			if (comp.isVisible()) {
				list.add(comp);
			}
		}

		return list.toArray(new Component[0]);
	}

	/**
	 * Toggles the whole unpaid-slip group, including the mode combo, as one unit when a response
	 * is loaded.
	 */
	protected void setMibaraiDenpyoFieldsVisible(boolean visible) {
		SwingUtil.setVisibleToComponents(visible,
				getMbrdenItemLabel(), getMbdpskknComboBox(),
				getSyukeiComboBox(),
				getDnpsbtcdItemLabel(), getDnpsbtcdComboBox(),
				getDenpyonoItemLabel(), getDenpyonoTextField(),
				getBumoncdItemLabel(), getBumoncdComboBox(),
				getDnpbricdItemLabel(), getDnpbricdComboBox(),
				getDnptekyoItemLabel(), getDnptekyoTextField());
	}

	protected String getKaisyocd() {
		return kaisyocd;
	}

	protected void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	protected Integer getKaikenen() {
		return kaikenen;
	}

	protected void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	protected String getMibarikn() {
		return mibarikn;
	}

	protected void setMibarikn(String mibarikn) {
		this.mibarikn = mibarikn;
	}

}
