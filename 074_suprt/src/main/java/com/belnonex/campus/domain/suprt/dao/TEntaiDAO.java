package com.belnonex.campus.domain.suprt.dao;

import com.belnonex.campus.domain.TEntai;
import com.belnonex.campus.domain.TEntaiPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * アンケート設問（T_ENTAI）．DAO。<br>
 */
public interface TEntaiDAO extends GenericDAO<TEntai, TEntaiPK> {
    /**
     * アンケートIDにより、{@link TEntai}のエンティティを削除する。<br>
     * @param enqetId アンケートID
     * @throws IllegalArgumentException {@link #deleteByEnqetId(Integer)}を呼び出す際、<br>
     *                                  アンケートIDにnullが指定されている場合、本例外がスローされる。
     */
    public void deleteByEnqetId(Integer enqetId) throws IllegalArgumentException;
}
