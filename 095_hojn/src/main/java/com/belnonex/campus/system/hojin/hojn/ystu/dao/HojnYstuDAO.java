package com.belnonex.campus.system.hojin.hojn.ystu.dao;

import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.system.hojin.hojn.ystu.bean.HojnYstuRequest;
import com.belnonex.campus.system.hojin.hojn.ystu.bean.HojnYstuYstlvResponse;

import java.util.List;

/**
 * USTAR保護者別世帯情報（回収）メンテナンス　DAOインタフェース
 */
public interface HojnYstuDAO {

    /**
     * 保護者別世帯（回収）情報の一覧を抽出する
     * @param request REQUEST情報
     * @return 保護者別世帯（回収）情報リスト
     * @throws IllegalArgumentException 必要な値が渡されなかった時
     */
    List<HYsntk> findHYsntkList(HojnYstuRequest request) throws IllegalArgumentException;

    /**
     * 保護者別世帯（回収）世帯状況情報の一覧を抽出する
     * @param request REQUEST情報
     * @return 保護者別世帯（回収）世帯状況情報リスト
     * @throws IllegalArgumentException 必要な値が渡されなかった時
     */
    List<HojnYstuYstlvResponse> findHojnYstuYstlvResponseList(HojnYstuRequest request) throws IllegalArgumentException;

    /**
     * 保護者別世帯（回収）世帯状況メインテーブルを削除します。
     * @param kaisyocd 会社コード
     * @param ysntkecd 世帯コード
     * @param kaisonum 回収順番
     * @return 削除件数
     * @throws IllegalArgumentException
     */
    public int delteHYstlv(final String kaisyocd, final String ysntkecd, final Integer kaisonum) throws IllegalArgumentException;
}
