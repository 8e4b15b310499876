package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.FileDownloadRequest;
import com.belnonex.campus.domain.syllabus.bean.FileDownloadResponse;
import com.belnonex.campus.domain.syllabus.bean.FileRequest;
import com.belnonex.campus.domain.syllabus.bean.FileUploadRequest;
import com.belnonex.campus.domain.syllabus.bean.FileUploadResponse;

/**
 * 業務データに関するファイルのデータアクセスオブジェクトインターフェースです。
 *
 */
public interface FileDAO {
    /**
     * 添付ファイルをダウンロードします。
     * 
     * @param request ダウンロード要求
     * @return download 添付ファイルダウンロード処理応答
     * @exception AttachFileAccessException 添付ファイルアクセス例外
     */
    FileDownloadResponse download(FileDownloadRequest request);

    /**
     * 添付ファイルをアップロードします。
     * 
     * @param request アップロード要求
     * @return FileUploadResponse 添付ファイルアップロード処理応答
     * @exception AttachFileAccessException 添付ファイルアクセス例外
     */
    FileUploadResponse upload(FileUploadRequest request);

    /**
     * 添付ファイルを削除します。
     * 
     * @param removeFile 削除対象ファイル要求
     * @exception AttachFileAccessException 添付ファイルアクセス例外
     */
    void remove(FileRequest removeFile);
}
