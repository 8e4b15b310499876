/*
 * Adds extract-condition print info to the report request so that saved search conditions carry it
 * along with the report fields. The panel's getFindRequest supplies a new instance of this type.
 */
package com.belnonex.campus.system.hojin.hojn.kykp.bean;

import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

/**
 * 会計役割権限確認表の抽出条件保存用のリクエストBean。
 */
public class HojnKykpSaveRequest extends HojnKykpRequest implements HojnExtractPrInfoSettable {

    /** シリアルバージョンUID 。 */
    private static final long serialVersionUID = -6931586013717231258L;
    /** 法人用抽出条件印刷情報 */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        return hojnExtractPrintInfoRequest;
    }

    /**
     * This replaces the default instance created with the object; passing null makes the getter
     * return null.
     */
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
        this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
    }
}
