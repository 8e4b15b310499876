/*
 * Serves the error-check and check-list print screen. It is a generic print-batch application
 * service bound to SknjJwcbErrorCheckBatch, and it also answers two screen lookups through
 * SknjJwcbDAO. findSkngrpKougiCountList takes the per-exam-group lecture counts from the DAO and
 * then fills in each row's group name. getBunsyo returns the first matching document definition.
 * Both lookups use the DAO field, which the @DAO-marked setter assigns, so that setter must have
 * run first.
 */
package com.belnonex.campus.system.kyomu.sknj.jwcb.app.impl;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.sknj.jwcb.app.SknjJwcbAppService;
import com.belnonex.campus.system.kyomu.sknj.jwcb.app.SknjJwcbErrorCheckBatch;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.BunsyoResponse;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.SknjJwbcSkngrpKougiCountResponse;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.SknjJwcbRequest;
import com.belnonex.campus.system.kyomu.sknj.jwcb.dao.SknjJwcbDAO;
import java.util.List;

/**
 * 授業支援システム（エラーチェック・帳票出力の一括処理）のアプリケーションサービス実装クラスです。
 * <br>一括処理は、画面のチェック指定を受け取るエラーチェックバッチで実行します。
 */
public class SknjJwcbAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SknjJwcbRequest, SknjJwcbErrorCheckBatch>
        implements SknjJwcbAppService {

    /** 集中登録DAO */
    private SknjJwcbDAO sknjJwcbDAO;

    /**
     * コンストラクタ
     */
    public SknjJwcbAppServiceImpl() {
        // Hands the batch class to the base constructor, tying this service to the batch type
        // named in the second type parameter.
        super(SknjJwcbErrorCheckBatch.class);
    }

    /**
     * {@inheritDoc}
     * 試験グループ名は試験グループコードの略称です。
     */
    @Override
    public List<SknjJwbcSkngrpKougiCountResponse> findSkngrpKougiCountList(SknjJwcbRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The DAO query returns only the group code and its count; the group name is not part of
        // the query.
        List<SknjJwbcSkngrpKougiCountResponse> list = getSknjJwcbDAO().findSkngrpKougiCountList(request);
        for (SknjJwbcSkngrpKougiCountResponse response : list) {
            // One code lookup is made per group row, in place on the returned beans, so the caller
            // receives the same list with the names filled in.
            response.setSkngrpName(CodeUtil.getCodnamR(KubunKyomu.CODE_SIKENGROUP, response.getSkngrpcd()));
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BunsyoResponse getBunsyo(SknjJwcbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // With SknjJwcbDAOImpl, no matching definition yields an empty response rather than null.
        return getSknjJwcbDAO().findFirstBunsyo(request);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_GAKUMU;
    }

    /**
     * @return sknjJwcbDAO
     */
    protected SknjJwcbDAO getSknjJwcbDAO() {
        return sknjJwcbDAO;
    }

    /**
     * @param sknjJwcbDAO セットする sknjJwcbDAO
     */
    @DAO
    public void setSknjJwcbDAO(SknjJwcbDAO sknjJwcbDAO) {
        this.sknjJwcbDAO = sknjJwcbDAO;
    }
}
