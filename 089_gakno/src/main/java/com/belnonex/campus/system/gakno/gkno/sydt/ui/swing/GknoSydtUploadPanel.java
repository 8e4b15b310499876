/*
 * Adapts the generic upload panel: it hides the format download button and error-stop panel, and
 * adds the bare file name to the request before the superclass mapping. On execution it validates
 * the input, builds a list of warnings, asks for confirmation, and only on a yes answer switches
 * to the result tab and starts the upload. The warnings come from codes fetched through the
 * application service for the logged-in user's function name and role codes; each code whose year
 * differs from the environment year yields one message, with both years converted for display.
 */
package com.belnonex.campus.system.gakno.gkno.sydt.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
import com.belnonex.campus.domain.gakno.common.bean.FindCyokkrListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.upload.ui.swing.UploadPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.ConfirmDialogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * データ登録パネルクラスです。
 */
public class GknoSydtUploadPanel extends UploadPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = -4405070719724050889L;

    /**
     * コンストラクタ。
     */
	public GknoSydtUploadPanel() {
        super();
        // Runs after the superclass constructor, which must already have created the button and
        // panel hidden here.
        initialize();
    }

    /**
     * 初期化処理を行います。
     */
    protected void initialize() {
    	// フォーマットダウンロードボタンの非表示
        getFormatDownloadButton().setVisible(false);

        // エラー発生時の指示項目の非表示
        getErrorStopPanel().setVisible(false);
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // 入力ファイル名の設定
        File uploadFile = new File(getFileTextField().getText());
        // Only the last path element of the typed text is stored, so a full path becomes just its
        // file name.
        PropertyUtil.setProperty(request, "fileName", uploadFile.getName());

        // Request Object にマッピング
        return super.mappingToRequest(request);
    }

    /**
     * 実行ボタン押下時の処理を行います。
     */
    protected void execButtonAction() {
    	// 入力チェックを行う
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            // Nothing is uploaded and no dialog appears when verification fails.
            return;
        }

        // 確認ダイアログを出力
        int result = showConfirmDialog();

        // Any answer other than YES leaves the tabs unchanged and skips the upload.
        if (result == JOptionPane.YES_OPTION) {
            // The result tab is enabled and brought to the front before execUpload runs.
            getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
            getMainTabbedPane().setSelectedComponent(getBatchResultPanel());

            // アップロード処理
            this.execUpload();
        }
    }
    
    /**
     * 確認ダイアログを表示します。
     *
     * @return ボタンの押下種類
     */
    protected int showConfirmDialog() {

    	// The list may stay empty; the dialog then gets a zero-length warning array.
    	List<String> warnmsgs = new ArrayList<String>();
    	
    	List<Code> sgnkkrcdList = findSiganCyokkrList();
    	
    	if (!sgnkkrcdList.isEmpty()) {
    		Integer nyusinen = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_NYUSI, "nyusinen");
    		for (Code code : sgnkkrcdList) {
    			// cdkan02 must hold a decimal integer string; otherwise Integer.valueOf throws
    			// NumberFormatException.
    			Integer cyosynen = Integer.valueOf(code.getCdkan02());
    			// A code whose year differs from the environment year adds one message containing
    			// the code's short name, its year and the environment year, each converted by
    			// convert.
    			if (!nyusinen.equals(cyosynen)) {
    				warnmsgs.add(MessageManager.getMessage("gknosydt.warnmsg.cyosynen",
    						new Object[]{code.getCodnamR(), convert(cyosynen), convert(nyusinen)}));
    			}
    		}
    	}
    	
    	// 送信確認ダイアログの出力
        int result = ConfirmDialogUtil.showConfirmDialog(this,
            MessageManager.getMessage("gknosydt.confirm.dialog.msg", new Object[0]), //送信確認ダイアログ文字列
            MessageManager.getMessage("gknosydt.confirm.dialog.title", new Object[0]), //送信確認ダイアログタイトル文字列
            warnmsgs.toArray(new String[warnmsgs.size()]));

        return result;
    }
    
    /**
     * ログインユーザーの機能名と役割コードを条件に、対象区分（志願）のコードのリストを取得します。<br>
     * 
     * @return 条件に一致するコードのリスト
     */
    protected List<Code> findSiganCyokkrList() {
    	// The logged-in user must be a KikanUser; any other type makes this cast throw
    	// ClassCastException.
    	KikanUser user = (KikanUser) UserManager.get();
    	
        FindCyokkrListRequest request = new FindCyokkrListRequest();
        request.setTaisyokn(KubunHojin.TAISYOKN_SIGAN.getValue());
        request.setKinounam(user.getKinounam());

        // ログインユーザーの役割コードのリスト
        request.setYakuwacdList(user.getYakuwacdList());
        
        // The service is looked up from the registry on every call rather than kept in a field.
        GknoComAppService service = (GknoComAppService) ApplicationServiceRegistry.getServiceObject(GknoComAppService.class);
    	return service.findCyokkrListByYwkgn(request);
    }
    
    /**
     * 年度を運用元号での年の文字列に変換します。
     *
     * @param year 年度
     * @return 年の文字列
     */
    protected String convert(Integer year) {
    	// The year goes through getStartDate to get a date, then is formatted as a year string in
    	// the era given by the same lookup the date field uses.
    	return DateUtil.convertDateToYearString(DateUtil.getStartDate(year), ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
    }
}
