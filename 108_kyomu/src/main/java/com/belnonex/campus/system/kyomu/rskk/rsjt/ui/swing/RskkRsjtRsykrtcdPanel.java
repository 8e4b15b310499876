/*
 * Option panel for grade registration upload: a titled row with a label and a required code input,
 * placed above the shared upload processing panel. Each child is created lazily by its getter and
 * cached in a field, so later calls return the same instance. verify checks every child's state,
 * then looks up the entered code through the application service and stores the record it finds.
 * mappingToRequest copies that stored record into the request, so verify must run and succeed
 * before mapping.
 */
package com.belnonex.campus.system.kyomu.rskk.rsjt.ui.swing;

import com.belnonex.campus.domain.WRskrt;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.common.upload.ui.swing.UploadSyoriknPanel;
import com.belnonex.campus.system.kyomu.rskk.common.ui.swing.RsykrtcdSinglePanel;
import com.belnonex.campus.system.kyomu.rskk.rsjt.app.RskkRsjtAppService;
import com.belnonex.campus.system.kyomu.rskk.rsjt.bean.RskkRsjtUploadRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * 成績登録を行うオプションパネルです。
 * <p>
 */
public class RskkRsjtRsykrtcdPanel extends CPanel implements RequestMapper, StateVerifiable {

    private static final long serialVersionUID = 6907686293572111801L;

    /** 修得･見込コードの選択パネル。 */
    private CPanel rsykrtcdPanel;

    /** 修得･見込コードラベル。 */
    private CItemLabel rsykrtcdItemLabel;

    /** 修得･見込コードシングルパネル。 */
    private RsykrtcdSinglePanel rsykrtcdSinglePanel;

    /** 処理概要として使用するアップロード処理コンポーネント。 */
    private UploadSyoriknPanel uploadSyoriknPanel;

    /**	選択した修得･見込コード */
    private WRskrt selectedWRskrt;

    /**
     * コンストラクタ。
     */
    public RskkRsjtRsykrtcdPanel() {
        super();
        initialize();
    }

    /**
     * コンポーネントを生成し初期化する。
     */
    protected void initialize() {
        // Height 388 holds the code row (0 to 42) and the upload panel, which starts at 45 and is
        // 337 high, ending at 382.
        setSize(new Dimension(925, 388));
        add(getRsykrtcdPanel(), null);
        add(getUploadSyoriknPanel(), null);
    }

    /**
     * 修得･見込コードの選択パネルを返す。
     * @return 修得･見込コードの選択パネル。
     */
    protected CPanel getRsykrtcdPanel() {
        if (rsykrtcdPanel == null) {
            rsykrtcdPanel = new CPanel();
            rsykrtcdPanel.setTitleLetterMessage("rskkrsjt.label.rsykrtinfo");
            rsykrtcdPanel.setLocation(new Point(0, 0));
            // Height 42 leaves a 3-pixel gap before the upload panel at y 45.
            rsykrtcdPanel.setSize(new Dimension(925, 42));
            rsykrtcdPanel.add(getRsykrtcdItemLabel(), null);
            rsykrtcdPanel.add(getRsykrtcdSinglePanel(), null);
        }
        return rsykrtcdPanel;
    }

    /**
     * 修得･見込コードのラベルを返す。
     * @return 修得･見込コードのラベル。
     */
    protected CItemLabel getRsykrtcdItemLabel() {
        if (rsykrtcdItemLabel == null) {
            rsykrtcdItemLabel = new CItemLabel();
            rsykrtcdItemLabel.setLocation(new Point(6, 15));
            rsykrtcdItemLabel.setMessage("rskkrsjt.ilabel.rsykrtcd");
        }
        return rsykrtcdItemLabel;
    }

