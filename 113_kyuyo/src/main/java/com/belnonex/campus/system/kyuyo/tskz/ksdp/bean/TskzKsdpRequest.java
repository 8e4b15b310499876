package com.belnonex.campus.system.kyuyo.tskz.ksdp.bean;

import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.Date;

/**
 * <p>
 * 標準俸給基礎届（官立大学）のSQL条件格納のDTO
 */
public class TskzKsdpRequest extends PrintKyuyoRequest {

    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = 7622890306053174609L;

    /**
     * 所T部門コード
     */
    private String bunsyocd;

    /**
     * 設置者名T
     */
    private String setnamC;

    /**
     * 校正区分名T
     */
    private String kounamC;

    /**
     * 異動年月日Tを絞り込むための条件<br>
     * 「人事共通管理」−「運用情報」−「在McnMdB」の値から作成
     */
    private Date tzaidankijudy;

    /**
     * 支払項目内訳Tの適用修正年月日を絞り込むための条件<br>
     * 「人事共通管理」−「運用情報」−「在Mこ」の値から作成
     */
    private Date tejtekdy;

    /**
     * 基準年
     */
    private String taisyonen;

    /**
     * 任G環境データに設定された学校記号省略名
     */
    private String tzaidangakkono;


    /**
     * 所部門コードを返す。
     * @return 所部門コード
     */
    public String getBunsyocd() {
        // Can be null: the panel leaves it unset when no 部門 entry is found, and verify() refuses
        // to print in that case.
        return bunsyocd;
    }

    /**
     * 所部門コードを設定する。
     * @param bunsyocd 所部門コード
     */
    public void setBunsyocd(String bunsyocd) {
        this.bunsyocd = bunsyocd;
    }

    /**
     * 設置者名を返す。
     * @return 設置者名
     */
    public String getSetnamC() {
        return setnamC;
    }

    /**
     * 設置者名を設定する。
     * @param setnamC 設置者名
     */
    public void setSetnamC(String setnamC) {
        // Taken from the first 設置 entry returned; stays null when the lookup returns no entries.
        this.setnamC = setnamC;
    }

    /**
     * 校正区分名を返す。
     * @return 校正区分名
     */
    public String getKounamC() {
        return kounamC;
    }

    /**
     * 校正区分名を設定する。
     * @param kounamC 校正区分名
     */
    public void setKounamC(String kounamC) {
        // Stays null unless a 設置 entry, its kojin and a matching JJnkjn record are all found.
        this.kounamC = kounamC;
    }

    /**
     * 異動年月日Tを絞り込むための条件<br>
     * 「人事共通管理」−「運用情報」−「在McnMdB」の値から作成を返す。
     * @return 異動年月日Tを絞り込むための条件<br>
     * 「人事共通管理」−「運用情報」−「在McnMdB」の値から作成
     */
    public Date getTzaidankijudy() {
        return tzaidankijudy;
    }

    /**
     * 異動年月日Tを絞り込むための条件<br>
     * 「人事共通管理」−「運用情報」−「在McnMdB」の値から作成を設定する。
     * @param tzaidankijudy 異動年月日Tを絞り込むための条件<br>
     * 「人事共通管理」−「運用情報」−「在McnMdB」の値から作成
     */
    public void setTzaidankijudy(Date tzaidankijudy) {
        // May be null: the panel passes null when the MMDD environment value is not numeric.
        this.tzaidankijudy = tzaidankijudy;
    }

    /**
     * 支払項目内訳Tの適用修正年月日を絞り込むための条件<br>
     * 「人事共通管理」−「運用情報」−「在Mこ」の値から作成を返す。
     * @return 支払項目内訳Tの適用修正年月日を絞り込むための条件<br>
     * 「人事共通管理」−「運用情報」−「在Mこ」の値から作成
     */
    public Date getTejtekdy() {
        return tejtekdy;
    }

    /**
     * 支払項目内訳Tの適用修正年月日を絞り込むための条件<br>
     * 「人事共通管理」−「運用情報」−「在Mこ」の値から作成を設定する。
     * @param tejtekdy 支払項目内訳Tの適用修正年月日を絞り込むための条件<br>
     * 「人事共通管理」−「運用情報」−「在Mこ」の値から作成
     */
    public void setTejtekdy(Date tejtekdy) {
        // Set only when the MMDD environment value parses; otherwise the field keeps its earlier
        // value, which is null on a new request.
        this.tejtekdy = tejtekdy;
    }

    /**
     * 基準年を返す。
     * @return 基準年
     */
    public String getTaisyonen() {
        return taisyonen;
    }

    /**
     * 基準年を設定する。
     * @param taisyonen 基準年
     */
    public void setTaisyonen(String taisyonen) {
        // The year from the screen as a decimal string, e.g. "2023".
        this.taisyonen = taisyonen;
    }

    /**
     * 任G環境データに設定された学校記号省略名を返す。
     * @return 任G環境データに設定された学校記号省略名
     */
    public String getTzaidangakkono() {
        return tzaidangakkono;
    }

    /**
     * 任G環境データに設定された学校記号省略名を設定する。
     * @param tzaidangakkono 任G環境データに設定された学校記号省略名
     */
    public void setTzaidangakkono(String tzaidangakkono) {
        // Copied as read from the environment; verify() checks only that the key exists, not its
        // content.
        this.tzaidangakkono = tzaidangakkono;
    }
}
