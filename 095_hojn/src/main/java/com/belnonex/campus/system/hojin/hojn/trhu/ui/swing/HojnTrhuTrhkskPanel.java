/*
 * A Swing panel for editing a trading partner record (HTrhks) in its left sub-panel and, only when
 * an address type code is flagged, an address record (Jyusy) in its right sub-panel. Each child
 * component is built lazily by its getter and bound to a bean property through its mapping
 * property name. SwingUtil copies beans into the components and reads them back out.
 * setHojnTrhuResponse loads both beans and stores before-snapshots in the two
 * BeanStateChangedCheckers. isChanged and mappingUpdateJyusyToUpdateRequest later read the
 * components and compare them against those snapshots, so a record must be loaded first.
 */
package com.belnonex.campus.system.hojin.hojn.trhu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.entity.Jyusy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.JyusyoPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;
import com.belnonex.campus.system.hojin.hojn.trhu.app.HojnTrhuAppService;
import com.belnonex.campus.system.hojin.hojn.trhu.bean.HojnTrhuUpdateRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * Implements StateChangeChecker through isChanged, which compares both sub-panels against their
 * snapshots, and clear, which also drops the loaded beans.
 */
public class HojnTrhuTrhkskPanel extends CPanel implements StateChangeChecker {

	private static final long			serialVersionUID	= 4985343485937144516L;

	/**
	 * 取引先基本パネル
	 */
	private CPanel trhkskPanel;

	/**
	 * 住所情報パネル
	 */
	private CPanel jyusyInfoPanel;

	/**
	 * 取引先区分ラベル
	 */
	private CItemLabel trhkskknLabel;

	/**
	 * 取引先区分ボタングループ
	 */
	private ExclusiveButtonGroupPanel trhkskknButtonGroupPanel;

	/**
	 * 業者
	 */
	private KubunRadioButton gyosyRadioButton;

	/**
	 * 教職員
	 */
	private KubunRadioButton kyosyRadioButton;

	/**
	 * 取引先分類ラベル
	 */
	private CItemLabel trhksbcdItemLabel;

	/**
	 * 取引先分類コンボ
	 */
	private CodeComboBox trhksbcdComboBox;

	/**
	 * メールアドレスラベル
	 */
	private CItemLabel mailaddItemLabel;

	/**
	 * メールアドレス
	 */
	private CTextField mailaddTextField;

	/**
	 * 担当者名称
	 */
	private CItemLabel tantsyCItemLabel;

	/**
	 * 担当者名称
	 */
	private CTextField tantsyCTextField;

	/**
	 * 終了年度ラベル
	 */
	private CItemLabel syurynenItemLabel;

	/**
	 * 終了年度選択パネル
	 */
	private YearSpinnerPanel syurynenYearSpinner;

	/**
	 * 年度
	 */
	private CLabel nendoLabel;

	/**
	 * 住所パネル
	 */
	private JyusyoPanel jyusyoPanel;

	/**
	 * 電話番号ラベル
	 */
	private CItemLabel phonenoItemLabel;

	/**
	 * 電話番号テキストフィールド
	 */
	private CTextField phonenoTextField;

	/**
	 * FAX番号ラベル
	 */
	private CItemLabel faxnoItemLabel;

	/**
	 * FAX番号テキストフィールド
	 */
	private CTextField faxnoTextField;

	/**
	 * The trading partner bean passed to setHojnTrhuResponse, and null after clear. isChanged
	 * copies it as the base for its comparison, so properties with no bound component keep their
	 * loaded values.
	 */
	private HTrhks						editHTrhks;

	/**
	 * Loaded address bean. It stays null when findJyusy finds nothing, and is an empty Jyusy with
	 * no kojinId when the partner has none. mappingUpdateJyusyToUpdateRequest uses this difference
	 * to choose between updating and creating.
	 */
	private Jyusy						editJyusy;

	/**
	 * Code number of the first address type code whose cdkan01 flag is on, or null when there is
	 * none. While it is null, the address panel is hidden and no address is loaded.
	 */
	private String jyusyucd;

