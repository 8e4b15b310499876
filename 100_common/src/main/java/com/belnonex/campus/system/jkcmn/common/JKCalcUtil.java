/*
 * Evaluates an infix arithmetic expression to a double, where operands are numeric literals or
 * bracketed references resolved from lookup data given to the static calculate methods. Each
 * static entry point builds a fresh instance, stores only its non-null lookup arguments, then runs
 * three steps in order: splitToParagraph tokenizes the string, convertToPostpositionNotation
 * reorders the tokens into postfix with an operator stack, and calculate(List) evaluates the
 * postfix on a BigDecimal stack, resolving references through convertVarToBigDecimal. The instance
 * fields are the only state shared by these steps and live for one evaluation. getPNExpr runs just
 * the first two steps and returns the postfix as text.
 */
package com.belnonex.campus.system.jkcmn.common;

import com.belnonex.campus.domain.JHdkji;
import com.belnonex.campus.domain.JKeipr;
import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKmsai;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.StringTokenizer;

/**
 * 計算に関するUtil
 *
 *  項目に参照されている場合：#[計算COD:項目CD]
 *  項目名の参照（支給項目・控除項目以外）： $[集計表CD:グループ項目A:項目NO]
 *  KKVALに参照されている場合：@[KKVAL]
 *  SIKYURに参照されている場合：@[SIKYUR]
 *  KIKANRに参照されている場合：@[KIKANR]
 *
 */
public final class JKCalcUtil {

    /** ログ出力 */
    private static final Logger logger = Logger.getLogger(JKCalcUtil.class);

    /** 括弧(])*/
    private static final String PARAMEND = "]";
    
    /** 区切り文字(:) */
    private static final String SEPAREAT = ":";
    
    /** 項目記号(#) */
    private static final String KSKMK_SYMBOL = "#";

    /** 支給控除項目記号 */   
    private static final String KSPRA_SYMBOL = "$";
        
    /** KKVAL値記号 */
    private static final String KKVAL_VALUE = "@[KKVAL]";
    
    /** SIKYUR値記号 */
    private static final String SIKYUR_VALUE = "@[SIKYUR]";
        
    /** KIKANR値記号 */
    private static final String KIKANR_VALUE = "@[KIKANR]";    
    
    /** 自由項目情報リスト */
    private List<JHdkji> jhdkjiList = new ArrayList<JHdkji>();

    /** 健康保険マスタ情報リスト */
    private List<JKmsai> jkmsaiList = new ArrayList<JKmsai>();

    /** 件名支給控除項目情報Map*/
    private Map<String, JKeipr> jkeiprMap = new HashMap<String, JKeipr>();
    
    /** 対象期間の標準報酬月額 */
    private JKkval jkkval;
    
    /** 支給額 */
    private BigDecimal sikyur;
    
    /** 控除額 */
    private BigDecimal kikanr;
    
    /**
     * <p>インスタンス生成するとき、コンストラクタを使用します。</p>
     */
    private JKCalcUtil() {
        
    }
    
    /**
     * <p>GetするJhdkjiListの変数。</p>
     */
    private List<JHdkji> getJhdkjiList() {
        return jhdkjiList;
    }

    /**
     * <p>SetするJhdkjiListの変数。</p>
     */
    private void setJhdkjiList(List<JHdkji> jhdkjiList) {
        this.jhdkjiList = jhdkjiList;
    }

    /**
     * <p>GetするJkmsaiListの変数。</p>
     */
    private List<JKmsai> getJkmsaiList() {
        return jkmsaiList;
    }

    /**
     * <p>SetするJkmsaiListの変数。</p>
     */
    private void setJkmsaiList(List<JKmsai> jkmsaiList) {
        this.jkmsaiList = jkmsaiList;
    }

    /**
     * <p>GetするJkeiprMapの変数。</p>
     */
    private Map<String, JKeipr> getJkeiprMap() {
        return jkeiprMap;
    }

    /**
     * <p>SetするJkeiprMapの変数。</p>
     * @param jkeiprMap 件名支給控除項目情報Map
     */
    private void setJkeiprMap(Map<String, JKeipr> jkeiprMap) {
        this.jkeiprMap = jkeiprMap;
    }

