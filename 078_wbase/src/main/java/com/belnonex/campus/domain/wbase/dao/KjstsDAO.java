package com.belnonex.campus.domain.wbase.dao;

import com.belnonex.campus.domain.Kjsts;
import com.belnonex.campus.domain.KjstsPK;
import com.belnonex.campus.domain.wbase.bean.KjstsRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 管理者履修科目指定情報（他学科参照）DAOのInterface
 * 
 */
public interface KjstsDAO extends GenericDAO<Kjsts, KjstsPK> {

    /**
     * 個人識別IDをもとに管理者履修科目指定情報（他学科参照）リストの検索行う
     * 
     * @param kojinId
     * @return List<Kjsts>
     * @exception IllegalArgumentException
     */
    List<Kjsts> findKjstsByKojinId(Integer kojinId) throws IllegalArgumentException;

    /**
     * 管理者条件種別コードをもとに個人識別IDリストの検索を行う
     * 
     * @param kjnsyucd
     * @return List<Integer>
     * @exception IllegalArgumentException
     */
    List<Integer> findKjstsKojinIdList(String kjnsyucd) throws IllegalArgumentException;

    /**
     * 管理者条件種別コードをもとに管理者履修科目指定情報（他学科参照）の削除を行う
     * 
     * @param kjnsyucd
     * @exception IllegalArgumentException
     */
    void deleteKjstsByKjnsyucd(String kjnsyucd) throws IllegalArgumentException;

    /**
     * 管理者条件種別コードと選択された個人識別IDのリストをもとに管理者履修科目指定情報（他学科参照）の削除を行う
     * 
     * @param kjstsRequest
     * @exception IllegalArgumentException
     */
    void deleteKjstsByKjnsyucdAndKojinIdList(KjstsRequest kjstsRequest) throws IllegalArgumentException;

}
