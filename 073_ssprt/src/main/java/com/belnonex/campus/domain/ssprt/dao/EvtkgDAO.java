package com.belnonex.campus.domain.ssprt.dao;

import com.belnonex.campus.domain.SEvtkg;
import com.belnonex.campus.domain.SEvtkgPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Collection;
import java.util.List;

/**
 * イベント企業データアクセスオブジェクトインタフェース。
 */
public interface EvtkgDAO extends GenericDAO<SEvtkg, SEvtkgPK> {

    /**
     * イベントリストを取得する。
     * 
     * @param eveseqno イベント連番
     * @return イベントリスト
     * @throws IllegalArgumentException
     *             該当しない
     */
    public List<SEvtkg> findEvtkgList(Integer eveseqno) throws IllegalArgumentException;

    /**
     * イベント連番を指定し、イベント企業データインスタンスを削除する。
     * 
     * @param eveseqno イベント連番
     * @throws IllegalArgumentException
     *             該当しない場合
     */
    public void deleteAllByEveseqno(Integer eveseqno) throws IllegalArgumentException;

    /**
     * 企業コードリストを指定し、イベント企業データを取得する。
     * 
     * @param kigyoucds 企業コードリスト
     * @return イベント企業リスト
     * @throws IllegalArgumentException 企業コードリストがnullまたは空の場合
     */
    public List<SEvtkg> findEvtkgListByKigyoucds(Collection<String> kigyoucds)
            throws IllegalArgumentException;
}
