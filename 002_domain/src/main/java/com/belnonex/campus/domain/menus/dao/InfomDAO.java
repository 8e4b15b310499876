package com.belnonex.campus.domain.menus.dao;

import com.belnonex.campus.domain.Infom;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * InfomDAO
 *
 */
public interface InfomDAO extends GenericDAO<Infom, Integer> {

    /**
     * 最大のお知らせ番号を持つお知らせを取得します.
     * @return お知らせ
     */
    public Infom findInfomByMaxInfoNo() throws IllegalArgumentException;
}
