package com.belnonex.campus.domain.suprt.dao;

import com.belnonex.campus.domain.TEnset;
import com.belnonex.campus.domain.TEnsetPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * アンケート設定（T_ENSET）．DAO。<br>
 */
public interface TEnsetDAO extends GenericDAO<TEnset, TEnsetPK> {
    /**
     * アンケートIDにより、{@link TEnset}のエンティティを削除する。<br>
     * @param enqetId アンケートID
     * @throws IllegalArgumentException {@link #deleteByEnqetId(Integer)}を呼び出す際、<br>
     *                                  アンケートIDにnullが指定されている場合、本例外がスローされる。
     */
    public void deleteByEnqetId(Integer enqetId) throws IllegalArgumentException;
}
