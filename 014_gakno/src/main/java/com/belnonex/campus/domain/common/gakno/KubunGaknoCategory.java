/*
 * Groups KubunGakno constants into named categories and answers lookups over them. Each constant's
 * constructor indexes its kubuns by value in a per-category map, which getKubun and both
 * containsKubun methods consult. KubunGakno.getCategory reaches back here through
 * getCategoryByStatic, which scans the categories in declaration order. Display names come from
 * KubunMessage under a "CATEGORY."-prefixed key, while getValue is simply the constant's name.
 */
package com.belnonex.campus.domain.common.gakno;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * <pre>
 * 学内機能のKubunCategoryを表します。
 * </pre>
 */
public enum KubunGaknoCategory implements Item, KubunCategory {

	 	//EMPTY: 空区分
	 	EMPTY		(KubunGakno.EMPTY),

		// KFRISKKN: 科目／数字
		KFRISKKN	(KubunGakno.KFRISKKN_KAMOKU,
					 KubunGakno.KFRISKKN_MZYUTO),

		// KGKSBTKN: 学習者種別
		KGKSBTKN	(KubunGakno.KGKSBTKN_BSE,
					 KubunGakno.KGKSBTKN_ZOG,
					 KubunGakno.KGKSBTKN_CYO,
					 KubunGakno.KGKSBTKN_SYU,
					 KubunGakno.KGKSBTKN_MNO,
					 KubunGakno.KGKSBTKN_HEN),
		
		// SERKKNKN: セメスタ期間
		SERKKNKN	(KubunGakno.SERKKNKN_SSUMI,
					 KubunGakno.SERKKNKN_KSUMI),  

		// SYUNOUKN: 修納区分
		SYUNOUKN	(KubunGakno.SYUNOUKN_SYDT,
					 KubunGakno.SYUNOUKN_SYEU,
					 KubunGakno.SYUNOUKN_SYUU,
					 KubunGakno.SYUNOUKN_FRKU,
					 KubunGakno.SYUNOUKN_SYJB,
					 KubunGakno.SYUNOUKN_SYJT),
					 
		//SWKTSKMKN: 異動項目
		SWKTSKMKN  (KubunGakno.SWKTSKMKN_FRIKAEKN,
					KubunGakno.SWKTSKMKN_NYUKINDY,
					KubunGakno.SWKTSKMKN_NYUKINMT,
					KubunGakno.SWKTSKMKN_GAKKOZCD,
					KubunGakno.SWKTSKMKN_SYUNOYEN,
					KubunGakno.SWKTSKMKN_CYOKKRCD,
					KubunGakno.SWKTSKMKN_CYTANICD,
					KubunGakno.SWKTSKMKN_CYOSYNEN,
					KubunGakno.SWKTSKMKN_CYSYKICD,
					KubunGakno.SWKTSKMKN_CYOKMKCD,
					KubunGakno.SWKTSKMKN_CYOUWKCD,
					KubunGakno.SWKTSKMKN_CYPTSBCD,
					KubunGakno.SWKTSKMKN_CYOPTNCD,
					KubunGakno.SWKTSKMKN_SETTI_CD,
					KubunGakno.SWKTSKMKN_SYOZKCD1,
					KubunGakno.SWKTSKMKN_SYOZKCD2,
					KubunGakno.SWKTSKMKN_SYOZKCD3,
					KubunGakno.SWKTSKMKN_SYOZKCD4,
					KubunGakno.SWKTSKMKN_SYOZKCD5,
					KubunGakno.SWKTSKMKN_GRADE_CD,
					KubunGakno.SWKTSKMKN_NYUGKNEN,
					KubunGakno.SWKTSKMKN_NGKSEMKN,
					KubunGakno.SWKTSKMKN_NYGKSTND,
					KubunGakno.SWKTSKMKN_GAKSYUCD,
					KubunGakno.SWKTSKMKN_GAKSEKNO,
					KubunGakno.SWKTSKMKN_NINZUU,
					KubunGakno.SWKTSKMKN_SYRNENKN),
		//SWHNTSKN: 異動区分
		SWHNTSKN	(KubunGakno.SWHNTSKN_KARI,
					 KubunGakno.SWHNTSKN_KASI),
		
		//CYOSYUKN: 聴講科目
		CYOSYUKN	(KubunGakno.CYOSYUKN_HON,
					 KubunGakno.CYOSYUKN_GNM),

		//CYRKSBKN: 聴講受付時チェックエラー区分
		CYRKSBKN    (KubunGakno.CYRKSBKN_ZAISEKIJYO,
					KubunGakno.CYRKSBKN_RYUSYUCD,
					KubunGakno.CYRKSBKN_TKTISECD,
					KubunGakno.CYRKSBKN_SYOSYUCD,
					KubunGakno.CYRKSBKN_KRTGMNCD,
					KubunGakno.CYRKSBKN_STEGMNCD,
					KubunGakno.CYRKSBKN_NGKGRDCD,
					KubunGakno.CYRKSBKN_CTSGRDCD,
					KubunGakno.CYRKSBKN_CYORENCD),
		//NNYJKYKN: 入寮状況
		NNYJKYKN	(KubunGakno.NNYJKYKN_NONYU,
					 KubunGakno.NNYJKYKN_MINOU,
					 KubunGakno.NNYJKYKN_CYNSI),

