/*
 * Swing panel pairing a company-code field with a company-name field, a search button and a red
 * warning label. A code entered by Enter, by leaving the field or from the search dialog goes
 * through kigyoInfoOverwriteProcess. That method looks the code up through
 * KigyoJigyoCodeSearchAppService, asks before replacing a non-empty name, fills the name and
 * notifies each registered KigyoInfoCopyListener. The selectedKigyo field holds the company
 * captured when the code field gains focus and serves as the 'before' value for that change check.
 * The warning label shows only for a found company whose youtyflg is '1'.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.syusy.common.app.KigyoJigyoCodeSearchAppService;
import com.belnonex.campus.system.syusy.common.help.ui.swing.HelpKigfDialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class KigyoucdKignamPanel extends CPanel implements ResponseMapper, RequestMapper {

    private static final long serialVersionUID = -8278973450356268463L;

    /**
     * フラグON
     */
    private static final String FLAG_ON = "1";

    /**
     * 企業コード入力フィールド
     */
    private CTextField kigyoucdTextField;

    /**
     * 企業コード検索ボタン
     */
    private CButton kigycdSearchButton;

    /**
     * 企業名入力フィールド
     */
    private CTextField kignamTextField;

    /**
     * 要注意ラベル
     */
    private CLabel youtyLabel;

    /**
     * 企業名ラベル
     */
    private CItemLabel kignamItemLabel;

    /**
     * 企業コードラベル
     */
    private CItemLabel kigyoucdItemLabel;

    /**
     * 選択された企業資料
     */
    private SKigyo selectedKigyo;

    /**
     * 企業情報コピーリスナー
     */
    private List<KigyoInfoCopyListener> kigyoInfoCopyListenerList = new ArrayList<KigyoInfoCopyListener>();

    /**
     * 上書き処理中フラグ(処理の再入防止)
     */
    private boolean kigyoInfoOverwriteProcessingFlg;

    /**
     * 確認メッセージ
     */
    private String overwriteCheckMsg;

    public KigyoucdKignamPanel() {
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        // Children use absolute positions in this 291 by 49 area, with the code row at y 0 and the
        // name row at y 27. The labels are added first because getKigyoucdTextField and
        // getKignamTextField read the item labels' text for their names, and later lookups toggle
        // the youtyLabel field directly.
        setSize(new Dimension(291, 49));
        setPreferredSize(new Dimension(291, 49));
        add(getYoutyLabel(), null);
        add(getKignamItemLabel(), null);
        add(getKigyoucdItemLabel(), null);
        add(getKigyoucdTextField(), null);
        add(getKigycdSearchButton(), null);
        add(getKignamTextField(), null);

        // This is a message key, not text: it is resolved through MessageManager in the panel's
        // locale each time the confirm dialog opens, and setOverwriteCheckMsg can swap in another
        // key.
        this.setOverwriteCheckMsg("kigyoucd.dialog.overwritemsg");
    }

    /**
     * 企業情報コピーリスナー追加
     * 
     * @param listener 企業情報コピーリスナー
     */
    public void addKigyoInfoCopyListenerList(KigyoInfoCopyListener listener) {
        kigyoInfoCopyListenerList.add(listener);
    }

    /**
     * イベント処理メソッド
     */
    protected void kigyoInfoCopied(SKigyo kigyo) {
        // Each listener gets the same SKigyo in registration order; a listener added twice is
        // called twice.
        for (Iterator<KigyoInfoCopyListener> it = kigyoInfoCopyListenerList.iterator(); it.hasNext();) {
            it.next().kigyoInfoCopied(kigyo);
        }
    }

    /**
     * 選択された企業を取得します。
     * 
     * @return the selectedKigyo
     */
    public SKigyo getSelectedKigyo() {
        // Does not return the cached selectedKigyo: it looks the company up through the service on
        // every call, and yields null without a lookup when the code text is empty, or when the
        // service finds nothing.
        String kigyoucd = getKigyoucdTextField().getText();
        if (StringUtil.isEmpty(kigyoucd)) {
            return null;
        }
        return getKigyo(kigyoucd);
    }

    /**
     * 選択された企業を設定します。
     * 
     * @param selectedKigyo the selectedKigyo to set
     */
    public void setSelectedKigyo(SKigyo selectedKigyo) {
        // Sets the 'before' value used by kigyoInfoOverwriteProcess; getSelectedKigyo does not
        // read it back.
        this.selectedKigyo = selectedKigyo;
    }

    /**
     * 企業コード入力フィールド
     * 
     * @return 企業コード入力フィールド
     */
    public CTextField getKigyoucdTextField() {
        if (kigyoucdTextField == null) {
            kigyoucdTextField = new CTextField();
            kigyoucdTextField.setBounds(new Rectangle(87, 0, 91, 21));
            kigyoucdTextField.setAsciiInputMode(true);
            // Reads kigyoucdItemLabel directly, so getKigyoucdItemLabel must have run before the
            // first call, as initialize ensures.
            kigyoucdTextField.setName(this.kigyoucdItemLabel.getText());

            kigyoucdTextField.setMappingPropertyName("kigyoucd");
            // 企業コードEnterキーリスナーの追加。
            kigyoucdTextField.addKeyListener(new KeyAdapter() {
                public void keyTyped(KeyEvent e) {
                    // 入力された文字がEnterキーの場合
                    if (e.getKeyChar() == KeyEvent.VK_ENTER) {
                        kigyoInfoOverwriteProcess();
                    }
                }
            });
            kigyoucdTextField.addFocusListener(new FocusAdapter() {
                public void focusGained(FocusEvent e) {
                    // Captures the company for the code as it stands on entry, so the later check
                    // can tell whether the user changed it.
                    selectedKigyo = getSelectedKigyo();
                }

                public void focusLost(FocusEvent e) {
                    kigyoInfoOverwriteProcess();
                }
            });

        }
        return kigyoucdTextField;
    }

    /**
     * 企業名を設定する。
     */
    protected void setKigyoInfo() {

        // Runs when the name field gains focus. It refreshes selectedKigyo from the code text, and
        // it fills the name and notifies listeners only if the name field is still empty, so a
        // typed name is never replaced here and no dialog appears. An unknown code leaves the name
        // alone and hides the label.
        if (!StringUtil.isEmpty(getKigyoucdTextField().getText())) {
            setSelectedKigyo(getKigyo(getKigyoucdTextField().getText()));
            if (selectedKigyo == null) {
                youtyLabel.setVisible(false);
                return;
            }
            if (StringUtil.isEmpty(getKignamTextField().getText())) {
                getKignamTextField().setText(selectedKigyo.getKignamC());
                this.kigyoInfoCopied(selectedKigyo);
            }
            if (FLAG_ON.equals(selectedKigyo.getYoutyflg())) {
                youtyLabel.setVisible(true);
            }
            else {
                youtyLabel.setVisible(false);
            }
        }
        else {
            youtyLabel.setVisible(false);
        }
    }

    /**
     * 企業コード検索ボタン
     * 
     * @return 企業コード検索ボタン
     */
    protected CButton getKigycdSearchButton() {
        if (kigycdSearchButton == null) {
            kigycdSearchButton = new CButton();
            kigycdSearchButton.setLocation(new Point(183, 0));
            kigycdSearchButton.setIcon(new ImageIcon(this.getClass().getResource(
                    "/img/i_mark_search_b.gif")));
            kigycdSearchButton.setSize(new Dimension(21, 21));
            kigycdSearchButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    displayHelpKigfDialog();
                }
            });
        }
        return kigycdSearchButton;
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
        // The result is read right after setVisible returns, which relies on the dialog blocking
        // until it closes; company mode with single selection means getSelectedKigyoucds holds one
        // code. Unless the dialog was cancelled, that code replaces the text and runs through the
        // same overwrite check as typed input.
        if (!dialog.isCancelFlg()) {
            getKigyoucdTextField().setText(dialog.getSelectedKigyoucds());
            this.kigyoInfoOverwriteProcess();
        }
    }

    protected void kigyoInfoOverwriteProcess() {
        // Reentry guard: when Enter starts this method, the confirm dialog takes focus from the
        // code field and focusLost calls it again; that nested call must return rather than open a
        // second dialog. Both exits below clear the flag.
        if (kigyoInfoOverwriteProcessingFlg) {
            return;
        }

        kigyoInfoOverwriteProcessingFlg = true;

        // 当前选中的企业
        SKigyo newKigyo = getSelectedKigyo();

        // 企業情報に変更がある場合のみ
        if (newKigyo == null
                || (selectedKigyo != null && StringUtil.equals(selectedKigyo.getKigyoucd(),
                        getKigyoucdTextField().getText()))) {
            // Nothing is copied when the code is empty or unknown, or when it equals the company
            // captured on focus. Example: focus entered with A001 and leaves with A001, so the
            // name field is untouched and only the selection and warning label are refreshed.
            setSelectedKigyo(newKigyo);
            updateYoutyFlg();
            kigyoInfoOverwriteProcessingFlg = false;
            return;
        }

        // Stays true when the name field is empty, so the name is filled without asking; it turns
        // false only when a name exists and the user answers anything but Yes, including closing
        // the dialog.
        boolean copyFlg = true;
        // 確認ダイアログ
        if (StringUtil.notEmpty(getKignamTextField().getText())) {
            int result = JOptionPane.showConfirmDialog(null, MessageManager.getMessage(getLocale(), this.getOverwriteCheckMsg()),
                    MessageManager.getMessage(getLocale(), "kigyoucd.dialog.overwritetitle"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                // 复制标志是FALSE
                copyFlg = false;
            }
        }

        // 复制标志；YES 则执行复制
        if (copyFlg) {
            // 企業名の設定
            getKignamTextField().setText(newKigyo.getKignamC());
            // Listeners get a fresh lookup by newKigyo's code, not newKigyo itself.
            this.kigyoInfoCopied(getKigyo(newKigyo.getKigyoucd()));
        }

        // 要注意フラグの更新
        setSelectedKigyo(newKigyo);
        // selectedKigyo now holds newKigyo even if the user declined, so pressing Enter again on
        // the same code asks nothing. Example: name 'X', code changed from A001 to B002, answer
        // No: the name stays 'X', selectedKigyo becomes B002, and the label follows B002.
        updateYoutyFlg();

        kigyoInfoOverwriteProcessingFlg = false;
    }

    /**
     * Shows the warning only when the code text is non-empty and a fresh lookup finds a company
     * whose youtyflg is '1'; empty and unknown codes hide it. It reads the text field, not
     * selectedKigyo.
     */
    protected void updateYoutyFlg() {
        // 要注意フラグの更新
        if (!StringUtil.isEmpty(getKigyoucdTextField().getText())) {
            SKigyo kigyo = getSelectedKigyo();
            if (kigyo != null && FLAG_ON.equals(kigyo.getYoutyflg())) {
                youtyLabel.setVisible(true);
            }
            else {
                youtyLabel.setVisible(false);
            }
        }
        else {
            youtyLabel.setVisible(false);
        }
    }

    /**
     * 企業名入力フィールド
     * 
     * @return 企業名入力フィールド
     */
    public CTextField getKignamTextField() {
        if (kignamTextField == null) {
            kignamTextField = new CTextField();
            kignamTextField.setLocation(new Point(87, 27));
            kignamTextField.setSize(new Dimension(157, 21));
            kignamTextField.setKanjiInputMode(true);
            // Reads kignamItemLabel directly, so that label must be created first.
            kignamTextField.setName(this.kignamItemLabel.getText());
            kignamTextField.setMappingPropertyName("kignam");

            kignamTextField.addFocusListener(new java.awt.event.FocusAdapter() {
                public void focusGained(java.awt.event.FocusEvent e) {
                    setKigyoInfo();
                }
            });
        }
        return kignamTextField;
    }

    /**
     * 指定された企業コードより、企業情報を取得します。
     * 
     * @param kigyoucd
     *            企業コード
     * @return 企業資料
     */
    protected SKigyo getKigyo(String kigyoucd) {
        // Null from the service, for an unknown code, is passed straight through; the second
        // argument is always false in this class.
        return this.getAppService().findKigyoJigyo(kigyoucd, false);
    }

    /**
     * アプリケーションサービスインスタンスを取得します。
     */
    protected KigyoJigyoCodeSearchAppService getAppService() {
        return (KigyoJigyoCodeSearchAppService) ApplicationServiceRegistry
                .getServiceObject(KigyoJigyoCodeSearchAppService.class);
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // setText fires none of the key or focus listeners, so filling both fields from the
        // response's kignam and kigyoucd properties shows no confirm dialog. selectedKigyo is left
        // as is and is recaptured the next time the code field gains focus.
        getKignamTextField().setText(
                (String) PropertyUtil.getProperty(response, "kignam", String.class));
        getKigyoucdTextField().setText(
                (String) PropertyUtil.getProperty(response, "kigyoucd", String.class));
        updateYoutyFlg();
        return response;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Child components go to SwingUtil; the two text fields carry the mapping property names
        // kigyoucd and kignam.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * フィールドの状態を設定します。
     * 
     * @param enabled
     *            true の場合、enabled
     */
    public void setEnabled(boolean enabled) {
        // Only the two fields and the search button follow the flag; the labels keep their state.
        super.setEnabled(enabled);
        this.getKigyoucdTextField().setEnabled(enabled);
        this.getKignamTextField().setEnabled(enabled);
        this.getKigycdSearchButton().setEnabled(enabled);
    }

    /**
     * 企業コードラベル
     * 
     * @return 企業コードラベル
     */
    public CItemLabel getKigyoucdItemLabel() {
        if (kigyoucdItemLabel == null) {
            kigyoucdItemLabel = new CItemLabel();
            kigyoucdItemLabel.setSize(new Dimension(82, 21));
            kigyoucdItemLabel.setLocation(new Point(0, 0));
            kigyoucdItemLabel.setMessage("label.kigyoucd");
        }
        return kigyoucdItemLabel;
    }

    /**
     * 企業名ラベル
     * 
     * @return 企業名ラベル
     */
    public CItemLabel getKignamItemLabel() {
        if (kignamItemLabel == null) {
            kignamItemLabel = new CItemLabel();
            kignamItemLabel.setMessage("label.kignam");
            kignamItemLabel.setSize(new Dimension(81, 21));
            kignamItemLabel.setLocation(new Point(0, 27));
        }
        return kignamItemLabel;
    }

    /**
     * 要注意ラベル
     * 
     * @return 要注意ラベル
     */
    public CLabel getYoutyLabel() {
        if (youtyLabel == null) {
            youtyLabel = new CLabel();
            youtyLabel.setMessage("youtyflg.label");
            youtyLabel.setLocation(new Point(209, 0));
            youtyLabel.setSize(new Dimension(41, 21));
            youtyLabel.setForeground(Color.red);
            // Stays hidden until a lookup finds a company flagged '1'.
            youtyLabel.setVisible(false);
        }
        return youtyLabel;
    }

    /**
     * @return the overwriteCheckMsg
     */
    public String getOverwriteCheckMsg() {
        return overwriteCheckMsg;
    }

    /**
     * @param overwriteCheckMsg
     *            the overwriteCheckMsg to set
     */
    public void setOverwriteCheckMsg(String overwriteCheckMsg) {
        this.overwriteCheckMsg = overwriteCheckMsg;
    }
}
