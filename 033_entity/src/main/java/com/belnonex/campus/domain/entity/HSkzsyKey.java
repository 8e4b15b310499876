package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * 経費処理情報キーエンティティ
 */
public class HSkzsyKey implements Serializable {

    /**
     * Keep this value fixed for serialized compatibility. datarnno, kzrrkId and kzsyrino form this
     * key. HSkzmsKey uses the same three plus denpyId.
     */
    private static final long serialVersionUID = 6274414188439343770L;

    /**
     * データ連番
     */
    private Integer datarnno;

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
