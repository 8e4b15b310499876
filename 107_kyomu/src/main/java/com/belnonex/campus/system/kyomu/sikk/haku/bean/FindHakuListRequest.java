/*
 * Holds the search criteria for the qualification-judgment target list, adding a judgment
 * condition, a filter list of judgment results, a curriculum code, a qualification code, a year, a
 * semester term and a judgment date to the inherited student-list criteria. All fields are plain
 * getter and setter pairs with no checks, so null is accepted everywhere. toString writes those
 * added and inherited criteria one per line for logging; the year, semester term and judgment date
 * are not part of that text.
 */
package com.belnonex.campus.system.kyomu.sikk.haku.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.util.Kubun;

import java.util.Date;
import java.util.List;

/**
 * 資格判定（道内）対象者一覧の取得条件を表す。
 *
 *
 */
public class FindHakuListRequest extends FindGakseListRequest {


	/** シリアルID */
	private static final long serialVersionUID = 3525601490505110618L;

	/**入学年度*/
	private Integer risyunen;

	/**セメスタ期間*/
	private String semekikn;

	/** 判定条件区分 */
	private String hntjknkn;

	/** 判定結果区分（カラムへの絞込み用） */
	private List<Kubun> hntkekkns;

	/** カリキュラムコード */
	private String crclumcd;

	/** 資格コード */
	private String gakskkcd;

	/** 判定日 */
	private Date hanteidy;

	/**
	  * 判定条件区分を取得する。
	  *
	  * @return	判定条件区分
	  */
	public String getHntjknkn() {
		return hntjknkn;
	}

	/**
	  * 判定条件区分を設定する。
	  *
	  * @param hntjknkn 判定条件区分
	  */
	public void setHntjknkn(String hntjknkn) {
		this.hntjknkn = hntjknkn;
	}

	/**
	  * 判定結果区分（カラムへの絞込み用）を取得する。
	  *
	  * @return	判定結果区分（カラムへの絞込み用）
	  */
	public List<Kubun> getHntkekkns() {
		return hntkekkns;
	}

	/**
	  * 判定結果区分（カラムへの絞込み用）を設定する。
	  *
	  * @param hntkekkns 判定結果区分（カラムへの絞込み用）
	  */
	public void setHntkekkns(List<Kubun> hntkekkns) {
		// The given list is kept as the same reference, so later changes by the caller show up in
		// this request and in toString.
		this.hntkekkns = hntkekkns;
	}


	/**
		 * 入学年度を取得する
		 * @return	入学年度
		 */
		public Integer getRisyunen() {
			return risyunen;
		}


		/**
		 * 入学年度を設定する。
		 * @param risyunen 入学年度
		 */
		public void setRisyunen(Integer risyunen) {
			this.risyunen = risyunen;
		}

		/**
		 * セメスタ期間を取得する。
		 * @return	セメスタ期間
		 */
		public String getSemekikn() {
			return semekikn;
		}

		/**
		 * セメスタ期間を設定する。
		 * @param semekikn
		 */
		public void setSemekikn(String semekikn) {
			this.semekikn = semekikn;
		}

		/**
		 * カリキュラムコードを取得する。
		 * @return	カリキュラムコード
		 */
		public String getCrclumcd() {
			return crclumcd;
		}

		/**
		 * カリキュラムコードを設定する。
		 * @param crclumcd カリキュラムコード
		 */
		public void setCrclumcd(String crclumcd) {
			this.crclumcd = crclumcd;
		}

		/**
		 * 資格コードを取得する。
		 * @return	資格コード
		 */
		public String getGakskkcd() {
			return gakskkcd;
		}

		/**
		 * 資格コードを設定する。
		 * @param gakskkcd 資格コード
		 */
		public void setGakskkcd(String gakskkcd) {
			this.gakskkcd = gakskkcd;
		}

		/**
		 * 判定日を取得する。
		 * @return	判定日
		 */
		public Date getHanteidy() {
			return hanteidy;
		}

		/**
		 * 判定日を設定する。
		 * @param hanteidy 判定日
		 */
		public void setHanteidy(Date hanteidy) {
			this.hanteidy = hanteidy;
		}



	/**
	 * toString()の実装.
	 */
	@Override
	public String toString() {

		// Each value is joined with string concatenation, so an unset field prints as the text
		// "null" rather than failing.
		StringBuilder sb = new StringBuilder();
		// 判定条件区分
		sb.append("判定条件区分 = " + this.getHntjknkn() + '\n');

		// 判定結果区分（複数）
		List<Kubun> list = this.getHntkekkns();
		// A null filter list is skipped and an empty one adds nothing; otherwise each entry adds
		// three lines, so two entries give six lines.
		if (list != null) {
			for (Kubun kbn : list) {
				// Category, name and value are printed separately because a Kubun carries all
				// three, and the value alone does not tell which category it belongs to.
				sb.append("判定結果区分:カテゴリ = " + kbn.getCategory() + '\n');
				sb.append("判定結果区分:名称 = " + kbn.getName() + '\n');
				sb.append("判定結果区分:値 = " + kbn.getValue() + '\n');
			}
		}

		// カリキュラムコード
		sb.append("カリキュラムコード = " + this.getCrclumcd() + '\n');
		// 資格コード
		sb.append("資格コード = " + this.getGakskkcd() + '\n');
		// 設置コード
		sb.append("設置コード = " + this.getSettiCd() + '\n');
		// 所属①
		sb.append("所属1 = " + this.getSyozkcd1() + '\n');
		// 所属②
		sb.append("所属2 = " + this.getSyozkcd2() + '\n');
		// 所属③
		sb.append("所属3 = " + this.getSyozkcd3() + '\n');
		// 所属④
		sb.append("所属4 = " + this.getSyozkcd4() + '\n');
		// 所属⑤
		sb.append("所属5 = " + this.getSyozkcd5() + '\n');
		// Grade
		sb.append("Gradeコード = " + this.getGradeCd() + '\n');
		// 学生種別コード
		sb.append("学生種別コード = " + this.getGaksyucd() + '\n');

		// 在籍状態区分値の配列
		String[] states = this.getZaisekkns();
		// One line is written per enrolment-state entry, in array order; a two-element array gives
		// two lines with the same label.
		for (int i = 0; i < states.length; i++) {
			sb.append("在籍状態区分値の配列 = " + states[i] + '\n');
		}

		// 学生グループ年度
		sb.append("学生グループ年度 = " + this.getGroupnnd() + '\n');
		// 学生グループセメスタ期
		sb.append("学生グループセメスタ期 = " + this.getGroupsmk() + '\n');
		// 学生グループコード
		sb.append("学生グループコード = " + this.getGroupCd() + '\n');
		// 学籍番号
		sb.append("学籍番号 = " + this.getGaksekno() + '\n');
		// 学籍番号(Like)
		sb.append("学籍番号(Like) = " + this.getGakseknoLike() + '\n');
		// 学籍番号(複数)
		String[] gakseknos = this.getGakseknos();
		// Each student number in the multi-number condition gets its own line, kept apart from the
		// single, Like and From/To number conditions printed around it.
		for (int i = 0; i < gakseknos.length; i++) {
			sb.append("学籍番号(複数指定) = " + gakseknos[i] + '\n');
		}
		// 学籍番号（From）
		sb.append("学籍番号（From) = " + this.getGakseknoFrom() + '\n');
		// 学籍番号（To）
		sb.append("学籍番号（To） = " + this.getGakseknoTo() + '\n');
		// ソート条件
		sb.append("ソート条件 = " + this.getSort() + '\n');

		return sb.toString();
	}

}
