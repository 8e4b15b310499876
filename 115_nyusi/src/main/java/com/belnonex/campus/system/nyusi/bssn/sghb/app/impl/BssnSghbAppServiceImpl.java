/*
 * Finds the applicant entries that the generate or cancel batch will work on, and ties the service
 * to the nyusi operation category. findBssnSghbList first picks a status for the mode. It then
 * collects every application-judgement code whose first related value equals that status, stores
 * the codes in the request, and passes the request to the DAO, which filters on them. The
 * constructor gives BssnSghbExecuteBatch to the generic batch superclass as the batch type.
 */
package com.belnonex.campus.system.nyusi.bssn.sghb.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.nyusi.bssn.sghb.app.BssnSghbAppService;
import com.belnonex.campus.system.nyusi.bssn.sghb.app.BssnSghbExecuteBatch;
import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbBatchRequest;
import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbRequest;
import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbResponse;
import com.belnonex.campus.system.nyusi.bssn.sghb.dao.BssnSghbDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * 異動者抽出・バッチ処理実行のアプリケーションサービス実装クラス。
 * 抽出は、生成なら出願判定コードの関連1が「許可」の志願情報を、生成取消なら「志願」の志願情報を対象にします
 * （画面の出願判定プルダウンと同じ区分けです）。
 */
public class BssnSghbAppServiceImpl extends GenericBatchApplicationServiceImpl<BssnSghbBatchRequest, BssnSghbExecuteBatch>
        implements BssnSghbAppService {

    /** 異動者抽出DAO */
    private BssnSghbDAO bssnSghbDAO;

    /**
     * コンストラクタ
     */
    public BssnSghbAppServiceImpl() {
        super(BssnSghbExecuteBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    public List<BssnSghbResponse> findBssnSghbList(BssnSghbRequest params) {
        Assert.notNull(params, "paramsにnullを指定することはできません");
        // Cancel mode looks for judgements that map to the applying status. Every other mode,
        // including a null mode, looks for the permitted status.
        Kubun entjyokn = BssnSghbRequest.OPE_MODE.GENERATED_CANCEL.equals(params.getOpeMode())
                ? KubunNyusi.ENTRYJYOKYO_SIGAN : KubunNyusi.ENTRYJYOKYO_KYOKA;
        List<String> enthancds = new ArrayList<String>();
        // Example: if codes 01 and 02 have their first related value equal to the chosen status
        // and code 03 does not, enthancds becomes [01, 02].
        for (Code code : CodeUtil.getCodeList(KubunNyusi.CODE_SYUTSUGANHANTEI, false)) {
            if (entjyokn.valueEquals(code.getCdkan01())) {
                enthancds.add(code.getComp_id().getCodeNo());
            }
        }
        // When no code matches, the DAO is not called and an empty list is returned. The DAO
        // leaves out the code filter when the array is empty, so calling it here would return
        // every entry.
        if (enthancds.isEmpty()) {
            return new ArrayList<BssnSghbResponse>();
        }
        // The codes reach the DAO inside params, so the caller's request object is changed by this
        // call.
        params.setEnthancds(enthancds.toArray(new String[enthancds.size()]));
        return getBssnSghbDAO().findBssnSghbList(params);
    }

    /**
     * 入試の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_NYUSI;
    }

    public BssnSghbDAO getBssnSghbDAO() {
        return bssnSghbDAO;
    }

    @DAO
    public void setBssnSghbDAO(BssnSghbDAO bssnSghbDAO) {
        this.bssnSghbDAO = bssnSghbDAO;
    }
}
