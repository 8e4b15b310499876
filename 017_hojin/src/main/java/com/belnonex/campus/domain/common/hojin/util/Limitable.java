package com.belnonex.campus.domain.common.hojin.util;

import java.util.List;

/**
 * Holds role code and group code lists plus the all-affiliation access flag; extending
 * ParamSettable means every implementor must also supply the category map from getKubun.
 */
public interface Limitable extends ParamSettable {

    /**
     * 役割情報のリストを取得します。
     *
     * @return 役割情報のリスト
     */
    List<String> getYakuwacdList();

    /**
     * 役割情報のリストを設定します。
     *
     * @param yakuwaCdList 役割情報のリスト
     */
    void setYakuwacdList(List<String> yakuwaCdList);

    /**
     * 参加グループ情報のリストを取得します。
     *
     * @return 参加グループ情報のリスト
     */
    List<String> getGroupCdList();

    /**
     * 参加グループ情報のリストを設定します。
     *
     * @param groupCdList 参加グループ情報のリスト
     */
    void setGroupCdList(List<String> groupCdList);

    /**
     * 全所属データアクセス可否を取得します。
     *
     * @return 全所属データアクセス可能な場合trueを返却します。<br>
     *              全所属データアクセス不可の場合falseを返却します。
     */
    boolean isAllSyozkAccess();

    /**
     * 全所属データアクセス可否を設定します。
     *
     * @param allSyozkAccess 全所属データアクセス可否
     */
    void setAllSyozkAccess(boolean allSyozkAccess);

}
