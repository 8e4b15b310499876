/*
 * Builds a display string of teachers for a record. display returns "" for a null object or an
 * empty property name. Otherwise getKyoinOut reads a List of Kyosy from the named property
 * (kogiTantoList by default) and sorts it by staffNo ascending. It then formats each entry with
 * KyosyDisplayType.SHIMEI_C and joins the results with commas.
 */
package com.belnonex.campus.system.jikan.common.kyomurenkei.ui.swing.displaytype;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.jikan.common.ui.swing.displaytype.KyosyDisplayType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.collections.comparators.NullComparator;

/**
 * 担当教員(講義科目)を教員の姓名とするクラスです。<br>
 * 複数の教員が存在する場合は、職員IDの昇順でカンマ区切りで表示文字列を出力します。<br>
 * 
 * @param <T>
 *            対象となるクラス
 * 
 * 
 */
public class TantoKyoinDisplayType<T> implements DisplayType<T> {

	/**
	 * 教員名表示のデリミタです。<br>
	 */
	private static final String DELIMITER = ",";

	/**
	 * Set to kogiTantoList by the constructor; setting it to null or empty makes display return ""
	 * for every object.
	 */
	private String tantoKyoinPropertyName;

	/**
	 * コンストラクタです。<br>
	 */
	public TantoKyoinDisplayType() {
		setTantoKyoinPropertyName("kogiTantoList");
	}

	/**
	 * 時間割ヘルプ画面で教員の姓名を表示します。<br>
	 * 教員名のプロパティ名が未定義の場合は、ブランクを返します。<br>
	 * 
	 */
	@SuppressWarnings("unchecked")
	public String display(T obj) {
		if (StringUtil.isEmpty(getTantoKyoinPropertyName()) || obj == null) {
			return "";
		}
		String kyoin;
		StringBuffer sb = new StringBuffer();
		kyoin = getKyoinOut(obj);
		sb.append(kyoin);

		return sb.toString();
	}

	/**
	 * 対象のオブジェクトから教員名を取得します。<br>
	 * コレクションから対象の教員をデリミタ区切りの文字列にして返します。<br>
	 * 
	 * @param obj
	 *            対象のオブジェクト
	 * @return 対象のオブジェクトから取得した教員名
	 */
	@SuppressWarnings("unchecked")
	protected String getKyoinOut(Object obj) {

		List<Kyosy> kyosyList = (List) PropertyUtil.getProperty(obj, getTantoKyoinPropertyName(), List.class, true);
		if (null == kyosyList) return ""; // データが無い場合は、""を返す。
		if (0 == kyosyList.size()) return ""; // 教員名が無い場合は表示しない
		List<String> simeList = new ArrayList<String>();
		ComparatorChain chain = new ComparatorChain();
		// False keeps ascending order, and NullComparator's default puts null staffNo values last;
		// for example, staffNo values 002, null, 001 sort to 001, 002, null.
		chain.addComparator(new BeanComparator("staffNo", new NullComparator()), false);
		// Collections.sort reorders the list object returned by the property lookup in place.
		Collections.sort(kyosyList, chain);
		for (Kyosy kyosy : kyosyList) {
			simeList.add(KyosyDisplayType.SHIMEI_C.display(kyosy));
		}
		// For example, three sorted teachers formatted as A, B and C are joined with the comma
		// delimiter into A,B,C.
		String result = StringUtil.collectionToDelimitedList(simeList, DELIMITER);

		return result;
	}

	/**
	 * 担当教員名のプロパティ名を取得します。<br>
	 * 
	 * @return 担当教員名のプロパティ名
	 */
	protected String getTantoKyoinPropertyName() {
		return tantoKyoinPropertyName;
	}

	/**
	 * 担当教員名のプロパティ名を設定します。<br>
	 * 
	 * @param tantoKyoinPropertyName
	 *            担当教員名のプロパティ名
	 */
	public void setTantoKyoinPropertyName(String tantoKyoinPropertyName) {
		this.tantoKyoinPropertyName = tantoKyoinPropertyName;
	}
}
