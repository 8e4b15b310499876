/*
 * Holds the inputs of an upload request beyond those of UploadRequest: the Integer year and a
 * String input mode, where "1" means manual entry and "2" automatic numbering, as in the panel's
 * radio button values. Both fields stay null until they are set.
 */
package com.belnonex.campus.system.nyusi.bssn.gkbt.bean;

import com.belnonex.campus.frameworkx.upload.UploadRequest;

/**
 * パッケージ：com.belnonex.campus.system.nyusi.bssn.gkbt.bean<br>
 * クラス名：アップロード（一般入試出願者情報登録）リクエストBean<br>
 * 種別：伝達クラス<br>
 * 用途：アップロード（一般入試出願者情報登録）リクエストBean<br>
 * 機能：アップロード（一般入試出願者情報登録）の入力情報管理<br>
 */
public class UploadBssnGkbtRequest extends UploadRequest {

    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = -6840322680367078888L;
    /**
     * 募集年度
     */
    private Integer bosyunen;
    /**
     * 入力方式（1：手入力モード、2：自動採番モード）
     */
    private String inputMode;

    /**
     * 入力方式（1：手入力モード、2：自動採番モード）を取得します。
     * 
     * @return 入力方式（1：手入力モード、2：自動採番モード）
     */
    public String getInputMode() {
        return inputMode;
    }

    /**
     * 入力方式（1：手入力モード、2：自動採番モード）を設定します。
     * 
     * @param inputMode
     *            入力方式（1：手入力モード、2：自動採番モード）
     */
    public void setInputMode(String inputMode) {
        // The property name inputMode matches the mapping name given to the panel's radio button
        // group, so the selected button's value lands here.
        this.inputMode = inputMode;
    }

    /**
     * 募集年度を取得します。
     * 
     * @return 募集年度
     */
    public Integer getBosyunen() {
        return bosyunen;
    }

    /**
     * 募集年度を設定します。
     * 
     * @param bosyunen
     *            募集年度
     */
    public void setBosyunen(Integer bosyunen) {
        // A null Integer is kept as is, and nothing here checks the range.
        this.bosyunen = bosyunen;
    }
}
