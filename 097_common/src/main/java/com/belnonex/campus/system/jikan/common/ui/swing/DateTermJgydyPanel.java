package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.KJgycd;
import com.belnonex.campus.domain.KJgycdPK;
import com.belnonex.campus.domain.KJgydy;
import com.belnonex.campus.domain.KJgydyPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.jikan.common.app.DateTermJgydyAppService;
import com.belnonex.campus.system.jikan.common.bean.DateTermJgydyBean;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Date term panel based on the class day settings.
 * <p>
 * Selects a class day setting and a term (full year, first half, second half).
 * 
 */
public class DateTermJgydyPanel extends AbstractDateTermRepeatPatternPanel implements
        RequestMapper {

    private static final long serialVersionUID = 7503396896778425059L;

    /** Class day setting combo box */
    private CodeComboBox jgydyscdComboBox;

    /** Full year radio button */
    private CRadioButton tunenRadioButton;

    /** First half radio button */
    private CRadioButton zenkiRadioButton;

    /** Second half radio button */
    private CRadioButton koukiRadioButton;

    /** Exclusive group of the term radio buttons */
    private ExclusiveButtonGroupPanel kikanGroup;

    /**
     * Mapping property name helper.
     */
    private MappingPropertyNameHelper mappingPropertyNameHelper = new MappingPropertyNameHelper(
            "dates");

    /**
     * Constructor.
     */
    public DateTermJgydyPanel() {
        super();

        // Creates and adds the combo box and the term group, so every lazy getter has run by the
        // end of construction.
        this.initialize();
    }

    /**
     * Returns every day from the first to the last class day of the selected setting and term.
     */
    @Override
    public Date[] getDates() {

        // Operating year
        Integer unyoRisyunen = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_JIKANWARI,
                "risyunen");

        // Selected class day setting
        String jgydyscd = getJgydyscdComboBox().getSelectedCode().getComp_id().getCodeNo();

        // Selected term
        String kikanKn = "";
        // Each later check overwrites the earlier one, so if several buttons report selected,
        // second half wins over first half, and first half over full year. The order matches
        // getKikanKn.
        if (getTunenRadioButton().isSelected()) {
            kikanKn = getTunenRadioButton().getValue().toString();
        }
        if (getZenkiRadioButton().isSelected()) {
            kikanKn = getZenkiRadioButton().getValue().toString();
        }
        if (getKoukiRadioButton().isSelected()) {
            kikanKn = getKoukiRadioButton().getValue().toString();
        }

        // Term code list
        List<Code> kikanCodeList = CodeUtil.getCodeList(KubunKyomu.CODE_KIKAN, true);

        // Term codes that belong to the selected term
        List<String> jknKikanCdList = new ArrayList<String>();
        // Keeps the term codes whose cdkan01 equals the selected term value. If no button is
        // selected, kikanKn stays empty and only codes with an empty cdkan01 would match.
        for (Code code : kikanCodeList) {
            if (kikanKn.equals(code.getCdkan01())) {
                jknKikanCdList.add(code.getComp_id().getCodeNo());
            }
        }

        // The comp_id objects must be created before the setters below, which are called on
        // getComp_id() and would otherwise hit a null.
        DateTermJgydyBean request = new DateTermJgydyBean();
        request.setkJgycd(new KJgycd());
        request.setkJgydy(new KJgydy());
        request.getkJgycd().setComp_id(new KJgycdPK());
        request.getkJgydy().setComp_id(new KJgydyPK());
        request.getkJgydy().getComp_id().setJgydyscd(jgydyscd);
        request.getkJgydy().getComp_id().setRisyunen(unyoRisyunen);
        request.getkJgycd().getComp_id().setCodeKn(KubunKyomu.CODE_KIKAN.getValue());

        // An empty array is sent when no term code matched.
        request.setKikancds(jknKikanCdList.toArray(new String[0]));

        List<DateTermJgydyBean> findList = this.getDateTermJgydyAppService()
                .findJgydyList(request);

        // No class days for this setting, year and term gives an empty result rather than null.
        if (findList.size() == 0) {
            return new Date[0];
        }

        // The range bounds come from the first and last rows as returned by the service. If the
        // last row's day is earlier than the first, the check below yields an empty result.
        Date dateFrom = findList.get(0).getkJgydy().getComp_id().getJygyoDy();
        Date dateTo = findList.get(findList.size() - 1).getkJgydy().getComp_id().getJygyoDy();

        if (dateFrom == null || dateTo == null || dateTo.before(dateFrom)) {
            return new Date[0];
        }

        List<Date> dates = new ArrayList<Date>();
        // Covers every calendar day from the first to the last class day, both ends included, not
        // only the class days themselves. A range from day 1 to day 3 yields three dates.
        for (Date wDate = dateFrom; !dateTo.before(wDate); wDate = DateUtil.addDate(wDate, 0, 0, 1)) {
            dates.add(wDate);
        }
        return dates.toArray(new Date[0]);
    }

    /**
     * Returns the class day setting combo box.
     * 
     * @return jgydyscdComboBox
     */
    public CodeComboBox getJgydyscdComboBox() {
        if (this.jgydyscdComboBox == null) {
            this.jgydyscdComboBox = new CodeComboBox();
            this.jgydyscdComboBox.setCodeCategory(KubunJikan.CODE_JYUGYO_DAYS);
            this.jgydyscdComboBox.setLocation(new Point(0, 0));
            this.jgydyscdComboBox.setSize(190, 21);
            this.jgydyscdComboBox.setDisplayFirstEmptyItem(false);
            this.jgydyscdComboBox.setMappingPropertyName("jgydyscd");
        }
        return this.jgydyscdComboBox;
    }

    /**
     * Returns the term button group panel.
     * 
     * @return the kikanKnButtonGroupPanel
     */
    public ExclusiveButtonGroupPanel getKikanKnButtonGroupPanel() {
        if (this.kikanGroup == null) {
            this.kikanGroup = new ExclusiveButtonGroupPanel();
            this.kikanGroup.setBounds(new Rectangle(205, 0, 170, 21));
            this.kikanGroup.add(this.getTunenRadioButton(), null);
            this.kikanGroup.add(this.getZenkiRadioButton(), null);
            this.kikanGroup.add(this.getKoukiRadioButton(), null);
            this.kikanGroup.setMappingPropertyName("kikanKn");
            // At least one term must be chosen for the group to pass input checks.
            this.kikanGroup.setInputRequired(true);
        }
        return this.kikanGroup;
    }

    /**
     * Returns the second half radio button.
     * 
     * @return koukiRadioButton
     */
    public CRadioButton getKoukiRadioButton() {
        if (this.koukiRadioButton == null) {
            this.koukiRadioButton = new CRadioButton();
            this.koukiRadioButton.setSelected(false);
            this.koukiRadioButton.setSize(new Dimension(60, 21));
            this.koukiRadioButton.setLocation(new Point(120, 0));
            this.koukiRadioButton.setMessage(KubunKyomu.KIKAN_KOUKI.getName());
            this.koukiRadioButton.setValue(KubunKyomu.KIKAN_KOUKI.getValue());
            this.koukiRadioButton.setMappingPropertyName("kikanKn");
        }
        return this.koukiRadioButton;
    }

    /**
     * Returns the full year radio button.
     * 
     * @return tunenRadioButton
     */
    public CRadioButton getTunenRadioButton() {
        if (this.tunenRadioButton == null) {
            this.tunenRadioButton = new CRadioButton();
            // Full year is the default term; clear() resets to the same state.
            this.tunenRadioButton.setSelected(true);
            this.tunenRadioButton.setSize(new Dimension(60, 21));
            this.tunenRadioButton.setLocation(new Point(0, 0));
            this.tunenRadioButton.setMessage(KubunKyomu.KIKAN_TSUNEN.getName());
            this.tunenRadioButton.setValue(KubunKyomu.KIKAN_TSUNEN.getValue());
            this.tunenRadioButton.setMappingPropertyName("kikanKn");
        }
        return this.tunenRadioButton;
    }

    /**
     * Returns the first half radio button.
     * 
     * @return zenkiRadioButton
     */
    public CRadioButton getZenkiRadioButton() {
        if (this.zenkiRadioButton == null) {
            this.zenkiRadioButton = new CRadioButton();
            this.zenkiRadioButton.setSelected(false);
            this.zenkiRadioButton.setSize(new Dimension(60, 21));
            this.zenkiRadioButton.setLocation(new Point(60, 0));
            this.zenkiRadioButton.setMessage(KubunKyomu.KIKAN_ZENKI.getName());
            this.zenkiRadioButton.setValue(KubunKyomu.KIKAN_ZENKI.getValue());
            this.zenkiRadioButton.setMappingPropertyName("kikanKn");
        }
        return this.zenkiRadioButton;
    }

    /**
     * Returns the selected term.
     * 
     * @return selected term value, or an empty string if none is selected
     */
    public String getKikanKn() {
        String kikanKn = "";
        if (getTunenRadioButton().isSelected()) {
            kikanKn = getTunenRadioButton().getValue().toString();
        }
        if (getZenkiRadioButton().isSelected()) {
            kikanKn = getZenkiRadioButton().getValue().toString();
        }
        if (getKoukiRadioButton().isSelected()) {
            kikanKn = getKoukiRadioButton().getValue().toString();
        }
        return kikanKn;
    }

    /**
     * Returns the application service.
     * 
     * @return application service
     */
    protected DateTermJgydyAppService getDateTermJgydyAppService() {
        // Looked up from the registry on each call; nothing is cached here.
        return (DateTermJgydyAppService) ApplicationServiceRegistry.getServiceObject(DateTermJgydyAppService.class);
    }

    /**
     * Initializes the components.
     */
    protected void initialize() {
        this.setSize(new Dimension(500, 21));
        this.add(this.getJgydyscdComboBox(), null);
        this.add(this.getKikanKnButtonGroupPanel(), null);
    }

    @Override
    public void clear() {
        // The fields are used directly because initialize() in the constructor has already created
        // them through their getters. Full year is restored to match its initial selected state.
        super.clear();
        // Reset the term selection to full year
        this.tunenRadioButton.setSelected(true);
        this.zenkiRadioButton.setSelected(false);
        this.koukiRadioButton.setSelected(false);
    }

    /**
     * Returns the mapping property name helper.
     * 
     * @return mappingPropertyNameHelper
     */
    protected MappingPropertyNameHelper getMappingPropertyNameHelper() {
        return this.mappingPropertyNameHelper;
    }

    /**
     * Sets the mapping property name.
     * 
     * @param mappingPropertyName mapping property name
     */
    public void setMappingPropertyName(String mappingPropertyName) {
        this.getMappingPropertyNameHelper().setMappingPropertyName(mappingPropertyName);
    }

    /**
     * Returns the mapping property name.
     * 
     * @return mapping property name
     */
    public String getMappingPropertyName() {
        return this.getMappingPropertyNameHelper().getMappingPropertyName();
    }

    /**
     * Returns the mapping destination property name.
     * 
     * @return mapping destination property name
     */
    public String getMappingToPropertyName() {
        return this.getMappingPropertyNameHelper().getMappingToPropertyName();
    }

    /**
     * Sets the mapping destination property name.
     * 
     * @param mappingPropertyNameTo mapping destination property name
     */
    public void setMappingToPropertyName(String mappingPropertyNameTo) {
        this.getMappingPropertyNameHelper().setMappingToPropertyName(mappingPropertyNameTo);
    }

    /**
     * Returns the mapping source property name.
     * 
     * @return mapping source property name
     */
    public String getMappingFromPropertyName() {
        return this.getMappingPropertyNameHelper().getMappingFromPropertyName();
    }

    /**
     * Sets the mapping source property name.
     * 
     * @param mappingPropertyNameFrom mapping source property name
     */
    public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
        this.getMappingPropertyNameHelper().setMappingFromPropertyName(mappingPropertyNameFrom);
    }

    /**
     * Maps the dates of this panel to the request.
     * 
     * @param <T> request type
     * @param request request object
     * @return the request
     * @throws IllegalArgumentException if the request cannot be mapped
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // A null request is returned as is, without calling getDates() and so without querying the
        // service.
        if (request != null) {
            getMappingPropertyNameHelper().setToRequest(request, getDates());
        }
        return request;
    }
}
