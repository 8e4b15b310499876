package com.belnonex.campus.system.kyuyo.syoy.ksdp.bean;

import com.belnonex.campus.domain.JKyshi;
import com.belnonex.campus.domain.JNkygk;

import java.io.Serializable;
import java.util.Date;

/**
 * 諸支給計算明細(訂正)印刷用レスポンスBean
 * 
 */
public class SyoyKsdpResponse implements Serializable {

	/**
	 * Fixed so serialized instances stay readable after compatible field changes. Serializing also
	 * writes the held JKyshi and JNkygk objects, as those fields are not transient.
	 */
	private static final long serialVersionUID = 2037068890768584481L;
	
	/** グループ給与支払番号  */
	private String gkkigono;

	/** 代表者フラグ */
	private String daihyflg;

	/** 供済組合員証生番号  */
	private String kyosaino;

	/** 個人ID  */
	private Integer kojinId;
	
	/** 共済所属ID  */
	private Integer kyosyoid;

	/** 計算NO  */
	private Integer keyakNo;

	/** 供済組合員氏名(カナ)　 */
	private String kounamK;

	/** 生年月日  */
	private Date birthday;

	/** 所属名（記号） **/
	private String setnamK;

	/** 所属名（原名）  */
	private String setnamC;

	/** 所属名（未削除） **/
	private String setmsnmK;

	/** 基準給与支給額（１行目）  */
	private Integer kihnkyo1;

	/** 減負給与支給額（１行目）  */
	private Integer genbkyo1;

	/** 控除（１行目）  */
	private Integer hiktkyo1;
	
	/** 基準給与支給額（２行目）  */
	private Integer kihnkyo2;

	/** 減負給与支給額（２行目）  */
	private Integer genbkyo2;

	/** 控除（２行目）  */
	private Integer hiktkyo2;
	
	/** 基準給与支給額（３行目）  */
	private Integer kihnkyo3;

	/** 減負給与支給額（３行目）  */
	private Integer genbkyo3;

	/** 控除（３行目）  */
	private Integer hiktkyo3;

	/** 平均給料額  */
	private Integer heikingk;

	/** 公立学校共済組合支部コード・短期給与料  */
	private JKyshi jkyshi;

	/** 経過措置実支給額  */
	private Integer shikyugk;

	/** 試算報酬年月度  */
	private Date syshikmt;

	/** 短給与料  */
	private String tantokyu;

	/** 処理フラグ  */
	private String syoriflg;

	/** counts  */
	private Long count;
	
	/** 供済組合員氏名(原名)　 */
	private String kounamC;
	
	/** 平均給料額  */
	private Integer hjkyuyog;
	
	/** 算出実施日時 */
	private Date sansttdy;

	/**雇用形態名1*/
	private String sakisot1;
	
	/**雇用形態名2*/
	private String sakisot2;
	
	/**差異過数名*/
	private String sakisot3;
	
	/** 控除内訳情報取得結果 */
	private JNkygk jnkygk;

	/**
	 * @return gkkigono
	 */
	public String getGkkigono() {
		return gkkigono;
	}

	/**
	 * @param gkkigono セットする gkkigono
	 */
	public void setGkkigono(String gkkigono) {
		// This holds a single value, while SyoyKsdpRequest carries gkkigono and daihyflgs as
		// arrays.
		this.gkkigono = gkkigono;
	}

	/**
	 * @return daihyflg
	 */
	public String getDaihyflg() {
		return daihyflg;
	}

	/**
	 * @param daihyflg セットする daihyflg
	 */
	public void setDaihyflg(String daihyflg) {
		this.daihyflg = daihyflg;
	}

	/**
	 * @return kyosaino
	 */
	public String getKyosaino() {
		return kyosaino;
	}

	/**
	 * @param kyosaino セットする kyosaino
	 */
	public void setKyosaino(String kyosaino) {
		this.kyosaino = kyosaino;
	}

	/**
	 * @return kojinId
	 */
	public Integer getKojinId() {
		return kojinId;
	}

	/**
	 * @param kojinId セットする kojinId
	 */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	/**
	 * @return kyosyoid
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * @param kyosyoid セットする kyosyoid
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * @return keyakNo
	 */
	public Integer getKeyakNo() {
		return keyakNo;
	}

	/**
	 * @param keyakNo セットする keyakNo
	 */
	public void setKeyakNo(Integer keyakNo) {
		this.keyakNo = keyakNo;
	}

	/**
	 * @return kounamK
	 */
	public String getKounamK() {
		return kounamK;
	}

