package com.belnonex.campus.system.syusy.sytk.kyjp.bean;

import java.io.Serializable;

/**
 * 求人票レスポンス
 */
public class SytkKyjpResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 7413631796076230049L;

    /** 取得したコード */
    private String codeNo;

    /** カウント */
    private Long count;

    /**
     * 取得したコードを取得します。
     * @return 取得したコード
     */
    public String getCodeNo() {
        return codeNo;
    }

    /**
     * 取得したコードを設定します。
     * @param codeNo 取得したコード
     */
    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }

    /**
     * カウントを取得します。
     * @return カウント
     */
    public Long getCount() {
        // The count is a boxed Long, so an unset value reads as null rather than zero, and
        // unboxing it in arithmetic throws NullPointerException.
        return count;
    }

    /**
     * カウントを設定します。
     * @param count カウント
     */
    public void setCount(Long count) {
        this.count = count;
    }

}
