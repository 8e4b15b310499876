package com.belnonex.campus.system.gakse.gkse.gouu.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.util.Kubun;

import java.io.Serializable;
import java.util.List;

/**
 * 学生合否一覧の検索条件
 */
public class FindGouuListRequest extends FindGakseListRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -3391142262414483094L;

    /** 履修年次 */
    private Integer risyunen;

    /** 学期記号 */
    private String semekikn;

    /** 判定区分 */
    private String hntjknkn;

    /** 判定結果区分 */
    private List<Kubun> hntkekkns;

    /**
     * 履修年次
     * 
     * @return risyunen 履修年次
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * 履修年次
     * 
     * @param risyunen 履修年次
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 学期記号
     * 
     * @return semekikn 学期記号
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 学期記号
     * 
     * @param semekikn 学期記号
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 判定区分
     * 
     * @return hntjknkn 判定区分
     */
    public String getHntjknkn() {
        return hntjknkn;
    }

    /**
     * 判定区分
     * 
     * @param hntjknkn 判定区分
     */
    public void setHntjknkn(String hntjknkn) {
        this.hntjknkn = hntjknkn;
    }

    /**
     * 判定結果区分
     * 
     * @return hntkekkns 判定結果区分
     */
    public List<Kubun> getHntkekkns() {
        return hntkekkns;
    }

    /**
     * 判定結果区分
     * 
     * @param hntkekkns 判定結果区分
     */
    public void setHntkekkns(List<Kubun> hntkekkns) {
        this.hntkekkns = hntkekkns;
    }
}
