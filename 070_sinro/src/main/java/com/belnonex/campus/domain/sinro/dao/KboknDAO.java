package com.belnonex.campus.domain.sinro.dao;

import com.belnonex.campus.domain.SKbokn;
import com.belnonex.campus.domain.SKboknPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * DAO for [S_KBOKN]
 */
public interface KboknDAO extends GenericDAO<SKbokn, SKboknPK> {

    /**
     * Find s_kbokn list by gakseId and skbseqno, ordered by syozaicd.
     * 
     * @param gakse_id
     *            [GAKSE_ID] 学生ID
     * @param skbseqno
     *            [SKBSEQNO]
     * @return s_kbokn list. If there is no data that matches the condition, empty list will be returned.
     * @throws IllegalArgumentException
     *             if an argument is null.
     */
    List<SKbokn> findKboknList(Integer gakse_id, Integer skbseqno) throws IllegalArgumentException;

    /**
     * Delete s_kbokn list by gakseId and skbseqno.
     * 
     * @param gakse_id
     *            [GAKSE_ID] 学生ID
     * @param skbseqno
     *            [SKBSEQNO]
     * @return number of deleted s_kbokn
     * @throws IllegalArgumentException
     *             if an argument is null.
     */
    int deleteKboknList(Integer gakse_id, Integer skbseqno) throws IllegalArgumentException;
}
