package com.belnonex.campus.domain.sinro.dao;

import com.belnonex.campus.domain.SSuisn;
import com.belnonex.campus.domain.SSuisnPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * DAO for [S_SUISN]
 */
public interface SuisnDAO extends GenericDAO<SSuisn, SSuisnPK> {

    /**
     * Delete s_suisn by primary key.
     * 
     * @param s_suisnPK
     *            [SSuisnPK] primary key
     * @return number of deleted s_suisn
     * @throws IllegalArgumentException
     *             if the argument is null.
     */
    int deleteSuisnByPK(SSuisnPK s_suisnPK) throws IllegalArgumentException;

    /**
     * Checks whether a suisen with the kyujinen and suisenno exists.
     * 
     * @param kyujinen
     *            [KYUJINEN]
     * @param suisenno
     *            [SUISENNO] 推薦書番号
     * @return true if the record exists.
     * @throws IllegalArgumentException
     *             if an argument is null.
     */
    boolean existSuisen(Integer kyujinen, Integer suisenno) throws IllegalArgumentException;

    /**
     * 学生ID、snjseqnoを検索条件に、s_suisnを取得する。
     * 
     * @param gakse_id
     *            [GAKSE_ID] 学生ID
     * @param snjseqno
     *            [SNJSEQNO]
     * @throws IllegalArgumentException
     *             if an argument is null.
     * @return 取得データ なければnull
     */
    SSuisn findSuisnByGakseIdAndSnjseqno(Integer gakse_id, Integer snjseqno) throws IllegalArgumentException;

    /**
     * 指定された企業コードの事業所コード（kgng_jgyst）を、新しい事業所コード（new_jgyst）に更新する。
     * 
     * @param kigyoucd
     *            [KIGYOUCD] 企業コード
     * @param new_jgyst
     *            [JIGYONUM] 事業所コード(新)
     * @param kgng_jgyst
     *            [JIGYONUM] 事業所コード(旧)
     * @throws IllegalArgumentException
     *             if an argument is null.
     */
    void updateJigyonums(String kigyoucd, String new_jgyst, String... kgng_jgyst) throws IllegalArgumentException;

    /**
     * Searches with kigyoucd and jigyonum list.
     * 
     * @param kigyoucd
     *            [KIGYOUCD] 企業コード
     * @param jigyonums
     *            [JIGYONUM] 事業所コード
     * @return s_suisn list. If there is no data that matches the condition, empty list will be returned.
     * @throws IllegalArgumentException
     *             if an argument is null.
     */
    List<SSuisn> findSuisnByKigyoucdAndJigyonums(String kigyoucd, String... jigyonums) throws IllegalArgumentException;
}
