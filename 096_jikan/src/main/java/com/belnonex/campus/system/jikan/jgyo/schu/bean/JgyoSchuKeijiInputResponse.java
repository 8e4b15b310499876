package com.belnonex.campus.system.jikan.jgyo.schu.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 授業計画 日程登録 経由情報記録 経由元連絡登録画面データ
 *
 */
public class JgyoSchuKeijiInputResponse implements Serializable {

	/**シリアルバージョン UID*/
	private static final long serialVersionUID = -3299689209932290128L;

	/**時間割情報（変更前の講義日情報）*/
	private String jikanwariBefore;

	 /** 時間割情報（変更後の講義日情報） */
	private  String jikanwariAfter;

	/*** 授業日情報（変更前の講義日情報） */
	private String jyugyoDayInfoBefore;

	/*** 授業日情報（変更後の講義日情報） */
	private String jyugyoDayInfoAfter;

	/*** 差出人名 */
	private String sndrNam;

	/** 建講義理由C */
	private String kkriyucd;

	/**建講義理由 */
	private String kkriyu;

	/** 建講義理由区分 */
	private boolean kkriyukjkn;

	/*** 休講事由区分(data) */
	private String kkriyukjknData;

	/*** 補習補講情報 **/
	private String kkhokokn;

	/** 警示文備考. */
	private String keijibiko;

	/** メール付言. */
	private String mailfwkn;

	/**開始日 */
	private Date keijdyF;

	/** 開始時 */
	private Integer keijthF;

	/** 開始分 */
	private Integer keijtmF;

	/** 終了日 */
	private Date keijdyT;

	/** 終了時 */
	private Integer keijthT;

	/** 終了分 */
	private Integer keijtmT;

	/** 管理者用備考 */
	private String kanribiko;

	/** 連絡ID */
	private Long messgId;

	/**更新回数*/
	private Integer updateno;

	/** 削除フラグ */
	private String deletflg;

	/** メッセージ本文 */
	private String  msgsyukn;

	/*** 対象日 */
	private Date taisyDy;

	/*** 振替日 */
	private Date khtsyDy;

	/*** 掲示開始日 */
	private Date kaisiDy;

	/*** 掲示終了日 */
	private Date syuryody;

	/*** 更新操作 */
	private String hksjgncd;

	/*** 状態 */
	private String jhjgncd;

	/*** 上位状態 */
	private String jgjgnCd;

	/*** 結果 */
	private String jghenCd;

	/*** 授業研究情報NO */
	private Long jgknrNo;

	/*** メッセージ種別 */
	private String msgsyucd;

	/*** 教員コード */
	private String kyositcd;

	/*** 教員名 */
	private String kstnamC;

	/*** 履修年度 */
	private Integer risyunen;

	/*** 学期 */
	private String semekikn;

	/*** 講義コード */
	private String kougicd;

	/*** 時間NO */
	private Integer jikanNo;

	/** 状態 */
	private String keijiStatus;

	/** 順番号 */
	private Integer sortNo;

	/**
	 * @return keijiStatus keijiStatus
	 */
	public String getKeijiStatus() {
		// This class is Serializable with a fixed serialVersionUID. Adding fields keeps older
		// serialized forms readable, but renaming or retyping an existing field does not.
		return keijiStatus;
	}

	/**
	 * @param keijiStatus keijiStatus をセットする
	*/
	public void setKeijiStatus(String keijiStatus) {
		this.keijiStatus = keijiStatus;
	}

	/**
	 * @return sortNo sortNo
	 */
	public Integer getSortNo() {
		// sortNo is a boxed Integer, so it is null until set. Unboxing it for a comparison or for
		// arithmetic then throws NullPointerException.
		return sortNo;
	}

