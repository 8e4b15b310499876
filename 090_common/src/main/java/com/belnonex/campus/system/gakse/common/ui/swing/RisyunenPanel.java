/*
 * Lets the user pick a 利修年度 with a year spinner and a 学期 from a combo box on one row, starting
 * from the year and 学期 supplied by UnyouUtil. setEnvProperties stores those defaults and pushes
 * them into the components. initializeWithDefalutValue reapplies them at construction and on
 * clear, and hides the combo box outside the semester system. Request and response mapping is
 * delegated to SwingUtil over the child components, matched by the property names risyunen and
 * semekikn. Enabled, inputted and verify state come from the spinner alone, while change listeners
 * go to both components.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.util.UnyouUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

/**
 * 利修年度と学期を選択するパネル.<br>
 * 利修年度のスピナーと学期のコンボボックスが同じ行に配置される.
 *
 */
public class RisyunenPanel extends CPanel
    implements InputCheckable, StateClearable, RequestMapper, ResponseMapper, StateVerifiable
{
    private static final long serialVersionUID = 7680373569228335293L;

    private YearSpinnerPanel risyunenSpinner = null;

    private KubunComboBox semekiknComboBox = null;

    /**
     * Defaults applied by initializeWithDefalutValue and therefore restored by clear. Their
     * setters also apply them to the components immediately.
     */
    private Integer defaultRisyunen = null;
    
    private String defaultSemekikn = null;
    
    private CLabel nendoLabel = null;

    /**
     * This is the default constructor
     */
    public RisyunenPanel() {
        super();
        initialize();
    }

    public Integer getRisyunen() {
        return getRisyunenSpinner().getYear();
    }

    public void setRisyunen(Integer risyunen) {
        getRisyunenSpinner().setYear(risyunen);
    }

    public String getSemekikn() {
        return getSemekiknComboBox().getSelectedKubun().getValue();
    }

    /**
     * Sets only the selection; whether the combo box is visible is decided separately by
     * isSemester.
     */
    public void setSemekikn(String semekikn) {
        getSemekiknComboBox().setSelectedKubun(semekikn);
    }

    /**
     * Only the spinner and combo box are switched. The panel's own enabled flag is left unchanged,
     * and isEnabled reports the spinner's state.
     */
    @Override
    public void setEnabled(boolean enabled) {
        getRisyunenSpinner().setEnabled(enabled);
        getSemekiknComboBox().setEnabled(enabled);
    }

    /**
     * Applied to both components, although verify checks only the spinner.
     */
    public void setInputRequired(boolean inputRequired) {
        getRisyunenSpinner().setInputRequired(inputRequired);
        getSemekiknComboBox().setInputRequired(inputRequired);
    }
    /**
     * This method initializes this
     *
     * @return void
     */
    protected void initialize() {
        // Runs first so the defaults exist before initializeWithDefalutValue. The components it
        // touches are created on demand by their getters, so it works before they are added.
        this.setEnvProperties();
        this.setLocation(new Point(0, 0));
        // 147 is the combo box's right edge (84 plus 61) plus two pixels.
        this.setPreferredSize(new Dimension(147, 21));
        this.setSize(new Dimension(147, 21));
        this.add(getRisyunenSpinner(), null);
        this.add(getNendoLabel(), null);
        this.add(getSemekiknComboBox(), null);
        this.initializeWithDefalutValue();
    }

    /**
     * This method initializes nendoLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setSize(new Dimension(31, 21));
            nendoLabel.setHorizontalAlignment(SwingConstants.CENTER);
            nendoLabel.setLocation(new Point(51, 0));
            nendoLabel.setMessage("label.nendo");
        }
        return nendoLabel;
    }
    
    /**
     * 環境プロパティを設定します
     */
    protected void setEnvProperties() {
        this.setDefaultRisyunen(UnyouUtil.getUnyounen());
        this.setDefaultSemekikn(UnyouUtil.getSemekikn());
    }
    
    /**
     * デフォルト値をセットする
     */
    protected void initializeWithDefalutValue() {
        // Both components get the stored defaults rather than freshly read values, so a default
        // changed through setDefaultRisyunen or setDefaultSemekikn is what clear restores.
        this.setRisyunen(this.getDefaultRisyunen());
        this.setSemekikn(this.getDefaultSemekikn());
        // When no user is logged in, isSemester returns true, so the combo box stays visible. Its
        // value is set above whether it is shown or not.
        if (this.isSemester()) {
            getSemekiknComboBox().setVisible(true);
        } else {
            getSemekiknComboBox().setVisible(false);
        }
    }

    /**
     * This method initializes risyunenSpinner
     *
     * @return com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel
     */
    public YearSpinnerPanel getRisyunenSpinner() {
        if (risyunenSpinner == null) {
            risyunenSpinner = new YearSpinnerPanel();
            risyunenSpinner.setLocation(new Point(0, 0));
            // This name ties the spinner's year to the risyunen property when SwingUtil maps
            // requests and responses.
            risyunenSpinner.setMappingPropertyName("risyunen");
            // The component name is set to the localized text for the 利修年度 message key.
            risyunenSpinner.setName(MessageManager.getMessage("risyu.risyunen", new Object[0]));
        }
        return risyunenSpinner;
    }

    /**
     * This method initializes semekiknComboBox
     *
     * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
     */
    public KubunComboBox getSemekiknComboBox() {
        if (semekiknComboBox == null) {
            semekiknComboBox = new KubunComboBox();
            semekiknComboBox.setKubunCategory(KubunCommonCategory.SEMESTER);
            // An x of 84 is the position while the 年度 label is shown; setNendoLabelVisible moves
            // the combo box to 51 when that label is hidden.
            semekiknComboBox.setBounds(new Rectangle(84, 0, 61, 21));
            semekiknComboBox.setMappingPropertyName("semekikn");
        }
        return semekiknComboBox;
    }

    /* (non-Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {
        this.initializeWithDefalutValue();
    }
    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Every child component is passed to SwingUtil, which pairs components with properties by
        // their mapping names; the 年度 label is given no mapping name.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

    /**
     * 学生の学期制がセメスター制の場合に true
     */
    protected boolean isSemester()  {
        // Without a logged-in user the panel assumes the semester system. Otherwise it compares
        // the seidokn value of the UNYOU_GAKUMU section with SEIDO_SEMESTER.
        if (UserManager.get() == null) return true;
        EnvProperties env = UserManager.get().getEnv();
        String seidokn = env.getString(KubunCommon.UNYOU_GAKUMU, "seidokn");
        return KubunCommon.SEIDO_SEMESTER.valueEquals(seidokn);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.InputCheckable#isEnabled()
     */
    @Override
    public boolean isEnabled() {
        // Reads the field directly. The constructor has already created the spinner through
        // initialize, so it is not null here.
        return this.risyunenSpinner.isEnabled();
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#isInputed()
     */
    public boolean isInputed() {
        return this.risyunenSpinner.isInputed();
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#addChangeListener(javax.swing.event.ChangeListener)
     */
    public void addChangeListener(javax.swing.event.ChangeListener listener) {
        // The same listener is registered on both components, so a change to either the year or
        // the 学期 reaches it. removeChangeListener undoes both registrations the same way.
        risyunenSpinner.addChangeListener(listener);
        semekiknComboBox.addChangeListener(listener);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only the spinner is checked; the 学期 combo box is not verified here.
        return SwingUtil.verifyStates(messageViewer, new Component[]{this.getRisyunenSpinner()});
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#removeChangeListener(javax.swing.event.ChangeListener)
     */
    public void removeChangeListener(javax.swing.event.ChangeListener listener) {
        risyunenSpinner.removeChangeListener(listener);
        semekiknComboBox.removeChangeListener(listener);
    }

    /**
     * 利修年度初期値を取得する
     * @return Returns the defaultRisyunen.
     */
    public Integer getDefaultRisyunen() {
        return defaultRisyunen;
    }
    /**
     * このパネルの利修年度初期値を設定する
     * @param defaultRisyunen The defaultRisyunen to set.
     */
    public void setDefaultRisyunen(Integer defaultRisyunen) {
        // Also moves the spinner to the new default at once, so setting a default replaces any
        // year the user entered.
        this.defaultRisyunen = defaultRisyunen;
        this.setRisyunen(this.getDefaultRisyunen());
    }
    /**
     * 学期初期値を取得する
     * @return Returns the defaultSemekikn.
     */
    public String getDefaultSemekikn() {
        return defaultSemekikn;
    }
    /**
     * このパネルの学期初期値を設定する
     * @param defaultSemekikn The defaultSemekikn to set.
     */
    public void setDefaultSemekikn(String defaultSemekikn) {
        this.defaultSemekikn = defaultSemekikn;
        this.setSemekikn(this.getDefaultSemekikn());
    }
    /**
     * 年度ラベルの表示設定を行う.
     * @param visible true（年度ラベル表示）、false（年度ラベル非表示）
     */
    public void setNendoLabelVisible(boolean visible) {
        getNendoLabel().setVisible(visible);
        if (visible) {
            // Example: with the label shown, the combo box sits at 84 and the panel becomes
            // 84+61=145 wide. With it hidden, the combo box moves to 51 into the label's place and
            // the panel becomes 112 wide.
            getSemekiknComboBox().setLocation(84, 0);
        } else {
            getSemekiknComboBox().setLocation(51,0);
        }
        // The width is recomputed from the combo box's right edge, replacing the 147 set in
        // initialize, and the height stays fixed at 21.
        this.setSize(this.getSemekiknComboBox().getX()+this.getSemekiknComboBox().getWidth(), 21);
    }
    /**
     * 年度ラベルの表示設定を取得する
     * @return boolean true（年度ラベル表示）、false（年度ラベル非表示）
     */
    public boolean isNendoLabelVisible() {
        return getNendoLabel().isVisible();
    }
}
