/*
 * Loads one student's Risyu rows as RisyuResponse beans, filtered by the request.
 * isHonhantei(request.getHntjknkn()) decides whether rows with the default seisekkn value are
 * excluded. request.isZenkihantei() decides whether the year and period restriction is added. The
 * where builder and findSyukeiRisyuList test the same values, so each named parameter is bound
 * exactly when its clause is present. findSeisekiKkikancdKouki supplies the period codes that the
 * restriction excludes for the request year.
 */
package com.belnonex.campus.domain.hante.dao.impl;

import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.hante.bean.RisyuResponse;
import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;
import com.belnonex.campus.domain.hante.dao.SiskSyukeiDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

public class SiskSyukeiDAOImpl extends AbstractHibernateDAO implements SiskSyukeiDAO{
	
	/** {@inheritDoc} */
	@Override
	public List<RisyuResponse> findSyukeiRisyuList(Integer gakseId, SiskSyukeiRequest request)
			throws IllegalArgumentException {
		Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
		Assert.notNull(request, "requestにnullを指定することはできません");
		// The code list is queried on every call but is bound only when isZenkihantei() is true.
		List<String> kkikancdList = this.findSeisekiKkikancdKouki();
		
		StringBuilder strQuery = new StringBuilder();
		appendSelectFindSyukeiRisyuList(strQuery);
		appendFromFindSyukeiRisyuList(strQuery);
		appendWhereFindSyukeiRisyuList(request, strQuery);
		appendOrderByFindSyukeiRisyuList(strQuery);
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("gakseId", gakseId);
		//本判定の場合は成績区分が既定値のデータを除外
		if(isHonhantei(request.getHntjknkn())) {
			query.setString("seisekkn", KubunKyomu.SEISEKI_DEFAULT.getValue());
		}
		if(request.isZenkihantei()) {
			query.setInteger("risyunen", request.getRisyunen());
			query.setParameterList("kkikancdList", kkikancdList);
		}
		
		// aliasToBean fills RisyuResponse through setters named after the column aliases.
		query.setResultTransformer(Transformers.aliasToBean(RisyuResponse.class));
		
		return query.list();
	}
	