	/**
	 * @param sortNo sortNo をセットする
	*/
	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}

	/**
	 * @return jikanwariBefore jikanwariBefore
	 */
	public String getJikanwariBefore() {
		return jikanwariBefore;
	}

	/**
	 * @param jikanwariBefore jikanwariBefore をセットする
	*/
	public void setJikanwariBefore(String jikanwariBefore) {
		this.jikanwariBefore = jikanwariBefore;
	}

	/**
	 * @return jikanwariAfter jikanwariAfter
	 */
	public String getJikanwariAfter() {
		return jikanwariAfter;
	}

	/**
	 * @param jikanwariAfter jikanwariAfter をセットする
	*/
	public void setJikanwariAfter(String jikanwariAfter) {
		this.jikanwariAfter = jikanwariAfter;
	}

	/**
	 * @return jyugyoDayInfoBefore jyugyoDayInfoBefore
	 */
	public String getJyugyoDayInfoBefore() {
		return jyugyoDayInfoBefore;
	}

	/**
	 * @param jyugyoDayInfoBefore jyugyoDayInfoBefore をセットする
	*/
	public void setJyugyoDayInfoBefore(String jyugyoDayInfoBefore) {
		this.jyugyoDayInfoBefore = jyugyoDayInfoBefore;
	}

	/**
	 * @return jyugyoDayInfoAfter jyugyoDayInfoAfter
	 */
	public String getJyugyoDayInfoAfter() {
		return jyugyoDayInfoAfter;
	}

	/**
	 * @param jyugyoDayInfoAfter jyugyoDayInfoAfter をセットする
	*/
	public void setJyugyoDayInfoAfter(String jyugyoDayInfoAfter) {
		this.jyugyoDayInfoAfter = jyugyoDayInfoAfter;
	}

	/**
	 * @return sndrNam sndrNam
	 */
	public String getSndrNam() {
		return sndrNam;
	}

	/**
	 * @param sndrNam sndrNam をセットする
	*/
	public void setSndrNam(String sndrNam) {
		this.sndrNam = sndrNam;
	}

	/**
	 * @return kkriyucd kkriyucd
	 */
	public String getKkriyucd() {
		return kkriyucd;
	}

	/**
	 * @param kkriyucd kkriyucd をセットする
	*/
	public void setKkriyucd(String kkriyucd) {
		this.kkriyucd = kkriyucd;
	}

	/**
	 * @return kkriyu kkriyu
	 */
	public String getKkriyu() {
		return kkriyu;
	}

	/**
	 * @param kkriyu kkriyu をセットする
	*/
	public void setKkriyu(String kkriyu) {
		this.kkriyu = kkriyu;
	}

	/**
	 * @return kkriyukjkn kkriyukjkn
	 */
	public boolean isKkriyukjkn() {
		// kkriyukjkn is a primitive boolean, so it reads false until set and cannot express "not
		// chosen". The is-prefix follows the JavaBeans rule for primitive booleans. Changing the
		// type to Boolean needs a get-prefixed accessor, or bean introspection no longer finds the
		// property.
		return kkriyukjkn;
	}

	/**
	 * @param kkriyukjkn the kkriyukjkn to set
	 */
	public void setKkriyukjkn(boolean kkriyukjkn) {
		this.kkriyukjkn = kkriyukjkn;
	}

	/**
	 * 休講事由区分を取得する
	 *
	 * @return 休講事由区分
	 */
	public String getKkriyukjknData() {
		// kkriyukjknData is stored independently of kkriyukjkn. Setting one never updates the
		// other, so callers must keep the two in step themselves.
		return kkriyukjknData;
	}

	/**
	 * 休講事由区分をセットする
	 *
	 * @param kkriyukjknData
	 *            休講事由区分
	 */
	public void setKkriyukjknData(String kkriyukjknData) {
		this.kkriyukjknData = kkriyukjknData;
	}

	/**
	 * @return kkhokokn kkhokokn
	 */
	public String getKkhokokn() {
		return kkhokokn;
	}
	/**
	 * @param kkhokokn kkhokokn をセットする
	*/
	public void setKkhokokn(String kkhokokn) {
		this.kkhokokn = kkhokokn;
	}

	/**
	 * @return keijibiko keijibiko
	 */
	public String getKeijibiko() {
		return keijibiko;
	}
	/**
	 * @param keijibiko keijibiko をセットする
	*/
	public void setKeijibiko(String keijibiko) {
		this.keijibiko = keijibiko;
	}

	/**
	 * メール付言を取得する
	 *
	 * @return メール付言
	 */
	public String getMailfwkn() {
		return mailfwkn;
	}

	/**
	 * メール付言をセットする
	 *
	 * @param mailfwkn
	 *            メール付言
	 */
	public void setMailfwkn(String mailfwkn) {
		this.mailfwkn = mailfwkn;
	}

	/**
	 * @return 開始日
	 */
	public Date getKeijdyF() {
		// The returned Date is the stored object itself, not a copy, so calling setTime on it
		// changes this bean too. The same holds for every Date getter here, and each setter keeps
		// the caller's instance.
		return keijdyF;
	}
	/**
	 * @param keijdyF keijdyF をセットする
	*/
	public void setKeijdyF(Date keijdyF) {
		this.keijdyF = keijdyF;
	}

	/**
	 * @return 開始時
	 */
	public Integer getKeijthF() {
		// The start moment is split over keijdyF (day), keijthF (hour) and keijtmF (minute), and
		// each may be null independently. For example, keijthF=9 and keijtmF=30 give 09:30 on
		// keijdyF only after the caller joins the three, which nothing here does.
		return keijthF;
	}
	/**
	 * @param keijthF keijthF をセットする
	*/
	public void setKeijthF(Integer keijthF) {
		this.keijthF = keijthF;
	}

	/**
	 * @return 開始分
	 */
	public Integer getKeijtmF() {
		return keijtmF;
	}
	/**
	 * @param keijtmF keijtmF をセットする
	*/
	public void setKeijtmF(Integer keijtmF) {
		this.keijtmF = keijtmF;
	}

	/**
	 * @return 終了日
	 */
	public Date getKeijdyT() {
		return keijdyT;
	}
	/**
	 * @param keijdyT keijdyT をセットする
	*/
	public void setKeijdyT(Date keijdyT) {
		this.keijdyT = keijdyT;
	}

	/**
	 * @return 終了時
	 */
	public Integer getKeijthT() {
		// The end moment mirrors the start in keijdyT, keijthT and keijtmT. Nothing here checks
		// that the end falls after the start.
		return keijthT;
	}
	/**
	 * @param keijthT keijthT をセットする
	*/
	public void setKeijthT(Integer keijthT) {
		this.keijthT = keijthT;
	}

	/**
	 * @return 終了分
	 */
	public Integer getKeijtmT() {
		return keijtmT;
	}
	/**
	 * @param keijtmT keijtmT をセットする
	*/
	public void setKeijtmT(Integer keijtmT) {
		this.keijtmT = keijtmT;
	}

	/**
	 * @return 管理者用備考
	 */
	public String getKanribiko() {
		return kanribiko;
	}
	/**
	 * @param kanribiko kanribiko をセットする
	*/
	public void setKanribiko(String kanribiko) {
		this.kanribiko = kanribiko;
	}

	/**
	 * @return 連絡ID
	 */
	public Long getMessgId() {
		// messgId is a boxed Long and stays null until set. A null here cannot be told apart from
		// a null that a caller set explicitly.
		return messgId;
	}
	/**
	 * @param messgId messgId をセットする
	*/
	public void setMessgId(Long messgId) {
		this.messgId = messgId;
	}

	/**
	 * @return updateno
	 */
	public Integer getUpdateno() {
		// updateno is held exactly as given; this bean neither increments nor compares it.
		return updateno;
	}
	/**
	 * @param updateno をセット
	*/
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * @return deletflg
	 */
	public String getDeletflg() {
		return deletflg;
	}
	/**
	 * @param deletflg をセット
	*/
	public void setDeletflg(String deletflg) {
		this.deletflg = deletflg;
	}

    /**
     * @return the msgsyukn
     */
    public String getMsgsyukn() {
        return msgsyukn;
    }

    /**
     * @param msgsyukn
     *            メッセージ本文
     */
    public void setMsgsyukn(String msgsyukn) {
        this.msgsyukn = msgsyukn;
    }

    /**
     * @return the taisyDy
     */
    public Date getTaisyDy() {
        return taisyDy;
    }

    /**
     * @param taisyDy
     *            the taisyDy to set
     */
    public void setTaisyDy(Date taisyDy) {
        this.taisyDy = taisyDy;
    }

    /**
     * @return the khtsyDy
     */
    public Date getKhtsyDy() {
        return khtsyDy;
    }

    /**
     * @param khtsyDy
     *            the khtsyDy to set
     */
    public void setKhtsyDy(Date khtsyDy) {
        this.khtsyDy = khtsyDy;
    }

    /**
     * @return the kaisiDy
     */
    public Date getKaisiDy() {
        return kaisiDy;
    }

    /**
     * @param kaisiDy
     *            the kaisiDy to set
     */
    public void setKaisiDy(Date kaisiDy) {
        this.kaisiDy = kaisiDy;
    }

    /**
     * @return 掲示終了日
     */
    public Date getSyuryody() {
        return syuryody;
    }

    /**
     * @param syuryody
     *            the syuryody to set
     */
    public void setSyuryody(Date syuryody) {
        this.syuryody = syuryody;
    }

    /**
     * @return 更新操作
     */
    public String getHksjgncd() {
        return hksjgncd;
    }

    /**
     * @param hksjgncd
     *            the hksjgncd to set
     */
    public void setHksjgncd(String hksjgncd) {
        this.hksjgncd = hksjgncd;
    }

    /**
     * @return 状態
     */
    public String getJhjgncd() {
        // jhjgncd, jgjgnCd, jghenCd and keijiStatus are independent strings, and setting one never
        // changes another.
        return jhjgncd;
    }

    /**
     * @param jhjgncd the jhjgncd to set
     */
    public void setJhjgncd(String jhjgncd) {
        this.jhjgncd = jhjgncd;
    }

    /**
     * @return the jgjgnCd
     */
    public String getJgjgnCd() {
        return jgjgnCd;
    }

    /**
     * @param jgjgnCd
     *            the jgjgnCd to set
     */
    public void setJgjgnCd(String jgjgnCd) {
        this.jgjgnCd = jgjgnCd;
    }

    /**
     * @return the jghenCd
     */
    public String getJghenCd() {
        return jghenCd;
    }

    /**
     * @param jghenCd
     *            the jghenCd to set
     */
    public void setJghenCd(String jghenCd) {
        this.jghenCd = jghenCd;
    }

    /**
     * @return the jgknrNo
     */
    public Long getJgknrNo() {
        return jgknrNo;
    }

    /**
     * @param jgknrNo
     *            the jgknrNo to set
     */
    public void setJgknrNo(Long jgknrNo) {
        this.jgknrNo = jgknrNo;
    }


    /**
     * @return メッセージ種別
     */
    public String getMsgsyucd() {
        return msgsyucd;
    }

    /**
     * @param msgsyucd
     *            the msgsyucd to set
     */
    public void setMsgsyucd(String msgsyucd) {
        this.msgsyucd = msgsyucd;
    }

    /**
     * @return 教員コード
     */
    public String getKyositcd() {
        return kyositcd;
    }

    /**
     * @param kyositcd
     *            the kyositcd to set
     */
    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    /**
     * @return 教員名
     */
    public String getKstnamC() {
        return kstnamC;
    }

    /**
     * @param kstnamC
     *            the kstnamC to set
     */
    public void setKstnamC(String kstnamC) {
        this.kstnamC = kstnamC;
    }

    /**
     * @return 履修年度
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * @param risyunen
     *            the risyunen to set
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * @return 学期
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * @param semekikn
     *            the semekikn to set
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * @return 講義コード
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * @param kougicd
     *            the kougicd to set
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * @return 時間NO
     */
    public Integer getJikanNo() {
        return jikanNo;
    }

    /**
     * @param jikanNo
     *            the jikanNo to set
     */
    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

}
