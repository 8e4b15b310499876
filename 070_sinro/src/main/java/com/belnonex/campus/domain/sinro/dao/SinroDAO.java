package com.belnonex.campus.domain.sinro.dao;

import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.SSinroPK;
import com.belnonex.campus.domain.sinro.bean.FindSinroListRequest;
import com.belnonex.campus.domain.sinro.bean.SinroReqResBean;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * DAO for [S_SINRO]
 */
public interface SinroDAO extends GenericDAO<SSinro, SSinroPK> {

    /**
     * Find the minimum snjseqno of s_sinro for the gakseId in a year.
     * 
     * @param gakse_id
     *            [GAKSE_ID] 学生ID
     * @param kyujinen
     *            [KYUJINEN]
     * @return minimum snjseqno satisfying the condition.
     * @throws IllegalArgumentException
     *             if an argument is null.
     */
    Integer findMinSnjseqnoForGakseInAYear(Integer gakse_id, Integer kyujinen) throws IllegalArgumentException;

    /**
     * Return true when an s_sinro with the kyujinen and kyuseqno exists.
     * 
     * @param kyujinen
     *            [KYUJINEN]
     * @param kyuseqno
     *            [KYUSEQNO]
     * @return true if the record exists.
     * @throws IllegalArgumentException
     *             if an argument is null.
     */
    boolean existSinroByKyujinenAndKyuseqno(Integer kyujinen, Integer kyuseqno) throws IllegalArgumentException;

    /**
     * Find s_sinro list by syusynen and gakseId.
     * 
     * @param syusynen
     *            [SYUSYNEN]
     * @param gakse_id
     *            [GAKSE_ID] 学生ID
     * @return s_sinro list. If there is no data that matches the condition, empty list will be returned.
     * @throws IllegalArgumentException
     *             if an argument is null.
     */
    List<SSinro> findSinroListBySyusynenAndGakseId(Integer syusynen, Integer gakse_id) throws IllegalArgumentException;

    /**
     * Find s_sinro list by gakseId.
     * 
     * @param gakse_id
     *            [GAKSE_ID] 学生ID
     * @return s_sinro list. If there is no data that matches the condition, empty list will be returned.
     * @throws IllegalArgumentException
     *             if the argument is null.
     */
    List<SSinro> findSinroList(Integer gakse_id) throws IllegalArgumentException;

    /**
     * Find s_sinro list by gakseId for the interview sheet.
     * 
     * @param gakse_id
     *            [GAKSE_ID] 学生ID
     * @return s_sinro list. If there is no data that matches the condition, empty list will be returned.
     * @throws IllegalArgumentException
     *             if the argument is null.
     */
    List<SSinro> findSinroListByGakseIdForInterviewSheet(Integer gakse_id) throws IllegalArgumentException;

    /**
     * Find s_sinro list by gakseId, yknkigyoucd and syozkcds.
     * 
     * @param gakse_id
     *            [GAKSE_ID] 学生ID
     * @param yknkigyoucd
     *            [YKNKIGYOUCD]
     * @param syozkcds
     *            syozkcd list
     * @return s_sinro list. If there is no data that matches the condition, empty list will be returned.
     * @throws IllegalArgumentException
     *             if an argument is null.
     */
    List<SSinro> findSnrjkyknList(Integer gakse_id, String yknkigyoucd, String... syozkcds) throws IllegalArgumentException;

    /**
     * Find s_sinro list with naitei by gakseId.
     * 
     * @param gakse_id
     *            [GAKSE_ID] 学生ID
     * @return s_sinro list. If there is no data that matches the condition, empty list will be returned.
     * @throws IllegalArgumentException
     *             if the argument is null.
     */
    List<SSinro> findSinroListIsNaitei(Integer gakse_id) throws IllegalArgumentException;

    /**
     * Find s_sinro list by gakseId and kigyoucd.
     * 
     * @param gakse_id
     *            [GAKSE_ID] 学生ID
     * @param kigyoucd
     *            [KIGYOUCD] 企業コード
     * @return s_sinro list. If there is no data that matches the condition, empty list will be returned.
     * @throws IllegalArgumentException
     *             if an argument is null.
     */
    List<SSinro> findSinroList(Integer gakse_id, String kigyoucd) throws IllegalArgumentException;

    /**
     * Delete the given s_sinro.
     * 
     * @param s_sinro
     *            s_sinro to delete
     * @return number of deleted s_sinro
     * @throws IllegalArgumentException
     *             if the argument is null.
     */
    int deleteSinroByEntity(SSinro s_sinro) throws IllegalArgumentException;

    /**
     * 推薦のs_sinroの件数を取得する。
     * 
     * @param kyujinen
     *            [KYUJINEN]
     * @param kyuseqno
     *            [KYUSEQNO]
     * @param gakse_id
     *            [GAKSE_ID] 学生ID
     * @param shbstjkbns
     *            [SHBSTJKBNS]
     * @return count result
     * @throws IllegalArgumentException
     *             if an argument is null.
     */
    int getSuisenSinroCountByKyusy(Integer kyujinen, Integer kyuseqno, Integer gakse_id, String... shbstjkbns) throws IllegalArgumentException;

    /**
     * Get new snjseqno for the gakseId.
     * 
     * @param gakse_id
     *            [GAKSE_ID] 学生ID
     * @return 新しいsnjseqno
     * @throws IllegalArgumentException
     *             if the argument is null.
     */
    Integer getNewSnjSeqno(Integer gakse_id) throws IllegalArgumentException;

    /**
     * Check whether an s_sinro matching the arguments exists for the gakseId.
     * 
     * @param gakse_id
     *            [GAKSE_ID] 学生ID
     * @param syboukbn
     *            [SYBOUKBN]
     * @param snjseqno
     *            [SNJSEQNO]
     * @return true：存在する、false：存在しない
     * @throws IllegalArgumentException
     *             if an argument is null.
     */
    boolean isExistKigyoucdForGakse(Integer gakse_id, String syboukbn, Integer snjseqno) throws IllegalArgumentException;

    /**
     * Check whether another s_sinro record related to the given primary key exists.
     * 
     * @param s_sinroPK
     *            [SSinroPK] primary key
     * @return true if the record exists.
     * @throws IllegalArgumentException
     *             if the argument is null.
     */
    boolean existOtherJyukentyuSuisnRecord(SSinroPK s_sinroPK) throws IllegalArgumentException;

    /**
     * 条件に一致する志望一覧のデータを取得して、返却する。
     * 
     * @param request
     *            検索条件
     * @return 検索結果<br>
     * @throws IllegalArgumentException
     *             if the argument is null.
     */
    List<SinroReqResBean> findSinroGakseList(FindSinroListRequest request) throws IllegalArgumentException;

    /**
     * s_sinro存在確認します。
     * 存在している場合、trueを返却します。
     * 
     * @param gakse_id
     *            [GAKSE_ID] 学生ID
     * @param syboukbn
     *            [SYBOUKBN]
     * @return boolean 存在する場合 true<br>
     * @throws IllegalArgumentException
     *             if an argument is null.
     */
    boolean isExistKetteiDataForGakse(Integer gakse_id, String syboukbn) throws IllegalArgumentException;

    /**
     * 
     * 取得対象SSinroの内容で、S_SUISNテーブルに存在しているかどうか確認する。
     * 
     * @param sinro
     *            [SSinro]
     * @throws IllegalArgumentException
     *             if the argument is null.
     * @return boolean true:存在する false:存在しない
     */
    boolean isExistSSuisnRecord(SSinro sinro) throws IllegalArgumentException;
}
