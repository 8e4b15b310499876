/*
 * Builds the personal-details tab for an NBosyu record, with fields bound to kojin.shimeiE,
 * kojin.birthday, kojin.seibetkn, koukoucd and kougakcd through their mapping property names.
 * mappingFromResponse fills the fields from a loaded NBosyu and then takes the screen's own state
 * as a baseline. isChanged later rebuilds an NBosyu from the fields through getPresentBosyu and
 * mappingToRequest, and compares it with that baseline. getItemNo supplies the key that
 * BssnGkbuTabbedPane uses to look up the user's authority for this tab.
 */
package com.belnonex.campus.system.nyusi.bssn.gkbu.ui.swing;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.NBosyu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KoukoucdPanel;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.BorderFactory;

public class BssnGkbuPersonalPanel extends AbstractKojinPanel {
    
    private static final long serialVersionUID = -7981350149525034675L;

    private static final Logger logger = Logger.getLogger(BssnGkbuPersonalPanel.class);

    private BssnGkbuBaseInfoPanel bssnGkbuBaseInfoPanel;
    
    /**
     * These are the change-detection baselines, one for the whole NBosyu and one for its Kojin.
     * They hold getNull placeholders until mappingFromResponse replaces them with snapshots taken
     * from the freshly filled screen.
     */
    private BeanStateChangedChecker<NBosyu> stateChangedCheckerNbosyu = BeanStateChangedChecker.getNull();
    private BeanListStateChangedChecker<Kojin> stateChangedCheckerKojin = BeanListStateChangedChecker.getNull();
    
    private CItemLabel shimeiELabel = null;
    private CTextField shimeiETextField = null;
    
    private CItemLabel birthdayItemLabel = null;
    private DateTextFieldPanel birthdayPanel = null;
    
    private CItemLabel seibetknItemLabel = null;
    private KubunRadioButton sexManRadioButton = null;
    private KubunRadioButton sexWomanRadioButton = null;
    private ExclusiveButtonGroupPanel seibetknPanel = null;
    
    private CItemLabel koukoucdLabel = null;
    private KoukoucdPanel koukoucdPanel = null;

    private CItemLabel kougakcdItemLabel = null;
    private CodeComboBox kougakcdCodeComboBox = null;

    /**
     * Constructor.
     */
    public BssnGkbuPersonalPanel() {
        super();
        initialize();
    }
    
    /**
     * This method initializes this
     */
    protected void initialize() {
        setSize(920, 194);
        
        // The add order matters because each label getter runs before its input's getter.
        // getBirthdayPanel and getSeibetknPanel read the label fields directly, and those fields
        // are still null until their getters have run. Positions and sizes come from the explicit
        // setLocation and setSize calls in each getter.
        add(getShimeiELabel(), null);
        add(getShimeiETextField(), null);
        add(getBirthdayItemLabel(), null);
        add(getBirthdayPanel(), null);
        add(getSeibetknItemLabel(), null);
        add(getSeibetknPanel(), null);
        
        add(getKoukoucdLabel(), null);
        add(getKoukoucdPanel(), null);
        add(getKougakcdItemLabel(), null);
        add(getKougakcdCodeComboBox(), null);

    }
    
    protected CItemLabel getShimeiELabel() {
        if (shimeiELabel == null) {
            shimeiELabel = new CItemLabel();
            shimeiELabel.setMessage("nyusipersonal.ilabel.shimeiE");
            shimeiELabel.setLocation(new Point(6, 6));
        }
        return shimeiELabel;
    }
    
    protected CTextField getShimeiETextField() {
        if (shimeiETextField == null) {
            shimeiETextField = new CTextField();
            shimeiETextField.setMessage(getShimeiELabel().getMessage());
            shimeiETextField.setSize(new Dimension(189, 21));
            shimeiETextField.setLocation(new Point(93, 6));
            // The field both restricts typing to ASCII and checks for ASCII characters. Its
            // maximum length is read from the message resource kojin.shimeiE.limitlength rather
            // than fixed in code.
            shimeiETextField.setAsciiInputMode(true);
            shimeiETextField.setCheckAsciiChars(true);
            shimeiETextField.setMappingPropertyName("kojin.shimeiE");
            shimeiETextField.setLimitLength(MessageManager
                    .getMessageByInteger("kojin.shimeiE.limitlength"));
        }
        return shimeiETextField;
    }

