/*
 * Prints the auxiliary summary. Before the batch chain is built, the request is stamped with the
 * user's accounting setting and the system and code-type categories. For KikanUser sessions it
 * also receives the user's role codes and function name. Paging is then set, and the injected
 * factory turns the prepared request into one print batch per department level.
 */
package com.belnonex.campus.system.kaike.kesn.hskp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.hojin.common.print.AbstractChainPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kaike.kesn.hskp.app.KesnHskpAppService;
import com.belnonex.campus.system.kaike.kesn.hskp.app.KesnHskpExecuteBatchFactory;
import com.belnonex.campus.system.kaike.kesn.hskp.app.KesnHskpPrintBatch;
import com.belnonex.campus.system.kaike.kesn.hskp.bean.KesnHskpRequest;

import java.util.List;

/**
 * 補助集計表の出力サービスです。部門レベルごとの印刷バッチをチェインにして実行します。
 */
public class KesnHskpAppServiceImpl
        extends AbstractChainPrintBatchApplicationServiceImpl<KesnHskpRequest, KesnHskpPrintBatch>
        implements KesnHskpAppService {

    /** 印刷バッチファクトリ */
    private KesnHskpExecuteBatchFactory kesnHskpExecuteBatchFactory;

    /**
     * コンストラクタ。
     */
    public KesnHskpAppServiceImpl() {
        // Registers the print batch type and the message key for the dialog title.
        super(KesnHskpPrintBatch.class, "kesnhskp.print.dialog.title");
    }

    @Override
    protected List<Batch> createExecuteBatchList(KesnHskpRequest request) {
        // 権限条件(運用科目): the user's operating setting and roles, as KaikKsnBaseComRequest gives its siblings
        request.setUkmkgskn(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KAIKEI, "ukmkgskn"));
        // These are fixed values: the accounting system category and the operating-subject code
        // type.
        request.setSystemkn(KubunCommon.SYSTEM_KK.getValue());
        request.setCodsbtkn(KubunHojin.CODSBTKN_UNKMK.getValue());
        // Other user types leave the role list and function name as they already were on the
        // request.
        if (UserManager.get() instanceof KikanUser) {
            request.setYakuwacdList(((KikanUser) UserManager.get()).getYakuwacdList());
            request.setKinounam(((KikanUser) UserManager.get()).getKinounam());
        }
        // Paging is applied only after all conditions above are set, and before any batch is
        // created.
        setPagingCount(request);
        // The request must be fully prepared at this point; the factory only splits the work by
        // department level.
        return getKesnHskpExecuteBatchFactory().createExecuteBatchList(request);
    }

    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KAIKEI;
    }

    /**
     * 印刷バッチファクトリを取得します。
     * @return {@link #kesnHskpExecuteBatchFactory}
     */
    public KesnHskpExecuteBatchFactory getKesnHskpExecuteBatchFactory() {
        // Null until the @ApplicationService setter runs.
        return kesnHskpExecuteBatchFactory;
    }

    /**
     * 印刷バッチファクトリを設定します。
     * @param kesnHskpExecuteBatchFactory 設定する {@link #kesnHskpExecuteBatchFactory}
     */
    @ApplicationService
    public void setKesnHskpExecuteBatchFactory(KesnHskpExecuteBatchFactory kesnHskpExecuteBatchFactory) {
        this.kesnHskpExecuteBatchFactory = kesnHskpExecuteBatchFactory;
    }
}
