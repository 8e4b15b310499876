package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.HyokaDataDownloadBean;

/**
 * 評価情報ダウンロードのデータアクセスオブジェクトのインタフェースです。
 * 
 *
 */
public interface HyokaInfoDownloadDAO {
    
    /**
     * 一時作業ディレクトリを作成します。
     * システム日時を含むFile.separatorを含まない名称のディレクトリをjava.io.tmpdirに作成します。
     * 
     * @param hdb 評価データBean
     * @return ディレクトリの作成可否
     */
    public boolean composeDir(HyokaDataDownloadBean hdb);
   
    /**
     * 評価データを生成して、応答書き出し準備処理を行います。
     * 
     * @param hdb 評価データBean
     * @throws FileIOException ファイルIO例外
     */
    public void composeHyokaData(HyokaDataDownloadBean hdb);

    
    /**
     * 評価ットランザクションのzip作成のために生成された一時ファイルを削除します。<br>
     * 下記のファイルを削除対象とします。<br>
     * <ul>
     *   <li>調査Beanが持つhtmlファイル</li>
     *   <li>成果物zipファイル</li>
     *   <li>全リソースファイルのzipファイル（ファイルが実在しなかったがzip作成の親ディレクトリも含めて削除する）</li>
     *   <li>zip作成の親ディレクトリ</li>
     * </ul>
     * @param hdb 評価データBean
     */
    public void removeTempFile(HyokaDataDownloadBean hdb);

    
    /**
     * 評価情報ダウンロードBeanが持つExcelファイルをzipに圧縮します。<br>
     * 下記のファイルを圧縮対象とします。<br>
     * <ul>
     *   <li>評価情報ダウンロードBeanが持つExcelファイル</li>
     *   <li>グラフイメージファイル</li>
     *   <li>リソース用zipファイル</li>
     * </ul>
     * 
     * @param idb 評価データBean
     * @return 成果物zipファイル
     */
    public FileResponse createZip(HyokaDataDownloadBean idb);
}
