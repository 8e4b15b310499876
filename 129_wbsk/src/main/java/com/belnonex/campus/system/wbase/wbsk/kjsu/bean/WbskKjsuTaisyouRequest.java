/*
 * Request DTO of search conditions for WbskKjsuAppService.findTargetInfoList. It holds a set of
 * exam date-times and, for each target group, a map from exam date-time to the search conditions
 * used to list targets for that date. Students and guardians both use FindGakseRequest, staff use
 * FindKyosyRequest and companies use FindKigyoRequest. All fields are null until set, and the
 * getters hand back the stored collections themselves.
 */
package com.belnonex.campus.system.wbase.wbsk.kjsu.bean;

import com.belnonex.campus.domain.Kjsjy;
import com.belnonex.campus.system.wbase.common.bean.FindGakseRequest;
import com.belnonex.campus.system.wbase.common.bean.FindKigyoRequest;
import com.belnonex.campus.system.wbase.common.bean.FindKyosyRequest;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

/**
 * ＷｅｂＢａｓｅ、受験者登録：対象者選択情報と受験対象日時を格納するリクエストDTOクラス
 */
public class WbskKjsuTaisyouRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 8543548256709785152L;
    
    /** 受験対象日時のセット（各種検索条件は受験対象日時IDと受験対象日時名称以外使用しない） */
    private Set<Kjsjy>        kjsjies;
    
    /** 学生選択情報MAP(key：受験対象日時、value：各種検索条件(本親是非以外の区分は「全部」以外で検索する)) */
    private Map<Kjsjy, FindGakseRequest> gakseMap;
    
    /** 教職員選択情報MAP(key：受験対象日時、value：各種検索条件(本親是非以外の区分は「全部」以外で検索する)) */
    private Map<Kjsjy, FindKyosyRequest> kyosyMap;
    
    /** 保護者選択情報MAP(key：受験対象日時、value：各種検索条件(本親是非以外の区分は「全部」以外で検索する)) */
    private Map<Kjsjy, FindGakseRequest> hogsyMap;
    
    /** 企業選択情報MAP(key：受験対象日時、value：各種検索条件(本親是非以外の区分は「全部」以外で検索する)) */
    private Map<Kjsjy, FindKigyoRequest> kigyoMap;

    /**
     * Because this is a Set, two Kjsjy objects equal under Kjsjy.equals count once. The same
     * equality decides which map entries below belong to which date.
     */
    public Set<Kjsjy> getKjsjies() {
        return kjsjies;
    }

    public void setKjsjies(Set<Kjsjy> kjsjies) {
        this.kjsjies = kjsjies;
    }

    public Map<Kjsjy, FindGakseRequest> getGakseMap() {
        return gakseMap;
    }

    public void setGakseMap(Map<Kjsjy, FindGakseRequest> gakseMap) {
        this.gakseMap = gakseMap;
    }

    public Map<Kjsjy, FindKyosyRequest> getKyosyMap() {
        return kyosyMap;
    }

    public void setKyosyMap(Map<Kjsjy, FindKyosyRequest> kyosyMap) {
        this.kyosyMap = kyosyMap;
    }

    /**
     * Uses the same key type as the other maps; an exam date with no entry here has no guardian
     * conditions in this request.
     */
    public Map<Kjsjy, FindGakseRequest> getHogsyMap() {
        return hogsyMap;
    }

    public void setHogsyMap(Map<Kjsjy, FindGakseRequest> hogsyMap) {
        this.hogsyMap = hogsyMap;
    }

    public Map<Kjsjy, FindKigyoRequest> getKigyoMap() {
        return kigyoMap;
    }

    public void setKigyoMap(Map<Kjsjy, FindKigyoRequest> kigyoMap) {
        this.kigyoMap = kigyoMap;
    }
}
