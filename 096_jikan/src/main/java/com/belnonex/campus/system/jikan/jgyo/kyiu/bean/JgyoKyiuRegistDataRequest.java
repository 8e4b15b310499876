package com.belnonex.campus.system.jikan.jgyo.kyiu.bean;

import com.belnonex.campus.domain.prtal.bean.PrtalKyomuRequest;

/**
 * 登録処理を行う際に使用するDTO
 */
public class JgyoKyiuRegistDataRequest extends PrtalKyomuRequest {

    /**
     * Changing this value breaks deserialization of instances written with the current value.
     */
    private static final long serialVersionUID = 1287000619301778710L;

    /** 一覧の選択データ(登録する授業の単位) */
    private JgyoKyiuResponse jyugyoResponse;

    /** 授業更新内容 */
    private JgyoKyiuTorokuUpdateNaiyoRequest jgyoKyiuTorokuUpdateNaiyoRequest;

    /** 登録用MESSGID */
    private Long registMessgId;

    /** 登録用授業管理番号 */
    private Long registJgknrNo;

    /** 掲示期間From時 */
    private Integer keijthF;

    /** 掲示期間From分 */
    private Integer keijtmF;

    /** 掲示期間To時 */
    private Integer keijthT;

    /** 掲示期間To分 */
    private Integer keijtmT;

    /**
     * @return jyugyoResponse
     */
    public JgyoKyiuResponse getJyugyoResponse() {
        // Returns the stored JgyoKyiuResponse reference. Changes to that object, made either
        // before or after setJyugyoResponse, are visible through this request.
        return jyugyoResponse;
    }

    /**
     * @param jyugyoResponse セットする jyugyoResponse
     */
    public void setJyugyoResponse(JgyoKyiuResponse jyugyoResponse) {
        this.jyugyoResponse = jyugyoResponse;
    }

    /**
     * @return jgyoKyiuTorokuUpdateNaiyoRequest
     */
    public JgyoKyiuTorokuUpdateNaiyoRequest getJgyoKyiuTorokuUpdateNaiyoRequest() {
        return jgyoKyiuTorokuUpdateNaiyoRequest;
    }

    /**
     * @param jgyoKyiuTorokuUpdateNaiyoRequest セットする jgyoKyiuTorokuUpdateNaiyoRequest
     */
    public void setJgyoKyiuTorokuUpdateNaiyoRequest(JgyoKyiuTorokuUpdateNaiyoRequest jgyoKyiuTorokuUpdateNaiyoRequest) {
        this.jgyoKyiuTorokuUpdateNaiyoRequest = jgyoKyiuTorokuUpdateNaiyoRequest;
    }

    /**
     * @return registJgknrNo
     */
    public Long getRegistJgknrNo() {
        // registJgknrNo and registMessgId are null until set, so code reading them must handle
        // that case.
        return registJgknrNo;
    }

    /**
     * @param registJgknrNo セットする registJgknrNo
     */
    public void setRegistJgknrNo(Long registJgknrNo) {
        this.registJgknrNo = registJgknrNo;
    }

    /**
     * @return registMessgId
     */
    public Long getRegistMessgId() {
        return registMessgId;
    }

    /**
     * @param registMessgId セットする registMessgId
     */
    public void setRegistMessgId(Long registMessgId) {
        this.registMessgId = registMessgId;
    }

    /**
     * @return keijthF
     */
    public Integer getKeijthF() {
        // Only the hour and minute parts of the posting period are held here. There are no date
        // fields in this class.
        return keijthF;
    }

    /**
     * @param keijthF セットする keijthF
     */
    public void setKeijthF(Integer keijthF) {
        this.keijthF = keijthF;
    }

    /**
     * @return keijtmF
     */
    public Integer getKeijtmF() {
        return keijtmF;
    }

    /**
     * @param keijtmF セットする keijtmF
     */
    public void setKeijtmF(Integer keijtmF) {
        this.keijtmF = keijtmF;
    }

    /**
     * @return keijthT
     */
    public Integer getKeijthT() {
        return keijthT;
    }

    /**
     * @param keijthT セットする keijthT
     */
    public void setKeijthT(Integer keijthT) {
        this.keijthT = keijthT;
    }

    /**
     * @return keijtmT
     */
    public Integer getKeijtmT() {
        return keijtmT;
    }

    /**
     * @param keijtmT セットする keijtmT
     */
    public void setKeijtmT(Integer keijtmT) {
        this.keijtmT = keijtmT;
    }

}
