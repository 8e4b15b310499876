package com.belnonex.campus.system.gakse.common.app;

import com.belnonex.campus.domain.Crskk;
import com.belnonex.campus.domain.Gakse;

import java.util.List;

/**
 * 試験状況集計整合性チェックアプリケーションサービスを提供します。<br/>
 * 
 *
 */
public interface GakseSkksnCheckAppService {
    
    /**
     * 主キーを元に対象データを取得します。
     * 
     * @param gaksekno 学生管理番号
     * @return 学生情報
     * @throws IllegalArgumentException 引数該当する学生情報が見つからない場合にスローされます。
     */
    public Gakse findGakseInfoByPrimaryKey(Integer gaksekno) throws IllegalArgumentException;
    
    /**
     * カリキュラムコードを元に科目区分マスターの情報を取得します。
     * 
     * @param crclmcd カリキュラムコード
     * @return 科目区分マスター配列<b>nullは返しません。</b>
     * @throws IllegalArgumentException 引数該当するデータが見つからない場合にスローされます。
     */
    public List<Crskk> findCrskkByCrclmcd(String crclmcd) throws IllegalArgumentException;
}
