package com.belnonex.campus.domain.jkysy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 変動固定データ 検索条件リクエスト
 *
 */
public class JHdkjiRequest implements Serializable {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = -2315815666673455495L;

    /** 教職員ID */
    private Integer kyosyoid;

    /** 処理年 */
    private String syorinen;

    /** 処理日 */
    private Date syoritdy;

    /** 支給区分 */
    private String shikyukn;

    /** 契約番号 */
    private Integer keyakNo;

    /** 除外する計算項目コード（除外する計算項目種類コードと同じ位置で組にする） */
    private List<String> notKsnkmkcds = new ArrayList<String>();

    /** 除外する計算項目種類コード（除外する計算項目コードと同じ位置で組にする） */
    private List<String> notKskmsycds = new ArrayList<String>();

    /**
     * 教職員IDを取得します。
     *
     * @return 教職員ID
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 教職員IDを設定します。
     *
     * @param kyosyoid
     *            教職員ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 処理年を取得します。
     *
     * @return 処理年
     */
    public String getSyorinen() {
        return syorinen;
    }

    /**
     * 処理年を設定します。
     *
     * @param syorinen
     *            処理年
     */
    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    /**
     * 処理日を取得します。
     *
     * @return 処理日
     */
    public Date getSyoritdy() {
        return syoritdy;
    }

    /**
     * 処理日を設定します。
     *
     * @param syoritdy
     *            処理日
     */
    public void setSyoritdy(Date syoritdy) {
        this.syoritdy = syoritdy;
    }

    /**
     * 支給区分を取得します。
     *
     * @return 支給区分
     */
    public String getShikyukn() {
        return shikyukn;
    }

    /**
     * 支給区分を設定します。
     *
     * @param shikyukn
     *            支給区分
     */
    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    /**
     * 契約番号を取得します。
     *
     * @return 契約番号
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }

    /**
     * 契約番号を設定します。
     *
     * @param keyakNo
     *            契約番号
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * 除外する計算項目コード（除外する計算項目種類コードと同じ位置で組にする）を取得します。
     *
     * @return 除外する計算項目コード（除外する計算項目種類コードと同じ位置で組にする）
     */
    public List<String> getNotKsnkmkcds() {
        return notKsnkmkcds;
    }

    /**
     * 除外する計算項目コード（除外する計算項目種類コードと同じ位置で組にする）を設定します。
     *
     * @param notKsnkmkcds
     *            除外する計算項目コード（除外する計算項目種類コードと同じ位置で組にする）
     */
    public void setNotKsnkmkcds(List<String> notKsnkmkcds) {
        this.notKsnkmkcds = notKsnkmkcds;
    }

    /**
     * 除外する計算項目種類コード（除外する計算項目コードと同じ位置で組にする）を取得します。
     *
     * @return 除外する計算項目種類コード（除外する計算項目コードと同じ位置で組にする）
     */
    public List<String> getNotKskmsycds() {
        return notKskmsycds;
    }

    /**
     * 除外する計算項目種類コード（除外する計算項目コードと同じ位置で組にする）を設定します。
     *
     * @param notKskmsycds
     *            除外する計算項目種類コード（除外する計算項目コードと同じ位置で組にする）
     */
    public void setNotKskmsycds(List<String> notKskmsycds) {
        this.notKskmsycds = notKskmsycds;
    }
}
