/*
 * Declares the data access beneath the reservation search: two queries driven by the same
 * SistSykuFindRequest, one returning only schedule IDs and one returning full result rows, plus a
 * reservation-detail lookup by KStyykviw and an approver-name lookup by PaswdPK key.
 */
package com.belnonex.campus.system.jikan.sist.syku.dao;

import com.belnonex.campus.domain.KStyykviw;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.system.jikan.sist.syku.bean.SistSykuFindRequest;
import com.belnonex.campus.system.jikan.sist.syku.bean.SistSykuFindResponse;
import com.belnonex.campus.system.jikan.sist.syku.bean.SistSykuSelectResponse;

import java.util.List;

/**
 * Schedule IDs come back as strings, matching the request's sstyykidList, while
 * SistSykuFindResponse stores sstyykid as Long, so comparing them needs a conversion.
 */
public interface SistSykuDAO {

    /**
     * 段取スケジュールIDリストを検索結果から取得する。
     * @throws IllegalArgumentException
     */
    public List<String> findResultSstyykidList(SistSykuFindRequest regist) throws IllegalArgumentException;

    /**
     * 段取スケジュールを検索結果から取得する。
     * @throws IllegalArgumentException
     */
    public List<SistSykuFindResponse> findResultList(SistSykuFindRequest regist) throws IllegalArgumentException;

    /**
     * 予約情報を取得する。
     *
     * @throws IllegalArgumentException
     */
    public List<SistSykuSelectResponse> findYoyakuJohoList(KStyykviw request) throws IllegalArgumentException;
    
    /**
     * 承認者名を取得する。
     *
     * @param id PASSWD.PK
     * @throws IllegalArgumentException
     */
    public String findSyoninNm(PaswdPK id) throws IllegalArgumentException;
}
