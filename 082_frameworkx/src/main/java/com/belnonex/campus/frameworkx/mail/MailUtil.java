/*
 * Looks up mail definitions and fills placeholders in text. A MailAppService is found lazily
 * through ApplicationServiceRegistry unless one was set first, and getMailSender uses it to load a
 * Mail by ID and build a MailSender from it. The two replaceString overloads fill {key} markers
 * from a map or {1}, {2}, ... from positional values; the positional one turns its values into a
 * map and calls the map one.
 */
package com.belnonex.campus.frameworkx.mail;

import com.belnonex.campus.domain.Mail;
import com.belnonex.campus.domain.mail.app.MailAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * メール情報ユーティリティクラス 
 */
public final class MailUtil {
    
    /** メール情報サービス */
    private static MailAppService service;
    
    /**
     * コンストラクタ
     * インスタンス化しないための処理
     */
    private MailUtil() {
    }
    
    /**
     * メール情報サービスを設定する
     * @param service メール情報サービス
     */
    protected static void setService(MailAppService service) {
        // A service set here is used as is, and the registry lookup in getService is skipped.
        MailUtil.service = service;
    }
    
    /**
     * メール情報サービスを取得する
     * @return メール情報サービス
     */
    protected static MailAppService getService() {
        if (service == null) {
            // Looked up on first use only and cached in the static field after that.
            service = (MailAppService) ApplicationServiceRegistry.getServiceObject(MailAppService.class);
        }
        return service;
    }
    
    /**
     * メールIDに対応する{@link MailSender}を取得する
     * @param mailId メールID
     * @return {@link MailSender}
     * @throws IllegalArgumentException mailIdがnullの場合 
     *                                  該当データが見つからない場合
     */
    @Deprecated
    public static MailSender getMailSender(String mailId) throws IllegalArgumentException {
        // A null ID and a missing record both raise IllegalArgumentException through Assert.
        Assert.notNull(mailId, "mailIdにnullを指定することはできません");
        
        // メールIDの一意制約で検索
        Mail mailInfo = getService().findUniqeMailByMailId(mailId);
        // 該当データが無い場合エラーとする。
        Assert.notNull(mailInfo, "指定のメール定義情報が見つかりません");

        // MailSender復元
        MailSender sender = new MailSender(mailInfo);
        return sender;
    }

    /**
     * 引数の文字列「message」に含まれる<b>「{キー値}」</b>を、引数のMap「valueMap」のkey値と一致させ、一致したキー値と紐付く値に置き換える
     * @param message 対象文字列
     * @param valueMap キー値・値のMap
     * @return 置換後の文字列
     * @throws IllegalArgumentException messageがnullの場合
     */
    public static String replaceString(String message, Map<String, Object> valueMap) throws IllegalArgumentException {
        Assert.notNull(message, "messageにnullを指定することはできません");
        
        // キー値を加工
        Map<String, Object> replacements = new HashMap<String, Object>();
        for (String key : valueMap.keySet()) {
            // Each key k becomes the text \{k\}, with a backslash before each brace, and that map
            // is given to StringUtil.replace along with the message.
            replacements.put("\\{" + key + "\\}", valueMap.get(key));
        }
        return StringUtil.replace(message, replacements);
    }
    
    /**
     * 引数の文字列「message」に含まれる<b>「{1}」</b> <b>「{2}」</b> ... <b>「{n}」</b>を、引数の可変長引数の配列に対し順番に置き換える
     * @param message 対象文字列
     * @param values 置き換える値
     * @return 置換後の文字列
     * @throws IllegalArgumentException messageがnullの場合
     */
    public static String replaceString(String message, Object... values) throws IllegalArgumentException {
        Assert.notNull(message, "messageにnullを指定することはできません");
        Map<String, Object> valueMap = new HashMap<String, Object>();
        for (int i = 0; i < values.length; i++) {
            // Keys count from 1: for values "A" and "B" the map is {"1":"A","2":"B"}, so "{1}"
            // becomes A and "{2}" becomes B.
            String key = String.valueOf(i + 1);
            valueMap.put(key, values[i]);
        }
        return replaceString(message, valueMap);
    }
}
