package com.belnonex.campus.system.jkcmn.kihn.yknp.bean;

import com.belnonex.campus.system.jkcmn.common.bean.PrintJKcmnListRequest;

import java.io.Serializable;
import java.util.Date;

/**
 * 基本・有給休暇付与情報マスタ一覧作成バッチの入力限定情報を保持するリクエストクラスです。
 */
public class KihnYknpRequest extends PrintJKcmnListRequest implements Serializable {

    /**
     * This is fixed so serialized requests stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = 4709377325411620325L;

    /** 拠点コード */
    private String kyuksbcd;

    /** 作成日 */
    private Date makedy;

    /**
     * 拠点コードを返します。
     * @return kyuksbcd 拠点コード
     */
    public String getKyuksbcd() {
        return kyuksbcd;
    }

    /**
     * 拠点コードを設定します。
     * @param kyuksbcd 拠点コード
     */
    public void setKyuksbcd(String kyuksbcd) {
        this.kyuksbcd = kyuksbcd;
    }

    /**
     * 作成日を返します
     * @return makedy 作成日
     */
    public Date getMakedy() {
        return makedy;
    }

    /**
     * 作成日を設定します。
     * @param makedy 作成日
     */
    public void setMakedy(Date makedy) {
        // The Date is kept by reference and not copied, so later changes to the caller's object
        // also show through getMakedy.
        this.makedy = makedy;
    }
}
