/*
 * Holds the address list result rows together with the request that produced them, so the output
 * conditions travel with the results.
 */
package com.belnonex.campus.system.syusy.kyjn.atep.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 企業・事業所情報 案内送付用あて名リストレスポンス
 */
public class KyjnAtepResponse implements Serializable {

    /**
     * Fixed so that serialized responses stay readable across compatible rebuilds.
     */
    private static final long serialVersionUID = 4125321208272940838L;

    /**
     * 検索レスポンスリスト
     */
    private List<KyjnAtepKigyoJigyoResponse> kigjigList;

    /**
     * 出力条件検索用
     */
    private PrintKyjnAtepRequest findRequest;

    /**
     * Returns the stored list itself, which is null until set.
     */
    public List<KyjnAtepKigyoJigyoResponse> getKigjigList() {
        return kigjigList;
    }

    public void setKigjigList(List<KyjnAtepKigyoJigyoResponse> kigjigList) {
        this.kigjigList = kigjigList;
    }

    public PrintKyjnAtepRequest getFindRequest() {
        return findRequest;
    }

    public void setFindRequest(PrintKyjnAtepRequest findRequest) {
        this.findRequest = findRequest;
    }

}
