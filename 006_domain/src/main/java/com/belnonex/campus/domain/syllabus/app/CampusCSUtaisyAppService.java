package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.KougiBean;

/**
 * <h3>統合マスタ履修用講義 Application Service</h3>
 * <pre>
 * 統合マスタ履修用講義
 * </pre>
 */
public interface CampusCSUtaisyAppService {
    /**
     * 講義が登録されているかを検索する(CountSQLで検索する)。
     * @param bean 講義
     * @return 件数（0以外なら登録済み）
     */
    int findKoukmCount(KougiBean bean);
}