		//NNYSYSKN: 入寮異動種別
		NNYSYSKN	(KubunGakno.NNYSYSKN_KNNOU,
					 KubunGakno.NNYSYSKN_ITBNY,
					 KubunGakno.NNYSYSKN_KAJYO),
		
		//HAKSBTKN: 発行種別
		HAKSBTKN	(KubunGakno.HAKSBTKN_NOUFU,
					 KubunGakno.HAKSBTKN_BUNNF,
					 KubunGakno.HAKSBTKN_TKSKJ,
					 KubunGakno.HAKSBTKN_HKOTS,
					 KubunGakno.HAKSBTKN_NNYSM),
		
		//FRIHENKN: 振替変更区分
		FRIHENKN	(KubunGakno.FRIHENKN_FRKAE,
					 KubunGakno.FRIHENKN_KZHNK,
					 KubunGakno.FRIHENKN_HNKIN),

		//BUNSYUKN: 分納収納区分
		BUNSYUKN	(KubunGakno.BUNSYUKN_NFGAKSE,
					 KubunGakno.BUNSYUKN_NFSIGAN,
					 KubunGakno.BUNSYUKN_BUNNF,
					 KubunGakno.BUNSYUKN_TKSKJ, 
					 KubunGakno.BUNSYUKN_HKOTS, 
					 KubunGakno.BUNSYUKN_NNYSM),
		
		//BNOENOKN: 分納延納区分
		BNOENOKN	(KubunGakno.BNOENOKN_BUNEN,
					 KubunGakno.BNOENOKN_BUNNO,
					 KubunGakno.BNOENOKN_ENNOU),

		//MNOSYSKN: 未納所属選択
		MNOSYSKN	(KubunGakno.MNOSYSKN_ZENMN,
					 KubunGakno.MNOSYSKN_ITBMN),

		//CODE: システムコード系
		CODE		(KubunGakno.CODE_CYOKKR, KubunGakno.CODE_CYSYKI, KubunGakno.CODE_CYOKMK, KubunGakno.CODE_CYPTSB,
					 KubunGakno.CODE_BNOENO, KubunGakno.CODE_FRIRYU, KubunGakno.CODE_CYOREN, KubunGakno.CODE_CYOHSK),
		/**
		 * The constructors below read KubunGakno constants, so KubunGakno is initialized first.
		 * KubunGakno refers back to this enum only inside getCategory, at call time.
		 */
		;
 /**
  * メッセージ管理
  */
private static final KubunMessage MESSAGE = KubunMessage.getInstance();

	/**
	 * 区分グループのKubunです。
	 */
	private final KubunGakno[] kubuns;

	/**
	 * 区分値をキーとしてKubunを検索するためのMapです。
	 */
	private final Map<String, KubunGakno> kubunMap;
	 
	
	/**
	 * <pre>
	 * {@link KubunGaknoCategory このクラス}のコンストラクタです。
	 * 
	 * 当クラスのコンストラクタの引数は、当クラスのEnum定数が持つ区分グループを指定します。
	 * </pre>
	 * 
	 * @param kubuns
	 * 		このクラスのEnum定数が持つ区分グループ
	 */
	KubunGaknoCategory(KubunGakno... kubuns) {
		// This check runs only when JVM assertions are enabled. The length check on the next line
		// is always applied.
		assert kubuns != null;
		// A constant declared with no kubuns gets an empty varargs array and is rejected here.
		Assert.isTrue(kubuns.length > 0);
		
		this.kubuns = kubuns;
		// The map is per category, so equal values in different categories do not clash: "GN15" is
		// both HAKSBTKN_BUNNF and BUNSYUKN_BUNNF. Within one category, a repeated value would let
		// the later kubun replace the earlier one.
		this.kubunMap = new HashMap<String, KubunGakno>();
		for (KubunGakno kubun : this.kubuns) {
			this.kubunMap.put(kubun.getValue(), kubun);
		}
	}

