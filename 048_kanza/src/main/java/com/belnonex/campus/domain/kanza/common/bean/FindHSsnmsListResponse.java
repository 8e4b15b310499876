package com.belnonex.campus.domain.kanza.common.bean;

import java.io.Serializable;

/**
 * Serializable row of the asset-holding list. Every field is a reference type, so a column never
 * set reads back as null, including the numeric ones.
 */
public class FindHSsnmsListResponse implements Serializable {

    /**
     * Keep this value while the field set stays compatible. Changing it makes already serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 4492776663327244045L;

    /**
     * A boxed Integer, so a count that was not given stays null instead of becoming 0. Check for
     * null before doing arithmetic on it.
     */
    private Integer point;

    private String ssnedano;

    private String busyocd;

    private String tantsykn;

    /**
     * A boxed Integer like point and updateno, so null means no ID was set, which an int field
     * could not express.
     */
    private Integer tntsyId;

    private String campuscd;

    private String tatemncd;

    private String kyositcd;

    private String ssnmsnam;

    private String ssnmsrmk;

    private String idotsykn;

    private String yukreckn;

    /**
     * Null when unset, never 0. Compare it with equals rather than ==, since == on Integer objects
     * compares identity outside the small cached range.
     */
    private Integer updateno;

    /**
     * Kept as the exact String that was set. This bean neither parses nor checks it.
     */
    private String rowid;

    /**
     * The _R fields are plain Strings with no tie to the code fields. This bean never fills them
     * from busyocd, campuscd, tatemncd or kyositcd, so whoever builds the response must set both
     * sides.
     */
    private String codnamR;

    private String tantsyno;

    private String tntnamR;

    private String camnamR;

    private String tmnnamR;

    private String kyonamR;

    private String hstbsyR;

    /**
     * Held as text even though its getter describes an increase or decrease with a + display. Any
     * sign or formatting must already be in the string, because nothing here converts it.
     */
    private String zougen;

    /**
     * 資産在籍時の編集通番を取得する
     *
     * @return ssnedano 資産在籍時の編集通番
     */
    public String getSsnedano() {
        return ssnedano;
    }

    /**
     * 資産在籍時の編集通番を設定する
     *
     * @param ssnedano 資産在籍時の編集通番
     */
    public void setSsnedano(String ssnedano) {
        this.ssnedano = ssnedano;
    }

    /**
     * 部署コードを取得する
     *
     * @return busyocd 部署コード
     */
    public String getBusyocd() {
        return busyocd;
    }

    /**
     * 部署コードを設定する
     *
     * @param busyocd 部署コード
     */
    public void setBusyocd(String busyocd) {
        this.busyocd = busyocd;
    }

    /**
     * 管理担当者記号を取得する
     *
     * @return tantsykn 管理担当者記号
     */
    public String getTantsykn() {
        return tantsykn;
    }

    /**
     * 管理担当者記号を設定する
     *
     * @param tantsykn 管理担当者記号
     */
    public void setTantsykn(String tantsykn) {
        this.tantsykn = tantsykn;
    }

    /**
     * 利用担当者IDを取得する
     *
     * @return tntsyId 利用担当者ID
     */
    public Integer getTntsyId() {
        return tntsyId;
    }

    /**
     * 利用担当者IDを設定する
     *
     * @param tntsyId 利用担当者ID
     */
    public void setTntsyId(Integer tntsyId) {
        this.tntsyId = tntsyId;
    }

    /**
     * キャンパスコードを取得する
     *
     * @return campuscd キャンパスコード
     */
    public String getCampuscd() {
        return campuscd;
    }

    /**
     * キャンパスコードを設定する
     *
     * @param campuscd キャンパスコード
     */
    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    /**
     * 棟コードを取得する
     *
     * @return tatemncd 棟コード
     */
    public String getTatemncd() {
        return tatemncd;
    }

    /**
     * 棟コードを設定する
     *
     * @param tatemncd 棟コード
     */
    public void setTatemncd(String tatemncd) {
        this.tatemncd = tatemncd;
    }

    /**
     * 教室_所コードを取得する
     *
     * @return kyositcd 教室_所コード
     */
    public String getKyositcd() {
        return kyositcd;
    }

    /**
     * 教室_所コードを設定する
     *
     * @param kyositcd 教室_所コード
     */
    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    /**
     * 資産保有情報（資産保有情報マスタ）の資産保有名称を取得する
     *
     * @return ssnmsnam 資産保有情報（資産保有情報マスタ）の資産保有名称
     */
    public String getSsnmsnam() {
        return ssnmsnam;
    }

    /**
     * 資産保有情報（資産保有情報マスタ）の資産保有名称を設定する
     *
     * @param ssnmsnam 資産保有情報（資産保有情報マスタ）の資産保有名称
     */
    public void setSsnmsnam(String ssnmsnam) {
        this.ssnmsnam = ssnmsnam;
    }

    /**
     * 資産保有情報（資産保有情報マスタ）の資産保有備考を取得する
     *
     * @return ssnmsrmk 資産保有情報（資産保有情報マスタ）の資産保有備考
     */
    public String getSsnmsrmk() {
        return ssnmsrmk;
    }

