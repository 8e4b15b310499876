package com.belnonex.campus.system.wbase.wbsk.common.bean;

import java.io.Serializable;

/**
 * 対象条件コード＆レイアウトコード条件情報取得レスポンス
 * 
 */
public class KjnsyTaisyoUpdateJokenInfoResponse implements Serializable {

    /**
     * Changing this value breaks reading of earlier serialized instances. Every field is a String
     * and stays null until it is set.
     */
    private static final long serialVersionUID = -5192669728460511170L;

    /**
     * 基準名称
     */
    private String kjsnamC;

    /**
     * 条件名称
     */
    private String jokennam;

    /**
     * ファイルID
     */
    private String fileId;

    /**
     * @return kjsnamC
     */
    public String getKjsnamC() {
        return kjsnamC;
    }

    /**
     * @param kjsnamC セットする kjsnamC
     */
    public void setKjsnamC(String kjsnamC) {
        this.kjsnamC = kjsnamC;
    }

    /**
     * @return jokennam
     */
    public String getJokennam() {
        return jokennam;
    }

    /**
     * @param jokennam セットする jokennam
     */
    public void setJokennam(String jokennam) {
        this.jokennam = jokennam;
    }

    /**
     * @return fileId
     */
    public String getFileId() {
        return fileId;
    }

    /**
     * @param fileId セットする fileId
     */
    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

}
