package com.belnonex.campus.system.kyuyo.gtji.mskb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Domain取得クラス
 * 雑支給控除明細一括計算メソッド全体でmemoryからDomainを取得するDomain
 * 
 *
 */
public class GtjiMskbJKmsaiSumMemoryRequest implements Serializable {

    
    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = -8035220766001002330L;
    
    /** 控除区分　*/
    private String cdkan01;
    
    /** 控除区分 */
    private String[] cdkan01s;
    
    /** 控除コード　*/
    private String cdkan04;
    
    /** 控除コード */
    private String[] cdkan04s;
    
    /** 課税フラグ*/
    private boolean kazeiFlg;
    
    /** 時間外フラグ */
    private boolean jikangaiFlg;
    
    /** 労働災害フラグ */
    private boolean roudouHokenFlg;
    
    /** equalKeyakNoフラグ */
    private boolean equalKeyakNo = false;
    
    /** 雑支給計算フラグ */
    private boolean soushikyuNotAddFlg;
    
    /** 雑支給　控除集計パターンリスト */
    private List<GtjiMskbJKsptnResponse> ksptnList;
    
    /**　雑支給　控除集計パターンリストインデックス　*/
    private int ksptnIndex;
    
    /** 控除時　雑支給計算フラグ */
    private boolean kysaiSoushikyuNotAddFlg;

    /**
     * 控除区分
     * 
     * @return 控除区分
     */    
    public String getCdkan01() {
        // cdkan01 and cdkan01s are held separately; setting one never changes the other. The same
        // is true of cdkan04 and cdkan04s.
        return cdkan01;
    }

    /**
     * 控除区分
     * 
     * @param cdkan01 控除区分
     */
    public void setCdkan01(String cdkan01) {
        this.cdkan01 = cdkan01;
    }

    /**
     * 控除区分
     * 
     * @return 控除区分
     */
    public String[] getCdkan01s() {
        // Returns the stored array itself, so a caller's changes to its elements show in this
        // object.
        return cdkan01s;
    }

    /**
     * 控除区分
     * 
     * @param cdkan01s 控除区分
     */
    public void setCdkan01s(String[] cdkan01s) {
        // Keeps the caller's array reference; later changes to that array show through here.
        this.cdkan01s = cdkan01s;
    }

    /**
     * 控除コード
     * 
     * @return 控除コード
     */
    public String getCdkan04() {
        return cdkan04;
    }

    /**
     * 控除コード
     * 
     * @param cdkan04 控除コード
     */
    public void setCdkan04(String cdkan04) {
        this.cdkan04 = cdkan04;
    }

    /**
     * 控除コード
     * 
     * @return 控除コード
     */
    public String[] getCdkan04s() {
        return cdkan04s;
    }

    /**
     * 控除コード
     * 
     * @param cdkan04s 控除コード
     */
    public void setCdkan04s(String[] cdkan04s) {
        this.cdkan04s = cdkan04s;
    }

    /**
     * 課税フラグ
     * 
     * @return 課税フラグ
     */
    public boolean isKazeiFlg() {
        return kazeiFlg;
    }

    /**
     * 課税フラグ
     * 
     * @param kazeiFlg 課税フラグ
     */
    public void setKazeiFlg(boolean kazeiFlg) {
        this.kazeiFlg = kazeiFlg;
    }

    /**
     * 時間外フラグ
     * 
     * @return 時間外フラグ
     */
    public boolean isJikangaiFlg() {
        return jikangaiFlg;
    }

    /**
     * 時間外フラグ
     * 
     * @param jikangaiFlg 時間外フラグ
     */
    public void setJikangaiFlg(boolean jikangaiFlg) {
        this.jikangaiFlg = jikangaiFlg;
    }

    /**
     * 労働災害フラグ
     * 
     * @return 労働災害フラグ
     */
    public boolean isRoudouHokenFlg() {
        return roudouHokenFlg;
    }

    /**
     * 労働災害フラグ
     * 
     * @param roudouHokenFlg 労働災害フラグ
     */
    public void setRoudouHokenFlg(boolean roudouHokenFlg) {
        this.roudouHokenFlg = roudouHokenFlg;
    }

    /**
     * equalKeyakNoフラグ
     * 
     * @return equalKeyakNoフラグ
     */
    public boolean isEqualKeyakNo() {
        // equalKeyakNo starts false unless set; the other boolean flags also default to false.
        return equalKeyakNo;
    }

    /**
     * equalKeyakNoフラグ
     * 
     * @param equalKeyakNo equalKeyakNoフラグ
     */
    public void setEqualKeyakNo(boolean equalKeyakNo) {
        this.equalKeyakNo = equalKeyakNo;
    }

    /**
     * 雑支給計算フラグ
     * 
     * @return 雑支給計算フラグ
     */
    public boolean isSoushikyuNotAddFlg() {
        return soushikyuNotAddFlg;
    }

    /**
     * 雑支給計算フラグ
     * 
     * @param soushikyuTotalFlg 雑支給計算フラグ
     */
    public void setSoushikyuNotAddFlg(boolean soushikyuTotalFlg) {
        // The parameter is named soushikyuTotalFlg, but its value is stored unchanged in
        // soushikyuNotAddFlg, with no inversion.
        this.soushikyuNotAddFlg = soushikyuTotalFlg;
    }

    /**
     * 雑支給　控除集計パターンリスト
     * 
     * @return 雑支給　控除集計パターンリスト
     */
    public List<GtjiMskbJKsptnResponse> getKsptnList() {
        return ksptnList;
    }

    /**
     * 雑支給　控除集計パターンリスト
     * 
     * @param ksptnList 雑支給　控除集計パターンリスト
     */
    public void setKsptnList(List<GtjiMskbJKsptnResponse> ksptnList) {
        // Keeps the list reference as given; it stays null until set.
        this.ksptnList = ksptnList;
    }

    /**
     * 雑支給　控除集計パターンリストインデックス
     * 
     * @return 雑支給　控除集計パターンリストインデックス
     */
    public int getKsptnIndex() {
        return ksptnIndex;
    }

    /**
     * 雑支給　控除集計パターンリストインデックス
     * 
     * @param ksptnIndex 雑支給　控除集計パターンリストインデックス
     */
    public void setKsptnIndex(int ksptnIndex) {
        // Any int is accepted; nothing here ties the index to the size of ksptnList. It defaults
        // to 0.
        this.ksptnIndex = ksptnIndex;
    }

    /**
     * 控除時　雑支給計算フラグ
     * 
     * @return 控除時　雑支給計算フラグ
     */
    public boolean isKysaiSoushikyuNotAddFlg() {
        return kysaiSoushikyuNotAddFlg;
    }

    /**
     * 控除時　雑支給計算フラグ
     * 
     * @param kysaiSoushikyuNotAddFlg 控除時　雑支給計算フラグ
     */
    public void setKysaiSoushikyuNotAddFlg(boolean kysaiSoushikyuNotAddFlg) {
        this.kysaiSoushikyuNotAddFlg = kysaiSoushikyuNotAddFlg;
    }
}
