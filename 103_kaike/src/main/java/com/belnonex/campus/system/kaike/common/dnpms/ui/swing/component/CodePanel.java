/*
 * Provides a generic code picker: a text field whose length limit comes from message
 * configuration, a search dialog for one code kind, and a label showing the code's short name. The
 * code kind given at construction decides both the limit and every CodeUtil lookup. The lookup
 * runs on focus loss, on the field's own action, through execTextFieldAction and after setCodeNo.
 * Subclasses such as BmnabncdPanel drive the field through getCodenoTextField and
 * execTextFieldAction.
 */
package com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.system.kaike.common.help.codf.ui.swing.HelpCodfDialog;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

public class CodePanel extends CPanel implements DnpmsComponent {

    private static final long serialVersionUID = -4573943375081035784L;

    /**
     * This limit is used when no valid limit is configured for the code kind.
     */
    private static final int DEFAULT_MAX_CODENO_LENGTH = 10;

    /**
     * The kind's defined name is appended to this prefix to form the message key.
     */
    private static final String CODENO_MAX_LENGTH_KEY = "codepanel.maxlength_codeno.";

    private DnpmsDialogTextField<HelpCodfDialog> codenoTextField;

    private DnpmsLabel codnamLabel;

    private Kubun codekn;

    public CodePanel(Kubun codekn, String propertyName) {
        initialize();
        // getLimitLength reads its parameter, so it does not need the codekn field, which is only
        // assigned afterwards.
        getCodenoTextField().setMappingPropertyName(propertyName);
        getCodenoTextField().setLimitLength(getLimitLength(codekn));
        this.codekn = codekn;
    }

    protected void initialize() {
        setSize(new Dimension(237, 20));
        this.add(getCodenoTextField());
        this.add(getCodnamLabel());
    }

    protected DnpmsDialogTextField<HelpCodfDialog> getCodenoTextField() {
        if (codenoTextField == null) {
            codenoTextField = new CodeNoTextField();
            codenoTextField.addFocusListener(new FocusAdapter() {
                // Unlike BumoncdPanel, the lookup here runs on every focus loss, with no check for
                // a showing search dialog.
                public void focusLost(FocusEvent e) {
                    codenoTextFieldAction();
                }
            });
        }
        return codenoTextField;
    }

    protected DnpmsLabel getCodnamLabel() {
        if (codnamLabel == null) {
            codnamLabel = new DnpmsLabel();
            codnamLabel.setLocation(new Point(66, 0));
        }
        return codnamLabel;
    }

    /**
     * Only the label changes. An unknown code sets it to null, an empty field sets it to "", and
     * no listener is told.
     */
    protected void codenoTextFieldAction() {
        String codeno = getCodenoTextField().getText();
        Code code = null;
        if (StringUtil.notEmpty(codeno)) {
            code = CodeUtil.getCode(codekn, codeno);
            if (code == null) {
                getCodnamLabel().setText(null);
            } else {
                getCodnamLabel().setText(code.getCodnamR());
            }
        } else {
            getCodnamLabel().setText("");
        }
    }

    public void execTextFieldAction() {
        codenoTextFieldAction();
    }

    public boolean getNotInput() {
        return !getCodenoTextField().isEnabled();
    }

    public void setNotInput(boolean isNotInput) {
        getCodenoTextField().setEnabled(!isNotInput);
        getCodenoTextField().setFocusable(!isNotInput);
        getCodenoTextField().setBackground(ComponentDifinition.BACKGROUND_COLOR);
    }

    public boolean requestFocusInWindow() {
        return getCodenoTextField().requestFocusInWindow();
    }

    public boolean isInputed() {
        return StringUtil.notEmpty(getCodenoTextField().getText());
    }

    public String getComponentName() {
        return getCodenoTextField().getMappingPropertyName();
    }

    public class CodeNoTextField extends DnpmsDialogTextField<HelpCodfDialog> {

        private static final long serialVersionUID = 7861606818135792013L;

        protected HelpCodfDialog createSearchDialog(Frame parentFrame) {
            return new HelpCodfDialog(parentFrame, codekn, getText());
        }

        protected void textFieldAction() {
            codenoTextFieldAction();
        }
    }

    public void setCodeNo(String codeNo) {
        getCodenoTextField().setText(codeNo);
        codenoTextFieldAction();
    }

    /**
     * Example: for a kind whose defined name is X, the key is "codepanel.maxlength_codeno.X". A
     * message of "6" gives a limit of 6, while a missing or non-integer message gives 10.
     */
    protected int getLimitLength(Kubun kubun) {
        String key = CODENO_MAX_LENGTH_KEY + kubun.getDefinedName();
        if (MessageManager.hasMessage(key)) {
            String value = MessageManager.getMessage(key, new Object[0]);
            if (ValidateUtil.isInteger(value)) {
                return Integer.parseInt(value);
            }
        }
        return DEFAULT_MAX_CODENO_LENGTH;
    }
}
