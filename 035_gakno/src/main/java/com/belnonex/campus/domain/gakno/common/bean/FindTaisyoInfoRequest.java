package com.belnonex.campus.domain.gakno.common.bean;

import com.belnonex.campus.domain.hojin.common.bean.AbstractAuthorityRequest;
import com.belnonex.campus.domain.hojin.common.util.HJObjectUtil;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 対象者一覧情報検索処理サービスリクエストパラメタクラス<br>
 */
public class FindTaisyoInfoRequest extends AbstractAuthorityRequest implements Serializable, Pagable {
	/**
	 * @serial
	*/
	private static final long serialVersionUID = 8409028018251981588L;

	/**
	 * サービス_卒業決定可否コード
	 */
	private String cyokkrcd;
	
	/**
	 * サービス_卒業決定担当者コード
	 */
	private String cytanicd;
	
	/**
	 * サービス_卒業決定年度
	 */
	private Integer cyosynen;
	
	/**
	 * サービス_卒業決定学期区間
	 */
	private String cysykicd;
	
	/**
	 * サービス_修了決定学期名称
	 */
	private String semekikn;
	
	/**
	 * サービス_卒後進路コード
	 */
	private String cyptsbcd;
	
	/**
	 * サービス_卒後進路決定コース名略称
	 */
	private String cyoptncd;
	
	/**
	 * サービス_卒後進路事業所名略称
	 */
	private String bnoenokn;
	
	/**
	 * サービス_卒後進路事業所名コード
	 */
	private String bnoenocd;
	
	/**
	 * サービス_卒後進路詳細事業所名略称
	 */
	private String cyosyukn;
	
	/**
	 * サービス_何も進路
	 */
	private String gmptsbcd;
	
	/**
	 * サービス_入後進路事業所名略称
	 */
	private String nonyjkkn;
	
	/**
	 * サービス_入後進路詳細事業所名略称
	 */
	private String nonysykn;
	
	/**
	 * サービス_設置コード
	 */
	private String settiCd;
	
	/**
	 * サービス_所属コード１
	 */
	private String syozkcd1;

	/**
	 * サービス_所属コード２
	 */
	private String syozkcd2;
	
	/**
	 * サービス_所属コード３
	 */
	private String syozkcd3;
	
	/**
	 * サービス_所属コード４
	 */
	private String syozkcd4;
	
	/**
	 * サービス_所属コード５
	 */
	private String syozkcd5;
	
	/**
	 * サービス_グループコード
	 */
	private String groupCd;
	
	/**
	 * サービス_グループ年度
	 */
	private Integer groupnnd;
	
	/**
	 * サービス_グループ学期区分
	 */
	private String groupsmk;
	
	/**
	 * サービス_キー一致なし時グループコード
	 */
	private String mappingFromGroupCd;
	
	/**
	 * サービス_キー一致なし時グループ年度
	 */
	private Integer mappingFromGroupnnd;

	/**
	 * サービス_キー一致なし時グループ学期区分
	 */
	private String mappingFromGroupsmk;
	
	/**
	 * サービス_学年コード
	 */
	private String gradeCd;
	
	/**
	 * サービス_学年次区分
	 */
	private String gaknenkn;

	/**
	 * サービス_範囲指定区分
	 */
	private String hanistkn;
	
	/**
	 * サービス_入学学年年度
	 */
	private Integer nyugknen;
	
	/**
	 * サービス_年度学期区間
	 */
	private String ngksemkn;
	
	/**
	 * サービス_入学学年期年度
	 */
	private Integer nygkstnd;
	
	/**
	 * サービス_学習指導処コード
	 */
	private String gaksyucd;

	/**
	 * サービス_学生プログラム
	 */
	private String gakseikn;
	
	/**
	 * サービス_在籍区分
	 */
	private String[] zaisekkns;

	/**
	 * サービス_非在籍区分
	 */
	private String[] hizaisekkns;

	/**
	 * サービス_最新年度(記録)
	 */
	private Integer saisynen;
	
