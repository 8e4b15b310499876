/*
 * Builds a Swing search-condition panel with two bordered sections: a mail section (a mail kind
 * combo and a mail name field) and a payment section (company, unit code, a payment date range,
 * two status checkboxes and a payment code panel). Every child is created lazily by its own
 * getter, and each section getter pulls in its children's getters, so one call to initialize
 * builds the whole tree. Each input carries a mapping property name, which lets mappingToRequest
 * copy values into a request object through SwingUtil, while verify checks the panel's components.
 * The payment code panel depends on the fiscal year of the from-date, so both clear and the
 * from-date focus listener push that year into it.
 */
package com.belnonex.campus.system.kaike.shar.frmb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.hojin.hkaiun.util.HKaiunUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCheckBoxGroupPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.SiharacdVariousPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Date;

import javax.swing.BorderFactory;

/**
 * Implements the framework's verify, clear and request-mapping contracts by delegating to
 * SwingUtil over this panel's direct children, which are the two section panels.
 */
public class SharFrmbConditionPanel extends CPanel implements StateVerifiable, StateClearable, RequestMapper {
	
	private static final long serialVersionUID = -1458318355382256465L;
	
    /**
     * Key in the function properties under UNYOU_KINOU whose string array lists the mail ID kinds
     * the mail combo may offer.
     */
    private static final String KEY_KNPRP_MAILIDKN = "mailidkn";
    /**
     * Key in the accounting user properties under UNYOU_KAIKEI that holds the fiscal year used to
     * compute the default payment date range.
     */
    private static final String KEY_UNPRP_KAIKENEN = "kaikenen";
    
    private CPanel mailInfoConBorderPanel;

    private CItemLabel mailsbtConItemLabel;
    
    private KubunComboBox mailidConComboBox;
    
    private CItemLabel mailnameConItemLabel;
    
    private CTextField mailnameConTextField;
      
    private CPanel siharaInfoConBorderPanel;
    
    private CItemLabel kaisyocdConItemLabel;
    
    private HojnKaisyocdComComboBox kaisyocdConComboBox;
    
    private CItemLabel shtanicdConItemLabel;
    
    private CodeComboBox shtanicdConComboBox;
    
    private CItemLabel siharadyConItemLabel;
    
    private DateTextFieldFromToPanel siharadyConDateTextFieldFromToPanel;
    
    private CItemLabel shrjyoknConItemLabel;
    
    private HojnCheckBoxGroupPanel shrjyoknConButtonGroupPanel;

    private CCheckBox kakuteiConCheckBox;

    private CCheckBox sumiConCheckBox;

    private CItemLabel siharacdConItemLabel;
    
    private SiharacdVariousPanel siharacdConVariousPanel;
    
    /**
     * SharFrmbConditionPanel constructor.
     */
    public SharFrmbConditionPanel() {
        // Everything is built here, because each section getter calls the getters of the
        // components it contains.
        initialize();
    }

    protected void initialize() {
    	setAutoscrolls(true);
    	
    	// Children are placed by explicit location and bounds values, so the coordinates in every
    	// getter below are relative to these section panels.
    	setSize(500, 300);
        setLocation(9, 6);

        // The mail section takes y 0 to 72 and the payment section starts at y 74, leaving a
        // two-pixel gap.
        add(getMailInfoConBorderPanel());
        add(getSiharaInfoConBorderPanel());

    }

    /**
     * Each getter creates its component once and then returns the same instance, so clear and the
     * listeners reuse the existing components instead of rebuilding them.
     */
    protected CPanel getMailInfoConBorderPanel() {
        if (mailInfoConBorderPanel == null) {
            mailInfoConBorderPanel = new CPanel();
            mailInfoConBorderPanel.setTitleLetterMessage("sharfrmb.ptitle.mailisettingnfo");
            mailInfoConBorderPanel.setBounds(new Rectangle(0, 0, HJConst.PANEL_WIDTH_12.getIntValue(), 72));

            mailInfoConBorderPanel.add(getMailsbtConItemLabel());
            mailInfoConBorderPanel.add(getMailidConComboBox());
            mailInfoConBorderPanel.add(getMailnameConItemLabel());
            mailInfoConBorderPanel.add(getMailnameConTextField());
        }
        return mailInfoConBorderPanel;
    }

