package com.belnonex.campus.framework.ui.swing;

/**
 * マッピング失敗時に表示されたメッセージを削除するためのインターフェース。
 * 
 */
public interface MappingFailureMessageRemovable {

    /**
     * {@link MappingFailureException}が発生した際に
     * 表示されたメッセージを消す。
     */
    public void removeMappingFailureMessage();

}
