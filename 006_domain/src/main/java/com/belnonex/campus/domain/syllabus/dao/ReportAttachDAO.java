package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.AtchfileBean;
import com.belnonex.campus.domain.syllabus.bean.FileAttachUploadBean;

import java.util.List;

/**
 * レポート添付ファイルのデータアクセスオブジェクトインターフェースです。
 * データのアップロードを行います。
 *
 */
public interface ReportAttachDAO {

    /**
     * レポート添付ファイルのデータをアップロードします。<br>
     * 
     * 
     * レポートに対する消し込み対象のファイル（Atchfileテーブルの削除対象となるレコードに紐づく<br>
     * ファイル）削除も含みます。<br>
     * 
     * @param uploadBeanList アップロードファイルBeanリスト
     * @param containerId コンテナID
     *                    
     */
    void uploadReportAttach(List<FileAttachUploadBean> uploadBeanList, String containerId);

    /**
     * レポート添付ファイルのデータを削除方向でアップロードします。
     *
     * @param delBeanList 削除ファイルBeanリスト
     *                    
     */
    void deleteReportAttach(List<AtchfileBean> delBeanList);
}
