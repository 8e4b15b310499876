package com.belnonex.campus.system.jinji.jkhn.krkp.bean;

import com.belnonex.campus.domain.SyozkPK;

import java.io.Serializable;
import java.util.Date;

/**
 *
 * 勤務校人事異動情報the Response.
 *
 *
 */
public class JkhnKrkpResponse implements Serializable {

	/**
	 * Changing this value makes responses serialized with the old value unreadable.
	 */
	private static final long serialVersionUID = -5480124471078179261L;
	/**
	 * 個人id
	 */
	private Integer kojinId;
	/**
	 * 誕生日
	 */
	private Date birthday;


	/**
	 * 発令日
	 */
	private Date haturedy;
	/**
	 * 事令区分名称
	 */
	private String jireikn;
	/**
	 * 職階区分
	 */
	private String jiresykn;
	/**
	 * 教所ID
	 */
	private Integer kyosyoid;
	/**
	 * 教所員 識別名称
	 */
	private String kysykNo;

	/**
	 * 最年度
	 */
	private Date saiyody;

	/**
	 * 氏名（カナ）
	 */
	private String shimeiC;
	/**
	 * 氏名（漢字）
	 */
	private String shimeiK;
	/**
	 * コード/相当所属名称
	 */
	private String szknamC;

	/**
	 * 号
	 */
	private Integer gou;

	/**
	 * 俸給月額
	 */
	private Integer kingaku1;

	/**
	 * 給料表コード
	 */
	private String kyryhycd;

	/**
	 * 級
	 */
	private Integer kyu;

	/**
	 * 委員会名
	 */
	private String iinkaicd;

	/**
	 * 委員会役職区分
	 */
	private String iinyakcd;

	/**
	 * 休職満了日
	 */
	private Date kikaendy;

	/**
	 * 休職開始日
	 */
	private Date kikastdy;

	/**
	 * These two condition strings are held and returned unchanged; nothing in this class sets or
	 * reads them.
	 */
	private String cpageJouken;
	private String sortJouken;

	/**
	 * 発令番号
	 */
	private Long hatureno;

	/**
	 * 発令理由区分
	 */
	private String hatreicd;

	/**
	 * 経過起算日
	 */
	private Date keisttdy;

	/**
	 * 所属情報
	 */
	private SyozkPK syozkInfo;

	/**
	 * 役職名の１名目
	 */
	private String yaksknamC;


	/**
	 * <dd>
	 * <dt>個人idを取得します</dt>
	 * </dd>
	 *
	 * @return 個人id
	 */
	public Integer getKojinId() {
		// Numeric fields use wrapper types, so any of them may be null; unboxing a null value to
		// int or long throws NullPointerException.
		return kojinId;
	}

