/*
 * Prints the asset movement list as CSV for one department entry. start sets the expected row
 * count from a count query, and execute reads the matching movements with the same request, builds
 * one 12-column record per movement and writes them in one call. The department codes the base
 * class passes through setBumoncdList are stored on the request that both queries read.
 */
package com.belnonex.campus.system.kanza.kanz.idop.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.kanza.kanz.gmsp.app.impl.AbstractKanzBmnlvlPrintBatch;
import com.belnonex.campus.system.kanza.kanz.idop.app.KanzIdopPrintBatch;
import com.belnonex.campus.system.kanza.kanz.idop.bean.KanzIdopRequest;
import com.belnonex.campus.system.kanza.kanz.idop.bean.KanzIdopResponse;
import com.belnonex.campus.system.kanza.kanz.idop.dao.KanzIdopDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 資産異動一覧表の印刷バッチ。
 * 部門情報（なければ全部門）の条件に合う資産異動を並び順に帳票CSVへ出力します。
 */
public class KanzIdopPrintBatchImpl extends AbstractKanzBmnlvlPrintBatch<KanzIdopRequest>
        implements KanzIdopPrintBatch {

    /** 資産異動一覧表DAO */
    private KanzIdopDAO kanzIdopDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count query and the list query take the same request, so the expected count matches
        // the rows execute writes unless data changes between them.
        setExpectedResults(getKanzIdopDAO().countIdopList(getRequest()), true);
    }

    /**
     * 資産異動の行を帳票CSVに出力します。
     * 列: 帳票タイトル、部門名称、異動日、資産番号、資産名称、異動コード、増減区分、資産種別、取得金額、数量、部門、異動元資産番号
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        List<KanzIdopResponse> list = getKanzIdopDAO().findIdopList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (KanzIdopResponse response : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(getBlvnamR());
            // A missing date becomes an empty string; the text fields use defaultString for the
            // same effect.
            record.add(response.getSsnidody() == null ? "" : DateUtil.convertDateToString(response.getSsnidody()));
            record.add(StringUtils.defaultString(response.getSisanNo()));
            record.add(StringUtils.defaultString(response.getSisannam()));
            record.add(StringUtils.defaultString(response.getSsnidocd()));
            record.add(StringUtils.defaultString(response.getSsnzgnkn()));
            record.add(StringUtils.defaultString(response.getSsnsricd()));
            record.add(text(response.getSyutkyen()));
            record.add(text(response.getSuuryou()));
            record.add(StringUtils.defaultString(response.getBumoncd()));
            record.add(StringUtils.defaultString(response.getIdmotSNo()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Progress moves by the number of rows written, including 0 when nothing matched.
        countUp(list.size());

        return next();
    }

    @Override
    protected void setBumoncdList(KanzIdopRequest request, List<String> bumoncdList) {
        // The codes are stored on the request, which is what the DAO queries receive.
        request.setBumoncdList(bumoncdList);
    }

    public KanzIdopDAO getKanzIdopDAO() {
        return kanzIdopDAO;
    }

    @DAO
    public void setKanzIdopDAO(KanzIdopDAO kanzIdopDAO) {
        this.kanzIdopDAO = kanzIdopDAO;
    }
}
