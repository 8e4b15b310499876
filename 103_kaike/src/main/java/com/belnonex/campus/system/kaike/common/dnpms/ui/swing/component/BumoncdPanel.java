/*
 * Provides a department code entry: a four-character text field with a search dialog, and a label
 * that shows the found record's short name. Whenever the field is committed by losing focus, by
 * the field's own action or by setCode, bumoncdTextFieldAction runs. It looks the code up with the
 * stored kaisyocd and kaikenen plus an environment setting, writes the name and passes the result
 * to the CodeListener. The same two context values seed the search dialog, so set them before the
 * user enters a code.
 */
package com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hbumon.util.HBumonUtil;
import com.belnonex.campus.system.kaike.common.dnpms.event.CodeListener;
import com.belnonex.campus.system.kaike.common.help.bmnf.ui.swing.HelpBmnfDialog;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

public class BumoncdPanel extends CPanel implements DnpmsComponent {

    private static final long serialVersionUID = 9092531571058337956L;

    private DnpmsDialogTextField<HelpBmnfDialog> bumoncdTextField;

    private DnpmsLabel bmnnamLabel;

    private String kaisyocd;

    private Integer kaikenen;

    private CodeListener codeListener;

    /**
     * initialize runs before codeListener is stored. The focus listener it installs only reads
     * codeListener later, when focus is actually lost.
     */
    public BumoncdPanel(CodeListener codeListener) {
        initialize();
        this.codeListener = codeListener;
    }

    protected void initialize() {
        setSize(new Dimension(237, 20));
        this.add(getBumoncdTextField());
        this.add(getBmnnamLabel());
    }

    protected DnpmsDialogTextField<HelpBmnfDialog> getBumoncdTextField() {
        if (bumoncdTextField == null) {
            bumoncdTextField = new BumoncdTextField();
            bumoncdTextField.setMappingPropertyName("bumoncd");
            bumoncdTextField.setLimitLength(4);
            bumoncdTextField.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    // Focus loss triggers the lookup only while isShowDialog reports that no
                    // search dialog is shown.
                    if (!getBumoncdTextField().isShowDialog()) {
                        bumoncdTextFieldAction();
                    }
                }
            });
        }
        return bumoncdTextField;
    }

    protected DnpmsLabel getBmnnamLabel() {
        if (bmnnamLabel == null) {
            bmnnamLabel = new DnpmsLabel();
            bmnnamLabel.setLocation(new Point(66, 0));
        }
        return bmnnamLabel;
    }

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public Integer getKaikenen() {
        return kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * An unknown code sets the label to null and an empty field sets it to "". In both cases the
     * listener receives null. Example: a code with no match for the current kaisyocd and kaikenen
     * yields a blank name and setBumoncd(null).
     */
    protected void bumoncdTextFieldAction() {
        String bumoncd = getBumoncdTextField().getText();
        HBumon hbumon = null;
        if (StringUtil.notEmpty(bumoncd)) {
            // The lookup also depends on the "bmnkgskn" setting read from the logged-in user's
            // environment under UNYOU_KAIKEI and on the KK system value, not only on the three
            // panel values.
            hbumon = HBumonUtil.getHBumon(getKaisyocd(), getKaikenen(), bumoncd, UserManager.get().getEnv().getString(KubunCommon.UNYOU_KAIKEI, "bmnkgskn"), KubunCommon.SYSTEM_KK.getValue());
            if (hbumon == null) {
                getBmnnamLabel().setText(null);
            } else {
                getBmnnamLabel().setText(hbumon.getBmnnamR());
            }
        } else {
            getBmnnamLabel().setText("");
        }
        codeListener.setBumoncd(hbumon);
    }

    public void execTextFieldAction() {
        bumoncdTextFieldAction();
    }

    public boolean getNotInput() {
        return !getBumoncdTextField().isEnabled();
    }

    /**
     * 部門を入力させないようにする場合にtrueを指定します
     * 
     * @param isNotInput
     */
    public void setNotInput(boolean isNotInput) {
        // The enabled state is the only thing getNotInput reads back. The background is set to
        // white either way.
        getBumoncdTextField().setEnabled(!isNotInput);
        getBumoncdTextField().setFocusable(!isNotInput);
        getBumoncdTextField().setBackground(ComponentDifinition.BACKGROUND_COLOR);
    }

    public boolean isInputed() {
        return StringUtil.notEmpty(getBumoncdTextField().getText());
    }

    public String getComponentName() {
        return "bumoncd";
    }

    /**
     * Beyond what CPanel.clear does, only the two context values are reset here.
     */
    public void clear() {
        super.clear();
        setKaisyocd(null);
        setKaikenen(null);
    }

    public class BumoncdTextField extends DnpmsDialogTextField<HelpBmnfDialog> {

        private static final long serialVersionUID = 1883974114939071178L;

        protected HelpBmnfDialog createSearchDialog(Frame parentFrame) {
            // The dialog opens with the panel's current kaisyocd and kaikenen and the text typed
            // so far.
            return new HelpBmnfDialog(parentFrame, BumoncdPanel.this.getKaisyocd(), BumoncdPanel.this.getKaikenen(), getText());
        }

        protected void textFieldAction() {
            bumoncdTextFieldAction();
        }

    }

    public boolean requestFocusInWindow() {
        return getBumoncdTextField().requestFocusInWindow();
    }

    /**
     * Setting the text in code runs the lookup at once, so the label and the listener update
     * without any focus change.
     */
    public void setCode(String bumoncd) {
        getBumoncdTextField().setText(bumoncd);
        bumoncdTextFieldAction();
    }
}
