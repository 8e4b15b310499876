/*
 * Carries input for insert, update and deleate in YsmgUnsuAppService: a kaisyocd, a sinssykn
 * value, an HSinki entity, and subject lists from before and after editing on screen.
 */
package com.belnonex.campus.system.ysnsk.ysmg.unsu.bean;

import com.belnonex.campus.domain.entity.HSinki;

import java.io.Serializable;
import java.util.List;

public class YsmgUnsuSQLRequest implements Serializable{
    
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -5789640076826095748L;
    private String kaisyocd; // 開設所コード
    private String sinssykn;  
    /** 画面に遷移前の科目*/
    private List<YsmgUnsuSnukmkResponse> beforeSnukmkList;
    /** 画面で編集後の科目*/
    private List<YsmgUnsuSnukmkResponse> afterSnukmkList;
    private HSinki sinki;
    
    public String getKaisyocd() {
        return kaisyocd;
    }
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }
    public String getSinssykn() {
        return sinssykn;
    }
    public void setSinssykn(String sinssykn) {
        this.sinssykn = sinssykn;
    }
    public List<YsmgUnsuSnukmkResponse> getBeforeSnukmkList() {
        return beforeSnukmkList;
    }
    public void setBeforeSnukmkList(List<YsmgUnsuSnukmkResponse> beforeSnukmkList) {
        this.beforeSnukmkList = beforeSnukmkList;
    }
    /**
     * The accessors for afterSnukmkList are named getAfterRtukmkList and setAfterRtukmkList, so
     * code must use those names to reach the edited list.
     */
    public List<YsmgUnsuSnukmkResponse> getAfterRtukmkList() {
        return afterSnukmkList;
    }
    public void setAfterRtukmkList(List<YsmgUnsuSnukmkResponse> afterRtukmkList) {
        this.afterSnukmkList = afterRtukmkList;
    }
    public HSinki getSinki() {
        return sinki;
    }
    public void setSinki(HSinki sinki) {
        this.sinki = sinki;
    }
}
