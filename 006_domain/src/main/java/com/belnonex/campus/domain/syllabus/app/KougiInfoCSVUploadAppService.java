package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.KougiDataCSVReadBean;
import com.belnonex.campus.domain.syllabus.bean.KougiDataCSVUploadBean;
import com.belnonex.campus.domain.syllabus.bean.common.CSVReadBean;

/**
 * シラバス(開講科目)情報CSV取り込み ServiceInterface
 * 
 */
public interface KougiInfoCSVUploadAppService {
    /**
     * 指定したキーから開講科目(一括)情報・開講科目(シラバス)情報・開講更新情報の全レコードを読み込む。
     *
     * @param dataBean 開講情報を保持しているBean
     * @return CSVReadBean アップロードしたCSVをBeanにした値リスト
     */
    CSVReadBean<KougiDataCSVReadBean> readCSVtoKougiInfo(KougiDataCSVUploadBean dataBean);

    /**
     * 指定したキーから開講科目(一括)情報をPK単位で読み込み、読み込んだPKを使用して開講科目(シラバス)情報と開講更新情報の主キーでレコードを読み込む<br>
     * 処理データ件数が 0件の場合は、キーで指定した開講科目(一括)情報のPKを戻り値に設定する
     *
     * @param dataBean 開講情報を保持しているBean
     * @return 処理データが0件の場合:キーで指定した開講科目(一括)情報のPKのみを戻り値に設定 0件以外の場合:処理対象PKを戻り値に設定
     */
    CSVReadBean<KougiDataCSVReadBean> readCSVtoPKKougiInfo(KougiDataCSVUploadBean dataBean);

}
