package com.belnonex.campus.system.kyomu.sknj.skgu.dao;

import com.belnonex.campus.domain.SkgrpPK;
import com.belnonex.campus.domain.Sknkk;
import com.belnonex.campus.domain.Sknky;

import java.util.List;

/**
 * 「試験情報（試験グループ）」機能のDAOインターフェース。
 */

public interface SknjSkguDAO {

    /**
     * 試験教室情報を取得します。
     * 
     * @param skgrpPk
     *            試験教室情報を取得したい試験グループのプライマリキー
     * @return 試験グループに紐づいた教室エンティティのリスト。
     * @throws IllegalArgumentException
     *             skgrpPk がnullの場合
     */
    List<Sknky> findShikenKyositList(final SkgrpPK skgrpPk)
            throws IllegalArgumentException;

    /**
     * 試験監督情報を取得します。
     * 
     * @param skgrpPk
     *            試験監督情報を取得したい試験グループのプライマリキー
     * @return 試験グループに紐づいた監督エンティティのリスト。
     * @throws IllegalArgumentException
     *             skgrpPk がnullの場合
     */
    List<Sknkk> findShikenKantokList(final SkgrpPK skgrpPk)
            throws IllegalArgumentException;
}
