package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.OfficeDataDownloadBean;

/**
 * オフィスアワー情報ダウンロードのデータアクセスオブジェクトのインタフェースです。
 * 
 *
 */
public interface OfficeInfoDownloadDAO {
    
    /**
     * 一時作業ディレクトリを作成します。
     * システム日時を含むFile.separatorを含まない名称のディレクトリをjava.io.tmpdirに作成します。
     * 
     * @param kdb オフィスアワー情報ダウンロード用Bean
     * @return ディレクトリの作成可否
     */
    public boolean composeDir(OfficeDataDownloadBean kdb);
    
    
    /**
     * オフィスアワー情報ダウンロードデータを生成して、応答書き出し準備処理を行います。
     * Excel(Apache POIライブラリ) のオブジェクトを生成して、
     * オフィスアワー情報ダウンロード用BeanのSWorkbookにセットします。<br>
     * Excelシートについて各クラス単位とする<br>
     * 
     * @param odb オフィスアワー情報ダウンロード用Bean
     *   
     * @throws FileIOException ファイルIO例外
     */
    public void composeOfficeData(OfficeDataDownloadBean odb);
    
    /**
     * オフィスアワーダウンロードBeanが持つExcelファイルをzipに圧縮します。<br>
     * 下記のファイルを圧縮対象とします。<br>
     * <ul>
     *   <li>オフィスアワーダウンロードBeanが持つExcelファイル</li>
     *   <li>HTMLファイル</li>
     *   <li>リソース用zipファイル</li>
     * </ul>
     * 
     * @param odb オフィスアワー情報ダウンロード用Bean
     * @return 成果物zipファイル
     */
    public FileResponse createZip(OfficeDataDownloadBean odb);
        
    
    /**
     * オフィスアワーダウンロードのzip作成のために生成された一時ファイルを削除します。<br>
     * 下記のファイルを削除対象とします。<br>
     * <ul>
     *   <li>調査情報ダウンロードBeanが持つExcelのファイル</li>
     *   <li>成果物zipファイル</li>
     *   <li>HTMLファイル（ファイルが実在しなかった場合親ディレクトリも含めて削除する）</li>
     *   <li>リソース用zipファイル（ファイルが実在しなかった場合zip作成の親ディレクトリも含めて削除する）</li>
     *   <li>zip作成の親ディレクトリ</li>
     * </ul>
     * @param odb オフィスアワー情報ダウンロード用Bean<br>
     */
    public void removeTempFile(OfficeDataDownloadBean odb);
}
