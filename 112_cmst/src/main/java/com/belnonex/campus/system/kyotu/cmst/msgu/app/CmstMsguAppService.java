package com.belnonex.campus.system.kyotu.cmst.msgu.app;

import com.belnonex.campus.domain.Haisn;
import com.belnonex.campus.domain.Mljob;
import com.belnonex.campus.domain.haisn.bean.FindHaisnListRequest;
import com.belnonex.campus.domain.haisn.bean.HaisnResponse;
import com.belnonex.campus.domain.mail.bean.FindMljobListRequest;
import com.belnonex.campus.frameworkx.mail.bean.MailSendRequest;
import com.belnonex.campus.system.kyotu.cmst.msgu.bean.CmstMsguGakseResponse;
import com.belnonex.campus.system.kyotu.cmst.msgu.bean.CmstMsguKyosyResponse;
import com.belnonex.campus.system.kyotu.cmst.msgu.bean.CmstMsguTaisyoRecord;

import java.util.List;

/**
 * Service for Haisn rows, gakse and kyosy lookups, and mail jobs. Haisn is keyed by an Integer id
 * and mail jobs by a Long job id, so the two id kinds are not interchangeable. createHaisn returns
 * an Integer and createMljob a Long, the same types the find and delete methods take.
 * IllegalArgumentException is unchecked, so the throws clauses inform callers but never force a
 * catch; countMljobList alone does not declare it. createMltai takes its records as varargs: a
 * call with no records compiles and passes an empty array, and the single kbnCd applies to every
 * record in that call.
 */
public interface CmstMsguAppService {

    /**
     * [配信Nから配信履歴を検索]
     *
     * @param request
     * @return
     * @throws IllegalArgumentException
     */
    List<HaisnResponse> findHaisnList(FindHaisnListRequest request)
            throws IllegalArgumentException;

    /**
     * [配信Nから配信履歴を取得]
     *
     * @param haisnId
     * @return
     * @throws IllegalArgumentException
     */
    Haisn findHaisnByPrimaryKey(Integer haisnId) throws IllegalArgumentException;

    /**
     * [学生個人表から学生情報を検索]
     *
     * @param gakseId
     * @return
     * @throws IllegalArgumentException
     */
    List<CmstMsguGakseResponse> findGakseList(Integer gakseId)
            throws IllegalArgumentException;

    /**
     * [学籍番号リストから学生個人表の学生情報を検索]
     *
     * @param gaksenos
     * @return
     * @throws IllegalArgumentException
     */
    List<CmstMsguGakseResponse> findGakseListByGaksenos(List<String> gaksenos)
            throws IllegalArgumentException;

    /**
     * [教職員個人表から教職員情報を検索]
     *
     * @param kyosyoId
     * @return
     * @throws IllegalArgumentException
     */
    List<CmstMsguKyosyResponse> findKyosyList(Integer kyosyoId)
            throws IllegalArgumentException;

    /**
     * [職員番号リストから教職員個人表の教職員情報を検索]
     *
     * @param staffNos
     * @return
     * @throws IllegalArgumentException
     */
    List<CmstMsguKyosyResponse> findKyosyListByStaffNos(List<String> staffNos)
            throws IllegalArgumentException;

    /**
     * [配信Nを作成]
     *
     * @param haisn
     * @return
     * @throws IllegalArgumentException
     */
    Integer createHaisn(Haisn haisn) throws IllegalArgumentException;

    /**
     * [配信Nを更新]
     *
     * @param haisn
     * @throws IllegalArgumentException
     */
    void updateHaisn(Haisn haisn) throws IllegalArgumentException;

    /**
     * [配信Nを削除]
     *
     * @param haisn
     * @throws IllegalArgumentException
     */
    void deleteHaisn(Haisn haisn) throws IllegalArgumentException;

    /**
     * [メール送信作業を作成]
     *
     * @param mljob
     * @throws IllegalArgumentException
     */
    Long createMljob(Mljob mljob) throws IllegalArgumentException;

    /**
     * [メール送信対象レコードを作成]
     *
     * @param jobId
     * @param kbnCd
     * @param taisyoRecords
     * @throws IllegalArgumentException
     */
    void createMltai(Long jobId, String kbnCd,
        CmstMsguTaisyoRecord... taisyoRecords) throws IllegalArgumentException;

    /**
     * [メールを送信する]
     *
     * @param request
     * @return
     * @throws IllegalArgumentException
     */
    Long sendMail(MailSendRequest request) throws IllegalArgumentException;

    /**
     * [メール作業を件数取得]
     *
     * @param request
     * @return
     */
    Integer countMljobList(FindMljobListRequest request);

    /**
     * [メール送信作業を削除]
     *
     * @param jobId
     * @throws IllegalArgumentException
     */
    void deleteMljobByJobId(Long jobId) throws IllegalArgumentException;

    /**
     * [メール送信対象レコードを削除]
     *
     * @param jobId
     * @throws IllegalArgumentException
     */
    void deleteMltaiByJobId(Long jobId) throws IllegalArgumentException;

    /**
     * [メール送信作業IDからメール作業を１件検索]
     *
     * @param jobId
     * @return
     * @throws IllegalArgumentException
     */
    Mljob findMljobByJobId(Long jobId) throws IllegalArgumentException;
}
