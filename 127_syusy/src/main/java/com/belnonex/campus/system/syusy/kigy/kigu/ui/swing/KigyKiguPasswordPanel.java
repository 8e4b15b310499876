/*
 * Password panel for the company screen, tied to one syssyKn. mappingFromResponse stores the
 * selected company, and mappingPaswdFromResponse, which requires the company to be stored first,
 * stores the password list. initPasswordPanel then either shows the matching Paswd for this
 * syssyKn or prepares an empty one. editPassword forces a user id built from a message prefix plus
 * the company code when none is shown. mappingPaswdToRequest writes the panel state back into a
 * request list.
 */
package com.belnonex.campus.system.syusy.kigy.kigu.ui.swing;

import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.RequestPaswdMapper;
import com.belnonex.campus.framework.ui.swing.ResponsePaswdMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.system.common.ui.swing.kojin.PasswordOperationType;
import com.belnonex.campus.system.common.ui.swing.kojin.PasswordPanel;

import java.util.ArrayList;
import java.util.List;

/**
 * <strong>概要: </strong> 企業操作画面のパスワードパネルを表すクラスです。<br>
 * <p>
 * <strong>説明: </strong> 企業操作画面のパスワード設定内容(パスワードパネル)を表すクラスです。<br>
 * </p>
 * 
 */
public class KigyKiguPasswordPanel extends PasswordPanel implements RequestPaswdMapper, ResponsePaswdMapper {

    private static final long serialVersionUID = 887330578977484626L;
    
    /**
     * コンストラクタ
     * @param syssyKn システム種別区分
     */
    public KigyKiguPasswordPanel(String syssyKn) {
        super();
        // initialize runs before syssyKn is set, and the new-user-id button is relabelled last,
        // after it exists.
        this.initialize();
        this.setSyssyKn(syssyKn);
        this.getNewUserIdButton().setMessage("kigykigu.button.usercommit");
    }

    /**
     * パスワードを編集します。<br>
     * ユーザIDが未設定の場合は企業ユーザIDを設定してパスワードダイアログを表示し、
     * 取消された場合はユーザIDを元に戻します。<br>
     * 
     */
    protected void editPassword() {
        String userId = null;
        boolean cancelflg = false;
            
        // Only when no user id is shown: the key is created if missing, pshnkflg is set to YES,
        // and the id is replaced by the forced company id.
        if (!isSetUserIdLabel()) {
            // ユーザIDが設定されていない(または表示されていない)場合、ユーザIDを強制的に設定する
            if (getNowPaswd().getComp_id() == null) {
                getNowPaswd().setComp_id(new PaswdPK());
                getNowPaswd().getComp_id().setSyssyKn(getSyssyKn());
            }
            getNowPaswd().setPshnkflg(KubunCommon.TAISYOU_YES.getValue());
            // The previous id is kept so it can be restored if the dialog is cancelled.
            userId = getNowPaswd().getComp_id().getUserId();
            // 強制ユーザIDを設定
            getNowPaswd().getComp_id().setUserId(getKigyoUserId(getKigyoResponse().getKigyoucd()));
            // The dialog's result is used as the cancel flag. When a user id is already shown,
            // this step is skipped and the panel is displayed directly.
            cancelflg = getPasswordDialog(PasswordOperationType.OPERATION_TYPE.ENTRY_FIXED_USER_ID);
        }
        if (!cancelflg) {
            // パスワードパネルを表示
            this.dispPasswordPanel();
        } else {
            // 取消された場合、新規ユーザはログインIDを保持しないためユーザIDを元に戻す。
            getNowPaswd().getComp_id().setUserId(userId);
        }      
    }

