package com.belnonex.campus.domain.jyugy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * {@link Kougi}を取得する際のリクエスト、パラメータの受け皿。
 */
public class FindJikanListRequest implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -7494574847485635779L;

    // 在学年度
    private Integer risyunen;

    // 開講期間区分
    private String semekikn;

    /** 講義リスト */
    private List<String> kougicdList = new ArrayList<String>();

    /**
     * @return the risyunen
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * @param risyunen
     *            the risyunen to set
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * @return the semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * @param semekikn
     *            the semekikn to set
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * @return the kougicdList
     */
    public List<String> getKougicdList() {
        // Returns the live list, so changes made by the caller change this request. It starts
        // empty, but setKougicdList can make it null.
        return kougicdList;
    }

    /**
     * @param list
     *            List to set
     */
    public void setKougicdList(List<String> list) {
        this.kougicdList = list;
    }

}
