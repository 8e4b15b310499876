package com.belnonex.campus.domain.ysnsk.common.bean;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * 予算部門の部門と款の階層構造を保持したBean
 *
 */
public class MobunResponse implements Serializable {

	/**
	 * Changing this value makes previously serialized instances unreadable. The subclass
	 * MobunTreeListResponse declares its own value.
	 */
	private static final long serialVersionUID = -3804601062689952147L;

	private String kaisyocd;

	private String ysntkecd;

	private Long mobunId;

	/**
	 * Levels 1 to 9 each have four fields sharing the same numeric suffix. The ForYstlvlno lookups
	 * and getYstlvlCount hard-code this range, so adding a level means extending all five methods
	 * and every 1..9 check.
	 */
	private String mokknrcd1;
	private String moktkicd1;
	private String moknamC1;
	private String moknamR1;

	private String mokknrcd2;
	private String moktkicd2;
	private String moknamC2;
	private String moknamR2;

	private String mokknrcd3;
	private String moktkicd3;
	private String moknamC3;
	private String moknamR3;

	private String mokknrcd4;
	private String moktkicd4;
	private String moknamC4;
	private String moknamR4;

	private String mokknrcd5;
	private String moktkicd5;
	private String moknamC5;
	private String moknamR5;

	private String mokknrcd6;
	private String moktkicd6;
	private String moknamC6;
	private String moknamR6;

	private String mokknrcd7;
	private String moktkicd7;
	private String moknamC7;
	private String moknamR7;

	private String mokknrcd8;
	private String moktkicd8;
	private String moknamC8;
	private String moknamR8;

	private String mokknrcd9;
	private String moktkicd9;
	private String moknamC9;
	private String moknamR9;

	/**
	 * @return the kaisyocd
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * @param kaisyocd the kaisyocd to set
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * @return the ysntkecd
	 */
	public String getYsntkecd() {
		return ysntkecd;
	}

