package com.belnonex.campus.system.kyuyo.gtji.idkp.dao;

import com.belnonex.campus.system.kyuyo.gtji.idkp.bean.GtjiIdkpRequest;
import com.belnonex.campus.system.kyuyo.gtji.idkp.ui.swing.GtjiIdkpPanel;

import java.util.List;

/**
 * 月次証憑に関わる操作を提供するインターフェース．
 *
 */
public interface GtjiIdkpDAO {

    /**
     * 出力対象データの検索.<br>
     * 出力区分以外の検索条件で出力対象者を検索します．
     * @param outputType 出力区分
     * @param request GtjiIdkpRequestオブジェクト
     * @return 月次証憑常出力対象者リスト
     * @throws IllegalArgumentException IllegalArgumentExceptionの発生
     */
    List<Object[]> findGtjiIdkpList(GtjiIdkpPanel.OUTPUTTYPE outputType, GtjiIdkpRequest request)
            throws IllegalArgumentException;

    /**
     * 出力対象データの検索.<br>
     * 出力区分以外の検索条件で出力対象者を検索します．
     * @param outputType 出力区分
     * @param request GtjiIdkpRequestオブジェクト
     * @return 月次証憑出力件数
     * @throws IllegalArgumentException IllegalArgumentExceptionの発生
     */
    Integer countGtjiIdkpList(GtjiIdkpPanel.OUTPUTTYPE outputType, GtjiIdkpRequest request)
            throws IllegalArgumentException;

    /**
     * 全出力対象データの検索.
     * @param request GtjiIdkpRequestオブジェクト
     * @return 出力総数
     * @throws IllegalArgumentException 予期しない例外
     */
    Integer countAllGtjiIdkpList(GtjiIdkpRequest request) throws IllegalArgumentException;
}
