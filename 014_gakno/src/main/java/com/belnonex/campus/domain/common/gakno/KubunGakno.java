package com.belnonex.campus.domain.common.gakno;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Locale;

/**
 * {@link Kubun 学内機能のKubunクラス}を表します。
 */
public enum KubunGakno implements Item, Kubun {
	 
	 /** 空区分。ドメインに属さないことを表す定数 */
	 EMPTY (""){ 
		 // EMPTY has no message entry of its own. All four name methods return "" instead of
		 // looking up a name.
		 @Override
		 public String getName() { return ""; } 
		 @Override
		 public String getName(Locale locale) { return ""; } 
		 @Override
		 public String getShortName() { return ""; } 
		 @Override
		 public String getShortName(Locale locale) { return ""; } 
	 }, 
	//KFRISKKN: 科目／数字
	 KFRISKKN_KAMOKU("1"),
	 /**
	  * Values are unique only within their category. "1" and "2" repeat across groups, and "GN10"
	  * appears under both HAKSBTKN and BUNSYUKN. A value alone does not identify a constant;
	  * resolve it through its category.
	  */
	 KFRISKKN_MZYUTO("2"), 

	//KGKSBTKN: 学習者種別
	 KGKSBTKN_BSE   ("1"), //学部／専攻科
	 KGKSBTKN_ZOG   ("2"), //大学院
	 KGKSBTKN_CYO   ("3"), //長期研修生
	 KGKSBTKN_SYU   ("4"), //正規科目履修生
	 KGKSBTKN_MNO   ("5"), //未納者
	 KGKSBTKN_HEN   ("6"), //編入学

	//SERKKNKN: セメスタ期間
	 SERKKNKN_SSUMI ("1"), //通常期間
	 SERKKNKN_KSUMI ("2"), //組替期間内

	//SYUNOUKN: 修納区分
	 SYUNOUKN_SYDT  ("11"), //修得
	 SYUNOUKN_SYEU  ("12"), //修了(見込)
	 SYUNOUKN_SYUU  ("13"), //未修
	 SYUNOUKN_FRKU  ("21"), //不可
	 SYUNOUKN_SYJB  ("41"), //修了審査・授業料次学期免除対象
	 SYUNOUKN_SYJT  ("51"), //修了審査・授業料次学期非徴収対象
	 
	//SWKTSKMKN: 異動項目
	 SWKTSKMKN_FRIKAEKN  ("110"), //振替区分
	 SWKTSKMKN_NYUKINDY  ("120"), //入金日
	 SWKTSKMKN_NYUKINMT  ("130"), //入金時刻
	 SWKTSKMKN_GAKKOZCD  ("140"), //学校コード
	 SWKTSKMKN_SYUNOYEN  ("150"), //収納内訳コード
	 SWKTSKMKN_CYOKKRCD  ("210"), //長期研修生コース履歴
	 SWKTSKMKN_CYTANICD  ("220"), //長期研修生単位修得結果
	 SWKTSKMKN_CYOSYNEN  ("230"), //長期研修生修了年度
	 SWKTSKMKN_CYSYKICD  ("240"), //長期研修生修了結果
	 SWKTSKMKN_CYOKMKCD  ("250"), //長期研修生科目履歴
	 SWKTSKMKN_CYOUWKCD  ("260"), //長期研修生聴講種別
	 SWKTSKMKN_CYPTSBCD  ("270"), //長期研修生聴講プログラム
	 SWKTSKMKN_CYOPTNCD  ("280"), //長期研修生所有プログラム
	 SWKTSKMKN_SETTI_CD  ("310"), //設置コード
	 SWKTSKMKN_SYOZKCD1  ("320"), //所属コード1
	 SWKTSKMKN_SYOZKCD2  ("330"), //所属コード2
	 SWKTSKMKN_SYOZKCD3  ("340"), //所属コード3
	 SWKTSKMKN_SYOZKCD4  ("350"), //所属コード4
	 SWKTSKMKN_SYOZKCD5  ("360"), //所属コード5
	 SWKTSKMKN_GRADE_CD  ("370"), //学年コード
	 SWKTSKMKN_NYUGKNEN  ("410"), //入学年度
	 SWKTSKMKN_NGKSEMKN  ("420"), //入学学期区分
	 SWKTSKMKN_NYGKSTND  ("430"), //入学時学年
	 SWKTSKMKN_GAKSYUCD  ("440"), //学生種別コード
	 SWKTSKMKN_GAKSEKNO  ("450"), //学生制限ＩＤ
	 SWKTSKMKN_NINZUU    ("460"), //人数
	 SWKTSKMKN_SYRNENKN  ("510"), //修了年限

	 
	//SWHNTSKN: 異動区分
	 SWHNTSKN_KARI  ("1"), //加算
	 SWHNTSKN_KASI  ("2"), //減算

