package com.belnonex.campus.frameworkx.db.tool.sql;

import com.belnonex.campus.framework.util.config.ConfigurationProperties;

import java.util.List;

/**
 * 実行すべきSQLの定義情報を保持するDTOクラス
 *
 */
public class SQLConfiguration {
    /**
     * This object is the result of parsing a definition file. env supplies both the connection
     * settings and csv.file.
     */
    private String sql;
    private List<String> columnNameList;
    private ConfigurationProperties env;

    /**
     * @return env
     */
    public ConfigurationProperties getEnv() {
        return env;
    }
    /**
     * @param env セットする env
     */
    public void setEnv(ConfigurationProperties env) {
        this.env = env;
    }
    /**
     * @return columnNameList
     */
    public List<String> getColumnNameList() {
        return columnNameList;
    }
    /**
     * @param header セットする header
     */
    public void setColumnNameList(List<String> header) {
        // The list is stored by reference and later handed unchanged to the CSV converter.
        this.columnNameList = header;
    }

    /**
     * @return sql
     */
    public String getSql() {
        return sql;
    }
    /**
     * @param sql セットする sql
     */
    public void setSql(String sql) {
        this.sql = sql;
    }
}
