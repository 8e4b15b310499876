/*
 * Holds one aggregation row for the implemented-offer report, with a men's record and a women's
 * record of SytkNjhpJisituNaiteiRituInnerResponse. The organization and gender fields come from
 * the common parent.
 */
package com.belnonex.campus.system.syusy.sytk.njhp.bean;

/**
 * 実施内定状況 Merged Bean Classes
 */
public class SytkNjhpJisituNaiteiRituMergedResponse extends SytkNjhpAbstractMergedResponse {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -7016879571598629339L;

    /** 男 */
    private SytkNjhpJisituNaiteiRituInnerResponse manRecord;

    /** 女 */
    private SytkNjhpJisituNaiteiRituInnerResponse womanRecord;

    /**
     * インスタンス化
     */
    public SytkNjhpJisituNaiteiRituMergedResponse() {
        // Both records start empty, so getters return non-null objects until a setter replaces
        // one, possibly with null.
        manRecord = new SytkNjhpJisituNaiteiRituInnerResponse();
        womanRecord = new SytkNjhpJisituNaiteiRituInnerResponse();
    }

    /**
     * Narrows the parent's Object return type to the inner response type, so callers need no cast.
     */
    @Override
    public SytkNjhpJisituNaiteiRituInnerResponse getWomanRecord() {
        return womanRecord;
    }

    /**
     * 女の集計結果を設定します。
     * @param womanRecord 女の集計結果
     */
    public void setWomanRecord(SytkNjhpJisituNaiteiRituInnerResponse womanRecord) {
        this.womanRecord = womanRecord;
    }

    @Override
    public SytkNjhpJisituNaiteiRituInnerResponse getManRecord() {
        return manRecord;
    }

    /**
     * 男の集計結果を設定します。
     * @param manRecord 男の集計結果
     */
    public void setManRecord(SytkNjhpJisituNaiteiRituInnerResponse manRecord) {
        this.manRecord = manRecord;
    }
}