    /**
     * 資産保有情報（資産保有情報マスタ）の資産保有備考を設定する
     *
     * @param ssnmsrmk 資産保有情報（資産保有情報マスタ）の資産保有備考
     */
    public void setSsnmsrmk(String ssnmsrmk) {
        this.ssnmsrmk = ssnmsrmk;
    }

    /**
     * 異動担当者記号を取得する
     *
     * @return idotsykn 異動担当者記号
     */
    public String getIdotsykn() {
        return idotsykn;
    }

    /**
     * 異動担当者記号を設定する
     *
     * @param idotsykn 異動担当者記号
     */
    public void setIdotsykn(String idotsykn) {
        this.idotsykn = idotsykn;
    }

    /**
     * 有効受信記号を取得する
     *
     * @return yukreckn 有効受信記号
     */
    public String getYukreckn() {
        return yukreckn;
    }

    /**
     * 有効受信記号を設定する
     *
     * @param yukreckn 有効受信記号
     */
    public void setYukreckn(String yukreckn) {
        this.yukreckn = yukreckn;
    }

    /**
     *更新番号を取得する
     *
     * @return updateno 更新番号
     */
    public Integer getUpdateno() {
        return updateno;
    }

    /**
     *更新番号を設定する
     *
     * @param updateno 更新番号
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * ROWIDを取得する
     *
     * @return rowid ROWID
     */
    public String getRowid() {
        return rowid;
    }

    /**
     * ROWIDを設定する
     *
     * @param rowid ROWID
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    /**
     * コード名称_Ｒを取得する
     *
     * @return codnamR コード名称_Ｒ
     */
    public String getCodnamR() {
        return codnamR;
    }

    /**
     * コード名称_Ｒを設定する
     *
     * @param codnamR コード名称_Ｒ
     */
    public void setCodnamR(String codnamR) {
        this.codnamR = codnamR;
    }

    /**
     * 表示　担当者番号を取得する
     *
     * @return tantsyno 表示　担当者番号
     */
    public String getTantsyno() {
        return tantsyno;
    }

    /**
     * 表示　担当者番号を設定する
     *
     * @param tantsyno 表示　担当者番号
     */
    public void setTantsyno(String tantsyno) {
        this.tantsyno = tantsyno;
    }

    /**
     * 氏名_Ｒを取得する
     *
     * @return tntnamR 氏名_Ｒ
     */
    public String getTntnamR() {
        return tntnamR;
    }

    /**
     * 氏名_Ｒを設定する
     *
     * @param tntnamR 氏名_Ｒ
     */
    public void setTntnamR(String tntnamR) {
        this.tntnamR = tntnamR;
    }

    /**
     * キャンパス名称_Ｒを取得する
     *
     * @return camnamR キャンパス名称_Ｒ
     */
    public String getCamnamR() {
        return camnamR;
    }

    /**
     * キャンパス名称_Ｒを設定する
     *
     * @param camnamR キャンパス名称_Ｒ
     */
    public void setCamnamR(String camnamR) {
        this.camnamR = camnamR;
    }

    /**
     * 棟名称_Ｒを取得する
     *
     * @return tmnnamR 棟名称_Ｒ
     */
    public String getTmnnamR() {
        return tmnnamR;
    }

    /**
     * 棟名称_Ｒを設定する
     *
     * @param tmnnamR 棟名称_Ｒ
     */
    public void setTmnnamR(String tmnnamR) {
        this.tmnnamR = tmnnamR;
    }

    /**
     * 教室_所名称_Ｒを取得する
     *
     * @return kyonamR 教室_所名称_Ｒ
     */
    public String getKyonamR() {
        return kyonamR;
    }

    /**
     * 教室_所名称_Ｒを設定する
     *
     * @param kyonamR 教室_所名称_Ｒ
     */
    public void setKyonamR(String kyonamR) {
        this.kyonamR = kyonamR;
    }

    /**
     * 点数を取得する
     *
     * @return point 点数
     */
    public Integer getPoint() {
        return point;
    }

    /**
     * 点数を設定する
     *
     * @param point 点数
     */
    public void setPoint(Integer point) {
        this.point = point;
    }

    /**
     * 変動資産名称(+表示)を取得する
     *
     * @return hstbsyR 変動資産名称(+表示)
     */
    public String getHstbsyR() {
        return hstbsyR;
    }

    /**
     * 変動資産名称(+表示)を設定する
     *
     * @param hstbsyR 変動資産名称(+表示)
     */
    public void setHstbsyR(String hstbsyR) {
        this.hstbsyR = hstbsyR;
    }

    /**
     * 増減(+表示)を取得する
     *
     * @return zougen 増減(+表示)
     */
    public String getZougen() {
        return zougen;
    }

    /**
     * 増減(+表示)を設定する
     *
     * @param zougen 増減(+表示)
     */
    public void setZougen(String zougen) {
        this.zougen = zougen;
    }

}
