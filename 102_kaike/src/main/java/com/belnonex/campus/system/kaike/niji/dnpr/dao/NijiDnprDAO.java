package com.belnonex.campus.system.kaike.niji.dnpr.dao;

import com.belnonex.campus.system.kaike.niji.dnpr.bean.NijiDnprDnprkResponse;
import com.belnonex.campus.system.kaike.niji.dnpr.bean.NijiDnprShrsnResponse;

import java.util.List;

/**
 * 電子納付税額情報DAOインタフェース
 */
public interface NijiDnprDAO {

    /**
     * 納付金額情報を検索する。
     * @param keys 主キー
     * @return 納付金額情報リスト
     * @throws IllegalArgumentException 不正な引数が渡されたとき
     */
    List<NijiDnprDnprkResponse> findDnprkResponseList(Long keys) throws IllegalArgumentException;

    /**
     * 所得情報を検索する。
     * @param keys 主キー
     * @return 所得情報リスト
     * @throws IllegalArgumentException 不正な引数が渡されたとき
     */
    List<NijiDnprShrsnResponse> findShrsnResponseList(Long keys) throws IllegalArgumentException;

}
