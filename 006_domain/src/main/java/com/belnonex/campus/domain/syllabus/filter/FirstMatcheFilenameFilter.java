/*
 * Accepts file names that begin with a key, which is either built from a bean's year and code or
 * passed in ready-made.
 */
package com.belnonex.campus.domain.syllabus.filter;

import com.belnonex.campus.domain.syllabus.bean.SyllabusBean;
import com.belnonex.campus.framework.util.Assert;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 年度と科目コードが前方一致するファイル名フィルター.
 */
public final class FirstMatcheFilenameFilter implements FilenameFilter {

	private java.lang.String key;

	/**
	 * コンストラクタ.
	 * @param sylbean 対象フィルター情報
	 */
	public FirstMatcheFilenameFilter(SyllabusBean sylbean) {
		Assert.notNull(sylbean);
		Assert.notNull(sylbean.getSyllnen());
		Assert.notEmpty(sylbean.getSyllCd());
		// The year is joined to the code with a dot, giving the prefix that file names are checked
		// against.
		key = sylbean.getSyllnen().toString() + "." + sylbean.getSyllCd();
	}

	/**
	 * コンストラクタ.<br>
	 * 事前に条件のキーワードを作成済の場合に使用する.
	 * @param key キーワード情報.
	 */
	public FirstMatcheFilenameFilter(String key) {
		Assert.notEmpty(key);
		this.key = key;
	}

	@Override
	public boolean accept(File dir, String name) {
		// This is a prefix match only, and dir is ignored: key "2020.A1" accepts "2020.A1.xml" and
		// also "2020.A10.xml".
		return name.indexOf(key) == 0;
	}
}
