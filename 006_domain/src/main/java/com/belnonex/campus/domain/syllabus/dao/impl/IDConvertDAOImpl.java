/*
 * Converts a string ID into digits through a code table, but only when the ID-conversion flag
 * property says yes; otherwise the ID is returned unchanged. The flag is read and the table
 * reloaded from codeDAO on each conversion, mapping upper-cased code numbers to replacement text.
 * Conversion runs in two passes: a leading run of zeros may be replaced as a whole, then each
 * non-digit character is replaced on its own.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.dao.CodeDAO;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.dao.IDConvertDAO;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * IDConvert DAO実装クラス。
 * 
 */
public class IDConvertDAOImpl implements IDConvertDAO 
{
    private static final Logger logger = Logger.getLogger(IDConvertDAOImpl.class);

    private CodeDAO codeDAO;

    /** コンストラクタ */
    public IDConvertDAOImpl() 
    {
    }

    /**
     * Integer.valueOf throws NumberFormatException when the converted text still holds non-digits,
     * for example with conversion off and letters in the ID, or when it exceeds int range.
     */
    public Integer strToNumConvertCast(String strId) 
    {
        logger.debug("■ IDConvertDAOImpl.strToNumConvertCast #start [%s]",
                new Object[] { strId });
        // キャスト組込み
        Integer numId = Integer.valueOf(strToNumConvert(strId));

        logger.debug("■ IDConvertDAOImpl.strToNumConvertCast #end [%d]",
                new Object[] { numId });

        return numId;
    }

    public String strToNumConvert(String strId) 
    {
        logger.debug("■ IDConvertDAOImpl.strToNumConvert #start [%s]",
                new Object[] { strId });

        String convTargetId = strId;
        if (isConvert()) {
            // コードテーブル変換
            Map<String, String> convMap = getStrToNumConvMap();

            // 先頭の0の並びを変換する
            String firstConvedStr = strId;
            // Group 1 is the whole leading zero run and group 2 the rest; for 007A they are 00 and
            // 7A, and 00 is replaced only when it is a key of the table, otherwise kept as it is.
            Pattern ptn = Pattern.compile("(^0+)(.*)");
            Matcher matcher = ptn.matcher(strId);
            if (matcher.matches()) {
                StringBuilder firstConvSb = new StringBuilder();
                String headZero = matcher.group(1);
                if (convMap.containsKey(headZero)) {
                    firstConvSb.append(convMap.get(headZero));
                } else {
                    firstConvSb.append(headZero);
                }
                firstConvSb.append(matcher.group(2));
                firstConvedStr = firstConvSb.toString();
            }
            logger.debug("firstStep convert[%s]",
                    new Object[] { firstConvedStr });

            // 字数分ループ
            StringBuilder secondConvSb = new StringBuilder();
            // Each character is upper-cased, and only non-digits are looked up; digits, and
            // unmapped characters, pass through. With A mapped to 10, the text 7a becomes 710.
            // Text inserted by the first pass is also scanned here, so letters it brings in are
            // converted too.
            for (int i = 0; i < firstConvedStr.length(); i++) {
                String upperChar = firstConvedStr.substring(i, i + 1)
                        .toUpperCase();
                // 数字以外ならば
                if (upperChar.matches("[^0-9]")) {
                    // 変換
                    if (convMap.containsKey(upperChar)) {
                        secondConvSb.append(convMap.get(upperChar));
                        continue;
                    }
                }
                // 変換の必要なし
                secondConvSb.append(upperChar);
            }
            convTargetId = secondConvSb.toString();
            logger.debug("secondStep convert[%s]",
                    new Object[] { secondConvSb.toString() });
        }
        logger.debug("■ IDConvertDAOImpl.strToNumConvert #end [%s]",
                new Object[] { convTargetId });

        return convTargetId;
    }

    /**
     * ID変換フラグから判断する。
     * 
     * @return trueなら変換する
     */
    protected boolean isConvert() 
    {
        boolean isConvert = true;
        String attvalue = SyllabusUnprpUtil
                .getProperty(KubunSyllabus.SYLUNPRP_ID_CONVERTFLG.getValue());

        // An empty flag property fails the assertion instead of defaulting to no conversion.
        Assert.notEmpty(attvalue);

        isConvert = KubunCommon.TAISYOU_YES.valueEquals(attvalue);

        return isConvert;
    }

    /**
     * 文字列→数値変換マップを取得する。
     * 
     * @return 文字列→数値変換マップ
     */
    protected Map<String, String> getStrToNumConvMap() 
    {
        // Keys are stored upper-cased to match the upper-cased characters of the second pass; a
        // later code with the same upper-cased number replaces an earlier one.
        Map<String, String> convMap = new HashMap<String, String>();

        // コードテーブル取得
        List<Code> codes = codeDAO.findAllCodeList(
                KubunSyllabus.CODE_CONVSTRTONUM, true);
        
        // コードテーブル作成
        for (Code code : codes) {
            /*
             * 大文字で格納
             */
            convMap.put(code.getComp_id().getCodeNo().toUpperCase(), code.getCdkan01());
        }

        return convMap;
    }

    /**
     * codeDAOを設定します。
     * 
     * @param codeDAO 設定する codeDAO
     */
    @DAO
    public void setCodeDAO(CodeDAO codeDAO) 
    {
        this.codeDAO = codeDAO;
    }
}
