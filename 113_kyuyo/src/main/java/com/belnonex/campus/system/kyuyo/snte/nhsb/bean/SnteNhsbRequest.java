/*
 * Request for the batch run: the inherited FindJKysykListRequest search conditions plus one JSante
 * carried alongside them.
 */
package com.belnonex.campus.system.kyuyo.snte.nhsb.bean;

import com.belnonex.campus.domain.JSante;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

/**
 * 一括処理のリクエストBean
 */
public class SnteNhsbRequest extends FindJKysykListRequest {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 508165661727830571L;

    /**
     * 算定データ
     */
    private JSante jsante;

    /**
     * @return jsante
     */
    public JSante getJSante() {
        // Null until setJSante is called; SnteNhsbPanel sets it while mapping the screen.
        return jsante;
    }

    /**
     * @param jsante
     *            セットする jsante
     */
    public void setJSante(JSante jsante) {
        this.jsante = jsante;
    }

}
