package com.belnonex.campus.system.nyusi.ntzk.tzku.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * One applicant's procedure row, with the amount totals used to decide whether payment is short.
 */
public class NtzkTzkuSignInfoResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -8548043909151485482L;
    /** 氏名 */
    private String shimeiK;
    /** 志願ID */
    private Integer siganId;
    /** 受験番号 */
    private String jyukenno;
    /** 判定CD */
    private String hanteicd;
    /** 入試コード */
    private String nyusedcd;
    /** 合格分類コード */
    private String gohgabcd;
    /** 合格区分コード */
    private String gohgakcd;
    /** 手続コード */
    private String tetuzkcd;
    /** 手続日 */
    private Date   tetuzkdy;
    /** 名称R */
    private String sednamR;
    /** 手続繰り返しCount */
    private Long tetuzkRepetitionCount;
    /** 更新No */
    private Integer updateno;
    /** 手続額合計 */
    private Long    cyosyyenSum;
    /** 手続納入額合計 */
    private Long    syunoyenSum;
    /** 返金額合計 */
    private Long    henknyenSum;

    /**
     * 手続納入額不足フラグ
     *
     * @return true:不足あり, false:不足なし
     */
    public boolean isNotEnoughSyunoyen() {
        // Short when the procedure amount exceeds paid plus refunded. For example, 50000 due,
        // 30000 paid and 10000 refunded gives a balance of 40000, so this returns true. A null
        // cyosyyenSum fails on unboxing with a NullPointerException, because only the paid and
        // refund totals default to zero.
        return getCyosyyenSum() > getSyunoyenSumBalance();
    }

    /**
     * 残体納入額を取得します。
     *
     * @return 残体納入額
     */
    public Long getSyunoyenSumBalance() {
        // Paid total plus refund total, with either one treated as 0 when unset. For example,
        // 30000 + 0 gives 30000.
        return getSyunoyenSum() + getHenknyenSum();
    }

    /**
     * コンストラクタ
     */
    public NtzkTzkuSignInfoResponse() {
    }

    /**
     * 受験番号
     *
     * @return jyukenno
     */
    public String getJyukenno() {
        return jyukenno;
    }

    /**
     * 受験番号
     *
     * @param jyukenno セットする jyukenno
     */
    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }

    /**
     * 氏名
     *
     * @return shimeiK
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 氏名
     *
     * @param shimeiK セットする shimeiK
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * siganId を返します。
     *
     * @return siganId
     */
    public Integer getSiganId() {
        return siganId;
    }

    /**
     * siganId を設定します。
     *
     * @param siganId siganId
     */
    public void setSiganId(Integer siganId) {
        this.siganId = siganId;
    }

    /**
     * hanteicd を返します。
     *
     * @return hanteicd
     */
    public String getHanteicd() {
        return hanteicd;
    }

    /**
     * hanteicd を設定します。
     *
     * @param hanteicd hanteicd
     */
    public void setHanteicd(String hanteicd) {
        this.hanteicd = hanteicd;
    }

    /**
     * nyusedcd を返します。
     *
     * @return nyusedcd
     */
    public String getNyusedcd() {
        return nyusedcd;
    }

    /**
     * nyusedcd を設定します。
     *
     * @param nyusedcd nyusedcd
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    /**
     * tetuzkcd を返します。
     *
     * @return tetuzkcd
     */
    public String getTetuzkcd() {
        return tetuzkcd;
    }

    /**
     * tetuzkcd を設定します。
     *
     * @param tetuzkcd tetuzkcd
     */
    public void setTetuzkcd(String tetuzkcd) {
        this.tetuzkcd = tetuzkcd;
    }

    /**
     * 手続き日を取得します。
     *
     * @return tetuzkdy
     */
    public Date getTetuzkdy() {
        return tetuzkdy;
    }

    /**
     * tetuzkdy を設定します。
     *
     * @param tetuzkdy tetuzkdy
     */
    public void setTetuzkdy(Date tetuzkdy) {
        this.tetuzkdy = tetuzkdy;
    }

    /**
     * tetuzkRepetitionCount を返します。
     *
     * @return tetuzkRepetitionCount
     */
    public Long getTetuzkRepetitionCount() {
        return tetuzkRepetitionCount;
    }

    /**
     * tetuzkRepetitionCount を設定します。
     *
     * @param tetuzkRepetitionCount tetuzkRepetitionCount
     */
    public void setTetuzkRepetitionCount(Long tetuzkRepetitionCount) {
        this.tetuzkRepetitionCount = tetuzkRepetitionCount;
    }

    /**
     * gohgabcd を返します。
     *
     * @return gohgabcd
     */
    public String getGohgabcd() {
        return gohgabcd;
    }

    /**
     * gohgabcd を設定します。
     *
     * @param gohgabcd gohgabcd
     */
    public void setGohgabcd(String gohgabcd) {
        this.gohgabcd = gohgabcd;
    }

    /**
     * gohgakcd を返します。
     *
     * @return gohgakcd
     */
    public String getGohgakcd() {
        return gohgakcd;
    }

    /**
     * gohgakcd を設定します。
     *
     * @param gohgakcd gohgakcd
     */
    public void setGohgakcd(String gohgakcd) {
        this.gohgakcd = gohgakcd;
    }

    /**
     * updateno を返します。
     *
     * @return updateno
     */
    public Integer getUpdateno() {
        return updateno;
    }

    /**
     * updateno を設定します。
     *
     * @param updateno updateno
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * 手続額合計 を返します。
     *
     * @return cyosyyenSum
     */
    public Long getCyosyyenSum() {
        return cyosyyenSum;
    }

    /**
     * 手続額合計 を設定します。
     *
     * @param cyosyyenSum 手続額合計
     */
    public void setCyosyyenSum(Long cyosyyenSum) {
        this.cyosyyenSum = cyosyyenSum;
    }

    /**
     * 手続納入額合計 を返します。
     *
     * @return syunoyenSum
     */
    public Long getSyunoyenSum() {
        // A null total is written back as 0, so after the first read the field itself is no longer
        // null and stays 0 when serialized.
        if (syunoyenSum == null) {
            syunoyenSum = 0L;
        }
        return syunoyenSum;
    }

    /**
     * 手続納入額合計 を設定します。
     *
     * @param syunoyenSum 手続納入額合計
     */
    public void setSyunoyenSum(Long syunoyenSum) {
        this.syunoyenSum = syunoyenSum;
    }

    /**
     * 返金額合計 を返します。
     *
     * @return henknyenSum
     */
    public Long getHenknyenSum() {
        // Same null-to-zero rule as the paid total, and the field is also updated here.
        if (henknyenSum == null) {
            henknyenSum = 0L;
        }
        return henknyenSum;
    }

    /**
     * 返金額合計 を設定します。
     *
     * @param henknyenSum 返金額合計
     */
    public void setHenknyenSum(Long henknyenSum) {
        this.henknyenSum = henknyenSum;
    }

    /**
     * sednamR を返します。
     *
     * @return sednamR
     */
    public String getSednamR() {
        return sednamR;
    }

    /**
     * sednamR を設定します。
     *
     * @param sednamR sednamR
     */
    public void setSednamR(String sednamR) {
        this.sednamR = sednamR;
    }
}