    /**
     * 件名支給控除項目情報[MapのKey]生成
     * @param ksprsykn 集計表記号 
     * @param kspraCd グループ項目値
     * @return 件名支給控除項目情報[MapのKey]
     */
    public static String getJKeiprKey(String ksprsykn, String kspraCd) {
        // Each part is right-aligned in a three-character field by padding spaces on the left, so
        // "A" and "12" give "  A" + " 12"; a part longer than three characters is kept whole.
        // convertVarToBigDecimal looks up jkeiprMap with this key, so the map must be filled using
        // the same method.
        return String.format("%3s", ksprsykn) + String.format("%3s", kspraCd);
    }
    

    /**
     * <p>GetするJkkvalの変数。</p>
     */
    public JKkval getJkkval() {
        return jkkval;
    }

    /**
     * <p>SetするJkkvalの変数。</p>
     */
    public void setJkkval(JKkval jkkval) {
        this.jkkval = jkkval;
    }

    /**
     * <p>GetするSikyurの変数。</p>
     */
    public BigDecimal getSikyur() {
        return sikyur;
    }

    /**
     * <p>SetするSikyurの変数。</p>
     */
    public void setSikyur(BigDecimal sikyur) {
        this.sikyur = sikyur;
    }

    /**
     * <p>GetするKikanrの変数。</p>
     */
    public BigDecimal getKikanr() {
        return kikanr;
    }

    /**
     * <p>SetするKikanrの変数。</p>
     */
    public void setKikanr(BigDecimal kikanr) {
        this.kikanr = kikanr;
    }

    /**
     * 中置記法の計算式を各パラグラフに分割する。
     * @param expression 中置記法の計算式
     * @return 中置記法の各パラグラフ
     */
    protected List<String> splitToParagraph(String expression) {
        List<String> returnList = new ArrayList<String>();
        // With the third argument true, each of the characters / * - + % ( ) comes back as its own
        // one-character token while any run of other characters stays one token, so "2*(#[A:B]-1)"
        // yields 2, *, (, #[A:B], -, 1, ); spaces are not delimiters and stay inside the
        // neighbouring token.
        StringTokenizer st = new StringTokenizer(expression, "/*-+%()", true);
        while (st.hasMoreTokens()) {
            returnList.add(st.nextToken());
        }

        return returnList;
    }

    /**
     * <p>中置記法のパラグラフを後置記法に変換する。</p>
     * @param ipn 中置記法の各パラグラフ
     * @return List<Token> 後置記法リスト
     */
    protected List<Token> convertToPostpositionNotation(List<String> ipn) {
        List<Token> returnList = new ArrayList<Token>();
        Stack<Token> opStack = new Stack<Token>();

        // Set by a numeric literal and cleared only on the branch that compares an operator with a
        // stacked one; other tokens leave it unchanged.
        boolean isNumPrev = false;
        for (int i = 0; i < ipn.size(); i++) {
            Token currentToken = new Token(ipn.get(i));
            
            // A token equal to the minus text from the message resource is reclassified: binary
            // when the flag is set, unary otherwise, so the leading minus in -5+2 becomes a unary
            // operator on 5.
            if (currentToken.getElement().equals(MessageManager.getMessage("jkcalcutil.minus"))) {
                currentToken.setAttribute(isNumPrev ? ATTRIBUTE.BINARY_OP : ATTRIBUTE.UNARY_OP);
            }

            if (currentToken.getAttribute().equals(ATTRIBUTE.VALUE)) {
                // 数値チェックの場合
                returnList.add(currentToken);
                isNumPrev = true;
            } else if (currentToken.getAttribute().equals(ATTRIBUTE.VAR)) {
                // 変数チェックの場合
                returnList.add(currentToken);
            } else if (currentToken.getAttribute().equals(ATTRIBUTE.PAREN_L)) {
                // 開き括弧チェックの場合
                opStack.push(currentToken);
            } else if (currentToken.getAttribute().equals(ATTRIBUTE.PAREN_R)) {
                // 閉じ括弧チェックの場合
                while (true) {
                    // Running out of stack before finding an opening parenthesis means the closing
                    // one is unmatched, reported as a RuntimeException carrying the message
                    // resource text.
                    if (opStack.isEmpty()) {
                        throw new RuntimeException(MessageManager.getMessage("jkcalcutil.Error.message"));
                    }
                    Token t = opStack.pop();
                    // The opening parenthesis is dropped, not output, so matched parentheses never
                    // reach the postfix list.
                    if (t.getAttribute() == ATTRIBUTE.PAREN_L) {
                        break;
                    }
                    returnList.add(t);
                }
            } else if (opStack.isEmpty()) {
                // With an empty stack there is nothing to compare, so the operator is stacked
                // directly.
                opStack.push(currentToken);
            } else {
                Token tmpToken = opStack.pop();
                // The current operator is compared with the top one: if higher it waits above it,
                // and if equal the top goes to the output first, so same-priority chains evaluate
                // left to right; with equal priorities 8 op 2 op 2 becomes 8 2 op 2 op, that is (8
                // op 2) op 2.
                if (tmpToken.priority() < currentToken.priority()) {
                    opStack.push(tmpToken);
                    opStack.push(currentToken);
                } else if (tmpToken.priority() == currentToken.priority()) {
                    returnList.add(tmpToken);
                    opStack.push(currentToken);
                } else {
                    // When the top outranks the current operator it is output, then further
                    // entries are popped and output only while their priority equals the current
                    // one; the first entry with another priority goes back and the current
                    // operator is pushed above it.
                    returnList.add(tmpToken);
                    while (true) {
                        if (opStack.isEmpty()) {
                            opStack.push(currentToken);
                            break;
                        }
                        Token tmpToken2 = opStack.pop();
                        if (tmpToken2.priority() == currentToken.priority()) {
                            returnList.add(tmpToken2);
                        } else {
                            opStack.push(tmpToken2);
                            opStack.push(currentToken);
                            break;
                        }
                    }
                }
                isNumPrev = false;
            }
        }
        // Operators left at the end are output from the top down, so the most recently stacked one
        // is applied first.
        while (!opStack.empty()) {
            Token t = opStack.pop();
            returnList.add(t);
        }

        return returnList;
    }