	protected void appendSelectFindSyukeiRisyuList(StringBuilder strQuery){
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "risyu.id.gakseId");
		HQLUtil.appendSelectItem(strQuery, "risyu.id.risyunen");
		HQLUtil.appendSelectItem(strQuery, "risyu.id.semekikn");
		HQLUtil.appendSelectItem(strQuery, "risyu.id.kougicd");
		HQLUtil.appendSelectItem(strQuery, "risyu.kamsyucd");
		HQLUtil.appendSelectItem(strQuery, "risyu.kamokucd");
		HQLUtil.appendSelectItem(strQuery, "risyu.tyuTen");
		HQLUtil.appendSelectItem(strQuery, "risyu.tyuhyocd");
		HQLUtil.appendSelectItem(strQuery, "risyu.tokuten");
		HQLUtil.appendSelectItem(strQuery, "risyu.hyoukacd");
		HQLUtil.appendSelectItem(strQuery, "risyu.hyokmemo");
		HQLUtil.appendSelectItem(strQuery, "risyu.syutokkn");
		HQLUtil.appendSelectItem(strQuery, "risyu.seisekkn");
		HQLUtil.appendSelectItem(strQuery, "risyu.sminjflg");
		HQLUtil.appendSelectItem(strQuery, "risyu.tani");
		HQLUtil.appendSelectItem(strQuery, "risyu.bunyacd");
		HQLUtil.appendSelectItem(strQuery, "risyu.crccgflg");
		HQLUtil.appendSelectItem(strQuery, "risyu.gradeCd");
		// Given the explicit alias ssktanto, so the RisyuResponse property ssktanto, not kyosyoid,
		// receives this value.
		HQLUtil.appendSelectItem(strQuery, "risyu.kyosy.kyosyoid", "ssktanto");
		HQLUtil.appendSelectItem(strQuery, "risyu.tuisaikn");
		HQLUtil.appendSelectItem(strQuery, "risyu.rsuerflg");
		HQLUtil.appendSelectItem(strQuery, "risyu.kyseiflg");
		HQLUtil.appendSelectItem(strQuery, "risyu.jizenflg");
		HQLUtil.appendSelectItem(strQuery, "risyu.kkikancd");
	}
	
	protected void appendFromFindSyukeiRisyuList(StringBuilder strQuery){
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Risyu");
	}
	
	//本判定の場合は成績区分が既定値のものを除外
	//前期判定の場合は前年度以前と、当年度の後期以外の授業
	protected void appendWhereFindSyukeiRisyuList(SiskSyukeiRequest request,
			StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "risyu.id.gakseId = :gakseId");
		if(isHonhantei(request.getHntjknkn())) {
			HQLUtil.andAppend(strQuery, "risyu.seisekkn != :seisekkn ");
		}
		if(request.isZenkihantei()){
			HQLUtil.andAppend(strQuery, "(");
			// These fragments form the condition risyunen < :risyunen or (risyunen = :risyunen and
			// kkikancd not in the list), and the two closing parentheses balance the two opened
			// here. For a request year of 5, a row from year 4 is kept, a row from year 5 is kept
			// only if its kkikancd is not in the list, and a row from year 6 is dropped.
			HQLUtil.andAppend(strQuery, "(risyu.id.risyunen < :risyunen)");
			HQLUtil.orAppend(strQuery, "(");
			HQLUtil.andAppend(strQuery, "risyu.id.risyunen = :risyunen");
			HQLUtil.andAppend(strQuery, "risyu.kkikancd not in (:kkikancdList)");
			HQLUtil.append(strQuery, ")");
			HQLUtil.append(strQuery, ")");
		}
		// Keeps rows whose rsuerflg is null, and also rows with rsuerflg set as long as kyseiflg
		// is not null.
		HQLUtil.andAppend(strQuery, "(risyu.rsuerflg is null or risyu.kyseiflg is not null)");
	}

	protected void appendOrderByFindSyukeiRisyuList(StringBuilder strQuery) {
		HQLUtil.appendOrderBy(strQuery);
		// Rows come back grouped by year, then semekikn, then kougicd, so one year's records are
		// adjacent.
		HQLUtil.appendOrderByItems(strQuery, "risyu.id.risyunen ASC");
		HQLUtil.appendOrderByItems(strQuery, "risyu.id.semekikn ASC");
		HQLUtil.appendOrderByItems(strQuery, "risyu.id.kougicd ASC");
	}
	
	//本判定ならtrue
	protected boolean isHonhantei(String hntjknkn) {
		// True only when hntjknkn equals the value of one of these three KubunGakse constants; for
		// any other value the seisekkn filter is not added.
		return KubunGakse.HANTEI_SHINKYU.valueEquals(hntjknkn) ||
				KubunGakse.HANTEI_SOTSUGYO.valueEquals(hntjknkn) ||
				KubunGakse.HANTEI_SHIKAKU.valueEquals(hntjknkn);
	}
	
	//開講期が後期の期間コード一覧を取得する
	protected List<String> findSeisekiKkikancdKouki(){
        // Returns the distinct codeNo values of Code rows whose codeKn is the CODE_KIKAN value and
        // whose cdkan05 is the KAIKOKI_KOUKI value, sorted ascending. The raw result list is
        // returned as List<String> without checking element types.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "code.id.codeNo");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.cdkan05 = :cdkan05");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "code.id.codeNo ASC");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("codeKn", KubunKyomu.CODE_KIKAN.getValue());
        query.setString("cdkan05", KubunKyomu.KAIKOKI_KOUKI.getValue());
        return query.list();
    }
}
