package com.belnonex.campus.system.kaike.common.dnpms.event;

import java.util.EventListener;

/**
 * 仕訳フォーカス移動リスナー
 */
public interface FocusChangeListener extends EventListener {

    /**
     * 仕訳追加状態を設定する。<br />
     * 
     * @param enable
     *            行挿入可能フラグ
     */
    void setInsertEnabled(boolean enable);

    /**
     * 仕訳削除状態を設定する。<br />
     * 
     * @param enable
     *            削除可能フラグ
     */
    void setDeleteEnabled(boolean enable);

    /**
     * 仕訳クリア状態を設定する。<br />
     * 
     * @param enable
     *            クリア可能フラグ
     */
    void setClearEnabled(boolean enable);

    /**
     * 仕訳コピー状態を設定する。<br />
     * 
     * @param enable
     *            コピー可能フラグ
     */
    void setCopyEnabled(boolean enable);

    /**
     * 仕訳ペースト状態を設定する。<br />
     * 
     * @param enable
     *            ペースト可能フラグ
     */
    void setPasteEnabled(boolean enable);

    /**
     * 仕訳置換状態を設定する。<br />
     * 
     * @param enable
     *            置換可能フラグ
     */
    void setReplaceEnabled(boolean enable);

}
