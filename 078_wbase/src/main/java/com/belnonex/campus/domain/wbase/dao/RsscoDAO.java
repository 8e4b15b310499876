package com.belnonex.campus.domain.wbase.dao;

import com.belnonex.campus.domain.Rssco;
import com.belnonex.campus.domain.wbase.bean.RsscoRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 履修科目条件情報DAOのInterface
 * 
 */
public interface RsscoDAO extends GenericDAO<Rssco, String> {

    /**
     * 履修科目リストを取得します。
     * 
     * @param rsscoRequest
     * @return 履修科目リスト
     * @exception IllegalArgumentException
     */
    List<Rssco> findRsscoList(RsscoRequest rsscoRequest) throws IllegalArgumentException;

}
