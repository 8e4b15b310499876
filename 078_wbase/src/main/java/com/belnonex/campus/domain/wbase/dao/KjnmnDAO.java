package com.belnonex.campus.domain.wbase.dao;

import com.belnonex.campus.domain.Kjnmn;
import com.belnonex.campus.domain.KjnmnPK;
import com.belnonex.campus.domain.wbase.bean.KjnmnRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 管理者設定項目条件情報DAOのInterface
 * 
 */
public interface KjnmnDAO extends GenericDAO<Kjnmn, KjnmnPK> {

    /**
     * 主キーをもとに個人識別IDを取得する
     * 
     * @param kjnmnPK
     * @return kojinIdList
     * @exception IllegalArgumentException
     */
    List<Integer> findKjnmnKojinIdListByKjnmnPK(KjnmnPK kjnmnPK) throws IllegalArgumentException;

    /**
     * 管理者メニュー画面の条件リクエストをもとに管理者設定項目情報の削除を行う
     * 
     * @param kjnmnRequest
     * @exception IllegalArgumentException
     */
    void deleteKjnmns(KjnmnRequest kjnmnRequest) throws IllegalArgumentException;

    /**
     * 個人識別IDリストと管理者条件種別コードをもとに管理者設定項目情報の削除を行う
     * 
     * @param kjnmnRequest
     * @exception IllegalArgumentException
     */
    void deleteKjnmnByKjnsyucdAndKojinIdList(KjnmnRequest kjnmnRequest) throws IllegalArgumentException;

    /**
     * リクエストをもとに管理者設定項目条件リスト検索を行う
     * 
     * @param kjnmnRequest
     * @return List<Kjnmn>
     * @throws IllegalArgumentException
     */
    List<Kjnmn> findKjnmnList(KjnmnRequest kjnmnRequest) throws IllegalArgumentException;

}