	/**
	 * サービス_判定コード
	 */
	private String hanteicd;

	/**
	 * サービス_転入除外区分
	 */
	private String tetuzkcd;

	/**
	 * サービス_系統群_コード
	 */
	private String sedgrpcd;
	
	/**
	 * サービス_入試区分
	 */
	private String nyusedcd;

	/**
	 * サービス_対象番号モード
	 */
	private Integer taisyonoMode;
	
	/**
	 * サービス_対象番号
	 */
	private String taisyono;
	
	/**
	 * サービス_対象番号複数
	 */
	private String[] taisyonos;
	
	/**
	 * サービス_対象番号始値
	 */
	private String taisyonoFrom;
	
	/**
	 * サービス_対象番号終値
	 */
	private String taisyonoTo;

	/**
	 * サービス_在籍状態コード
	 */
	private String jyusyucd;
	
	/**
	 * サービス_氏名カナ
	 */
	private String shimeiK;

	/**
	 * サービス_氏名漢字
	 */
	private String shimeiC;
	
	/**
	 * 開始結果位置
	 */
	private Integer firstResult;
	
	/**
	 * 最大結果数
	 */
	private Integer maxResults;

	/**
	 * 補助対象基準情報共通パネルを利用するかどうか<br>
	 */
	private boolean useHojnTaisyBaseInfoComPanel = true;

	/**
	 * サービス_卒業決定可否コードを取得します。
	 * @return サービス_卒業決定可否コード
	 */
	public String getCyokkrcd() {
		return cyokkrcd;
	}

	/**
	 * サービス_卒業決定可否コードを設定します。
	 * @param cyokkrcd サービス_卒業決定可否コード
	 */
	public void setCyokkrcd(String cyokkrcd) {
		this.cyokkrcd = cyokkrcd;
	}

	/**
	 * サービス_卒業決定担当者コードを取得します。
	 * @return サービス_卒業決定担当者コード
	 */
	public String getCytanicd() {
		return cytanicd;
	}

	/**
	 * サービス_卒業決定担当者コードを設定します。
	 * @param cytanicd サービス_卒業決定担当者コード
	 */
	public void setCytanicd(String cytanicd) {
		this.cytanicd = cytanicd;
	}

	/**
	 * サービス_卒業決定年度を取得します。
	 * @return サービス_卒業決定年度
	 */
	public Integer getCyosynen() {
		// Null when not set, and unboxing without a check throws NullPointerException. The same
		// holds for every Integer field here: groupnnd, mappingFromGroupnnd, nyugknen, nygkstnd,
		// saisynen and taisyonoMode.
		return cyosynen;
	}

	/**
	 * サービス_卒業決定年度を設定します。
	 * @param cyosynen サービス_卒業決定年度
	 */
	public void setCyosynen(Integer cyosynen) {
		this.cyosynen = cyosynen;
	}

	/**
	 * サービス_卒業決定学期区間を取得します。
	 * @return サービス_卒業決定学期区間
	 */
	public String getCysykicd() {
		return cysykicd;
	}

	/**
	 * サービス_卒業決定学期区間を設定します。
	 * @param cysykicd サービス_卒業決定学期区間
	 */
	public void setCysykicd(String cysykicd) {
		this.cysykicd = cysykicd;
	}

	/**
	 * サービス_修了決定学期名称を取得します。
	 * @return サービス_修了決定学期名称
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 * サービス_修了決定学期名称を設定します。
	 * @param semekikn サービス_修了決定学期名称
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 * サービス_卒後進路コードを取得します。
	 * @return サービス_卒後進路コード
	 */
	public String getCyptsbcd() {
		return cyptsbcd;
	}

	/**
	 * サービス_卒後進路コードを設定します。
	 * @param cyptsbcd サービス_卒後進路コード
	 */
	public void setCyptsbcd(String cyptsbcd) {
		this.cyptsbcd = cyptsbcd;
	}

