package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.OfficeDataDownloadBean;

/**
 * Office情報をダウンロードするサービスのインターフェース
 * 
 */
public interface OfficeInfoDownloadAppService {
    
    /**
     * 作業用ディレクトリ配下の構造を展開する。
     * <p>
     * 作業用ディレクトリ直下に開講データディレクトリを生成する。
     * 
     * @param bean 開講データのダウンロード情報
     * @return 展開に成功した場合はtrue
     */
    boolean composeDir(OfficeDataDownloadBean bean);
    
    /**
     * OFFICE(シラバス情報)データを出力する。
     * <p>
     * 翻訳言語ごとにディレクトリ作成し、ディレクトリ内にファイルを出力する。
     * 
     * @param bean 開講データのダウンロード情報
     */
    void composeOfficeData(OfficeDataDownloadBean bean);
    
    /**
     * zipファイルを作成する。
     * 
     * @param bean 開講データのダウンロード情報
     * @return 作成したzipファイルの情報
     */
    FileResponse createZip(OfficeDataDownloadBean bean);
    
    /**
     * 開講データの一時ファイルを削除して一時ディレクトリも削除する。
     * 
     * @param bean 開講データのダウンロード情報
     */
    void removeTempFile(OfficeDataDownloadBean bean);

}
