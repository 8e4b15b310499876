package com.belnonex.campus.system.jkcmn.kojn.kazu.bean;

import com.belnonex.campus.domain.JKzksy;

import java.io.Serializable;

/**
 * 家族情報のレスポンスBeanクラスです。<br>
 * <br>
 */
public class KojnKazuKazokuResponse implements Serializable{

    /**
     * Changing this value makes previously serialized instances unreadable. Serialization also
     * fails at runtime if the JKzksy object held in jkzksy is not serializable.
     */
    private static final long serialVersionUID = 5108473520241301767L;

    /**
     * All display values are plain strings. The setters store whatever they are given, including
     * null, with no format or range check.
     */
    private String kaznamC;

    /**
     * The birthday is kept as text, and no date format is enforced here.
     */
    private String birthday;

    private String zokgara;

    private String seibetsu;

    private String kyosainm;

    private String fuyottkn;

    private String syotkzkn;

    /**
     * The setter stores the given object itself, so later changes the caller makes to it are
     * visible through getJkzksy().
     */
    private JKzksy jkzksy;


    /**
     * kaznamC を取得する。
     * @return kaznamC
     */
    public String getKaznamC() {
        return kaznamC;
    }

    /**
     * kaznamC を設定する。
     * @param kaznamC 設定する kaznamC
     */
    public void setKaznamC(String kaznamC) {
        this.kaznamC = kaznamC;
    }

    /**
     * birthday を取得する。
     * @return birthday
     */
    public String getBirthday() {
        return birthday;
    }

    /**
     * birthday を設定する。
     * @param birthday 設定する birthday
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }



    /**
     * zokgara を取得する。
     * @return zokgara
     */
    public String getZokgara() {
        return zokgara;
    }

    /**
     * zokgara を設定する。
     * @param zokgara 設定する zokgara
     */
    public void setZokgara(String zokgara) {
        this.zokgara = zokgara;
    }

    /**
     * seibetsu を取得する。
     * @return seibetsu
     */
    public String getSeibetsu() {
        return seibetsu;
    }

    /**
     * seibetsu を設定する。
     * @param seibetsu 設定する seibetsu
     */
    public void setSeibetsu(String seibetsu) {
        this.seibetsu = seibetsu;
    }

    /**
     * kyosainm を取得する。
     * @return kyosainm
     */
    public String getKyosainm() {
        return kyosainm;
    }

    /**
     * kyosainm を設定する。
     * @param kyosainm 設定する kyosainm
     */
    public void setKyosainm(String kyosainm) {
        this.kyosainm = kyosainm;
    }

    /**
     * fuyottkn を取得する。
     * @return fuyottkn
     */
    public String getFuyottkn() {
        return fuyottkn;
    }

    /**
     * fuyottkn を設定する。
     * @param fuyottkn 設定する fuyottkn
     */
    public void setFuyottkn(String fuyottkn) {
        this.fuyottkn = fuyottkn;
    }

    /**
     * syotkzkn を取得する。
     * @return syotkzkn
     */
    public String getSyotkzkn() {
        return syotkzkn;
    }

    /**
     * syotkzkn を設定する。
     * @param syotkzkn 設定する syotkzkn
     */
    public void setSyotkzkn(String syotkzkn) {
        this.syotkzkn = syotkzkn;
    }

    /**
     * jkzksy を取得する。
     * @return jkzksy
     */
    public JKzksy getJkzksy() {
        return jkzksy;
    }

    /**
     * jkzksy を設定する。
     * @param jkzksy 設定する jkzksy
     */
    public void setJkzksy(JKzksy jkzksy) {
        this.jkzksy = jkzksy;
    }

}
