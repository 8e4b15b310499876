/*
 * Carries the chosen directory and the files read from it to the upload service, along with the
 * settings inherited from UploadRequest. SknjKbotPanel fills the two lists side by side, so the
 * path and the bytes at one index belong to the same file. Both lists start empty rather than
 * null, so callers can add to them without setting them first.
 */
package com.belnonex.campus.system.kyomu.sknj.kbot.bean;

import com.belnonex.campus.frameworkx.upload.UploadRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * アップロード用Requestクラス。<br>
 * <br>
 */
public class SknjKbotUploadRequest extends UploadRequest {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 2580431628443567839L;

    /**
     * アップロードするファイルの入っているディレクトリパス。
     *  
     */
    private String directoryPath;

    /** アップロードするファイルのパスリスト。 */
    private List<String> uploadFilePathList = new ArrayList<String>();

    /** アップロードするファイルのバイナリリスト。 */
    private List<byte[]> uploadFileBytesList = new ArrayList<byte[]>();

    /**
     * アップロードするファイルの入っているディレクトリパスを取得します。<br>
     * <br>
     * 
     * @return アップロードするファイルの入っているディレクトリパス
     */
    public String getDirectoryPath() {
        return directoryPath;
    }

    /**
     * アップロードするファイルの入っているディレクトリパスを設定します。<br>
     * <br>
     * 
     * @param directoryPath アップロードするファイルの入っているディレクトリパス
     */
    public void setDirectoryPath(String directoryPath) {
        this.directoryPath = directoryPath;
    }

    /**
     * アップロードするファイルのパスリストを取得します。<br>
     * <br>
     * 
     * @return アップロードするファイルのパスリスト
     */
    public List<String> getUploadFilePathList() {
        // Returns the list held by the request itself, so entries the caller adds go straight into
        // this request.
        return uploadFilePathList;
    }

    /**
     * アップロードするファイルのパスリストを設定します。<br>
     * <br>
     * 
     * @param uploadFilePathList アップロードするファイルのパスリスト
     */
    public void setUploadFilePathList(List<String> uploadFilePathList) {
        // Replaces the default empty list, and later adds go into the list passed here.
        this.uploadFilePathList = uploadFilePathList;
    }

    /**
     * アップロードするファイルのバイナリリストを取得します。<br>
     * <br>
     * 
     * @return uploadFileBytesList アップロードするファイルのバイナリリスト
     */
    public List<byte[]> getUploadFileBytesList() {
        // Returns the request's own list; the entries must stay in step with the path list.
        return uploadFileBytesList;
    }

    /**
     * アップロードするファイルのバイナリリストを設定します。<br>
     * <br>
     * 
     * @param uploadFileBytesList アップロードするファイルのバイナリリスト
     */
    public void setUploadFileBytesList(List<byte[]> uploadFileBytesList) {
        this.uploadFileBytesList = uploadFileBytesList;
    }
}
