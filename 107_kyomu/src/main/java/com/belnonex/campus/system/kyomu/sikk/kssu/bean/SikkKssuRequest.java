package com.belnonex.campus.system.kyomu.sikk.kssu.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;

/**
 * <p>
 * システム名: campus-kel
 * タイトル: 科目資格集計リクエスト
 * 説明: 科目資格集計リクエスト定義
 * </p>
 */
public class SikkKssuRequest extends FindGakseListRequest {
    /**
     * The four status flags are independent booleans. Each defaults to false until its setter is
     * called, and more than one can be true in the same request.
     */
    private static final long serialVersionUID = -5817236398604853439L;

    /** 資格コード */
    private String sikakcd;

    /** 未申請 */
    private boolean misinsei;

    /** 申請済み */
    private boolean sinsei;

    /** 受付済み */
    private boolean uketukezumi;

    /** 取消 */
    private boolean torikesi;

    /**
     * 資格コードを取得します
     * @return 資格コード
     */
    public String getSikakcd() {
        // Null until setSikakcd() is called; no default code is assigned.
        return sikakcd;
    }

    /**
     * 資格コードを設定します
     * @param sikakcd 資格コード
     */
    public void setSikakcd(String sikakcd) {
        this.sikakcd = sikakcd;
    }

    /**
     * 申請済みを判断します
     * @return true:申請済み false:申請済み以外
     */
    public boolean getSinsei() {
        return sinsei;
    }

    /**
     * 申請済みを設定します
     * @param sinsei
     */
    public void setSinsei(boolean sinsei) {
        this.sinsei = sinsei;
    }

    /**
     * 取消を判断します
     * @return true:取消 false:取消以外
     */
    public boolean getTorikesi() {
        return torikesi;
    }

    /**
     * 取消を設定します
     * @param torikesi
     */
    public void setTorikesi(boolean torikesi) {
        this.torikesi = torikesi;
    }

    /**
     * 受付済み
     * @return true:受付済み false:受付済み以外
     */
    public boolean getUketukezumi() {
        return uketukezumi;
    }

    /**
     * 受付済みを設定します
     * @param uketukezumi
     */
    public void setUketukezumi(boolean uketukezumi) {
        this.uketukezumi = uketukezumi;
    }

    /**
     * 未申請を判断します
     * @return true:未申請 false:未申請以外
     */
    public boolean getMisinsei() {
        return misinsei;
    }

    /**
     * 未申請を設定します
     * @param misinsei
     */
    public void setMisinsei(boolean misinsei) {
        this.misinsei = misinsei;
    }

}