	/**
	 * サービス_卒後進路決定コース名略称を取得します。
	 * @return サービス_卒後進路決定コース名略称
	 */
	public String getCyoptncd() {
		return cyoptncd;
	}

	/**
	 * サービス_卒後進路決定コース名略称を設定します。
	 * @param cyoptncd サービス_卒後進路決定コース名略称
	 */
	public void setCyoptncd(String cyoptncd) {
		this.cyoptncd = cyoptncd;
	}

	/**
	 * サービス_卒後進路事業所名略称を取得します。
	 * @return サービス_卒後進路事業所名略称
	 */
	public String getBnoenokn() {
		return bnoenokn;
	}

	/**
	 * サービス_卒後進路事業所名略称を設定します。
	 * @param bnoenokn サービス_卒後進路事業所名略称
	 */
	public void setBnoenokn(String bnoenokn) {
		this.bnoenokn = bnoenokn;
	}

	/**
	 * サービス_卒後進路事業所名コードを取得します。
	 * @return サービス_卒後進路事業所名コード
	 */
	public String getBnoenocd() {
		return bnoenocd;
	}

	/**
	 * サービス_卒後進路事業所名コードを設定します。
	 * @param bnoenocd サービス_卒後進路事業所名コード
	 */
	public void setBnoenocd(String bnoenocd) {
		this.bnoenocd = bnoenocd;
	}

	/**
	 * サービス_卒後進路詳細事業所名略称を取得します。
	 * @return サービス_卒後進路詳細事業所名略称
	 */
	public String getCyosyukn() {
		return cyosyukn;
	}

	/**
	 * サービス_卒後進路詳細事業所名略称を設定します。
	 * @param cyosyukn サービス_卒後進路詳細事業所名略称
	 */
	public void setCyosyukn(String cyosyukn) {
		this.cyosyukn = cyosyukn;
	}

	/**
	 * サービス_何も進路を取得します。
	 * @return サービス_何も進路
	 */
	public String getGmptsbcd() {
		return gmptsbcd;
	}

	/**
	 * サービス_何も進路を設定します。
	 * @param gmptsbcd サービス_何も進路
	 */
	public void setGmptsbcd(String gmptsbcd) {
		this.gmptsbcd = gmptsbcd;
	}

	/**
	 * サービス_入後進路事業所名略称を取得します。
	 * @return サービス_入後進路事業所名略称
	 */
	public String getNonyjkkn() {
		return nonyjkkn;
	}

	/**
	 * サービス_入後進路事業所名略称を設定します。
	 * @param nonyjkkn サービス_入後進路事業所名略称
	 */
	public void setNonyjkkn(String nonyjkkn) {
		this.nonyjkkn = nonyjkkn;
	}

	/**
	 * サービス_入後進路詳細事業所名略称を取得します。
	 * @return サービス_入後進路詳細事業所名略称
	 */
	public String getNonysykn() {
		return nonysykn;
	}

	/**
	 * サービス_入後進路詳細事業所名略称を設定します。
	 * @param nonysykn サービス_入後進路詳細事業所名略称
	 */
	public void setNonysykn(String nonysykn) {
		this.nonysykn = nonysykn;
	}

	/**
	 * サービス_設置コードを取得します。
	 * @return サービス_設置コード
	 */
	public String getSettiCd() {
		return settiCd;
	}

	/**
	 * サービス_設置コードを設定します。
	 * @param settiCd サービス_設置コード
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * サービス_所属コード１を取得します。
	 * @return サービス_所属コード１
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	/**
	 * サービス_所属コード１を設定します。
	 * @param syozkcd1 サービス_所属コード１
	 */
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	/**
	 * サービス_所属コード２を取得します。
	 * @return サービス_所属コード２
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}

	/**
	 * サービス_所属コード２を設定します。
	 * @param syozkcd2 サービス_所属コード２
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	/**
	 * サービス_所属コード３を取得します。
	 * @return サービス_所属コード３
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}

	/**
	 * サービス_所属コード３を設定します。
	 * @param syozkcd3 サービス_所属コード３
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	/**
	 * サービス_所属コード４を取得します。
	 * @return サービス_所属コード４
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}

	/**
	 * サービス_所属コード４を設定します。
	 * @param syozkcd4 サービス_所属コード４
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	/**
	 * サービス_所属コード５を取得します。
	 * @return サービス_所属コード５
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}

	/**
	 * サービス_所属コード５を設定します。
	 * @param syozkcd5 サービス_所属コード５
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	/**
	 * サービス_グループコードを取得します。
	 * @return サービス_グループコード
	 */
	public String getGroupCd() {
		return groupCd;
	}