    /**
     * パスワードパネルを表示します。
     */
    protected void dispPasswordPanel() {
        // ユーザIDを表示
        this.getUserIdHyojiLabel().setText(getNowPaswd().getComp_id().getUserId());
        // 設定されたシステム種別を表示
        this.getSyssyKnHyojiLabel().setText(
                KubunCommonCategory.SYSTEMSYU.getKubun(getNowPaswd().getComp_id().getSyssyKn()).getName());
        // The read-only label is swapped for the editable checkbox, which is then filled from the
        // current Paswd.
        this.getPshnkFlgHyojiLabel().setVisible(false);
        this.getPshnkflgCheckBox().setVisible(true);
        SwingUtil.mappingComponentFromResponse(this.getNowPaswd(), getPshnkflgCheckBox());

        // The buttons for an existing id are shown only once a user id is present.
        if (getNowPaswd().getComp_id().getUserId() != null) {
            // ユーザーIDが設定されている場合。
            // ユーザーID手動採番ボタンを使用不可に。
            getNewUserIdButton().setEnabled(false);
            getNewPasswordButton().setVisible(true);
            getUserIdDeleteButton().setVisible(true);
            getIdStartStopButton().setVisible(true);
            getIdStartStopLabel().setVisible(true);
            getIdStartStophyojiLabel().setVisible(true);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingPaswdFromResponse(T response) throws IllegalArgumentException {

        Assert.notNull(response,
                "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Only a List or an ArrayList is accepted; anything else fails the assertion.
        if (!(response instanceof List) && !(response instanceof ArrayList)) {
            Assert.fail("response\u306e\u578b\u304c\u4e0d\u6b63\u3067\u3059\u3002");
        }
        // The company must have been mapped through mappingFromResponse before the password list.
        if (getKigyoResponse() == null) {
            Assert.fail("\u4f01\u696d\u30ec\u30b9\u30dd\u30f3\u30b9\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002ResponseMapper\u3067\u5b9a\u7fa9\u3055\u308c\u308b\u30de\u30c3\u30d4\u30f3\u30b0\u30e1\u30bd\u30c3\u30c9\u3067\u5148\u306b\u4f01\u696d\u3092\u30de\u30c3\u30d4\u30f3\u30b0\u3057\u3066\u4e0b\u3055\u3044\u3002");
        }
        // The list is stored before the superclass mapping, and changeInputEnable reads it later.
        setPaswrdResponse((List) response);
        return super.mappingPaswdFromResponse(response);
    }

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // The response is cast to SKigyo without a check, so any other type throws
        // ClassCastException. The argument is returned unchanged.
        setKigyoResponse((SKigyo) response);
        return response;
    }
    
    protected void initPasswordPanel(List<Paswd> paswdList) {
        // Takes the populated branch only when the list contains a Paswd for this panel's syssyKn.
        if ( (paswdList != null) && (!paswdList.isEmpty()) && (getPaswdByPaswdList(getSyssyKn(), paswdList) != null )) {
            setNowPaswd(getPaswdByPaswdList(getSyssyKn(), paswdList));
            changeVisible(true);
            // 設定されたシステム種別を表示
            this.getSyssyKnHyojiLabel().setText(
                    KubunCommonCategory.SYSTEMSYU.getKubun(getNowPaswd().getComp_id().getSyssyKn()).getName());
            // A stop flag of YES means the id is stopped, so the run button is offered; otherwise
            // the stop button is offered.
            if (KubunCommon.TAISYOU_YES.valueEquals(this.getNowPaswd().getStopFlg())) {
                this.dispRunButton();
            } else {
                this.dispStopButton();
            }

            // ユーザーID手動採番ボタンを使用不可に。
            getNewUserIdButton().setEnabled(false);
            // ユーザID設定ラベル
            getUserIdHyojiLabel().setText(getNowPaswd().getComp_id().getUserId());
            this.getPshnkFlgHyojiLabel().setVisible(false);
            this.getPshnkflgCheckBox().setVisible(true);
            SwingUtil.mappingComponentFromResponse(this.getNowPaswd(), getPshnkflgCheckBox());
        } else {
            // With no matching Paswd, the panel shows the unset state and a new Paswd is prepared
            // with this syssyKn, pshnkflg YES and no user id.
            initPasswordPanelWithEmptyPaswd();
            setNowPaswd(new Paswd());
            PaswdPK paswdPK = new PaswdPK();
            paswdPK.setSyssyKn(getSyssyKn());
            getNowPaswd().setComp_id(paswdPK);
            getNowPaswd().setPshnkflg(KubunCommon.TAISYOU_YES.getValue());
        }
        // The current user id is recorded; it is null for a newly prepared Paswd.
        setNowUserId(getNowPaswd().getComp_id().getUserId());
    }


    public <T> T mappingPaswdToRequest(T request) throws IllegalArgumentException {
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // A request that is not a list is returned without changes.
        if (request instanceof List || request instanceof ArrayList) {

            @SuppressWarnings("unchecked")
            List<Paswd> paswdList = (List) request;
            Paswd paswd = getPaswdByPaswdList(getSyssyKn(), paswdList);
            PaswdPK paswdPK = null;

            // A fresh Paswd and key are used when the list has no entry for this syssyKn.
            if (paswd == null) {
                paswd = new Paswd();
                paswdPK = new PaswdPK();
            } else {
                paswdPK = paswd.getComp_id();
            }
            paswdPK.setSyssyKn(getSyssyKn());

            // The user id on the shown label takes precedence over the one in the key.
            if (isSetUserIdLabel()) {
                paswdPK.setUserId(getUserIdHyojiLabel().getText());
            }
            
            // Nothing is added unless both syssyKn and the user id are present.
            if (StringUtil.isEmpty(paswdPK.getSyssyKn())
                    || (StringUtil.notEmpty(paswdPK.getSyssyKn()) && StringUtil.isEmpty(paswdPK.getUserId()))) {
                return request;
            }
            
            // When the button reads as the start-id action, the id is currently stopped, so the
            // stop flag is YES; otherwise it is null.
            if (getIdStartStopButton().getText()
                    .equals(MessageManager.getMessage("kigykigu.button.startId"))){
                paswd.setStopFlg(KubunCommon.TAISYOU_YES.getValue());
            } else {
                paswd.setStopFlg(null);
            }
             
            paswd.setPshnkflg(getNowPaswd().getPshnkflg());
            paswd.setPassword(getNowPaswd().getPassword());
            paswd.setCreatedy(getNowPaswd().getCreatedy());
            // A null update number is sent as 0.
            paswd.setUpdateno((Integer) ValueUtil.convertWhenNull(getNowPaswd().getUpdateno(), 0));
            paswd.setComp_id(paswdPK);
            
            // The built Paswd is appended to the caller's list, so the list itself is the result.
            paswdList.add(paswd);
        }

        return request;
    }
    
    protected void changeInputEnable() {
        // すべてのコンポーネントを修正可能し、更新ボタンを使用可に
        SwingUtil.setEnabledToComponentsExceptedLabel(true, getComponents());
        // After everything except labels is enabled, the new-user-id button is disabled again when
        // passwords were loaded.
        if (this.getPaswrdResponse() != null && !this.getPaswrdResponse().isEmpty()) {
            // パスワードが設定済みの場合。
            // ユーザーID手動採番ボタンを使用不可に。
            getNewUserIdButton().setEnabled(false);
        }
        
    }

    protected void initPasswordPanelWithEmptyPaswd() {
        // Resets the panel to the unset state: both labels show the unset message, the checkbox is
        // hidden and a new user id can be created.
        changeVisible(false);
        this.getSyssyKnHyojiLabel().setMessage("kigykigu.msg.misettei");
        this.dispStopButton();
        // ユーザID設定ラベル
        this.getUserIdHyojiLabel().setMessage("kigykigu.msg.misettei");
        this.getPshnkFlgHyojiLabel().setVisible(true);
        this.getPshnkflgCheckBox().setVisible(false);
        // ユーザーID手動採番ボタンを使用可に
        this.getNewUserIdButton().setEnabled(true);
    }
    
    /**
     * 企業コードからユーザID プレフィックス + 企業コードの取得します。
     * @param kigyoucd 選択企業コード
     * @return 企業ユーザID
     */
    public String getKigyoUserId(String kigyoucd) {
        // The id is the text of the prefix message key followed by the code, for example prefix
        // "K" and code "123" give "K123".
        return MessageManager.getMessage("syukg.login.kigyocd.prefix") + kigyoucd;
    }
    
    /**
     * 企業レスポンスを取得します。
     * @return kigyoResponse 企業レスポンス
     */
    public SKigyo getKigyoResponse() {
        return kigyoResponse;
    }

    /**
     * 企業レスポンスを設定します。
     * @param kigyoResponse セットする kigyoResponse
     */
    public void setKigyoResponse(SKigyo kigyoResponse) {
        this.kigyoResponse = kigyoResponse;
    }

    /**
     * パスワードレスポンスを取得します。
     * @return paswrdResponse パスワードレスポンス
     */
    public List<Paswd> getPaswrdResponse() {
        return paswrdResponse;
    }

    /**
     * パスワードレスポンスを設定します。
     * @param paswrdResponse セットする paswrdResponse
     */
    public void setPaswrdResponse(List<Paswd> paswrdResponse) {
        this.paswrdResponse = paswrdResponse;
    }
    
    /**
     * 企業の選択バインドパラメータ。
     */
    private SKigyo kigyoResponse;
    
    /**
     * 選択パスワードの選択バインドパラメータ。
     */
    private List<Paswd> paswrdResponse;

} // end of class.
