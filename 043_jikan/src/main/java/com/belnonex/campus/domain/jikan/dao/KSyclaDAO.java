package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KSycla;
import com.belnonex.campus.domain.KSyclaPK;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSisetFindRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 設備講義室担当部署（一般）モデル
 */
public interface KSyclaDAO extends GenericDAO<KSycla, KSyclaPK> {

    /**
     * 予約一覧担当部署コードと設備講義室コードから設備講義室担当部署（一般）を抽出します。
     *
     * @param yylstcd 予約一覧担当部署コード
     * @param sisetucd 設備講義室コード
     * @return 設備講義室担当部署（一般）のList
     */
    List<KSycla> find(String yylstcd, String sisetucd);

    /**
     * 設備講義室検索用のリクエストの情報からパラメータをとり設備講義室担当部署（一般）のリストを取得します。
     *
     * @param request 設備講義室検索リクエスト
     * @return 設備講義室リスト
     */
    List<KSycla> find(KSisetFindRequest request);

    /**
     * 設備講義室担当部署（一般）削除用のRequestの情報を受け取り削除を行います。
     *
     * @param request 設備講義室削除リクエスト
     */
    void delete(DeleteKengenRequest request);

}
