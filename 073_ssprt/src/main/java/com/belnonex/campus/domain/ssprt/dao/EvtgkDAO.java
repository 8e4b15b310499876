package com.belnonex.campus.domain.ssprt.dao;

import com.belnonex.campus.domain.SEvtgk;
import com.belnonex.campus.domain.SEvtgkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * イベント学生データアクセスオブジェクトインタフェース。
 */
public interface EvtgkDAO extends GenericDAO<SEvtgk, SEvtgkPK> {
    /**
     * イベントリストを取得する。
     * 
     * @param eveseqno イベント連番
     * @return イベントリスト
     * @throws IllegalArgumentException
     *             該当しない
     */
    public List<SEvtgk> findEvtgkList(Integer eveseqno) throws IllegalArgumentException;

    /**
     * イベント連番を指定し、イベント学生データインスタンスを削除する。
     * 
     * @param eveseqno イベント連番
     * @throws IllegalArgumentException 該当しない場合
     */
    public void deleteAllByEveseqno(Integer eveseqno) throws IllegalArgumentException;

    /**
     * 該当する学生IDを持つイベントリストを取得する。
     * 
     * @param gakseId 学生ID
     * @return イベント通番リスト
     * @throws IllegalArgumentException 該当しない場合
     */
    public List<Integer> findSankaEventList(Integer gakseId) throws IllegalArgumentException;
}
