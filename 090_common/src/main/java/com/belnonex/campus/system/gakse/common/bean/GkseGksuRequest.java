package com.belnonex.campus.system.gakse.common.bean;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Hogsy;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Paswd;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 学生プロファイル画面 タブ：学次 リクエスト
 */
public class GkseGksuRequest implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 5521382423655105308L;
    /* 学生情報 */
    private Gakse gakse;
    /* パスワード情報 */
    private List<Paswd> paswdList = new ArrayList<Paswd>();
    /**
     * This flag is independent of paswdList. It defaults to false, and nothing here keeps it in
     * step with whether the list has entries.
     */
    private boolean paswdInfo;
    
    /* 保護者パスワード情報(共通) */
    private List<Paswd> hogsyPaswdList = new ArrayList<Paswd>();
    /* 保護者個人情報(共通) */
    private Kojin hogsyKojin;
    /* 保護者情報 */
    private Hogsy hogsy;
    /**
     * This flag is independent of hogsyKojin, hogsy and hogsyPaswdList. It defaults to false, and
     * setting any of those fields does not change it.
     */
    private boolean hogsyInfo;
	/**
	 * @return hogsyInfo
	 */
	public boolean isHogsyInfo() {
		return hogsyInfo;
	}
	/**
	 * @param hogsyInfo セットする hogsyInfo
	 */
	public void setHogsyInfo(boolean hogsyInfo) {
		this.hogsyInfo = hogsyInfo;
	}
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
        return hogsyPaswdList;
    }
	/**
    * @param hogsyPaswdList セットする hogsyPaswdList
    */
    public void setHogsyPaswdList(List<Paswd> hogsyPaswdList) {
        // This replaces the initial empty list. Passing null makes the getter return null.
        this.hogsyPaswdList = hogsyPaswdList;
    }
	/**
	 * @return gakse
	 */
	public Gakse getGakse() {
		return gakse;
	}
	/**
	 * @param gakse セットする gakse
	 */
	public void setGakse(Gakse gakse) {
		this.gakse = gakse;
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
	 * @return paswdInfo
	 */
	public boolean isPaswdInfo() {
		return paswdInfo;
	}
	/**
	 * @param paswdInfo セットする paswdInfo
	 */
	public void setPaswdInfo(boolean paswdInfo) {
		this.paswdInfo = paswdInfo;
	}
	/**
	 * @return paswdList
	 */
	public List<Paswd> getPaswdList() {
		return paswdList;
	}
	/**
	 * @param paswdList セットする paswdList
	 */
	public void setPaswdList(List<Paswd> paswdList) {
		// This replaces the initial empty list. Passing null makes getPaswdList return null.
		this.paswdList = paswdList;
	}
    

    
    
}
