package com.belnonex.campus.domain.symei.dao;

import com.belnonex.campus.domain.Syrrk;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * Syrrkに関するDAO.
 *
 */
public interface SyrrkDAO extends GenericDAO<Syrrk, Long> {

    /**
     * 発行年の5月1日から翌年4月30日までのSyrrkの件数を取得する.
     * @param hakkonen 発行年
     * @param gakseId 学生ID
     * @param syomeicd syomeicd
     * @return 件数
     * @throws IllegalArgumentException パラメータにnullを指定した場合
     */
    Integer countSyrrkListByGakseId(Integer hakkonen, Integer gakseId, String syomeicd) throws IllegalArgumentException;
}
