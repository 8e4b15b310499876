/*
 * Carries the table code and the selected rows from the service to the Common export batch, which
 * reads the code to pick the table and the rows to get their key lists. It is Serializable so it
 * can travel as a batch request.
 */
package com.belnonex.campus.system.sylbs.slbs.mstd.bean;

import com.belnonex.campus.domain.Code;

import java.io.Serializable;
import java.util.List;

/** 汎用テーブルエクスポートのバッチリクエストです。 */
public class CommonBatchRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 対象テーブルを定義するコードを表します。 */
    private Code code;

    /** 検索結果を表します。 */
    private List<CommonTargetBean> targets;

    /**
     * 対象テーブルを定義するコードを返します。
     * 
     * @return コード
     */
    public Code getCode() {
        // Returns null until setCode is called; the batch uses whatever is here as its table code.
        return code;
    }

    /**
     * 対象テーブルを定義するコードをセットします。
     * 
     * @param code
     *            コード
     */
    public void setCode(Code code) {
        this.code = code;
    }

    /**
     * 検索結果を返します。
     * 
     * @return 検索結果
     */
    public List<CommonTargetBean> getTargets() {
        // Returns the stored list itself, so a caller's changes reach this request.
        return targets;
    }

    /**
     * 検索結果をセットします。
     * 
     * @param targets
     *            検索結果
     */
    public void setTargets(List<CommonTargetBean> targets) {
        // Keeps the caller's list reference without copying it.
        this.targets = targets;
    }
}
