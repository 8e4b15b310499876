package com.belnonex.campus.system.syusy.syus.ivtu.app;

import com.belnonex.campus.domain.SEvent;
import com.belnonex.campus.system.syusy.syus.ivtu.bean.FindEventListRequest;
import com.belnonex.campus.system.syusy.syus.ivtu.bean.SyusIvtuGakseResponse;
import com.belnonex.campus.system.syusy.syus.ivtu.bean.SyusIvtuResponse;

import java.util.List;

/**
 * イベントマスタメンテナンス
 */
public interface SyusIvtuAppService
{

    /**
     * イベント一覧取得。
     *
     * @param request
     * @return
     */
    List<SyusIvtuResponse> findEventList(FindEventListRequest request);

    /**
     * イベントマスタ取得
     *
     * @param id
     * @return
     */
    SEvent findEvent(Integer id);

    /**
     * イベントの登録
     *
     * @param request
     * @return
     */
    Integer createEvent(SEvent request);

    /**
     * イベントの修正
     *
     * @param request
     */
    void updateEvent(SEvent request);

    /**
     * イベントの削除
     *
     * @param request
     */
    void deleteEvent(SEvent request);

    /**
     * 学生情報一覧取得。
     *
     * @param eventid
     * @return
     * @throws IllegalArgumentException
     */
    List<SyusIvtuGakseResponse> findGakseList(Integer eventid) throws IllegalArgumentException;

}
