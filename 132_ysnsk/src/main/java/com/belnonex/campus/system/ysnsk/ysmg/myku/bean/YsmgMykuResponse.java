/*
 * Bundles the result of findYsmgMyku: a list of YsmgMykuMkykgResponse items, each holding its own
 * subject list, plus one HSkolv record. Getters and setters only read and assign the fields, with
 * no null defaults.
 */
package com.belnonex.campus.system.ysnsk.ysmg.myku.bean;

import com.belnonex.campus.domain.entity.HSkolv;

import java.io.Serializable;
import java.util.List;

/**
 * 免許区分情報応答パラメータクラス。
 *
 */
public class YsmgMykuResponse implements Serializable {

    /**
     * 序列番号
     */
    private static final long serialVersionUID = -2660012969740947962L;

    /** 教員免許情報リスト */
    private List<YsmgMykuMkykgResponse> mkykgList;

    /** 人事異動管理 */
    private HSkolv hSkolv;

    /**
     * 教員免許情報リストを取得
     * @return 教員免許情報リスト
     */
	public List<YsmgMykuMkykgResponse> getMkykgList() {
		// Returns null, not an empty list, when the field was never set, so callers must check
		// before iterating.
		return mkykgList;
	}

    /**
     * 教員免許情報リストを設定
     * @param mkykgList 教員免許情報リスト
     */
	public void setMkykgList(List<YsmgMykuMkykgResponse> mkykgList) {
		this.mkykgList = mkykgList;
	}

    /**
     * 人事異動管理を取得
     * @return 人事異動管理
     */
	public HSkolv getHSkolv() {
		return hSkolv;
	}

    /**
     * 人事異動管理を設定
     * @param hSkolv 人事異動管理
     */
	public void setHSkolv(HSkolv hSkolv) {
		this.hSkolv = hSkolv;
	}
}
