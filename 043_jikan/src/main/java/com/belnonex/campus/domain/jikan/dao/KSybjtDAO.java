package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KSybjt;
import com.belnonex.campus.domain.KSybjtPK;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSisetFindRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 設備講義室担当部署（主務学科）モデル
 */
public interface KSybjtDAO extends GenericDAO<KSybjt, KSybjtPK> {

    /**
     * 予約担当部署コードと設備講義室コードから設備講義室担当部署（主務学科）を抽出します。
     *
     * @param ursycd 予約担当部署コード
     * @param sisetucd 設備講義室コード
     * @return 設備講義室担当部署（主務学科）のList
     */
    List<KSybjt> find(String ursycd, String sisetucd);

    /**
     * 設備講義室検索用のリクエストの情報からパラメータをとり設備講義室担当部署（主務学科）のリストを取得します。
     *
     * @param request 設備講義室検索リクエスト
     * @return 設備講義室リスト
     */
    List<KSybjt> find(KSisetFindRequest request);

    /**
     * 設備講義室担当部署（主務学科）削除用のRequestの情報を受け取り削除を行います。
     *
     * @param request 設備講義室削除リクエスト
     */
    void delete(DeleteKengenRequest request);

}
