package com.belnonex.campus.domain.ssprt.dao;

import com.belnonex.campus.domain.SSyukt;
import com.belnonex.campus.domain.SSyuktPK;
import com.belnonex.campus.domain.ssprt.bean.FindSyuktListRequest;
import com.belnonex.campus.domain.ssprt.bean.FindSyuktListResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 就職活動報告書データアクセスオブジェクトインタフェース。
 */
public interface SyuktDAO extends GenericDAO<SSyukt, SSyuktPK> {

    /**
     * 指定された検索条件を基に、就職活動報告書検索リストのデータを取得する。
     * 
     * @param searchSyukt 学生・就職活動報告書検索内容
     * @return 学生・就職活動報告書検索リスト
     * @throws IllegalArgumentException 検索条件がすべてnullの場合
     */
    List<FindSyuktListResponse> findSyuktList(FindSyuktListRequest searchSyukt) throws IllegalArgumentException;

    /**
     * 指定された検索条件を基に、就職活動報告書リストのデータを取得する。
     * 
     * @param findSyukt 就職活動報告書検索内容
     * @return 就職活動報告書リスト
     * @throws IllegalArgumentException 検索条件がすべてnullの場合
     */
    public List<FindSyuktListResponse> syukatuHokokuList(FindSyuktListRequest findSyukt)
            throws IllegalArgumentException;

    /**
     * 新規の就職活動報告書の通番を求める。
     * 
     * @param gakseId 学生ID
     * @return 就職活動報告書通番
     * @throws IllegalArgumentException 学生IDがnullの場合
     */
    Integer getNewKatSeqno(Integer gakseId) throws IllegalArgumentException;

    /**
     * 企業コードを指定して就職活動報告書を検索する。
     * 
     * @param kigyoucds 企業コードリスト
     * @return 就職活動報告書リスト
     * @throws IllegalArgumentException 検索条件がnullの場合
     */
    List<SSyukt> findSyuktByKigyoucdList(List<String> kigyoucds) throws IllegalArgumentException;
}
