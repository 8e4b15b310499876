package com.belnonex.campus.domain.entity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**明細情報エンティティ
 */
public class HSirme extends HSirmeKey {
	
	/**
	 * Keep this value fixed. Changing it makes instances serialized before the change fail to
	 * deserialize with InvalidClassException. The key fields sinseiid and meisaino come from
	 * HSirmeKey, so this class holds only the non-key columns and the linked objects.
	 */
	private static final long serialVersionUID = -153087645232871767L;

	/**
	 * 伝票ID(：請求番号)
	 */
	private Long denpyId;
	
	/**
	 * 行番号(～表示順) 
	 */
	private Integer dnprowno;
	
	/**
	 * 対象科目区分
	 */
	private String taisykkn;
	
	/**
	 * 単価
	 */
	private BigDecimal tanka;
	
	/**
	 * 数量
	 */
	private Integer suuryou;
	
	/**
	 * 摘要コード 
	 */
	private String sutanicd;
	
	/**
	 * 金額
	 */
	private BigDecimal kingaku;
	
	/**
	 * 備考
	 */
	private String remark;
	
	/**
	 * 摘要 
	 */
	private String tekiyou;
	
	/**
	 * 精算ID
	 */
	private Integer skysnId;
	
	/**
	 * 補助科目コード
	 */
	private String hojokncd;
	
	/**
	 * 消費税コード
	 */
	private String syhzeicd;
	
	/**
	 * 部門専用学生番号
	 */
	private Integer bupsinse;
	
	/**
	 * 部門専用明細番号
	 */
	private Integer bupmesno;
	
	/**
	 * 支払先科目
	 */
	private String siharakn;
	
	/**
	 * 支払先ID 
	 */
	private Integer siharId;
	
	/**
	 * 支払先名
	 */
	private String shrnamC;
	
	/**
	 * 購入品科目
	 */
	private String kounyukn;
	

	/**
	 * 購入品ID
	 */
	private Integer kounyuId;
	
	/**
	 * 購入品名
	 */
	private String knynamC;
	
	/**
	 * 資産ID
	 */
	private Long sisanId;
	
	/**
	 * 更新通番
	 */
	private Integer updateno;
	
	/**
	 * 作成日時
	 */
	private Date createdy;
	
	/**
	 * 更新日時
	 */
	private Date updatedy;
	
	/**
	 * 更新者所属
	 */
	private String updatskn;
	
	/**
	 * 更新者ユーザID
	 */
	private String updatuid;
	
	/**
	 * ROW識別子
	 */
	private String rowid;
	
	/**
	 * 請求情報リスト
	 */
	private List<HSirse> hsirseList;
	
    /**
     * 請求情報からの取得
     */
    private HSinse hSinse;
	
	/**
	 * 精算情報からの取得
	 */
	private HSkysn hSkysn;

	/**
	 * 請求メンテ情報リストを取得します
	 * @return the hsirseList
	 */
	public List<HSirse> getHsirseList() {
		// Returns the same list object that was set, not a copy, so adding or removing elements
		// through the result changes this entity. The value is null until setHsirseList is called.
		return hsirseList;
	}

	/**
	 * 請求メンテ情報リストを設定します
	 * @param hsirseList the hsirseList to set
	 */
	public void setHsirseList(List<HSirse> hsirseList) {
		// Stores the caller's list reference as given. Later changes the caller makes to that list
		// show through this entity.
		this.hsirseList = hsirseList;
	}

	/**
	 * 伝票IDを取得します
	 * @return the denpyId
	 */
	public Long getDenpyId() {
		return denpyId;
	}

	/**
	 * 伝票IDを設定します
	 * @param denpyId the denpyId to set
	 */
	public void setDenpyId(Long denpyId) {
		this.denpyId = denpyId;
	}

	/**
	 * 行番号を取得します
	 * @return the dnprowno
	 */
	public Integer getDnprowno() {
		return dnprowno;
	}

	/**
	 * 行番号を設定します
	 * @param dnprowno the dnprowno to set
	 */
	public void setDnprowno(Integer dnprowno) {
		this.dnprowno = dnprowno;
	}

	/**
	 * 対象科目区分を取得します
	 * @return the taisykkn
	 */
	public String getTaisykkn() {
		return taisykkn;
	}

	/**
	 * 対象科目区分を設定します
	 * @param taisykkn the taisykkn to set
	 */
	public void setTaisykkn(String taisykkn) {
		this.taisykkn = taisykkn;
	}

