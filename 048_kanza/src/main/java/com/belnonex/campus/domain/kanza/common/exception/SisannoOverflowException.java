/*
 * Runtime exception for the number overflow named in the class comment. Its detail code and values
 * go to CampusRuntimeException, while getUserErrorMessage, from UserErrorException, gives the user
 * text for one fixed message key.
 */
package com.belnonex.campus.domain.kanza.common.exception;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.exception.CampusRuntimeException;
import com.belnonex.campus.framework.util.exception.UserErrorException;

/**
 ***********************************************************************
 * ファイル名 ： SisannoOverflowException.java <br>
 * 機能       ： 建物設置番号あふれした場合に、発生する例外<br>
 *
 * @category  common
 ***********************************************************************
 */
public class SisannoOverflowException extends CampusRuntimeException
        implements UserErrorException {
    
    /** SerialVersionUID */
    private static final long serialVersionUID = 6869527695456190541L;

    /**
     * <b>機能</b>: コンストラクタ <br>
     * <b>引数</b>:  String     detailCode         エラーコード<br>
     * <b>引数</b>:  Object...  values             エラーメッセージコンポーネントに渡す文字列<br>
     */
    public SisannoOverflowException(String detailCode, Object... values) {
        // Hands the code and values straight to the parent and keeps nothing here.
        super(detailCode, values);
    }
    
    /** 
     * <b>機能</b>: システムエラーをユーザに通知するためのメッセージ取得メソッド。
     */
    @Override
    public String getUserErrorMessage() {
        // The argument array is empty, so the constructor values never reach this text and every
        // instance yields the same message.
        return MessageManager.getMessage("kanza.error.message.create.sisanno", new Object[0]);
    }
    
}
