package com.belnonex.campus.system.kyuyo.snte.sntu.bean;

import com.belnonex.campus.domain.JSante;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

/**
 * <pre>
 * リクエストBean 社会保険算定登録一括
 * </pre> 
 */
public class SnteSntuRequest extends FindJKysykListRequest {

    /** SerialVersionUID */
    private static final long serialVersionUID = 508165661727830571L;

    /** ワークテーブル */
    private JSante jsante;

    /**
     * ワークテーブルを返します。
     * @return jsante ワークテーブル
     */
    public JSante getJSante() {
        // Returns the stored instance itself, so changes made through it alter this request's work
        // table.
        return jsante;
    }

    /**
     * ワークテーブルをセットします。
     * @param jsante ワークテーブル
     */
    public void setJSante(JSante jsante) {
        this.jsante = jsante;
    }

}