	/**
	 * サービス_グループコードを設定します。
	 * @param groupCd サービス_グループコード
	 */
	public void setGroupCd(String groupCd) {
		// groupCd, groupnnd and groupsmk are set independently. Nothing here requires the three to
		// be set together.
		this.groupCd = groupCd;
	}

	/**
	 * サービス_グループ年度を取得します。
	 * @return サービス_グループ年度
	 */
	public Integer getGroupnnd() {
		return groupnnd;
	}

	/**
	 * サービス_グループ年度を設定します。
	 * @param groupnnd サービス_グループ年度
	 */
	public void setGroupnnd(Integer groupnnd) {
		this.groupnnd = groupnnd;
	}

	/**
	 * サービス_グループ学期区分を取得します。
	 * @return サービス_グループ学期区分
	 */
	public String getGroupsmk() {
		return groupsmk;
	}

	/**
	 * サービス_グループ学期区分を設定します。
	 * @param groupsmk サービス_グループ学期区分
	 */
	public void setGroupsmk(String groupsmk) {
		this.groupsmk = groupsmk;
	}

	/**
	 * サービス_キー一致なし時グループコードを取得します。
	 * @return サービス_キー一致なし時グループコード
	 */
	public String getMappingFromGroupCd() {
		return mappingFromGroupCd;
	}

	/**
	 * サービス_キー一致なし時グループコードを設定します。
	 * @param mappingFromGroupCd サービス_キー一致なし時グループコード
	 */
	public void setMappingFromGroupCd(String mappingFromGroupCd) {
		// Set independently of mappingFromGroupnnd and mappingFromGroupsmk. Nothing here keeps the
		// three set together or compares them with groupCd, groupnnd and groupsmk.
		this.mappingFromGroupCd = mappingFromGroupCd;
	}

	/**
	 * サービス_キー一致なし時グループ年度を取得します。
	 * @return サービス_キー一致なし時グループ年度
	 */
	public Integer getMappingFromGroupnnd() {
		return mappingFromGroupnnd;
	}

	/**
	 * サービス_キー一致なし時グループ年度を設定します。
	 * @param mappingFromGroupnnd サービス_キー一致なし時グループ年度
	 */
	public void setMappingFromGroupnnd(Integer mappingFromGroupnnd) {
		this.mappingFromGroupnnd = mappingFromGroupnnd;
	}

	/**
	 * サービス_キー一致なし時グループ学期区分を取得します。
	 * @return サービス_キー一致なし時グループ学期区分
	 */
	public String getMappingFromGroupsmk() {
		return mappingFromGroupsmk;
	}

	/**
	 * サービス_キー一致なし時グループ学期区分を設定します。
	 * @param mappingFromGroupsmk サービス_キー一致なし時グループ学期区分
	 */
	public void setMappingFromGroupsmk(String mappingFromGroupsmk) {
		this.mappingFromGroupsmk = mappingFromGroupsmk;
	}

	/**
	 * サービス_学年コードを取得します。
	 * @return サービス_学年コード
	 */
	public String getGradeCd() {
		return gradeCd;
	}

	/**
	 * サービス_学年コードを設定します。
	 * @param gradeCd サービス_学年コード
	 */
	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	/**
	 * サービス_学年次区分を取得します。
	 * @return サービス_学年次区分
	 */
	public String getGaknenkn() {
		return gaknenkn;
	}

