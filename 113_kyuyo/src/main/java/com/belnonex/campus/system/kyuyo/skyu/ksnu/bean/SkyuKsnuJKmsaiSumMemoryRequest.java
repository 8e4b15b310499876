package com.belnonex.campus.system.kyuyo.skyu.ksnu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 月俸合計集計処理用（特殊処理（低額特例））メモリRequest情報
 *
 */
public class SkyuKsnuJKmsaiSumMemoryRequest implements Serializable {

    /** SerialVersionUID */
    private static final long serialVersionUID = -3243918873787619559L;

    /** 給与計算項目コード01（＊１） */
    private String cdkan01;

    /** 給与計算項目コード01Array（＊１） */
    private String[] cdkan01s;

    /** 給与計算項目コード04（＊１） */
    private String cdkan04;

    /** 給与計算項目コード04Array（＊１） */
    private String[] cdkan04s;

    /** 課税フラグ（＊５） */
    private boolean kazeiFlg = false;

    /** 時間外課税フラグ（＊５） */
    private boolean jikangaiFlg = false;

    /** 源泉徴収労働保険料算出の有無 */
    private boolean roudouHokenFlg;

    /** 計算項目、キャリアナンバー、名寄せ対象コードの一致判断フラグ（＊１，＊２，＊４，＊５） */
    private boolean equalKeyakNo = false;

    /** 総支給額が合計対象外となるかのフラグ */
    private boolean soushikyuNotAddFlg;

    /** 源泉徴収処理対象以外の給与計算項目コード一覧 */
    private List<SkyuKsnuJKsptnResponse> ksptnList;

    /** 集計対象の給与計算項目Index */
    private int ksptnIndex;

    /** 課税額が合計対象外となるかのフラグ */
    private boolean kysaiSoushikyuNotAddFlg;

    /**
     * 給与計算項目コード01（＊１）を取得します。
     *
     * @return cdkan01 給与計算項目コード01（＊１）
     */
    public String getCdkan01() {
        // Null until set. Nothing here keeps it in step with cdkan01s; the two are set and read
        // separately.
        return cdkan01;
    }

    /**
     * 給与計算項目コード01（＊１）を設定します。
     *
     * @param cdkan01 給与計算項目コード01（＊１）
     */
    public void setCdkan01(String cdkan01) {
        this.cdkan01 = cdkan01;
    }

    /**
     * 給与計算項目コード01（＊１）Arrayを取得します。
     *
     * @return cdkan01s 給与計算項目コード01（＊１）Array
     */
    public String[] getCdkan01s() {
        return cdkan01s;
    }

    /**
     * 給与計算項目コード01（＊１）Arrayを設定します。
     *
     * @param cdkan01s 給与計算項目コード01（＊１）Array
     */
    public void setCdkan01s(String[] cdkan01s) {
        // The array is kept as given, not copied, so later changes to the caller's array show
        // through here. The getter hands out the same array.
        this.cdkan01s = cdkan01s;
    }

    /**
     * 給与計算項目コード04（＊１）を取得します。
     *
     * @return cdkan04 給与計算項目コード04（＊１）
     */
    public String getCdkan04() {
        return cdkan04;
    }

    /**
     * 給与計算項目コード04（＊１）を設定します。
     *
     * @param cdkan04 給与計算項目コード04（＊１）
     */
    public void setCdkan04(String cdkan04) {
        this.cdkan04 = cdkan04;
    }

    /**
     * 給与計算項目コード04（＊１）Arrayを取得します。
     *
     * @return cdkan04s 給与計算項目コード04（＊１）Array
     */
    public String[] getCdkan04s() {
        return cdkan04s;
    }

    /**
     * 給与計算項目コード04（＊１）Arrayを設定します。
     *
     * @param cdkan04s 給与計算項目コード04（＊１）Array
     */
    public void setCdkan04s(String[] cdkan04s) {
        // The array is kept without a copy, the same as cdkan01s.
        this.cdkan04s = cdkan04s;
    }

    /**
     * 課税フラグ（＊５）を取得します。
     *
     * @return kazeiFlg 課税フラグ（＊５）
     */
    public boolean isKazeiFlg() {
        return kazeiFlg;
    }

    /**
     *課税フラグ（＊５）を設定します。
     *
     * @param kazeiFlg 課税フラグ（＊５）
     */
    public void setKazeiFlg(boolean kazeiFlg) {
        this.kazeiFlg = kazeiFlg;
    }

    /**
     * 時間外課税フラグ（＊５）を取得します。
     *
     * @return jikangaiFlg 時間外課税フラグ（＊５）
     */
    public boolean isJikangaiFlg() {
        return jikangaiFlg;
    }

