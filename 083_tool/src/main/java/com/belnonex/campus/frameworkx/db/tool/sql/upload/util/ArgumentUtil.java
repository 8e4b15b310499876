/*
 * Turns a command-line argument array into one HashMap that holds both options and positional
 * arguments, told apart only by their keys.
 */
package com.belnonex.campus.frameworkx.db.tool.sql.upload.util;

import java.util.HashMap;
import java.util.Map;

/**
 * コマンドライン引数の解析ユーティリティです。
 */
public final class ArgumentUtil {

    private ArgumentUtil() {
    }

    /**
     * コマンドライン引数を解析します。<br>
     * 「-」で始まる引数はオプション名（「-」を除く）をキーとし、続く引数が「-」で始まらない場合はその値を、
     * それ以外は null を値とします。オプション以外の引数は、出現順に「%1」「%2」…をキーとします。<br>
     * 例）「user/pass:host:1521:db -file a.csv -init」→ {%1=user/pass:host:1521:db, file=a.csv, init=null}
     *
     * @param args コマンドライン引数
     * @return キーと値のマップ
     */
    public static Map<String, String> parse(String[] args) {
        Map<String, String> map = new HashMap<String, String>();
        int position = 0;
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            if (arg.startsWith("-")) {
                String value = null;
                // An option takes the next argument as its value only if that argument exists and
                // does not start with a dash, and ++i then skips it; so "-a -b" gives a=null and
                // b=null.
                if (i + 1 < args.length && !args[i + 1].startsWith("-")) {
                    value = args[++i];
                }
                map.put(arg.substring(1), value);
            } else {
                // Positions count only non-option arguments, starting at %1. A repeated option key
                // overwrites its earlier value.
                map.put("%" + (++position), arg);
            }
        }
        return map;
    }
}
