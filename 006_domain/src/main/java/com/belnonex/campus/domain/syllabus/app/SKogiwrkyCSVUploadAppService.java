package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.KougiDataCSVReadBean;
import com.belnonex.campus.domain.syllabus.bean.KougiDataCSVUploadBean;
import com.belnonex.campus.domain.syllabus.bean.common.CSVReadBean;

/**
 * CSV upload service for SKogiwrky. Every method takes one KougiDataCSVUploadBean and returns a
 * CSVReadBean of KougiDataCSVReadBean, so callers read results the same way whichever method ran.
 */
public interface SKogiwrkyCSVUploadAppService {

	/**
	 * CSVFileデータを講義指定聴講エンティティに設定して、インサートする<br>
	 * ※引数のReplaceExecuteを見てインサートするかアップデートするかを変更
	 *
	 * @param bean KougiDataCSVUploadBean
	 * @param isReplaceExecute 置き換え実行モード
	 * @return CSVReadBean<KougiDataCSVReadBean> CSV読み込み結果Bean
	 */
	public CSVReadBean<KougiDataCSVReadBean> readCSVtoSKogiwrky(KougiDataCSVUploadBean bean, boolean isReplaceExecute);

	/**
	 * CSVFileデータを講義指定聴講エンティティに設定して、インサートする<br>
	 *
	 * @param bean KougiDataCSVUploadBean
	 * @return CSVReadBean<KougiDataCSVReadBean> CSV読み込み結果Bean
	 */
	public CSVReadBean<KougiDataCSVReadBean> readCSVtoSKogiwrky(KougiDataCSVUploadBean bean);

	/**
	 * CSVFileデータの主キーを基準に読み込み、判断部へCSV読み込み結果Bean返す<br>
	 *
	 * @param bean KougiDataCSVUploadBean
	 * @return CSVReadBean<KougiDataCSVReadBean> CSV読み込み結果Bean
	 */
	public CSVReadBean<KougiDataCSVReadBean> readCSVtoPKSKogiwrky(KougiDataCSVUploadBean bean);

}
