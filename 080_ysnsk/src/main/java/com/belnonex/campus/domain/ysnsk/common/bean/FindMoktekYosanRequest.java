package com.belnonex.campus.domain.ysnsk.common.bean;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 科目テーブルからの予算科目名称取得（経費用）ドメイン適用
 */
public class FindMoktekYosanRequest implements Serializable, Pagable,ParamSettable {
	/**
	 * Fixed serialVersionUID keeps serialized instances readable. Changing it breaks
	 * deserialization of earlier serialized forms.
	 */
	private static final long serialVersionUID = -2840812346638794748L;

	/** 開始校コード */
	private String kaisyocd;

	/** 予算テーブルコード */
	private String ysntkecd;

	/** 開始年 */
	private Integer kaikenen;

	/** 予算番号 */
	private Integer yosanNo;

	/** 前回予算番号 */
	private Integer zenkaiYosan;

	/** 前年度予算番号 */
	private Integer zennenYosan;

	/** 予算費目コード */
	private String ysnsyocd;

	/** 経費配賦課ID_経費ID */
	private List<FindMobunIdMocod> mocodList;

	/** 存在チェック実行Flag */
	private Boolean output;

	/** 終支予算レベル番号 */
	private Integer syushiYstlvlno;

	/** 節予算レベル番号 */
	private Integer breakYstlvlno;

	/** 経費配賦課ID_教師ID */
	private Integer kyosyoid;

	/** 職種ID_経費科目配賦 **/
	private List<String> yakuwacdList;

	/**
	 * 負担金数値等0表示
	 */
	private String ynhnynipdispzero;

	/** 終支 */
	private String syushikn;

	/**
	 * 回数・積数
	 */
	private Integer kaisonum;

	/** 事業活等による使用可否(bskgnflg)がONの予算目的コード（経費） */
	private List<String> bskgnflgOnMokknrcdList;

	/** 教員個別候補による使用可否(kykgnflg)がONの予算目的コード（経費） */
	private List<String> kykgnflgOnMokknrcdList;

	/** 職種による使用可否(yakuwacd)がONの予算目的コード（経費） ** */
	private List<String> notFreeMokknrcdList;

	/**
	 * Paging values for Pagable are kept as Integer so they can stay unset. The getters return
	 * null, not 0, when nothing was set.
	 */
	private Integer maxResults;

	private Integer firstResult;

	/** 区分マスタ */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

	/**
	 * @return the kaisyocd
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * @param kaisyocd the kaisyocd to set
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * @return the ysntkecd
	 */
	public String getYsntkecd() {
		return ysntkecd;
	}