	/**
	 * サービス_学年次区分を設定します。
	 * @param gaknenkn サービス_学年次区分
	 */
	public void setGaknenkn(String gaknenkn) {
		this.gaknenkn = gaknenkn;
	}

	/**
	 * サービス_範囲指定区分を取得します。
	 * @return サービス_範囲指定区分
	 */
	public String getHanistkn() {
		return hanistkn;
	}

	/**
	 * サービス_範囲指定区分を設定します。
	 * @param hanistkn サービス_範囲指定区分
	 */
	public void setHanistkn(String hanistkn) {
		this.hanistkn = hanistkn;
	}

	/**
	 * サービス_入学学年年度を取得します。
	 * @return サービス_入学学年年度
	 */
	public Integer getNyugknen() {
		return nyugknen;
	}

	/**
	 * サービス_入学学年年度を設定します。
	 * @param nyugknen サービス_入学学年年度
	 */
	public void setNyugknen(Integer nyugknen) {
		this.nyugknen = nyugknen;
	}

	/**
	 * サービス_年度学期区間を取得します。
	 * @return サービス_年度学期区間
	 */
	public String getNgksemkn() {
		return ngksemkn;
	}

	/**
	 * サービス_年度学期区間を設定します。
	 * @param ngksemkn サービス_年度学期区間
	 */
	public void setNgksemkn(String ngksemkn) {
		this.ngksemkn = ngksemkn;
	}

	/**
	 * サービス_入学学年期年度を取得します。
	 * @return サービス_入学学年期年度
	 */
	public Integer getNygkstnd() {
		return nygkstnd;
	}

	/**
	 * サービス_入学学年期年度を設定します。
	 * @param nygkstnd サービス_入学学年期年度
	 */
	public void setNygkstnd(Integer nygkstnd) {
		this.nygkstnd = nygkstnd;
	}

	/**
	 * サービス_学習指導処コードを取得します。
	 * @return サービス_学習指導処コード
	 */
	public String getGaksyucd() {
		return gaksyucd;
	}

	/**
	 * サービス_学習指導処コードを設定します。
	 * @param gaksyucd サービス_学習指導処コード
	 */
	public void setGaksyucd(String gaksyucd) {
		this.gaksyucd = gaksyucd;
	}

	/**
	 * サービス_学生プログラムを取得します。
	 * @return サービス_学生プログラム
	 */
	public String getGakseikn() {
		return gakseikn;
	}

	/**
	 * サービス_学生プログラムを設定します。
	 * @param gakseikn サービス_学生プログラム
	 */
	public void setGakseikn(String gakseikn) {
		this.gakseikn = gakseikn;
	}

	/**
	 * サービス_在籍区分を取得します。
	 * @return サービス_在籍区分
	 */
	public String[] getZaisekkns() {
		// Array fields are read and written only through HJObjectUtil.getClone, unlike the String
		// and Integer fields around them. zaisekkns, hizaisekkns and taisyonos all follow this
		// pattern, so any new array field should follow it too.
		return HJObjectUtil.getClone(zaisekkns);
	}

	/**
	 * サービス_在籍区分を設定します。
	 * @param zaisekkns サービス_在籍区分
	 */
	public void setZaisekkns(String[] zaisekkns) {
		// The incoming array goes through HJObjectUtil.getClone before it is stored, matching the
		// getter. What null or an empty array becomes is decided by getClone, not by this class.
		this.zaisekkns = HJObjectUtil.getClone(zaisekkns);
	}

	/**
	 * サービス_非在籍区分を取得します。
	 * @return サービス_非在籍区分
	 */
	public String[] getHizaisekkns() {
		// Read through HJObjectUtil.getClone, the same as zaisekkns.
		return HJObjectUtil.getClone(hizaisekkns);
	}

