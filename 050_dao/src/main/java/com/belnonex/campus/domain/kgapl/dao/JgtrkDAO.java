package com.belnonex.campus.domain.kgapl.dao;

import com.belnonex.campus.domain.SJgtrk;
import com.belnonex.campus.domain.SJgtrkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 就職支援情報DAO.
 */
public interface JgtrkDAO extends GenericDAO<SJgtrk, SJgtrkPK> {

    /**
     * 引数の企業コードを持つ就職支援データ情報の一覧を事業所番号の昇順で取得する。
     * 
     * @param kigyoucd 企業コード
     * @return 就職支援情報一覧
     * @throws IllegalArgumentException kigyoucdにnullを指定することはできない
     */
    public List<SJgtrk> findJgtrkList(String kigyoucd) throws IllegalArgumentException;

    /**
     * 引数の企業コードを持つ就職支援情報を全て削除する。
     * 
     * @param kigyoucd 企業コード
     * @throws IllegalArgumentException 引数にnullを指定することはできない
     */
    public void deleteAllJgtrkByKigyoucd(String kigyoucd) throws IllegalArgumentException;
}
