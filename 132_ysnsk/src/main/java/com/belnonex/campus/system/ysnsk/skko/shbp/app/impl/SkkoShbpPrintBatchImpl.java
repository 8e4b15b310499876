package com.belnonex.campus.system.ysnsk.skko.shbp.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindShikkoMeisaiRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindShikkoMeisaiResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindSkkoMeisaiRequest;
import com.belnonex.campus.domain.ysnsk.common.dao.YsnskComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.ysnsk.skko.shbp.app.SkkoShbpPrintBatch;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 予算差引簿の出力を行うバッチです。
 * ブレーク階層の目的ごとに、予算額・繰越（出力範囲の前月までの執行額・確定額）と出力範囲の執行明細を出力します。
 */
public class SkkoShbpPrintBatchImpl extends AbstractPrintBatch implements SkkoShbpPrintBatch {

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
        FindSkkoMeisaiRequest request = getRequest();
        List<Code> levels = getYsnskComDAO().findYstlvMokknrcdList(request.getKaisyocd(), request.getYsntkecd(),
                request.getYsnsyocd(), request.getKaikenen());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (FindMoktekResponse moktk : this.breakList) {
            for (FindShikkoMeisaiResponse row : getYsnskComDAO().findSkkoMeisaiList(createMeisaiRequest(request, moktk, levels))) {
                List<String> record = new ArrayList<String>();
                record.add(StringUtils.defaultString(getPrintTitle()));
                record.add(str(moktk.getBreakMoklvcd()));
                record.add(str(moktk.getBreakMoklvnam()));
                record.add(str(row.getYosanyen()));
                record.add(str(row.getSkkkeiyen()));
                record.add(str(row.getKktkeiyen()));
                record.add(str(row.getSkmnthkn()));
                record.add(row.getDenpyody() == null ? "" : dateFormat.format(row.getDenpyody()));
                record.add(str(row.getDenpyono()));
                record.add(str(row.getDnprowno()));
                record.add(str(row.getSinseino()));
                record.add(str(row.getTekiyo()));
                record.add(str(row.getSiharacd()));
                record.add(str(row.getShrnamR()));
                record.add(str(row.getShtanicd()));
                record.add(str(row.getSikkoyen()));
                record.add(str(row.getKakutyen()));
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
    protected FindMoktekRequest createMoktekRequest(FindSkkoMeisaiRequest request) {
        FindMoktekRequest findRequest = new FindMoktekRequest();
        findRequest.setKaisyocd(request.getKaisyocd());
        findRequest.setYsntkecd(request.getYsntkecd());
        findRequest.setKaikenen(request.getKaikenen());
        findRequest.setYsnsyocd(request.getYsnsyocd());
        findRequest.setMocodList(request.getMocodList());
        findRequest.setSyushiYstlvlno(0);
        findRequest.setBreakYstlvlno(request.getYstlvlno());
        findRequest.setYosnkgkn(KubunYsnsk.YOSANKENGEN_SHIKKO.getValue());
        findRequest.setKyosyoid(request.getKyosyoid());
        findRequest.setYakuwacdList(request.getYakuwacdList());
        return findRequest;
    }

    /**
     * ブレーク階層の目的の執行明細を検索する条件を作ります（画面の目的分類に目的のコードを加えます）。
     */
    protected FindShikkoMeisaiRequest createMeisaiRequest(FindSkkoMeisaiRequest request, FindMoktekResponse moktk,
            List<Code> levels) {
        FindShikkoMeisaiRequest findRequest = new FindShikkoMeisaiRequest();
        findRequest.setKaisyocd(request.getKaisyocd());
        findRequest.setYsntkecd(request.getYsntkecd());
        findRequest.setKaikenen(request.getKaikenen());
        findRequest.setSkmnthknFrom(request.getSkmnthknFrom());
        findRequest.setSkmnthknTo(request.getSkmnthknTo());
        findRequest.setYsnsyocd(request.getYsnsyocd());
        findRequest.setYosnkgkn(KubunYsnsk.YOSANKENGEN_SHIKKO.getValue());
        findRequest.setBreakYstlvlno(request.getYstlvlno());
        findRequest.setSyushikn(moktk.getSyushikn());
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
    protected FindSkkoMeisaiRequest getRequest() {
        return (FindSkkoMeisaiRequest) getBatchRequest().getApplicationRequest();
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