	//CYOSYUKN: 聴講科目
	 CYOSYUKN_HON ("1"), //本科目
	 CYOSYUKN_GNM ("2"), //学内科目

	//CYRKSBKN: 聴講受付時チェックエラー区分
	 CYRKSBKN_ZAISEKIJYO("10"), //在籍状態
	 CYRKSBKN_RYUSYUCD("15"), //留学種別コード
	 CYRKSBKN_TKTISECD("20"), //特別聴講生種別コード
	 CYRKSBKN_SYOSYUCD("25"), //所属コード
	 CYRKSBKN_KRTGMNCD("40"), //科目対応学年コード
	 CYRKSBKN_STEGMNCD("45"), //設置学年コード
	 CYRKSBKN_NGKGRDCD("50"), //入学学年コード
	 CYRKSBKN_CTSGRDCD("55"), //年級学年コード
	 CYRKSBKN_CYORENCD("90"), //聴講登録上限

	//NNYJKYKN: 入寮状況
	 NNYJKYKN_NONYU   ("1"), //入寮
	 NNYJKYKN_MINOU   ("2"), //未納
	 NNYJKYKN_CYNSI   ("3"), //退寮運始

	//NNYSYSKN: 入寮異動種別
	 NNYSYSKN_KNNOU  ("1"), //入寮元
	 NNYSYSKN_ITBNY  ("2"), //移動
	 NNYSYSKN_KAJYO  ("3"), //仮入所

	//HAKSBTKN: 発行種別
	 HAKSBTKN_NOUFU  ("GN10"), //納付書
	 HAKSBTKN_BUNNF  ("GN15"), //分納通知
	 HAKSBTKN_TKSKJ  ("GN20"), //特例措置
	 HAKSBTKN_HKOTS  ("GN30"), //保証金通知書
	 HAKSBTKN_NNYSM  ("GN40"), //入寮申込書

	//FRIHENKN: 振替変更区分
	 FRIHENKN_FRKAE("1"),   // 振替変更
	 FRIHENKN_KZHNK("2"),   // 口座変更
	 FRIHENKN_HNKIN("3"),   // 返金依頼

	//BUNSYUKN: 分納収納区分
	 BUNSYUKN_NFGAKSE  ("GN10"), //納付額未指定
	 BUNSYUKN_NFSIGAN  ("GN11"), //納付額指定
	 BUNSYUKN_BUNNF    ("GN15"), //分納通知
	 BUNSYUKN_TKSKJ    ("GN20"), //特例措置
	 BUNSYUKN_HKOTS    ("GN30"), //保証金通知書
	 BUNSYUKN_NNYSM    ("GN40"), //入寮申込書

	//BNOENOKN: 分納延納区分
	 BNOENOKN_BUNEN("1"),   // 分納延納ＮＧ
	 BNOENOKN_BUNNO("2"),   // 分納ＮＧ
	 BNOENOKN_ENNOU("3"),   // 延納ＮＧ

	//MNOSYSKN: 未納所属選択
	 MNOSYSKN_ZENMN("1"),   // 全未納所属選択
	 MNOSYSKN_ITBMN("2"),   // 一部未納所属選択

	//システムコード系
	//コード
	 CODE_CYOKKR	("GN010"), // 長期研修生コース
	 CODE_CYSYKI	("GN020"), // 長期研修生修了結果
	 CODE_CYOKMK	("GN030"), // 長期研修生科目履歴
	 CODE_CYPTSB	("GN040"), // 長期研修生プログラム対象
	 CODE_BNOENO	("GN050"), // 分納延納ＮＧ理由
	 CODE_FRIRYU	("GN060"), // 振替理由
	 CODE_CYOREN	("GN070"), // 長期研修生履歴
	 CODE_CYOHSK	("GN080"), // 長期研修生保証金処理科目
	/**
	 * Every constant added here must also be listed in exactly one KubunGaknoCategory. Otherwise
	 * getCategory and toString throw.
	 */
	;
	 /**
	  * メッセージ管理
	  */
	private static final KubunMessage MESSAGE = KubunMessage.getInstance();
	
