package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.KougiDataDownloadBean;

import java.io.File;

/**
 * 編集シラバス出力時に複数テーブルを結合した結果を一時ファイルとして作業ディレクトリに出力するインタフェース。
 * <p>
 * 編集シラバスをCSVフォーマットで出力する際に必要なファイルを出力します。
 */
public interface CampusV1KougiExtractDAO {

	/**
	 * 編集シラバスCSV抽出処理をします。
	 * 
	 * @param kougiDataDownloadBean
	 *            CSV出力パラメータファイル.
	 */
	public boolean composeDir(final KougiDataDownloadBean kougiDataDownloadBean);

	/**
	 * 編集シラバスDB参照処理をします。
	 * 
	 * @param kougiDataDownloadBean
	 *            CSV出力パラメータファイル.
	 */
	public void composeKougiData(final KougiDataDownloadBean kougiDataDownloadBean);

	/**
	 * CSVデータを圧縮します。
	 * 
	 * @param kougiDataFileBean
	 *            CSV抽出パラメータ
	 * @return CSV圧縮ファイルオブジェクト
	 */
	public FileResponse createZip(final KougiDataDownloadBean kougiDataFileBean);

	/**
	 * 一時ファイルを削除します。
	 * 
	 * @param targetTermInfoDataCsvBean
	 *            CSV抽出パラメータファイル
	 */
	public void removeTempFile(
			final KougiDataDownloadBean targetTermInfoDataCsvBean);

	/**
	 * 編集シラバスCSV出力処理
	 * 
	 * @param kougiDataDownloadBean
	 *            対象データのCSVファイル名を含むBean
	 * @param bean
	 *            CSV抽出パラメータ
	 * @throws Exception
	 *             編集シラバスCSV出力処理で例外が発生した場合
	 */
	public void writeKougiInfoCSV(
			final KougiDataDownloadBean kougiDataDownloadBean, final Object bean)
			throws Exception;

	/**
	 * 編集シラバス取得時の失敗ログ出力
	 * 
	 * @param kougiDataDownloadBean
	 *            対象データのCSVファイル名を含むBean
	 * @param bean
	 *            CSV抽出パラメータ
	 * @param cause
	 *            ログ出力用エラー原因
	 * @param causeTh
	 *            ログ出力用エラー内容
	 */
	public void writeCSVErrorLog(
			final KougiDataDownloadBean kougiDataDownloadBean, final Object bean,
			String cause, Throwable causeTh);

	/**
	 * Work directory that, per this interface's description, holds the temporary files built while
	 * producing the edited-syllabus CSV output. These are the files that createZip compresses and
	 * removeTempFile deletes, so both must use this same directory.
	 */
	public File getWorkDir();

}
