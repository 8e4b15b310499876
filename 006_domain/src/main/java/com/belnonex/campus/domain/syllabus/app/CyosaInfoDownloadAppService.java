package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.CyosaDataDownloadBean;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;

/**
 * 調査依頼データをexcelでダウンロードするサービスのインターフェース。
 *
 */
public interface CyosaInfoDownloadAppService {

    /**
     * 作業用ディレクトリ配下の構造を展開する。
     * <p>
     * 作業用ディレクトリ直下に開講データディレクトリを生成する。
     * 
     * @param bean 開講データのダウンロード情報
     * @return 展開に成功した場合はtrue
     */
    boolean composeDir(CyosaDataDownloadBean bean);

    /**
     * 調査依頼データを出力する。
     * <p>
     * 科目PK毎にディレクトリ作成し、ディレクトリ内にExcelファイルを出力する。
     * 
     * @param bean 開講データのダウンロード情報
     */
    void composeCyosaData(CyosaDataDownloadBean bean);

    /**
     * zipファイルを作成する。
     * 
     * @param bean 開講データのダウンロード情報
     * @return 作成したzipファイルの情報
     */
    FileResponse createZip(CyosaDataDownloadBean bean);

    /**
     * 開講データの一時ファイルを削除して一時ディレクトリも削除する。
     * 
     * @param bean 開講データのダウンロード情報
     */
    void removeTempFile(CyosaDataDownloadBean bean);

}
