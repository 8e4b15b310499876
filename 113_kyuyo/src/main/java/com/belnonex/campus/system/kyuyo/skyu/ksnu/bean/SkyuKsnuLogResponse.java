/*
 * Describes the outcome of processing one record as a log entry. It holds identifying numbers and
 * codes, a processing date, a payment category, two flags for data that could not be obtained, an
 * error value, and a RESULT_TYPE. An optional list of child entries of the same type lets entries
 * nest into a tree. There is no logic; every field starts null, or false for the booleans, until
 * its setter runs.
 */
package com.belnonex.campus.system.kyuyo.skyu.ksnu.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class SkyuKsnuLogResponse implements Serializable{
	/** SerialVersionUID. */
	private static final long serialVersionUID = -5296031524007571432L;

	private String kysykNo;

	private String shimeiC;

	/** 処理日　*/
	private Date syoritdy;

	/** 支給区分　*/
	private String shikyukn;

	private String kszknamr;

	/**
	 * Boxed Integer, so it is null until set. Unboxing it before then throws NullPointerException.
	 */
	private Integer keyakNo;

	/** 時間外手当の基礎額が取得できなかった場合はtrue*/
	private boolean nogetJikangaiteatekisoFlg;

	/** 計算式が取得できなかった場合はtrue*/
	private boolean nogetShikiFlg;

	/** エラー値*/
	private BigDecimal errValue;

	/**
	 * Null until set. Code that switches on this value must handle null first, because a switch on
	 * a null enum reference throws NullPointerException.
	 */
	private RESULT_TYPE resultType;

	/**
	 * Starts null rather than empty, so callers must check for null before iterating. Each child
	 * may hold its own children, and nothing here limits the depth.
	 */
	private List<SkyuKsnuLogResponse> childLogist;

	/**
	 * Java serializes enum constants by name, so renaming a constant breaks reading entries that
	 * were serialized earlier. ordinal() follows declaration order, so reordering the constants
	 * changes any value derived from it.
	 */
	public static enum RESULT_TYPE {
		 /**
		  * Only SUCCESS and EXIT carry no failure or skip meaning in their names. The constants
		  * after them are all error, not-found, not-used, skip or assertion outcomes.
		  */
		 SUCCESS
		,EXIT
		,ERROR_UPDATE                    // テーブルの更新に失敗した
		,ERRORENTRY_JKYSHI
		,NOTENTRY_JKYSHI
		,ERROR_KOJINKOTEI_ZERODIVIDE     // ゼロ除算のため計算できなかった
		,NOTFOUND_JSYOKY			   // JSYOKYが取得できなかった
		,NOTFOUND_JKYRYH            // JKYRYHを取得できなかった
		,NOTFOUND_JKYKIN            // JKYKINを取得できなかった
		,NOTFOUND_JIKANGAIKISOGAKU  // 時間外手当の基礎額が取得できなかった
		,NOTFOUND_JIKANGAITANKA     // 時間外手当の単価が取得できなかった
		,NOTFOUND_HIMOKUCD          // 費目コードの取得に失敗した
		,NOTFOUND_JSYKCT            // JSYKCTを取得できなかった
		,NOUSE_KSNKMKCD_GETSUJISHIKI
		,NOUSE_KSNKMKCD_SYOYOSHIKI
		,SKIP_ALL_KEYAK_BECAUSE_NOTFOUND_JKYKIN  // JKYKINを取得できなかったためすべてスキップした
		,ASSERT
		,NOTFOUND_PRIORITYDATA
		,NOTFOUND_SOKUYUFLG
		;
	}

	public String getKysykNo() {
		return kysykNo;
	}

	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}

	public String getShimeiC() {
		return shimeiC;
	}

	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	public Date getSyoritdy() {
		return syoritdy;
	}

	public void setSyoritdy(Date syoritdy) {
		this.syoritdy = syoritdy;
	}

	public String getShikyukn() {
		return shikyukn;
	}

	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}

	public String getKszknamr() {
		return kszknamr;
	}

	public void setKszknamr(String kszknamr) {
		this.kszknamr = kszknamr;
	}

	public Integer getKeyakNo() {
		return keyakNo;
	}

	public void setKeyakNo(Integer keyakNo) {
		this.keyakNo = keyakNo;
	}

	public boolean isNogetJikangaiteatekisoFlg() {
		return nogetJikangaiteatekisoFlg;
	}

	public void setNogetJikangaiteatekisoFlg(boolean nogetJikangaiteatekisoFlg) {
		this.nogetJikangaiteatekisoFlg = nogetJikangaiteatekisoFlg;
	}

	public boolean isNogetShikiFlg() {
		return nogetShikiFlg;
	}

	public void setNogetShikiFlg(boolean nogetShikiFlg) {
		this.nogetShikiFlg = nogetShikiFlg;
	}

	public BigDecimal getErrValue() {
		return errValue;
	}

	public void setErrValue(BigDecimal errValue) {
		this.errValue = errValue;
	}

	public RESULT_TYPE getResultType() {
		return resultType;
	}

	public void setResultType(RESULT_TYPE resultType) {
		this.resultType = resultType;
	}

	public List<SkyuKsnuLogResponse> getChildLogist() {
		return childLogist;
	}

	public void setChildLogist(List<SkyuKsnuLogResponse> childLogist) {
		this.childLogist = childLogist;
	}
}
