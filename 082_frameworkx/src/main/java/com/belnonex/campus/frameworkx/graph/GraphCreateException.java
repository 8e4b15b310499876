/*
 * Unchecked exception for graph rendering failures, carrying an error code, an optional cause and
 * message arguments, all passed unchanged to the parent class.
 */
package com.belnonex.campus.frameworkx.graph;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * GraphCreateExceptionです。 <br/>
 * グラフ作成中に起きる内部エラー用の例外です。<br/>
 * [利用方法] <br/>
 * throw new GraphCreateException("FX-xxxxx", e, args); <br/>
 */
public class GraphCreateException extends CampusRuntimeException {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -5230894019773883620L;

    public GraphCreateException(String errorCode, Object... values) {
        super(errorCode, values);
    }

    public GraphCreateException(String errorCode, Throwable cause, Object... values) {
        super(errorCode, cause, values);
    }
}
