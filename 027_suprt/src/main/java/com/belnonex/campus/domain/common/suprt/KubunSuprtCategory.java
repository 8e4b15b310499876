/*
 * Groups the student-support kubun constants into categories and answers lookups between the two
 * enums. Each constant's constructor stores its kubun list and builds a map from kubun value to
 * kubun, so per-category lookups by value need no scanning. KubunSuprt.getCategory calls
 * getCategoryByStatic, which scans every category for the one holding a given kubun. Display names
 * come from the shared KubunMessage under a "CATEGORY." prefixed key.
 */
package com.belnonex.campus.domain.common.suprt;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 区分カテゴリ(学生支援)
 *
 */
public enum KubunSuprtCategory implements Item, KubunCategory {

	/** 空データ */
	EMPTY(KubunSuprt.EMPTY),

	/** 学生情報 */
	GAKUSEJOHO(KubunSuprt.GAKUSEJOHO_GAKUSEKIHON,KubunSuprt.GAKUSEJOHO_JYUSYO,KubunSuprt.GAKUSEJOHO_SIKAKU),
	/** 承認状態 */
	SYONINJOTAI(KubunSuprt.SYONINJOTAI_HOZONTYU,KubunSuprt.SYONINJOTAI_SINSETYU,KubunSuprt.SYONINJOTAI_UKETUKEZUMI,KubunSuprt.SYONINJOTAI_SASIMODOSI,KubunSuprt.SYONINJOTAI_SYONINSYORITYU,KubunSuprt.SYONINJOTAI_SYONINZUMI),
	/** 申請種別 */
	SINSE(KubunSuprt.SINSE_HANYO,KubunSuprt.SINSE_GAKUSEJOHO),
	/** 承認 */
	SYONIN(KubunSuprt.SYONIN_MISYONIN,KubunSuprt.SYONIN_SASIMODOSI,KubunSuprt.SYONIN_SYONIN),
	/** 提出状況 */
	TEISYUTSUJYO(KubunSuprt.TEISYUTSUJYO_MITEISYUTSU,KubunSuprt.TEISYUTSUJYO_HOZONTYU,KubunSuprt.TEISYUTSUJYO_TEISYUTSUZUMI),
	/** 表示項目種別 */
	HYOJIKOUMOKU(KubunSuprt.HYOJIKOUMOKU_CODESYUBETU,KubunSuprt.HYOJIKOUMOKU_KOBETUSETTEI),

	/** コード種別 */
	CODE(KubunSuprt.CODE_HYOKA,KubunSuprt.CODE_HYOKAGROUP,KubunSuprt.CODE_SINSEISYUBETU,
		KubunSuprt.CODE_SUPRTEXTEND01,KubunSuprt.CODE_SUPRTEXTEND02,KubunSuprt.CODE_SUPRTEXTEND03,KubunSuprt.CODE_SUPRTEXTEND04,KubunSuprt.CODE_SUPRTEXTEND05,
		KubunSuprt.CODE_SUPRTEXTEND06,KubunSuprt.CODE_SUPRTEXTEND07,KubunSuprt.CODE_SUPRTEXTEND08,KubunSuprt.CODE_SUPRTEXTEND09,KubunSuprt.CODE_SUPRTEXTEND10,
		KubunSuprt.CODE_SUPRTEXTEND11,KubunSuprt.CODE_SUPRTEXTEND12,KubunSuprt.CODE_SUPRTEXTEND13,KubunSuprt.CODE_SUPRTEXTEND14,KubunSuprt.CODE_SUPRTEXTEND15,
		KubunSuprt.CODE_SUPRTEXTEND16,KubunSuprt.CODE_SUPRTEXTEND17,KubunSuprt.CODE_SUPRTEXTEND18,KubunSuprt.CODE_SUPRTEXTEND19,KubunSuprt.CODE_SUPRTEXTEND20),

	;

	/** カテゴリメッセージ */
	private static final KubunMessage MESSAGE = KubunMessage.getInstance();

	/** 区分配列 */
	private final KubunSuprt[] kubuns;

	/** 区分マップ */
	private final Map<String,KubunSuprt> kubunMap;


	/**
	 * コンストラクタ
	 * @param kubuns 区分
	 */
	private KubunSuprtCategory( KubunSuprt... kubuns ){

		// The language-level assert only runs when JVM assertions are enabled; Assert below always
		// runs.
		assert( kubuns != null );
		// Every category must list at least one kubun, so an empty constant fails while the enum
		// is being loaded.
		Assert.isTrue( kubuns.length>0 );

		this.kubuns = kubuns;
		// Values are unique only within a category: "1" appears in several, so this map is per
		// category and never shared.
		this.kubunMap = new HashMap<String,KubunSuprt>();

		for( KubunSuprt kubun : this.kubuns ){
			// A repeated value inside one category would overwrite the earlier entry; none of the
			// lists above repeats a value.
			this.kubunMap.put( kubun.getValue(), kubun );
		}

	}

