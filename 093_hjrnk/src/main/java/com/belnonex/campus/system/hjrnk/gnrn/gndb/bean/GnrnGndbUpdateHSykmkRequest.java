package com.belnonex.campus.system.hjrnk.gnrn.gndb.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 業務管理マスタ更新（汎用）リクエスト
 */
public class GnrnGndbUpdateHSykmkRequest implements Serializable, ParamSettable {

    /** serialVersionUID */
    private static final long serialVersionUID = -3108797506294902127L;

    /** 業務プルダウンコード */
    private String swhnptcd;

    /** 処理区分 */
    private String cyokkrcd;

    /** 対象区分 */
    private String cytanicd;

    /** 入力期間(from) */
    private Date nyukindyFrom;

    /** 入力期間(to) */
    private Date nyukindyTo;

    /** 所属下層利用 */
    private boolean allSyozkAccess;

    /** グループコードリスト */
    private List<String> groupCdList = new ArrayList<String>();

    /** システム区分 */
    private String systemkn;

    /** コード種別 */
    private String codsbtkn;

    /** 役割コードリスト */
    private List<String> yakuwacdList;

    /** 機能名 */
    private String kinounam;

    /** 対象区分名 */
    private String taisyokn;

    /** 区分マップ */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * 業務プルダウンコードを取得します。
     *
     * @return 業務プルダウンコード
     */
    public String getSwhnptcd() {
        return swhnptcd;
    }

    /**
     * 業務プルダウンコードを設定します。
     *
     * @param swhnptcd 業務プルダウンコード
     */
    public void setSwhnptcd(String swhnptcd) {
        this.swhnptcd = swhnptcd;
    }

    /**
     * 処理区分を取得します。
     *
     * @return 処理区分
     */
    public String getCyokkrcd() {
        return cyokkrcd;
    }

    /**
     * 処理区分を設定します。
     *
     * @param cyokkrcd 処理区分
     */
    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    /**
     * 対象区分を取得します。
     *
     * @return 対象区分
     */
    public String getCytanicd() {
        return cytanicd;
    }

    /**
     * 対象区分を設定します。
     *
     * @param cytanicd 対象区分
     */
    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    /**
     * 入力期間(from)を取得します。
     *
     * @return 入力期間(from)
     */
    public Date getNyukindyFrom() {
        return nyukindyFrom;
    }

    /**
     * 入力期間(from)を設定します。
     *
     * @param nyukindyFrom 入力期間(from)
     */
    public void setNyukindyFrom(Date nyukindyFrom) {
        // Stored by reference without a copy. Nothing here checks the order of the from and to
        // dates, and either may be null.
        this.nyukindyFrom = nyukindyFrom;
    }

    /**
     * 入力期間(to)を取得します。
     *
     * @return 入力期間(to)
     */
    public Date getNyukindyTo() {
        return nyukindyTo;
    }

    /**
     * 入力期間(to)を設定します。
     *
     * @param nyukindyTo 入力期間(to)
     */
    public void setNyukindyTo(Date nyukindyTo) {
        this.nyukindyTo = nyukindyTo;
    }

    /**
     * 所属下層利用を取得します。
     *
     * @return 所属下層利用
     */
    public boolean getAllSyozkAccess() {
        // The primitive defaults to false when never set. The getter uses the get prefix rather
        // than is.
        return allSyozkAccess;
    }

    /**
     * 所属下層利用を設定します。
     *
     * @param allSyozkAccess 所属下層利用
     */
    public void setAllSyozkAccess(boolean allSyozkAccess) {
        this.allSyozkAccess = allSyozkAccess;
    }

    /**
     * グループコードリストを取得します。
     *
     * @return グループコードリスト
     */
    public List<String> getGroupCdList() {
        // Returns the stored list itself, so adding to it changes this request.
        return groupCdList;
    }

    /**
     * グループコードリストを設定します。
     *
     * @param groupCdList グループコードリスト
     */
    public void setGroupCdList(List<String> groupCdList) {
        // The list starts empty, but this setter stores whatever it is given, so after
        // setGroupCdList(null) the getter returns null rather than an empty list.
        this.groupCdList = groupCdList;
    }

    /**
     * システム区分を取得します。
     *
     * @return システム区分
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * システム区分を設定します。
     *
     * @param systemkn システム区分
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * コード種別を取得します。
     *
     * @return コード種別
     */
    public String getCodsbtkn() {
        return codsbtkn;
    }

    /**
     * コード種別を設定します。
     *
     * @param codsbtkn コード種別
     */
    public void setCodsbtkn(String codsbtkn) {
        this.codsbtkn = codsbtkn;
    }

    /**
     * 役割コードリストを取得します。
     *
     * @return 役割コードリスト
     */
    public List<String> getYakuwacdList() {
        return yakuwacdList;
    }

    /**
     * 役割コードリストを設定します。
     *
     * @param yakuwacdList 役割コードリスト
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        // Unlike the group code list, this list starts as null and stays null until it is set.
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * 機能名を取得します。
     *
     * @return 機能名
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * 機能名を設定します。
     *
     * @param kinounam 機能名
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * 対象区分名を取得します。
     *
     * @return 対象区分名
     */
    public String getTaisyokn() {
        return taisyokn;
    }

    /**
     * 対象区分名を設定します。
     *
     * @param taisyokn 対象区分名
     */
    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    /**
     * 区分マップを取得します。
     *
     * @return 区分マップ
     */
    public Map<String, Map<String, String>> getKubun() {
        // Created with the request and never replaced, so this returns a non-null map that callers
        // fill in place.
        return kubun;
    }
}