    /**
     * 修得･見込コードのシングルパネルを返す。
     * @return RsykrtcdSinglePanel
     */
    protected RsykrtcdSinglePanel getRsykrtcdSinglePanel() {
        if (rsykrtcdSinglePanel == null) {
        	rsykrtcdSinglePanel = new RsykrtcdSinglePanel();
            // Same y 15 as the label, shifted to x 93 so it sits to the right of the label at x 6.
            rsykrtcdSinglePanel.setLocation(new Point(93, 15));
            rsykrtcdSinglePanel.setSize(new Dimension(354, 21));
            rsykrtcdSinglePanel.setInputRequired(true);
            // Calls getRsykrtcdItemLabel, so the label is created first if it does not exist yet;
            // field and label then share one message.
            rsykrtcdSinglePanel.setTextMessage(getRsykrtcdItemLabel().getMessage());
        }
        return rsykrtcdSinglePanel;
    }

    /**
     * 成績取込の入力パネルを返す。
     * @return 成績取込の入力パネル。
     */
    protected UploadSyoriknPanel getUploadSyoriknPanel() {
        if (uploadSyoriknPanel == null) {
            uploadSyoriknPanel = new UploadSyoriknPanel();
            // 41 + 4 places the panel at y 45 and 336 + 1 gives a height of 337, both of which the
            // outer 925x388 size must keep room for.
            uploadSyoriknPanel.setLocation(0, 41 + 4);
            uploadSyoriknPanel.setSize(925, 336 + 1);
        }
        return uploadSyoriknPanel;
    }

    /**
     * 状態の検証をする。
     * @param  messageViewer コンポーネントの状態に問題がある場合にエラーメッセージを設定するメッセージビューア。
     * @return コンポーネントの状態に問題がない場合はtrue。
     * @see StateVerifiable#verify(MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Checks the states of all direct children; the lookup below runs only when this passes.
        boolean result = SwingUtil.verifyStates(messageViewer, getComponents());

        if (result) {
        	// Each successful check overwrites the stored record with the lookup result, so a
        	// record from an earlier check does not survive; when nothing matches, null is stored.
        	setSelectedWRskrt(getRskkRsjtAppService().findByPrimaryKey(getRsykrtcdSinglePanel().getInputedValue()));

        	// 存在チェック
        	if (getSelectedWRskrt() == null) {
        		// Error goes on the input text field; the method returns false and the null record
        		// stays stored.
        		addErrorMessage(getRsykrtcdSinglePanel().getInputTextField(), "rskkrsjt.msg.notexistsrsykrt");
        		result = false;
        	}
        }
        return result;
    }

    /**
     * 入力値をリクエストBeanの各プロパティに設定する。
     * @param request リクエストBean
     * @return リクエストBean
     * @throws IllegalArgumentException リクエストBeanがnullの場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    	// Only the upload panel is mapped generically; instead of the typed code, the looked-up
    	// record is set. The request must be a RskkRsjtUploadRequest or the casts throw
    	// ClassCastException, and the system date is read at mapping time.
    	SwingUtil.mappingComponentsToRequest(request, new Component[] {
    											getUploadSyoriknPanel()});
    	((RskkRsjtUploadRequest) request).setWrskrt(getSelectedWRskrt());
    	((RskkRsjtUploadRequest) request).setSystemDay(DateUtil.getNowSystemDate());
        return request;
    }

    /**
     * アプリケーションサービスを返す。
     * @return アプリケーションサービス。
     */
    protected RskkRsjtAppService getRskkRsjtAppService() {
        // Fetches the service from the registry on every call rather than caching it.
        return (RskkRsjtAppService) ApplicationServiceRegistry.getServiceObject(RskkRsjtAppService.class);
    }

    /**
     * 	選択した修得･見込コードを返します。　
     * @return WRskrt
     */
    public WRskrt getSelectedWRskrt() {
    	return selectedWRskrt;
    }

    /**
     * 	選択した修得･見込コードをセットします。　
     * @param selectedWRskrt
     */
    public void setSelectedWRskrt(WRskrt selectedWRskrt) {
    	this.selectedWRskrt = selectedWRskrt;
    }
}
