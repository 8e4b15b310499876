/*
 * Declares data access for SKigyo records keyed by a String kigyoucd. Counting and listing both
 * take a FindKigyoListRequest filter. It also covers create, update and delete, existence checks
 * for any record and for a kokai record, a kignamC lookup by kigyoucd, and the largest kigyoucd
 * that starts with a given prefix.
 */
package com.belnonex.campus.domain.kigyo.dao;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.kigyo.bean.FindKigyoListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 
 * 企業情報マスタにアクセスするDAOです。
 * 
 * 
 */
public interface KigyoDAO extends GenericDAO<SKigyo, String> {
    Integer countKigyoList(final FindKigyoListRequest request)
            throws IllegalArgumentException;

    List<SKigyo> findKigyoList(final FindKigyoListRequest request)
            throws IllegalArgumentException;

    String createKigyo(final SKigyo kigyo) throws IllegalArgumentException;

    void updateKigyo(final SKigyo kigyo) throws IllegalArgumentException;

    void deleteKigyo(final SKigyo kigyo) throws IllegalArgumentException;

    boolean isKigyoExist(final String kigyoucd) throws IllegalArgumentException;

    boolean isKokaiKigyoExist(final String kigyoucd)
            throws IllegalArgumentException;

    String findKignamC(final String kigyoucd) throws IllegalArgumentException;

    String findMaxKigyoucdByPrefix(final String prefix)
            throws IllegalArgumentException;
}