	/**
	 * Holds the partner bean as loaded, so edits can be detected by comparison.
	 */
	private BeanStateChangedChecker<HTrhks>	htrhksChecker	= new BeanStateChangedChecker<>();

	/**
	 * Holds the address bean as loaded, or an empty Jyusy when none exists, so edits can be
	 * detected by comparison.
	 */
	private BeanStateChangedChecker<Jyusy>	jyusyChecker = new BeanStateChangedChecker<>();

	public HojnTrhuTrhkskPanel() {
		initialize();
	}

	protected void initialize() {
		// Sized to fit both sub-panels side by side; the address panel starts at x 309, to the
		// right of the partner panel.
		setBounds(new Rectangle(0, 0, 923, 229));
		this.add(getTrhkskPanel());
		this.add(getJyusyInfoPanel());
		jyusyucd = null;
		// Only the first code with the flag on is used, so if several codes are flagged, the break
		// makes the earliest in the list win.
		List<Code> list = CodeUtil.getCodeList(KubunCommon.CODE_JYUSYOSYUBETU, true);
		for(Code code: list) {
			if(KubunCommon.FLAG_ON.valueEquals(code.getCdkan01())){
				jyusyucd = code.getComp_id().getCodeNo();
				break;
			}
		}
		// The address sub-panel is shown only when a flagged address type code was found.
		getJyusyInfoPanel().setVisible(StringUtil.notEmpty(jyusyucd));
	}

	protected CPanel getTrhkskPanel() {
		if (trhkskPanel == null) {
			trhkskPanel = new CPanel();
			trhkskPanel.setBounds(new Rectangle(0, 0, HJConst.PANEL_WIDTH_13.getIntValue(), 229));
			trhkskPanel.add(getTrhkskknLabel());
			trhkskPanel.add(getTrhkskknButtonGroupPanel());
			trhkskPanel.add(getTrhksbcdItemLabel());
			trhkskPanel.add(getTrhksbcdComboBox());
			trhkskPanel.add(getMailaddItemLabel());
			trhkskPanel.add(getMailaddTextField());
			trhkskPanel.add(getTantsyCItemLabel());
			trhkskPanel.add(getTantsyCTextField());
			trhkskPanel.add(getSyurynenItemLabel());
			trhkskPanel.add(getSyurynenYearSpinner());
			trhkskPanel.add(getNendoLabel());
		}
		return trhkskPanel;
	}

	protected CPanel getJyusyInfoPanel() {
		if (jyusyInfoPanel == null) {
			jyusyInfoPanel = new CPanel();
			jyusyInfoPanel.setBounds(new Rectangle(309, 0, HJConst.PANEL_WIDTH_23.getIntValue(), 229));
			jyusyInfoPanel.add(getJyusyoPanel());
			jyusyInfoPanel.add(getPhonenoItemLabel());
			jyusyInfoPanel.add(getPhonenoTextField());
			jyusyInfoPanel.add(getFaxnoItemLabel());
			jyusyInfoPanel.add(getFaxnoTextField());
		}
		return jyusyInfoPanel;
	}

	protected CItemLabel getTrhkskknLabel() {
		if (trhkskknLabel == null) {
			trhkskknLabel = new CItemLabel();
			trhkskknLabel.setLocation(6, 6);
			trhkskknLabel.setMessage("hojntrhu.ilabel.trhkskkn");
		}
		return trhkskknLabel;
	}

	protected ExclusiveButtonGroupPanel getTrhkskknButtonGroupPanel() {
		if (trhkskknButtonGroupPanel == null) {
			trhkskknButtonGroupPanel = new ExclusiveButtonGroupPanel();
			trhkskknButtonGroupPanel.setBounds(new Rectangle(93, 6, 201, 21));
			trhkskknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			trhkskknButtonGroupPanel.add(getGyosyRadioButton());
			trhkskknButtonGroupPanel.add(getKyosyRadioButton());
			// The group writes the kubun of the selected radio button into the bean's trhkskkn
			// property.
			trhkskknButtonGroupPanel.setMappingPropertyName("trhkskkn");
			// The gyosy button is the default choice and is also selected at once, so the group
			// never starts with nothing selected.
			trhkskknButtonGroupPanel.setDefaultSelectedButton(getGyosyRadioButton());
			getGyosyRadioButton().setSelected(true);
		}
		return trhkskknButtonGroupPanel;
	}

