package com.belnonex.campus.domain.wbase.dao;

import com.belnonex.campus.domain.Jgknr;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 掲示情報DAOのInterface
 * 
 */
public interface JgknrDAO extends GenericDAO<Jgknr, Long> {

    /**
     * 掲示情報NOから掲示情報を検索する
     * 
     * @param jgknrNo
     * @return List<Jgknr>
     * @exception IllegalArgumentException
     */
    List<Jgknr> findJgknrInfo(Long jgknrNo) throws IllegalArgumentException;

}
