package com.belnonex.campus.system.kyuyo.common.dao;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.system.kyuyo.common.bean.FukuhimokuJHendoRequest;
import com.belnonex.campus.system.kyuyo.common.bean.FukuhimokuJHendoResponse;
import com.belnonex.campus.system.kyuyo.common.bean.FukuhimokuJKykinRequest;
import com.belnonex.campus.system.kyuyo.common.bean.SyuhimokuJKykhmRequest;
import com.belnonex.campus.system.kyuyo.common.bean.SyuhimokuJSyzhmRequest;

import java.util.List;

/**
 * <p>人事項目DAOがdomainプロジェクトへ依存しないようにするためのインターフェース。
 * </p>
 * 
 */
public interface HimokuDAO {

    /**
     * 主項目Jテーブル(KYKHM)
     * 
     * @param param 検索パラメータ
     * @return 主項目Jテーブルデータ
     * @throws IllegalArgumentException if errors occur
     */
    public List<JHimok> findSyuhimokuJKykhmList(SyuhimokuJKykhmRequest param) throws IllegalArgumentException;

    /**
     * 主項目Jテーブル(SYZHM)
     * 
     * @param param 検索パラメータ
     * @return 主項目Jテーブルデータ
     * @throws IllegalArgumentException if errors occur
     */
    public List<JHimok> findSyuhimokuJSyzhmList(SyuhimokuJSyzhmRequest param) throws IllegalArgumentException;

    /**
     * 副項目Jテーブル(KYKIN)
     * 
     * @param param 検索パラメータ
     * @return 副項目Jテーブルデータ
     * @throws IllegalArgumentException if errors occur
     */
    public List<JHimok> findFukuhimokuJKykinList(FukuhimokuJKykinRequest param) throws IllegalArgumentException;

    /**
     * 副項目Jテーブル(HENDO)
     * 
     * @param param 検索パラメータ
     * @return 副項目Jテーブルデータ
     * @throws IllegalArgumentException if errors occur
     */
    public List<FukuhimokuJHendoResponse> findFukuhimokuJHendoList(FukuhimokuJHendoRequest param)
            throws IllegalArgumentException;

}
