package com.belnonex.campus.system.nyusi.dncn.sjdu.bean;

import com.belnonex.campus.frameworkx.upload.UploadRequest;

/**
 * 
 * バッチ処理を実行するためのパラメータ情報を保持するBeanです．<br/>
 *
 */
public class DncnSjduRequest extends UploadRequest {
    /**
     * Changing this value makes previously serialized instances of this request unreadable.
     */
    private static final long serialVersionUID = 1603610119035645316L;
    /** 入試年度 */
    private Integer nyusinen;
    /** ファイルのバイトデータ */
    private byte[] fileBytes;
    /** エラー時挙動 */
    private ERROR error;

    /**
     * Values carried by the panel's radio buttons through the "error" mapping property. The error
     * field stays null until it is mapped.
     */
    public enum ERROR {
        /** 中断 */
        INTERRUPTION,
        /** スキップ */
        SKIP
    }

    /**
     * nyusinenを取得します。
     *
     * @return nyusinen
     */
    public Integer getNyusinen() {
        return nyusinen;
    }

    /**
     * nyusinenを設定します。
     *
     * @param nyusinen セットする nyusinen
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * fileBytesを取得します。
     *
     * @return fileBytes
     */
    public byte[] getFileBytes() {
        return fileBytes;
    }

    /**
     * fileBytesを設定します。
     *
     * @param fileBytes セットする fileBytes
     */
    public void setFileBytes(byte[] fileBytes) {
        // The array is stored as given, not copied.
        this.fileBytes = fileBytes;
    }

    /**
     * errorを取得します。
     *
     * @return error
     */
    public ERROR getError() {
        return error;
    }

    /**
     * errorを設定します。
     *
     * @param error セットする error
     */
    public void setError(ERROR error) {
        this.error = error;
    }

}
