/*
 * Command-line batch that imports a transfer payment data file. main builds the executer and exits
 * with the status returned by the inherited execute. executeBatch first replaces a placeholder
 * global user with a KikanUser that carries its role codes. It then records the batch name and
 * system type in the environment and builds a request from the parsed options, the uploaded file's
 * bytes and a result limit. It passes that request to OffLineBatchAppService and maps the returned
 * batch status to the process exit code. Later steps read the user and environment through
 * UserManager.get(), so user registration has to come first.
 */
package com.belnonex.campus.system.gakno.gkno.sydt.app;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.kengn.app.YwkkyAppService;
import com.belnonex.campus.domain.kojin.app.PaswdAppService;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ConvertFailedException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.auth.app.AuthenticationServiceException;
import com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter;
import com.belnonex.campus.frameworkx.batch.OffLineBatchRequest;
import com.belnonex.campus.frameworkx.batch.OffLineBatchUtil;
import com.belnonex.campus.frameworkx.batch.app.OffLineBatchAppService;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.login.app.LoginAppService;
import com.belnonex.campus.system.gakno.gkno.sydt.bean.GknoSydtOffLineBatchRequest;
import com.belnonex.campus.system.gakno.gkno.sydt.bean.GknoSydtUploadRequest;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

/**
 * ふりかえり納入データ取込の実行エンジンです。
 */
public final class GknoSydtExecuter extends AbstractOffLineBatchExecuter {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(GknoSydtExecuter.class);

    /** 件数デフォルト值 */
    private static final Integer DEFAULT_MAXRESULTS = 50;

    /** ユーザ環境のキー */
    private static final String UPLOAD_CLASS_NAME_KEY = "uploadCls";

    /** 業務機能の名称 */
    private static final String DEFAULT_KINOUNAM = "GknoSydt";

    /** データ種別を表すパラメータ名 */
    private static final String PARAM_DATSBTKN = "datsbtkn";

    /** 入金日を表すパラメータ名 */
    private static final String PARAM_NYUKINDY = "nyukindy";

    /** ファイル名を表すパラメータ名 */
    private static final String PARAM_FILENAME = "filename";

    /**
     * Private so the class is only instantiated through main.
     */
    private GknoSydtExecuter() {
    	
    }

    /**
     * 実行開始処理を行います。<br/>
     * 
     * @param args 引数
     */
    public static void main(String[] args) {
        
        GknoSydtExecuter executer = new GknoSydtExecuter();

        // The inherited execute returns the status, and System.exit makes it the process exit
        // code.
        int statusCode = executer.execute(args);
        System.exit(statusCode);
    }

    /**
     * コマンドラインオプションの定義を行います。<br/>
     * 
     * @param options Options
     */
    @Override
    protected void initCommandLineOptions(Options options) {

        // The base options are added first; the three options below are added on top of them.
        super.initCommandLineOptions(options);

        // datsbtkn（データ種別）
        Option datsbtkn = new Option(PARAM_DATSBTKN, 
                                        true,
                                        MessageManager.getMessage("gknosydt.offline.msg.datsbtkn"));
        // Optional; when datsbtkn is absent, getRequestFromCommandLine falls back to DATSBTKN_ZEN.
        datsbtkn.setRequired(false);
        datsbtkn.setArgs(1);
        options.addOption(datsbtkn);
        
        // nyukindyパラメータの作成
        Option nyukindy = new Option(PARAM_NYUKINDY,  // キー
                                     true,            // 引数有無フラグ
                MessageManager.getMessage("gknosydt.offline.msg.nyukindy")); // 説明  
        // Optional; when nyukindy is absent, the request's payment date is simply left unset.
        nyukindy.setRequired(false);                  // 任意
        nyukindy.setArgs(1);                          // 引数の数
        options.addOption(nyukindy);

        // filenameパラメータの作成
        Option filename = new Option(PARAM_FILENAME,  // キー
                                     true,            // 引数有無フラグ
                MessageManager.getMessage("gknosydt.offline.msg.filename")); // 説明  
        // filename is the only required option here, so commons-cli rejects a command line without
        // it at parse time.
        filename.setRequired(true);                   // 必須
        filename.setArgs(1);                          // 引数の数
        options.addOption(filename);
    }

