package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.KougiDataCSVReadBean;
import com.belnonex.campus.domain.syllabus.bean.KougiDataCSVUploadBean;
import com.belnonex.campus.domain.syllabus.bean.common.CSVReadBean;

/**
 * CSV upload service for SKogitnto. readCSVtoPKSKogitnto only reads rows by primary key and
 * returns them for the caller to judge; the readCSVtoSKogitnto overloads are the ones that write
 * entity rows.
 */
public interface SKogitntoCSVUploadAppService {

	/**
	 * CSVFileデータを講義担当教員エンティティに設定して、インサートする<br>
	 * ※引数のReplaceExecuteを見てインサートするかアップデートするかを変更
	 *
	 * @param bean KougiDataCSVUploadBean
	 * @param isReplaceExecute 置き換え実行モード
	 * @return CSVReadBean<KougiDataCSVReadBean> CSV読み込み結果Bean
	 */
	public CSVReadBean<KougiDataCSVReadBean> readCSVtoSKogitnto(KougiDataCSVUploadBean bean, boolean isReplaceExecute);

	/**
	 * CSVFileデータを講義担当教員エンティティに設定して、インサートする<br>
	 *
	 * @param bean KougiDataCSVUploadBean
	 * @return CSVReadBean<KougiDataCSVReadBean> CSV読み込み結果Bean
	 */
	public CSVReadBean<KougiDataCSVReadBean> readCSVtoSKogitnto(KougiDataCSVUploadBean bean);

	/**
	 * CSVFileデータの主キーを基準に読み込み、判断部へCSV読み込み結果Bean返す<br>
	 *
	 * @param bean KougiDataCSVUploadBean
	 * @return CSVReadBean<KougiDataCSVReadBean> CSV読み込み結果Bean
	 */
	public CSVReadBean<KougiDataCSVReadBean> readCSVtoPKSKogitnto(KougiDataCSVUploadBean bean);

}
