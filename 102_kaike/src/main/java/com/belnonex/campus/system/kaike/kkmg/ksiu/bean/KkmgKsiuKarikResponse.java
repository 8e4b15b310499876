package com.belnonex.campus.system.kaike.kkmg.ksiu.bean;

import com.belnonex.campus.domain.hojin.common.util.HJObjectUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 科目群のレスポンスデータです。
 */
public class KkmgKsiuKarikResponse implements Serializable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -1942339421588183214L;

    /** 科目群コード */
    private String kriirecd;

    /** 認定金額 */
    private BigDecimal kriiryen;

    /** 認定率（％） */
    private BigDecimal kriritsu;

    /** 有効期間開始日 */
    private Date kristrdy;

    /** 有効期間終了日 */
    private Date krienddy;

    /** 学科・顕彰 */
    private String kritekyo;

    /** 更新回数 */
    private Integer updateno;

    /** ROWID */
    private String rowid;

    /**
     * 科目群コードを取得する<br />
     * 【説明】<br />
     * 科目群コードを取得します。<br />
     *
     * @return 科目群コード
     */
    public String getKriirecd() {
        return kriirecd;
    }

    /**
     * 科目群コードを設定する<br />
     * 【説明】<br />
     * 科目群コードを設定します。<br />
     *
     * @param kriirecd 科目群コード
     */
    public void setKriirecd(String kriirecd) {
        this.kriirecd = kriirecd;
    }

    /**
     * 認定金額を取得する<br />
     * 【説明】<br />
     * 認定金額を取得します。<br />
     *
     * @return 認定金額
     */
    public BigDecimal getKriiryen() {
        return kriiryen;
    }

    /**
     * 認定金額を設定する<br />
     * 【説明】<br />
     * 認定金額を設定します。<br />
     *
     * @param kriiryen 認定金額
     */
    public void setKriiryen(BigDecimal kriiryen) {
        this.kriiryen = kriiryen;
    }

    /**
     * 認定率（％）を取得する<br />
     * 【説明】<br />
     * 認定率（％）を取得します。<br />
     *
     * @return 認定率（％）
     */
    public BigDecimal getKriritsu() {
        return kriritsu;
    }

    /**
     * 認定率（％）を設定する<br />
     * 【説明】<br />
     * 認定率（％）を設定します。<br />
     *
     * @param kriritsu 認定率（％）
     */
    public void setKriritsu(BigDecimal kriritsu) {
        this.kriritsu = kriritsu;
    }

    /**
     * 有効期間開始日を取得する<br />
     * 【説明】<br />
     * 有効期間開始日を取得します。<br />
     *
     * @return 有効期間開始日
     */
    public Date getKristrdy() {
        // Both date accessors pass the value through HJObjectUtil.getClone on the way in and out.
        // The other fields are stored and returned as given.
        return HJObjectUtil.getClone(kristrdy);
    }

    /**
     * 有効期間開始日を設定する<br />
     * 【説明】<br />
     * 有効期間開始日を設定します。<br />
     *
     * @param kristrdy 有効期間開始日
     */
    public void setKristrdy(Date kristrdy) {
        this.kristrdy = HJObjectUtil.getClone(kristrdy);
    }

    /**
     * 有効期間終了日を取得する<br />
     * 【説明】<br />
     * 有効期間終了日を取得します。<br />
     *
     * @return 有効期間終了日
     */
    public Date getKrienddy() {
        return HJObjectUtil.getClone(krienddy);
    }

    /**
     * 有効期間終了日を設定する<br />
     * 【説明】<br />
     * 有効期間終了日を設定します。<br />
     *
     * @param krienddy 有効期間終了日
     */
    public void setKrienddy(Date krienddy) {
        this.krienddy = HJObjectUtil.getClone(krienddy);
    }

    /**
     * 学科・顕彰を取得する<br />
     * 【説明】<br />
     * 学科・顕彰を取得します。<br />
     *
     * @return 学科・顕彰
     */
    public String getKritekyo() {
        return kritekyo;
    }

    /**
     * 学科・顕彰を設定する<br />
     * 【説明】<br />
     * 学科・顕彰を設定します。<br />
     *
     * @param kritekyo 学科・顕彰
     */
    public void setKritekyo(String kritekyo) {
        this.kritekyo = kritekyo;
    }

    /**
     * 更新回数を取得する<br />
     * 【説明】<br />
     * 更新回数を取得します。<br />
     *
     * @return 更新回数
     */
    public Integer getUpdateno() {
        return updateno;
    }

    /**
     * 更新回数を設定する<br />
     * 【説明】<br />
     * 更新回数を設定します。<br />
     *
     * @param updateno 更新回数
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * ROWIDを取得する<br />
     * 【説明】<br />
     * ROWIDを取得します。<br />
     *
     * @return ROWID
     */
    public String getRowid() {
        return rowid;
    }

    /**
     * ROWIDを設定する<br />
     * 【説明】<br />
     * ROWIDを設定します。<br />
     *
     * @param rowid ROWID
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only kriirecd feeds the hash, which keeps it consistent with equals. For kriirecd "A"
        // the result is 31 * 1 + 65 = 96; a null code gives 31.
        result = prime * result + ((kriirecd == null) ? 0 : kriirecd.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The classes must match exactly, so a subclass instance never equals this class, even
        // with the same code.
        if (getClass() != obj.getClass()) {
            return false;
        }
        KkmgKsiuKarikResponse other = (KkmgKsiuKarikResponse) obj;
        // Two entries with null codes compare equal.
        if (kriirecd == null) {
            if (other.kriirecd != null) {
                return false;
            }
        } else if (!kriirecd.equals(other.kriirecd)) {
            return false;
        }
        // Amounts, rate, dates, updateno and rowid are ignored, so an edited entry still matches
        // its initial copy in contains and indexOf. The tree bean relies on this to pair working
        // entries with initial ones.
        return true;
    }

}
