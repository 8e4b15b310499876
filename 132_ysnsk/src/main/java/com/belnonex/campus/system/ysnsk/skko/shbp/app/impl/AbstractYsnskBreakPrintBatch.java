/*
 * Base for budget print batches that write rows for each break-level purpose. start builds the
 * purpose search condition through the subclass, stores it, loads the purposes and sets the
 * expected result count to their number. execute then handles each purpose in turn: it builds a
 * purpose code list from the screen selection plus the purpose's break codes, lets the subclass
 * add rows and counts progress by one. All rows are written as one CSV at the end. Subclasses read
 * the stored condition through getNotFreeMokknrcdList, so start must run before execute.
 */
package com.belnonex.campus.system.ysnsk.skko.shbp.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoysnRequest;
import com.belnonex.campus.domain.ysnsk.common.dao.YsnskComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.ysnsk.hmkykg.util.HMkykgUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * ブレーク階層の目的ごとに行を出力する予算の帳票バッチ（予算差引簿{@code SkkoShbp}・予算申請一覧表{@code YnhnYnip}）が
 * 共有する基底クラスです。
 *
 * @param <Q> 機能の出力条件
 */
public abstract class AbstractYsnskBreakPrintBatch<Q extends FindMoysnRequest> extends AbstractPrintBatch {

    /** 予算共通DAO */
    private YsnskComDAO ysnskComDAO;

    /** ブレーク階層の目的 */
    private List<FindMoktekResponse> breakList;

    /** ブレーク階層の目的を検索した条件 */
    private FindMoktekRequest moktekRequest;

    /**
     * ブレーク階層の目的を検索する条件を作ります。
     */
    protected abstract FindMoktekRequest createMoktekRequest(Q request);

    /**
     * ブレーク階層の目的1件分の行を帳票CSVのデータに加えます。
     *
     * @param mocodList 画面の目的分類に目的のコードを加えたもの
     */
    protected abstract void addRecords(List<List<String>> csvDataList, Q request, FindMoktekResponse moktk,
            List<FindMobunIdMocod> mocodList);

    @Override
    public void start() {
        // The base start runs first. The condition is kept in a field because subclasses read its
        // authority list later.
        super.start();
        this.moktekRequest = createMoktekRequest(getRequest());
        this.breakList = getYsnskComDAO().findMoktkList(this.moktekRequest);
        // Progress is counted in purposes, which matches the countUp(1) per purpose in execute.
        setExpectedResults(this.breakList.size(), true);
    }

    @Override
    public BatchResult execute() {
        Q request = getRequest();
        // Level codes are fetched once per run and reused for every purpose in breakMocodList.
        List<Code> levels = getYsnskComDAO().findYstlvMokknrcdList(request.getKaisyocd(), request.getYsntkecd(),
                request.getYsnsyocd(), request.getKaikenen());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (FindMoktekResponse moktk : this.breakList) {
            addRecords(csvDataList, request, moktk, breakMocodList(request, moktk, levels));
            countUp(1);
        }
        // All rows are gathered in memory and written in one CSV call after the loop.
        writeCSV(csvDataList);
        return next();
    }

    /**
     * ブレーク階層の目的を検索する条件を作ります。
     */
    protected FindMoktekRequest createMoktekRequest(Q request, Integer syushiYstlvlno, String yosnkgkn) {
        // Subclasses choose the income/expense level number and the authority kind, while the
        // break level comes from the request's ystlvlno.
        FindMoktekRequest findRequest = new FindMoktekRequest();
        findRequest.setKaisyocd(request.getKaisyocd());
        findRequest.setYsntkecd(request.getYsntkecd());
        findRequest.setKaikenen(request.getKaikenen());
        findRequest.setYsnsyocd(request.getYsnsyocd());
        findRequest.setMocodList(request.getMocodList());
        findRequest.setSyushiYstlvlno(syushiYstlvlno);
        findRequest.setBreakYstlvlno(request.getYstlvlno());
        findRequest.setYosnkgkn(yosnkgkn);
        findRequest.setKyosyoid(request.getKyosyoid());
        findRequest.setYakuwacdList(request.getYakuwacdList());
        // 経費無償フラグがオフの目的管理コード（照会画面の一覧と同じく、役割に権限のある目的だけ）
        findRequest.setNotFreeMokknrcdList(HMkykgUtil.getKgfreflgOffMokknrcdList(request.getKaisyocd(),
                request.getYsntkecd(), request.getKaikenen(), yosnkgkn));
        return findRequest;
    }

    /**
     * ブレーク階層の目的を検索した条件の、権限の要る目的管理コード（明細の検索にも同じものを使います）。
     */
    protected List<String> getNotFreeMokknrcdList() {
        // Reads the condition stored by start, so calling it before start throws
        // NullPointerException.
        return this.moktekRequest.getNotFreeMokknrcdList();
    }

    /**
     * 画面の目的分類にブレーク階層の目的のコードを加えます。
     */
    protected List<FindMobunIdMocod> breakMocodList(Q request, FindMoktekResponse moktk, List<Code> levels) {
        List<FindMobunIdMocod> mocodList = new ArrayList<FindMobunIdMocod>();
        // Copies the screen's list, so the list in the request is not changed by the additions.
        if (request.getMocodList() != null) {
            mocodList.addAll(request.getMocodList());
        }
        if (StringUtils.isNotEmpty(moktk.getBreakMoklvcd())) {
            // Break codes are split on slash and paired by position with the level codes, and
            // extra parts on either side are dropped. Example: "A01/B02" with three levels gives
            // (level 1, A01) and (level 2, B02).
            String[] moktkicds = moktk.getBreakMoklvcd().split("/");
            for (int i = 0; i < moktkicds.length && i < levels.size(); i++) {
                FindMobunIdMocod mocod = new FindMobunIdMocod();
                mocod.setMokknrcd(levels.get(i).getComp_id().getCodeNo());
                mocod.setMoktkicd(moktkicds[i]);
                mocodList.add(mocod);
            }
        }
        return mocodList;
    }

    /**
     * 帳票タイトルとブレーク階層の目的（コード・名称）で始まる1行を作ります。
     */
    protected List<String> newRecord(FindMoktekResponse moktk) {
        // Every row starts with these three columns, and subclasses append their own columns after
        // them.
        List<String> record = new ArrayList<String>();
        record.add(StringUtils.defaultString(getPrintTitle()));
        record.add(str(moktk.getBreakMoklvcd()));
        record.add(str(moktk.getBreakMoklvnam()));
        return record;
    }

    /**
     * 値を文字列にします（nullは空文字）。
     */
    protected static String str(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    @SuppressWarnings("unchecked")
    protected Q getRequest() {
        // This is an unchecked cast. The batch must be started with a request of type Q, or the
        // error shows up only where the value is used.
        return (Q) getBatchRequest().getApplicationRequest();
    }

    /**
     * 予算共通DAOを取得します。
     * @return {@link #ysnskComDAO}
     */
    public YsnskComDAO getYsnskComDAO() {
        return ysnskComDAO;
    }

    /**
     * 予算共通DAOを設定します。
     * @param ysnskComDAO 設定する {@link #ysnskComDAO}
     */
    @DAO
    public void setYsnskComDAO(YsnskComDAO ysnskComDAO) {
        this.ysnskComDAO = ysnskComDAO;
    }
}
