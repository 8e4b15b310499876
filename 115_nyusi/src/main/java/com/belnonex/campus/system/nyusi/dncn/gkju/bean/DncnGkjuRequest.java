/*
 * Request that the import panel builds and passes to DncnGkjuAppService.executeBatch. It extends
 * UploadRequest, so it also carries the upload file path that the panel reads. The panel fills
 * these fields through component mapping, then sets fileBytes from the file at that path.
 */
package com.belnonex.campus.system.nyusi.dncn.gkju.bean;

import com.belnonex.campus.frameworkx.upload.UploadRequest;

import java.io.Serializable;

/**
 * 辞退者データ取込リクエストICリクエスト
 * 
 *
 */
public class DncnGkjuRequest extends UploadRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 7306191827891092767L;

    /** 入試年 */
    private Integer nyusinen;

    /** 合格状況 */
    private String goukakuJyokyo;

    /** ファイルバイト配列 */
    private byte[] fileBytes;

    /**
     * Holds the value of whichever radio button is selected in the panel's group mapped to the
     * property name "error". INTERRUPTION is the default, because that button starts selected and
     * clear selects it again.
     */
    private ERROR error;

    public enum ERROR {
        INTERRUPTION, SKIP
    }

    public Integer getNyusinen() {
        return nyusinen;
    }

    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    public String getGoukakuJyokyo() {
        return goukakuJyokyo;
    }

    public void setGoukakuJyokyo(String goukakuJyokyo) {
        this.goukakuJyokyo = goukakuJyokyo;
    }

    public byte[] getFileBytes() {
        return fileBytes;
    }

    public void setFileBytes(byte[] fileBytes) {
        this.fileBytes = fileBytes;
    }

    public ERROR getError() {
        return error;
    }

    public void setError(ERROR error) {
        this.error = error;
    }

}
