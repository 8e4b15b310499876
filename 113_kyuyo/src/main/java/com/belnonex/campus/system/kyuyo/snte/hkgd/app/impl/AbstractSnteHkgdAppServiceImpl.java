/*
 * Shared base of two print-batch services. It supplies the processing year from the JSante flagged
 * by findJSanteByGaitoflgOn, a fixed operating kind, and an empty paging hook. The JSanteDAO must
 * be injected before getSyorinen is called; subclasses only pass their batch class to the
 * constructor.
 */
package com.belnonex.campus.system.kyuyo.snte.hkgd.app.impl;

import com.belnonex.campus.domain.JSante;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkysy.dao.JSanteDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;

import java.io.Serializable;

/**
 * 月額変更決定CSV出力（SnteHkgd）と標準給与月額比較同意書（SnteHkgp）のアプリケーションサービスに共通の実装です。
 *
 * @param <R> 出力条件
 * @param <B> バッチ
 */
public abstract class AbstractSnteHkgdAppServiceImpl<R extends Serializable, B extends Batch>
        extends GenericPrintBatchApplicationServiceImpl<R, B> {

    /** 算定期DAO */
    private JSanteDAO jsanteDAO;

    /**
     * @param batchType バッチの型
     */
    protected AbstractSnteHkgdAppServiceImpl(final Class<B> batchType) {
        super(batchType);
    }

    /**
     * 処理対象の算定期の適用日の年を返します。処理対象の算定期がなければnullを返します。
     *
     * @return 処理年
     */
    public Integer getSyorinen() {
        // When no period is flagged, or the flagged one has no tekiyody, the result is null rather
        // than an exception, so callers must handle a missing year.
        JSante jsante = getJSanteDAO().findJSanteByGaitoflgOn();
        if (jsante == null || jsante.getTekiyody() == null) {
            return null;
        }
        // Only the year part of tekiyody is kept.
        return DateUtil.getYear(jsante.getTekiyody());
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Returns the same constant on every call.
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * @return 算定期DAO
     */
    public JSanteDAO getJSanteDAO() {
        return jsanteDAO;
    }

    /**
     * @param jsanteDAO 算定期DAO
     */
    @DAO
    public void setJSanteDAO(final JSanteDAO jsanteDAO) {
        this.jsanteDAO = jsanteDAO;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(R request) {
    }
}