	/**
	 * サービス_非在籍区分を設定します。
	 * @param hizaisekkns サービス_非在籍区分
	 */
	public void setHizaisekkns(String[] hizaisekkns) {
		// Write through HJObjectUtil.getClone, the same as zaisekkns. Keep the getter and setter
		// on the same pattern.
		this.hizaisekkns = HJObjectUtil.getClone(hizaisekkns);
	}

	/**
	 * サービス_最新年度(記録)を取得します。
	 * @return サービス_最新年度(記録)
	 */
	public Integer getSaisynen() {
		return saisynen;
	}

	/**
	 * サービス_最新年度(記録)を設定します。
	 * @param saisynen サービス_最新年度(記録)
	 */
	public void setSaisynen(Integer saisynen) {
		this.saisynen = saisynen;
	}

	/**
	 * サービス_判定コードを取得します。
	 * @return サービス_判定コード
	 */
	public String getHanteicd() {
		return hanteicd;
	}

	/**
	 * サービス_判定コードを設定します。
	 * @param hanteicd サービス_判定コード
	 */
	public void setHanteicd(String hanteicd) {
		this.hanteicd = hanteicd;
	}

	/**
	 * サービス_転入除外区分を取得します。
	 * @return サービス_転入除外区分
	 */
	public String getTetuzkcd() {
		return tetuzkcd;
	}

	/**
	 * サービス_転入除外区分を設定します。
	 * @param tetuzkcd サービス_転入除外区分
	 */
	public void setTetuzkcd(String tetuzkcd) {
		this.tetuzkcd = tetuzkcd;
	}

	/**
	 * サービス_系統群_コードを取得します。
	 * @return サービス_系統群_コード
	 */
	public String getSedgrpcd() {
		return sedgrpcd;
	}

	/**
	 * サービス_系統群_コードを設定します。
	 * @param sedgrpcd サービス_系統群_コード
	 */
	public void setSedgrpcd(String sedgrpcd) {
		this.sedgrpcd = sedgrpcd;
	}

	/**
	 * サービス_入試区分を取得します。
	 * @return サービス_入試区分
	 */
	public String getNyusedcd() {
		return nyusedcd;
	}

	/**
	 * サービス_入試区分を設定します。
	 * @param nyusedcd サービス_入試区分
	 */
	public void setNyusedcd(String nyusedcd) {
		this.nyusedcd = nyusedcd;
	}

	/**
	 * サービス_対象番号モードを取得します。
	 * @return サービス_対象番号モード
	 */
	public Integer getTaisyonoMode() {
		return taisyonoMode;
	}

	/**
	 * サービス_対象番号モードを設定します。
	 * @param taisyonoMode サービス_対象番号モード
	 */
	public void setTaisyonoMode(Integer taisyonoMode) {
		// The mode is stored on its own. Nothing in this class ties it to which of taisyono,
		// taisyonos or the taisyonoFrom/taisyonoTo pair is filled, so the caller must keep them
		// consistent.
		this.taisyonoMode = taisyonoMode;
	}

	/**
	 * サービス_対象番号を取得します。
	 * @return サービス_対象番号
	 */
	public String getTaisyono() {
		return taisyono;
	}

	/**
	 * サービス_対象番号を設定します。
	 * @param taisyono サービス_対象番号
	 */
	public void setTaisyono(String taisyono) {
		this.taisyono = taisyono;
	}

	/**
	 * サービス_対象番号複数を取得します。
	 * @return サービス_対象番号複数
	 */
	public String[] getTaisyonos() {
		// Read through HJObjectUtil.getClone, like the other array fields.
		return HJObjectUtil.getClone(taisyonos);
	}

	/**
	 * サービス_対象番号複数を設定します。
	 * @param taisyonos サービス_対象番号複数
	 */
	public void setTaisyonos(String[] taisyonos) {
		// Stored through HJObjectUtil.getClone, like the other array fields. No check is made for
		// empty or duplicate numbers in the array.
		this.taisyonos = HJObjectUtil.getClone(taisyonos);
	}

	/**
	 * サービス_対象番号始値を取得します。
	 * @return サービス_対象番号始値
	 */
	public String getTaisyonoFrom() {
		return taisyonoFrom;
	}

