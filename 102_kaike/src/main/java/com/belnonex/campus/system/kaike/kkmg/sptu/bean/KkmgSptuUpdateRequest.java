package com.belnonex.campus.system.kaike.kkmg.sptu.bean;

import com.belnonex.campus.domain.entity.HSwkpt;

import java.io.Serializable;

/**
 * [概要]<br>
 * 仕訳パターン更新 更新リクエスト
 */
public class KkmgSptuUpdateRequest implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 仕訳パターン */
    private HSwkpt hswkpt;

    /**
     * 仕訳パターンを取得する。
     *
     * @return 仕訳パターン
     */
    public HSwkpt getHswkpt() {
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
}
