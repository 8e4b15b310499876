package com.belnonex.campus.system.kyosy.kysy.syop.app.impl;

import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syozk.app.SyozkUtilityService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyosy.common.bean.KyosyKyosyokuinRequest;
import com.belnonex.campus.system.kyosy.kysy.syop.app.KysySyopPrintBatch;
import com.belnonex.campus.system.kyosy.kysy.syop.bean.KysySyopResponse;
import com.belnonex.campus.system.kyosy.kysy.syop.dao.KysySyopDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 職員名簿印刷バッチの実装クラス。
 * 出力条件に該当する職員を1人1行として帳票CSVに出力します。
 */
public class KysySyopPrintBatchImpl extends AbstractPrintBatch implements KysySyopPrintBatch {

    /** 職員名簿DAO */
    private KysySyopDAO kysySyopDAO;

    /** コード情報ユーティリティ */
    private CodeUtilityService codeUtilityService;

    /** 所属ユーティリティ */
    private SyozkUtilityService syozkUtilityService;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        setExpectedResults(getKysySyopDAO().countKyosySyokuinList(getRequest()), true);
    }

    /**
     * 職員名簿を帳票CSVに出力します。
     * 列: 帳票タイトル、職員番号、所属名、氏名、氏名(カナ)、部署1～3、役職1～3、郵便番号、住所1～4、電話番号、FAX番号、携帯番号1、携帯番号2
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        KyosyKyosyokuinRequest request = getRequest();
        setPagingCount(request);
        List<KysySyopResponse> list = getKysySyopDAO().findKyosySyokuinList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (KysySyopResponse response : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getStaffNo()));
            record.add(StringUtils.defaultString(getSyozkUtilityService().getSzknamC(response.getSettiCd(), response.getSyozkcd1(),
                    response.getSyozkcd2(), response.getSyozkcd3(), response.getSyozkcd4(), response.getSyozkcd5())));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getShimeiK()));
            record.add(codeName(KubunCommon.CODE_SYOKUINBUSYO, response.getSybsycd1()));
            record.add(codeName(KubunCommon.CODE_SYOKUINBUSYO, response.getSybsycd2()));
            record.add(codeName(KubunCommon.CODE_SYOKUINBUSYO, response.getSybsycd3()));
            record.add(codeName(KubunCommon.CODE_KYOSYOYAKUSYOKU, response.getKsyakcd1()));
            record.add(codeName(KubunCommon.CODE_KYOSYOYAKUSYOKU, response.getKsyakcd2()));
            record.add(codeName(KubunCommon.CODE_KYOSYOYAKUSYOKU, response.getKsyakcd3()));
            record.add(StringUtils.defaultString(response.getZipCd()));
            record.add(StringUtils.defaultString(response.getJyusyo1()));
            record.add(StringUtils.defaultString(response.getJyusyo2()));
            record.add(StringUtils.defaultString(response.getJyusyo3()));
            record.add(StringUtils.defaultString(response.getJyusyo4()));
            record.add(StringUtils.defaultString(response.getPhoneNo()));
            record.add(StringUtils.defaultString(response.getFaxNo()));
            record.add(StringUtils.defaultString(response.getMPhone1()));
            record.add(StringUtils.defaultString(response.getMPhone2()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * コード名称を返します。コードが無い場合は空文字です。
     */
    protected String codeName(Kubun codeKubun, String codeNo) {
        if (StringUtil.isEmpty(codeNo)) {
            return "";
        }
        return StringUtils.defaultString(getCodeUtilityService().getCodnamC(codeKubun, codeNo));
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected KyosyKyosyokuinRequest getRequest() {
        return (KyosyKyosyokuinRequest) getBatchRequest().getApplicationRequest();
    }

    public KysySyopDAO getKysySyopDAO() {
        return kysySyopDAO;
    }

    @DAO
    public void setKysySyopDAO(KysySyopDAO kysySyopDAO) {
        this.kysySyopDAO = kysySyopDAO;
    }

    public CodeUtilityService getCodeUtilityService() {
        return codeUtilityService;
    }

    @ApplicationService
    public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
        this.codeUtilityService = codeUtilityService;
    }

    public SyozkUtilityService getSyozkUtilityService() {
        return syozkUtilityService;
    }

    @ApplicationService
    public void setSyozkUtilityService(SyozkUtilityService syozkUtilityService) {
        this.syozkUtilityService = syozkUtilityService;
    }
}
