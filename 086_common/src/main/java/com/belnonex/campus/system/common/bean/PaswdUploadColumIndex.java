package com.belnonex.campus.system.common.bean;

import java.io.Serializable;

/**
 * 生徒・教員パスワードファイルのカラム位置を定義します<br/>
 * 
 */
public class PaswdUploadColumIndex implements Serializable {

    private static final long serialVersionUID = 3284596333736596637L;

    /**
     * -1 means the column is absent from the file; the three is...PaswdUpload checks compare
     * against it.
     */
    private static final int INIT_COLUMN_INDEX = -1;

    private int syssyKn;
    private int userId;
    private int gaksekno;
    private int staffNo;
    private int hggaksekno;
    private int password;
    private int pshnkflg;
    private int stopFlg;

    /**
     * コンストラクタ
     * 学籍番号・職員番号・保護者学籍番号のカラム位置を未設定で初期化します
     */
    public PaswdUploadColumIndex() {
        // Only these three columns start unset, since they decide which kind of user the file
        // holds. The other ints default to 0, so an unset column and the first column look the
        // same.
        this.setGaksekno(INIT_COLUMN_INDEX);
        this.setStaffNo(INIT_COLUMN_INDEX);
        this.setHggaksekno(INIT_COLUMN_INDEX);
    }

    /**
     * @return syssyKn
     */
    public int getSyssyKn() {
        return syssyKn;
    }

    /**
     * @param syssyKn セットする syssyKn
     */
    public void setSyssyKn(int syssyKn) {
        this.syssyKn = syssyKn;
    }

    /**
     * @return userId
     */
    public int getUserId() {
        return userId;
    }

    /**
     * @param userId セットする userId
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * @return gaksekno
     */
    public int getGaksekno() {
        return gaksekno;
    }

    /**
     * @param gaksekno セットする gaksekno
     */
    public void setGaksekno(int gaksekno) {
        this.gaksekno = gaksekno;
    }

    /**
     * @return hggaksekno
     */
    public int getHggaksekno() {
        return hggaksekno;
    }

    /**
     * @param hggaksekno セットする hggaksekno
     */
    public void setHggaksekno(int hggaksekno) {
        this.hggaksekno = hggaksekno;
    }

    /**
     * @return staffNo
     */
    public int getStaffNo() {
        return staffNo;
    }

    /**
     * @param staffNo セットする staffNo
     */
    public void setStaffNo(int staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * @return password
     */
    public int getPassword() {
        return password;
    }

    /**
     * @param password セットする password
     */
    public void setPassword(int password) {
        this.password = password;
    }

    /**
     * @return pshnkflg
     */
    public int getPshnkflg() {
        return pshnkflg;
    }

    /**
     * @param pshnkflg セットする pshnkflg
     */
    public void setPshnkflg(int pshnkflg) {
        this.pshnkflg = pshnkflg;
    }

    /**
     * @return stopFlg
     */
    public int getStopFlg() {
        return stopFlg;
    }

    /**
     * @param stopFlg セットする stopFlg
     */
    public void setStopFlg(int stopFlg) {
        this.stopFlg = stopFlg;
    }

    /**
     * 生徒分のパスワード更新処理か判定を行います<br/>
     * 
     * @return 生徒分ならtrue
     */
    public boolean isGaksePaswdUpload() {
        // True for any index other than -1, including 0. More than one of the three checks can be
        // true at once, because nothing here makes them exclusive.
        return INIT_COLUMN_INDEX != this.getGaksekno();
    }

    /**
     * 教員分のパスワード更新処理か判定を行います<br/>
     * 
     * @return 教員分ならtrue
     */
    public boolean isKyosyPaswdUpload() {
        return INIT_COLUMN_INDEX != this.getStaffNo();
    }

    /**
     * 保護者分のパスワード更新処理か判定します<br/>
     * 
     * @return 保護者分ならtrue
     */
    public boolean isHogsyPaswdUpload() {
        return INIT_COLUMN_INDEX != this.getHggaksekno();
    }
}
