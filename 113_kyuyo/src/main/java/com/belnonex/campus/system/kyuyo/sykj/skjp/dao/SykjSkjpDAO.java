package com.belnonex.campus.system.kyuyo.sykj.skjp.dao;

import com.belnonex.campus.system.kyuyo.sykj.skjp.bean.SykjSkjpRequest;
import com.belnonex.campus.system.kyuyo.sykj.skjp.bean.SykjSkjpResponse;

import java.util.List;

/**
 * 各種情報印刷向けDAOクラスのInterface
 */
public interface SykjSkjpDAO {

    /**
     * 各種情報印刷向け保険情報の人数を取得する
     *
     * @param dto 各種情報印刷向けリクエストＤＴＯ
     * @return 各種情報印刷向け保険情報の人数
     * @throws IllegalArgumentException
     */
    public Integer countSykjSkjpList(SykjSkjpRequest dto)throws IllegalArgumentException;

    /**
     * 各種情報印刷向け保険情報リストを取得する。
     *
     * @param dto 各種情報印刷向けリクエストＤＴＯ
     * @return 各種情報印刷向け保険情報リスト
     * @throws IllegalArgumentException
     */
    public List<SykjSkjpResponse> findSykjSkjpList(SykjSkjpRequest dto)throws IllegalArgumentException;

}
