package com.belnonex.campus.system.kyuyo.common.calc.dao;

import com.belnonex.campus.domain.Code;

/**
 * <p>
 * 振込金額・現金支給額計算処理DAOのインターフェース<br>
 * </p>
 * 
 */
public interface FurikomiGenkinshikyuCalcDAO {

    /**
     * 振込金額勘定コードを取得する
     * 
     * @return 勘定コードエンティティ
     * @throws IllegalArgumentException if errors occur
     */
    public Code findFurikomigakuCode()
            throws IllegalArgumentException;

    /**
     * 現金支給額勘定コードを取得する
     * 
     * @return 勘定コードエンティティ
     * @throws IllegalArgumentException if errors occur
     */
    public Code findGenkinShikyugakuCode()
            throws IllegalArgumentException;
}
