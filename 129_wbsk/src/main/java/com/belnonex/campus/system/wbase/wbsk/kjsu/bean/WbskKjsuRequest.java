/*
 * Request DTO for registering or updating one candidate in web base exam registration. It carries
 * the Kjnsy record, four selection maps keyed by exam date-time (Kjsjy) for students, staff,
 * guardians and companies, and a list of exam date-time IDs to delete.
 * WbskKjsuAppService.entryKjnsyInfo and updateKjnsyInfo take it as their argument. The getters
 * return the stored references, not copies, so a caller that edits a returned map or list changes
 * this request.
 */
package com.belnonex.campus.system.wbase.wbsk.kjsu.bean;

import com.belnonex.campus.domain.Kjnsy;
import com.belnonex.campus.domain.Kjsjy;
import com.belnonex.campus.system.wbase.common.bean.FindGakseRequest;
import com.belnonex.campus.system.wbase.common.bean.FindKigyoRequest;
import com.belnonex.campus.system.wbase.common.bean.FindKyosyRequest;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * ＷｅｂＢａｓｅ、受験者登録：受験者の対象者選択情報を格納するリクエストDTOクラス
 */
public class WbskKjsuRequest implements Serializable {
    
    /** serialVersionUID */
    private static final long serialVersionUID = 7398997262128780573L;
    
    /** 受験者クラス */
    private Kjnsy             kjnsy;
    
    /** 学生選択情報MAP(key：受験対象日時、value：選択学生情報) */
    private Map<Kjsjy, FindGakseRequest> gakseMap;
    
    /** 教職員選択情報MAP(key：受験対象日時、value：選択教職員情報) */
    private Map<Kjsjy, FindKyosyRequest> kyosyMap;
    
    /** 保護者選択情報MAP(key：受験対象日時、value：選択保護者情報) */
    private Map<Kjsjy, FindGakseRequest> hogsyMap;
    
    /** 企業選択情報MAP(key：受験対象日時、value：選択企業情報) */
    private Map<Kjsjy, FindKigyoRequest> kigyoMap;
    
    /** 削除対象の受験日時IDリスト */
    private List<Integer>      jokenIdList;

    public Kjnsy getKjnsy() {
        return kjnsy;
    }

    public void setKjnsy(Kjnsy kjnsy) {
        this.kjnsy = kjnsy;
    }

    /**
     * Map lookups rely on Kjsjy's equals and hashCode, so two keys that are equal under them hold
     * a single entry, and the later put wins.
     */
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
     * Guardian selections reuse the student condition type FindGakseRequest, so they share its
     * fields.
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

    /**
     * Null until set; deleteKjnsyInfo receives an ID list of this kind as its own parameter rather
     * than through this request.
     */
    public List<Integer> getJokenIdList() {
        return jokenIdList;
    }

    public void setJokenIdList(List<Integer> jokenIdList) {
        this.jokenIdList = jokenIdList;
    }

}
