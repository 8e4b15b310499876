package com.belnonex.campus.domain.common.suprt;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Locale;

/**
 * 区分(学生支援)
 *
 */
public enum KubunSuprt implements Item, Kubun {

	/** 空データ */
	EMPTY(""){
		// EMPTY returns blank names directly instead of asking KubunMessage, so it needs no
		// message entry.
		public String getName(){ return ""; }
		public String getName(Locale locale){ return "";}
		public String getShortName(){ return ""; }
		public String getShortName(Locale locale){ return "";}
	},

	// 学生情報
	/** 学籍基本 */
	GAKUSEJOHO_GAKUSEKIHON("1"),
	/** 住所 */
	GAKUSEJOHO_JYUSYO("2"),
	/** 資格 */
	GAKUSEJOHO_SIKAKU("3"),

	// 承認状態
	/** 保存中 */
	SYONINJOTAI_HOZONTYU("1"),
	/** 申請中 */
	SYONINJOTAI_SINSETYU("2"),
	/** 受付済み */
	SYONINJOTAI_UKETUKEZUMI("3"),
	/** 差し戻し */
	SYONINJOTAI_SASIMODOSI("4"),
	/** 承認処理中 */
	SYONINJOTAI_SYONINSYORITYU("5"),
	/** 承認済み */
	SYONINJOTAI_SYONINZUMI("6"),

	// 申請種別
	/** 汎用申請 */
	SINSE_HANYO("1"),
	/** 学生情報更新申請 */
	SINSE_GAKUSEJOHO("2"),

	// 承認
	/** 未承認 */
	SYONIN_MISYONIN("1"),
	/** 差し戻し */
	SYONIN_SASIMODOSI("2"),
	/** 承認 */
	SYONIN_SYONIN("3"),

	// 提出状況
	/** 未提出 */
	TEISYUTSUJYO_MITEISYUTSU("1"),
	/** 保存中 */
	TEISYUTSUJYO_HOZONTYU("2"),
	/** 提出済み */
	TEISYUTSUJYO_TEISYUTSUZUMI("3"),

	// 表示項目種別
	/** コード種別に連動 */
	HYOJIKOUMOKU_CODESYUBETU("1"),
	/** 個別に設定 */
	HYOJIKOUMOKU_KOBETUSETTEI("2"),

	// コード種別．

	/** 評価（SS001） */
	CODE_HYOKA("SS001"),
	/** 評価グループ（SS002） */
	CODE_HYOKAGROUP("SS002"),
	/** 申請種別（SS003） */
	CODE_SINSEISYUBETU("SS003"),
	/** 拡張用（SSX01） */
	CODE_SUPRTEXTEND01("SSX01"),
	/** 拡張用（SSX02） */
	CODE_SUPRTEXTEND02("SSX02"),
	/** 拡張用（SSX03） */
	CODE_SUPRTEXTEND03("SSX03"),
	/** 拡張用（SSX04） */
	CODE_SUPRTEXTEND04("SSX04"),
	/** 拡張用（SSX05） */
	CODE_SUPRTEXTEND05("SSX05"),
	/** 拡張用（SSX06） */
	CODE_SUPRTEXTEND06("SSX06"),
	/** 拡張用（SSX07） */
	CODE_SUPRTEXTEND07("SSX07"),
	/** 拡張用（SSX08） */
	CODE_SUPRTEXTEND08("SSX08"),
	/** 拡張用（SSX09） */
	CODE_SUPRTEXTEND09("SSX09"),
	/** 拡張用（SSX10） */
	CODE_SUPRTEXTEND10("SSX10"),
	/** 拡張用（SSX11） */
	CODE_SUPRTEXTEND11("SSX11"),
	/** 拡張用（SSX12） */
	CODE_SUPRTEXTEND12("SSX12"),
	/** 拡張用（SSX13） */
	CODE_SUPRTEXTEND13("SSX13"),
	/** 拡張用（SSX14） */
	CODE_SUPRTEXTEND14("SSX14"),
	/** 拡張用（SSX15） */
	CODE_SUPRTEXTEND15("SSX15"),
	/** 拡張用（SSX16） */
	CODE_SUPRTEXTEND16("SSX16"),
	/** 拡張用（SSX17） */
	CODE_SUPRTEXTEND17("SSX17"),
	/** 拡張用（SSX18） */
	CODE_SUPRTEXTEND18("SSX18"),
	/** 拡張用（SSX19） */
	CODE_SUPRTEXTEND19("SSX19"),
	/** 拡張用（SSX20） */
	CODE_SUPRTEXTEND20("SSX20");

	/** 区分メッセージ */
	private static final KubunMessage MESSAGE = KubunMessage.getInstance();

	/** 値 */
	private final String value;

	/**
	 * コンストラクタ
	 * @param value 値
	 */
	private KubunSuprt( String value ){
		// A null value is rejected here because KubunSuprtCategory uses each value as a map key.
		// Values only need to be unique within one category; "1" is reused by several groups.
		Assert.notNull( value );
		this.value = value;
	}

	/**
	 * {@inheritDoc}
	 * @return 定義名
	 */
	@Override
	public String getDefinedName(){
		// super.toString() yields the constant name, because toString() below is overridden to
		// build a longer description. This name is also the message key for getName and
		// getShortName.
		return super.toString();
	}

	/**
	 * {@inheritDoc}
	 * @return 名称
	 */
	@Override
	public String getName(){
		return MESSAGE.getName( getDefinedName() );
	}

	/**
	 * {@inheritDoc}
	 * @param locale ロケール
	 * @return 名称
	 */
	@Override
	public String getName( Locale locale ){
		return MESSAGE.getName( getDefinedName(), locale );
	}

	/**
	 * {@inheritDoc}
	 * @return 略名称
	 */
	@Override
	public String getShortName(){
		return MESSAGE.getShortName( getDefinedName() );
	}

	/**
	 * {@inheritDoc}
	 * @param locale ロケール
	 * @return 略名称
	 */
	@Override
	public String getShortName( Locale locale ){
		return MESSAGE.getShortName( getDefinedName(), locale );
	}

	/**
	 * {@inheritDoc}
	 * @return 値
	 */
	@Override
	public String getValue(){
		return value;
	}

	/**
	 * {@inheritDoc}
	 * @return 区分カテゴリ
	 */
	public KubunCategory getCategory(){
		// Every call scans the categories. A constant that no category lists makes this throw
		// IllegalArgumentException.
		return KubunSuprtCategory.getCategoryByStatic( this );
	}

	/**
	 * {@inheritDoc}
	 * @param value 値
	 */
	@Override
	public boolean valueEquals( String value ){

		// An empty argument returns false before any comparison, so EMPTY (value "") is never
		// matched through this method.
		if( StringUtil.isEmpty(value) ){
			return false;
		}else if( value.equals(this.getValue()) ){
			return true;
		}else{
			return false;
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString(){
		// getCategory() runs here, so printing a constant that no category lists throws instead of
		// returning text.
		return String.format(
						"KubunSuprt[%s](name=%s,value=%s,category=%s)",
						getDefinedName(), getName(), getValue(), getCategory().getDefinedName() );
	}

	/**
	 * 空データ判定
	 * @return 空ならば真
	 */
	@Override
	public boolean isEmpty(){
		// This compares identity, so only the EMPTY constant counts as empty.
		return (this == KubunSuprt.EMPTY);
	}
}
