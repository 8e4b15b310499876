/*
 * Declares one operation that deletes the check-result records passed in as a list of Skjkh
 * entities.
 */
package com.belnonex.campus.system.kyomu.sknj.jwcb.app;

import com.belnonex.campus.domain.Skjkh;

import java.util.List;

/**<br>
 * 授業支援システム（チェック結果リストのDeleteを行う）のアプリケーションサービスです<br>
 *
 */
public interface SknjJwcbDeleteAppService {

    void deleteCheckResults(List<Skjkh> skjkhList) throws IllegalArgumentException;
}
