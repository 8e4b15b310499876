package com.belnonex.campus.framework.ui.swing;

/**
 * このILFでは接続されたファイルをコミットできるかを提供する
 *
 *
 */
public interface AttachedFileCommiter {

    /**
     * 接続されたファイルをコミットできるか
     * 
     * @return trueの場合は、ファイルコミットできる
     */
    boolean fileCommit();
}
