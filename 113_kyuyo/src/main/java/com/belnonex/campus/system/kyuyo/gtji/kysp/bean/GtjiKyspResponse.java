package com.belnonex.campus.system.kyuyo.gtji.kysp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 現金支給台帳（明細）画面検索結果表示Response情報。
 */
public class GtjiKyspResponse implements Serializable {

	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = -4575337120829198324L;

	/**
	 * 有給資格者番号
	 */
	private String kysykNo;

    /**
     * 身分コード
     */
	private String mibunCd;

	/**
	 * 氏名（コード）
	 */
	private String shimeiC;
	
    /**
     * 氏名（カナ）
     */
	private String shimeiK;
	
	/**
	 * 科目コード
	 */
	private String himokucd;
	
	/**
	 * 科目名称
	 */
	private String himoknam;
	
	/**
	 * 設置コード
	 */
	private String settiCd;

	/**
	 * 管理所属コード１
	 */
    private String syozkcd1;
    
	/**
	 * 管理所属コード２
	 */
    private String syozkcd2;
    
	/**
	 * 管理所属コード３
	 */
    private String syozkcd3;
    
	/**
	 * 管理所属コード４
	 */
    private String syozkcd4;
    
	/**
	 * 管理所属コード５
	 */
    private String syozkcd5;
    
	/**
	 * 部署コード１
	 */
    private String busyocd1;
    
	/**
	 * 部署コード２
	 */
    private String busyocd2;
    
	/**
	 * 部署コード３
	 */
    private String busyocd3;
    
	/**
	 * 部署コード４
	 */
    private String busyocd4;
    
	/**
	 * 部署コード５
	 */
    private String busyocd5;
	
	/**
	 * 傾斜項目コード
	 */
	private String kesnkmcd;
	
	/**
	 * 傾斜項目名称
	 */
	private String kesnkmnm;
	
	/**
	 * 金額
	 */
	private BigDecimal value;

	/**
	 * 内容（補足情報1）
	 */
	private String cdkan01;

	/**
	 * 内容（補足情報4）
	 */
	private String cdkan04;
	
	/**
	 * 計算番号
	 */
	private Integer keyakNo;
	
	/**
	 * 明細連番
	 */
	private Integer meisaino;
	
	/**
	 * 明細名称
	 */
	private String mesainam;
	
	/**
	 * 本給リスト
	 */
	private List<MeisaiInfo> honkyuList;
	
	/**
	 * 手当リスト
	 */
	private List<MeisaiInfo> teateList;
	
	/**
	 * 法定控除リスト
	 */
	private List<MeisaiInfo> hoteikojoList;
	
	/**
	 * 控除リスト
	 */
	private List<MeisaiInfo> kojoList;
	
	/**
	 * 総支給額
	 */
	private BigDecimal soushikyugaku;
	
	/**
	 * 総控除額
	 */
	private BigDecimal soukoujyogaku;
	
	/**
	 * 課税対象額
	 */
	private BigDecimal kazeitaisyogaku;
	
	/**
	 * 累計課税対象額
	 */
	private BigDecimal kazeitaisyogakuruikei;
	
	/**
	 * 差引支給額
	 */
	private BigDecimal sashihikishikyugaku;
	
	/**
	 * 振込支給額
	 */
	private BigDecimal furikomigaku;
	
	/**
	 * 現金支給額
	 */
	private BigDecimal genkinshikyugaku;

	/**
	 * コンストラクタ。
	 */
	public GtjiKyspResponse() {
	}

	/**
	 * コンストラクタ。
	 */
	public GtjiKyspResponse(String kysykNo, String mibunCd, String shimeiC, String shimeiK, String himokucd, 
			String settiCd, String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5,
			String busyocd1, String busyocd2, String busyocd3, String busyocd4, String busyocd5,
			String kesnkmcd, String kesnkmnm, BigDecimal value,
			String cdkan01, String cdkan04,
			Integer keyakNo, Integer meisaino, String mesainam) {
		// Fills the 24 row columns by position. Many neighbours are Strings, so swapping two
		// arguments still compiles and silently misplaces values. Keep the order in step with
		// every caller. himoknam, the four MeisaiInfo lists and the seven totals are not set here
		// and stay null until their setters run.
		this.kysykNo = kysykNo;
		this.mibunCd = mibunCd;
		this.shimeiC = shimeiC;
		this.shimeiK = shimeiK;
		this.himokucd = himokucd;
		this.settiCd = settiCd;
		this.syozkcd1 = syozkcd1;
		this.syozkcd2 = syozkcd2;
		this.syozkcd3 = syozkcd3;
		this.syozkcd4 = syozkcd4;
		this.syozkcd5 = syozkcd5;
		this.busyocd1 = busyocd1;
		this.busyocd2 = busyocd2;
		this.busyocd3 = busyocd3;
		this.busyocd4 = busyocd4;
		this.busyocd5 = busyocd5;
		this.kesnkmcd = kesnkmcd;
		this.kesnkmnm = kesnkmnm;
		this.value = value;
		this.cdkan01 = cdkan01;
		this.cdkan04 = cdkan04;
		this.keyakNo = keyakNo;
		this.meisaino = meisaino;
		this.mesainam = mesainam;
	}

