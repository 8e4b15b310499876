package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.AtchfileBean;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;

import java.util.List;

/**
 * 課題提出の添付ファイルのダウンロードサービスインターフェース。
 * <p>
 * 添付ファイル単位でダウンロードが行える。
 * 
 */
public interface ReportDownloadAppService {

    /**
     * 添付ファイルのzipをダウンロードする
     * 
     * @param dataList 画面でチェックをつけた添付ファイルの情報
     * @return ダウンロードの処理結果
     */
    FileResponse downloadZipAttach(List<AtchfileBean> dataList);

    /**
     * 添付ファイルをダウンロードする
     * 
     * @param dataBean 選択した添付ファイルの情報
     * @return ダウンロードの処理結果
     */
    FileResponse downloadAttach(AtchfileBean dataBean);
    
    /**
     * 添付ファイルのダウンロードに利用した一時ファイルを削除する。
     * 
     * @param tmpFile 削除する一時ファイルのファイル名
     */
    void removeDownloadAttach(String tmpFile);
    
    /**
     * 引数で渡されたファイル名のファイルを削除する。
     * 
     * @param fileName 削除するファイルのファイル名
     */
    void removeFile(String fileName);

    /**
     * 指定した情報でDBからレコード削除を行う
     * 
     * @param dataList 添付ファイル削除対象情報
     */
    void deleteAttach(List<AtchfileBean> dataList);

}
