package com.belnonex.campus.system.jkcmn.kojn.kjnu.bean;

import com.belnonex.campus.domain.Jyusy;

import java.io.Serializable;
import java.util.List;

/**
 * 人給個人その他住所一覧の行
 */
public class KojnKjnuSonotaJyusyResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -2159711402681590359L;

    /** 住所種別コード */
    private String jyusyucd;

    /** 住所種別名称 */
    private String jyusyNamC;

    /** 郵便番号 */
    private String zipCd;

    /** 住所 */
    private String jyusyName;

    /** 居住者名 */
    private String kyonamC;

    /** 電話番号 */
    private String phoneNo;

    /** FAX番号 */
    private String faxNo;

    /** 住所履歴リスト */
    private List<Jyusy> jyusyList;

    /** 履歴追加フラグ */
    private boolean addRirekiFlg;

    /**
     * 住所種別コードを取得します。
     * @return 住所種別コード
     */
    public String getJyusyucd() {
        return jyusyucd;
    }

    /**
     * 住所種別コードを設定します。
     * @param jyusyucd 住所種別コード
     */
    public void setJyusyucd(String jyusyucd) {
        this.jyusyucd = jyusyucd;
    }

    /**
     * 住所種別名称を取得します。
     * @return 住所種別名称
     */
    public String getJyusyNamC() {
        return jyusyNamC;
    }

    /**
     * 住所種別名称を設定します。
     * @param jyusyNamC 住所種別名称
     */
    public void setJyusyNamC(String jyusyNamC) {
        this.jyusyNamC = jyusyNamC;
    }

    /**
     * 郵便番号を取得します。
     * @return 郵便番号
     */
    public String getZipCd() {
        return zipCd;
    }

    /**
     * 郵便番号を設定します。
     * @param zipCd 郵便番号
     */
    public void setZipCd(String zipCd) {
        this.zipCd = zipCd;
    }

    /**
     * 住所を取得します。
     * @return 住所
     */
    public String getJyusyName() {
        return jyusyName;
    }

    /**
     * 住所を設定します。
     * @param jyusyName 住所
     */
    public void setJyusyName(String jyusyName) {
        this.jyusyName = jyusyName;
    }

    /**
     * 居住者名を取得します。
     * @return 居住者名
     */
    public String getKyonamC() {
        return kyonamC;
    }

    /**
     * 居住者名を設定します。
     * @param kyonamC 居住者名
     */
    public void setKyonamC(String kyonamC) {
        this.kyonamC = kyonamC;
    }

    /**
     * 電話番号を取得します。
     * @return 電話番号
     */
    public String getPhoneNo() {
        return phoneNo;
    }

    /**
     * 電話番号を設定します。
     * @param phoneNo 電話番号
     */
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    /**
     * FAX番号を取得します。
     * @return FAX番号
     */
    public String getFaxNo() {
        return faxNo;
    }

    /**
     * FAX番号を設定します。
     * @param faxNo FAX番号
     */
    public void setFaxNo(String faxNo) {
        this.faxNo = faxNo;
    }

    /**
     * 住所履歴リストを取得します。
     * @return 住所履歴リスト
     */
    public List<Jyusy> getJyusyList() {
        return jyusyList;
    }

    /**
     * 住所履歴リストを設定します。
     * @param jyusyList 住所履歴リスト
     */
    public void setJyusyList(List<Jyusy> jyusyList) {
        this.jyusyList = jyusyList;
    }

    /**
     * 履歴追加フラグを取得します。
     * @return 履歴追加フラグ
     */
    public boolean getAddRirekiFlg() {
        return addRirekiFlg;
    }

    /**
     * 履歴追加フラグを設定します。
     * @param addRirekiFlg 履歴追加フラグ
     */
    public void setAddRirekiFlg(boolean addRirekiFlg) {
        this.addRirekiFlg = addRirekiFlg;
    }
}