    protected CItemLabel getMailsbtConItemLabel() {
        if (mailsbtConItemLabel == null) {
            mailsbtConItemLabel = new CItemLabel();

            mailsbtConItemLabel.setLocation(new Point(6, 15));
            mailsbtConItemLabel.setMessage("sharfrmb.ilabel.mailsbt");
        }
        return mailsbtConItemLabel;
    }

    protected KubunComboBox getMailidConComboBox() {
        if (mailidConComboBox == null) {
        	mailidConComboBox = new KubunComboBox();
        	mailidConComboBox.setLocation(new Point(93, 15));
        	mailidConComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        	mailidConComboBox.setInputRequired(true);
        	mailidConComboBox.setMappingPropertyName("mailId");
        	// Calling the label getter here creates the label if needed, so the combo's name
        	// always follows the label's message text.
        	mailidConComboBox.setName(getMailsbtConItemLabel().getText());
            // 機能プロパティのメールID区分に含まれるものだけを表示する。
            mailidConComboBox.setKubunCategory(
                KubunCommonCategory.MAILID,
                new Filter<Kubun>() {
                    // The property is read again on every accept call, so the Assert in
                    // getMailidKnsFromKnprp fires whenever the key is missing. An item is kept
                    // only if its value equals one of the configured strings, and an empty array
                    // hides every item.
                    public boolean accept(Kubun obj) {
                        for (String mailidkn : getMailidKnsFromKnprp()) {
                            if (obj.valueEquals(mailidkn)) return true;
                        }
                        return false;
                    }
                });
        }
        return mailidConComboBox;
    }

    protected CItemLabel getMailnameConItemLabel() {
        if (mailnameConItemLabel == null) {
        	mailnameConItemLabel = new CItemLabel();

        	mailnameConItemLabel.setLocation(6, 42);
        	mailnameConItemLabel.setMessage("sharfrmb.ilabel.mailname");
        }
        return mailnameConItemLabel;
    }

    protected CTextField getMailnameConTextField() {
        if (mailnameConTextField == null) {
        	mailnameConTextField = new CTextField();

        	// x 93 is the input column shared by every row, and y 42 lines the field up with its
        	// label.
        	mailnameConTextField.setBounds(93, 42, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
        	mailnameConTextField.setMappingPropertyName("mailname");
        	// Kanji input mode is switched on because the mail name is free text.
        	mailnameConTextField.setKanjiInputMode(true);
        	mailnameConTextField.setName(getMailnameConItemLabel().getText());
        }
        return mailnameConTextField;
    }

    protected CPanel getSiharaInfoConBorderPanel() {
        if (siharaInfoConBorderPanel == null) {
        	siharaInfoConBorderPanel = new CPanel();
        	siharaInfoConBorderPanel.setTitleLetterMessage("sharfrmb.ptitle.siharaiinfo");
        	// Starts just below the mail section. Its rows sit at y 15, 42, 69, 96 and 123, 27
        	// pixels apart, which fits inside the height of 151.
        	siharaInfoConBorderPanel.setBounds(new Rectangle(0, 74, HJConst.PANEL_WIDTH_12.getIntValue(), 151));

        	siharaInfoConBorderPanel.add(getKaisyocdConItemLabel());
        	siharaInfoConBorderPanel.add(getKaisyocdConComboBox());
        	siharaInfoConBorderPanel.add(getShtanicdConItemLabel());
        	siharaInfoConBorderPanel.add(getShtanicdConComboBox());
        	siharaInfoConBorderPanel.add(getSiharadyConItemLabel());
        	siharaInfoConBorderPanel.add(getSiharadyConDateTextFieldFromToPanel());
        	siharaInfoConBorderPanel.add(getShrjyoknConItemLabel());
        	siharaInfoConBorderPanel.add(getShrjyoknConButtonGroupPanel());
        	siharaInfoConBorderPanel.add(getSiharacdConItemLabel());
        	siharaInfoConBorderPanel.add(getSiharacdConVariousPanel());
        }
        return siharaInfoConBorderPanel;
    }

    protected CItemLabel getKaisyocdConItemLabel() {
        if (kaisyocdConItemLabel == null) {
        	kaisyocdConItemLabel = new CItemLabel();

        	kaisyocdConItemLabel.setMessage("sharfrmb.ilabel.kaisyocd");
        	kaisyocdConItemLabel.setLocation(new Point(6, 15));
        }
        return kaisyocdConItemLabel;
    }

    protected HojnKaisyocdComComboBox getKaisyocdConComboBox() {
        if (kaisyocdConComboBox == null) {
        	// The company list is scoped by the SYSTEM_KK common value passed to the constructor.
        	kaisyocdConComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());

        	kaisyocdConComboBox.setLocation(new Point(93, 15));
        	kaisyocdConComboBox.setInputRequired(true);
        	// There is no blank first item and input is required, so the combo normally holds a
        	// company. initSiharadyFromTo still checks isSelected before it reads the code.
        	kaisyocdConComboBox.setDisplayFirstEmptyItem(false);
        	kaisyocdConComboBox.setMappingPropertyName("kaisyocd");
        	kaisyocdConComboBox.setName(getKaisyocdConItemLabel().getText());
        }
        return kaisyocdConComboBox;
    }

