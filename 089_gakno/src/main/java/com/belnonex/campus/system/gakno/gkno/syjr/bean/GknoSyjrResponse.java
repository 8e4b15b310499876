package com.belnonex.campus.system.gakno.gkno.syjr.bean;

import com.belnonex.campus.domain.gakno.common.bean.FindSyrrkResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindSyunoResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 就学照会／タブページ情報Response
 */
public class GknoSyjrResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -525120398068009123L;

    /** 収納情報リスト */
    private List<FindSyunoResponse> syunoList;

    /** 収納履歴リスト */
    private List<FindSyrrkResponse> syrrkList;

    /** 徴収履歴リスト */
    private List<GknoSyjrCyrrkResponse> cyrrkList;

    /** 発行履歴リスト */
    private List<GknoSyjrHkrrkResponse> hkrrkList;

    /** 異動履歴リスト */
    private List<GknoSyjrIdrrkResponse> idrrkList;

    /** 通知住所リスト */
    private List<GknoSyjrTsjysResponse> tsjysList;

    /**
     * 収納情報リスト
     * 
     * @return syunoList 収納情報リスト
     */
    public List<FindSyunoResponse> getSyunoList() {
        return syunoList;
    }

    /**
     * 収納情報リスト
     * 
     * @param syunoList 収納情報リスト
     */
    public void setSyunoList(List<FindSyunoResponse> syunoList) {
        this.syunoList = syunoList;
    }

    /**
     * 収納履歴リスト
     * 
     * @return syrrkList 収納履歴リスト
     */
    public List<FindSyrrkResponse> getSyrrkList() {
        return syrrkList;
    }

    /**
     * 収納履歴リスト
     * 
     * @param syrrkList 収納履歴リスト
     */
    public void setSyrrkList(List<FindSyrrkResponse> syrrkList) {
        this.syrrkList = syrrkList;
    }

    /**
     * 徴収履歴リスト
     * 
     * @return cyrrkList 徴収履歴リスト
     */
    public List<GknoSyjrCyrrkResponse> getCyrrkList() {
        return cyrrkList;
    }

    /**
     * 徴収履歴リスト
     * 
     * @param cyrrkList 徴収履歴リスト
     */
    public void setCyrrkList(List<GknoSyjrCyrrkResponse> cyrrkList) {
        this.cyrrkList = cyrrkList;
    }

    /**
     * 発行履歴リスト
     * 
     * @return hkrrkList 発行履歴リスト
     */
    public List<GknoSyjrHkrrkResponse> getHkrrkList() {
        return hkrrkList;
    }

    /**
     * 発行履歴リスト
     * 
     * @param hkrrkList 発行履歴リスト
     */
    public void setHkrrkList(List<GknoSyjrHkrrkResponse> hkrrkList) {
        this.hkrrkList = hkrrkList;
    }

    /**
     * 異動履歴リスト
     * 
     * @return idrrkList 異動履歴リスト
     */
    public List<GknoSyjrIdrrkResponse> getIdrrkList() {
        return idrrkList;
    }

    /**
     * 異動履歴リスト
     * 
     * @param idrrkList 異動履歴リスト
     */
    public void setIdrrkList(List<GknoSyjrIdrrkResponse> idrrkList) {
        this.idrrkList = idrrkList;
    }

    /**
     * 通知住所リスト
     * 
     * @return tsjysList 通知住所リスト
     */
    public List<GknoSyjrTsjysResponse> getTsjysList() {
        return tsjysList;
    }

    /**
     * 通知住所リスト
     * 
     * @param tsjysList 通知住所リスト
     */
    public void setTsjysList(List<GknoSyjrTsjysResponse> tsjysList) {
        this.tsjysList = tsjysList;
    }
}
