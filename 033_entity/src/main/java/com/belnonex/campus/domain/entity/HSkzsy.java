package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 経費処理情報エンティティ
 */
public class HSkzsy extends HSkzsyKey implements Serializable {

    /**
     * Keep this value fixed for serialized compatibility. The key fields datarnno, kzrrkId and
     * kzsyrino come from HSkzsyKey. siharakn and siharId have the same names and types as in
     * HSirme.
     */
    private static final long serialVersionUID = 7968166132454748220L;

    /**
     * 支払先科目
     */
    private String siharakn;

    /**
     * 支払先ＩＤ
     */
    private Integer siharId;

    /**
     * 仕訳用経費連番
     */
    private Integer kozrenno;

    /**
     * 支払額
     */
    private Long siharyen;

    /**
     * 学振負担額
     */
    private Long gakftyen;

    /**
     * フロント処理額
     */
    private Long frtsryen;

    /**
     * 更新通番
     */
    private Integer updateno;

    /**
     * 作成日時
     */
    private Date createdy;

    /**
     * 更新日時
     */
    private Date updatedy;

    /**
     * 更新者所属
     */
    private String updatskn;

    /**
     * 更新者ユーザＩＤ
     */
    private String updatuid;

    /**
     * ROW識別子
     */
    private String rowid;


    /**
     * 支払先科目を取得します。
     *
     * @return 支払先科目
     */
    public String getSiharakn() {
        return siharakn;
    }

    /**
     * 支払先科目を設定します。
     *
     * @param siharakn
     *            支払先科目
     */
    public void setSiharakn(String siharakn) {
        this.siharakn = siharakn;
    }

    /**
     * 支払先ＩＤを取得します。
     *
     * @return 支払先ＩＤ
     */
    public Integer getSiharId() {
        return siharId;
    }

    /**
     * 支払先ＩＤを設定します。
     *
     * @param siharId
     *            支払先ＩＤ
     */
    public void setSiharId(Integer siharId) {
        this.siharId = siharId;
    }

    /**
     * 仕訳用経費連番を取得します。
     *
     * @return 仕訳用経費連番
     */
    public Integer getKozrenno() {
        return kozrenno;
    }

    /**
     * 仕訳用経費連番を設定します。
     *
     * @param kozrenno
     *            仕訳用経費連番
     */
    public void setKozrenno(Integer kozrenno) {
        this.kozrenno = kozrenno;
    }

    /**
     * 支払額を取得します。
     *
     * @return 支払額
     */
    public Long getSiharyen() {
        // Amounts here are Long, so only whole units are kept, unlike the BigDecimal amounts in
        // HSirme. Unboxing a null amount throws NullPointerException.
        return siharyen;
    }

    /**
     * 支払額を設定します。
     *
     * @param siharyen
     *            支払額
     */
    public void setSiharyen(Long siharyen) {
        this.siharyen = siharyen;
    }

    /**
     * 学振負担額を取得します。
     *
     * @return 学振負担額
     */
    public Long getGakftyen() {
        // gakftyen and frtsryen are set separately from siharyen. Nothing here checks how they
        // relate to it.
        return gakftyen;
    }

    /**
     * 学振負担額を設定します。
     *
     * @param gakftyen
     *            学振負担額
     */
    public void setGakftyen(Long gakftyen) {
        this.gakftyen = gakftyen;
    }

    /**
     * フロント処理額を取得します。
     *
     * @return フロント処理額
     */
    public Long getFrtsryen() {
        return frtsryen;
    }

    /**
     * フロント処理額を設定します。
     *
     * @param frtsryen
     *            フロント処理額
     */
    public void setFrtsryen(Long frtsryen) {
        this.frtsryen = frtsryen;
    }

    /**
     * 更新通番を取得します。
     *
     * @return 更新通番
     */
    public Integer getUpdateno() {
        return updateno;
    }

    /**
     * 更新通番を設定します。
     *
     * @param updateno
     *            更新通番
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * 作成日時を取得します。
     *
     * @return 作成日時
     */
    public Date getCreatedy() {
        // Returns the stored Date instance. A caller that calls setTime on it changes this
        // entity's creation time.
        return createdy;
    }

    /**
     * 作成日時を設定します。
     *
     * @param createdy
     *            作成日時
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /**
     * 更新日時を取得します。
     *
     * @return 更新日時
     */
    public Date getUpdatedy() {
        return updatedy;
    }

    /**
     * 更新日時を設定します。
     *
     * @param updatedy
     *            更新日時
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * 更新者所属を取得します。
     *
     * @return 更新者所属
     */
    public String getUpdatskn() {
        return updatskn;
    }

    /**
     * 更新者所属を設定します。
     *
     * @param updatskn
     *            更新者所属
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /**
     * 更新者ユーザＩＤを取得します。
     *
     * @return 更新者ユーザＩＤ
     */
    public String getUpdatuid() {
        return updatuid;
    }

    /**
     * 更新者ユーザＩＤを設定します。
     *
     * @param updatuid
     *            更新者ユーザＩＤ
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * ROW識別子を取得します。
     *
     * @return ROW識別子
     */
    public String getRowid() {
        return rowid;
    }

    /**
     * ROW識別子を設定します。
     *
     * @param rowid
     *            ROW識別子
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }
}
