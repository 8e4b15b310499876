package com.belnonex.campus.system.syusy.syus.haiu.bean;

import java.io.Serializable;

/**
 *<p>
 * 説明：<br>
 * 配信対象者学生BEANクラス<br>
 *</p>
 */
public class SyusHaiuGakseResponse implements Serializable {

	/**
	 * Fixed so serialized instances stay readable; changing it breaks deserializing earlier forms.
	 */
	private static final long serialVersionUID = -1398469584104371170L;

	/** 学生ＩＤ */
	private Integer 	gakseId;
	/** 学生学籍番号 */
	private String 	gaksekno;

	/** 学生氏名 */
	private String 	shimeiC;
    /** 学生学年 */
	private String 	gradeCd;

	/** 学生専攻科名 */
	private String 	szknamC;
	/** メール用アドレス */
	private String 	mailAdd;

    
    /**
     * 学生ＩＤ取得
     * @return 学生ＩＤ
     */
    public Integer getGakseId() {
        // Student SEQ. Lists of these objects are what createHasin and updateHasin take as
        // delivery targets.
        return gakseId;
    }
    
    /**
     * 学生ＩＤ設定
     * @param gakseId 学生ＩＤ
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    
    /**
     * 学籍番号取得
     * @return 学籍番号
     */
    public String getGaksekno() {
        // Registration number string, the key that findGakseListByGaksenos searches by.
        return gaksekno;
    }
    
    /**
     * 学籍番号設定
     * @param gaksekno 学籍番号
     */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /**
     * 学生学年取得
     * @return 学生学年
     */
	public String getGradeCd() {
		// The grade is held as a code string, not a number.
		return gradeCd;
	}
	
	/**
	 * 学生学年設定
	 * @param gradeCd 学生学年
	 */
	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

    /**
     * 学生氏名取得
     * @return 学生氏名
     */
	public String getShimeiC() {
		return shimeiC;
	}
	
	/**
	 * 学生氏名設定
	 * @param shimeiC 学生氏名
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

    /**
     * 学生専攻科名取得
     * @return 学生専攻科名
     */
	public String getSzknamC() {
		return szknamC;
	}
	
	/**
	 * 学生専攻科名設定
	 * @param szknamC 学生専攻科名
	 */
	public void setSzknamC(String szknamC) {
		this.szknamC = szknamC;
	}

    /**
     * メール用アドレス取得
     * @return メール用アドレス
     */
	public String getMailAdd() {
		return mailAdd;
	}
	
	/**
	 * メール用アドレス設定
	 * @param mailAdd メール用アドレス
	 */
	public void setMailAdd(String mailAdd) {
		this.mailAdd = mailAdd;
	}
}
