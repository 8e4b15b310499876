package com.belnonex.campus.domain.menus.dao;

import com.belnonex.campus.domain.Knmsg;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * KnmsgDAO
 *
 */
public interface KnmsgDAO extends GenericDAO<Knmsg, Integer> {
    /**
     * メニューIDに紐づく通信を削除します.<br>
     *
     * @param menuId メニューID
     * @throws IllegalArgumentException menuId = null の場合
     */
    void deleteByMenuId(Integer menuId) throws IllegalArgumentException;
}
