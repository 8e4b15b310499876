/*
 * Drives a roster print batch in two calls. start asks the subclass for the number of matching
 * staff and registers it as the expected result count. execute puts paging into the request,
 * fetches the rows through findList, turns each row into one CSV record through createRecord,
 * writes them and counts them up. Subclasses supply the three abstract methods, the conditions are
 * read from the batch request on each call through getRequest, and code and department names come
 * from the injected utility services.
 */
package com.belnonex.campus.system.kyosy.kysy.kyop.app.impl;

import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.syozk.app.SyozkUtilityService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyosy.common.bean.KyosyKyosyokuinRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 教員名簿・職員名簿（{@code KysyKyop}・{@code KysySyop}）の印刷バッチが共有する基底クラスです。
 * 出力条件に該当する教職員を1人1行として帳票CSVに出力します。
 *
 * @param <R> 機能の1行分のレスポンス
 */
public abstract class AbstractKysyMeiboPrintBatch<R> extends AbstractPrintBatch {

    /** コード情報ユーティリティ */
    private CodeUtilityService codeUtilityService;

    /** 所属ユーティリティ */
    private SyozkUtilityService syozkUtilityService;

    /**
     * @return 出力条件に該当する件数
     */
    protected abstract Integer countList(KyosyKyosyokuinRequest request);

    /**
     * @return 出力条件に該当する行
     */
    protected abstract List<R> findList(KyosyKyosyokuinRequest request);

    /**
     * @return 1行分の帳票CSVのレコード
     */
    protected abstract List<String> createRecord(R response);

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count is taken with the same request that execute later uses, so the expected result
        // count matches the rows to be written.
        setExpectedResults(countList(getRequest()), true);
    }

    /**
     * 名簿を帳票CSVに出力します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        KyosyKyosyokuinRequest request = getRequest();
        // Paging is written into the request before findList, so the DAO's paging limits the query
        // to this step's rows.
        setPagingCount(request);
        List<R> list = findList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (R response : list) {
            csvDataList.add(createRecord(response));
        }
        writeCSV(csvDataList);
        // Counts up by the number of rows fetched, which equals the number of records written
        // above.
        countUp(list.size());

        return next();
    }

    /**
     * コード名称を返します。コードが無い場合は空文字です。
     */
    protected String codeName(Kubun codeKubun, String codeNo) {
        // A null or empty code returns an empty string without a lookup; a code with no registered
        // name also becomes an empty string through defaultString.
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
        // The application request is cast to KyosyKyosyokuinRequest, so the batch must be started
        // with that request type.
        return (KyosyKyosyokuinRequest) getBatchRequest().getApplicationRequest();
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
