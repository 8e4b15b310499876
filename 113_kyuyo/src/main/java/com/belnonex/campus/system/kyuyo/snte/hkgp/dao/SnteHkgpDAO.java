package com.belnonex.campus.system.kyuyo.snte.hkgp.dao;

import com.belnonex.campus.system.kyuyo.snte.hkgp.bean.SnteHkgpRequest;
import com.belnonex.campus.system.kyuyo.snte.hkgp.bean.SnteHkgpResponse;

import java.util.List;

/**
 * 給与流用管理(標準給与月額比較用)ＤＡＯインタフェースです。<br />
 */
public interface SnteHkgpDAO {

    /**
     * 給与流用管理(標準給与月額比較用)情報の件数を取得します。<br />
     *
     * @param condition
     *            給与流用管理(標準給与月額比較用)条件
     * @return 給与流用管理(標準給与月額比較用)情報の件数
     * @throws IllegalArgumentException
     *             引数が不正な場合
     */
    int countSnteHkgpList(SnteHkgpRequest condition) throws IllegalArgumentException;

    /**
     * 給与流用管理(標準給与月額比較用)情報を取得する。<br />
     *
     * @param condition
     *            給与流用管理(標準給与月額比較用)条件
     * @return 給与流用管理(標準給与月額比較用)データリスト
     * @throws IllegalArgumentException
     *             引数が不正な場合
     */
    List<SnteHkgpResponse> findSnteHkgpList(SnteHkgpRequest condition) throws IllegalArgumentException;
}
