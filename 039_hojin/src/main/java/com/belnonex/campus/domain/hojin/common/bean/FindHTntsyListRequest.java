package com.belnonex.campus.domain.hojin.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 一覧用　担当者マスミスワードTO<br/>
 * HTantsy/HTntbmerは0作成する。<br/>
 * QUERYパラメータ設定クラス、戻る値クラス利用不可
 *
 */
public class FindHTntsyListRequest implements Serializable, Pagable, ParamSettable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 3444393816903231290L;

    /** 担当者NO(TANTSYNO) */
    private String tantsyno;

    /** 担当者NO(IN句 用) */
    private String[] tantsynos;

    /** 担当者NOFROM(TANTSYNOFROM) */
    private String tantsynoFrom;

    /** 担当者NOTo(TANTSYNOTO) */
    private String tantsynoTo;

    /** 担当者名称（名称カナ）TNTNAMC */
    private String tntnamC;

    /** 担当者名称（漢字）TNTNAMR */
    private String tntnamR;

    /** 担当者名称（漢字検索用）TNTNAMK */
    private String tntnamK;

    /** 最大取得書類數 */
    private Integer maxResults;

    /** 抽出開始書類數 */
    private Integer firstResult;

    /** 役割コード（YAKUWACDLIST） */
    private List<String> yakuwacdList;

    /** 機能（KINOUNAM）（機能配列）カンマ連結打たない */
    private String kinounam;

    /** 給与担当ID(KYOSYOID) */
    private Integer kyosyoid;

    /** TTSKGSKN */
    private String ttskgskn;

    /** 利用者拠点権根 */
    private String usrkyokn;

    /** ((((kubun.KUBUNKN) =　内) OR kubun.KUBUNKN IS NULL） */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * コンストラクタ
     */
    public FindHTntsyListRequest() {
    }

    /**
     * 担当者NO(TANTSYNO)<br/>
     * 担当者NO(TANTSYNO)
     *
     * @return 担当者NO(TANTSYNO)
     */
    public String getTantsyno() {
        return tantsyno;
    }

    /**
     * 担当者NO(TANTSYNO)<br/>
     * 担当者NO(TANTSYNO)
     *
     * @param tantsyno
     *            担当者NO(TANTSYNO)
     */
    public void setTantsyno(String tantsyno) {
        this.tantsyno = tantsyno;
    }

    /**
     * 担当者NO(IN句 用)<br/>
     * 担当者NO(IN句 用)
     *
     * @return 担当者NO(IN句 用)
     */
    public String[] getTantsynos() {
        // Returns the stored array itself, so writing to its elements changes this request. The
        // field is null until set.
        return tantsynos;
    }

    /**
     * 担当者NO(IN句 用)<br/>
     * 担当者NO(IN句 用)
     *
     * @param tantsynos
     *            担当者NO(IN句 用)
     */
    public void setTantsynos(String[] tantsynos) {
        // Keeps the caller's array reference, not a copy. Null, empty and duplicate entries are
        // all stored unchanged.
        this.tantsynos = tantsynos;
    }

    /**
     * 担当者NOFROM(TANTSYNOFROM)<br/>
     * 担当者NOFROM(TANTSYNOFROM)
     *
     * @return 担当者NOFROM(TANTSYNOFROM)
     */
    public String getTantsynoFrom() {
        return tantsynoFrom;
    }

    /**
     * 担当者NOFROM(TANTSYNOFROM)<br/>
     * 担当者NOFROM(TANTSYNOFROM)
     *
     * @param tantsynoFrom
     *            担当者NOFROM(TANTSYNOFROM)
     */
    public void setTantsynoFrom(String tantsynoFrom) {
        // No check is made that the From value sorts before the To value. Either bound may be left
        // null on its own.
        this.tantsynoFrom = tantsynoFrom;
    }

    /**
     * 担当者NOTo(TANTSYNOTO)<br/>
     * 担当者NOTo(TANTSYNOTO)
     *
     * @return 担当者NOTo(TANTSYNOTO)
     */
    public String getTantsynoTo() {
        return tantsynoTo;
    }

    /**
     * 担当者NOTo(TANTSYNOTO)<br/>
     * 担当者NOTo(TANTSYNOTO)
     *
     * @param tantsynoTo
     *            担当者NOTo(TANTSYNOTO)
     */
    public void setTantsynoTo(String tantsynoTo) {
        this.tantsynoTo = tantsynoTo;
    }

    /**
     * 担当者名称（名称カナ）TNTNAMC<br/>
     * 担当者名称（名称カナ）TNTNAMC
     *
     * @return 担当者名称（名称カナ）TNTNAMC
     */
    public String getTntnamC() {
        return tntnamC;
    }

    /**
     * 担当者名称（名称カナ）TNTNAMC<br/>
     * 担当者名称（名称カナ）TNTNAMC
     *
     * @param tntnamC
     *            担当者名称（名称カナ）TNTNAMC
     */
    public void setTntnamC(String tntnamC) {
        this.tntnamC = tntnamC;
    }

    /**
     * 担当者名称（漢字）TNTNAMR<br/>
     * 担当者名称（漢字）TNTNAMR
     *
     * @return 担当者名称（漢字）TNTNAMR
     */
    public String getTntnamR() {
        return tntnamR;
    }

    /**
     * 担当者名称（漢字）TNTNAMR<br/>
     * 担当者名称（漢字）TNTNAMR
     *
     * @param tntnamR
     *            担当者名称（漢字）TNTNAMR
     */
    public void setTntnamR(String tntnamR) {
        this.tntnamR = tntnamR;
    }

    /**
     * 担当者名称（漢字検索用）TNTNAMK<br/>
     * 担当者名称（漢字検索用） TNTNAMK
     *
     * @return 担当者名称（漢字検索用）TNTNAMK
     */
    public String getTntnamK() {
        return tntnamK;
    }

    /**
     * 担当者名称（漢字検索用）TNTNAMK<br/>
     * 担当者名称（漢字検索用） TNTNAMK
     *
     * @param tntnamK
     *            担当者名称（漢字検索用）TNTNAMK
     */
    public void setTntnamK(String tntnamK) {
        this.tntnamK = tntnamK;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.util.Pagable#getMaxResults()
     */
    @Override
    public Integer getMaxResults() {
        // Null until setMaxResults is called. This class does not supply a default page size.
        return maxResults;
    }

    /**
     * 最大取得書類數を設定する.
     *
     * @param maxResults
     *            該当値
     */
    public void setMaxResults(Integer maxResults) {
        // The value is stored as given, with no check against zero or negative numbers.
        this.maxResults = maxResults;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.util.Pagable#getFirstResult()
     */
    @Override
    public Integer getFirstResult() {
        // Null until set. This class does not default the start position to zero.
        return firstResult;
    }

    /**
     * 抽出開始書類數を設定する.
     *
     * @param firstResult
     *            該当値
     */
    public void setFirstResult(Integer firstResult) {
        // The value is stored as given, with no range check and no link to maxResults.
        this.firstResult = firstResult;
    }

    /**
     * 役割コード（YAKUWACDLIST）
     *
     * @return 役割コード（YAKUWACDLIST）
     */
    public List<String> getYakuwacdList() {
        // Returns the stored list, not a copy, and it is null until set.
        return yakuwacdList;
    }

    /**
     * 役割コードリスト設定（YAKUWACDLIST）
     *
     * @param yakuwacdList
     *            役割コード（YAKUWACDLIST）
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * 機能（KINOUNAM）（機能配列）カンマ連結打たない
     *
     * @return 機能（KINOUNAM）（機能配列）カンマ連結打たない
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * 機能（KINOUNAM）（機能配列）カンマ連結打たない
     *
     * @param kinounam
     *            機能（KINOUNAM）（機能配列）カンマ連結打たない
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * 給与担当ＩＤ(KYOSYOID)
     *
     * @return 給与担当ＩＤ(KYOSYOID)
     */
    public Integer getKyosyoid() {
        // This is an Integer, so an unset ID stays null instead of reading as zero.
        return kyosyoid;
    }

    /**
     * 給与担当ＩＤ(KYOSYOID)
     *
     * @param kyosyoid
     *            給与担当ＩＤ(KYOSYOID)
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }


    /**
     * TTSKGSKN
     *
     * @return TTSKGSKN
     */
    public String getTtskgskn() {
        return ttskgskn;
    }

    /**
     * TTSKGSKN
     *
     * @param ttskgskn
     *            TTSKGSKN
     */
    public void setTtskgskn(String ttskgskn) {
        this.ttskgskn = ttskgskn;
    }

    /**
     * 利用者拠点権根
     *
     * @return 利用者拠点権根
     */
    public String getUsrkyokn() {
        return usrkyokn;
    }

    /**
     * 利用者拠点権根
     *
     * @param usrkyokn
     *            利用者拠点権根
     */
    public void setUsrkyokn(String usrkyokn) {
        this.usrkyokn = usrkyokn;
    }

    /**
     * 後面TO 需要キー作業
     *
     * @return 需要キーとして適用
     */
    public Map<String, Map<String, String>> getKubun() {
        // The map is never null because it is created with the object, and it has no setter.
        // Entries are added through the returned live map. A HashMap keeps no order and is not
        // safe for concurrent writers. Its inner maps must be serializable for this request to
        // serialize.
        return kubun;
    }


}