	/**
	 * このKubunGaknoクラスのEnum定数が持つ区分値です
	 */
	private final String value;
	
	/**
	 * 
	 * {@link KubunGakno このクラス}のコンストラクタです。
	 *     引数の区分値を保持します。
	 *  
	 * @param value KubunGaknoクラスのEnum定数が持つ区分値です
	 */
	KubunGakno(final String value) {
		// Null is rejected, but "" is allowed because EMPTY uses it.
		Assert.notNull(value);

		this.value = value;
	}
	
	
	/**
	 * <pre>
	 * このKubunGaknoクラスのEnum定数が持つ定義名（VO上の設計値）を返します。
	 * </pre>
	 * 
	 * @return Enum定数が持つ定義名
	 */
	@Override
	public String getDefinedName() {
		// super.toString() returns the bare constant name, for example "KGKSBTKN_BSE".
		// this.toString() is overridden and would return the formatted string instead.
		return super.toString();
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public String getName() {
		// The constant name is used directly as the message key. Renaming a constant changes the
		// key.
		return MESSAGE.getName(this.getDefinedName());
	}

	/**
	 * {@inheritDoc}
	 */
	public String getName(final Locale locale) {
		return MESSAGE.getName(this.getDefinedName(), locale);
	}

	/**
	 * {@inheritDoc}
	 */
	public String getShortName() {
		return MESSAGE.getShortName(this.getDefinedName());
	}

	/**
	 * {@inheritDoc}
	 */
	public String getShortName(final Locale locale) {
		return MESSAGE.getShortName(this.getDefinedName(), locale);
	}
	

	 /**
	  * このKubunGaknoクラスのEnum定数が持つ区分値を返します。 
	  */ 
	public String getValue() {
		return this.value; 
	}

	/**
	 * このKubunGaknoクラスのEnum定数が持つ区分の区分グループを表すKubunCategoryとして{@link KubunGaknoCategory}を返します。
	 * 
	 * @return	Enum定数が持つ区分の区分グループを表すKubunCategory
	 */
	public KubunCategory getCategory() {
		// Scans every category on each call. Throws IllegalArgumentException if this constant
		// belongs to no category.
		return KubunGaknoCategory.getCategoryByStatic(this);
	}
	
	/**
	 * <pre>
	 * このKubunGaknoクラスのEnum定数が持つ区分値と、引数の値を比較します。
	 * </pre>
	 * 
	 * @param value
	 * 		区分値の文字列
	 * @return 
	 * 		区分値の文字列が一致する場合は<code>true</code>、一致しない場合は<code>false</code>
	 */
	public boolean valueEquals(final String value) {
		// Null or empty input always gives false, so EMPTY never matches anything, not even "".
		if (StringUtil.isEmpty(value)) {
			return false;
		} else if (value.equals(this.getValue())) {
			return true;
		}
		return false;
	}
	
	/**
	 * <pre>
	 * このKubunGaknoクラスのEnum定数の文字列表現を返します。
	 * </pre>
	 * 
	 * @return このEnum定数の文字列表現
	 */
	@Override
	public String toString() {
		// This calls the message lookup and the category scan. It throws if the constant is in no
		// category, so avoid it in error paths for bad definitions.
		return String.format("KubunGakno[%s](name=%s,value=%s,category=%s)", 
				this.getDefinedName(), this.getName(), this.getValue(), this.getCategory().getDefinedName());
	}
	
	/**
	 * <pre>
	 * このKubunGaknoがEMPTYだった場合、<code>true</code>を返します。
	 * </pre>
	 * 
	 * @return	EMPTYだった場合、<code>true</code>
	 */
	public boolean isEmpty() {
		// Enum constants are singletons, so this is an identity check.
		if (KubunGakno.EMPTY.equals(this)) {
			return true;
		} else {
			return false;
		}
	}
}
