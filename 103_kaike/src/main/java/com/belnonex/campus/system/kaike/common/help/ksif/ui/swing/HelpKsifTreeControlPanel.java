/*
 * Search-field panel for the subject tree. It wraps the framework TreeControlPanel and adds its
 * own list of caret listeners. On each caret update, the tree is filtered first and each listener
 * is then notified.
 */
package com.belnonex.campus.system.kaike.common.help.ksif.ui.swing;

import com.belnonex.campus.framework.ui.swing.TreeControlPanel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;

/**
 * 経理のツリーコントロールパネルです。
 * 
 */
public class HelpKsifTreeControlPanel extends TreeControlPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = -3091629539002334585L;

    /** キャレットリスナ */
    private List<HelpKsifCaretListener> caretListener = new ArrayList<HelpKsifCaretListener>();

    /**
     * キャレットリスナを追加します。
     * 
     * @param listener キャレットリスナ
     */
    public void addCaretListener(HelpKsifCaretListener listener) {
        // Listeners are kept in add order in an ArrayList, and duplicates are allowed.
        caretListener.add(listener);
    }

    /**
     * キャレット更新時に、ツリーの絞り込みとキャレットリスナへの通知を行います。
     * 
     * @param e キャレットイベント
     */
    public void caretUpdateAction(CaretEvent e) {
        // 表示非同期処理
        SwingUtilities.invokeLater(new Runnable() {

            // The work is deferred with invokeLater so that it runs on the event dispatch thread
            // after the current caret event finishes. Filtering comes before the listeners, so
            // they see the already-filtered tree.
            @Override
            public void run() {
                // ツリーの絞り込み
                filterTreeAction();

                // 検索条件に対する経理科目ツリー更新を行う
                for (HelpKsifCaretListener listener : caretListener) {
                    listener.caretChanged();
                }
            }
        });
    }
}
