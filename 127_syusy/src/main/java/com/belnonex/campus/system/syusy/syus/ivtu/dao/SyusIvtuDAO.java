/*
 * Queries for event maintenance: the filtered event list, the students tied to one event id, and
 * the highest event sequence number, which is null when no event exists.
 */
package com.belnonex.campus.system.syusy.syus.ivtu.dao;

import com.belnonex.campus.system.syusy.syus.ivtu.bean.FindEventListRequest;
import com.belnonex.campus.system.syusy.syus.ivtu.bean.SyusIvtuGakseResponse;
import com.belnonex.campus.system.syusy.syus.ivtu.bean.SyusIvtuResponse;

import java.util.List;

/**
 * イベントマスタの一覧検索
 *
 */
public interface SyusIvtuDAO
{
    public List<SyusIvtuResponse> findEventList(FindEventListRequest request);

    public List<SyusIvtuGakseResponse> findGakseList(Integer eventid);

    /**
     * イベント連番の最大値（登録が無い場合はnull）。
     */
    public Integer findMaxEveseqno();
}