	/**
	 * 単価を取得します
	 * @return the tanka
	 */
	public BigDecimal getTanka() {
		// BigDecimal is immutable, so sharing the returned value cannot alter this entity. Compare
		// amounts with compareTo rather than equals, since equals also weighs scale: 2.0 and 2.00
		// are not equal.
		return tanka;
	}

	/**
	 * 単価を設定します
	 * @param tanka the tanka to set
	 */
	public void setTanka(BigDecimal tanka) {
		this.tanka = tanka;
	}

	/**
	 * 数量を取得します
	 * @return the suuryou
	 */
	public Integer getSuuryou() {
		// Boxed Integer. Null means no quantity was set, and unboxing it into an int throws
		// NullPointerException.
		return suuryou;
	}

	/**
	 * 数量を設定します
	 * @param suuryou the suuryou to set
	 */
	public void setSuuryou(Integer suuryou) {
		this.suuryou = suuryou;
	}

	/**
	 * 摘要コードを取得します
	 * @return the sutanicd
	 */
	public String getSutanicd() {
		return sutanicd;
	}

	/**
	 * 摘要コードを設定します
	 * @param sutanicd the sutanicd to set
	 */
	public void setSutanicd(String sutanicd) {
		this.sutanicd = sutanicd;
	}

	/**
	 * 金額を取得します
	 * @return the kingaku
	 */
	public BigDecimal getKingaku() {
		// Nothing in this class derives kingaku from tanka and suuryou. Setting any one of the
		// three leaves the other two unchanged.
		return kingaku;
	}

	/**
	 * 金額を設定します
	 * @param kingaku the kingaku to set
	 */
	public void setKingaku(BigDecimal kingaku) {
		this.kingaku = kingaku;
	}

	/**
	 * 備考を取得します
	 * @return the remark
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * 備考を設定します
	 * @param remark the remark to set
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * 摘要を取得します
	 * @return the tekiyou
	 */
	public String getTekiyou() {
		return tekiyou;
	}

	/**
	 * 摘要を設定します
	 * @param tekiyou the tekiyou to set
	 */
	public void setTekiyou(String tekiyou) {
		this.tekiyou = tekiyou;
	}

	/**
	 * 精算情報IDを取得します
	 * @return the skysnId
	 */
	public Integer getSkysnId() {
		return skysnId;
	}

	/**
	 * 精算情報IDを設定します
	 * @param skysnId the skysnId to set
	 */
	public void setSkysnId(Integer skysnId) {
		this.skysnId = skysnId;
	}

	/**
	 * 補助科目コードを取得します
	 * @return the hojokncd
	 */
	public String getHojokncd() {
		return hojokncd;
	}

	/**
	 * 補助科目コードを設定します
	 * @param hojokncd the hojokncd to set
	 */
	public void setHojokncd(String hojokncd) {
		this.hojokncd = hojokncd;
	}

	/**
	 * 消費税コードを取得します
	 * 
	 * @return the syhzeicd
	 */
	public String getSyhzeicd() {
		return syhzeicd;
	}

	/**
	 * 消費税コードを設定します
	 * 
	 * @param syhzeicd
	 *            the syhzeicd to set
	 */
	public void setSyhzeicd(String syhzeicd) {
		this.syhzeicd = syhzeicd;
	}

	/**
	 * 部門専用学生番号を取得します
	 * @return the bupsinse
	 */
	public Integer getBupsinse() {
		return bupsinse;
	}

	/**
	 * 部門専用学生番号を設定します
	 * @param bupsinse the bupsinse to set
	 */
	public void setBupsinse(Integer bupsinse) {
		this.bupsinse = bupsinse;
	}

	/**
	 * 部門専用明細番号を取得します
	 * @return the bupmesno
	 */
	public Integer getBupmesno() {
		return bupmesno;
	}

	/**
	 * 部門専用明細番号を設定します
	 * @param bupmesno the bupmesno to set
	 */
	public void setBupmesno(Integer bupmesno) {
		this.bupmesno = bupmesno;
	}

	/**
	 * 支払先科目を取得します
	 * @return the siharakn
	 */
	public String getSiharakn() {
		return siharakn;
	}

	/**
	 * 支払先科目を設定します
	 * @param siharakn the siharakn to set
	 */
	public void setSiharakn(String siharakn) {
		this.siharakn = siharakn;
	}

	/**
	 * 支払先IDを取得します
	 * @return the siharId
	 */
	public Integer getSiharId() {
		return siharId;
	}

