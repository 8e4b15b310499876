package com.belnonex.campus.system.kyuyo.snte.hkgd.app.impl;

import com.belnonex.campus.domain.JSante;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkysy.dao.JSanteDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.snte.hkgd.app.SnteHkgdAppService;
import com.belnonex.campus.system.kyuyo.snte.hkgd.app.SnteHkgdDownloadBatch;
import com.belnonex.campus.system.kyuyo.snte.hkgd.bean.SnteHkgdRequest;

/**
 * 月額変更決定CSV出力アプリケーションサービスの実装クラスです。
 */
public class SnteHkgdAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SnteHkgdRequest, SnteHkgdDownloadBatch>
        implements SnteHkgdAppService {

    /** 算定期DAO */
    private JSanteDAO jsanteDAO;

    /**
     * コンストラクタ
     */
    public SnteHkgdAppServiceImpl() {
        super(SnteHkgdDownloadBatch.class);
    }

    /**
     * {@inheritDoc}<br>
     * 処理対象の算定期の適用日の年を返します。処理対象の算定期がなければnullを返します。
     */
    @Override
    public Integer getSyorinen() {
        JSante jsante = getJSanteDAO().findJSanteByGaitoflgOn();
        if (jsante == null || jsante.getTekiyody() == null) {
            return null;
        }
        return DateUtil.getYear(jsante.getTekiyody());
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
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
    protected void setPagingCount(SnteHkgdRequest request) {
    }
}