    /**
     * 後置記法からの計算を行う。
     * @param pnList 後置記法リスト
     * @return 計算結果
     */
    protected double calculate(List<Token> pnList) {
        Stack<BigDecimal> calStack = new Stack<BigDecimal>();

        for (int i = 0; i < pnList.size(); i++) {
            Token token = pnList.get(i);
            // Literals are parsed with new BigDecimal, so a literal that is not a valid decimal
            // string throws NumberFormatException; tokens with any attribute not tested here are
            // skipped.
            if (token.getAttribute().equals(ATTRIBUTE.VALUE)) {
                // 数値チェックの場合
                calStack.push(new BigDecimal(token.getElement()));
            } else if (token.getAttribute().equals(ATTRIBUTE.VAR)) {
                // 変数チェックの場合、変換
                calStack.push(convertVarToBigDecimal(token.getElement()));
            } else if (token.getAttribute().equals(ATTRIBUTE.BINARY_OP)) {
                // 二項演算子の場合
                BigDecimal b;
                BigDecimal a;
                try {
                    // The right operand is on top and is popped first: for postfix 8 2 op, b is 2,
                    // a is 8 and the result is 8 op 2. Too few operands turns into a
                    // RuntimeException.
                    b = calStack.pop();
                    a = calStack.pop();
                } catch (EmptyStackException e) {
                    throw new RuntimeException();
                }
                calStack.push(token.getOperator().operate(a, b));
            } else if (token.getAttribute().equals(ATTRIBUTE.UNARY_OP)) {
                // 単項演算子の場合
                BigDecimal a;
                try {
                    // A unary operator replaces the top value with its one-argument result.
                    a = calStack.pop();
                } catch (EmptyStackException e) {
                    throw new RuntimeException();
                }
                calStack.push(token.getOperator().operate(a));
            }
        }
        double d;
        try {
            // Exactly one value must remain: an empty stack, as from an empty expression, or
            // leftover operands, as from 1 2 with no operator, both end in a RuntimeException,
            // since the catch also wraps the one thrown for leftovers. The result is narrowed to
            // double only here.
            d = calStack.pop().doubleValue();
            if (!calStack.empty()) {
                throw new RuntimeException();
            }
        } catch (Exception e) {
            throw new RuntimeException();
        }
        return d;
    }