	/**
	 * 支払先IDを設定します
	 * @param siharId the siharId to set
	 */
	public void setSiharId(Integer siharId) {
		this.siharId = siharId;
	}

	/**
	 * 支払先名を取得します
	 * @return the shrnamC
	 */
	public String getShrnamC() {
		return shrnamC;
	}

	/**
	 * 支払先名を設定します
	 * @param shrnamC the shrnamC to set
	 */
	public void setShrnamC(String shrnamC) {
		this.shrnamC = shrnamC;
	}

	/**
	 * 購入品科目を取得します
	 * @return the kounyukn
	 */
	public String getKounyukn() {
		return kounyukn;
	}

	/**
	 * 購入品科目を設定します
	 * @param kounyukn the kounyukn to set
	 */
	public void setKounyukn(String kounyukn) {
		this.kounyukn = kounyukn;
	}

	/**
	 * 購入品IDを取得します
	 * @return the kounyuId
	 */
	public Integer getKounyuId() {
		return kounyuId;
	}

	/**
	 * 購入品IDを設定します
	 * @param kounyuId the kounyuId to set
	 */
	public void setKounyuId(Integer kounyuId) {
		this.kounyuId = kounyuId;
	}

	/**
	 * 購入品名を取得します
	 * @return the knynamC
	 */
	public String getKnynamC() {
		return knynamC;
	}

	/**
	 * 購入品名を設定します
	 * @param knynamC the knynamC to set
	 */
	public void setKnynamC(String knynamC) {
		this.knynamC = knynamC;
	}

	/**
	 * 資産IDを取得します
	 * @return the sisanId
	 */
	public Long getSisanId() {
		// Long, unlike the Integer ids in this class, so values above 2147483647 fit.
		return sisanId;
	}

	/**
	 * 資産IDを設定します
	 * @param sisanid the sisanId to set
	 */
	public void setSisanId(Long sisanid) {
		this.sisanId = sisanid;
	}

	/**
	 * 更新通番を取得します
	 * @return the updateno
	 */
	public Integer getUpdateno() {
		return updateno;
	}

	/**
	 * 更新通番を設定します
	 * @param updateno the updateno to set
	 */
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * 作成日時を取得します
	 * @return the createdy
	 */
	public Date getCreatedy() {
		// Returns the stored Date instance itself. A caller that calls setTime on it changes this
		// entity's creation time.
		return createdy;
	}

	/**
	 * 作成日時を設定します
	 * @param createdy the createdy to set
	 */
	public void setCreatedy(Date createdy) {
		// Keeps the caller's Date instance, so changing that object afterwards also changes this
		// field.
		this.createdy = createdy;
	}

	/**
	 * 更新日時を取得します
	 * @return the updatedy
	 */
	public Date getUpdatedy() {
		return updatedy;
	}

	/**
	 * 更新日時を設定します
	 * @param updatedy the updatedy to set
	 */
	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	/**
	 * 更新者所属を取得します
	 * @return the updatskn
	 */
	public String getUpdatskn() {
		return updatskn;
	}

	/**
	 * 更新者所属を設定します
	 * @param updatskn the updatskn to set
	 */
	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	/**
	 * 更新者ユーザIDを取得します
	 * @return the updatuid
	 */
	public String getUpdatuid() {
		return updatuid;
	}

	/**
	 * 更新者ユーザIDを設定します
	 * @param updatuid the updatuid to set
	 */
	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	/**
	 * ROW識別子を取得します
	 * @return the rowid
	 */
	public String getRowid() {
		return rowid;
	}

	/**
	 * ROW識別子を設定します
	 * @param rowid the rowid to set
	 */
	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

    /**
     * 請求情報からの取得
     * @return hSinse
     */
	public HSinse getHSinse() {
		// Holds a linked HSinse object alongside the plain id fields. Nothing here checks that it
		// matches this line's sinseiid.
		return hSinse;
	}

    /**
     * 請求情報からの取得
     * @param sinse 請求情報
     */
	public void setHSinse(HSinse sinse) {
		hSinse = sinse;
	}

	/**
	 * 精算情報からの取得
	 *@return hSkysn
	 */
	public HSkysn getHSkysn() {
		// The linked HSkysn is likewise not checked against skysnId, and either one can be set
		// without the other.
		return hSkysn;
	}

	/**
	 * 精算情報からの取得
	 *@param skysn 精算情報
	 */
	public void setHSkysn(HSkysn skysn) {
		hSkysn = skysn;
	}

}