	protected KubunRadioButton getGyosyRadioButton() {
		if (gyosyRadioButton == null) {
			gyosyRadioButton = new KubunRadioButton();
			gyosyRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			gyosyRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			gyosyRadioButton.setKubun(KubunHojin.TRHKSKKN_GYOSY);
		}
		return gyosyRadioButton;
	}

	protected KubunRadioButton getKyosyRadioButton() {
		if (kyosyRadioButton == null) {
			kyosyRadioButton = new KubunRadioButton();
			kyosyRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			kyosyRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			kyosyRadioButton.setKubun(KubunHojin.TRHKSKKN_KYOSY);
		}
		return kyosyRadioButton;
	}

	protected CItemLabel getTrhksbcdItemLabel() {
		if (trhksbcdItemLabel == null) {
			trhksbcdItemLabel = new CItemLabel();
			trhksbcdItemLabel.setLocation(new Point(6, 33));
			trhksbcdItemLabel.setMessage("hojntrhu.ilabel.trhksbcd");
		}
		return trhksbcdItemLabel;
	}

	protected CodeComboBox getTrhksbcdComboBox() {
		if (trhksbcdComboBox == null) {
			trhksbcdComboBox = new CodeComboBox();
			trhksbcdComboBox.setLocation(new Point(93, 33));
			trhksbcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			trhksbcdComboBox.setCodeCategory(KubunHojin.CODE_TRHKSB);
			// An empty first item lets the classification be left unset.
			trhksbcdComboBox.setDisplayFirstEmptyItem(true);
			trhksbcdComboBox.setMappingPropertyName("trhksbcd");
			trhksbcdComboBox.setName(getTrhksbcdItemLabel().getText());
		}
		return trhksbcdComboBox;
	}

	protected CItemLabel getMailaddItemLabel() {
		if (mailaddItemLabel == null) {
			mailaddItemLabel = new CItemLabel();
			mailaddItemLabel.setMessage("hojntrhu.ilabel.mailadd");
			mailaddItemLabel.setLocation(new Point(6, 60));
		}
		return mailaddItemLabel;
	}