	/**
	 * @param kounamK セットする kounamK
	 */
	public void setKounamK(String kounamK) {
		this.kounamK = kounamK;
	}

	/**
	 * @return birthday
	 */
	public Date getBirthday() {
		return birthday;
	}

	/**
	 * @param birthday セットする birthday
	 */
	public void setBirthday(Date birthday) {
		// The Date is stored by reference without a copy, so changing it later through the
		// caller's reference also changes this bean. The same holds for syshikmt and sansttdy.
		this.birthday = birthday;
	}

	/**
	 * @return setnamC
	 */
	public String getSetnamC() {
		return setnamC;
	}

	/**
	 * @param setnamC セットする setnamC
	 */
	public void setSetnamC(String setnamC) {
		this.setnamC = setnamC;
	}

	/**
	 * @return setnamK
	 */
	public String getSetnamK() {
		return setnamK;
	}

	/**
	 * @param setnamK セットする setnamK
	 */
	public void setSetnamK(String setnamK) {
		this.setnamK = setnamK;
	}

	/**
	 * @return setmsnmK
	 */
	public String getSetmsnmK() {
		return setmsnmK;
	}

	/**
	 * @param setmsnmK セットする setmsnmK
	 */
	public void setSetmsnmK(String setmsnmK) {
		this.setmsnmK = setmsnmK;
	}

	/**
	 * @return kihnkyo1
	 */
	public Integer getKihnkyo1() {
		// Amounts are Integer, so an unset amount reads as null, not 0, and unboxing it in
		// arithmetic throws NullPointerException. Each numbered triple of kihnkyo, genbkyo and
		// hiktkyo holds one row, rows 1 to 3.
		return kihnkyo1;
	}

	/**
	 * @param kihnkyo1 セットする kihnkyo1
	 */
	public void setKihnkyo1(Integer kihnkyo1) {
		this.kihnkyo1 = kihnkyo1;
	}

	/**
	 * @return genbkyo1
	 */
	public Integer getGenbkyo1() {
		return genbkyo1;
	}

	/**
	 * @param genbkyo1 セットする genbkyo1
	 */
	public void setGenbkyo1(Integer genbkyo1) {
		this.genbkyo1 = genbkyo1;
	}

	/**
	 * @return hiktkyo1
	 */
	public Integer getHiktkyo1() {
		return hiktkyo1;
	}

	/**
	 * @param hiktkyo1 セットする hiktkyo1
	 */
	public void setHiktkyo1(Integer hiktkyo1) {
		this.hiktkyo1 = hiktkyo1;
	}

	/**
	 * @return kihnkyo2
	 */
	public Integer getKihnkyo2() {
		return kihnkyo2;
	}

	/**
	 * @param kihnkyo2 セットする kihnkyo2
	 */
	public void setKihnkyo2(Integer kihnkyo2) {
		this.kihnkyo2 = kihnkyo2;
	}

	/**
	 * @return genbkyo2
	 */
	public Integer getGenbkyo2() {
		return genbkyo2;
	}

	/**
	 * @param genbkyo2 セットする genbkyo2
	 */
	public void setGenbkyo2(Integer genbkyo2) {
		this.genbkyo2 = genbkyo2;
	}

	/**
	 * @return hiktkyo2
	 */
	public Integer getHiktkyo2() {
		return hiktkyo2;
	}

	/**
	 * @param hiktkyo2 セットする hiktkyo2
	 */
	public void setHiktkyo2(Integer hiktkyo2) {
		this.hiktkyo2 = hiktkyo2;
	}

	/**
	 * @return kihnkyo3
	 */
	public Integer getKihnkyo3() {
		return kihnkyo3;
	}

	/**
	 * @param kihnkyo3 セットする kihnkyo3
	 */
	public void setKihnkyo3(Integer kihnkyo3) {
		this.kihnkyo3 = kihnkyo3;
	}

	/**
	 * @return genbkyo3
	 */
	public Integer getGenbkyo3() {
		return genbkyo3;
	}

	/**
	 * @param genbkyo3 セットする genbkyo3
	 */
	public void setGenbkyo3(Integer genbkyo3) {
		this.genbkyo3 = genbkyo3;
	}

	/**
	 * @return hiktkyo3
	 */
	public Integer getHiktkyo3() {
		return hiktkyo3;
	}

	/**
	 * @param hiktkyo3 セットする hiktkyo3
	 */
	public void setHiktkyo3(Integer hiktkyo3) {
		this.hiktkyo3 = hiktkyo3;
	}
	
	/**
	 * @return heikingk
	 */
	public Integer getHeikingk() {
		// heikingk and hjkyuyog are separate fields even though both are documented as 平均給料額;
		// setting one leaves the other unchanged.
		return heikingk;
	}

