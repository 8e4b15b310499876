/*
 * Drop target for a text component that takes reference drops and hands them to a listener, which
 * writes the dropped file names into that same component.
 */
package com.belnonex.campus.framework.ui.swing.dnd;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;

import javax.swing.text.JTextComponent;

/**
 * TextComponentに対する ファイルドロップ ターゲット クラス.
 */
public class FileDropTargetForTextComponent extends DropTarget {

    private static final long serialVersionUID = -6093787756999369361L;

    /**
     * コンストラクタ.
     * 
     * @param txtComp ドラッグの受取を行うコンポーネント
     * @param supportMulti 複数選択を可能とするか否か
     */
    public FileDropTargetForTextComponent(JTextComponent txtComp, boolean supportMulti) {
        // The listener is built from the same component and flag, so a drop updates the component
        // this target is attached to.
        super(txtComp, DnDConstants.ACTION_REFERENCE, new FileDropTargetListenerForTextComponent(txtComp, supportMulti));
    }
}
