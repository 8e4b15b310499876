package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KSydjs;
import com.belnonex.campus.domain.KSydjsPK;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSydjsResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 設備講義室担当部署（管理）
 */
public interface KSydjsDAO extends GenericDAO<KSydjs, KSydjsPK> {

    /**
     * 抽選担当部署コードからすべての情報を抽出します。
     *
     * @param cstcd 抽選担当部署コード
     * @param sisetucd 設備講義室コード
     * @return 設備講義室担当部署（管理）のList
     */
    List<KSydjsResponse> find(String cstcd, String sisetucd);

    /**
     * 設備講義室担当部署（管理）削除用のRequestの情報を受け取り削除を行います。
     *
     * @param request 設備講義室担当部署削除リクエスト
     */
    void delete(DeleteKengenRequest request);

    /**
     * 更新後の予約可能時間を親双対するが設備講義室が存在しない設備講義室担当部署（管理）を削除します。
     *
     * @param request 設備講義室削除リクエスト
     */
    void deleteDeadLinkSisetucd(DeleteKengenRequest request);
}
