package com.belnonex.campus.framework.util.io;

/**
 * ファイル名コンバータインターフェース
 */
public interface FileNameConverter {
    
    /**
     * ファイル名を変換して返却します
     * @param fileName 変換対象のファイル名
     * @return 変換後のファイル名
     * @throws IllegalArgumentException
     */
    String convert(String fileName) throws IllegalArgumentException;

    /**
     * 変換されたファイル名を元のファイル名に変換して返却します
     * @param fileName 変換されたファイル名
     * @return 変換対象のファイル名
     * @throws IllegalArgumentException
     */
    String reconvert(String fileName) throws IllegalArgumentException;
}
