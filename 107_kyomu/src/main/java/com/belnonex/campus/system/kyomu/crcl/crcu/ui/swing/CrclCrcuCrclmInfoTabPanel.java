/*
 * Builds and drives a Swing tab for viewing and editing one Crclm record: a name sub-panel on top
 * and a details block below with a year range, code combo boxes, integer spinners, two text fields
 * and a GPA-type combo box. Each component is created lazily by its getter and placed at fixed
 * coordinates, and initialize adds the two bordered panels. mappingFromResponse fills the widgets
 * from a Crclm and remembers its hykgrpcd and crclumcd. verify later uses those two values to
 * reject a changed hykgrpcd when the application service's existsRisyu reports true. The GPA combo
 * box stays out of the Crclm mapping; setCrgpaList fills and selects it from a Crgpa list, and
 * mappingCrgpaList writes the selection back into that list's gpaijflg values.
 */
package com.belnonex.campus.system.kyomu.crcl.crcu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crgpa;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.kyomu.crcl.crcu.app.CrclCrcuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.SwingConstants;

/**
 * カリキュラム情報表示タブ
 */
public class CrclCrcuCrclmInfoTabPanel extends CPanel
		implements StateClearable, RequestMapper, ResponseMapper, StateVerifiable {
	private static final long serialVersionUID = -1199930030116227939L;

	private CPanel crclNameBorderPanel;

	private CrclCrcuCrclmNamePanel crclmNamePanel;

	private CPanel crclmTekiyoNendoBorderPanel;

	private CItemLabel crcnenItemLabel;

	private CLabel nendoLabel1;

	private CLabel nendoLabel2;

	private CLabel nendoFromToLabel;

	private YearSpinnerPanel crcnenFYearSpinnerPanel;

	private YearSpinnerPanel crcnenTYearSpinnerPanel;

	private CItemLabel hykgrpcdItemLabel;

	private CodeComboBox hykgrpcdComboBox;

	private CItemLabel hkjnnamcItemLabel;

	private CTextField hkjnnamcTextField;

	private CItemLabel hkjnnameItemLabel;

	private CTextField hkjnnameTextField;

	private CItemLabel sortNoItemLabel;

	private NumberIntegerSpinner sortNoNumberIntegerSpinner;

	private CItemLabel maxgrdcdItemLabel;

	private CodeComboBox maxgrdcdComboBox;

	private CItemLabel minzinenItemLabel;

	private NumberIntegerSpinner minzinenNumberIntegerSpinner;

	/**
	 * The hykgrpcd taken from the last response given to mappingFromResponse; verify compares the
	 * current selection against it, and null or empty turns that comparison off.
	 */
	private String beforeHykgrpcd;

	/**
	 * The crclumcd taken from the last response; verify passes it to existsRisyu when the
	 * evaluation group code has changed.
	 */
	private String crclumcd;

	private CItemLabel gpasyucdItemLabel;

	private CodeComboBox gpasyucdComboBox;

	public CrclCrcuCrclmInfoTabPanel() {
		initialize();
	}

	/**
	 * Each getter builds its panel on first call, so the two add calls only decide the order in
	 * which the bordered panels are added.
	 */
	protected void initialize() {
		setSize(new Dimension(525, 439));
		add(getCrclNameBorderPanel(), null);
		add(getCrclmTekiyoNendoBorderPanel(), null);
	}

	protected CPanel getCrclNameBorderPanel() {
		if (crclNameBorderPanel == null) {
			crclNameBorderPanel = new CPanel();
			crclNameBorderPanel.setTitleLetterMessage("crclcrcu.title.crclmname");
			crclNameBorderPanel.setLocation(new Point(3, 3));
			crclNameBorderPanel.setSize(new Dimension(518, 124));
			crclNameBorderPanel.add(getCrclmNamePanel(), null);
		}
		return crclNameBorderPanel;
	}

	protected CrclCrcuCrclmNamePanel getCrclmNamePanel() {
		if (crclmNamePanel == null) {
			crclmNamePanel = new CrclCrcuCrclmNamePanel();
			crclmNamePanel.setLocation(new Point(6, 15));
		}
		return crclmNamePanel;
	}

	/**
	 * Every item label is created before the getters below run, because those getters copy a
	 * label's text into setName; without it they would throw NullPointerException. The labels are
	 * not lazy, so this method must run before any getter that reads a label, such as
	 * getGpasyucdComboBox.
	 */
	protected CPanel getCrclmTekiyoNendoBorderPanel() {
		if (crclmTekiyoNendoBorderPanel == null) {

			gpasyucdItemLabel = new CItemLabel();
			gpasyucdItemLabel.setLocation(new Point(6, 150));
			gpasyucdItemLabel.setMessage("crclcrcu.ilabel.gpasyucd");

			minzinenItemLabel = new CItemLabel();
			minzinenItemLabel.setLocation(new Point(6, 69));
			minzinenItemLabel.setMessage("crclcrcu.ilabel.minzinen");
			maxgrdcdItemLabel = new CItemLabel();
			maxgrdcdItemLabel.setLocation(new Point(217, 42));
			maxgrdcdItemLabel.setMessage("crclcrcu.ilabel.maxgrdcd");
			sortNoItemLabel = new CItemLabel();
			sortNoItemLabel.setLocation(new Point(217, 69));
			sortNoItemLabel.setMessage("crclcrcu.ilabel.sortNo");
			hkjnnamcItemLabel = new CItemLabel();
			hkjnnamcItemLabel.setLocation(new Point(6, 96));
			hkjnnamcItemLabel.setMessage("crclcrcu.ilabel.hkjnnamc");
			hkjnnameItemLabel = new CItemLabel();
			hkjnnameItemLabel.setLocation(new Point(6, 123));
			hkjnnameItemLabel.setMessage("crclcrcu.ilabel.hkjnname");
			hykgrpcdItemLabel = new CItemLabel();
			hykgrpcdItemLabel.setLocation(new Point(6, 42));
			hykgrpcdItemLabel.setMessage("crclcrcu.ilabel.hykgrpcd");
			nendoFromToLabel = new CLabel();
			nendoFromToLabel.setLocation(new Point(177, 15));
			nendoFromToLabel.setSize(new Dimension(13, 21));
			nendoFromToLabel.setMessage("crclcrcu.label.wavedash");
			nendoFromToLabel.setHorizontalAlignment(SwingConstants.CENTER);
			nendoLabel2 = new CLabel();
			nendoLabel2.setMessage("crclcrcu.label.crclmnendo");
			nendoLabel2.setLocation(new Point(247, 15));
			nendoLabel2.setSize(new Dimension(26, 21));
			nendoLabel2.setHorizontalAlignment(SwingConstants.CENTER);
			nendoLabel1 = new CLabel();
			nendoLabel1.setLocation(new Point(148, 15));
			nendoLabel1.setSize(new Dimension(26, 21));
			nendoLabel1.setMessage("crclcrcu.label.crclmnendo");
			nendoLabel1.setHorizontalAlignment(SwingConstants.CENTER);
			crcnenItemLabel = new CItemLabel();
			crcnenItemLabel.setMessage("crclcrcu.ilabel.crcnen");
			crcnenItemLabel.setLocation(new Point(6, 15));

			crclmTekiyoNendoBorderPanel = new CPanel();
			crclmTekiyoNendoBorderPanel.setTitleLetterMessage("crclcrcu.title.crclmsyosai");
			crclmTekiyoNendoBorderPanel.setSize(new Dimension(518, 180));
			crclmTekiyoNendoBorderPanel.setLocation(new Point(3, 130));
			crclmTekiyoNendoBorderPanel.add(crcnenItemLabel, null);
			crclmTekiyoNendoBorderPanel.add(getCrcnenFYearSpinnerPanel(), null);
			crclmTekiyoNendoBorderPanel.add(nendoLabel1, null);
			crclmTekiyoNendoBorderPanel.add(nendoFromToLabel, null);
			crclmTekiyoNendoBorderPanel.add(getCrcnenTYearSpinnerPanel(), null);
			crclmTekiyoNendoBorderPanel.add(nendoLabel2, null);
			crclmTekiyoNendoBorderPanel.add(hykgrpcdItemLabel, null);
			crclmTekiyoNendoBorderPanel.add(getHykgrpcdComboBox(), null);
			crclmTekiyoNendoBorderPanel.add(maxgrdcdItemLabel, null);
			crclmTekiyoNendoBorderPanel.add(getMaxgrdcdComboBox(), null);
			crclmTekiyoNendoBorderPanel.add(minzinenItemLabel, null);
			crclmTekiyoNendoBorderPanel.add(getMinzinenNumberIntegerSpinner(), null);
			crclmTekiyoNendoBorderPanel.add(sortNoItemLabel, null);
			crclmTekiyoNendoBorderPanel.add(getSortNoNumberIntegerSpinner(), null);
			crclmTekiyoNendoBorderPanel.add(hkjnnamcItemLabel, null);
			crclmTekiyoNendoBorderPanel.add(getHkjnnamcTextField(), null);
			crclmTekiyoNendoBorderPanel.add(hkjnnameItemLabel, null);
			crclmTekiyoNendoBorderPanel.add(getHkjnnameTextField(), null);
			crclmTekiyoNendoBorderPanel.add(gpasyucdItemLabel, null);
        	crclmTekiyoNendoBorderPanel.add(getGpasyucdComboBox(), null);
		}
		return crclmTekiyoNendoBorderPanel;
	}

	/**
	 * The from-year spinner maps to property crcnenF and takes the shared year label text as its
	 * name, the same as the to-year spinner.
	 */
	protected YearSpinnerPanel getCrcnenFYearSpinnerPanel() {
		if (crcnenFYearSpinnerPanel == null) {
			crcnenFYearSpinnerPanel = new YearSpinnerPanel();
			crcnenFYearSpinnerPanel.setLocation(new Point(93, 15));
			crcnenFYearSpinnerPanel.setName(this.crcnenItemLabel.getText());
			crcnenFYearSpinnerPanel.setMappingPropertyName("crcnenF");
		}
		return crcnenFYearSpinnerPanel;
	}

	/**
	 * The to-year spinner maps to property crcnenT; verify attaches the from-after-to error to
	 * this spinner.
	 */
	protected YearSpinnerPanel getCrcnenTYearSpinnerPanel() {
		if (crcnenTYearSpinnerPanel == null) {
			crcnenTYearSpinnerPanel = new YearSpinnerPanel();
			crcnenTYearSpinnerPanel.setLocation(new Point(193, 15));
			crcnenTYearSpinnerPanel.setName(this.crcnenItemLabel.getText());
			crcnenTYearSpinnerPanel.setMappingPropertyName("crcnenT");
		}
		return crcnenTYearSpinnerPanel;
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		Assert.isTrue(request instanceof Crclm, "リクエストオブジェクトがカリキュラム情報ではありません");
		// 指定されないとcommitされないため
		getMinzinenNumberIntegerSpinner().commitEdit();
		getSortNoNumberIntegerSpinner().commitEdit();
		SwingUtil.mappingComponentsToRequest(request, new Component[] { getCrclNameBorderPanel() });
		SwingUtil.mappingComponentsToRequest(request,
				getCrclmTekiyoNendoBorderPanel().getPartOfComponents(new Component[] { getGpasyucdComboBox() }));
		return request;
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.isTrue(response instanceof Crclm, "レスポンスオブジェクトがカリキュラム情報ではありません");
		setBeforeHykgrpcd(((Crclm) response).getHykgrpcd());
		setCrclumcd(((Crclm) response).getCrclumcd());
		SwingUtil.mappingComponentsFromResponse(response, new Component[] { getCrclNameBorderPanel() });
		SwingUtil.mappingComponentsFromResponse(response,
				getCrclmTekiyoNendoBorderPanel().getPartOfComponents(new Component[] { getGpasyucdComboBox() }));
		return response;
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		messageViewer.clear();

		result &= SwingUtil.verifyStates(messageViewer,
				new Component[] { getCrclmNamePanel(), getCrcnenFYearSpinnerPanel(), getCrcnenTYearSpinnerPanel() });
		// The range check runs only when both years are set; for example 2021 to 2020 fails, while
		// 2020 to 2020 passes because only a strictly greater from-year is rejected.
		if (getCrcnenFYearSpinnerPanel().getYear() != null && getCrcnenTYearSpinnerPanel().getYear() != null
				&& getCrcnenFYearSpinnerPanel().getYear() > getCrcnenTYearSpinnerPanel().getYear()) {
			MessageUtil.addErrorMessage(messageViewer, getCrcnenTYearSpinnerPanel(),
					MessageManager.getMessage("crclcrcu.msg.tekiyonendofromtoerror"));
			result &= false;
		}
		// The group-change check runs only if the combo box passes its own state check. Example:
		// the record was loaded with code 01 and the user picks 02, so the service is asked about
		// the stored crclumcd, and a true result adds an error on the combo box. When
		// beforeHykgrpcd is empty, the service is never called.
		if (SwingUtil.verifyStates(messageViewer, new Component[] { getHykgrpcdComboBox() })) {
			if (StringUtil.notEmpty(getBeforeHykgrpcd()) && !getBeforeHykgrpcd().equals(getHykgrpcdComboBox().getSelectedCode().getComp_id().getCodeNo())) {
				if (getCrclCrcuService().existsRisyu(getCrclumcd())) {
					MessageUtil.addErrorMessage(messageViewer, getHykgrpcdComboBox(),
							MessageManager.getMessage("crclcrcu.msg.risyuexisterror"));
					result &= false;
				}
			}
		} else {
			// A failed state check on the combo box has already added its own message through
			// verifyStates, so only the result is cleared here.
			result &= false;
		}

		// Max grade and minimum years are checked last; the sort number and the two text fields
		// are not verified in this method.
		result &= SwingUtil.verifyStates(messageViewer,
				new Component[] { getMaxgrdcdComboBox(), getMinzinenNumberIntegerSpinner() });

		return result;
	}

	/**
	 * Offers codes from the KubunKyomu.CODE_HYOKAGROUP category and maps the selection to property
	 * hykgrpcd, which is the value verify compares against beforeHykgrpcd.
	 */
	protected CodeComboBox getHykgrpcdComboBox() {
		if (hykgrpcdComboBox == null) {
			hykgrpcdComboBox = new CodeComboBox();
			hykgrpcdComboBox.setSize(new Dimension(118, 21));
			hykgrpcdComboBox.setLocation(new Point(93, 42));
			hykgrpcdComboBox.setCodeCategory(KubunKyomu.CODE_HYOKAGROUP);
			hykgrpcdComboBox.setMappingPropertyName("hykgrpcd");
			hykgrpcdComboBox.setName(this.hykgrpcdItemLabel.getText());
		}
		return hykgrpcdComboBox;
	}

	/**
	 * Built with the same constructor arguments as the minimum-years spinner and mapped to sortNo;
	 * setEnabled does not change whether it is required.
	 */
	protected NumberIntegerSpinner getSortNoNumberIntegerSpinner() {
		if (sortNoNumberIntegerSpinner == null) {
			sortNoNumberIntegerSpinner = new NumberIntegerSpinner(null, 1, 9999, 1);
			sortNoNumberIntegerSpinner.setLocation(new Point(304, 69));
			sortNoNumberIntegerSpinner.setSize(new Dimension(52, 21));
			sortNoNumberIntegerSpinner.setName(this.sortNoItemLabel.getText());
			sortNoNumberIntegerSpinner.setMappingPropertyName("sortNo");
		}
		return sortNoNumberIntegerSpinner;
	}

	/**
	 * Offers codes from the KubunCommon.CODE_GRADE category and maps the selection to maxgrdcd;
	 * setEnabled switches its empty first item and its required flag.
	 */
	protected CodeComboBox getMaxgrdcdComboBox() {
		if (maxgrdcdComboBox == null) {
			maxgrdcdComboBox = new CodeComboBox();
			maxgrdcdComboBox.setSize(new Dimension(118, 21));
			maxgrdcdComboBox.setLocation(new Point(304, 42));
			maxgrdcdComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
			maxgrdcdComboBox.setMappingPropertyName("maxgrdcd");
			maxgrdcdComboBox.setName(this.maxgrdcdItemLabel.getText());
		}
		return maxgrdcdComboBox;
	}

	/**
	 * Maps to minzinen and becomes required while the panel is enabled; mappingToRequest commits
	 * its edit before mapping.
	 */
	protected NumberIntegerSpinner getMinzinenNumberIntegerSpinner() {
		if (minzinenNumberIntegerSpinner == null) {
			minzinenNumberIntegerSpinner = new NumberIntegerSpinner(null, 1, 9999, 1);
			minzinenNumberIntegerSpinner.setLocation(new Point(93, 69));
			minzinenNumberIntegerSpinner.setSize(new Dimension(52, 21));
			minzinenNumberIntegerSpinner.setMappingPropertyName("minzinen");
			minzinenNumberIntegerSpinner.setName(this.minzinenItemLabel.getText());
		}
		return minzinenNumberIntegerSpinner;
	}

	/**
	 * Maps to hkjnnamc with a 50-character limit and kanji input mode, while the field below uses
	 * a 100-character limit and ASCII mode.
	 */
	protected CTextField getHkjnnamcTextField() {
		if (hkjnnamcTextField == null) {
			hkjnnamcTextField = new CTextField();
			hkjnnamcTextField.setLocation(new Point(93, 96));
			hkjnnamcTextField.setSize(new Dimension(411, 21));
			hkjnnamcTextField.setMappingPropertyName("hkjnnamc");
			hkjnnamcTextField.setName(this.hkjnnamcItemLabel.getText());
			hkjnnamcTextField.setLimitLength(50);
			hkjnnamcTextField.setKanjiInputMode(true);
		}
		return hkjnnamcTextField;
	}

	protected CTextField getHkjnnameTextField() {
		if (hkjnnameTextField == null) {
			hkjnnameTextField = new CTextField();
			hkjnnameTextField.setLocation(new Point(93, 123));
			hkjnnameTextField.setSize(new Dimension(411, 21));
			hkjnnameTextField.setMappingPropertyName("hkjnname");
			hkjnnameTextField.setName(this.hkjnnameItemLabel.getText());
			hkjnnameTextField.setLimitLength(100);
			hkjnnameTextField.setAsciiInputMode(true);
		}
		return hkjnnameTextField;
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		getHykgrpcdComboBox().setDisplayFirstEmptyItem(!enabled);
		getHykgrpcdComboBox().setInputRequired(enabled);
		getMaxgrdcdComboBox().setDisplayFirstEmptyItem(!enabled);
		getMaxgrdcdComboBox().setInputRequired(enabled);
		getMinzinenNumberIntegerSpinner().setInputRequired(enabled);
	}

	/**
	 * Looks up the service from the registry on every call; verify calls this only when a changed
	 * group code needs checking.
	 */
	protected CrclCrcuAppService getCrclCrcuService() {
		return ApplicationServiceRegistry.getServiceObject(CrclCrcuAppService.class);
	}

	/**
	 * @return 変更前カリキュラム評価グループコード
	 */
	public String getBeforeHykgrpcd() {
		return beforeHykgrpcd;
	}

	/**
	 * 変更前カリキュラム評価グループコード
	 * 
	 * @param beforeHykgrpcd
	 */
	public void setBeforeHykgrpcd(String beforeHykgrpcd) {
		this.beforeHykgrpcd = beforeHykgrpcd;
	}

	public String getCrclumcd() {
		return crclumcd;
	}

	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

	/**
	 * Unlike the other combo boxes, this one has no mapping property name and always shows an
	 * empty first item. Its choices are narrowed later by setCrgpaList.
	 */
	protected CodeComboBox getGpasyucdComboBox() {
		if (gpasyucdComboBox == null) {
			gpasyucdComboBox = new CodeComboBox();
			gpasyucdComboBox.setBounds(new Rectangle(93, 150, 118, 21));
			gpasyucdComboBox.setCodeCategory(KubunKyomu.CODE_GPASYUBETSU);
			gpasyucdComboBox.setName(gpasyucdItemLabel.getText());
			gpasyucdComboBox.setDisplayFirstEmptyItem(true);
		}
		return gpasyucdComboBox;
	}

	/**
	 * Re-sets the GPA category with a filter that keeps a code only if some Crgpa's gpasyucd
	 * equals its codeNo. It then selects the first entry whose gpaijflg matches TAISYOU_YES.
	 * Example: entries A with a null flag and B flagged yes give the choices A and B, with B
	 * selected. If no entry is flagged, no selection is made here.
	 */
	protected void setCrgpaList(List<Crgpa> crgpaList) {
        
        // crgpaListに含まれるGPA種別の物だけを表示するようにフィルター
        getGpasyucdComboBox().setCodeCategory(KubunKyomu.CODE_GPASYUBETSU,
            new Filter<Code>() {
                @Override
                public boolean accept(Code code) {
                    for (Crgpa crgpa : crgpaList) {
                        if (crgpa.getComp_id().getGpasyucd().equals(code.getComp_id().getCodeNo())) {
                            return true;
                        }
                    }
                    return false;
                }
            });
        for (Crgpa crgpa : crgpaList) {
            if (KubunCommon.TAISYOU_YES.valueEquals(crgpa.getGpaijflg())) {
                getGpasyucdComboBox().setSelectedCode(crgpa.getComp_id().getGpasyucd());
                break;
            }
        }
    }

    /**
     * Writes the on-screen choice back into the list: each entry whose gpasyucd equals the
     * selected code's codeNo gets the TAISYOU_YES value, and every other entry's flag is set to
     * null. Two entries with the same code would both be flagged.
     */
    protected void mappingCrgpaList(List<Crgpa> crgpaList) {
        for (Crgpa crgpa : crgpaList) {
            if (crgpa.getComp_id().getGpasyucd().equals(getGpasyucdComboBox().getSelectedCode().getComp_id().getCodeNo())) {
                crgpa.setGpaijflg(KubunCommon.TAISYOU_YES.getValue());
            } else {
                crgpa.setGpaijflg(null);
            }
        }
    }

}
