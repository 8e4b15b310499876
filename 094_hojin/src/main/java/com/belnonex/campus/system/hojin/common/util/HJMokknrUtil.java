package com.belnonex.campus.system.hojin.common.util;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.util.Kubun;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 法人共通科目ユーティリティクラス。
 */
public final class HJMokknrUtil {

    /** 機構科目の科目性格区分 **/
    public static final Kubun[] KIKMK_MOKKNRKNS = {
        KubunHojin.MOKKNRKN_KIBKI, KubunHojin.MOKKNRKN_KISKI, KubunHojin.MOKKNRKN_KIDAI,
        KubunHojin.MOKKNRKN_KICYU, KubunHojin.MOKKNRKN_KISYO, KubunHojin.MOKKNRKN_KIUW1,
        KubunHojin.MOKKNRKN_KIUW2, KubunHojin.MOKKNRKN_KIUW3
    };

    /**
     * コンストラクタ。
     */
    private HJMokknrUtil() {
        super();
    }

    /**
     * 引数のcodeが科目性格区分と一致するかの判定
     * <pre>
     * 下記の条件を満たす場合にtrueを返却
     * ・第一引数のCodeと法人区分の区分値が一致する
     * </pre>
     * @param code 科目性格区分のコード
     * @param kubuns 法人科目性格区分
     * @return boolean 判定値
     */
    public static final boolean isMatchMokknrkn(Code code, Kubun... kubuns) {
        // Matching compares value strings. With no kubuns, or a null getCdkan01, the result is
        // false.
        Set<String> set = new HashSet<String>();
        for(Kubun kubun : kubuns) {
            set.add(kubun.getValue());
        }

        return set.contains(code.getCdkan01());
    }

    /**
     * 引数のcodeが科目性格区分と一致するかの判定
     * <pre>
     * 下記の条件を満たす場合にtrueを返却
     * ・第一引数の区分値が勘定科目性格区分コード群のいずれかと一致する
     * </pre>
     * @param kubun 科目性格区分（法人区分）
     * @param codes 勘定科目性格区分コード群
     * @return boolean 判定値
     */
    public static final boolean isMatchMokknrcd(Kubun kubun, Code... codes) {
        Set<String> set = new HashSet<String>();
        for(Code code : codes) {
            set.add(code.getCdkan01());
        }

        // With no codes, the result is false.
        return set.contains(kubun.getValue());
    }

    /**
     * 引数の科目性格区分コード群から指定したものを抽出
     * <pre>
     * 下記を満たす科目区分コード（Code）群を抽出して返却
     * ・第二引数に指定された法人区分と一致する
     * </pre>
     * @param codeList 抽出対象となる科目性格区分コード群
     * @param kubuns 科目性格区分（法人区分）群
     * @return List<Code> 抽出結果
     */
    public static final List<Code> extractMokknrcd(List<Code> codeList, Kubun... kubuns) {
        Set<String> set = new HashSet<String>();
        for(Kubun kubun : kubuns) {
            set.add(kubun.getValue());
        }

        List<Code> result = new ArrayList<Code>();

        // Keeps the order of codeList and returns a new list, which is empty when nothing matches.
        // codeList must not be null.
        for(Code code : codeList) {
            if(set.contains(code.getCdkan01())) {
                result.add(code);
            }
        }

        return result;
    }
}
