package com.belnonex.campus.domain.menus.bean;

import java.io.Serializable;

/**
 * Menu levels one to four for MenunDAO.findParentMenunList; every field may be null and nothing is
 * checked here.
 */
public class FindMenunListRequest implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -6410641417760835326L;
    
    /**
     * Fixed value with no setter, so callers cannot change what getZZ returns.
     */
    private final static String ZZ = "ZZ";
    
    private String menulv1;

    /**
     * ゲッター
     * @return menulv1
     */
    public String getMenulv1() {
        return menulv1;
    }

    /**
     * セッター
     * @param menulv1 menulv1
     */
    public void setMenulv1(String menulv1) {
        this.menulv1 = menulv1;
    }
    
    private String menulv2;

    /**
     * ゲッター
     * @return menulv2
     */
    public String getMenulv2() {
        return menulv2;
    }

    /**
     * セッター
     * @param menulv2 menulv2
     */
    public void setMenulv2(String menulv2) {
        this.menulv2 = menulv2;
    }
    
    private String menulv3;

    /**
     * ゲッター
     * @return menulv3
     */
    public String getMenulv3() {
        return menulv3;
    }

    /**
     * セッター
     * @param menulv3 menulv3
     */
    public void setMenulv3(String menulv3) {
        this.menulv3 = menulv3;
    }
    
    private String menulv4;

    /**
     * ゲッター
     * @return menulv4
     */
    public String getMenulv4() {
        return menulv4;
    }

    /**
     * セッター
     * @param menulv4 menulv4
     */
    public void setMenulv4(String menulv4) {
        this.menulv4 = menulv4;
    }
    
    /**
     * Read-only accessor; the value is the same for every instance.
     */
    public String getZZ() {
    	return ZZ;
    }
}
