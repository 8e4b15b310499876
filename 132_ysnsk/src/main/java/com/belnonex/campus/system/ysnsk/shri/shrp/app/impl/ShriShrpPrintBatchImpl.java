/*
 * Prints the paid payment detail list. The base list-print batch counts and fetches the matching
 * rows through the DAO set by setShriShrpDAO, then turns each row into one CSV line through
 * createRecord.
 */
package com.belnonex.campus.system.ysnsk.shri.shrp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.ysnsk.bupn.knip.app.impl.AbstractYsnskListPrintBatch;
import com.belnonex.campus.system.ysnsk.shri.shrp.app.ShriShrpPrintBatch;
import com.belnonex.campus.system.ysnsk.shri.shrp.bean.ShriShrpRequest;
import com.belnonex.campus.system.ysnsk.shri.shrp.bean.ShriShrpResponse;
import com.belnonex.campus.system.ysnsk.shri.shrp.dao.ShriShrpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 支払済支払詳細表の印刷バッチ。
 * 条件に合う決裁済の支払依頼申請を、ソート順に帳票CSVに出力します。
 */
public class ShriShrpPrintBatchImpl extends AbstractYsnskListPrintBatch<ShriShrpRequest, ShriShrpResponse>
        implements ShriShrpPrintBatch {

    /** 支払済支払詳細表DAO */
    private ShriShrpDAO shriShrpDAO;

    /**
     * Returns the row count for the same request that findList fetches, taken straight from the
     * DAO.
     */
    @Override
    protected Integer countList(ShriShrpRequest request) {
        return getShriShrpDAO().countShriShrpList(request);
    }

    @Override
    protected List<ShriShrpResponse> findList(ShriShrpRequest request) {
        return getShriShrpDAO().findShriShrp(request);
    }

    /**
     * 申請を帳票CSVの1行にします。
     * 列: 帳票タイトル、申請番号、概要、申請日、支払日、申請者(番号・氏名)、起案者(番号・氏名)、申請様式、申請分類、
     * 合計金額、状態、連携申請番号、メモ
     */
    @Override
    protected List<String> createRecord(ShriShrpRequest request, ShriShrpResponse response) {
        // The column order here fixes the CSV layout, so adding or moving a value shifts every
        // later column. Each line always gets 15 entries, and null strings become empty through
        // defaultString.
        List<String> record = new ArrayList<String>();
        record.add(StringUtils.defaultString(getPrintTitle()));
        record.add(StringUtils.defaultString(response.getSinseino()));
        record.add(StringUtils.defaultString(response.getGaiyou()));
        // Dates go through the inherited date helper instead of defaultString, so their text
        // format comes from the base class.
        record.add(date(response.getSinseidy()));
        record.add(date(response.getSiharady()));
        record.add(StringUtils.defaultString(response.getSstaffno()));
        record.add(StringUtils.defaultString(response.getSshimeic()));
        record.add(StringUtils.defaultString(response.getKstaffno()));
        record.add(StringUtils.defaultString(response.getKshimeic()));
        record.add(StringUtils.defaultString(response.getSybsycd()));
        record.add(StringUtils.defaultString(response.getSinbuncd()));
        // The total is not a String, so commons-lang ObjectUtils.toString is used instead; it
        // gives an empty string for null and toString() otherwise.
        record.add(ObjectUtils.toString(response.getTotalgak()));
        record.add(StringUtils.defaultString(response.getNowphase()));
        record.add(StringUtils.defaultString(response.getRenkeisinseino()));
        record.add(StringUtils.defaultString(response.getMemo()));
        return record;
    }

    public ShriShrpDAO getShriShrpDAO() {
        return shriShrpDAO;
    }

    /**
     * The DAO arrives through this annotated setter, and getShriShrpDAO returns null until it has
     * been called.
     */
    @DAO
    public void setShriShrpDAO(ShriShrpDAO shriShrpDAO) {
        this.shriShrpDAO = shriShrpDAO;
    }
}