    protected CItemLabel getBirthdayItemLabel() {
        if (birthdayItemLabel == null) {
            birthdayItemLabel = new CItemLabel();
            birthdayItemLabel.setMessage("kikankojin.ilabel.birthday");
            birthdayItemLabel.setLocation(new Point(6, 33));
        }
        return birthdayItemLabel;
    }

    protected DateTextFieldPanel getBirthdayPanel() {
        if (birthdayPanel == null) {
            birthdayPanel = new DateTextFieldPanel();
            birthdayPanel.setLocation(new Point(93, 33));
            birthdayPanel.setMappingPropertyName("kojin.birthday");
            // This reads the birthdayItemLabel field, not its getter, so calling this getter
            // before getBirthdayItemLabel would throw a NullPointerException. initialize creates
            // the label first.
            birthdayPanel.setMessage(birthdayItemLabel.getMessage());
        }
        return birthdayPanel;
    }

    protected CItemLabel getSeibetknItemLabel() {
        if (seibetknItemLabel == null) {
            seibetknItemLabel = new CItemLabel();
            seibetknItemLabel.setMessage("kikankojin.ilabel.seibetkn");
            seibetknItemLabel.setLocation(new Point(6, 60));
        }
        return seibetknItemLabel;
    }
    
    public ExclusiveButtonGroupPanel getSeibetknPanel() {
        if (seibetknPanel == null) {
            seibetknPanel = new ExclusiveButtonGroupPanel();
            seibetknPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            seibetknPanel.setLocation(new Point(93, 60));
            seibetknPanel.setSize(new Dimension(113, 21));
            seibetknPanel.add(getSexManRadioButton(), null);
            seibetknPanel.add(getSexWomanRadioButton(), null);
            seibetknPanel.setMappingPropertyName("kojin.seibetkn");
            // The man button is registered as the group's default selection, although the button
            // itself is created with setSelected(false). Together with setInputRequired, this
            // makes the group a mandatory choice.
            seibetknPanel.setDefaultSelectedButton(getSexManRadioButton());
            seibetknPanel.setInputRequired(true);
            // This depends on the same order as the birthday panel: seibetknItemLabel must already
            // exist. It uses the label's resolved text from getText, not its message key.
            seibetknPanel.setName(seibetknItemLabel.getText());
        }
        return seibetknPanel;
    }
    
    protected CRadioButton getSexManRadioButton() {
        if (sexManRadioButton == null) {
            sexManRadioButton = new KubunRadioButton();
            sexManRadioButton.setKubun(KubunCommon.SEX_MAN);
            sexManRadioButton.setSize(new Dimension(38, 14));
            sexManRadioButton.setLocation(new Point(5, 4));
            sexManRadioButton.setSelected(false);
        }
        return sexManRadioButton;
    }
    
    protected CRadioButton getSexWomanRadioButton() {
        if (sexWomanRadioButton == null) {
            sexWomanRadioButton = new KubunRadioButton();
            sexWomanRadioButton.setKubun(KubunCommon.SEX_WOMAN);
            sexWomanRadioButton.setLocation(new Point(60, 4));
            sexWomanRadioButton.setSize(new Dimension(38, 14));
        }
        return sexWomanRadioButton;
    }
    
    protected CItemLabel getKoukoucdLabel() {
        if (koukoucdLabel == null) {
            koukoucdLabel = new CItemLabel();
            koukoucdLabel.setLocation(new Point(6, 87));
            koukoucdLabel.setMessage("nyusikoukouinfo.ilabel.koukoucd");
        }
        return koukoucdLabel;
    }
    
    protected KoukoucdPanel getKoukoucdPanel() {
        if (koukoucdPanel == null) {
            koukoucdPanel = new KoukoucdPanel();
            koukoucdPanel.setLocation(new Point(93, 87));
            koukoucdPanel.setSize(new Dimension(288, 21));
            // Only the inner code text field is bound, to koukoucd. The school name the panel
            // holds is not mapped here; mappingToRequest copies it across by hand.
            koukoucdPanel.getKoukoucdTextField().setMappingPropertyName("koukoucd");
        }
        return koukoucdPanel;
    }

