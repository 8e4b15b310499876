/*
 * Declares the DAO for Syban, keyed by SybanPK, which adds a delete over many primary keys to the
 * generic DAO operations.
 */
package com.belnonex.campus.domain.symei.dao;

import com.belnonex.campus.domain.Syban;
import com.belnonex.campus.domain.SybanPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Collection;

public interface SybanDAO extends GenericDAO<Syban, SybanPK> {

    /**
     * 主キーを指定してSybanを複数削除する.
     * @param entitiePKs 削除するSybanの主キー
     * @throws IllegalArgumentException パラメータ.entitiePKsにnullを指定した場合
     */
    void deleteEntitiesPK(Collection<SybanPK> entitiePKs)
            throws IllegalArgumentException;
}
