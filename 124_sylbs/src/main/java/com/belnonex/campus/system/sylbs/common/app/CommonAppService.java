/*
 * Declares syllabus lookups: an attribute value by Kubun key, whether registration is currently
 * open, and a code-keyed map of Code entries for one kind.
 */
package com.belnonex.campus.system.sylbs.common.app;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.util.Kubun;

import java.util.Map;

public interface CommonAppService {
	
    /*
     * 機能ID、項目IDに応じたシラバス属性情報を検索
     */
    public String findSSylsetAttvalue(Kubun ssylsetitid);
    
    /**
     * 履修登録期間内かを返却します。
     */
    public boolean isApplyUse();

  	/*
     * 引数：コードの種類<br/>
     * 戻値：HashMap[KEY:コード　VALUE:Code]
     */
    public Map<String, Code> getCodeMap(Kubun kubun, boolean realnameOnly);
}
