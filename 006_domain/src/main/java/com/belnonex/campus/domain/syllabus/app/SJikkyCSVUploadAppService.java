package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.KougiDataCSVReadBean;
import com.belnonex.campus.domain.syllabus.bean.KougiDataCSVUploadBean;
import com.belnonex.campus.domain.syllabus.bean.common.CSVReadBean;

/**
 * CSV upload service for SJikky. All three methods take the same KougiDataCSVUploadBean and return
 * a CSVReadBean of KougiDataCSVReadBean, so the key-only read and both write overloads share one
 * result type.
 */
public interface SJikkyCSVUploadAppService {

	/**
	 * CSVFileデータを講義実教エンティティに設定して、インサートする<br>
	 * ※引数のReplaceExecuteを見てインサートするかアップデートするかを変更
	 *
	 * @param bean KougiDataCSVUploadBean
	 * @param isReplaceExecute 置き換え実行モード
	 * @return CSVReadBean<KougiDataCSVReadBean> CSV読み込み結果Bean
	 */
	public CSVReadBean<KougiDataCSVReadBean> readCSVtoSJikky(KougiDataCSVUploadBean bean, boolean isReplaceExecute);

	/**
	 * CSVFileデータを講義実教エンティティに設定して、インサートする<br>
	 *
	 * @param bean KougiDataCSVUploadBean
	 * @return CSVReadBean<KougiDataCSVReadBean> CSV読み込み結果Bean
	 */
	public CSVReadBean<KougiDataCSVReadBean> readCSVtoSJikky(KougiDataCSVUploadBean bean);

	/**
	 * CSVFileデータの主キーを基準に読み込み、判断部へCSV読み込み結果Bean返す<br>
	 *
	 * @param bean KougiDataCSVUploadBean
	 * @return CSVReadBean<KougiDataCSVReadBean> CSV読み込み結果Bean
	 */
	public CSVReadBean<KougiDataCSVReadBean> readCSVtoPKSJikky(KougiDataCSVUploadBean bean);

}
