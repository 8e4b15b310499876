/*
 * Declares data access for KStyyh entities keyed by Long, adding schedule-ID list queries to the
 * operations inherited from GenericDAO.
 */
package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KStyyh;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.io.Serializable;
import java.util.List;

/**
 * 時間スケジュールマスタモデル
 */
public interface KStyyhDAO extends GenericDAO<KStyyh, Long> {

    /**
     * 時間スケジュールIDから時間スケジュールを取得します。
     * 時間スケジュール明細情報マスタのデータが存在する場合は、該当時間スケジュールIDをエンティティに追加します。
     * @param sstyykid 時間スケジュールID
     * @return 時間スケジュール情報のエンティティ
     */
    List<KStyyh> find(Serializable sstyykid);

    /**
     * Overload that takes a user code and a staff flag along with the schedule ID as further query
     * inputs.
     */
    List<KStyyh> findListBySstyykid(Long sstyykid, String userkckcd, boolean staffFlg);

    /**
     * Overload that takes only an admin flag besides the schedule ID, like the isAdmin flag of
     * KStyymDAO.findListByRequest.
     */
    List<KStyyh> findListBySstyykid(Long sstyykid, boolean isAdmin);
}