    protected CItemLabel getKougakcdItemLabel() {
        if (kougakcdItemLabel == null) {
            kougakcdItemLabel = new CItemLabel();
            kougakcdItemLabel.setMessage("bssngkbu.ilabel.kougakR");
            kougakcdItemLabel.setLocation(new Point(6, 114));
        }
        return kougakcdItemLabel;
    }
    
    protected CodeComboBox getKougakcdCodeComboBox() {
        if (kougakcdCodeComboBox == null) {
            kougakcdCodeComboBox = new CodeComboBox();
            kougakcdCodeComboBox.setSize(new Dimension(189, 21));
            kougakcdCodeComboBox.setLocation(new Point(93, 114));
            // The leading empty item lets the user leave the grade unset. The choices come from
            // the code category KubunNyusi.CODE_KOUKOUGAKUNEN.
            kougakcdCodeComboBox.setDisplayFirstEmptyItem(true);
            kougakcdCodeComboBox.setCodeCategory(KubunNyusi.CODE_KOUKOUGAKUNEN);
            kougakcdCodeComboBox.setMappingPropertyName("kougakcd");
        }
        return kougakcdCodeComboBox;
    }
    
    public BssnGkbuBaseInfoPanel getBssnGkbuBaseInfoPanel() {
        return bssnGkbuBaseInfoPanel;
    }

    public void setBssnGkbuBaseInfoPanel(BssnGkbuBaseInfoPanel bssnGkbuBaseInfoPanel) {
        this.bssnGkbuBaseInfoPanel = bssnGkbuBaseInfoPanel;
    }

    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) {
        // The response must be non-null, and anything other than an NBosyu fails the cast with a
        // ClassCastException.
        Assert.notNull(response, "responseにnullを指定することはできません");
        NBosyu kg = (NBosyu) response;
        
        SwingUtil.mappingComponentsFromResponse(kg, this.getComponents());

        // The baselines come from getPresentBosyu, so they record what the fields show right after
        // filling, not the response object. As a result, only properties the screen carries are
        // ever compared.
        stateChangedCheckerNbosyu = new BeanStateChangedChecker<NBosyu> (getPresentBosyu());
        stateChangedCheckerKojin = new BeanListStateChangedChecker<Kojin> (getPresentBosyu().getKojin());
        return response;
    }
    
    public boolean isChanged() {
        // Each checker is evaluated twice, once for the debug log and once for the result. Every
        // evaluation rebuilds the NBosyu from the screen. The result is true if either the NBosyu
        // or its Kojin differs from its baseline.
        boolean change = false;
        logger.debug("isChanged = %s", stateChangedCheckerNbosyu.isChanged(getPresentBosyu()));
        change |= stateChangedCheckerNbosyu.isChanged(getPresentBosyu());
        logger.debug("isChanged = %s", stateChangedCheckerKojin.isChanged(getPresentBosyu().getKojin()));
        change |= stateChangedCheckerKojin.isChanged(getPresentBosyu().getKojin());
        return change;
    }
    
    /** 現在の画面状態から NBosyu を生成して返す。*/
    protected NBosyu getPresentBosyu() {
        // A new bean is built on every call, with an empty Kojin attached before mapping. The
        // result therefore always carries a non-null Kojin for the kojin.* fields and for the
        // Kojin checker, and each caller gets an independent snapshot.
        NBosyu bosyu = new NBosyu();
        bosyu.setKojin(new Kojin());
        this.mappingToRequest(bosyu);
        return bosyu;
    }

    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // A null request is rejected by Assert. After the generic mapping has already written into
        // the request, the request is cast to NBosyu, so a non-NBosyu request fails at that point.
        // Any Kouko set by the mapping is then replaced by a new Kouko that carries only kounamC
        // from the school code panel.
        Assert.notNull(request, "requestにnullを指定することはできません");
        // beanmethodで書き込み
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        
        ((NBosyu) request).setKouko(new Kouko());
        ((NBosyu) request).getKouko().setKounamC(getKoukoucdPanel().getKounamC());
        return request;
    }
    
    @Override
    public String getItemNo() {
        
        // BssnGkbuTabbedPane matches this value against the keys of the user's authority map. The
        // match decides whether this tab follows the entry flag, is disabled, or is removed.
        return KubunNyusi.BOSYUKENGEN_KOJIN.getValue();
    }

    
}
