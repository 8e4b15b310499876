package com.belnonex.campus.frameworkx.db.tool;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ResourceNotExistException;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.framework.util.logging.Logger;

import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * データベースへ接続するコネクションを管理するクラス<br>
 * インスタンス生成時にJDBCドライバクラスのロードを行う
 *
 */
public class ConnectionManager {
    private static final Logger logger = Logger.getLogger(ConnectionManager.class);
    private final String url;
    private final String username;
    private final String password;


    /**
     * コンストラクター
     * @param dbEnv DB環境設定情報
     * @throws ResourceNotExistException DB環境設定ファイルの読み込みに失敗した場合に通知される例外
     * @throws DatabaseAccessException ドライバの初期化に失敗した場合に通知される例外
     */
    public ConnectionManager(ConfigurationProperties dbEnv) {
        // When dbEnv names a "db.conf" file, all connection settings come only from that file;
        // otherwise dbEnv itself must hold db.url, db.username, db.password and db.driver. A settings file
        // drops an empty value, so a missing db.password stands for an empty password.
        Assert.notNull(dbEnv, "dbEnvにnullを指定することはできません");
        ConfigurationProperties env = null;
        if(dbEnv.hasKey("db.conf")){
            String dbConfPath = dbEnv.getString("db.conf");
            logger.info("データベース接続情報の読み込み[file=%s]", dbConfPath);
            URL  url = ResourceUtil.getURL(dbConfPath);
            try {
                logger.info("　　読み込み開始[file=%s]", dbConfPath);
                env = new ConfigurationProperties(url.openStream());
                logger.info("　　読み込み完了[file=%s]", dbConfPath);
            } catch (Exception e) {
                logger.fatal(e,"　　読み込み失敗[file=%s]", dbConfPath);
                e.printStackTrace();
                // A failure to open or read the settings file is rethrown as
                // ResourceNotExistException, carrying the path.
                throw new ResourceNotExistException("エラー", dbConfPath, e);
            }
        }else{
            env = dbEnv;
        }
        this.url = env.getString("db.url");
        this.username = env.getString("db.username");
        this.password = env.getString("db.password", "");
        // The driver is loaded only after the three fields are set, because initialize checks them
        // for null first.
        initialize(env.getString("db.driver"));
    }

    /**
     * コンストラクター
     * @param url JDBC接続URL
     * @param username ユーザID
     * @param password パスワード
     * @param driver ドライバクラス名
     */
    public ConnectionManager(String url, String username,String password,String driver){
        this.url = url;
        this.username = username;
        this.password = password;
        initialize(driver);
    }

    private void initialize(String driver) {
        // A null url, username or password fails here, before any driver class is loaded. The
        // password is never written to the log.
        Assert.notNull(this.url, "urlにnullを指定することはできません");
        Assert.notNull(this.username, "usernameにnullを指定することはできません");
        Assert.notNull(this.password, "passwordにnullを指定することはできません");
        logger.info("データベース初期化情報=========");
        logger.info("　　URL    : %s",url);
        logger.info("　　USER   : %s",username);
        logger.info("　　DRIVER : %s",driver);
        logger.info("===============================");
        try {
            // Loading the class lets a driver that registers itself in a static block become
            // visible to DriverManager.
            Class.forName(driver);
        } catch (ClassNotFoundException e) {
            logger.fatal("データベースドライバの初期化に失敗しました[%s]", driver);
            e.printStackTrace();
            throw new DatabaseAccessException("FD-00001", e,driver);
        }
    }

    /**
     * URLを取得する
     * @return url
     */
    public String getUrl(){
        return url;
    }

    /**
     * ユーザーIDを取得する
     * @return username ユーザーID
     */
    public String getUsername(){
        return username;
    }

    /**
     * コネクションを取得する
     * @return コネションオブジェクト
     * @throws DatabaseAccessException コネクションの取得に失敗した場合の例外
     */
    public Connection getConnection() throws DatabaseAccessException{
        try {
            // Each call opens a new connection, which the caller owns and must close. An
            // SQLException becomes FD-00002.
            return DriverManager.getConnection(url, username, password);
        } catch (SQLException e) {
            e.printStackTrace();
            throw new DatabaseAccessException("FD-00002", e);
        }
    }
}