	/**
	 * @param ysntkecd the ysntkecd to set
	 */
	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}

	/**
	 * @return the kaikenen
	 */
	public Integer getKaikenen() {
		return kaikenen;
	}

	/**
	 * @param kaikenen the kaikenen to set
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 * @return the yosanNo
	 */
	public Integer getYosanNo() {
		return yosanNo;
	}

	/**
	 * @param yosanNo the yosanNo to set
	 */
	public void setYosanNo(Integer yosanNo) {
		this.yosanNo = yosanNo;
	}

	/**
	 * @return the zenkaiYosan
	 */
	public Integer getZenkaiYosan() {
		return zenkaiYosan;
	}

	/**
	 * @param zenkaiYosan the zenkaiYosan to set
	 */
	public void setZenkaiYosan(Integer zenkaiYosan) {
		this.zenkaiYosan = zenkaiYosan;
	}

	/**
	 * @return the zennenYosan
	 */
	public Integer getZennenYosan() {
		return zennenYosan;
	}

	/**
	 * @param zennenYosan the zennenYosan to set
	 */
	public void setZennenYosan(Integer zennenYosan) {
		this.zennenYosan = zennenYosan;
	}

	/**
	 * @return the ysnsyocd
	 */
	public String getYsnsyocd() {
		return ysnsyocd;
	}

	/**
	 * @param ysnsyocd the ysnsyocd to set
	 */
	public void setYsnsyocd(String ysnsyocd) {
		this.ysnsyocd = ysnsyocd;
	}

	/**
	 * @return the mocodList
	 */
	public List<FindMobunIdMocod> getMocodList() {
		return mocodList;
	}

	/**
	 * @param mocodList the mocodList to set
	 */
	public void setMocodList(List<FindMobunIdMocod> mocodList) {
		this.mocodList = mocodList;
	}

	/**
	 * @return the output
	 */
	public Boolean isOutput() {
		// Returns the Boolean wrapper, so the result is null until setOutput is called. Unboxing
		// it directly in an if condition would then throw NullPointerException.
		return output;
	}

	/**
	 * @param output the output to set
	 */
	public void setOutput(Boolean output) {
		this.output = output;
	}

	/**
	 * @return the syushiYstlvlno
	 */
	public Integer getSyushiYstlvlno() {
		return syushiYstlvlno;
	}

	/**
	 * @param syushiYstlvlno the syushiYstlvlno to set
	 */
	public void setSyushiYstlvlno(Integer syushiYstlvlno) {
		this.syushiYstlvlno = syushiYstlvlno;
	}

	/**
	 * @return the breakYstlvlno
	 */
	public Integer getBreakYstlvlno() {
		return breakYstlvlno;
	}

	/**
	 * @param breakYstlvlno the breakYstlvlno to set
	 */
	public void setBreakYstlvlno(Integer breakYstlvlno) {
		this.breakYstlvlno = breakYstlvlno;
	}

	/**
	 * 予算権限は編成固定
	 */
	public String getYosnkgkn() {
		// Unlike FindMoktekRequest, budget authority has no field or setter here. It is always the
		// 編成 constant and cannot be set by callers.
		return KubunYsnsk.YOSANKENGEN_HENSEI.getValue();
	}

	/**
	 * 操作区分は照会固定
	 */
	public String getOperatkn() {
		// There is no backing field. The operation type is always the reference constant.
		return KubunCommon.OPERATE_REFERENCE.getValue();
	}

	/**
	 * @return the kyosyoid
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * @param kyosyoid the kyosyoid to set
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * @return the yakuwacdList
	 */
	public List<String> getYakuwacdList() {
		return yakuwacdList;
	}

	/**
	 * @param yakuwacdList the yakuwacdList to set
	 */
	public void setYakuwacdList(List<String> yakuwacdList) {
		this.yakuwacdList = yakuwacdList;
	}

	/**
	 * @return the ynhnynipdispzero
	 */
	public String getYnhnynipdispzero() {
		return ynhnynipdispzero;
	}

	/**
	 * @param ynhnynipdispzero the ynhnynipdispzero to set
	 */
	public void setYnhnynipdispzero(String ynhnynipdispzero) {
		this.ynhnynipdispzero = ynhnynipdispzero;
	}

	/**
	 * @return the syushikn
	 */
	public String getSyushikn() {
		return syushikn;
	}

	/**
	 * @param syushikn the syushikn to set
	 */
	public void setSyushikn(String syushikn) {
		this.syushikn = syushikn;
	}

	/**
	 * @return the kaisonum
	 */
	public Integer getKaisonum() {
		return kaisonum;
	}

	/**
	 * @param kaisonum the kaisonum to set
	 */
	public void setKaisonum(Integer kaisonum) {
		this.kaisonum = kaisonum;
	}

	/**
	 * @return the bskgnflgOnMokknrcdList
	 */
	public List<String> getBskgnflgOnMokknrcdList() {
		return bskgnflgOnMokknrcdList;
	}

	/**
	 * @param bskgnflgOnMokknrcdList the bskgnflgOnMokknrcdList to set
	 */
	public void setBskgnflgOnMokknrcdList(List<String> bskgnflgOnMokknrcdList) {
		this.bskgnflgOnMokknrcdList = bskgnflgOnMokknrcdList;
	}

	/**
	 * @return the kykgnflgOnMokknrcdList
	 */
	public List<String> getKykgnflgOnMokknrcdList() {
		return kykgnflgOnMokknrcdList;
	}

	/**
	 * @param kykgnflgOnMokknrcdList the kykgnflgOnMokknrcdList to set
	 */
	public void setKykgnflgOnMokknrcdList(List<String> kykgnflgOnMokknrcdList) {
		this.kykgnflgOnMokknrcdList = kykgnflgOnMokknrcdList;
	}

	/**
	 * @return the notFreeMokknrcdList
	 */
	public List<String> getNotFreeMokknrcdList() {
		return notFreeMokknrcdList;
	}

	/**
	 * @param notFreeMokknrcdList the notFreeMokknrcdList to set
	 */
	public void setNotFreeMokknrcdList(List<String> notFreeMokknrcdList) {
		this.notFreeMokknrcdList = notFreeMokknrcdList;
	}

	/**
	 * 職種による使用可否がONの予算目的コードの件数。<br>
	 * 0:職種指定無し
	 * @return 件数
	 */
	public int getNotFreeMokknrcdCount(){
		// A null list counts as 0, the same as an empty list. A result of 0 means no job-type
		// restriction, whether or not the list was ever set.
		if(getNotFreeMokknrcdList() == null){
			return 0;
		}
		return getNotFreeMokknrcdList().size();
	}

	public Integer getFirstResult() {
		return firstResult;
	}

	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	public Integer getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * @return the kubun
	 */
	public Map<String, Map<String, String>> getKubun() {
		// Returns the live map, not a copy, and there is no setter. Callers fill the master-data
		// lookup in place; this class never reassigns it, so it is non-null here.
		return kubun;
	}

}
