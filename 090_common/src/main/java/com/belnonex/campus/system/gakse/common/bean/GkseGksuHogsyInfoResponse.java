/*
 * Carries the data for the guardian detail tab of a student profile: the guardian's personal
 * record, the guardian's password records, the guardian record and a string flag. Every field is
 * read and written through plain getters and setters that perform no checks.
 */
package com.belnonex.campus.system.gakse.common.bean;

import com.belnonex.campus.domain.Hogsy;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Paswd;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 学生プロファイル画面 タブ：保護者（詳細）レスポンス
 */
public class GkseGksuHogsyInfoResponse implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -4971847854959085849L;
    /* 保護者個人情報 */
    private Kojin hogsyKojin;
    /* 保護者パスワード情報 */
    private List<Paswd> hogsyPaswdList = new ArrayList<Paswd>();
    /* 保護者情報 */
    private Hogsy hogsy;
    /**
     * Edit flag held as a String; this class gives no meaning to any of its values.
     */
    private String editflg;
	/**
    * @return hogsyKojin
    */
    public Kojin getHogsyKojin() {
        return hogsyKojin;
    }
	/**
    * @param hogsyKojin セットする hogsyKojin
    */
    public void setHogsyKojin(Kojin hogsyKojin) {
        this.hogsyKojin = hogsyKojin;
    }
	/**
    * @return hogsyPaswdList
    */
    public List<Paswd> getHogsyPaswdList() {
        // Returns the live list, not a copy, so the caller's changes show in this response; the
        // list starts empty, but setHogsyPaswdList may replace it, even with null.
        return hogsyPaswdList;
    }
	/**
    * @param hogsyPaswdList セットする hogsyPaswdList
    */
    public void setHogsyPaswdList(List<Paswd> hogsyPaswdList) {
        this.hogsyPaswdList = hogsyPaswdList;
    }
	/**
    * @return hogsy
    */
    public Hogsy getHogsy() {
        return hogsy;
    }
	/**
    * @param hogsy セットする hogsy
    */
    public void setHogsy(Hogsy hogsy) {
        this.hogsy = hogsy;
    }
	/**
    * @return editflg
    */
    public String getEditflg() {
        return editflg;
    }
	/**
    * @param editflg セットする editflg
    */
    public void setEditflg(String editflg) {
        this.editflg = editflg;
    }
    
    
}
