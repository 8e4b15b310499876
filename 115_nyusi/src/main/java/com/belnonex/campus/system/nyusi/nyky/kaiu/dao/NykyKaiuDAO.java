package com.belnonex.campus.system.nyusi.nyky.kaiu.dao;

import com.belnonex.campus.domain.NKaijo;
import com.belnonex.campus.system.nyusi.nyky.kaiu.bean.NykyKaiuRequest;
import com.belnonex.campus.system.nyusi.nyky.kaiu.bean.NykyKaiuResponse;

import java.util.List;

/**
 * <p>
 * 機能名 ：開催地検索用DAOクラス
 * </p>
 */
public interface NykyKaiuDAO {

    /**
     * <p>
     * 開催地より開催場コード、開催場名（略称）、開催場名（正式）を抽出 <br>
     * </p>
     * @param request NykyKaiuRequest
     * @return List<NykyKaiuResponse>
     * @exception IllegalArgumentException IllegalArgumentException
     */

    List<NykyKaiuResponse> findKaijoList(NykyKaiuRequest request) throws IllegalArgumentException;

    /**
     * <p>
     * 開催地Entiryより以下を抽出　<br>
     *　開催場コード<br>
     *　開催場名(略称)<br>
     *　開催場名(正式)<br>
     * </p>
     * @param kaijyocd String
     * @return NKaijo
     * @exception IllegalArgumentException IllegalArgumentException
     */
    NKaijo findKaijyoInfo(String kaijyocd) throws IllegalArgumentException;
}
