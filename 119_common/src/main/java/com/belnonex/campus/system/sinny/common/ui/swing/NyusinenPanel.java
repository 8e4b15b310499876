/*
 * Compound input for an admission year and a semester, made of a year spinner, a fixed label and a
 * semester kubun combo box placed at fixed positions in a 147 by 21 panel. On construction and on
 * clear() both values are reset from the logged-in user's environment, and the combo box is hidden
 * unless the semester system is in use. Request and response mapping hand all child components to
 * SwingUtil; the spinner and the combo box carry the property names nyusinen and semekikn. Enable
 * state, required flags and change listeners go to both children, while isEnabled, isInputed and
 * verify look only at the year spinner.
 */
package com.belnonex.campus.system.sinny.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.SwingConstants;
import javax.swing.event.ChangeListener;

/**
 * 入試年度と学期のパネル。
 *
 */
public class NyusinenPanel extends CPanel implements InputCheckable, RequestMapper, ResponseMapper, StateVerifiable {

    private static final long serialVersionUID = 7680373569228335293L;

    private YearSpinnerPanel nyusinenSpinner;

    private CLabel nendoLabel;

    private KubunComboBox semekiknComboBox;

    public NyusinenPanel() {
        initialize();
    }

    public Integer getNyusinen() {
        return getNyusinenSpinner().getYear();
    }

    public void setNyusinen(Integer nyusinen) {
        getNyusinenSpinner().setYear(nyusinen);
    }

    public String getSemekikn() {
        // Returns the code value of the selected semester kubun, not its display text.
        return getSemekiknComboBox().getSelectedKubun().getValue();
    }

    public void setSemekikn(String semekikn) {
        // Takes a code value, the same form that getSemekikn returns.
        getSemekiknComboBox().setSelectedKubun(semekikn);
    }

    @Override
    public void setEnabled(boolean enabled) {
        getNyusinenSpinner().setEnabled(enabled);
        getSemekiknComboBox().setEnabled(enabled);
    }

    public void setInputRequired(boolean inputRequired) {
        getNyusinenSpinner().setInputRequired(inputRequired);
        getSemekiknComboBox().setInputRequired(inputRequired);
    }

    protected void initialize() {
        // Children are placed by explicit coordinates: the spinner at x 0, the label at 51 and the
        // combo box at 84 with width 61. The 147 by 21 size therefore has to reach past the combo
        // box's right edge at 145.
        setLocation(new Point(0, 0));
        setSize(new Dimension(147, 21));
        this.add(getNyusinenSpinner(), null);
        this.add(getNendoLabel(), null);
        this.add(getSemekiknComboBox(), null);

        initializeWithDefalutValue();
    }

    protected void initializeWithDefalutValue() {
        if (UserManager.get() != null) { // ユーザ情報が無い場合は初期値を設定しない
            EnvProperties env = UserManager.get().getEnv();

            // With the entrance-exam operation on, the year is the env value nyusinen from the
            // exam category. Otherwise it is one past risyunen from the academic category, so a
            // risyunen of N yields N + 1.
            if (isNyusiOn()) {
                // 入試運用の場合、入試年度を設定する
                Integer nyusinen = env.getInteger(KubunCommon.UNYOU_NYUSI, "nyusinen");
                getNyusinenSpinner().setYear(nyusinen);

            } else {
                // 履修年度 + 1
                Integer risyunen = env.getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");
                getNyusinenSpinner().setYear(risyunen + 1);
            }

            // 学期（セメスター制でない場合は春）
            String semekikn = KubunCommon.SEMESTER_HARU.getValue();
            // Only a semester-system setup reads semekikn from the env; any other setup keeps the
            // spring default while the combo box is hidden.
            if (isSemester()) {
                semekikn = env.getString(KubunCommon.UNYOU_GAKUMU, "semekikn");
            }
            getSemekiknComboBox().setSelectedKubun(semekikn);
        }

        // 表示設定
        if (isSemester()) {
            // This runs even without user info; isSemester then reports true, so the combo box
            // stays shown.
            getSemekiknComboBox().setVisible(true);
        } else {
            getSemekiknComboBox().setVisible(false);
        }
    }

