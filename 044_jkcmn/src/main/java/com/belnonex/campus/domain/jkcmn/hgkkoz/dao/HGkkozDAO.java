package com.belnonex.campus.domain.jkcmn.hgkkoz.dao;

import com.belnonex.campus.domain.HGkkoz;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * HGkkozに関するDAOインターフェース.
 */
public interface HGkkozDAO extends GenericDAO<HGkkoz, String>{

    /**
     * 講座コードを指定し、HGkkozを返す.
     *
     * @param gakkozcd 学校コード(not null)
     * @return 科目レコード　存在なければnull
     * @throws IllegalArgumentException 引数にnullを指定した場合
     */
    HGkkoz findHGkkoz(String gakkozcd) throws IllegalArgumentException;
}
