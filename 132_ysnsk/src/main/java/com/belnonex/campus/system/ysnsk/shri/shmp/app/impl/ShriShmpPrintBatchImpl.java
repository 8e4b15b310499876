/*
 * Supplies AbstractYsnskListPrintBatch with its count and list queries from ShriShmpDAO, both
 * given the same request, and turns each payment detail into one row of strings in a fixed column
 * order. Null values become empty strings, so every record has the same number of columns.
 */
package com.belnonex.campus.system.ysnsk.shri.shmp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.ysnsk.bupn.knip.app.impl.AbstractYsnskListPrintBatch;
import com.belnonex.campus.system.ysnsk.shri.shmp.app.ShriShmpPrintBatch;
import com.belnonex.campus.system.ysnsk.shri.shmp.bean.ShriShmpRequest;
import com.belnonex.campus.system.ysnsk.shri.shmp.bean.ShriShmpResponse;
import com.belnonex.campus.system.ysnsk.shri.shmp.dao.ShriShmpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 支払明細表の印刷バッチ。
 * 条件に合う支払依頼申請の明細を、ソート順に帳票CSVに出力します。
 */
public class ShriShmpPrintBatchImpl extends AbstractYsnskListPrintBatch<ShriShmpRequest, ShriShmpResponse>
        implements ShriShmpPrintBatch {

    /** 支払明細表DAO */
    private ShriShmpDAO shriShmpDAO;

    @Override
    protected Integer countList(ShriShmpRequest request) {
        // The count hook passes the request straight to the DAO.
        return getShriShmpDAO().countShriShmpList(request);
    }

    @Override
    protected List<ShriShmpResponse> findList(ShriShmpRequest request) {
        // The list hook passes the same request to the DAO, so the rows match the count.
        return getShriShmpDAO().findShriShmpDetails(request);
    }

    /**
     * 明細を帳票CSVの1行にします。
     * 列: 帳票タイトル、申請番号、明細番号、概要、申請日、支払日、申請者(番号・氏名)、申請合計金額、状態、
     * 摘要、数量、数量単位、単価、金額、予算摘要、運用科目、部門、補助科目、消費税区分、支払先(コード・名称)、
     * 連携申請番号、申請様式、申請分類、備考、メモ
     */
    @Override
    protected List<String> createRecord(ShriShmpRequest request, ShriShmpResponse response) {
        // Each add is one column in order, so adding or removing one shifts every later column;
        // text goes through StringUtils.defaultString and other values through
        // ObjectUtils.toString, both of which give an empty string for null, so each record has 27
        // columns.
        List<String> record = new ArrayList<String>();
        // The same title from getPrintTitle is written on every row.
        record.add(StringUtils.defaultString(getPrintTitle()));
        record.add(StringUtils.defaultString(response.getSinseino()));
        record.add(ObjectUtils.toString(response.getMeisaino()));
        record.add(StringUtils.defaultString(response.getGaiyou()));
        // Both dates go through the inherited date helper.
        record.add(date(response.getSinseidy()));
        record.add(date(response.getSiharady()));
        record.add(StringUtils.defaultString(response.getSstaffno()));
        record.add(StringUtils.defaultString(response.getSshimeic()));
        record.add(ObjectUtils.toString(response.getTotalgak()));
        // nowphase is written as its stored code value.
        record.add(StringUtils.defaultString(response.getNowphase()));
        record.add(StringUtils.defaultString(response.getTekiyou()));
        record.add(ObjectUtils.toString(response.getSuuryou()));
        record.add(StringUtils.defaultString(response.getSutanicd()));
        record.add(ObjectUtils.toString(response.getTanka()));
        record.add(ObjectUtils.toString(response.getKingaku()));
        record.add(StringUtils.defaultString(response.getYsntkecd()));
        record.add(StringUtils.defaultString(response.getUnkamkcd()));
        record.add(StringUtils.defaultString(response.getBumoncd()));
        record.add(StringUtils.defaultString(response.getHojokncd()));
        record.add(StringUtils.defaultString(response.getSyhzeicd()));
        record.add(StringUtils.defaultString(response.getSiharacd()));
        record.add(StringUtils.defaultString(response.getShrnamc()));
        record.add(StringUtils.defaultString(response.getRenkeisinseino()));
        record.add(StringUtils.defaultString(response.getSybsycd()));
        record.add(StringUtils.defaultString(response.getSinbuncd()));
        record.add(StringUtils.defaultString(response.getRemark()));
        record.add(StringUtils.defaultString(response.getMemo()));
        return record;
    }

    /**
     * The DAO is stored by the annotated setter and read back through this getter.
     */
    public ShriShmpDAO getShriShmpDAO() {
        return shriShmpDAO;
    }

    @DAO
    public void setShriShmpDAO(ShriShmpDAO shriShmpDAO) {
        this.shriShmpDAO = shriShmpDAO;
    }
}
