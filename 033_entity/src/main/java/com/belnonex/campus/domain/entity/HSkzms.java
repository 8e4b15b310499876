package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 経費明細情報エンティティ
 */
public class HSkzms extends HSkzmsKey implements Serializable {

    /**
     * Keep this value fixed for serialized compatibility. The class is already Serializable
     * through HSkzmsKey, so the extra implements clause changes nothing. Apart from the key fields
     * in HSkzmsKey, it holds only audit columns.
     */
    private static final long serialVersionUID = 6329625617658164261L;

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
     * 更新者ユーザID
     */
    private String updatuid;

    /**
     * ROW識別子
     */
    private String rowid;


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
        // Returns the stored Date, not a copy, so changing it through the result changes this
        // entity.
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