	/**
	 * @param heikingk セットする heikingk
	 */
	public void setHeikingk(Integer heikingk) {
		this.heikingk = heikingk;
	}

	/**
	 * @return jkyshi
	 */
	public JKyshi getJKyshi() {
		// With two leading capitals, JavaBeans introspection names this property JKyshi, not
		// jkyshi, so property-based mapping or expressions must use that exact spelling. The same
		// holds for JNkygk.
		return jkyshi;
	}

	/**
	 * @param jkyshi セットする jkyshi
	 */
	public void setJKyshi(JKyshi jkyshi) {
		// The given JKyshi reference is stored as is, so the caller and this bean share the same
		// object.
		this.jkyshi = jkyshi;
	}

	/**
	 * @return shikyugk
	 */
	public Integer getShikyugk() {
		return shikyugk;
	}

	/**
	 * @param shikyugk セットする shikyugk
	 */
	public void setShikyugk(Integer shikyugk) {
		this.shikyugk = shikyugk;
	}

	/**
	 * @return syshikmt
	 */
	public Date getSyshikmt() {
		return syshikmt;
	}

	/**
	 * @param syshikmt セットする syshikmt
	 */
	public void setSyshikmt(Date syshikmt) {
		this.syshikmt = syshikmt;
	}

	/**
	 * @return tantokyu
	 */
	public String getTantokyu() {
		return tantokyu;
	}

	/**
	 * @param tantokyu セットする tantokyu
	 */
	public void setTantokyu(String tantokyu) {
		this.tantokyu = tantokyu;
	}

	/**
	 * 短期給与料を設定
	 */
	public void setKyuyog(String kyuyog) {
		// This writes the same field as setTantokyu, so a kyuyog value and a tantokyu value
		// overwrite each other and the last call wins. Read it back with getTantokyu, as there is
		// no getKyuyog.
		this.tantokyu = kyuyog;
	}

	/**
	 * @return syoriflg
	 */
	public String getSyoriflg() {
		return syoriflg;
	}

	/**
	 * @param syoriflg セットする syoriflg
	 */
	public void setSyoriflg(String syoriflg) {
		this.syoriflg = syoriflg;
	}

	/**
	 * @return count
	 */
	public Long getCount() {
		return count;
	}

	/**
	 * @param count セットする count
	 */
	public void setCount(Long count) {
		// count is a Long, unlike the Integer amounts and IDs, so a mapped count must arrive as a
		// Long value; it stays null until set.
		this.count = count;
	}
	
	/**
	 * @return kounamC
	 */
	public String getKounamC() {
		return kounamC;
	}

	/**
	 * @param kounamC セットする kounamC
	 */
	public void setKounamC(String kounamC) {
		this.kounamC = kounamC;
	}

	/**
	 * @return hjkyuyog
	 */
	public Integer getHjkyuyog() {
		return hjkyuyog;
	}

	/**
	 * @param hjkyuyog セットする hjkyuyog
	 */
	public void setHjkyuyog(Integer hjkyuyog) {
		this.hjkyuyog = hjkyuyog;
	}

	/**
	 * @return sansttdy
	 */
	public Date getSansttdy() {
		return sansttdy;
	}

	/**
	 * @param sansttdy セットする sansttdy
	 */
	public void setSansttdy(Date sansttdy) {
		this.sansttdy = sansttdy;
	}

	/**
	 * @return sakisot1
	 */
	public String getSakisot1() {
		return sakisot1;
	}

	/**
	 * @param sakisot1 セットする sakisot1
	 */
	public void setSakisot1(String sakisot1) {
		this.sakisot1 = sakisot1;
	}

	/**
	 * @return sakisot2
	 */
	public String getSakisot2() {
		return sakisot2;
	}

	/**
	 * @param sakisot2 セットする sakisot2
	 */
	public void setSakisot2(String sakisot2) {
		this.sakisot2 = sakisot2;
	}

	/**
	 * @return sakisot3
	 */
	public String getSakisot3() {
		return sakisot3;
	}

	/**
	 * @param sakisot3 セットする sakisot3
	 */
	public void setSakisot3(String sakisot3) {
		this.sakisot3 = sakisot3;
	}

	/**
	 * @return jnkygk
	 */
	public JNkygk getJNkygk() {
		return jnkygk;
	}

	/**
	 * @param jnkygk セットする jnkygk
	 */
	public void setJNkygk(JNkygk jnkygk) {
		this.jnkygk = jnkygk;
	}

}
