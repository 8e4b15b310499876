package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.kengn.app.YwkkyAppService;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindYsntkecdListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hysntk.util.HYsntkUtil;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 【予算システム 共通】予算管理運用推進コンボボックス</br>
 * 権限適用有効フラグを制御できる。
 */
public class YsnskKengenYsntkecdComboBox extends BeanListComboBox<HYsntk> {

	private static final long serialVersionUID = -8760466436349188231L;
	/** リスト接尾辞拡張 */
	private static final String APPENDNAME_ALLVALUELIST = "List";

	/** 改訂年度 */
	private Integer kaikenen;
	/** 改訂集計コード */
	private String kaisyocd;
	/** 予算額区分 */
	private String yosnkgkn;
	/** 操作権区分 */
	private String operatkn;
	/** 教職員ＩＤ */
	private Integer kyosyoid;
	/** 操作副罰系コード */
	private String sybsycd;

	/** フィルタ */
	private Filter<HYsntk> filter;

	/** 権限適用有効フラグ。<br>true:適用する。(default) */
	private boolean kengenYukoflg;

	/**
	 * 処理インスタンスを生成する。
	 */
	public YsnskKengenYsntkecdComboBox() {
		this(
				KubunYsnsk.YOSANKENGEN_HENSEI.getValue(),
				KubunCommon.OPERATE_UPDATE.getValue());
	}

	/**
	 * 処理インスタンスを生成する。
	 *
	 * @param yosnkgkn 予算額区分
	 * @param operatkn 操作権区分
	 */
	public YsnskKengenYsntkecdComboBox(
			String yosnkgkn,
			String operatkn) {
		// initialize must run before the setters, because each setter may rebuild the list through
		// the display and mapping properties.
		super();
		initialize();

		// The setters only store a value when it differs from the current key, and then they
		// reload. While the revision code is still null, each reload returns at once.
		this.setYosnkgkn(yosnkgkn);
		this.setOperatkn(operatkn);
		this.setKyosyoid(getLoginUserTaisyId());
		this.setSybsycd(null);
		// setKengenYukoflg always calls buildList, but it does nothing here because the revision
		// code is still null.
		this.setKengenYukoflg(true);
	}

