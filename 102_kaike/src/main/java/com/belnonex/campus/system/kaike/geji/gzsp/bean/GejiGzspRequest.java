package com.belnonex.campus.system.kaike.geji.gzsp.bean;

import com.belnonex.campus.system.kaike.common.bean.KaikKsnComRequest;

import java.util.List;

/**
 * 月次決算書 残高・仕掛品従事時報 帳票出力に使用されるリクエストです。
 *
 */
public class GejiGzspRequest extends KaikKsnComRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = 1745468095637968038L;
    /** 左表示 */
    private String zanhyjkn;
    /** 振分済み仕掛品対照表帳票出力機能ID */
    private String ksnsyocdTsk;
    /** 振分表示対象仕掛品一部集計表帳票出力機能ID */
    private String ksnsyocdSyhJks;
    /** 月次決算帳票機能ID */
    private List<String> ksnsyocdList;


    /**
     * zanhyjknを返します。
     *
     * @return zanhyjkn
     */
    public String getZanhyjkn() {
        // Null until set, because this class gives it no default.
        return zanhyjkn;
    }

    /**
     * zanhyjknを設定します。
     *
     * @param zanhyjkn zanhyjkn
     */
    public void setZanhyjkn(String zanhyjkn) {
        this.zanhyjkn = zanhyjkn;
    }

    /**
     * ksnsyocdTskを返します。
     *
     * @return ksnsyocdTsk
     */
    public String getKsnsyocdTsk() {
        return ksnsyocdTsk;
    }

    /**
     * ksnsyocdTskを設定します。
     *
     * @param ksnsyocdTsk ksnsyocdTsk
     */
    public void setKsnsyocdTsk(String ksnsyocdTsk) {
        this.ksnsyocdTsk = ksnsyocdTsk;
    }

    /**
     * ksnsyocdSyhJksを返します。
     *
     * @return ksnsyocdSyhJks
     */
    public String getKsnsyocdSyhJks() {
        return ksnsyocdSyhJks;
    }

    /**
     * ksnsyocdSyhJksを設定します。
     *
     * @param ksnsyocdSyhJks ksnsyocdSyhJks
     */
    public void setKsnsyocdSyhJks(String ksnsyocdSyhJks) {
        this.ksnsyocdSyhJks = ksnsyocdSyhJks;
    }

    /**
     * ksnsyocdListを返します。
     *
     * @return ksnsyocdList
     */
    public List<String> getKsnsyocdList() {
        // Returns the stored list itself, or null if it was never set, because there is no empty
        // default.
        return ksnsyocdList;
    }

    /**
     * ksnsyocdListを設定します。
     *
     * @param ksnsyocdList ksnsyocdList
     */
    public void setKsnsyocdList(List<String> ksnsyocdList) {
        // Keeps the caller's list as given, so later changes to it by the caller are seen here.
        this.ksnsyocdList = ksnsyocdList;
    }

}
