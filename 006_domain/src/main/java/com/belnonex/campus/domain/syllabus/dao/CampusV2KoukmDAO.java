package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.KougiBean;

import java.util.List;

/**
 * V2_koukmのデータアクセスオブジェクトインターフェースです。
 *
 */
public interface CampusV2KoukmDAO {
    
    /**
     * 当期であることが条件下で、指定された複数講義を使用する講義の数を取得します。
     * 親キーとして複数の講義を指定して、指定された講義を参照する子キーとして設定されている講義の数を取得します。
     *
     * @param kougiList 複数の講義Bean
     * @return 講義数
     *                       
     */
    int findKoukmCount(List<KougiBean> kougiList);
    
     
}
