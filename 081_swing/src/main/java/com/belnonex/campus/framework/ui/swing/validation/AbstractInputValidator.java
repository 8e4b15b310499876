/*
 * Base for text field validators. It holds the text component to check, and subclasses read its
 * text and name in verify, adding a message to the given viewer on failure. The component has to
 * be set before verify runs.
 */
package com.belnonex.campus.framework.ui.swing.validation;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;

import javax.swing.text.JTextComponent;

/**
 * 汎用検証抽象基底クラス.
 */
public abstract class AbstractInputValidator implements StateVerifiable {

    /**
     * 編集対象のテキストコンポーネント
     */
    private JTextComponent jTextComponent;

    /**
     * 編集対象のテキストコンポーネントを取得します。
     * @return 編集対象のテキストコンポーネント
     */
    protected JTextComponent getJTextComponent() {
        // Null until setJTextComponent has been called.
        return jTextComponent;
    }

    /**
     * 編集対象のテキストコンポーネントを設定します。
     * @param jTextComponent 編集対象のテキストコンポーネント
     */
    protected void setJTextComponent(JTextComponent jTextComponent) {
        this.jTextComponent = jTextComponent;
    }
    
    /**
     * {@inheritDoc}
     */
    public abstract boolean verify(MessageViewer messageViewer);

}
