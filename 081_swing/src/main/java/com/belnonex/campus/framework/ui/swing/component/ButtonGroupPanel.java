/*
 * Groups buttons on one panel so that the group as a whole can be checked for a required selection
 * and observed for selection changes. addImpl subscribes the panel to each AbstractButton added to
 * it. stateChanged then forwards every change event from those buttons, unchanged, to the
 * listeners held in this panel's own list. isInputed reports whether any direct child button is
 * selected. The required flag and the verify call are passed to an InputRequiredHelper.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputRequiredComponent;
import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <p>
 * ボタングループ用の{@link CPanel}クラスです。<br>
 * ボタンとして{@link AbstractButton}クラス（{@link CRadioButton}や{@link CCheckBox}等）が
 * 格納され、入力必須チェックが有効となっている場合には、ボタンがいずれか１つ以上選択されているか
 * チェックが行われます。<br>
 * また自クラスの格納されたボタンクラスの選択状態が変化した時にイベントが通知されます。
 * </p>
 *
 */
public class ButtonGroupPanel extends CPanel implements ChangeListener, InputCheckable, StateVerifiable, InputRequiredComponent {

    private static final long serialVersionUID = 2763628104115142759L;
    /**
     * Listeners registered on the panel itself, not on its buttons; stateChanged notifies them in
     * the order they were added.
     */
    private List<ChangeListener> listeners = new ArrayList<ChangeListener>();
    /**
     * Built with this panel and the message key, so the helper holds both the component it checks
     * and the message it reports.
     */
    private InputRequiredHelper inputRequiredHelper = new InputRequiredHelper(this, "input.select.message");

    /**
     * 入力必須かどうかを設定します。<br>
     * 本メソッド呼出しにより要素が１つも選択されていないことを入力エラーとするかどうかを切り替え可能です。<br>
     * 
     * @param inputRequired true:入力必須    false:入力必須ではない
     */
    public void setInputRequired(boolean inputRequired) {
        inputRequiredHelper.setInputRequired(inputRequired);
    }

    /**
     * 入力必須ならtrueを返します。<br>
     * 
     * @return true:入力必須    false:入力必須ではない
     */
    @Override
    public boolean isInputRequired() {
        return inputRequiredHelper.isInputRequired();
    }

    /**
     * 入力チェックを行い、その結果をメッセージに設定します。
     * 
     * @param messageViewer メッセージの表示先オブジェクト
     * @return エラーが無い場合true
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        return inputRequiredHelper.verify(messageViewer);
    }

    /**
     * コンポーネントを追加します。<br>
     * 追加するコンポーネントが{@link AbstractButton}クラスである場合、本クラスへの選択状態を通知します。<br>
     *
     * @param comp 追加するコンポーネント
     * @param constraints コンポーネントのレイアウト制約
     * @param index コンポーネントを追加するインデクス
     */
    @Override
    protected void addImpl(Component comp, Object constraints, int index) {
        // Every add overload of a container ends in addImpl, so hooking here subscribes each
        // AbstractButton however it is added. Components of other types are added without a
        // listener.
        if (comp instanceof AbstractButton) {
            ((AbstractButton) comp).addChangeListener(this);
        }
        super.addImpl(comp, constraints, index);
    }

    /**
     * 入力されたかどうかを返します。<br>
     * 格納されたボタンコンポーネントが１つ以上選択されていればTrueを返します。<br>
     */
    @Override
    public boolean isInputed() {
        // getComponents returns only direct children, so a button nested inside another panel is
        // not counted.
        Component[] comps = getComponents();
        for (Component component : comps) {
            if (component instanceof AbstractButton) {
                if (((AbstractButton) component).isSelected()) {
                    // Returns at the first selected button. A panel with no buttons, or with none
                    // selected, falls through to false.
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 選択状態変更リスナを追加します。
     * @param listener リスナー
     */
    @Override
    public void addChangeListener(ChangeListener listener) {
        // The list accepts duplicates, so a listener added twice is called twice per event.
        listeners.add(listener);
    }

    /**
     * 登録された選択状態変更リスナを返します。
     * @return リスナー配列
     */
    public ChangeListener[] getChangeListeners() {
        // Returns a new array sized to the list, so changing the array does not change the
        // registered listeners.
        return listeners.toArray(new ChangeListener[listeners.size()]);
    }

    /**
     * 選択状態変更リスナを削除します。
     * @param listener リスナー
     */
    @Override
    public void removeChangeListener(ChangeListener listener) {
        // List.remove drops only the first matching entry, so a listener added twice must be
        // removed twice.
        listeners.remove(listener);
    }

    /**
     * 子ボタンの状態変更通知が行われた時に呼び出されるメソッドです。<br>
     * 登録された選択状態変更リスナへこのメソッドの呼び出しが転送されます。
     * <p>
     * {@inheritDoc}
     * </p>
     */
    @Override
    public void stateChanged(ChangeEvent e) {
        // The event passed on is the button's own, so listeners can read the changed button from
        // its source.
        for (ChangeListener l : listeners) {
            l.stateChanged(e);
        }
    }

}
