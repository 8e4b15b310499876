package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.entity.HDenpy;
import com.belnonex.campus.domain.entity.HDnpms;

import java.io.Serializable;
import java.util.List;

/**
 * 会計伝票情報Insertクラス
 */
public class InsertHDenpyInfoRequest implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = -6915490914382022109L;

    /** 会計伝票情報 */
    private HDenpy hdenpy;

    /** 会計伝票明細情報リスト */
    private List<HDnpms> hdnpmsList;

    /** 機能名 */
    private String kinounam;

    /** 対比先科目３桁 */
    private String taihtikn;

    /**
     * 会計伝票情報を取得する。
     *
     * @return HDenpy
     */
    public HDenpy getHDenpy() {
        // Because two capitals follow get, JavaBeans introspection names this property HDenpy, not
        // hdenpy, and the same holds for HDnpmsList. Mapping by property name must use those
        // names.
        return hdenpy;
    }

    /**
     * 会計伝票情報を設定する。
     *
     * @param hdenpy 会計伝票情報
     */
    public void setHDenpy(HDenpy hdenpy) {
        this.hdenpy = hdenpy;
    }

    /**
     * 会計伝票明細情報リストを取得する。
     *
     * @return 会計伝票明細情報リスト
     */
    public List<HDnpms> getHDnpmsList() {
        return hdnpmsList;
    }

    /**
     * 会計伝票明細情報リストを設定する。
     *
     * @param hdnpmsList 会計伝票明細情報リスト
     */
    public void setHDnpmsList(List<HDnpms> hdnpmsList) {
        // Keeps the caller's list. For serialization, the list and every HDnpms in it must be
        // serializable.
        this.hdnpmsList = hdnpmsList;
    }

    /**
     * 機能名を取得する。
     *
     * @return 機能名
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * 機能名を設定する。
     *
     * @param kinounam 機能名
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }


    /**
     * 対比先科目３桁を取得する。
     *
     * @return 対比先科目３桁
     */
    public String getTaihtikn() {
        return taihtikn;
    }


    /**
     * 対比先科目３桁を設定する。
     *
     * @param taihtikn 対比先科目３桁
     */
    public void setTaihtikn(String taihtikn) {
        this.taihtikn = taihtikn;
    }

}
