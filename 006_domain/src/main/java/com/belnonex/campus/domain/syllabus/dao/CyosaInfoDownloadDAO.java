package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.CyosaDataDownloadBean;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;

/**
 * 調査データダウンロードのデータアクセスオブジェクトのインタフェースです。
 * 
 *
 */
public interface CyosaInfoDownloadDAO {
    
    /**
     * 一時作業ディレクトリを作成します。
     * システム日時を含むFile.separatorを含まない名称のディレクトリをjava.io.tmpdirに作成します。
     * 
     * @param cdb 調査データBean
     * @return ディレクトリの作成可否
     */
    public boolean composeDir(CyosaDataDownloadBean cdb);
    
    /**
     * 調査データを生成して、応答書き出し準備処理を行います。
     * 
     * @param cdb 調査データBean
     * @throws FileIOException ファイルIO例外
     */
    public void composeCyosaData(CyosaDataDownloadBean cdb);
    
    /**
     * 講義情報ダウンロードBeanが持つCSVファイルをzipに圧縮します。<br>
     * 下記のファイルを圧縮対象とします。<br>
     * <ul>
     *   <li>講義情報ダウンロードBeanが持つCSVファイル</li>
     *   <li>HTMLファイル</li>
     *   <li>リソース用zipファイル</li>
     * </ul>
     * 
     * @param idb 調査データBean
     * @return 成果物zipファイル
     */
    public FileResponse createZip(CyosaDataDownloadBean idb);
    
    /**
     * 調査データダウンロードのzip作成のために生成された一時ファイルを削除します。<br>
     * 下記のファイルを削除対象とします。<br>
     * <ul>
     *   <li>調査情報ダウンロードBeanが持つExcelのファイル</li>
     *   <li>成果物zipファイル</li>
     *   <li>HTMLファイル（ファイルが実在しなかった場合親ディレクトリも含めて削除する）</li>
     *   <li>リソース用zipファイル（ファイルが実在しなかった場合zip作成の親ディレクトリも含めて削除する）</li>
     *   <li>zip作成の親ディレクトリ</li>
     * </ul>
     * @param idb 調査データBean<br>
     */
    public void removeTempFile(CyosaDataDownloadBean idb);
}