	protected CTextField getMailaddTextField() {
		if (mailaddTextField == null) {
			mailaddTextField = new CTextField();
			mailaddTextField.setBounds(new Rectangle(93, 60, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			mailaddTextField.setName(getMailaddItemLabel().getText());
			// Accepts ASCII characters only, up to 256 of them, and maps to mailAdd.
			mailaddTextField.setAsciiInputMode(true);
			mailaddTextField.setLimitLength(256);
			mailaddTextField.setMappingPropertyName("mailAdd");
			mailaddTextField.setCheckAsciiChars(true);
		}
		return mailaddTextField;
	}

	protected CItemLabel getTantsyCItemLabel() {
		if (tantsyCItemLabel == null) {
			tantsyCItemLabel = new CItemLabel();
			tantsyCItemLabel.setMessage("hojntrhu.ilabel.tantsyc");
			tantsyCItemLabel.setLocation(new Point(6, 87));
		}
		return tantsyCItemLabel;
	}

	protected CTextField getTantsyCTextField() {
		if (tantsyCTextField == null) {
			tantsyCTextField = new CTextField();
			tantsyCTextField.setBounds(new Rectangle(93, 87, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			tantsyCTextField.setName(getTantsyCItemLabel().getText());
			tantsyCTextField.setKanjiInputMode(true);
			// The person in charge field accepts kanji input and is limited to 10 characters.
			tantsyCTextField.setLimitLength(10);
			tantsyCTextField.setMappingPropertyName("tantsyC");
		}
		return tantsyCTextField;
	}

	protected CItemLabel getSyurynenItemLabel() {
		if (syurynenItemLabel == null) {
			syurynenItemLabel = new CItemLabel();
			syurynenItemLabel.setLocation(new Point(6, 114));
			syurynenItemLabel.setMessage("hojntrhu.ilabel.syurynen");
		}
		return syurynenItemLabel;
	}

	protected YearSpinnerPanel getSyurynenYearSpinner() {
		if (syurynenYearSpinner == null) {
			syurynenYearSpinner = new YearSpinnerPanel();
			syurynenYearSpinner.setLocation(new Point(93, 114));
			syurynenYearSpinner.setMappingPropertyName("syurynen");
			syurynenYearSpinner.setName(getSyurynenItemLabel().getText());
			// The year spinner's era display follows the era returned by ExtendDateUtil for the
			// value from HJUnprpUtil.getUnyou().
			syurynenYearSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou()));
		}
		return syurynenYearSpinner;
	}

	protected CLabel getNendoLabel() {
		if (nendoLabel == null) {
			nendoLabel = new CLabel();
			nendoLabel.setLocation(new Point(146, 114));
			nendoLabel.setSize(new Dimension(27, 21));
			nendoLabel.setMessage("hojntrhu.label.nendo");
		}
		return nendoLabel;
	}

	protected JyusyoPanel getJyusyoPanel() {
		if (jyusyoPanel == null) {
			jyusyoPanel = new JyusyoPanel();
			jyusyoPanel.setLocation(new Point(6, 6));
			jyusyoPanel.setJyusyoMappingPropertyName("zipCd", "tdfknCd", "jyusyo1", "jyusyo2", "jyusyo3", "jyusyo4");
			// The tooltip of the address search button is removed.
			jyusyoPanel.getYujyuSearchButton().setToolTipText(null);
		}
		return jyusyoPanel;
	}

	protected CItemLabel getPhonenoItemLabel() {
		if (phonenoItemLabel == null) {
			phonenoItemLabel = new CItemLabel();
			phonenoItemLabel.setLocation(new Point(6, 169));
			phonenoItemLabel.setMessage("hojntrhu.ilabel.phoneno");
		}
		return phonenoItemLabel;
	}

	protected CTextField getPhonenoTextField() {
		if (phonenoTextField == null) {
			phonenoTextField = new CTextField();
			phonenoTextField.setLocation(new Point(93, 169));
			phonenoTextField.setSize(new Dimension(HJConst.TEXT_HAN_WIDTH_15.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			phonenoTextField.setName(getPhonenoItemLabel().getText());
			phonenoTextField.setAsciiInputMode(true);
			// Phone and fax fields both take at most 15 ASCII characters.
			phonenoTextField.setLimitLength(15);
			phonenoTextField.setMappingPropertyName("phoneNo");
			phonenoTextField.setCheckAsciiChars(true);
		}
		return phonenoTextField;
	}

	protected CItemLabel getFaxnoItemLabel() {
		if (faxnoItemLabel == null) {
			faxnoItemLabel = new CItemLabel();
			faxnoItemLabel.setLocation(new Point(6, 196));
			faxnoItemLabel.setMessage("hojntrhu.ilabel.faxno");
		}
		return faxnoItemLabel;
	}

	protected CTextField getFaxnoTextField() {
		if (faxnoTextField == null) {
			faxnoTextField = new CTextField();
			faxnoTextField.setLocation(new Point(93, 196));
			faxnoTextField.setSize(new Dimension(HJConst.TEXT_HAN_WIDTH_15.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			faxnoTextField.setName(getFaxnoItemLabel().getText());
			faxnoTextField.setAsciiInputMode(true);
			faxnoTextField.setLimitLength(15);
			faxnoTextField.setMappingPropertyName("faxNo");
			faxnoTextField.setCheckAsciiChars(true);
		}
		return faxnoTextField;
	}

	protected HojnTrhuAppService getHojnTrhuAppService() {
		// Looks up the application service from the registry on every call instead of caching it.
		return (HojnTrhuAppService) ApplicationServiceRegistry.getServiceObject(HojnTrhuAppService.class);
	}

	public void setHojnTrhuResponse(HTrhks htrhks) {
		// Clearing first means no value from a previously shown record survives into this one.
		clear();
		// Only the partner sub-panel is filled from htrhks; the address fields come from a
		// separate Jyusy bean.
		SwingUtil.mappingComponentsFromResponse(htrhks, new Component[]{getTrhkskPanel()});
		htrhksChecker.setBeforeBean(htrhks);
		editHTrhks = htrhks;
		if(StringUtil.notEmpty(jyusyucd)) {
			if(htrhks.getKojinId() != null) {
				// Looks up the address by the partner's kojinId together with the flagged address
				// type code.
				Jyusy jyusyResponse = getHojnTrhuAppService().findJyusy(htrhks.getKojinId(), jyusyucd);
				// editJyusy is assigned before the null replacement, so a missing address leaves
				// it null while the components are filled from an empty bean. A later save then
				// takes the create branch.
				editJyusy = jyusyResponse;
				if(jyusyResponse == null) {
					jyusyResponse = new Jyusy();
				}
				SwingUtil.mappingComponentsFromResponse(jyusyResponse, new Component[]{getJyusyInfoPanel()});
				jyusyChecker.setBeforeBean(jyusyResponse);
			} else {
				// With no kojinId there is nothing to look up. The empty bean still becomes both
				// the edit bean and the snapshot, so an untouched form reports no change.
				Jyusy jyusy = new Jyusy();
				editJyusy = jyusy;
				jyusyChecker.setBeforeBean(jyusy);
			}
		}
	}

	public void mappingUpdateJyusyToUpdateRequest(HojnTrhuUpdateRequest updateRequest) {
		// The existing row is updated only when the loaded address carries a kojinId; every other
		// case is treated as a new address.
		if (editJyusy != null && editJyusy.getKojinId() != null) {
			SwingUtil.mappingComponentsToRequest(editJyusy, new Component[]{getJyusyoPanel(), getPhonenoTextField(), getFaxnoTextField()});
			// An unchanged address is not sent, so loading and saving without edits adds no
			// address update.
			if (jyusyChecker.isChanged(editJyusy)) {
				updateRequest.setUpdateJyusy(editJyusy);
			}
		} else {
			// The snapshot is reset to an empty bean, so any entered value counts as a change. For
			// example, typing only a phone number makes jyusy differ from the empty snapshot, and
			// a create request follows.
			jyusyChecker.setBeforeBean(new Jyusy());
			Jyusy jyusy = new Jyusy();
			SwingUtil.mappingComponentsToRequest(jyusy, new Component[]{getJyusyoPanel(), getPhonenoTextField(), getFaxnoTextField()});
			if (jyusyChecker.isChanged(jyusy)) {
				// The address type code is set only after the comparison, so it does not count as
				// a change by itself and an empty form creates nothing.
				jyusy.setJyusyucd(jyusyucd);
				updateRequest.setCreateJyusy(jyusy);
			}
		}
	}

	@Override
	public boolean isChanged() {
		boolean result = false;

		// The copy keeps editHTrhks unchanged while the current component values are written over
		// it for comparison.
		HTrhks htrhks = new HTrhks();
		PropertyUtil.copyProperty(htrhks, editHTrhks);
		SwingUtil.mappingComponentsToRequest(htrhks, new Component[]{getTrhkskPanel()});
		result |= htrhksChecker.isChanged(htrhks);

		Jyusy jyusy = new Jyusy();
		// When no address was loaded, the comparison starts from an empty bean instead.
		if(editJyusy != null) {
			PropertyUtil.copyProperty(jyusy, editJyusy);
		}
		SwingUtil.mappingComponentsToRequest(jyusy, new Component[]{getJyusyoPanel(), getPhonenoTextField(), getFaxnoTextField()});
		result |= jyusyChecker.isChanged(jyusy);

		// True when either the partner fields or the address fields differ from their snapshots.
		return result;
	}

	@Override
	public void clear() {
		// After the superclass clear, both edit beans are dropped, so until the next load a save
		// takes the address create branch.
		super.clear();
		editJyusy = null;
		editHTrhks = null;
	}
}
