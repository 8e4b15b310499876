/*
 * Swing screen for the bulk student-information import, built on the shared upload panel. At
 * construction it reads the name-matching flag from the user environment and selects the matching
 * radio button, and clear() applies that flag again. Executing reads the chosen file into bytes
 * and builds a SinySnytRequest from the processing-type panel's request, the upload class name
 * from the environment and the on-screen component values. It then passes the request to
 * UploadAppService and previews the returned batch in the result tab.
 */
package com.belnonex.campus.system.sinny.siny.snyt.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.app.UploadAppService;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.upload.ui.swing.UploadPanel;
import com.belnonex.campus.system.sinny.siny.snyt.bean.SinySnytRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.io.File;

import javax.swing.BorderFactory;

/**
 *<p>
 * 学生情報一括取込を行う画面です。
 * </p>
 *<p>
 * Swing 版。
 * </p>
 *
 */
public class SinySnytPanel extends UploadPanel {
    private static final long serialVersionUID = 7712476189951619764L;

    private static final Logger logger = Logger.getLogger(SinySnytPanel.class);

    /** アップロード処理クラスを解決するためのプロパティキーです。 */
    private static final String UPLOAD_CLASS_NAME_KEY = "uploadCls";

    /** 条件・処理区分パネルです。 */
    private CPanel conditionPanel;

    /** 名寄せ設定パネルです。 */
    private CPanel sinnynayosePanel;

    private CItemLabel sinnynayoseOnflgItemLabel;

    private ExclusiveButtonGroupPanel sinnynayoseOnflgButtonGroupPanel;

    private KubunRadioButton flagOnRadioButton;

    private KubunRadioButton flagOffRadioButton;

    /** 新入生名寄せ機能有効フラグ。 */
    private String sinnynayoseOnflg;

    /**
     * 学生情報登録画面を生成します。
     */
    public SinySnytPanel() {
        // initialize must run first because it loads sinnynayoseOnflg, which the button-group
        // initialization on the next line reads to choose the radio button.
        initialize();
        initializeSinnynayoseOnflgButtonGroupPanel();
    }

    /**
     * GUIコンポーネント等を初期化します。<br />
     * 新入生名寄せ機能有効フラグを取得し、処理区分パネルのサイズを設定します。<br />
     */
    protected void initialize() {
        // ユーザ環境情報を取得します。
        EnvProperties env = UserManager.get().getEnv();
        // 新入生名寄せ機能有効フラグを取得し、保持します。
        sinnynayoseOnflg = env.getString(KubunCommon.UNYOU_GAKUMU, "sinnynayoseOnflg");
        // 処理区分パネルの、画面上に占めるサイズを変更します。
        getSyoriknPanel().setSize(new Dimension(925, 345));
    }

    /**
     * Builds the condition area only on the first call and returns the same panel afterwards; the
     * name-matching panel is added between the processing-type panel and the error-stop panel.
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBorder(BorderFactory.createBevelBorder(0));
            conditionPanel.add(getFileSelectPanel(), null);
            conditionPanel.add(getSyoriknPanel(), null);
            conditionPanel.add(getSinnynayosePanel(), null);
            conditionPanel.add(getErrorStopPanel(), null);
            conditionPanel.add(getLogPanel(), null);
            conditionPanel.add(getExecuteButton(), null);
            conditionPanel.add(getClearButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 新入生名寄せ設定パネルを取得します。<br />
     * 
     * @return 新入生名寄せ設定パネル。
     */
    protected CPanel getSinnynayosePanel() {
        if (sinnynayosePanel == null) {
            sinnynayosePanel = new CPanel();
            // The width of 925 matches the width given to the processing-type panel in initialize,
            // and y 398 places this panel below that one.
            sinnynayosePanel.setSize(new Dimension(925, 40));
            sinnynayosePanel.setLocation(new Point(9, 398));
            sinnynayosePanel.setTitleLetterMessage("sinysnyt.title.sinnynayoseonflg");
            sinnynayosePanel.add(getSinnynayoseOnflgItemLabel(), null);
            sinnynayosePanel.add(getSinnynayoseOnflgButtonGroupPanel(), null);
        }
        return sinnynayosePanel;
    }

    /**
     * 新入生名寄せ有効フラグ用のラベルを取得します。<br />
     * 
     * @return 新入生名寄せ有効フラグ用のラベル。
     */
    protected CItemLabel getSinnynayoseOnflgItemLabel() {
        if (sinnynayoseOnflgItemLabel == null) {
            sinnynayoseOnflgItemLabel = new CItemLabel();
            sinnynayoseOnflgItemLabel.setLocation(new Point(6, 15));
            sinnynayoseOnflgItemLabel.setSize(new Dimension(81, 21));
            sinnynayoseOnflgItemLabel.setMessage("sinysnyt.ilabel.sinnynayoseonflg");
        }
        return sinnynayoseOnflgItemLabel;
    }

    /**
     * 新入生名寄せ有効フラグのラジオボタングループパネルを取得します。<br />
     * 
     * @return 新入生名寄せ有効フラグのラジオボタングループパネル。
     */
    protected ExclusiveButtonGroupPanel getSinnynayoseOnflgButtonGroupPanel() {
        if (sinnynayoseOnflgButtonGroupPanel == null) {
            sinnynayoseOnflgButtonGroupPanel = new ExclusiveButtonGroupPanel();
            sinnynayoseOnflgButtonGroupPanel.setLocation(new Point(96, 15));
            sinnynayoseOnflgButtonGroupPanel.setSize(new Dimension(201, 21));
            sinnynayoseOnflgButtonGroupPanel.setMappingPropertyName("sinnynayoseOnflg");
            // The group's name is taken from the label's text, so this getter also creates the
            // label if it does not exist yet.
            sinnynayoseOnflgButtonGroupPanel.setName(getSinnynayoseOnflgItemLabel().getText());
            sinnynayoseOnflgButtonGroupPanel.add(getFlagOnRadioButton(), null);
            sinnynayoseOnflgButtonGroupPanel.add(getFlagOffRadioButton(), null);
            // The off button is registered as the group's default selection.
            sinnynayoseOnflgButtonGroupPanel.setDefaultSelectedButton(getFlagOffRadioButton());
        }
        return sinnynayoseOnflgButtonGroupPanel;
    }

