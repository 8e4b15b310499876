/*
 * Pairs one HSwkpt header with the list of its detail rows, so both travel together in a single
 * serializable object.
 */
package com.belnonex.campus.system.kaike.kkmg.sptu.bean;

import com.belnonex.campus.domain.entity.HSwkpt;
import com.belnonex.campus.domain.kaike.common.bean.FindDnpmsListResponse;

import java.io.Serializable;
import java.util.List;

/**
 * [概要]<br>
 * 仕訳パターン更新 仕訳パターン情報レスポンス
 */
public class KkmgSptuSwkptResponse implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 仕訳パターン */
    private HSwkpt hswkpt;
    /** 仕訳パターン明細リスト */
    private List<FindDnpmsListResponse> sptmsList;

    /**
     * 仕訳パターンを取得する。
     *
     * @return 仕訳パターン
     */
    public HSwkpt getHswkpt() {
        // Null until setHswkpt is called; no default header is created.
        return hswkpt;
    }

    /**
     * 仕訳パターンを設定する。
     *
     * @param hswkpt 仕訳パターン
     */
    public void setHswkpt(HSwkpt hswkpt) {
        this.hswkpt = hswkpt;
    }

    /**
     * 仕訳パターン明細リストを取得する。
     *
     * @return 仕訳パターン明細リスト
     */
    public List<FindDnpmsListResponse> getSptmsList() {
        // Returns the stored list itself, not a copy, so changes made by the caller show up in
        // this response; null until set.
        return sptmsList;
    }

    /**
     * 仕訳パターン明細リストを設定する。
     *
     * @param sptmsList 仕訳パターン明細リスト
     */
    public void setSptmsList(List<FindDnpmsListResponse> sptmsList) {
        this.sptmsList = sptmsList;
    }
}
