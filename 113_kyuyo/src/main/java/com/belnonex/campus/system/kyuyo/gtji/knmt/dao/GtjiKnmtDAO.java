package com.belnonex.campus.system.kyuyo.gtji.knmt.dao;

import com.belnonex.campus.system.kyuyo.gtji.knmt.bean.GtjiKnmtResponse;

import java.util.Date;
import java.util.List;

/**
 * 給与計算_源泉徴収(年末調整)データを取扱うDAOのインタフェース
 * 
 */
public interface GtjiKnmtDAO {

    /**
     * 給与計算_源泉徴収(年末調整)データを検索する。
     * <li>源泉徴収票（年末調整）データのリストを取得する。</li>
     * <li>給与計算_源泉徴収(年末調整)データがデータベース上に存在しない場合は空リストを返します。</li>
     * @param syorinen 処理対象年
     * @param syoritdy 処理Date
     * @param kyosyoid 給与所属
     * @return 給与計算_源泉徴収(年末調整)データのList
     */
    List<GtjiKnmtResponse> findGtjiKnmpKeyakKysykList(
                                                String syorinen, Date syoritdy, Integer kyosyoid);
}
