package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KSydjc;
import com.belnonex.campus.domain.KSydjcPK;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSisetFindRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 設備講義室担当部署（教務）
 */
public interface KSydjcDAO extends GenericDAO<KSydjc, KSydjcPK> {

    /**
     * 抽選対象担当部署コードと設備講義室コードから設備講義室担当部署（教務）を抽出します。
     *
     * @param ctkursycd 抽選対象担当部署コード
     * @param sisetucd 設備講義室コード
     * @return 設備講義室担当部署（教務）のList
     */
    List<KSydjc> find(String ctkursycd, String sisetucd);

    /**
     * 設備講義室検索用のリクエストの情報からパラメータをとり設備講義室担当部署（教務）のリストを取得します。
     *
     * @param request 設備講義室検索リクエスト
     * @return 設備講義室リスト
     */
    List<KSydjc> find(KSisetFindRequest request);

    /**
     * 設備講義室担当部署（教務）削除用のRequestの情報を受け取り削除を行います。
     *
     * @param request 設備講義室削除リクエスト
     */
    void delete(DeleteKengenRequest request);

}
