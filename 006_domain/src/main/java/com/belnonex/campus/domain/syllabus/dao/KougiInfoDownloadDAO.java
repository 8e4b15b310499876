package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.KougiDataDownloadBean;

/**
 * 講義情報ダウンロードのデータアクセスオブジェクトのインタフェースです。
 * 
 *
 */
public interface KougiInfoDownloadDAO {
    
    /**
     * 一時作業ディレクトリを作成します。
     * システム日時を含むFile.separatorを含まない名称のディレクトリをjava.io.tmpdirに作成します。
     * 
     * @param kdb 講義データBean
     * @return ディレクトリの作成可否
     */
    public boolean composeDir(KougiDataDownloadBean kdb);
    
    
    /**
     * 講義データを生成して、応答書き出し準備処理を行います。
     * Excel(Apache POIライブラリ) のオブジェクトを生成して、
     * 講義情報ダウンロード用BeanのSWorkbookにセットします。<br>
     * Excelについて1シートとする<br>
     * 
     * @param kdb 講義情報ダウンロード用Bean<br>
     * @throws FileIOException ファイルIO例外
     */
    public void composeKougiData(KougiDataDownloadBean kdb);
    
    /**
     * 講義情報ダウンロードBeanが持つExcelファイルをzipに圧縮します。<br>
     * 下記のファイルを圧縮対象とします。<br>
     * <ul>
     *   <li>講義情報ダウンロードBeanが持つExcelファイル</li>
     *   <li>HTMLファイル</li>
     *   <li>リソース用zipファイル</li>
     * </ul>
     * 
     * @param idb 講義データBean
     * @return 成果物zipファイル
     */
    public FileResponse createZip(KougiDataDownloadBean idb);
        
    
    /**
     * 講義情報ダウンロードのzip作成のために生成された一時ファイルを削除します。<br>
     * 下記のファイルを削除対象とします。<br>
     * <ul>
     *   <li>調査情報ダウンロードBeanが持つExcelのファイル</li>
     *   <li>成果物zipファイル</li>
     *   <li>HTMLファイル（ファイルが実在しなかった場合親ディレクトリも含めて削除する）</li>
     *   <li>リソース用zipファイル（ファイルが実在しなかった場合zip作成の親ディレクトリも含めて削除する）</li>
     *   <li>zip作成の親ディレクトリ</li>
     * </ul>
     * @param idb 講義情報ダウンロード用Bean<br>
     */
    public void removeTempFile(KougiDataDownloadBean idb);
}