    /**
     * 変換キーから項目の値を取得し、変換する。
     * @param key 変換キー
     * @return 変換後の値
     */
    protected BigDecimal convertVarToBigDecimal(String key) {
        // Zero is returned for every key this method cannot resolve, for references with no
        // matching entry and for lookup objects that were not supplied.
        BigDecimal result = new BigDecimal("0");

        if (key.substring(0, 1).equals(KSKMK_SYMBOL)) {
            // 項目を参照する場合
            int start =2;
            for (int i = start; i < key.length(); i++) {
                // A colon before any closing bracket selects the two-code form: for #[K1:S2],
                // kesnkmcd is K1 and kskmsycd is S2, and the values of all JHdkji entries matching
                // both codes are summed, so duplicates add up.
                if (key.substring(i, i + 1).equals(SEPAREAT)) {
                    String kesnkmcd = key.substring(start, i);
                    start = i + 1;
                    for (int j = start; j < key.length(); j++) {
                        if (key.substring(j, j + 1).equals(PARAMEND)) {
                            String kskmsycd = key.substring(start, j);
                            for (JHdkji jhdkji : getJhdkjiList()) {
                                if (jhdkji.getComp_id().getKsnkmkcd().equals(kesnkmcd) && jhdkji.getComp_id().getKskmsycd().equals(kskmsycd)) {
                                    result = result.add(jhdkji.getValue());
                                }
                            }
                            break;
                        }
                    }
                    break;
                } else if (key.substring(i, i + 1).equals(PARAMEND)) {
                    String kesnkmcd = key.substring(start, i);
                    for (JKmsai jkmsai : getJkmsaiList()) {
                        if (jkmsai.getComp_id().getKsnkmkcd().equals(kesnkmcd)) {
                            result = result.add(jkmsai.getValue());
                        }
                    }
                    break;
                }
            }

        } else if (key.substring(0, 1).equals(KSPRA_SYMBOL)) {

            // 支給控除項目を参照する場合
            int start = 2;
            // The key must read $[group:code:itemno]; each scan records the next separator, and if
            // it is missing the end stays 0, below start, so substring throws
            // StringIndexOutOfBoundsException.
            int end = 0;
            for (int i = start; i < key.length(); i++) {
                if (key.substring(i, i + 1).equals(SEPAREAT)) {
                    end = i;
                    break;
                }
            }
            // For $[S1:G2:3], ksprsykn is S1, kspraCd is G2 and itemno is 3.
            String ksprsykn = key.substring(start, end);

            start = end + 1;
            end = 0;
            for (int i = start; i < key.length(); i++) {
                if (key.substring(i, i + 1).equals(SEPAREAT)) {
                    end = i;
                    break;
                }
            }
            String kspraCd = key.substring(start, end);

            start = end + 1;
            end = 0;
            for (int i = start; i < key.length(); i++) {
                if (key.substring(i, i + 1).equals(PARAMEND)) {
                    end = i;
                    break;
                }
            }
            String itemno = key.substring(start, end);
            // The key comes from getJKeiprKey, so S1 and G2 look up " S1 G2"; no entry leaves 0.
            JKeipr jkeipr = getJkeiprMap().get(getJKeiprKey(ksprsykn, kspraCd));
            if (jkeipr != null) {
                // itemno must be an integer string or Integer.valueOf throws
                // NumberFormatException; a null amount or a number outside 1 to 5 becomes 0.
                result = nullToBigDecimal(getJKeiprKingaku(jkeipr, Integer.valueOf(itemno)));
            }

        } else if (key.equals(KKVAL_VALUE)) {
            // The @ keys must match exactly; the stored value is used when set, otherwise 0 stays.
            if (getJkkval() != null) {
                result = getJkkval().getValue();
            }
        } else if (key.equals(SIKYUR_VALUE)) {
            if (getSikyur() != null) {
                result = getSikyur();
            }
        }  else if (key.equals(KIKANR_VALUE)) {
            if (getKikanr() != null) {
                result = getKikanr();
            }
        }
        // A key matching none of the forms is logged and returns 0 rather than failing.
        logger.debug("変換キー = " + key + " 変換後 = " + result);
        return result;
    }
    
    /**
     * nullを0に変換する
     * @param value 変換前値
     * @return 変換値
     */
    protected BigDecimal nullToBigDecimal(BigDecimal value) {
        if (value == null) {
            return new BigDecimal("0");
        }  
        return value;
        
    }
    
    /**
     * 支給項目の値を取得
     * @param jkeipr 件名支給控除項目情報
     * @param itemno 項目NO
     * @return 金額
     */
    protected BigDecimal getJKeiprKingaku(JKeipr jkeipr, int itemno) {

        // Item numbers 1 to 5 map to getKomkval1 through getKomkval5; any other number returns
        // null.
        if (itemno == 1) {
            return jkeipr.getKomkval1();
        }
        if (itemno == 2) {
            return jkeipr.getKomkval2();
        }
        if (itemno == 3) {
            return jkeipr.getKomkval3();
        }
        if (itemno == 4) {
            return jkeipr.getKomkval4();
        }
        if (itemno == 5) {
            return jkeipr.getKomkval5();
        }
        return null;
    }

