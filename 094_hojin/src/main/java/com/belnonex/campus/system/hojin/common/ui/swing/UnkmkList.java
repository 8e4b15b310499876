package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListScrollPane;
import com.belnonex.campus.system.common.ui.swing.BeanPropertiesDisplayType;
import com.belnonex.campus.system.hojin.hunkmk.util.HUnkmkUtil;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;

import org.apache.commons.lang.builder.EqualsBuilder;

/**
 * 事業一覧を設定するリストです。
 */
public class UnkmkList extends BeanListScrollPane<HUnkmk>
{
	/**
	 * シリアル<br>
	 * <br>
	 * <code>{@link #serialVersionUID}</code>
	 */
	private static final long serialVersionUID = 2554482513187135540L;

	/**
	 * 開催場コード<br>
	 * 開催場コード<br>
	 * <code>{@link #kaisyocd}</code>
	 */
	private String kaisyocd;

	/**
	 * 開催年<br>
	 * 開催年<br>
	 * <code>{@link #kaikenen}</code>
	 */
	private Integer kaikenen;

	/**
	 * 主催者略称区分<br>
	 * 主催者略称区分<br>
	 * <code>{@link #shrsknkns}</code>
	 */
	private String[] shrsknkns;

	/**
	 * 会員事業区分<br>
	 * 会員事業区分<br>
	 * <code>{@link #mbrkmkkn}</code>
	 */
	private String mbrkmkkn;

	/**
	 * 表示対象のシステム区分
	 * <code>{@link #systemkn}</code>
	 */
	private String systemkn;
	
	/**
	 * 表示対象の事業グループ区分
	 */
	private String ukmkgskn;

	/**
	 * コンストラクタ。<br>
	 * 主催者略称区分/会員事業区分を指定しないコンストラクタです。
	 * @param systemkn システム区分(null不可）
	 * @param ukmkgskn 事業グループ区分  KubunHojinCategory.SETTEIKNの区分を指定(null不可)
	 */
	public UnkmkList(
			String systemkn,
			String ukmkgskn){
		// Passes null for the 主催者略称区分 and 会員事業区分 filters, which are then handed to HUnkmkUtil as
		// null.
		this(null,null,systemkn,ukmkgskn);
	}

	/**
	 * コンストラクタ。
	 * @param shrsknkns 主催者略称区分
	 * @param mbrkmkkn 会員事業区分
	 * @param systemkn システム区分(null不可）
	 * @param ukmkgskn 事業グループ区分  KubunHojinCategory.SETTEIKNの区分を指定(null不可)
	 */
	public UnkmkList(
			String[] shrsknkns,
			String mbrkmkkn,
			String systemkn,
			String ukmkgskn){
		super();
		// initialize() runs before the checks and before any field is set, so an override must not
		// read these fields. If a check fails, the component is already configured.
		initialize();
		Assert.notNull(systemkn, "systemknにnullを指定することはできません");
		Assert.notNull(ukmkgskn, "ukmkgsknにnullを指定することはできません");
		Assert.isTrue(KubunCommonCategory.SYSTEM.containsKubun(systemkn),
				"systemknに不正な値が指定されています");
		Assert.isTrue(KubunHojinCategory.SETTEIKN.containsKubun(ukmkgskn),
				"ukmkgsknに不正な値が指定されています");
		this.shrsknkns = shrsknkns;
		this.mbrkmkkn = mbrkmkkn;
		this.systemkn = systemkn;
		this.ukmkgskn = ukmkgskn;
		// -1 marks "no year": buildList(String) keeps it, and the lookup then omits the year.
		// While kaisyocd is still null, no query runs until a code is given.
		this.kaikenen = -1;
	}

	/**
	 * 初期化します。
	 */
	protected void initialize(){
		setSize(new Dimension(201,79));
		setMappingPropertyName("unkamkcdList");
		setMappingToItemPropertyName("unkamkcd");
		setDisplayType(new BeanPropertiesDisplayType("ukanamR",new String[]{"unkamkcd"}));
		setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	}

	/**
	 * リストを作成します。
	 * @param kaisyocd 開催場コード
	 */
	public void buildList(String kaisyocd){
		buildList(kaisyocd,kaikenen);
	}

	/**
	 * リストを作成します。
	 * @param kaisyocd 開催場コード
	 * @param kaikenen 開催年
	 */
	public void buildList(
			String kaisyocd,
			Integer kaikenen){
		// Nothing is rebuilt when both code and year equal the current values, so repeating a call
		// runs no query.
		if(isChanged(kaisyocd,kaikenen)){
			// Both fields must be stored before buildList(), which reads them rather than
			// parameters.
			this.kaisyocd = kaisyocd;
			this.kaikenen = kaikenen;
			buildList();
		}
	}

	/**
	 * 開催場コードを指定します。このメソッドでリストが作成されます。
	 * @param kaisyocd 開催場コード
	 * @see #kaisyocd
	 */
	public void setKaisyocd(String kaisyocd) {
		buildList(kaisyocd,kaikenen);
	}

    /**
	 * 開催年を指定します。このメソッドでリストが作成されます。
	 * @param kaikenen 開催年
	 * @see #kaikenen
	 */
	public void setKaikenen(Integer kaikenen) {
		buildList(kaisyocd,kaikenen);
	}

	/**
	 * 開催場コード/開催年に変化があったかどうかチェックします。
	 * @param kaisyocd 開催場コード
	 * @param kaikenen 開催年
	 * @return true:変更あり
	 */
	protected boolean isChanged(
			String kaisyocd,
			Integer kaikenen){
		// EqualsBuilder compares with equals() and treats two nulls as equal, so Integer years
		// compare by value.
		return !new EqualsBuilder()
			.append(this.kaisyocd, kaisyocd)
			.append(this.kaikenen, kaikenen)
			.isEquals();
	}

	/**
	 * リストを構築します。
	 */
    protected void buildList() {
		boolean isFind = true;
		// An empty code or a null year gives an empty list.
		isFind &= StringUtil.notEmpty(this.kaisyocd);
		isFind &= this.kaikenen != null;
		List<HUnkmk> hunkmkList = new ArrayList<HUnkmk>();
		if (isFind) {
			if (kaikenen.intValue() != -1) {
				hunkmkList = HUnkmkUtil.getHUnkmkList(kaisyocd, kaikenen,
						shrsknkns, mbrkmkkn, ukmkgskn, systemkn);
			} else {
				// 開催年が-1の場合は開催年を指定せずに検索する
				hunkmkList = HUnkmkUtil.getHUnkmkList(kaisyocd, (String) null,
						shrsknkns, mbrkmkkn, ukmkgskn, systemkn);
			}
		}
		// Called even when no query ran, so an empty result still clears the items shown before.
		setListData(hunkmkList.toArray());
	}
}
