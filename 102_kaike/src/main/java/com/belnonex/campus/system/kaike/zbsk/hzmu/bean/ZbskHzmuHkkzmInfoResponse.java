package com.belnonex.campus.system.kaike.zbsk.hzmu.bean;

import com.belnonex.campus.domain.entity.HHkkzm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 簿記初期残高設定画面情報を取得時、データ転送のレスポンスクラス。 基礎情報と簿記初期残高一覧の情報
 */
public class ZbskHzmuHkkzmInfoResponse implements Serializable {

    /**
     * One table row: a code and name for the two fixed columns, plus one HHkkzm per numeric
     * column. Every row is expected to hold as many HHkkzm entries as the first row, in the same
     * column order.
     */
    private static final long serialVersionUID = -7351553408519861739L;

    /** 会計編列コード */
    private String cdkan01;

    /** 列番 */
    private String codeNo;

    /** 表名称 */
    private String codnamC;

    /** 簿記初期残高情報 */
    private List<HHkkzm> hkkzmList;

    /** 残存残高表 */
    private BigDecimal zaimsh;


    /** @return cdkan01 会計編列コード を戻します */
    public String getCdkan01() {
        return cdkan01;
    }

    /**
     * @param cdkan01
     *            会計編列コード を設定します。
     */
    public void setCdkan01(String cdkan01) {
        this.cdkan01 = cdkan01;
    }

    /** @return 列番 を戻します */
    public String getCodeNo() {
        return codeNo;
    }

    /**
     * @param codeNo
     *            列番 を設定します。
     */
    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }

    /** @return 表名称 を戻します */
    public String getCodnamC() {
        return codnamC;
    }

    /**
     * @param codnamC
     *            表名称 を設定します。
     */
    public void setCodnamC(String codnamC) {
        this.codnamC = codnamC;
    }

    /** @return 簿記初期残高情報 を戻します */
    public List<HHkkzm> getHkkzmList() {
        return hkkzmList;
    }

    /**
     * @param hkkzmList
     *            簿記初期残高情報 を設定します。
     */
    public void setHkkzmList(List<HHkkzm> hkkzmList) {
        this.hkkzmList = hkkzmList;
    }

    /** @return 残存残高表 を戻します */
    public BigDecimal getZaimsh() {
        return zaimsh;
    }

    /**
     * @param zaimsh
     *            残存残高表 を設定します。
     */
    public void setZaimsh(BigDecimal zaimsh) {
        // zaimsh is the property the numeric input fields map to; the table's input creator fills
        // it from an HHkkzm value.
        this.zaimsh = zaimsh;
    }

}
