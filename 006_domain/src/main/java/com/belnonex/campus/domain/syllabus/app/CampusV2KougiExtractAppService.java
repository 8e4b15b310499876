package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SKougiPK;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.KougiDataDownloadBean;
import com.belnonex.campus.domain.syllabus.camjv2.V2KougiPK;

import java.io.File;

/**
 * CAMPUS V2用開講データ抽出サービスのインターフェース。
 *
 */
public interface CampusV2KougiExtractAppService {

    /**
     * 作業用ディレクトリ配下の構造を展開する。
     * 
     * @param bean ダウンロードするCAMPUS V2開講データ情報
     * @return 展開に成功した場合はtrue
     */
    boolean composeDir(KougiDataDownloadBean bean);

    /**
     * CAMPUS V2開講データを出力する。
     * 
     * @param bean ダウンロードするCAMPUS V2開講データ情報
     * @return 出力に成功した場合はtrue
     */
    boolean composeKougiData(KougiDataDownloadBean bean);

    /**
     * 科目(一括)情報を出力する。
     * 
     * @param bean ダウンロードするCAMPUS V2開講データ情報
     * @param pkKey 科目PKキー
     * @return true:ダウンロードするデータあり false:ダウンロードするデータなし
     * @throws Exception 出力に失敗した場合
     */
    boolean composeV2KougiData(KougiDataDownloadBean bean, V2KougiPK pkKey) throws Exception;

    /**
     * シラバス(開講科目)情報を出力する。
     * 
     * @param bean ダウンロードするCAMPUS V2開講データ情報
     * @param pkKey 開講科目PKキー
     * @return true:ダウンロードするデータあり false:ダウンロードするデータなし
     * @throws Exception 出力に失敗した場合
     */
    boolean composeSylKougiData(KougiDataDownloadBean bean, SKougiPK pkKey) throws Exception;

    /**
     * zipファイルを作成する。
     * 
     * @param bean ダウンロードするCAMPUS V2開講データ情報
     * @return 作成したzipファイルの情報
     */
    FileResponse createZip(KougiDataDownloadBean bean);

    /**
     * 開講データの一時ファイルを削除して一時ディレクトリも削除する。
     * 
     * @param bean ダウンロードするCAMPUS V2開講データ情報
     */
    void removeTempFile(KougiDataDownloadBean bean);

    /**
     * 開講データ情報ファイルを出力する。
     * <p>
     * 対象開講が{@code jpn}か{@code eng}かフラグによって処理を切り替える。
     * 
     * @param bean ダウンロードするCAMPUS V2開講データ情報
     * @param entity 開講科目(一括)または開講科目(シラバス)
     * @throws Exception 出力に失敗した場合
     */
    void writeKougiInfoCSV(KougiDataDownloadBean bean, Object entity)
            throws Exception;

    /**
     * 単一の開講データファイルの出力でエラーが発生した時の処理。
     * <p>
     * エラー出力に成功・失敗に関わらず処理は継続して実行する。
     * @param message エラーメッセージ
     * @param bean ダウンロードするCAMPUS V2開講データ情報
     * @param t 例外
     * @param kougi 開講科目(一括)または開講科目(シラバス)
     */
    void writeCSVErrorLog(KougiDataDownloadBean bean, Object kougi,
            String message, Throwable t);
    
    /**
     * 一時ファイル用にワークディレクトリを作成する。
     * 
     * @return 作成したディレクトリ
     */
    File getWorkDir();

}
