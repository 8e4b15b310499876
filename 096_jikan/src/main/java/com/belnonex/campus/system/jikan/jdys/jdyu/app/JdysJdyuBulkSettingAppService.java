package com.belnonex.campus.system.jikan.jdys.jdyu.app;

import com.belnonex.campus.domain.KJgdyjPK;
import com.belnonex.campus.system.jikan.common.bean.DateTermCalndResponse;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuInputBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuInputHelperAllDataBean;

import java.util.List;

/**
 * 授業日更新（年間一括）アプリケーションサービスのインターフェース
 */
public interface JdysJdyuBulkSettingAppService {
	
	/**
	 * Beanを詳細Beanの形式にコンバートします
	 * 
	 * @param compId　シンプルキー
	 * @param bean 日付BEAN
	 * @return 詳細画面へ返すbean
	 */
	public JdysJdyuBean convBeanIkkatuToSyosai(KJgdyjPK compId, JdysJdyuInputHelperAllDataBean bean);
	
	
	/**
	 * XML及び授業日データを作成します
	 * 
	 * @param compId　シンプルキー
	 * @param bean 日付BEAN
	 */
	public void createXmlAndTbl(KJgdyjPK compId, JdysJdyuInputHelperAllDataBean bean);
	
	/**
	 * 入力された授業を一覧にまとめます
	 * 
	 * @param dateTermQue1 日付を執り行うBeanのリスト1つ目
	 * @param dateTermQue2 日付を執り行うBeanのリスト2つ目
	 * @return 授業Beanのリスト
	 */
	public List<JdysJdyuInputBean> getMergeDate(List<DateTermCalndResponse> dateTermQue1,
												List<DateTermCalndResponse> dateTermQue2);
}
