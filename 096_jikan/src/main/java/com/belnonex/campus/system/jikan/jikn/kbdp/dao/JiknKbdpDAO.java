package com.belnonex.campus.system.jikan.jikn.kbdp.dao;

import com.belnonex.campus.domain.KKbkst;
import com.belnonex.campus.domain.KKbybj;
import com.belnonex.campus.system.jikan.jikn.kbdp.bean.JiknKbdpRequest;
import com.belnonex.campus.system.jikan.jikn.kbdp.bean.JiknKbdpResponse;

import java.util.List;

/**
 * コースごとの時間割カリキュラム絞り込み検索をするための「検索」のDAO
 * KKbkstとKKbybjの検索も含む。
 *
 *
 */
public interface JiknKbdpDAO {

    /***********************************************************************************************************
     * 時間割カリキュラム絞り込み
     ***********************************************************************************************************/ 
    /**
     *
     * 年度のコースごとの時間割絞り込み検索の件数を取得する
     *
     * @param jiknKbdpBean 検索条件
     * @return Integer 時間割絞り込み検索の件数
     * @throws IllegalArgumentException 検索条件が不正な場合
     */
    Integer countJiknKbdpList(JiknKbdpRequest jiknKbdpBean) throws IllegalArgumentException;

    /**
     * コース別の時間割カリキュラム絞り込み検索のリストを取得する
     *
     * @param jiknKbdpBean 検索条件
     * @return List<JiknKbdpResponse> JiknKbdpResponseのリスト
     * @throws IllegalArgumentException 検索条件が不正な場合
     */
    List<JiknKbdpResponse> findJiknKbdpList(JiknKbdpRequest jiknKbdpBean) throws IllegalArgumentException;

    /***********************************************************************************************************
     * 時間割場所操作
     ***********************************************************************************************************/ 
    /**
     * 時間割場所(会議室含む)で絞り込むための教棟リストを取得する
     * @param kbybj 検索条件
     * @return 教棟リスト
     * @throws IllegalArgumentException 検索条件が不正な場合
     */
    public List<KKbybj> findJkbybjList(KKbybj kbybj) throws IllegalArgumentException;

    /**
     * 時間割場所(会議室含む)で絞り込むための教室リストを取得する
     * @param kbkst 検索条件
     * @return 教室リスト
     * @throws IllegalArgumentException 検索条件が不正な場合
     */
    public List<KKbkst> findJkbkstList(KKbkst kbkst) throws IllegalArgumentException;
}
