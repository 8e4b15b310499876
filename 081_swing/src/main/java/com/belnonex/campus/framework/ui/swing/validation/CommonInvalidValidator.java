/*
 * Validator for the common invalid characters. It wraps one DefaultInvalidValidator and forwards
 * the component accessors and verify to it.
 */
package com.belnonex.campus.framework.ui.swing.validation;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;

import javax.swing.text.JTextComponent;

/**
 * 共通無効文字チェッククラス.<br>
 */
public class CommonInvalidValidator implements StateVerifiable {

    /**
     * 共通無効文字チェックを行うValidator.<br>
     * 共通無効文字チェックはデフォルトInvalidValidatorを使用.
     */
    private DefaultInvalidValidator validator = new DefaultInvalidValidator();

    /**
     * 編集対象のテキストコンポーネントを取得します。
     * 
     * @return 編集対象のテキストコンポーネント
     */
    protected JTextComponent getJTextComponent() {
        return validator.getJTextComponent();
    }

    /**
     * 編集対象のテキストコンポーネントを設定します。
     * 
     * @param jTextComponent 編集対象のテキストコンポーネント
     */
    protected void setJTextComponent(JTextComponent jTextComponent) {
        // The component is stored only in the wrapped validator, so it has to be set here before
        // verify.
        validator.setJTextComponent(jTextComponent);
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // The result and any error message come entirely from the wrapped validator.
        return validator.verify(messageViewer);
    }

}
