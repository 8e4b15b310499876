/*
 * Builds the CSV rows of the budget application list. createMoktekRequest supplies the search for
 * break-level purposes, using the income/expense level from the request and the YOSANKENGEN_HENSEI
 * kubun. addRecords takes one purpose, searches the budgets under it with conditions from
 * createMoktekYosanRequest, and appends one record per result to the shared csvDataList.
 */
package com.belnonex.campus.system.ysnsk.ynhn.ynip.app.impl;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekYosanRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekYosanResponse;
import com.belnonex.campus.system.ysnsk.skko.shbp.app.impl.AbstractYsnskBreakPrintBatch;
import com.belnonex.campus.system.ysnsk.ynhn.ynip.app.YnhnYnipPrintBatch;
import com.belnonex.campus.system.ysnsk.ynhn.ynip.bean.YnhnYnipRequest;

import java.util.List;

/**
 * 予算申請一覧表の出力を行うバッチです。
 * ブレーク階層の目的ごとに、その下の階層の予算（申請額・査定額・流用額・予算額・前回・前年）を出力します。
 */
public class YnhnYnipPrintBatchImpl extends AbstractYsnskBreakPrintBatch<YnhnYnipRequest> implements YnhnYnipPrintBatch {

    @Override
    protected void addRecords(List<List<String>> csvDataList, YnhnYnipRequest request, FindMoktekResponse moktk,
            List<FindMobunIdMocod> mocodList) {
        // The conditions join the screen request with this purpose's syushikn and the given
        // mocodList, so each call reads only the budgets under this one purpose.
        FindMoktekYosanRequest findRequest = createMoktekYosanRequest(request, moktk, mocodList);
        // Each result row becomes one CSV record. If the search returns nothing, no row is added
        // for this purpose.
        for (FindMoktekYosanResponse row : getYsnskComDAO().findMoysnList(findRequest)) {
            // The record starts from the purpose. The columns then follow in a fixed order:
            // syushikn, level, purpose code, name and item number, then the applied, assessed,
            // transferred and budget amounts, then the previous-round and previous-year amounts.
            // Changing this order shifts every later column in the output.
            List<String> record = newRecord(moktk);
            record.add(str(moktk.getSyushikn()));
            record.add(str(row.getYstlvlno()));
            record.add(str(row.getMoktkicd()));
            record.add(str(row.getMoknamC()));
            record.add(str(row.getYskomkno()));
            record.add(str(row.getSinseyen()));
            record.add(str(row.getSateiyen()));
            record.add(str(row.getRyuyoyen()));
            record.add(str(row.getYosanyen()));
            record.add(str(row.getZnkaiyen()));
            record.add(str(row.getZnnenyen()));
            csvDataList.add(record);
        }
    }

    /**
     * ブレーク階層の目的を検索する条件を作ります。
     */
    @Override
    protected FindMoktekRequest createMoktekRequest(YnhnYnipRequest request) {
        return createMoktekRequest(request, request.getSyushiYstlvlno(), KubunYsnsk.YOSANKENGEN_HENSEI.getValue());
    }

    /**
     * ブレーク階層の目的の下の予算を検索する条件を作ります。
     */
    protected FindMoktekYosanRequest createMoktekYosanRequest(YnhnYnipRequest request, FindMoktekResponse moktk,
            List<FindMobunIdMocod> mocodList) {
        FindMoktekYosanRequest findRequest = new FindMoktekYosanRequest();
        findRequest.setKaisyocd(request.getKaisyocd());
        findRequest.setYsntkecd(request.getYsntkecd());
        findRequest.setKaikenen(request.getKaikenen());
        findRequest.setYosanNo(request.getYosanNo());
        findRequest.setZenkaiYosan(request.getZenkaiYosan());
        findRequest.setZennenYosan(request.getZennenYosan());
        findRequest.setYsnsyocd(request.getYsnsyocd());
        // The request's ysnsyoYsntlvlno goes into kaisonum, and its ystlvlno becomes
        // breakYstlvlno. The break level used for the search therefore comes from the request, not
        // from the purpose.
        findRequest.setKaisonum(request.getYsnsyoYsntlvlno());
        findRequest.setSyushiYstlvlno(request.getSyushiYstlvlno());
        findRequest.setOutput(request.getOutput());
        findRequest.setBreakYstlvlno(request.getYstlvlno());
        findRequest.setSyushikn(moktk.getSyushikn());
        findRequest.setYnhnynipdispzero(request.getYnhnynipdispzero());
        findRequest.setKyosyoid(request.getKyosyoid());
        findRequest.setYakuwacdList(request.getYakuwacdList());
        findRequest.setMocodList(mocodList);
        return findRequest;
    }
}