	/**
	 * 表示プロパティ、マッピングプロパティ、サイズを設定する。
	 */
	protected void initialize() {
		this.setPropertyNameForDisplay("ystnamR");
		this.setMappingPropertyName("ysntkecd");

		this.setMappingToItemPropertyName("ysntkecd");

		// サイズ
		this.setSize(new Dimension(
				HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
	}

	/**
	 * 予算実行団体コンボボックスのアイテムをセットする。</br>
	 * 以下のコンボボックスのプロパティをあらかじめセットしておくこと。
	 * <li>{@link #yosnkgkn}</li>
	 * <li>{@link #operatkn}</li>
	 * <li>{@link #kyosyoid}</li>
	 * <li>{@link #sybsycd}</li>
	 *
	 * @param kaikenen 改訂年度
	 * @param kaisyocd 改訂集計コード
	 */
	public void buildList(Integer kaikenen, String kaisyocd) {
		buildList(kaikenen, kaisyocd, yosnkgkn, operatkn);
	}

	/**
	 * 予算実行団体コンボボックスのアイテムをセットする。
	 *
	 * @param kaikenen 改訂年度
	 * @param kaisyocd 改訂集計コード
	 * @param yosnkgkn 予算額区分
	 * @param operatkn 操作権区分
	 */
	public void buildList(
			Integer kaikenen,
			String kaisyocd,
			String yosnkgkn,
			String operatkn) {
		// アイテムのセット
		buildList(
				kaikenen,
				kaisyocd,
				yosnkgkn,
				operatkn,
				kyosyoid,
				sybsycd,
				null);
	}

	/**
	 * 予算実行団体コンボボックスのアイテムをセットする。</br>
	 * 以下のコンボボックスのプロパティをあらかじめセットしておくこと。
	 * <li>{@link #yosnkgkn}</li>
	 * <li>{@link #operatkn}</li>
	 * <li>{@link #kyosyoid}</li>
	 * <li>{@link #sybsycd}</li>
	 *
	 * @param kaikenen 改訂年度
	 * @param kaisyocd 改訂集計コード
	 * @param filter 予算執行団体に対するフィルタ
	 */
	public void buildList(
			Integer kaikenen,
			String kaisyocd,
			Filter<HYsntk> filter) {
		// アイテムのセット
		buildList(
				kaikenen,
				kaisyocd,
				yosnkgkn,
				operatkn,
				kyosyoid,
				sybsycd,
				filter);
	}

	/**
	 * 予算実行団体コンボボックスのアイテムをセットする。</br>
	 * 前回セットしたキーの項目と今回のキーの項目が同じ場合はアイテムをセットしない。
	 *
	 * @param kaikenen 改訂年度
	 * @param kaisyocd 改訂集計コード
	 * @param yosnkgkn 予算額区分
	 * @param operatkn 操作権区分
	 * @param kyosyoid 教職員ＩＤ
	 * @param sybsycd 操作副罰系コード
	 * @param filter 予算執行団体に対するフィルタ
	 */
	public void buildList(
			Integer kaikenen,
			String kaisyocd,
			String yosnkgkn,
			String operatkn,
			Integer kyosyoid,
			String sybsycd,
			Filter<HYsntk> filter) {
		// リロード要否
		boolean isChangedKeyItem = isChangedKeyItem(
				kaikenen,
				kaisyocd,
				yosnkgkn,
				operatkn,
				kyosyoid,
				sybsycd);

		// The filter is not part of the key, so passing a new filter with the same six key values
		// leaves the list and the stored filter unchanged.
		if (isChangedKeyItem) {
			// キーの項目、フィルタをセットする。
			this.kaikenen = kaikenen;
			this.kaisyocd = kaisyocd;
			this.yosnkgkn = yosnkgkn;
			this.operatkn = operatkn;
			this.kyosyoid = kyosyoid;
			this.sybsycd = sybsycd;
			this.filter = filter;

			// リロードする。
			buildList();
		}
	}

	/**
	 * 予算実行団体コンボボックスのアイテムをセットする。</br>
	 * 以下のコンボボックスのプロパティをあらかじめセットしておくこと。
	 * <li>{@link #kaikenen}</li>
	 * <li>{@link #kaisyocd}</li>
	 * <li>{@link #yosnkgkn}</li>
	 * <li>{@link #operatkn}</li>
	 * <li>{@link #kyosyoid}</li>
	 * <li>{@link #sybsycd}</li>
	 */
	protected void buildList() {
		// 改訂集計コードがnullの場合、何もしない。
		if (this.getKaisyocd() == null) {
			// When the code is null, the list is not rebuilt and the previously set items stay in
			// the combo box.
			return;
		}
		// 予算執行団体を取得
		List<HYsntk> list = HYsntkUtil.getHYsntkList(
				getKaisyocd(),
				KubunHojin.SETTEIKN_NO.getValue(),
				KubunCommon.SYSTEM_YS.getValue());

		// With the flag off, neither the permitted code list nor the filter is applied, and every
		// unit from HYsntkUtil is shown.
		if (isKengenYukoflg()) {
			// 予算執行担当団体コードのリストを取得
			List<String> ysntkecdList = findYsntkecdList();

			// アイテム毎のループ
			Iterator<HYsntk> ite = list.iterator();
			while (ite.hasNext()) {
				HYsntk ysntk = ite.next();

				// 予算執行担当団体のリストに存在しない場合、もしくはフィルタ処理で false が返却された場合、アイテムから削除
				if (!ysntkecdList.contains(ysntk.getYsntkecd())
						|| (this.filter != null && !this.filter.accept(ysntk))) {
					// Items are removed through the iterator because removing from the list inside
					// this loop would throw ConcurrentModificationException. The list from
					// HYsntkUtil is edited in place, so it must support removal.
					ite.remove();
				}
			}
		}

		// リストのセット
		setBeanList(list);
	}

	/**
	 * キーの項目と前回セットしたキーの項目が異なるか。
	 *
	 * @param kaikenen 改訂年度
	 * @param kaisyocd 改訂集計コード
	 * @param yosnkgkn 予算額区分
	 * @param operatkn 操作権区分
	 * @param kyosyoid 教職員ＩＤ
	 * @param sybsycd 操作副罰系コード
	 */
	protected boolean isChangedKeyItem(
			Integer kaikenen,
			String kaisyocd,
			String yosnkgkn,
			String operatkn,
			Integer kyosyoid,
			String sybsycd) {
		// Each key is compared null-safely: two nulls are equal, and a null against a value counts
		// as a change.
		boolean isChanged = false;

		// 改訂年度
		if (this.kaikenen == null) {
			// nullの場合
			isChanged |= !(kaikenen == null);
		} else {
			isChanged |= !(this.kaikenen.equals(kaikenen));
		}

		// 改訂集計コード
		if (this.kaisyocd == null) {
			// nullの場合
			isChanged |= !(kaisyocd == null);
		} else {
			isChanged |= !(this.kaisyocd.equals(kaisyocd));
		}

		// 予算額区分
		if (this.yosnkgkn == null) {
			// nullの場合
			isChanged |= !(yosnkgkn == null);
		} else {
			isChanged |= !(this.yosnkgkn.equals(yosnkgkn));
		}

		// 操作権区分
		if (this.operatkn == null) {
			// nullの場合
			isChanged |= !(operatkn == null);
		} else {
			isChanged |= !(this.operatkn.equals(operatkn));
		}

		// 教職員ID
		if (this.kyosyoid == null) {
			// nullの場合
			isChanged |= !(kyosyoid == null);
		} else {
			isChanged |= !(this.kyosyoid.equals(kyosyoid));
		}

		// 操作副罰系コード
		if (this.sybsycd == null) {
			// nullの場合
			isChanged |= !(sybsycd == null);
		} else {
			isChanged |= !(this.sybsycd.equals(sybsycd));
		}

		return isChanged;
	}

	/**
	 * 予算執行担当団体コードのリストを取得する。
	 *
	 * @return 予算執行担当団体コードのリスト
	 */
	protected List<String> findYsntkecdList() {
		// 改訂集計コードがnullの場合、何もしない。
		if (this.getKaisyocd() == null) {
			// An empty list would remove every item when the authority flag is on.
			return new ArrayList<String>();
		}

		// リクエストに予算執行団体コード取得用のデータを格納する。
		FindYsntkecdListRequest request = new FindYsntkecdListRequest();
		request.setKaikenen(this.getKaikenen());
		request.setKaisyocd(this.getKaisyocd());
		request.setYosnkgkn(this.getYosnkgkn());
		request.setOperatkn(this.getOperatkn());
		request.setKyosyoid(this.getKyosyoid());
		request.setSybsycd(this.getSybsycd());

		// 教職員ＩＤから役和コードを取得する。
		List<String> yakuwacdList = new ArrayList<String>();
		if (this.getKyosyoid() != null) {
			// Only a staff ID other than the login user's causes a service lookup. The login
			// user's own role codes come from the user object.
			if (!this.getKyosyoid().equals(this.getLoginUserTaisyId())) {
				// ログインユーザの教職員ＩＤと引数の教職員ＩＤが異なる場合、役和コードリストを取得し直す。
				yakuwacdList = getYwkkyAppService().findYakuwacdListByKyosyId(this.getKyosyoid());
			} else {
				// 同じ場合、ログインユーザの役和コードリストを使用する。
				yakuwacdList = this.getLoginUserYakuwaList();
			}
		}
		// The request always carries at least one element, even when there is no staff ID or no
		// role codes are found.
		if (yakuwacdList.isEmpty()) {
			yakuwacdList.add("");
		}
		request.setYakuwacdList(yakuwacdList);

		// 予算執行担当団体コードのリストを取得する。
		return this.getYsnskComAppService().findYsntkecdList(request);
	}

	/**
	 * 改訂年度を取得する。
	 *
	 * @return 改訂年度
	 */
	public Integer getKaikenen() {
		return kaikenen;
	}

	/**
	 * 改訂年度をセットする。</br>
	 *
	 * @param kainenen 改訂年度
	 */
	public void setKaikenen(Integer kainenen) {
		// Going through buildList both stores the value and reloads. A changed key also clears any
		// filter, because null is passed for it.
		buildList(kainenen, kaisyocd, yosnkgkn, operatkn);
	}

	/**
	 * 改訂集計コードを取得する。
	 *
	 * @return 改訂集計コード
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * 改訂集計コードをセットする。</br>
	 *
	 * @param kaisyocd 改訂集計コード
	 */
	public void setKaisyocd(String kaisyocd) {
		buildList(kaikenen, kaisyocd, yosnkgkn, operatkn);
	}

	/**
	 * 予算額区分を取得する。
	 *
	 * @return 予算額区分
	 */
	public String getYosnkgkn() {
		return yosnkgkn;
	}

	/**
	 * 予算額区分をセットする。</br>
	 *
	 * @param yosnkgkn 予算額区分
	 */
	public void setYosnkgkn(String yosnkgkn) {
		buildList(kaikenen, kaisyocd, yosnkgkn, operatkn);
	}

	/**
	 * 操作権区分を取得する。
	 *
	 * @return 操作権区分
	 */
	public String getOperatkn() {
		return operatkn;
	}

	/**
	 * 操作権区分をセットする。</br>
	 *
	 * @param operatkn 操作権区分
	 */
	public void setOperatkn(String operatkn) {
		buildList(kaikenen, kaisyocd, yosnkgkn, operatkn);
	}

	/**
	 * 教職員ＩＤを取得する。
	 *
	 * @return 教職員ＩＤ
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * 教職員ＩＤをセットする。</br>
	 *
	 * @param kyosyoid 教職員ＩＤ
	 */
	public void setKyosyoid(Integer kyosyoid) {
		// A changed staff ID clears the filter set by an earlier call.
		buildList(kaikenen,
				kaisyocd,
				yosnkgkn,
				operatkn,
				kyosyoid,
				sybsycd,
				null);
	}

	/**
	 * 操作副罰系コードを取得する。
	 *
	 * @return 操作副罰系コード
	 */
	public String getSybsycd() {
		return sybsycd;
	}

	/**
	 * 操作副罰系コードをセットする。</br>
	 *
	 * @param sybsycd 操作副罰系コード
	 */
	public void setSybsycd(String sybsycd) {
		buildList(kaikenen,
				kaisyocd,
				yosnkgkn,
				operatkn,
				kyosyoid,
				sybsycd,
				null);
	}

	/**
	 * ログインユーザの教職員ＩＤを取得する。
	 *
	 * @return ログインユーザの教職員ＩＤ
	 */
	protected Integer getLoginUserTaisyId() {
		// The user from UserManager must be a KikanUser, or this cast throws ClassCastException.
		KikanUser user = (KikanUser) UserManager.get();
		return user.getTaisyId();
	}

	/**
	 * ログインユーザの役和コードリストを取得する。
	 *
	 * @return ログインユーザの役和コード
	 */
	protected List<String> getLoginUserYakuwaList() {
		KikanUser user = (KikanUser) UserManager.get();
		return user.getYakuwacdList();
	}

	/**
	 * 権限適用有効フラグを取得する。</br>
	 *
	 * @return true:適用する
	 */
	public boolean isKengenYukoflg() {
		return kengenYukoflg;
	}

	/**
	 * 権限適用有効フラグをセットする。</br>
	 * 予算執行団体の取得も再度実行する。
	 *
	 * @param kengenYukoflg true:適用する
	 */
	public void setKengenYukoflg(boolean kengenYukoflg) {
		this.kengenYukoflg = kengenYukoflg;
		// This reloads even when the flag has not changed, unlike the key setters.
		buildList();
	}

	/**
	 * 予算システム共通処理アプリケーションサービスを取得する。
	 *
	 * @return 予算システム共通処理アプリケーションサービス
	 */
	protected YsnskComAppService getYsnskComAppService() {
		return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
	}

	/**
	 * 組織関係アプリケーションサービスを取得する。</br>
	 *
	 * @return 組織関係アプリケーションサービス
	 */
	protected YwkkyAppService getYwkkyAppService() {
		return (YwkkyAppService) ApplicationServiceRegistry.getServiceObject(YwkkyAppService.class);
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.BeanListComboBox#mappingToRequest(java.lang.Object)
	 */
	@Override
	public <T> T mappingToRequest(T request)
			throws IllegalArgumentException {

		// 先頭以外のアイテムのコードをリストにしてリクエストにセットする。
		super.mappingToRequest(request);
		List<Object> propertyValueList = new ArrayList<Object>();

		// Index 0 is skipped, so only the later items are collected. For example, with 4 items, 3
		// codes are set.
		for (int i = 1; i < getItemCount(); i++) {
			Object propertyValue = getBeanAt(i).getYsntkecd();
			propertyValueList.add(propertyValue);
		}

		StringBuilder sb = new StringBuilder();
		// The suffix is appended to the mapping property name. If that name is "ysntkecd", the
		// list is set to "ysntkecdList".
		sb.append(getMappingPropertyNameHelper().getAvailableMappingToPropertyName());
		sb.append(APPENDNAME_ALLVALUELIST);
		PropertyUtil.setProperty(request, sb.toString(), propertyValueList, true);

		return request;

	}

	/**
	 * 指定の位置のBeanを取得する。
	 *
	 * @param index 位置
	 * @return BeanListComboBoxで持つbean
	 */
	public HYsntk getBeanAt(int index) {
		// Every item must be a BeanWrapperItem holding an HYsntk, or this cast fails.
		return (HYsntk) ((BeanListComboBox.BeanWrapperItem) this.getItemAt(index)).getBean();
	}
}
