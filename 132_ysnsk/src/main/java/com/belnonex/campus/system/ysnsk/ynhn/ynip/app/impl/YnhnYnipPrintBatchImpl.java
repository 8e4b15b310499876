package com.belnonex.campus.system.ysnsk.ynhn.ynip.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekYosanRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekYosanResponse;
import com.belnonex.campus.domain.ysnsk.common.dao.YsnskComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.ysnsk.ynhn.ynip.app.YnhnYnipPrintBatch;
import com.belnonex.campus.system.ysnsk.ynhn.ynip.bean.YnhnYnipRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 予算申請一覧表の出力を行うバッチです。
 * ブレーク階層の目的ごとに、その下の階層の予算（申請額・査定額・流用額・予算額・前回・前年）を出力します。
 */
public class YnhnYnipPrintBatchImpl extends AbstractPrintBatch implements YnhnYnipPrintBatch {

    /** 予算共通DAO */
    private YsnskComDAO ysnskComDAO;

    /** ブレーク階層の目的 */
    private List<FindMoktekResponse> breakList;

    @Override
    public void start() {
        super.start();
        this.breakList = getYsnskComDAO().findMoktkList(createMoktekRequest(getRequest()));
        setExpectedResults(this.breakList.size(), true);
    }

    @Override
    public BatchResult execute() {
        YnhnYnipRequest request = getRequest();
        List<Code> levels = getYsnskComDAO().findYstlvMokknrcdList(request.getKaisyocd(), request.getYsntkecd(),
                request.getYsnsyocd(), request.getKaikenen());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (FindMoktekResponse moktk : this.breakList) {
            FindMoktekYosanRequest findRequest = createMoktekYosanRequest(request, moktk, levels);
            for (FindMoktekYosanResponse row : getYsnskComDAO().findMoysnList(findRequest)) {
                List<String> record = new ArrayList<String>();
                record.add(StringUtils.defaultString(getPrintTitle()));
                record.add(str(moktk.getBreakMoklvcd()));
                record.add(str(moktk.getBreakMoklvnam()));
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
            countUp(1);
        }
        writeCSV(csvDataList);
        return next();
    }

    /**
     * ブレーク階層の目的を検索する条件を作ります。
     */
    protected FindMoktekRequest createMoktekRequest(YnhnYnipRequest request) {
        FindMoktekRequest findRequest = new FindMoktekRequest();
        findRequest.setKaisyocd(request.getKaisyocd());
        findRequest.setYsntkecd(request.getYsntkecd());
        findRequest.setKaikenen(request.getKaikenen());
        findRequest.setYsnsyocd(request.getYsnsyocd());
        findRequest.setMocodList(request.getMocodList());
        findRequest.setSyushiYstlvlno(request.getSyushiYstlvlno());
        findRequest.setBreakYstlvlno(request.getYstlvlno());
        findRequest.setYosnkgkn(KubunYsnsk.YOSANKENGEN_HENSEI.getValue());
        findRequest.setKyosyoid(request.getKyosyoid());
        findRequest.setYakuwacdList(request.getYakuwacdList());
        return findRequest;
    }

    /**
     * ブレーク階層の目的の下の予算を検索する条件を作ります（画面の目的分類に目的のコードを加えます）。
     */
    protected FindMoktekYosanRequest createMoktekYosanRequest(YnhnYnipRequest request, FindMoktekResponse moktk,
            List<Code> levels) {
        FindMoktekYosanRequest findRequest = new FindMoktekYosanRequest();
        findRequest.setKaisyocd(request.getKaisyocd());
        findRequest.setYsntkecd(request.getYsntkecd());
        findRequest.setKaikenen(request.getKaikenen());
        findRequest.setYosanNo(request.getYosanNo());
        findRequest.setZenkaiYosan(request.getZenkaiYosan());
        findRequest.setZennenYosan(request.getZennenYosan());
        findRequest.setYsnsyocd(request.getYsnsyocd());
        findRequest.setKaisonum(request.getYsnsyoYsntlvlno());
        findRequest.setSyushiYstlvlno(request.getSyushiYstlvlno());
        findRequest.setOutput(request.getOutput());
        findRequest.setBreakYstlvlno(request.getYstlvlno());
        findRequest.setSyushikn(moktk.getSyushikn());
        findRequest.setYnhnynipdispzero(request.getYnhnynipdispzero());
        findRequest.setKyosyoid(request.getKyosyoid());
        findRequest.setYakuwacdList(request.getYakuwacdList());
        List<FindMobunIdMocod> mocodList = new ArrayList<FindMobunIdMocod>();
        if (request.getMocodList() != null) {
            mocodList.addAll(request.getMocodList());
        }
        if (StringUtils.isNotEmpty(moktk.getBreakMoklvcd())) {
            String[] moktkicds = moktk.getBreakMoklvcd().split("/");
            for (int i = 0; i < moktkicds.length && i < levels.size(); i++) {
                FindMobunIdMocod mocod = new FindMobunIdMocod();
                mocod.setMokknrcd(levels.get(i).getComp_id().getCodeNo());
                mocod.setMoktkicd(moktkicds[i]);
                mocodList.add(mocod);
            }
        }
        findRequest.setMocodList(mocodList);
        return findRequest;
    }

    /**
     * 値を文字列にします（nullは空文字）。
     */
    private static String str(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected YnhnYnipRequest getRequest() {
        return (YnhnYnipRequest) getBatchRequest().getApplicationRequest();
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
