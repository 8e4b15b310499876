package com.belnonex.campus.system.kyomu.risy.tysu.app;

import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.Tyusn;
import com.belnonex.campus.domain.risyu.bean.FindRisyuListRequest;
import com.belnonex.campus.domain.risyu.bean.FindTyusnListRequest;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnMergeResponse;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;

import java.util.List;

/**
 * 
 * 理数系科目抽選開始 services.<br>
 * 
 * 
 */
public interface RisyTysuAppService {

    /**
     * 一覧を表示するprocessを実行する。<br>
     * @param request RisyTyusnRequest
     * @return 一覧
     * @throws IllegalArgumentException 引数が不正な場合。
     */
    List<RisyTyusnMergeResponse> findKougiList(RisyTyusnRequest request) throws IllegalArgumentException;

    /**
     * 登録された抽選資格情報を取得する。<br>
     * @param findRequest FindTyusnListRequest
     * @exception IllegalArgumentException 検索条件が不正な場合。
     * @return 抽選情報リスト
     */
    List<Tyusn> findTyusnList(FindTyusnListRequest findRequest) throws IllegalArgumentException;

    /**
     * 履修リストを取得する。<br>
     * @param findRequest findRisyuListRequest
     * @return 履修リスト
     * @exception IllegalArgumentException 抽選情報がnullの場合。
     */
    List<Risyu> findRisyuList(FindRisyuListRequest findRequest) throws IllegalArgumentException;

    /**
     * 抽選対象の講義一覧情報を抽選資格のみ更新する。<br>
     * @param newTyusnList 抽選情報（更新後）リスト
     * @param oldTyusnList 抽選情報（更新前）リスト
     * @throws IllegalArgumentException 対象しせいがnullの場合。
     * @throws StaleObjectStateException 楽観排他に失敗した場合。
     */
    void updateTyusnList(List<Tyusn> newTyusnList, List<Tyusn> oldTyusnList) throws IllegalArgumentException, StaleObjectStateException;
}