    /**
     * 新入生名寄せ有効フラグのラジオボタングループパネルをinitializeします。<br />
     */
    protected void initializeSinnynayoseOnflgButtonGroupPanel() {
        // The on button is selected only when the stored flag matches KubunCommon.FLAG_ON, and the
        // off line uses the negation, so exactly one of the two buttons ends up selected.
        getFlagOnRadioButton().setSelected(KubunCommon.FLAG_ON.valueEquals(sinnynayoseOnflg));
        getFlagOffRadioButton().setSelected(!KubunCommon.FLAG_ON.valueEquals(sinnynayoseOnflg));
    }

    /**
     * 新入生名寄せ有効＿フラグ有りラジオボタンを取得します。<br />
     * 
     * @return 新入生名寄せ有効＿フラグ有りラジオボタン。
     */
    protected KubunRadioButton getFlagOnRadioButton() {
        if (flagOnRadioButton == null) {
            flagOnRadioButton = new KubunRadioButton();
            flagOnRadioButton.setLocation(new Point(0, 0));
            flagOnRadioButton.setSize(new Dimension(100, 21));
            flagOnRadioButton.setKubun(KubunCommon.FLAG_ON);
            flagOnRadioButton.setMessage("sinysnyt.label.sinnynayoseon");
            // This initial selection is overridden by initializeSinnynayoseOnflgButtonGroupPanel,
            // which both the constructor and clear() call.
            flagOnRadioButton.setSelected(true); // フラグ有りを選択状態とします。
        }
        return flagOnRadioButton;
    }

    /**
     * 新入生名寄せ有効＿フラグ無しラジオボタンを取得します。<br />
     * 
     * @return 新入生名寄せ有効＿フラグ無しラジオボタン。
     */
    protected KubunRadioButton getFlagOffRadioButton() {
        if (flagOffRadioButton == null) {
            flagOffRadioButton = new KubunRadioButton();
            flagOffRadioButton.setLocation(new Point(101, 0));
            flagOffRadioButton.setSize(new Dimension(100, 21));
            flagOffRadioButton.setKubun(KubunCommon.FLAG_OFF);
            flagOffRadioButton.setMessage("sinysnyt.label.sinnynayoseoff");
            flagOffRadioButton.setSelected(false); // フラグ無しを非選択状態とします。
        }
        return flagOffRadioButton;
    }

    /**
     * 各コンポーネントの入力値をリクエストオブジェクトに転記して、リクエストオブジェクトを返します。
     * ただし、カラム名が一致しないコンポーネントは転記されません。
     *
     * @param <T> リクエストオブジェクト型
     * @param request 各コンポーネントの値を転記するリクエストオブジェクト
     * @return 各コンポーネントの値が転記されたリクエストオブジェクト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Rejects any request that is not a SinySnytRequest before copying the component values
        // into it; the cast on the result is unchecked and returns whatever the mapping call
        // returns.
        Assert.isTrue(request instanceof SinySnytRequest, "リクエストオブジェクトがアップロード情報ではありません");
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * 各コンポーネントをクリア（Enable = true / 未選択 / 未入力）します。
     */
    @Override
    public void clear() {
        super.clear();
        // Runs after super.clear() so that the radio buttons show the flag from the environment
        // again rather than the state the base clear left.
        initializeSinnynayoseOnflgButtonGroupPanel();
    }

    protected void execUpload() {
        // システム環境値よりアップロード処理実装クラスを解決します。
        String uploadClassName = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "uploadCls");

        // 選択されたファイルをbyte配列として取得します。
        File uploadFile = new File(getFileTextField().getText());
        // If reading the file fails, the error is logged with the absolute path and the bytes stay
        // null; execution continues and the request is built with null file bytes.
        byte[] uploadFileByBytes = null;
        try {
            uploadFileByBytes = FileUtil.toByteArray(uploadFile);
        } catch (FileIOException e) {
            logger.error("ファイルの取得に失敗しました[ファイル名=%s]", uploadFile.getAbsolutePath());
        }

        // リクエストを生成します。
        SinySnytRequest request = new SinySnytRequest();
        // The request starts from the properties of the processing-type panel's request. The class
        // name and bytes are set next, and the component mapping runs last, so its values are
        // applied after these.
        PropertyUtil.copyProperty(request, getSyoriknPanelCreator().createRequest());
        request.setUploadClassName(uploadClassName);
        request.setUploadFileBytes(uploadFileByBytes);
        // 各コンポーネントの入力値をリクエストに転記します。
        request = mappingToRequest(request);

        // アップロード処理を実行します。
        UploadAppService service = (UploadAppService) ApplicationServiceRegistry //
                .getServiceObject(UploadAppService.class);
        logger.error("アップロード処理の実行を依頼します");
        // The result panel is cleared before the upload call so that it holds no output from a
        // previous run.
        getBatchResultPanel().clear();
        // upload returns the batch id, which startPreview below uses to show the progress and
        // results of this run.
        long batchId = service.upload(request);
        logger.error("アップロード処理実行:バッチID=%d", batchId);

        // 結果を出力します。
        getBatchResultPanel().startPreview(batchId);
        // The result tab is enabled before it is selected.
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
        getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
    }

}