	/**
	 * サービス_対象番号始値を設定します。
	 * @param taisyonoFrom サービス_対象番号始値
	 */
	public void setTaisyonoFrom(String taisyonoFrom) {
		// No check is made here that taisyonoFrom is set together with taisyonoTo or that it does
		// not exceed it.
		this.taisyonoFrom = taisyonoFrom;
	}

	/**
	 * サービス_対象番号終値を取得します。
	 * @return サービス_対象番号終値
	 */
	public String getTaisyonoTo() {
		return taisyonoTo;
	}

	/**
	 * サービス_対象番号終値を設定します。
	 * @param taisyonoTo サービス_対象番号終値
	 */
	public void setTaisyonoTo(String taisyonoTo) {
		this.taisyonoTo = taisyonoTo;
	}

	/**
	 * サービス_在籍状態コードを取得します。
	 * @return サービス_在籍状態コード
	 */
	public String getJyusyucd() {
		return jyusyucd;
	}

	/**
	 * サービス_在籍状態コードを設定します。
	 * @param jyusyucd サービス_在籍状態コード
	 */
	public void setJyusyucd(String jyusyucd) {
		this.jyusyucd = jyusyucd;
	}

	/**
	 * サービス_氏名カナを取得します。
	 * @return サービス_氏名カナ
	 */
	public String getShimeiK() {
		return shimeiK;
	}

	/**
	 * サービス_氏名カナを設定します。
	 * @param shimeiK サービス_氏名カナ
	 */
	public void setShimeiK(String shimeiK) {
		// Stored exactly as given. No trimming or conversion is done here, so shimeiK and shimeiC
		// carry whatever the caller supplies.
		this.shimeiK = shimeiK;
	}

	/**
	 * サービス_氏名漢字を取得します。
	 * @return サービス_氏名漢字
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * サービス_氏名漢字を設定します。
	 * @param shimeiC サービス_氏名漢字
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * 開始結果位置を取得します。
	 *
	 * @return firstResult
	 */
	public Integer getFirstResult() {
		// Null until set. Because it is an Integer, unboxing it into an int without a null check
		// throws NullPointerException.
		return firstResult;
	}

	/**
	 * 開始結果位置を設定します。
	 *
	 * @param firstResult
	 *            開始結果位置
	 */
	public void setFirstResult(Integer firstResult) {
		// No range check is made: null, zero or negative values are stored as given.
		this.firstResult = firstResult;
	}

	/**
	 * 最大結果数を取得します。
	 *
	 * @return maxResults
	 */
	public Integer getMaxResults() {
		// Null when no limit has been set. The same unboxing caution as firstResult applies.
		return maxResults;
	}

	/**
	 * 最大結果数を設定します。
	 *
	 * @param maxResults
	 *            最大結果数
	 */
	public void setMaxResults(Integer maxResults) {
		// Stored without a check, so zero or negative values pass through unchanged.
		this.maxResults = maxResults;
	}

	/**
	 * 補助対象基準情報共通パネルを利用するかどうかを取得します。
	 * @return useHojnTaisyBaseInfoComPanel：true：対象 false：対象外
	 */
	@Override
	public boolean isUseHojnTaisyBaseInfoComPanel() {
		// The field starts as true, so a request that never calls the setter reports true. The
		// method is marked @Override, so changing its name or signature breaks the contract with
		// the supertype.
		return useHojnTaisyBaseInfoComPanel;
	}

	/**
	 * 補助対象基準情報共通パネルを利用するかどうかを設定します。
	 * @param useHojnTaisyBaseInfoComPanel useHojnTaisyBaseInfoComPanel：true：対象
	 * false：対象外
	 */
	public void setUseHojnTaisyBaseInfoComPanel(boolean useHojnTaisyBaseInfoComPanel) {
		// The only way to change the default of true.
		this.useHojnTaisyBaseInfoComPanel = useHojnTaisyBaseInfoComPanel;
	}

}
