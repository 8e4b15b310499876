package com.belnonex.campus.framework.util.io;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * ファイル入出力の失敗を表現する例外です。
 */
public class FileIOException extends CampusRuntimeException {
    
    /** serialVersionUID */
    private static final long serialVersionUID = -7749925711089264213L;

    /**
     * コンストラクタ。
     * @param errorCode エラーコード
     * @param file ファイルオブジェクト
     */
    public FileIOException(String errorCode, Object file){
        // The file is the single message value under key "1", stored as its toString() text. A
        // null file stays a null value.
        super(errorCode, file);
    }

    /**
     * コンストラクタ。
     * @param errorCode エラーコード
     * @param cause 原因となった例外
     * @param file ファイルオブジェクト
     */
    public FileIOException(String errorCode, Throwable cause, Object file){
        // The file is wrapped explicitly so it is always the single value "1", matching the other
        // constructor.
        super(errorCode, cause, new Object[]{file});
    }

}
