package com.belnonex.campus.domain.kanza.common.exception;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 ***********************************************************************
 * ファイル名 ： DuplicateHSsnnoSisanNoException.java <br>
 * 機能       ： 建物設置番号+次番重複した場合に、発生する例外<br>
 *
 * @category  common
 ***********************************************************************
 */
public class DuplicateHSsnnoSisanNoException extends CampusRuntimeException {
    
    /** SerialVersionUID */
    private static final long serialVersionUID = -7084647421638658617L;

    /**
     * <b>機能</b>: コンストラクタ <br>
     * <b>引数</b>:  String     detailCode         エラーコード<br>
     * <b>引数</b>:  Object...  values             エラーメッセージコンポーネントに渡す文字列<br>
     */
    public DuplicateHSsnnoSisanNoException(String detailCode, Object... values) {
        // The superclass receives the code and values unchanged. Unlike SisannoOverflowException,
        // this type does not implement UserErrorException and has no getUserErrorMessage of its
        // own.
        super(detailCode, values);
    }

    /**
     * <b>機能</b>: コンストラクタ<br>
     * <b>引数</b>: String     detailCode         エラーコード<br>
     * <b>引数</b>: Throwable  cause              発生した例外<br>
     * <b>引数</b>: Object...  values             エラーメッセージコンポーネントに渡す文字列<br>
     */
    public DuplicateHSsnnoSisanNoException(String detailCode, Throwable cause, Object... values) {
        // Use this form when wrapping a lower-level failure. The cause is handed to the superclass
        // together with the code and values.
        super(detailCode, cause, values);
    }

}
