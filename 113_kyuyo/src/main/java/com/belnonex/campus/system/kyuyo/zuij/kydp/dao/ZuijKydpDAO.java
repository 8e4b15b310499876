package com.belnonex.campus.system.kyuyo.zuij.kydp.dao;

import com.belnonex.campus.system.kyuyo.zuij.kydp.bean.ZuijKydpKinmuResponse;
import com.belnonex.campus.system.kyuyo.zuij.kydp.bean.ZuijKydpKyosyResponse;
import com.belnonex.campus.system.kyuyo.zuij.kydp.bean.ZuijKydpMeisaiResponse;
import com.belnonex.campus.system.kyuyo.zuij.kydp.bean.ZuijKydpRequest;
import com.belnonex.campus.system.kyuyo.zuij.kydp.bean.ZuijKydpRoudouResponse;
import com.belnonex.campus.system.kyuyo.zuij.kydp.bean.ZuijkydpSyrdyResponse;

import java.util.List;

/**
 * [概 要] 随時給与処理（kydp）で参照するテーブルのＤＡＯインターフェース。<br>
 *
 */
public interface ZuijKydpDAO {
    /**
     * [概 要] 随時給与の明細一覧を取得します。<br>
     *
     * @param request source リクエスト
     * @param kyosy 教職データ
     * @return 明細データのリスト
     * @throws IllegalArgumentException
     */
    public List<ZuijKydpMeisaiResponse> findZuijKydpList(ZuijKydpRequest request, ZuijKydpKyosyResponse kyosy)
        throws IllegalArgumentException;

    /**
     * [概 要] 随時給与の合計明細一覧を取得します。<br>
     *
     * @param request source リクエスト
     * @param kyosy 教職データ
     * @return 明細データのリスト
     * @throws IllegalArgumentException
     */
    public List<ZuijKydpMeisaiResponse> findZuijKydpTotalList(ZuijKydpRequest request, ZuijKydpKyosyResponse kyosy)
        throws IllegalArgumentException;

    /**
     * [概 要] 教職データの一覧を取得します。<br>
     *
     * @param request source リクエスト
     * @return 教職データのリスト
     * @throws IllegalArgumentException
     */
    public List<ZuijKydpKyosyResponse> findKyosyList(ZuijKydpRequest request) throws IllegalArgumentException;

    /**
     * [概 要] 給与日データの一覧を取得します。<br>
     *
     * @return 給与日データのリスト
     * @throws IllegalArgumentException
     */
    public List<ZuijkydpSyrdyResponse> findSyorinenList() throws IllegalArgumentException;

    /**
     * [概 要] 処理年を指定して給与日データの一覧を取得します。<br>
     *
     * @param nen 処理年
     * @param org 検索条件フラグ
     * @return 給与日データのリスト
     * @throws IllegalArgumentException
     */
    public List<ZuijkydpSyrdyResponse> findSyorinenListByNen(Integer nen, boolean org) throws IllegalArgumentException;

    /**
     * [概 要] 処理年度を指定して給与日データの一覧を取得します。<br>
     *
     * @param nendo 処理年度
     * @param org 検索条件フラグ
     * @return 給与日データのリスト
     * @throws IllegalArgumentException
     */
    public List<ZuijkydpSyrdyResponse> findSyorinenListByNendo(Integer nendo, boolean org)
        throws IllegalArgumentException;

    /**
     * [概 要] 勤務データの一覧を取得します。<br>
     *
     * @param request source リクエスト
     * @param kyosy 教職データ
     * @return 勤務データのリスト
     * @throws IllegalArgumentException
     */
    public List<ZuijKydpKinmuResponse> findKinmuList(ZuijKydpRequest request, ZuijKydpKyosyResponse kyosy)
        throws IllegalArgumentException;

    /**
     * [概 要] 時間外勤務データの一覧を取得します。<br>
     *
     * @param request source リクエスト
     * @param kyosy 教職データ
     * @return 時間外勤務データのリスト
     * @throws IllegalArgumentException
     */
    public List<ZuijKydpKinmuResponse> findJikangaiKinmuList(ZuijKydpRequest request, ZuijKydpKyosyResponse kyosy)
        throws IllegalArgumentException;

    /**
     * [概 要] 労働データを取得します。<br>
     *
     * @param kyosy 教職データ
     * @param syrdy 給与日データ
     * @return 労働データ
     * @throws IllegalArgumentException
     */
    public ZuijKydpRoudouResponse findRoudou(ZuijKydpKyosyResponse kyosy, ZuijkydpSyrdyResponse syrdy)
        throws IllegalArgumentException;

}
