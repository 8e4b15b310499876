/*
 * Base for the activity-report services: it looks up company names through KigyoDAO, holds the
 * student service for subclasses, and copies screen input onto a stored row.
 */
package com.belnonex.campus.system.syusy.common.app.impl;

import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.domain.kigyo.dao.KigyoDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 活動報告(インターンシップ活動報告・就職活動報告書)のアプリケーションサービスの共通実装です。
 * <p>
 * 企業名と学生の検索、画面の入力内容の登録済みの行への写しを受け持ちます。
 */
public abstract class AbstractKatuAppServiceImpl {

    /** 企業DAO */
    private KigyoDAO kigyoDAO;

    /** 学生サービス */
    private GakseAppService gakseAppService;

    /**
     * 企業コードの企業名を返します。
     * @param kigyoucd 企業コード
     * @return 企業名
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public String findKignamC(String kigyoucd) throws IllegalArgumentException {
        // Delegates straight to KigyoDAO; the argument is not checked here.
        return getKigyoDAO().findKignamC(kigyoucd);
    }

    /**
     * 画面の入力内容を登録済みの行に写します。
     * @param stored 登録済みの行
     * @param bean 画面の入力内容
     */
    protected static void copyToStored(Object stored, Object bean) {
        try {
            // copyProperties copies every readable property of bean onto the matching writable
            // property of stored, including keys or version fields if both have them; any
            // reflection error is rethrown unchecked as IllegalStateException.
            PropertyUtils.copyProperties(stored, bean);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public KigyoDAO getKigyoDAO() {
        return kigyoDAO;
    }

    @DAO
    public void setKigyoDAO(KigyoDAO kigyoDAO) {
        this.kigyoDAO = kigyoDAO;
    }

    public GakseAppService getGakseAppService() {
        return gakseAppService;
    }

    @ApplicationService
    public void setGakseAppService(GakseAppService gakseAppService) {
        this.gakseAppService = gakseAppService;
    }
}