    protected CItemLabel getShtanicdConItemLabel() {
        if (shtanicdConItemLabel == null) {
        	shtanicdConItemLabel = new CItemLabel();

        	shtanicdConItemLabel.setMessage("sharfrmb.ilabel.shtanicd");
        	shtanicdConItemLabel.setLocation(new Point(6, 42));
        }
        return shtanicdConItemLabel;
    }

    protected CodeComboBox getShtanicdConComboBox() {
        if (shtanicdConComboBox == null) {
        	shtanicdConComboBox = new CodeComboBox();
        	shtanicdConComboBox.setCodeCategory(KubunHojin.CODE_SHTANI);
        	shtanicdConComboBox.setBounds(new Rectangle(
        			93, 42, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        	shtanicdConComboBox.setMappingPropertyName("shtanicd");
        	// A blank first item is shown and the combo is not marked required, so the unit code
        	// may be left empty in the request.
        	shtanicdConComboBox.setDisplayFirstEmptyItem(true);
        	shtanicdConComboBox.setName(getShtanicdConItemLabel().getText());
        }
        return shtanicdConComboBox;
    }

    protected CItemLabel getSiharadyConItemLabel() {
        if (siharadyConItemLabel == null) {
            siharadyConItemLabel = new CItemLabel();

            siharadyConItemLabel.setMessage("sharfrmb.ilabel.siharady");
            siharadyConItemLabel.setLocation(new Point(6, 69));
        }
        return siharadyConItemLabel;
    }

    protected DateTextFieldFromToPanel getSiharadyConDateTextFieldFromToPanel() {
        if (siharadyConDateTextFieldFromToPanel == null) {
        	siharadyConDateTextFieldFromToPanel = new DateTextFieldFromToPanel();

        	siharadyConDateTextFieldFromToPanel.setBounds(new Rectangle(93, 69, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        	// Both ends of the range must be filled in for verify to pass.
        	siharadyConDateTextFieldFromToPanel.setInputRequiredFromDate(true);
        	siharadyConDateTextFieldFromToPanel.setInputRequiredToDate(true);
        	siharadyConDateTextFieldFromToPanel
        	    .setMappingPropertyNameFromDate("siharadyFrom");
        	siharadyConDateTextFieldFromToPanel
        	    .setMappingPropertyNameToDate("siharadyTo");
        	siharadyConDateTextFieldFromToPanel
        	    .setNameFromDate(MessageManager.getMessage(
        	        "hojin.datetextfieldfromtopanel.label.from",
        	        new Object[] { getSiharadyConItemLabel().getText() }));
        	siharadyConDateTextFieldFromToPanel
        	    .setNameToDate(MessageManager.getMessage(
        	        "hojin.datetextfieldfromtopanel.label.to",
        	        new Object[] { getSiharadyConItemLabel().getText() }));
        	// The era display for the dates comes from the accounting user property.
        	siharadyConDateTextFieldFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
        	// The listener sits on the inner from-date text field, so leaving that field
        	// recomputes the fiscal year passed to the payment code panel. Changes to the to-date
        	// do not trigger it.
        	siharadyConDateTextFieldFromToPanel.getDateTextFieldPanelFrom().getDateTextField().addFocusListener(new FocusAdapter() {
        		@Override
        		public void focusLost(FocusEvent e) {
        		    siharadyFromTextFieldAction();
        		}
        	});
        }
        return siharadyConDateTextFieldFromToPanel;
    }

    protected CItemLabel getShrjyoknConItemLabel() {
        if (shrjyoknConItemLabel == null) {
        	shrjyoknConItemLabel = new CItemLabel();

        	shrjyoknConItemLabel.setMessage("sharfrmb.ilabel.shrjyokn");
        	shrjyoknConItemLabel.setLocation(new Point(6, 96));
        }
        return shrjyoknConItemLabel;
    }

    protected HojnCheckBoxGroupPanel getShrjyoknConButtonGroupPanel() {
        if (shrjyoknConButtonGroupPanel == null) {
            shrjyoknConButtonGroupPanel = new HojnCheckBoxGroupPanel();

            shrjyoknConButtonGroupPanel.setBounds(new Rectangle(93, 96, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            shrjyoknConButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            shrjyoknConButtonGroupPanel.add(getKakuteiConCheckBox());
            shrjyoknConButtonGroupPanel.add(getSumiConCheckBox());
            // The two status checkboxes are mapped and required as one grouped input under a
            // single property name.
            shrjyoknConButtonGroupPanel.setMappingPropertyName("shrjyokns");
            shrjyoknConButtonGroupPanel.setInputRequired(true);
            shrjyoknConButtonGroupPanel.setName(getShrjyoknConItemLabel().getText());
        }
        return shrjyoknConButtonGroupPanel;
    }

    protected CCheckBox getKakuteiConCheckBox() {
        if (kakuteiConCheckBox == null) {
        	kakuteiConCheckBox = new CCheckBox();

        	// Both boxes share width and y inside the group border. This one sits at
        	// TOGGLEBUTTON_X and the other at TOGGLEBUTTON_X2_12.
        	kakuteiConCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
        	kakuteiConCheckBox.setMessage(KubunKaike.SHRJYOKN_KAKUTEI.getName());
        	kakuteiConCheckBox.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
        	// When checked, this box contributes the confirmed status value from KubunKaike; its
        	// caption is that value's name.
        	kakuteiConCheckBox.setCheckedValue(KubunKaike.SHRJYOKN_KAKUTEI.getValue());
        }
        return kakuteiConCheckBox;
    }

    protected CCheckBox getSumiConCheckBox() {
        if (sumiConCheckBox == null) {
        	sumiConCheckBox = new CCheckBox();

        	sumiConCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
        	sumiConCheckBox.setMessage(KubunKaike.SHRJYOKN_SUMI.getName());
        	sumiConCheckBox.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
        	// When checked, this box contributes the SHRJYOKN_SUMI status value.
        	sumiConCheckBox.setCheckedValue(KubunKaike.SHRJYOKN_SUMI.getValue());
        }
        return sumiConCheckBox;
    }

    protected CItemLabel getSiharacdConItemLabel() {
        if (siharacdConItemLabel == null) {
        	siharacdConItemLabel = new CItemLabel();

        	siharacdConItemLabel.setMessage("sharfrmb.ilabel.siharacd");
        	siharacdConItemLabel.setLocation(new Point(6, 123));
        }
        return siharacdConItemLabel;
    }

    protected SiharacdVariousPanel getSiharacdConVariousPanel() {
        if (siharacdConVariousPanel == null) {
        	// The panel is created for the accounting use scope, the same scope that the era and
        	// the fiscal year are read from.
        	siharacdConVariousPanel = new SiharacdVariousPanel(KubunCommon.UNYOU_KAIKEI);

        	siharacdConVariousPanel.setBounds(new Rectangle(93, 123, 354, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        	siharacdConVariousPanel.setInputTextFieldName(getSiharacdConItemLabel().getText());
        	// At build time the from-date is usually still empty, so the year passed in is null
        	// until clear or the focus listener sets it again.
        	siharacdConVariousPanel.setKaikenen(getInputedKaikenenFrom());
        }
        return siharacdConVariousPanel;
    }

    /**
     * 支払日(自)からアクション
     */
    protected void siharadyFromTextFieldAction() {
        // Keeps the payment code panel's fiscal year in step with the current from-date; a null
        // year is passed through when the from-date is empty.
        getSiharacdConVariousPanel().setKaikenen(getInputedKaikenenFrom());
    }

    /* (non Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
    	// getComponents returns only the two section panels added in initialize.
    	return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /* (non Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The result from SwingUtil is cast to the caller's type T without a check.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /* (non Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {
        // The base class clear runs first, so the defaults set below are not wiped out afterwards.
        super.clear();

        getMessageViewer().clear();
        // The dates must be set before the fiscal year is pushed on the last line. If that order
        // were swapped, the payment code panel would keep the year of the old from-date.
        initSiharadyFromTo();
        // Both status boxes start checked, so the group's required input is satisfied by default.
        getKakuteiConCheckBox().setSelected(true);
        getSumiConCheckBox().setSelected(true);
        siharadyFromTextFieldAction();
    }

    /**
     * 機能プロパティよりメールID区分[]を取得する。
     * 
     * @return メールID区分[]
     */
    protected String[] getMailidKnsFromKnprp() {
        // Fails with the given message when the function properties lack the mail ID kind key; the
        // combo filter runs this for every candidate item.
        Assert.isTrue(UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, KEY_KNPRP_MAILIDKN),
                "機能プロパティにメールID区分を設定する必要があります。");
        return UserManager.get().getEnv().getStringArray(KubunCommon.UNYOU_KINOU, KEY_KNPRP_MAILIDKN);
    }

    /**
     * ユーザプロパティより会計年を取得する。
     * 
     * @return 会計年
     */
    protected Integer getKaikenen() {
        // The year read here is the one initSiharadyFromTo uses for both HKaiunUtil and the date
        // conversions.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI,
            KEY_UNPRP_KAIKENEN);
    }

    /**
     * 入力された支払日の会計年を取得する。
     * 
     * @return 会計年|支払日がnullの場合はnull
     */
	protected Integer getInputedKaikenenFrom() {
		Integer kaikenen = null;
		// Only the from-date decides the year; the to-date is ignored.
		Date siharady = getSiharadyConDateTextFieldFromToPanel().getDateTextFieldPanelFrom().getDate();
		if (siharady != null) {
			// The fiscal year is derived from the payment date by DateUtil.getNendo.
			kaikenen = DateUtil.getNendo(siharady);
		}
		return kaikenen;
	}

    /**
     * 支払日(from, to)を初期化する。
     */
    protected void initSiharadyFromTo() {
        // With no company selected, the current dates are left as they are.
        if (!getKaisyocdConComboBox().isSelected()) return;

        // The company code string is taken from the selected code's composite ID.
        String kaisyocd = getKaisyocdConComboBox().getSelectedCode()
            .getComp_id().getCodeNo();
        // The per-company value comes from HKaiunUtil for this company and the configured fiscal
        // year. Both ends of the range below use that value plus one.
        Integer dnpsimkn = HKaiunUtil.getDnpsimkn(kaisyocd, getKaikenen());

        // 支払日(from)を初期化する。
        Date from = HJDateUtil.convertSkmnthknToStartDate(getKaikenen(),
            String.valueOf(dnpsimkn + 1));
        // For example, if dnpsimkn is 3, the string "4" goes to both converters, so from and to
        // are the start and end of that one period within the fiscal year.
        getSiharadyConDateTextFieldFromToPanel().setDateFromDate(from);

        // 支払日(to)を初期化する。
        Date to = HJDateUtil.convertSkmnthknToEndDate(getKaikenen(),
            String.valueOf(dnpsimkn + 1));
        // Because to uses the same period string as from, the default range never spans more than
        // one period.
        getSiharadyConDateTextFieldFromToPanel().setDateToDate(to);
    }
}
