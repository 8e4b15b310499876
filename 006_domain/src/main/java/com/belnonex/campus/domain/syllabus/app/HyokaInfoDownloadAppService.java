package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.HyokaDataDownloadBean;

/**
 * 評価集計結果ダウンロードサービスのインターフェース
 */
public interface HyokaInfoDownloadAppService {

    /**
     * 作業用ディレクトリ配下の構造を展開する。
     * <p>
     * 作業用ディレクトリ直下に開講データディレクトリを生成する。
     * 
     * @param bean 開講データのダウンロード情報
     * @return 展開に成功した場合はtrue
     */
    boolean composeDir(HyokaDataDownloadBean bean);

    /**
     * 評価集計結果を出力する。
     * <p>
     * 評価実施年度ディレクトリを作成し、Excelファイルを出力する。
     * @param bean 開講データのダウンロード情報
     */
    void composeHyokaData(HyokaDataDownloadBean bean);

    /**
     * zipファイルを作成する。
     * 
     * @param bean 開講データのダウンロード情報
     * @return 作成したzipファイルの情報
     */
    FileResponse createZip(HyokaDataDownloadBean bean);

    /**
     * 開講データの一時ファイルを削除して一時ディレクトリも削除する。
     * 
     * @param bean 開講データのダウンロード情報
     */

    void removeTempFile(HyokaDataDownloadBean bean);

}