    /**
     * 時間外課税フラグ（＊５）を設定します。
     *
     * @param jikangaiFlg 時間外課税フラグ（＊５）
     */
    public void setJikangaiFlg(boolean jikangaiFlg) {
        this.jikangaiFlg = jikangaiFlg;
    }

    /**
     * 源泉徴収労働保険料算出の有無を取得します。
     *
     * @return roudouHokenFlg 源泉徴収労働保険料算出の有無
     */
    public boolean isRoudouHokenFlg() {
        // This flag has no initializer, but as a boolean field it still starts false, like the
        // flags set to false explicitly.
        return roudouHokenFlg;
    }

    /**
     * 源泉徴収労働保険料算出の有無を設定します。
     *
     * @param roudouHokenFlg 源泉徴収労働保険料算出の有無
     */
    public void setRoudouHokenFlg(boolean roudouHokenFlg) {
        this.roudouHokenFlg = roudouHokenFlg;
    }

    /**
     * 計算項目、キャリアナンバー、名寄せ対象コードの一致判断フラグ（＊１，＊２，＊４，＊５）を取得します。
     *
     * @return equalKeyakNo 計算項目、キャリアナンバー、名寄せ対象コードの一致判断フラグ（＊１，＊２，＊４，＊５）
     */
    public boolean isEqualKeyakNo() {
        return equalKeyakNo;
    }

    /**
     * 計算項目、キャリアナンバー、名寄せ対象コードの一致判断フラグ（＊１，＊２，＊４，＊５）を設定します。
     *
     * @param equalKeyakNo 計算項目、キャリアナンバー、名寄せ対象コードの一致判断フラグ（＊１，＊２，＊４，＊５）
     */
    public void setEqualKeyakNo(boolean equalKeyakNo) {
        this.equalKeyakNo = equalKeyakNo;
    }

    /**
     * 総支給額が合計対象外となるかのフラグを取得します。
     *
     * @return soushikyuNotAddFlg 総支給額が合計対象外となるかのフラグ
     */
    public boolean isSoushikyuNotAddFlg() {
        return soushikyuNotAddFlg;
    }

    /**
     * 総支給額が合計対象外となるかのフラグを設定します。
     *
     * @param soushikyuTotalFlg 総支給額が合計対象外となるかのフラグ
     */
    public void setSoushikyuNotAddFlg(boolean soushikyuTotalFlg) {
        // The argument is stored unchanged with no inversion. true means the total payment is left
        // out of the sum.
        this.soushikyuNotAddFlg = soushikyuTotalFlg;
    }

    /**
     * 源泉徴収処理対象以外の給与計算項目コード一覧を取得します。
     *
     * @return ksptnList 源泉徴収処理対象以外の給与計算項目コード一覧
     */
    public List<SkyuKsnuJKsptnResponse> getKsptnList() {
        return ksptnList;
    }

    /**
     * 源泉徴収処理対象以外の給与計算項目コード一覧を設定します。
     *
     * @param ksptnList 源泉徴収処理対象以外の給与計算項目コード一覧
     */
    public void setKsptnList(List<SkyuKsnuJKsptnResponse> ksptnList) {
        // The list is stored by reference and may be null. Nothing here checks ksptnIndex against
        // its size.
        this.ksptnList = ksptnList;
    }

    /**
     * 集計対象の給与計算項目Indexを取得します。
     *
     * @return ksptnIndex 集計対象の給与計算項目Index
     */
    public int getKsptnIndex() {
        return ksptnIndex;
    }

    /**
     * 集計対象の給与計算項目Indexを設定します。
     *
     * @param ksptnIndex 集計対象の給与計算項目Index
     */
    public void setKsptnIndex(int ksptnIndex) {
        // Starts at 0 and is not range-checked. A caller using it to index ksptnList must keep it
        // within 0 to size()-1, or get IndexOutOfBoundsException.
        this.ksptnIndex = ksptnIndex;
    }

    /**
     * 課税額が合計対象外となるかのフラグを取得します。
     *
     * @return kysaiSoushikyuNotAddFlg 課税額が合計対象外となるかのフラグ
     */
    public boolean isKysaiSoushikyuNotAddFlg() {
        return kysaiSoushikyuNotAddFlg;
    }

    /**
     * 課税額が合計対象外となるかのフラグを設定します。
     *
     * @param kysaiSoushikyuNotAddFlg 課税額が合計対象外となるかのフラグ
     */
    public void setKysaiSoushikyuNotAddFlg(boolean kysaiSoushikyuNotAddFlg) {
        // true means the taxable amount is left out of the sum. It is set independently of
        // soushikyuNotAddFlg.
        this.kysaiSoushikyuNotAddFlg = kysaiSoushikyuNotAddFlg;
    }
    
}
