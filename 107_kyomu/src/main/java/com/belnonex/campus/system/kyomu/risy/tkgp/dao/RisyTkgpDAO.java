package com.belnonex.campus.system.kyomu.risy.tkgp.dao;

import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.tkgp.bean.RisyTkgpResponse;

import java.util.List;

/**
 * 選択授業一覧表用のデータアクセスオブジェクト
 */
public interface RisyTkgpDAO {

    /**
     * リクエストパラメータの条件に該当する抽選可能科目一覧の件数を取得する。
     * 
     * @param request
     *            リクエスト
     * @return 抽選可能科目一覧の件数
     * @throws IllegalArgumentException
     *             入力情報に不正がある場合にスローされる例外
     */
    public abstract Integer countRisyTkgpList(RisyTyusnRequest request) throws IllegalArgumentException;

    /**
     * リクエストパラメータの条件に該当する抽選可能科目一覧を取得する。
     * 
     * @param request
     *            リクエスト
     * @return 抽選可能科目一覧
     * @throws IllegalArgumentException
     *             入力情報に不正がある場合にスローされる例外
     */
    public abstract List<RisyTkgpResponse> findRisyTkgpList(RisyTyusnRequest request) throws IllegalArgumentException;

}
