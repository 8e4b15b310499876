/*
 * Carries the query values for HimokuAppService.findFukuhimokuJKykinList, which returns JHimok
 * rows. It has the fields of FukuhimokuJHendoRequest without kenmuNo and kesnkmcd, plus
 * shiharaijiki. Its Date accessors store and return the caller's instance directly.
 */
package com.belnonex.campus.system.kyuyo.common.bean;

import com.belnonex.campus.framework.util.GenericPagableRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 福項目_上限控除額テーブルの情報取得リクエストクラスです。
 *
 */
public class FukuhimokuJKykinRequest extends GenericPagableRequest implements Serializable {

    private static final long serialVersionUID = -8742349167924786057L;

    private Integer kyosyoid;

    private Integer keyakNo;

    private String shikyukn;

    private Date kijunDy;

    private String syorinen;

    private Date syoritdy;

    /**
     * Empty by default, so getHimokucds is non-null unless setHimokucds is given null; both
     * accessors share the list by reference.
     */
    private List<String> himokucds = new ArrayList<String>();
    
    private String shiharaijiki;

    public Integer getKyosyoid() {
        return kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public Integer getKeyakNo() {
        return keyakNo;
    }

    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * No clone here: the returned Date is the stored object, so mutating it changes this request.
     */
    public Date getKijunDy() {
        return kijunDy;
    }

    /**
     * Stores the caller's Date itself, so later changes to that object show up in the request.
     */
    public void setKijunDy(Date kijunDy) {
        this.kijunDy = kijunDy;
    }

    public String getShikyukn() {
        return shikyukn;
    }

    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    public String getSyorinen() {
        return syorinen;
    }

    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    public Date getSyoritdy() {
        return syoritdy;
    }

    public void setSyoritdy(Date syoritdy) {
        this.syoritdy = syoritdy;
    }

    public List<String> getHimokucds() {
        return himokucds;
    }

    public void setHimokucds(List<String> himokucds) {
        this.himokucds = himokucds;
    }

	public String getShiharaijiki() {
		return shiharaijiki;
	}

	public void setShiharaijiki(String shiharaijiki) {
		this.shiharaijiki = shiharaijiki;
	}
    
    

}
