package com.belnonex.campus.system.kyuyo.kkhn.khpu.bean;

import com.belnonex.campus.domain.JKyssk;

import java.io.Serializable;

/**
 * 休職支給率の項目一覧に表示する給与科目データ
 */
public class KkhnKhpuKysskRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 4361190875520347712L;

    /** 項目名称 */
    private String kname;

    /** 給与科目データ */
    private JKyssk jkyssk;

    /**
     * 項目名称を取得します。
     * @return 項目名称
     */
    public String getKname() {
        return kname;
    }

    /**
     * 項目名称を設定します。
     * @param kname 項目名称
     */
    public void setKname(String kname) {
        this.kname = kname;
    }

    /**
     * 給与科目データを取得します。
     * @return 給与科目データ
     */
    public JKyssk getJkyssk() {
        return jkyssk;
    }

    /**
     * 給与科目データを設定します。
     * @param jkyssk 給与科目データ
     */
    public void setJkyssk(JKyssk jkyssk) {
        this.jkyssk = jkyssk;
    }

    /**
     * 一覧のセルに項目名称を表示します。
     */
    @Override
    public String toString() {
        return kname;
    }
}
