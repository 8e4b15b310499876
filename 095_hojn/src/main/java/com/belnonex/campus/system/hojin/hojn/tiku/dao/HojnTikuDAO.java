package com.belnonex.campus.system.hojin.hojn.tiku.dao;

import com.belnonex.campus.system.hojin.hojn.tiku.bean.HojnTikuRequest;
import com.belnonex.campus.system.hojin.hojn.tiku.bean.HojnTikuResponse;

import java.util.List;

/**
 * HojnTikuDAOです。
 */
public interface HojnTikuDAO
{
    /**
     * 教職員一覧を作成します。
     * @param request 教職員CD
     * @return Listの教職員リスト
     */
    List<HojnTikuResponse> findKyosyList(HojnTikuRequest request);
}