	/**
	 * <pre>
	 * このEnum定数の定義名（VO上の設計値）を返します。
	 * </pre>
	 * 
	 * @return 定義名
	 */
	@Override
	public String getDefinedName() {
		// Uses Enum.toString, which returns the constant name, because this class's own toString
		// is overridden and calls this method.
		return super.toString();
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public String getName() {
		// Looks up the name under the prefixed key, for example "CATEGORY.SYUNOUKN", rather than
		// the bare constant name.
		return MESSAGE.getName(this.getMessageKey());
	}
	

	/**
	 * {@inheritDoc}
	 */
	public String getName(final Locale locale) {
		return MESSAGE.getName(this.getMessageKey(), locale);
	}

	/**
	 * {@inheritDoc}
	 */
	public String getShortName() {
		return MESSAGE.getShortName(getMessageKey());
	}

	/**
	 * {@inheritDoc}
	 */
	public String getShortName(final Locale locale) {
		return MESSAGE.getShortName(this.getMessageKey(), locale);
	}
	

	/**
	 * {@inheritDoc}
	 */
	public String getValue() {
		// A category's value is its constant name, for example "FRIHENKN", not a code like its
		// kubuns' values.
		return this.getDefinedName();
	}

	
	/**
	 * 定義されている区分グループを取得します。
	 * 
	 * @see com.belnonex.campus.framework.util.KubunCategory#getKubuns()
	 */
	public Kubun[] getKubuns() {
		// Returns a copy in declaration order, so callers cannot replace entries in the array held
		// by this constant.
		KubunGakno[] newKubuns = new KubunGakno[this.kubuns.length];
		System.arraycopy(this.kubuns, 0, newKubuns, 0, this.kubuns.length);
		
		return newKubuns;
	}


	/**
	 * 引数の区分値を保持するKubunを返します。 
	 * 
	 * @see com.belnonex.campus.framework.util.KubunCategory#getKubun(java.lang.String)
	 * 
	 * @throws IllegalArgumentException
	 *     valueにnullが指定された場合或いは指定されたvalueを保持するKubunがこのカテゴリ内に定義されていない場合
	 */
	public Kubun getKubun(final String value) throws IllegalArgumentException {
		Assert.notNull(value, "valueにnullを指定することはできません");
		// Rejects values from other categories; for example, KFRISKKN.getKubun("3") fails because
		// KFRISKKN holds only "1" and "2".
		Assert.isTrue(this.kubunMap.containsKey(value));
		
		return this.kubunMap.get(value);
	}
	
	/**
	 * 引数の区分値を保持するKubunを含むかどうかを返します。
	 * 
	 * @see com.belnonex.campus.framework.util.KubunCategory#containsKubun(java.lang.String)
	 * 
	 * @throws IllegalArgumentException
	 *     valueにnullが指定された場合
	 */
	public boolean containsKubun(final String value) throws IllegalArgumentException {
		Assert.notNull(value, "valueにnullを指定することはできません");
		
		// Membership is by value string within this category only. For example,
		// SYUNOUKN.containsKubun("21") is true, while KFRISKKN.containsKubun("21") is false.
		return this.kubunMap.containsKey(value);
	}

	
	/**
	 * 引数のKubunを含むかどうかを返します。
	 * 
	 * @see com.belnonex.campus.framework.util.KubunCategory#containsKubun(com.belnonex.campus.framework.util.Kubun)
	 * 
	 * @throws IllegalArgumentException
	 *     kubun==null
	 */
	public boolean containsKubun(final Kubun kubun) throws IllegalArgumentException {
		Assert.notNull(kubun, "kubunにnullを指定することはできません");
		
		// Scans the map values with equals, which for enum constants is identity. A Kubun from
		// another enum is never found.
		return this.kubunMap.containsValue(kubun);
	}
	

	/**
	 * 引数の区分から、所属する区分グループを取得します。
	 */
	final static KubunCategory getCategoryByStatic(final Kubun kubun) throws IllegalArgumentException {
		Assert.notNull(kubun);
		
		// values() returns the constants in declaration order, so EMPTY is tested first. A kubun
		// listed under two categories would resolve to the earlier one.
		KubunGaknoCategory[] categories = KubunGaknoCategory.values();
		for (KubunGaknoCategory category : categories) {
			if (category.containsKubun(kubun)) {
				// For example, KubunGakno.SWHNTSKN_KASI is found in SWHNTSKN and that category is
				// returned.
				return category;
			}
		}
		
		// Reached when no category lists the kubun, including any Kubun that is not a KubunGakno.
		// KubunGakno.getCategory, and therefore KubunGakno.toString, propagates this exception.
		throw new IllegalArgumentException(String.format("区分[%s]に該当するカテゴリが見つかりません。区分定義に誤りがある可能性があります。", kubun.getDefinedName()));
	}

	
	/**
	 * <pre>
	 * このKubunGaknoCategoryのEnum定数の文字列表現を返します。
	 * </pre>
	 * 
	 * @return このEnum定数の文字列表現
	 */
	@Override
	public String toString() {
		// Builds the string from getDefinedName rather than from toString, which avoids calling
		// this method recursively.
		return String.format("KubunGaknoCategory[%s](name=%s,value=%s)", 
				this.getDefinedName(),
				this.getName(),
				this.getValue());
	}

	
	/**
	 * <pre>
	 * メッセージから名称を取得する場合のキー項目を返します。
	 * </pre>
	 * 
	 * @return メッセージから名称を取得する場合のキー項目
	 */
	String getMessageKey() {
		// The prefix keeps category keys apart from kubun keys with the same name. The EMPTY
		// category looks up "CATEGORY.EMPTY", whereas KubunGakno.EMPTY overrides its name methods
		// to return "".
		return "CATEGORY." + this.getDefinedName();
	}
}