    public YearSpinnerPanel getNyusinenSpinner() {
        // Created on first use so every caller shares one instance. It is mapped to the property
        // nyusinen and named from the sinny.nyusinen message.
        if (nyusinenSpinner == null) {
            nyusinenSpinner = new YearSpinnerPanel();
            nyusinenSpinner.setLocation(new Point(0, 0));
            nyusinenSpinner.setMappingPropertyName("nyusinen");
            nyusinenSpinner.setName(MessageManager.getMessage("sinny.nyusinen"));
        }
        return nyusinenSpinner;
    }

    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setLocation(new Point(51, 0));
            nendoLabel.setSize(new Dimension(31, 21));
            nendoLabel.setHorizontalAlignment(SwingConstants.CENTER);
            nendoLabel.setMessage("nyusinen.label.nendo");
        }
        return nendoLabel;
    }

    public KubunComboBox getSemekiknComboBox() {
        // Restricted to the SEMESTER kubun category and mapped to the property semekikn.
        if (semekiknComboBox == null) {
            semekiknComboBox = new KubunComboBox();
            semekiknComboBox.setKubunCategory(KubunCommonCategory.SEMESTER);
            semekiknComboBox.setLocation(new Point(84, 0));
            semekiknComboBox.setSize(new Dimension(61, 21));
            semekiknComboBox.setMappingPropertyName("semekikn");
            semekiknComboBox.setName(MessageManager.getMessage("sinny.semekikn"));
        }
        return semekiknComboBox;
    }

    public void clear() {
        // Resets to the environment defaults, not to empty values.
        initializeWithDefalutValue();
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Hands every child component, the label included, to SwingUtil; the spinner and the combo
        // box are the ones with mapping property names.
        return SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        return SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

    protected boolean isNyusiOn() {
        if (UserManager.get() == null) {
            // ユーザ情報が無い場合
            return true;
        }
        EnvProperties env = UserManager.get().getEnv();
        // The flag is read from the academic category, not the exam category used for nyusinen,
        // and counts as on only when it equals FLAG_ON.
        String nyusiOnflg = env.getString(KubunCommon.UNYOU_GAKUMU, "nyusiOnflg");
        return KubunCommon.FLAG_ON.valueEquals(nyusiOnflg);
    }

    protected boolean isSemester() {
        if (UserManager.get() == null) {
            // ユーザ情報が無い場合
            return true;
        }
        EnvProperties env = UserManager.get().getEnv();
        // The semester system is in use only when the academic setting seidokn equals
        // SEIDO_SEMESTER.
        return KubunCommon.SEIDO_SEMESTER.valueEquals(env.getString(KubunCommon.UNYOU_GAKUMU, "seidokn"));
    }

    @Override
    public boolean isEnabled() {
        // Reports the spinner's state only; setEnabled keeps the combo box in step with it.
        return getNyusinenSpinner().isEnabled();
    }

    public boolean isInputed() {
        // Only the year counts as input; the semester combo box is not consulted.
        return getNyusinenSpinner().isInputed();
    }

    public void addChangeListener(ChangeListener listener) {
        getNyusinenSpinner().addChangeListener(listener);
        // Registered on both children, so a change to either notifies the listener;
        // removeChangeListener undoes both registrations.
        getSemekiknComboBox().addChangeListener(listener);
    }

    public boolean verify(MessageViewer messageViewer) {
        // Earlier messages are cleared first, then only the year spinner is checked.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, getNyusinenSpinner());
    }

    public void removeChangeListener(ChangeListener listener) {
        getNyusinenSpinner().removeChangeListener(listener);
        getSemekiknComboBox().removeChangeListener(listener);
    }

}
