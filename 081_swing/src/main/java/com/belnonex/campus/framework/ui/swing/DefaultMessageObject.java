/*
 * Holds a message, its level, an id and a target component, and on selection brings the target
 * into view and gives it focus. selectedAction walks up from the target, selecting each enclosing
 * tab, and then queues this object on the event queue, where run asks for focus on the target.
 * Both steps act only when the target is a JComponent; for any other target they do nothing.
 */
package com.belnonex.campus.framework.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.NumberSpinner;

import java.awt.Container;
import java.awt.EventQueue;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;

/**
 * デフォルトのメッセージオブジェクトクラス.
 *
 */
public class DefaultMessageObject implements MessageObject, Runnable {

    /**
     * メッセージ
     */
    private Object msg;

    /**
     * 対象コンポーネント
     */
    private Object target;

    /**
     * メッセージレベル
     */
    private MessageLevel messageLevel;

    /**
     * メッセージID
     */
    private int messageId;

    /**
     * コンストラクタ
     */
    public DefaultMessageObject() {
    }

    /**
     * コンストラクタ. メッセージはnullが設定される。.
     *
     * @param target 対象コンポーネント
     * @param messageLevel メッセージレベル
     */
    public DefaultMessageObject(Object target, MessageLevel messageLevel) {
        // The message is left null; setMessages can supply it later.
        this(target, null, messageLevel);
    }

    /**
     * コンストラクタ.
     *
     * @param target 対象コンポーネント
     * @param msg メッセージ
     * @param messageLevel メッセージレベル
     */
    public DefaultMessageObject(Object target, Object msg,
            MessageLevel messageLevel) {
        this.target = target;
        this.msg = msg;
        this.messageLevel = messageLevel;
    }

    /**
     * 対象コンポーネントを設定します.
     *
     * @param target 対象コンポーネント を格納します。
     */
    public void setTarget(Object target) {
        this.target = target;
    }

    /**
     * メッセージを設定します.
     *
     * @param msg メッセージを格納します。
     */
    public void setMessages(Object msg) {
        this.msg = msg;
    }

    /**
     * メッセージレベルを設定します.
     *
     * @param messageLevel メッセージレベルを格納します。
     */
    public void setMessageLevel(MessageLevel messageLevel) {
        this.messageLevel = messageLevel;
    }

    /**
     * メッセージを取得します.
     *
     * @return メッセージを戻します。
     */
    @Override
    public Object getMessage() {
        return msg;
    }

    /**
     * メッセージリストの選択時のアクションを定義します。メッセージリストでメッセージが選択されたときに実行されます。
     * 
     * このオブジェクトでは、以下の処理が実行されます。
     * <li>対象コンポーネントの親コンポーネントがタブ表示の場合は該当コンポーネントが存在するタブが選択される。
     * <li>コンポーネントにフォーカスする。
     * 
     * @see MessageObject#selectedAction()
     */
    @Override
    public void selectedAction() {
        if (target != null && target instanceof JComponent) {
            Container child = (JComponent) target;

            // Climbs to the top ancestor. At each JTabbedPane it selects the child on the path to
            // the target, so nested tab panes all end up showing the target. Example: a field
            // inside a panel on one tab makes that panel the selected tab.
            for (Container parent = child.getParent(); parent != null; parent = child
                    .getParent()) {
                if (parent instanceof JTabbedPane) {

                    JTabbedPane pane = (JTabbedPane) parent;
                    if (pane.getSelectedComponent() != child) {
                        pane.setSelectedComponent(child);
                    }
                }
                child = parent;
            }

            // A NumberSpinner target is made focusable before focus is requested.
            if(target instanceof NumberSpinner){
                ((JComponent) target).setFocusable(true);
            }
            // Focus is requested later on the event queue, after the current event, so the tab
            // switches above can take effect before run calls requestFocusInWindow.
            EventQueue.invokeLater(this);
        }
    }

    /**
     * メッセージレベルを取得します.
     *
     * @return メッセージレベルを戻します。
     */
    @Override
    public MessageLevel getMessageLevel() {
        return messageLevel;
    }

    /**
     * メッセージIDを取得します.
     * 
     * @return メッセージIDを戻します。
     */
    @Override
    public int getMessageId() {
        // Stays 0 until setMessageId is called; no constructor sets it.
        return messageId;
    }

    /**
     * メッセージIDを設定します.
     * 
     * @param messageId メッセージIDを格納します。
     */
    @Override
    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    @Override
    public void run() {
        if (target != null && target instanceof JComponent) {
            JComponent component = (JComponent) target;
            // requestFocusInWindow only moves focus within the focused window and can be refused,
            // for example when the component is not displayable or not focusable.
            component.requestFocusInWindow();
        }
    }

}
