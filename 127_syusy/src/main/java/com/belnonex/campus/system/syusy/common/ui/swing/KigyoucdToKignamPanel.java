/*
 * Compact Swing panel holding only a company-code field and a search button. The company-name
 * label and the warning label come from outside through setKignamLabel and setYoutyLabel, and must
 * be set before any lookup, clear or response mapping runs. Whenever the code is confirmed by
 * Enter, focus loss or response mapping, setKigyoInfo looks it up through
 * KigyoJigyoCodeSearchAppService and writes the name, or a red not-found message, into the
 * external label. verify repeats the lookup to reject unknown codes, and a pick in the search
 * dialog fills both labels from the dialog's result without a lookup.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.syusy.common.app.KigyoJigyoCodeSearchAppService;
import com.belnonex.campus.system.syusy.common.help.bean.HelpKigfKigyoResponse;
import com.belnonex.campus.system.syusy.common.help.ui.swing.HelpKigfDialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;

public class KigyoucdToKignamPanel extends CPanel implements ResponseMapper, RequestMapper, StateVerifiable {

    private static final long serialVersionUID = 4228723711366347509L;

    /**
     * 企業コード入力フィールド
     */
    private CTextField kigyoucdTextField;

    /**
     * 企業コード検索ボタン
     */
    private CButton kigyoucdSearchButton;

    /**
     * 企業名ラベル
     */
    private CLabel kignamLabel;

    /**
     * 要注意ラベル
     */
    private CLabel youtyLabel;

    public KigyoucdToKignamPanel() {
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        // The 116 by 22 area fits the 91-wide field at x 0 and the 21-wide button at x 93.
        this.setSize(new Dimension(116, 22));
        this.setPreferredSize(new Dimension(116, 22));
        this.add(getKigyoucdTextField(), null);
        this.add(getKigyoucdSearchButton(), null);
    }

    /**
     * 企業コード入力フィールド
     * 
     * @return 企業コード入力フィールド
     */
    public CTextField getKigyoucdTextField() {
        if (kigyoucdTextField == null) {
            kigyoucdTextField = new CTextField();
            kigyoucdTextField.setMappingPropertyName("kigyoucd");
            kigyoucdTextField.setLocation(new Point(0, 0));
            kigyoucdTextField.setSize(new Dimension(91, 21));
            kigyoucdTextField.setAsciiInputMode(true);
            // 許可される最長文字列長の設定
            kigyoucdTextField.setLimitLength(9);

            // 企業コードEnterキーリスナーの追加。
            kigyoucdTextField.addKeyListener(new KeyAdapter() {
                public void keyTyped(KeyEvent e) {
                    // 入力された文字がEnterキーの場合
                    if (e.getKeyChar() == KeyEvent.VK_ENTER) {
                        // There is no change check or confirm step here: every Enter and every
                        // focus loss repeats the lookup.
                        setKigyoInfo();
                    }
                }
            });
            // 企業コードフォーカスリスナーの追加。
            kigyoucdTextField.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    setKigyoInfo();
                }
            });
        }
        return kigyoucdTextField;
    }

    /**
     * 企業コード検索ボタン
     * 
     * @return 企業コード検索ボタン
     */
    protected CButton getKigyoucdSearchButton() {
        if (kigyoucdSearchButton == null) {
            kigyoucdSearchButton = new CButton();
            kigyoucdSearchButton.setIcon(new ImageIcon(this.getClass().getResource(
                    "/img/i_mark_search_b.gif")));
            kigyoucdSearchButton.setSize(new Dimension(21, 21));
            kigyoucdSearchButton.setLocation(new Point(93, 0));
            kigyoucdSearchButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    displayHelpKigfDialog();
                }
            });
        }
        return kigyoucdSearchButton;
    }

    /**
     * 企業名を設定する。
     */
    protected void setKigyoInfo() {
        // Three outcomes: an empty code clears the name text and hides the warning; an unknown
        // code shows the find.message.findNoResult message in red and hides the warning; a found
        // company goes to setKigyoInfo(String, String). Each path writes to the injected labels.
        if (!StringUtil.isEmpty(getKigyoucdTextField().getText())) {
            // 指定された企業コードより、企業情報を取得します。
            SKigyo kigyo = getKigyo(getKigyoucdTextField().getText());

            if (kigyo == null) {
                // 要注意ラベル
                this.getYoutyLabel().setVisible(false);
                // 企業名ラベル
                getKignamLabel().setMessage("find.message.findNoResult");
                // The red color stays until a later successful lookup resets it to black.
                getKignamLabel().setForeground(Color.RED);
                return;
            }

            // 企業コード情報を設定する。
            setKigyoInfo(kigyo.getKignamC(), kigyo.getYoutyflg());

        }
        else {
            getKignamLabel().setText("");
            // 要注意ラベル
            this.getYoutyLabel().setVisible(false);
        }
    }

    /**
     * 指定された情報より、企業情報を設定します。
     * 
     * @param kignam
     *            企業名
     * @param youtyflg
     *            要注意フラグ
     */
    protected void setKigyoInfo(String kignam, String youtyflg) {
        // 企業名を設定
        getKignamLabel().setForeground(Color.BLACK);
        // Setting black just before this undoes the red left by an earlier not-found result.
        getKignamLabel().setText(kignam);

        // 要注意フラグの設定
        if (KubunCommon.TAISYOU_YES.valueEquals(youtyflg)) {
            // The flag is compared with KubunCommon.TAISYOU_YES rather than a literal; any value
            // it does not match hides the label.
            getYoutyLabel().setVisible(true);
        }
        else {
            getYoutyLabel().setVisible(false);
        }
    }

    /**
     * 指定された企業コードより、企業情報を取得します。
     * 
     * @param kigyoucd
     *            企業コード
     * @return 企業資料
     */
    protected SKigyo getKigyo(String kigyoucd) {
        // Null from the service means the code does not exist; setKigyoInfo and verify both rely
        // on that.
        return this.getAppService().findKigyoJigyo(kigyoucd, false);
    }

    /**
     * アプリケーションサービスインスタンスを取得します。
     */
    protected KigyoJigyoCodeSearchAppService getAppService() {
        return (KigyoJigyoCodeSearchAppService) ApplicationServiceRegistry.getServiceObject(KigyoJigyoCodeSearchAppService.class);
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Fills the code field from the response through SwingUtil, then runs the full lookup so
        // the external labels match the new code.
        SwingUtil.mappingComponentFromResponse(response, this.getKigyoucdTextField());
        setKigyoInfo();
        return response;
    }

    /**
     * 企業情報検索ヘルプダイアログを表示します。
     */
    protected void displayHelpKigfDialog() {
        Frame frame = SwingUtil.getParentFrame(this);
        HelpKigfDialog dialog = new HelpKigfDialog(frame);
        // 企業情報検索モードの設定
        dialog.setSearchMode(HelpKigfDialog.SEARCH_MODE.KIGYOU);
        dialog.setSelectionMode(SearchResultSelectionMode.SINGLE);

        dialog.setLocationRelativeTo(getRootPane());
        dialog.toFront();
        dialog.setVisible(true);
        // Read right after setVisible returns, which relies on the dialog blocking until it
        // closes.
        if (!dialog.isCancelFlg()) {
            getKigyoucdTextField().setText(dialog.getSelectedKigyoucds());
            // With single selection, the first entry of getSelectedKigyoList is the chosen
            // company; it is cast to HelpKigfKigyoResponse and its SKigyo fills the labels
            // directly, so no service lookup happens on this path.
            SKigyo kigyo = ((HelpKigfKigyoResponse) dialog.getSelectedKigyoList().get(0)).getKigyo();
            this.setKigyoInfo(kigyo.getKignamC(), kigyo.getYoutyflg());
        }
    }

    /**
     * 企業名ラベル
     * 
     * @param kignamLabel
     *            the kignamLabel to set
     */
    public void setKignamLabel(CLabel kignamLabel) {
        // The panel only stores this label and never adds it to itself; the caller places it.
        this.kignamLabel = kignamLabel;
    }

    /**
     * 企業名ラベル
     * 
     * @return the kignamLabel
     */
    public CLabel getKignamLabel() {
        return kignamLabel;
    }

    /**
     * 要注意ラベル
     * 
     * @param youtyLabel
     *            the youtyLabel to set
     */
    public void setYoutyLabel(CLabel youtyLabel) {
        // Hides the injected label at once, so a freshly wired panel never shows the warning.
        this.youtyLabel = youtyLabel;
        this.youtyLabel.setVisible(false);
    }

    /**
     * 要注意ラベル
     * 
     * @return the youtyLabel
     */
    public CLabel getYoutyLabel() {
        return youtyLabel;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Child components go to SwingUtil; the code field carries the mapping property name
        // kigyoucd.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * 画面パラメータ自体の検証を行うメソッド<br>
     * ＊企業コード存在検証
     * 
     * @param messageViewer
     *            バリデーション結果を表示するViewer
     * @return 画面入力値の検証が成功した場合はtrue, 失敗した場合はfalseを返す
     */
    public boolean verify(MessageViewer messageViewer) {

        // Field-level checks run first, and a failure returns false before any service call.
        boolean result = getKigyoucdTextField().verify(messageViewer);
        if (!result) {
            return false;
        }
        // 企業コードの存在検証
        // 企業コード入力フィールドに入力内容がある場合のみ、検証を行う
        if (StringUtil.notEmpty(getKigyoucdTextField().getText())
                && this.getKigyo(getKigyoucdTextField().getText()) == null) {
            // 企業コードが存在しない場合はエラーとする。
            // 名称が設定されている場合
            if (StringUtil.notEmpty(getKigyoucdTextField().getName())) {
                // The field's name is inserted into kigyoucd.error.notexistwithname, and
                // kigyoucd.error.notexist is used when no name is set; both attach the error to
                // the code field.
                MessageUtil.addErrorMessage(messageViewer, getKigyoucdTextField(), MessageManager.getMessage("kigyoucd.error.notexistwithname", new Object[] { getKigyoucdTextField().getName() }), new Object[0]);
            }
            // 名称が設定されていない場合
            else {
                MessageUtil.addErrorMessage(messageViewer, getKigyoucdTextField(), MessageManager.getMessage("kigyoucd.error.notexist"), new Object[0]);
            }
            return false;
        }
        // Also reached when the code is empty, since the existence check applies only to typed
        // codes.
        return true;
    }

    /**
     * 画面上の入力フィールド及びテーブルの状態をクリアする。
     */
    public void clear() {
        // Needs both injected labels to be set.
        this.getKigyoucdTextField().clear();
        this.getKignamLabel().setText("");
        this.getYoutyLabel().setVisible(false);
    }

    /**
     * フィールドの状態を設定します。
     * 
     * @param enabled
     *            true の場合、enabled
     */
    public void setEnabled(boolean enabled) {
        // Only the code field and the button follow the flag; the external labels are not touched.
        super.setEnabled(enabled);
        this.getKigyoucdTextField().setEnabled(enabled);
        this.getKigyoucdSearchButton().setEnabled(enabled);
    }

}
