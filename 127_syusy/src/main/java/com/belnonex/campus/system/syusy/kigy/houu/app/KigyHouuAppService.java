package com.belnonex.campus.system.syusy.kigy.houu.app;

import com.belnonex.campus.domain.SHomonPK;
import com.belnonex.campus.domain.SJigyoPK;
import com.belnonex.campus.system.syusy.kigy.houu.bean.FindKigyHouuRequest;
import com.belnonex.campus.system.syusy.kigy.houu.bean.KigyHouuReqResBean;

import java.util.List;

/**
 * 企業訪問 AppService
 * <p>
 */
public interface KigyHouuAppService {

    /**
     * 企業訪問リスト取得し
     *
     * @param criteria
     *            検索条件
     * @return 企業訪問リスト
     * @throws IllegalArgumentException
     *             criteria に null が指定された場合発生
     */
    List<KigyHouuReqResBean> findHomonList(final FindKigyHouuRequest criteria) throws IllegalArgumentException;

    /**
     * 企業訪問取得
     * @param homonPk 企業訪問ID
     * @return kigyHouuReqResBean 企業訪問
     * @throws IllegalArgumentException
     *             homonPk に null が指定された場合発生
     */
    KigyHouuReqResBean findHomon(final SHomonPK homonPk) throws IllegalArgumentException;

    
    /**
     * 企業訪問新規登録
     * @param kigyHouuReqResBean 企業訪問
     * @return SHomonPK
     * @throws IllegalArgumentException
     *             kigyHouuReqResBean に null が指定された場合発生
     */
    SHomonPK createKigyHouu(final KigyHouuReqResBean kigyHouuReqResBean) throws IllegalArgumentException;

    
    /**
     * 企業訪問更新
     * @param kigyHouuReqResBean
     * 
     * @throws IllegalArgumentException
     *             kigyHouuReqResBean に null が指定された場合発生
     */
    void updateKigyHouu(final KigyHouuReqResBean kigyHouuReqResBean) throws IllegalArgumentException;

    
    /**
     * 企業訪問削除
     * @param kigyHouuReqResBean
     * 
     * @throws IllegalArgumentException
     *             kigyHouuReqResBean に null が指定された場合発生
     */
    void deleteKigyHouu(final KigyHouuReqResBean kigyHouuReqResBean) throws IllegalArgumentException;
    
    /**
     * 事業所存在チェック
     * @param jigyoPk
     * @return true 存在 / false 非存在
     * @throws IllegalArgumentException
     *             jigyoPk に null が指定された場合発生
     */
    boolean isJigyoExist(final SJigyoPK jigyoPk)throws IllegalArgumentException;
}
