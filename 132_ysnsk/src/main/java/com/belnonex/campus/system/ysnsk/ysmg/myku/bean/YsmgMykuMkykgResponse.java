/*
 * A response bean that adds to the fields it inherits from HMkykg an Integer ystlvlno and a list
 * of HMykgs rows, so each item of YsmgMykuResponse carries its own subjects.
 */
package com.belnonex.campus.system.ysnsk.ysmg.myku.bean;

import com.belnonex.campus.domain.entity.HMkykg;
import com.belnonex.campus.domain.entity.HMykgs;

import java.util.List;

/**
 * 免許区分情報応答パラメータクラス。
 */
public class YsmgMykuMkykgResponse extends HMkykg{

    /**
     * 序列番号
     */
    private static final long serialVersionUID = 352059033692813481L;

    private Integer ystlvlno;

    /** 科目リスト */
    private List<HMykgs> hMykgsList;

	public Integer getYstlvlno() {
		return ystlvlno;
	}
	
	public void setYstlvlno(Integer ystlvlno) {
		this.ystlvlno = ystlvlno;
	}
	
    /**
     * 科目リストを取得
     * @return 科目リスト
     */
	public List<HMykgs> gethMykgsList() {
		// Returns the field as stored, which is null if it was never set; it gets no empty-list
		// default.
		return hMykgsList;
	}
	
    /**
     * 科目リストを設定
     * @param hMykgsList 科目リスト
     */
	public void sethMykgsList(List<HMykgs> hMykgsList) {
		this.hMykgsList = hMykgsList;
	}

}
