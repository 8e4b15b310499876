package com.belnonex.campus.domain.hojin.common.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 各種コード取得 query用クラス
 *
*/
public class CodeVariousListFindRequest implements Serializable,Pagable {

    /** SerialVersionUID */
    private static final long serialVersionUID = 7381245046745786770L;
    /** コード区分 */
    private String           codeKn;

    /** コード */
    private String             codeNo;

    /** コードリスト */
    private String[]           codeNos;

    /** コード指定時範囲（FROM） */
    private String             codeNoFrom;

    /** コード指定時範囲（TO） */
    private String             codeNoTo;

    /** コード名称C */
    private String             codnamC;

    /** コード名称Ｒ */
    private String             codnamR;

    /** コード名称Ｋ */
    private String             codnamK;

    /** 表示フラグ */
    private String             hyoujikn;

    /** 第１予備 */
    private String             cdkan01;

    /**
     * 表示最大件数
     */
    private Integer maxResults;
    /**
     * リスト表示開始位置
     */
    private Integer firstResult;

    /**
     * @return コード区分
     */
    public String getCodeKn() {
        return codeKn;
    }

    /**
     * @param codeKn セットする codeKn
     */
    public void setCodeKn(String codeKn) {
        this.codeKn = codeKn;
    }

    /**
     * @return コード
     */
    public String getCodeNo() {
        return codeNo;
    }

    /**
     * @param codeNo セットする codeNo
     */
    public void setCodeNo(String codeNo) {
        // codeNo, codeNos and the codeNoFrom/codeNoTo range are stored as given. This class sets
        // no precedence among them and checks none of them.
        this.codeNo = codeNo;
    }

    /**
     * @return コード配列
     */
    public String[] getCodeNos() {
        // Returns the held array itself, so edits made through it change this request.
        return codeNos;
    }

    /**
     * @param codeNos セットする codeNos
     */
    public void setCodeNos(String[] codeNos) {
        // Stores the array reference without copying. Null and empty arrays are both kept as
        // passed.
        this.codeNos = codeNos;
    }

    /**
     * @return codeNoFrom
     */
    public String getCodeNoFrom() {
        return codeNoFrom;
    }

    /**
     * @param codeNoFrom セットする codeNoFrom
     */
    public void setCodeNoFrom(String codeNoFrom) {
        // The range bounds are plain strings, and nothing here orders or validates them against
        // each other.
        this.codeNoFrom = codeNoFrom;
    }

    /**
     * @return codeNoTo
     */
    public String getCodeNoTo() {
        return codeNoTo;
    }

    /**
     * @param codeNoTo セットする codeNoTo
     */
    public void setCodeNoTo(String codeNoTo) {
        this.codeNoTo = codeNoTo;
    }

    /**
     * @return コード名称C
     */
    public String getCodnamC() {
        return codnamC;
    }

    /**
     * @param codnamC セットする codnamC
     */
    public void setCodnamC(String codnamC) {
        this.codnamC = codnamC;
    }

    /**
     * @return コード名称Ｒ
     */
    public String getCodnamR() {
        return codnamR;
    }

    /**
     * @param codnamR セットする codnamR
     */
    public void setCodnamR(String codnamR) {
        this.codnamR = codnamR;
    }

    /**
     * @return コード名称Ｋ
     */
    public String getCodnamK() {
        return codnamK;
    }

    /**
     * @param codnamK セットする codnamK
     */
    public void setCodnamK(String codnamK) {
        this.codnamK = codnamK;
    }

    /**
     * @return 表示フラグ
     */
    public String getHyoujikn() {
        return hyoujikn;
    }

    /**
     * @param hyoujikn セットする hyoujikn
     */
    public void setHyoujikn(String hyoujikn) {
        this.hyoujikn = hyoujikn;
    }

    /**
     * @return 第１予備
     */
    public String getCdkan01() {
        return cdkan01;
    }

    /**
     * @param cdkan01 セットする cdkan01
     */
    public void setCdkan01(String cdkan01) {
        this.cdkan01 = cdkan01;
    }

    /** 最大件数を取得します。
     * @return 最大件数
     */
    @Override
    public Integer getMaxResults() {
        // Part of Pagable. maxResults is an Integer, so null means no limit was set, and unboxing
        // it unchecked throws NullPointerException.
        return maxResults;
    }

    /**
     * @param maxResult セットする 最大件数
     */
    public void setMaxResults(Integer maxResult) {
        this.maxResults = maxResult;
    }

    /**
     * Part of Pagable. Stays null until setFirstResult is called.
     */
    @Override
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * @param firstResult セットする リスト表示開始位置
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

}
