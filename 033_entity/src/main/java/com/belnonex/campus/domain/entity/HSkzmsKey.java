package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * 経費明細情報キーエンティティ
 */
public class HSkzmsKey implements Serializable {

    /**
     * Keep this value fixed for serialized compatibility. It has the same fields as HSkzsyKey plus
     * denpyId.
     */
    private static final long serialVersionUID = 5641853505335474423L;

    /**
     * データ連番
     */
    private Integer datarnno;

    /**
     * 伝票ＩＤ
     */
    private Long denpyId;

    /**
     * 経費起票ＩＤ
     */
    private Long kzrrkId;

    /**
     * 経費処理番号
     */
    private Short kzsyrino;


    /**
     * データ連番を取得します。
     *
     * @return データ連番
     */
    public Integer getDatarnno() {
        return datarnno;
    }

    /**
     * データ連番を設定します。
     *
     * @param datarnno
     *            データ連番
     */
    public void setDatarnno(Integer datarnno) {
        this.datarnno = datarnno;
    }

    /**
     * 伝票ＩＤを取得します。
     *
     * @return 伝票ＩＤ
     */
    public Long getDenpyId() {
        return denpyId;
    }

    /**
     * 伝票ＩＤを設定します。
     *
     * @param denpyId
     *            伝票ＩＤ
     */
    public void setDenpyId(Long denpyId) {
        this.denpyId = denpyId;
    }

    /**
     * 経費起票ＩＤを取得します。
     *
     * @return 経費起票ＩＤ
     */
    public Long getKzrrkId() {
        return kzrrkId;
    }

    /**
     * 経費起票ＩＤを設定します。
     *
     * @param kzrrkId
     *            経費起票ＩＤ
     */
    public void setKzrrkId(Long kzrrkId) {
        this.kzrrkId = kzrrkId;
    }

    /**
     * 経費処理番号を取得します。
     *
     * @return 経費処理番号
     */
    public Short getKzsyrino() {
        // Short holds only -32768 to 32767. Casting a larger int wraps around: (short) 40000
        // becomes -25536.
        return kzsyrino;
    }

    /**
     * 経費処理番号を設定します。
     *
     * @param kzsyrino
     *            経費処理番号
     */
    public void setKzsyrino(Short kzsyrino) {
        this.kzsyrino = kzsyrino;
    }
}
