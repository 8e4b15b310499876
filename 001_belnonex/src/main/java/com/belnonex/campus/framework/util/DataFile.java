package com.belnonex.campus.framework.util;

/**
 * データファイルを表すインターフェイス。
 * 
 */
public interface DataFile {
    /**
     * 絶対パスを取得する。
     * 
     * @return ファイル絶対パス
     */
    String getAbsolutePath();

    /**
     * データファイルが存在するかを調べる。
     * 
     * @return 実ファイルが存在するか否かを示す真偽値
     */
    boolean exists();
}
