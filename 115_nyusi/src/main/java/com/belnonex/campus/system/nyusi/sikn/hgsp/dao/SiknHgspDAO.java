package com.belnonex.campus.system.nyusi.sikn.hgsp.dao;

import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.system.nyusi.sikn.hgsp.bean.SiknHgspPrintListRequest;

import java.util.List;

/**
 * SiknHgspクラスのDAOを記す為のインターフェースです。
 * 
 */
public interface SiknHgspDAO {

    /**
     * 志願情報を検索します。
     * 
     * @param request 検索条件
     * @return 検索結果情報
     * @throws IllegalArgumentException requestが<code>null</code>の時
     */
    List<NNykei> findNykeiList(SiknHgspPrintListRequest request) throws IllegalArgumentException;

    /**
     * 志願情報数を検索します。
     * 
     * @param request 検索条件
     * @return 志願情報検索件数
     * @throws IllegalArgumentException requestが<code>null</code>の時
     */
    Integer countNykeiList(SiknHgspPrintListRequest request) throws IllegalArgumentException;

    /**
     * 指定した志願者件数を取得します。
     * 
     * @param nykeiPK 入試情報ID情報のプライマリーキー
     * @return 検索結果
     * @throws IllegalArgumentException 引数が不正な時
     */
    Integer countSigan(NNykeiPK nykeiPK) throws IllegalArgumentException;

    /**
     * 指定した合格者件数を取得します。
     * 
     * @param nykeiPK 入試情報ID情報のプライマリーキー
     * @return 検索結果
     * @throws IllegalArgumentException 引数が不正な時
     */
    Integer countGokaku(NNykeiPK nykeiPK) throws IllegalArgumentException;

    /**
     * 指定した併願志願者件数を取得します。
     * 
     * @param nykeiPK 入試情報ID情報のプライマリーキー
     * @param request 検索条件
     * @return 検索結果
     * @throws IllegalArgumentException 引数が不正な時
     */
    Integer countHeiganSigan(NNykeiPK nykeiPK,
            SiknHgspPrintListRequest request) throws IllegalArgumentException;
    
    /**
     * 指定した併願合格者件数を取得します。
     * 
     * @param nykeiPK 入試情報ID情報のプライマリーキー
     * @param request 検索条件
     * @return 検索結果
     * @throws IllegalArgumentException 引数が不正な時
     */
    Integer countHeiganGokaku(NNykeiPK nykeiPK,
            SiknHgspPrintListRequest request) throws IllegalArgumentException;


}