	/**
	 * <dd>
	 * <dt>個人idを設定します</dt>
	 * </dd>
	 *
	 * @param kojinId
	 *            個人id
	 */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	/**
	 * <dd>
	 * <dt>誕生日を取得します</dt>
	 * </dd>
	 *
	 * @return 誕生日
	 */
	public Date getBirthday() {
		// Returns the stored Date itself, not a copy, so a caller that changes it also changes
		// this response; the other Date getters and setters behave the same way.
		return birthday;
	}
	/**
	 * <dd>
	 * <dt>誕生日を設定します</dt>
	 * </dd>
	 *
	 * @param birthday
	 *            誕生日
	 */
	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	/**
	 * <dd>
	 * <dt>発令日を取得します</dt>
	 * </dd>
	 *
	 * @return 発令日
	 */
	public Date getHaturedy() {
		return haturedy;
	}
	/**
	 * <dd>
	 * <dt>発令日を設定します</dt>
	 * </dd>
	 *
	 * @param haturedy
	 *            発令日
	 */
	public void setHaturedy(Date haturedy) {
		this.haturedy = haturedy;
	}
	/**
	 * <dd>
	 * <dt>事令区分名称</dt>
	 * </dd>
	 *
	 * @return 事令区分名称
	 */
	public String getJireikn() {
		return jireikn;
	}
	/**
	 * <dd>
	 * <dt>事令区分名称を設定します</dt>
	 * </dd>
	 *
	 * @param jireikn
	 *            事令区分名称
	 */
	public void setJireikn(String jireikn) {
		this.jireikn = jireikn;
	}
	/**
	 * <dd>
	 * <dt>職階区分を取得します</dt>
	 * </dd>
	 *
	 * @return 職階区分
	 */
	public String getJiresykn() {
		return jiresykn;
	}
	/**
	 * <dd>
	 * <dt>職階区分を設定します</dt>
	 * </dd>
	 *
	 * @param jiresykn
	 *            職階区分
	 */
	public void setJiresykn(String jiresykn) {
		this.jiresykn = jiresykn;
	}
	/**
	 * <dd>
	 * <dt>教所IDを取得します</dt>
	 * </dd>
	 *
	 * @return 教所ID
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}
	/**
	 * <dd>
	 * <dt>教所IDを設定します</dt>
	 * </dd>
	 *
	 * @param kyosyoid
	 *            教所ID
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}
	/**
	 * <dd>
	 * <dt>教所員 識別名称を取得します</dt>
	 * </dd>
	 *
	 * @return 教所員 識別名称
	 */
	public String getKysykNo() {
		// The panel uses "kysykNo" as both the page-break key and a sort key, so this property
		// name must stay in step with those strings.
		return kysykNo;
	}
	/**
	 * <dd>
	 * <dt>教所員 識別名称を設定します</dt>
	 * </dd>
	 *
	 * @param kysykNo
	 *            教所員 識別名称
	 */
	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}

	/**
	 * <dd>
	 * <dt>最年度を取得します</dt>
	 * </dd>
	 *
	 * @return
	 *         最年度
	 */
	public Date getSaiyody() {
		// The panel's sort item "saiyody" refers to this property by name.
		return saiyody;
	}
	/**
	 * <dd>
	 * <dt>最年度を設定します</dt>
	 * </dd>
	 *
	 * @param saiyody
	 *            最年度
	 */
	public void setSaiyody(Date saiyody) {
		this.saiyody = saiyody;
	}

	/**
	 * <dd>
	 * <dt>氏名（カナ）を取得します</dt>
	 * </dd>
	 *
	 * @return
	 *         氏名（カナ）
	 */
	public String getShimeiC() {
		return shimeiC;
	}
	/**
	 * <dd>
	 * <dt>氏名（カナ）を設定します</dt>
	 * </dd>
	 *
	 * @param shimeiC
	 *            氏名（カナ）
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}
	/**
	 * <dd>
	 * <dt>氏名（漢字）を取得します</dt>
	 * </dd>
	 *
	 * @return
	 *         氏名（漢字）
	 */
	public String getShimeiK() {
		// The panel's sort item "shimeiK" refers to this property by name.
		return shimeiK;
	}
	/**
	 * <dd>
	 * <dt>氏名（漢字）を設定します</dt>
	 * </dd>
	 *
	 * @param shimeiK
	 *            氏名（漢字）
	 */
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}
	/**
	 * <dd>
	 * <dt>コード/相当所属名称を取得します</dt>
	 * </dd>
	 *
	 * @return
	 *         コード/相当所属名称
	 */
	public String getSzknamC() {
		return szknamC;
	}
	/**
	 * <dd>
	 * <dt>コード/相当所属名称を設定します</dt>
	 * </dd>
	 *
	 * @param szknamC
	 *            コード/相当所属名称
	 */
	public void setSzknamC(String szknamC) {
		this.szknamC = szknamC;
	}


	/**
	 * <dd>
	 * <dt>号を取得します</dt>
	 * </dd>
	 *
	 * @return
	 *   号
	 */
	public Integer getGou() {
		return gou;
	}
	/**
	 * <dd>
	 * <dt>号を設定します</dt>
	 * </dd>
	 *
	 * @param gou
	 *            号
	 */
	public void setGou(Integer gou) {
		this.gou = gou;
	}


	/**
	 * <dd>
	 * <dt>俸給月額を取得します</dt>
	 * </dd>
	 *
	 * @return
	 * 	俸給月額
	 */
	public Integer getKingaku1() {
		return kingaku1;
	}
	/**
	 * <dd>
	 * <dt>俸給月額を設定します</dt>
	 * </dd>
	 *
	 * @param kingaku1
	 *            俸給月額
	 */
	public void setKingaku1(Integer kingaku1) {
		this.kingaku1 = kingaku1;
	}


	/**
	 * <dd>
	 * <dt>給料表コードを取得します</dt>
	 * </dd>
	 *
	 * @return
	 * 	給料表コード
	 */
	public String getKyryhycd() {
		return kyryhycd;
	}
	/**
	 * <dd>
	 * <dt>給料表コードを設定します</dt>
	 * </dd>
	 *
	 * @param kyryhycd
	 *            給料表コード
	 */
	public void setKyryhycd(String kyryhycd) {
		this.kyryhycd = kyryhycd;
	}


	/**
	 * <dd>
	 * <dt>級を取得します</dt>
	 * </dd>
	 *
	 * @return
	 *   級
	 */
	public Integer getKyu() {
		return kyu;
	}
	/**
	 * <dd>
	 * <dt>級を設定します</dt>
	 * </dd>
	 *
	 * @param kyu
	 *            級
	 */
	public void setKyu(Integer kyu) {
		this.kyu = kyu;
	}


	/**
	 * <dd>
	 * <dt>委員会名を取得します</dt>
	 * </dd>
	 *
	 * @return
	 *   委員会名
	 */
	public String getIinkaicd() {
		return iinkaicd;
	}
	/**
	 * <dd>
	 * <dt>委員会名を設定します</dt>
	 * </dd>
	 *
	 * @param iinkaicd
	 *            委員会名
	 */
	public void setIinkaicd(String iinkaicd) {
		this.iinkaicd = iinkaicd;
	}


	/**
	 * <dd>
	 * <dt>委員会役職区分を取得します</dt>
	 * </dd>
	 *
	 * @return
	 *   委員会役職区分
	 */
	public String getIinyakcd() {
		return iinyakcd;
	}
	/**
	 * <dd>
	 * <dt>委員会役職区分を設定します</dt>
	 * </dd>
	 *
	 * @param iinyakcd
	 *            委員会役職区分
	 */
	public void setIinyakcd(String iinyakcd) {
		this.iinyakcd = iinyakcd;
	}


	/**
	 * <dd>
	 * <dt>休職満了日を取得します</dt>
	 * </dd>
	 *
	 * @return
	 *   休職満了日
	 */
	public Date getKikaendy() {
		return kikaendy;
	}
	/**
	 * <dd>
	 * <dt>休職満了日を設定します</dt>
	 * </dd>
	 *
	 * @param kikenddy
	 *            休職満了日
	 */
	public void setKikaendy(Date kikenddy) {
		// The parameter name differs from the field, but the value is stored in kikaendy.
		this.kikaendy = kikenddy;
	}
	/**
	 * <dd>
	 * <dt>休職開始日を取得します</dt>
	 * </dd>
	 *
	 * @return
	 *   休職開始日
	 */
	public Date getKikastdy() {
		return kikastdy;
	}
	/**
	 * <dd>
	 * <dt>休職開始日を設定します</dt>
	 * </dd>
	 *
	 * @param kikastdy
	 *            休職開始日
	 */
	public void setKikastdy(Date kikastdy) {
		this.kikastdy = kikastdy;
	}


	public String getCpageJouken() {
		return cpageJouken;
	}

	public void setCpageJouken(String cpageJouken) {
		this.cpageJouken = cpageJouken;
	}

	public String getSortJouken() {
		return sortJouken;
	}

	public void setSortJouken(String sortJouken) {
		this.sortJouken = sortJouken;
	}


	/**
	 * <dd>
	 * <dt>発令番号を取得します</dt>
	 * </dd>
	 *
	 * @return
	 *   発令番号
	 */
	public Long getHatureno() {
		// Held as Long, unlike the other numeric fields, so it is not limited to the int range.
		return hatureno;
	}
	/**
	 * <dd>
	 * <dt>発令番号を設定します</dt>
	 * </dd>
	 *
	 * @param hatureno
	 *            発令番号
	 */
	public void setHatureno(Long hatureno) {
		this.hatureno = hatureno;
	}


	/**
	 * <dd>
	 * <dt>発令理由区分を取得します</dt>
	 * </dd>
	 *
	 * @return
	 *   発令理由区分 HATREICD
	 */
	public String getHatreicd() {
		return hatreicd;
	}
	/**
	 * <dd>
	 * <dt>発令理由区分を設定します</dt>
	 * </dd>
	 *
	 * @param hatreicd
	 *            発令理由区分
	 */
	public void setHatreicd(String hatreicd) {
		this.hatreicd = hatreicd;
	}


	/**
	 * <dd>
	 * <dt>経過起算日を取得します</dt>
	 * </dd>
	 *
	 * @return
	 *   経過起算日
	 */
	public Date getKeisttdy() {
		return keisttdy;
	}
	/**
	 * <dd>
	 * <dt>経過起算日を設定します</dt>
	 * </dd>
	 *
	 * @param keisttdy
	 *            経過起算日
	 */
	public void setKeisttdy(Date keisttdy) {
		this.keisttdy = keisttdy;
	}

	public void setSyozkInfo(SyozkPK syozkInfo) {
		this.syozkInfo = syozkInfo;
	}

	public SyozkPK getSyozkInfo() {
		// Returns the stored key object itself, not a copy.
		return syozkInfo;
	}

	public void setYaksknamC(String yaksknamC) {
		this.yaksknamC = yaksknamC;
	}
	public String getYaksknamC() {
		return yaksknamC;
	}

}
