package com.belnonex.campus.system.kyuyo.nnch.ncsp.dao;

import com.belnonex.campus.system.kyuyo.nnch.ncsp.bean.NnchNcspRequest;
import com.belnonex.campus.system.kyuyo.nnch.ncsp.bean.NnchNcspResponse;

import java.util.List;

/**
 * Both methods take the same request type: one returns the matching rows for the list output, the
 * other only their count.
 */
public interface NnchNcspDAO {
   
    /**
     * <p>年調修正一覧出力情報を取得します。</p>
     *
     * @param request 年調修正一覧出力の条件
     * @return 一覧データ
     * @throws IllegalArgumentException 指定された引数が不正のときに送出されます。
     */
    List<NnchNcspResponse> findNnchNcspList(NnchNcspRequest request) throws IllegalArgumentException;

    /**
     * <p>対象データの件数を取得します。</p>
     * 
     * <p>指定された情報を取得します。</p>
     * 
     * @param request 条件
     * @return 検索結果の件数
     * @throws IllegalArgumentException 指定された引数が不正のときに送出されます。
     */
    Integer countNnchNcspList(NnchNcspRequest request) throws IllegalArgumentException;

}
