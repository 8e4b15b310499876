package com.belnonex.campus.system.jkcmn.kihn.kpnp.dao;

import com.belnonex.campus.domain.JKsptn;
import com.belnonex.campus.system.jkcmn.kihn.kpnp.bean.KihnKpnpRequest;

import java.util.List;

/**
 * 計算パターン一覧DAOのインタフェース。
 */
public interface KihnKpnpDAO {
    /**
     * 計算パターン一覧を取得します。 <br/>
     * 
     * @param param 計算パターンFind情報。
     * @return List 計算パターン一覧。
     * @throws IllegalArgumentException
     */
	public List<JKsptn> findKihnKpnpList(KihnKpnpRequest param)
            throws IllegalArgumentException;

    /**
     * 計算パターン一覧の件数を取得します。
     * 
     * @param param 計算パターンFind情報。
     * @return int 計算パターン一覧件数。
     * @throws IllegalArgumentException
     */
    public int countKihnKpnpList(KihnKpnpRequest param)
            throws IllegalArgumentException;
}
