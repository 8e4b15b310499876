package com.belnonex.campus.system.kyomu.sisk.skou.bean;

import com.belnonex.campus.framework.util.Assert;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 修学指導（成績登録）業務 講義の成績登録更新リクエスト。<br>
 * <br>
 */
public class UpdateSeisekiListInKougiRequest implements Serializable {

    /**
     * Changing this value breaks deserialization of instances already written.
     */
    private static final long serialVersionUID = 4418513958698081844L;

    /** 履修年度 */
    private Integer risyunen;

    /** 開学期区分 */
    private String semekikn;

    /** 開講コード */
    private String kougicd;

    /** 学生成績情報リスト */
    private List<UpdateSeisekiRequest> seisekiRequestList = new ArrayList<UpdateSeisekiRequest>();

    /** 追試年次 */
    private String tuisaikn;

    /** 教書ID */
    private Integer kyosyoid;

    /** メニュー名称漢字 */
    private String menunamC;

    /** 機能名 */
    private String kinounam;

    /**
     * 履修年度を取得します。<br>
     * <br>
     * 
     * @return 履修年度
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * 履修年度を設定します。<br>
     * 学生成績情報に設定します。<br>
     * <br>
     * 
     * @param risyunen 履修年度を設定します。
     */
    public void setRisyunen(Integer risyunen) {
        // The value is pushed into every element already in the list, so header and elements agree
        // whichever is set first.
        this.risyunen = risyunen;

        // 学生成績情報リストの各学生成績情報にフィールドの値を設定します。
        for (UpdateSeisekiRequest request : seisekiRequestList) {
            // Overwrites any risyunen an element held before.
            request.setRisyunen(risyunen);
        }
    }

    /**
     * 開学期区分を取得します。<br>
     * <br>
     * 
     * @return 開学期区分
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 開学期区分を設定します。<br>
     * 学生成績情報に設定します。<br>
     * <br>
     * 
     * @param semekikn 開学期区分を設定します。
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;

        // 学生成績情報リストの各学生成績情報にフィールドの値を設定します。
        for (UpdateSeisekiRequest request : seisekiRequestList) {
            request.setSemekikn(semekikn);
        }
    }

    /**
     * 開講コードを取得します。<br>
     * <br>
     * 
     * @return 開講コード
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * 開講コードを設定します。<br>
     * 学生成績情報に設定します。<br>
     * <br>
     * 
     * @param kougicd 開講コードを設定します。
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;

        // 学生成績情報リストの各学生成績情報にフィールドの値を設定します。
        for (UpdateSeisekiRequest request : seisekiRequestList) {
            request.setKougicd(kougicd);
        }
    }

    /**
     * 学生成績情報を追加します。<br>
     * <br>
     * 
     * @param request 学生成績情報
     */
    public void addSeisekiRequest(UpdateSeisekiRequest request) {
        // フィールドを学生成績情報に設定します。
        request.setRisyunen(getRisyunen());
        // With the line above, copies the current header values into the element, replacing its
        // own values; if a header field is unset, null is copied. A null request throws
        // NullPointerException before anything is added.
        request.setSemekikn(getSemekikn());
        request.setKougicd(getKougicd());

        // 学生成績情報リストに追加します。
        seisekiRequestList.add(request);
    }

    /**
     * 学生成績情報リストを設定します。<br>
     * <br>
     * 
     * @param seisekiRequestList 学生成績情報リストを設定します。
     */
    public void setSeisekiRequestList(List<UpdateSeisekiRequest> seisekiRequestList) {
        // Stores the caller's list by reference without copying header values into it. Those reach
        // the elements only when a header setter runs next. A null list makes those setters and
        // getSeisekiRequest throw NullPointerException.
        this.seisekiRequestList = seisekiRequestList;
    }

    /**
     * 学生成績情報リストを取得します。<br>
     * <br>
     * 
     * @return 学生成績情報リスト
     */
    public List<UpdateSeisekiRequest> getSeisekiRequestList() {
        // Returns the live list; elements added through it skip the header copy done in
        // addSeisekiRequest.
        return seisekiRequestList;
    }

    /**
     * 指定した学生成績IDから学生成績情報リストの要素である学生成績情報を取得します。<br>
     * <br>
     * 
     * @param gakseId 学生成績ID
     * @return 学生成績情報リストの要素(学生成績情報)
     */
    public UpdateSeisekiRequest getSeisekiRequest(Integer gakseId) {
        // 学生成績IDがnullの場合は、例外をスローします。
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        // 学生成績情報リストの中で一致する学生成績IDを持つ学生成績情報を検索します。
        for (UpdateSeisekiRequest updateSeisekiRequest : getSeisekiRequestList()) {
            // Compared with equals, so Integer ids outside the small-value cache still match. With
            // duplicate ids the first element in list order wins, and elements with a null id
            // never match.
            if (gakseId.equals(updateSeisekiRequest.getGakseId())) {
                return updateSeisekiRequest;
            }
        }

        // Null both when the list is empty and when no element has the id.
        return null;
    }

    /**
     * 追試年次を取得します。<br>
     * <br>
     * 
     * @return 追試年次
     */
    public String getTuisaikn() {
        return tuisaikn;
    }

    /**
     * 追試年次を設定します。<br>
     * <br>
     * 
     * @param tuisaikn 追試年次を設定します。
     */
    public void setTuisaikn(String tuisaikn) {
        // Unlike risyunen, semekikn and kougicd, this value is not pushed into the elements; each
        // UpdateSeisekiRequest keeps its own tuisaikn.
        this.tuisaikn = tuisaikn;
    }

    /**
     * 教書IDを取得します。<br>
     * <br>
     * 
     * @return 教書ID
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 教書IDを設定します。<br>
     * <br>
     * 
     * @param kyosyoid 教書IDを設定します。
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * メニュー名称漢字を取得します。<br>
     * <br>
     * 
     * @return メニュー名称漢字
     */
    public String getMenunamC() {
        return menunamC;
    }

    /**
     * メニュー名称漢字を設定します。<br>
     * <br>
     * 
     * @param menunamC メニュー名称漢字を設定します。
     */
    public void setMenunamC(String menunamC) {
        this.menunamC = menunamC;
    }

    /**
     * 機能名を取得します。<br>
     * <br>
     * 
     * @return 機能名
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * 機能名を設定します。<br>
     * <br>
     * 
     * @param kinounam 機能名を設定します。
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }
}
