package com.belnonex.campus.framework.ui.swing;

import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;

/**
 *   Clipboardにテキストデータをコピー可能なためのコンポーネント用のインターフェイス
 */
public interface ClipboardCopyable {

    /**
     * Clipboardにコピー可能なデータがあるかの判返し. 
     * 
     * @return true=コピー可能なデータあり
     */
    public abstract boolean canCopy();

    /**
     * コピーするテキストデータが入った転送された内容を返します。
     *
     * @return クリップボードに転送された内容があればその内容 
     */
    public abstract Transferable getClipboardContents();

    /**
     * getClipboardContents()でコピーするテキストデータのオーナ情報を新たに用意して返します。
     *
     * @return 新たなクリップボード・オーナ
     */
    public abstract ClipboardOwner getClipboardOwner();
}
