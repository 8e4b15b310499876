package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KSkgnt;
import com.belnonex.campus.domain.KSkgntPK;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSisetFindRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 設備講義室担当部署（主務学科）モデル
 */
public interface KSkgntDAO extends GenericDAO<KSkgnt, KSkgntPK> {

    /**
     * 保守担当部署コードと設備講義室コードから保守担当部署（主務学科）を抽出します。
     *
     * @param stkgngcd 保守担当部署コード
     * @param sisetucd 設備講義室コード
     * @return 保守担当部署（主務学科）のList
     */
    List<KSkgnt> find(String stkgngcd, String sisetucd);

    /**
     * 設備講義室検索用のリクエストの情報からパラメータをとり設備講義室担当部署（主務学科）のリストを取得します。
     *
     * @param request 設備講義室検索リクエスト
     * @return 設備講義室リスト
     */
    List<KSkgnt> find(KSisetFindRequest request);

    /**
     * 設備講義室担当部署（主務学科）削除用のRequestの情報を受け取り削除を行います。
     *
     * @param request 設備講義室削除リクエスト
     */
    void delete(DeleteKengenRequest request);

    /**
     * 保守担当部署コードから設備講義室担当部署（主務学科）が存在するかどうかを確認します。
     *
     * @param stkgngcd 保守担当部署コード
     * @response 保守担当部署コードを紐づけの設備講義室担当部署（主務学科）が存在すればtrue
     *           保守担当部署コードを紐づけの設備講義室担当部署（主務学科）が存在しなければfalse
     */
    boolean existsStkgngcd(String stkgngcd);

}
