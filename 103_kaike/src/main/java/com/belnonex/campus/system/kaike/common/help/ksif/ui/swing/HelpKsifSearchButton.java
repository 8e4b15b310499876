/*
 * Small icon button that opens HelpKsifDialog modally for the configured company and ledger codes.
 * When the dialog is not cancelled, it stores the chosen subject and shows its short name in a
 * target label. Registered listeners are then notified of the new subject. setKaisyocd,
 * setKsnsyocd and setTargetLabel must be called before the button is clicked or setHKikmk is used.
 */
package com.belnonex.campus.system.kaike.common.help.ksif.ui.swing;

import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.kaike.common.ui.swing.KsikmkcdSelectListener;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * 経理科目検索ボタンです。
 * 
 * 
 */
public class HelpKsifSearchButton extends CButton {

    /** serialVersionUID */
    private static final long serialVersionUID = 1764487179243672109L;

    /**
     * 科目選択時にコード・名称を表示するコンポーネント
     * @see com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    private CLabel targetLabel;

    /** 会社コード */
    private String kaisyocd;

    /** 経理正本 */
    private String ksnsyocd;

    /** 経理科目 */
    private HKikmk hkikmk;

    /** 科目選択リスナ */
    private List<KsikmkcdSelectListener> selectListener = new ArrayList<KsikmkcdSelectListener>();

    /**
     * 経理科目ヘルプボタンを生成します。
    */
    public HelpKsifSearchButton() {
        super();
        initialize();
    }

    /**
     * 経理科目ヘルプボタンを初期化します。
     * 
     */
    protected void initialize() {
        // Size and preferred size are both fixed at 21x21, so layouts keep the button a small
        // square.
        setSize(new Dimension(21, 21));
        setPreferredSize(new Dimension(21, 21));
        // The icon path is read as a message key and resolved against this class's package through
        // getResource.
        setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("helpksif.img.searchhelp"))));
        addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                showDialog();
            }
        });
    }

    /**
     * 経理科目ツリーのセット先のラベルを取得します。
     * 
     * @return セット先のラベル
     */
    public CLabel getTargetLabel() {
        return targetLabel;
    }

    /**
     * 経理科目ツリーのセット先のラベルを設定します。
     * 
     * @param targetLabel セット先のラベルを設定
     */
    public void setTargetLabel(CLabel targetLabel) {
        this.targetLabel = targetLabel;
    }

    /**
     * 会社コードを取得します。
     * 
     * @return 会社コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会社コードを設定します。
     * 
     * @param kaisyocd 会社コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 経理正本を取得します。
     * 
     * @return 経理正本
     */
    public String getKsnsyocd() {
        return ksnsyocd;
    }

    /**
     * 経理正本を設定します。
     * 
     * @param ksnsyocd 経理正本
     */
    public void setKsnsyocd(String ksnsyocd) {
        this.ksnsyocd = ksnsyocd;
    }

    /**
     * 経理科目を取得します。
     * 
     * @return 経理科目
     */
    public HKikmk getHKikmk() {
        return hkikmk;
    }

    /**
     * 経理科目を設定します。
     * 
     * @param hkikmk ツリーで選択された科目情報
     */
    public void setHKikmk(HKikmk hkikmk) {
        // targetLabel is dereferenced without a null check, so setTargetLabel must have been
        // called first. A null subject blanks the label instead of showing a name.
        this.hkikmk = hkikmk;
        if (hkikmk != null) {
            getTargetLabel().setText(hkikmk.getKsinamR());
        } else {
            getTargetLabel().setText("");
        }

        // Each listener, in registration order, receives the new value, including null.
        for (KsikmkcdSelectListener listener : selectListener) {
            listener.selectChanged(hkikmk);
        }
    }

    /**
     * 科目選択リスナを追加します。
     * 
     * @param listener 科目選択リスナ
     */
    public void addSelectChangeListener(KsikmkcdSelectListener listener) {
        // Listeners are appended to an ArrayList. Adding the same listener twice makes it receive
        // each notification twice.
        selectListener.add(listener);
    }

    /**
     * ダイアログを生成します。
     * 
     */
    protected void showDialog() {
        // The current subject is passed in as the tree's initial selection. A null company or
        // ledger code fails the dialog's assertion before the dialog is shown.
        HelpKsifDialog dialog = new HelpKsifDialog(SwingUtil.getParentFrame(this), getKaisyocd(), getKsnsyocd(), getHKikmk());
        dialog.setLocationRelativeTo(this.getRootPane());
        dialog.toFront();
        // Modality is set before setVisible, so setVisible(true) blocks until the dialog disposes
        // itself. The cancel flag can then be read.
        dialog.setModal(true);
        dialog.setVisible(true);

        // Closing with the close button leaves the flag true and keeps the previous subject.
        // Choosing "no" arrives here as null and clears the label.
        if (!dialog.isCancelFlg()) {
            setHKikmk(dialog.getSelectHKikmk());
            for (KsikmkcdSelectListener listener : selectListener) {
                listener.selectChanged(dialog.getSelectHKikmk());
            }
        }
    }
}
