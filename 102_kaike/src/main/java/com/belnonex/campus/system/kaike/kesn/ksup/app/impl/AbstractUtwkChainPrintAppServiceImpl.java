/*
 * Base class for chain print services of the accounting breakdown tables. It adds a lookup of
 * breakdown break keys through KaikComDAO and fixes the usage kubun to accounting. Subclasses pass
 * their batch type and dialog title key through the constructor. They still build the batch list
 * themselves.
 */
package com.belnonex.campus.system.kaike.kesn.ksup.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.domain.kaike.common.bean.FindUtwkBreakKeyListRequest;
import com.belnonex.campus.domain.kaike.common.dao.KaikComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractChainPrintBatchApplicationServiceImpl;

import java.io.Serializable;
import java.util.List;

/**
 * 内訳の改頁キーを選べる会計の内訳表（内訳表（様式８－２）・予算内訳表出力）のアプリケーションサービスに共通の実装です。
 *
 * @param <R> 出力条件
 * @param <B> 印刷バッチ
 */
public abstract class AbstractUtwkChainPrintAppServiceImpl<R extends Serializable, B extends Batch>
        extends AbstractChainPrintBatchApplicationServiceImpl<R, B> {

    /** 会計共通DAO */
    private KaikComDAO kaikComDAO;

    /**
     * コンストラクタ。
     * @param batchType 印刷バッチの型
     * @param titleKey 印刷ダイアログのタイトルのメッセージキー
     */
    protected AbstractUtwkChainPrintAppServiceImpl(Class<B> batchType, String titleKey) {
        // batchType and titleKey go unchanged to the chain print base class.
        super(batchType, titleKey);
    }

    /**
     * 内訳の改頁キーのリストを返します。
     * @param findUtwkBreakKeyListRequest リクエスト
     * @return 改頁キーのリスト
     */
    public List<HBmnlv> findUtwkBreakKeyList(FindUtwkBreakKeyListRequest findUtwkBreakKeyListRequest)
            throws IllegalArgumentException {
        // A null request is rejected before the DAO is called.
        Assert.notNull(findUtwkBreakKeyListRequest, "findUtwkBreakKeyListRequestにnullを指定することはできません");
        return getKaikComDAO().findUtwkBreakKeyList(findUtwkBreakKeyListRequest);
    }

    @Override
    public Kubun getUnyouKubun() {
        // Every subclass returns this value unless it overrides the method.
        return KubunCommon.UNYOU_KAIKEI;
    }

    /**
     * 会計共通DAOを取得します。
     * @return {@link #kaikComDAO}
     */
    public KaikComDAO getKaikComDAO() {
        return kaikComDAO;
    }

    /**
     * 会計共通DAOを設定します。
     * @param kaikComDAO 設定する {@link #kaikComDAO}
     */
    @DAO
    public void setKaikComDAO(KaikComDAO kaikComDAO) {
        // findUtwkBreakKeyList reads the DAO through getKaikComDAO, so it must be set first.
        this.kaikComDAO = kaikComDAO;
    }
}
