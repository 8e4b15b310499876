package com.belnonex.campus.system.gakno.gkno.kzfd.bean;

import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoRequest;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 口座振替収入データ抽出パラメータクラス
 * 
 * 
 */
public class GknoKzfdRequest extends FindTaisyoInfoRequest implements Serializable, Pagable {

    /**
     * シリアルUID
     */
    private static final long serialVersionUID = 4962572108746452290L;
    /**
     * 調査区分略称 
     */
    private String cyokkrcdName;
    /**
     * 調査単位 
     */
    private String cytanicdName;
    /**
     * 調査期別名
     */
    private String cysykicdName;
    /**
     *　出金月日(FROM)
     */
    private Date syukgndyFrom;
    /**
     * 出金月日(TO)
     */
    private Date syukgndyTo;
    /**
     * 引落月日
     */
    private Date pulldropday;
    /**
     * 学校(コード)のリスト
     */
    private List<String> gakkozcdList;
    /**
     * 種別区分
     */
    private boolean datakubun; 


    /**
     * 調査区分略称取得.<br>
     * 
     * @return cyokkrcdName
     */
    public String getCyokkrcdName() {
        return cyokkrcdName;
    }

    /**
     * 調査区分略称設定.<br>
     * 
     * @param cyokrcdName セット対象
     */
    public void setCyokkrcdName(String cyokrcdName) {
        // The parameter spelling differs from the field, but the value is stored in cyokkrcdName.
        this.cyokkrcdName = cyokrcdName;
    }
    /**
     * 調査単位取得.<br>
     * 
     * @return cytanicdName
     */
    public String getCytanicdName() {
        return cytanicdName;
    }

    /**
     * 調査単位名 設定.<br>
     * 
     * @param cytanicdName セット対象
     */
    public void setCytanicdName(String cytanicdName) {
        this.cytanicdName = cytanicdName;
    }
    
    /**
     * 調査期別名 取得.<br>
     * 
     * @return cysykicdName
     */
    public String getCysykicdName() {
        return cysykicdName;
    }

    /**
     * 調査期別名 設定.<br>
     * 
     * @param cysykicdName セット対象
     */
    public void setCysykicdName(String cysykicdName) {
        this.cysykicdName = cysykicdName;
    }

    /**
     * 出金月日(FROM)取得.<br>
     * 
     * @return syukgndyFrom
     */
    public Date getSyukgndyFrom() {
        return syukgndyFrom;
    }

    /**
     * 出金月日(FROM)設定.<br>
     * 
     * @param syukgndyFrom セット対象
     */
    public void setSyukgndyFrom(Date syukgndyFrom) {
        // The caller's Date object is stored without copying, so later changes to that object show
        // through. This class does not check that FROM is on or before TO.
        this.syukgndyFrom = syukgndyFrom;
    }

    /**
     * 出金月日(TO)取得.<br>
     * 
     * @return syukgndyTo
     */
    public Date getSyukgndyTo() {
        return syukgndyTo;
    }

    /**
     * 出金月日(TO)設定.<br>
     * 
     * @param syukgndyTo セット対象
     */
    public void setSyukgndyTo(Date syukgndyTo) {
        this.syukgndyTo = syukgndyTo;
    }

    /**
     * 引落年月日取得.<br>
     * 
     * @return pulldropday
     */
    public Date getPulldropday() {
        return pulldropday;
    }

    /**
     * 引落年月日設定.<br>
     * 
     * @param pulldropday セット対象
     */
    public void setPulldropday(Date pulldropday) {
        this.pulldropday = pulldropday;
    }

    /**
     * 学校(コード)のリスト取得.<br>
     * 
     * @return gakkozcdList
     */
    public List<String> getGakkozcdList() {
        // This returns the stored list itself, so changes made by the caller alter this request.
        // It is null until set.
        return gakkozcdList;
    }

    /**
     * 学校(コード)リスト 設定.<br>
     * 
     * @param gakkozcdList セット対象
     */
    public void setGakkozcdList(List<String> gakkozcdList) {
        this.gakkozcdList = gakkozcdList;
    }


    /**
     * 種別区分取得.<br>
     * 
     * @return datakubun
     */
    public boolean isDatakubun() {
        // A primitive boolean, so it reads false when never set.
        return datakubun;
    }
    

    /**
     * 種別区分設定.<br>
     * 
     * @param datakubun セット対象
     */
    public void setDatakubun(boolean datakubun) {
        // There is no unset state here, so false cannot be told apart from "not specified".
        this.datakubun = datakubun;
    }

}
