package com.belnonex.campus.system.ysnsk.ynhn.sinb.dao;

import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.entity.HYstlv;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHYsntkListRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbFindMokutekiRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbHMocodRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbHMocodResponse;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbMobunResponse;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbMoysnRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbMoysnResponse;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbYsnDeleteRequest;

import java.util.List;

/**
 * 内訳算出（新設）画面のDAO<br/>
 * 状態を持たないステートレスクラスとして実装すること<br/>
 *
 */
public interface YnhnSinbDAO {

    /**
     * 部門情報検索処理<br/>
     *
     * @param request {@link YnhnSinbFindRequest}
     * @return {@link YnhnSinbMobunResponse}のリスト
     * @exception IllegalArgumentException 引数エラー（定義は実装による）
     */
    public abstract List<YnhnSinbMobunResponse> findMobunList(YnhnSinbFindRequest request)
            throws IllegalArgumentException;

    /**
     * 次の部門ID取得処理<br/>
     *
     * @return 部門ID
     */
    public abstract Long findMobunId();

    /**
     * 目的科目検索処理<br/>
     *
     * @param request {@link YnhnSinbFindMokutekiRequest}
     * @return {@code H_Mocod}のリスト
     * @exception IllegalArgumentException 引数エラー（定義は実装による）
     */
    public abstract List<HMocod> findMokutekiList(YnhnSinbFindMokutekiRequest request)
            throws IllegalArgumentException;

    /**
     * 収支内訳予算の削除処理<br/>
     *
     * @param request {@link YnhnSinbYsnDeleteRequest}
     * @exception IllegalArgumentException 引数エラー（定義は実装による）
     */
    public abstract void deleteHMoysnList(YnhnSinbYsnDeleteRequest request) throws IllegalArgumentException;

    /**
     * 配賦情報の削除処理<br/>
     *
     * @param request {@link YnhnSinbYsnDeleteRequest}
     * @exception IllegalArgumentException 引数エラー（定義は実装による）
     */
    public abstract void deleteHMynfiList(YnhnSinbYsnDeleteRequest request) throws IllegalArgumentException;

    /**
     * 収支内訳予算検索処理<br/>
     *
     * @param request {@link YnhnSinbMoysnRequest}
     * @return {@link YnhnSinbMoysnResponse}のリスト
     */
    public abstract List<YnhnSinbMoysnResponse> findMoysnList(YnhnSinbMoysnRequest request);

    /**
     * 共通DAO：予算階層マスタ取得処理<br/>
     * 
     * @param request 検索条件 {@link FindHYsntkListRequest}
     * @return {@link HYstlv Entity}のリスト
     * @exception IllegalArgumentException 引数エラー（定義は実装による）
     */
    List<HYstlv> findHYstlvList(FindHYsntkListRequest request) throws IllegalArgumentException;

    /**
     * 共通DAO：予算目的科目マスタ検索処理
     * 
     * @param request 検索条件 {@link YnhnSinbHMocodRequest}
     * @return {@link YnhnSinbHMocodResponse Response}のリスト
     * @exception IllegalArgumentException 引数エラー（定義は実装による）
     */
    public List<YnhnSinbHMocodResponse> findHMocodList(YnhnSinbHMocodRequest request) throws IllegalArgumentException;

}