    /**
     * 中置記法の計算式を計算する。
     * @param expression 中置記法の計算式
     * @return 計算結果
     */
    public static double calculate(String expression) {
        // The five nulls bind to the overload taking a JKkval, the only five-parameter one; with
        // no lookup data every reference resolves to 0, so only literals contribute nonzero
        // values.
        return calculate(expression, null, null, null, null);
    }


   
    /**
     * 中置記法の計算式を計算する。
     * @param expression 中置記法の計算式
     * @param jhdkjiList 自由項目情報
     * @param jkmsaiList 健康保険マスタ情報
     * @param jkeiprMap 件名支給控除項目情報
     * @param sikyur 支給額
     * @param kikanr 控除額
     * @return 計算結果
     */
    public static double calculate(String expression, List<JHdkji> jhdkjiList, List<JKmsai> jkmsaiList,
            Map<String, JKeipr> jkeiprMap,  BigDecimal sikyur, BigDecimal kikanr) {
        // Each call gets its own instance, so nothing carries over between evaluations.
        JKCalcUtil cu = new JKCalcUtil();
        
        // Null arguments are skipped so the fields keep their empty defaults and the lookup loops
        // iterate over nothing instead of failing; jkkval stays null here, so @[KKVAL] resolves to
        // 0.
        if (jhdkjiList != null) {
            cu.setJhdkjiList(jhdkjiList);
        }
        if (jkmsaiList != null) {
            cu.setJkmsaiList(jkmsaiList);
        }
        if (jkeiprMap != null) {
            cu.setJkeiprMap(jkeiprMap);
        }
        if (sikyur != null) {
            cu.setSikyur(sikyur);
        }
        if (kikanr != null) {
            cu.setKikanr(kikanr);
        }
        
        // Each step consumes the previous step's result, so the order is fixed; failures from any
        // step propagate as unchecked exceptions.
        List<String> inList = cu.splitToParagraph(expression);
        List<Token> pnList = cu.convertToPostpositionNotation(inList);
        double result = cu.calculate(pnList);

        return result;
    }
    

    /**
     * 中置記法の計算式を計算する。
     * @param expression 中置記法の計算式
     * @param jhdkjiList 自由項目情報
     * @param jkmsaiList 健康保険マスタ情報
     * @param jkeiprMap 件名支給控除項目情報
     * @param jkkval JKkval
     * @return 計算結果
     */
    public static double calculate(String expression, List<JHdkji> jhdkjiList, List<JKmsai> jkmsaiList,
            Map<String, JKeipr> jkeiprMap,  JKkval jkkval) {
        JKCalcUtil cu = new JKCalcUtil();
        
        if (jhdkjiList != null) {
            cu.setJhdkjiList(jhdkjiList);
        }
        if (jkmsaiList != null) {
            cu.setJkmsaiList(jkmsaiList);
        }
        if (jkeiprMap != null) {
            cu.setJkeiprMap(jkeiprMap);
        }
        // Here sikyur and kikanr stay null, so @[SIKYUR] and @[KIKANR] resolve to 0.
        if (jkkval != null) {
            cu.setJkkval(jkkval);
        }
        
        List<String> inList = cu.splitToParagraph(expression);
        List<Token> pnList = cu.convertToPostpositionNotation(inList);
        double result = cu.calculate(pnList);

        return result;
    }


    /**
     * 中置記法の計算式を後置記法の文字列に変換する。
     * 
     * @param expression 中置記法の計算式
     * @return 後置記法の計算式
     */
    public static String getPNExpr(String expression) {
        // No lookup data is needed because references are never resolved during conversion and
        // pass through as single tokens.
        JKCalcUtil cu = new JKCalcUtil();
        List<String> inList = cu.splitToParagraph(expression);
        List<Token> pnList = cu.convertToPostpositionNotation(inList);
        StringBuffer sb = new StringBuffer();
        // Elements are appended with no separator between tokens.
        for (int i = 0; i < pnList.size(); i++) {
            sb.append(pnList.get(i).getElement());
        }

        return sb.toString();
    }
}
