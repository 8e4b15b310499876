/*
 * Serializable holder that groups a jgydyscd value, a risyunen value, a Code-keyed map of strings
 * and a list of map-backed entry beans into one unit, the type the DAO's create method takes as
 * its input. The setters store the given map and list references themselves and the getters return
 * those same references, so changes made through either side show up in this bean.
 */
package com.belnonex.campus.system.jikan.jdys.jdyu.bean;

import com.belnonex.campus.domain.Code;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 時間割記入欄データbean
 *
 * @see com.belnonex.campus.domain.Code
 * @see com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuDataBean
 */
public class JdysJdyuBean implements Serializable {
    private static final long serialVersionUID = 7773901961311724079L;

    /**
     * All four fields start as null until set, so getDataList returns null rather than an empty
     * list on a fresh bean.
     */
    private String jgydyscd;
    private Integer risyunen;
    /**
     * コードをキーとするmap
     */
    private Map<Code, String> codeKeyMap;
    /**
     * 記入欄データのリスト
     */
    private List<JdysJdyuDataBean> dataList;

    /**
     * @return jgydyscd
     */
    public String getJgydyscd() {
        return jgydyscd;
    }

    /**
     * @param jgydyscd
     */
    public void setJgydyscd(String jgydyscd) {
        this.jgydyscd = jgydyscd;
    }

    /**
     * @return risyunen
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * @param risyunen
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * @return codeKeyMap
     */
    public Map<Code, String> getCodeKeyMap() {
        return codeKeyMap;
    }

    /**
     * @param codeKeyMap
     */
    public void setCodeKeyMap(Map<Code, String> codeKeyMap) {
        this.codeKeyMap = codeKeyMap;
    }

    /**
     * @return dataList
     */
    public List<JdysJdyuDataBean> getDataList() {
        return dataList;
    }

    /**
     * @param dataList
     */
    public void setDataList(List<JdysJdyuDataBean> dataList) {
        this.dataList = dataList;
    }

}
