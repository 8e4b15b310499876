/*
 * Rewrites entries in the current look and feel's defaults table so that every component type uses
 * one disabled text color or one font. Both public methods collect matching String keys by suffix
 * through getKeyListEndsWith, log each key and put the new value under it. Keys that are not
 * Strings are skipped. The changes go into UIManager.getLookAndFeelDefaults, so they apply to the
 * look and feel active at the time of the call.
 */
package com.belnonex.campus.framework.ui.swing;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import javax.swing.UIDefaults;
import javax.swing.UIManager;

/**
 * UIManagerに関するユーティリティクラスです。
 * 
 */
public final class UIManagerUtil {
    /**
     * ロガー
     */
    private static final Logger logger = Logger
        .getLogger(UIManagerUtil.class);

    /**
     * コンストラクタ。<br>
     * 外部から生成することは出来ない。
     */
    private UIManagerUtil() {
    }

    /**
     * すべてのdisabledForeground色を引数の色に変更します。
     * 
     * @param disabledForeground 色
     */
    public static void setAllDisabledForeground(Color disabledForeground)
        throws IllegalArgumentException {
        // A null color is rejected before any default is touched.
        Assert.notNull(disabledForeground, "colorにnullを指定することはできません");
        logger.debug("現在のルックアンドフィールのデフォルトのdisabledForegroundを変更します[newColor=%s]。",
            disabledForeground.toString());
        logger.debug("  現在のルックアンドフィール[]", UIManager.getLookAndFeel()
            .getName());

        // .disabledForegroundと.inactiveForegroundを書き換える
        UIDefaults defaults = UIManager.getLookAndFeelDefaults();
        // Both suffix lists are gathered first, so the puts below run over this separate list
        // rather than the live key set.
        List<String> disabledForgroundKeyList = getKeyListEndsWith(
            ".disabledForeground", defaults);
        disabledForgroundKeyList.addAll(getKeyListEndsWith(
            ".inactiveForeground", defaults));

        // Labelの色は変更しない
        disabledForgroundKeyList.remove("Label.disabledForeground");

        logger
            .debug("  対象disabledForegroundプロパティ============================");
        for (String key : disabledForgroundKeyList) {
            logger.debug("    key=[%s],oldValue=[%s]", key, defaults
                .get(key));
            defaults.put(key, disabledForeground);
        }
        logger
            .debug("   ==================================================");
    }

    /**
     * すべての<code>.font</code>で終わるプロパティのフォントを引数のフォントに変更します。
     * 
     * @param newFont フォント
     */
    public static void setAllFont(Font newFont)
        throws IllegalArgumentException {
        Assert.notNull(newFont, "fontにnullを指定することはできません");
        logger.debug("現在のルックアンドフィールのデフォルトのフォントを変更します[newFont=%s]。", newFont
            .toString());
        logger.debug("  現在のルックアンドフィール[]", UIManager.getLookAndFeel()
            .getName());
        UIDefaults defaults = UIManager.getLookAndFeelDefaults();
        // Every key ending in .font receives the same Font object, whatever its previous size or
        // style was.
        List<String> fontKeyList = getKeyListEndsWith(".font", defaults);
        logger
            .debug("  対象フォントプロパティ============================");
        for (String key : fontKeyList) {
            logger.debug("    key=[%s]", key);
            defaults.put(key, newFont);
        }
        logger
            .debug("   ==================================================");
    }

    /**
     * 引数のネーミングのパターンに当てはまるキーのリストを取得するメソッド
     * 
     * @param endWithString 末尾の文字列
     * @param defaults デフォルトプロパティ
     * @return 引数のネーミングのパターンに当てはまるキーのリスト
     */
    private static List<String> getKeyListEndsWith(String endWithString,
        UIDefaults defaults) {
        List<String> fontKeyList = new ArrayList<String>();
        // Only String keys qualify. isKeyEndsWith has already checked the type, so the cast below
        // cannot fail.
        for (Object key : defaults.keySet()) {
            if (isKeyEndsWith(endWithString, key)) {
                fontKeyList.add(((String) key));
            }
        }
        return fontKeyList;
    }

    /**
     * 末尾に文字列がマッチするかテストするメソッド<br>
     * Stringでない、引数のキーがnullの場合はfalseを返す。<br>
     * 
     * @param endWithString 末尾の文字列
     * @param key キー
     * @return 引数のキーが、指定した末尾の文字列条件にマッチする場合、trueを返し、それ以外はfalseを返す。<br>
     * ただし、引数のキーがStringでない場合、もしくはnullの場合はfalseを返す。
     */
    private static boolean isKeyEndsWith(String endWithString, Object key) {
        // instanceof is false for null, which covers the null-key case.
        if (!(key instanceof String)) {
            return false;
        }
        if (((String) key).endsWith(endWithString)) {
            return true;
        }
        return false;

    }

}
