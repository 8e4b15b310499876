/*
 * Static helpers that let Swing components take dropped files. One wires a text component so that
 * dropped file paths become its text. The other attaches a caller's listener to any component.
 * Both use the reference drop action.
 */
package com.belnonex.campus.framework.ui.swing.dnd;

import java.awt.Component;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetListener;

import javax.swing.text.JTextComponent;

/**
 * Drad＆Drop関連ユーティリティクラス。
 */
public final class DragAndDropUtil {

    /**
     * コンストラクタ。<br>
     * 外部からはインスタンス化しない。
     */
    private DragAndDropUtil() {
    }

    /**
     * 指定されたコンポーネントに対し、ファイルドラッグアンドドロップによるテキスト設定を可能とする。
     * 
     * @param txtComp
     *             ドラッグアンドドロップを可能とするコンポーネント。
     * @param supportMulti 複数選択を可能とするか否か
     */
    public static final void fileDragAndDropForTextComponent(JTextComponent txtComp,
                                                             boolean supportMulti) {
        // The DropTarget constructor registers the new object with the component, so the result
        // need not be kept here.
        new FileDropTargetForTextComponent(txtComp, supportMulti);
    }

    /**
     * 指定されたコンポーネントに対し、ファイルドラッグアンドドロップを可能とするDropTargetを返す。
     * 
     * @param comp
     *             ドラッグアンドドロップを可能とするコンポーネント。
     * @param listener マウスドロップを行った場合に実行されるリスナー。
     *            指定されたコンポーネントがdropされてきたファイルの情報を扱いたい場合に使用する。
     */
    public static final DropTarget fileDragAndDrop(Component comp, DropTargetListener listener) {
        // Returned so the caller can keep hold of the target; the listener gets the drag and drop
        // events for comp.
        return new DropTarget(comp, DnDConstants.ACTION_REFERENCE, listener);
    }

}