    /**
     * バッチを実行します。
     * 
     * @param userId ユーザID
     * @param batchName バッチ名
     * @param line コマンドライン
     * @return int ステータス
     */
    public int executeBatch(String userId, String batchName, CommandLine line) {
        
        // Runs before anything that calls UserManager.get(), because registrateUser is what
        // installs the KikanUser those calls return.
        try {
            // ユーザを登録
            registrateUser(userId);
            
        } catch (AuthenticationServiceException e) {
            // Reports the unknown user ID through Assert.fail; the message carries the ID that was
            // given.
            Assert.fail(MessageManager.getMessage("gknosydt.offline.msg.nouser", userId));
        }
        
        // KIKAN共通プロパティを更新
        getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", batchName);
        // systemsyu is stored with a null category, alongside menuTitle, which is filed under
        // UNYOU_KINOU.
        getEnv().set(null, "systemsyu", getSystemsyuKubun().getValue());
        
        // KikanUserに環境と機能名を設定
        ((KikanUser) UserManager.get()).setEnv(getEnv());
        ((KikanUser) UserManager.get()).setKinounam(getKinounam(line));
        
        // バッチ実行APIを呼ぶ
        OffLineBatchAppService service = (OffLineBatchAppService) ApplicationServiceRegistry.getServiceObject(OffLineBatchAppService.class);

        // batst stays null only when the request cannot be built or run; that path returns 1
        // before batst is read.
        Batst batst = null;
        try {
            OffLineBatchRequest request = createOffLineBatchRequest(batchName, line);
            batst = service.execute(request);
        } catch (IllegalArgumentException e) {
            // Only IllegalArgumentException is caught here; its stack trace is printed and the
            // batch ends with exit status 1.
            e.printStackTrace();
            return 1;
        }
        // Converts the batch result kubun (batjyokn) into the numeric exit status.
        return OffLineBatchUtil.convertToBatchStatusCode(batst.getBatjyokn());
    }
    
    /**
     * ユーザを登録します。<br/>
     * 
     * @param userId ユーザID
     * @throws AuthenticationServiceException ユーザが存在しない場合
     */
    protected void registrateUser(String userId)
    throws AuthenticationServiceException {
        
        //　DummyUserを登録
        UserManager.registerGlobal(new DummyUser("login"));
        
        // ユーザIDが存在するか検査
        PaswdAppService paswdService = (PaswdAppService) ApplicationServiceRegistry.getServiceObject(PaswdAppService.class);
        // The password row is looked up by the KIKAN system type plus the given user ID.
        Paswd paswd = paswdService.findUniquePaswdByPrimaryKey(new PaswdPK(KubunCommon.SYSTEMSYU_KIKAN.getValue(), userId));
        
        // No matching row raises the user-not-found result code, which executeBatch catches.
        if (paswd == null) {
            throw new AuthenticationServiceException(KubunCommon.AUTH_RESULT_USER_NOTFOUND.getValue());
        }
        
        // 個人IDを取得
        Integer kojinId = paswd.getKojinId();
        logger.info("ユーザID[%s]の個人ID：[%s]", userId, kojinId.toString());

        Kyosy kyosy = null;
        // 教職員を取得
        KyosyAppService kyosyAppService = (KyosyAppService) ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
        // Staff details come from the staff ID when the password row has one; otherwise they are
        // resolved from the personal ID through the login service.
        if (paswd.getTaisyId() != null) {
            // 教職員が存在する場合には、教職員ＩＤをもとに教職員情報を取得
            kyosy = kyosyAppService.findUniqueKyosyByKyosyoId(paswd.getTaisyId());
        } else {
            // 教職員が存在しない場合には、個人IDをもとに教職員情報を取得
            LoginAppService loginService = (LoginAppService) ApplicationServiceRegistry.getServiceObject(LoginAppService.class);
            kyosy = loginService.findLoginInfoByKojinId(kojinId);
        }
        
        // 役割を取得
        YwkkyAppService ywkkyService = (YwkkyAppService) ApplicationServiceRegistry.getServiceObject(YwkkyAppService.class);
        // Role codes are fetched by the staff ID of the staff record found above.
        List<String> yakuwacdList = ywkkyService.findYakuwacdListByKyosyId(kyosy.getKyosyoid());
        
        // ユーザを登録
        KikanUser user = new KikanUser(userId);
        user.setYakuwacdList(yakuwacdList);
        // Replaces the placeholder "login" user that was global during the lookups above; later
        // UserManager.get() calls see this user and its roles.
        UserManager.registerGlobal(user);
    }
    
    /**
     * リクエストオブジェクトを作成します。<br/>
     * 
     * @param batchName バッチ名
     * @param line コマンドライン
     * @return OffLineBatchRequest リクエストオブジェクト
     */
    public OffLineBatchRequest createOffLineBatchRequest(String batchName, CommandLine line) {
        
        GknoSydtOffLineBatchRequest request = new GknoSydtOffLineBatchRequest();
        
        // The batch class name comes from the same uploadCls environment key that
        // createApplicationRequest stores as the upload class name.
        request.setBatchClassName(getBatchClassName());
        request.setBatchName(batchName);
        request.setApplicationRequest(createApplicationRequest(line));
        
        return request;
    }
    
    /**
     * アップロードリクエストを作成します。<br/>
     * 
     * @param line コマンドライン
     * @return アップロードリクエスト
     */
    protected Serializable createApplicationRequest(CommandLine line) {
        
        // The file path, data type and payment date have already been validated at this point.
        GknoSydtUploadRequest request = getRequestFromCommandLine(line);
        
        String uploadClassName = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, UPLOAD_CLASS_NAME_KEY);
        File uploadFile = new File(request.getFilePath());