	/**
	 * 有給資格者番号を取得します。
	 * 
	 * @return 有給資格者番号
	 */
	public String getKysykNo() {
		return kysykNo;
	}

	/**
	 * 有給資格者番号を設定します。
	 * 
	 * @param kysykNo 有給資格者番号
	 */
	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}

	/**
	 * 身分コードを取得します。
	 * 
	 * @return mibunCd
	 */
	public String getMibunCd() {
		return mibunCd;
	}

	/**
	 * 身分コードを設定します。
	 * 
	 * @param mibunCd 身分コード
	 */
	public void setMibunCd(String mibunCd) {
		this.mibunCd = mibunCd;
	}

	/**
	 * 氏名（コード）を取得します。
	 * 
	 * @return 氏名（コード）
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * 氏名（コード）を設定します。
	 * 
	 * @param shimeiC 氏名（コード）
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * 氏名（カナ）を取得します。
	 * 
	 * @return shimeiK
	 */
	public String getShimeiK() {
		return shimeiK;
	}

	/**
	 * 氏名（カナ）を設定します。
	 * 
	 * @param shimeiK 氏名（カナ）
	 */
	public void setShimeiK(String shimeiK){
		this.shimeiK = shimeiK;
	}
	
	/**
	 * 科目コードを取得します。
	 * 
	 * @return 科目コード
	 */
	public String getHimokucd() {
		return himokucd;
	}
	
	/**
	 * 科目コードを設定します。
	 * 
	 * @param himokucd 科目コード
	 */
	public void setHimokucd(String himokucd){
		this.himokucd = himokucd;
	}
	
	/**
	 * 科目名称を取得します。
	 * 
	 * @return 科目名称
	 */
	public String getHimoknam() {
		return himoknam;
	}
	
	/**
	 * 科目名称を設定します。
	 * 
	 * @param himoknam 科目名称
	 */
	public void setHimoknam(String himoknam){
		this.himoknam = himoknam;
	}
	
	/**
	 * 設置コードを取得します。
	 * 
	 * @return settiCd
	 */
	public String getSettiCd() {
		return settiCd;
	}

	/**
	 * 設置コードを設定します。
	 * 
	 * @param settiCd 設置コード
	 */
	public void setSettiCd(String settiCd){
		this.settiCd = settiCd;
	}

	/**
	 * 管理所属コード１を取得します。
	 * 
	 * @return 管理所属コード１
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	/**
	 * 管理所属コード１を設定します。
	 * 
	 * @param syozkcd1 管理所属コード１
	 */
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	/**
	 * 管理所属コード２を取得します。
	 * 
	 * @return 管理所属コード２
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}

	/**
	 * 管理所属コード２を設定します。
	 * 
	 * @param syozkcd2 管理所属コード２
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	/**
	 * 管理所属コード３を取得します。
	 * 
	 * @return 管理所属コード３
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}

	/**
	 * 管理所属コード３を設定します。
	 * 
	 * @param syozkcd3 管理所属コード３
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	/**
	 * 管理所属コード４を取得します。
	 * 
	 * @return 管理所属コード４
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}

	/**
	 * 管理所属コード４を設定します。
	 * 
	 * @param syozkcd4 管理所属コード４
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	/**
	 * 管理所属コード５を取得します。
	 * 
	 * @return 管理所属コード５
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}

	/**
	 * 管理所属コード５を設定します。
	 * 
	 * @param syozkcd5 管理所属コード５
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	/**
	 * 部署コード１を取得します。
	 * 
	 * @return 部署コード１
	 */
	public String getBusyocd1() {
		return busyocd1;
	}

	/**
	 * 部署コード１を設定します。
	 * 
	 * @param busyocd1 部署コード１
	 */
	public void setBusyocd1(String busyocd1) {
		this.busyocd1 = busyocd1;
	}

	/**
	 * 部署コード２を取得します。
	 * 
	 * @return 部署コード２
	 */
	public String getBusyocd2() {
		return busyocd2;
	}

	/**
	 * 部署コード２を設定します。
	 * 
	 * @param busyocd2 部署コード２
	 */
	public void setBusyocd2(String busyocd2) {
		this.busyocd2 = busyocd2;
	}

	/**
	 * 部署コード３を取得します。
	 * 
	 * @return 部署コード３
	 */
	public String getBusyocd3() {
		return busyocd3;
	}

	/**
	 * 部署コード３を設定します。
	 * 
	 * @param busyocd3 部署コード３
	 */
	public void setBusyocd3(String busyocd3) {
		this.busyocd3 = busyocd3;
	}

	/**
	 * 部署コード４を取得します。
	 * 
	 * @return 部署コード４
	 */
	public String getBusyocd4() {
		return busyocd4;
	}

	/**
	 * 部署コード４を設定します。
	 * 
	 * @param busyocd4 部署コード４
	 */
	public void setBusyocd4(String busyocd4) {
		this.busyocd4 = busyocd4;
	}

	/**
	 * 部署コード５を取得します。
	 * 
	 * @return 部署コード５
	 */
	public String getBusyocd5() {
		return busyocd5;
	}

	/**
	 * 部署コード５を設定します。
	 * 
	 * @param busyocd5 部署コード５
	 */
	public void setBusyocd5(String busyocd5) {
		this.busyocd5 = busyocd5;
	}


	/**
	 * 傾斜項目コードを取得します。
	 * 
	 * @return 傾斜項目コード
	 */
	public String getKesnkmcd() {
		return kesnkmcd;
	}
	
	/**
	 * 傾斜項目コードを設定します。
	 * 
	 * @param kesnkmcd 傾斜項目コード
	 */
	public void setKesnkmcd(String kesnkmcd) {
		this.kesnkmcd = kesnkmcd;
	}
	
	/**
	 * 傾斜項目名称を取得します。
	 * 
	 * @return 傾斜項目名称
	 */
	public String getKesnkmnm() {
		return kesnkmnm;
	}
	
	/**
	 * 傾斜項目名称を設定します。
	 * 
	 * @param kesnkmnm 傾斜項目名称
	 */
	public void setKesnkmnm(String kesnkmnm) {
		this.kesnkmnm = kesnkmnm;
	}
	
	/**
	 * 金額を取得します。
	 * 
	 * @return 金額
	 */
	public BigDecimal getValue() {
		// Amount for one item row. It may be null, since neither the constructor nor the setter
		// checks it.
		return value;
	}

	/**
	 * 金額を設定します。
	 * 
	 * @param value 金額
	 */
	public void setValue(BigDecimal value) {
		this.value = value;
	}

	/**
	 * 内容（補足情報1）を取得します。
	 * 
	 * @return cdkan01
	 */
	public String getCdkan01() {
		return cdkan01;
	}
	
	/**
	 * 内容（補足情報1）を設定します。
	 * 
	 * @param cdkan01 内容（補足情報1）
	 */
	public void setCdkan01(String cdkan01) {
		this.cdkan01 = cdkan01;
	}

	/**
	 * 内容（補足情報4）を取得します。
	 * 
	 * @return cdkan04
	 */
	public String getCdkan04() {
		return cdkan04;
	}
	
	/**
	 * 内容（補足情報4）を設定します。
	 * 
	 * @param cdkan04 内容（補足情報4）
	 */
	public void setCdkan04(String cdkan04) {
		this.cdkan04 = cdkan04;
	}
	
	/**
	 * 計算番号を取得します。
	 * 
	 * @return keyakNo
	 */
	public Integer getKeyakNo() {
		// Boxed Integer, so null is possible where a primitive would have given 0. Unboxing a null
		// here throws NullPointerException.
		return keyakNo;
	}
	
	/**
	 * 計算番号を設定します。
	 * 
	 * @param keyakNo 計算番号
	 */
	public void setKeyakNo(Integer keyakNo) {
		this.keyakNo = keyakNo;
	}
	
	/**
	 * 明細連番を取得します。
	 * 
	 * @return meisaino
	 */
	public Integer getMeisaino() {
		// Boxed like keyakNo. Compare with equals, not ==, because Integer identity holds only for
		// small cached values.
		return meisaino;
	}
	
	/**
	 * 明細連番を設定します。
	 * 
	 * @param meisaino 明細連番
	 */
	public void setMeisaino(Integer meisaino) {
		this.meisaino = meisaino;
	}
	
	/**
	 * 明細名称を取得します。
	 * 
	 * @return 明細名称
	 */
	public String getMesainam() {
		return mesainam;
	}
	
	/**
	 * 明細名称を設定します。
	 * 
	 * @param mesainam 明細名称
	 */
	public void setMesainam(String mesainam){
		this.mesainam = mesainam;
	}

	/**
	 * Returns the stored list itself, so changes made through it alter this response. It is null
	 * until setHonkyuList is called.
	 */
	public List<MeisaiInfo> getHonkyuList() {
		return honkyuList;
	}

	/**
	 * Stores the reference without copying, so later changes to the caller's list show here.
	 */
	public void setHonkyuList(List<MeisaiInfo> honkyuList) {
		this.honkyuList = honkyuList;
	}

	/**
	 * Same sharing and null-until-set rule as getHonkyuList.
	 */
	public List<MeisaiInfo> getTeateList() {
		return teateList;
	}

	public void setTeateList(List<MeisaiInfo> teateList) {
		this.teateList = teateList;
	}

	/**
	 * Same sharing and null-until-set rule as getHonkyuList.
	 */
	public List<MeisaiInfo> getHoteikojoList() {
		return hoteikojoList;
	}

	public void setHoteikojoList(List<MeisaiInfo> hoteikojoList) {
		this.hoteikojoList = hoteikojoList;
	}

	/**
	 * Same sharing and null-until-set rule as getHonkyuList.
	 */
	public List<MeisaiInfo> getKojoList() {
		return kojoList;
	}

	public void setKojoList(List<MeisaiInfo> kojoList) {
		this.kojoList = kojoList;
	}

	/**
	 * The totals below are plain stored values. Nothing in this class adds them up from the four
	 * lists, so they must be set together with those lists to stay consistent with them.
	 */
	public BigDecimal getSoushikyugaku() {
		return soushikyugaku;
	}

	public void setSoushikyugaku(BigDecimal soushikyugaku) {
		this.soushikyugaku = soushikyugaku;
	}

	public BigDecimal getSoukoujyogaku() {
		return soukoujyogaku;
	}

	public void setSoukoujyogaku(BigDecimal soukoujyogaku) {
		this.soukoujyogaku = soukoujyogaku;
	}

	public BigDecimal getKazeitaisyogaku() {
		return kazeitaisyogaku;
	}

	public void setKazeitaisyogaku(BigDecimal kazeitaisyogaku) {
		this.kazeitaisyogaku = kazeitaisyogaku;
	}

	public BigDecimal getKazeitaisyogakuruikei() {
		return kazeitaisyogakuruikei;
	}

	public void setKazeitaisyogakuruikei(BigDecimal kazeitaisyogakuruikei) {
		this.kazeitaisyogakuruikei = kazeitaisyogakuruikei;
	}

	public BigDecimal getSashihikishikyugaku() {
		return sashihikishikyugaku;
	}

	public void setSashihikishikyugaku(BigDecimal sashihikishikyugaku) {
		this.sashihikishikyugaku = sashihikishikyugaku;
	}

	public BigDecimal getFurikomigaku() {
		return furikomigaku;
	}

	public void setFurikomigaku(BigDecimal furikomigaku) {
		this.furikomigaku = furikomigaku;
	}

	public BigDecimal getGenkinshikyugaku() {
		return genkinshikyugaku;
	}

	public void setGenkinshikyugaku(BigDecimal genkinshikyugaku) {
		this.genkinshikyugaku = genkinshikyugaku;
	}

	/**
	 * 明細情報クラス。
	 */
	public static class MeisaiInfo {

		/**
		 * Neither field is final; setters can change an entry after it has been placed in a list.
		 */
		private String mesainam;

		private BigDecimal value;

		/**
		 * This is the only constructor, so each entry needs its name and amount at creation.
		 * Neither is checked, so either may be null.
		 */
		public MeisaiInfo(String mesainam, BigDecimal value) {
			this.mesainam = mesainam;
			this.value = value;
		}

		public String getMesainam() {
			return mesainam;
		}

		public void setMesainam(String mesainam) {
			this.mesainam = mesainam;
		}

		/**
		 * Same null rule as the outer value; callers summing entries must handle a null amount.
		 */
		public BigDecimal getValue() {
			return value;
		}

		public void setValue(BigDecimal value) {
			this.value = value;
		}

	}

}
