/*
 * Declares the service layer of the reservation search screen: a condition-based search that
 * returns result rows, a lookup of reservation details keyed by a KStyykviw record, and the
 * narrowing of facility codes to those the logged-in user may manage.
 */
package com.belnonex.campus.system.jikan.sist.syku.app;

import com.belnonex.campus.domain.KStyykviw;
import com.belnonex.campus.system.jikan.sist.syku.bean.SistSykuFindRequest;
import com.belnonex.campus.system.jikan.sist.syku.bean.SistSykuFindResponse;
import com.belnonex.campus.system.jikan.sist.syku.bean.SistSykuSelectResponse;

import java.util.List;

/**
 * IllegalArgumentException is unchecked, so these throws clauses inform callers without forcing
 * them to catch it.
 */
public interface SistSykuAppService {

    /**
     * 検索処理を行う。<br>
     * 
     * @param request 検索条件
     * @return 検索結果
     * @throws IllegalArgumentException
     */
    public List<SistSykuFindResponse> findResultList(SistSykuFindRequest request) throws IllegalArgumentException;

    /**
     * 予約情報取得サービス
     *
     * @throws IllegalArgumentException
     */
    public List<SistSykuSelectResponse> findYoyakuJohoList(KStyykviw request) throws IllegalArgumentException;

    /**
     * ログインユーザの管理可能な施設コードを取得する。
     * 
     * @param sisetucds 空き状況・予約で設定された施設コード
     * @return ログインユーザの管理可能な施設コード
     * @throws IllegalArgumentException
     */
    public String[] getLoginUserKanoSisetucds(String[] sisetucds) throws IllegalArgumentException;
}
