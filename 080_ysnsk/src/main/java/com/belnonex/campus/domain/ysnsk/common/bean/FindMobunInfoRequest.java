package com.belnonex.campus.domain.ysnsk.common.bean;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.entity.HMocod;

import java.util.List;

/**
 * 与信対象科目の科目コードを持ったモデルID取得用画面リクエスト
 */
public class FindMobunInfoRequest extends YsnskFindMobunIdRequest {

    private static final long serialVersionUID = 2023884172121418668L;

    /**
     * 科目群コード
     */
    private String mokknrcd;

    /**
     * 科目種別コード
     */
    private String moktkicd;

    /**
     * 親科目群コード
     */
    private Code mokknrcdBottom;

    /**
     * 科目群,科目種別コード配列（階層を考慮）
     */
    private String[] mokknrcds = new String[9];

    /**
     * 科目コードリスト
     */
    private List<HMocod> hmocodList;

    /**
     * 科目群コードを取得します
     *
     * @return mokknrcd
     */
    public String getMokknrcd() {
        return mokknrcd;
    }

    /**
     * 科目群コードを設定します
     *
     * @param mokknrcd セットする mokknrcd
     */
    public void setMokknrcd(String mokknrcd) {
        this.mokknrcd = mokknrcd;
    }

    /**
     * 科目種別コードを取得します
     *
     * @return moktkicd
     */
    public String getMoktkicd() {
        return moktkicd;
    }

    /**
     * 科目種別コードを設定します
     *
     * @param moktkicd セットする moktkicd
     */
    public void setMoktkicd(String moktkicd) {
        this.moktkicd = moktkicd;
    }

    /**
     * 親科目群コードを取得します
     *
     * @return mokknrcdBottom
     */
    public Code getMokknrcdBottom() {
        return mokknrcdBottom;
    }

    /**
     * 親科目群コードを設定します
     *
     * @param mokknrcdBottom セットする mokknrcdBottom
     */
    public void setMokknrcdBottom(Code mokknrcdBottom) {
        this.mokknrcdBottom = mokknrcdBottom;
    }

    /**
     * 科目群,科目種別コード配列（階層を考慮）を取得します
     * @return mokknrcds
     */
    public String[] getMokknrcds() {
        // The default is a 9-slot array with every entry null. The setter accepts any length or
        // null, so code indexing slots 0 to 8 is only safe with the default or a 9-element array.
        return mokknrcds;
    }

    /**
     * 科目群,科目種別コード配列（階層を考慮）を設定します
     * @param mokknrcds セットする mokknrcds
     */
    public void setMokknrcds(String[] mokknrcds) {
        this.mokknrcds = mokknrcds;
    }

    /**
     * 科目コードリストを取得します
     * @return hmocodList
     */
    public List<HMocod> getHmocodList() {
        // This is null until set. Iterating it without a check fails.
        return hmocodList;
    }

    /**
     * 科目コードリストを設定します
     * @param hmocodList セットする hmocodList
     */
    public void setHmocodList(List<HMocod> hmocodList) {
        this.hmocodList = hmocodList;
    }

}
