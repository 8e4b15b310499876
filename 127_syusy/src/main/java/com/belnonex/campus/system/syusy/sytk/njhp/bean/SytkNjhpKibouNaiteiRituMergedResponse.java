/*
 * Carries one set of aspiration and job-offer counts for men and one for women, each an
 * SytkNjhpKibouNaiteiRituInnerResponse. The constructor gives each side an empty record, and the
 * two getters override the merged-response accessors, so callers can read either side through the
 * base type.
 */
package com.belnonex.campus.system.syusy.sytk.njhp.bean;

/**
 * 志望内定状況 Merged Bean Classes
 */
public class SytkNjhpKibouNaiteiRituMergedResponse extends SytkNjhpAbstractMergedResponse {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /** 男 */
    private SytkNjhpKibouNaiteiRituInnerResponse manRecord;

    /** 女 */
    private SytkNjhpKibouNaiteiRituInnerResponse womanRecord;

    /**
     * インスタンス化
     */
    public SytkNjhpKibouNaiteiRituMergedResponse() {
        // Both sides start as empty records, so the getters return non-null unless a setter is
        // given null. Every count inside a new record starts as null.
        manRecord = new SytkNjhpKibouNaiteiRituInnerResponse();
        womanRecord = new SytkNjhpKibouNaiteiRituInnerResponse();
    }

    @Override
    public SytkNjhpKibouNaiteiRituInnerResponse getWomanRecord() {
        return womanRecord;
    }

    /**
     * 女の集計結果を設定します。
     * @param womanRecord 女の集計結果
     */
    public void setWomanRecord(SytkNjhpKibouNaiteiRituInnerResponse womanRecord) {
        this.womanRecord = womanRecord;
    }

    @Override
    public SytkNjhpKibouNaiteiRituInnerResponse getManRecord() {
        return manRecord;
    }

    /**
     * 男の集計結果を設定します。
     * @param manRecord 男の集計結果
     */
    public void setManRecord(SytkNjhpKibouNaiteiRituInnerResponse manRecord) {
        this.manRecord = manRecord;
    }
}
