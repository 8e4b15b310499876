package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.KougiDataCSVReadBean;
import com.belnonex.campus.domain.syllabus.bean.KougiDataCSVUploadBean;
import com.belnonex.campus.domain.syllabus.bean.common.CSVReadBean;

/**
 * CSV upload service for SJknwr. The two readCSVtoSJknwr overloads differ only by the boolean
 * flag, so adding or removing a parameter changes which overload existing callers bind to at
 * compile time.
 */
public interface SJknwrCSVUploadAppService {

	/**
	 * CSVFileデータを講義実教エンティティに設定して、インサートする<br>
	 * ※引数のReplaceExecuteを見てインサートするかアップデートするかを変更
	 *
	 * @param bean KougiDataCSVUploadBean
	 * @param isReplaceExecute 置き換え実行モード
	 * @return CSVReadBean<KougiDataCSVReadBean> CSV読み込み結果Bean
	 */
	public CSVReadBean<KougiDataCSVReadBean> readCSVtoSJknwr(KougiDataCSVUploadBean bean, boolean isReplaceExecute);

	/**
	 * CSVFileデータを講義実教エンティティに設定して、インサートする<br>
	 *
	 * @param bean KougiDataCSVUploadBean
	 * @return CSVReadBean<KougiDataCSVReadBean> CSV読み込み結果Bean
	 */
	public CSVReadBean<KougiDataCSVReadBean> readCSVtoSJknwr(KougiDataCSVUploadBean bean);

	/**
	 * CSVFileデータの主キーを基準に読み込み、判断部へCSV読み込み結果Bean返す<br>
	 *
	 * @param bean KougiDataCSVUploadBean
	 * @return CSVReadBean<KougiDataCSVReadBean> CSV読み込み結果Bean
	 */
	public CSVReadBean<KougiDataCSVReadBean> readCSVtoPKSJknwr(KougiDataCSVUploadBean bean);

}