	/**
	 * {@inheritDoc}
	 * @return 定義名
	 */
	@Override
	public String getDefinedName(){
		return super.toString();
	}
	
	/**
	 * {@inheritDoc}
	 * @return 名称
	 */
	@Override
	public String getName(){
		return MESSAGE.getName( getMessageKey() );
	}

	/**
	 * {@inheritDoc}
	 * @param locale ロケール
	 * @return 名称
	 */
	@Override
	public String getName( Locale locale ){
		return MESSAGE.getName( getMessageKey(), locale );
	}

	/**
	 * {@inheritDoc}
	 * @return 略名称
	 */
	@Override
	public String getShortName(){
		return MESSAGE.getShortName( getMessageKey() );
	}
	
	/**
	 * {@inheritDoc}
	 * @param locale ロケール
	 * @return 略名称
	 */
	@Override
	public String getShortName( Locale locale ){
		return MESSAGE.getShortName( getMessageKey(), locale );
	}

	/**
	 * {@inheritDoc}
	 * @return 値
	 */
	@Override
	public String getValue(){
		// Unlike KubunSuprt, whose value is a code such as "SS001", a category's value is its
		// constant name, for example "SINSE".
		return getDefinedName();
	}

	/**
	 * {@inheritDoc}
	 * @return 区分配列のコピー
	 */
	@Override
	public Kubun[] getKubuns(){
		KubunSuprt[] newKubuns = new KubunSuprt[this.kubuns.length];
		// Callers get a copy so they cannot reorder or replace entries in the shared array.
		System.arraycopy( this.kubuns, 0, newKubuns, 0, this.kubuns.length );
		return newKubuns;
	}

	/**
	 * {@inheritDoc}
	 * @param value 区分値
	 * @return null 以外
	 * @exception IllegalArgumentException <br>value に null を指定\n
	 * ・value に存在しない区分値を指定
	 */
	@Override
	public Kubun getKubun( String value ) throws IllegalArgumentException{
		Assert.notNull( value, "valueにnullを指定することはできません" );
		// For example SYONINJOTAI.getKubun("4") returns SYONINJOTAI_SASIMODOSI, while
		// GAKUSEJOHO.getKubun("4") fails here because that category only has "1" to "3".
		Assert.isTrue( this.kubunMap.containsKey(value) );
		return kubunMap.get( value );
	}

	/**
	 * {@inheritDoc}
	 * @param value 区分値
	 * @return 含まれていれば true
	 * @exception IllegalArgumentException
	 */
	@Override
	public boolean containsKubun( String value ) throws IllegalArgumentException{
		Assert.notNull( value, "valueにnullを指定することはできません" );
		return this.kubunMap.containsKey(value);
	}

	/**
	 * {@inheritDoc}
	 * @param kubun 区分
	 * @return 含まれていれば true
	 * exception IllegalArgumentException
	 */
	@Override
	public boolean containsKubun( Kubun kubun ) throws IllegalArgumentException{
		Assert.notNull( kubun, "kubunにnullを指定することはできません" );
		// Matches the kubun object itself, not its value, by scanning the map's values.
		return this.kubunMap.containsValue( kubun );
	}

	/**
	 * 区分からカテゴリを取得する<br>
	 * 本メソッドは {@link com.belnonex.campus.domain.common.suprt.KubunSuprt#getCategory()} の実装に使用する
	 * @param kubun 区分
	 * @return 区分が属するカテゴリ
	 * @exception IllegalArgumentException
	 */
	final static KubunCategory getCategoryByStatic( Kubun kubun ) throws IllegalArgumentException{

		Assert.notNull( kubun );

		KubunSuprtCategory[] categories = KubunSuprtCategory.values();

		// Each KubunSuprt constant is listed in exactly one category, so at most one match exists
		// and the scan order does not change the result; for example SINSE_HANYO yields SINSE.
		for( KubunSuprtCategory category : categories ){
			if( category.containsKubun(kubun) ){
				return category;
			}
		}

		// Reached only when a KubunSuprt constant is added without being listed in any category
		// above.
		throw new IllegalArgumentException(
				String.format("区分[%s]に該当するカテゴリが見つかりません。区分定義に誤りがある可能性があります。", kubun.getDefinedName() ));

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString(){
		return String.format( "KubunSuprtCategory[%s](name=%s,value=%s)", getDefinedName(), getName(), getValue() );
	}

	/**
	 * 区分メッセージキーを取得する
	 * @return 区分メッセージキー
	 */
	String getMessageKey(){
		// The prefix keeps keys apart from kubun keys: the EMPTY category uses "CATEGORY.EMPTY"
		// while KubunSuprt.EMPTY uses "EMPTY".
		return "CATEGORY." + getDefinedName();
	}

}
