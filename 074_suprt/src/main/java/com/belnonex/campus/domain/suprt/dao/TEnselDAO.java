package com.belnonex.campus.domain.suprt.dao;

import com.belnonex.campus.domain.TEnsel;
import com.belnonex.campus.domain.TEnselPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * アンケート回答（T_ENSEL）．DAO。<br>
 */
public interface TEnselDAO extends GenericDAO<TEnsel, TEnselPK> {
    /**
     * アンケートIDにより、{@link TEnsel}のエンティティを削除する。<br>
     * @param enqetId アンケートID
     * @throws IllegalArgumentException {@link #deleteByEnqetId(Integer)}を呼び出す際、<br>
     *                                  アンケートIDにnullが指定されている場合、本例外がスローされる。
     */
    public void deleteByEnqetId(Integer enqetId) throws IllegalArgumentException;
}
