package com.belnonex.campus.system.kyotu.cmst.extu.bean;

import java.io.Serializable;

import com.belnonex.campus.domain.Extnd;

/**
 * 拡張項目一覧の1行分の情報。
 * <br/>
 * 行番号、項目の型、及び登録済みの汎用区分マスタ(<code>EXTND</code>)を保持する。
 * 未登録の行では汎用区分マスタは<code>null</code>となる。
 */
public class CmstExtuResponse implements Serializable {

    /** serialVersionUID ． */
    private static final long serialVersionUID = 1L;

    /** 汎用区分マスタ . */
    private Extnd extnd;

    /** 行番号 . */
    private int index;

    /** 型 . */
    private String type;

    /**
     * 汎用区分マスタ を取得する。
     * @return 汎用区分マスタ
     */
    public Extnd getExtnd() {
        return extnd;
    }

    /**
     * 汎用区分マスタ を設定する。
     * @param extnd 汎用区分マスタ
     */
    public void setExtnd(Extnd extnd) {
        this.extnd = extnd;
    }

    /**
     * 行番号 を取得する。
     * @return 行番号
     */
    public int getIndex() {
        return index;
    }

    /**
     * 行番号 を設定する。
     * @param index 行番号
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * 型 を取得する。
     * @return 型
     */
    public String getType() {
        return type;
    }

    /**
     * 型 を設定する。
     * @param type 型
     */
    public void setType(String type) {
        this.type = type;
    }
}
