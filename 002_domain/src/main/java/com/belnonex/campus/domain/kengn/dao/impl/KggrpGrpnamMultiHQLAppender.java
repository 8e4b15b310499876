package com.belnonex.campus.domain.kengn.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

public class KggrpGrpnamMultiHQLAppender extends AbstractHQLAppender {

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender#getQuery(java.lang.Object, java.lang.String)
	 */
	public String getQuery(Object request, String alias) {

		String grpnam = (String) PropertyUtil.getProperty(request, "grpnam", String.class, true);
		/** 「グループ表示名」に入力が存在する場合 */
		if (StringUtil.notEmpty(grpnam)) {
			StringBuilder strQuery = new StringBuilder();
			// The brackets keep the three or-ed conditions together, so an and placed around this
			// fragment cannot split them.
			HQLUtil.append(strQuery, "(");
			// With entity name "kggrp", this condition reads "lower(kggrp.grpnamC) like
			// lower(:grpnam)".
			HQLUtil.orAppend(strQuery, this.formatQuery("grpnamC", getEntityName(alias)));
			HQLUtil.orAppend(strQuery, this.formatQuery("grpnamR", getEntityName(alias)));
			HQLUtil.orAppend(strQuery, this.formatQuery("grpnamE", getEntityName(alias)));
			HQLUtil.append(strQuery, ")");
			return strQuery.toString();
		}
		// Reached when grpnam is null or empty.
		return null;
	}

	/**
	 * 名称のlike条件を作成する
	 * 
	 * @param shimei 名前
	 * @param entityName エンティティ名
	 * @return フォーマット後の文字列
	 */
	protected String formatQuery(String shimei, String entityName) {
		StringBuilder result = new StringBuilder();
		StringBuilder target = new StringBuilder();
		target.append(String.format("%s.", entityName));
		target.append(shimei);
		// HQL生成
		result.append(this.appendLowerFnc(target.toString()));
		result.append(" like ");
		// The parameter is lowered as well, so "ABC%" and "abc%" match the same rows.
		result.append(this.appendLowerFnc(":grpnam"));
		return result.toString();
	}

	/**
	 * 小文字化の関数を付与する
	 * 
	 * @param target 対象の項目またはパラメータ
	 * @return lower()で囲んだ文字列
	 */
	protected String appendLowerFnc(String target) {
		StringBuilder result = new StringBuilder();
		// For example, "kggrp.grpnamE" becomes "lower(kggrp.grpnamE)".
		result.append("lower");
		result.append("(");
		result.append(target);
		result.append(")");
		return result.toString();
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender#getDefaultEntityName()
	 */
	@Override
	protected String getDefaultEntityName() {
		return "kggrp";
	}

}
