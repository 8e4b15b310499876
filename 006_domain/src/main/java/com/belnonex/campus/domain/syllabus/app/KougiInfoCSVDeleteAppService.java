package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.KougiDataCSVUploadBean;

/**
 * シラバス(開講科目)情報CSV削除 ServiceInterface
 * 
 */
public interface KougiInfoCSVDeleteAppService {
    /**
     * 指定したキーから開講情報を主キー単位で読み込み、読み込んだPKを使用して開講情報を削除する。
     * 
     * @param dataBean 削除処理対象データのPKを保持しているBean
     */
    void readCSVtoKogisyllDel(KougiDataCSVUploadBean dataBean);
    
    /**
     * 指定したキーから開講情報を主キー単位で読み込み、読み込んだPKを使用してシラバスと更新情報を削除する。
     * 
     * @param dataBean 削除処理対象データのPKを保持しているBean
     */
    void readCSVtoSylluplgDel(KougiDataCSVUploadBean dataBean);
}
