/*
 * Bundles the result of the fund transfer schedule lookup: a list of purpose codes, one budget
 * reason record and one accounting record, each null until set.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinb.bean;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.entity.HMkkun;
import com.belnonex.campus.domain.entity.HYsnts;

import java.io.Serializable;
import java.util.List;

/**
 * 資金預振替予定表・明細の戻り値.
 *
 */
public class YnhnSinbHmtytkResponse implements Serializable {

    /**
     * Serializing this object also serializes the list, its elements and both records, so each of
     * those types must itself be serializable or writing fails with NotSerializableException.
     */
    private static final long serialVersionUID = 2112063571239438636L;

    /** 目的コードのリスト. */
    private List<Code> mokknrcdList;

    /** 予算／追算・補正事由テーブル. */
    private HYsnts hysnts;

    /** 会計情報テーブル. */
    private HMkkun hmkkun;

    /** 目的コードのリスト. */
    public List<Code> getMokknrcdList() {
        return this.mokknrcdList;
    }

    /** 目的コードのリスト. */
    public void setMokknrcdList(List<Code> mokknrcdList) {
        this.mokknrcdList = mokknrcdList;
    }

    /** 予算／追算・補正事由テーブル. */
    public HYsnts getHysnts() {
        return this.hysnts;
    }

    /** 予算／追算・補正事由テーブル. */
    public void setHysnts(HYsnts hysnts) {
        this.hysnts = hysnts;
    }

    /** 会計情報テーブル. */
    public HMkkun getHmkkun() {
        return this.hmkkun;
    }

    /** 会計情報テーブル. */
    public void setHmkkun(HMkkun hmkkun) {
        this.hmkkun = hmkkun;
    }

}