        byte[] uploadFileByBytes = null;

        try {
            // The whole file is read into memory and travels inside the serializable request.
            uploadFileByBytes = FileUtil.toByteArray(uploadFile);

        } catch (FileIOException e) {
            Assert.fail(MessageManager.getMessage("gknosydt.offline.msg.nofile", uploadFile.getAbsolutePath()));
        }

        // Only the last path segment is kept; for example, "/data/in/furikae.txt" becomes
        // "furikae.txt".
        request.setFileName(new File(request.getFilePath()).getName());
        request.setUploadClassName(uploadClassName);
        request.setUploadFileBytes(uploadFileByBytes);
        // Defaults to 50 and is overridden below only when both the unyou key and that mode's
        // maxcount exist.
        request.setMaxResults(DEFAULT_MAXRESULTS);
        
        
        EnvProperties prp = UserManager.get().getEnv();
        
        // 最大行数の上限を設定する
        if (prp.hasKey(KubunCommon.UNYOU_KINOU, "unyou")) {
            
            // The unyou value is mapped to a UNYOU kubun, and maxcount is looked up under that
            // kubun; for example, if maxcount is 200 there, the limit becomes 200.
            String unyou = prp.getString(KubunCommon.UNYOU_KINOU, "unyou");
            Kubun unyouKubun = KubunCommonCategory.UNYOU.getKubun(unyou);
            
            if (prp.hasKey(unyouKubun, "maxcount")) {
                request.setMaxResults(prp.getInteger(unyouKubun, "maxcount"));
            }
        }
        
        logger.debug(" request.getMaxResults[%s]", request.getMaxResults());
        
        return request;
    }

    /**
     * コマンドラインから、リクエストオブジェクトを作成します。<br/>
     * 
     * @param line コマンドライン
     * @return 出力用リクエスト
     */
    protected static GknoSydtUploadRequest getRequestFromCommandLine(CommandLine line) {

        GknoSydtUploadRequest request = new GknoSydtUploadRequest();
        
        // filename
        request.setFilePath(line.getOptionValue(PARAM_FILENAME));

        // datsbtkn（データ種別）
        if (line.hasOption(PARAM_DATSBTKN)) {
            // The given value must equal a value of some DATSBTKN kubun, or Assert.fail reports it
            // as invalid.
            String datsbtkn = line.getOptionValue(PARAM_DATSBTKN);
            
            // データ種別の検査
            boolean valid = false;
            for (Kubun kubun : KubunHojinCategory.DATSBTKN.getKubuns()) {
                if (kubun.valueEquals(datsbtkn)) {
                    valid = true;
                    break;
                }
            }
            if (!valid) {
                Assert.fail(MessageManager.getMessage("gknosydt.offline.msg.invaliddatsbtkn", datsbtkn));
            }
            
            request.setDatsbtkn(datsbtkn);
            
        } else {
            // Without the option, the request uses the DATSBTKN_ZEN value.
            request.setDatsbtkn(KubunHojin.DATSBTKN_ZEN.getValue());
        }
        
        // nyukindyパラメータがある場合は、入金日を設定する
        if (line.hasOption(PARAM_NYUKINDY)) {
            String nyukinds = line.getOptionValue(PARAM_NYUKINDY);
            try {
                // The string is parsed by DateUtil.convertStringToDate; a ConvertFailedException
                // is reported as an invalid payment date.
                request.setNyukindy(DateUtil.convertStringToDate(nyukinds));
            } catch (ConvertFailedException e) {
                Assert.fail(MessageManager.getMessage("gknosydt.offline.msg.invalidnyukindy", nyukinds));
            }
        }
       
        return request;
    }

    /**
     * デフォルトの業務機能の名称を返す。<br/>
     * 
     * @return String 業務機能の名称
     */
    protected String getDefaultKinounam() {
        // Fixed feature name used when no other name is supplied.
        return DEFAULT_KINOUNAM;
    }

    /**
     * デフォルトのバッチ名を返す。<br/>
     * 
     * @return String バッチ名
     */
    protected String getDefaultBatchName() {
        // Uses the configured menuTitle, or the gknosydt.offline.title message when none is set;
        // executeBatch later overwrites menuTitle with the batch name.
        return getEnv().getString(KubunCommon.UNYOU_KINOU, 
                                 "menuTitle", 
                                 MessageManager.getMessage("gknosydt.offline.title"));
    }

    /**
     * バッチクラス名を返す。<br/>
     * 
     * @return String
     */
    protected String getBatchClassName() {
        // Reads the same uploadCls entry as createApplicationRequest, so both names are always the
        // same value.
        return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, UPLOAD_CLASS_NAME_KEY);
    }
    
    /**
     * システム種区分を返す。<br/>
     * 
     * @return Kubun システム種区分
     */
    public Kubun getSystemsyuKubun() {
        // Always KIKAN; registrateUser also uses SYSTEMSYU_KIKAN directly for the password lookup.
        return KubunCommon.SYSTEMSYU_KIKAN;
    }

}
