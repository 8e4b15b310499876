/*
 * Response bean for the single asset inquiry, filled by KanzSsnrAppServiceImpl.findSearchList.
 * Every list field starts as an empty ArrayList, so a response for an unknown asset has a null
 * detail but empty lists rather than null ones.
 */
package com.belnonex.campus.system.kanza.kanz.ssnr.bean;

import com.belnonex.campus.domain.entity.HSntfl;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindHSsnmsListResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 単票資産照会のレスポンスです。資産の詳細と、償却履歴・明細・異動・添付ファイルの各一覧を持ちます。
 */
public class KanzSsnrResponse implements Serializable {

    /** serialVersionUID: SerialVersionUID */
    private static final long serialVersionUID = 3816604379154402761L;

    /** 資産詳細情報 */
    private FindHSisanDetailResponse detailResponse;

    /** 償却履歴リスト */
    private List<KanzSsnrHSykykHistoryResponse> hsykykResponse = new ArrayList<KanzSsnrHSykykHistoryResponse>();

    /** 資産明細リスト */
    private List<FindHSsnmsListResponse> ssnmsResponse = new ArrayList<FindHSsnmsListResponse>();

    /** 異動情報リスト */
    private List<KanzSsnrIdoResponse> idoResponse = new ArrayList<KanzSsnrIdoResponse>();

    /** 添付ファイルリスト */
    private List<HSntfl> sntflList = new ArrayList<HSntfl>();

    /** 付属先資産の資産番号 */
    private String krysisanNo;

    /** 付属先資産の資産名称 */
    private String krysisannam;

    /** 建物資産番号 */
    private String tmnsisanNo;

    /** 建物資産名称 */
    private String tmnsisannam;

    /**
     * Null when findSearchList found no asset; the lists then hold no entries.
     */
    public FindHSisanDetailResponse getDetailResponse() {
        return detailResponse;
    }

    public void setDetailResponse(FindHSisanDetailResponse detailResponse) {
        this.detailResponse = detailResponse;
    }

    public List<KanzSsnrHSykykHistoryResponse> getHsykykResponse() {
        return hsykykResponse;
    }

    /**
     * The setter stores the given list itself, replacing the initial empty list; passing null
     * makes the getter return null.
     */
    public void setHsykykResponse(List<KanzSsnrHSykykHistoryResponse> hsykykResponse) {
        this.hsykykResponse = hsykykResponse;
    }

    public List<FindHSsnmsListResponse> getSsnmsResponse() {
        return ssnmsResponse;
    }

    /**
     * Receives the asset service's detail rows for the asset as they were returned.
     */
    public void setSsnmsResponse(List<FindHSsnmsListResponse> ssnmsResponse) {
        this.ssnmsResponse = ssnmsResponse;
    }

    public List<KanzSsnrIdoResponse> getIdoResponse() {
        return idoResponse;
    }

    /**
     * When set by findSearchList, this list holds one entry per transfer, already in date and
     * number order.
     */
    public void setIdoResponse(List<KanzSsnrIdoResponse> idoResponse) {
        this.idoResponse = idoResponse;
    }

    public List<HSntfl> getSntflList() {
        return sntflList;
    }

    /**
     * Attachments come straight from the asset service result.
     */
    public void setSntflList(List<HSntfl> sntflList) {
        this.sntflList = sntflList;
    }

    public String getKrysisanNo() {
        return krysisanNo;
    }

    public void setKrysisanNo(String krysisanNo) {
        this.krysisanNo = krysisanNo;
    }

    public String getKrysisannam() {
        return krysisannam;
    }

    public void setKrysisannam(String krysisannam) {
        this.krysisannam = krysisannam;
    }

    public String getTmnsisanNo() {
        return tmnsisanNo;
    }

    public void setTmnsisanNo(String tmnsisanNo) {
        this.tmnsisanNo = tmnsisanNo;
    }

    public String getTmnsisannam() {
        return tmnsisannam;
    }

    public void setTmnsisannam(String tmnsisannam) {
        this.tmnsisannam = tmnsisannam;
    }
}
