package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.KougiDataDownloadBean;

import java.io.File;

/**
 * 全講義・コアテーブルデータCSVダウンロードのデータアクセスオブジェクトのインタフェースです。
 * 
 *
 */
public interface CampusV2KougiExtractDAO {

	/**
	 * 一時作業ディレクトリを作成します。
	 * 
	 * システム日時を含むFile.separatorを含まない名称のディレクトリを
	 * java.io.tmpdirに作成します。
	 * 
	 * @param bean 全講義・コアテーブルデータダウンロードBean
	 * @return ディレクトリの作成可否
	 */
	public boolean composeDir(KougiDataDownloadBean bean);

	/**
	 * 全講義・コアテーブルデータを生成して、応答書き出し準備処理を行います。
	 * 
	 * <ul>
	 * <li>日本語の場合日本語対応のUTF8のBOM付きエンコーディングでCSVに出力します。</li>
	 * <li>中国語の場合Big5エンコーディングでCSVに出力します。</li>
	 * </ul>
	 * 
	 * @param bean 全講義・コアテーブルデータダウンロードBean
	 *             
	 * @throws FileIOException ファイルIO例外
	 */
	public void composeKougiData(KougiDataDownloadBean bean);

	/**
	 * 講義情報ダウンロードBeanが持つCSVファイルをzipに圧縮します。<br>
	 * 下記のファイルを圧縮対象とします。
	 * 
	 * <ul>
	 * <li>講義情報ダウンロードBeanが持つCSVファイル</li>
	 * <li>HTMLファイル</li>
	 * <li>リソース用zipファイル</li>
	 * </ul>
	 * 
	 * @param kidb 全講義・コアテーブルデータダウンロードBean
	 *             
	 * @return 成果物zipファイル
	 */
	public FileResponse createZip(KougiDataDownloadBean kidb);

	/**
	 * zip作成のために生成された一時ファイルを削除します。<br>
	 * 下記のファイルを削除対象とします。
	 * <ul>
	 * <li>講義情報ダウンロードBeanが持つCSVファイル</li>
	 * <li>成果物zipファイル</li>
	 * <li>HTMLファイル（ファイルが実在しなかった場合親ディレクトリも含めて削除する）</li>
	 * <li>リソース用zipファイル（ファイルが実在しなかった場合zip作成の親ディレクトリも含めて削除する）</li>
	 * <li>zip作成の親ディレクトリ</li>
	 * </ul>
	 * 
	 * @param bean 全講義・コアテーブルデータダウンロードBean
	 */
	public void removeTempFile(KougiDataDownloadBean bean);

	/**
	 * ヘッダー出力処理をします。
	 * 
	 * @param KougiDataDownloadBean 全講義・コアテーブルデータダウンロードBean
	 * @param obj 出力先
	 * @throws Exception 例外
	 *                  
	 */
	public void writeKougiInfoCSV(KougiDataDownloadBean KougiDataDownloadBean,
			Object obj) throws Exception;

	/**
	 * 一時作業ディレクトリを取得します。
	 * 
	 * @return 一時作業ディレクトリ
	 */
	public File getWorkDir();

	/**
	 * ファイルもしくはネットワークエラーなどの例外について、いかなる場合もユーザー業務が可能であるように エラーログを出力します。
	 * 
	 * @param kougiDataDownloadBean 講義データダウンロードBean
	 * @param obj 出力対象
	 * @param errorMsg エラーメッセージ
	 * @param e 例外
	 */
	public void writeCSVErrorLog(KougiDataDownloadBean kougiDataDownloadBean,
			Object obj, String errorMsg, Throwable e);

}
