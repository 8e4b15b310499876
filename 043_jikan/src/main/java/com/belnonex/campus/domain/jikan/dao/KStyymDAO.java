package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KStyym;
import com.belnonex.campus.domain.KStyymPK;
import com.belnonex.campus.domain.jikan.bean.FindKstyymRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

/**
 * 時間スケジュール明細情報マスタモデル
 */
public interface KStyymDAO extends GenericDAO<KStyym, KStyymPK> {

    /**
     * 時間スケジュールIDを指定して削除を行います。
     * @param sstyykid 時間スケジュールID
     * @return 削除対象のエンティティ
     */
    Collection<KStyym> delete(Serializable sstyykid);

    /**
     * 時間スケジュールIDを指定してエンティティを取得します。
     * @param sstyykid 時間スケジュールID
     * @return 該当の時間スケジュール明細情報のエンティティ
     */
    List<KStyym> find(Serializable sstyykid);

    /**
     * 時間スケジュール情報取得用のリクエストの情報からパラメータをとり、時間スケジュールリスト・時間スケジュール明細情報リストを取得します。
     *
     * @param request 時間スケジュール情報検索リクエスト
     * @param isAdmin 管理者権限を持ってる場合、全てのデータを取得します
     * @return 時間スケジュール明細情報リスト
     */
    List<KStyym> findListByRequest(FindKstyymRequest request, boolean isAdmin);

    /**
     * 時間スケジュールIDのリストを指定して削除を行います。
     *
     * @param sstyykids 時間スケジュールIDリスト
     */
    void deleteBySstyykids(List<Long> sstyykids);

    /**
     * 主キーで取得したEntityの削除を行います。
     *
     * @param kStyymPK エンティティの参照に使用するための主キーのインスタンス
     */
    void deleteByPK(KStyymPK kStyymPK);

    /**
     * 時間スケジュール明細情報のリストを削除します。
     *
     * @param kstyymPKs 主キーのリスト
     */
    void deleteKStyymList(List<KStyymPK> kstyymPKs);
}
