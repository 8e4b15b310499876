package com.belnonex.campus.system.syusy.intn.katu.dao;

import com.belnonex.campus.domain.SIntkt;
import com.belnonex.campus.domain.SIntktPK;
import com.belnonex.campus.framework.dao.GenericDAO;
import com.belnonex.campus.system.syusy.intn.katu.bean.FindIntktListRequest;
import com.belnonex.campus.system.syusy.intn.katu.bean.FindIntktListResponse;

import java.util.List;

/**
 * インターン活動DAOです.
 */
public interface IntktDAO extends GenericDAO<SIntkt, SIntktPK> {

    /**
     * インターン活動一覧を取得する.
     * @param request インターン活動取得リクエストBean
     * @return レスポンスBeanの一覧
     * @throws IllegalArgumentException 必須パラメータがnull/blank、
     *         又は指定できないオプションパラメータを指定した場合
     */
    List<FindIntktListResponse> findIntktList(FindIntktListRequest request) throws IllegalArgumentException;

    /**
     * 該当学生の次活動シーケンスを取得する.
     * @param gakseId 学生ID
     * @return 次活動ＳＥＱ
     * @throws IllegalArgumentException 必須パラメータが未指定の場合
     */
    Integer getNewKatSeqno(Integer gakseId) throws IllegalArgumentException;


}
