package com.belnonex.campus.system.kanza.kzmg.sbru.bean;

import java.io.Serializable;

/**
 * 科目マスタメンテナンス・レスポンス「科目区分判定」を実装するクラスです。
 */
public class KzmgSbruFindSsgrpResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -1742095148749037836L;

    /** コードNO */
    private String codeNo;

    /** 分類名称 */
    private String codnamC;

    /** 科目区分コード */
    private String ssrgrpcd;

    /**
     * 科目区分が存在するか判断します。科目区分コードの有無をもとに判断します。
     * @return 科目区分の有無
     */
    public boolean isExists() {
        // Only a null ssrgrpcd counts as absent, so an empty or blank code still reports true. The
        // result depends on ssrgrpcd alone; codeNo and codnamC play no part.
        return getSsrgrpcd() == null ? false : true;
    }

    /**
     * コードNOを取得します。
     * @return codeNo コードNO
     */
    public String getCodeNo() {
        return codeNo;
    }

    /**
     * コードNOを設定します。
     * @param codeNo コードNO
     */
    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }

    /**
     * 分類名称を取得します。
     * @return 分類名称
     */
    public String getCodnamC() {
        return codnamC;
    }

    /**
     * 分類名称を設定します。
     * @param codnamC 分類名称
     */
    public void setCodnamC(String codnamC) {
        this.codnamC = codnamC;
    }

    /**
     * 科目区分コードを取得します。
     * @return ssrgrpcd 科目区分コード
     */
    public String getSsrgrpcd() {
        return ssrgrpcd;
    }

    /**
     * 科目区分コードを設定します。
     * @param ssrgrpcd 科目区分コード
     */
    public void setSsrgrpcd(String ssrgrpcd) {
        // Passing null here makes isExists return false.
        this.ssrgrpcd = ssrgrpcd;
    }
}
