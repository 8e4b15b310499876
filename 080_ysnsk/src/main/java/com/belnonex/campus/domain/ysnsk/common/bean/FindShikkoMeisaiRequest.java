/*
 * Gathers the criteria and paging values a caller sets before running a query, as a serializable
 * bean that also implements Pagable and ParamSettable. Most members are plain accessors. Three
 * values are produced rather than stored: getOperatkn ignores all state and returns a fixed
 * KubunCommon value, getNotFreeMokknrcdCount turns a null list into 0, and getKubun returns a map
 * created with the object that is never replaced.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 執行明細情報
 */
public class FindShikkoMeisaiRequest implements Serializable, Pagable, ParamSettable {
    /** シリアルID */
    private static final long serialVersionUID = -2933677983441173543L;
    /** 会社コード */
    private String					kaisyocd;
    /** 予算単位コード */
    private String					ysntkecd;
    /** 会計年度 */
    private Integer 				kaikenen;
    /**
     * skmnthknFrom and skmnthknTo are two independent strings. Nothing checks that both are set or
     * that From sorts before To, so an inverted or half-open range passes through unchanged.
     */
    private String					skmnthknFrom;
    private String					skmnthknTo;
    /** 予算書コード */
    private String					ysnsyocd;
    /**
     * Stored as a plain string with no format check; null stays null.
     */
    private String					yosnkgkn;
    /** 予算項目構成ID/科目コード */
    private List<FindMobunIdMocod>	mocodList;
    /**
     * Boxed Integer, so it reads back as null until set.
     */
    private Integer					breakYstlvlno;
    private String					 syushikn;
    private Integer					 kyosyoid;
    /**
     * The four list setters keep the caller's list object rather than a copy. If the caller adds
     * or removes elements after setting a list, those changes show through the getter and through
     * getNotFreeMokknrcdCount.
     */
    private List<String>	yakuwacdList;
    private List<String>	bskgnflgOnMokknrcdList;
    private List<String>	kykgnflgOnMokknrcdList;
    private List<String>	notFreeMokknrcdList;
    /** 最大取り込み件数 */
    private Integer maxResults;
    /** 初期開始位置 */
    private Integer firstResult;
    /**
     * kubun is created here as an empty HashMap and has no setter. Callers add entries through the
     * reference that getKubun returns, so every holder of that reference sees the same inner maps.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<>();


    public String getKaisyocd() {
        return kaisyocd;
    }
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }
    public String getYsntkecd() {
        return ysntkecd;
    }
    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }
    public Integer getKaikenen() {
        return kaikenen;
    }
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }
    public String getSkmnthknFrom() {
        return skmnthknFrom;
    }
    public void setSkmnthknFrom(String skmnthknFrom) {
        this.skmnthknFrom = skmnthknFrom;
    }
    public String getSkmnthknTo() {
        return skmnthknTo;
    }
    public void setSkmnthknTo(String skmnthknTo) {
        this.skmnthknTo = skmnthknTo;
    }
    public String getYsnsyocd() {
        return ysnsyocd;
    }
    public void setYsnsyocd(String ysnsyocd) {
        this.ysnsyocd = ysnsyocd;
    }
    public String getYosnkgkn() {
        return yosnkgkn;
    }
    public void setYosnkgkn(String yosnkgkn) {
        this.yosnkgkn = yosnkgkn;
    }
    /**
     * Has no backing field and no setter, so every instance reports the same
     * KubunCommon.OPERATE_REFERENCE value and a caller cannot change it per request.
     */
    public String getOperatkn() {
        return KubunCommon.OPERATE_REFERENCE.getValue();
    }
    public List<FindMobunIdMocod> getMocodList() {
        return mocodList;
    }
    public void setMocodList(List<FindMobunIdMocod> mocodList) {
        this.mocodList = mocodList;
    }
    public Integer getBreakYstlvlno() {
        return breakYstlvlno;
    }
    public void setBreakYstlvlno(Integer breakYstlvlno) {
        this.breakYstlvlno = breakYstlvlno;
    }
    public String getSyushikn() {
        return syushikn;
    }
    public void setSyushikn(String syushikn) {
        this.syushikn = syushikn;
    }
    public Integer getKyosyoid() {
        return kyosyoid;
    }
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }
    /**
     * @return yakuwacdList。
     */
    public List<String> getYakuwacdList()
    {
      return yakuwacdList;
    }
    /**
     * @param  yakuwacdList : yakuwacdList をセットします。
     */
    public void setYakuwacdList(List<String> yakuwacdList)
    {
      this.yakuwacdList = yakuwacdList;
    }
    /**
     * @return bskgnflgOnMokknrcdList。
     */
    public List<String> getBskgnflgOnMokknrcdList()
    {
      return bskgnflgOnMokknrcdList;
    }
    /**
     * @param  bskgnflgOnMokknrcdList : bskgnflgOnMokknrcdList をセットします。
     */
    public void setBskgnflgOnMokknrcdList(List<String> bskgnflgOnMokknrcdList)
    {
      this.bskgnflgOnMokknrcdList = bskgnflgOnMokknrcdList;
    }
    /**
     * @return kykgnflgOnMokknrcdList。
     */
    public List<String> getKykgnflgOnMokknrcdList()
    {
      return kykgnflgOnMokknrcdList;
    }
    /**
     * @param  kykgnflgOnMokknrcdList : kykgnflgOnMokknrcdList をセットします。
     */
    public void setKykgnflgOnMokknrcdList(List<String> kykgnflgOnMokknrcdList)
    {
      this.kykgnflgOnMokknrcdList = kykgnflgOnMokknrcdList;
    }
    /**
     * @return notFreeMokknrcdList。
     */
    public List<String> getNotFreeMokknrcdList()
    {
      return notFreeMokknrcdList;
    }
    /**
     * @param  notFreeMokknrcdList : notFreeMokknrcdList をセットします。
     */
    public void setNotFreeMokknrcdList(List<String> notFreeMokknrcdList)
    {
      this.notFreeMokknrcdList = notFreeMokknrcdList;
    }

    /**
     * Returns 0 for a null list and the list size otherwise. For example, three codes give 3, and
     * an empty list also gives 0, so the count cannot tell an unset list from an empty one.
     */
    public int getNotFreeMokknrcdCount() {
        if(getNotFreeMokknrcdList() == null){
            return 0;
        }
        return getNotFreeMokknrcdList().size();
    }

    /**
     * firstResult and maxResults are boxed and have no range checks. They can be null, negative or
     * zero, and whatever is stored is what the getters return.
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

    /**
     * Returns the live map, not a copy. Entries put into it stay in this request for as long as
     * the object lives.
     */
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }

}
