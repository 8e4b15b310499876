package com.belnonex.campus.system.kyotu.cmst.kstu.app;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.gaibu.bean.FindKyostListRequest;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;

import java.util.List;

/**
 * Application service for 講室 records keyed by 講室コード. The new-entry dialog calls exists() before
 * closing, so a duplicate code is reported on screen. createKyost throws
 * ConstraintViolationException when the code already exists.
 */
public interface CmstKstuAppService {

    /**
     * function		:	フラグに基づき該当する講室情報を照会する
     * @param request
     * @return		講室情報照会
     * @throws  IllegalArgumentException if state of from-params is not matched.
     */
    public List<Kyost> findKyostList(FindKyostListRequest request) throws IllegalArgumentException;

    /**
     * function		:	キーのに基づき、単一エンティティのオブジェクトを取得する
     * @param kyostcd
     * @return  単一 Kyost Object
     */
    public Kyost findKyost(String kyostcd);

    /**
     * function	:	指定された講室コードに該当するレコードが存在するかチェックする。
     * @param	kyostcd : 講室コード。
     * @return	是否存在するかどうか。
     */
    public boolean exists(String kyostcd);

    /**
     * function		: 	講室情報を新規登録する。
     * @param	kyost : 講室。
     * @throws ConstraintViolationException : 講室コードが既に存在している場合。
     */
    public void createKyost(Kyost kyost) throws ConstraintViolationException;

    /**
     * function		: 	講室を更新する。
     * @param	kyost : 講室。
     * @throws IllegalArgumentException 該当データがない場合。
     * @throws StaleObjectStateException データ同時更新の場合。
     */
    public void updateKyost(Kyost kyost) throws StaleObjectStateException;

    /**
     * function :	講室情報を論理削除する。
     * @param	  kyost : 講室。
     * @throws	IllegalArgumentException if state of from-params is not matched.
     */
    public void deleteKyost(Kyost kyost) throws IllegalArgumentException;

}