	/**
	 * @param ysntkecd the ysntkecd to set
	 */
	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}

	/**
	 * @return the mobunId
	 */
	public Long getMobunId() {
		return mobunId;
	}

	/**
	 * @param mobunId the mobunId to set
	 */
	public void setMobunId(Long mobunId) {
		this.mobunId = mobunId;
	}

	/**
	 * @return the mokknrcd1
	 */
	public String getMokknrcd1() {
		return mokknrcd1;
	}

	/**
	 * @param mokknrcd1 the mokknrcd1 to set
	 */
	public void setMokknrcd1(String mokknrcd1) {
		this.mokknrcd1 = mokknrcd1;
	}

	/**
	 * @return the moktkicd1
	 */
	public String getMoktkicd1() {
		return moktkicd1;
	}

	/**
	 * @param moktkicd1 the moktkicd1 to set
	 */
	public void setMoktkicd1(String moktkicd1) {
		this.moktkicd1 = moktkicd1;
	}

	/**
	 * @return the moknamC1
	 */
	public String getMoknamC1() {
		return moknamC1;
	}

	/**
	 * @param moknamC1 the moknamC1 to set
	 */
	public void setMoknamC1(String moknamC1) {
		this.moknamC1 = moknamC1;
	}

	/**
	 * @return the moknamR1
	 */
	public String getMoknamR1() {
		return moknamR1;
	}

	/**
	 * @param moknamR1 the moknamR1 to set
	 */
	public void setMoknamR1(String moknamR1) {
		this.moknamR1 = moknamR1;
	}

	/**
	 * @return the mokknrcd2
	 */
	public String getMokknrcd2() {
		return mokknrcd2;
	}

	/**
	 * @param mokknrcd2 the mokknrcd2 to set
	 */
	public void setMokknrcd2(String mokknrcd2) {
		this.mokknrcd2 = mokknrcd2;
	}

	/**
	 * @return the moktkicd2
	 */
	public String getMoktkicd2() {
		return moktkicd2;
	}

	/**
	 * @param moktkicd2 the moktkicd2 to set
	 */
	public void setMoktkicd2(String moktkicd2) {
		this.moktkicd2 = moktkicd2;
	}

	/**
	 * @return the moknamC2
	 */
	public String getMoknamC2() {
		return moknamC2;
	}

	/**
	 * @param moknamC2 the moknamC2 to set
	 */
	public void setMoknamC2(String moknamC2) {
		this.moknamC2 = moknamC2;
	}

	/**
	 * @return the moknamR2
	 */
	public String getMoknamR2() {
		return moknamR2;
	}

	/**
	 * @param moknamR2 the moknamR2 to set
	 */
	public void setMoknamR2(String moknamR2) {
		this.moknamR2 = moknamR2;
	}

	/**
	 * @return the mokknrcd3
	 */
	public String getMokknrcd3() {
		return mokknrcd3;
	}

	/**
	 * @param mokknrcd3 the mokknrcd3 to set
	 */
	public void setMokknrcd3(String mokknrcd3) {
		this.mokknrcd3 = mokknrcd3;
	}

	/**
	 * @return the moktkicd3
	 */
	public String getMoktkicd3() {
		return moktkicd3;
	}

	/**
	 * @param moktkicd3 the moktkicd3 to set
	 */
	public void setMoktkicd3(String moktkicd3) {
		this.moktkicd3 = moktkicd3;
	}

	/**
	 * @return the moknamC3
	 */
	public String getMoknamC3() {
		return moknamC3;
	}

	/**
	 * @param moknamC3 the moknamC3 to set
	 */
	public void setMoknamC3(String moknamC3) {
		this.moknamC3 = moknamC3;
	}

	/**
	 * @return the moknamR3
	 */
	public String getMoknamR3() {
		return moknamR3;
	}

	/**
	 * @param moknamR3 the moknamR3 to set
	 */
	public void setMoknamR3(String moknamR3) {
		this.moknamR3 = moknamR3;
	}

	/**
	 * @return the mokknrcd4
	 */
	public String getMokknrcd4() {
		return mokknrcd4;
	}

	/**
	 * @param mokknrcd4 the mokknrcd4 to set
	 */
	public void setMokknrcd4(String mokknrcd4) {
		this.mokknrcd4 = mokknrcd4;
	}

	/**
	 * @return the moktkicd4
	 */
	public String getMoktkicd4() {
		return moktkicd4;
	}

	/**
	 * @param moktkicd4 the moktkicd4 to set
	 */
	public void setMoktkicd4(String moktkicd4) {
		this.moktkicd4 = moktkicd4;
	}

	/**
	 * @return the moknamC4
	 */
	public String getMoknamC4() {
		return moknamC4;
	}

	/**
	 * @param moknamC4 the moknamC4 to set
	 */
	public void setMoknamC4(String moknamC4) {
		this.moknamC4 = moknamC4;
	}

	/**
	 * @return the moknamR4
	 */
	public String getMoknamR4() {
		return moknamR4;
	}

	/**
	 * @param moknamR4 the moknamR4 to set
	 */
	public void setMoknamR4(String moknamR4) {
		this.moknamR4 = moknamR4;
	}

	/**
	 * @return the mokknrcd5
	 */
	public String getMokknrcd5() {
		return mokknrcd5;
	}

	/**
	 * @param mokknrcd5 the mokknrcd5 to set
	 */
	public void setMokknrcd5(String mokknrcd5) {
		this.mokknrcd5 = mokknrcd5;
	}

	/**
	 * @return the moktkicd5
	 */
	public String getMoktkicd5() {
		return moktkicd5;
	}

	/**
	 * @param moktkicd5 the moktkicd5 to set
	 */
	public void setMoktkicd5(String moktkicd5) {
		this.moktkicd5 = moktkicd5;
	}

	/**
	 * @return the moknamC5
	 */
	public String getMoknamC5() {
		return moknamC5;
	}

	/**
	 * @param moknamC5 the moknamC5 to set
	 */
	public void setMoknamC5(String moknamC5) {
		this.moknamC5 = moknamC5;
	}

	/**
	 * @return the moknamR5
	 */
	public String getMoknamR5() {
		return moknamR5;
	}

	/**
	 * @param moknamR5 the moknamR5 to set
	 */
	public void setMoknamR5(String moknamR5) {
		this.moknamR5 = moknamR5;
	}

	/**
	 * @return the mokknrcd6
	 */
	public String getMokknrcd6() {
		return mokknrcd6;
	}

	/**
	 * @param mokknrcd6 the mokknrcd6 to set
	 */
	public void setMokknrcd6(String mokknrcd6) {
		this.mokknrcd6 = mokknrcd6;
	}

	/**
	 * @return the moktkicd6
	 */
	public String getMoktkicd6() {
		return moktkicd6;
	}

	/**
	 * @param moktkicd6 the moktkicd6 to set
	 */
	public void setMoktkicd6(String moktkicd6) {
		this.moktkicd6 = moktkicd6;
	}

	/**
	 * @return the moknamC6
	 */
	public String getMoknamC6() {
		return moknamC6;
	}

	/**
	 * @param moknamC6 the moknamC6 to set
	 */
	public void setMoknamC6(String moknamC6) {
		this.moknamC6 = moknamC6;
	}

	/**
	 * @return the moknamR6
	 */
	public String getMoknamR6() {
		return moknamR6;
	}

	/**
	 * @param moknamR6 the moknamR6 to set
	 */
	public void setMoknamR6(String moknamR6) {
		this.moknamR6 = moknamR6;
	}

	/**
	 * @return the mokknrcd7
	 */
	public String getMokknrcd7() {
		return mokknrcd7;
	}

	/**
	 * @param mokknrcd7 the mokknrcd7 to set
	 */
	public void setMokknrcd7(String mokknrcd7) {
		this.mokknrcd7 = mokknrcd7;
	}

	/**
	 * @return the moktkicd7
	 */
	public String getMoktkicd7() {
		return moktkicd7;
	}

	/**
	 * @param moktkicd7 the moktkicd7 to set
	 */
	public void setMoktkicd7(String moktkicd7) {
		this.moktkicd7 = moktkicd7;
	}

	/**
	 * @return the moknamC7
	 */
	public String getMoknamC7() {
		return moknamC7;
	}

	/**
	 * @param moknamC7 the moknamC7 to set
	 */
	public void setMoknamC7(String moknamC7) {
		this.moknamC7 = moknamC7;
	}

	/**
	 * @return the moknamR7
	 */
	public String getMoknamR7() {
		return moknamR7;
	}

	/**
	 * @param moknamR7 the moknamR7 to set
	 */
	public void setMoknamR7(String moknamR7) {
		this.moknamR7 = moknamR7;
	}

	/**
	 * @return the mokknrcd8
	 */
	public String getMokknrcd8() {
		return mokknrcd8;
	}

	/**
	 * @param mokknrcd8 the mokknrcd8 to set
	 */
	public void setMokknrcd8(String mokknrcd8) {
		this.mokknrcd8 = mokknrcd8;
	}

	/**
	 * @return the moktkicd8
	 */
	public String getMoktkicd8() {
		return moktkicd8;
	}

	/**
	 * @param moktkicd8 the moktkicd8 to set
	 */
	public void setMoktkicd8(String moktkicd8) {
		this.moktkicd8 = moktkicd8;
	}

	/**
	 * @return the moknamC8
	 */
	public String getMoknamC8() {
		return moknamC8;
	}

	/**
	 * @param moknamC8 the moknamC8 to set
	 */
	public void setMoknamC8(String moknamC8) {
		this.moknamC8 = moknamC8;
	}

	/**
	 * @return the moknamR8
	 */
	public String getMoknamR8() {
		return moknamR8;
	}

	/**
	 * @param moknamR8 the moknamR8 to set
	 */
	public void setMoknamR8(String moknamR8) {
		this.moknamR8 = moknamR8;
	}

	/**
	 * @return the mokknrcd9
	 */
	public String getMokknrcd9() {
		return mokknrcd9;
	}

	/**
	 * @param mokknrcd9 the mokknrcd9 to set
	 */
	public void setMokknrcd9(String mokknrcd9) {
		this.mokknrcd9 = mokknrcd9;
	}

	/**
	 * @return the moktkicd9
	 */
	public String getMoktkicd9() {
		return moktkicd9;
	}

	/**
	 * @param moktkicd9 the moktkicd9 to set
	 */
	public void setMoktkicd9(String moktkicd9) {
		this.moktkicd9 = moktkicd9;
	}

	/**
	 * @return the moknamC9
	 */
	public String getMoknamC9() {
		return moknamC9;
	}

	/**
	 * @param moknamC9 the moknamC9 to set
	 */
	public void setMoknamC9(String moknamC9) {
		this.moknamC9 = moknamC9;
	}

	/**
	 * @return the moknamR9
	 */
	public String getMoknamR9() {
		return moknamR9;
	}

	/**
	 * @param moknamR9 the moknamR9 to set
	 */
	public void setMoknamR9(String moknamR9) {
		this.moknamR9 = moknamR9;
	}

	/**
	 * 部門に登録されている予算階層データのindex番目を取得する.</br>
	 *
	 * <pre>
	 * 1～8以外の値（9）の場合は9番目の値を返す
	 * </pre>
	 *
	 * @param ystlvlno　1～9
	 * @return　取引区分コード
	 */
	public String getMoktkicdForYstlvlno(int ystlvlno) {
		// The range check must come before the branches. Without it, 0, 10 or a negative number
		// would reach the final else and quietly return level 9.
		Assert.isTrue(ystlvlno >= 1 && 9 >= ystlvlno,
				"indexの範囲が不正です");

		if (ystlvlno == 1) {
			return getMoktkicd1();
		} else if (ystlvlno == 2) {
			return getMoktkicd2();
		} else if (ystlvlno == 3) {
			return getMoktkicd3();
		} else if (ystlvlno == 4) {
			return getMoktkicd4();
		} else if (ystlvlno == 5) {
			return getMoktkicd5();
		} else if (ystlvlno == 6) {
			return getMoktkicd6();
		} else if (ystlvlno == 7) {
			return getMoktkicd7();
		} else if (ystlvlno == 8) {
			return getMoktkicd8();
		} else {
			// Only 9 reaches here, because the check above rejects anything outside 1..9.
			return getMoktkicd9();
		}
	}

	/**
	 *
	 * 部門に登録されている予算階層データのindex番目を取得する.</br>
	 *
	 * <pre>
	 * {@link #getMoktkicdForYstlvlno(int)}の説明を参照
	 * </pre>
	 *
	 * @param ystlvlno　1～9
	 * @return　勘定科目区分コード
	 */
	public String getMokknrcdForYstlvlno(int ystlvlno) {
		// This follows the same 1..9 contract and branch order as getMoktkicdForYstlvlno. Keep the
		// four lookups in step when the levels change.
		Assert.isTrue(ystlvlno >= 1 && 9 >= ystlvlno,
				"indexの範囲が不正です");

		if (ystlvlno == 1) {
			return getMokknrcd1();
		} else if (ystlvlno == 2) {
			return getMokknrcd2();
		} else if (ystlvlno == 3) {
			return getMokknrcd3();
		} else if (ystlvlno == 4) {
			return getMokknrcd4();
		} else if (ystlvlno == 5) {
			return getMokknrcd5();
		} else if (ystlvlno == 6) {
			return getMokknrcd6();
		} else if (ystlvlno == 7) {
			return getMokknrcd7();
		} else if (ystlvlno == 8) {
			return getMokknrcd8();
		} else {
			return getMokknrcd9();
		}
	}

	/**
	 *
	 * 部門に登録されている予算階層データのindex番目を取得する.</br>
	 *
	 * <pre>
	 * {@link #getMoktkicdForYstlvlno(int)}の説明を参照
	 * </pre>
	 *
	 * @param ystlvlno　1～9
	 * @return　画面表示用予算勘定科目略称
	 */
	public String getMoknamCForYstlvlno(int ystlvlno) {
		Assert.isTrue(ystlvlno >= 1 && 9 >= ystlvlno,
				"indexの範囲が不正です");

		if (ystlvlno == 1) {
			return getMoknamC1();
		} else if (ystlvlno == 2) {
			return getMoknamC2();
		} else if (ystlvlno == 3) {
			return getMoknamC3();
		} else if (ystlvlno == 4) {
			return getMoknamC4();
		} else if (ystlvlno == 5) {
			return getMoknamC5();
		} else if (ystlvlno == 6) {
			return getMoknamC6();
		} else if (ystlvlno == 7) {
			return getMoknamC7();
		} else if (ystlvlno == 8) {
			return getMoknamC8();
		} else {
			return getMoknamC9();
		}
	}

	/**
	 * 部門に登録されている予算階層データのindex番目を取得する.</br>
	 *
	 * <pre>
	 * {@link #getMoktkicdForYstlvlno(int)}の説明を参照
	 * </pre>
	 *
	 * @param ystlvlno　1～9
	 * @return　帳票用予算勘定科目略称
	 */
	public String getMoknamRForYstlvlno(int ystlvlno) {
		Assert.isTrue(ystlvlno >= 1 && 9 >= ystlvlno,
				"indexの範囲が不正です");

		if (ystlvlno == 1) {
			return getMoknamR1();
		} else if (ystlvlno == 2) {
			return getMoknamR2();
		} else if (ystlvlno == 3) {
			return getMoknamR3();
		} else if (ystlvlno == 4) {
			return getMoknamR4();
		} else if (ystlvlno == 5) {
			return getMoknamR5();
		} else if (ystlvlno == 6) {
			return getMoknamR6();
		} else if (ystlvlno == 7) {
			return getMoknamR7();
		} else if (ystlvlno == 8) {
			return getMoknamR8();
		} else {
			return getMoknamR9();
		}
	}

	/**
	 * 部門に登録されている予算階層の数を取得する.</br>
	 * 取引区分コードがnullの階層で数えるのを止める.
	 *
	 * @return　登録数
	 */
	public int getYstlvlCount() {
		// Levels are counted only while they run unbroken from level 1. With moktkicd1, moktkicd2
		// and moktkicd4 set and moktkicd3 null, the result is 2 and level 4 is ignored. All null
		// gives 0. An empty string counts as set, because only null stops the loop.
		int count = 0;
		// The bound 9 matches the highest level the lookup methods accept. A larger bound would
		// fail their range check.
		for (int lvl = 0; lvl < 9; lvl++) {
			int ystlvlno = lvl + 1;
			// Only moktkicd decides the count. A level with a code or name but a null moktkicd is
			// not counted.
			if (getMoktkicdForYstlvlno(ystlvlno) != null) {
				count++;
			} else {
				break;
			}
		}
		return count;
	}

	/**
	 * 帳票表示用に予算科目名称（略称）を連結する。
	 *
	 * @param delimiter 連結文字
	 *
	 * @return 連結文字で連結した予算科目名称（略称）
	 */
	public String getMoknamRStr(String delimiter) {

		// Only this method checks its delimiter; getEditMokCdnamRStr does not.
		Assert.notEmpty(delimiter, "連結文字が指定されていません");

		List<String> moknamRList = new LinkedList<String>();

		// The count is recomputed on every pass, and it stays the same unless the bean changes
		// during the loop. With three levels set and delimiter "/", the names of levels 1, 2 and 3
		// are joined in that order.
		for (int i = 0; i < getYstlvlCount(); i++) {
			moknamRList.add(getMoknamRForYstlvlno(i + 1));
		}

		return StringUtil.collectionToDelimitedList(moknamRList, delimiter);
	}

	/**
	 * 帳票表示用に取引区分コードと予算科目名称（略称）を連結する。
	 *
	 * @param delimiter1 取引区分コードと予算科目名称（略称）の間の文字列
	 * @param delimiter2 予算科目名称（略称）ごとの間の文字列
	 *
	 * @return delimiter2で連結した文字列
	 */
	public String getEditMokCdnamRStr(String delimiter1, String delimiter2) {

		List<String> list = new LinkedList<String>();

		// With moktkicd1 "01", moknamR1 "X" and delimiter1 ":", level 1 gives "01:X". Each level's
		// pair is then joined with delimiter2.
		for (int i = 0; i < getYstlvlCount(); i++) {
			// moktkicd is never null here, because the count stops at the first null one. A null
			// name or a null delimiter1 is written as the text "null" by string concatenation.
			String val = getMoktkicdForYstlvlno(i + 1) + delimiter1 + getMoknamRForYstlvlno(i + 1);
			list.add(val);
		}

		return StringUtil.collectionToDelimitedList(list, delimiter2);
	}

}
