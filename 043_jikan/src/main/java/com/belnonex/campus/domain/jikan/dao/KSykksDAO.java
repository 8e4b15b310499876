package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KSykks;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSykksResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * ユーザ権限マスタモデル
 */
public interface KSykksDAO extends GenericDAO<KSykks, String> {

    /**
     * 権限コードを使ってユーザ校舎情報を抽出します。
     *
     * @param userkckcd 権限コード
     * @return ユーザ権限マスタ
     */
    List<KSykksResponse> find(String userkckcd);

    /**
     * 設備講義室IDを指定して削除を行います。
     * @param request 削除用のクラス
     */
    void delete(DeleteKengenRequest request);

    /**
     * 更新後の予約可能時間を親双対するが設備講義室が存在しない設備講義室担当部署（管理）を削除します。
     *
     * @param request 設備講義室削除リクエスト
     */
    void deleteDeadLinkSisetucd(DeleteKengenRequest request);
}
