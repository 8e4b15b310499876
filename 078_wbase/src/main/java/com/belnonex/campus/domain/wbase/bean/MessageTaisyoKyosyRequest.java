package com.belnonex.campus.domain.wbase.bean;

import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.framework.util.GenericPagableRequest;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 教職員送信対象選択検索条件を格納するBeanクラス
 * 
 */
public class MessageTaisyoKyosyRequest extends GenericPagableRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 教職員番号検索モード */
    private String staffNoSearchMode;

    /** 教職員番号 */
    private String staffNo;

    /** 教職員番号群 */
    private String[] staffNos = new String[] {};

    /** 教職員番号(以上) */
    private String staffNoFrom;

    /** 教職員番号(以下) */
    private String staffNoTo;

    /** 教職員氏名 */
    private String kyosyShimei;

    /** 教職員氏名検索モード */
    private String kyosyShimeiSearchMode;

    /** 教職員区分群 */
    private String[] kyosyokns = new String[] {};

    /** 退職済含むフラグ */
    private String taisyflg;

    /** 常勤区分群 */
    private String[] jyokinkns = new String[] {};

    /** 部門コードリスト */
    private List<String> busyocdList = new ArrayList<String>();

    /** 所属リスト */
    private List<SyozkPK> kyosySyozkPKList = new ArrayList<SyozkPK>();

    /** 役職コード群 */
    private String[] yaksycds = new String[] {};

    /** 身分コード群 */
    private String[] mibuncds = new String[] {};

    /** 教職員ID */
    private Integer kyosyoid;

    /**
     * 教職員番号検索モードを取得します。
     * 
     * @return staffNoSearchMode
     */
    public String getStaffNoSearchMode() {
        return staffNoSearchMode;
    }

    /**
     * 教職員番号検索モードを設定します。
     * 
     * @param staffNoSearchMode 教職員番号検索モード
     */
    public void setStaffNoSearchMode(String staffNoSearchMode) {
        this.staffNoSearchMode = staffNoSearchMode;
    }

    /**
     * 教職員番号を取得します。
     * 
     * @return staffNo
     */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * 教職員番号を設定します。
     * 
     * @param staffNo 教職員番号
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * 教職員番号群を取得します。
     * 
     * @return staffNos
     */
    public String[] getStaffNos() {
        return staffNos;
    }

    /**
     * 教職員番号群を設定します。
     * 
     * @param staffNos 教職員番号群
     */
    public void setStaffNos(String... staffNos) {
        this.staffNos = staffNos;
    }

    /**
     * 教職員番号(以上)を取得します。
     * 
     * @return staffNoFrom
     */
    public String getStaffNoFrom() {
        return staffNoFrom;
    }

    /**
     * 教職員番号(以上)を設定します。
     * 
     * @param staffNoFrom 教職員番号(以上)
     */
    public void setStaffNoFrom(String staffNoFrom) {
        this.staffNoFrom = staffNoFrom;
    }

    /**
     * 教職員番号(以下)を取得します。
     * 
     * @return staffNoTo
     */
    public String getStaffNoTo() {
        return staffNoTo;
    }

    /**
     * 教職員番号(以下)を設定します。
     * 
     * @param staffNoTo 教職員番号(以下)
     */
    public void setStaffNoTo(String staffNoTo) {
        this.staffNoTo = staffNoTo;
    }

    /**
     * 教職員氏名を取得します。
     * 
     * @return kyosyShimei
     */
    public String getKyosyShimei() {
        return kyosyShimei;
    }

    /**
     * 教職員氏名を設定します。
     * 
     * @param kyosyShimei 教職員氏名
     */
    public void setKyosyShimei(String kyosyShimei) {
        this.kyosyShimei = kyosyShimei;
    }

    /**
     * 教職員氏名検索モードを取得します。
     * 
     * @return kyosyShimeiSearchMode
     */
    public String getKyosyShimeiSearchMode() {
        return kyosyShimeiSearchMode;
    }

    /**
     * 教職員氏名検索モードを設定します。
     * 
     * @param kyosyShimeiSearchMode 教職員氏名検索モード
     */
    public void setKyosyShimeiSearchMode(String kyosyShimeiSearchMode) {
        this.kyosyShimeiSearchMode = kyosyShimeiSearchMode;
    }

    /**
     * 教職員区分群を取得します。
     * 
     * @return kyosyokns
     */
    public String[] getKyosyokns() {
        return kyosyokns;
    }

    /**
     * 教職員区分群を設定します。
     * 
     * @param kyosyokns 教職員区分群
     */
    public void setKyosyokns(String... kyosyokns) {
        this.kyosyokns = kyosyokns;
    }

    /**
     * 退職済含むフラグを取得します。
     * 
     * @return taisyflg
     */
    public String getTaisyflg() {
        return taisyflg;
    }

    /**
     * 退職済含むフラグを設定します。
     * 
     * @param taisyflg 退職済含むフラグ
     */
    public void setTaisyflg(String taisyflg) {
        this.taisyflg = taisyflg;
    }

    /**
     * 常勤区分群を取得します。
     * 
     * @return jyokinkns
     */
    public String[] getJyokinkns() {
        return jyokinkns;
    }

    /**
     * 常勤区分群を設定します。
     * 
     * @param jyokinkns 常勤区分群
     */
    public void setJyokinkns(String... jyokinkns) {
        this.jyokinkns = jyokinkns;
    }

    /**
     * 部門コードリストを取得します。
     * 
     * @return busyocdList
     */
    public List<String> getBusyocdList() {
        return busyocdList;
    }

    /**
     * 部門コードリストを設定します。
     * 
     * @param busyocdList 部門コードリスト
     */
    public void setBusyocdList(List<String> busyocdList) {
        this.busyocdList = busyocdList;
    }

    /**
     * 所属リストを取得します。
     * 
     * @return kyosySyozkPKList
     */
    public List<SyozkPK> getKyosySyozkPKList() {
        return kyosySyozkPKList;
    }

    /**
     * 所属リストを設定します。
     * 
     * @param kyosySyozkPKList 所属リスト
     */
    public void setKyosySyozkPKList(List<SyozkPK> kyosySyozkPKList) {
        this.kyosySyozkPKList = kyosySyozkPKList;
    }

    /**
     * 役職コード群を取得します。
     * 
     * @return yaksycds
     */
    public String[] getYaksycds() {
        return yaksycds;
    }

    /**
     * 役職コード群を設定します。
     * 
     * @param yaksycds 役職コード群
     */
    public void setYaksycds(String... yaksycds) {
        this.yaksycds = yaksycds;
    }

    /**
     * 身分コード群を取得します。
     * 
     * @return mibuncds
     */
    public String[] getMibuncds() {
        return mibuncds;
    }

    /**
     * 身分コード群を設定します。
     * 
     * @param mibuncds 身分コード群
     */
    public void setMibuncds(String... mibuncds) {
        this.mibuncds = mibuncds;
    }

    /**
     * 教職員IDを取得します。
     * 
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 教職員IDを設定します。
     * 
     * @param kyosyoid 教職員ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 教職員番号の前方一致検索用の値を取得します。
     * 教職員番号が未設定の場合はその値をそのまま返します。
     * 
     * @return 教職員番号(Like)
     */
    public String getStaffNoLike() {
        if (StringUtil.isEmpty(getStaffNo())) {
            return getStaffNo();
        }
        return getStaffNo() + "%";
    }
}
