/*
 * Panel around a table scroll pane that takes part in the framework's input checks. It counts as
 * filled when the CListTable shown in the viewport has at least one row. The required check is
 * handed to an InputRequiredHelper built on this panel. Registered change listeners are notified
 * only when addEvent is called.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.InputCheckedTarget;
import com.belnonex.campus.framework.ui.swing.InputRequiredComponent;
import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 起動共用部文言一覧スクロールパネル
 *
 */
public class HojnFbnjyComListScrollPane extends CPanel implements
    InputRequiredComponent, InputCheckable, InputCheckedTarget {

    /** serialVersionUID */
    private static final long serialVersionUID = 8937033934085981913L;

    /**
     * Created lazily by getFbnjyScrollPane and added to the panel once in initialize.
     */
    private CTableScrollPane fbnjyScrollPane;

    /**
     * Listeners are notified in the order added; the same listener added twice gets two events.
     */
    private final List<ChangeListener> listeners
        = new ArrayList<ChangeListener>();

    private final InputRequiredHelper inputRequiredHelper
        = new InputRequiredHelper(this, "input.required.message");
    
    /**
     * コンストラクタ.
     */
    public HojnFbnjyComListScrollPane() {
        super();
        initialize();
    }

    protected void initialize() {
        this.setAutoscrolls(true);
        // The panel is the scroll pane's size plus a 3-pixel margin on each side: 417 + 6 = 423
        // wide, 105 + 6 = 111 high.
        this.setSize(new java.awt.Dimension(423, 111));
        this.add(getFbnjyScrollPane());
    }

    protected CTableScrollPane getFbnjyScrollPane() {
        if (fbnjyScrollPane == null) {
            fbnjyScrollPane =  new CTableScrollPane();
            fbnjyScrollPane.setBounds(new java.awt.Rectangle(3, 3, 417, 105));
            // Rows never scroll sideways, and the vertical bar always shows, even for an empty
            // table.
            fbnjyScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            fbnjyScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        }
        return fbnjyScrollPane;
    }


    /**
     * 未入力の場合にエラーとする場合 trueを設定.
     *
     * @param required true：未入力エラーを行う / false：行わない
     */
    public void setInputRequired(boolean required) {
        this.inputRequiredHelper.setInputRequired(required);
    }

    /**
     * 未入力の場合にエラーとするか否かを取得する.
     *
     * @return true：未入力エラーを行う / false：行わない
     */
    public boolean isInputRequired() {
        return this.inputRequiredHelper.isInputRequired();
    }


    /**
     * 値が変更された際に呼び出されるリスナーを登録.
     *
     * @param listener 登録対象とするリスナー
     */
    public void addChangeListener(ChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * 登録されている値変更イベントのリスナーを削除.
     *
     * @param listener 削除対象となるリスナー
     */
    public void removeChangeListener(ChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Dataを所有しているか否か
     *
     * @return true 入力あり false 入力なし
     */
    public boolean isInputed() {
        // The viewport view is cast to CListTable; an empty data list, for example zero rows,
        // means no input.
        if (0 < ((CListTable)(getFbnjyScrollPane().getViewport().getView())).getDataList().size()) {
            return true;
        }

        return false;
    }

    /**
     * 値変更イベントを登録済みのリスナーに通知する.
     */
    public void addEvent() {
        // One event, with this panel as source, is shared by all listeners.
        ChangeEvent ce = new ChangeEvent(this);
        for (ChangeListener listener : listeners) {
            listener.stateChanged(ce);
        }
    }

    public boolean verify(MessageViewer messageViewer) {
        // The result and any message written to the viewer come from the helper.
        return this.inputRequiredHelper.verify(messageViewer);
    }

    public InputCheckedComponents getInputCheckedComponents() {
        InputCheckedComponents inputCheckedComponents = new InputCheckedComponents();
        // This panel itself is the only component reported for input checking.
        inputCheckedComponents.add(this);
        return inputCheckedComponents;
    }

}
