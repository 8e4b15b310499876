/*
 * One row of the 受講生 list, holding a code, a name, remarks, an update count and a ROWID. The
 * selection flag is not stored independently: it is derived from the ROWID each time it is read,
 * so a row counts as registered exactly when it has a ROWID.
 */
package com.belnonex.campus.system.hjrnk.kzrn.ukmu.bean;

import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

/**
 * <p>講座リンク受講生簿登録・修正・削除画面一覧のResponse</p>
 */
public class KzrnUkmuYskkzResponse implements Serializable {

    private static final long serialVersionUID = -2420430508602899494L;

    /** 学生個人コード (サブキー)*/
    private String codeNo;

    /** 氏名 */
    private String codnamR;

    /** 備考 */
    private String sykitskn;

    /** 更新回数 */
    private Integer updateno;

    /** ROWID */
    private String rowid;

    /** 対象選択 */
    private boolean taisy;

    /** 学生個人コード (サブキー)を取得します。 */
    public String getCodeNo() {
        return codeNo;
    }

    /** 学生個人コード (サブキー)を設定します。 */
    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }

    /** 氏名を取得します。 */
    public String getCodnamR() {
        return codnamR;
    }

    /** 氏名を設定します。 */
    public void setCodnamR(String codnamR) {
        this.codnamR = codnamR;
    }

    /** 備考を取得します。 */
    public String getSykitskn() {
        return sykitskn;
    }

    /** 備考を設定します。 */
    public void setSykitskn(String sykitskn) {
        this.sykitskn = sykitskn;
    }

    /** 更新回数を取得します。 */
    public Integer getUpdateno() {
        return updateno;
    }

    /** 更新回数を設定します。 */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /** ROWIDを取得します。 */
    public String getRowid() {
        return rowid;
    }

    /** ROWIDを設定します。 */
    public void setRowid(String rowid) {
        // Setting the ROWID changes what the next getTaisy call returns, because the flag is
        // computed from this value.
        this.rowid = rowid;
    }

    /**
     * 対象選択を取得します。
     * ROWIDの有無で登録状態かを判定します。
     * ROWIDの有り->登録済み、ROWIDの無し->未登録
     *
     * @return taisy
     */
    public boolean getTaisy() {
        // The flag is recomputed from StringUtil.notEmpty on the ROWID every time and written back
        // to the field, so it follows any later setRowid. There is no setter, and the field only
        // keeps the last computed value.
        taisy = StringUtil.notEmpty(getRowid());
        return taisy;
    }

}
