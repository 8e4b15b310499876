package com.belnonex.campus.system.nyusi.gohi.gaip.dao;

import com.belnonex.campus.system.nyusi.gohi.gaip.bean.FindGohiGaipRequest;
import com.belnonex.campus.system.nyusi.gohi.gaip.bean.FindGohiGaipResponse;
import com.belnonex.campus.system.nyusi.gohi.gaip.bean.PrintGohiGaipRequest;
import com.belnonex.campus.system.nyusi.gohi.gaip.bean.PrintGohiGaipResponse;

import java.util.List;

/**
 * 後期外向けのＤＡＯのクラスです。<br />
 */
public interface GohiGaipDAO{

    /**
     * 入試期間情報データを取得取得します<br />
     * <br />
     * 入試期間情報から取得します。<br />
     * 
     * @param requestForFind 検索条件のリクエスト
     * @return 該当するPrintGohiGaipResponseのリストを返します
     * @throws IllegalArgumentException 検索値が指定されていない場合
     */
    List<PrintGohiGaipResponse> findSiganInfoList(PrintGohiGaipRequest requestForFind)
            throws IllegalArgumentException;

    /**
     * 入試期間情報データの件数を取得します<br />
     * <br />
     * 入試期間情報から取得します。<br />
     * 
     * @param requestForCount 件数を取得するための条件リクエスト
     * @return 該当する選択肢の件数を返します
     * @throws IllegalArgumentException 検索値が指定されていない場合
     */
    Integer countSiganInfoList(PrintGohiGaipRequest requestForCount)
            throws IllegalArgumentException;

    /**
     * 外部機関情報データを取得します<br />
     * <br />
     * 外部機関情報から取得します。<br />
     * 
     * @param requestForFind 条件を取得するための条件リクエスト
     * @return 該当するFindGohiGaipResponseのリストを返します
     * @throws IllegalArgumentException 検索値が指定されていない場合
     */
    List<FindGohiGaipResponse> findGaibuKikanList(FindGohiGaipRequest requestForFind)
            throws IllegalArgumentException;

}
