package com.belnonex.campus.system.chart.chtk.ykwu.app;

import com.belnonex.campus.domain.CCtgrp;
import com.belnonex.campus.domain.CCtgry;
import com.belnonex.campus.domain.CSdykw;
import com.belnonex.campus.domain.CSdywk;
import com.belnonex.campus.system.chart.chtk.ykwu.bean.ChtkYkwuBean;
import com.belnonex.campus.system.chart.common.bean.ChtkYkwariTaisyoCheckResponse;

import java.util.List;

/**
 * Service behind the role data update screen. ChtkYkwuPanel loads the three find lists into
 * ChtkYkwuBean when it is built. Each getTaisyo method returns check rows for one role type; only
 * getTaisyoKikanCheckList takes a role code to narrow its rows.
 */
public interface ChtkYkwuAppService {

    /**
     * CHTK機能権限設定データの検索を行う
     *
     * @return CHTK機能権限設定データリスト
     */
    public List<CSdykw> findCSdykwList();

    /**
     * CHTKカテゴリ種別データの検索を行う
     *
     * @return CHTKカテゴリ種別データのリスト
     */
    public List<CCtgrp> findCCtgrpList();

    /**
     * CHTK許可カテゴリデータの検索を行う
     *
     * @return CHTK許可カテゴリデータリスト
     */
    public List<CSdywk> findCSdywkList();

    /**
     * CHTK役割データの作成更新をする。
     *
     * @param chtkYkwuBean CHTK役割データの登録用データ
     */
    public void createChtkYkwu(ChtkYkwuBean chtkYkwuBean);

    /**
     * 主指導教員データの取得
     *
     * @return 主指導教員登録状態メンテ用データ
     */
    public List<ChtkYkwariTaisyoCheckResponse> getTaisyoSyushidoCheckList();

    /**
     * 副指導教員データの取得
     *
     * @return 副指導教員登録状態メンテ用データ
     */
    public List<ChtkYkwariTaisyoCheckResponse> getTaisyoFukushidoCheckList();

    /**
     * 講義担当者データの取得
     *
     * @return 講義担当者登録状態メンテ用データ
     */
    public List<ChtkYkwariTaisyoCheckResponse> getTaisyoKougiCheckList();

    /**
     * 課外参加データの取得
     *
     * @return 課外活動参加登録状態メンテ用データ
     */
    public List<ChtkYkwariTaisyoCheckResponse> getTaisyoKagaiCheckList();

    /**
     * 機関役割データの取得
     *
     * @param yakuwaricd 割当をするとき選択した役割の役割コード
     *
     * @return 機関役割登録状態メンテ用データ
     */
    public List<ChtkYkwariTaisyoCheckResponse> getTaisyoKikanCheckList(String yakuwaricd);

    /**
     * カテゴリCDからカテゴリデータを取得
     *
     * @param ctgrcd カテゴリコード
     *
     * @return カテゴリデータ
     */
    public CCtgry getCCtgryByCtgryCd(String ctgrcd);
}
