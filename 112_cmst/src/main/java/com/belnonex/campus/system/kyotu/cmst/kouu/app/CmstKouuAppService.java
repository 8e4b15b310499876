package com.belnonex.campus.system.kyotu.cmst.kouu.app;

import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.gaibu.bean.FindKoukoListRequest;
import com.belnonex.campus.domain.gaibu.bean.KoukouResponse;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;

import java.util.List;

/**
 * Application service for 講師 records keyed by 講師コード. The new-entry dialog calls isKoukouExist
 * before it closes, so a duplicate code is shown on screen instead of coming back later as
 * ConstraintViolationException from createKoukou.
 */
public interface CmstKouuAppService {

    /**
     * function		:	講師コードに基づき、講師を照会する。
     * @param	koukoucd : 講師コード
     * @return	Kouko : 講師。
     * @throws IllegalArgumentException if state of from-params is not matched.
     */
    public Kouko findKoukou(String koukoucd) throws IllegalArgumentException;

    /**
     * function		:	講師コードに該当する講師が存在するかチェックする。
     * @param	koukoucd : 講師コード
     * @return	存在するかどうか。
     */
    public boolean isKoukouExist(String koukoucd);

    /**
     * function		:	講師を新規登録する。
     * @param	kouko : 講師。
     * @throws ConstraintViolationException 講師コードが既に存在している場合。
     */
    public void createKoukou(Kouko kouko) throws ConstraintViolationException;

    /**
     * function		:	講師を更新する。
     * @param	kouko : 講師。
     * @throws IllegalArgumentException 該当データがない場合。
     * @throws StaleObjectStateException データ同時更新の場合。
     */
    public void updateKoukou(Kouko kouko) throws StaleObjectStateException;

    /**
     * function :	講師情報を論理削除する。
     * @param	  kouko : 講師。
     * @throws	IllegalArgumentException if state of from-params is not matched.
     */
    public void deleteKoukou(Kouko kouko) throws IllegalArgumentException;

    /**
     * function		:	リクエストのフラグに基づき、講師情報を照会する。
     * @param	request
     * @return	KoukouResponse List : 講師情報照会
     * @throws IllegalArgumentException if state of from-params is not matched.
     */
    public List<KoukouResponse> findKoukoResponseList(FindKoukoListRequest request) throws IllegalArgumentException;

}
