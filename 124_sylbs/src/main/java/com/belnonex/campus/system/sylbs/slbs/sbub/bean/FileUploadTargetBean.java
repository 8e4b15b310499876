package com.belnonex.campus.system.sylbs.slbs.sbub.bean;

import com.belnonex.campus.system.sylbs.common.bean.TargetBean;

/**
 * アップロード対象ファイル一覧の行です。<br />
 *
 *
 */
public class FileUploadTargetBean extends TargetBean {

    /** ファイル名. */
    private String filename;

    /** フルパス. */
    private String fullpath;

    /**
     * ファイル名を取得する。<br />
     *
     * @return ファイル名
     */
    public String getFilename() {
        return filename;
    }

    /**
     * ファイル名を設定する。<br />
     *
     * @param filename ファイル名
     */
    public void setFilename(String filename) {
        this.filename = filename;
    }

    /**
     * フルパスを取得する。<br />
     *
     * @return フルパス
     */
    public String getFullpath() {
        return fullpath;
    }

    /**
     * フルパスを設定する。<br />
     *
     * @param fullpath フルパス
     */
    public void setFullpath(String fullpath) {
        this.fullpath = fullpath;
    }

}
