package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KSkgns;
import com.belnonex.campus.domain.KSkgnsPK;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSkgnsResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 設備講義室担当部署（管理）モデル
 */
public interface KSkgnsDAO extends GenericDAO<KSkgns, KSkgnsPK> {

    /**
     * 保守担当部署コードと設備講義室コードから保守担当部署（管理）を抽出します。
     *
     * @param stkgngcd 保守担当部署コード
     * @param sisetucd 設備講義室コード
     * @return 保守担当部署（管理）のList
     */
    List<KSkgnsResponse> find(String stkgngcd, String sisetucd);

    /**
     * 設備講義室担当部署（管理）削除用のRequestの情報を受け取り削除を行います。
     *
     * @param request 設備講義室削除リクエスト
     */
    void delete(DeleteKengenRequest request);

    /**
     * 更新後の予約可能時間を親双対するが設備講義室が存在しない設備講義室担当部署（管理）を削除します。
     *
     * @param request 設備講義室削除リクエスト
     */
    void deleteDeadLinkSisetucd(DeleteKengenRequest request);

    /**
     * 保守担当部署コードから設備講義室担当部署（管理）が存在するかどうかを確認します。
     *
     * @param stkgngcd 保守担当部署コード
     * @response 保守担当部署コードを紐づけの設備講義室担当部署（管理）が存在すればtrue
     *           保守担当部署コードを紐づけの設備講義室担当部署（管理）が存在しなければfalse
     */
    boolean existsStkgngcd(String stkgngcd);

}
